/*
 * Fills newly added fields in either the document header file or the document row file, depending
 * on the single parameter, and prints a control report of what was changed. With "V5T", each
 * header gets tçtipm from the V5L table entry looked up by its document type and number. With
 * "V5R", each row that has both rçfl24 and rçncnt set has its accounting registration number moved
 * to rçnrfc, and its invoice number and date are taken from c5treg after £ie4 runs. £inizi loads
 * the report texts and sets the overflow indicator that both print paths test. Both passes share
 * oltdoc to detect a change of document type and print one total per group.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC1L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IE4;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;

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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/*
 *%%---------------------------------------------------------------------------------%%
 *%%  V5UTX04  COMPLETAMENTO CAMPI NUOVI
 *%%      |->  V5TDOC0F: TESTATE DOCUMENTO                                                         
 *%%      |->  V5RDOC0F: RIGHE DOCUMENTO                                                         
 *%%---------------------------------------------------------------------------------%%
 */
@Program(name = "V5UTX04")
public class V5UTX04 extends RPJProgram {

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
	private ua3V5L v5lModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3IE4 ie4Module;

	/**
	 * Opened explicitly by elav5t, so a "V5R" run does not open the header file.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC1L> v5tdocr;

	/**
	 * Opened explicitly by elav5r, so a "V5T" run does not open the row file.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	@FileDef(name = "QPRINT")
	protected QPrint<PRT198> qprint;

	@DataDef(length = 10, value = "V5UTX04   ")
	private QCharacter pgmName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter srcName;

	/**
	 * Receives the V5L table entry returned by £v5l; only t$v5az is read from it, and that value
	 * becomes the header's tçtipm.
	 */
	@DataDef(length = 100)
	private V5A$DS v5aDs;

	@DataDef(initialized = true)
	private C5TREG0F c5treg;

	/**
	 * Document type of the group being counted. It starts blank, so the first record read opens a
	 * new group without printing a total.
	 */
	@DataDef(length = 3)
	private QCharacter oltdoc;

	@DataDef(length = 3)
	private QCharacter oltmod;

	@DataDef(length = 30)
	private QCharacter oldedo;

	/**
	 * Default report wording, one element for each of text01 to text16. £iniztr may replace the
	 * whole array before £inizi copies it.
	 */
	@DataDef(dimension = 16, length = 80, values = { "V2R3 IMPLEMENTAZIONI TRACCIATO",
			" V5TDOC0F - COMPLETAMENTO", " CAMPI NUOVI",
			"Testate aggiornate",
			"V2R3 IMPLEMENTAZIONI TRACC", "IATO V5RDOC0F - COMPLETAMENTO",
			" CAMPI NUOVI",
			"Tdo", "Documento", "Riga", "Nr.reg.contab.", "Nr.fattura", "Dt.fattura",
			"RISCONTRATO NR.REG.CONTABILE INESISTENTE",
			"", "Righe elaborate" })
	private QArray<QCharacter> texts;

	@DataDef(length = 26)
	private QCharacter text01;

	@DataDef(length = 26)
	private QCharacter text02;

	@DataDef(length = 15)
	private QCharacter text03;

	@DataDef(length = 18)
	private QCharacter text04;

	@DataDef(length = 26)
	private QCharacter text05;

	@DataDef(length = 26)
	private QCharacter text06;

	@DataDef(length = 15)
	private QCharacter text07;

	@DataDef(length = 3)
	private QCharacter text08;

	@DataDef(length = 10)
	private QCharacter text09;

	@DataDef(length = 4)
	private QCharacter text10;

	@DataDef(length = 15)
	private QCharacter text11;

	@DataDef(length = 10)
	private QCharacter text12;

	@DataDef(length = 10)
	private QCharacter text13;

	@DataDef(length = 26)
	private QCharacter text14;

	@DataDef(length = 15)
	private QCharacter text15;

	@DataDef(length = 17)
	private QCharacter text16;

	/**
	 * Sole entry parameter: "V5T" runs the header pass and "V5R" runs the row pass; any other
	 * value only ends the program.
	 */
	@DataDef(length = 10)
	private QCharacter u$funz;

	@DataDef(precision = 11, packed = true)
	private QDecimal v5tLoopCounter;

	/**
	 * Records in the current header group, packed to 7 digits (up to 9,999,999). It is cleared on
	 * each group change, after the previous group's total has been printed.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal nrv5t;

	@DataDef(precision = 11, packed = true)
	private QDecimal v5rLoopCounter;

	@DataDef(precision = 7, packed = true)
	private QDecimal nrv5r;

	@Entry
	public QData[] _params() {

		return new QData[] {

				u$funz };
	}

	@Override
	@Main

	public void _main() {

		if (u$funz.eq("V5T")) {

			elav5t();
		} else if (u$funz.eq("V5R")) {

			elav5r();
		}

		// The last-record indicator is set on every path, including an unrecognised parameter.
		qRPJ.qINLR.eval(Specials.ON);

	}

	@Override
	public void £inizi() {

		// The texts are sent to £iniztr only when this field in the shared module data is
		// non-blank; otherwise the default wording stays.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {

			£iniztr();
		}

		// * caricamento variabili di output a inizio processo
		text01.eval(texts.get(1).qTrim());
		// Each element is trimmed into its fixed-length field. Elements 9 and 11 get a trailing
		// space, 14 a leading one and 16 both; for example, "Documento" plus a space fills all 10
		// characters of text09.
		text02.eval(texts.get(2).qTrim());
		text03.eval(texts.get(3).qTrim());
		text04.eval(texts.get(4).qTrim());
		text05.eval(texts.get(5).qTrim());
		text06.eval(texts.get(6).qTrim());
		text07.eval(texts.get(7).qTrim());
		text08.eval(texts.get(8).qTrim());
		text09.eval(texts.get(9).qTrim().s() + " ");
		text10.eval(texts.get(10).qTrim());
		text11.eval(texts.get(11).qTrim().s() + " ");
		text12.eval(texts.get(12).qTrim());
		text13.eval(texts.get(13).qTrim());
		text14.eval(" " + texts.get(14).qTrim().s());
		text15.eval(texts.get(15).qTrim());
		text16.eval(" " + texts.get(16).qTrim().s() + " ");

		// Turning overflow on at the start makes the first total or detail line print its heading
		// (TESTAT or TESTAR) first.
		qRPJ.qINOF.eval(Specials.ON);
	}

	public void £iniztr() {

		// The "TRA" request is identified by the program name and the field tested in £inizi. The
		// whole array and its element count, 16, go in through £a£bio, and £a£bio is copied back
		// over texts after the call.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(pgmName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("£§TR");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(texts);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(texts));
		aModule.£a£b();
		texts.eval(aModule.£a£bio);

	}

	public void elav5t() {

		v5tdocr.open();
		v5tLoopCounter.eval(1);

		// * PROCESSO
		while (qRPJ.qRunnable()) {

			v5tdocr.read();

			if (qRPJ.qEof(v5tdocr).b()) {

				break;
			}

			// * Per recuperare l'associazione al tipo documento modulo
			// * ppso x trovare il decodifica su tab V5L
			funModule.£fund1.clear();

			// Lookup key: function "A", the document type as £funp1 and the document number as
			// £funk1, with £v5ll1 set to "2". £fund1 is cleared first so that no key part from the
			// previous header remains.
			v5lModule.£v5lfu.eval("A");
			funModule.£fund1.£funp1.eval(v5tdocr.get().tçtdoc);
			funModule.£fund1.£funk1.eval(v5tdocr.get().tçndoc);
			v5lModule.£v5lds.£v5ll1.eval("2");
			v5lModule.£v5l();

			// With indicator 35 on, v5aDs is cleared, so tçtipm is written as blanks instead of
			// keeping the value from the previous header.
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				v5aDs.clear();
			}

			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				v5aDs.movel(v5lModule.£v5lds.£v5lt1);
			}

			// t$v5az occupies positions 54-56 of the entry. Every header read is updated, even
			// when the value does not change.
			v5tdocr.get().tçtipm.eval(v5aDs.t$v5az);
			// * Aggiorno TDOC
			v5tdocr.update();

			// * VERIFICO ROTTURA TDOC/TMOD
			if (v5tdocr.get().tçtdoc.ne(oltdoc) || v5tdocr.get().tçtmod.ne(oltmod)) {

				// A total is printed only when a previous group exists, and nrv5t still holds that
				// group's count here because it is cleared just after. For example, with headers
				// A/X, A/X, B/X: the first opens group A/X without printing, the second raises the
				// count to 2, and the third prints the A/X total with 2 and restarts the count at
				// 1.
				if (oltdoc.ne(Specials.BLANK) && oltmod.ne(Specials.BLANK)) {

					// * STAMPO FINE RIGA TOTALE TDOC
					if (qRPJ.qINOF.eq(Specials.ON)) {

						qRPJ.qExcept("TESTAT");
					}
					qRPJ.qExcept("RIGAT");

				}

				nrv5t.clear();
				oltdoc.eval(v5tdocr.get().tçtdoc);
				oltmod.eval(v5tdocr.get().tçtmod);
				oldedo.eval(v5tdocr.get().tçdedo);

			}

			nrv5t.plus(1);
			v5tLoopCounter.plus(1);
		}

		// * STAMPO FINE RIGA TOTALE TDOC
		if (qRPJ.qINOF.eq(Specials.ON)) {

			qRPJ.qExcept("TESTAT");
		}
		// The last group's total is printed after end of file, because no later key change would
		// trigger it.
		qRPJ.qExcept("RIGAT");
	}

	public void elav5r() {

		v5rdocr.open();
		v5rLoopCounter.eval(1);

		// * PROCESSO
		while (qRPJ.qRunnable()) {

			v5rdocr.read();
			if (qRPJ.qEof(v5rdocr).b()) {

				break;
			}

			// Only rows with both rçfl24 and rçncnt filled are changed and printed. Because rçncnt
			// is blanked below, a row already handled fails this test if the pass runs again.
			// Other rows only advance v5rLoopCounter.
			if (!v5rdocr.get().rçfl24.eq(Specials.BLANKS) && !v5rdocr.get().rçncnt.eq(Specials.BLANKS)) {

				// * Caricamento parametri su modulo X ricerca nr.fattura assoc.
				ie4Module.£ie4pr.eval(v5rdocr.get().rçncnt);
				ie4Module.£ie4();
				// Indicator 35, as left by £ie4, is copied to 61, and 61 decides whether c5treg is
				// cleared.
				qRPJ.qIN.get(61).eval(qRPJ.qIN.get(35));
				// With no such registration the record is cleared, so the row gets no invoice
				// number and date rather than those of the registration read before.
				if (qRPJ.qIN.get(61).eq(Specials.ON)) {
					c5treg.clear();
				}
				// * Sposto il nr.reg.contabile nel riferimento e lo pulisco
				v5rdocr.get().rçnrfc.eval(v5rdocr.get().rçncnt);
				v5rdocr.get().rçncnt.eval(Specials.BLANKS);

				// * Nr. e data fattura dalla registrazione contabile
				v5rdocr.get().rçnfap.eval(c5treg.t5ndor);
				v5rdocr.get().rçdfap.eval(c5treg.t5ddor);
				// * Aggiorno RDOC
				v5rdocr.update();

				// * VERIFICO ROTTURA TDOC
				if (v5rdocr.get().rçtdoc.ne(oltdoc)) {

					// Unlike the header pass, groups here break on rçtdoc alone. The same pattern
					// applies: print before reset, using TESTAR and RIGART.
					if (oltdoc.ne(Specials.BLANK)) {

						// * STAMPO FINE RIGA TOTALE TDOC
						if (qRPJ.qINOF.eq(Specials.ON)) {

							qRPJ.qExcept("TESTAR");
						}

						qRPJ.qExcept("RIGART");

					}

					nrv5r.clear();
					oltdoc.eval(v5rdocr.get().rçtdoc);

				}

				nrv5r.plus(1);
				// Each updated row also gets its own RIGAR detail line, preceded by the heading
				// when overflow is on.
				if (qRPJ.qINOF.eq(Specials.ON)) {

					qRPJ.qExcept("TESTAR");
				}

				qRPJ.qExcept("RIGAR");
			}

			v5rLoopCounter.plus(1);
		}

		// * STAMPO FINE RIGA TOTALE TDOC
		if (qRPJ.qINOF.eq(Specials.ON)) {

			qRPJ.qExcept("TESTAR");
		}

		// Closing total for the last document type, which no key change would print.
		qRPJ.qExcept("RIGART");

	}

	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter t$v5av;

		@Overlay(position = 2)
		@DataDef(length = 2)
		public QCharacter t$v5a6;

		@Overlay(position = 4)
		@DataDef(length = 6)
		public QCharacter t$v5an;

		@Overlay(position = 10)
		@DataDef(precision = 1)
		public QDecimal t$v5aq;

		@Overlay(position = 11)
		@DataDef(length = 3)
		public QCharacter t$v5ac;

		@Overlay(position = 14)
		@DataDef(length = 1)
		public QCharacter t$v5ae;

		@Overlay(position = 15)
		@DataDef(length = 1)
		public QCharacter t$v5ap;

		@Overlay(position = 16)
		@DataDef(length = 2)
		public QCharacter t$v5as;

		@Overlay(position = 18)
		@DataDef(length = 3)
		public QCharacter t$v5aa;

		@Overlay(position = 21)
		@DataDef(length = 3)
		public QCharacter t$v5af;

		@Overlay(position = 24)
		@DataDef(precision = 4)
		public QDecimal t$v5ar;

		@Overlay(position = 28)
		@DataDef(length = 6)
		public QCharacter t$v5ab;

		@Overlay(position = 34)
		@DataDef(length = 6)
		public QCharacter t$v5ad;

		@Overlay(position = 40)
		@DataDef(length = 1)
		public QCharacter t$v5ag;

		@Overlay(position = 41)
		@DataDef(length = 4)
		public QCharacter t$v5ah;

		@Overlay(position = 45)
		@DataDef(length = 3)
		public QCharacter t$v5aw;

		@Overlay(position = 48)
		@DataDef(length = 3)
		public QCharacter t$v5ax;

		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$v5ay;

		@Overlay(position = 54)
		@DataDef(length = 3)
		public QCharacter t$v5az;

		@Overlay(position = 57)
		@DataDef(length = 3)
		public QCharacter t$v5am;

		@Overlay(position = 60)
		@DataDef(length = 3)
		public QCharacter t$v5at;

		@Overlay(position = 63)
		@DataDef(length = 3)
		public QCharacter t$v5ai;

		@Overlay(position = 66)
		@DataDef(length = 1)
		public QCharacter t$v5ak;

		@Overlay(position = 67)
		@DataDef(length = 2)
		public QCharacter t$v5aj;

		@Overlay(position = 69)
		@DataDef(length = 3)
		public QCharacter t$v5au;

		@Overlay(position = 72)
		@DataDef(length = 1)
		public QCharacter t$v5ao;

		@Overlay(position = 73)
		@DataDef(length = 2)
		public QCharacter t$v5a0;

		@Overlay(position = 75)
		@DataDef(length = 1)
		public QCharacter t$v5a7;

		@Overlay(position = 76)
		@DataDef(length = 1)
		public QCharacter t$v5a1;

		@Overlay(position = 77)
		@DataDef(length = 1)
		public QCharacter t$v5a2;

		@Overlay(position = 78)
		@DataDef(length = 1)
		public QCharacter t$v5a3;

		@Overlay(position = 79)
		@DataDef(length = 6)
		public QCharacter t$v5a4;

		@Overlay(position = 85)
		@DataDef(length = 3)
		public QCharacter t$v5a5;

		@Overlay(position = 88)
		@DataDef(length = 1)
		public QCharacter t$v5a8;

		@Overlay(position = 89)
		@DataDef(length = 1)
		public QCharacter t$v5a9;

		@Overlay(position = 90)
		@DataDef(length = 1)
		public QCharacter t1v5aa;

		@Overlay(position = 91)
		@DataDef(length = 1)
		public QCharacter t1v5ab;

		@Overlay(position = 92)
		@DataDef(length = 1)
		public QCharacter t1v5ac;

	}

}
