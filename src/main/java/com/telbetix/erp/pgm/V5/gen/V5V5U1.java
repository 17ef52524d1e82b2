/*
 * Shows an interrogation list of assignment lines through the G18 list module. _main runs imp1,
 * which loads article data and formats the header date and total quantity, then iniz, which builds
 * the title and column header lines and opens the list with INZ. g18r then calls the v5u module
 * with function ASS and writes one formatted WWRIGA row per entry of £5ud, and visu presents the
 * list. The order matters: iniz reads the values imp1 formats, and it leaves the G18 function set
 * to WRI for the row writes.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5U;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V5U1")
public class V5V5U1 extends RPJProgram {

	/**
	 * Label targets for qRPJ.qLabel; G9MAIN marks the point in _main reached after the list is
	 * shown.
	 */
	public enum TAG {
		G9MAIN
	}

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3G18 g18Module;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3TNU tnuModule;
	@Inject
	private ua3V5U v5uModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3ATR atrModule;
	@Inject
	private ua3IFART ifartModule;
	@Inject
	private ua3DA8 da8Module;

	/**
	 * Passed as the object code in every translation request built by £iniztr.
	 */
	@DataDef(length = 10, value = "V5V5U1    ")
	private QCharacter pgmName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFileName;
	/**
	 * Five 80-character slots but only four initial values. Entries 1 and 2 are title lines, and
	 * entries 3 and 4 are the two column header rows.
	 */
	@DataDef(dimension = 5, length = 80, values = { "FUNZIONI DI ASSEGNAZIONE", "Interrogazione",
			"Ente                Contratto              Quantità suddivisa  % ass.",
			"    Quantità ordine Sost    T.fis T.var T.ret Sost Sup Pol" })
	private QArray<QCharacter> g18Lines;
	/**
	 * Entry 1 is the selection legend copied into £18d(1) by iniz.
	 */
	@DataDef(dimension = 3, length = 80, values = "X =Scelta                        XXSC")
	private QArray<QCharacter> g18Details;
	@DataDef(dimension = 5, length = 20, values = { "Articolo", "Data", "Quantità totale" })
	private QArray<QCharacter> labels;
	/**
	 * One 132-byte list line, filled field by field in risu and sent to G18 whole.
	 */
	@DataDef(length = 132)
	private WWRIGA row;
	@DataDef(length = 10)
	private QCharacter funcCode;
	@DataDef(length = 10)
	private QCharacter oldFuncCode;
	/**
	 * Packed five-digit loop counter running from 1 to numLines in risu.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal index;
	/**
	 * Output buffer of edtnum; each caller copies it out before the next edtnum call overwrites
	 * it.
	 */
	@DataDef(length = 30)
	private QCharacter text30;
	@DataDef(length = 10)
	private QCharacter menuCode;
	/**
	 * Packed three-digit count of £5ud entries to list, so at most 999 rows.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal numLines;
	@DataDef(length = 7)
	private QCharacter menuSub;
	@DataDef(length = 10)
	private QCharacter fileName;
	@DataDef(length = 2)
	private QCharacter cmd;
	@DataDef(length = 1)
	private QCharacter flag36;
	@DataDef(length = 1)
	private QCharacter flag35;
	/**
	 * Stays blank unless imp1 converts a non-zero date successfully.
	 */
	@DataDef(length = 10)
	private QCharacter dateValue;
	@DataDef(length = 13)
	private QCharacter quantValue;
	@DataDef(length = 10)
	private QCharacter dmSrl;
	@DataDef(length = 10)
	private QCharacter dmPt;

	/**
	 * Entry parameters are matched by position, so this order must not change.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { funcCode, menuCode, v5uModule.£v5udi, numLines, v5uModule.£5ud, menuSub, fileName,
				cmd, flag36, flag35 };
	}

	@Main
	public void _main() {
		imp1();
		iniz();
		g18r();
		visu();
		qRPJ.qLabel(TAG.G9MAIN);
		// Restores the caller's function code, which g18r saved before replacing it with ASS.
		funcCode.movel(oldFuncCode, true);
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

	}

	public void iniz() {
		g18Module.£g18fu.movel("INZ", true);
		g18Module.£g18am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		g18Module.£g18mo.movel("E", true);
		g18Module.£18i.clear();
		g18Module.£18i.get(1).cat("**", g18Lines.get(1), 1);
		g18Module.£18i.get(1).cat(g18Module.£18i.get(1), "**", 1);
		g18Module.£18i.get(2).movel(g18Lines.get(2));
		g18Module.£18i.get(3).cat(labels.get(1), 6);
		g18Module.£18i.get(3).cat(atrModule.£atrhi, 1);
		g18Module.£18i.get(3).cat(v5uModule.£v5udi.£v5uar, 1);
		g18Module.£18i.get(3).cat(atrModule.£atrno, 1);
		g18Module.£18i.get(3).cat(ifartModule.££dsar, 0);
		g18Module.£18i.get(4).cat(atrModule.£atrno, labels.get(2), 2);
		g18Module.£18i.get(4).cat(atrModule.£atrhi, 1);
		g18Module.£18i.get(4).cat(dateValue, 1);
		g18Module.£18i.get(4).cat(atrModule.£atrno, 0);
		g18Module.£18i.get(4).cat(labels.get(3), 10);
		g18Module.£18i.get(4).cat(atrModule.£atrhi, 1);
		g18Module.£18i.get(4).cat(quantValue, 1);
		g18Module.£18d.get(1).movel(g18Details.get(1), true);
		g18Module.£g18cr.movel(" XX");
		g18Module.£18i.get(5).movel(g18Lines.get(4));
		g18Module.£18i.get(5).cat(g18Lines.get(3), g18Lines.get(4), 0);
		// Opens the list with INZ. The function and mode set next are still in place when risu
		// calls £g18 for each row.
		g18Module.£g18();
		g18Module.£g18fu.movel("WRI", true);
		g18Module.£g18me.movel("ALL", true);
	}

	/**
	 * Saves funcCode before setting ASS, so _main can restore the caller's value afterwards.
	 */
	public void g18r() {
		oldFuncCode.movel(funcCode, true);
		funcCode.movel("ASS", true);
		v5uModule.£v5u();
		risu();
	}

	public void visu() {
		g18Module.£g18fu.movel("PRE", true);
		g18Module.£g18me.movel("INI");
		g18Module.£g18();
	}

	public void risu() {
		index.eval(1);
		// With numLines zero no row is written; the loop also stops early once qRPJ.qRunnable
		// reports false.
		while (qRPJ.qRunnable() && index.le(numLines)) {
			// Copies entry index of £5ud into v5udo, whose fields feed both the row and £fund1.
			v5uModule.£v5udo.movel(v5uModule.£5ud.get(index));
			row.wwtpen.movel(v5uModule.£v5udo.£v5uet, true);
			// Slot 1 of £fund1 gets the fixed type "CN" with the entity type and code; slot 2 gets
			// the order type, part and code.
			functionModule.£fund1.£funt1.movel("CN", true);
			functionModule.£fund1.£funp1.movel(v5uModule.£v5udo.£v5uet, true);
			row.wwcden.movel(v5uModule.£v5udo.£v5uec, true);
			functionModule.£fund1.£funk1.movel(v5uModule.£v5udo.£v5uec, true);
			row.wwtpog.movel(v5uModule.£v5udo.£v5uto, true);
			functionModule.£fund1.£funt2.movel(v5uModule.£v5udo.£v5uto, true);
			row.wwpaog.movel(v5uModule.£v5udo.£v5upo, true);
			functionModule.£fund1.£funp2.movel(v5uModule.£v5udo.£v5upo, true);
			row.wwcdog.movel(v5uModule.£v5udo.£v5uco, true);
			functionModule.£fund1.£funk2.movel(v5uModule.£v5udo.£v5uco, true);
			row.wwflg1.movel(v5uModule.£v5udo.£v5uf1, true);
			row.wwflg2.movel(v5uModule.£v5udo.£v5uf2, true);
			row.wwflg3.movel(v5uModule.£v5udo.£v5uf3, true);
			// Fills the numeric columns, so it must run before the row is handed to G18.
			nual();
			row.wwpoli.movel(v5uModule.£v5udo.£v5upl, true);
			// The row is written because iniz left £g18fu at WRI and £g18me at ALL.
			g18Module.£g18ri.movel(row, true);
			g18Module.£g18();
			index.plus(1);
		}

	}

	/**
	 * Formats six numbers through edtnum: the two quantities with 3 decimals, the percentage with
	 * 2, and the three times with none. The targets are 13, 7, 13 and 4 characters wide, so only
	 * part of the 30-character text30 fits.
	 */
	public void nual() {
		tnuModule.£tnunr.eval(v5uModule.£v5udo.£v5uqa);
		tnuModule.£tnupd.movel("03");
		edtnum();
		row.wwquan.move(text30);
		tnuModule.£tnunr.eval(v5uModule.£v5udo.£v5upa);
		tnuModule.£tnupd.movel("02");
		edtnum();
		row.wwpras.move(text30);
		tnuModule.£tnunr.eval(v5uModule.£v5udo.£v5uqo);
		tnuModule.£tnupd.movel("03");
		edtnum();
		row.wwqual.move(text30);
		tnuModule.£tnunr.eval(v5uModule.£v5udo.£v5ul1);
		tnuModule.£tnupd.movel("00");
		edtnum();
		row.wwlt01.move(text30);
		tnuModule.£tnunr.eval(v5uModule.£v5udo.£v5ul2);
		tnuModule.£tnupd.movel("00");
		edtnum();
		row.wwlt02.move(text30);
		tnuModule.£tnunr.eval(v5uModule.£v5udo.£v5ul3);
		tnuModule.£tnupd.movel("00");
		edtnum();
		row.wwlt03.move(text30);

	}

	/**
	 * Callers must set £tnunr and £tnupd first. £tn is blanked and the type fixed to "N" before
	 * the call, and the edited text is then moved into text30.
	 */
	public void edtnum() {
		tnuModule.£tn.movel(RPJProgramSupport.Specials.BLANKS);
		tnuModule.£tnutp.movel("N");
		tnuModule.£tnu();
		text30.movea(tnuModule.£tn);
	}

	/**
	 * When the G18 action code is "X", switches the G18 function to FIN.
	 */
	public void £g18sr() {

		if (g18Module.£g18az.eq("X")) {
			g18Module.£g18fu.movel("FIN", true);
		}
	}

	public void imp1() {
		atrModule.£atr();
		ifartModule.££coar.movel(v5uModule.£v5udi.£v5uar, true);
		ifartModule.£ifart();
		dateValue.movel(RPJProgramSupport.Specials.BLANKS, true);
		// A zero date leaves dateValue blank. Otherwise it is converted from *YYMD to *DMYY with
		// "/" as separator.
		if (v5uModule.£v5udi.£v5udt.ne(0)) {
			da8Module.£da8in.eval(v5uModule.£v5udi.£v5udt);
			da8Module.£da8if.movel("*YYMD", true);
			da8Module.£da8of.movel("*DMYY", true);
			da8Module.£da8a1.movel("CTE");
			da8Module.£da8sp.movel("/");
			da8Module.£da8();
			// The converted date is used only when the return code is blank, so a failed
			// conversion leaves the field blank.
			if (da8Module.£da8rc.eq(RPJProgramSupport.Specials.BLANKS)) {
				dateValue.movel(da8Module.£da8oa);
			}
		}

		quantValue.movel(RPJProgramSupport.Specials.BLANKS, true);
		// A non-zero total quantity is edited with 3 decimals; a zero quantity leaves quantValue
		// blank.
		if (v5uModule.£v5udi.£v5uqt.ne(0)) {
			tnuModule.£tnunr.eval(v5uModule.£v5udi.£v5uqt);
			tnuModule.£tnupd.movel("03");
			edtnum();
			quantValue.move(text30);
		}

	}

	/**
	 * Runs the translation in £iniztr only when ££b£2i is not blank, then sets dmSrl to "04.00"
	 * and clears dmPt.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		// the result of this comparison is not used
		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		dmSrl.movel("04.00", true);
		dmPt.movel(RPJProgramSupport.Specials.BLANKS, true);
	}

	/**
	 * Sends g18Lines, g18Details and labels through the a module's TRA function one at a time,
	 * with pgmName as the object and ££b£2i as the value. Each array is replaced in place, so
	 * anything reading it later sees the returned text.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(pgmName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("G18I");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(g18Lines);
		// Element count of the array sent, for example 5 for g18Lines.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(g18Lines));
		aModule.£a£b();
		g18Lines.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(pgmName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_D");
		aModule.£a£bdsi.£a£bi_d1.eval("G18D");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(g18Details);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(g18Details));
		aModule.£a£b();
		g18Details.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(pgmName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(labels);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(labels));
		aModule.£a£b();
		labels.eval(aModule.£a£bio);
	}

	/**
	 * Column layout of one list line given by start positions. For example, wwcden starts at 5 and
	 * ends at 19 (length 15), and wwpaog covers 24 to 33. Positions between fields are never
	 * written by this program.
	 */
	public static class WWRIGA extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter wwtpen;
		@DataDef(length = 15)
		@Overlay(position = 5)
		public QCharacter wwcden;
		@DataDef(length = 2)
		@Overlay(position = 21)
		public QCharacter wwtpog;
		@DataDef(length = 10)
		@Overlay(position = 24)
		public QCharacter wwpaog;
		@DataDef(length = 15)
		@Overlay(position = 35)
		public QCharacter wwcdog;
		@DataDef(length = 13)
		@Overlay(position = 50)
		public QCharacter wwquan;
		@DataDef(length = 7)
		@Overlay(position = 64)
		public QCharacter wwpras;
		@DataDef(length = 13)
		@Overlay(position = 77)
		public QCharacter wwqual;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter wwflg1;
		/**
		 * The three four-character time columns cover 100 to 103, 106 to 109 and 112 to 115.
		 */
		@DataDef(length = 4)
		@Overlay(position = 100)
		public QCharacter wwlt01;
		@DataDef(length = 4)
		@Overlay(position = 106)
		public QCharacter wwlt02;
		@DataDef(length = 4)
		@Overlay(position = 112)
		public QCharacter wwlt03;
		@DataDef(length = 1)
		@Overlay(position = 118)
		public QCharacter wwflg2;
		@DataDef(length = 1)
		@Overlay(position = 121)
		public QCharacter wwflg3;
		@DataDef(length = 3)
		@Overlay(position = 123)
		public QCharacter wwpoli;

	}
}
