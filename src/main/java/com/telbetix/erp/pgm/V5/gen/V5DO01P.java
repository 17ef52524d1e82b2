/*
 * Collects selection ranges, an ordering choice and print choices for documents of the type passed
 * in $tdoc, checks them, and returns them to the caller through $pado1 to $pado4, $in90 and the
 * query text built in £Mub.£przqs. _main runs imp1 to read the document-type tables and save the
 * incoming blocks, may load a stored or named selection, and then enters gef2. gef2 loops on
 * format 2 and, on F13, on format 3 through gef3, until a pass has no errors or a key leaves. On
 * every pass ctf2 and ctf3 send each from/to pair to £Prz, which returns adjusted bounds and
 * appends a condition to the query when the range restricts. Both formats and the checks share one
 * set of work fields (the £mdvto overlays, £mdvt3, £mdvt4 and the record images £ufmt2 and
 * £ufmt3), so a value typed on either format stays for later passes. Control moves with qJump and
 * qLabel on the TAG values, and each qJump targets a label in its own method.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5DO01PV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.annotation.Snap;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;

/**
 * Interactive program around display file V5DO01PV. Format 3 is shown until a function key exits
 * or the field controls pass.
 *
 * Each filter field below starts at the 1-based position given and covers its length, so wfndoc
 * spans 161 to 170. No two fields overlap, so a changed length or position has to be checked
 * against its neighbours.
 */
@Program(name = "V5DO01P")
public class V5DO01P extends RPJProgram {
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Backs dssalv, which holds a copy of £Mub.£przqs taken at the end of ctf2. ctf3 starts by
	 * copying it back, so the format-3 conditions are appended to format 2's and not to a query
	 * left by an earlier ctf3 run.
	 */
	public static class DSSALV extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Layout of the fourth parameter block: only bytes 1 to 80 of its 256 are overlaid. ctf2 fills
	 * uinbol/ufnbol and uinfat/ufnfat here, and ctf3 the uicasi/ufcasi pair. Each length matches
	 * the screen field it comes from, for example 20 for winbol00.
	 */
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

	private static final long serialVersionUID = 1L;

	/**
	 * The £-named services are used as parameter blocks. The code sets their fields, calls a
	 * method with no arguments such as £Prz.£prz() or £Dec.£dec(), and reads the results back from
	 * fields, so the order of these assignments and calls matters.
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
	private ua3DMS £Dms;
	@Inject
	private ua3G73 £G73;
	@Inject
	private ua3G08 £G08;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3UIA £Uia;
	@Inject
	private ua3G00 £G00;
	@Inject
	private ua3RITES £Rites;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3PRZ £Prz;
	@Inject
	private ua3HEX £Hex;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3CTXT £Ctxt;
	@Inject
	private ua3CRI £Cri;

	// . . Display file v5do01pv . !
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO01PV> v5do01pv;

	//------------------------------------------
	// constants
	//-------------------------------------------

	/** . . Program name. */
	@DataDef(length = 10, value = "V5DO01P   ")
	private QCharacter £u13mb;
	/** . . Source file name. */
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	//-------------------------------------------
	// arrays
	//--------------------------------------------

	/** . . Screen constants. */
	@DataDef(dimension = 10, length = 80, values = "Scelta ordinamento")
	private QArray<QCharacter> txt;

	/** . . Criteri ordinamento. */
	@DataDef(dimension = 2, length = 80, values = {"Tipo", "Livello"})
	private QArray<QCharacter> ord;

	/** . . Sottocriterio di ordinamento. */
	@DataDef(dimension = 5, length = 80)
	private QArray<QCharacter> sord;

	//-------------
	// display file definitions
	//-------------

	private DSSF01 dssf01;
	/**
	 * Record image of format 2 for job type "L". gef2 copies the work fields into it, hands it to
	 * £Uia as £uiad1 and copies it back. It also holds fields read elsewhere: w$risc in ctf2,
	 * w$pint in fint, wiscen/wfscen, w$mesv and w$inte. Its contents therefore matter between
	 * passes.
	 */
	@DataDef(initialized = true)
	private ua3UFMT2 £ufmt2;

	/**
	 * Record image of format 3, used by gef3 the way gef2 uses £ufmt2. Its wibanc/wfbanc,
	 * wicaco/wfcaco and wioraq/wforaq pairs have no copy among the overlays, so ctf3 and £inizi
	 * work on them here directly.
	 */
	@DataDef(initialized = true)
	private ua3UFMT3 £ufmt3;

	private MEDAV00F medav;

	// data structure
	@DataDef(initialized = true, length = 300)
	private ua3MDVTO £mdvto;

	/**
	 * Subfields of the 300-byte structure declared above, packed from byte 1 to byte 270 with no
	 * gaps. They come in wi/wf pairs of equal length. Only the first four one-byte fields are
	 * copied back into $pado1, at G8MAIN.
	 *
	 * Positions are 1-based byte offsets. The fields run back to back (wireco 17 to 26, wfreco 27
	 * to 36), so changing one length would overlap its neighbour.
	 *
	 * Each overlay occupies its own positions. For example, witmod takes 5–7 and wftmod 8–10, and
	 * wireco takes 17–26 with wfreco starting at 27. A length change here must shift the positions
	 * that follow.
	 */
	@DataDef(length = 1)
	@Overlay(name = "£mdvto", position = 1)
	private QCharacter w$ordi;
	@DataDef(length = 1)
	@Overlay(name = "£mdvto", position = 2)
	private QCharacter w$sequ;
	@DataDef(length = 1)
	@Overlay(name = "£mdvto", position = 3)
	private QCharacter w$sche;
	@DataDef(length = 1)
	@Overlay(name = "£mdvto", position = 4)
	private QCharacter w$form;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 5)
	private QCharacter witmod;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 8)
	private QCharacter wftmod;
	@DataDef(length = 1)
	@Overlay(name = "£mdvto", position = 11)
	private QCharacter wilive;
	@DataDef(length = 2)
	@Overlay(name = "£mdvto", position = 12)
	private QCharacter wistat;
	@DataDef(length = 1)
	@Overlay(name = "£mdvto", position = 14)
	private QCharacter wflive;
	@DataDef(length = 2)
	@Overlay(name = "£mdvto", position = 15)
	private QCharacter wfstat;
	@DataDef(length = 10)
	@Overlay(name = "£mdvto", position = 17)
	private QCharacter wireco;
	@DataDef(length = 10)
	@Overlay(name = "£mdvto", position = 27)
	private QCharacter wfreco;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 37)
	private QCharacter wicopa;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 40)
	private QCharacter wfcopa;
	@DataDef(length = 4)
	@Overlay(name = "£mdvto", position = 43)
	private QCharacter wivalu;
	@DataDef(length = 4)
	@Overlay(name = "£mdvto", position = 47)
	private QCharacter wfvalu;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 51)
	private QCharacter wiage1;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 54)
	private QCharacter wfage1;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 57)
	private QCharacter wiage2;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 60)
	private QCharacter wfage2;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 63)
	private QCharacter wilist;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 66)
	private QCharacter wflist;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 69)
	private QCharacter wizona;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 72)
	private QCharacter wfzona;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 75)
	private QCharacter wisped;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 78)
	private QCharacter wfsped;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 81)
	private QCharacter wicons;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 84)
	private QCharacter wfcons;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 87)
	private QCharacter wicdmg;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 90)
	private QCharacter wfcdmg;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 93)
	private QCharacter wicdmt;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 96)
	private QCharacter wfcdmt;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 99)
	private QCharacter wiling;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 102)
	private QCharacter wfling;
	@DataDef(length = 2)
	@Overlay(name = "£mdvto", position = 105)
	private QCharacter wiprio;
	@DataDef(length = 2)
	@Overlay(name = "£mdvto", position = 107)
	private QCharacter wfprio;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 109)
	private QCharacter wiimba;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 112)
	private QCharacter wfimba;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 115)
	private QCharacter wiaeb1;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 118)
	private QCharacter wfaeb1;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 121)
	private QCharacter wiaeb2;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 124)
	private QCharacter wfaeb2;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 127)
	private QCharacter wispim;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 130)
	private QCharacter wfspim;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 133)
	private QCharacter wisptr;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 136)
	private QCharacter wfsptr;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 139)
	private QCharacter wispin;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 142)
	private QCharacter wfspin;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 145)
	private QCharacter wispbo;
	@DataDef(length = 3)
	@Overlay(name = "£mdvto", position = 148)
	private QCharacter wfspbo;
	/**
	 * windoc/wfndoc, witmod/wftmod and wicdcl/wfcdcl are the three ranges ctf2 ties to the
	 * ordering choice. When one of them restricts, ctf2 sets $$lim1, $$lim2 or $$lim3, and those
	 * flags decide whether w$ordi is switched or refused.
	 */
	@DataDef(length = 10)
	@Overlay(name = "£mdvto", position = 151)
	private QCharacter windoc;
	@DataDef(length = 10)
	@Overlay(name = "£mdvto", position = 161)
	private QCharacter wfndoc;
	@DataDef(length = 10)
	@Overlay(name = "£mdvto", position = 171)
	private QCharacter wicdcl;
	@DataDef(length = 10)
	@Overlay(name = "£mdvto", position = 181)
	private QCharacter wfcdcl;
	@DataDef(length = 10)
	@Overlay(name = "£mdvto", position = 191)
	private QCharacter wicodf;
	@DataDef(length = 10)
	@Overlay(name = "£mdvto", position = 201)
	private QCharacter wfcodf;
	@DataDef(length = 10)
	@Overlay(name = "£mdvto", position = 211)
	private QCharacter wicods;
	@DataDef(length = 10)
	@Overlay(name = "£mdvto", position = 221)
	private QCharacter wfcods;
	@DataDef(length = 10)
	@Overlay(name = "£mdvto", position = 231)
	private QCharacter wicric;
	@DataDef(length = 10)
	@Overlay(name = "£mdvto", position = 241)
	private QCharacter wfcric;
	@DataDef(length = 10)
	@Overlay(name = "£mdvto", position = 251)
	private QCharacter wicomm;
	@DataDef(length = 10)
	@Overlay(name = "£mdvto", position = 261)
	private QCharacter wfcomm;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 £mdvt2;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 £mdvt1;

	// data structure
	@DataDef(length = 100)
	private V5AT15G.V51$DS v51$ds;
	/**
	 * v5d$ds, v51$ds and v5a$ds receive the rows imp1 reads through £Rites for V5D, V51 and V5A,
	 * and are cleared when indicator 35 is on after a read. Their subfields then supply the object
	 * types that ctf2 and ctf3 pass to £Prz.
	 */
	@DataDef(length = 100)
	private V5AT15G.V5D$DS v5d$ds;

	@DataDef(length = 100)
	private V5AT15G.V5A$DS v5a$ds;
	@DataDef(length = 300)
	private DSSALV dssalv;
	/**
	 * Two characters from attribute J/T02 of the document type. imp1 reads them only when J/T01 is
	 * "1", and ctf2 appends them to "TA BRG" as the object type of the wiscen/wfscen range.
	 */
	@DataDef(length = 2)
	private QCharacter ççsssc;

	/**
	 * The four 256-byte parameter blocks the caller passes and gets back. imp1 copies them into
	 * $parma to $parmd, so that F12 or F03 can put them back.
	 */
	@DataDef(length = 256)
	private V5DO21I.$PADO1 $pado1;
	@DataDef(length = 256)
	private V5DO21I.$PADO2 $pado2;
	@DataDef(length = 256)
	private V5DO21I.$PADO3 $pado3;
	@DataDef(length = 256)
	private $PADO4 $pado4;
	/**
	 * First two bytes of $cmd. "$$" makes _main load the stored selection through £przlet before
	 * the screens and save it through £przsav on the way out, and turns indicator 94 on after
	 * imp1.
	 */
	@DataDef(length = 2)
	private QCharacter gesloo;

	/**
	 * Twenty characters filled with "0" by £ofv and moved into the indicator array from 60, which
	 * turns indicators 60 to 79 off in one step.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	/**
	 * One-byte scratch field. gef2 keeps indicator 94 in it across the format reset on F05, and
	 * ctf2 copies w$ordi into it before building the ordering choice list.
	 */
	@DataDef(length = 1)
	private QCharacter aaa001;
	/**
	 * ctf2 blanks all three flags at its start. It then sets $$lim1 to "X" when the windoc range
	 * restricts, $$lim2 for the witmod range and $$lim3 for the wicdcl range.
	 */
	@DataDef(length = 1)
	private QCharacter $$lim1;
	@DataDef(length = 1)
	private QCharacter $$lim2;
	@DataDef(length = 1)
	private QCharacter $$lim3;
	/**
	 * Passed to B£MDV5 in _main carrying indicator 35's state. When it comes back off, the
	 * returned selection is used; when it comes back on, the three selection structures are
	 * cleared instead.
	 */
	@DataDef(length = 1)
	private QCharacter $in35;
	/**
	 * Work field in which ctf2 joins a code digit and a text to build each entry of sord for the
	 * ordering choice list.
	 */
	@DataDef(length = 50)
	private QCharacter aaa050;

	// work fields

	@DataDef(length = 3)
	private QCharacter olv5dd;

	/**
	 * Set to "X" by £inizi when b£2$ds.££b£2i is not blank, the same case in which £iniztr
	 * translates the texts.
	 */
	@DataDef(length = 1)
	private QCharacter xxtrad;

	@DataDef(length = 10)
	private QCharacter £dmsrl;
	@DataDef(length = 10)
	private QCharacter £dmspt;
	@DataDef(length = 7)
	private QCharacter $rtc;

	/**
	 * Result of the £Cri RITL lookup for "B£DEC0" in imp1. Each £dec() call in this program is
	 * given it in £decr3.
	 */
	@DataDef(length = 1)
	private QCharacter $decr3;
	/**
	 * Off after £inizi. It is set on by the open block in _main and by the F05 branches, and ctf3
	 * calls fint only while it is on, so the free query step is skipped until then.
	 */
	@DataDef(length = 1)
	private QCharacter p$open;
	/**
	 * Document type code from the caller. It keys the V5D read, opens the query as T§TDOC and is
	 * part of $pdsnp and of the stored-selection key. When it is empty, imp1 turns indicators 42
	 * and 43 on.
	 */
	@DataDef(length = 3)
	private QCharacter $tdoc;
	/**
	 * Command from the caller, whose first two bytes decide the "$$" load and save. On F12 or F03
	 * it is overwritten with the key byte, so the caller can tell how the screens ended.
	 */
	@DataDef(length = 2)
	private QCharacter $cmd;
	/**
	 * Returned flag. It is turned on when a range restricts or £G73 reports "1" in £g7390. imp1
	 * turns a blank value off, and £przsav passes mode "DEL" to B£MDV9 when it ends off.
	 */
	@DataDef(length = 1)
	private QCharacter $in90;
	/**
	 * With £pdspr above 8, the value "01" turns indicator 94 on in imp1 and on F05. With £pdspr 8
	 * or below, 94 is forced off.
	 */
	@DataDef(length = 2)
	private QCharacter $vide;
	/**
	 * Name of a stored search. With £pdspr above 9, a nonblank value makes _main load it through
	 * B£MDV5. "-DFTUTE-" with £pdspr above 10 makes imp1 load the user default through B£MDV6 and
	 * skip the screens.
	 */
	@DataDef(length = 8)
	private QCharacter $risc;
	@DataDef(length = 25)
	private QCharacter $dmdv;
	@DataDef(length = 40)
	private QCharacter $parz;
	/**
	 * Document type description read from V5D. It is the text of ordering choice 1 and the input
	 * given to £Ctxt in imp1.
	 */
	@DataDef(length = 32)
	private QCharacter wçtdo1;
	/**
	 * wçcdc1 and wçcdc2 both hold the £decin result of decoding t$v5d2 in imp1. They are joined
	 * with ord's second element to build ordering choices 3 and 4, in opposite order.
	 */
	@DataDef(length = 10)
	private QCharacter wçcdc1;
	@DataDef(length = 10)
	private QCharacter wçcdc2;
	/**
	 * Holds £pdsnp while imp1 replaces it with "V5DO_" plus $tdoc for the B£MDV6 call, and gives
	 * it back afterwards.
	 */
	@DataDef(length = 10)
	private QCharacter zpdsnp;
	/**
	 * £mdvsf is passed as "*" to B£MDV6, and £mdv35 receives that call's indicator. Off means the
	 * default selection was loaded.
	 */
	@DataDef(length = 1)
	private QCharacter £mdvsf;
	@DataDef(length = 1)
	private QCharacter £mdv35;
	/**
	 * Built in imp1 as "V5DO_" followed by $tdoc, for example "V5DO_A01" for type "A01". It is the
	 * first argument of each B£MDV5 call.
	 */
	@DataDef(length = 10)
	private QCharacter $pdsnp;
	/**
	 * Copies of $pado1 to $pado4 taken in imp1 before the screens. On F12 or F03, gef2 and gef3
	 * put them back into the blocks.
	 */
	@DataDef(length = 256)
	private QCharacter $parma;
	@DataDef(length = 256)
	private QCharacter $parmb;
	@DataDef(length = 256)
	private QCharacter $parmc;
	@DataDef(length = 256)
	private QCharacter $parmd;
	/**
	 * Incoming $in90, saved beside $parma to $parmd and restored with them on F12 or F03.
	 */
	@DataDef(length = 1)
	private QCharacter $in90s;
	/**
	 * Function passed to B£MDV9: "IN" in £przlet and the £G00 function "OUT" in £przsav. u$mdvme
	 * carries the mode, and u$mdv35 comes back as the call's indicator; £przlet checks the loaded
	 * values only when it is not on.
	 */
	@DataDef(length = 10)
	private QCharacter u$mdvfu;
	@DataDef(length = 10)
	private QCharacter u$mdvme;
	@DataDef(length = 1)
	private QCharacter u$mdv35;

	/**
	 * Range fields beyond the 300-byte £mdvto layout. B£MDV5, B£MDV6 and B£MDV9 receive them
	 * together with £mdvto, and £inizi sets many of their upper bounds to "*".
	 */
	@DataDef(initialized = true, length = 300)
	private ua3MDVT3 £mdvt3;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT4 £mdvt4;

	/**
	 * Labels for qLabel and qJump. S1GEF2 and S1GEF3 start the two display loops. G9GEF2, G9GEF3
	 * and G9IMP1 end their methods. G8MAIN is where _main copies the four choices back, and G9MAIN
	 * skips past that copy.
	 */
	public enum TAG {
		G9GEF2, G9GEF3, G9MAIN, G9IMP1, G8MAIN, S1GEF2, S1GEF3
	};

	/**
	 * Format 2's record image. gef2 copies the work fields into it before £Uia and back
	 * afterwards, so a field added here must appear in both copy lists there. $uinzbfh alone
	 * carries an explicit position.
	 */
	public static class ua3UFMT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3) public QCharacter t$v5d100;
		@DataDef(length = 3) public QCharacter t$v5d200;
		@DataDef(length = 3) public QCharacter t$v5d300;
		@DataDef(length = 10) public QCharacter t$v51t00;
		@DataDef(length = 3) public QCharacter t$v51m00;
		@DataDef(length = 2) public QCharacter t$v5dr00;
		@DataDef(length = 15) public QCharacter £rasdi00;
		@DataDef(length = 1) public QCharacter w$ordi00;
		@DataDef(length = 25) public QCharacter w£ordi;
		@DataDef(length = 1) public QCharacter w$sche00;
		@DataDef(length = 14) public QCharacter w£sche;
		@DataDef(length = 8) public QCharacter w$risc;
		@DataDef(length = 1) public QCharacter w$sequ00;
		@DataDef(length = 1) public QCharacter w$form00;
		@DataDef(length = 10) public QCharacter windoc00;
		@DataDef(length = 10) public QCharacter wfndoc00;
		@DataDef(length = 1) public QCharacter w$pint;
		@DataDef(length = 3) public QCharacter witmod00;
		@DataDef(length = 3) public QCharacter wftmod00;
		@DataDef(length = 15) public QCharacter wçcdcl;
		@DataDef(length = 10) public QCharacter wicdcl00;
		@DataDef(length = 10) public QCharacter wfcdcl00;
		@DataDef(length = 10) public QCharacter wicodf00;
		@DataDef(length = 10) public QCharacter wfcodf00;
		@DataDef(length = 10) public QCharacter wicods00;
		@DataDef(length = 10) public QCharacter wfcods00;
		@DataDef(length = 1) public QCharacter wilive00;
		@DataDef(length = 2) public QCharacter wistat00;
		@DataDef(length = 1) public QCharacter wflive00;
		@DataDef(length = 2) public QCharacter wfstat00;
		@DataDef(length = 20) public QCharacter winbol00;
		@DataDef(length = 20) public QCharacter wfnbol00;
		@DataDef(length = 8) public QCharacter widbol00;
		@DataDef(length = 8) public QCharacter wfdbol00;
		@DataDef(length = 15) public QCharacter winfat00;
		@DataDef(length = 15) public QCharacter wfnfat00;
		@DataDef(length = 8) public QCharacter widfat00;
		@DataDef(length = 8) public QCharacter wfdfat00;
		@DataDef(length = 10) public QCharacter wireco00;
		@DataDef(length = 10) public QCharacter wfreco00;
		@DataDef(length = 8) public QCharacter widtdo00;
		@DataDef(length = 8) public QCharacter wfdtdo00;
		@DataDef(length = 10) public QCharacter wiusin00;
		@DataDef(length = 10) public QCharacter wfusin00;
		@DataDef(length = 8) public QCharacter widtri00;
		@DataDef(length = 8) public QCharacter wfdtri00;
		@DataDef(length = 10) public QCharacter wiusag00;
		@DataDef(length = 10) public QCharacter wfusag00;
		@DataDef(length = 8) public QCharacter widtco00;
		@DataDef(length = 8) public QCharacter wfdtco00;
		@DataDef(length = 15) public QCharacter wivet100;
		@DataDef(length = 15) public QCharacter wfvet100;
		@DataDef(length = 15) public QCharacter wivet200;
		@DataDef(length = 15) public QCharacter wfvet200;
		@DataDef(length = 15) public QCharacter wiscen;
		@DataDef(length = 15) public QCharacter wfscen;
		@DataDef(length = 76) public QCharacter w$mesv;
		@DataDef(length = 36) public QCharacter w$inte;
		@DataDef(length = 1) @Overlay(position = 2499) public QCharacter $uinzbfh;
		@DataDef(length = 3) public QCharacter w$tdoc;
		@DataDef(length = 2) public QCharacter t$v5ds00;
		@DataDef(length = 2) public QCharacter t$v5d400;
		@DataDef(length = 2) public QCharacter t$v51s00;
	}

	/**
	 * Order of the caller's parameters: moving an entry changes which argument lands in which
	 * field. £G73's $g73a and $g73n are handed out as parameters too.
	 */
	@Entry
	public QData[] _params() {
		return new QData[]{$tdoc, $cmd, $pado1, $pado2, $pado3, $pado4, $rtc, $in90, $vide, $risc, $dmdv, £G73.$g73a,
				£G73.$g73n, $parz};
	}

	/**
	 * Runs one activation: load, optional named search, screens, then copy the results back and
	 * set the return indicator. The jump to G9MAIN when indicator 40 is on skips both the screens
	 * and the copy at G8MAIN.
	 */
	@Main
	public void _main() {
		// movel copies from the left, so gesloo holds the first two characters of $cmd.
		gesloo.movel($cmd);
		if (gesloo.eq("$$")) {
			// The stored selection is loaded and checked before imp1 runs. The copies $parma to
			// $parmd taken in imp1 therefore already hold what ctf2 and ctf3 wrote from the loaded
			// values.
			£przlet();
		}

		imp1();

		if (gesloo.eq("$$")) {
			// imp1 sets indicator 94 from £pdspr and $vide; with "$$" it is forced on. With 94 on,
			// ctf2 skips its ordering checks and fint asks £G73 for "QRY".
			qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.ON);
		}

		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
			// Indicator 40 is turned on only by imp1's "-DFTUTE-" branch, which has already loaded
			// and checked the default selection and set $pado1 itself.
			qRPJ.qJump(TAG.G9MAIN);
		}
		// * - Open diretto con caricamento DspPgm da Dspf ========================
		if (p$open.eq(RPJProgramSupport.Specials.OFF) && £Mub.£inzds.£inzjt.ne("B")) {
			// Runs while p$open is off and the job type is not "B". It names the display for £Uia
			// with a fixed value in £uialv, opens v5do01pv only for job type "I", and sets p$open
			// so that ctf3 goes on to fint.
			£Uia.£uiads.£uiafi.movel("V5DO01PV", true);
			£Uia.£uiads.£uialv.eval("01095919112016");

			if (£Mub.£inzds.£inzjt.eq("I")) {
				v5do01pv.open(qRPJ.qIN.get(37));
			}

			p$open.movel(RPJProgramSupport.Specials.ON);

		}

		// A named search runs only with £pdspr above 9. $dmdv and £mdvto are blanked first, so
		// fields the search does not return come back blank.
		if (£Mub.£mu_£pds_1.£pdspr.gt(9) && $risc.ne(RPJProgramSupport.Specials.BLANKS)) {
			$dmdv.move(RPJProgramSupport.Specials.BLANK);

			£mdvto.eval(RPJProgramSupport.Specials.BLANKS);
			$in35.eval(qRPJ.qIN.get(35));

			qRPJ.qCall("B£MDV5", new QData[]{$pdsnp, $risc, £mdvto, $in35, £mdvt3, £mdvt4});

			// * - Indicator 35 off after the call: use the returned values
			if ($in35.eq(RPJProgramSupport.Specials.OFF)) {
				// If $risc is still nonblank after the call, the loaded values are checked. With
				// no error (indicator 60 off), $dmdv gets £mdvto and the screens are skipped. A
				// blank $risc also skips the screens, but without checking.
				if ($risc.ne(RPJProgramSupport.Specials.BLANKS)) {
					£Mub.£przqs.movel(RPJProgramSupport.Specials.BLANKS);

					ctf2();
					ctf3();

					if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
						$dmdv.move(£mdvto, true);
					}
					// With indicator 60 on, control falls through to gef2, so the user sees the
					// errors on format 2.
					if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
						qRPJ.qJump(TAG.G8MAIN);
					}

				} else {
					qRPJ.qJump(TAG.G8MAIN);
				}

			} else {

				// With $in35 on after the call, the three selection structures are cleared and the
				// empty values are checked, which puts "*" back in each upper bound whose range
				// does not restrict.
				£mdvto.clear();
				£mdvt3.clear();
				£mdvt4.clear();

				ctf2();
				ctf3();
			}
		}

		// Returns after F12 or F03, or after a pass that ends without errors; the key stays in
		// dssf01.£key for the tests below.
		gef2();

		qRPJ.qLabel(TAG.G8MAIN);

		// F12, F03 and F05 leave $pado1 unchanged, so the caller keeps the values it passed in. Any
		// other key returns the four choices.
		if (dssf01.£key.ne(£Key.£f12.byteValue()) && dssf01.£key.ne(£Key.£f05.byteValue())
				&& dssf01.£key.ne(£Key.£f03.byteValue())) {
			$pado1.u$sche.movel(w$sche);
			$pado1.u$form.movel(w$form);
			$pado1.u$ordi.movel(w$ordi);
			$pado1.u$sequ.movel(w$sequ);
		}

		qRPJ.qLabel(TAG.G9MAIN);

		// The selection is saved on "$$" calls unless F12 ended the screens; F03 still saves.
		if (gesloo.eq("$$") && dssf01.£key.ne(£Key.£f12.byteValue())) {
			£przsav();
		}

		// From £pdspr 14 on, $parz returns the key text last placed in £g00ts, which £przlet and
		// £przsav build from the trimmed £pdsnp, "." and $tdoc.
		if (£Mub.£mu_£pds_1.£pdspr.ge(14)) {
			$parz.movel(£G00.£g00da.£g00ts, true);
		}

		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				£Uia.£uiads.£uiatf.movel("L", true);
			}

			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				£Uia.£uia();
			}

			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	@Snap
	public void _snap() {
		v5do01pv.get().fmt2.snap();
		v5do01pv.get().fmt3.snap();
	}

	/**
	 * Turns indicators 60 to 79 off. in20 holds twenty "0" characters and movea writes them from
	 * 60, so 60 through 79 get one each.
	 */
	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Format 2 loop. Each pass shows the screen, clears error indicators, handles keys, then runs
	 * ctf2 and ctf3. An error (indicator 60) or a redisplay request (indicator 10) jumps back to
	 * S1GEF2.
	 */
	public void gef2() {
		// $in90 is reset once, before the loop label, so once ctf2 or ctf3 turns it on it stays on
		// for later passes of this call.
		$in90.movel(RPJProgramSupport.Specials.OFF);
		qRPJ.qLabel(TAG.S1GEF2);
		// Indicator 10 is the redisplay request. ctf2 sets it after a typed search or an automatic
		// ordering change, and fint sets it when w$pint was typed, so it starts off on each pass.
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
		// Indicator 96 mirrors £g7390, the value fint leaves from the £G73 call, so the screen
		// shows the last query state.
		if (£G73.£g7390.eq("1")) {
			qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
		}
		// For job type "L" the screen is exchanged through £Uia. The work fields are copied into
		// £ufmt2, £uiaop "EXFMT" hands the image over, and the returned image is copied back field
		// by field. A field missing from either list keeps its old value.
		if (£Mub.£inzds.£inzjt.ne("L")) {
			v5do01pv.get().fmt2.show();
		} else {
			£Uia.£uiads.£uiaks.eval("                    ");
			£Uia.£uiads.£uiaid.movel("FMT2", true);
			£Uia.£uiads.£uiatf.movel("R", true);
			£ufmt2.t$v5d100.movel(v5d$ds.t$v5d1);
			£ufmt2.t$v5d200.movel(v5d$ds.t$v5d2);
			£ufmt2.t$v5d300.movel(v5d$ds.t$v5d3);
			£ufmt2.t$v51t00.movel(v51$ds.t$v51t);
			£ufmt2.t$v51m00.movel(v51$ds.t$v51m);
			£ufmt2.t$v5dr00.movel(v5d$ds.t$v5dr);
			£ufmt2.£rasdi00.movel(£B£.b£1$ds.£rasdi);
			£ufmt2.w$ordi00.movel(w$ordi);
			£ufmt2.w$sche00.movel(w$sche);
			£ufmt2.w$sequ00.movel(w$sequ);
			£ufmt2.w$form00.movel(w$form);
			£ufmt2.windoc00.movel(windoc);
			£ufmt2.wfndoc00.movel(wfndoc);
			£ufmt2.witmod00.movel(witmod);
			£ufmt2.wftmod00.movel(wftmod);
			£ufmt2.wicdcl00.movel(wicdcl);
			£ufmt2.wfcdcl00.movel(wfcdcl);
			£ufmt2.wicodf00.movel(wicodf);
			£ufmt2.wfcodf00.movel(wfcodf);
			£ufmt2.wicods00.movel(wicods);
			£ufmt2.wfcods00.movel(wfcods);
			£ufmt2.wilive00.movel(wilive);
			£ufmt2.wistat00.movel(wistat);
			£ufmt2.wflive00.movel(wflive);
			£ufmt2.wfstat00.movel(wfstat);
			£ufmt2.winbol00.movel(£mdvt4.winbol);
			£ufmt2.wfnbol00.movel(£mdvt4.wfnbol);
			£ufmt2.widbol00.movel(£mdvt3.widbol);
			£ufmt2.wfdbol00.movel(£mdvt3.wfdbol);
			£ufmt2.winfat00.movel(£mdvt4.winfat);
			£ufmt2.wfnfat00.movel(£mdvt4.wfnfat);
			£ufmt2.widfat00.movel(£mdvt3.widfat);
			£ufmt2.wfdfat00.movel(£mdvt3.wfdfat);
			£ufmt2.wireco00.movel(wireco);
			£ufmt2.wfreco00.movel(wfreco);
			£ufmt2.widtdo00.movel(£mdvt3.widtdo);
			£ufmt2.wfdtdo00.movel(£mdvt3.wfdtdo);
			£ufmt2.wiusin00.movel(£mdvt4.wiusin);
			£ufmt2.wfusin00.movel(£mdvt4.wfusin);
			£ufmt2.widtri00.movel(£mdvt3.widtri);
			£ufmt2.wfdtri00.movel(£mdvt3.wfdtri);
			£ufmt2.wiusag00.movel(£mdvt3.wiusag);
			£ufmt2.wfusag00.movel(£mdvt3.wfusag);
			£ufmt2.widtco00.movel(£mdvt3.widtco);
			£ufmt2.wfdtco00.movel(£mdvt3.wfdtco);
			£ufmt2.wivet100.movel(£mdvt4.wivet1);
			£ufmt2.wfvet100.movel(£mdvt4.wfvet1);
			£ufmt2.wivet200.movel(£mdvt4.wivet2);
			£ufmt2.wfvet200.movel(£mdvt4.wfvet2);
			£ufmt2.t$v5ds00.movel(v5d$ds.t$v5ds);
			£ufmt2.t$v5d400.movel(v5d$ds.t$v5d4);
			£ufmt2.t$v51s00.movel(v51$ds.t$v51s);
			£Uia.£uiads.£uiad1.movel(£ufmt2, true);
			£Uia.£uiads.£uiaop.movel("EXFMT", true);
			£Uia.£uia();
			// From here each value returned in the image replaces its work field, including the
			// £mdvt3 and £mdvt4 ranges.
			£ufmt2.movel(£Uia.£uiads.£uiad1, true);
			wicods.movel(£ufmt2.wicods00);
			wfcods.movel(£ufmt2.wfcods00);
			v5d$ds.t$v5ds.movel(£ufmt2.t$v5ds00);
			v5d$ds.t$v5d1.movel(£ufmt2.t$v5d100);
			v5d$ds.t$v5d2.movel(£ufmt2.t$v5d200);
			v5d$ds.t$v5d3.movel(£ufmt2.t$v5d300);
			v51$ds.t$v51t.movel(£ufmt2.t$v51t00);
			v51$ds.t$v51m.movel(£ufmt2.t$v51m00);
			v5d$ds.t$v5dr.movel(£ufmt2.t$v5dr00);
			£B£.b£1$ds.£rasdi.movel(£ufmt2.£rasdi00);
			w$ordi.movel(£ufmt2.w$ordi00);
			w$sche.movel(£ufmt2.w$sche00);
			w$sequ.movel(£ufmt2.w$sequ00);
			w$form.movel(£ufmt2.w$form00);
			windoc.movel(£ufmt2.windoc00);
			wfndoc.movel(£ufmt2.wfndoc00);
			witmod.movel(£ufmt2.witmod00);
			wftmod.movel(£ufmt2.wftmod00);
			wicdcl.movel(£ufmt2.wicdcl00);
			wfcdcl.movel(£ufmt2.wfcdcl00);
			wicodf.movel(£ufmt2.wicodf00);
			wfcodf.movel(£ufmt2.wfcodf00);
			wilive.movel(£ufmt2.wilive00);
			wistat.movel(£ufmt2.wistat00);
			wflive.movel(£ufmt2.wflive00);
			wfstat.movel(£ufmt2.wfstat00);
			£mdvt4.winbol.movel(£ufmt2.winbol00);
			£mdvt4.wfnbol.movel(£ufmt2.wfnbol00);
			£mdvt3.widbol.movel(£ufmt2.widbol00);
			£mdvt3.wfdbol.movel(£ufmt2.wfdbol00);
			£mdvt4.winfat.movel(£ufmt2.winfat00);
			£mdvt4.wfnfat.movel(£ufmt2.wfnfat00);
			£mdvt3.widfat.movel(£ufmt2.widfat00);
			£mdvt3.wfdfat.movel(£ufmt2.wfdfat00);
			wireco.movel(£ufmt2.wireco00);
			wfreco.movel(£ufmt2.wfreco00);
			£mdvt3.widtdo.movel(£ufmt2.widtdo00);
			£mdvt3.wfdtdo.movel(£ufmt2.wfdtdo00);
			£mdvt4.wiusin.movel(£ufmt2.wiusin00);
			£mdvt4.wfusin.movel(£ufmt2.wfusin00);
			£mdvt3.widtri.movel(£ufmt2.widtri00);
			£mdvt3.wfdtri.movel(£ufmt2.wfdtri00);
			£mdvt3.wiusag.movel(£ufmt2.wiusag00);
			£mdvt3.wfusag.movel(£ufmt2.wfusag00);
			£mdvt3.widtco.movel(£ufmt2.widtco00);
			£mdvt3.wfdtco.movel(£ufmt2.wfdtco00);
			£mdvt4.wivet1.movel(£ufmt2.wivet100);
			£mdvt4.wfvet1.movel(£ufmt2.wfvet100);
			£mdvt4.wivet2.movel(£ufmt2.wivet200);
			£mdvt4.wfvet2.movel(£ufmt2.wfvet200);
			v5d$ds.t$v5d4.movel(£ufmt2.t$v5d400);
			v51$ds.t$v51s.movel(£ufmt2.t$v51s00);
		}
		// The previous error indicators are cleared only after the screen has shown them; ctf2 and
		// ctf3 set them again if the values are still wrong.
		£ofv();
		// F12 and F03 leave at once. $cmd gets the key, the four blocks and $in90 go back to the
		// values imp1 saved, and no check runs.
		if (dssf01.£key.eq(£Key.£f12.byteValue()) || dssf01.£key.eq(£Key.£f03.byteValue())) {
			$cmd.movel(dssf01.£key);
			$pado1.movel($parma);
			$pado2.movel($parmb);
			$pado3.movel($parmc);
			$pado4.movel($parmd);
			$in90.movel($in90s);
			qRPJ.qJump(TAG.G9GEF2);
		}
		// F22 calls £dmsc3 and shows the screen again without checking.
		if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.S1GEF2);
		}
		if (dssf01.£key.eq(£Key.£f05.byteValue())) {
			aaa001.move((QBufferedElement) qRPJ.qIN.get(94));
			v5do01pv.get().fmt2.reset();
			qRPJ.qIN.get(94).move(aaa001);
			// £inizi puts each listed upper bound back to "*", and imp1 reads the tables again and
			// saves the blocks again, so F05 starts the form over.
			£inizi();
			// £inizi resets p$open: it goes back on as the open block left it, for fint and the next call.
			p$open.movel(RPJProgramSupport.Specials.ON);
			imp1();
			// Indicator 94 is recomputed with the same £pdspr and $vide rule that imp1 uses.
			if (£Mub.£mu_£pds_1.£pdspr.gt(8)) {
				if ($vide.eq("01")) {
					qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.ON);
				}
			} else {
				qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.OFF);
			}
			qRPJ.qJump(TAG.S1GEF2);
		}
		// £przqs is blanked so that ctf2 builds the query from scratch; each restricting check
		// appends to it.
		£Mub.£przqs.movel(RPJProgramSupport.Specials.BLANKS);
		ctf2();
		ctf3();
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.S1GEF2);
		}
		// F13 moves to format 3, and gef3 loops on its own errors. If F13 is pressed there too,
		// control returns to the top of format 2; otherwise ctf3 runs once more and gef2 ends.
		if (dssf01.£key.eq(£Key.£f13.byteValue())) {
			gef3();
			if (dssf01.£key.eq(£Key.£f13.byteValue())) {
				qRPJ.qJump(TAG.S1GEF2);
			}
		}
		ctf3();
		qRPJ.qLabel(TAG.G9GEF2);

	}

	// Format 3: shown directly, or through the UIA interface when the job type is "L";
	// then the function keys are handled.
	public void gef3() {
		qRPJ.qLabel(TAG.S1GEF3);

		// Only indicator 10 is reset here; indicator 96 keeps the value gef2 last set.
		qRPJ.qIN.get(10).eval(Specials.OFF);
		if (£Mub.£inzds.£inzjt.ne("L")) {
			v5do01pv.get().fmt3.show();
		} else {
			// start UIA (UIA)
			£Uia.£uiads.£uiaks.eval("                    ");
			// Same exchange as format 2 for job type "L", with the format-3 fields. w$mesv and
			// w$inte travel through £ufmt2, so both formats share one copy of each.
			£Uia.£uiads.£uiaid.movel("FMT3", true);
			£Uia.£uiads.£uiatf.movel("R", true);
			£ufmt3.£rasdi01.movel(£B£.b£1$ds.£rasdi);
			£ufmt3.wicopa00.movel(wicopa);
			£ufmt3.wfcopa00.movel(wfcopa);
			£ufmt3.wivalu00.movel(wivalu);
			£ufmt3.wfvalu00.movel(wfvalu);
			£ufmt3.wilist00.movel(wilist);
			£ufmt3.wflist00.movel(wflist);
			£ufmt3.wiage100.movel(wiage1);
			£ufmt3.wfage100.movel(wfage1);
			£ufmt3.wisped00.movel(wisped);
			£ufmt3.wfsped00.movel(wfsped);
			£ufmt3.wiage200.movel(wiage2);
			£ufmt3.wfage200.movel(wfage2);
			£ufmt3.wicdmg00.movel(wicdmg);
			£ufmt3.wfcdmg00.movel(wfcdmg);
			£ufmt3.wiage300.movel(£mdvt3.wiage3);
			£ufmt3.wfage300.movel(£mdvt3.wfage3);
			£ufmt3.wicric00.movel(wicric);
			£ufmt3.wfcric00.movel(wfcric);
			£ufmt3.wiage400.movel(£mdvt3.wiage4);
			£ufmt3.wfage400.movel(£mdvt3.wfage4);
			£ufmt3.wicomm00.movel(wicomm);
			£ufmt3.wfcomm00.movel(wfcomm);
			£ufmt3.wizona00.movel(wizona);
			£ufmt3.wfzona00.movel(wfzona);
			£ufmt3.wicasi00.movel(£mdvt4.wicasi);
			£ufmt3.wfcasi00.movel(£mdvt4.wfcasi);
			£ufmt3.wicons00.movel(wicons);
			£ufmt3.wfcons00.movel(wfcons);
			£ufmt3.wiaeb100.movel(wiaeb1);
			£ufmt3.wfaeb100.movel(wfaeb1);
			£ufmt3.wicdmt00.movel(wicdmt);
			£ufmt3.wfcdmt00.movel(wfcdmt);
			£ufmt3.wiling00.movel(wiling);
			£ufmt3.wfling00.movel(wfling);
			£ufmt3.wispim00.movel(wispim);
			£ufmt3.wfspim00.movel(wfspim);
			£ufmt3.wiprio00.movel(wiprio);
			£ufmt3.wfprio00.movel(wfprio);
			£ufmt3.wispin00.movel(wispin);
			£ufmt3.wfspin00.movel(wfspin);
			£ufmt3.wiimba00.movel(wiimba);
			£ufmt3.wfimba00.movel(wfimba);
			£ufmt3.wincon00.movel(£mdvt3.wincon);
			£ufmt3.wfncon00.movel(£mdvt3.wfncon);
			£ufmt3.wiaeb200.movel(wiaeb2);
			£ufmt3.wfaeb200.movel(wfaeb2);
			£ufmt3.wicdvg00.movel(£mdvt3.wicdvg);
			£ufmt3.wfcdvg00.movel(£mdvt3.wfcdvg);
			£ufmt3.winrfc00.movel(£mdvt3.winrfc);
			£ufmt3.wfnrfc00.movel(£mdvt3.wfnrfc);
			£ufmt3.wisptr00.movel(wisptr);
			£ufmt3.wfsptr00.movel(wfsptr);
			£ufmt3.widrfc00.movel(£mdvt3.widrfc);
			£ufmt3.wfdrfc00.movel(£mdvt3.wfdrfc);
			£ufmt3.wispbo00.movel(wispbo);
			£ufmt3.wfspbo00.movel(wfspbo);
			£ufmt3.wicdcc00.movel(£mdvt3.wicdcc);
			£ufmt3.wfcdcc00.movel(£mdvt3.wfcdcc);
			£ufmt3.wiscau00.movel(£mdvt3.wiscau);
			£ufmt3.wfscau00.movel(£mdvt3.wfscau);
			£ufmt3.w$f19a00.movel(£mdvt3.w$f19a);
			£ufmt3.w$f19b00.movel(£mdvt3.w$f19b);
			£ufmt3.w$f19c00.movel(£mdvt3.w$f19c);
			£ufmt3.w$f19d00.movel(£mdvt3.w$f19d);
			£ufmt3.w$mesv00.movel(£ufmt2.w$mesv);
			£ufmt3.t$v5d401.movel(v5d$ds.t$v5d4);
			£ufmt3.t$v5d201.movel(v5d$ds.t$v5d2);
			£ufmt3.w$inte00.movel(£ufmt2.w$inte);
			£Uia.£uiads.£uiad1.movel(£ufmt3, true);
			// start UIA (UIA)
			£Uia.£uiads.£uiaop.movel("EXFMT", true);
			£Uia.£uia();
			£ufmt3.movel(£Uia.£uiads.£uiad1, true);
			£B£.b£1$ds.£rasdi.movel(£ufmt3.£rasdi01);
			wicopa.movel(£ufmt3.wicopa00);
			wfcopa.movel(£ufmt3.wfcopa00);
			wivalu.movel(£ufmt3.wivalu00);
			wfvalu.movel(£ufmt3.wfvalu00);
			wilist.movel(£ufmt3.wilist00);
			wflist.movel(£ufmt3.wflist00);
			wiage1.movel(£ufmt3.wiage100);
			wfage1.movel(£ufmt3.wfage100);
			wisped.movel(£ufmt3.wisped00);
			wfsped.movel(£ufmt3.wfsped00);
			wiage2.movel(£ufmt3.wiage200);
			wfage2.movel(£ufmt3.wfage200);
			wicdmg.movel(£ufmt3.wicdmg00);
			wfcdmg.movel(£ufmt3.wfcdmg00);
			£mdvt3.wiage3.movel(£ufmt3.wiage300);
			£mdvt3.wfage3.movel(£ufmt3.wfage300);
			wicric.movel(£ufmt3.wicric00);
			wfcric.movel(£ufmt3.wfcric00);
			£mdvt3.wiage4.movel(£ufmt3.wiage400);
			£mdvt3.wfage4.movel(£ufmt3.wfage400);
			wicomm.movel(£ufmt3.wicomm00);
			wfcomm.movel(£ufmt3.wfcomm00);
			wizona.movel(£ufmt3.wizona00);
			wfzona.movel(£ufmt3.wfzona00);
			£mdvt4.wicasi.movel(£ufmt3.wicasi00);
			£mdvt4.wfcasi.movel(£ufmt3.wfcasi00);
			wicons.movel(£ufmt3.wicons00);
			wfcons.movel(£ufmt3.wfcons00);
			wiaeb1.movel(£ufmt3.wiaeb100);
			wfaeb1.movel(£ufmt3.wfaeb100);
			wicdmt.movel(£ufmt3.wicdmt00);
			wfcdmt.movel(£ufmt3.wfcdmt00);
			wiling.movel(£ufmt3.wiling00);
			wfling.movel(£ufmt3.wfling00);
			wispim.movel(£ufmt3.wispim00);
			wfspim.movel(£ufmt3.wfspim00);
			wiprio.movel(£ufmt3.wiprio00);
			wfprio.movel(£ufmt3.wfprio00);
			wispin.movel(£ufmt3.wispin00);
			wfspin.movel(£ufmt3.wfspin00);
			wiimba.movel(£ufmt3.wiimba00);
			wfimba.movel(£ufmt3.wfimba00);
			£mdvt3.wincon.movel(£ufmt3.wincon00);
			£mdvt3.wfncon.movel(£ufmt3.wfncon00);
			wiaeb2.movel(£ufmt3.wiaeb200);
			wfaeb2.movel(£ufmt3.wfaeb200);
			£mdvt3.wicdvg.movel(£ufmt3.wicdvg00);
			£mdvt3.wfcdvg.movel(£ufmt3.wfcdvg00);
			£mdvt3.winrfc.movel(£ufmt3.winrfc00);
			£mdvt3.wfnrfc.movel(£ufmt3.wfnrfc00);
			wisptr.movel(£ufmt3.wisptr00);
			wfsptr.movel(£ufmt3.wfsptr00);
			£mdvt3.widrfc.movel(£ufmt3.widrfc00);
			£mdvt3.wfdrfc.movel(£ufmt3.wfdrfc00);
			wispbo.movel(£ufmt3.wispbo00);
			wfspbo.movel(£ufmt3.wfspbo00);
			£mdvt3.wicdcc.movel(£ufmt3.wicdcc00);
			£mdvt3.wfcdcc.movel(£ufmt3.wfcdcc00);
			£mdvt3.wiscau.movel(£ufmt3.wiscau00);
			£mdvt3.wfscau.movel(£ufmt3.wfscau00);
			£mdvt3.w$f19a.movel(£ufmt3.w$f19a00);
			£mdvt3.w$f19b.movel(£ufmt3.w$f19b00);
			£mdvt3.w$f19c.movel(£ufmt3.w$f19c00);
			£mdvt3.w$f19d.movel(£ufmt3.w$f19d00);
			£ufmt2.w$mesv.movel(£ufmt3.w$mesv00);
			v5d$ds.t$v5d4.movel(£ufmt3.t$v5d401);
			v5d$ds.t$v5d2.movel(£ufmt3.t$v5d201);
			£ufmt2.w$inte.movel(£ufmt3.w$inte00);
		}

		// Clears indicators 60 to 79. The next lines clear the rest of ctf3's error indicators:
		// eight "0" from 80 cover 80 to 87, two from 88 cover 88 and 89, and then 92, 93, 95 and
		// 99 are cleared one by one.
		£ofv();

		qRPJ.qIN.movea(80, "00000000");
		qRPJ.qIN.movea(88, "00");
		qRPJ.qIN.get(92).eval(Specials.OFF);
		qRPJ.qIN.get(93).eval(Specials.OFF);
		qRPJ.qIN.get(95).eval(Specials.OFF);
		qRPJ.qIN.get(99).eval(Specials.OFF);
		// F12 and F03 restore the blocks and $in90 as in gef2 and jump to the end of gef3. gef2
		// then sees a key other than F13 and runs ctf3 before ending.
		if (dssf01.£key.eq(£Key.£f12.byteValue()) || dssf01.£key.eq(£Key.£f03.byteValue())) {
			$cmd.movel(dssf01.£key);
			$pado1.movel($parma);
			$pado2.movel($parmb);
			$pado3.movel($parmc);
			$pado4.movel($parmd);
			$in90.movel($in90s);
			qRPJ.qJump(TAG.G9GEF3);
		}
		if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.S1GEF3);
		}
		// F05 starts the form over as in gef2, but without keeping indicator 94 around the format
		// reset.
		if (dssf01.£key.eq(£Key.£f05.byteValue())) {
			v5do01pv.get().fmt3.reset();
			£inizi();
			// £inizi resets p$open: it goes back on as the open block left it, for fint and the next call.
			p$open.movel(Specials.ON);
			imp1();
			if (£Mub.£mu_£pds_1.£pdspr.gt(8)) {
				if ($vide.eq("01")) {
					qRPJ.qIN.get(94).eval(Specials.ON);
				}
			} else {
				qRPJ.qIN.get(94).eval(Specials.OFF);
			}
			qRPJ.qJump(TAG.S1GEF3);
		}
		// Both formats are checked again, ctf2 first, because ctf3 starts from the query that ctf2
		// leaves in dssalv.
		£Mub.£przqs.movel(Specials.BLANKS);

		ctf2();

		ctf3();

		// The loop stays on format 3 until a pass has no errors; gef2 then sees the last key.
		if (qRPJ.qIN.get(10).eq(Specials.ON) || qRPJ.qIN.get(60).eq(Specials.ON)) {
			qRPJ.qJump(TAG.S1GEF3);
		}

		qRPJ.qLabel(TAG.G9GEF3);

	}

	/**
	 * Checks format 2 and builds the start of the query in £Mub.£przqs. Each from/to pair goes to
	 * £Prz; the adjusted bounds go back to the screen fields and into the parameter blocks, and a
	 * restricting range appends its condition through £przq and turns $in90 on. It also runs a
	 * typed search, fills the ordering choice, checks the ordering against the $$lim flags and
	 * decodes w$sche. Every caller runs ctf3 right after it.
	 */
	public void ctf2() {
		/* Linee di controllo */
		$pado2.u$par1.movel(Specials.BLANK);
		// u$par1 and u$par2 start blank. u$par1 becomes "X" at the end of ctf2 if $in90 is on, and
		// u$par2 becomes "X" in ctf3 if indicator 90 is on.
		$pado2.u$par2.movel(Specials.BLANK);
		$$lim1.movel(BLANKS);
		$$lim2.movel(BLANKS);
		$$lim3.movel(BLANKS);
		/* Richiamo del formato definito dall'utente, se presente */
		if (£ufmt2.w$risc.ne(BLANKS)) {
			// A search name typed on format 2 is loaded through B£MDV5 into £mdvto, £mdvt3 and
			// £mdvt4. The field is then blanked so the next pass does not load it again, and
			// indicator 10 shows the screen with the loaded values.
			qRPJ.qCall("B£MDV5", new QData[] { $pdsnp, £ufmt2.w$risc, £mdvto, $in35,
					£mdvt3, £mdvt4 });
			£ufmt2.w$risc.movel(BLANKS);
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		/* inizializza i dati per la gestione dei messaggi */
		£Dms.£dmsc1();
		/* ordinamento standard */
		if (w$ordi.eq(BLANKS)) {
			// With no ordering yet, code "1" is chosen and its description is looked up through
			// £Dec with "TA", "V5D" and $tdoc. w£ordi is set only when indicator 35 comes back
			// off.
			w$ordi.movel("1");
			£Dec.£deccd.movel($tdoc);
			£Dec.£dectp.movel("TA");
			£Dec.£decpa.movel("V5D");
			£Dec.£decr3.movel($decr3);
			£Dec.£dec();
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				£ufmt2.w£ordi.movel(£Dec.£decde);
		}
		£G08.£08a.clear();
		aaa001.movel(w$ordi, true);
		if (aaa001.ne(BLANKS)) {
			// The choice list has four entries, each a code digit joined to its text by cat: 1 is
			// the document type description, 2 is ord's first element, 3 is wçcdc2 "/" ord's
			// second element, and 4 is ord's second element "/" wçcdc1. £g08 receives the current
			// code and returns the chosen code and its description, and £decer reports a bad code
			// on indicator 77.
			£G08.£g08fu.movel("06");
			£G08.£g08me.movel("R");
			£G08.£g08mo.movel("A");
			£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp);
			£G08.£g08te.movel(txt.get(1));
			aaa050.clear();
			aaa050.cat("1", wçtdo1, 9);
			sord.get(1).movel(aaa050);
			aaa050.clear();
			aaa050.cat("2", ord.get(1), 9);
			sord.get(2).movel(aaa050);
			aaa050.clear();
			aaa050.cat("3", wçcdc2, 9);
			aaa050.cat(aaa050, "/", 0);
			aaa050.cat(aaa050, ord.get(2), 0);
			sord.get(3).movel(aaa050);
			aaa050.clear();
			aaa050.cat("3", wçcdc2, 9);
			aaa050.cat(aaa050, "/", 0);
			aaa050.cat(aaa050, ord.get(2), 0);
			sord.get(3).movel(aaa050, true);
			aaa050.clear();
			aaa050.cat("4", ord.get(2), 9);
			aaa050.cat(aaa050, "/", 0);
			aaa050.cat(aaa050, wçcdc1, 0);
			sord.get(4).movel(aaa050, true);
			£G08.£08a.movel(sord);
			£G08.£g08co.movel(w$ordi);
			£G08.£g08();
			w$ordi.movel(£G08.£g08co);
			£ufmt2.w£ordi.movel(£G08.£g08de);
			£Dec.£deccd.movel(£G08.£g08co);
			£Dec.£deci1.eval(77);
			£Dec.£decer();
		}
		// With a document type, the query starts with that type in quotes, for example
		// T§TDOC="A01" for type "A01"; £przq appends the other conditions after it.
		if ($tdoc.ne(BLANKS)) {
			£Mub.£przqs.cat("T§TDOC=\"", $tdoc, true);
			£Mub.£przqs.cat("\"", 0);
		}
		// Each range below follows one pattern. £prztc gets the object type, £przwn/£przwx the
		// typed bounds and £prze1 the field's indicator number, then £prz() runs. The adjusted
		// bounds return to the screen fields, and £przan/£przax go into a parameter block. If
		// £przes is not "T", the range counts as restricting: $in90 goes on and £przq adds the
		// condition named in £przqc. If it is "T", the upper bound is shown as "*". Here the type
		// is "DO" plus $tdoc.
		£Prz.£prztc.cat("DO", $tdoc, 1, true);
		£Prz.£przwn.movel(windoc, true);
		£Prz.£przwx.movel(wfndoc, true);
		£Prz.£przme.movel("LT");
		£Prz.£prze1.eval(61);
		£Prz.£prz();
		windoc.movel(£Prz.£przwn);
		wfndoc.movel(£Prz.£przwx);
		$pado1.uindoc.movel(£Prz.£przan);
		$pado1.ufndoc.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§NDOC");
			£Prz.£przq();
			// Records that the windoc range restricts, for the ordering check further down.
			$$lim1.movel("X");
		} else {
			wfndoc.movel("*");
		}
		// With a document type, the object type is "TA V5A" plus t$v5ds from the V5D row; without
		// one it is "TS V5A".
		if ($tdoc.ne(BLANKS))
			£Prz.£prztc.cat("TA V5A", v5d$ds.t$v5ds, true);
		else
			£Prz.£prztc.movel("TS V5A", true);
		£Prz.£przwn.movel(witmod, true);
		£Prz.£przwx.movel(wftmod, true);
		£Prz.£prze1.eval(62);
		£Prz.£prz();
		witmod.movel(£Prz.£przwn);
		wftmod.movel(£Prz.£przwx);
		$pado1.uitmod.movel(£Prz.£przan);
		$pado1.uftmod.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§TMOD");
			£Prz.£przq();
			$$lim2.movel("X");
		} else {
			wftmod.movel("*");
		}
		£Prz.£prztc.cat("CN ", v5d$ds.t$v5d2);
		£Prz.£przwn.movel(wicdcl, true);
		£Prz.£przwx.movel(wfcdcl, true);
		£Prz.£prze1.eval(63);
		£Prz.£prz();
		wicdcl.movel(£Prz.£przwn);
		wfcdcl.movel(£Prz.£przwx);
		$pado1.uicdcl.movel(£Prz.£przan);
		$pado1.ufcdcl.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§CDCL");
			£Prz.£przq();
			$$lim3.movel("X");
		} else {
			wfcdcl.movel("*");
		}
		£Prz.£prztc.cat("CN ", v5d$ds.t$v5d3);
		£Prz.£przwn.movel(wicodf, true);
		£Prz.£przwx.movel(wfcodf, true);
		£Prz.£prze1.eval(64);
		£Prz.£prz();
		wicodf.movel(£Prz.£przwn);
		wfcodf.movel(£Prz.£przwx);
		$pado1.uicodf.movel(£Prz.£przan);
		$pado1.ufcodf.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§CODF");
			£Prz.£przq();
		} else {
			wfcodf.movel("*");
		}
		£Prz.£prztc.cat("CN ", v5d$ds.t$v5d1);
		£Prz.£przwn.movel(wicods, true);
		£Prz.£przwx.movel(wfcods, true);
		£Prz.£prze1.eval(65);
		£Prz.£prz();
		wicods.movel(£Prz.£przwn);
		wfcods.movel(£Prz.£przwx);
		$pado1.uicods.movel(£Prz.£przan);
		$pado1.ufcods.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§CODS");
			£Prz.£przq();
		} else {
			wfcods.movel("*");
		}
		£Prz.£prztc.movel("TA B£W00");
		£Prz.£przwn.movel(wilive, true);
		£Prz.£przwx.movel(wflive, true);
		£Prz.£prze1.eval(66);
		£Prz.£prz();
		wilive.movel(£Prz.£przwn);
		wflive.movel(£Prz.£przwx);
		$pado1.uilive.movel(£Prz.£przan);
		$pado1.uflive.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§LIVE");
			£Prz.£przq();
		} else {
			wflive.movel("*");
		}
		£Prz.£prztc.cat("TA B£W", v5d$ds.t$v5dr);
		£Prz.£przwn.movel(wistat, true);
		£Prz.£przwx.movel(wfstat, true);
		£Prz.£prze1.eval(67);
		£Prz.£prz();
		wistat.movel(£Prz.£przwn);
		wfstat.movel(£Prz.£przwx);
		$pado1.uistat.movel(£Prz.£przan);
		$pado1.ufstat.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§STAT");
			£Prz.£przq();
		} else {
			wfstat.movel("*");
		}
		£Prz.£prztc.movel("A8 N");
		£Prz.£przwn.movel(£mdvt3.widbol, true);
		£Prz.£przwx.movel(£mdvt3.wfdbol, true);
		£Prz.£prze1.eval(68);
		£Prz.£prz();
		£mdvt3.widbol.movel(£Prz.£przwn);
		£mdvt3.wfdbol.movel(£Prz.£przwx);
		// The date ranges with type "A8 N" return numeric bounds in £prznn/£prznx. These go into
		// $pado1 with eval and, when the range restricts, are also handed to £przq as £przqi and
		// £przqf.
		$pado1.uidbol.eval(£Prz.£prznn);
		$pado1.ufdbol.eval(£Prz.£prznx);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqi.movel($pado1.uidbol);
			£Prz.£przqf.movel($pado1.ufdbol);
			£Prz.£przqc.movel("T§DBOL");
			£Prz.£przq();
		} else {
			£mdvt3.wfdbol.movel("*");
		}
		£Prz.£prztc.movel("**");
		£Prz.£przwn.movel(£mdvt4.winbol, true);
		£Prz.£przwx.movel(£mdvt4.wfnbol, true);
		£Prz.£prze1.eval(69);
		£Prz.£prz();
		£mdvt4.winbol.movel(£Prz.£przwn);
		£mdvt4.wfnbol.movel(£Prz.£przwx);
		// The two "**" ranges, winbol/wfnbol and winfat/wfnfat, return their bounds into $pado4,
		// whose fields have the same lengths as the screen fields, 20 and 15 bytes.
		$pado4.uinbol.movel(£Prz.£przan);
		$pado4.ufnbol.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§NBOL");
			£Prz.£przq();
		} else {
			£mdvt4.wfnbol.movel("*");
		}
		£Prz.£prztc.movel("A8 N");
		£Prz.£przwn.movel(£mdvt3.widfat, true);
		£Prz.£przwx.movel(£mdvt3.wfdfat, true);
		£Prz.£prze1.eval(70);
		£Prz.£prz();
		£mdvt3.widfat.movel(£Prz.£przwn);
		£mdvt3.wfdfat.movel(£Prz.£przwx);
		$pado1.uidfat.eval(£Prz.£prznn);
		$pado1.ufdfat.eval(£Prz.£prznx);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqi.movel($pado1.uidfat);
			£Prz.£przqf.movel($pado1.ufdfat);
			£Prz.£przqc.movel("T§DFAT");
			£Prz.£przq();
		} else {
			£mdvt3.wfdfat.movel("*");
		}
		£Prz.£prztc.movel("**");
		£Prz.£przwn.movel(£mdvt4.winfat, true);
		£Prz.£przwx.movel(£mdvt4.wfnfat, true);
		£Prz.£prze1.eval(71);
		£Prz.£prz();
		£mdvt4.winfat.movel(£Prz.£przwn);
		£mdvt4.wfnfat.movel(£Prz.£przwx);
		$pado4.uinfat.movel(£Prz.£przan);
		$pado4.ufnfat.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§NFAT");
			£Prz.£przq();
		} else {
			£mdvt4.wfnfat.movel("*");
		}
		£Prz.£prztc.movel("A8 N");
		£Prz.£przwn.movel(£mdvt3.widtdo, true);
		£Prz.£przwx.movel(£mdvt3.wfdtdo, true);
		£Prz.£prze1.eval(72);
		£Prz.£prz();
		£mdvt3.widtdo.movel(£Prz.£przwn);
		£mdvt3.wfdtdo.movel(£Prz.£przwx);
		$pado1.uidtdo.eval(£Prz.£prznn);
		$pado1.ufdtdo.eval(£Prz.£prznx);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqi.movel($pado1.uidtdo);
			£Prz.£przqf.movel($pado1.ufdtdo);
			£Prz.£przqc.movel("T§DTDO");
			£Prz.£przq();
		} else {
			£mdvt3.wfdtdo.movel("*");
		}
		£Prz.£prztc.movel("A8 N");
		£Prz.£przwn.movel(£mdvt3.widtri, true);
		£Prz.£przwx.movel(£mdvt3.wfdtri, true);
		£Prz.£prze1.eval(73);
		£Prz.£prz();
		£mdvt3.widtri.movel(£Prz.£przwn);
		£mdvt3.wfdtri.movel(£Prz.£przwx);
		$pado1.uidtri.eval(£Prz.£prznn);
		$pado1.ufdtri.eval(£Prz.£prznx);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqi.movel($pado1.uidtri);
			£Prz.£przqf.movel($pado1.ufdtri);
			£Prz.£przqc.movel("T§DTRI");
			£Prz.£przq();
		} else {
			£mdvt3.wfdtri.movel("*");
		}
		£Prz.£prztc.movel("A8 N");
		£Prz.£przwn.movel(£mdvt3.widtco, true);
		£Prz.£przwx.movel(£mdvt3.wfdtco, true);
		£Prz.£prze1.eval(74);
		£Prz.£prz();
		£mdvt3.widtco.movel(£Prz.£przwn);
		£mdvt3.wfdtco.movel(£Prz.£przwx);
		$pado1.uidtco.eval(£Prz.£prznn);
		$pado1.ufdtco.eval(£Prz.£prznx);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqi.movel($pado1.uidtco);
			£Prz.£przqf.movel($pado1.ufdtco);
			£Prz.£przqc.movel("T§DTCO");
			£Prz.£przq();
		} else {
			£mdvt3.wfdtco.movel("*");
		}
		// The object type of the wireco range depends on t$v5az from V5A: from "A  " to "A99" it
		// is t$v51s with t$v51t, and from "P  " to "P99" it is t$v51u with t$v51z. If neither
		// applies and the t$v51s tests below set nothing, £prztc keeps the "A8 N" left by the
		// previous check.
		if (v5a$ds.t$v5az.ge("A  ") && v5a$ds.t$v5az.le("A99"))
			£Prz.£prztc.cat(v51$ds.t$v51s, v51$ds.t$v51t, 1, true);

		if (v5a$ds.t$v5az.ge("P  ") && v5a$ds.t$v5az.le("P99"))
			£Prz.£prztc.cat(v51$ds.t$v51u, v51$ds.t$v51z, 1, true);

		// A nonblank t$v51s can replace the type with t$v51s and t$v51t. This happens when both
		// pairs are equal, or when £prztc is "DI" and t$v51u is blank.
		if (v51$ds.t$v51s.ne(BLANKS)) {
			if (v51$ds.t$v51s.eq(v51$ds.t$v51u) && v51$ds.t$v51t.eq(v51$ds.t$v51z))
				£Prz.£prztc.cat(v51$ds.t$v51s, v51$ds.t$v51t, 1, true);
			if (£Prz.£prztc.eq("DI") && v51$ds.t$v51u.eq(BLANKS))
				£Prz.£prztc.cat(v51$ds.t$v51s, v51$ds.t$v51t, 1, true);
		}
		£Prz.£przwn.movel(wireco, true);
		£Prz.£przwx.movel(wfreco, true);
		£Prz.£prze1.eval(75);
		£Prz.£prz();
		wireco.movel(£Prz.£przwn);
		wfreco.movel(£Prz.£przwx);
		$pado1.uireco.movel(£Prz.£przan);
		$pado1.ufreco.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§RECO");
			£Prz.£przq();
		} else {
			wfreco.movel("*");
		}
		// The two "UP" ranges send wiusin/wfusin to $pado2 and wiusag/wfusag to $pado1, with
		// indicator numbers 81 and 76.
		£Prz.£prztc.movel("UP");
		£Prz.£przwn.movel(£mdvt4.wiusin, true);
		£Prz.£przwx.movel(£mdvt4.wfusin, true);
		£Prz.£prze1.eval(81);
		£Prz.£prz();
		£mdvt4.wiusin.movel(£Prz.£przwn);
		£mdvt4.wfusin.movel(£Prz.£przwx);
		$pado2.uiusin.movel(£Prz.£przan);
		$pado2.ufusin.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§USIN");
			£Prz.£przq();
		} else {
			£mdvt4.wfusin.movel("*");
		}
		£Prz.£prztc.movel("UP");
		£Prz.£przwn.movel(£mdvt3.wiusag, true);
		£Prz.£przwx.movel(£mdvt3.wfusag, true);
		£Prz.£prze1.eval(76);
		£Prz.£prz();
		£mdvt3.wiusag.movel(£Prz.£przwn);
		£mdvt3.wfusag.movel(£Prz.£przwx);
		$pado1.uiusag.movel(£Prz.£przan);
		$pado1.ufusag.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§USAG");
			£Prz.£przq();
		} else {
			£mdvt3.wfusag.movel("*");
		}
		£Prz.£prztc.cat("CN ", v51$ds.t$v51m);
		£Prz.£przwn.movel(£mdvt4.wivet1, true);
		£Prz.£przwx.movel(£mdvt4.wfvet1, true);
		£Prz.£prze1.eval(79);
		£Prz.£prz();
		£mdvt4.wivet1.movel(£Prz.£przwn);
		£mdvt4.wfvet1.movel(£Prz.£przwx);
		// Both wivet ranges use "CN " plus t$v51m and return their bounds into $pado3.
		$pado3.uivet1.movel(£Prz.£przan);
		$pado3.ufvet1.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§VET1");
			£Prz.£przq();
		} else {
			£mdvt4.wfvet1.movel("*");
		}
		£Prz.£prztc.cat("CN ", v51$ds.t$v51m);
		£Prz.£przwn.movel(£mdvt4.wivet2, true);
		£Prz.£przwx.movel(£mdvt4.wfvet2, true);
		£Prz.£prze1.eval(80);
		£Prz.£prz();
		£mdvt4.wivet2.movel(£Prz.£przwn);
		£mdvt4.wfvet2.movel(£Prz.£przwx);
		$pado3.uivet2.movel(£Prz.£przan);
		$pado3.ufvet2.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			$in90.movel(Specials.ON);
			£Prz.£przqc.movel("T§VET2");
			£Prz.£przq();
		} else {
			£mdvt4.wfvet2.movel("*");
		}
		// Indicator 42, set in imp1, enables the wiscen/wfscen range. With 43 on, which happens
		// only when $tdoc is empty, the type is "TS BRG"; otherwise it is "TA BRG" plus ççsssc.
		// With 42 off, the range is forced to blank and "*" and adds no condition.
		if (qRPJ.qIN.get(42).b()) {
			if (qRPJ.qIN.get(43).eq(Specials.OFF))
				£Prz.£prztc.eval("TA BRG" + ççsssc.s());
			if (qRPJ.qIN.get(43).eq(Specials.ON))
				£Prz.£prztc.eval("TS BRG");
			£Prz.£przwn.movel(£ufmt2.wiscen, true);
			£Prz.£przwx.movel(£ufmt2.wfscen, true);
			£Prz.£prze1.eval(82);
			£Prz.£prz();
			£ufmt2.wiscen.movel(£Prz.£przwn);
			£ufmt2.wfscen.movel(£Prz.£przwx);
			$pado3.uiscen.movel(£Prz.£przan);
			$pado3.ufscen.movel(£Prz.£przax);
			if (£Prz.£przes.ne("T")) {
				$in90.movel(Specials.ON);
				£Prz.£przqc.movel("T§SCEN");
				£Prz.£przq();
			} else {
				£ufmt2.wfscen.movel("*");
			}
		} else {
			£ufmt2.wiscen.eval("");
			£ufmt2.wfscen.eval("*");
		}
		/* Copia la lista filtri nel buffer dataArea */
		if (£Prz.£przqe.eq(" ")) {
			// With £przqe blank, the query is put in the data area, in £przq1 through movel and in
			// £przq2 through move, and out() writes the area.
			£Mub.£udlda.get().£przq1.movel(£Mub.£przqs);
			£Mub.£udlda.get().£przq2.move(£Mub.£przqs);
			£Mub.£udlda.out();
		}
		// dssalv keeps the format-2 query. ctf3 starts from it, so a repeated ctf3 run adds its
		// own conditions only once.
		dssalv.movel(£Mub.£przqs);
		// Outside query mode (94 off), if exactly one of the three flags is set and the ordering
		// points elsewhere, the ordering switches to the matching code and indicator 10 shows the
		// screen again. For example, with only $$lim2 set and w$ordi "1", w$ordi becomes "2".
		if (!qRPJ.qIN.get(94).b()) {
			if ($$lim1.ne("") && $$lim2.eq("") && $$lim3.eq("") && (w$ordi.eq("2") || w$ordi.eq("3"))) {
				qRPJ.qIN.get(10).eval(Specials.ON);
				w$ordi.movel("1", true);
			} else if ($$lim2.ne("") && $$lim1.eq("") && $$lim3.eq("") && (w$ordi.eq("1") || w$ordi.eq("3"))) {
				qRPJ.qIN.get(10).eval(Specials.ON);
				w$ordi.movel("2", true);
			} else if ($$lim3.ne("") && $$lim2.eq("") && $$lim1.eq("") && (w$ordi.eq("1") || w$ordi.eq("2"))) {
				qRPJ.qIN.get(10).eval(Specials.ON);
				w$ordi.movel("3", true);
			}
		}
		// An ordering whose own range is open while another of the three ranges restricts is
		// refused with message BAS0112 and indicators 61, 62, 63, 77 and 60 on. This needs two
		// other flags set: with w$ordi "1" and both $$lim2 and $$lim3 "X", the switch above does
		// not fire and this check does.
		if (qRPJ.qIN.get(94).eq(Specials.OFF) && w$ordi.eq("1")) {
			if ($$lim1.eq(" ") && ($$lim2.ne(" ") || $$lim3.ne(" "))) {
				qRPJ.qIN.get(61).eval(Specials.ON);
				qRPJ.qIN.get(62).eval(Specials.ON);
				qRPJ.qIN.get(63).eval(Specials.ON);
				qRPJ.qIN.get(77).eval(Specials.ON);
				qRPJ.qIN.get(60).eval(Specials.ON);
				£Dms.£dmsfi.movel("MSGBA", true);
				£Dms.£dmsme.movel("BAS0112", true);
				£Dms.£dmsc2();
			}
		}
		if (qRPJ.qIN.get(94).eq(Specials.OFF) && w$ordi.eq("2")) {
			if ($$lim2.eq(" ") && ($$lim1.ne(" ") || $$lim3.ne(" "))) {
				qRPJ.qIN.get(61).eval(Specials.ON);
				qRPJ.qIN.get(62).eval(Specials.ON);
				qRPJ.qIN.get(63).eval(Specials.ON);
				qRPJ.qIN.get(77).eval(Specials.ON);
				qRPJ.qIN.get(60).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0112");
				£Dms.£dmsc2();
			}
		}
		if (qRPJ.qIN.get(94).eq(Specials.OFF) && w$ordi.eq("3")) {
			if ($$lim3.eq(" ") && ($$lim1.ne(" ") || $$lim2.ne(" "))) {
				qRPJ.qIN.get(61).eval(Specials.ON);
				qRPJ.qIN.get(62).eval(Specials.ON);
				qRPJ.qIN.get(63).eval(Specials.ON);
				qRPJ.qIN.get(77).eval(Specials.ON);
				qRPJ.qIN.get(60).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0112");
				£Dms.£dmsc2();
			}
		}
		// w$sche is decoded through £Dec with "SP" and "V5TDOC0F". The code is replaced by the
		// returned £deccd, its description goes to w£sche, and £decer reports a bad value on
		// indicator 78.
		£Dec.£dectp.movel("SP");
		£Dec.£decpa.movel("V5TDOC0F", true);
		£Dec.£deccd.movel(w$sche, true);
		£Dec.£decr3.movel($decr3);
		£Dec.£dec();
		w$sche.movel(£Dec.£deccd);
		£ufmt2.w£sche.movel(£Dec.£decde);
		£Dec.£deci1.eval(78);
		£Dec.£decer();
		// u$par1 of $pado2 is marked "X" when $in90 is on after the format-2 checks, as u$par2 is
		// after ctf3's.
		if ($in90.eq(Specials.ON))
			$pado2.u$par1.movel("X");

		// With an error, £dmsc4 runs and £dms1m goes to w$mesv, which both formats carry.
		if (qRPJ.qIN.get(60).eq(Specials.ON))
			£Dms.£dmsc4();

		if (qRPJ.qIN.get(60).eq(Specials.ON))
			£ufmt2.w$mesv.movel(£Dms.£dms1m);
	}

	/**
	 * Checks format 3 as ctf2 does format 2: each from/to range of the document head through £PRZ by the object type
	 * of its field, its bounds back to the screen and into $pado2-$pado4, and its condition added to the selection
	 * ctf2 left in dssalv. Indicator 90 says a range of this format restricts: it turns $in90 on and marks $pado2's
	 * u$par2, which makes V5TDOC0F_P test these ranges. Flag 19's four values go to $pado2 as typed. The free query
	 * (fint) follows once the display is open, and the selection is kept in the data area as ctf2 keeps it.
	 */
	public void ctf3() {
		// Starts from the format-2 query so that format 3 adds to it; a second ctf3 run therefore
		// does not append its conditions twice.
		£Mub.£przqs.movel(dssalv);
		// Indicator 90 gathers whether any format-3 range or flag 19 restricts. It starts off
		// here, and at the end it sets $in90 and u$par2.
		qRPJ.qIN.get(90).eval(Specials.OFF);
		// Each call checks one pair; the number is the value placed in £prze1 for that field, and
		// the last argument names its query condition. These numbers overlap ctf2's, and gef3
		// clears all of them before its checks.
		ctf3r("TA PAG", wicopa, wfcopa, 61, $pado2.uicopa, $pado2.ufcopa, "T§COPA");
		ctf3r("TA VAL", wivalu, wfvalu, 62, $pado2.uivalu, $pado2.ufvalu, "T§VALU");
		ctf3r("**", wilist, wflist, 63, $pado2.uilist, $pado2.uflist, "T§LIST");
		ctf3r("TA AGE", wiage1, wfage1, 64, $pado2.uiage1, $pado2.ufage1, "T§AGE1");
		ctf3r("TA SPE", wisped, wfsped, 65, $pado2.uisped, $pado2.ufsped, "T§SPED");
		ctf3r("TA AGE", wiage2, wfage2, 66, $pado2.uiage2, $pado2.ufage2, "T§AGE2");
		ctf3r("TA MAG", wicdmg, wfcdmg, 67, $pado2.uicdmg, $pado2.ufcdmg, "T§CDMG");
		ctf3r("TA AGE", £mdvt3.wiage3, £mdvt3.wfage3, 68, $pado3.uiage3, $pado3.ufage3, "T§AGE3");
		ctf3r("CC", wicric, wfcric, 69, $pado2.uicric, $pado2.ufcric, "T§CRIC");
		ctf3r("TA AGE", £mdvt3.wiage4, £mdvt3.wfage4, 70, $pado3.uiage4, $pado3.ufage4, "T§AGE4");
		ctf3r("CM", wicomm, wfcomm, 71, $pado2.uicomm, $pado2.ufcomm, "T§COMM");
		ctf3r("TA ZON", wizona, wfzona, 72, $pado2.uizona, $pado2.ufzona, "T§ZONA");
		ctf3r("TA IVA", £mdvt4.wicasi, £mdvt4.wfcasi, 73, $pado4.uicasi, $pado4.ufcasi, "T§CASI");
		ctf3r("TA CCO", wicons, wfcons, 74, $pado2.uicons, $pado2.ufcons, "T§CONS");
		ctf3r("TA AEB", wiaeb1, wfaeb1, 75, $pado2.uiaeb1, $pado2.ufaeb1, "T§AEB1");
		ctf3r("TA MAG", wicdmt, wfcdmt, 76, $pado2.uicdmt, $pado2.ufcdmt, "T§CDMT");
		ctf3r("TA LIN", wiling, wfling, 77, $pado2.uiling, $pado2.ufling, "T§LING");
		ctf3r("TA V5S", wispim, wfspim, 78, $pado2.uispim, $pado2.ufspim, "T§SPIM");
		ctf3r("TA *CNPR", wiprio, wfprio, 79, $pado2.uiprio, $pado2.ufprio, "T§PRIO");
		ctf3r("TA V5S", wispin, wfspin, 80, $pado2.uispin, $pado2.ufspin, "T§SPIN");
		ctf3r("TA AEB", wiimba, wfimba, 81, $pado2.uiimba, $pado2.ufimba, "T§IMBA");
		ctf3r("**", £mdvt3.wincon, £mdvt3.wfncon, 82, $pado2.uincon, $pado2.ufncon, "T§NCON");
		ctf3r("TA AEB", wiaeb2, wfaeb2, 83, $pado2.uiaeb2, $pado2.ufaeb2, "T§AEB2");
		ctf3r("VG", £mdvt3.wicdvg, £mdvt3.wfcdvg, 84, $pado3.uicdvg, $pado3.ufcdvg, "T§CDVG");
		ctf3r("**", £mdvt3.winrfc, £mdvt3.wfnrfc, 85, $pado3.uinrfc, $pado3.ufnrfc, "T§NRFC");
		ctf3r("TA V5S", wisptr, wfsptr, 86, $pado2.uisptr, $pado2.ufsptr, "T§SPTR");
		// This date range is written out in full because it returns numeric bounds (£prznn/£prznx)
		// and passes them to £przq, which ctf3r does not do.
		£Prz.£prztc.movel("A8 N", true);
		£Prz.£przwn.movel(£mdvt3.widrfc, true);
		£Prz.£przwx.movel(£mdvt3.wfdrfc, true);
		£Prz.£prze1.eval(87);
		£Prz.£prz();
		£mdvt3.widrfc.movel(£Prz.£przwn);
		£mdvt3.wfdrfc.movel(£Prz.£przwx);
		$pado3.uidrfc.eval(£Prz.£prznn);
		$pado3.ufdrfc.eval(£Prz.£prznx);
		if (£Prz.£przes.ne("T")) {
			qRPJ.qIN.get(90).eval(Specials.ON);
			£Prz.£przqi.movel($pado3.uidrfc);
			£Prz.£przqf.movel($pado3.ufdrfc);
			£Prz.£przqc.movel("T§DRFC");
			£Prz.£przq();
		} else {
			£mdvt3.wfdrfc.movel("*");
		}
		ctf3r("TA V5S", wispbo, wfspbo, 88, $pado2.uispbo, $pado2.ufspbo, "T§SPBO");
		// The type is built at call time from t$v5d2, so it follows the document type row that
		// imp1 read.
		ctf3r("CN " + v5d$ds.t$v5d2.s(), £mdvt3.wicdcc, £mdvt3.wfcdcc, 89, $pado3.uicdcc, $pado3.ufcdcc, "T§CDCC");
		ctf3r("TA V5F", £mdvt3.wiscau, £mdvt3.wfscau, 92, $pado3.uiscau, $pado3.ufscau, "T§SCAU");
		// These three pairs live only in £ufmt3 and go back to the screen from there.
		ctf3r("CN BAN", £ufmt3.wibanc, £ufmt3.wfbanc, 93, $pado2.uibanc, $pado2.ufbanc, "T§BANC");
		ctf3r("**", £ufmt3.wicaco, £ufmt3.wfcaco, 95, $pado2.uicaco, $pado2.ufcaco, "T§CACO");
		ctf3r("**", £ufmt3.wioraq, £ufmt3.wforaq, 99, $pado3.uioraq, $pado3.uforaq, "T§ORAQ");
		// The four flag-19 values go to $pado2 as typed, without a £Prz check; a nonblank u$f19
		// turns indicator 90 on.
		$pado2.u$f19a.movel(£mdvt3.w$f19a);
		$pado2.u$f19b.movel(£mdvt3.w$f19b);
		$pado2.u$f19c.movel(£mdvt3.w$f19c);
		$pado2.u$f19d.movel(£mdvt3.w$f19d);
		if ($pado2.u$f19.ne(BLANKS))
			qRPJ.qIN.get(90).eval(Specials.ON);
		// fint runs only once p$open is on, that is after the open block in _main or an F05;
		// before that, ctf3 leaves the query as built.
		if (p$open.eq(Specials.ON))
			fint();
		if (£Prz.£przqe.eq(" ")) {
			£Mub.£udlda.get().£przq1.movel(£Mub.£przqs);
			£Mub.£udlda.get().£przq2.move(£Mub.£przqs);
			£Mub.£udlda.out();
		}
		// $in90 is only turned on in ctf3, never off, so a restriction found in ctf2 stays.
		if (qRPJ.qIN.get(90).eq(Specials.ON)) {
			$in90.movel(Specials.ON);
			$pado2.u$par2.movel("X");
		}
	}

	/** One range of format 3 through £PRZ, as ctf2 checks each of its own. */
	private void ctf3r(String type, QCharacter from, QCharacter to, int error, QCharacter low, QCharacter high,
			String field) {
		// type is padded into £prztc, the bounds into £przwn/£przwx and error into £prze1 before
		// £prz(). from and to receive the adjusted bounds, and low and high receive £przan/£przax.
		// Unlike ctf2, a restricting range here sets indicator 90 rather than $in90, and no
		// £przqi/£przqf are passed.
		£Prz.£prztc.movel(type, true);
		£Prz.£przwn.movel(from, true);
		£Prz.£przwx.movel(to, true);
		£Prz.£prze1.eval(error);
		£Prz.£prz();
		from.movel(£Prz.£przwn);
		to.movel(£Prz.£przwx);
		low.movel(£Prz.£przan);
		high.movel(£Prz.£przax);
		if (£Prz.£przes.ne("T")) {
			qRPJ.qIN.get(90).eval(Specials.ON);
			£Prz.£przqc.movel(field);
			£Prz.£przq();
		} else {
			to.movel("*");
		}
	}

/**
 * Hands the query to £G73 together with twenty field names, T§COD1 to T§CD10 and T§NUM1 to T§NR10.
 * It calls £G73 only with indicator 41 on and then takes the query and w$c£it back. It asks for
 * "QRY" with 94 on and "NOQRY" otherwise, in mode "BLIND" unless w$pint was typed; a "1" in £g7390
 * afterwards turns 96 and $in90 on.
 */
public void fint() {
	£G73.£g73qs.movel(£Mub.£przqs, true);
	if (qRPJ.qIN.get(94).eq(RPJProgramSupport.Specials.ON)) {
		£G73.£g73fu.movel("QRY", true);
	}
	else {
		£G73.£g73fu.movel("NOQRY", true);
	}
	£G73.£g73me.movel("BLIND", true);
	£G73.£g7390.movel("0", true);
	{(£G73.£73.get(1)).movel("T§COD1", true);};
	{(£G73.£73.get(2)).movel("T§COD2", true);};
	{(£G73.£73.get(3)).movel("T§COD3", true);};
	{(£G73.£73.get(4)).movel("T§COD4", true);};
	{(£G73.£73.get(5)).movel("T§COD5", true);};
	{(£G73.£73.get(6)).movel("T§CD06", true);};
	{(£G73.£73.get(7)).movel("T§CD07", true);};
	{(£G73.£73.get(8)).movel("T§CD08", true);};
	{(£G73.£73.get(9)).movel("T§CD09", true);};
	{(£G73.£73.get(10)).movel("T§CD10", true);};
	{(£G73.£73.get(11)).movel("T§NUM1", true);};
	{(£G73.£73.get(12)).movel("T§NUM2", true);};
	{(£G73.£73.get(13)).movel("T§NUM3", true);};
	{(£G73.£73.get(14)).movel("T§NUM4", true);};
	{(£G73.£73.get(15)).movel("T§NUM5", true);};
	{(£G73.£73.get(16)).movel("T§NR06", true);};
	{(£G73.£73.get(17)).movel("T§NR07", true);};
	{(£G73.£73.get(18)).movel("T§NR08", true);};
	{(£G73.£73.get(19)).movel("T§NR09", true);};
	{(£G73.£73.get(20)).movel("T§NR10", true);};
	// A typed w$pint blanks the mode, requests a redisplay through indicator 10, and is blanked
	// itself so that it takes effect only once.
	if (£ufmt2.w$pint.ne(" ")) {
		£G73.£g73me.movel(RPJProgramSupport.Specials.BLANKS, true);
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		£ufmt2.w$pint.movel(" ");
	}
	// When w$c£it is blank and t$v5dd from V5D differs from the value kept in olv5dd, w$c£it takes
	// t$v5a4 from V5A. olv5dd then keeps t$v5dd, so this happens once per change.
	if (£mdvt3.w$c£it.eq(RPJProgramSupport.Specials.BLANKS) && v5d$ds.t$v5dd.ne(olv5dd)) {
		olv5dd.movel(v5d$ds.t$v5dd);
		£mdvt3.w$c£it.movel(v5a$ds.t$v5a4);
	}
	£G73.£g73am.movel(£mdvt3.w$c£it, true);
	// Indicator 41 is on only with £pdspr above 11 (set in imp1). Without it £G73 is not called,
	// and the query and w$c£it pass through unchanged.
	if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
		// Ricerca valore qualifica
		£G73.£g73();
	}
	£mdvt3.w$c£it.movel(£G73.£g73am, true);
	£Mub.£przqs.movel(£G73.£g73qs, true);
	// Indicator 96 is reset and set from £g7390, the same way gef2 sets it before the screen.
	qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
	if (£G73.£g7390.eq("1")) {
		qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
		$in90.movel(RPJProgramSupport.Specials.ON);
	}
}

/**
 * Puts the form back to its start. It translates the texts when b£2$ds.££b£2i is set, sets the
 * message fields, gives each listed upper bound "*" and turns p$open off. Lower bounds are not
 * touched here.
 */
public void £inizi() {
	£Uia.£uia00();
	if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
		£iniztr();
	}
	if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS)
			&& xxtrad.eq(RPJProgramSupport.Specials.BLANKS)) {
		xxtrad.movel("X");
	}
	£dmsrl.movel("02.00", true);
	£dmspt.movel("BR70802A", true);
	£Dms.£dmsvs.movel("V");
	// Every selection filter starts as "*" (all values)
	wfndoc.movel("*", true);
	wftmod.movel("*", true);
	wfcdcl.movel("*", true);
	wfcodf.movel("*", true);
	wfcods.movel("*", true);
	wflive.movel("*", true);
	wfstat.movel("*", true);
	£mdvt3.wfdbol.movel("*", true);
	£mdvt4.wfnbol.movel("*", true);
	£mdvt3.wfdfat.movel("*", true);
	£mdvt4.wfnfat.movel("*", true);
	£mdvt3.wfdtdo.movel("*", true);
	£mdvt3.wfdtri.movel("*", true);
	£mdvt3.wfdtco.movel("*", true);
	wfreco.movel("*", true);
	wfcopa.movel("*", true);
	wfvalu.movel("*", true);
	wfage1.movel("*", true);
	wfage2.movel("*", true);
	£mdvt3.wfage3.movel("*", true);
	£mdvt3.wfage4.movel("*", true);
	wflist.movel("*", true);
	wfzona.movel("*", true);
	wfsped.movel("*", true);
	wfcons.movel("*", true);
	wfcdmg.movel("*", true);
	wfcdmt.movel("*", true);
	wfcric.movel("*", true);
	wfling.movel("*", true);
	wfcomm.movel("*", true);
	wfprio.movel("*", true);
	£mdvt4.wfcasi.movel("*", true);
	wfimba.movel("*", true);
	wfaeb1.movel("*", true);
	wfaeb2.movel("*", true);
	£ufmt3.wfbanc.movel("*", true);
	£ufmt3.wfcaco.movel("*", true);
	wfspim.movel("*", true);
	wfsptr.movel("*", true);
	wfspin.movel("*", true);
	wfspbo.movel("*", true);
	£ufmt3.wforaq.movel("*", true);
	£mdvt3.wfncon.movel("*", true);
	£mdvt4.wfusin.movel("*", true);
	£mdvt3.wfusag.movel("*", true);
	£mdvt3.wfcdvg.movel("*", true);
	£mdvt3.wfnrfc.movel("*", true);
	£mdvt3.wfdrfc.movel("*", true);
	£mdvt3.wfcdcc.movel("*", true);
	£mdvt3.wfscau.movel("*", true);
	£mdvt4.wfvet1.movel("*", true);
	£mdvt4.wfvet2.movel("*", true);
	£ufmt2.wfscen.movel("*", true);
	// With p$open off, ctf3 does not call fint until the open block or an F05 branch sets it on
	// again.
	p$open.movel(RPJProgramSupport.Specials.OFF);
}

// Translates the txt and ord text arrays into the user's language
public void £iniztr() {
	// Two requests to £A£b that differ only in £a£bi_d1 ("TXT" or "ORD") and in the array passed.
	// Each sends the array and its element count in £a£bio and £a£bi_ne, calls £a£b() and takes
	// the array back; £u13mb and ££b£2i fill £a£bi_co and £a£bi_li.
	£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
	£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
	£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
	£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
	£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
	£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
	£A£b.£a£bio.eval(txt);
	£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
	£A£b.£a£b();
	txt.eval(£A£b.£a£bio);
	£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
	£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
	£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
	£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
	£A£b.£a£bdsi.£a£bi_d1.eval("ORD");
	£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
	£A£b.£a£bio.eval(ord);
	£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ord));
	£A£b.£a£b();
	ord.eval(£A£b.£a£bio);
}

	/**
	 * Prepares a run: reads the data area, fetches settings through £Cri and reads the V5D, V51
	 * and V5A rows for $tdoc. It then either loads the user default and jumps to G9IMP1, or saves
	 * the blocks and sets indicators 94, 41, 42 and 43 for the checks.
	 */
	public void imp1() {
		// in() reads the data area that ctf2 and ctf3 write back with out().
		£Mub.£udlda.in();
		if ($in90.eq(RPJProgramSupport.Specials.BLANKS)) {
			$in90.movel(RPJProgramSupport.Specials.OFF);
		}
		£ufmt2.w$tdoc.eval($tdoc);
		// Two RITL lookups: "B£DEC0" gives $decr3 for the £Dec calls, and "B£PRZ0" gives £przlc
		// for the £Prz checks.
		£Cri.£crifu.movel("RITL", true);
		£Cri.£crime.movel(RPJProgramSupport.Specials.BLANK, true);
		£Cri.£cripg.movel("B\u00a3DEC0", true);
		£Cri.£cri();
		$decr3.movel(£Cri.£crilc);
		£Cri.£crifu.movel("RITL", true);
		£Cri.£crime.movel(RPJProgramSupport.Specials.BLANK);
		£Cri.£cripg.movel("B\u00a3PRZ0", true);
		£Cri.£cri();
		£Prz.£przlc.movel(£Cri.£crilc);
		// Document type settings from tables V5D, V51 and V5A
		£Rites.£ritst.movel("V5D  ");
		// £ritel is blanked first, so a short $tdoc does not leave bytes of an older key behind.
		£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANK);
		£Rites.£ritel.movel($tdoc);
		£Rites.£rites();
		// Indicator 35 on after £rites clears v5d$ds and blanks the description; with 35 off, both
		// come from the row read.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v5d$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5d$ds.movel(£Rites.£ritli);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			wçtdo1.movel(£Rites.£ritds);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			wçtdo1.movel(RPJProgramSupport.Specials.BLANK);
		}
		£Rites.£ritst.movel("V51  ", true);
		£Rites.£ritel.movel("*", true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v51$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v51$ds.movel(£Rites.£ritli);
		}
		// V5A is read with the table name "V5A" plus t$v5ds and with key t$v5dd from the V5D row.
		// £ritrs is "P" for this read only and is reset to blank afterwards.
		£Rites.£ritst.cat("V5A", v5d$ds.t$v5ds, 0, true);
		£Rites.£ritel.movel(v5d$ds.t$v5dd, true);
		£Rites.£ritrs.movel("P", true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v5a$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5a$ds.movel(£Rites.£ritli);
		}
		£Rites.£ritrs.movel(" ", true);
		£Ctxt.£ctx11.eval(36);
		£Ctxt.£ctx12.movel(wçtdo1, true);
		£Ctxt.£ctxt();
		£ufmt2.w$inte.movel(£Ctxt.£ctx13, true);
		£ufmt2.w$inte.movel("**");
		£ufmt2.w$inte.move("**");
		// t$v5d2 is decoded through £Dec with "CN" and £decr1 "S". £decin feeds wçcdcl on the
		// screen and wçcdc1/wçcdc2 in the ordering choices.
		£Dec.£deccd.movel(RPJProgramSupport.Specials.BLANK, true);
		£Dec.£dectp.movel("CN", true);
		£Dec.£decpa.movel(v5d$ds.t$v5d2, true);
		£Dec.£decr1.movel("S");
		£Dec.£decr3.movel($decr3);
		£Dec.£dec();
		£ufmt2.wçcdcl.movel(£Dec.£decin);
		wçcdc1.movel(£Dec.£decin);
		wçcdc2.movel(£Dec.£decin);
		// Default user search: load the saved selection and skip the rest of the setup
		if (£Mub.£mu_£pds_1.£pdspr.gt(10) && $risc.eq("-DFTUTE-")) {
			// The default is stored under "V5DO_" plus $tdoc in £pdsnp. The user's own £pdsnp is
			// kept in zpdsnp and restored after the call.
			zpdsnp.movel(£Mub.£mu_£pds_1.£pdsnp);
			£Mub.£mu_£pds_1.£pdsnp.cat("V5DO_", $tdoc, 0, true);
			£mdvsf.movel("*");
			qRPJ.qCall("B\u00a3MDV6",
					new QData[]{£mdvsf, £Mub.£pdsnu, £Mub.£mu_£pds_1.£pdsnp, £mdvto, £mdv35, £mdvt3, £mdvt4});
			// With £mdv35 off, the four choices go straight to $pado1 and the query is blanked
			// before ctf2 rebuilds it. Otherwise the four blocks are cleared and the checks fill
			// them from the current fields.
			if (£mdv35.eq(RPJProgramSupport.Specials.OFF)) {
				$pado1.u$sche.movel(w$sche);
				$pado1.u$form.movel(w$form);
				$pado1.u$ordi.movel(w$ordi);
				$pado1.u$sequ.movel(w$sequ);
				£Mub.£przqs.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				$pado1.clear();
				$pado2.clear();
				$pado3.clear();
				$pado4.clear();
			}
			ctf2();
			ctf3();
			// Indicator 40 on sends _main to G9MAIN, past the screens and the copy at G8MAIN; the
			// jump also skips the saving of the blocks below.
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
			£Mub.£mu_£pds_1.£pdsnp.movel(zpdsnp);
			qRPJ.qJump(TAG.G9IMP1);
		}
		$pdsnp.cat("V5DO_", $tdoc, 0);
		// The blocks and $in90 are saved here, before any screen, so that F12 and F03 can put them
		// back.
		$parma.movel($pado1);
		$parmb.movel($pado2);
		$parmc.movel($pado3);
		$parmd.movel($pado4);
		$in90s.movel($in90);
		// Every indicator goes off, including 35 and 40, and then 94, 41, 42 and 43 are set for
		// the checks.
		qRPJ.qIN.movel(RPJProgramSupport.Specials.OFF);
		$pado2.u$par1.movel(RPJProgramSupport.Specials.BLANK);
		$pado2.u$par2.movel(RPJProgramSupport.Specials.BLANK);
		// With £pdspr above 8, only $vide "01" turns indicator 94 on; with 8 or below it stays
		// off. With 94 on, ctf2 skips its ordering checks and fint asks £G73 for "QRY".
		if (£Mub.£mu_£pds_1.£pdspr.gt(8)) {
			if ($vide.eq("01")) {
				qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.ON);
			}
		} else {
			qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.OFF);
		}
		qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
		if (£Mub.£mu_£pds_1.£pdspr.gt(11)) {
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
		}
		qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.OFF);
		ççsssc.clear();
		// Without a document type, both 42 and 43 go on, so ctf2 checks the wiscen range with type
		// "TS BRG". With one, 42 goes on when attribute J/T01 of V5D is "1", and J/T02 then gives
		// ççsssc when read with 35 off.
		if ($tdoc.eq("")) {
			qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
		} else {
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval("TA");
			£Oav.£oavp1.eval("V5D");
			£Oav.£oavc1.eval($tdoc);
			£Oav.£oavat.eval("J/T01");
			£Oav.£oav();
			if (!qRPJ.qIN.get(35).b() && £Oav.£oavov.eq("1")) {
				qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
				£Oav.£oavat.eval("J/T02");
				£Oav.£oav();
				if (!qRPJ.qIN.get(35).b()) {
					ççsssc.eval(£Oav.£oavov);
				}
			}
		}
		qRPJ.qLabel(TAG.G9IMP1);
	}

	public void £przlet() {
		// The key is the trimmed £pdsnp, ".", and $tdoc; for example "ABC" and "A01" give
		// "ABC.A01".
		£G00.£g00da.£g00ts.eval(£Mub.£mu_£pds_1.£pdsnp.qTrim().s() + "." + $tdoc.s());
		u$mdvfu.eval("IN");
		u$mdv35.eval(RPJProgramSupport.Specials.OFF);
		// B£MDV9 with "IN" fills £mdvto, £mdvt3 and £mdvt4. Only when u$mdv35 does not come back
		// on are they checked, which also fills the four blocks.
		qRPJ.qCall("B\u00a3MDV9",
				new QData[]{u$mdvfu, u$mdvme, £G00.£g00da.£g00ts, £mdvto, £mdvt3, £mdvt4, u$mdv35},
				qRPJ.qIN.get(35));
		if (u$mdv35.ne(RPJProgramSupport.Specials.ON)) {
			ctf2();
			ctf3();
		}
	}

	/**
	 * Stores the selection under the same key that £przlet reads. It first calls B£MDV9 with
	 * "OUT", in mode "DEL" when $in90 is off and blank otherwise. It then calls £g00 with £g00re
	 * holding the four blocks, followed by SQL= and the trimmed query in quotes, for example
	 * SQL="T§TDOC="A01"".
	 */
	public void £przsav() {
		£G00.£g00da.£g00ts.eval(£Mub.£mu_£pds_1.£pdsnp.qTrim().s() + "." + $tdoc.s());
		£G00.£g00fu.eval("OUT");
		£G00.£g00me.eval(RPJProgramSupport.Specials.BLANKS);
		if ($in90.eq(RPJProgramSupport.Specials.OFF)) {
			£G00.£g00me.eval("DEL");
		}
		u$mdvfu.eval(£G00.£g00fu);
		u$mdvme.eval(£G00.£g00me);
		u$mdv35.eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qCall("B\u00a3MDV9",
				new QData[]{u$mdvfu, u$mdvme, £G00.£g00da.£g00ts, £mdvto, £mdvt3, £mdvt4, u$mdv35},
				qRPJ.qIN.get(35));
		// £g00ts was passed to B£MDV9 as a parameter, so it is built again before £g00 reads it.
		£G00.£g00da.£g00ts.eval(£Mub.£mu_£pds_1.£pdsnp.qTrim().s() + "." + $tdoc.s());
		£G00.£g00da.£g00re.eval($pado1.s() + $pado2.s() + $pado3.s() + $pado4.s()
				+ "SQL=\"" + £Mub.£przqs.qTrim().s() + "\"");
		£G00.£g00();
	}
}
