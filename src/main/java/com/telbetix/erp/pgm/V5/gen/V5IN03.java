package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC2L;
import com.telbetix.erp.file.dspf.V5.gen.V5IN03V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Program object whose fields hold all working storage; the methods take no arguments and return
 * nothing, so every result passes through these fields and the shared indicator array.
 */
@Program(name = "V5IN03")
public class V5IN03 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// *****************************************************************
	// Tags
	// *****************************************************************
	public static enum TAG {
		/**
		 * Labels used with programSupport.qLabel and qJump; S1MAIN is the dispatch point in _main
		 * that the function prompt jumps back to, and each G9 label marks the end of the method
		 * whose name follows the prefix.
		 */
		G9GEF2, G9GES1, G9TES1, G9MAIN, G9GEL1, S1MAIN
	}

	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3DEC decModule;
	/**
	 * Carries every screen request when £inzjt is "L"; its £uiads area is shared by all requests,
	 * so each call site refills the key pair, format, type, buffer, operation and record number
	 * before calling £uia.
	 */
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3G73 g73Module;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3IFCON ifconModule;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3FEM femModule;

	// *****************************************************************
	// Files
	// *****************************************************************
	protected transient QKSDataSet<V5TDOC2L> v5tdocFile;

	// *****************************************************************
	// Display files
	// *****************************************************************

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5IN03V> displayFile;

	// *****************************************************************
	// Standalone fields
	// *****************************************************************

	@DataDef(length = 10, value = "V5IN03    ")
	private QCharacter programId;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;

	/**
	 * Overlaid on the storage named £fe0, which £iniztr passes to aModule. A line without a
	 * leading dot names a function and the dotted lines after it name its methods; CLI with .ALL
	 * and .LIV matches the branches tested in _main and cli1.
	 */
	@DataDef(dimension = 200, length = 80, values = { "ALL       Tutti i documenti",
			"CLI       Lista per cliente", ".ALL       Tutti i documenti del cliente",
			".LIV       Solo quelli al livello", "LIV       Lista per livello",
			".ALL       Tutti i documenti al livello", ".CLI       Solo quelli al livello", })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Array;

	/**
	 * Five 6-character title entries, filled by £kcb£h from the B£H line read in imp1.
	 */
	@DataDef(dimension = 5, length = 6)
	private QArray<QCharacter> titleLines;

	// *****************************************************************
	// Data structures
	// *****************************************************************

	/**
	 * bjDs
	 */
	@DataDef(length = 100)
	private BjDataStruct bjDs;

	public static class BjDataStruct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$atti;

		@DataDef(length = 5)
		@Overlay(position = 2)
		public QCharacter t$vin1;

		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter t$vin2;

		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter t$b£jd;

		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$b£jc;

		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$b£ja;

		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$b£jb;

		@DataDef(length = 5)
		@Overlay(position = 12)
		public QCharacter t$vin3;

		@DataDef(length = 10)
		@Overlay(position = 17)
		public QCharacter t$pgm;

		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter t$eseg;

		@DataDef(length = 8)
		@Overlay(position = 28)
		public QCharacter t$sws;

		@DataDef(length = 10)
		@Overlay(position = 36)
		public QCharacter t$par1;

		@DataDef(length = 10)
		@Overlay(position = 46)
		public QCharacter t$par2;

		@DataDef(length = 40)
		@Overlay(position = 56)
		public QCharacter t$lda1;

		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$b£js;

		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$b£je;

		@DataDef(precision = 1)
		@Overlay(position = 98)
		public QDecimal t$rise;

		@DataDef(length = 2)
		@Overlay(position = 99)
		public QCharacter t$b£jp;

	}

	/**
	 * bhDs
	 */
	@DataDef(length = 100)
	private BhDataStruct bhDs;

	/**
	 * Layout of the B£H table line read by imp1; the five t$l fields feed titleLines and t$sb£j
	 * supplies the last two characters of ritsCode.
	 */
	public static class BhDataStruct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$tiaz;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$sbmj;

		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$sb£j;

		@DataDef(length = 6)
		@Overlay(position = 6)
		public QCharacter t$l01;

		@DataDef(length = 6)
		@Overlay(position = 12)
		public QCharacter t$l02;

		@DataDef(length = 6)
		@Overlay(position = 18)
		public QCharacter t$l03;

		@DataDef(length = 6)
		@Overlay(position = 24)
		public QCharacter t$l04;

		@DataDef(length = 6)
		@Overlay(position = 30)
		public QCharacter t$l05;

		@DataDef(length = 1)
		@Overlay(position = 36)
		public QCharacter t$modr;

		@DataDef(length = 10)
		@Overlay(position = 37)
		public QCharacter t$b£ha;

		@DataDef(length = 6)
		@Overlay(position = 47)
		public QCharacter t$b£hb;

		@DataDef(length = 1)
		@Overlay(position = 53)
		public QCharacter t$b£hp;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$b£hc;

		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$b£hd;

		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$b£he;

		@DataDef(length = 2)
		@Overlay(position = 60)
		public QCharacter t$b£hg;

	}

	/**
	 * v5dDataStruct
	 */
	@DataDef(length = 100)
	private V5D$DS v5dDataStruct;

	/**
	 * Layout of the V5D table line for the current document type, filled by imp1 and again by
	 * car1, and cleared when the lookup sets indicator 35. t$v5d2 becomes keyClientType, and
	 * t$v5da is both the B£H element read by imp1 and the grazCode passed to B£GFP10 in gef2.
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
	 * dummy1
	 */
	@DataDef(initialized = true)
	private DummyDataStruct dummy1;

	public static class DummyDataStruct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * subfilePrompt
	 */
	@DataDef(initialized = true)
	private SubfilePromptDataStruct subfilePrompt;

	/**
	 * Buffer for message record SFP1 on the uiaModule path; w$mes1 receives the DMS error text in
	 * tes1 and is written before each display in gel1.
	 */
	public static class SubfilePromptDataStruct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 65)
		public QCharacter w$mes1;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;

	}

	/**
	 * subfileLine
	 */
	@DataDef(initialized = true)
	private SubfileLineDataStruct subfileLine;

	/**
	 * Image of one SFL1 row exchanged with uiaModule. Before each request s$dtdo00 is loaded from
	 * the display file's s$dtdo, and afterwards copied back, so the row date stays in step on both
	 * paths.
	 */
	public static class SubfileLineDataStruct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter s$opzi;

		@DataDef(length = 10)
		public QCharacter s$ndoc;

		@DataDef(length = 15)
		public QCharacter s$cdcl;

		@DataDef(length = 1)
		public QCharacter s$live;

		@DataDef(length = 2)
		public QCharacter s$stat;

		@DataDef(precision = 6)
		public QDecimal s$dtdo00;

		@DataDef(length = 3)
		public QCharacter s$list;

		@DataDef(length = 10)
		public QCharacter s$comm;

		@DataDef(length = 15)
		public QCharacter s$oraq;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;

		/**
		 * Document type of the row; ges1 passes it to the DEC module, to V5DO01D and to the MO and
		 * FM calls together with s$ndoc.
		 */
		@DataDef(length = 3)
		public QCharacter shtdoc;

	}

	/**
	 * subfileControl
	 */
	@DataDef(initialized = true)
	private SubfileControlDataStruct subfileControl;

	/**
	 * Buffer for control record SFC1 on the uiaModule path. rrn0100 mirrors displayFile rrn01
	 * around each request, c$pos1 is the positioning value typed by the user, and £tdoc and £tdo1
	 * receive the V5D description in car1.
	 */
	public static class SubfileControlDataStruct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 4)
		public QDecimal rrn0100;

		@DataDef(length = 10)
		public QCharacter c$pos1;

		@DataDef(length = 15)
		public QCharacter £tdoc;

		@DataDef(length = 10)
		public QCharacter £tdo1;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh02;

	}

	// *****************************************************************
	// Record formats
	// *****************************************************************

	private BRENTI0F brentiFile;

	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	// *****************************************************************
	// Display file info data structure
	// *****************************************************************

	private DSSF01 dssf01;

	/**
	 * Display information area; £key at offset 369 holds the key of the last response, which gel1,
	 * tes1 and gef1 compare with keyModule constants, and which gef1 overwrites with the command
	 * returned by V5DO01P.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	// *****************************************************************
	// Parameter data structures
	// *****************************************************************
	@DataDef(length = 256)
	private $PADO1 pado1;

	/**
	 * First of four 256-byte parameter blocks passed by reference both to V5DO01P in gef1 and to
	 * the per-record program in ctp1, so whatever V5DO01P leaves in them reaches every later
	 * record check.
	 */
	public static class $PADO1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$ordi;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter u$sequ;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter u$sche;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter u$form;

		@DataDef(length = 10)
		@Overlay(position = 5)
		public QCharacter uindoc;

		@DataDef(length = 10)
		@Overlay(position = 15)
		public QCharacter ufndoc;

		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter uitmod;

		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter uftmod;

		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter uicdcl;

		@DataDef(length = 10)
		@Overlay(position = 41)
		public QCharacter ufcdcl;

		@DataDef(length = 10)
		@Overlay(position = 51)
		public QCharacter uicodf;

		@DataDef(length = 10)
		@Overlay(position = 61)
		public QCharacter ufcodf;

		@DataDef(length = 10)
		@Overlay(position = 71)
		public QCharacter uicods;

		@DataDef(length = 10)
		@Overlay(position = 81)
		public QCharacter ufcods;

		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter uilive;

		@DataDef(length = 2)
		@Overlay(position = 92)
		public QCharacter uistat;

		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter uflive;

		@DataDef(length = 2)
		@Overlay(position = 95)
		public QCharacter ufstat;

		@DataDef(precision = 8)
		@Overlay(position = 97)
		public QDecimal uidbol;

		@DataDef(precision = 8)
		@Overlay(position = 105)
		public QDecimal ufdbol;

		@DataDef(precision = 8)
		@Overlay(position = 113)
		public QDecimal uidfat;

		@DataDef(precision = 8)
		@Overlay(position = 121)
		public QDecimal ufdfat;

		@DataDef(precision = 8)
		@Overlay(position = 129)
		public QDecimal uidtdo;

		@DataDef(precision = 8)
		@Overlay(position = 137)
		public QDecimal ufdtdo;

		@DataDef(precision = 8)
		@Overlay(position = 145)
		public QDecimal uidtri;

		@DataDef(precision = 8)
		@Overlay(position = 153)
		public QDecimal ufdtri;

		@DataDef(precision = 8)
		@Overlay(position = 161)
		public QDecimal uidtco;

		@DataDef(precision = 8)
		@Overlay(position = 169)
		public QDecimal ufdtco;

		@DataDef(length = 10)
		@Overlay(position = 177)
		public QCharacter uireco;

		@DataDef(length = 10)
		@Overlay(position = 187)
		public QCharacter ufreco;

		@DataDef(length = 10)
		@Overlay(position = 197)
		public QCharacter uiusag;

		@DataDef(length = 10)
		@Overlay(position = 207)
		public QCharacter ufusag;

	}

	@DataDef(length = 256)
	private $PADO2 pado2;

	public static class $PADO2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter uicopa;

		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter ufcopa;

		@DataDef(length = 4)
		@Overlay(position = 7)
		public QCharacter uivalu;

		@DataDef(length = 4)
		@Overlay(position = 11)
		public QCharacter ufvalu;

		@DataDef(length = 3)
		@Overlay(position = 15)
		public QCharacter uiage1;

		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter ufage1;

		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter uiage2;

		@DataDef(length = 3)
		@Overlay(position = 24)
		public QCharacter ufage2;

		@DataDef(length = 3)
		@Overlay(position = 27)
		public QCharacter uilist;

		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter uflist;

		@DataDef(length = 3)
		@Overlay(position = 33)
		public QCharacter uizona;

		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter ufzona;

		@DataDef(length = 3)
		@Overlay(position = 39)
		public QCharacter uisped;

		@DataDef(length = 3)
		@Overlay(position = 42)
		public QCharacter ufsped;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter uicons;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter ufcons;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter uicdmg;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter ufcdmg;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter uicdmt;

		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter ufcdmt;

		@DataDef(length = 10)
		@Overlay(position = 63)
		public QCharacter uicric;

		@DataDef(length = 10)
		@Overlay(position = 73)
		public QCharacter ufcric;

		@DataDef(length = 3)
		@Overlay(position = 83)
		public QCharacter uiling;

		@DataDef(length = 3)
		@Overlay(position = 86)
		public QCharacter ufling;

		@DataDef(length = 10)
		@Overlay(position = 89)
		public QCharacter uicomm;

		@DataDef(length = 10)
		@Overlay(position = 99)
		public QCharacter ufcomm;

		@DataDef(length = 2)
		@Overlay(position = 109)
		public QCharacter uiprio;

		@DataDef(length = 2)
		@Overlay(position = 111)
		public QCharacter ufprio;

		@DataDef(length = 3)
		@Overlay(position = 113)
		public QCharacter uiimba;

		@DataDef(length = 3)
		@Overlay(position = 116)
		public QCharacter ufimba;

		@DataDef(length = 3)
		@Overlay(position = 119)
		public QCharacter uiaeb1;

		@DataDef(length = 3)
		@Overlay(position = 122)
		public QCharacter ufaeb1;

		@DataDef(length = 3)
		@Overlay(position = 125)
		public QCharacter uiaeb2;

		@DataDef(length = 3)
		@Overlay(position = 128)
		public QCharacter ufaeb2;

		@DataDef(length = 10)
		@Overlay(position = 131)
		public QCharacter uiusin;

		@DataDef(length = 10)
		@Overlay(position = 141)
		public QCharacter ufusin;

		@DataDef(length = 6)
		@Overlay(position = 151)
		public QCharacter uicaco;

		@DataDef(length = 6)
		@Overlay(position = 157)
		public QCharacter ufcaco;

		@DataDef(length = 3)
		@Overlay(position = 163)
		public QCharacter uispim;

		@DataDef(length = 3)
		@Overlay(position = 166)
		public QCharacter ufspim;

		@DataDef(length = 3)
		@Overlay(position = 169)
		public QCharacter uisptr;

		@DataDef(length = 3)
		@Overlay(position = 172)
		public QCharacter ufsptr;

		@DataDef(length = 3)
		@Overlay(position = 175)
		public QCharacter uispin;

		@DataDef(length = 3)
		@Overlay(position = 178)
		public QCharacter ufspin;

		@DataDef(length = 3)
		@Overlay(position = 181)
		public QCharacter uispbo;

		@DataDef(length = 3)
		@Overlay(position = 184)
		public QCharacter ufspbo;

		@DataDef(length = 15)
		@Overlay(position = 187)
		public QCharacter uibanc;

		@DataDef(length = 15)
		@Overlay(position = 202)
		public QCharacter ufbanc;

		@DataDef(length = 15)
		@Overlay(position = 217)
		public QCharacter uincon;

		@DataDef(length = 15)
		@Overlay(position = 232)
		public QCharacter ufncon;

		/**
		 * u$f19 also starts at position 247 and is four bytes long, so it overlays u$f19a through
		 * u$f19d; writing either view changes the other.
		 */
		@DataDef(length = 1)
		@Overlay(position = 247)
		public QCharacter u$f19a;

		@DataDef(length = 4)
		@Overlay(position = 247)
		public QCharacter u$f19;

		@DataDef(length = 1)
		@Overlay(position = 248)
		public QCharacter u$f19b;

		@DataDef(length = 1)
		@Overlay(position = 249)
		public QCharacter u$f19c;

		@DataDef(length = 1)
		@Overlay(position = 250)
		public QCharacter u$f19d;

		@DataDef(length = 1)
		@Overlay(position = 251)
		public QCharacter u$par1;

		@DataDef(length = 1)
		@Overlay(position = 252)
		public QCharacter u$par2;

	}

	@DataDef(length = 256)
	private $PADO3 pado3;

	public static class $PADO3 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter uiage3;

		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter ufage3;

		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter uiage4;

		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter ufage4;

		@DataDef(length = 10)
		@Overlay(position = 13)
		public QCharacter uinrfc;

		@DataDef(length = 10)
		@Overlay(position = 23)
		public QCharacter ufnrfc;

		@DataDef(precision = 8)
		@Overlay(position = 33)
		public QDecimal uidrfc;

		@DataDef(precision = 8)
		@Overlay(position = 41)
		public QDecimal ufdrfc;

		@DataDef(length = 15)
		@Overlay(position = 49)
		public QCharacter uicdvg;

		@DataDef(length = 15)
		@Overlay(position = 64)
		public QCharacter ufcdvg;

		@DataDef(length = 10)
		@Overlay(position = 79)
		public QCharacter uicdcc;

		@DataDef(length = 10)
		@Overlay(position = 89)
		public QCharacter ufcdcc;

		@DataDef(length = 4)
		@Overlay(position = 99)
		public QCharacter uiscau;

		@DataDef(length = 4)
		@Overlay(position = 103)
		public QCharacter ufscau;

		@DataDef(length = 30)
		@Overlay(position = 107)
		public QCharacter uioraq;

		@DataDef(length = 30)
		@Overlay(position = 137)
		public QCharacter uforaq;

		@DataDef(length = 15)
		@Overlay(position = 167)
		public QCharacter uivet1;

		@DataDef(length = 15)
		@Overlay(position = 182)
		public QCharacter ufvet1;

		@DataDef(length = 15)
		@Overlay(position = 197)
		public QCharacter uivet2;

		@DataDef(length = 15)
		@Overlay(position = 212)
		public QCharacter ufvet2;

		@DataDef(length = 15)
		@Overlay(position = 227)
		public QCharacter uiscen;

		@DataDef(length = 15)
		@Overlay(position = 242)
		public QCharacter ufscen;

	}

	@DataDef(length = 256)
	private $PADO4 pado4;

	public static class $PADO4 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 20)
		@Overlay(position = 1)
		public QCharacter uinbol;

		@DataDef(length = 20)
		@Overlay(position = 21)
		public QCharacter ufnbol;

		@DataDef(length = 15)
		@Overlay(position = 41)
		public QCharacter uinfat;

		@DataDef(length = 15)
		@Overlay(position = 56)
		public QCharacter ufnfat;

		@DataDef(length = 5)
		@Overlay(position = 71)
		public QCharacter uicasi;

		@DataDef(length = 5)
		@Overlay(position = 76)
		public QCharacter ufcasi;

	}

	/**
	 * 4000-byte area that ctp1 loads with the current V5TDOC0F record before handing it to the
	 * per-record program.
	 */
	@DataDef(length = 4000)
	private DSRECO recordDs;

	public static class DSRECO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * Unwind flag: blank means carry on; ges1 sets it to G9MAIN on a row selection, and each
	 * caller that tests it after a call returns in turn until _main jumps to the G9MAIN label.
	 */
	@DataDef(length = 10)
	private QCharacter gotoTarget;

	@DataDef(length = 20)
	private QCharacter in20; // indicatori (scratch)

	/**
	 * Command returned by V5DO01P; gef1 copies it into dssf01.£key, so it acts as if that key had
	 * been pressed. It is also passed to V5DO01D.
	 */
	@DataDef(length = 2)
	private QCharacter command;

	@DataDef(length = 7)
	private QCharacter returnCode;

	/**
	 * Set by V5DO01P and copied into indicator 90, which turns on the per-record check through
	 * ctp1 and the blank row written by car1 when nothing was loaded.
	 */
	@DataDef(length = 1)
	private QCharacter indicator90;

	@DataDef(length = 2)
	private QCharacter videoCode;

	@DataDef(length = 8)
	private QCharacter riskCode;

	@DataDef(length = 25)
	private QCharacter dmdvCode;

	/**
	 * One character long, so moving the 2-character option into it keeps only its first character;
	 * "? " and "?X" both match the test in gef2.
	 */
	@DataDef(length = 1)
	private QCharacter optionChar;

	@DataDef(length = 10)
	private QCharacter abilityCode;

	@DataDef(length = 10)
	private QCharacter grazCode;

	@DataDef(length = 10)
	private QCharacter progCode;

	/**
	 * Blanked before B£GFP10 is called, so a non-blank value afterwards means the program returned
	 * an action, which then replaces the row option.
	 */
	@DataDef(length = 5)
	private QCharacter actionCode;

	@DataDef(length = 2)
	private QCharacter commandCode;

	/**
	 * Loop counter in gef2 that starts at 1 and ends after one pass.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter1;

	/**
	 * Row that rrn01 is set to when ges1 or gef2 finishes: 1 by default in ges1, the row of the
	 * last invalid option, or the row gef2 started from.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal subfileIndex;

	@DataDef(precision = 5, packed = true)
	private QDecimal subfileRow;

	/**
	 * Function, method and discard flag passed to the per-record program in ctp1; funIndicator35
	 * comes back in indicator 35.
	 */
	@DataDef(length = 10)
	private QCharacter funFunction;

	@DataDef(length = 10)
	private QCharacter funMenu;

	@DataDef(length = 1)
	private QCharacter funIndicator35;

	/**
	 * Packed with two digits, so it holds up to 99; car1 counts accepted records with it up to 11,
	 * and ges1 sets it to 15 as the first V5DO01D parameter.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal loopIndex;

	/**
	 * Set by car1 to 11 records read per page, one more than maxPageRows, so the extra record
	 * shows whether more data follows.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal maxRows;

	@DataDef(precision = 5, packed = true)
	private QDecimal maxPageRows;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter2;

	/**
	 * Parts of the composite key for setll, reade and readpe on v5tdocFile; the order of fields in
	 * each key array is the key order.
	 */
	@DataDef(length = 3)
	private QCharacter keyDocType;

	@DataDef(length = 10)
	private QCharacter keyDocNumber;

	@DataDef(length = 3)
	private QCharacter keyClientType;

	@DataDef(length = 15)
	private QCharacter keyClientCode;

	@DataDef(length = 1)
	private QCharacter keyLive;

	/**
	 * Document type of the list, taken from £v5ptd or, when that is blank, from the function data
	 * £funt1; it selects the V5D line and the first key part.
	 */
	@DataDef(length = 3)
	private QCharacter docType;

	@DataDef(length = 3)
	private QCharacter savedDocType;

	@DataDef(length = 10)
	private QCharacter docNumber;

	@DataDef(length = 10)
	private QCharacter savedDocNumber;

	@DataDef(length = 15)
	private QCharacter clientCode;

	@DataDef(length = 15)
	private QCharacter savedClientCode;

	@DataDef(length = 1)
	private QCharacter docLive;

	@DataDef(length = 1)
	private QCharacter savedLive;

	/**
	 * Last relative record number written by car1; car1 restarts writing after it, so a page down
	 * appends below the rows already loaded. inz1 sets it to zero.
	 */
	@DataDef(precision = 4)
	private QDecimal savedRrn;

	/**
	 * Built by £inizi as V5TDOC0F followed by _P; ctp1 calls the program of that name for each
	 * record.
	 */
	@DataDef(length = 10)
	private QCharacter programName;

	@DataDef(length = 1)
	private QCharacter savedAction;

	@DataDef(length = 2)
	private QCharacter optionCode;

	/**
	 * Composed in imp1 as "B£J" followed by the two characters of t$sb£j.
	 */
	@DataDef(length = 5)
	private QCharacter ritsCode;

	/**
	 * Type and code filter taken from £funps by imp1; car1 applies them only when both are
	 * non-blank.
	 */
	@DataDef(length = 3)
	private QCharacter filterTypeCode;

	@DataDef(length = 15)
	private QCharacter filterCode;

	@DataDef(precision = 5, packed = true)
	private QDecimal row1;

	@DataDef(precision = 5, packed = true)
	private QDecimal row2;

	/**
	 * Entry parameters, in call order, are eight funModule fields; £funw1 and £funw2 are the areas
	 * that _entry and _exit exchange with the working copies.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { funModule.£funpg, funModule.£funfu, funModule.£funme, funModule.£funms, funModule.£funfi,
				funModule.£funcm, funModule.£funw1, funModule.£funw2 };
	}

	@PreMain
	public void _entry() {

		// inizializzazione
		{
			// Before _main runs, £funw1 becomes the function data £fund1 and £funw2 becomes the V5
			// parameter area £v5pds, so imp1 reads the caller's values from these copies.
			funModule.£fund1.eval(funModule.£funw1);
			v5Module.£v5pds.eval(funModule.£funw2);
		}
	}

	@PostMain
	public void _exit() {

		// Writes the working copies back into £funw1 and £funw2, so changes to £fund1 and £v5pds
		// made while running, including the clears done by the MO and FM options, end up in the
		// parameters.
		funModule.£funw1.eval(funModule.£fund1);
		funModule.£funw2.eval(v5Module.£v5pds);

	}

	@Main
	public void _main() {

		// pulizia variabili
		{
			// Start with no pending unwind request.
			gotoTarget.clear();
		}

		// imp1 has to run before dispatch because it sets docType, the client key values, the V5D
		// and B£H data and the filter that car1 relies on.
		imp1();

		programSupport.qLabel(TAG.S1MAIN);
		// Function "? " asks femModule for a choice; the returned function and method replace
		// £funfu and £funme and control jumps back to S1MAIN to dispatch them again. For example,
		// a returned CLI and LIV send the next pass to cli1, which takes its level branch.
		if (funModule.£funfu.eq("? ")) {
			femModule.£fem$f.movel(RPJProgramSupport.Specials.BLANKS);
			femModule.£fem$m.movel(RPJProgramSupport.Specials.BLANKS);
			row1.eval(61);
			row2.eval(61);
			femModule.£fem();
			funModule.£funfu.movel(femModule.£fem$f);
			funModule.£funme.movel(femModule.£fem$m);
			programSupport.qJump(TAG.S1MAIN);

		} else if (funModule.£funfu.eq("CLI")) {

			// cli1 may end with gotoTarget set; G9MAIN goes to the end of the program and S1MAIN
			// back to dispatch.
			gotoTarget.clear();
			cli1();
			if (gotoTarget.eq("G9MAIN")) {
				programSupport.qJump(TAG.G9MAIN);
			} else if (gotoTarget.eq("S1MAIN")) {
				programSupport.qJump(TAG.S1MAIN);
			}

		} else if (funModule.£funfu.eq("ALL")) {
			all1();
		} else {

			// Any other function is answered with message code BAS0001 in £funms.
			funModule.£funms.movel("BAS0001");
		}

		programSupport.qLabel(TAG.G9MAIN);

		// qINRT is switched on on every path that reaches G9MAIN.
		programSupport.qINRT.eval(RPJProgramSupport.Specials.ON);
		// The "L" request through uiaModule is sent only when qINLR is on, the job type is "L" and
		// £uiano is not "1"; the inner tests repeat the first condition.
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L")
				&& uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
		// fine programma
	}

	/**
	 * Clears indicators 60 through 79, twenty starting at 60, by filling in20 with '0' and moving
	 * it into the indicator array; gel1 calls it before each response, so error indicators 60 and
	 * 61 start off each time.
	 */
	public void £ofv() {

		// azzera 20 indicatori a partire dal 60
		{
			in20.move(programSupport.qAll("0"));
			programSupport.qIN.movea(60, in20);
		}

	}

	/**
	 * Copies the five B£H title fields into titleLines in order; imp1 calls it even after a failed
	 * lookup, when bhDs was cleared, so the titles come out blank.
	 */
	public void £kcb£h() {

		// Array titleLines = title lines
		{
			titleLines.get(1).movel(bhDs.t$l01);
			titleLines.get(2).movel(bhDs.t$l02);
			titleLines.get(3).movel(bhDs.t$l03);
			titleLines.get(4).movel(bhDs.t$l04);
			titleLines.get(5).movel(bhDs.t$l05);
		}

	}

	/**
	 * Runs the client list: indicator 47 selects client-keyed reading, and the method in £funme
	 * decides through indicator 46 whether the level is part of the key.
	 */
	public void cli1() {

		{
			savedClientCode.movel(v5Module.£v5pds.£v5pen, true);
		}

		{
			// Indicator 47 stays on for the whole list; car1 reads, positions and steps back only
			// while it is on.
			programSupport.qIN.get(47).eval(RPJProgramSupport.Specials.ON);
		}

		// Method ALL: indicator 46 off, so car1 uses the key of document type, client type and
		// client.
		if (funModule.£funme.eq("ALL")) {
			// Tutti i documenti di quel cliente
			programSupport.qIN.get(46).eval(RPJProgramSupport.Specials.OFF);
			gotoTarget.clear();
			gel1();

			if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
				// uscita comunque
				return;
			}
		} else if (funModule.£funme.eq("LIV")) {
			// Documenti del cliente con quel livello
			savedLive.movel(v5Module.£v5pds.£v5plt, true);
			// Method LIV: indicator 46 on, so car1 positions on type, client type, client, level
			// and document number, and reads by type, client type, client and level.
			programSupport.qIN.get(46).eval(RPJProgramSupport.Specials.ON);
			gel1();

			if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
				// uscita comunque
				return;
			}
		} else {

			// Any other method is answered with message code BAS0001.
			funModule.£funms.movel("BAS0001");
		}
	}

	public void all1() {
	}

	/**
	 * Builds and runs the list screen: inz1 clears the subfile, car1 loads the first page, the
	 * message and control records are shown, and the loop repeats until the response key is F12.
	 */
	public void gel1() {

		inz1();
		car1();

		// Show subfile control

		if (muModule.£inzds.£inzjt.ne("L")) {
			// Native path writes the message record; the "L" path sends the same request through
			// uiaModule and copies the returned buffer back into subfilePrompt.
			displayFile.get().sfp1.write();
		} else {
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("SFP1", true);
			uiaModule.£uiads.£uiatf.movel("W", true);
			uiaModule.£uiads.£uiad1.movel(subfilePrompt, true);
			uiaModule.£uiads.£uiaop.movel("WRITE", true);
			uiaModule.£uia();

			subfilePrompt.movel(uiaModule.£uiads.£uiad1, true);
		}

		if (muModule.£inzds.£inzjt.ne("L")) {
			displayFile.get().sfc1.show();
		} else {
			// EXFMT on SFC1 shows the control record and waits for input; rrn01 is sent in both
			// the buffer and £uianr and read back afterwards, so the position the user left is
			// kept.
			uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
			uiaModule.£uiads.£uiaid.movel("SFC1", true);
			uiaModule.£uiads.£uiatf.movel("C", true);
			subfileControl.rrn0100.movel(displayFile.get().rrn01);
			uiaModule.£uiads.£uiad1.movel(subfileControl, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uiads.£uianr.eval(displayFile.get().rrn01);
			uiaModule.£uia();

			subfileControl.movel(uiaModule.£uiads.£uiad1, true);
			displayFile.get().rrn01.movel(subfileControl.rrn0100);

			// On the "L" path indicator 96 is derived from the key; the two statements after this
			// test force 96 off and then on only for page down, so 96 ends on exactly when the key
			// is page down.
			if (dssf01.£key.eq(keyModule.£pagdn)) {
				programSupport.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
			}

			programSupport.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
			if (programSupport.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && dssf01.£key.eq(keyModule.£pagdn)) {
				programSupport.qIN.get(96).move(RPJProgramSupport.Specials.ON);
			}

		}

		// se F12 esci da lista
		while (programSupport.qRunnable() && dssf01.£key.ne(keyModule.£f12)) {

			// pulizia indicatori
			£ofv();
			// Page down appends the next page; any other key goes to tes1.
			if (programSupport.qIN.get(96).eq(RPJProgramSupport.Specials.ON)) {

				// car1 without inz1 appends: rrn01 is not zero, so the file is not repositioned
				// and writing resumes after savedRrn.
				car1();
			} else {
				gotoTarget.clear();
				// tes1 sets gotoTarget when a row was selected; the method then returns at once so
				// cli1 and _main can act on it.
				tes1();
				if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
					// uscita comunque
					return;
				}
			}

			// After handling the response, the message and control records are shown again exactly
			// as before the loop.
			if (muModule.£inzds.£inzjt.ne("L")) {
				displayFile.get().sfp1.write();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("SFP1", true);
				uiaModule.£uiads.£uiatf.movel("W", true);
				uiaModule.£uiads.£uiad1.movel(subfilePrompt, true);
				uiaModule.£uiads.£uiaop.movel("WRITE", true);
				uiaModule.£uia();

				subfilePrompt.movel(uiaModule.£uiads.£uiad1, true);
			}

			if (muModule.£inzds.£inzjt.ne("L")) {
				displayFile.get().sfc1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				uiaModule.£uiads.£uiaid.movel("SFC1", true);
				uiaModule.£uiads.£uiatf.movel("C", true);
				subfileControl.rrn0100.movel(displayFile.get().rrn01);
				uiaModule.£uiads.£uiad1.movel(subfileControl, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uiads.£uianr.eval(displayFile.get().rrn01);
				uiaModule.£uia();

				subfileControl.movel(uiaModule.£uiads.£uiad1, true);
				displayFile.get().rrn01.movel(subfileControl.rrn0100);

				if (dssf01.£key.eq(keyModule.£pagdn)) {
					programSupport.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
				} else {
					programSupport.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
				}

				programSupport.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
				if (programSupport.qIN.get(96).eq(RPJProgramSupport.Specials.OFF)
						&& dssf01.£key.eq(keyModule.£pagdn)) {
					programSupport.qIN.get(96).move(RPJProgramSupport.Specials.ON);
				}

			}

		}

		programSupport.qLabel(TAG.G9GEL1);

	}

	/**
	 * Calls V5DO01P to edit the selection parameters held in pado1 to pado4, then reloads the list
	 * unless the call failed or returned F12.
	 */
	public void gef1() {

		// richiamo V5DO01P
		{
			command.eval(RPJProgramSupport.Specials.BLANKS);
			returnCode.eval(RPJProgramSupport.Specials.BLANKS);
			videoCode.eval("01");
			riskCode.eval(RPJProgramSupport.Specials.BLANKS);
			dmdvCode.eval(RPJProgramSupport.Specials.BLANKS);
			// Indicator 60 is the error indicator of the call.
			programSupport.qCall("V5DO01P", new QData[] { docType, command, pado1, pado2, pado3, pado4, returnCode,
					indicator90, videoCode, riskCode, dmdvCode, g73Module.$g73a, g73Module.$g73n },
					programSupport.qIN.get(60));
			// riporto indicatore 90
			programSupport.qIN.get(90).eval(indicator90);
			// Naming V5DO01P in £dmsva makes err choose message BAS0061.
			if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				dmsModule.£dmsva.movel("V5DO01P ");
			}

			if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				err();
			}
			// Without an error the returned command is treated as the pressed key.
			if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				// riporto comando
				dssf01.£key.movel(command);
			}

		}
		// Reload only on success and when the command is not F12, so a cancelled call leaves the
		// list as it was; the new parameters and indicator 90 then shape the reload through ctp1.
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
				&& dssf01.£key.ne(keyModule.£f12)) {
			inz1();
			car1();
		}

	}

	/**
	 * Handles F15 for the first changed row: options ?, ! and / are replaced by the action B£GFP10
	 * returns, then the current row and every later row are rewritten with indicator 95 on.
	 */
	public void gef2() {

		// reperimento dati
		{
			if (muModule.£inzds.£inzjt.ne("L")) {
				// Reads the next changed subfile row; on the "L" path indicator 35 takes the end
				// flag £uiaef.
				displayFile.get().sfl1.readc();
			} else {
				uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				uiaModule.£uiads.£uiaid.movel("SFL1", true);
				uiaModule.£uiads.£uiatf.movel("S", true);
				subfileLine.s$dtdo00.movel(displayFile.get().s$dtdo);
				uiaModule.£uiads.£uiad1.movel(subfileLine, true);
				uiaModule.£uiads.£uiaop.movel("READC", true);
				uiaModule.£uia();

				subfileLine.movel(uiaModule.£uiads.£uiad1, true);
				programSupport.qIN.get(35).movel(uiaModule.£uiads.£uiaef, true);
				displayFile.get().rrn01.eval(uiaModule.£uiads.£uianr);
				displayFile.get().s$dtdo.movel(subfileLine.s$dtdo00);

			}

			// No changed row: jump to G9GEF2, which lies after the rrn01 restore, so rrn01 is left
			// as it is.
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				programSupport.qJump(TAG.G9GEF2);
			}

		}

		// normalizza
		{
			// Cleared so that 35 can carry the B£GFP10 error indicator from here on.
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		}

		// opzioni '?', '!', '/'
		{
			optionChar.movel(subfileLine.s$opzi);
			if (optionChar.eq("?") || optionChar.eq("!") || optionChar.eq("/")) {
				// grazCode comes from the V5D line; actionCode is blanked so a returned action can
				// be detected.
				grazCode.eval(v5dDataStruct.t$v5da);
				actionCode.eval(RPJProgramSupport.Specials.BLANK);
				programSupport.qCall("B£GFP10", new QData[] { abilityCode, grazCode, progCode, actionCode, commandCode },
						programSupport.qIN.get(35));
				if (actionCode.ne(RPJProgramSupport.Specials.BLANKS)) {
					// azione restituita come opzione
					subfileLine.s$opzi.movel(actionCode);
					// Indicator 10 is turned on when the option was replaced.
					programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				}
				
			}

		}

		// Subfile: update 1 or all
		{
			// If B£GFP10 set 35, indicator 95 is turned on and the row is updated once; on the "L"
			// path 95 turns UPDATE into UPDATE_N.
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(95).eval(RPJProgramSupport.Specials.ON);
			}
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				loopCounter1.eval(1);
				while (programSupport.qRunnable() && loopCounter1.le(1)) {
					if (muModule.£inzds.£inzjt.ne("L")) {
						displayFile.get().sfl1.update();
					} else {
						uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
						uiaModule.£uiads.£uiaid.movel("SFL1", true);
						uiaModule.£uiads.£uiatf.movel("S", true);
						subfileLine.s$dtdo00.movel(displayFile.get().s$dtdo);
						uiaModule.£uiads.£uiad1.movel(subfileLine, true);
						uiaModule.£uiads.£uiaop.movel("UPDATE", true);
						if (programSupport.qIN.get(95).eq(RPJProgramSupport.Specials.ON)) {
							uiaModule.£uiads.£uiaop.movel("UPDATE_N", true);
						}
						uiaModule.£uiads.£uianr.eval(displayFile.get().rrn01);
						uiaModule.£uia();

						subfileLine.movel(uiaModule.£uiads.£uiad1, true);
						displayFile.get().rrn01.eval(uiaModule.£uiads.£uianr);
						displayFile.get().s$dtdo.movel(subfileLine.s$dtdo00);
					}

					loopCounter1.plus(1);
				}
			}
		}

		{
			// Indicator 95 is reset so the next update is plain.
			programSupport.qIN.get(95).eval(RPJProgramSupport.Specials.OFF);

		}

		// uscita se errore (35)
		{
			// After a B£GFP10 error the row was updated once and nothing else is done.
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				programSupport.qJump(TAG.G9GEF2);
			}

		}

		// impostato indicatore 95 sui record dal corrente in poi
		{
			// Starting at the current row, each pass updates the row in hand with 95 on, then
			// chains subfileRow with 95 off. subfileRow starts equal to that row, so the current
			// row is written twice. Example with rows 1 to 7 and current row 3: update 3, chain 3,
			// update 3, chain 4, update 4 and so on until chaining 8 sets 35 and ends the loop.
			subfileIndex.eval(displayFile.get().rrn01);
			programSupport.qIN.get(95).eval(RPJProgramSupport.Specials.ON);
			subfileRow.eval(subfileIndex);
			while (programSupport.qRunnable()) {
				programSupport.qIN.get(95).eval(RPJProgramSupport.Specials.ON);
				if (muModule.£inzds.£inzjt.ne("L")) {
					displayFile.get().sfl1.update();
				} else {
					uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
					uiaModule.£uiads.£uiaid.movel("SFL1", true);
					uiaModule.£uiads.£uiatf.movel("S", true);
					subfileLine.s$dtdo00.movel(displayFile.get().s$dtdo);
					uiaModule.£uiads.£uiad1.movel(subfileLine, true);
					uiaModule.£uiads.£uiaop.movel("UPDATE", true);
					if (programSupport.qIN.get(95).eq(RPJProgramSupport.Specials.ON)) {
						uiaModule.£uiads.£uiaop.movel("UPDATE_N", true);
					}
					uiaModule.£uiads.£uianr.eval(displayFile.get().rrn01);
					uiaModule.£uia();

					subfileLine.movel(uiaModule.£uiads.£uiad1, true);
					displayFile.get().rrn01.eval(uiaModule.£uiads.£uianr);
					displayFile.get().s$dtdo.movel(subfileLine.s$dtdo00);
				}

				programSupport.qIN.get(95).eval(RPJProgramSupport.Specials.OFF);
				if (muModule.£inzds.£inzjt.ne("L")) {
					displayFile.get().sfl1.chain(subfileRow, programSupport.qIN.get(35));
				} else {
					uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
					uiaModule.£uiads.£uiaid.movel("SFL1", true);
					uiaModule.£uiads.£uiatf.movel("S", true);
					uiaModule.£uiads.£uiad1.movel(subfileLine, true);
					uiaModule.£uiads.£uiaop.movel("CHAIN", true);
					uiaModule.£uiads.£uianr.eval(subfileRow);
					uiaModule.£uia();

					subfileLine.movel(uiaModule.£uiads.£uiad1, true);
					programSupport.qIN.get(35).movel(uiaModule.£uiads.£uiaef, true);
					displayFile.get().rrn01.eval(uiaModule.£uiads.£uianr);
					displayFile.get().s$dtdo.movel(subfileLine.s$dtdo00);
				}

				if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					break;
				}

				subfileRow.plus(1);
			}

		}

		{
			// Returns rrn01 to the starting row so the screen shows it again.
			displayFile.get().rrn01.eval(subfileIndex);
			
			programSupport.qLabel(TAG.G9GEF2);
		}

	}

	/**
	 * Per-record check: passes the current record and the four parameter blocks to the program
	 * named in programName, and turns on indicator 35 when that program asks for the record to be
	 * dropped.
	 */
	public void ctp1() {

		// richiamo del programma parametrico sul record letto
		{
			funFunction.eval(RPJProgramSupport.Specials.BLANKS);
			funMenu.eval(RPJProgramSupport.Specials.BLANKS);
			funIndicator35.eval(RPJProgramSupport.Specials.OFF);
			// v5tdoc holds the record just read by car1.
			recordDs.eval(v5tdoc);
			programSupport.qCall(programName.s(),
					new QData[] { funFunction, funMenu, funIndicator35, recordDs, pado1, pado2, pado3, pado4,
							g73Module.$g73a, g73Module.$g73n
							});
			// car1 skips the record when 35 comes back on.
			programSupport.qIN.get(35).eval(funIndicator35);
		}

	}

	/**
	 * Clears the subfile and resets the positioning state so the next car1 starts a fresh load.
	 */
	public void inz1() {

		// The display file is closed on each call and reopened, after B£SFON, only when the job
		// type is "I".
		displayFile.close();

		{

			if (muModule.£inzds.£inzjt.eq("I")) {
				programSupport.qCall("B£SFON", new QData[0]);
			}

		}

		// Open display file
		{

			uiaModule.£uiads.£uiafi.movel("V5IN03V", true);
			uiaModule.£uiads.£uialv.eval("12005423062017");
			if (muModule.£inzds.£inzjt.eq("I")) {
				displayFile.open();
			}
			
		}

		// Clear subfile
		{
			// Indicator 92 on requests a subfile clear on the control record write.
			programSupport.qIN.get(92).eval(RPJProgramSupport.Specials.ON);
		}

		// Write subfile control
		{

			if (muModule.£inzds.£inzjt.ne("L")) {
				displayFile.get().sfc1.write();
			} else {
				uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				uiaModule.£uiads.£uiaid.movel("SFC1", true);
				uiaModule.£uiads.£uiatf.movel("C", true);
				subfileControl.rrn0100.movel(displayFile.get().rrn01);
				uiaModule.£uiads.£uiad1.movel(subfileControl, true);
				// Because indicator 92 was just set on, the operation sent on the "L" path is
				// CLEAR.
				if (programSupport.qIN.get(92).eq(RPJProgramSupport.Specials.OFF)) {
					uiaModule.£uiads.£uiaop.movel("WRITE", true);
				}
				if (programSupport.qIN.get(92).eq(RPJProgramSupport.Specials.ON)) {
					uiaModule.£uiads.£uiaop.movel("CLEAR", true);
				}
				uiaModule.£uia();

				subfileControl.movel(uiaModule.£uiads.£uiad1, true);
				displayFile.get().rrn01.movel(subfileControl.rrn0100);

				// Indicator 96 is recomputed from the key: on only for page down.
				programSupport.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
				if (programSupport.qIN.get(96).eq(RPJProgramSupport.Specials.OFF)
						&& dssf01.£key.eq(keyModule.£pagdn)) {
					programSupport.qIN.get(96).move(RPJProgramSupport.Specials.ON);
				}

			}

		}

		// Reset indicators
		{
			// Clear, empty, end and update indicators all go off before loading.
			programSupport.qIN.get(92).eval(RPJProgramSupport.Specials.OFF);
			programSupport.qIN.get(93).eval(RPJProgramSupport.Specials.OFF);
			programSupport.qIN.get(94).eval(RPJProgramSupport.Specials.OFF);
			programSupport.qIN.get(95).eval(RPJProgramSupport.Specials.OFF);
		}

		// Clear all
		{
			// A zero rrn01 tells car1 to position the file; savedRrn at zero makes writing start
			// from row 1.
			displayFile.get().rrn01.eval(RPJProgramSupport.Specials.ZEROS);
			savedRrn.eval(RPJProgramSupport.Specials.ZEROS);
		}

	}

	/**
	 * Loads one page: up to 10 records that pass the filter and the per-record check are written
	 * to the subfile, and an 11th accepted record is read and stepped back over so the next call
	 * resumes at it.
	 */
	public void car1() {

		{
			subfileControl.£tdoc.movel(RPJProgramSupport.Specials.BLANK);
			subfileControl.£tdo1.movel(RPJProgramSupport.Specials.BLANK);
			// Lettura tabella V5D
			{
				// Looks up the document type in table V5D; indicator 35 on means the lookup
				// failed.
				ritesModule.£ritst.movel("V5D", true);
				ritesModule.£ritel.movel(docType, true);
				ritesModule.£rites();
			}

			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				v5dDataStruct.clear();
			}

			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5dDataStruct.movel(ritesModule.£ritli);
			}

			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				subfileControl.£tdoc.movel(ritesModule.£ritds);
			}

			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				subfileControl.£tdo1.movel(ritesModule.£ritds);
			}

			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				// The client type key part comes from the V5D line; after a failed lookup it keeps
				// its earlier value.
				keyClientType.movel(v5dDataStruct.t$v5d2);
			}

		}

		// Posizionamento iniziale
		{
			// Positioning happens only on a fresh load after inz1, when rrn01 is zero; on page
			// down reading continues from the current file position.
			if (displayFile.get().rrn01.eq(RPJProgramSupport.Specials.ZEROS)) {

				// ottengo chiave corretta
				if (subfileControl.c$pos1.ne(RPJProgramSupport.Specials.BLANKS)) {
					// A typed position replaces only keyDocNumber; the other key parts keep their
					// earlier values. With 46 on, setll uses type, client type, client, level and
					// that number, so the list starts at the first document not lower than it;
					// with 46 off the number is not in the setll key and does not move the start.
					keyDocNumber.movel(subfileControl.c$pos1);
				} else {
					keyDocType.movel(docType);
					keyDocNumber.movel(docNumber);
					keyClientCode.movel(clientCode);
					keyLive.movel(docLive);
				}

				if (programSupport.qIN.get(47).eq(RPJProgramSupport.Specials.ON)
						&& programSupport.qIN.get(46).eq(RPJProgramSupport.Specials.OFF)) {
					// Method ALL: positions on the three-part key.
					v5tdocFile.setll(new QBufferedData[] { keyDocType, keyClientType, keyClientCode });
				}

				if (programSupport.qIN.get(47).eq(RPJProgramSupport.Specials.ON)
						&& programSupport.qIN.get(46).eq(RPJProgramSupport.Specials.ON)) {
					// Method LIV: positions on the five-part key that includes level and document
					// number.
					v5tdocFile.setll(
							new QBufferedData[] { keyDocType, keyClientType, keyClientCode, keyLive, keyDocNumber });
				}

			}

		}

		// Clear data
		{
			subfileLine.s$opzi.movel(RPJProgramSupport.Specials.BLANKS);
			subfileLine.shtdoc.movel(RPJProgramSupport.Specials.BLANKS);
			subfileLine.s$ndoc.movel(RPJProgramSupport.Specials.BLANKS);
			subfileLine.s$cdcl.movel(RPJProgramSupport.Specials.BLANKS);
			subfileLine.s$live.movel(RPJProgramSupport.Specials.BLANKS);
			subfileLine.s$stat.movel(RPJProgramSupport.Specials.BLANKS);
			subfileLine.s$live.movel(RPJProgramSupport.Specials.BLANKS);
			subfileLine.s$list.movel(RPJProgramSupport.Specials.BLANKS);
			subfileLine.s$comm.movel(RPJProgramSupport.Specials.BLANKS);
			subfileLine.s$oraq.movel(RPJProgramSupport.Specials.BLANKS);
			// Zero the row date before the load.
			displayFile.get().s$dtdo.eval(RPJProgramSupport.Specials.ZEROS);
			// Ritrovo posizione
			displayFile.get().rrn01.eval(savedRrn);
		}

		// Load subfile records
		{
			// maxRows and maxPageRows are set twice; the later 11 and 10 are the values in effect.
			loopIndex.eval(1);
			maxRows.eval(6);
			maxPageRows.eval(5);
			maxRows.eval(11);
			maxPageRows.eval(10);
			// loopIndex is advanced only at the bottom of the loop, so records dropped by the
			// filter or by ctp1 do not count toward the 11.
			while (programSupport.qRunnable() && loopIndex.le(maxRows)) {
				if (programSupport.qIN.get(47).eq(RPJProgramSupport.Specials.ON)
						&& programSupport.qIN.get(46).eq(RPJProgramSupport.Specials.ON)) {
					// reade returns the next record with the same key prefix; indicator 51 comes
					// on when no such record is left.
					v5tdocFile.reade(new QBufferedData[] { keyDocType, keyClientType, keyClientCode, keyLive },
							programSupport.qIN.get(51));
				}

				if (programSupport.qIN.get(47).eq(RPJProgramSupport.Specials.ON)
						&& programSupport.qIN.get(46).eq(RPJProgramSupport.Specials.OFF)) {
					v5tdocFile.reade(new QBufferedData[] { keyDocType, keyClientType, keyClientCode },
							programSupport.qIN.get(51));
				}

				if (programSupport.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
					// fine dati
					break;
				}

				// filtro su tipo/codice
				if (filterTypeCode.ne(RPJProgramSupport.Specials.BLANK)
						&& filterCode.ne(RPJProgramSupport.Specials.BLANK)
						&& (v5tdoc.tçtcds.ne(filterTypeCode) || v5tdoc.tçcods.ne(filterCode))) {
					// Both filter parts set and either one different from the record: skip it
					// without counting.
					continue;
				}

				// Reset so a 35 left by the V5D lookup cannot drop the record when ctp1 is not
				// called.
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);

				// controllo tramite programma parametrico
				if (programSupport.qIN.get(90).eq(RPJProgramSupport.Specials.ON)) {
					// The per-record program runs only after V5DO01P has turned indicator 90 on.
					ctp1();
				}

				// record scartato
				if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					continue;
				}

				// Records 1 to 10 are written; the 11th accepted record only proves more data
				// exists.
				if (loopIndex.le(maxPageRows)) {
					// Set subfile values
					subfileLine.s$opzi.movel(RPJProgramSupport.Specials.BLANKS);
					subfileLine.shtdoc.movel(v5tdoc.tçtdoc);
					subfileLine.s$ndoc.movel(v5tdoc.tçndoc);
					subfileLine.s$cdcl.movel(v5tdoc.tçcdcl);
					subfileLine.s$live.movel(v5tdoc.tçlive);
					subfileLine.s$stat.movel(v5tdoc.tçstat);
					// The document date goes to da8Module as *YYMD and comes back as *DMY for the
					// row.
					da8Module.£da8in.eval(v5tdoc.tçdtdo);
					da8Module.£da8if.movel("*YYMD", true);
					da8Module.£da8of.movel("*DMY", true);
					da8Module.£da8a1.movel("T");
					da8Module.£da8();
					displayFile.get().s$dtdo.eval(da8Module.£da8on);
					subfileLine.s$list.movel(v5tdoc.tçlist);
					subfileLine.s$comm.movel(v5tdoc.tçcomm);
					subfileLine.s$oraq.movel(v5tdoc.tçoraq);
					// rrn01 is raised before the write, so rows continue from savedRrn; on the "L"
					// path it is read back from £uianr.
					displayFile.get().rrn01.plus(1);
					if (muModule.£inzds.£inzjt.ne("L")) {
						displayFile.get().sfl1.write();
					} else {
						uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
						uiaModule.£uiads.£uiaid.movel("SFL1", true);
						uiaModule.£uiads.£uiatf.movel("S", true);
						subfileLine.s$dtdo00.movel(displayFile.get().s$dtdo);
						uiaModule.£uiads.£uiad1.movel(subfileLine, true);
						uiaModule.£uiads.£uiaop.movel("WRITE", true);
						uiaModule.£uiads.£uianr.eval(displayFile.get().rrn01);
						uiaModule.£uia();

						subfileLine.movel(uiaModule.£uiads.£uiad1, true);
						displayFile.get().rrn01.eval(uiaModule.£uiads.£uianr);
						displayFile.get().s$dtdo.movel(subfileLine.s$dtdo00);
					}

				} else {
					// riposiziona indietro di un record
					if (programSupport.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) {
						// Steps back over the 11th record so the next page-down reade returns it
						// again. Example with 25 matching records: the first load writes 1 to 10
						// and steps back from 11; page down writes 11 to 20 at rows 11 to 20 and
						// steps back from 21; the third load writes 21 to 25 and the reade at the
						// end sets 51.
						if (programSupport.qIN.get(46).eq(RPJProgramSupport.Specials.OFF)) {
							v5tdocFile.readpe(new QBufferedData[] { keyDocType, keyClientType, keyClientCode },
									programSupport.qIN.get(51));
						}
					}

					if (programSupport.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) {
						if (programSupport.qIN.get(46).eq(RPJProgramSupport.Specials.ON)) {
							v5tdocFile.readpe(
									new QBufferedData[] { keyDocType, keyClientType, keyClientCode, keyLive },
									programSupport.qIN.get(51));
						}
					}

				}

				// After the step back loopIndex becomes 12, which ends the loop.
				loopIndex.plus(1);
			}

		}

		// riga vuota se nessun record caricato
		{
			// With the per-record check active and no row written, one blank row is written with
			// indicator 98 on, so rrn01 becomes 1 and the list does not count as empty.
			if (programSupport.qIN.get(90).eq(RPJProgramSupport.Specials.ON)
					&& displayFile.get().rrn01.eq(RPJProgramSupport.Specials.ZEROS)) {
				// Clear data
				subfileLine.s$opzi.movel(RPJProgramSupport.Specials.BLANKS);
				subfileLine.shtdoc.movel(RPJProgramSupport.Specials.BLANKS);
				subfileLine.s$ndoc.movel(RPJProgramSupport.Specials.BLANKS);
				subfileLine.s$cdcl.movel(RPJProgramSupport.Specials.BLANKS);
				subfileLine.s$live.movel(RPJProgramSupport.Specials.BLANKS);
				subfileLine.s$stat.movel(RPJProgramSupport.Specials.BLANKS);
				subfileLine.s$list.movel(RPJProgramSupport.Specials.BLANKS);
				subfileLine.s$live.movel(RPJProgramSupport.Specials.BLANKS);
				subfileLine.s$comm.movel(RPJProgramSupport.Specials.BLANKS);
				subfileLine.s$oraq.movel(RPJProgramSupport.Specials.BLANKS);
				displayFile.get().s$dtdo.eval(RPJProgramSupport.Specials.ZEROS);
				displayFile.get().rrn01.plus(1);
				programSupport.qIN.get(98).eval(RPJProgramSupport.Specials.ON);
				if (muModule.£inzds.£inzjt.ne("L")) {
					displayFile.get().sfl1.write();
				} else {
					uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
					uiaModule.£uiads.£uiaid.movel("SFL1", true);
					uiaModule.£uiads.£uiatf.movel("S", true);
					subfileLine.s$dtdo00.movel(displayFile.get().s$dtdo);
					uiaModule.£uiads.£uiad1.movel(subfileLine, true);
					uiaModule.£uiads.£uiaop.movel("WRITE", true);
					uiaModule.£uiads.£uianr.eval(displayFile.get().rrn01);
					uiaModule.£uia();

					subfileLine.movel(uiaModule.£uiads.£uiad1, true);
					displayFile.get().rrn01.eval(uiaModule.£uiads.£uianr);
					displayFile.get().s$dtdo.movel(subfileLine.s$dtdo00);
				}

				programSupport.qIN.get(98).eval(RPJProgramSupport.Specials.OFF);
			}

		}

		// fine dati
		{
			// Remembers the last written row for the next page down.
			savedRrn.eval(displayFile.get().rrn01);
			// Indicator 94 reports that the matching records were used up.
			if (programSupport.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(94).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(94).eval(RPJProgramSupport.Specials.OFF);
			}

		}

		// subfile vuoto
		{
			// Indicator 93 marks an empty subfile; tes1 and ges1 skip option handling while it is
			// on.
			if (displayFile.get().rrn01.eq(RPJProgramSupport.Specials.ZEROS)) {
				programSupport.qIN.get(93).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(93).eval(RPJProgramSupport.Specials.OFF);
			}

		}

		// Start from first page
		{
			// An empty subfile still gets rrn01 set to 1 for the display.
			if (programSupport.qIN.get(93).eq(RPJProgramSupport.Specials.ON)) {
				displayFile.get().rrn01.eval(1);
			}

		}

	}

	/**
	 * Handles one response: function keys first, each ending with a jump to G9TES1, then a typed
	 * position, then row options, and finally the DMS error message when indicator 60 is on.
	 */
	public void tes1() {

		// F22
		{
			// Indicator 10 starts off and each handled key turns it on.
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
			// F22 calls £dmsc3 and skips the rest.
			if (dssf01.£key.eq(keyModule.£f22)) {
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				dmsModule.£dmsc3();
				programSupport.qJump(TAG.G9TES1);
			}

		}

		{
			dmsModule.£dmsc1();
		}

		// F5 - ricaricamento lista
		{
			// F5 reloads the list from the start with the same keys.
			if (dssf01.£key.eq(keyModule.£f05)) {
				// load subfile
				inz1();
				car1();
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				programSupport.qJump(TAG.G9TES1);
			}

		}

		// F13 - richiamo V5DO01P
		{
			// F13 edits the selection parameters through V5DO01P.
			if (dssf01.£key.eq(keyModule.£f13)) {
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				gef1();
				programSupport.qJump(TAG.G9TES1);
			}

		}

		// F15
		{
			// F15 jumps to the end only without an error; with 60 on it falls through, options are
			// skipped and the DMS message is shown.
			if (dssf01.£key.eq(keyModule.£f15)) {
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				gef2();
				if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					programSupport.qJump(TAG.G9TES1);
				}
			}

		}

		// posizionamento richiesto
		{
			// c$pos1 is cleared only after car1, because car1 reads it as the positioning key.
			if (subfileControl.c$pos1.ne(RPJProgramSupport.Specials.BLANKS)) {
				inz1();
				car1();
				subfileControl.c$pos1.movel(RPJProgramSupport.Specials.BLANKS);
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				programSupport.qJump(TAG.G9TES1);
			}

		}

		// gestione opzioni
		{
			// Options are handled only without an error, with a non-empty list and when the key is
			// not F12.
			if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
					&& programSupport.qIN.get(93).eq(RPJProgramSupport.Specials.OFF)
					&& dssf01.£key.ne(keyModule.£f12)) {
				gotoTarget.clear();
				ges1();
				if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
					// uscita comunque
					return;
				}
			}

		}

		// DMS error msg
		{
			// The DMS message text goes into w$mes1, which gel1 writes with the message record.
			if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				dmsModule.£dmsc4();
			}

			if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				subfilePrompt.w$mes1.movel(dmsModule.£dms1m);
			}

		}

		programSupport.qLabel(TAG.G9TES1);

	}

	/**
	 * Processes every changed row: runs its option, marks it with "> " when no error is pending,
	 * rewrites it, and finally sets rrn01 to subfileIndex.
	 */
	public void ges1() {

		{
			// Without an invalid option the screen returns to row 1.
			subfileIndex.eval(1);
		}

		// Scan all records
		{
			if (programSupport.qIN.get(93).eq(RPJProgramSupport.Specials.OFF)) {
				loopCounter2.eval(1);
				while (programSupport.qRunnable()) {
					// Indicators 10 and 61 are reset for each row, but 60 is not, so after one
					// error every later changed row in this pass also gets 95 and keeps its
					// option.
					programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
					programSupport.qIN.get(61).eval(RPJProgramSupport.Specials.OFF);
					if (muModule.£inzds.£inzjt.ne("L")) {
						displayFile.get().sfl1.readc();
						// On the native path the end of changed rows comes from qEof into
						// indicator 51.
						programSupport.qIN.get(51).movel(programSupport.qEof(), true);
					} else {
						uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
						uiaModule.£uiads.£uiaid.movel("SFL1", true);
						uiaModule.£uiads.£uiatf.movel("S", true);
						subfileLine.s$dtdo00.movel(displayFile.get().s$dtdo);
						uiaModule.£uiads.£uiad1.movel(subfileLine, true);
						uiaModule.£uiads.£uiaop.movel("READC", true);
						uiaModule.£uia();

						subfileLine.movel(uiaModule.£uiads.£uiad1, true);
						programSupport.qIN.get(51).movel(uiaModule.£uiads.£uiaef, true);
						displayFile.get().rrn01.eval(uiaModule.£uiads.£uianr);
						displayFile.get().s$dtdo.movel(subfileLine.s$dtdo00);
					}

					if (programSupport.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
						// fine record modificati
						break;
					}
					// Selection X, in either column: stores the document number, sets gotoTarget
					// to G9MAIN and returns before the final rrn01 restore.
					if (subfileLine.s$opzi.eq("X ") || subfileLine.s$opzi.eq(" X")) {
						// selezione documento
						docNumber.movel(subfileLine.s$ndoc);
						gotoTarget.eval("G9MAIN");
						return;
					} else if (subfileLine.s$opzi.eq("%") || subfileLine.s$opzi.eq(" %")) {
						// Option % passes the row's document type, object type DO, document number
						// and "I" to the DEC module.
						decModule.£decpa.movel(subfileLine.shtdoc, true);
						decModule.£dectp.movel("DO", true);
						decModule.£deccd.movel(subfileLine.s$ndoc, true);
						decModule.£decr4.movel("I", true);
						decModule.£dec();
					} else if (subfileLine.s$opzi.eq("05") || subfileLine.s$opzi.eq(" 5")
							|| subfileLine.s$opzi.eq("5 ")) {
						// Option 5, in any of its three spellings, calls V5DO01D with 15, the
						// row's type and number, command and returnCode; its error indicator is
						// 60.
						loopIndex.eval(15);
						returnCode.eval(RPJProgramSupport.Specials.BLANKS);
						programSupport.qCall("V5DO01D", new QData[] { loopIndex, subfileLine.shtdoc,
								subfileLine.s$ndoc, command, returnCode }, programSupport.qIN.get(60));
						subfileLine.s$opzi.movel(RPJProgramSupport.Specials.BLANKS);
					} else if (subfileLine.s$opzi.eq("MO")) {
						// Option MO clears the function and V5 parameter areas, describes the row
						// as object DO with type and number, and starts GMMO03I through £fun02
						// with £funps set to X.
						funModule.£funfu.clear();
						funModule.£funme.clear();
						funModule.£fund1.clear();
						v5Module.£v5pds.clear();
						funModule.£fund1.£funt1.movel("DO", true);
						funModule.£fund1.£funp1.movel(subfileLine.shtdoc, true);
						funModule.£fund1.£funk1.movel(subfileLine.s$ndoc, true);
						
						{
							funModule.£funpg.movel("GMMO03I", true);
							funModule.£funfu.movel("DO", true);
							funModule.£fund1.£funps.movel("X", true);
							funModule.£fun02();
						}
						subfileLine.s$opzi.movel(RPJProgramSupport.Specials.BLANKS);
					} else if (subfileLine.s$opzi.eq("FM")) {
						// FM opzione di richiamo funzione
						funModule.£funfu.clear();
						funModule.£funme.clear();
						funModule.£fund1.clear();
						v5Module.£v5pds.clear();
						funModule.£fund1.£funt1.movel("DO", true);
						funModule.£fund1.£funp1.movel(subfileLine.shtdoc, true);
						funModule.£fund1.£funk1.movel(subfileLine.s$ndoc, true);
						{
							// Option FM builds the same function data and starts V5IN06 through
							// £fun02, without setting £funps.
							funModule.£funpg.movel("V5IN06", true);
							funModule.£funfu.movel("DO", true);
							funModule.£fun02();
						}
						subfileLine.s$opzi.movel(RPJProgramSupport.Specials.BLANKS);
					} else if (subfileLine.s$opzi.ne(RPJProgramSupport.Specials.BLANKS)) {
						programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
						programSupport.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
						dmsModule.£dmsme.movel("BAS0001", true);
						dmsModule.£dmsc2();
					}

					if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
						// indicatore per errore su video
						programSupport.qIN.get(95).eval(RPJProgramSupport.Specials.ON);
					}

					// Every row handled without a pending error is marked "> ", including a
					// changed row whose option is blank.
					if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
						// opzione eseguita
						subfileLine.s$opzi.movel("> ");
					}

					// After an invalid option the screen will return to that row.
					if (programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON)) {
						subfileIndex.eval(displayFile.get().rrn01);
					}

					// update is required to modify screen value
					if (muModule.£inzds.£inzjt.ne("L")) {
						displayFile.get().sfl1.update();
					} else {
						uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
						uiaModule.£uiads.£uiaid.movel("SFL1", true);
						uiaModule.£uiads.£uiatf.movel("S", true);
						subfileLine.s$dtdo00.movel(displayFile.get().s$dtdo);
						uiaModule.£uiads.£uiad1.movel(subfileLine, true);
						uiaModule.£uiads.£uiaop.movel("UPDATE", true);
						if (programSupport.qIN.get(95).eq(RPJProgramSupport.Specials.ON)) {
							uiaModule.£uiads.£uiaop.movel("UPDATE_N", true);
						}
						uiaModule.£uiads.£uianr.eval(displayFile.get().rrn01);
						uiaModule.£uia();

						subfileLine.movel(uiaModule.£uiads.£uiad1, true);
						displayFile.get().rrn01.eval(uiaModule.£uiads.£uianr);
						displayFile.get().s$dtdo.movel(subfileLine.s$dtdo00);
					}

					// Indicator 95 is reset so the next row's update is plain.
					programSupport.qIN.get(95).eval(RPJProgramSupport.Specials.OFF);

					loopCounter2.plus(1);
				}

			}

		}

		// Fine elaborazioni
		{
			// Reached when the changed rows are used up; the X selection returns before this
			// point.
			displayFile.get().rrn01.eval(subfileIndex);
			programSupport.qLabel(TAG.G9GES1);
		}

	}

	/**
	 * Sends a message from file MSGBA through £dmsc2; BAS0061 is chosen only when £dmsva names a
	 * program, as gef1 does after a failed call.
	 */
	public void err() {

		{
			dmsModule.£dmsfi.movel("MSGBA   ");
			if (dmsModule.£dmsva.ne(RPJProgramSupport.Specials.BLANKS)) {
				dmsModule.£dmsme.movel("BAS0061 ");
			}

			dmsModule.£dmsc2();

		}

	}

	/**
	 * Initialises the modules: starts uiaModule, runs £iniztr when ££b£2i is not blank, clears
	 * $g73n and builds programName.
	 */
	public void £inizi() {

		// inizializzazione module
		uiaModule.£uia00();

		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}

		g73Module.$g73n.clear();

		// Joins "V5TDOC0F" and "_P" with zero blanks between, giving "V5TDOC0F_P" as the program
		// that ctp1 calls.
		programName.cat("V5TDOC0F", "_P", 0);

	}

	/**
	 * Passes the £fe0 array to aModule function TRA for object type OJ*PGM with programId as the
	 * code and ££b£2i in the li field, then copies the returned array back into £fe0.
	 */
	public void £iniztr() {

		// funzione TRA sulla schiera £FE0
		{
			aModule.£a£bdsi.£a£bi_fu.eval("TRA");
			aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			aModule.£a£bdsi.£a£bi_co.eval(programId);
			aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
			aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
			aModule.£a£bdsi.£a£bi_d1.eval("£FE0");
			aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			aModule.£a£bio.eval(femModule.£fe0);
			// The element count comes from qElem on the array, so the whole array is passed.
			aModule.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
			aModule.£a£b();

			femModule.£fe0.eval(aModule.£a£bio);
		}

	}

	/**
	 * Reads the call parameters into working fields, loads the V5D and B£H table data and the
	 * filter, then reopens the display file as inz1 does.
	 */
	public void imp1() {

		{
			// Document type and number come from the V5 parameter area; a blank type falls back to
			// the function data.
			docType.movel(v5Module.£v5pds.£v5ptd, true);
			docNumber.movel(v5Module.£v5pds.£v5pnd, true);
			// tipo documento di default
			if (docType.eq(RPJProgramSupport.Specials.BLANKS)) {
				docType.movel(funModule.£fund1.£funt1, true);
			}

			savedAction.movel(RPJProgramSupport.Specials.BLANKS);
			optionCode.movel(RPJProgramSupport.Specials.BLANKS);
			// dati cliente dai parametri
			clientCode.movel(v5Module.£v5pds.£v5pen, true);
			docLive.movel(v5Module.£v5pds.£v5plt, true);
			// msg
			funModule.£funms.movel(RPJProgramSupport.Specials.BLANKS);
			// clear indicatori
			programSupport.qIN.movea(programSupport.qAll("0"));
			// Lettura tabella V5D
			{
				// All indicators were just cleared, so 35 after this lookup reflects only V5D.
				ritesModule.£ritst.movel("V5D", true);
				ritesModule.£ritel.movel(docType, true);
				ritesModule.£rites();
			}

			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				v5dDataStruct.clear();
			}

			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5dDataStruct.movel(ritesModule.£ritli);
			}

			// Lettura tabella B£H
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				// Each B£H step runs only while 35 is off, so a failed V5D lookup skips the B£H
				// read and clears bhDs.
				ritesModule.£ritst.movel("B£H", true);
			}

			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				ritesModule.£ritel.movel(v5dDataStruct.t$v5da, true);
			}

			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				ritesModule.£rites();
			}

			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				bhDs.clear();
			}

			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				bhDs.movel(ritesModule.£ritli);
			}

			£kcb£h();
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				// movel writes "B£J" at the left of the 5-character field and move places the
				// 2-character t$sb£j at its right; for example "AB" gives "B£JAB".
				ritsCode.movel("B£J");
			}

			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				ritsCode.move(bhDs.t$sb£j);
			}

			// Imposta filtro
			filterTypeCode.eval(funModule.£fund1.£funps.qSubst(5, 3));
			// The filter type is characters 5 to 7 of £funps and the filter code characters 8 to
			// 22.
			filterCode.eval(funModule.£fund1.£funps.qSubst(8, 15));
		}

		{
			// Same close, B£SFON call and reopen steps as inz1, done once before the first list.
			displayFile.close();
			{

				if (muModule.£inzds.£inzjt.eq("I")) {
					programSupport.qCall("B£SFON", new QData[0]);
				}

			}

			// Open display file
			{

				uiaModule.£uiads.£uiafi.movel("V5IN03V", true);
				uiaModule.£uiads.£uialv.eval("12005423062017");
				if (muModule.£inzds.£inzjt.eq("I")) {
					displayFile.open();
				}
				
			}

			// Indicator 51 starts off so no end of data is reported before car1 reads.
			programSupport.qIN.get(51).eval(RPJProgramSupport.Specials.OFF);

		}

	}
}
