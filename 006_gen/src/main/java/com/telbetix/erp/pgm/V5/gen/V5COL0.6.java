package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIMDL;
import com.telbetix.erp.file.dbf.GM.gen.GMTRAN0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.CQ.gen.ua3CQ;
import com.telbetix.erp.module.GM.gen.ua3G24;
import com.telbetix.erp.module.P5.gen.ua3G20;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.XX.gen.ua3ILO;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(
	name="V5COL0"
)
public class V5COL0 extends RPJProgram {
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3V5Q £V5q;
	@Inject
	private ua3G20 £G20;
	@Inject
	private ua3CQ £Cq;
	@Inject
	private ua3ILO £Ilo;
	@Inject
	private ua3G24 £G24;
	@Inject
	private ua3RITES £Rites;

	protected transient QRRDataSet<V5TDOC0F> v5tdocf;
	protected transient QRRDataSet<V5RDOC0F> v5rdocf;
	protected transient QKSDataSet<GMRRIMDL> gmrrimr;

	@DataDef(length=512)
	private PFUNW1 pfunw1;

	@DataDef(length=100)
	private V5A$DS v5a$ds;
	@DataDef(length=100)
	private V5B$DS v5b$ds;
	@DataDef(length=100)
	private V55$DS v55$ds;
	@DataDef(length=100)
	private GMO$DS gmo$ds;
	@DataDef(length=100)
	private CR1$DS cr1$ds;
	@DataDef(length=100)
	private CRP$DS crp$ds;

	@DataDef(dimension=16, length=4)
	private QArray<QCharacter> crp;

	private GMTRAN0F gmtran;
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	private GMRRIM0F gmrrim;

	@DataDef(length=4)
	private QCharacter xxv5ba;
	@DataDef(length=4)
	private QCharacter xxv5bm;
	@DataDef(length=4)
	private QCharacter xxv5bz;
	@DataDef(precision=9, packed=true)
	private QDecimal rktes;
	@DataDef(precision=9, packed=true)
	private QDecimal rkrig;
	@DataDef(length=1)
	private QCharacter $$ente;
	@DataDef(length=1)
	private QCharacter $$ente2;
	@DataDef(precision=11, packed=true)
	private QDecimal loopCounter;

	@DataDef(length=10)
	private QCharacter rmfunz;
	@DataDef(length=10)
	private QCharacter rmmeto;
	@DataDef(length=10)
	private QCharacter rmfile;
	@DataDef(length=7)
	private QCharacter rmmess;

	@DataDef(length=4)
	private QCharacter caulot;
	@DataDef(length=4)
	private QCharacter caulotcl;
	@DataDef(length=10)
	private QCharacter col0fu;
	@DataDef(length=10)
	private QCharacter col0me;

	/*C*  MAGAZZ - CARICAMENTO-SCARICO DI MAGAZZINO DEL RIGO
	 */
	public void magazz() {
		// Only rows with a blank rçfl01 are loaded; the row is set to "1" at the end, so a second
		// call skips it.
		if (v5rdoc.rçfl01.eq(" ")) {
			/*C*  LEGGE LA TABELLA V5B
			 */
			£Rites.£ritst.movel("V5B  ", true);
			£Rites.£ritst.move(v5a$ds.t$v5as);
			£Rites.£ritel.movel(v5rdoc.rçtrig, true);
			£Rites.£rites();

			// Indicator 35 ON means the V5B entry was not found, so every causal stays blank and
			// no movement is generated.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				v5b$ds.clear();
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5b$ds.movel(£Rites.£ritli);
			}
			/*C*  RINTRACCIA IL LOTTO GENERICO DA ANAGRAFICA ATOMICI
			 */
			if (v5b$ds.t2v5ba.eq("1")
					&& £Cq.cq1$ds.t$cq1c.eq("1")
					&& v5rdoc.rçlott.ne(RPJProgramSupport.Specials.BLANKS)
					&& v5b$ds.t$v5ba.ne(RPJProgramSupport.Specials.BLANKS)) {
				// ctrlot can overwrite t$v5ba and t$v5bz in v5b$ds, so it must run before xxv5ba
				// and xxv5bz are taken from them further down.
				ctrlot();
			}
			if (v5b$ds.t$v5b3.ne(RPJProgramSupport.Specials.BLANKS)) {
				col0fu.eval("V5B");
				col0me.eval("");
				// v5b$ds goes to pgmagg through £funw2 and is copied back afterwards, so pgmagg
				// may change the table row used by the rest of this routine.
				£Fun.£funw2.movel(v5b$ds, true);
				pgmagg();
				v5b$ds.movel(£Fun.£funw2);
				iqmod();
			}
			// Any type other than "AR" turns 46 ON, which skips the warehouse-management blocks
			// below but still writes the movements.
			if (v5rdoc.rçtpog.ne("AR")) {
				qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.OFF);
			}
			// A causal on the row (rçcam1, rçcam2, rçcam3) overrides the one from the table.
			xxv5ba.movel(v5b$ds.t$v5ba, true);
			if (v5rdoc.rçcam1.ne(RPJProgramSupport.Specials.BLANKS)) {
				xxv5ba.movel(v5rdoc.rçcam1, true);
			}
			xxv5bm.movel(v5b$ds.t$v5bm, true);
			if (v5rdoc.rçcam2.ne(RPJProgramSupport.Specials.BLANKS)) {
				xxv5bm.movel(v5rdoc.rçcam2, true);
			}
			xxv5bz.movel(v5b$ds.t$v5bz, true);
			if (v5rdoc.rçcam3.ne(RPJProgramSupport.Specials.BLANKS)) {
				xxv5bz.movel(v5rdoc.rçcam3, true);
			}

			/*C*  Cerca di capire se il riferimento è un MP o un PF
			 */
			qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
			if (xxv5bz.ne(RPJProgramSupport.Specials.BLANKS)
					&& v5b$ds.t$v5bk.eq("C")
					&& v5rdoc.rçnord.ne(RPJProgramSupport.Specials.BLANKS)
					&& v5rdoc.rçoper.ne(RPJProgramSupport.Specials.BLANKS)) {
				/*C*  Cerca riferimento su ODP se produzione di PF
				 */
				£G20.£g20fu.movel("RIT", true);
				£G20.£g20me.movel("LAS", true);
				£Fun.£fund1.£funt1.movel("OR", true);
				£Fun.£fund1.£funk1.movel(v5rdoc.rçnord, true);
				£G20.£g20();
				if (£G20.£g20ds.£g20a1.eq(v5rdoc.rçoper)) {
					qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
				}
			}

			// Java binds && tighter than ||, so this reads as (purchase causal set and 45 OFF) or
			// (production causal set and 45 ON).
			if (xxv5ba.ne(RPJProgramSupport.Specials.BLANKS)
					&& qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)
					|| xxv5bz.ne(RPJProgramSupport.Specials.BLANKS)
							&& qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {
				/*C*  Discrimina se trasferimento di acquisto o trasferimento in prod.
				 */
				if (v5b$ds.t2v5b1.eq("T")
						&& v5rdoc.rçcdmt.ne(RPJProgramSupport.Specials.BLANKS)) {
					gmtran.mçcdmg.movel(v5rdoc.rçcdmt, true);
				} else {
					gmtran.mçcdmg.movel(v5rdoc.rçcdmg, true);
				}

				/*C*  Carica da acquisto
				 */
				if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)) {
					gmtran.mçcamo.movel(xxv5ba);
				}

				/*C*  Carica da produzione
				 */
				if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {
					gmtran.mçcamo.movel(xxv5bz);
				}
				$$ente.movel(v5b$ds.t$v5bh);
				$$ente2.movel(v5b$ds.t2v5bh);
				igmtra();

				/*C*  In Produzione deve generare l'impegno su ODP
				 */
				if (v5b$ds.t$v5bg.ne(RPJProgramSupport.Specials.BLANKS)) {
					if (v5b$ds.t$v5bk.eq("C")) {
						if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)) {
							gmtran.mçflg1.movel("2");
						}
						if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {
							gmtran.mçflg1.movel("3");
						}
					} else {
						gmtran.mçflg1.movel("1");
					}
				}

				/*C*  Testa la gestione del magazzino
				 */
				if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)
						&& qRPJ.qIN.get(46).eq(RPJProgramSupport.Specials.OFF)) {
					// With rçfl23 blank or "2" the first movement is handled here; any other value
					// goes to crim.
					if (!v5rdoc.rçfl23.eq(" ")
							&& !v5rdoc.rçfl23.eq("2")) {
						crim();
					} else {
						if (v5b$ds.t$v5b3.ne(RPJProgramSupport.Specials.BLANKS)) {
							col0fu.eval("MOVMAG");
							col0me.eval("CAU1");
							pgmagg();
						}
						£G24.£g24fu.movel("SEA", true);
						£G24.£g24me.movel("TRA", true);
						£G24.£g24();
						// Only a blank message stores the movement number on the row, and the
						// second movement reads it back.
						if (£G24.£g24ms.eq(RPJProgramSupport.Specials.BLANKS)) {
							v5rdoc.rçnure.eval(gmtran.mçnure);
						}
					}
				}

				/*C*  Stampa del rigo
				 */
				if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
					// On page overflow the header is printed first and the indicator reset, so
					// each new page gets a header.
					if (qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
						qRPJ.qExcept("TESTA");
						qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
					}
					qRPJ.qExcept("RIGA03");
				}
				if (xxv5bm.ne(RPJProgramSupport.Specials.BLANKS)) {
					/*C*  Carica da acquisto
					 */
					gmtran.mçcamo.movel(xxv5bm);
					if (!v5b$ds.t2v5b2.eq("P")
							&& !v5rdoc.rçcdmt.eq(RPJProgramSupport.Specials.BLANKS)) {
						gmtran.mçcdmg.movel(v5rdoc.rçcdmt, true);
					} else {
						gmtran.mçcdmg.movel(v5rdoc.rçcdmg, true);
					}
					$$ente.movel(v5b$ds.t$v5bo);
					$$ente2.movel(v5b$ds.t2v5bo);
					igmtra();
					// A non-zero rçnure from the first movement is stored on the second with flag
					// "7", linking the two.
					if (v5rdoc.rçnure.ne(0)) {
						gmtran.mçdtff.eval(v5rdoc.rçnure);
						gmtran.mçflg2.movel("7");
						gmtran.mçflg4.eval(RPJProgramSupport.Specials.BLANKS);
					}

					/*C*  Testa la gestione del magazzino
					 */
					if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)
							&& qRPJ.qIN.get(46).eq(RPJProgramSupport.Specials.OFF)) {
						// The second movement uses "1" where the first used "2" to choose between
						// crim and the inline handling.
						if (!v5rdoc.rçfl23.eq(" ")
								&& !v5rdoc.rçfl23.eq("1")) {
							crim();
						} else {
							if (v5b$ds.t$v5b3.ne(RPJProgramSupport.Specials.BLANKS)) {
								col0fu.eval("MOVMAG");
								col0me.eval("CAU2");
								pgmagg();
							}
							£G24.£g24fu.movel("SEA", true);
							£G24.£g24me.movel("TRA", true);
							£G24.£g24();
						}
					}

					/*C*  Stampa del rigo
					 */
					if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
						if (qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
							qRPJ.qExcept("TESTA");
							qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
						}
						qRPJ.qExcept("RIGA04");
					}
				}
			}
			if (v5b$ds.t$v5bg.ne(RPJProgramSupport.Specials.BLANKS)) {
				colcl();
			}

			/*C*  Se richiede l'avanzamento produzione lo fa
			 */
			if (v5b$ds.t$v5bu.ne(RPJProgramSupport.Specials.BLANKS)
					&& v5b$ds.t$v5bk.eq("C")
					&& v5rdoc.rçnord.ne(RPJProgramSupport.Specials.BLANKS)
					&& v5rdoc.rçoper.ne(RPJProgramSupport.Specials.BLANKS)) {
				colavp();
			}
			if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {
				verpro();
			}
			v5rdoc.rçfl01.movel("1");
			qRPJ.qExcept("AGRF01");
			// The row is read again at key rkrig after AGRF01, so v5rdoc holds the stored record;
			// 50 reports a missing row.
			v5rdocf.chain(rkrig, qRPJ.qIN.get(50));
		}
	}

	/*C*  LOGIST - GESTISCE PRENOT/ACQUIS ED ATTRIBUZ LOGISTIC
	 */
	public void logist() {
		// Logistics applies only to "AR" rows not already marked "9" and to headers with a
		// non-blank tçfl23.
		if (v5rdoc.rçfl45.eq("9")
				|| v5tdoc.tçfl23.eq("")
				|| v5rdoc.rçtpog.ne("AR")) {
			return;
		}

		/*C*  LEGGE IL TIPO DOCUMENTO DI INGRESSO E SE E' PREVISTA LA LOGISTICA
		 */
		£Rites.£ritst.eval("V55");
		£Rites.£ritel.eval(v5rdoc.rçtdoc);
		£Rites.£rites();

		/*C*  IL TIPO DOCUMENTO DI INGRESSO NON E' PRESENTE NELLA TABELLA
		 */
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			return;
		}
		v55$ds.eval(£Rites.£ritli);

		/*C*  LEGGE LA CAUSALE DI INGRESSO PER RICAVARE LA CAUSALE DI ATTRIBUZIONE
		 */
		£Rites.£ritst.eval("GMO");
		£Rites.£ritel.eval(v55$ds.t$v55b);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			gmo$ds.eval(£Rites.£ritli);
		}
		// A missing GMO entry leaves r£tori blank, so the key search below uses a blank causal.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			gmo$ds.clear();
		}

		gmrrim.r£tori.eval(gmo$ds.t$gmoa);
		// The row number is edited with code "X" so it can serve as the fourth key field.
		gmrrim.r£usr1.eval(qRPJ.qEditc(v5rdoc.rçnrig, "X"));

		/*C*  CERCA INCROCIO TRA DOCUMENTO E IMPEGNI
		 */
		gmrrimr.setll(new QBufferedData[] { gmrrim.r£tori, v5rdoc.rçtdoc,
				v5rdoc.rçndoc, gmrrim.r£usr1 });
		/*C*  Cicla finche non trova un impegno ancora da acquisire
		 */
		loopCounter.eval(1);
		// A commitment with r£live "0" is deleted. One below "8" is still to be acquired, so the
		// routine leaves without attributing. "8" and above are passed over.
		while (qRPJ.qRunnable()) {
			gmrrimr.reade(new QBufferedData[] { gmrrim.r£tori,
					v5rdoc.rçtdoc, v5rdoc.rçndoc, gmrrim.r£usr1 }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			if (gmrrim.r£live.eq("0")) {
				gmrrimr.delete();
			} else if (gmrrim.r£live.lt("8")) {
				gmrrimr.unlock();
				return;
			}
			loopCounter.plus(1);
		}

		/*C*  ATTRIBUISCI LA QUANTITA' AL MOVIMENTO
		 */
		iv5pds();
		£V5.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);
		£V5.£v5pds.£v5pnd.movel(v5rdoc.rçndoc);
		£V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		£Fun.£funfu.movel("CA", true);
		£Fun.£funme.movel("AT", true);
		£V5.£v5pds.£v5pac.movel("2");
		£v5qf();
		£V5q.£v5q();
		// A zero in element 16 means there is no quantity to attribute, so the row is left
		// unmarked.
		if (((QDecimal) £V5q.£5q.get(16)).eq(0)) {
			return;
		}

		iv5pds();
		£V5.£v5pds.£v5prt.eval(v55$ds.t$v55b);
		£V5.£v5pds.£v5pmg.eval(v5rdoc.rçcdmg);
		£V5.£v5pds.£v5prn.eval(v5tdoc.tçnrdm);
		£V5.£v5pds.£v5prs.eval("10");
		rmfunz.eval("INC");
		rmmeto.eval("V5COL0");
		qRPJ.qCall("V5AT15R", new QData[] { rmfunz, rmmeto, v5rdoc,
				£V5q.£5q.get(16),
				£V5q.£5q.get(6),
				£V5q.£5q.get(16), £V5.£v5pds, rmfile,
				rmmess, pfunw1 });
		// A non-blank rmfile from V5AT15R stops the routine before rçfl45 and tçnrdm are updated.
		if (rmfile.ne("")) {
			return;
		}

		/*C*  MARCA IL RIGO COME CALCOLATO A LIVELLO DI ATTRIBUZIONE LOGIST
		 */
		v5rdoc.rçfl45.movel("1");
		qRPJ.qExcept("AGRF45");
		v5rdocf.chain(rkrig, qRPJ.qIN.get(50));

		/*C*  AGGIORNA IL NUMERO SUL DOCUMENTO
		 */
		if (v5tdoc.tçnrdm.ne(£V5.£v5pds.£v5prn)) {
			v5tdoc.tçnrdm.movel(£V5.£v5pds.£v5prn);
			qRPJ.qExcept("AGNRDM");
			v5tdocf.chain(rktes, qRPJ.qIN.get(50));
		}
	}

	/*C*  CTRLOT - CONTROLLO LOTTO GENERICO D'ACQUISTO SIA CHIUSO DA PARTE
	 */
	/*C*          DI CQ.
	 */
	public void ctrlot() {
		£Ilo.£ilodsi.£iloi_lo.eval(v5rdoc.rçlott);
		£Ilo.£ilo();
		if (qRPJ.qIN.get(35).b()) {
			return;
		}
		if (£Ilo.£iloim.tçtilo.eq(RPJProgramSupport.Specials.BLANKS)) {
			return;
		}

		/*C*  LEGGE LA TABELLA CRP DEL TIPO LOTTO
		 */
		£Rites.£ritst.eval("CRP");
		£Rites.£ritel.eval(£Ilo.£iloim.tçtilo);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).b()) {
			return;
		}
		// The lot's tçcpdc is checked after the CRP lookup, so a blank value leaves v5b$ds
		// untouched.
		if (£Ilo.£iloim.tçcpdc.eq(RPJProgramSupport.Specials.BLANKS)) {
			return;
		}
		crp$ds.movel(£Rites.£ritli);

		/*C*  IMPOSTA LA CORRETTA CAUSALE DI CARICO.
		 */
		£kccrp();
		// A match with t$dpdc selects elements 2 and 16 of crp, otherwise 1 and 15.
		if (£Ilo.£iloim.tçcpdc.eq(cr1$ds.t$dpdc)) {
			caulot.movel((QBufferedElement) crp.get(2));
			caulotcl.movel((QBufferedElement) crp.get(16));
		} else {
			caulot.movel((QBufferedElement) crp.get(1));
			caulotcl.movel((QBufferedElement) crp.get(15));
		}

		/*C*  SE LA CAUSALE E' <> DA BLANKS LA IMPOSTA IN V5B
		 */
		if (caulot.ne(RPJProgramSupport.Specials.BLANKS)) {
			v5b$ds.t$v5ba.eval(caulot);
		}
		if (caulotcl.ne(RPJProgramSupport.Specials.BLANKS)) {
			v5b$ds.t$v5bz.eval(caulotcl);
		}
	}
}
