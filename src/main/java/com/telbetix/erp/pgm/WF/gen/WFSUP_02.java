/*
 * Maintains a single row of the WFIMPE0F commitment file (the wfimpe buffer) through the £Jay
 * list-maintenance modules. _main runs imp0 to read the call parameters, then dispatches on the
 * method code in £uibme: *SETUP hands the field and search lists to £Jay, *UPDATE or *CHECK and
 * *EXIT go to £Jay_c1, and then fin0 runs. £jay_load, £jay_after and £jay_exec share the wfimpe
 * record, the $$funz/$$mast/$$nord values set by imp0, and the flag £Jay.£jay35, where "1" marks
 * the row as failed. The vbef/vaft/vsav and numsav/numaft slots are indexed by position in the fld
 * list, so reordering fld shifts every index used here.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE1L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.JA.gen.ua3JAY;
import com.telbetix.erp.module.JA.gen.ua3JAY_C0;
import com.telbetix.erp.module.JA.gen.ua3JAY_C1;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFB;
import com.telbetix.erp.module.WF.gen.ua3WFC;
import com.telbetix.erp.module.WF.gen.ua3WFD;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Registers the class under the program name used by qCall-style invocations; it matches the value
 * of £u13mb, which is sent as the object code to the transcoding module.
 */
@Program(name = "WFSUP_02")
public class WFSUP_02 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	// API
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	// Modules
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3JAX £Jax;
	@Inject
	private ua3K04 £K04;
	@Inject
	private ua3G61 £G61;
	@Inject
	private ua3UI £Ui;
	@Inject
	private ua3JA £Ja;
	@Inject
	private ua3UIB £Uib;
	@Inject
	private ua3UIC £Uic;
	@Inject
	private ua3G96 £G96;
	@Inject
	private ua3J15 £J15;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3JAY £Jay;
	@Inject
	private ua3TNU £Tnu;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3WFA £Wfa;
	@Inject
	private ua3WFB £Wfb;
	@Inject
	private ua3WFC £Wfc;
	@Inject
	private ua3WFD £Wfd;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3CRN £Crn;
	@Inject
	private ua3JAY_C1 £Jay_c1;
	@Inject
	private ua3JAY_C0 £Jay_c0;

	// Tags
	public enum TAG {
		/**
		 * G9MAIN and G9AFTER are only labels at the end of their methods, while G9EXEC is also the
		 * target of the qJump calls in £jay_exec after a failed lock.
		 */
		G9MAIN, G9AFTER, G9EXEC
	}

	// Files
	protected transient QKSDataSet<WFIMPE1L> wfimper;
	// -------------------------------------------------------------------------
	// PARAMETRI PASSATI AL PGM RPG
	// -------------------------------------------------------------------------
	@Entry
	public QData[] _params() {
		// Parameters are bound by position, so this order must match the order the caller passes
		// them in.
		return new QData[] { £Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu, £Uib.£uibdo };
	}

	// -------------------------------------------------------------------------
	// MAIN
	// -------------------------------------------------------------------------
	@Main
	public void _main() {

		// INIZIALIZZAZIONE PROGRAMMA
		imp0();

		// The method code in £uibme drives the dispatch; any other code skips straight to fin0.
		if (£Uib.£uibds.£uibme.eq("*SETUP")) {

			£Jay.£jaydssetup.£jayautupd.eval("1");
			// Passes the fld definitions, whose row positions become the slot numbers used by
			// load, after and exec.
			£Jay.£jayfldlst.eval(fld);
			// With the SLA function no search list is registered, so the F2RISE search in sea is
			// not offered; $$funz is already set by imp0 at this point.
			if ($$funz.ne("SLA")) {
				£Jay.£jaysealst.eval(sea);
			}
			£Jay_c0.£jay_setup();

		} else if (£Uib.£uibds.£uibme.eq("*UPDATE") || £Uib.£uibds.£uibme.eq("*CHECK")) {

			// *UPDATE and *CHECK share one path, but £jay_exec writes only for *UPDATE, so a
			// *CHECK still runs the validations in £jay_after without updating the row.
			£Jay_c1.£jay_update();

		} else if (£Uib.£uibds.£uibme.eq("*EXIT")) {

			£Jay_c1.£jay_exit();
		}

		// FINE PROGRAMMA
		fin0();

		// Marks the end of the main flow after fin0 has released the modules.
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(Specials.ON);

	}

	// -------------------------------------------------------------------------
	// INIZIALIZZAZIONE PROGRAMMA
	// -------------------------------------------------------------------------
	public void £inizi() {

		// CHIAMATA INIZIALIZZAZIONE TRANSCODIFICA
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			// Transcoding runs only when ££b£2i is non-blank; that same value is passed to £A£b as
			// the £a£bi_li key.
			£iniztr();
		}
		// INIZIALIZZAZIONE MODULI RPG
		£Jax.£jax_inzp();
		// INIZIALIZZAZIONE MODULI RPG
		£Jax.£jax_inz();

	}

	// -------------------------------------------------------------------------
	// INIZIALIZZAZIONE TRANSCODIFICA
	// -------------------------------------------------------------------------
	public void £iniztr() {

		// INIZIALIZZAZIONE AREE DI WORK
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		// £u13mb carries this program's name, padded to 10 characters, as the object code whose
		// texts are transcoded.
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		// CARICAMENTO DATI DA LISTA
		£A£b.£a£bio.eval(txt);
		// Sends the declared element count of txt (50), not only the three filled messages.
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));

		// CHIAMATA MODULO DI TRANSCODIFICA
		£A£b.£a£b();

		// RESTITUZIONE DEI DATI A LISTA
		txt.eval(£A£b.£a£bio);

	}

	// -------------------------------------------------------------------------
	// IMPOSTAZIONI INIZIALI
	// -------------------------------------------------------------------------
	public void imp0() {

		// LETTURA PARAMETRI
		£Jax.£jax_imp0();

		// IMPOSTAZIONI PROGRAMMA
		£Jay_c0.£jay_setlet();

		// IMPOSTAZIONI INIZIALI PARAMETRI DI PROTEZIONE FUNZIONE
		$$funz.clear();
		// The three values are cleared first so that a key missing from £uibpa still leaves a
		// defined blank value for the later branches.
		$$mast.clear();
		$$nord.clear();

		// IMPOSTAZIONE PARAMETRI DI PROTEZIONE FUNZIONE (XATR)
		$$funz.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "FUNZ(", " ", null, null));
		// Each value is taken from the parameter string £uibpa under its key prefix ("FUNZ(",
		// "MAST(", "NORD("); only $$funz is tested afterwards, for ASS, EXT and SLA.
		$$mast.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "MAST(", " ", null, null));
		$$nord.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "NORD(", " ", null, null));

		// SPEGNIMENTO INDICATORI
		qRPJ.qIN.get(35).eval(Specials.OFF);

	}

	// -------------------------------------------------------------------------
	// LOAD
	// -------------------------------------------------------------------------
	public void £jay_load() {

		// INIZIALIZZAZIONE OUTPUT
		£Jay.£jay35.clear();
		// Clearing the save arrays ensures that a failed read leaves no values from a previous
		// row.
		£Jay.£jayvsav.clear();
		£Jay.£jaynumsav.clear();

		// Operation "I" reads nothing and marks the row with £jay35; every other operation reads
		// the commitment keyed by £jayvbef slot 1.
		if (£Jay.£jaydsline.£jayop.ne("I")) {

			// LETTURA IMPEGNO
			£Wfd.£wfdfu.eval("READ");
			£Wfd.£wfdme.eval(Specials.BLANKS);
			£Wfd.£wfddi.£wfdim.eval(£Jay.£jayvbef.get(1));
			£Wfd.£wfd();
			// Any £wfd35 other than "1" counts as found; the fields go into the same slots as
			// their positions in fld (1 F2IMPE, 2 F2DESC, 3 F2TRAN, 4 F2RISE, 7 F2DFES, 8 F2HFES).
			if (£Wfd.£wfd35.ne("1")) {

				// CARICAMENTO ROW ATTUALE IN ARRAY SAVE
				£Jay.£jayvsav.get(1).eval(wfimpe.f2impe);
				£Jay.£jayvsav.get(2).eval(wfimpe.f2desc);
				£Jay.£jayvsav.get(3).eval(wfimpe.f2tran);
				£Jay.£jayvsav.get(4).eval(wfimpe.f2rise);
				£Jay.£jaynumsav.get(7).eval(wfimpe.f2dfes);
				£Jay.£jaynumsav.get(8).eval(wfimpe.f2hfes);
			} else {
				£Jay.£jay35.eval("1");
			}
		} else {
			£Jay.£jay35.eval("1");
		}
	}

	// -------------------------------------------------------------------------
	// AFTER
	// -------------------------------------------------------------------------
	public void £jay_after() {

		// VALORIZZAZIONE DESCRIZIONE
		if (£Jay.£jayvaft.get(2).eq(Specials.BLANKS)) {
			// A blank description (slot 2) is filled by decoding the transaction code in slot 3 as
			// type F5, with the workflow type f2tiwf as parameter.
			£Dec.£dectp.eval("F5");
			£Dec.£decpa.eval(wfimpe.f2tiwf);
			£Dec.£deccd.eval(£Jay.£jayvaft.get(3));
			£Dec.£dec();
			£Jay.£jayvaft.get(2).eval(£Dec.£decde);
		}

		// CONTROLLO UTENTE SE FUNZIONE DI ASSEGNAMENTO
		if ($$funz.eq("ASS")) {

			// RECUPERO UTENTE ABILITATO SUL TRAINING
			savuib.eval(£Uib.£uibds);
			£Uib.£uibds.£uibme.eval("APP.ESE");
			£Uib.£uibds.£uibt1.eval("F2");
			£Uib.£uibds.£uibp1.eval(Specials.BLANKS);
			£Uib.£uibds.£uibk1.eval(£Jay.£jayvaft.get(1));
			£Uib.£uibds.£uibt2.eval("UP");
			£Uib.£uibds.£uibp2.eval("");
			£Uib.£uibds.£uibk2.eval(£Jay.£jayvaft.get(4));
			£Uib.£uibds.£uibd1.clear();
			// The request pairs the F2 object in slot 1 with the UP user in slot 4; the result is
			// read back from £uibk6.
			qRPJ.qCall("WFUTE_01", new QData[] { £Uib.£uibds }, qRPJ.qIN.get(37));
			// A blank £uibk6 means no enabled user was returned, so the error is placed on field 4
			// (F2RISE) with txt slot 1.
			if (£Uib.£uibds.£uibk6.eq(Specials.BLANKS)) {
				£Jay.£jayflderr.get(4).eval(txt.get(1));
				£Jay.£jay35.eval("1");
			}
			£Uib.£uibds.eval(savuib);

			// SE FUNZIONE DI ESCLUSIONE O SLITTAMENTO
		} else if ($$funz.eq("EXT") || $$funz.eq("SLA")) {

			// Impegno già distribuito
			if (wfimpe.f2stim.ne("5") || wfimpe.f2fl02.eq("1")) {

				// Errore solo se la risorsa è impostata
				if (wfimpe.f2rise.ne(Specials.BLANKS)) {
					£Jay.£jayflderr.get(5).eval(txt.get(3));
					£Jay.£jay35.eval("1");
				}
			}
			// Se impegno esclusivo
			if (wfimpe.f2fl05.eq("E")) {

				// RECUPERO UTENTE ABILITATO SUL TRAINING
				savuib.eval(£Uib.£uibds);
				£Uib.£uibds.£uibme.eval("APP.ESE");
				£Uib.£uibds.£uibt1.eval("F2");
				£Uib.£uibds.£uibp1.eval(Specials.BLANKS);
				£Uib.£uibds.£uibk1.eval(£Jay.£jayvaft.get(1));
				£Uib.£uibds.£uibt2.eval("UP");
				£Uib.£uibds.£uibp2.eval("");
				£Uib.£uibds.£uibk2.eval(£Jay.£jayvaft.get(4));
				£Uib.£uibds.£uibd1.clear();
				qRPJ.qCall("WFUTE_01", new QData[] { £Uib.£uibds }, qRPJ.qIN.get(37));
				if (£Uib.£uibds.£uibk6.eq(Specials.BLANKS)) {
					£Jay.£jayflderr.get(4).eval(txt.get(1));
					£Jay.£jay35.eval("1");
				}
				£Uib.£uibds.eval(savuib);
			}
		}

		// USCITA DA GESTIONE
		qRPJ.qLabel(TAG.G9AFTER);

	}

	// -------------------------------------------------------------------------
	// EXEC
	// -------------------------------------------------------------------------
	public void £jay_exec() {

		// ESECUZIONE AGGIORNAMENTI SOLO SE NON SONO STATI RILEVATI ERRORI E SE
		// FUNZIONE DI VARIAZIONE
		if (£Jay.£jay35.eq(Specials.BLANKS) && £Uib.£uibds.£uibme.eq("*UPDATE")) {

			// LOCK IMPEGNO PADRE IN BASE A TIPO FUNZIONE
			// Se funzione assegnamento
			if ($$funz.eq("ASS")) {
				// ASS takes its lock through £Wfc on the commitment key; other functions lock the
				// parent through £Wfa on f2nord, as left by the last read of wfimpe.
				£Wfc.£wfcfu.eval("TEL");
				£Wfc.£wfcme.eval("ASS");
				£Wfc.£wfcdi.£wfcim.eval(£Jay.£jayvbef.get(1));
				£Wfc.£wfclc.eval("");
				£Wfc.£wfc();
				if (£Wfc.£wfcms.eq("NO")) {
					£Jay.£jay35.eval("1");
					£Jax.£jaxdsmsg.£jaxmliv.eval("90");
					£Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(2));
					£Jay.£jayms.eval(£Jax.£jaxdsmsg);
					// The jump skips everything up to G9EXEC, including the attribute refresh and
					// the final unlock, since no lock was obtained.
					qRPJ.qJump(TAG.G9EXEC);
				}

				// Altrimenti lock impegno padre
			} else {
				£Wfa.£wfafu.eval("LCK");
				£Wfa.£wfame.eval("TEL");
				£Wfa.£wfadi.£wfaia.eval("F1");
				£Wfa.£wfadi.£wfaib.eval(Specials.BLANKS);
				£Wfa.£wfadi.£wfaic.eval(wfimpe.f2nord);
				£Wfa.£wfa();
				if (£Wfa.£wfams.eq("NO")) {
					£Jay.£jay35.eval("1");
					£Jax.£jaxdsmsg.£jaxmliv.eval("90");
					£Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(2));
					£Jay.£jayms.eval(£Jax.£jaxdsmsg);
					qRPJ.qJump(TAG.G9EXEC);
				}
			}

			// AGGIORNAMENTO IMPEGNO FIGLIO
			if (£Jay.£jaydsline.£jayop.eq("U")) {

				// RECUPERO IMPEGNO FIGLIO
				£Wfd.£wfdfu.eval("READ");
				£Wfd.£wfdme.eval(Specials.BLANKS);
				£Wfd.£wfddi.£wfdim.eval(£Jay.£jayvbef.get(1));
				£Wfd.£wfd();

				// AGGIORNAMENTO SOLO SE CHIAVE VALIDA
				if (£Wfd.£wfd35.ne(Specials.ON)) {

					// IMPOSTAZIONI GENERALI
					wfimpe.f2desc.eval(£Jay.£jayvaft.get(2));
					// Records the user type "UP" with a blank parameter on each update.
					wfimpe.f2trse.eval("UP");
					wfimpe.f2prse.eval("");
					// IMPOSTAZIONE DI SLITTAMENTO SE NON FATTO ASSEGNAMENTO
					if ($$funz.ne("ASS")) {

						// Outside ASS the resource comes from slot 4, and a status of "4" is
						// changed to "3" when that resource is non-blank; with a blank resource,
						// status "4" is kept.
						wfimpe.f2rise.eval(£Jay.£jayvaft.get(4));
						if (wfimpe.f2rise.ne(Specials.BLANKS) && wfimpe.f2stim.eq("4")) {
							wfimpe.f2stim.eval("3");
						}
					}
					// IMPOSTAZIONE DATE DI SCADENZA CORRENTI
					wfimpe.f2dfes.eval(£Jay.£jaynumaft.get(7));
					wfimpe.f2hfes.eval(£Jay.£jaynumaft.get(8));
					// IMPOSTAZIONE ELABORAZIONE COMPLETATA
					wfimpe.f2fl11.eval("1");
					// Aggiornamento
					£Wfd.£wfdfu.eval("UPD");
					£Wfd.£wfdme.eval(Specials.BLANKS);
					£Wfd.£wfddi.£wfdim.eval(£Jay.£jayvbef.get(1));
					£Wfd.£wfd();

					// Aggiornamento missione con assegnamento di nuovo impegno
					// F2
					if ($$funz.eq("ASS")) {
						// Sblocco missione
						£Wfa.£wfafu.eval("LCK");
						£Wfa.£wfame.eval("UNL");
						£Wfa.£wfadi.£wfaia.eval("F1");
						£Wfa.£wfadi.£wfaib.eval(Specials.BLANKS);
						£Wfa.£wfadi.£wfaic.eval(wfimpe.f2nord);
						£Wfa.£wfa();

						// Assegnamento impegno all'utente
						£Wfa.£wfafu.eval("ATT");
						£Wfa.£wfame.eval("ASS");
						£Wfa.£wfadi.£wfaia.eval("F2");
						£Wfa.£wfadi.£wfaib.eval(Specials.BLANKS);
						£Wfa.£wfadi.£wfaic.eval(wfimpe.f2impe);
						£Wfa.£wfadi.£wfaid.eval(£Jay.£jayvaft.get(4));
						£Wfa.£wfa();
					}
				}
			}
		}

		// AGGIORNAMENTO ATTRIBUTI IMPEGNO
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("VTS");
		£Oav.£oavt1.eval("F2");
		£Oav.£oavp1.eval(Specials.BLANKS);
		£Oav.£oavc1.eval(wfimpe.f2impe);
		£Oav.£oavat.eval("I/25");
		£Oav.£oav();
		£Jay.£jayvaft.get(5).eval(£Oav.£oavsi);

		// VALORIZZAZIONE DESCRIZIONE UTENTE
		£Dec.£dectp.eval("UP");
		£Dec.£decpa.eval("");
		£Dec.£deccd.eval(£Jay.£jayvaft.get(4));
		£Dec.£dec();
		£Jay.£jayvaft.get(6).eval(£Dec.£decde);

		// ALTRI ATTRIBUTI IMPEGNO (IMPOSTATI COME I/CODE)
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("VTS");
		£Oav.£oavt1.eval("F2");
		£Oav.£oavp1.eval(Specials.BLANKS);
		£Oav.£oavc1.eval(wfimpe.f2impe);
		£Oav.£oavat.eval("I/40");
		£Oav.£oav();
		£Jay.£jaynumaft.get(9).eval(£Oav.£oavon);

		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("VTS");
		£Oav.£oavt1.eval("F2");
		£Oav.£oavp1.eval(Specials.BLANKS);
		£Oav.£oavc1.eval(wfimpe.f2impe);
		£Oav.£oavat.eval("I/41");
		£Oav.£oav();
		£Jay.£jaynumaft.get(10).eval(£Oav.£oavon);

		// Sblocco missione
		£Wfa.£wfafu.eval("LCK");
		£Wfa.£wfame.eval("UNL");
		£Wfa.£wfadi.£wfaia.eval("F1");
		£Wfa.£wfadi.£wfaib.eval(Specials.BLANKS);
		£Wfa.£wfadi.£wfaic.eval(wfimpe.f2nord);
		£Wfa.£wfa();

		// End
		qRPJ.qLabel(TAG.G9EXEC);

	}

	// -------------------------------------------------------------------------
	// LOG
	// -------------------------------------------------------------------------
	public void £jax_log() {

		// NESSUN LOG PREVISTO

	}

	// -------------------------------------------------------------------------
	// FINE PROGRAMMA
	// -------------------------------------------------------------------------
	public void fin0() {

		// FINE PROGRAMMA, CHIAMATA MODULO
		£Jax.£jax_fin0();

	}

	// -------------------------------------------------------------------------
	// COSTANTI
	// -------------------------------------------------------------------------
	@DataDef(length = 10, value = "WFSUP_02  ")
	private QCharacter £u13mb;
	/**
	 * Constant next to £u13mb with the fixed value JASRC.
	 */
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter £u13fi;

	// -------------------------------------------------------------------------
	// VARIABILI
	// -------------------------------------------------------------------------
	private WFORTE0F wforte;

	// -------------------------------------------------------------------------
	// STRUTTURE DATI
	// -------------------------------------------------------------------------
	private WFIMPE0F wfimpe;
	/**
	 * Raw buffer with no subfields; its 31000-byte length holds a full copy of £uibds between the
	 * WFUTE_01 calls.
	 */
	public static class SAVUIB extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	};

	@DataDef(length = 31000)
	private SAVUIB savuib;

	private WFATTI0F wfatti;

	/**
	 * Each row starts with the 10-character field name, followed by flags and attributes; the row
	 * index is the slot number used for the vsav/vaft/numaft arrays.
	 */
	@DataDef(dimension = 50, length = 100, values = { //
			"F2IMPE    O 1                 F2", //
			"F2DESC    B 1       LC", //
			"F2TRAN    K 1", //
			"F2RISE    B1                  UP", //
			"£_F2STIM  O 11", //
			"£_F2RISE  O 11", //
			"F2DFES    B                   D8*YYMD", //
			"F2HFES    B                   I12", //
			"F2DRES    O 11                D8*YYMD", //
			"F2HRES    O 11                I12" }) //
	private QArray<QCharacter> fld;

	/**
	 * The single search entry applies to F2RISE and takes the F2IMPE and F2RISE values as
	 * bracketed substitutions.
	 */
	@DataDef(dimension = 50, length = 100, values = {
			"F2RISE    *ALL A(WFSEA_01;SEA;UTE) 1(F2;;[F2IMPE]) 6(;;[F2RISE])" })
	private QArray<QCharacter> sea;

	/**
	 * Slot 1 is the user-check error, slot 2 the lock failure and slot 3 the status error;
	 * transcoding may replace them at startup.
	 */
	@DataDef(dimension = 50, length = 100, values = { //
			"Utente non assegnabile.", //
			"Non assegnabile: variato o allocato.", //
			"Modifica/cancellazione abilitate solo su impegni non ancora distribuiti." })
	private QArray<QCharacter> txt;

	@DataDef(dimension = 50, length = 10)
	private QArray<QCharacter> trains;

	// -------------------------------------------------------------------------
	// DATA STRUCTURE
	// -------------------------------------------------------------------------
	public static class Bua3W$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * The overlays cover positions 1 to 10 with lengths 1+2+2+2+2+1, so the six subfields fill
		 * exactly 10 bytes with no gaps.
		 */
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$b£w1;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$b£w2;
		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$b£w3;
		@DataDef(length = 2)
		@Overlay(position = 6)
		public QCharacter t$b£w4;
		@DataDef(length = 2)
		@Overlay(position = 8)
		public QCharacter t$b£w5;
		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$b£w6;
	};

	private Bua3W$DS b£w$ds;

	/**
	 * Filled from FUNZ( in imp0; ASS, EXT and SLA select the branches in setup, after and exec.
	 */
	@DataDef(length = 10)
	private QCharacter $$funz;
	@DataDef(length = 10)
	private QCharacter $$mast;
	@DataDef(length = 10)
	private QCharacter $$nord;

}
