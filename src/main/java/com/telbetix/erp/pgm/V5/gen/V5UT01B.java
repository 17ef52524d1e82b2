/*
 * Closes the documents of one type named in muData. It walks every header of that type and its
 * rows, marks each row whose compared quantity meets the rule as status 8, then closes the header
 * when no row is at status 2. £inizi prepares the print titles, translating them first through
 * £iniztr when requested, and fills v5dDs from the rites lookup. _main reads v5dDs.t$v5dr and the
 * overflow indicator that £inizi set, so £inizi has to run first. Each closure prints the document
 * line once (RIGAT) and a row line (RIGAR), with a heading (TESTA) whenever overflow is on, and
 * takes the new status from the sag call.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.prtf.XX.gen.QSYSPRT;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5UT01B")
public class V5UT01B extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJPrintSupport qPRT;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3RITES rites;
	@Inject
	private ua3SAG sag;

	/**
	 * Header file, positioned and read by document type; each record's tçtdoc and tçndoc form the
	 * key into the row file.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	/**
	 * Row file, read by the current header's type and number; closed rows are updated in place.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	protected QPrint<QSYSPRT> qsysprt;
	@DataDef(length = 10, value = "V5UT01B   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	/**
	 * 100-byte buffer laid out by V5D$DS, filled from £ritli or cleared in £inizi; _main uses only
	 * t$v5dr from it.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dDs;

	/**
	 * Run parameters: document type, closing mode (u$tagg), which row quantity is the reference
	 * (u$nror), which is compared (u$nrde), and whether headers already at 8 are processed again
	 * (u$tel8).
	 */
	@Overlay(name = "\u00a3udlda")
	private MuData muData;
	/**
	 * Stays ON while no row of the current document is at status 2, and decides whether the header
	 * is closed.
	 */
	private QIndicator saldato;
	/**
	 * Seven title texts, accessed 1-based, that £inizi copies into title01..title07 after any
	 * translation.
	 */
	@DataDef(dimension = 7, length = 80, values = { "CHIUSURA AUTOMATICA DOCUME", "Tdo", "Numero", "Mod", "Descrizione modello", "Ten", "Ente" })
	private QArray<QCharacter> titles;
	@DataDef(length = 26)
	private QCharacter title01;
	@DataDef(length = 3)
	private QCharacter title02;
	@DataDef(length = 10)
	private QCharacter title03;
	@DataDef(length = 3)
	private QCharacter title04;
	@DataDef(length = 25)
	private QCharacter title05;
	@DataDef(length = 3)
	private QCharacter title06;
	@DataDef(length = 15)
	private QCharacter title07;
	/**
	 * Numbers the headers read, starting at 1 and raised after each header, whether it was skipped
	 * or processed.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal tdocCount;
	/**
	 * Set ON once RIGAT is printed for the current document, so the document line appears at most
	 * once per header.
	 */
	@DataDef(length = 1)
	private QCharacter xemtest;
	@DataDef(precision = 11, packed = true)
	private QDecimal rdocCount;
	/**
	 * Reference and compared quantities, taken from rçqt01..rçqt05 according to u$nror and u$nrde;
	 * a digit outside 1-5 leaves the value from the previous row.
	 */
	@DataDef(precision = 15, scale = 3, packed = true)
	private QDecimal xxqtor;
	@DataDef(precision = 15, scale = 3, packed = true)
	private QDecimal xxqtde;

	public enum TAG {
		G9MAIN
	}

	@Main
	public void _main() {
		// Positions on the first header of type u$tdoc; reade then returns only headers of that
		// type and reports EOF after the last one.
		v5tdocr.setll(muData.u$tdoc);
		tdocCount.eval(1);
		while (qRPJ.qRunnable()) {
			v5tdocr.reade(muData.u$tdoc);
			if (qRPJ.qEof(v5tdocr).b()) {
				break;
			}
			// Headers at 0 or 9 are skipped, as are headers at 8 unless u$tel8 is non-blank; with
			// u$tel8 = "X", a header at 8 still has its rows checked, but the header itself is not
			// rewritten.
			if ((v5tdocr.get().tçlive.eq("8") && muData.u$tel8.eq(" "))
					|| v5tdocr.get().tçlive.eq("0")
					|| v5tdocr.get().tçlive.eq("9")) {
			} else {
				// Reset for each header: nothing has been printed yet, and the document counts as
				// closable until a row at 2 is seen.
				xemtest.movel(Specials.OFF);
				saldato.eval(Specials.ON);
				v5rdocr.setll(new QBufferedData[] { v5tdocr.get().tçtdoc, v5tdocr.get().tçndoc });
				rdocCount.eval(1);
				while (qRPJ.qRunnable()) {
					v5rdocr.reade(new QBufferedData[] { v5tdocr.get().tçtdoc, v5tdocr.get().tçndoc });
					if (qRPJ.qEof(v5rdocr).b()) {
						break;
					}
					// A row still at 2 keeps the header open, even if the same row is closed
					// further down.
					if (v5rdocr.get().rçlive.eq("2")) {
						saldato.eval(Specials.OFF);
					}
					// Example: u$nror = "3" and u$nrde = "5" compare rçqt05 against rçqt03.
					if (muData.u$nror.eq("1")) {
						xxqtor.eval(v5rdocr.get().rçqt01);
					} else if (muData.u$nror.eq("2")) {
						xxqtor.eval(v5rdocr.get().rçqt02);
					} else if (muData.u$nror.eq("3")) {
						xxqtor.eval(v5rdocr.get().rçqt03);
					} else if (muData.u$nror.eq("4")) {
						xxqtor.eval(v5rdocr.get().rçqt04);
					} else if (muData.u$nror.eq("5")) {
						xxqtor.eval(v5rdocr.get().rçqt05);
					}
					if (muData.u$nrde.eq("1")) {
						xxqtde.eval(v5rdocr.get().rçqt01);
					} else if (muData.u$nrde.eq("2")) {
						xxqtde.eval(v5rdocr.get().rçqt02);
					} else if (muData.u$nrde.eq("3")) {
						xxqtde.eval(v5rdocr.get().rçqt03);
					} else if (muData.u$nrde.eq("4")) {
						xxqtde.eval(v5rdocr.get().rçqt04);
					} else if (muData.u$nrde.eq("5")) {
						xxqtde.eval(v5rdocr.get().rçqt05);
					}
					// A row is closed only when its compared quantity reaches the reference (equal
					// counts), u$tagg is "2" and the row is not already at status "8"; otherwise it
					// is only counted.
					if (xxqtde.ge(xxqtor) && muData.u$tagg.eq("2") && !v5rdocr.get().rçlive.eq("8")) {
						// This is the first closure in the document, so the document line is
						// printed, preceded by a heading if the page overflowed.
						if (xemtest.eq(Specials.OFF)) {
							if (qRPJ.qINOF.eq(Specials.ON)) {
								qRPJ.qExcept("TESTA");
							}
							qRPJ.qExcept("RIGAT");
							xemtest.eval(Specials.ON);
						}
						if (qRPJ.qINOF.eq(Specials.ON)) {
							qRPJ.qExcept("TESTA");
						}
						qRPJ.qExcept("RIGAR");
						// sag is called with 06, the type from t$v5dr, a blank £sags1 and "8" in
						// £sags2; its output £sagou becomes the new status.
						sag.£sagaz.eval("06");
						sag.£sagtp.eval(v5dDs.t$v5dr);
						sag.£sags1.eval(Specials.BLANKS);
						sag.£sags2.eval("8");
						sag.£sag();
						// The old status is saved in rçusta before it is overwritten, and live is
						// set to 8, so a rerun leaves this row untouched.
						v5rdocr.get().rçusta.eval(v5rdocr.get().rçstat);
						v5rdocr.get().rçlive.eval("8");
						v5rdocr.get().rçstat.eval(sag.£sagou);
						v5rdocr.update();
					}
					rdocCount.plus(1);
				}
				// A header is closed even when no row met the quantity rule, as long as no row was
				// at status "2" and it is not already at "8"; a document with no rows is therefore
				// closed too.
				if (saldato.b() && !v5tdocr.get().tçlive.eq("8")) {
					if (xemtest.eq(Specials.OFF)) {
						if (qRPJ.qINOF.eq(Specials.ON)) {
							qRPJ.qExcept("TESTA");
						}
						qRPJ.qExcept("RIGAT");
						xemtest.eval(Specials.ON);
					}
					// Same sag call as for rows, so the header gets its new status in the same way
					// as its rows.
					sag.£sagaz.eval("06");
					sag.£sagtp.eval(v5dDs.t$v5dr);
					sag.£sags1.eval(Specials.BLANKS);
					sag.£sags2.eval("8");
					sag.£sag();
					v5tdocr.get().tçusta.eval(v5tdocr.get().tçstat);
					v5tdocr.get().tçlive.eval("8");
					v5tdocr.get().tçstat.eval(sag.£sagou);
					v5tdocr.update();
				}
			}
			tdocCount.plus(1);
		}
		qRPJ.qLabel(TAG.G9MAIN);
		// LR is set so the program ends once _main returns.
		qRPJ.qINLR.eval(Specials.ON);
	}

	/**
	 * Translates the titles first when b£2i is non-blank, then trims each title into its print
	 * field and loads v5dDs for the run's document type.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			this.£iniztr();
		}
	
		// FORMATS

		title01.eval(titles.get(1).qTrim());
		title02.eval(titles.get(2).qTrim());
		// The added blanks pad the trimmed text: "Numero" plus four blanks fills exactly the 10
		// characters of title03, "Descrizione modello" (19) plus six fills 25, and "Ente" plus
		// eleven fills 15.
		title03.eval(titles.get(3).qTrim().s() + "    ");
		title04.eval(titles.get(4).qTrim());
		title05.eval(titles.get(5).qTrim().s() + "      ");
		title06.eval(titles.get(6).qTrim());
		title07.eval(titles.get(7).qTrim().s() + "           ");
		// Overflow ON makes the first print in _main emit the TESTA heading.
		qRPJ.qINOF.eval(Specials.ON);

		// Looks up V5D for u$tdoc; when rites leaves indicator 35 ON, v5dDs is cleared and t$v5dr
		// is blank, otherwise £ritli is moved into it left-aligned.
		rites.£ritst.eval("V5D");
		rites.£ritel.eval(muData.u$tdoc);
		rites.£rites();
		if ((qRPJ.qIN.get(35)).eq(Specials.ON)) {
			v5dDs.clear();
		}

		if ((qRPJ.qIN.get(35)).eq(Specials.OFF)) {
			v5dDs.movel(rites.£ritli);
		}
	
	}

	/**
	 * Passes the titles array and its element count (7, from qElem) to aModule with function TRA
	 * for object OJ*PGM named by programName and b£2i as input, then copies the returned array
	 * back into titles.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("\u00a3\u00a7TR");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(titles);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(titles));
		aModule.£a£b();
		titles.eval(aModule.£a£bio);
	}

	/**
	 * Fields sit at fixed 1-based positions of the 100-byte v5dDs and end at byte 85; for example
	 * t$v5dr covers bytes 33-34.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 2)
		public QCharacter t$v5ds;
		@Overlay(position = 3)
		@DataDef(length = 3)
		public QCharacter t$v5dd;
		@Overlay(position = 6)
		@DataDef(length = 3)
		public QCharacter t$v5dc;
		@Overlay(position = 9)
		@DataDef(length = 10)
		public QCharacter t$v5dp;
		@Overlay(position = 19)
		@DataDef(length = 3)
		public QCharacter t$v5d1;
		@Overlay(position = 22)
		@DataDef(length = 3)
		public QCharacter t$v5d2;
		@Overlay(position = 25)
		@DataDef(length = 3)
		public QCharacter t$v5d3;
		@Overlay(position = 28)
		@DataDef(length = 2)
		public QCharacter t$v5d4;
		@Overlay(position = 30)
		@DataDef(length = 3)
		public QCharacter t$v5da;
		@Overlay(position = 33)
		@DataDef(length = 2)
		public QCharacter t$v5dr;
		@Overlay(position = 35)
		@DataDef(length = 3)
		public QCharacter t$v5db;
		@Overlay(position = 38)
		@DataDef(length = 3)
		public QCharacter t$v5dx;
		@Overlay(position = 41)
		@DataDef(length = 3)
		public QCharacter t$v5dy;
		@Overlay(position = 44)
		@DataDef(length = 1)
		public QCharacter t$v5dl;
		@Overlay(position = 45)
		@DataDef(length = 3)
		public QCharacter t$v5d5;
		@Overlay(position = 48)
		@DataDef(length = 3)
		public QCharacter t$v5d6;
		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$v5d7;
		@Overlay(position = 54)
		@DataDef(length = 3)
		public QCharacter t$v5d8;
		@Overlay(position = 57)
		@DataDef(length = 3)
		public QCharacter t$v5d9;
		@Overlay(position = 60)
		@DataDef(length = 1)
		public QCharacter t$v5dt;
		@Overlay(position = 61)
		@DataDef(length = 1)
		public QCharacter t$v5dv;
		@Overlay(position = 62)
		@DataDef(length = 1)
		public QCharacter t$v5d0;
		@Overlay(position = 63)
		@DataDef(length = 1)
		public QCharacter t$v5dz;
		@Overlay(position = 64)
		@DataDef(length = 3)
		public QCharacter t$v5df;
		@Overlay(position = 67)
		@DataDef(length = 1)
		public QCharacter t$v5de;
		@Overlay(position = 68)
		@DataDef(length = 1)
		public QCharacter t$v5dg;
		@Overlay(position = 69)
		@DataDef(length = 1)
		public QCharacter t$v5dh;
		@Overlay(position = 70)
		@DataDef(length = 1)
		public QCharacter t$v5di;
		@Overlay(position = 71)
		@DataDef(length = 1)
		public QCharacter t$v5dj;
		@Overlay(position = 72)
		@DataDef(length = 1)
		public QCharacter t$v5dk;
		@Overlay(position = 73)
		@DataDef(length = 2)
		public QCharacter t$v5dm;
		@Overlay(position = 75)
		@DataDef(length = 2)
		public QCharacter t$v5dn;
		@Overlay(position = 77)
		@DataDef(length = 1)
		public QCharacter t$v5do;
		@Overlay(position = 78)
		@DataDef(length = 1)
		public QCharacter t$v5dw;
		@Overlay(position = 79)
		@DataDef(length = 1)
		public QCharacter t$v5du;
		@Overlay(position = 80)
		@DataDef(length = 1)
		public QCharacter t$v5dq;
		@Overlay(position = 81)
		@DataDef(length = 1)
		public QCharacter t$v5d$;
		@Overlay(position = 82)
		@DataDef(length = 1)
		public QCharacter t1v5db;
		@Overlay(position = 83)
		@DataDef(length = 1)
		public QCharacter t1v5dc;
		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t1v5dd;
		@Overlay(position = 85)
		@DataDef(length = 1)
		public QCharacter t1v5de;
	}

	/**
	 * Seven bytes: u$tdoc in bytes 1-3, then one byte each for u$tagg, u$nror, u$nrde and u$tel8.
	 */
	public static class MuData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 3)
		public QCharacter u$tdoc;
		@Overlay(position = 4)
		@DataDef(length = 1)
		public QCharacter u$tagg;
		@Overlay(position = 5)
		@DataDef(length = 1)
		public QCharacter u$nror;
		@Overlay(position = 6)
		@DataDef(length = 1)
		public QCharacter u$nrde;
		@Overlay(position = 7)
		@DataDef(length = 1)
		public QCharacter u$tel8;
		}

}
