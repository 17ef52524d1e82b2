/*
 * Interactive program that lists what belongs to one travel code (c$cdvg) in one of five subfile
 * layouts, chosen by the type c$tipo, and carries out the options typed on the rows. _main reads
 * the entry parameters and validates the header through imp0, imp1 and gec1. It loads the active
 * layout with car1 to car5, then alternates emisfc and tes1 until F12. ges1, opzi and inte turn
 * row options into updates, windows or program calls. With indicator 91 on, the loaders send
 * records to JAXML2 instead of the screen. With job type "L", every screen operation goes through
 * £Uia instead of the display file.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.GM.gen.GMCOLL2L;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM1L;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIMCL;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0L;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM2L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0L;
import com.telbetix.erp.file.dspf.V5.gen.V5FUTRIV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G09;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3G44;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3IVG;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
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
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ZEROS;

/**
 * The whole program shares its state through the fields below and the indicator array qRPJ.qIN.
 * Methods talk to each other by setting indicators, for example 35 for not found or excluded, 60
 * for an error, 10 for an action taken, 91 for JAXML2 mode and 1 to 5 for the active layout. They
 * do not pass values or return them.
 */
@Program(name = "V5FUTRI")
public class V5FUTRI extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)

		@Overlay(position = 369)
		public QCharacter £key;
	}

	public static class DSRN01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)

		@Overlay(position = 397)
		public QBinary numrec;
	}

	/**
	 * Image of the SFP1 footer that is exchanged with £Uia under job type "L". p$valo carries the
	 * valuation total computed by car1 and car3. w$mesv carries the user message that tes1 loads
	 * at the end of each pass. Like the other images here, a one-byte field overlaid at position
	 * 2499 makes the structure reach that length.
	 */
	public static class ua3USFP1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 35)
		public QCharacter p$valo;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)

		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;
	}

	/**
	 * Image of one SFL2 row for the £Uia exchange. The fields with the 00 suffix mirror the hidden
	 * keys and option of £usfl1, so every £Uia call copies them in and back. s$riga is the
	 * 75-character text line built by riesf2. shtifa, shpafa and shcofa hold the invoice-to type,
	 * parameter and code that azcn passes to extr. shin41 and shin42 keep indicators 41 and 42
	 * with the row.
	 */
	public static class ua3USFL2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter shtipo00;
		@DataDef(length = 10)
		public QCharacter shpara00;
		@DataDef(length = 2)
		public QCharacter s$opzi00;
		@DataDef(length = 75)
		public QCharacter s$riga;
		@DataDef(length = 1)

		@Overlay(position = 2499)
		public QCharacter $uinzbfh02;
		@DataDef(length = 15)
		public QCharacter shcofa;
		@DataDef(length = 10)
		public QCharacter shpafa;
		@DataDef(length = 2)
		public QCharacter shtifa;
		@DataDef(length = 1)
		public QCharacter shin41;
		@DataDef(length = 1)
		public QCharacter shin42;
		@DataDef(length = 15)
		public QCharacter shcodi00;
	}

	public static class ua3UDUMMY extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 2499)

		public QCharacter $uinzbfh04;
	}

	/**
	 * Image of window WIN1, which ctfw1 uses to move documents to another travel. w$vgor and
	 * w£vgor hold the current travel code and its description. w$vgde is the destination typed by
	 * the user, checked with £Dec, and w£vgde is its decoded description. w$mes1 is the message
	 * line filled from £Dms after each attempt.
	 */
	public static class ua3UWIN1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter w$vgor;
		@DataDef(length = 35)
		public QCharacter w£vgor;
		@DataDef(length = 15)
		public QCharacter w$vgde;
		@DataDef(length = 35)
		public QCharacter w£vgde;
		@DataDef(length = 65)
		public QCharacter w$mes1;
		@DataDef(length = 1)

		@Overlay(position = 2499)
		public QCharacter $uinzbfh05;
	}

	public static class ua3UWIN2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter w$orig;
		@DataDef(length = 30)
		public QCharacter w£orig;
		@DataDef(length = 2)
		public QCharacter w$dest;
		@DataDef(length = 30)
		public QCharacter w£dest;
		@DataDef(length = 55)
		public QCharacter w$mes2;
		@DataDef(length = 1)

		@Overlay(position = 2499)
		public QCharacter $uinzbfh06;
	}

	/**
	 * Footer image for subfile 4. p4quan00 and p4volu00 carry the quantity and volume totals that
	 * riesf4 adds up row by row. w$mesv00 carries the shared message line, which emisfc copies
	 * from £usfp1 and back.
	 */
	public static class ua3USFP4 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 6)
		public QDecimal p4quan00;
		@DataDef(precision = 11, scale = 5)
		public QDecimal p4volu00;
		@DataDef(length = 76)
		public QCharacter w$mesv00;
		@DataDef(length = 1)

		@Overlay(position = 2499)
		public QCharacter $uinzbfh09;
	}

	/**
	 * Image of window WIN3, which ctfw3 uses to move a GMRRIM row. winrdm is the document number
	 * of the row being moved. wfnrdm is the destination document, typed by the user or set by dupp
	 * on F06. w$mes3 is the window's message line.
	 */
	public static class ua3UWIN3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter winrdm;
		@DataDef(length = 10)
		public QCharacter wfnrdm;
		@DataDef(length = 35)
		public QCharacter w$mes3;
		@DataDef(length = 1)

		@Overlay(position = 2499)
		public QCharacter $uinzbfh10;
	}

	/**
	 * Footer image for subfile 5. It carries only the shared message line, which emisfc copies
	 * from £usfp1 before the write and back after it.
	 */
	public static class ua3USFP5 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 76)

		public QCharacter w$mesv01;
		@DataDef(length = 1)

		@Overlay(position = 2499)
		public QCharacter $uinzbfh13;
	}

	/**
	 * Save area of 512 positions for £Fun.£fund1. extr, azbo, geopzi, gec1, ges1 and c_xml1 copy
	 * the function area here before filling it for a called program, and copy it back afterwards.
	 * This keeps the function data received at entry unchanged for the caller.
	 */
	public static class SFUND1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Save area for £Fun.£fund2, used in pairs with SFUND1 around the same calls.
	 */
	public static class SFUND2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Labels for qRPJ.qLabel and qRPJ.qJump. Most methods end with their G9... label, and
	 * mid-method jumps such as those in ctfw1, ctfw3 and azbo target that closing label. The S1...
	 * labels mark retry points: ctfw1 and ctfw3 jump back to S1CTW1 and S1CTW3 to show their
	 * window again.
	 */
	public enum TAG {
		G9GES1, G9INTE, G9DUPP, G9CARI, S1MAIN, G9CTP1, G9RIPE, G9GEC1, G9OPZI, G9CTTI, G9CTW3, G9CTW2, G9CTW1, G9AZCN,
		S1CTW1, S1CTW3, G9MAIN, G9AZRI, G9CTW4, S1GES1, G9EXTR, G9AZBO, G9TES1, G9AZDO, G9AZDM
	}

	/**
	 * Parameter block exchanged with V5FUTRIM in gesimp. The slots from position 1 to 74 hold the
	 * selection settings x$nsis to x$cods of £mdvto. gesimp fills them before the call and copies
	 * them back afterwards, except in RIC mode. The structure is declared 300 positions long.
	 */
	public static class MDVIMP extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter xxnsis;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter xxnsii;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter xxnsif;

		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter xxfunz;

		@DataDef(length = 10)
		@Overlay(position = 10)
		public QCharacter xxvalo;

		@DataDef(length = 10)
		@Overlay(position = 20)
		public QCharacter xxvado;

		@DataDef(length = 2)
		@Overlay(position = 30)
		public QCharacter xxv5gs;

		@DataDef(length = 5)
		@Overlay(position = 32)
		public QCharacter xxv5ge;

		@DataDef(length = 15)
		@Overlay(position = 37)
		public QCharacter xxptoc;

		@DataDef(length = 3)
		@Overlay(position = 52)
		public QCharacter xxnote;

		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter xxstat;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter xxtcds;

		@DataDef(length = 15)
		@Overlay(position = 60)
		public QCharacter xxcods;

	}

	/**
	 * Image of one SFL1 row. Types 1 and 5 share it. The visible columns run from s$opzi to
	 * s£ptoc, and the hidden keys shtipo, shpara and shcodi identify the row's object for decoding
	 * and options. The other subfile images copy their hidden keys and option from these fields
	 * before each £Uia call and back afterwards, so £usfl1 stays the working copy that opzi, ges1
	 * and inte read.
	 */
	public static class ua3USFL1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter shtipo;

		@DataDef(length = 10)
		public QCharacter shpara;

		@DataDef(length = 2)
		public QCharacter s$opzi;

		@DataDef(length = 10)
		public QCharacter s$nrdm;

		@DataDef(length = 2)
		public QCharacter s$stat;

		@DataDef(length = 2)
		public QCharacter s$prio;

		@DataDef(length = 1)
		public QCharacter s$note;

		@DataDef(length = 13)
		public QCharacter s$libe;

		@DataDef(length = 6)
		public QCharacter s$ptoc;

		@DataDef(length = 35)
		public QCharacter s$valo;

		@DataDef(length = 25)
		public QCharacter s£fatt;

		@DataDef(length = 25)
		public QCharacter s£dest;

		@DataDef(length = 25)
		public QCharacter s£ptoc;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter reservedFiller;

		@DataDef(length = 15)
		public QCharacter shcodi;

	}

	/**
	 * Image of the SFC1 control record. Besides the cursor, the record number and the totals, it
	 * holds header fields that the rest of the program reads directly. These are c$cdvg (travel
	 * code), c$tivg (travel type), c$opzi (header option), c$funz and c£funz (function and its
	 * description), c$valo and c$libe (valuation and caption), and shmode, which emisfc turns into
	 * indicator 40.
	 */
	public static class ua3USFC1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal cur00;

		@DataDef(precision = 4)
		public QDecimal rrn0100;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 1)
		public QCharacter c$funz;

		@DataDef(precision = 11, scale = 2)
		public QDecimal c$pelo00;

		@DataDef(precision = 11, scale = 2)
		public QDecimal c$pene00;

		@DataDef(length = 2)
		public QCharacter c$opzi;

		@DataDef(length = 3)
		public QCharacter c$tivg;

		@DataDef(precision = 8, scale = 3)
		public QDecimal c$volu00;

		@DataDef(precision = 7)
		public QDecimal c$ncol00;

		@DataDef(length = 15)
		public QCharacter c$cdvg;

		@DataDef(length = 35)
		public QCharacter c$devg;

		@DataDef(length = 1)
		public QCharacter c$tipo00;

		@DataDef(length = 13)
		public QCharacter c$libe;

		@DataDef(length = 35)
		public QCharacter c$valo;

		@DataDef(length = 25)
		public QCharacter c£funz;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter reservedFiller00;

		@DataDef(length = 1)
		public QCharacter shmode;

	}

	/**
	 * Control image for subfile 2. It holds the same header fields as ua3USFC1 with a 00 suffix,
	 * but c$riga replaces the valuation fields. c$riga carries the caption line that ctti builds
	 * from txt.
	 */
	public static class ua3USFC2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal cu200;

		@DataDef(precision = 4)
		public QDecimal rrn0200;

		@DataDef(length = 15)
		public QCharacter £rasdi01;

		@DataDef(length = 1)
		public QCharacter c$funz00;

		@DataDef(precision = 11, scale = 2)
		public QDecimal c$pelo01;

		@DataDef(precision = 11, scale = 2)
		public QDecimal c$pene01;

		@DataDef(length = 2)
		public QCharacter c$opzi00;

		@DataDef(length = 3)
		public QCharacter c$tivg00;

		@DataDef(precision = 8, scale = 3)
		public QDecimal c$volu01;

		@DataDef(precision = 7)
		public QDecimal c$ncol01;

		@DataDef(length = 15)
		public QCharacter c$cdvg00;

		@DataDef(length = 35)
		public QCharacter c$devg00;

		@DataDef(length = 1)
		public QCharacter c$tipo01;

		@DataDef(length = 75)
		public QCharacter c$riga;

		@DataDef(length = 25)
		public QCharacter c£funz00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter reservedFiller03;

		@DataDef(length = 1)
		public QCharacter shmode00;

	}

	/**
	 * Image of one SFL4 row built by riesf4. s4nrdm is the document number, prefixed on a
	 * document's first row. s4arti and s£arti are the article and its description, and s4ndoc is
	 * the document and row reference. The row also carries the date, quantity, residual and volume
	 * columns, and shin43, which keeps indicator 43. The hidden shridm, shiddm and shnrec are what
	 * the row options in azri, cari and ctfw4 key on.
	 */
	public static class ua3USFL4 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter shtipo01;

		@DataDef(length = 10)
		public QCharacter shpara01;

		@DataDef(length = 2)
		public QCharacter s$opzi01;

		@DataDef(length = 11)
		public QCharacter s4nrdm;

		@DataDef(length = 15)
		public QCharacter s4arti;

		@DataDef(length = 35)
		public QCharacter s£arti;

		@DataDef(length = 14)
		public QCharacter s4ndoc;

		@DataDef(length = 3)
		public QCharacter s4trig;

		@DataDef(length = 1)
		public QCharacter s$note00;

		@DataDef(precision = 6)
		public QDecimal s4dtcc00;

		@DataDef(precision = 6)
		public QDecimal s4quan00;

		@DataDef(precision = 6)
		public QDecimal s4resi00;

		@DataDef(precision = 10, scale = 4)
		public QDecimal s4volu00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter reservedFiller07;

		@DataDef(length = 1)
		public QCharacter shin43;

		@DataDef(precision = 4)
		public QDecimal shridm00;

		@DataDef(precision = 9)
		public QDecimal shiddm00;

		@DataDef(precision = 9)
		public QDecimal shnrec00;

		@DataDef(length = 10)
		public QCharacter s$nrdm00;

		@DataDef(length = 15)
		public QCharacter shcodi01;

	}

	/**
	 * Control image for subfile 4. It holds the header fields of ua3USFC1 with a 01 suffix and has
	 * no valuation fields.
	 */
	public static class ua3USFC4 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal cu400;

		@DataDef(precision = 4)
		public QDecimal rrn0400;

		@DataDef(length = 15)
		public QCharacter £rasdi02;

		@DataDef(length = 1)
		public QCharacter c$funz01;

		@DataDef(precision = 11, scale = 2)
		public QDecimal c$pelo02;

		@DataDef(precision = 11, scale = 2)
		public QDecimal c$pene02;

		@DataDef(length = 2)
		public QCharacter c$opzi01;

		@DataDef(length = 3)
		public QCharacter c$tivg01;

		@DataDef(precision = 8, scale = 3)
		public QDecimal c$volu02;

		@DataDef(precision = 7)
		public QDecimal c$ncol02;

		@DataDef(length = 15)
		public QCharacter c$cdvg01;

		@DataDef(length = 35)
		public QCharacter c$devg01;

		@DataDef(length = 1)
		public QCharacter c$tipo02;

		@DataDef(length = 25)
		public QCharacter c£funz01;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter reservedFiller08;

		@DataDef(length = 1)
		public QCharacter shmode01;

	}

	/**
	 * Image of one SFL5 row built by riesf5. It holds three code and description pairs (s5codf,
	 * s5cdcl and s5cods) and the combined reference s5cord. The hidden type codes shtdor, shtcdc
	 * and shtcdf are read by azbo, together with shtcds.
	 */
	public static class ua3USFL5 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter shtipo02;

		@DataDef(length = 10)
		public QCharacter shpara02;

		@DataDef(length = 2)
		public QCharacter s$opzi02;

		@DataDef(length = 15)
		public QCharacter s5codf;

		@DataDef(length = 25)
		public QCharacter s£codf;

		@DataDef(length = 15)
		public QCharacter s5cdcl;

		@DataDef(length = 25)
		public QCharacter s£cdcl;

		@DataDef(length = 15)
		public QCharacter s5cods;

		@DataDef(length = 25)
		public QCharacter s£cods;

		@DataDef(length = 20)
		public QCharacter s5cord;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter reservedFiller11;

		@DataDef(length = 3)
		public QCharacter shtdor;

		@DataDef(length = 3)
		public QCharacter shtcds;

		@DataDef(length = 3)
		public QCharacter shtcdc;

		@DataDef(length = 3)
		public QCharacter shtcdf;

		@DataDef(precision = 9)
		public QDecimal shiddm01;

		@DataDef(length = 15)
		public QCharacter shcodi02;

	}

	/**
	 * Control image for subfile 5, with the same layout as ua3USFC4 and a 02 suffix.
	 */
	public static class ua3USFC5 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal cu500;

		@DataDef(precision = 4)
		public QDecimal rrn0500;

		@DataDef(length = 15)
		public QCharacter £rasdi03;

		@DataDef(length = 1)
		public QCharacter c$funz02;

		@DataDef(precision = 11, scale = 2)
		public QDecimal c$pelo03;

		@DataDef(precision = 11, scale = 2)
		public QDecimal c$pene03;

		@DataDef(length = 2)
		public QCharacter c$opzi02;

		@DataDef(length = 3)
		public QCharacter c$tivg02;

		@DataDef(precision = 8, scale = 3)
		public QDecimal c$volu03;

		@DataDef(precision = 7)
		public QDecimal c$ncol03;

		@DataDef(length = 15)
		public QCharacter c$cdvg02;

		@DataDef(length = 35)
		public QCharacter c$devg02;

		@DataDef(length = 1)
		public QCharacter c$tipo03;

		@DataDef(length = 25)
		public QCharacter c£funz02;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter reservedFiller12;

		@DataDef(length = 1)
		public QCharacter shmode02;

	}

	/**
	 * Layout of £mdvto. c$tipo at position 11 is the display type 1 to 5. x$nsis to x$cods at
	 * positions 12 to 86 are the settings V5FUTRIM maintains. The code reads several of them:
	 * x$funz (the function that decides which options are valid), x$valo and x$vado (valuation
	 * templates for £G37), x$ptoc, x$stat, x$tcds and x$cods (filters applied by ctp1), x$note
	 * (note type for rows) and x$v5gs and x$v5ge (function and method given to V5AT10A).
	 */
	public static class ua3MU_V5FUTRI_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter c$tipo;

		@DataDef(length = 2)
		@Overlay(position = 12)
		public QCharacter x$nsis;

		@DataDef(length = 3)
		@Overlay(position = 14)
		public QCharacter x$nsii;

		@DataDef(length = 3)
		@Overlay(position = 17)
		public QCharacter x$nsif;

		@DataDef(length = 1)
		@Overlay(position = 20)
		public QCharacter x$funz;

		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter x$valo;

		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter x$vado;

		@DataDef(length = 2)
		@Overlay(position = 41)
		public QCharacter x$v5gs;

		@DataDef(length = 5)
		@Overlay(position = 43)
		public QCharacter x$v5ge;

		@DataDef(length = 15)
		@Overlay(position = 48)
		public QCharacter x$ptoc;

		@DataDef(length = 4)
		@Overlay(position = 63)
		public QCharacter x$note;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter x$stat;

		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter x$tcds;

		@DataDef(length = 15)
		@Overlay(position = 72)
		public QCharacter x$cods;

	}

  // Data Structure definitions
  public static class BRE$DS extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 1)
	@Overlay(position = 1)
	public QCharacter t$brei;

	@DataDef(length = 2)
	@Overlay(position = 2)
	public QCharacter t$grup;

	@DataDef(length = 3)
	@Overlay(position = 4)
	public QCharacter t$tcsp;

	/**
	 * BRE$DS is a row of the BRE table, copied from £Rites.£ritli after a lookup keyed by an
	 * entity parameter. riesf1, riesf2, azdm and azri read t$tcfa as the parameter that goes with
	 * the invoice-to code, both for its description and for extraction.
	 */
	@DataDef(length = 3)
	@Overlay(position = 7)
	public QCharacter t$tcfa;

	@DataDef(length = 3)
	@Overlay(position = 10)
	public QCharacter t$tcve;

	@DataDef(length = 5)
	@Overlay(position = 13)
	public QCharacter t$coll;

	@DataDef(length = 2)
	@Overlay(position = 18)
	public QCharacter t$tlis;

	@DataDef(length = 5)
	@Overlay(position = 20)
	public QCharacter t$tcon;

	@DataDef(length = 1)
	@Overlay(position = 35)
	public QCharacter t$brep;

	/**
	 * riesf2 copies t$bren into the note type £nttco when the entity type changes. When £nttco
	 * ends up blank, the note type falls back to CN.
	 */
	@DataDef(length = 3)
	@Overlay(position = 36)
	public QCharacter t$bren;

	@DataDef(length = 2)
	@Overlay(position = 39)
	public QCharacter t$bref;

	@DataDef(length = 3)
	@Overlay(position = 43)
	public QCharacter t$bree;

	@DataDef(length = 2)
	@Overlay(position = 46)
	public QCharacter t$brea;

	@DataDef(length = 3)
	@Overlay(position = 48)
	public QCharacter t$breb;

	@DataDef(length = 1)
	@Overlay(position = 51)
	public QCharacter t$bred;

	@DataDef(length = 3)
	@Overlay(position = 52)
	public QCharacter t$brez;

	@DataDef(length = 2)
	@Overlay(position = 55)
	public QCharacter t$brel;

	@DataDef(length = 1)
	@Overlay(position = 57)
	public QCharacter t$brem;

	@DataDef(length = 3)
	@Overlay(position = 58)
	public QCharacter t$brec;

	@DataDef(length = 3)
	@Overlay(position = 61)
	public QCharacter t$breg;

	@DataDef(length = 1)
	@Overlay(position = 64)
	public QCharacter t$breh;

	@DataDef(length = 1)
	@Overlay(position = 65)
	public QCharacter t$brej;

	@DataDef(length = 1)
	@Overlay(position = 66)
	public QCharacter t$brek;

	@DataDef(length = 2)
	@Overlay(position = 67)
	public QCharacter t$breo;

	@DataDef(length = 1)
	@Overlay(position = 69)
	public QCharacter t$brer;

	@DataDef(length = 1)
	@Overlay(position = 70)
	public QCharacter t$breu;

	@DataDef(length = 1)
	@Overlay(position = 71)
	public QCharacter t$bres;

	@DataDef(length = 1)
	@Overlay(position = 72)
	public QCharacter t$bret;

	@DataDef(length = 1)
	@Overlay(position = 73)
	public QCharacter t$brev;

	@DataDef(length = 1)
	@Overlay(position = 74)
	public QCharacter t$brew;

	@DataDef(length = 1)
	@Overlay(position = 75)
	public QCharacter t$brey;

	@DataDef(length = 1)
	@Overlay(position = 76)
	public QCharacter t$brex;

	@DataDef(length = 1)
	@Overlay(position = 77)
	public QCharacter t1brea;

	@DataDef(length = 2)
	@Overlay(position = 78)
	public QCharacter t1breb;

  }

  /**
   * Row of the V5T table, keyed by the travel type c$tivg and read in gec1. t$v5te is the document
   * type whose documents car3, riesf3, repo and F20 work on. A blank value disables those document
   * reads. t$v5tn is the status type that exit passes to £Sag, with VG used when it is blank.
   */
  public static class V5T$DS extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 2)
	@Overlay(position = 1)
	public QCharacter t$v5ta;

	@DataDef(length = 2)
	@Overlay(position = 3)
	public QCharacter t$v5tc;

	@DataDef(length = 10)
	@Overlay(position = 5)
	public QCharacter t$v5td;

	@DataDef(length = 3)
	@Overlay(position = 15)
	public QCharacter t$v5tf;

	@DataDef(length = 3)
	@Overlay(position = 18)
	public QCharacter t$v5th;

	@DataDef(length = 1)
	@Overlay(position = 21)
	public QCharacter t$v5ti;

	@DataDef(length = 3)
	@Overlay(position = 22)
	public QCharacter t$v5tj;

	@DataDef(length = 2)
	@Overlay(position = 25)
	public QCharacter t$v5tk;

	@DataDef(length = 3)
	@Overlay(position = 27)
	public QCharacter t$v5tl;

	@DataDef(length = 6)
	@Overlay(position = 30)
	public QCharacter t$v5tm;

	@DataDef(length = 3)
	@Overlay(position = 36)
	public QCharacter t$v5tn;

	@DataDef(length = 6)
	@Overlay(position = 39)
	public QCharacter t$v5to;

	@DataDef(length = 6)
	@Overlay(position = 45)
	public QCharacter t$v5tb;

	@DataDef(length = 3)
	@Overlay(position = 51)
	public QCharacter t$v5te;

	@DataDef(length = 2)
	@Overlay(position = 54)
	public QCharacter t$v5tp;

	@DataDef(length = 10)
	@Overlay(position = 56)
	public QCharacter t$v5tq;

	@DataDef(length = 1)
	@Overlay(position = 66)
	public QCharacter t$v5tr;

  }

  /**
   * Row of the V5D table, keyed by t$v5te and read in gec1 only when that type is set. t$v5dr is
   * the status type that opzi and ctfw2 pass to £Sag for type 5 documents, in place of the DM used
   * for type 1.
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
   * Row of the GM1 table, read with key "*" in £inizi. When the four-digit t$gm1e is greater than
   * zero it becomes the row step pasrim that cari adds to the last row number. Otherwise the step
   * is 1.
   */
  public static class GM1$DS extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 6)
	@Overlay(position = 1)
	public QCharacter t$gm1n;

	@DataDef(length = 6)
	@Overlay(position = 7)
	public QCharacter t$gm1c;

	@DataDef(length = 3)
	@Overlay(position = 13)
	public QCharacter t$gm1a;

	@DataDef(length = 3)
	@Overlay(position = 16)
	public QCharacter t$gm1t;

	@DataDef(length = 3)
	@Overlay(position = 19)
	public QCharacter t$gm1s;

	@DataDef(length = 3)
	@Overlay(position = 22)
	public QCharacter t$gm1b;

	@DataDef(length = 6)
	@Overlay(position = 26)
	public QCharacter t$gm1d;

	@DataDef(precision = 4)
	@Overlay(position = 32)
	public QDecimal t$gm1e;

	@DataDef(length = 2)
	@Overlay(position = 36)
	public QCharacter t$gm1f;

	@DataDef(length = 10)
	@Overlay(position = 38)
	public QCharacter t$gm1g;

	@DataDef(length = 1)
	@Overlay(position = 48)
	public QCharacter t$gm1h;

	@DataDef(length = 1)
	@Overlay(position = 49)
	public QCharacter t$gm1i;

	@DataDef(length = 1)
	@Overlay(position = 50)
	public QCharacter t$gm1j;

	@DataDef(length = 1)
	@Overlay(position = 51)
	public QCharacter t$gm1k;

	@DataDef(length = 1)
	@Overlay(position = 52)
	public QCharacter t$gm1m;

	@DataDef(length = 1)
	@Overlay(position = 53)
	public QCharacter t$gm1o;

	@DataDef(length = 3)
	@Overlay(position = 54)
	public QCharacter t$gm1p;

	@DataDef(length = 1)
	@Overlay(position = 57)
	public QCharacter t$gm1q;

	@DataDef(length = 3)
	@Overlay(position = 58)
	public QCharacter t$gm1r;

	@DataDef(length = 1)
	@Overlay(position = 61)
	public QCharacter t$gm1u;

	@DataDef(length = 1)
	@Overlay(position = 62)
	public QCharacter t$gm1v;

	@DataDef(length = 1)
	@Overlay(position = 63)
	public QCharacter t$gm1z;

	@DataDef(length = 5)
	@Overlay(position = 64)
	public QCharacter t$gm1x;

	@DataDef(length = 3)
	@Overlay(position = 69)
	public QCharacter t$gm1l;

	@DataDef(length = 1)
	@Overlay(position = 72)
	public QCharacter t$gm1$;

	@DataDef(length = 10)
	@Overlay(position = 73)
	public QCharacter t$gm1w;

	@DataDef(length = 1)
	@Overlay(position = 83)
	public QCharacter t$gm1y;

	@DataDef(length = 1)
	@Overlay(position = 84)
	public QCharacter t1gm1a;

	@DataDef(length = 1)
	@Overlay(position = 85)
	public QCharacter t1gm1b;

  }

  /**
   * Row of the GMO table, keyed by a document type t£tidm. riesf1 takes t$gmoi as the note type,
   * falling back to DM. car5 takes t$gmoh as the row-type key ççtirm. dupp takes t$gmon as the
   * numbering key handed to £Crn.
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
   * Row of the V55 table, keyed by the subfile-5 document type shtdor. azbo passes t$v55d and
   * t$v55e as the function and method of its V5AT10A call.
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
   * Row of the GM2 table, read with key "*" in £inizi. t$gm2r sets indicator 30 in imp1, which
   * chooses the quantity pair in riesf4. A non-blank t$gm2o turns on indicator 46 and completes
   * the F19 program name. A t$gm2m of "1" makes ctfw1 carry the document's rows along to the new
   * travel.
   */
  public static class GM2$DS extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 3)
	@Overlay(position = 1)
	public QCharacter t$gm2a;

	@DataDef(length = 3)
	@Overlay(position = 4)
	public QCharacter t$gm2b;

	@DataDef(length = 2)
	@Overlay(position = 7)
	public QCharacter t$gm2c;

	@DataDef(length = 2)
	@Overlay(position = 9)
	public QCharacter t$gm2d;

	@DataDef(length = 10)
	@Overlay(position = 11)
	public QCharacter t$gm2e;

	@DataDef(length = 1)
	@Overlay(position = 21)
	public QCharacter t$gm2f;

	@DataDef(length = 2)
	@Overlay(position = 22)
	public QCharacter t$gm2g;

	@DataDef(length = 1)
	@Overlay(position = 24)
	public QCharacter t$gm2h;

	@DataDef(length = 1)
	@Overlay(position = 25)
	public QCharacter t$gm2i;

	@DataDef(length = 1)
	@Overlay(position = 26)
	public QCharacter t$gm2l;

	@DataDef(length = 1)
	@Overlay(position = 27)
	public QCharacter t$gm2m;

	@DataDef(length = 2)
	@Overlay(position = 28)
	public QCharacter t$gm2n;

	@DataDef(length = 1)
	@Overlay(position = 30)
	public QCharacter t$gm2o;

	@DataDef(length = 1)
	@Overlay(position = 31)
	public QCharacter t$gm2p;

	@DataDef(length = 1)
	@Overlay(position = 32)
	public QCharacter t$gm2q;

	@DataDef(length = 1)
	@Overlay(position = 33)
	public QCharacter t$gm2r;

	@DataDef(length = 10)
	@Overlay(position = 34)
	public QCharacter t$gm2s;

	@DataDef(length = 1)
	@Overlay(position = 44)
	public QCharacter t$gm2t;

	@DataDef(length = 1)
	@Overlay(position = 45)
	public QCharacter t$gm2u;

	@DataDef(length = 1)
	@Overlay(position = 46)
	public QCharacter t$gm2v;

  }

  // Row of 52 characters overlaid by its sub-fields
  public static class DsrigaDs extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 52)
	@Overlay(position = 1)
	public QCharacter dsriga;

	/**
	 * The invoice-to code comes first and the entity code dscodi sits at position 28. After car2
	 * sorts cli, rows with the same invoice-to are therefore adjacent, and car2 compares positions
	 * 1-15 and 28-42 with the previous row to detect a new entry.
	 */
	@DataDef(length = 15)
	@Overlay(position = 1)
	public QCharacter dsfatt;

	@DataDef(length = 2)
	@Overlay(position = 16)
	public QCharacter dstipo;

	@DataDef(length = 10)
	@Overlay(position = 18)
	public QCharacter dspara;

	@DataDef(length = 15)
	@Overlay(position = 28)
	public QCharacter dscodi;

	@DataDef(length = 10)
	@Overlay(position = 43)
	public QCharacter dsnrdm;

  }

  // Row of 75 characters overlaid by its sub-fields
  public static class XxrigaDs extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 75)
	@Overlay(position = 1)
	public QCharacter xxriga;

	/**
	 * riesf2 fills xxcodi with the invoice-to and entity codes joined by a slash, and the next
	 * slots with the description, place and postal fields returned by £Ifcon. It then moves the
	 * whole 75-character xxriga into s$riga as the header line of an entry.
	 */
	@DataDef(length = 15)
	@Overlay(position = 1)
	public QCharacter xxcodi;

	@DataDef(length = 25)
	@Overlay(position = 16)
	public QCharacter xxdesc;

	@DataDef(length = 20)
	@Overlay(position = 41)
	public QCharacter xxloca;

	@DataDef(length = 6)
	@Overlay(position = 61)
	public QCharacter xxcapa;

	@DataDef(length = 2)
	@Overlay(position = 67)
	public QCharacter xxprov;

	@DataDef(length = 6)
	@Overlay(position = 69)
	public QCharacter xxnazi;

  }

  // Row of 75 characters overlaid by its sub-fields
  public static class YyrigaDs extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 75)
	@Overlay(position = 1)
	public QCharacter yyriga;

	/**
	 * ctti fills these slots with the captions txt 1 to 6, so the subfile-2 caption line uses the
	 * same columns as the XxrigaDs lines written under it.
	 */
	@DataDef(length = 15)
	@Overlay(position = 1)
	public QCharacter yycodi;

	@DataDef(length = 25)
	@Overlay(position = 16)
	public QCharacter yydesc;

	@DataDef(length = 20)
	@Overlay(position = 41)
	public QCharacter yyloca;

	@DataDef(length = 6)
	@Overlay(position = 61)
	public QCharacter yycapa;

	@DataDef(length = 2)
	@Overlay(position = 67)
	public QCharacter yyprov;

	@DataDef(length = 6)
	@Overlay(position = 69)
	public QCharacter yynazi;

  }

	/**
	 * Framework services. qRPJ owns the indicator array qIN, labels, jumps and program calls. qDSP
	 * exposes qINKB, which £nav checks before calling B£NAV0.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	/* injected modules */
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3G08 £G08;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3G37 £G37;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3TNU £Tnu;
	@Inject
	private ua3V5Q £V5q;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3DEC £Dec;
	/**
	 * Under job type "L" (£Mub.£inzds.£inzjt) every screen operation goes through £Uia. The caller
	 * fills £uiaks (subfile and control names), £uiaid (record name), £uiatf (kind C, S, R or W),
	 * £uiad1 (the record image), £uiaop (WRITE, CLEAR, EXFMT, CHAIN, UPDATE or UPDATE_N) and
	 * £uianr. It then calls £uia() and copies £uiad1 and £uianr back. CHAIN also returns the
	 * not-found flag in £uiaef.
	 */
	@Inject
	private ua3UIA £Uia;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3G44 £G44;
	@Inject
	private ua3ATR £Atr;
	@Inject
	private ua3CTXT £Ctxt;
	@Inject
	private ua3IFCON £Ifcon;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3IVG £Ivg;
	@Inject
	private ua3SAG £Sag;
	@Inject
	private ua3IFART £Ifart;
	@Inject
	private ua3NST £Nst;
	@Inject
	private ua3G09 £G09;
	@Inject
	private ua3CRN £Crn;
	@Inject
	private ua3G54 £G54;

	/* injected data files */
	protected transient QKSDataSet<V5TDOC0L> v5tdocl;
	/**
	 * V5TDOC read by (document type, travel code) in car3 and repo. v5tdocl, keyed by type and
	 * number, serves the single-document chains and updates in riesf5, azdo, ctfw1 and ctfw2.
	 */
	protected transient QKSDataSet<V5TDOC8L> v5tdocr;
	/**
	 * Document rows, chained by (type, number, row) in riesf4 and riesf5. The row number comes
	 * from r£usr1 through ££nrig. On a miss the record buffer is cleared.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	/**
	 * GMRRIM by record number. It is chained with shnrec for the delete in azri, the renumbering
	 * in cari and the GMRM10D call in ctfw4.
	 */
	protected transient QRRDataSet<GMRRIM0F> gmrrimf;
	/**
	 * GMRRIM read by (row type ççtirm, travel code) in car5.
	 */
	protected transient QKSDataSet<GMRRIMCL> gmrrimc;
	/**
	 * GMRRIM by document number. car4 lists a document's rows, ctfw1 rewrites their r£cod1, and
	 * cari finds the last row through setgt and readpe. Its information area feeds dsrn01.
	 */
	@FileDef(info = "dsrn01")
	protected transient QKSDataSet<GMRRIM1L> gmrrimr;
	/**
	 * Document headers by (VG, blank, travel code). car1, car2, car4, car5 and exit read the
	 * travel's documents through this file.
	 */
	protected transient QKSDataSet<GMTRIM2L> gmtrimr;
	/**
	 * Document headers by number, used for single chains in the row options. Chains that pass
	 * false as the last argument are reads before an extraction; the others precede
	 * gmtrim0.update.
	 */
	protected transient QKSDataSet<GMTRIM0L> gmtrim0;
	/**
	 * Used only by dupp to write the duplicated header.
	 */
	protected transient QKSDataSet<GMTRIM0F> gmtrimf;
	/**
	 * Opened on demand (userOpen) only by exit, which chains the travel record, updates it and
	 * closes the file again.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TRIP0L> v5tripr;
	/**
	 * Rows keyed by (zçtido, zçnrdo) that ctfw1 rewrites with the destination travel in zçnrdd.
	 */
	protected transient QKSDataSet<GMCOLL2L> gmcollr;

	/* injected screen files */

	@FileDef(info = "dssf01", userOpen = true)
	protected QDisplay<V5FUTRIV> v5futriv;

	/* Constants */
	/** ERP - Constant field £u13mb */
	@DataDef(length = 10, value = "V5FUTRI   ")
	private QCharacter £u13mb;
	/** ERP - Constant field £u13fi */
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;
	/** ERP - Constant field txt */
	@DataDef(dimension = 6, length = 30, values = { "Intes./Spediz.", "Descrizione", "Localit\u00e0", "C.A.P.", "Pr.",
			"Naz." })
	private QArray<QCharacter> txt;
	/**
	 * Sort buffer of 99 rows of 52 characters used by car2. All slots are first set to HIVAL and
	 * then filled with DsrigaDs images. After cli.sorta the filled rows come first, and the scan
	 * stops at the first HIVAL slot.
	 */
	@DataDef(dimension = 99, length = 52)
	private QArray<QCharacter> cli;
	/** ERP - Constant field msg */
	@DataDef(dimension = 10, length = 30, values = { "Opzione non valida", "Intes./Spedi.", "Ente/N\u00b0Bolla" })
	private QArray<QCharacter> msg;
	/** ERP - Constant field key */
	@DataDef(dimension = 24, length = 80, values = { "F02=Navigazione", "F04=Decodifica", "F05=Rivisualizzazione",
			"F06=Estrazione interattiva", "F08=Altri  Dati", "F09=Impostazione Rapide", "F10=Ripristino Viaggio",
			"F12=Ritorno", "F15=Ripetizione Opzione", "F17=Impostazioni", "F18=Stampa Documenti Viaggio",
			"F19=Scarico Terzisti", "F20=Stampa Bolle Massa", "F21=Stampa Fatture Massa", "F22=Vis.Messaggi/Oggetti" })
	private QArray<QCharacter> key;

	/* Standard variables */
	private DSSF01 dssf01;
	private DSRN01 dsrn01;

	/* External data structures */
	@DataDef(length = 300, initialized = true)
	private MDVIMP mdvimp;
	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;
	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;
	@DataDef(initialized = true)
	private ua3USFP1 £usfp1;
	@DataDef(initialized = true)
	private ua3USFL2 £usfl2;
	@DataDef(initialized = true)
	private ua3USFC2 £usfc2;
	@DataDef(initialized = true)
	private ua3UDUMMY £udummy;
	@DataDef(initialized = true)
	private ua3UWIN1 £uwin1;
	@DataDef(initialized = true)
	private ua3UWIN2 £uwin2;
	@DataDef(initialized = true)
	private ua3USFL4 £usfl4;
	@DataDef(initialized = true)
	private ua3USFC4 £usfc4;
	@DataDef(initialized = true)
	private ua3USFP4 £usfp4;
	@DataDef(initialized = true)
	private ua3UWIN3 £uwin3;
	@DataDef(initialized = true)
	private ua3USFL5 £usfl5;
	@DataDef(initialized = true)
	private ua3USFC5 £usfc5;
	@DataDef(initialized = true)
	private ua3USFP5 £usfp5;

	/* Local data structures */
	@Overlay(name = "£mdvto")
	private ua3MU_V5FUTRI_1 £mu_v5futri_1;
	@DataDef(length = 512)
	private SFUND1 sfund1;
	@DataDef(length = 512)
	private SFUND2 sfund2;
	@DataDef(length = 100)
	private BRE$DS bre$ds;
	private V5T$DS v5t$ds;
	@DataDef(length = 100)
	private V5D$DS v5d$ds;
	@DataDef(length = 100)
	private GM1$DS gm1$ds;
	@DataDef(length = 100)
	private GMO$DS gmo$ds;
	@DataDef(length = 100)
	private V55$DS v55$ds;
	@DataDef(length = 100)
	private GM2$DS gm2$ds;

	private V5TRIP0F v5trip;
	private BRENTI0F brenti;
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	private GMTRIM0F gmtrim;
	private GMRRIM0F gmrrim;
	/**
	 * gec1 saves v5trip here before calling £Ivg, reads v$live, v$dppa and v$tivg from the record
	 * the call leaves, and then moves the copy back.
	 */
	@DataDef(length = 642)
	private QCharacter savds;
	/**
	 * Working rows for subfile 2. This DsrigaDs image is filled by car2 through the overlay muDs2
	 * and read by riesf2. The XxrigaDs and YyrigaDs lines below are the entry and caption lines of
	 * riesf2 and ctti.
	 */
	private DsrigaDs £mu_v5futri_2;
	private XxrigaDs £mu_v5futri_3;
	private YyrigaDs £mu_v5futri_4;
	@DataDef(length = 10)
	private QCharacter £mu_v5futri_goto;
	/**
	 * Second key passed to JAXML2 by c_xml1. imp0 sets it from £funk6 when the call arrives with
	 * LOC.
	 */
	@DataDef(length = 15)
	private QCharacter xxcoda;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_5;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_6;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_7;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_8;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_9;
	/**
	 * File name that c_xml1 passes to JAXML2. Each loader sets it before inz_loo: GMTRIM0F for
	 * car1, BRENTI0F for car2, V5TDOC0F for car3 and GMRRIM0F for car4 and car5.
	 */
	@DataDef(length = 10)
	private QCharacter xxfile;
	@DataDef(length = 10)
	private QCharacter xxsche;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_10;
	@DataDef(packed = true, precision = 3)
	private QDecimal xx;
	@DataDef(packed = true, precision = 3)
	private QDecimal $x;
	/**
	 * Invoice-to and entity codes of the previous row in car2's control-break scan. Both start
	 * blank, so the first sorted row always opens an entry.
	 */
	@DataDef(length = 15)
	private QCharacter olcdcl;
	@DataDef(length = 15)
	private QCharacter olfatt;
	@DataDef(length = 15)
	private QCharacter aa1015;
	@DataDef(length = 15)
	private QCharacter aa2015;
	@DataDef(length = 15)
	private QCharacter fattur;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_11;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_12;
	/**
	 * car4 sets this to X before the first GMRRIM row of each document and blanks it after every
	 * row. riesf4 therefore prefixes £Atr.£atrsh only on the first row of each document.
	 */
	@DataDef(length = 1)
	private QCharacter inizio;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_13;
	/**
	 * Group key of the previous row in car5: document type and the three codes. A row produces a
	 * subfile entry only when one of the four differs.
	 */
	@DataDef(length = 3)
	private QCharacter o£tdoc;
	@DataDef(length = 15)
	private QCharacter o£cod2;
	@DataDef(length = 15)
	private QCharacter o£cod3;
	@DataDef(length = 15)
	private QCharacter o£cod4;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_14;
	/**
	 * Caches for riesf1. The BRE lookup runs again only when t£pa01 changes, and the GMO lookup
	 * only when t£tidm changes. car1 blanks both before each load, so the first header always
	 * triggers both lookups.
	 */
	@DataDef(length = 10)
	private QCharacter olpa01;
	@DataDef(length = 3)
	private QCharacter oltidm;
	/**
	 * Last entity type seen by riesf2. imp1 sets it to HIVAL, so the first row always differs and
	 * refreshes the note type £nttco from BRE.
	 */
	@DataDef(length = 10)
	private QCharacter oltipo;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_15;
	@DataDef(length = 5)
	private QCharacter aaa005;
	@DataDef(packed = true, precision = 1)
	private QDecimal $i;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_16;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_17;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_18;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_19;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_20;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_21;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_22;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_23;
	/**
	 * Entity type, entity code and document number given to extr as objects 1 and 2. azdm, azcn,
	 * azdo and azri fill them, and F06 blanks all three so only the travel is passed.
	 */
	@DataDef(length = 3)
	private QCharacter u$tien;
	@DataDef(length = 15)
	private QCharacter u$coen;
	@DataDef(length = 10)
	private QCharacter u$nrdm;
	/**
	 * Parameters of the F19 call: the travel code, the literal FOR and the filter x$ptoc.
	 */
	@DataDef(length = 15)
	private QCharacter zzcdvg;
	@DataDef(length = 3)
	private QCharacter zztien;
	@DataDef(length = 15)
	private QCharacter zzcoen;
	/**
	 * Program name that F19 builds by joining V5FUTRI_ and t$gm2o.
	 */
	@DataDef(length = 10)
	private QCharacter pgmter;
	@DataDef(length = 15)
	private QCharacter aaa015;
	/**
	 * Option that ripe carries down the subfile. It starts blank and changes only when opzi
	 * accepts a new option without error or action.
	 */
	@DataDef(length = 2)
	private QCharacter olopzi;
	@DataDef(packed = true, precision = 4)
	private QDecimal yy;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_24;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_25;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_26;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_27;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_28;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_29;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_30;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_31;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_32;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_33;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_34;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_35;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_36;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_37;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_38;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_39;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_40;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_41;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_42;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_43;
	/**
	 * Travel fields that gec1 copies from v5trip after £Ivg. exit closes the travel only while
	 * xxlive is below 8. riesf4 turns on indicator 43 for rows dated after xxdppa. gec1 clears
	 * both when the travel is not found.
	 */
	@DataDef(length = 1)
	private QCharacter xxlive;
	@DataDef(packed = true, precision = 8)
	private QDecimal xxdppa;
	@DataDef(length = 1)
	private QCharacter aaa001;
	/**
	 * Parameters of the V5FUTRE call in geopzi. xfunme carries the option typed. xfunms and xfunfi
	 * come back as the message and message file when the call reports a problem, and gec1 and ges1
	 * then show that message.
	 */
	@DataDef(length = 10)
	private QCharacter xfunfu;
	@DataDef(length = 7)
	private QCharacter xfunms;
	@DataDef(length = 10)
	private QCharacter xfunfi;
	@DataDef(length = 2)
	private QCharacter xfuncm;
	@DataDef(length = 10)
	private QCharacter xfunpg;
	@DataDef(length = 10)
	private QCharacter xfunme;
	/**
	 * Message code that err shows when £dmsva is blank. geopzi loads it from xfunms.
	 */
	@DataDef(length = 7)
	private QCharacter $rtc;
	/**
	 * Cursor row that ges1 saves from the active subfile. emisfc opens every subfile at this
	 * record, or at record 1 when the value is zero, as inz1 and ges1 leave it.
	 */
	@DataDef(packed = true, precision = 3)
	private QDecimal posiz;
	/**
	 * Set to 1 by every action in ges1, both function calls through geopzi and the az... methods.
	 * When it is set and no error occurred, ges1 reloads the subfile at the end of the pass.
	 */
	@DataDef(length = 1)
	private QCharacter giro;
	/**
	 * Set to 1 by ctfw1 and ctfw3 on F12, and to * by azbo when no V55 entry exists. ges1 blanks
	 * it at the start and runs inte for later rows only while it stays blank.
	 */
	@DataDef(length = 1)
	private QCharacter erro;
	@DataDef(packed = true, precision = 5)
	private QDecimal kk;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_44;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_45;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_46;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_47;

	@Overlay(name = "\u00a3mdvto")
	private ua3MU_V5FUTRI_1 mdvtoData;

	@DataDef(length = 10)
	private QCharacter gotoLabel;

	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal48;

	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal49;

	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal50;

	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal51;

	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal52;

	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal53;

	/**
	 * Key pressed when gesimp calls V5FUTRIM, passed in and back. After F17, tes1 reloads the
	 * subfile only when this is not F12.
	 */
	@DataDef(length = 1)
	private QCharacter xxcmnd;

	/**
	 * Mode given to V5FUTRIM: ATT when inz1 prepares a load, SUC for F09, RIC when gec1 checks a
	 * function code typed in the header, and blank for F17.
	 */
	@DataDef(length = 10)
	private QCharacter ççfunz;

	@DataDef(length = 1)
	private QCharacter ççtifu;

	@DataDef(length = 30)
	private QCharacter ççdefu;

	@DataDef(length = 10)
	private QCharacter ççfile;

	@DataDef(length = 7)
	private QCharacter ççmess;

	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal54;

	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal55;

	@DataDef(length = 2)
	private QCharacter xxtp01;

	@DataDef(length = 10)
	private QCharacter xxpa01;

	@DataDef(length = 15)
	private QCharacter xxcd01;

	@DataDef(length = 2)
	private QCharacter satp03;

	@DataDef(length = 10)
	private QCharacter sapa03;

	@DataDef(length = 15)
	private QCharacter sacd03;

	/**
	 * Number of the new document that dupp creates. ctfw3 then uses it as the destination wfnrdm.
	 */
	@DataDef(length = 10)
	private QCharacter w$newt;

	@DataDef(precision = 2, packed = true)
	private QDecimal $a;

	@DataDef(length = 2)
	private QCharacter $cmd;

	@DataDef(length = 7)
	private QCharacter u$rtc;

	/**
	 * Row number that cari gives to the moved row: the last row of the destination plus pasrim.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal numrig;

	/**
	 * Parameters of the JAXML2 call in c_xml1. Only $funfu (INZ, CAR or FIN) and $fund1 are filled
	 * in this program.
	 */
	@DataDef(length = 10)
	private QCharacter $funnp;

	@DataDef(length = 10)
	private QCharacter $funfu;

	@DataDef(length = 10)
	private QCharacter $funme;

	@DataDef(length = 7)
	private QCharacter $funms;

	@DataDef(length = 10)
	private QCharacter $funfi;

	@DataDef(length = 2)
	private QCharacter $funcm;

	/**
	 * Record sent to JAXML2 with CAR. Each loader moves the current gmtrim, brenti, v5tdoc or
	 * gmrrim record here before calling wri_loo.
	 */
	@DataDef(length = 5000)
	private QCharacter $$reco;

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	/**
	 * Record counts of each subfile, copied after the loads and zeroed by inz1.
	 */
	@DataDef(precision = 4)
	private QDecimal çrrn01;

	@DataDef(precision = 4)
	private QDecimal çrrn02;

	@DataDef(precision = 4)
	private QDecimal çrrn04;

	@DataDef(precision = 4)
	private QDecimal çrrn05;

	/**
	 * Entry parameters, listed in _params. çfunfu set to LOC selects the 91 mode in imp0, and
	 * çfunme gives the type. At G9MAIN, çfunme returns the type last shown and çfuncm the last
	 * key.
	 */
	@DataDef(length = 10)
	private QCharacter çfunpg;

	@DataDef(length = 10)
	private QCharacter çfunfu;

	@DataDef(length = 10)
	private QCharacter çfunme;

	@DataDef(length = 7)
	private QCharacter çfunms;

	@DataDef(length = 10)
	private QCharacter çfunfi;

	@DataDef(length = 2)
	private QCharacter çfuncm;

	@DataDef(length = 15)
	private QCharacter çfunk1;

	@DataDef(length = 10)
	private QCharacter çfunp1;

	/**
	 * Travel code and type of the last load, saved by imp1 and by each loader. gec1 rebuilds the
	 * subfile when the header no longer matches them.
	 */
	@DataDef(length = 15)
	private QCharacter $$cdvg;

	@DataDef(length = 1)
	private QCharacter $$tipo;

	@DataDef(length = 2)
	private QCharacter $$opzi;

	@DataDef(length = 512)
	private QCharacter $fund1;

	@DataDef(length = 512)
	private QCharacter $fund2;

	/**
	 * Key pair for the v5tdocr reads in car3 and repo: the document type t$v5te and the travel
	 * code.
	 */
	@DataDef(length = 3)
	private QCharacter ççtdoc;

	@DataDef(length = 15)
	private QCharacter ççcdvg;

	/**
	 * Key pair for gmrrimc in car5: the row type taken from GMO and the travel code.
	 */
	@DataDef(length = 3)
	private QCharacter ççtirm;

	@DataDef(length = 15)
	private QCharacter ççcod1;

	/**
	 * Key pair for the v5tdocl chains in azdo, ctfw1 and ctfw2, taken from the row's hidden shpara
	 * and shcodi.
	 */
	@DataDef(length = 3)
	private QCharacter ktdoc;

	@DataDef(length = 10)
	private QCharacter kndoc;

	/**
	 * Row number for the v5rdocr chains in riesf4 and riesf5, moved right-aligned from r£usr1.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal ££nrig;

	@DataDef(precision = 4, packed = true)
	private QDecimal ççnrig;

	/**
	 * Step between row numbers that cari applies. £inizi sets it from GM1's t$gm1e, or to 1 when
	 * that value is not greater than zero.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal pasrim;

	/**
	 * Flags of the closing check in exit. stato stays X only if no document has a status other
	 * than 80, and valido becomes 1 once at least one document was read.
	 */
	@DataDef(length = 1)
	private QCharacter stato;

	@DataDef(length = 1)
	private QCharacter valido;

	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal56;

	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal57;

	/**
	 * Twenty zeros that £ofv moves onto indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter in20;

	/**
	 * Navigation object and return code passed to B£NAV0 by £nav. The object defaults to the
	 * program name.
	 */
	@DataDef(length = 10)
	private QCharacter £navaz;

	@DataDef(length = 7)
	private QCharacter £navrc;

	/**
	 * Parameters of B£AMC8, called through £nstse. riesf2 fills the keys before the loop and reads
	 * £ntnot and £ntrtc after each call.
	 */
	@DataDef(length = 1)
	private QCharacter £ntfir;

	@DataDef(length = 3)
	private QCharacter £nttco;

	@DataDef(length = 15)
	private QCharacter £ntco1;

	@DataDef(length = 15)
	private QCharacter £ntco2;

	@DataDef(length = 15)
	private QCharacter £ntco3;

	@DataDef(length = 3)
	private QCharacter £ntiin;

	@DataDef(length = 3)
	private QCharacter £ntiif;

	@DataDef(length = 132)
	private QCharacter £ntnot;

	@DataDef(length = 1)
	private QCharacter £ntflg;

	@DataDef(length = 3)
	private QCharacter £ntint;

	@DataDef(length = 70)
	private QCharacter £ntdin;

	@DataDef(length = 1)
	private QCharacter £ntrtc;

	@DataDef(length = 1)
	private QCharacter £ntaua;

	/**
	 * Counters of the one-pass loops in inz1. Each loop runs once and exists so that continue can
	 * skip the £Uia branch when the job type is not "L".
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter5;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter6;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter7;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter8;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter9;

	@Overlay(name = "\u00a3mdvto")
	private ua3MU_V5FUTRI_1 muDs1;

	/**
	 * Overlay of £mu_v5futri_2. car2 fills rows through this name, and riesf2 reads the same
	 * storage through £mu_v5futri_2.
	 */
	@Overlay(name = "£mu_v5futri_2")
	private DsrigaDs muDs2;

	// Counter of the GMTRIM records read in car1
	@DataDef(precision = 11, packed = true)
	private QDecimal sflCounter;

	// Counter of the V5TDOC records read in car3
	@DataDef(precision = 11, packed = true)
	private QDecimal docCounter;

	@Overlay(name = "£mdvto")
	private ua3MU_V5FUTRI_1 mdvto;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter12;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter13;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter14;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter16;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter17;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter18;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter19;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter20;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter21;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter22;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter23;

	/**
	 * Counters of the one-pass read and update loops in ripe and ges1, one per subfile and step,
	 * so that nested blocks do not share a counter.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop1;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop2;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop3;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop4;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop5;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop6;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop7;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop8;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop9;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop10;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop11;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop12;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop13;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop14;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop15;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop16;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop17;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop18;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop19;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop20;

	@DataDef(length = 10)
	private QCharacter gotoTag;

	@DataDef(precision = 11, packed = true)
	private QDecimal updLoop1;

	@DataDef(precision = 11, packed = true)
	private QDecimal updLoop2;

	@DataDef(precision = 11, packed = true)
	private QDecimal updLoop3;

	@DataDef(precision = 11, packed = true)
	private QDecimal updLoop4;

	@DataDef(precision = 11, packed = true)
	private QDecimal updLoop5;

	@Overlay(name = "£mdvto")
	private ua3MU_V5FUTRI_1 mdvtoOverlay;

	/**
	 * Counters of the two update loops in ctfw1, over the document's GMRRIM rows and its gmcollr
	 * rows.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal rrimUpdateCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal collUpdateCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5futri_56;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5futri_57;

	/**
	 * Entry parameter list: the six function fields, then the work areas £funw1 and £funw2. _entry
	 * and _exit map those work areas onto £fund1 and £fund2.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm, £Fun.£funw1, £Fun.£funw2 };
	}

	/**
	 * Runs before _main and copies the passed work areas into £fund1 and £fund2. imp1 then finds
	 * the travel code and type in £funk1 and £funp1.
	 */
	@PreMain
	public void _entry() {
		£Fun.£fund1.eval(£Fun.£funw1);
		£Fun.£fund2.eval(£Fun.£funw2);
	}

	/**
	 * Runs after _main and copies £fund1 and £fund2 back into the caller's work areas. The caller
	 * thus receives the £funp1 and £funk1 set at G9MAIN.
	 */
	@PostMain
	public void _exit() {
		£Fun.£funw1.eval(£Fun.£fund1);
		£Fun.£funw2.eval(£Fun.£fund2);
	}

	/**
	 * Program flow. imp0 and imp1 read the parameters and validate the header, and inz1 plus one
	 * loader fill the subfile. The screen loop then alternates emisfc (show) and tes1 (act) until
	 * F12 or a pass with nothing done. exit may close the travel, and G9MAIN returns the travel to
	 * the caller, closes the display and registers the end with £Uia.
	 */
	@Main
	public void _main() {
		gotoLabel.clear();
		// imp0 turns every indicator off and, for a LOC call, turns on 91. Every later step tests
		// 91 to choose between the screen and JAXML2.
		imp0();
IF1:
		if (£Mub.£inzds.£inzjt.eq("I") && qRPJ.qIN.get(91).eq(RPJProgramSupport.Specials.OFF))
		// begin if
		{
			qRPJ.qCall("B£SFON", new QData[0]);
		}
		// end if
		£Uia.£uiads.£uiafi.movel("V5FUTRIV",true);
		£Uia.£uiads.£uialv.eval("01123719112016");
		if (£Mub.£inzds.£inzjt.eq("I") && qRPJ.qIN.get(91).eq(RPJProgramSupport.Specials.OFF))
		{
			v5futriv.open();
		}
		// imp1 validates the header through gec1, which may already load the subfile when its
		// checks ask for a rebuild.
		imp1();
IF2:
		if (qRPJ.qIN.get(91).eq(RPJProgramSupport.Specials.OFF))
		// begin if
		{
			// Clears the control records and resets the counters before the first load. The 91
			// mode skips this because it writes no screen.
			inz1();
		}
		// end if
		if (mdvtoData.c$tipo.ne(RPJProgramSupport.Specials.BLANKS))
		{
// impts leaves at most one of indicators 1 to 5 on, so at most one loader runs: 1 runs car1, 4
// car2, 5 car3, 2 car4 and 3 car5. With no type the screen is marked empty (93), and the error
// indicators 60 and 63 are cleared.
IF3:
			if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON))
			// begin if
			{
				car1();
			}
			// end if
IF4:
			if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON))
			// begin if
			{
				car2();
			}
			// end if
IF5:
			if (qRPJ.qIN.get(5).eq(RPJProgramSupport.Specials.ON))
			// begin if
			{
				car3();
			}
			// end if
IF6:
			if (qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON))
			// begin if
			{
				car4();
			}
			// end if
IF7:
			if (qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON))
			// begin if
			{
				car5();
			}
			// end if
		} else {
			/*ALTRIMENTI*/
ANDDO9:
			qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.ON);
ANDDO10:
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
ANDDO11:
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.OFF);
		}
// In 91 mode the stream is closed with fin_loo and the program leaves through G9MAIN. Otherwise
// emisfc writes the footers and shows the control record, which returns the key pressed in
// dssf01.£key.
S1MAIN:
		qRPJ.qLabel(TAG.S1MAIN);
IF12:
		if (qRPJ.qIN.get(91).eq(RPJProgramSupport.Specials.OFF))
		// begin if
		{
			emisfc();
		}
		// end if
IF13:
		if (qRPJ.qIN.get(91).eq(RPJProgramSupport.Specials.ON))
		// begin if
		{
			fin_loo();
		}
		// end if
IF14:
		if (qRPJ.qIN.get(91).eq(RPJProgramSupport.Specials.ON))
		// begin if
		{
			qRPJ.qJump(TAG.G9MAIN);
		}
		// end if
		çfuncm.movel(dssf01.£key);
		// Screen cycle, ended by F12. Each pass clears the error indicators, lets tes1 act on the
		// key, and leaves when the pass raised no error (60) and took no action (10). A plain
		// Enter with no options and no header change therefore ends the program.
		while (qRPJ.qRunnable() && dssf01.£key.ne(£Key.£f12.byteValue()))
		{
			£ofv();
			gotoLabel.clear();
			tes1();
IF16:
			if (gotoLabel.eq("G9MAIN"))
			// begin if
			{
				qRPJ.qJump(TAG.G9MAIN);
			} else {
				/*ALTRIMENTI*/
IF17:
				if (gotoLabel.eq("S1MAIN"))
				// begin if
				{
					qRPJ.qJump(TAG.S1MAIN);
				}
				// end if
			}
IF18:
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF))
			// begin if
			{
				break;
			}
			// end if
			emisfc();
			// Keeps the last key in the return parameter çfuncm.
			çfuncm.movel(dssf01.£key);
		}
		// exit checks whether every document of the travel has status 80 and, if so, closes the
		// travel record.
		exit();
		/* *************************************************************** */
		/*     Calcola il parametro di ritorno x bruciatura campi        */
		qRPJ.qLabel(TAG.G9MAIN);
		// Return values: the type shown goes in çfunme, and the travel type and code go in £funp1
		// and £funk1, which _exit copies to the caller.
		çfunfu.movel(RPJProgramSupport.Specials.BLANKS);
		çfunme.movel(mdvtoData.c$tipo);
		çfunpg.movel(RPJProgramSupport.Specials.BLANKS);
		£Fun.£fund1.£funp1.movel(£usfc1.c$tivg);
		£Fun.£fund1.£funk1.movel(£usfc1.c$cdvg);
IF19:
		if (qRPJ.qIN.get(91).eq(RPJProgramSupport.Specials.OFF))
		// begin if
		{
			£uimdv();
		}
		// end if
IF20:
		/*   Chiusura files chiamata effettuata                          */
		if (qRPJ.qIN.get(91).eq(RPJProgramSupport.Specials.OFF))
		// begin if
		{
			v5futriv.close();
		}
		// end if
		/*    Registro chiamata per uia                                */
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
// Under job type "L", unless £uiano is 1, the end of the program is reported to £Uia with record
// kind L.
TILR:
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1"))
		// begin if
		{
ANDDO22:
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
			// begin if
			{
				£Uia.£uiads.£uiatf.movel("L",true);
			}
			// end if
ANDDO23:
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
			// begin if
			{
				£Uia.£uia();
			}
			// end if
ANDDO24:
			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
		// end if
	}

	/**
	 * Calls £Mdv. imp1 and the end of _main call it only outside the 91 mode.
	 */
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	/**
	 * Resets the indicators and detects a LOC call, which switches the program to the 91 mode.
	 */
	public void imp0() {
		// Moves zeros across the whole indicator array, which turns every indicator off.
		qRPJ.qIN.movea(qRPJ.qAll("0"));
IF26:
		if (çfunfu.eq("LOC"))
		// begin if
		{
			// A LOC call runs as GES, with the type taken from çfunme and the JAXML2 code from
			// £funk6, and with indicator 91 on.
			çfunfu.movel("GES",true);
			mdvtoData.c$tipo.movel(çfunme,true);
			xxcoda.movel(£Fun.£fund1.£funk6,  true);
			qRPJ.qIN.get(91).eval(RPJProgramSupport.Specials.ON);
		}
		// end if
	}

	/**
	 * Stamps the current GMRRIM record with the user £pdsnu and the date and time from £G54 before
	 * ctfw1 or cari update it.
	 */
	public void rinfrm() {
		£G54.£g54();
		gmrrim.r£orag.movel(£Mub.£mu_£pds_1.£pdsnp);
		gmrrim.r£usag.movel(£Mub.£pdsnu);
		gmrrim.r£dtag.eval(£G54.£g54dt);
		gmrrim.r£orag.eval(£G54.£g54hr);
	}

	/**
	 * Header counterpart of rinfrm. ctfw1 and ctfw2 call it before gmtrim0.update.
	 */
	public void rinfdm() {
		£G54.£g54();
		gmtrim.t£orag.movel(£Mub.£mu_£pds_1.£pdsnp);
		gmtrim.t£usag.movel(£Mub.£pdsnu);
		gmtrim.t£dtag.eval(£G54.£g54dt);
		gmtrim.t£orag.eval(£G54.£g54hr);
	}

	/**
	 * Prepares the header from the entry parameters. It sets the function indicators, copies in
	 * the travel code and type, applies the type, and validates everything through gec1. It then
	 * sets the GM2-driven indicators 30 and 46.
	 */
	public void imp1() {
		£G54.£g54();
IF27:
		if (qRPJ.qIN.get(91).eq(RPJProgramSupport.Specials.OFF))
		// begin if
		{
			£uimdv();
		}
		// end if
		impo();
		çfunfi.movel(RPJProgramSupport.Specials.BLANK);
		çfuncm.movel(RPJProgramSupport.Specials.BLANK);
		// The travel code and type arrive in £funk1 and £funp1 of the function area and become the
		// header fields c$cdvg and c$tivg.
		çfunk1.movel(£Fun.£fund1.£funk1);
		çfunp1.movel(£Fun.£fund1.£funp1);
		£usfc1.c$opzi.movel(RPJProgramSupport.Specials.BLANK);
		£usfc1.c$cdvg.movel(çfunk1);
		£usfc1.c$tivg.movel(çfunp1);
		// $$cdvg and $$tipo record what counts as already loaded. gec1 below rebuilds only if its
		// checks change the travel or type, or if something turns on indicator 10.
		$$cdvg.movel(çfunk1);
IF28:
		if (çfunme.ne(RPJProgramSupport.Specials.BLANKS))
		// begin if
		{
			mdvtoData.c$tipo.movel(çfunme);
		}
		// end if
		$$tipo.movel(mdvtoData.c$tipo);
		impts();
		gec1();
		// HIVAL makes the first entity type seen by riesf2 differ, which forces the note-type
		// lookup on the first entry.
		oltipo.movel(RPJProgramSupport.Specials.HIVAL);
// Indicator 30 selects the quantity pair riesf4 shows. When it is on, r£qruc and r£qeuc are used.
// When it is off (t$gm2r blank or 1), r£qrui and r£qeui are used.
IF29:
		if (!gm2$ds.t$gm2r.eq("1") && !gm2$ds.t$gm2r.eq(" "))
		// begin if
		{
			qRPJ.qIN.get(30).eval(RPJProgramSupport.Specials.ON);
		} else {
			/*ALTRIMENTI*/
ANDDO31:
			qRPJ.qIN.get(30).eval(RPJProgramSupport.Specials.OFF);
		}
// Indicator 46 is on when t$gm2o is set; F19 uses that value as the suffix of the program it
// calls.
IF32:
		if (gm2$ds.t$gm2o.ne(RPJProgramSupport.Specials.BLANKS))
		// begin if
		{
			qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.ON);
		} else {
			/*ALTRIMENTI*/
ANDDO33:
			qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.OFF);
		}
ANDDO34:
		gm2$ds.t$gm2o.eq(RPJProgramSupport.Specials.BLANKS);
	}

	/**
	 * Clears the active subfile before a load. With indicator 92 on, each control record goes out
	 * as CLEAR through £Uia, or as sfcN.write() on the display file. Afterwards the counters, the
	 * cursor and indicators 92 to 95 and 54 are reset, and V5FUTRIM is called with ATT.
	 */
	public void inz1() {

		this.impts();

		// 92 stays on while the control records are written, so that £uiaop becomes CLEAR instead
		// of WRITE.
		qRPJ.qIN.get(92).eval(RPJProgramSupport.Specials.ON);

		if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
			// ++++++ PAGINA 1
			for (counter5.eval(1); qRPJ.qRunnable() && counter5.le(1); counter5.plus(1)) {
				// Outside job type "L" the control record is written directly,
				// otherwise it is exchanged through the UIA interface
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5futriv.get().sfc1.write();
					continue;
				}

				£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");

				£Uia.£uiads.£uiaid.movel("SFC1", true);

				£Uia.£uiads.£uiatf.movel("C", true);

				// The control image is built from the display fields, sent, and copied back field
				// by field, which keeps the display buffer and £usfc1 in step for the non-"L" code
				// paths.
				£usfc1.cur00.movel(v5futriv.get().cur);
				£usfc1.rrn0100.movel(v5futriv.get().rrn01);
				£usfc1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
				£usfc1.c$pelo00.movel(v5futriv.get().c$pelo);
				£usfc1.c$pene00.movel(v5futriv.get().c$pene);
				£usfc1.c$volu00.movel(v5futriv.get().c$volu);
				£usfc1.c$ncol00.movel(v5futriv.get().c$ncol);
				£usfc1.c$tipo00.movel(mdvtoData.c$tipo);

				£Uia.£uiads.£uiad1.movel(£usfc1, true);

				if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.OFF))
					£Uia.£uiads.£uiaop.movel("WRITE", true);
				if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON))
					£Uia.£uiads.£uiaop.movel("CLEAR", true);

				£Uia.£uia();

				£usfc1.movel(£Uia.£uiads.£uiad1, true);

				v5futriv.get().cur.movel(£usfc1.cur00);
				v5futriv.get().rrn01.movel(£usfc1.rrn0100);
				£B£.b£1$ds.£rasdi.movel(£usfc1.£rasdi00);
				v5futriv.get().c$pelo.movel(£usfc1.c$pelo00);
				v5futriv.get().c$pene.movel(£usfc1.c$pene00);
				v5futriv.get().c$volu.movel(£usfc1.c$volu00);
				v5futriv.get().c$ncol.movel(£usfc1.c$ncol00);
				mdvtoData.c$tipo.movel(£usfc1.c$tipo00);

				// Indicator 96 ends up on only when the last key was page down.
				qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
				if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue()))
					qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
			}
		}
		// ++++++ Fine PAGINA 1

		if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON)) {	// ++++++ Carico SUBFILE 2
			// The subfile-2 control takes the header option, function, travel code and description
			// from £usfc1, because its own image keeps separate copies that must match.
			for (counter6.eval(1); qRPJ.qRunnable() && counter6.le(1); counter6.plus(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5futriv.get().sfc2.write();
					continue;
				}

				£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");

				£Uia.£uiads.£uiaid.movel("SFC2", true);

				£Uia.£uiads.£uiatf.movel("C", true);

				£usfc2.cu200.movel(v5futriv.get().cu2);
				£usfc2.rrn0200.movel(v5futriv.get().rrn02);
				£usfc2.£rasdi01.movel(£B£.b£1$ds.£rasdi);
				
				£usfc2.c$funz00.movel(£usfc1.c$funz);
				£usfc2.c$pelo01.movel(v5futriv.get().c$pelo);
				£usfc2.c$pene01.movel(v5futriv.get().c$pene);
				£usfc2.c$opzi00.movel(£usfc1.c$opzi);
				£usfc2.c$tivg00.movel(£usfc1.c$tivg);
				£usfc2.c$volu01.movel(v5futriv.get().c$volu);
				£usfc2.c$ncol01.movel(v5futriv.get().c$ncol);
				£usfc2.c$cdvg00.movel(£usfc1.c$cdvg);
				£usfc2.c$devg00.movel(£usfc1.c$devg);
				£usfc2.c$tipo01.movel(mdvtoData.c$tipo);
				£usfc2.c£funz00.movel(£usfc1.c£funz);
				£usfc2.shmode00.movel(£usfc1.shmode);

				£Uia.£uiads.£uiad1.movel(£usfc2, true);

				if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.OFF))
					£Uia.£uiads.£uiaop.movel("WRITE", true);
				if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON))
					£Uia.£uiads.£uiaop.movel("CLEAR", true);

				£Uia.£uia();

				£usfc2.movel(£Uia.£uiads.£uiad1, true);

				v5futriv.get().cu2.movel(£usfc2.cu200);
				v5futriv.get().rrn02.movel(£usfc2.rrn0200);
				£B£.b£1$ds.£rasdi.movel(£usfc2.£rasdi01);
				
				£usfc1.c$funz.movel(£usfc2.c$funz00);
				v5futriv.get().c$pelo.movel(£usfc2.c$pelo01);
				v5futriv.get().c$pene.movel(£usfc2.c$pene01);
				£usfc1.c$opzi.movel(£usfc2.c$opzi00);
				£usfc1.c$tivg.movel(£usfc2.c$tivg00);
				v5futriv.get().c$volu.movel(£usfc2.c$volu01);
				v5futriv.get().c$ncol.movel(£usfc2.c$ncol01);
				£usfc1.c$cdvg.movel(£usfc2.c$cdvg00);
				£usfc1.c$devg.movel(£usfc2.c$devg00);
				mdvtoData.c$tipo.movel(£usfc2.c$tipo01);
				£usfc1.c£funz.movel(£usfc2.c£funz00);
				£usfc1.shmode.movel(£usfc2.shmode00);

				qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
				if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue()))
					qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);

			}
		}	// ++++++ Fine Carico SUBFILE 2

		// Type 5 uses the same SFL1 and SFC1 pair as type 1.
		if (qRPJ.qIN.get(5).eq(RPJProgramSupport.Specials.ON)) {
			for (counter7.eval(1); qRPJ.qRunnable() && counter7.le(1); counter7.plus(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5futriv.get().sfc1.write();
					continue;
				}

				£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");

				£Uia.£uiads.£uiaid.movel("SFC1", true);

				£Uia.£uiads.£uiatf.movel("C", true);

				£usfc1.cur00.movel(v5futriv.get().cur);
				£usfc1.rrn0100.movel(v5futriv.get().rrn01);
				£usfc1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
				£usfc1.c$pelo00.movel(v5futriv.get().c$pelo);
				£usfc1.c$pene00.movel(v5futriv.get().c$pene);
				£usfc1.c$volu00.movel(v5futriv.get().c$volu);
				£usfc1.c$ncol00.movel(v5futriv.get().c$ncol);
				£usfc1.c$tipo00.movel(mdvtoData.c$tipo);

				£Uia.£uiads.£uiad1.movel(£usfc1, true);

				if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.OFF))
					£Uia.£uiads.£uiaop.movel("WRITE", true);
				if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON))
					£Uia.£uiads.£uiaop.movel("CLEAR", true);

				£Uia.£uia();

				£usfc1.movel(£Uia.£uiads.£uiad1, true);

				v5futriv.get().cur.movel(£usfc1.cur00);
				v5futriv.get().rrn01.movel(£usfc1.rrn0100);
				£B£.b£1$ds.£rasdi.movel(£usfc1.£rasdi00);
				v5futriv.get().c$pelo.movel(£usfc1.c$pelo00);
				v5futriv.get().c$pene.movel(£usfc1.c$pene00);
				v5futriv.get().c$volu.movel(£usfc1.c$volu00);
				v5futriv.get().c$ncol.movel(£usfc1.c$ncol00);
				mdvtoData.c$tipo.movel(£usfc1.c$tipo00);

				qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
				if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue()))
					qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);

			}
		}

		if (qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON)) {	// ++++++ Carico SUBFILE 4
			for (counter8.eval(1); qRPJ.qRunnable() && counter8.le(1); counter8.plus(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5futriv.get().sfc4.write();
					continue;
				}

				£Uia.£uiads.£uiaks.eval("SFL4      SFC4      ");

				£Uia.£uiads.£uiaid.movel("SFC4", true);

				£Uia.£uiads.£uiatf.movel("C", true);

				£usfc4.cu400.movel(v5futriv.get().cu4);
				£usfc4.rrn0400.movel(v5futriv.get().rrn04);
				£usfc4.£rasdi02.movel(£B£.b£1$ds.£rasdi);
				
				£usfc4.c$funz01.movel(£usfc1.c$funz);
				£usfc4.c$pelo02.movel(v5futriv.get().c$pelo);
				£usfc4.c$pene02.movel(v5futriv.get().c$pene);
				£usfc4.c$opzi01.movel(£usfc1.c$opzi);
				£usfc4.c$tivg01.movel(£usfc1.c$tivg);
				£usfc4.c$volu02.movel(v5futriv.get().c$volu);
				£usfc4.c$ncol02.movel(v5futriv.get().c$ncol);
				£usfc4.c$cdvg01.movel(£usfc1.c$cdvg);
				£usfc4.c$devg01.movel(£usfc1.c$devg);
				£usfc4.c$tipo02.movel(mdvtoData.c$tipo);
				£usfc4.c£funz01.movel(£usfc1.c£funz);
				£usfc4.shmode01.movel(£usfc1.shmode);

				£Uia.£uiads.£uiad1.movel(£usfc4, true);

				if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.OFF))
					£Uia.£uiads.£uiaop.movel("WRITE", true);
				if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON))
					£Uia.£uiads.£uiaop.movel("CLEAR", true);

				£Uia.£uia();

				£usfc4.movel(£Uia.£uiads.£uiad1, true);

				v5futriv.get().cu4.movel(£usfc4.cu400);
				v5futriv.get().rrn04.movel(£usfc4.rrn0400);
				£B£.b£1$ds.£rasdi.movel(£usfc4.£rasdi02);
				
				£usfc1.c$funz.movel(£usfc4.c$funz01);
				v5futriv.get().c$pelo.movel(£usfc4.c$pelo02);
				v5futriv.get().c$pene.movel(£usfc4.c$pene02);
				£usfc1.c$opzi.movel(£usfc4.c$opzi01);
				£usfc1.c$tivg.movel(£usfc4.c$tivg01);
				v5futriv.get().c$volu.movel(£usfc4.c$volu02);
				v5futriv.get().c$ncol.movel(£usfc4.c$ncol02);
				£usfc1.c$cdvg.movel(£usfc4.c$cdvg01);
				£usfc1.c$devg.movel(£usfc4.c$devg01);
				mdvtoData.c$tipo.movel(£usfc4.c$tipo02);
				£usfc1.c£funz.movel(£usfc4.c£funz01);
				£usfc1.shmode.movel(£usfc4.shmode01);

				qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
				if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue()))
					qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
			}

		}	// ++++++ Fine Carico SUBFILE 4

		if (qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) {	// ++++++ Carico SUBFILE 5
			for (counter9.eval(1); qRPJ.qRunnable() && counter9.le(1); counter9.plus(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5futriv.get().sfc5.write();
					continue;
				}

				£Uia.£uiads.£uiaks.eval("SFL5      SFC5      ");

				£Uia.£uiads.£uiaid.movel("SFC5", true);

				£Uia.£uiads.£uiatf.movel("C", true);

				£usfc5.cu500.movel(v5futriv.get().cu5);
				£usfc5.rrn0500.movel(v5futriv.get().rrn05);
				£usfc5.£rasdi03.movel(£B£.b£1$ds.£rasdi);
				
				£usfc5.c$funz02.movel(£usfc1.c$funz);
				£usfc5.c$pelo03.movel(v5futriv.get().c$pelo);
				£usfc5.c$pene03.movel(v5futriv.get().c$pene);
				£usfc5.c$opzi02.movel(£usfc1.c$opzi);
				£usfc5.c$tivg02.movel(£usfc1.c$tivg);
				£usfc5.c$volu03.movel(v5futriv.get().c$volu);
				£usfc5.c$ncol03.movel(v5futriv.get().c$ncol);
				£usfc5.c$cdvg02.movel(£usfc1.c$cdvg);
				£usfc5.c$devg02.movel(£usfc1.c$devg);
				£usfc5.c$tipo03.movel(mdvtoData.c$tipo);
				£usfc5.c£funz02.movel(£usfc1.c£funz);
				£usfc5.shmode02.movel(£usfc1.shmode);

				£Uia.£uiads.£uiad1.movel(£usfc5, true);

				if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.OFF))
					£Uia.£uiads.£uiaop.movel("WRITE", true);
				if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON))
					£Uia.£uiads.£uiaop.movel("CLEAR", true);

				£Uia.£uia();

				£usfc5.movel(£Uia.£uiads.£uiad1, true);

				v5futriv.get().cu5.movel(£usfc5.cu500);
				v5futriv.get().rrn05.movel(£usfc5.rrn0500);
				£B£.b£1$ds.£rasdi.movel(£usfc5.£rasdi03);
				
				£usfc1.c$funz.movel(£usfc5.c$funz02);
				v5futriv.get().c$pelo.movel(£usfc5.c$pelo03);
				v5futriv.get().c$pene.movel(£usfc5.c$pene03);
				£usfc1.c$opzi.movel(£usfc5.c$opzi02);
				£usfc1.c$tivg.movel(£usfc5.c$tivg02);
				v5futriv.get().c$volu.movel(£usfc5.c$volu03);
				v5futriv.get().c$ncol.movel(£usfc5.c$ncol03);
				£usfc1.c$cdvg.movel(£usfc5.c$cdvg02);
				£usfc1.c$devg.movel(£usfc5.c$devg02);
				mdvtoData.c$tipo.movel(£usfc5.c$tipo03);
				£usfc1.c£funz.movel(£usfc5.c£funz02);
				£usfc1.shmode.movel(£usfc5.shmode02);

				qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
				if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue()))
					qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
			}

		}	// ++++++ Fine Carico SUBFILE 5

		// Every subfile count restarts at zero so the next loader numbers rows from 1, and a zero
		// posiz makes emisfc open at record 1.
		qRPJ.qIN.get(92).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(95).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(54).eval(RPJProgramSupport.Specials.OFF);
		v5futriv.get().rrn01.eval(RPJProgramSupport.Specials.ZEROS);
		çrrn01.eval(RPJProgramSupport.Specials.ZEROS);

		v5futriv.get().rrn02.eval(RPJProgramSupport.Specials.ZEROS);
		çrrn02.eval(RPJProgramSupport.Specials.ZEROS);

		v5futriv.get().rrn04.eval(RPJProgramSupport.Specials.ZEROS);
		çrrn04.eval(RPJProgramSupport.Specials.ZEROS);

		v5futriv.get().rrn05.eval(RPJProgramSupport.Specials.ZEROS);
		çrrn05.eval(RPJProgramSupport.Specials.ZEROS);

		posiz.eval(RPJProgramSupport.Specials.ZEROS);

		// ATT asks V5FUTRIM to load the settings. The call also refreshes the x$ fields of £mdvto
		// and the function shown in the header.
		ççfunz.movel("ATT", true);

		gesimp();
		ççfunz.clear();

	}

	/**
	 * Opens a JAXML2 stream with INZ, using the file and schema just placed in xxfile and xxsche.
	 */
	public void inz_loo() {

		$funfu.movel("INZ", true);
		c_xml1();
		return;
	}

	/**
	 * Type 1 loader: lists the travel's document headers from gmtrimr, skipping those ctp1
	 * excludes. In 91 mode each header is sent to JAXML2. Otherwise each row is cleared by pulsbf,
	 * filled by riesf1 and written to SFL1, and the footer valuation and indicators 93 and 94 are
	 * set at the end.
	 */
	public void car1() {
		if (qRPJ.qIN.get(91).b()) {
			xxfile.movel("GMTRIM0F", true);
			xxsche.movel("P/02", true);
			inz_loo();
		} else {
			if (muDs1.x$valo.ne(RPJProgramSupport.Specials.BLANKS)) {
				// When x$valo names a valuation template, £G37 is first called with INI and PULSX.
				// riesf1 then calls it with CAL and DET for each row, and after the loop CAL and
				// LIT fill the footer p$valo. Each call returns its text in £g37r1.
				£G37.£g37fu.movel("INI", true);
				£G37.£g37me.movel("PULSX", true);
				£G37.£g37ds.£g37tm.movel(muDs1.x$valo, true);
				£Fun.£fund1.£funt1.movel("DM", true);
				£Fun.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS, true);
				£Fun.£fund1.£funk1.movel(RPJProgramSupport.Specials.BLANKS, true);
				£G37.£g37ds.£g37ls.eval(198);
				£G37.£g37();
				£usfc1.c$valo.movel(£G37.£g37r1, true);
			} else {
				£usfc1.c$valo.movel(RPJProgramSupport.Specials.BLANKS);
			}

			£usfc1.c$libe.movel((QBufferedElement)msg.get(2));
		}

		// Key (VG, blank, travel code). setll followed by reade returns only headers with exactly
		// this key and ends with indicator 51.
		gmtrim.t£tp03.movel("VG");
		gmtrim.t£pa03.movel(RPJProgramSupport.Specials.BLANKS, true);
		gmtrim.t£cd03.movel(£usfc1.c$cdvg, true);
		// Blanking the caches forces riesf1 to look up BRE and GMO for the first header.
		olpa01.movel(RPJProgramSupport.Specials.BLANKS);
		oltidm.clear();
		gmtrimr.setll( new QBufferedData[] { gmtrim.t£tp03,
				gmtrim.t£pa03,
				gmtrim.t£cd03 });
		sflCounter.eval(1);

		while (qRPJ.qRunnable()) {
			((QKSDataSet)gmtrimr).reade( new QBufferedData[] { gmtrim.t£tp03,
					gmtrim.t£pa03,
					gmtrim.t£cd03 },qRPJ.qIN.get(51));
			if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON))
				break;

			// ctp1 turns 35 on for headers excluded by the x$ filters. Those are skipped but still
			// counted in sflCounter.
			ctp1();

			if (!qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				if (qRPJ.qIN.get(91).b()) {
					$$reco.movel(gmtrim, true);
					wri_loo();
				} else {
					pulsbf();
					riesf1();
					// rrn01 is raised before the write, so rows are numbered 1, 2, 3 and so on.
					// Under £Uia the number returned in £uianr is copied back.
					v5futriv.get().rrn01.plus(1);

					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl1.write();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uiads.£uianr.eval(v5futriv.get().rrn01);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						v5futriv.get().rrn01.eval(£Uia.£uiads.£uianr);
					}
				}
			}

			sflCounter.plus(1);
		}

		if (!qRPJ.qIN.get(91).b()) {
			if (muDs1.x$valo.ne(RPJProgramSupport.Specials.BLANKS)) {
				£G37.£g37fu.movel("CAL", true);
				£G37.£g37me.movel("LIT", true);
				£G37.£g37ds.£g37tm.movel(muDs1.x$valo, true);
				£Fun.£fund1.£funt1.movel("DM", true);
				£Fun.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS, true);
				£Fun.£fund1.£funk1.movel(RPJProgramSupport.Specials.BLANKS, true);
				£G37.£g37ds.£g37ls.eval(198);
				£G37.£g37();
				£usfp1.p$valo.movel(£G37.£g37r1, true);
			} else {
				£usfp1.p$valo.movel(RPJProgramSupport.Specials.BLANKS, true);
			}

			qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.ON);
			// All three saved counts take rrn01 here, since types 1 and 5 write into subfile 1.
			çrrn01.eval(v5futriv.get().rrn01);
			çrrn02.eval(v5futriv.get().rrn01);
			çrrn04.eval(v5futriv.get().rrn01);

			// 93 on marks an empty subfile. tes1 then skips ges1, and emisfc leaves indicator 40
			// unchanged.
			if (v5futriv.get().rrn01.eq(RPJProgramSupport.Specials.ZEROS)) {
				qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.OFF);
			}

			$$cdvg.movel(£usfc1.c$cdvg);
			$$tipo.movel(muDs1.c$tipo);
		}

		return;
	}

	/**
	 * Type 4 loader: builds one subfile-2 entry per distinct pair of invoice-to and entity code
	 * among the travel's documents. Rows are collected in cli, sorted, and scanned with a control
	 * break. riesf2 writes a header line and the note lines of each entry. Only the first 99
	 * documents read are considered.
	 */
	public void car2() {

		if (qRPJ.qIN.get(91).b()) {
			xxfile.movel("BRENTI0F", true);
			xxsche.movel("P/02", true);
			inz_loo();
		}

		// ctti places the column captions in the control record's c$riga.
		ctti();
		£usfp1.p$valo.movel(RPJProgramSupport.Specials.BLANKS);
		xx.eval( 1);

		// Every slot is marked HIVAL, so unused slots sort last and stop the scan further down.
		while (qRPJ.qRunnable()) {
			if (!xx.le( 99))
				break;

			cli.get(xx).movel(RPJProgramSupport.Specials.HIVAL);
			xx.plus(1);
		}

		gmtrim.t£tp03.movel("VG");
		gmtrim.t£pa03.movel(RPJProgramSupport.Specials.BLANKS, true);
		gmtrim.t£cd03.movel(£usfc1.c$cdvg, true);
		gmtrimr.setll( new QBufferedData[] { gmtrim.t£tp03,
				gmtrim.t£pa03,
				gmtrim.t£cd03 });
		$x.eval(1);

		while (qRPJ.qRunnable()) {
			((QKSDataSet)gmtrimr).reade( new QBufferedData[] { gmtrim.t£tp03,
					gmtrim.t£pa03,
					gmtrim.t£cd03 },qRPJ.qIN.get(51));
			if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON))
				break;

			ctp1();

			if (!qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				// The loop ends when the read counter passes 99. It counts excluded documents too,
				// whose slots stay HIVAL.
				if ($x.gt(99))
					break;

				// The invoice-to code comes from £$co29 of £Ifcon for the document's entity. When
				// the lookup fails or returns blank, the entity code itself is used, so every row
				// has a grouping key.
				£Ifcon.£$co02.movel(gmtrim.t£pa01, true);
				£Ifcon.£$co01.movel(gmtrim.t£cd01, true);
				£Ifcon.£ifcon();

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
					muDs2.dsfatt.movel(£Ifcon.£$co29, true);

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
					muDs2.dsfatt.movel(RPJProgramSupport.Specials.BLANKS, true);

				if (muDs2.dsfatt.eq(RPJProgramSupport.Specials.BLANKS))
					muDs2.dsfatt.movel(gmtrim.t£cd01, true);

				muDs2.dstipo.movel(gmtrim.t£tp01, true);
				muDs2.dspara.movel(gmtrim.t£pa01, true);
				muDs2.dscodi.movel(gmtrim.t£cd01, true);
				muDs2.dsnrdm.movel(gmtrim.t£nrdm, true);
				// Row image: invoice-to in 1-15, type in 16-17, parameter in 18-27, entity code in
				// 28-42 and document number in 43-52.
				cli.get($x).movel(muDs2.dsriga, true);
			}

			$x.plus(1);
		}

		// The ascending sort puts equal invoice-to and entity pairs next to each other and leaves
		// the HIVAL slots at the end.
		cli.sorta();
		olcdcl.movel(RPJProgramSupport.Specials.BLANKS, true);
		olfatt.movel(RPJProgramSupport.Specials.BLANKS, true);
		// For example, the sorted rows (F1,C1), (F1,C1), (F1,C2) give two entries, because the
		// second row matches its predecessor in positions 1-15 and 28-42.
		$x.eval(1);

		while (qRPJ.qRunnable()) {
			if (!($x.le( 99) && !cli.get($x).eq(RPJProgramSupport.Specials.HIVAL)))
				break;

			aa1015.eval(cli.get($x).qSubst(1, 15));
			aa2015.eval(cli.get($x).qSubst( 28, 15));

			if (!(aa1015.eq(olfatt) && aa2015.eq(olcdcl))) {
				// The row goes back into £mu_v5futri_2 through muDs2, where riesf2 reads it.
				// £Ifcon is run again for this row, so fattur and the address fields that riesf2
				// copies belong to this entry.
				muDs2.dsriga.movel((QBufferedElement)cli.get($x));
				£Ifcon.£$co02.movel(muDs2.dspara, true);
				£Ifcon.£$co01.movel(muDs2.dscodi, true);
				£Ifcon.£ifcon();

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
					fattur.movel(£Ifcon.£$co29, true);

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
					fattur.movel(RPJProgramSupport.Specials.BLANKS, true);

				// In 91 mode the brenti record is sent to JAXML2 instead of a subfile entry being
				// written.
				if (qRPJ.qIN.get(91).b()) {
					$$reco.movel(brenti, true);
					wri_loo();
				} else {
					pulsbf();
					riesf2();
				}

				olfatt.eval(cli.get($x).qSubst(1, 15));
				olcdcl.eval(cli.get($x).qSubst(28, 15));
			}

			$x.plus(1);
		}

		// In car2 the indicators are set only outside the 91 branch and are read from rrn02,
		// unlike car1 and car3, which use rrn01.
		if (!qRPJ.qIN.get(91).b()) {
			qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.ON);
			çrrn02.eval(v5futriv.get().rrn02);

			if (v5futriv.get().rrn02.eq(RPJProgramSupport.Specials.ZEROS)) {
				qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.OFF);
			}

			$$cdvg.movel(£usfc1.c$cdvg);
			$$tipo.movel(muDs1.c$tipo);
		}

		return;
	}

	/**
	 * Type 5 loader: lists documents of type t$v5te for the travel from v5tdocr, leaving out those
	 * whose tçlive is above 8. Rows go to SFL1 through riesf3, or to JAXML2 in 91 mode. Nothing is
	 * read, and the indicators are left unchanged, when the document type or the travel code is
	 * blank.
	 */
	public void car3() {

		if (qRPJ.qIN.get(91).b()) {
			xxfile.movel("V5TDOC0F", true);
			xxsche.movel("P/08", true);
			inz_loo();
		} else {
			£usfc1.c$libe.movel((QBufferedElement)msg.get(3));

			// Valuation with x$vado works as in car1, but on object type DO with t$v5te as
			// parameter.
			if (muDs1.x$vado.ne(RPJProgramSupport.Specials.BLANKS) && v5t$ds.t$v5te.ne(RPJProgramSupport.Specials.BLANKS)) {
				£G37.£g37fu.movel("INI", true);
				£G37.£g37me.movel("PULSX", true);
				£G37.£g37ds.£g37tm.movel(muDs1.x$vado, true);
				£Fun.£fund1.£funt1.movel("DO", true);
				£Fun.£fund1.£funp1.movel(v5t$ds.t$v5te, true);
				£Fun.£fund1.£funk1.movel(RPJProgramSupport.Specials.BLANKS, true);
				£G37.£g37ds.£g37ls.eval(198);
				£G37.£g37();
				£usfc1.c$valo.movel(£G37.£g37r1);
			} else {
				£usfc1.c$valo.movel(RPJProgramSupport.Specials.BLANKS);
			}
		}

		if (v5t$ds.t$v5te.ne(RPJProgramSupport.Specials.BLANKS) && £usfc1.c$cdvg.ne(RPJProgramSupport.Specials.BLANKS)) {
			ççcdvg.movel(£usfc1.c$cdvg);
			ççtdoc.movel(v5t$ds.t$v5te);
			v5tdocr.setll( new QBufferedData[] { ççtdoc,
					ççcdvg });
			docCounter.eval(1);

			while (qRPJ.qRunnable()) {
				((QKSDataSet)v5tdocr).reade( new QBufferedData[] { ççtdoc,
						ççcdvg },qRPJ.qIN.get(51));
				if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON))
					break;

				// tçlive is compared as text. Documents at 8 or below are listed, the same ones
				// repo adds to the totals.
				if (!v5tdoc.tçlive.gt("8")) {
					if (qRPJ.qIN.get(91).b()) {
						$$reco.movel(v5tdoc, true);
						wri_loo();
					} else {
						pulsbf();
						riesf3();
						v5futriv.get().rrn01.plus(1);

						if (£Mub.£inzds.£inzjt.ne("L")) {
							v5futriv.get().sfl1.write();
						} else {
							£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
							£Uia.£uiads.£uiaid.movel("SFL1", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							£Uia.£uiads.£uiad1.movel(£usfl1, true);
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uiads.£uianr.eval(v5futriv.get().rrn01);
							£Uia.£uia();
							£usfl1.movel(£Uia.£uiads.£uiad1, true);
							v5futriv.get().rrn01.eval(£Uia.£uiads.£uianr);
						}
					}
				}

				docCounter.plus(1);
			}

			if (!qRPJ.qIN.get(91).b()) {
				if (muDs1.x$vado.ne(RPJProgramSupport.Specials.BLANKS) && v5t$ds.t$v5te.ne(RPJProgramSupport.Specials.BLANKS)) {
					£G37.£g37fu.movel("CAL", true);
					£G37.£g37me.movel("LIT", true);
					£G37.£g37ds.£g37tm.movel(muDs1.x$vado, true);
					£Fun.£fund1.£funt1.movel("DO", true);
					£Fun.£fund1.£funp1.movel(v5t$ds.t$v5te, true);
					£Fun.£fund1.£funk1.movel(RPJProgramSupport.Specials.BLANKS, true);
					£G37.£g37ds.£g37ls.eval(198);
					£G37.£g37();
					£usfp1.p$valo.movel(£G37.£g37r1);
				} else {
					£usfp1.p$valo.movel(RPJProgramSupport.Specials.BLANKS);
				}
			}

			qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.ON);
			çrrn01.eval(v5futriv.get().rrn01);

			if (v5futriv.get().rrn01.eq(RPJProgramSupport.Specials.ZEROS)) {
				qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.OFF);
			}

			$$cdvg.movel(£usfc1.c$cdvg);
			$$tipo.movel(muDs1.c$tipo);
		}

		return;
	}

	// Loads subfile 4 from the GMRRIM rows of each GMTRIM header, or writes them out when indicator 91 is on
	public void car4() {
		if (qRPJ.qIN.get(91).b()) {
			xxfile.movel("GMRRIM0F", true);
			xxsche.movel("P/01", true);
			inz_loo();
		} else {
			// The footer totals start at zero, and riesf4 adds each row's quantity and volume.
			v5futriv.get().p4quan.eval(0);
			v5futriv.get().p4volu.eval(0);
		}
		gmtrim.t£tp03.movel("VG");
		gmtrim.t£pa03.movel(BLANKS, true);
		gmtrim.t£cd03.movel(£usfc1.c$cdvg, true);
		gmtrimr.setll(gmtrim.t£tp03, gmtrim.t£pa03, gmtrim.t£cd03);
		counter12.eval(1);
		while (qRPJ.qRunnable()) {
			gmtrimr.reade(new QBufferedData[]{gmtrim.t£tp03, gmtrim.t£pa03, gmtrim.t£cd03},
					qRPJ.qIN.get(51));
			if (qRPJ.qIN.get(51).eq(ON)) {
				break;
			}
			ctp1();
			if (!qRPJ.qIN.get(35).eq(ON)) {
				// X marks the next row read as the document's first for riesf4.
				inizio.movel("X");
				gmrrimr.setll(gmtrim.t£nrdm);
				counter13.eval(1);
				while (qRPJ.qRunnable()) {
					gmrrimr.reade(gmtrim.t£nrdm, qRPJ.qIN.get(52));
					if (qRPJ.qIN.get(52).eq(ON)) {
						break;
					}
					if (qRPJ.qIN.get(91).b()) {
						$$reco.movel(gmrrim, true);
						wri_loo();
					} else {
						pulsbf();
						riesf4();
						// shin43 keeps the date indicator riesf4 just set. ges1 and ripe restore
						// it into indicator 43 before they update the row.
						£usfl4.shin43.movel((QBufferedElement) qRPJ.qIN.get(43));
						v5futriv.get().rrn04.plus(1);
						if (£Mub.£inzds.£inzjt.ne("L")) {
							v5futriv.get().sfl4.write();
						} else {
							£Uia.£uiads.£uiaks.eval("SFL4      SFC4      ");
							£Uia.£uiads.£uiaid.movel("SFL4", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							// The £Uia image of subfile 4 is separate, so the hidden keys, the
							// note mark and the numeric columns are copied in before the write and
							// back afterwards.
							£usfl4.shtipo01.movel(£usfl1.shtipo);
							£usfl4.shpara01.movel(£usfl1.shpara);
							£usfl4.s$opzi01.movel(£usfl1.s$opzi);
							£usfl4.s$note00.movel(£usfl1.s$note);
							£usfl4.s4dtcc00.movel(v5futriv.get().s4dtcc);
							£usfl4.s4quan00.movel(v5futriv.get().s4quan);
							£usfl4.s4resi00.movel(v5futriv.get().s4resi);
							£usfl4.s4volu00.movel(v5futriv.get().s4volu);
							£usfl4.shridm00.movel(v5futriv.get().shridm);
							£usfl4.shiddm00.movel(v5futriv.get().shiddm);
							£usfl4.shnrec00.movel(v5futriv.get().shnrec);
							£usfl4.s$nrdm00.movel(£usfl1.s$nrdm);
							£usfl4.shcodi01.movel(£usfl1.shcodi);
							£Uia.£uiads.£uiad1.movel(£usfl4, true);
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uiads.£uianr.eval(v5futriv.get().rrn04);
							£Uia.£uia();
							£usfl4.movel(£Uia.£uiads.£uiad1, true);
							v5futriv.get().rrn04.eval(£Uia.£uiads.£uianr);
							£usfl1.shtipo.movel(£usfl4.shtipo01);
							£usfl1.shpara.movel(£usfl4.shpara01);
							£usfl1.s$opzi.movel(£usfl4.s$opzi01);
							£usfl1.s$note.movel(£usfl4.s$note00);
							v5futriv.get().s4dtcc.movel(£usfl4.s4dtcc00);
							v5futriv.get().s4quan.movel(£usfl4.s4quan00);
							v5futriv.get().s4resi.movel(£usfl4.s4resi00);
							v5futriv.get().s4volu.movel(£usfl4.s4volu00);
							v5futriv.get().shridm.movel(£usfl4.shridm00);
							v5futriv.get().shiddm.movel(£usfl4.shiddm00);
							v5futriv.get().shnrec.movel(£usfl4.shnrec00);
							£usfl1.s$nrdm.movel(£usfl4.s$nrdm00);
							£usfl1.shcodi.movel(£usfl4.shcodi01);
						}
					}
					inizio.movel(" ");
					counter13.plus(1);
				}
			}
			counter12.plus(1);
		}
		// In interactive mode, indicator 94 is set, and indicator 93 shows whether subfile 4
		// ended up empty, meaning rrn04 is zero.
		if (!qRPJ.qIN.get(91).b()) {
			qRPJ.qIN.get(94).eval(ON);
			çrrn04.eval(v5futriv.get().rrn04);
			if (v5futriv.get().rrn04.eq(ZEROS)) {
				qRPJ.qIN.get(93).eval(ON);
			} else {
				qRPJ.qIN.get(93).eval(OFF);
			}
			$$cdvg.movel(£usfc1.c$cdvg);
			$$tipo.movel(mdvto.c$tipo);
		}

	}

	// Loads subfile 5 with one row per document group (tdoc/cod2/cod3/cod4), or writes them out when indicator 91 is on
	public void car5() {
		if (qRPJ.qIN.get(91).b()) {
			xxfile.movel("GMRRIM0F", true);
			xxsche.movel("P/02", true);
			inz_loo();
		}
		gmtrim.t£tp03.movel("VG");
		gmtrim.t£pa03.movel(BLANKS, true);
		gmtrim.t£cd03.movel(£usfc1.c$cdvg, true);
		// The travel's header (VG, blank, travel code) gives the document type t£tidm. Its GMO
		// entry supplies the row type ççtirm, the first key of gmrrimc.
		gmtrimr.chain(new QBufferedData[]{gmtrim.t£tp03, gmtrim.t£pa03, gmtrim.t£cd03},
				qRPJ.qIN.get(35));
		if (qRPJ.qIN.get(35).eq(OFF)) {
			gmo$ds.clear();
			£Rites.£ritst.movel("GMO", true);
			£Rites.£ritel.movel(gmtrim.t£tidm, true);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(OFF)) {
				gmo$ds.movel(£Rites.£ritli, true);
			}
			ççtirm.movel(gmo$ds.t$gmoh, true);
		}
		// The group key starts blank, and the first row found is always written and becomes the
		// reference.
		o£tdoc.movel(BLANKS);
		o£cod2.movel(BLANKS);
		o£cod3.movel(BLANKS);
		o£cod4.movel(BLANKS);
		ççcod1.movel(£usfc1.c$cdvg, true);
		gmrrimc.setll(ççtirm, ççcod1);
		gmrrimc.reade(new QBufferedData[]{ççtirm, ççcod1}, qRPJ.qIN.get(52));
		if (qRPJ.qIN.get(52).eq(OFF)) {
			if (qRPJ.qIN.get(91).b()) {
				$$reco.movel(gmrrim, true);
				wri_loo();
			} else {
				riesf5();
				v5futriv.get().rrn05.plus(1);
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5futriv.get().sfl5.write();
				} else {
					£Uia.£uiads.£uiaks.eval("SFL5      SFC5      ");
					£Uia.£uiads.£uiaid.movel("SFL5", true);
					£Uia.£uiads.£uiatf.movel("S", true);
					£usfl5.shtipo02.movel(£usfl1.shtipo);
					£usfl5.shpara02.movel(£usfl1.shpara);
					£usfl5.s$opzi02.movel(£usfl1.s$opzi);
					£usfl5.shiddm01.movel(v5futriv.get().shiddm);
					£usfl5.shcodi02.movel(£usfl1.shcodi);
					£Uia.£uiads.£uiad1.movel(£usfl5, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true);
					£Uia.£uiads.£uianr.eval(v5futriv.get().rrn05);
					£Uia.£uia();
					£usfl5.movel(£Uia.£uiads.£uiad1, true);
					v5futriv.get().rrn05.eval(£Uia.£uiads.£uianr);
					£usfl1.shtipo.movel(£usfl5.shtipo02);
					£usfl1.shpara.movel(£usfl5.shpara02);
					£usfl1.s$opzi.movel(£usfl5.s$opzi02);
					v5futriv.get().shiddm.movel(£usfl5.shiddm01);
					£usfl1.shcodi.movel(£usfl5.shcodi02);
				}
			}
			o£tdoc.movel(gmrrim.r£tdoc);
			o£cod2.movel(gmrrim.r£cod2);
			o£cod3.movel(gmrrim.r£cod3);
			o£cod4.movel(gmrrim.r£cod4);
			counter14.eval(1);
			while (qRPJ.qRunnable()) {
				gmrrimc.reade(new QBufferedData[]{ççtirm, ççcod1}, qRPJ.qIN.get(52));
				if (qRPJ.qIN.get(52).eq(ON)) {
					break;
				}
				// The subfile-5 columns are cleared before each later row, whether or not that row
				// starts a group.
				if (qRPJ.qIN.get(91).eq(OFF)) {
					pulsbf();
				}
				// For example, rows with groups (D1,A,B,C), (D1,A,B,C), (D2,A,B,C) give two
				// subfile rows, for the first and the third.
				if (gmrrim.r£tdoc.ne(o£tdoc) || gmrrim.r£cod2.ne(o£cod2)
						|| gmrrim.r£cod3.ne(o£cod3) || gmrrim.r£cod4.ne(o£cod4)) {
					if (qRPJ.qIN.get(91).b()) {
						$$reco.movel(gmrrim, true);
						wri_loo();
					} else {
						riesf5();
						v5futriv.get().rrn05.plus(1);
						if (£Mub.£inzds.£inzjt.ne("L")) {
							v5futriv.get().sfl5.write();
						} else {
							£Uia.£uiads.£uiaks.eval("SFL5      SFC5      ");
							£Uia.£uiads.£uiaid.movel("SFL5", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							£usfl5.shtipo02.movel(£usfl1.shtipo);
							£usfl5.shpara02.movel(£usfl1.shpara);
							£usfl5.s$opzi02.movel(£usfl1.s$opzi);
							£usfl5.shiddm01.movel(v5futriv.get().shiddm);
							£usfl5.shcodi02.movel(£usfl1.shcodi);
							£Uia.£uiads.£uiad1.movel(£usfl5, true);
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uiads.£uianr.eval(v5futriv.get().rrn05);
							£Uia.£uia();
							£usfl5.movel(£Uia.£uiads.£uiad1, true);
							v5futriv.get().rrn05.eval(£Uia.£uiads.£uianr);
							£usfl1.shtipo.movel(£usfl5.shtipo02);
							£usfl1.shpara.movel(£usfl5.shpara02);
							£usfl1.s$opzi.movel(£usfl5.s$opzi02);
							v5futriv.get().shiddm.movel(£usfl5.shiddm01);
							£usfl1.shcodi.movel(£usfl5.shcodi02);
						}
					}
				}
				o£tdoc.movel(gmrrim.r£tdoc);
				o£cod2.movel(gmrrim.r£cod2);
				o£cod3.movel(gmrrim.r£cod3);
				o£cod4.movel(gmrrim.r£cod4);
				counter14.plus(1);
			}
		}
		if (!qRPJ.qIN.get(91).b()) {
			qRPJ.qIN.get(94).eval(ON);
			çrrn05.eval(v5futriv.get().rrn05);
			if (v5futriv.get().rrn05.eq(ZEROS)) {
				qRPJ.qIN.get(93).eval(ON);
			} else {
				qRPJ.qIN.get(93).eval(OFF);
			}
			$$cdvg.movel(£usfc1.c$cdvg);
			$$tipo.movel(mdvto.c$tipo);
		}

	}

	/**
	 * Sends the record already placed in $$reco to JAXML2 with CAR.
	 */
	public void wri_loo() {
		$funfu.movel("CAR", true);
		c_xml1();
	}

	/**
	 * Blanks the columns of the active subfile's image before riesf1 to riesf5 fill the next row,
	 * so a value missing for that row is not carried over from the previous one. s$opzi is cleared
	 * for every type.
	 */
	public void pulsbf() {
		 //***   SFRST		*
		 //   RICLEARE IL SUBFILE
		 //*
		£usfl1.s$opzi.clear();
		if (qRPJ.qIN.get(1).eq(Specials.ON))
			£usfl1.s$nrdm.clear();
		if (qRPJ.qIN.get(1).eq(Specials.ON))
			£usfl1.s$prio.clear();
		if (qRPJ.qIN.get(1).eq(Specials.ON))
			£usfl1.s$stat.clear();
		if (qRPJ.qIN.get(1).eq(Specials.ON))
			£usfl1.s$valo.clear();
		if (qRPJ.qIN.get(1).eq(Specials.ON))
			£usfl1.s$libe.clear();
		if (qRPJ.qIN.get(1).eq(Specials.ON))
			£usfl1.s$note.clear();
		if (qRPJ.qIN.get(1).eq(Specials.ON))
			£usfl1.s$ptoc.clear();
		if (qRPJ.qIN.get(1).eq(Specials.ON))
			£usfl1.s£fatt.clear();
		if (qRPJ.qIN.get(1).eq(Specials.ON))
			£usfl1.s£dest.clear();
		if (qRPJ.qIN.get(1).eq(Specials.ON))
			£usfl1.s£ptoc.clear();
		if (qRPJ.qIN.get(4).eq(Specials.ON))
			£usfl2.s$riga.clear();
		if (qRPJ.qIN.get(4).eq(Specials.ON))
			£usfl1.shtipo.clear();
		if (qRPJ.qIN.get(4).eq(Specials.ON))
			£usfl1.shpara.clear();
		if (qRPJ.qIN.get(4).eq(Specials.ON))
			£usfl1.shcodi.clear();
		if (qRPJ.qIN.get(4).eq(Specials.ON))
			£usfl2.shtifa.clear();
		if (qRPJ.qIN.get(4).eq(Specials.ON))
			£usfl2.shpafa.clear();
		if (qRPJ.qIN.get(4).eq(Specials.ON))
			£usfl2.shcofa.clear();
		if (qRPJ.qIN.get(5).eq(Specials.ON))
			£usfl1.s$nrdm.clear();
		if (qRPJ.qIN.get(5).eq(Specials.ON))
			£usfl1.s$prio.clear();
		if (qRPJ.qIN.get(5).eq(Specials.ON))
			£usfl1.s$stat.clear();
		if (qRPJ.qIN.get(5).eq(Specials.ON))
			£usfl1.s$libe.clear();
		if (qRPJ.qIN.get(5).eq(Specials.ON))
			£usfl1.s$valo.clear();
		if (qRPJ.qIN.get(5).eq(Specials.ON))
			£usfl1.s$note.clear();
		if (qRPJ.qIN.get(5).eq(Specials.ON))
			£usfl1.s£fatt.clear();
		if (qRPJ.qIN.get(5).eq(Specials.ON))
			£usfl1.s£dest.clear();
		if (qRPJ.qIN.get(5).eq(Specials.ON))
			£usfl1.s£ptoc.clear();
		if (qRPJ.qIN.get(2).eq(Specials.ON))
			£usfl1.s$nrdm.clear();
		if (qRPJ.qIN.get(2).eq(Specials.ON))
			£usfl1.shtipo.clear();
		if (qRPJ.qIN.get(2).eq(Specials.ON))
			£usfl1.shpara.clear();
		if (qRPJ.qIN.get(2).eq(Specials.ON))
			£usfl1.shcodi.clear();
		if (qRPJ.qIN.get(2).eq(Specials.ON))
			£usfl1.s$opzi.clear();
		if (qRPJ.qIN.get(2).eq(Specials.ON))
			£usfl4.s4nrdm.clear();
		if (qRPJ.qIN.get(2).eq(Specials.ON))
			£usfl4.s4ndoc.clear();
		if (qRPJ.qIN.get(2).eq(Specials.ON))
			£usfl4.s4trig.clear();
		if (qRPJ.qIN.get(2).eq(Specials.ON))
			v5futriv.get().s4dtcc.clear();
		if (qRPJ.qIN.get(2).eq(Specials.ON))
			v5futriv.get().s4quan.clear();
		if (qRPJ.qIN.get(2).eq(Specials.ON))
			£usfl4.s4arti.clear();
		if (qRPJ.qIN.get(2).eq(Specials.ON))
			v5futriv.get().s4volu.clear();
		if (qRPJ.qIN.get(2).eq(Specials.ON))
			v5futriv.get().shiddm.clear();
		if (qRPJ.qIN.get(2).eq(Specials.ON))
			v5futriv.get().shridm.clear();
		if (qRPJ.qIN.get(2).eq(Specials.ON))
			v5futriv.get().shridm.clear();
		if (qRPJ.qIN.get(2).eq(Specials.ON))
			£usfl4.s£arti.clear();
		if (qRPJ.qIN.get(2).eq(Specials.ON))
			£usfl1.s$note.clear();
		if (qRPJ.qIN.get(2).eq(Specials.ON))
			£usfl4.shin43.clear();
		if (qRPJ.qIN.get(2).eq(Specials.ON))
			v5futriv.get().s4resi.clear();
		if (qRPJ.qIN.get(3).eq(Specials.ON))
			£usfl5.s5codf.clear();
		if (qRPJ.qIN.get(3).eq(Specials.ON))
			£usfl5.s5cdcl.clear();
		if (qRPJ.qIN.get(3).eq(Specials.ON))
			£usfl5.s5cods.clear();
		if (qRPJ.qIN.get(3).eq(Specials.ON))
			£usfl5.s5cord.clear();
		if (qRPJ.qIN.get(3).eq(Specials.ON))
			£usfl5.s£codf.clear();
		if (qRPJ.qIN.get(3).eq(Specials.ON))
			£usfl5.s£cdcl.clear();
		if (qRPJ.qIN.get(3).eq(Specials.ON))
			£usfl5.s£cods.clear();
		if (qRPJ.qIN.get(3).eq(Specials.ON))
			£usfl5.shtcdf.clear();
		if (qRPJ.qIN.get(3).eq(Specials.ON))
			£usfl5.shtcdc.clear();
		if (qRPJ.qIN.get(3).eq(Specials.ON))
			£usfl5.shtcds.clear();
		if (qRPJ.qIN.get(3).eq(Specials.ON))
			£usfl5.shtdor.clear();
	}

	/**
	 * Fills one SFL1 row from the current gmtrim header: number, priority, status, valuation, the
	 * hidden object (DM, t£tidm, t£nrdm), two decoded descriptions, the invoice-to column and a
	 * note mark.
	 */
	public void riesf1() {
		 //***   RISSF1		*
		 //    RICARICARE IL SUBFILE CON IL FILE DI ORDINE
		 //*
		£usfl1.s$opzi.movel(Specials.BLANK); 
		£usfl1.s$nrdm.movel(gmtrim.t£nrdm); 
		£usfl1.s$prio.movel(gmtrim.t£cdpr); 
		£usfl1.s$stat.movel(gmtrim.t£stat); 
		// Each row is valued with CAL and DET on the header record, object DM with the document
		// number as key, so the template set up in car1 gives one value per document.
		if (£mu_v5futri_1.x$valo.ne(Specials.BLANKS))
		{
		 //Valorizzazione
			£G37.£g37fu.movel("CAL", true); 
			£G37.£g37me.movel("DET", true); 
			£G37.£g37rc.movel(gmtrim); 
			£Fun.£fund1.£funt1.movel("DM", true); 
			£Fun.£fund1.£funp1.movel(Specials.BLANKS, true); 
			£Fun.£fund1.£funk1.movel(gmtrim.t£nrdm, true); 
			£Fun.£fund1.£funnr.clear(); 
			£G37.£g37ds.£g37tm.movel(£mu_v5futri_1.x$valo, true); 
			£G37.£g37ds.£g37ls.eval(198); 
			£G37.£g37(); 
			£usfl1.s$valo.movel(£G37.£g37r1, true); 
		}
		else
		{
			£usfl1.s$valo.movel(Specials.BLANKS, true); 
		}
		£usfl1.shtipo.movel("DM"); 
		£usfl1.shpara.movel(gmtrim.t£tidm); 
		£usfl1.shcodi.movel(gmtrim.t£nrdm); 
		£usfl1.s$ptoc.movel(gmtrim.t£cd02); 
		 //Ricerca della descrizione del cliente
		£Dec.£dectp.movel(gmtrim.t£tp02, true); 
		£Dec.£decpa.movel(gmtrim.t£pa02, true); 
		£Dec.£deccd.movel(gmtrim.t£cd02, true); 
		£Dec.£dec(); 
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			£usfl1.s£ptoc.movel(£Dec.£decde, true); 
		 //VIAGGIATORE/FORNITORE
		£Dec.£dectp.movel(gmtrim.t£tp01, true); 
		£Dec.£decpa.movel(gmtrim.t£pa01, true); 
		£Dec.£deccd.movel(gmtrim.t£cd01, true); 
		£Dec.£dec(); 
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			£usfl1.s£dest.movel(£Dec.£decde, true); 
		 //FATTURATO A
		 //Gestione dell'accorpamento dei documenti
		 //  Imposto il parametro di ricerca
		£Ifcon.£$co02.movel(gmtrim.t£pa01, true); 
		£Ifcon.£$co01.movel(gmtrim.t£cd01, true); 
		£Ifcon.£ifcon(); 
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			fattur.movel(£Ifcon.£$co29, true); 
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			fattur.movel(Specials.BLANKS, true); 
		 //*  Gestione FATTURAZIONE doc. accorpati
		if (fattur.eq(Specials.BLANKS))
			fattur.movel(gmtrim.t£cd01, true); 
		// s$libe shows the invoice-to and the entity joined by a slash. For a fattur of F1 and a
		// t£cd01 of C9 it reads F1/C9.
		£usfl1.s$libe.cat(fattur, "/", 0); 
		£usfl1.s$libe.cat(£usfl1.s$libe, gmtrim.t£cd01, 0); 
		 //  Ricerca della Data progressiva di fatturazione
		if (gmtrim.t£pa01.ne(olpa01))
		{
			bre$ds.clear(); 
			£Rites.£ritst.movel("BRE", true); 
			£Rites.£ritel.movel(gmtrim.t£pa01, true); 
			£Rites.£rites(); 
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				bre$ds.movel(£Rites.£ritli); 
			olpa01.movel(gmtrim.t£pa01, true); 
		}
		 // Fine ricerca della data progressiva di fatturazione
		 //  Imposto il parametro di ricerca
		£Ifcon.£$co02.movel(bre$ds.t$tcfa, true); 
		£Ifcon.£$co01.movel(fattur, true); 
		£Ifcon.£ifcon(); 
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			£usfl1.s£fatt.movel(£Ifcon.£$co03); 
		 // Lettura del tipo documento, ripetuta solo al cambio di tipo
		if (gmtrim.t£tidm.ne(oltidm))
		{
			gmo$ds.clear(); 
			£Rites.£ritst.movel("GMO", true); 
			£Rites.£ritel.movel(gmtrim.t£tidm, true); 
			£Rites.£rites(); 
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				gmo$ds.movel(£Rites.£ritli, true); 
			oltidm.movel(gmtrim.t£tidm, true); 
		}
		// Note check with £Nst: the type is GMO's t$gmoi or DM, the key is the document number and
		// the parameter is VN. A non-blank return code marks the row with *.
		if (gmo$ds.t$gmoi.eq(Specials.BLANKS))
			£Nst.£nsttc.movel("DM", true); 
		else
			£Nst.£nsttc.movel(gmo$ds.t$gmoi, true); 
		£Nst.£nstc1.movel(£usfl1.s$nrdm, true); 
		£Nst.£nstc2.movel(Specials.BLANKS); 
		£Nst.£nstc3.movel(Specials.BLANKS); 
		£Nst.£nstti.movel(Specials.BLANKS); 
		£Nst.£nstpa.movel("VN", true); 
		£Nst.£nst(); 
		if (£Nst.£nstrc.ne(Specials.BLANKS))
			£usfl1.s$note.movel("*"); 
	}

	/**
	 * Writes one subfile-2 entry for the row in £mu_v5futri_2: a header line with the invoice-to
	 * and entity code and the address from the last £Ifcon call, then one line per note returned
	 * by B£AMC8. Indicators 41 and 42 are off for the header line and on for note lines, and each
	 * row stores them in shin41 and shin42.
	 */
	public void riesf2(){
		£usfl1.shtipo.movel(£mu_v5futri_2.dstipo);
		£usfl1.shpara.movel(£mu_v5futri_2.dspara);
		£usfl1.shcodi.movel(£mu_v5futri_2.dscodi);
		if(fattur.eq(Specials.BLANKS)) {
			fattur.movel(£mu_v5futri_2.dscodi,true);
		}
		// The BRE entry of the entity parameter gives t$tcfa. It is stored as the invoice-to
		// parameter shpafa, which azcn uses for extraction.
		bre$ds.clear();
		£Rites.£ritst.movel("BRE",true);
		£Rites.£ritel.movel(£mu_v5futri_2.dspara,true);
		£Rites.£rites();
		if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
			bre$ds.movel(£Rites.£ritli);
		}
		£usfl2.shtifa.movel(£mu_v5futri_2.dstipo);
		£usfl2.shpafa.movel(bre$ds.t$tcfa);
		£usfl2.shcofa.movel(fattur);
		£mu_v5futri_3.xxriga.movel(Specials.BLANKS);
		if(fattur.ne(Specials.BLANKS)) {
			£mu_v5futri_3.xxcodi.cat(fattur,"/",0,true);
		}
		£mu_v5futri_3.xxcodi.cat(£mu_v5futri_3.xxcodi,£mu_v5futri_2.dscodi,0,true);
		£mu_v5futri_3.xxdesc.movel(£Ifcon.£$co03);
		£mu_v5futri_3.xxloca.movel(£Ifcon.£$co05);
		£mu_v5futri_3.xxcapa.movel(£Ifcon.£$co08);
		£mu_v5futri_3.xxprov.movel(£Ifcon.£$co06);
		£mu_v5futri_3.xxnazi.movel(£Ifcon.£$co20);
		£usfl2.s$riga.movel(£mu_v5futri_3.xxriga);
		qRPJ.qIN.get(41).eval(Specials.OFF);
		qRPJ.qIN.get(42).eval(Specials.OFF);
		£usfl2.shin41.movel((QBufferedElement) qRPJ.qIN.get(41));
		£usfl2.shin42.movel((QBufferedElement) qRPJ.qIN.get(42));
		// Entry lines are numbered after the rows already written to subfile 2.
		v5futriv.get().rrn02.plus(1);
		if(£Mub.£inzds.£inzjt.ne("L")) {
			v5futriv.get().sfl2.write();
		}else {
			£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
			£Uia.£uiads.£uiaid.movel("SFL2",true);
			£Uia.£uiads.£uiatf.movel("S",true);
			£usfl2.shtipo00.movel(£usfl1.shtipo);
			£usfl2.shpara00.movel(£usfl1.shpara);
			£usfl2.s$opzi00.movel(£usfl1.s$opzi);
			£usfl2.shcodi00.movel(£usfl1.shcodi);
			£Uia.£uiads.£uiad1.movel(£usfl2,true);
			£Uia.£uiads.£uiaop.movel("WRITE",true);
			£Uia.£uiads.£uianr.eval(v5futriv.get().rrn02);
			£Uia.£uia();
			£usfl2.movel(£Uia.£uiads.£uiad1,true);
			v5futriv.get().rrn02.eval(£Uia.£uiads.£uianr);
			£usfl1.shtipo.movel(£usfl2.shtipo00);
			£usfl1.shpara.movel(£usfl2.shpara00);
			£usfl1.s$opzi.movel(£usfl2.s$opzi00);
			£usfl1.shcodi.movel(£usfl2.shcodi00);
		}
		qRPJ.qIN.get(41).eval(Specials.ON);
		qRPJ.qIN.get(42).eval(Specials.ON);
		£usfl2.shin41.movel((QBufferedElement) qRPJ.qIN.get(41));
		£usfl2.shin42.movel((QBufferedElement) qRPJ.qIN.get(42));
		// The note type is refreshed from BRE only when the entity type changes. Otherwise the
		// previous £nttco is reused, and CN is the fallback.
		if(£mu_v5futri_2.dstipo.ne(oltipo)) {
			oltipo.movel(£mu_v5futri_2.dstipo,true);
			bre$ds.clear();
			£Rites.£ritel.movel(£Ifcon.£$co02,true);
			£Rites.£ritst.movel("BRE",true);
			£Rites.£rites();
			if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
				bre$ds.movel(£Rites.£ritli,true);
			}
			if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
				£nttco.movel(bre$ds.t$bren,true);
			}
		}
		if(£nttco.eq(Specials.BLANKS)) {
			£nttco.movel("CN",true);
		}
		// Note keys are the entity parameter and code. £ntiin and £ntiif come from the settings
		// x$nsii and x$nsif.
		£ntfir.movel(" ");
		£ntco1.movel(£mu_v5futri_2.dspara,true);
		£ntco2.movel(£mu_v5futri_2.dscodi,true);
		£ntco3.movel(Specials.BLANKS);
		£ntiin.movel(£mu_v5futri_1.x$nsii);
		£ntiif.movel(£mu_v5futri_1.x$nsif);
		£mu_v5futri_15.eval(1);
		// Reads the note lines one by one until £nstse sets a return code
		while (qRPJ.qRunnable()) {
			£nstse();
			if(£ntrtc.ne(Specials.BLANKS)) {
				break;
			}
			if(£ntnot.ne(Specials.BLANKS)) {
				£usfl2.s$riga.movel(£ntnot,true);
				v5futriv.get().rrn02.plus(1);
				if(£Mub.£inzds.£inzjt.ne("L")) {
					v5futriv.get().sfl2.write();
				}else {
					£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
					£Uia.£uiads.£uiaid.movel("SFL2",true);
					£Uia.£uiads.£uiatf.movel("S",true);
					£usfl2.shtipo00.movel(£usfl1.shtipo);
					£usfl2.shpara00.movel(£usfl1.shpara);
					£usfl2.s$opzi00.movel(£usfl1.s$opzi);
					£usfl2.shcodi00.movel(£usfl1.shcodi);
					£Uia.£uiads.£uiad1.movel(£usfl2,true);
					£Uia.£uiads.£uiaop.movel("WRITE",true);
					£Uia.£uiads.£uianr.eval(v5futriv.get().rrn02);
					£Uia.£uia();
					£usfl2.movel(£Uia.£uiads.£uiad1,true);
					v5futriv.get().rrn02.eval(£Uia.£uiads.£uianr);
					£usfl1.shtipo.movel(£usfl2.shtipo00);
					£usfl1.shpara.movel(£usfl2.shpara00);
					£usfl1.s$opzi.movel(£usfl2.s$opzi00);
					£usfl1.shcodi.movel(£usfl2.shcodi00);
				}
			}
			£mu_v5futri_15.plus(1);
		}
		// Resetting the indicators makes the header line of the next entry start with them off.
		qRPJ.qIN.get(41).eval(Specials.OFF);
		qRPJ.qIN.get(42).eval(Specials.OFF);
	}

	/**
	 * Fills one SFL1 row from the current v5tdoc: valuation through £G37 on object DO, number,
	 * status and priority, the hidden object (DO, type, number), tçcdcl and tçnbol joined in
	 * s$libe, and three CN descriptions.
	 */
	public void riesf3(){
		£usfl1.s$opzi.movel(Specials.BLANK);
		if(£mu_v5futri_1.x$vado.ne(Specials.BLANKS) && v5t$ds.t$v5te.ne(Specials.BLANKS)) {
			£G37.£g37fu.movel("CAL",true);
			£G37.£g37me.movel("DET",true);
			£G37.£g37rc.movel(v5tdoc);
			£Fun.£fund1.£funt1.movel("DO",true);
			£Fun.£fund1.£funp1.movel(v5tdoc.tçtdoc,true);
			£Fun.£fund1.£funk1.movel(v5tdoc.tçndoc,true);
			£Fun.£fund1.£funnr.clear();
			£G37.£g37ds.£g37tm.movel(£mu_v5futri_1.x$vado,true);
			£G37.£g37();
			£usfl1.s$valo.movel(£G37.£g37r1);
		}else {
			£usfl1.s$valo.movel(Specials.BLANKS);
		}
		£usfl1.s$nrdm.movel(v5tdoc.tçndoc);
		£usfl1.s$stat.movel(v5tdoc.tçstat);
		£usfl1.s$prio.movel(v5tdoc.tçprio);
		£usfl1.shtipo.movel("DO",true);
		£usfl1.shpara.movel(v5tdoc.tçtdoc,true);
		£usfl1.shcodi.movel(v5tdoc.tçndoc,true);
		// For a tçcdcl of C9 and a tçnbol of B7, the column reads C9/B7.
		£usfl1.s$libe.cat(v5tdoc.tçcdcl,"/",0,true);
		£usfl1.s$libe.cat(£usfl1.s$libe,v5tdoc.tçnbol,0);
		// Three CN decodes: (tçtcdc, tçcdcl) into s£dest, (tçtcds, tçcods) into s£ptoc and
		// (tçtcdf, tçcodf) into s£fatt. A failed decode leaves the column as pulsbf cleared it.
		£Dec.£dectp.movel("CN",true);
		£Dec.£decpa.movel(v5tdoc.tçtcdc,true);
		£Dec.£deccd.movel(v5tdoc.tçcdcl,true);
		£Dec.£dec();
		if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
			£usfl1.s£dest.movel(£Dec.£decde,true);
		}
		£Dec.£dectp.movel("CN",true);
		£Dec.£decpa.movel(v5tdoc.tçtcds,true);
		£Dec.£deccd.movel(v5tdoc.tçcods,true);
		£Dec.£dec();
		if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
			£usfl1.s£ptoc.movel(£Dec.£decde,true);
		}
		£Dec.£dectp.movel("CN",true);
		£Dec.£decpa.movel(v5tdoc.tçtcdf,true);
		£Dec.£deccd.movel(v5tdoc.tçcodf,true);
		£Dec.£dec();
		if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
			£usfl1.s£fatt.movel(£Dec.£decde);
		}
	}

	/**
	 * Fills one SFL4 row from the current gmrrim row and adds it to the footer totals. It also
	 * sets indicator 43 when the row's document line is dated later than the travel's xxdppa.
	 */
	public void riesf4(){
		£usfl1.s$nrdm.movel(gmrrim.r£nrdm);
		£usfl1.shtipo.movel("DR",true);
		£usfl1.shpara.movel(gmrrim.r£tdoc,true);
		// The hidden code joins r£ndoc and r£usr1, so the row object identifies both the document
		// and the row.
		£usfl1.shcodi.cat(gmrrim.r£ndoc,gmrrim.r£usr1,true);
		// The first row of a document shows £Atr.£atrsh before the number. Later rows show only
		// the number, right-aligned.
		if(inizio.ne(Specials.BLANKS)) {
			£usfl4.s4nrdm.cat(£Atr.£atrsh,gmrrim.r£nrdm,0);
		}else {
			£usfl4.s4nrdm.move(gmrrim.r£nrdm);
		}
		£usfl4.s4ndoc.movel(gmrrim.r£ndoc);
		£usfl4.s4ndoc.move(gmrrim.r£usr1);
		// The right-hand digits of r£usr1 become the four-digit row key ££nrig used to chain the
		// document row.
		££nrig.move(gmrrim.r£usr1,true);
		v5rdocr.chain(new QBufferedData[]{gmrrim.r£tdoc,gmrrim.r£ndoc,££nrig},qRPJ.qIN.get(53));
		if(qRPJ.qIN.get(53).eq(Specials.ON)) {
			v5rdocr.clear();
		}
		if(qRPJ.qIN.get(53).eq(Specials.OFF)) {
			£usfl4.s4trig.movel(v5rdoc.rçtrig);
			// The row date is converted from *YYMD to *DMY for display. The comparison with xxdppa
			// uses the unconverted value.
			£Da8.£da8in.eval(v5rdoc.rçdtcc);
			£Da8.£da8if.movel("*YYMD");
			£Da8.£da8of.movel("*DMY");
			£Da8.£da8a1.movel("CTE");
			£Da8.£da8();
			v5futriv.get().s4dtcc.eval(£Da8.£da8on);
			if(v5rdoc.rçdtcc.gt(xxdppa)) {
				qRPJ.qIN.get(43).eval(Specials.ON);
			}else {
				qRPJ.qIN.get(43).eval(Specials.OFF);
			}
		}
		£Ifart.££coar.movel(gmrrim.r£arti,true);
		£Ifart.£ifart();
		if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
			£usfl4.s£arti.movel(£Ifart.££dsar);
		}
		// With 30 off, an r£qrui of 10 and an r£qeui of 4 give a quantity of 10 and a residual of
		// 6.
		if(qRPJ.qIN.get(30).eq(Specials.OFF)) {
			v5futriv.get().s4quan.eval(gmrrim.r£qrui);
		}
		if(qRPJ.qIN.get(30).eq(Specials.ON)) {
			v5futriv.get().s4quan.eval(gmrrim.r£qruc);
		}
		£usfl4.s4arti.movel(gmrrim.r£arti);
		if(qRPJ.qIN.get(30).eq(Specials.OFF)) {
			v5futriv.get().s4resi.eval(gmrrim.r£qrui.qMinus(gmrrim.r£qeui));
		}
		if(qRPJ.qIN.get(30).eq(Specials.ON)) {
			v5futriv.get().s4resi.eval(gmrrim.r£qruc.qMinus(gmrrim.r£qeuc));
		}
		// p4quan and p4volu are the footer totals that car4 zeroes.
		v5futriv.get().p4quan.plus(v5futriv.get().s4quan);
		£G44.£g44fu.movel("DER",true);
		£G44.£g44me.movel(Specials.BLANKS);
		£G44.£g44ds.£g44ar.movel(gmrrim.r£arti,true);
		£G44.£g44ds.£g44te.movel(v5rdoc.rçtcds,true);
		£G44.£g44ds.£g44ce.movel(v5rdoc.rçcods,true);
		£G44.£g44();
		if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
			// The volume is the quantity times £g44vl, for example 6 × 0.5 = 3.0. When £G44 fails,
			// s4volu keeps the zero that pulsbf put there.
			v5futriv.get().s4volu.eval(v5futriv.get().s4quan.qMult(£G44.£g44ds.£g44vl));
		}
		v5futriv.get().p4volu.plus(v5futriv.get().s4volu);
		// The record number, document id and row number stay hidden in the row for the options in
		// azri, cari and ctfw4.
		v5futriv.get().shnrec.eval(dsrn01.numrec);
		v5futriv.get().shiddm.eval(gmrrim.r£iddm);
		v5futriv.get().shridm.eval(gmrrim.r£ridm);
		// Row notes are checked only when the document row was found and a note type x$note is
		// set.
		if(qRPJ.qIN.get(53).eq(Specials.OFF) && £mu_v5futri_1.x$note.ne(Specials.BLANKS)) {
			£Nst.£nstpa.movel("VN",true);
			£Nst.£nsttc.movel(£mu_v5futri_1.x$note,true);
			£Nst.£nstc1.movel(v5rdoc.rçtdoc,true);
			£Nst.£nstc2.movel(v5rdoc.rçndoc,true);
			£Nst.£nstc3.movel(v5rdoc.rçnrig,true);
			£Nst.£nst();
			if(£Nst.£nstrc.ne(Specials.BLANKS)) {
				£usfl1.s$note.movel("*");
			}
		}
	}

	/**
	 * Filter for header records. It turns 35 on when any non-blank x$ filter differs from the
	 * current gmtrim, for example an x$stat of 20 against a t£stat of 30. Blank filters let every
	 * header through.
	 */
	public void ctp1() {
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		if (£mu_v5futri_1.x$cods.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (£mu_v5futri_1.x$cods.ne(gmtrim.t£cd01)
					|| £mu_v5futri_1.x$tcds.ne(gmtrim.t£pa01)) {
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			}
		}
		if (£mu_v5futri_1.x$ptoc.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (£mu_v5futri_1.x$ptoc.ne(gmtrim.t£cd02)) {
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			}
		}
		if (£mu_v5futri_1.x$stat.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (£mu_v5futri_1.x$stat.ne(gmtrim.t£stat)) {
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			}
		}
		qRPJ.qLabel(TAG.G9CTP1);
	}

	/**
	 * Fills one SFL5 row from the current gmrrim. It sets the hidden object (RM, r£tirm, r£iddm)
	 * and the document type shtdor, then resolves three code and description pairs through £Ifcon.
	 */
	public void riesf5() {
		£usfl1.shtipo.movel("RM", true);
		£usfl1.shpara.movel(gmrrim.r£tirm, true);
		£usfl1.shcodi.movel(gmrrim.r£iddm, true);
		£usfl5.shtdor.movel(gmrrim.r£tdoc, true);
		// The header (v5tdocl) and the row (v5rdocr) of the referenced document supply the partner
		// types and codes. A missing row leaves the cleared v5rdocr buffer.
		v5tdocl.chain(new QBufferedData[] { gmrrim.r£tdoc, gmrrim.r£ndoc },
				qRPJ.qIN.get(35), false);
		if ((qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
			v5tdocr.clear();
		}
		££nrig.move(gmrrim.r£usr1, true);
		v5rdocr.chain(new QBufferedData[] { gmrrim.r£tdoc, gmrrim.r£ndoc, ££nrig },
				qRPJ.qIN.get(53));
		if ((qRPJ.qIN.get(53)).eq(RPJProgramSupport.Specials.ON)) {
			v5rdocr.clear();
		}
		£usfl5.s5codf.movel(gmrrim.r£cod2);
		£Ifcon.£$co02.movel(v5tdoc.tçtcdf, true);
		£Ifcon.£$co01.movel(£usfl5.s5codf, true);
		£Ifcon.£ifcon();
		if ((qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			£usfl5.s£codf.movel(£Ifcon.£$co03);
		}
		if ((qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			£usfl5.shtcdf.movel(v5tdoc.tçtcdf);
		}
		£usfl5.s5cdcl.movel(v5rdoc.rçcdcl);
		£Ifcon.£$co02.movel(v5tdoc.tçtcdc, true);
		£Ifcon.£$co01.movel(£usfl5.s5cdcl, true);
		£Ifcon.£ifcon();
		if ((qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			£usfl5.s£cdcl.movel(£Ifcon.£$co03);
		}
		if ((qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			£usfl5.shtcdc.movel(v5tdoc.tçtcdc);
		}
		£usfl5.s5cods.movel(v5rdoc.rçcods);
		£Ifcon.£$co02.movel(v5rdoc.rçtcds, true);
		£Ifcon.£$co01.movel(£usfl5.s5cods, true);
		£Ifcon.£ifcon();
		if ((qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			£usfl5.s£cods.movel(£Ifcon.£$co03);
		}
		if ((qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			£usfl5.shtcds.movel(v5rdoc.rçtcds);
		}
		// s5cord holds r£cod3 left-aligned, with the five characters of r£cod4 moved into its
		// right end. Those five characters overwrite whatever r£cod3 had there.
		£usfl5.s5cord.movel(gmrrim.r£cod3, true);
		aaa005.movel(gmrrim.r£cod4, true);
		£usfl5.s5cord.move(aaa005);
	}

	/**
	 * Example: a type of 4 turns on indicator 4, which selects SFL2 and SFC2 and makes the loaders
	 * run car2. A type outside 1 to 5 leaves indicators 1 to 8 all off.
	 */
	public void impts() {
		qRPJ.qIN.movea("00000000");
		// Turn on the indicator numbered by the type code (1-5)
		if (£mu_v5futri_1.c$tipo.gt("0") && £mu_v5futri_1.c$tipo.le("5")) {
			{
				$i.movel(£mu_v5futri_1.c$tipo);
				qRPJ.qIN.get($i).movel(RPJProgramSupport.Specials.ON);
			}
		}
	}

	// Writes the subfile footers and shows the subfile controls; for job type "L"
	// each record goes through the £UIA interface instead of the display file.
	public void emisfc() {
		// Each subfile opens at posiz, the cursor ges1 saved, or at record 1 when posiz is zero.
		if (posiz.eq(0)) {
			v5futriv.get().rrn01.eval(1);
			v5futriv.get().rrn02.eval(1);
			v5futriv.get().rrn04.eval(1);
			v5futriv.get().rrn05.eval(1);
		} else {
			v5futriv.get().rrn01.eval(posiz);
			v5futriv.get().rrn02.eval(posiz);
			v5futriv.get().rrn04.eval(posiz);
			v5futriv.get().rrn05.eval(posiz);
		}
		// Footer choice: SFP4 for type 2, SFP1 for every other type, and SFP5 in addition for type
		// 3.
		if (qRPJ.qIN.get(2).eq(OFF)) {
			counter16.eval(1);
			while (qRPJ.qRunnable() && counter16.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) v5futriv.get().sfp1.write();
				else {
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("SFP1", true);
					£Uia.£uiads.£uiatf.movel("R", true);
					£Uia.£uiads.£uiad1.movel(£usfp1, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true);
					£Uia.£uia();
					£usfp1.movel(£Uia.£uiads.£uiad1, true);
				}
				counter16.plus(1);
			}
		}
		if (qRPJ.qIN.get(2).eq(ON)) {
			counter17.eval(1);
			while (qRPJ.qRunnable() && counter17.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) v5futriv.get().sfp4.write();
				else {
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("SFP4", true);
					£Uia.£uiads.£uiatf.movel("R", true);
					£usfp4.p4quan00.movel(v5futriv.get().p4quan);
					£usfp4.p4volu00.movel(v5futriv.get().p4volu);
					£usfp4.w$mesv00.movel(£usfp1.w$mesv);
					£Uia.£uiads.£uiad1.movel(£usfp4, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true);
					£Uia.£uia();
					£usfp4.movel(£Uia.£uiads.£uiad1, true);
					v5futriv.get().p4quan.movel(£usfp4.p4quan00);
					v5futriv.get().p4volu.movel(£usfp4.p4volu00);
					£usfp1.w$mesv.movel(£usfp4.w$mesv00);
				}
				counter17.plus(1);
			}
		}
		if (qRPJ.qIN.get(3).eq(ON)) {
			counter18.eval(1);
			while (qRPJ.qRunnable() && counter18.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) v5futriv.get().sfp5.write();
				else {
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("SFP5", true);
					£Uia.£uiads.£uiatf.movel("R", true);
					£usfp5.w$mesv01.movel(£usfp1.w$mesv);
					£Uia.£uiads.£uiad1.movel(£usfp5, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true);
					£Uia.£uia();
					£usfp5.movel(£Uia.£uiads.£uiad1, true);
					£usfp1.w$mesv.movel(£usfp5.w$mesv01);
				}
				counter18.plus(1);
			}
		}
		// The control record of the active type is shown with EXFMT: SFC1 for types 1 and 5, SFC2
		// for 4, SFC4 for 2 and SFC5 for 3. The key pressed comes back in dssf01.£key.
		if (qRPJ.qIN.get(1).eq(ON)) {
			counter19.eval(1);
			while (qRPJ.qRunnable() && counter19.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) v5futriv.get().sfc1.show();
				else {
					£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
					£Uia.£uiads.£uiaid.movel("SFC1", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc1.cur00.movel(v5futriv.get().cur);
					£usfc1.rrn0100.movel(v5futriv.get().rrn01);
					£usfc1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
					£usfc1.c$pelo00.movel(v5futriv.get().c$pelo);
					£usfc1.c$pene00.movel(v5futriv.get().c$pene);
					£usfc1.c$volu00.movel(v5futriv.get().c$volu);
					£usfc1.c$ncol00.movel(v5futriv.get().c$ncol);
					£usfc1.c$tipo00.movel(mdvto.c$tipo);
					£Uia.£uiads.£uiad1.movel(£usfc1, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(v5futriv.get().rrn01);
					£Uia.£uia();
					£usfc1.movel(£Uia.£uiads.£uiad1, true);
					v5futriv.get().cur.movel(£usfc1.cur00);
					v5futriv.get().rrn01.movel(£usfc1.rrn0100);
					£B£.b£1$ds.£rasdi.movel(£usfc1.£rasdi00);
					v5futriv.get().c$pelo.movel(£usfc1.c$pelo00);
					v5futriv.get().c$pene.movel(£usfc1.c$pene00);
					v5futriv.get().c$volu.movel(£usfc1.c$volu00);
					v5futriv.get().c$ncol.movel(£usfc1.c$ncol00);
					mdvto.c$tipo.movel(£usfc1.c$tipo00);
					if (dssf01.£key.eq(£Key.£pagdn.byteValue())) (qRPJ.qIN.get(96)).eval(ON);
					else (qRPJ.qIN.get(96)).eval(OFF);
					qRPJ.qIN.get(96).move(OFF);
					if (qRPJ.qIN.get(96).eq(OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) (qRPJ.qIN.get(96)).move(ON);
				}
				counter19.plus(1);
			}
		}
		if (qRPJ.qIN.get(4).eq(ON)) {
			counter20.eval(1);
			while (qRPJ.qRunnable() && counter20.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) v5futriv.get().sfc2.show();
				else {
					£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
					£Uia.£uiads.£uiaid.movel("SFC2", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc2.cu200.movel(v5futriv.get().cu2);
					£usfc2.rrn0200.movel(v5futriv.get().rrn02);
					£usfc2.£rasdi01.movel(£B£.b£1$ds.£rasdi);
					£usfc2.c$funz00.movel(£usfc1.c$funz);
					£usfc2.c$pelo01.movel(v5futriv.get().c$pelo);
					£usfc2.c$pene01.movel(v5futriv.get().c$pene);
					£usfc2.c$opzi00.movel(£usfc1.c$opzi);
					£usfc2.c$tivg00.movel(£usfc1.c$tivg);
					£usfc2.c$volu01.movel(v5futriv.get().c$volu);
					£usfc2.c$ncol01.movel(v5futriv.get().c$ncol);
					£usfc2.c$cdvg00.movel(£usfc1.c$cdvg);
					£usfc2.c$devg00.movel(£usfc1.c$devg);
					£usfc2.c$tipo01.movel(mdvto.c$tipo);
					£usfc2.c£funz00.movel(£usfc1.c£funz);
					£usfc2.shmode00.movel(£usfc1.shmode);
					£Uia.£uiads.£uiad1.movel(£usfc2, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(v5futriv.get().rrn02);
					£Uia.£uia();
					£usfc2.movel(£Uia.£uiads.£uiad1, true);
					v5futriv.get().cu2.movel(£usfc2.cu200);
					v5futriv.get().rrn02.movel(£usfc2.rrn0200);
					£B£.b£1$ds.£rasdi.movel(£usfc2.£rasdi01);
					£usfc1.c$funz.movel(£usfc2.c$funz00);
					v5futriv.get().c$pelo.movel(£usfc2.c$pelo01);
					v5futriv.get().c$pene.movel(£usfc2.c$pene01);
					£usfc1.c$opzi.movel(£usfc2.c$opzi00);
					£usfc1.c$tivg.movel(£usfc2.c$tivg00);
					v5futriv.get().c$volu.movel(£usfc2.c$volu01);
					v5futriv.get().c$ncol.movel(£usfc2.c$ncol01);
					£usfc1.c$cdvg.movel(£usfc2.c$cdvg00);
					£usfc1.c$devg.movel(£usfc2.c$devg00);
					mdvto.c$tipo.movel(£usfc2.c$tipo01);
					£usfc1.c£funz.movel(£usfc2.c£funz00);
					£usfc1.shmode.movel(£usfc2.shmode00);
					if (dssf01.£key.eq(£Key.£pagdn.byteValue())) (qRPJ.qIN.get(96)).eval(ON);
					else (qRPJ.qIN.get(96)).eval(OFF);
					qRPJ.qIN.get(96).move(OFF);
					if (qRPJ.qIN.get(96).eq(OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) (qRPJ.qIN.get(96)).move(ON);
				}
				counter20.plus(1);
			}
		}
		if (qRPJ.qIN.get(5).eq(ON)) {
			counter21.eval(1);
			while (qRPJ.qRunnable() && counter21.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) v5futriv.get().sfc1.show();
				else {
					£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
					£Uia.£uiads.£uiaid.movel("SFC1", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc1.cur00.movel(v5futriv.get().cur);
					£usfc1.rrn0100.movel(v5futriv.get().rrn01);
					£usfc1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
					£usfc1.c$pelo00.movel(v5futriv.get().c$pelo);
					£usfc1.c$pene00.movel(v5futriv.get().c$pene);
					£usfc1.c$volu00.movel(v5futriv.get().c$volu);
					£usfc1.c$ncol00.movel(v5futriv.get().c$ncol);
					£usfc1.c$tipo00.movel(mdvto.c$tipo);
					£Uia.£uiads.£uiad1.movel(£usfc1, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(v5futriv.get().rrn01);
					£Uia.£uia();
					£usfc1.movel(£Uia.£uiads.£uiad1, true);
					v5futriv.get().cur.movel(£usfc1.cur00);
					v5futriv.get().rrn01.movel(£usfc1.rrn0100);
					£B£.b£1$ds.£rasdi.movel(£usfc1.£rasdi00);
					v5futriv.get().c$pelo.movel(£usfc1.c$pelo00);
					v5futriv.get().c$pene.movel(£usfc1.c$pene00);
					v5futriv.get().c$volu.movel(£usfc1.c$volu00);
					v5futriv.get().c$ncol.movel(£usfc1.c$ncol00);
					mdvto.c$tipo.movel(£usfc1.c$tipo00);
					if (dssf01.£key.eq(£Key.£pagdn.byteValue())) (qRPJ.qIN.get(96)).eval(ON);
					else (qRPJ.qIN.get(96)).eval(OFF);
					qRPJ.qIN.get(96).move(OFF);
					if (qRPJ.qIN.get(96).eq(OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) (qRPJ.qIN.get(96)).move(ON);
				}
				counter21.plus(1);
			}
		}
		if (qRPJ.qIN.get(2).eq(ON)) {
			counter22.eval(1);
			while (qRPJ.qRunnable() && counter22.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) v5futriv.get().sfc4.show();
				else {
					£Uia.£uiads.£uiaks.eval("SFL4      SFC4      ");
					£Uia.£uiads.£uiaid.movel("SFC4", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc4.cu400.movel(v5futriv.get().cu4);
					£usfc4.rrn0400.movel(v5futriv.get().rrn04);
					£usfc4.£rasdi02.movel(£B£.b£1$ds.£rasdi);
					£usfc4.c$funz01.movel(£usfc1.c$funz);
					£usfc4.c$pelo02.movel(v5futriv.get().c$pelo);
					£usfc4.c$pene02.movel(v5futriv.get().c$pene);
					£usfc4.c$opzi01.movel(£usfc1.c$opzi);
					£usfc4.c$tivg01.movel(£usfc1.c$tivg);
					£usfc4.c$volu02.movel(v5futriv.get().c$volu);
					£usfc4.c$ncol02.movel(v5futriv.get().c$ncol);
					£usfc4.c$cdvg01.movel(£usfc1.c$cdvg);
					£usfc4.c$devg01.movel(£usfc1.c$devg);
					£usfc4.c$tipo02.movel(mdvto.c$tipo);
					£usfc4.c£funz01.movel(£usfc1.c£funz);
					£usfc4.shmode01.movel(£usfc1.shmode);
					£Uia.£uiads.£uiad1.movel(£usfc4, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(v5futriv.get().rrn04);
					£Uia.£uia();
					£usfc4.movel(£Uia.£uiads.£uiad1, true);
					v5futriv.get().cu4.movel(£usfc4.cu400);
					v5futriv.get().rrn04.movel(£usfc4.rrn0400);
					£B£.b£1$ds.£rasdi.movel(£usfc4.£rasdi02);
					£usfc1.c$funz.movel(£usfc4.c$funz01);
					v5futriv.get().c$pelo.movel(£usfc4.c$pelo02);
					v5futriv.get().c$pene.movel(£usfc4.c$pene02);
					£usfc1.c$opzi.movel(£usfc4.c$opzi01);
					£usfc1.c$tivg.movel(£usfc4.c$tivg01);
					v5futriv.get().c$volu.movel(£usfc4.c$volu02);
					v5futriv.get().c$ncol.movel(£usfc4.c$ncol02);
					£usfc1.c$cdvg.movel(£usfc4.c$cdvg01);
					£usfc1.c$devg.movel(£usfc4.c$devg01);
					mdvto.c$tipo.movel(£usfc4.c$tipo02);
					£usfc1.c£funz.movel(£usfc4.c£funz01);
					£usfc1.shmode.movel(£usfc4.shmode01);
					if (dssf01.£key.eq(£Key.£pagdn.byteValue())) (qRPJ.qIN.get(96)).eval(ON);
					else (qRPJ.qIN.get(96)).eval(OFF);
					qRPJ.qIN.get(96).move(OFF);
					if (qRPJ.qIN.get(96).eq(OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) (qRPJ.qIN.get(96)).move(ON);
				}
				counter22.plus(1);
			}
		}
		if (qRPJ.qIN.get(3).eq(ON)) {
			counter23.eval(1);
			while (qRPJ.qRunnable() && counter23.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) v5futriv.get().sfc5.show();
				else {
					£Uia.£uiads.£uiaks.eval("SFL5      SFC5      ");
					£Uia.£uiads.£uiaid.movel("SFC5", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc5.cu500.movel(v5futriv.get().cu5);
					£usfc5.rrn0500.movel(v5futriv.get().rrn05);
					£usfc5.£rasdi03.movel(£B£.b£1$ds.£rasdi);
					£usfc5.c$funz02.movel(£usfc1.c$funz);
					£usfc5.c$pelo03.movel(v5futriv.get().c$pelo);
					£usfc5.c$pene03.movel(v5futriv.get().c$pene);
					£usfc5.c$opzi02.movel(£usfc1.c$opzi);
					£usfc5.c$tivg02.movel(£usfc1.c$tivg);
					£usfc5.c$volu03.movel(v5futriv.get().c$volu);
					£usfc5.c$ncol03.movel(v5futriv.get().c$ncol);
					£usfc5.c$cdvg02.movel(£usfc1.c$cdvg);
					£usfc5.c$devg02.movel(£usfc1.c$devg);
					£usfc5.c$tipo03.movel(mdvto.c$tipo);
					£usfc5.c£funz02.movel(£usfc1.c£funz);
					£usfc5.shmode02.movel(£usfc1.shmode);
					£Uia.£uiads.£uiad1.movel(£usfc5, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(v5futriv.get().rrn05);
					£Uia.£uia();
					£usfc5.movel(£Uia.£uiads.£uiad1, true);
					v5futriv.get().cu5.movel(£usfc5.cu500);
					v5futriv.get().rrn05.movel(£usfc5.rrn0500);
					£B£.b£1$ds.£rasdi.movel(£usfc5.£rasdi03);
					£usfc1.c$funz.movel(£usfc5.c$funz02);
					v5futriv.get().c$pelo.movel(£usfc5.c$pelo03);
					v5futriv.get().c$pene.movel(£usfc5.c$pene03);
					£usfc1.c$opzi.movel(£usfc5.c$opzi02);
					£usfc1.c$tivg.movel(£usfc5.c$tivg02);
					v5futriv.get().c$volu.movel(£usfc5.c$volu03);
					v5futriv.get().c$ncol.movel(£usfc5.c$ncol03);
					£usfc1.c$cdvg.movel(£usfc5.c$cdvg02);
					£usfc1.c$devg.movel(£usfc5.c$devg02);
					mdvto.c$tipo.movel(£usfc5.c$tipo03);
					£usfc1.c£funz.movel(£usfc5.c£funz02);
					£usfc1.shmode.movel(£usfc5.shmode02);
					if (dssf01.£key.eq(£Key.£pagdn.byteValue())) (qRPJ.qIN.get(96)).eval(ON);
					else (qRPJ.qIN.get(96)).eval(OFF);
					qRPJ.qIN.get(96).move(OFF);
					if (qRPJ.qIN.get(96).eq(OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) (qRPJ.qIN.get(96)).move(ON);
				}
				counter23.plus(1);
			}
		}
		// When rows exist, indicator 40 is off for an shmode of 1 and on for any other value.
		if (qRPJ.qIN.get(93).eq(OFF)) {
			if (£usfc1.shmode.eq("1")) (qRPJ.qIN.get(40)).eval(OFF);
			else (qRPJ.qIN.get(40)).eval(ON);
		}
	}

	/**
	 * Closes the JAXML2 stream with FIN.
	 */
	public void fin_loo() {
													// * * * F I N E   * * *
	$funfu.movel("FIN", true);
	c_xml1();
}

/**
 * Acts on the key returned by the screen. Special keys each do one job, set indicator 10 and
 * mostly jump to the end. For any other key the header is validated by gec1, and ges1 processes
 * the row options when there is no error, no action and the subfile is not empty. The user message
 * for the next screen is loaded last.
 */
public void tes1() {
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		£ofv();
		
		// F24 shows the key list. The key chosen there replaces £key, and the checks below handle
		// it in this same pass.
		if (dssf01.£key.eq(£Key.£f24.byteValue())) {
			gf24();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
	
		if(dssf01.£key.eq(£Key.£f02.byteValue())) 			{
			£nav();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
	
		if(dssf01.£key.eq(£Key.£f22.byteValue())) 			{		// Dms(documenti)
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.G9TES1);
		}
	
		// F05 reloads the active subfile for the current header and settings.
		if(dssf01.£key.eq(£Key.£f05.byteValue())) 			{
			inz1();
			if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON))car1();
			if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON))car2();
			if (qRPJ.qIN.get(5).eq(RPJProgramSupport.Specials.ON))car3();
			if (qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON))car4();
			if (qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON))car5();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
	
		if(dssf01.£key.eq(£Key.£f09.byteValue())) 			{		// Task successivi
			ççfunz.movel("SUC", true);
			gesimp();
			ççfunz.clear();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			
		}
	
		// F06 starts an extraction with no entity or document, so only the travel is passed to
		// V5AT10A.
		if(dssf01.£key.eq(£Key.£f06.byteValue())) 			{		// Estrai
			u$tien.movel(RPJProgramSupport.Specials.BLANKS);
			u$coen.movel(RPJProgramSupport.Specials.BLANKS);
			u$nrdm.movel(RPJProgramSupport.Specials.BLANKS);
			extr();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
	
		// F19 calls a program named V5FUTRI_ followed by t$gm2o, for example V5FUTRI_AB for AB. It
		// passes the travel code, FOR and x$ptoc.
		if(dssf01.£key.eq(£Key.£f19.byteValue())) 			{		// DEPOSITI / FORNITORI
			zzcdvg.movel(£usfc1.c$cdvg);
			zztien.movel("FOR");
			zzcoen.movel(£mu_v5futri_1.x$ptoc);
			pgmter.cat("V5FUTRI_", gm2$ds.t$gm2o);
			qRPJ.qCall(pgmter.s(), new QData[]{zzcdvg, zztien, zzcoen});
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
	
		if(dssf01.£key.eq(£Key.£f20.byteValue())) 			{
			qRPJ.qCall("V5BO01A", new QData[]{v5t$ds.t$v5te});
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
	
		if(dssf01.£key.eq(£Key.£f21.byteValue())) 			{
			qRPJ.qCall("V5FA01A", new QData[]{});
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
	
		// F18 calls V5FUTR1 through £Fun, with the travel code in £funk1.
		if(dssf01.£key.eq(£Key.£f18.byteValue())) 			{
			£Fun.£fund1.£funk1.movel(£usfc1.c$cdvg, true);
			£Fun.£funpg.movel("V5FUTR1", true);
			£Fun.£fun02();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
	
		if(dssf01.£key.eq(£Key.£f10.byteValue())) 			{
			aaa015.movel(£usfc1.c$cdvg, true);
			qRPJ.qCall("V5FUTR0", new QData[]{aaa015});
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
	
		if(dssf01.£key.eq(£Key.£f15.byteValue())) 			{
			ripe();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
	
		// F17 opens the V5FUTRIM settings. Unless the call returns with F12, the subfile is
		// reloaded with the new settings.
		if(dssf01.£key.eq(£Key.£f17.byteValue())) 			{
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			gesimp();
			
			if(xxcmnd.ne(£Key.£f12.byteValue())) 			{
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				inz1();
				if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON))car1();
				if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON))car2();
				if (qRPJ.qIN.get(5).eq(RPJProgramSupport.Specials.ON))car3();
				if (qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON))car4();
				if (qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON))car5();
				qRPJ.qJump(TAG.G9TES1);
			}
		}
	
		// Keys that did not jump to G9TES1 come here, so a header change is validated even after
		// F09 or a cancelled F17.
		£Dms.£dmsc1();
		gec1();
														// Su condizione d'errore non esegue controlli
		if(qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(93).eq(RPJProgramSupport.Specials.OFF))		   {
			£mu_v5futri_goto.clear();
			ges1();
			if(£mu_v5futri_goto.ne(RPJProgramSupport.Specials.BLANK)) return;
		}
														// LETTURA MESSAGGI UTENTE
		£Dms.£dmsc4();
														// SPOSTA MESSAGGIO UTENTE
		£usfp1.w$mesv.movel(£Dms.£dms1m);
		qRPJ.qLabel(TAG.G9TES1);
	}

	/**
	 * F15 copies a row option down the subfile, processing rows from 1 until the chain fails. The
	 * first option found is validated by opzi and remembered. Each later row with a blank option
	 * receives it, and a row with a different option is validated and becomes the new one. Every
	 * changed row is written back. For example, options 2, blank, blank, 4 become 2, 2, 2, 4.
	 */
	public void ripe() {
		olopzi.movel(Specials.BLANKS, true);
		yy.eval(1);
		// Each pass reads row yy of the active subfile. 35 on means the rows are exhausted and the
		// loop ends.
		while (qRPJ.qRunnable()) {
			/* LETTURA DELLA RIGA yy DAI SOTTOFILE ATTIVI */
			if (qRPJ.qIN.get(1).eq(Specials.ON)) {
				sflLoop1.eval(1);
				while (qRPJ.qRunnable() && sflLoop1.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl1.chain(yy, qRPJ.qIN.get(35));
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("CHAIN", true);
						£Uia.£uiads.£uianr.eval(yy);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(35).movel(£Uia.£uiads.£uiaef, true);
						v5futriv.get().rrn01.eval(£Uia.£uiads.£uianr);
					}
					sflLoop1.plus(1);
				}
			}
			if (qRPJ.qIN.get(4).eq(Specials.ON)) {
				sflLoop2.eval(1);
				while (qRPJ.qRunnable() && sflLoop2.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl2.chain(yy, qRPJ.qIN.get(35));
					} else {
						£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
						£Uia.£uiads.£uiaid.movel("SFL2", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£Uia.£uiads.£uiad1.movel(£usfl2, true);
						£Uia.£uiads.£uiaop.movel("CHAIN", true);
						£Uia.£uiads.£uianr.eval(yy);
						£Uia.£uia();
						£usfl2.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(35).movel(£Uia.£uiads.£uiaef, true);
						v5futriv.get().rrn02.eval(£Uia.£uiads.£uianr);
						£usfl1.shtipo.movel(£usfl2.shtipo00);
						£usfl1.shpara.movel(£usfl2.shpara00);
						£usfl1.s$opzi.movel(£usfl2.s$opzi00);
						£usfl1.shcodi.movel(£usfl2.shcodi00);
					}
					sflLoop2.plus(1);
				}
			}
			if (qRPJ.qIN.get(5).eq(Specials.ON)) {
				sflLoop3.eval(1);
				while (qRPJ.qRunnable() && sflLoop3.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl1.chain(yy, qRPJ.qIN.get(35));
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("CHAIN", true);
						£Uia.£uiads.£uianr.eval(yy);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(35).movel(£Uia.£uiads.£uiaef, true);
						v5futriv.get().rrn01.eval(£Uia.£uiads.£uianr);
					}
					sflLoop3.plus(1);
				}
			}
			if (qRPJ.qIN.get(2).eq(Specials.ON)) {
				sflLoop4.eval(1);
				while (qRPJ.qRunnable() && sflLoop4.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl4.chain(yy, qRPJ.qIN.get(35));
					} else {
						£Uia.£uiads.£uiaks.eval("SFL4      SFC4      ");
						£Uia.£uiads.£uiaid.movel("SFL4", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£Uia.£uiads.£uiad1.movel(£usfl4, true);
						£Uia.£uiads.£uiaop.movel("CHAIN", true);
						£Uia.£uiads.£uianr.eval(yy);
						£Uia.£uia();
						£usfl4.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(35).movel(£Uia.£uiads.£uiaef, true);
						v5futriv.get().rrn04.eval(£Uia.£uiads.£uianr);
						£usfl1.shtipo.movel(£usfl4.shtipo01);
						£usfl1.shpara.movel(£usfl4.shpara01);
						£usfl1.s$opzi.movel(£usfl4.s$opzi01);
						£usfl1.s$note.movel(£usfl4.s$note00);
						v5futriv.get().s4dtcc.movel(£usfl4.s4dtcc00);
						v5futriv.get().s4quan.movel(£usfl4.s4quan00);
						v5futriv.get().s4resi.movel(£usfl4.s4resi00);
						v5futriv.get().s4volu.movel(£usfl4.s4volu00);
						v5futriv.get().shridm.movel(£usfl4.shridm00);
						v5futriv.get().shiddm.movel(£usfl4.shiddm00);
						v5futriv.get().shnrec.movel(£usfl4.shnrec00);
						£usfl1.s$nrdm.movel(£usfl4.s$nrdm00);
						£usfl1.shcodi.movel(£usfl4.shcodi01);
					}
					sflLoop4.plus(1);
				}
			}
			if (qRPJ.qIN.get(3).eq(Specials.ON)) {
				sflLoop5.eval(1);
				while (qRPJ.qRunnable() && sflLoop5.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl5.chain(yy, qRPJ.qIN.get(35));
					} else {
						£Uia.£uiads.£uiaks.eval("SFL5      SFC5      ");
						£Uia.£uiads.£uiaid.movel("SFL5", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£Uia.£uiads.£uiad1.movel(£usfl5, true);
						£Uia.£uiads.£uiaop.movel("CHAIN", true);
						£Uia.£uiads.£uianr.eval(yy);
						£Uia.£uia();
						£usfl5.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(35).movel(£Uia.£uiads.£uiaef, true);
						v5futriv.get().rrn05.eval(£Uia.£uiads.£uianr);
						£usfl1.shtipo.movel(£usfl5.shtipo02);
						£usfl1.shpara.movel(£usfl5.shpara02);
						£usfl1.s$opzi.movel(£usfl5.s$opzi02);
						v5futriv.get().shiddm.movel(£usfl5.shiddm01);
						£usfl1.shcodi.movel(£usfl5.shcodi02);
					}
					sflLoop5.plus(1);
				}
			}
			/* RIGA NON TROVATA: FINE SOTTOFILE */
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				break;
			}
			/* CONTROLLO CAMBIO DI OPZIONE */
			if (!olopzi.eq(Specials.BLANKS) || !£usfl1.s$opzi.eq(Specials.BLANKS)) {
				if (olopzi.eq(Specials.BLANKS) && £usfl1.s$opzi.ne(Specials.BLANKS)) {
					opzi();
					// The option is remembered only when opzi raised no error and took no action.
					if ((qRPJ.qIN.get(10).ne(Specials.ON)) && (qRPJ.qIN.get(60).ne(Specials.ON))) {
						olopzi.movel(£usfl1.s$opzi);
					}
					// The row's stored 41 to 43 values are restored, so the update writes the row
					// back with the values it was loaded with.
					qRPJ.qIN.get(41).movel(£usfl2.shin41);
					qRPJ.qIN.get(42).movel(£usfl2.shin42);
					qRPJ.qIN.get(43).movel(£usfl4.shin43);
					if (qRPJ.qIN.get(1).eq(Specials.ON)) {
						sflLoop6.eval(1);
						while (qRPJ.qRunnable() && sflLoop6.le(1)) {
							if (£Mub.£inzds.£inzjt.ne("L")) {
								v5futriv.get().sfl1.update();
							} else {
								£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
								£Uia.£uiads.£uiaid.movel("SFL1", true);
								£Uia.£uiads.£uiatf.movel("S", true);
								£Uia.£uiads.£uiad1.movel(£usfl1, true);
								£Uia.£uiads.£uiaop.movel("UPDATE", true);
								if (qRPJ.qIN.get(95).eq(Specials.ON)) {
									£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
								}
								£Uia.£uiads.£uianr.eval(v5futriv.get().rrn01);
								£Uia.£uia();
								£usfl1.movel(£Uia.£uiads.£uiad1, true);
								v5futriv.get().rrn01.eval(£Uia.£uiads.£uianr);
							}
							sflLoop6.plus(1);
						}
					}
					if (qRPJ.qIN.get(4).eq(Specials.ON)) {
						sflLoop7.eval(1);
						while (qRPJ.qRunnable() && sflLoop7.le(1)) {
							if (£Mub.£inzds.£inzjt.ne("L")) {
								v5futriv.get().sfl2.update();
							} else {
								£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
								£Uia.£uiads.£uiaid.movel("SFL2", true);
								£Uia.£uiads.£uiatf.movel("S", true);
								£usfl2.shtipo00.movel(£usfl1.shtipo);
								£usfl2.shpara00.movel(£usfl1.shpara);
								£usfl2.s$opzi00.movel(£usfl1.s$opzi);
								£usfl2.shcodi00.movel(£usfl1.shcodi);
								£Uia.£uiads.£uiad1.movel(£usfl2, true);
								£Uia.£uiads.£uiaop.movel("UPDATE", true);
								if (qRPJ.qIN.get(95).eq(Specials.ON)) {
									£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
								}
								£Uia.£uiads.£uianr.eval(v5futriv.get().rrn02);
								£Uia.£uia();
								£usfl2.movel(£Uia.£uiads.£uiad1, true);
								v5futriv.get().rrn02.eval(£Uia.£uiads.£uianr);
								£usfl1.shtipo.movel(£usfl2.shtipo00);
								£usfl1.shpara.movel(£usfl2.shpara00);
								£usfl1.s$opzi.movel(£usfl2.s$opzi00);
								£usfl1.shcodi.movel(£usfl2.shcodi00);
							}
							sflLoop7.plus(1);
						}
					}
					if (qRPJ.qIN.get(5).eq(Specials.ON)) {
						sflLoop8.eval(1);
						while (qRPJ.qRunnable() && sflLoop8.le(1)) {
							if (£Mub.£inzds.£inzjt.ne("L")) {
								v5futriv.get().sfl1.update();
							} else {
								£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
								£Uia.£uiads.£uiaid.movel("SFL1", true);
								£Uia.£uiads.£uiatf.movel("S", true);
								£Uia.£uiads.£uiad1.movel(£usfl1, true);
								£Uia.£uiads.£uiaop.movel("UPDATE", true);
								if (qRPJ.qIN.get(95).eq(Specials.ON)) {
									£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
								}
								£Uia.£uiads.£uianr.eval(v5futriv.get().rrn01);
								£Uia.£uia();
								£usfl1.movel(£Uia.£uiads.£uiad1, true);
								v5futriv.get().rrn01.eval(£Uia.£uiads.£uianr);
							}
							sflLoop8.plus(1);
						}
					}
					if (qRPJ.qIN.get(2).eq(Specials.ON)) {
						sflLoop9.eval(1);
						while (qRPJ.qRunnable() && sflLoop9.le(1)) {
							if (£Mub.£inzds.£inzjt.ne("L")) {
								v5futriv.get().sfl4.update();
							} else {
								£Uia.£uiads.£uiaks.eval("SFL4      SFC4      ");
								£Uia.£uiads.£uiaid.movel("SFL4", true);
								£Uia.£uiads.£uiatf.movel("S", true);
								£usfl4.shtipo01.movel(£usfl1.shtipo);
								£usfl4.shpara01.movel(£usfl1.shpara);
								£usfl4.s$opzi01.movel(£usfl1.s$opzi);
								£usfl4.s$note00.movel(£usfl1.s$note);
								£usfl4.s4dtcc00.movel(v5futriv.get().s4dtcc);
								£usfl4.s4quan00.movel(v5futriv.get().s4quan);
								£usfl4.s4resi00.movel(v5futriv.get().s4resi);
								£usfl4.s4volu00.movel(v5futriv.get().s4volu);
								£usfl4.shridm00.movel(v5futriv.get().shridm);
								£usfl4.shiddm00.movel(v5futriv.get().shiddm);
								£usfl4.shnrec00.movel(v5futriv.get().shnrec);
								£usfl4.s$nrdm00.movel(£usfl1.s$nrdm);
								£usfl4.shcodi01.movel(£usfl1.shcodi);
								£Uia.£uiads.£uiad1.movel(£usfl4, true);
								£Uia.£uiads.£uiaop.movel("UPDATE", true);
								if (qRPJ.qIN.get(95).eq(Specials.ON)) {
									£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
								}
								£Uia.£uiads.£uianr.eval(v5futriv.get().rrn04);
								£Uia.£uia();
								£usfl4.movel(£Uia.£uiads.£uiad1, true);
								v5futriv.get().rrn04.eval(£Uia.£uiads.£uianr);
								£usfl1.shtipo.movel(£usfl4.shtipo01);
								£usfl1.shpara.movel(£usfl4.shpara01);
								£usfl1.s$opzi.movel(£usfl4.s$opzi01);
								£usfl1.s$note.movel(£usfl4.s$note00);
								v5futriv.get().s4dtcc.movel(£usfl4.s4dtcc00);
								v5futriv.get().s4quan.movel(£usfl4.s4quan00);
								v5futriv.get().s4resi.movel(£usfl4.s4resi00);
								v5futriv.get().s4volu.movel(£usfl4.s4volu00);
								v5futriv.get().shridm.movel(£usfl4.shridm00);
								v5futriv.get().shiddm.movel(£usfl4.shiddm00);
								v5futriv.get().shnrec.movel(£usfl4.shnrec00);
								£usfl1.s$nrdm.movel(£usfl4.s$nrdm00);
								£usfl1.shcodi.movel(£usfl4.shcodi01);
							}
							sflLoop9.plus(1);
						}
					}
					if (qRPJ.qIN.get(3).eq(Specials.ON)) {
						sflLoop10.eval(1);
						while (qRPJ.qRunnable() && sflLoop10.le(1)) {
							if (£Mub.£inzds.£inzjt.ne("L")) {
								v5futriv.get().sfl5.update();
							} else {
								£Uia.£uiads.£uiaks.eval("SFL5      SFC5      ");
								£Uia.£uiads.£uiaid.movel("SFL5", true);
								£Uia.£uiads.£uiatf.movel("S", true);
								£usfl5.shtipo02.movel(£usfl1.shtipo);
								£usfl5.shpara02.movel(£usfl1.shpara);
								£usfl5.s$opzi02.movel(£usfl1.s$opzi);
								£usfl5.shiddm01.movel(v5futriv.get().shiddm);
								£usfl5.shcodi02.movel(£usfl1.shcodi);
								£Uia.£uiads.£uiad1.movel(£usfl5, true);
								£Uia.£uiads.£uiaop.movel("UPDATE", true);
								if (qRPJ.qIN.get(95).eq(Specials.ON)) {
									£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
								}
								£Uia.£uiads.£uianr.eval(v5futriv.get().rrn05);
								£Uia.£uia();
								£usfl5.movel(£Uia.£uiads.£uiad1, true);
								v5futriv.get().rrn05.eval(£Uia.£uiads.£uianr);
								£usfl1.shtipo.movel(£usfl5.shtipo02);
								£usfl1.shpara.movel(£usfl5.shpara02);
								£usfl1.s$opzi.movel(£usfl5.s$opzi02);
								v5futriv.get().shiddm.movel(£usfl5.shiddm01);
								£usfl1.shcodi.movel(£usfl5.shcodi02);
							}
							sflLoop10.plus(1);
						}
					}
					// An error or action from opzi stops the copying at this row.
					if ((qRPJ.qIN.get(10).eq(Specials.ON)) || (qRPJ.qIN.get(60).eq(Specials.ON))) {
						break;
					}
				} else if (£usfl1.s$opzi.ne(olopzi) && £usfl1.s$opzi.eq(Specials.BLANKS)) {
					/* CONTROLLO CAMBIO DI OPZIONE PER RIPRISTINARE LA VECCHIA OPZIONE */
					£usfl1.s$opzi.movel(olopzi);
					qRPJ.qIN.get(41).movel(£usfl2.shin41);
					qRPJ.qIN.get(42).movel(£usfl2.shin42);
					qRPJ.qIN.get(43).movel(£usfl4.shin43);
					if (qRPJ.qIN.get(1).eq(Specials.ON)) {
						sflLoop11.eval(1);
						while (qRPJ.qRunnable() && sflLoop11.le(1)) {
							if (£Mub.£inzds.£inzjt.ne("L")) {
								v5futriv.get().sfl1.update();
							} else {
								£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
								£Uia.£uiads.£uiaid.movel("SFL1", true);
								£Uia.£uiads.£uiatf.movel("S", true);
								£Uia.£uiads.£uiad1.movel(£usfl1, true);
								£Uia.£uiads.£uiaop.movel("UPDATE", true);
								if (qRPJ.qIN.get(95).eq(Specials.ON)) {
									£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
								}
								£Uia.£uiads.£uianr.eval(v5futriv.get().rrn01);
								£Uia.£uia();
								£usfl1.movel(£Uia.£uiads.£uiad1, true);
								v5futriv.get().rrn01.eval(£Uia.£uiads.£uianr);
							}
							sflLoop11.plus(1);
						}
					}
					if (qRPJ.qIN.get(4).eq(Specials.ON)) {
						sflLoop12.eval(1);
						while (qRPJ.qRunnable() && sflLoop12.le(1)) {
							if (£Mub.£inzds.£inzjt.ne("L")) {
								v5futriv.get().sfl2.update();
							} else {
								£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
								£Uia.£uiads.£uiaid.movel("SFL2", true);
								£Uia.£uiads.£uiatf.movel("S", true);
								£usfl2.shtipo00.movel(£usfl1.shtipo);
								£usfl2.shpara00.movel(£usfl1.shpara);
								£usfl2.s$opzi00.movel(£usfl1.s$opzi);
								£usfl2.shcodi00.movel(£usfl1.shcodi);
								£Uia.£uiads.£uiad1.movel(£usfl2, true);
								£Uia.£uiads.£uiaop.movel("UPDATE", true);
								if (qRPJ.qIN.get(95).eq(Specials.ON)) {
									£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
								}
								£Uia.£uiads.£uianr.eval(v5futriv.get().rrn02);
								£Uia.£uia();
								£usfl2.movel(£Uia.£uiads.£uiad1, true);
								v5futriv.get().rrn02.eval(£Uia.£uiads.£uianr);
								£usfl1.shtipo.movel(£usfl2.shtipo00);
								£usfl1.shpara.movel(£usfl2.shpara00);
								£usfl1.s$opzi.movel(£usfl2.s$opzi00);
								£usfl1.shcodi.movel(£usfl2.shcodi00);
							}
							sflLoop12.plus(1);
						}
					}
					if (qRPJ.qIN.get(5).eq(Specials.ON)) {
						sflLoop13.eval(1);
						while (qRPJ.qRunnable() && sflLoop13.le(1)) {
							if (£Mub.£inzds.£inzjt.ne("L")) {
								v5futriv.get().sfl1.update();
							} else {
								£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
								£Uia.£uiads.£uiaid.movel("SFL1", true);
								£Uia.£uiads.£uiatf.movel("S", true);
								£Uia.£uiads.£uiad1.movel(£usfl1, true);
								£Uia.£uiads.£uiaop.movel("UPDATE", true);
								if (qRPJ.qIN.get(95).eq(Specials.ON)) {
									£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
								}
								£Uia.£uiads.£uianr.eval(v5futriv.get().rrn01);
								£Uia.£uia();
								£usfl1.movel(£Uia.£uiads.£uiad1, true);
								v5futriv.get().rrn01.eval(£Uia.£uiads.£uianr);
							}
							sflLoop13.plus(1);
						}
					}
					if (qRPJ.qIN.get(2).eq(Specials.ON)) {
						sflLoop14.eval(1);
						while (qRPJ.qRunnable() && sflLoop14.le(1)) {
							if (£Mub.£inzds.£inzjt.ne("L")) {
								v5futriv.get().sfl4.update();
							} else {
								£Uia.£uiads.£uiaks.eval("SFL4      SFC4      ");
								£Uia.£uiads.£uiaid.movel("SFL4", true);
								£Uia.£uiads.£uiatf.movel("S", true);
								£usfl4.shtipo01.movel(£usfl1.shtipo);
								£usfl4.shpara01.movel(£usfl1.shpara);
								£usfl4.s$opzi01.movel(£usfl1.s$opzi);
								£usfl4.s$note00.movel(£usfl1.s$note);
								£usfl4.s4dtcc00.movel(v5futriv.get().s4dtcc);
								£usfl4.s4quan00.movel(v5futriv.get().s4quan);
								£usfl4.s4resi00.movel(v5futriv.get().s4resi);
								£usfl4.s4volu00.movel(v5futriv.get().s4volu);
								£usfl4.shridm00.movel(v5futriv.get().shridm);
								£usfl4.shiddm00.movel(v5futriv.get().shiddm);
								£usfl4.shnrec00.movel(v5futriv.get().shnrec);
								£usfl4.s$nrdm00.movel(£usfl1.s$nrdm);
								£usfl4.shcodi01.movel(£usfl1.shcodi);
								£Uia.£uiads.£uiad1.movel(£usfl4, true);
								£Uia.£uiads.£uiaop.movel("UPDATE", true);
								if (qRPJ.qIN.get(95).eq(Specials.ON)) {
									£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
								}
								£Uia.£uiads.£uianr.eval(v5futriv.get().rrn04);
								£Uia.£uia();
								£usfl4.movel(£Uia.£uiads.£uiad1, true);
								v5futriv.get().rrn04.eval(£Uia.£uiads.£uianr);
								£usfl1.shtipo.movel(£usfl4.shtipo01);
								£usfl1.shpara.movel(£usfl4.shpara01);
								£usfl1.s$opzi.movel(£usfl4.s$opzi01);
								£usfl1.s$note.movel(£usfl4.s$note00);
								v5futriv.get().s4dtcc.movel(£usfl4.s4dtcc00);
								v5futriv.get().s4quan.movel(£usfl4.s4quan00);
								v5futriv.get().s4resi.movel(£usfl4.s4resi00);
								v5futriv.get().s4volu.movel(£usfl4.s4volu00);
								v5futriv.get().shridm.movel(£usfl4.shridm00);
								v5futriv.get().shiddm.movel(£usfl4.shiddm00);
								v5futriv.get().shnrec.movel(£usfl4.shnrec00);
								£usfl1.s$nrdm.movel(£usfl4.s$nrdm00);
								£usfl1.shcodi.movel(£usfl4.shcodi01);
							}
							sflLoop14.plus(1);
						}
					}
					if (qRPJ.qIN.get(3).eq(Specials.ON)) {
						sflLoop15.eval(1);
						while (qRPJ.qRunnable() && sflLoop15.le(1)) {
							if (£Mub.£inzds.£inzjt.ne("L")) {
								v5futriv.get().sfl5.update();
							} else {
								£Uia.£uiads.£uiaks.eval("SFL5      SFC5      ");
								£Uia.£uiads.£uiaid.movel("SFL5", true);
								£Uia.£uiads.£uiatf.movel("S", true);
								£usfl5.shtipo02.movel(£usfl1.shtipo);
								£usfl5.shpara02.movel(£usfl1.shpara);
								£usfl5.s$opzi02.movel(£usfl1.s$opzi);
								£usfl5.shiddm01.movel(v5futriv.get().shiddm);
								£usfl5.shcodi02.movel(£usfl1.shcodi);
								£Uia.£uiads.£uiad1.movel(£usfl5, true);
								£Uia.£uiads.£uiaop.movel("UPDATE", true);
								if (qRPJ.qIN.get(95).eq(Specials.ON)) {
									£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
								}
								£Uia.£uiads.£uianr.eval(v5futriv.get().rrn05);
								£Uia.£uia();
								£usfl5.movel(£Uia.£uiads.£uiad1, true);
								v5futriv.get().rrn05.eval(£Uia.£uiads.£uianr);
								£usfl1.shtipo.movel(£usfl5.shtipo02);
								£usfl1.shpara.movel(£usfl5.shpara02);
								£usfl1.s$opzi.movel(£usfl5.s$opzi02);
								v5futriv.get().shiddm.movel(£usfl5.shiddm01);
								£usfl1.shcodi.movel(£usfl5.shcodi02);
							}
							sflLoop15.plus(1);
						}
					}
				} else if (olopzi.ne(Specials.BLANKS) && £usfl1.s$opzi.ne(Specials.BLANKS)
						&& £usfl1.s$opzi.ne(olopzi)) {
					opzi();
					if ((qRPJ.qIN.get(10).ne(Specials.ON)) && (qRPJ.qIN.get(60).ne(Specials.ON))) {
						olopzi.movel(£usfl1.s$opzi);
					}
					qRPJ.qIN.get(41).movel(£usfl2.shin41);
					qRPJ.qIN.get(42).movel(£usfl2.shin42);
					qRPJ.qIN.get(43).movel(£usfl4.shin43);
					if (qRPJ.qIN.get(1).eq(Specials.ON)) {
						sflLoop16.eval(1);
						while (qRPJ.qRunnable() && sflLoop16.le(1)) {
							if (£Mub.£inzds.£inzjt.ne("L")) {
								v5futriv.get().sfl1.update();
							} else {
								£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
								£Uia.£uiads.£uiaid.movel("SFL1", true);
								£Uia.£uiads.£uiatf.movel("S", true);
								£Uia.£uiads.£uiad1.movel(£usfl1, true);
								£Uia.£uiads.£uiaop.movel("UPDATE", true);
								if (qRPJ.qIN.get(95).eq(Specials.ON)) {
									£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
								}
								£Uia.£uiads.£uianr.eval(v5futriv.get().rrn01);
								£Uia.£uia();
								£usfl1.movel(£Uia.£uiads.£uiad1, true);
								v5futriv.get().rrn01.eval(£Uia.£uiads.£uianr);
							}
							sflLoop16.plus(1);
						}
					}
					if (qRPJ.qIN.get(4).eq(Specials.ON)) {
						sflLoop17.eval(1);
						while (qRPJ.qRunnable() && sflLoop17.le(1)) {
							if (£Mub.£inzds.£inzjt.ne("L")) {
								v5futriv.get().sfl2.update();
							} else {
								£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
								£Uia.£uiads.£uiaid.movel("SFL2", true);
								£Uia.£uiads.£uiatf.movel("S", true);
								£usfl2.shtipo00.movel(£usfl1.shtipo);
								£usfl2.shpara00.movel(£usfl1.shpara);
								£usfl2.s$opzi00.movel(£usfl1.s$opzi);
								£usfl2.shcodi00.movel(£usfl1.shcodi);
								£Uia.£uiads.£uiad1.movel(£usfl2, true);
								£Uia.£uiads.£uiaop.movel("UPDATE", true);
								if (qRPJ.qIN.get(95).eq(Specials.ON)) {
									£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
								}
								£Uia.£uiads.£uianr.eval(v5futriv.get().rrn02);
								£Uia.£uia();
								£usfl2.movel(£Uia.£uiads.£uiad1, true);
								v5futriv.get().rrn02.eval(£Uia.£uiads.£uianr);
								£usfl1.shtipo.movel(£usfl2.shtipo00);
								£usfl1.shpara.movel(£usfl2.shpara00);
								£usfl1.s$opzi.movel(£usfl2.s$opzi00);
								£usfl1.shcodi.movel(£usfl2.shcodi00);
							}
							sflLoop17.plus(1);
						}
					}
					if (qRPJ.qIN.get(5).eq(Specials.ON)) {
						sflLoop18.eval(1);
						while (qRPJ.qRunnable() && sflLoop18.le(1)) {
							if (£Mub.£inzds.£inzjt.ne("L")) {
								v5futriv.get().sfl1.update();
							} else {
								£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
								£Uia.£uiads.£uiaid.movel("SFL1", true);
								£Uia.£uiads.£uiatf.movel("S", true);
								£Uia.£uiads.£uiad1.movel(£usfl1, true);
								£Uia.£uiads.£uiaop.movel("UPDATE", true);
								if (qRPJ.qIN.get(95).eq(Specials.ON)) {
									£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
								}
								£Uia.£uiads.£uianr.eval(v5futriv.get().rrn01);
								£Uia.£uia();
								£usfl1.movel(£Uia.£uiads.£uiad1, true);
								v5futriv.get().rrn01.eval(£Uia.£uiads.£uianr);
							}
							sflLoop18.plus(1);
						}
					}
					if (qRPJ.qIN.get(2).eq(Specials.ON)) {
						sflLoop19.eval(1);
						while (qRPJ.qRunnable() && sflLoop19.le(1)) {
							if (£Mub.£inzds.£inzjt.ne("L")) {
								v5futriv.get().sfl4.update();
							} else {
								£Uia.£uiads.£uiaks.eval("SFL4      SFC4      ");
								£Uia.£uiads.£uiaid.movel("SFL4", true);
								£Uia.£uiads.£uiatf.movel("S", true);
								£usfl4.shtipo01.movel(£usfl1.shtipo);
								£usfl4.shpara01.movel(£usfl1.shpara);
								£usfl4.s$opzi01.movel(£usfl1.s$opzi);
								£usfl4.s$note00.movel(£usfl1.s$note);
								£usfl4.s4dtcc00.movel(v5futriv.get().s4dtcc);
								£usfl4.s4quan00.movel(v5futriv.get().s4quan);
								£usfl4.s4resi00.movel(v5futriv.get().s4resi);
								£usfl4.s4volu00.movel(v5futriv.get().s4volu);
								£usfl4.shridm00.movel(v5futriv.get().shridm);
								£usfl4.shiddm00.movel(v5futriv.get().shiddm);
								£usfl4.shnrec00.movel(v5futriv.get().shnrec);
								£usfl4.s$nrdm00.movel(£usfl1.s$nrdm);
								£usfl4.shcodi01.movel(£usfl1.shcodi);
								£Uia.£uiads.£uiad1.movel(£usfl4, true);
								£Uia.£uiads.£uiaop.movel("UPDATE", true);
								if (qRPJ.qIN.get(95).eq(Specials.ON)) {
									£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
								}
								£Uia.£uiads.£uianr.eval(v5futriv.get().rrn04);
								£Uia.£uia();
								£usfl4.movel(£Uia.£uiads.£uiad1, true);
								v5futriv.get().rrn04.eval(£Uia.£uiads.£uianr);
								£usfl1.shtipo.movel(£usfl4.shtipo01);
								£usfl1.shpara.movel(£usfl4.shpara01);
								£usfl1.s$opzi.movel(£usfl4.s$opzi01);
								£usfl1.s$note.movel(£usfl4.s$note00);
								v5futriv.get().s4dtcc.movel(£usfl4.s4dtcc00);
								v5futriv.get().s4quan.movel(£usfl4.s4quan00);
								v5futriv.get().s4resi.movel(£usfl4.s4resi00);
								v5futriv.get().s4volu.movel(£usfl4.s4volu00);
								v5futriv.get().shridm.movel(£usfl4.shridm00);
								v5futriv.get().shiddm.movel(£usfl4.shiddm00);
								v5futriv.get().shnrec.movel(£usfl4.shnrec00);
								£usfl1.s$nrdm.movel(£usfl4.s$nrdm00);
								£usfl1.shcodi.movel(£usfl4.shcodi01);
							}
							sflLoop19.plus(1);
						}
					}
					if (qRPJ.qIN.get(3).eq(Specials.ON)) {
						sflLoop20.eval(1);
						while (qRPJ.qRunnable() && sflLoop20.le(1)) {
							if (£Mub.£inzds.£inzjt.ne("L")) {
								v5futriv.get().sfl5.update();
							} else {
								£Uia.£uiads.£uiaks.eval("SFL5      SFC5      ");
								£Uia.£uiads.£uiaid.movel("SFL5", true);
								£Uia.£uiads.£uiatf.movel("S", true);
								£usfl5.shtipo02.movel(£usfl1.shtipo);
								£usfl5.shpara02.movel(£usfl1.shpara);
								£usfl5.s$opzi02.movel(£usfl1.s$opzi);
								£usfl5.shiddm01.movel(v5futriv.get().shiddm);
								£usfl5.shcodi02.movel(£usfl1.shcodi);
								£Uia.£uiads.£uiad1.movel(£usfl5, true);
								£Uia.£uiads.£uiaop.movel("UPDATE", true);
								if (qRPJ.qIN.get(95).eq(Specials.ON)) {
									£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
								}
								£Uia.£uiads.£uianr.eval(v5futriv.get().rrn05);
								£Uia.£uia();
								£usfl5.movel(£Uia.£uiads.£uiad1, true);
								v5futriv.get().rrn05.eval(£Uia.£uiads.£uianr);
								£usfl1.shtipo.movel(£usfl5.shtipo02);
								£usfl1.shpara.movel(£usfl5.shpara02);
								£usfl1.s$opzi.movel(£usfl5.s$opzi02);
								v5futriv.get().shiddm.movel(£usfl5.shiddm01);
								£usfl1.shcodi.movel(£usfl5.shcodi02);
							}
							sflLoop20.plus(1);
						}
					}
					if ((qRPJ.qIN.get(10).eq(Specials.ON)) || (qRPJ.qIN.get(60).eq(Specials.ON))) {
						break;
					}
				}
			}
			yy.plus(1);
		}
		qRPJ.qLabel(TAG.G9RIPE);
	}

	/**
	 * Validates the header and loads derived data: the travel through £Ivg, the V5T and V5D
	 * entries, and the totals through repo. It then handles the header option and rebuilds the
	 * subfile when the travel or type changed or indicator 10 is on. Finally it rechecks a changed
	 * function code. In 91 mode it returns right after repo.
	 */
	public void gec1() {
		/* RIC 1 CON DATA CORRENTE e VENTES */
		if (£usfc1.c$cdvg.eq(RPJProgramSupport.Specials.BLANKS)) {
			{
				// A blank travel is an error: 60 and 62 go on and message BAS0002 is shown.
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsc2();
			}
		} else {
			/* DATA CORRENTE E VENTES */
			savds.movel(v5trip);
			// £Ivg checks the travel code. 35 on means not found and shows BAS0001. 36 on means a
			// code was chosen; it replaces c$cdvg and turns on indicator 10.
			£Ivg.£ivgfu.movel(RPJProgramSupport.Specials.BLANKS, true);
			£Ivg.£ivgme.movel(RPJProgramSupport.Specials.BLANKS, true);
			£Ivg.£ivgam.movel(RPJProgramSupport.Specials.BLANKS, true);
			£Ivg.£ivgpa.movel(RPJProgramSupport.Specials.BLANKS, true);
			£Ivg.£ivgcd.movel(£usfc1.c$cdvg, true);
			£Ivg.£ivg();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				xxlive.movel(v5trip.v$live);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				xxdppa.eval(v5trip.v$dppa);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				xxdppa.clear();
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				xxlive.clear();
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				£usfc1.c$cdvg.movel(£Ivg.£ivgcd, true);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				£usfc1.c$devg.movel(£Ivg.£ivgde, true);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				£usfc1.c$tivg.movel(v5trip.v$tivg, true);
			}
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
			v5trip.movel(savds);
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
				£Dms.£dmsme.movel("BAS0001");
				£Dms.£dmsc2();
			}
		}
		/* PRENDE I DATI DELLA TIPOLOGIA DI RIFERIMENTO- TIPO INTESTAZIONE */
		£Rites.£ritst.movel("V5T", true);
		// V5T entry keyed by the travel type. It is cleared when missing, so a blank t$v5te
		// disables the document reads and the V5D lookup.
		£Rites.£ritel.movel(£usfc1.c$tivg, true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5t$ds.movel(£Rites.£ritli, true);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v5t$ds.clear();
		}
		/* PRENDE I DATI DELLA DESCRIZIONE PER TIPO INTESTAZIONE */
		if (v5t$ds.t$v5te.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Rites.£ritst.movel("V5D", true);
			£Rites.£ritel.movel(v5t$ds.t$v5te, true);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5d$ds.movel(£Rites.£ritli, true);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				v5d$ds.clear();
			}
		}
		/* TIPO FUNZIONE */
		repo();
		// The 91 mode needs no checks beyond this point.
		if (qRPJ.qIN.get(91).eq(RPJProgramSupport.Specials.ON)) {
			return;
		}
		// A type outside 1 to 5 falls back to 1.
		if (£mu_v5futri_1.c$tipo.ne("1") && £mu_v5futri_1.c$tipo.ne("2") && £mu_v5futri_1.c$tipo.ne("3")
				&& £mu_v5futri_1.c$tipo.ne("4") && £mu_v5futri_1.c$tipo.ne("5")) {
			£mu_v5futri_1.c$tipo.movel("1");
		}
		if (£mu_v5futri_1.c$tipo.lt("1") || £mu_v5futri_1.c$tipo.gt("5")) {
			{
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
				£Dms.£dmsme.movel("BAS0025");
				£Dms.£dmsc2();
			}
		}
		/* OPZIONALI */
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && £usfc1.c$opzi.ne(RPJProgramSupport.Specials.BLANKS)) {
			// The option's first character decides. When that is blank the last character is used,
			// so "3 " and " 3" both act as 3.
			aaa001.movel(£usfc1.c$opzi);
			if (aaa001.eq(RPJProgramSupport.Specials.BLANKS)) {
				aaa001.move(£usfc1.c$opzi);
			}
			/* CAMBRIO DI TIPOLOGIA */
			if (aaa001.eq("%")) {
				{
					// % shows the travel's decoding through £Dec with £decr4 set to X, then clears
					// the option.
					£Dec.£dectp.movel("VG", true);
					£Dec.£decpa.movel(RPJProgramSupport.Specials.BLANKS, true);
					£Dec.£deccd.movel(£usfc1.c$cdvg, true);
					£Dec.£decr4.movel("X", true);
					£Dec.£dec();
					qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
					£usfc1.c$opzi.movel(RPJProgramSupport.Specials.BLANKS);
				}
			} else if (aaa001.eq("1") || aaa001.eq("2") || aaa001.eq("3") || aaa001.eq("4") || aaa001.eq("5")) {
				{
					// 1 to 5 switch the display type. Indicator 10 then triggers the rebuild
					// below, where impts picks the new subfile.
					£mu_v5futri_1.c$tipo.movel(aaa001, true);
					£usfc1.c$opzi.movel(RPJProgramSupport.Specials.BLANKS);
					qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				}
			} else {
				/* ALTRIMENTI SE C'E L'OPZIONALE CHIAMO I FUNCTION */
				{
					// Any other option calls a function. £fund1 and £fund2 are saved, object 1 is
					// set to the travel and objects 2 and 3 are cleared, and geopzi calls V5FUTRE.
					// The saved areas are restored afterwards. A message returned in xfunms is
					// shown with 60 and 61.
					sfund1.movel(£Fun.£fund1, true);
					sfund2.movel(£Fun.£fund2, true);
					£Fun.£fund1.£funt1.movel("VG", true);
					£Fun.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS, true);
					£Fun.£fund1.£funk1.movel(£usfc1.c$cdvg, true);
					// £funps takes CNFOR followed by x$ptoc, with seven blanks between them.
					£Fun.£fund1.£funps.cat("CNFOR", £mu_v5futri_1.x$ptoc, 7, true);
					£Fun.£fund1.£funt2.clear();
					£Fun.£fund1.£funp2.clear();
					£Fun.£fund1.£funk2.clear();
					£Fun.£fund1.£funt3.clear();
					£Fun.£fund1.£funp3.clear();
					£Fun.£fund1.£funk3.clear();
					xfunme.movel(£usfc1.c$opzi, true);
					geopzi();
					£Fun.£fund1.movel(sfund1, true);
					£Fun.£fund2.movel(sfund2, true);
				}
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				£usfc1.c$opzi.movel(RPJProgramSupport.Specials.BLANKS);
				if (xfunms.ne(RPJProgramSupport.Specials.BLANKS)) {
					{
						qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
						qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
						£Dms.£dmsme.movel(xfunms, true);
						£Dms.£dmsfi.movel(xfunfi, true);
						£Dms.£dmsc2();
					}
				}
			}
		}
		/* COSTRUZIONE DEL VIDEO */
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
				&& (£usfc1.c$cdvg.ne($$cdvg) || £mu_v5futri_1.c$tipo.ne($$tipo)
						|| qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON))) {
			// The rebuild runs when there is no error and either the travel or type differs from
			// the last load ($$cdvg, $$tipo) or an action turned on 10.
			inz1();
			if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
				car1();
			}
			if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON)) {
				car2();
			}
			if (qRPJ.qIN.get(5).eq(RPJProgramSupport.Specials.ON)) {
				car3();
			}
			if (qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON)) {
				car4();
			}
			if (qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) {
				car5();
			}
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		/* CONTROLLO I DATI DI INPUT */
		{
			// A header function that differs from x$funz is checked by V5FUTRIM in RIC mode. A
			// returned message is shown with indicators 60 and 65, and the subfile is reloaded in
			// either case.
			if (£usfc1.c$funz.ne(£mu_v5futri_1.x$funz)) {
				ççfunz.movel("RIC", true);
				ççtifu.movel(£usfc1.c$funz, true);
				gesimp();
				if (ççmess.ne(RPJProgramSupport.Specials.BLANKS)) {
					{
						qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
						qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
						£Dms.£dmsme.movel(ççmess);
						£Dms.£dmsfi.movel(ççfile);
						£Dms.£dmsc2();
					}
				}
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				inz1();
				if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
					car1();
				}
				if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON)) {
					car2();
				}
				if (qRPJ.qIN.get(5).eq(RPJProgramSupport.Specials.ON)) {
					car3();
				}
				if (qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON)) {
					car4();
				}
				if (qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) {
					car5();
				}
				ççfunz.clear();
				ççtifu.clear();
			}
		}
		qRPJ.qLabel(TAG.G9GEC1);
	}

	/**
	 * Builds the subfile-2 caption line from txt entries 1 to 6 in the YyrigaDs layout and places
	 * it in the control record's c$riga.
	 */
	public void ctti() {
		£mu_v5futri_4.yyriga.movel(RPJProgramSupport.Specials.BLANKS);
		£mu_v5futri_4.yycodi.movel(txt.get(1));
		£mu_v5futri_4.yydesc.movel(txt.get(2));
		£mu_v5futri_4.yyloca.movel(txt.get(3));
		£mu_v5futri_4.yycapa.movel(txt.get(4));
		£mu_v5futri_4.yyprov.movel(txt.get(5));
		£mu_v5futri_4.yynazi.movel(txt.get(6));
		£usfc2.c$riga.movel(£mu_v5futri_4.yyriga);
		qRPJ.qLabel(TAG.G9CTTI);
	}

	/**
	 * Runs a function option through V5FUTRE with the current function areas. With 60 off, the
	 * command key the call returns replaces £key. With 60 on, err shows BAS0061, because £dmsva is
	 * set just before it.
	 */
	public void geopzi() {
		/* INIZIALIZZA I DATI DI GESTIONE */
		xfunfu.movel(çfunfu);
		xfunms.movel(RPJProgramSupport.Specials.BLANKS);
		xfunfi.movel(RPJProgramSupport.Specials.BLANKS);
		xfuncm.movel(RPJProgramSupport.Specials.BLANKS);
		/* INTERROGA IL FASCICOLO DELLE FUNCTION */
		£Fun.£fund1.£funk5.movel(£usfc1.c$cdvg, true);
		// £funw1 and £funw2 receive a copy of the current areas before the call.
		£Fun.£funw1.movel(£Fun.£fund1);
		£Fun.£funw2.movel(£Fun.£fund2);
		qRPJ.qCall("V5FUTRE", new QData[] { xfunpg, xfunfu, xfunme, xfunms, xfunfi, xfuncm, £Fun.£fund1, £Fun.£fund2 });
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
			dssf01.£key.movel(£Fun.£funcm);
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			$rtc.movel(xfunms);
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsva.movel("V5FUTRE ");
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			err();
		}
	}

	/*_________________________________________________________________
	 * PROCEDURE ges1
	 * _________________________________________________________________ 
	 */
	public void ges1() {

		// Processes the row options of the active subfile, starting at row 1. It stops when a
		// chain fails (55) or an option raises an error (60). Each row is written back after its
		// option is handled, and the cursor is kept in posiz. When any row took an action and no
		// error occurred, the subfile is reloaded at the end.
		posiz.eval(0);
		// Clearing the window fields makes ctfw1 and ctfw3 ask once per pass. Later rows with the
		// same option reuse the first answer.
		£uwin1.w$vgor.clear();
		£uwin1.w$vgde.clear();
		£uwin3.winrdm.clear();
		£uwin3.wfnrdm.clear();
		giro.movel(Specials.BLANKS);
		erro.movel(Specials.BLANKS);
		kk.eval(1);

		while (qRPJ.qRunnable()) {

			if (qRPJ.qIN.get(1).eq(Specials.ON)) {
				sflLoop1.eval(1);
				while ((qRPJ.qRunnable()) && sflLoop1.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl1.chain(kk, qRPJ.qIN.get(55));
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("CHAIN", true);
						£Uia.£uiads.£uianr.eval(kk);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(55).movel(£Uia.£uiads.£uiaef, true);
						v5futriv.get().rrn01.eval(£Uia.£uiads.£uianr);
					}

					sflLoop1.plus(1);
				}
			}

			if (qRPJ.qIN.get(4).eq(Specials.ON)) {
				sflLoop2.eval(1);
				while ((qRPJ.qRunnable()) && sflLoop2.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl2.chain(kk, qRPJ.qIN.get(55));
					} else {
						£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
						£Uia.£uiads.£uiaid.movel("SFL2", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£Uia.£uiads.£uiad1.movel(£usfl2, true);
						£Uia.£uiads.£uiaop.movel("CHAIN", true);
						£Uia.£uiads.£uianr.eval(kk);
						£Uia.£uia();
						£usfl2.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(55).movel(£Uia.£uiads.£uiaef, true);
						v5futriv.get().rrn02.eval(£Uia.£uiads.£uianr);
						£usfl1.shtipo.movel(£usfl2.shtipo00);
						£usfl1.shpara.movel(£usfl2.shpara00);
						£usfl1.s$opzi.movel(£usfl2.s$opzi00);
						£usfl1.shcodi.movel(£usfl2.shcodi00);
					}

					sflLoop2.plus(1);
				}
			}

			if (qRPJ.qIN.get(5).eq(Specials.ON)) {
				sflLoop3.eval(1);
				while ((qRPJ.qRunnable()) && sflLoop3.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl1.chain(kk, qRPJ.qIN.get(55));
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("CHAIN", true);
						£Uia.£uiads.£uianr.eval(kk);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(55).movel(£Uia.£uiads.£uiaef, true);
						v5futriv.get().rrn01.eval(£Uia.£uiads.£uianr);
					}

					sflLoop3.plus(1);
				}
			}

			if (qRPJ.qIN.get(2).eq(Specials.ON)) {
				sflLoop4.eval(1);
				while ((qRPJ.qRunnable()) && sflLoop4.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl4.chain(kk, qRPJ.qIN.get(55));
					} else {
						£Uia.£uiads.£uiaks.eval("SFL4      SFC4      ");
						£Uia.£uiads.£uiaid.movel("SFL4", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£Uia.£uiads.£uiad1.movel(£usfl4, true);
						£Uia.£uiads.£uiaop.movel("CHAIN", true);
						£Uia.£uiads.£uianr.eval(kk);
						£Uia.£uia();
						£usfl4.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(55).movel(£Uia.£uiads.£uiaef, true);
						v5futriv.get().rrn04.eval(£Uia.£uiads.£uianr);
						£usfl1.shtipo.movel(£usfl4.shtipo01);
						£usfl1.shpara.movel(£usfl4.shpara01);
						£usfl1.s$opzi.movel(£usfl4.s$opzi01);
						£usfl1.s$note.movel(£usfl4.s$note00);
						v5futriv.get().s4dtcc.movel(£usfl4.s4dtcc00);
						v5futriv.get().s4quan.movel(£usfl4.s4quan00);
						v5futriv.get().s4resi.movel(£usfl4.s4resi00);
						v5futriv.get().s4volu.movel(£usfl4.s4volu00);
						v5futriv.get().shridm.movel(£usfl4.shridm00);
						v5futriv.get().shiddm.movel(£usfl4.shiddm00);
						v5futriv.get().shnrec.movel(£usfl4.shnrec00);
						£usfl1.s$nrdm.movel(£usfl4.s$nrdm00);
						£usfl1.shcodi.movel(£usfl4.shcodi01);
					}

					sflLoop4.plus(1);
				}
			}

			if (qRPJ.qIN.get(3).eq(Specials.ON)) {
				sflLoop5.eval(1);
				while ((qRPJ.qRunnable()) && sflLoop5.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl5.chain(kk, qRPJ.qIN.get(55));
					} else {
						£Uia.£uiads.£uiaks.eval("SFL5      SFC5      ");
						£Uia.£uiads.£uiaid.movel("SFL5", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£Uia.£uiads.£uiad1.movel(£usfl5, true);
						£Uia.£uiads.£uiaop.movel("CHAIN", true);
						£Uia.£uiads.£uianr.eval(kk);
						£Uia.£uia();
						£usfl5.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(55).movel(£Uia.£uiads.£uiaef, true);
						v5futriv.get().rrn05.eval(£Uia.£uiads.£uianr);
						£usfl1.shtipo.movel(£usfl5.shtipo02);
						£usfl1.shpara.movel(£usfl5.shpara02);
						£usfl1.s$opzi.movel(£usfl5.s$opzi02);
						v5futriv.get().shiddm.movel(£usfl5.shiddm01);
						£usfl1.shcodi.movel(£usfl5.shcodi02);
					}

					sflLoop5.plus(1);
				}
			}

			if (qRPJ.qIN.get(55).eq(Specials.ON)) {
				break;
			}

			// For a row with an option: % decodes the row object. With no function in x$funz, the
			// option goes to V5FUTRE through geopzi. Otherwise opzi validates it, and inte
			// performs it when there was no error, window cancel or action.
			qRPJ.qLabel(TAG.S1GES1);
			if (£usfl1.s$opzi.ne(Specials.BLANKS)) {
				aaa001.movel(£usfl1.s$opzi, true);
				if (aaa001.eq(Specials.BLANKS)) {
					aaa001.move(£usfl1.s$opzi, true);
				}

				if (aaa001.eq("%")) {
					£Dec.£dectp.movel(£usfl1.shtipo, true);
					£Dec.£decpa.movel(£usfl1.shpara, true);
					£Dec.£deccd.movel(£usfl1.shcodi, true);
					£Dec.£decr4.movel("X", true);
					£Dec.£dec();
					qRPJ.qIN.get(10).eval(Specials.ON);
					£usfl1.s$opzi.movel(Specials.BLANKS);
				}

				else if (mdvto.x$funz.eq(Specials.BLANKS)) {
					// save the function data structures around the option call
					sfund1.movel(£Fun.£fund1, true);
					sfund2.movel(£Fun.£fund2, true);
					£Fun.£fund1.£funt1.movel(£usfl1.shtipo, true);
					£Fun.£fund1.£funp1.movel(£usfl1.shpara, true);
					£Fun.£fund1.£funk1.movel(£usfl1.shcodi, true);
					xfunme.movel(£usfl1.s$opzi, true);
					£Fun.£fund1.£funps.movel(Specials.BLANKS, true);
					giro.movel("1");
					geopzi();
					£usfl1.s$opzi.movel(Specials.BLANKS);
					£Fun.£fund1.movel(sfund1, true);
					£Fun.£fund2.movel(sfund2, true);
					qRPJ.qIN.get(10).eval(Specials.ON);
					if (xfunms.ne(Specials.BLANKS)) {
						£Dms.£dmsfi.movel(xfunfi, true);
						£Dms.£dmsme.movel(xfunms, true);
						£Dms.£dmsc2();
						qRPJ.qIN.get(60).eval(Specials.ON);
						qRPJ.qIN.get(64).eval(Specials.ON);
					}
				} else {
					opzi();
					if (erro.eq(Specials.BLANKS) && qRPJ.qIN.get(64).eq(Specials.OFF)
							&& qRPJ.qIN.get(10).eq(Specials.OFF)) {
						inte();
					}
				}

				// The cursor of the active subfile is kept in posiz for the next emisfc.
				if (qRPJ.qIN.get(1).eq(Specials.ON)) {
					posiz.eval(v5futriv.get().cur);
				}
				if (qRPJ.qIN.get(4).eq(Specials.ON)) {
					posiz.eval(v5futriv.get().cu2);
				}
				if (qRPJ.qIN.get(5).eq(Specials.ON)) {
					posiz.eval(v5futriv.get().cur);
				}
				if (qRPJ.qIN.get(2).eq(Specials.ON)) {
					posiz.eval(v5futriv.get().cu4);
				}
				if (qRPJ.qIN.get(3).eq(Specials.ON)) {
					posiz.eval(v5futriv.get().cu5);
				}

			}

			// Rows are written back with their stored 41 to 43 values. An error turns on 95, so
			// the £Uia update uses UPDATE_N.
			qRPJ.qIN.get(41).movel(£usfl2.shin41);
			qRPJ.qIN.get(42).movel(£usfl2.shin42);
			qRPJ.qIN.get(43).movel(£usfl4.shin43);
			if (qRPJ.qIN.get(60).eq(Specials.ON)) {
				qRPJ.qIN.get(95).eval(Specials.ON);
			}

			if (qRPJ.qIN.get(1).eq(Specials.ON)) {
				updLoop1.eval(1);
				while ((qRPJ.qRunnable()) && updLoop1.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl1.update();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if (qRPJ.qIN.get(95).eq(Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}

						£Uia.£uiads.£uianr.eval(v5futriv.get().rrn01);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						v5futriv.get().rrn01.eval(£Uia.£uiads.£uianr);
					}

					updLoop1.plus(1);
				}
			}

			if (qRPJ.qIN.get(4).eq(Specials.ON)) {
				updLoop2.eval(1);
				while ((qRPJ.qRunnable()) && updLoop2.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl2.update();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
						£Uia.£uiads.£uiaid.movel("SFL2", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl2.shtipo00.movel(£usfl1.shtipo);
						£usfl2.shpara00.movel(£usfl1.shpara);
						£usfl2.s$opzi00.movel(£usfl1.s$opzi);
						£usfl2.shcodi00.movel(£usfl1.shcodi);
						£Uia.£uiads.£uiad1.movel(£usfl2, true);
						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if (qRPJ.qIN.get(95).eq(Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}

						£Uia.£uiads.£uianr.eval(v5futriv.get().rrn02);
						£Uia.£uia();
						£usfl2.movel(£Uia.£uiads.£uiad1, true);
						v5futriv.get().rrn02.eval(£Uia.£uiads.£uianr);
						£usfl1.shtipo.movel(£usfl2.shtipo00);
						£usfl1.shpara.movel(£usfl2.shpara00);
						£usfl1.s$opzi.movel(£usfl2.s$opzi00);
						£usfl1.shcodi.movel(£usfl2.shcodi00);
					}

					updLoop2.plus(1);
				}
			}

			if (qRPJ.qIN.get(5).eq(Specials.ON)) {
				updLoop3.eval(1);
				while ((qRPJ.qRunnable()) && updLoop3.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl1.update();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if (qRPJ.qIN.get(95).eq(Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}

						£Uia.£uiads.£uianr.eval(v5futriv.get().rrn01);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						v5futriv.get().rrn01.eval(£Uia.£uiads.£uianr);
					}

					updLoop3.plus(1);
				}
			}

			if (qRPJ.qIN.get(2).eq(Specials.ON)) {
				updLoop4.eval(1);
				while ((qRPJ.qRunnable()) && updLoop4.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl4.update();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL4      SFC4      ");
						£Uia.£uiads.£uiaid.movel("SFL4", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl4.shtipo01.movel(£usfl1.shtipo);
						£usfl4.shpara01.movel(£usfl1.shpara);
						£usfl4.s$opzi01.movel(£usfl1.s$opzi);
						£usfl4.s$note00.movel(£usfl1.s$note);
						£usfl4.s4dtcc00.movel(v5futriv.get().s4dtcc);
						£usfl4.s4quan00.movel(v5futriv.get().s4quan);
						£usfl4.s4resi00.movel(v5futriv.get().s4resi);
						£usfl4.s4volu00.movel(v5futriv.get().s4volu);
						£usfl4.shridm00.movel(v5futriv.get().shridm);
						£usfl4.shiddm00.movel(v5futriv.get().shiddm);
						£usfl4.shnrec00.movel(v5futriv.get().shnrec);
						£usfl4.s$nrdm00.movel(£usfl1.s$nrdm);
						£usfl4.shcodi01.movel(£usfl1.shcodi);
						£Uia.£uiads.£uiad1.movel(£usfl4, true);
						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if (qRPJ.qIN.get(95).eq(Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}

						£Uia.£uiads.£uianr.eval(v5futriv.get().rrn04);
						£Uia.£uia();
						£usfl4.movel(£Uia.£uiads.£uiad1, true);
						v5futriv.get().rrn04.eval(£Uia.£uiads.£uianr);
						£usfl1.shtipo.movel(£usfl4.shtipo01);
						£usfl1.shpara.movel(£usfl4.shpara01);
						£usfl1.s$opzi.movel(£usfl4.s$opzi01);
						£usfl1.s$note.movel(£usfl4.s$note00);
						v5futriv.get().s4dtcc.movel(£usfl4.s4dtcc00);
						v5futriv.get().s4quan.movel(£usfl4.s4quan00);
						v5futriv.get().s4resi.movel(£usfl4.s4resi00);
						v5futriv.get().s4volu.movel(£usfl4.s4volu00);
						v5futriv.get().shridm.movel(£usfl4.shridm00);
						v5futriv.get().shiddm.movel(£usfl4.shiddm00);
						v5futriv.get().shnrec.movel(£usfl4.shnrec00);
						£usfl1.s$nrdm.movel(£usfl4.s$nrdm00);
						£usfl1.shcodi.movel(£usfl4.shcodi01);
					}

					updLoop4.plus(1);
				}
			}

			if (qRPJ.qIN.get(3).eq(Specials.ON)) {
				updLoop5.eval(1);
				while ((qRPJ.qRunnable()) && updLoop5.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl5.update();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL5      SFC5      ");
						£Uia.£uiads.£uiaid.movel("SFL5", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl5.shtipo02.movel(£usfl1.shtipo);
						£usfl5.shpara02.movel(£usfl1.shpara);
						£usfl5.s$opzi02.movel(£usfl1.s$opzi);
						£usfl5.shiddm01.movel(v5futriv.get().shiddm);
						£usfl5.shcodi02.movel(£usfl1.shcodi);
						£Uia.£uiads.£uiad1.movel(£usfl5, true);
						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if (qRPJ.qIN.get(95).eq(Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}

						£Uia.£uiads.£uianr.eval(v5futriv.get().rrn05);
						£Uia.£uia();
						£usfl5.movel(£Uia.£uiads.£uiad1, true);
						v5futriv.get().rrn05.eval(£Uia.£uiads.£uianr);
						£usfl1.shtipo.movel(£usfl5.shtipo02);
						£usfl1.shpara.movel(£usfl5.shpara02);
						£usfl1.s$opzi.movel(£usfl5.s$opzi02);
						v5futriv.get().shiddm.movel(£usfl5.shiddm01);
						£usfl1.shcodi.movel(£usfl5.shcodi02);
					}

					updLoop5.plus(1);
				}
			}

			if (qRPJ.qIN.get(60).eq(Specials.ON)) {
				break;
			}

			qRPJ.qIN.get(95).eval(Specials.OFF);
			qRPJ.qIN.get(64).eval(Specials.OFF);
			kk.plus(1);
		}

		// Any action (giro set) reloads the subfile, turns on 10 and sets gotoTag to S1MAIN before
		// returning.
		if (qRPJ.qIN.get(60).eq(Specials.OFF) && giro.ne(Specials.BLANKS)) {
			inz1();
			if (qRPJ.qIN.get(1).eq(Specials.ON)) {
				car1();
			}
			if (qRPJ.qIN.get(4).eq(Specials.ON)) {
				car2();
			}
			if (qRPJ.qIN.get(5).eq(Specials.ON)) {
				car3();
			}
			if (qRPJ.qIN.get(2).eq(Specials.ON)) {
				car4();
			}
			if (qRPJ.qIN.get(3).eq(Specials.ON)) {
				car5();
			}
			qRPJ.qIN.get(10).eval(Specials.ON);
			gotoTag.eval("S1MAIN");
			return;
		}

		qRPJ.qLabel(TAG.G9GES1);
	}

	/**
	 * Validates a row option against the type and the function x$funz; a blank x$funz accepts
	 * anything. Functions 2 and 3 on types 1 and 5 check the option as a status through £Sag or as
	 * a table code through £Dec. Some functions demand X and raise BAS0002 for anything else: 1
	 * and 7 on types 1 and 5, 7 on type 4, 4 to 7 on type 2 and 8 on type 3. Any other function
	 * shows msg(1) and turns on 10.
	 */
	public void opzi() {
		if (£mu_v5futri_1.c$tipo.eq("1") && !£mu_v5futri_1.x$funz.eq(" ")) {
			if (!£mu_v5futri_1.x$funz.eq("1") && !£mu_v5futri_1.x$funz.eq("7")) {
				if (£mu_v5futri_1.x$funz.eq("2")) {
					// £Sag with 05 checks the change from the row status s$stat to the typed
					// option. 36 with 35 off means a replacement status was chosen. 35 on is an
					// error, shown with £sagrc as the message.
					£Sag.£sagaz.movel("05");
					£Sag.£sagtp.movel("DM");
					£Sag.£sags1.movel(£usfl1.s$stat);
					£Sag.£sags2.movel(£usfl1.s$opzi);
					£Sag.£sag();
					if (qRPJ.qIN.get(36).eq(Specials.ON)) {
						qRPJ.qIN.get(10).eval(Specials.ON);
					}
					if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
						£usfl1.s$opzi.movel(£Sag.£sagou);
					}
					if (qRPJ.qIN.get(35).eq(Specials.ON)) {
						qRPJ.qIN.get(60).eval(Specials.ON);
						qRPJ.qIN.get(64).eval(Specials.ON);
						£Dms.£dmsme.movel(£Sag.£sagrc);
						£Dms.£dmsc2();
					}
				} else if (£mu_v5futri_1.x$funz.eq("3")) {
					// The option is checked as a table code through £Dec, and 64 is the error
					// indicator handed to £decer.
					£Dec.£dectp.movel("TA", true);
					£Dec.£decpa.movel("B\u00a7A", true);
					£Dec.£deccd.movel(£usfl1.s$opzi, true);
					£Dec.£dec();
					if (qRPJ.qIN.get(36).eq(Specials.ON)) {
						qRPJ.qIN.get(10).eval(Specials.ON);
					}
					if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
						£usfl1.s$opzi.movel(£Dec.£deccd);
					}
					£Dec.£deci1.eval(64);
					£Dec.£decer();
				} else {
					£Dms.£dmsaz.movel("1", true);
					£Dms.£dmsti.movel("INFO", true);
					£Dms.£dmste.movel(msg.get(1), true);
					£Dms.£dmsg();
					qRPJ.qIN.get(10).eval(Specials.ON);
				}
			} else if (£usfl1.s$opzi.ne("X")) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(64).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsc2();
			}
		}
		if (£mu_v5futri_1.c$tipo.eq("4") && !£mu_v5futri_1.x$funz.eq(" ")) {
			if (£mu_v5futri_1.x$funz.eq("7")) {
				if (£usfl1.s$opzi.ne("X")) {
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(64).eval(Specials.ON);
					£Dms.£dmsme.movel("BAS0002");
					£Dms.£dmsc2();
				}
			} else {
				£Dms.£dmsaz.movel("1", true);
				£Dms.£dmsti.movel("INFO", true);
				£Dms.£dmste.movel(msg.get(1), true);
				£Dms.£dmsg();
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
		}
		if (£mu_v5futri_1.c$tipo.eq("5") && !£mu_v5futri_1.x$funz.eq(" ")) {
			if (!£mu_v5futri_1.x$funz.eq("1") && !£mu_v5futri_1.x$funz.eq("7")) {
				if (£mu_v5futri_1.x$funz.eq("2")) {
					£Sag.£sagaz.movel("05", true);
					// Type 5 uses the status type t$v5dr of the document type instead of DM.
					£Sag.£sagtp.movel(v5d$ds.t$v5dr, true);
					£Sag.£sags1.movel(£usfl1.s$stat);
					£Sag.£sags2.movel(£usfl1.s$opzi);
					£Sag.£sag();
					if (qRPJ.qIN.get(36).eq(Specials.ON)) {
						qRPJ.qIN.get(10).eval(Specials.ON);
					}
					if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
						£usfl1.s$opzi.movel(£Sag.£sagou);
					}
					if (qRPJ.qIN.get(35).eq(Specials.ON)) {
						qRPJ.qIN.get(60).eval(Specials.ON);
						qRPJ.qIN.get(64).eval(Specials.ON);
						£Dms.£dmsme.movel(£Sag.£sagrc);
						£Dms.£dmsc2();
					}
				} else if (£mu_v5futri_1.x$funz.eq("3")) {
					£Dec.£dectp.movel("TA", true);
					£Dec.£decpa.movel("B\u00a7A", true);
					£Dec.£deccd.movel(£usfl1.s$opzi, true);
					£Dec.£dec();
					if (qRPJ.qIN.get(36).eq(Specials.ON)) {
						qRPJ.qIN.get(10).eval(Specials.ON);
					}
					if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
						£usfl1.s$opzi.movel(£Dec.£deccd);
					}
					£Dec.£deci1.eval(64);
					£Dec.£decer();
				} else {
					£Dms.£dmsaz.movel("1", true);
					£Dms.£dmsti.movel("INFO", true);
					£Dms.£dmste.movel(msg.get(1), true);
					£Dms.£dmsg();
					qRPJ.qIN.get(10).eval(Specials.ON);
				}
			} else if (£usfl1.s$opzi.ne("X")) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(64).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsc2();
			}
		}
		if (£mu_v5futri_1.c$tipo.eq("2") && !£mu_v5futri_1.x$funz.eq(" ")) {

			if (!£mu_v5futri_1.x$funz.eq("4") && !£mu_v5futri_1.x$funz.eq("5") && !£mu_v5futri_1.x$funz.eq("6") && !£mu_v5futri_1.x$funz.eq("7")) {
				£Dms.£dmsaz.movel("1", true);
				£Dms.£dmsti.movel("INFO", true);
				£Dms.£dmste.movel(msg.get(1), true);
				£Dms.£dmsg();
				qRPJ.qIN.get(10).eval(Specials.ON);
			} else if (£usfl1.s$opzi.ne("X")) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(64).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsc2();
			}
		}
		if (£mu_v5futri_1.c$tipo.eq("3") && !£mu_v5futri_1.x$funz.eq(" ")) {
			if (£mu_v5futri_1.x$funz.eq("8")) {
				if (£usfl1.s$opzi.ne("X")) {
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(64).eval(Specials.ON);
					£Dms.£dmsme.movel("BAS0002");

					£Dms.£dmsc2();
				}

			} else {
				£Dms.£dmsaz.movel("1", true);
				£Dms.£dmsti.movel("INFO", true);
				£Dms.£dmste.movel(msg.get(1), true);
				£Dms.£dmsg();
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
		}

		qRPJ.qLabel(TAG.G9OPZI);

	}

	/**
	 * Shows an error from message file MSGBA: BAS0061 when £dmsva is set, otherwise the code in
	 * $rtc.
	 */
	public void err() {
		£Dms.£dmsfi.movel("MSGBA   ");
		if (£Dms.£dmsva.ne(Specials.BLANKS)) {
			£Dms.£dmsme.movel("BAS0061 ");
		} else if ($rtc.ne(Specials.BLANKS)) {
			£Dms.£dmsme.movel($rtc);
		}
		£Dms.£dmsc2();

	}

	/**
	 * Calls V5FUTRIM in the mode ççfunz and applies what it returns: the settings or the checked
	 * function, its description, and the function indicators set by impo. ççmess and ççfile come
	 * back as a message for the caller to show.
	 */
	public void gesimp() {
		ççfile.clear();
		ççmess.clear();
		if (ççfunz.ne("RIC")) {
			// Except in RIC mode, the key and the x$ settings go in through mdvimp and come back
			// possibly changed. RIC only checks the function code in ççtifu and takes it back as
			// x$funz.
			xxcmnd.movel(dssf01.£key);
			mdvimp.xxnsis.movel(£mu_v5futri_1.x$nsis);
			mdvimp.xxnsii.movel(£mu_v5futri_1.x$nsii);
			mdvimp.xxnsif.movel(£mu_v5futri_1.x$nsif);
			mdvimp.xxfunz.movel(£mu_v5futri_1.x$funz);
			mdvimp.xxvalo.movel(£mu_v5futri_1.x$valo);
			mdvimp.xxvado.movel(£mu_v5futri_1.x$vado);
			mdvimp.xxv5gs.movel(£mu_v5futri_1.x$v5gs);
			mdvimp.xxv5ge.movel(£mu_v5futri_1.x$v5ge);
			mdvimp.xxptoc.movel(£mu_v5futri_1.x$ptoc);
			mdvimp.xxnote.movel(£mu_v5futri_1.x$note);
			mdvimp.xxstat.movel(£mu_v5futri_1.x$stat);
			mdvimp.xxtcds.movel(£mu_v5futri_1.x$tcds);
			mdvimp.xxcods.movel(£mu_v5futri_1.x$cods);
		}
		qRPJ.qCall("V5FUTRIM", new QData[] { ççfunz, mdvimp, £Mub.£mu_£pds_1.£pdsnp, xxcmnd, ççtifu, ççdefu, ççfile, ççmess });
		if (ççfunz.ne("RIC")) {
			£mu_v5futri_1.x$nsis.movel(mdvimp.xxnsis);
			£mu_v5futri_1.x$nsii.movel(mdvimp.xxnsii);
			£mu_v5futri_1.x$nsif.movel(mdvimp.xxnsif);
			£mu_v5futri_1.x$funz.movel(mdvimp.xxfunz);
			£mu_v5futri_1.x$valo.movel(mdvimp.xxvalo);
			£mu_v5futri_1.x$vado.movel(mdvimp.xxvado);
			£mu_v5futri_1.x$v5gs.movel(mdvimp.xxv5gs);
			£mu_v5futri_1.x$v5ge.movel(mdvimp.xxv5ge);
			£mu_v5futri_1.x$ptoc.movel(mdvimp.xxptoc);
			£mu_v5futri_1.x$note.movel(mdvimp.xxnote);
			£mu_v5futri_1.x$stat.movel(mdvimp.xxstat);
			£mu_v5futri_1.x$tcds.movel(mdvimp.xxtcds);
			£mu_v5futri_1.x$cods.movel(mdvimp.xxcods);
		} else {
			£mu_v5futri_1.x$funz.movel(ççtifu);
		}
		// The header function and its description ççdefu follow the result, and impo then sets
		// indicators 44 and 45.
		£usfc1.c$funz.movel(£mu_v5futri_1.x$funz, true);
		£usfc1.c£funz.movel(ççdefu, true);
		impo();

	}

	/**
	 * Indicator 44 on means function 2 and 45 on means function 3. ctfw2 uses them to choose
	 * between a status change and a priority change.
	 */
	public void impo() {
		if (£mu_v5futri_1.x$funz.eq("2")) {
			qRPJ.qIN.get(44).eval(Specials.ON);
			qRPJ.qIN.get(45).eval(Specials.OFF);
		} else if (£mu_v5futri_1.x$funz.eq("3")) {
			qRPJ.qIN.get(45).eval(Specials.ON);
			qRPJ.qIN.get(44).eval(Specials.OFF);
		} else {
			qRPJ.qIN.get(45).eval(Specials.OFF);
			qRPJ.qIN.get(44).eval(Specials.OFF);
		}
		£usfc1.c$funz.movel(£mu_v5futri_1.x$funz);
	}

	/**
	 * Performs a validated row option according to the type: 1 runs azdm, 4 azcn, 5 azdo, 2 azri
	 * and 3 azbo. The option is cleared afterwards.
	 */
	public void inte() {
		if (£mu_v5futri_1.c$tipo.eq("1")) {
			azdm();
		} else if (£mu_v5futri_1.c$tipo.eq("4")) {
			azcn();
		} else if (£mu_v5futri_1.c$tipo.eq("5")) {
			azdo();
		} else if (£mu_v5futri_1.c$tipo.eq("2")) {
			azri();
		} else if (£mu_v5futri_1.c$tipo.eq("3")) {
			azbo();
		}
		£usfl1.s$opzi.movel(Specials.BLANKS);

		qRPJ.qLabel(TAG.G9INTE);
	}

	/**
	 * Type 1 actions. Function 1 moves the document to another travel (ctfw1), 2 and 3 change its
	 * status or priority (ctfw2), and 7 extracts for the document's entity.
	 */
	public void azdm() {
		giro.movel("1");
		if (£mu_v5futri_1.x$funz.eq("1")) {
			ctfw1();
		} else if (£mu_v5futri_1.x$funz.eq("2")) {
			ctfw2();
		} else if (£mu_v5futri_1.x$funz.eq("3")) {
			ctfw2();
		} else if (£mu_v5futri_1.x$funz.eq("7")) {
			// Entity for the extraction: a CN entity with an invoice-to code in £$co29 uses that
			// code, with BRE's t$tcfa as its type. Otherwise the document's own entity is used.
			gmtrim0.chain(£usfl1.s$nrdm, qRPJ.qIN.get(35), false);
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				if (gmtrim.t£tp01.eq("CN")) {
					£Ifcon.£$co02.movel(gmtrim.t£pa01, true);
					£Ifcon.£$co01.movel(gmtrim.t£cd01, true);
					£Ifcon.£ifcon();
					if (qRPJ.qIN.get(35).eq(Specials.ON)) {
						£Ifcon.£$co29.movel(Specials.BLANKS);
					}
					if (!£Ifcon.£$co29.ne(Specials.BLANKS)) {
						u$tien.movel(gmtrim.t£pa01, true);
						u$coen.movel(gmtrim.t£cd01, true);
					} else {
						u$coen.movel(£Ifcon.£$co29, true);
						bre$ds.clear();
						£Rites.£ritst.movel("BRE", true);
						£Rites.£ritel.movel(gmtrim.t£pa01, true);
						£Rites.£rites();
						if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
							bre$ds.movel(£Rites.£ritli);
						}
						u$tien.movel(bre$ds.t$tcfa, true);
					}
				}
				u$nrdm.movel(£usfl1.s$nrdm, true);
				extr();
			}
		}

		qRPJ.qLabel(TAG.G9AZDM);
	}

	/**
	 * Type 4 action: function 7 on a row of type CN extracts for the invoice-to fields stored in
	 * that row by riesf2.
	 */
	public void azcn() {
		giro.movel("1");
		if (mdvtoOverlay.x$funz.eq("7") && £usfl1.shtipo.eq("CN")) {
			u$tien.movel(£usfl2.shpafa, true);
			u$coen.movel(£usfl2.shcofa, true);
			u$nrdm.movel(BLANKS, true);
			extr();
		}
		qRPJ.qLabel(TAG.G9AZCN);
	}

	/**
	 * Type 5 actions, as in azdm but on the v5tdoc document. Function 7 extracts for tçtcdc and
	 * tçcdcl.
	 */
	public void azdo() {
		giro.movel("1");
		if (mdvtoOverlay.x$funz.eq("1")) {
			ctfw1();
		} else if (mdvtoOverlay.x$funz.eq("2")) {
			ctfw2();
		} else if (mdvtoOverlay.x$funz.eq("3")) {
			ctfw2();
		} else if (mdvtoOverlay.x$funz.eq("7")) {
			ktdoc.movel(£usfl1.shpara, true);
			kndoc.movel(£usfl1.shcodi, true);
			
			v5tdocl.chain(new QBufferedData[]{ktdoc, kndoc}, qRPJ.qIN.get(35), false);
			if (qRPJ.qIN.get(35).eq(OFF)) {
				u$tien.movel(v5tdoc.tçtcdc, true);
				u$coen.movel(v5tdoc.tçcdcl, true);
				u$nrdm.movel(BLANKS, true);
				extr();
			}
		}
		qRPJ.qLabel(TAG.G9AZDO);
	}

	/**
	 * Type 2 actions on GMRRIM rows. Function 5 deletes the row at shnrec, 4 moves it to another
	 * document, 6 calls GMRM10D, and 7 extracts for the row's document as azdm does.
	 */
	public void azri() {
		giro.movel("1");
		if (mdvtoOverlay.x$funz.eq("5")) {
			gmrrimf.chain(v5futriv.get().shnrec, qRPJ.qIN.get(35));
			if (qRPJ.qIN.get(35).eq(OFF)) {
				gmrrimf.delete();
			}
		} else if (mdvtoOverlay.x$funz.eq("4")) {
			ctfw3();
		} else if (mdvtoOverlay.x$funz.eq("6")) {
			ctfw4();
		} else if (mdvtoOverlay.x$funz.eq("7")) {
			u$tien.movel(BLANKS);
			u$coen.movel(BLANKS);
			
			gmtrim0.chain(£usfl1.s$nrdm, qRPJ.qIN.get(35), false);
			if (qRPJ.qIN.get(35).eq(OFF)) {
				if (gmtrim.t£tp01.eq("CN")) {
					£Ifcon.£$co02.movel(gmtrim.t£pa01, true);
					£Ifcon.£$co01.movel(gmtrim.t£cd01, true);
					£Ifcon.£ifcon();
					if (qRPJ.qIN.get(35).eq(ON)) {
						£Ifcon.£$co29.movel(BLANKS);
					}
					
					if (£Ifcon.£$co29.ne(BLANKS)) {
						u$coen.movel(£Ifcon.£$co29, true);
						bre$ds.clear();
						£Rites.£ritst.movel("BRE", true);
						£Rites.£ritel.movel(gmtrim.t£pa01, true);
						£Rites.£rites();
						if (qRPJ.qIN.get(35).eq(OFF)) {
							bre$ds.movel(£Rites.£ritli);
						}
						u$tien.movel(bre$ds.t$tcfa, true);
					} else {
						u$tien.movel(gmtrim.t£pa01, true);
						u$coen.movel(gmtrim.t£cd01, true);
					}
				}
				u$nrdm.movel(£usfl1.s$nrdm, true);
				extr();
			}
		}
		qRPJ.qLabel(TAG.G9AZRI);
	}

	/**
	 * Type 3 with function 8. It looks up V55 for the row's document type and calls V5AT10A with
	 * that function and method. The call receives the row's CN partner (shtcdc, s5cdcl), the row
	 * object and the travel. A missing V55 entry sets erro to * and skips the call.
	 */
	public void azbo() {
		giro.movel("1");
		if (mdvtoOverlay.x$funz.eq("8")) {
			sfund1.movel(£Fun.£fund1, true);
			sfund2.movel(£Fun.£fund2, true);
			£Fun.£fund1.movel(BLANKS);
			£Fun.£fund2.movel(BLANKS);
			
			v55$ds.clear();
			£Rites.£ritst.movel("V55", true);
			£Rites.£ritel.movel(£usfl5.shtdor, true);
			£Rites.£rites();
			
			if (qRPJ.qIN.get(35).eq(OFF)) {
				v55$ds.movel(£Rites.£ritli, true);
			}
			if (qRPJ.qIN.get(35).eq(ON)) {
				erro.movel("*");
				qRPJ.qJump(TAG.G9AZBO);
			}
			£Fun.£funfu.movel(v55$ds.t$v55d, true);
			£Fun.£funme.movel(v55$ds.t$v55e, true);
	
			£Fun.£fund1.£funt1.movel("CN", true);
			£Fun.£fund1.£funp1.movel(£usfl5.shtcdc, true);
			£Fun.£fund1.£funk1.movel(£usfl5.s5cdcl, true);
			
			£Fun.£fund1.£funt2.movel(£usfl1.shtipo, true);
			£Fun.£fund1.£funp2.movel(£usfl1.shpara, true);
			£Fun.£fund1.£funk2.movel(£usfl1.shcodi, true);
			
			£Fun.£fund1.£funt3.movel("VG", true);
			£Fun.£fund1.£funk3.movel(£usfc1.c$cdvg, true);
			£Fun.£fund1.£funp3.clear();
	
			qRPJ.qCall("V5AT10A", new QData[]{£Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£fund1, £Fun.£fund2});
	
			£Fun.£fund1.movel(sfund1, true);
			£Fun.£fund2.movel(sfund2, true);
		}
		qRPJ.qLabel(TAG.G9AZBO);
	}

	/**
	 * Moves documents to a travel typed in WIN1. For type 1 it updates the header, optionally its
	 * GMRRIM rows, and its gmcollr rows. For type 5 it updates the V5TDOC document.
	 */
	public void ctfw1() {
		£uwin1.w$vgor.movel(£usfc1.c$cdvg, true);
		£uwin1.w£vgor.movel(£usfc1.c$devg, true);
		// The window is shown only when no destination is known yet in this ges1 pass.
		if (£uwin1.w$vgde.eq(BLANKS)) {
			qRPJ.qLabel(TAG.S1CTW1);
			
			if (£Mub.£inzds.£inzjt.ne("L")) {
				v5futriv.get().win1.show();
			} else {
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("WIN1", true);
				£Uia.£uiads.£uiatf.movel("W", true);
				£Uia.£uiads.£uiad1.movel(£uwin1, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				£uwin1.movel(£Uia.£uiads.£uiad1, true);
			}
			
			£ofv();
			qRPJ.qIN.get(10).eval(OFF);
			£Dms.£dmsc1();
			// F12 cancels with erro set to 1, which stops ges1 from running inte for the remaining
			// rows.
			if (dssf01.£key.eq(£Key.£f12.byteValue())) {
				erro.movel("1");
				qRPJ.qJump(TAG.G9CTW1);
			}
			if (£uwin1.w$vgde.eq(BLANKS)) {
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(61).eval(ON);
				£Dms.£dmsfi.movel("MSGBA");
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsc2();
			} else {
				£uwin1.w£vgde.movel(BLANKS, true);
				// The destination is decoded as VG. 36 replaces it with the chosen code and turns
				// on 10, so the window is shown again. 61 is the error indicator handed to £decer.
				£Dec.£dectp.movel("VG", true);
				£Dec.£decpa.movel(BLANKS, true);
				£Dec.£deccd.movel(£uwin1.w$vgde, true);
				£Dec.£dec();
				if (qRPJ.qIN.get(36).eq(ON)) {
					qRPJ.qIN.get(10).eval(ON);
				}
				if (qRPJ.qIN.get(35).eq(OFF) && qRPJ.qIN.get(36).eq(ON)) {
					£uwin1.w$vgde.movel(£Dec.£deccd);
				}
				if (qRPJ.qIN.get(35).eq(OFF)) {
					£uwin1.w£vgde.movel(£Dec.£decde, true);
				}
				£Dec.£deci1.eval(61);
				£Dec.£decer();
			}
			£Dms.£dmsc4();
			£uwin1.w$mes1.movel(£Dms.£dms1m);
			// The window repeats until a pass raises no error and takes no action.
			if (qRPJ.qIN.get(10).eq(ON) || qRPJ.qIN.get(60).eq(ON)) {
				qRPJ.qJump(TAG.S1CTW1);
			}
		}
		// Type 1: the header's t£cd03 becomes the destination. With t$gm2m set to 1, every row's
		// r£cod1 follows it, and the gmcollr rows of the document get zçnrdd set.
		if (mdvtoOverlay.c$tipo.eq("1")) {
			gmtrim0.chain(£usfl1.s$nrdm, qRPJ.qIN.get(35));
			if (qRPJ.qIN.get(35).eq(OFF)) {
				gmtrim.t£cd03.movel(£uwin1.w$vgde);
				rinfdm();
				gmtrim0.update();
		
				if (gm2$ds.t$gm2m.eq("1")) {
					gmrrimr.setll(gmtrim.t£nrdm);
					rrimUpdateCount.eval(1);
					while (qRPJ.qRunnable()) {
						gmrrimr.reade(gmtrim.t£nrdm, qRPJ.qIN.get(35));
						if (qRPJ.qIN.get(35).eq(ON)) {
							break;
						}
		
						gmrrim.r£cod1.movel(£uwin1.w$vgde, true);
						rinfrm();
						gmrrimr.update();
						rrimUpdateCount.plus(1);
					}
				}
			}
		
			gmcollr.get().zçtido.movel(BLANKS, true);
			gmcollr.get().zçnrdo.movel(gmtrim.t£nrdm, true);
			
			gmcollr.setll(new QBufferedData[]{gmcollr.get().zçtido, gmcollr.get().zçnrdo});
			collUpdateCount.eval(1);
			while (qRPJ.qRunnable()) {
				gmcollr.reade(new QBufferedData[]{gmcollr.get().zçtido, gmcollr.get().zçnrdo}, qRPJ.qIN.get(35));
				if (qRPJ.qIN.get(35).eq(ON)) {
					break;
				}
		
				gmcollr.get().zçnrdd.movel(£uwin1.w$vgde, true);
				gmcollr.update();
				collUpdateCount.plus(1);
			}
		}
		// Type 5 changes the document's tçcdvg.
		if (mdvtoOverlay.c$tipo.eq("5")) {
			ktdoc.movel(£usfl1.shpara, true);
			kndoc.movel(£usfl1.shcodi, true);
			v5tdocl.chain(new QBufferedData[]{ktdoc, kndoc}, qRPJ.qIN.get(35));
			if (qRPJ.qIN.get(35).eq(OFF)) {
				v5tdoc.tçcdvg.movel(£uwin1.w$vgde);
				v5tdocl.update();
			}
		}
		qRPJ.qLabel(TAG.G9CTW1);
	}

	/**
	 * Changes the status (44, through £Sag with 05) or the priority (45, taken from the option) of
	 * a type 1 header or a type 5 document, then updates the record.
	 */
	public void ctfw2() {
		if (£mu_v5futri_1.c$tipo.eq("1")) {
			gmtrim0.chain(£usfl1.s$nrdm, qRPJ.qIN.get(35));

			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				if (qRPJ.qIN.get(44).eq(Specials.ON)) {
					£Sag.£sagaz.movel("05", true);
					£Sag.£sagtp.movel("DM", true);
					£Sag.£sags1.movel(£usfl1.s$stat, true);
					£Sag.£sags2.movel(£usfl1.s$opzi);
					£Sag.£sag();

					if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
						gmtrim.t£stat.movel(£Sag.£sagou, true);
						gmtrim.t£live.movel(£Sag.£sagli, true);
						rinfdm();
						gmtrim0.update();
					}

				} else if (qRPJ.qIN.get(45).eq(Specials.ON)) {
					gmtrim.t£cdpr.movel(£usfl1.s$opzi);
					rinfdm();
					gmtrim0.update();
				}
			}

		}
		if (£mu_v5futri_1.c$tipo.eq("5")) {

			ktdoc.movel(£usfl1.shpara, true);
			kndoc.movel(£usfl1.shcodi, true);
			v5tdocl.chain(new QBufferedData[] { ktdoc, kndoc }, qRPJ.qIN.get(35));

			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				if (qRPJ.qIN.get(44).eq(Specials.ON)) {
					£Sag.£sagaz.movel("05", true);
					£Sag.£sagtp.movel(v5d$ds.t$v5dr, true);
					£Sag.£sags1.movel(£usfl1.s$stat, true);
					£Sag.£sags2.movel(£usfl1.s$opzi);
					£Sag.£sag();

					if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
						v5tdoc.tçstat.movel(£Sag.£sagou, true);
						v5tdoc.tçlive.movel(£Sag.£sagli, true);
						v5tdocl.update();
					}

				} else if (qRPJ.qIN.get(45).eq(Specials.ON)) {
					v5tdoc.tçprio.movel(£usfl1.s$opzi);
					v5tdocl.update();
				}
			}

		}

		qRPJ.qLabel(TAG.G9CTW2);
	}

	/**
	 * Moves a GMRRIM row to another document, typed in WIN3 or created with F06 by dupp. The
	 * destination must have the same entity (t£tp01, t£pa01, t£cd01) as the source document,
	 * otherwise BAS0012 is shown. cari then renumbers and updates the row.
	 */
	public void ctfw3() {
		£uwin3.winrdm.movel(£usfl1.s$nrdm);
		if (£uwin3.wfnrdm.eq(Specials.BLANKS)) {
			qRPJ.qLabel(TAG.S1CTW3);
			if (£Mub.£inzds.£inzjt.ne("L")) {

				v5futriv.get().win3.show();

			} else {
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("WIN3", true);
				£Uia.£uiads.£uiatf.movel("W", true);
				£Uia.£uiads.£uiad1.movel(£uwin3, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				£uwin3.movel(£Uia.£uiads.£uiad1, true);
			}

			£ofv();
			qRPJ.qIN.get(10).eval(Specials.OFF);
			£Dms.£dmsc1();

			if (dssf01.£key.eq(£Key.£f12.byteValue())) {
				erro.movel("1");
				qRPJ.qJump(TAG.G9CTW3);

			}
			if (dssf01.£key.eq(£Key.£f06.byteValue())) {
				dupp();
				qRPJ.qIN.get(10).eval(Specials.ON);
				£uwin3.wfnrdm.movel(w$newt, true);
			}

			if (£uwin3.wfnrdm.ne(Specials.BLANKS)) {
				£Dec.£deccd.movel(£uwin3.wfnrdm, true);
				£Dec.£dectp.movel("DM", true);
				£Dec.£decpa.movel(Specials.BLANKS, true);
				£Dec.£dec();

				if (qRPJ.qIN.get(36).eq(Specials.ON))
					qRPJ.qIN.get(10).eval(Specials.ON);

				if (qRPJ.qIN.get(36).eq(Specials.ON))
					£uwin3.wfnrdm.movel(£Dec.£deccd);

				£Dec.£deci1.eval(61);
				£Dec.£decer();

			} else {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(61).eval(Specials.ON);
				£Dms.£dmsfi.movel("MSGBA");
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsc2();
			}

			if (qRPJ.qIN.get(10).eq(Specials.OFF) && qRPJ.qIN.get(60).eq(Specials.OFF)) {
				// The destination's entity and travel fields are saved before the source header is
				// read for the comparison. sacd03 later becomes the row's r£cod1.
				gmtrim0.chain(£uwin3.wfnrdm, qRPJ.qIN.get(35), false);
				xxtp01.movel(gmtrim.t£tp01, true);
				xxpa01.movel(gmtrim.t£pa01, true);
				xxcd01.movel(gmtrim.t£cd01, true);
				satp03.movel(gmtrim.t£tp03, true);
				sapa03.movel(gmtrim.t£pa03, true);
				sacd03.movel(gmtrim.t£cd03, true);
				gmtrim0.chain(£uwin3.winrdm, qRPJ.qIN.get(35), false);

				if (gmtrim.t£tp01.ne(xxtp01) || gmtrim.t£pa01.ne(xxpa01) || gmtrim.t£cd01.ne(xxcd01)) {
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(61).eval(Specials.ON);
					£Dms.£dmsfi.movel("MSGBA");
					£Dms.£dmsme.movel("BAS0012");
					£Dms.£dmsc2();
				}
			}

			£Dms.£dmsc4();
			£uwin3.w$mes3.movel(£Dms.£dms1m);

			if (qRPJ.qIN.get(10).eq(Specials.ON) || qRPJ.qIN.get(60).eq(Specials.ON))
				qRPJ.qJump(TAG.S1CTW3);
		}

		cari();
		qRPJ.qLabel(TAG.G9CTW3);
	}

	/**
	 * Creates a new document by rewriting the source header with a new number and fresh dates,
	 * then writes it. GMRM01D is then called with the new number.
	 */
	public void dupp() {
		gmtrim0.chain(£uwin3.winrdm, qRPJ.qIN.get(35), false);

		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			gmo$ds.clear();

			£Rites.£ritst.movel("GMO", true);
			£Rites.£ritel.movel(gmtrim.t£tidm, true);
			£Rites.£rites();

			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				gmo$ds.movel(£Rites.£ritli, true);

			// £Crn draws the new number from the numbering t$gmon of the source's document type.
			£Crn.£crna.movel("GM", true);
			£Crn.£crnb.movel(gmo$ds.t$gmon, true);
			£Crn.£crnc.eval(Specials.ZEROS);
			£Crn.£crnd.movel("I", true);
			£Crn.£crn1.movel(Specials.BLANKS, true);
			£Crn.£crn();
			w$newt.movel(£Crn.£crn1, true);

			gmtrim.t£nrdm.movel(w$newt);
			£G54.£g54();
			gmtrim.t£dado.eval(£G54.£g54dt);
			gmtrim.t£ordo.eval(£G54.£g54hr);
			gmtrim.t£dtst.clear();
			gmtrim.t£orst.clear();
			gmtrim.t£dtev.clear();
			gmtrim.t£orev.clear();

			// The initial status comes from £Sag with 05 replaced by 06 and option 2, and is
			// stored together with the live value £sagli.
			£Sag.£sagaz.movel("06");
			£Sag.£sagtp.movel("DM");
			£Sag.£sags1.movel(Specials.BLANKS);
			£Sag.£sags2.movel("2");
			£Sag.£sag();

			gmtrim.t£stat.movel(£Sag.£sagou);
			gmtrim.t£live.movel(£Sag.£sagli);

			gmtrimf.write();

			$a.eval(12);
			qRPJ.qCall("GMRM01D", new QData[] { $a, w$newt, $cmd, u$rtc });

		}

		qRPJ.qLabel(TAG.G9DUPP);
	}

	/**
	 * setgt followed by readpe finds the last row of the destination. The new row number is that
	 * r£ridm plus pasrim, or pasrim alone when the destination has no rows. A last row of 30 with
	 * a step of 10 gives 40, and an empty document gives 10.
	 */
	public void cari() {
		gmrrimr.setgt(£uwin3.wfnrdm);
		gmrrimr.readpe(£uwin3.wfnrdm, qRPJ.qIN.get(35), false);

		if (qRPJ.qIN.get(35).eq(Specials.ON))
			numrig.eval(pasrim);

		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			numrig.eval(gmrrim.r£ridm.qPlus(pasrim));

		// The moved row is read again by record number, and its document, row number and r£cod1
		// are replaced.
		gmrrimf.chain(v5futriv.get().shnrec, qRPJ.qIN.get(35));
		gmrrim.r£nrdm.movel(£uwin3.wfnrdm, true);
		gmrrim.r£ridm.eval(numrig);
		gmrrim.r£cod1.movel(sacd03, true);
		rinfrm();
		gmrrimf.update();

		qRPJ.qLabel(TAG.G9CARI);
	}

	/**
	 * Calls GMRM10D with the row's document id, number and row number. A missing record skips the
	 * call.
	 */
	public void ctfw4() {
		gmrrimf.chain(v5futriv.get().shnrec, qRPJ.qIN.get(35), false);

		if (qRPJ.qIN.get(35).eq(Specials.ON))
			qRPJ.qJump(TAG.G9CTW4);

		$a.eval(12);
		qRPJ.qCall("GMRM10D", new QData[] { $a, gmrrim.r£iddm, gmrrim.r£nrdm, gmrrim.r£ridm, $cmd, u$rtc });

		qRPJ.qLabel(TAG.G9CTW4);

	}

	/**
	 * Calls V5AT10A for an extraction, with function and method from x$v5gs and x$v5ge. Object 1
	 * is the CN entity when u$coen is set, object 2 the DM document when u$nrdm is set, and object
	 * 3 is always the travel. The function areas are saved and restored around the call.
	 */
	public void extr() {
		sfund1.movel(£Fun.£fund1, true);
		sfund2.movel(£Fun.£fund2, true);

		£Fun.£fund1.movel(Specials.BLANKS);
		£Fun.£fund2.movel(Specials.BLANKS);
		£Fun.£funfu.movel(£mu_v5futri_1.x$v5gs, true);
		£Fun.£funme.movel(£mu_v5futri_1.x$v5ge, true);

		if (u$coen.ne(Specials.BLANKS)) {
			£Fun.£fund1.£funt1.movel("CN", true);
			£Fun.£fund1.£funp1.movel(u$tien, true);
			£Fun.£fund1.£funk1.movel(u$coen, true);
		}
		if (u$nrdm.ne(Specials.BLANKS)) {
			£Fun.£fund1.£funt2.movel("DM");
			£Fun.£fund1.£funp2.movel(Specials.BLANKS);
			£Fun.£fund1.£funk2.movel(u$nrdm, true);
		}
		£Fun.£fund1.£funt3.movel("VG", true);
		£Fun.£fund1.£funk3.movel(£usfc1.c$cdvg, true);
		£Fun.£fund1.£funp3.clear();

		qRPJ.qCall("V5AT10A",
				new QData[] { £Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£fund1, £Fun.£fund2 });

		£Fun.£fund1.movel(sfund1, true);
		£Fun.£fund2.movel(sfund2, true);

		qRPJ.qLabel(TAG.G9EXTR);

	}

	/**
	 * Builds $fund1 for JAXML2 from a cleared function area holding the file, code and schema in
	 * £funk1 to £funk3. It restores £fund1 from sfund1, then calls JAXML2 with $funfu and $$reco.
	 */
	public void c_xml1() {

		sfund1.movel(£Fun.£fund1);
		£Fun.£fund1.clear();
		£Fun.£fund1.£funk1.movel(xxfile, true);
		£Fun.£fund1.£funk2.movel(xxcoda, true);
		£Fun.£fund1.£funk3.movel(xxsche, true);
		$fund1.movel(£Fun.£fund1, true);

		
		£Fun.£fund1.movel(sfund1);
		qRPJ.qCall("JAXML2", new QData[] { $funnp,$funfu,$funme,$funms,$funfi,$funcm,$fund1,$fund2, $$reco});
	};	

	// --> Initialization methods <----------------------------------------------------------------

	public void £inizi()
	{
		// Initialisation. When a language ££b£2i is set, £iniztr translates the text arrays. It
		// also reads GM1 and GM2, and sets the row step pasrim to t$gm1e when that is above zero,
		// otherwise to 1.
		£Uia.£uia00();

		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();

		£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);

		£dmsrl.movel("02.00", true);
		£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);

		£Dms.£dmsvs.movel("V");

		£Atr.£atr();

		// Reads the GM1 and GM2 tables; indicator 35 on means not found
		£Rites.£ritst.movel("GM1", true);
		£Rites.£ritel.movel("*");
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			gm1$ds.movel(£Rites.£ritli, true);
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			gm1$ds.clear();

		£Rites.£ritst.movel("GM2", true);
		£Rites.£ritel.movel("*");
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			gm2$ds.movel(£Rites.£ritli, true);
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			gm2$ds.clear();

		if (gm1$ds.t$gm1e.gt(0))
			pasrim.eval(gm1$ds.t$gm1e);
		else
			pasrim.eval(1);
	}

	// Transfer to modules

	public void £iniztr()
	{
		// Three £A£b TRA calls replace txt, msg and key with their texts for language ££b£2i. Each
		// call passes the program name £u13mb, a label and the element count of its array.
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
		£A£b.£a£bdsi.£a£bi_d1.eval("MSG");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(msg);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(msg));
		£A£b.£a£b();
		msg.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S05,25");
		£A£b.£a£bdsi.£a£bi_d1.eval("KEY");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(key);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(key));
		£A£b.£a£b();
		key.eval(£A£b.£a£bio);
	}

	// --> Termination methods <-------------------------------------------------------------------

	public void exit()
	{
		// The travel is considered for closing only while xxlive, read from it in gec1, is below
		// 8.
		if (xxlive.lt("8"))
		{
			gmtrim.t£tp03.movel("VG");
			gmtrim.t£pa03.movel(RPJProgramSupport.Specials.BLANKS, true);
			gmtrim.t£cd03.movel(£usfc1.c$cdvg, true);

			// "X" stays only if every record read has status "80"
			stato.movel("X");
			valido.movel(RPJProgramSupport.Specials.BLANKS);
			gmtrimr.setll(new QBufferedData[] { gmtrim.t£tp03, gmtrim.t£pa03, gmtrim.t£cd03 });
			£mu_v5futri_56.eval(1);
			while (qRPJ.qRunnable())
			{
				gmtrimr.reade(new QBufferedData[] { gmtrim.t£tp03, gmtrim.t£pa03, gmtrim.t£cd03 },
						qRPJ.qIN.get(51));
				if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON))
				{
					break;
				}
				valido.movel("1");
				if (gmtrim.t£stat.ne("80"))
				{
					stato.movel(RPJProgramSupport.Specials.BLANKS);
					break;
				}
				£mu_v5futri_56.plus(1);
			}
			// For example, document statuses 80 and 80 close the travel, while 80 and 30 stop at
			// the second document. A travel with no documents leaves valido blank, and nothing
			// happens.
			if (stato.ne(RPJProgramSupport.Specials.BLANKS) && valido.ne(RPJProgramSupport.Specials.BLANKS))
			{
				v5tripr.open();
				repo();
				aaa015.movel(£usfc1.c$cdvg);
				// The travel record is chained and updated with the new status from £Sag (06,
				// option 8), the current date and time, and the volume and gross weight that repo
				// has just put on screen.
				v5tripr.chain(aaa015, qRPJ.qIN.get(35));
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
				{
					£Sag.£sagaz.movel("06", true);
					if (v5t$ds.t$v5tn.eq(RPJProgramSupport.Specials.BLANKS))
					{
						£Sag.£sagtp.movel("VG", true);
					} else
					{
						£Sag.£sagtp.movel(v5t$ds.t$v5tn);
					}
					£Sag.£sags1.movel(RPJProgramSupport.Specials.BLANKS, true);
					£Sag.£sags2.movel("8", true);
					£Sag.£sag();
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
					{
						v5trip.v$stat.movel(£Sag.£sagou, true);
						v5trip.v$live.movel(£Sag.£sagli);
						£G54.£g54();
						v5trip.v$depa.eval(£G54.£g54dt);
						v5trip.v$oepa.eval(£G54.£g54hr);
						v5trip.v$voef.eval(v5futriv.get().c$volu);
						v5trip.v$peef.eval(v5futriv.get().c$pelo);
						v5trip.v$dtag.eval(£G54.£g54dt);
						v5tripr.update();
					}
				}
				v5tripr.close();
			}
		}
	}

	// Sums packages, weights and volume of the documents on screen; indicator 47 on if any

	public void repo()
	{
		qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.OFF);
		v5futriv.get().c$pene.eval(0);
		v5futriv.get().c$pelo.eval(0);
		v5futriv.get().c$volu.eval(0);
		v5futriv.get().c$ncol.eval(0);

		// Only documents of type t$v5te with a tçlive of 8 or below count, the same ones car3
		// lists.
		if (v5t$ds.t$v5te.ne(RPJProgramSupport.Specials.BLANKS) && £usfc1.c$cdvg.ne(RPJProgramSupport.Specials.BLANKS))
		{
			ççcdvg.movel(£usfc1.c$cdvg, true);
			ççtdoc.movel(v5t$ds.t$v5te, true);
			v5tdocr.setll(new QBufferedData[] { ççtdoc, ççcdvg });
			£mu_v5futri_57.eval(1);
			while (qRPJ.qRunnable())
			{
				v5tdocr.reade(new QBufferedData[] { ççtdoc, ççcdvg }, qRPJ.qIN.get(51));
				if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON))
				{
					break;
				}
				if (!v5tdoc.tçlive.gt("8"))
				{
					if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.OFF))
					{
						qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.ON);
					}
					v5futriv.get().c$ncol.plus(v5tdoc.tçncol);
					v5futriv.get().c$pelo.plus(v5tdoc.tçpesl);
					v5futriv.get().c$pene.plus(v5tdoc.tçpesn);
					v5futriv.get().c$volu.plus(v5tdoc.tçvolu);
				}
				£mu_v5futri_57.plus(1);
			}
		}
	}

	// --> Subroutines methods <-------------------------------------------------------------------

	public void gf24()
	{
		// Shows the key list (£G08 with 07) built from the key array. The chosen key comes back in
		// £g08cm and becomes £key.
		£G08.£g08fu.movel("07", true);
		£G08.£g08me.movel("R", true);
		£G08.£g08mo.movel("A", true);
		£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		£G08.£08a.movel(key, true);
		£G08.£g08();
		dssf01.£key.movel(£G08.£g08cm);
	}

	/**
	 * Called before each screen pass and after each window, so the error flags of the previous
	 * input are dropped. Indicators below 60 are not touched.
	 */
	public void £ofv()
	{
		// Sets indicators 60 to 79 off
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Calls navigation B£NAV0 only when qDSP.qINKB is on. With ££b£2j set to 1, indicator 35
	 * receives the call's error state. Otherwise 35 is turned off first and the call is made
	 * without it.
	 */
	public void £nav()
	{
		if (£navaz.eq(RPJProgramSupport.Specials.BLANKS))
		{
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		if (£B£.b£2$ds.££b£2j.eq("1"))
		{
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON))
			{
				£navrc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc }, qRPJ.qIN.get(35));
			}
		} else
		{
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON))
			{
				£navrc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc });
			}
		}
	}

	/**
	 * Calls B£AMC8 with the note parameters. Each call returns the next note line in £ntnot and a
	 * return code in £ntrtc, which ends riesf2's loop when it is not blank.
	 */
	public void £nstse()
	{
		if (qRPJ.qBox("A").eq("B"))
		{ // salvataggio note
			£ntfir.movel(£ntfir);
			£nttco.movel(£nttco);
			£ntco1.movel(£ntco1);
			£ntco2.movel(£ntco2);
			£ntco3.movel(£ntco3);
			£ntiin.movel(£ntiin);
			£ntiif.movel(£ntiif);
			£ntnot.movel(£ntnot);
			£ntflg.movel(£ntflg);
			£ntint.movel(£ntflg);
			£ntdin.movel(£ntflg);
			£ntrtc.movel(£ntrtc);
			£ntaua.movel(£ntaua);
		}

		qRPJ.qCall("B£AMC8", new QData[] { £ntfir, £nttco, £ntco1, £ntco2, £ntco3, £ntiin, £ntiif, £ntnot, £ntflg,
				£ntint, £ntdin, £ntrtc, £ntaua });
	}

	// Copies the quantities and attributes of the current document row into the V5 parameter structures
	public void £v5qf() {

		// Quantities 01 to 05 go into elements 1 to 5 of £5q, and rçq01v to rçq05v into elements
		// 11 to 15.
		£V5q.£5q.get(1).eval(v5rdoc.rçqt01);

		£V5q.£5q.get(2).eval(v5rdoc.rçqt02);

		£V5q.£5q.get(3).eval(v5rdoc.rçqt03);

		£V5q.£5q.get(4).eval(v5rdoc.rçqt04);

		£V5q.£5q.get(5).eval(v5rdoc.rçqt05);

		£V5q.£5q.get(11).eval(v5rdoc.rçq01v);

		£V5q.£5q.get(12).eval(v5rdoc.rçq02v);

		£V5q.£5q.get(13).eval(v5rdoc.rçq03v);

		£V5q.£5q.get(14).eval(v5rdoc.rçq04v);

		£V5q.£5q.get(15).eval(v5rdoc.rçq05v);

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

}
