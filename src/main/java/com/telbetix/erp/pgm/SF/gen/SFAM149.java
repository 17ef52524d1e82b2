package com.telbetix.erp.pgm.SF.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3LC8;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "SFAM149")
public class SFAM149 extends RPJProgram {

	private static final long serialVersionUID = 1L;
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bua3;
	@Inject
	private ua3LC8 lc8;

	@DataDef(length = 10, value = "SFAM149   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SFSRC     ")
	private QCharacter sourceFile;

	@DataDef(length = 1)
	private QCharacter umhr;
	@DataDef(precision = 2)
	private QDecimal pami;
	@DataDef(precision = 8, packed = true)
	private QDecimal datini;
	@DataDef(precision = 4, scale = 2, packed = true)
	private QDecimal oraini;
	@DataDef(precision = 8, packed = true)
	private QDecimal datfin;
	@DataDef(precision = 4, scale = 2, packed = true)
	private QDecimal orafin;
	@DataDef(precision = 8, scale = 2, packed = true)
	private QDecimal oretot;
	@DataDef(length = 1)
	private QCharacter errore;
	@DataDef(precision = 7, scale = 2, packed = true)
	private QDecimal minpal;
	@DataDef(precision = 4, packed = true)
	private QDecimal totpal;

	@DataDef(precision = 8, packed = true)
	private QDecimal workDat;
	@DataDef(precision = 4, scale = 2, packed = true)
	private QDecimal workOra;
	@DataDef(precision = 8, scale = 2, packed = true)
	private QDecimal workTot;
	@DataDef(length = 1)
	private QCharacter nor_hi;
	@DataDef(precision = 7, scale = 4, packed = true)
	private QDecimal workHpal;
	@DataDef(precision = 8, scale = 2, packed = true)
	private QDecimal workTot0;
	@DataDef(precision = 4, packed = true)
	private QDecimal workTpa0;
	@DataDef(precision = 4, packed = true)
	private QDecimal dayIdx;
	@DataDef(precision = 3, packed = true)
	private QDecimal hourIdx;
	@DataDef(precision = 8, scale = 2, packed = true)
	private QDecimal workHdi;
	@DataDef(precision = 8, scale = 2, packed = true)
	private QDecimal workHlav;
	@DataDef(precision = 6, packed = true)
	private QDecimal workNpal;
	@DataDef(precision = 4, packed = true)
	private QDecimal puIdx;
	@DataDef(precision = 6, scale = 2, packed = true)
	private QDecimal workHtg;
	@DataDef(precision = 2, packed = true)
	private QDecimal centes;
	@DataDef(precision = 3, scale = 1, packed = true)
	private QDecimal nnn031;
	@DataDef(precision = 2, packed = true)
	private QDecimal nnn020;
	@DataDef(precision = 2, packed = true)
	private QDecimal minuti;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter;
	@DataDef(precision = 4, packed = true)
	private QDecimal dayIdxFin;
	@DataDef(precision = 4, scale = 2, packed = true)
	private QDecimal workOraFin;
	@DataDef(precision = 4, scale = 2, packed = true)
	private QDecimal hfiint;
	@DataDef(precision = 9, scale = 4, packed = true)
	private QDecimal workCct;

	public enum TAG { S2SCDA, S1CLCO, G7SCDA, S1SCDI, G2CLCO, G7CLCO, G9SCDA, G9CLCO, G2SCDI, S1SCDA, G7SCDI, G9SCDI,
			S2CLCO, G2SCDA, S2SCDI }

	@Entry
	public QData[] _params() {
		return new QData[] { lc8.q£d8, lc8.q£no, lc8.q£nr, lc8.q£pu, lc8.q£orar, umhr, pami, datini, oraini, datfin,
				orafin, oretot, errore, minpal, totpal };
	}

	@Main
	public void _main() {

		// Dispatch on the inputs: oretot 0 means "compute the hours between start and end", datini
		// 0 means "schedule backwards from the end", otherwise schedule forwards from the start.
		if (oretot.eq(0)) {
			clcore();
		} else if (datini.eq(0)) {
			scdind();
		} else {
			scdava();
		}

		// Indicator 35 is the single error flag set by every check in the three routines; its
		// final state is what the caller receives in errore.
		errore.move(qRPJ.qIN.get(35));

	}

	/**
	 * Forward scheduling from datini/oraini, consuming oretot effective hours across the calendar
	 * periods. It returns datfin/orafin. With pallet handling on, it also writes negative pallet
	 * counts into q£pu.
	 */
	public void scdava() {

		// * Controllo i dati di input.
		if (datini.le(0))
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		else
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		if (datini.le(0))
			qRPJ.qJump(TAG.G9SCDA);
		if (oretot.le(0))
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		else
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		if (oretot.le(0))
			qRPJ.qJump(TAG.G9SCDA);
		// * Aggiungo le ore al Periodo corrente.
		workDat.eval(datini);
		workOra.eval(oraini);
		workTot.eval(oretot);
		nor_hi.clear();

		// * Inizializzazioni: calcolo ore bloccate per pallet.
		qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
		// Pallet handling needs both a £pdspr level of 14 or more and a positive minpal. When it
		// is off, indicator 41 stays OFF and every pallet step below is skipped.
		if (£Mub.£mu_£pds_1.£pdspr.ge(14) && minpal.gt(0)) {
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON); // Attivo la gestione pallet.
			// Minutes per pallet converted to hours. Example: minpal 30 gives workHpal 0.5000.
			workHpal.eval(minpal.qDiv(60)); // Tempo perso per un/a pallet.
			workTot0.eval(workTot); // Tot. h schedulate al netto di h perse x alimentazione.
			workTpa0.eval(totpal); // Totale pallet da lavorare.
		}
		// ------------------------------------------------------------------------------------
		// * Imposto la nuova data per la scadenza.
		dayIdx.eval(1);
		// The lookup starts at entry 1. When datini is not in the calendar, indicator 50 stays off
		// and the routine ends with the error flag set.
		lc8.q£d8.qLookup(datini, dayIdx, qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(50).ne(RPJProgramSupport.Specials.ON))
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		else
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		if (qRPJ.qIN.get(50).ne(RPJProgramSupport.Specials.ON))
			qRPJ.qJump(TAG.G9SCDA);
		// * Prelevo dal Cursore la riga di schedulazione del gg..
		rocur();
		c$$cct();

		// * Inizio al primo periodo definito dall'orario.

		qRPJ.qLabel(TAG.S1SCDA);

		hourIdx.eval(1);
		// Up to six periods per day. A start time earlier than the period start is moved up to it.
		// A period that ends before the start time is skipped.
		while (qRPJ.qRunnable() && hourIdx.le(6)) {

			// * Controllo se l'evento inizia nel periodo.
			if (workOra.lt(lc8.q£orar.current().q£hi.get(hourIdx))) // Quindi: l'evento inizia prima della partenza.
				workOra.eval(lc8.q£orar.current().q£hi.get(hourIdx)); // Imposto ora inizio = partenza.
			// oraini is moved up only until the first period has been used; after that nor_hi is
			// "Y", so the returned start reflects the first real working period.
			if (oraini.lt(lc8.q£orar.current().q£hi.get(hourIdx)) && nor_hi.eq(""))
				oraini.eval(lc8.q£orar.current().q£hi.get(hourIdx));
			if (workOra.ge(lc8.q£orar.current().q£hf.get(hourIdx))) {
				// * l'evento inizia dopo la fine del periodo.
				qRPJ.qJump(TAG.G2SCDA);
				break;
			}
			nor_hi.eval("Y"); // Attivato switch: 'nuovo-ora di inizio'
			// Oppure: determino le ore necessarie del periodo.
			workHdi.eval(lc8.q£orar.current().q£hf.get(hourIdx).qMinus(workOra)); // ore necessarie nel periodo.
			// Clock hours left in the period times workCct give the effective hours that the
			// period can absorb, which are then compared against the remaining workTot.
			workHdi.mult(workCct); // ore 'effettive' necessarie nel periodo.
			if (workHdi.eq(workTot)) { // * l'evento finisce esattamente col periodo.
				workOra.eval(lc8.q£orar.current().q£hf.get(hourIdx)); // Ora fine operaz. = fine periodo.
				qRPJ.qJump(TAG.G7SCDA);
				break;
			}
			if (workHdi.gt(workTot)) { // * l'evento finisce dentro il periodo.
				// Converts the remaining effective hours back to clock hours before adding them to
				// the time of day.
				workTot.divide(workCct);
				workOra.plus(workTot); // Determino l'ora di fine operaz.
				qRPJ.qJump(TAG.G7SCDA);
				break;
			}
			// * l'evento supera la fine del periodo.
			workTot.minus(workHdi); // Oppure: decremento le ore da utilizzare.
			qRPJ.qLabel(TAG.G2SCDA);
			hourIdx.plus(1); // Passo al periodo successivo.

		}

		qRPJ.qLabel(TAG.S2SCDA);

		// ------------------------------------------------------------------------------------
		// * La parte sotto inizia alla fine della schedulazione sul GG.Scad.
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)
				&& lc8.q£nr.get(dayIdx).ne(0)) { // Macchina in 'allestimento' e calendario funzionante.
			// * Calcolo il n. di 'pallet' nel gg.schedulato.
			workHlav.eval(workTot0.qMinus(workTot)); // Determinate le ore lavoro al netto dei tempi morti x pallet.
			// Number of pallets that fit in the hours worked that day, using workHpal as the time
			// per pallet.
			workNpal.eval(workHlav.qDiv(workHpal)); // poi: determino il n.ro di pallet.
			if (lc8.q£orar.current().q£htot.lt(22)) // * gg di chiusura produzione (orario < 22h).
				workNpal.plus(lc8.q£nr.get(dayIdx)); // Otengo il numero di pallet del giorno.
			// * Scrivo il n-ro di pallet per il Gg.Scad.
			puIdx.eval(dayIdx);
			// Pallet counts are stored as negatives in q£pu. c$$cct only applies q£pu when it is
			// positive, so these entries do not change the factor.
			lc8.q£pu.get(puIdx).eval(workNpal.qMult(-1));
			workHlav.eval(workNpal.qMult(workHpal)); // Determino per la VAL: le Ore Risorse 'allestimento'.
			// The 0.01 margin lets the comparison below treat rounding losses as reaching the
			// total.
			workHlav.plus(.01);
			// When the pallets use up all the hours, the end time is forced to the last defined
			// period end of the day and the routine goes straight to the result.
			if (workHlav.ge(workTot0)) { // Se il tecnico è arrivato alla fine del periodo.
				hourIdx.eval(1);
				while (qRPJ.qRunnable() && hourIdx.le(6)) {
					if (lc8.q£orar.current().q£hf.get(hourIdx).ne(0)) // Se il turno è schedulato.
						workOra.eval(lc8.q£orar.current().q£hf.get(hourIdx)); // Forzo l'ora di fine a quella
																				// del turno.
					hourIdx.plus(1);
				}
				qRPJ.qJump(TAG.G7SCDA);
			}
			// * utilizzo le ore residue del periodo per i pallet.
			workTpa0.minus(workNpal); // Determino i pallet da lavorare nei gg successivi.
			workTot0.minus(workHlav); // Determino le ore da utilizzare per il calendario normale.
			workTot.eval(workTot0);
		}
		// Skips to the next calendar day that has working hours. It fails at entry 999 or at an
		// empty date, which marks the end of the calendar.
		do {
			// * Prelevo il calendario del nuovo gg.
			dayIdx.plus(1);
			if (dayIdx.gt(999))
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			else
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (dayIdx.gt(999))
				qRPJ.qJump(TAG.G9SCDA);
			if (lc8.q£d8.get(dayIdx).eq(0))
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			else
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (lc8.q£d8.get(dayIdx).eq(0))
				qRPJ.qJump(TAG.G9SCDA);
			rocur();
		} while (qRPJ.qRunnable() && !lc8.q£orar.current().q£htot.gt(0));
		workDat.eval(lc8.q£d8.get(dayIdx));
		c$$cct(); // Calcolo in GgUg la CCT del calendario letto
		workHtg.eval(lc8.q£orar.current().q£htot.qMult(workCct)); // Ottengo le ore utili (in GgUg).
		// When the whole day covers what remains, the routine re-enters the period loop at the
		// first period start to find the exact end time.
		if (workHtg.ge(workTot)) { // * Se il tecnico è arrivato alla fine del periodo.
			workOra.eval(lc8.q£orar.current().q£hi.get(1));
			qRPJ.qJump(TAG.S1SCDA);
		}
		workTot.minus(workHtg); // Determino le ore rimanenti in GgUg.
		qRPJ.qJump(TAG.S2SCDA);

		qRPJ.qLabel(TAG.G7SCDA);

		// * A questo punto ho la data e l'ora fine dei lavori.
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) { // Macchina in 'allestimento'.
			// * Scrivo il n-ro di pallet per il Gg.Scad.
			puIdx.eval(dayIdx);
		}
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) { // Macchina in 'allestimento'.
			// * Scrivo il n-ro di pallet per il Gg.Scad.
			lc8.q£pu.get(puIdx).eval(workTpa0.qMult(-1));
		}
		// With pami above 1, the minutes of the end time are rounded up to a multiple of pami.
		// Example: pami 2 and 0.50 h give 30 min, 30*0.6... the steps are 50*0.6=30.0, /2=15.0,
		// +0.9 truncated to 15, *2=30 min, /0.6=50 centesimi.
		if (pami.gt(1)) { // * parziali su tempi schedulati.
			// move keeps only the two rightmost digits, which are the hundredths of the hour.
			centes.move(workOra); // Prendo i centesimi d'ora e li trasformo in minuti.
			nnn031.eval(centes.qMult(.6));
			nnn031.divide(pami); // Distribuisco cioè minuti x n.roMacchineAllestite.
			nnn020.eval(nnn031.qPlus(.9)); // 0.9 = 0,6*1,5: arrotondamento.
			minuti.eval(nnn020.qMult(pami));
			if (minuti.ge(60)) { // Se ho 1 o più ore.
				minuti.minus(60);
				workOra.plus(1);
			}
			centes.eval(minuti.qDiv(.6));
			workOra.move(centes);
		}
		// * Restituisco i parametri.
		datfin.eval(workDat);
		orafin.eval(workOra);

		qRPJ.qLabel(TAG.G9SCDA);

	}

	/**
	 * Backward scheduling from datfin/orafin. It walks the periods from the sixth down to the
	 * first and the days towards index 1, and returns datini/oraini.
	 */
	public void scdind() {

		// * Controllo i dati di input.
		if (datfin.le(0))
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		else
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		if (datfin.le(0))
			qRPJ.qJump(TAG.G9SCDI);
		if (oretot.le(0))
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		else
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		if (oretot.le(0))
			qRPJ.qJump(TAG.G9SCDI);

		// * Scarico le ore dal Periodo corrente.
		workDat.eval(datfin);
		workOra.eval(orafin);
		workTot.eval(oretot);

		// * Imposto la nuova data per la scadenza.
		dayIdx.eval(1);
		lc8.q£d8.qLookup(datfin, dayIdx, qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(50).ne(RPJProgramSupport.Specials.ON))
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		else
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		if (qRPJ.qIN.get(50).ne(RPJProgramSupport.Specials.ON))
			qRPJ.qJump(TAG.G9SCDI);
		// * Prelevo dal Cursore la riga di schedulazione del gg..
		rocur();
		c$$cct();

		// * Inizio dall'ultimo periodo definito dall'orario.

		qRPJ.qLabel(TAG.S1SCDI);

		hourIdx.eval(6);
		counter.eval(1);
		// counter limits the loop to six passes, because hourIdx counts downward.
		while (qRPJ.qRunnable() && counter.le(6)) {

			// * Controllo se l'evento inizia nel periodo.
			if (lc8.q£orar.current().q£hf.get(hourIdx).le(0)) { // Periodo non definito.
				qRPJ.qJump(TAG.G2SCDI); // Passo al periodo precedente.
				break;
			}

			if (workOra.gt(lc8.q£orar.current().q£hf.get(hourIdx)))
				workOra.eval(lc8.q£orar.current().q£hf.get(hourIdx));
			if (workOra.le(lc8.q£orar.current().q£hi.get(hourIdx))) { // * l'evento finisce prima dell'inizio del
																		// periodo.
				qRPJ.qJump(TAG.G2SCDI);
				break;
			}
			workHdi.eval(workOra.qMinus(lc8.q£orar.current().q£hi.get(hourIdx))); // ore necessarie nel periodo.
			workHdi.mult(workCct); // ore 'effettive' necessarie nel periodo.
			if (workHdi.eq(workTot)) { // * l'evento inizia esattamente col periodo.
				workOra.eval(lc8.q£orar.current().q£hi.get(hourIdx)); // Ora inizio operaz. = inizio periodo.
				qRPJ.qJump(TAG.G7SCDI);
				break;
			}
			if (workHdi.gt(workTot)) { // * l'evento inizia dentro il periodo.
				workTot.divide(workCct);
				workOra.minus(workTot); // Determino l'ora di inizio operaz.
				qRPJ.qJump(TAG.G7SCDI);
				break;
			}
			// * l'evento supera l'inizio del periodo.
			workTot.minus(workHdi); // Oppure: decremento le ore da utilizzare.
			qRPJ.qLabel(TAG.G2SCDI);
			hourIdx.minus(1); // Passo al periodo precedente.
			counter.plus(1);

		}

		qRPJ.qLabel(TAG.S2SCDI);

		do {
			// * Retrocedo al gg. precedente.
			dayIdx.minus(1);
			if (dayIdx.lt(1))
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			else
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (dayIdx.lt(1))
				qRPJ.qJump(TAG.G9SCDI);
			rocur();
		} while (qRPJ.qRunnable() && !lc8.q£orar.current().q£htot.gt(0));
		workDat.eval(lc8.q£d8.get(dayIdx));
		c$$cct(); // Calcolo in GgUg la CCT del calendario letto
		workHtg.eval(lc8.q£orar.current().q£htot.qMult(workCct)); // Determino le ore utili come contate in GgUg
		if (workHtg.ge(workTot)) {
			// * Se il tecnico è arrivato all'inizio del periodo.
			workOra.eval(24); // Metto il tecnico alla fine del giorno.
			qRPJ.qJump(TAG.S1SCDI);
		}
		workTot.minus(workHtg); // Determino le ore rimanenti in GgUg da utilizzare.
		qRPJ.qJump(TAG.S2SCDI);

		qRPJ.qLabel(TAG.G7SCDI);

		// * A questo punto ho la data e l'ora inizio dei lavori.
		if (pami.gt(1)) { // * parziali su tempi schedulati.
			centes.move(workOra); // Prendo i centesimi d'ora e li trasformo in minuti.
			nnn031.eval(centes.qMult(.6));
			nnn020.eval(nnn031.qDiv(pami)); // Distribuisco cioè minuti x #MacchineAllestite.
			minuti.eval(nnn020.qMult(pami));
			centes.eval(minuti.qDiv(.6));
			workOra.move(centes);
		}
		datini.eval(workDat);
		oraini.eval(workOra);

		qRPJ.qLabel(TAG.G9SCDI);

	}

	/**
	 * Sums the effective hours between start and end across periods and days, and returns the
	 * total in oretot. orafin is not checked for range.
	 */
	public void clcore() {

		// * Controllo i dati di input.
		// * Nota: non controllo orafin
		if (datini.le(0))
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		else
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		if (datini.le(0))
			qRPJ.qJump(TAG.G9CLCO);

		// * Imposto la data di inizio e ne cerco la posizione nel calendario.
		dayIdx.eval(1);
		lc8.q£d8.qLookup(datini, dayIdx, qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(50).ne(RPJProgramSupport.Specials.ON))
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		else
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		if (qRPJ.qIN.get(50).ne(RPJProgramSupport.Specials.ON))
			qRPJ.qJump(TAG.G9CLCO); // * Errore di data inizio.
		// * Controllo data e ora fine.
		if (datfin.le(0))
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		else
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		if (datfin.le(0))
			qRPJ.qJump(TAG.G9CLCO);
		// The end date is searched starting from the start position, so an end date placed before
		// the start in the calendar is not found and gives an error.
		dayIdxFin.eval(dayIdx);
		lc8.q£d8.qLookup(datfin, dayIdxFin, qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(50).ne(RPJProgramSupport.Specials.ON))
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		else
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		if (qRPJ.qIN.get(50).ne(RPJProgramSupport.Specials.ON))
			qRPJ.qJump(TAG.G9CLCO);
		if (datfin.eq(datini)) {
			if (orafin.lt(oraini))
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			else
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (orafin.lt(oraini))
				qRPJ.qJump(TAG.G9CLCO);
		}

		// * Ottengo le Ore utili in gg/Ug calcolando la CCT del calendario.
		workOra.eval(oraini);
		workOraFin.eval(orafin);
		workTot.eval(0);
		rocur();
		c$$cct(); // Dal Calendario calcolo la CCT del gg.

		// * Inizio al primo periodo definito dall'orario.

		qRPJ.qLabel(TAG.S1CLCO);

		hourIdx.eval(1);
		while (qRPJ.qRunnable() && hourIdx.le(6)) {

			// * Controllo se l'evento inizia nel periodo.
			if (workOra.lt(lc8.q£orar.current().q£hi.get(hourIdx)))
				workOra.eval(lc8.q£orar.current().q£hi.get(hourIdx)); // imposto OraInizioTemp = a orario plan.
			if (workOra.ge(lc8.q£orar.current().q£hf.get(hourIdx))) {
				// * l'evento inizia dopo la fine del periodo.
				qRPJ.qJump(TAG.G2CLCO);
				break;
			}

			hfiint.eval(lc8.q£orar.current().q£hf.get(hourIdx)); // Per intercettare fine mov.

			// On the end day, the period is clipped at orafin. A period that begins after orafin
			// ends the count.
			if (dayIdx.eq(dayIdxFin)) { // * Stesso giorno del movimento in uscita.
				if (workOra.gt(workOraFin)) { // Quindi: il periodo inizia dopo la fine dell'evento.
					qRPJ.qJump(TAG.G7CLCO); // Non merita neanche di fare il conto, vado in fine prog.
					break;
				}
				if (hfiint.gt(workOraFin)) // fine periodo > fine del movimento => prendo la fine del mov.
					hfiint.eval(workOraFin);
			}
			// Oppure: determino le ore necessarie del periodo.
			workHdi.eval(hfiint.qMinus(workOra)); // ore necessarie nel periodo.
			workHdi.mult(workCct); // ore 'effettive' necessarie nel periodo.
			workTot.plus(workHdi);

			qRPJ.qLabel(TAG.G2CLCO);
			hourIdx.plus(1); // Passo al periodo successivo.

		}

		qRPJ.qLabel(TAG.S2CLCO);

		// * Passo al gg. successivo.
		do {
			dayIdx.plus(1);
			if (dayIdx.gt(999))
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			else
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (dayIdx.gt(999))
				qRPJ.qJump(TAG.G9CLCO);
			if (lc8.q£d8.get(dayIdx).eq(0))
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			else
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (lc8.q£d8.get(dayIdx).eq(0))
				qRPJ.qJump(TAG.G9CLCO);
			rocur();
		} while (qRPJ.qRunnable() && !lc8.q£orar.current().q£htot.gt(0));
		c$$cct(); // Calcolo in GgUg la CCT della riga giorno letto
		if (dayIdx.eq(dayIdxFin)) { // * Stesso giorno dell'evento di uscita.
			workOra.eval(lc8.q£orar.current().q£hi.get(1)); // Target: primo orario del periodo.
			qRPJ.qJump(TAG.S1CLCO);
		}
		// Days strictly between start and end add their full effective hours without walking the
		// periods.
		if (dayIdx.lt(dayIdxFin)) { // * non ancora alla fine.
			workHtg.eval(lc8.q£orar.current().q£htot.qMult(workCct)); // Ottengo le ore utili in GgUg.
			workTot.plus(workHtg);
			qRPJ.qJump(TAG.S2CLCO);
		}

		// * Qui ho il totale delle ore.

		qRPJ.qLabel(TAG.G7CLCO);

		if (pami.gt(1)) { // * Vuol dire parziali su tempi presi.
			centes.move(workTot); // Prendo i centesimi d'ora e li trasformo in minuti.
			nnn031.eval(centes.qMult(.6));
			nnn020.eval(nnn031.qDiv(pami)); // Distribuisco cioè minuti x #MacchineAllestite.
			minuti.eval(nnn020.qMult(pami));
			centes.eval(minuti.qDiv(.6));
			workTot.move(centes);
		}
		// * Restituisco i parametri.
		oretot.eval(workTot);

		qRPJ.qLabel(TAG.G9CLCO);

	}

	/**
	 * Effective-hours factor for the calendar day at dayIdx: starts at 1, is multiplied by q£nr
	 * when that is above 1, and is scaled by q£pu as a percentage when q£pu is positive. Example:
	 * q£nr 2 and q£pu 50 give 1 * 2 * 50 / 100 = 1.0000.
	 */
	public void c$$cct() {

		workCct.eval(1);
		if (lc8.q£nr.get(dayIdx).gt(1))
			workCct.mult(lc8.q£nr.get(dayIdx));
		if (lc8.q£pu.get(dayIdx).gt(0)) {
			workCct.mult(lc8.q£pu.get(dayIdx));
			workCct.divide(100);
		}

	}

	/**
	 * Positions q£orar on the timetable row whose key is stored in q£no for the current dayIdx.
	 * Every later read of q£orar.current() depends on this call, so call it again after each
	 * change of dayIdx.
	 */
	public void rocur() {

		lc8.q£orar.get(lc8.q£no.get(dayIdx));

	}

}
