/*
 * Turns the documents tied to the current C5TREG record into records of the C5COVA file, one
 * record for each combined-nomenclature code bucket. _main calls cardo unless the £Ie4 check
 * returns "1". cardo resolves the document key through £Ift, reads the header documents that share
 * it and skips customers whose nation code is IT or blank. It then drives inzre (header fields
 * from the first document), cosre (row amounts per code, for every header) and finre (totals,
 * instalments and expenses), and finre ends in wrifil. These methods share state through fields:
 * the c5cova record buffer, the 100-slot bucket arrays and indicator 35, which the code treats as
 * a failed lookup or as "do not write".
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.C5.gen.C5COVA0F;
import com.telbetix.erp.file.dbf.C5.gen.C5COVA0L;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC7L;
import com.telbetix.erp.file.prtf.XX.gen.PRT80;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G07;
import com.telbetix.erp.module.Bua3.gen.ua3G42;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3IE4;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5F;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3IFT;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/*****************************************************************************
 * 
 * Archiviazione nel file di comunicazione (C5COVA)
 */
@Program(name = "V5V5CV1_SM")
public class V5V5CV1_SM extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJPrintSupport qPRT;
	@Inject
	private RPJDisplaySupport qDSP;

	// Moduls
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	/**
	 * Document calculation module driven by function and method codes (INI, ELR, FIN, SCA). Its
	 * result arrays £5fr and £5fv are read right after each call, so every read must follow the
	 * call that fills it.
	 */
	@Inject
	private ua3V5F £V5f;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3Aua3B £A£b;
	/**
	 * Holds the parameter areas. £funw1 is the caller's area passed through _params, and £fund1 is
	 * the working copy used during the run: its £funk1 feeds £Ie4 and its £funk3 goes to v5aa02 in
	 * PAG mode.
	 */
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3G07 £G07;
	@Inject
	private ua3G42 £G42;
	@Inject
	private ua3IFT £Ift;
	@Inject
	private ua3IE4 £Ie4;
	@Inject
	private ua3CKO £Cko;
	/**
	 * Table lookup. £ritst names the table and £ritel the element, and results come back in £ritli
	 * (element data, overlaid onto a *$DS structure) and £ritds. The code here tests indicator 35
	 * after each call to decide whether £ritli is used.
	 */
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3IFART £Ifart;
	/**
	 * Called with a type in £$co02 and a code in £$co01. The code reads brenti fields right after
	 * each call.
	 */
	@Inject
	private ua3IFCON £Ifcon;
	/**
	 * Its £g54dt and £g54hr are copied into both the v5dtin/v5orin pair and the v5dtag/v5orag pair
	 * of each written record.
	 */
	@Inject
	private ua3G54 £G54;

	// Files
	protected transient QKSDataSet<V5TDOC7L> v5tdocr;
	/**
	 * Row file, read in cosre by the header's document type and number (tçtdoc, tçndoc). v5tdocr
	 * above is read by the 50-character key kkcord instead.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	/**
	 * Output file. Each write in wrifil stores whatever the shared c5cova buffer holds at that
	 * moment.
	 */
	protected transient QKSDataSet<C5COVA0L> c5covar;
	protected QPrint<PRT80> prt80;

	// Constants fields
	@DataDef(length = 10, value = "V5V5CV1_SM")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	// Data structures
	@DataDef(length = 100)
	private CVS$DS cvs$ds;
	@DataDef(length = 100)
	private VAL$DS val$ds;
	private SPE$DS spe$ds;
	@DataDef(length = 100)
	private CCO$DS cco$ds;
	@DataDef(length = 100)
	private C5V$DS c5v$ds;
	@DataDef(length = 100)
	private IVA$DS iva$ds;
	@DataDef(length = 100)
	private VCN$DS vçn$ds;
	private BRN$DS brn$ds;
	@DataDef(length = 100)
	private V5E$DS v5e$ds;
	@DataDef(length = 100)
	private V51$DS v51$ds;
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	private C5TREG0F c5treg;
	private BRENTI0F brenti;
	private C5COVA0F c5cova;

	@DataDef(dimension = 5, length = 3, values = { "WRI", "   ", "ALL", "PRZ", "DEL" })
	private QArray<QCharacter> $par;
	/**
	 * Text array. When a language code is set, £iniztr replaces these five entries with the values
	 * returned by £A£b.
	 */
	@DataDef(dimension = 5, length = 60, values = { " Scrittura INTRASTAT", " Solo se non presente",
			" Se presente sovrascrive", " Se presente sovrascrive se automatico", " Cancellazione INTRASTAT" })
	private QArray<QCharacter> $des;
	@DataDef(length = 75)
	private QCharacter riga1;
	/**
	 * Document-level totals read from £V5f SCA/IMP in finre: totfeu comes from £5fr and totfva
	 * from £5fv. These are the amounts spread across the buckets in wrifil.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal totfeu;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal totfva;
	/**
	 * Sums of the row buckets (xximpo and xximva), computed at the start of wrifil. They are the
	 * denominators of each bucket's share.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal totreu;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal totrva;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$impo;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal pereu;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal perva;
	private QIndicator $fineprg;
	@DataDef("*OFF")
	private QIndicator primariga;
	/**
	 * Declared with five elements but only two initial values, so the other three start blank.
	 * £iniztr passes the element count from qElem to £A£b.
	 */
	@DataDef(dimension = 5, length = 80, values = { "Stampa articoli privi di nomenclatura combinata",
			"Codice Articolo" })
	private QArray<QCharacter> $txt;
	/**
	 * Document key built by £Ift in cardo. v5tdocr is positioned and read with it, so every header
	 * sharing the key is processed as one group.
	 */
	@DataDef(length = 50)
	private QCharacter kkcord;
	/**
	 * Bucket codes. Each slot holds a distinct 4-character nomenclature code in first-seen order,
	 * and HIVAL marks a free slot and ends the scan in wrifil. Slot $x of xximpo, xximva, xxisva
	 * and xxispo holds the amounts for code xxcdme($x).
	 */
	@DataDef(dimension = 100, length = 4)
	private QArray<QCharacter> xxcdme;
	@DataDef(dimension = 100, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> xximpo;
	@DataDef(dimension = 100, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> xximva;
	/**
	 * Partial amounts, limited to rows whose rçfl19 is 1, 7 or 8. They are written as v5isva and
	 * v5ispo.
	 */
	@DataDef(dimension = 100, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> xxisva;
	@DataDef(dimension = 100, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> xxispo;

	// Used for FeatureGoto
	@DataDef(length = 10)
	private QCharacter £mu_v5v5cv1_sm_goto;

	/**
	 * Equals 1 while the first header of the group is processed. cosre uses this to reset the
	 * bucket codes once per group, not once per document.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal docCounter;

	@DataDef(precision = 11, packed = true)
	private QDecimal rowCounter;
	/**
	 * Accumulates every row £5fv amount in cosre, but wrifil overwrites it for each bucket with
	 * the spread amount.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$imva;
	/**
	 * Instalment amounts (xximpv and xximpe) and TR expense amounts (xxspev and xxspee) summed for
	 * the whole group in finre. wrifil later splits them with xxper.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xximpv;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xximpe;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxspev;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxspee;
	/**
	 * First six characters of the invoice date. It is compared as text with yyyymm of each
	 * instalment.
	 */
	@DataDef(length = 6)
	private QCharacter aaaamm;
	@DataDef(precision = 5, packed = true)
	private QDecimal j;
	@DataDef(precision = 8, packed = true)
	private QDecimal nnn080;
	@DataDef(length = 6)
	private QCharacter yyyymm;
	/**
	 * Value of the first instalment returned by £V5f. wrifil passes it to £G42 together with the
	 * document date.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal ççrati;
	/**
	 * Bucket index, shared by the lookups in cosre, the expense loop in finre and the write loop
	 * in wrifil.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $x;
	/**
	 * Intermediate with 15 digits and no decimals. Amounts pass through it before reaching c5cova,
	 * so decimals never reach those record fields.
	 */
	@DataDef(precision = 15, packed = true)
	private QDecimal nnn150;
	/**
	 * Holds two decimals only. A share of 1/3 is kept as 0.33, so for three equal buckets the
	 * spread expense and instalment amounts add up to 99% of the total.
	 */
	@DataDef(precision = 7, scale = 2, packed = true)
	private QDecimal xxper;
	@DataDef(length = 10)
	private QCharacter çfunfu;
	@DataDef(length = 10)
	private QCharacter çfunme;
	@DataDef(length = 1)
	private QCharacter çfun35;
	@DataDef(length = 10)
	private QCharacter £dmsrl;
	@DataDef(length = 10)
	private QCharacter £dmspt;
	@DataDef(length = 10)
	private QCharacter £funnp;
	@DataDef(length = 10)
	private QCharacter £funfu;
	@DataDef(length = 10)
	private QCharacter £funme;
	@DataDef(length = 7)
	private QCharacter £funms;
	@DataDef(length = 10)
	private QCharacter £funfi;
	@DataDef(length = 2)
	private QCharacter £funcm;
	/**
	 * Name of the exit program called by ctrxx. £inizi sets it and turns indicator 99 on when £Cko
	 * reports the program present (£ckor 0).
	 */
	@DataDef(length = 10)
	private QCharacter pgmxx;
	@DataDef(length = 2)
	private QCharacter kazie;
	@DataDef(length = 12)
	private QCharacter ktpor;
	@DataDef(length = 15)
	private QCharacter kcdor;
	@DataDef(length = 4)
	private QCharacter ççcdme;
	/**
	 * Company code of the last record for which the company lookup ran. cardo repeats £Ifcon and
	 * the xxprov update only when t5azie changes.
	 */
	@DataDef(length = 2)
	private QCharacter olazie;
	/**
	 * Province taken from brenti after a successful company lookup. It is kept across calls and
	 * copied into v5prov.
	 */
	@DataDef(length = 10)
	private QCharacter xxprov;

	// RPJ TAG constants
	public enum TAG {
		G9MAIN
	}

	// Entry
	@Entry
	public QData[] _params() {
		// Order of the parameters exchanged with the caller. £funfu among them is later tested for
		// PAG in wrifil.
		return new QData[] { £funnp, £funfu, £funme, £funms, £funfi, £funcm, £Fun.£funw1, £Fun.£funw2 };
	}

	/**
	 * Copies the caller's £funw1 into £fund1 before _main, so the body works on £fund1.
	 */
	@PreMain
	public void _entry() {
		£Fun.£fund1.eval(£Fun.£funw1);
	}

	/**
	 * Copies £fund1 back into £funw1 after _main, which returns any changes to the caller.
	 */
	@PostMain
	public void _exit() {
		£Fun.£funw1.eval(£Fun.£fund1);
	}

	/**
	 * Calls cardo unless £Ie4, given £funk1, sets £ie435 to "1". cardo cannot jump by itself, so
	 * it leaves "G9MAIN" in the goto field and _main performs the jump. Because the label is the
	 * last statement, the jump only ends the run early.
	 */
	@Main
	public void _main() {
		//********************************************************************************
		// *   O P E R A Z I O N I   I N I Z I A L I
		//********************************************************************************
		
		£mu_v5v5cv1_sm_goto.clear();
		
		£Ie4.£ie4pr.eval(£Fun.£fund1.£funk1);
		£Ie4.£ie4();
		
		if (£Ie4.£ie435.ne("1")) {
			£mu_v5v5cv1_sm_goto.clear();
			cardo();
			if (£mu_v5v5cv1_sm_goto.eq("G9MAIN"))
				qRPJ.qJump(TAG.G9MAIN);
		}
		qRPJ.qLabel(TAG.G9MAIN);
		
		
		
		
	}

	/**
	 * Processes one group of documents. It resolves the company once per change, builds the
	 * document key, reads the first header, filters out domestic customers, then walks every
	 * header with the same key before finre writes. It sets the goto field to G9MAIN when no
	 * header exists for the key, when the nation code is IT or blank, or when the customer lookup
	 * leaves indicator 35 on.
	 */
	public void cardo() {
		if (c5treg.t5azie.ne(olazie)) {
			£Ifcon.£$co02.eval("AZI");
			£Ifcon.£$co01.eval(c5treg.t5azie);
			£Ifcon.£ifcon();
			
			// The province is updated only on a successful lookup; otherwise the previous xxprov
			// is kept.
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				xxprov.movel(brenti.eçprov, true);
			}
			// Recorded even when the lookup failed, so the same company is not looked up again on
			// the next call.
			olazie.movel(c5treg.t5azie, true);
		}
		
		
		
		£Ift.£iftfu.eval("");
		£Ift.£iftme.eval("");
		
	
		// Takes t5tpro from position 3 onward as the document type for £Ift.
		£Ift.£ifttf.eval(c5treg.t5tpro.qSubst(3));
		
		
		£Ift.£iftnf.eval(c5treg.t5npro);
		£Ift.£ift();
		kkcord.eval(£Ift.£iftds.£iftco);
		
		// setll followed by reade: reade returns only records whose key equals kkcord, so
		// indicator 50 on means no header exists for this key.
		v5tdocr.setll(kkcord);
		v5tdocr.reade(kkcord, qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(50).eq(Specials.ON)) {
			£mu_v5v5cv1_sm_goto.eval("G9MAIN");
			return;
		}
		
	
		// Looks up the document's customer (type tçtcdf, code tçcodf) so that the nation fields of
		// brenti can be tested below.
		£Ifcon.£$co02.eval(v5tdoc.tçtcdf);
		£Ifcon.£$co01.eval(v5tdoc.tçcodf);
		£Ifcon.£ifcon();
		
		// Solo per nazioni diverse da Italia
		if (((brenti.eçcnaz.eq("IT")) || (brenti.eçcnaz.eq(" ")))
				|| (qRPJ.qIN.get(35).b())) {
			£mu_v5v5cv1_sm_goto.eval("G9MAIN");
			return;
		}

		// inzre fills c5cova from the first header only. Later headers in the group add rows but
		// no header fields.
		inzre();
		docCounter.eval(1);
		// The order matters. cosre takes the current header's rows before reade moves to the next
		// header, and £V5f INI DOC runs for that next header before its rows are read.
		while (qRPJ.qRunnable()) {
			cosre();
	
			v5tdocr.reade(kkcord, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.ON))
				break;
		
			£V5f.£v5ffu.movel("INI", true);
			£V5f.£v5fme.movel("DOC", true);
			£V5f.£v5f();
			docCounter.plus(1);
		}
		

		// Reached after the last header, when reade turns indicator 50 on and the loop breaks.
		finre();
	}

	/**
	 * Initialises £V5f for the group, clears the amount buckets and fills the c5cova header fields
	 * from the current v5tdoc, the customer's nation and the tables read through £Rites. The
	 * bucket codes are reset in cosre instead, because that depends on docCounter.
	 */
	public void inzre() {
		/*****************************************************************************
 *   O P E R A Z I O N I   I N I Z I A L I
 */

	
		£V5f.£v5ffu.movel("INI", true);
		£V5f.£v5fme.movel("GDO", true);
		£V5f.£v5f();
		
	
		xximva.clear();
		xximpo.clear();
		xxisva.clear();
		xxispo.clear();
		$$imva.clear();
		
		// c5cova is cleared only here. wrifil overwrites just its amount, origin and stamp fields,
		// so these header values are repeated on every bucket record.
		c5cova.clear();
		c5cova.v5natt.movel("1", true);
		c5cova.v5ndor.movel(v5tdoc.tçnfat, true);
		c5cova.v5ddor.eval(v5tdoc.tçdfat, true);
		c5cova.v5cord.movel(v5tdoc.tçcord, true);
		c5cova.v5tido.movel(v5tdoc.tçtdoc, true);
		c5cova.v5ndoc.movel(v5tdoc.tçndoc, true);
		
		// With tçfl19 equal to Q, the reference number and date come from tçnbol and tçdbol;
		// otherwise they are the document number and date just copied.
		if (v5tdoc.tçfl19.eq("Q")) {
			c5cova.v5aa03.eval(v5tdoc.tçnbol);
			c5cova.v5dt03.eval(v5tdoc.tçdbol);
		} else {
			c5cova.v5aa03.eval(c5cova.v5ndor);
			c5cova.v5dt03.eval(c5cova.v5ddor);
		}
		
		c5cova.v5annu.clear();
		c5cova.v5cpe1.movel("3", true);
		c5cova.v5cpe2.movel("6", true);
		
		// Nation table, keyed by the customer's nation code. On success vçn$ds takes the element
		// data; on failure it is blanked, so t$vçnl is blank.
		£Rites.£ritst.movel("V§N", true);
		£Rites.£ritel.movel(brenti.eçcnaz, true);
		£Rites.£rites();
		
	
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			vçn$ds.movel(£Rites.£ritli, true);
		
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			vçn$ds.clear();
		
		
		
		// £ritds is copied here whatever indicator 35 says, while v5parc and v5padc follow the 35
		// test above.
		c5cova.v5pare.movel(£Rites.£ritds, true);
		c5cova.v5parc.movel(vçn$ds.t$vçnl, true);
		
	
		c5cova.v5pard.movel(£Rites.£ritds, true);
		c5cova.v5padc.movel(vçn$ds.t$vçnl, true);
		
		// Only V and A set v5oper (to 2 and 1). Any other t5tiva leaves it blank from the clear.
		if (c5treg.t5tiva.eq("V")) {
			c5cova.v5oper.movel("2", true);
		} else if (c5treg.t5tiva.eq("A")) {
			c5cova.v5oper.movel("1", true);
		}
		
		c5cova.v5tipo.movel("30", true);
		
		c5cova.v5dtsd.eval(v5tdoc.tçdfat, true);
		
		
		£Rites.£ritst.movel("VAL", true);
		
		
		// A blank document currency falls back to ££b£2d from £B£.b£2$ds.
		if (v5tdoc.tçvalu.ne(" ")) {
			£Rites.£ritel.movel(v5tdoc.tçvalu, true);
		} else {
			£Rites.£ritel.movel(£B£.b£2$ds.££b£2d, true);
		}
		
		£Rites.£rites();
		
	
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			val$ds.movel(£Rites.£ritli, true);
		
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			val$ds.clear();
		
		
		// Second lookup, keyed by t$val7 from the VAL entry. If the VAL lookup failed, val$ds is
		// blank and so is this key.
		£Rites.£ritst.movel("V§*CV", true);
		
		£Rites.£ritel.movel(val$ds.t$val7, true);
		£Rites.£rites();

		c5cova.v5dval.movel(£Rites.£ritds, true);
		c5cova.v5cval.movel(val$ds.t$val7, true);
		
		
		c5cova.v5prov.movel(xxprov, true);
		
		£Rites.£ritst.movel("CCO", true);
		£Rites.£ritel.movel(v5tdoc.tçcons, true);
		£Rites.£rites();
	
		// Unlike the other lookups, cco$ds takes £ritli without testing indicator 35.
		cco$ds.movel(£Rites.£ritli);
		c5cova.v5clar.eval(cco$ds.t$cco5);
		
	
		// £Ifcon is called with tçvet1 and the type from t$v51m. The nation table is then read
		// again from brenti.eçcnaz to fill v5paev.
		£Ifcon.£$co01.movel(v5tdoc.tçvet1, true);
		£Ifcon.£$co02.movel(v51$ds.t$v51m, true);
		£Ifcon.£ifcon();
		
		£Rites.£ritst.movel("V§N", true);
		£Rites.£ritel.movel(brenti.eçcnaz, true);
		£Rites.£rites();
		
	
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			vçn$ds.movel(£Rites.£ritli, true);
		
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			vçn$ds.clear();
		
		c5cova.v5paev.movel(vçn$ds.t$vçnl, true);
		£Rites.£ritst.movel("SPE  ");
	
		£Rites.£ritel.movel(v5tdoc.tçsped, true);
		£Rites.£rites();
		
	
		// Maps t$spea to v5prev: 4→1, 1→2, 2→3, 3→4, and any other value, blank included, →5.
		spe$ds.movel(£Rites.£ritli);
		if (spe$ds.t$spea.eq("4")) {
			c5cova.v5prev.movel("1", true);
		} else if (spe$ds.t$spea.eq("1")) {
			c5cova.v5prev.movel("2", true);
		} else if (spe$ds.t$spea.eq("2")) {
			c5cova.v5prev.movel("3", true);
		} else if (spe$ds.t$spea.eq("3")) {
			c5cova.v5prev.movel("4", true);
		} else {
			c5cova.v5prev.movel("5", true);
		}
		
		
		
		
	}

	/**
	 * Reads every row of the current header (key tçtdoc, tçndoc) and adds its £V5f amounts into
	 * the bucket of its nomenclature code. Buckets persist across headers, so the rows of all
	 * documents in the group are summed together.
	 */
	public void cosre() {
		/*****************************************************************************
 *   C O R P O   R E C O R D
 */
	
	
		if (docCounter.eq(1))
			xxcdme.movel(Specials.HIVAL, true);
		
		v5rdocr.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc });
		rowCounter.eval(1);
		while (qRPJ.qRunnable()) {
			v5rdocr.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.ON))
				return;
		
			£V5f.£v5ffu.movel("ELR", true);
			£V5f.£v5fme.movel("ALL", true);
			£V5f.£v5f();
			
			
			// The default code is all zeros. It is kept for rows that are not articles (rçtpog not
			// AR) or whose article has a blank £artnc.
			ççcdme.movel(qRPJ.qAll("0"), true);
			if (v5rdoc.rçtpog.eq("AR")) {
				
			
				£Ifart.££coar.movel(v5rdoc.rçcdog);
				£Ifart.£ifart();
				if (£Ifart.£artnc.ne(" ")) {
					// movel without padding changes only the first two positions, so a code
					// starting with 84 gives 8400.
					ççcdme.movel(£Ifart.£artnc.qSubst(1, 2));
				}
			}
			
			// The search starts at slot 1. When the code is absent, a second search finds the
			// first HIVAL slot and stores the code there. With rows coded 8400, 0000 and 8400, the
			// slots fill as 8400 and 0000, and the third row adds into slot 1.
			$x.eval(1, true);
			xxcdme.qLookup(ççcdme, $x, qRPJ.qIN.get(50));
			if (!xxcdme.qFound().b()) {
				$x.eval(1, true);
				xxcdme.qLookup(Specials.HIVAL, $x, qRPJ.qIN.get(50));
				xxcdme.get($x).movel(ççcdme, true);
			}
			
	
			// £5fr(1) and £5fv(1) are the row amounts produced by the ELR call just above.
			xximpo.get($x).plus(£V5f.£5fr.get(1), true);
			xximva.get($x).plus(£V5f.£5fv.get(1), true);
			$$imva.plus(£V5f.£5fv.get(1), true);
			
		
			// Rows flagged 1, 7 or 8 also feed the partial buckets xxispo and xxisva.
			if (v5rdoc.rçfl19.eq("1") || v5rdoc.rçfl19.eq("7") || v5rdoc.rçfl19.eq("8")
					|| v5rdoc.rçfl19.eq("8")) {
				xxispo.get($x).plus(£V5f.£5fr.get(1), true);
				xxisva.get($x).plus(£V5f.£5fv.get(1), true);
			}
			
			
			
			rowCounter.plus(1);
		}
	}

	/**
	 * Closes £V5f for the group, reads its document totals, scans the instalments and then the
	 * expenses, and finally calls wrifil.
	 */
	public void finre() {
		/*****************************************************************************
 *   F I N E   R E C O R D
 */

		//********************************************************************************
		// *   I M P O S T A Z I O N I   D I   T E S T A
		//********************************************************************************
		
		
		xximpv.clear();
		xximpe.clear();
		xxspev.clear();
		
		
		xxspee.clear();
		£V5f.£v5ffu.movel("FIN", true);
		£V5f.£v5fme.movel("GDO", true);
		£V5f.£v5f();
		
		£V5f.£v5ffu.eval("SCA");
		£V5f.£v5fme.eval("IMP");
		£V5f.£v5f();
		
		totfeu.eval(£V5f.£5fr.get(1));
		totfva.eval(£V5f.£5fv.get(1));
		
		
		aaaamm.movel(v5tdoc.tçdfat, true);
		ççrati.clear();
		j.eval(1);
		// Each SCA/SCA call returns the next instalment until £v5f35 is 1. £5fv(1) holds an
		// eight-digit value, and £5fv(2) and £5fr(2) hold the amounts.
		while (qRPJ.qRunnable()) {
			
	
			£V5f.£v5ffu.movel("SCA", true);
			£V5f.£v5fme.movel("SCA", true);
			£V5f.£v5f();
			
		
			if (£V5f.£v5f35.eq("1"))
				break;
			
	
			nnn080.eval(£V5f.£5fv.get(1), true);
			// movel keeps the first six digits of the eight-digit value, which are compared as
			// text with aaaamm.
			yyyymm.movel(nnn080, true);
			
		
			if (j.eq(1)) {
				ççrati.eval(£V5f.£5fv.get(1), true);
			}
			
			// Only instalments in a later month than the invoice are counted. With one instalment
			// in the invoice month and two later ones, v5nrat becomes 2, v5rati takes the first
			// later value and v5ratf the last.
			if (yyyymm.gt(aaaamm)) {
				if (c5cova.v5rati.eq(0)) {
					c5cova.v5rati.eval(£V5f.£5fv.get(1), true);
				}
				
				c5cova.v5nrat.plus(1, true);
				xximpv.plus(£V5f.£5fv.get(2), true);
				xximpe.plus(£V5f.£5fr.get(2), true);
				c5cova.v5ratf.eval(£V5f.£5fv.get(1), true);
			}
			
			j.plus(1);
		}
		
	
		$x.eval(1);
		// In the expense loop £v5fme is set to SCA and then to SPE, so the call runs with method
		// SPE while £v5ffu still holds SCA from the instalment loop. Only entries whose £5fc(3) is
		// TR are summed.
		while (qRPJ.qRunnable()) {
			
		
			£V5f.£v5fme.movel("SCA", true);
			£V5f.£v5fme.movel("SPE", true);
			£V5f.£v5f();
			
			if (£V5f.£v5f35.eq("1"))
				break;
			
			if (£V5f.£5fc.get(3).eq("TR")) {
				xxspev.plus(£V5f.£5fv.get(1), true);
				xxspee.plus(£V5f.£5fr.get(1), true);
			}
			
			$x.plus(1);
		}
		
	
		wrifil();
	}

	/**
	 * Writes one c5cova record for each used bucket, in slot order, stopping at the first HIVAL
	 * slot or after slot 100. Each record gets the bucket's row amounts plus its share of the
	 * document totals, instalments and expenses.
	 */
	public void wrifil() {
		/*****************************************************************************
 *   W R I T E   F I L E
 */

		
	
		totreu.eval(xximpo.qXfoot());
		totrva.eval(xximva.qXfoot());
		
	
		$x.eval(1);
		while (qRPJ.qRunnable() && $x.le(100) && !xxcdme.get($x).eq(Specials.HIVAL)) {
			
			// Spreads the totals by proportion. Buckets of 600 and 400 with totfeu 1100 give pereu
			// 0.6 and 0.4, and $$impo 660 and 440. If either document total is zero, both amounts
			// are zero.
			if (!totfeu.eq(0) && !totfva.eq(0)) {
				pereu.eval(xximpo.get($x).d() / totreu.d(), true, true);
				perva.eval(xximva.get($x).d() / totrva.d(), true, true);
				$$impo.eval(pereu.d() * totfeu.d(), true, true);
				$$imva.eval(perva.d() * totfva.d(), true, true);
			} else {
				$$impo.clear();
				$$imva.clear();
			}
			
			// c5cova is not cleared between buckets, so each pass overwrites the fields set below.
			c5cova.v5cdme.movel(xxcdme.get($x), true);
			nnn150.eval($$imva, true);
			c5cova.v5imva.eval(nnn150, true);
			nnn150.eval($$impo, true);
			
			c5cova.v5impo.eval(nnn150, true);
			nnn150.eval(xxisva.get($x), true);
			
			c5cova.v5isva.eval(nnn150, true);
			nnn150.eval(xxispo.get($x), true);
			c5cova.v5ispo.eval(nnn150, true);
			
			// xxper is the bucket's share of the document row total totrva; when that is zero the
			// full amounts are used.
			if (!totrva.eq(0)) {
				xxper.eval(xximva.get($x).qDiv(totrva), true);
			} else {
				xxper.eval(1);
			}
			
			// xxper scales the group-wide expenses and instalments. With xxper 0.40 and xxspev 50,
			// v5spev is 20.
			nnn150.eval(xxspev.qMult(xxper), true);
			c5cova.v5spev.eval(nnn150, true);
			
			nnn150.eval(xxspee.qMult(xxper), true);
			c5cova.v5spee.eval(nnn150, true);
			
			nnn150.eval(xximpv.qMult(xxper), true);
			c5cova.v5impv.eval(nnn150, true);
			
			nnn150.eval(xximpe.qMult(xxper), true);
			c5cova.v5impe.eval(nnn150, true);
			
			// Origin fields: type E4, code t5prog, v5tpcn from t5tpog position 3 onward, and
			// v5sogg from t5cdog.
			c5cova.v5azie.movel(c5treg.t5azie, true);
			c5cova.v5tpor.movel("E4", true);
			c5cova.v5cdor.movel(c5treg.t5prog, true);
			c5cova.v5tpcn.eval(c5treg.t5tpog.qSubst(3));
			c5cova.v5sogg.movel(c5treg.t5cdog, true);
			c5cova.v5data.movel(c5cova.v5ddor, true);
			c5cova.v5fl01.movel("1", true);
			
			// A sign other than + or - leaves v5fl02 as it was: blank from the clear on the first
			// record, or the previous bucket's value on later ones.
			if (c5treg.t5segn.eq("+")) {
				c5cova.v5fl02.movel("+", true);
			} else if (c5treg.t5segn.eq("-")) {
				c5cova.v5fl02.movel("-", true);
			}
			
		
			// The same date and time stamp both the insert and the change fields.
			£G54.£g54();
			c5cova.v5dtin.eval(£G54.£g54dt, true);
			c5cova.v5orin.eval(£G54.£g54hr, true);
			c5cova.v5usin.movel(£Mub.£pdsnu, true);
			
		
			c5cova.v5dtag.eval(£G54.£g54dt, true);
			c5cova.v5orag.eval(£G54.£g54hr, true);
			c5cova.v5usag.movel(£Mub.£pdsnu, true);
		
			// Flag 2 is set when totfeu is below the t$cvsm threshold from the CVS table, except
			// in PAG mode.
			if (totfeu.lt(cvs$ds.t$cvsm) && £funfu.ne("PAG")) {
				c5cova.v5fl03.eval("2");
			}
			
		
			// In PAG mode, v5aa02 takes £funk3 from the parameter area.
			if (£funfu.eq("PAG"))
				c5cova.v5aa02.eval(£Fun.£fund1.£funk3);
			
			// While v5fl03 is blank, £G42 works on the document date and the first instalment
			// value; if £g42o2 is at most t$cvsn, the flag becomes 3. Since c5cova is not cleared
			// between buckets, a flag set for one bucket carries over to the next.
			if (c5cova.v5fl03.eq(Specials.BLANKS)) {
				£G42.£g42fu.eval("GFD");
				£G42.£g42me.eval("DAT");
				£G42.£g42ds.£g42i1.eval(c5cova.v5ddor);
				£G42.£g42ds.£g42i2.eval(ççrati);
				£G42.£g42ds.£g42es.eval("11");
				£G42.£g42ds.£g42td.eval("C");
				£G42.£g42();
				if (£G42.£g42ds.£g42o2.le(cvs$ds.t$cvsn)) {
					c5cova.v5fl03.eval("3");
				}
			}
			
		
			// ctrxx may turn indicator 35 on to stop this record's write. It resets 35 first, so a
			// failure left by an earlier table lookup does not block the write.
			ctrxx();
			
		
			if (!qRPJ.qIN.get(35).eq(Specials.ON)) {
				c5covar.write();
				
			}
			
			$x.plus(1);
		}
	}

	/**
	 * When indicator 99 is on, calls pgmxx with function WRI and the c5cova buffer. A returned 1
	 * in çfun35 sets indicator 35, which makes wrifil skip the write. With 99 off, 35 simply stays
	 * off.
	 */
	public void ctrxx() {
		/*****************************************************************************
 *   C O N T R O L L O   X X
 */

		
		qRPJ.qIN.get(35).eval(Specials.OFF);

	
		if (qRPJ.qIN.get(99).b()) {
			çfunfu.eval("WRI");
			çfun35.eval("0");
			// c5cova is passed to the called program together with the function and return flag.
			qRPJ.qCall(pgmxx.s(), new QData[] { çfunfu, çfunme, çfun35, c5cova });
			
	
			if (çfun35.eq("1")) {
				qRPJ.qIN.get(35).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(35).eval(Specials.OFF);
			}
		
		}
	}

	/**
	 * Sets up the translated texts, fixed values, the CVS and V51 table entries and indicator 99.
	 * In this class, cvs$ds, v51$ds, pgmxx and indicator 99 are set only here, and wrifil, inzre
	 * and ctrxx read them.
	 */
	public void £inizi() {
		//********************************************************************************
		// *   I N I Z I A L I Z Z A Z I O N I   I N I Z I A L I
		//********************************************************************************
	
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
	
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANKS)) {
		}
		
	
		£dmsrl.movel("05.00", true);
		£dmspt.movel(Specials.BLANKS, true);
		
		
		£funms.clear();
		£funfi.clear();
		£funcm.clear();
		
	
		// Element * of CVS supplies t$cvsm and t$cvsn for the flag checks in wrifil. If the lookup
		// fails, cvs$ds is cleared.
		£Rites.£ritst.movel("CVS", true);
		£Rites.£ritel.movel("*", true);
		£Rites.£rites();
		
	
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			cvs$ds.movel(£Rites.£ritli, true);
		
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			cvs$ds.clear();
		
	
		£Rites.£ritst.movel("V51", true);
		£Rites.£ritel.movel("*", true);
		£Rites.£rites();
	
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			v51$ds.movel(£Rites.£ritli, true);
		
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			v51$ds.clear();
		
		
		// Checks that the exit program exists as a *PGM. £ckor 0 turns indicator 99 on, so ctrxx
		// will call it.
		pgmxx.movel("V5V5CVS_F", true);
		£Cko.£ckon.movel(pgmxx, true);
		£Cko.£ckot.movel("*PGM", true);
		£Cko.£cko();
		
		if (£Cko.£ckor.eq(0)) {
			qRPJ.qIN.get(99).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(99).eval(Specials.OFF);
		}
		
		
		
	}

	/**
	 * Calls £A£b with function TRA twice, once for $des and once for $txt. Each call passes the
	 * program name £u13mb, the language ££b£2i, the array and its element count, and the returned
	 * £a£bio replaces the array.
	 */
	public void £iniztr() {
		/*****************************************************************************
 *   I N I Z I A L I Z Z A Z I O N I   D E S C R I Z I O N I
 */

		//********************************************************************************
		// *   S T R I N G H E
		//********************************************************************************
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("$DES");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval($des);
		
		
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem($des));
		£A£b.£a£b();
		$des.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		
	
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("$TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval($txt);
		
	
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem($txt));
		£A£b.£a£b();
		$txt.eval(£A£b.£a£bio);
		
		
	}

	// Data structures declarations
	public static class CVS$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$cvsa;
		@DataDef(length = 8)
		@Overlay(position = 2)
		public QCharacter t$cvsb;
		@DataDef(length = 5)
		@Overlay(position = 10)
		public QCharacter t$cvsc;
		@DataDef(length = 5)
		@Overlay(position = 15)
		public QCharacter t$cvsd;
		@DataDef(precision = 13)
		@Overlay(position = 20)
		public QDecimal t$cvse;
		@DataDef(precision = 13)
		@Overlay(position = 33)
		public QDecimal t$cvsf;
		@DataDef(precision = 13)
		@Overlay(position = 46)
		public QDecimal t$cvsh;
		@DataDef(length = 1)
		@Overlay(position = 59)
		public QCharacter t$cvsj;
		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$cvsk;
		@DataDef(length = 3)
		@Overlay(position = 61)
		public QCharacter t$cvsl;
		/**
		 * Threshold compared with totfeu in wrifil; it occupies bytes 64 to 76.
		 */
		@DataDef(precision = 13)
		@Overlay(position = 64)
		public QDecimal t$cvsm;
		/**
		 * Upper limit for the £G42 result £g42o2 in wrifil.
		 */
		@DataDef(precision = 3)
		@Overlay(position = 77)
		public QDecimal t$cvsn;
	}

	public static class VAL$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 4)
		@Overlay(position = 1)
		public QCharacter t$divr;
		@DataDef(length = 12)
		@Overlay(position = 5)
		public QCharacter t$cc01;
		@DataDef(length = 12)
		@Overlay(position = 17)
		public QCharacter t$cc02;
		@DataDef(precision = 7, scale = 3)
		@Overlay(position = 29)
		public QDecimal t$vala;
		@DataDef(precision = 7, scale = 3)
		@Overlay(position = 36)
		public QDecimal t$valb;
		@DataDef(precision = 7, scale = 3)
		@Overlay(position = 43)
		public QDecimal t$valc;
		@DataDef(precision = 4)
		@Overlay(position = 50)
		public QDecimal t$vald;
		@DataDef(length = 4)
		@Overlay(position = 54)
		public QCharacter t$vale;
		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$valf;
		@DataDef(precision = 12, scale = 3)
		@Overlay(position = 61)
		public QDecimal t$val1;
		@DataDef(length = 8)
		@Overlay(position = 73)
		public QCharacter t$val2;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$val4;
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$val5;
		@DataDef(precision = 2)
		@Overlay(position = 84)
		public QDecimal t$val6;
		/**
		 * Key for the V§*CV lookup in inzre, and the value written to v5cval.
		 */
		@DataDef(length = 3)
		@Overlay(position = 86)
		public QCharacter t$val7;
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$val8;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 90)
		public QDecimal t$val9;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 95)
		public QDecimal t$val0;
	}

	public static class SPE$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Compared with 1 to 4 in inzre to choose v5prev.
		 */
		@DataDef(length = 15)
		@Overlay(position = 1)
		public QCharacter t$spea;
	}

	public static class CCO$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		@Overlay(position = 1)
		public QCharacter t$cco1;
		@DataDef(precision = 10, scale = 2)
		@Overlay(position = 16)
		public QDecimal t$cco2;
		@DataDef(length = 1)
		@Overlay(position = 26)
		public QCharacter t$cco3;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 27)
		public QDecimal t$cco4;
		/**
		 * Copied into v5clar.
		 */
		@DataDef(length = 1)
		@Overlay(position = 32)
		public QCharacter t$cco5;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 33)
		public QDecimal t$cco6;
		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter t$cco7;
		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter t$cco8;
	}

	public static class C5V$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$c5va;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$c5vb;
		@DataDef(length = 2)
		@Overlay(position = 3)
		public QCharacter t$c5vc;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$c5vd;
		@DataDef(length = 10)
		@Overlay(position = 6)
		public QCharacter t$c5ve;
		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter t$c5vf;
		@DataDef(length = 2)
		@Overlay(position = 17)
		public QCharacter t$c5vg;
		@DataDef(length = 1)
		@Overlay(position = 19)
		public QCharacter t$c5vh;
		@DataDef(length = 2)
		@Overlay(position = 20)
		public QCharacter t$c5vi;
		@DataDef(length = 2)
		@Overlay(position = 22)
		public QCharacter t$c5vj;
		@DataDef(length = 3)
		@Overlay(position = 24)
		public QCharacter t$c5vk;
		@DataDef(length = 3)
		@Overlay(position = 27)
		public QCharacter t$c5vl;
		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$c5vn;
	}

	public static class IVA$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 7, scale = 4)
		@Overlay(position = 1)
		public QDecimal t$aliq;
		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter t$ivaa;
		@DataDef(length = 12)
		@Overlay(position = 9)
		public QCharacter t$ivab;
		@DataDef(length = 12)
		@Overlay(position = 21)
		public QCharacter t$ivac;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 33)
		public QDecimal t$ivad;
		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter t$ivae;
		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter t$ivaf;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$ivag;
		@DataDef(length = 2)
		@Overlay(position = 44)
		public QCharacter t$ivai;
		@DataDef(length = 2)
		@Overlay(position = 46)
		public QCharacter t$ival;
		@DataDef(length = 1)
		@Overlay(position = 48)
		public QCharacter t$ivam;
		@DataDef(length = 1)
		@Overlay(position = 53)
		public QCharacter t$ivar;
		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$ivaw;
		@DataDef(length = 1)
		@Overlay(position = 59)
		public QCharacter t$ivaz;
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$iva2;
		@DataDef(length = 5)
		@Overlay(position = 62)
		public QCharacter t$iva3;
		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$iva4;
		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$iva5;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$iva6;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$iva7;
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$iva8;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$iva9;
		@DataDef(length = 1)
		@Overlay(position = 73)
		public QCharacter t$iva0;
		@DataDef(length = 1)
		@Overlay(position = 74)
		public QCharacter t$iva1;
	}

	public static class VCN$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter tçvçna;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$vçnb;
		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter t$vçnc;
		@DataDef(length = 10)
		@Overlay(position = 10)
		public QCharacter t$vçnd;
		@DataDef(length = 10)
		@Overlay(position = 20)
		public QCharacter t$vçne;
		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$vçnf;
		@DataDef(length = 5)
		@Overlay(position = 33)
		public QCharacter t$vçng;
		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$vçnh;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$vçni;
		/**
		 * Three-character code placed in v5parc, v5padc and v5paev.
		 */
		@DataDef(length = 3)
		@Overlay(position = 42)
		public QCharacter t$vçnl;
		@DataDef(length = 1)
		@Overlay(position = 45)
		public QCharacter t$vçnm;
		@DataDef(length = 4)
		@Overlay(position = 46)
		public QCharacter t$vçnn;
		@DataDef(length = 4)
		@Overlay(position = 50)
		public QCharacter t$vçnj;
		@DataDef(length = 1)
		@Overlay(position = 54)
		public QCharacter t$vçnk;
		@DataDef(length = 1)
		@Overlay(position = 55)
		public QCharacter t$vçno;
	}

	public static class BRN$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$brn1;
		@DataDef(length = 4)
		@Overlay(position = 2)
		public QCharacter t$brn2;
	}

	public static class V5E$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5ea;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v5eb;
		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$v5ec;
		@DataDef(length = 4)
		@Overlay(position = 13)
		public QCharacter t$v5ed;
		@DataDef(length = 1)
		@Overlay(position = 55)
		public QCharacter t$v5el;
		@DataDef(length = 1)
		@Overlay(position = 56)
		public QCharacter t$v5em;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5en;
		@DataDef(length = 15)
		@Overlay(position = 60)
		public QCharacter t$v5eo;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5ep;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5eq;
		@DataDef(length = 6)
		@Overlay(position = 77)
		public QCharacter t$v5er;
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$v5es;
	}

	public static class V51$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v51a;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v51b;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$v517;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$v51y;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$v51w;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v51d;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v51e;
		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter t$v51f;
		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v51g;
		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v51h;
		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$v51i;
		@DataDef(length = 5)
		@Overlay(position = 32)
		public QCharacter t$v51l;
		/**
		 * Passed as the £Ifcon type in inzre.
		 */
		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$v51m;
		@DataDef(length = 5)
		@Overlay(position = 40)
		public QCharacter t$v51n;
		@DataDef(length = 5)
		@Overlay(position = 45)
		public QCharacter t$v51o;
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v51c;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v51p;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v51q;
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$v51r;
		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$v51s;
		@DataDef(length = 10)
		@Overlay(position = 60)
		public QCharacter t$v51t;
		@DataDef(length = 2)
		@Overlay(position = 70)
		public QCharacter t$v51u;
		@DataDef(length = 10)
		@Overlay(position = 72)
		public QCharacter t$v51z;
		@DataDef(length = 2)
		@Overlay(position = 82)
		public QCharacter t$v510;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v511;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$v512;
		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$v514;
		@DataDef(length = 3)
		@Overlay(position = 87)
		public QCharacter t$v515;
		@DataDef(length = 3)
		@Overlay(position = 90)
		public QCharacter t$v516;
		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t$v518;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t$v519;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$v51k;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$v51x;
		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$v51ç;
		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t$v51$;
		@DataDef(length = 1)
		@Overlay(position = 99)
		public QCharacter t1v51a;
		@DataDef(length = 1)
		@Overlay(position = 100)
		public QCharacter t1v51b;
	}
	
}
