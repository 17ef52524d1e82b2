/*
 * Looks up movement-request records for a sales document, its row or its trips, for callers that
 * pass a function code and an object structure. The function code in funFu selects one of four
 * paths, and the document type, number and row come from the £fund1 object key that imp1 unpacks
 * from £funw1. TES and RIG either check whether a document or row has request lines (mode CTR,
 * returning a trip and request reference in £funps) or build and show a G18 list. That list holds
 * each request's header, its lines and, for a row, a quantity summary. SCA and VIA step through a
 * row's open requests or trips, one per call, and restart when funMe is POS. Methods signal
 * through the shared gotoTag: ftes, frig, ctrr, fsca, fvia, and esri, visu or visd on F03 or F12,
 * set it to G9MAIN, every caller then returns at once, and _main jumps to its closing label.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMRRIM4L;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIMBL;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIMDL;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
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

/**
 * Registered as V5FUDM0, the same text held in programName, which £iniztr passes as the object
 * code when it fetches translated texts.
 */
@Program(name = "V5FUDM0")
public class V5FUDM0 extends RPJProgram {
	private static final long serialVersionUID = 1L;
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3Aua3B aModule;
	/**
	 * Drives the list display: INZ prepares it, WRI (in esri) adds one line, PRE shows it, and
	 * £g18cm returns the key the user pressed.
	 */
	@Inject private ua3G18 g18Module;
	/**
	 * Holds both the incoming and outgoing object structures: £funw1 and £funw2 arrive as entry
	 * parameters, imp1 unpacks them into £fund1 and £fund2, and ctrr copies results back into
	 * them.
	 */
	@Inject private ua3FUN funModule;
	@Inject private ua3TNU tnuModule;
	/**
	 * Its £5q array is filled by £v5qf and recomputed by £v5q; ctrr and vidr then read result
	 * slots 1, 2, 6, 9 and 10.
	 */
	@Inject private ua3V5Q v5QuantityModule;
	@Inject private ua3V5 v5Module;
	@Inject private ua3KEY keyModule;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3ATR atrModule;
	@Inject private ua3CRI criModule;
	/**
	 * The header file is only chained to prove the document exists; v5rdocr supplies the document
	 * rows that ctrr and £v5qf read.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	/**
	 * Read with keys r£tori, r£live, ktdoc, kndoc and optionally rowNr; ctrr, vidr and vido search
	 * with r£live 2 and then with r£live 8.
	 */
	protected transient QKSDataSet<GMRRIM4L> gmrrimr;
	/**
	 * Positioned by ktori, ktdoc, kndoc and kusr1 in fsca and fvia.
	 */
	protected transient QKSDataSet<GMRRIMDL> gmrrimd;
	/**
	 * Chained by request number to get the request header that tedm shows and that vidr and vido
	 * require before storing a number.
	 */
	protected transient QKSDataSet<GMTRIM0L> gmtrimr;
	/**
	 * Keyed by request number first, so visu and visd read only one request's lines for the
	 * document (and for the row, in visu).
	 */
	protected transient QKSDataSet<GMRRIMBL> gmrrimb;
	
	@DataDef(length = 10, value = "V5FUDM0   ") private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ") private QCharacter sourceName;
	/**
	 * Header texts for the list; element 3 gets the document key appended in visu and visd, and
	 * element 5 is written as the column heading under each request by tedm.
	 */
	@DataDef(dimension = 10, length = 80, values = {
		"INTERROGAZIONE RICHIESTE MOVIMENTAZIONE", "", "Tipo/Num./Riga Documento", "", "Codice Articolo       Qtà Richiesta           Qtà Evasa    Qtà Confezionata"} ) private QArray<QCharacter> g18i;
	@DataDef(dimension = 10, length = 80, values = {
		"X =Dettaglio Richiesta           XXSC"} ) private QArray<QCharacter> g18d;
	/**
	 * Starts blank and, like g18i and g18d, may be replaced by £iniztr before visu or visd hand it
	 * to the list module.
	 */
	@DataDef(dimension = 10, length = 80) private QArray<QCharacter> g18k;
	/**
	 * Collects the distinct request numbers found for a document or row; vidr and vido fill it
	 * with '9' first, and visu and visd stop at the first all-'9' or blank slot.
	 */
	@DataDef(dimension = 999, length = 10) private QArray<QCharacter> tri;
	/**
	 * Holds the distinct trip codes (r£cod1) of a row's open request lines; it is built on a POS
	 * call to fvia and kept for the following calls, which step through it with pr.
	 */
	@DataDef(dimension = 999, length = 15) private QArray<QCharacter> via;
	/**
	 * Labels for the eight summary lines in visu, used in element order 1 to 8; elements 9 and 10
	 * stay blank.
	 */
	@DataDef(dimension = 10, length = 40, values = {
		"Quantità Ordinata", "Quantità Accantonata", "- Quantità in Richiesta", "- Quantità Evasa", "- Quantità Confezionata", "Quantita Attesa Spedizione", "Quantità Spedita", "Quantità Residua"} ) private QArray<QCharacter> qta;
	/**
	 * Dot leader moved right-aligned into the last ten positions of each 40-character summary
	 * label.
	 */
	@DataDef(dimension = 1, length = 10, values = {
		".........."} ) private QArray<QCharacter> qt1;
	private DSVID dsvid;
	public static class DSVID extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1) @Overlay(position = 369) public QCharacter £key;
	}
	/**
	 * Request header line for tedm: number at 1, live value at 20, status at 30 and decoded status
	 * at 40, all inside the 75-character d1test that is cleared and then copied to £g18ri.
	 */
	private Detail1Struct detail1;
	public static class Detail1Struct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 75) @Overlay(position = 1) public QCharacter d1test;
		@DataDef(length = 15) @Overlay(position = 1) public QCharacter d1nume;
		@DataDef(length = 6) @Overlay(position = 20) public QCharacter d1live;
		@DataDef(length = 6) @Overlay(position = 30) public QCharacter d1stat;
		@DataDef(length = 36) @Overlay(position = 40) public QCharacter d1desc;
	}
	/**
	 * Each of the three object lines of a request header: type at 1, parameter at 5, code at 20
	 * and decoded description at 40, within d2test.
	 */
	private Detail2Struct detail2;
	public static class Detail2Struct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 75) @Overlay(position = 1) public QCharacter d2test;
		@DataDef(length = 2) @Overlay(position = 1) public QCharacter d2tipo;
		@DataDef(length = 11) @Overlay(position = 5) public QCharacter d2para;
		@DataDef(length = 18) @Overlay(position = 20) public QCharacter d2codi;
		@DataDef(length = 36) @Overlay(position = 40) public QCharacter d2desc;
	}
	/**
	 * One request line: article at 1, requested, fulfilled and packed quantities at 20, 40 and 60
	 * (16 characters each) and article description at 80, within the 115-character dsriga.
	 */
	private Detail3Struct detail3;
	public static class Detail3Struct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 115) @Overlay(position = 1) public QCharacter dsriga;
		@DataDef(length = 16) @Overlay(position = 1) public QCharacter dscodi;
		@DataDef(length = 16) @Overlay(position = 20) public QCharacter dsqtri;
		@DataDef(length = 16) @Overlay(position = 40) public QCharacter dsqtev;
		@DataDef(length = 16) @Overlay(position = 60) public QCharacter dsqtco;
		@DataDef(length = 36) @Overlay(position = 80) public QCharacter dsdear;
	}
	/**
	 * Set to G9MAIN by any routine that wants the whole call to end; callers clear it before a
	 * call and return as soon as it is not blank, and _main then jumps to G9MAIN.
	 */
	@DataDef(length = 10) private QCharacter gotoTag;
	@DataDef(length = 10) private QCharacter dmsRl;
	@DataDef(length = 10) private QCharacter dmsPt;
	/**
	 * Document type and number, taken from £funp1 and the first 10 characters of £funk1; they are
	 * part of every file key used here.
	 */
	@DataDef(length = 3) private QCharacter ktdoc;
	@DataDef(length = 10) private QCharacter kndoc;
	/**
	 * Row number as 4 packed digits, parsed from characters 11 to 14 of £funk1; it is the row key
	 * of frig's v5rdocr chain.
	 */
	@DataDef(precision = 4, packed = true) private QDecimal knrig;
	/**
	 * Character form of the current row, used in the gmrrimr and gmrrimb keys and in visu's
	 * heading; only ctrr sets it, so vidr and visu depend on ctrr having run first.
	 */
	@DataDef(length = 4) private QCharacter rowNr;
	@DataDef(length = 75) private QCharacter riga1;
	@DataDef(length = 75) private QCharacter riga2;
	/**
	 * Set to DO by £inizi; first key field of gmrrimd in fsca and fvia.
	 */
	@DataDef(length = 2) private QCharacter ktori;
	@DataDef(length = 10) private QCharacter knrdm;
	/**
	 * The four characters at positions 11 to 14 of £funk1, used as the last key field for gmrrimd.
	 */
	@DataDef(length = 4) private QCharacter kusr1;
	@DataDef(length = 10) private QCharacter funPg;
	@DataDef(length = 10) private QCharacter funFu;
	@DataDef(length = 10) private QCharacter funMe;
	@DataDef(length = 7) private QCharacter funMs;
	@DataDef(length = 10) private QCharacter funFi;
	@DataDef(length = 2) private QCharacter funCm;
	@DataDef(precision = 11, packed = true) private QDecimal counter4;
	@DataDef(precision = 11, packed = true) private QDecimal counter5;
	/**
	 * ctrr sets it to 1 when it finds a gmrrimr record; ftes clears it only once before its row
	 * loop, so it stays 1 for later rows and ctrr then skips its r£live 8 search.
	 */
	@DataDef(length = 1) private QCharacter esito;
	/**
	 * Trip code and request number of the first gmrrimr record ctrr finds; ctrr packs them into
	 * £funps in CTR mode.
	 */
	@DataDef(length = 15) private QCharacter viaggi;
	@DataDef(length = 10) private QCharacter numtri;
	@DataDef(precision = 11, packed = true) private QDecimal counter6;
	/**
	 * 27-character work field that places the request number right-aligned after VG and the trip
	 * code.
	 */
	@DataDef(length = 27) private QCharacter aaa027;
	/**
	 * Quantities taken by vidr from £5q slots 1, 2, 6, 9 and 10 and printed by visu in its summary
	 * lines.
	 */
	@DataDef(precision = 11, scale = 3, packed = true) private QDecimal xxqtor;
	@DataDef(precision = 11, scale = 3, packed = true) private QDecimal xxqtsp;
	@DataDef(precision = 11, scale = 3, packed = true) private QDecimal xxqtre;
	@DataDef(precision = 11, scale = 3, packed = true) private QDecimal xxqtac;
	@DataDef(precision = 11, scale = 3, packed = true) private QDecimal xxqtat;
	/**
	 * Count of filled tri slots in vidr and vido; fvia uses it only as the start index for its via
	 * lookup.
	 */
	@DataDef(precision = 7, packed = true) private QDecimal po;
	/**
	 * Previous request number in the gmrrimr scans; starting at HIVAL makes the first record count
	 * as new, and it avoids chaining the header again for consecutive records of the same request.
	 */
	@DataDef(length = 10) private QCharacter olnrdm;
	@DataDef(precision = 11, packed = true) private QDecimal counter7;
	/**
	 * Start index for tri.qLookup, reset to 1 before each search so the whole array is searched.
	 */
	@DataDef(precision = 3, packed = true) private QDecimal zz;
	@DataDef(precision = 11, packed = true) private QDecimal counter8;
	@DataDef(precision = 11, packed = true) private QDecimal counter9;
	@DataDef(precision = 11, packed = true) private QDecimal counter10;
	/**
	 * Totals of requested, fulfilled and packed quantity over every request line read in visu;
	 * visu sets them to zero at its start.
	 */
	@DataDef(precision = 11, scale = 3, packed = true) private QDecimal xxqtri;
	@DataDef(precision = 11, scale = 3, packed = true) private QDecimal xxqtev;
	@DataDef(precision = 11, scale = 3, packed = true) private QDecimal xxqtco;
	/**
	 * Index of the current tri slot in visu and visd; tedm chains gmtrimr with tri(xx), so it must
	 * be set before tedm runs.
	 */
	@DataDef(precision = 5, packed = true) private QDecimal xx;
	/**
	 * tri(xx) copied into a 10-character field that leads the gmrrimb key.
	 */
	@DataDef(length = 10) private QCharacter xxnrdm;
	@DataDef(precision = 11, packed = true) private QDecimal counter11;
	@DataDef(length = 15) private QCharacter aaa015;
	@DataDef(length = 40) private QCharacter aaa040;
	@DataDef(precision = 11, packed = true) private QDecimal counter12;
	@DataDef(length = 4) private QCharacter aaa004;
	@DataDef(precision = 11, packed = true) private QDecimal counter13;
	/**
	 * Position in via of the trip returned last; a POS call to fvia sets it to 1 and every other
	 * call advances it by one.
	 */
	@DataDef(precision = 7, packed = true) private QDecimal pr;
	@DataDef(precision = 11, packed = true) private QDecimal counter14;
	/**
	 * Number of trips stored in via during a POS call.
	 */
	@DataDef(precision = 7, packed = true) private QDecimal vg;
	
	/**
	 * Labels placed with qLabel and targeted by qJump; each method's label sits at its end, so a
	 * jump there skips that method's remaining steps.
	 */
	public enum TAG {
		G9VIDR, G9FTES, G9VIDO, G9RIDM, G9MAIN, G9VISD, G9CTRR, G9FRIG, G9FSCA, G9VISU, G9FVIA, G9ESRI, G9TEDM
	}
	
	/**
	 * Entry parameters in call order; £funw1 and £funw2 carry the object structures in and, from
	 * ctrr, back out.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { funPg, funFu, funMe, funMs, funFi, funCm, funModule.£funw1, funModule.£funw2 };
	}
	
	/**
	 * Unpacks the call, then runs the path named by funFu; a code other than SCA, VIA, TES or RIG
	 * reaches the final steps directly.
	 */
	@Main
	public void _main() {
		gotoTag.clear();
		imp1();
		// imp1 must run first, since it fills £fund1 from £funw1; kndoc takes the first 10
		// characters of £funk1.
		ktdoc.movel(funModule.£fund1.£funp1, true);
		kndoc.movel(funModule.£fund1.£funk1, true);
		if(funFu.eq("SCA")) {
			gotoTag.clear();
			fsca();
			if(gotoTag.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}
		}
		else if(funFu.eq("VIA")) {
			gotoTag.clear();
			fvia();
			if(gotoTag.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}
		}
		else if(funFu.eq("TES")) {
			gotoTag.clear();
			ftes();
			if(gotoTag.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}
		}
		else if(funFu.eq("RIG")) {
			// Characters 11 to 14 of £funk1 hold the row: for example '0012' there is moved
			// right-aligned into knrig as 12.
			aaa004.eval(funModule.£fund1.£funk1.qSubst(11, 4));
			knrig.move(aaa004);
			gotoTag.clear();
			frig();
			if(gotoTag.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}
		}
		// Each path ends here, whether it returned normally or asked for G9MAIN, so £funms is set
		// to ESEG and the INRT indicator turned on after any of them.
		qRPJ.qLabel(TAG.G9MAIN);
		funModule.£funms.movel("ESEG", true);
		qRPJ.qINRT.eval(Specials.ON);
	}
	
	/**
	 * Copies the current v5rdocr row into the inputs of the quantity module: five quantities into
	 * £5q slots 1 to 5, five more into slots 11 to 15, and the row's flags, units, origin
	 * document, status and document key into £v5pds. It must follow a successful read or chain of
	 * v5rdocr and come before £v5q, as in ctrr and vidr.
	 */
	public void £v5qf() {
		v5QuantityModule.£5q.get(1).eval(v5rdocr.get().rçqt01);
		v5QuantityModule.£5q.get(2).eval(v5rdocr.get().rçqt02);
		v5QuantityModule.£5q.get(3).eval(v5rdocr.get().rçqt03);
		v5QuantityModule.£5q.get(4).eval(v5rdocr.get().rçqt04);
		v5QuantityModule.£5q.get(5).eval(v5rdocr.get().rçqt05);
		v5QuantityModule.£5q.get(11).eval(v5rdocr.get().rçq01v);
		v5QuantityModule.£5q.get(12).eval(v5rdocr.get().rçq02v);
		v5QuantityModule.£5q.get(13).eval(v5rdocr.get().rçq03v);
		v5QuantityModule.£5q.get(14).eval(v5rdocr.get().rçq04v);
		v5QuantityModule.£5q.get(15).eval(v5rdocr.get().rçq05v);
		v5Module.£v5pds.£v5pr3.eval(v5rdocr.get().rçfl03);
		v5Module.£v5pds.£v5pqm.movel(v5rdocr.get().rçfl06, true);
		v5Module.£v5pds.£v5plr.eval(v5rdocr.get().rçlive);
		v5Module.£v5pds.£v5psr.eval(v5rdocr.get().rçstat);
		v5Module.£v5pds.£v5pum.eval(v5rdocr.get().rçunms);
		v5Module.£v5pds.£v5pua.eval(v5rdocr.get().rçunmv);
		v5Module.£v5pds.£v5pft.eval(v5rdocr.get().rçfatc);
		v5Module.£v5pds.£v5pco.eval(v5rdocr.get().rçconf);
		v5Module.£v5pds.£v5ptt.eval(v5rdocr.get().rçtpog);
		v5Module.£v5pds.£v5pog.eval(v5rdocr.get().rçcdog);
		v5Module.£v5pds.£v5pr7.eval(v5rdocr.get().rçfl07);
		v5Module.£v5pds.£v5ptd.eval(v5rdocr.get().rçtdoc);
		v5Module.£v5pds.£v5pnd.eval(v5rdocr.get().rçndoc);
		v5Module.£v5pds.£v5pnr.eval(v5rdocr.get().rçnrig);
		v5Module.£v5pds.£v5pot.eval(v5rdocr.get().rçtdor);
		v5Module.£v5pds.£v5pon.eval(v5rdocr.get().rçndor);
		v5Module.£v5pds.£v5por.eval(v5rdocr.get().rçnrir);
		v5Module.£v5pds.£v5psc.eval(v5rdocr.get().rçscen);
	}
	
	/**
	 * When ££b£2i is not blank it calls £iniztr for translated texts; then it sets the DMS release
	 * fields, calls £atr, fills riga1 with '-' and riga2 with '*', and sets ktori to DO for the
	 * gmrrimd keys.
	 */
	public void £inizi() {
		if(bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);
		dmsRl.movel("02.00", true);
		dmsPt.movel(Specials.BLANKS, true);
		atrModule.£atr();
		riga1.movel(qRPJ.qAll("-"));
		riga2.movel(qRPJ.qAll("*"));
		ktori.movel("DO");
	}
	
	/**
	 * Runs four translation requests through aModule, one each for g18i, g18d, g18k and qta, with
	 * text groups G18I, G18D, G18K and QTA. Each request loads the array into £a£bio with its
	 * element count, calls £a£b, and copies £a£bio back, so the returned texts replace the
	 * defaults in place.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// The data type differs per array: TXT here, £G18_D and £G18_K for the list texts, and
		// TXT_I30 for the quantity labels.
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("G18I");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(g18i);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(g18i));
		aModule.£a£b();
		g18i.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_D");
		aModule.£a£bdsi.£a£bi_d1.eval("G18D");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(g18d);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(g18d));
		aModule.£a£b();
		g18d.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_K");
		aModule.£a£bdsi.£a£bi_d1.eval("G18K");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(g18k);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(g18k));
		aModule.£a£b();
		g18k.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_I30");
		aModule.£a£bdsi.£a£bi_d1.eval("QTA");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(qta);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(qta));
		aModule.£a£b();
		qta.eval(aModule.£a£bio);
	}
	
	/**
	 * Gets the list configuration code from the cri module (program B£G18G, function RITL) into
	 * £g18lc, then unpacks £funw1 and £funw2 and clears £funps, the field that ctrr, fsca and fvia
	 * later fill with their result.
	 */
	public void imp1() {
		criModule.£cripg.movel("B£G18G", true);
		criModule.£crifu.movel("RITL", true);
		criModule.£cri();
		g18Module.£g18lc.movel(criModule.£crilc);
		funModule.£fund1.movel(funModule.£funw1, true);
		funModule.£fund2.movel(funModule.£funw2, true);
		funModule.£fund1.£funps.clear();
	}
	
	/**
	 * Handles TES for a whole document. A missing header ends the call through G9MAIN; otherwise
	 * ctrr runs once for each row. In CTR mode the first row with a request line ends the call
	 * with the reference in £funps and £funw1. In other modes, if any row had a request line, vido
	 * shows the request list for the whole document.
	 */
	public void ftes() {
		v5tdocr.chain(new QBufferedData[] { ktdoc, kndoc }, qRPJ.qIN.get(50));
		if(qRPJ.qIN.get(50).eq(Specials.ON)) {
			gotoTag.eval("G9MAIN");
			return;
		}
		esito.clear();
		// setll plus reade with the same two-field key returns only rows of this document, and the
		// loop ends when indicator 51 comes on.
		v5rdocr.setll(new QBufferedData[] { ktdoc, kndoc });
		counter4.eval(1);
		while(qRPJ.qRunnable()) {
			v5rdocr.reade(new QBufferedData[] { ktdoc, kndoc }, qRPJ.qIN.get(51));
			if(qRPJ.qIN.get(51).eq(Specials.ON)) {
				break;
			}
			gotoTag.clear();
			ctrr();
			if(gotoTag.ne(Specials.BLANK)) {
				return;
			}
			counter4.plus(1);
		}
		// In CTR mode, getting here means no row had a request line, so nothing is shown.
		if(funMe.eq("CTR")) {
			qRPJ.qJump(TAG.G9FTES);
		}
		else {
			if(esito.ne(Specials.BLANKS)) {
				// £fund1 and £fund2 are cleared before the list is built; tedm and ridm then set
				// the objects for each line they write.
				funModule.£fund1.clear();
				funModule.£fund2.clear();
				gotoTag.clear();
				vido();
				if(gotoTag.ne(Specials.BLANK)) {
					return;
				}
			}
		}
		qRPJ.qLabel(TAG.G9FTES);
	}
	
	/**
	 * Handles RIG for one document row keyed by ktdoc, kndoc and knrig; if either chain fails the
	 * call ends through G9MAIN. In CTR mode ctrr checks the row and may return a reference; in any
	 * other mode vidr shows the row's request list.
	 */
	public void frig() {
		v5tdocr.chain(new QBufferedData[] { ktdoc, kndoc }, qRPJ.qIN.get(50));
		if(qRPJ.qIN.get(50).eq(Specials.ON)) {
			gotoTag.eval("G9MAIN");
			return;
		}
		v5rdocr.chain(new QBufferedData[] { ktdoc, kndoc, knrig }, qRPJ.qIN.get(50));
		if(qRPJ.qIN.get(50).eq(Specials.ON)) {
			gotoTag.eval("G9MAIN");
			return;
		}
		if(funMe.eq("CTR")) {
			// esito must be blank before ctrr, which only ever sets it; a stale 1 would skip the
			// r£live 8 search and report a find.
			esito.clear();
			gotoTag.clear();
			ctrr();
			if(gotoTag.ne(Specials.BLANK)) {
				return;
			}
		}
		else {
			funModule.£fund1.clear();
			funModule.£fund2.clear();
			gotoTag.clear();
			vidr();
			if(gotoTag.ne(Specials.BLANK)) {
				return;
			}
		}
		qRPJ.qLabel(TAG.G9FRIG);
	}
	
	/**
	 * Checks one document row for movement-request lines and reports the first one found. It first
	 * has the quantity module recompute the row's quantities and stores slot 6 in £funqt, then
	 * reads gmrrimr for the row with r£live 2 and, only while esito is still blank, with r£live 8.
	 */
	public void ctrr() {
		funModule.£funfu.movel("CA", true);
		funModule.£funme.movel("AT", true);
		v5Module.£v5pds.£v5ptd.movel(v5rdocr.get().rçtdoc, true);
		v5Module.£v5pds.£v5pnd.movel(v5rdocr.get().rçndoc, true);
		v5Module.£v5pds.£v5pnr.eval(v5rdocr.get().rçnrig);
		v5Module.£v5pds.£v5pac.movel("2");
		£v5qf();
		v5QuantityModule.£v5q();
		funModule.£fund1.£funqt.eval((QNumeric) v5QuantityModule.£5q.get(6));
		viaggi.clear();
		numtri.clear();
		gmrrimr.get().r£tori.movel("DO");
		gmrrimr.get().r£live.movel("2");
		// rçnrig is moved right-aligned into the four-character rowNr so it can join the character
		// key; this is also the rowNr that vidr and visu use later.
		rowNr.move(v5rdocr.get().rçnrig);
		gmrrimr.setll(new QBufferedData[] { gmrrimr.get().r£tori, gmrrimr.get().r£live, ktdoc, kndoc, rowNr });
		counter5.eval(1);
		// Only one reade is done per search, so just the first matching record's trip and request
		// number are kept.
		if(qRPJ.qRunnable()) {
			gmrrimr.reade(new QBufferedData[] { gmrrimr.get().r£tori, gmrrimr.get().r£live, ktdoc, kndoc, rowNr }, qRPJ.qIN.get(50));
			if(!qRPJ.qIN.get(50).eq(Specials.ON)) {
				esito.movel("1");
				viaggi.movel(gmrrimr.get().r£cod1);
				numtri.movel(gmrrimr.get().r£nrdm);
			}
		}
		if(esito.eq(Specials.BLANKS)) {
			gmrrimr.get().r£live.movel("8");
			gmrrimr.setll(new QBufferedData[] { gmrrimr.get().r£tori, gmrrimr.get().r£live, ktdoc, kndoc, rowNr });
			counter6.eval(1);
			if(qRPJ.qRunnable()) {
				gmrrimr.reade(new QBufferedData[] { gmrrimr.get().r£tori, gmrrimr.get().r£live, ktdoc, kndoc, rowNr }, qRPJ.qIN.get(50));
				if(!qRPJ.qIN.get(50).eq(Specials.ON)) {
					esito.movel("1");
					viaggi.movel(gmrrimr.get().r£cod1);
					numtri.movel(gmrrimr.get().r£nrdm);
				}
			}
		}
		funModule.£fund1.£funps.clear();
		// In CTR mode a find ends the call. £funps gets VG plus the 15-character trip code, then
		// the request number moves right-aligned into the 27-character aaa027: trip T01 and
		// request 0000123456 give VG, T01 padded to 15, and 0000123456 in positions 18 to 27.
		// £fund1 and £fund2 are copied to the £funw parameters before G9MAIN.
		if(esito.ne(Specials.BLANKS) && funMe.eq("CTR")) {
			funModule.£fund1.£funps.cat("VG", viaggi);
			aaa027.movel(funModule.£fund1.£funps, true);
			aaa027.move(numtri);
			funModule.£fund1.£funps.movel(aaa027);
			funModule.£funw1.movel(funModule.£fund1, true);
			funModule.£funw2.movel(funModule.£fund2, true);
			gotoTag.eval("G9MAIN");
			return;
		}
		else if(funModule.£fund1.£funps.eq(Specials.BLANKS)) {
			if(v5QuantityModule.£5q.get(10).ne(0)) {
				if(funFu.eq("RIG")) {
					if(funMe.eq("CTR")) {
						funModule.£fund1.£funps.movel("VG");
					}
				}
			}
		}
		qRPJ.qLabel(TAG.G9CTRR);
	}
	
	/**
	 * Shows the request list for one row. ctrr runs first to set rowNr and esito; with no request
	 * line the method ends at G9VIDR without a display. Otherwise it recomputes the quantities for
	 * the summary and collects into tri the distinct request numbers from the row's r£live 2 and 8
	 * records. It then sorts them and hands off to visu.
	 */
	public void vidr() {
		gotoTag.clear();
		ctrr();
		if(gotoTag.ne(Specials.BLANK)) {
			return;
		}
		if(esito.eq(Specials.BLANKS)) {
			qRPJ.qJump(TAG.G9VIDR);
		}
		funModule.£funfu.movel("CA", true);
		funModule.£funme.movel("AT", true);
		v5Module.£v5pds.£v5ptd.movel(v5rdocr.get().rçtdoc, true);
		v5Module.£v5pds.£v5pnd.movel(v5rdocr.get().rçndoc, true);
		v5Module.£v5pds.£v5pnr.eval(v5rdocr.get().rçnrig);
		v5Module.£v5pds.£v5pac.movel("2");
		£v5qf();
		v5QuantityModule.£v5q();
		xxqtor.eval((QNumeric) v5QuantityModule.£5q.get(1)); // Qtà Ordinata
		xxqtsp.eval((QNumeric) v5QuantityModule.£5q.get(2)); // Qtà Spedita
		xxqtre.eval((QNumeric) v5QuantityModule.£5q.get(6)); // Qtà Residua
		xxqtac.eval((QNumeric) v5QuantityModule.£5q.get(9)); // Qtà Accantonata
		xxqtat.eval((QNumeric) v5QuantityModule.£5q.get(10)); // Qtà Attesa Spedizione
		// Filling tri with '9' and resetting po and esito empties the list left by any earlier
		// call.
		tri.movel(qRPJ.qAll("9"));
		po.eval(0);
		esito.clear();
		gmrrimr.get().r£tori.movel("DO");
		gmrrimr.get().r£live.movel("2");
		olnrdm.movel(Specials.HIVAL);
		gmrrimr.setll(new QBufferedData[] { gmrrimr.get().r£tori, gmrrimr.get().r£live, ktdoc, kndoc, rowNr });
		counter7.eval(1);
		while(qRPJ.qRunnable()) {
			gmrrimr.reade(new QBufferedData[] { gmrrimr.get().r£tori, gmrrimr.get().r£live, ktdoc, kndoc, rowNr }, qRPJ.qIN.get(50));
			if(qRPJ.qIN.get(50).eq(Specials.ON)) {
				break;
			}
			// A header is chained only when the number differs from the previous record's, and is
			// stored only when the chain finds it and qLookup does not; records for requests 5, 5,
			// 7, 5 chain 5 twice and store 5 then 7.
			if(gmrrimr.get().r£nrdm.ne(olnrdm)) {
				gmtrimr.chain(gmrrimr.get().r£nrdm, qRPJ.qIN.get(51));
				if(qRPJ.qIN.get(51).eq(Specials.OFF)) {
					zz.eval(1);
					// qLookup searches tri from index zz and sets indicator 52 on when the number
					// is already there.
					tri.qLookup(gmtrimr.get().t£nrdm, zz, qRPJ.qIN.get(52));
					if(qRPJ.qIN.get(52).eq(Specials.OFF)) {
						po.plus(1);
					}
					if(qRPJ.qIN.get(52).eq(Specials.OFF)) {
						tri.get(po).movel(gmtrimr.get().t£nrdm, true);
					}
				}
			}
			olnrdm.movel(gmrrimr.get().r£nrdm, true);
			counter7.plus(1);
		}
		// The second scan repeats the first for r£live 8 and keeps adding to tri, so a request
		// found under both values is stored once.
		gmrrimr.get().r£live.movel("8");
		olnrdm.movel(Specials.HIVAL);
		gmrrimr.setll(new QBufferedData[] { gmrrimr.get().r£tori, gmrrimr.get().r£live, ktdoc, kndoc, rowNr });
		counter8.eval(1);
		while(qRPJ.qRunnable()) {
			gmrrimr.reade(new QBufferedData[] { gmrrimr.get().r£tori, gmrrimr.get().r£live, ktdoc, kndoc, rowNr }, qRPJ.qIN.get(50));
			if(qRPJ.qIN.get(50).eq(Specials.ON)) {
				break;
			}
			if(gmrrimr.get().r£nrdm.ne(olnrdm)) {
				gmtrimr.chain(gmrrimr.get().r£nrdm, qRPJ.qIN.get(51));
				if(qRPJ.qIN.get(51).eq(Specials.OFF)) {
					zz.eval(1);
					tri.qLookup(gmtrimr.get().t£nrdm, zz, qRPJ.qIN.get(52));
					if(qRPJ.qIN.get(52).eq(Specials.OFF)) {
						po.plus(1);
					}
					if(qRPJ.qIN.get(52).eq(Specials.OFF)) {
						tri.get(po).movel(gmtrimr.get().t£nrdm, true);
					}
				}
			}
			olnrdm.movel(gmrrimr.get().r£nrdm, true);
			counter8.plus(1);
		}
		// sorta orders the collected numbers ascending before visu walks them.
		if(tri.get(1).ne(Specials.BLANKS)) {
			tri.sorta();
			gotoTag.clear();
			visu();
			if(gotoTag.ne(Specials.BLANK)) {
				return;
			}
		}
		qRPJ.qLabel(TAG.G9VIDR);
	}
	
	/**
	 * Same collection as vidr but keyed on the whole document without a row, so tri gathers
	 * request numbers from every row; it runs no ctrr or quantity step and shows the list through
	 * visd.
	 */
	public void vido() {
		tri.movel(qRPJ.qAll("9"));
		po.eval(0);
		esito.clear();
		gmrrimr.get().r£tori.movel("DO");
		gmrrimr.get().r£live.movel("2");
		olnrdm.movel(Specials.HIVAL);
		gmrrimr.setll(new QBufferedData[] { gmrrimr.get().r£tori, gmrrimr.get().r£live, ktdoc, kndoc });
		counter9.eval(1);
		while(qRPJ.qRunnable()) {
			gmrrimr.reade(new QBufferedData[] { gmrrimr.get().r£tori, gmrrimr.get().r£live, ktdoc, kndoc }, qRPJ.qIN.get(50));
			if(qRPJ.qIN.get(50).eq(Specials.ON)) {
				break;
			}
			if(gmrrimr.get().r£nrdm.ne(olnrdm)) {
				gmtrimr.chain(gmrrimr.get().r£nrdm, qRPJ.qIN.get(51));
				if(qRPJ.qIN.get(51).eq(Specials.OFF)) {
					zz.eval(1);
					tri.qLookup(gmtrimr.get().t£nrdm, zz, qRPJ.qIN.get(52));
					if(qRPJ.qIN.get(52).eq(Specials.OFF)) {
						po.plus(1);
					}
					if(qRPJ.qIN.get(52).eq(Specials.OFF)) {
						tri.get(po).movel(gmtrimr.get().t£nrdm, true);
					}
				}
			}
			olnrdm.movel(gmrrimr.get().r£nrdm, true);
			counter9.plus(1);
		}
		gmrrimr.get().r£live.movel("8");
		olnrdm.movel(Specials.HIVAL);
		gmrrimr.setll(new QBufferedData[] { gmrrimr.get().r£tori, gmrrimr.get().r£live, ktdoc, kndoc });
		counter10.eval(1);
		while(qRPJ.qRunnable()) {
			gmrrimr.reade(new QBufferedData[] { gmrrimr.get().r£tori, gmrrimr.get().r£live, ktdoc, kndoc }, qRPJ.qIN.get(50));
			if(qRPJ.qIN.get(50).eq(Specials.ON)) {
				break;
			}
			if(gmrrimr.get().r£nrdm.ne(olnrdm)) {
				gmtrimr.chain(gmrrimr.get().r£nrdm, qRPJ.qIN.get(51));
				if(qRPJ.qIN.get(51).eq(Specials.OFF)) {
					zz.eval(1);
					tri.qLookup(gmtrimr.get().t£nrdm, zz, qRPJ.qIN.get(52));
					if(qRPJ.qIN.get(52).eq(Specials.OFF)) {
						po.plus(1);
					}
					if(qRPJ.qIN.get(52).eq(Specials.OFF)) {
						tri.get(po).movel(gmtrimr.get().t£nrdm, true);
					}
				}
			}
			olnrdm.movel(gmrrimr.get().r£nrdm, true);
			counter10.plus(1);
		}
		if(tri.get(1).ne(Specials.BLANKS)) {
			tri.sorta();
			gotoTag.clear();
			visd();
			if(gotoTag.ne(Specials.BLANK)) {
				return;
			}
		}
		qRPJ.qLabel(TAG.G9VIDO);
	}
	
	/**
	 * Builds and shows the row list. INZ sets up the list with the header texts, then for each
	 * request in tri tedm writes its header block, and ridm writes each matching gmrrimb line,
	 * which is also added to the totals. A separator and eight summary lines follow, then PRE
	 * displays the list; F03 or F12 there sets G9MAIN.
	 */
	public void visu() {
		g18Module.£g18fu.movel("INZ");
		g18Module.£g18mo.movel("CP");
		g18Module.£g18am.movel(muModule.£mu_£pds_1.£pdsnp);
		g18Module.£18i.movel(g18i, true);
		g18Module.£18d.movel(g18d, true);
		g18Module.£18k.movel(g18k, true);
		g18Module.£18i.get(3).cat((QString) g18i.get(3), ktdoc, 1, true);
		g18Module.£18i.get(3).cat("/", 1);
		g18Module.£18i.get(3).cat(kndoc, 1);
		g18Module.£18i.get(3).cat("/", 1);
		g18Module.£18i.get(3).cat(rowNr, 1);
		g18Module.£g18cm.movel(Specials.BLANKS);
		g18Module.£g18po.movel(Specials.BLANKS);
		g18Module.£g18az.movel(Specials.BLANKS);
		g18Module.£g18();
		xxqtri.eval(0);
		xxqtev.eval(0);
		xxqtco.eval(0);
		xx.eval(1);
		// The walk stops at the first blank or all-'9' slot, which ends the collected numbers, or
		// after slot 999.
		while(qRPJ.qRunnable() && xx.le(999)) {
			if(tri.get(xx).eq(Specials.BLANKS)) {
				break;
			}
			if(tri.get(xx).eq(qRPJ.qAll("9"))) {
				break;
			}
			gotoTag.clear();
			tedm();
			if(gotoTag.ne(Specials.BLANK)) {
				return;
			}
			xxnrdm.movel((QBufferedElement) tri.get(xx), true);
			// Reads only this request's lines for this document and row, since the gmrrimb key
			// starts with the request number.
			gmrrimb.setll(new QBufferedData[] { xxnrdm, ktdoc, kndoc, rowNr });
			counter11.eval(1);
			while(qRPJ.qRunnable()) {
				gmrrimb.reade(new QBufferedData[] { xxnrdm, ktdoc, kndoc, rowNr }, qRPJ.qIN.get(50));
				if(qRPJ.qIN.get(50).eq(Specials.ON)) {
					break;
				}
				ridm();
				if(gotoTag.ne(Specials.BLANK)) {
					return;
				}
				// Each line read adds its requested, fulfilled and packed quantities to the totals
				// printed with qta labels 3, 4 and 5.
				xxqtri.plus(gmrrimr.get().r£qrui);
				xxqtev.plus(gmrrimr.get().r£qeui);
				xxqtco.plus(gmrrimr.get().r£num1);
				counter11.plus(1);
			}
			xx.plus(1);
		}
		// £fund1 is cleared so the separator and summary lines carry no object.
		funModule.£fund1.clear();
		g18Module.£g18ri.movel(riga2, true);
		esri();
		if(gotoTag.ne(Specials.BLANK)) {
			return;
		}
		g18Module.£g18ri.clear();
		tnuModule.£tnutp.movel("N");
		tnuModule.£tnupd.eval(23);
		tnuModule.£tnunr.eval(xxqtor);
		tnuModule.£tnu();
		// The number is formatted with type N and parameter 23, and the edited text is taken from
		// element 16 of £tn into the 15-character aaa015.
		aaa015.movea(tnuModule.£tn, 16, true);
		aaa040.movel((QBufferedElement) qta.get(1), true);
		// Each label is the qta text in a 40-character field with the dot leader right-aligned in
		// its last 10 positions; the line is then the label followed by the value.
		aaa040.move((QBufferedElement) qt1.get(1));
		g18Module.£g18ri.cat(aaa040, aaa015, true);
		gotoTag.clear();
		esri();
		if(gotoTag.ne(Specials.BLANK)) {
			return;
		}
		tnuModule.£tnutp.movel("N");
		tnuModule.£tnupd.eval(23);
		tnuModule.£tnunr.eval(xxqtac);
		tnuModule.£tnu();
		aaa015.movea(tnuModule.£tn, 16, true);
		aaa040.movel((QBufferedElement) qta.get(2), true);
		aaa040.move((QBufferedElement) qt1.get(1));
		g18Module.£g18ri.cat(aaa040, aaa015, true);
		gotoTag.clear();
		esri();
		if(gotoTag.ne(Specials.BLANK)) {
			return;
		}
		tnuModule.£tnutp.movel("N");
		tnuModule.£tnupd.eval(23);
		tnuModule.£tnunr.eval(xxqtri);
		tnuModule.£tnu();
		aaa015.movea(tnuModule.£tn, 16, true);
		aaa040.movel((QBufferedElement) qta.get(3), true);
		aaa040.move((QBufferedElement) qt1.get(1));
		g18Module.£g18ri.cat(aaa040, aaa015, true);
		gotoTag.clear();
		esri();
		if(gotoTag.ne(Specials.BLANK)) {
			return;
		}
		tnuModule.£tnutp.movel("N");
		tnuModule.£tnupd.eval(23);
		tnuModule.£tnunr.eval(xxqtev);
		tnuModule.£tnu();
		aaa015.movea(tnuModule.£tn, 16, true);
		aaa040.movel((QBufferedElement) qta.get(4), true);
		aaa040.move((QBufferedElement) qt1.get(1));
		g18Module.£g18ri.cat(aaa040, aaa015, true);
		gotoTag.clear();
		esri();
		if(gotoTag.ne(Specials.BLANK)) {
			return;
		}
		tnuModule.£tnutp.movel("N");
		tnuModule.£tnupd.eval(23);
		tnuModule.£tnunr.eval(xxqtco);
		tnuModule.£tnu();
		aaa015.movea(tnuModule.£tn, 16, true);
		aaa040.movel((QBufferedElement) qta.get(5), true);
		aaa040.move((QBufferedElement) qt1.get(1));
		g18Module.£g18ri.cat(aaa040, aaa015, true);
		gotoTag.clear();
		esri();
		if(gotoTag.ne(Specials.BLANK)) {
			return;
		}
		tnuModule.£tnutp.movel("N");
		tnuModule.£tnupd.eval(23);
		tnuModule.£tnunr.eval(xxqtat);
		tnuModule.£tnu();
		aaa015.movea(tnuModule.£tn, 16, true);
		aaa040.movel((QBufferedElement) qta.get(6), true);
		aaa040.move((QBufferedElement) qt1.get(1));
		g18Module.£g18ri.cat(aaa040, aaa015, true);
		gotoTag.clear();
		esri();
		if(gotoTag.ne(Specials.BLANK)) {
			return;
		}
		tnuModule.£tnutp.movel("N");
		tnuModule.£tnupd.eval(23);
		tnuModule.£tnunr.eval(xxqtsp);
		tnuModule.£tnu();
		aaa015.movea(tnuModule.£tn, 16, true);
		aaa040.movel((QBufferedElement) qta.get(7), true);
		aaa040.move((QBufferedElement) qt1.get(1));
		g18Module.£g18ri.cat(aaa040, aaa015, true);
		gotoTag.clear();
		esri();
		if(gotoTag.ne(Specials.BLANK)) {
			return;
		}
		tnuModule.£tnutp.movel("N");
		tnuModule.£tnupd.eval(23);
		tnuModule.£tnunr.eval(xxqtre);
		tnuModule.£tnu();
		aaa015.movea(tnuModule.£tn, 16, true);
		aaa040.movel((QBufferedElement) qta.get(8), true);
		aaa040.move((QBufferedElement) qt1.get(1));
		g18Module.£g18ri.cat(aaa040, aaa015, true);
		gotoTag.clear();
		esri();
		if(gotoTag.ne(Specials.BLANK)) {
			return;
		}
		g18Module.£g18fu.movel("PRE");
		g18Module.£g18me.movel("   ");
		g18Module.£g18cm.movel(Specials.BLANKS);
		g18Module.£g18po.movel(Specials.BLANKS);
		g18Module.£g18();
		// F03 or F12 returns G9MAIN to end the whole call; any other key returns with gotoTag
		// blank and the caller carries on.
		if(g18Module.£g18cm.eq(keyModule.£f03.byteValue())) {
		}
		else if(g18Module.£g18cm.eq(keyModule.£f12.byteValue())) {
		}
		else {
			qRPJ.qLabel(TAG.G9VISU);
			return;
		}
		gotoTag.eval("G9MAIN");
	}
	
	public void visd() {
		g18Module.£g18fu.movel("INZ");
		g18Module.£g18mo.movel("CP");
		g18Module.£g18am.movel(muModule.£mu_£pds_1.£pdsnp);
		g18Module.£18i.movel(g18i, true);
		g18Module.£18d.movel(g18d, true);
		g18Module.£18k.movel(g18k, true);
		g18Module.£18i.get(3).cat((QString) g18i.get(3), ktdoc, 1, true);
		g18Module.£18i.get(3).cat("/", 1);
		g18Module.£18i.get(3).cat(kndoc, 1);
		g18Module.£g18cm.movel(Specials.BLANKS);
		g18Module.£g18po.movel(Specials.BLANKS);
		g18Module.£g18az.movel(Specials.BLANKS);
		g18Module.£g18();
		xx.eval(1);
		while(qRPJ.qRunnable() && xx.le(999)) {
			if(tri.get(xx).eq(Specials.BLANKS)) {
				break;
			}
			if(tri.get(xx).eq(qRPJ.qAll("9"))) {
				break;
			}
			gotoTag.clear();
			tedm();
			if(gotoTag.ne(Specials.BLANK)) {
				return;
			}
			xxnrdm.movel((QBufferedElement) tri.get(xx), true);
			gmrrimb.setll(new QBufferedData[] { xxnrdm, ktdoc, kndoc });
			counter12.eval(1);
			while(qRPJ.qRunnable()) {
				gmrrimb.reade(new QBufferedData[] { xxnrdm, ktdoc, kndoc }, qRPJ.qIN.get(50));
				if(qRPJ.qIN.get(50).eq(Specials.ON)) {
					break;
				}
				ridm();
				if(gotoTag.ne(Specials.BLANK)) {
					return;
				}
				counter12.plus(1);
			}
			xx.plus(1);
		}
		funModule.£fund1.clear();
		g18Module.£g18ri.movel(riga2, true);
		esri();
		if(gotoTag.ne(Specials.BLANK)) {
			return;
		}
		g18Module.£g18fu.movel("PRE");
		g18Module.£g18me.movel("   ");
		g18Module.£g18cm.movel(Specials.BLANKS);
		g18Module.£g18po.movel(Specials.BLANKS);
		g18Module.£g18();
		if(g18Module.£g18cm.eq(keyModule.£f03.byteValue())) {
		}
		else if(g18Module.£g18cm.eq(keyModule.£f12.byteValue())) {
		}
		else {
			qRPJ.qLabel(TAG.G9VISD);
			return;
		}
		gotoTag.eval("G9MAIN");
	}
	
	/**
	 * Writes the header block for request tri(xx): a '-' separator, a line with number, live
	 * value, status and decoded status, three lines for the request's type, parameter and code
	 * pairs with their descriptions, and the column heading from g18i element 5. If the header is
	 * missing, indicator 35 is on and the method jumps to G9TEDM without writing anything.
	 */
	public void tedm() {
		gmtrimr.chain(tri.get(xx), qRPJ.qIN.get(35));
		if(qRPJ.qIN.get(35).eq(Specials.ON)) {
			qRPJ.qJump(TAG.G9TEDM);
		}
		funModule.£fund1.clear();
		g18Module.£g18ri.movel(riga1, true);
		gotoTag.clear();
		esri();
		if(gotoTag.ne(Specials.BLANK)) {
			return;
		}
		detail1.d1test.clear();
		// Each value is preceded by a display attribute from the atr module: highlight for number
		// and status, normal for the live value.
		detail1.d1nume.cat(atrModule.£atrhi, gmtrimr.get().t£nrdm);
		detail1.d1live.cat(atrModule.£atrno, gmtrimr.get().t£live);
		detail1.d1stat.cat(atrModule.£atrhi, gmtrimr.get().t£stat);
		// The status is decoded with type TA and parameter B£WDM; its description is added only
		// while indicator 35 is off.
		decModule.£dectp.movel("TA", true);
		decModule.£decpa.movel("B£WDM", true);
		decModule.£deccd.movel(gmtrimr.get().t£stat, true);
		decModule.£dec();
		if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
			detail1.d1desc.cat(atrModule.£atrin, decModule.£decde);
		}
		g18Module.£g18ri.movel(detail1.d1test, true);
		// £fund1 is set just before each write so the line carries the request, as DM with its
		// number, as its object.
		funModule.£fund1.£funt1.movel("DM");
		funModule.£fund1.£funp1.movel(Specials.BLANKS);
		funModule.£fund1.£funk1.movel(gmtrimr.get().t£nrdm);
		gotoTag.clear();
		esri();
		if(gotoTag.ne(Specials.BLANK)) {
			return;
		}
		detail2.d2test.clear();
		detail2.d2tipo.movel(gmtrimr.get().t£tp01);
		detail2.d2para.movel(gmtrimr.get().t£pa01);
		detail2.d2codi.cat(atrModule.£atrhi, gmtrimr.get().t£cd01);
		decModule.£dectp.movel(gmtrimr.get().t£tp01, true);
		decModule.£decpa.movel(gmtrimr.get().t£pa01, true);
		decModule.£deccd.movel(gmtrimr.get().t£cd01, true);
		decModule.£dec();
		if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
			detail2.d2desc.cat(atrModule.£atrno, decModule.£decde);
		}
		g18Module.£g18ri.movel(detail2.d2test, true);
		// Each object line carries its own type, parameter and code as the line's object.
		funModule.£fund1.£funt1.movel(gmtrimr.get().t£tp01);
		funModule.£fund1.£funp1.movel(gmtrimr.get().t£pa01);
		funModule.£fund1.£funk1.movel(gmtrimr.get().t£cd01);
		gotoTag.clear();
		esri();
		if(gotoTag.ne(Specials.BLANK)) {
			return;
		}
		detail2.d2test.clear();
		detail2.d2tipo.movel(gmtrimr.get().t£tp02);
		detail2.d2para.movel(gmtrimr.get().t£pa02);
		detail2.d2codi.cat(atrModule.£atrhi, gmtrimr.get().t£cd02);
		decModule.£dectp.movel(gmtrimr.get().t£tp02, true);
		decModule.£decpa.movel(gmtrimr.get().t£pa02, true);
		decModule.£deccd.movel(gmtrimr.get().t£cd02, true);
		decModule.£dec();
		if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
			detail2.d2desc.cat(atrModule.£atrno, decModule.£decde);
		}
		g18Module.£g18ri.movel(detail2.d2test, true);
		funModule.£fund1.£funt1.movel(gmtrimr.get().t£tp02);
		funModule.£fund1.£funp1.movel(gmtrimr.get().t£pa02);
		funModule.£fund1.£funk1.movel(gmtrimr.get().t£cd02);
		gotoTag.clear();
		esri();
		if(gotoTag.ne(Specials.BLANK)) {
			return;
		}
		detail2.d2test.clear();
		detail2.d2tipo.movel(gmtrimr.get().t£tp03);
		detail2.d2para.movel(gmtrimr.get().t£pa03);
		detail2.d2codi.cat(atrModule.£atrhi, gmtrimr.get().t£cd03);
		decModule.£dectp.movel(gmtrimr.get().t£tp03, true);
		decModule.£decpa.movel(gmtrimr.get().t£pa03, true);
		decModule.£deccd.movel(gmtrimr.get().t£cd03, true);
		decModule.£dec();
		if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
			detail2.d2desc.cat(atrModule.£atrno, decModule.£decde);
		}
		g18Module.£g18ri.movel(detail2.d2test, true);
		funModule.£fund1.£funt1.movel(gmtrimr.get().t£tp03);
		funModule.£fund1.£funp1.movel(gmtrimr.get().t£pa03);
		funModule.£fund1.£funk1.movel(gmtrimr.get().t£cd03);
		gotoTag.clear();
		esri();
		if(gotoTag.ne(Specials.BLANK)) {
			return;
		}
		funModule.£fund1.clear();
		// Column heading for the request lines that follow, written with an empty £fund1.
		g18Module.£g18ri.movel((QBufferedElement) g18i.get(5), true);
		esri();
		if(gotoTag.ne(Specials.BLANK)) {
			return;
		}
		qRPJ.qLabel(TAG.G9TEDM);
	}
	
	/**
	 * Writes one request line from the current record: the article with a highlight attribute, the
	 * requested, fulfilled and packed quantities formatted through tnu, and the article
	 * description. £fund1 gets three objects for the line: the document row (number plus r£usr1),
	 * the article and the document.
	 */
	public void ridm() {
		detail3.dsriga.clear();
		funModule.£fund1.£funt1.movel("DO", true);
		funModule.£fund1.£funp1.movel(ktdoc, true);
		// The first object's key joins kndoc and r£usr1 in £funk1.
		funModule.£fund1.£funk1.cat(kndoc, gmrrimr.get().r£usr1, true);
		funModule.£fund1.£funt2.movel("AR", true);
		funModule.£fund1.£funp2.movel(Specials.BLANKS, true);
		funModule.£fund1.£funk2.movel(gmrrimr.get().r£arti, true);
		funModule.£fund1.£funt3.movel("DO", true);
		funModule.£fund1.£funp3.movel(ktdoc, true);
		funModule.£fund1.£funk3.movel(kndoc, true);
		detail3.dscodi.cat(atrModule.£atrhi, gmrrimr.get().r£arti);
		tnuModule.£tnutp.movel("N");
		tnuModule.£tnupd.eval(23);
		tnuModule.£tnunr.eval(gmrrimr.get().r£qrui);
		tnuModule.£tnu();
		// Each quantity column is copied from element 16 of £tn into its 16-character position.
		detail3.dsqtri.movea(tnuModule.£tn, 16);
		tnuModule.£tnutp.movel("N");
		tnuModule.£tnupd.eval(23);
		tnuModule.£tnunr.eval(gmrrimr.get().r£qeui);
		tnuModule.£tnu();
		detail3.dsqtev.movea(tnuModule.£tn, 16);
		tnuModule.£tnutp.movel("N");
		tnuModule.£tnupd.eval(23);
		tnuModule.£tnunr.eval(gmrrimr.get().r£num1);
		tnuModule.£tnu();
		detail3.dsqtco.movea(tnuModule.£tn, 16);
		decModule.£dectp.movel("AR");
		decModule.£decpa.movel(Specials.BLANKS);
		decModule.£deccd.movel(gmrrimr.get().r£arti);
		decModule.£dec();
		// The description is set only while indicator 35 is off after £dec; otherwise dsdear stays
		// blank from the clear above.
		if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
			detail3.dsdear.movel(decModule.£decde);
		}
		g18Module.£g18ri.movel(detail3.dsriga, true);
		gotoTag.clear();
		esri();
		if(gotoTag.ne(Specials.BLANK)) {
			return;
		}
		qRPJ.qLabel(TAG.G9RIDM);
	}
	
	public void £g18sr() {
	}
	
	/**
	 * Writes £g18ri as one list line through function WRI, with the objects now in £fund1. F03 or
	 * F12 reported in £g18cm sets G9MAIN so every caller unwinds; any other value returns with
	 * gotoTag unchanged.
	 */
	public void esri() {
		g18Module.£g18fu.movel("WRI");
		g18Module.£g18me.movel(Specials.BLANKS);
		g18Module.£g18cm.movel(Specials.BLANKS);
		g18Module.£g18po.movel(Specials.BLANKS);
		g18Module.£g18();
		if(g18Module.£g18cm.eq(keyModule.£f03.byteValue())) {
		}
		else if(g18Module.£g18cm.eq(keyModule.£f12.byteValue())) {
		}
		else {
			qRPJ.qLabel(TAG.G9ESRI);
			return;
		}
		gotoTag.eval("G9MAIN");
	}
	
	/**
	 * Returns one open request per call for a row taken from characters 11 to 14 of £funk1; a
	 * blank row ends at once with FINE and £fun35 on. A POS call positions gmrrimd at the row;
	 * without POS, reading goes on from gmrrimd's current position. The first record whose r£fl07
	 * is not 1 is returned as DM plus its request number with ESEG, and reaching the end gives
	 * FINE with £fun35 on.
	 */
	public void fsca() {
		knrig.movel(Specials.BLANKS);
		aaa004.movel(Specials.BLANKS);
		aaa004.eval(funModule.£fund1.£funk1.qSubst(11, 4));
		knrig.move(aaa004);
		kusr1.eval(aaa004);
		if(aaa004.eq(Specials.BLANKS)) {
			funMs.movel("FINE", true);
			funModule.£fund1.£fun35.movel(Specials.ON, true);
			gotoTag.eval("G9MAIN");
			return;
		}
		if(funMe.eq("POS")) {
			gmrrimd.setll(new QBufferedData[] { ktori, ktdoc, kndoc, kusr1 });
		}
		counter13.eval(1);
		while(qRPJ.qRunnable()) {
			gmrrimd.reade(new QBufferedData[] { ktori, ktdoc, kndoc, kusr1 }, qRPJ.qIN.get(50));
			if(qRPJ.qIN.get(50).eq(Specials.ON)) {
				funMs.movel("FINE", true);
			}
			if(qRPJ.qIN.get(50).eq(Specials.ON)) {
				funModule.£fund1.£fun35.movel(Specials.ON, true);
			}
			if(qRPJ.qIN.get(50).eq(Specials.ON)) {
				break;
			}
			// Records whose r£fl07 equals 1 are passed over.
			if(gmrrimr.get().r£fl07.ne("1")) {
				funModule.£fund1.£funps.cat("DM", gmrrimr.get().r£nrdm, true);
				funMs.movel("ESEG", true);
				break;
			}
			counter13.plus(1);
		}
		qRPJ.qLabel(TAG.G9FSCA);
	}
	
	/**
	 * Returns the row's trips one per call. A POS call collects into via the distinct r£cod1
	 * values of records whose r£fl07 is not 1, sorts them and returns the first; each later call
	 * advances pr and returns the next. A blank or HIVAL entry means there are no more trips and
	 * gives FINE with £fun35 on.
	 */
	public void fvia() {
		knrig.movel(Specials.BLANKS);
		aaa004.movel(Specials.BLANKS);
		aaa004.eval(funModule.£fund1.£funk1.qSubst(11, 4));
		knrig.move(aaa004);
		kusr1.eval(aaa004);
		if(aaa004.eq(Specials.BLANKS)) {
			funMs.movel("FINE", true);
			funModule.£fund1.£fun35.movel(Specials.ON, true);
			gotoTag.eval("G9MAIN");
			return;
		}
		if(funMe.eq("POS")) {
			// via starts as HIVAL in every slot, so unused slots sort after the collected codes:
			// codes T2 then T1 give via T1, T2, HIVAL, and successive calls return VG T1, VG T2,
			// then FINE.
			via.movel(Specials.HIVAL);
			vg.clear();
			pr.eval(1);
			gmrrimd.setll(new QBufferedData[] { ktori, ktdoc, kndoc, kusr1 });
			counter14.eval(1);
			while(qRPJ.qRunnable()) {
				gmrrimd.reade(new QBufferedData[] { ktori, ktdoc, kndoc, kusr1 }, qRPJ.qIN.get(50));
				if(qRPJ.qIN.get(50).eq(Specials.ON)) {
					break;
				}
				if(gmrrimr.get().r£fl07.ne("1")) {
					po.eval(1);
					// qLookup from slot po=1 sets indicator 59 on when the code is already in via;
					// only new codes are stored at the next vg slot.
					via.qLookup(gmrrimr.get().r£cod1, po, qRPJ.qIN.get(59));
					if(qRPJ.qIN.get(59).eq(Specials.OFF)) {
						vg.plus(1);
					}
					if(qRPJ.qIN.get(59).eq(Specials.OFF)) {
						via.get(vg).movel(gmrrimr.get().r£cod1);
					}
				}
				counter14.plus(1);
			}
			via.sorta();
			if(via.get(pr).eq(Specials.BLANKS) || via.get(pr).eq(Specials.HIVAL)) {
				funMs.movel("FINE", true);
				funModule.£fund1.£fun35.movel(Specials.ON, true);
			}
			else {
				funModule.£fund1.£funps.cat("VG", (QString) via.get(pr), true);
			}
			// The jump skips the advance below, so a POS call returns entry 1.
			qRPJ.qJump(TAG.G9FVIA);
		}
		// Without POS, via and pr must still hold the values from an earlier POS call on this
		// instance; pr moves on to the next trip.
		pr.plus(1);
		if(via.get(pr).eq(Specials.BLANKS) || via.get(pr).eq(Specials.HIVAL)) {
			funMs.movel("FINE", true);
			funModule.£fund1.£fun35.movel(Specials.ON, true);
		}
		funModule.£fund1.£funps.cat("VG", (QString) via.get(pr), true);
		qRPJ.qLabel(TAG.G9FVIA);
	}
}
