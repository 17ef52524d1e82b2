package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.module.Bua3.gen.ua3G91;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QStroller;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "WFWFA0")
public class WFWFA0 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3JAX £Jax;
	@Inject
	private ua3G96 £G96;
	@Inject
	private ua3G91 £G91;
	@Inject
	private ua3WFA £Wfa;
	@Inject
	private ua3WFC £Wfc;

	private WFORTE0F wforte;
	private WFATTI0F wfatti;
	@DataDef(length = 3)
	private QCharacter yystip;
	@DataDef(length = 2560)
	private QCharacter yystaz;
	@DataDef(length = 15)
	private QCharacter yycata;
	@DataDef(length = 2560)
	private QCharacter xxstaz;
	@DataDef(length = 1)
	private QCharacter xxstwo;
	@DataDef(length = 1)
	private QCharacter tiptok;
	@DataDef(precision = 5, packed = true)
	private QDecimal numini;
	@DataDef(precision = 5, packed = true)
	private QDecimal tokini;
	@DataDef(precision = 5, packed = true)
	private QDecimal numfin;
	@DataDef(precision = 5, packed = true)
	private QDecimal tokfin;
	@DataDef(precision = 5, packed = true)
	private QDecimal $po;
	// Schiere
	// Array dei toke da sgestire
	@DataDef(dimension = 50, precision = 5, packed = true)
	private QArray<QDecimal> stko;
	// Array dei cluo per filtro x Toke
	@DataDef(dimension = 30, length = 10)
	private QArray<QCharacter> skclu;
	// Indici
	@DataDef(precision = 5, packed = true)
	private QDecimal $aa;
	@DataDef(precision = 5, packed = true)
	private QDecimal $ea;
	@DataDef(precision = 5, packed = true)
	private QDecimal $ga;
	@DataDef(precision = 5, packed = true)
	private QDecimal $la;
	@DataDef(precision = 5, packed = true)
	private QDecimal $ra;

	@DataDef(length = 1)
	private QCharacter ritatt;
	@DataDef(precision = 5, packed = true)
	private QDecimal $err;

	// * Schiera errori riepilogo
	@DataDef(dimension = 100)
	private QStroller<DSERRO> dserro;

	@DataDef(dimension = 50)
	private QStroller<DICOND> dicond;

	@DataDef(length = 100)
	private PGM$DS pgm$ds;

	// Parametri per chiamate pgm calcolatrice
	@DataDef(length = 10)
	private QCharacter xxfunz;
	@DataDef(length = 2)
	private QCharacter xxtipc;
	@DataDef(length = 10)
	private QCharacter xxparc;
	@DataDef(length = 15)
	private QCharacter xxcodc;
	@DataDef(length = 2)
	private QCharacter xxtip1;
	@DataDef(length = 10)
	private QCharacter xxpar1;
	@DataDef(length = 15)
	private QCharacter xxcod1;
	@DataDef(length = 2)
	private QCharacter xxtip2;
	@DataDef(length = 10)
	private QCharacter xxpar2;
	@DataDef(length = 15)
	private QCharacter xxcod2;

	@DataDef(precision = 11, packed = true)
	private QDecimal recLoopCount;

	public static class DSERRO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter xetiog;

		@DataDef(length = 10)
		public QCharacter xecdog;

		@DataDef(length = 7)
		public QCharacter xecder;

		@DataDef(length = 100)
		public QCharacter xemser;
	}

	public static class DICOND extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal xincon;

		@DataDef(length = 35)
		public QCharacter xidcon;

		@DataDef(length = 1000)
		public QCharacter xidetc;
	}

	/**
	 * Variazioni sulla transazione - Stato di memorizzazione.
	 */
	public void varstf() {
		// When the next-state flag is "1" the activity starts (state 3). Otherwise a request is
		// sent (state 5).
		if (((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtsnxt.eq("1")) {
			/*
			 * .. Inizio attivita' e cambio stato
			 */
			((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtstat.eval("3");
			£Wfc.£wfcme.eval("ATT");
		} else {
			/*
			 * .. Invio richiesta e cambio stato
			 */
			£Wfc.£wfcme.eval("DRQ");
			((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtstat.eval("5");
		}
	}

	/**
	 * Scrittura Richiesta /Attivita' previste ed azzeramento scr. richieste
	 * attuali.
	 */
	public void wriwfc() {
		£Wfc.£wfcfu.eval("CLEAR");
		£Wfc.£wfcdi.£wfcim.eval(((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtimpe);
		£Wfc.£wfclc.eval("X");
		£Wfc.£wfc();

		/*
		 * .. Scrittura attivita'
		 */
		wfatti.f4fl01.eval("1");
		// f4fl10 is set only when the message is ATT, the value varstf sets when an activity
		// starts.
		if (£Wfc.£wfcme.eq("ATT")) {
			wfatti.f4fl10.eval("1");
		}
		£Wfc.£wfcfu.eval("WRI");
		// The message is blanked before WRI so it is not passed on with the write.
		£Wfc.£wfcme.eval(RPJProgramSupport.Specials.BLANKS);
		£Wfc.£wfclc.eval("X");
		£Wfc.£wfc();
	}

	/**
	 * Scrittura Richieste note.
	 */
	public void wrihrq() {
	}

	/**
	 * Elaborazione luoghi di transazione
	 */
	public void elafin() {
		// The counters are fields, so they are cleared on every call to avoid adding onto the
		// previous count.
		numini.clear();
		tokini.clear();
		numfin.clear();
		tokfin.clear();

		for ($ea.eval(1); qRPJ.qRunnable() && $ea.le(£Wfa.$luo); $ea.eval($ea.i() + 1)) {
			£Wfa.dsluog.get($ea);
			/*
			 * .. Luoghi Iniziali
			 */
			if (((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xltilu.eq("I")) {
				numini.eval(numini.i() + 1);
				if (((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xltoke.eq("*")) {
					tokini.eval(tokini.i() + 1);
				}
				/*
				 * .. Luoghi finali
				 */
			} else if (((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xltilu.eq("F")) {
				numfin.eval(numfin.i() + 1);
				if (((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xltoke.eq("*")) {
					tokfin.eval(tokfin.i() + 1);
				}
			}
		}
		// With no initial places both counters are 0 and compare equal, so the result is "0"
		// unless indicator 05 is on. For "8", every final place must hold a token and at least one
		// must exist.
		if (numini.eq(tokini) && !((QIndicator) qRPJ.qIN.get(5)).b()) {
			xxstwo.eval("0");
		} else if (numfin.eq(tokfin) && numfin.ne(0)) {
			xxstwo.eval("8");
		} else {
			xxstwo.eval("2");
		}
	}

	/**
	 * Valutazione condizione
	 */
	public void valcon() {
		£G91.£g91fu.eval("CND");
		£G91.£g91me.eval("TRA");
		// The condition text comes from the dicond entry the caller positioned. The order number
		// is passed as the F1 context.
		£G91.£g91si.eval(((DICOND) dicond.current()).xidetc);
		£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tp.eval("F1");
		£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91cd.eval(wforte.f1nord);
		£G91.£g91();
	}

	/**
	 * Gestione toke
	 */
	public void gestok() {
		for ($ga.eval(1); qRPJ.qRunnable() && $ga.le(£Wfa.$arc); $ga
				.eval($ga.i() + 1)) {
			£Wfa.dsarch.get($ga);
			/*
			 * .. Toke da aggiungere
			 */
			l1: {
				// Only arcs of the current transaction are used. Removing ("-") uses place arcs
				// and adding ("+") uses transaction arcs.
				if (((ua3WFA.DSARCH) £Wfa.dsarch.current()).xactra.eq(((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtctra)
						&& (((ua3WFA.DSARCH) £Wfa.dsarch.current()).xatiar.eq("L") && tiptok.eq("-")
								|| ((ua3WFA.DSARCH) £Wfa.dsarch.current()).xatiar.eq("T") && tiptok.eq("+"))) {
					// This positions the place the arc points to. Everything below updates that
					// place.
					£Wfa.dsluog.get(((ua3WFA.DSARCH) £Wfa.dsarch.current()).xanluo);
					if (tiptok.eq("+")) {
						// *
						// * .. Se non presenti clus da filtrare
						// * o se esiste cluo fra quelli relativi al toke
						// *
						if (((ua3WFA.DSTRAN) £Wfa.dstran.current()).xttcsl.ne(RPJProgramSupport.Specials.BLANKS)) {
							((QArray) skclu).qLookup(((ua3WFA.DSARCH) £Wfa.dsarch.current()).xacluo,
									(QIndicator) qRPJ.qIN.get(50));
							// When the transaction has a cluo filter, an arc whose cluo is not in
							// skclu is skipped. Leaving l1 moves on to the next arc.
							if (!skclu.qFound().b()) {
								break l1;
							}
						}

						((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xltoke.eval("*");
						if (((QIndicator) qRPJ.qIN.get(4)).eq(RPJProgramSupport.Specials.ON)) {
							qRPJ.qExcept("ADDTOK");
						}
						/*
						 * .. Aggiorno stroller Stok
						 */
						addstk();

						/*
						 * .. Aggiorno Data/ora toke se x tale luogo e' minore
						 */
						if (wfatti.f4dtin.gt(((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xldtok) || wfatti.f4dtin
								.eq(((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xldtok)
								&& wfatti.f4orin.gt(((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xlhtok)) {
							((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xldtok.eval(wfatti.f4dtin);
							((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xlhtok.eval(wfatti.f4orin);
						}
					} else {
						/*
						 * .. Toke da eliminare
						 */
						((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xltoke.eval(" ");
						addstk();
						if (((QIndicator) qRPJ.qIN.get(4)).eq(RPJProgramSupport.Specials.ON)) {
							qRPJ.qExcept("DELTOK");
						}
					}
				}
			}
		}
	}

	/**
	 * Controllo se archi precedenti a parita' transazione con luogo Valido
	 */
	public void addstk() {
		// This uses its own index $aa so the caller's $ga loop is not disturbed.
		for ($aa.eval(1); qRPJ.qRunnable() && $aa.le(£Wfa.$arc); $aa.eval($aa.i() + 1)) {
			£Wfa.dsarch.get($aa);
			if (((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xlnluo.eq(((ua3WFA.DSARCH) £Wfa.dsarch.current()).xanluo)
					&& ((ua3WFA.DSARCH) £Wfa.dsarch.current()).xatiar.eq("L")) {
				((QArray) stko).qLookup(((ua3WFA.DSARCH) £Wfa.dsarch.current()).xantra, (QIndicator) qRPJ.qIN.get(50));
				// The transaction is added only if it is not already present, so stko holds no
				// duplicates. $po is never reset here, so entries build up across calls.
				if (!stko.qFound().b()) {
					$po.eval($po.i() + 1);
					((QDecimal) stko.get($po)).eval(((ua3WFA.DSARCH) £Wfa.dsarch.current()).xantra);
				}
			}
		}
	}

	/**
	 * Lancio sottogruppi
	 */
	public void lancsg() {
		/*
		 * .. Se presente parametro
		 */
		for ($la.eval(1); qRPJ.qRunnable() && $la.le(£Wfa.$tra); $la.eval($la.i() + 1)) {
			£Wfa.dstran.get($la);
			if (((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtctra.eq(wfatti.f4tran)) {
				break;
			}
		}
		/*
		 * .. Esamino tutte le circostanze della tabella
		 */
		if (((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtncst.eq(0)) {
			return;
		}

		((QIndicator) qRPJ.qIN.get(50)).eval(RPJProgramSupport.Specials.OFF);
		for ($la.eval(((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtncst); qRPJ.qRunnable()
				&& $la.le(£Wfa.$cse); $la.eval($la.i() + 1)) {
			£Wfa.dscset.get($la);
			// Entries for one transaction must be contiguous in dscset, because the scan stops at
			// the first entry of another transaction.
			if (((ua3WFA.DSCSET) £Wfa.dscset.current()).xentra.ne(((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtntra)) {
				break;
			}
			// *
			// * .. Ignoro se non e' quella della classe
			// *
			if (!((ua3WFA.DSCSET) £Wfa.dscset.current()).xeclas
					.ne("CSG" + £Wfa.£wfame.qTrim().s())) {
				/*
				 * .. Traccia aperta perche' condizione falsa
				 */
				if (((ua3WFA.DSCSET) £Wfa.dscset.current()).xetipo.eq("IF")) {
					// dicond is indexed by the condition number, and valcon reads the entry
					// positioned here.
					dicond.get(((ua3WFA.DSCSET) £Wfa.dscset.current()).xencon);
					valcon();
					// Any result other than "1" counts as false and blocks the following AZ
					// actions until an EN entry.
					if (£G91.£g91ds.£g91rs.ne("1")) {
						((QIndicator) qRPJ.qIN.get(50)).eval(RPJProgramSupport.Specials.ON);
					}
					/*
					 * .. Override Traccia aperta a prescindere
					 */
				} else if (((ua3WFA.DSCSET) £Wfa.dscset.current()).xetipo.eq("EN")) {
					((QIndicator) qRPJ.qIN.get(50)).eval(RPJProgramSupport.Specials.OFF);
					/*
					 * .. Eseguo azione solo se ho inizializzato indicatore dalla condizione
					 */
				} else if (((ua3WFA.DSCSET) £Wfa.dscset.current()).xetipo.eq("AZ")
						&& !((QIndicator) qRPJ.qIN.get(50)).b()
						&& !wfatti.f4fl09.eq("1") && !wfatti.f4fl09.eq("2")) {
					// *
					// * Controllo se e' la chiamata al WFCIC per composizione Azione correlata
					// oppure
					// * direttamente comando
					// *
					if (((ua3WFA.DSCSET) £Wfa.dscset.current()).xecata.ne(RPJProgramSupport.Specials.BLANKS)) {
						xxfunz.eval("TRA");
						// CALL WFWFA0_CA('TRA': TIPO : STAZ: CATA)
						yystip.eval(((ua3WFA.DSCSET) £Wfa.dscset.current()).xestip);
						yystaz.eval(((ua3WFA.DSCSET) £Wfa.dscset.current()).xestaz);
						yycata.eval(((ua3WFA.DSCSET) £Wfa.dscset.current()).xecata);
						// WFWFA0_CA may rewrite type, station and cata. The returned values are
						// stored back into the dscset entry.
						qRPJ.qCall("WFWFA0_CA", new QData[] { xxfunz, yystip, yystaz, yycata });
						((ua3WFA.DSCSET) £Wfa.dscset.current()).xecata.eval(yycata);
						((ua3WFA.DSCSET) £Wfa.dscset.current()).xestaz.eval(yystaz);
						((ua3WFA.DSCSET) £Wfa.dscset.current()).xestip.eval(yystip);
					}
					xxstaz.eval(((ua3WFA.DSCSET) £Wfa.dscset.current()).xestaz);
					xxtipc.eval("F1");
					xxparc.eval(RPJProgramSupport.Specials.BLANKS);
					xxcodc.eval(wfatti.f4nord);
					xxtip1.eval("F4");
					xxpar1.eval(RPJProgramSupport.Specials.BLANKS);
					xxcod1.eval(wfatti.f4nure);
					xxtip2.eval(RPJProgramSupport.Specials.BLANKS);
					xxpar2.eval(RPJProgramSupport.Specials.BLANKS);
					xxcod2.eval(RPJProgramSupport.Specials.BLANKS);

					// The action receives the order (F1) and activity (F4) references. The second
					// reference pair is left blank.
					qRPJ.qCall("WFWFA0_LA",
							new QData[] { ((ua3WFA.DSCSET) £Wfa.dscset.current()).xestip, xxstaz, xxtipc, xxparc,
									xxcodc, xxtip1, xxpar1, xxcod1, xxtip2, xxpar2, xxcod2 });
				}
			}
		}
	}

	/*
	 * 
	 * RIT REC
	 * 
	 */
	public void ritrec() {
		£Wfa.£wfado.clear();
		£Wfa.£wfams.eval("CONT");
		// in modo ciclico leggo nell'ordine i luoghi, le transazioni e gli archi,
		// restituendo un record per chiamata; a fine archi segnalo FINE

		for (recLoopCount.eval(1); qRPJ.qRunnable(); recLoopCount.plus(1)) {
			if (ritatt.eq("L")) {
				// leggo luoghi se non al termine
				if (!$ra.ge(£Wfa.$luo)) {
					$ra.eval($ra.i() + 1);
					£Wfa.dsluog.get($ra);
					£Wfa.£wfado.£wfaoa.eval(ritatt);
					£Wfa.£wfado.£wfaob.eval(((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xlcluo);
					£Wfa.£wfado.£wfaoc.eval(((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xldluo);
					£Wfa.£wfado.£wfaod.eval(((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xltilu);
					£Wfa.£wfado.£wfaon01.eval(((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xlnpar);
					£Wfa.£wfado.£wfaon02.eval(((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xlnarr);
					if (£Wfa.£wfame.eq("SIT")) {
						£Wfa.£wfado.£wfaog.eval(((ua3WFA.DSLUOG) £Wfa.dsluog.current()).xltoke);
					}
					break;
				} else {
					// luoghi finiti: reset indice e passo alle transizioni
					ritatt.eval("T");
					$ra.clear();
				}
			}
			if (ritatt.eq("T")) {
				// leggo transizioni se non in fondo
				if (!$ra.ge(£Wfa.$tra)) {
					$ra.eval($ra.i() + 1);
					£Wfa.dstran.get($ra);
					£Wfa.£wfado.£wfaoa.eval(ritatt);
					£Wfa.£wfado.£wfaob.eval(((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtctra);
					£Wfa.£wfado.£wfaoc.eval(((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtdtra);
					if (£Wfa.£wfame.eq("SIT")) {
						£Wfa.£wfado.£wfaog.eval(((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtstat);
						£Wfa.£wfado.£wfaoh.eval(((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtprca);
						£Wfa.£wfado.£wfaoi.eval(((ua3WFA.DSTRAN) £Wfa.dstran.current()).xteseg);
						£Wfa.£wfado.£wfaoj.eval(((ua3WFA.DSTRAN) £Wfa.dstran.current()).xttnxt);
						£Wfa.£wfado.£wfaok.eval(((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtsnxt);
						£Wfa.£wfado.£wfaol.eval(((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtsnlu);
					}
					£Wfa.£wfado.£wfaon01.eval(((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtnlup);
					£Wfa.£wfado.£wfaon02.eval(((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtnlua);
					£Wfa.£wfado.£wfaote.eval(((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtties);
					£Wfa.£wfado.£wfaope.eval(((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtpaes);
					£Wfa.£wfado.£wfaoce.eval(((ua3WFA.DSTRAN) £Wfa.dstran.current()).xtcdes);
					break;
				} else {
					// transizioni finite: reset indice e passo agli archi
					ritatt.eval("A");
					$ra.clear();
				}
			}
			if (ritatt.eq("A")) {
				// leggo archi fino a fondo
				if ($ra.ge(£Wfa.$arc)) {
					£Wfa.£wfams.eval("FINE");
					break;
				} else {
					$ra.eval($ra.i() + 1);
					£Wfa.dsarch.get($ra);
					£Wfa.£wfado.£wfaoa.eval(ritatt);
					£Wfa.£wfado.£wfaob.eval(((ua3WFA.DSARCH) £Wfa.dsarch.current()).xacarc);
					£Wfa.£wfado.£wfaoc.eval(((ua3WFA.DSARCH) £Wfa.dsarch.current()).xadarc);
					£Wfa.£wfado.£wfaod.eval(((ua3WFA.DSARCH) £Wfa.dsarch.current()).xatiar);
					// For place arcs the cluo goes in £wfaoe and the transaction in £wfaof. For
					// transaction arcs the two are swapped.
					if (((ua3WFA.DSARCH) £Wfa.dsarch.current()).xatiar.eq("L")) {
						£Wfa.£wfado.£wfaoe.eval(((ua3WFA.DSARCH) £Wfa.dsarch.current()).xacluo);
						£Wfa.£wfado.£wfaof.eval(((ua3WFA.DSARCH) £Wfa.dsarch.current()).xactra);
					} else {
						£Wfa.£wfado.£wfaoe.eval(((ua3WFA.DSARCH) £Wfa.dsarch.current()).xactra);
						£Wfa.£wfado.£wfaof.eval(((ua3WFA.DSARCH) £Wfa.dsarch.current()).xacluo);
					}
					break;
				}
			}
		}
	}

	/**
	 * Scrittura Riscontro errori.
	 */
	public void riterr() {
		£Wfa.£wfado.clear();
		£Wfa.£wfams.eval("CONT");
		// This shares $ra with ritrec and returns one error per call. OK is returned only when no
		// errors were recorded at all, and FINE after the last one.
		if ($ra.ge($err)) {
			if ($err.eq(0)) {
				£Wfa.£wfams.eval("OK");
			} else {
				£Wfa.£wfams.eval("FINE");
			}
		} else {
			$ra.eval($ra.i() + 1);
			dserro.get($ra);
			£Wfa.£wfado.£wfaoa.eval(((DSERRO) dserro.current()).xetiog);
			£Wfa.£wfado.£wfaob.eval(((DSERRO) dserro.current()).xecdog);
			£Wfa.£wfado.£wfaom.eval(((DSERRO) dserro.current()).xecder);
			£Wfa.£wfado.£wfaon.eval(((DSERRO) dserro.current()).xemser);
		}
	}

	/**
	 * Inizializzazione del monitoraggio del programma tramite £G96.
	 */
	public void imp0() {
		// Monitoring is started only when the program description is not blank.
		if (pgm$ds.t_pgmd.ne(RPJProgramSupport.Specials.BLANKS)) {

			£G96.£g96fu.eval("MOM");
			£G96.£g96me.eval("INI");
			£G96.£g96ds.£g96tt.eval(pgm$ds.t_pgmd);
			£G96.£g96ds.£g96tp.eval("PGM");
			£G96.£g96ds.£g96mo.eval(£Mub.£mu_£pds_1.£pdsnp);
			// The monitor key is function, method and the three input fields concatenated with no
			// separators.
			£G96.£g96si.eval(
					£Wfa.£wfafu.s() + £Wfa.£wfame.s() + £Wfa.£wfadi.£wfaia.s() + £Wfa.£wfadi.£wfaib.s() + £Wfa.£wfadi.£wfaic.s());
			£Jax.£g96();
		}
	}

}
