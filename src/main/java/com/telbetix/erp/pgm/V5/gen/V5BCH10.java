/*
 * Lists the records of v5batcr through g18Module and offers actions AP, 04 and 05, which £g18sr
 * carries out. elf1 repeats a pass of inz1 and then car1. inz1 sets the titles, keys and actions
 * and opens the list. car1 reads every record from the start and gives each one to rierid, which
 * formats it and writes it as a row. g18r is the only place g18Module.£g18 is called, and it maps
 * the returned key to indicator 25, which ends the program, or 26, which stops the current read so
 * elf1 rebuilds the list. The £fund1 keys that rierid stores for each row are the ones £g18sr uses
 * to apply a lot, delete a record through v5batc1 or display one through v5bModule.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5BATC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5BATC1L;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5B;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Every injected module is driven through its own fields: a method sets them, calls the module's
 * entry method and reads results back from the same fields.
 */
@Program(name = "V5BCH10")
public class V5BCH10 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3G18 g18Module;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3G11 g11Module;

	@Inject
	private ua3V5B v5bModule;

	@Inject
	private ua3V5 v5Module;

	@Inject
	private ua3ATR atrModule;

	@Inject
	protected ua3MDV mdvModule;

	// -------------------------------------------------------------------------------------
	// File Declaration
	// -------------------------------------------------------------------------------------
	protected transient QKSDataSet<V5BATC0L> v5batcr;

	/**
	 * Unlike v5batcr, which car1 reads in sequence, this view is used only by £g18sr to chain by
	 * the w5idoj value held in £funk2 and delete the record found.
	 */
	protected transient QKSDataSet<V5BATC1L> v5batc1;

	// Data Definition
	@DataDef(length = 10, value = "V5BCH10   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;

	/**
	 * txt(1) is the list title and txt(2) the column heading given to g18Module in inz1; txt(3) is
	 * appended by rierid in the first branch of its w5fl01 = "1" check.
	 */
	@SuppressWarnings("unchecked")
	@DataDef(dimension = 200, length = 80, values = { "Batch documenti",
			"Lotto      SLotto TR Messaggio",
			"Non verificato / Valido." })
	private QArray<QCharacter> txt;

	/**
	 * Copied whole into £18k by inz1; g18r also reacts to F03, F05, F06 and Enter, which have no
	 * label here.
	 */
	@SuppressWarnings("unchecked")
	@DataDef(dimension = 200, length = 80, values = { "F12=Ritorno",
			"F17=Selezioni" })
	private QArray<QCharacter> key;

	/**
	 * The two-character codes AP, 04 and 05 at the start of each entry are the values £g18sr
	 * compares £g18az against.
	 */
	@SuppressWarnings("unchecked")
	@DataDef(dimension = 200, length = 80, values = {
			"AP=Applicazione Lotto              SC                                1",
			"04=Cancellazione                   SC                                1",
			"05=Visualizzazione                 SC" })
	private QArray<QCharacter> azi;

	/**
	 * Attribute rows handed to g11Module by sele; the trailing 00003 and 00010 equal the lengths
	 * of w$tdoc and w$ndoc, which receive the two values.
	 */
	@SuppressWarnings("unchecked")
	@DataDef(dimension = 100, length = 70, values = {
			"Tipo documento                TAV5D               00003",
			"Numero documento              DO                  00010" })
	private QArray<QCharacter> atr;

	private MEDAV00F medav;

	/**
	 * Holds the document type and number that sele shows as selection values and then overwrites
	 * with what £g11 returns.
	 */
	@DataDef(initialized = true, length = 300)
	private ua3MDVTO mdvTo;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvT2;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvT1;

	/**
	 * Element 1, trimmed, becomes the £11int text in sele; £iniztr may replace it with a
	 * translated text.
	 */
	@SuppressWarnings("unchecked")
	@DataDef(dimension = 1, length = 80, values = "Selezioni")
	private QArray<QCharacter> selections;

	/**
	 * Counts list passes in elf1: 1 on the first pass, plus 1 each time car1 returns without
	 * indicator 25.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;

	/**
	 * Row number of the record being read, reset to 1 on each pass; it is not advanced for the
	 * record whose g18r call raised indicator 25 or 26.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal recordCounter;

	@DataDef(length = 10)
	private QCharacter dmsRl;

	@DataDef(length = 10)
	private QCharacter dmsPt;

	/**
	 * Twenty characters, so £ofv can clear indicators 60 to 79 with one movea.
	 */
	@DataDef(length = 20)
	private QCharacter in20; // azzeramento

	/**
	 * Label names passed to qRPJ.qLabel in _main and £g18sr.
	 */
	public enum TAG {
		G9MAIN, G9G18
	}

	@Main
	public void _main() {
		// Returns only when indicator 25 is on after a pass, or when qRunnable turns false.
		elf1();
		qRPJ.qLabel(TAG.G9MAIN); // riferimento all'etichetta dell'OpenRPG da
									// dove riprendere l'esecuzione del programma
		// Procedure di sortita rpg
		qRPJ.qINLR.movel(Specials.ON); // setta l'indicatore INLR
	}

	/**
	 * Opens the selection window through g11Module with the current document type and number, then
	 * copies the edited values back into mdvTo; g18r sets indicator 26 right after, so the list is
	 * rebuilt.
	 */
	public void sele() {
		// Both arrays are blanked first, so entries left from an earlier call are not sent with
		// the new ones.
		g11Module.£11a.clear();
		g11Module.£11m.clear();
		funModule.£funfu.movel("GES", true);
		funModule.£funme.movel("MODF", true);

		g11Module.£11int.eval(selections.get(1).qTrim());

		g11Module.£11a.movel(atr, true);
		// The same two £11m indices are read back into mdvTo after £g11.
		g11Module.£11m.get(1).movel(mdvTo.w$tdoc, true);
		g11Module.£11m.get(2).movel(mdvTo.w$ndoc, true);

		g11Module.£g11am.movel(muModule.£mu_£pds_1.£pdsnp, true);
		g11Module.£g11();
		mdvTo.w$tdoc.movel(g11Module.£11m.get(1), true);
		mdvTo.w$ndoc.movel(g11Module.£11m.get(2), true);
	}

	public void ctf0() {
	}

	/**
	 * Any pass that ends without indicator 25, whether through 26 or through the end of file,
	 * starts over at inz1 and reads again from the first record.
	 */
	public void elf1() {
		loopCounter.eval(1);
		while (qRPJ.qRunnable()) {
			inz1();
			car1();
			// conditional block
			if (qRPJ.qIN.get(25).eq(Specials.ON)) {
				break;
			}
			loopCounter.plus(1);
		}
	}

	/**
	 * Opens the list with function INZ, then leaves function WRI and a blank message set, so the
	 * g18r calls that rierid makes go out as WRI.
	 */
	public void inz1() {
		g18Module.£g18lc.movel("W", true);
		g18Module.£g18fu.movel("INZ", true);
		g18Module.£g18mo.movel("E", true);
		g18Module.£g18am.movel(muModule.£mu_£pds_1.£pdsnp, true);
		// £18i(1) takes the title and £18i(5) the column heading.
		g18Module.£18i.get(1).eval(txt.get(1));
		g18Module.£18i.get(5).eval(txt.get(2));
		g18Module.£18k.movea(key, true);
		g18Module.£18d.movea(azi, true);

		g18r();

		g18Module.£g18fu.eval("WRI");
		g18Module.£g18me.eval(Specials.BLANKS);
	}

	public void car1() {

		// Turns off indicators 42, 43 and 44, one for each character of "000".
		qRPJ.qIN.movea(42, "000");

		// Positions before the lowest key, so each pass reads the file from its start.
		v5batcr.setll(Specials.LOVAL);
		recordCounter.eval(1);
		while (qRPJ.qRunnable()) {
			// Indicator 50 comes on at end of file.
			v5batcr.read(qRPJ.qIN.get(50));
			// conditional block
			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				break;
			}
			// Executes subroutine $RIERID.
			rierid();
			// conditional block
			if (qRPJ.qIN.get(25).eq(Specials.ON) || qRPJ.qIN.get(26).eq(Specials.ON)) {
				// Either indicator set by g18r stops the pass: 25 to leave the program, 26 to
				// rebuild the list.
				break;
			}
			recordCounter.plus(1);
		}
		// conditional block
		if (qRPJ.qIN.get(50).eq(Specials.ON)) {
			// Runs only at end of file: PRE is sent once with a blank message, and the key it
			// returns sets 25 or 26 again; a pass cut short by 25 or 26 skips this because
			// indicator 50 is still off.
			g18Module.£g18fu.eval("PRE");
			g18Module.£g18me.eval(Specials.BLANKS);
			g18r();
		}
	}

	/**
	 * Builds one row from the current v5batcr record in £g18ri, stores its keys in £fund1, then
	 * sends the row through g18r.
	 */
	public void rierid() {
		funModule.£fund1.clear();
		g18Module.£g18ri.eval(v5batcr.get().w5lott);
		// Trimming before each append keeps exactly one space between the lot, w5solo edited with
		// code X, and w5trec, however short each value is.
		g18Module.£g18ri.eval(g18Module.£g18ri.qTrim().s() + " "
				+ qRPJ.qEditc(v5batcr.get().w5solo, "X").s());
		g18Module.£g18ri.eval(g18Module.£g18ri.qTrim().s() + " "
				+ v5batcr.get().w5trec.s());
		// conditional block
		if (v5batcr.get().w5fl01.eq("1")) {
			// The fourth column is txt(3) when w5cdms and w5fims both equal the empty literal,
			// otherwise w5vams unless it equals the empty literal, otherwise the text that
			// dmsModule returns for w5cdms and w5fims.
			if (v5batcr.get().w5cdms.eq("") && v5batcr.get().w5fims.eq("")) {
				g18Module.£g18ri.eval(g18Module.£g18ri.qTrim().s() + " " + txt.get(3).s());
			} else if (v5batcr.get().w5vams.eq("")) {
				// £dmste is blanked before £dmsg because its value after the call is appended to
				// the row as it is.
				dmsModule.£dmsaz.eval("7");
				dmsModule.£dmsme.eval(v5batcr.get().w5cdms);
				dmsModule.£dmsfi.eval(v5batcr.get().w5fims);
				dmsModule.£dmste.eval(Specials.BLANKS);
				dmsModule.£dmsg();
				g18Module.£g18ri.eval(g18Module.£g18ri.qTrim().s() + " " + dmsModule.£dmste.s());
			} else {
				g18Module.£g18ri.eval(g18Module.£g18ri.qTrim().s() + " " + v5batcr.get().w5vams.s());
			}
		}
		// £g18sr reads these keys later: £funk1, the lot, for AP, and £funk2, the w5idoj value,
		// for 04 and 05.
		funModule.£fund1.£funt1.eval(v5batcr.get().w5trec);
		funModule.£fund1.£funk1.eval(v5batcr.get().w5lott);
		funModule.£fund1.£funk2.eval(v5batcr.get().w5idoj);
		g18r();
	}

	/**
	 * Clears indicators 25 and 26, calls £g18, and maps the returned key £g18cm onto them; every
	 * caller tests 25 or 26 right after.
	 */
	public void g18r() {
		// conditional block
		if (g18Module.£g18fu.eq("LAS")) {
			// A pending LAS function is turned back into WRI with a blank message before the call.
			g18Module.£g18fu.movel("WRI", true);
			g18Module.£g18me.movel(Specials.BLANKS, true);
		}
		qRPJ.qIN.get(25).movel(Specials.OFF);
		qRPJ.qIN.get(26).movel(Specials.OFF);
		g18Module.£g18();
		// conditional block
		if (g18Module.£g18cm.eq(keyModule.£f03.byteValue()) || g18Module.£g18cm.eq(keyModule.£f12.byteValue())) {
			// F03 or F12 ends the program.
			qRPJ.qIN.get(25).movel(Specials.ON);

			// conditional block
		} else if (g18Module.£g18cm.eq(keyModule.£f05.byteValue()) || g18Module.£g18cm.eq(keyModule.£f06.byteValue())) {
			// F05 or F06 rebuilds the list.
			qRPJ.qIN.get(26).movel(Specials.ON);

			// conditional block
		} else if (g18Module.£g18cm.eq(keyModule.£enter.byteValue()) && g18Module.£g18po.ne(Specials.BLANKS)) {
			// Enter counts only when £g18po is not blank; otherwise no indicator is set and
			// reading goes on.
			qRPJ.qIN.get(26).movel(Specials.ON);

			// conditional block
		} else if (g18Module.£g18cm.eq(keyModule.£f17.byteValue())) {
			// Executes subroutine $SELE.
			sele();
			// The list is rebuilt after the selection window closes.
			qRPJ.qIN.get(26).movel(Specials.ON);
		}
	}

	/**
	 * Carries out the action code in £g18az using the keys that rierid stored in £fund1; any other
	 * code does nothing before the G9G18 label.
	 */
	public void £g18sr() {
		// Switch block
		// conditional block
		if (g18Module.£g18az.eq("AP")) {
			v5bModule.£v5bfu.eval("APP");
			v5bModule.£v5bme.eval("LOT");
			v5bModule.£v5bd1.£v5blo.eval(funModule.£fund1.£funk1);
			v5bModule.£v5b();

			// conditional block
		} else if (g18Module.£g18az.eq("04")) {
			// Indicator 50 off means a record was found for the w5idoj key, and only then is it
			// deleted.
			v5batc1.chain(funModule.£fund1.£funk2, qRPJ.qIN.get(50));
			// conditional block
			if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
				v5batc1.delete();
			}

			// conditional block
		} else if (g18Module.£g18az.eq("05")) {
			v5bModule.£v5bfu.eval("VIS");
			v5bModule.£v5bme.eval("REC");
			v5bModule.£v5bd1.£v5bog.eval(funModule.£fund1.£funk2);
			v5bModule.£v5b();
		}
		qRPJ.qLabel(TAG.G9G18);
	}

	/**
	 * Translation runs only when ££b£2i is not blank; the same value is passed as £a£bi_li in each
	 * £iniztr call.
	 */
	public void £inizi() {
		// conditional block
		if ((bModule.b£2$ds.££b£2i).ne(Specials.BLANK)) {
			// Executes subroutine INZTRA
			£iniztr();
		}
		dmsRl.movel("02.00", true);
		dmsPt.movel(Specials.BLANKS, true);
		dmsModule.£dmsvs.movel("V");
		atrModule.£atr();
	}

	/**
	 * Traduzione delle schiere txt, key, azi, atr e selezioni nella lingua corrente.
	 */
	public void £iniztr() {
		// All parameters are set again in each of the five blocks; only £a£bi_dt, £a£bi_d1 and the
		// array change.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// The array goes in through £a£bio with its element count in £a£bi_ne (200 for txt), and
		// the content is copied back after £a£b.
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S05,30");
		aModule.£a£bdsi.£a£bi_d1.eval("KEY");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(key);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(key));
		aModule.£a£b();
		key.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S04,30");
		aModule.£a£bdsi.£a£bi_d1.eval("AZI");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(azi);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(azi));
		aModule.£a£b();
		azi.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aModule.£a£bdsi.£a£bi_d1.eval("ATR");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(atr);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr));
		aModule.£a£b();
		atr.eval(aModule.£a£bio);

		// selections has one element, so £a£bi_ne is 1 here.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("£§TR");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(selections);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(selections));
		aModule.£a£b();
		selections.eval(aModule.£a£bio);
	}

	/**
	 * <b>(!)</b> Reset degli indicatori con la conversione dei valori in stringa e
	 * conversione dello stesso in una lista di indicatori.
	 * 
	 */
	public void £ofv() {
		// Assigns expression STRING_ALL('0',RESULT) to IN_20
		in20.move(qRPJ.qAll("0"));
		// The 20 '0' characters of in20 land on indicators 60 through 79 and turn each one off.
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * 300-character structure whose fields are the 3-character document type and 10-character
	 * document number exchanged with g11Module in sele.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		public QCharacter w$tdoc;

		@DataDef(length = 10)
		public QCharacter w$ndoc;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

}
