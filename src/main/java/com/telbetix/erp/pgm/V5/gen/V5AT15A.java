/*
 * Computes a quantity for one document row on behalf of a caller and writes it back into the
 * caller's shared data structures. The caller passes a function code (INIZ, CALC, RICA or LR) and
 * a row record. _entry copies the parameters into working fields, _main dispatches on the code,
 * and _exit copies the fields back along with indicators 35 and 36. INIZ must come before CALC,
 * because it reads the request type and flags that CALC uses and prepares the availability cache.
 * Request types E and D take the quantity from availability cached in up to 999 slots; the other
 * types use the requested quantity or the £gmr module.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.GM.gen.ua3GM;
import com.telbetix.erp.module.GM.gen.ua3GMR;
import com.telbetix.erp.module.M5.gen.ua3M5;
import com.telbetix.erp.module.M5.gen.ua3M5D;
import com.telbetix.erp.module.M5.gen.ua3M5F;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5T;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AT15A")
public class V5AT15A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// ILE PROGRAM SUPPORT

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	// EXTERNAL PROGRAM TO BE CALLED
	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3M5F m5fProgram;

	@Inject
	private ua3M5 m5Module;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3M5D m5dModule;

	@Inject
	private ua3V5 v5Module;

	@Inject
	private ua3V5T v5tModule;

	@Inject
	private ua3GMR gmrModule;

	@Inject
	private ua3GM gmModule;

	@Inject
	private ua3IDO idoModule;

	@Inject
	private ua3RITES ritesModule;

	// COPY D SPECIFICATIONS

	@DataDef(length = 10, value = "V5AT15A   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;
	/**
	 * Cache keys, one DSART image per slot, filled downward from slot 999.
	 */
	@DataDef(dimension = 999, length = 71)
	private QArray<QCharacter> art;
	/**
	 * Availability summed by caldis for the article and criteria in the same slot of art.
	 */
	@DataDef(dimension = 999, precision = 11, scale = 3, packed = true)
	private QArray<QDecimal> qds;
	/**
	 * Quantity of each slot not yet handed out; calcds decreases it row by row.
	 */
	@DataDef(dimension = 999, precision = 11, scale = 3, packed = true)
	private QArray<QDecimal> qim;
	@DataDef(length = 100)
	private Bua3G$DS b£g$ds;
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	private GMRRIM0F gmrrim;
	@DataDef(length = 1366)
	private QCharacter xxreco;
	@DataDef(length = 1024)
	private XXFUN3 xxfun3;
	@DataDef(length = 512)
	private SVFUN1 svfun1;
	@DataDef(length = 71)
	private DSART dsart;
	@DataDef(length = 10)
	private QCharacter gotoTarget;
	@DataDef(length = 1)
	private QCharacter requestExt;
	@DataDef(length = 1)
	private QCharacter nrqtFlag;
	@DataDef(length = 1)
	private QCharacter qtieFlag;
	@DataDef(length = 1)
	private QCharacter distCode;
	@DataDef(length = 10)
	private QCharacter dmsRelease;
	@DataDef(length = 10)
	private QCharacter dmsPoint;
	@DataDef(length = 10)
	private QCharacter xfunfu;
	@DataDef(length = 10)
	private QCharacter xfunme;
	@DataDef(length = 10)
	private QCharacter xxxfun;
	@DataDef(length = 10)
	private QCharacter xxxmet;
	@DataDef(length = 10)
	private QCharacter xxinte;
	@DataDef(length = 10)
	private QCharacter xxcamp;
	@DataDef(length = 7)
	private QCharacter xxmess;
	@DataDef(length = 10)
	private QCharacter xxfile;
	@DataDef(length = 1)
	private QCharacter xxin35;
	@DataDef(length = 1)
	private QCharacter xxin36;
	@DataDef(length = 2)
	private QCharacter xxincm;
	@DataDef(length = 10)
	private QCharacter oldPgf;
	/**
	 * Quantity computed for the current row; atrqta writes it out.
	 */
	@DataDef(precision = 11, scale = 3)
	private QDecimal xxquan;
	@DataDef(length = 3)
	private QCharacter oldPtd;
	@DataDef(length = 10)
	private QCharacter oldPnd;
	@DataDef(length = 3)
	private QCharacter tesmag;
	@DataDef(precision = 5, packed = true)
	private QDecimal maxele;
	/**
	 * Lowest filled cache slot, or maxele when the cache is empty.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal pIndex;
	/**
	 * Slot used for the current row.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal xIndex;

	/**
	 * G8MAIN clears the function and method codes before returning; G9MAIN only sets return.
	 */
	public enum TAG {
		G9MAIN, G8MAIN
	}

	@Entry
	public QData[] _params() {
		// This order fixes how the caller's parameters bind to fields; £funw1, £funw2 and xxfun3
		// are the caller's buffers, which _entry and _exit map onto the module structures.
		return new QData[] { xxxfun, xxxmet, xxinte, xxcamp, xxreco, xxmess, xxfile, xxin35, xxin36, xxincm,
				funModule.£funw1, funModule.£funw2, xxfun3 };
	}

	@PreMain
	public void _entry() {
		// Loads the caller's buffers into the structures the rest of the program reads: £funw1
		// into £fund1, £funw2 into £v5pds and xxfun3 into £v5tds.
		xfunfu.eval(xxxfun);
		xfunme.eval(xxxmet);
		funModule.£fund1.eval(funModule.£funw1);
		v5Module.£v5pds.eval(funModule.£funw2);
		v5tModule.£v5tds.eval(xxfun3);
	}

	@PostMain
	public void _exit() {
		// Reverse of _entry: results placed in £fund1, £v5pds and £v5tds reach the caller only
		// through these copies, and xxin35 and xxin36 report indicators 35 and 36 as they stand at
		// exit.
		xxxfun.eval(xfunfu);
		xxxmet.eval(xfunme);
		xxin35.eval(qRPJ.qIN.get(35));
		xxin36.eval(qRPJ.qIN.get(36));
		funModule.£funw1.eval(funModule.£fund1);
		funModule.£funw2.eval(v5Module.£v5pds);
		xxfun3.eval(v5tModule.£v5tds);
	}

	// ESECUZIONE MODULO PRINCIPALE

	@Main
	public void _main() {

		// Reset so that a value left by an earlier call cannot trigger a jump.
		gotoTarget.clear();
		// LR sets last-record and jumps straight to G9MAIN, skipping all processing and the
		// clearing of xfunfu and xfunme, so the caller gets its function code back unchanged.
		if (xfunfu.eq("LR")) {
			qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9MAIN);
		}

		// Runs for every function except LR, so the row record is always in v5rdoc before
		// dispatch.
		imp1();

		if (xfunfu.eq("INIZ")) {
			iniz();
		} else if (xfunfu.eq("CALC")) {
			xxquan.clear();

			// R takes the requested £v5tqr as it is. Any request code not handled below leaves
			// xxquan at zero, and atrqta still writes that zero out.
			if (requestExt.eq("R")) {
				xxquan.eval(v5tModule.£v5tds.£v5tqr);
			} else {
				// * -- INFO DISTINTA BASE --

				if (requestExt.eq("E") || requestExt.eq("D")) {
					gotoTarget.clear();
					calcds();

					// calcds sets G8MAIN for rows that are not AR articles; the jump skips atrqta,
					// so the quantity fields in £v5tds are neither cleared nor set.
					if (gotoTarget.eq("G8MAIN")) {
						qRPJ.qJump(TAG.G8MAIN);
					} else if (gotoTarget.eq("G9MAIN")) {
						qRPJ.qJump(TAG.G9MAIN);
					}

				}
				// * -- INFO MISURA NEL CICLO --

				else if (requestExt.eq("A") || requestExt.eq("S") || requestExt.eq("C") || requestExt.eq("K")) {
					// * Visualizza info misura
					gmrModule.£gmrfu.movel("RIT");
					gmrModule.£gmrme.movel("RIE");
					gmrModule.£gmrds.£gmrlv.movel("2");
					accant();
				} else if (requestExt.eq("P")) {
					// * Visualizza info preconsuntivo
					gmrModule.£gmrfu.movel("RIT");
					gmrModule.£gmrme.movel("PRE");
					gmrModule.£gmrds.£gmrlv.movel("8");
					accant();
				} else if (requestExt.eq("V")) {
					// * Visualizza valorizzazione work center
					gmrModule.£gmrfu.movel("RIT");
					gmrModule.£gmrme.movel("EVA");
					gmrModule.£gmrds.£gmrlv.movel("8");
					accant();
				}

			}

			atrqta();

		} else if (xfunfu.eq("RICA")) {
			xxquan.clear();

			// * Lancia consuntivo ciclo
			gmrModule.£gmrfu.movel("GES");
			gmrModule.£gmrme.movel("MOD");
			accant();
			atrqta();
		}
		// G8MAIN clears the function and method codes, so after a normal run the caller receives
		// them blank; G9MAIN then sets return on every path.
		qRPJ.qLabel(TAG.G8MAIN);
		xfunfu.clear();
		xfunme.clear();
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
		return;
	}

	// /SUBROUTINE*******************************************************
	// TRASFERISCE IL REC. DAL BUFFER FUNZ. AL FORMATO DEL FILE
	// *****************************************************************
	public void imp1() {
		// Clears the outputs the caller reads back and overlays the raw record xxreco onto the
		// v5rdoc format, which supplies every row field used later.
		xxmess.clear();
		xxfile.clear();
		qRPJ.qIN.get(35).movel(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(36).movel(RPJProgramSupport.Specials.OFF);
		xxincm.clear();
		v5rdoc.movel(xxreco);
	}

	// /SUBROUTINE*******************************************************
	// INIZIALIZZAZIONI NECESSARIE PER LE FUNZ. ESTERNE
	// *****************************************************************
	public void iniz() {

		// The fifth character of the method code selects the request type for CALC. nrqtFlag and
		// qtieFlag come from positions 23 and 28 of £funps; they decide where atrqta stores the
		// quantity and which £gmr quantity accant returns.
		requestExt.movel(v5tModule.£v5tds.£v5tme.qSubst(5, 1));
		// * CONTROLLA PARAMETRI
		nrqtFlag.movel(funModule.£fund1.£funps.qSubst(23, 1));
		qtieFlag.movel(funModule.£fund1.£funps.qSubst(28, 1));

		// * ESEGUE INIZIALIZZAZIONI NECESSARIE PER INFORMAZIONI ESTERNE
		if (requestExt.eq("E") || requestExt.eq("D")) {
			inzds();
		}

	}

	// ---------------------------------------------------------------
	// INIZIALIZZA DATA CARICO LAVORO DA GENERALE DI MU
	// ---------------------------------------------------------------
	public void inzds() {
		// m5f is called again only when £v5pgf differs from the last value seen, and such a change
		// also empties the cache.
		if (v5Module.£v5pds.£v5pgf.ne(oldPgf)) {
			m5fProgram.£m5fme.movel(v5Module.£v5pds.£v5pgf);
			m5fProgram.£m5f();
			oldPgf.movel(v5Module.£v5pds.£v5pgf);
			// Emptying means pIndex = maxele. Clearing art and qds leaves every slot below pIndex
			// at zero, which caldis relies on because it adds into a slot without clearing it.
			pIndex.eval(maxele);
			art.clear();
			qds.clear();
		}

		// * SE INFORMAZIONI ESTERNE IMPOSTATE, INIZIALIZZA QUANTITà DISPONIBILE
		// PER MAGAZZINO
		if (funModule.£fund1.£funps.qSubst(40, 1).ne(RPJProgramSupport.Specials.BLANKS)) {
			// * Controlli disponibilità
			if (v5Module.£v5pds.£v5ptd.ne(oldPtd) || v5Module.£v5pds.£v5pnd.ne(oldPnd)) {
				// £ido runs only when the document type or number differs from the pair kept in
				// oldPtd and oldPnd.
				idoModule.£idotd.eval(v5Module.£v5pds.£v5ptd);
				idoModule.£idond.eval(v5Module.£v5pds.£v5pnd);
				idoModule.£ido();
				oldPtd.eval(v5Module.£v5pds.£v5ptd);
				oldPnd.eval(v5Module.£v5pds.£v5pnd);
			}

			// * Magazzino consumo a bordo linea per preconsuntivo (1) o
			// consuntivo (2)
			tesmag.clear();

			// Position 40 of £funps set to "2" prefers tçcdmt and falls back to tçcdmg when tçcdmt
			// is blank; "1" looks only at tçcdmg. Example: "2" with tçcdmt blank and tçcdmg "M01"
			// gives tesmag "M01".
			if (funModule.£fund1.£funps.qSubst(40, 1).eq("2") && v5tdoc.tçcdmt.ne(RPJProgramSupport.Specials.BLANKS)) {
				tesmag.eval(v5tdoc.tçcdmt);
			} else if ((funModule.£fund1.£funps.qSubst(40, 1).eq("1")
					|| funModule.£fund1.£funps.qSubst(40, 1).eq("2"))
					&& v5tdoc.tçcdmg.ne(RPJProgramSupport.Specials.BLANKS)) {
				tesmag.eval(v5tdoc.tçcdmg);
			}

			if (tesmag.ne(RPJProgramSupport.Specials.BLANKS)) {
				// A different warehouse, or an £mg list holding more than one entry, is replaced
				// by tesmag alone and empties the cache, as a £v5pgf change does.
				if (tesmag.ne(m5fProgram.£mg.get(1)) || m5fProgram.£mg.get(2).ne(RPJProgramSupport.Specials.BLANKS)) {
					m5fProgram.£mg.clear();
					m5fProgram.£mg.get(1).eval(tesmag);
					pIndex.eval(maxele);
					art.clear();
					qds.clear();
				}
			}

		}
		// Every INIZ with request E or D restores qim from qds, so the amounts handed out by
		// calcds start again from full availability.
		qim.eval(qds);
		return;
	}

	// ---------------------------------------------------------------
	// CALCOLA E AGGIORNA DATA DISPONIBILITà DEL COMPONENTE
	// ---------------------------------------------------------------
	public void calcds() {
		// SE ARTICOLO è AR PROCEDE
		xxquan.eval(0);

		// Only AR rows get a quantity; other rows return with xxquan zero and G8MAIN, which makes
		// _main skip atrqta.
		if (v5rdoc.rçtpog.ne("AR")) {
			gotoTarget.eval("G8MAIN");
			return;
		}

		// * INIZIALIZZA MODULO DISTINTA

		impdis();

		// dsart is the cache key: the article code followed by the six criteria impdis just set,
		// laid out like the 71-byte elements of art, so the same article under different criteria
		// gets its own slot.
		dsart.dscdog.movel(v5rdoc.rçcdog, true);
		dsart.ds5dti.movel(m5dModule.£m5dds.£m5dti, true);
		dsart.ds5dei.movel(m5dModule.£m5dds.£m5dei, true);
		dsart.ds5dsi.movel(m5dModule.£m5dds.£m5dsi, true);
		dsart.ds5dci.movel(m5dModule.£m5dds.£m5dci, true);
		dsart.ds5dfi.movel(m5dModule.£m5dds.£m5dfi, true);
		dsart.ds5dmi.movel(m5dModule.£m5dds.£m5dmi, true);

		// If the cache is not empty, the search starts at pIndex, the lowest filled slot;
		// indicator 50 reports a hit and xIndex ends on the matching slot.
		if (pIndex.ne(maxele)) {
			xIndex.eval(pIndex);
			((QArray) art).qLookup(dsart, xIndex, qRPJ.qIN.get(50));
		}

		// On a miss or an empty cache, caldis fills the next lower slot and xIndex points at it.
		if ((pIndex.eq(maxele)) || (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF))) {
			caldis();
			xIndex.eval(pIndex);
		}

		// D reports what remains without using it up. Other types hand out up to £v5tqr: with 10
		// remaining, a request of 4 gets 4 and leaves 6, a request of 8 then gets 6 and leaves 0,
		// and any later request gets 0.
		if (requestExt.eq("D")) {
			xxquan.eval(qim.get(xIndex));
		} else {
			if (qim.get(xIndex).eq(0)) {
				xxquan.clear();
			} else if (qim.get(xIndex).ge(v5tModule.£v5tds.£v5tqr)) {
				qim.get(xIndex).minus(v5tModule.£v5tds.£v5tqr);
				xxquan.eval(v5tModule.£v5tds.£v5tqr);
			} else if (qim.get(xIndex).lt(v5tModule.£v5tds.£v5tqr)) {
				xxquan.eval(qim.get(xIndex));
				qim.get(xIndex).clear();
			}
		}
		return;
	}

	// ---------------------------------------------------------------
	// ESEGUE INFO ESTERNE SU AVANZAMENTO LAVORAZIONE
	// ---------------------------------------------------------------
	public void accant() {
		// £fund1 is saved and restored around the call because its keys are overwritten with the
		// row's document keys, and _exit returns £fund1 to the caller.
		svfun1.movel(funModule.£fund1);
		funModule.£fund1.clear();
		funModule.£fund1.£funk1.movel("DO");
		funModule.£fund1.£funk2.movel(v5rdoc.rçtdoc);
		funModule.£fund1.£funk3.movel(v5rdoc.rçndoc);
		funModule.£fund1.£funk4.movel(v5rdoc.rçnrig);
		gmrModule.£gmrds.£gmrf1.clear();
		gmrModule.£gmrds.£gmrf2.clear();
		gmrModule.£gmrms.clear();

		// S sets £gmrf1, C sets £gmrf2 and K sets both; the flags follow requestExt under RICA as
		// well.
		if (requestExt.eq("S") || requestExt.eq("K")) {
			gmrModule.£gmrds.£gmrf1.movel("1");
		}

		if (requestExt.eq("C") || requestExt.eq("K")) {
			gmrModule.£gmrds.£gmrf2.movel("1");
		}

		gmrModule.£gmr();

		// qtieFlag "2" or "B" returns £gmrqi; any other value returns £gmrqe.
		if (qtieFlag.eq("2") || qtieFlag.eq("B")) {
			xxquan.eval(gmrModule.£gmrds.£gmrqi);
		} else {
			xxquan.eval(gmrModule.£gmrds.£gmrqe);
		}

		funModule.£fund1.movel(svfun1);
		return;
	}

	// ---------------------------------------------------------------
	// EFFETTUA IL CALCOLO DELLA DISPONIBILITA INVENTARIALE
	// ---------------------------------------------------------------
	public void caldis() {
		// INIZIALIZZA MODULO DISTINTA

		pIndex.minus(1);
		// pIndex, decremented just above, claims the next free slot below the filled range, so the
		// first slot after a reset is 999. impdis then rebuilds £m5dds from scratch before the INZ
		// call.
		impdis();

		// £m5d is first set up for the article with INZ/DAT and then switched to RIT with a blank
		// method. The loop adds the £m5dqt of each call that leaves indicator 35 off.
		m5dModule.£m5dfu.movel("INZ", true);
		m5dModule.£m5dme.movel("DAT", true);
		m5dModule.£m5dds.£m5dar.movel(v5rdoc.rçcdog, true);
		m5dModule.£m5d();

		// *-- LEGGE DISPONIBILITà DISTINTA BASE --
		m5dModule.£m5dfu.movel("RIT", true);
		m5dModule.£m5dme.movel(RPJProgramSupport.Specials.BLANKS);
		m5dModule.£m5d();

		while (qRPJ.qRunnable() && qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			qds.get(pIndex).plus(m5dModule.£m5dds.£m5dqt);
			m5dModule.£m5d();
		}

		// * SE QDS NEGATIVO LO AZZERA

		if (qds.get(pIndex).lt(0)) {
			qds.get(pIndex).clear();
		}

		// The slot's remaining quantity starts equal to its availability. Storing the key lets
		// later rows with the same article and criteria hit the cache.
		qim.get(pIndex).eval(qds.get(pIndex));
		art.get(pIndex).movel(dsart);
		return;
	}

	// ---------------------------------------------------------------
	// IMPOSTA CRITERI DA APPLICARE PER MODULO DISTINTA BASE
	// ---------------------------------------------------------------
	public void impdis() {
		// Starting from a cleared £m5dds leaves unselected criteria blank. Position 9 of £funps
		// picks the criteria. E, T and N take type and code from £v5ptc and £v5pen; B, S and O
		// take them from the row. C, T, B and X add rçcomm, Z and X add rçconf, and M, N and O add
		// rçesmo. Codes can overlap: T sets both type/code and £m5dci.
		m5dModule.£m5dds.clear();
		distCode.movel(funModule.£fund1.£funps.qSubst(9, 1));

		// * --> ETICHETTE
		if (distCode.eq("E") || distCode.eq("T") || distCode.eq("N")) {
			m5dModule.£m5dds.£m5dti.movel(v5Module.£v5pds.£v5ptc, true);
			m5dModule.£m5dds.£m5dei.movel(v5Module.£v5pds.£v5pen, true);
		}

		if (distCode.eq("B") || distCode.eq("S") || distCode.eq("O")) {
			m5dModule.£m5dds.£m5dti.movel(v5rdoc.rçtcds, true);
			m5dModule.£m5dds.£m5dei.movel(v5rdoc.rçcods, true);
		}

		if (distCode.eq("C") || distCode.eq("T") || distCode.eq("B") || distCode.eq("X")) {
			m5dModule.£m5dds.£m5dci.movel(v5rdoc.rçcomm, true);
		}

		// * --> Conferme RA: =Z solo conf.reale, =X anche conferme date
		if (distCode.eq("Z") || distCode.eq("X")) {
			m5dModule.£m5dds.£m5dfi.movel(v5rdoc.rçconf, true);
		}

		if (distCode.eq("M") || distCode.eq("N") || distCode.eq("O")) {
			m5dModule.£m5dds.£m5dmi.movel(v5rdoc.rçesmo, true);
		}

		// * --> OPERAZIONE DI LAVORO
		if (v5rdoc.rçfl13.ge("A") && v5rdoc.rçfl13.le("C")) {
			m5dModule.£m5dds.£m5dsi.movel(v5rdoc.rçoper, true);
		}

		return;
	}

	// ---------------------------------------------------------------
	// ASSEGNA LA QUANTITà CALCOLATA
	// ---------------------------------------------------------------
	public void atrqta() {
		v5tModule.£v5tds.£v5tqm.clear();
		v5tModule.£v5tds.£v5tq1.clear();
		v5tModule.£v5tds.£v5tq2.clear();

		// The three fields are cleared first, so at most one of them carries the quantity: blank,
		// P or V goes to £v5tqm, "1" to £v5tq1 and "2" to £v5tq2, while any other value fills
		// none. £v5tqp gets the quantity in every case.
		if (nrqtFlag.eq(" ") || nrqtFlag.eq("P") || nrqtFlag.eq("V")) {
			v5tModule.£v5tds.£v5tqm.eval(xxquan);
		} else if (nrqtFlag.eq("1")) {
			v5tModule.£v5tds.£v5tq1.eval(xxquan);
		} else if (nrqtFlag.eq("2")) {
			v5tModule.£v5tds.£v5tq2.eval(xxquan);
		}

		v5tModule.£v5tds.£v5tqp.eval(xxquan);
		return;
	}

	// ---------------------------------------------------------------
	// SETTAGGIO VARIABILI DI LAVORO
	// ---------------------------------------------------------------
	public void £inizi() {
		dmsRelease.movel("02.00", true);
		dmsPoint.movel(RPJProgramSupport.Specials.BLANKS, true);
		// 1000 is one more than the 999 slots of art, qds and qim; when pIndex holds it, the cache
		// is empty.
		maxele.eval(1000);
		pIndex.eval(maxele);
		xIndex.eval(0);
		return;
	}

	/**
	 * A 100-byte layout of three groups, each a 2-byte t$kyc, a 10-byte t$par and a 15-byte t$des,
	 * at positions 1, 28 and 55. One-byte t$obb1-3 at 82-84 and t$aca1-3 at 85-87 follow; bytes
	 * 88-100 have no field.
	 */
	public static class Bua3G$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@Overlay(position = 1)
		@DataDef(length = 2)
		public QCharacter t$kyc1;
		@Overlay(position = 3)
		@DataDef(length = 10)
		public QCharacter t$par1;
		@Overlay(position = 13)
		@DataDef(length = 15)
		public QCharacter t$des1;
		@Overlay(position = 28)
		@DataDef(length = 2)
		public QCharacter t$kyc2;
		@Overlay(position = 30)
		@DataDef(length = 10)
		public QCharacter t$par2;
		@Overlay(position = 40)
		@DataDef(length = 15)
		public QCharacter t$des2;
		@Overlay(position = 55)
		@DataDef(length = 2)
		public QCharacter t$kyc3;
		@Overlay(position = 57)
		@DataDef(length = 10)
		public QCharacter t$par3;
		@Overlay(position = 67)
		@DataDef(length = 15)
		public QCharacter t$des3;
		@Overlay(position = 82)
		@DataDef(length = 1)
		public QCharacter t$obb1;
		@Overlay(position = 83)
		@DataDef(length = 1)
		public QCharacter t$obb2;
		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t$obb3;
		@Overlay(position = 85)
		@DataDef(length = 1)
		public QCharacter t$aca1;
		@Overlay(position = 86)
		@DataDef(length = 1)
		public QCharacter t$aca2;
		@Overlay(position = 87)
		@DataDef(length = 1)
		public QCharacter t$aca3;
	}

	public static class XXFUN3 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * Holds a 512-byte image of £fund1 while accant overwrites it.
	 */
	public static class SVFUN1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * Exactly 71 bytes, matching the elements of art: the article code, then the six £m5dds
	 * criteria in the order calcds copies them.
	 */
	public static class DSART extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@Overlay(position = 1)
		@DataDef(length = 15)
		public QCharacter dscdog;
		@Overlay(position = 16)
		@DataDef(length = 3)
		public QCharacter ds5dti;
		@Overlay(position = 19)
		@DataDef(length = 15)
		public QCharacter ds5dei;
		@Overlay(position = 34)
		@DataDef(length = 6)
		public QCharacter ds5dsi;
		@Overlay(position = 40)
		@DataDef(length = 10)
		public QCharacter ds5dci;
		@Overlay(position = 50)
		@DataDef(length = 20)
		public QCharacter ds5dfi;
		@Overlay(position = 70)
		@DataDef(length = 2)
		public QCharacter ds5dmi;
	}
}
