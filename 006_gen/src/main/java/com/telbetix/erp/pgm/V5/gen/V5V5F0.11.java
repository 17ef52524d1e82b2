package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G21;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3G01;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5V5F0")
public class V5V5F0 extends RPJProgram {

	public enum TAG {G9GESANA, S2CALS, S1CALS, G9ELR, G9PROV, G9SCA, G9VIS, G9CALS}
	
	@Inject private RPJProgramSupport qRPJ;

	// @formatter:off
	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 £B£;
	@Inject private ua3G21 £G21;
	@Inject private ua3G01 £G01;
	@Inject private ua3KEY £Key;
	@Inject private ua3ATR £Atr;

	/**
	 * Row bound for the tax and account conversion loops. It equals the 200-entry size of the im3,
	 * iv3, im5 and related arrays.
	 */
	@DataDef(precision=3, value="200", constant=true) private Integer xxnele;

	@DataDef(length=20, dimension=3, values={"VALORI", "Descrizione", "Valore"}) private QArray<QCharacter> txt1;
	@DataDef(dimension=20, precision=21, scale=6, packed=true) private QArray<QDecimal> im1;
	@DataDef(length=30, dimension=5, values={"TASSE / IVA", "Assoggettamento fiscale", "Imponibile", "Imposta", "IVA a carico"}) private QArray<QCharacter> txt3;
	@DataDef(dimension=200, precision=21, scale=6, packed=true) private QArray<QDecimal> im3;
	@DataDef(dimension=200, precision=21, scale=6, packed=true) private QArray<QDecimal> iv3;
	@DataDef(length=5, dimension=200) private QArray<QCharacter> as3;
	@DataDef(length=30, dimension=200) private QArray<QCharacter> de3;
	@DataDef(dimension=200, precision=21, scale=6, packed=true) private QArray<QDecimal> im4;
	@DataDef(length=3, dimension=200) private QArray<QCharacter> sp4;
	@DataDef(length=30, dimension=200) private QArray<QCharacter> de4;
	@DataDef(length=2, dimension=200) private QArray<QCharacter> tp4;
	@DataDef(length=5, dimension=200) private QArray<QCharacter> as4;
	@DataDef(dimension=200, precision=21, scale=6, packed=true) private QArray<QDecimal> im5;
	@DataDef(length=20, dimension=200) private QArray<QCharacter> co5;
	@DataDef(length=35, dimension=200) private QArray<QCharacter> de5;
	@DataDef(length=1, dimension=200) private QArray<QCharacter> da5;
	@DataDef(length=30, values={"CONTI CONTABILI", "Codice       Descrizione", "Dare", "Avere"}, dimension=4) private QArray<QCharacter> txt5;
	@DataDef(length=3, dimension=300) private QArray<QCharacter> age;
	@DataDef(length=30, dimension=300) private QArray<QCharacter> dag;
	@DataDef(dimension=300, precision=21, scale=6, packed=true) private QArray<QDecimal> imd;
	@DataDef(dimension=300, precision=21, scale=6, packed=true) private QArray<QDecimal> pro;
	@DataDef(length=30, values={"Situazione Provvigioni", "Agente", "Imp.documento", "Imp.provvigioni"}, dimension=4) private QArray<QCharacter> txt7;
	@DataDef(length=22, values="UTENTE NON AUTORIZZATO", dimension=1) private QArray<QCharacter> txt8;
	
	private V5TDOC0F $5tdoc;
	
	@DataDef(length=10) private QCharacter £v5ffu;
	@DataDef(length=10) private QCharacter £v5fme;
	@DataDef(length=30) private QCharacter ççvalc;
	@DataDef(length=30) private QCharacter ççvald;
	@DataDef(length=10) private QCharacter $dataa;
	
	@DataDef(precision=3, packed=true) private QDecimal jt4;
	@DataDef(precision=3, packed=true) private QDecimal jt5;
	@DataDef(length=30, values={"SPESE/MAGGIORAZ/SCONTI", "Tp Cod Descrizione e Ass.Fisc.", "Importo"}, dimension=3) private QArray<QCharacter> txt4;
	@DataDef(length=30, values={"RATE", "Scadenza    Tipo", "Importo", "Num", "Quantit\u00e0 analitica", "Importo spesa escluso da ente"}, dimension=6) private QArray<QCharacter> txt6;
	@DataDef(precision=3, packed=true) private QDecimal jt6;
	
	@DataDef(precision=30, scale=9, packed=true) private QDecimal mulcor;
	@DataDef(precision=30, scale=9, packed=true) private QDecimal divcor;
	@DataDef(precision=30, scale=9, packed=true) private QDecimal mulalt;

	@DataDef(precision=4, packed=true) private QDecimal rhnrig;
	
	@DataDef(precision=3, packed=true) private QDecimal j;

	@DataDef(length=4) private QCharacter aaa004;
	@DataDef(precision=5, packed=true) private QDecimal i;
	@DataDef(length=23) private QCharacter aaa023;
	@DataDef(length=6) private QCharacter aaa006;
	@DataDef(precision=2, packed=true) private QDecimal j2;
	
	// @formatter:on

	/*
	 *--------------
	 *Visualizzazioni
	 *--------------
	 */
	public void vis() {
		// Inizializzazione indicatori
		((QIndicator) qRPJ.qIN.get(41)).eval(OFF);
		((QIndicator) qRPJ.qIN.get(42)).eval(OFF);
		((QIndicator) qRPJ.qIN.get(43)).eval(OFF);

		// Se richiesta la VST != conversioni
		if (£v5ffu.eq("VIS") || £v5ffu.eq("VISR")) {
			((QIndicator) qRPJ.qIN.get(41)).eval(ON);
		} else if (£v5ffu.eq("VIS_E") || £v5ffu.eq("VISR_E")) {
			((QIndicator) qRPJ.qIN.get(42)).eval(ON);
		} else if (£v5ffu.eq("VIS_C") || £v5ffu.eq("VISR_C")) {
			((QIndicator) qRPJ.qIN.get(43)).eval(ON);
		}

		/*
		 *------------------------------------------------
		 Schermata di visualizzazione pagherÃ²/importi
		 *------------------------------------------------
		 */
		if (£v5fme.eq("IMP") || £v5fme.eq("ALL")) {
			// Each section runs in turn when £v5fme is "ALL"; otherwise only the section named by
			// £v5fme is shown.
			inzg21();

			/*
			 *------------------------------------------------
			 Intestazione
			 *------------------------------------------------
			 */
			£G21.£g21in.cat(txt1.get(1), 1);
			if (£v5ffu.eq("VISR") || £v5ffu.eq("VISR_E") || £v5ffu.eq("VISR_C")) {
				// VISR variants add int_ entry 3 and the row number, right-aligned into 4
				// characters, to the title. rhnrig has 4 digits, so it always fits.
				£G21.£g21in.cat(int_.get(3), 1);
				aaa004.move(rhnrig);
				£G21.£g21in.cat(aaa004, 1);
			} else {
				£G21.£g21in.cat(int_.get(4), 1);
			}

			£G21.£g21si.movel(txt1.get(2));
			£G21.£g21v1.movel(txt1.get(3));

			/*
			 *------------------------------------------------
			 Valori
			 *------------------------------------------------
			 */
			£G21.£21b.movel(txtt);
			if (£v5ffu.eq("VISR") || £v5ffu.eq("VISR_E") || £v5ffu.eq("VISR_C")) {
				// For VISR variants, the first description row is replaced by int_ entry 5.
				£G21.£21b.get(1).movel(int_.get(5), true);
			}
			£G21.£21c.eval(im1);

			/*
			 *------------------------------------------------
			 Conversioni
			 *------------------------------------------------
			 */
			if (qRPJ.qIN.get(42).eq(ON) || qRPJ.qIN.get(43).eq(ON)) {
				i.eval(1);
				// Every loop in this program also ends once qRPJ.qRunnable() is false.
				while (qRPJ.qRunnable() && i.le(11)) {
					if (qRPJ.qIN.get(42).eq(ON)) {
						// Indicator 42 scales by mulalt alone; indicator 43 multiplies by mulcor
						// before dividing by divcor, so the quotient is taken on the full product.
						// For example, 100 with mulcor 3 and divcor 2 gives 300, then 150. Only
						// the first 11 value rows are converted, although im1 holds 20.
						£G21.£21c.get(i).mult(mulalt, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21c.get(i).mult(mulcor, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21c.get(i).divide(divcor, true);
					}
					i.plus(1);
				}
			}

			/*
			 *------------------------------------------------
			 Run time attribute
			 *------------------------------------------------
			 */
			if (qRPJ.qIN.get(59).eq(ON)) {
				// With indicator 59 on, the descriptions are replaced by the "not authorized"
				// text, framed by the £Atr attribute values, in row 1.
				£G21.£21b.clear();
				aaa023.cat(£Atr.£atrin, txt8.get(1), true);
				£G21.£21b.get(1).cat(aaa023, £Atr.£atrno, true);
				£G21.£21e.get(2).eval(300000);
				£G21.£21e.get(3).eval(0);
			} else {
				£G21.£21e.get(2).eval(200000);
				£G21.£21e.get(3).eval(206301);
			}

			/*
			 *------------------------------------------------
			 Inoltro schermata
			 *------------------------------------------------
			 */
			£G21.£g21();

			/*
			 *------------------------------------------------
			 Ritorno al menu visualizzazione
			 *------------------------------------------------
			 */
			if (£G21.£g21cm.eq(£Key.£f12)) {
				// F12 jumps to the G9VIS label at the end of vis(), so every later screen is
				// skipped, even with "ALL".
				qRPJ.qJump(TAG.G9VIS);
			}

		}

		/*
		 *------------------------------------------------
		 Schermata di visualizzazione provvigioni
		 *------------------------------------------------
		 */
		if (£v5fme.eq("PRO") || £v5fme.eq("ALL")) {
			inzg21();

			/*
			 *------------------------------------------------
			 Intestazione
			 *------------------------------------------------
			 */
			£G21.£g21in.movel(txt7.get(1), true);
			£G21.£g21si.movel(txt7.get(2), true);
			£G21.£g21v1.movel(txt7.get(3), true);
			£G21.£g21v2.movel(txt7.get(4), true);

			/*
			 *------------------------------------------------
			 Valori
			 *------------------------------------------------
			 */
			£G21.£21a.movel(age, true);
			£G21.£21b.movel(dag, true);
			£G21.£21c.eval(imd);
			£G21.£21d.eval(pro);

			/*
			 *------------------------------------------------
			 Run time attribute
			 *------------------------------------------------
			 */
			£G21.£21e.get(1).eval(30000);
			£G21.£21e.get(2).eval(300000);
			// Provvigioni use indicator 60 instead of 59. When it is on, agent codes, descriptions
			// and commissions are blanked and only the message row remains.
			if (qRPJ.qIN.get(60).eq(ON)) {
				£G21.£21a.clear();
				£G21.£21b.clear();
				£G21.£21d.clear();
				aaa023.cat(£Atr.£atrin, txt8.get(1), true);
				£G21.£21b.get(1).cat(aaa023, £Atr.£atrno, true);
				£G21.£21e.get(3).eval(0);
			} else {
				£G21.£21e.get(3).eval(152200);
			}
			£G21.£21e.get(4).eval(152201);

			/*
			 *------------------------------------------------
			 Conversioni
			 *------------------------------------------------
			 */
			if (qRPJ.qIN.get(42).eq(ON) || qRPJ.qIN.get(43).eq(ON)) {
				i.eval(1);
				// The scan stops at the first zero document amount in £21c. Rows after it are not
				// converted, even if they hold values; 300 matches the size of age, dag, imd and
				// pro.
				while (qRPJ.qRunnable() && i.le(300) && !£G21.£21c.get(i).eq(0)) {
					if (qRPJ.qIN.get(42).eq(ON)) {
						£G21.£21c.get(i).mult(mulalt, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21c.get(i).mult(mulcor, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21c.get(i).divide(divcor, true);
					}
					if (qRPJ.qIN.get(42).eq(ON)) {
						£G21.£21d.get(i).mult(mulalt, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21d.get(i).mult(mulcor, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21d.get(i).divide(divcor, true);
					}
					i.plus(1);
				}
			}

			/*
			 *------------------------------------------------
			 Inoltro schermata
			 *------------------------------------------------
			 */
			£G21.£g21();

			/*
			 *------------------------------------------------
			 Ritorno al menu visualizzazione
			 *------------------------------------------------
			 */
			if (£G21.£g21cm.eq(£Key.£f12)) {
				qRPJ.qJump(TAG.G9VIS);
			}

		}

		/*
		 *------------------------------------------------
		 Schermata di visualizzazione tasse
		 *------------------------------------------------
		 */
		if (£v5fme.eq("TAX") || £v5fme.eq("ALL")) {
			inzg21();

			/*
			 *------------------------------------------------
			 Intestazione
			 *------------------------------------------------
			 */
			£G21.£g21in.cat(txt3.get(1), 1);
			£G21.£g21si.movel(txt3.get(2));
			£G21.£g21v1.movel(txt3.get(3));
			£G21.£g21v2.movel(txt3.get(4));

			/*
			 *------------------------------------------------
			 Valori
			 *------------------------------------------------
			 */
			£G21.£21a.movel(as3);
			£G21.£21b.movel(de3);
			£G21.£21c.eval(im3);
			£G21.£21d.eval(iv3);

			if (qRPJ.qIN.get(42).eq(ON) || qRPJ.qIN.get(43).eq(ON)) {
				i.eval(1);
				// £21c and £21d are converted in two separate passes over all xxnele rows,
				// including empty ones.
				while (qRPJ.qRunnable() && i.le(xxnele)) {
					if (qRPJ.qIN.get(42).eq(ON)) {
						£G21.£21c.get(i).mult(mulalt, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21c.get(i).mult(mulcor, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21c.get(i).divide(divcor, true);
					}
					i.plus(1);
				}
				i.eval(1);

				while (qRPJ.qRunnable() && i.le(xxnele)) {
					if (qRPJ.qIN.get(42).eq(ON)) {
						£G21.£21d.get(i).mult(mulalt, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21d.get(i).mult(mulcor, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21d.get(i).divide(divcor, true);
					}
					i.plus(1);
				}
			}

			/*
			 *------------------------------------------------
			 Run time attribute
			 *------------------------------------------------
			 */
			£G21.£21e.get(1).eval(50000);
			if (qRPJ.qIN.get(59).eq(ON)) {
				£G21.£21a.clear();
				£G21.£21b.clear();
				£G21.£21d.clear();
				aaa023.cat(£Atr.£atrin, txt8.get(1), true);
				£G21.£21b.get(1).cat(aaa023, £Atr.£atrno, true);
				£G21.£21e.get(2).eval(300000);
				£G21.£21e.get(3).eval(0);
			} else {
				£G21.£21e.get(2).eval(290000);
				£G21.£21e.get(3).eval(152301);
			}
			£G21.£21e.get(4).eval(182300);

			/*
			 *------------------------------------------------
			 Inoltro schermata
			 *------------------------------------------------
			 */
			£G21.£g21();

			/*
			 *------------------------------------------------
			 Ritorno al menu visualizzazione
			 *------------------------------------------------
			 */
			if (£G21.£g21cm.eq(£Key.£f12)) {
				qRPJ.qJump(TAG.G9VIS);
			}

		}

		/*
		 *------------------------------------------------
		 Schermata di visualizzazione spese/magg/sconti
		 Non attivo nelle visualizzazioni VISR
		 *------------------------------------------------
		 */
		if (£v5fme.eq("SPE") || £v5fme.eq("ALL")) {
			// Spese/maggiorazioni/sconti are never shown in VISR modes, even when £v5fme is "ALL".
			if (£v5ffu.ne("VISR") && £v5ffu.ne("VISR_E") && £v5ffu.ne("VISR_C")) {
				inzg21();

				/*
				 *------------------------------------------------
				 Intestazione
				 *------------------------------------------------
				 */
				£G21.£g21in.cat(txt4.get(1), 1);
				£G21.£g21si.movel(txt4.get(2));
				£G21.£g21v1.movel(txt4.get(3));

				/*
				 *------------------------------------------------
				 Valori
				 *------------------------------------------------
				 */
				j.eval(1);
				while (qRPJ.qRunnable() && j.le(jt4)) {

					// Builds a 6-character key. movel with padding puts tp4 at the left and blanks
					// the rest, then move right-aligns sp4 into the last three positions. For
					// example, "AB" and "XYZ" give "AB XYZ".
					aaa006.movel(tp4.get(j), true);
					aaa006.move(sp4.get(j));
					£G21.£21a.get(j).movel(aaa006);
					j.plus(1);
				}

				// Descriptions are placed at the left and the tax-liability codes (as4) are
				// right-aligned over the end of the same field.
				£G21.£21b.movel(de4);
				£G21.£21b.move(as4);
				£G21.£21c.eval(im4);

				if (qRPJ.qIN.get(42).eq(ON) || qRPJ.qIN.get(43).eq(ON)) {
					i.eval(1);
					// Only the first 20 amounts are converted.
					while (qRPJ.qRunnable() && i.le(20)) {
						if (qRPJ.qIN.get(42).eq(ON)) {
							£G21.£21c.get(i).mult(mulalt, true);
						}
						if (qRPJ.qIN.get(43).eq(ON)) {
							£G21.£21c.get(i).mult(mulcor, true);
						}
						if (qRPJ.qIN.get(43).eq(ON)) {
							£G21.£21c.get(i).divide(divcor, true);
						}
						i.plus(1);
					}
				}

				/*
				 *------------------------------------------------
				 Run time attribute
				 *------------------------------------------------
				 */
				£G21.£21e.get(1).eval(60000);
				£G21.£21e.get(2).eval(350000);
				if (qRPJ.qIN.get(59).eq(ON)) {
					£G21.£21a.clear();
					£G21.£21b.clear();
					£G21.£21d.clear();
					aaa023.cat(£Atr.£atrin, txt8.get(1), true);
					£G21.£21b.get(1).cat(aaa023, £Atr.£atrno, true);
					£G21.£21e.get(3).eval(0);
				} else {
					£G21.£21e.get(3).eval(186301);
				}

				/*
				 *------------------------------------------------
				 Inoltro schermata
				 *------------------------------------------------
				 */
				£G21.£g21();

				/*
				 *------------------------------------------------
				 Ritorno al menu visualizzazione
				 *------------------------------------------------
				 */
				if (£G21.£g21cm.eq(£Key.£f12)) {
					qRPJ.qJump(TAG.G9VIS);
				}

			}
		}

		/*
		 *------------------------------------------------
		 Schermata di visualizzazione conti
		 *------------------------------------------------
		 */
		if (£v5fme.eq("CON") || £v5fme.eq("ALL")) {
			inzg21();

			/*
			 *------------------------------------------------
			 Intestazione
			 *------------------------------------------------
			 */
			£G21.£g21in.cat(txt5.get(1), 1);
			£G21.£g21si.movel(txt5.get(2));
			£G21.£g21v1.movel(txt5.get(3));
			£G21.£g21v2.movel(txt5.get(4));

			/*
			 *------------------------------------------------
			 Valori
			 *------------------------------------------------
			 */
			j.eval(0);
			j2.eval(1);
			while (qRPJ.qRunnable() && j2.le(jt5)) {
				// Compacts the accounts. j2 scans every source row, while j counts only rows with
				// a non-zero amount, so zero rows leave no gap on the screen.
				if (!im5.get(j2).eq(0)) {
					j.plus(1);
					// Only the first 15 characters of the 20-character account code are shown.
					£G21.£21a.get(j).eval(co5.get(j2).qSubst(1, 15));
					£G21.£21b.get(j).movel(de5.get(j2));
					// "D" goes to the £21c column and any other flag to £21d. The column not
					// written keeps the zero set by inzg21.
					if (da5.get(j2).eq("D")) {
						£G21.£21c.get(j).eval(im5.get(j2));
					} else {
						£G21.£21d.get(j).eval(im5.get(j2));
					}
				}
				j2.plus(1);
			}

			if (qRPJ.qIN.get(42).eq(ON) || qRPJ.qIN.get(43).eq(ON)) {
				i.eval(1);
				while (qRPJ.qRunnable() && i.le(xxnele)) {
					if (qRPJ.qIN.get(42).eq(ON)) {
						£G21.£21c.get(i).mult(mulalt, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21c.get(i).mult(mulcor, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21c.get(i).divide(divcor, true);
					}
					i.plus(1);
				}
				i.eval(1);

				while (qRPJ.qRunnable() && i.le(xxnele)) {
					if (qRPJ.qIN.get(42).eq(ON)) {
						£G21.£21d.get(i).mult(mulalt, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21d.get(i).mult(mulcor, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21d.get(i).divide(divcor, true);
					}
					i.plus(1);
				}
			}

			/*
			 *------------------------------------------------
			 Run time attribute
			 *------------------------------------------------
			 */
			£G21.£21e.get(1).eval(120000);
			if (qRPJ.qIN.get(59).eq(ON)) {
				£G21.£21a.clear();
				£G21.£21b.clear();
				£G21.£21d.clear();
				aaa023.cat(£Atr.£atrin, txt8.get(1), true);
				£G21.£21b.get(1).cat(aaa023, £Atr.£atrno, true);
				£G21.£21e.get(2).eval(300000);
				£G21.£21e.get(3).eval(0);
			} else {
				£G21.£21e.get(2).eval(220000);
				£G21.£21e.get(3).eval(172201);
			}
			£G21.£21e.get(4).eval(172200);

			/*
			 *------------------------------------------------
			 Inoltro schermata
			 *------------------------------------------------
			 */
			£G21.£g21();

			/*
			 *------------------------------------------------
			 Ritorno al menu visualizzazione
			 *------------------------------------------------
			 */
			if (£G21.£g21cm.eq(£Key.£f12)) {
				qRPJ.qJump(TAG.G9VIS);
			}

		}

		/*
		 *------------------------------------------------
		 Schermata di visualizzazione rate
		 *------------------------------------------------
		 */
		if (£v5fme.eq("SCA") || £v5fme.eq("ALL")) {
			// Runs before inzg21 and before the rows are copied from £G01 below.
			calsca();

			inzg21();

			/*
			 *------------------------------------------------
			 Intestazione
			 *------------------------------------------------
			 */
			£G21.£g21in.cat(txt6.get(1), 1);
			// The title also shows the payment code and its description, separated by ":".
			£G21.£g21in.cat($5tdoc.tçcopa, 2);
			£G21.£g21in.cat(":", 0);
			£G21.£g21in.cat($5tdoc.tçdcop, 0);
			£G21.£g21si.movel(txt6.get(2));
			£G21.£g21v1.movel(txt6.get(3));
			£G21.£g21v2.movel(txt6.get(4));
			// Set after inzg21, which blanks £g21tp and £g21pa. Setting them earlier would lose
			// them.
			£G21.£g21tp.movel("D8");
			£G21.£g21pa.movel("*YYMD");

			/*
			 *------------------------------------------------
			 Valori
			 *------------------------------------------------
			 */
			j.eval(1);
			// Copies jt6 instalments from £G01. Column d holds the instalment number j.
			while (qRPJ.qRunnable() && j.le(jt6)) {
				£G21.£21a.get(j).movel(£G01.£01c.get(j));
				£G21.£21b.get(j).movel(£G01.£01a.get(j));
				£G21.£21c.get(j).eval(£G01.£01d.get(j));
				£G21.£21d.get(j).eval(j);
				j.plus(1);
			}

			if (qRPJ.qIN.get(42).eq(ON) || qRPJ.qIN.get(43).eq(ON)) {
				i.eval(1);
				while (qRPJ.qRunnable() && i.le(jt6)) {
					if (qRPJ.qIN.get(42).eq(ON)) {
						£G21.£21c.get(i).mult(mulalt, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21c.get(i).mult(mulcor, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21c.get(i).divide(divcor, true);
					}
					i.plus(1);
				}
				i.eval(1);
				while (qRPJ.qRunnable() && i.le(jt6)) {
					if (qRPJ.qIN.get(42).eq(ON)) {
						£G21.£21d.get(i).mult(mulalt, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21d.get(i).mult(mulcor, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21d.get(i).divide(divcor, true);
					}
					i.plus(1);
				}
			}

			/*
			 *------------------------------------------------
			 Run time attribute
			 *------------------------------------------------
			 */
			£G21.£21e.get(1).eval(110000);
			if (qRPJ.qIN.get(59).eq(ON)) {
				£G21.£21b.clear();
				aaa023.cat(£Atr.£atrin, txt8.get(1), true);
				£G21.£21b.get(1).cat(aaa023, £Atr.£atrno, true);
				£G21.£21e.get(2).eval(300000);
				£G21.£21e.get(3).eval(0);
			} else {
				£G21.£21e.get(2).eval(50000);
				£G21.£21e.get(3).eval(196301);
			}
			£G21.£21e.get(4).eval(50000);

			/*
			 *------------------------------------------------
			 Inoltro schermata
			 *------------------------------------------------
			 */
			£G21.£g21();

			/*
			 *------------------------------------------------
			 Ritorno al menu visualizzazione
			 *------------------------------------------------
			 */
			if (£G21.£g21cm.eq(£Key.£f12)) {
				qRPJ.qJump(TAG.G9VIS);
			}

		}

		qRPJ.qLabel(TAG.G9VIS);
	}

	/**
	 * Prepares £G21 for one screen. Header lines start from the document type and number followed
	 * by "-", and the sections append their titles after them. Rows £21a to £21e are blanked or
	 * zeroed, so every section must call this before filling its values.
	 */
	public void inzg21() {
		£G21.£g21fu.movel("VIS", true);
		£G21.£g21me.movel("COM", true);
		£G21.£g21am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		£G21.£g21mo.move(BLANK);
		// Document type and number are joined with one blank between them.
		£G21.£g21in.cat($5tdoc.tçtdoc, $5tdoc.tçndoc, 1, true);
		£G21.£g21in.cat("-", 1);
		£G21.£g21i2.cat(int_.get(6), ":", 0, true);
		// Appends the currency label for the active mode. If £v5ffu matched none of the modes, no
		// label is added.
		if (qRPJ.qIN.get(41).eq(ON)) {
			£G21.£g21i2.cat(ççvald, 1);
		}
		if (qRPJ.qIN.get(42).eq(ON)) {
			£G21.£g21i2.cat(£B£.b£2$ds.££b£2n, 1);
		}
		if (qRPJ.qIN.get(43).eq(ON)) {
			£G21.£g21i2.cat(ççvalc, 1);
		}
		£G21.£g21i2.cat(int_.get(7), 1);
		£G21.£g21i2.cat($dataa, 1);
		£G21.£g21tp.move(BLANK);
		£G21.£g21pa.move(BLANK);
		£G21.£21a.move(BLANK);
		£G21.£21b.move(BLANK);
		£G21.£21c.eval(0);
		£G21.£21d.eval(0);
		£G21.£21e.eval(0);
	}

}
