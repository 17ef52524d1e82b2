/*
 * Lists the shipping notes of one document type, lets the G08 routine pick one, and returns that
 * document number in code. _main resets state and looks up the type description through £ritsm,
 * then sets indicator 51 to choose the read mode. lnb reads V5TDOC6L backwards, either by exact
 * type and note number or, when that fails or code is blank, by type alone. Each record with a
 * note number adds an 80-character row to bolLines. The rows go to G08, and its answer is copied
 * back into code; an exact single match skips G08, and an empty type sets returnCode to "1".
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC6L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3IFCON;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5IN05")
public class V5IN05 extends RPJProgram {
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
	private ua3G08 g08Module;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3ATR atrModule;
	@Inject
	private ua3IFCON ifconModule;
	
	/**
	 * Keyed by document type and note number; setgt followed by readpe returns records in
	 * descending key order.
	 */
	protected transient QKSDataSet<V5TDOC6L> v5tdocr; 

	// Costanti
	@DataDef(length = 10, value = "V5IN05    ")
	private QCharacter u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter u13fi;
	
	/**
	 * Holds one row: note number at 1, document number at 24, date at 38, and code plus
	 * description from 51 to 80.
	 */
	@DataDef(dimension = 80, length = 1)
	private QArray<QCharacter> summaryLine;
	/**
	 * Rows handed to G08 as £08a; the row index is noteCount.
	 */
	@DataDef(dimension = 200, length = 80)
	private QArray<QCharacter> bolLines;
	/**
	 * Holds only the first ten characters of nbolk while agg_nbol replaces trailing blanks.
	 */
	@DataDef(dimension = 10, length = 1)
	private QArray<QCharacter> nbolkChars;
	/**
	 * Entry 1 starts the G08 title and entries 2 to 5 are column headings; £iniztr can replace
	 * them.
	 */
	@DataDef(dimension = 10, length = 80, values = {"Tipo Documento:", "N.Bolla", "N.Documento", "Data bolla", "Ente spedizione"})
	private QArray<QCharacter> txt;
	private BRENTI0F brenti;
	
	// Variabili
	@DataDef(precision = 3, packed = true)
	private QDecimal recordIndex;
	@DataDef(precision = 3, packed = true)
	private QDecimal noteCount;
	@DataDef(length = 10)
	private QCharacter dbolText;
	@DataDef(length = 35)
	private QCharacter decsText;
	@DataDef(length = 30)
	private QCharacter codeAndDescription;
	@DataDef(precision = 3, packed = true)
	private QDecimal trimIndex;
	
	@DataDef(length = 30)
	private QCharacter £ritds;
	@DataDef(length = 2)
	private QCharacter £rittp;
	@DataDef(length = 5)
	private QCharacter £ritst;
	@DataDef(length = 15)
	private QCharacter £ritel;
	@DataDef(length = 1)
	private QCharacter £ritma;
	@DataDef(length = 1)
	private QCharacter £ritrs;
	@DataDef(length = 10)
	private QCharacter £ritpg;
	/**
	 * These receive the called program's results, which £ritsm then copies into indicators 35 and
	 * 36.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal outFlag35;
	@DataDef(precision = 1, packed = true)
	private QDecimal outFlag36;
	@DataDef(length = 100)
	private QCharacter £ritli;
	@DataDef(length = 100)
	private QCharacter £ritpa;
	@DataDef(length = 200)
	private QCharacter £ritlu;
	@DataDef(length = 20)
	private QCharacter £ritfl;
	@DataDef(length = 10)
	private QCharacter £ritfu;
	@DataDef(length = 10)
	private QCharacter £ritme;
	@DataDef(length = 10)
	private QCharacter £ritam;
	@DataDef(length = 10)
	private QCharacter £ritco;
	@DataDef(precision = 9, packed = true)
	private QDecimal £ritri;
	@DataDef(precision = 9, packed = true)
	private QDecimal £ritro;
	@DataDef(length = 7)
	private QCharacter £ritms;
	@DataDef(length = 10)
	private QCharacter £ritfi;
	@DataDef(length = 45)
	private QCharacter £ritva;
	@DataDef(length = 2)
	private QCharacter £ritcm;
	@DataDef(precision = 8, packed = true)
	private QDecimal £ritdt;
	@DataDef(length = 1)
	private QCharacter £ritta;
	@DataDef(length = 1)
	private QCharacter £ritlc;
	
	@DataDef(length = 35)
	private QCharacter documentType;
	@DataDef(length = 10)
	private QCharacter savedCode;
	@DataDef(length = 3)
	private QCharacter typeCode;
	@DataDef(length = 15)
	private QCharacter code;
	@DataDef(length = 1)
	private QCharacter returnCode;
	@DataDef(length = 3)
	private QCharacter tdock;
	/**
	 * Second key part: the caller's code, HIVAL to read the whole type, or the code with trailing
	 * blanks turned into HIVAL.
	 */
	@DataDef(length = 20)
	private QCharacter nbolk;
	@DataDef(length = 10)
	private QCharacter ndocol;
	@DataDef(length = 20)
	private QCharacter nbolol;
	@DataDef(precision = 8, packed = true)
	private QDecimal dbolol;
	@DataDef(length = 3)
	private QCharacter sourceType;
	@DataDef(length = 15)
	private QCharacter codsol;

	public enum TAG {
		S1LNB
	}

	/**
	 * typeCode is input, code is input and output, and returnCode is set to "1" only when the type
	 * has no records.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
			typeCode,
			code,
			returnCode,
		};
	}

	@Main
	public void _main() {
		i_inizi();
		imp1();

		// *--- IMPOSTA LA CHIAVE DI LETTURA 
		if(code.ne(Specials.BLANKS)) {
			nbolk.movel(code);
			qRPJ.qIN.get(51).eval(Specials.OFF);
		}
		else {
			nbolk.movel(Specials.HIVAL);
			qRPJ.qIN.get(51).eval(Specials.ON);
		}
		// -- Leggo i dettagli e costruisco le righe da esportare nel documento
		lnb();
	}

	public void lnb() {
		if(qRPJ.qIN.get(51).eq(Specials.OFF)) {
			// readpe sets 51 when no record has exactly this key, which moves lnb to the prefix
			// search below.
			v5tdocr.setgt(new QBufferedData[] {tdock, nbolk});
		}
		if(qRPJ.qIN.get(51).eq(Specials.OFF)) {
			v5tdocr.readpe(new QBufferedData[] {tdock, nbolk}, qRPJ.qIN.get(51));
		}

		if(qRPJ.qIN.get(51).eq(Specials.ON)) {
			agg_nbol();

			// Example: code "AB12" becomes "AB12" plus six HIVAL characters, so setgt lands after
			// all notes starting with AB12, and reading by type moves backwards from there.
			v5tdocr.setgt(new QBufferedData[] {tdock, nbolk});
			v5tdocr.readpe(tdock, qRPJ.qIN.get(52));
			// No record of this type at all, so returnCode is "1" and the jump skips both the loop
			// and G08.
			if(qRPJ.qIN.get(52).eq(Specials.ON)) {
				returnCode.movel("1");
			}

			if(qRPJ.qIN.get(52).eq(Specials.ON)) {
				qRPJ.qJump(TAG.S1LNB);
			}
		}

		recordIndex.eval(1);
		while(qRPJ.qRunnable()) {
			// The record's fields are saved first because the next readpe overwrites the buffer.
			ndocol.movel(v5tdocr.get().tçndoc);
			nbolol.movel(v5tdocr.get().tçnbol);
			dbolol.eval(v5tdocr.get().tçdbol);
			sourceType.movel(v5tdocr.get().tçtcds);
			codsol.movel(v5tdocr.get().tçcods);

			// Lettura del record successivo: per chiave completa (51 off) o per solo tipo documento (51 on)
			if(qRPJ.qIN.get(51).eq(Specials.OFF)) {
				v5tdocr.readpe(new QBufferedData[] {tdock, nbolk}, qRPJ.qIN.get(53));
			}

			if(qRPJ.qIN.get(51).eq(Specials.ON)) {
				// Uses the type from the current record, so reading stays within one document
				// type.
				v5tdocr.readpe(v5tdocr.get().tçtdoc, qRPJ.qIN.get(54));
			}

			// Un solo documento trovato: lo restituisce senza esportazione
			if(qRPJ.qIN.get(53).eq(Specials.ON) && recordIndex.eq(1)) {
				code.movel(ndocol);
				qRPJ.qJump(TAG.S1LNB);
				break;
			}

			// Records with a blank note number still advance recordIndex but add no row.
			if(nbolol.ne(Specials.BLANKS)) {
				noteCount.plus(1);

				// Massimo 200 righe
				if(noteCount.gt(200)) {
					break;
				}

				// Conversione della data bolla in formato gg/mm/aaaa
				da8Module.£da8in.eval(dbolol);
				da8Module.£da8if.movel("*YYMD", true);
				da8Module.£da8of.movel("*DMYY", true);
				da8Module.£da8sp.movel("/", true);
				da8Module.£da8a1.movel("TE", true);
				da8Module.£da8();

				dbolText.movel(da8Module.£da8oa, true);

				decsText.movel(Specials.BLANKS);

				// Descrizione dell'ente di spedizione
				ifconModule.£$co01.movel(codsol, true);
				ifconModule.£$co02.movel(sourceType, true);
				ifconModule.£ifcon();

				if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
					decsText.movel(ifconModule.£$co03, true);
				}

				// -* Costruisce la riga descrittiva
				summaryLine.clear();

				summaryLine.movea(1, nbolol);
				summaryLine.movea(24, ndocol);
				summaryLine.movea(38, dbolText);

				codeAndDescription.movel(codsol, true);
				// codsol, one blank, then the description, cut to 30 characters so the row ends at
				// position 80.
				codeAndDescription.cat(codeAndDescription, decsText, 1);
				summaryLine.movea(51, codeAndDescription, true);
				bolLines.movea(noteCount, summaryLine, true);
			}

			// The record that hit the end was already saved and processed above, so no row is
			// lost.
			if(qRPJ.qIN.get(53).eq(Specials.ON) || qRPJ.qIN.get(54).eq(Specials.ON)) {
				break;
			}

			recordIndex.plus(1);
		}

		// *--- FINE DEI RECORDS ---
		// -* Esecuzione routine d'esportazione G08 ---
		g08Module.£g08co.clear();
		g08Module.£08a.clear();
		g08Module.£08b.clear();
		g08Module.£g08fu.movel("06", true);
		g08Module.£g08me.movel("C", true);
		g08Module.£g08mo.movel("A", true);
		g08Module.£g08in.movel((QBufferedElement) txt.get(1), true);
		// Adds the header text after one blank, then joins the type description and the second
		// header part with no blank.
		g08Module.£g08in.cat(g08Module.£g08in, atrModule.£atrsh, 1);
		g08Module.£g08in.cat(g08Module.£g08in, documentType, 0);
		g08Module.£g08in.cat(g08Module.£g08in, atrModule.£atrno, 0);

		g08Module.£g08te.movel((QBufferedElement) txt.get(2), true);
		// With the default texts, "N.Bolla" fills 1 to 7 and 16 blanks start the next heading at
		// 24; "N.Documento" fills 24 to 34, so with 3 blanks the next starts at 38; "Data bolla"
		// fills 38 to 47, so the next starts at 51. These match the summaryLine columns.
		g08Module.£g08te.cat(g08Module.£g08te, (QString) txt.get(3), 16, true);
		g08Module.£g08te.cat(g08Module.£g08te, (QString) txt.get(4), 3, true);
		g08Module.£g08te.cat(g08Module.£g08te, (QString) txt.get(5), 3, true);
		g08Module.£08a.movea(bolLines);

		g08Module.£g08();
		// The selection result is characters 14 to 23 of £g08de.
		code.eval(g08Module.£g08de.qSubst(14, 10));
		// Target of every qJump: ends lnb without reaching the G08 call.
		qRPJ.qLabel(TAG.S1LNB);
	}

	public void agg_nbol() {
		// Aggiustaggio del n.bolla in entrata: i blank finali diventano *HIVAL
		if(nbolk.ne(Specials.HIVAL)) {
			trimIndex.clear();
			nbolkChars.movea(nbolk);
			trimIndex.eval(10);
			// Scans from position 10 leftwards and stops at the first non-blank character or after
			// position 1.
			while(qRPJ.qRunnable() && trimIndex.ge(1) && nbolkChars.get(trimIndex).eq(Specials.BLANKS)) {
				nbolkChars.get(trimIndex).eval(Specials.HIVAL);
				trimIndex.eval(trimIndex.i() - 1);
			}
			nbolk.movea(nbolkChars);
		}
	}

	/**
	 * Fills default environment, counter and date, calls the description lookup program, and
	 * returns its outcome in indicators 35 and 36 and the text in £ritds.
	 */
	public void £ritsm() {
		// Valori di default per ambiente, contatore e data
		if(muModule.££atco.ne("")) {
			if(£ritam.eq(Specials.BLANK)) {
				£ritam.eval(muModule.££ambi);
			}
			if(£ritco.eq("")) {
				£ritco.movel(muModule.££cont);
			}
			if(£ritdt.eq(0)) {
				£ritdt.movel(muModule.££date);
			}
		}
		if(£ritam.eq(Specials.BLANK)) {
			£ritam.eval(muModule.£mu_£pds_1.£pdsnp);
		}
		qRPJ.qIN.get(35).eval(Specials.OFF);
		qRPJ.qIN.get(36).eval(Specials.OFF);
		£ritds.movel(Specials.BLANKS);
		if(qRPJ.qBox("A").eq("B")) {
			£rittp.movel(£rittp);
			£ritst.movel(£ritst);
			£ritel.movel(£ritel);
			£ritma.movel(£ritma);
			£ritrs.movel(£ritrs);
		}
		// Scelta del programma da richiamare
		£ritpg.move(Specials.BLANKS);
		if(£ritma.eq(" ")) {
			£ritpg.movel("B\u00a3AR10 ");
			£ritpg.cat(£ritlc, 0);
		}
		else {
			£ritpg.movel("B\u00a3AR10A");
		}
		outFlag35.eval(0);
		outFlag36.eval(0);
		qRPJ.qCall(£ritpg.s(), new QData[] {£ritst, £ritel, £ritds, outFlag35, outFlag36, £ritma, £ritrs, £ritli, £ritpa, £ritlu, £ritfl, £ritfu, £ritme, £ritam, £ritco, £ritri, £ritro, £ritms, £ritfi, £ritva, £ritcm, £ritdt, £ritta});
		// Blanking £ritlc means the next call uses the plain name unless a caller sets it again.
		£ritlc.movel(Specials.BLANKS);
		// Riporta gli esiti negli indicatori 35 e 36
		qRPJ.qIN.get(35).move(outFlag35);
		qRPJ.qIN.get(36).move(outFlag36);
		// Clearing these makes the defaults above apply again on the next call.
		£ritco.clear();
		£ritdt.clear();
	}

	public void imp1() {
		// Every indicator starts off, including 51 to 54 that lnb tests.
		qRPJ.qIN.movel(Specials.OFF);

		noteCount.eval(0);
		bolLines.clear();
		tdock.movel(typeCode, true);
		£ritst.movel("V5D", true);
		// Passes "V5D" and the incoming type code so £ritsm returns that type's description.
		£ritel.movel(typeCode, true);
		£ritsm();

		// -* Imposta il tipo doc. da esportare
		if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
			documentType.movel(£ritds, true);
		}
	}

	public void i_inizi() {
		savedCode.movel(code, true);
		code.movel(savedCode, true);
	}

	/**
	 * Loads texts only when ££b£2i is not blank, then always calls the ATR routine that supplies
	 * £atrsh and £atrno.
	 */
	public void £inizi() {
		if(bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		atrModule.£atr();
	}

	public void £iniztr() {
		// Caricamento dei testi TXT
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// Sends txt and its element count in, then copies the returned texts back over txt.
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
	}
}
