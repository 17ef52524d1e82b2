/*
 * Computes an indemnity amount from 22 entry parameters and lists every step of the calculation
 * through the g18 module. _main runs imp1, which copies the parameters into working fields, then
 * cal1, which gets a percentage from detpin and caps the amount, then pre1, which writes a header,
 * one heading per section and labelled value lines, and ends with fing18. Each write goes through
 * wrig18 and g18key, which turn the key code returned by the g18 module into a target in
 * gotoTarget. pre1 stops at the first non-blank target, and _main then either restarts the listing
 * at S0MAIN or ends at G9MAIN. The label arrays txt, ina and int_ are read by fixed position, and
 * £inizi can replace their contents through the aModule call.
 */
package com.telbetix.erp.pgm.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5PR22C")
public class V5PR22C extends
		org.telbetix.sys.os.pgm.rpj.RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private org.telbetix.sys.os.pgm.rpj.RPJProgramSupport qRPJ;

	@Inject
	private org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport qDSP;

	@Inject
	protected com.telbetix.erp.module.MU.gen.ua3MUB £Mub;

	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3Bua3 bModule;
	@Inject
	private com.telbetix.erp.module.Aua3.gen.ua3Aua3B aModule;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3FUN functionModule;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3DEC decModule;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3DMS dmsModule;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3ATR atrModule;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3G18 g18Module;
	@Inject
	private com.telbetix.erp.module.XX.gen.ua3KEY keyModule;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3DA8 da8Module;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3CTXT ctxtModule;

	@DataDef(length = 10, value = "V5PR22C   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Only two positions are read in this class: position 1 becomes the framed first header line
	 * in inzg18, and position 2 opens every section heading in pre1.
	 */
	@DataDef(dimension = 50, length = 80, values = { "* CALCOLO INDENNITA' MERITOCRATICA **", "FASE" })
	private QArray<QCharacter> txt;

	// TXT deve contenere le etichette perma. In posizioni fisse [NON TOCCARE]

	@DataDef(dimension = 50, length = 80, values = { "DURATA RAPPORTO", "Data Inizio Rapporto",
			"Data Fine Rapporto", "Anni di Durata del Rapporto", "Mesi di Durata del Rapporto",
			"CALCOLO MEDIA DELLE RETRIBUZIONI", "N° Anni Base Calcolo", "Data Inizio Calcolo",
			"N° gg Totali del Periodo", "Retribuzioni Totali", "Retribuzione Annuale Media",
			"CALCOLO INCREMENTO DEL FATTURATO", "Anni di Durata del Rapporto", "N° Trimestri Base Calcolo Iniziale/Finale",
			"Data Inizio Calcolo Fatturato Iniziale", "Data Fine   Calcolo Fatturato Iniziale", "Fatturato Iniziale",
			"Data Inizio Calcolo Fatturato Finale", "Data Fine   Calcolo Fatturato Finale", "Fatturato Finale",
			"Fatturato Iniziale Adeguato Indici Istat"
			 , "Media Annuale Fatturato Iniziale"
  
			 , "Media Annuale Fatturato Finale"
  
			 , "Incremento Fatturato"
  
			 , "Percentuale Incremento Fatturato" })
	private QArray<QCharacter> ina;

	/**
	 * pre1 reads this array in order through intLineCounter, positions 1 to 12. Positions 1 and 5
	 * are section headings and the rest are paired with values purely by position. ina is read the
	 * same way through inaIndex, positions 1 to 25, with headings at 1, 6 and 12.
	 */
	@DataDef(dimension = 50, length = 80, values = { "DETERMINAZIONE % INDENNITA'", "Mesi di Durata del Rapporto",
			"Percentuale Incremento Fatturato", "Percentuale di Indennità", "CALCOLO IMPORTO INDENNITA'",
			"Retribuzione Annuale Media", "Percentuale di Indennità",
			"Importo Indennità Teorico (Retribuzione Media * % Indennità)", "F.I.R.R.", "I.S.C.",
			"Valore Massimo Indennità (Retribuzione Media-FIRR-ISC)", "Importo Indennità Effettivo" })
	private QArray<QCharacter> int_;

	/**
	 * No initial values are set in this class; each time inzg18 initialises the listing it copies
	 * azi into £18d and key into £18k with movea.
	 */
	@DataDef(dimension = 50, length = 80)
	private QArray<QCharacter> azi;

	@DataDef(dimension = 24, length = 80)
	private QArray<QCharacter> key;

	/**
	 * Final amount set by cal1: the smaller of xxindt and maxIndemnity, and never below zero. It
	 * is written on the last line of the listing.
	 */
	@DataDef(precision = 14, scale = 2, packed = true)
	private QDecimal xxinde;

	/**
	 * Uncapped amount from cal1: u$retr times xxpeim divided by 100, or zero when either factor is
	 * zero.
	 */
	@DataDef(precision = 14, scale = 2, packed = true)
	private QDecimal xxindt;

	// WRKFIELDS

	@DataDef(precision = 14, scale = 2, packed = true)
	private QDecimal maxIndemnity;

	/**
	 * Every amount passes through this 14,2 field before it is edited with code K, so those values
	 * are all edited with the same length and scale.
	 */
	@DataDef(precision = 14, scale = 2, packed = true)
	private QDecimal workAmount;

	/**
	 * Section number shown in each heading. It is cleared in pre1, so sections are numbered from 1
	 * on every pass, including after an S0MAIN restart.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal lineCounter;

	@DataDef(precision = 2, packed = true)
	private QDecimal intLineCounter;

	/**
	 * Position in ina of the next label. It also advances past lines that are skipped, which keeps
	 * the later labels matched to their values.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal inaIndex;
	// origini

	@DataDef(precision = 17, scale = 2, packed = true)
	private QDecimal u$retr;

	/**
	 * detpin compares this field against the bands 12, 24, 36, 48 and 60.
	 */
	@DataDef(precision = 10, packed = true)
	private QDecimal u$medu;

	/**
	 * detpin compares this field against the thresholds 5, 30, 60 and 150. It is also written,
	 * edited with code K, as the last ina line and in the percentage section.
	 */
	@DataDef(precision = 12, scale = 6, packed = true)
	private QDecimal u$peif;
	/**
	 * This field and iscAmount are subtracted from u$retr to form maxIndemnity.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal u$firr;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal iscAmount;

	@DataDef(length = 3)
	private QCharacter u$agen;
	@DataDef(precision = 8, packed = true)
	private QDecimal u$dtin;
	@DataDef(precision = 8, packed = true)
	private QDecimal endDate;
	@DataDef(precision = 10, packed = true)
	private QDecimal u$andu;
	@DataDef(precision = 10, packed = true)
	private QDecimal u$anmr;
	@DataDef(precision = 8, packed = true)
	private QDecimal u$datr;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal averageFee;
	@DataDef(precision = 10, packed = true)
	private QDecimal daysPeriod;
	@DataDef(precision = 10, packed = true)
	private QDecimal u$meft;
	@DataDef(precision = 8, packed = true)
	private QDecimal u$dfti;
	@DataDef(precision = 8, packed = true)
	private QDecimal u$ditf;
	@DataDef(precision = 17, scale = 2, packed = true)
	private QDecimal initialRevenue;
	@DataDef(precision = 17, scale = 2, packed = true)
	private QDecimal u$ftin;
	@DataDef(precision = 17, scale = 2, packed = true)
	private QDecimal u$ftfi;
	@DataDef(precision = 17, scale = 2, packed = true)
	private QDecimal u$incf;
	@DataDef(precision = 17, scale = 2, packed = true)
	private QDecimal u$fmin;
	@DataDef(precision = 17, scale = 2, packed = true)
	private QDecimal averageFinalRevenue;
	// ************************************************************************
	// * Struttura utilizzata per i testi ed i valori associati *
	// ************************************************************************

	private Suc7STRI sçstri;

	/**
	 * When the whole structure is moved into £g18ri it becomes one 103-character line: sçdesc
	 * occupies positions 3 to 62 and sçvalo positions 64 to 103. sç00, sç01 and sç02 are never set
	 * in this class. Each detail line overwrites both sçdesc and sçvalo, so nothing from the
	 * previous line remains in them.
	 */
	public static class Suc7STRI extends
			QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef( length = 1 )
		public QCharacter sç00;

		@DataDef(length = 1)
		public QCharacter sç01;

		@DataDef(length = 60)
		public QCharacter sçdesc;

		@DataDef(length = 1)
		public QCharacter sç02;

		@DataDef(length = 40)
		public QCharacter sçvalo;
	}

	/**
	 * The x$ and input fields from here on are the entry parameters, in the order _params lists
	 * them; imp1 copies each one into the matching working field.
	 */
	@DataDef(precision = 17, scale = 2, packed = true)
	private QDecimal x$retr;

	@DataDef(precision = 5, packed = true)
	private QDecimal x$medu;

	@DataDef(precision = 12, scale = 6, packed = true)
	private QDecimal x$peif;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal x$firr;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal inputIscAmount;
	@DataDef(length = 3)
	private QCharacter x$agen;
	@DataDef(precision = 8, packed = true)
	private QDecimal x$dtin;
	@DataDef(precision = 8, packed = true)
	private QDecimal inputEndDate;
	@DataDef(precision = 5, packed = true)
	private QDecimal x$andu;
	@DataDef(precision = 5, packed = true)
	private QDecimal x$anmr;
	@DataDef(precision = 8, packed = true)
	private QDecimal x$datr;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal inputAverageFee;
	@DataDef(precision = 5, packed = true)
	private QDecimal inputDaysPeriod;
	@DataDef(precision = 5, packed = true)
	private QDecimal x$meft;
	@DataDef(precision = 8, packed = true)
	private QDecimal x$dfti;
	@DataDef(precision = 8, packed = true)
	private QDecimal x$ditf;
	@DataDef(precision = 17, scale = 2, packed = true)
	private QDecimal inputInitialRevenue;
	@DataDef(precision = 17, scale = 2, packed = true)
	private QDecimal x$ftin;
	@DataDef(precision = 17, scale = 2, packed = true)
	private QDecimal x$ftfi;
	@DataDef(precision = 17, scale = 2, packed = true)
	private QDecimal x$incf;
	@DataDef(precision = 17, scale = 2, packed = true)
	private QDecimal x$fmin;
	@DataDef(precision = 17, scale = 2, packed = true)
	private QDecimal inputAverageFinalRevenue;
	@Entry
	public QData[] _params() {
		// Callers pass parameters in this order. The first five always feed the calculation; the
		// remaining 17 are used only when £pdspr is greater than 5.
		return new QData[] { x$retr
				, x$medu
				, x$peif
				  , x$firr
				  , inputIscAmount
				  , x$agen
				  , x$dtin
				  , inputEndDate
				  , x$andu
				  , x$anmr
				  , x$datr
				  , inputAverageFee
				  , inputDaysPeriod
				  , x$meft
				  , x$dfti
				  , x$ditf
				  , inputInitialRevenue
				  , x$ftin
				  , x$ftfi
				  , x$incf
				  , x$fmin
				  , inputAverageFinalRevenue
				 };
	}

	/**
	 * Blank, G9MAIN or S0MAIN. Only g18key gives it a non-blank value; pre1 tests it after every
	 * write and _main tests it at the end.
	 */
	@DataDef(length = 10)
	private QCharacter gotoTarget;

	/**
	 * Targets for qLabel and qJump in _main.
	 */
	public static enum TAG {
		G9MAIN, S0MAIN
	}

	/**
	 * u$retr (17,2) times xxpeim (12,6) can have up to 29 digits with 8 decimals, which fits in
	 * 30,9 without losing digits.
	 */
	@DataDef(precision = 30, scale = 9, packed = true)
	private QDecimal workProduct;

	/**
	 * Percentage chosen by detpin. cal1 uses it, and pre1 writes it in two sections.
	 */
	@DataDef(precision = 12, scale = 6, packed = true)
	private QDecimal xxpeim;

	/**
	 * Has no decimals. For example, a u$meft of 12 is written as 4.
	 */
	@DataDef(precision = 10, packed = true)
	private QDecimal workQuotient;
	@Main
	public void _main() {
		// imp1 must run before cal1, because cal1 reads only the working copies that imp1 fills.
		gotoTarget.clear();
		imp1();

		cal1();

		// An S0MAIN target jumps back here, so pre1 rebuilds the listing from the same computed
		// values; imp1 and cal1 do not run again.
		qRPJ.qLabel(TAG.S0MAIN);

		gotoTarget.clear();

		pre1();

		// A blank target falls through to G9MAIN, so normal completion and any key other than the
		// one matched in g18key both end the program.
		if (gotoTarget.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);

		} else if (gotoTarget.eq("S0MAIN")) {
			qRPJ.qJump(TAG.S0MAIN);
		}

		qRPJ.qLabel(TAG.G9MAIN);

		// Turning the qINRT indicator on is the last step on every path.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * The first five working fields, which cal1 needs, are always loaded. The other 17 are used
	 * only for the listing and are loaded only when £pdspr is greater than 5.
	 */
	public void imp1() {
		u$retr.eval(x$retr);

		u$medu.eval(x$medu);

		u$peif.eval(x$peif);

		u$firr.eval(x$firr);

		iscAmount.eval(inputIscAmount);

		if (£Mub.£mu_£pds_1.£pdspr.gt(5)) {

			u$agen.eval(x$agen);

			u$dtin.eval(x$dtin);

			endDate.eval(inputEndDate);

			u$andu.eval(x$andu);

			u$anmr.eval(x$anmr);

			u$datr.eval(x$datr);

			averageFee.eval(inputAverageFee);

			daysPeriod.eval(inputDaysPeriod);

			u$meft.eval(x$meft);

			u$dfti.eval(x$dfti);

			u$ditf.eval(x$ditf);

			initialRevenue.eval(inputInitialRevenue);

			u$ftin.eval(x$ftin);

			u$ftfi.eval(x$ftfi);

			u$incf.eval(x$incf);

			u$fmin.eval(x$fmin);

			averageFinalRevenue.eval(inputAverageFinalRevenue);
		} else {
			u$agen.clear();

			u$dtin.clear();

			endDate.clear();

			u$andu.clear();

			u$anmr.clear();

			u$datr.clear();

			averageFee.clear();

			daysPeriod.clear();

			u$meft.clear();

			u$dfti.clear();

			u$ditf.clear();

			initialRevenue.clear();

			u$ftin.clear();

			u$ftfi.clear();

			u$incf.clear();

			u$fmin.clear();

			averageFinalRevenue.clear();
		}
	}

	/**
	 * For example, with u$retr 30000, u$medu 30 and u$peif 45, detpin gives 40, so xxindt is
	 * 1,200,000 / 100 = 12000. With u$firr 5000 and iscAmount 4000, maxIndemnity is 21000 and
	 * xxinde is 12000. With u$firr 15000 and iscAmount 10000 instead, xxinde is capped at 5000.
	 */
	public void cal1() {
		detpin();

		// detpin must run first, because xxpeim is read here.
		if (u$retr.ne(0) && xxpeim.ne(0)) {
			workProduct.eval(u$retr.qMult(xxpeim));

			xxindt.eval(workProduct.qDiv(100),true);
		} else {
			xxindt.clear();
		}

		// If u$firr plus iscAmount exceeds u$retr, this value is negative, and the floor below
		// then sets xxinde to 0.
		maxIndemnity.eval(u$retr.qMinus(u$firr).qMinus(iscAmount));

		// Taking the smaller of the two values caps the result at maxIndemnity.
		if (xxindt.gt(maxIndemnity)) {
			xxinde.eval(maxIndemnity);
		} else {
			xxinde.eval(xxindt);
		}

		if (xxinde.lt(0)) {
			xxinde.eval(0);
		}
	}

	/**
	 * Looks up a percentage in a band table. u$medu selects the row (below 12, below 24, below 36,
	 * below 48, below 60, or 60 and above). u$peif selects the column (below 30, below 60, below
	 * 150, 150 and above). For example, u$medu 40 with u$peif 100 gives 50. xxpeim is set on every
	 * path, because each final ge(150) test holds whenever the lt(150) before it fails.
	 */
	public void detpin() {
		xxpeim.clear();

		if (u$medu.lt(12)) {

			// Only the first band has an extra tier for values below 5, which yields 0 and so
			// makes cal1 clear xxindt. In the other bands, values below 5 fall into the below-30
			// tier.
			if (u$peif.lt(5)) {
				xxpeim.eval(0);

			} else if (u$peif.lt(30)) {
				xxpeim.eval(25);

			} else if (u$peif.lt(60)) {
				xxpeim.eval(30);

			} else if (u$peif.lt(150)) {
				xxpeim.eval(35);

			} else if (u$peif.ge(150)) {
				xxpeim.eval(100);
			}

		} else if (u$medu.lt(24)) {

			// From this band on, each step up in u$medu raises the first three tiers by 5 points,
			// while 150 and above stays at 100.
			if (u$peif.lt(30)) {
				xxpeim.eval(30);

			} else if (u$peif.lt(60)) {
				xxpeim.eval(35);

			} else if (u$peif.lt(150)) {
				xxpeim.eval(40);

			} else if (u$peif.ge(150)) {
				xxpeim.eval(100);
			}

		} else if (u$medu.lt(36)) {

			if (u$peif.lt(30)) {
				xxpeim.eval(35);

			} else if (u$peif.lt(60)) {
				xxpeim.eval(40);

			} else if (u$peif.lt(150)) {
				xxpeim.eval(45);

			} else if (u$peif.ge(150)) {
				xxpeim.eval(100);
			}

		} else if (u$medu.lt(48)) {

			if (u$peif.lt(30)) {
				xxpeim.eval(40);

			} else if (u$peif.lt(60)) {
				xxpeim.eval(45);

			} else if (u$peif.lt(150)) {
				xxpeim.eval(50);

			} else if (u$peif.ge(150)) {
				xxpeim.eval(100);
			}

		} else if (u$medu.lt(60)) {

			if (u$peif.lt(30)) {
				xxpeim.eval(45);

			} else if (u$peif.lt(60)) {
				xxpeim.eval(50);

			} else if (u$peif.lt(150)) {
				xxpeim.eval(55);

			} else if (u$peif.ge(150)) {
				xxpeim.eval(100);
			}

		} else {

			if (u$peif.lt(30)) {
				xxpeim.eval(50);

			} else if (u$peif.lt(60)) {
				xxpeim.eval(55);

			} else if (u$peif.lt(150)) {
				xxpeim.eval(60);

			} else if (u$peif.ge(150)) {
				xxpeim.eval(100);
			}
		}
	}

	/**
	 * Writes the listing in sections. Each section is a heading line followed by label-and-value
	 * lines, and every write goes through wrig18. After each write, a non-blank gotoTarget makes
	 * the method return immediately, leaving _main to act on it. The first three sections depend
	 * on the same £pdspr test as imp1; the last two are always written.
	 */
	public void pre1() {
		// The g18 module is initialised before anything is written, so every pass, including an
		// S0MAIN restart, starts a fresh listing.
		inzg18();

		lineCounter.clear();
		
		inaIndex.clear();

		intLineCounter.clear();

		if (£Mub.£mu_£pds_1.£pdspr.gt(5)) {

			intLineCounter.clear();

			lineCounter.eval(lineCounter.i() + 1);

			inaIndex.eval(inaIndex.i() + 1);

			// Heading line: the £atrsi value, txt position 2, the section number edited with code
			// X, then the ina heading label.
			g18Module.£g18ri.eval(new StringBuilder()
					.append(atrModule.£atrsi.s())
					.append(txt.get(2).qTrim().s())
					.append(" ")
					.append(qRPJ.qEditc(lineCounter, "X").s())
					.append(" -  ")
					.append(ina.get(inaIndex).s())
					.toString());
			// wrig18 clears gotoTarget itself before checking the key, so the value tested after
			// each call reflects only that write.
			gotoTarget.clear();

			wrig18();
			
			if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}

			inaIndex.eval(inaIndex.i() + 1);

			// Detail line: the label goes into sçdesc, the edited value into sçvalo, and the whole
			// structure is moved into £g18ri.
			sçstri.sçdesc.eval(ina.get(inaIndex));

			// Dates are converted by placing them in £da8in, calling edtdta and reading the result
			// from £da8oa.
			da8Module.£da8in.eval(u$dtin);
			edtdta();
			sçstri.sçvalo.eval(da8Module.£da8oa);

			g18Module.£g18ri.eval(sçstri);
			gotoTarget.clear();

			wrig18();
			
			if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}

			inaIndex.eval(inaIndex.i() + 1);

			 sçstri.sçdesc.eval(ina.get(inaIndex));

			da8Module.£da8in.eval(endDate);
			edtdta();
			sçstri.sçvalo.eval(da8Module.£da8oa);

			g18Module.£g18ri.eval(sçstri);
			gotoTarget.clear();

			wrig18();
			
			if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}

			inaIndex.eval(inaIndex.i() + 1);

			 sçstri.sçdesc.eval(ina.get(inaIndex));

			sçstri.sçvalo.eval(qRPJ.qEditc(u$andu, "1"));

			g18Module.£g18ri.eval(sçstri);

			wrig18();
			
			if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}

			inaIndex.eval(inaIndex.i() + 1);

			sçstri.sçdesc.eval(ina.get(inaIndex));

			sçstri.sçvalo.eval(qRPJ.qEditc(u$medu, "1"));

			g18Module.£g18ri.eval(sçstri);

			wrig18();
			
			if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}

			// Media retribuzioni

			lineCounter.eval(lineCounter.i() + 1);

			inaIndex.eval(inaIndex.i() + 1);

			g18Module.£g18ri.eval(new StringBuilder()
					.append(atrModule.£atrsi.s())
					.append(txt.get(2).qTrim().s())
					.append(" ")
					.append(qRPJ.qEditc(lineCounter, "X").s())
					.append(" -  ")
					.append(ina.get(inaIndex).s())
					.toString());

			wrig18();
			
			if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}

			inaIndex.eval(inaIndex.i() + 1);
			
			sçstri.sçdesc.eval(ina.get(inaIndex));

			sçstri.sçvalo.eval(qRPJ.qEditc(u$anmr, "1"));

			g18Module.£g18ri.eval(sçstri);

			wrig18();
			
			if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}

			inaIndex.eval(inaIndex.i() + 1);

			sçstri.sçdesc.eval(ina.get(inaIndex));

			da8Module.£da8in.eval(u$datr);
			edtdta();
			sçstri.sçvalo.eval(da8Module.£da8oa);

			g18Module.£g18ri.eval(sçstri);
			gotoTarget.clear();

			wrig18();
			
			if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}

			inaIndex.eval(inaIndex.i() + 1);

			sçstri.sçdesc.eval(ina.get(inaIndex));

			sçstri.sçvalo.eval(qRPJ.qEditc(daysPeriod, "1"));

			g18Module.£g18ri.eval(sçstri);

			wrig18();
			
			if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}

			inaIndex.eval(inaIndex.i() + 1);

			sçstri.sçdesc.eval(ina.get(inaIndex));

			// Lines are paired with labels by ina position alone; averageFee is written against
			// position 10.
			workAmount.eval(averageFee);
			sçstri.sçvalo.eval(qRPJ.qEditc(workAmount, "K"));

			g18Module.£g18ri.eval(sçstri);

			wrig18();
			
			if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}

			inaIndex.eval(inaIndex.i() + 1);

			sçstri.sçdesc.eval(ina.get(inaIndex));
			workAmount.eval(u$retr);
			sçstri.sçvalo.eval(qRPJ.qEditc(workAmount, "K"));

			g18Module.£g18ri.eval(sçstri);

			wrig18();
			
			if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
			// Incremento del fatturato

			lineCounter.eval(lineCounter.i() + 1);

			inaIndex.eval(inaIndex.i() + 1);

			g18Module.£g18ri.eval(new StringBuilder()
					.append(atrModule.£atrsi.s())
					.append(txt.get(2).qTrim().s())
					.append(" ")
					.append(qRPJ.qEditc(lineCounter, "X").s())
					.append(" -  ")
					.append(ina.get(inaIndex).s())
					.toString());

			wrig18();
			
			if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}

			inaIndex.eval(inaIndex.i() + 1);
			
			sçstri.sçdesc.eval(ina.get(inaIndex));

			sçstri.sçvalo.eval(qRPJ.qEditc(u$andu, "1"));

			g18Module.£g18ri.eval(sçstri);

			wrig18();
			
			if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}

			inaIndex.eval(inaIndex.i() + 1);
			
			sçstri.sçdesc.eval(ina.get(inaIndex));

			// Writes u$meft divided by 3, against the label at ina position 14.
			workQuotient.eval(u$meft.qDiv(3));
			sçstri.sçvalo.eval(qRPJ.qEditc(workQuotient, "1"));

			g18Module.£g18ri.eval(sçstri);
			wrig18();
			
			if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}

			inaIndex.eval(inaIndex.i() + 1);
			
			sçstri.sçdesc.eval(ina.get(inaIndex));

			da8Module.£da8in.eval(u$dtin);
			edtdta();
			sçstri.sçvalo.eval(da8Module.£da8oa);

			g18Module.£g18ri.eval(sçstri);
			gotoTarget.clear();

			wrig18();
			
			if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}

			inaIndex.eval(inaIndex.i() + 1);
			
			sçstri.sçdesc.eval(ina.get(inaIndex));

			da8Module.£da8in.eval(u$dfti);
			edtdta();
			sçstri.sçvalo.eval(da8Module.£da8oa);

			g18Module.£g18ri.eval(sçstri);
			gotoTarget.clear();

			wrig18();
			
			if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}

			inaIndex.eval(inaIndex.i() + 1);
			
			sçstri.sçdesc.eval(ina.get(inaIndex));
			workAmount.eval(initialRevenue);
			sçstri.sçvalo.eval(qRPJ.qEditc(workAmount, "K"));

			g18Module.£g18ri.eval(sçstri);

			wrig18();
			
			if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}

			inaIndex.eval(inaIndex.i() + 1);
			
			sçstri.sçdesc.eval(ina.get(inaIndex));

			da8Module.£da8in.eval(u$ditf);
			edtdta();
			sçstri.sçvalo.eval(da8Module.£da8oa);

			g18Module.£g18ri.eval(sçstri);
			gotoTarget.clear();

			wrig18();
			
			if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}

			inaIndex.eval(inaIndex.i() + 1);
			
			sçstri.sçdesc.eval(ina.get(inaIndex));

			da8Module.£da8in.eval(endDate);
			edtdta();
			sçstri.sçvalo.eval(da8Module.£da8oa);

			g18Module.£g18ri.eval(sçstri);
			gotoTarget.clear();

			wrig18();
			
			if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}

			inaIndex.eval(inaIndex.i() + 1);
			sçstri.sçdesc.eval(ina.get(inaIndex));
			workAmount.eval(u$ftfi);
			sçstri.sçvalo.eval(qRPJ.qEditc(workAmount, "K"));

			g18Module.£g18ri.eval(sçstri);
			wrig18();
			
			if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}

			inaIndex.eval(inaIndex.i() + 1);
			
			sçstri.sçdesc.eval(ina.get(inaIndex));
			workAmount.eval(u$ftin);
			sçstri.sçvalo.eval(qRPJ.qEditc(workAmount, "K"));

			g18Module.£g18ri.eval(sçstri);
			wrig18();
			
			if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}

			// inaIndex advances even when x$andu is 3 or less, so the lines for positions 24 and
			// 25 still get the right labels.
			inaIndex.eval(inaIndex.i() + 1);
			
			// This test reads the entry parameter x$andu, not the working copy u$andu. Positions
			// 22 and 23 are written only when it is greater than 3.
			if (x$andu.gt(3)) {
				sçstri.sçdesc.eval(ina.get(inaIndex));
				workAmount.eval(u$fmin);
				sçstri.sçvalo.eval(qRPJ.qEditc(workAmount, "K"));

				g18Module.£g18ri.eval(sçstri);

				wrig18();
				
				if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
					return;
				}
			}
			inaIndex.eval(inaIndex.i() + 1);
			
			if (x$andu.gt(3)) {
				sçstri.sçdesc.eval(ina.get(inaIndex));
				workAmount.eval(averageFinalRevenue);
				sçstri.sçvalo.eval(qRPJ.qEditc(workAmount, "K"));

				g18Module.£g18ri.eval(sçstri);
				wrig18();
				
				if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
					return;
				}
			}

			inaIndex.eval(inaIndex.i() + 1);
			
			sçstri.sçdesc.eval(ina.get(inaIndex));
			workAmount.eval(u$incf);
			sçstri.sçvalo.eval(qRPJ.qEditc(workAmount, "K"));

			g18Module.£g18ri.eval(sçstri);
			wrig18();
			
			if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}

			inaIndex.eval(inaIndex.i() + 1);
			
			sçstri.sçdesc.eval(ina.get(inaIndex));

			sçstri.sçvalo.eval(qRPJ.qEditc(u$peif, "K"));

			g18Module.£g18ri.eval(sçstri);

			wrig18();
			
			if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			} 
		}

		// Determinazione % indennita'

		 lineCounter.eval(lineCounter.i() + 1);

		 // When the first three sections were skipped, lineCounter numbers these two sections 1
		 // and 2 instead of 4 and 5.
		 intLineCounter.eval(intLineCounter.i() + 1);

		 // int_ position 1 is used as the heading text; it is not written as a detail line.
		 g18Module.£g18ri.eval(new StringBuilder()
		  .append(atrModule.£atrsi.s())
		  .append(txt.get(2).qTrim().s())
		  .append(" ")
		  .append(qRPJ.qEditc(lineCounter, "X").s())
		  .append(" -  ")
		  .append(int_.get(intLineCounter).s())
		  .toString());

		  wrig18();
		 
		 if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
			 return;
			 }

		 intLineCounter.eval(intLineCounter.i() + 1);

		 sçstri.sçdesc.eval(int_.get(intLineCounter));

		 sçstri.sçvalo.eval(qRPJ.qEditc(u$medu, "1"));

		 g18Module.£g18ri.eval(sçstri);

		  wrig18();
		 
		 if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
			 return;
			 }

		 intLineCounter.eval(intLineCounter.i() + 1);

		  sçstri.sçdesc.eval(int_.get(intLineCounter));

		 sçstri.sçvalo.eval(qRPJ.qEditc(u$peif, "K"));

		 g18Module.£g18ri.eval(sçstri);

		  wrig18();
		 
		 if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
			 return;
			 }

		 intLineCounter.eval(intLineCounter.i() + 1);

		  sçstri.sçdesc.eval(int_.get(intLineCounter));

		 sçstri.sçvalo.eval(qRPJ.qEditc(xxpeim, "K"));

		 g18Module.£g18ri.eval(sçstri);

		  wrig18();
		 
		 if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
			 return;
			 }

		// Calcolo importo indennita'

		  lineCounter.eval(lineCounter.i() + 1);

		  intLineCounter.eval(intLineCounter.i() + 1);

		  sçstri.sçdesc.eval(int_.get(intLineCounter));

		  g18Module.£g18ri.eval(new StringBuilder()
		  .append(atrModule.£atrsi.s())
		  .append(txt.get(2).qTrim().s())
		  .append(" ")
		  .append(qRPJ.qEditc(lineCounter, "X").s())
		  .append(" -  ")
		  .append(int_.get(intLineCounter).s())
		  .toString());

		  wrig18();
		 
		 if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
			 return;
			 }


		   intLineCounter.eval(intLineCounter.i() + 1);

		   sçstri.sçdesc.eval(int_.get(intLineCounter));

		  workAmount.eval(u$retr);
		  sçstri.sçvalo.eval(qRPJ.qEditc(workAmount, "K"));

		   g18Module.£g18ri.eval(sçstri);
		  wrig18();
		 
		 if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
			 return;
			 }

		  intLineCounter.eval(intLineCounter.i() + 1);

		  sçstri.sçdesc.eval(int_.get(intLineCounter));

		  sçstri.sçvalo.eval(qRPJ.qEditc(xxpeim, "K"));

		  g18Module.£g18ri.eval(sçstri);
		  wrig18();
		 
		 if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
			 return;
			 }

		  intLineCounter.eval(intLineCounter.i() + 1);

		 sçstri.sçdesc.eval(int_.get(intLineCounter));

		 sçstri.sçvalo.eval(qRPJ.qEditc(xxindt, "K"));

		 g18Module.£g18ri.eval(sçstri);
		  wrig18();
		 
		 if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
			 return;
			 }

		  intLineCounter.eval(intLineCounter.i() + 1);

		 sçstri.sçdesc.eval(int_.get(intLineCounter));

		 workAmount.eval(u$firr);
		 sçstri.sçvalo.eval(qRPJ.qEditc(workAmount, "K"));

		 g18Module.£g18ri.eval(sçstri);
		  wrig18();
		 
		 if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
			 return;
			 }

		  intLineCounter.eval(intLineCounter.i() + 1);

		 sçstri.sçdesc.eval(int_.get(intLineCounter));

		 workAmount.eval(iscAmount);
		 sçstri.sçvalo.eval(qRPJ.qEditc(workAmount, "K"));

		 g18Module.£g18ri.eval(sçstri);
		  wrig18();
		 
		 if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
			 return;
			 }

		  intLineCounter.eval(intLineCounter.i() + 1);

		 sçstri.sçdesc.eval(int_.get(intLineCounter));

		 workAmount.eval(maxIndemnity);
		 sçstri.sçvalo.eval(qRPJ.qEditc(workAmount, "K"));

		 g18Module.£g18ri.eval(sçstri);
		  wrig18();
		 
		 if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
			 return;
			 }

		  intLineCounter.eval(intLineCounter.i() + 1);

		 sçstri.sçdesc.eval(int_.get(intLineCounter));

		 workAmount.eval(xxinde);
		 sçstri.sçvalo.eval(qRPJ.qEditc(workAmount, "K"));

		 g18Module.£g18ri.eval(sçstri);
		  wrig18();
		 
		 if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
			 return;
			 }

		 // fing18 closes the listing and reads one more key, which can still request a restart or
		 // the end of the program.
		 fing18();
		 
		 if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
			 return;
			 }
	}

	/**
	 * Builds the header in £18i and then calls £g18 with function INZ. It must run before any WRI
	 * call in pre1.
	 */
	public void inzg18() {
		g18Module.£18i.clear();

		// First header line: txt position 1, trimmed and framed by "* " and " *".
		g18Module.£18i.get(1).eval(new StringBuilder().append("* ").append(txt.get(1).qTrim().s()).append(" *").toString());
		
		// The second header line is built only when u$agen is not blank. decModule is called with
		// TA, AGE and u$agen, and its £decin, £deccd and £decde outputs are joined with single
		// spaces.
		if (u$agen.ne(" "))
		{
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("AGE");
		decModule.£deccd.eval(u$agen);
		decModule.£decr1.eval("S");
		decModule.£dec();

		g18Module.£18i.get(2).eval( new StringBuilder().append( decModule.£decin.qTrim().s())
												   .append(" ")
										           .append(decModule.£deccd.qTrim().s())
										           .append(" ")
     										       .append( decModule.£decde.s())
												   .toString());
		}
		g18Module.£18d.movea(azi);
		
		g18Module.£18k.movea(key);

		g18Module.£g18fu.movel("INZ", true);

		g18Module.£g18me.movel(RPJProgramSupport.Specials.BLANKS, true);

		// £g18am is loaded from £pdsnp in the same £Mub structure whose £pdspr drives imp1 and
		// pre1.
		g18Module.£g18am.movel(£Mub.£mu_£pds_1.£pdsnp, true);

		g18Module.£g18mo.movel("E", true);

		g18Module.£g18();
	}

	
	/**
	 * Writes the line currently in £g18ri using function WRI, method ALL and £g18cr 1. It then
	 * clears gotoTarget and lets g18key set it from the key returned by this call.
	 */
	public void wrig18() {
		g18Module.£g18ri.eval(g18Module.£g18ri);

		g18Module.£g18cr.eval("1");

		g18Module.£g18fu.movel("WRI", true);

		g18Module.£g18me.movel("ALL", true);

		g18Module.£g18();

		// Clearing before g18key means a blank key code leaves the target blank even if an earlier
		// write had set it.
		gotoTarget.clear();

		g18key();
		
		if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}
	}

	/**
	 * Final g18 call, with function PRE and method INI, once every line has been written. The key
	 * returned by this call is checked like any write.
	 */
	public void fing18() {
		

		g18Module.£g18fu.movel("PRE", true);

		g18Module.£g18me.movel("INI", true);

		g18Module.£g18();

		gotoTarget.clear();

		g18key();
	
		if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}
	}

	/**
	 * Matching the £f05 value gives S0MAIN, which restarts the listing; any other non-blank key
	 * code gives G9MAIN, which ends the program. A blank key code leaves gotoTarget unchanged.
	 */
	public void g18key() {
		if (g18Module.£g18cm.eq(keyModule.£f05.byteValue())) {
			gotoTarget.eval("S0MAIN");
		} else if (g18Module.£g18cm.ne(RPJProgramSupport.Specials.BLANKS)) {
			gotoTarget.eval("G9MAIN");
		}
	}

	public void £g18sr() {
	}

	/**
	 * Sets the £da8 request to convert the date in £da8in from the *YYMD layout to *DMYY with / as
	 * separator. Callers load £da8in first and read £da8oa afterwards.
	 */
	public void edtdta() {
		da8Module.£da8if.eval("*YYMD");

		da8Module.£da8of.eval("*DMYY");

 		da8Module.£da8a1.eval("CTE");

		da8Module.£da8sp.eval("/");

		da8Module.£da8();
	}

	/**
	 * The label arrays are replaced only when ££b£2i is not blank; otherwise the values declared
	 * in this class stay. atrModule.£atrc runs in both cases.
	 */
	public void £inizi() {

		 if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
		 £iniztr();
		 }

		atrModule.£atrc();
	}

	/**
	 * Makes three aModule calls with function TRA, each identified by programName, ££b£2i, TXT and
	 * an array key (TXT, INA or INT). Each call sends the array and its element count, and the
	 * array is then overwritten with what comes back. Every request field is set again before each
	 * call because the same aModule.£a£bdsi structure is reused for all three.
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

		 // qElem gives the declared dimension of the array, 50, rather than the number of labels
		 // actually filled.
		 aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));

		 aModule.£a£b();

		 // Whatever comes back replaces the array, so the returned contents must keep the fixed
		 // label positions that pre1 and inzg18 depend on.
		 txt.eval(aModule.£a£bio);

		 aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		 aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		 aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);

		 aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		 aModule.£a£bdsi.£a£bi_co.eval(programName);

		 aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		 aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		 aModule.£a£bdsi.£a£bi_d1.eval("INA");
		 aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		 aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		 aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		 aModule.£a£bio.eval(ina);

		 aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ina));

		 aModule.£a£b();

		 ina.eval(aModule.£a£bio);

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

		 aModule.£a£bio.eval(int_);

		 aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));

		 aModule.£a£b();

		 int_.eval(aModule.£a£bio);
	}

}
