/*
 * Shows the rows of one document in a list, lets the user set each row's flag rçfl19, and adds
 * per-category totals at the end. _main reads the document key from the call parameters in imp1.
 * It then repeats inz1, which builds the title and headings and positions the row file, and car1,
 * which reads each row, writes a formatted line and adds it to the totals; this stops on F03 or
 * F12. Line actions are handled in £g18sr, which re-reads the row by the key stored with each line
 * and updates its flag. After a change the list is ended and turned into F05, so the loop rebuilds
 * the rows and totals from the file.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5C;
import com.telbetix.erp.module.V5.gen.ua3V5F;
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
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5FA20L")
public class V5FA20L extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Labels marked with qLabel; G9MAIN is the only one targeted by a jump, from _main when imp1
	 * rejects the document.
	 */
	public enum TAG {
		G9SETATR, G9MAIN, G9SCTOT, G9SCRI, G9CALTOT, G9COSTOT
	}

	// PROGRAM MODULES
	@Inject protected ua3MUB £Mub;
	/**
	 * Parameter fields and the £fund1/£fund2 layouts shared with the caller and with the list;
	 * scriri and £g18sr both use £fund1 to carry a row key.
	 */
	@Inject private ua3Bua3 bModule;
	/**
	 * List module driven by function codes in £g18fu; £g18cm returns the key the user pressed and
	 * decides every loop exit in this program.
	 */
	@Inject private ua3G18 g18Module;
	@Inject private ua3FUN functionModule;
	/**
	 * Turns a number in £tnunr into text in £tn; every numeric column of the list lines goes
	 * through it.
	 */
	@Inject private ua3TNU tnuModule;
	@Inject private ua3ATR atrModule;
	/**
	 * Computes the values of a row: £5fv(1) is summed into the totals, and £5fc gives the account,
	 * D/A and VAT texts of the line.
	 */
	@Inject private ua3V5F v5fModule;
	@Inject private ua3V5 v5Module;
	@Inject private ua3G11 g11Module;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3V5C v5cModule;
	@Inject private ua3RITES ritesModule;
	@Inject private ua3G54 g54Module;
	@Inject private ua3DA8 da8Module;

	// PROGRAM FILES
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	/**
	 * Row file, keyed by document type, number and row; the header file v5tdocr is keyed by
	 * document type and number only.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	// PROGRAM PARAMETERS
	@Entry
	public QData[] _params() {
		// The eight parameters are fields of functionModule: imp1 takes the document reference
		// from £funw1, and _main returns the last key in £funcm.
		return new QData[] { functionModule.£funpg, functionModule.£funfu, functionModule.£funme, functionModule.£funms,
				functionModule.£funfi, functionModule.£funcm, functionModule.£funw1, functionModule.£funw2 };
	}

	// WORK AREAS
	@DataDef(length = 10, value = "V5FA20L   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	@DataDef(dimension = 30, length = 100, values = {
			"   Nr.  Codice                                                                Prezzo         Importo",
			" F Riga Oggetto         Descrizione                                           Unitario       Riga",
			"TRATTAMENTO IN FATTURAZIONE RIGHE DOCUMENTO", "Modifica", "Interrogazione", "Conto         D/A Iva" })
	private QArray<QCharacter> headings;
	/**
	 * Line actions offered by the list; inz1 copies them into £18d in this order and stops at the
	 * first blank entry.
	 */
	@DataDef(dimension = 30, length = 80, values = {
			"05=Dettaglio riga                  ES  V5DO15Y   DE        05", "F =Da fatturare                  09SC",
			"N =Da non fatturare              00SC", "02=Gestione flag                 09SC",
			"02=Gestione flag                 08SC", "02=Gestione flag                 00SC",
			"N =Da non fatturare              NNSC", "02=Gestione flag                 NNSC" })
	private QArray<QCharacter> actionTexts;
	/**
	 * Function key texts, empty unless £iniztr fills them; inz1 copies at most 24 and stops at the
	 * first blank one.
	 */
	@DataDef(dimension = 24, length = 80)
	private QArray<QCharacter> key;
	/**
	 * 1 is the totals heading; 2 to 5 and 9 label the categories written by scritota; 6 to 8 label
	 * the invoice number, date and state that inz1 adds to the title.
	 */
	@DataDef(dimension = 10, length = 80, values = { "TOTALI", "Righe normali", "Righe da non fatturare (9)",
			"Righe omaggio  (1 7 8)", "Altre righe (2 3 4 5 6)", "Fattura N°", "Del", "Stato fattura",
			"Righe solo IVA (0)" })
	private QArray<QCharacter> txt;
	/**
	 * Option definition passed to the g11 prompt when action 02 edits a row flag.
	 */
	@DataDef(dimension = 1, length = 80, values = { "Trattamento in fatturazione   FLV5RDOC0F19            1" })
	private QArray<QCharacter> optionLine;
	@DataDef(length = 100)
	private Bua3G$DS bua3gDs;
	/**
	 * Header record read by imp1 through v5tdocr; its type, number, invoice number, invoice date
	 * and flag tçfl19 feed the title.
	 */
	private V5TDOC0F docHeader;
	/**
	 * Current row record: car1 reads it, scriri formats it, and £g18sr changes its flag before
	 * datinfo and the AGG exception output.
	 */
	private V5RDOC0F v5rdoc;
	/**
	 * Detail line built by scriri and setatr; caltot classifies the row by its dsfl19, so it must
	 * run after scriri.
	 */
	private RIGDS rigds;
	private RIGDS1 rigds1;
	private RIGDS2 rigds2;
	/**
	 * Set to G9MAIN by imp1 when the reference is not a document or the header is missing; _main
	 * then skips the list.
	 */
	@DataDef(length = 10)
	private QCharacter gotoLabel;
	@DataDef(length = 3)
	private QCharacter docType;
	@DataDef(length = 10)
	private QCharacter kndoc;
	/**
	 * Row number taken from the right end of the line key in £g18sr; used only to chain a single
	 * row.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal knrig;
	/**
	 * Holds the row flag while car1 blanks it for the ELR call, so the line and totals still see
	 * the stored flag.
	 */
	@DataDef(length = 1)
	private QCharacter savedFl19;
	/**
	 * Each of these attribute bytes holds one £atrva result built in £inizi and is placed in a
	 * line's attribute slots or inside a text.
	 */
	@DataDef(length = 1)
	private QCharacter attrPlain;
	@DataDef(length = 1)
	private QCharacter attrBold;
	@DataDef(length = 1)
	private QCharacter attrHighlight;
	@DataDef(length = 1)
	private QCharacter xxatr9;
	@DataDef(length = 1)
	private QCharacter xxatra;
	@DataDef(length = 1)
	private QCharacter xxatri;
	@DataDef(length = 1)
	private QCharacter xxatra1;
	@DataDef(length = 1)
	private QCharacter xxatrn;
	@DataDef(length = 1)
	private QCharacter xxatrr;
	@DataDef(length = 1)
	private QCharacter xxatrl;
	@DataDef(length = 1)
	private QCharacter xxatrl1;
	@DataDef(length = 1)
	private QCharacter xxatrg;
	@DataDef(length = 1)
	private QCharacter attrValue;
	/**
	 * X means inquiry, blank means edit; _main sets it, inz1 picks the subtitle from it, and
	 * setatr gives every line the code VI when it is X.
	 */
	@DataDef(length = 1)
	private QCharacter viewMode;
	@DataDef(length = 30)
	private QCharacter description;
	/**
	 * Copies of £fund1 and £fund2 taken in imp1; inz1 restores them on each rebuild, because
	 * scriri overwrites £fund1 and clears £fund2 for every line.
	 */
	@DataDef(length = 512)
	private QCharacter xfund1;
	@DataDef(length = 512)
	private QCharacter xfund2;
	/**
	 * Loop index for the 30 action texts and the 24 key texts.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal index;
	@DataDef(length = 10)
	private QCharacter formattedDate;
	/**
	 * Amount per row category: normal, not invoiced, free, other and VAT only. inz1 clears them on
	 * every rebuild and only caltot adds to them.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal totnor;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal totnof;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal totoma;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal totalt;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal totsiv;
	/**
	 * Row counts per category, added one per row in caltot and shown in parentheses by costot.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal tornor;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal tornof;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal toroma;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal toralt;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal torsiv;
	/**
	 * Quantities per category, added from xxquan in caltot; like the amounts, they start from zero
	 * on each rebuild.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal toqnor;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal qtyNotBilled;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal qtyFree;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal qtyOther;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal qtyVatOnly;
	/**
	 * Quantity of the current row, chosen by rçfl06 in scriri and added in caltot.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxquan;
	/**
	 * X once a row has been changed in this list session; the _z action then ends the list so it
	 * is reloaded.
	 */
	@DataDef(length = 1)
	private QCharacter xmodif;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;
	/**
	 * 14-character line key: the document number in positions 1 to 10 and the row number in 11 to
	 * 14; scriri builds it and £g18sr splits it.
	 */
	@DataDef(length = 14)
	private QCharacter docNumberText;
	@DataDef(length = 4)
	private QCharacter rowNumberText;
	/**
	 * Quantity, amount and row count of one totals line, passed from scritota to costot.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal totc1;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal totc2;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal totc3;

	// PROGRAM ENTRY
	@Main
	public void _main() {
		gotoLabel.clear();
		gotoLabel.clear();
		// imp1 must run first: it saves the caller's £fund1/£fund2 and loads the header record
		// used for every title.
		imp1();
		if (gotoLabel.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		v5cModule.£v5cfu.movel("AUT", true);
		v5cModule.£v5cme.movel("VEI", true);
		v5cModule.£v5c();
		if (v5cModule.£v5cms.ne(Specials.BLANKS) || functionModule.£fund1.£funp4.eq("I") || functionModule.£funfu.eq("INT")) {
			viewMode.eval("X");
		} else {
			viewMode.eval(" ");
		}
		// Each pass rebuilds the list from the file. F05, either pressed or forced by ctrkey after
		// a change, keeps the loop going so rows and totals are reloaded; F03 or F12 end it.
		while (qRPJ.qRunnable() && g18Module.£g18cm.ne(keyModule.£f03.byteValue()) && g18Module.£g18cm.ne(keyModule.£f12.byteValue())) {
			inz1();
			car1();
		}
		qRPJ.qLabel(TAG.G9MAIN);
		// Returns the last list key to the caller, then sets the last-record indicator so the
		// program ends.
		functionModule.£funcm.eval(g18Module.£g18cm);
		qRPJ.qINLR.eval(Specials.ON);
	}

	// Initialization of the display attributes
	public void £inizi() {
		// Texts are translated only when a language code is present in ££b£2i.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);
		// All attribute fields and viewMode are cleared here, so running this after _main has set
		// viewMode would put the list back in edit mode.
		savedFl19.clear();
		attrPlain.clear();
		attrBold.clear();
		attrHighlight.clear();
		xxatr9.clear();
		xxatra.clear();
		xxatri.clear();
		xxatra1.clear();
		xxatrn.clear();
		xxatrr.clear();
		xxatrl.clear();
		xxatrl1.clear();
		xxatrg.clear();
		attrValue.clear();
		viewMode.clear();
		description.clear();
		// Each block sets the four £at codes, calls £atrc and keeps £atrva. attrValue is built
		// from the same codes as attrPlain.
		atrModule.£at.get(1).movel("0");
		atrModule.£at.get(2).movel("R");
		atrModule.£at.get(3).movel(" ");
		atrModule.£at.get(4).movel(" ");
		atrModule.£atrc();
		attrPlain.eval(atrModule.£atrva);
		atrModule.£at.get(1).movel("0");
		atrModule.£at.get(2).movel("R");
		atrModule.£at.get(3).movel("H");
		atrModule.£at.get(4).movel(" ");
		atrModule.£atrc();
		attrHighlight.eval(atrModule.£atrva);
		atrModule.£at.get(1).movel("0");
		atrModule.£at.get(2).movel("H");
		atrModule.£at.get(3).movel(" ");
		atrModule.£at.get(4).movel(" ");
		atrModule.£atrc();
		attrBold.eval(atrModule.£atrva);
		atrModule.£at.get(1).movel("0");
		atrModule.£at.get(2).movel("R");
		atrModule.£at.get(3).movel("B");
		atrModule.£at.get(4).movel(" ");
		atrModule.£atrc();
		xxatr9.eval(atrModule.£atrva);
		atrModule.£at.get(1).movel("0");
		atrModule.£at.get(2).movel("B");
		atrModule.£at.get(3).movel("C");
		atrModule.£at.get(4).movel(" ");
		atrModule.£atrc();
		xxatra.eval(atrModule.£atrva);
		atrModule.£at.get(1).movel("1");
		atrModule.£at.get(2).movel("R");
		atrModule.£at.get(3).movel(" ");
		atrModule.£at.get(4).movel(" ");
		atrModule.£atrc();
		xxatra1.eval(atrModule.£atrva);
		atrModule.£at.get(1).movel("0");
		atrModule.£at.get(2).movel("N");
		atrModule.£at.get(3).movel(" ");
		atrModule.£at.get(4).movel(" ");
		atrModule.£atrc();
		xxatrn.eval(atrModule.£atrva);
		atrModule.£at.get(1).movel("0");
		atrModule.£at.get(2).movel("B");
		atrModule.£at.get(3).movel(" ");
		atrModule.£at.get(4).movel(" ");
		atrModule.£atrc();
		xxatrr.eval(atrModule.£atrva);
		atrModule.£at.get(1).movel("0");
		atrModule.£at.get(2).movel("H");
		atrModule.£at.get(3).movel("B");
		atrModule.£at.get(4).movel("C");
		atrModule.£atrc();
		xxatrl.eval(atrModule.£atrva);
		atrModule.£at.get(1).movel("1");
		atrModule.£at.get(2).movel("R");
		atrModule.£at.get(3).movel("B");
		atrModule.£at.get(4).movel("C");
		atrModule.£atrc();
		xxatrl1.eval(atrModule.£atrva);
		atrModule.£at.get(1).movel("0");
		atrModule.£at.get(2).movel("R");
		atrModule.£at.get(3).movel("H");
		atrModule.£at.get(4).movel("C");
		atrModule.£atrc();
		xxatrg.eval(atrModule.£atrva);
		atrModule.£at.get(1).movel("0");
		atrModule.£at.get(2).movel("R");
		atrModule.£at.get(3).movel(" ");
		atrModule.£at.get(4).movel(" ");
		atrModule.£atrc();
		attrValue.eval(atrModule.£atrva);
		atrModule.£at.get(1).movel("0");
		atrModule.£at.get(2).movel("N");
		atrModule.£at.get(3).movel(" ");
		atrModule.£at.get(4).movel(" ");
		atrModule.£atrc();
		xxatri.eval(atrModule.£atrva);
	}

	// Language translation of the program texts
	public void £iniztr() {
		// Each of the five blocks sends one array to aModule with function TRA, together with the
		// program name, the language, a section code and its element count. The translated array
		// is copied back from £a£bio; the blocks differ only in the section codes and the array.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_I");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(headings);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(headings));
		aModule.£a£b();
		headings.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_D");
		aModule.£a£bdsi.£a£bi_d1.eval("AZI");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(actionTexts);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(actionTexts));
		aModule.£a£b();
		actionTexts.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_K");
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
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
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
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aModule.£a£bdsi.£a£bi_d1.eval("G11");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(optionLine);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(optionLine));
		aModule.£a£b();
		optionLine.eval(aModule.£a£bio);
	}

	// Import parameters
	public void imp1() {
		// £funw1 carries the document reference; its type, prefix and key are read through the
		// £fund1 layout.
		functionModule.£fund1.movel(functionModule.£funw1);
		xfund1.eval(functionModule.£fund1);
		xfund2.eval(functionModule.£fund2);
		// Only references of type DO or DR are listed; anything else leads to G9MAIN without a
		// list.
		if (functionModule.£fund1.£funt1.ne("DO") && functionModule.£fund1.£funt1.ne("DR")) {
			gotoLabel.eval("G9MAIN");
		} else {
			docType.movel(functionModule.£fund1.£funp1, true);
			kndoc.movel(functionModule.£fund1.£funk1, true);
			// The header must exist, because inz1 builds the title from docHeader.
			v5tdocr.chain(new QBufferedData[] { docType, kndoc });
			if (!qRPJ.qFound(v5tdocr).b()) {
				gotoLabel.eval("G9MAIN");
			} else {
				// Gets the description of the document type, shown at the start of the title.
				ritesModule.£ritst.eval("V5D");
				ritesModule.£ritel.eval(docHeader.tçtdoc);
				ritesModule.£rites();
				description.eval(ritesModule.£ritds);
			}
		}
	}

	// Initialization of the list
	public void inz1() {
		// Restores the caller's reference, because scriri replaced £fund1 with a row key on the
		// previous pass.
		functionModule.£fund1.eval(xfund1);
		functionModule.£fund2.eval(xfund2);
		docType.eval(functionModule.£fund1.£funp1);
		kndoc.eval(functionModule.£fund1.£funk1);
		g18Module.£g18cr.clear();
		g18Module.£18i.clear();
		g18Module.£18d.clear();
		g18Module.£18d.clear();
		index.eval(1);
		while (qRPJ.qRunnable() && index.le(30) && !actionTexts.get(index).eq(Specials.BLANKS)) {
			g18Module.£18d.get(index).movel(actionTexts.get(index));
			index.plus(1);
		}
		// INZ starts a new list; the mode is E, with L placed at position 5.
		g18Module.£g18fu.movel("INZ", true);
		g18Module.£g18mo.movel("E", true);
		g18Module.£g18mo.qSubst(5,1).eval("L");
		g18Module.£g18am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		g18Module.£18i.get(1).movel(headings.get(3));
		if (viewMode.eq(Specials.BLANKS)) {
			g18Module.£18i.get(2).movel(headings.get(4));
		} else {
			g18Module.£18i.get(2).movel(headings.get(5));
		}
		// Title line: the trimmed type description, a space, attrBold, the document type, a space,
		// the number, then xxatrn. Each later part is appended to the trimmed line.
		g18Module.£18i.get(3).eval(
				description.qTrim().s() + " " + attrBold.s() + docHeader.tçtdoc.s() + " " + docHeader.tçndoc.s() + xxatrn.s());
		// Invoice number and date are added only when the header has an invoice number; the date
		// is converted from *YYMD to *DMYY with slash separators.
		if (docHeader.tçnfat.ne(Specials.BLANKS)) {
			formattedDate.clear();
			da8Module.£da8ia.eval(Specials.BLANKS);
			da8Module.£da8in.eval(docHeader.tçdfat);
			da8Module.£da8if.eval("*YYMD");
			da8Module.£da8of.eval("*DMYY");
			da8Module.£da8sp.eval("/");
			da8Module.£da8a1.eval("CTE");
			da8Module.£da8();
			formattedDate.eval(da8Module.£da8oa);
			g18Module.£18i.get(3)
					.eval(g18Module.£18i.get(3).qTrim().s() + " " 
										+ txt.get(6).qTrim().s() + " " + attrBold.s()
										+ docHeader.tçnfat.s() + xxatrn.s() + " " 
										+ txt.get(7).qTrim().s() + " " + attrBold.s()
										+ formattedDate.s() + xxatrn.s());
		}
		// Appends the state label and the header flag in bold, then the decoded description of the
		// flag from table V5TDOC0F19.
		g18Module.£18i.get(3).eval(g18Module.£18i.get(3).qTrim().s() + " " + txt.get(8).qTrim().s() + attrBold.s() + docHeader.tçfl19.s() + xxatrn.s());
		decModule.£dectp.eval("FL");
		decModule.£decpa.eval("V5TDOC0F19");
		decModule.£dectp.eval("FL");
		decModule.£deccd.eval(docHeader.tçfl19);
		decModule.£dec();
		g18Module.£18i.get(3).eval(g18Module.£18i.get(3).qTrim().s() + decModule.£decde.s());
		index.eval(1);
		// Copies the entries of key up to the first blank one.
		while (qRPJ.qRunnable() && index.le(24)) {
			if (key.get(index).eq(Specials.BLANKS)) {
				break;
			}
			g18Module.£18k.get(index).movel(key.get(index));
			index.plus(1);
		}
		g18Module.£18i.get(4).movel(headings.get(1), true);
		g18Module.£18i.get(5).movel(headings.get(2), true);
		// Overwrites positions 105 to 125 of the second heading line with the account heading.
		g18Module.£18i.get(5).qSubst(105,21).eval(headings.get(6).qTrim());
		g18Module.£g18lc.eval("D");
		g18Module.£g18();
		// Positions the row file at the first row of this document; car1's reade depends on this
		// position, so this step must follow the list setup on every rebuild.
		v5rdocr.setll(new QBufferedData[] { docType, kndoc });
		totnor.clear();
		totnof.clear();
		totoma.clear();
		totalt.clear();
		totsiv.clear();
		tornor.clear();
		tornof.clear();
		toroma.clear();
		toralt.clear();
		torsiv.clear();
		toqnor.clear();
		qtyNotBilled.clear();
		qtyFree.clear();
		qtyOther.clear();
		qtyVatOnly.clear();
		xxquan.clear();
	}

	// Reads the document rows and loads them in the list
	public void car1() {
		// The v5f computation is opened with INI/GDO before the rows. It is closed with FIN/GDO
		// only when every row was read without an exit key.
		v5fModule.£v5ffu.eval("INI");
		v5fModule.£v5fme.eval("GDO");
		v5fModule.£v5f();
		// reade returns the next row with the same document type and number; indicator 50 turns on
		// when the group is exhausted.
		v5rdocr.reade(new QBufferedData[] { docType, kndoc }, qRPJ.qIN.get(50));
		while (qRPJ.qRunnable() && qRPJ.qIN.get(50).eq(Specials.OFF)) {
			// The ELR computation runs with a blank flag; the stored flag is put back before
			// scriri formats the line and caltot classifies it.
			savedFl19.eval(v5rdoc.rçfl19);
			v5rdoc.rçfl19.eval(" ");
			v5fModule.£v5ffu.eval("ELR");
			v5fModule.£v5fme.eval("ALL");
			v5fModule.£v5f();
			v5rdoc.rçfl19.eval(savedFl19);
			scriri();
			caltot();
			// A key returned while a line was written stops the reading; the totals and final
			// display are then skipped.
			if (g18Module.£g18cm.eq(keyModule.£f05.byteValue()) || g18Module.£g18cm.eq(keyModule.£f12.byteValue()) || g18Module.£g18cm.eq(keyModule.£f03.byteValue())) {
				break;
			}
			v5rdocr.reade(new QBufferedData[] { docType, kndoc }, qRPJ.qIN.get(50));
		}
		if (g18Module.£g18cm.ne(keyModule.£f05.byteValue()) && g18Module.£g18cm.ne(keyModule.£f12.byteValue()) && g18Module.£g18cm.ne(keyModule.£f03.byteValue())) {
			v5fModule.£v5ffu.eval("FIN");
			v5fModule.£v5fme.eval("GDO");
			v5fModule.£v5f();
			scritota();
			// PRE/ULT displays the completed list, then ctrkey turns an end request into F05.
			g18Module.£g18fu.movel("PRE", true);
			g18Module.£g18me.movel("ULT", true);
			g18Module.£g18lc.eval("D");
			g18Module.£g18();
			ctrkey();
		}
	}

	// Special keys control
	public void ctrkey() {
		// When £g18fu holds FIN, as aggiri sets it, the key becomes F05; car1 treats F05 as a stop
		// and _main as a reload.
		if (g18Module.£g18fu.eq("FIN")) {
			g18Module.£g18cm.eval(keyModule.£f05.byteValue());
		}
	}

	// Handles the action chosen on the list
	public void £g18sr() {
		// Splits the line key built by scriri: for number A123 and row 0007 the text is "A123
		// 0007", so kndoc gets "A123" padded to 10 and the right-aligned move gives knrig 7.
		docType.movel(functionModule.£fund1.£funp1);
		docNumberText.movel(functionModule.£fund1.£funk1);
		kndoc.movel(docNumberText);
		knrig.move(docNumberText);
		// _a clears xmodif; _z calls aggiri only if a row was changed since then.
		if (g18Module.£g18az.eq("_a")) {
			xmodif.clear();
		} else if (g18Module.£g18az.eq("_z")) {
			if (xmodif.eq("X")) {
				aggiri();
			}
		} else if (g18Module.£g18az.eq("F")) {
			// F sets the flag to blank and N sets it to 9 on the row chained by the full key. The
			// row gets new update data and goes out through the AGG exception output; a missing
			// row changes nothing.
			v5rdocr.chain(new QBufferedData[] { docType, kndoc, knrig });
			if (qRPJ.qFound(v5rdocr).b()) {
				v5rdoc.rçfl19.eval(" ");
				datinfo();
				qRPJ.qExcept("AGG");
				xmodif.eval("X");
			}
		} else if (g18Module.£g18az.eq("N")) {
			v5rdocr.chain(new QBufferedData[] { docType, kndoc, knrig });
			if (qRPJ.qFound(v5rdocr).b()) {
				v5rdoc.rçfl19.eval("9");
				datinfo();
				qRPJ.qExcept("AGG");
				xmodif.eval("X");
			}
		} else if (g18Module.£g18az.eq("02")) {
			// 02 shows the g11 prompt with the current flag in £11m(1) and repeats it until F03,
			// F12 or Enter.
			g11Module.£11m.clear();
			g11Module.£11n.clear();
			v5rdocr.chain(new QBufferedData[] { docType, kndoc, knrig });
			if (qRPJ.qFound(v5rdocr).b()) {
				g11Module.£11m.get(1).eval(v5rdoc.rçfl19);
				loopCounter.eval(1);
				while (qRPJ.qRunnable()) {
					functionModule.£funfu.eval("GES");
					functionModule.£funme.eval("MODF");
					rowNumberText.movel(v5rdoc.rçnrig);
					g11Module.£11int.eval(v5rdoc.rçtdoc.s() + " " + v5rdoc.rçndoc.s() + "/" + rowNumberText.s());
					g11Module.£11a.movel(optionLine);
					g11Module.£g11();
					if (functionModule.£funcm.eq(keyModule.£f03.byteValue()) || functionModule.£funcm.eq(keyModule.£f12.byteValue())
							|| functionModule.£funcm.eq(keyModule.£enter.byteValue())) {
						break;
					}
					loopCounter.plus(1);
				}
				// The row is updated only on Enter with a flag different from the stored one;
				// otherwise the lock taken by chain is released.
				if (functionModule.£funcm.eq(keyModule.£enter.byteValue()) && g11Module.£11m.get(1).ne(v5rdoc.rçfl19)) {
					v5rdoc.rçfl19.eval(g11Module.£11m.get(1));
					datinfo();
					qRPJ.qExcept("AGG");
					xmodif.eval("X");
				} else {
					v5rdocr.unlock();
				}
			}
		}
	}

	// Sets time, date and user of the last update
	public void datinfo() {
		// £g54 supplies the current time and date; the user comes from £pdsnu.
		g54Module.£g54();
		v5rdoc.rçorag.eval(g54Module.£g54hr);
		v5rdoc.rçdtag.eval(g54Module.£g54dt);
		v5rdoc.rçusag.eval(£Mub.£pdsnu);
	}

	// Ends the list after a change
	public void aggiri() {
		// The list then ends, and ctrkey turns this into F05 so the list is rebuilt with the new
		// flags.
		g18Module.£g18fu.eval("FIN");
	}

	// Writes a detail line
	public void scriri() {
		rigds.clear();
		// rçfl06 selects which quantity field is shown: 3 picks rçqt03, and any value outside 1 to
		// 5, blank included, uses rçqt02.
		if(v5rdoc.rçfl06.eq("1")) {
			tnuModule.£tnunr.eval(v5rdoc.rçqt01);
		} else if(v5rdoc.rçfl06.eq("2")) {
			tnuModule.£tnunr.eval(v5rdoc.rçqt02);
		} else if(v5rdoc.rçfl06.eq("3")) {
			tnuModule.£tnunr.eval(v5rdoc.rçqt03);
		} else if(v5rdoc.rçfl06.eq("4")) {
			tnuModule.£tnunr.eval(v5rdoc.rçqt04);
		} else if(v5rdoc.rçfl06.eq("5")) {
			tnuModule.£tnunr.eval(v5rdoc.rçqt05);
		} else {
			tnuModule.£tnunr.eval(v5rdoc.rçqt02);
		}
		// The numeric quantity is kept for caltot before it is turned into text.
		xxquan.eval(tnuModule.£tnunr);
		tnuModule.£tnutp.movel("N");
		tnuModule.£tnupd.eval(11);
		tnuModule.£tnu();
		rigds.dsqta.movea(tnuModule.£tn, 20, true);
		// £5fv(1) becomes the row amount column and £5fv(4) the unit price column.
		tnuModule.£tnunr.eval(v5fModule.£5fv.get(1));
		tnuModule.£tnutp.movel("N");
		tnuModule.£tnupd.eval(22);
		tnuModule.£tnu();
		rigds.dsvalo.movea(tnuModule.£tn, 16, true);
		tnuModule.£tnunr.eval(v5fModule.£5fv.get(4));
		tnuModule.£tnutp.movel("N");
		tnuModule.£tnupd.eval(22);
		tnuModule.£tnu();
		rigds.dsprun.movea(tnuModule.£tn, 16, true);
		rigds.dsnrig.movel(v5rdoc.rçnrig, true);
		rigds.dscdog.movel(v5rdoc.rçcdog, true);
		rigds.dsdsog.movel(v5rdoc.rçdsog, true);
		rigds.dsfl19.movel(v5rdoc.rçfl19, true);
		// Account, D/A and VAT text come from £5fc(1), (3) and (2), in the order of the account
		// heading.
		rigds.dscont.movel(v5fModule.£5fc.get(1), true);
		rigds.dsdaav.movel(v5fModule.£5fc.get(3), true);
		rigds.dscasi.movel(v5fModule.£5fc.get(2), true);
		// Stores the row key with the line: type DR, the document type in £funp1, and number plus
		// row in £funk1 in the layout £g18sr splits.
		functionModule.£fund1.£funt1.movel("DR", true);
		functionModule.£fund1.£funp1.movel(v5rdoc.rçtdoc, true);
		docNumberText.movel(v5rdoc.rçndoc, true);
		rowNumberText.movel(v5rdoc.rçnrig, true);
		docNumberText.move(rowNumberText);
		functionModule.£fund1.£funk1.movel(docNumberText, true);
		functionModule.£fund2.clear();
		// Object type split: the first two characters go to £funt2 and the rest to £funp2.
		functionModule.£fund1.£funt2.eval(v5rdoc.rçtpog.qSubst(1,2));
		functionModule.£fund1.£funp2.eval(v5rdoc.rçtpog.qSubst(3));
		functionModule.£fund1.£funk2.movel(v5rdoc.rçcdog, true);
		// setatr must run before WRI because it fills the attribute slots and the line code in
		// £g18cr.
		setatr();
		g18Module.£g18fu.movel("WRI", true);
		g18Module.£g18me.movel(Specials.BLANKS, true);
		g18Module.£g18ri.movel(rigds, true);
		// The key is cleared before the write, so ctrkey and car1 see only a key returned by this
		// write.
		g18Module.£g18cm.movel(Specials.BLANKS, true);
		g18Module.£g18lc.eval("D");
		g18Module.£g18();
		ctrkey();
		qRPJ.qLabel(TAG.G9SCRI);
	}

	// Writes the totals lines
	public void scritota() {
		// First writes a line holding only attrValue, then the TOTALI heading. Then comes one line
		// each for normal, not invoiced, free, VAT only and other rows.
		rigds1.clear();
		totc1.clear();
		totc2.clear();
		totc3.clear();
		rigds1.ds1desc.eval(xxatrg.s() + txt.get(1).qTrim().s() + xxatrn.s());
		g18Module.£g18fu.movel("WRI", true);
		g18Module.£g18me.movel("ALL", true);
		g18Module.£g18ri.eval(attrValue);
		g18Module.£g18cm.movel(Specials.BLANKS, true);
		g18Module.£g18cr.movel("1  ", true);
		g18Module.£g18lc.eval("D");
		g18Module.£g18();
		rigds1.ds1desc.eval(xxatrg.s() + txt.get(1).qTrim().s() + xxatrn.s());
		g18Module.£g18fu.movel("WRI", true);
		g18Module.£g18me.movel("ALL", true);
		g18Module.£g18ri.movel(rigds1, true);
		g18Module.£g18cm.movel(Specials.BLANKS, true);
		g18Module.£g18cr.movel("1  ", true);
		g18Module.£g18lc.eval("D");
		g18Module.£g18();
		rigds2.clear();
		rigds2.ds2desc.eval(txt.get(2));
		// Each category line uses the same attribute that setatr puts in dsatr3 for that flag
		// group.
		rigds2.ds2atr1.eval(attrBold);
		totc1.eval(toqnor);
		totc2.eval(totnor);
		totc3.eval(tornor);
		costot();
		rigds2.clear();
		rigds2.ds2desc.eval(txt.get(3));
		rigds2.ds2atr1.eval(xxatrr);
		totc1.eval(qtyNotBilled);
		totc2.eval(totnof);
		totc3.eval(tornof);
		costot();
		rigds2.clear();
		rigds2.ds2desc.eval(txt.get(4));
		rigds2.ds2atr1.eval(xxatrl);
		totc1.eval(qtyFree);
		totc2.eval(totoma);
		totc3.eval(toroma);
		costot();
		rigds2.clear();
		rigds2.ds2desc.eval(txt.get(9));
		rigds2.ds2atr1.eval(xxatri);
		totc1.eval(qtyVatOnly);
		totc2.eval(totsiv);
		totc3.eval(torsiv);
		costot();
		rigds2.clear();
		rigds2.ds2desc.eval(txt.get(5));
		rigds2.ds2atr1.eval(xxatra);
		totc1.eval(qtyOther);
		totc2.eval(totalt);
		totc3.eval(toralt);
		costot();
		qRPJ.qLabel(TAG.G9SCTOT);
	}

	// Writes a single totals line
	public void costot() {
		// Amount, quantity and row count are each turned into text with their own £tnupd value and
		// placed in ds2tota, ds2toqa and ds2tora.
		tnuModule.£tnunr.eval(totc2);
		tnuModule.£tnutp.movel("N");
		tnuModule.£tnupd.eval(22);
		tnuModule.£tnu();
		rigds2.ds2tota.movea(tnuModule.£tn, 16, true);
		tnuModule.£tnunr.eval(totc1);
		tnuModule.£tnutp.movel("N");
		tnuModule.£tnupd.eval(21);
		tnuModule.£tnu();
		rigds2.ds2toqa.movea(tnuModule.£tn, 20, true);
		tnuModule.£tnunr.eval(totc3);
		tnuModule.£tnutp.movel("N");
		tnuModule.£tnupd.eval(20);
		tnuModule.£tnu();
		rigds2.ds2tora.movea(tnuModule.£tn, 16, true);
		// The row count is shown in parentheses: 3 rows give "(3)".
		rigds2.ds2tora.eval("(" + rigds2.ds2tora.qTrim().s() + ")");
		g18Module.£g18fu.movel("WRI", true);
		g18Module.£g18me.movel("ALL", true);
		g18Module.£g18ri.movel(rigds2, true);
		g18Module.£g18cm.movel(Specials.BLANKS, true);
		g18Module.£g18cr.movel("1  ", true);
		g18Module.£g18lc.eval("D");
		g18Module.£g18();
		qRPJ.qLabel(TAG.G9COSTOT);
	}

	// Adds the current row to the totals
	public void caltot() {
		// Groups by dsfl19 as scriri copied it from the row. A flag of 7 with amount 120.50 and
		// quantity 4 adds 120.50 to totoma, 1 to toroma and 4 to qtyFree. Any flag not listed
		// falls into the other group.
		if (rigds.dsfl19.eq(" ")) {
			totnor.plus(v5fModule.£5fv.get(1));
			tornor.eval(tornor.d() + 1);
			toqnor.plus(xxquan);
		} else if (rigds.dsfl19.eq("9")) {
			totnof.plus(v5fModule.£5fv.get(1));
			tornof.eval(tornof.d() + 1);
			qtyNotBilled.plus(xxquan);
		} else if (rigds.dsfl19.eq("0")) {
			totsiv.plus(v5fModule.£5fv.get(1));
			torsiv.eval(torsiv.d() + 1);
			qtyVatOnly.plus(xxquan);
		} else if (rigds.dsfl19.eq("1") || rigds.dsfl19.eq("7") || rigds.dsfl19.eq("8") || rigds.dsfl19.eq("A")) {
			totoma.plus(v5fModule.£5fv.get(1));
			toroma.eval(toroma.d() + 1);
			qtyFree.plus(xxquan);
		} else {
			totalt.plus(v5fModule.£5fv.get(1));
			toralt.eval(toralt.d() + 1);
			qtyOther.plus(xxquan);
		}
		qRPJ.qLabel(TAG.G9CALTOT);
	}

	// Sets the detail line attributes
	public void setatr() {
		// Same flag groups as caltot. In inquiry mode every line gets code VI. In edit mode the
		// code follows the group, with flag 0 and the 1/7/8/A group sharing 08. Slots 5 and 6 stay
		// as cleared by scriri.
		if (rigds.dsfl19.eq(" ")) {
			if (viewMode.eq(Specials.BLANKS)) {
				g18Module.£g18cr.movel(" 00", true);
			} else {
				g18Module.£g18cr.movel(" VI", true);
			}
			rigds.dsatr1.eval(attrHighlight);
			rigds.dsatr2.eval(xxatrn);
			rigds.dsatr3.eval(attrBold);
			rigds.dsatr4.eval(xxatrn);
			rigds.dsatr7.eval(attrBold);
			rigds.dsatr8.eval(xxatrn);
		} else if (rigds.dsfl19.eq("9")) {
			if (viewMode.eq(Specials.BLANKS)) {
				g18Module.£g18cr.movel(" 09", true);
			} else {
				g18Module.£g18cr.movel(" VI", true);
			}
			rigds.dsatr1.eval(xxatr9);
			rigds.dsatr2.eval(xxatrn);
			rigds.dsatr3.eval(xxatrr);
			rigds.dsatr4.eval(xxatrn);
			rigds.dsatr7.eval(xxatrr);
			rigds.dsatr8.eval(xxatrn);
		} else if (rigds.dsfl19.eq("1") || rigds.dsfl19.eq("7") || rigds.dsfl19.eq("8") || rigds.dsfl19.eq("A")) {
			if (viewMode.eq(Specials.BLANKS)) {
				g18Module.£g18cr.movel(" 08", true);
			} else {
				g18Module.£g18cr.movel(" VI", true);
			}
			rigds.dsatr1.eval(xxatra1);
			rigds.dsatr2.eval(xxatrn);
			rigds.dsatr3.eval(xxatrl);
			rigds.dsatr4.eval(xxatrn);
			rigds.dsatr7.eval(xxatrl);
			rigds.dsatr8.eval(xxatrn);
		} else if (rigds.dsfl19.eq("0")) {
			if (viewMode.eq(Specials.BLANKS)) {
				g18Module.£g18cr.movel(" 08", true);
			} else {
				g18Module.£g18cr.movel(" VI", true);
			}
			rigds.dsatr1.eval(xxatri);
			rigds.dsatr2.eval(xxatrn);
			rigds.dsatr3.eval(xxatri);
			rigds.dsatr4.eval(xxatrn);
			rigds.dsatr7.eval(xxatri);
			rigds.dsatr8.eval(xxatrn);
		} else {
			if (viewMode.eq(Specials.BLANKS)) {
				g18Module.£g18cr.movel(" NN", true);
			} else {
				g18Module.£g18cr.movel(" VI", true);
			}
			rigds.dsatr1.eval(xxatrl1);
			rigds.dsatr2.eval(xxatrn);
			rigds.dsatr3.eval(xxatra);
			rigds.dsatr4.eval(xxatrn);
			rigds.dsatr7.eval(xxatra);
			rigds.dsatr8.eval(xxatrn);
		}
		qRPJ.qLabel(TAG.G9SETATR);
	}

	// DATA STRUCTURES
	public static class Bua3G$DS extends QDataStructWrapper {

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

	/**
	 * Detail line of 128 characters. One-character attribute slots sit before the text fields, and
	 * the quantity, price and amount columns hold text from tnuModule, not numbers.
	 */
	public static class RIGDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter dsatr1;
		@DataDef(length = 1)
		public QCharacter dsfl19;
		@DataDef(length = 1)
		public QCharacter dsatr2;
		@DataDef(length = 4)
		public QCharacter dsnrig;
		@DataDef(length = 1)
		public QCharacter dsatr3;
		@DataDef(length = 15)
		public QCharacter dscdog;
		@DataDef(length = 1)
		public QCharacter dsatr4;
		@DataDef(length = 35)
		public QCharacter dsdsog;
		@DataDef(length = 1)
		public QCharacter dsatr5;
		@DataDef(length = 11)
		public QCharacter dsqta;
		@DataDef(length = 1)
		public QCharacter dsatr6;
		@DataDef(length = 15)
		public QCharacter dsprun;
		@DataDef(length = 1)
		public QCharacter dsatr7;
		@DataDef(length = 15)
		public QCharacter dsvalo;
		@DataDef(length = 1)
		public QCharacter dsatr8;
		@DataDef(length = 15)
		public QCharacter dscont;
		@DataDef(length = 4)
		public QCharacter dsdaav;
		@DataDef(length = 5)
		public QCharacter dscasi;

	}

	/**
	 * Totals heading line: a 6-character indent, an attribute, the 35-character label and a
	 * closing attribute.
	 */
	public static class RIGDS1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 6)
		public QCharacter ds1fil1;
		@DataDef(length = 1)
		public QCharacter ds1atr1;
		@DataDef(length = 35)
		public QCharacter ds1desc;
		@DataDef(length = 1)
		public QCharacter ds1atr2;

	}

	/**
	 * Totals line: a 23-character indent and the label, then the quantity, amount and row count
	 * columns, each between attribute slots. costot fills the three numeric columns as text.
	 */
	public static class RIGDS2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 23)
		public QCharacter ds2fil1;
		@DataDef(length = 1)
		public QCharacter ds2atr1;
		@DataDef(length = 35)
		public QCharacter ds2desc;
		@DataDef(length = 1)
		public QCharacter ds2atr2;
		@DataDef(length = 11)
		public QCharacter ds2toqa;
		@DataDef(length = 16)
		public QCharacter ds2fil2;
		@DataDef(length = 1)
		public QCharacter ds2atr3;
		@DataDef(length = 15)
		public QCharacter ds2tota;
		@DataDef(length = 1)
		public QCharacter ds2atr4;
		@DataDef(length = 15)
		public QCharacter ds2tora;
		@DataDef(length = 1)
		public QCharacter ds2atr5;
		@DataDef(length = 15)
		public QCharacter ds2tsiv;
		@DataDef(length = 1)
		public QCharacter ds2atr6;

	}

}
