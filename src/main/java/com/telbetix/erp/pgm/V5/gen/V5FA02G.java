/*
 * Shows the invoices of v5fa02r as an interactive list through the G18 module and carries out the
 * option the user picks on a row. _main resets the totals in imp1. gessf1 then sets headings,
 * option lines and key labels, and carsf1 reads one record per invoice number and date, chains its
 * header from v5tdocr, formats a row in g18Ds, writes it and reads back the command key. £g18sr
 * maps a row option to a handler (gesfil, gesfat, gesrig, gesbol, gesf19, gesdiv, intfat), which
 * rereads every v5fa02r record with that invoice key and then either rewrites a flag or calls
 * other programs for each document. All of them share g18Ds, the current v5fa02r and v5tdoc
 * records and the programDs area, whose u$erro field reports how the list was left.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5FA020F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BRO;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5F;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * The subroutines below take no parameters: they pass data through the fields of this class and
 * the fields of the injected modules, so the order of calls matters.
 */
@Program(name = "V5FA02G")
public class V5FA02G extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the indicators in qIN, the qLabel/qJump targets, the qRunnable loop guards, qCall
	 * and the editing helpers used throughout.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Only £pdsnp of its £mu_£pds_1 area is read, and it is passed as £g18am and £g08am to the
	 * list modules.
	 */
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3G18 g18Module;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3TNU tnuModule;
	@Inject
	private ua3ATR atrModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3V5F v5fModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3V5L v5lModule;
	@Inject
	private ua3BRO broModule;
	@Inject
	private ua3OAV oavModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3CTXT ctxtModule;
	@Inject
	private ua3RITES ritesModule;

	/**
	 * Keyed by invoice number and date (f$nfat, f$dfat). Several records can share one key, each
	 * pointing at a document through f$tdoc/f$ndoc; f$flg1 holds the value gesfil writes.
	 */
	@FileDef(info = "dsrn01")
	protected transient QKSDataSet<V5FA020F> v5fa02r;
	/**
	 * Document headers keyed by type and number; each chain fills v5tdoc, which the row builders
	 * and handlers read afterwards, and its file information goes to dsrn02.
	 */
	@FileDef(info = "dsrn02")
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	/**
	 * The same headers accessed by relative record number; gesdiv reaches a header through v5tdocr
	 * first and then updates it through this file.
	 */
	protected transient QRRDataSet<V5TDOC0F> v5tdocf;
	/**
	 * Document lines keyed by the type and number of their header; intfat and calimp read them to
	 * the end of each document and skip lines whose rçfl19 is "9".
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	/**
	 * Passed as the object code of every translation request in £iniztr.
	 */
	@DataDef(length = 10, value = "V5FA02G   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Option lines offered when u$az12 or u$az11 is set. g1818d copies entries until it meets the
	 * first blank one, so the 14 filled entries give 14 lines; compared with az1, this list adds
	 * RG, ER and DI.
	 */
	@DataDef(dimension = 50, length = 70, values = { "! =V5FA02A", "N =Non stampare                    SC",
			"S =Stampa                          SC", "01=Interrogazione testata          SC",
			"02=Modifica testata                SC", "05=Visualizza importi fattura      SC",
			"06=Sintesi conti/spese/tasse       SC", "RI=Modifica righe                  SC",
			"BO=Modifica testate bolle          SC", "IB=Interroga testate bolle         SC",
			"RG=Raggruppa documenti             SC05", "ER=Elimina raggruppamento          SC05",
			"DI=Dividi Bolle                    SC06", "FR=Gestione flag fatturaz. riga    SC" })
	private QArray<QCharacter> az;

	/**
	 * Option lines for the other modes: the same entries without RG, ER and DI, 11 filled in all.
	 */
	@DataDef(dimension = 50, length = 70, values = { "! =V5FA02A", "N =Non stampare                    SC",
			"S =Stampa                          SC", "01=Interrogazione testata          SC",
			"02=Modifica testata                SC", "05=Visualizza importi fattura      SC",
			"06=Sintesi conti/spese/tasse       SC", "RI=Modifica righe                  SC",
			"BO=Modifica testate bolle          SC", "IB=Interroga testate bolle         SC",
			"FR=Gestione flag fatturaz. riga    SC" })
	private QArray<QCharacter> az1;

	/**
	 * Column heading of the G08 document list opened by gesbol, gesf19 and gesdiv.
	 */
	@DataDef(dimension = 1, length = 70, values = "N.bolla              Del      Rif.interno    Imponibile")
	private QArray<QCharacter> te;

	/**
	 * Key labels: entries 1 and 2 always go to G18, and entry 3 goes only in the u$az12/u$az11
	 * modes, the same modes that offer RG/ER through az.
	 */
	@DataDef(dimension = 24, length = 80, values = { "F05=Rivisualizza", "F20=Stampa", "F18=Esegui raggruppa" })
	private QArray<QCharacter> ky;

	/**
	 * Texts picked by index, for example 6 or 7 for the invoice column heading, 16 and 17 for the
	 * G08 header, 26 and 28 for the total rows and 29 for the message title. imp1 appends codes to
	 * entries 22, 24 and 25, and £iniztr may replace every entry with translated text.
	 */
	@DataDef(dimension = 30, length = 80, values = { "STAMPA FATTURA INTERATTIVA", "Selezione fatture", "Prestampa",
			"Stampa", "Ristampa", "Fattura", "Prog.Fat", "Fatt.", "Mod", "Ente", "Rag.Sociale", "Pag", "AI", "Val", "L",
			"Fatt.", "Cli.", "Sped.", "Imponibile", "N.D.", "Lingua documento", "Lingua", "Valuta documento",
			"Valuta corrente", "Valuta alternativa", "TOTALI DETTAGLIO VALUTA", "Imposte", "TOTALE VALUTA CORRENTE",
			"RAGGRUPPAMENTO BOLLE" })
	private QArray<QCharacter> int_;

	@DataDef(dimension = 80, length = 1)
	private QArray<QCharacter> sch;

	@DataDef(dimension = 80, length = 2)
	private QArray<QCharacter> sc1;

	@DataDef(dimension = 5, length = 6)
	private QArray<QCharacter> t$l;

	/**
	 * Currency codes met by calimp, at most 15. Entry i lines up with entry i of tod, toi and tov,
	 * and ii counts the slots in use; a blank currency is stored as all '*'.
	 */
	@DataDef(dimension = 15, length = 4)
	private QArray<QCharacter> val;

	/**
	 * Per-currency sum of the £5fv element 5 value of each invoice, shown by scrito in d$imim.
	 */
	@DataDef(dimension = 15, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> toi;

	/**
	 * Per-currency sum of the £5fv element 4 value, shown by scrito in d$imiv.
	 */
	@DataDef(dimension = 15, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> tov;

	/**
	 * Per-currency document count, added from xxnumd for each invoice.
	 */
	@DataDef(dimension = 15, precision = 4, packed = true)
	private QArray<QDecimal> tod;

	/**
	 * Info structure of v5fa02r; only the relative record number at position 397 is mapped.
	 */
	private DSRN01 dsrn01;
	/**
	 * Info structure of v5tdocr; gesdiv reads its relative record number to chain v5tdocf.
	 */
	private DSRN02 dsrn02;

	/**
	 * One list row as exchanged with G18 through £g18ri. carsf1 fills it before each WRI, and the
	 * option handlers load it back from £g18ri to learn which invoice the chosen row belongs to.
	 */
	@DataDef(length = 128)
	private DSG18 g18Ds;

	@DataDef(length = 128)
	private VDSG18 vg18Ds;

	/**
	 * One 55-character row of the G08 document list; a selected row is decoded again from £08a to
	 * chain its document.
	 */
	private BolDs bolDs;

	/**
	 * sfund1 and sfund2 save funModule's £fund1 and £fund2 before each £fun02 call and restore
	 * them afterwards, because each call is prepared by clearing those areas.
	 */
	@DataDef(length = 512)
	private QCharacter sfund1;

	@DataDef(length = 512)
	private QCharacter sfund2;

	@DataDef(length = 512)
	private QCharacter s1fund1;

	@DataDef(length = 512)
	private QCharacter s1fund2;
	private V5RDOC0F v5rdoc;
	private V5TDOC0F v5tdoc;
	/**
	 * Filled from the V5L output in gesdiv; only t$v5ag is read from it, as the method passed to
	 * V5DO01O.
	 */
	@DataDef(length = 100)
	private V5A$DS v5aDs;
	/**
	 * Loaded from the RITES entry in £inizi, or cleared when none is returned; letdii tests its
	 * t$v62a field.
	 */
	@DataDef(length = 100)
	private V62$DS v62Ds;
	/**
	 * Overlay of the £udlda area. The caller's flags u$az11 to u$az14, u$impo, u$valu, u$ling and
	 * u$data are read here, and u$erro and u$cmd are written back as results.
	 */
	@Overlay(name = "£udlda")
	private ProgramDs programDs;

	/**
	 * Number of distinct tçcodf values stored so far in cf18Ds by ctrf18; $cf182 holds the index
	 * of a match.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $cf18;
	@DataDef(precision = 5, packed = true)
	private QDecimal $cf182;
	private Cf18Ds cf18Ds;
	/**
	 * Alternates between 8 and 9 to choose the atrpu attribute that setatt puts in d$att1 each
	 * time tçcodf changes from one row to the next.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal xxcolo;
	/**
	 * Command code last returned by G18 in £g18cm, compared with the key codes of keyModule.
	 */
	@DataDef(length = 1)
	private QCharacter $key;
	@DataDef(precision = 11, packed = true)
	private QDecimal letdiiCount1;
	@DataDef(precision = 11, packed = true)
	private QDecimal letdiiCount2;
	@DataDef(precision = 11, packed = true)
	private QDecimal ctrf18Count;
	/**
	 * x is the atrpu index used by setatt; u counts the option lines copied in g1818d and t walks
	 * the source array.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal x;
	@DataDef(precision = 3, packed = true)
	private QDecimal u;
	@DataDef(precision = 3, packed = true)
	private QDecimal t;
	@DataDef(length = 10)
	private QCharacter dmsRl;
	@DataDef(length = 10)
	private QCharacter dmsPt;
	/**
	 * Key of the invoice just listed. carsf1 keeps it apart from the record buffer because calimp
	 * repositions v5fa02r, and a setgt on this key resumes after the whole group of that invoice.
	 */
	@DataDef(length = 15)
	private QCharacter f$nfat1;
	@DataDef(precision = 8, packed = true)
	private QDecimal f$dfat1;
	/**
	 * Method passed to V5F: "IMP" for option 05 and "?" for option 06. "?" also selects the ELR
	 * method ALL and the repeated VIS call in intfat.
	 */
	@DataDef(length = 10)
	private QCharacter xv5fme;
	/**
	 * tçcodf of the previous row; it starts at HIVAL so that the first row always switches
	 * attribute.
	 */
	@DataDef(length = 15)
	private QCharacter olcodf;
	/**
	 * Number of slots in use in val, tod, toi and tov.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal ii;
	/**
	 * Grand totals across all currencies, taken from the £5fr values rather than £5fv and shown on
	 * the last row that scrito writes.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal todcor;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal toicor;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal tovcor;
	/**
	 * Value gesfil writes into f$flg1 of every record of the chosen invoice: "1" for S, "9" for
	 * RG, and blank for N and ER.
	 */
	@DataDef(length = 1)
	private QCharacter $$flg1;
	@DataDef(precision = 11, packed = true)
	private QDecimal gesfilCount;
	@DataDef(precision = 11, packed = true)
	private QDecimal gesrigCount;
	@DataDef(precision = 11, packed = true)
	private QDecimal gesbolCount1;
	/**
	 * Fixed-length holders that cut values before they are joined into the G08 header: movel keeps
	 * the first 6 of the 8 characters of d$codf in aaa006 and the first 7 of the 23 characters of
	 * d£codf in aaa007.
	 */
	@DataDef(length = 15)
	private QCharacter aaa015;
	@DataDef(length = 6)
	private QCharacter aaa006;
	@DataDef(length = 7)
	private QCharacter aaa007;
	/**
	 * Counts the rows put into £08a while the documents are listed, and is then reused as the
	 * index into the £08b selections.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal b;
	@DataDef(precision = 11, packed = true)
	private QDecimal gesbolCount2;
	/**
	 * £08a row number taken from one £08b selection.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal n;
	@DataDef(precision = 11, packed = true)
	private QDecimal gesf19Count1;
	@DataDef(precision = 11, packed = true)
	private QDecimal gesf19Count2;
	@DataDef(precision = 11, packed = true)
	private QDecimal gesdivCount;
	/**
	 * Function and method parameters of the V5DO01O call in gesdiv.
	 */
	@DataDef(length = 10)
	private QCharacter xxfunz;
	@DataDef(length = 10)
	private QCharacter xxmeto;
	@DataDef(precision = 11, packed = true)
	private QDecimal intfatCount1;
	@DataDef(precision = 11, packed = true)
	private QDecimal intfatCount2;
	@DataDef(precision = 11, packed = true)
	private QDecimal intfatCount3;
	/**
	 * Number of documents under the current invoice, counted by calimp and shown in d$ndoc.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal xxnumd;
	@DataDef(precision = 11, packed = true)
	private QDecimal calimpCount1;
	@DataDef(precision = 11, packed = true)
	private QDecimal calimpCount2;
	/**
	 * Currency of the current document, or all '*' when it is blank; used as the lookup key into
	 * val.
	 */
	@DataDef(length = 4)
	private QCharacter xxvalu;
	/**
	 * Slot index in val: the match found by calimp, and the loop index in scrito.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal jj;

	// ------ Main Section

	@Main
	public void _main() {
		imp1();
		gef1();
		// Hands the last command G18 returned back to the caller.
		programDs.u$cmd.movel(g18Module.£g18cm);
		// Sets the last-record indicator so that the program ends after this pass.
		qRPJ.qINLR.eval(Specials.ON);
	}

	// ------ Subroutine Section
	// s.r. gef1

	public void gef1() {
		// G9GEF1 marks the end of the subroutine as a jump target.
		gessf1();
		qRPJ.qLabel(TAG.G9GEF1);
	}

	// s.r. gessf1

	public void gessf1() {
		// Headings and option lines must be in place before the INZ call, which receives them
		// through the G18 fields.
		g1818d();
		g18Module.£g18fu.movel("INZ", true);
		g18Module.£g18me.movel(Specials.BLANKS, true);
		g18Module.£g18mo.movel("A", true);
		g18Module.£g18am.eval(muModule.£mu_£pds_1.£pdsnp);
		// The key labels sent to G18 follow the same mode test as the option list in g1818d: F18
		// is offered only together with RG, ER and DI.
		g18Module.£18k.get(1).movel((QBufferedElement) ky.get(1), true);
		g18Module.£18k.get(2).movel((QBufferedElement) ky.get(2), true);
		if (programDs.u$az12.ne(" ") || programDs.u$az11.ne(" ")) {
			g18Module.£18k.get(3).movel((QBufferedElement) ky.get(3), true);
		} else {
			g18Module.£18k.get(3).movel(Specials.BLANKS, true);
		}
		g18Module.£g18();
		// HIVAL is unequal to any code that is read, so setatt switches attribute on the first
		// row, starting from atrpu entry 8.
		olcodf.movel(Specials.HIVAL);
		xxcolo.eval(8);
		carsf1();
	}

	// s.r. carsf1

	public void carsf1() {
		// S1CARS is the restart point after a key that is neither F20 nor blank.
		qRPJ.qLabel(TAG.S1CARS);
		// A blank number and a zero date place the setgt before the lowest key, so the first read
		// returns the first invoice.
		f$nfat1.movel(Specials.BLANKS);
		f$dfat1.eval(0);
		v5fa02r.setgt(new QBufferedData[] { f$nfat1, f$dfat1 });
		((QKSDataSet) v5fa02r).read(qRPJ.qIN.get(56));
		// When the first read returns nothing, G18 is called with PRE right away and its command
		// is kept, with no rows written.
		if (qRPJ.qIN.get(56).eq(Specials.ON)) {
			g18Module.£g18fu.movel("PRE", true);
			g18Module.£g18me.movel(Specials.BLANKS, true);
			g18Module.£g18cm.movel(Specials.BLANKS, true);
			g18Module.£g18();
			$key.movel(g18Module.£g18cm);
		} else {
			do {
				if (!qRPJ.qRunnable() || !qRPJ.qIN.get(56).eq(Specials.OFF)) {
					break;
				}
				// Saves the invoice key before anything moves the file; calimp repositions
				// v5fa02r, and the setgt at G1CARS needs this key.
				f$nfat1.eval(v5fa02r.get().f$nfat);
				f$dfat1.eval(v5fa02r.get().f$dfat);
				((QKSDataSet) v5tdocr).chain(new QBufferedData[] { v5fa02r.get().f$tdoc,
						v5fa02r.get().f$ndoc }, qRPJ.qIN.get(56));
				// A record flagged "1" by option S shows as S with the highlight attribute. Any
				// other value, "9" from RG included, shows as N with the normal attribute.
				if (v5fa02r.get().f$flg1.eq("1")) {
					g18Ds.d$flg1.movel("S");
					g18Ds.d$attr.movel(atrModule.£atrhi);
				} else {
					g18Ds.d$flg1.movel("N");
					g18Ds.d$attr.movel(atrModule.£atrno);
				}
				// Must come after d$attr is set, because setatt copies d$attr into d$att2.
				setatt();
				g18Ds.d$nfat.movel(v5fa02r.get().f$nfat);
				// The stored date is numeric *YYMD. DA8 turns it into *DMY text with "/"
				// separators, and the handlers convert that text back into the key form.
				da8Module.£da8in.eval(v5fa02r.get().f$dfat);
				da8Module.£da8if.movel("*YYMD", true);
				da8Module.£da8of.movel("*DMY", true);
				da8Module.£da8sp.movel("/", true);
				da8Module.£da8a1.movel("CTE", true);
				da8Module.£da8();
				g18Ds.d$dfat.movel(da8Module.£da8oa);
				g18Ds.d$tmod.movel(v5tdoc.tçtmod);
				g18Ds.d$codf.movel(v5tdoc.tçcodf);
				// DEC lookup of type CN for tçcodf with tçtcdf as parameter; the returned
				// description fills d£codf.
				decModule.£deccd.movel(v5tdoc.tçcodf, true);
				decModule.£dectp.movel("CN", true);
				decModule.£decpa.movel(v5tdoc.tçtcdf, true);
				decModule.£dec();
				g18Ds.d£codf.movel(decModule.£decde);
				g18Ds.d$copa.movel(v5tdoc.tçcopa);
				g18Ds.d$casi.movel(v5tdoc.tçcasi);
				g18Ds.d$valu.movel(v5tdoc.tçvalu);
				g18Ds.d$ling.movel(v5tdoc.tçling);
				// The amount columns are blanked for every row because g18Ds is not cleared
				// between rows; without this, a row for which calimp is skipped could show the
				// values of the row before.
				g18Ds.d$imim.movel(Specials.BLANKS);
				g18Ds.d$imiv.movel(Specials.BLANKS);
				g18Ds.d$ndoc.movel(Specials.BLANKS);
				if (programDs.u$impo.ne(Specials.BLANKS)) {
					calimp();
				}
				// Sets dç01 from the BRO checks before the row is written.
				letdii();
				g18Module.£g18ri.movel(g18Ds, true);
				g18Module.£g18fu.movel("WRI", true);
				// Key data handed with the row: invoice number and date under type "**", the first
				// document under "DO", and in £funk6 a digit for the first of u$az12, u$az11,
				// u$az13, u$az14 that is non-blank.
				funModule.£fund1.clear();
				funModule.£fund1.£funt1.eval("**");
				funModule.£fund1.£funk1.eval(g18Ds.d$nfat);
				funModule.£fund1.£funt2.eval("**");
				funModule.£fund1.£funk2.eval(g18Ds.d$dfat);
				funModule.£fund1.£funt3.eval("DO");
				funModule.£fund1.£funp3.eval(v5fa02r.get().f$tdoc);
				funModule.£fund1.£funk3.eval(v5fa02r.get().f$ndoc);
				if (programDs.u$az12.ne(Specials.BLANKS)) {
					funModule.£fund1.£funk6.eval("1");
				} else if (programDs.u$az11.ne(Specials.BLANKS)) {
					funModule.£fund1.£funk6.eval("2");
				} else if (programDs.u$az13.ne(Specials.BLANKS)) {
					funModule.£fund1.£funk6.eval("3");
				} else if (programDs.u$az14.ne(Specials.BLANKS)) {
					funModule.£fund1.£funk6.eval("4");
				}
				// Blanks the command before the call so that $key reflects only what this call
				// returns.
				g18Module.£g18me.movel(Specials.BLANKS, true);
				g18Module.£g18cm.movel(Specials.BLANKS, true);
				g18Module.£g18();
				$key.movel(g18Module.£g18cm);
				// F03 and F12 leave with u$erro "X", F05 with "§", and F18 with "$" after ctrf18
				// runs; each jumps to the end label. When ctrf18 finds a conflict it sets u$erro
				// to "§", which overwrites the "$".
				if ($key.eq(keyModule.£f03.byteValue()) || $key.eq(keyModule.£f12.byteValue())) {
					programDs.u$erro.movel("X");
					qRPJ.qJump(TAG.G9CARS);
				}
				if ($key.eq(keyModule.£f05.byteValue())) {
					programDs.u$erro.movel("§");
					qRPJ.qJump(TAG.G9CARS);
				}
				if ($key.eq(keyModule.£f18.byteValue())) {
					programDs.u$erro.movel("$");
					ctrf18();
					qRPJ.qJump(TAG.G9CARS);
				}
				// Any non-blank key other than F20 ends the loop, and the restart test after the
				// loop handles it.
				if ($key.ne(keyModule.£f20.byteValue()) && $key.ne(Specials.BLANKS)) {
					break;
				}
				// F20 ends the list with u$erro blank.
				if ($key.eq(keyModule.£f20.byteValue())) {
					programDs.u$erro.movel(Specials.BLANKS);
					break;
				}
				qRPJ.qLabel(TAG.G1CARS);
				// Resumes after the whole group of the invoice just written, from the saved key,
				// whatever position calimp left the file at.
				v5fa02r.setgt(new QBufferedData[] { f$nfat1, f$dfat1 });
				((QKSDataSet) v5fa02r).read(qRPJ.qIN.get(56));
				// At end of file the total rows are appended when amounts are shown, and PRE is
				// called to get the user's key.
				if (qRPJ.qIN.get(56).eq(Specials.ON)) {
					if (programDs.u$impo.ne(Specials.BLANKS)) {
						scrito();
					}
					g18Module.£g18fu.movel("PRE", true);
					g18Module.£g18me.movel(Specials.BLANKS, true);
					g18Module.£g18();
					$key.movel(g18Module.£g18cm);
				}
				// When more invoices remain, $key is the command returned by the WRI call above,
				// and a blank key lets the loop go on to the next invoice.
				$key.movel(g18Module.£g18cm);
				if ($key.eq(keyModule.£f03.byteValue()) || $key.eq(keyModule.£f12.byteValue())) {
					programDs.u$erro.movel("X");
					qRPJ.qJump(TAG.G9CARS);
				}
				if ($key.eq(keyModule.£f05.byteValue())) {
					programDs.u$erro.movel("§");
					qRPJ.qJump(TAG.G9CARS);
				}
				if ($key.eq(keyModule.£f18.byteValue())) {
					programDs.u$erro.movel("$");
					ctrf18();
					qRPJ.qJump(TAG.G9CARS);
				}
			} while (!$key.ne(keyModule.£f20.byteValue()) || !$key.ne(Specials.BLANKS));
		}
		// The same checks run again after the loop, for the key returned by the empty-file path at
		// the top and for keys that ended the loop.
		if ($key.eq(keyModule.£f03.byteValue()) || $key.eq(keyModule.£f12.byteValue())) {
			programDs.u$erro.movel("X");
			qRPJ.qJump(TAG.G9CARS);
		}
		if ($key.eq(keyModule.£f05.byteValue())) {
			programDs.u$erro.movel("§");
			qRPJ.qJump(TAG.G9CARS);
		}
		if ($key.eq(keyModule.£f18.byteValue())) {
			programDs.u$erro.movel("$");
			ctrf18();
			qRPJ.qJump(TAG.G9CARS);
		}
		$key.movel(g18Module.£g18cm);
		// A key that is neither F20 nor blank rebuilds the list: imp1 resets the totals, INZ is
		// called again and control jumps back to S1CARS, which starts from the first invoice.
		if ($key.ne(keyModule.£f20.byteValue()) && $key.ne(Specials.BLANKS)) {
			imp1();
			g18Module.£g18fu.movel("INZ", true);
			g18Module.£g18me.movel(Specials.BLANKS, true);
			g18Module.£g18mo.movel("A", true);
			g18Module.£g18am.eval(muModule.£mu_£pds_1.£pdsnp);
			g18Module.£g18();
			qRPJ.qJump(TAG.S1CARS);
		}
		qRPJ.qLabel(TAG.G9CARS);
	}

	// s.r. letdii

	public void letdii() {
		// Starts with the normal attribute; only the BRO checks below switch dç01 to atrpu entry
		// 2.
		g18Ds.dç01.eval(atrModule.£atrno);
		// The V62 setting loaded in £inizi decides whether any check runs; the value "3", together
		// with the u$az13/u$az14 flags, also skips it.
		if (v62Ds.t$v62a.eq("")) {
			return;
		} else {
			if (v62Ds.t$v62a.eq("3") && (programDs.u$az13.ne("") || programDs.u$az14.ne(""))) {
				return;
			}
		}
		// First check: RUK positioned (POS) on the header's key. That key is "DO" plus tçtdoc, the
		// number, tçcord and tçfdta, with tçtcdf/tçcodf as subject. A LET read follows, and
		// indicator 35 off after the LET marks the row.
		broModule.£brodsi.£broi_az.eval(bModule.b£2$ds.££b£2a);
		broModule.£brodsi.£broi_ts.eval(v5tdoc.tçtcdf);
		broModule.£brodsi.£broi_so.eval(v5tdoc.tçcodf);
		broModule.£brodsi.£broi_kt.eval("DO" + v5tdoc.tçtdoc.s());
		broModule.£brodsi.£broi_kk.eval(v5tdoc.tçndoc);
		broModule.£brodsi.£broi_ko.eval(v5tdoc.tçcord);
		broModule.£brodsi.£broi_kf.eval(v5tdoc.tçfdta);
		broModule.£brodsi.£broi_fu.eval("RUK");
		broModule.£brodsi.£broi_me.eval("POS");
		broModule.£bro();
		letdiiCount1.eval(1);
		// only the first read is checked
		if (qRPJ.qRunnable()) {
			broModule.£brodsi.£broi_fu.eval("RUK");
			broModule.£brodsi.£broi_me.eval("LET");
			broModule.£bro();
			if (!qRPJ.qIN.get(35).b()) {
				g18Ds.dç01.eval(atrModule.£atrpu.get(2));
				return;
			}
		}
		// Second check, run only under the same u$az13/u$az14 test: RDI positioned by tçtcdf,
		// tçcodf and the date u$data, with the same rule for marking the row.
		if (programDs.u$az13.eq("") && programDs.u$az14.eq("")) {
			broModule.£brodsi.£broi_fu.eval("RDI");
			broModule.£brodsi.£broi_me.eval("POS");
			broModule.£brodsi.£broi_az.eval(bModule.b£2$ds.££b£2a);
			broModule.£brodsi.£broi_ts.eval(v5tdoc.tçtcdf);
			broModule.£brodsi.£broi_so.eval(v5tdoc.tçcodf);
			broModule.£brodsi.£broi_dt.eval(programDs.u$data);
			broModule.£bro();
			letdiiCount2.eval(1);
			if (qRPJ.qRunnable()) {
				broModule.£brodsi.£broi_me.eval("LET");
				broModule.£bro();
				if (!qRPJ.qIN.get(35).b()) {
					g18Ds.dç01.eval(atrModule.£atrpu.get(2));
					return;
				}
			}
		}
	}

	// s.r. ctrf18

	public void ctrf18() {
		// Clears the entry count and fills the three table columns with HIVAL before scanning
		// v5fa02r from the lowest key.
		$cf18.clear();
		cf18Ds.cf18cf.movel(Specials.HIVAL);
		cf18Ds.cf18cp.movel(Specials.HIVAL);
		cf18Ds.cf18va.movel(Specials.HIVAL);
		v5fa02r.get().f$nfat.clear();
		v5fa02r.get().f$dfat.clear();
		v5fa02r.setll(new QBufferedData[] { v5fa02r.get().f$nfat, v5fa02r.get().f$dfat });
		ctrf18Count.eval(1);
		while (qRPJ.qRunnable()) {
			v5fa02r.read(false);
			if (qRPJ.qEof(v5fa02r).b()) {
				break;
			}
			((QKSDataSet) v5tdocr).chain(new QBufferedData[] { v5fa02r.get().f$tdoc,
					v5fa02r.get().f$ndoc }, qRPJ.qIN.get(50));
			// Records whose header is not found are only counted.
			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				ctrf18Count.plus(1);
			} else {
				// qLookup returns the index of a matching tçcodf, or 0 when there is none; a new
				// code is stored with its tçcopa and tçvalu. For example, code A with P1/E1 goes
				// into slot 1, and a later A with P2 finds slot 1, differs on tçcopa and stops the
				// scan with u$erro "§".
				if (cf18Ds.cf18cf.qLookup(v5tdoc.tçcodf, 1, $cf18).eq(0)) {
					$cf18.plus(1);
					cf18Ds.cf18cf.get($cf18).eval(v5tdoc.tçcodf);
					cf18Ds.cf18cp.get($cf18).eval(v5tdoc.tçcopa);
					cf18Ds.cf18va.get($cf18).eval(v5tdoc.tçvalu);
					ctrf18Count.plus(1);
				} else {
					$cf182.eval(cf18Ds.cf18cf.qLookup(v5tdoc.tçcodf, 1, $cf18));
					if (v5tdoc.tçcopa.ne(cf18Ds.cf18cp.get($cf182)) || v5tdoc.tçvalu.ne(cf18Ds.cf18va.get($cf182))) {
						programDs.u$erro.eval("§");
						break;
					} else {
						ctrf18Count.plus(1);
					}
				}
			}
		}
		// A conflict is reported with message V500023 of MSGV5, titled with int_ entry 29.
		if (programDs.u$erro.eq("§")) {
			dmsModule.£dmsaz.eval("1");
			dmsModule.£dmsti.eval("INFO");
			dmsModule.£dmstt.eval(int_.get(29));
			dmsModule.£dmsme.eval("V500023");
			dmsModule.£dmsfi.eval("MSGV5");
			dmsModule.£dmste.clear();
			dmsModule.£dmsg();
		}
	}

	// s.r. setatt

	public void setatt() {
		// Changes the colour only when tçcodf changes. For example, codes A, A, B, C give atrpu 8
		// on the first A, no change on the second A, atrpu 9 on B and atrpu 8 again on C, since
		// xxcolo flips after each use.
		if (v5tdoc.tçcodf.ne(olcodf)) {
			x.eval(xxcolo);
			g18Ds.d$att1.movel(atrModule.£atrpu.get(x));
			olcodf.movel(v5tdoc.tçcodf);
			if (xxcolo.eq(8)) {
				xxcolo.eval(9);
			} else {
				xxcolo.eval(8);
			}
		}
		// d$att2 always repeats the S/N attribute of the row.
		g18Ds.d$att2.movel(g18Ds.d$attr);

	}

	// s.r. g1818d

	public void g1818d() {
		g18Module.£18i.get(1).movel((QBufferedElement) int_.get(1), true);
		g18Module.£18i.get(3).movel(atrModule.£atrsh, true);
		g18Module.£18i.get(3).cat(int_.get(2), 0);
		g18Module.£18i.get(3).cat(atrModule.£atrno, 0);
		g18Module.£18i.get(3).cat(atrModule.£atrin, 3);
		// Mode text: int_ 3 when u$az12 is set, int_ 4 when u$az11 is set, int_ 5 otherwise.
		if (programDs.u$az12.ne(" ")) {
			g18Module.£18i.get(3).cat(int_.get(3), 0);
		} else if (programDs.u$az11.ne(" ")) {
			g18Module.£18i.get(3).cat(int_.get(4), 0);
		} else {
			g18Module.£18i.get(3).cat(int_.get(5), 0);
		}
		g18Module.£18i.get(3).cat(atrModule.£atrno, 0);
		// Currency label from u$valu: blank gives int_ 23, "1" gives int_ 24 and "2" gives int_
		// 25; any other value adds no label.
		if (programDs.u$valu.eq(Specials.BLANKS)) {
			g18Module.£18i.get(3).cat(int_.get(23), 4);
		} else if (programDs.u$valu.eq("1")) {
			g18Module.£18i.get(3).cat(int_.get(24), 4);
		} else if (programDs.u$valu.eq("2")) {
			g18Module.£18i.get(3).cat(int_.get(25), 4);
		}
		if (programDs.u$ling.eq(Specials.BLANKS)) {
			g18Module.£18i.get(3).cat(int_.get(21), 4);
		} else {
			g18Module.£18i.get(3).cat(int_.get(22), 4);
		}
		g18Module.£18i.get(5).movel(vg18Ds, true);
		g18Module.£18d.movel(Specials.BLANKS);
		u.eval(0);
		// With the values shown, u ends at 14 in the az modes and at 11 with az1; the bound of 50
		// matches the array dimension.
		if (programDs.u$az12.ne(" ") || programDs.u$az11.ne(" ")) {
			t.eval(1);
			while (qRPJ.qRunnable() && t.le(50)) {
				if (az.get(t).eq(Specials.BLANKS)) {
					break;
				} else {
					u.plus(1);
					g18Module.£18d.get(u).movel(az.get(t));
					t.plus(1);
				}
			}
		} else {
			t.eval(1);
			while (qRPJ.qRunnable() && t.le(50)) {
				if (az1.get(t).eq(Specials.BLANKS)) {
					break;
				} else {
					u.plus(1);
					g18Module.£18d.get(u).movel(az1.get(t));
					t.plus(1);
				}
			}
		}
	}

	// ------ Initialization Subroutine

	public void £inizi() {
		// Texts are translated only when a language code ££b£2i is set.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		broModule.£brodsi.clear();
		bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);
		dmsRl.movel("02.00", true);
		dmsPt.movel(Specials.BLANKS, true);
		atrModule.£atr();
		atrModule.£atrc();
		vg18Ds.clear();
		// The headings sit at the same positions as the row fields of DSG18. The invoice heading
		// is int_ 6 when u$az12 is blank and int_ 7 otherwise.
		vg18Ds.v$flg1.movel("S");
		if (programDs.u$az12.eq(" ")) {
			vg18Ds.v$nfat.movel(int_.get(6));
		} else {
			vg18Ds.v$nfat.movel(int_.get(7));
		}
		vg18Ds.v$dfat.movel(int_.get(8));
		vg18Ds.v$tmod.movel(int_.get(9));
		vg18Ds.v$codf.movel(int_.get(10));
		vg18Ds.v£codf.movel(int_.get(11));
		vg18Ds.v$copa.movel(int_.get(12));
		vg18Ds.v$casi.movel(int_.get(13));
		vg18Ds.v$valu.movel(int_.get(14));
		vg18Ds.v$ling.movel(int_.get(15));
		// The amount headings exist only when u$impo is set. The two amount texts pass through
		// CTXT with function "D" and come back with move, which right-aligns them in their fields.
		if (programDs.u$impo.ne(Specials.BLANKS)) {
			vg18Ds.v$cods.movel(int_.get(18));
			vg18Ds.v$imim.movel(int_.get(19));
			ctxtModule.£ctx12.movel(vg18Ds.v$imim);
			ctxtModule.£ctxfu.movel("D");
			ctxtModule.£ctxt();
			vg18Ds.v$imim.move(ctxtModule.£ctx13);
			vg18Ds.v$imiv.movel(int_.get(27));
			ctxtModule.£ctx12.movel(vg18Ds.v$imiv);
			ctxtModule.£ctxfu.movel("D");
			ctxtModule.£ctxt();
			vg18Ds.v$imiv.move(ctxtModule.£ctx13);
			vg18Ds.v$ndoc.movel(int_.get(20));
		}
		programDs.u$erro.movel(Specials.BLANKS);
		// Reads the V62 entry with element "*". Indicator 35 chooses between clearing v62Ds and
		// loading it from £ritli, so letdii sees either the entry or blanks.
		ritesModule.£ritst.movel("V62  ");
		ritesModule.£ritel.movel("*", true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			v62Ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			v62Ds.movel(ritesModule.£ritli);
		}

	}

	// s.r. £iniztr

	public void £iniztr() {
		// Five TRA requests of the same shape translate az, az1, te, ky and int_ in place for
		// language ££b£2i. Each names the program as object, gives the array name in d1 and the
		// element count from qElem, passes the array in £a£bio and copies the result back. az and
		// az1 use type £G18_D, ky uses £G18_K, and te and int_ use TXT.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_D");
		aModule.£a£bdsi.£a£bi_d1.eval("AZ");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(az);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(az));
		aModule.£a£b();
		az.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_D");
		aModule.£a£bdsi.£a£bi_d1.eval("AZ1");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(az1);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(az1));
		aModule.£a£b();
		az1.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TE");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(te);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(te));
		aModule.£a£b();
		te.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_K");
		aModule.£a£bdsi.£a£bi_d1.eval("KY");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(ky);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ky));
		aModule.£a£b();
		ky.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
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

	// s.r. imp1

	public void imp1() {
		// Resets the per-currency table, its slot count and the grand totals.
		val.clear();
		tod.clear();
		toi.clear();
		tov.clear();
		ii.eval(0);
		todcor.clear();
		toicor.clear();
		tovcor.clear();
		int_.get(24).cat(int_.get(24), bModule.b£2$ds.££b£2d, 1);
		int_.get(25).cat(int_.get(25), bModule.b£2$ds.££b£2n, 1);
		int_.get(22).cat(int_.get(22), programDs.u$ling, 1);

	}

	// ------ Embedded Function section

	// s.r. £g18sr

	public void £g18sr() {
		// Dispatches on the option returned in £g18az; single-digit options are accepted as "5 ",
		// " 5" or "05". N, S, RG and ER first rewrite the flag of every record of the invoice
		// through gesfil, then update the row itself with function LAS, method AGG and new
		// attributes. Codes not listed here do nothing.
		if (!(g18Module.£g18az.eq("N ") || g18Module.£g18az.eq(" N"))) {
			if (!(g18Module.£g18az.eq("S ") || g18Module.£g18az.eq(" S"))) {
				if (!(g18Module.£g18az.eq("5 ") || g18Module.£g18az.eq(" 5") || g18Module.£g18az.eq("05"))) {
					if (!(g18Module.£g18az.eq("6 ") || g18Module.£g18az.eq(" 6") || g18Module.£g18az.eq("06"))) {
						if (!(g18Module.£g18az.eq("1 ") || g18Module.£g18az.eq(" 1") || g18Module.£g18az.eq("01"))) {
							if (!(g18Module.£g18az.eq("2 ") || g18Module.£g18az.eq(" 2") || g18Module.£g18az.eq("02"))) {
								if (g18Module.£g18az.eq("RI")) {
									gesrig();
								} else if (!(g18Module.£g18az.eq("BO") || g18Module.£g18az.eq("IB"))) {
									if (g18Module.£g18az.eq("FR")) {
										gesf19();
									} else if (g18Module.£g18az.eq("DI")) {
										gesdiv();
									} else if (g18Module.£g18az.eq("RG")) {
										// RG writes "9" and shows the row as N with the atrso
										// attribute.
										$$flg1.movel("9");
										gesfil();
										g18Ds.movel(g18Module.£g18ri, true);
										g18Ds.d$flg1.movel("N");
										g18Ds.d$attr.movel(atrModule.£atrso);
										g18Ds.d$att2.movel(atrModule.£atrso);
										g18Module.£g18ri.movel(g18Ds, true);
										g18Module.£g18fu.movel("LAS", true);
										g18Module.£g18me.movel("AGG", true);
									} else if (g18Module.£g18az.eq("ER")) {
										$$flg1.movel(" ");
										gesfil();
										g18Ds.movel(g18Module.£g18ri, true);
										g18Ds.d$flg1.movel("N");
										g18Ds.d$attr.movel(atrModule.£atrno);
										g18Ds.d$att2.movel(atrModule.£atrno);
										g18Module.£g18ri.movel(g18Ds, true);
										g18Module.£g18fu.movel("LAS", true);
										g18Module.£g18me.movel("AGG", true);
									}
								} else {
									gesbol();
								}
							} else {
								gesfat();
							}
						} else {
							gesfat();
						}
					} else {
						// Option 06 shows the invoice through intfat with method "?"; option 05
						// below uses "IMP".
						xv5fme.movel("?", true);
						intfat();
					}
				} else {
					xv5fme.movel("IMP", true);
					intfat();
				}
			} else {
				$$flg1.movel("1");
				gesfil();
				g18Ds.movel(g18Module.£g18ri, true);
				g18Ds.d$flg1.movel("S");
				g18Ds.d$attr.movel(atrModule.£atrhi);
				g18Ds.d$att2.movel(atrModule.£atrhi);
				g18Module.£g18ri.movel(g18Ds, true);
				g18Module.£g18fu.movel("LAS", true);
				g18Module.£g18me.movel("AGG", true);
			}
		} else {
			// N clears the flag and restores the normal attribute, undoing S.
			$$flg1.movel(" ");
			gesfil();
			g18Ds.movel(g18Module.£g18ri, true);
			g18Ds.d$flg1.movel("N");
			g18Ds.d$attr.movel(atrModule.£atrno);
			g18Ds.d$att2.movel(atrModule.£atrno);
			g18Module.£g18ri.movel(g18Ds, true);
			g18Module.£g18fu.movel("LAS", true);
			g18Module.£g18me.movel("AGG", true);
		}
	}

	// s.r. gesfil

	public void gesfil() {
		// The chosen row gives the invoice: the number directly, and the date after DA8 turns the
		// shown *DMY text back into the *YYMD key.
		g18Ds.movel(g18Module.£g18ri);
		v5fa02r.get().f$nfat.movel(g18Ds.d$nfat);
		da8Module.£da8ia.movel(g18Ds.d$dfat, true);
		da8Module.£da8if.movel("*DMY", true);
		da8Module.£da8of.movel("*YYMD", true);
		da8Module.£da8a1.movel("CT", true);
		da8Module.£da8();
		v5fa02r.get().f$dfat.eval(da8Module.£da8on);
		v5fa02r.setll(new QBufferedData[] { v5fa02r.get().f$nfat, v5fa02r.get().f$dfat });
		gesfilCount.eval(1);
		// reade returns only records with the same number and date, so each document of this
		// invoice receives $$flg1; indicator 51 on ends the loop.
		while (qRPJ.qRunnable()) {
			((QKSDataSet) v5fa02r).reade(new QBufferedData[] { v5fa02r.get().f$nfat,
					v5fa02r.get().f$dfat }, qRPJ.qIN.get(51));
			if (qRPJ.qIN.get(51).eq(Specials.ON)) {
				break;
			} else {
				v5fa02r.get().f$flg1.movel($$flg1);
				v5fa02r.update();
				gesfilCount.plus(1);
			}
		}

	}

	// s.r. gesfat

	public void gesfat() {
		// Only the first record of the invoice is used. Its header is chained and V5DO15XX is
		// called with function DE and method "05" for option 01 or "02" for option 02.
		g18Ds.movel(g18Module.£g18ri);
		v5fa02r.get().f$nfat.movel(g18Ds.d$nfat);
		da8Module.£da8ia.movel(g18Ds.d$dfat, true);
		da8Module.£da8if.movel("*DMY", true);
		da8Module.£da8of.movel("*YYMD", true);
		da8Module.£da8a1.movel("CT", true);
		da8Module.£da8();
		v5fa02r.get().f$dfat.eval(da8Module.£da8on);
		v5fa02r.setll(new QBufferedData[] { v5fa02r.get().f$nfat, v5fa02r.get().f$dfat });
		((QKSDataSet) v5fa02r).reade(new QBufferedData[] { v5fa02r.get().f$nfat,
				v5fa02r.get().f$dfat }, qRPJ.qIN.get(51));
		if (qRPJ.qIN.get(51).eq(Specials.OFF)) {
			((QKSDataSet) v5tdocr).chain(new QBufferedData[] { v5fa02r.get().f$tdoc,
					v5fa02r.get().f$ndoc }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
				// Saves the function areas, since they are cleared to prepare the call, and
				// restores them afterwards.
				sfund1.movel(funModule.£fund1);
				sfund2.movel(funModule.£fund2);
				funModule.£fund1.clear();
				funModule.£fund2.clear();
				funModule.£funpg.eval("V5DO15XX");
				funModule.£funfu.eval("DE");
				if (g18Module.£g18az.eq("1 ") || g18Module.£g18az.eq(" 1") || g18Module.£g18az.eq("01")) {
					funModule.£funme.eval("05");
				} else {
					funModule.£funme.eval("02");
				}
				funModule.£fund1.£funt1.eval("DO");
				funModule.£fund1.£funp1.eval(v5tdoc.tçtdoc);
				funModule.£fund1.£funk1.eval(v5tdoc.tçndoc);
				funModule.£fun02();
				funModule.£fund1.movel(sfund1);
				funModule.£fund2.movel(sfund2);
			}
		}

	}

	// s.r. gesrig

	public void gesrig() {
		// Same call as gesfat, but made for every document of the invoice and with method RI.
		g18Ds.movel(g18Module.£g18ri);
		v5fa02r.get().f$nfat.movel(g18Ds.d$nfat);
		da8Module.£da8ia.movel(g18Ds.d$dfat, true);
		da8Module.£da8if.movel("*DMY", true);
		da8Module.£da8of.movel("*YYMD", true);
		da8Module.£da8a1.movel("CT", true);
		da8Module.£da8();
		v5fa02r.get().f$dfat.eval(da8Module.£da8on);
		v5fa02r.setll(new QBufferedData[] { v5fa02r.get().f$nfat, v5fa02r.get().f$dfat });
		gesrigCount.eval(1);
		while (qRPJ.qRunnable()) {
			((QKSDataSet) v5fa02r).reade(new QBufferedData[] { v5fa02r.get().f$nfat,
					v5fa02r.get().f$dfat }, qRPJ.qIN.get(51));
			if (qRPJ.qIN.get(51).eq(Specials.ON)) {
				break;
			} else {
				((QKSDataSet) v5tdocr).chain(new QBufferedData[] { v5fa02r.get().f$tdoc,
						v5fa02r.get().f$ndoc }, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
					sfund1.movel(funModule.£fund1);
					sfund2.movel(funModule.£fund2);
					funModule.£fund1.clear();
					funModule.£fund2.clear();
					funModule.£funpg.eval("V5DO15XX");
					funModule.£funfu.eval("DE");
					funModule.£funme.eval("RI");
					funModule.£fund1.£funt1.eval("DO");
					funModule.£fund1.£funp1.eval(v5tdoc.tçtdoc);
					funModule.£fund1.£funk1.eval(v5tdoc.tçndoc);
					funModule.£fun02();
					funModule.£fund1.movel(sfund1);
					funModule.£fund2.movel(sfund2);
				}
				gesrigCount.plus(1);
			}
		}
	}

	// s.r. gesbol

	public void gesbol() {
		// Lists the invoice's documents in a G08 window (function 03, method C) with number, date,
		// type, number and an amount, then opens V5DO15XX for each row the user selects.
		gesbolCount1.eval(1);
		if (qRPJ.qRunnable()) {
			g18Ds.movel(g18Module.£g18ri);
			v5fa02r.get().f$nfat.movel(g18Ds.d$nfat);
			da8Module.£da8ia.movel(g18Ds.d$dfat, true);
			da8Module.£da8if.movel("*DMY", true);
			da8Module.£da8of.movel("*YYMD", true);
			da8Module.£da8a1.movel("CT", true);
			da8Module.£da8();
			v5fa02r.get().f$dfat.eval(da8Module.£da8on);
			g08Module.£08a.movel(Specials.BLANKS);
			g08Module.£08b.movel(Specials.BLANKS);
			g08Module.£08c.movel(Specials.BLANKS);
			g08Module.£g08fu.movel("03", true);
			g08Module.£g08me.movel("C", true);
			g08Module.£g08mo.movel("A", true);
			g08Module.£g08am.movel(muModule.£mu_£pds_1.£pdsnp, true);
			g08Module.£g08in.cat(aaa006, 1, true);
			// G08 header: int_ 16, the invoice number, int_ 17, then the code cut to 6 characters
			// and its description cut to 7.
			g08Module.£g08in.movel((QBufferedElement) int_.get(16), true);
			aaa015.movel(g18Ds.d$nfat);
			g08Module.£g08in.cat(aaa015, 0, true);
			g08Module.£g08in.cat(int_.get(17), 1, true);
			aaa006.movel(g18Ds.d$codf);
			g08Module.£g08in.cat(aaa006, 0, true);
			aaa007.movel(g18Ds.d£codf);
			g08Module.£g08in.cat(aaa007, 1, true);
			g08Module.£g08te.movel((QBufferedElement) te.get(1), true);
			b.eval(0);
			v5fa02r.setll(new QBufferedData[] { v5fa02r.get().f$nfat, v5fa02r.get().f$dfat });
			gesbolCount2.eval(1);
			while (qRPJ.qRunnable()) {
				((QKSDataSet) v5fa02r).reade(new QBufferedData[] { v5fa02r.get().f$nfat,
						v5fa02r.get().f$dfat }, qRPJ.qIN.get(51));
				if (qRPJ.qIN.get(51).eq(Specials.ON)) {
					break;
				} else {
					((QKSDataSet) v5tdocr).chain(new QBufferedData[] { v5fa02r.get().f$tdoc,
							v5fa02r.get().f$ndoc }, qRPJ.qIN.get(50));
					if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
						// b counts the documents listed and is the £08a row each one goes to;
						// documents whose header is missing are skipped.
						b.plus(1);
						bolDs.dsg08.movel(Specials.BLANKS);
						bolDs.g$nbol.movel(v5tdoc.tçnbol);
						da8Module.£da8in.movel(v5tdoc.tçdbol, true);
						da8Module.£da8if.movel("*YYMD", true);
						da8Module.£da8of.movel("*DMY", true);
						da8Module.£da8sp.movel("/", true);
						da8Module.£da8a1.movel("CTE", true);
						da8Module.£da8();
						bolDs.g$dbol.movel(da8Module.£da8oa);
						bolDs.g$tdoc.movel(v5tdoc.tçtdoc);
						bolDs.g$ndoc.movel(v5tdoc.tçndoc);
						// OAV, function ATT and method V for the header with attribute "V/046",
						// supplies the amount; it is edited with code M, trimmed and right-aligned
						// in g$impo.
						oavModule.£oavfu.eval("ATT");
						oavModule.£oavme.eval("V");
						oavModule.£oavt1.eval("DO");
						oavModule.£oavp1.eval(v5tdoc.tçtdoc);
						oavModule.£oavc1.eval(v5tdoc.tçndoc);
						oavModule.£oavt2.eval(Specials.BLANKS);
						oavModule.£oavp2.eval(Specials.BLANKS);
						oavModule.£oavc2.eval(Specials.BLANKS);
						oavModule.£oavat.eval("V/046");
						oavModule.£oav();
						bolDs.g$impo.evalr(qRPJ.qEditc(qRPJ.qDec(oavModule.£oavon, 20, 2), "M").qTrim());
						g08Module.£08a.get(b).movel(bolDs.dsg08);
						gesbolCount2.plus(1);
					} else {
						gesbolCount2.plus(1);
					}
				}
			}
			// £08b is cleared so that after the G08 call it holds only the selected row numbers,
			// ended by a 0 entry.
			g08Module.£08b.clear();
			g08Module.£g08();
			// F12 or F03 from G08 cancels. Otherwise each selection is chained again through the
			// tdoc/ndoc stored in its row; for example, £08b = 3, 1, 0 handles row 3, then row 1,
			// then stops.
			if (!g08Module.£g08cm.eq(keyModule.£f12.byteValue()) && !g08Module.£g08cm.eq(keyModule.£f03.byteValue())) {
				b.eval(1);
				while (qRPJ.qRunnable()) {
					if (g08Module.£08b.get(b).eq(0)) {
						break;
					} else {
						n.eval(g08Module.£08b.get(b));
						bolDs.dsg08.movel(g08Module.£08a.get(n));
						((QKSDataSet) v5tdocr).chain(new QBufferedData[] { bolDs.g$tdoc, bolDs.g$ndoc },
								qRPJ.qIN.get(50));
						if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
							sfund1.movel(funModule.£fund1);
							sfund2.movel(funModule.£fund2);
							funModule.£fund1.clear();
							funModule.£fund2.clear();
							funModule.£funpg.eval("V5DO15XX");
							funModule.£funfu.eval("DE");
							// BO opens the document with method "02" and IB with "05".
							if (g18Module.£g18az.eq("BO")) {
								funModule.£funme.eval("02");
							} else {
								funModule.£funme.eval("05");
							}
							funModule.£fund1.£funt1.eval("DO");
							funModule.£fund1.£funp1.eval(v5tdoc.tçtdoc);
							funModule.£fund1.£funk1.eval(v5tdoc.tçndoc);
							funModule.£fun02();
							funModule.£fund1.movel(sfund1);
							funModule.£fund2.movel(sfund2);
						}
						b.plus(1);
					}
				}
			}
		}
	}

	// s.r. gesf19

	public void gesf19() {
		// Lists the documents like gesbol, without the amount, and opens V5FA20L with function GES
		// for each document chosen.
		gesf19Count1.eval(1);
		if (qRPJ.qRunnable()) {
			g18Ds.movel(g18Module.£g18ri);
			v5fa02r.get().f$nfat.movel(g18Ds.d$nfat);
			da8Module.£da8ia.movel(g18Ds.d$dfat, true);
			da8Module.£da8if.movel("*DMY", true);
			da8Module.£da8of.movel("*YYMD", true);
			da8Module.£da8a1.movel("CT", true);
			da8Module.£da8();
			v5fa02r.get().f$dfat.eval(da8Module.£da8on);
			g08Module.£08a.movel(Specials.BLANKS);
			g08Module.£08b.movel(Specials.BLANKS);
			g08Module.£08c.movel(Specials.BLANKS);
			g08Module.£g08fu.movel("03", true);
			g08Module.£g08me.movel("C", true);
			g08Module.£g08mo.movel("A", true);
			g08Module.£g08am.movel(muModule.£mu_£pds_1.£pdsnp, true);
			g08Module.£g08in.cat(aaa006, 1, true);
			g08Module.£g08in.movel((QBufferedElement) int_.get(16), true);
			aaa015.movel(g18Ds.d$nfat);
			g08Module.£g08in.cat(aaa015, 0, true);
			g08Module.£g08in.cat(int_.get(17), 1, true);
			aaa006.movel(g18Ds.d$codf);
			g08Module.£g08in.cat(aaa006, 0, true);
			aaa007.movel(g18Ds.d£codf);
			g08Module.£g08in.cat(aaa007, 1, true);
			g08Module.£g08te.movel((QBufferedElement) te.get(1), true);
			b.eval(0);
			v5fa02r.setll(new QBufferedData[] { v5fa02r.get().f$nfat, v5fa02r.get().f$dfat });
			gesf19Count2.eval(1);
			while (qRPJ.qRunnable()) {
				((QKSDataSet) v5fa02r).reade(new QBufferedData[] { v5fa02r.get().f$nfat,
						v5fa02r.get().f$dfat }, qRPJ.qIN.get(51));
				if (qRPJ.qIN.get(51).eq(Specials.ON)) {
					break;
				} else {
					((QKSDataSet) v5tdocr).chain(new QBufferedData[] { v5fa02r.get().f$tdoc,
							v5fa02r.get().f$ndoc }, qRPJ.qIN.get(50));
					if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
						b.plus(1);
						bolDs.dsg08.movel(Specials.BLANKS);
						bolDs.g$nbol.movel(v5tdoc.tçnbol);
						da8Module.£da8in.movel(v5tdoc.tçdbol, true);
						da8Module.£da8if.movel("*YYMD", true);
						da8Module.£da8of.movel("*DMY", true);
						da8Module.£da8sp.movel("/", true);
						da8Module.£da8a1.movel("CTE", true);
						da8Module.£da8();
						bolDs.g$dbol.movel(da8Module.£da8oa);
						bolDs.g$tdoc.movel(v5tdoc.tçtdoc);
						bolDs.g$ndoc.movel(v5tdoc.tçndoc);
						g08Module.£08a.get(b).movel(bolDs.dsg08);
						gesf19Count2.plus(1);
					} else {
						gesf19Count2.plus(1);
					}
				}
			}
			// The window appears only when more than one document was listed. With a single
			// document, V5FA20L is called at once for the header last chained, which v5tdoc still
			// holds.
			if (b.gt(1)) {
				g08Module.£08b.clear();
				g08Module.£g08();
				if (!g08Module.£g08cm.eq(keyModule.£f12.byteValue()) && !g08Module.£g08cm.eq(keyModule.£f03.byteValue())) {
					b.eval(1);
					while (qRPJ.qRunnable()) {
						if (g08Module.£08b.get(b).eq(0)) {
							break;
						} else {
							n.eval(g08Module.£08b.get(b));
							bolDs.dsg08.movel(g08Module.£08a.get(n));
							((QKSDataSet) v5tdocr).chain(new QBufferedData[] { bolDs.g$tdoc, bolDs.g$ndoc },
									qRPJ.qIN.get(50));
							if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
								sfund1.movel(funModule.£fund1);
								sfund2.movel(funModule.£fund2);
								funModule.£fund1.clear();
								funModule.£fund2.clear();
								funModule.£fund1.£funt1.movel("DO", true);
								funModule.£fund1.£funp1.movel(v5tdoc.tçtdoc, true);
								funModule.£fund1.£funk1.movel(v5tdoc.tçndoc, true);
								funModule.£funfu.movel("GES");
								funModule.£funme.movel(Specials.BLANKS);
								funModule.£funpg.movel("V5FA20L");
								funModule.£fun02();
								funModule.£fund1.movel(sfund1);
								funModule.£fund2.movel(sfund2);
							}
							b.plus(1);
						}
					}
				}
			} else {
				sfund1.movel(funModule.£fund1);
				sfund2.movel(funModule.£fund2);
				funModule.£fund1.clear();
				funModule.£fund2.clear();
				funModule.£fund1.£funt1.movel("DO", true);
				funModule.£fund1.£funp1.movel(v5tdoc.tçtdoc, true);
				funModule.£fund1.£funk1.movel(v5tdoc.tçndoc, true);
				funModule.£funfu.movel("GES");
				funModule.£funme.movel(Specials.BLANKS);
				funModule.£funpg.movel("V5FA20L");
				funModule.£fun02();
				funModule.£fund1.movel(sfund1);
			}
		}
	}

	// s.r. gesdiv

	public void gesdiv() {
		// Lists the documents as gesbol does and calls G08 without a cancel test on the returned
		// command; each selected document has its header updated.
		g18Ds.movel(g18Module.£g18ri);
		v5fa02r.get().f$nfat.movel(g18Ds.d$nfat);
		da8Module.£da8ia.movel(g18Ds.d$dfat, true);
		da8Module.£da8if.movel("*DMY", true);
		da8Module.£da8of.movel("*YYMD", true);
		da8Module.£da8a1.movel("CT", true);
		da8Module.£da8();
		v5fa02r.get().f$dfat.eval(da8Module.£da8on);
		g08Module.£08a.movel(Specials.BLANKS);
		g08Module.£08b.movel(Specials.BLANKS);
		g08Module.£08c.movel(Specials.BLANKS);
		g08Module.£g08fu.movel("03", true);
		g08Module.£g08me.movel("C", true);
		g08Module.£g08mo.movel("A", true);
		g08Module.£g08am.movel(muModule.£mu_£pds_1.£pdsnp, true);
		g08Module.£g08in.cat(aaa006, 1, true);
		g08Module.£g08in.movel((QBufferedElement) int_.get(16), true);
		aaa015.movel(g18Ds.d$nfat);
		g08Module.£g08in.cat(aaa015, 0, true);
		g08Module.£g08in.cat(int_.get(17), 1, true);
		aaa006.movel(g18Ds.d$codf);
		g08Module.£g08in.cat(aaa006, 0, true);
		aaa007.movel(g18Ds.d£codf);
		g08Module.£g08in.cat(aaa007, 1, true);
		g08Module.£g08te.movel((QBufferedElement) te.get(1), true);
		b.eval(0);
		v5fa02r.setll(new QBufferedData[] { v5fa02r.get().f$nfat, v5fa02r.get().f$dfat });
		gesdivCount.eval(1);
		while (qRPJ.qRunnable()) {
			((QKSDataSet) v5fa02r).reade(new QBufferedData[] { v5fa02r.get().f$nfat,
					v5fa02r.get().f$dfat }, qRPJ.qIN.get(51));
			if (qRPJ.qIN.get(51).eq(Specials.ON)) {
				break;
			} else {
				((QKSDataSet) v5tdocr).chain(new QBufferedData[] { v5fa02r.get().f$tdoc,
						v5fa02r.get().f$ndoc }, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
					b.plus(1);
					bolDs.dsg08.movel(Specials.BLANKS);
					bolDs.g$nbol.movel(v5tdoc.tçnbol);
					da8Module.£da8in.movel(v5tdoc.tçdbol, true);
					da8Module.£da8if.movel("*YYMD", true);
					da8Module.£da8of.movel("*DMY", true);
					da8Module.£da8sp.movel("/", true);
					da8Module.£da8a1.movel("CTE", true);
					da8Module.£da8();
					bolDs.g$dbol.movel(da8Module.£da8oa);
					bolDs.g$tdoc.movel(v5tdoc.tçtdoc);
					bolDs.g$ndoc.movel(v5tdoc.tçndoc);
					g08Module.£08a.get(b).movel(bolDs.dsg08);
					gesdivCount.plus(1);
				} else {
					gesdivCount.plus(1);
				}
			}
		}
		g08Module.£08b.clear();
		g08Module.£g08();
		b.eval(1);
		while (qRPJ.qRunnable()) {
			if (g08Module.£08b.get(b).eq(0)) {
				break;
			} else {
				n.eval(g08Module.£08b.get(b));
				bolDs.dsg08.movel(g08Module.£08a.get(n));
				((QKSDataSet) v5tdocr).chain(new QBufferedData[] { bolDs.g$tdoc, bolDs.g$ndoc }, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
					((QRRDataSet) v5tdocf).chain(dsrn02.$nrr02, qRPJ.qIN.get(50));
					if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
						// tçfdta becomes "2". V5L, called with function A and £v5ll1 "2", returns
						// the V5A layout, whose t$v5ag is the method V5DO01O receives with
						// function COS and the v5tdoc record before the update.
						v5tdoc.tçfdta.movel("2");
						v5lModule.£v5lfu.movel("A", true);
						v5lModule.£v5lme.movel(Specials.BLANKS);
						funModule.£fund1.£funp1.movel(v5tdoc.tçtdoc, true);
						funModule.£fund1.£funk1.movel(v5tdoc.tçndoc, true);
						v5lModule.£v5lds.£v5ll1.movel("2", true);
						v5lModule.£v5l();
						v5aDs.movel(v5lModule.£v5lds.£v5lt1);
						xxfunz.eval("COS");
						xxmeto.eval(v5aDs.t$v5ag);
						qRPJ.qCall("V5DO01O", new QData[] { xxfunz, xxmeto, v5tdoc });
						v5tdocf.update();
					}
				}
				b.plus(1);
			}
		}

	}

	// s.r. intfat

	public void intfat() {
		// Feeds every document of the invoice and its lines to V5F, then asks V5F to display the
		// result.
		g18Ds.movel(g18Module.£g18ri);
		v5fa02r.get().f$nfat.movel(g18Ds.d$nfat);
		da8Module.£da8ia.movel(g18Ds.d$dfat, true);
		da8Module.£da8if.movel("*DMY", true);
		da8Module.£da8of.movel("*YYMD", true);
		da8Module.£da8a1.movel("CT", true);
		da8Module.£da8();
		v5fa02r.get().f$dfat.eval(da8Module.£da8on);
		// Indicator 55 records that the first document has been started: the first INI call uses
		// method GDO, later ones DOC.
		qRPJ.qIN.get(55).eval(Specials.OFF);
		v5fa02r.setll(new QBufferedData[] { v5fa02r.get().f$nfat, v5fa02r.get().f$dfat });
		intfatCount1.eval(1);
		while (qRPJ.qRunnable()) {
			((QKSDataSet) v5fa02r).reade(new QBufferedData[] { v5fa02r.get().f$nfat,
					v5fa02r.get().f$dfat }, qRPJ.qIN.get(51));
			if (qRPJ.qIN.get(51).eq(Specials.ON)) {
				break;
			} else {
				((QKSDataSet) v5tdocr).chain(new QBufferedData[] { v5fa02r.get().f$tdoc,
						v5fa02r.get().f$ndoc }, qRPJ.qIN.get(50));
				v5fModule.£v5ffu.movel("INI", true);
				if (qRPJ.qIN.get(55).eq(Specials.OFF)) {
					v5fModule.£v5fme.movel("GDO", true);
				}
				if (qRPJ.qIN.get(55).eq(Specials.ON)) {
					v5fModule.£v5fme.movel("DOC", true);
				}
				if (qRPJ.qIN.get(55).eq(Specials.OFF)) {
					qRPJ.qIN.get(55).eval(Specials.ON);
				}
				v5fModule.£v5f();
				v5rdocr.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc });
				intfatCount2.eval(1);
				while (qRPJ.qRunnable()) {
					((QKSDataSet) v5rdocr).reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc },
							qRPJ.qIN.get(51));
					if (qRPJ.qIN.get(51).eq(Specials.ON)) {
						break;
					} else {
						// Lines with rçfl19 "9" are skipped; the others are sent with ELR, method
						// ALL for option 06 and NCO for option 05.
						if (!v5rdoc.rçfl19.eq("9")) {
							v5fModule.£v5ffu.movel("ELR", true);
							if (xv5fme.eq("?")) {
								v5fModule.£v5fme.movel("ALL", true);
							} else {
								v5fModule.£v5fme.movel("NCO", true);
							}
							v5fModule.£v5f();
						}
						intfatCount2.plus(1);
					}
				}
				intfatCount1.plus(1);
			}
		}
		// FIN with GDO closes the sequence that the first INI/GDO opened.
		v5fModule.£v5ffu.movel("FIN", true);
		v5fModule.£v5fme.movel("GDO", true);
		v5fModule.£v5f();
		intfatCount3.eval(1);
		// With "IMP" the VIS call runs once. With "?" it repeats until £v5f35 comes on, and each
		// pass calls V5F twice, the second time with the VIS parameters still set.
		while (qRPJ.qRunnable()) {
			v5fModule.£v5ffu.movel("VIS", true);
			v5fModule.£v5fme.movel(xv5fme, true);
			v5fModule.£v5f();
			if (xv5fme.ne("?") || v5fModule.£v5f35.eq(Specials.ON)) {
				break;
			} else {
				v5fModule.£v5f();
				intfatCount3.plus(1);
			}
		}
	}

	// s.r. calimp

	public void calimp() {
		// Computes the amounts of the current invoice row. It counts the documents in xxnumd and
		// feeds each header and its lines (except rçfl19 "9") to V5F with NCO, as intfat does.
		// SCA/IMP then leaves results in £5fv and £5fr, elements 4 and 5, which are read only when
		// £v5f35 stays off.
		xxnumd.eval(0);
		v5fModule.£v5ffu.movel("INI", true);
		v5fModule.£v5fme.movel("GDO", true);
		v5fModule.£v5f();
		// Uses the key of the record just read; carsf1 has already copied that key, because this
		// loop moves the file.
		v5fa02r.setll(new QBufferedData[] { v5fa02r.get().f$nfat, v5fa02r.get().f$dfat });
		calimpCount1.eval(1);
		while (qRPJ.qRunnable()) {
			((QKSDataSet) v5fa02r).reade(new QBufferedData[] { v5fa02r.get().f$nfat,
					v5fa02r.get().f$dfat }, qRPJ.qIN.get(59));
			if (qRPJ.qIN.get(59).eq(Specials.ON)) {
				break;
			} else {
				xxnumd.plus(1);
				((QKSDataSet) v5tdocr).chain(new QBufferedData[] { v5fa02r.get().f$tdoc,
						v5fa02r.get().f$ndoc }, qRPJ.qIN.get(50));
				v5fModule.£v5ffu.movel("INI", true);
				v5fModule.£v5fme.movel("DOC", true);
				v5fModule.£v5f();
				v5rdocr.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc });
				calimpCount2.eval(1);
				while (qRPJ.qRunnable()) {
					((QKSDataSet) v5rdocr).reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc },
							qRPJ.qIN.get(58));
					if (qRPJ.qIN.get(58).eq(Specials.ON)) {
						break;
					} else {
						if (!v5rdoc.rçfl19.eq("9")) {
							v5fModule.£v5ffu.movel("ELR", true);
							v5fModule.£v5fme.movel("NCO", true);
							v5fModule.£v5f();
						}
						calimpCount2.plus(1);
					}
				}
				calimpCount1.plus(1);
			}
		}
		v5fModule.£v5ffu.movel("FIN", true);
		v5fModule.£v5fme.movel("GDO", true);
		v5fModule.£v5f();
		v5fModule.£v5ffu.movel("SCA", true);
		v5fModule.£v5fme.movel("IMP", true);
		v5fModule.£v5f();
		if (v5fModule.£v5f35.eq(Specials.OFF)) {
			// Headers with tçfl19 from "M" to "Q" have the sign of both values turned, so 100
			// becomes -100, and the negated value is also what goes into the totals below.
			if (v5tdoc.tçfl19.ge("M") && v5tdoc.tçfl19.le("Q")) {
				v5fModule.£5fv.get(5).mult(-1);
				v5fModule.£5fr.get(5).mult(-1);
			}
			// A value beyond ±999 999 999 is shown as a run of '+'; otherwise TNU, with type N and
			// picture "22", formats it, and the text is taken from position 16 of £tn.
			if (v5fModule.£5fv.get(5).gt(999999999) || v5fModule.£5fv.get(5).lt(-999999999)) {
				g18Ds.d$imim.movel(qRPJ.qAll("+"));
			} else {
				tnuModule.£tnutp.movel("N", true);
				tnuModule.£tnupd.movel("22", true);
				tnuModule.£tnunr.eval((QNumeric) v5fModule.£5fv.get(5));
				tnuModule.£tnu();
				g18Ds.d$imim.movea(tnuModule.£tn, 16);
			}
			if (v5tdoc.tçfl19.ge("M") && v5tdoc.tçfl19.le("Q")) {
				v5fModule.£5fv.get(4).mult(-1);
				v5fModule.£5fr.get(4).mult(-1);
			}
			if (v5fModule.£5fv.get(4).gt(999999999) || v5fModule.£5fv.get(4).lt(-999999999)) {
				g18Ds.d$imiv.movel(qRPJ.qAll("+"));
			} else {
				tnuModule.£tnutp.movel("N", true);
				tnuModule.£tnupd.movel("22", true);
				tnuModule.£tnunr.eval((QNumeric) v5fModule.£5fv.get(4));
				tnuModule.£tnu();
				g18Ds.d$imiv.movea(tnuModule.£tn, 16);
			}
		}
		// The document count is formatted with a blank picture and taken from position 26 of £tn.
		tnuModule.£tnutp.movel("N", true);
		tnuModule.£tnupd.movel("  ", true);
		tnuModule.£tnunr.eval(xxnumd);
		tnuModule.£tnu();
		g18Ds.d$ndoc.movea(tnuModule.£tn, 26);
		g18Ds.d$cods.movel(v5tdoc.tçcods);
		// A blank currency is keyed as all '*' so that it gets its own slot; scrito turns it back
		// into blanks.
		if (v5tdoc.tçvalu.eq(Specials.BLANKS)) {
			xxvalu.movel(qRPJ.qAll("*"));
		} else {
			xxvalu.movel(v5tdoc.tçvalu);
		}
		// Looks up xxvalu in val from jj = 1. When indicator 54 stays off, a new slot ii+1 is
		// opened; otherwise jj points at the match. For example, currencies A, B, A fill slots 1
		// and 2, and the third invoice adds to slot 1.
		jj.eval(1);
		val.qLookup(xxvalu, jj, qRPJ.qIN.get(54));
		if (qRPJ.qIN.get(54).eq(Specials.OFF)) {
			ii.plus(1);
			val.get(ii).movel(xxvalu);
			tod.get(ii).plus(xxnumd);
			toi.get(ii).plus((QNumeric) v5fModule.£5fv.get(5));
			tov.get(ii).plus((QNumeric) v5fModule.£5fv.get(4));
		} else {
			tod.get(jj).plus(xxnumd);
			toi.get(jj).plus((QNumeric) v5fModule.£5fv.get(5));
			tov.get(jj).plus((QNumeric) v5fModule.£5fv.get(4));
		}
		// Grand totals add the £5fr values, not the per-currency £5fv ones.
		todcor.plus(xxnumd);
		toicor.plus((QNumeric) v5fModule.£5fr.get(5));
		tovcor.plus((QNumeric) v5fModule.£5fr.get(4));

	}

	// s.r. scrito

	public void scrito() {
		// Appends the totals section after the last invoice row: a blank row, one row per currency
		// slot, another blank row and a final grand-total row, each written with WRI/ALL and
		// £g18cr "1".
		funModule.£fund1.clear();
		g18Ds.clear();
		g18Module.£g18ri.movel(g18Ds, true);
		g18Module.£g18fu.movel("WRI", true);
		g18Module.£g18me.movel("ALL", true);
		g18Module.£g18cr.movel("1", true);
		g18Module.£g18cm.movel(Specials.BLANKS, true);
		g18Module.£g18();
		jj.eval(1);
		while (qRPJ.qRunnable() && jj.le(ii)) {
			g18Ds.clear();
			// The all-'*' key stands for a blank currency and is shown as blank.
			if (val.get(jj).eq(qRPJ.qAll("*"))) {
				g18Ds.d$valu.movel(Specials.BLANKS);
			} else {
				g18Ds.d$valu.movel((QBufferedElement) val.get(jj), true);
			}
			tnuModule.£tnutp.movel("N", true);
			tnuModule.£tnupd.movel("22", true);
			tnuModule.£tnunr.eval((QNumeric) toi.get(jj));
			tnuModule.£tnu();
			g18Ds.d$imim.movea(tnuModule.£tn, 16);
			tnuModule.£tnutp.movel("N", true);
			tnuModule.£tnupd.movel("22", true);
			tnuModule.£tnunr.eval((QNumeric) tov.get(jj));
			tnuModule.£tnu();
			g18Ds.d$imiv.movea(tnuModule.£tn, 16);
			tnuModule.£tnutp.movel("N", true);
			tnuModule.£tnupd.movel("  ", true);
			tnuModule.£tnunr.eval((QNumeric) tod.get(jj));
			tnuModule.£tnu();
			g18Ds.d$ndoc.movea(tnuModule.£tn, 26);
			// Only the first currency row carries the label int_ 26, combined with atrpu entry 3;
			// each row then gets atrpu entry 10 right-aligned at the end of d£codf.
			if (jj.eq(1)) {
				g18Ds.d£codf.movel((QBufferedElement) int_.get(26), true);
				g18Ds.d£codf.cat(atrModule.£atrpu.get(3), g18Ds.d£codf);
			}
			g18Ds.d£codf.move(atrModule.£atrpu.get(10));
			g18Module.£g18ri.movel(g18Ds, true);
			g18Module.£g18fu.movel("WRI", true);
			g18Module.£g18me.movel("ALL", true);
			g18Module.£g18cr.movel("1", true);
			g18Module.£g18cm.movel(Specials.BLANKS, true);
			g18Module.£g18();
			g18Module.£g18cr.clear();
			jj.plus(1);
		}
		g18Ds.clear();
		g18Module.£g18ri.movel(g18Ds, true);
		g18Module.£g18fu.movel("WRI", true);
		g18Module.£g18me.movel("ALL", true);
		g18Module.£g18cr.movel("1", true);
		g18Module.£g18cm.movel(Specials.BLANKS, true);
		g18Module.£g18();
		g18Ds.clear();
		g18Ds.d$valu.movel(bModule.b£2$ds.££b£2d, true);
		// The grand-total row shows ££b£2d as its currency. Amounts beyond ±999 999 999 and counts
		// above 9999, which do not fit the 4 positions of d$ndoc, show as '+'.
		if (toicor.gt(999999999) || toicor.lt(-999999999)) {
			g18Ds.d$imim.movel(qRPJ.qAll("+"));
		} else {
			tnuModule.£tnutp.movel("N", true);
			tnuModule.£tnupd.movel("22", true);
			tnuModule.£tnunr.eval(toicor);
			tnuModule.£tnu();
			g18Ds.d$imim.movea(tnuModule.£tn, 16);
		}
		if (tovcor.gt(999999999) || tovcor.lt(-999999999)) {
			g18Ds.d$imiv.movel(qRPJ.qAll("+"));
		} else {
			tnuModule.£tnutp.movel("N", true);
			tnuModule.£tnupd.movel("22", true);
			tnuModule.£tnunr.eval(tovcor);
			tnuModule.£tnu();
			g18Ds.d$imiv.movea(tnuModule.£tn, 16);
		}
		if (todcor.gt(9999)) {
			g18Ds.d$ndoc.movel(qRPJ.qAll("+"));
		} else {
			tnuModule.£tnutp.movel("N", true);
			tnuModule.£tnupd.movel("  ", true);
			tnuModule.£tnunr.eval(todcor);
			tnuModule.£tnu();
			g18Ds.d$ndoc.movea(tnuModule.£tn, 26);
		}
		// Label int_ 28 with atrpu entry 4, closed by atrpu entry 10 like the currency rows.
		g18Ds.d£codf.movel((QBufferedElement) int_.get(28), true);
		g18Ds.d£codf.cat(atrModule.£atrpu.get(4), g18Ds.d£codf);
		g18Ds.d£codf.move(atrModule.£atrpu.get(10));
		g18Module.£g18ri.movel(g18Ds, true);
		g18Module.£g18fu.movel("WRI", true);
		g18Module.£g18me.movel("ALL", true);
		g18Module.£g18cr.movel("1", true);
		g18Module.£g18cm.movel(Specials.BLANKS, true);
		g18Module.£g18();

	}

	// ------ Internal class definitions

	public static class DSRN01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		/**
		 * Binary integer at position 397 of the dsrn01 information area of v5fa02r.
		 */
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr01;
	}

	public static class DSRN02 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		/**
		 * Binary integer at position 397 of the dsrn02 information area of v5tdocr, used by gesdiv
		 * as the relative record number to chain v5tdocf.
		 */
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr02;
	}

	/**
	 * 128-byte row layout exchanged with G18. The one-character fields d$attr, d$att1, d$att2 and
	 * dç01 hold attribute codes set by carsf1, setatt and letdii between the text fields.
	 */
	public static class DSG18 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter d$attr;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter d$flg1;
		@DataDef(length = 15)
		@Overlay(position = 4)
		public QCharacter d$nfat;
		@DataDef(length = 8)
		@Overlay(position = 20)
		public QCharacter d$dfat;
		@DataDef(length = 3)
		@Overlay(position = 29)
		public QCharacter d$tmod;
		@DataDef(length = 1)
		@Overlay(position = 32)
		public QCharacter d$att1;
		@DataDef(length = 8)
		@Overlay(position = 33)
		public QCharacter d$codf;
		@DataDef(length = 23)
		@Overlay(position = 42)
		public QCharacter d£codf;
		@DataDef(length = 1)
		@Overlay(position = 65)
		public QCharacter d$att2;
		@DataDef(length = 3)
		@Overlay(position = 66)
		public QCharacter d$copa;
		@DataDef(length = 5)
		@Overlay(position = 70)
		public QCharacter d$casi;
		@DataDef(length = 4)
		@Overlay(position = 76)
		public QCharacter d$valu;
		@DataDef(length = 3)
		@Overlay(position = 81)
		public QCharacter d$ling;
		@DataDef(length = 8)
		@Overlay(position = 85)
		public QCharacter d$cods;
		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter dç01;
		@DataDef(length = 15)
		@Overlay(position = 94)
		public QCharacter d$imim;
		@DataDef(length = 15)
		@Overlay(position = 109)
		public QCharacter d$imiv;
		@DataDef(length = 4)
		@Overlay(position = 125)
		public QCharacter d$ndoc;
	}

	/**
	 * Heading version of DSG18: the text fields have the same positions and lengths but there are
	 * no attribute fields, so each heading lands above its column.
	 */
	public static class VDSG18 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter v$attr;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter v$flg1;
		@DataDef(length = 15)
		@Overlay(position = 4)
		public QCharacter v$nfat;
		@DataDef(length = 8)
		@Overlay(position = 20)
		public QCharacter v$dfat;
		@DataDef(length = 3)
		@Overlay(position = 29)
		public QCharacter v$tmod;
		@DataDef(length = 8)
		@Overlay(position = 33)
		public QCharacter v$codf;
		@DataDef(length = 23)
		@Overlay(position = 42)
		public QCharacter v£codf;
		@DataDef(length = 3)
		@Overlay(position = 66)
		public QCharacter v$copa;
		@DataDef(length = 5)
		@Overlay(position = 70)
		public QCharacter v$casi;
		@DataDef(length = 4)
		@Overlay(position = 76)
		public QCharacter v$valu;
		@DataDef(length = 3)
		@Overlay(position = 81)
		public QCharacter v$ling;
		@DataDef(length = 8)
		@Overlay(position = 85)
		public QCharacter v$cods;
		@DataDef(length = 15)
		@Overlay(position = 94)
		public QCharacter v$imim;
		@DataDef(length = 15)
		@Overlay(position = 109)
		public QCharacter v$imiv;
		@DataDef(length = 4)
		@Overlay(position = 125)
		public QCharacter v$ndoc;
	}

	/**
	 * dsg08 spans all 55 bytes and is overlaid by the document fields, so a single movel moves a
	 * whole G08 row in either direction.
	 */
	public static class BolDs extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 55)
		@Overlay(position = 1)
		public QCharacter dsg08;
		@DataDef(length = 20)
		@Overlay(position = 1)
		public QCharacter g$nbol;
		@DataDef(length = 8)
		@Overlay(position = 22)
		public QCharacter g$dbol;
		@DataDef(length = 3)
		@Overlay(position = 31)
		public QCharacter g$tdoc;
		@DataDef(length = 10)
		@Overlay(position = 35)
		public QCharacter g$ndoc;
		@DataDef(length = 10)
		@Overlay(position = 46)
		public QCharacter g$impo;
	}

	/**
	 * Layout of the £v5lt1 output of V5L; gesdiv reads only t$v5ag at position 40.
	 */
	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;
		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;
		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;
		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;
		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;
		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;
		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;
		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;
		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;
		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;
		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;
		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;
		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;
	}

	/**
	 * Three one-character settings from the RITES entry; letdii tests t$v62a.
	 */
	public static class V62$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v62a;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v62b;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$v62c;
	}

	/**
	 * Fixed positions in the £udlda area. The u$az flags choose the mode, a non-blank u$impo
	 * enables amounts and totals, and u$erro carries back "X", "§", "$" or blank.
	 */
	public static class ProgramDs extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$fatt;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter u$ncre;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter u$az11;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter u$az12;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter u$az13;
		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter u$az14;
		@DataDef(precision = 8)
		@Overlay(position = 7)
		public QDecimal u$data;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter u$scel;
		@DataDef(length = 15)
		@Overlay(position = 16)
		public QCharacter u$calf;
		@DataDef(length = 3)
		@Overlay(position = 31)
		public QCharacter u$ling;
		@DataDef(length = 4)
		@Overlay(position = 34)
		public QCharacter u$valu;
		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter u$sce1;
		@DataDef(length = 1)
		@Overlay(position = 101)
		public QCharacter u$impo;
		@DataDef(length = 2)
		@Overlay(position = 102)
		public QCharacter u$cmd;
		@DataDef(length = 1)
		@Overlay(position = 235)
		public QCharacter u$erro;
		@DataDef(precision = 10)
		@Overlay(position = 241)
		public QDecimal u$nrec;
	}

	/**
	 * 9999 entries of 50 characters. cf18cf, cf18cp and cf18va overlay each entry back to back
	 * from position 1 (15 + 3 + 4 = 22 characters), so index i in all three describes one code.
	 */
	public static class Cf18Ds extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(dimension = 9999, length = 50)
		public QArray<QCharacter> cf18;
		@DataDef(dimension = 9999, length = 15)
		@Overlay(name = "cf18", position = 1)
		public QArray<QCharacter> cf18cf;
		@DataDef(dimension = 9999, length = 3)
		@Overlay(name = "cf18")
		public QArray<QCharacter> cf18cp;
		@DataDef(dimension = 9999, length = 4)
		@Overlay(name = "cf18")
		public QArray<QCharacter> cf18va;
	}

	/**
	 * Jump targets for qLabel/qJump: S1CARS restarts carsf1, G1CARS precedes the next-invoice
	 * read, G9CARS ends carsf1 and G9GEF1 ends gef1.
	 */
	public enum TAG {
		G1CARS, G9GEF1, S1CARS, G9CARS
	}

}
