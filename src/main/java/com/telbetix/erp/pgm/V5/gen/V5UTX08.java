/*
 * Propagates a two-character code from lookup tables onto document row records and reports any
 * document types or subtypes the tables lack. fupd_mod reads every header of v5tdocr in key order
 * and resolves its type (tçtdoc) in table V5D to get sset. It then resolves its tçtmod in table
 * "V5A"+sset to get ssetri, and writes ssetri into rçsssc of every v5rdocr row sharing the
 * header's type and number. Lookups are repeated only when type or subtype changes from the
 * previous header, so the cached values depend on the file's read order. Failures go through
 * rerror, which fills g08Module's message lines and raises indicator 56; at the end either the
 * anomaly list or r_noerror's success text is handed to g08Module.£g08.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC1L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5UTX08")
public class V5UTX08 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * Labels marked through qRPJ.qLabel in _main, at the start of the body and before the forced
	 * exit.
	 */
	public enum TAG {
		G9MAIN, S0MAIN
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3G11 g11Module;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3G08 g08Module;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3RITES ritesModule;

	/* Elementi associati */
	protected transient QKSDataSet<V5TDOC1L> v5tdocr;
	/**
	 * Row file keyed by document type and number; only rows whose key equals the current header's
	 * are read and rewritten.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	/* Definizioni costanti */
	@DataDef(length = 10, value = "V5UTX08   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/* Definizione variabili */
	@DataDef(dimension = 50, length = 100, values = {
		"ATTENZIONE",
		" 1. Righe documento",
		"PROCEDURA TERMINATA",
	})
	private QArray<QCharacter> titolo;

	/**
	 * Elements 1 and 2 head the anomaly message, 3 is appended after the subtype in each anomaly
	 * line, 4 is the success text; £iniztr can replace all of them.
	 */
	@DataDef(dimension = 50, length = 64, values = {
		"Non è stato possibile allineare tutti i record",
		"perchè sono state riscontrate alcune anomalie.",
		"  non codificato in V5A/",
		"La procedura è andata a buon fine. Aggiornamento terminato.",
	})
	private QArray<QCharacter> txtupd;

	/**
	 * Joined as ". <1> <2> <tipo>" to build the heading line that groups anomalies of one document
	 * type.
	 */
	@DataDef(dimension = 10, length = 10, values = {
		"Tipo",
		"documento",
	})
	private QArray<QCharacter> txtcos;

	/**
	 * Receives the V5D table entry for the current type; only its first two bytes (t$v5ds) are
	 * used.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dRecord;

	/**
	 * Receives the V5A entry for the current subtype; only t$v5as is used.
	 */
	@DataDef(length = 100)
	private V5A$DS v5aRecord;

	@DataDef(precision = 5, packed = true)
	private QDecimal lineIndex;

	@DataDef(precision = 5, packed = true)
	private QDecimal pendingCount;

	/**
	 * Type of the last heading line written by rerror, so each type gets one heading while its
	 * anomalies stay consecutive.
	 */
	@DataDef(length = 3)
	private QCharacter tdoc;

	@DataDef(length = 3)
	private QCharacter tipo;

	/**
	 * Type of the previous header; a difference triggers a new V5D lookup.
	 */
	@DataDef(length = 3)
	private QCharacter old_tipo;

	@DataDef(length = 3)
	private QCharacter tmod;

	@DataDef(length = 3)
	private QCharacter old_tmod;

	/**
	 * Code from V5D for the current type; it completes the V5A table name and is shown in anomaly
	 * lines.
	 */
	@DataDef(length = 2)
	private QCharacter sset;

	/**
	 * Value written into every row of the current document; blank after a failed V5A lookup.
	 */
	@DataDef(length = 2)
	private QCharacter ssetri;

	/**
	 * One-byte constant placed on both sides of the subtype in anomaly lines.
	 */
	@DataDef(length = 1, value = "X'7D'")
	private QCharacter quoteChar;

	/**
	 * Starts at 1 and grows by one per header processed.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal outerCount;

	/**
	 * Reset to 1 for each header, then grows by one per row updated.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal innerCount;

	//*************************************************************;
	@Main
	public void _main() {
		// Marks the start of the program body; G9MAIN below marks the exit point.
		qRPJ.qLabel(TAG.S0MAIN);

		/* Corpo procedura. */
		fupd_mod();
		qRPJ.qLabel(TAG.G9MAIN);

		/* Uscita forzata dal programma. */
		qRPJ.qINLR.eval(Specials.ON);
	}

	//...................................................................;
	/* Lettura testate documenti e aggiornamento delle righe. */
	//...................................................................;
	public void fupd_mod() {
		// Indicator 56 records whether any lookup failed; only rerror sets it back on.
		qRPJ.qIN.get(56).eval(Specials.OFF);

		lineIndex.clear();
		sset.clear();
		ssetri.clear();

		/* Reset tipo documento. */
		tipo.clear();
		old_tipo.clear();
		tmod.clear();
		old_tmod.clear();

		/* Reset testata documento. */
		tdoc.clear();
		lineIndex.eval(2);
		// Positions before the first key, so the loop reads the whole header file from the start.
		v5tdocr.setll(Specials.LOVAL);
		outerCount.eval(1);

		while (qRPJ.qRunnable()) {
			v5tdocr.read();

			if (qRPJ.qEof(v5tdocr).b()) {
				break;
			}

			tipo.eval(v5tdocr.get().tçtdoc);
			tmod.eval(v5tdocr.get().tçtmod);
			// Captured before old_tipo is overwritten in the V5D block, so the V5A block still
			// sees a type change even when tmod equals old_tmod.
			boolean tipoChanged = tipo.ne(old_tipo);

			/* Cambio di tipo o di tmod rispetto al documento precedente. */
			if (tipo.ne(old_tipo) || tipo.eq(" ") || tmod.ne(old_tmod)) {

				// A blank type with unchanged type and subtype enters the outer block, but neither
				// lookup runs and the cached codes are reused.
				if (tipo.ne(old_tipo)) {

					// Table "V5D", element = document type.
					ritesModule.£ritst.eval("V5D");
					ritesModule.£ritel.eval(tipo);

					ritesModule.£rites();
					// Indicator 35 is read after each lookup as its failure signal; rerror uses it
					// too, so nothing may change it in between.
					if (qRPJ.qIN.get(35).eq(Specials.ON)) {
						rerror();
					}

					if (qRPJ.qIN.get(35).eq(Specials.ON)) {
						// A failed type lookup leaves sset blank, so the following V5A lookup uses
						// table "V5A" followed by two blanks.
						sset.clear();
					}

					if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
						v5dRecord.eval(ritesModule.£ritli);
					}

					if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
						// First two bytes of the V5D entry, overlaid by t$v5ds.
						sset.eval(v5dRecord.t$v5ds);
					}

					old_tipo.eval(tipo);
				}

				if (tipoChanged || tmod.ne(old_tmod)) {

					// Table name is "V5A" plus the two-character sset; e.g. sset "AB" gives
					// "V5AAB", looked up with element tmod.
					ritesModule.£ritst.eval(new StringBuilder("V5A").append(sset.s()).toString());
					ritesModule.£ritel.eval(tmod);

					ritesModule.£rites();
					if (qRPJ.qIN.get(35).eq(Specials.ON)) {
						rerror();
					}
					if (qRPJ.qIN.get(35).eq(Specials.ON)) {
						// On failure the rows of this document get a blank code.
						ssetri.clear();
					}

					if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					v5aRecord.eval(ritesModule.£ritli);
					}

					if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
						// Bytes 16-17 of the V5A entry.
						ssetri.eval(v5aRecord.t$v5as);
					}
					old_tmod.eval(tmod);
				}

			}
			/* Posizionamento sul file di riga */ 
			v5rdocr.get().rçtdoc.eval(v5tdocr.get().tçtdoc);
			v5rdocr.get().rçndoc.eval(v5tdocr.get().tçndoc);
			// Positions on the composite key just copied into the row record's key fields.
			v5rdocr.setll(v5rdocr.get().rçtdoc, v5rdocr.get().rçndoc);
			innerCount.eval(1);

			while (qRPJ.qRunnable()) {
				// Reads the next row only if its key equals type and number; a different key ends
				// the inner loop as end of file.
				v5rdocr.reade(v5rdocr.get().rçtdoc, v5rdocr.get().rçndoc);

				if (qRPJ.qEof(v5rdocr).b()) {
					break;
				}

				// Overwrites the code on every row of this document with the cached ssetri, then
				// rewrites the record.
				v5rdocr.get().rçsssc.eval(ssetri);
				v5rdocr.update();
				innerCount.plus( 1);
			}


			outerCount.plus( 1);

		}

		// Both branches end in g08Module.£g08; without errors the success text is set first.
		if (qRPJ.qIN.get(56).eq(Specials.ON)) {
			g08Module.£g08();
		} else {
			r_noerror();
			g08Module.£g08();
		}
	}


	//...................................................................;
	/* Accoda al messaggio l'anomalia riscontrata. */
	//...................................................................;
	public void rerror() {
		// Acts only while indicator 35 is on, i.e. right after a failed lookup.
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			qRPJ.qIN.get(56).eval(Specials.ON);

			// Trace: first anomaly moves lineIndex 2→3; with tdoc blank, the heading goes on 3,
			// lineIndex becomes 4 and the anomaly goes on 4; a second anomaly of the same type
			// moves to 5 and writes there.
			lineIndex.eval((lineIndex.i() + 1));

			g08Module.£g08fu.eval("01");
			g08Module.£g08me.eval("C");
			g08Module.£g08mo.eval("A");
			g08Module.£g08am.eval(muModule.£mu_£pds_1.£pdsnp);
			g08Module.£g08in.eval(titolo.get(1));
			g08Module.£g08te.eval(titolo.get(2));

			/* Stampa testata */
			g08Module.£08a.get(1).eval(txtupd.get(1).qTrim());
			g08Module.£08a.get(2).eval(txtupd.get(2).qTrim());

			// A heading is written only when the type differs from the last heading's type, or no
			// heading exists yet.
			if (tdoc.ne(tipo) || tdoc.eq(" ")) {
				/* Riga con il tipo documento. */
				g08Module.£08a.get(lineIndex).eval(
					new StringBuilder(". ").append(txtcos.get(1).qTrim().s()).append(" ").append(txtcos.get(2).qTrim().s()).append(" ").append(tipo.s()).toString());
				lineIndex.eval((lineIndex.i() + 1));
			}

			/* Stampa anomalia riscontrata. */
			g08Module.£08a.get(lineIndex).eval(
				new StringBuilder("   - ").append(quoteChar.s()).append(tmod.s()).append(quoteChar.s()).append(" ").append(txtupd.get(3).qTrim().s()).append(sset.s()).toString());

			// Remembers the headed type so later anomalies of it skip the heading.
			tdoc.eval(tipo);
		}
	}


	//...................................................................;
	/* Messaggio di procedura terminata senza anomalie. */
	//...................................................................;
	public void r_noerror() {
		lineIndex.eval((lineIndex.i() + 1));

		g08Module.£g08fu.eval("01");
		g08Module.£g08me.eval("C");
		g08Module.£g08mo.eval("A");
		g08Module.£g08am.eval(muModule.£mu_£pds_1.£pdsnp);
		g08Module.£g08in.eval(titolo.get(1));
		// Second title left blank, unlike rerror, which sets the second title element.
		g08Module.£g08te.eval(" ");

		// The fourth txtupd element becomes the whole message.
		g08Module.£08a.get(1).eval(txtupd.get(4).qTrim());
	}

	//*******************************************************************;
	public void £inizi() {

		/* Se impostato, reperisce le schiere di testo. */
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			// The text arrays keep their compiled-in values unless ££b£2i is non-blank.
			£iniztr();
		}
	}


	/**
	 * Loads the three text arrays through aModule with the same request, varying only the array
	 * name in d1 and the array passed in and out.
	 */
	public void £iniztr() {

		/* Array titolo.
	*/
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TITOLO");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// The current array contents and element count go in, so the module has the defaults to
		// work from.
		aModule.£a£bio.eval(titolo);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(titolo));

		// The call's results are taken from £a£bio immediately after it, before the next request
		// reuses the shared fields.
		aModule.£a£b();

		// Replaces all 50 elements of titolo with what the module returned.
		titolo.eval(aModule.£a£bio);

		/* Array TXTUPD.     
		 * ................................;  
	*/ 
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXTUPD");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(txtupd);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txtupd));

		aModule.£a£b();

		// Same request with d1 "TXTUPD".
		txtupd.eval(aModule.£a£bio);

		/* Array TXTCOS.     
		 * ................................;  
	*/ 
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXTCOS");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(txtcos);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txtcos));

		aModule.£a£b();

		// Same request with d1 "TXTCOS"; txtcos then feeds rerror's heading line.
		txtcos.eval(aModule.£a£bio);
	}

	//*******************************************************************;
	public static class V5D$DS extends QDataStructWrapper {
		/**
		 * Layout of a V5D table entry as fixed byte positions over a 100-byte buffer; this program
		 * reads only t$v5ds.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Bytes 1-2, copied into sset.
		 */
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;

		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;

		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;

		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;

		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;

		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;

		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;

		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;

		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;

		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;

		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;

		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;

		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;

		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;

		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;

		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;

		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;

		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;
	}

	//*******************************************************************;
	public static class V5A$DS extends QDataStructWrapper {
		/**
		 * Layout of a V5A table entry; only t$v5as is read, the remaining fields are just mapped
		 * positions.
		 */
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

		/**
		 * Decimal overlays read the bytes at their positions as numbers, so a string entry with
		 * wrong content there still fills the text fields.
		 */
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

		/**
		 * Bytes 16-17, copied into ssetri and finally into each row's rçsssc.
		 */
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

		/**
		 * Last mapped byte is 92; the rest of the 100-byte buffer has no named field.
		 */
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;
	}
}
