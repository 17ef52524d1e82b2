/*
 * Shows a paged, filterable list of records keyed by two type/code pairs and an activity, read
 * from four keyed data sets, and lets the user act on the header or on chosen rows. _main imports
 * the entry parameters in imp1, clears and loads the first page with inz1 and car1, then
 * redisplays the control record until F12, sending each round through tes1. tes1 handles function
 * keys, checks the header in gec1 and changed rows in ges1. Indicators 41, 42, 43 and 45 are set
 * in imp1 from which entry pair is filled and from $parm.u$ordi, and they decide which data set
 * and key order car1 uses. Every display operation goes straight to v9aa01lv unless
 * £Mub.£inzds.£inzjt is "L", when it is routed through £Uia with the record image in £uiad1.
 * Methods share state through qRPJ.qIN indicators, the £usfc1, £usfl1 and £usfp1 images, and
 * £mu_v9aa01l_goto, which tells _main to jump to the closing label.
 */
package com.telbetix.erp.pgm.V9.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.HIVAL;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ZEROS;

import com.telbetix.erp.file.dbf.V9.gen.V9ASSA0L;
import com.telbetix.erp.file.dbf.V9.gen.V9ASSA1L;
import com.telbetix.erp.file.dbf.V9.gen.V9ASSA2L;
import com.telbetix.erp.file.dbf.V9.gen.V9ASSA3L;
import com.telbetix.erp.file.dspf.V9.gen.V9AA01LV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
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
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V9AA01L")
public class V9AA01L extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Gives every method the indicator array qIN, external calls, and the qJump/qLabel pairs that
	 * act as in-method gotos.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Only its qINKB flag is read, in £nav, to decide whether B£NAV0 is called.
	 */
	@Inject
	private RPJDisplaySupport qDSP;

	// formatter:off
	/**
	 * +===========================================================+
	 * | Files                                                     |
	 * +===========================================================+
	 */
	// formatter:on
	@FileDef(info = "dsrn01")
	protected transient QKSDataSet<V9ASSA0L> b£xxxx1;
	/**
	 * Same record fields as b£xxxx1 (a$tip1 to a$fl10); car1 reads it when 42 is on and 45 off,
	 * keyed by the header pair, then type, code and activity.
	 */
	protected transient QKSDataSet<V9ASSA1L> b£xxxx2;
	/**
	 * car1 reads it when 43 is on; its key puts the activity before type and code.
	 */
	protected transient QKSDataSet<V9ASSA2L> b£xxxx3;
	/**
	 * car1 reads it when 45 is on, with the same activity-first key order as b£xxxx3.
	 */
	protected transient QKSDataSet<V9ASSA3L> b£xxxx4;

	/**
	 * Opened by the program itself, in £inizi, and only when £inzjt is "I"; its sfp1, sfc1 and
	 * sfl1 formats are used directly only when £inzjt is not "L", while rrn01 and snrr01 count
	 * rows in both modes.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V9AA01LV> v9aa01lv;

	/**
	 * Supplies £inzds.£inzjt, which picks direct display or £Uia routing, and the defaults read by
	 * £ritsm, £nav and autori.
	 */
	@Inject
	protected ua3MUB £Mub;

	/**
	 * Supplies £rasdi, carried in the control image, and the ££b£2i and ££b£2j values tested in
	 * £inizi and £nav.
	 */
	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3Aua3B £A£b;

	/**
	 * imp1 and ctc1 fill £dectp, £decpa and £deccd and call £dec; afterwards the code reads
	 * £decde, £decin and £deccd and tests indicators 35 and 36.
	 */
	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3FUN £Fun;

	/**
	 * Used in a fixed order: £dmsc1 at the start of a check, £dmsc2 after each £dmsme/£dmsfi pair,
	 * then £dmsc4, after which £dms1m is copied into £usfp1.w$mesv.
	 */
	@Inject
	private ua3DMS £Dms;

	/**
	 * In "L" mode each display operation fills £uiaks with the two format names, £uiaid with the
	 * format, £uiatf with a kind letter, £uiad1 with the image, £uiaop with the operation and
	 * £uianr with the row number, then reads image and number back after £uia.
	 */
	@Inject
	private ua3UIA £Uia;

	/**
	 * Its £f02, £f12, £pagdn and other constants are compared with dssf01.£key to tell which key
	 * was pressed.
	 */
	@Inject
	private ua3KEY £Key;

	/**
	 * autori fills it and calls £auac1; sce1 then calls £auac2 with the option in £auaop and
	 * reports £auame/£auafm when £auarc comes back non-blank.
	 */
	@Inject
	private ua3AUA £Aua;

	// formatter:off
	/**
	 * +===========================================================+
	 * | Nome programma e file sorgente                            |
	 * +===========================================================+
	 */
	// formatter:on
	@DataDef(length = 10, value = "V9AA01L   ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V9SRC     ")
	private QCharacter £u13fi;

	// formatter:off
	/**
	 * +===========================================================+
	 * | Win. doc. schermo          (dssf01++++++++++++++++++++++) |
	 * +===========================================================+
	 */
	// formatter:on
	private DSSF01 dssf01;
	/**
	 * car1 copies its $nrr01 into snrr01 for every row it writes.
	 */
	private DSRN01 dsrn01;
	// formatter:off
	/**
	 * +===========================================================+
	 * | Init data structure (udsuinz++++++++++++++++++++++++++++) |
	 * +===========================================================+
	 */
	// formatter:on
	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;

	/**
	 * Control-record image: the header filters c$tipa, c$codi, c$atti, the option c$opzi, the
	 * start position c$posi and the fixed pair's code c$cd00, shared by imp1, inz1, car1, gec1 and
	 * ctc1.
	 */
	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;

	/**
	 * Its w$mesv receives the message text at the end of each check.
	 */
	@DataDef(initialized = true)
	private ua3USFP1 £usfp1;

	/**
	 * Lower (ui) and upper (uf) bounds from the caller; imp1 fills them from the single entry
	 * values when indicator 90 is off, and car1 and ctp1 filter records against them.
	 */
	@DataDef(length = 256)
	private $PARM $parm;

	// formatter:off
	/**
	 * +===========================================================+
	 * | Array, multiple e DS (av1++++++++++++++++++++++++++++++++) |
	 * +===========================================================+
	 */
	// formatter:off
	@DataDef(dimension = 9, length = 80, values = { "Codice", "Tipo", "Attività", "Tipo", "Attività", "Tipo",
			"Attività", "Tipo", "Attività" })
	private QArray<QCharacter> £çtr;

	// formatter:off
	/**
	 * +===========================================================+
	 * | Work Fields (av1+++++++++++++++++++++++++++++++++++++++++) |
	 * +===========================================================+
	 */
	@DataDef(length = 10)
	private QCharacter £mu_v9aa01l_goto;

	/**
	 * Row counter in car1: starts at 1 and is raised after each written row, so it reaches 13 only
	 * when a full page of 12 rows was written.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $b;

	/**
	 * Counter for the loop in tes1, which runs exactly once.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v9aa01l_1;

	/**
	 * Description returned by £ritsm or £ritss while ctc1 checks the header type.
	 */
	@DataDef(length = 30)
	private QCharacter x£tipa;

	/**
	 * ctc1 splits the 12-character c$tipa: its first 2 characters land here.
	 */
	@DataDef(length = 2)
	private QCharacter c1tipa;

	/**
	 * Takes the right-hand 10 characters of c$tipa, because move aligns on the right.
	 */
	@DataDef(length = 10)
	private QCharacter c2tipa;

	/**
	 * Description from £Dec for the header code, left blank when 35 is on.
	 */
	@DataDef(length = 30)
	private QCharacter c£codi;

	@DataDef(length = 15)
	private QCharacter cçcodi;

	/**
	 * Copied into indicator 90 by imp1; gef2 passes it to V9AA01P and sets 90 from it again
	 * afterwards.
	 */
	@DataDef(length = 1)
	private QCharacter $in90;

	// formatter:off
	// ***********************************************************************
	// *======= Variabili di Supporto
	// *
	// formatter:on
	@DataDef(length = 2)
	private QCharacter $vide;

	// formatter:off
	// ***********************************************************************
	// *======= vecchia gestione campi di controllo di visualizzazione
	// *
	// formatter:on
	@DataDef(precision = 2, packed = true)
	private QDecimal $a;

	/**
	 * kctip1 to kcatti form the five-part key chained on b£xxxx1 in cts1 and ctc1; indicator 41
	 * decides whether the fixed header pair or the row pair goes first.
	 */
	@DataDef(length = 12)
	private QCharacter kctip1;

	@DataDef(length = 12)
	private QCharacter kctip2;

	/**
	 * Type of the fixed header pair, set in imp1 from u$tip1 or u$tip2; it is the first key part
	 * for every read and chain.
	 */
	@DataDef(length = 12)
	private QCharacter c$tc00;

	@DataDef(length = 15)
	private QCharacter kcogg1;

	@DataDef(length = 15)
	private QCharacter kcogg2;

	@DataDef(length = 5)
	private QCharacter kcatti;

	/**
	 * krtipa, krcodi and kratti hold car1's start position and, after each written row, that row's
	 * type, code and activity, so the next page's setgt starts just after it.
	 */
	@DataDef(length = 12)
	private QCharacter krtipa;

	@DataDef(length = 12)
	private QCharacter krtc00;

	@DataDef(length = 15)
	private QCharacter krcodi;

	@DataDef(length = 15)
	private QCharacter krcd00;

	@DataDef(length = 5)
	private QCharacter kratti;

	/**
	 * $tip1 to $ogg2 are the two pairs handed to V9AA01D by gef3.
	 */
	@DataDef(length = 12)
	private QCharacter $tip1;

	@DataDef(length = 12)
	private QCharacter $tip2;

	@DataDef(length = 15)
	private QCharacter $ogg1;

	@DataDef(length = 15)
	private QCharacter $ogg2;

	/**
	 * u$tip1, u$ogg1, u$tip2, u$ogg2 and u$atti are entry parameters; ges1 overwrites the ones
	 * matching the mode with the chosen row when indicator 20 is on.
	 */
	@DataDef(length = 12)
	private QCharacter u$tip1;

	@DataDef(length = 12)
	private QCharacter u$tip2;

	@DataDef(length = 15)
	private QCharacter u$ogg1;

	@DataDef(length = 15)
	private QCharacter u$ogg2;

	@DataDef(length = 5)
	private QCharacter u$atti;

	// formatter:off
	/**
	 * +===========================================================+
	 * | Varibile per passaggio ambito autorizzazioni              |
	 * +===========================================================+
	 */
	// formatter:on
	@DataDef(length = 1)
	private QCharacter ç$azio;

	/**
	 * Number of rows already in the subfile; car1 continues numbering from it on page down and
	 * inz1 zeroes it.
	 */
	@DataDef(precision = 4)
	private QDecimal çrrn01;

	// formatter:off
	/**
	 * +===========================================================+
	 * | Campi parametri da chiamante/chiamato                     |
	 * +===========================================================+
	 */
	// formatter:on
	@DataDef(length = 7)
	private QCharacter $rtc;

	/**
	 * Blanked in imp1 and set to "1" by ges1 when 45 is on.
	 */
	@DataDef(length = 7)
	private QCharacter $ric;

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	// formatter:off
	/**
	 * +===========================================================+
	 * | Work Fields-D#WRKFLD++++++++++++++++++++++++++++++++++++++|
	 * +===========================================================+
	 */
	// formatter:on
	@DataDef(length = 1)
	private QCharacter $azio;

	/**
	 * Seeded into dssf01.£key by imp1, refreshed from the key after each display, and overwritten
	 * by V9AA01P or V9AA01D so their returned command drives the next key test.
	 */
	@DataDef(length = 2)
	private QCharacter $cmd;

	// formatter:off
	/**
	 * +===========================================================+
	 * | Work Fields-D#WRKHST++++++++++++++++++++++++++++++++++++++|
	 * +===========================================================+
	 */
	// formatter:on
	@DataDef(length = 40)
	private QCharacter oldaaz;

	/**
	 * Type handed to autori; when it differs from oldaaz, £auac1 runs again.
	 */
	@DataDef(length = 12)
	private QCharacter oltip1;

	// formatter:off
	/**
	 * +===========================================================+
	 * | Work Fields-D#WRKSLC++++++++++++++++++++++++++++++++++++++|
	 * +===========================================================+
	 */
	// formatter:on
	@DataDef(length = 10)
	private QCharacter c2tc00;

	// formatter:off
	/**
	 * +===========================================================+
	 * | Work Fields-D#WRKIFV++++++++++++++++++++++++++++++++++++++|
	 * +===========================================================+
	 */
	// formatter:on
	@DataDef(length = 20)
	private QCharacter in20;

	// formatter:off
	/**
	 * +===========================================================+
	 * | Varibili per gestione tasto navigazione                   |
	 * +===========================================================+
	 */
	// formatter:on
	@DataDef(length = 10)
	private QCharacter £navaz;

	@DataDef(length = 7)
	private QCharacter £navrc;

	// formatter:off
	/**
	 * +===========================================================+
	 * | Varibili informazioni restituiti da £RIT****              |
	 * +===========================================================+
	 */
	// formatter:on
	@DataDef(length = 30)
	private QCharacter £ritds;

	@DataDef(length = 2)
	private QCharacter £rittp;

	@DataDef(length = 5)
	private QCharacter £ritst;

	// formatter:off
	/**
	 *  Varibili per del moduli utente
	 * +===========================================================+
	 */
	// formatter:on
	@DataDef(length = 15)
	private QCharacter £ritel;

	@DataDef(length = 1)
	private QCharacter £ritma;

	@DataDef(length = 1)
	private QCharacter £ritrs;

	@DataDef(length = 10)
	private QCharacter £ritpg;

	/**
	 * i35 and i36 are the numeric flags returned by the £ritsm call; they are moved into
	 * indicators 35 and 36 afterwards.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal i35;

	@DataDef(precision = 1, packed = true)
	private QDecimal i36;

	// formatter:off
	/**
	 * +-----------------------------------------------------------+
	 * | Varibili specifiche per i programmi automatici //xx/////  |
	 * +-----------------------------------------------------------+
	 */
	// formatter:on
	@DataDef(length = 100)
	private QCharacter £ritli;

	@DataDef(length = 100)
	private QCharacter £ritpa;

	@DataDef(length = 200)
	private QCharacter £ritlu;

	@DataDef(length = 20)
	private QCharacter £ritfl;

	@DataDef(length = 10)
	private QCharacter £ritfu;

	@DataDef(length = 10)
	private QCharacter £ritme;

	@DataDef(length = 10)
	private QCharacter £ritam;

	@DataDef(length = 10)
	private QCharacter £ritco;

	@DataDef(precision = 9, packed = true)
	private QDecimal £ritri;

	@DataDef(precision = 9, packed = true)
	private QDecimal £ritro;

	@DataDef(length = 7)
	private QCharacter £ritms;

	@DataDef(length = 10)
	private QCharacter £ritfi;

	@DataDef(length = 45)
	private QCharacter £ritva;

	@DataDef(length = 2)
	private QCharacter £ritcm;

	@DataDef(precision = 8, packed = true)
	private QDecimal £ritdt;

	@DataDef(length = 1)
	private QCharacter £ritta;

	// formatter:off
	/**
	 *  Variabili per SS
	 * +===========================================================+
	 */
	// formatter:on
	@DataDef(length = 1)
	private QCharacter £ritlc;

	/**
	 * Program name built and called by £ritss.
	 */
	@DataDef(length = 10)
	private QCharacter £rsspg;

	/**
	 * Character flags returned by the £ritss call; "1" turns the matching indicator on and
	 * anything else turns it off.
	 */
	@DataDef(length = 1)
	private QCharacter £in35;

	@DataDef(length = 1)
	private QCharacter £in36;

	@DataDef(length = 256)
	private QCharacter £ritre;

	@DataDef(length = 1)
	private QCharacter £rsslc;

	/**
	 * The xx fields are the current-record area shared by all four data sets; see _init.
	 */
	@DataDef(length = 1)
	private QCharacter xxlive;

	@DataDef(length = 2)
	private QCharacter xxstat;

	@DataDef(length = 5)
	private QCharacter xxatti;

	@DataDef(length = 30)
	private QCharacter xxdesc;

	@DataDef(length = 1)
	private QCharacter xxfl01;

	@DataDef(length = 1)
	private QCharacter xxfl02;

	@DataDef(length = 1)
	private QCharacter xxfl03;

	@DataDef(length = 1)
	private QCharacter xxfl04;

	@DataDef(length = 1)
	private QCharacter xxfl05;

	@DataDef(length = 1)
	private QCharacter xxfl06;

	@DataDef(length = 1)
	private QCharacter xxfl07;

	@DataDef(length = 1)
	private QCharacter xxfl08;

	@DataDef(length = 1)
	private QCharacter xxfl09;

	@DataDef(length = 1)
	private QCharacter xxfl10;

	@DataDef(length = 12)
	private QCharacter xxtc00;

	@DataDef(length = 15)
	private QCharacter xxcd00;

	@DataDef(length = 12)
	private QCharacter xxtipa;

	@DataDef(length = 15)
	private QCharacter xxcodi;

	/**
	 * Labels for qJump and qLabel: G9MAIN closes _main and each other tag closes the method with
	 * the same suffix, so a jump to it skips the rest of that method.
	 */
	public static enum TAG {
		G9GEF3, G9GEC1, G9GES1, G9TES1, G9MAIN, G9CTP1
	};

	/**
	 * Binds the xx work fields to the record fields of each data set; car1 and ctp1 read xxtipa,
	 * xxcodi, xxatti, xxstat and xxlive right after each reade without copying from the record, so
	 * they depend on these assignments.
	 */
	@PostConstruct
	public void _init() {

		xxtc00.assign(b£xxxx1.get().a$tip1);
		xxcd00.assign(b£xxxx1.get().a$ogg1);
		xxtipa.assign(b£xxxx1.get().a$tip2);
		xxcodi.assign(b£xxxx1.get().a$ogg2);
		xxlive.assign(b£xxxx1.get().a$live);
		xxstat.assign(b£xxxx1.get().a$stat);
		xxatti.assign(b£xxxx1.get().a$atti);
		xxdesc.assign(b£xxxx1.get().a$desc);
		xxfl01.assign(b£xxxx1.get().a$fl01);
		xxfl02.assign(b£xxxx1.get().a$fl02);
		xxfl03.assign(b£xxxx1.get().a$fl03);
		xxfl04.assign(b£xxxx1.get().a$fl04);
		xxfl05.assign(b£xxxx1.get().a$fl05);
		xxfl06.assign(b£xxxx1.get().a$fl06);
		xxfl07.assign(b£xxxx1.get().a$fl07);
		xxfl08.assign(b£xxxx1.get().a$fl08);
		xxfl09.assign(b£xxxx1.get().a$fl09);
		xxfl10.assign(b£xxxx1.get().a$fl10);
		// For b£xxxx2 (and b£xxxx4 below) a$tip1/a$ogg1 go to xxtipa/xxcodi, while for b£xxxx1 and
		// b£xxxx3 a$tip2/a$ogg2 do, which is why ctp1 compares xxtipa with u$tip2 under 41/43 and
		// with u$tip1 under 42.
		xxtipa.assign(b£xxxx2.get().a$tip1);
		xxcodi.assign(b£xxxx2.get().a$ogg1);
		xxtc00.assign(b£xxxx2.get().a$tip2);
		xxcd00.assign(b£xxxx2.get().a$ogg2);
		xxlive.assign(b£xxxx2.get().a$live);
		xxstat.assign(b£xxxx2.get().a$stat);
		xxatti.assign(b£xxxx2.get().a$atti);
		xxdesc.assign(b£xxxx2.get().a$desc);
		xxfl01.assign(b£xxxx2.get().a$fl01);
		xxfl02.assign(b£xxxx2.get().a$fl02);
		xxfl03.assign(b£xxxx2.get().a$fl03);
		xxfl04.assign(b£xxxx2.get().a$fl04);
		xxfl05.assign(b£xxxx2.get().a$fl05);
		xxfl06.assign(b£xxxx2.get().a$fl06);
		xxfl07.assign(b£xxxx2.get().a$fl07);
		xxfl08.assign(b£xxxx2.get().a$fl08);
		xxfl09.assign(b£xxxx2.get().a$fl09);
		xxfl10.assign(b£xxxx2.get().a$fl10);
		xxtc00.assign(b£xxxx3.get().a$tip1);
		xxcd00.assign(b£xxxx3.get().a$ogg1);
		xxtipa.assign(b£xxxx3.get().a$tip2);
		xxcodi.assign(b£xxxx3.get().a$ogg2);
		xxlive.assign(b£xxxx3.get().a$live);
		xxstat.assign(b£xxxx3.get().a$stat);
		xxatti.assign(b£xxxx3.get().a$atti);
		xxdesc.assign(b£xxxx3.get().a$desc);
		xxfl01.assign(b£xxxx3.get().a$fl01);
		xxfl02.assign(b£xxxx3.get().a$fl02);
		xxfl03.assign(b£xxxx3.get().a$fl03);
		xxfl04.assign(b£xxxx3.get().a$fl04);
		xxfl05.assign(b£xxxx3.get().a$fl05);
		xxfl06.assign(b£xxxx3.get().a$fl06);
		xxfl07.assign(b£xxxx3.get().a$fl07);
		xxfl08.assign(b£xxxx3.get().a$fl08);
		xxfl09.assign(b£xxxx3.get().a$fl09);
		xxfl10.assign(b£xxxx3.get().a$fl10);
		xxtipa.assign(b£xxxx4.get().a$tip1);
		xxcodi.assign(b£xxxx4.get().a$ogg1);
		xxtc00.assign(b£xxxx4.get().a$tip2);
		xxcd00.assign(b£xxxx4.get().a$ogg2);
		xxlive.assign(b£xxxx4.get().a$live);
		xxstat.assign(b£xxxx4.get().a$stat);
		xxatti.assign(b£xxxx4.get().a$atti);
		xxdesc.assign(b£xxxx4.get().a$desc);
		xxfl01.assign(b£xxxx4.get().a$fl01);
		xxfl02.assign(b£xxxx4.get().a$fl02);
		xxfl03.assign(b£xxxx4.get().a$fl03);
		xxfl04.assign(b£xxxx4.get().a$fl04);
		xxfl05.assign(b£xxxx4.get().a$fl05);
		xxfl06.assign(b£xxxx4.get().a$fl06);
		xxfl07.assign(b£xxxx4.get().a$fl07);
		xxfl08.assign(b£xxxx4.get().a$fl08);
		xxfl09.assign(b£xxxx4.get().a$fl09);
		xxfl10.assign(b£xxxx4.get().a$fl10);

	}

	/**
	 * Order in which a caller passes the parameters: action, first pair, second pair, activity,
	 * the $parm bounds, then $cmd, $rtc, $ric and $in90.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { $azio, u$tip1, u$ogg1, u$tip2, u$ogg2, u$atti, $parm, $cmd, $rtc, $ric, $in90 };
	}

	/**
	 * Runs once per call: import parameters, load the first page, show it, then loop on the user's
	 * key until F12 or a jump to G9MAIN.
	 */
	@SuppressWarnings("static-access")
	@Main
	public void _main() {

		// * Importazione parametri
		£mu_v9aa01l_goto.clear();
		// Cleared before imp1 so only a value set inside it triggers the jump.
		£mu_v9aa01l_goto.clear();
		imp1();
		// imp1 sets G9MAIN when the full key was given and the action is not "D"; the screen is
		// then never shown.
		if (£mu_v9aa01l_goto.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}

		// inz1 must come first: it zeroes rrn01 and çrrn01, so car1 takes its setll branch and
		// numbers rows from 1.
		inz1();
		car1();

		// formatter:off
		// * Scrittura SFP
		// formatter:on
		if (£Mub.£inzds.£inzjt.ne("L")) {
			v9aa01lv.get().sfp1.write();
		} else {
			// The message window has no subfile, so the format pair is left blank.
			£Uia.£uiads.£uiaks.eval("                    ");
			£Uia.£uiads.£uiaid.movel("SFP1", true);
			£Uia.£uiads.£uiatf.movel("R", true);
			£Uia.£uiads.£uiad1.movel(£usfp1, true);
			£Uia.£uiads.£uiaop.movel("WRITE", true);
			£Uia.£uia();
			£usfp1.movel(£Uia.£uiads.£uiad1, true);
		}

		// formatter:off
		// * Visualizzazione sotto file di controllo SFC
		// formatter:on
		if (£Mub.£inzds.£inzjt.ne("L")) {
			v9aa01lv.get().sfc1.show();
		} else {
			£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
			£Uia.£uiads.£uiaid.movel("SFC1", true);
			£Uia.£uiads.£uiatf.movel("C", true);
			// The control image carries rrn01, £rasdi and both header type fields to £uia, and
			// each is copied back in the same order after EXFMT.
			£usfc1.rrn0100.movel(v9aa01lv.get().rrn01);
			£usfc1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
			£usfc1.c$tc0000.movel(c$tc00);
			£usfc1.c2tc0000.movel(c2tc00);
			£Uia.£uiads.£uiad1.movel(£usfc1, true);
			£Uia.£uiads.£uiaop.movel("EXFMT", true);
			// £uia gets the current row number and may return another, which goes to
			// dssf01.rrn01s.
			£Uia.£uiads.£uianr.eval(v9aa01lv.get().rrn01);
			£Uia.£uia();
			£usfc1.movel(£Uia.£uiads.£uiad1, true);
			dssf01.rrn01s.eval(£Uia.£uiads.£uianr);
			v9aa01lv.get().rrn01.movel(£usfc1.rrn0100);
			£B£.b£1$ds.£rasdi.movel(£usfc1.£rasdi00);
			c$tc00.movel(£usfc1.c$tc0000);
			c2tc00.movel(£usfc1.c2tc0000);
			// After these steps 96 is on only when the key was page down, which makes the loop
			// load the next page with car1 instead of calling tes1.
			if (dssf01.£key.eq(£Key.£pagdn)) {
				qRPJ.qIN.get(96).eval(ON);
			} else {
				qRPJ.qIN.get(96).eval(OFF);
			}
			qRPJ.qIN.get(96).move(OFF);
			if (qRPJ.qIN.get(96).eq(OFF) && dssf01.£key.eq(£Key.£pagdn)) {
				qRPJ.qIN.get(96).move(ON);
			}
		}

		// formatter:off
		// * Gestione del comando
		// formatter:on
		$cmd.movel(dssf01.£key, true);
		// Each round clears the error indicators, acts on the key and redisplays; a round with
		// neither an error (60) nor a handled key (10) also leaves the loop through the break
		// below.
		while (qRPJ.qRunnable() && dssf01.£key.ne(£Key.£f12)) {
			// * Operazioni finali di gestione del giro
			£ofv();
			// formatter:off
			// * Preparo la parzializzazione
			// formatter:on
			if (qRPJ.qIN.get(96).eq(ON)) {
				// Page down appends the next 12 rows after the ones already shown.
				car1();
			} else {
				// formatter:off
				// * Effettuo il controllo dei dati video
				// formatter:on
				£mu_v9aa01l_goto.clear();
				// tes1 may set G9MAIN after F03 in V9AA01D, ending the program at once.
				tes1();
				if (£mu_v9aa01l_goto.eq("G9MAIN")) {
					qRPJ.qJump(TAG.G9MAIN);
				}
				if (qRPJ.qIN.get(60).eq(OFF) && qRPJ.qIN.get(10).eq(OFF)) {
					break;
				}
			}
			// 56 is turned on after every round without an error; inz1 also turns it on.
			if (qRPJ.qIN.get(60).eq(OFF)) {
				qRPJ.qIN.get(56).eval(ON);
			}

			// formatter:off
			// * Scrittura Finestra Comandi - Utente
			// formatter:on
			if (£Mub.£inzds.£inzjt.ne("L")) {
				v9aa01lv.get().sfp1.write();
			} else {
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("SFP1", true);
				£Uia.£uiads.£uiatf.movel("R", true);
				£Uia.£uiads.£uiad1.movel(£usfp1, true);
				£Uia.£uiads.£uiaop.movel("WRITE", true);
				£Uia.£uia();
				£usfp1.movel(£Uia.£uiads.£uiad1, true);
			}

			// formatter:off
			// * Dopo controlli ricaricamento sottofile/video
			// formatter:on
			if (£Mub.£inzds.£inzjt.ne("L")) {
				v9aa01lv.get().sfc1.show();
			} else {
				£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
				£Uia.£uiads.£uiaid.movel("SFC1", true);
				£Uia.£uiads.£uiatf.movel("C", true);
				£usfc1.rrn0100.movel(v9aa01lv.get().rrn01);
				£usfc1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
				£usfc1.c$tc0000.movel(c$tc00);
				£usfc1.c2tc0000.movel(c2tc00);
				£Uia.£uiads.£uiad1.movel(£usfc1, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uiads.£uianr.eval(v9aa01lv.get().rrn01);
				£Uia.£uia();
				£usfc1.movel(£Uia.£uiads.£uiad1, true);
				dssf01.rrn01s.eval(£Uia.£uiads.£uianr);
				v9aa01lv.get().rrn01.movel(£usfc1.rrn0100);
				£B£.b£1$ds.£rasdi.movel(£usfc1.£rasdi00);
				c$tc00.movel(£usfc1.c$tc0000);
				c2tc00.movel(£usfc1.c2tc0000);
				if (dssf01.£key.eq(£Key.£pagdn)) {
					qRPJ.qIN.get(96).eval(ON);
				} else {
					qRPJ.qIN.get(96).eval(OFF);
				}
				qRPJ.qIN.get(96).move(OFF);
				if (qRPJ.qIN.get(96).eq(OFF) && dssf01.£key.eq(£Key.£pagdn)) {
					qRPJ.qIN.get(96).move(ON);
				}
			}

			// formatter:off
			// * Gestione del comando
			// formatter:on
			$cmd.movel(dssf01.£key, true);
		}

		// *
		// * +---------------------------------------------------------+
		// * | Operazioni finali
		// * +---------------------------------------------------------+
		// *
		qRPJ.qLabel(TAG.G9MAIN);
		// Every exit passes here: F12, the early return in imp1 and F03 from gef3.
		qRPJ.qINRT.eval(ON);

		// * Invio messaggio di fine operazione
		if (qRPJ.qINLR.eq(ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1")) {
			// In "L" mode £uia gets one last call with kind "L", unless £uiano is "1".
			if (qRPJ.qINLR.eq(ON)) {
				£Uia.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(ON)) {
				£Uia.£uia();
			}
			qRPJ.qINLR.eq(ON);
		}

	}

	// *******************************************************************************
	// *
	// * *INZ1 Inizializzazione sottofile *
	// *
	// *******************************************************************************
	@SuppressWarnings("static-access")
	public void inz1() {

		// formatter:off
		// * Creo il sfxxx1 per inizializzare il sfl
		// formatter:on
		qRPJ.qIN.get(92).eval(ON);
		// With 92 on, writing the control record clears the subfile; in "L" mode the same 92
		// chooses CLEAR instead of WRITE.
		if (£Mub.£inzds.£inzjt.ne("L")) {
			v9aa01lv.get().sfc1.write();
		} else {
			£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
			£Uia.£uiads.£uiaid.movel("SFC1", true);
			£Uia.£uiads.£uiatf.movel("C", true);
			£usfc1.rrn0100.movel(v9aa01lv.get().rrn01);
			£usfc1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
			£usfc1.c$tc0000.movel(c$tc00);
			£usfc1.c2tc0000.movel(c2tc00);
			£Uia.£uiads.£uiad1.movel(£usfc1, true);
			if (qRPJ.qIN.get(92).eq(OFF)) {
				£Uia.£uiads.£uiaop.movel("WRITE", true);
			}
			if (qRPJ.qIN.get(92).eq(ON)) {
				£Uia.£uiads.£uiaop.movel("CLEAR", true);
			}
			£Uia.£uia();
			£usfc1.movel(£Uia.£uiads.£uiad1, true);
			v9aa01lv.get().rrn01.movel(£usfc1.rrn0100);
			£B£.b£1$ds.£rasdi.movel(£usfc1.£rasdi00);
			c$tc00.movel(£usfc1.c$tc0000);
			c2tc00.movel(£usfc1.c2tc0000);
			qRPJ.qIN.get(96).move(OFF);
			if (qRPJ.qIN.get(96).eq(OFF) && dssf01.£key.eq(£Key.£pagdn)) {
				qRPJ.qIN.get(96).move(ON);
			}
		}
		// formatter:off
		// * Annullo la prenotazione sfxxx1
		// formatter:on
		qRPJ.qIN.get(92).eval(OFF);

		// 93 and 94 are cleared here and set again by car1; 95 starts off for the update paths in
		// ges1.
		qRPJ.qIN.get(93).eval(OFF);
		qRPJ.qIN.get(94).eval(OFF);
		qRPJ.qIN.get(95).eval(OFF);
		qRPJ.qIN.get(56).eval(ON);

		// Zeroing both counters makes the next car1 take the setll branch and number rows from 1.
		v9aa01lv.get().rrn01.eval(ZEROS);

		çrrn01.eval(ZEROS);

		£usfc1.c$opzi.movel(BLANKS);

		// The default header type is the other pair's type, because c$tc00 already holds the fixed
		// pair's type.
		if (qRPJ.qIN.get(41).eq(ON)) {
			£usfc1.c$tipa.movel(u$tip2);
		}

		if (qRPJ.qIN.get(42).eq(ON)) {
			£usfc1.c$tipa.movel(u$tip1);
		}

		£usfc1.c$codi.movel(BLANKS);
		// £ritsm is called with *CNTT and the type in £ritel to fetch £ritds for it.
		£ritst.movel("*CNTT");

		qRPJ.qIN.get(46).eval(OFF);

		£ritel.movel(£usfc1.c$tipa, true);
		£ritsm();
		// 35 off means a description came back; 46 is then set so gec1 does not take the defaulted
		// c$tipa as typed input.
		if (qRPJ.qIN.get(35).eq(OFF)) {
			£usfc1.c£tipa.movel(£ritds);
		}

		if (qRPJ.qIN.get(35).eq(OFF)) {
			qRPJ.qIN.get(46).eval(ON);
		}

		// Without a description the first heading is shown, "Codice" unless £iniztr replaced the
		// headings.
		if (qRPJ.qIN.get(35).eq(ON)) {
			£usfc1.c£tipa.eval(£çtr.get(1).qTrim());
		}

		£usfc1.c$atti.movel(BLANKS);

	}

	// *******************************************************************************
	// *
	// * *CAR1 Caricamento sfxxx1 *
	// *
	// *******************************************************************************
	@SuppressWarnings("static-access")
	public void car1() {

		// rrn01 zero means a first load: build the start key; otherwise continue after the last
		// row written.
		if (v9aa01lv.get().rrn01.eq(ZEROS)) {
			krtipa.movel(BLANKS);
			krcodi.movel(BLANKS);
			kratti.movel(BLANKS);
			// A typed start position wins; only the type part is filled, so the list starts at
			// that type.
			if (£usfc1.c$posi.ne(BLANKS)) {
				krtipa.movel(£usfc1.c$posi);
			} else {
				// Without a position the list starts at the caller's lower bounds for the second
				// part of the key.
				kratti.movel($parm.uiatti);
				if (qRPJ.qIN.get(41).eq(ON) && qRPJ.qIN.get(43).eq(OFF)) {
					krtipa.movel($parm.uitip2);
					krcodi.movel($parm.uiogg2);
				} else {
					if (qRPJ.qIN.get(42).eq(ON) && qRPJ.qIN.get(45).eq(OFF)) {
						krtipa.movel($parm.uitip1);
						krcodi.movel($parm.uiogg1);
					} else {
						if (qRPJ.qIN.get(43).eq(ON)) {
							krtipa.movel($parm.uitip2);
							kratti.movel($parm.uiatti);
							krcodi.movel($parm.uiogg2);
						} else {
							if (qRPJ.qIN.get(45).eq(ON)) {
								krtipa.movel($parm.uitip1);
								kratti.movel($parm.uiatti);
								krcodi.movel($parm.uiogg1);
							}
						}
					}
				}
			}

			// Only the data set that matches the mode is positioned; 43 and 45 exclude each other
			// with 41/42 through the extra OFF tests.
			if (qRPJ.qIN.get(41).eq(ON) && qRPJ.qIN.get(43).eq(OFF)) {
				b£xxxx1.setll(new QBufferedData[] { c$tc00, £usfc1.c$cd00, krtipa, krcodi, kratti });
			}
			if (qRPJ.qIN.get(42).eq(ON) && qRPJ.qIN.get(45).eq(OFF)) {
				b£xxxx2.setll(new QBufferedData[] { c$tc00, £usfc1.c$cd00, krtipa, krcodi, kratti });
			}
			if (qRPJ.qIN.get(43).eq(ON)) {
				// b£xxxx3 and b£xxxx4 are keyed activity first, so the key parts are passed in
				// that order.
				b£xxxx3.setll(new QBufferedData[] { c$tc00, £usfc1.c$cd00, kratti, krtipa, krcodi });
			}
			if (qRPJ.qIN.get(45).eq(ON)) {
				b£xxxx4.setll(new QBufferedData[] { c$tc00, £usfc1.c$cd00, kratti, krtipa, krcodi });
			}

		} else {
			// On later pages kr* hold the last row written, so setgt starts just past it.
			if (qRPJ.qIN.get(41).eq(ON) && qRPJ.qIN.get(43).eq(OFF)) {
				b£xxxx1.setgt(new QBufferedData[] { c$tc00, £usfc1.c$cd00, krtipa, krcodi, kratti });
			}
			if (qRPJ.qIN.get(42).eq(ON) && qRPJ.qIN.get(45).eq(OFF)) {
				b£xxxx2.setgt(new QBufferedData[] { c$tc00, £usfc1.c$cd00, krtipa, krcodi, kratti });
			}
			if (qRPJ.qIN.get(43).eq(ON)) {
				b£xxxx3.setgt(new QBufferedData[] { c$tc00, £usfc1.c$cd00, kratti, krtipa, krcodi });
			}
			if (qRPJ.qIN.get(45).eq(ON)) {
				b£xxxx4.setgt(new QBufferedData[] { c$tc00, £usfc1.c$cd00, kratti, krtipa, krcodi });
			}
		}
		// Clear the row image so no value from the previous load leaks into a new row.
		v9aa01lv.get().snrr01.eval(ZEROS);
		£usfl1.s$opzi.movel(BLANKS);
		£usfl1.s$tipa.movel(BLANKS);
		£usfl1.s$codi.movel(BLANKS);
		£usfl1.s$atti.movel(BLANKS);
		£usfl1.s$desc.movel(BLANKS);
		// Row numbers continue from the count saved by the previous car1.
		v9aa01lv.get().rrn01.eval(çrrn01);
		$b.eval(1);
		// Reads records of the header pair until 12 rows are written, the data ends or an upper
		// bound is passed.
		while (qRPJ.qRunnable() && $b.le(12)) {

			if (qRPJ.qIN.get(41).eq(ON) && qRPJ.qIN.get(43).eq(OFF)) {
				// reade compares only c$tc00 and c$cd00; 51 is its end indicator.
				b£xxxx1.reade(new QBufferedData[] { c$tc00, £usfc1.c$cd00 }, qRPJ.qIN.get(51));
			}
			if (qRPJ.qIN.get(42).eq(ON) && qRPJ.qIN.get(45).eq(OFF)) {
				b£xxxx2.reade(new QBufferedData[] { c$tc00, £usfc1.c$cd00 }, qRPJ.qIN.get(51));
			}
			if (qRPJ.qIN.get(43).eq(ON)) {
				b£xxxx3.reade(new QBufferedData[] { c$tc00, £usfc1.c$cd00 }, qRPJ.qIN.get(51));
			}
			if (qRPJ.qIN.get(45).eq(ON)) {
				b£xxxx4.reade(new QBufferedData[] { c$tc00, £usfc1.c$cd00 }, qRPJ.qIN.get(51));
			}
			// Only the leading key part after the header is checked against its upper bound: type
			// under 41/42, activity under 43/45; for example uftip2 "AR" and a record type "BX"
			// turn 51 on and stop the load.
			if (qRPJ.qIN.get(51).eq(OFF) && qRPJ.qIN.get(41).eq(ON) && qRPJ.qIN.get(43).eq(OFF)) {
				if (xxtipa.gt($parm.uftip2)) {
					qRPJ.qIN.get(51).eval(ON);
				} else {
					qRPJ.qIN.get(51).eval(OFF);
				}
			}
			if (qRPJ.qIN.get(51).eq(OFF) && qRPJ.qIN.get(42).eq(ON) && qRPJ.qIN.get(45).eq(OFF)) {
				if (xxtipa.gt($parm.uftip1)) {
					qRPJ.qIN.get(51).eval(ON);
				} else {
					qRPJ.qIN.get(51).eval(OFF);
				}
			}
			if (qRPJ.qIN.get(51).eq(OFF) && qRPJ.qIN.get(43).eq(ON)) {
				if (xxatti.gt($parm.ufatti)) {
					qRPJ.qIN.get(51).eval(ON);
				} else {
					qRPJ.qIN.get(51).eval(OFF);
				}
			}
			if (qRPJ.qIN.get(51).eq(OFF) && qRPJ.qIN.get(45).eq(ON)) {
				if (xxatti.gt($parm.ufatti)) {
					qRPJ.qIN.get(51).eval(ON);
				} else {
					qRPJ.qIN.get(51).eval(OFF);
				}
			}
			if (qRPJ.qIN.get(51).eq(ON)) {
				break;
			}
			ctp1();
			// A row that ctp1 rejects is skipped without changing $b, rrn01 or the kr keys.
			if (qRPJ.qIN.get(35).eq(ON)) {
				continue;
			}

			£usfl1.s$tipa.movel(xxtipa);
			£usfl1.s$codi.movel(xxcodi);
			£usfl1.s$atti.movel(xxatti);
			£usfl1.s$desc.movel(xxdesc);

			// In "L" mode £uia may change rrn01 and snrr01, so both are read back after the write.
			v9aa01lv.get().snrr01.eval(dsrn01.$nrr01);
			$b.plus(1);
			v9aa01lv.get().rrn01.plus(1);

			if (£Mub.£inzds.£inzjt.ne("L")) {
				v9aa01lv.get().sfl1.write();
			} else {
				£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
				£Uia.£uiads.£uiaid.movel("SFL1", true);
				£Uia.£uiads.£uiatf.movel("S", true);
				£usfl1.snrr0100.movel(v9aa01lv.get().snrr01);
				£Uia.£uiads.£uiad1.movel(£usfl1, true);
				£Uia.£uiads.£uiaop.movel("WRITE", true);
				£Uia.£uiads.£uianr.eval(v9aa01lv.get().rrn01);
				£Uia.£uia();
				£usfl1.movel(£Uia.£uiads.£uiad1, true);
				v9aa01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
				dssf01.rrn01s.eval(£Uia.£uiads.£uianr);
				v9aa01lv.get().snrr01.movel(£usfl1.snrr0100);
			}

			// Remember this row so the next page can setgt past it.
			krtipa.movel(xxtipa);
			krcodi.movel(xxcodi);
			kratti.movel(xxatti);

		}

		// Keep the row count so a later page down continues numbering.
		çrrn01.eval(v9aa01lv.get().rrn01);
		// $b is 13 only after 12 written rows; then one more record is read to decide whether
		// another page exists.
		if ($b.eq(13)) {
			if (qRPJ.qIN.get(41).eq(ON) && qRPJ.qIN.get(43).eq(OFF)) {
				b£xxxx1.reade(new QBufferedData[] { c$tc00, £usfc1.c$cd00 }, qRPJ.qIN.get(51));
			}
			if (qRPJ.qIN.get(41).eq(ON) && qRPJ.qIN.get(51).eq(OFF) && qRPJ.qIN.get(43).eq(OFF)) {
				if (xxtipa.gt($parm.uftip2)) {
					qRPJ.qIN.get(51).eval(ON);
				} else {
					qRPJ.qIN.get(51).eval(OFF);
				}
			}
			if (qRPJ.qIN.get(41).eq(ON) && qRPJ.qIN.get(51).eq(OFF) && qRPJ.qIN.get(43).eq(OFF)) {
				ctp1();
			}
			// 51, and so 94, turns on when that single record is missing, past the upper bound or
			// rejected by ctp1.
			if (qRPJ.qIN.get(35).eq(ON)) {
				qRPJ.qIN.get(51).eval(ON);
			}

			if (qRPJ.qIN.get(42).eq(ON) && qRPJ.qIN.get(45).eq(OFF)) {
				b£xxxx2.reade(new QBufferedData[] { c$tc00, £usfc1.c$cd00 }, qRPJ.qIN.get(51));
			}
			if (qRPJ.qIN.get(42).eq(ON) && qRPJ.qIN.get(51).eq(OFF)) {
				if (xxtipa.gt($parm.uftip1)) {
					qRPJ.qIN.get(51).eval(ON);
				} else {
					qRPJ.qIN.get(51).eval(OFF);
				}
			}
			if (qRPJ.qIN.get(42).eq(ON) && qRPJ.qIN.get(51).eq(OFF)) {
				ctp1();
			}
			if (qRPJ.qIN.get(35).eq(ON)) {
				qRPJ.qIN.get(51).eval(ON);
			}

			if (qRPJ.qIN.get(43).eq(ON)) {
				b£xxxx3.reade(new QBufferedData[] { c$tc00, £usfc1.c$cd00 }, qRPJ.qIN.get(51));
			}
			if (qRPJ.qIN.get(43).eq(ON) && qRPJ.qIN.get(51).eq(OFF)) {
				if (xxatti.gt($parm.ufatti)) {
					qRPJ.qIN.get(51).eval(ON);
				} else {
					qRPJ.qIN.get(51).eval(OFF);
				}
			}
			if (qRPJ.qIN.get(43).eq(ON) && qRPJ.qIN.get(51).eq(OFF)) {
				ctp1();
			}
			if (qRPJ.qIN.get(35).eq(ON)) {
				qRPJ.qIN.get(51).eval(ON);
			}

			if (qRPJ.qIN.get(45).eq(ON)) {
				b£xxxx4.reade(new QBufferedData[] { c$tc00, £usfc1.c$cd00 }, qRPJ.qIN.get(51));
			}
			if (qRPJ.qIN.get(45).eq(ON) && qRPJ.qIN.get(51).eq(OFF)) {
				if (xxatti.gt($parm.ufatti)) {
					qRPJ.qIN.get(51).eval(ON);
				} else {
					qRPJ.qIN.get(51).eval(OFF);
				}
			}

			if (qRPJ.qIN.get(45).eq(ON) && qRPJ.qIN.get(51).eq(OFF)) {
				ctp1();
			}
			if (qRPJ.qIN.get(35).eq(ON)) {
				qRPJ.qIN.get(51).eval(ON);
			}

		} else {
			// Fewer than 12 rows means the data ran out, so there is no further page.
			qRPJ.qIN.get(51).eval(ON);
		}

		// 94 mirrors 51 so the display knows whether more rows follow.
		if (qRPJ.qIN.get(51).eq(ON)) {
			qRPJ.qIN.get(94).eval(ON);
		} else {
			qRPJ.qIN.get(94).eval(OFF);
		}

		// 93 marks an empty list; tes1 then does not call ges1.
		if (v9aa01lv.get().rrn01.eq(ZEROS)) {
			qRPJ.qIN.get(93).eval(ON);
		} else {
			qRPJ.qIN.get(93).eval(OFF);
		}

	}

	// *******************************************************************************
	// *
	// * *TES1 Controllo tasti funzione e video *
	// *
	// *******************************************************************************
	public void tes1() {

		// 10 marks a round whose key was handled; _main ends its loop when neither 10 nor 60 is
		// on.
		qRPJ.qIN.get(10).eval(OFF);
		// formatter:off
		// * F2 - Navigazione
		// formatter:on
		if (dssf01.£key.eq(£Key.£f02)) {
			qRPJ.qIN.get(10).eval(ON);
			£nav();
			// Each handled key jumps to G9TES1, skipping the later key tests and all validation.
			qRPJ.qJump(TAG.G9TES1);
		}
		if (dssf01.£key.eq(£Key.£f04)) {
			qRPJ.qIN.get(10).eval(ON);
			// F4 only keeps the screen up for another round.
			qRPJ.qJump(TAG.G9TES1);
		}

		// formatter:off
		// * F5 - Aggiorna
		// formatter:on
		if (dssf01.£key.eq(£Key.£f05)) {
			// F5 clears and reloads from the first page.
			inz1();
			car1();
			qRPJ.qIN.get(10).eval(ON);
			qRPJ.qJump(TAG.G9TES1);
		}

		// formatter:off
		// * F13 - Prompting
		// formatter:on
		if (dssf01.£key.eq(£Key.£f13)) {
			qRPJ.qIN.get(10).eval(ON);
			gef2();
			qRPJ.qJump(TAG.G9TES1);
		}

		// * F22 - UTENTE
		if (dssf01.£key.eq(£Key.£f22)) {
			qRPJ.qIN.get(10).eval(ON);
			// F22 is passed to £Dms.£dmsc3.
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.G9TES1);
		}

		// *
		// * Tasto invio impostzione ricerca
		// *
		if (£usfc1.c$posi.ne(BLANKS)) {
			qRPJ.qIN.get(10).eval(ON);
			// inz1 leaves c$posi untouched, so car1 can still start from it; it is cleared only
			// afterwards.
			inz1();
			car1();
			£usfc1.c$posi.movel(BLANKS);
			qRPJ.qJump(TAG.G9TES1);
		}

		// *
		// * Controllo sotto file
		// *
		£mu_v9aa01l_goto.clear();
		gec1();
		// gec1 sets G9MAIN after F03 from V9AA01D; returning lets _main jump to its end.
		if (£mu_v9aa01l_goto.ne(BLANK)) {
			return;
		}

		// *
		// * Controllo piu dettagli
		// *
		if (dssf01.£key.ne(£Key.£f12) && qRPJ.qIN.get(60).eq(OFF)) {
			// The loop body runs once; it copies the header filters into the row fields before
			// ges1 reads changed rows.
			£mu_v9aa01l_1.eval(1);
			while (qRPJ.qRunnable() && £mu_v9aa01l_1.le(1)) {
				£usfl1.s$tipa.movel(£usfc1.c$tipa);
				£usfl1.s$codi.movel(£usfc1.c$codi);
				£usfl1.s$atti.movel(£usfc1.c$atti);
				if (qRPJ.qIN.get(93).eq(OFF)) {
					£mu_v9aa01l_goto.clear();
					ges1();
					if (£mu_v9aa01l_goto.ne(BLANK)) {
						return;
					}

				}
				£mu_v9aa01l_1.plus(1);
			}
		}

		qRPJ.qLabel(TAG.G9TES1);
	}

	// *******************************************************************************
	// *
	// * *CTP1 Controllo tipo/cod/atti *
	// *
	// *******************************************************************************
	public void ctp1() {

		// 35 starts on and is turned off only when every test passes; each failing test jumps past
		// that line, leaving 35 on for the rejected record.
		qRPJ.qIN.get(35).eval(ON);

		// Under 41 or 43 the record's second pair, in xxtipa/xxcodi, is matched against the
		// entry's second pair and its bounds.
		if (qRPJ.qIN.get(41).eq(ON) || qRPJ.qIN.get(43).eq(ON)) {
			// A non-blank entry value must match exactly; a blank one accepts any value.
			if (u$tip2.ne(BLANKS) && xxtipa.ne(u$tip2)) {
				qRPJ.qJump(TAG.G9CTP1);
			}

			if (u$ogg2.ne(BLANKS) && xxcodi.ne(u$ogg2)) {
				qRPJ.qJump(TAG.G9CTP1);
			}

			// The range from $parm; with 90 off imp1 made both bounds equal to the single entry
			// value.
			if (xxtipa.gt($parm.uftip2)) {
				qRPJ.qJump(TAG.G9CTP1);
			}

			if (xxtipa.lt($parm.uitip2)) {
				qRPJ.qJump(TAG.G9CTP1);
			}

			if (xxcodi.gt($parm.ufogg2)) {
				qRPJ.qJump(TAG.G9CTP1);
			}

			if (xxcodi.lt($parm.uiogg2)) {
				qRPJ.qJump(TAG.G9CTP1);
			}

		} else {
			// Under 42 the same tests use the first pair and its bounds.
			if (qRPJ.qIN.get(42).eq(ON)) {
				if (u$tip1.ne(BLANKS) && xxtipa.ne(u$tip1)) {
					qRPJ.qJump(TAG.G9CTP1);
				}

				if (u$ogg1.ne(BLANKS) && xxcodi.ne(u$ogg1)) {
					qRPJ.qJump(TAG.G9CTP1);
				}

				if (xxtipa.gt($parm.uftip1)) {
					qRPJ.qJump(TAG.G9CTP1);
				}

				if (xxtipa.lt($parm.uitip1)) {
					qRPJ.qJump(TAG.G9CTP1);
				}

				if (xxcodi.gt($parm.ufogg1)) {
					qRPJ.qJump(TAG.G9CTP1);
				}

				if (xxcodi.lt($parm.uiogg1)) {
					qRPJ.qJump(TAG.G9CTP1);
				}
			}
		}

		// Activity, status and live flag are checked the same way in every mode.
		if (u$atti.ne(BLANKS) && xxatti.ne(u$atti)) {
			qRPJ.qJump(TAG.G9CTP1);
		}

		if (xxatti.gt($parm.ufatti)) {
			qRPJ.qJump(TAG.G9CTP1);
		}

		if (xxatti.lt($parm.uiatti)) {
			qRPJ.qJump(TAG.G9CTP1);
		}

		if (xxstat.gt($parm.ufstat)) {
			qRPJ.qJump(TAG.G9CTP1);
		}

		if (xxstat.lt($parm.uistat)) {
			qRPJ.qJump(TAG.G9CTP1);
		}

		if (xxlive.gt($parm.uflive)) {
			qRPJ.qJump(TAG.G9CTP1);
		}

		if (xxlive.lt($parm.uilive)) {
			qRPJ.qJump(TAG.G9CTP1);
		}

		qRPJ.qIN.get(35).eval(OFF);
		qRPJ.qLabel(TAG.G9CTP1);

	}

	// *******************************************************************************
	// *
	// * *GEC1 Gestione sotto file di controllo *
	// *
	// *******************************************************************************
	public void gec1() {

		// && binds tighter than ||, so a non-blank type counts only when 46 is off, while a
		// non-blank option, code or activity always counts; for example type "CL" with 46 on and
		// everything else blank skips the whole block.
		if (£usfc1.c$opzi.ne(BLANKS) || £usfc1.c$codi.ne(BLANKS) || £usfc1.c$atti.ne(BLANKS)
				|| £usfc1.c$tipa.ne(BLANKS) && qRPJ.qIN.get(46).eq(OFF)) {

			if (£usfc1.c$opzi.ne(BLANKS)) {
				£Aua.£auaop.movel(£usfc1.c$opzi);
				oltip1.movel(£usfc1.c$tipa);
				sce1();
				// A refused option is flagged on 61 as well as 60.
				if (qRPJ.qIN.get(60).eq(ON)) {
					qRPJ.qIN.get(61).eval(ON);
				}
			}

			// ctc1 runs only when sce1 found no error and no key was already handled.
			if (qRPJ.qIN.get(10).eq(OFF) && qRPJ.qIN.get(60).eq(OFF)) {
				ctc1();
			}

			if (qRPJ.qIN.get(10).eq(ON) || qRPJ.qIN.get(60).eq(ON)) {
				qRPJ.qJump(TAG.G9GEC1);
			}

			// With an error-free option and type the header is treated as a row and passed to
			// gef3.
			if (qRPJ.qIN.get(60).eq(OFF) && £usfc1.c$tipa.ne(BLANKS) && £usfc1.c$opzi.ne(BLANKS)) {
				£usfl1.s$tipa.movel(£usfc1.c$tipa);
				£usfl1.s$codi.movel(£usfc1.c$codi);
				£usfl1.s$atti.movel(£usfc1.c$atti);
				gef3();
				if (dssf01.£key.eq(£Key.£f03)) {
					£mu_v9aa01l_goto.eval("G9MAIN");
					return;
				}

				// After F12 the header values stay so the user can correct them; any other key
				// empties the header.
				if (dssf01.£key.ne(£Key.£f12)) {
					£usfc1.c$opzi.movel(BLANKS);
					£usfc1.c$tipa.movel(BLANKS);
					£usfc1.c$codi.movel(BLANKS);
					£usfc1.c$atti.movel(BLANKS);
				}

				qRPJ.qIN.get(10).eval(ON);
			}

		}
		qRPJ.qLabel(TAG.G9GEC1);
	}

	// *******************************************************************************
	// *
	// * *GES1 Gestione sotto file di selezione *
	// *
	// *******************************************************************************
	public void ges1() {

		// 45 on sets $ric to "1" before any row is read.
		if (qRPJ.qIN.get(45).eq(ON)) {
			$ric.movel("1");
		}
		// Reads each changed row until 55 turns on; in "L" mode 55 comes from £uiaef.
		do {

			if (£Mub.£inzds.£inzjt.ne("L")) {
				v9aa01lv.get().sfl1.readc();
			} else {
				£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
				£Uia.£uiads.£uiaid.movel("SFL1", true);
				£Uia.£uiads.£uiatf.movel("S", true);
				£usfl1.snrr0100.movel(v9aa01lv.get().snrr01);
				£Uia.£uiads.£uiad1.movel(£usfl1, true);
				£Uia.£uiads.£uiaop.movel("READC", true);
				£Uia.£uia();
				£usfl1.movel(£Uia.£uiads.£uiad1, true);
				qRPJ.qIN.get(55).movel(£Uia.£uiads.£uiaef, true);
				v9aa01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
				dssf01.rrn01s.eval(£Uia.£uiads.£uianr);
				v9aa01lv.get().snrr01.movel(£usfl1.snrr0100);
			}

			if (qRPJ.qIN.get(55).eq(ON)) {
				break;
			}

			if (£usfl1.s$opzi.ne(BLANKS)) {
				£Aua.£auaop.movel(£usfl1.s$opzi);
				oltip1.movel(£usfl1.s$tipa);
				sce1();
				// A refused row option is flagged on 65.
				if (qRPJ.qIN.get(60).eq(ON)) {
					qRPJ.qIN.get(65).eval(ON);
				}
				if (qRPJ.qIN.get(60).eq(OFF)) {
					// cts1 checks the row's key in b£xxxx1 and may raise 60 and 65.
					cts1();
					// An X in either position skips the call to V9AA01D.
					if (qRPJ.qIN.get(60).eq(OFF) && £usfl1.s$opzi.ne("X ") && £usfl1.s$opzi.ne(" X")) {
						gef3();
						qRPJ.qIN.get(10).eval(ON);
						if (dssf01.£key.eq(£Key.£f03)) {
							£mu_v9aa01l_goto.eval("G9MAIN");
							return;
						}

						// F12 from V9AA01D updates the row with 95 on (UPDATE_N in "L" mode) and
						// stops reading further changed rows.
						if (dssf01.£key.eq(£Key.£f12)) {
							qRPJ.qIN.get(95).eval(ON);
							if (£Mub.£inzds.£inzjt.ne("L")) {
								v9aa01lv.get().sfl1.update();
							} else {
								£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
								£Uia.£uiads.£uiaid.movel("SFL1", true);
								£Uia.£uiads.£uiatf.movel("S", true);
								£usfl1.snrr0100.movel(v9aa01lv.get().snrr01);
								£Uia.£uiads.£uiad1.movel(£usfl1, true);
								£Uia.£uiads.£uiaop.movel("UPDATE", true);
								if (qRPJ.qIN.get(95).eq(ON)) {
									£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
								}
								£Uia.£uiads.£uianr.eval(v9aa01lv.get().rrn01);
								£Uia.£uia();
								£usfl1.movel(£Uia.£uiads.£uiad1, true);
								v9aa01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
								dssf01.rrn01s.eval(£Uia.£uiads.£uianr);
								v9aa01lv.get().snrr01.movel(£usfl1.snrr0100);
							}
							qRPJ.qIN.get(95).eval(OFF);
							break;
						}

						// Rows processed without F12 get "> " written back by the update below.
						£usfl1.s$opzi.move("> ");
					}

					// With 20 on the chosen row is copied into the entry fields of the active
					// mode, and the jump skips the message steps at the end.
					if (qRPJ.qIN.get(20).eq(ON) && qRPJ.qIN.get(41).eq(ON)) {
						u$tip2.movel(£usfl1.s$tipa);
					}

					if (qRPJ.qIN.get(20).eq(ON) && qRPJ.qIN.get(41).eq(ON)) {
						u$ogg2.movel(£usfl1.s$codi);
					}

					if (qRPJ.qIN.get(20).eq(ON) && qRPJ.qIN.get(42).eq(ON)) {
						u$tip1.movel(£usfl1.s$tipa);
					}
					if (qRPJ.qIN.get(20).eq(ON) && qRPJ.qIN.get(42).eq(ON)) {
						u$ogg1.movel(£usfl1.s$codi);
					}

					if (qRPJ.qIN.get(20).eq(ON)) {
						u$atti.movel(£usfl1.s$atti);
					}

					if (qRPJ.qIN.get(20).eq(ON)) {
						qRPJ.qJump(TAG.G9GES1);
					}

				}

			}

			// An error ends reading after this row's update: 55 stops the do-while and 95 asks for
			// UPDATE_N.
			if (qRPJ.qIN.get(60).eq(ON)) {
				qRPJ.qIN.get(95).eval(ON);
				qRPJ.qIN.get(55).eval(ON);
			}

			// * Aggiornamento SF SFL
			if (£Mub.£inzds.£inzjt.ne("L")) {
				v9aa01lv.get().sfl1.update();
			} else {
				£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
				£Uia.£uiads.£uiaid.movel("SFL1", true);
				£Uia.£uiads.£uiatf.movel("S", true);
				£usfl1.snrr0100.movel(v9aa01lv.get().snrr01);
				£Uia.£uiads.£uiad1.movel(£usfl1, true);
				£Uia.£uiads.£uiaop.movel("UPDATE", true);
				if (qRPJ.qIN.get(95).eq(ON)) {
					£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
				}
				£Uia.£uiads.£uianr.eval(v9aa01lv.get().rrn01);
				£Uia.£uia();
				£usfl1.movel(£Uia.£uiads.£uiad1, true);
				v9aa01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
				dssf01.rrn01s.eval(£Uia.£uiads.£uianr);
				v9aa01lv.get().snrr01.movel(£usfl1.snrr0100);
			}

			qRPJ.qIN.get(95).eval(OFF);
		} while (qRPJ.qRunnable() && !qRPJ.qIN.get(55).eq(ON));

		// Leave rrn01s on the last row read.
		dssf01.rrn01s.eval(v9aa01lv.get().rrn01);
		// Only an error produces the message text for the window.
		if (qRPJ.qIN.get(60).eq(ON)) {
			£Dms.£dmsc4();
		}

		if (qRPJ.qIN.get(60).eq(ON)) {
			£usfp1.w$mesv.movel(£Dms.£dms1m);
		}

		qRPJ.qLabel(TAG.G9GES1);

	}

	// *******************************************************************************
	// *
	// * *CTS1 Controllo esistenza sotto file *
	// *
	// *******************************************************************************
	@SuppressWarnings("static-access")
	public void cts1() {

		// formatter:off
		// * Inizializzo l'area di messaggio
		// formatter:on
		£Dms.£dmsc1();
		// Under 41 the fixed header pair leads the key and the row pair follows; otherwise the row
		// pair leads, matching how b£xxxx1 stores the pairs.
		if (qRPJ.qIN.get(41).eq(ON)) {
			kctip1.movel(c$tc00);
			kcogg1.movel(£usfc1.c$cd00);
			kctip2.movel(£usfl1.s$tipa);
			kcogg2.movel(£usfl1.s$codi);
		} else {
			kctip1.movel(£usfl1.s$tipa);
			kcogg1.movel(£usfl1.s$codi);
			kctip2.movel(c$tc00);
			kcogg2.movel(£usfc1.c$cd00);
		}

		kcatti.movel(£usfl1.s$atti);
		b£xxxx1.chain(new QBufferedData[] { kctip1, kcogg1, kctip2, kcogg2, kcatti }, qRPJ.qIN.get(53));
		// With 11 on, a chain leaving 53 off raises BAS0065; with 11 off, 53 on raises BAS0071;
		// both set 60 and 65.
		if (qRPJ.qIN.get(53).eq(OFF)) {
			if (qRPJ.qIN.get(11).eq(ON)) {
				£Dms.£dmsme.movel("BAS0065");
			}
			if (qRPJ.qIN.get(11).eq(ON)) {
				£Dms.£dmsfi.movel("MSGBA ");
			}
			if (qRPJ.qIN.get(11).eq(ON)) {
				£Dms.£dmsc2();
			}
			if (qRPJ.qIN.get(11).eq(ON)) {
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(65).eval(ON);
			}

		} else {
			if (qRPJ.qIN.get(11).eq(OFF)) {
				£Dms.£dmsme.movel("BAS0071");
			}
			if (qRPJ.qIN.get(11).eq(OFF)) {
				£Dms.£dmsfi.movel("MSGBA ");
			}
			if (qRPJ.qIN.get(11).eq(OFF)) {
				£Dms.£dmsc2();
			}
			if (qRPJ.qIN.get(11).eq(OFF)) {
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(65).eval(ON);
			}
		}
		// The text is built even without an error, so w$mesv is refreshed on every check.
		£Dms.£dmsc4();
		£usfp1.w$mesv.movel(£Dms.£dms1m);
	}

	// *******************************************************************************
	// *
	// * *CTC1 Controllo di sottofile *
	// *
	// *******************************************************************************
	@SuppressWarnings("static-access")
	public void ctc1() {
		// formatter:off
		// * Inizializzo l'area di messaggio
		// formatter:on
		£Dms.£dmsc1();
		// Filters without an option are an error (60, 61), since the header only acts together
		// with an option.
		if (£usfc1.c$opzi.eq(BLANKS)) {
			if (£usfc1.c$tipa.ne(BLANKS) || £usfc1.c$codi.ne(BLANKS) || £usfc1.c$atti.ne(BLANKS)) {
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(61).eval(ON);
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsfi.movel("MSGBA ");
				£Dms.£dmsc2();
			}

		} else {
			// With an option each of type, code and activity is required; each blank one gets its
			// own indicator 62 to 64.
			if (£usfc1.c$tipa.eq(BLANKS)) {
				qRPJ.qIN.get(62).eval(ON);
				qRPJ.qIN.get(60).eval(ON);
			}

			if (£usfc1.c$codi.eq(BLANKS)) {
				qRPJ.qIN.get(63).eval(ON);
				qRPJ.qIN.get(60).eval(ON);
			}

			if (£usfc1.c$atti.eq(BLANKS)) {
				qRPJ.qIN.get(64).eval(ON);
				qRPJ.qIN.get(60).eval(ON);
			}

			if (qRPJ.qIN.get(60).eq(ON)) {
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsfi.movel("MSGBA");
				£Dms.£dmsc2();
			}

			// formatter:off
			// * C$TIPA
			// formatter:on
			£Dec.£decr1.movel(" ");
			x£tipa.movel(BLANKS);
			if (£usfc1.c$tipa.ne(BLANKS)) {

				// Example: c$tipa "TA" followed by "V9C" and blanks gives c1tipa "TA" and c2tipa
				// "V9C" padded to 10.
				c1tipa.movel(£usfc1.c$tipa);
				c2tipa.move(£usfc1.c$tipa);

				£ritst.movel("*CNTT");
				£ritel.movel(BLANKS);
				£ritel.movel(c1tipa);

				£ritsm();

				// 36 from £ritsm sets 10, so the round counts as handled and the screen comes back
				// with any value it returned.
				if (qRPJ.qIN.get(36).eq(ON)) {
					qRPJ.qIN.get(10).eval(ON);
				}

				// £ritsm may return a corrected type in £ritel, which replaces c1tipa.
				if (qRPJ.qIN.get(35).eq(OFF) && qRPJ.qIN.get(36).eq(ON)) {
					c1tipa.movel(£ritel);
				}

				if (qRPJ.qIN.get(35).eq(OFF)) {
					x£tipa.movel(£ritds);
				}

				if (qRPJ.qIN.get(35).eq(ON)) {
					£Dms.£dmsme.movel("BAS0006");
					£Dms.£dmsfi.movel("MSGBA");
					£Dms.£dmsc2();
					qRPJ.qIN.get(60).eval(ON);
					qRPJ.qIN.get(62).eval(ON);
				} else {
					// Type "TA" gets a second check of its 10-character part through £ritss.
					if (c1tipa.eq("TA")) {
						// * Controllo del sottotipo su tabella
						£ritst.movel(c2tipa);
						£ritss();
						x£tipa.movel(£ritds);

						if (qRPJ.qIN.get(36).eq(ON)) {
							qRPJ.qIN.get(10).eval(ON);
						}

						if (qRPJ.qIN.get(35).eq(OFF) && qRPJ.qIN.get(36).eq(ON)) {
							c2tipa.movel(£ritst);
						}

						if (qRPJ.qIN.get(35).eq(ON)) {
							£Dms.£dmsme.movel("BAS0006");
						}
						if (qRPJ.qIN.get(35).eq(ON)) {
							£Dms.£dmsfi.movel("MSGBA");
						}
						if (qRPJ.qIN.get(35).eq(ON)) {
							£Dms.£dmsc2();
						}

						if (qRPJ.qIN.get(35).eq(ON)) {
							qRPJ.qIN.get(60).eval(ON);
							qRPJ.qIN.get(62).eval(ON);
						}

					}

					// formatter:off
					// * C$CODI
					// formatter:on
					£Dec.£deccd.movel(£usfc1.c$codi, true);
					£Dec.£dectp.movel(c1tipa, true);
					£Dec.£decpa.movel(c2tipa, true);
					£Dec.£decr1.movel("S");
					£Dec.£dec();
					if (qRPJ.qIN.get(36).eq(ON) && qRPJ.qIN.get(35).eq(OFF)) {
						£usfc1.c$codi.movel(£Dec.£deccd);
					}

					c£codi.movel(BLANKS);
					if (qRPJ.qIN.get(35).eq(OFF)) {
						c£codi.movel(£Dec.£decde);
					}

					// £decin is copied here even when 35 is on.
					cçcodi.movel(£Dec.£decin);
					if (qRPJ.qIN.get(36).eq(ON)) {
						qRPJ.qIN.get(10).eval(ON);
					}

					if (qRPJ.qIN.get(35).eq(ON)) {
						qRPJ.qIN.get(60).eval(ON);
						qRPJ.qIN.get(63).eval(ON);
					}

					if (qRPJ.qIN.get(63).eq(ON)) {
						£Dms.£dmsme.movel("BAS0006");
						£Dms.£dmsfi.movel("MSGBA");
						£Dms.£dmsc2();
					}

				}

			}

			// formatter:off
			// * Controllo campo attività
			// formatter:on

			£usfc1.c$tipa.movel(c1tipa);
			£usfc1.c$tipa.move(c2tipa);

			// The activity is checked even when c$tipa is blank, against type "TA" with parameter
			// "V9C" and both r1 and r2 "S".
			£Dec.£deccd.movel(£usfc1.c$atti, true);
			£Dec.£dectp.movel("TA", true);
			£Dec.£decpa.movel("V9C", true);
			£Dec.£decr1.movel("S");
			£Dec.£decr2.movel("S");
			£Dec.£dec();
			if (qRPJ.qIN.get(36).eq(ON) && qRPJ.qIN.get(35).eq(OFF)) {
				£usfc1.c$atti.movel(£Dec.£deccd);
			}

			if (qRPJ.qIN.get(36).eq(ON)) {
				qRPJ.qIN.get(10).eval(ON);
			}

			if (qRPJ.qIN.get(35).eq(ON)) {
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(64).eval(ON);
			}

			if (qRPJ.qIN.get(64).eq(ON)) {
				£Dms.£dmsme.movel("BAS0006");
			}
			if (qRPJ.qIN.get(64).eq(ON)) {
				£Dms.£dmsfi.movel("MSGBA");
			}
			if (qRPJ.qIN.get(64).eq(ON)) {
				£Dms.£dmsc2();
			}

			// Only a header that passed every check reaches the chain on b£xxxx1.
			if (qRPJ.qIN.get(60).eq(OFF)) {
				if (qRPJ.qIN.get(41).eq(ON)) {
					kctip1.movel(c$tc00);
					kcogg1.movel(£usfc1.c$cd00);
					kctip2.movel(£usfc1.c$tipa);
					kcogg2.movel(£usfc1.c$codi);
				} else {
					kctip1.movel(£usfc1.c$tipa);
					kcogg1.movel(£usfc1.c$codi);
					kctip2.movel(c$tc00);
					kcogg2.movel(£usfc1.c$cd00);
				}

				kcatti.movel(£usfc1.c$atti);

				b£xxxx1.chain(new QBufferedData[] { kctip1, kcogg1, kctip2, kcogg2, kcatti }, qRPJ.qIN.get(53));
				// With 11 on, 53 off is an error (BAS0065); with 11 off, 53 on is an error
				// (BAS0071).
				if (qRPJ.qIN.get(11).eq(ON)) {

					if (qRPJ.qIN.get(53).eq(OFF)) {
						qRPJ.qIN.get(60).eval(ON);
					} else {
						qRPJ.qIN.get(60).eval(OFF);
					}

					if (qRPJ.qIN.get(60).eq(ON)) {
						£Dms.£dmsme.movel("BAS0065");
					}

				} else {
					if (qRPJ.qIN.get(53).eq(ON)) {
						qRPJ.qIN.get(60).eval(ON);
					} else {
						qRPJ.qIN.get(60).eval(OFF);
					}

					if (qRPJ.qIN.get(60).eq(ON)) {
						£Dms.£dmsme.movel("BAS0071");
					}

				}

				// An error on this chain flags all header fields, 61 to 64.
				if (qRPJ.qIN.get(60).eq(ON)) {
					qRPJ.qIN.get(61).eval(ON);
					qRPJ.qIN.get(62).eval(ON);
					qRPJ.qIN.get(63).eval(ON);
				}

				if (qRPJ.qIN.get(60).eq(ON)) {
					qRPJ.qIN.get(64).eval(ON);
				}

				if (qRPJ.qIN.get(60).eq(ON)) {
					£Dms.£dmsfi.movel("MSGBA ");
				}

				if (qRPJ.qIN.get(60).eq(ON)) {
					£Dms.£dmsc2();
				}

			}

		}

		£Dms.£dmsc4();
		£usfp1.w$mesv.movel(£Dms.£dms1m);

	}

	// *******************************************************************************
	// *
	// * *SCE1 Controllo di esistenza opzioni *
	// *
	// *******************************************************************************
	@SuppressWarnings("static-access")
	public void sce1() {

		// * Controllo autorizzazioni e verifica del codice operativo
		autori();
		// autori may call £auac1 first; £auac2 then checks the option in £auaop.
		£Aua.£auac2();
		if (£Aua.£auarc.ne(BLANKS)) {
			£Dms.£dmsme.movel(£Aua.£auame);
			£Dms.£dmsfi.movel(£Aua.£auafm);
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(ON);
		}

		// The text is copied to w$mesv even when there was no error.
		£Dms.£dmsc4();
		£usfp1.w$mesv.movel(£Dms.£dms1m);

	}

	// *******************************************************************************
	// *
	// * *GEF2 Gestione con finestra *
	// *
	// *******************************************************************************
	public void gef2() {

		$cmd.eval(BLANKS);
		$rtc.eval(BLANKS);
		// 60 is the call's error indicator; $vide is passed only to this program.
		qRPJ.qCall("V9AA01P",
				new QData[] { u$tip1, u$ogg1, u$tip2, u$ogg2, u$atti, $cmd, $parm, $rtc, $in90, $vide },
				qRPJ.qIN.get(60));
		// V9AA01P may change $in90, so indicator 90 is refreshed from it.
		qRPJ.qIN.get(90).eval($in90);
		if (qRPJ.qIN.get(60).eq(ON)) {
			£Dms.£dmsva.movel("V9AA01P ");
		}

		if (qRPJ.qIN.get(60).eq(OFF)) {
			// A non-blank return code from the called program counts as an error too.
			if ($rtc.gt(BLANKS)) {
				qRPJ.qIN.get(60).eval(ON);
			} else {
				qRPJ.qIN.get(60).eval(OFF);
			}

		}

		if (qRPJ.qIN.get(60).eq(ON)) {
			err();
		}

		// The returned command becomes the key, so the caller tests it like a real key press.
		if (qRPJ.qIN.get(60).eq(OFF)) {
			dssf01.£key.movel($cmd);
		}

		// The called program may change $parm.u$ordi, so 43 and 45 are recomputed before the
		// reload.
		if (qRPJ.qIN.get(60).eq(OFF) && dssf01.£key.ne(£Key.£f12)) {
			if (qRPJ.qIN.get(41).eq(ON)) {
				if ($parm.u$ordi.eq("2")) {
					qRPJ.qIN.get(43).eval(ON);
				} else {
					qRPJ.qIN.get(43).eval(OFF);
				}
			}

			// The later unconditional assignment replaces this one, so c£posi ends as heading 4,
			// or heading 5 when 45 is on.
			£usfc1.c£posi.eval(£çtr.get(2).qTrim());
			if (qRPJ.qIN.get(43).eq(ON)) {
				£usfc1.c£posi.eval(£çtr.get(3).qTrim());
			}

			if (qRPJ.qIN.get(42).eq(ON)) {
				if ($parm.u$ordi.eq("2")) {
					qRPJ.qIN.get(45).eval(ON);
				} else {
					qRPJ.qIN.get(45).eval(OFF);
				}
			}

			£usfc1.c£posi.eval(£çtr.get(4).qTrim());
			if (qRPJ.qIN.get(45).eq(ON)) {
				£usfc1.c£posi.eval(£çtr.get(5).qTrim());
			}

			// The bounds in $parm may have changed, so the list is cleared and reloaded from the
			// first page.
			inz1();
			car1();

		}

	}

	// *******************************************************************************
	// *
	// * *GEF3 Gestione funzioni figlie di gestione *
	// *
	// *******************************************************************************
	public void gef3() {

		// Any of 16 to 20 on skips the call entirely.
		if (qRPJ.qIN.get(16).eq(ON)) {
			qRPJ.qJump(TAG.G9GEF3);
		}

		if (qRPJ.qIN.get(17).eq(ON)) {
			qRPJ.qJump(TAG.G9GEF3);
		}

		if (qRPJ.qIN.get(18).eq(ON)) {
			qRPJ.qJump(TAG.G9GEF3);
		}

		if (qRPJ.qIN.get(19).eq(ON)) {
			qRPJ.qJump(TAG.G9GEF3);
		}

		if (qRPJ.qIN.get(20).eq(ON)) {
			qRPJ.qJump(TAG.G9GEF3);
		}

		// $a ends as the highest-numbered of 11 to 15 that is on, e.g. 11 and 13 on gives 13; none
		// on leaves 0 and skips the call.
		$a.eval(0);
		if (qRPJ.qIN.get(11).eq(ON)) {
			$a.eval(11);
		}
		if (qRPJ.qIN.get(12).eq(ON)) {
			$a.eval(12);
		}
		if (qRPJ.qIN.get(13).eq(ON)) {
			$a.eval(13);
		}
		if (qRPJ.qIN.get(14).eq(ON)) {
			$a.eval(14);
		}
		if (qRPJ.qIN.get(15).eq(ON)) {
			$a.eval(15);
		}
		if ($a.le(0)) {
			qRPJ.qJump(TAG.G9GEF3);
		}

		// Under 42 the row pair goes first and the fixed header pair second; otherwise the other
		// way round.
		if (qRPJ.qIN.get(42).eq(ON)) {
			$tip1.movel(£usfl1.s$tipa);
			$ogg1.movel(£usfl1.s$codi);
			$tip2.movel(c$tc00);
			$ogg2.movel(£usfc1.c$cd00);
		} else {
			$tip1.movel(c$tc00);
			$ogg1.movel(£usfc1.c$cd00);
			$tip2.movel(£usfl1.s$tipa);
			$ogg2.movel(£usfl1.s$codi);
		}

		$cmd.eval(BLANKS);
		$rtc.eval(BLANKS);
		// 60 is the call's error indicator; a non-blank $rtc is then treated as an error too.
		qRPJ.qCall("V9AA01D", new QData[] { $a, $tip1, $ogg1, $tip2, $ogg2, £usfl1.s$atti, $cmd, $rtc },
				qRPJ.qIN.get(60));

		if (qRPJ.qIN.get(60).eq(ON)) {
			£Dms.£dmsva.movel("V9AA01D ");
		}

		if (qRPJ.qIN.get(60).eq(OFF)) {
			if ($rtc.gt(BLANKS)) {
				qRPJ.qIN.get(60).eval(ON);
			} else {
				qRPJ.qIN.get(60).eval(OFF);
			}
		}

		if (qRPJ.qIN.get(60).eq(ON)) {
			err();
		}
		if (qRPJ.qIN.get(60).eq(OFF)) {
			dssf01.£key.movel($cmd);
		}
		qRPJ.qLabel(TAG.G9GEF3);

	}

	// *******************************************************************************
	// *
	// * *ERR Gestione errore per programma di gestione con prompt *
	// *
	// *******************************************************************************
	public void err() {

		£Dms.£dmsfi.movel("MSGBA   ");
		// gef2 and gef3 set £dmsva when their call's indicator came on; that case is reported with
		// BAS0061, before any $rtc.
		if (£Dms.£dmsva.ne(BLANKS)) {
			£Dms.£dmsme.movel("BAS0061 ");
		} else {
			// Otherwise the called program's return code is used as the message id.
			if ($rtc.ne(BLANKS)) {
				£Dms.£dmsme.movel($rtc);
			}
		}
		£Dms.£dmsc2();

	}

	// *******************************************************************************
	// *
	// * *INZI Inizializzazioni iniziali *
	// *
	// *******************************************************************************
	@SuppressWarnings("static-access")
	public void £inizi() {

		// Prepares £Uia with the display file name before any "L"-mode display call.
		£Uia.£uia00();
		£Uia.£uiads.£uiafi.movel("V9AA01LV", true);
		£Uia.£uiads.£uialv.eval("01192619112016");
		// formatter:off
		// * Apertura video
		// formatter:on
		if (£Mub.£inzds.£inzjt.eq("I")) {
			// The display is opened here only when £inzjt is "I".
			v9aa01lv.open();
		}

		// formatter:off
		// * Trattamento titolo
		// formatter:on
		if (£B£.b£2$ds.££b£2i.ne(BLANK)) {
			// The headings in £çtr are passed through £iniztr only when ££b£2i is not blank.
			£iniztr();
		}

		£dmsrl.movel("02.00", true);
		£Dms.£dmsvs.movel("V");

	}

	// *******************************************************************************
	// *
	// * *INIZTR Trattamento titolo *
	// *
	// *******************************************************************************
	@SuppressWarnings("static-access")
	public void £iniztr() {

		// Sends the nine headings of £çtr to £A£b with function "TRA", object type "OJ*PGM", this
		// program's name and ££b£2i.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("£§TR");
		£A£b.£a£bdsi.£a£bi_d2.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(BLANKS);
		£A£b.£a£bio.eval(£çtr);
		// The element count lets £A£b know how many entries £a£bio holds; what comes back replaces
		// all the headings.
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£çtr));
		£A£b.£a£b();
		£çtr.eval(£A£b.£a£bio);

	}

	// *******************************************************************************
	// *
	// * *IMP1 Importazione parametri *
	// *
	// *******************************************************************************
	@SuppressWarnings("static-access")
	public void imp1() {

		// With 99 off, oldaaz is set high so the first autori comparison differs from any type.
		if (qRPJ.qIN.get(99).eq(OFF)) {
			oldaaz.move(HIVAL);
		}

		if (qRPJ.qIN.get(99).eq(OFF)) {
			qRPJ.qIN.get(99).eval(ON);
		}

		$ric.movel(BLANKS);
		$rtc.movel(BLANKS);
		qRPJ.qIN.movel(OFF);
		// 90 on means the caller filled $parm itself, so the single entry values are not copied
		// into it.
		qRPJ.qIN.get(90).movel($in90);
		// A blank action defaults to "D", which keeps 44 off below.
		if ($azio.eq(BLANKS)) {
			$azio.movel("D");
		}

		// formatter:off
		//  * Effettuo il controllo autorizzazione
		// formatter:on
		oltip1.movel(u$tip1);
		autori();

		// formatter:off
		//  * Effettuo il controllo filtri operazioni (in caso di richiamo da altro programma)
		// formatter:on
		if (qRPJ.qIN.get(90).eq(OFF)) {
			// With 90 off each lower and upper bound gets the same entry value; a blank value
			// leaves blank bounds.
			$parm.uitip1.movel(u$tip1);
		}

		if (qRPJ.qIN.get(90).eq(OFF)) {
			$parm.uftip1.movel(u$tip1);

		}

		if (qRPJ.qIN.get(90).eq(OFF)) {
			$parm.uiogg1.movel(u$ogg1);
		}

		if (qRPJ.qIN.get(90).eq(OFF)) {
			$parm.ufogg1.movel(u$ogg1);
		}

		if (qRPJ.qIN.get(90).eq(OFF)) {
			$parm.uitip2.movel(u$tip2);
		}

		if (qRPJ.qIN.get(90).eq(OFF)) {
			$parm.uftip2.movel(u$tip2);
		}

		if (qRPJ.qIN.get(90).eq(OFF)) {
			$parm.uiogg2.movel(u$ogg2);
		}

		if (qRPJ.qIN.get(90).eq(OFF)) {
			$parm.ufogg2.movel(u$ogg2);
		}

		if (qRPJ.qIN.get(90).eq(OFF)) {
			$parm.uiatti.movel(u$atti);
		}

		if (qRPJ.qIN.get(90).eq(OFF)) {
			$parm.ufatti.movel(u$atti);
		}

		// Each blank upper bound is filled with "9" characters before car1 or ctp1 compare against
		// it.
		if ($parm.uftip1.eq(BLANKS)) {
			$parm.uftip1.movel(qRPJ.qAll("9"));
		}
		if ($parm.ufogg1.eq(BLANKS)) {
			$parm.ufogg1.movel(qRPJ.qAll("9"));
		}

		if ($parm.uftip2.eq(BLANKS)) {
			$parm.uftip2.movel(qRPJ.qAll("9"));
		}

		if ($parm.ufogg2.eq(BLANKS)) {
			$parm.ufogg2.movel(qRPJ.qAll("9"));
		}

		if ($parm.ufatti.eq(BLANKS)) {
			$parm.ufatti.movel(qRPJ.qAll("9"));
		}

		if ($parm.ufdesc.eq(BLANKS)) {
			$parm.ufdesc.movel(qRPJ.qAll("9"));
		}

		if ($parm.ufstat.eq(BLANKS)) {
			$parm.ufstat.movel(qRPJ.qAll("9"));
		}

		if ($parm.uflive.eq(BLANKS)) {
			$parm.uflive.movel(qRPJ.qAll("9"));
		}

		// 44 is on for any action other than "D".
		if ($azio.ne("D")) {
			qRPJ.qIN.get(44).eval(ON);
		} else {
			qRPJ.qIN.get(44).eval(OFF);
		}

		// * Chiave completa: verifica esistenza e fine programma
		if (qRPJ.qIN.get(44).eq(ON) && u$tip1.ne(BLANKS) && u$ogg1.ne(BLANKS) && u$tip2.ne(BLANKS)
				&& u$ogg2.ne(BLANKS) && u$atti.ne(BLANKS)) {
			// With a full key and an action other than "D" the record is only chained: if 50 comes
			// on, $rtc gets BAS0071, and either way the program ends without showing the screen.
			b£xxxx1.chain(new QBufferedData[] { u$tip1, u$ogg1, u$tip2, u$ogg2, u$atti }, qRPJ.qIN.get(50));

			if (qRPJ.qIN.get(50).eq(ON)) {
				$rtc.movel("BAS0071");
			}
			£mu_v9aa01l_goto.eval("G9MAIN");
			return;
		}

		// From here the list will be shown; the caller's $cmd seeds the first key.
		dssf01.£key.movel($cmd);
		qRPJ.qIN.get(41).eval(OFF);
		qRPJ.qIN.get(42).eval(OFF);
		qRPJ.qIN.get(43).eval(OFF);
		qRPJ.qIN.get(45).eval(OFF);
		// Mode choice: a filled first pair makes it the fixed header (41); otherwise the second
		// pair is the header (42), even if it is blank.
		if (u$tip1.ne(BLANKS) && u$ogg1.ne(BLANKS)) {
			qRPJ.qIN.get(41).eval(ON);
			c$tc00.movel(u$tip1);
			£usfc1.c$cd00.movel(u$ogg1);
		} else {
			qRPJ.qIN.get(42).eval(ON);
			c$tc00.movel(u$tip2);
			£usfc1.c$cd00.movel(u$ogg2);
		}

		// c2tc00 takes the right-hand 10 characters of c$tc00 as the £Dec parameter.
		c2tc00.move(c$tc00);
		£Dec.£dectp.movel(c$tc00, true);
		£Dec.£decpa.movel(c2tc00, true);
		£Dec.£deccd.movel(£usfc1.c$cd00, true);
		£Dec.£decr1.movel("S");
		£Dec.£dec();
		// Description fields are blanked first so a failed lookup (35 on) leaves them empty.
		£usfc1.c£cd00.movel(BLANKS);
		£usfc1.cçtc00.movel(BLANKS);
		if (qRPJ.qIN.get(35).eq(OFF)) {
			£usfc1.c£cd00.movel(£Dec.£decde);
		}

		if (qRPJ.qIN.get(35).eq(OFF)) {
			£usfc1.cçtc00.movel(£Dec.£decin);
		}

		// 43 and 45 add the "2" ordering from $parm.u$ordi to modes 41 and 42.
		if (qRPJ.qIN.get(41).eq(ON)) {
			if ($parm.u$ordi.eq("2")) {
				qRPJ.qIN.get(43).eval(ON);
			} else {
				qRPJ.qIN.get(43).eval(OFF);
			}
		}

		£usfc1.c£posi.eval(£çtr.get(6).qTrim());
		if (qRPJ.qIN.get(43).eq(ON)) {
			£usfc1.c£posi.eval(£çtr.get(7).qTrim());
		}

		if (qRPJ.qIN.get(42).eq(ON)) {
			if ($parm.u$ordi.eq("2")) {
				qRPJ.qIN.get(45).eval(ON);
			} else {
				qRPJ.qIN.get(45).eval(OFF);
			}
		}

		// This runs unconditionally, so c£posi ends as heading 8, or heading 9 when 45 is on.
		£usfc1.c£posi.eval(£çtr.get(8).qTrim());
		if (qRPJ.qIN.get(45).eq(ON)) {
			£usfc1.c£posi.eval(£çtr.get(9).qTrim());
		}

	}

	public void dec3() {
	}

	public void autori() {

		// £auac1 runs only when the action differs from the one last used, or the type differs
		// from the last one sent and the action is not "R"; ç$azio and oldaaz cache those.
		if (($azio.ne(ç$azio)) || ((oltip1.ne(oldaaz)) && ($azio.ne("R")))) {
			// The user comes from £Mub.£pdsnu.
			£Aua.£auaut.movel(£Mub.£pdsnu, true);
			if ($azio.ne("R")) {
				// A blank type is sent as "**".
				if (oltip1.ne(BLANKS)) {
					£Aua.£auaaz.movel(oltip1, true);
				} else {
					£Aua.£auaaz.movel("**", true);
				}
				£Aua.£auara.movel("V9AA01", true);
			} else {
				// For "R" the fields are swapped: the program code goes in £auaaz and the action
				// in £auara.
				£Aua.£auaaz.movel("V9AA01", true);
				£Aua.£auara.movel($azio, true);
			}
			£Aua.£auacs.movel("S");
			£Aua.£auac1();
			ç$azio.movel($azio);
			// oldaaz keeps what was sent, which is "V9AA01" after an "R" call.
			oldaaz.movel(£Aua.£auaaz);
		}

	}

	// * Operazioni finali di gestione del giro
	public void £ofv() {

		// Twenty zeros moved from indicator 60 turn off 60 to 79, so every error flag from the
		// last round, 60 to 65 included, starts clear.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);

	}

	// *******************************************************************************
	// *
	// * *NAV Gestione della navigazione *
	// *
	// *******************************************************************************
	public void £nav() {

		// A blank target defaults to £Mub.£mu_£pds_1.£pdsnp.
		if (£navaz.eq(BLANKS)) {
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1" the call reports through 35; otherwise 35 is turned off and the call
		// is made without an indicator.
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(ON)) {
				£navrc.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(OFF);
			if (qDSP.qINKB.eq(ON)) {
				£navrc.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc });
			}
		}

	}

	// *******************************************************************************
	// *
	// * *RITSM Gestione Moduli Utente *
	// *
	// *******************************************************************************
	@SuppressWarnings("static-access")
	public void £ritsm() {

		if (£Mub.££atco.ne("")) {
			if (£ritam.eq(BLANK)) {
				£ritam.eval(£Mub.££ambi);
			}
			if (£ritco.eq("")) {
				£ritco.movel(£Mub.££cont);
			}
			if (£ritdt.eq(0)) {
				£ritdt.movel(£Mub.££date);
			}
		}
		if (£ritam.eq(BLANK)) {
			£ritam.eval(£Mub.£mu_£pds_1.£pdsnp);
		}
		// 35 and 36 are cleared first so they reflect only this call's i35 and i36.
		qRPJ.qIN.get(35).eval(OFF);
		qRPJ.qIN.get(36).eval(OFF);
		£ritds.movel(BLANKS);
		if (qRPJ.qBox("A").eq("B")) {
			£rittp.movel(£rittp);
			£ritst.movel(£ritst);
			£ritel.movel(£ritel);
			£ritma.movel(£ritma);
			£ritrs.movel(£ritrs);
		}

		£ritpg.move(BLANKS);
		// £ritma blank picks B£AR10 combined with £ritlc; any other value picks B£AR10A.
		if (£ritma.eq(" ")) {
			£ritpg.movel("B£AR10 ");
			£ritpg.cat(£ritlc, 0);
		} else {
			£ritpg.movel("B£AR10A");
		}

		i35.eval(0);
		i36.eval(0);

		qRPJ.qCall(£ritpg.s(),
				new QData[] { £ritst, £ritel, £ritds, i35, i36, £ritma, £ritrs, £ritli, £ritpa, £ritlu, £ritfl,
						£ritfu, £ritme, £ritam, £ritco, £ritri, £ritro, £ritms, £ritfi, £ritva, £ritcm, £ritdt,
						£ritta });

		// £ritlc, £ritco and £ritdt are cleared after each call, so a later call starts without
		// them.
		£ritlc.movel(BLANKS);
		qRPJ.qIN.get(35).move(i35);
		qRPJ.qIN.get(36).move(i36);
		£ritco.clear();
		£ritdt.clear();

	}

	// *******************************************************************************
	// *
	// * *RITSS Gestione Moduli Utente Secondaria *
	// *
	// *******************************************************************************
	public void £ritss() {

		// The program name is built from B£AR80 and £rsslc.
		£rsspg.cat("B£AR80", £rsslc, 0, true);
		qRPJ.qCall(£rsspg.s(), new QData[] { £ritst, £ritds, £in35, £in36, £ritre });
		// The call returns "1" or another value in £in35 and £in36, which become indicators 35 and
		// 36.
		if (£in35.eq("1")) {
			qRPJ.qIN.get(35).eval(ON);
		} else {
			qRPJ.qIN.get(35).eval(OFF);
		}

		if (£in36.eq("1")) {
			qRPJ.qIN.get(36).eval(ON);
		} else {
			qRPJ.qIN.get(36).eval(OFF);
		}

		£rsslc.movel(£rsslc);

	}

	/**
	 * Fixed layout of the 256-position parameter: u$ordi at 1, then lower and upper bounds side by
	 * side, e.g. uitip1 at 2-13 and uftip1 at 14-25, ending with ufdesc at 156-185.
	 */
	public static class $PARM extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		// D#TYTLE++++++++++++++++++++++++++++++++++++++++++++++++++++
		// Struttura dati parametri
		// D#CAMP001+++++++++++++++++++++++++++++++++++++++++++++++++
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$ordi;

		// D#CAMP002+++++++++++++++++++++++++++++++++++++++++++++++++
		@DataDef(length = 12)
		@Overlay(position = 2)
		public QCharacter uitip1;

		// D#CAMP003+++++++++++++++++++++++++++++++++++++++++++++++++
		@DataDef(length = 12)
		@Overlay(position = 14)
		public QCharacter uftip1;

		// D#CAMP004+++++++++++++++++++++++++++++++++++++++++++++++++
		@DataDef(length = 15)
		@Overlay(position = 26)
		public QCharacter uiogg1;

		// D#CAMP005+++++++++++++++++++++++++++++++++++++++++++++++++
		@DataDef(length = 15)
		@Overlay(position = 41)
		public QCharacter ufogg1;

		// D#CAMP006+++++++++++++++++++++++++++++++++++++++++++++++++
		@DataDef(length = 12)
		@Overlay(position = 56)
		public QCharacter uitip2;

		// D#CAMP007+++++++++++++++++++++++++++++++++++++++++++++++++
		@DataDef(length = 12)
		@Overlay(position = 68)
		public QCharacter uftip2;

		// D#CAMP008+++++++++++++++++++++++++++++++++++++++++++++++++
		@DataDef(length = 15)
		@Overlay(position = 80)
		public QCharacter uiogg2;

		// D#CAMP009+++++++++++++++++++++++++++++++++++++++++++++++++
		@DataDef(length = 15)
		@Overlay(position = 95)
		public QCharacter ufogg2;

		// D#CAMP010+++++++++++++++++++++++++++++++++++++++++++++++++
		@DataDef(length = 2)
		@Overlay(position = 110)
		public QCharacter uistat;

		// D#CAMP011+++++++++++++++++++++++++++++++++++++++++++++++++
		@DataDef(length = 2)
		@Overlay(position = 112)
		public QCharacter ufstat;

		// D#CAMP012+++++++++++++++++++++++++++++++++++++++++++++++++
		@DataDef(length = 1)
		@Overlay(position = 114)
		public QCharacter uilive;

		// D#CAMP013+++++++++++++++++++++++++++++++++++++++++++++++++
		@DataDef(length = 1)
		@Overlay(position = 115)
		public QCharacter uflive;

		// D#CAMP014+++++++++++++++++++++++++++++++++++++++++++++++++
		@DataDef(length = 5)
		@Overlay(position = 116)
		public QCharacter uiatti;

		// D#CAMP015+++++++++++++++++++++++++++++++++++++++++++++++++
		@DataDef(length = 5)
		@Overlay(position = 121)
		public QCharacter ufatti;

		// D#CAMP016+++++++++++++++++++++++++++++++++++++++++++++++++
		@DataDef(length = 30)
		@Overlay(position = 126)
		public QCharacter uidesc;

		// D#CAMP017+++++++++++++++++++++++++++++++++++++++++++++++++
		@DataDef(length = 30)
		@Overlay(position = 156)
		public QCharacter ufdesc;

	}

	/**
	 * £key at 369 holds the pressed key compared with £Key constants; rrn01s at 378 takes row
	 * numbers returned by £uia.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		// D#CAMP01+++++++++++++++++++++++++++++++++++++++++++++++++
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

		// D#CAMP02+++++++++++++++++++++++++++++++++++++++++++++++++
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 378)
		public QBinary rrn01s;

	}

	/**
	 * $nrr01 at 397 is copied into snrr01 for each row car1 writes.
	 */
	public static class DSRN01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		// D#XRN01+++++++++++++++++++++++++++++++++++++++++++++++++++
		// Area record SFL
		// D#CAMP01+++++++++++++++++++++++++++++++++++++++++++++++++
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr01;

	}

	/**
	 * Row image used for every subfile row: option, type, code, activity and description, plus
	 * snrr0100 carried to and from £uia in "L" mode.
	 */
	public static class ua3USFL1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter s$opzi;

		@DataDef(length = 12)
		public QCharacter s$tipa;

		@DataDef(length = 15)
		public QCharacter s$codi;

		@DataDef(length = 5)
		public QCharacter s$atti;

		@DataDef(length = 30)
		public QCharacter s$desc;

		/**
		 * Placed at position 2499, so the structure spans at least 2499 positions.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

		@DataDef(precision = 12)
		public QDecimal snrr0100;

	}

	/**
	 * Control image: header filters, the fixed pair's code and descriptions, and the fields
	 * rrn0100, £rasdi00, c$tc0000 and c2tc0000 copied to and from £uia in "L" mode.
	 */
	public static class ua3USFC1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 4)
		public QDecimal rrn0100;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		/**
		 * A non-blank value makes tes1 reload the list starting at this type.
		 */
		@DataDef(length = 15)
		public QCharacter c$posi;

		@DataDef(length = 15)
		public QCharacter cçtc00;

		@DataDef(length = 15)
		public QCharacter c$cd00;

		@DataDef(length = 30)
		public QCharacter c£cd00;

		@DataDef(length = 70)
		public QCharacter £auas4;

		@DataDef(length = 70)
		public QCharacter £auas5;

		@DataDef(length = 15)
		public QCharacter c£tipa;

		@DataDef(length = 2)
		public QCharacter c$opzi;

		@DataDef(length = 12)
		public QCharacter c$tipa;

		@DataDef(length = 15)
		public QCharacter c$codi;

		@DataDef(length = 5)
		public QCharacter c$atti;

		@DataDef(length = 15)
		public QCharacter c$tc0000;

		@DataDef(length = 15)
		public QCharacter c2tc0000;

		@DataDef(length = 20)
		public QCharacter c£posi;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;

	}

	/**
	 * Message window image; w$mesv is written at the end of every check.
	 */
	public static class ua3USFP1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;

	}

}
