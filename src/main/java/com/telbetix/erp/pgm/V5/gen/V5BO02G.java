/*
 * Shows an interactive list of bollas and acts on the key or row option the user picks. Rows are
 * built from the v5bo02r records and sent to the list through the g18Module routines. _main runs
 * imp1 and then gef1, which calls gessf1. gessf1 uses g1818d for the headings and option list, and
 * carsf1 to load one list row per record (carte for header rows, carri for detail rows, setatt for
 * the customer colour). It then displays the list and loops until a key ends it. £g18sr handles a
 * row option by rewriting selection flags through gesfil, or by passing the row's documents on
 * through gesdoc, gesf19 or intfat. The methods share state through fields: detailG18 and rowG18
 * hold the row being built, controlBuffer carries the mode flags in and the result code out, and
 * oldCdcl and colorIndex persist from one row to the next.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.HIVAL;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.V5.gen.V5BO020F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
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
import org.telbetix.sys.il.data.QString;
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
 * Program entry point; each method works on the shared fields below rather than on arguments, so
 * the order in which _main and the list callbacks run matters.
 */
@Program(name = "V5BO02G")
public class V5BO02G extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Labels used with qLabel and qJump to move control inside _main and gessf1; G9MAIN is also
	 * stored as text in gotoLabel so gessf1 can ask _main to jump there.
	 */
	public enum TAG {

		G9MAIN,
		G9CAR1,
		G9GEF1,
		S1CARS,
		G9CARS
	}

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
	private ua3OAV oavModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3DA8 da8Module;

	@Inject
	private ua3CTXT ctxtModule;

	@Inject
	private ua3RITES ritesModule;

	@FileDef(info = "dsrn01")
	protected transient QKSDataSet<V5BO020F> v5bo02r;

	@FileDef(info = "dsrn02")
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	protected transient QRRDataSet<V5TDOC0F> v5tdocf;

	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	/**
	 * The only entry parameter is the two-byte command, which _main fills from the last key read
	 * by the list before it ends, so the caller learns which key closed the screen.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { command };
	}

	@DataDef(length = 10, value = "V5BO02G   ")
	private QCharacter programId;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Option texts offered on each list row when either mode flag in controlBuffer is set; g1818d
	 * copies entries until the first blank one, so the seven values here give seven options, and
	 * £iniztr may replace the whole array.
	 */
	@DataDef(dimension = 52, length = 70, values = { "N =Non stampare                    SC",
			"S =Stampa                          SC", "02=Modifica testata                SC",
			"05=Visualizza Testata              SC", "06=Sintesi conti/spese/tasse       SC",
			"RG=Raggruppa documenti             SC", "ER=Elimina raggruppamento          SC" })
	private QArray<QCharacter> printOptions;

	/**
	 * Shorter option set (five entries, without the grouping options RG and ER) that g1818d uses
	 * when both u$azi1 and u$azi2 are blank.
	 */
	@DataDef(dimension = 52, length = 70, values = { "N =Non stampare                    SC",
			"S =Stampa                          SC", "02=Modifica testata                SC",
			"05=Visualizza Testata              SC", "06=Sintesi conti/spese/tasse       SC" })
	private QArray<QCharacter> printOptionsShort;

	/**
	 * Heading for the document choice window opened by gesf19; £iniztr may replace it.
	 */
	@DataDef(dimension = 1, length = 70, values = { "N.bolla    Del      Rif.int." })
	private QArray<QCharacter> bollaHeaders;

	/**
	 * Function-key texts: entries 1 and 2 are always shown, entry 3 (the F18 grouping key) only in
	 * the modes where u$azi1 or u$azi2 is set.
	 */
	@DataDef(dimension = 24, length = 80, values = { "F05=Rivisualizza", "F20=Stampa", "F18=Esegui raggruppa" })
	private QArray<QCharacter> functionKeyTexts;

	/**
	 * Screen texts selected by position: 1 to 5 for the title and mode line, 6 to 15 and 18 to 21
	 * for column headings, 16 and 17 for the note lines and for the gesf19 window text, and 24 and
	 * 25 are extended by imp1.
	 */
	@DataDef(dimension = 27, length = 80, values = { "STAMPA BOLLE INTERATTIVA", "Selezione Bolle", "Prestampa",
			"Stampa", "Ristampa", "Bolla", "Prog.Bolla", "Data", "Mod", "Ente", "Rag.Sociale", "Pag", "AI", "Val", "L",
			"Riga  Articolo        Descrizione                    Lotto            Matricola",
			"          Quantità  Ordine", "Spediz.", "Importo", "DDT", "Data" })
	private QArray<QCharacter> screenTexts;

	@DataDef(dimension = 80, length = 1)
	private QArray<QCharacter> searchBuffer;

	@DataDef(dimension = 80, length = 2)
	private QArray<QCharacter> searchCodes;

	@DataDef(dimension = 5, length = 6)
	private QArray<QCharacter> tableLabels;

	@DataDef(dimension = 15, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> amountTable;

	@DataDef(dimension = 15, precision = 4, packed = true)
	private QArray<QDecimal> quantityTable;

	private DSRN01 dsrn01;

	private DSRN02 dsrn02;

	/**
	 * Layout of a detail-row line (116 bytes) filled by carri and handed to the list as £g18ri.
	 */
	@DataDef(length = 116)
	private RSG18 rowG18;

	/**
	 * Layout of a header-row line (128 bytes) built by carte and rebuilt by £g18sr; it is not
	 * cleared between rows, so fields that a given path leaves alone, such as d$att1, keep their
	 * earlier value.
	 */
	@DataDef(length = 128)
	private DSG18 detailG18;

	@DataDef(length = 128)
	private VDSG18 viewG18;

	@DataDef(length = 130)
	private VDSG185 viewG18Notes;

	/**
	 * Line buffer for the gesf19 choice window; the key fields written into it are read back to
	 * chain the header the user picked.
	 */
	private OutputLineBuffer outputLineBuffer;

	private V5RDOC0F v5rdoc;

	private V5TDOC0F v5tdoc;

	/**
	 * Overlay on the shared area £udlda; the mode flags u$azi1 and u$azi2 are read from it, and
	 * u$erro and u$cmd are written to it for the caller.
	 */
	@Overlay(name = "£udlda")
	private ControlBuffer controlBuffer;

	/**
	 * 512-byte save areas that keep funModule.£fund1 and £fund2 while a document program is
	 * called, so the caller's parameters are restored afterwards.
	 */
	@DataDef(length = 512)
	private SFUND1 savedFund1;

	@DataDef(length = 512)
	private SFUND2 savedFund2;

	/**
	 * Holds the name of a TAG that gessf1 asks _main to jump to; blank means carry on normally.
	 */
	@DataDef(length = 10)
	private QCharacter gotoLabel;

	/**
	 * Palette index for the customer colour, toggled by setatt between 8 and 9.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal colorIndex;

	@DataDef(length = 1)
	private QCharacter keyCode;

	/**
	 * Starts at 1 and grows by one per list row written, so after n rows it holds n + 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal carsCount;

	/**
	 * Fourteen-byte key for a document row, built in carri with the document number left-aligned
	 * and the row number right-aligned.
	 */
	@DataDef(length = 14)
	private QCharacter rigaDocKey;

	@DataDef(precision = 2, packed = true)
	private QDecimal attIndex;

	@DataDef(precision = 3, packed = true)
	private QDecimal targetIndex;

	@DataDef(precision = 3, packed = true)
	private QDecimal sourceIndex;

	@DataDef(length = 10)
	private QCharacter dmsRelease;

	@DataDef(length = 10)
	private QCharacter dmsPath;

	/**
	 * Two-byte return value exported by _params; _main sets it from the last list key.
	 */
	@DataDef(length = 2)
	private QCharacter command;

	@DataDef(length = 10)
	private QCharacter v5fMessage;

	/**
	 * Customer code of the previous header row; setatt changes colour only when a new row's
	 * customer differs from it.
	 */
	@DataDef(length = 15)
	private QCharacter oldCdcl;

	@DataDef(precision = 3, packed = true)
	private QDecimal counter;

	/**
	 * Value written to f$flg1 of every record of a bolla by gesfil: "1" selects, "9" groups, blank
	 * clears.
	 */
	@DataDef(length = 1)
	private QCharacter flagSelect;

	@DataDef(precision = 11, packed = true)
	private QDecimal fileReadCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal f19Count;

	@DataDef(length = 6)
	private QCharacter nbolKey;

	@DataDef(length = 7)
	private QCharacter cdclKey;

	@DataDef(precision = 3, packed = true)
	private QDecimal lineCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal detailCount;

	@DataDef(precision = 3, packed = true)
	private QDecimal lineIndex;

	@DataDef(precision = 11, packed = true)
	private QDecimal intfatCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal rdocCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal viewCount;

	/**
	 * Runs the whole dialogue once and then sets the last-record indicator so the program ends.
	 */
	@Main
	public void _main() {
		gotoLabel.clear();		
		imp1();
		gotoLabel.clear();
		gef1();
		// gessf1 sets G9MAIN after F03 or F12; the jump then skips the copy into u$cmd, so that
		// exit leaves the shared command untouched.
		if (gotoLabel.eq(TAG.G9MAIN.name()))
			qRPJ.qJump(TAG.G9MAIN);
		controlBuffer.u$cmd.movel(g18Module.£g18cm);	
		qRPJ.qLabel(TAG.G9MAIN);
		// The caller receives the last key in the command parameter whichever way the dialogue
		// ended.
		command.eval(g18Module.£g18cm);
		qRPJ.qINLR.eval(ON);						
	}

	/**
	 * Runs the list dialogue; the early return keeps a pending jump request in gotoLabel for _main
	 * to act on.
	 */
	public void gef1() {		
		gessf1();
		if (gotoLabel.ne(BLANK))
			return;
		qRPJ.qLabel(TAG.G9GEF1);		
	}
	
	/**
	 * Builds the list, shows it and handles the key in a loop that restarts at S1CARS until F03,
	 * F12, F05, F18, F20 or no key ends it.
	 */
	public void gessf1() {			
		g1818d();
		// First call to the list routine with function INZ, mode "A" with "L" in its fifth byte
		// and screen V5BO02A; the same set-up is repeated before a reload.
		g18Module.£g18fu.movel("INZ", true);
		g18Module.£g18me.movel(BLANKS, true);
		g18Module.£g18mo.movel("A", true);
		g18Module.£g18mo.qSubst(5, 1).eval("L");
		g18Module.£g18am.movel("V5BO02A", true);
		g18Module.£18k.get(1).movel(functionKeyTexts.get(1), true);
		g18Module.£18k.get(2).movel(functionKeyTexts.get(2), true);
		// The third key text is offered only when u$azi2 or u$azi1 is set, matching the fuller
		// option set chosen in g1818d.
		if ((controlBuffer.u$azi2.ne(" ")) || (controlBuffer.u$azi1.ne(" ")))
			(g18Module.£18k.get(3)).movel(functionKeyTexts.get(3), true);
		else
			(g18Module.£18k.get(3)).movel(BLANKS, true);
		g18Module.£g18();
		// first detail row: force a colour change on the first customer
		oldCdcl.movel(HIVAL);
		// Starting at 8 means the first customer gets palette entry 8 and the next new customer 9.
		colorIndex.eval(8);
		qRPJ.qLabel(TAG.S1CARS);
		carsf1();
		// After the rows are written, PRE with INI shows the list, and the key pressed comes back
		// in £g18cm, which is cleared first so a stale key cannot be read.
		g18Module.£g18fu.movel("PRE", true);
		g18Module.£g18me.movel("INI", true);
		g18Module.£g18cm.movel(BLANKS, true);
		g18Module.£g18();
		keyCode.movel(g18Module.£g18cm);
		// F03 or F12 leave with u$erro set to "X" and ask _main to skip to G9MAIN.
		if (keyCode.eq(keyModule.£f03.byteValue()) || keyCode.eq(keyModule.£f12.byteValue()))
		{
			controlBuffer.u$erro.movel("X");
			gotoLabel.eval(TAG.G9MAIN.name());
			return;
		}
		// F05 and F18 each leave a distinct code in u$erro ("§" and "$") for the caller and end
		// the loop.
		if (keyCode.eq(keyModule.£f05.byteValue()))
		{
			controlBuffer.u$erro.movel("§");
			qRPJ.qJump(TAG.G9CARS);
		}
		if (keyCode.eq(keyModule.£f18.byteValue()))
		{
			controlBuffer.u$erro.movel("$");
			qRPJ.qJump(TAG.G9CARS);
		}
		// any other key reloads the list
		if (keyCode.ne(keyModule.£f20.byteValue()) && keyCode.ne(BLANKS))
		{
			// A reload restarts the list with INZ and refills every row through carsf1, so flags
			// changed by row options appear again with their new attributes.
			g18Module.£g18fu.movel("INZ", true);
			g18Module.£g18me.movel(BLANKS, true);
			g18Module.£g18mo.movel("A", true);
			g18Module.£g18mo.qSubst(5, 1).eval("L");
			g18Module.£g18am.movel("V5BO02A", true);
			g18Module.£g18();
			qRPJ.qJump(TAG.S1CARS);
		}
		qRPJ.qLabel(TAG.G9CARS);
	}

	/**
	 * Writes one list row for every v5bo02r record, in key order from the lowest key; blanking
	 * f$nbol and zeroing f$dbol before setll starts the read at the first record.
	 */
	public void carsf1() {
		((V5BO020F) ((Object) v5bo02r.get())).f$nbol.movel(BLANKS);
		((V5BO020F) ((Object) v5bo02r.get())).f$dbol.eval(0);
		v5bo02r.setll(new QBufferedData[] { ((V5BO020F) ((Object) v5bo02r.get())).f$nbol,
				((V5BO020F) ((Object) v5bo02r.get())).f$dbol });
		carsCount.eval(1);
		// Indicator 56 comes on when read reaches end of file, which is the only exit apart from
		// qRunnable turning false.
		while ((qRPJ.qRunnable()))
		{
			((QKSDataSet) this.v5bo02r).read(qRPJ.qIN.get(56));
			if (qRPJ.qIN.get(56).eq(ON)) {
				break;
			}
			// row 0 is the document header, any other number a document row
			if (((V5BO020F) ((Object) v5bo02r.get())).f$nrig.eq(0))
			{
				((QKSDataSet) this.v5tdocr).chain(
						new QBufferedData[] { ((V5BO020F) ((Object) v5bo02r.get())).f$tdoc,
								((V5BO020F) ((Object) v5bo02r.get())).f$ndoc },
						qRPJ.qIN.get(56));
				// carte reads the header fields from v5tdoc, which the chain above has just loaded
				// using the record's tdoc and ndoc.
				carte();
			}
			else
			{
				((QKSDataSet) this.v5rdocr).chain(
						new QBufferedData[] { ((V5BO020F) ((Object) v5bo02r.get())).f$tdoc,
								((V5BO020F) ((Object) v5bo02r.get())).f$ndoc,
								((V5BO020F) ((Object) v5bo02r.get())).f$nrig },
						qRPJ.qIN.get(56));
				// carri reads the row fields from v5rdoc, loaded by the chain on tdoc, ndoc and
				// nrig.
				carri();
			}
			// Writes the row that carte or carri left in £g18ri; £g18cm is blanked so the write
			// does not carry an earlier key.
			g18Module.£g18fu.movel("WRI", true);
			g18Module.£g18me.movel("ALL", true);
			g18Module.£g18cm.movel(BLANKS, true);
			g18Module.£g18();
			carsCount.plus(1);
		}
		qRPJ.qLabel(TAG.G9CAR1);		
	}

	/**
	 * Builds a header row in detailG18 from the current v5bo02r record and its v5tdoc header, then
	 * hands it to the list in £g18ri.
	 */
	public void carte() {
		// Only "1" in f$flg1 shows as selected; records flagged blank or "9" by gesfil both come
		// back as "N" with the normal attribute.
		if ((((V5BO020F) ((Object) v5bo02r.get())).f$flg1.eq("1")) ) {		
			detailG18.d$flg1.movel("S");					
			detailG18.d$attr.movel(atrModule.£atrhi);
		}
		else {
			detailG18.d$flg1.movel("N");
			detailG18.d$attr.movel(atrModule.£atrno);			
		}
		
		// A blank £g18cr marks this as a header row; carri sets "1" for detail rows.
		g18Module.£g18cr.movel(BLANK);

		setatt();
		
		{			
			detailG18.d$nbol.movel(((V5BO020F) ((Object) v5bo02r.get())).f$nbol);
			// The stored date is in *YYMD form and is shown as *DMY with "/" separators, which
			// fills the eight bytes of d$dbol; gesfil and the other option handlers convert this
			// text back to *YYMD to rebuild the key, so both formats must stay in step.
			da8Module.£da8in.eval(((V5BO020F) ((Object) v5bo02r.get())).f$dbol);
			da8Module.£da8if.movel("*YYMD", true);
			da8Module.£da8of.movel("*DMY", true);
			da8Module.£da8sp.movel("/", true);
			da8Module.£da8a1.movel("CTE", true);
			da8Module.£da8();
			
			detailG18.d$dbol.movel(da8Module.£da8oa);

			detailG18.d$tmod.movel(v5tdoc.tçtmod);
			detailG18.d$cdcl.movel(v5tdoc.tçcdcl);
			// The customer description comes from decModule with type "CN", the customer code and
			// tçtcdf as parameter, and lands in the 19-byte d£cdcl.
			decModule.£deccd.movel(v5tdoc.tçcdcl, true);			
			decModule.£dectp.movel("CN", true);
			decModule.£decpa.movel(v5tdoc.tçtcdf, true);
			decModule.£dec();
			detailG18.d£cdcl.movel(decModule.£decde);

			detailG18.d$copa.movel(v5tdoc.tçcopa);
			detailG18.d$casi.movel(v5tdoc.tçcasi);
			detailG18.d$valu.movel(v5tdoc.tçvalu);
			detailG18.d$ling.movel(v5tdoc.tçling);

			// The amount column is left blank on every header row.
			detailG18.d$imto.movel(BLANKS);
			
			detailG18.d$nddt.movel(v5tdoc.tçnbol);
			detailG18.d$dddt.movel(BLANKS);
					
			// The second date is converted only when it is not zero, so a missing date leaves the
			// column blank.
			if (v5tdoc.tçdbol.ne(0)){
			 // Clearing the input first stops a value from an earlier conversion leaking into this
			 // one.
			 da8Module.£da8ia.eval(BLANKS);			
			
			da8Module.£da8in.eval(v5tdoc.tçdbol);
			da8Module.£da8if.eval("*YYMD");
			da8Module.£da8of.eval("*DMY");
			da8Module.£da8sp.eval("/");
			da8Module.£da8a1.eval("CTE");
			da8Module.£da8();
			detailG18.d$dddt.eval(da8Module.£da8oa);
			}
		}	
		// The function parameters are set to type "DO" with the document's tdoc and ndoc before
		// the row is stored.
		funModule.£fund1.clear();	
		funModule.£fund1.£funt1.eval("DO");
		funModule.£fund1.£funp1.eval(v5tdoc.tçtdoc);
		funModule.£fund1.£funk1.eval(v5tdoc.tçndoc);
		
		// move aligns to the right, so the one-byte row attribute lands in the last byte (position
		// 55) of the 19-byte description, just before d$att2 at position 56.
		detailG18.d£cdcl.move(detailG18.d$attr);
			
		// The row is handed over with padding, so any bytes of £g18ri beyond the 128 bytes of
		// detailG18 are blanked.
		g18Module.£g18ri.movel(detailG18, true);	
	}

	/**
	 * Builds a detail row in rowG18 from the current v5bo02r record and its v5rdoc row, then hands
	 * it to the list.
	 */
	public void carri() {
			if ((((V5BO020F) ((Object) v5bo02r.get())).f$flg1.eq("1")) ) {		
				rowG18.r$attr.movel(atrModule.£atrhi);
			}
			else
			{
				rowG18.r$attr.movel(atrModule.£atrno);
			}
			g18Module.£g18cr.movel("1");
			
			// The row number comes from the v5bo02r record, which chose this path because f$nrig
			// was not zero.
			rowG18.r$riga.eval(((V5BO020F) ((Object) v5bo02r.get())).f$nrig);
			
			rowG18.r$arti.movel(v5rdoc.rçcdog);
			rowG18.r$desc.movel(v5rdoc.rçdsog);
			
			rowG18.r$lott.movel(v5rdoc.rçlott);		
			
			// Asks oavModule for attribute "J/M08" of the article (type "AR", code rçcdog); a
			// non-blank answer in £oavov picks a coloured prefix for the serial-number column.
			oavModule.£oavfu.eval("ATT");
			oavModule.£oavme.eval("V");
			oavModule.£oavt1.eval("AR");
			oavModule.£oavp1.eval(BLANKS);		
			oavModule.£oavc1.eval(v5rdoc.rçcdog);
			oavModule.£oavat.eval("J/M08");
			
			oavModule.£oav();
			
			if(oavModule.£oavov.ne(BLANKS)){				
				// With the attribute set, a blank serial number gets palette entry 1 and a filled
				// one entry 7; without it the normal attribute is used.
				if(v5rdoc.rçnmat.eq(BLANK)){
					rowG18.r$matr.movel(atrModule.£atrpu.get(1), true);				
				}
			  else{
				  rowG18.r$matr.movel(atrModule.£atrpu.get(7), true);  		  
				}
			  
			}
			else
				rowG18.r$matr.movel(atrModule.£atrno, true);
				 			
			// The serial number is joined to the attribute byte with no gap, and the right-aligned
			// move then puts the normal attribute in the last of the 17 bytes, closing the
			// coloured part.
			rowG18.r$matr.cat(v5rdoc.rçnmat, 0);	
			rowG18.r$matr.move(atrModule.£atrno);
			
			// tnuModule edits quantity rçqt02 with type "N" and two decimals; movea copies from
			// element 20 of £tn into the 10-byte r$qtas.
			tnuModule.£tnunr.eval(v5rdoc.rçqt02);
			tnuModule.£tnutp.movel("N");
			tnuModule.£tnupd.move("2");
			tnuModule.£tnu();			
			rowG18.r$qtas.movea(tnuModule.£tn,20);
			rowG18.r$ordi.movel(v5rdoc.rçndor);
			
			funModule.£fund1.clear();	
			funModule.£fund1.£funt1.eval("DR");
			funModule.£fund1.£funp1.eval(v5rdoc.rçtdoc);
			// Builds the row key: the document number left-aligned over the 14 bytes, then the row
			// number right-aligned into the tail.
			rigaDocKey.movel(v5rdoc.rçndoc, true);
			rigaDocKey.move(v5rdoc.rçnrig);
			funModule.£fund1.£funk1.eval(rigaDocKey);					
		
			g18Module.£g18ri.movel(rowG18, true);	
	}

	/**
	 * Gives header rows alternating colours by customer: a change of tçcdcl against oldCdcl sets
	 * d$att1 from palette entry colorIndex and then swaps 8 and 9. Example: customers A, A, B give
	 * entry 8 on the first A, nothing new on the second A (d$att1 still holds 8 because detailG18
	 * is not cleared), and entry 9 on B.
	 */
	public void setatt() {
		// alternate the row colour each time the customer changes
		if(v5tdoc.tçcdcl.ne(oldCdcl)){
			attIndex.eval(colorIndex);
			detailG18.d$att1.movel(atrModule.£atrpu.get(attIndex));
			oldCdcl.movel(v5tdoc.tçcdcl);
			if(colorIndex.eq(8)){
				colorIndex.eval(9);
			}
			else
				colorIndex.eval(8);			
		}
		// d$att2 always follows the row's own attribute, so the columns after the customer
		// description go back to the selection colour.
		detailG18.d$att2.movel(detailG18.d$attr);
	}

	/**
	 * Fills the list headings and the option list before the list is started.
	 */
	public void g1818d() {
		g18Module.£18i.get(1).movel(screenTexts.get(1), true);

		g18Module.£18i.get(3).movel(atrModule.£atrsh, true);

		g18Module.£18i.get(3).cat(screenTexts.get(2), 0);

		g18Module.£18i.get(3).cat(atrModule.£atrno, 0);
		g18Module.£18i.get(3).cat(atrModule.£atrin, 3);

		if (controlBuffer.u$azi2.ne(" ")) {
			g18Module.£18i.get(3).cat(screenTexts.get(3), 0);
		}
		else if (controlBuffer.u$azi1.ne(" ")) {
			g18Module.£18i.get(3).cat(screenTexts.get(4), 0);
		}
		else {
			g18Module.£18i.get(3).cat(screenTexts.get(5), 0);
		}
		g18Module.£18i.get(3).cat(atrModule.£atrno, 0);

		g18Module.£18i.get(4).movel(viewG18, true);
		g18Module.£18i.get(5).movel(viewG18Notes, true);
		// The option list is blanked first, so options from a longer set cannot remain after a
		// shorter set is copied.
		g18Module.£18d.movel(BLANKS);	
		// targetIndex ends as the number of options copied: 5 with the short set and 7 with the
		// full set, given the values defined above.
		targetIndex.eval(0);
		// copy the option texts up to the first blank entry
		if(!controlBuffer.u$azi2.ne(" ") && !controlBuffer.u$azi1.ne(" "))
		{			
			sourceIndex.eval(1);
			// At most 50 entries are read even though both arrays have 52, and the copy stops at
			// the first blank entry, so options after a gap are never shown.
			while (qRPJ.qRunnable() && ((sourceIndex.le(50)))){	
				if (!(printOptionsShort.get(sourceIndex).eq(BLANKS))){
					targetIndex.plus(1);
					(g18Module.£18d.get(targetIndex)).movel(printOptionsShort.get(sourceIndex));
					sourceIndex.plus(1);
				}					
				else{
					break;
				}
			}					
		}
		else{
			sourceIndex.eval(1);
			while (qRPJ.qRunnable() && ((sourceIndex.le(50)))){	
				if (!(printOptions.get(sourceIndex).eq(BLANKS))){
					targetIndex.plus(1);
					(g18Module.£18d.get(targetIndex)).movel(printOptions.get(sourceIndex));
					sourceIndex.plus(1);
				}				
				else{
					break;
				}
			}
		}
	}

	/**
	 * Prepares texts, attributes and column headings; the alternative texts are fetched only when
	 * ££b£2i is not blank.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}

		bModule.b£2$ds.££b£2i.ne(BLANKS);

		// Fixed release and blank path for the dms settings.
		dmsRelease.movel("02.00", true);
		dmsPath.movel(BLANKS, true);

		// The attribute tables from atrModule (such as £atrhi, £atrno and £atrpu) are prepared
		// here and used by every row builder.
		atrModule.£atr();
		atrModule.£atrc();

		viewG18.clear();
		viewG18.v$flg1.movel("S");
		// The bolla-number heading is text 6 when u$azi2 is blank and text 7 otherwise.
		if (controlBuffer.u$azi2.eq(" ")) {
			viewG18.v$nbol.movel(screenTexts.get(6));
		} else {
			viewG18.v$nbol.movel(screenTexts.get(7));
		}

		viewG18.v$dbol.movel(screenTexts.get(8));
		viewG18.v$tmod.movel(screenTexts.get(9));
		viewG18.v$cdcl.movel(screenTexts.get(10));
		viewG18.v£cdcl.movel(screenTexts.get(11));
		viewG18.v$copa.movel(screenTexts.get(12));
		viewG18.v$casi.movel(screenTexts.get(13));
		viewG18.v$valu.movel(screenTexts.get(14));
		viewG18.v$ling.movel(screenTexts.get(15));
		viewG18.v$cods.movel(screenTexts.get(18));		
		viewG18.v$imto.movel(screenTexts.get(19));
		
		// The amount heading is passed through ctxtModule with function "D" and the result is
		// moved back right-aligned into the 15-byte column.
		ctxtModule.£ctx12.movel(viewG18.v$imto);
		ctxtModule.£ctxfu.movel("D");
		ctxtModule.£ctxt();
		viewG18.v$imto.move(ctxtModule.£ctx13);
 		
		viewG18.v$nddt.movel(screenTexts.get(20));
		viewG18.v$dddt.movel(screenTexts.get(21));	

		viewG18Notes.clear();
		viewG18Notes.v$tes1.movel(screenTexts.get(16));
		viewG18Notes.v$tes2.movel(screenTexts.get(17));
		// Clears the result code so that only a key handled in gessf1 leaves a value there.
		controlBuffer.u$erro.movel(BLANKS);		
	}
	
   /**
    * Runs five calls of aModule £a£b with function "TRA", object type "OJ*PGM", this program's id
    * and the value of ££b£2i, each time on a different text array. Each call passes the array in
    * £a£bio and its element count from qElem, and then copies the returned array back in place of
    * the old contents.
    */
   public void £iniztr() {
       aModule.£a£bdsi.£a£bi_fu.eval("TRA");
       aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
       aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
       aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
       aModule.£a£bdsi.£a£bi_co.eval(programId);
       aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
       aModule.£a£bdsi.£a£bi_dt.eval("£G18_D");       
       aModule.£a£bdsi.£a£bi_d1.eval("AZ");
       aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
       aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
       aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
       
       // printOptions goes with data type "£G18_D" and key "AZ", 52 elements.
       aModule.£a£bio.eval(printOptions);
       aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(printOptions));	
       aModule.£a£b();
       printOptions.eval(aModule.£a£bio);			
	
	   aModule.£a£bdsi.£a£bi_fu.eval("TRA");
       aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
       aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
       aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
       aModule.£a£bdsi.£a£bi_co.eval(programId);
       aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
       aModule.£a£bdsi.£a£bi_dt.eval("£G18_D");       
       aModule.£a£bdsi.£a£bi_d1.eval("AZ1");
       aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
       aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
       aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
       
       // printOptionsShort uses the same data type with key "AZ1", so the two option sets are
       // fetched separately.
       aModule.£a£bio.eval(printOptionsShort);
       aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(printOptionsShort));	
       aModule.£a£b();
       printOptionsShort.eval(aModule.£a£bio);			
       
       aModule.£a£bdsi.£a£bi_fu.eval("TRA");
       aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
       aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
       aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
       aModule.£a£bdsi.£a£bi_co.eval(programId);
       aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
       aModule.£a£bdsi.£a£bi_dt.eval("TXT");
       aModule.£a£bdsi.£a£bi_d1.eval("TE");
       aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
       aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
       aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
       
       // The single-element bollaHeaders array uses type "TXT" and key "TE".
       aModule.£a£bio.eval(bollaHeaders);
       aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(bollaHeaders));	
       aModule.£a£b();
       bollaHeaders.eval(aModule.£a£bio);
       
	   aModule.£a£bdsi.£a£bi_fu.eval("TRA");
       aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
       aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
       aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
       aModule.£a£bdsi.£a£bi_co.eval(programId);
       aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
       aModule.£a£bdsi.£a£bi_dt.eval("£G18_K");       
       aModule.£a£bdsi.£a£bi_d1.eval("KY");
       aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
       aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
       aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
       
       // The 24 function-key texts use type "£G18_K" and key "KY".
       aModule.£a£bio.eval(functionKeyTexts);
       aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(functionKeyTexts)); 
       aModule.£a£b();
       functionKeyTexts.eval(aModule.£a£bio);    
       
       aModule.£a£bdsi.£a£bi_fu.eval("TRA");
       aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
       aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
       aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
       aModule.£a£bdsi.£a£bi_co.eval(programId);
       aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
       aModule.£a£bdsi.£a£bi_dt.eval("TXT");
       aModule.£a£bdsi.£a£bi_d1.eval("INT");
       aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
       aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
       aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);   
       
       // The 27 screen texts use type "TXT" and key "INT"; this call comes last, so the indexes
       // used by £inizi and g1818d refer to the returned array.
       aModule.£a£bio.eval(screenTexts);
       aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(screenTexts)); 
       aModule.£a£b();
       screenTexts.eval(aModule.£a£bio);    
   }

	/**
	 * Resets the quantity and amount tables and the counter, then extends screen texts 24 and 25.
	 */
	public void imp1() {
		quantityTable.clear();
		amountTable.clear();
		counter.eval(0);
		// Texts 24 and 25 lie beyond the defined values and start blank; each gets ££b£2d or
		// ££b£2n appended after one blank.
		screenTexts.get(24)
				.cat((QString) screenTexts.get(24), bModule.b£2$ds.££b£2d, 1);
		screenTexts.get(25)
				.cat((QString) screenTexts.get(25), bModule.b£2$ds.££b£2n, 1);
	}

	/**
	 * Handles the option typed on a list row; codes are accepted aligned left or right ("N " or "
	 * N") and, for the numeric options, also with a leading zero.
	 */
	public void £g18sr() {
		// N rewrites the bolla's flags to blank, then rebuilds the row as "N" with the normal
		// attribute and asks the list to update it with LAS and AGG.
		if (g18Module.£g18az.eq("N ") || g18Module.£g18az.eq(" N")) {
			flagSelect.movel(" ");
			gesfil();
			detailG18.movel(g18Module.£g18ri, true);
			detailG18.d$flg1.movel("N");
			detailG18.d$attr.movel(atrModule.£atrno);
			detailG18.d$att2.movel(atrModule.£atrno);
			detailG18.d£cdcl.move(detailG18.d$attr);			
			g18Module.£g18ri.movel(detailG18, true);
			g18Module.£g18fu.movel("LAS", true);
			g18Module.£g18me.movel("AGG", true);

		} else if (g18Module.£g18az.eq("S ") || g18Module.£g18az.eq(" S")) {
			// S flags the bolla with "1" and shows the row as "S" with the high attribute, the
			// same state carte gives on the next load.
			flagSelect.movel("1");
			gesfil();
			detailG18.d£cdcl.move(detailG18.d$attr);
			detailG18.movel(g18Module.£g18ri, true);
			detailG18.d$flg1.movel("S");
			detailG18.d$attr.movel(atrModule.£atrhi);
			detailG18.d$att2.movel(atrModule.£atrhi);
			g18Module.£g18ri.movel(detailG18, true);
			g18Module.£g18fu.movel("LAS", true);
			g18Module.£g18me.movel("AGG", true);
		} else if (g18Module.£g18az.eq("5 ") || g18Module.£g18az.eq(" 5")
				|| g18Module.£g18az.eq("05")) {
			// Options 5 and 2 differ only in the £funme value that gesdoc passes to the called
			// document program.
			funModule.£funme.eval("05");
			gesdoc();
		} else if (g18Module.£g18az.eq("6 ") || g18Module.£g18az.eq(" 6")
				|| g18Module.£g18az.eq("06")) {
			// Option 6 sets v5fMessage to "?" before intfat, which makes intfat use ELR with ALL
			// and shows the result in its viewing loop.
			v5fMessage.movel("?", true);
			intfat();
		} else if (g18Module.£g18az.eq("2 ") || g18Module.£g18az.eq(" 2")
				|| g18Module.£g18az.eq("02")) {
			funModule.£funme.eval("02");
			gesdoc();
		} else if (g18Module.£g18az.eq("FR")) {
			// FR opens the documents of the bolla through gesf19.
			gesf19();
		} else if (g18Module.£g18az.eq("RG")) {
			// RG marks the bolla with "9" and shows the row with the £atrso attribute; carte shows
			// "9" records as unselected on the next load.
			flagSelect.movel("9");
			gesfil();
			detailG18.movel(g18Module.£g18ri, true);
			detailG18.d$flg1.movel("N");
			detailG18.d$attr.movel(atrModule.£atrso);
			detailG18.d$att2.movel(atrModule.£atrso);			
			detailG18.d£cdcl.move(detailG18.d$attr);						
			g18Module.£g18ri.movel(detailG18, true);
			g18Module.£g18fu.movel("LAS", true);
			g18Module.£g18me.movel("AGG", true);

		} else if (g18Module.£g18az.eq("ER")) {
			// ER clears the flag exactly as N does.
			flagSelect.movel(" ");
			gesfil();
			detailG18.movel(g18Module.£g18ri, true);
			detailG18.d$flg1.movel("N");
			detailG18.d$attr.movel(atrModule.£atrno);
			detailG18.d$att2.movel(atrModule.£atrno);
			detailG18.d£cdcl.move(detailG18.d$attr);						
			g18Module.£g18ri.movel(detailG18, true);
			g18Module.£g18fu.movel("LAS", true);
			g18Module.£g18me.movel("AGG", true);

		}
	}

	/**
	 * Sets f$flg1 to flagSelect on every v5bo02r record with the row's bolla number and date, then
	 * chains the header with the tdoc and ndoc left in the record area.
	 */
	public void gesfil() {
		// The row comes back from the list in £g18ri; its text date is turned back into the *YYMD
		// key with format "CT", the reverse of the conversion in carte.
		detailG18.movel(g18Module.£g18ri);
		((V5BO020F) ((Object) v5bo02r.get())).f$nbol.movel(detailG18.d$nbol);
		da8Module.£da8ia.movel(detailG18.d$dbol, true);
		da8Module.£da8if.movel("*DMY", true);
		da8Module.£da8of.movel("*YYMD", true);
		da8Module.£da8a1.movel("CT", true);
		da8Module.£da8();
		((V5BO020F) ((Object) v5bo02r.get())).f$dbol.eval(da8Module.£da8on);
		// setll with reade on the same nbol and dbol key visits only the records of this bolla.
		v5bo02r.setll(new QBufferedData[] { ((V5BO020F) ((Object) v5bo02r.get())).f$nbol,
				((V5BO020F) ((Object) v5bo02r.get())).f$dbol });
		fileReadCount.eval(1);
		// set the selection flag on every record of the bolla
		while ((qRPJ.qRunnable()))
		{
			((QKSDataSet) this.v5bo02r)
					.reade(new QBufferedData[] { ((V5BO020F) ((Object) v5bo02r.get())).f$nbol,
							((V5BO020F) ((Object) v5bo02r.get())).f$dbol },
							qRPJ.qIN.get(51));
			// Indicator 51 comes on when no further record has this key.
			if (qRPJ.qIN.get(51).eq(ON))
				break;
			((V5BO020F) ((Object) v5bo02r.get())).f$flg1.movel(flagSelect);
			// update rewrites the record that reade just returned, so the flag is stored record by
			// record.
			v5bo02r.update();
			fileReadCount.plus(1);
		}
		((QKSDataSet) this.v5tdocr).chain(
				new QBufferedData[] { ((V5BO020F) ((Object) v5bo02r.get())).f$tdoc,
						((V5BO020F) ((Object) v5bo02r.get())).f$ndoc },
				qRPJ.qIN.get(51));		
	}

	/**
	 * Opens the first document of the selected bolla in program V5DO15XX with function "DE";
	 * £funme, already set by £g18sr to "05" or "02", is not cleared here and so reaches the called
	 * program.
	 */
	public void gesdoc() {
		detailG18.movel(g18Module.£g18ri);
		((V5BO020F) ((Object) v5bo02r.get())).f$nbol.movel(detailG18.d$nbol);
		da8Module.£da8ia.movel(detailG18.d$dbol, true);
		da8Module.£da8if.movel("*DMY", true);
		da8Module.£da8of.movel("*YYMD", true);
		da8Module.£da8a1.movel("CT", true);
		da8Module.£da8();
		((V5BO020F) ((Object) v5bo02r.get())).f$dbol.eval(da8Module.£da8on);
		v5bo02r.setll(new QBufferedData[] { ((V5BO020F) ((Object) v5bo02r.get())).f$nbol,
				((V5BO020F) ((Object) v5bo02r.get())).f$dbol });

		((QKSDataSet) this.v5bo02r)
				.reade(new QBufferedData[] { ((V5BO020F) ((Object) v5bo02r.get())).f$nbol,
						((V5BO020F) ((Object) v5bo02r.get())).f$dbol },
						qRPJ.qIN.get(51));
		// Nothing happens unless a record with the key exists (51 off) and its header chain
		// succeeds (50 off).
		if (qRPJ.qIN.get(51).eq(OFF))
		{
			((QKSDataSet) this.v5tdocr).chain(
					new QBufferedData[] { ((V5BO020F) ((Object) v5bo02r.get())).f$tdoc,
							((V5BO020F) ((Object) v5bo02r.get())).f$ndoc },
					qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(OFF))
			{
				// save the function parameters around the call
				savedFund1.eval(funModule.£fund1);
				savedFund2.eval(funModule.£fund2);
				funModule.£fund1.clear();
				funModule.£fund2.clear();
				// £fund1 and £fund2 are cleared after saving, so the called program receives only
				// the "DO" type and the document keys.
				funModule.£funpg.eval("V5DO15XX");
				funModule.£funfu.eval("DE");
				funModule.£fund1.£funt1.eval("DO");
				funModule.£fund1.£funp1.eval(v5tdoc.tçtdoc);
				funModule.£fund1.£funk1.eval(v5tdoc.tçndoc);
				funModule.£fun02();
				// The saved parameters are put back so the list's own function data survives the
				// call.
				funModule.£fund1.eval(savedFund1);
				funModule.£fund2.eval(savedFund2);
			}
		}
	}

	/**
	 * Collects the documents of the selected bolla into a g08Module window; with more than one the
	 * user picks which to open, otherwise the document is opened directly in V5FA20L with function
	 * "GES". The return at the end means the outer loop body runs at most once.
	 */
	public void gesf19() {
		f19Count.eval(1);
		while (qRPJ.qRunnable())
		{
			// As in gesfil, the row's text date is converted back to the *YYMD key before
			// positioning.
			detailG18.movel(g18Module.£g18ri);
			((V5BO020F) ((Object) v5bo02r.get())).f$nbol.movel(detailG18.d$nbol);
			da8Module.£da8ia.movel(detailG18.d$dbol, true);
			da8Module.£da8if.movel("*DMY", true);
			da8Module.£da8of.movel("*YYMD", true);
			da8Module.£da8a1.movel("CT", true);
			da8Module.£da8();
			((V5BO020F) ((Object) v5bo02r.get())).f$dbol.eval(da8Module.£da8on);
			// The window's line, selection and third arrays are blanked, so lines from an earlier
			// call cannot remain.
			g08Module.£08a.movel(BLANKS);
			g08Module.£08b.movel(BLANKS);
			g08Module.£08c.movel(BLANKS);
			// Window set-up: function "03", mode "R" and "A", with the name in £g08am taken from
			// muModule.
			g08Module.£g08fu.movel("03", true);
			g08Module.£g08me.movel("R", true);
			g08Module.£g08mo.movel("A", true);
			g08Module.£g08am.movel(muModule.£mu_£pds_1.£pdsnp, true);
			g08Module.£g08in.cat(nbolKey, 1, true);
			g08Module.£g08in.movel(screenTexts.get(16), true);
			nbolKey.movel(detailG18.d$nbol);
			g08Module.£g08in.cat(nbolKey, 0, true);
			g08Module.£g08in.cat(screenTexts.get(17), 1, true);
			nbolKey.movel(detailG18.d$cdcl);
			g08Module.£g08in.cat(nbolKey, 0, true);
			cdclKey.movel(detailG18.d£cdcl);
			g08Module.£g08in.cat(cdclKey, 1, true);
			// The window heading is the bolla heading fetched in £iniztr.
			g08Module.£g08te.movel(bollaHeaders.get(1), true);
			// lineCount counts only documents whose header was found, so it is also the number of
			// lines in £08a.
			lineCount.eval(0);
			v5bo02r.setll(new QBufferedData[] { ((V5BO020F) ((Object) v5bo02r.get())).f$nbol,
					((V5BO020F) ((Object) v5bo02r.get())).f$dbol });
			detailCount.eval(1);
			// collect one selection line per document of the bolla
			while ((qRPJ.qRunnable()))
			{
				((QKSDataSet) this.v5bo02r)
						.reade(new QBufferedData[] { ((V5BO020F) ((Object) v5bo02r.get())).f$nbol,
								((V5BO020F) ((Object) v5bo02r.get())).f$dbol },
								qRPJ.qIN.get(51));
				if (qRPJ.qIN.get(51).eq(ON))
					break;
				((QKSDataSet) this.v5tdocr).chain(
						new QBufferedData[] { ((V5BO020F) ((Object) v5bo02r.get())).f$tdoc,
								((V5BO020F) ((Object) v5bo02r.get())).f$ndoc },
						qRPJ.qIN.get(50));
				// Each header found adds one window line of bolla number, formatted date, document
				// type and number; a missing header adds nothing.
				if (qRPJ.qIN.get(50).eq(OFF))
				{
					lineCount.plus(1);
					// Blanking the whole 50-byte dsg08 first clears the gaps between the overlaid
					// subfields.
					outputLineBuffer.dsg08.movel(BLANKS);
					outputLineBuffer.g$nbol.movel(v5tdoc.tçnbol);
					da8Module.£da8in.movel(v5tdoc.tçdbol, true);
					da8Module.£da8if.movel("*YYMD", true);
					da8Module.£da8of.movel("*DMY", true);
					da8Module.£da8sp.movel("/", true);
					da8Module.£da8a1.movel("CTE", true);
					da8Module.£da8();
					outputLineBuffer.g$dbol.movel(da8Module.£da8oa);
					outputLineBuffer.g$tdoc.movel(v5tdoc.tçtdoc);
					outputLineBuffer.g$ndoc.movel(v5tdoc.tçndoc);
					g08Module.£08a.get(lineCount)
							.movel(outputLineBuffer.dsg08);
				}
				detailCount.plus(1);
			}
			// With two or more lines the window is shown; with one line, or none, the else branch
			// opens the document held in v5tdoc from the last chain.
			if (lineCount.gt(1))
			{
				// more than one document: let the user choose which to open
				g08Module.£08b.clear();
				g08Module.£g08();
				// F12 or F03 on the window closes it without opening any document.
				if (!((g08Module.£g08cm.eq(keyModule.£f12.byteValue())) || (g08Module.£g08cm.eq(keyModule.£f03.byteValue()))))
				{
					lineCount.eval(1);
					while ((qRPJ.qRunnable() && (!g08Module.£08b.get(lineCount).eq(0))))
					{
						// Each chosen number indexes £08a, and its tdoc and ndoc are read back
						// through the line overlay to chain the right header.
						lineIndex.eval((QNumeric) g08Module.£08b.get(lineCount));
						outputLineBuffer.dsg08
								.movel((QBufferedElement) g08Module.£08a.get(lineIndex));
						((QKSDataSet) this.v5tdocr).chain(
								new QBufferedData[] { outputLineBuffer.g$tdoc,
										outputLineBuffer.g$ndoc },
								qRPJ.qIN.get(50));
						if (qRPJ.qIN.get(50).eq(OFF))
						{
							savedFund1.movel(funModule.£fund1);
							savedFund2.movel(funModule.£fund2);
							funModule.£fund1.clear();
							funModule.£fund2.clear();
							funModule.£fund1.£funt1.movel("DO", true);
							funModule.£fund1.£funp1.movel(v5tdoc.tçtdoc, true);
							funModule.£fund1.£funk1.movel(v5tdoc.tçndoc, true);
							// The call uses program V5FA20L with function "GES", blank £funme and
							// a "DO" key, with the caller's function data saved and restored
							// around it.
							funModule.£funfu.movel("GES");
							funModule.£funme.movel(BLANKS);
							funModule.£funpg.movel("V5FA20L");
							funModule.£fun02();
							funModule.£fund1.movel(savedFund1);
							funModule.£fund2.movel(savedFund2);
						}
						lineCount.plus(1);
					}
				}
			}
			else
			{
				// The single-document path makes the same call as the loop above, without asking
				// the user.
				savedFund1.movel(funModule.£fund1);
				savedFund2.movel(funModule.£fund2);
				funModule.£fund1.clear();
				funModule.£fund2.clear();
				funModule.£fund1.£funt1.movel("DO", true);
				funModule.£fund1.£funp1.movel(v5tdoc.tçtdoc, true);
				funModule.£fund1.£funk1.movel(v5tdoc.tçndoc, true);
				funModule.£funfu.movel("GES");
				funModule.£funme.movel(BLANKS);
				funModule.£funpg.movel("V5FA20L");
				funModule.£fun02();
				funModule.£fund1.movel(savedFund1);
				funModule.£fund2.movel(savedFund2);
			}
			return;
		}
	}

	/**
	 * Feeds every document of the selected bolla, and its rows, to v5fModule, then closes the run
	 * and shows the result.
	 */
	public void intfat() {
		// The row's text date is converted back to the *YYMD key, as in gesfil.
		detailG18.movel(g18Module.£g18ri);
		((V5BO020F) ((Object) v5bo02r.get())).f$nbol.movel(detailG18.d$nbol);
		da8Module.£da8ia.movel(detailG18.d$dbol, true);
		da8Module.£da8if.movel("*DMY", true);
		da8Module.£da8of.movel("*YYMD", true);
		da8Module.£da8a1.movel("CT", true);
		da8Module.£da8();
		((V5BO020F) ((Object) v5bo02r.get())).f$dbol.eval(da8Module.£da8on);

		// indicator 55 is off until the first document has been initialised
		qRPJ.qIN.get(55).eval(OFF);
		// Every record with this bolla key is read, and each one leads to one header chain and one
		// INI call.
		v5bo02r.setll(new QBufferedData[] { ((V5BO020F) ((Object) v5bo02r.get())).f$nbol,
				((V5BO020F) ((Object) v5bo02r.get())).f$dbol });
		intfatCount.eval(1);
		while ((qRPJ.qRunnable()))
		{
			((QKSDataSet) this.v5bo02r)
					.reade(new QBufferedData[] { ((V5BO020F) ((Object) v5bo02r.get())).f$nbol,
							((V5BO020F) ((Object) v5bo02r.get())).f$dbol },
							qRPJ.qIN.get(51));
			if (qRPJ.qIN.get(51).eq(ON))
				break;

			((QKSDataSet) this.v5tdocr).chain(
					new QBufferedData[] { ((V5BO020F) ((Object) v5bo02r.get())).f$tdoc,
							((V5BO020F) ((Object) v5bo02r.get())).f$ndoc },
					qRPJ.qIN.get(50));
			// The first document is sent as INI with GDO and any later one with DOC; indicator 55
			// marks that the first has been sent. With two documents, the calls are INI/GDO and
			// then INI/DOC.
			v5fModule.£v5ffu.movel("INI", true);
			if (qRPJ.qIN.get(55).eq(OFF))
				v5fModule.£v5fme.movel("GDO", true);

			if (qRPJ.qIN.get(55).eq(ON))
				v5fModule.£v5fme.movel("DOC", true);
			if (qRPJ.qIN.get(55).eq(OFF))
				qRPJ.qIN.get(55).eval(ON);
			v5fModule.£v5f();

			// The rows are read by the tdoc and ndoc of the header just chained, so v5tdoc must be
			// loaded before this point.
			v5rdocr.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc });
			rdocCount.eval(1);
			while ((qRPJ.qRunnable()))
			{
				((QKSDataSet) this.v5rdocr).reade(
						new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc },
						qRPJ.qIN.get(51));
				if (qRPJ.qIN.get(51).eq(ON))
					break;
				// Rows whose rçfl19 is "9" are skipped; each other row is sent with ELR, using ALL
				// when v5fMessage is "?" and NCO otherwise.
				if (!v5rdoc.rçfl19.eq("9"))
				{
					v5fModule.£v5ffu.movel("ELR", true);
					if (v5fMessage.eq("?"))
						v5fModule.£v5fme.movel("ALL", true);

					else
						v5fModule.£v5fme.movel("NCO", true);
					v5fModule.£v5f();
				}
				rdocCount.plus(1);
			}
			intfatCount.plus(1);
		}
		// FIN with GDO closes the run once, after every document of the bolla has been sent.
		v5fModule.£v5ffu.movel("FIN", true);
		v5fModule.£v5fme.movel("GDO", true);
		v5fModule.£v5f();
		viewCount.eval(1);
		while ((qRPJ.qRunnable()))
		{
			// VIS is called with v5fMessage as its mode; the loop ends after the first call unless
			// v5fMessage is "?", and when it is "?" it ends as soon as £v5f35 comes on.
			v5fModule.£v5ffu.movel("VIS", true);
			v5fModule.£v5fme.movel(v5fMessage, true);

			v5fModule.£v5f();
			if ((v5fMessage.ne("?") || v5fModule.£v5f35.eq(ON)))
				break;
			v5fModule.£v5f();
			if (v5fModule.£v5f35.eq(ON))
				break;
			viewCount.plus(1);
		}
	}

	public static class DSRN01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr01;
	}

	public static class DSRN02 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr02;
	}

	/**
	 * Bytes 2, 7, 23, 54, 70, 88 and 99-100 are not mapped, so they keep whatever the padded
	 * copies leave there, blank after movel with padding.
	 */
	public static class RSG18 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter r$attr;

		/**
		 * Four digits starting at position 3, so this field fills bytes 3 to 6.
		 */
		@DataDef(precision = 4)
		@Overlay(position = 3)
		public QDecimal r$riga;

		@DataDef(length = 15)
		@Overlay(position = 8)
		public QCharacter r$arti;

		@DataDef(length = 30)
		@Overlay(position = 24)
		public QCharacter r$desc;

		@DataDef(length = 15)
		@Overlay(position = 55)
		public QCharacter r$lott;

		/**
		 * Seventeen bytes: a leading attribute byte, the serial number, and the closing attribute
		 * that carri places in the last byte.
		 */
		@DataDef(length = 17)
		@Overlay(position = 71)
		public QCharacter r$matr;

		@DataDef(length = 10)
		@Overlay(position = 89)
		public QCharacter r$qtas;

		@DataDef(length = 15)
		@Overlay(position = 101)
		public QCharacter r$ordi;

	}

	/**
	 * Positions match VDSG18, so each value falls under its heading; d$att1 sits just before the
	 * customer code and d$att2 just after the description, placing the customer columns between
	 * two attribute bytes.
	 */
	public static class DSG18 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter d$attr;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter d$flg1;

		@DataDef(length = 10)
		@Overlay(position = 4)
		public QCharacter d$nbol;

		@DataDef(length = 8)
		@Overlay(position = 15)
		public QCharacter d$dbol;

		@DataDef(length = 3)
		@Overlay(position = 24)
		public QCharacter d$tmod;

		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter d$att1;

		@DataDef(length = 8)
		@Overlay(position = 28)
		public QCharacter d$cdcl;

		/**
		 * Its last byte (position 55) is overwritten with the row attribute by carte and £g18sr.
		 */
		@DataDef(length = 19)
		@Overlay(position = 37)
		public QCharacter d£cdcl;

		/**
		 * Always copied from d$attr, so it switches the columns after the description to the row's
		 * selection colour.
		 */
		@DataDef(length = 1)
		@Overlay(position = 56)
		public QCharacter d$att2;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter d$copa;

		@DataDef(length = 5)
		@Overlay(position = 61)
		public QCharacter d$casi;

		@DataDef(length = 3)
		@Overlay(position = 67)
		public QCharacter d$valu;

		@DataDef(length = 3)
		@Overlay(position = 71)
		public QCharacter d$ling;

		@DataDef(length = 8)
		@Overlay(position = 75)
		public QCharacter d$cods;

		@DataDef(length = 15)
		@Overlay(position = 84)
		public QCharacter d$imto;

		@DataDef(length = 20)
		@Overlay(position = 100)
		public QCharacter d$nddt;

		@DataDef(length = 8)
		@Overlay(position = 121)
		public QCharacter d$dddt;

	}

	/**
	 * Heading layout that mirrors DSG18 position by position; it has no bytes at 27 or 56 other
	 * than those noted below.
	 */
	public static class VDSG18 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter v$attr;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter v$flg1;

		@DataDef(length = 10)
		@Overlay(position = 4)
		public QCharacter v$nbol;

		@DataDef(length = 8)
		@Overlay(position = 15)
		public QCharacter v$dbol;

		@DataDef(length = 3)
		@Overlay(position = 24)
		public QCharacter v$tmod;

		@DataDef(length = 8)
		@Overlay(position = 28)
		public QCharacter v$cdcl;

		@DataDef(length = 19)
		@Overlay(position = 37)
		public QCharacter v£cdcl;

		/**
		 * This heading starts one byte earlier than d$copa and is one byte longer, so it also
		 * covers position 56, where rows hold d$att2.
		 */
		@DataDef(length = 4)
		@Overlay(position = 56)
		public QCharacter v$copa;

		@DataDef(length = 5)
		@Overlay(position = 61)
		public QCharacter v$casi;

		@DataDef(length = 3)
		@Overlay(position = 67)
		public QCharacter v$valu;

		@DataDef(length = 3)
		@Overlay(position = 71)
		public QCharacter v$ling;

		@DataDef(length = 8)
		@Overlay(position = 75)
		public QCharacter v$cods;

		@DataDef(length = 15)
		@Overlay(position = 84)
		public QCharacter v$imto;

		@DataDef(length = 20)
		@Overlay(position = 100)
		public QCharacter v$nddt;

		@DataDef(length = 8)
		@Overlay(position = 121)
		public QCharacter v$dddt;

	}

	/**
	 * Second heading line: an attribute byte, then the two note texts at positions 2 and 81.
	 */
	public static class VDSG185 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter v$att5;

		@DataDef(length = 79)
		@Overlay(position = 2)
		public QCharacter v$tes1;
		
		@DataDef(length = 36)
		@Overlay(position = 81)
		public QCharacter v$tes2;
	}


	/**
	 * One 50-byte line of the gesf19 window; dsg08 covers the whole line and the g$ fields overlay
	 * its first 44 bytes.
	 */
	public static class OutputLineBuffer extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 50)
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

		/**
		 * Bytes 35 to 44; with g$tdoc it forms the key used to chain the chosen header again.
		 */
		@DataDef(length = 10)
		@Overlay(position = 35)
		public QCharacter g$ndoc;
	}

	/**
	 * Fields of the shared area used here; the mode flags u$azi1 and u$azi2 are read, and u$erro
	 * and u$cmd are written for the caller.
	 */
	public static class ControlBuffer extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter u$tdoc;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter u$azi1;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter u$azi2;
		
		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter u$azi3;

		@DataDef(precision = 8)
		@Overlay(position = 7)
		public QDecimal u$dbol;

		@DataDef(precision = 8)
		@Overlay(position = 15)
		public QDecimal u$ditr;

		@DataDef(precision = 4)
		@Overlay(position = 23)
		public QDecimal u$oitr;

		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter u$ese1;

		@DataDef(length = 15)
		@Overlay(position = 42)
		public QCharacter u$cdcl;

		@DataDef(length = 10)
		@Overlay(position = 57)
		public QCharacter u$ndoc;
		
		@DataDef(length = 15)
		@Overlay(position = 67)
		public QCharacter u$vet1;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter u$azi4;

		@DataDef(precision = 10)
		@Overlay(position = 201)
		public QDecimal u$nrec;

		@DataDef(length = 1)
		@Overlay(position = 211)
		public QCharacter u$daor;
		
		/**
		 * Result code: "X" for F03 or F12, "§" for F05, "$" for F18, and blank after £inizi.
		 */
		@DataDef(length = 1)
		@Overlay(position = 235)
		public QCharacter u$erro;
		
		/**
		 * Receives the last list key in _main, except when the dialogue ended with F03 or F12.
		 */
		@DataDef(length = 2)
		@Overlay(position = 239)
		public QCharacter u$cmd;
	
	}
	
	/**
	 * Has no subfields: it serves only as a 512-byte whole-record copy of £fund1.
	 */
	public static class SFUND1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}


	/**
	 * Same role as SFUND1, for £fund2.
	 */
	public static class SFUND2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}
}
