/*
 * Computes, fetches and lets the user edit up to ten price values for one document row, driven by
 * the value type in £v5pr4 of v5Module.£v5pds. _entry loads £v5pds from £funw2 and _exit writes it
 * back, while u$d, u$v and u$t carry descriptions, values and types to and from the caller. _main
 * first runs imp1, which prepares the currency factor, the price list tables and the unit of
 * measure relation, then dispatches on v5vfu: RV and RVLI read values through riew, CA, CAE, DP
 * and DPE derive prices through calp, GE runs the display loop in gest and SC runs the choice list
 * in scel. Every calculation works on the shared slot array wwv, so each caller first copies its
 * own array (u$v or wcv) into wwv and copies the result back afterwards. Numeric types use ten-row
 * blocks of the val and tip tables, while a letter type hands its descriptions and calculations to
 * an external program named V5V5V0 plus that letter.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.Cua3.gen.Cua3LIST0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5V5V00V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G07;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G09;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3L;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3INVD8;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The caches held in instance fields (xx5pcv to xx5pca, xx5pls, xx5psz, oggold, oatdoc, olsuff,
 * xxxv5d, xxxv5s, pgmk and the sxs table) skip their lookups only while the field still holds the
 * key of an earlier pass, so a changed key always triggers the matching reload.
 */
@Program(name = "V5V5V0")
public class V5V5V0 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * Jump targets: qRPJ.qJump with a tag continues at the qLabel call with the same tag, and
	 * every tag here is jumped to and labelled inside one method body; G9PGME has a label in pgme
	 * but no jump.
	 */
	public enum TAG {
		G9PGME, G9MAIN, G9RSTE, G8IMP1, G8RIEW, S1GEST, G8GEST, G9RSTEVT
	};

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	/**
	 * £mu_£pds_1.£pdspr is compared with 9 and 11: above 9 the u$t types are read and written
	 * through w$t, above 11 v5vau and v5vao take part in ctra, imp1 and gest.
	 */
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3Cua3L listModule;
	@Inject private ua3G08 g08Module;
	@Inject private ua3AUA auaModule;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3FUN functionModule;
	@Inject private ua3V5 v5Module;
	@Inject private ua3G07 g07Module;
	@Inject private ua3DEC decModule;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3UIA uiaModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3INVD8 invd8Module;

	@Inject private ua3RITES ritesModule;
	@Inject private ua3G09 g09CurrencyModule;
	@Inject private ua3CKO ckoModule;
	@Inject private ua3G54 g54Module;

	/**
	 * Opened by gest only when £inzds.£inzjt is "I"; in mode "L" the format goes through uiaModule
	 * instead of show(). Its information area is mapped by dssf01, whose £key holds the key that
	 * ended the last display.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5V5V00V> v5v5v00v;

	/**
	 * Object code handed to the text translation in £iniztr as £a£bi_co.
	 */
	@DataDef(length = 10, value = "V5V5V0    ")
	private QCharacter u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter u13fi;
	/**
	 * Ten values exchanged with the caller: CA, CAE, DP, DPE, RV and RVLI copy them into wwv and
	 * back, GE writes them only when the user confirms with Enter, and SC overwrites them with the
	 * chosen index.
	 */
	@DataDef(dimension = 10, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> u$v;
	/**
	 * Descriptions returned to the caller; decp fills them from wwd, rievid shows them as row
	 * labels and lights indicators 21 to 30 for the non-blank ones, and scel lists them for the
	 * choice.
	 */
	@DataDef(dimension = 10, length = 30)
	private QArray<QCharacter> u$d;
	@DataDef(dimension = 10, length = 12)
	private QArray<QCharacter> u$t;
	/**
	 * Working copy of the types: imp1 loads it from u$t only when more than nine parameters
	 * arrived, decp replaces it with wwt, and _main copies it back to u$t under the same
	 * condition.
	 */
	@DataDef(dimension = 10, length = 12)
	private QArray<QCharacter> w$t;
	/**
	 * Slots used by every calculation: 1 to 5 hold the price and the discount entries, 6 to 10 the
	 * derived prices, which calp zeroes before recomputing them.
	 */
	@DataDef(dimension = 10, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> wwv;
	/**
	 * sxs, sxli and sxp form a 20-row cache of V5S rows filled by tbv5s from the end: the code
	 * key, the whole row and its target slot index in matching positions.
	 */
	@DataDef(dimension = 20, length = 3)
	private QArray<QCharacter> sxs;
	@DataDef(dimension = 20, length = 100)
	private QArray<QCharacter> sxli;
	@DataDef(dimension = 20, precision = 1, packed = true)
	private QArray<QDecimal> sxp;
	/**
	 * Five discount codes of the current document type, copied by tbv5d from t$v5d5 to t$v5d9 and
	 * blanked when that row is missing.
	 */
	@DataDef(dimension = 5, length = 3)
	private QArray<QCharacter> sxc;
	/**
	 * Five document discount values £v5ps1 to £v5ps5, matched by position with sxc in rste and
	 * rstevt.
	 */
	@DataDef(dimension = 5, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> sxv;
	/**
	 * One flag per input slot, taken from the five characters of t$c£vt; riew keeps a non-zero
	 * caller value in a slot flagged "2" and treats any flag other than "1" or "2" on a non-zero
	 * value as a value already entered.
	 */
	@DataDef(dimension = 5, length = 1)
	private QArray<QCharacter> cv;

	/**
	 * Display columns for gest: wce descriptions, wcv current values, wcl values stored with F15
	 * for comparison and wcd the differences between them, clamped to mindif and maxdif.
	 */
	@DataDef(dimension = 10, length = 15)
	private QArray<QCharacter> wce;
	@DataDef(dimension = 10, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> wcv;
	@DataDef(dimension = 10, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> wcl;
	@DataDef(dimension = 10, precision = 13, scale = 6, packed = true)
	private QArray<QDecimal> wcd;
	/**
	 * Descriptions for the numeric types, ten rows per type: type n uses rows 10n-9 to 10n, so
	 * type 1 uses 1 to 10 and type 6 uses 51 to 60, and the 90 rows carry 60 initial values. A "%"
	 * in position 31 marks a percentage row, which conv and the unit conversion in riew leave
	 * untouched; £iniztr may replace the texts by their translation.
	 */
	@DataDef(dimension = 90, length = 31, values = { "Prezzo Um Vend.                ",
			"Sconto 1 %                    %", "Sconto 2 %                    %",
			"..                             ", "..                             ",
			"Pr.Net.Um Vend.                ", "Pr.Net.Um Mag.                 ",
			"Pr.Eff.Um Mag.                 ", "Pr.Lordo Um Vend.              ",
			"Pr.Lordo Um Mag.               ", "Prezzo Um Acq.                 ",
			"Sconto 1 %                    %", "Sconto 2 %                    %",
			"..                             ", "..                             ",
			"Pr.Net.Pre.Um Acq.             ", "Pr.Net.Pre.Um Mag.             ",
			"Pr.Net.Eff.Um.Mag.             ", "Pr.Lordo Um Acq.               ",
			"Pr.Lordo Um Mag.               ", "Prezzo Um Vend.                ",
			"Sconto 1 %                    %", "Sconto 2 %                    %",
			"Sconto 3 %                    %", "Sconto 4 %                    %",
			"Pr.Net.Um Vend.                ", "Pr.Net.Um Mag.                 ",
			"Pr.Eff.Um Mag.                 ", "Pr.Lordo Um Vend.              ",
			"Pr.Lordo Um Mag.               ", "Prezzo Um mag.                 ",
			"Sconto 1 %                    %", "Sconto 2 %                    %",
			"Sconto 3 %                    %", "Sconto 4 %                    %",
			"Pr.Net.Um Ven.                 ", "Pr.Net.Um Mag.                 ",
			"Pr.Eff.Um Mag.                 ", "Pr.Lordo Um Ven.               ",
			"Pr.Lordo Um Mag.               ", "Prezzo Um Mag.                 ",
			"Sconto     %                  %", "..                             ",
			"..                             ", "..                             ",
			"Pr.Net.Pre.Um Acq.             ", "Pr.Net.Pre.Um Mag.             ",
			"Pr.Net.Eff.Um.Mag.             ", "Pr.Lordo Um Acq.               ",
			"Pr.Lordo Um Mag.               ", "Prezzo Um Acq.                 ",
			"Sconto 1 %                    %", "Sconto 2 %                    %",
			"Sconto 3 %                    %", "Sconto 4 %                    %",
			"Pr.Net.Um Acq.                 ", "Pr.Net.Um Mag.                 ",
			"Pr.Eff.Um Mag.                 ", "Pr.Lordo Um Acq.               ",
			"Pr.Lordo Um Mag.               " })
	private QArray<QCharacter> val;
	/**
	 * Value types parallel to val, copied into wwt by ctfv. calp adds a slot to the gross price
	 * prelor only when characters 1 and 2 are "NR" and character 8 is "1": "NRV    1    101"
	 * passes, "NRP    2    102" fails on character 8, and a blank-prefixed entry fails on both.
	 */
	@DataDef(dimension = 90, length = 12, values = { "NRV    1    101",
			"NRP    2    102", "NRP    2    103", "            104",
			"            105", "NRV    3    106", "NRV    3    107",
			"NRV    3    108", "NRV    1    109", "NRV    1    110",
			"NRV    1    201", "NRP    2    202", "NRP    2    203",
			"            204", "            205", "NRV    3    206",
			"NRV    3    207", "NRV    3    208", "NRV    1    209",
			"NRV    1    210", "NRV    1    301", "NRP    2    302",
			"NRP    2    303", "NRP    2    304", "NRP    2    305",
			"NRV    3    306", "NRV    3    307", "NRV    3    308",
			"NRV    1    309", "NRV    1    310", "NRV    1    401",
			"NRP    2    402", "NRP    2    403", "NRP    2    404",
			"NRP    2    405", "NRV    3    406", "NRV    3    407",
			"NRV    3    408", "NRV    1    409", "NRV    1    410",
			"NRV    1    501", "NRP    2    502", "            503",
			"            504", "            505", "NRV    3    506",
			"NRV    3    507", "NRV    3    508", "NRV    1    509",
			"NRV    1    510", "NRV    1    601", "NRP    2    602",
			"NRP    2    603", "NRP    2    604", "NRP    2    605",
			"NRV    3    606", "NRV    3    607", "NRV    3    608",
			"NRV    1    609", "NRV    1    610" })
	private QArray<QCharacter> tip;

	/**
	 * Descriptions and types of the active type, loaded by ctfv from val and tip or returned by
	 * the external type program; decp hands them to the caller.
	 */
	@DataDef(dimension = 10, length = 31)
	private QArray<QCharacter> wwd;
	@DataDef(dimension = 10, length = 12)
	private QArray<QCharacter> wwt;

	/**
	 * Lines of the F10 function list: afun shows characters 1 to 40 and reads character 41 as the
	 * line's flag, and acts only on choice 1, through ripdoc.
	 */
	@DataDef(dimension = 20, length = 41, values = { "Ripresa prezzi da altro documento",
			"sv - Scostamento su valuta standard     V", "sv - Scostamento su valuta corrente     V",
			"sv - Scostamento su listino", "sv - Andamento dei prezzi", "sv - Conversione in lire                V",
			"sv - Conversione in u.m. interna", "sv - Conversione in lire e u.m. interna V",
			"sv - Listino in lire                    V", "sv - Costo / Margine", "sv - Struttura della risalita" })
	private QArray<QCharacter> afd;
	/**
	 * Titles for the g08 lists: element 1 heads the F10 list, element 3 the type choice in scel,
	 * and element 2 serves as £g08te for both.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Altre funzioni", "Descrizione", "Tipi di valore" })
	private QArray<QCharacter> txt;
	/**
	 * Third character of v5vfu, set in imp1: "CAE" or "DPE" give "E", while "CA" gives a blank;
	 * rstevt applies codes whose t$v5sm is "2" only when it is "E".
	 */
	@DataDef(length = 1)
	private QCharacter apvirt;
	/**
	 * Mapped over the display information area; only £key at position 369 is read, to tell F3,
	 * F10, F12, F15, F18 and Enter apart.
	 */
	private DSSF01 dssf01;
	/**
	 * Row of the C£L table for the current price list, read in imp1; its t$liss completes the name
	 * of the C£V table read next.
	 */
	@DataDef(length = 100)
	private ListDataStruct cl$ds;
	/**
	 * Row of the section table: t$c£vg keys the B£G read, t$c£vt fills cv, t$c£va gives the price
	 * list unit and t$c£vf steers the quantity and value conversion in riew.
	 */
	@DataDef(length = 100)
	private ValueDataStruct cv$ds;
	/**
	 * Three key type and parameter pairs from the B£G row, which riew turns into the list keys
	 * clc1 to clc3 through ilcx.
	 */
	@DataDef(length = 100)
	private KeyDataStruct bg$ds;
	@DataDef(length = 2000)
	private LargeKeyDataStruct sbg$ds;
	/**
	 * V5D row of the document type, kept by tbv5d; a blank t$v5dt disables rste and rstevt, and
	 * t$v5dk names the extension program run by pgme.
	 */
	@DataDef(length = 100)
	private V5D$DS v5d$ds;
	/**
	 * V5S row of the current discount code, from the sxs cache or a fresh read in tbv5s.
	 */
	@DataDef(length = 100)
	private V5S$DS v5s$ds;
	/**
	 * Side fields of the display (descriptions, type and currency texts) plus the copies exchanged
	 * with uiaModule in mode "L".
	 */
	@DataDef(initialized = true)
	private UserFormatDataStruct ufmt1;
	/**
	 * Record passed to V5DO80 by ripdoc; its rçval1 to rçval5 become slots 1 to 5 when the call
	 * returns code "0".
	 */
	private V5RDOC0F v5rdoc;
	/**
	 * Supplies £v5pvg and £v5ptg in riew after the list lookup.
	 */
	private Cua3LIST0F clist;
	/**
	 * Set to "G9MAIN" by ctfv when the type program is missing; imp1 then returns at once and
	 * _main skips the dispatch.
	 */
	@DataDef(length = 10)
	private QCharacter mu_v5v5v0_goto;
	@DataDef(length = 10)
	private QCharacter dmsrl;
	@DataDef(length = 10)
	private QCharacter dmspt;
	@DataDef(length = 10)
	private QCharacter v5vfu;
	@DataDef(length = 10)
	private QCharacter v5vme;
	@DataDef(length = 7)
	private QCharacter v5vms;
	@DataDef(length = 10)
	private QCharacter v5vfi;
	@DataDef(length = 2)
	private QCharacter v5vcm;
	@DataDef(length = 1)
	private QCharacter v5vau;
	@DataDef(length = 1)
	private QCharacter v5vao;
	/**
	 * Next free row of the sxs cache: £inizi sets it to 20, tbv5s stores a new row there and then
	 * lowers it, stopping at 1.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal jx;
	/**
	 * £inizi sets maxdif to 9999999 + 0.999999 = 9999999.999999 and mindif to its negative, the
	 * widest values with seven integer digits, which is what wcd (13 digits, 6 decimals) can hold.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal maxdif;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal mindif;
	/**
	 * Inputs of the last currency factor lookup (currency, date, method, £v5pca); imp1 calls
	 * g07Module again only when one of them changes, otherwise £g07mo and £g07di keep the previous
	 * result.
	 */
	@DataDef(length = 4)
	private QCharacter xx5pcv;
	@DataDef(precision = 8)
	private QDecimal xx5pdv;
	@DataDef(length = 10)
	private QCharacter xx5vme;
	@DataDef(precision = 13, scale = 6, packed = true)
	private QDecimal xx5pca;
	/**
	 * Split of £v5ptt kept by imp1: the first two characters and the rest, matched by ilcx as an
	 * extra key type and parameter.
	 */
	@DataDef(length = 2)
	private QCharacter xxcdc1;
	@DataDef(length = 10)
	private QCharacter xxcdp1;
	/**
	 * Price list and section whose tables were read last; a change triggers the reload in imp1.
	 */
	@DataDef(length = 3)
	private QCharacter xx5pls;
	@DataDef(length = 3)
	private QCharacter xx5psz;
	/**
	 * $uml is the price list unit (t$c£va, else £v5pum) and $uma the document unit (£v5pua, else
	 * £v5pum).
	 */
	@DataDef(length = 2)
	private QCharacter $uml;
	@DataDef(length = 2)
	private QCharacter $uma;
	/**
	 * Unit relation found in imp1: "=E" when $uml equals $uma, "CE" when g09 accepts $uml to $uma,
	 * "=I" when $uml equals £v5pum, "CI" when g09 accepts $uml to £v5pum, blank otherwise; a blank
	 * stops riew from reading the price list, and ctum picks its path from the code.
	 */
	@DataDef(length = 2)
	private QCharacter $rum;
	/**
	 * Last £v5ptt split into xxcdc1 and xxcdp1.
	 */
	@DataDef(length = 12)
	private QCharacter oggold;
	/**
	 * oatdoc is the document type last checked in ctra and auva the answer kept for it.
	 */
	@DataDef(length = 3)
	private QCharacter oatdoc;
	@DataDef(length = 2)
	private QCharacter auva;
	/**
	 * Last letter type whose program was found; the existence check in ctfv runs only for a
	 * different letter.
	 */
	@DataDef(length = 1)
	private QCharacter olsuff;
	/**
	 * Name of the letter type program, e.g. V5V5V0B for type "B", built in ctfv and reused by
	 * calp.
	 */
	@DataDef(length = 10)
	private QCharacter $$pgm;
	/**
	 * Parameters of the letter type program: function "DEC" in ctfv, "CAL" in calp, with message,
	 * file and key cleared before each call.
	 */
	@DataDef(length = 10)
	private QCharacter cv5vfu;
	@DataDef(length = 10)
	private QCharacter cv5vme;
	@DataDef(length = 7)
	private QCharacter cv5vms;
	@DataDef(length = 10)
	private QCharacter cv5vfi;
	@DataDef(length = 2)
	private QCharacter cv5vcm;
	/**
	 * One-digit copy of the numeric type, used to compute the start row $b.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal nnn010;
	@DataDef(precision = 5, packed = true)
	private QDecimal $b;
	@DataDef(precision = 5, packed = true)
	private QDecimal $x;
	@DataDef(length = 1)
	private QCharacter aaa001;
	@DataDef(precision = 5, packed = true)
	private QDecimal $i;
	/**
	 * Gross price summed in calp from the slots tip marks; ua2um and um2ua convert it in place, so
	 * each cav method copies it to slot 9 or 10 before or after a conversion as needed.
	 */
	@DataDef(precision = 30, scale = 9, packed = true)
	private QDecimal prelor;
	/**
	 * nnn306 carries each discount amount and the value handed to ua2um or um2ua; nnn216 the
	 * running net price.
	 */
	@DataDef(precision = 30, scale = 6, packed = true)
	private QDecimal nnn306;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal nnn216;
	@DataDef(precision = 5, packed = true)
	private QDecimal $s;
	@DataDef(precision = 2, packed = true)
	private QDecimal $a;
	/**
	 * Set by riew when any input slot already holds a value the price list would not refill.
	 */
	@DataDef(length = 1)
	private QCharacter ripko;
	@DataDef(precision = 2, packed = true)
	private QDecimal c;
	/**
	 * Input key type and parameter of ilcx, and its result in $$$lcx.
	 */
	@DataDef(length = 2)
	private QCharacter $$$kyc;
	@DataDef(length = 10)
	private QCharacter $$$par;
	@DataDef(length = 1)
	private QCharacter xrtc;
	@DataDef(length = 15)
	private QCharacter $$$lcx;
	/**
	 * First three characters of $$$par, e.g. "UMSX" gives "UMS".
	 */
	@DataDef(length = 3)
	private QCharacter xxxtab;
	/**
	 * Outcome of the single existence check of V5V5V0_K: blank until the first check, then "OK" or
	 * "KO".
	 */
	@DataDef(length = 2)
	private QCharacter pgmk;
	/**
	 * Value converted in place by ctum.
	 */
	@DataDef(precision = 30, scale = 9, packed = true)
	private QDecimal nnn309;
	@DataDef(precision = 5, packed = true)
	private QDecimal k;
	@DataDef(length = 1)
	private QCharacter $$codr;
	@DataDef(precision = 5, packed = true)
	private QDecimal $k;
	/**
	 * j5 walks the five discount codes; j is the target slot in rste, the hit index in tbv5s and
	 * the column index in gef1.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal j5;
	@DataDef(precision = 3, packed = true)
	private QDecimal j;
	/**
	 * Document type and discount code last read by tbv5d and tbv5s.
	 */
	@DataDef(length = 3)
	private QCharacter xxxv5d;
	@DataDef(length = 3)
	private QCharacter xxxv5s;
	/**
	 * Name of the extension program, V5V5V0_ plus t$v5dk.
	 */
	@DataDef(length = 10)
	private QCharacter pgmext;
	/**
	 * Parameter list of pgme, filled by riew: function "RIP", list, section, three key values,
	 * currency, date and quantity.
	 */
	@DataDef(length = 10)
	private QCharacter clfu;
	@DataDef(length = 10)
	private QCharacter clme;
	@DataDef(length = 2)
	private QCharacter clar;
	@DataDef(length = 3)
	private QCharacter clli;
	@DataDef(length = 3)
	private QCharacter clse;
	@DataDef(length = 15)
	private QCharacter clc1;
	@DataDef(length = 15)
	private QCharacter clc2;
	@DataDef(length = 15)
	private QCharacter clc3;
	@DataDef(length = 2)
	private QCharacter clca;
	@DataDef(length = 4)
	private QCharacter cldi;
	@DataDef(precision = 8, packed = true)
	private QDecimal cldv;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal cllv;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal clqr;
	@DataDef(length = 30)
	private QCharacter clol;
	@DataDef(length = 30)
	private QCharacter cldl;
	@DataDef(precision = 8, packed = true)
	private QDecimal clda;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal cllo;
	@DataDef(length = 2)
	private QCharacter clua;
	@DataDef(length = 7)
	private QCharacter clms;
	@DataDef(length = 10)
	private QCharacter clfi;
	@DataDef(length = 1)
	private QCharacter cl35;
	@DataDef(length = 1)
	private QCharacter cl36;
	@DataDef(length = 2)
	private QCharacter clcm;

	/**
	 * Positional parameters in call order: function, method, message, file, command key, £funw1,
	 * £funw2, descriptions, values, types, v5vau and v5vao; the code compares £pdspr with 9 and 11
	 * before touching the later ones.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { v5vfu, v5vme, v5vms, v5vfi, v5vcm, functionModule.£funw1, functionModule.£funw2, u$d, u$v,
				u$t, v5vau, v5vao, };
	}

	/**
	 * Loads the shared row £v5pds from the caller's £funw2 before _main, so every method reads the
	 * caller's row.
	 */
	@PreMain
	public void _entry() {
		v5Module.£v5pds.eval(functionModule.£funw2);

	}

	/**
	 * Writes £v5pds back to £funw2, so changes made here, such as the scaled £v5ppe, the list date
	 * £v5pdc or £v5pqr, reach the caller.
	 */
	@PostMain
	public void _exit() {
		functionModule.£funw2.eval(v5Module.£v5pds);
	}

	@Main
	public void _main() {
		mu_v5v5v0_goto.clear();
		mu_v5v5v0_goto.clear();
		// imp1 may stop early through ctfv with the goto field set, in which case the dispatch
		// below is skipped and only the closing steps run.
		imp1();
		if (mu_v5v5v0_goto.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);
		// Dispatch on the requested function
		if (v5vfu.eq("RV") || v5vfu.eq("RVLI")) {
			ripv();
		} else if (v5vfu.eq("CA") || v5vfu.eq("CAE")) {
			// CA and CAE work on a copy of u$v, scaled by conv when imp1 found a currency factor
			// (indicator 44), and hand the result back.
			wwv.eval(u$v, true);
			if (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.ON))
				conv();

			calp();
			u$v.eval(wwv, true);
		} else if (v5vfu.eq("DP") || v5vfu.eq("DPE")) {
			// DP and DPE also return the table descriptions and types through decp before
			// computing.
			decp();
			wwv.eval(u$v, true);
			if (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.ON))
				conv();

			calp();
			u$v.eval(wwv, true);
		} else if (v5vfu.eq("GE")) {
			// GE and SC return the descriptions and types first, then run the screen or the choice
			// list.
			decp();
			gest();
		} else if (v5vfu.eq("SC")) {
			decp();
			scel();
		}
		qRPJ.qLabel(TAG.G9MAIN);
		// Types go back to the caller only when the u$t parameter was passed.
		if (muModule.£mu_£pds_1.£pdspr.gt(9))
			u$t.movea(w$t);

		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
		// With qINLR on in mode "L", a last £uia call with £uiatf "L" goes out unless £uiano is
		// "1".
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
			if (muModule.£inzds.£inzjt.eq("L")) {
				if (uiaModule.£uiano.ne("1")) {
					if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
						uiaModule.£uiads.£uiatf.movel("L", true);

					if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
						uiaModule.£uia();

					qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
				}
			}
		}

	}

	/**
	 * Initialization
	 */
	public void £inizi() {
		// Prepares the UIA interface; translation runs only for a non-blank ££b£2i.
		uiaModule.£uia00();
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();

		dmsrl.movel("04.00", true);
		dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
		// Start the sxs cache at its last row.
		jx.eval(20);
		// Bounds for the differences shown between standard and effective values
		maxdif.eval(9999999);
		maxdif.plus(Double.valueOf(0.999999));
		mindif.eval(maxdif.qMult(-1));

	}

	/**
	 * Translates the descriptions of the VAL, AFD and TXT arrays.
	 */
	public void £iniztr() {
		// Each of the three blocks sets the same request (function TRA, object type OJ*PGM, object
		// u13mb, ££b£2i), names the array in £a£bi_d1 with a text kind in £a£bi_dt, passes the
		// array and its element count, calls £a£b and copies £a£bio back over the array.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_I30");
		aModule.£a£bdsi.£a£bi_d1.eval("VAL");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(val);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(val));
		aModule.£a£b();
		val.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S01,40");
		aModule.£a£bdsi.£a£bi_d1.eval("AFD");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(afd);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(afd));
		aModule.£a£b();
		afd.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
	}

	/**
	 * Prepares everything the dispatch in _main needs: resets the outgoing fields and indicators,
	 * resolves the type through ctfv, finds the currency factor, loads the price list tables and
	 * the unit relation, scales £v5ppe and splits £v5ptt.
	 */
	public void imp1() {
		w$t.clear();
		if (muModule.£mu_£pds_1.£pdspr.gt(9))
			w$t.movea(u$t);

		// Outgoing message, file and command key start blank on each call, and v5vao too when it
		// was passed.
		v5vms.move(RPJProgramSupport.Specials.BLANK);
		v5vfi.move(RPJProgramSupport.Specials.BLANK);
		v5vcm.move(RPJProgramSupport.Specials.BLANK);
		if (muModule.£mu_£pds_1.£pdspr.gt(11))
			v5vao.move(RPJProgramSupport.Specials.BLANK);

		apvirt.eval(v5vfu.qSubst(3, 1));
		ctra();
		// All indicators go off here, so indicator 35 and the others tested later reflect only
		// calls made after this point.
		qRPJ.qIN.movea(RPJProgramSupport.Specials.OFF);
		mu_v5v5v0_goto.clear();
		ctfv();
		if (mu_v5v5v0_goto.ne(RPJProgramSupport.Specials.BLANK))
			return;

		// When testn leaves indicator 50 off for £v5pd2, the date £v5pdv is reset to zero, which
		// lets the conversion below fall back to the £g54 date.
		v5Module.£v5pds.£v5pd2.testn(qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF))
			v5Module.£v5pds.£v5pdv.eval(0);

		// Indicator 44 tells _main to run conv; it goes on only in the currency case below.
		qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.OFF);
		// Currency conversion needed
		if ((v5vme.eq("CAMBIO") && v5Module.£v5pds.£v5pcv.ne(RPJProgramSupport.Specials.BLANKS)
				&& v5Module.£v5pds.£v5pcv.ne(bModule.b£2$ds.££b£2d))
				|| (v5vme.eq("EURO") && v5Module.£v5pds.£v5pcv.ne(bModule.b£2$ds.££b£2e))
				|| (v5vme.eq("VALALT") && v5Module.£v5pds.£v5pcv.ne(bModule.b£2$ds.££b£2n))
				|| (v5vme.eq("VALALT") && v5Module.£v5pds.£v5pcv.eq(bModule.b£2$ds.££b£2n)
						&& bModule.b£2$ds.££b£2q.ne(RPJProgramSupport.Specials.BLANKS))) {
			// Without a usable date the date from £g54 is taken and kept in £v5pdv.
			if (v5Module.£v5pds.£v5pdv.eq(0)) {
				g54Module.£g54();
				v5Module.£v5pds.£v5pdv.eval(g54Module.£g54dt);
			}
			qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.ON);
			// Recompute the conversion rate only when the conversion data changed
			if (v5Module.£v5pds.£v5pcv.ne(xx5pcv) || v5Module.£v5pds.£v5pdv.ne(xx5pdv) || v5vme.ne(xx5vme)
					|| v5Module.£v5pds.£v5pca.ne(xx5pca)) {
				// £g07mo and £g07di start at 0 and 1; conv multiplies by the first and divides by
				// the second.
				g07Module.£g07ds.£g07mo.eval(0);
				g07Module.£g07ds.£g07di.eval(1);
				// The cache keys are stored before the call, so the same inputs are not looked up
				// again on the next pass whatever this call returns.
				xx5pcv.movel(v5Module.£v5pds.£v5pcv);
				xx5pdv.eval(v5Module.£v5pds.£v5pdv);
				xx5vme.movel(v5vme);
				xx5pca.eval(v5Module.£v5pds.£v5pca);
				// LET with £g07c2 0 is the default; VALALT switches to CON with £g07c2 1000000 and
				// also passes ££b£2n and ££b£2q.
				g07Module.£g07fu.movel("LET", true);
				g07Module.£g07c2.eval(0);
				if (v5vme.eq("VALALT")) {
					g07Module.£g07fu.movel("CON", true);
					g07Module.£g07c2.eval(1000000);
				}
				if (v5vme.eq("EURO"))
					g07Module.£g07me.movel(v5vme, true);
				else
					g07Module.£g07me.movel(RPJProgramSupport.Specials.BLANKS, true);

				g07Module.£g07tc.movel("1");
				g07Module.£g07cv.movel(v5Module.£v5pds.£v5pcv, true);
				g07Module.£g07dt.eval(v5Module.£v5pds.£v5pdv);
				g07Module.£g07ds.£g071c.eval(v5Module.£v5pds.£v5pca);
				g07Module.£g07ds.£g072c.eval(0);
				if (v5vme.eq("VALALT")) {
					g07Module.£g07v2.movel(bModule.b£2$ds.££b£2n, true);
					g07Module.£g07t2.movel(bModule.b£2$ds.££b£2q, true);
				}
				g07Module.£g07();
				// With indicator 35 on after the call the factor falls back to 0 over 1.
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					g07Module.£g07ds.£g07mo.eval(0);
					g07Module.£g07ds.£g07di.eval(1);
				}
			}
		}
		// Price list and section: load their tables and the unit of measure relation
		if (v5Module.£v5pds.£v5pls.ne(RPJProgramSupport.Specials.BLANK)
				&& v5Module.£v5pds.£v5psz.ne(RPJProgramSupport.Specials.BLANK)) {
			// Indicator 46 tells riew that a list and a section are present.
			qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.ON);
			if (v5Module.£v5pds.£v5pls.ne(xx5pls) || v5Module.£v5pds.£v5psz.ne(xx5psz)) {
				xx5pls.movel(v5Module.£v5pds.£v5pls);
				xx5psz.movel(v5Module.£v5pds.£v5psz);
				// Old descriptions, units and keys are cleared first, so a failed read below
				// leaves them blank rather than holding the previous list's data.
				ufmt1.w£list.move(RPJProgramSupport.Specials.BLANK);
				ufmt1.w£sezl.move(RPJProgramSupport.Specials.BLANK);
				cv$ds.t$c£va.move(RPJProgramSupport.Specials.BLANK);
				bg$ds.t$kyc1.move(RPJProgramSupport.Specials.BLANK);
				bg$ds.t$par1.move(RPJProgramSupport.Specials.BLANK);
				bg$ds.t$kyc2.move(RPJProgramSupport.Specials.BLANK);
				bg$ds.t$par2.move(RPJProgramSupport.Specials.BLANK);
				bg$ds.t$kyc3.move(RPJProgramSupport.Specials.BLANK);
				bg$ds.t$par3.move(RPJProgramSupport.Specials.BLANK);
				// The three reads are chained: C£L by list, then C£V plus t$liss by section, then
				// B£G by t$c£vg, each one only if the previous found its row (indicator 35 off).
				ritesModule.£ritst.movel("C£L", true);
				ritesModule.£ritel.movel(v5Module.£v5pds.£v5pls, true);
				ritesModule.£rites();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
					cl$ds.clear();

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
					cl$ds.movel(ritesModule.£ritli);

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					ufmt1.w£list.movel(ritesModule.£ritds);
					ritesModule.£ritst.cat("C£V", cl$ds.t$liss);
					ritesModule.£ritel.movel(v5Module.£v5pds.£v5psz, true);
					ritesModule.£rites();
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
						cv$ds.clear();

					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
						cv$ds.movel(ritesModule.£ritli);

					// cv is refreshed even when the section read failed, in which case cv$ds was
					// just cleared.
					cv.movea(cv$ds.t$c£vt);
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						ufmt1.w£sezl.movel(ritesModule.£ritds);
						ritesModule.£ritst.movel("B£G", true);
						ritesModule.£ritel.movel(cv$ds.t$c£vg, true);
						ritesModule.£rites();
						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
							bg$ds.clear();

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
							bg$ds.movel(ritesModule.£ritli);

					}
				}
			}

			if (cv$ds.t$c£va.ne(RPJProgramSupport.Specials.BLANK))
				$uml.movel(cv$ds.t$c£va);
			else
				$uml.movel(v5Module.£v5pds.£v5pum);

			if (v5Module.£v5pds.£v5pua.ne(RPJProgramSupport.Specials.BLANK))
				$uma.movel(v5Module.£v5pds.£v5pua);
			else
				$uma.movel(v5Module.£v5pds.£v5pum);

			// The relation checks stop at the first match, jumping to G8IMP1: e.g. $uml and $uma
			// both "U1" give "=E" without calling g09.
			if ($uml.eq($uma)) {
				$rum.movel("=E");
				qRPJ.qJump(TAG.G8IMP1);
			}
			// A blank £g09ms is taken as the conversion $uml to $uma being available.
			g09CurrencyModule.£g09fu.movel("VE");
			g09CurrencyModule.£g09me.movel("BT");
			g09CurrencyModule.£g09ui.movel($uml);
			g09CurrencyModule.£g09ua.movel($uma);
			g09CurrencyModule.£g09();
			if (g09CurrencyModule.£g09ms.eq(RPJProgramSupport.Specials.BLANK)) {
				$rum.movel("CE");
				qRPJ.qJump(TAG.G8IMP1);
			}
			if ($uml.eq(v5Module.£v5pds.£v5pum)) {
				$rum.movel("=I");
				qRPJ.qJump(TAG.G8IMP1);
			}
			g09CurrencyModule.£g09fu.movel("VE");
			g09CurrencyModule.£g09me.movel("BT");
			g09CurrencyModule.£g09ui.movel($uml);
			g09CurrencyModule.£g09ua.movel(v5Module.£v5pds.£v5pum);
			g09CurrencyModule.£g09();
			if (g09CurrencyModule.£g09ms.eq(RPJProgramSupport.Specials.BLANK)) {
				$rum.movel("CI");
				qRPJ.qJump(TAG.G8IMP1);
			}
			// None of the four cases matched; riew then does not read the list.
			$rum.move(RPJProgramSupport.Specials.BLANK);
			qRPJ.qLabel(TAG.G8IMP1);
		}
		// £v5ppe is scaled by £v5pqr when both are set, e.g. 2.5 with £v5pqr 10 gives 25; calp
		// divides slots 6 to 10 by the same £v5pqr, and _exit returns the scaled value to the
		// caller.
		if (v5Module.£v5pds.£v5ppe.ne(0) && v5Module.£v5pds.£v5pqr.ne(0))
			v5Module.£v5pds.£v5ppe.mult(v5Module.£v5pds.£v5pqr, true);

		// Split only when £v5ptt changed: "ARX100" gives "AR" and "X100".
		if (v5Module.£v5pds.£v5ptt.ne(oggold)) {
			oggold.eval(v5Module.£v5pds.£v5ptt);
			xxcdc1.eval(v5Module.£v5pds.£v5ptt.qSubst(1, 2));
			xxcdp1.eval(v5Module.£v5pds.£v5ptt.qSubst(3));
		}

	}

	/**
	 * Only with more than eleven parameters: looks up the authorization for the document type in
	 * auaModule, once per new £v5ptd, and sets v5vao to "1" when the third element of £au1 is
	 * "NO", which makes gest show message BAS0066 instead of the values.
	 */
	public void ctra() {
		if (muModule.£mu_£pds_1.£pdspr.gt(11)) {

			if (v5vau.ne("")) {

				if (v5Module.£v5pds.£v5ptd.ne(oatdoc)) {
					auaModule.£auaut.movel(muModule.£pdsnu, true);
					// The function key is "VL_DR" followed by the document type, e.g. "VL_DRABC"
					// for type "ABC".
					auaModule.£auaaz.eval(new StringBuilder("VL_DR").append(v5Module.£v5pds.£v5ptd.s()).toString());
					auaModule.£auara.movel("RIS-", true);
					auaModule.£auacs.movel(" ");
					auaModule.£auac1();
					// Caching the type means a later pass for the same type reuses auva without
					// asking again.
					oatdoc.movel(v5Module.£v5pds.£v5ptd, true);
					auva.movel((QBufferedElement) auaModule.£au1.get(3), true);
				}

				if (auva.eq("NO"))
					v5vao.eval("1");

			}
		}
	}

	/**
	 * Resolves the active type into wwd and wwt: a letter goes to the program V5V5V0 plus that
	 * letter with function DEC, a digit selects a ten-row block of val and tip, anything else
	 * falls back to type "1".
	 */
	public void ctfv() {
		// Alphabetic type: handled by an external program named after the type
		if (v5Module.£v5pds.£v5pr4.ge("A") && v5Module.£v5pds.£v5pr4.le("Z")) {
			// The existence check runs only for a new letter; olsuff is updated only after it
			// succeeds, so a missing program is checked again on the next pass.
			if (v5Module.£v5pds.£v5pr4.ne(olsuff)) {
				ckoModule.£ckon.cat("V5V5V0", v5Module.£v5pds.£v5pr4, 0, true);
				ckoModule.£ckot.movel("*PGM", true);
				ckoModule.£ckol.movel("*LIBL", true);
				ckoModule.£cko();

				// Missing program: the outputs are cleared, indicator 35 and message BAS0108 are
				// set and _main skips the dispatch.
				if (ckoModule.£ckor.ne(0)) {
					w$t.clear();
					u$d.clear();
					u$v.clear();
					qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
					v5vms.movel("BAS0108");
					mu_v5v5v0_goto.eval("G9MAIN");
					return;
				}

			}

			olsuff.movel(v5Module.£v5pds.£v5pr4);
			$$pgm.cat("V5V5V0", v5Module.£v5pds.£v5pr4, 0, true);
			cv5vfu.eval("DEC");
			cv5vms.eval(RPJProgramSupport.Specials.BLANK);
			cv5vfi.eval(RPJProgramSupport.Specials.BLANK);
			cv5vcm.eval(RPJProgramSupport.Specials.BLANK);
			// The type program receives and returns the whole row through £funw2, which is copied
			// back into £v5pds after the call.
			functionModule.£funw2.eval(v5Module.£v5pds);
			qRPJ.qCall($$pgm.s(), new QData[] { cv5vfu, cv5vme, cv5vms, cv5vfi, cv5vcm, functionModule.£funw1,
					functionModule.£funw2, wwd, wwv, wwt });

			v5Module.£v5pds.eval(functionModule.£funw2);
		} else {
			// Anything outside "1" to "9" becomes "1"; calp has a calculation for types 1 to 6.
			if (v5Module.£v5pds.£v5pr4.lt("1") || v5Module.£v5pds.£v5pr4.gt("9"))
				v5Module.£v5pds.£v5pr4.movel("1");

			// Each numeric type owns 10 consecutive entries of VAL and TIP
			nnn010.move(v5Module.£v5pds.£v5pr4);
			// Type 3 gives $b = 3 × 10 − 9 = 21, so rows 21 to 30 of val and tip are copied.
			$b.eval(nnn010.qMult(10));
			$b.minus(9);
			wwd.movea(val, $b);
			wwt.movea(tip, $b);
		}

	}

	public void decp() {
		// Hands the table descriptions and types of the active type to the caller.
		u$d.movel(wwd);

		w$t.movel(wwt);
	}

	/**
	 * Applies the currency factor to slots 1 to 5 of wwv and to £v5ppe as value × £g07mo ÷ £g07di,
	 * e.g. 10 with 3 over 2 becomes 15, while a "%" row keeps its value.
	 */
	public void conv() {
		$x.eval(1);
		while (qRPJ.qRunnable() && $x.le(5)) {
			aaa001.movel(wwd.get($x).qSubst(31, 1));
			// Percentages are not converted
			if (aaa001.ne("%")) {
				wwv.get($x).mult(g07Module.£g07ds.£g07mo, true);
				wwv.get($x).divide(g07Module.£g07ds.£g07di, true);
			}
			$x.plus(1);
		}
		// £v5ppe is always scaled, having no percentage marker.
		v5Module.£v5pds.£v5ppe.mult(g07Module.£g07ds.£g07mo, true);
		v5Module.£v5pds.£v5ppe.divide(g07Module.£g07ds.£g07di, true);

	}

	/**
	 * Rebuilds slots 6 to 10 from slots 1 to 5: gross price first, then the type's cav method or
	 * the letter program, then the £v5p29 adjustments, the division by £v5pqr and the document
	 * percentages in rstevt.
	 */
	public void calp() {
		// With £v5p29 "3" the price in slot 1 comes from the kit value; after the calculation that
		// slot is cleared again.
		if (v5Module.£v5pds.£v5p29.eq("3"))
			rdpf();

		// Clearing the outputs first keeps a type that fills only some of them from returning
		// values of the previous pass.
		$i.eval(6);
		while (qRPJ.qRunnable() && $i.le(10)) {
			wwv.get($i).eval(0);
			$i.plus(1);
		}
		// Gross price: sum of the values flagged as such in the type table
		prelor.clear();
		$i.eval(1);
		while (qRPJ.qRunnable() && $i.le(5)) {
			if (wwt.get($i).qSubst(1, 2).eq("NR")
					&& wwt.get($i).qSubst(8, 1).eq("1")
					&& wwv.get($i).ne(0))
				prelor.plus((QNumeric) wwv.get($i));

			$i.plus(1);
		}

		if (v5Module.£v5pds.£v5pr4.eq("1"))
			cav1();
		else if (v5Module.£v5pds.£v5pr4.eq("2"))
			cav2();
		else if (v5Module.£v5pds.£v5pr4.eq("3"))
			cav3();
		else if (v5Module.£v5pds.£v5pr4.eq("4"))
			cav4();
		else if (v5Module.£v5pds.£v5pr4.eq("5"))
			cav5();
		else if (v5Module.£v5pds.£v5pr4.eq("6"))
			cav6();
		else if (v5Module.£v5pds.£v5pr4.ge("A") && v5Module.£v5pds.£v5pr4.le("Z")) {
			cv5vfu.eval("CAL");
			cv5vms.eval(RPJProgramSupport.Specials.BLANK);
			cv5vfi.eval(RPJProgramSupport.Specials.BLANK);
			cv5vcm.eval(RPJProgramSupport.Specials.BLANK);
			functionModule.£funw2.eval(v5Module.£v5pds);
			// The letter program gets the type descriptions, the slots and the types, and returns
			// the computed slots in wwv.
			qRPJ.qCall($$pgm.s(), new QData[] { cv5vfu, cv5vme, cv5vms, cv5vfi, cv5vcm, functionModule.£funw1,
					functionModule.£funw2, wwd, wwv, wwt });

			v5Module.£v5pds.eval(functionModule.£funw2);
		}

		// £v5p29 "4" drops the net prices in slots 6 to 8.
		if (v5Module.£v5pds.£v5p29.eq("4")) {
			wwv.get(6).eval(0);
			wwv.get(7).eval(0);
			wwv.get(8).eval(0);
		}

		if (v5Module.£v5pds.£v5p29.eq("3")) {
			wwv.get(1).eval(0);
		}

		// Per-unit values: e.g. slot 6 at 50 with £v5pqr 10 becomes 5.
		if (v5Module.£v5pds.£v5pqr.ne(0)) {
			$i.eval(6);
			while (qRPJ.qRunnable() && $i.le(10)) {
				wwv.get($i).divide(v5Module.£v5pds.£v5pqr, true);
				$i.plus(1);
			}
		}
		// The document percentages apply last, on the per-unit net prices.
		rstevt();
	}

	/**
	 * Two cascading discounts on slot 1: price 100, slot 2 = 10 and slot 3 = 5 give 100 − 10 = 90,
	 * then 90 − 4.5 = 85.5 in slot 6. Slot 9 takes prelor before ua2um and slot 10 after it, slot
	 * 7 the converted net and slot 8 a copy of slot 7.
	 */
	public void cav1() {
		nnn306.eval(wwv.get(1).qMult((QNumeric) wwv.get(2)));
		nnn306.divide(100, true);
		nnn216.eval(wwv.get(1).qMinus(nnn306));
		nnn306.eval(nnn216.qMult((QNumeric) wwv.get(3)));
		nnn306.divide(100, true);
		wwv.get(6).eval(nnn216.qMinus(nnn306), true);
		wwv.get(9).eval(prelor, true);
		nnn306.eval((QNumeric) wwv.get(6));
		ua2um();
		wwv.get(7).eval(nnn306, true);
		wwv.get(10).eval(prelor, true);
		wwv.get(8).eval((QNumeric) wwv.get(7));
	}

	/**
	 * As cav1, except that slot 8 is £v5ppe passed through ua2um instead of a copy of slot 7; the
	 * second ua2um also converts prelor again, after slot 10 has been set.
	 */
	public void cav2() {
		nnn306.eval(wwv.get(1).qMult((QNumeric) wwv.get(2)));
		nnn306.divide(100, true);
		nnn216.eval(wwv.get(1).qMinus(nnn306));
		nnn306.eval(nnn216.qMult((QNumeric) wwv.get(3)));
		nnn306.divide(100, true);
		wwv.get(6).eval(nnn216.qMinus(nnn306), true);
		wwv.get(9).eval(prelor, true);
		nnn306.eval((QNumeric) wwv.get(6));
		ua2um();
		wwv.get(7).eval(nnn306, true);
		wwv.get(10).eval(prelor, true);
		nnn306.eval(v5Module.£v5pds.£v5ppe);
		ua2um();
		wwv.get(8).eval(nnn306, true);

	}

	/**
	 * Four cascading discounts from slots 2 to 5: 100 with 10, 10, 10 and 10 gives 90, 81, 72.9
	 * and 65.61 in slot 6; the remaining slots follow cav1.
	 */
	public void cav3() {
		nnn306.eval(wwv.get(1).qMult((QNumeric) wwv.get(2)));
		nnn306.divide(100, true);
		nnn216.eval(wwv.get(1).qMinus(nnn306));

		nnn306.eval(nnn216.qMult((QNumeric) wwv.get(3)));
		nnn306.divide(100, true);
		nnn216.minus(nnn306);

		nnn306.eval(nnn216.qMult((QNumeric) wwv.get(4)));
		nnn306.divide(100, true);
		nnn216.minus(nnn306);

		nnn306.eval(nnn216.qMult((QNumeric) wwv.get(5)));
		nnn306.divide(100, true);
		wwv.get(6).eval(nnn216.qMinus(nnn306), true);
		wwv.get(9).eval(prelor, true);
		nnn306.eval((QNumeric) wwv.get(6));
		ua2um();
		wwv.get(7).eval(nnn306, true);
		wwv.get(10).eval(prelor, true);
		wwv.get(8).eval((QNumeric) wwv.get(7));

	}

	/**
	 * Converts nnn306 and prelor from the purchase unit to the stock unit.
	 */
	public void ua2um() {
		// Runs only when the units differ, £v5pqt is non-zero and £v5p29 is not "1": value ×
		// £v5pqa ÷ £v5pqt, e.g. 12 with £v5pqa 2 and £v5pqt 3 becomes 8; both nnn306 and prelor
		// change, so callers read them right after.
		if (v5Module.£v5pds.£v5pum.ne(v5Module.£v5pds.£v5pua) && v5Module.£v5pds.£v5pqt.ne(0)
				&& v5Module.£v5pds.£v5p29.ne("1")) {
			nnn306.mult(v5Module.£v5pds.£v5pqa);
			nnn306.divide(v5Module.£v5pds.£v5pqt);
			prelor.mult(v5Module.£v5pds.£v5pqa);
			prelor.divide(v5Module.£v5pds.£v5pqt);
		}

	}

	/**
	 * Converts nnn306 and prelor from the stock unit to the purchase unit.
	 */
	public void um2ua() {
		// Inverse of ua2um with £v5pqt over £v5pqa, guarded by a non-zero £v5pqa and with no
		// £v5p29 test: 8 with £v5pqa 2 and £v5pqt 3 returns 12.
		if (v5Module.£v5pds.£v5pum.ne(v5Module.£v5pds.£v5pua) && v5Module.£v5pds.£v5pqa.ne(0)) {
			nnn306.mult(v5Module.£v5pds.£v5pqt);
			nnn306.divide(v5Module.£v5pds.£v5pqa);
			prelor.mult(v5Module.£v5pds.£v5pqt);
			prelor.divide(v5Module.£v5pds.£v5pqa);
		}
	}

	/**
	 * Same four discounts as cav3, but the result goes to slot 7 and is copied to 8, and slot 6
	 * comes from um2ua. Slot 10 takes prelor before the conversion and slot 9 after it, the
	 * reverse of cav1.
	 */
	public void cav4() {
		nnn306.eval(wwv.get(1).qMult((QNumeric) wwv.get(2)));
		nnn306.divide(100, true);
		nnn216.eval(wwv.get(1).qMinus(nnn306));
		nnn306.eval(nnn216.qMult((QNumeric) wwv.get(3)));
		nnn306.divide(100, true);
		nnn216.minus(nnn306);
		nnn306.eval(nnn216.qMult((QNumeric) wwv.get(4)));
		nnn306.divide(100, true);
		nnn216.minus(nnn306);
		nnn306.eval(nnn216.qMult((QNumeric) wwv.get(5)));
		nnn306.divide(100, true);
		wwv.get(7).eval(nnn216.qMinus(nnn306), true);
		wwv.get(10).eval(prelor);
		wwv.get(8).eval((QNumeric) wwv.get(7));
		nnn306.eval((QNumeric) wwv.get(7));
		um2ua();
		wwv.get(6).eval(nnn306, true);
		wwv.get(9).eval(prelor);

	}

	/**
	 * One discount only: slot 1 minus slot 2 percent into slot 7, e.g. 40 with 25 gives 30; slot 6
	 * comes via um2ua, slot 8 from £v5ppe via ua2um.
	 */
	public void cav5() {
		nnn306.eval(wwv.get(1).qMult((QNumeric) wwv.get(2)));
		nnn306.divide(100, true);
		wwv.get(7).eval(wwv.get(1).qMinus(nnn306));
		wwv.get(10).eval(prelor);
		nnn306.eval((QNumeric) wwv.get(7));
		um2ua();
		wwv.get(6).eval(nnn306, true);
		wwv.get(9).eval(prelor, true);
		nnn306.eval(v5Module.£v5pds.£v5ppe);
		ua2um();
		wwv.get(8).eval(nnn306, true);

	}

	/**
	 * As cav3 for slots 6, 7, 9 and 10, with slot 8 taken from £v5ppe through ua2um as in cav2.
	 */
	public void cav6() {
		nnn306.eval(wwv.get(1).qMult((QNumeric) wwv.get(2)));
		nnn306.divide(100, true);
		nnn216.eval(wwv.get(1).qMinus(nnn306));
		nnn306.eval(nnn216.qMult((QNumeric) wwv.get(3)));
		nnn306.divide(100, true);
		nnn216.minus(nnn306);
		nnn306.eval(nnn216.qMult((QNumeric) wwv.get(4)));
		nnn306.divide(100, true);
		nnn216.minus(nnn306);
		nnn306.eval(nnn216.qMult((QNumeric) wwv.get(5)));
		nnn306.divide(100, true);
		wwv.get(6).eval(nnn216.qMinus(nnn306), true);
		wwv.get(9).eval(prelor, true);
		nnn306.eval((QNumeric) wwv.get(6));
		ua2um();
		wwv.get(7).eval(nnn306, true);
		wwv.get(10).eval(prelor, true);
		nnn306.eval(v5Module.£v5pds.£v5ppe);
		ua2um();
		wwv.get(8).eval(nnn306, true);

	}

	/**
	 * Reads the kit value of the document row into the first value.
	 */
	public void rdpf() {
		// Clears the request area, asks V5FUKIT function VALKIT through £fun02 for the row
		// identified by type "DR", the document type, £v5pnd and the row number edited with code
		// "X", and puts £funqt into slot 1.
		functionModule.£fund1.clear();
		functionModule.£funpg.eval("V5FUKIT");
		functionModule.£funfu.eval("VALKIT");
		functionModule.£fund1.£funt1.eval("DR");
		functionModule.£fund1.£funp1.eval(v5Module.£v5pds.£v5ptd);
		functionModule.£fund1.£funk1
				.eval(new StringBuilder(String.valueOf(v5Module.£v5pds.£v5pnd.s()))
						.append(qRPJ.qEditc(v5Module.£v5pds.£v5pnr, "X").s()).toString());
		functionModule.£fun02();
		wwv.get(1).eval(functionModule.£fund1.£funqt);

	}

	/**
	 * Interactive management of the values on the V5V5V00V display.
	 */
	public void gest() {
		// Runs the value screen until Enter, F3 or F12: wcv starts from u$v, the loop from S1GEST
		// copies the arrays to the screen, shows it and reads it back, gef1 handles the other
		// keys, and only Enter stores wcv in u$v. £uiafi and £uialv set up the UIA exchange.
		uiaModule.£uiads.£uiafi.movel("V5V5V00V", true);
		uiaModule.£uiads.£uialv.eval("12010602112017");
		// The file is opened here only in mode "I".
		if (muModule.£inzds.£inzjt.eq("I"))
			((QDisplay) v5v5v00v).open(qRPJ.qIN.get(50));

		wcv.eval(u$v, true);
		// rievid fills the header, the descriptions and the first values before the first display.
		rievid();
		qRPJ.qLabel(TAG.S1GEST);
		// When ctra set v5vao the values are not shown; message BAS0066 is sent instead.
		if (muModule.£mu_£pds_1.£pdspr.gt(11) && v5vao.eq("1")) {
			dmsModule.£dmsaz.eval("1");
			dmsModule.£dmsti.eval("INFO");
			dmsModule.£dmsme.eval("BAS0066");
			dmsModule.£dmsg();
		} else {
			// Copy the four columns to the screen: the display holds values, list values and
			// differences, ufmt1 the descriptions.
			ufmt1.wçva01.movel((QBufferedElement) wce.get(1));
			ufmt1.wçva02.movel((QBufferedElement) wce.get(2));
			ufmt1.wçva03.movel((QBufferedElement) wce.get(3));
			ufmt1.wçva04.movel((QBufferedElement) wce.get(4));
			ufmt1.wçva05.movel((QBufferedElement) wce.get(5));
			ufmt1.wçva06.movel((QBufferedElement) wce.get(6));
			ufmt1.wçva07.movel((QBufferedElement) wce.get(7));
			ufmt1.wçva08.movel((QBufferedElement) wce.get(8));
			ufmt1.wçva09.movel((QBufferedElement) wce.get(9));
			ufmt1.wçva10.movel((QBufferedElement) wce.get(10));
			v5v5v00v.get().w$va01.movel((QBufferedElement) wcv.get(1));
			v5v5v00v.get().w$va02.movel((QBufferedElement) wcv.get(2));
			v5v5v00v.get().w$va03.movel((QBufferedElement) wcv.get(3));
			v5v5v00v.get().w$va04.movel((QBufferedElement) wcv.get(4));
			v5v5v00v.get().w$va05.movel((QBufferedElement) wcv.get(5));
			v5v5v00v.get().w$va06.movel((QBufferedElement) wcv.get(6));
			v5v5v00v.get().w$va07.movel((QBufferedElement) wcv.get(7));
			v5v5v00v.get().w$va08.movel((QBufferedElement) wcv.get(8));
			v5v5v00v.get().w$va09.movel((QBufferedElement) wcv.get(9));
			v5v5v00v.get().w$va10.movel((QBufferedElement) wcv.get(10));
			v5v5v00v.get().w$li01.movel((QBufferedElement) wcl.get(1));
			v5v5v00v.get().w$li02.movel((QBufferedElement) wcl.get(2));
			v5v5v00v.get().w$li03.movel((QBufferedElement) wcl.get(3));
			v5v5v00v.get().w$li04.movel((QBufferedElement) wcl.get(4));
			v5v5v00v.get().w$li05.movel((QBufferedElement) wcl.get(5));
			v5v5v00v.get().w$li06.movel((QBufferedElement) wcl.get(6));
			v5v5v00v.get().w$li07.movel((QBufferedElement) wcl.get(7));
			v5v5v00v.get().w$li08.movel((QBufferedElement) wcl.get(8));
			v5v5v00v.get().w$li09.movel((QBufferedElement) wcl.get(9));
			v5v5v00v.get().w$li10.movel((QBufferedElement) wcl.get(10));
			v5v5v00v.get().w$de01.movel((QBufferedElement) wcd.get(1));
			v5v5v00v.get().w$de02.movel((QBufferedElement) wcd.get(2));
			v5v5v00v.get().w$de03.movel((QBufferedElement) wcd.get(3));
			v5v5v00v.get().w$de04.movel((QBufferedElement) wcd.get(4));
			v5v5v00v.get().w$de05.movel((QBufferedElement) wcd.get(5));
			v5v5v00v.get().w$de06.movel((QBufferedElement) wcd.get(6));
			v5v5v00v.get().w$de07.movel((QBufferedElement) wcd.get(7));
			v5v5v00v.get().w$de08.movel((QBufferedElement) wcd.get(8));
			v5v5v00v.get().w$de09.movel((QBufferedElement) wcd.get(9));
			v5v5v00v.get().w$de10.movel((QBufferedElement) wcd.get(10));
			// Outside mode "L" the format is shown directly.
			if (muModule.£inzds.£inzjt.ne("L")) {
				v5v5v00v.get().fmt1.show();
			} else {
				// Format exchanged through the UIA interface
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Header and row fields are packed into ufmt1, sent as one block in £uiad1 with
				// EXFMT, and unpacked back in the same order, so the field layout of ufmt1 must
				// stay aligned with this copy.
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.w$dtcc00.movel(v5v5v00v.get().w$dtcc);
				ufmt1.w$qt0100.movel(v5v5v00v.get().w$qt01);
				ufmt1.w$dtvv00.movel(v5v5v00v.get().w$dtvv);
				ufmt1.w$peff00.movel(v5v5v00v.get().w$peff);
				ufmt1.w$va0100.movel(v5v5v00v.get().w$va01);
				ufmt1.w$li0100.movel(v5v5v00v.get().w$li01);
				ufmt1.w$de0100.movel(v5v5v00v.get().w$de01);
				ufmt1.w$va0200.movel(v5v5v00v.get().w$va02);
				ufmt1.w$li0200.movel(v5v5v00v.get().w$li02);
				ufmt1.w$de0200.movel(v5v5v00v.get().w$de02);
				ufmt1.w$va0300.movel(v5v5v00v.get().w$va03);
				ufmt1.w$li0300.movel(v5v5v00v.get().w$li03);
				ufmt1.w$de0300.movel(v5v5v00v.get().w$de03);
				ufmt1.w$va0400.movel(v5v5v00v.get().w$va04);
				ufmt1.w$li0400.movel(v5v5v00v.get().w$li04);
				ufmt1.w$de0400.movel(v5v5v00v.get().w$de04);
				ufmt1.w$va0500.movel(v5v5v00v.get().w$va05);
				ufmt1.w$li0500.movel(v5v5v00v.get().w$li05);
				ufmt1.w$de0500.movel(v5v5v00v.get().w$de05);
				ufmt1.w$va0600.movel(v5v5v00v.get().w$va06);
				ufmt1.w$li0600.movel(v5v5v00v.get().w$li06);
				ufmt1.w$de0600.movel(v5v5v00v.get().w$de06);
				ufmt1.w$va0700.movel(v5v5v00v.get().w$va07);
				ufmt1.w$li0700.movel(v5v5v00v.get().w$li07);
				ufmt1.w$de0700.movel(v5v5v00v.get().w$de07);
				ufmt1.w$va0800.movel(v5v5v00v.get().w$va08);
				ufmt1.w$li0800.movel(v5v5v00v.get().w$li08);
				ufmt1.w$de0800.movel(v5v5v00v.get().w$de08);
				ufmt1.w$va0900.movel(v5v5v00v.get().w$va09);
				ufmt1.w$li0900.movel(v5v5v00v.get().w$li09);
				ufmt1.w$de0900.movel(v5v5v00v.get().w$de09);
				ufmt1.w$va1000.movel(v5v5v00v.get().w$va10);
				ufmt1.w$li1000.movel(v5v5v00v.get().w$li10);
				ufmt1.w$de1000.movel(v5v5v00v.get().w$de10);
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				v5v5v00v.get().w$dtcc.movel(ufmt1.w$dtcc00);
				v5v5v00v.get().w$qt01.movel(ufmt1.w$qt0100);
				v5v5v00v.get().w$dtvv.movel(ufmt1.w$dtvv00);
				v5v5v00v.get().w$peff.movel(ufmt1.w$peff00);
				v5v5v00v.get().w$va01.movel(ufmt1.w$va0100);
				v5v5v00v.get().w$li01.movel(ufmt1.w$li0100);
				v5v5v00v.get().w$de01.movel(ufmt1.w$de0100);
				v5v5v00v.get().w$va02.movel(ufmt1.w$va0200);
				v5v5v00v.get().w$li02.movel(ufmt1.w$li0200);
				v5v5v00v.get().w$de02.movel(ufmt1.w$de0200);
				v5v5v00v.get().w$va03.movel(ufmt1.w$va0300);
				v5v5v00v.get().w$li03.movel(ufmt1.w$li0300);
				v5v5v00v.get().w$de03.movel(ufmt1.w$de0300);
				v5v5v00v.get().w$va04.movel(ufmt1.w$va0400);
				v5v5v00v.get().w$li04.movel(ufmt1.w$li0400);
				v5v5v00v.get().w$de04.movel(ufmt1.w$de0400);
				v5v5v00v.get().w$va05.movel(ufmt1.w$va0500);
				v5v5v00v.get().w$li05.movel(ufmt1.w$li0500);
				v5v5v00v.get().w$de05.movel(ufmt1.w$de0500);
				v5v5v00v.get().w$va06.movel(ufmt1.w$va0600);
				v5v5v00v.get().w$li06.movel(ufmt1.w$li0600);
				v5v5v00v.get().w$de06.movel(ufmt1.w$de0600);
				v5v5v00v.get().w$va07.movel(ufmt1.w$va0700);
				v5v5v00v.get().w$li07.movel(ufmt1.w$li0700);
				v5v5v00v.get().w$de07.movel(ufmt1.w$de0700);
				v5v5v00v.get().w$va08.movel(ufmt1.w$va0800);
				v5v5v00v.get().w$li08.movel(ufmt1.w$li0800);
				v5v5v00v.get().w$de08.movel(ufmt1.w$de0800);
				v5v5v00v.get().w$va09.movel(ufmt1.w$va0900);
				v5v5v00v.get().w$li09.movel(ufmt1.w$li0900);
				v5v5v00v.get().w$de09.movel(ufmt1.w$de0900);
				v5v5v00v.get().w$va10.movel(ufmt1.w$va1000);
				v5v5v00v.get().w$li10.movel(ufmt1.w$li1000);
				v5v5v00v.get().w$de10.movel(ufmt1.w$de1000);
			}
			// Read the screen back into the columns, so gef1 works on what the user typed.
			wce.get(1).movel(ufmt1.wçva01);
			wce.get(2).movel(ufmt1.wçva02);
			wce.get(3).movel(ufmt1.wçva03);
			wce.get(4).movel(ufmt1.wçva04);
			wce.get(5).movel(ufmt1.wçva05);
			wce.get(6).movel(ufmt1.wçva06);
			wce.get(7).movel(ufmt1.wçva07);
			wce.get(8).movel(ufmt1.wçva08);
			wce.get(9).movel(ufmt1.wçva09);
			wce.get(10).movel(ufmt1.wçva10);
			wcv.get(1).movel(v5v5v00v.get().w$va01);
			wcv.get(2).movel(v5v5v00v.get().w$va02);
			wcv.get(3).movel(v5v5v00v.get().w$va03);
			wcv.get(4).movel(v5v5v00v.get().w$va04);
			wcv.get(5).movel(v5v5v00v.get().w$va05);
			wcv.get(6).movel(v5v5v00v.get().w$va06);
			wcv.get(7).movel(v5v5v00v.get().w$va07);
			wcv.get(8).movel(v5v5v00v.get().w$va08);
			wcv.get(9).movel(v5v5v00v.get().w$va09);
			wcv.get(10).movel(v5v5v00v.get().w$va10);
			wcl.get(1).movel(v5v5v00v.get().w$li01);
			wcl.get(2).movel(v5v5v00v.get().w$li02);
			wcl.get(3).movel(v5v5v00v.get().w$li03);
			wcl.get(4).movel(v5v5v00v.get().w$li04);
			wcl.get(5).movel(v5v5v00v.get().w$li05);
			wcl.get(6).movel(v5v5v00v.get().w$li06);
			wcl.get(7).movel(v5v5v00v.get().w$li07);
			wcl.get(8).movel(v5v5v00v.get().w$li08);
			wcl.get(9).movel(v5v5v00v.get().w$li09);
			wcl.get(10).movel(v5v5v00v.get().w$li10);
			wcd.get(1).movel(v5v5v00v.get().w$de01);
			wcd.get(2).movel(v5v5v00v.get().w$de02);
			wcd.get(3).movel(v5v5v00v.get().w$de03);
			wcd.get(4).movel(v5v5v00v.get().w$de04);
			wcd.get(5).movel(v5v5v00v.get().w$de05);
			wcd.get(6).movel(v5v5v00v.get().w$de06);
			wcd.get(7).movel(v5v5v00v.get().w$de07);
			wcd.get(8).movel(v5v5v00v.get().w$de08);
			wcd.get(9).movel(v5v5v00v.get().w$de09);
			wcd.get(10).movel(v5v5v00v.get().w$de10);
		}
		// F3 and F12 leave without gef1 and without updating u$v, discarding the edits; the key
		// still goes back in v5vcm.
		if (dssf01.£key.eq(keyModule.£f03.byteValue()))
			qRPJ.qJump(TAG.G8GEST);

		if (dssf01.£key.eq(keyModule.£f12.byteValue()))
			qRPJ.qJump(TAG.G8GEST);

		// Any other key is processed by gef1; keys other than Enter redisplay.
		gef1();
		if (dssf01.£key.ne(keyModule.£enter.byteValue()))
			qRPJ.qJump(TAG.S1GEST);

		// Enter confirms: the current column becomes the caller's values.
		u$v.eval(wcv, true);
		qRPJ.qLabel(TAG.G8GEST);
		v5vcm.movel(dssf01.£key);
		v5v5v00v.close();
	}

	/**
	 * Prepares the header of the value screen and the first values: indicators, type description,
	 * the £v5pen and £v5pog codes, list, section, dates, price, quantity and currency texts, then
	 * the descriptions and a first riew pass on wcv.
	 */
	public void rievid() {
		// Indicator 40 is on only for method VIS.
		if (v5vme.eq("VIS"))
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
		else
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);

		// Indicators 21..30 show the rows that have a description
		$s.eval(1);
		while (qRPJ.qRunnable() && $s.le(10)) {
			// Indicator number $a = 20 + $s, e.g. row 3 drives indicator 23.
			$a.eval(qRPJ.qBox(20).qPlus($s));
			if (u$d.get($s).ne(RPJProgramSupport.Specials.BLANK))
				qRPJ.qIN.get($a).move(RPJProgramSupport.Specials.ON);
			else
				qRPJ.qIN.get($a).move(RPJProgramSupport.Specials.OFF);

			$s.plus(1);
		}
		// The type description comes from decModule (V2, F_TVA) and stays blank when that lookup
		// fails.
		ufmt1.w$tipo.movel(v5Module.£v5pds.£v5pr4, true);
		decModule.£deccd.movel(ufmt1.w$tipo, true);
		decModule.£dectp.movel("V2", true);
		decModule.£decpa.movel("F_TVA", true);
		decModule.£dec();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			ufmt1.w£tipo.movel(decModule.£decde);

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			ufmt1.w£tipo.move(RPJProgramSupport.Specials.BLANK);

		ufmt1.w$cdcl.movel(v5Module.£v5pds.£v5pen, true);
		ufmt1.w$cdog.movel(v5Module.£v5pds.£v5pog, true);
		ufmt1.w$list.movel(v5Module.£v5pds.£v5pls);
		ufmt1.w$sezl.movel(v5Module.£v5pds.£v5psz);
		// Each date is shown only when set: indicators 48 and 45 mark them, and the stored value
		// passes through invd8 with "AG" before reaching the screen.
		if (v5Module.£v5pds.£v5pdc.ne(RPJProgramSupport.Specials.ZERO)) {
			qRPJ.qIN.get(48).eval(RPJProgramSupport.Specials.ON);
			invd8Module.£dat8.eval(v5Module.£v5pds.£v5pdc);
			invd8Module.£invtp.movel("AG");
			invd8Module.£invd8();
			v5v5v00v.get().w$dtcc.eval(invd8Module.£dat8);
		}
		if (v5Module.£v5pds.£v5pdv.ne(RPJProgramSupport.Specials.ZERO)) {
			qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			invd8Module.£dat8.eval(v5Module.£v5pds.£v5pdv);
			invd8Module.£invtp.movel("AG");
			invd8Module.£invd8();
			v5v5v00v.get().w$dtvv.eval(invd8Module.£dat8);
		}
		// Indicator 43 marks a non-zero £v5ppe, 49 a non-zero quantity £v5pqa.
		if (v5Module.£v5pds.£v5ppe.ne(RPJProgramSupport.Specials.ZERO)) {
			qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
			v5v5v00v.get().w$peff.eval(v5Module.£v5pds.£v5ppe);
		}
		v5v5v00v.get().w$qt01.eval(v5Module.£v5pds.£v5pqa);
		if (v5v5v00v.get().w$qt01.ne(0))
			qRPJ.qIN.get(49).eval(RPJProgramSupport.Specials.ON);
		else
			qRPJ.qIN.get(49).eval(RPJProgramSupport.Specials.OFF);

		// Indicator 47 is always on here; afun reads the flags of afd only while it is off.
		qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.ON);
		// The currency defaults to ££b£2d; its description comes from the VAL table and stays
		// blank when missing.
		if (v5Module.£v5pds.£v5pcv.ne(RPJProgramSupport.Specials.BLANKS))
			ufmt1.w$valu.movel(v5Module.£v5pds.£v5pcv, true);
		else
			ufmt1.w$valu.movel(bModule.b£2$ds.££b£2d, true);

		ritesModule.£ritst.movel("VAL  ", true);
		ritesModule.£ritel.movel(ufmt1.w$valu);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			ufmt1.w£valu.movel(ritesModule.£ritds);

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			ufmt1.w£valu.movel(RPJProgramSupport.Specials.BLANK);

		// wce shows u$d; riew then recalculates wcv through wwv, and the comparison columns and
		// indicator 91 start cleared.
		wce.movel(u$d);
		wwv.eval(wcv);
		riew();
		wcv.eval(wwv);
		wcl.eval(0);
		wcd.eval(0);
		qRPJ.qIN.get(91).eval(RPJProgramSupport.Specials.OFF);

	}

	/**
	 * Fills slots 1 to 5 from the price list when none of them already carries a user value,
	 * applies the document discount codes for RV, and always ends with calp; with £v5p29 "3" or
	 * "4" it goes straight to calp.
	 */
	public void riew() {
		if (v5Module.£v5pds.£v5p29.eq("3") || v5Module.£v5pds.£v5p29.eq("4"))
			qRPJ.qJump(TAG.G8RIEW);

		// ripko goes on when a slot not flagged "1" or "2" is non-zero: with flags "12   ", slot 3
		// at 5 turns it on, slot 1 at 5 does not.
		ripko.movel(RPJProgramSupport.Specials.OFF);
		c.eval(1);
		while (qRPJ.qRunnable() && c.le(5)) {
			if (cv.get(c).ne("1") && cv.get(c).ne("2")
					&& wwv.get(c).ne(0))
				ripko.movel(RPJProgramSupport.Specials.ON);

			c.plus(1);
		}
		// With ripko on the values are kept as they are and neither the list nor rste runs.
		if (ripko.eq(RPJProgramSupport.Specials.OFF)) {
			// Read the values from the price list
			if (qRPJ.qIN.get(46).eq(RPJProgramSupport.Specials.ON)
					&& $rum.ne(RPJProgramSupport.Specials.BLANK)) {
				// The list is read only with list and section present (indicator 46) and a known
				// unit relation in $rum.
				clfu.movel("RIP", true);
				clme.move(RPJProgramSupport.Specials.BLANK);
				clar.move(RPJProgramSupport.Specials.BLANK);
				clli.movel(v5Module.£v5pds.£v5pls);
				clse.movel(v5Module.£v5pds.£v5psz);
				// Each key pair of the B£G row is resolved by ilcx into a key value, giving clc1,
				// clc2 and clc3.
				$$$kyc.movel(bg$ds.t$kyc1);
				$$$par.movel(bg$ds.t$par1);
				ilcx();
				clc1.movel($$$lcx);
				$$$kyc.movel(bg$ds.t$kyc2);
				$$$par.movel(bg$ds.t$par2);
				ilcx();
				clc2.movel($$$lcx);
				$$$kyc.movel(bg$ds.t$kyc3);
				$$$par.movel(bg$ds.t$par3);
				ilcx();
				clc3.movel($$$lcx);
				cldi.movel(v5Module.£v5pds.£v5pcv);
				cldv.eval(v5Module.£v5pds.£v5pdc);
				// The quantity goes to the list in its unit through ctum unless the units are
				// equal ("=E") or t$c£vf is "1".
				if ($rum.ne("=E") && cv$ds.t$c£vf.ne("1")) {
					nnn309.eval(v5Module.£v5pds.£v5pqa);
					ctum();
					cllv.eval(nnn309);
				} else
					cllv.eval(v5Module.£v5pds.£v5pqa);

				// A V5D row with t$v5dk set runs the extension program first; a non-blank xrtc
				// means it supplied the values, and the list lookup and rste are skipped.
				tbv5d();
				xrtc.movel(RPJProgramSupport.Specials.BLANKS);
				if (v5d$ds.t$v5dk.ne(RPJProgramSupport.Specials.BLANKS))
					pgme();

				if (xrtc.ne(RPJProgramSupport.Specials.BLANKS))
					qRPJ.qJump(TAG.G8RIEW);

				// After the lookup, slots flagged "2" keep a non-zero caller value; every other
				// slot takes the list value from £c01.
				listModule.£c£l();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					c.eval(1);
					while (qRPJ.qRunnable() && c.le(5)) {
						if (cv.get(c).ne("2") || wwv.get(c).eq(0))
							wwv.get(c).eval((QNumeric) listModule.£c01.get(c));

						c.plus(1);
					}
				}
				// RVLI also returns £v5pdc, taken from clda after a successful lookup and zero
				// otherwise, and £v5pvg from lçidli.
				if (v5vfu.eq("RVLI")) {
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
						v5Module.£v5pds.£v5pdc.eval(clda);

					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
						v5Module.£v5pds.£v5pdc.eval(0);

					v5Module.£v5pds.£v5pvg.movel(clist.lçidli, true);
				}
				// £v5pqr and £v5ptg follow the lookup result, zero and blank on failure.
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
					v5Module.£v5pds.£v5pqr.eval(clqr);

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
					v5Module.£v5pds.£v5pqr.eval(0);

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
					v5Module.£v5pds.£v5ptg.movel(clist.lçfl02);

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
					v5Module.£v5pds.£v5ptg.clear();

				// Convert the non percentage values to the unit of measure
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
						&& $rum.ne("=E") && cv$ds.t$c£vf.eq(RPJProgramSupport.Specials.BLANKS)) {
					// Only when the lookup succeeded, the units differ and t$c£vf is blank; zero
					// slots and slots flagged "2" are skipped.
					$i.eval(1);
					while (qRPJ.qRunnable() && $i.le(5)) {
						aaa001.movel(wwd.get($i).qSubst(31, 1));
						if (aaa001.ne("%") && wwv.get($i).ne(0)
								&& cv.get($i).ne("2")) {
							nnn309.eval((QNumeric) wwv.get($i));
							ctum();
							wwv.get($i).eval(nnn309);
						}
						$i.plus(1);
					}
				}
			}
			// Discount codes fill slots only for RV with a row number; RVLI never runs rste.
			if (v5vfu.eq("RV") && v5Module.£v5pds.£v5pnr.ne(0))
				rste();

		}
		qRPJ.qLabel(TAG.G8RIEW);
		calp();

	}

	/**
	 * Returns in $$$lcx the key value for the key type $$$kyc and parameter $$$par.
	 */
	public void ilcx() {
		// Starts blank, so an unknown key type with no V5V5V0_K leaves $$$lcx blank. The tests run
		// in order and the first match wins: e.g. "TA" with parameter "V5A" gives £v5pmo, and "TA"
		// with "UMSX" gives £v5pua through xxxtab.
		$$$lcx.move(RPJProgramSupport.Specials.BLANK);
		xxxtab.movel($$$par, true);
		if ($$$kyc.eq("AR")) {
			$$$lcx.movel(v5Module.£v5pds.£v5pog);
		} else if ($$$kyc.eq("CL") || $$$kyc.eq("FO") || $$$kyc.eq("CN")) {
			$$$lcx.movel(v5Module.£v5pds.£v5pen);
		} else if ($$$kyc.eq("CF")) {
			$$$lcx.movel(v5Module.£v5pds.£v5pco);
		} else if ($$$kyc.eq("CM")) {
			$$$lcx.movel(v5Module.£v5pds.£v5pcm);
		} else if ($$$kyc.eq("OP") || $$$kyc.eq("OO") || $$$kyc.eq("FA")) {
			$$$lcx.movel(v5Module.£v5pds.£v5pop);
		} else if ($$$kyc.eq("TA") && $$$par.eq("AGE"))
			$$$lcx.movel(v5Module.£v5pds.£v5pag);
		else if ($$$kyc.eq("TA") && xxxtab.eq("V5A"))
			$$$lcx.movel(v5Module.£v5pds.£v5pmo);
		else if ($$$kyc.eq("TA") && xxxtab.eq("V5B"))
			$$$lcx.movel(v5Module.£v5pds.£v5ptr);
		else if ($$$kyc.eq("TA") && xxxtab.eq("UMS"))
			$$$lcx.movel(v5Module.£v5pds.£v5pua);
		else if ($$$kyc.eq("TA") && xxxtab.eq("MAG") || $$$kyc.eq("MG")) {
			if (bModule.b£2$ds.££magd.ne(RPJProgramSupport.Specials.BLANKS))
				$$$lcx.eval(bModule.b£2$ds.££magd);
			else
				$$$lcx.eval(v5Module.£v5pds.£v5pmg);

		} else if ($$$kyc.eq(xxcdc1) && $$$par.eq(xxcdp1) && $$$kyc.ne(RPJProgramSupport.Specials.BLANKS))
			$$$lcx.movel(v5Module.£v5pds.£v5pog);
		else {
			// Other key types are resolved by the optional program V5V5V0_K
			if (pgmk.eq(RPJProgramSupport.Specials.BLANKS)) {
				// The existence check runs once per instance, since pgmk keeps "OK" or "KO"
				// afterwards.
				ckoModule.£ckon.cat("V5V5V0", "_K", 0, true);
				ckoModule.£ckot.movel("*PGM", true);
				ckoModule.£ckol.movel("*LIBL", true);
				ckoModule.£cko();
				if (ckoModule.£ckor.eq(0))
					pgmk.movel("OK", true);
				else
					pgmk.movel("KO", true);

			}
			// V5V5V0_K gets the key type, parameter and whole row and returns the key value in
			// $$$lcx; indicator 37 is passed as the call's third argument.
			if (pgmk.eq("OK"))
				qRPJ.qCall("V5V5V0_K",
						new QData[] { $$$kyc, $$$par, v5Module.£v5pds, $$$lcx },
						qRPJ.qIN.get(37));

		}

	}

	/**
	 * Converts nnn309 between units of measure according to $rum.
	 */
	public void ctum() {
		// Converts from $uma to £v5pum, or to $uml when $rum is "CE" or "=I", using factor £v5pft;
		// for "CI" a second step converts from £v5pum to $uml, so the value reaches $uml in two
		// steps.
		g09CurrencyModule.£g09fu.movel("CO");
		g09CurrencyModule.£g09ui.movel($uma);
		if (!$rum.eq("CE") && !$rum.eq("=I"))
			g09CurrencyModule.£g09ua.movel(v5Module.£v5pds.£v5pum);
		else
			g09CurrencyModule.£g09ua.movel($uml);

		g09CurrencyModule.£g09fc.eval(v5Module.£v5pds.£v5pft);
		g09CurrencyModule.£g09qi.eval(nnn309);
		g09CurrencyModule.£g09();
		nnn309.eval(g09CurrencyModule.£g09qa);
		if ($rum.eq("CI")) {
			g09CurrencyModule.£g09fu.movel("CO");
			g09CurrencyModule.£g09ui.movel(v5Module.£v5pds.£v5pum);
			g09CurrencyModule.£g09ua.movel($uml);
			g09CurrencyModule.£g09fc.eval(v5Module.£v5pds.£v5pft);
			g09CurrencyModule.£g09qi.eval(nnn309);
			g09CurrencyModule.£g09();
			nnn309.eval(g09CurrencyModule.£g09qa);
		}
	}

	/**
	 * Handles a function key, then always recalculates wcv through riew and, while a comparison is
	 * stored (indicator 91), refreshes the differences.
	 */
	public void gef1() {
		if (dssf01.£key.eq(keyModule.£f10.byteValue())) {
			afun();
		} else if (dssf01.£key.eq(keyModule.£f15.byteValue())) {
			// Store the price list values for the comparison
			wwv.eval(0);
			// Zeroing wwv first keeps ripko off, so riew reads the list afresh whatever the user
			// entered.
			riew();
			wcl.eval(wwv);
			qRPJ.qIN.get(91).eval(RPJProgramSupport.Specials.ON);
		} else if (dssf01.£key.eq(keyModule.£f18.byteValue())) {
			// F18 takes the stored list values as current values and drops the comparison.
			wcv.eval(wcl);
			qRPJ.qIN.get(91).eval(RPJProgramSupport.Specials.OFF);
		}
		// The recalculation runs for every key, Enter included, so wcv always holds derived slots
		// that match its inputs.
		wwv.eval(wcv);
		riew();
		wcv.eval(wwv);
		if (qRPJ.qIN.get(91).eq(RPJProgramSupport.Specials.ON)) {
			j.eval(1);
			while (qRPJ.qRunnable() && j.le(10)) {
				// Difference per slot, e.g. 12 against 10 gives 2; 12000000 against 0 is cut to
				// 9999999.999999.
				wcd.get(j).eval(wcv.get(j).qMinus((QNumeric) wcl.get(j)));
				if (wcd.get(j).gt(maxdif))
					wcd.get(j).eval(maxdif);

				if (wcd.get(j).lt(mindif))
					wcd.get(j).eval(mindif);

				j.plus(1);
			}
		}
	}

	/**
	 * Shows the list of the other functions.
	 */
	public void afun() {
		// Lists the non-blank afd rows (up to 20) through g08, with flags from character 41 while
		// indicator 47 is off; choice 1 runs ripdoc and choice 2 does nothing here.
		g08Module.£08a.move(RPJProgramSupport.Specials.BLANK);
		g08Module.£08c.move(RPJProgramSupport.Specials.BLANK);
		k.eval(1);
		while (qRPJ.qRunnable() && k.le(20)) {
			if (afd.get(k).ne(RPJProgramSupport.Specials.BLANK)) {
				g08Module.£08a.get(k)
						.movel(afd.get(k).qSubst(1, 40));
				if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.OFF))
					aaa001.movel(afd.get(k).qSubst(41, 1));
				if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.OFF) && aaa001.ne(" "))
					g08Module.£08c.get(k).movel("1");
			}
			k.plus(1);
		}
		g08Module.£g08fu.movel("02", true);
		g08Module.£g08me.movel("R", true);
		g08Module.£g08mo.movel("A", true);
		g08Module.£g08am.movel(muModule.£mu_£pds_1.£pdsnp, true);
		g08Module.£g08in.movel((QBufferedElement) txt.get(1), true);
		g08Module.£g08te.movel((QBufferedElement) txt.get(2), true);
		g08Module.£g08();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			if (g08Module.£08b.get(1).eq(1))
				ripdoc();
			else if (g08Module.£08b.get(1).eq(2)) {
			}
		}
	}

	/**
	 * Takes the values from another document.
	 */
	public void ripdoc() {
		// Asks V5DO80 for another document, defaulting the document type to the current one and
		// the row to zero; on code "0" its five values replace slots 1 to 5 of wcv and calp
		// recomputes the rest.
		v5rdoc.rçnrig.eval(0);
		if (v5rdoc.rçtdoc.eq(RPJProgramSupport.Specials.BLANKS))
			v5rdoc.rçtdoc.movel(v5Module.£v5pds.£v5ptd);

		qRPJ.qCall("V5DO80", new QData[] { v5rdoc, $$codr });
		if ($$codr.eq("0")) {
			wcv.get(1).eval(v5rdoc.rçval1);
			wcv.get(2).eval(v5rdoc.rçval2);
			wcv.get(3).eval(v5rdoc.rçval3);
			wcv.get(4).eval(v5rdoc.rçval4);
			wcv.get(5).eval(v5rdoc.rçval5);
			wwv.eval(wcv);
			calp();
			wcv.eval(wwv);
		}
	}

	/**
	 * Lets the user pick one of the value types (function SC).
	 */
	public void scel() {
		// Shows u$d as a list; on a choice, u$d keeps only the chosen description in row 1 and u$v
		// only its index in slot 1, e.g. choosing 3 returns that description with value 3. The g08
		// command key goes to v5vcm in every case.
		g08Module.£08a.movel(RPJProgramSupport.Specials.BLANKS);
		g08Module.£08c.movel(RPJProgramSupport.Specials.BLANKS);
		g08Module.£08a.movel(u$d);
		g08Module.£g08fu.movel("02", true);
		g08Module.£g08me.movel("R", true);
		g08Module.£g08mo.movel("A", true);
		g08Module.£g08am.movel(muModule.£mu_£pds_1.£pdsnp, true);
		g08Module.£g08in.movel((QBufferedElement) txt.get(3), true);
		g08Module.£g08te.movel((QBufferedElement) txt.get(2), true);
		g08Module.£g08();
		v5vcm.movel(g08Module.£g08cm);
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			if (g08Module.£08b.get(1).ne(0)) {
				u$d.move(RPJProgramSupport.Specials.BLANK);
				u$v.eval(RPJProgramSupport.Specials.ZERO);
				$k.eval((QNumeric) g08Module.£08b.get(1));
				u$d.get(1).movel((QBufferedElement) g08Module.£08a.get($k));
				u$v.get(1).eval($k, true);
			}
	}

	/**
	 * RV and RVLI: the caller's values run through riew and come back in u$v.
	 */
	public void ripv() {
		wwv.eval(u$v, true);
		riew();
		u$v.eval(wwv, true);

	}

	/**
	 * Applies the discounts of the document to the value slots.
	 */
	public void rste() {
		// Fills input slots from the document discount codes; skipped when the document type has
		// no V5D row (t$v5dt blank) or £v5prr is "1" or "2".
		tbv5d();
		if (v5d$ds.t$v5dt.eq(" "))
			qRPJ.qJump(TAG.G9RSTE);

		if (v5Module.£v5pds.£v5prr.eq("1") || v5Module.£v5pds.£v5prr.eq("2"))
			qRPJ.qJump(TAG.G9RSTE);

		sxv.get(1).eval(v5Module.£v5pds.£v5ps1);
		sxv.get(2).eval(v5Module.£v5pds.£v5ps2);
		sxv.get(3).eval(v5Module.£v5pds.£v5ps3);
		sxv.get(4).eval(v5Module.£v5pds.£v5ps4);
		sxv.get(5).eval(v5Module.£v5pds.£v5ps5);
		j5.eval(1);
		while (qRPJ.qRunnable() && j5.le(5)) {
			// For each code set with a non-zero value, t$v5si of its V5S row picks the target slot
			// 1 to 5; with t$v5so set only an empty slot is filled, otherwise the value overwrites
			// it. E.g. the second code at 7.5 with t$v5si 3 puts 7.5 in slot 3.
			if (!sxc.get(j5).eq(RPJProgramSupport.Specials.BLANK) && !sxv.get(j5)
					.eq(0)) {
				tbv5s();
				if (v5s$ds.t$v5si.ge(1) && v5s$ds.t$v5si.le(5)) {
					// j is set after tbv5s, which also uses j for its cache search.
					j.eval(v5s$ds.t$v5si);
					if (v5s$ds.t$v5so.ne(RPJProgramSupport.Specials.BLANKS)) {
						if (wwv.get(j).eq(0))
							wwv.get(j).eval((QNumeric) sxv.get(j5));

					} else
						wwv.get(j).eval((QNumeric) sxv.get(j5));

				}
			}
			j5.plus(1);
		}
		qRPJ.qLabel(TAG.G9RSTE);
	}

	/**
	 * Reads the V5D table of the document type and the discount codes.
	 */
	public void tbv5d() {
		// Reads only when the document type changed; a missing row blanks t$v5dt and all five
		// codes, which turns off rste and rstevt.
		if (v5Module.£v5pds.£v5ptd.ne(xxxv5d)) {
			xxxv5d.movel(v5Module.£v5pds.£v5ptd);
			ritesModule.£ritst.movel("V5D", true);
			ritesModule.£ritel.movel(v5Module.£v5pds.£v5ptd, true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				v5d$ds.clear();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
				v5d$ds.movel(ritesModule.£ritli);

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				v5d$ds.t$v5dt.move(" ");
				sxc.move(RPJProgramSupport.Specials.BLANK);
			} else {
				sxc.get(1).movel(v5d$ds.t$v5d5);
				sxc.get(2).movel(v5d$ds.t$v5d6);
				sxc.get(3).movel(v5d$ds.t$v5d7);
				sxc.get(4).movel(v5d$ds.t$v5d8);
				sxc.get(5).movel(v5d$ds.t$v5d9);
			}
		}
	}

	/**
	 * Reads the V5S table of the discount code sxc(j5), caching the rows read.
	 */
	public void tbv5s() {
		// Skipped when the code equals the one just read, since v5s$ds still holds its row.
		if (sxc.get(j5).ne(xxxv5s)) {
			xxxv5s.movel((QBufferedElement) sxc.get(j5));
			j.eval(jx);
			((QArray) sxs).qLookup(xxxv5s, j, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				v5s$ds.t$v5si.movel((QBufferedElement) sxp.get(j));
				v5s$ds.eval((QString) sxli.get(j));
			} else {
				// On a cache miss the row is read from V5S; a missing row is cached too, with
				// t$v5si 0 so it targets no slot.
				ritesModule.£ritst.movel("V5S", true);
				ritesModule.£ritel.movel(xxxv5s, true);
				ritesModule.£rites();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
					v5s$ds.clear();

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
					v5s$ds.movel(ritesModule.£ritli);

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
					v5s$ds.t$v5si.eval(0);

				// Add to the cache, filled from the end
				sxs.get(jx).movel(ritesModule.£ritel);
				sxli.get(jx).eval(v5s$ds);
				sxp.get(jx).eval(v5s$ds.t$v5si);
				// jx stops at 1, so once 20 codes are cached every new one overwrites row 1. E.g.
				// after three new codes rows 20, 19 and 18 are used and the next search starts at
				// 17.
				if (jx.gt(1))
					jx.minus(1);

			}
		}
	}

	/**
	 * Calls the extension program named after the document type.
	 */
	public void pgme() {
		// E.g. t$v5dk "A" calls V5V5V0_A with the list request, £c01, £c02, the row and xrtc; its
		// cl35 and cl36 become indicators 35 and 36.
		pgmext.cat("V5V5V0_", v5d$ds.t$v5dk, 0, true);
		qRPJ.qCall(pgmext.s(),
				new QData[] { clfu, clme, clar, clli, clse, clc1, clc2, clc3, clca,
				cldi, cldv, cllv, listModule.£c01, listModule.£c02, clqr, clol, cldl, clda,
				cllo, clua, clms, clfi, cl35, cl36, clcm, functionModule.£fund1, v5Module.£v5pds, xrtc });

		qRPJ.qIN.get(36).eval(cl36);
		qRPJ.qIN.get(35).eval(cl35);
		// A non-blank xrtc means the extension produced the values: they replace wwv and clqr
		// becomes £v5pqr.
		if (xrtc.ne(RPJProgramSupport.Specials.BLANKS)) {
			wwv.eval(listModule.£c01);
			v5Module.£v5pds.£v5pqr.eval(clqr);
		}
		qRPJ.qLabel(TAG.G9PGME);

	}

	/**
	 * Applies the percentage discounts of the document to the net prices.
	 */
	public void rstevt() {
		// Applies the percentage codes to the net prices in slots 6 to 8; skipped with no V5D row
		// or £v5prr "1" or "3", so "2" runs only this step and "3" only rste.
		tbv5d();
		if (v5d$ds.t$v5dt.eq(" "))
			qRPJ.qJump(TAG.G9RSTEVT);

		if (v5Module.£v5pds.£v5prr.eq("1") || v5Module.£v5pds.£v5prr.eq("3"))
			qRPJ.qJump(TAG.G9RSTEVT);

		sxv.get(1).eval(v5Module.£v5pds.£v5ps1);
		sxv.get(2).eval(v5Module.£v5pds.£v5ps2);
		sxv.get(3).eval(v5Module.£v5pds.£v5ps3);
		sxv.get(4).eval(v5Module.£v5pds.£v5ps4);
		sxv.get(5).eval(v5Module.£v5pds.£v5ps5);
		j5.eval(1);
		while (qRPJ.qRunnable() && j5.le(5)) {
			if (!sxc.get(j5).eq(RPJProgramSupport.Specials.BLANK)
					&& !sxv.get(j5).eq(0)) {
				tbv5s();
				// A code applies when t$v5sc is "P", t$v5si is 0 and t$v5sm is set, and a t$v5sm
				// of "2" applies only when apvirt is "E".
				if ((!v5s$ds.t$v5sm.eq("2") || !apvirt.ne("E")) && v5s$ds.t$v5si.eq(0)
						&& v5s$ds.t$v5sm.ne(RPJProgramSupport.Specials.BLANKS) && v5s$ds.t$v5sc.eq("P")) {
					// A filled sign flag means a discount, otherwise a surcharge
					if (v5s$ds.t$v5sa.ne(RPJProgramSupport.Specials.BLANKS)) {
						// Codes compound: 50 with discounts 10 and 5 gives 45, then 42.75; a 10
						// surcharge on 50 gives 55.
						wwv.get(6).eval(Double
								.valueOf(wwv.get(6).d()
										* ((100 - sxv.get(j5).d()) / 100.0)),
								true, true);
						wwv.get(7).eval(Double
								.valueOf(wwv.get(7).d()
										* ((100 - sxv.get(j5).d()) / 100.0)),
								true, true);
						wwv.get(8).eval(Double
								.valueOf(wwv.get(8).d()
										* ((100 - sxv.get(j5).d()) / 100.0)),
								true, true);
					} else {
						wwv.get(6).eval(Double
								.valueOf(wwv.get(6).d()
										* ((100 + sxv.get(j5).d()) / 100.0)),
								true, true);
						wwv.get(7).eval(Double
								.valueOf(wwv.get(7).d()
										* ((100 + sxv.get(j5).d()) / 100.0)),
								true, true);
						wwv.get(8).eval(Double
								.valueOf(wwv.get(8).d()
										* ((100 + sxv.get(j5).d()) / 100.0)),
								true, true);
					}
				}
			}
			j5.eval(Integer.valueOf(j5.i() + 1));
		}
		qRPJ.qLabel(TAG.G9RSTEVT);

	}

	/**
	 * Only £key is mapped, at byte 369 of the display information area.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * C£L row; only t$liss is read, to build the C£V table name.
	 */
	public static class ListDataStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$liss;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$vdel;
		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$c£la;
		@DataDef(length = 8)
		@Overlay(position = 6)
		public QCharacter t$c£lb;
		@DataDef(length = 8)
		@Overlay(position = 14)
		public QCharacter t$c£lc;
		@DataDef(length = 2)
		@Overlay(position = 22)
		public QCharacter t$c£ld;
		@DataDef(length = 1)
		@Overlay(position = 24)
		public QCharacter t$c£le;
	}

	/**
	 * C£V row; the code reads t$c£vg, t$c£va, t$c£vf and the five flags of t$c£vt.
	 */
	public static class ValueDataStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$c£vg;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$c£vv;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$c£vd;
		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter t$c£vl;
		@DataDef(length = 2)
		@Overlay(position = 7)
		public QCharacter t$c£vs;
		@DataDef(length = 5)
		@Overlay(position = 9)
		public QCharacter t$c£v1;
		@DataDef(length = 5)
		@Overlay(position = 14)
		public QCharacter t$c£v2;
		@DataDef(length = 5)
		@Overlay(position = 19)
		public QCharacter t$c£v3;
		@DataDef(length = 5)
		@Overlay(position = 24)
		public QCharacter t$c£v4;
		@DataDef(length = 5)
		@Overlay(position = 29)
		public QCharacter t$c£v5;
		@DataDef(length = 10)
		@Overlay(position = 34)
		public QCharacter t$c£vp;
		@DataDef(length = 10)
		@Overlay(position = 44)
		public QCharacter t$c£vc;
		@DataDef(length = 2)
		@Overlay(position = 54)
		public QCharacter t$c£va;
		@DataDef(length = 1)
		@Overlay(position = 56)
		public QCharacter t$c£vb;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$c£ve;
		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$c£vf;
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$c£vh;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$c£vi;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$c£vm;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$c£vn;
		@DataDef(length = 6)
		@Overlay(position = 67)
		public QCharacter t$c£vo;
		@DataDef(length = 3)
		@Overlay(position = 73)
		public QCharacter t$c£vq;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$c£vr;
		@DataDef(length = 5)
		@Overlay(position = 77)
		public QCharacter t$c£vt;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$c£vu;
		@DataDef(length = 2)
		@Overlay(position = 83)
		public QCharacter t$c£vw;
		@DataDef(length = 2)
		@Overlay(position = 85)
		public QCharacter t$c£vx;
		@DataDef(length = 5)
		@Overlay(position = 87)
		public QCharacter t$c£vy;
	}

	/**
	 * B£G row: three 27-byte groups of key type, parameter and description at positions 1, 28 and
	 * 55 (2 + 10 + 15 = 27), then two sets of three one-byte flags at 82 to 87.
	 */
	public static class KeyDataStruct extends QDataStructWrapper {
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

	public static class LargeKeyDataStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * V5D row; the code uses the five discount codes t$v5d5 to t$v5d9 at positions 45 to 57,
	 * t$v5dt at 60 and t$v5dk at 72.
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
	 * V5S row of a discount code: t$v5sa chooses discount or surcharge, t$v5sc, t$v5sm and t$v5si
	 * gate rstevt, t$v5si also targets the slot in rste, and t$v5so limits rste to empty slots.
	 */
	public static class V5S$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5sa;
		@DataDef(precision = 12, scale = 3)
		@Overlay(position = 2)
		public QDecimal t$v5sb;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5sc;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5sd;
		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter t$v5se;
		@DataDef(length = 10)
		@Overlay(position = 17)
		public QCharacter t$v5sf;
		@DataDef(length = 10)
		@Overlay(position = 27)
		public QCharacter t$v5sg;
		@DataDef(length = 5)
		@Overlay(position = 37)
		public QCharacter t$v5sh;
		/**
		 * One digit; rste uses it only when it is 1 to 5.
		 */
		@DataDef(precision = 1)
		@Overlay(position = 42)
		public QDecimal t$v5si;
		@DataDef(length = 2)
		@Overlay(position = 43)
		public QCharacter t$v5sj;
		@DataDef(length = 1)
		@Overlay(position = 45)
		public QCharacter t$v5sk;
		@DataDef(length = 1)
		@Overlay(position = 46)
		public QCharacter t$v5sl;
		@DataDef(length = 1)
		@Overlay(position = 47)
		public QCharacter t$v5sm;
		@DataDef(length = 1)
		@Overlay(position = 48)
		public QCharacter t$v5sn;
		@DataDef(length = 1)
		@Overlay(position = 49)
		public QCharacter t$v5so;
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v5sp;
		@DataDef(precision = 11, scale = 2)
		@Overlay(position = 51)
		public QDecimal t$v5sq;
		@DataDef(length = 3)
		@Overlay(position = 62)
		public QCharacter t$v5sr;
		@DataDef(length = 3)
		@Overlay(position = 65)
		public QCharacter t$v5ss;
	}

	/**
	 * Fields in the order sent to uiaModule as one block: header, then for each of the ten rows
	 * description, value, list value and difference, then the type code.
	 */
	public static class UserFormatDataStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 30)
		public QCharacter w£tipo;
		@DataDef(length = 15)
		public QCharacter w$cdcl;
		@DataDef(length = 15)
		public QCharacter w$cdog;
		@DataDef(length = 3)
		public QCharacter w$list;
		@DataDef(length = 30)
		public QCharacter w£list;
		@DataDef(precision = 8)
		public QDecimal w$dtcc00;
		@DataDef(length = 3)
		public QCharacter w$sezl;
		@DataDef(length = 30)
		public QCharacter w£sezl;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt0100;
		@DataDef(length = 4)
		public QCharacter w$valu;
		@DataDef(length = 30)
		public QCharacter w£valu;
		@DataDef(precision = 8)
		public QDecimal w$dtvv00;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$peff00;
		@DataDef(length = 15)
		public QCharacter wçva01;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$va0100;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$li0100;
		@DataDef(precision = 13, scale = 6)
		public QDecimal w$de0100;
		@DataDef(length = 15)
		public QCharacter wçva02;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$va0200;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$li0200;
		@DataDef(precision = 13, scale = 6)
		public QDecimal w$de0200;
		@DataDef(length = 15)
		public QCharacter wçva03;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$va0300;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$li0300;
		@DataDef(precision = 13, scale = 6)
		public QDecimal w$de0300;
		@DataDef(length = 15)
		public QCharacter wçva04;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$va0400;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$li0400;
		@DataDef(precision = 13, scale = 6)
		public QDecimal w$de0400;
		@DataDef(length = 15)
		public QCharacter wçva05;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$va0500;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$li0500;
		@DataDef(precision = 13, scale = 6)
		public QDecimal w$de0500;
		@DataDef(length = 15)
		public QCharacter wçva06;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$va0600;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$li0600;
		@DataDef(precision = 13, scale = 6)
		public QDecimal w$de0600;
		@DataDef(length = 15)
		public QCharacter wçva07;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$va0700;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$li0700;
		@DataDef(precision = 13, scale = 6)
		public QDecimal w$de0700;
		@DataDef(length = 15)
		public QCharacter wçva08;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$va0800;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$li0800;
		@DataDef(precision = 13, scale = 6)
		public QDecimal w$de0800;
		@DataDef(length = 15)
		public QCharacter wçva09;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$va0900;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$li0900;
		@DataDef(precision = 13, scale = 6)
		public QDecimal w$de0900;
		@DataDef(length = 15)
		public QCharacter wçva10;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$va1000;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$li1000;
		@DataDef(precision = 13, scale = 6)
		public QDecimal w$de1000;
		@DataDef(length = 1)
		public QCharacter w$tipo;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

}
