/*
 * Builds a 128-character record in v5edat from one of several labelled field tables, chosen by the
 * menu code passed in. _main copies the chosen table into comRecord and into g11Module.£11a; for
 * FRO it also sends the flag table and the first text element. elab then runs g11Module.£g11 with
 * function GES and method MOD. When indicator 35 is off, elab places each value returned in £11m
 * at the start column read from the last three characters of its comRecord row. An unknown menu
 * code jumps past elab, and _exit copies indicators 35 and 36 back into the parameters; £iniztr
 * replaces every table with what aModule.£a£b returns for it.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G12;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5V5E1")
public class V5V5E1 extends RPJProgram { 
	
	private static final long serialVersionUID = 1L;
	
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	@Inject protected ua3MUB muModule;
	
	/**
	 * Supplies ££b£2i, which decides whether £inizi loads the tables and is passed as £a£bi_li in
	 * every load in £iniztr.
	 */
	@Inject
	private ua3Bua3 bModule;
	
	@Inject
	private ua3DMS dmsModule;
	
	@Inject
	private ua3G08 g08Module;
	
	/**
	 * Receives the selected table in £11a and, after £g11, holds in £11m the values that elab
	 * places by column.
	 */
	@Inject
	private ua3G11 g11Module;

	/**
	 * Used only by £iniztr; its £a£bdsi fields and £a£bio buffer are shared by all eleven table
	 * loads.
	 */
	@Inject
	private ua3Aua3B aModule;
	
	@Inject
	private ua3G12 g12Module;
	
	/**
	 * Passed as £a£bi_co in every table load; the ten-character value is the program name padded
	 * with blanks.
	 */
	@DataDef(length = 10, value = "V5V5E1    ")
	private QCharacter programName;
	
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;
	
	/**
	 * One element per output column, 128 in all to match v5edat; elab blanks it, writes each field
	 * from its start column, then moves the whole array into v5edat.
	 */
	@DataDef(dimension=128, length = 1)
	private QArray<QCharacter> compBuffer;
	
	/**
	 * Holds a copy of the table chosen in _main. Its 14 rows fit acquistiMensili1, the largest
	 * table, which also has 14.
	 */
	@DataDef(dimension=14, length = 73)
	private QArray<QCharacter> comRecord;
	
	/**
	 * Three-digit start columns, one per comRecord row, filled by a numeric move so each takes the
	 * row's last three characters; the summaryFields row ending in 035 gives 35.
	 */
	@DataDef(dimension=14, precision = 3, packed = true)
	private QArray<QDecimal> pos;
	
	/**
	 * Field list for FRO, loaded as schiera SFR in £iniztr. Each 73-character row starts with a
	 * label and ends with a start column: the first row ends in 029 and the second in 030, so
	 * field 1 is written from column 29 and field 2 from column 30.
	 */
	@DataDef(dimension=12, length = 73, values = {
		"Tipo riepilogo - ?            V 001002            00001               029",
		"Anno           - 2N           NP                  000020              030",
		"Periodicit\u00E0    - ?            V 003005            00001               032",
		"Periodo        - 2N           NP                  000020              033",
		"P.IVA del contribuente        NP                  000090              035",
		"Casella 1      - ?            V 006007            00001               046",
		"Casella 2      - ?            V 006007            00001               047",
		"P.IVA sogg. delegato          NP                  000090              048",
		"N°dettagli della sez.1        NP                  000050              059",
		"Amm.Com.Ope.sez.1x1000        NP                  000130              064",
		"N°dettagli della sez.2        NP                  000050              077",
		"Amm.Com.Ope.sez.2x1000        NP                  000130              082"
	})
	private QArray<QCharacter> summaryFields;
	
	/**
	 * Code/description pairs sent as £11v only for FRO and loaded as schiera VFR; the code is the
	 * first character, and "A" appears twice, for Acquisti and for Annuale.
	 */
	@DataDef(dimension=7, length = 73, values = {
		"A              Acquisti",
		"C              Cessioni",
		"M              Mensile",
		"T              Trimestrale",
		"A              Annuale",
		"0              Non barrata",
		"1              Barrata",
	})
	private QArray<QCharacter> flagTable;
	
	/**
	 * Field list for CM1, 12 rows whose start columns run from 029 to 102.
	 */
	@DataDef(dimension=12, length = 73, values = {
		"Cod.ISO Stato Oper.Com.       TAV§*IA             00002               029",
		"P.IVA Operatore Comun.                            00012               031",
		"Amm. * 1000 operazioni        NP                  000130              043",
		"Codice natura transaz.        TAV§*IB             00001               056",
		"Nomenclatura combinata        TABRN               00008               057",
		"Massa netta in Kg             NP                  000100              065",
		"Quantità in UM. suppl.        NP                  000100              075",
		"Valore statist. x 1000        NP                  000130              085",
		"Codice del regime             NP                  000010              098",
		"Codice modo trasporto         TAV§*IE             00001               099",
		"Cod.ISO Stato Destinaz.       TAV§N               00002               100",
		"Cod.Prov.Origine merce        **                  00002               102"
	})
	private QArray<QCharacter> cessioniMensili1;
	
	/**
	 * Field list for CT1: the first five rows of cessioniMensili1, with the same start columns.
	 */
	@DataDef(dimension=5, length = 73, values = {
		"Cod.ISO Stato Oper.Com.       TAV§*IA             00002               029",
		"P.IVA Operatore Comun.                            00012               031",
		"Amm. * 1000 operazioni        NP                  000130              043",
		"Codice natura transaz.        TAV§*IB             00001               056",
		"Nomenclatura combinata        TABRN               00008               057"
	})
	private QArray<QCharacter> cessioniTrimestrali1;

	/**
	 * Field list for CM2, 10 rows whose start columns run from 029 to 071.
	 */
	@DataDef(dimension=10, length = 73, values = {
		"Mese Rif.Riep.da rett.        NP                  000020              029",
		"Trim.Rif.Riep.da rett.        NP                  000010              031",
		"Anno Rif.Riep.da rett.        NP                  000020              032",
		"Cod.ISO Stato Oper.Com.       TAV§*IA             00002               034",
		"P.IVA Operatore Comun.                            00012               036",
		"Segno var.da apportare                            00001               048",
		"Amm. * 1000 operazioni        NP                  000130              049",
		"Codice natura transaz.        TAV§*IB             00001               062",
		"Nomenclatura combinata        TABRN               00008               063",
		"Valore statist. x 1000        NP                  000130              071"
	})
	private QArray<QCharacter> cessioniMensili2;

	/**
	 * Field list for CT2: the first nine rows of cessioniMensili2, with the same start columns.
	 */
	@DataDef(dimension=9, length = 73, values = {
		"Mese Rif.Riep.da rett.        NP                  000020              029",
		"Trim.Rif.Riep.da rett.        NP                  000010              031",
		"Anno Rif.Riep.da rett.        NP                  000020              032",
		"Cod.ISO Stato Oper.Com.       TAV§*IA             00002               034",
		"P.IVA Operatore Comun.                            00012               036",
		"Segno var.da apportare                            00001               048",
		"Amm. * 1000 operazioni        NP                  000130              049",
		"Codice natura transaz.        TAV§*IB             00001               062",
		"Nomenclatura combinata        TABRN               00008               063"
	})
	private QArray<QCharacter> cessioniTrimestrali2;

	/**
	 * Field list for AM1 and the only table with 14 rows, so it fills every slot of comRecord and
	 * pos; its last field starts at column 117.
	 */
	@DataDef(dimension=14, length = 73, values = {
		"Cod.ISO Stato Oper.Com.       TAV§*IA             00002               029",
		"P.IVA Operatore Comun.                            00012               031",
		"Amm. * 1000 operazioni        NP                  000130              043",
		"Ammontatare in valuta         NP                  000130              056",
		"Codice natura transaz.        TAV§*IB             00001               069",
		"Nomenclatura combinata        TABRN               00008               070",
		"Massa netta in Kg             NP                  000100              078",
		"Quantità in UM. suppl.        NP                  000100              088",
		"Valore statist. x 1000        NP                  000130              098",
		"Codice del regime             NP                  000010              111",
		"Codice modo trasporto         TAV§*IE             00001               112",
		"Cod.ISO Stato Prov.Mer.                           00002               113",
		"Cod.Prov. Prov. merce                             00002               115",
		"Cod.Prov. Orig. merce                             00002               117"
	})
	private QArray<QCharacter> acquistiMensili1;

	/**
	 * Field list for AT1: the first six rows of acquistiMensili1, with the same start columns.
	 */
	@DataDef(dimension=6, length = 73, values = {
		"Cod.ISO Stato Oper.Com.       TAV§*IA             00002               029",
		"P.IVA Operatore Comun.                            00012               031",
		"Amm. * 1000 operazioni        NP                  000130              043",
		"Ammontatare in valuta         NP                  000130              056",
		"Codice natura transaz.        TAV§*IB             00001               069",
		"Nomenclatura combinata        TABRN               00008               070"
	})
	private QArray<QCharacter> acquistiTrimestrali1;

	/**
	 * Field list for AM2, 11 rows whose start columns run from 029 to 084.
	 */
	@DataDef(dimension=11, length = 73, values = {
		"Mese Rif.Riep.da rett.        NP                  000020              029",
		"Trim.Rif.Riep.da rett.        NP                  000010              031",
		"Anno Rif.Riep.da rett.        NP                  000020              032",
		"Cod.ISO Stato Oper.Com.       TAV§*IA             00002               034",
		"P.IVA Operatore Comun.                            00012               036",
		"Segno var.da apportare                            00001               048",
		"Amm. * 1000 operazioni        NP                  000130              049",
		"Amm. in valuta                NP                  000130              062",
		"Codice natura transaz.        TAV§*IB             00001               075",
		"Nomenclatura combinata        TABRN               00008               076",
		"Valore statist. x 1000        NP                  000130              084"
	})
	private QArray<QCharacter> acquistiMensili2;

	/**
	 * Field list for AT2: the first ten rows of acquistiMensili2, with the same start columns.
	 */
	@DataDef(dimension=10, length = 73, values = {
		"Mese Rif.Riep.da rett.        NP                  000020              029",
		"Trim.Rif.Riep.da rett.        NP                  000010              031",
		"Anno Rif.Riep.da rett.        NP                  000020              032",
		"Cod.ISO Stato Oper.Com.       TAV§*IA             00002               034",
		"P.IVA Operatore Comun.                            00012               036",
		"Segno var.da apportare                            00001               048",
		"Amm. * 1000 operazioni        NP                  000130              049",
		"Amm. in valuta                NP                  000130              062",
		"Codice natura transaz.        TAV§*IB             00001               075",
		"Nomenclatura combinata        TABRN               00008               076"
	})
	private QArray<QCharacter> acquistiTrimestrali2;
	
	/**
	 * Ten 80-character text elements loaded as schiera TXT; only the first is sent, as £11int, and
	 * only for FRO.
	 */
	@DataDef(dimension=10, length = 80, values = {
		"Condizioni"
	})
	private QArray<QCharacter> txt;

	/**
	 * Twenty characters wide, so the move in £ofv covers indicators 60 through 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	
	/**
	 * Loop index into pos and £11m, running from 1 up to 14.
	 */
	@DataDef(precision=5, packed = true) 
    private QDecimal i;

	/**
	 * Start column in compBuffer of the field currently being placed.
	 */
	@DataDef(precision=5, packed = true) 
    private QDecimal p;
	
	/**
	 * Third parameter; it receives the assembled 128 columns only when elab runs with indicator 35
	 * off, and otherwise keeps the value the caller passed.
	 */
	@DataDef(length = 128) 
    private QCharacter v5edat;

	@DataDef(length = 10) 
    private QCharacter dmsRl;

	@DataDef(length = 10) 
    private QCharacter dmsPt;

	@DataDef(length = 10) 
    private QCharacter functionCode;

	@DataDef(length = 10) 
    private QCharacter menuCode;

	/**
	 * Parameters monthCode, fileCode and commandCode are blanked by £inizi.
	 */
	@DataDef(length = 7) 
    private QCharacter monthCode;

	@DataDef(length = 10) 
    private QCharacter fileCode;

	/**
	 * Filled from indicator 35 by _exit; indicator36 below is filled the same way from indicator
	 * 36.
	 */
	@DataDef(length = 1) 
    private QCharacter indicator35;

	@DataDef(length = 1) 
    private QCharacter indicator36;

	@DataDef(length = 2) 
    private QCharacter commandCode;
    
	/**
	 * G9MAIN is the label in _main that qJump reaches when menuCode matches none of the codes, so
	 * elab is skipped.
	 */
	public enum TAG {
		G9MAIN
	};

	/**
	 * The array order is the parameter order: menuCode is second, v5edat third, and indicator35
	 * and indicator36 sixth and seventh. Reordering the array changes which caller argument each
	 * field is bound to.
	 */
	@Entry
	public QData[] _params() { return new QData[] {
			functionCode,
			menuCode,
			v5edat,
			monthCode,
			fileCode,
			indicator35,
			indicator36,
			commandCode
	};}

	/**
	 * Runs after _main and copies indicators 35 and 36 into their one-character parameters, so the
	 * caller gets indicator 35 in the state elab tested it after £g11.
	 */
	@PostMain
	public void _exit() {

		indicator35.eval(qRPJ.qIN.get(35));
		indicator36.eval(qRPJ.qIN.get(36));

	}

	/**
	 * The table must be selected before elab, because both £g11 and the placement loop read what
	 * is copied here.
	 */
	@Main
	public void _main() {
		
		// *----------------------------------------------------*
		// *                     M A I N                        *
		// *----------------------------------------------------*
		// * Caricamenti per la funzione                        
		// *  FRO        FRONTESPIZIO
		if ( menuCode.eq("FRO") ) {
			// comRecord keeps the rows for their start columns, while £11a gives the same rows to
			// g11Module.
			comRecord.movel(summaryFields, true);
			g11Module.£11a.movel(summaryFields, true);
			// Only FRO also supplies the flag table and the first text element.
			g11Module.£11v.movel(flagTable, true);
			g11Module.£11int.movel(txt.get(1), true);
		} else
		// *  CM1        CESSIONI MENSILI                       
		if ( menuCode.eq("CM1") ) {
			comRecord.movel(cessioniMensili1, true);
			g11Module.£11a.movel(cessioniMensili1, true);
		} else
		// *  CT1        CESSIONI TRIMESTRALI                   
		if ( menuCode.eq("CT1") ) {
			comRecord.movel(cessioniTrimestrali1, true);
			g11Module.£11a.movel(cessioniTrimestrali1, true);
		} else
		// *  CM2        CESSIONI MENSILI                       
		if ( menuCode.eq("CM2") ) {
			comRecord.movel(cessioniMensili2, true);
			g11Module.£11a.movel(cessioniMensili2, true);
		} else
		// *  CT2        CESSIONI TRIMESTRALI                   
		if ( menuCode.eq("CT2") ) {
			comRecord.movel(cessioniTrimestrali2, true);
			g11Module.£11a.movel(cessioniTrimestrali2, true);
		} else
		// *  AM1        ACQUISTI MENSILI                       
		if ( menuCode.eq("AM1") ) {
			comRecord.movel(acquistiMensili1, true);
			g11Module.£11a.movel(acquistiMensili1, true);
		} else
		// *  AT1        ACQUISTI TRIMESTRALI                   
		if ( menuCode.eq("AT1") ) {
			comRecord.movel(acquistiTrimestrali1, true);
			g11Module.£11a.movel(acquistiTrimestrali1, true);
		} else
		// *  AM2        ACQUISTI MENSILI                       
		if ( menuCode.eq("AM2") ) {
			comRecord.movel(acquistiMensili2, true);
			g11Module.£11a.movel(acquistiMensili2, true);
		} else
		// *  AT2        ACQUISTI TRIMESTRALI                   
		if ( menuCode.eq("AT2") ) {
			comRecord.movel(acquistiTrimestrali2, true);
			g11Module.£11a.movel(acquistiTrimestrali2, true);
		} else
			qRPJ.qJump(TAG.G9MAIN);
		
		// Reached for every listed code; for any other menuCode the jump above lands after this
		// call, and v5edat is left untouched.
		elab();
		// ****************
		qRPJ.qLabel(TAG.G9MAIN);
		// ****************

		// * Fine programma                    
		qRPJ.qINRT.eval(Specials.ON);
		// Both paths, with or without elab, turn INRT on just before this return.
		return;
		
	}
	
	//*****************************************************
    //* Reset indicatori                                  *
    //*****************************************************
    public void £ofv() {
    	
        // qAll("0") fills all 20 characters with '0', and movea from index 60 writes one character
        // per indicator, turning off 60 through 79.
        indicatorBuffer.move(qRPJ.qAll("0"));
        qRPJ.qIN.movea(60, indicatorBuffer);

    }

	/**
	 * Asks g11Module for the field values with function GES and method MOD, then builds v5edat
	 * from them. It relies on _main having already loaded the table into £11a and comRecord.
	 */
	public void elab() {
		
		g11Module.£funfu.movel("GES", true);
		g11Module.£funme.movel("MOD", true);
		g11Module.£g11();
		// Blanked first so that columns covered by no field stay blank in v5edat.
		compBuffer.movel(Specials.BLANKS);
	        // When £g11 leaves indicator 35 on, nothing is placed and v5edat keeps the value it
	        // came in with.
	        if ( qRPJ.qIN.get(35).eq(Specials.OFF) ) {
	        	// Each row's start column is in its last three characters.
	        	pos.move(comRecord);
	        	// The loop ends after the 14th field, at the first zero column, or when qRunnable
	        	// turns false.
	        	i.eval(1);
	        	while ( qRPJ.qRunnable() && i.le(14) ) {
	        	   p.eval(pos.get(i));
	        		if ( p.eq(0) ) {
	        		   // * Al raggiungimento delle posizioni a zero salto fuori                               
	        			break;
	        		} 
	        		// Since each compBuffer element is one character long, field i is moved
	        		// across the elements starting at column p. Two fields with the same position
	        		// overwrite each other, and the later index wins.
	        		compBuffer.movea(p, g11Module.£11m.get(i));
	        		i.plus(1);
	        	}
	        	// Copies the 128 one-character elements into v5edat; for FRO, columns 1 to 28 stay
	        	// blank because the first field starts at column 29.
	        	v5edat.movea(compBuffer);
	            return;
	        }


	}
	
	/**
	 * Loads the tables only when ££b£2i is not blank, then sets dmsRl to 04.00 and blanks dmsPt
	 * and the month, file and command parameters.
	 */
	public void £inizi() {

		if ( bModule.b£2$ds.££b£2i.ne(Specials.BLANK) ) {
			£iniztr();
		}
		if ( bModule.b£2$ds.££b£2i.ne(Specials.BLANKS) ) {
		}
		dmsRl.movel("04.00", true);
		dmsPt.movel(Specials.BLANKS, true);
		monthCode.movel(Specials.BLANKS);
		fileCode.movel(Specials.BLANKS);
		commandCode.movel(Specials.BLANKS);

	}

	/**
	 * Passes each of the eleven tables through aModule.£a£b in turn. Each block sets all twelve
	 * £a£bdsi fields again instead of relying on values left by the previous call. It then loads
	 * the table into £a£bio, sets the element count from qElem, calls £a£b and copies £a£bio back
	 * over the table.
	 */
	public void £iniztr() {

		// * Inizializzazione per la schiera SFR
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aModule.£a£bdsi.£a£bi_d1.eval("SFR");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(summaryFields);
		// £a£bi_ne tells £a£b how many elements £a£bio holds: 12 for summaryFields.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(summaryFields));
		aModule.£a£b();
		// The result replaces summaryFields, so when this runs before _main, the start columns
		// that elab reads for FRO come from what £a£b returned.
		summaryFields.eval(aModule.£a£bio);

		// * Inizializzazione per la schiera VFR
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// Only the flag table uses £G11_V; the field tables use £G11_A and differ only in d1 and
		// in the array passed.
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_V");
		aModule.£a£bdsi.£a£bi_d1.eval("VFR");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(flagTable);
		// The element count is 7 for the flag table.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(flagTable));
		aModule.£a£b();
		flagTable.eval(aModule.£a£bio);

		// * Inizializzazione per la schiera CM1
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aModule.£a£bdsi.£a£bi_d1.eval("CM1");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(cessioniMensili1);
		// The element count is 12 here and 5 for CT1 below.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(cessioniMensili1));
		aModule.£a£b();
		cessioniMensili1.eval(aModule.£a£bio);

		// * Inizializzazione per la schiera CT1
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aModule.£a£bdsi.£a£bi_d1.eval("CT1");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(cessioniTrimestrali1);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(cessioniTrimestrali1));
		aModule.£a£b();
		cessioniTrimestrali1.eval(aModule.£a£bio);

		// * Inizializzazione per la schiera CM2
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aModule.£a£bdsi.£a£bi_d1.eval("CM2");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(cessioniMensili2);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(cessioniMensili2));
		aModule.£a£b();
		// The returned rows replace cessioniMensili2, which is what CM2 later copies into
		// comRecord and £11a.
		cessioniMensili2.eval(aModule.£a£bio);

		// * Inizializzazione per la schiera CT2
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aModule.£a£bdsi.£a£bi_d1.eval("CT2");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(cessioniTrimestrali2);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(cessioniTrimestrali2));
		aModule.£a£b();
		cessioniTrimestrali2.eval(aModule.£a£bio);

		// * Inizializzazione per la schiera AM1
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aModule.£a£bdsi.£a£bi_d1.eval("AM1");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(acquistiMensili1);
		// The element count is 14 for AM1, the most of any table.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(acquistiMensili1));
		aModule.£a£b();
		acquistiMensili1.eval(aModule.£a£bio);

		// * Inizializzazione per la schiera AT1
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aModule.£a£bdsi.£a£bi_d1.eval("AT1");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(acquistiTrimestrali1);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(acquistiTrimestrali1));
		aModule.£a£b();
		acquistiTrimestrali1.eval(aModule.£a£bio);

		// * Inizializzazione per la schiera AM2
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aModule.£a£bdsi.£a£bi_d1.eval("AM2");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(acquistiMensili2);
		// The element count is 11 here and 10 for AT2 below.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(acquistiMensili2));
		aModule.£a£b();
		acquistiMensili2.eval(aModule.£a£bio);

		// * Inizializzazione per la schiera AT2
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aModule.£a£bdsi.£a£bi_d1.eval("AT2");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(acquistiTrimestrali2);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(acquistiTrimestrali2));
		aModule.£a£b();
		acquistiTrimestrali2.eval(aModule.£a£bio);

		// * Inizializzazione per la schiera TXT
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// The text table uses TXT for both dt and d1.
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		// txt is replaced, so the first element later sent as £11int for FRO is the one returned
		// by £a£b.
		txt.eval(aModule.£a£bio);


	}
}
