/*
 * Takes a function data area from the caller, looks up a V5 record through the v5l module, and
 * passes its values and labelled attribute rows to the g11 module's £g11 call. Before _main the
 * caller's £funw1 is copied into the structured £fund1, and after it the data is copied back, so
 * imp1 and visua read the request from £fund1 and any change there reaches the caller. imp1 turns
 * the request type in £funt1 into indicator 1 (DO) or indicator 2 (DR). _main picks the v5l
 * function from indicator 1, and visua uses both indicators to decide which labels and values are
 * filled or blanked. £inizi and £iniztr set up the label tables and the slot index that visua
 * uses.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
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
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5FUTAB")
public class V5FUTAB extends RPJProgram {

	/**
	 * Holds the single label that _main marks with qLabel after visua has run.
	 */
	public static enum TAG {
		G9MAIN
	};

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
	private ua3G11 g11Module;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3V5L v5lModule;

	@Inject
	private ua3V5 v5Module;

	@Inject
	private ua3DMS dmsModule;

	/**
	 * Program name, passed as the object code £a£bi_co in both £a£b requests of £iniztr.
	 */
	@DataDef(length = 10, value = "V5FUTAB   ")
	private QCharacter u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter u13fi;
	/**
	 * Ten 80-character text lines. Element 1 is appended to the heading that visua builds in
	 * £11int, and £iniztr may replace every element.
	 */
	@DataDef(dimension = 10, length = 80, values = "Tab.Collegate")
	private QArray<QCharacter> txt;
	/**
	 * Label rows of 70 characters, each with a description in columns 1–30, a table code in 31–35
	 * and a number in 51–55. Only ten of the 100 elements are given. visua copies the whole array
	 * into £11a and rebuilds rows 3 and 6 with a value placed from column 36, just after the table
	 * code.
	 */
	@DataDef(dimension = 100, length = 70, values = { "Tipo documento                TAV5D               00003",
			"SS Mod. documento             SSV5A               00002", "Modello documento             TAV5A               00003",
			".. Causale Contabile          TAC5A               00003", "SS Tipo riga                  SSV5B               00002",
			"Tipo riga                     TAV5B               00003", ".. Caus.magazzino             TAGMC               00004",
			".. Caus.    ,,   trasf.       TAGMC               00004", ".. Par C/to Lavoro            TAV5L               00003",
			".... Tipo impegno             TAP5I               00003" })
	private QArray<QCharacter> attributeTable;
	/**
	 * Scratch area of 70 one-character elements, the same width as an attributeTable row. visua
	 * uses it to splice a value into a label before copying the result to labelText.
	 */
	@DataDef(dimension = 70, length = 1)
	private QArray<QCharacter> labelBuffer;
	/**
	 * Record layouts that visua fills from the v5l results £v5lt1, £v5lt2 and £v5lt3, so that
	 * single fields can be read by position.
	 */
	@DataDef(length = 100)
	private V5D$DS documentDs;
	@DataDef(length = 100)
	private V5A$DS lineDs;
	@DataDef(length = 100)
	private V5B$DS rowDs;
	@DataDef(length = 10)
	private QCharacter dmsrl;
	@DataDef(length = 10)
	private QCharacter dmspt;
	@DataDef(length = 10)
	private QCharacter funpg;
	@DataDef(length = 10)
	private QCharacter funfu;
	@DataDef(length = 10)
	private QCharacter funme;
	@DataDef(length = 7)
	private QCharacter funms;
	@DataDef(length = 10)
	private QCharacter funfi;
	@DataDef(length = 2)
	private QCharacter funcm;
	@DataDef(length = 15)
	private QCharacter funk1;
	@DataDef(length = 15)
	private QCharacter funk2;
	/**
	 * Index of the last g11 slot that visua uses. £inizi sets it to 10, so with that value visua
	 * fills £11m(10) and blanks £11a(10).
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal lineCounter;
	@DataDef(length = 70)
	private QCharacter labelText;

	/**
	 * Binds the caller's arguments in this order, so the seventh and eighth arguments land in the
	 * function module's own £funw1 and £funw2.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { funpg, funfu, funme, funms, funfi, funcm, functionModule.£funw1, functionModule.£funw2 };
	}

	/**
	 * Runs before _main and loads £funw1 into £fund1, from which imp1 reads £funt1 and visua reads
	 * £funp1 and £funk1.
	 */
	@PreMain
	public void _entry() {

		functionModule.£fund1.eval(functionModule.£funw1);

	}

	/**
	 * Runs after _main and writes £fund1 back into £funw1, so the caller sees any value changed
	 * during the call.
	 */
	@PostMain
	public void _exit() {

		functionModule.£funw1.eval(functionModule.£fund1);

	}

	@Main
	public void _main() {

		// imp1 must run first, because the branch below and visua both test the indicators it
		// sets. The two v5l key fields are then given fixed values before the function is chosen.
		imp1();
		v5lModule.£v5lds.£v5ll1.movel("1");
		v5lModule.£v5lds.£v5ll2.movel("2");
		// Indicator 1 on (request DO) selects function A. Otherwise function D is used and the
		// third key field is set as well. Example: £funt1 = DR sets only indicator 2, so the D
		// branch is taken.
		if (qRPJ.qIN.get(1).eq(Specials.ON)) {
			v5lModule.£v5lfu.movel("A");
		} else {
			v5lModule.£v5lfu.movel("D");
			v5lModule.£v5lds.£v5ll3.movel("3");
		}
		// visua reads £v5lt1, £v5lt2, £v5lt3, £v5lsm, £v5lmd and the other result fields from
		// £v5lds after this call.
		v5lModule.£v5l();
		visua();
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(Specials.ON);

	}

	public void imp1() {

		// Resets every indicator to 0, so at most one of indicators 1 and 2 is on after this
		// method and nothing survives from an earlier call.
		qRPJ.qIN.movea(qRPJ.qAll("0"));
		// Clears the output parameters funms, funfi and funcm before any work is done.
		funms.movel(Specials.BLANK);
		funfi.movel(Specials.BLANK);
		funcm.movel(Specials.BLANK);

		// A request type other than DO or DR leaves both indicators off. visua then fills only
		// value slots 1–4 and keeps every label row from the table.
		if (functionModule.£fund1.£funt1.eq("DO")) {
			qRPJ.qIN.get(1).eval(Specials.ON);
		} else if (functionModule.£fund1.£funt1.eq("DR")) {
			qRPJ.qIN.get(2).eval(Specials.ON);
		}

	}

	public void £inizi() {

		// The £iniztr requests run only when ££b£2i holds a value, because that value is passed to
		// them as £a£bi_li.
		if (b2Module.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		b2Module.b£2$ds.££b£2i.ne(Specials.BLANKS);
		dmsrl.movel("01.00", true);
		dmspt.movel(Specials.BLANKS, true);
		// Slot index that visua uses for the tenth g11 entry.
		lineCounter.eval(10);

	}

	/**
	 * Sends txt and then attributeTable to the a module's £a£b, using function TRA, object type
	 * OJ*PGM and this program's name. Each pass puts the array into £a£bio along with its element
	 * count from qElem, calls £a£b and copies £a£bio back, so the array is replaced by what £a£b
	 * returns.
	 */
	public void £iniztr() {

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(b2Module.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
		// Every input field is set again rather than relying on what the first pass left. Only
		// £a£bi_dt and £a£bi_d1 differ, now £G11_A and ATR for the attribute table.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(b2Module.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aModule.£a£bdsi.£a£bi_d1.eval("ATR");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(attributeTable);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(attributeTable));
		aModule.£a£b();
		attributeTable.eval(aModule.£a£bio);

	}

	public void visua() {

		// Overlays the v5l results onto the record layouts so that fields such as t$v5ah can be
		// taken by position.
		documentDs.movel(v5lModule.£v5lds.£v5lt1);
		lineDs.movel(v5lModule.£v5lds.£v5lt2);
		// Clears all value slots first, so any slot not filled below reaches £g11 empty.
		g11Module.£11m.clear();
		// These are the function module's own fields, not this program's funfu and funme
		// parameters.
		functionModule.£funfu.movel("GES");
		functionModule.£funme.movel("VISF");
		// The heading is built as £funp1, one blank, £funk1, one blank and txt(1). For example,
		// P1, K1 and text T give "P1 K1 T".
		g11Module.£11int.cat(functionModule.£fund1.£funp1, functionModule.£fund1.£funk1, 1, true);
		g11Module.£11int.cat(g11Module.£11int, (QString) txt.get(1), 1);
		// Starts the label slots as a copy of the whole attribute table. Rows 3 and 6 are then
		// rebuilt, and rows 5–10 may be blanked.
		g11Module.£11a.movel(attributeTable, true);
		g11Module.£11m.get(1).movel(functionModule.£fund1.£funp1);
		g11Module.£11m.get(2).movel(v5lModule.£v5lds.£v5lsm);
		// Clearing before the copy keeps characters from an earlier splice out of this label.
		labelBuffer.clear();
		// Copies attribute row 3 (70 characters) into the buffer and then writes £v5lsm from
		// column 36. With the default row 3, the value lands right after the table code TAV5A,
		// which ends at column 35.
		labelBuffer.movea(attributeTable, 3);
		labelBuffer.movea(36, v5lModule.£v5lds.£v5lsm);
		// Label 3 now carries the £v5lsm value inside its text, while value slot 2 holds the same
		// value on its own.
		labelText.movea(labelBuffer, true);
		g11Module.£11a.get(3).movel(labelText, true);
		g11Module.£11m.get(3).movel(v5lModule.£v5lds.£v5lmd);
		// Positions 41–44 of the line layout.
		g11Module.£11m.get(4).movel(lineDs.t$v5ah);

		// Row values and the row-6 label are added only for a DR request (indicator 2).
		if (qRPJ.qIN.get(2).eq(Specials.ON)) {
			rowDs.movel(v5lModule.£v5lds.£v5lt3);
			labelBuffer.clear();
			// Same splice as for row 3, this time with row 6 and £v5lst. With the default row 6,
			// the value follows the table code TAV5B.
			labelBuffer.movea(attributeTable, 6);
			labelBuffer.movea(36, v5lModule.£v5lds.£v5lst);
			labelText.movea(labelBuffer, true);
			g11Module.£11a.get(6).movel(labelText, true);
			g11Module.£11m.get(5).movel(v5lModule.£v5lds.£v5lst);
			g11Module.£11m.get(6).movel(v5lModule.£v5lds.£v5lrt);
			// t$v5ba occupies positions 7–10 and t$v5bm occupies positions 31–34 of the row
			// layout.
			g11Module.£11m.get(7).movel(rowDs.t$v5ba);
			g11Module.£11m.get(8).movel(rowDs.t$v5bm);
			g11Module.£11m.get(9).movel(v5lModule.£v5lds.£v5lpl);
			// The slot index comes from lineCounter; when it holds 10, this writes £11m(10).
			g11Module.£11m.get(lineCounter).movel(v5lModule.£v5lds.£v5lti);
		}

		// For a DO request, labels 5–9 and the lineCounter slot are blanked, leaving only the
		// table rows for the first four labels. Indicators 1 and 2 are never both on after imp1,
		// so this never undoes the block above.
		if (qRPJ.qIN.get(1).eq(Specials.ON)) {
			g11Module.£11a.get(5).movel(Specials.BLANKS);
			g11Module.£11a.get(6).movel(Specials.BLANKS);
			g11Module.£11a.get(7).movel(Specials.BLANKS);
			g11Module.£11a.get(8).movel(Specials.BLANKS);
			g11Module.£11a.get(9).movel(Specials.BLANKS);
			g11Module.£11a.get(lineCounter).movel(Specials.BLANKS);
		}

		// Hands the heading in £11int, the labels in £11a and the values in £11m to the g11
		// module.
		g11Module.£g11();

	}

	/**
	 * Maps the 100-character document record from £v5lt1 onto named fields at fixed one-based
	 * positions. The fields run from 1 to 85, so positions 86–100 have no field.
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
	 * Maps the line record from £v5lt2, with fields covering positions 1–92, of which visua reads
	 * only t$v5ah. Both decimals take one byte per digit: t$v5aq fills position 10 alone and
	 * t$v5ar fills 24–27, as the next offsets 11 and 28 show.
	 */
	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;
		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;
		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;
		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;
		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;
		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;
		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;
		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;
		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;
		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;
		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;
		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;
		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;
	}

	/**
	 * Maps the row record from £v5lt3, with fields covering positions 1–98, of which visua reads
	 * t$v5ba and t$v5bm.
	 */
	public static class V5B$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5bt;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$v5bs;
		@DataDef(length = 4)
		@Overlay(position = 7)
		public QCharacter t$v5ba;
		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$v5bc;
		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter t$v5be;
		@DataDef(length = 3)
		@Overlay(position = 13)
		public QCharacter t$v5by;
		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v5bf;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5bp;
		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v5bd;
		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter t$v5br;
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$v5bl;
		@DataDef(length = 2)
		@Overlay(position = 26)
		public QCharacter t$v5bi;
		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter t$v5bn;
		@DataDef(length = 4)
		@Overlay(position = 31)
		public QCharacter t$v5bm;
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5bg;
		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter t$v5bh;
		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter t$v5bo;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5bq;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v5bb;
		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$v5bk;
		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$v5bw;
		@DataDef(length = 3)
		@Overlay(position = 44)
		public QCharacter t$v5bj;
		@DataDef(length = 5)
		@Overlay(position = 47)
		public QCharacter t$v5bu;
		@DataDef(length = 4)
		@Overlay(position = 52)
		public QCharacter t$v5bz;
		@DataDef(length = 2)
		@Overlay(position = 56)
		public QCharacter t$v5b0;
		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$v5b1;
		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$v5b2;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5b3;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5b4;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5b5;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5b6;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5b7;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5b8;
		@DataDef(length = 3)
		@Overlay(position = 71)
		public QCharacter t$v5b9;
		@DataDef(length = 10)
		@Overlay(position = 74)
		public QCharacter t$v5bv;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v5bx;
		@DataDef(length = 6)
		@Overlay(position = 85)
		public QCharacter t$v5b$;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$v5b£;
		/**
		 * One-character fields fill positions 92 to 98, which leaves positions 99–100 of the
		 * 100-character record without a field.
		 */
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t2v5bh;
		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t2v5bo;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t2v5bq;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t2v5ba;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t2v5b1;
		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t2v5b2;
		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t2v5b3;
	}

}
