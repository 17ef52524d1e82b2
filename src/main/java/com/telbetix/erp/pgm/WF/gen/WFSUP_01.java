/*
 * Maintains WFORTE records one row at a time for a workflow type, driving the row editor in jay
 * and the record calls in wfb. _main reads the call parameters through imp0 and then dispatches on
 * the mode in £uibme: *INIT sets the initial row values, *SETUP sets up commands and the fields to
 * check, *UPDATE, *CHECK and *F06 run the update cycle, and *EXIT rereads the record. Row values
 * travel in numbered slots 1 to 15, which init, £jay_load, recvis and visrec all share, with slots
 * 12 to 14 held in the numeric arrays. detkey fills the kk* key fields that every calwfb call
 * sends, so a row's key must be built before calwfb acts on it.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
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
import com.telbetix.erp.module.WF.gen.ua3WFB;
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
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="WFSUP_01")
public class WFSUP_01 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * Labels placed at the end of _main, £jay_after and init; a qJump to G9AFTER or G9INIT skips
	 * the rest of that method's body.
	 */
	public static enum TAG { G9MAIN, G9AFTER, G9INIT }; 

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	@Inject protected ua3MUB mub;

	@Inject private ua3Bua3 bua3;

	@Inject private ua3JAX jax;
	
	@Inject private ua3K04 k04;
	@Inject private ua3G61 g61;
	@Inject private ua3UI ui;
	@Inject private ua3JA ja;
	
	@Inject private ua3UIB uib;
	@Inject private ua3UIC uic;
	
	@Inject private ua3G96 g96;

	@Inject private ua3J15 j15;
	@Inject private ua3DMS dms;
	@Inject private ua3DEC dec;
	@Inject private ua3FUN fun;
	@Inject private ua3OAV oav;
	@Inject private ua3RITES rites;

	@Inject private ua3JAY jay;
	@Inject private ua3TNU tnu;

	@Inject private ua3AUA aua;
	@Inject private ua3Aua3B aua3b;
	
	@Inject private ua3WFB wfb;
	@Inject private ua3DA8 da8;
	@Inject private ua3CRN crn;
	@Inject private ua3JAY_C1 jayC1;
	@Inject private ua3JAY_C0 jayC0;

	@DataDef(length = 10, value = "WFSUP_01  ")
	private QCharacter programName;
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter sourceName;
	private WFORTE0F wforte;
	@DataDef(length = 30000, varying = true)
	private QCharacter wrk;
	@DataDef(length = 30000, varying = true)
	private QCharacter nodmsg;
	@DataDef(length = 256)
	private QCharacter msgtxt;
	@DataDef(length = 30000, varying = true)
	private QCharacter nodogg;
	@DataDef(length = 10)
	private QCharacter fldcod;
	/**
	 * Only three of the four elements get initial values: element 1 describes the *F06 command,
	 * and elements 2 and 3 name the message and object elements parsed in £jay_after; £iniztr may
	 * overwrite every element.
	 */
	@DataDef(dimension = 4, length = 100, values = { "Conferma creazione ordine", "Messaggio",
	"Oggetto" })
	private QArray<QCharacter> ktxt;
	private Bua3W$DS workDs;
	@DataDef(length = 10)
	private QCharacter tiwf;
	@DataDef(length = 12)
	private QCharacter tpma;
	@DataDef(length = 15)
	private QCharacter cdma;
	@DataDef(length = 10)
	private QCharacter nmas;
	@DataDef(length = 10)
	private QCharacter cdow;
	@DataDef(length = 1)
	private QCharacter aggi;
	@DataDef(length = 10)
	private QCharacter nord;
	/**
	 * Set to "1" by init when the CLEAR call returns a message; £jay_after then rejects every
	 * insert row.
	 */
	@DataDef(length = 1)
	private QCharacter noins;
	/**
	 * Starts at 1 and grows by one for each message handled in the error loop of £jay_after.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter;
	@DataDef(length = 2)
	private QCharacter kkazie;
	/**
	 * Key fields built by detkey and sent by calwfb on every WFB call.
	 */
	@DataDef(length = 10)
	private QCharacter kktiwf;
	@DataDef(length = 10)
	private QCharacter kknord;

	@Entry
	public QData[] _params() {
		return new QData[] { uib.£uibds, ja.jat$ds, uib.£uibpr, uib.£uibsu, uib.£uibdo };
	}

	@Main
	public void _main() {
		// Runs before the mode dispatch, so every mode sees the parameter values of this call.
		imp0();

		if (uib.£uibds.£uibme.eq("*INIT")) {
			// /* Inizializzazione riservata al momento dell'avvio */
			init();
			jayC0.£jay_init();
		} else
		if (uib.£uibds.£uibme.eq("*SETUP")) {
			// /* Inizializzazione impostazioni */
			jay.£jaydssetup.£jaycmd.clear();
			jay.£jaydssetup.£jaycmddes.clear();

			// /* Regole di aggiornamento immediato */
			if (aggi.ne(RPJProgramSupport.Specials.BLANKS))
				jay.£jaydssetup.£jayautupd.eval("1");

			// /* Vuole il primo inserimento? */
			if (nord.eq(RPJProgramSupport.Specials.BLANKS)) {
				aua.£auara.eval("WFORTE");
				aua.£auaaz.eval(tiwf);
				aua.£auaut.eval(mub.£pdsnu);
				aua.£auacs.clear();
				// Checks authority on WFORTE for type tiwf and user £pdsnu; for example, a result
				// of "O1" in the first element of £au1 sets first insert on and makes command 1
				// "*F06" described as "Conferma creazione ordine", while any other result leaves
				// the commands cleared.
				aua.£auac1();

				// /* Se autorizzato abilita il primo inserimento con il comando F06 */
				if (aua.£au1.get(1).eq("O1")) {
					jay.£jaydssetup.£jayfirins.eval("1");
					jay.£jaydssetup.£jaycmd.get(1).eval("*F06");
					jay.£jaydssetup.£jaycmddes.get(1).eval(ktxt.get(1).qTrimr());
				}
			} else
				// /* Nessun inserimento iniziale */
				jay.£jaydssetup.£jayfirins.eval(RPJProgramSupport.Specials.BLANKS);

			// /* Immette sempre di default la prima riga */
			jay.£jaydssetup.£jayinirow.eval("1");

			// /* Richiede al WFB i campi previsti per il tipo WF */
			wfb.£wfbfu.eval("*SETUP");
			wfb.£wfbme.eval(RPJProgramSupport.Specials.BLANKS);
			wfb.£wfbdi.£wfbaz.eval(RPJProgramSupport.Specials.BLANKS);
			wfb.£wfbdi.£wfbtw.eval(tiwf);
			wfb.£wfbdi.£wfbno.eval(RPJProgramSupport.Specials.BLANKS);
			// The *SETUP call is made with a blank company and number, and its returned £wfbbf
			// becomes the list of fields to check.
			wfb.£wfb();

			// /* Abilita al controllo solo i campi previsti per il tipo WF selezionato */
			jay.£jayfldlst.movea(wfb.£wfbbf, true);

			jayC0.£jay_setup();

			jax.£jax_bvar_i();
		} else
		if (uib.£uibds.£uibme.eq("*UPDATE") || uib.£uibds.£uibme.eq("*CHECK") || uib.£uibds.£uibme.eq("*F06")) {
			jax.£jax_bvar_i();

			jayC1.£jay_update();

			jax.£jax_bvar_f();

			jayC0.£jay_carcmd();
		} else
		if (uib.£uibds.£uibme.eq("*EXIT")) {
			// A READ that fails (£wfb35 "1") triggers the crn call with the order number from
			// kknord.
			detkey();
			wfb.£wfbfu.eval("READ");
			wfb.£wfbme.eval(RPJProgramSupport.Specials.BLANKS);
			calwfb();

			if (wfb.£wfb35.eq("1")) {
				crn.£crna.movel("WF", true);
				crn.£crnb.movel("OG.F1", true);
				crn.£crnc.eval(0);
				crn.£crnd.movel("D", true);
				crn.£crn1.movel(kknord, true);
				crn.£crn();
			}

			jayC1.£jay_exit();
		}

		fin0();

		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	public void £inizi() {
		// £iniztr runs only when ££b£2i is non-blank; otherwise ktxt keeps its declared values.
		if (bua3.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();

		jax.£jax_inzp();
		jax.£jax_inz();
	}

	public void £iniztr() {
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d1.eval("KTXT");
		aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bio.eval(ktxt);
		// Passes ktxt with its element count (4, from the dimension) and copies the returned array
		// back over ktxt.
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ktxt));
		aua3b.£a£b();
		ktxt.eval(aua3b.£a£bio);
	}

	public void imp0() {
		// /* Innesto importazione parametri */
		jax.£jax_imp0();

		tiwf.clear();
		tpma.clear();
		cdma.clear();
		nmas.clear();
		cdow.clear();
		aggi.clear();
		nord.clear();

		// Each value is looked up in £uibpa by its "NAME(" prefix.
		aggi.eval(jax.p_rxatt(uib.£uibds.£uibpa.s(), "AGGI(", " ", null, null));
		nord.eval(jax.p_rxatt(uib.£uibds.£uibpa.s(), "NORD(", " ", null, null));
		tiwf.eval(jax.p_rxatt(uib.£uibds.£uibpa.s(), "TIWF(", " ", null, null));
		tpma.eval(jax.p_rxatt(uib.£uibds.£uibpa.s(), "TPMA(", " ", null, null));
		cdma.eval(jax.p_rxatt(uib.£uibds.£uibpa.s(), "CDMA(", " ", null, null));
		cdow.eval(jax.p_rxatt(uib.£uibds.£uibpa.s(), "CDOW(", " ", null, null));
		nmas.eval(jax.p_rxatt(uib.£uibds.£uibpa.s(), "NMAS(", " ", null, null));
		// A missing CDOW falls back to £pdsnu, the same user that the *SETUP authority check uses.
		if (cdow.eq(RPJProgramSupport.Specials.BLANKS))
			cdow.eval(mub.£pdsnu);
	}

	public void init() {
		noins.clear();
		wfb.£wfbfu.eval("CLEAR");
		wfb.£wfbme.eval(RPJProgramSupport.Specials.BLANKS);
		wfb.£wfbdi.£wfbaz.eval(RPJProgramSupport.Specials.BLANKS);
		wfb.£wfbdi.£wfbtw.eval(tiwf);
		wfb.£wfbdi.£wfbno.eval(RPJProgramSupport.Specials.BLANKS);
		wfb.£wfb();

		// A non-blank message from the CLEAR call means this workflow type does not allow inserts.
		if (wfb.£wfbms.ne(RPJProgramSupport.Specials.BLANKS)) {
			// /* Per questo tipo WF l'inserimento di ordini non e' ammesso */
			noins.eval("1");
			// The jump skips every initial value below, so the before slots are not set in this
			// case.
			qRPJ.qJump(TAG.G9INIT);
		}

		// /* Valori iniziali dei campi */
		jay.£jayvbef.get(1).eval(wforte.f1nord);
		jay.£jayvbef.get(2).eval(wforte.f1tiwf);
		jay.£jayvbef.get(3).eval(wforte.f1desc);
		jay.£jayvbef.get(4).eval(wforte.f1azie);
		jay.£jayvbef.get(5).eval(wforte.f1live);
		jay.£jayvbef.get(6).eval(wforte.f1stat);
		jay.£jayvbef.get(7).eval(wforte.f1tpma);
		// Slot 7 prefers the TPMA parameter over the record, while slot 8 does the reverse: with a
		// blank f1cdma and CDMA "X1", slot 8 becomes "X1".
		if (tpma.ne(RPJProgramSupport.Specials.BLANKS))
			jay.£jayvbef.get(7).eval(tpma);
		if (wforte.f1cdma.ne(RPJProgramSupport.Specials.BLANKS))
			jay.£jayvbef.get(8).eval(wforte.f1cdma);
		else
			// /* Altrimenti la mansione passata come parametro */
			jay.£jayvbef.get(8).eval(cdma);
		jay.£jayvbef.get(9).eval(wforte.f1tpow);
		// Slot 10 always takes the cdow parameter and never the record's f1cdow.
		jay.£jayvbef.get(10).eval(cdow);
		jay.£jayvbef.get(11).eval(wforte.f1prio);
		// Slots 12 to 14 are the numeric fields, so they go to £jaynumbef rather than £jayvbef.
		jay.£jaynumbef.get(12).eval(wforte.f1dtin);
		jay.£jaynumbef.get(13).eval(wforte.f1orin);
		jay.£jaynumbef.get(14).eval(wforte.f1dfri);
		jay.£jayvbef.get(15).eval(nmas);

		qRPJ.qLabel(TAG.G9INIT);
	}

	public void £jay_load() {
		// /* Caricamento campi della riga */
		jay.£jay35.clear();
		jay.£jayvsav.clear();
		jay.£jaynumsav.clear();
		// /* Compongo la chiave e leggo il record */
		detkey();
		// Insert rows skip the read; £jay35 "1" marks both that case and a failed READ.
		if (jay.£jaydsline.£jayop.ne("I")) {
			wfb.£wfbfu.eval("READ");
			wfb.£wfbme.eval(RPJProgramSupport.Specials.BLANKS);
			calwfb();

			if (wfb.£wfb35.ne("1")) {
				jay.£jayvsav.get(1).eval(wforte.f1nord);
				jay.£jayvsav.get(2).eval(wforte.f1tiwf);
				jay.£jayvsav.get(3).eval(wforte.f1desc);
				jay.£jayvsav.get(4).eval(wforte.f1azie);
				jay.£jayvsav.get(5).eval(wforte.f1live);
				jay.£jayvsav.get(6).eval(wforte.f1stat);
				jay.£jayvsav.get(7).eval(wforte.f1tpma);
				jay.£jayvsav.get(8).eval(wforte.f1cdma);
				jay.£jayvsav.get(9).eval(wforte.f1tpow);
				jay.£jayvsav.get(10).eval(wforte.f1cdow);
				jay.£jayvsav.get(11).eval(wforte.f1prio);
				jay.£jaynumsav.get(12).eval(wforte.f1dtin);
				jay.£jaynumsav.get(13).eval(wforte.f1orin);
				jay.£jaynumsav.get(14).eval(wforte.f1dfri);
				jay.£jayvsav.get(15).eval(wforte.f1nmas);
				// The LCK call runs only after a successful read, so only a record that was found
				// is locked for a later update or delete.
				wfb.£wfbfu.eval("LCK");
				wfb.£wfbme.eval(RPJProgramSupport.Specials.BLANKS);
				calwfb();
			} else
				jay.£jay35.eval("1");
		} else
			jay.£jay35.eval("1");
	}

	public void £jay_after() {
		// /* Inserimento non ammesso se bloccato in inizializzazione */
		if (jay.£jaydsline.£jayop.eq("I") && noins.eq("1")) {
			jay.£jay35.eval("1");
			qRPJ.qJump(TAG.G9AFTER);
		}

		if (jay.£jaydsline.£jayop.eq("I") || jay.£jaydsline.£jayop.eq("U")) {
			// visrec puts the entered values into the record before the CTR call, and recvis
			// copies the record back into the after slots once the call returns.
			visrec();
			wfb.£wfbfu.eval("CTR");
			// /* Controllo personalizzato della riga da inserire */
			if (jay.£jaydsline.£jayop.eq("I"))
				wfb.£wfbme.eval("INS");
			else
			if (jay.£jaydsline.£jayop.eq("U"))
				wfb.£wfbme.eval("UPD");
			calwfb();

			recvis();
			// /* Errori del controllo: li assegna ai campi indicati */
			if (wfb.£wfb35.eq("1")) {
				jay.£jay35.eval("1");
				// Resetting the flag here keeps £jay_exec from treating this check failure as a
				// failed database command.
				wfb.£wfb35.eval(RPJProgramSupport.Specials.OFF);
				wrk.eval(wfb.£wfbbf);

				// /* Considera le eventuali eccezioni di convalida per diagnosticare */
				nodmsg.eval(jax.p_rxele(ktxt.get(2).qTrimr().s(), "POS", 1, wrk.s(), null, null, null, null));
				muCounter.eval(1);
				while (qRPJ.qRunnable() && !nodmsg.eq(RPJProgramSupport.Specials.BLANKS)) {
					msgtxt.eval(jax.p_rxval(nodmsg.s(), "Testo"));
					nodogg.eval(jax.p_rxele(ktxt.get(3).qTrimr().s(), "POS", 2, nodmsg.s(), null, null, null,
					null));
					fldcod.eval(jax.p_rxval(nodmsg.s(), "Codice"));
					if (msgtxt.ne(RPJProgramSupport.Specials.BLANKS) && fldcod.ne(RPJProgramSupport.Specials.BLANKS)) {
						jayC0.$didx.eval(1);
						jay.£fld.qLookup(fldcod, jayC0.$didx, qRPJ.qIN.get(50));
						if (jay.£fld.qFound().b())
							jay.£jayflderr.get(jayC0.$didx).eval(msgtxt);
					}

					nodmsg.eval(jax.p_rxele(ktxt.get(2).qTrimr().s(), "   ", 1, wrk.s(), null, null, null,
					null));
					muCounter.plus(1);
				}
			}

			// /* In inserimento con mansione impostata controlla l'oggetto mansione */
			if (jay.£jaydsline.£jayop.eq("I") && wforte.f1cdma.ne(RPJProgramSupport.Specials.BLANKS)) {
				wfb.£wfbfu.eval("OGG");
				wfb.£wfbme.eval("CTRINS");
				wfb.£wfbdi.£wfbtw.eval(wforte.f1tiwf);
				// Splits the type field: a value such as "XY1234" sends "XY" as £wfbt1 and "1234"
				// as £wfbp1.
				wfb.£wfbdi.£wfbt1.eval(wforte.f1tpma.qSubst(1, 2));
				wfb.£wfbdi.£wfbp1.eval(wforte.f1tpma.qSubst(3));
				wfb.£wfbdi.£wfbk1.eval(wforte.f1cdma);
				wfb.£wfb();

				if (wfb.£wfbms.ne(RPJProgramSupport.Specials.BLANKS)) {
					// The WFB message code and file are passed to dms, and the text in £dmste
					// becomes the row message.
					dms.£dmsaz.eval("7");
					dms.£dmsme.eval(wfb.£wfbms);
					dms.£dmsfi.eval(wfb.£wfbfi);
					dms.£dmsg();
					jay.£jay35.eval("1");
					jay.£jayms.eval(dms.£dmste);
				}
			}
		}

		qRPJ.qLabel(TAG.G9AFTER);
	}

	public void £jay_exec() {
		// /* Aggiorno direttamente il database, se mi dicono di farlo */
		if (jay.£jay35.eq(RPJProgramSupport.Specials.BLANKS)
				&& (uib.£uibds.£uibme.eq("*UPDATE") || uib.£uibds.£uibme.eq("*F06"))) {
			// /* Esegue il comando effettivo */
			if (jay.£jaydsline.£jayop.eq("I")) {
				wfb.£wfbfu.eval("WRI");
				wfb.£wfbme.eval(RPJProgramSupport.Specials.BLANKS);
				calwfb();

				// After the WRI call, command 1 and its description are blanked, which removes
				// *F06.
				jay.£jaydssetup.£jaycmd.get(1).eval(RPJProgramSupport.Specials.BLANKS);
				jay.£jaydssetup.£jaycmddes.get(1).eval(RPJProgramSupport.Specials.BLANKS);
			} else
			if (jay.£jaydsline.£jayop.eq("U")) {
				wfb.£wfbfu.eval("UPD");
				// Update and delete pass LCKED and act on the record locked in £jay_load.
				wfb.£wfbme.eval("LCKED");
				calwfb();
			} else
			if (jay.£jaydsline.£jayop.eq("D")) {
				wfb.£wfbfu.eval("DEL");
				wfb.£wfbme.eval("LCKED");
				calwfb();
			}
		}

		// The flag is tested whether or not a command ran in this call, so it reflects the last
		// WFB call made.
		if (wfb.£wfb35.eq("1")) {
			dms.£dmsaz.eval("7");
			dms.£dmsme.eval(wfb.£wfbms);
			dms.£dmsfi.eval(wfb.£wfbfi);
			dms.£dmsg();

			// /* Messaggio di livello 90 e rilascio del record */
			jax.£jaxdsmsg.£jaxmliv.eval("90");
			jax.£jaxdsmsg.£jaxmtxt.eval(dms.£dmste);
			jay.£jayms.eval(jax.£jaxdsmsg);
			jay.£jay35.eval("1");

			wfb.£wfbfu.eval("UCK");
			wfb.£wfbme.eval(RPJProgramSupport.Specials.BLANKS);
			calwfb();
		} else
		if (jay.£jaydsline.£jayop.eq("I") || jay.£jaydsline.£jayop.eq("U"))
			recvis();

		// /* Passa il numero ordine come variabile NORD */
		jax.£jaxdsvar.£jaxvarnam.eval("NORD");
		// Exports after slot 1, the order number, as variable NORD.
		jax.£jaxdsvar.£jaxvarval.eval(jay.£jayvaft.get(1));
		jax.£jax_bvar();
	}

	// /* Dal record ai valori della riga */
	public void recvis() {
		// Uses the same slot layout as init and £jay_load, with slots 12 to 14 written to the
		// numeric array.
		jay.£jayvaft.get(1).eval(wforte.f1nord);
		jay.£jayvaft.get(2).eval(wforte.f1tiwf);
		jay.£jayvaft.get(3).eval(wforte.f1desc);
		jay.£jayvaft.get(4).eval(wforte.f1azie);
		jay.£jayvaft.get(5).eval(wforte.f1live);
		jay.£jayvaft.get(6).eval(wforte.f1stat);
		jay.£jayvaft.get(7).eval(wforte.f1tpma);
		jay.£jayvaft.get(8).eval(wforte.f1cdma);
		jay.£jayvaft.get(9).eval(wforte.f1tpow);
		jay.£jayvaft.get(10).eval(wforte.f1cdow);
		jay.£jayvaft.get(11).eval(wforte.f1prio);
		jay.£jaynumaft.get(12).eval(wforte.f1dtin);
		jay.£jaynumaft.get(13).eval(wforte.f1orin);
		jay.£jaynumaft.get(14).eval(wforte.f1dfri);
		jay.£jayvaft.get(15).eval(wforte.f1nmas);
	}

	// /* Dai valori della riga al record */
	public void visrec() {
		wforte.f1nord.eval(jay.£jayvaft.get(1));
		wforte.f1tiwf.eval(jay.£jayvaft.get(2));
		wforte.f1desc.eval(jay.£jayvaft.get(3));
		wforte.f1azie.eval(jay.£jayvaft.get(4));
		wforte.f1live.eval(jay.£jayvaft.get(5));
		wforte.f1stat.eval(jay.£jayvaft.get(6));
		wforte.f1tpma.eval(jay.£jayvaft.get(7));
		wforte.f1cdma.eval(jay.£jayvaft.get(8));
		wforte.f1tpow.eval(jay.£jayvaft.get(9));
		wforte.f1cdow.eval(jay.£jayvaft.get(10));
		wforte.f1prio.eval(jay.£jayvaft.get(11));
		wforte.f1dtin.eval(jay.£jaynumaft.get(12));
		wforte.f1orin.eval(jay.£jaynumaft.get(13));
		wforte.f1dfri.eval(jay.£jaynumaft.get(14));
		wforte.f1nmas.eval(jay.£jayvaft.get(15));
	}

	public void detkey() {
		kkazie.clear();
		kktiwf.clear();
		kknord.clear();

		// /* Chiave: in inserimento dai valori immessi, altrimenti dai valori precedenti */
		if (jay.£jaydsline.£jayop.eq("I")) {
			kkazie.eval(jay.£jayvaft.get(4));
			kktiwf.eval(jay.£jayvaft.get(2));
			kknord.eval(jay.£jayvaft.get(1));
		} else {
			kkazie.eval(jay.£jayvbef.get(4));
			kktiwf.eval(jay.£jayvbef.get(2));
			kknord.eval(jay.£jayvbef.get(1));
		}

		// A blank type falls back to the TIWF parameter; for example, an insert row with an empty
		// slot 2 is keyed on tiwf.
		if (kktiwf.eq(RPJProgramSupport.Specials.BLANKS))
			kktiwf.eval(tiwf);
	}

	public void calwfb() {
		// /* Chiama il DB della WF */
		wfb.£wfbdi.£wfbaz.eval(kkazie);
		wfb.£wfbdi.£wfbtw.eval(kktiwf);
		wfb.£wfbdi.£wfbno.eval(kknord);
		// /* Lock del record */
		wfb.£wfblc.eval("X");

		wfb.£wfb();
	}

	public void fin0() {
		jax.£jax_fin0();
	}

	public void £jax_log() {
	}

	/**
	 * Six contiguous fields of 1, 2, 2, 2, 2 and 1 characters at positions 1, 2, 4, 6, 8 and 10,
	 * covering 10 characters in all.
	 */
	public static class Bua3W$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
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
	}
}
