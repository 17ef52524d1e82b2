/*
 * Builds the V5CP300F work file by comparing each document line read from v5rdocr with the
 * production, purchase or work orders whose origin key points back to that line, and can also list
 * level-2 orders whose origin line is missing. _main runs imp1 to unpack the 256-byte parameter
 * area and open the output, then carwrk, which calls carrec once per line. carrec fills one output
 * row, has ctrorp or ctrora classify it through the code bttpk1 and the sign fields btcd11 and
 * btcd12, and writes it only when ctrselez accepts it; orpeli and oraeli then append rows of type
 * 050. State passes through class fields rather than arguments: the shared v5rdoc and p5teop
 * record buffers, the key fields, the numrec row counter and the parameter areas of the called
 * modules.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3WKXT0F;
import com.telbetix.erp.file.dbf.P5.gen.P5ATTI2L;
import com.telbetix.erp.file.dbf.P5.gen.P5TEOP0F;
import com.telbetix.erp.file.dbf.P5.gen.P5TEOP2L;
import com.telbetix.erp.file.dbf.P5.gen.P5TEOP8L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC4L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCSJ;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.M5.gen.ua3M5;
import com.telbetix.erp.module.M5.gen.ua3M5A;
import com.telbetix.erp.module.M5.gen.ua3M5B;
import com.telbetix.erp.module.M5.gen.ua3M5C;
import com.telbetix.erp.module.M5.gen.ua3M5D;
import com.telbetix.erp.module.M5.gen.ua3M5F;
import com.telbetix.erp.module.M5.gen.ua3M5T;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.P5.gen.ua3P5;
import com.telbetix.erp.module.P5.gen.ua3P5Q;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.XX.gen.ua3IAP;
import com.telbetix.erp.module.XX.gen.ua3IFORP;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.QStroller;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.annotation.Snap;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Batch program with one entry parameter; methods communicate only through the fields below, so
 * the order in which they run decides what each field holds when it is read.
 */
@Program(name = "V5CP30W")
public class V5CP30W extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qLabel and qJump: each one sits at the very end of its method, so a jump to it
	 * skips every remaining step of that method, which is how rejections leave carrec and how
	 * ctrselez stops at the first rule that decides.
	 */
	public enum TAG {
		G9CTRSELEZ, CTRORAF, G9CARREC, CTRORPF, S1MAIN
	}

	// Support
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3P5Q p5q;

	@Inject
	private ua3P5 p5;

	@Inject
	private ua3M5F m5f;

	@Inject
	private ua3M5 m5;

	@Inject
	private ua3KEY key;

	@Inject
	private ua3FUN fun;

	@Inject
	private ua3OAV oav;

	@Inject
	private ua3V5 v5;

	@Inject
	private ua3M5D m5d;

	@Inject
	private ua3M5A m5a;

	@Inject
	private ua3IAR iar;

	@Inject
	private ua3IAP iap;

	@Inject
	private ua3V5L v5l;

	@Inject
	private ua3V5Q v5q;

	@Inject
	private ua3M5B m5b;

	@Inject
	private ua3M5T m5t;

	@Inject
	private ua3RITES rites;

	@Inject
	private ua3M5C m5c;

	@Inject
	private ua3IFORP iforp;

	// Files
	protected transient QRRDataSet<V5RDOCSJ> v5rdocr;

	/**
	 * Keyed by type, number and row; oraeli and orpeli chain it with an origin key to find out
	 * whether the referenced line exists.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdoc0;

	/**
	 * Keyed by type and level; oraeli reads the level-2 lines of one document type at a time
	 * through it.
	 */
	protected transient QKSDataSet<V5RDOC4L> v5rdoc4;

	/**
	 * Keyed by origin type, number and row; ctrora reads through it the lines that point back to
	 * the current line.
	 */
	protected transient QKSDataSet<V5RDOC8L> v5rdoc8;

	/**
	 * Document headers by type and number, chained once per document in oraeli.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	/**
	 * Production orders keyed by origin type, number and row, read by ctrorp.
	 */
	protected transient QKSDataSet<P5TEOP2L> p5teopr;

	/**
	 * Production orders keyed by level, read by orpeli for level 2 only.
	 */
	protected transient QKSDataSet<P5TEOP8L> p5teop8;

	/**
	 * Used only for the existence test in detstator.
	 */
	protected transient QKSDataSet<P5ATTI2L> p5attir;
	
	/**
	 * Output work file; being userOpen it is opened in imp1 and closed in _main, so any write
	 * outside that span would find it closed.
	 */
	@FileDef(name = "V5CP300F", userOpen = true)
	protected transient QRRDataSet<Bua3WKXT0F> v5cp30r;

	// Data
	@DataDef(length = 10, value = "V5CP30W   ")
	private QCharacter u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter u13fi;

	/**
	 * Order numbers of the production orders kept for the current line, in read order except that
	 * the first level-2 order is moved to slot 1; staorp and livorp hold status and level at the
	 * same index.
	 */
	@DataDef(dimension = 50, length = 10)
	private QArray<QCharacter> schorp;

	@DataDef(dimension = 50, length = 2)
	private QArray<QCharacter> staorp;

	@DataDef(dimension = 50, length = 1)
	private QArray<QCharacter> livorp;

	/**
	 * Same as schorp and staorp for the lines found by ctrora, with no level array.
	 */
	@DataDef(dimension = 50, length = 10)
	private QArray<QCharacter> schora;

	@DataDef(dimension = 50, length = 2)
	private QArray<QCharacter> staora;

	/**
	 * Document types collected by dettdocv5; a slot still holding HIVAL marks the end of the list
	 * for oraeli.
	 */
	@DataDef(dimension = 20, length = 3)
	private QArray<QCharacter> v5tipo;

	/**
	 * Entry i holds the mode codes that belong to v5tipo entry i, so the two arrays must always be
	 * indexed together.
	 */
	@DataDef(dimension = 20)
	private QStroller<V5MODEDS> v5modeds;

	/**
	 * Previous document type and number in oraeli, compared with each new line to detect a change
	 * of document.
	 */
	@DataDef(length = 3)
	private QCharacter oltdoc;

	@DataDef(length = 10)
	private QCharacter olndoc;

	/**
	 * Set to 1 when the current document in oraeli may be listed; cleared on every change of
	 * document.
	 */
	@DataDef(length = 1)
	private QCharacter ok;

	@DataDef(precision = 3, packed = true)
	private QDecimal tIndex;

	@DataDef(precision = 3, packed = true)
	private QDecimal mIndex;

	@DataDef(length = 3)
	private QCharacter xxtdoc;

	/**
	 * Count of orders found in ctrorp or ctrora; also the slot being filled in schorp or schora.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal orIndex;

	@DataDef(length = 4)
	private QCharacter aaa004;

	@DataDef(length = 10)
	private QCharacter aaa010;

	/**
	 * Row counter shared by carrec, oraeli and orpeli and never reset, so btkey1 numbers every row
	 * written in one run without repeats.
	 */
	@DataDef(precision = 10, packed = true)
	private QDecimal numrec;

	/**
	 * X keeps the current row and blank drops it; set only by ctrselez.
	 */
	@DataDef(length = 1)
	private QCharacter xxvalid;

	/**
	 * Holds a copy of v5rdoc while reads or chains replace the shared buffer.
	 */
	@DataDef(length = 1366)
	private QCharacter savv5r;

	/**
	 * Total production order quantity for the current line, rebuilt from zero in each ctrorp call.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal qtaorp;

	@DataDef(length = 100)
	private V5D$DS v5dDs;

	@DataDef(length = 100)
	private V5A$DS v5aDs;

	@DataDef(length = 100)
	private M5A$DS m5aDs;

	/**
	 * Overlay of the area £udlda; carrec uses its two dates as the window for suggested dates.
	 */
	@Overlay(name = "£udlda")
	private UdldaDataStruct udlda;

	/**
	 * Shared buffer for document lines: the sequential read, the reade loops and the chains all
	 * load into it, which is why ctrora and oraeli save and restore it around their reads.
	 */
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	/**
	 * Shared buffer for the production order last read by ctrorp or orpeli; detstator and the
	 * checks after the ctrorp loop read from it.
	 */
	@DataDef(initialized = true)
	private P5TEOP0F p5teop;

	// Parameters
	@DataDef(length = 256)
	private $PADO1 padoDs;

	@DataDef(length = 6)
	private QCharacter p$nome;

	@DataDef(length = 1)
	private QCharacter p$tlog;

	@DataDef(length = 256)
	private QCharacter p$par4;

	// Chain/SetLL keys
	@DataDef(length = 3)
	private QCharacter kttdoc;

	/**
	 * Header key for the chain on v5tdocr in oraeli.
	 */
	@DataDef(length = 10)
	private QCharacter ktndoc;

	/**
	 * Origin key used by oraeli and orpeli to chain v5rdoc0.
	 */
	@DataDef(length = 3)
	private QCharacter kktdoc;

	@DataDef(length = 10)
	private QCharacter kkndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal kknrig;

	@DataDef(length = 1)
	private QCharacter kklive;

	/**
	 * Key of the current line, used by ctrora to find the lines whose origin it is.
	 */
	@DataDef(length = 3)
	private QCharacter kktdor;

	@DataDef(length = 10)
	private QCharacter kkndor;

	@DataDef(precision = 4, packed = true)
	private QDecimal kknrir;

	/**
	 * Type and level key for the reade loop over v5rdoc4.
	 */
	@DataDef(length = 3)
	private QCharacter k4tdoc;

	@DataDef(length = 1)
	private QCharacter k4live;

	/**
	 * Key for the p5attir existence test in detstator.
	 */
	@DataDef(length = 2)
	private QCharacter kwtori;

	@DataDef(length = 3)
	private QCharacter kwtdoc;

	@DataDef(length = 10)
	private QCharacter kwndoc;

	// Operational
	@DataDef(precision = 11, packed = true)
	private QDecimal ctrorpCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal ctrorCount;

	@DataDef(length = 1)
	private QCharacter tp;

	@DataDef(precision = 11, packed = true)
	private QDecimal oraeliCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal orpeliCount;

	/**
	 * The only entry parameter is p$par4; imp1 copies it into padoDs, whose overlays carry every
	 * flag and range read by the later steps.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { p$par4 };
	}

	/**
	 * Order matters: imp1 must open v5cp30r before carwrk writes to it, and the file is closed
	 * only after the passes for missing origin lines, which run inside carwrk, have written too.
	 * Setting LR on ends the program normally.
	 */
	@Main
	public void _main() {
		qRPJ.qLabel(TAG.S1MAIN);
		imp1();
		carwrk();
		v5cp30r.close();
		qRPJ.qINLR.eval(Specials.ON);
	}

	/**
	 * Snapshot hook that records only the mode array of the v5modeds entry currently selected,
	 * which is the one last chosen by get(tIndex) in dettdocv5 or oraeli.
	 */
	@Snap
	public void _snap() {
		v5modeds.current().v5mode.snap();
	}

	public void imp1() {
		p$nome.eval("V5CP30");
		p$tlog.eval(" ");
		qRPJ.qCall("B£WK20CL", p$nome, p$tlog);
		// padoDs overlays the 256 bytes of p$par4; from here on each flag counts as set when it is
		// not blank, whatever character it holds.
		padoDs.eval(p$par4);

		// A non-blank u$grfo is handed once to M5B here; the same flag later makes carrec fill
		// btqt02 through M5D, and otherwise btqt02 is cleared.
		if (padoDs.u$grfo.ne(Specials.BLANKS)) {
			m5b.£m5bgf.eval(padoDs.u$grfo);
			m5b.£m5b();
		}

		v5cp30r.open();
	}

	/**
	 * One read before the loop and one at the end of each pass, so carrec always works on the line
	 * just loaded into v5rdoc; end of file on v5rdocr, or qRunnable turning false, ends the loop.
	 */
	public void carwrk() {
		v5rdocr.read();
		while (qRPJ.qRunnable() && !qRPJ.qEof(v5rdocr).b()) {
			carrec();
			v5rdocr.read();
		}
		// Ordini produzione eliminati
		if (padoDs.u$elpr.ne(Specials.BLANKS)) {
			// Runs after every line has been processed, so its 050 rows follow the detail rows and
			// continue the numrec sequence.
			orpeli();
		}
		// Ordini acquisto/lavoro eliminati
		if (padoDs.u$elaq.ne(Specials.BLANKS) || padoDs.u$ellv.ne(Specials.BLANKS)) {
			// Either flag enables the pass; oraeli then tests the same two flags against rçfl10 to
			// choose which lines to write.
			oraeli();
		}
	}

	/**
	 * Builds one output row for the current v5rdoc line. Every rejection jumps to G9CARREC at the
	 * end and so skips the write; a row is written only at the end of the branch taken when btqt01
	 * is positive.
	 */
	public void carrec() {
		// Clearing first matters: the blank test of btcd03 in the J/P02 branch and the btcd15
		// tests at the end of ctrorp and ctrora rely on every field starting empty for each line.
		v5cp30r.clear();

		// Unless u$noar is set, the article rçcdog is looked up through IAR, and the line is
		// dropped when £iar35 comes back on.
		if (padoDs.u$noar.eq(Specials.BLANKS)) {
			iar.£iarcd.eval(v5rdoc.rçcdog);
			iar.£iar();
			if (iar.£iar35.eq(Specials.ON)) {
				qRPJ.qJump(TAG.G9CARREC);
			}
		}

		// - Valutazione esposizione matricella ------------------------------ *
		if (padoDs.u$esnp.eq(Specials.BLANKS)) {
			// Unless u$esnp is set, attribute J/P41 of the article is read through OAV, and a
			// value of 3 drops the line.
			oav.£oavfu.eval("ATT");
			oav.£oavme.eval("V");
			oav.£oavt1.eval("AR");
			oav.£oavc1.eval(v5rdoc.rçcdog);
			oav.£oavat.eval("J/P41");
			oav.£oav();
			if (oav.£oavov.eq("3")) {
				qRPJ.qJump(TAG.G9CARREC);
			}
		}
		// ctrres sets btqt01 and btqt10; a btqt01 of zero or less produces no row at all for the
		// line.
		ctrres();

		if (v5cp30r.get().btqt01.gt(0)) {
			// numrec is shared with oraeli and orpeli, so btkey1 stays unique over the whole run;
			// movel fills all ten characters with the digits, e.g. numrec 7 gives 0000000007.
			numrec.eval(numrec.l() + 1);
			aaa010.movel(numrec, true);
			v5cp30r.get().btkey1.eval(aaa010);
			// btlibe keeps the whole source line image in the row.
			v5cp30r.get().btlibe.eval(v5rdoc);
			v5cp30r.get().btcd01.eval(v5rdoc.rçndoc);
			v5cp30r.get().btcd16.eval(v5rdoc.rçtdoc);
			v5cp30r.get().btcd17.eval(v5rdoc.rçcomm);
			v5cp30r.get().btcd02.eval(v5rdoc.rçcdmg);
			v5cp30r.get().btcd04.eval(v5rdoc.rçconf);
			// Attribute J/P01 gives the order kind stored in btcd06; PR, AQ and LV select the
			// paths below, and any other value leaves bttpk1 blank because neither ctrorp nor
			// ctrora runs.
			oav.£oavfu.eval("ATT");
			oav.£oavme.eval("V");
			oav.£oavt1.eval("AR");
			oav.£oavc1.eval(v5rdoc.rçcdog);
			oav.£oavat.eval("J/P01");
			oav.£oav();
			v5cp30r.get().btcd05.eval(v5rdoc.rçtdoc);
			v5cp30r.get().btcd06.eval(oav.£oavov);
			v5cp30r.get().btcd07.eval(v5rdoc.rçcdog);
			v5cp30r.get().btcd08.eval(v5rdoc.rçtccl);
			v5cp30r.get().btcd09.eval(v5rdoc.rçcdcl);
			// - Definisco ordine di lavorazione ---------------------------- *
			m5a.£m5afu.eval("LET");
			m5a.£m5ame.eval("ALL");
			fun.£fund1.£funk1.eval(v5rdoc.rçcdmg);
			fun.£fund1.£funk2.eval(v5rdoc.rçcdog);
			m5a.£m5a();
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				// - Ordine di produzione --------------------------- *
				if (v5cp30r.get().btcd06.eq("PR")) {
					v5cp30r.get().btqt04.eval(m5a.£m5ads.£m5at1);
					v5cp30r.get().btqt05.eval(m5a.£m5ads.£m5at2);
					v5cp30r.get().btqt06.eval(m5a.£m5ads.£m5at3);
					v5cp30r.get().btcd03.eval(m5a.£m5ads.£m5app);
					v5cp30r.get().btcd13.eval("OR");
				}
				// - Ordine di acquisto ---------------------------------- *
				else if (v5cp30r.get().btcd06.eq("AQ")) {
					v5cp30r.get().btqt04.eval(m5a.£m5ads.£m5at4);
					v5cp30r.get().btqt05.eval(m5a.£m5ads.£m5at5);
					v5cp30r.get().btqt06.eval(m5a.£m5ads.£m5at6);
					v5cp30r.get().btcd03.eval(m5a.£m5ads.£m5apa);
					v5cp30r.get().btcd13.eval("DO");
				}
				// - Ordine di lavoro ------------------------------- *
				else if (v5cp30r.get().btcd06.eq("LV")) {
					v5cp30r.get().btqt04.eval(m5a.£m5ads.£m5at7);
					v5cp30r.get().btqt05.eval(m5a.£m5ads.£m5at8);
					v5cp30r.get().btqt06.eval(m5a.£m5ads.£m5at9);
					v5cp30r.get().btcd03.eval(m5a.£m5ads.£m5apl);
					v5cp30r.get().btcd13.eval("DO");
				}
				// Unless u$ragg is set, element btcd03 of table M5A is read through M5C and the
				// line is kept only when its t$m5aa is 1; a failed lookup clears m5aDs, so it also
				// drops the line.
				if (padoDs.u$ragg.eq(Specials.BLANKS)) {
					m5c.£m5cst.eval("M5A");
					m5c.£m5cel.eval(v5cp30r.get().btcd03);
					m5c.£m5c();
					if (m5c.£m5c35.eq(Specials.OFF)) {
						m5aDs.eval(m5c.£m5clb);
					}
					else {
						m5aDs.clear();
					}
					if (m5aDs.t$m5aa.ne("1")) {
						qRPJ.qJump(TAG.G9CARREC);
					}
				}
			}
			// - Dati ordine (se non esiste riferimento) ---- *
			else {
				// btcd03 is always blank on this path because the row was cleared at the start and
				// M5A gave nothing, so J/P02 supplies it unless that lookup raises indicator 35.
				if (v5cp30r.get().btcd03.eq(Specials.BLANKS)) {
					oav.£oavfu.eval("ATT");
					oav.£oavme.eval("V");
					oav.£oavt1.eval("AR");
					oav.£oavc1.eval(v5rdoc.rçcdog);
					oav.£oavat.eval("J/P02");
					oav.£oav();
					if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
						v5cp30r.get().btcd03.eval(oav.£oavov);
					}
				}
			}
			// btdt01 must be filled before ctrorp and ctrora, which compare order dates with it,
			// and before datsugg, which starts its calculation from it.
			v5cp30r.get().btdt01.eval(v5rdoc.rçdtcc);
			v5cp30r.get().btqt03.eval(v5rdoc.rçnrig);
			// - Controllo ordine di produzione ------------------------- *
			if (v5cp30r.get().btcd06.eq("PR")) {
				ctrorp();
			}
			// - Controllo ordine acquisto/lavoro ----------------- *
			else if (v5cp30r.get().btcd06.eq("AQ") || v5cp30r.get().btcd06.eq("LV")) {
				ctrora();
			}
			// - Controllo le selezioni effettuate ------------------------ *
			ctrselez();
			// ctrselez leaves xxvalid blank to reject the row.
			if (xxvalid.eq(Specials.BLANKS)) {
				qRPJ.qJump(TAG.G9CARREC);
			}
			// - Ordine non trovato: data suggerita fuori intervallo esclusa
			if (v5cp30r.get().bttpk1.eq("010")) {
				// datsugg fills btdt02 through M5T; when that date is non-zero and falls before
				// uidtsu or after ufdtsu the row is dropped, while a zero date, from a failed
				// calculation, never drops it.
				datsugg();
				if (v5cp30r.get().btdt02.ne(0) && (v5cp30r.get().btdt02.lt(udlda.uidtsu) || v5cp30r.get().btdt02.gt(udlda.ufdtsu)))
					qRPJ.qJump(TAG.G9CARREC);
			}
			// With u$grfo set, M5D is initialised for the article and the line date, and its
			// £m5dq3 result becomes btqt02.
			if (padoDs.u$grfo.ne(Specials.BLANKS)) {
				m5d.£m5dfu.eval("INZ");
				m5d.£m5dme.eval("RIE");
				m5d.£m5dds.£m5dar.eval(v5rdoc.rçcdog);
				m5d.£m5dds.£m5dmx.eval(v5rdoc.rçdtcc);
				m5d.£m5d();
				v5cp30r.get().btqt02.eval(m5d.£m5dds.£m5dq3);
			}
			else {
				v5cp30r.get().btqt02.clear();
			}
			// - Scrivo dettaglio ------------------------------------------- *
			v5cp30r.write();
		}
		// Jump target for every rejection in this method; arriving here without passing the write
		// means no row for this line.
		qRPJ.qLabel(TAG.G9CARREC);
	}

	public void scrcam() {
	}

	/**
	 * Decides whether the row built by carrec is kept. Rules run in a fixed order and each
	 * decisive one jumps to G9CTRSELEZ at the end, so the first rule that applies wins and later
	 * ones never see the row.
	 */
	public void ctrselez() {
		xxvalid.clear();

		// Every code from 040 upward except 100, such as the mismatch codes 040 to 043, is kept
		// before any range check is made.
		if (v5cp30r.get().bttpk1.ge("040") && v5cp30r.get().bttpk1.ne("100")) {
			xxvalid.eval("X");
			qRPJ.qJump(TAG.G9CTRSELEZ);
		}

		// #--- Estremi come parametri
		if (v5cp30r.get().btcd06.eq("PR")) {
			// btcd03 is compared as text with the range given for its order kind, and a value
			// below the start or above the end drops the row; e.g. with a range from A10 to A20
			// the code A25 is rejected.
			if (padoDs.uipopr.gt(v5cp30r.get().btcd03) || padoDs.ufpopr.lt(v5cp30r.get().btcd03)) {
				qRPJ.qJump(TAG.G9CTRSELEZ);
			}
		} else if (v5cp30r.get().btcd06.eq("AQ")) {
			if (padoDs.uipoaq.gt(v5cp30r.get().btcd03) || padoDs.ufpoaq.lt(v5cp30r.get().btcd03)) {
				qRPJ.qJump(TAG.G9CTRSELEZ);
			}
		}

		else if (v5cp30r.get().btcd06.eq("LV")) {
			if (padoDs.uipolv.gt(v5cp30r.get().btcd03) || padoDs.ufpolv.lt(v5cp30r.get().btcd03)) {
				qRPJ.qJump(TAG.G9CTRSELEZ);
			}
		}

		// A row still at 100 is kept only when u$orok and at least one flag of its order kind are
		// set; u$totpr, u$totaq and u$totlv overlay the six flags of each kind, so each is
		// non-blank as soon as any one of its flags is.
		if (v5cp30r.get().bttpk1.eq("100")) {
			xxvalid.eval(Specials.BLANKS);
			if (padoDs.u$orok.ne(Specials.BLANKS)) {
				if (v5cp30r.get().btcd06.eq("PR")) {
					if (padoDs.u$totpr.ne(Specials.BLANKS)) {
						xxvalid.eval("X");
					}
				} else if (v5cp30r.get().btcd06.eq("AQ")) {
					if (padoDs.u$totaq.ne(Specials.BLANKS)) {
						xxvalid.eval("X");
					}
				} else if (v5cp30r.get().btcd06.eq("LV")) {
					if (padoDs.u$totlv.ne(Specials.BLANKS)) {
						xxvalid.eval("X");
					}
				}
			}
			qRPJ.qJump(TAG.G9CTRSELEZ);
		}

		// Without u$esnp, a row that has no btcd03 code is dropped at this point.
		if (padoDs.u$esnp.eq(Specials.BLANKS) && v5cp30r.get().btcd03.eq(Specials.BLANKS)) {
			qRPJ.qJump(TAG.G9CTRSELEZ);
		}

		// - Ordine di produzione - - - - - - - - - - - - - - - - - - - - - - - - -
		if (v5cp30r.get().btcd06.eq("PR")) {
			// For production rows 010 and 015 share the u$pnpr flag; the purchase and work
			// branches test only 010, since ctrora never sets 015.
			if ((v5cp30r.get().bttpk1.eq("010") || v5cp30r.get().bttpk1.eq("015")) && padoDs.u$pnpr.ne(Specials.BLANKS)) {
				xxvalid.eval("X");
			} else {
				if (v5cp30r.get().bttpk1.eq("020")) {
					// A 020 or 021 row is kept by either of two flags, one tied to the quantity
					// sign in btcd11 and one tied to the date sign in btcd12, so a row that
					// carries both signs passes if either flag is set.
					if (padoDs.u$aupr.ne(Specials.BLANKS) && v5cp30r.get().btcd11.eq("++")) {
						xxvalid.eval("X");
					} else if (padoDs.u$anpr.ne(Specials.BLANKS) && v5cp30r.get().btcd12.eq("<<")) {
						xxvalid.eval("X");
					}
				} else if (v5cp30r.get().bttpk1.eq("021")) {
					if (padoDs.u$dipr.ne(Specials.BLANKS) && v5cp30r.get().btcd11.eq("--")) {
						xxvalid.eval("X");
					} else if (padoDs.u$ripr.ne(Specials.BLANKS) && v5cp30r.get().btcd12.eq(">>")) {
						xxvalid.eval("X");
					}
				}
			}
		}

		// - Ordine di acquisto - - - - - - - - - - - - - - - - - - - - - - - - - -
		else if (v5cp30r.get().btcd06.eq("AQ")) {
			// Same rules as for production rows, using the AQ flags.
			if (v5cp30r.get().bttpk1.eq("010") && padoDs.u$pnaq.ne(Specials.BLANKS)) {
				xxvalid.eval("X");
			}

			else if (v5cp30r.get().bttpk1.eq("020")) {
				if (padoDs.u$auaq.ne(Specials.BLANKS) && v5cp30r.get().btcd11.eq("++")) {
					xxvalid.eval("X");
				} else if (padoDs.u$anaq.ne(Specials.BLANKS) && v5cp30r.get().btcd12.eq("<<")) {
					xxvalid.eval("X");
				}
			}

			else if (v5cp30r.get().bttpk1.eq("021")) {
				if (padoDs.u$diaq.ne(Specials.BLANKS) && v5cp30r.get().btcd11.eq("--")) {
					xxvalid.eval("X");
				} else if (padoDs.u$riaq.ne(Specials.BLANKS) && v5cp30r.get().btcd12.eq(">>")) {
					xxvalid.eval("X");
				}
			}
		}

		// - Ordine di lavoro - - - - - - - - - - - - - - - - - - - - - - - - - -
		else if (v5cp30r.get().btcd06.eq("LV")) {
			// Same rules again, using the LV flags.
			if (v5cp30r.get().bttpk1.eq("010") && padoDs.u$pnlv.ne(Specials.BLANKS)) {
				xxvalid.eval("X");
			}

			else if (v5cp30r.get().bttpk1.eq("020")) {
				if (padoDs.u$aulv.ne(Specials.BLANKS) && v5cp30r.get().btcd11.eq("++")) {
					xxvalid.eval("X");
				} else if (padoDs.u$anlv.ne(Specials.BLANKS) && v5cp30r.get().btcd12.eq("<<")) {
					xxvalid.eval("X");
				}
			}

			else if (v5cp30r.get().bttpk1.eq("021")) {
				if (padoDs.u$dilv.ne(Specials.BLANKS) && v5cp30r.get().btcd11.eq("--")) {
					xxvalid.eval("X");
				} else if (padoDs.u$rilv.ne(Specials.BLANKS) && v5cp30r.get().btcd12.eq(">>")) {
					xxvalid.eval("X");
				}
			}
		}
		// Exit label; xxvalid keeps whatever value was set before the jump.
		qRPJ.qLabel(TAG.G9CTRSELEZ);
	}

	/**
	 * Loads the line's quantities into p5q.£5q through £v5qf, runs V5Q for the line's type, number
	 * and row, and copies elements 6 and 1 of the result into btqt01 and btqt10; carrec uses
	 * btqt01 as the gate for writing a row, and ctrorp and ctrora compare both values with order
	 * quantities.
	 */
	public void ctrres() {
		£v5qf();
		fun.£funfu.eval("CA");
		fun.£funme.eval(Specials.BLANKS);
		v5.£v5pds.£v5pac.eval(Specials.BLANKS);
		v5.£v5pds.£v5ptd.eval(v5rdoc.rçtdoc);
		v5.£v5pds.£v5pnd.eval(v5rdoc.rçndoc);
		v5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		v5q.£v5q();
		v5cp30r.get().btqt01.eval((QNumeric) p5q.£5q.get(6));
		v5cp30r.get().btqt10.eval((QNumeric) p5q.£5q.get(1));
	}

	public void £inizi() {

	}

	// *----------------------------------------------------------------*
	// * Controllo tempistica ordine di produzione *
	// *----------------------------------------------------------------*
	public void ctrorp() {
		// Finds the production orders whose origin key equals this line's type, number and row,
		// then sets btcd13, btcd15, bttpk1, btcd10 to btcd12 and the state flag btfl01; the later
		// checks override earlier codes, so their order sets the precedence.
		qtaorp.eval(0);
		schorp.clear();
		staorp.clear();
		p5teop.kçtdoc.eval(v5rdoc.rçtdoc);
		p5teop.kçndoc.eval(v5rdoc.rçndoc);
		p5teop.kçnrir.eval(v5rdoc.rçnrig);

		// setll and reade with the same three keys visit only matching orders, and the loop stops
		// at the first record with another key.
		p5teopr.setll(p5teop.kçtdoc, p5teop.kçndoc, p5teop.kçnrir);
		orIndex.eval(0);
		ctrorpCount.eval(1);
		while (qRPJ.qRunnable()) {

			p5teopr.reade(p5teop.kçtdoc, p5teop.kçndoc, p5teop.kçnrir);
			if (qRPJ.qEof(p5teopr).b()) {
				break;
			}

			// Orders at level 9 are skipped completely: they add no quantity and take no slot.
			if (!p5teop.kçlive.eq("9")) {
				p5q.£p5qfu.eval("CA");
				p5q.£p5q();
				// qtaorp adds elements 6 and 2 of £5q for each order, e.g. orders giving 30 and 0
				// and then 20 and 10 sum to 60.
				qtaorp.eval(qtaorp.qPlus(p5q.£5q.get(6)).qPlus(p5q.£5q.get(2)));
				// At most as many orders as schorp holds, 50, are stored; any further order still
				// adds to qtaorp.
				if (orIndex.lt(qRPJ.qElem(schorp))) {
					orIndex.eval(orIndex.i() + 1);
					schorp.get(orIndex).eval(p5teop.kçnord);
					staorp.get(orIndex).eval(p5teop.kçstat);
					livorp.get(orIndex).eval(p5teop.kçlive);
				}
				// - Livello 2 portato in prima posizione
				if (orIndex.gt(1) && livorp.get(1).ne("2") && livorp.get(orIndex).eq("2")) {
					schorp.get(orIndex).eval((QString) schorp.get(1));
					staorp.get(orIndex).eval((QString) staorp.get(1));
					livorp.get(orIndex).eval((QString) livorp.get(1));
					schorp.get(1).eval(p5teop.kçnord);
					staorp.get(1).eval(p5teop.kçstat);
					livorp.get(1).eval(p5teop.kçlive);
				}
			}
			ctrorpCount.plus(1);
		}

		// With at least one order: IFORP is called only when there are several, with the slot-1
		// order; the row starts at 100 and the checks below may change it.
		if (orIndex.gt(0)) {
			if (orIndex.gt(1)) {
				iforp.£orpor.eval((QString) schorp.get(1));
				iforp.£iforp();
			}
			v5cp30r.get().btcd13.eval("OR");
			v5cp30r.get().btcd14.eval(Specials.BLANKS);
			v5cp30r.get().btcd15.eval((QString) schorp.get(1));
			v5cp30r.get().bttpk1.eval("100");
			// detstator reads the fields of the p5teop buffer, not the slot-1 arrays.
			detstator();
			// Quantity check, made only when the slot-1 order is at level 2 or lower: a total
			// below btqt01 gives 020 and ++, a total above gives 021 and --; e.g. btqt01 100 with
			// qtaorp 80 gives 020.
			if (qtaorp.lt(v5cp30r.get().btqt01) && livorp.get(1).le("2")) {
				v5cp30r.get().bttpk1.eval("020");
				v5cp30r.get().btcd11.eval("++");
			} else if (qtaorp.gt(v5cp30r.get().btqt01) && livorp.get(1).le("2")) {
				v5cp30r.get().bttpk1.eval("021");
				v5cp30r.get().btcd11.eval("--");
			}

			// M5T with AVANTI gets the order's quantity, its three values and the date kçdtir from
			// p5teop; when £m5t35 stays off its date £m5tdd is compared with btdt01.
			m5t.£m5tfu.eval("AVANTI");
			m5t.£m5tme.eval("PR");
			m5t.£m5tmg.eval(p5teop.kçcdmg);
			m5t.£m5ttr.eval("CDL");
			m5t.£m5tcr.eval("**");
			m5t.£m5tqt.eval(p5teop.kçqt01);
			m5t.£m5tls.eval(p5teop.kçldtf);
			m5t.£m5tlv.eval(p5teop.kçldtv);
			// Only when £m5tlv is non-zero is the lot quantity açlotr of article btcd07 looked up,
			// passed as £m5tqr and stored in btqt07.
			if (m5t.£m5tlv.ne(0)) {
				iar.£iarcd.eval(v5cp30r.get().btcd07);
				iar.£iar();
				if (iar.£iar35.eq(Specials.OFF)) {
					m5t.£m5tqr.eval(iar.brarti.açlotr);
					v5cp30r.get().btqt07.eval(iar.brarti.açlotr);
				}
			}
			m5t.£m5tlr.eval(p5teop.kçldtr);
			m5t.£m5tdt.eval(p5teop.kçdtir);
			m5t.£m5t();
			if (m5t.£m5t35.eq(Specials.OFF)) {
				// A later date gives 020 and <<; an earlier date gives >> and turns the code to
				// 021 only if the quantity check did not already set 020, so 020 outranks 021.
				if (m5t.£m5tdd.gt(v5cp30r.get().btdt01)) {
					v5cp30r.get().bttpk1.eval("020");
					v5cp30r.get().btcd12.eval("<<");
				} else if (m5t.£m5tdd.lt(v5cp30r.get().btdt01)) {
					if (v5cp30r.get().bttpk1.ne("020")) {
						v5cp30r.get().bttpk1.eval("021");
					}
					v5cp30r.get().btcd12.eval(">>");
				}
			}
			// Article and confezione checks on the p5teop fields come last and override the timing
			// codes: both different gives 040, only the article 041, only confezione 042 and only
			// commessa 043, the last two only when u$comm is set.
			if (p5teop.kçarti.ne(v5cp30r.get().btcd07) && p5teop.kçconf.ne(v5cp30r.get().btcd04)) {
				// - Articolo e confezione errati
				v5cp30r.get().bttpk1.eval("040");
			} else if (p5teop.kçarti.ne(v5cp30r.get().btcd07)) {
				// - Articolo errato
				v5cp30r.get().bttpk1.eval("041");
			} else if (p5teop.kçconf.ne(v5cp30r.get().btcd04)) {
				// - Confezione variata
				if (padoDs.u$comm.ne(Specials.BLANKS)) {
					v5cp30r.get().bttpk1.eval("042");
				}
			} else if (p5teop.kçcomm.ne(v5cp30r.get().btcd17) && padoDs.u$comm.ne(Specials.BLANKS)) {
				// - Commessa variata
				v5cp30r.get().bttpk1.eval("043");
			}
		}
		// - Evidenzio che esiste più di un ordine
		if (orIndex.gt(1)) {
			// X marks that more than one order was counted; here orders at level 9 never count.
			v5cp30r.get().btcd10.eval("X");
		}
		else {
			v5cp30r.get().btcd10.eval(Specials.BLANKS);
		}
		// A blank btcd15 means no order was stored, and the row becomes 010 whatever code it had
		// before.
		if (v5cp30r.get().btcd15.eq(Specials.BLANKS)) {
			// - Non trovato
			v5cp30r.get().bttpk1.eval("010");
		} else {
			// - Trovato ma con quantità inferiore
			if (v5cp30r.get().bttpk1.eq("100") && qtaorp.lt(v5cp30r.get().btqt10)) {
				// A row still at 100 whose orders total less than btqt10 becomes 015 with the gap
				// in btqt09; e.g. btqt10 100 and qtaorp 60 give btqt09 40.
				v5cp30r.get().bttpk1.eval("015");
				v5cp30r.get().btqt09.eval(v5cp30r.get().btqt10.qMinus(qtaorp));
			}

		}
		qRPJ.qLabel(TAG.CTRORPF);
	}

	// *----------------------------------------------------------------*
	// * Controllo tempistica ordine acquisto/lavoro *
	// *----------------------------------------------------------------*
	public void ctrora() {
		// Finds the document lines whose origin key points to this line and, for the first of them
		// whose V5A setting t$v5az is PO, fills the order fields and the codes much as ctrorp does
		// for production orders; further PO lines are only counted and listed.
		schora.clear();
		staora.clear();

		kktdor.eval(v5rdoc.rçtdoc);
		kkndor.eval(v5rdoc.rçndoc);
		kknrir.eval(v5rdoc.rçnrig);

		// Every reade below loads the found line into the shared v5rdoc buffer, so the driving
		// line is saved here and restored after the loop; carrec's later steps need v5rdoc to hold
		// the original line again.
		savv5r.eval(v5rdoc);
		v5rdoc8.setll(kktdor, kkndor, kknrir);
		orIndex.eval(0);
		ctrorCount.eval(1);
		while (qRPJ.qRunnable()) {

			v5rdoc8.reade(kktdor, kkndor, kknrir);
			if (qRPJ.qEof(v5rdoc8).b()) {
				break;
			}
			// V5L is called with function A, the document type in £funp1 and the number followed
			// by the four-character row in £funk1; when £fun35 stays off its £v5lt1 is loaded into
			// v5aDs, otherwise v5aDs is left as it was.
			fun.£fund1.clear();
			v5l.£v5lfu.eval("A");
			v5l.£v5lme.eval(Specials.BLANKS);
			fun.£fund1.£funp1.eval(v5rdoc.rçtdoc);
			aaa004.movel(v5rdoc.rçnrig, true);
			fun.£fund1.£funk1.eval(v5rdoc.rçndoc.s() + aaa004.s());

			v5l.£v5lds.£v5ll1.eval("2");
			v5l.£v5l();
			if (fun.£fund1.£fun35.eq(Specials.OFF)) {
				v5aDs.eval(v5l.£v5lds.£v5lt1);
			}
			// Only lines whose t$v5az equals PO are counted and listed; others are read past.
			if (!(v5aDs.t$v5az.ne("PO"))) {
				orIndex.plus(1);
				schora.get(orIndex).eval(v5rdoc.rçndoc);
				staora.get(orIndex).eval(v5rdoc.rçstat);
				// - Elaboro solo il primo
				if (orIndex.eq(1)) {
					v5cp30r.get().btcd13.eval("DO");
					v5cp30r.get().btcd14.eval(v5rdoc.rçtdoc);
					v5cp30r.get().btcd15.eval(v5rdoc.rçndoc);
					v5cp30r.get().btqt08.eval(v5rdoc.rçnrig);
					v5cp30r.get().bttpk1.eval("100");
					// £v5qf and V5Q now run on the found order line and replace the £5q values;
					// btqt01 was stored earlier by ctrres, so element 1 is measured against the
					// document line, e.g. 120 against 100 gives 021 and --.
					£v5qf();
					fun.£funfu.eval("CA");
					fun.£funme.eval(Specials.BLANKS);
					v5.£v5pds.£v5pac.eval(Specials.BLANKS);
					v5.£v5pds.£v5ptd.eval(v5rdoc.rçtdoc);
					v5.£v5pds.£v5pnd.eval(v5rdoc.rçndoc);
					v5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
					v5q.£v5q();
					if (p5q.£5q.get(1).lt(v5cp30r.get().btqt01)) {
						v5cp30r.get().bttpk1.eval("020");
						v5cp30r.get().btcd11.eval("++");
					} else if (p5q.£5q.get(1).gt(v5cp30r.get().btqt01)) {
						v5cp30r.get().bttpk1.eval("021");
						v5cp30r.get().btcd11.eval("--");
					}
					// Date rule as in ctrorp, using the order line's rçdtcc: later gives 020 and
					// <<, earlier gives >> and 021 unless 020 is already set.
					if (v5rdoc.rçdtcc.gt(v5cp30r.get().btdt01)) {
						v5cp30r.get().bttpk1.eval("020");
						v5cp30r.get().btcd12.eval("<<");
					} else if (v5rdoc.rçdtcc.lt(v5cp30r.get().btdt01)) {
						if (v5cp30r.get().bttpk1.ne("020")) {
							v5cp30r.get().bttpk1.eval("021");
						}
						v5cp30r.get().btcd12.eval(">>");
					}
					// Unlike ctrorp, a different confezione gives 042 without needing u$comm.
					if (v5rdoc.rçcdog.ne(v5cp30r.get().btcd07) && v5rdoc.rçconf.ne(v5cp30r.get().btcd04)) {
						// - Articolo e confezione errati
						v5cp30r.get().bttpk1.eval("040");
					} else if (v5rdoc.rçcdog.ne(v5cp30r.get().btcd07)) {
						// - Articolo errato
						v5cp30r.get().bttpk1.eval("041");
					} else if (v5rdoc.rçconf.ne(v5cp30r.get().btcd04)) {
						v5cp30r.get().bttpk1.eval("042");
					} else if (v5rdoc.rçcomm.ne(v5cp30r.get().btcd17) && padoDs.u$comm.ne(Specials.BLANKS)) {
						// - Commessa variata
						v5cp30r.get().bttpk1.eval("043");
					}
					// detstatv5 reads v5rdoc, which at this point still holds the found order
					// line.
					detstatv5();
				}
			}
			ctrorCount.plus(1);
		}
		// Restores the driving line before carrec uses v5rdoc again.
		v5rdoc.eval(savv5r);

		// - Evidenzio che esiste più di un ordine
		if (orIndex.gt(1)) {
			// X marks that more than one PO line was found.
			v5cp30r.get().btcd10.eval("X");
		}
		else {
			v5cp30r.get().btcd10.eval(Specials.BLANKS);
		}
		// With no PO line found btcd15 stays blank and the row becomes 010; unlike ctrorp there is
		// no 015 case.
		if (v5cp30r.get().btcd15.eq(Specials.BLANKS)) {
			// - Non trovato
			v5cp30r.get().bttpk1.eval("010");
		}
		qRPJ.qLabel(TAG.CTRORAF);
	}

	// *---------------------------------------------------------------*
	// * Determinazione stato ordine di produzione *
	// *---------------------------------------------------------------*
	public void detstator() {
		if (p5teop.kçlive.eq("8")) {
			v5cp30r.get().btfl01.eval("C");
		} else if (p5teop.kçlive.eq("0")) {
			v5cp30r.get().btfl01.eval(Specials.BLANKS);
		} else {
			if (p5teop.kçqt02.ne(0) || p5teop.kçqt03.ne(0)) {
				v5cp30r.get().btfl01.eval("P");
			} else {
				kwtori.eval("VP");
				kwtdoc.eval(Specials.BLANKS);
				kwndoc.eval(p5teop.kçnord);
				// setll is used only so that qEqual can tell whether a matching record exists; no
				// record is read.
				p5attir.setll(kwtori, kwtdoc, kwndoc);
				if (qRPJ.qEqual(p5attir).b()) {
					v5cp30r.get().btfl01.eval("I");
				} else {
					if (p5teop.kçfl01.eq("1")) {
						v5cp30r.get().btfl01.eval("S");
					} else {
						v5cp30r.get().btfl01.eval("A");
					}
				}
			}
		}
	}

	// *---------------------------------------------------------------*
	// * Determinazione stato ordine acquisto/lavoro *
	// *---------------------------------------------------------------*
	public void detstatv5() {
		if (v5rdoc.rçlive.eq("8")) {
			v5cp30r.get().btfl01.eval("C");
		} else if (v5rdoc.rçlive.eq("0")) {
			v5cp30r.get().btfl01.eval(Specials.BLANKS);
		}
		else {
			if (v5rdoc.rçqt02.ne(0)) {
				v5cp30r.get().btfl01.eval("P");
			} else {
				v5cp30r.get().btfl01.eval("A");
			}
		}
	}

	// *---------------------------------------------------------------*
	// * Determino elenco tipi documento *
	// *---------------------------------------------------------------*
	public void dettdocv5() {
		// Builds the paired lists oraeli needs: v5tipo gets each V5D document type that has at
		// least one V5A element with t$v5az PO, and v5modeds at the same index gets those element
		// codes. Filling v5tipo with HIVAL first is what marks the unused slots.
		v5tipo.eval(Specials.HIVAL);
		tIndex.clear();
		mIndex.clear();
		tp.clear();

		// Each RITES table is read with one call using £ritrs S and then calls using L, looping
		// while indicator 35 stays off; the request fields are set again before every L call.
		rites.£ritst.eval("V5D");
		rites.£ritel.eval(Specials.BLANKS);
		rites.£ritrs.eval("S");
		rites.£ritlc.eval(Specials.BLANKS);
		rites.£rites();
		rites.£ritrs.eval("L");
		rites.£ritlc.eval(Specials.BLANKS);
		rites.£rites();
		while (qRPJ.qRunnable() && qRPJ.qIN.get(35).eq(Specials.OFF)) {
			// t$v5ds of the V5D element names the inner table, V5A followed by those two
			// characters, and the element code £ritel is kept as the document type.
			v5dDs.eval(rites.£ritli);
			xxtdoc.eval(rites.£ritel);
			rites.£ritst.eval("V5A" + v5dDs.t$v5ds.s());
			rites.£ritel.eval(Specials.BLANKS);
			rites.£ritrs.eval("S");
			rites.£ritlc.eval("A");
			rites.£rites();
			rites.£ritrs.eval("L");
			rites.£ritlc.eval("A");
			rites.£rites();
			while (qRPJ.qRunnable() && qRPJ.qIN.get(35).eq(Specials.OFF)) {
				v5aDs.eval(rites.£ritli);
				if (v5aDs.t$v5az.eq("PO")) {
					// tp tells whether the current type already has a slot: the first PO element
					// opens one by advancing tIndex, selecting and resetting that v5modeds entry
					// and restarting mIndex, and every PO element then appends its code, e.g.
					// elements X as PO, Y not PO and Z as PO give modes X and Z. A type without PO
					// elements gets no slot.
					if (tp.eq(Specials.BLANKS)) {
						tIndex.eval(tIndex.i() + 1);
						v5tipo.get(tIndex).eval(xxtdoc);
						mIndex.eval(0);
						v5modeds.get(tIndex);
						v5modeds.current().v5mode.reset();
						tp.eval("1");
					}
					mIndex.eval(mIndex.i() + 1);
					((v5modeds.current()).v5mode.get(mIndex)).eval(rites.£ritel);
				}
				rites.£ritst.eval("V5A" + v5dDs.t$v5ds.s());
				rites.£ritlc.eval("A");
				rites.£ritrs.eval("L");
				rites.£rites();
			}
			// Cleared so the next V5D type starts without a slot.
			tp.eval(Specials.BLANKS);
			rites.£ritst.eval("V5D");
			rites.£ritlc.eval(Specials.BLANKS);
			rites.£ritrs.eval("L");
			rites.£rites();
		}
	}

	// *----------------------------------------------------------------*
	// * Ordini acquisto/lavoro eliminati *
	// *----------------------------------------------------------------*
	public void oraeli() {
		// - Carico tipi documento nella struttura
		dettdocv5();
		// Lists purchase and work lines at level 2, of the types collected by dettdocv5, whose
		// origin line is missing or at level 9. Types are walked from index 1 until a HIVAL slot
		// or the end of v5tipo.
		tIndex.eval(1);
		while (qRPJ.qRunnable() && tIndex.le(qRPJ.qElem(v5tipo)) && !v5tipo.get(tIndex).eq(Specials.HIVAL)) {
			k4tdoc.eval((QString) v5tipo.get(tIndex));
			k4live.eval("2");
			// setll and reade on the type and level 2 visit only the level-2 lines of that type.
			v5rdoc4.setll(k4tdoc, k4live);
			oltdoc.clear();
			olndoc.clear();
			ok.clear();
			oraeliCount.eval(1);
			while (qRPJ.qRunnable()) {

				v5rdoc4.reade(k4tdoc, k4live);
				if (qRPJ.qEof(v5rdoc4).b()) {
					break;
				}
				// Lines without a full origin reference, type, number and row, are ignored.
				if (!(v5rdoc.rçtdor.eq(Specials.BLANKS)) && !(v5rdoc.rçndor.eq(Specials.BLANKS)) && !(v5rdoc.rçnrir).eq(0)) {
					// - Cambio documento
					if (v5rdoc.rçtdoc.ne(oltdoc) || v5rdoc.rçndoc.ne(olndoc)) {
						ok.clear();
						oltdoc.eval(v5rdoc.rçtdoc);
						olndoc.eval(v5rdoc.rçndoc);

						// - Determino se il tipo ordine è processabile
						kttdoc.eval(v5rdoc.rçtdoc);
						ktndoc.eval(v5rdoc.rçndoc);
						v5tdocr.chain(kttdoc, ktndoc);
						if (qRPJ.qFound(v5tdocr).b()) {
							v5modeds.get(tIndex);
							// The mode tested is tçtmod of the v5rdocr record, searched from
							// element 1 in the mode list of the current type; qFound reports a
							// match.
							v5modeds.current().v5mode.qLookup(v5rdocr.get().tçtmod, 1, qRPJ.qIN.get(50));
							if (v5modeds.current().v5mode.qFound().b()) {
								ok.eval("1");
							}
						}
					}
					// - Verifico presenza ordine
					if (ok.ne(Specials.BLANKS) && v5rdoc.rçtdor.ne(Specials.BLANKS) && v5rdoc.rçndor.ne(Specials.BLANKS) && v5rdoc.rçnrir.ne(0)) {
						// The chain below loads the origin line into v5rdoc, so the current line
						// is saved first.
						savv5r.eval(v5rdoc);

						kktdoc.eval(v5rdoc.rçtdor);
						kkndoc.eval(v5rdoc.rçndor);
						kknrig.eval(v5rdoc.rçnrir);

						v5rdoc0.chain(kktdoc, kkndoc, kknrig);
						// An origin line that exists and is not at level 9 means the line is not
						// listed, and v5rdoc is restored; otherwise the line is written when
						// u$ellv is set and rçfl10 is 1, or u$elaq is set and rçfl10 is anything
						// else, with rçfl10 read as v5rdoc holds it after the chain and before the
						// restore.
						if (qRPJ.qFound(v5rdoc0).b() && v5rdoc.rçlive.ne("9")) {
							v5rdoc.eval(savv5r);
						}
						else if (padoDs.u$ellv.ne(Specials.BLANKS) && v5rdoc.rçfl10.eq("1") || padoDs.u$elaq.ne(Specials.BLANKS) && v5rdoc.rçfl10.ne("1")) {
							// The 050 row carries the line's own type and number in btcd14 and
							// btcd15 and its row in btqt08, with btcd13 DO, a blank btcd01 and the
							// next numrec key.
							v5cp30r.clear();
							v5rdoc.eval(savv5r);

							numrec.eval(numrec.l() + 1);
							aaa010.movel(numrec, true);
							v5cp30r.get().btkey1.eval(aaa010);
							v5cp30r.get().bttpk1.eval("050");
							v5cp30r.get().btcd18.eval(v5rdoc.rçdsog);
							v5cp30r.get().btlibe.eval(v5rdoc);
							v5cp30r.get().btcd01.eval(Specials.BLANKS);
							v5cp30r.get().btcd02.eval(v5rdoc.rçcdmg);
							v5cp30r.get().btcd04.eval(v5rdoc.rçconf);
							v5cp30r.get().btcd07.eval(v5rdoc.rçcdog);
							v5cp30r.get().btcd13.eval("DO");
							v5cp30r.get().btcd14.eval(v5rdoc.rçtdoc);
							v5cp30r.get().btcd15.eval(v5rdoc.rçndoc);
							v5cp30r.get().btqt08.eval(v5rdoc.rçnrig);
							v5cp30r.write();
						}
					}
				}
				oraeliCount.plus(1);
			}
			// Moves to the next collected type; the loop condition stops at the first HIVAL slot.
			tIndex.eval(tIndex.i() + 1);
		}
	}

	// *----------------------------------------------------------------*
	// * Ordini di produzione eliminati *
	// *----------------------------------------------------------------*
	public void orpeli() {
		// Lists production orders at level 2 whose origin line, given by kçtdoc, kçndoc and
		// kçnrir, is not found in v5rdoc0, writing a 050 row with btcd13 OR, the order number in
		// btcd15 and btqt08 zero; orders without a full origin reference are skipped.
		p5teop.kçlive.eval("2");
		p5teop8.setll(p5teop.kçlive);
		orpeliCount.eval(1);
		while (qRPJ.qRunnable()) {

			p5teop8.reade(p5teop.kçlive);
			if (qRPJ.qEof(p5teop8).b()) {
				break;
			}
			if (p5teop.kçtdoc.ne(Specials.BLANKS) && p5teop.kçndoc.ne(Specials.BLANKS) && p5teop.kçnrir.ne(0)) {
				// - Verifico validità ordine
				kktdoc.eval(p5teop.kçtdoc);
				kkndoc.eval(p5teop.kçndoc);
				kknrig.eval(p5teop.kçnrir);

				// Unlike oraeli, an origin line that exists at level 9 still counts as present
				// here.
				v5rdoc0.chain(kktdoc, kkndoc, kknrig);
				if (!qRPJ.qFound(v5rdoc0).b()) {
					v5cp30r.clear();
					// v5rdoc is set from savv5r, the image last saved by ctrora or oraeli; the row
					// itself takes all its data from p5teop and leaves btlibe unset.
					v5rdoc.eval(savv5r);

					numrec.eval(numrec.l() + 1);
					aaa010.movel(numrec, true);
					v5cp30r.get().btkey1.eval(aaa010);
					v5cp30r.get().bttpk1.eval("050");
					v5cp30r.get().btcd18.eval(p5teop.kçdsog);
					v5cp30r.get().btcd01.eval(Specials.BLANKS);
					v5cp30r.get().btcd02.eval(p5teop.kçcdmg);
					v5cp30r.get().btcd04.eval(p5teop.kçconf);
					v5cp30r.get().btcd07.eval(p5teop.kçarti);
					v5cp30r.get().btcd13.eval("OR");
					v5cp30r.get().btcd14.eval(Specials.BLANKS);
					v5cp30r.get().btcd15.eval(p5teop.kçnord);
					v5cp30r.get().btqt08.eval(0);
					v5cp30r.write();
				}
			}
			orpeliCount.plus(1);
		}
	}

	// *----------------------------------------------------------------*
	// * Data suggerita per ordini non trovati *
	// *----------------------------------------------------------------*
	public void datsugg() {
		// Computes suggested dates for a not-found row from the row's own fields with two M5T
		// INDIET calls starting from btdt01: all three values btqt04 to btqt06 give btdt02, and
		// the second call with £m5tlr zero gives btdt03. A date is set only when £m5t35 stays off;
		// otherwise the zero left by the clear in carrec remains.
		m5t.£m5tfu.eval("INDIET");
		m5t.£m5tme.eval(v5cp30r.get().btcd06);
		m5t.£m5tmg.eval(v5cp30r.get().btcd02);
		m5t.£m5ttr.eval("CDL");
		m5t.£m5tcr.eval("**");
		m5t.£m5tqt.eval(v5cp30r.get().btqt01);
		// btqt07 is passed as £m5tqr only when btqt05, the value given as £m5tlv, is non-zero.
		if (v5cp30r.get().btqt05.ne(0)) {
			m5t.£m5tqr.eval(v5cp30r.get().btqt07);
		} else {
			m5t.£m5tqr.eval(0);
		}
		m5t.£m5tls.eval(v5cp30r.get().btqt04);
		m5t.£m5tlv.eval(v5cp30r.get().btqt05);
		m5t.£m5tlr.eval(v5cp30r.get().btqt06);
		m5t.£m5tdt.eval(v5cp30r.get().btdt01);
		m5t.£m5t();
		if (m5t.£m5t35.eq(Specials.OFF)) {
			v5cp30r.get().btdt02.eval(m5t.£m5tdi);
		}
		// - Stesso calcolo senza lead time di ricevimento
		m5t.£m5tfu.eval("INDIET");
		m5t.£m5tme.eval(v5cp30r.get().btcd06);
		m5t.£m5tmg.eval(v5cp30r.get().btcd02);
		m5t.£m5ttr.eval("CDL");
		m5t.£m5tcr.eval("**");
		m5t.£m5tqt.eval(v5cp30r.get().btqt01);
		if (v5cp30r.get().btqt05.ne(0)) {
			m5t.£m5tqr.eval(v5cp30r.get().btqt07);
		} else {
			m5t.£m5tqr.eval(0);
		}
		m5t.£m5tls.eval(v5cp30r.get().btqt04);
		m5t.£m5tlv.eval(v5cp30r.get().btqt05);
		m5t.£m5tlr.eval(0);
		m5t.£m5tdt.eval(v5cp30r.get().btdt01);
		m5t.£m5t();
		if (m5t.£m5t35.eq(Specials.OFF)) {
			v5cp30r.get().btdt03.eval(m5t.£m5tdi);
		}
	}

	// *----------------------------------------------------------------*
	// * Routine quantità V5 *
	// *----------------------------------------------------------------*
	public void £v5qf() {
		// Loads the current v5rdoc line into the shared quantity areas: rçqt01 to rçqt05 into £5q
		// elements 1 to 5, rçq01v to rçq05v into 11 to 15, and flags, units, level, status, keys
		// and origin key into v5.£v5pds. ctrres and ctrora call it right before v5q.£v5q, so
		// v5rdoc must hold the line to be measured.
		p5q.£5q.get(1).eval(v5rdoc.rçqt01);
		p5q.£5q.get(2).eval(v5rdoc.rçqt02);
		p5q.£5q.get(3).eval(v5rdoc.rçqt03);
		p5q.£5q.get(4).eval(v5rdoc.rçqt04);
		p5q.£5q.get(5).eval(v5rdoc.rçqt05);
		p5q.£5q.get(11).eval(v5rdoc.rçq01v);
		p5q.£5q.get(12).eval(v5rdoc.rçq02v);
		p5q.£5q.get(13).eval(v5rdoc.rçq03v);
		p5q.£5q.get(14).eval(v5rdoc.rçq04v);
		p5q.£5q.get(15).eval(v5rdoc.rçq05v);
		v5.£v5pds.£v5pr3.eval(v5rdoc.rçfl03);
		v5.£v5pds.£v5pqm.movel(v5rdoc.rçfl06, true);
		v5.£v5pds.£v5plr.eval(v5rdoc.rçlive);
		v5.£v5pds.£v5psr.eval(v5rdoc.rçstat);
		v5.£v5pds.£v5pum.eval(v5rdoc.rçunms);
		v5.£v5pds.£v5pua.eval(v5rdoc.rçunmv);
		v5.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
		v5.£v5pds.£v5pco.eval(v5rdoc.rçconf);
		v5.£v5pds.£v5ptt.eval(v5rdoc.rçtpog);
		v5.£v5pds.£v5pog.eval(v5rdoc.rçcdog);
		v5.£v5pds.£v5pr7.eval(v5rdoc.rçfl07);
		v5.£v5pds.£v5ptd.eval(v5rdoc.rçtdoc);
		v5.£v5pds.£v5pnd.eval(v5rdoc.rçndoc);
		v5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		v5.£v5pds.£v5pot.eval(v5rdoc.rçtdor);
		v5.£v5pds.£v5pon.eval(v5rdoc.rçndor);
		v5.£v5pds.£v5por.eval(v5rdoc.rçnrir);
		v5.£v5pds.£v5psc.eval(v5rdoc.rçscen);
	}

	/**
	 * One entry per v5tipo slot: up to 30 three-character V5A element codes whose t$v5az is PO,
	 * filled by dettdocv5 and searched by oraeli.
	 */
	public static class V5MODEDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 30, length = 3)
		public QArray<QCharacter> v5mode;
	}

	/**
	 * Layout of a V5D element as returned in £ritli; the only field this program reads is t$v5ds,
	 * which completes the V5A table name.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		// * Tipo MODULO
		@Overlay(position = 1)
		@DataDef(length = 2)
		public QCharacter t$v5ds;
		// * Tipo RECORD
		@Overlay(position = 3)
		@DataDef(length = 3)
		public QCharacter t$v5dd;
		// * Grafica RECORD
		@Overlay(position = 6)
		@DataDef(length = 3)
		public QCharacter t$v5dc;
		// * Programma
		@Overlay(position = 9)
		@DataDef(length = 10)
		public QCharacter t$v5dp;
		// * Tipo validazione (LINEA 1)
		@Overlay(position = 19)
		@DataDef(length = 3)
		public QCharacter t$v5d1;
		// * Tipo validazione (LINEA 2)
		@Overlay(position = 22)
		@DataDef(length = 3)
		public QCharacter t$v5d2;
		// * Tipo validazione (LINEA 3)
		@Overlay(position = 25)
		@DataDef(length = 3)
		public QCharacter t$v5d3;
		// * Tipo validazione (LINEA 4)
		@Overlay(position = 28)
		@DataDef(length = 2)
		public QCharacter t$v5d4;
		// * Abb.Tipo per sub-fil esterno
		@Overlay(position = 30)
		@DataDef(length = 3)
		public QCharacter t$v5da;
		// * cod.colonne PS1 su sflsfr
		@Overlay(position = 33)
		@DataDef(length = 2)
		public QCharacter t$v5dr;
		// * Press Key senza link
		@Overlay(position = 35)
		@DataDef(length = 3)
		public QCharacter t$v5db;
		// * Tipo documento RITES
		@Overlay(position = 38)
		@DataDef(length = 3)
		public QCharacter t$v5dx;
		// * Uguale a ctdok del V5AM00
		@Overlay(position = 41)
		@DataDef(length = 3)
		public QCharacter t$v5dy;
		// * Tipo delayed click
		@Overlay(position = 44)
		@DataDef(length = 1)
		public QCharacter t$v5dl;
		// * Tipo azione 1
		@Overlay(position = 45)
		@DataDef(length = 3)
		public QCharacter t$v5d5;
		// * Tipo azione 2
		@Overlay(position = 48)
		@DataDef(length = 3)
		public QCharacter t$v5d6;
		// * Tipo azione 3
		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$v5d7;
		// * Tipo azione 4
		@Overlay(position = 54)
		@DataDef(length = 3)
		public QCharacter t$v5d8;
		// * Tipo azione 5
		@Overlay(position = 57)
		@DataDef(length = 3)
		public QCharacter t$v5d9;
		// * Utilizzo seconda fascia
		@Overlay(position = 60)
		@DataDef(length = 1)
		public QCharacter t$v5dt;
		// * Utilizzo varianti/sostitutivi
		@Overlay(position = 61)
		@DataDef(length = 1)
		public QCharacter t$v5dv;
		// * Tipo gestione opzioni
		@Overlay(position = 62)
		@DataDef(length = 1)
		public QCharacter t$v5d0;
		// * Utilizzo versione maschera scan array
		@Overlay(position = 63)
		@DataDef(length = 1)
		public QCharacter t$v5dz;
		// * Tipo azione 6
		@Overlay(position = 64)
		@DataDef(length = 3)
		public QCharacter t$v5df;
		// * Gestione data scadenza fascia
		@Overlay(position = 67)
		@DataDef(length = 1)
		public QCharacter t$v5de;
		// * Opzioni gestite su...
		@Overlay(position = 68)
		@DataDef(length = 1)
		public QCharacter t$v5dg;
		// * Modalità stampa subfile
		@Overlay(position = 69)
		@DataDef(length = 1)
		public QCharacter t$v5dh;
		// * Salvataggio area
		@Overlay(position = 70)
		@DataDef(length = 1)
		public QCharacter t$v5di;
		// * Gestione utente
		@Overlay(position = 71)
		@DataDef(length = 1)
		public QCharacter t$v5dj;
		// * Modifica intervallo nella 06
		@Overlay(position = 72)
		@DataDef(length = 1)
		public QCharacter t$v5dk;
		// * Tipo blinking1
		@Overlay(position = 73)
		@DataDef(length = 2)
		public QCharacter t$v5dm;
		// * Tipo blinking2
		@Overlay(position = 75)
		@DataDef(length = 2)
		public QCharacter t$v5dn;
		// * Gestione lettura file CNF
		@Overlay(position = 77)
		@DataDef(length = 1)
		public QCharacter t$v5do;
		// * Gestione esposizione
		@Overlay(position = 78)
		@DataDef(length = 1)
		public QCharacter t$v5dw;
		// * Gestione nuovo esposiz.
		@Overlay(position = 79)
		@DataDef(length = 1)
		public QCharacter t$v5du;
		// * Gestione obbligatorietà scelta articolo
		@Overlay(position = 80)
		@DataDef(length = 1)
		public QCharacter t$v5dq;
		// * Inserimento di una codice speciale '$'
		@Overlay(position = 81)
		@DataDef(length = 1)
		public QCharacter t$v5d$;
		// * Abilitazione campo data da
		@Overlay(position = 82)
		@DataDef(length = 1)
		public QCharacter t1v5db;
		// * Abilitazione campo data a
		@Overlay(position = 83)
		@DataDef(length = 1)
		public QCharacter t1v5dc;
		// * Modifica ident.riferimento
		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t1v5dd;
		// * Modifica delle quantità
		@Overlay(position = 85)
		@DataDef(length = 1)
		public QCharacter t1v5de;
	}

	/**
	 * Layout of a V5A element, loaded from RITES in dettdocv5 and from V5L in ctrora; only t$v5az
	 * is tested, always against PO.
	 */
	public static class V5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		// * *** Elemento array visualizzat. ***
		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter t$v5av;
		// * Tipo matricella
		@Overlay(position = 2)
		@DataDef(length = 2)
		public QCharacter t$v5a6;
		// * Numero matricella
		@Overlay(position = 4)
		@DataDef(length = 6)
		public QCharacter t$v5an;
		// * N.automatico
		@Overlay(position = 10)
		@DataDef(precision = 1)
		public QDecimal t$v5aq;
		// * Tipo doc.ordinamento
		@Overlay(position = 11)
		@DataDef(length = 3)
		public QCharacter t$v5ac;
		// * Gestito errori ordinamento
		@Overlay(position = 14)
		@DataDef(length = 1)
		public QCharacter t$v5ae;
		// * Articolo per lav.ester.
		@Overlay(position = 15)
		@DataDef(length = 1)
		public QCharacter t$v5ap;
		// * Settore di utilizzo
		@Overlay(position = 16)
		@DataDef(length = 2)
		public QCharacter t$v5as;
		// * Numero alternativo
		@Overlay(position = 18)
		@DataDef(length = 3)
		public QCharacter t$v5aa;
		// * Tipo esposizione
		@Overlay(position = 21)
		@DataDef(length = 3)
		public QCharacter t$v5af;
		// * % Trasferita
		@Overlay(position = 24)
		@DataDef(precision = 4)
		public QDecimal t$v5ar;
		// * Magazzino trasferimento
		@Overlay(position = 28)
		@DataDef(length = 6)
		public QCharacter t$v5ab;
		// * Magazzino ordine
		@Overlay(position = 34)
		@DataDef(length = 6)
		public QCharacter t$v5ad;
		// * Scomposizione bilancio
		@Overlay(position = 40)
		@DataDef(length = 1)
		public QCharacter t$v5ag;
		// * Generazione ID
		@Overlay(position = 41)
		@DataDef(length = 4)
		public QCharacter t$v5ah;
		// * Tipo doc.ordinamento
		@Overlay(position = 45)
		@DataDef(length = 3)
		public QCharacter t$v5aw;
		// * Altro tipo documento
		@Overlay(position = 48)
		@DataDef(length = 3)
		public QCharacter t$v5ax;
		// * Tipo documento
		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$v5ay;
		// * Tipo documento
		@Overlay(position = 54)
		@DataDef(length = 3)
		public QCharacter t$v5az;
		// * Tipo doc.ordinamento
		@Overlay(position = 57)
		@DataDef(length = 3)
		public QCharacter t$v5am;
		// * Tipo doc.ordinamento
		@Overlay(position = 60)
		@DataDef(length = 3)
		public QCharacter t$v5at;
		// * Tipo doc.ordinamento
		@Overlay(position = 63)
		@DataDef(length = 3)
		public QCharacter t$v5ai;
		// * Livello di dettaglio
		@Overlay(position = 66)
		@DataDef(length = 1)
		public QCharacter t$v5ak;
		// * Tipo articolo
		@Overlay(position = 67)
		@DataDef(length = 2)
		public QCharacter t$v5aj;
		// * Tipo doc.ordinamento
		@Overlay(position = 69)
		@DataDef(length = 3)
		public QCharacter t$v5au;
		// * Gestione fattore correttivo
		@Overlay(position = 72)
		@DataDef(length = 1)
		public QCharacter t$v5ao;
		// * Tipo cliente/fornitore
		@Overlay(position = 73)
		@DataDef(length = 2)
		public QCharacter t$v5a0;
		// * Effettua controllo comm
		@Overlay(position = 75)
		@DataDef(length = 1)
		public QCharacter t$v5a7;
		// * Accettazione automatica
		@Overlay(position = 76)
		@DataDef(length = 1)
		public QCharacter t$v5a1;
		// * Gest.elenco lavorazioni
		@Overlay(position = 77)
		@DataDef(length = 1)
		public QCharacter t$v5a2;
		// * Tipo progetto
		@Overlay(position = 78)
		@DataDef(length = 1)
		public QCharacter t$v5a3;
		// * Magazzino da elaborare
		@Overlay(position = 79)
		@DataDef(length = 6)
		public QCharacter t$v5a4;
		// * Doc. ordinamento
		@Overlay(position = 85)
		@DataDef(length = 3)
		public QCharacter t$v5a5;
		// * Esclusione ordine
		@Overlay(position = 88)
		@DataDef(length = 1)
		public QCharacter t$v5a8;
		// * Num.alt. da testata
		@Overlay(position = 89)
		@DataDef(length = 1)
		public QCharacter t$v5a9;
		// * Tipo identificazione
		@Overlay(position = 90)
		@DataDef(length = 1)
		public QCharacter t1v5aa;
		// * Quantità fino a evasi
		@Overlay(position = 91)
		@DataDef(length = 1)
		public QCharacter t1v5ab;
		// * Gestione prezzi
		@Overlay(position = 92)
		@DataDef(length = 1)
		public QCharacter t1v5ac;
	}

	/**
	 * Layout of an M5A element loaded through M5C in carrec; only t$m5aa is tested, and a cleared
	 * area fails that test.
	 */
	public static class M5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		// * Dati acquisiti
		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter t$m5aa;
		// * Settore
		@Overlay(position = 2)
		@DataDef(length = 1)
		public QCharacter t$m5ab;
		// * Tipo operatori
		@Overlay(position = 3)
		@DataDef(length = 3)
		public QCharacter t$m5ac;
		// * Operatore
		@Overlay(position = 6)
		@DataDef(precision = 3)
		public QDecimal t$m5ad;
		// * Risorsa
		@Overlay(position = 9)
		@DataDef(length = 3)
		public QCharacter t$m5ae;
		// * Lavorazione
		@Overlay(position = 12)
		@DataDef(length = 3)
		public QCharacter t$m5af;
		// * Tipo magazzino
		@Overlay(position = 15)
		@DataDef(length = 1)
		public QCharacter t$m5ag;
		// * Magazzino
		@Overlay(position = 16)
		@DataDef(length = 3)
		public QCharacter t$m5ah;
		// * Matricella
		@Overlay(position = 19)
		@DataDef(length = 10)
		public QCharacter t$m5ai;
		// * Parziali
		@Overlay(position = 29)
		@DataDef(length = 1)
		public QCharacter t$m5al;
		// * Materiale
		@Overlay(position = 30)
		@DataDef(length = 10)
		public QCharacter t$m5am;
		// * Area
		@Overlay(position = 40)
		@DataDef(length = 10)
		public QCharacter t$m5an;
		// * Rich.lavoro
		@Overlay(position = 50)
		@DataDef(length = 1)
		public QCharacter t$m5ao;
		// * Rich.materiale
		@Overlay(position = 51)
		@DataDef(length = 1)
		public QCharacter t$m5ap;
		// * Priorità
		@Overlay(position = 52)
		@DataDef(length = 3)
		public QCharacter t$m5a3;
		// * Causale txt
		@Overlay(position = 55)
		@DataDef(length = 3)
		public QCharacter t$m5aq;
		// * Causalone
		@Overlay(position = 58)
		@DataDef(length = 3)
		public QCharacter t$m5ar;
		// * Conferma doc. validi
		@Overlay(position = 61)
		@DataDef(length = 1)
		public QCharacter t$m5as;
		// * TXT assistenza
		@Overlay(position = 62)
		@DataDef(length = 1)
		public QCharacter t$m5at;
		// * TXT parziali
		@Overlay(position = 63)
		@DataDef(length = 1)
		public QCharacter t$m5au;
		// * TXT funzioni da abilitare
		@Overlay(position = 64)
		@DataDef(length = 1)
		public QCharacter t$m5av;
		// * Accetta fuori sequenza
		@Overlay(position = 65)
		@DataDef(length = 1)
		public QCharacter t$m5az;
		// * Preavviso consumo
		@Overlay(position = 66)
		@DataDef(length = 1)
		public QCharacter t$m5aj;
		// * Tipo trasf.richiesta
		@Overlay(position = 67)
		@DataDef(length = 1)
		public QCharacter t$m5aw;
		// * Priorità accettazione
		@Overlay(position = 68)
		@DataDef(precision = 3)
		public QDecimal t$m5ax;
		// * Gruppo parziale
		@Overlay(position = 71)
		@DataDef(length = 3)
		public QCharacter t$m5ay;
		// * Vai a 06 con enter
		@Overlay(position = 74)
		@DataDef(length = 1)
		public QCharacter t$m5a1;
		// * Quantità modificabile
		@Overlay(position = 75)
		@DataDef(precision = 11, scale = 3)
		public QDecimal t$m5a2;
		// * Intervallo per parziali
		@Overlay(position = 86)
		@DataDef(precision = 2)
		public QDecimal t$m5a4;
		// * Assegnazione automatica
		@Overlay(position = 88)
		@DataDef(length = 1)
		public QCharacter t$m5a5;
		// * Livello CNC
		@Overlay(position = 89)
		@DataDef(length = 2)
		public QCharacter t$m5a6;
		// * Preleva dopo DIST
		@Overlay(position = 91)
		@DataDef(length = 1)
		public QCharacter t$m5a7;
	}

	/**
	 * Overlay of the area £udlda; carrec reads uidtsu and ufdtsu as the window a non-zero
	 * suggested date must fall within for a not-found row to be kept.
	 */
	public static class UdldaDataStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		// * Tipo documento ordinam.
		@Overlay(position = 1)
		@DataDef(length = 3)
		public QCharacter u$tdoc;
		// * Modalità operativa
		@Overlay(position = 4)
		@DataDef(length = 3)
		public QCharacter u$tmod;
		// * Data inizio esclusione
		@Overlay(position = 7)
		@DataDef(precision = 8)
		public QDecimal uidtsu;
		// * Data fine esclusione
		@Overlay(position = 15)
		@DataDef(precision = 8)
		public QDecimal ufdtsu;
		@Overlay(position = 102)
		@DataDef(length = 8)
		public QCharacter u$nses;
	}

	/**
	 * Layout over p$par4. Each order kind has six one-byte flags covered by a six-byte u$tot field
	 * at the same start, positions 4, 10 and 16, and start and end codes for the btcd03 range
	 * follow at positions 50 to 67; every flag is only ever tested for blank or not blank.
	 */
	public static class $PADO1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		// * **** Parametri ordine produzione ********
		// * Estremi ordine produzione
		@Overlay(position = 4)
		@DataDef(length = 6)
		public QCharacter u$totpr;
		// * Partenza
		@Overlay(position = 4)
		@DataDef(length = 1)
		public QCharacter u$pnpr;
		@Overlay(position = 5)
		@DataDef(length = 1)
		public QCharacter u$aupr;
		@Overlay(position = 6)
		@DataDef(length = 1)
		public QCharacter u$dipr;
		@Overlay(position = 7)
		@DataDef(length = 1)
		public QCharacter u$ripr;
		@Overlay(position = 8)
		@DataDef(length = 1)
		public QCharacter u$anpr;
		// * Eliminati
		@Overlay(position = 9)
		@DataDef(length = 1)
		public QCharacter u$elpr;
		// * Estremi ordine acquisti
		@Overlay(position = 10)
		@DataDef(length = 6)
		public QCharacter u$totaq;
		// * Partenza
		@Overlay(position = 10)
		@DataDef(length = 1)
		public QCharacter u$pnaq;
		@Overlay(position = 11)
		@DataDef(length = 1)
		public QCharacter u$auaq;
		@Overlay(position = 12)
		@DataDef(length = 1)
		public QCharacter u$diaq;
		@Overlay(position = 13)
		@DataDef(length = 1)
		public QCharacter u$riaq;
		@Overlay(position = 14)
		@DataDef(length = 1)
		public QCharacter u$anaq;
		// * Eliminati
		@Overlay(position = 15)
		@DataDef(length = 1)
		public QCharacter u$elaq;
		// * Estremi ordine lavoro
		@Overlay(position = 16)
		@DataDef(length = 6)
		public QCharacter u$totlv;
		// * Partenza
		@Overlay(position = 16)
		@DataDef(length = 1)
		public QCharacter u$pnlv;
		@Overlay(position = 17)
		@DataDef(length = 1)
		public QCharacter u$aulv;
		@Overlay(position = 18)
		@DataDef(length = 1)
		public QCharacter u$dilv;
		@Overlay(position = 19)
		@DataDef(length = 1)
		public QCharacter u$rilv;
		@Overlay(position = 20)
		@DataDef(length = 1)
		public QCharacter u$anlv;
		// * Eliminati
		@Overlay(position = 21)
		@DataDef(length = 1)
		public QCharacter u$ellv;
		/**
		 * Needed for any row classified 100 to be kept by ctrselez.
		 */
		@Overlay(position = 22)
		@DataDef(length = 1)
		public QCharacter u$orok;
		// * Esposizione matricella
		@Overlay(position = 30)
		@DataDef(length = 1)
		public QCharacter u$esnp;
		/**
		 * Non-blank enables the M5B call in imp1 and the M5D quantity in carrec.
		 */
		@Overlay(position = 31)
		@DataDef(length = 8)
		public QCharacter u$grfo;
		/**
		 * Blank means the M5A element check in carrec applies.
		 */
		@Overlay(position = 39)
		@DataDef(length = 1)
		public QCharacter u$ragg;
		/**
		 * Enables code 043 in both ctrorp and ctrora, and code 042 in ctrorp.
		 */
		@Overlay(position = 40)
		@DataDef(length = 1)
		public QCharacter u$comm;
		/**
		 * Blank means the IAR article lookup applies to every line.
		 */
		@Overlay(position = 41)
		@DataDef(length = 1)
		public QCharacter u$noar;
		// * Inizio ordine partenza (PR)
		@Overlay(position = 50)
		@DataDef(length = 3)
		public QCharacter uipopr;
		// * Fine ordine partenza (PR)
		@Overlay(position = 53)
		@DataDef(length = 3)
		public QCharacter ufpopr;
		// * Inizio ordine partenza (AQ)
		@Overlay(position = 56)
		@DataDef(length = 3)
		public QCharacter uipoaq;
		// * Fine ordine partenza (AQ)
		@Overlay(position = 59)
		@DataDef(length = 3)
		public QCharacter ufpoaq;
		// * Inizio ordine partenza (LV)
		@Overlay(position = 62)
		@DataDef(length = 3)
		public QCharacter uipolv;
		// * Fine ordine partenza (LV)
		@Overlay(position = 65)
		@DataDef(length = 3)
		public QCharacter ufpolv;
	}
}
