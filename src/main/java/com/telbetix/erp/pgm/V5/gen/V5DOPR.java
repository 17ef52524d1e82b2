/*
 * Returns, through its parameters, a list of code-and-description entries picked by a numeric
 * option. The entry method exposes option, selectionCodes and returnCode, and _main copies one of
 * six paired code and description table sets into selectionCodes before setting the last-record
 * indicator. Each description table can also be rewritten in place by £iniztr, which passes it
 * through aModule.£a£b() using the shared request fields in aModule.£a£bdsi and the exchange area
 * aModule.£a£bio. £inizi runs that step only when bModule.b£2$ds.££b£2i is not blank, and then
 * sets releaseLevel and pointerText.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5DOPR")
public class V5DOPR extends RPJProgram {

	private static final long serialVersionUID = 1L;
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3KEY keyModule;

	/**
	 * Padded to the full 10 characters and passed as £a£bi_co in every request that £iniztr sends.
	 */
	@DataDef(length=10, value="V5DOPR    ")
	private QCharacter programName;
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceName;
	/**
	 * Codes for option 1, paired by index with moduleDescriptions; only the first 13 of the 100
	 * elements are given values here.
	 */
	@DataDef(dimension=100, length=10, values={
			"BASE      ", "CIAT      ", "CIPA      ", "SPED      ", "RICE      ",
			"FATT      ", "CLAT      ", "CLPA      ", "LIST      ", "ANVE      ", 
			"ANAC      ", "PROV      ", "TRIP      "})
	private QArray<QCharacter> moduleCodes;
	/**
	 * Descriptions paired by index with moduleCodes; like every description table, £iniztr may
	 * replace its content with what aModule returns in £a£bio.
	 */
	@DataDef(dimension=100, length=35, values={
			"Modulo base", "Ciclo attivo", "Ciclo passivo", "Spedizioni", "Ricevimenti",
			"Fatturazione", "Conto lavori attivo", "Conto lavori passivo", "Listini", "Analisi delle vendite", 
			"Analisi degli acquisti", "Provvigioni", "Gestione viaggi"})
	private QArray<QCharacter> moduleDescriptions;
	/**
	 * Codes for option 2, paired by index with activeCycleDescriptions; the code and description
	 * tables for options 3 and 5 follow the same pattern.
	 */
	@DataDef(dimension=100, length=10, values="----      ")
	private QArray<QCharacter> activeCycleCodes;
	@DataDef(dimension=100, length=35, values="DA DEFINIRE")
	private QArray<QCharacter> activeCycleDescriptions;
	@DataDef(dimension=100, length=10, values="----      ")
	private QArray<QCharacter> passiveCycleCodes;
	@DataDef(dimension=100, length=35, values="DA DEFINIRE")
	private QArray<QCharacter> passiveCycleDescriptions;
	/**
	 * Codes for option 4: two file names, paired by index with documentTitles.
	 */
	@DataDef(dimension=100, length=10, values={"V5RDOC0F  ", "V5TDOC0F  "})
	private QArray<QCharacter> documentFiles;
	@DataDef(dimension=100, length=45, values={"Righe documenti", "Testate documenti"})
	private QArray<QCharacter> documentTitles;
	@DataDef(dimension=100, length=10, values="----      ")
	private QArray<QCharacter> analysisCodes;
	@DataDef(dimension=100, length=35, values="DA DEFINIRE")
	private QArray<QCharacter> analysisDescriptions;
	/**
	 * Codes for option 6, paired by index with statisticDescriptions.
	 */
	@DataDef(dimension=100, length=10, values={
			"", "", "", "", ""})
	private QArray<QCharacter> statisticCodes;
	@DataDef(dimension=100, length=35, values={
			"", "", "", "", ""})
	private QArray<QCharacter> statisticDescriptions;
	/**
	 * Result table returned to the caller; its 80 characters per element hold a 10-character code
	 * followed by a 70-character description.
	 */
	@DataDef(dimension=100, length=80)
	private QArray<QCharacter> selectionCodes;
	/**
	 * Work table that receives the chosen descriptions before they are merged into selectionCodes;
	 * its 70 characters plus the 10-character code fill an element of selectionCodes exactly.
	 */
	@DataDef(dimension=100, length=70)
	private QArray<QCharacter> selectionDescriptions;
	private DSSF01 dataStructure;
	@DataDef(length=10)
	private QCharacter releaseLevel;
	@DataDef(length=10)
	private QCharacter pointerText;
	@DataDef(precision=2, packed=true)
	private QDecimal option;
	@DataDef(length=7)
	private QCharacter returnCode;


	/**
	 * Parameter list in call order; the option selects the table, and selectionCodes carries the
	 * result back to the caller.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
				option,
				selectionCodes,
				returnCode};
	}

	/**
	 * Any option other than 1 to 6 matches no branch, so selectionCodes keeps whatever the caller
	 * passed in.
	 */
	@Main
	public void _main() {
		if(this.option.eq(1)) {
			// Each branch takes the same three steps. movel left-aligns each 10-character code
			// into the matching 80-character element, and movel puts the description into
			// selectionDescriptions. move then right-aligns each 70-character description into the
			// same element, leaving the first 10 characters intact. For option 1, element 1 reads
			// "BASE" padded to 10 characters, followed by "Modulo base".
			this.selectionCodes.movel(this.moduleCodes);
			this.selectionDescriptions.movel(this.moduleDescriptions);
			this.selectionCodes.move(this.selectionDescriptions);
		} 
		else if(this.option.eq(2)) {
			this.selectionCodes.movel(this.activeCycleCodes);
			this.selectionDescriptions.movel(this.activeCycleDescriptions);
			this.selectionCodes.move(this.selectionDescriptions);
		} 
		else if(this.option.eq(3)) {
			this.selectionCodes.movel(this.passiveCycleCodes);
			this.selectionDescriptions.movel(this.passiveCycleDescriptions);
			this.selectionCodes.move(this.selectionDescriptions);
		} 
		else if(this.option.eq(4)) {
			this.selectionCodes.movel(this.documentFiles);
			this.selectionDescriptions.movel(this.documentTitles);
			this.selectionCodes.move(this.selectionDescriptions);
		} 
		else if(this.option.eq(5)) {
			this.selectionCodes.movel(this.analysisCodes);
			this.selectionDescriptions.movel(this.analysisDescriptions);
			this.selectionCodes.move(this.selectionDescriptions);
		} 
		else if(this.option.eq(6)) {
			this.selectionCodes.movel(this.statisticCodes);
			this.selectionDescriptions.movel(this.statisticDescriptions);
			this.selectionCodes.move(this.selectionDescriptions);
		} 
		// The last-record indicator is set on every path, so the program ends after each call, as
		// with the RPG indicator it mirrors.
		this.qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Initialization subroutine
	 */
	public void £inizi() {
		// £iniztr runs only when this field is not blank, so with a blank value the description
		// tables keep their declared texts.
		if(bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) this.£iniztr();
		if(bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS)) {}
		// The true flag pads the rest of the 10-character field with blanks after the left-aligned
		// value.
		this.releaseLevel.movel("05.00", true);
		this.pointerText.movel(RPJProgramSupport.Specials.BLANKS, true);
	}

	/**
	 * Sends six requests of the same shape through aModule, one per description table. Each block
	 * fills the fields of £a£bdsi, loads the table into £a£bio and sets £a£bi_ne to its element
	 * count. It then calls £a£b() and copies £a£bio back over the table. Only £a£bi_d1 and the
	 * table differ between blocks.
	 */
	public void £iniztr() {
		// Every field is set again in each block because £a£bdsi and £a£bio are shared state on
		// the injected module, so nothing from the previous request is reused.
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		// This is the same value that £inizi tests for blank.
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d1.eval("MO2");
		this.aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The table must be loaded into £a£bio and its count set before £a£b() runs, and read back
		// only afterwards; otherwise £a£bio would still hold the previous table.
		this.aModule.£a£bio.eval(this.moduleDescriptions);
		// qElem counts elements, not characters, so £a£bi_ne is 100 here and in every later block,
		// whatever the element width.
		this.aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.moduleDescriptions));
		this.aModule.£a£b();
		// The table is overwritten with what £a£bio holds after the call, so once £iniztr has run,
		// _main returns these texts for option 1 rather than the declared ones.
		this.moduleDescriptions.eval(this.aModule.£a£bio);
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d1.eval("CA2");
		this.aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bio.eval(this.activeCycleDescriptions);
		this.aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.activeCycleDescriptions));
		this.aModule.£a£b();
		this.activeCycleDescriptions.eval(this.aModule.£a£bio);
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d1.eval("CO2");
		this.aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bio.eval(this.passiveCycleDescriptions);
		this.aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.passiveCycleDescriptions));
		this.aModule.£a£b();
		this.passiveCycleDescriptions.eval(this.aModule.£a£bio);
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d1.eval("AR2");
		this.aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bio.eval(this.documentTitles);
		this.aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.documentTitles));
		this.aModule.£a£b();
		this.documentTitles.eval(this.aModule.£a£bio);
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d1.eval("NT2");
		this.aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bio.eval(this.analysisDescriptions);
		this.aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.analysisDescriptions));
		this.aModule.£a£b();
		this.analysisDescriptions.eval(this.aModule.£a£bio);
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d1.eval("ST2");
		this.aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bio.eval(this.statisticDescriptions);
		this.aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.statisticDescriptions));
		this.aModule.£a£b();
		this.statisticDescriptions.eval(this.aModule.£a£bio);
	}

	/**
	 * Data structure with one named field, a single-character £key overlaid at position 369 of the
	 * structure.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1)
		@Overlay(position=369)
		public QCharacter £key;
	}
}
