/*
 * Scans document headers one document type at a time, limited to the date range u$dati..u$datf
 * taken from ModuleParameters, and hands each eligible document to v5eModule.£v5e in write mode.
 * _main first calls imp1 to set £v5e's function and mode code. For each header, ver_cla checks the
 * document's rows in v5rdocr. Table entries from ritesModule are cached in v5dStruct and v5aStruct
 * and fetched again only when the document type or mode code changes. Indicators *IN50 and *IN35
 * pass end-of-file and not-found results from one call to the next, so the meaning of each test
 * depends on the call that ran just before it. £inizi and £iniztr replace the txt and intHeaders
 * texts through aModule.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOCDL;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5E;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(
	name = "V5V5E2G2SM"
)
public class V5V5E2G2SM
	extends RPJProgram {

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
	private ua3V5E v5eModule;


	@Inject
	private ua3V5 v5Module;


	@Inject
	private ua3DEC decModule;


	@Inject
	private ua3FUN functionModule;


	@Inject
	private ua3DMS dmsModule;


	@Inject
	private ua3DA8 da8Module;


	@Inject
	private ua3RITES ritesModule;

	/**
	 * Document headers, positioned by (type, date) in setll and read by type alone in reade, so
	 * they are keyed at least by type and then date. Each read fills v5tdoc, whose fields _main
	 * tests right after the read.
	 */
	protected transient QKSDataSet<V5TDOCDL> v5tdocr;

	/**
	 * Document rows, keyed by document type and number, read only by ver_cla.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	@DataDef(
		length = 10,
		value = "V5V5E2G2SM"
	)
	private QCharacter programName;

	@DataDef(
		length = 10,
		value = "V5SRC     "
	)
	private QCharacter sourceName;

	/**
	 * Parallel to modeCodes by position: imp1 finds u$mode here and takes modeCodes at the same
	 * index, so "S" at index 2 maps to "PRZ" and "V" at index 3 maps to "ALL".
	 */
	@DataDef(
		dimension = 3,
		length = 1,
		values = {
			"",
			"S",
			"V"
		}
	)
	private QArray<QCharacter> modes;

	@DataDef(
		dimension = 3,
		length = 3,
		values = {
			"",
			"PRZ",
			"ALL"
		}
	)
	private QArray<QCharacter> modeCodes;

	/**
	 * Three 80-character elements, overwritten by the first aModule call in £iniztr.
	 */
	@DataDef(
		dimension = 3,
		length = 80,
		values = " Differenza"
	)
	private QArray<QCharacter> txt;

	/**
	 * Twenty 80-character elements with thirteen initial values, overwritten by the second aModule
	 * call in £iniztr.
	 */
	@DataDef(
		dimension = 20,
		length = 80,
		values = {
			"T",
			"RgI",
			"N°Doc.",
			"DtDoc.",
			"DtReg.",
			"Tipo registrazione",
			"TpC",
			"Soggetto/Nomen.",
			"Descrizione",
			"          Importo",
			"Val.",
			"        Cambio",
			"  Importo in Val."
		}
	)
	private QArray<QCharacter> intHeaders;

	private V5TDOC0F v5tdoc;

	private C5TREG0F c5treg;

	private Suc7STRI suc7Stri;

	/**
	 * Last V5D table entry, valid for lastDocType. It is cleared when the lookup fails, so later
	 * field reads see blanks.
	 */
	@DataDef(
		length = 100
	)
	private V5D$DS v5dStruct;

	/**
	 * Last V5A table entry, valid for the pair lastDocType and lastModeCode. Its t$v5az drives the
	 * filter before £v5e is called.
	 */
	@DataDef(
		length = 100
	)
	private V5A$DS v5aStruct;

	/**
	 * Overlays the £udlda area and supplies the date range, the mode and u$tice to _main and imp1.
	 */
	@Overlay(
		name = "£udlda"
	)
	private ModuleParameters moduleParameters;

	/**
	 * Starting position for the lookup in imp1, and the position of the match afterwards.
	 */
	@DataDef(
		precision = 5,
		packed = true
	)
	private QDecimal index;

	@DataDef(
		precision = 11,
		packed = true
	)
	private QDecimal rdocCounter;

	@DataDef(
		length = 10
	)
	private QCharacter dmsRelease;

	@DataDef(
		length = 10
	)
	private QCharacter dmsPath;

	/**
	 * Current document type. It is cleared before the scan, so the first setgt and read land on
	 * the lowest type in the file.
	 */
	@DataDef(
		length = 3
	)
	private QCharacter docTypeKey;

	/**
	 * Packed copy of u$dati, used as the second key part in setll.
	 */
	@DataDef(
		precision = 8,
		packed = true
	)
	private QDecimal startDate;

	/**
	 * lastDocType and lastModeCode start blank and keep their values across document types. A new
	 * type with the same mode code therefore still refetches both tables.
	 */
	@DataDef(
		length = 3
	)
	private QCharacter lastDocType;

	@DataDef(
		length = 3
	)
	private QCharacter lastModeCode;

	@DataDef(
		precision = 11,
		packed = true
	)
	private QDecimal docCounter;

	@DataDef(
		precision = 11,
		packed = true
	)
	private QDecimal itemCounter;

	/**
	 * Each pass of the outer loop handles one document type. For example, with types A01 and B02:
	 * the blank key makes the read return the first A01 record. After the A01 documents are
	 * processed, setgt A01 makes the read return the first B02 record. setgt B02 then hits end of
	 * file, sets *IN50 and ends the loop.
	 */
	@Main
	public void _main() {
		imp1();
		docTypeKey.clear();
		docCounter.eval(1);
		// For each document type, read the documents dated from u$dati up to u$datf
		while (qRPJ.qRunnable()) {
			v5tdocr.setgt(docTypeKey);
			v5tdocr.read(qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			// Records the type just read, so that setgt can later skip past all of its records.
			docTypeKey.movel(v5tdoc.tçtdoc, true);
			startDate.eval(moduleParameters.u$dati);
			// Positions at the first record of this type dated on or after u$dati, skipping older
			// documents.
			v5tdocr.setll(new QBufferedData[] {docTypeKey, startDate });
			itemCounter.eval(1);
			while (qRPJ.qRunnable()) {
				v5tdocr.reade(docTypeKey, qRPJ.qIN.get(50));
				// Stops at the first record dated after u$datf or at the end of this type. This
				// relies on key order keeping the dates ascending within a type.
				if (v5tdoc.tçdtdo.gt(moduleParameters.u$datf) || qRPJ.qIN.get(50).b()) {
					break;
				}
				// Only documents whose tçfl19 is blank are processed.
				if (!v5tdoc.tçfl19.ne("")) {
					ver_cla();
					// Here *IN35 comes from ver_cla: it is off only when the document has a row
					// with a non-blank rçfl10.
					if (!qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
						// The V5D entry depends on the document type only, so it is fetched only
						// when the type differs from the previous processed document.
						if (v5tdoc.tçtdoc.ne(lastDocType)) {
							ritesModule.£ritst.movel("V5D", true);
							ritesModule.£ritel.movel(v5tdoc.tçtdoc, true);
							ritesModule.£rites();
							// From this point *IN35 holds £rites' result, no longer ver_cla's.
							if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
								v5dStruct.movel(ritesModule.£ritli, true);
							}
							if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
								v5dStruct.clear();
							}
						}
						// The V5A table name depends on t$v5ds from V5D, so a change of type also
						// forces a new V5A lookup even when the mode code is the same.
						if (v5tdoc.tçtmod.ne(lastModeCode) || v5tdoc.tçtdoc.ne(lastDocType)) {
							// The table name is "V5A" followed by the two-character t$v5ds.
							ritesModule.£ritst.cat("V5A", v5dStruct.t$v5ds, true);
							ritesModule.£ritel.movel(v5tdoc.tçtmod, true);
							ritesModule.£rites();
							if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
								v5aStruct.movel(ritesModule.£ritli, true);
							}
							if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
								v5aStruct.clear();
							}
						}
						// Updated only after both lookups, so the comparisons above always see the
						// previous processed document.
						lastModeCode.movel(v5tdoc.tçtmod, true);
						lastDocType.movel(v5tdoc.tçtdoc, true);
						// Tests the second character of t$v5az. "O" is always skipped. With u$tice
						// "A", "U" is skipped. With u$tice "V", only "U" passes. For example, "U"
						// with u$tice "V": not "O", u$tice is not "A", and the character is "U",
						// so £v5e runs. Any other u$tice lets every character except "O" through.
						if (!v5aStruct.t$v5az.qSubst(2, 1).eq("O") && (!v5aStruct.t$v5az.qSubst(2, 1).eq("U") || !moduleParameters.u$tice.eq("A")) && (!v5aStruct.t$v5az.qSubst(2,
							1).ne("U") || !moduleParameters.u$tice.eq("V"))) {
							v5eModule.£v5e();
						}
					}
				}
				itemCounter.plus(1);
			}
			docCounter.plus(1);
		}
		// Sets last record on, so the program ends after this pass.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	// Sets the write function and, if the requested mode is listed, its mode code
	public void imp1() {
		v5eModule.£v5efu.eval("WRI");
		index.eval(1);
		// The search starts at element 1. When u$mode is not in modes, £v5eme keeps its previous
		// value.
		modes.qLookup(moduleParameters.u$mode, index, qRPJ.qIN.get(50));
		if (modes.qFound().b()) {
			v5eModule.£v5eme.eval(modeCodes.get(index));
		}
	}

	// Reads the rows of the current document until one has a non-blank rçfl10; *IN35 is on when none is found
	public void ver_cla() {
		// Positions at the first row of this document. reade uses the same key, so it turns *IN35
		// on when the rows run out. A document with no rows therefore also leaves *IN35 on and is
		// skipped by _main.
		v5rdocr.setll(new QBufferedData[] {v5tdoc.tçtdoc, v5tdoc.tçndoc });
		rdocCounter.eval(1);
		while (qRPJ.qRunnable()) {
			v5rdocr.reade(new QBufferedData[] {v5tdoc.tçtdoc, v5tdoc.tçndoc }, qRPJ.qIN.get(35));
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON) || v5rdocr.get().rçfl10.ne(" ")) {
				break;
			}
			rdocCounter.plus(1);
		}
	}

	/**
	 * Calls £iniztr only when ££b£2i is not blank. dmsRelease and dmsPath are set in either case.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		dmsRelease.movel("04.00");
		dmsPath.movel(RPJProgramSupport.Specials.BLANKS, true);
	}

	/**
	 * Makes two aModule.£a£b calls. Each loads an array into £a£bio and its element count into
	 * £a£bi_ne, calls £a£b, then copies £a£bio back, so the array ends up holding whatever the
	 * module returned. The calls differ only in £a£bi_d1 ("TXT" for txt, "INT" for intHeaders) and
	 * the array passed.
	 */
	public void £iniztr() {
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
		// qElem gives 3 for txt, so three elements are exchanged with the module.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(intHeaders);
		// qElem gives 20 here, including the elements beyond the thirteen initial values.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(intHeaders));
		aModule.£a£b();
		intHeaders.eval(aModule.£a£bio);
	}

	/**
	 * Fixed-layout record of 189 characters. It opens with the one-character sçx01, and a
	 * one-character field sçx01–sçx13 comes before each of its thirteen data fields, the same
	 * count as the initial intHeaders values.
	 */
	public static class Suc7STRI
		extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(
			length = 1
		)
		public QCharacter sçx01;

		@DataDef(
			length = 1
		)
		public QCharacter sçtiva;

		@DataDef(
			length = 1
		)
		public QCharacter sçx02;

		@DataDef(
			length = 3
		)
		public QCharacter sçgiva;

		@DataDef(
			length = 1
		)
		public QCharacter sçx03;

		@DataDef(
			length = 10
		)
		public QCharacter sçndor;

		@DataDef(
			length = 1
		)
		public QCharacter sçx04;

		@DataDef(
			length = 8
		)
		public QCharacter sçddor;

		@DataDef(
			length = 1
		)
		public QCharacter sçx05;

		@DataDef(
			length = 8
		)
		public QCharacter sçdreg;

		@DataDef(
			length = 1
		)
		public QCharacter sçx06;

		@DataDef(
			length = 35
		)
		public QCharacter sçtreg;

		@DataDef(
			length = 1
		)
		public QCharacter sçx07;

		@DataDef(
			length = 3
		)
		public QCharacter sçtpcn;

		@DataDef(
			length = 1
		)
		public QCharacter sçx08;

		@DataDef(
			length = 15
		)
		public QCharacter sçsogg;

		@DataDef(
			length = 1
		)
		public QCharacter sçx09;

		@DataDef(
			length = 35
		)
		public QCharacter sçrags;

		@DataDef(
			length = 1
		)
		public QCharacter sçx10;

		@DataDef(
			length = 18
		)
		public QCharacter sçimpo;

		@DataDef(
			length = 1
		)
		public QCharacter sçx11;

		@DataDef(
			length = 4
		)
		public QCharacter sçvalu;

		@DataDef(
			length = 1
		)
		public QCharacter sçx12;

		@DataDef(
			length = 18
		)
		public QCharacter sçcamb;

		@DataDef(
			length = 1
		)
		public QCharacter sçx13;

		@DataDef(
			length = 18
		)
		public QCharacter sçimva;
	}

	/**
	 * Overlay map of the 100-byte V5D table entry, with fields placed by absolute position from 1
	 * to 85. Only t$v5ds, at positions 1–2, is read here, to build the V5A table name.
	 */
	public static class V5D$DS
		extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(
			length = 2
		)
		@Overlay(
			position = 1
		)
		public QCharacter t$v5ds;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 3
		)
		public QCharacter t$v5dd;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 6
		)
		public QCharacter t$v5dc;

		@DataDef(
			length = 10
		)
		@Overlay(
			position = 9
		)
		public QCharacter t$v5dp;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 19
		)
		public QCharacter t$v5d1;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 22
		)
		public QCharacter t$v5d2;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 25
		)
		public QCharacter t$v5d3;

		@DataDef(
			length = 2
		)
		@Overlay(
			position = 28
		)
		public QCharacter t$v5d4;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 30
		)
		public QCharacter t$v5da;

		@DataDef(
			length = 2
		)
		@Overlay(
			position = 33
		)
		public QCharacter t$v5dr;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 35
		)
		public QCharacter t$v5db;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 38
		)
		public QCharacter t$v5dx;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 41
		)
		public QCharacter t$v5dy;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 44
		)
		public QCharacter t$v5dl;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 45
		)
		public QCharacter t$v5d5;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 48
		)
		public QCharacter t$v5d6;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 51
		)
		public QCharacter t$v5d7;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 54
		)
		public QCharacter t$v5d8;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 57
		)
		public QCharacter t$v5d9;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 60
		)
		public QCharacter t$v5dt;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 61
		)
		public QCharacter t$v5dv;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 62
		)
		public QCharacter t$v5d0;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 63
		)
		public QCharacter t$v5dz;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 64
		)
		public QCharacter t$v5df;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 67
		)
		public QCharacter t$v5de;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 68
		)
		public QCharacter t$v5dg;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 69
		)
		public QCharacter t$v5dh;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 70
		)
		public QCharacter t$v5di;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 71
		)
		public QCharacter t$v5dj;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 72
		)
		public QCharacter t$v5dk;

		@DataDef(
			length = 2
		)
		@Overlay(
			position = 73
		)
		public QCharacter t$v5dm;

		@DataDef(
			length = 2
		)
		@Overlay(
			position = 75
		)
		public QCharacter t$v5dn;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 77
		)
		public QCharacter t$v5do;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 78
		)
		public QCharacter t$v5dw;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 79
		)
		public QCharacter t$v5du;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 80
		)
		public QCharacter t$v5dq;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 81
		)
		public QCharacter t$v5d$;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 82
		)
		public QCharacter t1v5db;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 83
		)
		public QCharacter t1v5dc;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 84
		)
		public QCharacter t1v5dd;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 85
		)
		public QCharacter t1v5de;
	}

	/**
	 * Overlay map of the 100-byte V5A table entry, with fields from position 1 to 92. _main reads
	 * only t$v5az, positions 54–56, whose middle character (position 55) decides whether £v5e
	 * runs.
	 */
	public static class V5A$DS
		extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 1
		)
		public QCharacter t$v5av;

		@DataDef(
			length = 2
		)
		@Overlay(
			position = 2
		)
		public QCharacter t$v5a6;

		@DataDef(
			length = 6
		)
		@Overlay(
			position = 4
		)
		public QCharacter t$v5an;

		/**
		 * Numeric field with precision 1 at position 10. The next field starts at 11, so it takes
		 * one byte.
		 */
		@DataDef(
			precision = 1
		)
		@Overlay(
			position = 10
		)
		public QDecimal t$v5aq;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 11
		)
		public QCharacter t$v5ac;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 14
		)
		public QCharacter t$v5ae;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 15
		)
		public QCharacter t$v5ap;

		@DataDef(
			length = 2
		)
		@Overlay(
			position = 16
		)
		public QCharacter t$v5as;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 18
		)
		public QCharacter t$v5aa;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 21
		)
		public QCharacter t$v5af;

		/**
		 * Numeric field with precision 4 covering positions 24–27, since the next field starts at
		 * 28.
		 */
		@DataDef(
			precision = 4
		)
		@Overlay(
			position = 24
		)
		public QDecimal t$v5ar;

		@DataDef(
			length = 6
		)
		@Overlay(
			position = 28
		)
		public QCharacter t$v5ab;

		@DataDef(
			length = 6
		)
		@Overlay(
			position = 34
		)
		public QCharacter t$v5ad;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 40
		)
		public QCharacter t$v5ag;

		@DataDef(
			length = 4
		)
		@Overlay(
			position = 41
		)
		public QCharacter t$v5ah;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 45
		)
		public QCharacter t$v5aw;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 48
		)
		public QCharacter t$v5ax;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 51
		)
		public QCharacter t$v5ay;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 54
		)
		public QCharacter t$v5az;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 57
		)
		public QCharacter t$v5am;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 60
		)
		public QCharacter t$v5at;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 63
		)
		public QCharacter t$v5ai;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 66
		)
		public QCharacter t$v5ak;

		@DataDef(
			length = 2
		)
		@Overlay(
			position = 67
		)
		public QCharacter t$v5aj;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 69
		)
		public QCharacter t$v5au;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 72
		)
		public QCharacter t$v5ao;

		@DataDef(
			length = 2
		)
		@Overlay(
			position = 73
		)
		public QCharacter t$v5a0;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 75
		)
		public QCharacter t$v5a7;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 76
		)
		public QCharacter t$v5a1;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 77
		)
		public QCharacter t$v5a2;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 78
		)
		public QCharacter t$v5a3;

		@DataDef(
			length = 6
		)
		@Overlay(
			position = 79
		)
		public QCharacter t$v5a4;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 85
		)
		public QCharacter t$v5a5;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 88
		)
		public QCharacter t$v5a8;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 89
		)
		public QCharacter t$v5a9;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 90
		)
		public QCharacter t1v5aa;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 91
		)
		public QCharacter t1v5ab;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 92
		)
		public QCharacter t1v5ac;
	}

	/**
	 * Overlay of the £udlda area, covering positions 1–34. The fields are read by position, so
	 * moving one shifts everything read from the area.
	 */
	public static class ModuleParameters
		extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(
			length = 2
		)
		@Overlay(
			position = 1
		)
		public QCharacter u$azie;

		@DataDef(
			length = 3
		)
		@Overlay(
			position = 3
		)
		public QCharacter u$divi;

		@DataDef(
			length = 10
		)
		@Overlay(
			position = 6
		)
		public QCharacter u$eser;

		/**
		 * Works with the second character of t$v5az: "A" excludes "U" entries and "V" keeps only
		 * "U" entries. "O" entries are excluded whatever its value.
		 */
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 16
		)
		public QCharacter u$tice;

		/**
		 * Looked up in modes by imp1 to choose £v5eme.
		 */
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 17
		)
		public QCharacter u$mode;

		/**
		 * u$dati and u$datf bound the range inclusively: setll starts at u$dati, and the inner
		 * loop stops only on a tçdtdo greater than u$datf.
		 */
		@DataDef(
			precision = 8
		)
		@Overlay(
			position = 18
		)
		public QDecimal u$dati;

		@DataDef(
			precision = 8
		)
		@Overlay(
			position = 26
		)
		public QDecimal u$datf;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 34
		)
		public QCharacter u$stam;
	}
}
