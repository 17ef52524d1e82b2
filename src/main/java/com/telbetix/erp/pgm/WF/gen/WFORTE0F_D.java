/*
 * Shows one workflow order record as a labelled list through the G11 module. _main reads the
 * record either by relative record number or by order number, copies its fields into outText and
 * calls G11. Each element of outText is shown with the label and format held in the same element
 * of atr. £inizi can translate the title and the atr labels through Aua3B into the user's
 * language, then runs the ATR module. The opened flag is shared across calls so that wforte0 is
 * opened only once.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0L;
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

/**
 * 
 * WFORTE0F_D
 * 
 * è il display del wforte
 * 
 *
 */
@Program(name = "WFORTE0F_D")
public class WFORTE0F_D extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 bua3;
	
	@Inject
	private ua3G11 g11;

	@Inject
	private ua3Aua3B aua3b;
	
	@Inject
	private ua3ATR atrModule;
	
	// File Definition
	protected transient QRRDataSet<WFORTE0F> wforter;

	/**
	 * The program opens this keyed file itself (userOpen), on the first lookup by order number;
	 * after a keyed read, the dsrn01 feedback area gives the record's relative number.
	 */
	@FileDef(userOpen = true, info = "dsrn01")
	protected transient QKSDataSet<WFORTE0L> wforte0;
	
	@DataDef(length = 10, value = "WFORTE0F_D")
	private QCharacter pgmName;
	
	@DataDef(length = 10, value = "WFSRC     ")
	private QCharacter wfSrc;

	/**
	 * Single title element, passed to G11 as its heading and translated by £iniztr when a language
	 * is set.
	 */
	@DataDef(dimension = 1, length = 50, values = "Interrogazione anagrafica Ordini")
	private QArray<QCharacter> title;

	/**
	 * Row i describes outText element i: a 30-character label, then a type or format code, then a
	 * length; for example, row 4 labels f1nord "Numero ordine" with type F1 and length 10. Rows 18
	 * and 19 describe the extra lines built from the record number.
	 */
	@DataDef(dimension = 100, length = 70, values = { 
			"Azienda                       AZ                      2",
			"Livello                       TAB£W00                 1",
			"Stato                         V2WF_06                 2",
			"Numero ordine                 F1                     10",
			"Tipo workflow                 TAWFA                  10",
			"Tipo oggetto master           OG                     12", 
			"Codice oggetto master         [F1TPMA]               15", 
			"Tipo oggetto owner            OG                     12", 
			"Codice oggetto owner          [F1TPOW]               15", 
			"Priorita\"manuale              TAB§A                   2",
			"Data fine richiesta           D8*YYMD                 8", 
			"Data inserimento              D8*YYMD                 80",
			"Ora inserimento               I12                     60", 
			"Utente Inserimento            UP                     10",
			"Data aggiornamento            D8*YYMD                 80", 
			"Ora aggiornamento             I12                     60",
			"Utente aggiornamento          UP                     10",
			"Flag                          *DB£G06GD              15",
			"                              *DB£G06GD              15", })
	private QArray<QCharacter> atr;

	// Dati Output
	@DataDef(dimension = 100, length = 20)
	private QArray<QCharacter> outText;

	@DataDef(dimension = 100, precision = 20, scale = 5, packed = true)
	private QArray<QDecimal> outNum;

	// Flag
	@DataDef(dimension = 40, length = 1)
	private QArray<QCharacter> flags;

	@DataDef(length = 15, value = "----+----1----+", constant = true)
	private String ruler;

	@DataDef(length = 25, value = "----2----+----3----+----4", constant = true)
	private String ruler2;

	/**
	 * Parameter Interface
	 */
	private WFORTE0F wforte;

	/**
	 * Feedback area of wforte0; its record number is read only after a keyed chain that found a
	 * record.
	 */
	private DSRN01 dsrn01;
	
	/**
	 * The parameter order is function, method, record, record number; recnu is both input and
	 * output, since a successful lookup by order number writes the found record number back into
	 * it.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { this.funzi, this.metod, this.wforte, this.recnu };
	}
	
	@DataDef(length = 10)
	private QCharacter funzi;

	@DataDef(length = 10)
	private QCharacter metod;

	@DataDef(precision = 9, packed = true)
	private QDecimal recnu;

	/**
	 * Set to ON after the first open, so later calls skip opening wforte0 again.
	 */
	@DataDef(length = 1)
	private QCharacter opened;
	
	
	/**
	 * Work field used only to build output row 18.
	 */
	@DataDef(length = 15)
	private QCharacter recNumChar;
	
	
	// Main Logic
	@Main
	public void _main() {
		// A nonzero record number from the caller selects direct access by relative record number;
		// indicator 51 comes on when no record is found.
		if (this.recnu.ne(0)) {
			this.wforter.chain(this.recnu, qRPJ.qIN.get(51));
		} else {
			if (this.opened.ne(RPJProgramSupport.Specials.ON)) {
				this.wforte0.open();
				this.opened.movel(RPJProgramSupport.Specials.ON);
			}
			
			// Otherwise the order is looked up by its number; only when it is found (51 off) is
			// recnu loaded from the feedback area, which also enables rows 18 and 19 below.
			this.wforte0.chain(this.wforte.f1nord, qRPJ.qIN.get(51));
			if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.OFF)) {
				this.recnu.eval(this.dsrn01.$nrr01);
			}
		}
		// **
		// * Formatta le informazioni del file con la descrizione estesa dagli attributi
		// *
		this.outText.get(1).movel(this.wforte.f1azie);
		this.outText.get(2).movel(this.wforte.f1live);
		this.outText.get(3).movel(this.wforte.f1stat);
		this.outText.get(4).movel(this.wforte.f1nord);
		this.outText.get(5).movel(this.wforte.f1tiwf);
		this.outText.get(6).movel(this.wforte.f1tpma);
		this.outText.get(7).movel(this.wforte.f1cdma);
		this.outText.get(8).movel(this.wforte.f1tpow);
		this.outText.get(9).movel(this.wforte.f1cdow);
		this.outText.get(10).movel(this.wforte.f1prio);
		this.outText.get(11).movel(this.wforte.f1dfri);
		this.outText.get(12).movel(this.wforte.f1dtin);
		this.outText.get(13).movel(this.wforte.f1orin);
		this.outText.get(14).movel(this.wforte.f1usin);
		this.outText.get(15).movel(this.wforte.f1dtag);
		this.outText.get(16).movel(this.wforte.f1orag);
		this.outText.get(17).movel(this.wforte.f1usag);

		// **       Informazioni aggiuntive
		if (recnu.ne(0)) {
			recNumChar.movel(recnu, true);
			recNumChar.move("F1");
			outText.get(18).movel(recNumChar);
			outText.get(19).cat("        ", "     *I");
		} else {
			this.outText.get(18).clear();
			this.outText.get(19).clear();
		}

		// All G11 inputs (function GES, method VISF, labels, texts, numbers and title) must be
		// loaded before £g11 is called, because it reads them from its own fields.
		this.g11.£funfu.movel("GES", true);
		this.g11.£funme.movel("VISF", true);
		this.g11.£11a.movea(atr);
		this.g11.£11m.movea(outText);
		this.g11.£11n.movea(outNum);
		this.g11.£11int.movel((QBufferedElement) this.title.get(1), true);

		g11.£g11();

		// Turns on the return indicator when display ends.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

	}

	/**
	 * Translation runs only when the language code in b£2$ds is not blank; £atr runs in either
	 * case.
	 */
	public void £inizi() {
		if (bua3.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();
		atrModule.£atr();
	}
	
	/*
	 * Gestione traduzione
	 */
	public void £iniztr() {
		// First translation pass: the title is sent as text (TXT/INT) for this program's object,
		// with its element count from qElem, and the translated result is copied back into title.
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(pgmName);
		aua3b.£a£bdsi.£a£bi_li.eval(this.bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d1.eval("INT");
		aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bio.eval(this.title);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.title));
		aua3b.£a£b();
		this.title.eval(aua3b.£a£bio);
		
		// Second pass, the same for the atr table (£G11_A/ATR), so that the labels G11 shows are
		// in the user's language.
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(pgmName);
		aua3b.£a£bdsi.£a£bi_li.eval(this.bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aua3b.£a£bdsi.£a£bi_d1.eval("ATR");
		aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bio.eval(this.atr);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.atr));
		aua3b.£a£b();
		this.atr.eval(aua3b.£a£bio);
	}

	// DataStructure

	public static class DSRN01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Relative record number taken as an integer at position 397 of the feedback area.
		 */
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr01;
	}
}
