/*
 * Reads document records filtered by the selection parameters overlaid on £udlda and prints a
 * report of the declaration utilizations linked to each document. Depending on u$dati, it either
 * cancels those utilizations or looks for a usable declaration and, when u$tipo is "1", writes new
 * ones. _main runs imp0 and sl_doc once, then loops re_doc followed by an_doc or wr_doc until
 * indicator 35 signals that no record is left. caruti fills lineCount and the line arrays, and
 * prtut prints from them. utilizationType carries a marker into the next prtte or prtut call, and
 * each of those calls resets it. £inizi builds the headings and turns overflow on.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC5L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BRO;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.C5.gen.ua3C58;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="V5UT07B")
public class V5UT07B extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJPrintSupport qPRT;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3BRO broModule;
	@Inject
	private ua3C58 c58Module;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3G54 g54Module;
	@Inject
	private ua3CTXT contextModule;

	@Inject
	private ua3IFCON ifconModule;

	/**
	 * Both datasets are read with key values placed in v5tdocr's record buffer, and the later
	 * filtering and printing read the current document from that same buffer.
	 */
	protected transient QKSDataSet<V5TDOC5L> v5tdocr;
	protected transient QKSDataSet<V5TDOC0L> v5tdoc0;

	protected QPrint<PRT198> prt198;

	/**
	 * Passed to the text translation in £iniztr as the object code.
	 */
	@DataDef(length=10, value="V5UT07B   ")
	private QCharacter programName;
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Elements 1 and 2 are the report titles chosen by u$dati in £inizi, and elements 3 to 5 are
	 * labels inside the document header line; all may be replaced by translated text in £iniztr.
	 */
	@DataDef(dimension=50, length=80, values={"ANNULLAMENTO UTILIZZI DICHIARAZIONI PER LIMITE IMPORTO", "CALCOLO UTILIZZI DICHIARAZIONI PER LIMITE IMPORTO", "PI", "N°", "del"})
	private QArray<QCharacter> txt;

	/**
	 * Column headings, placed into the detail layout in £inizi so that they line up with the
	 * detail columns.
	 */
	@DataDef(dimension=50, length=80, values={"N° Dichiarazione", "Data", "Anno", "          Importo"})
	private QArray<QCharacter> int_;

	@DataDef(initialized=true)
	private BRENTI0F brenti;

	// Parametri di selezione (overlay di £udlda)
	@Overlay(name="£udlda")
	private DocumentRecord documentRecord;

	// Chiave ultimo documento letto
	@DataDef(length=3)
	private QCharacter oltcdf;
	/**
	 * Together with oltcdf, olnfat, oldfat and olcord, this holds the key of the last accepted
	 * document; re_doc compares each new record against it to drop repeats.
	 */
	@DataDef(length=15)
	private QCharacter olcodf;
	@DataDef(length=15)
	private QCharacter olnfat;
	@DataDef(precision=8, packed=true)
	private QDecimal oldfat;
	@DataDef(length=50)
	private QCharacter olcord;

	/**
	 * One-based cursor into the line arrays while prtut prints them.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal printIndex;

	/**
	 * Number of utilization entries that caruti loaded; zero means the document has none.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal lineCount;

	/**
	 * Marker printed at the end of the header or of each detail line; wr_doc sets "*D" or "W", and
	 * prtte and prtut blank it after use.
	 */
	@DataDef(length=2)
	private QCharacter utilizationType;

	/**
	 * The five parallel arrays hold one utilization per index, from 1 to lineCount, as read by
	 * caruti.
	 */
	@DataDef(dimension=50, length=10)
	private QArray<QCharacter> lineIds;
	@DataDef(dimension=50, precision=8, packed=true)
	private QArray<QDecimal> lineDates;
	@DataDef(dimension=50, length=20)
	private QArray<QCharacter> lineNumbers;
	@DataDef(dimension=50, length=4)
	private QArray<QCharacter> lineYears;
	@DataDef(dimension=50, precision=21, scale=6, packed=true)
	private QArray<QDecimal> lineAmounts;

	/**
	 * Sum of the printed line amounts, used for the total line in prtut.
	 */
	@DataDef(precision=21, scale=6, packed=true)
	private QDecimal totalAmount;

	// Lay out record linea stampa
	private Suc7STRI lineRecord;

	@DataDef(precision=13, scale=2, packed=true)
	private QDecimal amount;

	/**
	 * fromDate and toDate bound the invoice date in re_doc, and both ends are inclusive.
	 */
	@DataDef(precision=8, packed=true)
	private QDecimal fromDate;
	@DataDef(precision=8, packed=true)
	private QDecimal toDate;

	@DataDef(precision=11, packed=true)
	private QDecimal skippedCount;
	@DataDef(precision=11, packed=true)
	private QDecimal lineLoopCount;

	@DataDef(length=10)
	private QCharacter releaseLevel;
	@DataDef(length=10)
	private QCharacter dmsPart;

	/**
	 * headerLine1, headerLine2 and separatorLine are prepared once in £inizi; printLine is the
	 * buffer filled before each prtsr call.
	 */
	@DataDef(length=198)
	private QCharacter headerLine1;
	@DataDef(length=198)
	private QCharacter headerLine2;
	@DataDef(length=198)
	private QCharacter separatorLine;
	@DataDef(length=198)
	private QCharacter printLine;

	// Indice robe documento
	@DataDef(precision=11, packed=true)
	private QDecimal docIndex;

	/**
	 * The loop ends when re_doc sets indicator 35, and u$dati selects the mode for every document
	 * in the run: blank cancels, any other value writes.
	 */
	@Main public void _main() {
		
		// *--------------------------------------------------
		// * Master Section
		// *--------------------------------------------------

		// Master Program //

		this.imp0();

		this.sl_doc();

		this.docIndex.eval(1);
		while (qRPJ.qRunnable()) {

			this.re_doc();
			if (qRPJ.qIN.get(35).b()) {
				break;
			}

			if (documentRecord.u$dati.eq(" ")) {
				this.an_doc();
			} else {
				this.wr_doc();
			}
			this.docIndex.plus(1);

		}

		// Setting LR ends the program once the document loop is done.
		qRPJ.qINLR.eval(Specials.ON);

	}

	// Import parameters from caller data structure
	public void imp0() {

		// Loads the date range from the character parameters into the numeric bounds used by the
		// re_doc filter.
		fromDate.movel(documentRecord.u$dafi, true);
		toDate.movel(documentRecord.u$daff, true);

	}

	// Initialize file logic to read data
	public void sl_doc() {

		// Clearing the last-key fields ensures the first record read cannot match a previous
		// document.
		oltcdf.clear();
		olcodf.clear();
		olnfat.clear();
		oldfat.clear();
		olcord.clear();

		// Select right DB sequence to read data
		if (documentRecord.u$tdoc.ne("") && documentRecord.u$ndoc.ne("")) {
			v5tdocr.get().tçtdoc.eval(documentRecord.u$tdoc);
			v5tdocr.get().tçndoc.eval(documentRecord.u$ndoc);
			v5tdoc0.setll(new QBufferedData[]{v5tdocr.get().tçtdoc, v5tdocr.get().tçndoc});
		} else if (documentRecord.u$tpcn.ne("") && documentRecord.u$sogg.ne("")) {
			v5tdocr.get().tçfl19.eval("B");
			v5tdocr.get().tçtcdf.eval(documentRecord.u$tpcn);
			v5tdocr.get().tçcodf.eval(documentRecord.u$sogg);
			v5tdocr.setll(new QBufferedData[]{v5tdocr.get().tçfl19, v5tdocr.get().tçtcdf, v5tdocr.get().tçcodf});
		} else if (documentRecord.u$tpcn.ne("")) {
			v5tdocr.get().tçfl19.eval("B");
			v5tdocr.get().tçtcdf.eval(documentRecord.u$tpcn);
			v5tdocr.setll(new QBufferedData[]{v5tdocr.get().tçfl19, v5tdocr.get().tçtcdf});
		} else {
			v5tdocr.get().tçfl19.eval("B");
			v5tdocr.setll(v5tdocr.get().tçfl19);
		}

	}

	/**
	 * Reads records with the key chosen in sl_doc until one passes the filter; on end of data it
	 * returns with indicator 35 on and leaves the last-key fields unchanged.
	 */
	public void re_doc() {

		// Get next valid document for utilization management.
		skippedCount.eval(1);
		while (qRPJ.qRunnable()) {

			if (documentRecord.u$tdoc.ne("") && documentRecord.u$ndoc.ne("")) {
				v5tdocr.get().tçtdoc.eval(documentRecord.u$tdoc);
				v5tdocr.get().tçndoc.eval(documentRecord.u$ndoc);
				v5tdoc0.reade(new QBufferedData[]{v5tdocr.get().tçtdoc, v5tdocr.get().tçndoc}, qRPJ.qIN.get(35));
			} else if (documentRecord.u$tpcn.ne("") && documentRecord.u$sogg.ne("")) {
				v5tdocr.reade(new QBufferedData[]{v5tdocr.get().tçfl19, v5tdocr.get().tçtcdf, v5tdocr.get().tçcodf}, qRPJ.qIN.get(35));
			} else if (documentRecord.u$tpcn.ne("")) {
				v5tdocr.reade(new QBufferedData[]{v5tdocr.get().tçfl19, v5tdocr.get().tçtcdf}, qRPJ.qIN.get(35));
			} else {
				v5tdocr.reade(v5tdocr.get().tçfl19, qRPJ.qIN.get(35));
			}
			if (qRPJ.qIN.get(35).b()) {
				break;
			}

			// A record is skipped when its invoice number is blank, its date falls outside
			// fromDate to toDate, or its number falls outside u$nfai or u$nfaf (each bound applies
			// only when filled). It is also skipped when all five key fields equal the last
			// accepted document. Example: two consecutive records with the same type, code,
			// number, date and tçcord give one accepted document, because the second matches the
			// saved key.
			if (v5tdocr.get().tçnfat.eq("") 
					|| (v5tdocr.get().tçdfat.lt(fromDate)) 
					|| (v5tdocr.get().tçdfat.gt(toDate)) 
					|| (v5tdocr.get().tçnfat.lt(documentRecord.u$nfai)
							&& documentRecord.u$nfai.ne(""))
					|| (v5tdocr.get().tçnfat.gt(documentRecord.u$nfaf)
							&& documentRecord.u$nfaf.ne(""))
					|| (v5tdocr.get().tçtcdf.eq(oltcdf)
							&& v5tdocr.get().tçcodf.eq(olcodf)
							&& v5tdocr.get().tçnfat.eq(olnfat)
							&& v5tdocr.get().tçdfat.eq(oldfat)
							&& v5tdocr.get().tçcord.eq(olcord))) {
				this.skippedCount.plus(1);
				continue;
			}
			// Saving the accepted key lets the next call skip further records that belong to the
			// same document.
			oltcdf.eval(v5tdocr.get().tçtcdf);
			olcodf.eval(v5tdocr.get().tçcodf);
			olnfat.eval(v5tdocr.get().tçnfat);
			oldfat.eval(v5tdocr.get().tçdfat);
			olcord.eval(v5tdocr.get().tçcord);
			break;

		}

	}

	// Annoulla utilizzi dichiarazioni di intento
	public void an_doc() {

		// Determina utilizzi per documento
		this.caruti();

		// Nessun utilizzo: niente da annullare
		if (lineCount.eq(0)) {
			return;
		}

		// Stampa testata documento
		this.prtte();

		// Stampa righe di utilizzo
		this.prtut();

		// Se u$tipo valorizzato, annulla utilizzi del documento
		if (documentRecord.u$tipo.eq(" ")) {
			return;
		}
		// The document is identified to £bro by "DO" followed by the document type, together with
		// the document number; wr_doc uses the same key for "APP".
		broModule.£brodsi.£broi_fu.eval("DOC");
		broModule.£brodsi.£broi_me.eval("ANN");
		broModule.£brodsi.£broi_az.eval(bModule.b£2$ds.££b£2a);
		broModule.£brodsi.£broi_kt.eval("DO" + v5tdocr.get().tçtdoc.s());
		broModule.£brodsi.£broi_kk.eval(v5tdocr.get().tçndoc);
		broModule.£bro();

	}

	// Scrive utilizzi dichiarazioni di intento
	public void wr_doc() {

		// Determina utilizzi per documento
		this.caruti();

		// Utilizzi già presenti: li stampa ed esce
		if (lineCount.ne(0)) {
			this.prtte();
			this.prtut();
			return;
		}

		// Ricerca dichiarazioni utilizzabili
		broModule.£brodsi.£broi_fu.eval("RDI");
		broModule.£brodsi.£broi_me.eval("POS");
		broModule.£brodsi.£broi_az.eval(documentRecord.u$azie);
		broModule.£brodsi.£broi_ts.eval(v5tdocr.get().tçtcdf);
		broModule.£brodsi.£broi_so.eval(v5tdocr.get().tçcodf);
		broModule.£brodsi.£broi_dt.eval(v5tdocr.get().tçdfat);
		broModule.£bro();
		broModule.£brodsi.£broi_fu.eval("RDI");
		broModule.£brodsi.£broi_me.eval("LET");
		broModule.£bro();
		if (qRPJ.qIN.get(35).b()) {
			this.prtte();
			return;
		}

		// "*D" flags in the header that a usable declaration exists; prtte blanks it again, so the
		// marker does not reach the detail lines.
		this.utilizationType.eval("*D");
		this.prtte();
		// Scrive utilizzi in dichiarazione
		if (documentRecord.u$tipo.eq("1")) {
			broModule.£brodsi.£broi_fu.eval("DOC");
			broModule.£brodsi.£broi_me.eval("APP");
			broModule.£brodsi.£broi_az.eval(bModule.b£2$ds.££b£2a);
			broModule.£brodsi.£broi_kt.eval("DO" + v5tdocr.get().tçtdoc.s());
			broModule.£brodsi.£broi_kk.eval(v5tdocr.get().tçndoc);
			broModule.£bro();
			// Reloads the utilizations after "APP" so that the lines printed with marker "W" are
			// the ones just written.
			this.caruti();
			this.utilizationType.eval("W");
			this.prtut();
		}

	}

	// Carica nomi, date, numeri e importi delle dichiarazioni utilizzate
	public void caruti() {

		lineCount.clear();
		broModule.£brodsi.£broi_fu.eval("RUK");
		broModule.£brodsi.£broi_me.eval("POS");
		broModule.£brodsi.£broi_az.eval(bModule.b£2$ds.££b£2a);
		broModule.£brodsi.£broi_ts.eval(v5tdocr.get().tçtcdf);
		broModule.£brodsi.£broi_so.eval(v5tdocr.get().tçcodf);
		// When tçfdta is greater than "1", the lookup uses the document key ("DO" plus type, and
		// number) and blanks the order key; otherwise it uses tçcord and blanks the document key.
		if (v5tdocr.get().tçfdta.gt("1")) {
			broModule.£brodsi.£broi_kt.eval("DO" + v5tdocr.get().tçtdoc.s());
			broModule.£brodsi.£broi_kk.eval(v5tdocr.get().tçndoc);
			broModule.£brodsi.£broi_ko.eval("");
		} else {
			broModule.£brodsi.£broi_kt.eval("");
			broModule.£brodsi.£broi_kk.eval("");
			broModule.£brodsi.£broi_ko.eval(v5tdocr.get().tçcord);
		}
		broModule.£brodsi.£broi_dt.eval(v5tdocr.get().tçdfat);
		broModule.£bro();
		
		// Carica nomi, date e importi delle dichiarazioni utilizzate
		this.lineLoopCount.eval(1);
		while (qRPJ.qRunnable()) {

			broModule.£brodsi.£broi_me.eval("LET");
			broModule.£bro();
			if (qRPJ.qIN.get(35).b()) {
				break;
			}
			this.lineCount.eval(lineCount.i()+1);
			this.lineIds.get(lineCount).eval(broModule.£brodso.£broo_id);
			this.lineAmounts.get(lineCount).eval(broModule.£brodso.£broo_ir);
			this.lineYears.get(lineCount).eval(broModule.£brodso.£broo_an);
			this.lineDates.get(lineCount).eval(broModule.£brodso.£broo_de);
			this.lineNumbers.get(lineCount).eval(broModule.£brodso.£broo_ne);
			lineLoopCount.plus(1);

		}

	}

	// Stampa testata doc. in utilizzi
	public void prtte() {

		ifconModule.£$co02.eval(v5tdocr.get().tçtcdf);
		ifconModule.£$co01.eval(v5tdocr.get().tçcodf);
		ifconModule.£$codt.eval(v5tdocr.get().tçdfat);
		ifconModule.£ifcon();
		// Aggiunge il nome del partner
		// Aggiunge il numero documento con data
		da8Module.£da8in.eval(v5tdocr.get().tçdfat);
		this.edtdta();
		printLine.eval(
			v5tdocr.get().tçtcdf.s() + " "
				+ v5tdocr.get().tçcodf.s() + " "
				+ brenti.eçrags.s() + txt.get(3).qTrim().s() + " "
				+ brenti.eçcpai.s() + " "
				+ txt.get(4).qTrim().s() + " "
				+ v5tdocr.get().tçnfat.qTrim().s() + " "
				+ txt.get(5).qTrim().s() + " "
				+ da8Module.£da8oa.s() + utilizationType.s());
		this.prtsr();
		this.utilizationType.eval(" ");

	}

	// Stampa dichiarazioni utilizzate x imp. fatt.
	public void prtut() {
		
		this.totalAmount.clear();
		this.lineRecord.clear();
		this.printIndex.eval(1);
		while (qRPJ.qRunnable()) {

			if (!(printIndex.le(lineCount))) {
				break;
			}

			this.lineRecord.sç01.eval(".");
			this.lineRecord.sçndin.eval(lineNumbers.get(printIndex));
			// Calls £da8 without setting formats, so it relies on the formats left by edtdta in
			// the preceding prtte call.
			da8Module.£da8in.eval(lineDates.get(printIndex));
			da8Module.£da8();
			this.lineRecord.sçddin.eval(da8Module.£da8oa);
			this.lineRecord.sçanri.eval(lineYears.get(printIndex));
			amount.eval(lineAmounts.get(printIndex));
			this.lineRecord.sçimpo.eval(qRPJ.qEditc(amount, "K"));
			this.lineRecord.sçutil.eval(utilizationType);
			printLine.eval(lineRecord);
			this.prtsr();
			totalAmount.plus(lineAmounts.get(printIndex));
			this.printIndex.plus(1);

		}
		if (lineCount.gt(1)) {
			// Clearing the layout leaves only the amount on the total line, without the leading
			// "." or the marker.
			this.lineRecord.clear();
			this.amount.eval(totalAmount);
			this.lineRecord.sçimpo.eval(qRPJ.qEditc(amount, "K"));
			printLine.eval(lineRecord);
			this.prtsr();
		}
		this.utilizationType.clear();

	}

	// Tratta stampa fisica record
	public void prtsr() {

		// Su overflow emette il formato TEST
		if (qRPJ.qINOF.eq(Specials.ON)) {
			qRPJ.qExcept("TEST");
			qRPJ.qINOF.eval(Specials.OFF);
		}

		// Aggiunge record al buffer di stampa
		qRPJ.qExcept("RIGA");

	}

	// Modifica data in testata da yyyy/ mm/dd a dd/mm/yy come stringa
	public void edtdta() {

		this.da8Module.£da8if.eval("*YYMD");
		this.da8Module.£da8of.eval("*DMY");
		this.da8Module.£da8a1.eval("CTE");
		this.da8Module.£da8sp.eval("/");
		da8Module.£da8();

	}


	
	public void £inizi() {

		// *--------------------------------------------------
		// * Init Section
		// *--------------------------------------------------

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			this.£iniztr();
		}

		releaseLevel.movel("V2R2", true);
		dmsPart.movel(Specials.BLANKS, true);

		// Lancia stampa primo record
		qRPJ.qINOF.eval(Specials.ON);

		contextModule.£ctxfu.movel("D", true);
		// The title follows the run mode: txt(1) for the cancelling run and txt(2) for the writing
		// run. It is framed with "**" and then passed through £ctxt; headerLine1 receives £ctx13.
		if (documentRecord.u$dati.eq(" ")) {
			contextModule.£ctx12.eval("** " + txt.get(1).qTrim().s() + " **");
		} else {
			contextModule.£ctx12.eval("** " + txt.get(2).qTrim().s() + " **");
		}
		contextModule.£ctxt();
		headerLine1.movel(contextModule.£ctx13, true);

		// Placing the headings in the same layout used for detail lines makes each heading start
		// at the column of its field.
		lineRecord.clear();
		lineRecord.sçndin.movel(int_.get(1), true);
		lineRecord.sçddin.movel(int_.get(2), true);
		lineRecord.sçanri.movel(int_.get(3), true);
		lineRecord.sçimpo.movel(int_.get(4), true);
		headerLine2.movel(lineRecord, true);
		separatorLine.movel(qRPJ.qAll("-"), true);
		printLine.clear();
		// Clearing the £bro input area keeps fields such as £broi_ts or £broi_dt from carrying
		// stale values into the first request that does not set them.
		broModule.£brodsi.clear();

	}

	/**
	 * Makes two identical "TRA" requests to aModule, one with "TXT" for the txt array and one with
	 * "INT" for int_. Each passes the array and its element count, then copies the returned
	 * contents back into the array.
	 */
	public void £iniztr() {

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(this.programName);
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
		aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(int_);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));
		aModule.£a£b();
		int_.eval(aModule.£a£bio);

	}

	// *--------------------------------------------------
	// * Inner classes lay out data structures
	// *--------------------------------------------------

	// Lay out parametri di selezione
	public static class DocumentRecord extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=2) @Overlay(position=1)
		public QCharacter u$azie;
		@DataDef(length=10) @Overlay(position=3)
		public QCharacter u$dafi;
		@DataDef(length=10) @Overlay(position=13)
		public QCharacter u$daff;
		@DataDef(length=1) @Overlay(position=23)
		public QCharacter u$tipo;
		@DataDef(length=1) @Overlay(position=24)
		public QCharacter u$dati;
		@DataDef(length=3) @Overlay(position=25)
		public QCharacter u$tpcn;
		@DataDef(length=15) @Overlay(position=28)
		public QCharacter u$sogg;
		@DataDef(length=15) @Overlay(position=43)
		public QCharacter u$nfai;
		@DataDef(length=15) @Overlay(position=58)
		public QCharacter u$nfaf;
		@DataDef(length=3) @Overlay(position=73)
		public QCharacter u$tdoc;
		@DataDef(length=10) @Overlay(position=76)
		public QCharacter u$ndoc;
	}

	// Lay out record utilizzo
	public static class Suc7STRI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=2)
		public QCharacter sç01;
		@DataDef(length=20)
		public QCharacter sçndin;
		@DataDef(length=1)
		public QCharacter sç02;
		@DataDef(length=10)
		public QCharacter sçddin;
		@DataDef(length=1)
		public QCharacter sç03;
		@DataDef(length=4)
		public QCharacter sçanri;
		@DataDef(length=1)
		public QCharacter sç04;
		@DataDef(length=21)
		public QCharacter sçimpo;
		@DataDef(length=1)
		public QCharacter sç05;
		@DataDef(length=1)
		public QCharacter sçutil;
	}

}
