/*
 * Fetches one reminder record and hands its fields to g11Module for output. _main reads the record
 * by relative record number through wfpromr when recnu is non-zero, otherwise by f3prom through
 * the keyed file wfprom0, which it opens itself on first use. It then copies 35 record fields,
 * plus the record number as text, into outputFields in the same order as the rows of
 * attributeTable. Finally it passes the attribute table, the values, the decimal array and the
 * title to £g11. £inizi and £iniztr can first replace the title and attribute table with arrays
 * returned by aModule's £a£b.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFPROM0F;
import com.telbetix.erp.file.dbf.WF.gen.WFPROM0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "WFPROM0F_D")
public class WFPROM0F_D extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/* ************************** *
	 * Supports
	 * ************************** */

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	/* ************************** *
	 * Modules
	 * ************************** */

	@Inject
	protected ua3MUB mubModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3G11 g11Module;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3ATR atrModule;

	/* ************************** *
	 *  Files
	 * ************************** */


	protected transient QRRDataSet<WFPROM0F> wfpromr;

	/**
	 * Because userOpen is true, the file is not opened automatically and _main opens it on demand.
	 * The info name refers to dsrn01, whose $nrr01 _main reads after a keyed read to learn the
	 * relative record number.
	 */
	@FileDef(userOpen = true, info = "dsrn01")
	protected transient QKSDataSet<WFPROM0L> wfprom0;



	/* ************************** *
	 *  Variables
	 * ************************** */

	@DataDef(length = 10, value = "WFPROM0F_D")
	private QCharacter programName;

	@DataDef(length = 10, value = "WFSRC     ")
	private QCharacter sourceName;

	/**
	 * Holds a single element that _main passes to £11int; £iniztr may overwrite it with the array
	 * returned by aModule.
	 */
	@DataDef(length = 50, dimension = 1, values = { "Interrogazione Promemoria" })
	private QArray<QCharacter> interrogationTitle;

	/**
	 * Each row is a label column, a code column and a trailing number. Row n describes
	 * outputFields element n: for example, row 5 "Promemoria" pairs with element 5, which _main
	 * fills from f3prom, and row 36 pairs with the record-number text.
	 */
	@DataDef(length = 70, dimension = 100, values = { //
			"Azienda                       AZ                      2", //
			"Livello                       TAB£W00                 1", //
			"Stato                         **                      2", //
			"Tipo promemoria               TAWFP                   3", //
			"Promemoria                    F3                     10", //
			"Descrizione promemoria                               35", //
			"Processo                      TAWFA                  10", //
			"Numero ordine                 F1                     10", //
			"Cod.Transizione               F5&C07,1,10            10", //
			"Tipo impegno                  TAWFI                   5", //
			"N.Impegno                     F2                     10", //
			"Tipo Ogg.Promemoria           OG                      2", //
			"Par. Ogg.Promemoria           OG&C12,1,2             10", //
			"Cod. Ogg.Promemoria           &C12,1,2&C13,1,10      15", //
			"Tipo Ogg. Master Promemoria   OG                     12", //
			"Cod. Ogg. Master Promemoria   &C15,1,12              15", //
			"Modalità orario promemoria    V2WF_23                 1", //
			"Data originale                D8*YYMD                 80", //
			"Ora originale                 I12                     60", //
			"Data promemoria               D8*YYMD                 80", //
			"Ora promemoria                I12                     60", //
			"Tipo data riferimento         V2WF_24                 1", //
			"Data riferimento              D8*YYMD                 80", //
			"Ora riferimento               I12                     60", //
			"Giorni rispetto data rif.     NR                      40", //
			"Ore rispetto data rif.        NR                      20", //
			"Min. rispetto data rif.       NR                      20", //
			"Data ult. invio non risposto  D8*YYMD                 80", //
			"Ora ult. invio non risposto   I12                     60", //
			"Data inserimento              D8*YYMD                 80", //
			"Ora inserimento               I12                     60", //
			"Utente Inserimento            UP                     10", //
			"Data aggiornamento            D8*YYMD                 80", //
			"Ora aggiornamento             I12                     60", //
			"Utente aggiornamento          UP                     10", //
			"Numero relativo di record     IDWFPROM0F              90", //
	})
	private QArray<QCharacter> attributeTable;

	@DataDef(length = 20, dimension = 100)
	private QArray<QCharacter> outputFields;

	@DataDef(precision = 20, scale = 5, dimension = 100, packed = true)
	private QArray<QDecimal> decimalFields;

	private WFPROM0F wfprom;

	/**
	 * File feedback structure for wfprom0; after a successful keyed read it holds that record's
	 * relative record number.
	 */
	private DSRN01 dsrn01;

	@DataDef(length = 10)
	private QCharacter funzi;
	
	@DataDef(length = 10)
	private QCharacter metod;
	
	@DataDef(precision = 9, packed = true)
	private QDecimal recnu;
	
	/**
	 * Records that wfprom0 has been opened, so that later calls on the same program instance do
	 * not open it again; it starts not ON, so the first keyed call opens the file.
	 */
	@DataDef(length = 1)
	private QCharacter wfOpened;
	
	@DataDef(length = 15)
	private QCharacter recordNumberText;	

	/**
	 * Parameters in call order. The caller supplies the reminder key in wfprom.f3prom when recnu
	 * is zero. On a successful keyed read recnu is overwritten with the found record's number, so
	 * the caller gets it back.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { funzi, metod, wfprom, recnu };
	}

	/* ************************** *
	 * Main
	 * ************************** */

	@Main
	public void _main() {
		// Read by relative record number when given, otherwise by reminder key
		if (recnu.ne(0)) {
			// Indicator 51 is set by the read; the keyed branch treats OFF as "record found". If
			// no record is found, the fields copied below are whatever wfprom already holds.
			wfpromr.chain(recnu, qRPJ.qIN.get(51));
		} else {
			if (wfOpened.ne(RPJProgramSupport.Specials.ON)) {
				wfprom0.open();
				wfOpened.movel(RPJProgramSupport.Specials.ON);
			}
			
			// Keyed lookup by reminder code alone; the other key-like fields of wfprom are not
			// used here.
			wfprom0.chain(wfprom.f3prom, qRPJ.qIN.get(51));
			if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.OFF)) {
				// Only on a hit does recnu receive the number, so a miss leaves it at zero and
				// element 36 is cleared below.
				recnu.eval(dsrn01.$nrr01);
			}
		}
		
		// Element indexes follow attributeTable row order, so adding or moving a row requires the
		// same change here.
		outputFields.get(1).movel(wfprom.f3azie);
		outputFields.get(2).movel(wfprom.f3live);
		outputFields.get(3).movel(wfprom.f3stat);
		outputFields.get(4).movel(wfprom.f3tpro);
		outputFields.get(5).movel(wfprom.f3prom);
		outputFields.get(6).movel(wfprom.f3desc);
		outputFields.get(7).movel(wfprom.f3tiwf);
		outputFields.get(8).movel(wfprom.f3nord);
		outputFields.get(9).movel(wfprom.f3tran);
		outputFields.get(10).movel(wfprom.f3timp);
		outputFields.get(11).movel(wfprom.f3impe);
		outputFields.get(12).movel(wfprom.f3tipo);
		outputFields.get(13).movel(wfprom.f3para);
		outputFields.get(14).movel(wfprom.f3codi);
		outputFields.get(15).movel(wfprom.f3tpma);
		outputFields.get(16).movel(wfprom.f3cdma);
		outputFields.get(17).movel(wfprom.f3mcal);
		outputFields.get(18).movel(wfprom.f3dori);
		outputFields.get(19).movel(wfprom.f3hori);
		outputFields.get(20).movel(wfprom.f3dpro);
		outputFields.get(21).movel(wfprom.f3hpro);
		outputFields.get(22).movel(wfprom.f3tdri);
		outputFields.get(23).movel(wfprom.f3drif);
		outputFields.get(24).movel(wfprom.f3hrif);
		outputFields.get(25).movel(wfprom.f3dapp);
		outputFields.get(26).movel(wfprom.f3hrpp);
		outputFields.get(27).movel(wfprom.f3mnpp);
		outputFields.get(28).movel(wfprom.f3duin);
		outputFields.get(29).movel(wfprom.f3huin);
		outputFields.get(30).movel(wfprom.f3dtin);
		outputFields.get(31).movel(wfprom.f3orin);
		outputFields.get(32).movel(wfprom.f3usin);
		outputFields.get(33).movel(wfprom.f3dtag);
		outputFields.get(34).movel(wfprom.f3orag);
		outputFields.get(35).movel(wfprom.f3usag);
		
		if (recnu.ne(0)) {
			// Writes the number as left-aligned text into the 15-character work field. With the
			// second argument true, the rest of the field is padded, so no digits survive from a
			// longer earlier value: 42 becomes "42" followed by blanks.
			recordNumberText.movel(recnu, true);
			outputFields.get(36).movel(recordNumberText);
		} else {
			// Clearing keeps a record number from an earlier call from appearing when no number is
			// known.
			outputFields.get(36).clear();	
		}

		// Sets function GES and method VISF, copies the three arrays element by element into the
		// module's areas, and passes the title. Title element 1 is cast to QBufferedElement to
		// match the movel overload.
		g11Module.£funfu.movel("GES", true);
		g11Module.£funme.movel("VISF", true);
		g11Module.£11a.movea(attributeTable);
		g11Module.£11m.movea(outputFields);
		g11Module.£11n.movea(decimalFields);
		g11Module.£11int.movel((QBufferedElement) interrogationTitle.get(1), true);

		g11Module.£g11();

		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * £iniztr runs only when ££b£2i is not blank; £atr is called in either case.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		atrModule.£atr();
	}

	/**
	 * Runs £a£b twice with the same request fields. The two calls differ only in dt/d1
	 * ("TXT"/"INT" for the title, "£G11_A"/"ATR" for the attribute table) and in the array
	 * exchanged. Each call loads its array into £a£bio, sets £a£bi_ne to that array's element
	 * count (1 for the title, 100 for the table) and copies £a£bio back afterwards. Every request
	 * field is set again before the second call, so nothing from the first request carries over.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(interrogationTitle);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(interrogationTitle));
		aModule.£a£b();
		interrogationTitle.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aModule.£a£bdsi.£a£bi_d1.eval("ATR");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(attributeTable);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(attributeTable));
		aModule.£a£b();
		attributeTable.eval(aModule.£a£bio);
	}

	/* ************************** *
	 * Inner types
	 * ************************** */

	public static class DSRN01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr01;
	}
}
