/*
 * Shows a list of commission movements for one provision document and lets the user open the
 * detail of any row. The key arrives in £funw1; imp0 reads the header record from v5prov0 and gets
 * a code that every g18Module call is given. From the S1MAIN label, inz1 builds the header lines,
 * column headings and key and action legends. car1 then writes one formatted row per movement in
 * v5promr, and pre1 shows the list. The gotoTarget field, set by ctrkey from the key pressed,
 * decides whether _main restarts at S1MAIN or ends at G9MAIN.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5PROM0F;
import com.telbetix.erp.file.dbf.V5.gen.V5PROM0L;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV4L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.MU.gen.ua3MUB;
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
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5PR01M")
public class V5PR01M extends RPJProgram {


	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 b2Module;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3ATR atrModule;
	@Inject
	private ua3G18 g18Module;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3CRI criModule;

	/**
	 * Header file, read by chain on pçidoj in imp0; its current record feeds the headings in inz1
	 * and the movement key in car1.
	 */
	protected transient QKSDataSet<V5PROV4L> v5prov0;
	/**
	 * Movement file, read sequentially by pçidoj in car1 and by chain on provision code plus row
	 * number in vismov.
	 */
	protected transient QKSDataSet<V5PROM0L> v5promr;

	@DataDef(length = 10, value = "V5PR01M   ")
	private QCharacter pgmName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter srcFile;




	/**
	 * Record buffer whose pm fields are read after each v5promr read in car1 and vismov, and
	 * passed to the detail program.
	 */
	@DataDef(initialized = true)
	private V5PROM0F v5prom;

	/**
	 * Index 1 is the title, 2 the provision label, 3 to 9 the column headings, 10 the entity label
	 * and 11 the invoice label.
	 */
	@DataDef(dimension = 30, length = 80, values = {
			"Lista Movimenti",
			"Provvigione",
			"Riga",
			"L",
			"St",
			"Dt. Calc.",
			"Dt. Liqu.",
			"Da liquid.",
			"Liquidato",
			"Ente Intestatario",
			"Fattura",
			"Dettaglio movimento" })

	private QArray<QCharacter> intLabels;

	/**
	 * Function key legend and row action legend, handed to g18Module in inz1 and possibly replaced
	 * by translated text in £iniztr.
	 */
	@DataDef(dimension = 24, length = 80, values = {

			"F04=Stampa",

			"F05=Rivisualizza"

	})

	private QArray<QCharacter> keyLabels;

	@DataDef(dimension = 50, length = 80, values = {

			"05=Dettaglio                     PMSC"

	})

	private QArray<QCharacter> aziLabels;
	/**
	 * One list line, used both for the heading line and for every data row so the columns line up.
	 */
	@DataDef(length = 132)
	private RIGMO rigmo;
	@DataDef(length = 4)
	private QCharacter rigaText;
	/**
	 * Shared flag between the subroutines and _main: blank means carry on, "S1MAIN" rebuilds the
	 * list and "G9MAIN" ends.
	 */
	@DataDef(length = 10)
	private QCharacter gotoTarget;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter;
	@DataDef(length = 10)
	private QCharacter xxfunz;
	@DataDef(length = 10)
	private QCharacter xxmeto;
	@DataDef(precision = 9, packed = true)
	private QDecimal recnu;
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
	@DataDef(length = 10)
	private QCharacter kprov;
	@DataDef(precision = 4, packed = true)
	private QDecimal kriga;
	/**
	 * Set once in imp0 from criModule and passed into every g18Module call.
	 */
	@DataDef(length = 1)
	private QCharacter xg18lc;


	/**
	 * Jump targets for qRPJ.qJump in _main.
	 */
	static public enum TAG {
		G9MAIN, S1MAIN
	}

	@Entry
	public QData[] _params() {
		// Parameter order: the six ç fields, then the two funModule work areas; £funw1 carries the
		// document key.
		return new QData[] { çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm, funModule.£funw1, funModule.£funw2 };
	}

	@PreMain
	public void _entry() {
		// Copies the incoming £funw1 into £fund1 before _main, so £funk1 holds the key that imp0
		// reads.
		funModule.£fund1.eval(funModule.£funw1);
	}

	@Main
	public void _main() {


		// Each step clears or sets gotoTarget and is checked straight after, so a key pressed
		// during a write or the display can cut the run short.
		gotoTarget.clear();
		imp0();
		if (gotoTarget.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		} else if (gotoTarget.eq("S1MAIN")) {
			qRPJ.qJump(TAG.S1MAIN);
		}

		// Jumping back here after F05 rebuilds the headings and reloads every row from the file.
		qRPJ.qLabel(TAG.S1MAIN);

		inz1();

		gotoTarget.clear();
		car1();
		if (gotoTarget.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		} else if (gotoTarget.eq("S1MAIN")) {
			qRPJ.qJump(TAG.S1MAIN);
		}

		pre1();
		if (gotoTarget.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		} else if (gotoTarget.eq("S1MAIN")) {
			qRPJ.qJump(TAG.S1MAIN);
		}

		// Reached when the header is missing, on F03 or F12, or after the list display with no key
		// that redirects.
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(Specials.ON);

	}

	public void car1() {
		// Positions on the first movement of the document; reade then returns only records with
		// the same pçidoj and stops the loop at end of file.
		v5promr.setll(v5prov0.get().pçidoj);
		counter.eval(1);
		while (qRPJ.qRunnable()) {
			v5promr.reade(v5prov0.get().pçidoj);
			if (qRPJ.qEof(v5promr).b()) {
				break;

			}

			rigmo.clear();
			// Converts the calculation date from year-month-day to day-month-year with "/"
			// separators; the same call follows for the liquidation date.
			da8Module.£da8in.eval(v5prom.pmdtca);
			da8Module.£da8if.eval("*YYMD");
			da8Module.£da8of.eval("*DMYY");
			da8Module.£da8a1.eval("CTE");
			da8Module.£da8sp.eval("/");
			da8Module.£da8();
			rigmo.rmodat1.eval(da8Module.£da8oa);

			da8Module.£da8in.eval(v5prom.pmdtlq);
			da8Module.£da8if.eval("*YYMD");
			da8Module.£da8of.eval("*DMYY");
			da8Module.£da8a1.eval("CTE");
			da8Module.£da8sp.eval("/");
			da8Module.£da8();
			rigmo.rmodat2.eval(da8Module.£da8oa);

			rigmo.rmoatt1.eval(atrModule.£atrhi);
			// Edit code X gives the row number as plain digits, and the same form is reused in the
			// row key below.
			rigmo.rmoriga.eval(qRPJ.qEditc(v5prom.pmriga, "X"));
			rigmo.rmoatt2.eval(atrModule.£atrno);
			rigmo.rmolive.eval(v5prom.pmlive);
			rigmo.rmoatt3.eval(" ");
			rigmo.rmostat.eval(v5prom.pmstat);
			rigmo.rmoatt4.eval(atrModule.£atrpu.get(9));
			rigmo.rmoatt5.eval(" ");
			rigmo.rmoatt6.eval(atrModule.£atrno);
			// Each amount is taken as 8 digits with 2 decimals and edited with code K into its
			// 11-character column.
			rigmo.rmoliq1.eval(qRPJ.qEditc(qRPJ.qDec(v5prom.pmliq1, 8, 2), "K"));
			rigmo.rmoatt7.eval(atrModule.£atrhi);
			// The to-liquidate column is filled from pmliq1 and the liquidated column from
			// pmliq2.
			rigmo.rmoliq2.eval(qRPJ.qEditc(qRPJ.qDec(v5prom.pmliq2, 8, 2), "K"));
			// Row text, row key type "PM" and key go to g18Module together so an action on the row
			// can find its movement again.
			g18Module.£g18ri.eval(rigmo);
			funModule.£fund1.clear();
			funModule.£fund1.£funt1.eval("PM");

			// Key is the provision code followed by the edited row number; vismov splits it back
			// into those two parts.
			funModule.£fund1.£funk1.eval(new StringBuilder(v5prom.pmprov.s()).append(qRPJ.qEditc(v5prom.pmriga, "X").s()).toString());
			g18Module.£g18cr.eval(" PM");

			gotoTarget.clear();
			wrig18();
			// A redirecting key pressed while rows are written stops loading at once and leaves
			// gotoTarget for _main.
			if (gotoTarget.ne(Specials.BLANK)) {
				return;
			}
			counter.plus(1);

		}

	}

	public void pre1() {

		// Presents the loaded list with function "PRE", then checks the key pressed.
		g18Module.£g18fu.movel("PRE", true);
		g18Module.£g18me.movel(Specials.BLANKS, true);
		g18Module.£g18mo.movel("E", true);
		g18Module.£g18lc.eval(xg18lc);
		g18Module.£g18();

		gotoTarget.clear();
		ctrkey();
		if (gotoTarget.ne(Specials.BLANK)) {
			return;
		}

	}

	public void wrig18() {

		// Writes the row prepared by car1 into the list; ctrkey may set gotoTarget from the key
		// returned.
		g18Module.£g18fu.eval("WRI");
		g18Module.£g18me.eval(Specials.BLANKS);
		g18Module.£g18lc.eval(xg18lc);
		g18Module.£g18();

		gotoTarget.clear();
		ctrkey();
		if (gotoTarget.ne(Specials.BLANK)) {
			return;
		}

	}

	public void £g18sr() {

		// Of the row actions, only 05, the detail option in aziLabels, opens a movement.
		if (g18Module.£g18az.eq("05")) {
			vismov();
		}

	}

	public void vismov() {

		// the key holds the provision code followed by the 4-digit row number
		kprov.eval(funModule.£fund1.£funk1);
		// Positions 11 to 14 of the key hold the row number that car1 appended; it is moved into
		// the numeric kriga for the chain.
		rigaText.eval(funModule.£fund1.£funk1.qSubst(11, 4));
		kriga.move(rigaText, true);

		// If the movement no longer exists the action does nothing.
		v5promr.chain(new QBufferedData[] { kprov, kriga });
		if (!qRPJ.qFound(v5promr).b()) {
			return;
		}

		// Opens the movement detail program with the record just read.
		qRPJ.qCall("V5PROM0F_D", new QData[] { xxfunz, xxmeto, v5prom, recnu });

	}

	public void inz1() {

		// Clears the three g18 line areas so that a rebuild after F05 starts from empty text.
		g18Module.£18i.clear();
		g18Module.£18k.clear();
		g18Module.£18d.clear();

		g18Module.£18i.get(1).eval(intLabels.get(1));
		g18Module.£18i.get(2).eval(new StringBuilder(intLabels.get(2).qTrim().s()).append(" ").append(v5prov0.get().pçidoj.s())
				.append(" ").toString());

		// Decodes the entity code from its type and parameter to get the description shown next to
		// it.
		decModule.£dectp.eval(v5prov0.get().pçtipo);
		decModule.£decpa.eval(v5prov0.get().pçpara);
		decModule.£deccd.eval(v5prov0.get().pçcodi);
		decModule.£dec();

		g18Module.£18i.get(3).eval(new StringBuilder(atrModule.£atrhi.s()).append("  ")
				.append(intLabels.get(10).qTrim().s()).append(": ").append(v5prov0.get().pçcodi.s()).append(" ")
				.append(decModule.£decde.s()).toString());

		da8Module.£da8in.eval(v5prov0.get().pçdfat);
		da8Module.£da8if.eval("*YYMD");
		da8Module.£da8of.eval("*DMYY");
		da8Module.£da8a1.eval("CTE");
		da8Module.£da8sp.eval("/");
		da8Module.£da8();

		g18Module.£18i.get(4).eval(new StringBuilder(intLabels.get(11).qTrim().s()).append(": ")
				.append(v5prov0.get().pçnfat.s()).append(" ").append(da8Module.£da8oa.s()).toString());

		// Fills the row layout with column headings instead of data, so header and rows share one
		// layout.
		rigmo.clear();
		rigmo.rmoriga.eval(intLabels.get(3));
		rigmo.rmolive.eval(intLabels.get(4));
		rigmo.rmostat.eval(intLabels.get(5));
		rigmo.rmodat1.eval(intLabels.get(6));
		rigmo.rmodat2.eval(intLabels.get(7));
		rigmo.rmoliq1.eval(intLabels.get(8));
		rigmo.rmoliq2.eval(intLabels.get(9));

		g18Module.£18i.get(5).eval(rigmo);

		g18Module.£18d.eval(aziLabels);

		g18Module.£18k.eval(keyLabels);

		// Initialises the list with function "INZ" once all header, action and key lines are set.
		g18Module.£g18fu.movel("INZ", true);
		g18Module.£g18me.movel(Specials.BLANKS, true);
		g18Module.£g18mo.movel("E", true);
		g18Module.£g18lc.eval(xg18lc);
		g18Module.£g18();

	}

	public void £inizi() {

		// Translates the label arrays only when the language field is not blank; the attribute
		// setup below runs in both cases.
		if (b2Module.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

		// the result of this comparison is not used
		b2Module.b£2$ds.££b£2i.ne(Specials.BLANKS);
		atrModule.£atr();
		atrModule.£atrc();

	}

	public void £iniztr() {


		// Each of the three blocks sends one label array with its element count to aModule and
		// copies the translated result back.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(pgmName);
		aModule.£a£bdsi.£a£bi_li.eval(b2Module.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(intLabels);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(intLabels));
		aModule.£a£b();
		// Copying back replaces the built-in labels, so inz1 uses the translated text.
		intLabels.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(pgmName);
		aModule.£a£bdsi.£a£bi_li.eval(b2Module.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_K");
		aModule.£a£bdsi.£a£bi_d1.eval("KEY");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(keyLabels);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(keyLabels));
		aModule.£a£b();
		keyLabels.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(pgmName);
		aModule.£a£bdsi.£a£bi_li.eval(b2Module.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_D");
		aModule.£a£bdsi.£a£bi_d1.eval("AZI");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(aziLabels);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(aziLabels));
		aModule.£a£b();
		aziLabels.eval(aModule.£a£bio);



	}

	public void imp0() {

		v5prov0.get().pçidoj.eval(funModule.£fund1.£funk1);
		// A header not found sends _main straight to G9MAIN, so no list is built.
		v5prov0.chain(v5prov0.get().pçidoj);

		if (!qRPJ.qFound(v5prov0).b()) {
			gotoTarget.eval("G9MAIN");
			return;
		}

		// Gets the value for xg18lc with function "RITL" for program "B£G18G", then clears the
		// function field.
		criModule.£cripg.movel("B£G18G");
		criModule.£crifu.movel("RITL");
		criModule.£cri();
		criModule.£crifu.clear();
		xg18lc.movel(criModule.£crilc);

	}

	public void ctrkey() {

		// F05 asks for a rebuild from S1MAIN; F03 or F12 ends the program; any other key leaves
		// gotoTarget blank so processing goes on.
		if (g18Module.£g18cm.eq(keyModule.£f05.byteValue())) {
			gotoTarget.eval("S1MAIN");
			return;
		} else if (g18Module.£g18cm.eq(keyModule.£f03.byteValue()) || g18Module.£g18cm.eq(keyModule.£f12.byteValue())) {
			gotoTarget.eval("G9MAIN");
			return;
		}
	}

	/**
	 * Fixed row layout: each one-byte attribute field sits just before the value it goes with, and
	 * the dates take 10 characters and the amounts 11.
	 */
	public static class RIGMO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter rmoatt1;
		@DataDef(length = 5)
		public QCharacter rmoriga;
		@DataDef(length = 1)
		public QCharacter rmoatt2;
		@DataDef(length = 1)
		public QCharacter rmolive;
		@DataDef(length = 1)
		public QCharacter rmoatt3;
		@DataDef(length = 2)
		public QCharacter rmostat;
		@DataDef(length = 1)
		public QCharacter rmoatt4;
		@DataDef(length = 10)
		public QCharacter rmodat1;
		@DataDef(length = 1)
		public QCharacter rmoatt5;
		@DataDef(length = 10)
		public QCharacter rmodat2;
		@DataDef(length = 1)
		public QCharacter rmoatt6;
		@DataDef(length = 11)
		public QCharacter rmoliq1;
		@DataDef(length = 1)
		public QCharacter rmoatt7;
		@DataDef(length = 11)
		public QCharacter rmoliq2;
	}

}
