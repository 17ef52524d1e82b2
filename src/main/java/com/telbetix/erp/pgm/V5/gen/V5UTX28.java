/*
 * Checks usage records in brdinur against documents in v5tdocr and prints one report line through
 * prtsr for each case it finds. _main makes four passes in order: three over brdinur and a last
 * one over brdinor for records that have no matching brdinu1 usage. The brdinur passes cover
 * missing documents and cord changes, then missing registration numbers, then usages whose
 * document date falls in a type 3 period of brdinu4. Each report line pairs a description from
 * texts with a data string of key fields, with the document date formatted by edtdta. Files change
 * only when muModule's £pdspr is zero, and £inizi prepares the headings, translated texts and the
 * V62 flags that setdt reads.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRDINO1L;
import com.telbetix.erp.file.dbf.BR.gen.BRDINT0L;
import com.telbetix.erp.file.dbf.BR.gen.BRDINT4L;
import com.telbetix.erp.file.dbf.BR.gen.BRDINU0L;
import com.telbetix.erp.file.dbf.BR.gen.BRDINU1L;
import com.telbetix.erp.file.dbf.BR.gen.BRDINU2L;
import com.telbetix.erp.file.dbf.C5.gen.C5TREGBL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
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

@Program(name = "V5UTX28")
public class V5UTX28 extends RPJProgram {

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
	private ua3KEY keyModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3DA8 da8Module;

	@Inject
	private ua3CTXT contextModule;

	protected transient QKSDataSet<BRDINU0L> brdinur;

	@FileDef(prefix = "U2:2")
	protected transient QKSDataSet<BRDINU2L> brdinu2;

	protected transient QKSDataSet<BRDINT0L> brdintr;

	@FileDef(prefix = "D4:2")
	protected transient QKSDataSet<BRDINT4L> brdinu4;

	protected transient QKSDataSet<BRDINO1L> brdinor;

	protected transient QKSDataSet<BRDINU1L> brdinu1;

	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	protected transient QKSDataSet<C5TREGBL> c5tregr;

	protected QPrint<PRT198> prt198;

	/**
	 * A 100-character structure that £inizi fills from the V62 table through ritesModule, or
	 * clears when that read sets indicator 35; setdt reads only its second character.
	 */
	@DataDef(length = 100)
	private V62$DS v62Ds;

	@DataDef(value = "V5UTX28   ", length = 10)
	private QCharacter programName;

	@DataDef(value = "V5SRC     ", length = 10)
	private QCharacter sourceName;

	/**
	 * Message table indexed from 1: get(1) is the report title built in £inizi, and elements 2 to
	 * 8 are the line descriptions chosen in _main. £iniztr overwrites the whole array with
	 * aModule's result when it runs.
	 */
	@DataDef(length = 80, dimension = 50, values = { "* RIALLINEAMENTO D.I. *",
			"Utilizzo su Documento inesistente", "Utilizzo duplicato con chiave registrazione",
			"Utilizzo errato - finisce in dic. per periodo", "Memoria assoggettamento su utilizzo inesistente",
			"Aggiornamento cord e registrazione utilizzo", "Aggiornamento cord utilizzo",
			"Aggiornamento registrazione utilizzo" })
	private QArray<QCharacter> texts;

	/**
	 * Column captions: element 1 goes over the description area and element 2 over the data area
	 * of Suc7STRI, and £inizi copies them into line2.
	 */
	@DataDef(length = 80, dimension = 50, values = { "Descrizione", "Dati" })
	private QArray<QCharacter> headers;

	/**
	 * Work layout for one report line; each pass fills sçdesc and sçdati, then copies the whole
	 * structure into printLine before calling prtsr.
	 */
	private Suc7STRI suc7Stri;

	/**
	 * Set on by the third pass only when a brdinu4 period covers the document date; it is reset to
	 * off for every usage that pass examines.
	 */
	private QIndicator inPeriod;

	/**
	 * dtStart and dtEnd are inclusive bounds that setdt computes for the current brdinu4 record
	 * and that the third pass compares with tçdfat.
	 */
	@DataDef(packed = true, precision = 8)
	private QDecimal dtStart;

	@DataDef(packed = true, precision = 8)
	private QDecimal dtEnd;

	@DataDef(length = 1)
	private QCharacter code;

	@DataDef(length = 8)
	private QCharacter date8;

	/**
	 * Year bounds for dçanri, built in setdt by appending 0101 and 1231 to it: a dçanri of Y gives
	 * Y0101 and Y1231.
	 */
	@DataDef(packed = true, precision = 8)
	private QDecimal periodStart;

	@DataDef(packed = true, precision = 8)
	private QDecimal periodEnd;

	/**
	 * Start candidate in setdt, taken from dçddin or from dçdpro.
	 */
	@DataDef(packed = true, precision = 8)
	private QDecimal dateIv;

	/**
	 * Filled once by £inizi: line1 holds the title returned by contextModule, line2 the column
	 * captions and separator a row of dashes.
	 */
	@DataDef(length = 198)
	private QCharacter line1;

	@DataDef(length = 198)
	private QCharacter line2;

	@DataDef(length = 198)
	private QCharacter separator;

	@DataDef(length = 198)
	private QCharacter printLine;

	@DataDef(packed = true, precision = 11)
	private QDecimal counter1;

	/**
	 * Usage amount, edited with code K into the data string; the fourth pass clears it so its
	 * lines show zero.
	 */
	@DataDef(scale = 2, packed = true, precision = 13)
	private QDecimal amount;

	/**
	 * In the first pass, keeps uçnrfc as it was read, before the c5tregr lookup can fill it; the
	 * fourth pass clears it to print an empty first column.
	 */
	@DataDef(length = 10)
	private QCharacter refCode;

	@DataDef(packed = true, precision = 11)
	private QDecimal counter2;

	@DataDef(packed = true, precision = 11)
	private QDecimal counter3;

	@DataDef(packed = true, precision = 11)
	private QDecimal counter4;

	@DataDef(packed = true, precision = 11)
	private QDecimal counter5;

	/**
	 * Declares the single one-character entry parameter, which is bound to code.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { code };
	}

	@Main
	public void _main() {
		// First pass: read brdinur from the lowest key to end of file.
		brdinur.setll(Specials.LOVAL);

		counter1.eval(1);
		while (qRPJ.qRunnable()) {
			brdinur.read();
			if (qRPJ.qEof(brdinur).b()) {
				break;
			}

			// The double negation keeps records whose uçazie equals ££b£2a and whose uçtpog starts
			// with DO. The rest of uçtpog from position 3 becomes the document type and uçcdog the
			// document number, so a uçtpog of DOAB chains v5tdocr on type AB.
			if (!brdinur.get().uçazie.ne(bModule.b£2$ds.££b£2a)
					&& !brdinur.get().uçtpog.qSubst(1, 2).ne("DO")) {
				v5tdocr.get().tçtdoc.eval(brdinur.get().uçtpog.qSubst(3));

				v5tdocr.get().tçndoc.eval(brdinur.get().uçcdog);

				v5tdocr.chain(v5tdocr.get().tçtdoc, v5tdocr.get().tçndoc);
				// No document exists for this usage: it is reported with texts element 2.
				if (!qRPJ.qFound(v5tdocr).b()) {
					da8Module.£da8in.eval(v5tdocr.get().tçdfat);

					edtdta();

					amount.eval(brdinur.get().uçimpo);

					suc7Stri.sçdesc.eval(texts.get(2));

					suc7Stri.sçdati.eval(brdinur.get().uçidoj.s() + " " +
							brdinur.get().uçtpcn.s() + " " +
							brdinur.get().uçsogg.s() + " " +
							qRPJ.qEditc(amount, "K").s() + " " +
							brdinur.get().uçtpog.s() + " " +
							brdinur.get().uçcdog.s() + " " +
							da8Module.£da8oa.s() + " " +
							v5tdocr.get().tçnfat.s() + " " +
							v5tdocr.get().tçcord.s());

					printLine.eval(suc7Stri);
					prtsr();

					// The delete happens only when £pdspr is zero; with any other value the line
					// is printed and the record stays.
					if (muModule.£mu_£pds_1.£pdspr.eq(0)) {
						brdinur.delete();
					}
				} else if (!v5tdocr.get().tçcord.eq(brdinur.get().uçcord)) {
					brdinur.get().uçcord.eval(v5tdocr.get().tçcord);

					refCode.movel(brdinur.get().uçnrfc, true);
					// Only a usage with an empty uçnrfc and a document flagged E or Q in tçfl19 is
					// looked up in c5tregr. The key is ££b£2a, CN followed by tçtcdf, tçcodf, the
					// document date and the document number; a hit copies t5prog into uçnrfc.
					if (brdinur.get().uçnrfc.eq("") && (v5tdocr.get().tçfl19.eq("E") || v5tdocr.get().tçfl19.eq("Q"))) {
						c5tregr.get().t5azie.eval(bModule.b£2$ds.££b£2a);

						c5tregr.get().t5tpog.eval("CN" + v5tdocr.get().tçtcdf.s());

						c5tregr.get().t5cdog.eval(v5tdocr.get().tçcodf);

						c5tregr.get().t5ddor.eval(v5tdocr.get().tçdfat);

						c5tregr.get().t5ndor.eval(v5tdocr.get().tçnfat);

						c5tregr.chain(c5tregr.get().t5azie, c5tregr.get().t5tpog, c5tregr.get().t5cdog, c5tregr.get().t5ddor, c5tregr.get().t5ndor);
						if (qRPJ.qFound(c5tregr).b()) {
							brdinur.get().uçnrfc.eval(c5tregr.get().t5prog);
						}
					}

					// Element 6 is chosen only when the number was blank before the lookup and is
					// set now; every other case, including a failed lookup, prints element 7.
					if (refCode.eq(" ") && brdinur.get().uçnrfc.ne("")) {
						suc7Stri.sçdesc.eval(texts.get(6));
					} else {
						suc7Stri.sçdesc.eval(texts.get(7));
					}

					da8Module.£da8in.eval(v5tdocr.get().tçdfat);

					edtdta();

					amount.eval(brdinur.get().uçimpo);

					suc7Stri.sçdati.eval(brdinur.get().uçidoj.s() + " " +
							brdinur.get().uçtpcn.s() + " " +
							brdinur.get().uçsogg.s() + " " +
							qRPJ.qEditc(amount, "K").s() + " " +
							brdinur.get().uçtpog.s() + " " +
							brdinur.get().uçcdog.s() + " " +
							da8Module.£da8oa.s() + " " +
							v5tdocr.get().tçnfat.s() + " " +
							v5tdocr.get().tçcord.s() + " " +
							brdinur.get().uçnrfc.s());

					printLine.eval(suc7Stri);
					prtsr();

					// One rewrite of the current record stores both the new cord and any new
					// registration number.
					if (muModule.£mu_£pds_1.£pdspr.eq(0)) {
						brdinur.update();
					}

					// When a registration number is present, a brdinu2 record of type E4 keyed by
					// that number is reported with texts element 3 and deleted. Its line reuses
					// the amount of the current usage.
					if (brdinur.get().uçnrfc.ne("")) {
						brdinu2.get().uçazie.eval(bModule.b£2$ds.££b£2a);

						brdinu2.get().uçtpog.eval("E4");
						brdinu2.get().uçcdog.eval(brdinur.get().uçnrfc);

						brdinu2.chain(brdinu2.get().uçazie, brdinu2.get().uçtpog, brdinu2.get().uçcdog);
						if (qRPJ.qFound(brdinu2).b()) {
							da8Module.£da8in.eval(v5tdocr.get().tçdfat);

							edtdta();

							suc7Stri.sçdesc.eval(texts.get(3));

							suc7Stri.sçdati.eval(brdinur.get().uçidoj.s() + " " +
									brdinur.get().uçtpcn.s() + " " +
									brdinur.get().uçsogg.s() + " " +
									qRPJ.qEditc(amount, "K").s() + " " +
									brdinu2.get().uçtpog.s() + " " +
									brdinu2.get().uçcdog.s() + " " +
									da8Module.£da8oa.s() + " " +
									v5tdocr.get().tçnfat.s() + " " +
									v5tdocr.get().tçcord.s());

							printLine.eval(suc7Stri);
							prtsr();

							if (muModule.£mu_£pds_1.£pdspr.eq(0)) {
								brdinu2.delete();
							}
						}
					}
				}

			}
			counter1.plus(1);
		}

		// Second pass: restart brdinur from the lowest key. Because it runs after the first pass,
		// it sees any cords and numbers that pass wrote. It fills numbers for found documents that
		// have a non-zero date, an empty uçnrfc and tçfl19 set to E or Q.
		brdinur.setll(Specials.LOVAL);

		counter2.eval(1);
		while (qRPJ.qRunnable()) {
			brdinur.read();
			if (qRPJ.qEof(brdinur).b()) {
				break;
			}

			if (!brdinur.get().uçazie.ne(bModule.b£2$ds.££b£2a)
					&& !brdinur.get().uçtpog.qSubst(1, 2).ne("DO")) {
				v5tdocr.get().tçtdoc.eval(brdinur.get().uçtpog.qSubst(3));

				v5tdocr.get().tçndoc.eval(brdinur.get().uçcdog);

				v5tdocr.chain(v5tdocr.get().tçtdoc, v5tdocr.get().tçndoc);
				if (qRPJ.qFound(v5tdocr).b() && !v5tdocr.get().tçdfat.eq(0)
						&& brdinur.get().uçnrfc.eq("")
						&& (v5tdocr.get().tçfl19.eq("E") || v5tdocr.get().tçfl19.eq("Q"))) {
					c5tregr.get().t5azie.eval(bModule.b£2$ds.££b£2a);

					c5tregr.get().t5tpog.eval("CN" + v5tdocr.get().tçtcdf.s());

					c5tregr.get().t5cdog.eval(v5tdocr.get().tçcodf);

					c5tregr.get().t5ddor.eval(v5tdocr.get().tçdfat);

					c5tregr.get().t5ndor.eval(v5tdocr.get().tçnfat);

					c5tregr.chain(c5tregr.get().t5azie, c5tregr.get().t5tpog, c5tregr.get().t5cdog, c5tregr.get().t5ddor, c5tregr.get().t5ndor);
					// Unlike the first pass, nothing is printed when c5tregr has no match.
					if (qRPJ.qFound(c5tregr).b()) {
						brdinur.get().uçnrfc.eval(c5tregr.get().t5prog);

						suc7Stri.sçdesc.eval(texts.get(8));

						da8Module.£da8in.eval(v5tdocr.get().tçdfat);

						edtdta();

						amount.eval(brdinur.get().uçimpo);

						suc7Stri.sçdati.eval(brdinur.get().uçidoj.s() + " " +
								brdinur.get().uçtpcn.s() + " " +
								brdinur.get().uçsogg.s() + " " +
								qRPJ.qEditc(amount, "K").s() + " " +
								brdinur.get().uçtpog.s() + " " +
								brdinur.get().uçcdog.s() + " " +
								da8Module.£da8oa.s() + " " +
								v5tdocr.get().tçnfat.s() + " " +
								v5tdocr.get().tçcord.s() + " " +
								brdinur.get().uçnrfc.s());

						printLine.eval(suc7Stri);
						prtsr();

						if (muModule.£mu_£pds_1.£pdspr.eq(0)) {
							brdinur.update();
						}
					}

				}

			}
			counter2.plus(1);
		}

		// Third pass: a usage of a found document with a non-zero date is checked against the
		// brdinu4 records sharing dçazie, dçfl01, dçcpai and dçanri with the brdintr record
		// chained by uçidoj.
		brdinur.setll(Specials.LOVAL);

		counter3.eval(1);
		while (qRPJ.qRunnable()) {
			brdinur.read();
			if (qRPJ.qEof(brdinur).b()) {
				break;
			}

			if (!brdinur.get().uçazie.ne(bModule.b£2$ds.££b£2a)
					&& !brdinur.get().uçtpog.qSubst(1, 2).ne("DO")) {
				v5tdocr.get().tçtdoc.eval(brdinur.get().uçtpog.qSubst(3));

				v5tdocr.get().tçndoc.eval(brdinur.get().uçcdog);

				v5tdocr.chain(v5tdocr.get().tçtdoc, v5tdocr.get().tçndoc);
				if (qRPJ.qFound(v5tdocr).b() && !v5tdocr.get().tçdfat.eq(0)) {
					inPeriod.eval(Specials.OFF);

					brdintr.chain(brdinur.get().uçidoj);

					brdinu4.setll(brdintr.get().dçazie, brdintr.get().dçfl01, brdintr.get().dçcpai, brdintr.get().dçanri);

					// look for a period of type 3 covering the document date
					counter4.eval(1);
					while (qRPJ.qRunnable()) {
						// reade returns only records with that same four-part key and turns
						// indicator 35 on at the end of the group, which ends the search.
						brdinu4.reade(new QBufferedData[] { brdintr.get().dçazie, brdintr.get().dçfl01, brdintr.get().dçcpai, brdintr.get().dçanri }, qRPJ.qIN.get(35));
						if (qRPJ.qIN.get(35).b()) {
							break;
						}

						// Because of this filter, setdt is always reached with dçtdic 3 and takes
						// its first branch.
						if (brdinu4.get().dçfl02.ne("") || brdinu4.get().dçtdic.ne("3")) {
							counter4.plus(1);

							continue;
						}

						setdt();

						// Inclusive range test: a date equal to dtStart or dtEnd counts as inside
						// the period.
						if (!dtStart.le(v5tdocr.get().tçdfat) || !dtEnd.ge(v5tdocr.get().tçdfat)) {
							counter4.plus(1);

							continue;
						}

						inPeriod.eval(Specials.ON);

						break;
					}

					// A usage inside such a period gets texts element 4 and is deleted when £pdspr
					// is zero, so a usage updated by an earlier pass can still be removed here.
					if (inPeriod.b()) {
						da8Module.£da8in.eval(v5tdocr.get().tçdfat);

						edtdta();

						suc7Stri.sçdesc.eval(texts.get(4));

						amount.eval(brdinur.get().uçimpo);

						// amount is reloaded from this usage, so the printed value is its own.
						suc7Stri.sçdati.eval(brdinur.get().uçidoj.s() + " " +
								brdinur.get().uçtpcn.s() + " " +
								brdinur.get().uçsogg.s() + " " +
								qRPJ.qEditc(amount, "K").s() + " " +
								brdinur.get().uçtpog.s() + " " +
								brdinur.get().uçcdog.s() + " " +
								da8Module.£da8oa.s() + " " +
								v5tdocr.get().tçnfat.s() + " " +
								v5tdocr.get().tçcord.s());

						printLine.eval(suc7Stri);
						prtsr();

						if (muModule.£mu_£pds_1.£pdspr.eq(0)) {
							brdinur.delete();
						}
					}

				}

			}
			counter3.plus(1);
		}

		// Fourth pass: for each brdinor record with oçazie equal to ££b£2a, the document is
		// chained as in the other passes. Its cord, together with oçtpcn and oçsogg, is written
		// into brdinur's record buffer to serve as the brdinu1 key.
		brdinor.setll(Specials.LOVAL);

		counter5.eval(1);
		while (qRPJ.qRunnable()) {
			brdinor.read();
			if (qRPJ.qEof(brdinor).b()) {
				break;
			}

			if (!brdinor.get().oçazie.ne(bModule.b£2$ds.££b£2a)) {
				v5tdocr.get().tçtdoc.eval(brdinor.get().oçtpor.qSubst(3));

				v5tdocr.get().tçndoc.eval(brdinor.get().oçcdor);

				v5tdocr.chain(v5tdocr.get().tçtdoc, v5tdocr.get().tçndoc);
				brdinur.get().uçazie.eval(brdinor.get().oçazie);

				brdinur.get().uçtpcn.eval(brdinor.get().oçtpcn);

				brdinur.get().uçsogg.eval(brdinor.get().oçsogg);

				brdinur.get().uçcord.eval(v5tdocr.get().tçcord);

				brdinu1.chain(brdinur.get().uçazie, brdinur.get().uçtpcn, brdinur.get().uçsogg, brdinur.get().uçcord);
				// No usage matches: the line gets texts element 5, a blank first column and a zero
				// amount, and the brdinor record is deleted when £pdspr is zero.
				if (!qRPJ.qFound(brdinu1).b()) {
					da8Module.£da8in.eval(v5tdocr.get().tçdfat);

					edtdta();

					suc7Stri.sçdesc.eval(texts.get(5));

					refCode.clear();

					amount.clear();

					suc7Stri.sçdati.eval(refCode.s() + " " +
							brdinor.get().oçtpcn.s() + " " +
							brdinor.get().oçsogg.s() + " " +
							qRPJ.qEditc(amount, "K").s() + " " +
							brdinor.get().oçtpor.s() + " " +
							brdinor.get().oçcdor.s() + " " +
							da8Module.£da8oa.s() + " " +
							v5tdocr.get().tçnfat.s() + " " +
							v5tdocr.get().tçcord.s());

					printLine.eval(suc7Stri);
					prtsr();

					if (muModule.£mu_£pds_1.£pdspr.eq(0)) {
						brdinor.delete();
					}
				}

			}
			counter5.plus(1);
		}

		// Turning qINLR on marks the program as finished once _main returns.
		qRPJ.qINLR.eval(Specials.ON);
	}

	/**
	 * For dçtdic 3 the range runs from dçdtci to dçdsos, or to dçdtcf when dçdsos is zero.
	 * Otherwise the start is the later of Y0101 and dateIv, and the end is dçdsos or Y1231. For
	 * example, a dateIv earlier than Y0101 gives a dtStart of Y0101.
	 */
	public void setdt() {
		date8.cat(brdinu4.get().dçanri, "0101", true);

		periodStart.movel(date8, true);

		date8.cat(brdinu4.get().dçanri, "1231", true);

		periodEnd.movel(date8, true);

		if (brdinu4.get().dçtdic.eq("3")) {
			dtStart.eval(brdinu4.get().dçdtci);

			if (brdinu4.get().dçdsos.ne(0)) {
				dtEnd.eval(brdinu4.get().dçdsos);
			} else {
				dtEnd.eval(brdinu4.get().dçdtcf);
			}
		} else {
			// dçddin is used when dçfl01 is 1, or when it is 2 and the V62 flag t$v62b is empty;
			// every other case uses dçdpro.
			if (brdinu4.get().dçfl01.eq("1")
					|| (brdinu4.get().dçfl01.eq("2") && v62Ds.t$v62b.eq(""))) {
				dateIv.eval(brdinu4.get().dçddin);
			} else {
				dateIv.eval(brdinu4.get().dçdpro);
			}

			if (dateIv.gt(periodStart)) {
				dtStart.eval(dateIv);
			} else {
				dtStart.eval(periodStart);
			}

			if (brdinu4.get().dçdsos.ne(0)) {
				dtEnd.eval(brdinu4.get().dçdsos);
			} else {
				dtEnd.eval(periodEnd);
			}
		}

	}

	/**
	 * Prints printLine through the RIGA exception output. When the overflow indicator is on, it
	 * first prints the TEST output and clears the indicator, so TEST comes out once for each
	 * overflow.
	 */
	public void prtsr() {
		if (qRPJ.qINOF.eq(Specials.ON)) {
			qRPJ.qExcept("TEST");

			qRPJ.qINOF.eval(Specials.OFF);
		}

		qRPJ.qExcept("RIGA");
	}

	/**
	 * Converts £da8in from *YYMD form to *DMY text with slash separators in £da8oa. Callers load
	 * £da8in with tçdfat first and read £da8oa into the data string afterwards.
	 */
	public void edtdta() {
		da8Module.£da8if.eval("*YYMD");

		da8Module.£da8of.eval("*DMY");

		da8Module.£da8a1.eval("CTE");

		da8Module.£da8sp.eval("/");

		da8Module.£da8();
	}

	/**
	 * Translation runs only when ££b£2i is not blank. Turning qINOF on makes the next prtsr call
	 * print TEST before its detail line.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

		qRPJ.qINOF.eval(Specials.ON);

		contextModule.£ctxfu.movel("D", true);

		contextModule.£ctx12.eval("** " + texts.get(1).qTrim().s() + " **");
		contextModule.£ctxt();
		line1.movel(contextModule.£ctx13, true);

		suc7Stri.clear();

		suc7Stri.sçdesc.movel(headers.get(1), true);

		suc7Stri.sçdati.movel(headers.get(2), true);

		line2.movel(suc7Stri, true);

		separator.movel(qRPJ.qAll("-"), true);

		printLine.clear();

		// Reads table V62 with element *. Indicator 35 on means no entry came back, and v62Ds is
		// then cleared, so t$v62b is blank in setdt.
		ritesModule.£ritst.eval("V62");

		ritesModule.£ritel.eval("*");

		ritesModule.£rites();
		if (!qRPJ.qIN.get(35).b()) {
			v62Ds.eval(ritesModule.£ritli);
		} else {
			v62Ds.clear();
		}

	}

	/**
	 * Makes two aModule calls with function TRA, object OJ*PGM, this program's name and ££b£2i,
	 * differing only in d1: TXT for texts, INT for headers. Each call passes the array and its
	 * element count through £a£bio and copies the result back over the array.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		aModule.£a£bdsi.£a£bi_co.eval(programName);

		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("TXT");

		aModule.£a£bdsi.£a£bi_d1.eval("TXT");

		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(texts);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(texts));

		aModule.£a£b();

		texts.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		aModule.£a£bdsi.£a£bi_co.eval(programName);

		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("TXT");

		aModule.£a£bdsi.£a£bi_d1.eval("INT");

		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(headers);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(headers));

		aModule.£a£b();

		headers.eval(aModule.£a£bio);

	}

	/**
	 * Three one-character fields overlaid on positions 1 to 3 of the V62 entry; setdt tests only
	 * t$v62b.
	 */
	public static class V62$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v62a;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v62b;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$v62c;

	}

	/**
	 * Layout of one report line: a single character, the 50-character description, another single
	 * character and the 150-character data area.
	 */
	public static class Suc7STRI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter sç01;

		@DataDef(length = 50)
		public QCharacter sçdesc;

		@DataDef(length = 1)
		public QCharacter sç02;

		@DataDef(length = 150)
		public QCharacter sçdati;
	}

}
