/*
 * Walks the rows of one document. For each row that refers to another document row, it calls
 * P5VE00G on that referenced row with the chosen quantity. The document type and number come from
 * the V5 parameter structure, or from the function parameter area when those fields are blank. If
 * the header chain fails, no row is read. impe handles each qualifying row: it saves the shared
 * function and V5 structures, builds the call parameters, calls, and restores them, so every row
 * starts from the same state. At the end the caller's two work areas are restored from the copies
 * saved in imp1, and the message is set to ESEG.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.P5.gen.ua3P5;
import com.telbetix.erp.module.V5.gen.ua3V5;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5AT17P")
public class V5AT17P extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3FUN funModule; 
	@Inject private ua3V5 v5Module;
	@Inject private ua3P5 p5Module;

	/**
	 * tdocSet is used only to check that the document header exists. rdocSet is read by type and
	 * number, and positioned or chained with a third key, the row number.
	 */
	protected transient QKSDataSet<V5TDOC0L> tdocSet;
	protected transient QKSDataSet<V5RDOC0L> rdocSet;

	@DataDef(length = 10, value = "V5AT17P   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter libraryName;

	/**
	 * Copies 1–3 hold £fund1, £fund2 and £v5pds across each impe call. Copies 4–5 hold the
	 * caller's £funw1 and £funw2 for the whole run.
	 */
	@DataDef(length = 512)
	private SFUND1 savedFunData1;
	@DataDef(length = 512)
	private SFUND2 savedFunData2;
	@DataDef(length = 512)
	private SFUND3 savedFunData3;
	@DataDef(length = 512)
	private SFUND4 savedFunData4;
	@DataDef(length = 512)
	private SFUND5 savedFunData5;

	@DataDef(length = 10)
	private QCharacter dmsRelease;
	@DataDef(length = 10)
	private QCharacter dmsPath;

	@DataDef(length = 3)
	private QCharacter docType;
	@DataDef(length = 10)
	private QCharacter docNumber;

	/**
	 * Key of the row being processed. It must be copied before impe, because impe's chain replaces
	 * the current rdocSet record; it is then used to reposition with setgt.
	 */
	@DataDef(length = 3)
	private QCharacter keyDocType;
	@DataDef(length = 10)
	private QCharacter keyDocNumber;
	@DataDef(precision = 4, packed = true)
	private QDecimal keyRowNumber;

	@DataDef(length = 10)
	private QCharacter paramFunProgram;
	@DataDef(length = 10)
	private QCharacter paramFunFunction;
	@DataDef(length = 10)
	private QCharacter paramFunMenu;
	@DataDef(length = 7)
	private QCharacter paramFunMessage;
	@DataDef(length = 10)
	private QCharacter paramFunFile;
	@DataDef(length = 2)
	private QCharacter paramFunCommand;

	/**
	 * The referenced row's document number and row number, joined with cat to form £funk1.
	 */
	@DataDef(length = 10)
	private QCharacter docNumberPart;
	@DataDef(length = 4)
	private QCharacter rowPart;

	/**
	 * Parameter list for the P5VE00G call. Only the program and function fields are set in this
	 * program; the other four are passed as they are.
	 */
	@DataDef(length = 10)
	private QCharacter targetFunProgram;
	@DataDef(length = 10)
	private QCharacter targetFunFunction;
	@DataDef(length = 10)
	private QCharacter targetFunMenu;
	@DataDef(length = 7)
	private QCharacter targetFunMessage;
	@DataDef(length = 10)
	private QCharacter targetFunFile;
	@DataDef(length = 2)
	private QCharacter targetFunCommand;

	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter;

	public static class SFUND1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class SFUND2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class SFUND3 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class SFUND4 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class SFUND5 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}


	public enum TAG { G9MAIN, G9IMPE, G9IMP1 };


	/**
	 * Six function fields followed by the two shared work areas. paramFunFunction is forwarded to
	 * P5VE00G, and paramFunMessage receives ESEG at the normal end.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { paramFunProgram, paramFunFunction, paramFunMenu, paramFunMessage, paramFunFile, paramFunCommand,
				funModule.£funw1, funModule.£funw2 };
	}

	@PreMain
	public void _entry() {
		// £v5pds must be loaded here, before imp1 reads the document type and number from it.
		v5Module.£v5pds.eval(funModule.£funw2);
	}

	@PostMain
	public void _exit() {
		funModule.£funw2.eval(v5Module.£v5pds);
	}

	@Main
	public void _main() {

		// imp1 must run first: it saves the caller's areas and sets docType and docNumber, which
		// are the keys for the reads below.
		imp1();
		
//		* Chain ad inizio documento (leggo sempre per chiave)
		
		tdocSet.chain(new QBufferedData[] { docType, docNumber }, qRPJ.qIN.get(35));

		// Indicator 35 on after the chain means no header was found. The jump skips every row but
		// still runs the normal ending at G9MAIN.
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			qRPJ.qJump(TAG.G9MAIN);

		// Positions before the first row of the document. reade then returns only rows matching
		// type and number, and turns 35 on when they run out.
		rdocSet.setll(new QBufferedData[] { docType, docNumber });

//		* Elabora componenti del documento

		muCounter.eval(1);
		while (qRPJ.qRunnable()) {

//			* Reade componente in loop

			rdocSet.reade(new QBufferedData[] { docType, docNumber }, qRPJ.qIN.get(35));

			if (qRPJ.qIN.get(35).eq(Specials.ON))
				break;

			// A row qualifies only when its reference is complete (type and number not blank, row
			// number above zero) and flag 10 is "1".
			if (rdocSet.get().rçtdor.ne(Specials.BLANKS)
					&& rdocSet.get().rçndor.ne(Specials.BLANKS)
					&& rdocSet.get().rçnrir.gt(0) && rdocSet.get().rçfl10.eq("1")) {

				keyDocType.movel(rdocSet.get().rçtdoc);
				keyDocNumber.movel(rdocSet.get().rçndoc);
				keyRowNumber.eval(rdocSet.get().rçnrig);

				// impe chains to the referenced row, which moves the rdocSet cursor. setgt on the
				// saved key then puts the cursor just after this row, so the next reade continues
				// with the rest of the document.
				impe();

				/* Riposiziona dopo la riga elaborata */

				rdocSet.setgt(new QBufferedData[] { keyDocType, keyDocNumber, keyRowNumber });

			}

			muCounter.plus(1);

		}

		qRPJ.qLabel(TAG.G9MAIN);

//		* Fine programma NORMALE

		paramFunMessage.movel("ESEG");
		// Gives the caller back its original work areas, dropping the changes made while building
		// call parameters.
		funModule.£funw1.movel(savedFunData4, true);
		funModule.£funw2.movel(savedFunData5, true);

		qRPJ.qINRT.eval(Specials.ON);

		
	}

	/**
	 * Records the DMS release and a blank path.
	 */
	public void £inizi() {

		dmsRelease.movel("02.00", true);
		dmsPath.movel(Specials.BLANKS, true);

	}

	/**
	 * Saves both caller areas once per run, copies £funw1 into £fund1 as the base for call
	 * parameters, and clears the message. If £v5ptd is blank, docType takes £funp1; if £v5pnd is
	 * blank, docNumber takes £funk1.
	 */
	public void imp1() {

//		* Salva la struttura dati esterna

		savedFunData4.movel(funModule.£funw1, true);
		savedFunData5.movel(funModule.£funw2, true);

//		* Costruisco parametro di funzione di scambio

		funModule.£fund1.movel(funModule.£funw1, true);
		funModule.£funms.clear();

		docType.movel(v5Module.£v5pds.£v5ptd);
		docNumber.movel(v5Module.£v5pds.£v5pnd);

//		* Se non valorizzati faccio riferimento al parametro di funzione

		if (docType.eq(Specials.BLANKS))
			docType.movel(funModule.£fund1.£funp1);
		
		if (docNumber.eq(Specials.BLANKS))
			docNumber.movel(funModule.£fund1.£funk1);
		
		funModule.£funms.movel(Specials.BLANKS);

		qRPJ.qLabel(TAG.G9IMP1);

	}

	/**
	 * Quantity comes from flag 6 of the current row: "1" to "5" select quantities 1 to 5 (e.g. "3"
	 * picks rçqt03), and any other value leaves £funqt as it was.
	 */
	public void impe() {

//	* Salva la struttura dati esterna

		savedFunData1.movel(funModule.£fund1, true);
		savedFunData2.movel(funModule.£fund2, true);
		savedFunData3.movel(v5Module.£v5pds, true);

//	* Selezione la quantità da importare

		if (rdocSet.get().rçfl06.eq("1"))
			funModule.£fund1.£funqt.eval(rdocSet.get().rçqt01);
		
		else if (rdocSet.get().rçfl06.eq("2"))
			funModule.£fund1.£funqt.eval(rdocSet.get().rçqt02);
		
		else if (rdocSet.get().rçfl06.eq("3"))
			funModule.£fund1.£funqt.eval(rdocSet.get().rçqt03);
		
		else if (rdocSet.get().rçfl06.eq("4"))
			funModule.£fund1.£funqt.eval(rdocSet.get().rçqt04);
		
		else if (rdocSet.get().rçfl06.eq("5"))
			funModule.£fund1.£funqt.eval(rdocSet.get().rçqt05);

//	* Costruisco riferimento al componente

		funModule.£fund1.£funp1.movel(rdocSet.get().rçtdor, true);
		// The reference parts are taken now, while the current row is still loaded, because the
		// chain below replaces it.
		docNumberPart.movel(rdocSet.get().rçndor, true);
		// move fills the 4-character rowPart from the right with the referenced row number.
		rowPart.move(rdocSet.get().rçnrir, true);

//	* Chain sul codice componente

		rdocSet.chain(new QBufferedData[] { rdocSet.get().rçtdor, rdocSet.get().rçndor, rdocSet.get().rçnrir }, 
				qRPJ.qIN.get(35));

		// After the chain, rdocSet.get() holds the referenced row, so flag 10 is tested on that
		// row. If the row is missing (35 on), no call is made.
		if (qRPJ.qIN.get(35).eq(Specials.OFF) && rdocSet.get().rçfl10.eq("1")) {

			// Points the function area at the referenced row: type DR, and a key of the document
			// number part followed by the row part.
			funModule.£fund1.£funt1.movel("DR", true);
			funModule.£fund1.£funk1.cat(docNumberPart, rowPart, true);

			targetFunFunction.movel(paramFunFunction, true);
			targetFunProgram.movel(Specials.BLANKS, true);

			// P5VE00G receives the prepared £fund1 in the first area and the P5 structure in the
			// second.
			funModule.£funw1.movel(funModule.£fund1, true);
			funModule.£funw2.movel(p5Module.£p5pds, true);

			qRPJ.qCall("P5VE00G", new QData[] { targetFunProgram, targetFunFunction, targetFunMenu, targetFunMessage, targetFunFile, targetFunCommand, 
					funModule.£funw1, funModule.£funw2 });
		
		}

//	* Ripristino la struttura dati esterna

		funModule.£fund1.movel(savedFunData1, true);
		// All three saved structures are restored whether or not the call ran, so one row's
		// quantity, type and key never reach the next row.
		funModule.£fund2.movel(savedFunData2, true);
		v5Module.£v5pds.movel(savedFunData3, true);

		qRPJ.qLabel(TAG.G9IMPE);

	}

}
