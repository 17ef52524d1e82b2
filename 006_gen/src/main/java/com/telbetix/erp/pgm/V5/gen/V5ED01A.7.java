package com.telbetix.erp.pgm.V5.gen;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.ED.gen.EDDELS02;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCLL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.Bua3.gen.ua3G42;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5ED01A")
public class V5ED01A extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

  @Inject
  protected ua3MUB £Mub;
  @Inject
  private ua3Bua3 £B£;
	
  @Inject
  private ua3V5 £V5;
  @Inject
  private ua3FUN £Fun;
  @Inject
  private ua3V5Q £V5q;
  @Inject
  private ua3G18 £G18;
  @Inject
  protected ua3MDV £Mdv;
  @Inject
  private ua3G42 £G42;

  @Inject
  private ua3KEY £Key;
  @Inject
  private ua3G30 £G30;
  @Inject
  private ua3DA8 £Da8;
  @Inject
  private ua3DMS £Dms;
  
	@FileDef(prefix = "RL:2")
	protected transient QKSDataSet<V5RDOCLL> v5rdocl;

	@DataDef(initialized = true)
	private EDDELS02 eddel2;
	
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;
	
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	@DataDef(initialized = true, prefix = "RL:2")
	private V5RDOC0F rlv5rdoc;

	private QIndicator xinag;
	private QIndicator xinpr;
	private PXPARA pxpara;
	private K$IMPO k$impo;
	private MuWorkData muWorkData;
	@DataDef(precision = 8, packed = true)
	private QDecimal x$dtco;

	public enum TAG {
		S1_APP_CCC,
		G9MAIN,
		S1_CAR_OR,
		S0MAIN,
		S2_APP_CCC
	}

	@DataDef(length = 1)
	private QCharacter xx£34;

	@DataDef(length = 3)
	private QCharacter xxccc;
	@DataDef(length = 100)
	private QCharacter xxdacc;
	@DataDef(precision = 5, packed = true)
	private QDecimal $c;
	@DataDef(precision = 5, packed = true)
	private QDecimal $i;
	@DataDef(length = 100)
	private MAG$DS mag$ds;
	private CCC$DS ccc$ds;
	
	@DataDef(dimension = 4, precision = 2, packed = true)
	private QArray<QDecimal> t$m;
	@DataDef(length = 10)
	private QCharacter gotoTarget;
	@DataDef(length = 15)
	private QCharacter $$arti;
	@DataDef(length = 512)
	private QCharacter savfun;
	@DataDef(length = 3)
	private QCharacter eiccc;
	@DataDef(length = 100)
	private QCharacter eidacc;
	@DataDef(length = 3)
	private QCharacter xxtcls;
	@DataDef(length = 15)
	private QCharacter xxclis;
	@DataDef(length = 3)
	private QCharacter esccc;
	@DataDef(length = 100)
	private QCharacter esdacc;
	@DataDef(length = 15)
	private QCharacter xxarti;

	@DataDef(precision = 4, packed = true)
	private QDecimal xa;
	@DataDef(precision = 2, packed = true)
	private QDecimal xm;
	@DataDef(precision = 2, packed = true)
	private QDecimal xg;
	@DataDef(precision = 5, packed = true)
	private QDecimal $ng; 
	@DataDef(length = 10)
	private QCharacter xxndoc;
	@DataDef(precision = 11, packed = true)
	private QDecimal recordCount;
	@DataDef(length = 4)
	private QCharacter yearText;
	
	@DataDef(length = 2)
	private QCharacter çfuncm;
	
	@DataDef(length = 3)
	private QCharacter ktdoc;
	@DataDef(length = 3)
	private QCharacter ktcds;
	@DataDef(length = 15)
	private QCharacter kcods;
	@DataDef(length = 1)
	private QCharacter klive;
	@DataDef(length = 3)
	private QCharacter kcdmg;
	@DataDef(length = 12)
	private QCharacter ktpog;
	@DataDef(length = 15)
	private QCharacter kcdog;
	@DataDef(length = 30)
	private QCharacter koraq;
	@DataDef(length = 10)
	private QCharacter xg18me;
	@DataDef(length = 3)
	private QCharacter xfunt1;
	@DataDef(length = 15)
	private QCharacter xfunk1;

	public void app_ccc() {
		if (xx£34.eq("S")) {
			xxccc.eval(esccc);
			xxdacc.eval(esdacc);
		} else {
			xxccc.eval(eiccc);
			xxdacc.eval(eidacc);
		} // ENDIF
		if (xxccc.ne(BLANKS)) {
			// * Se i totalizzatori sono del tipo calendario, allora devo
			// * trovare l'ultima giacenza del mese
			ccc$ds.eval(xxdacc);
			£kcccc();
			savfun.eval(£Fun.£fund1);
			if (ccc$ds.t$tcms.eq("G")
					&& (t$m.get(1).ne(0) || t$m.get(2).ne(0)
							|| t$m.get(3).ne(0) || t$m.get(4).ne(0))) {
				// * Dato che sono del tipo calendario, cerco l'ultimo giorno
				// * di calendario precedente alla data, risalendo di mese in mese
				£Da8.£da8in.eval(x$dtco);
				£Da8.£da8if.eval("*YYMD");
				£Da8.£da8a1.eval("R");
				£Da8.£da8();
				xa.eval(£Da8.£da8an);
				xm.eval(£Da8.£da8ma);
				xg.clear();
				qRPJ.qLabel(TAG.S1_APP_CCC);
					$i.eval(1);
					while(qRPJ.qRunnable() && $i.le(4)) {
					if (t$m.get($i).ne(0) 
					&& t$m.get($i).lt(£Da8.£da8gm) 
					&& t$m.get($i).gt(xg)) {
						xg.eval(t$m.get($i));
						} // ENDIF
						$i.eval($i.i() + 1);
					}

				if (xg.eq(0) && £Da8.£da8gm.lt(32)) {
					xm.minus(1);
					if (xm.eq(0)) {
						xa.minus(1);
						xm.eval(12);
					} // ENDIF
					£Da8.£da8gm.plus(31);
					qRPJ.qJump(TAG.S1_APP_CCC);
				} // ENDIF
				if (xg.ne(0)) {
					x$dtco.eval(xa.i() * 10000 + xm.i() * 100 + xg.i());
				} // ENDIF
			}
			else if (ccc$ds.t$cnst.ne(BLANKS)) {
				// * I totalizzatori sono periodici e non di calendario,
				// * quindi vado a trovare l'ultima data valida della
				// * ricorrenza in cui ricado.
				// * Cerco l'ultima ricorrenza valida a partire dalla data
				// * all'indietro.

				qRPJ.qLabel(TAG.S2_APP_CCC);
				£Da8.£da8in.eval(x$dtco);
				£Da8.£da8if.eval("*YYMD");
				£Da8.£da8a1.eval("R");
				£Da8.£da8();
				if (£Da8.£da8gs.ne(0)) {
					$i.eval(£Da8.£da8gs);
					$ng.eval(1);
					while (qRPJ.qRunnable() && $ng.le(99999) 
							&& !ccc$ds.t$cnst.qSubst($i, 1).ne(" ")) {
						$i.eval($i.i() - 1);
						if ($i.eq(0)) {
							$i.eval(7);
						} // ENDIF
						$ng.plus(1);
					}
				} // ENDIF
				$ng.eval($ng.i() - 1);
				// * Risalgo all'ultimo giorno valido della periodicità
				£Da8.£da8in.eval(x$dtco);
				£Da8.£da8if.eval("*YYMD");
				£Da8.£da8of.eval("*YYMD");
				£Da8.£da8a1.eval("SG");
				£Da8.£da8qy.eval($ng.i() * -1);
				£Da8.£da8();
				x$dtco.eval(£Da8.£da8on);
				
				£G42.£g42fu.eval("VER");
				£G42.£g42me.eval(BLANKS);
				£G42.£g42ds.£g42mg.eval(v5tdoc.tçcdmg);
				£G42.£g42ds.£g42tr.eval(mag$ds.t$mag4);
				£G42.£g42ds.£g42cr.eval(mag$ds.t$mag5);
				£G42.£g42ds.£g42i1.eval(x$dtco);
				£G42.£g42ds.£g42i2.eval(0);
				£G42.£g42ds.£g42i3.eval(0);
				£G42.£g42ds.£g42td.eval("L");
				£G42.£g42();
				if (£G42.£g42ms.ne(BLANKS)) {
					// * Se il giorno non è valido, arretro di un giorno e riprovo.
					£Da8.£da8in.eval(x$dtco);
					£Da8.£da8if.eval("*YYMD");
					£Da8.£da8of.eval("*YYMD");
					£Da8.£da8a1.eval("SG");
					£Da8.£da8qy.eval(-1);
					£Da8.£da8();
					x$dtco.eval(£Da8.£da8on);
					qRPJ.qJump(TAG.S2_APP_CCC);
				} // ENDIF
			} // ENDIF
			£Fun.£fund1.eval(savfun);
		} // ENDIF
	}
	
	public void car_or() {
		// INIZIALIZZO LE VARIABILI
		xxndoc.clear();

		// PREPARO LA CHIAVE DEL DETTAGLIO DOCUMENTO
		ktdoc.movel(pxpara.pxtdoc, true);
		ktcds.movel(xxtcls, true);
		kcods.movel(xxclis, true);
		klive.movel("2", true);
		kcdmg.movel(£B£.b£2$ds.££magd, true);
		koraq.movel(eddel2.d02ordn, true);
		ktpog.movel("AR", true);
		kcdog.movel(xxarti, true);

		// CERCO IL PRIMO RECORD AVENTE LA CHIAVE RICHIESTA
		qRPJ.qLabel(TAG.S1_CAR_OR);
		v5rdocl.setll(new QBufferedData[] { ktdoc, ktcds, kcods, klive, kcdmg,
				koraq, ktpog, kcdog });
		recordCount.eval(1);

		// CICLO FINO ALLA COMPLETA LETTURA
		while (qRPJ.qRunnable()) {
			v5rdocl.reade(new QBufferedData[] { ktdoc, ktcds,
                                      kcods, klive, kcdmg,
                                      koraq, ktpog, kcdog },
                            (QIndicator)qRPJ.qIN.get(50));
			// CONTROLLO SE SONO ARRIVATO ALLA FINE DEI RECORD CON LA CHIAVE
			if (((QIndicator)qRPJ.qIN.get(50)).eq(ON)) {
				break;
			} // ENDIF
			if (rlv5rdoc.rçlive.eq("2")) {
				// * Seleziono solo i movimenti relativi a RIGHE D'ORDINE.
				v5rdoc.eval(rlv5rdoc);
				£V5.£v5pds.clear();
				£Fun.£funfu.movel("CA", true);
				£Fun.£funme.movel("AT", true);
				£V5.£v5pds.£v5ptd.movel(rlv5rdoc.rçtdoc, true);
				£V5.£v5pds.£v5pnd.movel(rlv5rdoc.rçndoc, true);
				£V5.£v5pds.£v5pnr.eval(rlv5rdoc.rçnrig);
				£v5qf();
				£V5q.£v5q();
				if (!£V5q.£5q.get(6).eq(0)) {
					// * Se il movimento valorizza il totalizzatore di quantità
					x$dtco.eval(rlv5rdoc.rçdtcc);
					det_pco();
					muWorkData.$dtco.get($c).eval(rlv5rdoc.rçdtcc);
					muWorkData.o$quta.get($c).eval(£V5q.£5q.get(1));
					muWorkData.o$quts.get($c).eval(£V5q.£5q.get(2).qPlus(£V5q.£5q.get(10)));
					yearText.movel(rlv5rdoc.rçnrig, true);
					muWorkData.o$riga.get($c).cat(rlv5rdoc.rçndoc,
							yearText, true);
					muWorkData.o$tdoc.get($c).movel(rlv5rdoc.rçtdoc, true);

					// * Memorizzo il documento ultimo valido
					xxndoc.movel(rlv5rdoc.rçndoc, true);
				} // ENDIF
			} else {
				// * Memorizzo il documento ultimo valido
				xxndoc.movel(rlv5rdoc.rçndoc, true);
			} // ENDIF
			recordCount.plus(1);
		}
		if (xxndoc.eq(BLANKS) && klive.eq("2")) {
			// * Se sono arrivato alla fine delle righe d'ordine senza
			// * alcun documento allora passo al livello 8.
			klive.movel("8", true);
			qRPJ.qJump(TAG.S1_CAR_OR);

		} // ENDIF
	}

	public void fing18() {
		// * -------------------------------------------------------------------------
		// * CHIAMA GESTIONE TRANSAZIONI 18
		// * -------------------------------------------------------------------------
		if (xinag.b()) {
			appsr();
			xinag.movel(OFF, true);

			if ($$arti.ne("")
					&& (xfunt1.ne("AR") || $$arti.ne(xfunk1))) {
				$$arti.clear();
			}

			gotoTarget.eval("S0MAIN");
			return;
		}
		£G18.£g18fu.movel("PRE", true);
		if (xinpr.b()) {
			£G18.£g18me.movel("INI", true);
		} else {
			£G18.£g18me.movel(BLANKS, true);
			xinpr.movel(ON, true);
		}
		
		if (((QIndicator)qRPJ.qIN.get(22)).eq(ON)) {
			£G18.£g18();
		}
		if (((QIndicator)qRPJ.qIN.get(22)).eq(ON)) {
			gotoTarget.clear();
			g18key();
			if (gotoTarget.ne(BLANK)) {
				return;
			} // ENDIF
		} // ENDIF
	}

	public void wrig18() {
		// * -------------------------------------------------------------------------
		// * SCRITTURA GESTIONE TRANSAZIONI 18
		// * -------------------------------------------------------------------------
		£G18.£g18fu.movel("WRI", true);
		£G18.£g18me.movel(xg18me, true);
		if (((QIndicator)qRPJ.qIN.get(21)).eq(ON)) {
			stp_sr();
		} // ENDIF
		if (((QIndicator)qRPJ.qIN.get(22)).eq(ON)) {
			£G18.£g18();
		} // ENDIF
		if (((QIndicator)qRPJ.qIN.get(22)).eq(ON)) {
			gotoTarget.clear();
			g18key();
			if (gotoTarget.ne(BLANK)) {
				return;
			} // ENDIF
		} // ENDIF
		£Fun.£fund1.clear();
	}
	
	public void g18key() {
		// * -------------------------------------------------------------------------
		// * GESTIONE TASTI FUNZIONE.
		// * -------------------------------------------------------------------------
		if (£G18.£g18cm.eq(£Key.£f05.byteValue())) {
			gotoTarget.eval("S0MAIN");
			return;
		}
		if (£G18.£g18cm.eq(£Key.£f06.byteValue())) {
			if (xxndoc.eq(BLANKS)) {
				// se non ho trovato documenti
				£Dms.£dmsaz.eval("1");
				£Dms.£dmsti.eval("INFO");
				£Dms.£dmsme.eval("V500014");
				£Dms.£dmsfi.eval("MSGV5");
				£Dms.£dmsg();
				gotoTarget.eval("S0MAIN");
				return;
			} // ENDIF
			£Dms.£dmsaz.eval("1");
			£Dms.£dmsti.eval("CONF");
			£Dms.£dmsme.eval("V500015");
			£Dms.£dmsfi.eval("MSGV5");
			£Dms.£dmsg();
			if (£Dms.£dmsrc.ne("F06")) {
				return;
			} // ENDIF
			if (xinpr.b()) {
				appsr();
				if ($$arti.ne("")
						&& (xfunt1.ne("AR") || $$arti.ne(xfunk1))) {
					$$arti.clear();
				}
				gotoTarget.eval("S0MAIN");
				return;
			}
			xinag.movel(ON, true);
			xg18me.movel("ALL", true);
		} else {
			if (£G18.£g18cm.eq(£Key.£f17.byteValue())) {
				ges_im();
				gotoTarget.eval("S0MAIN");
				return;
			}
			if (£G18.£g18cm.eq(£Key.£f20.byteValue())) {
				clo_pgm();
				gotoTarget.eval("S0MAIN");
				return;
			}
			if (£G18.£g18cm.eq(£Key.£f21.byteValue())) {
				clo_art();
				gotoTarget.eval("S0MAIN");
				return;
			}
			if (£G18.£g18cm.ne(BLANKS)) {

				if ($$arti.ne("") && (xfunt1.ne("AR") || $$arti.ne(xfunk1))) {
					$$arti.clear();
					gotoTarget.eval("S0MAIN");
					return;
				}
				£G18.£g18cm.eq(£Key.£f03.byteValue());
				çfuncm.eval(£G18.£g18cm);
				gotoTarget.eval("G9MAIN");
				return;
			}
		}
	}
	
	public void £g18sr() {
		if (£G18.£g18az.eq("X")) {
			$$arti.movel(£Fun.£fund1.£funk1, true);
			gotoTarget.eval("S0MAIN");
			return;
		} else {
			if (£G18.£g18az.eq("AG")) {
				if (£Fun.£fund1.£funk2.eq(BLANKS)) {
					£Dms.£dmsaz.eval("1");
					£Dms.£dmsti.eval("INFO");
					£Dms.£dmsme.eval("V500014");
					£Dms.£dmsfi.eval("MSGV5");
					£Dms.£dmsg();
					return;
				}
				upd_dr();
				ver_avliv();
			} else {
				if (£G18.£g18az.eq("RA")) {
					ripapp();
				} else {
					if (£G18.£g18az.eq("EA")) {
						escapp();
					} else {
						if (£G18.£g18az.eq("M ")) {
							modcon();
						} else {
							if (£G18.£g18az.eq("AD")
									&& £Fun.£fund1.£funt1.eq("AR")) {
								£Fun.£funfu.eval("DET");
								if (k$impo.i$grfo.ne(BLANKS)) {
									£Fun.£funme.eval(k$impo.i$grfo);
								} else {
									£Fun.£funme.eval("**");
								}
								£Fun.£funpg.eval("M5FUADI");
								£Fun.£fun02();
							} else {

								if (£G18.£g18az.eq("DC")
										&& £Fun.£fund1.£funt1.eq("AR")) {
									vultbol();
								} else {
									if (£G18.£g18az.eq("02")
											&& £Fun.£fund1.£funt1
													.eq("DR")) {
										modrig();
										gotoTarget.eval("S0MAIN");
										return;
									} else {
										if (£G18.£g18az.eq("RI")) {
											lisrig();
											gotoTarget.eval("S0MAIN");
											return;
										} else {
											if (£G18.£g18az
													.eq("12")) {
												modtes();
												gotoTarget.eval("S0MAIN");
												return;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	public void ripapp() {
		// * -------------------------------------------------------------------------
		// * RIPRISTINO LA TRANSAZIONE.
		// * -------------------------------------------------------------------------
		//
		// * Comunico che REFRESH.

		£G18.£g18ri.eval(" " + £G18.£g18ri.qSubst(2).s());
		£Fun.£fund1.£funat.eval(BLANKS);
		£G18.£g18me.eval("AGG");
	}

	public void ges_im() {
		£G30.£g30am.movel(£Mub.muPds1.£pdsnp, true);
		£G30.£g30ti.movel((QBufferedElement) txt.get(40), true);
		£G30.£g30fu.movel("COS", true);
		£G30.£g30me.movel("MODF", true);
		£G30.£g30co.movel(£Mdv.£mdvto, true);
		£G30.£g30();
		if (£G30.£g30cm.ne(£Key.£f12.byteValue()) && £G30.£g30cm.ne(£Key.£f03.byteValue())) {
			k$impo.movel(£G30.£g30co, true);

			// Reset posizione livelli
			£Mdv.£mdvpv.eval(1);
			// Applico la stringa in editazione
			£Mdv.£mdvto.movel(k$impo, true);

			£uimdv();
		}
	}

}
