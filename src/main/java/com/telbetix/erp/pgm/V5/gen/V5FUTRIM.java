/*
 * Handles one call on a mode code held at character 9 of the 300-character xmdvto area, chosen by
 * ççfunz. "SUC" advances the code through a fixed cycle, writes it back into xmdvto and describes
 * it. "ATT" only describes the current code. "RIC" lets the user pick a row of requestOptions
 * through £G08 and returns its code and text in ççtifu and ççdefu. Any other ççfunz either calls
 * £uimdv and returns £mdvto in xmdvto, or, when £key equals F17, opens £G30 on xmdvto.
 * Descriptions are cut from £30a rows after the "+" separator whose position £inizi stores in
 * offsetBase.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5FUTRIM")
public class V5FUTRIM extends RPJProgram {
	private static final long serialVersionUID = 1L;
	// ------------------------------------------------------------------------------
	// System Support
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	// ------------------------------------------------------------------------------
	// Modules
	@Inject protected ua3MUB £Mub;
    @Inject private ua3Bua3 £B£;
    @Inject private ua3G08 £G08;
    @Inject private ua3Aua3B £A£b;
    @Inject private ua3KEY £Key;
    @Inject protected ua3MDV £Mdv;
    @Inject private ua3G30 £G30;
    // ------------------------------------------------------------------------------
	// Variables
	@DataDef(length = 10, value = "V5FUTRIM  ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;
	/**
	 * Rows 1–13 are parameter entries and row 14 is the "+" separator. Each later row has its
	 * option code in column 1 and its text in columns 16–45, the slice that deco and rice take
	 * with qSubst(16, 30).
	 */
	@SuppressWarnings("unchecked")
	@DataDef(dimension = 200, length = 70, values = { 
"S.S. Sezione note             SSNSI               00002",
"Sezione Note Iniziale         TANSI&C01,,2        00003",
"Sezione Note Finale           TANSI&C01,,2        00003",
"Modo                          V 001008            00001",
"Schema Valori Rich.movim.     SKDM                00010",
"Schema Valori Documenti       SKDOBOF             00010",
"S.S. Flusso Azioni            SSV5G               00002",
"Flusso Estrazione Interattiva TAV5G&C07,,2        00005",
"Codice Punto Carico           CNFOR               00015",
"Contenitore Note Riga Ordine  TANSC               00003",
"Stato Richieste Movim.        TAB£WDM             00002",
"Tipo Ente spedizione          TABRE               00003",
"Codice Ente Spedizione        CN&C12,,3           00015",
"+",
"1              Cambio Viaggio",
"2              Cambio Stato",
"3              Cambio Priorità",
"4              Cambio Richiesta",
"5              Annullamento Riga Richiesta",
"6              Dettaglio riga",
"7              Estrazione Interattiva",
"8              Conferma Spedizione",
"               Funzioni esterne"
})
	private QArray<QCharacter> £30a;
	/**
	 * Element 1 is the title given to £G30 in the F17 path of _main, and element 2 the one given
	 * to £G08 by rice.
	 */
	@SuppressWarnings("unchecked")
	@DataDef(dimension = 20, length = 50, values = { 
 "Impostazioni interrogazione",
 "Modalità"
})
	private QArray<QCharacter> titles;
	/**
	 * Holds xmdvto one character per element, 300 elements for its 300 bytes, so succ can replace
	 * element 9 alone and rebuild the whole area.
	 */
	@SuppressWarnings("unchecked")
	@DataDef(dimension = 300, length = 1)
	private QArray<QCharacter> app;
	/**
	 * G9MAIN ends _main after a SUC, RIC or ATT branch; G9RICE skips the rest of rice when the
	 * user leaves with F12.
	 */
	public enum TAG {G9MAIN,G9RICE} 
	
	/**
	 * Choice list shown by rice through £G08; the chosen row gives ççtifu from column 1 and ççdefu
	 * from columns 16–45.
	 */
	@SuppressWarnings("unchecked")
	@DataDef(dimension = 200, length = 80, values = { 
"1              Cambio Viaggio",
"2              Cambio Stato",
"3              Cambio Priorità",
"4              Cambio Richiesta",
"5              Annullamento Riga Richiesta",
"6              Dettaglio riga",
"7              Estrazione Interattiva",
"8              Conferma Spedizione",
"               Funzioni esterne"
})
	private QArray<QCharacter> requestOptions;
	@DataDef(length = 300)
	private XMDVTO xmdvto;	
	private MEDAV00F medav;
	/**
	 * Copied into xmdvto after £uimdv, and loaded from £g30co when £G30 returns without F12.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvtoRecord £mdvto;
	@DataDef(initialized = true, length = 300)
	private Mdvt2Record £mdvt2;
	@DataDef(initialized = true, length = 300)
	private Mdvt1Record £mdvt1;
	@DataDef(length = 10)
	private QCharacter ççfunz;
	@DataDef(length = 10)
	private QCharacter xxprog;
	@DataDef(length = 1)
	private QCharacter £key;
	@DataDef(length = 1)
	private QCharacter ççtifu;
	@DataDef(length = 30)
	private QCharacter ççdefu;
	@DataDef(length = 10)
	private QCharacter ççfile;
	@DataDef(length = 7)
	private QCharacter ççmess;
	@DataDef(precision = 5, packed = true)
	private QDecimal offsetBase;
	/**
	 * Starts at 1 and grows once for each non-"+" element that £inizi passes, so it ends equal to
	 * offsetBase; with the declared table both end at 14.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5futrim_1;
	@DataDef(length = 1)
	private QCharacter selectedOption;
	@DataDef(length = 1)
	private QCharacter nextOption;
	@DataDef(precision = 1, packed = true)
	private QDecimal optionNumber;
	@DataDef(precision = 5, packed = true)
	private QDecimal rowIndex;
	@DataDef(precision = 3, packed = true)
	private QDecimal index;
	// ------------------------------------------------------------------------------
	@Entry
	public QData[] _params() {
		return new QData[] { 
			ççfunz, xmdvto, xxprog, £key, ççtifu, ççdefu, ççfile, ççmess
		};
	}

	@Main
	public void _main() {
		// Clearing the outputs first means a branch that sets none of them returns blanks instead
		// of values left over from an earlier call.
		i_inizi();
		if (ççfunz.eq("SUC")) {
			succ();
			qRPJ.qJump(TAG.G9MAIN);
		}

		if (ççfunz.eq("RIC")) {
			rice();
			qRPJ.qJump(TAG.G9MAIN);
		}

		if (ççfunz.eq("ATT")) {
			attu();
			qRPJ.qJump(TAG.G9MAIN);
		}

		// ------------------------------------------------------------------------
		£Mub.£mu_£pds_1.£pdsnp.movel(xxprog);
		// Without F17, £mdvpv is cleared, £Mdv runs and £mdvto goes back to the caller. F17
		// instead opens £G30 on the caller's area.
		if (£key.ne(£Key.£f17.byteValue())) {
			£Mdv.£mdvpv.clear();
			£uimdv();
			xmdvto.movel(£mdvto);
		} else {
			£G30.£g30fu.movel("COS");
			£G30.£g30me.movel("MODF");
			£G30.£g30ti.movel(titles.get(1), true);
			£G30.£g30co.movel(xmdvto, true);
			£G30.£g30();
			// F12 leaves £mdvto and xmdvto unchanged. Any other key takes the edited content, runs
			// £Mdv on it and describes the code at its character 9.
			if (£G30.£g30cm.ne(£Key.£f12.byteValue())) {
				£mdvto.movel(£G30.£g30co);
				xmdvto.movel(£mdvto);
				£uimdv();
				nextOption.movel(£G30.£g30co.qSubst(9, 1));
				deco();				
			}
			// The key returned by £G30 reaches the caller in £key, F12 included.
			£key.movel(£G30.£g30cm);
		}
		// Reached on every path, including the jumps from the SUC, RIC and ATT branches, so qINRT
		// is set on at each call.
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(Specials.ON);
	}

	public void £uimdv() {
		// Il risultato del confronto non condiziona la chiamata
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}
	
	public void i_inizi() {
		ççdefu.clear();
		ççfile.clear();
		ççmess.clear();
	}
		
	public void £inizi() {
		// The £A£b loading runs only when ££b£2i is not blank; otherwise the three arrays keep
		// their declared values.
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		offsetBase.eval(0);
		£mu_v5futrim_1.eval(1);
		
		// Cerca l'elemento separatore "+" in £30a
		while (qRPJ.qRunnable()) {
			// offsetBase is raised before the test, so the scan begins at element 1 and stops with
			// offsetBase on the "+" element, 14 for the declared table.
			offsetBase.plus(1);		
			if (£30a.get(offsetBase).eq("+")) break; 
			£mu_v5futrim_1.plus(1);
		}
			
	}
		
	public void £iniztr() {
		//* Inizializzo la schiera £30a
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G30");
		£A£b.£a£bdsi.£a£bi_d1.eval("£30A");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(£30a);
		// qElem gives the declared element count, 200 for £30a.
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£30a));
		£A£b.£a£b();
		
		£30a.eval(£A£b.£a£bio);
		
		//* Inizializzo i titoli
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TIT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(titles);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(titles));
		£A£b.£a£b();
		
		titles.eval(£A£b.£a£bio);
		
		//* Inizializzo la tabella delle opzioni		
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_V");
		£A£b.£a£bdsi.£a£bi_d1.eval("RIC");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(requestOptions);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(requestOptions));
		£A£b.£a£b();
		requestOptions.eval(£A£b.£a£bio);
	}
	
	public void succ() {
		selectedOption.movel(xmdvto.qSubst(9, 1));
		// Steps the code through 1 to 8, then blank, then back to 1. For example, 8 becomes blank,
		// and deco then reads row offsetBase + 9, "Funzioni esterne". Any other code leaves
		// nextOption holding whatever it held before.
		if (selectedOption.eq("1")) {
			nextOption.movel("2");
		} else if (selectedOption.eq("2")) {
			nextOption.movel("3");
		} else if (selectedOption.eq("3")) {
			nextOption.movel("4");
		} else if (selectedOption.eq("4")) {
			nextOption.movel("5");
		} else if (selectedOption.eq("5")) {
			nextOption.movel("6");
		} else if (selectedOption.eq("6")) {
			nextOption.movel("7");
		} else if (selectedOption.eq("7")) {
			nextOption.movel("8");
		} else if (selectedOption.eq("8")) {
			nextOption.movel(" ");
		} else if (selectedOption.eq(" ")) {
			nextOption.movel("1");
		}
		deco();
		// xmdvto is spread into app one byte per element, element 9 is replaced, and the area is
		// rebuilt, so only that byte changes for the caller.
		app.movea(xmdvto, true);
		app.get(9).movel(nextOption);
		xmdvto.movea(app, true);
	}
	
	public void attu() {
		// Describes the current code without advancing it, leaving xmdvto unchanged.
		nextOption.movel(xmdvto.qSubst(9, 1));
		deco();
	}
	
	/**
	 * Maps the option code to its row in £30a. The row is offsetBase (the "+" position found by
	 * £inizi) plus the option number, and a blank option counts as 9. With the default table "+"
	 * is element 14, so option 3 reads element 17, and columns 16–45 give "Cambio Priorità".
	 */
	public void deco() {
		optionNumber.movel(nextOption);
		if (optionNumber.eq(0)) {
			rowIndex.eval(9);
		} else {
			rowIndex.eval(optionNumber);
		}
		rowIndex.plus(offsetBase);
		// Columns 16–45 skip the 15-character code column, and the 30 characters fill ççdefu
		// exactly.
		ççdefu.eval(
			£30a.get(rowIndex)
			.qSubst(16, 30)
		);
	}
	
	public void rice() {
		£G08.£g08fu.movel("06", true);
		£G08.£g08me.movel("R", true);
		£G08.£08a.movel(requestOptions, true);
		£G08.£g08in.movel(titles.get(2), true);
		£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		£G08.£g08co.movel(ççtifu, true);
		£G08.£g08();
		// On F12 the code and text come back blank, with message BAS0001 from file MSGBA, and the
		// rest of rice is skipped.
		if (£G08.£g08cm.eq(£Key.£f12.byteValue())) {
			ççtifu.clear();
			ççdefu.clear();
			ççmess.movel("BAS0001");
			ççfile.movel("MSGBA");
			qRPJ.qJump(TAG.G9RICE);
		}
		// With indicator 35 off, element 1 of £08b is the chosen row of requestOptions. Its column
		// 1 becomes the one-character ççtifu and columns 16–45 become ççdefu; index 2, for
		// example, gives "2" and "Cambio Stato". With 35 on, the same blanks and message as for
		// F12 are returned.
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			index.eval(£G08.£08b.get(1));
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			ççtifu.movel(requestOptions.get(index), true);
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			ççdefu.movel(
				requestOptions.get(index)
				.qSubst(16, 30)
			);
		}	
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			ççtifu.clear();
			ççdefu.clear();
			ççmess.movel("BAS0001");
			ççfile.movel("MSGBA");
		}	
		qRPJ.qLabel(TAG.G9RICE);
	}

	public static class XMDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class MdvtoRecord extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class Mdvt2Record extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * The four fields lie end to end over bytes 1–45: 3, 15, 12 and 15 characters at positions
		 * 1, 4, 19 and 31.
		 */
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter $$cdmg;
		@DataDef(length = 15)
		@Overlay(position = 4)
		public QCharacter $$arti;
		@DataDef(length = 12)
		@Overlay(position = 19)
		public QCharacter $$locn;
		@DataDef(length = 15)
		@Overlay(position = 31)
		public QCharacter $$nrlo;
	}

	public static class Mdvt1Record extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
}
