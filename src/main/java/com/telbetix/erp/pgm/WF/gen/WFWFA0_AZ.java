/*
 * Builds the list of actions available on one workflow commitment record, read from wfimper by the
 * key passed in. _main imports the parameters, positions on the record and calls the wfa module
 * for its data. It then empties the action table and walks the transactions to the one matching
 * the record's current transaction, copying that transaction's eligible actions into wfa.dsazio
 * and counting them in wfa.$azi. In ATT or ATA mode each action type is also checked through the
 * WFUTE_01 call, and default actions are added for allowed types still missing. In EXT mode only
 * active EXT-class actions are kept, and they are then sorted by class. All methods share the wfa
 * structures and instance fields, so they depend on the call order used by _main.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G91;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3J18;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

// Verifica azioni impegno

@Program(name = "WFWFA0_AZ")
public class WFWFA0_AZ extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Label target for qJump and qLabel, letting rieazi skip straight to its end.
	 */
	public enum TAG {
		G9RIEAZI
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3Bua3 bua3;
	@Inject
	private ua3JAX jax;
	@Inject
	private ua3K04 k04;
	@Inject
	private ua3G61 g61;
	@Inject
	private ua3UI ui;
	@Inject
	private ua3JA ja;
	@Inject
	private ua3UIB uib;
	@Inject
	private ua3UIC uic;
	@Inject
	private ua3G96 g96;
	@Inject
	private ua3J15 j15;
	@Inject
	private ua3DMS dms;
	@Inject
	private ua3DEC dec;
	@Inject
	private ua3FUN fun;
	@Inject
	private ua3OAV oav;
	@Inject
	private ua3RITES rites;
	@Inject
	private ua3Aua3B aua3b;
	@Inject
	private ua3G91 g91;
	@Inject
	private ua3WFA wfa;
	@Inject
	private ua3J18 j18;

	/**
	 * Keyed dataset positioned by imp1 through chain; later methods read the positioned row
	 * through get().
	 */
	protected transient QKSDataSet<WFIMPE0L> wfimper;

	@DataDef(length = 10, value = "WFWFA0_AZ ")
	private QCharacter programName;
	@DataDef(length = 10, value = "WFSRC     ")
	private QCharacter sourceName;
	/**
	 * Entries 1 to 3 are the default descriptions cosatt gives PRC, DIC and DIS actions, and entry
	 * 4 describes the lock-view action. £iniztr may replace the whole array with the text returned
	 * by aua3b.
	 */
	@DataDef(dimension = 20, length = 80, values = { "Prendi in carico",
			"Avanza", "Distribuisci", "Visualizza lock" })
	private QArray<QCharacter> txt;
	@DataDef(length = 10)
	private QCharacter kyimpe;
	// --- Parms ----------------------------------------------------------------------------------
	@Entry
	public QData[] _params() {
		// Parameters are bound by position, so this order must match the callers' parameter list.
		return (new QData[] { wfa.£wfafu, wfa.£wfame, wfa.£wfams, wfa.£wfafi,
				wfa.£wfacm, wfaInput, wfaOutput, wfa.$luo, wfa.$tra, wfa.$arc,
				wfa.$con, wfa.$csl, wfa.$cse, wfa.$azi, wfa.dsluog,
				wfa.dstran, wfa.dsarch, wfa.dscond, wfa.dscslu, wfa.dscset,
				wfa.dsazio });
	}

	/**
	 * Raw input copied into the £wfadi structure by imp1 so its subfields can be read.
	 */
	@DataDef(length = 100)
	private QCharacter wfaInput;
	@DataDef(length = 2000)
	private QCharacter wfaOutput;

	@DataDef(length = 10)
	private QCharacter xwfame;
	/**
	 * These five fields hold the number of the action written for each type PRC, DIS, DIC, ASS and
	 * RIA. Zero means none was written, and aggatt adds a default action only for a type whose
	 * field is still zero.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal xxnprc;
	@DataDef(precision = 5, packed = true)
	private QDecimal xxndis;
	@DataDef(precision = 5, packed = true)
	private QDecimal xxndic;
	@DataDef(precision = 5, packed = true)
	private QDecimal xxnass;
	@DataDef(precision = 5, packed = true)
	private QDecimal xxnria;
	@DataDef(length = 3)
	private QCharacter xxstip;
	@DataDef(length = 10)
	private QCharacter ywfafu;
	@DataDef(length = 10)
	private QCharacter ywfame;
	@DataDef(length = 2)
	private QCharacter xwfaia;
	@DataDef(length = 10)
	private QCharacter xwfaib;
	@DataDef(length = 10)
	private QCharacter xwfaic;
	@DataDef(precision = 5, packed = true)
	private QDecimal indexA;
	@DataDef(precision = 5, packed = true)
	private QDecimal indexB;
	/**
	 * Sort keys, one per action, each holding a DSORDI image; its 200 slots match dswork.
	 */
	@DataDef(dimension = 200, length = 10)
	private QArray<QCharacter> xordi;
	// ds per le informazioni di ordinamento delle azioni
	private DSORDI dsordi;

	/**
	 * Copy of each action entry, indexed by its number before sorting, so ordazi can rebuild the
	 * table in the new order.
	 */
	@DataDef(dimension = 200, length = 2608)
	private QArray<QCharacter> dswork;

	/**
	 * Status and starting dscslu index taken from the matching transaction; aggatt and espmob use
	 * them to expand DIF actions.
	 */
	@DataDef(length = 1)
	private QCharacter mobsst;
	@DataDef(precision = 5, packed = true)
	private QDecimal mobsce;
	@DataDef(length = 10)
	private QCharacter xxfunz;

	// work
	@DataDef(length = 100)
	private QCharacter aaa100;
	@DataDef(length = 1)
	private QCharacter okaziatt;
	@DataDef(precision = 5, packed = true)
	private QDecimal luIndex;
	@DataDef(precision = 5, packed = true)
	private QDecimal counter;
	@DataDef(precision = 1, packed = true)
	private QDecimal numericTemp;
	@DataDef(length = 1)
	private QCharacter stringTemp;
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter;
	/**
	 * Type code written into the 2() element of built action strings; cosatt turns DIC into DIF.
	 */
	@DataDef(length = 3)
	private QCharacter mobtip;
	
	@DataDef(length = 1)
	private QCharacter xkdv;

	@Main
	public void _main() {
		// imp1 must run first, because it positions wfimper and every later method reads the row
		// it loads. pulazi then empties the action table and counters that rieazi fills.
		imp1();
		acqmem();
		pulazi();
		rieazi();

		// Ordinamento delle azioni
		if (xwfame.eq("EXT")) {
			// Only the EXT mode sorts its actions.
			ordazi();
		}
	}

	// QXI : Import input
	public void imp1() {
		// Loads the input into £wfadi so that the key subfield £wfaic can be used for chain.
		wfa.£wfadi.eval(wfaInput);
		xwfame.eval(wfa.£wfame);
		kyimpe.eval(wfa.£wfadi.£wfaic);
		wfimper.chain(kyimpe);
	}

	// QXO : Acquisizione dati in memoria
	public void acqmem() {
		// Keeps the caller's three key fields before they are overwritten with F1, blank and the
		// row's f2nord; rieazi restores them for the lock test.
		xwfaia.eval(wfa.£wfadi.£wfaia);
		xwfaib.eval(wfa.£wfadi.£wfaib);
		xwfaic.eval(wfa.£wfadi.£wfaic);

		wfa.£wfadi.£wfaia.eval("F1");
		wfa.£wfadi.£wfaib.eval("");
		wfa.£wfadi.£wfaic.eval(wfimper.get().f2nord);

		// The AZI/ATA request is sent as function ALO with a blank method. Every other request is
		// sent as MEM/SIT.
		if (wfa.£wfafu.eq("AZI") && wfa.£wfame.eq("ATA")) {
			wfa.£wfafu.eval("ALO");
			wfa.£wfame.eval(Specials.BLANKS);
		} else {
			wfa.£wfafu.eval("MEM");
			wfa.£wfame.eval("SIT");
		}
		wfa.£wfalc.eval("");
		wfa.£wfa();
	}

	// QXX: Pulizia delle azioni
	public void pulazi() {
		// Clears entries 1 through $azi one by one and only then resets the count. The loop ends
		// early if qRunnable turns false.
		indexA.eval(1);
		while (qRPJ.qRunnable() && indexA.le(wfa.$azi)) {
			wfa.dsazio.get(indexA);
			wfa.dsazio.clear();
			indexA.eval(indexA.i() + 1);
		}
		wfa.$azi.clear();
		xxnprc.clear();
		xxndis.clear();
		xxndic.clear();
		xxnass.clear();
		xxnria.clear();
		mobtip.clear();
	}

	// QXX: Verifica delle azioni per ogni transazione
	public void rieazi() {
		// Indicator 1 marks that the commitment's transaction was found; aggatt checks it before
		// expanding DIF actions.
		qRPJ.qIN.get(1).eval(Specials.OFF);
		// Non è possibile prendere in carico
		if (wfimper.get().f2live.gt("2")) {
			qRPJ.qJump(TAG.G9RIEAZI);
		}
		// Se arriva attiva lancio un tst del lock
		if (xwfame.eq("ATT")) {
			ywfafu.eval(wfa.£wfafu);
			ywfame.eval(wfa.£wfame);

			wfa.£wfafu.eval("LCK");
			wfa.£wfame.eval("TST");
			wfa.£wfadi.£wfaia.eval(xwfaia);
			wfa.£wfadi.£wfaib.eval(xwfaib);
			wfa.£wfadi.£wfaic.eval(xwfaic);
			wfa.£wfa();

			wfa.£wfafu.eval(ywfafu);
			wfa.£wfame.eval(ywfame);

			wfa.£wfadi.£wfaia.eval("F1");
			wfa.£wfadi.£wfaib.eval("");
			wfa.£wfadi.£wfaic.eval(wfimper.get().f2nord);

			// Verifica lock
			if (wfa.£wfams.eq("NO") && j18.£j18dso.£j18o_dv.ne("P") && j18.£j18dso.£j18o_dv.ne("T")
					&& j18.£j18dso.£j18o_dv.ne("W")) {
				wfa.£wfams.clear();
				wfa.$azi.eval(wfa.$azi.i() + 1);
				wfa.dsazio.get(wfa.$azi);
				wfa.dsazio.clear();
				wfa.dsazio.current().xznraz.eval(wfa.$azi);
				wfa.dsazio.current().xzstip.eval(Specials.BLANKS);
				wfa.dsazio.current().xzstaz.eval("A(WFDV02X;VIS;LCK) 1(" + xwfaia.qTrim().s() + ";"
						+ xwfaib.qTrim().s() + ";" + xwfaic.qTrim().s() + ")");
				wfa.dsazio.current().xzdcst.eval(txt.get(4));
				wfa.dsazio.current().xzclaz.eval(Specials.BLANKS);
				qRPJ.qJump(TAG.G9RIEAZI);
			}
		}
		mobsst.clear();
		mobsce.clear();
		indexA.eval(1);
		while (qRPJ.qRunnable() && indexA.le(wfa.$tra)) {
			wfa.dstran.get(indexA);
			// Transazione corrente dell'impegno
			if (!wfa.dstran.current().xtctra.ne(wfimper.get().f2tran)) {
				qRPJ.qIN.get(1).eval(Specials.ON);
				mobsst.eval(wfa.dstran.current().xtslst);
				mobsce.eval(wfa.dstran.current().xtncsl);
				// xtncst is the first dscset index of this transaction's set; zero means the
				// transaction has no set.
				if (!wfa.dstran.current().xtncst.eq(0)) {
					indexB.eval(wfa.dstran.current().xtncst);
					// Set entries for one transaction are consecutive, so the first entry with a
					// different xentra ends the scan.
					while (qRPJ.qRunnable() && indexB.le(wfa.$cse)) {
						wfa.dscset.get(indexB);
						if (wfa.dscset.current().xentra.ne(wfa.dstran.current().xtntra)) {
							break;
						}

						// Attivo: azioni di tipo PRC, DIS, DIC, ASS, RIA
						if (xwfame.eq("ATT") || xwfame.eq("ATA")) {
							if (wfa.dscset.current().xetipo.eq("AZ") && (wfa.dscset.current().xeclas.eq("PRC")
									|| wfa.dscset.current().xeclas.eq("DIS") || wfa.dscset.current().xeclas.eq("DIC")
									|| wfa.dscset.current().xeclas.eq("ASS") || wfa.dscset.current().xeclas.eq("RIA"))) {
								// xxstip must be set before nxtatt, which checks that type, and
								// before wriazi, which writes it into the 2() element.
								xxstip.eval(wfa.dscset.current().xeclas);
								nxtatt();
								if (okaziatt.eq("1")) {
									wriazi();
									wfa.dsazio.current().xzstip.eval(wfa.dscset.current().xeclas);
									if (wfa.dscset.current().xeclas.eq("PRC")) {
										xxnprc.eval(wfa.dsazio.current().xznraz);
									} else if (wfa.dscset.current().xeclas.eq("DIS")) {
										xxndis.eval(wfa.dsazio.current().xznraz);
									} else if (wfa.dscset.current().xeclas.eq("DIC")) {
										xxndic.eval(wfa.dsazio.current().xznraz);
									} else if (wfa.dscset.current().xeclas.eq("ASS")) {
										xxnass.eval(wfa.dsazio.current().xznraz);
									} else if (wfa.dscset.current().xeclas.eq("RIA")) {
										xxnria.eval(wfa.dsazio.current().xznraz);
									}
								}
							}

							// Funzione esterna: solo azioni di classe EXT attive
						} else if (xwfame.eq("EXT")) {
							if (wfa.dscset.current().xetipo.eq("AZ") && wfa.dscset.current().xeclas.eq("EXT")
									&& wfa.dscset.current().xestat.eq("1")) {
								wriazi();
							}
						}
						indexB.eval(indexB.i() + 1);
					}
				}
				// Only one transaction is handled; the outer loop stops once the matching one is
				// processed.
				break;
			}
			if (qRPJ.qIN.get(1).b()) {
				break;
			}
			indexA.eval(indexA.i() + 1);
		}
		// Controllo accounting utente per ogni tipo di azione
		if (xwfame.eq("ATT") || xwfame.eq("ATA")) {
			comatt();
		}
		qRPJ.qLabel(TAG.G9RIEAZI);
	}

	public void wriazi() {
		// Appends a new cleared entry and makes it current; $azi is both the count and the new
		// action's number.
		wfa.$azi.eval(wfa.$azi.i() + 1);
		wfa.dsazio.get(wfa.$azi);
		wfa.dsazio.clear();

		// Controllo se è indicata una funzione esterna
		if (wfa.dscset.current().xecata.ne(Specials.BLANKS)) {
			// g91
			if (wfa.dscset.current().xestaz.qScan("&").gt(0)) {
				g91.£g91fu.eval("STR");
				g91.£g91me.eval("TRA");
				g91.£g91ds.£g91co.eval(Specials.BLANKS);
				g91.£g91ds.£g91tp.eval("F1");
				g91.£g91ds.£g91pa.eval(Specials.BLANKS);
				g91.£g91ds.£g91cd.eval(wfimper.get().f2nord);
				g91.£g91si.eval(wfa.dscset.current().xestaz);
				g91.£g91();
				wfa.dscset.current().xestaz.eval(g91.£g91so);
			}
			// wfwfa0ca
			xxfunz.eval("TRA");
			qRPJ.qCall("WFWFA0_CA", new QData[] { xxfunz, wfa.dscset.current().xestip, wfa.dscset.current().xestaz,
					wfa.dscset.current().xecata });
		}

		wfa.dsazio.current().xznraz.eval(wfa.$azi);
		wfa.dsazio.current().xzstip.eval(wfa.dscset.current().xestip);
		// The action string is the "Fun" value that jax.p_rxval extracts from the set entry's
		// text. The same "&" resolution is then applied to it and to the description.
		wfa.dsazio.current().xzstaz.eval(jax.p_rxval(wfa.dscset.current().xestaz.s(), "Fun"));
		// g91
		if (wfa.dsazio.current().xzstaz.qScan("&").gt(0)) {
			g91.£g91fu.eval("STR");
			g91.£g91me.eval("TRA");
			g91.£g91ds.£g91co.eval(Specials.BLANKS);
			g91.£g91ds.£g91tp.eval("F1");
			g91.£g91ds.£g91pa.eval(Specials.BLANKS);
			g91.£g91ds.£g91cd.eval(wfimper.get().f2nord);
			g91.£g91si.eval(wfa.dsazio.current().xzstaz);
			g91.£g91();
			wfa.dsazio.current().xzstaz.eval(g91.£g91so);
		}

		wfa.dsazio.current().xzdcst.eval(wfa.dscset.current().xedcst);
		// g91
		if (wfa.dsazio.current().xzdcst.qScan("&").gt(0)) {
			g91.£g91fu.eval("STR");
			g91.£g91me.eval("TRA");
			g91.£g91ds.£g91co.eval(Specials.BLANKS);
			g91.£g91ds.£g91tp.eval("F1");
			g91.£g91ds.£g91pa.eval(Specials.BLANKS);
			g91.£g91ds.£g91cd.eval(wfimper.get().f2nord);
			g91.£g91si.eval(wfa.dsazio.current().xzdcst);
			g91.£g91();
			wfa.dsazio.current().xzdcst.eval(g91.£g91so);
		}

		wfa.dsazio.current().xzclaz.eval(wfa.dscset.current().xeclaz);

		// Nel caso di funzione esterna se non è passato il KY corrisponde aggiungo
		// sempre l'impegno F2
		if (wfa.dscset.current().xeclas.eq("EXT")) {
			aaa100.clear();
			aaa100.eval(jax.p_rxatt(wfa.dsazio.current().xzstaz.s(), "1(", " ", null, null));
			if (aaa100.eq(Specials.BLANKS)) {
				wfa.dsazio.current().xzstaz
						.eval(wfa.dsazio.current().xzstaz.qTrim().s() + " 1(F2;;" + kyimpe.qTrim().s() + ")");
			}
		}

		// Nel caso di funzione passata a "A" aggiungere chiave dell'impegno F2
		if (xwfame.eq("ATT") || xwfame.eq("ATA")) {
			if (wfa.dsazio.current().xzstaz.eq(Specials.BLANKS)
					|| wfa.dsazio.current().xzdcst.eq(Specials.BLANKS)) {
				cosatt();
			}
			aaa100.clear();
			aaa100.eval(jax.p_rxatt(wfa.dsazio.current().xzstaz.s(), "1(", " ", null, null));
			if (aaa100.eq(Specials.BLANKS)) {
				wfa.dsazio.current().xzstaz
						.eval(wfa.dsazio.current().xzstaz.qTrim().s() + " 1(F2;;" + kyimpe.qTrim().s() + ")");
			}

			aaa100.clear();
			aaa100.eval(jax.p_rxatt(wfa.dsazio.current().xzstaz.s(), "2(", " ", null, null));
			if (aaa100.eq(Specials.BLANKS)) {
				wfa.dsazio.current().xzstaz.eval(wfa.dsazio.current().xzstaz.qTrim().s() + " 2(;;" + xxstip.qTrim().s()
						+ ")");
			}
		}
	}

	// QXX : Calcolo di nxatti
	public void nxtatt() {
		// Sends a "VER.<type>" request for the F2 key and the UP user mub.£pdsnu to WFUTE_01,
		// passing indicator 37. The reply in £uibk6 goes to okaziatt, and "1" is the only value
		// the callers act on.
		okaziatt.clear();
		uib.£uibds.clear();
		uib.£uibds.£uibme.eval("VER." + xxstip.s());
		uib.£uibds.£uibt1.eval("F2");
		uib.£uibds.£uibp1.eval(Specials.BLANKS);
		uib.£uibds.£uibk1.eval(kyimpe);
		uib.£uibds.£uibt2.eval("UP");
		uib.£uibds.£uibp2.eval("");
		uib.£uibds.£uibk2.eval(mub.£pdsnu);
		qRPJ.qCall("WFUTE_01", new QData[] { uib.£uibds }, qRPJ.qIN.get(37));
		okaziatt.eval(uib.£uibds.£uibk6);
	}

	// QXX : Controllo accounting utente
	public void comatt() {
		// Each of the five types is checked in the fixed order PRC, DIC, DIS, ASS, RIA, so default
		// actions are appended in that order.
		xxstip.eval("PRC");
		nxtatt();
		if (okaziatt.eq("1")) {
			aggatt();
		}
		xxstip.eval("DIC");
		nxtatt();
		if (okaziatt.eq("1")) {
			aggatt();
		}
		xxstip.eval("DIS");
		nxtatt();
		if (okaziatt.eq("1")) {
			aggatt();
		}
		xxstip.eval("ASS");
		nxtatt();
		if (okaziatt.eq("1")) {
			aggatt();
		}
		xxstip.eval("RIA");
		nxtatt();
		if (okaziatt.eq("1")) {
			aggatt();
		}
	}

	// QXX : Aggiungere a azioni se tipo non presente
	public void aggatt() {
		// Aggiungo solamente se non ho già inserito un'azione del tipo
		if (xxstip.eq("PRC") && xxnprc.eq(0) || xxstip.eq("DIC") && xxndic.eq(0)
				|| xxstip.eq("DIS") && xxndis.eq(0) || xxstip.eq("ASS") && xxnass.eq(0) || xxstip.eq("RIA") && xxnria.eq(0)) {
			wfa.$azi.eval(wfa.$azi.i() + 1);
			wfa.dsazio.get(wfa.$azi);
			wfa.dsazio.clear();
			wfa.dsazio.current().xznraz.eval(wfa.$azi);
			wfa.dsazio.current().xzstip.eval(xxstip);
			cosatt();

			// Se tipo DIF bisogna espandere l'azione
			if (mobtip.eq("DIF") && (mobsst.eq("1") || mobsst.eq("6")) && qRPJ.qIN.get(1).eq(Specials.ON)) {
				espmob();
			}
		}
	}

	// QXX : Funzione per espansione azione con parametri multipli (DIFFERITI)
	public void espmob() {
		// Walks dscslu from mobsce, filling the current action and then appending one more per
		// entry. The entry whose xsncon is zero still fills an action before the loop stops. Each
		// action takes its description from xsdcon, and its 2() element joins mobtip with the
		// 1-based position, so the first entry gives position 1.
		luIndex.eval(mobsce);
		counter.eval(0);
		numericTemp.clear();
		stringTemp.clear();
		muCounter.eval(1);
		// Mi posiziono sulla sequenza per aggiungere n righe
		while (qRPJ.qRunnable()) {
			wfa.dscslu.get(luIndex);
			wfa.dsazio.current().xzdcst.eval(wfa.dscslu.current().xsdcon);
			numericTemp.eval(luIndex.i() - mobsce.i() + 1);
			stringTemp.eval(qRPJ.qEditc(numericTemp, "X"));
			wfa.dsazio.current().xzstaz.eval("F(FBK;WFSER_03;MOB.ESE) 1(F2;;" + kyimpe.qTrim().s() + ") 2(;;"
					+ qRPJ.qBox(mobtip.s() + stringTemp.s()).qTrim().s() + ") TO(*REQ)");
			if (wfa.dscslu.current().xsncon.eq(0)) {
				break;
			}
			luIndex.plus(1);
			wfa.$azi.eval(wfa.$azi.i() + 1);
			wfa.dsazio.get(wfa.$azi);
			wfa.dsazio.clear();
			wfa.dsazio.current().xznraz.eval(wfa.$azi);
			wfa.dsazio.current().xzstip.eval(xxstip);
			muCounter.plus(1);
		}
	}

	// QXX : Costruzione azione
	public void cosatt() {
		// Only PRC, DIC and DIS get a default description; ASS and RIA keep a blank one.
		if (wfa.dsazio.current().xzdcst.eq(Specials.BLANKS)) {
			if (xxstip.eq("PRC")) {
				wfa.dsazio.current().xzdcst.eval(txt.get(1));
			} else if (xxstip.eq("DIC")) {
				wfa.dsazio.current().xzdcst.eval(txt.get(2));
			} else if (xxstip.eq("DIS")) {
				wfa.dsazio.current().xzdcst.eval(txt.get(3));
			}
		}
		// When the j18 output code is not P, T or W, a blank action string becomes, for key 000123
		// and type PRC, "A(WFATT_01;;) 1(F2;;000123) 2(;;PRC)". Otherwise a blank string gets the
		// F(FBK;WFSER_03;MOB.ESE) form, with DIC turned into DIF when mobsst is not blank.
		if (wfa.dsazio.current().xzstaz.eq(Specials.BLANKS) && j18.£j18dso.£j18o_dv.ne("P")
				&& j18.£j18dso.£j18o_dv.ne("T") && j18.£j18dso.£j18o_dv.ne("W")) {
			wfa.dsazio.current().xzstaz
					.eval("A(WFATT_01;;) 1(F2;;" + kyimpe.qTrim().s() + ") 2(;;" + xxstip.qTrim().s() + ")");
		} else if (wfa.dsazio.current().xzstaz.eq(Specials.BLANKS)) {
			mobtip.movel(xxstip, true);
			if (mobtip.eq("DIC") && mobsst.ne(Specials.BLANKS)) {
				mobtip.eval("DIF");
			}
			wfa.dsazio.current().xzstaz.eval("F(FBK;WFSER_03;MOB.ESE) 1(F2;;" + kyimpe.qTrim().s() + ") 2(;;"
					+ mobtip.qTrim().s() + ") TO(*REQ)");

		}
	}

	// QXX : Ordinamento elementi
	public void ordazi() {
		// Filling with HIVAL makes slots past $azi sort after every real key.
		xordi.eval(Specials.HIVAL);
		indexA.eval(1);
		while (qRPJ.qRunnable() && indexA.le(wfa.$azi)) {
			wfa.dsazio.get(indexA);
			dsordi.dsclaz.eval(wfa.dsazio.current().xzclaz);
			dsordi.dsnraz.eval(wfa.dsazio.current().xznraz);
			xordi.get(indexA).eval(dsordi);
			dswork.get(indexA).eval(wfa.dsazio);
			indexA.eval(indexA.i() + 1);
		}
		// Each key holds the class followed by the action number, so sorting orders by class and
		// then by original number. For example, old entry 2 of class A moves ahead of old entry 1
		// of class B.
		xordi.sorta();
		indexA.eval(1);
		while (qRPJ.qRunnable() && indexA.le(wfa.$azi)) {
			// The original number stored in the key picks the saved copy from dswork, and the
			// entry is then renumbered to its new position.
			dsordi.eval(xordi.get(indexA));
			wfa.dsazio.get(indexA);
			wfa.dsazio.eval(dswork.get(dsordi.dsnraz));
			wfa.dsazio.current().xznraz.eval(indexA);
			indexA.eval(indexA.i() + 1);
		}
	}

	public void £inizi() {
		// Blocco trace
		if (bua3.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		// The j18 RIT call runs only while its output field £j18o_fx is empty. Its output code
		// £j18o_dv is also read by rieazi and cosatt.
		if (j18.£j18dso.£j18o_fx.eq("")) {
			j18.£j18dsi.£j18i_fu.eval("RIT");
			j18.£j18dsi.£j18i_me.eval("");
			j18.£j18();
			xkdv.movel(j18.£j18dso.£j18o_dv, true);
		}
	}

	/**
	 * Passes the whole txt array and its element count to aua3b with function TRA, then copies the
	 * returned array back over txt.
	 */
	public void £iniztr() {
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d1.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aua3b.£a£bio.eval(txt);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aua3b.£a£b();
		txt.eval(aua3b.£a£bio);
	}

	/**
	 * Sort key image: a 5-character action class followed by a 5-digit action number, laid out so
	 * the class decides the order first.
	 */
	public static class DSORDI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 5)
		public QCharacter dsclaz;
		@DataDef(precision = 5)
		public QDecimal dsnraz;

	}

}
