/*
 * Shows and maintains one record through £Ifcon in window WIN1, for a caller that passes a mode
 * number and nine character parameters. £inizi loads v51$ds, bre$ds, sceido and £Br.br1$ds from
 * £Rites tables. _main builds codice in imp1 and derives the key ktrag/kcrag; prd3 then reads into
 * brenti and fills the window structure £uwin1 from it or from defaults, and dec3 with vcli checks
 * and decodes the window codes through £Rites and £G12. The window is exchanged either through the
 * display file v5do01sv or through £Uia, and the loop in _main reacts to dssf01.£key: ctf3 handles
 * function keys and validation, and upd3 writes £uwin1 back through mor3. All methods share state
 * through the indicator array qRPJ.qIN, chiefly 35 and 36 after calls, 52 holding a read result,
 * 10 for redisplay and 60-79 for errors. Mode 14 runs the "LCK" and "DEL" functions without
 * showing the window, and every path ends with an "ULK" call.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dspf.V5.gen.V5DO01SV;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DAR1;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G12;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@org.telbetix.sys.il.data.annotation.Program(name = "V5DO01S")
public class V5DO01S extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the indicator array qIN used throughout, plus qJump and qLabel; each qJump here
	 * targets a label placed at the end of the method that issues it, so a jump skips the rest of
	 * that method.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * £inzds.£inzjt chooses the window path: "I" makes _main open v5do01sv, any value other than
	 * "L" shows WIN1 through the display file, and "L" exchanges it through £Uia instead.
	 */
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3BR £Br;
	@Inject
	private ua3UIA £Uia;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3G12 £G12;
	@Inject
	private ua3SAG £Sag;
	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3DAR1 £Dar1;

	@Inject
	private ua3IFCON £Ifcon;

	public enum TAG {
		G9GEF3, G9MAIN, G9CTF3, G9VCLI, G9UPD3,
	}

	/**
	 * Opened by _main only when £inzjt is "I" and closed after the key loop; its FileDef names
	 * dssf01 as the info area whose £key drives that loop.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO01SV> v5do01sv;
	@DataDef(length = 10, value = "V5DO01S   ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;
	@DataDef(length = 100)
	private V51$DS v51$ds;


	/**
	 * Overlays a 100-byte settings row that £inizi fills from the "V51" table element "*", or
	 * clears when indicator 35 comes back on. t$v515, three characters at positions 87-89, is the
	 * record type used as key part in _main, prd3, ctf3 and ripdat, and imp1 ends the program when
	 * it is blank.
	 */
	public static class V51$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v51a;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v51b;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$v517;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$v51y;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$v51w;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v51d;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v51e;
		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter t$v51f;
		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v51g;
		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v51h;
		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$v51i;
		@DataDef(length = 5)
		@Overlay(position = 32)
		public QCharacter t$v51l;
		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$v51m;
		@DataDef(length = 5)
		@Overlay(position = 40)
		public QCharacter t$v51n;
		@DataDef(length = 5)
		@Overlay(position = 45)
		public QCharacter t$v51o;
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v51c;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v51p;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v51q;
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$v51r;
		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$v51s;
		@DataDef(length = 10)
		@Overlay(position = 60)
		public QCharacter t$v51t;
		@DataDef(length = 2)
		@Overlay(position = 70)
		public QCharacter t$v51u;
		@DataDef(length = 10)
		@Overlay(position = 72)
		public QCharacter t$v51z;
		@DataDef(length = 2)
		@Overlay(position = 82)
		public QCharacter t$v510;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v511;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$v512;
		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$v514;
		@DataDef(length = 3)
		@Overlay(position = 87)
		public QCharacter t$v515;
		@DataDef(length = 3)
		@Overlay(position = 90)
		public QCharacter t$v516;
		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t$v518;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t$v519;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$v51k;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$v51x;
		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$v51ç;
		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t$v51$;
		@DataDef(length = 1)
		@Overlay(position = 99)
		public QCharacter t1v51a;
		@DataDef(length = 1)
		@Overlay(position = 100)
		public QCharacter t1v51b;
	}

	@DataDef(length = 100)
	private BRE$DS bre$ds;

	/**
	 * Row of the "BRE" table, read by £inizi for element t$v515 and again by letbre for element
	 * w$trag. Only t$brek (position 66) and t$brez (positions 52-54) are read here: the first
	 * becomes sceido, the second the default window group.
	 */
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

	@DataDef(length = 100)
	private BRZ$DS brz$ds;

	/**
	 * Row of the "BRZ" table keyed by the window group w$grup, loaded by letbre and dec3. t$brza
	 * (position 1) defaults to "2" in letbre when blank; t$brzg and t$brzj give the default w$tsog
	 * and w$cnaz in prd3 and vcli.
	 */
	public static class BRZ$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$brza;
		@DataDef(length = 3)
		@Overlay(position = 2)
		public QCharacter t$brzb;
		@DataDef(length = 3)
		@Overlay(position = 5)
		public QCharacter t$brzc;
		@DataDef(length = 5)
		@Overlay(position = 11)
		public QCharacter t$brze;
		@DataDef(length = 6)
		@Overlay(position = 16)
		public QCharacter t$brzf;
		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$brzg;
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$brzh;
		@DataDef(length = 1)
		@Overlay(position = 26)
		public QCharacter t$brzi;
		@DataDef(length = 10)
		@Overlay(position = 27)
		public QCharacter t$brzj;
		@DataDef(length = 1)
		@Overlay(position = 37)
		public QCharacter t$brzk;
		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$brzl;
	}

	@DataDef(length = 100)
	private BRX$DS brx$ds;

	public static class BRX$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$brxa;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$brxb;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$brxc;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$brxd;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$brxe;
		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter t$brxf;
	}

	@DataDef(length = 100)
	private VcnDataStruct vçn$ds;

	/**
	 * Row returned by the w$cnaz lookup in vcli, moved in whole from £Rites.£ritli only when
	 * indicator 35 is off.
	 */
	public static class VcnDataStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter tçvçna;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$vçnb;
		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter t$vçnc;
		@DataDef(length = 10)
		@Overlay(position = 10)
		public QCharacter t$vçnd;
		@DataDef(length = 10)
		@Overlay(position = 20)
		public QCharacter t$vçne;
		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$vçnf;
		@DataDef(length = 5)
		@Overlay(position = 33)
		public QCharacter t$vçng;
		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$vçnh;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$vçni;
		@DataDef(length = 3)
		@Overlay(position = 42)
		public QCharacter t$vçnl;
		@DataDef(length = 1)
		@Overlay(position = 45)
		public QCharacter t$vçnm;
		@DataDef(length = 4)
		@Overlay(position = 46)
		public QCharacter t$vçnn;
		@DataDef(length = 4)
		@Overlay(position = 50)
		public QCharacter t$vçnj;
		@DataDef(length = 1)
		@Overlay(position = 54)
		public QCharacter t$vçnk;
		@DataDef(length = 1)
		@Overlay(position = 55)
		public QCharacter t$vçno;
	}

	/**
	 * Record buffer for £Ifcon calls: eçtrag and eçcrag are set as the key before each read, and
	 * afterwards its fields feed the window (mov3, ripdat) and £Dar1; mor3 fills it back from the
	 * window before upd3 writes.
	 */
	@DataDef(initialized = true)
	private BRENTI0F brenti;
	/**
	 * Copied from bre$ds.t$brek in £inizi; imp1 uses it to choose between the two layouts of
	 * codice.
	 */
	@DataDef(length = 1)
	private QCharacter sceido;
	private DSRN01 dsrn01;

	public static class DSRN01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr01;
	}

	@DataDef(initialized = true)
	private Udum1DataStruct £udum1;

	public static class Udum1DataStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	@DataDef(initialized = true)
	private Uwin1DataStruct £uwin1;

	/**
	 * The WIN1 record, fields laid out one after another and copied whole to and from £Uia in the
	 * "L" path. Fields named w$ hold codes, and their w£ partners hold the descriptions that vcli
	 * fetches from £Rites.
	 */
	public static class Uwin1DataStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		public QCharacter w$trag;
		@DataDef(length = 15)
		public QCharacter w$crag;
		@DataDef(length = 35)
		public QCharacter w$rags;
		@DataDef(length = 35)
		public QCharacter w$raga;
		@DataDef(length = 35)
		public QCharacter w$indi;
		@DataDef(length = 35)
		public QCharacter w$inda;
		@DataDef(length = 6)
		public QCharacter w$cnaz;
		@DataDef(length = 30)
		public QCharacter w£cnaz;
		@DataDef(length = 35)
		public QCharacter w$loca;
		@DataDef(length = 10)
		public QCharacter w$ccom;
		@DataDef(length = 30)
		public QCharacter w£ccom;
		@DataDef(length = 10)
		public QCharacter w$capa;
		@DataDef(length = 30)
		public QCharacter w£capa;
		@DataDef(length = 10)
		public QCharacter w$prov;
		@DataDef(length = 30)
		public QCharacter w£prov;
		@DataDef(length = 10)
		public QCharacter w$creg;
		@DataDef(length = 30)
		public QCharacter w£creg;
		@DataDef(length = 25)
		public QCharacter w$nazi;
		@DataDef(length = 3)
		public QCharacter w$zona;
		@DataDef(length = 30)
		public QCharacter w£zona;
		@DataDef(length = 3)
		public QCharacter w$age1;
		@DataDef(length = 30)
		public QCharacter w£age1;
		@DataDef(length = 20)
		public QCharacter w$tele;
		@DataDef(length = 20)
		public QCharacter w$peco;
		/**
		 * Filled from £Dms.£dms1m after £dmsc4, before every redisplay in the key loop.
		 */
		@DataDef(length = 60)
		public QCharacter w$mesv;
		/**
		 * Carries naziso through the £Uia exchange, since the whole structure is copied out and
		 * back.
		 */
		@DataDef(length = 15)
		public QCharacter naziso00;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;
		@DataDef(length = 2)
		public QCharacter w$stat;
		@DataDef(length = 1)
		public QCharacter w$live;
		@DataDef(length = 3)
		public QCharacter w$grup;
		@DataDef(length = 3)
		public QCharacter w$tsog;

	}

	private DSSF01 dssf01;

	/**
	 * £key at position 369 holds the key of the last window exchange and is compared with the £Key
	 * byte values in _main and ctf3.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Set to "G9MAIN" by imp1 when t$v515 is blank; _main then jumps to its end label.
	 */
	@DataDef(length = 10)
	private QCharacter £mu_v5do01s_goto;

	@DataDef(length = 10)
	private QCharacter £dmsrl;
	@DataDef(length = 10)
	private QCharacter £dmspt;

	/**
	 * Parameter order for callers: mode, p$tdoc, p$ndoc, p$tccl, p$cdcl, p$tcds, p$cods, then
	 * p$rtc, p$msgf and p$cmd, which this program fills. p$tcds and p$cods are both read and
	 * written back at the end of _main.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { $a, p$tdoc, p$ndoc, p$tccl, p$cdcl, p$tcds, p$cods, p$rtc, p$msgf, p$cmd };
	}

	/**
	 * Mode number, packed with two digits; _main maps 13 to 11, handles 14 on its own path and
	 * ends at once for zero or less.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $a;
	@DataDef(length = 3)
	private QCharacter p$tdoc;
	@DataDef(length = 10)
	private QCharacter p$ndoc;
	@DataDef(length = 3)
	private QCharacter p$tccl;
	@DataDef(length = 15)
	private QCharacter p$cdcl;
	@DataDef(length = 3)
	private QCharacter p$tcds;
	@DataDef(length = 15)
	private QCharacter p$cods;
	@DataDef(length = 7)
	private QCharacter p$rtc;
	@DataDef(length = 10)
	private QCharacter p$msgf;
	@DataDef(length = 2)
	private QCharacter p$cmd;
	/**
	 * Key type and code for every read in prd3; set in _main, ctf3 and upd3 before prd3 or £ifcon
	 * runs.
	 */
	@DataDef(length = 3)
	private QCharacter ktrag;
	@DataDef(length = 15)
	private QCharacter kcrag;
	/**
	 * Built by imp1 from p$tdoc and p$ndoc; it is the key code whenever the caller's type p$tcds
	 * differs from t$v515.
	 */
	@DataDef(length = 15)
	private QCharacter codice;
	/**
	 * Set by vcli from w$cnaz; when br1$ds.t$br1k is set, it also goes into £ritst for the w$capa,
	 * w$ccom, w$prov and w$creg lookups.
	 */
	@DataDef(length = 2)
	private QCharacter naziso;

	@org.telbetix.sys.il.data.annotation.Main
	public void _main() {

		// The flag starts blank on every call so that only imp1 can send _main to its end.
		£mu_v5do01s_goto.clear();
		£mu_v5do01s_goto.clear();

		imp1();
		if (£mu_v5do01s_goto.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}

		// Mode 14: read under t$v515 and codice and, when indicator 35 comes back off, call "LCK"
		// then "DEL" without showing the window. Indicator 14 is left on, which keeps the window
		// key from being copied to p$tcds and p$cods at the end.
		if ($a.eq(14)) {

			this.ktrag.movel(v51$ds.t$v515, true);
			this.kcrag.movel(this.codice, true);
			this.£Ifcon.£$cofu.movel("CHA", true);
			this.£Ifcon.£$come.movel("0L", true);
			this.£Ifcon.£$conk.eval(2);
			this.brenti.eçtrag.movel(this.ktrag, true);
			this.brenti.eçcrag.movel(this.kcrag, true);
			this.£Ifcon.£ifcon();
			// Indicator 52 keeps the read result, because the "LCK" and "DEL" calls set 35 again.
			this.qRPJ.qIN.get(52).movel(qRPJ.qIN.get(35), true);
			if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.OFF)) {
				this.£Ifcon.£$cofu.movel("LCK", true);
				this.£Ifcon.£$come.clear();
				this.£Ifcon.£$cori.eval(this.£Ifcon.£$coro);
				this.£Ifcon.£ifcon();
				this.£Ifcon.£$cofu.movel("DEL", true);
				this.£Ifcon.£$come.clear();
				this.£Ifcon.£ifcon();
			}

			qRPJ.qIN.get(14).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9MAIN);
		}

		// Choose the key to read. When the caller's p$tcds equals t$v515 the caller's code p$cods
		// is used, and indicator 41 goes on if it differs from codice; otherwise t$v515 and codice
		// form the key.
		if (this.p$tcds.eq(this.v51$ds.t$v515)) {
			if (this.codice.ne(this.p$cods)) {
				qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
			}

			this.ktrag.movel(this.p$tcds, true);
			this.kcrag.movel(this.p$cods, true);
		} else {
			this.ktrag.movel(this.v51$ds.t$v515, true);
			this.kcrag.movel(this.codice, true);
		}

		// From here mode 13 behaves as mode 11, so indicator 11 drives both the lock in prd3 and
		// the update in the loop.
		if (this.$a.eq(13)) {
			this.$a.eval(11);
		}

		// The mode itself names the indicator to raise: mode 12 turns on indicator 12, and mode 13
		// turns on 11. A mode of zero or less shows nothing and goes to the end.
		if (this.$a.gt(0)) {
			qRPJ.qIN.get($a).movel(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qJump(TAG.G9MAIN);
		}

		// £uiafi and £uialv are set before the first exchange, whichever window path is taken.
		this.£Uia.£uiads.£uiafi.movel("V5DO01SV", true);
		this.£Uia.£uiads.£uialv.eval("01100419112016");
		if (this.£Mub.£inzds.£inzjt.eq("I")) {

			v5do01sv.open();
		}

		// The first prd3 fills the window before it is shown; the mode indicator 11, 12 or 14
		// decides whether prd3 also sends "LCK".
		prd3();
		// The "L" path sends the whole £uwin1 through £uiad1 with operation "EXFMT" and copies the
		// answer back, with naziso riding in naziso00 both ways; keep this block in step with the
		// identical one at the end of the loop.
		if (this.£Mub.£inzds.£inzjt.ne("L")) {

			v5do01sv.get().win1.show();
		} else {
			this.£Uia.£uiads.£uiaks.eval("                    ");
			this.£Uia.£uiads.£uiaid.movel("WIN1", true);
			this.£Uia.£uiads.£uiatf.movel("W", true);
			this.£uwin1.naziso00.movel(this.naziso);
			this.£Uia.£uiads.£uiad1.movel(this.£uwin1, true);
			this.£Uia.£uiads.£uiaop.movel("EXFMT", true);
			this.£Uia.£uia();
			this.£uwin1.movel(this.£Uia.£uiads.£uiad1, true);
			this.naziso.movel(this.£uwin1.naziso00);
		}

		// p$cmd is refreshed after every exchange, so the caller gets the key that closed the
		// window.
		this.p$cmd.movel(this.dssf01.£key, true);
		while (qRPJ.qRunnable()) {
			// F03 or F12 leaves the loop at once, with no update.
			if (!this.dssf01.£key.ne(this.£Key.£f03.byteValue())
					|| !this.dssf01.£key.ne(this.£Key.£f12.byteValue())) {
				break;
			}

			// F05 rereads the record with indicator 10 on, which forces another round of the loop.
			if (this.dssf01.£key.eq(this.£Key.£f05.byteValue())) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				prd3();
			} else {
				// Any other key goes to ctf3. The loop then ends only when indicators 60 and 10
				// are off: with 15 on it ends before any update, with 11 or 12 on upd3 runs first
				// and an error it reports through 60 keeps the window open, and with none of them
				// it simply ends.
				ctf3();
				if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)) {
						if (this.dssf01.£key.ne(this.£Key.£f04.byteValue())) {
							if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
								break;
							}
						}

						if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)
								|| qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)) {
							upd3();
						}

						if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
							if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)) {
								break;
							}
						}
					}
				}
			}

			// Redisplay: the message gathered by £Dms is put into w$mesv so the window shows it.
			this.£Dms.£dmsc4();
			this.£uwin1.w$mesv.movel(this.£Dms.£dms1m);
			if (this.£Mub.£inzds.£inzjt.ne("L")) {

				v5do01sv.get().win1.show();
			} else {
				this.£Uia.£uiads.£uiaks.eval("                    ");
				this.£Uia.£uiads.£uiaid.movel("WIN1", true);
				this.£Uia.£uiads.£uiatf.movel("W", true);
				this.£uwin1.naziso00.movel(this.naziso);
				this.£Uia.£uiads.£uiad1.movel(this.£uwin1, true);
				this.£Uia.£uiads.£uiaop.movel("EXFMT", true);
				this.£Uia.£uia();
				this.£uwin1.movel(this.£Uia.£uiads.£uiad1, true);
				this.naziso.movel(this.£uwin1.naziso00);
			}

			this.p$cmd.movel(this.dssf01.£key, true);
		}

		// Only the loop path closes the file; the jumps to G9MAIN all come before the open and
		// land after this line.
		v5do01sv.close();
		qRPJ.qLabel(TAG.G9MAIN);
		// The window key is returned to the caller only when neither 15 nor 14 is on and imp1 did
		// not end the program early.
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.OFF)
				&& this.£mu_v5do01s_goto.ne("G9MAIN")) {
			if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.OFF)) {

				this.p$tcds.movel(this.£uwin1.w$trag);
				this.p$cods.movel(this.£uwin1.w$crag);
			}
		}

		// Reached on every path, mode 14 and the imp1 exit included: function "ULK" with £$cori
		// taken from £$coro, as in each "LCK" call.
		this.£Ifcon.£$cofu.movel("ULK", true);
		this.£Ifcon.£$come.clear();
		this.£Ifcon.£$cori.eval(this.£Ifcon.£$coro);
		this.£Ifcon.£ifcon();

	}

	/**
	 * Loads settings rows in order: V51 first, because its t$v515 is the element read from the BRE
	 * table, then BRE, whose t$brek becomes sceido, then BR1 into £Br.br1$ds. Each row is cleared
	 * instead when indicator 35 comes back on from £rites.
	 */
	public void £inizi() {

		this.£Uia.£uia00();
		this.£dmsrl.movel("04.00", true);
		this.£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
		this.£Rites.£ritst.movel("V51", true);
		this.£Rites.£ritel.movel("*", true);
		this.£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

			v51$ds.clear();
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			v51$ds.movel(this.£Rites.£ritli);
		}

		this.£Rites.£ritst.eval("BRE");
		this.£Rites.£ritel.eval(v51$ds.t$v515);
		this.£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

			bre$ds.clear();
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			bre$ds.eval(this.£Rites.£ritli);
		}

		this.sceido.eval(this.bre$ds.t$brek);
		this.£Rites.£ritst.movel("BR1", true);
		this.£Rites.£ritel.movel("*", true);
		this.£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

			£Br.br1$ds.clear();
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			£Br.br1$ds.movel(this.£Rites.£ritli);
		}


	}

	/**
	 * Holds the record built by mor3 while the "CLEAR" call in upd3 works on brenti; the four xx
	 * fields below carry values taken from brenti after that call.
	 */
	@DataDef(length = 3000)
	private QCharacter savrec;
	@DataDef(length = 10)
	private QCharacter xxidoj;
	@DataDef(length = 15)
	private QCharacter xxscen;
	@DataDef(precision = 8, packed = true)
	private QDecimal xxdinv;
	@DataDef(precision = 8, packed = true)
	private QDecimal xxdfnv;
	/**
	 * Twenty "0" characters, one per indicator, laid over indicators 60 onward by £ofv.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	/**
	 * £rits1 saves $1 across £riter; £riti1 and £riti2 are the indicator numbers a caller passes
	 * to £riter, and both go back to 0 after each call.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal £rits1;
	@DataDef(precision = 5, packed = true)
	private QDecimal $1;
	@DataDef(precision = 2, packed = true)
	private QDecimal £riti1;
	@DataDef(precision = 2, packed = true)
	private QDecimal £riti2;

	/**
	 * Clears the return code and message file, then either ends the program (blank t$v515) or
	 * turns indicators off and builds codice.
	 */
	public void imp1() {

		this.p$rtc.movel(RPJProgramSupport.Specials.BLANKS);
		this.p$msgf.movel(RPJProgramSupport.Specials.BLANKS);
		// Without a record type there is no key: F12 goes back in p$cmd with return code "V5E0022"
		// and message file "MSGV5", and the goto flag sends _main to its end.
		if (this.v51$ds.t$v515.eq(RPJProgramSupport.Specials.BLANKS)) {
			this.p$cmd.movel(this.£Key.£f12, true);
			this.p$rtc.movel("V5E0022", true);
			this.p$msgf.movel("MSGV5", true);
			this.£mu_v5do01s_goto.eval("G9MAIN");
			return;
		}

		// Indicators are turned off here, before _main raises the one for the mode.
		qRPJ.qIN.movel(RPJProgramSupport.Specials.OFF);
		// codice takes one of two forms depending on sceido: the £B£ value ££b£2a followed by
		// p$tdoc and p$ndoc as strings, or p$tdoc joined to p$ndoc by cat.
		if (this.sceido.ne("")) {
			this.codice.eval(this.£B£.b£2$ds.££b£2a.s() + this.p$tdoc.s() + this.p$ndoc.s());
		} else {
			this.codice.cat(this.p$tdoc, this.p$ndoc, true);
		}

	}

	/**
	 * Blanks the window data before prd3 refills it, keeping w$trag, w$crag, w$tsog, w£zona,
	 * w£age1 and w$mesv. Because w$grup is cleared, letbre falls back to the BRE group unless mov3
	 * has set one.
	 */
	public void blk3() {

		this.£uwin1.w$rags.clear();
		this.£uwin1.w$raga.clear();
		this.£uwin1.w$indi.clear();
		this.£uwin1.w$inda.clear();
		this.£uwin1.w$cnaz.clear();
		this.£uwin1.w£cnaz.clear();
		this.£uwin1.w$loca.clear();
		this.£uwin1.w$ccom.clear();
		this.£uwin1.w£ccom.clear();
		this.£uwin1.w$capa.clear();
		this.£uwin1.w£capa.clear();
		this.£uwin1.w$prov.clear();
		this.£uwin1.w£prov.clear();
		this.£uwin1.w$creg.clear();
		this.£uwin1.w£creg.clear();
		this.£uwin1.w$nazi.clear();
		this.£uwin1.w$zona.clear();
		this.£uwin1.w$age1.clear();
		this.£uwin1.w$tele.clear();
		this.£uwin1.w$peco.clear();
		this.£uwin1.w$stat.clear();
		this.£uwin1.w$live.clear();
		this.£uwin1.w$grup.clear();

	}


	/**
	 * Reads by ktrag and kcrag and rebuilds the window from brenti when indicator 52 is off, or
	 * from defaults when it is on, then validates and decodes through dec3.
	 */
	public void prd3() {

		this.£Ifcon.£$cofu.movel("CHA", true);
		this.£Ifcon.£$come.movel("0L", true);
		this.£Ifcon.£$conk.eval(2);
		this.brenti.eçtrag.movel(this.ktrag, true);
		this.brenti.eçcrag.movel(this.kcrag, true);
		this.£Ifcon.£ifcon();
		this.qRPJ.qIN.get(52).movel(qRPJ.qIN.get(35), true);
		// £Dar1 gets three brenti fields when 52 is off and is cleared otherwise, so it never
		// keeps values from an earlier read.
		if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.OFF)) {
			this.£Dar1.£dar11.movel(this.brenti.eçusag);
			this.£Dar1.£dar12.eval(this.brenti.eçdtin);
			this.£Dar1.£dar13.eval(this.brenti.eçdtag);
		} else {
			this.£Dar1.£dar11.clear();
			this.£Dar1.£dar12.clear();
			this.£Dar1.£dar13.clear();
		}

		// "LCK" is sent only in modes 11, 12 and 14. If it sets 35, the jump to G9GEF3 skips
		// clearing, filling and validation, so the window keeps its content.
		if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.OFF)) {
			if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)
					|| qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)
					|| qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON)) {
				this.£Ifcon.£$cofu.movel("LCK", true);
				this.£Ifcon.£$come.clear();
				this.£Ifcon.£$cori.eval(this.£Ifcon.£$coro);
				this.£Ifcon.£ifcon();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					qRPJ.qJump(TAG.G9GEF3);
				}
			}
		}

		// blk3 must run first, because mov3 and the default branch each fill only some fields.
		blk3();
		if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.OFF)) {
			mov3();
			letbre();
		} else {
			// Defaults when 52 is on: the key from t$v515 and codice, then w$live, w$cnaz and
			// w$tsog from the BRZ row. £Sag is then called with "06" and w$live, and it refines
			// w$stat and w$live when 35 stays off.
			this.£uwin1.w$trag.movel(this.v51$ds.t$v515, true);
			this.£uwin1.w$crag.movel(this.codice, true);
			letbre();
			this.£uwin1.w$live.movel(this.brz$ds.t$brza, true);
			this.£uwin1.w$cnaz.movel(this.brz$ds.t$brzj, true);
			this.£uwin1.w$tsog.movel(this.brz$ds.t$brzg, true);
			this.£Sag.£sagaz.movel("06", true);
			this.£Sag.£sags1.movel(RPJProgramSupport.Specials.BLANKS, true);
			this.£Sag.£sags2.movel(this.£uwin1.w$live, true);
			this.£Sag.£sagtp.movel("CO");
			this.£Sag.£saggr.movel(RPJProgramSupport.Specials.BLANKS);
			this.£Sag.£sag();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

				this.£uwin1.w$stat.movel(this.£Sag.£sagou);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				this.£uwin1.w$live.movel(this.£Sag.£sagli);
			}

		}

		// dec3 runs before £ofv, so any of indicators 60-79 that dec3 or vcli turn on are off
		// again when prd3 returns; indicator 10 lies outside that range and stays as set.
		dec3();
		£ofv();
		qRPJ.qLabel(TAG.G9GEF3);

	}

	/**
	 * Loads bre$ds for the window type, then brz$ds for the window group, taking £ritli as
	 * returned each time. Example: with w$grup blank and t$brez "A01", w$grup becomes "A01" and
	 * the BRZ lookup uses "A01".
	 */
	public void letbre() {

		this.£Rites.£ritst.movel("BRE  ");
		this.£Rites.£ritel.movel(this.£uwin1.w$trag);
		this.£Rites.£rites();
		bre$ds.movel(this.£Rites.£ritli);

		if (this.£uwin1.w$grup.eq(RPJProgramSupport.Specials.BLANKS)) {
			this.£uwin1.w$grup.movel(this.bre$ds.t$brez);
		}

		this.£Rites.£ritst.movel("BRZ  ");
		this.£Rites.£ritel.movel(this.£uwin1.w$grup);
		this.£Rites.£rites();
		brz$ds.movel(this.£Rites.£ritli);

		// A blank t$brza becomes "2", which prd3 copies into w$live when it builds defaults.
		if (this.brz$ds.t$brza.eq(RPJProgramSupport.Specials.BLANKS)) {
			this.brz$ds.t$brza.movel("2", true);
		}

	}

	/**
	 * Copies 21 record fields into the window, with eçagen feeding w$age1; mor3 copies the same 21
	 * back, so keep the two lists in step.
	 */
	public void mov3() {

		this.£uwin1.w$trag.movel(this.brenti.eçtrag, true);
		this.£uwin1.w$crag.movel(this.brenti.eçcrag, true);
		this.£uwin1.w$rags.movel(this.brenti.eçrags, true);
		this.£uwin1.w$raga.movel(this.brenti.eçraga, true);
		this.£uwin1.w$indi.movel(this.brenti.eçindi, true);
		this.£uwin1.w$inda.movel(this.brenti.eçinda, true);
		this.£uwin1.w$cnaz.movel(this.brenti.eçcnaz, true);
		this.£uwin1.w$loca.movel(this.brenti.eçloca, true);
		this.£uwin1.w$ccom.movel(this.brenti.eçccom, true);
		this.£uwin1.w$capa.movel(this.brenti.eçcapa, true);
		this.£uwin1.w$prov.movel(this.brenti.eçprov, true);
		this.£uwin1.w$nazi.movel(this.brenti.eçnazi, true);
		this.£uwin1.w$creg.movel(this.brenti.eçcreg, true);
		this.£uwin1.w$zona.movel(this.brenti.eçzona, true);
		this.£uwin1.w$age1.movel(this.brenti.eçagen, true);
		this.£uwin1.w$tele.movel(this.brenti.eçtele, true);
		this.£uwin1.w$peco.movel(this.brenti.eçpeco, true);
		this.£uwin1.w$grup.movel(this.brenti.eçgrup, true);
		this.£uwin1.w$live.movel(this.brenti.eçlive, true);
		this.£uwin1.w$stat.movel(this.brenti.eçstat, true);
		this.£uwin1.w$tsog.movel(this.brenti.eçtsog, true);

	}

	/**
	 * Reverse of mov3, run by upd3 just before the final £ifcon call; brenti fields outside this
	 * list keep what the read or the clear left in them.
	 */
	public void mor3() {

		this.brenti.eçtrag.movel(this.£uwin1.w$trag, true);
		this.brenti.eçcrag.movel(this.£uwin1.w$crag, true);
		this.brenti.eçrags.movel(this.£uwin1.w$rags, true);
		this.brenti.eçraga.movel(this.£uwin1.w$raga, true);
		this.brenti.eçindi.movel(this.£uwin1.w$indi, true);
		this.brenti.eçinda.movel(this.£uwin1.w$inda, true);
		this.brenti.eçcnaz.movel(this.£uwin1.w$cnaz, true);
		this.brenti.eçloca.movel(this.£uwin1.w$loca, true);
		this.brenti.eçccom.movel(this.£uwin1.w$ccom, true);
		this.brenti.eçcapa.movel(this.£uwin1.w$capa, true);
		this.brenti.eçprov.movel(this.£uwin1.w$prov, true);
		this.brenti.eçnazi.movel(this.£uwin1.w$nazi, true);
		this.brenti.eçpeco.movel(this.£uwin1.w$peco, true);
		this.brenti.eçtele.movel(this.£uwin1.w$tele, true);
		this.brenti.eçzona.movel(this.£uwin1.w$zona, true);
		this.brenti.eçagen.movel(this.£uwin1.w$age1, true);
		this.brenti.eçcreg.movel(this.£uwin1.w$creg, true);
		this.brenti.eçtsog.movel(this.£uwin1.w$tsog, true);
		this.brenti.eçlive.movel(this.£uwin1.w$live, true);
		this.brenti.eçstat.movel(this.£uwin1.w$stat, true);
		this.brenti.eçgrup.movel(this.£uwin1.w$grup, true);

	}

	/**
	 * Blanks the five descriptions, reloads brz$ds for w$grup, requires w$rags, decodes the codes
	 * through vcli, then passes the address codes through £G12 and decodes again.
	 */
	public void dec3() {

		this.£uwin1.w£ccom.movel(RPJProgramSupport.Specials.BLANK);
		this.£uwin1.w£capa.movel(RPJProgramSupport.Specials.BLANK);
		this.£uwin1.w£prov.movel(RPJProgramSupport.Specials.BLANK);
		this.£uwin1.w£creg.movel(RPJProgramSupport.Specials.BLANK);
		this.£uwin1.w£cnaz.movel(RPJProgramSupport.Specials.BLANK);
		this.£Rites.£ritst.movel("BRZ  ");
		this.£Rites.£ritel.movel(this.£uwin1.w$grup, true);
		this.£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

			brz$ds.clear();
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			brz$ds.movel(this.£Rites.£ritli);
		}

		// A blank w$rags sends message "BAS0002" and raises 60, which keeps the key loop showing
		// the window, and 61.
		if (this.£uwin1.w$rags.eq(RPJProgramSupport.Specials.BLANK)) {
			this.£Dms.£dmsme.movel("BAS0002");
			this.£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
		}

		vcli();
		// £G12 runs only if vcli left 62 off. Before the call each "?" and "!" becomes a blank, so
		// "12?4!" is sent as "12 4 ". Each returned field is taken only when 35 stays off, and
		// vcli runs again to decode the new values.
		if (qRPJ.qIN.get(62).eq(RPJProgramSupport.Specials.OFF)) {
			this.£G12.£g12fu.movel("COM", true);
			this.£G12.£g12me.movel("GEO", true);
			this.£G12.£g12ds.£g12ca.movel(this.£uwin1.w$capa, true);
			this.£G12.£g12ds.£g12a8.movel(this.£uwin1.w$cnaz, true);
			this.£G12.£g12ds.£g12cn.movel(this.£uwin1.w$ccom, true);
			this.£G12.£g12ds.£g12pr.movel(this.£uwin1.w$prov, true);
			this.£G12.£g12ds.£g12re.movel(this.£uwin1.w$creg, true);
			this.£G12.£g12ds.£g12ca.xlate("?!", "  ", this.£G12.£g12ds.£g12ca, true);
			this.£G12.£g12ds.£g12a8.xlate("?!", "  ", this.£G12.£g12ds.£g12a8, true);
			this.£G12.£g12ds.£g12cn.xlate("?!", "  ", this.£G12.£g12ds.£g12cn, true);
			this.£G12.£g12ds.£g12pr.xlate("?!", "  ", this.£G12.£g12ds.£g12pr, true);
			this.£G12.£g12ds.£g12re.xlate("?!", "  ", this.£G12.£g12ds.£g12re, true);
			this.£G12.£g12();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

				this.£uwin1.w$capa.movel(this.£G12.£g12ds.£g12ca, true);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

				this.£uwin1.w$cnaz.movel(this.£G12.£g12ds.£g12a8, true);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

				this.£uwin1.w$creg.movel(this.£G12.£g12ds.£g12re, true);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

				this.£uwin1.w$prov.movel(this.£G12.£g12ds.£g12pr, true);
			}

			vcli();
		}

	}

	/**
	 * Decodes each non-blank window code through £Rites, writing the returned code back and its
	 * description into the matching w£ field. Indicator 36 after a lookup turns on 10 for a
	 * redisplay; errors go through £riter with 62 for w$cnaz, 67 for w$zona and 69 for w$age1.
	 */
	public void vcli() {

		// When br1$ds.t$br1k is set, w$cnaz is required: a blank one is taken from the BRZ row,
		// and if it is still blank, message "ENT0004" from "MSGBR" is sent, 60 and 62 go on, and
		// the rest of vcli is skipped.
		if (this.£Br.br1$ds.t$br1k.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (this.£uwin1.w$cnaz.eq(RPJProgramSupport.Specials.BLANKS)) {
				this.£uwin1.w$cnaz.movel(this.brz$ds.t$brzj, true);
			}
		}

		if (this.£Br.br1$ds.t$br1k.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (this.£uwin1.w$cnaz.eq(RPJProgramSupport.Specials.BLANKS)) {
				this.£Dms.£dmsme.movel("ENT0004");
				this.£Dms.£dmsfi.movel("MSGBR", true);
				this.£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qJump(TAG.G9VCLI);
			}
		}

		// The lookup returns the element in £ritel, which goes back into w$cnaz, and the
		// description in £ritds; vçn$ds takes the whole row only when 35 is off.
		if (this.£uwin1.w$cnaz.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.£Rites.£ritst.movel("V\u00a7N  ");
			this.£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANKS);
			this.£Rites.£ritel.movel(this.£uwin1.w$cnaz);
			this.£Rites.£rites();
			this.£uwin1.w$cnaz.movel(this.£Rites.£ritel);
			this.£uwin1.w£cnaz.movel(this.£Rites.£ritds);
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				vçn$ds.movel(this.£Rites.£ritli, true);
			}

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			// With t$br1k set, an error on this lookup goes through £riter with 62, and when 35 is
			// on the other lookups are skipped.
			if (this.£Br.br1$ds.t$br1k.ne(RPJProgramSupport.Specials.BLANKS)) {
				this.£riti1.eval(62);
				£riter();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					qRPJ.qJump(TAG.G9VCLI);
				}
			}
		}

		// naziso is set even when w$cnaz is blank, so the following lookups use the current nation
		// value.
		this.naziso.movel(this.£uwin1.w$cnaz);
		if (this.£uwin1.w$capa.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.£Rites.£ritst.movel("V\u00a7K  ");
			// With t$br1k set, £ritst also receives naziso by move, so the table code sent to
			// £rites depends on naziso as well; the same holds for w$ccom, w$prov and w$creg
			// below.
			if (this.£Br.br1$ds.t$br1k.ne(RPJProgramSupport.Specials.BLANKS)) {
				this.£Rites.£ritst.move(this.naziso);
			}

			this.£Rites.£ritel.movel(this.£uwin1.w$capa, true);
			this.£Rites.£rites();
			this.£uwin1.w$capa.movel(this.£Rites.£ritel);
			this.£uwin1.w£capa.movel(this.£Rites.£ritds);
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

		}

		if (this.£uwin1.w$ccom.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.£Rites.£ritst.movel("V\u00a7C  ");
			if (this.£Br.br1$ds.t$br1k.ne(RPJProgramSupport.Specials.BLANKS)) {
				this.£Rites.£ritst.move(this.naziso);
			}

			this.£Rites.£ritel.movel(this.£uwin1.w$ccom, true);
			this.£Rites.£rites();
			this.£uwin1.w$ccom.movel(this.£Rites.£ritel);
			this.£uwin1.w£ccom.movel(this.£Rites.£ritds);
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

		}

		if (this.£uwin1.w$prov.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.£Rites.£ritst.movel("V\u00a7P  ");
			if (this.£Br.br1$ds.t$br1k.ne(RPJProgramSupport.Specials.BLANKS)) {
				this.£Rites.£ritst.move(this.naziso);
			}

			this.£Rites.£ritel.movel(this.£uwin1.w$prov, true);
			this.£Rites.£rites();
			this.£uwin1.w$prov.movel(this.£Rites.£ritel);
			this.£uwin1.w£prov.movel(this.£Rites.£ritds);
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

		}

		if (this.£uwin1.w$creg.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.£Rites.£ritst.movel("V\u00a7R  ");
			if (this.£Br.br1$ds.t$br1k.ne(RPJProgramSupport.Specials.BLANKS)) {
				this.£Rites.£ritst.move(this.naziso);
			}

			this.£Rites.£ritel.movel(this.£uwin1.w$creg, true);
			this.£Rites.£rites();
			this.£uwin1.w$creg.movel(this.£Rites.£ritel);
			this.£uwin1.w£creg.movel(this.£Rites.£ritds);
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

		}

		if (this.£uwin1.w$zona.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.£Rites.£ritst.movel("ZON", true);
			this.£Rites.£ritel.movel(this.£uwin1.w$zona, true);
			this.£Rites.£rites();
			this.£uwin1.w$zona.movel(this.£Rites.£ritel);
			this.£uwin1.w£zona.movel(this.£Rites.£ritds);
			// The w$zona and w$age1 lookups always call £riter, which acts only when the lookup
			// left 35 or 36 on.
			this.£riti1.eval(67);
			£riter();
		}

		if (this.£uwin1.w$age1.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.£Rites.£ritst.movel("AGE", true);
			this.£Rites.£ritel.movel(this.£uwin1.w$age1, true);
			this.£Rites.£rites();
			this.£uwin1.w$age1.movel(this.£Rites.£ritel);
			this.£uwin1.w£age1.movel(this.£Rites.£ritds);
			this.£riti1.eval(69);
			£riter();
		}

		qRPJ.qLabel(TAG.G9VCLI);

	}

	/**
	 * Reads again by the window key, builds brenti through mor3 and ends with one £ifcon call
	 * whose function is chosen along the way: "UPD" when 52 is off, "WRI" in the savrec branch.
	 */
	public void upd3() {



		this.ktrag.movel(this.£uwin1.w$trag);
		this.kcrag.movel(this.£uwin1.w$crag);
		this.£Ifcon.£$cofu.movel("CHA", true);
		this.£Ifcon.£$come.movel("0L", true);
		this.£Ifcon.£$conk.eval(2);
		this.brenti.eçtrag.movel(this.ktrag, true);
		this.brenti.eçcrag.movel(this.kcrag, true);
		this.£Ifcon.£ifcon();
		this.qRPJ.qIN.get(52).movel(qRPJ.qIN.get(35), true);
		if (qRPJ.qIN.get(52).b()) {
			if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.ON)) {
				this.£Ifcon.£$coro.eval(RPJProgramSupport.Specials.ZEROS);
			}

		} else {
			this.£Ifcon.£$cofu.movel("CHA", true);
			this.£Ifcon.£$come.movel("0F", true);
			this.£Ifcon.£$cori.eval(this.£Ifcon.£$coro);
			this.£Ifcon.£$colc.movel("Z", true);
			this.£Ifcon.£ifcon();
			this.qRPJ.qIN.get(52).movel(qRPJ.qIN.get(35), true);
		}

		// With 52 on, brenti is cleared so mor3 starts from an empty record.
		if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.ON)) {

			this.brenti.clear();
		}

		mor3();
		if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.OFF)) {
			this.£Ifcon.£$cofu.movel("UPD", true);
		}

		// After the "CLEAR" call with the key, group and eçscen, eçidoj, eçscen, eçdinv and eçdfnv
		// are taken from brenti. The saved record then goes back over brenti and those four are
		// laid over it.
		if (qRPJ.qIN.get(52).b()) {
			this.savrec.movel(this.brenti, true);
			this.£Ifcon.£$cofu.movel("CLEAR", true);
			this.£Ifcon.£$come.clear();
			this.£Ifcon.£$co02.movel(this.brenti.eçtrag, true);
			this.£Ifcon.£$co01.movel(this.brenti.eçcrag, true);
			this.£Ifcon.£$co16.movel(this.brenti.eçgrup, true);
			this.£Ifcon.£$cosc.movel(this.brenti.eçscen, true);
			this.£Ifcon.£ifcon();
			this.xxidoj.movel(this.brenti.eçidoj, true);
			this.xxscen.movel(this.brenti.eçscen, true);
			this.xxdinv.movel(this.brenti.eçdinv, true);
			this.xxdfnv.movel(this.brenti.eçdfnv, true);
			this.brenti.movel(this.savrec, true);
			this.brenti.eçidoj.movel(this.xxidoj, true);
			this.brenti.eçscen.movel(this.xxscen, true);
			this.brenti.eçdinv.movel(this.xxdinv, true);
			this.brenti.eçdfnv.movel(this.xxdfnv, true);
			this.£Ifcon.£$cofu.movel("WRI", true);
		}

		this.£Ifcon.£$come.clear();
		this.£Ifcon.£ifcon();
		// Indicator 60 takes 35 from the final call, so when that call turns 35 on, the loop in
		// _main shows the window again instead of ending.
		this.qRPJ.qIN.get(60).movel(qRPJ.qIN.get(35), true);
		qRPJ.qLabel(TAG.G9UPD3);

	}

	/**
	 * Handles the key after each exchange. It first turns off 60-79 and 10 (F04 turns 10 back on);
	 * F07, F11 and F22 act and end with 10 on, while F08 refills text through ripdat and still
	 * goes through validation. Other keys reach the £dmsc1 call and, unless 14 or 15 is on, dec3.
	 */
	public void ctf3() {


		this.£ofv();
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		if (this.dssf01.£key.eq(this.£Key.£f04.byteValue())) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}


		if (this.dssf01.£key.eq(this.£Key.£f07.byteValue())) {

			// F07 refills the window from the record under t$v515 and codice and turns 41 off.
			this.ktrag.movel(this.v51$ds.t$v515, true);
			this.kcrag.movel(this.codice, true);
			prd3();
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTF3);
		}

		if (this.dssf01.£key.eq(this.£Key.£f08.byteValue())) {
			ripdat();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		if (this.dssf01.£key.eq(this.£Key.£f11.byteValue())) {
			this.£Dar1.£dar1();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTF3);
		}

		if (this.dssf01.£key.eq(this.£Key.£f22.byteValue())) {
			this.£Dms.£dmsc3();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTF3);
		}

		this.£Dms.£dmsc1();
		if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.OFF)) {
			if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.OFF)) {
				dec3();
			}
		}

		qRPJ.qLabel(TAG.G9CTF3);

	}

	/**
	 * Copies text fields into the window after an £ifcon call with a blank function. The key is
	 * p$cods/p$tcds when p$tcds differs from t$v515, else p$cdcl/p$tccl. Each of the 14 fields is
	 * taken only when 35 is off; the key fields, w$grup, w$live, w$stat, w$tsog and w$creg stay as
	 * they were.
	 */
	public void ripdat() {

		if (this.p$tcds.ne(this.v51$ds.t$v515)) {
			this.£Ifcon.£$cofu.clear();
			this.£Ifcon.£$come.clear();
			this.£Ifcon.£$co01.movel(this.p$cods);
			this.£Ifcon.£$co02.movel(this.p$tcds);
			this.£Ifcon.£ifcon();

		} else {
			this.£Ifcon.£$cofu.clear();
			this.£Ifcon.£$come.clear();
			this.£Ifcon.£$co01.movel(this.p$cdcl);
			this.£Ifcon.£$co02.movel(this.p$tccl);
			this.£Ifcon.£ifcon();
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			this.£uwin1.w$rags.movel(this.brenti.eçrags, true);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			this.£uwin1.w$raga.movel(this.brenti.eçraga, true);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			this.£uwin1.w$indi.movel(this.brenti.eçindi, true);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			this.£uwin1.w$inda.movel(this.brenti.eçinda, true);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			this.£uwin1.w$cnaz.movel(this.brenti.eçcnaz, true);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			this.£uwin1.w$loca.movel(this.brenti.eçloca, true);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			this.£uwin1.w$ccom.movel(this.brenti.eçccom, true);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			this.£uwin1.w$capa.movel(this.brenti.eçcapa, true);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			this.£uwin1.w$prov.movel(this.brenti.eçprov, true);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			this.£uwin1.w$nazi.movel(this.brenti.eçnazi, true);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			this.£uwin1.w$tele.movel(this.brenti.eçtele, true);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			this.£uwin1.w$peco.movel(this.brenti.eçpeco, true);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			this.£uwin1.w$zona.movel(this.brenti.eçzona, true);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			this.£uwin1.w$age1.movel(this.brenti.eçagen, true);
		}

	}



	// Sets indicators 60-79 off
	public void £ofv() {

		// qAll("0") fills all 20 characters of in20, and movea lays them over indicators 60
		// through 79, one character each.
		this.in20.move(this.qRPJ.qAll("0"));
		this.qRPJ.qIN.movea(60, this.in20);
	}

	// Reports a lookup error and raises the error indicator given in £riti1
	public void £riter() {


		// $1 is saved here and restored at the end, so a caller's $1 is unchanged.
		this.£rits1.eval($1);
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

			$1.eval(£riti1);
			this.£Dms.£dmsfi.movel("MSGBA", true);
			// A blank £ritel gives message "BAS0002"; otherwise "BAS0006" is sent with the table
			// code in £dmsva. Example: £riti1 = 67 with 35 on raises indicators 60 and 67.
			if (this.£Rites.£ritel.eq(RPJProgramSupport.Specials.BLANKS)) {
				this.£Dms.£dmsme.movel("BAS0002", true);
			} else {
				this.£Dms.£dmsme.movel("BAS0006", true);
				this.£Dms.£dmsva.movel(this.£Rites.£ritst, true);
			}
			this.£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get($1).movel(RPJProgramSupport.Specials.ON);
		}
		// With 36 on, a non-zero £riti2 names an extra indicator to raise; when it is 0, indicator
		// 10 goes on to force a redisplay.
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			if (this.£riti2.ne(0)) {
				this.$1.eval(this.£riti2);
				qRPJ.qIN.get($1).movel(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
		}
		// Both inputs go back to 0, so each caller must set £riti1 (and £riti2 if wanted) before
		// every call.
		this.£riti1.eval(0);
		this.£riti2.eval(0);
		this.$1.eval(this.£rits1);
	}
}
