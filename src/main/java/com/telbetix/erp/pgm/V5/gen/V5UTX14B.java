package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.D5.gen.D5COSO2L;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO4L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3G51;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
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

@Program(name="V5UTX14B")
public class V5UTX14B extends RPJProgram {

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
		private ua3TNU tnuModule;

		@Inject
		private ua3KEY keyModule;

		@Inject
		private ua3DA8 da8Module;

		@Inject
		private ua3G51 g51Module;

		@Inject
		private ua3CTXT ctxtModule;

		@Inject
		private ua3RITES ritesModule;

			protected transient QKSDataSet<D5COSO4L> d5cosor;


		@FileDef(prefix="D2:2")
		protected transient QKSDataSet<D5COSO2L> d5coso2;

		protected QPrint<PRT198> prt198;

		@DataDef(length=10, value="V5UTX14B  ")
		private QCharacter programName;

		@DataDef(length=10, value="V5SRC     ")
		private QCharacter sourceName;

		@DataDef(dimension=50, length=80, values={"* RICALCOLO ISC *"})
		private QArray<QCharacter> txt;

		@DataDef(dimension=50, length=80, values={"Agente","Descrizione","Data","","   Imponibile ISC","  ISC Memorizzato","  ISC Ricalcolato"})
		private QArray<QCharacter> intLabels;

		@DataDef(length=2)
		private QCharacter shortCodeA;

		@DataDef(length=4)
		private QCharacter shortCodeB;

		@DataDef(length=35)
		private QCharacter agentDesc;

			@DataDef(length=100)
			private AGE$DS ageDs;

			@DataDef(length=100)
			private V6V$DS taxRateData;

			@DataDef(length=100)
			private V58$DS optionData;

			@DataDef(length=100)
			private VAL$DS valData;

			@Overlay(name="£udlda")
			private InputArea inputArea;

			private Suc7STRI outputLine;

		@DataDef(precision=13, scale=2, packed=true)
		private QDecimal amountTemp;

		@DataDef(precision=8, packed=true)
		private QDecimal dateNumeric;

		@DataDef(length=8)
		private QCharacter dateText;

		@DataDef(length=6)
		private QCharacter periodText;

		@DataDef(length=4)
		private QCharacter seriesText;

		@DataDef(length=2)
		private QCharacter monthText;

		@DataDef(precision=2, packed=true)
		private QDecimal month;

		@DataDef(length=6)
		private QCharacter quarterText;

		@DataDef(length=4)
		private QCharacter oldSeries;

		@DataDef(precision=5, packed=true)
		private QDecimal monthLimit;

		@DataDef(precision=2, packed=true)
		private QDecimal monthCounter;

		@DataDef(precision=11, packed=true)
		private QDecimal recordCounter;

		@DataDef(length=1)
		private QCharacter taxType;

		@DataDef(precision=5, packed=true)
		private QDecimal taxKind;

		@DataDef(precision=21, scale=6, packed=true)
		private QDecimal antiAmount;

		@DataDef(precision=21, scale=6, packed=true)
		private QDecimal provAmount;

		@DataDef(precision=21, scale=6, packed=true)
		private QDecimal firrAmount;

		@DataDef(precision=21, scale=6, packed=true)
		private QDecimal ifirAmount;

		@DataDef(precision=21, scale=6, packed=true)
		private QDecimal iscBase;

		@DataDef(precision=21, scale=6, packed=true)
		private QDecimal trProvAmount;

		@DataDef(precision=21, scale=6, packed=true)
		private QDecimal trienaAmount;

		@DataDef(precision=21, scale=6, packed=true)
		private QDecimal calcAmount;

		@DataDef(precision=15, scale=2, packed=true)
		private QDecimal iscAmount;

		@DataDef(length=10)
		private QCharacter releaseCode;

		@DataDef(length=10)
		private QCharacter ptCode;

		@DataDef(length=198)
		private QCharacter textLine1;

		@DataDef(length=198)
		private QCharacter separatorLine;

		@DataDef(length=198)
		private QCharacter printLine;

		@DataDef(length=198)
		private QCharacter textLine2;

		@DataDef(length=1)
		private QCharacter periodStart;

		@DataDef(length=1)
		private QCharacter periodType;

		@DataDef(length=1)
		private QCharacter periodEnd;

		@DataDef(precision=11, packed=true)
		private QDecimal recordNumber;

		@DataDef(precision=21, scale=6, packed=true)
		private QDecimal iscAllAmount;

		@DataDef(length=15)
		private QCharacter oldAgentCode;

		public enum TAG {G9MAIN, G9TIPP};

			@Main
			public void _main() {
				// Controllo periodo di competenza
				dateNumeric.movel(inputArea.u$data, true);
				// Riposizioniamo la lettura dal primo record
				d5cosor.get().d$tipa.eval("TAAGE");
				// Only TAAGE/£PC records are read. setll positions at the first of them, and reade
				// stops at the end of that key.
				d5cosor.get().d$trot.eval("£PC");
				d5cosor.setll(new QBufferedData[]{d5cosor.get().d$tipa, d5cosor.get().d$trot});
				// Inizializziamo il contatore dei record letti
				recordNumber.eval(1);
				// Leggiamo i record D5COSO
				while (qRPJ.qRunnable()) {
					// Reperiamo un record della tabella in accesso sequenziale
					d5cosor.reade(new QBufferedData[]{d5cosor.get().d$tipa, d5cosor.get().d$trot}, qRPJ.qIN.get(50));
					// Ultimo record raggiunto?
					if (qRPJ.qEof(d5cosor).b()) {
						break;
					}
					// Selezioniamo i record validi
					if (d5cosor.get().d$cod1.ne(bModule.b£2$ds.££b£2a) || (d5cosor.get().d$dtva.lt(inputArea.u$data.qSubst(1, 6))) || ((d5cosor.get().d$cod2.ne("**")) && (d5cosor.get().d$c097.eq(0)) && (d5cosor.get().d$c096.eq(0)))) {
						recordNumber.plus(1);
						continue;
					}
					// Selezione su agente
					if (inputArea.u$agen.ne(" ")) {
						// Selezioniamo il solo agente richiesto
						if (d5cosor.get().d$codi.ne(inputArea.u$agen)) {

							recordNumber.plus(1);
							continue;
						}
					}
					// Recupero chiave agente
					ritesModule.£ritst.movel("AGE", true);
					ritesModule.£ritel.movel(d5cosor.get().d$codi, true);
					ritesModule.£rites();
					// Agents whose entry has a blank t$ageg are skipped. That field is also the
					// key of the V6V rate table in disc.
					ageDs.eval(ritesModule.£ritli);
					if (ageDs.t$ageg.eq(" ")) {
						// Chiave agente inesistente
						recordNumber.plus(1);
						continue;
					}
					// Recupera descrizione agente
					agentDesc.eval(ritesModule.£ritds);
					// Calcola totali di periodo
					calp();
					// calp leaves iscBase holding the progressive base of the months before this
					// record's month. Adding this record's d$c065 and subtracting d$c005 makes
					// disc see the base including the current record. disc relies on this order.
					iscBase.plus(d5cosor.get().d$c065);

					iscBase.minus(d5cosor.get().d$c005);
					// Ricalcola l'imposta sostitutiva ISC
					disc();
					// Indicator 35 on after the recalculation ends the whole run, not only this
					// record. The overall total below and the print of this record are then
					// skipped.
					if (qRPJ.qIN.get(35).eq(Specials.ON)) {
						break;
					}

					iscAllAmount.plus(d5cosor.get().d$c065);

					iscAllAmount.minus(d5cosor.get().d$c005);
					// Impostiamo descrizioni dettaglio
					outputLine.clear();
					// Cambio agente
					if (d5cosor.get().d$codi.ne(oldAgentCode)) {

						// Before each new agent, except the first, a line of "=" is printed as a
						// separator. Agent code and description appear only on the agent's first
						// line.
						if (oldAgentCode.ne(" ")) {
							// Si inserisce una linea
							printLine.movel(qRPJ.qAll("="), true);
							// Stampa riga dettaglio
							prtsr();

						}
						// Si memorizza l'agente corrente
						oldAgentCode.movel(d5cosor.get().d$codi, true);
						// Agente e descrizione nella riga di dettaglio
						outputLine.sçagen.eval(d5cosor.get().d$codi);
						outputLine.sçdesc.eval(agentDesc);

					}
					// Si formatta la data di validità
					da8Module.£da8ia.eval(d5cosor.get().d$dtva.qTrim().s() + "01");
					da8Module.£da8if.eval("*YYMD");
					da8Module.£da8of.eval("*DMY");
					da8Module.£da8sp.eval("/");
					da8Module.£da8a1.eval("CTE");
					da8Module.£da8();



					// Memorizza data formattata
					outputLine.sçdtva.eval(da8Module.£da8oa.qSubst(4));
					// Memorizza importo ISC imponibile
					amountTemp.eval(d5cosor.get().d$c065);
					outputLine.sçiisc.eval(qRPJ.qEditc(amountTemp, "K"));
					// Memorizza importo ISC memorizzato
					amountTemp.eval(d5cosor.get().d$c062);
					outputLine.sçiscp.eval(qRPJ.qEditc(amountTemp, "K"));
					// Memorizza importo ISC ricalcolato
					amountTemp.eval(iscAmount);
					outputLine.sçiscc.eval(qRPJ.qEditc(amountTemp, "K"));
					// Verifica se ISC memorizzato e ISC ricalcolato differiscono
					if (d5cosor.get().d$c062.ne(iscAmount)) {
						// Si inserisce * per segnalare la presenza di discordanza nel calcolo
						outputLine.sçisc.eval("*");
					}
					printLine.movel(outputLine, true);
					prtsr();
					// Se richiesto si aggiorna l'ISC memorizzato con quello ricalcolato
					if (inputArea.u$tpel.ne(" ")) {
						d5cosor.get().d$c062.eval(iscAmount);
						d5cosor.update();
					}
					d5cosor.get().d$c062.eval(iscAmount);
					// Incrementa il contatore dei record letti
					recordNumber.plus(1);
				}
				qRPJ.qLabel(TAG.G9MAIN);
				qRPJ.qINLR.eval(Specials.ON);
			}

			// ------------------------------------------------------
			// ------------------------------------------------------
			public void calp() {
			// ------------------------------------------------------
			// ------------------------------------------------------



				// Data di validità del record
				dateText.movel(d5cosor.get().d$dtva, true);
				periodText.movel(dateText, true);
				// Prende l'anno
				seriesText.movel(dateText, true);
				//Prende solo il mese
				monthText.eval(dateText.qSubst(5));
				// dateText holds the validity period as YYYYMM. seriesText takes the first 4
				// characters (year) and monthText takes characters 5-6.
				month.movel(monthText, true);
				//Calcolo inizio trimestre
				if ((month.ge(1)) && (month.le(3))) {
					quarterText.cat(seriesText, "01", true);
				} else if ((month.ge(4)) && (month.le(6))) {
					quarterText.cat(seriesText, "04", true);
				} else if ((month.ge(7)) && (month.le(9))) {
					quarterText.cat(seriesText, "07", true);
				} else if ((month.ge(10)) && (month.le(12))) {
					quarterText.cat(seriesText, "10", true);
				}
				tipp();
				// Eseguiamo un controllo preliminare per non provocare un RIPPRO consecutivo
				if (d5cosor.get().d$codi.ne(d5coso2.get().d$codi) || (seriesText.ne(oldSeries))) {
					// Si memorizza l'ultimo anno letto
					oldSeries.movel(seriesText, true);
					// Si effettua il RIPPRO
					rippro();
				}
				return;
			}

			// ------------------------------------------------------
			// ------------------------------------------------------
			public void rippro() {
			// ------------------------------------------------------
			// ------------------------------------------------------



				// Azzera l'imponibile ISC progressivo
				iscBase.clear();
				// Si limita i mesi al mese precedente quello richiesto
				monthLimit.eval(month.qMinus(1));
				// Si riiniziano i mesi
				monthCounter.eval(1);
				// Ciclo che effettua il totale progressivo per ogni mese (validi solo fino a monthlimit)
				while (qRPJ.qRunnable() && (monthCounter.le(monthLimit))) {
					monthText.movel(monthCounter, true);
					// The key is the year plus the month moved left-aligned into monthText. Every
					// d5coso2 read is restricted to that month, TAAGE, the current agent, £PC and
					// ££b£2a.
					d5coso2.get().d$dtva.cat(seriesText, monthText, true);
					d5coso2.get().d$tipa.movel("TAAGE", true);
					d5coso2.get().d$codi.movel(d5cosor.get().d$codi, true);
					d5coso2.get().d$trot.movel("£PC", true);
					d5coso2.get().d$cod1.movel(bModule.b£2$ds.££b£2a, true);
					d5coso2.setll(new QBufferedData[]{d5coso2.get().d$dtva, d5coso2.get().d$tipa, d5coso2.get().d$codi, d5coso2.get().d$trot, d5coso2.get().d$cod1});
					// Si riiniziano i record del mese
					recordCounter.eval(1);
					// Ciclo che analizza tutti i record del mese
					while (qRPJ.qRunnable()) {
						d5coso2.reade(new QBufferedData[]{d5coso2.get().d$dtva, d5coso2.get().d$tipa, d5coso2.get().d$codi, d5coso2.get().d$trot, d5coso2.get().d$cod1}, qRPJ.qIN.get(50));
						if (qRPJ.qIN.get(50).eq(Specials.ON)) {
							break;
						}
						// A record is included when d$cod2 is "**", or when either d$c097 or
						// d$c096 is non-zero. This is the reverse of the last skip test in _main.
						if (!(d5coso2.get().d$cod2.ne("**")) || !(d5coso2.get().d$c097.eq(0)) || !(d5coso2.get().d$c096.eq(0))) {
							totpro();
						}
						recordCounter.plus(1);

					}
					// Si incrementa il contatore di mesi con i totali progressivi
					monthCounter.plus(1);

				}

				return;
			}

			// ------------------------------------------------------
			// ------------------------------------------------------
			public void tipp() {
			// ------------------------------------------------------
			// ------------------------------------------------------



				// Prende la tipologia di maturazione
				if (ageDs.t$agek.eq(" ")) {
					// Utilizza il dato dell'opzione
					taxType.movel(optionData.t$v58e, true);
				} else {
					// Prende la tipologia agente
					taxType.movel(ageDs.t$agek, true);
				}
				//Testa se l'opzione v58q è valorizzata
				if (optionData.t$v58q.eq("")) {
					// Without t$v58q, type M gives taxKind 1 and type T gives 2. Any other type
					// keeps the previous value of taxKind.
					if (taxType.eq("M")) {
						taxKind.eval(1);
					} else {
						if (taxType.eq("T")) {
							taxKind.eval(2);
						}
					}

				} else {
					// Richiede la tabella
					ritesModule.£ritst.movel("V5*LQ", true);
					// Utilizza la chiave
					ritesModule.£ritel.movel(taxType, true);
					// Legge la tabella
					ritesModule.£rites();
					// Verifica lettura *IN35
					if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
						tnuModule.£tn.movea(ritesModule.£ritli, true);
					}
					if (qRPJ.qIN.get(35).eq(Specials.ON)) {
						tnuModule.£tn.clear();
					}
					// Reperisce il tipo dal valore della tabella
					tnuModule.£tnutp.movel("A", true);
					tnuModule.£tnu();
					// A number from the V5*LQ entry above 1 is used as taxKind. Anything else,
					// including a missing entry (cleared £tn), falls back to 1.
					if (tnuModule.£tnunr.gt(1)) {
						taxKind.eval(tnuModule.£tnunr);
					} else {
						taxKind.eval(1);
					}
				}
				qRPJ.qLabel(TAG.G9TIPP);
				return;
			}

			// ------------------------------------------------------
			// ------------------------------------------------------
			public void totpro() {
			// ------------------------------------------------------
			// ------------------------------------------------------



				if ((taxKind.ne(1)) && (d5coso2.get().d$c098.eq(1))) {
					if (d5coso2.get().d$dtva.ge(quarterText)) {
						antiAmount.plus(d5coso2.get().d$c002);
					}
				} else {
					provAmount.plus(d5coso2.get().d$c002);
					provAmount.minus(d5coso2.get().d$c005);
					firrAmount.plus(d5coso2.get().d$c042);
					ifirAmount.plus(d5coso2.get().d$c045);
					ifirAmount.minus(d5coso2.get().d$c005);
					iscBase.plus(d5coso2.get().d$c065);
					iscBase.minus(d5coso2.get().d$c005);
					// The quarter-to-date totals take only records whose period is not before
					// quarterText (YYYYMM of the quarter's first month).
					if (d5coso2.get().d$dtva.ge(quarterText)) {
						trProvAmount.plus(d5coso2.get().d$c002);
						trProvAmount.minus(d5coso2.get().d$c005);
						trienaAmount.plus(d5coso2.get().d$c027);
						trienaAmount.minus(d5coso2.get().d$c005);
					}
				}
				return;
			}

			// ------------------------------------------------------
			// ------------------------------------------------------
			public void disc() {
			// ------------------------------------------------------
			// ------------------------------------------------------



				// Richiede la tabella
				ritesModule.£ritst.movel("V6V", true);
				// Utilizza la chiave agente
				ritesModule.£ritel.movel(ageDs.t$ageg, true);
				// Legge la tabella
				ritesModule.£rites();
				// Verifica lettura *IN35
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					// A missing V6V entry clears all rates and limits, so every part of the tax
					// comes out zero.
					taxRateData.clear();
				}
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					// Sposta i valori dalla tabella alla struttura esterna
					taxRateData.movel(ritesModule.£ritli, true);
				}
				// Clear imposta sostitutiva da ricalcolare
				iscAmount.clear();
				// Base di calcolo
				calcAmount.eval(d5cosor.get().d$c065);
				// Applica la prima aliquota
				calcAmount.eval(calcAmount.qMult(taxRateData.t$v6va), true);
				if (calcAmount.ne(0)) {
					calcAmount.divide(100, true);
				}
				// Passa l'importo al modulo di arrotondamento
				g51Module.£g51va.eval(calcAmount);
				// arrotonda l'importo
				aimpos();
				// Somma il valore arrotondato all'ISC
				iscAmount.plus(g51Module.£g51va);
				// Data da cui vale la seconda aliquota
				da8Module.£da8ia.eval(ageDs.t$ageh);
				// Si imposta il formato della maschera di conversione della data da inviare al programma di calcolo
				da8Module.£da8if.eval("*YYMD");
				// Si imposta il formato della maschera di conversione della data restituita dal programma di calcolo
				da8Module.£da8of.eval("*YYMD");
				// Si impostano i parametri di calcolo
				da8Module.£da8a1.eval("CTE");
				da8Module.£da8a2.eval("SM");
				// The quantity passed to £da8 is 12 * (t$v6vb - 1). Example: t$v6vb = 3 gives 24,
				// and t$v6vb = 1 gives 0.
				da8Module.£da8qy.eval(12 * (taxRateData.t$v6vb.i() - 1));
				da8Module.£da8();

				// The second rate applies only when the requested date is on or after the date
				// returned by £da8. dateNumeric is loaded from u$data at the start of _main.
				if (dateNumeric.ge(da8Module.£da8on)) {
					// When the second bracket limit t$v6vd is set and the progressive taxable base
					// has reached it, only the part of this record below the limit is taxed.
					// Example: limit 10000.00, iscBase 12000.00 including this record, d$c065
					// 3000.00. The base before this record is 9000.00, so 1000.00 is taxed. At a
					// rate of 2.00 that gives 1000.00 * 2.00 / 100 = 20.00. If the earlier base
					// already exceeds the limit, nothing is taxed at this rate.
					if (!taxRateData.t$v6vd.eq(0) && !iscBase.lt(taxRateData.t$v6vd)) {
						// L'imponibile progressivo ha raggiunto lo scaglione: si considera solo la parte sotto lo scaglione
						calcAmount.eval(iscBase.qMinus(d5cosor.get().d$c065));
						if (taxRateData.t$v6vd.gt(calcAmount)) {
							calcAmount.eval(taxRateData.t$v6vd.qMinus(calcAmount));
						} else {
							calcAmount.clear();
						}
					} else {
						// Base calcolo per questa percentuale
						calcAmount.eval(d5cosor.get().d$c065);
					}
					calcAmount.eval(calcAmount.qMult(taxRateData.t$v6vc), true);
					if (calcAmount.ne(0)) {
						calcAmount.divide(100, true);
					}

					g51Module.£g51va.eval(calcAmount);
					// arrotonda l'importo
					aimpos();
					// Somma il valore arrotondato all'ISC
					iscAmount.plus(g51Module.£g51va);
				}
				// Data da cui vale la terza aliquota
				da8Module.£da8ia.eval(ageDs.t$ageh);
				// Si imposta il formato della maschera di conversione della data da inviare al programma di calcolo
				da8Module.£da8if.eval("*YYMD");
				// Si imposta il formato della maschera di conversione della data restituita dal programma di calcolo
				da8Module.£da8of.eval("*YYMD");
				// Si impostano i parametri di calcolo
				da8Module.£da8a1.eval("CTE");
				da8Module.£da8a2.eval("SM");
				// This is the same scheme as the second rate, using t$v6ve, t$v6vg and t$v6vf. The
				// bracket test again uses iscBase, which already includes the current record.
				da8Module.£da8qy.eval(12 * (taxRateData.t$v6ve.i() - 1));
				da8Module.£da8();
				if (dateNumeric.ge(da8Module.£da8on)) {
					if (!taxRateData.t$v6vg.eq(0) && !iscBase.lt(taxRateData.t$v6vg)) {
						// L'imponibile progressivo ha raggiunto lo scaglione: si considera solo la parte sotto lo scaglione
						calcAmount.eval(iscBase.qMinus(d5cosor.get().d$c065));
						if (taxRateData.t$v6vg.gt(calcAmount)) {
							calcAmount.eval(taxRateData.t$v6vg.qMinus(calcAmount));
						} else {
							calcAmount.clear();
						}
					} else {
						// Base calcolo per questa percentuale
						calcAmount.eval(d5cosor.get().d$c065);
					}
					calcAmount.eval(calcAmount.qMult(taxRateData.t$v6vf), true);
					if (calcAmount.ne(0)) {
						calcAmount.divide(100, true);
					}

					g51Module.£g51va.eval(calcAmount);
					// arrotonda l'importo
					aimpos();
					// Somma il valore arrotondato all'ISC
					iscAmount.plus(g51Module.£g51va);
				}
				return;
			}

			// ------------------------------------------------------
			// ------------------------------------------------------
			public void aimpos() {
			// ------------------------------------------------------
			// ------------------------------------------------------



				// Arrotondamento dell'importo
				g51Module.£g51da.movel(periodStart);
				g51Module.£g51ta.movel(periodEnd);
				g51Module.£g51();
				return;
			}

			// ------------------------------------------------------
			// ------------------------------------------------------
			public void prtsr() {
			// ------------------------------------------------------
			// ------------------------------------------------------



				// Stampa testata in caso di overflow e riga dettaglio
				if (qRPJ.qINOF.eq(Specials.ON)) {
					qRPJ.qExcept("TEST");
					qRPJ.qINOF.eval(Specials.OFF);
				}
				qRPJ.qExcept("RIGA");
				return;
			}

			// ------------------------------------------------------
			// ------------------------------------------------------
			public void edtdta() {
			// ------------------------------------------------------
			// ------------------------------------------------------



				// Si imposta il formato della maschera di conversione della data da inviare al programma di calcolo
				da8Module.£da8if.eval("*YYMD");
				// Si imposta il formato della maschera di conversione della data restituita dal programma di calcolo
				da8Module.£da8of.eval("*DMY");
				// Si impostano i parametri di calcolo e il separatore
				da8Module.£da8a1.eval("CTE");
				da8Module.£da8sp.eval("/");
				da8Module.£da8();
				return;
			}

			// ------------------------------------------------------
			// ------------------------------------------------------
			public void £inizi() {
			// ------------------------------------------------------
			// ------------------------------------------------------



				if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
					// Traduzione di tutte le informazioni (testi, intestazioni) del programma
					£iniztr();
				}
				// Imposto il programma
				releaseCode.movel("V2R2", true);
				ptCode.movel(Specials.BLANKS, true);
				qRPJ.qINOF.eval(Specials.ON);
				// Sposta il testo con il titolo principale in fase di preparazione al calcolo tramite PGMCTXT
				ctxtModule.£ctxfu.movel("D", true);
				ctxtModule.£ctx12.eval("** " + txt.get(1).qTrim().s() + " **");
				// Compone il testo del titolo del programma
				ctxtModule.£ctxt();
				// Linea con il testo del titolo della stampa
				textLine1.movel(ctxtModule.£ctx13, true);
				// Sottolineatura sotto al titolo da 198 caratteri
				separatorLine.movel(qRPJ.qAll("-"), true);
				// Riga di comodo per pulire eventuale riga dati
				printLine.clear();
				// Si inseriscono le label nella linea di intestazione
				outputLine.clear();
				// Intestazioni delle colonne
				outputLine.sçagen.eval(intLabels.get(1));
				outputLine.sçdesc.eval(intLabels.get(2));
				outputLine.sçdtva.eval(intLabels.get(3));
				// Label 4 is empty and has no column, so labels 5-7 go to the amount columns.
				outputLine.sçiisc.eval(intLabels.get(5));
				outputLine.sçiscp.eval(intLabels.get(6));
				outputLine.sçiscc.eval(intLabels.get(7));
				// Riporta la riga con le intestazioni da inviare in stampa
				textLine2.movel(outputLine, true);
				// Richiedo la tabella
				ritesModule.£ritst.movel("VAL", true);
				// Utilizzo la chiave ricevuta in ingresso
				ritesModule.£ritel.movel(bModule.b£2$ds.££b£2d, true);
				ritesModule.£ritrs.movel("C");
				ritesModule.£rites();
				// Verifica lettura *IN35
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					valData.clear();
				}
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					// Sposta i valori dalla tabella alla struttura
					valData.movel(ritesModule.£ritli);
				}
				//ASSEGNA I VALORI DELLA TABELLA VAL AI CAMPI PREDEFINITI
				periodStart.movel(valData.t$val4);
				periodType.movel(valData.t$val5);
				periodEnd.movel(valData.t$val8);
				return;
			}

			// ------------------------------------------------------
			// ------------------------------------------------------
			public void £iniztr() {
			// ------------------------------------------------------
			// ------------------------------------------------------



				// Traduzione dei testi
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
				// txt and intLabels are sent whole with their element count, and the translated
				// arrays replace them in place.
				aModule.£a£bio.eval(txt);
				aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
				aModule.£a£b();
				txt.eval(aModule.£a£bio);
				// Traduzione delle intestazioni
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
				aModule.£a£bio.eval(intLabels);
				aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(intLabels));
				aModule.£a£b();
				intLabels.eval(aModule.£a£bio);
				return;
			}
		public static class AGE$DS extends QDataStructWrapper {
			private static final long serialVersionUID = 1L;
			@DataDef(precision=6, scale=3)
			@Overlay(position=1)
			public QDecimal t$agea;

			@DataDef(length=1)
			@Overlay(position=7)
			public QCharacter t$ageb;

			@DataDef(length=3)
			@Overlay(position=8)
			public QCharacter t$agec;

			@DataDef(length=15)
			@Overlay(position=11)
			public QCharacter t$agef;

			@DataDef(length=3)
			@Overlay(position=26)
			public QCharacter t$aged;

			@DataDef(length=3)
			@Overlay(position=29)
			public QCharacter t$agee;

			@DataDef(length=3)
			@Overlay(position=32)
			public QCharacter t$ageg;

			@DataDef(length=8)
			@Overlay(position=35)
			public QCharacter t$ageh;

			@DataDef(length=8)
			@Overlay(position=43)
			public QCharacter t$agei;

			@DataDef(length=3)
			@Overlay(position=51)
			public QCharacter t$agej;

			@DataDef(length=1)
			@Overlay(position=54)
			public QCharacter t$agek;

			@DataDef(length=3)
			@Overlay(position=55)
			public QCharacter t$agel;

			@DataDef(length=3)
			@Overlay(position=58)
			public QCharacter t$agem;

			@DataDef(length=3)
			@Overlay(position=61)
			public QCharacter t$agen;

			@DataDef(precision=2)
			@Overlay(position=64)
			public QDecimal t$ageo;

			@DataDef(length=3)
			@Overlay(position=66)
			public QCharacter t$agep;

			@DataDef(length=1)
			@Overlay(position=69)
			public QCharacter t$ageq;

			@DataDef(length=1)
			@Overlay(position=70)
			public QCharacter t$ager;

			@DataDef(length=8)
			@Overlay(position=71)
			public QCharacter t$ages;

		}

		/**
		 * These are the V6V rates and limits. The rates have 2 decimals and are used as
		 * percentages, and the limits are amounts with 2 decimals.
		 */
		public static class V6V$DS extends QDataStructWrapper {
			private static final long serialVersionUID = 1L;
			@DataDef(precision=5, scale=2)
			@Overlay(position=1)
			public QDecimal t$v6va;

			@DataDef(precision=2)
			@Overlay(position=6)
			public QDecimal t$v6vb;

			@DataDef(precision=5, scale=2)
			@Overlay(position=8)
			public QDecimal t$v6vc;

			@DataDef(precision=13, scale=2)
			@Overlay(position=13)
			public QDecimal t$v6vd;

			@DataDef(precision=2)
			@Overlay(position=26)
			public QDecimal t$v6ve;

			@DataDef(precision=5, scale=2)
			@Overlay(position=28)
			public QDecimal t$v6vf;

			@DataDef(precision=13, scale=2)
			@Overlay(position=33)
			public QDecimal t$v6vg;

			@DataDef(length=1)
			@Overlay(position=46)
			public QCharacter t$v6vh;

		}

		public static class V58$DS extends QDataStructWrapper {
			private static final long serialVersionUID = 1L;
			@DataDef(length=1)
			@Overlay(position=9)
			public QCharacter t$v58e;

			@DataDef(length=3)
			@Overlay(position=10)
			public QCharacter t$v58f;

			@DataDef(length=1)
			@Overlay(position=13)
			public QCharacter t$v58g;

			@DataDef(length=1)
			@Overlay(position=14)
			public QCharacter t$v58h;

			@DataDef(length=1)
			@Overlay(position=15)
			public QCharacter t$v58i;

			@DataDef(length=3)
			@Overlay(position=16)
			public QCharacter t$v58j;

			@DataDef(length=3)
			@Overlay(position=19)
			public QCharacter t$v58k;

			@DataDef(length=1)
			@Overlay(position=22)
			public QCharacter t$v58l;

			@DataDef(length=1)
			@Overlay(position=23)
			public QCharacter t$v58m;

			@DataDef(length=1)
			@Overlay(position=24)
			public QCharacter t$v58n;

			@DataDef(length=3)
			@Overlay(position=25)
			public QCharacter t$v58o;

			@DataDef(length=1)
			@Overlay(position=28)
			public QCharacter t$v58p;

			@DataDef(length=1)
			@Overlay(position=29)
			public QCharacter t$v58q;

			@DataDef(length=1)
			@Overlay(position=30)
			public QCharacter t$v58r;

			@DataDef(length=3)
			@Overlay(position=31)
			public QCharacter t$v58s;

			@DataDef(length=1)
			@Overlay(position=34)
			public QCharacter t$v58t;

			@DataDef(length=1)
			@Overlay(position=35)
			public QCharacter t$v58u;

			@DataDef(length=1)
			@Overlay(position=36)
			public QCharacter t$v58a;

			@DataDef(length=2)
			@Overlay(position=37)
			public QCharacter t$v58b;

			@DataDef(length=1)
			@Overlay(position=41)
			public QCharacter t$v58d;

			@DataDef(length=3)
			@Overlay(position=42)
			public QCharacter t$v58v;

			@DataDef(length=1)
			@Overlay(position=45)
			public QCharacter t$v58w;

			@DataDef(length=1)
			@Overlay(position=46)
			public QCharacter t$v58x;

			@DataDef(length=3)
			@Overlay(position=47)
			public QCharacter t$v58y;

			@DataDef(length=1)
			@Overlay(position=50)
			public QCharacter t$v58z;

			@DataDef(length=3)
			@Overlay(position=51)
			public QCharacter t$v581;

			@DataDef(length=3)
			@Overlay(position=54)
			public QCharacter t$v582;

		}

		public static class VAL$DS extends QDataStructWrapper {
			private static final long serialVersionUID = 1L;
			@DataDef(length=4)
			@Overlay(position=1)
			public QCharacter t$divr;

			@DataDef(length=12)
			@Overlay(position=5)
			public QCharacter t$cc01;

			@DataDef(length=12)
			@Overlay(position=17)
			public QCharacter t$cc02;

			@DataDef(precision=7, scale=3)
			@Overlay(position=29)
			public QDecimal t$vala;

			@DataDef(precision=7, scale=3)
			@Overlay(position=36)
			public QDecimal t$valb;

			@DataDef(precision=7, scale=3)
			@Overlay(position=43)
			public QDecimal t$valc;

			@DataDef(precision=4)
			@Overlay(position=50)
			public QDecimal t$vald;

			@DataDef(length=4)
			@Overlay(position=54)
			public QCharacter t$vale;

			@DataDef(length=3)
			@Overlay(position=58)
			public QCharacter t$valf;

			@DataDef(precision=12, scale=3)
			@Overlay(position=61)
			public QDecimal t$val1;

			@DataDef(length=8)
			@Overlay(position=73)
			public QCharacter t$val2;

			@DataDef(length=1)
			@Overlay(position=82)
			public QCharacter t$val4;

			@DataDef(length=1)
			@Overlay(position=83)
			public QCharacter t$val5;

			@DataDef(precision=2)
			@Overlay(position=84)
			public QDecimal t$val6;

			@DataDef(length=3)
			@Overlay(position=86)
			public QCharacter t$val7;

			@DataDef(length=1)
			@Overlay(position=89)
			public QCharacter t$val8;

			@DataDef(precision=5, scale=2)
			@Overlay(position=90)
			public QDecimal t$val9;

			@DataDef(precision=5, scale=2)
			@Overlay(position=95)
			public QDecimal t$val0;

		}

		/**
		 * This is the input area overlaid on £udlda. The first 6 characters of u$data are compared
		 * with YYYYMM periods, and the whole of u$data is moved into dateNumeric. A blank u$agen
		 * selects all agents.
		 */
		public static class InputArea extends QDataStructWrapper {
			private static final long serialVersionUID = 1L;
			@DataDef(length=10)
			@Overlay(position=1)
			public QCharacter u$data;

			@DataDef(length=1)
			@Overlay(position=11)
			public QCharacter u$tpel;

			@DataDef(length=3)
			@Overlay(position=12)
			public QCharacter u$agen;

		}

		/**
		 * This is the 109-character detail and heading layout. It is moved left-aligned into the
		 * 198-character print line. Single-character fields separate the columns, and sçisc
		 * carries the difference marker.
		 */
		public static class Suc7STRI extends QDataStructWrapper {
			private static final long serialVersionUID = 1L;
			@DataDef(length=3)
			public QCharacter sçagen;

			@DataDef(length=1)
			public QCharacter sç01;

			@DataDef(length=35)
			public QCharacter sçdesc;

			@DataDef(length=1)
			public QCharacter sç02;

			@DataDef(length=10)
			public QCharacter sçdtva;

			@DataDef(length=1)
			public QCharacter sç04;

			@DataDef(length=18)
			public QCharacter sçiisc;

			@DataDef(length=1)
			public QCharacter sç05;

			@DataDef(length=18)
			public QCharacter sçiscp;

			@DataDef(length=1)
			public QCharacter sç06;

			@DataDef(length=18)
			public QCharacter sçiscc;

			@DataDef(length=1)
			public QCharacter sç07;

			@DataDef(length=1)
			public QCharacter sçisc;

		}

}
