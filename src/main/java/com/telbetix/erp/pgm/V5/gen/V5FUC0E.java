/*
 * Converts the amounts of one document, which has a header record and keyed row records, into
 * another currency, and can first split the document's open residual rows onto a new document.
 * _entry unpacks the caller's parameters into shared module structures, and _exit copies them back
 * after the run. _main calls imp1, which reads the key and options, runs the checks in ctl and may
 * run parzia. It then calls funagg, which repeats ctl, asks for confirmation in interactive mode
 * and calls trasf. trasf converts each row, the expenses and the header through conv, and then
 * sets the header's new currency. The methods share state through instance fields: gotoLabel
 * signals an early stop, and amount/newAmount carry each value into and out of conv. Indicators
 * also carry state: *IN01 allows file updates, *IN02 marks interactive mode and *IN50 marks end of
 * file.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G07;
import com.telbetix.erp.module.Bua3.gen.ua3G41;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3IFCON;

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
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5FUC0E") 
public class V5FUC0E extends RPJProgram {
	private static final long serialVersionUID = 1L;

	//-----------------------------------------------------------------------------
	//external support
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJPrintSupport qPRT;
	@Inject private RPJDisplaySupport qDSP;

	
	//-----------------------------------------------------------------------------------------
	//external modules 
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 b2Module;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3FUN functionModule;
	@Inject private ua3V5 v5Module;
	@Inject private ua3G07 g07Module;
	@Inject private ua3G41 g41Module;
	@Inject private ua3IFCON ifconModule;
	@Inject private ua3RITES ritesModule;
	@Inject private ua3DMS dmsModule;

	@Inject private ua3SAG sagModule;
	@Inject private ua3CRN crnModule;
	@Inject private ua3G54 g54Module;

	//-----------------------------------------------------------------------------------------
	//data-sets
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	/**
	 * Rows of the document, read in key order by docType and docNumber. trasf and parzia walk them
	 * with setll and reade until *IN50 turns on.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	/**
	 * Used only in parzia, to write the copied row buffer as a new row record belonging to the new
	 * document.
	 */
	protected transient QRRDataSet<V5RDOC0F> v5rdocf;

	//-----------------------------------------------------------------------------------------
	//print files
	protected QPrint<PRT198> prt198;

	//-----------------------------------------------------------------------------------------
	//goto labels
	public enum TAG {
		/**
		 * Single jump target at the end of _main. It is reached through qJump whenever a routine
		 * has left gotoLabel set to G9MAIN.
		 */
		G9MAIN
	}

	//-----------------------------------------------------------------------------------------
	//constant
	@DataDef(length=10, value="V5FUC0E   ")
	private QCharacter programName;
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceName;

	//-----------------------------------------------------------------------------------------
	//Data definitions

	// messages, translated at runtime
	@DataDef(dimension=100, length=80, values={
			"Confermi conversione in", "DOCUMENTO NON TROVATO",
			"INTESTARIO NON IN ANAGRAFICA", "CAMBIO DIVERSO DA ZERO",
			"DOCUMENTO CONTABILIZZATO", "DOCUMENTO FATTURATO",
			"DOCUMENTO CHIUSO", "DOCUMENTO ANNULLATO"})
	private QArray<QCharacter> txt;

	/**
	 * Filled from the V5A settings for the document model in cord and parzia. t$v5ag gives the
	 * method for V5DO01O, t$v5an is passed to crnModule and t$v5as is combined into the V5B key.
	 */
	@DataDef(length=100)
	private V5A$DS v5aDataStruct;

	/**
	 * Filled from the V5D settings for the document type. t$v5ds is combined into the V5A key and
	 * t$v5dr is passed to sagModule when the original header is closed.
	 */
	@DataDef(length=100)
	private V5D$DS v5dDataStruct;

	/**
	 * Filled for each row from the V5B settings of the row type. Only t$v5br is read, as the
	 * status table passed to sagModule.
	 */
	@DataDef(length=100)
	private V5B$DS v5bDataStruct;

	/**
	 * Filled by spesa from the V5S settings of one expense code. Only t$v5sc is read, to decide
	 * whether that expense is converted.
	 */
	@DataDef(length=100)
	private V5S$DS v5sDataStruct;

	private BRENTI0F brenti;

	/**
	 * Header record that ctl, trasf, spese, conv, cord and parzia read and change. Its changes are
	 * stored only by v5tdocr.update or v5tdocr.write.
	 */
	private V5TDOC0F v5tdoc;

	// column labels, translated at runtime
	@DataDef(dimension=12, length=80, values={
			"CONVERSIONE DOCUMENTI", "AD ALTRA VALUTA",
			"Tdo", "Documento", "E. Intestatario", "Tip", "Val." , "Cambio",
			"N.Va", "Nuovo Cambio", "Nuovo CORD", "Riga"})
	private QArray<QCharacter> trLabels;
	/**
	 * The twelve cells are set once in £inizi from trLabels elements 1 to 12, trimmed and padded
	 * with fixed spaces.
	 */
	@DataDef(length=22)private QCharacter trCell01;
	@DataDef(length=15)private QCharacter trCell02;
	@DataDef(length=3)private QCharacter trCell03;
	@DataDef(length=10)private QCharacter trCell04;
	@DataDef(length=15)private QCharacter trCell05;
	@DataDef(length=3)private QCharacter trCell06;
	@DataDef(length=4)private QCharacter trCell07;
	@DataDef(length=15)private QCharacter trCell08;
	@DataDef(length=4)private QCharacter trCell09;
	@DataDef(length=15)private QCharacter trCell10;
	@DataDef(length=20)private QCharacter trCell11;
	@DataDef(length=10)private QCharacter trCell12;



	//------------------------------------------------------------------------------------------------------------------
	// set to "G9MAIN" to leave the current routine and jump to the end of the main flow
	@DataDef(length=10)
	private QCharacter gotoLabel;
	//------------------------------------------------------------------------------------------------------------------
	@DataDef(length=10)
	private QCharacter dmsRelease;
	/**
	 * Together with dmsRelease, it is given a value only in £inizi: the release "05.00" and a
	 * blank path.
	 */
	@DataDef(length=10)
	private QCharacter dmsPath;

	//------------------------------------------------------------------------------------------------------------------
	// document key
	@DataDef(length=3)
	private QCharacter docType;
	/**
	 * With docType, this is the key for every chain and reade. parzia replaces it with the new
	 * document's number, so the later ctl and trasf in funagg work on the new document.
	 */
	@DataDef(length=10)
	private QCharacter docNumber;

	//------------------------------------------------------------------------------------------------------------------
	@DataDef(length=30)
	private QCharacter note;
	//------------------------------------------------------------------------------------------------------------------
	@DataDef(length=4)
	private QCharacter currency;

	//------------------------------------------------------------------------------------------------------------------
	@DataDef(precision=12, scale=6, packed=true)
	private QDecimal exchangeRate;
	//------------------------------------------------------------------------------------------------------------------
	@DataDef(length=50)
	private QCharacter savedCord;
	//------------------------------------------------------------------------------------------------------------------
	@DataDef(length=2)
	private QCharacter status;
	/**
	 * Holds the tçusta or rçusta value from before the original is closed, so the copy written for
	 * the new document keeps it.
	 */
	@DataDef(length=2)
	private QCharacter oldStatus;
	/**
	 * Saved copy of the live state, for example "2", taken before the original is set to "8" or
	 * "9". The new header and rows are written with this saved value.
	 */
	@DataDef(length=1)
	private QCharacter liveState;

	//------------------------------------------------------------------------------------------------------------------
	@DataDef(precision=11, scale=3, packed=true)
	private QDecimal qty01;
	/**
	 * Residual value for the new row. When rçqt01 is 10 and rçqt02 is 4, the new row gets 6 and
	 * the original keeps 4. When rçqt02 is 0, the new row gets all of rçqt01.
	 */
	@DataDef(precision=11, scale=3, packed=true)
	private QDecimal qty01Value;

	//------------------------------------------------------------------------------------------------------------------
	@DataDef(length=5)
	private QCharacter co21Value;
	//------------------------------------------------------------------------------------------------------------------
	@DataDef(precision=15, scale=5, packed=true)
	private QDecimal newAmount;
	//------------------------------------------------------------------------------------------------------------------
	@DataDef(precision=21, scale=6, packed=true)
	private QDecimal amount;

	//------------------------------------------------------------------------------------------------------------------
	@DataDef(length=8)
	private QCharacter rounding;
	//------------------------------------------------------------------------------------------------------------------
	@DataDef(length=1)
	private QCharacter flag09;
	/**
	 * Position 11 of £funps. When it is not blank, parzia names the new document by appending "_C"
	 * instead of asking crnModule for a number.
	 */
	@DataDef(length=1)
	private QCharacter flag11;
	/**
	 * Position 12 of £funps. When it is not blank, the value before conversion is stored in the
	 * matching rçnum or tçnum field.
	 */
	@DataDef(length=1)
	private QCharacter flag12;
	/**
	 * Position 13 of £funps. It picks the conversion date in conv: "1" takes tçdtdo, "2" takes
	 * tçdoaq, "3" takes tçdbol, and any other value takes the date from g54Module.
	 */
	@DataDef(length=1)
	private QCharacter flag13;
	/**
	 * Position 10 of £funps. When it is not blank, imp1 runs parzia before anything is converted.
	 */
	@DataDef(length=1)
	private QCharacter flag10;

	//------------------------------------------------------------------------------------------------------------------
	@DataDef(length=3)
	private QCharacter expenseCode;

	//------------------------------------------------------------------------------------------------------------------
	@DataDef(length=3)
	private QCharacter oldDoc;
	/**
	 * Cached model key, so cord and parzia reload the V5A settings only when it changes. It is
	 * cleared whenever the document type is reloaded, which forces the model to reload as well.
	 */
	@DataDef(length=3)
	private QCharacter oldMod;
	/**
	 * Together with method, this is passed by reference to V5DO01O.
	 */
	@DataDef(length=10)
	private QCharacter function;
	@DataDef(length=10)
	private QCharacter method;

	//=============================================================================
	// Entry parameter

	@Entry
	public QData[] _params() {
		// The order of this array is the order of the caller's parameters. _entry and _exit map
		// £funw1 and £funw2 onto their structured views.
		return new QData[] {
				functionModule.£funpg, functionModule.£funfu, functionModule.£funme,
				functionModule.£funms, functionModule.£funfi, functionModule.£funcm,
				functionModule.£funw1, functionModule.£funw2 
		};
	}

	// =============================================================================
	// Main method Implementation

	@PreMain
	public void _entry() {
		// Copies the raw parameters into £fund1 and £v5pds, so the key and options can be read
		// through their subfields. Copying in the other direction in _exit returns any changes to
		// the caller.
		functionModule.£fund1.eval(functionModule.£funw1);
		v5Module.£v5pds.eval(functionModule.£funw2);
	}

	@PostMain
	public void _exit() {
		// Copies the working structures back into the parameters, so the caller sees the values
		// set during the run.
		functionModule.£funw1.eval(functionModule.£fund1);
		functionModule.£funw2.eval(v5Module.£v5pds);
	}

	@Main
	public void _main() {
		gotoLabel.clear();

		gotoLabel.clear(); // GOTO G9MAIN 
		// When ctl fails or finds nothing to convert, imp1 returns with gotoLabel set to G9MAIN,
		// and funagg is skipped.
		imp1();
		if (gotoLabel.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);// ==== GOTO G9MAIN
		// AGG updates the files, LOG only prints
		if (functionModule.£funfu.eq("AGG")) {
			// *IN01 is the flag trasf checks before each update, so this branch changes the files.
			qRPJ.qIN.get(1).eval(ON); 
			// funagg runs ctl again. The key may have been changed by parzia, and v5tdoc must hold
			// the current header.
			funagg();
			if (gotoLabel.eq("G9MAIN"))
				qRPJ.qJump(TAG.G9MAIN);// ==== GOTO G9MAIN
		} else if (functionModule.£funfu.eq("LOG")) {
			// With *IN01 off, trasf still converts in memory and writes its print output, but
			// stores nothing.
			qRPJ.qIN.get(1).eval(OFF); 
			funagg();
			if (gotoLabel.eq("G9MAIN"))
				qRPJ.qJump(TAG.G9MAIN);// ==== GOTO G9MAIN
		} else {
			// unknown function: error message
			functionModule.£funms.movel("BAS1012",true); 
			// Message BAS1012 from file MSGBA is passed to £fun03.
			functionModule.£funfi.movel("MSGBA",true); 
			functionModule.£fun03();
		} 
		// TAGS 
		qRPJ.qLabel(TAG.G9MAIN);
		// Every path reaches this label, including the unknown-function branch, so £funms leaves
		// set to ESEG. qINRT is turned on before returning.
		functionModule.£funms.movel("ESEG",true); 
		qRPJ.qINRT.eval(ON);

	}

	// =============================================================================
	// Program init

	public void £inizi() {
		// Labels are translated only when the language field ££b£2i is not blank. Otherwise the
		// built-in texts are used.
		if (b2Module.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}
		// Each cell is made from the trimmed label plus fixed padding. For example, trCell08
		// becomes four spaces, label 8 and five spaces.
		trCell01.eval( new StringBuilder().append(trLabels.get(1).qTrim().s()).append(" ").toString());
		trCell02.eval( trLabels.get(2).qTrim());
		trCell03.eval( trLabels.get(3).qTrim());
		trCell04.eval( new StringBuilder().append(trLabels.get(4).qTrim().s()).append(" ").toString());
		trCell05.eval( trLabels.get(5).qTrim());
		trCell06.eval( trLabels.get(6).qTrim());
		trCell07.eval( trLabels.get(7).qTrim());
		trCell08.eval( new StringBuilder().append("    ").append(trLabels.get(8).qTrim().s()).append("     ").toString());
		trCell09 .eval( trLabels.get(9).qTrim());
		trCell10.eval( new StringBuilder().append("  ").append(trLabels.get(10).qTrim().s()).append(" ").toString());
		trCell11.eval( new StringBuilder().append("  ").append(trLabels.get(11).qTrim().s()).append("        ").toString());
		trCell12.eval( new StringBuilder().append("      ").append(trLabels.get(12).qTrim().s()).toString());


		b2Module.b£2$ds.££b£2i.ne(BLANKS);
		dmsRelease.movel("05.00", true);
		dmsPath.movel(BLANKS, true);
	}

	/**
	 * Sends txt and then trLabels through aModule with function TRA, object type OJ*PGM, this
	 * program's name and the language in ££b£2i. Each array is loaded into £a£bio with its element
	 * count before the call and copied back after it.
	 */
	public void £iniztr() {
		// translation of the messages
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName); 
		aModule.£a£bdsi.£a£bi_li.eval(b2Module.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt)); 
		aModule.£a£b();
		txt.eval(aModule.£a£bio);

		// translation of the column labels
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName); 
		aModule.£a£bdsi.£a£bi_li.eval(b2Module.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		// This call differs from the first one only in d1, which selects the label set rather than
		// the message texts.
		aModule.£a£bdsi.£a£bi_d1.eval("\u00a3\u00a7TR");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(trLabels);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(trLabels)); 
		aModule.£a£b();
		trLabels.eval(aModule.£a£bio);

	}

	public void imp1() {
		// Clears the message, program and file outputs, so that the caller only sees what this run
		// sets.
		functionModule.£funms.movel(BLANK);
		functionModule.£funpg.movel(BLANK);
		functionModule.£funfi.movel(BLANK);
		// document key from the parameters, else from the V5 data structure
		docType.movel(functionModule.£fund1.£funp1);
		docNumber.movel(functionModule.£fund1.£funk1);
		// If either part of the key in the parameters is blank, both parts are taken from the V5
		// data structure, so a half-filled key is never used.
		if (functionModule.£fund1.£funp1.eq(BLANKS) || functionModule.£fund1.£funk1.eq(BLANKS)) {
			docType.movel(v5Module.£v5pds.£v5ptd);
			docNumber.movel(v5Module.£v5pds.£v5pnd);
		}


		// Blank caches make the first cord or parzia load the settings for any non-blank document
		// type and model.
		oldDoc.movel(BLANKS);
		oldMod.movel(BLANKS);
		note.movel(BLANKS);


		// interactive mode
		if (functionModule.£funme.eq("INT"))
			qRPJ.qIN.get(2).eval(ON);
		else
			qRPJ.qIN.get(2).eval(OFF);


		// conversion options
		rounding.eval(functionModule.£fund1.£funps.qSubst(1, 8));
		flag09.eval(functionModule.£fund1.£funps.qSubst(9, 1));
		flag11.eval(functionModule.£fund1.£funps.qSubst(11, 1));
		flag12.eval(functionModule.£fund1.£funps.qSubst(12, 1));
		flag13.eval(functionModule.£fund1.£funps.qSubst(13, 1));

		gotoLabel.clear();

		// When ctl sets gotoLabel, imp1 returns with it still set. _main then jumps to G9MAIN, so
		// neither parzia nor funagg runs.
		ctl();
		if (gotoLabel.ne(BLANK)) {
			return;
		}
		// partial conversion
		flag10.eval(functionModule.£fund1.£funps.qSubst(10, 1));
		// parzia runs only after ctl has passed, and before funagg re-reads the document.
		if (flag10.ne(BLANKS)) parzia();
		// Overflow is turned on so that the first exception output prints the TESTA heading.
		qRPJ.qINOF.eval(ON);

	}

	/**
	 * Repeats ctl before converting, because parzia may have switched docNumber to a new document
	 * and v5tdoc must hold that header.
	 */
	public void funagg() {
		gotoLabel.clear();
		ctl();
		if (gotoLabel.ne(BLANK)) {
			return;
		}

		// in interactive mode the operator confirms the conversion
		if (functionModule.£funme.eq("INT")) {
			dmsModule.£dmsaz.movel("1", true);
			dmsModule.£dmsti.movel("CONF", true);
			// The confirmation text is txt(1) followed by the target currency. When £$co21 and
			// flag09 are both blank, the literal "blanks" is used. When only £$co21 is blank, the
			// default currency ££b£2d is used. Otherwise £$co21 is used.
			if (ifconModule.£$co21.eq(BLANKS) && flag09.eq(BLANKS)) {
				dmsModule.£dmste.cat( txt.get(1),  "blanks",  1, true);
			} else if (ifconModule.£$co21.eq(BLANKS)) {
				dmsModule.£dmste.cat(txt.get(1),  b2Module.b£2$ds.££b£2d, 1, true);
			} else {
				dmsModule.£dmste.cat( txt.get(1), ifconModule.£$co21,  1, true);
			}

			dmsModule.£dmsg();

			// Only the return code F06 starts the conversion. Any other answer leaves the document
			// untouched.
			if (dmsModule.£dmsrc.eq("F06"))trasf();
		} else {
			trasf();
		}
	}

	/**
	 * Rows must be converted before the header's tçvalu is replaced further down, because conv
	 * reads tçvalu as the source currency.
	 */
	public void trasf() {
		// document rows
		v5rdocr.setll(new QBufferedData[] {docType, docNumber});
		((QKSDataSet) v5rdocr).reade(new QBufferedData[] {docType, docNumber}, qRPJ.qIN.get(50));
		while(qRPJ.qRunnable() && qRPJ.qIN.get(50).eq(OFF)) {
			// conv reads and writes amount. Afterwards amount holds the converted value, and
			// newAmount holds the previous value, or 0 if nothing was converted.
			amount.eval(v5rdocr.get().rçval1);
			conv();
			// With flag12 set, the row keeps its pre-conversion value in rçnum1, and rçnum2 keeps
			// it for rçpeff.
			if (flag12.ne(BLANKS))v5rdocr.get().rçnum1.eval(newAmount);
			v5rdocr.get().rçval1.eval(amount);
			amount.eval(v5rdocr.get().rçpeff);
			conv();
			if (flag12.ne(BLANKS))v5rdocr.get().rçnum2.eval(newAmount);
			v5rdocr.get().rçpeff.eval(amount);
			// When overflow is on, the TESTA heading is printed before the AGGRIG row line. Each
			// row prints even in LOG mode.
			if (qRPJ.qINOF.eq(ON))qRPJ.qExcept("TESTA");
			qRPJ.qExcept("AGGRIG");
			// The row is stored only in AGG mode, when *IN01 is on.
			if (qRPJ.qIN.get(1).eq(ON))v5rdocr.update();
			((QKSDataSet) v5rdocr).reade(new QBufferedData[] {docType, docNumber}, qRPJ.qIN.get(50));
		}
		// These copies are taken before spese and the currency change below alter the header.
		currency.movel(v5tdoc.tçvalu);
		exchangeRate.movel(v5tdoc.tçcamb);
		savedCord.movel(v5tdoc.tçcord);

		// expenses
		spese();



		provv();

		// new currency of the document
		if (ifconModule.£$co21.eq(BLANKS)  && flag09.ne(BLANKS)){
			// Sets the new header currency. When £$co21 is blank, it becomes the default currency
			// ££b£2d if flag09 is set, and blank if not. Otherwise it becomes £$co21.
			v5tdoc.tçvalu .movel(b2Module.b£2$ds.££b£2d, true);
		}else {
			v5tdoc.tçvalu .movel(ifconModule.£$co21, true);
		}

		// cord must follow the currency change, so V5DO01O receives the header with its new
		// currency.
		cord();

		// document header
		if (qRPJ.qINOF.eq(ON))qRPJ.qExcept("TESTA");
		// The header line is printed in both modes, but the header is stored only when *IN01 is
		// on.
		qRPJ.qExcept("AGGTES");
		if (qRPJ.qIN.get(1).eq(ON)){
			v5tdocr.update();
		}
	}


	/**
	 * Worked case: amount 100, with £g0735 "0" and £g07ca 90, gives newAmount 100 and amount 90.
	 * Zero amounts skip the module. A failed or zero result leaves amount unchanged and newAmount
	 * at 0.
	 */
	public void conv() {	
		// converts amount into the new currency; newAmount keeps the previous value
		newAmount.eval(0);
		if (amount.ne(0)){
			g07Module.£g07fu.movel("CON", true);
			// With a blank rounding rule the method is APP. Otherwise £g07me keeps whatever value
			// it already had.
			if (rounding.eq(BLANKS))g07Module.£g07me.movel("APP", true);
			g07Module.£g07tc.movel(BLANKS, true);
			g07Module.£g07cv.movel(v5tdoc.tçvalu, true);
			if (flag13.eq("1"))g07Module.£g07dt.eval(v5tdoc.tçdtdo);
			else if (flag13.eq("2"))g07Module.£g07dt.eval(v5tdoc.tçdoaq); 
			else  if (flag13.eq("3"))g07Module.£g07dt.eval(v5tdoc.tçdbol); 
			else {
				// g54Module provides the date when flag13 is not 1, 2 or 3.
				g54Module.£g54(); 
				g07Module.£g07dt.eval(g54Module.£g54dt);
			}
			g07Module.£g07c2.eval(amount);
			g07Module.£g07t2.movel(BLANKS, true);
			g07Module.£g07v2.movel(ifconModule.£$co21, true);
			// A blank target currency falls back to the default ££b£2d, so the module always gets
			// a target.
			if (g07Module.£g07v2.eq(BLANKS))g07Module.£g07v2.movel(b2Module.b£2$ds.££b£2d, true); 
			g07Module.£g07();
			if (g07Module.£g0735.eq("0") && g07Module.£g07ca.ne(0)){

				// arrot must run while amount still holds the original value, because it passes
				// amount to g41Module.
				if (rounding.ne(BLANKS)){
					arrot();
				}
				newAmount.eval(amount);
				amount.eval(g07Module.£g07ca);
			}
		}
	}

	/**
	 * Asks g41Module, with CAL/MDVO, to round the converted value £g07ca under the rule in
	 * rounding, giving it the original amount as well. The rounded value replaces £g07ca only when
	 * £g4135 is "0". Otherwise the unrounded conversion is kept.
	 */
	public void arrot() {
		g41Module.£g41fu.movel("CAL", true);
		g41Module.£g41me.movel("MDVO", true);
		g41Module.£g41nu.eval(g07Module.£g07ca);
		g41Module.£g41no.eval(amount);
		g41Module.£g41mv.movel(rounding, true);
		g41Module.£g41();

		if (g41Module.£g4135.eq("0") )g07Module.£g07ca.eval(g41Module.£g41nu);
	}

	/**
	 * Each of the four expense amounts tçscm2 to tçscm5 has its own code field. A zero amount is
	 * skipped, and a non-zero one is converted only when spesa leaves *IN44 off.
	 */
	public void spese() {
		if (v5tdoc.tçscm2.ne(0)){
			expenseCode .movel(v5tdoc.tçspim, true);
			spesa();
			if (qRPJ.qIN.get(44).eq(OFF)){
				amount.eval(v5tdoc.tçscm2);
				conv();
				if (flag12.ne(BLANKS))v5tdoc.tçnum2.eval(newAmount); 
				v5tdoc.tçscm2.eval(amount);
			}
		}
		if (v5tdoc.tçscm3.ne(0)){
			expenseCode .movel(v5tdoc.tçsptr, true);
			spesa();
			if (qRPJ.qIN.get(44).eq(OFF)){
				amount.eval(v5tdoc.tçscm3);
				conv();
				if (flag12.ne(BLANKS))v5tdoc.tçnum3.eval(newAmount); 
				v5tdoc.tçscm3.eval(amount);
			}
		}
		if (v5tdoc.tçscm4.ne(0)){
			expenseCode .movel(v5tdoc.tçspbo, true);
			spesa();
			if (qRPJ.qIN.get(44).eq(OFF)){
				amount.eval(v5tdoc.tçscm4);
				conv();
				if (flag12.ne(BLANKS))v5tdoc.tçnum4.eval(newAmount); 
				v5tdoc.tçscm4.eval(amount);
			}
		}
		if (v5tdoc.tçscm5.ne(0)){
			expenseCode .movel(v5tdoc.tçspin, true);
			spesa();
			if (qRPJ.qIN.get(44).eq(OFF)){
				amount.eval(v5tdoc.tçscm5);
				conv();
				if (flag12.ne(BLANKS))v5tdoc.tçnum5.eval(newAmount); 
				v5tdoc.tçscm5.eval(amount);
			}
		}
	}

	/**
	 * Worked cases: t$v5sc "F" turns *IN44 off. "U" turns it on and then off again. Any other
	 * value, including blank, keeps it on, so only F and U expenses are converted.
	 */
	public void spesa() {
		// reads the expense settings; *IN44 on means the expense is not converted
		ritesModule.£ritel.movel(expenseCode, true);
		ritesModule.£ritst.movel("V5S", true);
		ritesModule.£rites();
		// When *IN35 is on after £rites, the settings buffer is cleared, so the overlay holds
		// blanks and the expense counts as not converted.
		if (qRPJ.qIN.get(35).eq(ON)) ritesModule.£ritli.clear();
		v5sDataStruct.movel(ritesModule.£ritli, true);
		if (v5sDataStruct.t$v5sc.ne( "F")) {
			qRPJ.qIN.get(44).eval(ON);
		}else {
			qRPJ.qIN.get(44).eval(OFF);
		}
		if (qRPJ.qIN.get(44).eq(ON)) {
			if (v5sDataStruct.t$v5sc.ne( "U")) 	qRPJ.qIN.get(44).eval(ON);
			else qRPJ.qIN.get(44).eval(OFF); 
		}
	}

	public void provv() {
	}

	/**
	 * Loads the V5D settings by document type and the V5A settings by document model, reloading
	 * only when the cached key differs. It then calls V5DO01O with function COS, the model's
	 * method and the header.
	 */
	public void cord() {
		if (v5tdoc.tçtdoc.ne(oldDoc)) {
			oldDoc.movel(v5tdoc.tçtdoc, true);
			ritesModule.£ritel.movel(v5tdoc.tçtdoc, true);
			ritesModule.£ritst.movel("V5D", true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(ON))
				ritesModule.£ritli.clear();
			// A new document type clears the model cache, so the V5A settings below are always
			// reloaded with the new subtype.
			oldMod.clear();
			v5dDataStruct.movel(ritesModule.£ritli, true);
		}
		if (v5tdoc.tçtmod.ne(oldMod)) {
			oldMod .movel( v5tdoc.tçtmod, true);
			ritesModule.£ritel.movel(v5tdoc.tçtmod, true);
			ritesModule.£ritst.movel("V5A", true);
			// movel puts V5A at the left of £ritst, and move then fills it from the right with
			// t$v5ds, so the lookup key holds both parts.
			ritesModule.£ritst.move(v5dDataStruct.t$v5ds);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(ON))
				ritesModule.£ritli.clear();
			v5aDataStruct.movel(ritesModule.£ritli, true);
		}
		function.eval("COS");
		method.eval(v5aDataStruct.t$v5ag);

		// v5tdoc is passed before trasf stores the header, so the header update comes after this
		// call.
		qRPJ.qCall("V5DO01O", new QData[] {function, method, v5tdoc});
	}

	/**
	 * Runs only when the header is found with tçlive "2". It then looks for a row with a residual
	 * quantity (rçqt02 not 0 and rçlive not "9") and a row with rçlive "2"; these may be different
	 * rows.
	 */
	public void parzia() {
		// partial conversion: the residual part of a document stays on a new document
		((QKSDataSet) v5tdocr).chain(new QBufferedData[] {docType, docNumber}, qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(50).eq(OFF) && v5tdoc.tçlive.eq("2")) {
			// *IN81: rows with a residual quantity, *IN82: open rows
			qRPJ.qIN.get(81).eval(OFF);
			qRPJ.qIN.get(82).eval(OFF);
			v5rdocr.setll(new QBufferedData[] {docType, docNumber});
			((QKSDataSet) v5rdocr).reade(new QBufferedData[] {docType, docNumber}, qRPJ.qIN.get(50));
			while (qRPJ.qRunnable() && qRPJ.qIN.get(50).eq(OFF)) {
				if (v5rdocr.get().rçqt02.ne(0) && v5rdocr.get().rçlive.ne("9")) {
					qRPJ.qIN.get(81).eval(ON);
				}
				if (v5rdocr.get().rçlive.eq("2")) {
					qRPJ.qIN.get(82).eval(ON);
				}
				if (qRPJ.qIN.get(81).eq(ON) && qRPJ.qIN.get(82).eq(ON)) {
					// The scan stops as soon as both kinds of row have been seen. If the file ends
					// first, *IN50 is on and no split is made.
					break;
				}
				((QKSDataSet) v5rdocr).reade(new QBufferedData[] {docType, docNumber}, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(50).eq(OFF)) {
				liveState.movel(v5tdoc.tçlive);
				status.movel(v5tdoc.tçstat);
				oldStatus.movel(v5tdoc.tçusta);
				// Same cached settings load as in cord, needed here for t$v5dr, t$v5an and t$v5as.
				if (v5tdoc.tçtdoc.ne(oldDoc)) {
					oldDoc.movel(v5tdoc.tçtdoc, true);
					ritesModule.£ritel.movel(v5tdoc.tçtdoc, true);
					ritesModule.£ritst.movel("V5D", true);
					ritesModule.£rites();
					if (qRPJ.qIN.get(35).eq(ON))
						ritesModule.£ritli.clear();
					oldMod.clear();
					v5dDataStruct.movel(ritesModule.£ritli, true);
				}
				if (v5tdoc.tçtdoc.ne(oldMod)) {
					oldMod.movel(v5tdoc.tçtmod, true);
					ritesModule.£ritel.movel(v5tdoc.tçtmod, true);
					ritesModule.£ritst.movel("V5A", true);
					ritesModule.£ritst.move(v5dDataStruct.t$v5ds);
					ritesModule.£rites();
					if (qRPJ.qIN.get(35).eq(ON))
						ritesModule.£ritli.clear();
					v5aDataStruct.movel(ritesModule.£ritli, true);
				}
				// closes the original document
				v5tdoc.tçlive.movel("8");
				sagModule.£sagaz.movel("06", true);
				sagModule.£sagtp.movel(v5dDataStruct.t$v5dr, true);
				sagModule.£sags1.movel(BLANK);
				sagModule.£sags2.movel("8", true);
				sagModule.£sag();
				v5tdoc.tçusta.movel(v5tdoc.tçstat);
				v5tdoc.tçstat.movel(sagModule.£sagou);
				v5tdocr.update();
				// number of the new document
				if (flag11.ne(BLANKS)) {
					// The suffix is appended with no blanks in between, so "A123" becomes
					// "A123_C".
					v5tdoc.tçndoc.cat(v5tdoc.tçndoc, "_C", 0);
				} else {
					crnModule.£crna.movel("V5");
					crnModule.£crnb.movel(v5aDataStruct.t$v5an, true);
					crnModule.£crnd.movel("I");
					crnModule.£crn();
					// A blank £crn2 means a number was assigned. Any other value makes the literal
					// ERROR the new document number.
					if (crnModule.£crn2.eq(BLANK)) {
						v5tdoc.tçndoc.movel(crnModule.£crn1, true);
					} else {
						v5tdoc.tçndoc.movel("ERROR", true);
					}
				}
				// The saved live state and statuses are restored, so the written copy keeps the
				// original header's values under the new number.
				v5tdoc.tçlive.movel(liveState);
				v5tdoc.tçstat.movel(status);
				v5tdoc.tçusta.movel(oldStatus);
				v5tdocr.write();
				// rows: closes the original ones and writes the residual ones on the new document
				v5rdocr.setll(new QBufferedData[] {docType, docNumber});
				((QKSDataSet) v5rdocr).reade(new QBufferedData[] {docType, docNumber}, qRPJ.qIN.get(50));
				while (qRPJ.qRunnable() && qRPJ.qIN.get(50).eq(OFF)) {
					ritesModule.£ritel.movel(v5rdocr.get().rçtrig, true);
					ritesModule.£ritst.movel("V5B", true);
					ritesModule.£ritst.move(v5aDataStruct.t$v5as);
					ritesModule.£rites();
					if (qRPJ.qIN.get(35).eq(ON))
						ritesModule.£ritli.clear();
					v5bDataStruct.movel(ritesModule.£ritli, true);
					// Only rows with live state "2" are split. All other rows stay on the original
					// document unchanged.
					if (v5rdocr.get().rçlive.eq("2")) {
						liveState.movel(v5rdocr.get().rçlive);
						status.movel(v5rdocr.get().rçstat);
						oldStatus.movel(v5rdocr.get().rçusta);
						v5rdocr.get().rçusta.movel(v5rdocr.get().rçstat);
						// A row with no residual is closed with "9" and its whole quantity moves
						// to the new row. Otherwise the row is set to "8", keeps rçqt02 and passes
						// the difference on.
						if (v5rdocr.get().rçqt02.eq(0)) {
							v5rdocr.get().rçlive.movel("9");
							sagModule.£sagaz.movel("06", true);
							sagModule.£sagtp.movel(v5bDataStruct.t$v5br, true);
							sagModule.£sags1.movel(BLANK);
							sagModule.£sags2.movel("9", true);
							sagModule.£sag();
							v5rdocr.get().rçstat.movel(sagModule.£sagou);
							qty01.eval(v5rdocr.get().rçqt01);
							qty01Value.eval(v5rdocr.get().rçq01v);
						} else {
							v5rdocr.get().rçlive.movel("8");
							sagModule.£sagaz.movel("06", true);
							sagModule.£sagtp.movel(v5bDataStruct.t$v5br, true);
							sagModule.£sags1.movel(BLANK);
							sagModule.£sags2.movel("8", true);
							sagModule.£sag();
							v5rdocr.get().rçstat.movel(sagModule.£sagou);
							qty01.eval(v5rdocr.get().rçqt01.qMinus(v5rdocr.get().rçqt02));
							qty01Value.eval(v5rdocr.get().rçq01v.qMinus(v5rdocr.get().rçq02v));
							v5rdocr.get().rçqt01.eval(v5rdocr.get().rçqt02);
							v5rdocr.get().rçq01v.eval(v5rdocr.get().rçq02v);
						}
						// The original row must be updated before its buffer is changed into the
						// new row. After this point the buffer describes the copy.
						v5rdocr.update();
						v5rdocr.get().rçndoc.movel(v5tdoc.tçndoc);
						v5rdocr.get().rçlive.movel(liveState);
						v5rdocr.get().rçstat.movel(status);
						v5rdocr.get().rçusta.movel(oldStatus);
						v5rdocr.get().rçqt01.eval(qty01);
						v5rdocr.get().rçq01v.eval(qty01Value);
						// The new row starts with no residual quantity or value.
						v5rdocr.get().rçqt02.eval(0);
						v5rdocr.get().rçq02v.eval(0);
						v5rdocf.write();
					}
					((QKSDataSet) v5rdocr).reade(new QBufferedData[] {docType, docNumber}, qRPJ.qIN.get(50));
				}
				// From here on, the key names the new document, so funagg checks and converts that
				// document instead of the original.
				docNumber.movel(v5tdoc.tçndoc);
			}
			return;
		}
	}

	/**
	 * The checks run in this order: header not found, live "8", live "9", customer not found,
	 * nothing to convert, non-zero exchange rate, tçfl19 E or Q in either case, and an invoice
	 * number or date. Each failure calls error, which sets G9MAIN, so the first failure ends the
	 * checks.
	 */
	public void ctl() {
		// checks whether the document can be converted
		((QKSDataSet) v5tdocr).chain(new QBufferedData[] {docType, docNumber}, qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(50).eq(ON)) {
			note.movel(txt.get(2), true);
			gotoLabel.clear();
			error();
			if (gotoLabel.ne(BLANK)) {
				return;
			}
		}
		if (v5tdoc.tçlive.eq("8")) {
			note.movel(txt.get(7), true);
			error();
			if (gotoLabel.ne(BLANK)) {
				return;
			}
		}
		if (v5tdoc.tçlive.eq("9")) {
			note.movel(txt.get(8), true);
			error();
			if (gotoLabel.ne(BLANK)) {
				return;
			}
		}
		// ifconModule looks up the customer by tçtccl and tçcdcl, and returns £$co21, which is
		// used as the target currency throughout.
		ifconModule.£$co02.movel(v5tdoc.tçtccl, true);
		ifconModule.£$co01.movel(v5tdoc.tçcdcl, true);
		ifconModule.£ifcon();
		if (qRPJ.qIN.get(35).eq(ON)) {
			note.movel(txt.get(3), true);
			gotoLabel.clear();
			error();
			if (gotoLabel.ne(BLANK)) {
				return;
			}
		}
		// the default currency counts as blank
		currency.movel(v5tdoc.tçvalu);
		// A currency equal to the default ££b£2d is blanked on both sides. So a header in the
		// default currency with a blank £$co21 gives two blanks, which are equal.
		if (currency.eq(b2Module.b£2$ds.££b£2d)) {
			currency.move(BLANK);
		}
		co21Value.movel(ifconModule.£$co21);
		if (co21Value.eq(b2Module.b£2$ds.££b£2d)) {
			co21Value.move(BLANK);
		}
		// nothing to convert
		if (currency.eq(co21Value)) {
			// The same currency on both sides ends the run through G9MAIN without calling error,
			// so nothing is printed or shown.
			gotoLabel.eval("G9MAIN");
			return;
		}
		if (v5tdoc.tçcamb.ne(0)) {
			note.movel(txt.get(4), true);
			error();
			if (gotoLabel.ne(BLANK)) {
				return;
			}
		}
		if (v5tdoc.tçfl19.eq("E") || v5tdoc.tçfl19.eq("e") || v5tdoc.tçfl19.eq("Q") || v5tdoc.tçfl19.eq("q")) {
			note.movel(txt.get(5), true);
			error();
			if (gotoLabel.ne(BLANK)) {
				return;
			}
		}
		if (v5tdoc.tçnfat.ne(BLANKS) || v5tdoc.tçdfat.ne(0)) {
			note.movel(txt.get(6), true);
			error();
			if (gotoLabel.ne(BLANK)) {
				return;
			}
		}
	}

	/**
	 * In batch mode (*IN02 off) the note is printed as ERRTES, after the heading when overflow is
	 * on. In interactive mode it is shown in an INFO dialog. Either way, gotoLabel is set to
	 * G9MAIN.
	 */
	public void error() {
		// prints the error, or shows it in interactive mode
		if (qRPJ.qIN.get(2).eq(OFF)) {
			if (qRPJ.qINOF.eq(ON))qRPJ.qExcept("TESTA");
			qRPJ.qExcept("ERRTES");
		} else {
			dmsModule.£dmsaz.movel("1", true);
			dmsModule.£dmsti.movel("INFO", true);
			dmsModule.£dmste.movel(note, true);
			dmsModule.£dmsg();
		}
		gotoLabel.eval("G9MAIN");
	}
	/**
	 * Overlay of the V5A settings record copied from £ritli. Each position is a 1-based offset
	 * into the 100-byte buffer.
	 */
	public static class V5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length= 1)
		@Overlay(position=  1)
		public QCharacter t$v5av;
		@DataDef(length= 2)
		@Overlay(position=  2)
		public QCharacter t$v5a6;
		@DataDef(length= 6)
		@Overlay(position=  4)
		public QCharacter t$v5an;
		@DataDef(precision=1)
		@Overlay(position= 10)
		public QDecimal t$v5aq;
		@DataDef(length= 3)
		@Overlay(position= 11)
		public QCharacter t$v5ac;
		@DataDef(length= 1)
		@Overlay(position= 14)
		public QCharacter t$v5ae;
		@DataDef(length= 1)
		@Overlay(position= 15)
		public QCharacter t$v5ap;
		/**
		 * Appended to the V5B key for each row in parzia.
		 */
		@DataDef(length= 2)
		@Overlay(position= 16)
		public QCharacter t$v5as;
		@DataDef(length= 3)
		@Overlay(position= 18)
		public QCharacter t$v5aa;
		@DataDef(length= 3)
		@Overlay(position= 21)
		public QCharacter t$v5af;
		@DataDef(precision=4)
		@Overlay(position= 24)
		public QDecimal t$v5ar;
		@DataDef(length= 6)
		@Overlay(position= 28)
		public QCharacter t$v5ab;
		@DataDef(length= 6)
		@Overlay(position= 34)
		public QCharacter t$v5ad;
		/**
		 * Sent to V5DO01O as the method argument in cord.
		 */
		@DataDef(length= 1)
		@Overlay(position= 40)
		public QCharacter t$v5ag;
		@DataDef(length= 4)
		@Overlay(position= 41)
		public QCharacter t$v5ah;
		@DataDef(length= 3)
		@Overlay(position= 45)
		public QCharacter t$v5aw;
		@DataDef(length= 3)
		@Overlay(position= 48)
		public QCharacter t$v5ax;
		@DataDef(length= 3)
		@Overlay(position= 51)
		public QCharacter t$v5ay;
		@DataDef(length= 3)
		@Overlay(position= 54)
		public QCharacter t$v5az;
		@DataDef(length= 3)
		@Overlay(position= 57)
		public QCharacter t$v5am;
		@DataDef(length= 3)
		@Overlay(position= 60)
		public QCharacter t$v5at;
		@DataDef(length= 3)
		@Overlay(position= 63)
		public QCharacter t$v5ai;
		@DataDef(length= 1)
		@Overlay(position= 66)
		public QCharacter t$v5ak;
		@DataDef(length= 2)
		@Overlay(position= 67)
		public QCharacter t$v5aj;
		@DataDef(length= 3)
		@Overlay(position= 69)
		public QCharacter t$v5au;
		@DataDef(length= 1)
		@Overlay(position= 72)
		public QCharacter t$v5ao;
		@DataDef(length= 2)
		@Overlay(position= 73)
		public QCharacter t$v5a0;
		@DataDef(length= 1)
		@Overlay(position= 75)
		public QCharacter t$v5a7;
		@DataDef(length= 1)
		@Overlay(position= 76)
		public QCharacter t$v5a1;
		@DataDef(length= 1)
		@Overlay(position= 77)
		public QCharacter t$v5a2;
		@DataDef(length= 1)
		@Overlay(position= 78)
		public QCharacter t$v5a3;
		@DataDef(length= 6)
		@Overlay(position= 79)
		public QCharacter t$v5a4;
		@DataDef(length= 3)
		@Overlay(position= 85)
		public QCharacter t$v5a5;
		@DataDef(length= 1)
		@Overlay(position= 88)
		public QCharacter t$v5a8;
		@DataDef(length= 1)
		@Overlay(position= 89)
		public QCharacter t$v5a9;
		@DataDef(length= 1)
		@Overlay(position= 90)
		public QCharacter t1v5aa;
		@DataDef(length= 1)
		@Overlay(position= 91)
		public QCharacter t1v5ab;
		@DataDef(length= 1)
		@Overlay(position= 92)
		public QCharacter t1v5ac;
	}
	/**
	 * Overlay of the V5D settings record for a document type, read in cord and parzia.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Appended to the V5A key when the model settings are loaded.
		 */
		@DataDef(length= 2)
		@Overlay(position=  1)
		public QCharacter t$v5ds;
		@DataDef(length= 3)
		@Overlay(position=  3)
		public QCharacter t$v5dd;
		@DataDef(length= 3)
		@Overlay(position=  6)
		public QCharacter t$v5dc;
		@DataDef(length=10)
		@Overlay(position=  9)
		public QCharacter t$v5dp;
		@DataDef(length= 3)
		@Overlay(position= 19)
		public QCharacter t$v5d1;
		@DataDef(length= 3)
		@Overlay(position= 22)
		public QCharacter t$v5d2;
		@DataDef(length= 3)
		@Overlay(position= 25)
		public QCharacter t$v5d3;
		@DataDef(length= 2)
		@Overlay(position= 28)
		public QCharacter t$v5d4;
		@DataDef(length= 3)
		@Overlay(position= 30)
		public QCharacter t$v5da;
		/**
		 * Status table passed to sagModule when the original header is closed in parzia.
		 */
		@DataDef(length= 2)
		@Overlay(position= 33)
		public QCharacter t$v5dr;
		@DataDef(length= 3)
		@Overlay(position= 35)
		public QCharacter t$v5db;
		@DataDef(length= 3)
		@Overlay(position= 38)
		public QCharacter t$v5dx;
		@DataDef(length= 3)
		@Overlay(position= 41)
		public QCharacter t$v5dy;
		@DataDef(length= 1)
		@Overlay(position= 44)
		public QCharacter t$v5dl;
		@DataDef(length= 3)
		@Overlay(position= 45)
		public QCharacter t$v5d5;
		@DataDef(length= 3)
		@Overlay(position= 48)
		public QCharacter t$v5d6;
		@DataDef(length= 3)
		@Overlay(position= 51)
		public QCharacter t$v5d7;
		@DataDef(length= 3)
		@Overlay(position= 54)
		public QCharacter t$v5d8;
		@DataDef(length= 3)
		@Overlay(position= 57)
		public QCharacter t$v5d9;
		@DataDef(length= 1)
		@Overlay(position= 60)
		public QCharacter t$v5dt;
		@DataDef(length= 1)
		@Overlay(position= 61)
		public QCharacter t$v5dv;
		@DataDef(length= 1)
		@Overlay(position= 62)
		public QCharacter t$v5d0;
		@DataDef(length= 1)
		@Overlay(position= 63)
		public QCharacter t$v5dz;
		@DataDef(length= 3)
		@Overlay(position= 64)
		public QCharacter t$v5df;
		@DataDef(length= 1)
		@Overlay(position= 67)
		public QCharacter t$v5de;
		@DataDef(length= 1)
		@Overlay(position= 68)
		public QCharacter t$v5dg;
		@DataDef(length= 1)
		@Overlay(position= 69)
		public QCharacter t$v5dh;
		@DataDef(length= 1)
		@Overlay(position= 70)
		public QCharacter t$v5di;
		@DataDef(length= 1)
		@Overlay(position= 71)
		public QCharacter t$v5dj;
		@DataDef(length= 1)
		@Overlay(position= 72)
		public QCharacter t$v5dk;
		@DataDef(length= 2)
		@Overlay(position= 73)
		public QCharacter t$v5dm;
		@DataDef(length= 2)
		@Overlay(position= 75)
		public QCharacter t$v5dn;
		@DataDef(length= 1)
		@Overlay(position= 77)
		public QCharacter t$v5do;
		@DataDef(length= 1)
		@Overlay(position= 78)
		public QCharacter t$v5dw;
		@DataDef(length= 1)
		@Overlay(position= 79)
		public QCharacter t$v5du;
		@DataDef(length= 1)
		@Overlay(position= 80)
		public QCharacter t$v5dq;
		@DataDef(length= 1)
		@Overlay(position= 81)
		public QCharacter t$v5d$;
		@DataDef(length= 1)
		@Overlay(position= 82)
		public QCharacter t1v5db;
		@DataDef(length= 1)
		@Overlay(position= 83)
		public QCharacter t1v5dc;
		@DataDef(length= 1)
		@Overlay(position= 84)
		public QCharacter t1v5dd;
		@DataDef(length= 1)
		@Overlay(position= 85)
		public QCharacter t1v5de;
	}
	/**
	 * Overlay of the V5B settings record for a row type, loaded per row in parzia.
	 */
	public static class V5B$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length= 3)
		@Overlay(position=  1)
		public QCharacter t$v5bt;
		@DataDef(length= 3)
		@Overlay(position=  4)
		public QCharacter t$v5bs;
		@DataDef(length= 4)
		@Overlay(position=  7)
		public QCharacter t$v5ba;
		@DataDef(length= 1)
		@Overlay(position= 11)
		public QCharacter t$v5bc;
		@DataDef(length= 1)
		@Overlay(position= 12)
		public QCharacter t$v5be;
		@DataDef(length= 3)
		@Overlay(position= 13)
		public QCharacter t$v5by;
		@DataDef(length= 3)
		@Overlay(position= 16)
		public QCharacter t$v5bf;
		@DataDef(length= 3)
		@Overlay(position= 19)
		public QCharacter t$v5bp;
		@DataDef(length= 1)
		@Overlay(position= 22)
		public QCharacter t$v5bd;
		/**
		 * Status table passed to sagModule when an original row is closed with "8" or "9".
		 */
		@DataDef(length= 2)
		@Overlay(position= 23)
		public QCharacter t$v5br;
		@DataDef(length= 1)
		@Overlay(position= 25)
		public QCharacter t$v5bl;
		@DataDef(length= 2)
		@Overlay(position= 26)
		public QCharacter t$v5bi;
		@DataDef(length= 3)
		@Overlay(position= 28)
		public QCharacter t$v5bn;
		@DataDef(length= 4)
		@Overlay(position= 31)
		public QCharacter t$v5bm;
		@DataDef(length= 3)
		@Overlay(position= 35)
		public QCharacter t$v5bg;
		@DataDef(length= 1)
		@Overlay(position= 38)
		public QCharacter t$v5bh;
		@DataDef(length= 1)
		@Overlay(position= 39)
		public QCharacter t$v5bo;
		@DataDef(length= 1)
		@Overlay(position= 40)
		public QCharacter t$v5bq;
		@DataDef(length= 1)
		@Overlay(position= 41)
		public QCharacter t$v5bb;
		@DataDef(length= 1)
		@Overlay(position= 42)
		public QCharacter t$v5bk;
		@DataDef(length= 1)
		@Overlay(position= 43)
		public QCharacter t$v5bw;
		@DataDef(length= 3)
		@Overlay(position= 44)
		public QCharacter t$v5bj;
		@DataDef(length= 5)
		@Overlay(position= 47)
		public QCharacter t$v5bu;
		@DataDef(length= 4)
		@Overlay(position= 52)
		public QCharacter t$v5bz;
		@DataDef(length= 2)
		@Overlay(position= 56)
		public QCharacter t$v5b0;
		@DataDef(length= 1)
		@Overlay(position= 58)
		public QCharacter t$v5b1;
		@DataDef(length= 3)
		@Overlay(position= 59)
		public QCharacter t$v5b2;
		@DataDef(length= 1)
		@Overlay(position= 62)
		public QCharacter t$v5b3;
		@DataDef(length= 1)
		@Overlay(position= 63)
		public QCharacter t$v5b4;
		@DataDef(length= 3)
		@Overlay(position= 64)
		public QCharacter t$v5b5;
		@DataDef(length= 2)
		@Overlay(position= 67)
		public QCharacter t$v5b6;
		@DataDef(length= 1)
		@Overlay(position= 69)
		public QCharacter t$v5b7;
		@DataDef(length= 1)
		@Overlay(position= 70)
		public QCharacter t$v5b8;
		@DataDef(length= 3)
		@Overlay(position= 71)
		public QCharacter t$v5b9;
		@DataDef(length=10)
		@Overlay(position= 74)
		public QCharacter t$v5bv;
		@DataDef(length= 1)
		@Overlay(position= 84)
		public QCharacter t$v5bx;
		@DataDef(length= 6)
		@Overlay(position= 85)
		public QCharacter t$v5b$;
		@DataDef(length= 1)
		@Overlay(position= 91)
		public QCharacter t$v5b£;
		@DataDef(length= 1)
		@Overlay(position= 92)
		public QCharacter t2v5bh;
		@DataDef(length= 1)
		@Overlay(position= 93)
		public QCharacter t2v5bo;
		@DataDef(length= 1)
		@Overlay(position= 94)
		public QCharacter t2v5bq;
		@DataDef(length= 1)
		@Overlay(position= 95)
		public QCharacter t2v5ba;
		@DataDef(length= 1)
		@Overlay(position= 96)
		public QCharacter t2v5b1;
		@DataDef(length= 1)
		@Overlay(position= 97)
		public QCharacter t2v5b2;
		@DataDef(length= 1)
		@Overlay(position= 98)
		public QCharacter t2v5b3;
	}
	/**
	 * Overlay of the V5S settings record for one expense code, filled in spesa.
	 */
	public static class V5S$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length= 1)
		@Overlay(position=  1)
		public QCharacter t$v5sa;
		@DataDef(precision=12, scale=3)
		@Overlay(position=  2)
		public QDecimal t$v5sb;
		/**
		 * The only field spesa tests: "F" or "U" allows the expense amount to be converted.
		 */
		@DataDef(length= 1)
		@Overlay(position= 14)
		public QCharacter t$v5sc;
		@DataDef(length= 1)
		@Overlay(position= 15)
		public QCharacter t$v5sd;
		@DataDef(length= 1)
		@Overlay(position= 16)
		public QCharacter t$v5se;
		@DataDef(length=10)
		@Overlay(position= 17)
		public QCharacter t$v5sf;
		@DataDef(length=10)
		@Overlay(position= 27)
		public QCharacter t$v5sg;
		@DataDef(length= 5)
		@Overlay(position= 37)
		public QCharacter t$v5sh;
		@DataDef(precision= 1)
		@Overlay(position= 42)
		public QDecimal t$v5si;
		@DataDef(length= 2)
		@Overlay(position= 43)
		public QCharacter t$v5sj;
		@DataDef(length= 1)
		@Overlay(position= 45)
		public QCharacter t$v5sk;
		@DataDef(length= 1)
		@Overlay(position= 46)
		public QCharacter t$v5sl;
		@DataDef(length= 1)
		@Overlay(position= 47)
		public QCharacter t$v5sm;
		@DataDef(length= 1)
		@Overlay(position= 48)
		public QCharacter t$v5sn;
		@DataDef(length= 1)
		@Overlay(position= 49)
		public QCharacter t$v5so;
		@DataDef(length= 1)
		@Overlay(position= 50)
		public QCharacter t$v5sp;
		@DataDef(precision=11, scale=2)
		@Overlay(position= 51)
		public QDecimal t$v5sq;
		@DataDef(length= 3)
		@Overlay(position= 62)
		public QCharacter t$v5sr;
		@DataDef(length= 3)
		@Overlay(position= 65)
		public QCharacter t$v5ss;
	}
}
