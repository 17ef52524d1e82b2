package com.telbetix.erp.pgm.SF.gen;

import com.telbetix.erp.file.dbf.IG.gen.IGSTOR0F;
import com.telbetix.erp.file.dbf.IG.gen.IGSTOR1L;
import com.telbetix.erp.file.dbf.P5.gen.P5IRIS0L;
import com.telbetix.erp.file.dbf.P5.gen.P5SORD0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3LC8;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.MU.gen.ua3MUB.ua3UDLDA;
import com.telbetix.erp.module.SF.gen.ua3SF;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Batch program: for each record read from p5sordr it computes day-difference counters into vca,
 * writes or updates one igstor row keyed SF/AOR/ODP/period/order number, then totali() rebuilds
 * the AOR and TSF summary rows for the same period.
 */
@Program(name = "SFCI01")
public class SFCI01 extends RPJProgram {

	/**
	 * Jump targets for qRPJ.qJump/qLabel; each routine that jumps must place the matching label
	 * before it returns.
	 */
	public static enum TAG {
		G9£DFG, G9CALD, G9TOTA, G9IND2, G9IND1, G9CAL1
	};

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3LC8 £Lc8;
	@Inject
	private ua3SF £Sf;
	@Inject
	private ua3RITES £Rites;

	protected transient QRRDataSet<P5SORD0F> p5sordr;
	protected transient QKSDataSet<P5IRIS0L> p5irisr;
	protected transient QKSDataSet<IGSTOR1L> igstor;

	@DataDef(length = 10, value = "SFCI01    ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "SFSRC     ")
	private QCharacter £u13fi;
	@DataDef(dimension = 30, precision = 15, scale = 3, packed = true)
	private QArray<QDecimal> tca;
	@DataDef(dimension = 30, precision = 15, scale = 3, packed = true)
	private QArray<QDecimal> vca;
	@DataDef(dimension = 30, precision = 15, scale = 3, packed = true)
	private QArray<QDecimal> vto;
	/**
	 * Record buffer for igstor; the val array overlays the record at position 205, so writing val
	 * changes the stored record bytes directly.
	 */
	private INDDS indds;

	@DataDef(length = 1)
	private QCharacter £dfgtg;
	@DataDef(precision = 4, packed = true)
	private QDecimal £dfgio;
	@DataDef(precision = 1, packed = true)
	private QDecimal £dfgsd;
	@DataDef(precision = 8, packed = true)
	private QDecimal nxn080;
	@DataDef(precision = 8, packed = true)
	private QDecimal £dfgd1;
	@DataDef(precision = 8, packed = true)
	private QDecimal £dfgd2;
	@DataDef(precision = 3, packed = true)
	private QDecimal £dfg1;
	@DataDef(precision = 3, packed = true)
	private QDecimal £dfg2;
	@DataDef(precision = 3, packed = true)
	private QDecimal £dfgx;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_sfci01_3;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_sfci01_4;
	@DataDef(precision = 6, packed = true)
	private QDecimal $diffe;
	@DataDef(precision = 8, packed = true)
	private QDecimal ççdtin;
	@DataDef(precision = 4, scale = 2, packed = true)
	private QDecimal ççhrin;
	@DataDef(precision = 8, packed = true)
	private QDecimal ççdtfi;
	@DataDef(precision = 4, scale = 2, packed = true)
	private QDecimal ççhrfi;
	@DataDef(precision = 8, scale = 2, packed = true)
	private QDecimal ççhtot;
	@DataDef(length = 1)
	private QCharacter errore;
	@DataDef(length = 10)
	private QCharacter £dmsrl;
	@DataDef(length = 10)
	private QCharacter £dmspt;
	@DataDef(precision = 2, packed = true)
	private QDecimal ççpami;
	@DataDef(length = 2)
	private QCharacter ççtori;
	@DataDef(length = 3)
	private QCharacter ççtdoc;
	@DataDef(length = 3)
	private QCharacter k$are1;
	@DataDef(length = 3)
	private QCharacter k$tem1;
	@DataDef(length = 3)
	private QCharacter k$lis1;
	@DataDef(length = 10)
	private QCharacter k$per1;
	@DataDef(length = 3)
	private QCharacter k$area;
	@DataDef(length = 3)
	private QCharacter k$tema;
	@DataDef(length = 3)
	private QCharacter k$lisi;
	@DataDef(length = 10)
	private QCharacter k$peri;
	@DataDef(length = 15)
	private QCharacter k$cod1;
	@DataDef(length = 15)
	private QCharacter ççcocl;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_sfci01_1;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_sfci01_2;

	@Main
	public void _main() {

		//	    k$area = 'SF ' 

		k$area.movel("SF ");
		k$tema.movel("AOR");
		k$lisi.movel("ODP");

		// The period key comes from £udmbr, so every row read or written in this run belongs to
		// that one period.
		k$peri.movel(£Mub.£udlda.get().£udmbr);

		do {
			((QRRDataSet<?>) p5sordr).read(qRPJ.qIN.get(81));
			if (qRPJ.qIN.get(81).eq(Specials.ON))
				break;

			//     * azzeramento contatori
			//*-- azzeramento contatori
			//	    vca = 0 

			vca.eval(0);

			//     * ricerche

			p5irisr.get().sfndoc.movel(p5sordr.get().sonord);
			// Positions after the last p5irisr row for this order so readpe can read that row
			// backwards; ççtori and ççtdoc must be set (see £inizi) or the key matches nothing.
			p5irisr.setgt(new QBufferedData[] { ççtori, ççtdoc, p5irisr.get().sfndoc });

			//	       p5irisr.readpe(%kDs(p5irisr:3)); 

			((QKSDataSet<?>) p5irisr).readpe(new QBufferedData[] { ççtori, ççtdoc, p5irisr.get().sfndoc }, qRPJ.qIN.get(51));

			// Indicator 51 OFF means a p5irisr row exists for this order; with none, nothing is
			// written for it.
			if (qRPJ.qIN.get(51).eq(Specials.OFF)) {
				£mu_sfci01_1.eval(1);
				// Runs exactly once; the counter loop only gives the block a scope that can be
				// left early.
				while (qRPJ.qRunnable() && £mu_sfci01_1.le(1)) {

					//	         * indicatori
					//*-- indicatori
					indic1();
					// indic2 reads p5irisr to end of key, so the record buffer afterwards no
					// longer holds the row from readpe; sfndoc, sfdear and sfcoar below come from
					// whatever row is current then.
					indic2();

					k$cod1.movel(p5irisr.get().sfndoc);

					//	       igstor.chain(%kDs(igstor:5)); 

					((QKSDataSet<?>) igstor).chain(new QBufferedData[] { k$area, k$tema, k$lisi, k$peri, k$cod1 }, qRPJ.qIN.get(52));

					// Indicator 52 ON means no igstor row exists for this key, so the key fields
					// and creation data are filled in and the row is written; when OFF the found
					// row is updated in place and keeps its key and creation date.
					if (qRPJ.qIN.get(52).eq(Specials.ON)) {
						£mu_sfci01_2.eval(1);
						// Runs once; igstor.clear() blanks the buffer so a new row does not carry
						// data from an earlier chain.
						while (qRPJ.qRunnable() && £mu_sfci01_2.le(1)) {
							igstor.clear();

							//	      igstor.area = 'SF ' 

							indds.i$area.movel("SF ");

							//	      igstor.tema = 'AOR' 

							indds.i$tema.movel("AOR");

							//	      igstor.lisi = 'ODP' 

							indds.i$lisi.movel("ODP");

							//	      igstor.peri = £udmbr 

							indds.i$peri.movel(£Mub.£udlda.get().£udmbr);

							//	      igstor.cod1 = p5irisr.sfndoc 

							indds.i$cod1.movel(p5irisr.get().sfndoc);

							//	      igstor.dati = £udamg 

							indds.i$dati.eval(£Mub.£inzds.£udamg);

							//	      igstor.perp = *blanks 

							indds.i$perp.movel(Specials.BLANKS);

							// Ends the single-pass block.
							£mu_sfci01_2.plus(1);
						}
					}

					//	      igstor.stat = *blank 

					indds.i$stat.move(Specials.BLANK);

					//	      igstor.uten = £pdsnu 

					indds.i$uten.movel(£Mub.£pdsnu);

					//	      igstor.daum = £udamg 

					indds.i$daum.eval(£Mub.£inzds.£udamg);

					//	      igstor.tic1 = '**' 

					indds.i$tic1.movel("**");

					//	      igstor.des1 = *blank 

					indds.i$des1.movel(Specials.BLANK);

					//	      igstor.des1 = p5irisr.sfdear 

					indds.i$des1.movel(p5irisr.get().sfdear);

					//	      igstor.tic2 = 'AR' 

					indds.i$tic2.movel("AR");

					//	      igstor.cod2 = *blanks 

					indds.i$cod2.movel(Specials.BLANKS);

					//	      igstor.des2 = (p5irisr.sfcoar + p5irisr.sfdear) 

					indds.i$des2.cat(p5irisr.get().sfcoar, p5irisr.get().sfdear, 1);

					//	      igstor.val = vca 

					indds.val.eval(vca);

					//	      WRITE igstor; 

					if (qRPJ.qIN.get(52).eq(Specials.ON))
						igstor.write();
					

					//	      UPDATE igstor; 

					if (qRPJ.qIN.get(52).eq(Specials.OFF))
						igstor.update();
					

					//	         enddo; 

					£mu_sfci01_1.plus(1);
				}
			}
		} while (qRPJ.qRunnable() && !qRPJ.qIN.get(81).eq(Specials.ON));

		//     * totali
		//*-- totali
		totali();

		// Setting LR ends the program and closes its files on return.
		qRPJ.qINLR.eval(Specials.ON);
	}

	/**
	 * Day difference between £dfgd1 and £dfgd2 using the £d8 calendar. The result £dfgio carries
	 * the sign +1 when d1 <= d2 and -1 otherwise, and the inputs are swapped so d1 <= d2
	 * afterwards. If a date is <= 0, 0 is returned; if a date is missing from the calendar, ±999
	 * is returned. Type 'C' returns the distance between the two positions; any other type counts
	 * days with nonzero £htot from d1 to d2 inclusive, minus one. Example: positions 10 and 14
	 * with type 'C' give 4, and in reverse order they give -4.
	 */
	public void £df8() {
		//************************************************************************
		//
		//   Differenza in giorni tra le date £dfgd1 e £dfgd2
		//
		//   TIPO CALCOLO (£DFGTG)
		//   C      differenza tra le posizioni delle date nel calendario
		//   altro  conteggio dei giorni con ore lavorative (£htot <> 0)
		//
		//************************************************************************

		//     * azzero differenza in giorni
		//*-- azzero differenza in giorni

		£dfgtg.move(£dfgtg);

		//	    £dfgio       = 0 

		£dfgio.eval(0);

		//     * controllo se input corretti
		//*-- controllo se input corretti

		//	    if (£dfgd1 <= 0) 

		if (£dfgd1.le(0)) {

			//	       goto G9£DFG; 

			qRPJ.qJump(TAG.G9£DFG);
		}

		//	    if (£dfgd2 <= 0) 

		if (£dfgd2.le(0)) {

			//	       goto G9£DFG; 

			qRPJ.qJump(TAG.G9£DFG);
		}

		//     * ordinamento date e segno
		//*-- ordinamento date e segno

		//	    if (£dfgd1 <= £dfgd2) 

		if (£dfgd1.le(£dfgd2)) {

			//	       £dfgsd    = +1 

			£dfgsd.eval(+1);

		}

		//	    else; 
		else {

			//	       nxn080    = £dfgd1 

			nxn080.eval(£dfgd1);

			//	       £dfgd1    = £dfgd2 

			£dfgd1.eval(£dfgd2);

			//	       £dfgd2    = nxn080 

			£dfgd2.eval(nxn080);

			//	       £dfgsd    = (-1) 

			£dfgsd.eval(qRPJ.qBox(+1).qMult(-1));

		}
		//	       endif; 

		//     * giorni intercorrenti
		//*-- giorni intercorrenti

		//	    £dfgio    = 999 * £dfgsd 

		£dfgio.eval(qRPJ.qBox(999).qMult(£dfgsd));

		//     * ricerca punto iniziale
		//*-- ricerca punto iniziale

		//	    £dfg1     = 1 

		£dfg1.eval(1);

		//	    if (£dfgd1 < £d8(1)) 

		if (£dfgd1.lt(£Lc8.q£d8.get(1))) {

			//	       £dfgd1 = £d8(1) 

			£dfgd1.eval(£Lc8.q£d8.get(1));
		}

		//	    lookup(e) £dfgd1 £d8 £dfg1; 

		£Lc8.q£d8.qLookup(£dfgd1, £dfg1, qRPJ.qIN.get(50));

		//	    if (NOT *in50); 

		if (qRPJ.qIN.get(50).eq(Specials.OFF)) {

			//	       goto G9£DFG; 

			qRPJ.qJump(TAG.G9£DFG);
		}

		//	    endif; 

		//     * ricerca punto finale
		//*-- ricerca punto finale

		//	    £dfg2 = £dfg1 

		£dfg2.eval(£dfg1);

		//	    lookup(e) £dfgd2 £d8 £dfg2; 

		£Lc8.q£d8.qLookup(£dfgd2, £dfg2, qRPJ.qIN.get(50));

		//	    if (NOT *in50); 

		if (qRPJ.qIN.get(50).eq(Specials.OFF)) {

			//	       goto G9£DFG; 

			qRPJ.qJump(TAG.G9£DFG);
		}

		//	    endif; 

		//     * differenza giorni
		//*-- differenza giorni

		//	    if (£dfgtg = 'C') 

		if (£dfgtg.eq("C")) {

			//	       £dfgio = (£dfg2 - £dfg1) * £dfgsd 

			£dfgio.eval(£dfg2.qMinus(£dfg1));
			// Reapplies the sign, since the dates were swapped into ascending order above.
			£dfgio.mult(£dfgsd);

			//	       goto G9£DFG; 

			qRPJ.qJump(TAG.G9£DFG);
		}

		//	    endif; 

		//	    £dfgio = 0 

		£dfgio.eval(0);

		//	    £dfgx  = £dfg1 

		£dfgx.eval(£dfg1);

		//	    for £dfgx = £dfg1 to £dfg2 

		while (qRPJ.qRunnable() && £dfgx.le(£dfg2)) {

			//	    ££orar = £no(£dfgx) 

			£Lc8.q£orar.get(£Lc8.q£no.get(£dfgx));

			//	       if ((£htot <> 0)) 

			if (£Lc8.q£orar.current().q£htot.ne(0)) {

				//	          £dfgio += £dfgsd 

				£dfgio.plus(£dfgsd);

			}
			//	       endif; 

			//	    endfor; 

			£dfgx.plus(1);
		}

		// sottraggo un giorno

		//	    £dfgio -= £dfgsd 

		£dfgio.minus(£dfgsd);

		// preparazione output
		qRPJ.qLabel(TAG.G9£DFG);

		//	    endsr; 
	}

	/**
	 * Scans every igstor row of the SF/AOR/ODP period and builds the totals: vto is the sum of all
	 * val arrays, written to the AOR/TOT row; vca holds counts and sums, written to the TSF/TOT
	 * row. vca(1) counts rows; vca(2)/vca(3) count and sum positive val(1); vca(8)/vca(7) do the
	 * same for val(2); vca(9)/vca(10) for val(4).
	 */
	public void totali() {

		//	    vca = 0 

		vca.eval(0);

		//	        vto = 0 

		vto.eval(0);

		//     * ora precalcolati
		//*-- ora precalcolati
		//	    k$are1 = 'SF ' 

		k$are1.movel("SF ");

		//	    k$tem1 = 'AOR' 

		k$tem1.movel("AOR");

		//	    k$lis1 = 'ODP' 

		k$lis1.movel("ODP");

		//	    k$per1 = £udmbr 

		k$per1.movel(£Mub.£udlda.get().£udmbr);

		//	    igstor.setll(%kDs(k$igstor1)); 

		igstor.setll(new QBufferedData[] { k$are1, k$tem1, k$lis1, k$per1 });

		//	    igstor.reade(%kDs(k$igstor1)); 

		do {
			((QKSDataSet<?>) igstor).reade(new QBufferedData[] { k$are1, k$tem1, k$lis1, k$per1 }, qRPJ.qIN.get(51), false);
			// Reads only rows whose first four key fields match; indicator 51 ON means there are
			// no more.
			if (qRPJ.qIN.get(51).eq(Specials.ON))
				break;

			//	          // somma globale

			//	          vto += igstor.val; 

			vto.plus(indds.val);

			//	          vca(1) += 1; 

			vca.get(1).plus(1);

			//	          if (igstor.val(1) > 0); 

			if (indds.val.get(1).gt(Specials.ZEROS)) {

				//	             vca(2) += 1; 

				vca.get(2).plus(1);

				//	             vca(3) += igstor.val(1); 

				vca.get(3).plus((QNumeric) indds.val.get(1));

			}

			//	          endif; 

			//	          if (igstor.val(4) > 0); 

			if (indds.val.get(4).gt(Specials.ZEROS)) {

				//	             vca(9) += 1; 

				vca.get(9).plus(1);

				//	             vca(10) += igstor.val(4); 

				vca.get(10).plus((QNumeric) indds.val.get(4));

			}

			//	          endif; 

			//	          if (igstor.val(2) > 0); 

			if (indds.val.get(2).gt(Specials.ZEROS)) {

				//	             vca(7) += igstor.val(2); 

				vca.get(7).plus((QNumeric) indds.val.get(2));

				//	             vca(8) += 1; 

				vca.get(8).plus(1);

			}

			//	          endif; 

		} while (qRPJ.qRunnable() && !qRPJ.qIN.get(51).eq(Specials.ON));

		//	       enddo; 

		//     * totali
		//*-- totali
		//	    k$tema = 'AOR' 

		k$tema.movel("AOR");

		//	    k$lisi = 'TOT' 

		k$lisi.movel("TOT");

		//	    k$cod1  = *blank 

		k$cod1.movel(Specials.BLANK);

		//	    igstor.chain(%kDs(igstor:5)); 

		((QKSDataSet<?>) igstor).chain(new QBufferedData[] { k$area, k$tema, k$lisi, k$peri, k$cod1 }, qRPJ.qIN.get(52));

		//	    if (*in52); 

		if (qRPJ.qIN.get(52).eq(Specials.ON)) {
			// Runs once and creates a new AOR/TOT row when chain found none (52 ON); an existing
			// row keeps its key.
			£mu_sfci01_3.eval(1);
			while (qRPJ.qRunnable() && £mu_sfci01_3.le(1)) {
				igstor.clear();

				//	      igstor.area = 'SF ' 

				indds.i$area.movel("SF ");

				//	      igstor.tema = 'AOR' 

				indds.i$tema.movel("AOR");

				//	      igstor.lisi = 'TOT' 

				indds.i$lisi.movel("TOT");

				//	      igstor.peri = £udmbr 

				indds.i$peri.movel(£Mub.£udlda.get().£udmbr);

				//	      igstor.cod1 = *blank 

				indds.i$cod1.movel(Specials.BLANK);

				//	      igstor.dati = £udamg 

				indds.i$dati.eval(£Mub.£inzds.£udamg);

				//	      igstor.perp = *blanks 

				indds.i$perp.movel(Specials.BLANKS);

				£mu_sfci01_3.plus(1);
			}
		}

		//	    igstor.stat = *blank 

		indds.i$stat.move(Specials.BLANK);

		//	    igstor.uten = £pdsnu 

		indds.i$uten.movel(£Mub.£pdsnu);

		//	    igstor.daum = £udamg 

		indds.i$daum.eval(£Mub.£inzds.£udamg);

		//	    igstor.val = vto 

		indds.val.eval(vto);

		//	    WRITE igstor; 

		if (qRPJ.qIN.get(52).eq(Specials.ON))
			igstor.write();
		

		//	    UPDATE igstor; 

		if (qRPJ.qIN.get(52).eq(Specials.OFF))
			igstor.update();
		

		//     * totali tempo servizio
		//*-- totali tempo servizio

		//	    k$tema = 'TSF' 

		k$tema.movel("TSF");

		//	    k$lisi = 'TOT' 

		k$lisi.movel("TOT");

		//	    k$cod1 = *blank 

		k$cod1.movel(Specials.BLANK);

		//	    igstor.chain(%kDs(igstor:5)); 

		((QKSDataSet<?>) igstor).chain(new QBufferedData[] { k$area, k$tema, k$lisi, k$peri, k$cod1 }, qRPJ.qIN.get(52));

		//	    if (*in52); 

		if (qRPJ.qIN.get(52).eq(Specials.ON)) {
			// Same single-pass creation for the TSF/TOT row.
			£mu_sfci01_4.eval(1);
			while (qRPJ.qRunnable() && £mu_sfci01_4.le(1)) {
				igstor.clear();

				//	      igstor.area = 'SF ' 

				indds.i$area.movel("SF ");

				//	      igstor.tema = 'TSF' 

				indds.i$tema.movel("TSF");

				//	      igstor.lisi = 'TOT' 

				indds.i$lisi.movel("TOT");

				//	      igstor.peri = £udmbr 

				indds.i$peri.movel(£Mub.£udlda.get().£udmbr);

				//	      igstor.cod1 = *blank 

				indds.i$cod1.movel(Specials.BLANK);

				//	      igstor.dati = £udamg 

				indds.i$dati.eval(£Mub.£inzds.£udamg);

				//	      igstor.perp = *blanks 

				indds.i$perp.movel(Specials.BLANKS);

				£mu_sfci01_4.plus(1);
			}
		}

		//	    igstor.stat = *blank 

		indds.i$stat.move(Specials.BLANK);

		//	    igstor.uten = £pdsnu 

		indds.i$uten.movel(£Mub.£pdsnu);

		//	    igstor.daum = £udamg 

		indds.i$daum.eval(£Mub.£inzds.£udamg);

		//	    igstor.tic1 = *blank 

		indds.i$tic1.movel(Specials.BLANK);

		//	    igstor.des1 = *blank 

		indds.i$des1.movel(Specials.BLANK);

		//	    igstor.val = vca 

		indds.val.eval(vca);

		//	    WRITE igstor; 

		if (qRPJ.qIN.get(52).eq(Specials.ON))
			igstor.write();
		

		//	    UPDATE igstor; 

		if (qRPJ.qIN.get(52).eq(Specials.OFF))
			igstor.update();
		

		// Label only; nothing in this method jumps to it.
		qRPJ.qLabel(TAG.G9TOTA);
	}

	/**
	 * Sets $diffe to the signed day difference between £dfgd1 and £dfgd2 with the calendar of the
	 * current p5irisr row. It gives 0 when a date is missing or not found in the calendar, because
	 * ±999 from £df8 is mapped to 0.
	 */
	public void caldgg() {

		//     * differenza
		//*-- differenza
		//	    exsr calen1 

		calen1();

		//	    $diffe = 0 

		$diffe.eval(0);

		//	    if (£dfgd1 <= 0) or (£dfgd2 <=0); 

		if (£dfgd1.le(0) || £dfgd2.le(0)) {

			//	       goto G9CALD; 

			qRPJ.qJump(TAG.G9CALD);
		}

		//	    endif; 

		//	    £dfgtg = t$dgcl 

		£dfgtg.move(£Sf.sf1$ds.t$dgcl);

		//	    exsr £df8 

		£df8();

		//	    $diffe = £dfgio 

		$diffe.eval(£dfgio);

		//	    if ($diffe=999 or $diffe=-999); 

		if ($diffe.eq(999) || $diffe.eq(-999)) {

			//	       $diffe = 000000; 

			$diffe.eval(000000);
		}

		//	    endif; 

		qRPJ.qLabel(TAG.G9CALD);

		//	    endsr; 
	}

	/**
	 * Sets either vca(1) or vca(4) from the gap between the first available end date (sfdtfi, then
	 * sfdtpt, then the scheduled end from schedu, then sfdfsc) and sfdfri. A result <= 0 goes to
	 * vca(1) as a positive number; a result > 0 goes to vca(4).
	 */
	public void indic1() {

		//     * totali ore lavorate
		//*-- totali ore lavorate
		//	    £dfgd1 = *zeros 

		£dfgd1.eval(RPJProgramSupport.Specials.ZEROS);

		//	    £dfgd2 = p5irisr.sfdfri 

		£dfgd2.eval(p5irisr.get().sfdfri);

		//	    if (p5irisr.sfdtfi<>0) 

		if (p5irisr.get().sfdtfi.ne(0)) {

			//	       £dfgd1 = p5irisr.sfdtfi 

			£dfgd1.eval(p5irisr.get().sfdtfi);
		} else
		//	    else 

		//	    if (p5irisr.sfdtpt <> 0) 

		if (p5irisr.get().sfdtpt.ne(0)) {

			//	       £dfgd1 = p5irisr.sfdtpt 

			£dfgd1.eval(p5irisr.get().sfdtpt);
		} else
		//	    else 

		//	    if (p5irisr.sfdtpp<>0) 

		if (p5irisr.get().sfdtpp.ne(0)) {

			//	       exsr calen1 

			calen1();

			//	       exsr schedu 

			schedu();

			//	       £dfgd1 = ççdtfi 

			£dfgd1.eval(ççdtfi);
		} else
		//	    else 

		//	    if (p5irisr.sfdfsc<>0) 

		if (p5irisr.get().sfdfsc.ne(0)) {

			//	       £dfgd1 = p5irisr.sfdfsc 

			£dfgd1.eval(p5irisr.get().sfdfsc);

		}
		//	    endif 

		//	    exsr caldgg 

		caldgg();

		//	    if $diffe <=0 

		if ($diffe.le(0)) {

			//	       vca(1) = $diffe * (-1) 

			vca.get(1).eval($diffe.qMult(-1));

		} else
		//	    else 

		{

			//	       vca(4) = $diffe 

			vca.get(4).eval($diffe);

		}
		//	    endif 

		qRPJ.qLabel(TAG.G9IND1);

		//	    endsr; 
	}

	/**
	 * Loads the calendar through £lc8 only when the calendar code changes, so repeated rows with
	 * the same sfclav reuse the £d8/£no/£orar tables already loaded.
	 */
	public void calen1() {

		//     * cerco calendario
		//*-- cerco calendario

		//	    if (ççcocl<>p5irisr.sfclav) 

		if (ççcocl.ne(p5irisr.get().sfclav)) {

			//	       £lc8fu = 'CAL' 

			£Lc8.£lc8fu.movel("CAL", true);

			//	       £lc8me = 'VELOCE ' 

			£Lc8.£lc8me.movel("VELOCE", true);

			//	       £lc8tr = t$sf1r 

			£Lc8.£lc8tr.movel(£Sf.sf1$ds.t$sf1r, true);

			//	       £lc8cr = p5irisr.sfclav 

			£Lc8.£lc8cr.movel(p5irisr.get().sfclav, true);

			//	       £lc8 

			£Lc8.£lc8();

		}
		//	    endif 

		//	    ççcocl = p5irisr.sfclav 

		ççcocl.movel(p5irisr.get().sfclav);

		// Label only; nothing in this method jumps to it.
		qRPJ.qLabel(TAG.G9CAL1);

		//	    endsr 
	}

	/**
	 * Calls SFAM149 with the loaded calendar tables to compute the end date ççdtfi and end time
	 * ççhrfi from the planned start and sfhtot. calen1 must have run before this for the current
	 * sfclav.
	 */
	public void schedu() {

		//     * schedulazione tramite SFAM149
		//*-- schedulazione tramite SFAM149

		//	    ççdtin = p5irisr.sfdtpp 

		ççdtin.eval(p5irisr.get().sfdtpp);

		//	    ççhrin = p5irisr.sfhrpp 

		ççhrin.eval(p5irisr.get().sfhrpp);

		//	    ççdtfi = 0 

		ççdtfi.eval(RPJProgramSupport.Specials.ZERO);

		//	    ççhrfi = 0 

		ççhrfi.eval(RPJProgramSupport.Specials.ZERO);

		//	    ççhtot = p5irisr.sfhtot 

		ççhtot.eval(p5irisr.get().sfhtot);

		//	    call 'SFAM149' 

		qRPJ.qCall("SFAM149", new QData[] { £Lc8.q£d8, £Lc8.q£no, £Lc8.q£nr, £Lc8.q£pu, £Lc8.q£orar, £B£.b£2$ds.££umhr, ççpami, ççdtin, ççhrin, ççdtfi, ççhrfi, ççhtot, errore });

	}

	/**
	 * For each p5irisr row of the order it takes the gap from that row's end date to the next
	 * row's start date: sfdtin, or sfdtpp if sfdtin is 0. Gaps <= 0 are added to vca(3) as
	 * positives, and positive gaps to vca(2). On the last row £dfgd2 stays 0, so caldgg gives 0.
	 */
	public void indic2() {

		// The key uses sfndoc from the row still in the buffer, so the buffer must hold a row of
		// the right order on entry.
		p5irisr.setll(new QBufferedData[] { ççtori, ççtdoc, p5irisr.get().sfndoc });

		//	p5irisr.reade(%kDs(p5irisr)); 

		((QKSDataSet<?>) p5irisr).reade(new QBufferedData[] { ççtori, ççtdoc, p5irisr.get().sfndoc }, qRPJ.qIN.get(51));

		//	e2: dow (%eof(p5irisr) = *OFF); 

		while (qRPJ.qRunnable() && qRPJ.qIN.get(51).eq(Specials.OFF)) {

			//	        £dfgd1    = 0 

			£dfgd1.eval(RPJProgramSupport.Specials.ZEROS);

			//	        £dfgd2    = 0 

			£dfgd2.eval(RPJProgramSupport.Specials.ZEROS);

			//	        if (p5irisr.sfdtfi<>0); 

			if (p5irisr.get().sfdtfi.ne(0)) {

				//	           £dfgd1 = p5irisr.sfdtfi; 

				£dfgd1.eval(p5irisr.get().sfdtfi);

			} else
			//	        elseif (p5irisr.sfdtpp<>0); 

			if (p5irisr.get().sfdtpp.ne(0)) {

				//	           exsr schedu; 

				schedu();

				//	           £dfgd1 = ççdtfi; 

				£dfgd1.eval(ççdtfi);

			}
			//	        endif; 

			//	        p5irisr.reade(); 

			((QKSDataSet<?>) p5irisr).reade(new QBufferedData[] { ççtori, ççtdoc, p5irisr.get().sfndoc }, qRPJ.qIN.get(51));

			//	        if (not %eof(p5irisr)); 

			if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.OFF)) {

				//	           if (p5irisr.sfdtin <> 0); 

				if (p5irisr.get().sfdtin.ne(0)) {

					//	              £dfgd2 = p5irisr.sfdtin; 

					£dfgd2.eval(p5irisr.get().sfdtin);

				} else
				//	           elseif (p5irisr.sfdtpp <> 0); 

				if (p5irisr.get().sfdtpp.ne(0)) {

					//	              £dfgd2 = p5irisr.sfdtpp; 

					£dfgd2.eval(p5irisr.get().sfdtpp);

				}
				//	           endif; 

			}
			//     * calcolo
			//*-- calcolo
			//	        exsr caldgg; 

			caldgg();

			//	        if ($diffe <= 0); 

			if ($diffe.le(RPJProgramSupport.Specials.ZEROS)) {

				//	           $diffe    = $diffe * (-1); 

				$diffe.mult(-1);

				//	           // totale negativo 

				//	           vca(3) += $diffe; 

				vca.get(3).plus($diffe);

			} else
			//	        else; 

			{

				//	           vca(2) += $diffe ; 

				vca.get(2).plus($diffe);

			}
			//	        endif; 

			//	        enddo; 
		}

		// Label only; nothing in this method jumps to it.
		qRPJ.qLabel(TAG.G9IND2);

		//	    endsr; 
	}

	/**
	 * Sets the p5irisr key prefix and loads the SF1 table into sf1$ds. Indicator 35 ON after
	 * £rites means the table entry was not found, and sf1$ds is then cleared.
	 */
	public void £inizi() {

		//     * preparo lo schermo (reset delle variabili)
		//*-- preparo lo schermo (reset delle variabili)

		//	    £dmsrl    = '02.00' 

		£dmsrl.movel("02.00", true);

		//	    £dmspt    = *blanks 

		£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);

		//	    ççpami    = ££pami 

		ççpami.eval(£B£.b£2$ds.££pami);

		//	    ççtori    = 'VP' 

		ççtori.movel("VP");

		//	    ççtdoc    = *blanks 

		ççtdoc.movel(RPJProgramSupport.Specials.BLANKS);

		//	    ritst = 'SF1  ' 

		£Rites.£ritst.movel("SF1  ");

		//	    ritel = *blank 

		£Rites.£ritel.move(Specials.BLANK);

		//	    ritel = '*' 

		£Rites.£ritel.movel("*");

		//	    rites 

		£Rites.£rites();

		//	    if (*in35); 

		if (qRPJ.qIN.get(35).eq(Specials.ON)) {

			//	       t$sf1ds = *zeros 

			£Sf.sf1$ds.clear();
		}

		//	    endif; 

		//	    if (not *in35); 

		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			// valori da tabella 

			//	       t$sf1ds = ritli 

			£Sf.sf1$ds.movel(£Rites.£ritli);
		}

		//	    endif; 

	}

	/**
	 * igstor record with val laid over the record as 30 packed 15,3 values, starting at byte 205.
	 */
	public static class INDDS extends IGSTOR0F {

		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 30, precision = 15, scale = 3, packed = true)
		@Overlay(position = 205)
		public QArray<QDecimal> val;
	}
}
