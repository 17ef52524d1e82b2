/*
 * Passes one record of the V5PROM0F dataset to the £G11 routine as parallel arrays of attribute
 * descriptors and values. The entry parameters supply a function, a method, the record buffer and
 * a relative record number. When that number is nonzero, _main first reads v5promr by it. _main
 * then spreads the record's fields over arrays indexed like the descriptor table atr, adds a title
 * and the codes GES/VISFP, and calls £G11.£g11. £inizi translates int_ and atr through £iniztr
 * when a language code is set, and then calls £Atr.£atr(), whose £atrno _main uses when all flags
 * are blank.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5PROM0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5PROM0F_D")
public class V5PROM0F_D extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3G11 £G11;

	@Inject
	private ua3Aua3B £A£b;

	@Inject
	private ua3ATR £Atr;

	/**
	 * Dataset of V5PROM0F records; it is only read, through chain in _main, and only when recnu is
	 * nonzero.
	 */
	protected transient QRRDataSet<V5PROM0F> v5promr;

	/**
	 * Program name, passed as the object code in both translation requests of £iniztr.
	 */
	@DataDef(length = 10, value = "V5PROM0F_D")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * Single-element title. £iniztr may translate it, and _main passes element 1 to £G11.£11int.
	 */
	@DataDef(dimension = 1, length = 50, values = { "Interrogazione Movimento" })
	private QArray<QCharacter> int_;

	/**
	 * Position n holds the descriptor for value position n. Entries of type NR, NRQ or I12 pair
	 * with numericFields, and the others pair with outputFields. Entry 48 describes the packed
	 * flags, entry 49 describes the ruler in decind, and positions 50 to 100 stay blank.
	 */
	@DataDef(dimension = 100, length = 70,
			values = { "IDOJ Provvigione              PV                  00010",
					"Numero riga                   NRQ                 000040",
					"Livello                       TAB£W00             00001",
					"Stato                         TAB£WPR             00002",
					"Data di calcolo               D8*YYMD             000080",
					"Data liquidazione             D8*YYMD             000080",
					"Tipo documento creato         TAV5D               00003",
					"Numero documento creato       DO[PMTDOC]          00010",
					"Provvigione Liquidabile       NR                  000216",
					"Provvigione Liquidata         NR                  000216",
					"Totale Fattura                NR                  000216",
					"Importo Documento             NR                  000216",
					"Importo Provvigione           NR                  000216",
					"Imp. Pagato/Già Liq.          NR                  000216",
					"Imp. Pagato/Non Liq.          NR                  000216",
					"Importo Liquidato             NR                  000216",
					"Delta D/A Cliente             NR                  000216",
					"Ult. Imp. Liquidato           NR                  000216",
					"Valore  9                     NR                  000216",
					"Ult.Imp.Pg./Già Liq.          NR                  000216",
					"Imp. Libero 01                NR                  000216",
					"Imp. Libero 02                NR                  000216",
					"Imp. Libero 03                NR                  000216",
					"Imp. Libero 04                NR                  000216",
					"Imp. Libero 05                NR                  000216",
					"Data                          D8*YYMD             000080",
					"Data                          D8*YYMD             000080",
					"Data                          D8*YYMD             000080",
					"Data                          D8*YYMD             000080",
					"Data                          D8*YYMD             000080",
					"Codice 1                                          00015",
					"Codice 2                                          00015",
					"Codice 3                                          00015",
					"Codice 4                                          00015",
					"Codice 5                                          00015",
					"Numero 1                      NR                  000155",
					"Numero 2                      NR                  000155",
					"Numero 3                      NR                  000155",
					"Numero 4                      NR                  000155",
					"Numero 5                      NR                  000155",
					"Nota                                              00050",
					"Data inserimento              D8*YYMD             000080",
					"Ora inserimento               I12                 000060",
					"Utente inserimento            UP                  00010",
					"Data aggiornamento            D8*YYMD             000080",
					"Ora aggiornamento             I12                 000060",
					"Utente aggiornamento          UP                  00010", "Flag                          *FV5PROM0F             20",
					"                              **                     20" })
	private QArray<QCharacter> atr;

	@DataDef(dimension = 100, length = 20)
	private QArray<QCharacter> outputFields;

	/**
	 * Holds the values whose atr descriptor is numeric; every other position stays zero after the
	 * clear in _main.
	 */
	@DataDef(dimension = 100, precision = 20, scale = 5, packed = true)
	private QArray<QDecimal> numericFields;

	/**
	 * The twenty one-character flags fill exactly the 20 characters of one outputFields element.
	 */
	@DataDef(dimension = 20, length = 1)
	private QArray<QCharacter> flg;

	/**
	 * Column ruler sent as value 49, paired with the "**" descriptor.
	 */
	@DataDef(length = 20, value = "----5----0----5----0", constant = true)
	private String decind;

	/**
	 * Record buffer received as the third entry parameter and the source of every value copied in
	 * _main.
	 */
	private V5PROM0F v5prom;

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	@DataDef(length = 10)
	private QCharacter funzi;

	@DataDef(length = 10)
	private QCharacter metod;

	/**
	 * Relative record number. With zero, no read is done and v5prom is used as received.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal recnu;

	public V5PROM0F_D() {
	}

	@Entry
	public QData[] _params() {
		// Callers must pass parameters in this order: function, method, record, record number.
		return new QData[] { funzi, metod, v5prom, recnu };
	}

	@Main
	public void _main() {

		// Read the record by relative record number when one is given
		if (recnu.ne(0))
			v5promr.chain(recnu, qRPJ.qIN.get(51));

		// Clearing all three arrays stops values from an earlier call from surviving in positions
		// this call does not set. For example, outputFields(2) stays blank because position 2 is
		// numeric.
		outputFields.clear();
		numericFields.clear();
		flg.clear();
		// Each field goes to the position of its atr descriptor. Text, dates and codes go through
		// movel into outputFields, and amounts, counts and times go through eval into
		// numericFields, so each position is filled in only one array.
		outputFields.get(1).movel(v5prom.pmprov);
		numericFields.get(2).eval(v5prom.pmriga);
		outputFields.get(3).movel(v5prom.pmlive);
		outputFields.get(4).movel(v5prom.pmstat);
		outputFields.get(5).movel(v5prom.pmdtca);
		outputFields.get(6).movel(v5prom.pmdtlq);
		outputFields.get(7).movel(v5prom.pmtdoc);
		outputFields.get(8).movel(v5prom.pmndoc);
		numericFields.get(9).eval(v5prom.pmliq1);
		numericFields.get(10).eval(v5prom.pmliq2);
		numericFields.get(11).eval(v5prom.pmva01);
		numericFields.get(12).eval(v5prom.pmva02);
		numericFields.get(13).eval(v5prom.pmva03);
		numericFields.get(14).eval(v5prom.pmva04);
		numericFields.get(15).eval(v5prom.pmva05);
		numericFields.get(16).eval(v5prom.pmva06);
		numericFields.get(17).eval(v5prom.pmva07);
		numericFields.get(18).eval(v5prom.pmva08);
		numericFields.get(19).eval(v5prom.pmva09);
		numericFields.get(20).eval(v5prom.pmva10);
		numericFields.get(21).eval(v5prom.pmva11);
		numericFields.get(22).eval(v5prom.pmva12);
		numericFields.get(23).eval(v5prom.pmva13);
		numericFields.get(24).eval(v5prom.pmva14);
		numericFields.get(25).eval(v5prom.pmva15);
		outputFields.get(26).movel(v5prom.pmdat1);
		outputFields.get(27).movel(v5prom.pmdat2);
		outputFields.get(28).movel(v5prom.pmdat3);
		outputFields.get(29).movel(v5prom.pmdat4);
		outputFields.get(30).movel(v5prom.pmdat5);
		outputFields.get(31).movel(v5prom.pmcod1);
		outputFields.get(32).movel(v5prom.pmcod2);
		outputFields.get(33).movel(v5prom.pmcod3);
		outputFields.get(34).movel(v5prom.pmcod4);
		outputFields.get(35).movel(v5prom.pmcod5);
		numericFields.get(36).eval(v5prom.pmnum1);
		numericFields.get(37).eval(v5prom.pmnum2);
		numericFields.get(38).eval(v5prom.pmnum3);
		numericFields.get(39).eval(v5prom.pmnum4);
		numericFields.get(40).eval(v5prom.pmnum5);
		outputFields.get(41).movel(v5prom.pmnota);
		outputFields.get(42).movel(v5prom.pmdtin);
		numericFields.get(43).eval(v5prom.pmorin);
		outputFields.get(44).movel(v5prom.pmusin);
		outputFields.get(45).movel(v5prom.pmdtag);
		numericFields.get(46).eval(v5prom.pmorag);
		outputFields.get(47).movel(v5prom.pmusag);
		// Flags are copied one per element so that the movea below lays them side by side: flag 1
		// becomes character 1 of outputFields(48) and flag 20 becomes character 20.
		flg.get(1).movel(v5prom.pmfl01);
		flg.get(2).movel(v5prom.pmfl02);
		flg.get(3).movel(v5prom.pmfl03);
		flg.get(4).movel(v5prom.pmfl04);
		flg.get(5).movel(v5prom.pmfl05);
		flg.get(6).movel(v5prom.pmfl06);
		flg.get(7).movel(v5prom.pmfl07);
		flg.get(8).movel(v5prom.pmfl08);
		flg.get(9).movel(v5prom.pmfl09);
		flg.get(10).movel(v5prom.pmfl10);
		flg.get(11).movel(v5prom.pmfl11);
		flg.get(12).movel(v5prom.pmfl12);
		flg.get(13).movel(v5prom.pmfl13);
		flg.get(14).movel(v5prom.pmfl14);
		flg.get(15).movel(v5prom.pmfl15);
		flg.get(16).movel(v5prom.pmfl16);
		flg.get(17).movel(v5prom.pmfl17);
		flg.get(18).movel(v5prom.pmfl18);
		flg.get(19).movel(v5prom.pmfl19);
		flg.get(20).movel(v5prom.pmfl20);
		// Pack the flags into the 48th output field
		outputFields.movea(48, flg);

		// If all 20 flags are blank, position 48 takes £atrno from £Atr instead, which £inizi
		// prepares by calling £Atr.£atr().
		if (outputFields.get(48).eq(Specials.BLANKS))
			outputFields.get(48).movel(£Atr.£atrno);

		// Fills position 49, after the last numbered descriptor, so the ruler is sent with the
		// other values.
		outputFields.get(49).movel(decind);
		// The function and method codes are set on £G11 before its input arrays and before the
		// call.
		£G11.£funfu.movel("GES", true);
		£G11.£funme.movel("VISFP", true);
		// Descriptors, text values and numeric values are copied in the same positional order, so
		// entry n of each describes the same field.
		£G11.£11a.movea(atr);
		£G11.£11m.movea(outputFields);
		£G11.£11n.movea(numericFields);
		// Only the first and only title element is passed.
		£G11.£11int.movel((QBufferedElement) int_.get(1), true);
		£G11.£g11();
		qRPJ.qINRT.eval(Specials.ON);
	}

	/**
	 * Sets up translation and the £Atr state that _main reads.
	 */
	public void £inizi() {

		// Translation runs only when ££b£2i is not blank. Otherwise int_ and atr keep their
		// built-in texts.
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();

		£B£.b£2$ds.££b£2i.ne(Specials.BLANKS);
		£dmsrl.movel("V2.R2", true);
		£dmspt.movel(Specials.BLANKS, true);
		// Called after any translation, so £Atr is prepared last.
		£Atr.£atr();
	}

	// Translates the title and the attribute descriptions into the current language
	public void £iniztr() {
		// First request: function TRA for object type OJ*PGM with code £u13mb and language ££b£2i,
		// keyed TXT/INT. It covers the title array int_.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("INT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(int_);
		// The element count comes from the array itself: 1 for int_ and 100 for atr.
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));
		£A£b.£a£b();
		// The result replaces int_, so the translated title is what _main later passes to £G11.
		int_.eval(£A£b.£a£bio);
		// Second request sets every field again, differing from the first only in keys "£G11_A"
		// and "ATR", and applies to the descriptor table.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATR");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(atr);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr));
		£A£b.£a£b();
		// Translated descriptors replace atr, which _main copies into £G11.£11a.
		atr.eval(£A£b.£a£bio);
	}
}
