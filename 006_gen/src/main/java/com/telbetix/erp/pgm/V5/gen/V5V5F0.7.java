package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G51;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3G03;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Program V5V5F0 values one commercial document row from v5rdoc and the header $5tdoc. It sets net
 * and gross prices, quantities, net and gross values, VAT splits, and the cost/revenue code.
 */
@Program(name = "V5V5F0")
public class V5V5F0 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3V5 £V5;

	// modulo quantità
	@Inject
	private ua3V5Q £V5q;

	@Inject
	private ua3FUN £Fun;

	// modulo V5V valorizzatore
	@Inject
	private ua3V5V £V5v;

	@Inject
	private ua3IAR £Iar;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3G03 £G03;

	@Inject
	private ua3G51 £G51;

	/**
	 * Entry 1 (ERR_RIGA) is written into ww5co when the cost account lookup sets indicator 35.
	 */
	@DataDef(dimension = 10, length = 80, //
			values = { "ERR_RIGA", "ERR_SPES", "ERR_IVA", "ERR_ENTE" })
	private QArray<QCharacter> txt;

	@DataDef(length = 30)
	private QCharacter xx£iva, x2£iva;
	
	@DataDef(length = 5)
	private QCharacter xxcasi2;
	
	@DataDef(length = 100)
	private QCharacter dsiva2, dsiva2t, dsiva2r, savtabiva;

	@DataDef(length = 1)
	private QCharacter xxflagiva2;

	@DataDef(length = 5)
	private QCharacter w2w3as;

	// VAT description
	@DataDef(length = 30)
	private QCharacter w2w3de;

	// VAT aliquot
	@DataDef(precision = 7, scale = 4, packed = true)
	private QDecimal w2w3al;

	// VAT total value
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal w2w3iv;

	// import for VAT value
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal w2w1im;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal ww0im;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal ww0tx;

	@DataDef(precision = 7, scale = 4)
	private QDecimal $$alit;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$impo;

	private V5TDOC0F $5tdoc;

	@DataDef(length = 1675)
	private QCharacter v5tdoc;

	// righe documenti commerciali
	private V5RDOC0F v5rdoc;

	// chiave del codice sortito dalla contropartita
	@DataDef(length = 15)
	private QCharacter ww5co;

	// descrizione del codice sortito
	@DataDef(length = 35)
	private QCharacter ww5de;

	// dare avere del codice sortito
	@DataDef(length = 1)
	private QCharacter ww5da;

	// colonne costo/ricavo
	@DataDef(dimension = 5, length = 15)
	private QArray<QCharacter> $5co;

	// descrizione del rapporto di COSTO/RIC
	@DataDef(dimension = 5, length = 35)
	private QArray<QCharacter> $5de;

	// dare avere del rapporto sul caus.mag
	@DataDef(dimension = 5, length = 1)
	private QArray<QCharacter> $5da;

	// imponibile riga
	@DataDef(dimension = 5, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> $5im;

	// aliquota IVA aperta
	@DataDef(length = 100)
	private IVA$DS iva$ds;

	// campi usati da V5D
	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	@DataDef(length = 100)
	private VAL$DS val$ds;

	// parametri rilev. colonne costi
	@DataDef(length = 100)
	private V51$DS v51$ds;

	/**
	 * Valuation mode. The code compares it with "ALL", "NCO", "ALLR" and "NCOR".
	 */
	@DataDef(length = 10)
	private QCharacter £v5fme;
	
	/**
	 * Rounding remainder carried between £g51 calls for net values. It is passed in before each
	 * call and read back after it, so it accumulates across rows.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal difarr;
	
	/**
	 * Same carried rounding remainder, for gross values.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal difarr_lor;
	
	@DataDef(length = 1)
	private QCharacter thivaa, thiva5;
	
	@DataDef(precision = 7, scale = 4, packed = true)
	private QDecimal thaliq;
	
	@DataDef(length = 5)
	private QCharacter thcasi;
	
	@DataDef(length = 30)
	private QCharacter th£iva;
	
	@DataDef(length = 5)
	private QCharacter t2hcasi;
	
	@DataDef(length = 30)
	private QCharacter t2h£iva;
	
	@DataDef(length = 1)
	private QCharacter t2hiva2;
	
	@DataDef(length = 1)
	private QCharacter tipcic;
	
	/**
	 * Set to "Y" when elrcww stops early because the computed quantities are zero but the row
	 * holds a quantity.
	 */
	@DataDef(length = 1)
	private QCharacter noresi;
	
	// prezzo netto
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal wwpne;

	// prezzo lordo
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal wwplo;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal wwqta;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal wwqtai;

	@DataDef(length = 3)
	private QCharacter xxretc;

	@DataDef(length = 3)
	private QCharacter xxfunz;

	// pgm aggiuntivo
	@DataDef(length = 10)
	private QCharacter pgmagg;

	// pgm aggiuntivo non trovato (messaggio 00211)
	@DataDef(length = 14)
	private QCharacter $s1303;

	// peso
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal wwpes;

	// volume
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal wwvol;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal ww1iml;

	// calcola prezzi lordi e netti e quantità e quantità convertita
	public void elrcww() {

		// Cleared first so a "Y" from an earlier row does not carry over.
		noresi.clear();

		£V5.£v5pds.£v5pr4.movel(v5rdoc.rçfl04);

		// *** prezzo netto e lordo
		if (tipcic.eq("P") && v5rdoc.rçpeff.ne(0)) {
			// A P cycle with a nonzero effective price uses that price as both net and gross, and
			// the valuator is skipped.
			wwpne.eval(v5rdoc.rçpeff);
			wwplo.eval(v5rdoc.rçpeff);
		} else {

			£Fun.£funfu.movel("CA", true);
			£Fun.£funme.move(RPJProgramSupport.Specials.BLANK);

			£v5vf();

			£V5v.£v5v();

			wwpne.eval(£V5v.£5w.get(6));
			wwplo.eval(£V5v.£5w.get(9));
		}

		// *** quantità in UM di riga
		if (£v5fme.eq("ALL") && v5rdoc.rçfl03.ne("6") //
				|| (£v5fme.eq("NCO") && v5rdoc.rçfl03.ne("6"))//
				|| v5rdoc.rçfl03.eq("7")) {

			if (v5rdoc.rçfl06.eq("2")) {
				wwqta.eval(v5rdoc.rçq02v);
				wwqtai.eval(v5rdoc.rçqt02);
			} else if (v5rdoc.rçfl06.eq("3")) {
				wwqta.eval(v5rdoc.rçq03v);
				wwqtai.eval(v5rdoc.rçqt03);
			} else if (v5rdoc.rçfl06.eq("4")) {
				wwqta.eval(v5rdoc.rçq04v);
				wwqtai.eval(v5rdoc.rçqt04);
			} else if (v5rdoc.rçfl06.eq("5")) {
				wwqta.eval(v5rdoc.rçq05v);
				wwqtai.eval(v5rdoc.rçqt05);
			} else {
				wwqta.eval(v5rdoc.rçq01v);
				wwqtai.eval(v5rdoc.rçqt01);
			}

		} else {

			£V5.£v5pds.£v5pr3.movel(v5rdoc.rçfl03);
			£V5.£v5pds.£v5plr.movel(v5rdoc.rçlive);
			£V5.£v5pds.£v5pqm.movel(v5rdoc.rçfl06);
			£Fun.£funfu.movel("CA", true);
			£Fun.£funme.move(RPJProgramSupport.Specials.BLANK);
			£V5q.£5q.get(1).eval(v5rdoc.rçqt01);
			£V5q.£5q.get(2).eval(v5rdoc.rçqt02);
			£V5q.£5q.get(3).eval(v5rdoc.rçqt03);
			£V5q.£5q.get(4).eval(v5rdoc.rçqt04);
			£V5q.£5q.get(5).eval(v5rdoc.rçqt05);
			£V5q.£5q.get(11).eval(v5rdoc.rçq01v);
			£V5q.£5q.get(12).eval(v5rdoc.rçq02v);
			£V5q.£5q.get(13).eval(v5rdoc.rçq03v);
			£V5q.£5q.get(14).eval(v5rdoc.rçq04v);
			£V5q.£5q.get(15).eval(v5rdoc.rçq05v);
			£V5.£v5pds.£v5psc.eval(v5rdoc.rçscen);

			£V5q.£v5q();

			if (//
			(£v5fme.eq("ALL") && v5rdoc.rçfl03.eq("6")) //
					|| (£v5fme.eq("NCO") && v5rdoc.rçfl03.eq("6"))) {

				// For flag 6 rows the larger of converted quantities 11 and 12 wins, together with
				// its paired internal quantity.
				if (£V5q.£5q.get(11).gt(£V5q.£5q.get(12))) {
					wwqta.eval(£V5q.£5q.get(11));
					wwqtai.eval(£V5q.£5q.get(1));
				} else {
					wwqta.eval(£V5q.£5q.get(12));
					wwqtai.eval(£V5q.£5q.get(2));
				}

			} else {
				wwqta.eval(£V5q.£5q.get(16));
				wwqtai.eval(£V5q.£5q.get(6));
			}

			// In ALLR/NCOR mode, zero results against a nonzero stored quantity in the row's unit
			// mean the row is skipped. Nothing after this point is computed for it.
			if (//
			(£v5fme.eq("ALLR") || £v5fme.eq("NCOR")) //
					&& wwqta.eq(0) && wwqtai.eq(0) //
					&& ((v5rdoc.rçqt01.ne(0) && (v5rdoc.rçfl06.eq("1") || v5rdoc.rçfl06.eq("")) //
					|| v5rdoc.rçqt02.ne(0) && v5rdoc.rçfl06.eq("2") //
					|| v5rdoc.rçqt03.ne(0) && v5rdoc.rçfl06.eq("3") //
					|| v5rdoc.rçqt04.ne(0) && v5rdoc.rçfl06.eq("4") //
					|| v5rdoc.rçqt05.ne(0) && v5rdoc.rçfl06.eq("5")))) {

				noresi.eval("Y");
				return;
			}
		}

		// ## validazione ad hoc con pgm V5QMAST_ + codice
		xxretc.movel(RPJProgramSupport.Specials.BLANKS);
		if (v5d$ds.t$v5dj.ne(RPJProgramSupport.Specials.BLANKS)) {
			xxfunz.movel("VAL");
			pgmagg.cat("V5QMAST_", v5d$ds.t$v5dj, true);
			// $s1303 holds the last program name reported missing (message 00211). The same name
			// is not called again, and any other error is rethrown.
			if ($s1303.ne(pgmagg)) {
				try {
					qRPJ.qCall(pgmagg.s(), new QData[] { v5rdoc, xxfunz, xxretc });
				} catch (OperatingSystemMessageException e) {
					switch (e.getMessageName()) {
					case "00211":
						$s1303.movel(pgmagg);
						break;
					default:
						throw e;
					}

				}
			}
		}

		// quantità convertita nulla: usa la quantità interna
		if (wwqta.eq(0) || xxretc.eq("INT")) {
			wwqta.eval(wwqtai);
		}

		wwpes.eval(0);
		wwvol.eval(0);
		if (v5d$ds.t$v5dv.ne(" ") && v5rdoc.rçtpog.eq("AR")) {

			£Iar.£iarcd.movel(v5rdoc.rçcdog, true);
			£Iar.brarti.açpeso.eval(-1);
			£Iar.brarti.açvolu.eval(-1);
			£Iar.£iar();
			// Weight and volume stay zero unless indicator 35 is off after £iar.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				wwpes.eval(wwqtai.qMult(£Iar.brarti.açpeso));
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				wwvol.eval(wwqtai.qMult(£Iar.brarti.açvolu));
			}
		}

		// *** calcolo lordo (ww1iml)

		// se quantità convertita diversa da zero e fatturabile
		if (wwqta.ne(0) && v5rdoc.rçfl29.ne("1")) {

			£G51.£g51va.eval(wwplo.qMult(wwqta));

		} else {
			£G51.£g51va.eval(wwplo);
		}
		£G51.£g51vl.movel($5tdoc.tçvalu);
		£G51.£g51da.movel(val$ds.t$val4);
		£G51.£g51ta.movel(val$ds.t$val5);
		// The order matters: the carried remainder goes in, rounding runs, then the updated
		// remainder is saved for the next row.
		£G51.£g51ar.eval(difarr_lor);
		£G51.£g51();
		difarr_lor.eval(£G51.£g51ar);
		ww1iml.eval(£G51.£g51va);

		// *** caclolo netto (ww1im)

		// se quantità convertita diversa da zero e fatturabile
		if (wwqta.ne(0) && v5rdoc.rçfl29.ne("1")) {

			£G51.£g51va.eval(wwpne.qMult(wwqta));

		} else {
			£G51.£g51va.eval(wwpne);
		}

		// For flag 7 rows, ric_val_7 runs after £g51va is loaded and before the rounding call.
		if (v5rdoc.rçfl03.eq("7")) {
			ric_val_7();
		}
		£G51.£g51vl.movel($5tdoc.tçvalu);
		£G51.£g51da.movel(val$ds.t$val4);
		£G51.£g51ta.movel(val$ds.t$val5);
		£G51.£g51ar.eval(difarr);
		£G51.£g51();
		difarr.eval(£G51.£g51ar);
		ww1im.eval(£G51.£g51va);
		ww0im.eval(£G51.£g51va);

		// *** calcolo valore riferito al lordo
		if ((//
		(£v5fme.eq("ALLR") || £v5fme.eq("NCOR")) //
				&& v5rdoc.rçfl03.eq("7") //
				&& wwpne.ne(0) && wwplo.ne(0))) {

			if (ww1im.eq(0)) {
				ww1iml.eval(0);
			} else if (wwpne.eq(wwplo)) {
				ww1iml.eval(ww1im);
			} else {

				// Rescales the net value by the price ratio. For example, 90 × 10 / 9 = 100. The
				// guard above ensures wwpne is nonzero.
				£G51.£g51va.eval(ww1im.d() * wwplo.d() / wwpne.d(), false, true);
				£G51.£g51vl.movel($5tdoc.tçvalu);
				£G51.£g51da.movel(val$ds.t$val4);
				£G51.£g51ta.movel(val$ds.t$val5);
				£G51.£g51ar.eval(difarr_lor);
				£G51.£g51();
				difarr_lor.eval(£G51.£g51ar);
				ww1iml.eval(£G51.£g51va);
			}
		}

		// assoggettamento IVA di testata se assente in riga
		if (v5rdoc.rçcasi.eq(RPJProgramSupport.Specials.BLANKS)) {
			// This writes the header VAT code into the row record itself.
			v5rdoc.rçcasi.movel($5tdoc.tçcasi,true);
		}

		£Rites.£ritel.movel(v5rdoc.rçcasi, true);

		tbiva();

		$$alit.eval(0);
		if (v5rdoc.rçfl29.eq("2")) { // Omaggio imponibile
			if (xxflagiva2.ne(RPJProgramSupport.Specials.BLANKS)) {

				// iva$ds is swapped with the second VAT table only to read its rate, then
				// restored.
				savtabiva.eval(iva$ds);
				iva$ds.eval(dsiva2);
				$$alit.eval(iva$ds.t$aliq);
				iva$ds.eval(savtabiva);
			}
			// Strips VAT from a gift value. For example, 122 × 100 / (100 + 22 + 0) = 100. A
			// second rate adds to the divisor.
			£G51.£g51va.eval((ww1im.d() * 100) / (100 + iva$ds.t$aliq.i() + $$alit.i()), true);
			£G51.£g51vl.movel($5tdoc.tçvalu);
			£G51.£g51da.movel(val$ds.t$val4);
			£G51.£g51ta.movel(val$ds.t$val5);
			£G51.£g51ar.eval(0);
			£G51.£g51();
			ww1im.eval(£G51.£g51va);

			// ricalcolo iva senza aliquota IVA 2
			impon.eval(ww1im);
			aliqu.eval($$alit);
			caliva();
			$$impo.eval(tassa);
			impon.eval(ww1im);
			aliqu.eval(iva$ds.t$aliq);
			caliva();
			ww0tx.eval(tassa);
			// Tax is taken as the remainder. For example, 122 − 0 − 100 = 22.
			ww0tx.eval(ww0im.d() - $$impo.d() - ww1im.d());

		}

		// *** save record iva
		if (xxflagiva2.ne(RPJProgramSupport.Specials.BLANKS)) {
			dsiva2r.eval(dsiva2);
			r2hiva2.movel("1");
			r2hcasi.movel(xxcasi2);
			r2h£iva.movel(x2£iva);
		} else {
			r2hiva2.clear();
			dsiva2r.clear();
			r2hcasi.clear();
			r2h£iva.clear();

		}

		// Header VAT flags override the row's VAT code and rate only while the row's table has no
		// t$ivaa.
		if (thivaa.ne(" ") && iva$ds.t$ivaa.eq(" ")) {
			ww3as.movel(thcasi);
			ww3de.movel(th£iva);
			ww3al.eval(0);
			ww3iv.eval(0);
		} else {
			if (thiva5.ne(" ") && iva$ds.t$ivaa.eq(" ")) {
				ww3as.movel(thcasi);
				ww3de.movel(th£iva);
				ww3al.eval(thaliq);
			} else {
				ww3as.movel(v5rdoc.rçcasi);
				ww3de.movel(xx£iva);
				ww3al.eval(iva$ds.t$aliq);
			}
			if (v5rdoc.rçfl19.eq("1")) {
				ww3iv.eval(0);
			} else if (v5rdoc.rçfl29.eq("2")) {
				// For flag 29 "2", VAT is the difference between the value before and after the
				// gross-up removal.
				ww3iv.eval((ww0im.d() - ww1im.d()));
			} else {
				// VAT = taxable × rate / 100. For example, 100 × 22 / 100 = 22.
				nnn216.eval(ww1im.qMult(ww3al));
				ww3iv.eval(nnn216.qDiv(100));
			}
		}

		// se non thivaa - tabella
		if (thivaa.eq(RPJProgramSupport.Specials.BLANKS)) {

			// The second VAT line is built only when the header or the row carries a second table.
			// iva$ds is restored afterwards.
			if (t2hiva2.ne(RPJProgramSupport.Specials.BLANKS) || r2hiva2.ne(RPJProgramSupport.Specials.BLANKS)) {
				// save tabella iva aperta con iva principale nei testi
				savtabiva.eval(iva$ds);
				// se testata doppio tab.iva - riga senza secondo
				if (t2hiva2.ne(RPJProgramSupport.Specials.BLANKS) && r2hiva2.eq(" ")) {
					iva$ds.eval(dsiva2t);
					xxcasi2.eval(t2hcasi);
					x2£iva.eval(t2h£iva);
				} else {
					iva$ds.eval(dsiva2r);
					xxcasi2.eval(r2hcasi);
					x2£iva.eval(r2h£iva);
				}

				w2w1im.eval(ww1im);
				w2w3as.movel(xxcasi2);
				w2w3de.movel(x2£iva);
				w2w3al.eval(iva$ds.t$aliq);

				if (v5rdoc.rçfl19.eq("1")) {

					w2w3iv.eval(0);

				} else {
					nnn216.eval(w2w1im.qMult(w2w3al));
					w2w3iv.eval(nnn216.qDiv(100));
				}
				iva$ds.eval(savtabiva);
			} else {
				w2w3as.clear();
				w2w3de.clear();
				w2w3al.clear();
				w2w3iv.clear();
				w2w1im.clear();

			}
		} else {

			w2w3as.clear();
			w2w3de.clear();
			w2w3al.clear();
			w2w3iv.clear();
			w2w1im.clear();

		}

		// Cleared on every call so slots from a previous row never reach V5V5F0_C.
		$5co.clear();
		$5de.clear();
		$5da.clear();
		$5im.clear();

		// No cost/revenue code is computed for NCO modes, for zero taxable value, or for flag 19
		// values 1, 8 and 0.
		if (£v5fme.eq("NCO") || £v5fme.eq("NCOR") || ww1im.eq(0) || v5rdoc.rçfl19.eq("1") //
				|| v5rdoc.rçfl19.eq("8") || v5rdoc.rçfl19.eq("0")) {

			ww5co.clear();
			ww5de.clear();
			ww5da.clear();

		} else {

			// ## dettaglio rapporto di costo/ricavo

			// chiave del codice sortito dalla contropartita
			ww5co.clear();

			// descrizione del rapporto di costo/ricavo
			ww5de.clear();

			// The row's counter-account is kept only if £dec leaves indicator 35 off.
			if (v5rdoc.rçcont.ne(RPJProgramSupport.Specials.BLANKS)) {
				£Dec.£deccd.movel(v5rdoc.rçcont, true);
				£Dec.£dectp.movel("CO", true);
				£Dec.£decpa.movel(RPJProgramSupport.Specials.BLANKS);
				£Dec.£dec();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					ww5co.movel(v5rdoc.rçcont, true);
				}
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					ww5de.movel(£Dec.£decde, true);
				}
			}

			// ## se contropartita non valida sortire il conto di costo
			if (ww5co.eq(RPJProgramSupport.Specials.BLANKS)) {

				£G03.£g03fu.movel("01", true);
				£G03.£g03me.movel("RD", true);
				£G03.£g03da.movel(daav3);

				£G03.£g03p1.movel($5tdoc.tçtdoc, true);
				£G03.£g03p2.movel($5tdoc.tçtmod, true);
				£G03.£g03p3.movel(v5rdoc.rçtrig, true);
				£G03.£g03tp.movel(v5rdoc.rçtpog, true);
				£G03.£g03og.movel(v5rdoc.rçcdog, true);
				£G03.£g03tc.movel($5tdoc.tçtcdf, true);
				£G03.£g03cn.movel($5tdoc.tçcodf, true);
				£G03.£g03();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					ww5co.movel(txt.get(1), true); // ## ERR_RIGA
					ww5de.move(RPJProgramSupport.Specials.BLANK);
				} else {
					ww5co.movel(£G03.£g03c1);
					ww5de.movel(£G03.£g03dp);
				}
			}

			ww5da.movel(daavc);

			// Only slot 1 of the five column arrays is filled before V5V5F0_C is called.
			if (v51$ds.t$v51x.eq("1")) { // rilevazione colonne costi

				// chiave del codice relativo alla col
				$5co.get(1).eval(ww5co);

				$5de.get(1).eval(ww5de);
				$5da.get(1).eval(ww5da);

				// imponibile riga
				$5im.get(1).eval(ww1im);

				qRPJ.qCall("V5V5F0_C",
						new QData[] { v5tdoc, v5rdoc, ww1im, $5co, $5de, $5da, $5im });
			}
		}
	}

}
