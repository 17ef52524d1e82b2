/*
 * Reads one WFIMPE0F record by the number in g06Nr and either returns its 40 one-character flags
 * to the caller or overwrites them from the caller's buffer. It also returns a text table and a
 * per-flag description. _init links each flagFields element to the matching record field, so any
 * work on flagFields acts on the record buffer. _main chains the record and fills key1 to key3
 * from it. It then runs exactly one of ripre, sosti or aggio, chosen by g06Fu and g06Me, and calls
 * update only on the two writing paths. Data moves in and out through the positional parameters
 * returned by _params, including the three g06Module buffers £06a, £06b and £06c. £iniztr rewrites
 * the constant arrays through aModule, one array at a time, when £inizi is called.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G06;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Program entry point for WFIMPE0F_F; the framework calls _params for the parameter layout, runs
 * _init after injection, and then runs _main.
 */
@Program(name = "WFIMPE0F_F")
public class WFIMPE0F_F extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Gives access to the indicator set (qIN), the element count of an array (qElem) and the label
	 * call; _main reads indicator 40 to learn the outcome of the chain.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB mubModule;
	/**
	 * Only ££b£2i inside b£2$ds is read here: £inizi tests it for blank, and £iniztr passes it to
	 * each £a£b call as £a£bi_li.
	 */
	@Inject
	private ua3Bua3 bModule;
	/**
	 * Owns the three buffers £06a, £06b and £06c, which are placed in the parameter list, so the
	 * caller reads the table, the flags and a description from them and supplies new flags in
	 * £06b.
	 */
	@Inject
	private ua3G06 g06Module;
	/**
	 * Holds the parameter structure £a£bdsi and the in/out buffer £a£bio used by £a£b; £iniztr
	 * refills both before each call, so the state left by one array's call does not carry into the
	 * next.
	 */
	@Inject
	private ua3Aua3B aModule;

	/**
	 * Dataset of WFIMPE0F records, read by chain on g06Nr; get() returns the current record, whose
	 * f2fl01 to f2fl40, f2nord and f2impe fields this program reads, and update() writes it back.
	 */
	protected transient QRRDataSet<WFIMPE0F> wfimper;

	// --------------------------------------------------------------------
	// Local use
	// --------------------------------------------------------------------
	@DataDef(length = 10, value = "WFIMPE0F_F")
	private QCharacter programName;
	@DataDef(length = 10, value = "WFSRC     ")
	private QCharacter sourceName;

	/**
	 * Forty one-character flags, indexed from 1. After _init each element i is tied to record
	 * field f2fl(i), so the copies made by sosti and aggio reach the record that update writes,
	 * and the copy made by ripre reflects the record just read.
	 */
	@DataDef(dimension = 40, length = 1)
	private QArray<QCharacter> flagFields;

	// --------------------------------------------------------------------
	// Costanti
	// --------------------------------------------------------------------
	@DataDef(dimension = 99, length = 70, values = { "01        Eseguita dich.di presa in carico",
			".1         .                                         V2SI/NO", "02        Eseguita dich.di esecuzione",
			".1         .                                         V2SI/NO", "03        Stato requisiti luoghi",
			".1         .                                         V2WF_04", "04        Stato requisiti esterni",
			".1         .                                         V2WF_04", "05        Classe impegno",
			".1         .                                         V2WF_07", "06        Solo dichiarazione",
			".1         .                                         V2SI/NO", "07        Modo assegnazione",
			".1                                                   V2WF_03", "08        Risposta facoltativa",
			".1         .                                         V2SI/NO", "09        No worklist",
			".1         .                                         V2SI/NO", "10        Selezione standard",
			".1         .                                         V2WF_14", "11        Assegnato manualmente",
			".1         .                                         V2SI/NO",
			"12        Backup (ex-presa in carico non vinc)", ".1         .                                         V2WF_19",
			"13        Suff.pgm.agg.utenti", ".1         .                                         V3SWFUTE_01",
			"14        Crea slave subito", ".1         .                                         V2SI/NO",
			"15        Cancella esecutori                                        1", ".1         .                                         V2SI/NO",
			"16        Pop up: azione diretta                                    1", ".1         .                                         V2WF_12",
			"17        Azione di gestione                                        1", ".1         .                                         V2WF_08",
			"18        Effettuata attivazione                                    1", ".1         .                                         V2SI/NO",
			"19        Consenti annullamento utente                              1", ".1         .                                         V2WF_13",
			"20        Salta in flussi                                           1", ".1         .                                         V2WF_21",
			"21        Finestra di assegnazione                                  1", ".1         .                                         V2WF_16",
			"22        Attiva azioni di contesto                                 1", ".1         .                                         V2SI/NO",
			"23        Impegno da saltare                                        1", ".1         .                                         V2WF_22",
			"24        Forzabilit\u00E0 salto da utente                               1", ".1         .                                         TAWFF",
			"25        Riservato ACMEco", "26        Riservato ACMEco", "27        Riservato ACMEco", "28        Riservato ACMEco", "29        Riservato ACMEco",
			"30        Riservato ACMEco", "31        Riservato Utente", ".          Libero                                    **",
			"32        Riservato Utente                           **", ".          Libero                                    **",
			"33        Riservato Utente                           **", ".          Libero                                    **",
			"34        Riservato Utente                           **", ".          Libero                                    **",
			"35        Riservato Utente                           **", ".          Libero                                    **",
			"36        Riservato Utente                           **", ".          Libero                                    **",
			"37        Riservato Utente                           **", ".          Libero                                    **",
			"38        Riservato Utente                           **", ".          Libero                                    **",
			"39        Riservato Utente                           **", ".          Libero                                    **",
			"40        Riservato Utente                           **", ".          Libero                                    **" })
	private QArray<QCharacter> tableText;

	/**
	 * Each description is up to 50 lines of 70 characters; ripre picks one by g06Nf and returns it
	 * in £06c. Only lines with values are set; the remaining lines start blank.
	 */
	@DataDef(dimension = 50, length = 70, values = { "Questo flag indica se \u00E8 stata eseguita un'attivit\u00E0 di presa",
			"in carico per l'impegno." })
	private QArray<QCharacter> description01;
	@DataDef(dimension = 50, length = 70, values = { "Questo flag indica se questo impegno \u00E8 stato eseguito almeno",
			"una volta." })
	private QArray<QCharacter> description02;
	@DataDef(dimension = 50, length = 70, values = { "Questo flag serve al motore di workflow per verificare",
			"l'attivabilit\u00E0 di un impegno a seconda di requisiti sui luoghi." })
	private QArray<QCharacter> description03;
	@DataDef(dimension = 50, length = 70, values = { "Questo flag serve al motore di workflow per verificare",
			"l'attivabilit\u00E0 di un impegno a seconda di requisiti esterni." })
	private QArray<QCharacter> description04;
	@DataDef(dimension = 50, length = 70, values = {
			"Questo flag qualifica la natura dell'impegno, normale o a",
			"gestione speciale." })
	private QArray<QCharacter> description05;
	@DataDef(dimension = 50, length = 70, values = { "Riferirsi all'help dell'attributo \"Dic\" dell'istruzione ::TRA",
			"negli script di workflow.", "(MODALIT\u00C0 OPERATIVE/Solo dichiarazione)" })
	private QArray<QCharacter> description06;
	@DataDef(dimension = 50, length = 70, values = { "Riferirsi all'help dell'attributo \"Mda\" dell'istruzione ::TRA",
			"negli script di workflow.", "(MODALIT\u00C0 OPERATIVE/Modo assegnazione)" })
	private QArray<QCharacter> description07;
	@DataDef(dimension = 50, length = 70, values = { "Riferirsi all'help dell'attributo \"Rfa\" dell'istruzione ::TRA",
			"negli script di workflow.", "(EXTRA-RETE/DISTRIBUZIONE/Risposta facoltativa)" })
	private QArray<QCharacter> description08;
	@DataDef(dimension = 50, length = 70, values = { "Riferirsi all'help dell'attributo \"Nwl\" dell'istruzione ::TRA",
			"negli script di workflow.", "(VISIBILIT\u00C0 AZIONI/Non compare in worklist)" })
	private QArray<QCharacter> description09;
	@DataDef(dimension = 50, length = 70, values = { "Riferirsi all'help dell'attributo \"Sst\" dell'istruzione ::TRA",
			"negli script di workflow.", "(DATI DI BASE/Scelta standard)" })
	private QArray<QCharacter> description10;
	@DataDef(dimension = 50, length = 70, values = { "Questo flag a '1' indica che \u00E8 stata eseguita un'assegnazione",
			"dell'esecutore in push." })
	private QArray<QCharacter> description11;
	@DataDef(dimension = 50, length = 70, values = { "Riferirsi all'help dell'attributo \"Bak\" dell'istruzione ::TRA",
			"negli script di workflow.", "(MODALIT\u00C0 OPERATIVE/Backup (ex pnv))" })
	private QArray<QCharacter> description12;
	@DataDef(dimension = 50, length = 70, values = { "Riferirsi all'help dell'attributo \"Sut\" dell'istruzione ::TRA",
			"negli script di workflow.", "(ESECUTORI/Suff.pgm.aggiustamento utenti)" })
	private QArray<QCharacter> description13;
	@DataDef(dimension = 50, length = 70, values = { "Riferirsi all'help dell'attributo \"Csl\" dell'istruzione ::TRA",
			"negli script di workflow.", "(EXTRA-RETE/DISTRIBUZIONE/Crea slave subito)" })
	private QArray<QCharacter> description14;
	@DataDef(dimension = 50, length = 70, values = { "Riferirsi all'help dell'attributo \"Cle\" dell'istruzione ::TRA",
			"negli script di workflow.", "(ESECUTORI/Pulisci esecutori alla dich.)" })
	private QArray<QCharacter> description15;
	@DataDef(dimension = 50, length = 70, values = { "Riferirsi all'help dell'attributo \"Pad\" dell'istruzione ::TRA",
			"negli script di workflow.", "(VISIBILIT\u00C0 AZIONI/Pop.up: az.diretta (no scheda))" })
	private QArray<QCharacter> description16;
	@DataDef(dimension = 50, length = 70, values = { "Riferirsi all'help dell'attributo \"Azg\" dell'istruzione ::TRA",
			"negli script di workflow.", "(VISIBILIT\u00C0 AZIONI/Azione di gestione)" })
	private QArray<QCharacter> description17;
	@DataDef(dimension = 50, length = 70, values = { "Questo flag indica che l'impegno \u00E8 stato attivato almeno una",
			"volta." })
	private QArray<QCharacter> description18;
	@DataDef(dimension = 50, length = 70, values = { "Riferirsi all'help dell'attributo \"Aut\" dell'istruzione ::TRA",
			"negli script di workflow.", "(MODALIT\u00C0 OPERATIVE/Consenti annullamento utente)" })
	private QArray<QCharacter> description19;
	@DataDef(dimension = 50, length = 70, values = { "Riferirsi all'help dell'attributo \"Sfl\" dell'istruzione ::TRA",
			"negli script di workflow.", "(VISIBILIT\u00C0 AZIONI/Salta in flusso 5250)" })
	private QArray<QCharacter> description20;
	@DataDef(dimension = 50, length = 70, values = { "Riferirsi all'help dell'attributo \"Fas\" dell'istruzione ::TRA",
			"negli script di workflow.", "(MODALIT\u00C0 OPERATIVE/Finestra assegnazione)" })
	private QArray<QCharacter> description21;
	@DataDef(dimension = 50, length = 70, values = { "Riferirsi all'help dell'attributo \"Azc\" dell'istruzione ::TRA",
			"negli script di workflow.", "(VISIBILIT\u00C0 AZIONI/Attiva azioni di contesto)" })
	private QArray<QCharacter> description22;
	@DataDef(dimension = 50, length = 70, values = { "Riferirsi all'help dell'attributo \"Sal\" dell'istruzione ::TRA",
			"negli script di workflow.", "(MODALIT\u00C0 OPERATIVE/Impegno da saltare)" })
	private QArray<QCharacter> description23;
	@DataDef(dimension = 50, length = 70, values = { "Riferirsi all'help dell'attributo \"Fzs\" dell'istruzione ::TRA",
			"negli script di workflow.", "(MODALIT\u00C0 OPERATIVE/Forzabilit\u00E0 salto da utente)" })
	private QArray<QCharacter> description24;
	/**
	 * Descriptions 25 to 40 have no initial lines, so ripre returns them blank unless £iniztr has
	 * filled them from what £a£b returns.
	 */
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> description25;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> description26;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> description27;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> description28;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> description29;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> description30;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> description31;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> description32;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> description33;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> description34;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> description35;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> description36;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> description37;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> description38;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> description39;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> description40;

	// --------------------------------------------------------------------
	// Entry parameters
	// --------------------------------------------------------------------
	@DataDef(length = 10)
	private QCharacter g06Fu;
	/**
	 * Mode of the call. "AGG" selects aggio and forces a locking chain plus update whatever g06Fu
	 * is; "ALL" and "ONE" steer sosti; any other value with g06Fu "SFL" still leads to an update
	 * with the flags unchanged.
	 */
	@DataDef(length = 10)
	private QCharacter g06Me;
	@DataDef(length = 8)
	private QCharacter g06Fi;
	/**
	 * Key of the WFIMPE0F record to chain; packed, 9 digits.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal g06Nr;
	/**
	 * Flag number, packed with 3 digits. ripre uses 1 to 40 to choose a description and returns
	 * none for any other value; sosti in "ONE" mode uses it as the array position and skips the
	 * copy when it is 0.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal g06Nf;
	/**
	 * Return code; it is set to BAS0079 only when the chain finds no record and is otherwise left
	 * as the caller passed it.
	 */
	@DataDef(length = 7)
	private QCharacter g06Cr;
	/**
	 * key1 to key3 are output keys of 15 characters. When the record is found, key1 gets f2nord,
	 * key2 gets f2impe and key3 is blanked, each padded on the right. When the record is missing
	 * they keep the caller's values.
	 */
	@DataDef(length = 15)
	private QCharacter key1;
	@DataDef(length = 15)
	private QCharacter key2;
	@DataDef(length = 15)
	private QCharacter key3;
	/**
	 * Two-digit packed subscript that carries g06Nf into flagFields.get and £06b.get in sosti.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal index;

	/**
	 * Runs once after injection, before any _main call, and links flagFields element i to record
	 * field f2fl(i) for i from 1 to 40. _main's update path changes only flagFields and then
	 * writes the record, so it depends on this link; dropping or reordering a line would detach or
	 * misplace a flag.
	 */
	@PostConstruct
	public void _init() {
		// Element 1 pairs with f2fl01, and so on up to element 40 with f2fl40; the array is
		// 1-based, so there is no element 0 to link.
		flagFields.get(1).assign(wfimper.get().f2fl01);
		flagFields.get(2).assign(wfimper.get().f2fl02);
		flagFields.get(3).assign(wfimper.get().f2fl03);
		flagFields.get(4).assign(wfimper.get().f2fl04);
		flagFields.get(5).assign(wfimper.get().f2fl05);
		flagFields.get(6).assign(wfimper.get().f2fl06);
		flagFields.get(7).assign(wfimper.get().f2fl07);
		flagFields.get(8).assign(wfimper.get().f2fl08);
		flagFields.get(9).assign(wfimper.get().f2fl09);
		flagFields.get(10).assign(wfimper.get().f2fl10);
		flagFields.get(11).assign(wfimper.get().f2fl11);
		flagFields.get(12).assign(wfimper.get().f2fl12);
		flagFields.get(13).assign(wfimper.get().f2fl13);
		flagFields.get(14).assign(wfimper.get().f2fl14);
		flagFields.get(15).assign(wfimper.get().f2fl15);
		flagFields.get(16).assign(wfimper.get().f2fl16);
		flagFields.get(17).assign(wfimper.get().f2fl17);
		flagFields.get(18).assign(wfimper.get().f2fl18);
		flagFields.get(19).assign(wfimper.get().f2fl19);
		flagFields.get(20).assign(wfimper.get().f2fl20);
		flagFields.get(21).assign(wfimper.get().f2fl21);
		flagFields.get(22).assign(wfimper.get().f2fl22);
		flagFields.get(23).assign(wfimper.get().f2fl23);
		flagFields.get(24).assign(wfimper.get().f2fl24);
		flagFields.get(25).assign(wfimper.get().f2fl25);
		flagFields.get(26).assign(wfimper.get().f2fl26);
		flagFields.get(27).assign(wfimper.get().f2fl27);
		flagFields.get(28).assign(wfimper.get().f2fl28);
		flagFields.get(29).assign(wfimper.get().f2fl29);
		flagFields.get(30).assign(wfimper.get().f2fl30);
		flagFields.get(31).assign(wfimper.get().f2fl31);
		flagFields.get(32).assign(wfimper.get().f2fl32);
		flagFields.get(33).assign(wfimper.get().f2fl33);
		flagFields.get(34).assign(wfimper.get().f2fl34);
		flagFields.get(35).assign(wfimper.get().f2fl35);
		flagFields.get(36).assign(wfimper.get().f2fl36);
		flagFields.get(37).assign(wfimper.get().f2fl37);
		flagFields.get(38).assign(wfimper.get().f2fl38);
		flagFields.get(39).assign(wfimper.get().f2fl39);
		// Last link; flagFields has dimension 40, so this covers every element.
		flagFields.get(40).assign(wfimper.get().f2fl40);
	}

	/**
	 * Positional parameter list. The caller must pass, in this order: function, mode, g06Fi,
	 * record number, flag number, return code, the three g06Module buffers, and key1 to key3,
	 * which is twelve entries in all. Inserting or moving an entry shifts every later one for the
	 * caller.
	 */
	@Entry
	public QData[] _params() {
		// The g06Module buffers are handed over as they are, so what ripre writes into them is
		// what the caller sees, and what the caller puts in £06b is what sosti and aggio read.
		return new QData[] { g06Fu, g06Me, g06Fi, g06Nr, g06Nf, g06Cr, g06Module.£06a, g06Module.£06b, g06Module.£06c,
				key1, key2, key3 };
	}

	// --------------------------------------------------------------------
	// Labels
	// --------------------------------------------------------------------
	public enum TAG {
		/**
		 * Label named at the end of _main through qRPJ.qLabel.
		 */
		G9MAIN
	}

	/**
	 * Calls with g06Fu "SFL" or g06Me "AGG" write; all others only read. For example, g06Fu "SFL",
	 * g06Me "ONE" and g06Nf 5 on an existing record chain it for update, set key1 to key3, copy
	 * flag 5 from £06b, and update. The same call on a missing record blanks the flags, runs sosti
	 * against the blank array, skips the update, and returns BAS0079.
	 */
	@Main
	public void _main() {

		// The writing paths use the two-argument chain; every other call passes false as a third
		// argument. The condition matches the one guarding update below, so the same calls that
		// write are the ones that use this form.
		if (g06Fu.eq("SFL") || g06Me.eq("AGG")) {
			wfimper.chain(g06Nr, qRPJ.qIN.get(40));
		} else
			wfimper.chain(g06Nr, qRPJ.qIN.get(40), false);

		// Indicator 40 ON after the chain marks a missing record. Blanking the flags keeps ripre
		// from returning values left over from an earlier record.
		if (qRPJ.qIN.get(40).eq(Specials.ON))
			flagFields.clear();

		// Each key move repeats the indicator test; all three run only for a found record, and the
		// true argument pads the 15-character key with blanks on the right.
		if (qRPJ.qIN.get(40).eq(Specials.OFF))
			key1.movel(wfimper.get().f2nord, true);
		if (qRPJ.qIN.get(40).eq(Specials.OFF))
			key2.movel(wfimper.get().f2impe, true);
		// key3 has no source in this record, so it is cleared rather than left holding what the
		// caller passed.
		if (qRPJ.qIN.get(40).eq(Specials.OFF))
			key3.movel(Specials.BLANKS, true);
		// The three conditions cover every case exactly once: mode AGG runs aggio only; otherwise
		// function SFL runs sosti, and anything else runs ripre. ripre also runs for a missing
		// record and then returns blank flags.
		if (g06Fu.ne("SFL") && g06Me.ne("AGG"))
			ripre();
		if (g06Fu.eq("SFL") && g06Me.ne("AGG"))
			sosti();
		// AGG wins over SFL: with g06Fu "SFL" and g06Me "AGG" only aggio runs.
		if (g06Me.eq("AGG"))
			aggio();

		// Writes back only on the sosti and aggio paths and only when the record was found, so
		// flags copied on a missing record are never written.
		if ((g06Fu.eq("SFL") || g06Me.eq("AGG")) && qRPJ.qIN.get(40).eq(Specials.OFF))
			wfimper.update();

		// Not found is reported only through this code; key1 to key3 and the g06Module buffers are
		// not flagged separately.
		if (qRPJ.qIN.get(40).eq(Specials.ON))
			g06Cr.movel("BAS0079");
		// Marks the G9MAIN label as the last step of the main flow.
		qRPJ.qLabel(TAG.G9MAIN);
	}

	/**
	 * Rewrites the constant texts only when ££b£2i is not blank; with a blank value the literals
	 * from the field declarations stay in effect.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();
	}

	/**
	 * Loads the translated texts of the constant arrays.
	 */
	public void £iniztr() {
		// Each of the 41 blocks that follow sets every field of £a£bdsi again, places one array in
		// £a£bio with its element count in £a£bi_ne, calls £a£b and copies £a£bio back into that
		// same array. Because no block depends on values left by another, blocks can be added or
		// removed one at a time.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		// The program name and the literal "OJ*PGM" go into £a£bi_co and £a£bi_ti on every call;
		// only £a£bi_dt and £a£bi_d1 differ between blocks.
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// The table array uses the dt value ending in G06_A with d1 "T01"; every description block
		// below uses the value ending in G06_C with d1 "D01" to "D40".
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_A");
		aModule.£a£bdsi.£a£bi_d1.eval("T01");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(tableText);
		// qElem gives the element count of tableText, 99 here, so £a£b is told how many
		// 70-character lines are held in £a£bio.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(tableText));
		// £a£b works on the values just placed in £a£bdsi and £a£bio; all fields must be set
		// before this call.
		aModule.£a£b();
		// tableText takes whatever £a£bio now holds, so its declared literals are replaced by the
		// result of £a£b.
		tableText.eval(aModule.£a£bio);
		// Same sequence for description01; d1 "D01" pairs with this array, and each following
		// block raises the number by one along with the array name, so the number and the array
		// must stay matched.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// All description blocks share this dt value, so d1 alone tells £a£b which description is
		// meant.
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D01");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description01);
		// qElem of description01 gives its 50 elements, the same count that every description
		// block passes.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description01));
		aModule.£a£b();
		description01.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D02");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description02);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description02));
		aModule.£a£b();
		description02.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D03");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description03);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description03));
		aModule.£a£b();
		description03.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D04");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description04);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description04));
		aModule.£a£b();
		description04.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D05");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description05);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description05));
		aModule.£a£b();
		description05.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D06");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description06);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description06));
		aModule.£a£b();
		description06.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D07");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description07);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description07));
		aModule.£a£b();
		description07.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D08");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description08);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description08));
		aModule.£a£b();
		description08.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D09");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description09);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description09));
		aModule.£a£b();
		description09.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D10");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description10);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description10));
		aModule.£a£b();
		description10.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D11");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description11);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description11));
		aModule.£a£b();
		description11.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D12");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description12);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description12));
		aModule.£a£b();
		description12.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D13");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description13);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description13));
		aModule.£a£b();
		description13.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D14");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description14);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description14));
		aModule.£a£b();
		description14.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D15");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description15);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description15));
		aModule.£a£b();
		description15.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D16");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description16);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description16));
		aModule.£a£b();
		description16.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D17");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description17);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description17));
		aModule.£a£b();
		description17.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D18");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description18);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description18));
		aModule.£a£b();
		description18.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D19");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description19);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description19));
		aModule.£a£b();
		description19.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D20");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description20);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description20));
		aModule.£a£b();
		description20.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D21");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description21);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description21));
		aModule.£a£b();
		description21.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D22");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description22);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description22));
		aModule.£a£b();
		description22.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D23");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description23);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description23));
		aModule.£a£b();
		description23.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D24");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description24);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description24));
		aModule.£a£b();
		description24.eval(aModule.£a£bio);
		// From description25 on, the arrays start blank, so after this block they hold only what
		// £a£b returned for D25 to D40.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D25");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description25);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description25));
		aModule.£a£b();
		description25.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D26");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description26);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description26));
		aModule.£a£b();
		description26.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D27");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description27);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description27));
		aModule.£a£b();
		description27.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D28");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description28);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description28));
		aModule.£a£b();
		description28.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D29");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description29);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description29));
		aModule.£a£b();
		description29.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D30");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description30);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description30));
		aModule.£a£b();
		description30.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D31");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description31);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description31));
		aModule.£a£b();
		description31.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D32");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description32);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description32));
		aModule.£a£b();
		description32.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D33");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description33);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description33));
		aModule.£a£b();
		description33.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D34");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description34);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description34));
		aModule.£a£b();
		description34.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D35");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description35);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description35));
		aModule.£a£b();
		description35.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D36");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description36);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description36));
		aModule.£a£b();
		description36.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D37");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description37);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description37));
		aModule.£a£b();
		description37.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D38");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description38);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description38));
		aModule.£a£b();
		description38.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D39");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description39);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description39));
		aModule.£a£b();
		description39.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00A3G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D40");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(description40);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(description40));
		aModule.£a£b();
		// Last block; after it, tableText and all 40 descriptions hold the returned texts, which
		// ripre then copies out.
		description40.eval(aModule.£a£bio);
	}

	/**
	 * Returns the table texts, the flags and the description of the requested flag.
	 */
	public void ripre() {
		// Each output buffer is blanked before its copy because movel fills only as many positions
		// as the source holds, from the left. Without the blank, a longer value left from an
		// earlier call would show through past the copied part.
		g06Module.£06a.movel(Specials.BLANKS);
		// Copies the 99 lines of 70 characters of tableText, 6930 characters in all, left-aligned
		// into £06a; if £06a is shorter, the copy keeps the leftmost part.
		g06Module.£06a.movel(tableText);
		g06Module.£06b.movel(Specials.BLANKS);
		// Copies the 40 one-character flags, which come from f2fl01 to f2fl40, so position i of
		// £06b is flag i; for a missing record they are all blank.
		g06Module.£06b.movel(flagFields);
		// £06c stays blank when g06Nf matches no branch below, for example 0 or 41.
		g06Module.£06c.movel(Specials.BLANKS);

		// For example, g06Nf 3 moves the 50 lines of description03 into £06c with an array move,
		// and the first match ends the chain.
		if (g06Nf.eq(1))
			g06Module.£06c.movea(description01);
		else if (g06Nf.eq(2))
			g06Module.£06c.movea(description02);
		else if (g06Nf.eq(3))
			g06Module.£06c.movea(description03);
		else if (g06Nf.eq(4))
			g06Module.£06c.movea(description04);
		else if (g06Nf.eq(5))
			g06Module.£06c.movea(description05);
		else if (g06Nf.eq(6))
			g06Module.£06c.movea(description06);
		else if (g06Nf.eq(7))
			g06Module.£06c.movea(description07);
		else if (g06Nf.eq(8))
			g06Module.£06c.movea(description08);
		else if (g06Nf.eq(9))
			g06Module.£06c.movea(description09);
		else if (g06Nf.eq(10))
			g06Module.£06c.movea(description10);
		else if (g06Nf.eq(11))
			g06Module.£06c.movea(description11);
		else if (g06Nf.eq(12))
			g06Module.£06c.movea(description12);
		else if (g06Nf.eq(13))
			g06Module.£06c.movea(description13);
		else if (g06Nf.eq(14))
			g06Module.£06c.movea(description14);
		else if (g06Nf.eq(15))
			g06Module.£06c.movea(description15);
		else if (g06Nf.eq(16))
			g06Module.£06c.movea(description16);
		else if (g06Nf.eq(17))
			g06Module.£06c.movea(description17);
		else if (g06Nf.eq(18))
			g06Module.£06c.movea(description18);
		else if (g06Nf.eq(19))
			g06Module.£06c.movea(description19);
		else if (g06Nf.eq(20))
			g06Module.£06c.movea(description20);
		else if (g06Nf.eq(21))
			g06Module.£06c.movea(description21);
		else if (g06Nf.eq(22))
			g06Module.£06c.movea(description22);
		else if (g06Nf.eq(23))
			g06Module.£06c.movea(description23);
		else if (g06Nf.eq(24))
			g06Module.£06c.movea(description24);
		else if (g06Nf.eq(25))
			g06Module.£06c.movea(description25);
		else if (g06Nf.eq(26))
			g06Module.£06c.movea(description26);
		else if (g06Nf.eq(27))
			g06Module.£06c.movea(description27);
		else if (g06Nf.eq(28))
			g06Module.£06c.movea(description28);
		else if (g06Nf.eq(29))
			g06Module.£06c.movea(description29);
		else if (g06Nf.eq(30))
			g06Module.£06c.movea(description30);
		else if (g06Nf.eq(31))
			g06Module.£06c.movea(description31);
		else if (g06Nf.eq(32))
			g06Module.£06c.movea(description32);
		else if (g06Nf.eq(33))
			g06Module.£06c.movea(description33);
		else if (g06Nf.eq(34))
			g06Module.£06c.movea(description34);
		else if (g06Nf.eq(35))
			g06Module.£06c.movea(description35);
		else if (g06Nf.eq(36))
			g06Module.£06c.movea(description36);
		else if (g06Nf.eq(37))
			g06Module.£06c.movea(description37);
		else if (g06Nf.eq(38))
			g06Module.£06c.movea(description38);
		else if (g06Nf.eq(39))
			g06Module.£06c.movea(description39);
		else if (g06Nf.eq(40))
			g06Module.£06c.movea(description40);
	}

	/**
	 * Replaces all the flags or only the requested one.
	 */
	public void sosti() {
		// "ALL" copies all of £06b over the 40 flags, taking its first 40 characters in order. Any
		// other mode except "ONE" copies nothing, yet _main still updates the record unchanged.
		if (g06Me.eq("ALL"))
			flagFields.movel(g06Module.£06b);
		else if (g06Me.eq("ONE") && g06Nf.ne(0)) {
			// Moves the flag number into a subscript field so the same position is read from £06b
			// and written in flagFields; for example, g06Nf 7 replaces only flagFields element 7
			// with £06b element 7.
			index.eval(g06Nf);
			// Only the selected element changes; the other 39 flags keep the values read from the
			// record.
			flagFields.get(index).movel((QBufferedElement) g06Module.£06b.get(index));
		}
	}

	/**
	 * Aggiornamento.
	 */
	public void aggio() {
		// Replaces all 40 flags from £06b whatever g06Fu and g06Nf hold; _main then writes them if
		// the record was found.
		flagFields.movel(g06Module.£06b);
	}
}
