/*
 * Lets the user pick a document of the type in tipoIn and returns its document number in codeIn.
 * _main gets a code from the cri module and the type description through imp1, then sets the
 * search mode in indicator 51: off to start from the invoice number given in codeIn, on to start
 * from an all-*HIVAL key. lnb reads the v5tdocr data set backward with readpe from that key,
 * formats up to 200 rows into fat and shows them through the g08 module, then takes the chosen
 * number from g08's result. If the first numbered read finds a single document, lnb returns that
 * document without showing the list. If the type-only read sets indicator 52 on, lnb sets rtCode
 * to "1" and shows no list.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC4L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3IFCON;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5IN07")
public class V5IN07 extends RPJProgram {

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
	private ua3RITES ritesModule;

	@Inject
	private ua3DA8 da8Module;

	@Inject
	private ua3ATR atrModule;

	@Inject
	private ua3IFCON ifconModule;

	@Inject
	private ua3CRI criModule;

	public enum TAG {
		S1LNB
	}

	/**
	 * Document data set read by the composite key (tdock, nfatk), that is document type then
	 * invoice number; lnb positions on it with setgt and walks it backward with readpe.
	 */
	protected transient QKSDataSet<V5TDOC4L> v5tdocr;

	@DataDef(length = 10, value = "V5IN07    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Row buffer of 80 one-character elements; movea places each column by element position, so a
	 * row is assembled in place before it is copied into fat.
	 */
	@DataDef(dimension = 80, length = 1)
	private QArray<QCharacter> sch;

	/**
	 * Up to 200 list rows of 80 characters handed to the g08 module; lnb stops before the 201st
	 * invoice, so fatIndex never goes past this array.
	 */
	@DataDef(dimension = 200, length = 80)
	private QArray<QCharacter> fat;

	/**
	 * Element 1 is the start of the list title and element 2 the column header; £iniztr replaces
	 * the whole array with what the a module returns.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Tipo Documento", "N.Fatt.      N.Documento   Data Fatt.   Ente Fatturazione" })
	private QArray<QCharacter> txt;

	private BRENTI0F brenti;

	/**
	 * Counts loop passes, including records with a blank invoice number, so rowNum 1 marks the
	 * first record read.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal rowNum;

	@DataDef(precision = 3, packed = true)
	private QDecimal fatIndex;

	@DataDef(length = 10)
	private QCharacter fatDate;

	@DataDef(length = 35)
	private QCharacter fatDesc;

	@DataDef(length = 30)
	private QCharacter work030;

	@DataDef(length = 1)
	private QCharacter colCode;

	@DataDef(length = 35)
	private QCharacter tipoDoc;

	@DataDef(length = 3)
	private QCharacter tipoIn;

	@DataDef(length = 15)
	private QCharacter codeIn;

	/**
	 * Output flag set to "1" when the read by type finds no document.
	 */
	@DataDef(length = 1)
	private QCharacter rtCode;

	@DataDef(length = 3)
	private QCharacter tdock;

	@DataDef(length = 15)
	private QCharacter nfatk;

	@DataDef(length = 10)
	private QCharacter ndocol;

	@DataDef(length = 15)
	private QCharacter nfatol;

	@DataDef(precision = 8, packed = true)
	private QDecimal dfatol;

	@DataDef(length = 3)
	private QCharacter tcdsol;

	@DataDef(length = 15)
	private QCharacter codsol;

	@Entry
	public QData[] _params() {
		// tipoIn is the document type; codeIn holds the starting invoice number on entry and the
		// chosen document number on return; rtCode is a return flag.
		return new QData[] { tipoIn, codeIn, rtCode };
	}

	@Main
	public void _main() {
		i_inizi();
		imp1();
		// Indicator 51 holds the search mode for the whole of lnb: off means start from the given
		// invoice number, on means read by type only.
		if (codeIn.ne(RPJProgramSupport.Specials.BLANKS)) {
			nfatk.movel(codeIn);
			qRPJ.qIN.get(51).eval(RPJProgramSupport.Specials.OFF);
		} else {
			// A blank number gives an all-*HIVAL key, so the search starts after the type's last
			// invoice.
			nfatk.movel(RPJProgramSupport.Specials.HIVAL);
			qRPJ.qIN.get(51).eval(RPJProgramSupport.Specials.ON);
		}
		lnb();
	}

	public void lnb() {
		// With a number given, setgt places the cursor after the last (type, number) record, so
		// the following readpe reads the last record with that key.
		if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.OFF))
			v5tdocr.setgt(new QBufferedData[] { tdock, nfatk });
		// readpe reports through indicator 51 itself: if no record matches, 51 turns on and the
		// type-only block below runs in the same pass as a fallback.
		if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.OFF))
			v5tdocr.readpe(new QBufferedData[] { tdock, nfatk }, qRPJ.qIN.get(51));
		if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
			// nfatk here is either *HIVAL or the number that matched nothing, and the read keys on
			// the type alone.
			v5tdocr.setgt(new QBufferedData[] { tdock, nfatk });
			v5tdocr.readpe(tdock, qRPJ.qIN.get(52));
			// Indicator 52 on after the type-only read means no document was read; rtCode "1"
			// tells the caller, and the jump skips the list.
			if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.ON))
				rtCode.movel("1");
			if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.ON))
				qRPJ.qJump(TAG.S1LNB);
		}
		rowNum.eval(1);
		while (qRPJ.qRunnable()) {
			// The current record is copied before the next read, because readpe replaces the
			// record buffer and the row below is built from the copy.
			ndocol.movel(v5tdocr.get().tçndoc);
			nfatol.movel(v5tdocr.get().tçnfat);
			dfatol.eval(v5tdocr.get().tçdfat);
			tcdsol.movel(v5tdocr.get().tçtcdf);
			codsol.movel(v5tdocr.get().tçcodf);
			// Reads the next record in the same mode. The end of the matches sets 53 when a number
			// was given and 54 for a type-only read, and the row for the record already copied is
			// still built before the loop breaks.
			if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.OFF))
				v5tdocr.readpe(new QBufferedData[] { tdock, nfatk }, qRPJ.qIN.get(53));
			if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON))
				v5tdocr.readpe(v5tdocr.get().tçtdoc, qRPJ.qIN.get(54));
			// only one document found: return it without showing the list
			if (qRPJ.qIN.get(53).eq(RPJProgramSupport.Specials.ON)) {
				if (rowNum.eq(1)) {
					codeIn.movel(ndocol);
					qRPJ.qJump(TAG.S1LNB);
					break;
				}
			}
			// Records with a blank invoice number add no row and do not advance fatIndex.
			if (nfatol.ne(RPJProgramSupport.Specials.BLANKS)) {
				fatIndex.plus(1);
				// fatIndex is raised before the test, so reaching the 201st invoice ends the loop
				// without writing a row.
				if (fatIndex.gt(200))
					break;
				// The da8 module converts the packed date from the *YYMD form to *DMYY with '/'
				// separators into the 10-character fatDate.
				da8Module.£da8in.eval(dfatol);
				da8Module.£da8if.movel("*YYMD", true);
				da8Module.£da8of.movel("*DMYY", true);
				da8Module.£da8sp.movel("/", true);
				da8Module.£da8a1.movel("TE", true);
				da8Module.£da8();
				fatDate.movel(da8Module.£da8oa, true);
				fatDesc.movel(RPJProgramSupport.Specials.BLANKS);
				ifconModule.£$co01.movel(codsol, true);
				ifconModule.£$co02.movel(tcdsol, true);
				ifconModule.£$colc.movel(colCode);
				// fatDesc takes £$co03 only when indicator 35 comes back off from the ifcon lookup
				// of the entity type and code; otherwise it stays blank.
				ifconModule.£ifcon();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					fatDesc.movel(ifconModule.£$co03, true);
				}
				// list row: invoice number, document number, invoice date, invoicing entity
				sch.clear();
				// The column starts 1, 14, 28 and 41 match txt(2): "N.Fatt." plus six blanks fills
				// positions 1 to 13, "N.Documento" plus three blanks fills 14 to 27, and "Data
				// Fatt." plus three blanks fills 28 to 40.
				sch.movea(1, nfatol);
				sch.movea(14, ndocol);
				sch.movea(28, fatDate);
				// The entity code and its description are joined by one blank and cut to 30
				// characters, which fill positions 41 to 70.
				work030.movel(codsol, true);
				work030.cat(work030, fatDesc, 1);
				sch.movea(41, work030, true);
				fat.movea(fatIndex, sch, true);
			}
			// The loop ends at the first end-of-key indicator, after the row for the last record
			// has been added above.
			if (qRPJ.qIN.get(53).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(54).eq(RPJProgramSupport.Specials.ON))
				break;
			rowNum.plus(1);
		}
		g08Module.£g08co.clear();
		g08Module.£08a.clear();
		g08Module.£08b.clear();
		// The list title is built from txt(1), £atrsh, tipoDoc and £atrno, with one blank only
		// after txt(1).
		g08Module.£g08fu.movel("06", true);
		g08Module.£g08me.movel("C", true);
		g08Module.£g08mo.movel("A", true);
		g08Module.£g08in.movel(txt.get(1), true);
		g08Module.£g08in.cat(g08Module.£g08in, atrModule.£atrsh, 1);
		g08Module.£g08in.cat(g08Module.£g08in, tipoDoc, 0);
		g08Module.£g08in.cat(g08Module.£g08in, atrModule.£atrno, 0);
		g08Module.£g08te.movel(txt.get(2), true);
		g08Module.£08a.movea(fat);
		g08Module.£g08();
		// Positions 4 to 13 of the g08 result are returned through codeIn as the chosen document
		// number.
		codeIn.eval(g08Module.£g08de.qSubst(4, 10));
		// Both jumps land here, so the single-document path and the no-document path leave lnb
		// without calling g08.
		qRPJ.qLabel(TAG.S1LNB);
	}

	public void imp1() {
		// This cri call supplies colCode, which every ifcon lookup in lnb receives.
		criModule.£cripg.movel("B£IFCO", true);
		criModule.£crifu.movel("RITL", true);
		criModule.£crime.movel("NOMSG", true);
		criModule.£cri();
		colCode.movel(criModule.£crilc);
		// All indicators are reset here, so 35, 51 and the end-of-read indicators start off on
		// each call.
		qRPJ.qIN.movel(RPJProgramSupport.Specials.OFF);
		fatIndex.eval(0);
		// tdock is the type part of the v5tdocr key for every read in lnb.
		tdock.movel(tipoIn, true);
		// Looks up tipoIn in the V5D table; its description goes into the list title only when
		// indicator 35 comes back off.
		ritesModule.£ritst.movel("V5D", true);
		ritesModule.£ritel.movel(tipoIn, true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			tipoDoc.movel(ritesModule.£ritds, true);
		}
	}

	public void i_inizi() {
	}

	public void £inizi() {
		// £iniztr runs only when ££b£2i is not blank; the atr call runs in either case.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();
		atrModule.£atr();
	}

	public void £iniztr() {
		// Sends txt and its element count to the a module under function "TRA" with this program
		// name and ££b£2i, then copies the returned array back over txt.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
	}

}
