package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3G51;
import com.telbetix.erp.module.V5.gen.ua3V5F;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V5F0")
public class V5V5F0 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3V5F £V5f;
	@Inject
	private ua3G51 £G51;

	@DataDef(dimension = 20, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> i1d;
	@DataDef(dimension = 20, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> im1;
	@DataDef(length = 1)
	private QCharacter $$irip;
	@DataDef(dimension = 5, length = 30, values = { "TASSE / IVA", "Assoggettamento fiscale", "Imponibile", "Imposta", "IVA a carico" })
	private QArray<QCharacter> txt3;
	@DataDef(dimension = 4, length = 30, values = { "CONTI CONTABILI", "Codice       Descrizione", "Dare", "Avere" })
	private QArray<QCharacter> txt5;
	@DataDef(length = 1)
	private QCharacter xxiva2;
	@DataDef(length = 5)
	private QCharacter w2w3as;
	@DataDef(length = 30)
	private QCharacter w2w3de;
	@DataDef(precision = 7, scale = 4, packed = true)
	private QDecimal w2w3al;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal w2w3iv;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal w2w1im;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal ww0im;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal ww0tx;
	@DataDef(precision = 7, scale = 4)
	private QDecimal $$alit;
	private V5RDOC0F v5rdoc;

	@DataDef(length = 15)
	private QCharacter ww5co;
	@DataDef(length = 35)
	private QCharacter ww5de;
	@DataDef(length = 1)
	private QCharacter ww5da;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $ww1im;
	@DataDef(dimension = 5, length = 15)
	private QArray<QCharacter> $5co;
	@DataDef(dimension = 5, length = 35)
	private QArray<QCharacter> $5de;
	@DataDef(dimension = 5, length = 1)
	private QArray<QCharacter> $5da;
	@DataDef(dimension = 5, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> $5im;
	@DataDef(length = 100)
	private V51$DS v51$ds;
	@DataDef(length = 10)
	private QCharacter £v5fme;
	@DataDef(length = 1)
	private QCharacter t2hiva2;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal wwpne;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal wwplo;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal wwqta;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal wwpes;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal wwvol;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal ww1iml;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal ww1im;
	@DataDef(length = 1)
	private QCharacter r2hiva2;
	@DataDef(length = 5)
	private QCharacter ww3as;
	@DataDef(length = 30)
	private QCharacter ww3de;
	@DataDef(precision = 7, scale = 4, packed = true)
	private QDecimal ww3al;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal ww3iv;
	@DataDef(length = 3)
	private QCharacter x$tdoc;
	@DataDef(length = 10)
	private QCharacter x$ndoc;
	@DataDef(precision = 4, packed = true)
	private QDecimal x$nrig;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal x$valo;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal nnn216;
	@DataDef(length = 5)
	private QCharacter mtaxas;
	@DataDef(length = 30)
	private QCharacter mtaxde;
	@DataDef(precision = 7, scale = 4, packed = true)
	private QDecimal mtaxal;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal mtaxim;
	@DataDef(precision = 7, scale = 4, packed = true)
	private QDecimal mtaxalt;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal mtaxit;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal mtaxiv;
	@DataDef(precision = 5, packed = true)
	private QDecimal $c;
	@DataDef(length = 20)
	private QCharacter mconco;
	@DataDef(length = 35)
	private QCharacter mconde;
	@DataDef(length = 1)
	private QCharacter mconda;

	// Ricalcolo del valore riga tramite V5V5F0_FT, se il valore restituito supera quantita' x prezzo
	public void ric_val_6() {
		// For ALLR and NCOR the row value is always quantity times net price, and V5V5F0_FT is not
		// called.
		if (£v5fme.eq("ALLR") || £v5fme.eq("NCOR")) {
			£G51.£g51va.eval(wwqta.qMult(wwpne));
		} else {
			x$tdoc.eval(v5rdoc.rçtdoc);
			x$ndoc.eval(v5rdoc.rçndoc);
			x$nrig.eval(v5rdoc.rçnrig);
			// x$valo is zeroed before the call, so a row that gets no value back keeps 0 and never
			// passes the test below.
			x$valo.eval(0);
			qRPJ.qCall("V5V5F0_FT", new QData[] { x$tdoc, x$ndoc, x$nrig, x$valo });
			nnn216.eval(wwqta.qMult(wwpne));
			// Only a returned value above quantity × price changes the row, e.g. qty 4 × price 2.5
			// = 10 with 12 returned gives price 3 and value 12. Otherwise £g51va is not assigned
			// here.
			if (x$valo.gt(nnn216)) {
				if (wwqta.ne(0)) {
					wwpne.eval(x$valo.qDiv(wwqta));
				} else {
					wwpne.eval(x$valo);
				}
				£G51.£g51va.eval(x$valo);
			}
		}
	}

	// Riduce il valore riga del valore restituito da V5V5F0_FT e ricalcola il prezzo (arrotondato)
	public void ric_val_7() {
		if (£v5fme.eq("ALLR") || £v5fme.eq("NCOR")) {
			x$tdoc.eval(v5rdoc.rçtdoc);
			x$ndoc.eval(v5rdoc.rçndoc);
			x$nrig.eval(v5rdoc.rçnrig);
			x$valo.eval(0);
			qRPJ.qCall("V5V5F0_FT", new QData[] { x$tdoc, x$ndoc, x$nrig, x$valo });
			// Applies only to ALLR and NCOR. A returned value of zero or less leaves value and
			// price as they are.
			if (x$valo.gt(0)) {
				// A returned value above the row value sets the value to 0 and leaves the price
				// unchanged.
				if (x$valo.gt(£G51.£g51va)) {
					£G51.£g51va.eval(0);
				} else {
					// E.g. value 100 less 30 returned over qty 7 gives a rounded price of 10.
					£G51.£g51va.minus(x$valo);
					// Zero or negative quantity copies the value into the price instead of
					// dividing.
					if (wwqta.gt(0)) {
						wwpne.eval(£G51.£g51va.qDiv(wwqta), true);
					} else {
						wwpne.eval(£G51.£g51va, true);
					}
				}
			}
		}
	}

	// Carica valori, descrizioni e conti di riepilogo nelle schiere della £V5F
	public void elrvri() {
		£V5f.£5fv.get(1).eval(ww1im);
		£V5f.£5fw.get(1).movel(txtt.get(5));

		// Must be assigned before the second VAT amount is added to it below.
		£V5f.£5fv.get(2).eval(ww3iv);
		£V5f.£5fw.get(2).movel(txt3.get(4));

		£V5f.£5fv.get(3).eval(wwqta);
		£V5f.£5fw.get(3).movel(txtt.get(10));

		£V5f.£5fv.get(4).eval(wwpne);
		£V5f.£5fw.get(4).movel(int_.get(2));

		£V5f.£5fv.get(5).eval(wwpes);
		£V5f.£5fw.get(5).movel(txtt.get(8));

		£V5f.£5fv.get(6).eval(wwvol);
		£V5f.£5fw.get(6).movel(txtt.get(9));

		£V5f.£5fv.get(11).eval(ww1iml);
		£V5f.£5fw.get(11).movel(int_.get(26));

		£V5f.£5fv.get(12).eval(wwplo);
		£V5f.£5fw.get(12).movel(int_.get(27));

		£V5f.£5fc.get(1).movel(ww5co);
		£V5f.£5fd.get(1).movel(ww5de);

		£V5f.£5fc.get(2).movel(ww3as);
		£V5f.£5fd.get(2).movel(ww3de);

		// The debit/credit element is written only for a non-blank flag, so element 3 otherwise
		// keeps its prior content.
		if (ww5da.ne(RPJProgramSupport.Specials.BLANK)) {
			£V5f.£5fc.get(3).movel(ww5da);
			£V5f.£5fd.get(3).cat(txt5.get(3), "/", 0);
			£V5f.£5fd.get(3).cat(txt5.get(4));
		}

		if (t2hiva2.ne(RPJProgramSupport.Specials.BLANKS) || r2hiva2.ne(RPJProgramSupport.Specials.BLANKS)) {
			£V5f.£5fv.get(2).plus(w2w3iv);
		}

		// Conti contabili aggiuntivi (elementi 2..5)
		if (v51$ds.t$v51x.eq("1")) {

			// The extra accounts fill code elements 4, 6, 8 and 10 from entries 2..5, each
			// followed by its debit/credit flag in the next element.
			£V5f.£5fc.get(4).movel($5co.get(2));
			£V5f.£5fd.get(4).movel($5de.get(2));
			if ($5da.get(2).ne(RPJProgramSupport.Specials.BLANK)) {
				£V5f.£5fc.get(5).movel($5da.get(2));
				£V5f.£5fd.get(5).cat(txt5.get(3), "/", 0);
				£V5f.£5fd.get(5).cat(txt5.get(4));
			}

			£V5f.£5fc.get(6).movel($5co.get(3));
			£V5f.£5fd.get(6).movel($5de.get(3));
			if ($5da.get(3).ne(RPJProgramSupport.Specials.BLANK)) {
				£V5f.£5fc.get(7).movel($5da.get(3));
				£V5f.£5fd.get(7).cat(txt5.get(3), "/", 0);
				£V5f.£5fd.get(7).cat(txt5.get(4));
			}

			£V5f.£5fc.get(8).movel($5co.get(4));
			£V5f.£5fd.get(8).movel($5de.get(4));
			if ($5da.get(4).ne(RPJProgramSupport.Specials.BLANK)) {
				£V5f.£5fc.get(9).movel($5da.get(4));
				£V5f.£5fd.get(9).cat(txt5.get(3), "/", 0);
				£V5f.£5fd.get(9).cat(txt5.get(4));
			}

			£V5f.£5fc.get(10).movel($5co.get(5));
		}

	}

	// Accumulo totali, tasse e conti contabili della riga
	public void elrtot() {

		// $$irip is ON only while this routine runs and is set OFF at the end.
		$$irip.eval(RPJProgramSupport.Specials.ON);
		xxiva2.clear();

		// Amounts go into i1d by rçfl19: blank, 4, 5, 6 into 2; 2, 3 into 3; 1, 7, 8, A into 7,
		// with 7 also into 11 and A also into 15. Any other code adds no amount.
		if (v5rdoc.rçfl19.eq(" ") || v5rdoc.rçfl19.eq("4") || v5rdoc.rçfl19.eq("5") || v5rdoc.rçfl19.eq("6")) {
			i1d.get(2).plus(ww1im);
		} else if (v5rdoc.rçfl19.eq("2") || v5rdoc.rçfl19.eq("3")) {
			i1d.get(3).plus(ww1im);
		} else if (v5rdoc.rçfl19.eq("1") || v5rdoc.rçfl19.eq("7") || v5rdoc.rçfl19.eq("8") || v5rdoc.rçfl19.eq("A")) {
			i1d.get(7).plus(ww1im);
			if (v5rdoc.rçfl19.eq("7")) {
				i1d.get(11).plus(ww1im);
			}
			if (v5rdoc.rçfl19.eq("A")) {
				i1d.get(15).plus(ww1im);
			}
		}
		// A separate test, so code 0 adds only to 12.
		if (v5rdoc.rçfl19.eq("0")) {
			i1d.get(12).plus(ww1im);
		}

		// Weight, volume and quantity are added whatever rçfl19 holds.
		i1d.get(8).plus(wwpes);
		i1d.get(9).plus(wwvol);
		i1d.get(10).plus(wwqta);

		// im1 gets the same totals as i1d, plus the ww1iml amount in 16 for the first group.
		if (v5rdoc.rçfl19.eq(" ") || v5rdoc.rçfl19.eq("4") || v5rdoc.rçfl19.eq("5") || v5rdoc.rçfl19.eq("6")) {
			im1.get(2).plus(ww1im);
			im1.get(16).plus(ww1iml);
		} else if (v5rdoc.rçfl19.eq("2") || v5rdoc.rçfl19.eq("3")) {
			im1.get(3).plus(ww1im);
		} else if (v5rdoc.rçfl19.eq("1") || v5rdoc.rçfl19.eq("7") || v5rdoc.rçfl19.eq("8") || v5rdoc.rçfl19.eq("A")) {
			im1.get(7).plus(ww1im);
			if (v5rdoc.rçfl19.eq("7")) {
				im1.get(11).plus(ww1im);
			}
			if (v5rdoc.rçfl19.eq("A")) {
				im1.get(15).plus(ww1im);
			}
		}
		if (v5rdoc.rçfl19.eq("0")) {
			im1.get(12).plus(ww1im);
		}

		im1.get(8).plus(wwpes);
		im1.get(9).plus(wwvol);
		im1.get(10).plus(wwqta);

		// No tax line for a zero amount or for rçfl19 1 or 8.
		if (ww1im.ne(0) && v5rdoc.rçfl19.ne("1") && v5rdoc.rçfl19.ne("8")) {
			mtaxas.movel(ww3as);
			mtaxde.movel(ww3de);
			mtaxal.eval(ww3al);
			mtaxim.eval(ww1im);
			// With rçfl29 2 the taxable becomes ww0im and mtaxit the difference, e.g. 122 − 100 =
			// 22. mtaxalt, mtaxit and mtaxiv are assigned only here.
			if (v5rdoc.rçfl29.eq("2")) {
				mtaxalt.eval($$alit);
				mtaxim.eval(ww0im);
				mtaxit.eval(ww0im.qMinus(ww1im));
				mtaxiv.eval(ww0tx);
			}
			flag19.eval(v5rdoc.rçfl19);
			flag29.eval(v5rdoc.rçfl29);

			mtax();

			if (v5rdoc.rçfl19.eq("A")) {
				mtax2();
			}
		}
		if (t2hiva2.ne(RPJProgramSupport.Specials.BLANKS) || r2hiva2.ne(RPJProgramSupport.Specials.BLANKS)) {
			// Marks that this mtax call carries the second VAT.
			xxiva2.eval("1");
			mtaxas.movel(w2w3as);
			mtaxde.movel(w2w3de);
			mtaxal.eval(w2w3al);
			mtaxim.eval(w2w1im);
			flag19.eval(v5rdoc.rçfl19);
			mtax();
		}

		// Registrazione conti: fino a 5 conti dalle schiere, altrimenti il conto singolo
		if (v51$ds.t$v51x.eq("1")) {
			$c.eval(1);
			// At most five entries, matching the array size. The loop also ends at the first code
			// equal to "" or when qRunnable is false.
			while (qRPJ.qRunnable() && $c.le(5) && !$5co.get($c).eq("")) {
				// The account code is the entry code with the tax assessment code appended.
				mconco.eval(new StringBuilder($5co.get($c).s()).append(ww3as.s()).toString());
				mconde.eval($5de.get($c));
				mconda.eval($5da.get($c));
				mcontr.eval("M ");
				$ww1im.eval($5im.get($c));
				gescon();
				$c.plus(1);
			}
		} else {
			// A single account is posted only when ww5co is not blank, with the whole row amount.
			if (ww5co.ne(RPJProgramSupport.Specials.BLANK)) {
				mconco.cat(ww5co, ww3as);
				mconde.movel(ww5de);
				mconda.movel(ww5da);
				mcontr.movel("M ");
				$ww1im.eval(ww1im);
				gescon();
			}
		}
		$$irip.eval(RPJProgramSupport.Specials.OFF);
	}
}
