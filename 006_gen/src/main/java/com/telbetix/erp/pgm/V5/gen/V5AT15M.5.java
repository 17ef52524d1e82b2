package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5AT150F;
import com.telbetix.erp.file.dbf.V5.gen.V5AT150L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5T;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AT15M")
public class V5AT15M extends RPJProgram {

	// Supporto RPJ
	@Inject
	private RPJProgramSupport qRPJ;

	// //////////////////////
	// MODULI & COMPONENTI
	// //////////////////////

	// Modulo £JAX
	@Inject
	private ua3JAX £Jax;
	// Modulo £FUN
	@Inject
	private ua3FUN £Fun;
	// Modulo £V5Q
	@Inject
	private ua3V5Q £V5q;
	// Modulo £V5
	@Inject
	private ua3V5 £V5;
	// Modulo £V5T
	@Inject
	private ua3V5T £V5t;

	// ///////////////
	// FILE DATABASE
	// ///////////////

	// TDOC - ANAGRAFICO TESTATA DOCUMENTI
	protected transient QKSDataSet<V5TDOC0L> v5tdoc0;
	@FileDef(info = "v5at150ld")
	protected transient QKSDataSet<V5AT150L> v5at150r;
	@FileDef(info = "v5at150fd")
	protected transient QRRDataSet<V5AT150F> v5at150;
	// Controllo scenario
	@DataDef(length = 1)
	@Overlay(position = 1)
	private QCharacter ççctsc;
	// Campo di lavoro v5at150fd
	private V5AT150FD v5at150fd;

	private QIndicator xinq3;
	/**
	 * Presenza numero ordine
	 */
	private QIndicator xsinord;
	private QIndicator xsetqt;
	// Trattamento kit
	@DataDef(length = 1)
	private QCharacter ctrkit;
	// Trattamento kit
	@DataDef(length = 1)
	private QCharacter prekit;
	// Trattamento kit
	@DataDef(precision = 5, packed = true)
	private QDecimal rigkit;
	// Numero record del padre kit
	@DataDef(precision = 9, packed = true)
	private QDecimal olmkit;
	// Id selezione
	@DataDef(length = 15)
	private QCharacter xxidse;
	/**
	 * testata doc
	 */
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;
	// dati riga doc
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;
	// Record di lavoro V5AT15
	@DataDef(initialized = true)
	private V5AT15 v5at15;
	@DataDef(length = 1)
	private QCharacter ççcimp;
	// Contatore
	@DataDef(precision = 11, packed = true)
	private QDecimal deleteCount;
	// Mode
	@DataDef(length = 10)
	private QCharacter carwrk_mode;
	@DataDef(precision = 5, packed = true)
	private QDecimal xxidnr;
	@DataDef(length = 20)
	private QCharacter oldrot;
	@DataDef(precision = 5, packed = true)
	private QDecimal sftot;
	@DataDef(length = 1)
	private QCharacter esito;
	// Contatore
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount;
	// Totale reso
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal w$tres;
	// Totale selezionato
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal w$tsel;
	// Diff.ordinato
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal w$dsel;
	// Tipi Docum.
	@DataDef(length = 3)
	private QCharacter oltdoc;
	// Num.Docum.
	@DataDef(length = 10)
	private QCharacter olndoc;
	// Id.Ordine
	@DataDef(length = 1)
	private QCharacter w$ordi;
	@DataDef(length = 3)
	private QCharacter ççtcds;
	@DataDef(length = 15)
	private QCharacter ççcods;
	@DataDef(length = 10)
	private QCharacter agunfu;
	@DataDef(length = 7)
	private QCharacter agmess;
	@DataDef(length = 1)
	private QCharacter agin35;
	@DataDef(length = 1)
	private QCharacter ççsele;
	// Stato da
	@DataDef(length = 2)
	private QCharacter starig;
	// Stato a
	@DataDef(length = 2)
	private QCharacter states;
	@DataDef(length = 1)
	private QCharacter ççvisq;
	@DataDef(length = 1)
	private QCharacter ççpdat;
	@DataDef(length = 1)
	private QCharacter ççqtie;
	@DataDef(length = 1)
	private QCharacter ççesmo;
	@DataDef(length = 1)
	private QCharacter ççcobf;
	@DataDef(length = 1)
	private QCharacter ççqext;
	@DataDef(length = 1)
	private QCharacter ççcomp;
	@DataDef(length = 1)
	private QCharacter ççcmpe;

	//
	// ETICHETTE DI SALTO
	//

	public enum TAG {
		G9MAIN, G9PREG, G9MXR9, G9CTRT, G9MXR6, G9MXR2, G1CARS, G9MXT2, G9MXR0, G9JAY_AFTER, G9MXRN, G9MXRM, G9CTPI, S1PREG
	}

	// Carica il file di lavoro V5AT150 con le righe documento selezionate
	public void carwrk() {
		v5at15.wwidse.eval(xxidse);
		v5at150r.setll(v5at15.wwidse);
		// Elimina i record della selezione precedente
		for (deleteCount.eval(1); qRPJ.qRunnable() == true; deleteCount.plus(1)) {
			v5at150r.reade(v5at15.wwidse);
			if (qRPJ.qEof(v5at150r).b() == true) {
				break;
			}
			v5at150r.delete();
		}
		// The "INI" mode runs only once. carwrk_mode is cleared straight after, so the next call
		// skips impini.
		if (carwrk_mode.eq("INI") == true) {
			impini();
		}
		carwrk_mode.clear();
		xsinord.eval(RPJProgramSupport.Specials.OFF);
		xsetqt.eval(RPJProgramSupport.Specials.OFF);
		xxidnr.clear();
		if (ççqext.ne(RPJProgramSupport.Specials.BLANKS) == true) {
			agunfu.movel("INIZ", true);
			qRPJ.qCall("V5AT15A", new QData[0]);
		}
		v5at150r.clear();
		v5at15.wwidse.eval(xxidse);
		if (qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.ON) == true) {
			£V5t.£v5tds.£v5tfm.movel("M");
			£V5t.£v5tds.£v5tor.movel(w$ordi);
			agunfu.movel("INIZ", true);
			calagg();
		}
		rigkit.clear();
		oldrot.movel(RPJProgramSupport.Specials.BLANKS);
		sftot.eval(0);
		w$tres.clear();
		w$tsel.clear();
		w$dsel.clear();
		chkq3();
		preest();
		// When indicator 49 is on and an esito from a previous load is still set, the header code
		// is blanked. The first accepted row below can then fill it again.
		if (qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.ON) == true
				&& esito.ne(RPJProgramSupport.Specials.BLANKS) == true) {
			£V5t.£v5tds.£v5tco.movel(RPJProgramSupport.Specials.BLANKS, true);
		}
		esito.movel(RPJProgramSupport.Specials.BLANKS, true);
		// Setting these to HIVAL makes them differ from any real document type and number, so the
		// first comparison is always seen as a change.
		oltdoc.movel(RPJProgramSupport.Specials.HIVAL);
		olndoc.movel(RPJProgramSupport.Specials.HIVAL);
		xsetll();
		for (loopCount.eval(1); qRPJ.qRunnable() == true; loopCount.plus(1)) {
			xread();
			// Indicator 50 marks the end of the rows returned by xread.
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON) == true) {
				break;
			}

			// Each row that fails a check leaves this block and goes on to the next read, so no
			// V5AT150 record is written for it. Indicator 35, set by the ctpint, ctpdat, ctpext
			// and ctrtes checks, discards the row in the same way.
			g9main_loop: {
				// Scarta le righe non pertinenti
				if ((v5rdoc.rçfl11.eq("M") == true || v5rdoc.rçfl11.eq("N") == true || v5rdoc.rçfl11.eq("O") == true)
						&& (v5rdoc.rçfl10.eq("3") == true || v5rdoc.rçfl10.eq("4") == true)
						|| (v5rdoc.rçstat.lt(starig) == true)
						|| (v5rdoc.rçlive.ne("2") == true && (v5rdoc.rçlive.eq("8") == false
								|| ççvisq.eq(RPJProgramSupport.Specials.BLANKS) == true || ççvisq.eq("1") == true
								|| (ççvisq.ge("A") == true && ççvisq.le("F") == true)))) {
					break g9main_loop;
				}
				ctpint();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON) == true) {
					break g9main_loop;
				}
				if (ççpdat.ne(RPJProgramSupport.Specials.BLANKS) == true) {
					ctpdat();
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON) == true) {
						break g9main_loop;
					}
				}

				// Salta la riga se la data consegna concordata supera la data limite
				if (£Fun.£fund1.£fundt.ne(0) == true && v5rdoc.rçdtcc.gt(£Fun.£fund1.£fundt) == true) {
					break g9main_loop;
				}

				if (ççtcds.ne(RPJProgramSupport.Specials.BLANKS) == true
						&& ççcods.ne(RPJProgramSupport.Specials.BLANKS) == true
						&& (v5rdoc.rçtcds.ne(ççtcds) == true || v5rdoc.rçcods.ne(ççcods) == true)) {
					break g9main_loop;
				}
				if ((£V5.£v5pds.£v5pog.ne(RPJProgramSupport.Specials.BLANKS) == true
						&& £V5.£v5pds.£v5pco.ne(RPJProgramSupport.Specials.BLANKS) == true)
						&& (v5rdoc.rçconf.ne(£V5.£v5pds.£v5pco) == true)
						|| (ççesmo.eq("1") == true && (v5rdoc.rçesmo.ne(£V5.£v5pds.£v5pem) == true))
						|| (ççesmo.eq("2") == true && (v5rdoc.rçesmo.gt(£V5.£v5pds.£v5pem) == true))
						|| (v5rdoc.rçreco.ne(RPJProgramSupport.Specials.BLANKS) == true
								&& (£V5.£v5pds.£v5prc.ne(RPJProgramSupport.Specials.BLANKS) == true
										&& v5rdoc.rçreco.ne(£V5.£v5pds.£v5prc) == true))) {
					break g9main_loop;
				}
				if (xinq3.b() == true) {
					ctpext();
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON) == true) {
						break g9main_loop;
					}
				}
				if (ççvisq.ne(" ") == true && ççvisq.ne("F") == true) {
					carqta();
				} else {
					calres();
					// Indicator 58 chooses which quantity element of £5q is the residual: element
					// 16 when it is off and element 6 when it is on. A residual of zero or less
					// drops the row unless ççvisq is "F".
					if ((qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.OFF) == true
							&& £V5q.£5q.get(16).le(0) == true)
							|| (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.ON) == true
									&& £V5q.£5q.get(6).le(0) == true)) {
						if (ççvisq.ne("F") == true) {
							break g9main_loop;
						}
					}
				}
				v5at15.wwrids.movel(v5rdoc);
				if (qRPJ.qIN.get(56).b() == true
						&& (qRPJ.qIN.get(16).eq(RPJProgramSupport.Specials.ON) == true || ççsele.eq("3") == true)) {
					agunfu.movel("SELEZ", true);
					calagg();
					if (agin35.eq(RPJProgramSupport.Specials.ON) == true) {
						break g9main_loop;
					}
				}
				if (ççsele.eq("I") == true) {
					if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.OFF) == true) {
						£V5t.£v5tds.£v5tqr.eval((QNumeric) £V5q.£5q.get(16));
					}
					if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.ON) == true) {
						£V5t.£v5tds.£v5tqr.eval((QNumeric) £V5q.£5q.get(6));
					}
					agunfu.movel("CALC", true);
					qRPJ.qCall("V5AT15A", new QData[0]);
					// With selection mode "I", a row whose quantities all come back as zero from
					// V5AT15A is not loaded.
					if (£V5t.£v5tds.£v5tqm.eq(0) == true && £V5t.£v5tds.£v5tq1.eq(0) == true
							&& £V5t.£v5tds.£v5tq2.eq(0) == true) {
						break g9main_loop;
					}
				}
				if (states.ne(RPJProgramSupport.Specials.BLANKS) == true
						|| £V5.£v5pds.£v5pom.ne(RPJProgramSupport.Specials.BLANKS) == true) {
					ctrtes();
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON) == true) {
						break g9main_loop;
					}
				}

				// Only the first row accepted when esito is blank fills the header data from
				// V5TDOC. esito is then set to "*", so later rows leave the header fields as they
				// are. Each field is copied only when the chain finds the header (indicator 50
				// off).
				if (qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.ON) == true
						&& esito.eq(RPJProgramSupport.Specials.BLANKS) == true
						&& £V5t.£v5tds.£v5tco.eq(RPJProgramSupport.Specials.BLANKS) == true
						&& ççcomp.ne(RPJProgramSupport.Specials.BLANKS) == true) {
					esito.movel("*");
					oltdoc.movel(RPJProgramSupport.Specials.HIVAL);
					olndoc.movel(RPJProgramSupport.Specials.HIVAL);
					v5tdoc0.chain(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc },
							qRPJ.qIN.get(50));
					if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF) == true) {
						£V5t.£v5tds.£v5tco.movel(v5tdoc.tçcord, true);
					}
					if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF) == true) {
						£V5t.£v5tds.£v5tc2.movel(v5tdoc.tçcor2, true);
					}
					if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF) == true) {
						£V5t.£v5tds.£v5tte.movel(v5tdoc.tçtcds, true);
					}
					if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF) == true) {
						£V5t.£v5tds.£v5tce.movel(v5tdoc.tçcods, true);
					}
				}
				v5at15.wwin43.eval("");
				// A row from another scenario is only kept when ççctsc is "1", and it is then
				// flagged in wwin43. A value of "2" turns off the scenario check, and any other
				// value drops the row.
				if (£V5.£v5pds.£v5psc.ne(v5rdoc.rçscen) == true && ççctsc.ne("2") == true) {
					if (ççctsc.eq("1") == true) {
						v5at15.wwin43.eval("1");
					} else {
						break g9main_loop;
					}
				}
				if (ççcmpe.ne(RPJProgramSupport.Specials.BLANKS) == true
						|| ççcomp.ne(RPJProgramSupport.Specials.BLANKS) == true
						|| ççcobf.ne(RPJProgramSupport.Specials.BLANKS) == true
						|| ççcimp.ne(RPJProgramSupport.Specials.BLANKS) == true) {
					agunfu.movel("CALC", true);
					qRPJ.qCall("V5AT15C", new QData[0]);
					// V5AT15C can exclude the row ("ESCL") or only flag it in wwin43 ("NOCM").
					if (agmess.eq("ESCL") == true) {
						break g9main_loop;
					}
					if (agmess.eq("NOCM") == true) {
						v5at15.wwin43.eval("1");
					}
				}

				// A kit parent row (fl11 A/B/C with fl10 3/4) turns on kit handling for the rows
				// that follow it.
				if ((v5rdoc.rçfl11.eq("A") == true || v5rdoc.rçfl11.eq("B") == true || v5rdoc.rçfl11.eq("C") == true)
						&& (v5rdoc.rçfl10.eq("3") == true || v5rdoc.rçfl10.eq("4") == true)) {
					prekit.eval("1");
					ctrkit.eval("S");
				} else {
					ctrkit.eval("");
				}
				// Carica il record nel file V5AT150
				qRPJ.qLabel(TAG.G1CARS);
				prerwk();
				v5at15.wwin46.movel(" ");
				v5at15.wwndin.movel(RPJProgramSupport.Specials.BLANKS);
				v5at15.wwtpog.movel(v5rdoc.rçtpog);
				v5at15.wwcdog.movel(v5rdoc.rçcdog);

				// The description is the two description fields joined one after the other.
				v5at15.wwdsog.eval(new StringBuilder(String.valueOf(v5rdoc.rçdsog.s()))
						.append(v5rdoc.rçdso2.s()).toString());

				v5at15.wwesmo.movel(v5rdoc.rçesmo);
				v5at15.wwtdoc.movel(v5rdoc.rçtdoc);
				v5at15.wwndoc.movel(v5rdoc.rçndoc);
				v5at15.wwnrig.eval(v5rdoc.rçnrig);
				v5at15.wwsssc.movel(v5rdoc.rçsssc);
				v5at15.wwtrig.movel(v5rdoc.rçtrig);
				v5at15.wwnord.movel(v5rdoc.rçnord);
				// xsinord records whether at least one loaded row has an order number.
				if (v5at15.wwnord.ne("") == true) {
					xsinord.eval(RPJProgramSupport.Specials.ON);
				}
				v5at15.wwcomm.movel(v5rdoc.rçcomm);
				v5at15.wwconf.movel(v5rdoc.rçconf);
				// Se si sta processando un kit, si valorizzano i campi del kit
				v5at15.wwtkit.clear();
				v5at15.wwmkit.clear();
				if (v5rdoc.rçfl10.eq("3") == true || v5rdoc.rçfl10.eq("4") == true) {
					if (v5rdoc.rçfl11.eq("A") == true || v5rdoc.rçfl11.eq("B") == true
							|| v5rdoc.rçfl11.eq("C") == true) {
						v5at15.wwtkit.eval("P");
					}
					else if (v5rdoc.rçfl11.eq("M") == true || v5rdoc.rçfl11.eq("N") == true
							|| v5rdoc.rçfl11.eq("O") == true) {
						v5at15.wwtkit.eval("F");
						v5at15.wwmkit.eval(olmkit);
					}
				}
				v5at15.wwff13.movel(v5rdoc.rçfl13);
				v5at15.wwoper.movel(v5rdoc.rçoper);
				v5at15.wwtcds.movel(v5rdoc.rçtcds);
				v5at15.wwcods.movel(v5rdoc.rçcods);
				if (ççqtie.ne(RPJProgramSupport.Specials.BLANKS) == true) {
					v5at15.wwin21.eval("1");
				}
				v5at15.wwfatc.eval(v5rdoc.rçfatc);
				v5at15.wwunms.movel(v5rdoc.rçunms);
				v5at15.wwunmv.movel(v5rdoc.rçunmv);
				if (qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.ON) == true) {
					comext();
				}
				if (qRPJ.qIN.get(59).eq(RPJProgramSupport.Specials.ON) == true) {
					comint();
				}
				memqkt();

				// xxidnr was cleared before the loop, so the rows written get wwidnr 1, 2, 3 and
				// so on within this selection.
				xxidnr.eval(xxidnr.i() + 1);
				v5at15.wwidnr.eval(xxidnr);
				v5at150.write();
				// Se è un kit faccio in modo che un eventuale record figlio abbia il
				// riferimento al padre
				if (v5at15.wwtkit.eq("P") == true) {
					// The relative record number of a kit parent just written is kept in olmkit.
					// Child rows written after it copy that number into wwmkit, and a row that is
					// not part of a kit resets olmkit to 0.
					olmkit.eval(v5at150fd.v5at150fnrr);
				} else if (v5at15.wwtkit.eq(" ") == true) {
					olmkit.eval(0);
				}
				// While a kit is being handled, lopkit may leave ctrkit set. In that case calres
				// runs and control jumps back to G1CARS to write the next kit record, and this
				// loop is left. Once ctrkit is blank, reading goes on as normal.
				if (ctrkit.ne("") == true) {
					lopkit();
					if (ctrkit.ne("") == true) {
						calres();
						qRPJ.qJump(TAG.G1CARS);
						break;
					}
				}
			}
		}
		// With indicator 51 on, w$dsel holds how much of the required quantity has not yet been
		// selected. For example, 100 required and 80 selected gives 20. It stays zero when the
		// selection meets or goes over the requirement.
		if ((qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON) == true)
				&& (£V5.£v5pds.£v5pqt.gt(w$tsel) == true)) {
			w$dsel.eval(£V5.£v5pds.£v5pqt.qMinus(w$tsel));
		}
		if (qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.ON) == true) {
			agunfu.movel("FINEC", true);
			calagg();
		}
		// The object list is sent with the value "*NONE".
		£Jax.£jaxdsogg.£jaxd1.eval("*NONE");
		£Jax.£jax_addo();
	}

}
