/*
 * Maintains one row of a V5 document: creating, copying, changing, deleting or viewing it, as
 * chosen by the action code u$a, which imp1 turns into one of indicators 11 to 15. _main first
 * runs imp1 (authority, document lock, header and table settings) and prd3 (row number, row lock,
 * trigger), then picks the row program named in $$$pgm and loads the V5RDOC record into the
 * positional buffers wa and wn through blk and mov. It then calls that row program again and
 * again, acting on the code it hands back in $parm.p$$cdp: checks go through esectr, the function
 * list through funagg, writing through aggior, and paging through pagedn and pageup. The routines
 * share all their state through instance fields and the indicator array. A routine that must stop
 * puts a label in gotoTarget, and _main tests it after each call before it reaches the G9MAIN
 * ending, which unlocks the row, runs the transport program and releases the document lock.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.HIVAL;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIMDL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5DO05DV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DAR1;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G06;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G28;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.GM.gen.ua3GMR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5A;
import com.telbetix.erp.module.V5.gen.ua3V5C;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.V5.gen.ua3V5Z;
import com.telbetix.erp.module.XX.gen.ua3INVD8;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3V6Z;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Control flow is signalled through £mu_v5do05d_goto: a routine that must stop sets it to a label
 * such as G9MAIN and returns, and callers check it for non-blank after laut, vid1 and cpyaut.
 *
 * Copies one document row into the positional buffers wa and wn. Dates are converted on the way,
 * and some blank values fall back to the document header.
 *
 * Routines of program V5DO05D. A jump is signalled by putting a label in £mu_v5do05d_goto and
 * returning, so callers must test that field after each call, as funtra does after flutra.
 */
@Program(name = "V5DO05D")
public class V5DO05D extends RPJProgram {

	/**
	 * Labels for qRPJ.qLabel and qRPJ.qJump. DFSTD, S1MAIN, S2MAIN, G8MAIN and G9MAIN are placed
	 * in _main; G9PRD3, G9FUNA and G9NOT3 sit at the end of prd3, funagg and not3.
	 */
	public static enum TAG {
		G9PRD3, G9MAIN, G9FUNA, G8MAIN, G9NOT3, DFSTD, S2MAIN, S1MAIN;
	}

	/**
	 * Feedback area of the display file, the one named by the info attribute of v5do05dv. Only
	 * byte 369 is mapped: vid1 reads the pressed key there and compares it with F04, F12 and F22.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 369)
		@DataDef(length = 1)
		public QCharacter £key;
	}

	/**
	 * Fixed-position layout. Going by the gaps between positions, the 15-digit t$fatt takes bytes
	 * 3 to 17 and the 7-digit t$nrar takes bytes 19 to 25, one byte per digit, and t$umsa ends the
	 * structure at byte 55.
	 */
	public static class UMS$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 2)
		public QCharacter t$umri;

		@Overlay(position = 3)
		@DataDef(precision = 15, scale = 5)
		public QDecimal t$fatt;

		@Overlay(position = 18)
		@DataDef(length = 1)
		public QCharacter t$mudi;

		@Overlay(position = 19)
		@DataDef(precision = 7, scale = 3)
		public QDecimal t$nrar;

		@Overlay(position = 26)
		@DataDef(length = 1)
		public QCharacter t$arro;

		@Overlay(position = 27)
		@DataDef(length = 10)
		public QCharacter t$ums1;

		@Overlay(position = 37)
		@DataDef(length = 6)
		public QCharacter t$umsc;

		@Overlay(position = 43)
		@DataDef(length = 1)
		public QCharacter t$umsd;

		@Overlay(position = 44)
		@DataDef(length = 12)
		public QCharacter t$umsa;

	}

	/**
	 * Three 27-byte groups, each a 2-character code, a 10-character parameter and a 15-character
	 * description, start at bytes 1, 28 and 55. They are followed by three one-byte t$obb flags at
	 * 82 to 84 and three t$aca flags at 85 to 87, in the same group order.
	 */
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
	 * Only bytes 55 to 88 are mapped. prd3 fills the whole structure from the B£Q entry named by
	 * the trigger's t$v5bf, and _main takes t$b£qp as the name of the row program, using a default
	 * when it is blank.
	 */
	public static class Bua3Q$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 55)
		@DataDef(length = 10)
		public QCharacter t$b£qp;

		@Overlay(position = 65)
		@DataDef(length = 10)
		public QCharacter t$b£qr;

		@Overlay(position = 75)
		@DataDef(length = 1)
		public QCharacter t$b£qs;

		@Overlay(position = 76)
		@DataDef(length = 1)
		public QCharacter t$b£qt;

		@Overlay(position = 77)
		@DataDef(length = 10)
		public QCharacter t$b£qo;

		@Overlay(position = 87)
		@DataDef(length = 2)
		public QCharacter t$b£qq;

	}

	/**
	 * Data exchanged with window WIN1. dec1 fills the document, trigger, trigger description and
	 * message fields, and in "L" jobs vid1 passes the whole structure through £uiad1 to the
	 * interface module and back. The unpositioned fields follow one another from byte 1, and the
	 * field at 2499 makes the structure at least 2499 bytes long.
	 */
	public static class ua3UWIN1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter t$v5as00;

		// -- trigger
		@DataDef(length = 3)
		public QCharacter w$tdoc;

		@DataDef(length = 10)
		public QCharacter w$ndoc;

		@DataDef(length = 3)
		public QCharacter w$trig;

		@DataDef(length = 30)
		public QCharacter w£trig;

		@DataDef(length = 45)
		public QCharacter w$mesv;

		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh;

	}

	/**
	 * A layout whose only mapped byte sits at position 2499, which gives the structure the same
	 * minimum length as ua3UWIN1.
	 */
	public static class ua3UDUM1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh00;

	}

	/**
	 * Runtime support: the indicator array qIN, program calls with an error indicator, and the
	 * label and jump machinery that _main relies on.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	// gen modules
	@Inject
	protected ua3MUB £Mub;
	
	@Inject private ua3DMS £Dms;
	@Inject private ua3V5V £V5v;
	@Inject private ua3V5 £V5;
	@Inject private ua3FUN £Fun;
	@Inject private ua3V5Q £V5q;
	@Inject private ua3V5A £V5a;
	@Inject private ua3KEY £Key;
	@Inject private ua3DEC £Dec;
	@Inject private ua3UIA £Uia;
	@Inject private ua3DAR1 £Dar1;
	@Inject private ua3V6Z £V6z;
	@Inject private ua3IDO £Ido_;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3AUA £Aua;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3CTXT £Ctxt;
	@Inject
	private ua3V5C £V5c;
	@Inject
	private ua3IDR £Idr;
	@Inject
	private ua3CKO £Cko;
	@Inject
	private ua3V5Z £V5z;
	@Inject
	private ua3G54 £G54;
	@Inject
	private ua3INVD8 £Invd8;
	@Inject private ua3G06 £G06;
	@Inject
	private ua3G08 £G08;
	@Inject
	private ua3GMR £Gmr;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3G28 £G28;
	@Inject
	private ua3NST £Nst;
	
	/**
	 * Passed as the only parameter to the V5DO05C program that _main calls before the first call
	 * of the row program.
	 */
	@DataDef(length = 60, dimension = 400)
	private QArray<QCharacter> df;
	/**
	 * The row program chosen at start. prefun and esefun compare $$$pgm with it so that function 7
	 * can switch between it and V5DO05D$C.
	 */
	@DataDef(length = 10)
	private QCharacter $$$pgmsav;
	/**
	 * Buffers blanked by _main before the first call and passed to each call of the row program;
	 * gescon reads elements 7 and 8 of wd.
	 */
	@DataDef(length = 35, dimension = 400)
	private QArray<QCharacter> wd;
	@DataDef(length = 2, dimension = 400)
	private QArray<QCharacter> ww;
	@DataDef(length = 100)
	private Bua3Q$DS b£q$ds;
	/**
	 * Trigger settings: the V5B entry for the current trigger. esectr reloads it only when the
	 * trigger differs from oldtrig.
	 */
	@DataDef(length = 100)
	private V5AT15G.V5B$DS v5b$ds;
	/**
	 * The row being handled. f_cha, the paging routines and the £IDR calls load it by key, mov
	 * copies it into wa and wn, and mor copies wa and wn back before a write.
	 */
	private V5RDOC0F v5rdoc;
	/**
	 * Parameter area shared with the row program. p$$cdp carries the phase code both ways ("IN",
	 * "VI", then EN, CT, WI, WF or VI back), $cmd the last key, and p$$fmt and p$$fts the current
	 * and previous format.
	 */
	@DataDef(length = 512)
	private V5V7Z0.$PARM $parm;
	/**
	 * Document handled by the previous call. imp1 clears the window trigger when the new document
	 * differs, _main stores it on exit, and £inizi sets it to HIVAL so that the first call always
	 * counts as a change.
	 */
	@DataDef(length = 3)
	private QCharacter oldtdoc;
	@DataDef(length = 10)
	private QCharacter oldndoc;
	/**
	 * Jump request tested by _main after each routine; £mu_v5do05d_goto overlays it, so a label
	 * set under either name is seen under both.
	 */
	@DataDef(length = 10)
	private QCharacter gotoTarget;
	@DataDef(length=10)
	private QCharacter $$$pgm;		// Programma da eseguire
	/**
	 * Message code returned to the caller, for example V5D0002 when V5DO05C cannot be called, or
	 * BAS0061 when a program call fails.
	 */
	@DataDef(length = 7)
	private QCharacter $rtc;
	/**
	 * Action requested by the caller. imp1 turns on only the indicator with this number, so u$a 12
	 * leaves indicator 12 on and 11, 13, 14 and 15 off.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal u$a;
	@DataDef(length = 2)
	private QCharacter p$cmd;
	@DataDef(length=3)
	private QCharacter u$tdoc;		// Tipo documento
	@DataDef(length=10)
	private QCharacter u$ndoc;		// Numero documento
	@DataDef(precision=4, packed=true)
	private QDecimal u$nrig;		// Numero riga
	/**
	 * Working row number. It starts from u$nrig, prd3 replaces it with the new number for a new or
	 * copied row, and paging replaces it with the row found; 0 together with action 11 asks prd3
	 * for a new row number.
	 */
	@DataDef(precision=4, packed=true)
	private QDecimal $$nrig;		// Numero riga
	@DataDef(precision = 2, packed = true)
	private QDecimal $a;
	/**
	 * Set on in _main after a new row has been written with action 11, so that the jump back to
	 * S1MAIN skips the trigger window in prd3 and reuses the last trigger. prd3 sets it off again
	 * straight away.
	 */
	@DataDef(length = 1)
	private QCharacter loop;
	@DataDef(length = 5)
	private QCharacter aaa005;
	/**
	 * Function code handed to not3: "AC" from _main on leaving, "GC" and "IC" for columns 5 and 6,
	 * and "GL" for column 12.
	 */
	@DataDef(length = 2)
	private QCharacter not302;
	/**
	 * Function, method and returned flag of the V5DO00T call in flutra. $trafl is cleared before
	 * each call, so a value of "2" read in _main always comes from the GET/TRA call just made.
	 */
	@DataDef(length = 10)
	private QCharacter $trafu;
	@DataDef(length = 10)
	private QCharacter $trame;
	@DataDef(length = 1)
	private QCharacter $trafl;
	/**
	 * Name of the V5DO05C program to call. When t$v5b4 is not blank it is "V5DO05C_" followed by
	 * t$v5b4; the field holds 9 characters, so only the first character of t$v5b4 fits, and "A"
	 * gives V5DO05C_A.
	 */
	@DataDef(length = 9)
	private QCharacter pgm009;
	@DataDef(packed = true, precision = 11)
	private QDecimal loopCounter;
	/**
	 * This program's name, sent to £A£B as the object code whose texts are translated.
	 */
	@DataDef(length = 10, value = "V5DO05D   ")
	private QCharacter £u13mb;
	// ---------------------------------------------------------------------------
	// 	V51$DS data structure
	// ---------------------------------------------------------------------------

	@DataDef(length = 100)
	private V5AT15G.V51$DS v51$ds;
	// ---------------------------------------------------------------------------
	// 	Old values
	// ---------------------------------------------------------------------------

	// Ultimo trigger di riga elaborato
	@DataDef(length = 3)
	private QCharacter oldtrig;
	// ---------------------------------------------------------------------------
	// 	Indicators
	// ---------------------------------------------------------------------------

	@DataDef(length = 20)
	private QCharacter in20;
	// ---------------------------------------------------------------------------
	// 	B£NAV0
	// ---------------------------------------------------------------------------

	@DataDef(length = 10)
	private QCharacter £navaz;
	/**
	 * Return code filled by B£NAV0; £nav blanks it before each call.
	 */
	@DataDef(length = 7)
	private QCharacter £navrc;
	// ---------------------------------------------------------------------------
	// 	£NSTF
	// ---------------------------------------------------------------------------

	@DataDef(length = 1)
	private QCharacter £nstrc;
	@DataDef(length = 2)
	private QCharacter £nstfu;
	@DataDef(length = 1)
	private QCharacter £nstco;
	@DataDef(length = 3)
	private QCharacter £nsstc;
	@DataDef(length = 15)
	private QCharacter £nssc1;
	@DataDef(length = 15)
	private QCharacter £nssc2;
	@DataDef(length = 15)
	private QCharacter £nssc3;
	@DataDef(length = 3)
	private QCharacter £nssti;
	@DataDef(length = 3)
	private QCharacter £nsdtc;
	@DataDef(length = 15)
	private QCharacter £nsdc1;
	@DataDef(length = 15)
	private QCharacter £nsdc2;
	@DataDef(length = 15)
	private QCharacter £nsdc3;
	@DataDef(length = 3)
	private QCharacter £nsdti;
	@DataDef(length = 100)
	private QCharacter £nssnt;
	// ---------------------------------------------------------------------------
	// 	DMS instructions
	// ---------------------------------------------------------------------------

	@DataDef(length = 10)
	private QCharacter £dmsrl;
	@DataDef(length = 10)
	private QCharacter £dmspt;
	/**
	 * Date taken by £inizi from £udsmg.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal $$dat8;
	@DataDef(length = 3)
	private QCharacter oltdoc;
	// ------------------------------------------------------------------------------
	// Internal fields
	// ------------------------------------------------------------------------------
	@DataDef(precision = 9, packed = true)
	private QDecimal tnrr01;
	@DataDef(initialized = true)
	private ua3UWIN1 £uwin1;
	/**
	 * V5D entry for the document type. t$v5do gives $$v5do, t1v5de names the extra user mask, and
	 * t$v5ds completes the key of the V5A entry.
	 */
	@DataDef(length = 100)
	private V5AT15G.V5D$DS v5d$ds;
	/**
	 * V5A entry for the document's model. It gives the quantity index (t$v5aq), the row-number
	 * step (t$v5ar), the V5B suffix (t$v5as), the default trigger (t$v5aa), the notes class
	 * (t$v5ac) and the checks on t$v5a0, t$v5az and t$v5a9.
	 */
	@DataDef(length = 100)
	private V5AT15G.V5A$DS v5a$ds;
	private V5TDOC0F v5tdoc;
	/**
	 * Row as imp1 read it before any change. Copy mode takes its values from here, and gescco,
	 * aggior and prd3 read its row number and trigger.
	 */
	@DataDef(qualified = true)
	private V5RDOC0F v5rcpy;
	/**
	 * Overlays gotoTarget, so routines that set or clear this field change what _main tests. Every
	 * routine that sets it returns at once, and a caller that sees it non-blank must return too.
	 */
	@DataDef(length=10)
	@Overlay(name = "gotoTarget")
	private QCharacter £mu_v5do05d_goto;		// Pagina di routine da eseguire
	/**
	 * Document type, number and row received from the caller and kept by imp1; in copy mode call_
	 * sends them to the row program as the source row.
	 */
	@DataDef(length = 10)
	private QCharacter cpndoc;
	@DataDef(length = 3)
	private QCharacter cptdoc;
	@DataDef(precision = 4, packed = true)
	private QDecimal cpnrig;
	@DataDef(length = 3)
	private QCharacter $$trig;
	/**
	 * First character of t$v5do. When it is blank, scoaut, cpyaut, colaut and vercol do nothing.
	 */
	@DataDef(length = 1)
	private QCharacter $$v5do;
	/**
	 * Second character of t$v5az. dec1 rejects a trigger whose t$v5bw is "E" when this is "U", and
	 * the reverse.
	 */
	@DataDef(length = 1)
	private QCharacter $2v5az;
	@DataDef(length = 36)
	private QCharacter aaa036;
	// gen files & arrays
	@FileDef(info = "dssf01", userOpen = true)
	protected QDisplay<V5DO05DV> v5do05dv;
	/**
	 * Text side of the positional buffer shared with the row program: each index always holds the
	 * same field of V5RDOC, as mov fills it and mor reads it back. A new field therefore needs a
	 * free index that mov, mor and the row program all agree on.
	 */
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wa;
	/**
	 * Numeric side of the same buffer, 30 digits with 9 decimals. Dates held here have already
	 * been converted by £INVD8 with "AG".
	 */
	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> wn;
	@DataDef(dimension = 50, length = 35)
	private QArray<QCharacter> is;
	/**
	 * Message codes exchanged with the row program; funagg puts BAS0090 in element 1 when a
	 * function's check fails.
	 */
	@DataDef(dimension = 400, length = 7)
	private QArray<QCharacter> wec;
	@DataDef(dimension = 400, length = 10)
	private QArray<QCharacter> wef;
	@DataDef(dimension = 400, length = 45)
	private QArray<QCharacter> wev;
	private DSSF01 dssf01;
	/**
	 * Keyed file read by mov when the row's flag 45 is "1": the key is the GMO code, the document
	 * type and number, and the row number edited with "X".
	 */
	protected transient QKSDataSet<GMRRIMDL> gmrrimr;
// =============== Internal Variables Section ======================
	
	@DataDef(length = 100)
 	private V5AT15G.V55$DS v55$ds;
 	@DataDef(length = 100)
 	private V5AT15R.GMO$DS gmo$ds;
	private GMRRIM0F gmrrim;
	/**
	 * Counts the passes of the GMRRIM read loop in mov.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05d_2;
	/**
	 * Raw bytes of v5rdoc saved by ctrcol before mor overwrites the record, and restored after the
	 * V5GM01B check.
	 */
	@DataDef(length=1366)
	private QCharacter savrec;
	/**
	 * Relative record number of the current row. f_cha and the paging routines set it, aggior
	 * zeroes it for a new row, and f_chalck and gesg06 reach the row by it.
	 */
	@DataDef(precision=9, packed=true)	
	private QDecimal $nrr01;
	/**
	 * Message and file from the PREDEL flow call, kept because the lock taken next overwrites
	 * £idrms and £idrfi.
	 */
	@DataDef(length=7)	
	private QCharacter $idrms_predel;
	@DataDef(length=10)	
	private QCharacter $idrfi_predel;
	/**
	 * Key of the row passed to V5GM01A by colaut.
	 */
	@DataDef(length=3)	
	private QCharacter ççtdoc;
	@DataDef(length=10)	
	private QCharacter ççndoc;
	@DataDef(precision=4, packed=true)	
	private QDecimal ççnrig;
	/**
	 * Set to "1" by scoaut and vercol when the closing check succeeds; colaut then updates the
	 * rows and the header.
	 */
	@DataDef(length=1)	
	private QCharacter xxfl01;
	/**
	 * Header flag tçfl01 as it stood before ctrcol or vercol blanked it; colaut puts "1" back on
	 * the header when this is "1".
	 */
	@DataDef(length=1)	
	private QCharacter ttfl01;
	/**
	 * Row level before the change, kept by scoaut. aggior and colaut compare it with "2".
	 */
	@DataDef(length=1)	
	private QCharacter xxlive;
	/**
	 * Value returned by V5GM01B and shown with its message when scoaut stops.
	 */
	@DataDef(length=45)	
	private QCharacter çfunva;
	@DataDef(precision=3, packed=true)	
	private QDecimal ii;
	@DataDef(precision=3, packed=true)	
	private QDecimal jj;
	/* Function code of each grid column */
	@DataDef(dimension = 100, length = 2)
	private QArray<QCharacter> fc;
	/**
	 * Column chosen in the G08 list, from 1 to 16; esefun runs the function with this number.
	 */
	@DataDef(precision=3, packed=true)
	private QDecimal f;		// Indice della funzione
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05d_3;
	@DataDef(length = 40)
	private QCharacter aaa040;
	// The program's texts and its list's column headings (text, then the cause at 39), translated by £A£B.
	@DataDef(dimension = 12, length = 40)
	private QArray<QCharacter> txt;
	/**
	 * Column texts of the G08 list, translated by £iniztr. prefun passes them whole in £08a and
	 * takes characters 39 and 40 of each as that column's cause.
	 */
	@DataDef(dimension = 16, length = 40)
	private QArray<QCharacter> fa;
	@DataDef(precision = 2, packed = true)
	private QDecimal x;
	@DataDef(precision = 2, packed = true)
	private QDecimal h;
	/**
	 * Holds £fund1 during gesacc, which puts its own key there for the £GMR call.
	 */
	@DataDef(length=512)
	private V5TR02D.SFUND2 svfun1;		// Copia di salvataggio di £fund1
	@DataDef(length=1)
	private QCharacter tipcic;
	@DataDef(length=1)
	private QCharacter vallis;
	/**
	 * Value date computed by idvlis and sent by iv5pds as £v5pdc.
	 */
	@DataDef(precision=8, packed=true)
	private QDecimal dvlis;		// Data valuta
	@DataDef(length = 15)
	private QCharacter aaa015;
	@DataDef(length = 15)
	private QCharacter bbb015;
	@DataDef(length = 35)
	private QCharacter ccc035;
	@DataDef(length = 20)
	private QCharacter ddd020;
	@DataDef(length = 4)
	private QCharacter aaa004;
	@DataDef(length = 3)
	private QCharacter $tratd;
	@DataDef(length = 10)
	private QCharacter $trand;
	/** The action, document type, number and row, the key and the return code, as its callers pass them. */
	@Entry
	public QData[] _params() {
		return new QData[] { u$a, u$tdoc, u$ndoc, u$nrig, p$cmd, $rtc };
	}

	/**
	 * Each qJump makes the runtime resume at the matching qLabel, so a jump to S1MAIN or S2MAIN
	 * restarts that stage and a jump to G8MAIN or G9MAIN goes to the ending.
	 */
	@Main
	public void _main() {

		gotoTarget.clear();
		gotoTarget.clear();
		// imp1 sets £mu_v5do05d_goto, which overlays gotoTarget, so a failed check arrives here as
		// G9MAIN and skips the whole row handling.
		imp1();
		// Jump to the tag requested by the subroutine, if any
		if (gotoTarget.eq("DFSTD")) {
			qRPJ.qJump(TAG.DFSTD);
		} else if (gotoTarget.eq("G8MAIN")) {
			qRPJ.qJump(TAG.G8MAIN);
		} else if (gotoTarget.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		} else if (gotoTarget.eq("S1MAIN")) {
			qRPJ.qJump(TAG.S1MAIN);
		} else if (gotoTarget.eq("S2MAIN")) {
			qRPJ.qJump(TAG.S2MAIN);
		}
		// Re-entry point for another row. pagedn and pageup jump here after reading the next or
		// previous row, column 8 jumps here to ask for a new row, and after a write with action 11
		// the loop comes back for the next new row.
		qRPJ.qLabel(TAG.S1MAIN);

		gotoTarget.clear();
		prd3();
		if (gotoTarget.eq("DFSTD")) {
			qRPJ.qJump(TAG.DFSTD);
		} else if (gotoTarget.eq("G8MAIN")) {
			qRPJ.qJump(TAG.G8MAIN);
		} else if (gotoTarget.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		} else if (gotoTarget.eq("S1MAIN")) {
			qRPJ.qJump(TAG.S1MAIN);
		} else if (gotoTarget.eq("S2MAIN")) {
			qRPJ.qJump(TAG.S2MAIN);
		}
		// The B£Q entry may name the row program. If it does not, a t$v5bd of "S", "Y" or "1"
		// selects V5DO05D$R and any other value selects V5DO05D$C.
		$$$pgm.movel(b£q$ds.t$b£qp);
		if ($$$pgm.eq(Specials.BLANKS)) {
			if (v5b$ds.t$v5bd.eq("S") || v5b$ds.t$v5bd.eq("Y") || v5b$ds.t$v5bd.eq("1")) {
				$$$pgm.eval("V5DO05D$R");
			} else {
				$$$pgm.eval("V5DO05D$C");
			}
		}
		// When the call of a suffixed V5DO05C_ program fails, the jump to DFSTD lands inside this
		// else branch, so the call is retried once with plain V5DO05C.
		if (v5b$ds.t$v5b4.ne(Specials.BLANKS)) {
			pgm009.cat("V5DO05C_", v5b$ds.t$v5b4, 0);
		} else {
			qRPJ.qLabel(TAG.DFSTD);
			pgm009.movel("V5DO05C", true);
		}
		// Indicator 37 is set on when the call fails
		qRPJ.qCall(pgm009.s(), new QData[] { df }, qRPJ.qIN.get(37));
		// Only a failure of plain V5DO05C is reported, with V5D0002 in $rtc, and ends at G9MAIN; a
		// failure of the suffixed name only leads to the retry.
		if (qRPJ.qIN.get(37).eq(Specials.ON)) {
			if (pgm009.ne("V5DO05C ")) {
				qRPJ.qJump(TAG.DFSTD);
			} else {
				£Dms.£dmsaz.movel("1", true);
				£Dms.£dmsti.movel("INFO", true);
				£Dms.£dmsme.movel("V5D0002", true);
				£Dms.£dmsfi.movel("MSGV5", true);
				£Dms.£dmsva.movel(pgm009, true);
				£Dms.£dmsg();
				$rtc.movel("V5D0002");
				qRPJ.qJump(TAG.G9MAIN);
			}
		}
		// Kept so that column 7 can later switch between this program and V5DO05D$C.
		$$$pgmsav.eval($$$pgm);
		// The row program starts on format 1 with no previous format (p$$fts 0), which CT handling
		// uses to decide whether a second DEC pass is needed.
		$parm.p$$fmt.eval(1);
		$parm.p$$fts.eval(0);
		$parm.p$$az.eval($a);
		// The action's label for the row program: text 1 to 5 for actions 11 to 15.
		if (qRPJ.qIN.get(11).eq(Specials.ON)) {
			$parm.p$$daz.movel((QBufferedElement) txt.get(1), true);
		}
		if (qRPJ.qIN.get(12).eq(Specials.ON)) {
			$parm.p$$daz.movel((QBufferedElement) txt.get(2), true);
		}
		if (qRPJ.qIN.get(13).eq(Specials.ON)) {
			$parm.p$$daz.movel((QBufferedElement) txt.get(3), true);
		}
		if (qRPJ.qIN.get(14).eq(Specials.ON)) {
			$parm.p$$daz.movel((QBufferedElement) txt.get(4), true);
		}
		if (qRPJ.qIN.get(15).eq(Specials.ON)) {
			$parm.p$$daz.movel((QBufferedElement) txt.get(5), true);
		}
		wd.movel(Specials.BLANKS);
		ww.movel(Specials.BLANKS);
		// blk must run before mov: it prepares v5rdoc for a copy or a new row, and mov then copies
		// the prepared record into wa and wn.
		blk();
		mov();
		// "IN" is the first call of the row program; _main then moves to "VI" for the display
		// loop.
		$parm.p$$cdp.movel("IN");
		gotoTarget.clear();
		call_();
		if (gotoTarget.eq("DFSTD")) {
			qRPJ.qJump(TAG.DFSTD);
		} else if (gotoTarget.eq("G8MAIN")) {
			qRPJ.qJump(TAG.G8MAIN);
		} else if (gotoTarget.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		} else if (gotoTarget.eq("S1MAIN")) {
			qRPJ.qJump(TAG.S1MAIN);
		} else if (gotoTarget.eq("S2MAIN")) {
			qRPJ.qJump(TAG.S2MAIN);
		}
		$parm.p$$cdp.movel("VI");
		// The quantity, price and date modules receive the row data through £v5pds and are each
		// called once, with function codes DC, DP and DE, before the loop starts.
		iv5pds();
		£Fun.£funfu.movel("DC", true);
		£V5.£v5pds.£v5pac.movel("2", true);
		£V5q.£v5q();
		£Fun.£funfu.movel("DP", true);
		£Fun.£funme.move(Specials.BLANK);
		£V5v.£v5v();
		£Fun.£funfu.movel("DE", true);
		£V5a.£v5a();
		// Runs the V6Z routine for format p$$fmt with function DEC; esectr reloads the trigger
		// settings first if the trigger changed.
		£V6z.£v6zfu.movel("DEC", true);
		£V6z.£v6zfm.eval($parm.p$$fmt);
		esectr();

		// For actions 11 to 14 the transport program is told, with SET/RIG, that a row is being
		// handled; viewing with 15 skips it.
		if (qRPJ.qIN.get(11).eq(Specials.ON) || qRPJ.qIN.get(12).eq(Specials.ON) || qRPJ.qIN.get(14).eq(Specials.ON)
				|| qRPJ.qIN.get(13).eq(Specials.ON)) {
			$trafu.eval("SET");
			$trame.eval("RIG");
			gotoTarget.clear();
			flutra();
			if (gotoTarget.eq("DFSTD")) {
				qRPJ.qJump(TAG.DFSTD);
			} else if (gotoTarget.eq("G8MAIN")) {
				qRPJ.qJump(TAG.G8MAIN);
			} else if (gotoTarget.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			} else if (gotoTarget.eq("S1MAIN")) {
				qRPJ.qJump(TAG.S1MAIN);
			} else if (gotoTarget.eq("S2MAIN")) {
				qRPJ.qJump(TAG.S2MAIN);
			}
		}
		// Restart point for the display loop. aggior jumps here when a check before writing fails,
		// so the row program shows the row again without a fresh read.
		qRPJ.qLabel(TAG.S2MAIN);
		loopCounter.eval(1);

		// Each pass calls the row program and branches on the phase code it returns; a code with
		// no branch just leads to the next call.
		while (qRPJ.qRunnable()) {
			gotoTarget.clear();
			call_();
			if (gotoTarget.eq("DFSTD")) {
				qRPJ.qJump(TAG.DFSTD);
				break;
			} else if (gotoTarget.eq("G8MAIN")) {
				qRPJ.qJump(TAG.G8MAIN);
				break;
			} else if (gotoTarget.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
				break;
			} else if (gotoTarget.eq("S1MAIN")) {
				qRPJ.qJump(TAG.S1MAIN);
				break;
			} else if (gotoTarget.eq("S2MAIN")) {
				qRPJ.qJump(TAG.S2MAIN);
				break;
			}
			// EN means the user left the row. F05 restarts the row from S1MAIN, F11 shows the
			// creation and change stamps through £DAR1 and goes back to viewing, and any other key
			// ends, first opening the notes with "AC" for actions 11 and 13.
			if ($parm.p$$cdp.eq("EN")) {
				if ($parm.$cmd.eq(£Key.£f05.byteValue())) {
					qRPJ.qJump(TAG.S1MAIN);
					break;
				} else if ($parm.$cmd.eq(£Key.£f11.byteValue())) {
					£Dar1.£dar10.movel(v5rdoc.rçusin);
					£Dar1.£dar11.movel(v5rdoc.rçusag);
					£Dar1.£dar12.eval(v5rdoc.rçdtin);
					£Dar1.£dar14.eval(v5rdoc.rçorin);
					£Dar1.£dar13.eval(v5rdoc.rçdtag);
					£Dar1.£dar15.eval(v5rdoc.rçorag);
					£Dar1.£dar1();
					$parm.p$$cdp.movel("VI");
				} else {
					if (qRPJ.qIN.get(11).eq(Specials.ON) || qRPJ.qIN.get(13).eq(Specials.ON)) {
						not302.movel("AC");
						not3();
					}
					break;
				}
			} else if ($parm.p$$cdp.eq("CT")) {
				£V6z.£v6zfu.movel("CTR", true);
				£V6z.£v6zfm.eval($parm.p$$fmt);
				esectr();
				if (qRPJ.qIN.get(60).eq(Specials.OFF) && $parm.p$$fts.ne($parm.p$$fmt) && $parm.p$$fts.ne(0)
						&& $parm.p$$36.eq(Specials.OFF)) {
					£V6z.£v6zfu.movel("DEC", true);
					£V6z.£v6zfm.eval($parm.p$$fts);
					esectr();
				}
				if (qRPJ.qIN.get(60).eq(Specials.ON)) {
					$parm.p$$cdp.move("CE");
				}
				if (qRPJ.qIN.get(60).eq(Specials.OFF)) {
					$parm.p$$cdp.move("CF");
				}
			} else if ($parm.p$$cdp.eq("WI")) {
				// F10 calls £DEC for the row, with the document number followed by the row number,
				// type DR and the document type as parameter. The mode is "I" for actions 14 and
				// 15 and "M" otherwise.
				if ($parm.$cmd.eq(£Key.£f10.byteValue())) {
					£Dec.£deccd.movel(u$ndoc, true);
					aaa005.movel($$nrig, true);
					£Dec.£deccd.move(aaa005);
					£Dec.£dectp.movel("DR", true);
					£Dec.£decpa.movel(u$tdoc, true);
					if (qRPJ.qIN.get(14).eq(Specials.ON) || qRPJ.qIN.get(15).eq(Specials.ON)) {
						£Dec.£decr4.movel("I");
					} else {
						£Dec.£decr4.movel("M");
					}
					£Dec.£dec();
				} else if ($parm.$cmd.eq(£Key.£f14.byteValue())) {
					// F14 opens the function list, which may check and write the row before the
					// chosen function runs.
					gotoTarget.clear();
					funagg();
					if (gotoTarget.eq("DFSTD")) {
						qRPJ.qJump(TAG.DFSTD);
						break;
					} else if (gotoTarget.eq("G8MAIN")) {
						qRPJ.qJump(TAG.G8MAIN);
						break;
					} else if (gotoTarget.eq("G9MAIN")) {
						qRPJ.qJump(TAG.G9MAIN);
						break;
					} else if (gotoTarget.eq("S1MAIN")) {
						qRPJ.qJump(TAG.S1MAIN);
						break;
					} else if (gotoTarget.eq("S2MAIN")) {
						qRPJ.qJump(TAG.S2MAIN);
						break;
					}
				} else {
					// Any other key runs the same check as CT but answers KE or KF.
					£V6z.£v6zfu.movel("CTR", true);
					£V6z.£v6zfm.eval($parm.p$$fmt);
					esectr();
					if (qRPJ.qIN.get(60).eq(Specials.ON)) {
						$parm.p$$cdp.move("KE");
					}
					if (qRPJ.qIN.get(60).eq(Specials.OFF)) {
						$parm.p$$cdp.move("KF");
					}
				}
			} else if ($parm.p$$cdp.eq("WF")) {
				// WF means the row is confirmed: aggior writes it, and a failed check jumps back
				// to S2MAIN.
				gotoTarget.clear();
				aggior();
				if (gotoTarget.eq("DFSTD")) {
					qRPJ.qJump(TAG.DFSTD);
					break;
				} else if (gotoTarget.eq("G8MAIN")) {
					qRPJ.qJump(TAG.G8MAIN);
					break;
				} else if (gotoTarget.eq("G9MAIN")) {
					qRPJ.qJump(TAG.G9MAIN);
					break;
				} else if (gotoTarget.eq("S1MAIN")) {
					qRPJ.qJump(TAG.S1MAIN);
					break;
				} else if (gotoTarget.eq("S2MAIN")) {
					qRPJ.qJump(TAG.S2MAIN);
					break;
				}
				// For action 11 the indicators are reset to 11 only and the row number to 0, so
				// prd3 assigns the next free number for another new row.
				if (u$a.eq(11)) {
					qRPJ.qIN.movel(Specials.OFF);
					$a.eval(u$a);
					qRPJ.qIN.get($a).movel(Specials.ON);
					$$nrig.eval(0);
					u$nrig.eval(0);
					loop.movel(Specials.ON);
					qRPJ.qJump(TAG.S1MAIN);
					break;
				} else {
					if ($parm.$cmd.eq(£Key.£pagdn.byteValue())) {
						gotoTarget.clear();
						pagedn();
						if (gotoTarget.eq("DFSTD")) {
							qRPJ.qJump(TAG.DFSTD);
							break;
						} else if (gotoTarget.eq("G8MAIN")) {
							qRPJ.qJump(TAG.G8MAIN);
							break;
						} else if (gotoTarget.eq("G9MAIN")) {
							qRPJ.qJump(TAG.G9MAIN);
							break;
						} else if (gotoTarget.eq("S1MAIN")) {
							qRPJ.qJump(TAG.S1MAIN);
							break;
						} else if (gotoTarget.eq("S2MAIN")) {
							qRPJ.qJump(TAG.S2MAIN);
							break;
						}
					} else {
						if ($parm.$cmd.eq(£Key.£pagup.byteValue())) {
							gotoTarget.clear();
							pageup();
							if (gotoTarget.eq("DFSTD")) {
								qRPJ.qJump(TAG.DFSTD);
								break;
							} else if (gotoTarget.eq("G8MAIN")) {
								qRPJ.qJump(TAG.G8MAIN);
								break;
							} else if (gotoTarget.eq("G9MAIN")) {
								qRPJ.qJump(TAG.G9MAIN);
								break;
							} else if (gotoTarget.eq("S1MAIN")) {
								qRPJ.qJump(TAG.S1MAIN);
								break;
							} else if (gotoTarget.eq("S2MAIN")) {
								qRPJ.qJump(TAG.S2MAIN);
								break;
							}
						} else {
							break;
						}
					}
				}
				// After WF the loop always ends, unless a page key has found a row and jumped to
				// S1MAIN.
				break;
			} else if ($parm.p$$cdp.eq("VI")) {
				// VI is plain viewing: page keys move to the next or previous row, and any other
				// key calls the row program again.
				if ($parm.$cmd.eq(£Key.£pagdn.byteValue())) {
					gotoTarget.clear();
					pagedn();
					if (gotoTarget.eq("DFSTD")) {
						qRPJ.qJump(TAG.DFSTD);
						break;
					} else if (gotoTarget.eq("G8MAIN")) {
						qRPJ.qJump(TAG.G8MAIN);
						break;
					} else if (gotoTarget.eq("G9MAIN")) {
						qRPJ.qJump(TAG.G9MAIN);
						break;
					} else if (gotoTarget.eq("S1MAIN")) {
						qRPJ.qJump(TAG.S1MAIN);
						break;
					} else if (gotoTarget.eq("S2MAIN")) {
						qRPJ.qJump(TAG.S2MAIN);
						break;
					}
				} else {
					if ($parm.$cmd.eq(£Key.£pagup.byteValue())) {
						gotoTarget.clear();
						pageup();
						if (gotoTarget.eq("DFSTD")) {
							qRPJ.qJump(TAG.DFSTD);
							break;
						} else if (gotoTarget.eq("G8MAIN")) {
							qRPJ.qJump(TAG.G8MAIN);
							break;
						} else if (gotoTarget.eq("G9MAIN")) {
							qRPJ.qJump(TAG.G9MAIN);
							break;
						} else if (gotoTarget.eq("S1MAIN")) {
							qRPJ.qJump(TAG.S1MAIN);
							break;
						} else if (gotoTarget.eq("S2MAIN")) {
							qRPJ.qJump(TAG.S2MAIN);
							break;
						}
					}
				}
			}
			loopCounter.plus(1);
		}
		// Both ending labels share this cleanup: the row is unlocked first, and the transport
		// program is asked with GET/TRA whether work is pending.
		qRPJ.qLabel(TAG.G8MAIN);
		qRPJ.qLabel(TAG.G9MAIN);
		f_ulk();
		$trafu.eval("GET");
		$trame.eval("TRA");
		gotoTarget.clear();
		flutra();
		if (gotoTarget.eq("DFSTD")) {
			qRPJ.qJump(TAG.DFSTD);
		} else if (gotoTarget.eq("G8MAIN")) {
			qRPJ.qJump(TAG.G8MAIN);
		} else if (gotoTarget.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		} else if (gotoTarget.eq("S1MAIN")) {
			qRPJ.qJump(TAG.S1MAIN);
		} else if (gotoTarget.eq("S2MAIN")) {
			qRPJ.qJump(TAG.S2MAIN);
		}
		// When the transport program answers "2" it is called once more with SET/FIN.
		if ($trafl.eq("2")) {
			$trafu.eval("SET");
			$trame.eval("FIN");
			flutra();
			if (gotoTarget.eq("DFSTD")) {
				qRPJ.qJump(TAG.DFSTD);
			} else if (gotoTarget.eq("G8MAIN")) {
				qRPJ.qJump(TAG.G8MAIN);
			} else if (gotoTarget.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			} else if (gotoTarget.eq("S1MAIN")) {
				qRPJ.qJump(TAG.S1MAIN);
			} else if (gotoTarget.eq("S2MAIN")) {
				qRPJ.qJump(TAG.S2MAIN);
			}
		}
		// The last key pressed goes back to the caller in p$cmd.
		p$cmd.movel($parm.$cmd);
		// Releases the document lock that imp1 took with GESLCK; viewing never takes it.
		if (!qRPJ.qIN.get(15).b()) {
			£Ido_.£idofu.eval("GESLCK");
			£Ido_.£idome.eval("DEL");
			£Ido_.£idotd.eval(u$tdoc);
			£Ido_.£idond.eval(u$ndoc);
			£Ido_.£idoam.eval(£Mub.£mu_£pds_1.£pdsnp);
			r_ido();
		}
		oldtdoc.eval(u$tdoc);
		oldndoc.eval(u$ndoc);
		// The program returns with RT on and keeps its state for the next call. The block below
		// closes the "L" interface only when LR is also on, the job type is "L" and £uiano is not
		// "1".
		qRPJ.qINRT.eval(Specials.ON);
		if (qRPJ.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(Specials.ON)) {
				£Uia.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(Specials.ON)) {
				£Uia.£uia();
			}
			qRPJ.qINLR.eq(Specials.ON);
		}
	}

	// Sets indicators 60 to 79 off
	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	// -------------------------------------------------------------------------------------
	// 	PROCEDURE ROUTINES
	// -------------------------------------------------------------------------------------

	// -------------------------------------------------------------------------------------
	public void £nav() {

		if (£navaz.eq(RPJProgramSupport.Specials.BLANKS)) {
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}

		if (£B£.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				£navrc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				£navrc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc });
			}
		}

	}

	// -------------------------------------------------------------------------------------
	public void £nstf() {
		£nstrc.move(RPJProgramSupport.Specials.BLANKS);
		if (£nstfu.eq("CC")) {
			qRPJ.qCall("B£AMC6E", new QData[] { £nstco, £nsstc, £nssc1, £nssc2, £nssc3, £nssti, £nsdtc, £nsdc1, £nsdc2, £nsdc3, £nsdti, £nstrc });
		} else if (£nstfu.eq("CK")) {
			qRPJ.qCall("B£AMC6F", new QData[] { £nsstc, £nssc1, £nssc2, £nssc3, £nssti, £nsdc1, £nsdc2, £nsdc3, £nsdti, £nstrc });
		} else if (£nstfu.eq("LC")) {
			// nothing to call
		} else if (£nstfu.eq("WR")) {
			qRPJ.qCall("B£AMC6H", new QData[] { £nsstc, £nssc1, £nssc2, £nssc3, £nssti, £nssnt, £nstrc });
		} else {
			£nstrc.movel("1");
		}
		£nstfu.movel(RPJProgramSupport.Specials.BLANKS);
		£nstco.movel(RPJProgramSupport.Specials.BLANKS);
		£nsstc.movel(RPJProgramSupport.Specials.BLANKS);
		£nssc1.movel(RPJProgramSupport.Specials.BLANKS);
		£nssc2.movel(RPJProgramSupport.Specials.BLANKS);
		£nssc3.movel(RPJProgramSupport.Specials.BLANKS);
		£nssti.movel(RPJProgramSupport.Specials.BLANKS);
		£nsdtc.movel(RPJProgramSupport.Specials.BLANKS);
		£nsdc1.movel(RPJProgramSupport.Specials.BLANKS);
		£nsdc2.movel(RPJProgramSupport.Specials.BLANKS);
		£nsdc3.movel(RPJProgramSupport.Specials.BLANKS);
		£nsdti.movel(RPJProgramSupport.Specials.BLANKS);
		£nssnt.movel(RPJProgramSupport.Specials.BLANKS);
	}

	// -------------------------------------------------------------------------------------
	// 	INIZIALIZZAZIONE
	// -------------------------------------------------------------------------------------

	// -------------------------------------------------------------------------------------
	public void £inizi() {

		£Uia.£uia00();

		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}

		£dmsrl.movel("02.00", true);
		£dmspt.movel("V590227A", true);
		£Dms.£dmsvs.movel("V");
		$$dat8.eval(£Mub.£inzds.£udsmg);

		£Rites.£ritst.movel("V51", true);
		£Rites.£ritel.movel("*", true);
		£Rites.£rites();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v51$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v51$ds.movel(£Rites.£ritli);
		}

		oldtrig.eval(RPJProgramSupport.Specials.HIVAL);
		oltdoc.clear();
		oldtdoc.eval(RPJProgramSupport.Specials.HIVAL);
		oldndoc.eval(RPJProgramSupport.Specials.HIVAL);
	}

	// -------------------------------------------------------------------------------------
	public void £iniztr() {

		// -------------------------------------------------------------------------------------

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS); // *met = *blanks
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

		// -------------------------------------------------------------------------------------

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS); // *met = *blanks
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S01,38");
		£A£b.£a£bdsi.£a£bi_d1.eval("FA");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		£A£b.£a£bio.eval(fa);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(fa));

		£A£b.£a£b();

		fa.eval(£A£b.£a£bio);
	}

	public void imp1() {

		/* Reset the window trigger when the document changes */
		if (u$tdoc.ne(oldtdoc) || u$ndoc.ne(oldndoc))
			£uwin1.w$trig.clear();
		/* PRESET ORIG. DOC & LINE */
		cpndoc.movel(u$ndoc);
		cptdoc.movel(u$tdoc);
		cpnrig.eval(u$nrig);

		/* PRESET OUTPUT PARAM */
		$parm.p$$ipc.move(qRPJ.qAll("0"));

		/* User authorization check, mapped onto indicators 11-20 */
		if (£B£.b£2$ds.££b£2p.ne(" ")) {
			£Aua.£auaut.movel(£Mub.£pdsnu);
			£Aua.£auaaz.movel(u$tdoc, true);
			£Aua.£auara.cat("PLC-", "V5RDOC", true);
			£Aua.£auacs.move(RPJProgramSupport.Specials.BLANK);
			£Aua.£au2.move(qRPJ.qAll("0"));
			£Aua.£auac1();
			// £auac2 runs only when £auac1 returns a blank code. Each odd indicator then carries
			// the next even one: if 11 is on, 12 is turned on as well, up to 19 and 20.
			if (£Aua.£auarc.eq(RPJProgramSupport.Specials.BLANK)) {
				£Aua.£auaop.movel("**");
				£Aua.£auac2();
				if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON))
					qRPJ.qIN.get(12).eval(RPJProgramSupport.Specials.ON);
				if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON))
					qRPJ.qIN.get(14).eval(RPJProgramSupport.Specials.ON);

				if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON))
					qRPJ.qIN.get(16).eval(RPJProgramSupport.Specials.ON);
				if (qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON))
					qRPJ.qIN.get(18).eval(RPJProgramSupport.Specials.ON);
				if (qRPJ.qIN.get(19).eq(RPJProgramSupport.Specials.ON))
					qRPJ.qIN.get(20).eval(RPJProgramSupport.Specials.ON);

				// The authority flags are kept in p$$ipc, starting at indicator 11, because the
				// next step wipes every indicator.
				$parm.p$$ipc.movea(qRPJ.qIN, 11);
			}
		}
		// Only the action's indicator stays on; u$a 0 or less leaves them all off.
		qRPJ.qIN.movel(RPJProgramSupport.Specials.OFF);
		if (u$a.gt(0)) {
			$a.eval(u$a);
			qRPJ.qIN.get($a).movel(RPJProgramSupport.Specials.ON);

		}
		$$nrig.eval(u$nrig);

		/* MANAGE LOCK */
		if (qRPJ.qIN.get(15).b() == false) {
			// The document is locked under this program's name unless the row is only viewed. Any
			// message from £IDO is shown and the program ends at G9MAIN, so nothing is changed
			// without the lock.
			£Ido_.£idofu.eval("GESLCK");
			£Ido_.£idome.eval("");
			£Ido_.£idotd.eval(u$tdoc);
			£Ido_.£idond.eval(u$ndoc);
			£Ido_.£idoam.eval(£Mub.£mu_£pds_1.£pdsnp);

			r_ido();

			if (£Ido_.£idoms.ne("")) {
				£Dms.£dmsaz.eval("1");
				£Dms.£dmsti.eval("INFO");
				£Dms.£dmsme.eval(£Ido_.£idoms);
				£Dms.£dmsfi.eval(£Ido_.£idofi);
				£Dms.£dmsva.eval(£Ido_.£idode);
				£Dms.£dmsg();
				£mu_v5do05d_goto.eval("G9MAIN");
				return;
			} else {
				£Ido_.£idotd.clear();
				£Ido_.£idond.clear();
			}
		}
		// * INPUT PROCESSING
		$rtc.movel(RPJProgramSupport.Specials.BLANK);
		£Aua.£auaut.movel(£Mub.£pdsnu);
		£Aua.£auaaz.movel(u$tdoc, true);

		// * Verify DOC & authorization
		if (((qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON))
				|| (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)))) {
			// The authority area depends on the action: V5DO05I for 14 and 15, V5DO05 otherwise.
			£Aua.£auara.movel("V5DO05I", true);
		}
		if (((qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.OFF))
				&& (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.OFF)))) {
			£Aua.£auara.movel("V5DO05", true);
		}
		£Aua.£auacs.movel("S");
		£Aua.£auac1();

		// Reads the document header with CHA 0L; if it is missing (indicator 35), nothing else can
		// be done.
		£Ido_.£idofu.eval("CHA");
		£Ido_.£idome.eval("0L");
		cha_t();
		// Record not found
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			£mu_v5do05d_goto.eval("G9MAIN");
			return;
		}
		tnrr01.eval(£Ido_.£idoro);
		// Document level check
		if ((qRPJ.qIN.get(11).b() || qRPJ.qIN.get(13).b()) && v5tdoc.tçlive.gt("2")) {
			£Dms.£dmsaz.movel("1", true);
			£Dms.£dmsti.movel("INFO", true);
			£Dms.£dmsme.movel("V5E0023", true);
			£Dms.£dmsfi.movel("MSGV5", true);
			£Dms.£dmsva.eval(v5tdoc.tçlive);

			£Dms.£dmsg();

			$rtc.movel("V5E0023");

			£mu_v5do05d_goto.eval("G9MAIN");
			return;
		} else {
			// Authorization checks
			£mu_v5do05d_goto.clear();
			laut();
			if (£mu_v5do05d_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
			// £V5C checks the action on the document, with VEIU instead of VEI when viewing. The
			// row number is sent only when the row already exists (not 11 or 13), and any code
			// returned in £v5cms becomes $rtc and ends the program.
			£V5c.£v5cfu.movel("AUT", true);
			if (!qRPJ.qIN.get(15).b()) {
				£V5c.£v5cme.movel("VEI", true);
			} else {
				£V5c.£v5cme.movel("VEIU", true);
			}
			if (((qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.OFF))
					&& (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.OFF)))) {
				£V5c.£v5cms.movel(u$nrig, true);
			} else {
				£V5c.£v5cms.movel(RPJProgramSupport.Specials.BLANKS);
			}
			£V5c.£v5c();
			if (£V5c.£v5cms.ne(RPJProgramSupport.Specials.BLANKS)) {
				$rtc.movel(£V5c.£v5cms);
				£mu_v5do05d_goto.eval("G9MAIN");
				return;
			}
		}
		// Loads the V5D entry for the document type; when it is missing, v5d$ds is cleared, so
		// $$v5do becomes blank and the closing logic is skipped.
		£Rites.£ritst.movel("V5D  ");
		£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANK);
		£Rites.£ritel.movel(v5tdoc.tçtdoc);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v5d$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5d$ds.movel(£Rites.£ritli);
		}
		$$v5do.movel(v5d$ds.t$v5do, true);
		$parm.p$$asc.eval(RPJProgramSupport.Specials.OFF);
		$parm.p$$ssc.clear();
		// Reads attribute J/T01 of the document type. If it exists and is "1", a second mask is
		// enabled, and J/T02 supplies its value when that read succeeds.
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("TA");
		£Oav.£oavp1.eval("V5D");
		£Oav.£oavc1.eval(u$tdoc);
		£Oav.£oavat.eval("J/T01");
		£Oav.£oav();
		// Second mask defined
		if ((qRPJ.qIN.get(35).b() == false && £Oav.£oavov.eq("1"))) {
			$parm.p$$asc.eval(RPJProgramSupport.Specials.ON);
			£Oav.£oavat.eval("J/T02");
			£Oav.£oav();
			if (qRPJ.qIN.get(35).b() == false) {
				$parm.p$$ssc.eval(£Oav.£oavov);
			}
		}
		// SET PGE NAME FOR ADDITIONAL USER MASK
		if (v5d$ds.t1v5de.ne("")) {
			if (qRPJ.qBox("V5DO05D_" + v5d$ds.t1v5de.s()).ne($parm.p$$pge.s())) {
				£Cko.£ckol.eval("*LIBL");
				£Cko.£ckot.eval("*PGM");
				£Cko.£ckon.eval("V5DO05D_" + v5d$ds.t1v5de.s());
				£Cko.£cko();
				if (£Cko.£ckor.eq(0)) {
					$parm.p$$pge.eval(£Cko.£ckon);
				}
			}
		} else {
			$parm.p$$pge.eval("");
		}
		// The V5A key is "V5A" with t$v5ds moved to the right of the 5-character table name, and
		// the element is the document model.
		£Rites.£ritst.movel("V5A  ");
		£Rites.£ritst.move(v5d$ds.t$v5ds);
		£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANK);
		£Rites.£ritel.movel(v5tdoc.tçtmod);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v5a$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5a$ds.movel(£Rites.£ritli);
		}
		$parm.p$$qmo.eval(v5a$ds.t$v5aq);
		$2v5az.movel(v5a$ds.t$v5az.qSubst(2, 1));

		// Text 8 passes through £CTXT with length 36, then "**" is placed at both ends of p$$int,
		// since movel writes the left end and move the right end.
		aaa036.movel(txt.get(8), true);
		£Ctxt.£ctx11.eval(36);
		£Ctxt.£ctx12.movel(aaa036);
		£Ctxt.£ctxt();
		aaa036.movel(£Ctxt.£ctx13);
		$parm.p$$int.movel(aaa036);
		$parm.p$$int.movel("**");
		$parm.p$$int.move("**");
		loop.movel(RPJProgramSupport.Specials.OFF);
		// READ ORIGIN RECORD
		f_cha();
		// Record not found
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v5rcpy.clear();

		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5rcpy.eval(v5rdoc);
		}
		// Copy doc to doc
		if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
			£mu_v5do05d_goto.clear();
			cpyaut();
			if (£mu_v5do05d_goto.ne(RPJProgramSupport.Specials.BLANK))
				return;
		}
		return;

	}

	public void prd3() {
		// New line number for a new or copied record
		if (($$nrig.eq(RPJProgramSupport.Specials.ZEROS) && qRPJ.qIN.get(11).eq(
				RPJProgramSupport.Specials.ON)) || ($$nrig.ne(RPJProgramSupport.Specials.ZEROS)
						&& qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON))) {
			// Looks for the document's last row. SG and RPE use only the first two key fields
			// (type and number), the row number left in v5rdoc is the base, or 0 when indicator 35
			// reports none. The new number adds t$v5ar when it is above zero and 1 otherwise; for
			// example a last row of 30 with a step of 10 gives 40.
			£Idr.£idrfu.eval("SG");
			£Idr.£idrme.eval("0L");

			v5rdoc.clear();

			v5rdoc.rçtdoc.eval(u$tdoc);
			v5rdoc.rçndoc.eval(u$ndoc);
			£Idr.£idrnk.eval(2);

			r_idr();
			£Idr.£idrfu.eval("RPE");
			£Idr.£idrme.eval("0L");
			£Idr.£idrnk.eval(2);

			r_idr();

			// No record
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçnrig.eval(RPJProgramSupport.Specials.ZEROS);
			}
			if (v5a$ds.t$v5ar.gt(RPJProgramSupport.Specials.ZEROS)) {
				$$nrig.eval(v5rdoc.rçnrig.qPlus(v5a$ds.t$v5ar));
			} else {
				$$nrig.eval(v5rdoc.rçnrig.qPlus(1));
			}
			// Indicator 52 copies 35 from this read: on means the new row number is not yet in the
			// file, which blk, aggior and mov use to tell a new row from an existing one.
			f_cha();
			qRPJ.qIN.get(52).eval(qRPJ.qIN.get(35));

			// Field trigger was filled in UWIN: keep it
			if (£uwin1.w$trig.ne("")) {
				v5rdoc.rçtrig.eval(£uwin1.w$trig);
			}
		}
		// Changes (12) and deletions (14) of an existing row need a lock on it by record number. A
		// lock failure shows SYS1218 when £IDR answers LOCK and BAS0001 otherwise, and ends at
		// G9MAIN.
		if (!qRPJ.qIN.get(52).b() && qRPJ.qIN.get(12).b()
				|| !qRPJ.qIN.get(52).b() && qRPJ.qIN.get(14).b()) {

			// Lock check
			f_chalck();
			if (£Idr.£idr35.eq("1")) {
				£Dms.£dmsaz.movel("1", true);
				£Dms.£dmsti.movel("INFO", true);
				if (£Idr.£idrms.eq("LOCK")) {
					£Dms.£dmsme.movel("SYS1218", true);
				} else {
					£Dms.£dmsme.movel("BAS0001", true);
				}
				£Dms.£dmsfi.movel("MSGBA", true);
				£Dms.£dmsva.movel(pgm009, true);
				£Dms.£dmsg();
				£mu_v5do05d_goto.eval("G9MAIN");
				return;
			}
		}
		// The trigger window appears only for new rows, and only on the first pass (loop off).
		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON) && loop.eq(RPJProgramSupport.Specials.OFF)) {
			£mu_v5do05d_goto.clear();
			vid1();
			if (£mu_v5do05d_goto.ne(RPJProgramSupport.Specials.BLANK))
				return;
		}

		loop.movel(RPJProgramSupport.Specials.OFF);
		// Copy trigger from the source record
		if ((qRPJ.qIN.get(13).b() && v5rcpy.rçtrig.ne(RPJProgramSupport.Specials.BLANKS))) {
			v5rdoc.rçtrig.eval(v5rcpy.rçtrig);
		}
		$$trig.movel(v5rdoc.rçtrig, true);
		// Loads the trigger's V5B entry from the table "V5B" plus the V5A suffix, and sets oldtrig
		// so esectr will not read it again.
		£Rites.£ritst.movel("V5B  ");
		£Rites.£ritst.move(v5a$ds.t$v5as);
		£Rites.£ritel.movel(v5rdoc.rçtrig, true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5b$ds.movel(£Rites.£ritli);
			oldtrig.eval(£Rites.£ritel);
		} else {
			v5b$ds.clear();
			oldtrig.eval(RPJProgramSupport.Specials.HIVAL);
		}
		// When the trigger names no B£Q entry, or the entry is missing, t$b£qp ends blank, so
		// _main falls back on its default row program.
		if (v5b$ds.t$v5bf.ne(RPJProgramSupport.Specials.BLANK)) {
			£Rites.£ritst.movel("B£Q  ");
			£Rites.£ritel.movel(v5b$ds.t$v5bf, true);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				b£q$ds.clear();
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				b£q$ds.movel(£Rites.£ritli);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				b£q$ds.t$b£qp.movel(RPJProgramSupport.Specials.BLANKS);
			}
		} else {
			b£q$ds.t$b£qp.movel(RPJProgramSupport.Specials.BLANKS);

		}
		qRPJ.qLabel(TAG.G9PRD3);

		return;
	}

	public void vid1() {

		// Interactive jobs ("I") call B£SFON and open the display file; "L" jobs show the window
		// through £UIA with EXFMT, passing and receiving the whole £uwin1 structure.
		if (£Mub.£inzds.£inzjt.eq("I")) {
			qRPJ.qCall("B£SFON");
		} // end-if
		£Uia.£uiads.£uiafi.movel("V5DO05DV", true);
		£Uia.£uiads.£uialv.eval("09074926052017");
		if (£Mub.£inzds.£inzjt.eq("I")) {
			v5do05dv.open();
		} // end-if
		// dec1 runs before the first display so that the window starts with the default trigger,
		// its description and any error already set.
		dec1();

		£ofv();
		if (£Mub.£inzds.£inzjt.ne("L")) {
			v5do05dv.get().win1.show();
		} else {
			£Uia.£uiads.£uiaks.eval("                    ");
			£Uia.£uiads.£uiaid.movel("WIN1", true);
			£Uia.£uiads.£uiatf.movel("W", true);
			£uwin1.t$v5as00.movel(v5a$ds.t$v5as);
			£Uia.£uiads.£uiad1.movel(£uwin1, true);
			£Uia.£uiads.£uiaop.movel("EXFMT", true);
			£Uia.£uia();
			£uwin1.movel(£Uia.£uiads.£uiad1, true);
			v5a$ds.t$v5as.movel(£uwin1.t$v5as00);
		}
		$parm.$cmd.movel(dssf01.£key);
		// Repeats until F12. F22 and F04 force the window to be shown again through indicator 10.
		// When viewing, a check without errors leaves at once; otherwise the entered trigger is
		// taken only when neither an error (60) nor a redisplay (10) is pending.
		while (qRPJ.qRunnable() && dssf01.£key.ne(£Key.£f12.byteValue())) {
			£ofv();
			qRPJ.qIN.get(10).eval(OFF);

			if (dssf01.£key.eq(£Key.£f22.byteValue())) {
				£Dms.£dmsc3();
				qRPJ.qIN.get(10).eval(ON);
			} // end-if

			£Dms.£dmsc1();

			dec1();
			if (dssf01.£key.eq(£Key.£f04.byteValue())) {
				qRPJ.qIN.get(10).eval(ON);
			} // end-if
			if (qRPJ.qIN.get(60).eq(OFF) && qRPJ.qIN.get(10).eq(OFF) && dssf01.£key.ne(£Key.£f04.byteValue())
					&& qRPJ.qIN.get(15).eq(ON)) {
				break;
			} // end-if

			£Dms.£dmsc4();
			£uwin1.w$mesv.movel(£Dms.£dms1m);

			// no error and no forced redisplay: accept the entered trigger
			if (qRPJ.qIN.get(10).eq(ON) || qRPJ.qIN.get(60).eq(ON)) {
			} else {
				v5rdoc.rçtrig.movel(£uwin1.w$trig, true);
				break;
			} // end-if

			if (£Mub.£inzds.£inzjt.ne("L")) {
				v5do05dv.get().win1.show();
			} else {
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("WIN1", true);
				£Uia.£uiads.£uiatf.movel("W", true);
				£uwin1.t$v5as00.movel(v5a$ds.t$v5as);
				£Uia.£uiads.£uiad1.movel(£uwin1, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				£uwin1.movel(£Uia.£uiads.£uiad1, true);
				v5a$ds.t$v5as.movel(£uwin1.t$v5as00);
			}
			$parm.$cmd.movel(dssf01.£key);
		}
		// F12 cancels the new row: the program ends through G8MAIN without writing.
		v5do05dv.close();

		if (dssf01.£key.eq(£Key.£f12.byteValue())) {
			this.£mu_v5do05d_goto.eval("G8MAIN");
			return;
		} // end-if

	}

	public void dec1() {

		£uwin1.w$tdoc.eval(u$tdoc);
		£uwin1.w$ndoc.eval(u$ndoc);

		// A blank trigger is replaced by the model's default t$v5aa; a trigger that is still blank
		// is rejected below with BAS0002.
		if (£uwin1.w$trig.eq(BLANKS)) {
			£uwin1.w$trig.movel(v5a$ds.t$v5aa);
		} // end-if
		£uwin1.w£trig.movel(BLANK);

		if (£uwin1.w$trig.ne(BLANK)) {

			£Rites.£ritst.movel("V5B  ");
			£Rites.£ritst.move(v5a$ds.t$v5as);
			£Rites.£ritel.movel(£uwin1.w$trig, true);
			// When t$v5a0 is set, the read also receives a condition text naming T$V5B0 and
			// t$v5a0; the check further down refuses an entry whose t$v5b0 differs from it, with
			// V5E0009.
			if (v5a$ds.t$v5a0.ne(BLANKS)) {
				£Rites.£ritpa.cat(" T$V5B0E", "Q", 0, true);
				£Rites.£ritpa.cat(v5a$ds.t$v5a0, 0);
			} else {
				£Rites.£ritpa.movel(BLANKS);
			} // end-if
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(OFF)) {
				£uwin1.w£trig.movel(£Rites.£ritds);
			} // end-if
			// If the lookup returns with 36 on and 35 off, the element it returned replaces the
			// entered trigger, and indicator 10 shows the window again with it.
			if (qRPJ.qIN.get(35).eq(OFF) && qRPJ.qIN.get(36).eq(ON)) {
				£uwin1.w$trig.movel(£Rites.£ritel);
			} // end-if
			if (qRPJ.qIN.get(36).eq(ON)) {
				qRPJ.qIN.get(10).eval(ON);
			} // end-if
			if (qRPJ.qIN.get(35).eq(ON)) {
				£Dms.£dmsme.movel("BAS0006");
			} // end-if
			if (qRPJ.qIN.get(35).eq(ON)) {
				£Dms.£dmsfi.movel("MSGBA", true);
			} // end-if
			// Reads the entry a second time to load the whole V5B record into v5b$ds and update
			// oldtrig, then refuses an "E"/"U" mismatch between t$v5bw and the model's $2v5az with
			// V5E0007.
			if (qRPJ.qIN.get(35).eq(OFF)) {
				£Rites.£rites();
				if (qRPJ.qIN.get(35).eq(OFF)) {
					v5b$ds.movel(£Rites.£ritli);
					oldtrig.eval(£Rites.£ritel);
				} else {
					v5b$ds.clear();
					oldtrig.eval(HIVAL);
				} // end-if
				if (v5b$ds.t$v5bw.ne(BLANKS)) {
					if (v5b$ds.t$v5bw.eq("E") && $2v5az.eq("U")
							|| v5b$ds.t$v5bw.eq("U") && $2v5az.eq("E")) {
						qRPJ.qIN.get(35).eval(ON);
						£Dms.£dmsme.movel("V5E0007");
						£Dms.£dmsfi.movel("MSGV5", true);
					} // end-if
				} // end-if
			} // end-if
			if (qRPJ.qIN.get(35).eq(OFF) && v5a$ds.t$v5a0.ne(BLANKS) && v5a$ds.t$v5a0.ne(v5b$ds.t$v5b0)) {
				qRPJ.qIN.get(35).eval(ON);
				£Dms.£dmsme.movel("V5E0009", true);
				£Dms.£dmsfi.movel("MSGV5", true);
			} // end-if
			// Any error shows its message through £dmsc2 and sets 60 and 61, which vid1 treats as
			// "show the window again".
			if (qRPJ.qIN.get(35).eq(ON)) {
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(61).eval(ON);
			} // end-if

		} else {
			£Dms.£dmsme.movel("BAS0002");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(61).eval(ON);
		}

	}

	public void call_() {

		// In copy mode the row program gets the source: type in p$$cpa, and in p$$ccd the number
		// followed by the row edited with "X". A 10-character number "A123" with row 7 gives "A123
		// 0007".
		if (qRPJ.qIN.get(13).eq(ON)) {
			$parm.p$$cpa.eval(cptdoc);
			$parm.p$$ccd.eval(cpndoc.s() + qRPJ.qEditc(cpnrig, "X").s());
		} else {
			$parm.p$$cpa.clear();
			$parm.p$$ccd.clear();
		} // end-if

		$parm.p$$sou.eval(BLANKS);
		qRPJ.qCall($$$pgm.s(), new QData[] { $parm, wa, wn, wd, is, wec, wef, wev, ww },
				qRPJ.qIN.get(37));

		// A failed call of the row program is reported as BAS0061 with the program name and ends
		// the run at G9MAIN.
		if (qRPJ.qIN.get(37).eq(ON)) {
			this.$rtc.movel("BAS0061");
		} // end-if

		if (qRPJ.qIN.get(37).eq(ON)) {
			£Dms.£dmsva.movel(this.$$$pgm, true);
		} // end-if
		if (qRPJ.qIN.get(37).eq(ON)) {
			err();
		} // end-if

		if (qRPJ.qIN.get(37).eq(ON)) {
			this.£mu_v5do05d_goto.eval("G9MAIN");
			return;
		} // end-if

	}

	public void blk() {

		// For a copy, the record starts as the source row and goes through £V5Z DERIV. The links
		// to origin documents are then blanked, and the quantity pair chosen by rçfl06 is taken
		// again from the source, so rçfl06 "2" restores rçqt02 and rçq02v whatever the call set.
		if (qRPJ.qIN.get(13).eq(ON)) {
			£V5z.£v5zfu.movel("DERIV", true);
			£V5z.£v5ztd.movel(u$tdoc, true);
			£V5z.£v5znd.movel(u$ndoc, true);
			v5rdoc.eval(v5rcpy);
			£V5z.£v5ztr.movel(v5rdoc.rçtrig, true);
			£V5z.£v5z();
			v5rdoc.rçtdor.movel(BLANKS);
			v5rdoc.rçndor.movel(BLANKS);
			v5rdoc.rçnrir.eval(0);
			v5rdoc.rçtdo1.clear();
			v5rdoc.rçndo1.clear();
			v5rdoc.rçnri1.clear();
			v5rdoc.rçtdo2.clear();
			v5rdoc.rçndo2.clear();
			v5rdoc.rçnri2.clear();
			v5rdoc.rçtdo3.clear();
			v5rdoc.rçndo3.clear();
			v5rdoc.rçnri3.clear();
			if (v5rdoc.rçfl06.eq("1")) {
				v5rdoc.rçqt01.eval(v5rcpy.rçqt01);
				v5rdoc.rçq01v.eval(v5rcpy.rçq01v);
			} else if (v5rdoc.rçfl06.eq("2")) {
				v5rdoc.rçqt02.eval(v5rcpy.rçqt02);
				v5rdoc.rçq02v.eval(v5rcpy.rçq02v);
			} else if (v5rdoc.rçfl06.eq("3")) {
				v5rdoc.rçqt03.eval(v5rcpy.rçqt03);
				v5rdoc.rçq03v.eval(v5rcpy.rçq03v);
			} else if (v5rdoc.rçfl06.eq("4")) {
				v5rdoc.rçqt04.eval(v5rcpy.rçqt04);
				v5rdoc.rçq04v.eval(v5rcpy.rçq04v);
			} else if (v5rdoc.rçfl06.eq("5")) {
				v5rdoc.rçqt05.eval(v5rcpy.rçqt05);
				v5rdoc.rçq05v.eval(v5rcpy.rçq05v);
			}
		} else if (qRPJ.qIN.get(52).eq(ON)) {
			// A new row goes through £V5Z CLEAR. Creation and closing dates of zero take the
			// header's tçdtri and tçdtco, or the date from £G54 when those are zero too.
			£V5z.£v5zfu.movel("CLEAR", true);
			£V5z.£v5ztd.movel(u$tdoc, true);
			£V5z.£v5znd.movel(u$ndoc, true);
			£V5z.£v5ztr.movel(v5rdoc.rçtrig, true);
			£V5z.£v5z();
			£G54.£g54();
			if (v5rdoc.rçdtcr.eq(0)) {
				if (v5tdoc.tçdtri.ne(0)) {
					v5rdoc.rçdtcr.eval(v5tdoc.tçdtri);
				} else {
					v5rdoc.rçdtcr.eval(£G54.£g54dt);
				} // end-if
			} // end-if
			if (v5rdoc.rçdtcc.eq(0)) {
				if (v5tdoc.tçdtco.ne(0)) {
					v5rdoc.rçdtcc.eval(v5tdoc.tçdtco);
				} else {
					v5rdoc.rçdtcc.eval(£G54.£g54dt);
				} // end-if
			} // end-if
		} // end-if

	}

	/**
	 *        *-----------------------------------------------------------------
	 *        *  DESCRIZIONE: Movimentazione dati da file  V5RDOC a buffer
	 *        *-----------------------------------------------------------------
	 */
	public void mov() {
		// mor reads most of these indexes back into the same fields, so moving a field to another
		// index means changing mov, mor and the row program together.
		wa.get(1).movel(v5rdoc.rçtdoc);				// Tipo documento 
		wa.get(2).movel(v5rdoc.rçndoc);				// Numero documento 
		wn.get(3).eval(v5rdoc.rçnrig);				// N∞riga su documento
		wa.get(4).movel(v5rdoc.rçtrig);				// Tipo riga documento
		wa.get(5).movel(v5rdoc.rçlive);				// Livello riga documento
		// A blank status is built from the level followed by "0" at the right end, so level "2" in
		// a 2-character status gives "20". This changes v5rdoc itself, not only the buffer.
		if (v5rdoc.rçstat.eq(RPJProgramSupport.Specials.BLANKS)) {
			v5rdoc.rçstat.movel(v5rdoc.rçlive);
			v5rdoc.rçstat.move("0");
		}
		wa.get(154).movel(v5rdoc.rçidoj);				// Disponibilit…
		wa.get(155).movel(v5rdoc.rçsssc);				// Subsistema routines
		wa.get(156).movel(v5rdoc.rçscen);				// Scenario
		wa.get(6).movel(v5rdoc.rçstat);				// Stato riga documento
		wa.get(7).movel(v5rdoc.rçtpog);				// Tipo origine
		wa.get(8).movel(v5rdoc.rçcdog);				// Codice origine
		wa.get(9).movel(v5rdoc.rçdsog);				// Descrizione origine
		wa.get(176).movel(v5rdoc.rçdso2);				// Descrizione origine-2
		wa.get(10).movel(v5rdoc.rçtdor);				// Tipo documento orign
		wa.get(11).movel(v5rdoc.rçndor);				// Numero documento orign
		wn.get(12).eval(v5rdoc.rçnrir);				// Riga docum. orig.
		wa.get(177).movel(v5rdoc.rçtdo1);				// Tipo documento orig-1.
		wa.get(178).movel(v5rdoc.rçndo1);				// Numero docum. orig-1
		wn.get(179).eval(v5rdoc.rçnri1);				// Riga docum. orig-1
		wa.get(180).movel(v5rdoc.rçtdo2);				// Tipo documento orig-2
		wa.get(181).movel(v5rdoc.rçndo2);				// Numero docum. orig-2
		wn.get(182).eval(v5rdoc.rçnri2);				// Riga docum. orig-2
		wa.get(183).movel(v5rdoc.rçtdo3);				// Tipo documento orig-3
		wa.get(184).movel(v5rdoc.rçndo3);				// Numero docum. orig-3
		wn.get(185).eval(v5rdoc.rçnri3);				// Riga docum. orig-3
		wa.get(13).movel(v5rdoc.rçtcds);				// Tipo collegamento
		wa.get(14).movel(v5rdoc.rçcods);				// Cod. coll. superori.
		//             No, per i DdT derivati da altro documento, li riporto...
		if (wa.get(14).eq(RPJProgramSupport.Specials.BLANK)) {
			// A row without a superior-link code takes both link type and code from the header.
			wa.get(13).movel(v5tdoc.tçtcds);
			wa.get(14).movel(v5tdoc.tçcods);
		}
		wa.get(15).movel(v5rdoc.rçage1);				// Agente-1
		wa.get(16).movel(v5rdoc.rçage2);				// Agente-2
		wa.get(93).movel(v5rdoc.rçage3);				// Agente-3
		wa.get(94).movel(v5rdoc.rçage4);				// Agente-4
		wn.get(17).eval(v5rdoc.rçper1);				// % provvigione agente-1
		wn.get(18).eval(v5rdoc.rçper2);				// % provvigione agente-2
		wn.get(95).eval(v5rdoc.rçper3);				// % provvigione agente-3
		wn.get(96).eval(v5rdoc.rçper4);				// % provvigione agente-4
		wa.get(19).movel(v5rdoc.rçlist);				// Tipo listino
		wa.get(20).movel(v5rdoc.rçcric);				// codice ricerca
		wa.get(21).movel(v5rdoc.rçcomm);				// Commessa
		wa.get(22).movel(v5rdoc.rçprio);				// Priorit…
		wa.get(23).movel(v5rdoc.rçconf);				// Confirming
		wa.get(24).movel(v5rdoc.rçcdmg);				// Modalit… di gestione
		wa.get(25).movel(v5rdoc.rçcdmt);				// Modello test
		wa.get(26).movel(v5rdoc.rçoper);				// Operazione
		wa.get(27).movel(v5rdoc.rçesmo);				// Modalit… di esecuzione
		wa.get(28).movel(v5rdoc.rçunms);				// Unit… di misura standard
		wn.get(29).eval(v5rdoc.rçval1);				// Quantit… alfa-3
		wn.get(30).eval(v5rdoc.rçval2);				// Quantit… alfa-3
		wn.get(31).eval(v5rdoc.rçval3);				// Quantit… alfa-4
		wn.get(32).eval(v5rdoc.rçval4);				// Quantit…-5
		wn.get(33).eval(v5rdoc.rçval5);				// Quantit…-5
		wn.get(89).eval(v5rdoc.rçpeff);				// Peso effettivo
		// Each date goes through £INVD8 with "AG" before it reaches wn, and mor converts it back
		// with "GA", so the row program always sees dates in the form that "AG" returns.
		£Invd8.£dat8.eval(v5rdoc.rçdtcr);
		£Invd8.£invtp.movel("AG");                  					// Data creazione
		£Invd8.£invd8();
		wn.get(34).eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(v5rdoc.rçdtcc);
		£Invd8.£invtp.movel("AG");                  					// Data chiusura
		£Invd8.£invd8();
		wn.get(35).eval(£Invd8.£dat8);
		wn.get(36).eval(v5rdoc.rçqt01);				// Quantit… alfa-1
		wn.get(37).eval(v5rdoc.rçqt02);				// Quantit… alfa-2
		wn.get(38).eval(v5rdoc.rçqt03);				// Quantit… alfa-3
		wn.get(39).eval(v5rdoc.rçqt04);				// Quantit… alfa-4
		wn.get(40).eval(v5rdoc.rçqt05);				// Quantit… alfa-5
		wa.get(41).movel(v5rdoc.rçunmv);				// Unit… di misura di primario
		wn.get(42).eval(v5rdoc.rçfatc);				// Fattore di conversione
		wn.get(43).eval(v5rdoc.rçq01v);				// Quantit… per tempi
		wn.get(44).eval(v5rdoc.rçq02v);				// Quantit… documento
		wn.get(45).eval(v5rdoc.rçq03v);				// Quantit… da evadere
		wn.get(46).eval(v5rdoc.rçq04v);				// Quantit… evasa
		wn.get(47).eval(v5rdoc.rçq05v);				// Quantit… ordinata da produzione
		wa.get(48).movel(v5rdoc.rçclas);				// Classe di sconto
		wn.get(49).eval(v5rdoc.rçnure);				// N.relaz.Qt…-prezzo
		wa.get(80).movel(v5rdoc.rçusta);				// Tipo aliquota IVA
		wa.get(82).movel(v5rdoc.rçtcdd);				// Tipo cod.a barre destin.
		wa.get(83).movel(v5rdoc.rçcded);				// Cod.a barre destinazione
		wa.get(84).movel(v5rdoc.rçnrri);				// Rife.risposta
		wa.get(85).movel(v5rdoc.rçnord);				// N∞ordine documento
		wa.get(86).movel(v5rdoc.rçoraq);				// Ora accettaz.qualit…
		£Invd8.£dat8.eval(v5rdoc.rçdoaq);
		£Invd8.£invtp.movel("AG");                 					// Data accettaz.qualit…
		£Invd8.£invd8();
		wn.get(87).eval(£Invd8.£dat8);
		wn.get(88).eval(v5rdoc.rçqriv);				// Qt…-riserva utilizzata
		wa.get(90).movel(v5rdoc.rçvalr);				// Valore riferimento coda
		wn.get(91).eval(v5rdoc.rçcamr);				// Fattore camb.val.rif.
		wn.get(92).eval(v5rdoc.rçpfra);				// Perc.fratt. x lott.gen.
		wa.get(97).movel(v5rdoc.rçcont);				// Contratto
		wa.get(98).movel(v5rdoc.rçvods);				// visibilit… TIPO documento
		wn.get(99).eval(v5rdoc.rçiddm);				// n.prog.datamints-riga
		wa.get(100).movel(v5rdoc.rçcam1);				// Causale movimento
		wa.get(101).movel(v5rdoc.rçcam2);				// Causale movimento-2
		wa.get(153).movel(v5rdoc.rçcam3);				// Causale movimento-3
		wa.get(102).movel(v5rdoc.rçtcnt);				// Tipo documento contratto
		wa.get(103).movel(v5rdoc.rçncnt);				// N. documento contratto
		wn.get(104).eval(v5rdoc.rçnuco);				// N. riga contratto
		wa.get(105).movel(v5rdoc.rçlocn);				// Codice ubicazione
		wa.get(106).movel(v5rdoc.rçlote);				// Lotto
		wa.get(107).movel(v5rdoc.rçtmat);				// Tipo maschera
		wa.get(108).movel(v5rdoc.rçnmat);				// N.maschera
		wn.get(109).eval(v5rdoc.rçldtf);				// Data impostata limite newsgroup
		wn.get(110).eval(v5rdoc.rçldtv);				// Data di validita limite newsgroup
		wn.get(111).eval(v5rdoc.rçldtr);				// Data di rilascio limite newsgroup
		wa.get(157).movel(v5rdoc.rçnrfc);				// Num.richiesta addebito
		wa.get(158).movel(v5rdoc.rçnfap);				// Num.fat.accompagnatoria
		£Invd8.£dat8.eval(v5rdoc.rçdfap);
		£Invd8.£invtp.movel("AG");                  					// Data fattura Accompagnatoria
		£Invd8.£invd8();
		wn.get(159).eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(v5rdoc.rçdt01);
		£Invd8.£invtp.movel("AG");                  					// Data riferimento alfa-1
		£Invd8.£invd8();
		wn.get(112).eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(v5rdoc.rçdt02);
		£Invd8.£invtp.movel("AG");                  					// Data riferimento alfa-2
		£Invd8.£invd8();
		wn.get(113).eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(v5rdoc.rçdt03);
		£Invd8.£invtp.movel("AG");                  					// Data riferimento alfa-3
		£Invd8.£invd8();
		wn.get(114).eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(v5rdoc.rçdt04);
		£Invd8.£invtp.movel("AG");                  					// Data riferimento alfa-4
		£Invd8.£invd8();
		wn.get(115).eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(v5rdoc.rçdt05);
		£Invd8.£invtp.movel("AG");                  					// Data riferimento alfa-5
		£Invd8.£invd8();
		wn.get(116).eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(v5rdoc.rçdt06);
		£Invd8.£invtp.movel("AG");                  					// Data riferimento alfa-6
		£Invd8.£invd8();
		wn.get(161).eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(v5rdoc.rçdt07);
		£Invd8.£invtp.movel("AG");                  					// Data riferimento alfa-7
		£Invd8.£invd8();
		wn.get(162).eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(v5rdoc.rçdt08);
		£Invd8.£invtp.movel("AG");                  					// Data riferimento alfa-8
		£Invd8.£invd8();
		wn.get(163).eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(v5rdoc.rçdt09);
		£Invd8.£invtp.movel("AG");                  					// Data riferimento alfa-9
		£Invd8.£invd8();
		wn.get(164).eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(v5rdoc.rçdt10);
		£Invd8.£invtp.movel("AG");                  					// Data riferimento alfa-10
		£Invd8.£invd8();
		wn.get(165).eval(£Invd8.£dat8);
		wa.get(117).movel(v5rdoc.rçcod1);				// codice riferimento-1
		wa.get(118).movel(v5rdoc.rçcod2);				// codice riferimento-2
		wa.get(119).movel(v5rdoc.rçcod3);				// codice riferimento-3
		wa.get(120).movel(v5rdoc.rçcod4);				// codice riferimento-4
		wa.get(121).movel(v5rdoc.rçcod5);				// codice riferimento-5
		wa.get(166).movel(v5rdoc.rçcd06);				// codice riferimento-6
		wa.get(167).movel(v5rdoc.rçcd07);				// codice riferimento-7
		wa.get(168).movel(v5rdoc.rçcd08);				// codice riferimento-8
		wa.get(169).movel(v5rdoc.rçcd09);				// codice riferimento-9
		wa.get(170).movel(v5rdoc.rçcd10);				// codice riferimento-10
		wn.get(122).eval(v5rdoc.rçnum1);				// Numero-1
		wn.get(123).eval(v5rdoc.rçnum2);				// Numero-2
		wn.get(124).eval(v5rdoc.rçnum3);				// Numero-3
		wn.get(125).eval(v5rdoc.rçnum4);				// Numero-4
		wn.get(126).eval(v5rdoc.rçnum5);				// Numero-5
		wn.get(171).eval(v5rdoc.rçnr06);				// Numero-6
		wn.get(172).eval(v5rdoc.rçnr07);				// Numero-7
		wn.get(173).eval(v5rdoc.rçnr08);				// Numero-8
		wn.get(174).eval(v5rdoc.rçnr09);				// Numero-9
		wn.get(175).eval(v5rdoc.rçnr10);				// Numero-10
		wa.get(50).movel(v5rdoc.rçfl01);				// Flag testata riga-01
		wa.get(51).movel(v5rdoc.rçfl02);				// Flag testata riga-02
		wa.get(52).movel(v5rdoc.rçfl03);				// Flag testata riga-03
		wa.get(53).movel(v5rdoc.rçfl04);				// Flag testata riga-04
		wa.get(54).movel(v5rdoc.rçfl05);				// Flag testata riga-05
		wa.get(55).movel(v5rdoc.rçfl06);				// Flag testata riga-06
		wa.get(56).movel(v5rdoc.rçfl07);				// Flag testata riga-07
		wa.get(57).movel(v5rdoc.rçfl08);				// Flag testata riga-08
		wa.get(58).movel(v5rdoc.rçfl09);				// Flag testata riga-09
		wa.get(59).movel(v5rdoc.rçfl10);				// Flag testata riga-10
		wa.get(60).movel(v5rdoc.rçfl11);				// Flag testata riga-11
		wa.get(61).movel(v5rdoc.rçfl12);				// Flag testata riga-12
		wa.get(62).movel(v5rdoc.rçfl13);				// Flag testata riga-13
		wa.get(63).movel(v5rdoc.rçfl14);				// Flag testata riga-14
		wa.get(64).movel(v5rdoc.rçfl15);				// Flag testata riga-15
		wa.get(65).movel(v5rdoc.rçfl16);				// Flag testata riga-16
		wa.get(66).movel(v5rdoc.rçfl17);				// Flag testata riga-17
		wa.get(67).movel(v5rdoc.rçfl18);				// Flag testata riga-18
		wa.get(68).movel(v5rdoc.rçfl19);				// Flag testata riga-19
		wa.get(69).movel(v5rdoc.rçfl20);				// Flag testata riga-20
		wa.get(127).movel(v5rdoc.rçfl21);				// Flag testata riga-21
		wa.get(128).movel(v5rdoc.rçfl22);				// Flag testata riga-22
		wa.get(129).movel(v5rdoc.rçfl23);				// Flag testata riga-23
		wa.get(130).movel(v5rdoc.rçfl24);				// Flag testata riga-24
		wa.get(131).movel(v5rdoc.rçfl25);				// Flag testata riga-25
		wa.get(132).movel(v5rdoc.rçfl26);				// Flag testata riga-26
		wa.get(133).movel(v5rdoc.rçfl27);				// Flag testata riga-27
		wa.get(134).movel(v5rdoc.rçfl28);				// Flag testata riga-28
		wa.get(135).movel(v5rdoc.rçfl29);				// Flag testata riga-29
		wa.get(136).movel(v5rdoc.rçfl30);				// Flag testata riga-30
		wa.get(137).movel(v5rdoc.rçfl31);				// Flag testata riga-31
		wa.get(138).movel(v5rdoc.rçfl32);				// Flag testata riga-32
		wa.get(139).movel(v5rdoc.rçfl33);				// Flag testata riga-33
		wa.get(140).movel(v5rdoc.rçfl34);				// Flag testata riga-34
		wa.get(141).movel(v5rdoc.rçfl35);				// Flag testata riga-35
		wa.get(142).movel(v5rdoc.rçfl36);				// Flag testata riga-36
		wa.get(143).movel(v5rdoc.rçfl37);				// Flag testata riga-37
		wa.get(144).movel(v5rdoc.rçfl38);				// Flag testata riga-38
		wa.get(145).movel(v5rdoc.rçfl39);				// Flag testata riga-39
		wa.get(146).movel(v5rdoc.rçfl40);				// Flag testata riga-40
		wa.get(188).movel(v5rdoc.rçfl41);				// Flag testata riga-41
		wa.get(189).movel(v5rdoc.rçfl42);				// Flag testata riga-42
		wa.get(190).movel(v5rdoc.rçfl43);				// Flag testata riga-43
		wa.get(191).movel(v5rdoc.rçfl44);				// Flag testata riga-44
		wa.get(192).movel(v5rdoc.rçfl45);				// Flag testata riga-45
		//* Flag Nota Creditto
		if (v5rdoc.rçfl45.eq("1")) {     
			£Rites.£ritst.eval("V55");
			£Rites.£ritel.eval(v5rdoc.rçtdoc);
			£Rites.£rites();     
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v55$ds.eval(£Rites.£ritli);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
		  		v55$ds.clear();
			}
			£Rites.£ritst.eval("GMO");
			£Rites.£ritel.eval(v55$ds.t$v55b);
			£Rites.£rites();     
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				gmo$ds.eval(£Rites.£ritli);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
		  		gmo$ds.clear();
			}  
			gmrrim.r£tori.eval(gmo$ds.t$gmoa);
			gmrrim.r£usr1.eval(qRPJ.qEditc(v5rdoc.rçnrig, "X"));
			gmrrimr.setll(new QBufferedData[]{gmrrim.r£tori, v5rdoc.rçtdoc, v5rdoc.rçndoc, gmrrim.r£usr1});
			£mu_v5do05d_2.eval(1);
			while (qRPJ.qRunnable()){
				gmrrimr.reade(new QBufferedData[]{gmrrim.r£tori, v5rdoc.rçtdoc, v5rdoc.rçndoc, gmrrim.r£usr1}, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
					wa.get(192).eval("");				// Flag testata riga-45
				}
				if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON) || (gmrrim.r£live.gt("0") && gmrrim.r£live.lt("8"))) {
					break;
				}
				   £mu_v5do05d_2.plus(1);
			}
			//* Fine
		}
		wa.get(193).movel(v5rdoc.rçfl46);				// Flag testata riga-46
		wa.get(194).movel(v5rdoc.rçfl47);				// Flag testata riga-47
		wa.get(195).movel(v5rdoc.rçfl48);				// Flag testata riga-48
		wa.get(196).movel(v5rdoc.rçfl49);				// Flag testata riga-49
		wa.get(197).movel(v5rdoc.rçfl50);				// Flag testata riga-50
		wa.get(198).movel(v5rdoc.rçfl51);				// Flag testata riga-51
		wa.get(199).movel(v5rdoc.rçfl52);				// Flag testata riga-52
		wa.get(200).movel(v5rdoc.rçfl53);				// Flag testata riga-53
		wa.get(201).movel(v5rdoc.rçfl54);				// Flag testata riga-54
		wa.get(202).movel(v5rdoc.rçfl55);				// Flag testata riga-55
		wa.get(203).movel(v5rdoc.rçfl56);				// Flag testata riga-56
		wa.get(204).movel(v5rdoc.rçfl57);				// Flag testata riga-57
		wa.get(205).movel(v5rdoc.rçfl58);				// Flag testata riga-58
		wa.get(206).movel(v5rdoc.rçfl59);				// Flag testata riga-59
		wa.get(207).movel(v5rdoc.rçfl60);				// Flag testata riga-60
		wa.get(70).movel(v5rdoc.rçuten);				// Utente
		wa.get(71).movel(v5rdoc.rçreco);				// recapito fattura su riga
		wa.get(72).movel(v5rdoc.rçlott);				// lotto x tarturazioni
		wa.get(73).movel(v5rdoc.rçncon);				// Destinatario della fattura
		wa.get(74).movel(v5rdoc.rçccac);				// Destinatario causa spesa
		wa.get(75).movel(v5rdoc.rçcasi);				// Destinatario addebito N.C.
		wa.get(208).eval(v5rdoc.rçtrif);				// Tipo riferimento ord.cli.
		wa.get(209).eval(v5rdoc.rçnrif);				// N° riferimento ord.cli.
		wa.get(210).movel(v5rdoc.rçrrif,true);			// Riga ord.cli.
		wn.get(211).eval(v5rdoc.rçqeff);				// qta eff.assoc.ord.ven.
		wn.get(212).eval(v5rdoc.rçqefv);				// vlu eff.assoc.ord.ven.
		£Invd8.£dat8.eval(v5rdoc.rçdtin);
		£Invd8.£invtp.movel("AG");                      				// Data inizio validita'
		£Invd8.£invd8();
		wn.get(76).eval(£Invd8.£dat8);
		wn.get(147).eval(v5rdoc.rçorin);				// Ora inizio (hhmmss)
		£Invd8.£dat8.eval(v5rdoc.rçdtag);
		£Invd8.£invtp.movel("AG");                      				// Data agg.riga
		£Invd8.£invd8();
		wn.get(77).eval(£Invd8.£dat8);
		wn.get(148).eval(v5rdoc.rçorag);				// Ora agg.riga (hhmmss)
		wa.get(160).movel(v5rdoc.rçusin);				// Utente crea. riga
		wa.get(78).movel(v5rdoc.rçusag);				// Utente agg.riga
		wa.get(186).movel(v5rdoc.rçogin);				// Origine crea.riga
		wa.get(187).movel(v5rdoc.rçogag);				// Origine agg.riga
		wa.get(81).movel(v5rdoc.rçtccl);				// Tipo cod.classe sconto
		wa.get(79).movel(v5rdoc.rçcdcl);				// Cod.Classe di sconto
		//            No, per i DdT derivati da altro documento, li riporto il codice
		//            classe sconto del documento di origine (se pi— di uno blank)
		if ( wa.get(79).eq(RPJProgramSupport.Specials.BLANK)) {
			wa.get(79).movel(v5tdoc.tçcdcl);
		}
		wa.get(149).movel(v5rdoc.rçtpr1);				// Tipo aggregazione/prev. 1
		wa.get(150).movel(v5rdoc.rçtpr2);				// Tipo aggregazione/prev. 2
		wa.get(151).movel(v5rdoc.rçtpr3);				// Tipo aggregazione/prev. 3
		wa.get(152).movel(v5rdoc.rçtpr4);				// Tipo aggregazione/prev. 4
		wa.get(213).eval(v5rdoc.rçtpro);				// Tipo prov.ordine interno
		wa.get(214).eval(v5rdoc.rçnpro);				// Num.prov.ordine interno
		£Invd8.£dat8.eval(v5rdoc.rçdpro);
		£Invd8.£invtp.movel("AG");                     				 // Data ord.int.
		£Invd8.£invd8();
		wn.get(215).eval(£Invd8.£dat8);
		wa.get(216).eval(v5rdoc.rçcord);				// Centro di lavoro ordine
	}

	/*
	 * Copies values from the alphanumeric and numeric buffers into the fields
	 * of the document record, converting dates through £INVD8 and setting the
	 * last-change stamp according to the indicators.
	 */
	public void mor() {

		v5rdoc.rçtdoc.movel(wa.get(1));
		v5rdoc.rçndoc.movel(wa.get(2));
		v5rdoc.rçnrig.eval(wn.get(3));
		v5rdoc.rçtrig.movel(wa.get(4));
		
		// This must run before rçlive is overwritten. When the level rises from below "8" to "8"
		// or more, wa(80) keeps the row's previous status, and below "8" it is blanked: a record
		// at level "2" with status "20" moving to level "8" stores "20" in rçusta.
		if (wa.get(5).ge("8") && v5rdoc.rçlive.lt("8"))
			wa.get(80).movel(v5rdoc.rçstat);
		if (wa.get(80).ne(RPJProgramSupport.Specials.BLANKS) && wa.get(5).lt("8"))
			wa.get(80).movel(RPJProgramSupport.Specials.BLANKS);

		v5rdoc.rçlive.movel(wa.get(5));
		v5rdoc.rçstat.movel(wa.get(6));
		v5rdoc.rçidoj.movel(wa.get(154));

		v5rdoc.rçsssc.movel(wa.get(155));
		v5rdoc.rçscen.movel(wa.get(156));

		v5rdoc.rçtpog.movel(wa.get(7));
		v5rdoc.rçcdog.movel(wa.get(8));
		v5rdoc.rçdsog.movel(wa.get(9));

		v5rdoc.rçdso2.movel(wa.get(176));

		v5rdoc.rçtdor.movel(wa.get(10));
		v5rdoc.rçndor.movel(wa.get(11));
		v5rdoc.rçnrir.eval(wn.get(12));
		v5rdoc.rçtdo1.movel(wa.get(177));
		v5rdoc.rçndo1.movel(wa.get(178));
		v5rdoc.rçnri1.eval(wn.get(179));
		v5rdoc.rçtdo2.movel(wa.get(180));
		v5rdoc.rçndo2.movel(wa.get(181));
		v5rdoc.rçnri2.eval(wn.get(182));
		v5rdoc.rçtdo3.movel(wa.get(183));
		v5rdoc.rçndo3.movel(wa.get(184));
		v5rdoc.rçnri3.eval(wn.get(185));
		v5rdoc.rçtcds.movel(wa.get(13));
		v5rdoc.rçcods.movel(wa.get(14));
		v5rdoc.rçage1.movel(wa.get(15));
		v5rdoc.rçage2.movel(wa.get(16));
		v5rdoc.rçage3.movel(wa.get(93));
		v5rdoc.rçage4.movel(wa.get(94));
		v5rdoc.rçper1.eval(wn.get(17));
		v5rdoc.rçper2.eval(wn.get(18));
		v5rdoc.rçper3.eval(wn.get(95));
		v5rdoc.rçper4.eval(wn.get(96));
		v5rdoc.rçlist.movel(wa.get(19));
		v5rdoc.rçcric.movel(wa.get(20));
		v5rdoc.rçcomm.movel(wa.get(21));
		v5rdoc.rçprio.movel(wa.get(22));
		v5rdoc.rçconf.movel(wa.get(23));
		v5rdoc.rçcdmg.movel(wa.get(24));
		v5rdoc.rçcdmt.movel(wa.get(25));
		v5rdoc.rçoper.movel(wa.get(26));
		v5rdoc.rçesmo.movel(wa.get(27));
		v5rdoc.rçunms.movel(wa.get(28));
		v5rdoc.rçval1.eval(wn.get(29));
		v5rdoc.rçval2.eval(wn.get(30));
		v5rdoc.rçval3.eval(wn.get(31));
		v5rdoc.rçval4.eval(wn.get(32));
		v5rdoc.rçval5.eval(wn.get(33));
		v5rdoc.rçpeff.eval(wn.get(89));
		// Dates return to the record through £INVD8 "GA", the reverse of mov.
		£Invd8.£dat8.eval(wn.get(34));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdtcr.eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(wn.get(35));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdtcc.eval(£Invd8.£dat8);
		v5rdoc.rçqt01.eval(wn.get(36));
		v5rdoc.rçqt02.eval(wn.get(37));
		v5rdoc.rçqt03.eval(wn.get(38));
		v5rdoc.rçqt04.eval(wn.get(39));
		v5rdoc.rçqt05.eval(wn.get(40));
		v5rdoc.rçunmv.movel(wa.get(41));
		v5rdoc.rçfatc.eval(wn.get(42));
		v5rdoc.rçq01v.eval(wn.get(43));
		v5rdoc.rçq02v.eval(wn.get(44));
		v5rdoc.rçq03v.eval(wn.get(45));
		v5rdoc.rçq04v.eval(wn.get(46));
		v5rdoc.rçq05v.eval(wn.get(47));
		v5rdoc.rçclas.movel(wa.get(48));
		v5rdoc.rçnure.eval(wn.get(49));
		v5rdoc.rçfl01.movel(wa.get(50));
		v5rdoc.rçfl02.movel(wa.get(51));
		v5rdoc.rçfl03.movel(wa.get(52));
		v5rdoc.rçfl04.movel(wa.get(53));
		v5rdoc.rçfl05.movel(wa.get(54));
		v5rdoc.rçfl06.movel(wa.get(55));
		v5rdoc.rçfl07.movel(wa.get(56));
		v5rdoc.rçfl08.movel(wa.get(57));
		v5rdoc.rçfl09.movel(wa.get(58));
		v5rdoc.rçfl10.movel(wa.get(59));
		v5rdoc.rçfl11.movel(wa.get(60));
		v5rdoc.rçfl12.movel(wa.get(61));
		v5rdoc.rçfl13.movel(wa.get(62));
		v5rdoc.rçfl14.movel(wa.get(63));
		v5rdoc.rçfl15.movel(wa.get(64));
		v5rdoc.rçfl16.movel(wa.get(65));
		v5rdoc.rçfl17.movel(wa.get(66));
		v5rdoc.rçfl18.movel(wa.get(67));
		v5rdoc.rçfl19.movel(wa.get(68));
		v5rdoc.rçfl20.movel(wa.get(69));

		v5rdoc.rçfl21.movel(wa.get(127));
		v5rdoc.rçfl22.movel(wa.get(128));
		v5rdoc.rçfl23.movel(wa.get(129));
		v5rdoc.rçfl24.movel(wa.get(130));
		v5rdoc.rçfl25.movel(wa.get(131));
		v5rdoc.rçfl26.movel(wa.get(132));
		v5rdoc.rçfl27.movel(wa.get(133));
		v5rdoc.rçfl28.movel(wa.get(134));
		v5rdoc.rçfl29.movel(wa.get(135));
		v5rdoc.rçfl30.movel(wa.get(136));
		v5rdoc.rçfl31.movel(wa.get(137));
		v5rdoc.rçfl32.movel(wa.get(138));
		v5rdoc.rçfl33.movel(wa.get(139));
		v5rdoc.rçfl34.movel(wa.get(140));
		v5rdoc.rçfl35.movel(wa.get(141));
		v5rdoc.rçfl36.movel(wa.get(142));
		v5rdoc.rçfl37.movel(wa.get(143));
		v5rdoc.rçfl38.movel(wa.get(144));
		v5rdoc.rçfl39.movel(wa.get(145));
		v5rdoc.rçfl40.movel(wa.get(146));
		v5rdoc.rçfl41.movel(wa.get(188));
		v5rdoc.rçfl42.movel(wa.get(189));
		v5rdoc.rçfl43.movel(wa.get(190));
		v5rdoc.rçfl44.movel(wa.get(191));
		v5rdoc.rçfl45.movel(wa.get(192));
		v5rdoc.rçfl46.movel(wa.get(193));
		v5rdoc.rçfl47.movel(wa.get(194));
		v5rdoc.rçfl48.movel(wa.get(195));
		v5rdoc.rçfl49.movel(wa.get(196));
		v5rdoc.rçfl50.movel(wa.get(197));
		v5rdoc.rçfl51.movel(wa.get(198));
		v5rdoc.rçfl52.movel(wa.get(199));
		v5rdoc.rçfl53.movel(wa.get(200));
		v5rdoc.rçfl54.movel(wa.get(201));
		v5rdoc.rçfl55.movel(wa.get(202));
		v5rdoc.rçfl56.movel(wa.get(203));
		v5rdoc.rçfl57.movel(wa.get(204));
		v5rdoc.rçfl58.movel(wa.get(205));
		v5rdoc.rçfl59.movel(wa.get(206));
		v5rdoc.rçfl60.movel(wa.get(207));

		v5rdoc.rçuten.movel(wa.get(70));
		v5rdoc.rçreco.movel(wa.get(71));
		v5rdoc.rçlott.movel(wa.get(72));
		v5rdoc.rçncon.movel(wa.get(73));
		v5rdoc.rçccac.movel(wa.get(74));
		v5rdoc.rçcasi.movel(wa.get(75));
		v5rdoc.rçtccl.movel(wa.get(81));
		v5rdoc.rçcdcl.movel(wa.get(79));
		v5rdoc.rçusta.movel(wa.get(80));
		v5rdoc.rçtcdd.movel(wa.get(82));
		v5rdoc.rçcded.movel(wa.get(83));
		v5rdoc.rçnrri.movel(wa.get(84));
		v5rdoc.rçnord.movel(wa.get(85));
		v5rdoc.rçoraq.movel(wa.get(86));
		£Invd8.£dat8.eval(wn.get(87));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdoaq.eval(£Invd8.£dat8);

		v5rdoc.rçqriv.eval(wn.get(88));



		v5rdoc.rçvalr.movel(wa.get(90));
		v5rdoc.rçcamr.eval(wn.get(91));


		v5rdoc.rçpfra.eval(wn.get(92));



		v5rdoc.rçcont.movel(wa.get(97));
		v5rdoc.rçvods.movel(wa.get(98));

		v5rdoc.rçiddm.eval(wn.get(99));
		v5rdoc.rçcam1.movel(wa.get(100));
		v5rdoc.rçcam2.movel(wa.get(101));
		v5rdoc.rçcam3.movel(wa.get(153));
		v5rdoc.rçtcnt.movel(wa.get(102));
		v5rdoc.rçncnt.movel(wa.get(103));

		v5rdoc.rçnuco.eval(wn.get(104));

		v5rdoc.rçlocn.movel(wa.get(105));
		v5rdoc.rçlote.movel(wa.get(106));
		v5rdoc.rçtmat.movel(wa.get(107));
		v5rdoc.rçnmat.movel(wa.get(108));
		v5rdoc.rçldtf.eval(wn.get(109));

		v5rdoc.rçldtv.eval(wn.get(110));
		v5rdoc.rçldtr.eval(wn.get(111));

		v5rdoc.rçnrfc.movel(wa.get(157));
		v5rdoc.rçnfap.movel(wa.get(158));
		£Invd8.£dat8.eval(wn.get(159));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdfap.eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(wn.get(112));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdt01.eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(wn.get(113));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdt02.eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(wn.get(114));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdt03.eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(wn.get(115));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdt04.eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(wn.get(116));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdt05.eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(wn.get(161));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdt06.eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(wn.get(162));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdt07.eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(wn.get(163));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdt08.eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(wn.get(164));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdt09.eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(wn.get(165));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdt10.eval(£Invd8.£dat8);

		v5rdoc.rçcod1.movel(wa.get(117));
		v5rdoc.rçcod2.movel(wa.get(118));
		v5rdoc.rçcod3.movel(wa.get(119));
		v5rdoc.rçcod4.movel(wa.get(120));
		v5rdoc.rçcod5.movel(wa.get(121));
		v5rdoc.rçcd06.movel(wa.get(166));
		v5rdoc.rçcd07.movel(wa.get(167));
		v5rdoc.rçcd08.movel(wa.get(168));
		v5rdoc.rçcd09.movel(wa.get(169));
		v5rdoc.rçcd10.movel(wa.get(170));

		v5rdoc.rçnum1.eval(wn.get(122));
		v5rdoc.rçnum2.eval(wn.get(123));
		v5rdoc.rçnum3.eval(wn.get(124));
		v5rdoc.rçnum4.eval(wn.get(125));
		v5rdoc.rçnum5.eval(wn.get(126));
		v5rdoc.rçnr06.eval(wn.get(171));
		v5rdoc.rçnr07.eval(wn.get(172));
		v5rdoc.rçnr08.eval(wn.get(173));
		v5rdoc.rçnr09.eval(wn.get(174));
		v5rdoc.rçnr10.eval(wn.get(175));
		£Invd8.£dat8.eval(wn.get(76));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdtin.eval(£Invd8.£dat8);
		v5rdoc.rçorin.eval(wn.get(147));
		v5rdoc.rçusin.eval(wa.get(160));
		// New and copied rows record this program as their creation origin.
		if (qRPJ.qIN.get(11).b() || qRPJ.qIN.get(13).b())
			v5rdoc.rçogin.eval(£Mub.£mu_£pds_1.£pdsnp);
		// Only a change (12) stamps the current time and date from £G54, the user and the program.
		// Otherwise the change stamp repeats the creation stamp, so a new row starts with both
		// equal.
		if (qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)) {

			£G54.£g54();

			v5rdoc.rçorag.eval(£G54.£g54hr);

			v5rdoc.rçdtag.eval(£G54.£g54dt);

			v5rdoc.rçusag.movel(£Mub.£pdsnu);

			v5rdoc.rçogag.eval(£Mub.£mu_£pds_1.£pdsnp);
		} else {
			v5rdoc.rçorag.eval(v5rdoc.rçorin);
			v5rdoc.rçdtag.eval(v5rdoc.rçdtin);
			v5rdoc.rçusag.eval(v5rdoc.rçusin);
			v5rdoc.rçogag.eval(v5rdoc.rçogin);
		}
		v5rdoc.rçtpr1.movel(wa.get(149));
		v5rdoc.rçtpr2.movel(wa.get(150));
		v5rdoc.rçtpr3.movel(wa.get(151));
		v5rdoc.rçtpr4.movel(wa.get(152));
		v5rdoc.rçtrif.eval(wa.get(208));
		v5rdoc.rçnrif.eval(wa.get(209));
		v5rdoc.rçrrif.movel(wa.get(210));
		v5rdoc.rçqeff.eval(wn.get(211));
		v5rdoc.rçqefv.eval(wn.get(212));
		v5rdoc.rçtpro.eval(wa.get(213));
		v5rdoc.rçnpro.eval(wa.get(214));
		£Invd8.£dat8.eval(wn.get(215));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdpro.eval(£Invd8.£dat8);
		v5rdoc.rçcord.eval(wa.get(216));
	}

	/**
	 * Writes the row as the action requires: change (12), delete (14), write new or copied (52
	 * on), while viewing (15) writes nothing. A refused check jumps to S2MAIN so the row program
	 * shows the row again, and the transport and notes calls come last.
	 */
	public void aggior() {
		xxfl01.clear();
		ttfl01.clear();
		xxlive.clear();
		// Reads the row again, because the state of the file decides between an update and a
		// write: 52 on means it is not there yet.
		f_cha();
		qRPJ.qIN.get(52).eval(qRPJ.qIN.get(35));
		// Before a change, scoaut may close the row, then the PREMOD flow check decides. NONCANC
		// refuses without a message, BAS1166 asks for confirmation and lets F06 go on, and any
		// other message refuses with an information message.
		if (!qRPJ.qIN.get(52).b()) if (qRPJ.qIN.get(12).b()) {
			scoaut();
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				£mu_v5do05d_goto.eval("S2MAIN");
				return;
			}
			£Idr.£idrfu.eval("LANFLU");
			£Idr.£idrme.eval("PREMOD");
			r_idr();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
			if (£Idr.£idrms.ne("")) if (£Idr.£idrms.eq("NONCANC")) (qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.ON); else if (£Idr.£idrms.eq("BAS1166")) {
				£Dms.£dmsaz.movel("1", true);
				£Dms.£dmsme.movel(£Idr.£idrms, true);
				£Dms.£dmsfi.movel(£Idr.£idrfi, true);
				£Dms.£dmsti.movel("CONF", true);
				£Dms.£dmsg();
				if (£Dms.£dmsrc.ne("F06")) (qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.ON);
			} else {
	//ERR
				£Dms.£dmsaz.movel("1", true);
				£Dms.£dmsme.movel(£Idr.£idrms, true);
				£Dms.£dmsfi.movel(£Idr.£idrfi, true);
				£Dms.£dmsti.movel("INFO", true);
				£Dms.£dmsg();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				£mu_v5do05d_goto.eval("S2MAIN");
				return;
			}
		}
		// A new row has no record number yet; an existing one is locked again by the number read
		// above.
		if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.ON)) $nrr01.eval(RPJProgramSupport.Specials.ZEROS);
		if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.OFF)) f_chalck();
		// A deletion keeps the file record as it is, so the buffers are not copied back.
		if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.OFF)) mor();
		if (!qRPJ.qIN.get(52).b()) if (!qRPJ.qIN.get(14).b()) if (!qRPJ.qIN.get(15).b()) {
			£Idr.£idrfu.eval("UPD");
			£Idr.£idrme.eval("");
			r_idr();
		}
		£Oav.£oavfu.eval("CLO");
		£Oav.£oavme.eval("ALL");
		£Oav.£oav();
		// After an update, the closing check runs only when the new level is "2" or "8" and the
		// level before the change was not "2"; colaut then propagates it.
		if (!qRPJ.qIN.get(52).b()) if (!qRPJ.qIN.get(14).b()) if (!qRPJ.qIN.get(15).b()) {
			if ((v5rdoc.rçlive.eq("2") || v5rdoc.rçlive.eq("8")) && xxlive.ne("2")) vercol();
			colaut();
		}
		// Deletion: the row is unlocked for the PREDEL flow check and locked again, and the
		// check's answer is kept. A blank answer with a lock reply other than CONT becomes
		// BAS1190, which refuses the deletion. BAS1018 asks for confirmation (F06 deletes),
		// NONCANC refuses silently, and a blank answer with CONT deletes at once.
		if (!qRPJ.qIN.get(52).b()) if (qRPJ.qIN.get(14).b()) {
	//Unlock record
			f_ulk();
	// Verifica se documento e' in fase di eliminazione
			£Idr.£idrfu.eval("LANFLU");
			£Idr.£idrme.eval("PREDEL");
			r_idr();
			$idrms_predel.eval(£Idr.£idrms);
			$idrfi_predel.eval(£Idr.£idrfi);
	//record unlocked da rimettere in modifica
	//Lock record
			f_chalck();
			if ($idrms_predel.eq(RPJProgramSupport.Specials.BLANKS) && £Idr.£idrms.ne("CONT")) {
				$idrms_predel.eval("BAS1190");
				$idrfi_predel.eval("MSGBA");
			}
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
			if ($idrms_predel.ne("")) if ($idrms_predel.eq("NONCANC")) (qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.ON); else if ($idrms_predel.eq("BAS1018")) {
				£Dms.£dmsaz.movel("1", true);
				£Dms.£dmsme.eval($idrms_predel);
				£Dms.£dmsfi.eval($idrfi_predel);
				£Dms.£dmsti.movel("CONF", true);
				£Dms.£dmsg();
				if (£Dms.£dmsrc.ne("F06")) (qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.ON);
			} else {
	//ERR
				£Dms.£dmsaz.movel("1", true);
				£Dms.£dmsme.eval($idrms_predel);
				£Dms.£dmsfi.eval($idrfi_predel);
				£Dms.£dmsti.movel("INFO", true);
				£Dms.£dmsg();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			if (!qRPJ.qIN.get(60).b()) {
				£Idr.£idrfu.eval("DEL");
				£Idr.£idrme.eval("");
				r_idr();
			}
		}
	// ================ Write IDR
		if (qRPJ.qIN.get(52).b()) if (!qRPJ.qIN.get(14).b()) if (!qRPJ.qIN.get(15).b()) {
			£Idr.£idrfu.eval("WRI");
			if (qRPJ.qIN.get(13).b()) {
	// Duplicazione riga
				£Idr.£idrme.eval("COP");
				£Idr.£idrnd.eval(v5rcpy.rçndoc);
				£Idr.£idrnr.eval(qRPJ.qEditc(v5rcpy.rçnrig, "X"));
			} else {
				£Idr.£idrme.eval("");
				£Idr.£idrnd.clear();
				£Idr.£idrnr.clear();
			}
			r_idr();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
			if (!qRPJ.qIN.get(60).b()) {
				vercol();
				colaut();
			}
		}
		// The transport program is told about the row unless a check failed.
		if (!qRPJ.qIN.get(60).b()) {
			£mu_v5do05d_goto.clear();
			funtra();
			if (£mu_v5do05d_goto.ne(RPJProgramSupport.Specials.BLANK)) return;
		}
	// Gestione corpo
		if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) gescco();
	}

	/**
	 * Runs only when V5D allows it and the row has flag 1 or flag 8 set. ctrcol checks first, then
	 * the row is unlocked and V5SCO0A runs with SCN for level "9" and SCO otherwise. On success
	 * the row is read again and flags 1, 8 and 9, the ratio and the lot are refreshed in the
	 * buffer, but flag 9 and the lot only when wa(58) is not "9".
	 */
	public void scoaut() {
	// Reset per lo *IN60
		qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
		xxlive.movel(v5rdoc.rçlive, true);
		if ($$v5do.ne(" ") && (v5rdoc.rçfl01.eq("1") || v5rdoc.rçfl08.eq("1"))) {
			ctrcol();
			if (£Fun.£funms.eq(" ")) {
				f_ulk();
				£Fun.£funpg.movel("V5SCO0A", true);
				if (wa.get(5).eq("9")) £Fun.£funfu.movel("SCN", true); else £Fun.£funfu.movel("SCO", true);
				£Fun.£funme.clear();
				£Fun.£funms.clear();
				£Fun.£funfi.clear();
				£Fun.£funcm.clear();
				£Fun.£fund1.clear();
				£Fun.£fund1.£funt1.movel("DR");
				£Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc);
				£Fun.£fund1.£funk1.movel(v5rdoc.rçndoc, true);
				// The 4-digit row number goes into a 5-character field and is moved to the right
				// end of £funk1, after the document number.
				aaa005.movel(v5rdoc.rçnrig, true);
				£Fun.£fund1.£funk1.move(aaa005);
				£Fun.£fund2.clear();
				£Fun.£fun02();
				if (£Fun.£funms.eq(" ")) {
					f_cha();
					wa.get(50).movel(v5rdoc.rçfl01, true);
					wa.get(57).movel(v5rdoc.rçfl08, true);
					wn.get(49).eval(v5rdoc.rçnure);
					if (wa.get(58).ne("9")) {
						wa.get(58).movel(v5rdoc.rçfl09, true);
						wa.get(72).movel(v5rdoc.rçlott, true);
					}
	// Segnala che è pronto per la chiusura
					xxfl01.movel("1", true);
				} else {
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					£Dms.£dmsaz.movel("1", true);
					£Dms.£dmsti.movel("INFO", true);
					£Dms.£dmsme.movel(£Fun.£funms, true);
					£Dms.£dmsfi.movel(£Fun.£funfi, true);
					£Dms.£dmsg();
				}
			} else {
	// Messaggio di informazione
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				£Dms.£dmsaz.movel("1", true);
				£Dms.£dmsti.movel("INFO", true);
				£Dms.£dmsme.movel(£Fun.£funms, true);
				£Dms.£dmsfi.movel(£Fun.£funfi, true);
				£Dms.£dmsva.movel(çfunva, true);
				£Dms.£dmsg();
			}
		}
	}

	/**
	 * Checks whether the row can be closed, using the buffer values with flags 1, 8 and 9 blank.
	 * The header is read again, its flag 1 is saved in ttfl01 and blanked, and both records go to
	 * V5GM01B with CTR/RCO. The row's own bytes are then restored from savrec, so the check leaves
	 * v5rdoc as it was.
	 */
	public void ctrcol() {
	// Salvo il record
		savrec.movel(v5rdoc, true);
		mor();
	//Azzero i flag di riga
		v5rdoc.rçfl01.clear();
		v5rdoc.rçfl08.clear();
		v5rdoc.rçfl09.clear();
	//Ricerco il T0
		£Ido_.£idofu.eval("CHA");
		£Ido_.£idome.eval("0L");
		cha_t();
		tnrr01.eval(£Ido_.£idoro);
		ttfl01.movel(v5tdoc.tçfl01, true);
		v5tdoc.tçfl01.clear();
		£Fun.£fund1.clear();
		£Fun.£fund2.clear();
		£Fun.£fund1.£funt1.movel("DR");
		£Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc);
		£Fun.£fund1.£funk1.movel(v5rdoc.rçndoc, true);
		aaa005.movel(v5rdoc.rçnrig, true);
		£Fun.£fund1.£funk1.move(aaa005);
		£Fun.£funfu.eval("CTR");
		£Fun.£funme.eval("RCO");
		£Fun.£funms.eval(RPJProgramSupport.Specials.BLANKS);
		£Fun.£funfi.eval(RPJProgramSupport.Specials.BLANKS);
		çfunva.eval(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qCall("V5GM01B", new QData[]{£Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£fund1, £Fun.£fund2, çfunva, v5tdoc, v5rdoc});
	//Ripristino da savrec
		v5rdoc.movel(savrec, true);
	}

	public void cpyaut() {
		// Copying is refused with V5C0020 (text 10) when V5D allows closing and the source row's
		// flag 1 is "1".
		if ($$v5do.ne(" ")) if (v5rdoc.rçfl01.eq("1")) {
			£Dms.£dmsaz.movel("1", true);
			£Dms.£dmsti.movel("INFO", true);
			£Dms.£dmsme.movel("V5C0020", true);
			£Dms.£dmsfi.movel("MSGV5", true);
			£Dms.£dmsva.movel((QBufferedElement)txt.get(10), true);
			£Dms.£dmsg();
			£mu_v5do05d_goto.eval("G9MAIN");
			return;
		}
	}

	public void colaut() {
		// && binds before ||: the update runs when V5D allows it, the header level is "2" or "8",
		// and one of three holds: closing succeeded, the row's earlier level was set and not "2",
		// or the row's flag 45 is not "9" while the header's flag 23 is "1".
		if ($$v5do.ne(" ") && (xxfl01.eq("1") || xxlive.ne("2") && xxlive.ne("") || v5rdoc.rçfl45.ne("9") && v5tdoc.tçfl23.eq("1")) && (v5tdoc.tçlive.eq("2") || v5tdoc.tçlive.eq("8"))) {
	// Aggiorno le righe RDOC se l'aggancio è attivo
			if (v5rdoc.rçlive.eq("2") || v5rdoc.rçlive.eq("8")) {
				ççtdoc.eval(v5rdoc.rçtdoc);
				ççndoc.eval(v5rdoc.rçndoc);
				ççnrig.eval(v5rdoc.rçnrig);
				qRPJ.qCall("V5GM01A", new QData[]{ççtdoc, ççndoc, ççnrig}, qRPJ.qIN.get(60));
			}
			// A header whose flag 1 was "1" before the check is locked again by tnrr01, gets its
			// flag 1 back, is updated and then goes through the COL flow.
			if (ttfl01.eq("1")) {
				£Ido_.£idofu.eval("CHALCK");
				£Ido_.£idome.eval("0F");
				£Ido_.£idori.eval(tnrr01);
				cha_t();
				if (!qRPJ.qIN.get(35).b()) {
					v5tdoc.tçfl01.movel("1", true);
					£Ido_.£idofu.eval("UPD");
					£Ido_.£idome.eval("");
					r_ido();
					£Ido_.£idofu.eval("LANFLU");
					£Ido_.£idome.eval("COL");
					r_ido();
				}
			}
		}
	}

	/**
	 * Nothing happens when V5D is blank or the header flag 1 is blank or "9". On a clean V5GM01B
	 * answer the header is locked again with its flag 1 blanked, and its flag 9 is blanked too
	 * when it is "1" but the row's is blank; any message is shown instead.
	 */
	public void vercol() {
	/*
	* ================ Funzione X verificare se puo' essere fatta la chiusura
	*/
		if ($$v5do.eq(" ")) return;
	//Ricerco il T0
		xxfl01.clear();
		ttfl01.clear();
		£Ido_.£idofu.eval("CHA");
		£Ido_.£idome.eval("0L");
		cha_t();
		tnrr01.eval(£Ido_.£idoro);
		if (v5tdoc.tçfl01.eq("") || v5tdoc.tçfl01.eq("9")) return;
		ttfl01.movel(v5tdoc.tçfl01, true);
		v5tdoc.tçfl01.clear();
		£Fun.£fund1.clear();
		£Fun.£fund2.clear();
		£Fun.£fund1.£funt1.movel("DR");
		£Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc);
		£Fun.£fund1.£funk1.movel(v5rdoc.rçndoc, true);
		aaa005.movel(v5rdoc.rçnrig, true);
		£Fun.£fund1.£funk1.move(aaa005);
		£Fun.£funfu.eval("CTR");
		£Fun.£funme.eval("RCO");
		£Fun.£funms.eval(RPJProgramSupport.Specials.BLANKS);
		£Fun.£funfi.eval(RPJProgramSupport.Specials.BLANKS);
		çfunva.eval(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qCall("V5GM01B", new QData[]{£Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£fund1, £Fun.£fund2, çfunva, v5tdoc, v5rdoc});
		if (£Fun.£funms.eq("")) {
	//           Setto il segnalatore per il txt
			xxfl01.movel("1", true);
	//           Rileggo il record già in modifica
			£Ido_.£idofu.eval("CHALCK");
			£Ido_.£idome.eval("0F");
			£Ido_.£idori.eval(tnrr01);
			cha_t();
			if (!qRPJ.qIN.get(35).b()) {
				v5tdoc.tçfl01.clear();
				if (v5tdoc.tçfl09.eq("1") && v5rdoc.rçfl09.eq("")) v5tdoc.tçfl09.eval("");
				£Ido_.£idofu.eval("UPD");
				£Ido_.£idome.eval("");
				r_ido();
			}
		}
	// Messaggio di informazione
		if (£Fun.£funms.ne("")) {
			£Dms.£dmsaz.movel("1", true);
			£Dms.£dmsti.movel("INFO", true);
			£Dms.£dmsme.movel(£Fun.£funms, true);
			£Dms.£dmsfi.movel(£Fun.£funfi, true);
			£Dms.£dmsg();
		}
	}

	/**
	 * Edits the 60 row flags with £G06 on the record number in $nrr01, in INT mode when viewing
	 * and MOD otherwise. Only F06 copies them back: flags 1 to 20 go to wa 50 to 69, 21 to 40 to
	 * wa 127 to 146, 41 to 60 to wa 188 to 207, so flag 25 lands in wa(131).
	 */
	public void gesg06() {
	// Richiama G06 e, con F6, aggiorna il buffer
		£G06.£g06fu.movel("GES", true);
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) £G06.£g06me.movel("INT", true); else £G06.£g06me.movel("MOD", true);
		£G06.£g06ff.movel("V5RDOC0F", true);
	//        Valore rrn da gestire
		£G06.£g06nr.eval($nrr01);
		£G06.£g06();
		if (£G06.£g06cm.eq(£Key.£f06.byteValue())) {
			for (ii.eval(1); qRPJ.qRunnable() && ii.le(60);) {
				if (ii.le(20)) jj.eval(ii.qPlus(49)); else if (ii.le(40)) jj.eval(ii.qPlus(106)); else if (ii.le(60)) jj.eval(ii.qPlus(147));
				wa.get(jj).movel((QBufferedElement)£G06.£06b.get(ii), true);
				ii.plus(1);
			}
		}
	}

	/*
	 * FUN AGG
	 */
	public void funagg() {
		prefun();

		£G08.£08b.clear();
		£G08.£g08();

		// No choice (element 1 is 0) or an error ends the function list without doing anything.
		if (qRPJ.qIN.get(35).eq(ON) || £G08.£08b.get(1).eq(0)) {

			/* errors GOTO */
			qRPJ.qJump(TAG.G9FUNA);
		}

		$$nrig.eval(wn.get(3));
		u$nrig.eval(wn.get(3));

		/* Function code of the selected column */
		f.eval(£G08.£08b.get(1));
		// An "AG" column first checks the row. If the check passes, the row program is called with
		// KF, and any reply other than WF counts as a failure. A failure answers KE with BAS0090
		// on format 1 and leaves; otherwise action 11 or 13 writes the row through aggior and any
		// other action just unlocks it.
		if (fc.get(f).eq("AG")) {

			£V6z.£v6zfu.movel("CTR", true);
			£V6z.£v6zfm.eval($parm.p$$fmt);

			esectr();

			if (qRPJ.qIN.get(60).eq(OFF)) {
				$parm.p$$cdp.move("KF");
			}

			if (qRPJ.qIN.get(60).eq(OFF)) {
				£mu_v5do05d_goto.clear();
				call_();
				if (£mu_v5do05d_goto.ne(BLANK)) {
					return;
				}
			}

			if (qRPJ.qIN.get(60).eq(OFF)) {
				if ($parm.p$$cdp.ne("WF")) {
					qRPJ.qIN.get(60).eval(ON);
				} else {
					qRPJ.qIN.get(60).eval(OFF);
				}
			}

			/* control failed: report the error and leave */
			if (qRPJ.qIN.get(60).eq(ON)) {
				£mu_v5do05d_3.eval(1);

				if (qRPJ.qRunnable() && £mu_v5do05d_3.le(1)) {
					$parm.p$$cdp.move("KE");
					wec.get(1).movel("BAS0090");
					$parm.p$$fmt.eval(1);

					qRPJ.qJump(TAG.G9FUNA);
				}
			}

			if (qRPJ.qIN.get(11).ne(ON) && qRPJ.qIN.get(13).ne(ON)) {
				f_ulk();
			} else {
				£mu_v5do05d_goto.clear();
				aggior();
				if (£mu_v5do05d_goto.ne(BLANK)) {
					return;
				}
			}
		}

		£mu_v5do05d_goto.clear();
		esefun();
		if (£mu_v5do05d_goto.ne(BLANK)) {
			return;
		}

		// Back to viewing, with the current format kept as the previous one.
		$parm.p$$cdp.move("VI");
		$parm.p$$fts.eval($parm.p$$fmt);

		// Once an "AG" function has written a new or copied row, the program carries on as a
		// change: 11 and 13 are set off, 12 on, and label 9 is passed.
		if ((qRPJ.qIN.get(11).eq(ON) || qRPJ.qIN.get(13).eq(ON)) && fc.get(f).eq("AG")) {
			if (qRPJ.qIN.get(11).eq(ON)) {
				qRPJ.qIN.get(11).move(OFF);
			}

			if (qRPJ.qIN.get(13).eq(ON)) {
				qRPJ.qIN.get(13).move(OFF);
			}

			qRPJ.qIN.get(12).movel(ON);

			$a.eval(12);
			$parm.p$$az.eval($a);
			$parm.p$$daz.movel(txt.get(9), true);
		}

		qRPJ.qLabel(TAG.G9FUNA);
	}

	/*
	 * Prepares the column settings (function code, enabling flag and cause)
	 * passed to the G08 module
	 */
	public void prefun() {
		£G08.£g08fu.movel("02");
		£G08.£g08me.movel("R");
		£G08.£g08mo.movel("A");
		£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp);
		£G08.£g08in.movel(txt.get(6), true);

		aaa040.movel(txt.get(7), true);
		aaa040.move("AU");
		£G08.£g08te.movel(aaa040, true);

		£G08.£08a.movel(BLANKS);
		£G08.£08a.movel(fa);

		£G08.£08c.movel(BLANKS);

		fc.movel(BLANKS);
		fc.get(1).movel("  ");

		£G08.£08cds.£08cnv.movel(" ");
		£G08.£08cds.£08cau.movel(fa.get(1).qSubst(39, 2));

		£G08.£08c.get(1).movel(£G08.£08cds);

		fc.get(2).movel("  ");
		fc.get(2).movel("  ");

		£G08.£08cds.£08cnv.movel(" ");
		£G08.£08cds.£08cau.movel(fa.get(2).qSubst(39, 2));

		£G08.£08c.get(2).movel(£G08.£08cds);

		fc.get(3).movel("  ");
		fc.get(3).movel("  ");

		£G08.£08cds.£08cnv.movel(" ");
		£G08.£08cds.£08cau.movel(fa.get(3).qSubst(39, 2));

		£G08.£08c.get(3).movel(£G08.£08cds);

		fc.get(4).movel("  ");
		fc.get(4).movel("  ");

		£G08.£08cds.£08cnv.movel(" ");
		£G08.£08cds.£08cau.movel(fa.get(4).qSubst(39, 2));

		£G08.£08c.get(4).movel(£G08.£08cds);

		fc.get(5).movel("AG");

		if (qRPJ.qIN.get(14).eq(ON) || qRPJ.qIN.get(15).eq(ON)) {
			£G08.£08cds.£08cnv.movel("2");
		} else {
			£G08.£08cds.£08cnv.movel(" ");
		}

		£G08.£08cds.£08cau.movel(fa.get(5).qSubst(39, 2));
		£G08.£08c.get(5).movel(£G08.£08cds);

		fc.get(6).movel(BLANKS);
		£G08.£08cds.£08cnv.movel(" ");
		£G08.£08cds.£08cau.movel(fa.get(6).qSubst(39, 2));
		£G08.£08c.get(6).movel(£G08.£08cds);

		// Column 7 shows text 11 while the starting row program is active and text 12 after a
		// switch.
		if ($$$pgm.eq($$$pgmsav)) {
			£G08.£08a.get(7).eval(txt.get(11));
		} else {
			£G08.£08a.get(7).eval(txt.get(12));
		}

		fc.get(7).movel(BLANKS);
		£G08.£08cds.£08cnv.movel(" ");
		£G08.£08cds.£08cau.movel(fa.get(7).qSubst(39, 2));
		£G08.£08c.get(7).movel(£G08.£08cds);

		fc.get(8).movel(BLANKS);

		if (qRPJ.qIN.get(11).eq(ON)) {
			£G08.£08cds.£08cnv.movel(" ");
		}

		if (qRPJ.qIN.get(11).eq(OFF)) {
			£G08.£08cds.£08cnv.movel("2");
		}

		£G08.£08cds.£08cau.movel(fa.get(8).qSubst(39, 2));
		£G08.£08c.get(8).movel(£G08.£08cds);

		fc.get(9).movel("  ");
		£G08.£08cds.£08cnv.movel(" ");
		£G08.£08cds.£08cau.movel(fa.get(9).qSubst(39, 2));
		£G08.£08c.get(9).movel(£G08.£08cds);

		fc.get(10).movel("AG");

		x.eval(10);
		£G08.£08cds.£08cnv.movel(" ");
		£G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
		£G08.£08c.get(x).movel(£G08.£08cds);

		x.eval(11);
		£G08.£08cds.£08cnv.movel(" ");
		£G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
		£G08.£08c.get(x).movel(£G08.£08cds);

		// Column 11 is set a second time here: "2" when the document type has no V55 entry, "1"
		// for a new row, blank otherwise.
		£Rites.£ritst.movel("V55", true);
		£Rites.£ritel.movel(v5rdoc.rçtdoc, true);
		£Rites.£rites();

		if (qRPJ.qIN.get(35).eq(ON)) {
			£G08.£08cds.£08cnv.movel("2");
		} else {
			if (qRPJ.qIN.get(11).eq(ON) || qRPJ.qIN.get(11).eq(ON)) {
				£G08.£08cds.£08cnv.movel("1");
			} else {
				£G08.£08cds.£08cnv.movel(" ");
			}
		}
		h.eval(11);
		£G08.£08c.get(h).movel(£G08.£08cds);

		fc.get(11).movel(BLANKS);
		h.eval(12);

		fc.get(12).movel("AG");

		if (qRPJ.qIN.get(14).eq(ON) || qRPJ.qIN.get(15).eq(ON)) {
			£G08.£08cds.£08cnv.movel("2");
		} else {
			£G08.£08cds.£08cnv.movel(" ");
		}

		£G08.£08cds.£08cau.movel(fa.get(h).qSubst(39, 2));
		£G08.£08c.get(h).movel(£G08.£08cds);

		if (wa.get(127).ne(BLANK)) {
			£G08.£08cds.£08cnv.movel(" ");
		} else {
			£G08.£08cds.£08cnv.movel("2");
		}

		x.eval(13);
		£G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
		£G08.£08c.get(x).movel(£G08.£08cds);

		if (v5b$ds.t$v5b$.ne(BLANK)) {
			£G08.£08cds.£08cnv.movel(" ");
		} else {
			£G08.£08cds.£08cnv.movel("2");
		}

		x.eval(14);
		£G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
		£G08.£08c.get(x).movel(£G08.£08cds);

		fc.get(15).movel("AG");
		x.eval(15);
		£G08.£08cds.£08cnv.movel(" ");
		£G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
		£G08.£08c.get(x).movel(£G08.£08cds);

		fc.get(16).movel(BLANKS);

		// Column 16 gets a blank code only when the row is not new and wa(59), the row's flag 10,
		// is "3" or "4"; otherwise it gets "2".
		if (!qRPJ.qIN.get(11).b() && (!wa.get(59).ne("3") || !wa.get(59).ne("4"))) {
			£G08.£08cds.£08cnv.movel(" ");
		} else {
			£G08.£08cds.£08cnv.movel("2");
		}

		£G08.£08cds.£08cau.movel(fa.get(16).qSubst(39, 2));
		£G08.£08c.get(16).movel(£G08.£08cds);
	}

	/**
	 * Runs the function of column f. 1 to 4 call gesqta, gespre, gesdat and gescon; 5, 6 and 12
	 * open notes; 7 switches the row program; 8 asks for a new row; 9, 10 and 16 call V5DO15X,
	 * V5DO15Y and V5FUKIT; 11 calls gesacc; 13 and 14 call gesg28; 15 calls gesg06.
	 */
	public void esefun() {
		// Esegue la funzione individuata da f
		if (f.eq(1)) {
			gesqta();
		} else if (f.eq(2)) {
			gespre();
		} else if (f.eq(3)) {
			gesdat();
		} else if (f.eq(4)) {
			gescon();
		} else if (f.eq(5) || f.eq(6)) {
			if (f.eq(5)) {
				not302.movel("GC");
			} else {
				not302.movel("IC");
			}
			not3();
		} else if (f.eq(7)) {
			if ($$$pgm.eq($$$pgmsav)) {
				$$$pgm.eval("V5DO05D$C");
			} else {
				$$$pgm.eval($$$pgmsav);
			}
		} else if (f.eq(8)) {
			// With the row number at 0 and the jump to S1MAIN, prd3 gives a new row number when
			// action 11 is on.
			$$nrig.eval(0);
			u$nrig.eval(0);
			£mu_v5do05d_goto.eval("S1MAIN");
		} else if (f.eq(9)) {
			£Fun.£fund1.£funt1.movel("DO", true);
			£Fun.£fund1.£funp1.movel(u$tdoc, true);
			£Fun.£fund1.£funk1.movel(u$ndoc, true);
			£Fun.£funfu.eval("EI");
			£Fun.£funw1.eval(£Fun.£fund1);
			£Fun.£funw2.eval(£V5.£v5pds);
			// £fund1 and £v5pds go out in £funw1 and £funw2 and come back from them, so the called
			// program can change both.
			this.qRPJ.qCall("V5DO15X", new QData[]{£Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£funw1, £Fun.£funw2});
			£V5.£v5pds.eval(£Fun.£funw2);
			£Fun.£fund1.eval(£Fun.£funw1);
		} else if (f.eq(10)) {
			£Fun.£fund1.£funk3.clear();
			£Fun.£fund1.£funt1.movel("DO", true);
			£Fun.£fund1.£funp1.movel(u$tdoc, true);
			£Fun.£fund1.£funk1.movel(u$ndoc, true);
			aaa005.movel($$nrig);
			£Fun.£fund1.£funk1.move(aaa005);
			£Fun.£funfu.eval("EI");
			£Fun.£funw1.eval(£Fun.£fund1);
			£Fun.£funw2.eval(£V5.£v5pds);
			this.qRPJ.qCall("V5DO15Y", new QData[]{£Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£funw1, £Fun.£funw2});
			£V5.£v5pds.eval(£Fun.£funw2);
			£Fun.£fund1.eval(£Fun.£funw1);
		} else if (f.eq(11)) {
			gesacc();
		} else if (f.eq(12)) {
			not302.movel("GL");
			not3();
		} else if (f.eq(13) || f.eq(14)) {
			gesg28();
		} else if (f.eq(15)) {
			gesg06();
		} else if (f.eq(16)) {
			£Fun.£fund1.£funt1.movel("DR", true);
			£Fun.£fund1.£funp1.movel(u$tdoc, true);
			£Fun.£fund1.£funk1.movel(u$ndoc, true);
			aaa005.movel($$nrig);
			£Fun.£fund1.£funk1.move(aaa005);
			£Fun.£funfu.eval("VISKIT");
			£Fun.£funw1.eval(£Fun.£fund1);
			£Fun.£funw2.eval(£V5.£v5pds);
			this.qRPJ.qCall("V5FUKIT", new QData[]{£Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£funw1, £Fun.£funw2});
			£V5.£v5pds.eval(£Fun.£funw2);
			£Fun.£fund1.eval(£Fun.£funw1);
		}
	}

	/**
	 * The value-date source is t$v51i when the first character of t$v5az is "A" or t$v511 is
	 * blank, t$v511 otherwise. Codes 1 and 2 read header dates as *YYMD, and 3 to 5 read buffer
	 * dates 76, 34 and 35 as *DMYY. No code, or a zero date, falls back on the £G54 date.
	 */
	public void idvlis() {
		//Individua data valuta
		tipcic.movel(v5a$ds.t$v5az);
		if (tipcic.eq("A") || v51$ds.t$v511.eq(RPJProgramSupport.Specials.BLANKS)) {
			vallis.movel(v51$ds.t$v51i);
		} else {
			vallis.movel(v51$ds.t$v511);
		}
		if (vallis.eq("1")) {
			£Da8.£da8in.eval(v5tdoc.tçdtdo);
			£Da8.£da8if.movel("*YYMD");		//Formato in ingresso
		} else if (vallis.eq("2")) {
			£Da8.£da8in.eval(v5tdoc.tçdoaq);
			£Da8.£da8if.movel("*YYMD");		//Formato in ingresso
		} else if (vallis.eq("3")) {
			£Da8.£da8in.eval(wn.get (76));
			£Da8.£da8if.movel("*DMYY");		//Formato in ingresso
		} else if (vallis.eq("4")) {
			£Da8.£da8in.eval(wn.get (34));
			£Da8.£da8if.movel("*DMYY");		//Formato in ingresso
		} else if (vallis.eq("5")) {
			£Da8.£da8in.eval(wn.get (35));
			£Da8.£da8if.movel("*DMYY");		//Formato in ingresso
		} else {
			£Da8.£da8in.eval(0);
		}
		//Nessuna data di partenza: data valuta da £G54
		if (£Da8.£da8in.eq(0)) {
			£G54.£g54();
			dvlis.eval(£G54.£g54dt);
		} else {
			£Da8.£da8of.movel("*YYMD");		//Formato in uscita
			£Da8.£da8a1.movel("T");
			£Da8.£da8();
			dvlis.eval(£Da8.£da8on);
		}
	}

	//Imposta la %DS(V5Pds) di V5
	public void iv5pds() {
		£V5.£v5pds.£v5ptd.movel(v5tdoc.tçtdoc);
		£V5.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);
		£V5.£v5pds.£v5pnd.movel(wa.get (2));
		£V5.£v5pds.£v5pnr.eval(wn.get (3));
		£V5.£v5pds.£v5psc.eval(wa.get (156));
		£V5.£v5pds.£v5pot.movel(wa.get (10));
		£V5.£v5pds.£v5pon.movel(wa.get (11));
		£V5.£v5pds.£v5por.eval(wn.get (12));
		£V5.£v5pds.£v5ptc.movel(v5tdoc.tçtccl);
		£V5.£v5pds.£v5pen.movel(v5tdoc.tçcdcl);
		£V5.£v5pds.£v5ptr.movel(wa.get (4));
		£V5.£v5pds.£v5ptt.movel(wa.get (7));
		£V5.£v5pds.£v5pog.movel(wa.get (8));
		£V5.£v5pds.£v5pmg.movel(wa.get (24));
		£V5.£v5pds.£v5pum.movel(wa.get (28));
		£V5.£v5pds.£v5pua.movel(wa.get (41));
		£V5.£v5pds.£v5pft.eval(wn.get (42));
		£V5.£v5pds.£v5pdc.eval(dvlis);		//Data valuta
		£V5.£v5pds.£v5plt.movel(v5tdoc.tçlive);
		£V5.£v5pds.£v5pst.movel(v5tdoc.tçstat);
		£V5.£v5pds.£v5plr.movel(wa.get (5));
		£V5.£v5pds.£v5psr.movel(wa.get (6));
		£V5.£v5pds.£v5pr3.movel(wa.get (52));
		£V5.£v5pds.£v5pr4.movel(wa.get (53));
		£V5.£v5pds.£v5pr5.movel(wa.get (54));
		£V5.£v5pds.£v5pcv.movel(v5tdoc.tçvalu);
		£V5.£v5pds.£v5pca.eval(v5tdoc.tçcamb);
		£V5.£v5pds.£v5pqr.eval(v5rdoc.rçqriv);
		£V5.£v5pds.£v5pem.movel(wa.get (27));
		£V5.£v5pds.£v5pss.move(RPJProgramSupport.Specials.BLANK);
		£V5.£v5pds.£v5pls.movel(wa.get (19));
		£V5.£v5pds.£v5psz.movel(v5b$ds.t$v5bs);
		£V5.£v5pds.£v5pqm.eval(v5a$ds.t$v5aq);
		//Quantità e quantità ausiliaria secondo la quantità di riga scelta
		if (£V5.£v5pds.£v5pqm.eq(1)) {
			£V5.£v5pds.£v5pqt.eval(wn.get (36));
			£V5.£v5pds.£v5pqa.eval(wn.get (43));
		} else if (£V5.£v5pds.£v5pqm.eq(2)) {
			£V5.£v5pds.£v5pqt.eval(wn.get (37));
			£V5.£v5pds.£v5pqa.eval(wn.get (44));
		} else if (£V5.£v5pds.£v5pqm.eq(3)) {
			£V5.£v5pds.£v5pqt.eval(wn.get (38));
			£V5.£v5pds.£v5pqa.eval(wn.get (45));
		} else if (£V5.£v5pds.£v5pqm.eq(4)) {
			£V5.£v5pds.£v5pqt.eval(wn.get (39));
			£V5.£v5pds.£v5pqa.eval(wn.get (46));
		} else if (£V5.£v5pds.£v5pqm.eq(5)) {
			£V5.£v5pds.£v5pqt.eval(wn.get (40));
			£V5.£v5pds.£v5pqa.eval(wn.get (47));
		}
		£V5.£v5pds.£v5pcr.movel(wa.get (20));
		£V5.£v5pds.£v5pcm.movel(wa.get (21));
		£V5.£v5pds.£v5plo.movel(wa.get (72));
		£V5.£v5pds.£v5pco.movel(wa.get (23));
		£V5.£v5pds.£v5pop.movel(wa.get (26));
		£V5.£v5pds.£v5pct.movel(wa.get (73));
		£V5.£v5pds.£v5ps1.eval(v5tdoc.tçscm1);
		£V5.£v5pds.£v5ps2.eval(v5tdoc.tçscm2);
		£V5.£v5pds.£v5ps3.eval(v5tdoc.tçscm3);
		£V5.£v5pds.£v5ps4.eval(v5tdoc.tçscm4);
		£V5.£v5pds.£v5ps5.eval(v5tdoc.tçscm5);
		£V5.£v5pds.£v5ppe.eval(wn.get (89));
		£V5.£v5pds.£v5prr.eval(wa.get (133));
	}

	
	/**
	 * Calls £GMR in MOD mode, or VIS when viewing, with the row's key in £fund1: "DO", type,
	 * number and row. The caller's £fund1 is restored afterwards.
	 */
	public void gesacc() {
		//Esegue chiamata a GMR
		£Gmr.£gmrfu.movel("GES");
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.OFF)) {
			£Gmr.£gmrme.movel("MOD");
		}
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
			£Gmr.£gmrme.movel("VIS");
		}
		svfun1.movel(£Fun.£fund1);
		£Fun.£fund1.clear();
		£Fun.£fund1.£funk1.movel("DO");
		£Fun.£fund1.£funk2.movel(v5rdoc.rçtdoc);
		£Fun.£fund1.£funk3.movel(v5rdoc.rçndoc);
		£Fun.£fund1.£funk4.movel(v5rdoc.rçnrig);
		£Gmr.£gmr();
		£Fun.£fund1.movel(svfun1);
	}

	/**
	 * Quantities 1 to 5 travel in £5q elements 1 to 5 and the second quantities in 11 to 15. After
	 * the call both come back, together with the unit and the conversion factor that £V5Q may have
	 * changed in £v5pds.
	 */
	public void gesqta() {
		//Gestione quantità
		£V5q.£5q.eval(0);
		£V5q.£5q.get(1).eval(wn.get (36));
		£V5q.£5q.get(2).eval(wn.get (37));
		£V5q.£5q.get(3).eval(wn.get (38));
		£V5q.£5q.get(4).eval(wn.get (39));
		£V5q.£5q.get(5).eval(wn.get (40));
		£V5q.£5q.get(11).eval(wn.get (43));
		£V5q.£5q.get(12).eval(wn.get (44));
		£V5q.£5q.get(13).eval(wn.get (45));
		£V5q.£5q.get(14).eval(wn.get (46));
		£V5q.£5q.get(15).eval(wn.get (47));
		iv5pds();
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.OFF)) {
			£Fun.£funfu.movel("GE", true);
		}
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
			£Fun.£funfu.movel("VI", true);
		}
		£Fun.£funme.movel("AT", true);
		£V5q.£v5q();
		wn.get (36).eval(£V5q.£5q.get(1));
		wn.get (37).eval(£V5q.£5q.get(2));
		wn.get (38).eval(£V5q.£5q.get(3));
		wn.get (39).eval(£V5q.£5q.get(4));
		wn.get (40).eval(£V5q.£5q.get(5));
		wn.get (43).eval(£V5q.£5q.get(11));
		wn.get (44).eval(£V5q.£5q.get(12));
		wn.get (45).eval(£V5q.£5q.get(13));
		wn.get (46).eval(£V5q.£5q.get(14));
		wn.get (47).eval(£V5q.£5q.get(15));
		wa.get (41).movel(£V5.£v5pds.£v5pua, true);
		wn.get (42).eval(£V5.£v5pds.£v5pft);
	}

	// //////////////////////////////////////////////////////////////////////
	//
	// Subroutines
	//
	// //////////////////////////////////////////////////////////////////////

	/**
	 * Gestione del precaricamento
	 */
	public void gespre() {
		£V5v.£5w.eval(0);
		£V5v.£5w.get(1).eval(wn.get(29));
		£V5v.£5w.get(2).eval(wn.get(30));
		£V5v.£5w.get(3).eval(wn.get(31));
		£V5v.£5w.get(4).eval(wn.get(32));
		£V5v.£5w.get(5).eval(wn.get(33));
		idvlis();
		iv5pds();

		// t$v5a9 can replace the class code sent to £V5V: "1" the header's tçtcdc/tçcdcc, "2" its
		// tçtcdf/tçcodf, "3" the row's superior link, "5" the header's. Each applies only when its
		// code is not blank, and any other value keeps the class from iv5pds.
		if (v5a$ds.t$v5a9.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (v5a$ds.t$v5a9.eq("1") && v5tdoc.tçcdcc.ne(RPJProgramSupport.Specials.BLANKS)) {
				£V5.£v5pds.£v5ptc.eval(v5tdoc.tçtcdc);
				£V5.£v5pds.£v5pen.eval(v5tdoc.tçcdcc);
			} else if (v5a$ds.t$v5a9.eq("2")
					&& v5tdoc.tçcodf.ne(RPJProgramSupport.Specials.BLANKS)) {
				£V5.£v5pds.£v5ptc.eval(v5tdoc.tçtcdf);
				£V5.£v5pds.£v5pen.eval(v5tdoc.tçcodf);
			} else if (v5a$ds.t$v5a9.eq("3")
					&& v5rdoc.rçcods.ne(RPJProgramSupport.Specials.BLANKS)) {
				£V5.£v5pds.£v5ptc.eval(v5rdoc.rçtcds);
				£V5.£v5pds.£v5pen.eval(v5rdoc.rçcods);
			} else if (!v5a$ds.t$v5a9.eq("4") && v5a$ds.t$v5a9.eq("5")
					&& v5tdoc.tçcods.ne(RPJProgramSupport.Specials.BLANKS)) {
				£V5.£v5pds.£v5ptc.eval(v5tdoc.tçtcds);
				£V5.£v5pds.£v5pen.eval(v5tdoc.tçcods);
			}
		}

		£Fun.£funfu.movel("GE", true);
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.OFF)) {
			£Fun.£funme.movel(RPJProgramSupport.Specials.BLANKS);
		}
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
			£Fun.£funme.movel("VIS", true);
		}
		£V5v.£v5v();

		wn.get(29).eval(£V5v.£5w.get(1));
		wn.get(30).eval(£V5v.£5w.get(2));
		wn.get(31).eval(£V5v.£5w.get(3));
		wn.get(32).eval(£V5v.£5w.get(4));
		wn.get(33).eval(£V5v.£5w.get(5));
		wa.get(19).movel(£V5.£v5pds.£v5pls, true);

	}

	/**
	 * Gestione delle date
	 */
	public void gesdat() {
		£V5a.£5a.eval(0);
		£Invd8.£dat8.eval(v5tdoc.tçdtdo);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		£V5a.£5a.get(1).eval(£Invd8.£dat8);

		£Invd8.£dat8.eval(v5tdoc.tçdtri);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		£V5a.£5a.get(2).eval(£Invd8.£dat8);

		£Invd8.£dat8.eval(v5tdoc.tçdtco);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		£V5a.£5a.get(3).eval(£Invd8.£dat8);

		£Invd8.£dat8.eval(v5tdoc.tçdbol);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		£V5a.£5a.get(4).eval(£Invd8.£dat8);

		£Invd8.£dat8.eval(v5tdoc.tçdfat);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		£V5a.£5a.get(5).eval(£Invd8.£dat8);

		£Invd8.£dat8.eval(v5tdoc.tçdtpa);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		£V5a.£5a.get(6).eval(£Invd8.£dat8);

		£Invd8.£dat8.eval(v5tdoc.tçdoaq);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		£V5a.£5a.get(7).eval(£Invd8.£dat8);

		£V5a.£5a.get(8).eval(wn.get(34));
		£V5a.£5a.get(9).eval(wn.get(35));

		£V5a.£5a.get(10).eval(wn.get(76));
		£V5a.£5a.get(11).eval(wn.get(77));

		£V5a.£5a.get(12).eval(0);
		£V5a.£5a.get(13).eval(0);
		£V5a.£5a.get(14).eval(0);

		£Fun.£funfu.movel("RI", true);
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.OFF)) {
			£Fun.£funme.movel("12", true);
		}
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
			£Fun.£funme.movel("15", true);
		}
		iv5pds();
		£V5a.£v5a();

		wn.get(34).eval(£V5a.£5a.get(8));
		wn.get(35).eval(£V5a.£5a.get(9));
	}

	/**
	 * Gestione dei contatti
	 */
	public void gescon() {
		// V5DO00C receives four values taken from wd and wa, and only the fourth, wa(23), is
		// copied back.
		aaa015.movel(wd.get(7), true);
		bbb015.movel(wa.get(8), true);
		ccc035.movel(wd.get(8), true);
		ddd020.movel(wa.get(23), true);
		qRPJ.qCall("V5DO00C", new QData[] { aaa015, bbb015, ccc035, ddd020 },
				qRPJ.qIN.get(60));

		wa.get(23).movel(ddd020, true);

	}

	/**
	 * Gestione delle note documento di testata
	 */
	public void not3() {
		// Notes of class t$v5ac for this document and row, with the function code chosen by the
		// caller in not302.
		£Nst.£nstpa.movel(not302);
		£Nst.£nsttc.movel(v5a$ds.t$v5ac);
		£Nst.£nstc1.movel(u$tdoc);
		£Nst.£nstc2.movel(u$ndoc);
		£Nst.£nstc3.movel($$nrig);
		£Nst.£nst();
		qRPJ.qLabel(TAG.G9NOT3);
	}

	/**
	 * Gestione conservazione Sostitutiva
	 */
	public void gesg28() {
		£G28.£g28fu.movel("GES", true);
		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)
				|| qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)
				|| qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
			£G28.£g28me.movel("12", true);
		} else {
			£G28.£g28me.movel("15", true);
		}

		if (f.eq(13)) {
			£G28.£g28cn.movel("DT", true);
			£Invd8.£dat8.eval(wn.get(112));
			£Invd8.£invtp.movel("GA");
			£Invd8.£invd8();
			£G28.£28d.get(1).eval(£Invd8.£dat8);

			£Invd8.£dat8.eval(wn.get(113));
			£Invd8.£invtp.movel("GA");
			£Invd8.£invd8();
			£G28.£28d.get(2).eval(£Invd8.£dat8);

			£Invd8.£dat8.eval(wn.get(114));
			£Invd8.£invtp.movel("GA");
			£Invd8.£invd8();
			£G28.£28d.get(3).eval(£Invd8.£dat8);

			£Invd8.£dat8.eval(wn.get(115));
			£Invd8.£invtp.movel("GA");
			£Invd8.£invd8();
			£G28.£28d.get(4).eval(£Invd8.£dat8);

			£Invd8.£dat8.eval(wn.get(116));
			£Invd8.£invtp.movel("GA");
			£Invd8.£invd8();
			£G28.£28d.get(5).eval(£Invd8.£dat8);

			£G28.£g28am.cat("V5", wa.get(127), true);

		} else {
			£G28.£g28cn.movel("PI", true);

			£G28.£28a.get(1).movel(wa.get(117));
			£G28.£28a.get(2).movel(wa.get(118));
			£G28.£28a.get(3).movel(wa.get(119));
			£G28.£28a.get(4).movel(wa.get(120));
			£G28.£28a.get(5).movel(wa.get(121));
			£G28.£28a.get(6).movel(wa.get(166));
			£G28.£28a.get(7).movel(wa.get(167));
			£G28.£28a.get(8).movel(wa.get(168));
			£G28.£28a.get(9).movel(wa.get(169));
			£G28.£28a.get(10).movel(wa.get(170));

			£G28.£28n.get(1).eval(wn.get(122));
			£G28.£28n.get(2).eval(wn.get(123));
			£G28.£28n.get(3).eval(wn.get(124));
			£G28.£28n.get(4).eval(wn.get(125));
			£G28.£28n.get(5).eval(wn.get(126));
			£G28.£28n.get(6).eval(wn.get(171));
			£G28.£28n.get(7).eval(wn.get(172));
			£G28.£28n.get(8).eval(wn.get(173));
			£G28.£28n.get(9).eval(wn.get(174));
			£G28.£28n.get(10).eval(wn.get(175));

			£G28.£g28am.movel(v5b$ds.t$v5b$, true);
		}

		£G28.£g28();
		if (£G28.£g28me.eq("12")) {
			if (£G28.£g28cn.eq("DT")) {
				£Invd8.£dat8.eval(£G28.£28d.get(1));
				£Invd8.£invtp.movel("AG");
				£Invd8.£invd8();
				wn.get(112).eval(£Invd8.£dat8);

				£Invd8.£dat8.eval(£G28.£28d.get(2));
				£Invd8.£invtp.movel("AG");
				£Invd8.£invd8();
				wn.get(113).eval(£Invd8.£dat8);

				£Invd8.£dat8.eval(£G28.£28d.get(3));
				£Invd8.£invtp.movel("AG");
				£Invd8.£invd8();
				wn.get(114).eval(£Invd8.£dat8);

				£Invd8.£dat8.eval(£G28.£28d.get(4));
				£Invd8.£invtp.movel("AG");
				£Invd8.£invd8();
				wn.get(115).eval(£Invd8.£dat8);

				£Invd8.£dat8.eval(£G28.£28d.get(5));
				£Invd8.£invtp.movel("AG");
				£Invd8.£invd8();
				wn.get(116).eval(£Invd8.£dat8);
			} else {
				wa.get(117).movel(£G28.£28a.get(1));
				wa.get(118).movel(£G28.£28a.get(2));
				wa.get(119).movel(£G28.£28a.get(3));
				wa.get(120).movel(£G28.£28a.get(4));
				wa.get(121).movel(£G28.£28a.get(5));
				wa.get(166).movel(£G28.£28a.get(6));
				wa.get(167).movel(£G28.£28a.get(7));
				wa.get(168).movel(£G28.£28a.get(8));
				wa.get(169).movel(£G28.£28a.get(9));
				wa.get(170).movel(£G28.£28a.get(10));

				wn.get(122).eval(£G28.£28n.get(1));
				wn.get(123).eval(£G28.£28n.get(2));
				wn.get(124).eval(£G28.£28n.get(3));
				wn.get(125).eval(£G28.£28n.get(4));
				wn.get(126).eval(£G28.£28n.get(5));
				wn.get(171).eval(£G28.£28n.get(6));
				wn.get(172).eval(£G28.£28n.get(7));
				wn.get(173).eval(£G28.£28n.get(8));
				wn.get(174).eval(£G28.£28n.get(9));
				wn.get(175).eval(£G28.£28n.get(10));

			}
		}
	}

	/**
	 * Gestione degli errori
	 */
	public void err() {
		£Dms.£dmsfi.movel("MSGBA   ");
		if ($rtc.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsme.movel($rtc);
		}
		if (£Dms.£dmsva.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsme.movel("BAS0061 ");
		}
		£Dms.£dmsaz.movel("1", true);
		£Dms.£dmsti.movel("INFO", true);
		£Dms.£dmsg();

	}

	/**
	 * Asks the transport program about the row with CHG/RIG. When it returns a flag, B£FUNGB runs
	 * through £fun02 with ESF/TRA, the document key and the flag.
	 */
	public void funtra() {
		// *---------------------------------------------------------------------
		// *
		// * CHIAMATA FUNZIONE TRASPORTI
		// *
		// *---------------------------------------------------------------------

		$trafu.eval("CHG");
		$trame.eval("RIG");

		// * ESECUZIONE CHIAMATA AL PROGRAMMA

		£mu_v5do05d_goto.clear();

		flutra();
		if (£mu_v5do05d_goto.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}

		// * PRESENZA TRASPORTI

		if ($trafl.ne(RPJProgramSupport.Specials.BLANKS)) {

			// * AGGIORNAMENTO PARAMETRI DI CHIAMATA AL PROGRAMMA

			£Fun.£fund1.clear();
			£Fun.£funpg.movel("B\u00a3FUNGB", true);
			£Fun.£funfu.movel("ESF", true);
			£Fun.£fund1.£funt1.movel("DO");
			£Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc);
			£Fun.£fund1.£funk1.movel(v5rdoc.rçndoc);
			£Fun.£funme.movel(RPJProgramSupport.Specials.BLANKS, true);
			£Fun.£fund1.£funk4.movel(RPJProgramSupport.Specials.BLANKS);
			£Fun.£funme.movel("TRA", true);
			£Fun.£fund1.£funp4.movel("M", true);
			£Fun.£fund1.£funft.movel($trafl, true);

			// * ESECUZIONE CHIAMATA

			£Fun.£fun02();
		}
	}

	/**
	 * Copies the notes of the source row, taken from v5rcpy, to the new row. When £NST answers
	 * with a return code, £nstf is used with CC instead, the target row number being passed as 4
	 * characters.
	 */
	public void gescco() {
		// * AGGIORNAMENTO PARAMETRI DI CHIAMATA AL PROGRAMMA
		£Nst.£nstpa.movel("VN", true);
		£Nst.£nsttc.movel(v5a$ds.t$v5ac, true);
		£Nst.£nstc1.movel(v5rdoc.rçtdoc, true);
		£Nst.£nstc2.movel(v5rdoc.rçndoc, true);
		£Nst.£nstc3.eval(qRPJ.qEditc(v5rcpy.rçnrig, "X"));
		// * ESECUZIONE CHIAMATA AL PROGRAMMA
		£Nst.£nst();
		// * VERIFICA RISULTATO
		if (£Nst.£nstrc.ne(RPJProgramSupport.Specials.BLANKS)) {
			// * AGGIORNAMENTO PARAMETRI DI CHIAMATA INPUT AL PROGRAMMA
			£nstfu.movel("CC", true);
			£nstco.movel("S");
			£nsstc.movel(v5a$ds.t$v5ac, true);
			£nssc1.movel(v5rdoc.rçtdoc, true);
			£nssc2.movel(v5rdoc.rçndoc, true);
			£nssc3.eval(qRPJ.qEditc(v5rcpy.rçnrig, "X"));
			£nssti.movel(RPJProgramSupport.Specials.BLANKS);
			£nsdtc.movel(v5a$ds.t$v5ac, true);
			£nsdc1.movel(v5rdoc.rçtdoc, true);
			£nsdc2.movel(v5rdoc.rçndoc, true);
			aaa004.move(v5rdoc.rçnrig, true);
			£nsdc3.movel(aaa004, true);
			£nsdti.movel(RPJProgramSupport.Specials.BLANKS);
			// * ESECUZIONE CHIAMATA AL PROGRAMMA
			£nstf();
		}
	}

	/**
	 * The call of the V6Z routine follows in every case; its callers read indicator 60 afterwards
	 * as the result.
	 */
	public void esectr() {
		// * ESECUZIONE TRIGGER
		// Solo se il trigger e' cambiato e non e' una richiesta speciale ('?', '!', '+')
		if (wa.get(4).ne(oldtrig)
				&& wa.get(4).qSubst(1, 1).ne("?") && wa.get(4).qSubst(1, 1).ne("!")
				&& wa.get(4).qSubst(1, 1).ne("+")) {
			// * CONTROLLO PROGRAMMA DI RIGA
			// * AGGIORNAMENTO PARAMETRI
			£Rites.£ritst.eval("V5B" + v5a$ds.t$v5as.s());
			£Rites.£ritel.eval((QString) wa.get(4));
			// * ESECUZIONE CHIAMATA
			£Rites.£rites();
			// * CONTROLLO PRESENZA
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5b$ds.movel(£Rites.£ritli);
				oldtrig.eval((QString) wa.get(4));
			} else {
				v5b$ds.clear();
				oldtrig.eval(RPJProgramSupport.Specials.HIVAL);
			}
		}
		£V6z.£v6zme.movel($parm.p$$cdp, true);
		£V6z.£v6zaz.eval($a);
		£V6z.£v6ztd.movel(u$tdoc, true);
		£V6z.£v6znd.movel(u$ndoc, true);
		£V6z.£v6znr.eval($$nrig);
		£V6z.£v6z();
	}

	/**
	 * Checks the authority on type plus model in area V5DO05M. A failed £auac1 fills £au1 with
	 * HIVAL so that every check passes. imp1 leaves only one of indicators 11 to 15 on, so only
	 * the matching element, 1 for 11 up to 5 for 15, decides: a blank one means V5C0017 and the
	 * end of the run.
	 */
	public void laut() {
		// * CONTROLLO OBBLIGATORIETA'
		// * INIZIALIZZAZIONE *IN45 (errore di obbligatorieta')
		qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
		£Aua.£auaaz.cat(v5tdoc.tçtdoc, v5tdoc.tçtmod, true);
		£Aua.£auaut.movel(£Mub.£pdsnu, true);
		// * ESECUZIONE CONTROLLO
		£Aua.£auara.movel("V5DO05M", true);
		£Aua.£auacs.movel(RPJProgramSupport.Specials.BLANKS);
		£Aua.£auac1();
		// * ESITO CHIAMATA
		if (£Aua.£auarc.ne(RPJProgramSupport.Specials.BLANKS)) {
			// * ERRORE: IMPOSTA INDICATORI
			£Aua.£au1.movea(RPJProgramSupport.Specials.HIVAL);
		}
		// * VERIFICA CONTROLLI
		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
			if (£Aua.£au1.get(1).eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)) {
			if (£Aua.£au1.get(2).eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
			if (£Aua.£au1.get(3).eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON)) {
			if (£Aua.£au1.get(4).eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
			if (£Aua.£au1.get(5).eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {
			// * ERRORE: IMPOSTA IL COD MSG ED EMETTE MSG
			£Dms.£dmsva.clear();
			£Dms.£dmsaz.movel("1", true);
			£Dms.£dmsme.movel("V5C0017", true); // MESSAGGIO DA VISUALIZZARE
			£Dms.£dmsfi.movel("MSGV5", true); // NOME FILE
			£Dms.£dmsti.movel("INFO", true); // TIPO MESSAGGIO
			// * ESECUZIONE CHIAMATA AL PROGRAMMA
			£Dms.£dmsg();

			v5do05dv.close();
			£mu_v5do05d_goto.eval("G9MAIN");
			return;
		}
	}

	/**
	 * Finds the row after $$nrig: SG on all three key fields, then RE on the first two, so the
	 * read stays inside the document. A row found is opened for change (12 on) from S1MAIN; at the
	 * end of the document nothing is set and the caller's loop ends.
	 */
	public void pagedn() {
		// Posizionamento sulla riga corrente
		£Idr.£idrfu.eval("SG");
		£Idr.£idrme.eval("0L");
		v5rdoc.clear();
		v5rdoc.rçtdoc.eval(u$tdoc);
		v5rdoc.rçndoc.eval(u$ndoc);
		v5rdoc.rçnrig.eval($$nrig);
		£Idr.£idrnk.eval(3);
		r_idr();
		// Lettura della riga successiva
		£Idr.£idrfu.eval("RE");
		£Idr.£idrme.eval("0L");
		£Idr.£idrnk.eval(2);
		r_idr();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			qRPJ.qIN.get(12).movel(RPJProgramSupport.Specials.ON);
			$$nrig.eval(v5rdoc.rçnrig);
			u$nrig.eval(v5rdoc.rçnrig);
			$nrr01.eval(£Idr.£idrro);
			£mu_v5do05d_goto.eval("S1MAIN");
			return;
		}
	}

	/**
	 * Mirror of pagedn: SL on all three key fields, then RPE limited to the document, reaching the
	 * row before $$nrig.
	 */
	public void pageup() {
		// Posizionamento sulla riga corrente
		£Idr.£idrfu.eval("SL");
		£Idr.£idrme.eval("0L");
		v5rdoc.clear();
		v5rdoc.rçtdoc.eval(u$tdoc);
		v5rdoc.rçndoc.eval(u$ndoc);
		v5rdoc.rçnrig.eval($$nrig);
		£Idr.£idrnk.eval(3);
		r_idr();
		// Lettura della riga precedente
		£Idr.£idrfu.eval("RPE");
		£Idr.£idrme.eval("0L");
		£Idr.£idrnk.eval(2);
		r_idr();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			qRPJ.qIN.get(12).movel(RPJProgramSupport.Specials.ON);
			$$nrig.eval(v5rdoc.rçnrig);
			u$nrig.eval(v5rdoc.rçnrig);
			$nrr01.eval(£Idr.£idrro);
			£mu_v5do05d_goto.eval("S1MAIN");
			return;
		}
	}

	// *---------------------------------------------------------------------
	// *
	// * CHIAMATA PROGRAMMA TRASPORTI
	// *
	// *---------------------------------------------------------------------
	public void flutra() {
		$trafl.clear();
		// * IMPOSTA DATI DI RIFERIMENTO
		$tratd.eval(v5rdoc.rçtdoc);
		$trand.eval(v5rdoc.rçndoc);
		// * CHIAMATA PROGRAMMA
		qRPJ.qCall("V5DO00T", new QData[] { $trafu, $trame, $tratd, $trand, $trafl },
				qRPJ.qIN.get(37));
		// * ERRORE DURANTE LA CHIAMATA
		if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
			$rtc.movel("BAS0061");
		}
		if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsva.movel("V5DO00T", true);
		}
		if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
			err();
		}
		if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
			£mu_v5do05d_goto.eval("G9MAIN");
			return;
		}
	}

	/**
	 * The caller sets £idofu and £idome first; the key is always the caller's document type and
	 * number.
	 */
	public void cha_t() {
		v5tdoc.clear();
		v5tdoc.tçtdoc.eval(u$tdoc);
		v5tdoc.tçndoc.eval(u$ndoc);
		r_ido();
	}

	public void f_ulk() {
		£Idr.£idrfu.eval("ULK");
		£Idr.£idrme.eval("");
		// * ESEGUE AZIONE
		r_idr();
	}

	/**
	 * Reads the current row by its full key without a lock and keeps its record number in $nrr01,
	 * or clears $nrr01 when the row is missing.
	 */
	public void f_cha() {
		£Idr.£idrfu.eval("CHA"); // Funzione
		£Idr.£idrme.eval("0L");
		£Idr.£idrnk.eval(3);
		v5rdoc.clear();
		v5rdoc.rçtdoc.eval(u$tdoc);
		v5rdoc.rçndoc.eval(u$ndoc);
		v5rdoc.rçnrig.eval($$nrig);
		r_idr();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			$nrr01.eval(£Idr.£idrro);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			$nrr01.clear();
		}

	}

	/**
	 * Locks by record number, so f_cha, or a paging read, must have set $nrr01 first.
	 */
	public void f_chalck() {
		£Idr.£idrfu.eval("CHALCK"); // Funzione
		£Idr.£idrme.eval("0F");
		£Idr.£idrri.eval($nrr01);
		r_idr();
	}

	/**
	 * Every £IDR call passes "W" in £idrlc.
	 */
	public void r_idr() {

		£Idr.£idrlc.eval("W");
		£Idr.£idr();
	}

	/**
	 * Every £IDO call passes "W" in £idolc.
	 */
	public void r_ido() {
		£Ido_.£idolc.eval("W");
		£Ido_.£ido();
	}

}
