/*
 * Keeps a 40-position page of one-character flags for one record of the V5PROV0F data set in step
 * with a caller, through a twelve-field parameter list. Each call reads the record keyed by g06nr.
 * It then takes one of three paths chosen by g06fu and g06me. ripre hands back the page, the
 * 99-line type table and one of forty 50-line description blocks through the g06Parameters areas.
 * sosti replaces all of the page flags, or one of them, from £06b, and aggio replaces the whole
 * page from £06b. After sosti or aggio, and only when the record was found, upd_sr copies the page
 * into the record fields and asks v6bModule to update; a missing record clears the page and sets
 * g06cr to BAS0079. £iniztr fills the type table and the blocks through the aModule routine, and
 * £inizi runs it only when bModule's ££b£2i is not blank.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5PROV0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G06;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V6B;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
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
 * Annotated as a program: _init is the post-construction hook, _params (marked Entry) supplies the
 * parameter list and _main (marked Main) holds the main logic, so the state of one call lives in
 * the instance fields these methods share.
 */
@Program(name = "V5PROV0F_F")
public class V5PROV0F_F extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qRPJ.qLabel; G9MAIN is marked as the last step of _main.
	 */
	public enum TAG {
		G9MAIN
	}

	/**
	 * Supplies the indicator array qIN, where indicator 40 holds the result of the keyed read,
	 * plus the qElem count helper and qLabel.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;
	/**
	 * Only its b£2$ds.££b£2i field is used: it decides whether £inizi calls £iniztr, and it is
	 * sent as the li value of every request £iniztr builds.
	 */
	@Inject
	private ua3Bua3 bModule;
	/**
	 * Holds the three exchange areas £06a, £06b and £06c, which travel in the caller's parameter
	 * list; ripre writes all three, while sosti and aggio only read £06b.
	 */
	@Inject
	private ua3G06 g06Parameters;
	/**
	 * £iniztr calls it 41 times, and its request structure £a£bdsi and buffer £a£bio are reused by
	 * every one of those calls.
	 */
	@Inject
	private ua3Aua3B aModule;
	/**
	 * Its £fund1 area carries the record's pçidoj value to the update routine as key.
	 */
	@Inject
	private ua3FUN functionModule;
	/**
	 * Performs the record update that upd_sr requests through £v6bfu, £v6bme and £v6b().
	 */
	@Inject
	private ua3V6B v6bModule;

	/**
	 * Keyed data set read by g06nr in _main; _init pairs its current record's pçfl fields with
	 * pageFields.
	 */
	protected transient QRRDataSet<V5PROV0F> v5provr;

	/**
	 * Sent as the co value of each £iniztr request, so every lookup is made under this program's
	 * own name.
	 */
	@DataDef(length = 10, value = "V5PROV0F_F")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	/**
	 * Page flags at positions 1 to 40, position N paired in _init with record field pçflNN. The
	 * page is cleared when the read finds no record, and upd_sr copies it to v5prov.
	 */
	@DataDef(dimension = 40, length = 1)
	private QArray<QCharacter> pageFields;
	/**
	 * Default content of 99 lines of 70 characters: numbered headings followed by dot-prefixed
	 * allowed codes with their descriptions. £iniztr sends the table through the aModule routine
	 * and keeps what comes back, and ripre returns it to the caller in £06a.
	 */
	@DataDef(dimension = 99, length = 70, values = { "01        Tipo Liquidazione", ".F         Fatturato", ".P         Pagato",
			".S         Saldato", "02        Calcolo Enasarco", ".          Da calcolare", ".1         Già Calcolato",
			".9         Da non calcolare", "03        Calcolo F.I.R.R.", ".          Da calcolare", ".1         Già Calcolato",
			".9         Da non calcolare", "04        Calcolo Inden.Supplettiva", ".          Da calcolare",
			".1         Già Calcolato", ".9         Da non calcolare", "05        Calcolo Provvigione",
			".          Da calcolare", ".1         Già Calcolato", ".9         Da non calcolare", "06        Stato Liquidazione",
			".          Da liquidare", ".B         Bloccata", ".F         Da Forzare", "07        Periodo Liquidazione",
			".M         Mensile", ".T         Trimestrale", ".A         Annuale", "08        Inversione Valori", ".          Normale",
			".1         Inversione (Reso/Rettifiche)", "09        Stato Elaborazione", ".          Normale", ".1         Chiusa",
			".9         Da non elaborare", "10        Collegamento Fatturazione", ".          Non Pronta",
			".b         Attesa fatturazione", ".e         Fatturata", "11        Tipologia Provvigione Origine",
			".          Oggetto v2/v5pro                          V2V5PRO", ".V         Valore", "12        Anticipo",
			".          No", ".1         Automatico", ".2         Su Fattura", ".3         Minimo Garantito", ".4         Fisso",
			"13        Riservato UTENTE", "14        Riservato UTENTE", "15        Riservato UTENTE", "16        Riservato UTENTE",
			".          Libero                                    **", "17        Riservato UTENTE",
			".          Libero                                    **", "18        Riservato UTENTE",
			".          Libero                                    **", "19        Riservato UTENTE",
			".          Libero                                    **", "20        Riservato UTENTE",
			".          Libero                                    **", "21        Riservato NORVEL", "22        Riservato NORVEL",
			"23        Riservato NORVEL", "24        Riservato NORVEL", "25        Riservato NORVEL", "26        Riservato NORVEL",
			"27        Riservato NORVEL", "28        Riservato NORVEL", "29        Riservato NORVEL", "30        Riservato NORVEL",
			"31        Riservato UTENTE", ".          Libero                                    **",
			"32        Riservato UTENTE", ".          Libero                                    **",
			"33        Riservato UTENTE", ".          Libero                                    **",
			"34        Riservato UTENTE", ".          Libero                                    **",
			"35        Riservato UTENTE", ".          Libero                                    **",
			"36        Riservato UTENTE", ".          Libero                                    **",
			"37        Riservato UTENTE", ".          Libero                                    **",
			"38        Riservato UTENTE", ".          Libero                                    **",
			"39        Riservato UTENTE", ".          Libero                                    **",
			"40        Riservato UTENTE", ".          Libero                                    **" })
	private QArray<QCharacter> typeTable;
	/**
	 * block01 to block40 are forty buffers of 50 lines by 70 characters. £iniztr loads them with
	 * requests D01 to D40 in that order, and ripre picks one by g06nf, so block N always pairs
	 * with g06nf equal to N.
	 */
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block01;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block02;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block03;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block04;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block05;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block06;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block07;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block08;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block09;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block10;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block11;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block12;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block13;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block14;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block15;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block16;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block17;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block18;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block19;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block20;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block21;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block22;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block23;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block24;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block25;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block26;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block27;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block28;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block29;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block30;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block31;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block32;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block33;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block34;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block35;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block36;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block37;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block38;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block39;
	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> block40;
	/**
	 * Record whose pçfl01 to pçfl40 receive the page in upd_sr and whose pçidoj is passed as the
	 * update key.
	 */
	private V5PROV0F v5prov;
	/**
	 * Function code: "SFL" together with a g06me other than "AGG" selects sosti, and "SFL" also
	 * enables the update.
	 */
	@DataDef(length = 10)
	private QCharacter g06fu;
	/**
	 * Method code: "AGG" selects aggio and enables the update whatever g06fu holds, while "ALL"
	 * and "ONE" choose the scope inside sosti.
	 */
	@DataDef(length = 10)
	private QCharacter g06me;
	@DataDef(length = 8)
	private QCharacter g06fi;
	/**
	 * Nine-digit packed key of the record that _main reads.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal g06nr;
	/**
	 * Three-digit packed number with two roles: the block number 1 to 40 in ripre, and the page
	 * position in sosti's ONE case, where 0 means no position.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal g06nf;
	/**
	 * Seven-character return code; the only write sets it to BAS0079 when the read finds no
	 * record, otherwise it stays as the caller passed it.
	 */
	@DataDef(length = 7)
	private QCharacter g06cr;
	/**
	 * key1 to key3 are blanked whenever the record is found; when it is not found they keep the
	 * caller's values.
	 */
	@DataDef(length = 15)
	private QCharacter key1;
	@DataDef(length = 15)
	private QCharacter key2;
	@DataDef(length = 15)
	private QCharacter key3;
	/**
	 * Two-digit packed working copy of g06nf, used by sosti to address one element of both arrays.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal index;

	/**
	 * Runs once after injection, before any call to _main. It pairs each pageFields position N
	 * with field pçflNN of the record that v5provr.get() returns, using assign, while the rest of
	 * the program copies values with movel.
	 */
	@PostConstruct
	public void _init() {
		// Numbering starts at 1 because these arrays are addressed from 1; position 1 goes with
		// pçfl01 and the order runs without gaps to 40, the same order upd_sr uses to write back.
		pageFields.get(1).assign(v5provr.get().pçfl01);
		pageFields.get(2).assign(v5provr.get().pçfl02);
		pageFields.get(3).assign(v5provr.get().pçfl03);
		pageFields.get(4).assign(v5provr.get().pçfl04);
		pageFields.get(5).assign(v5provr.get().pçfl05);
		pageFields.get(6).assign(v5provr.get().pçfl06);
		pageFields.get(7).assign(v5provr.get().pçfl07);
		pageFields.get(8).assign(v5provr.get().pçfl08);
		pageFields.get(9).assign(v5provr.get().pçfl09);
		pageFields.get(10).assign(v5provr.get().pçfl10);
		pageFields.get(11).assign(v5provr.get().pçfl11);
		pageFields.get(12).assign(v5provr.get().pçfl12);
		pageFields.get(13).assign(v5provr.get().pçfl13);
		pageFields.get(14).assign(v5provr.get().pçfl14);
		pageFields.get(15).assign(v5provr.get().pçfl15);
		pageFields.get(16).assign(v5provr.get().pçfl16);
		pageFields.get(17).assign(v5provr.get().pçfl17);
		pageFields.get(18).assign(v5provr.get().pçfl18);
		pageFields.get(19).assign(v5provr.get().pçfl19);
		pageFields.get(20).assign(v5provr.get().pçfl20);
		pageFields.get(21).assign(v5provr.get().pçfl21);
		pageFields.get(22).assign(v5provr.get().pçfl22);
		pageFields.get(23).assign(v5provr.get().pçfl23);
		pageFields.get(24).assign(v5provr.get().pçfl24);
		pageFields.get(25).assign(v5provr.get().pçfl25);
		pageFields.get(26).assign(v5provr.get().pçfl26);
		pageFields.get(27).assign(v5provr.get().pçfl27);
		pageFields.get(28).assign(v5provr.get().pçfl28);
		pageFields.get(29).assign(v5provr.get().pçfl29);
		pageFields.get(30).assign(v5provr.get().pçfl30);
		pageFields.get(31).assign(v5provr.get().pçfl31);
		pageFields.get(32).assign(v5provr.get().pçfl32);
		pageFields.get(33).assign(v5provr.get().pçfl33);
		pageFields.get(34).assign(v5provr.get().pçfl34);
		pageFields.get(35).assign(v5provr.get().pçfl35);
		pageFields.get(36).assign(v5provr.get().pçfl36);
		pageFields.get(37).assign(v5provr.get().pçfl37);
		pageFields.get(38).assign(v5provr.get().pçfl38);
		pageFields.get(39).assign(v5provr.get().pçfl39);
		// Position 40 is the last; pageFields has dimension 40, so there is no position 41 to
		// pair.
		pageFields.get(40).assign(v5provr.get().pçfl40);
	}

	/**
	 * The caller's twelve positional parameters. This order is the calling contract: g06fu must
	 * come first and key3 last, and inserting or moving an entry shifts every argument after it.
	 * The three g06Parameters areas sit in positions seven to nine, which is how ripre's results
	 * reach the caller and how sosti and aggio receive new flags.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { g06fu, g06me, g06fi, g06nr, g06nf, g06cr, g06Parameters.£06a, g06Parameters.£06b, g06Parameters.£06c, key1, key2,
				key3 };
	}

	/**
	 * Reads the record keyed by g06nr, setting indicator 40, which is ON when no record is found:
	 * the page is then cleared and g06cr gets BAS0079. The two-argument chain is used when g06fu
	 * is SFL or g06me is AGG, the same test that later allows upd_sr. Every other call passes a
	 * third argument false, so the path that never updates uses a different read. Exactly one of
	 * ripre, sosti or aggio then runs.
	 */
	@Main
	public void _main() {
		// --  Routine di interscambio delle pagine fra Data Area Pagine 
		// --  e record che lo contiene
		if (g06fu.eq("SFL") || g06me.eq("AGG"))
			v5provr.chain(g06nr, qRPJ.qIN.get(40));
		else
			v5provr.chain(g06nr, qRPJ.qIN.get(40), false);
		// - Riservato per controllo/gestioni record obsoleti (*IN40)

		// - Esame indicatore
		if (qRPJ.qIN.get(40).eq(Specials.ON))
			pageFields.clear();

		// With the record found, key1 here and key2 and key3 below are blanked with padding, each
		// under its own test of indicator 40. With no record, the keys come back as they were
		// passed.
		if (qRPJ.qIN.get(40).eq(Specials.OFF))
			key1.movel(Specials.BLANKS, true);
		if (qRPJ.qIN.get(40).eq(Specials.OFF))
			key2.movel(Specials.BLANKS, true);
		if (qRPJ.qIN.get(40).eq(Specials.OFF))
			key3.movel(Specials.BLANKS, true);

		// -- Riempimento data area con le pagine
		if (g06fu.ne("SFL") && g06me.ne("AGG"))
			ripre();

		// Checked case by case, the three tests are exclusive. g06me AGG runs only aggio;
		// otherwise g06fu SFL runs sosti, and any other g06fu runs ripre. The update test below is
		// true exactly after sosti or aggio, never after ripre. Example: g06fu SFL with g06me ONE
		// runs sosti, then upd_sr if indicator 40 is OFF.
		if (g06fu.eq("SFL") && g06me.ne("AGG"))
			sosti();

		// The negated ne is simply g06me equal to AGG; in that case the whole page is taken from
		// £06b, whatever g06fu holds.
		if (!g06me.ne("AGG"))
			aggio();

		// -- Aggiornamento record fisico sorgente
		if ((g06fu.eq("SFL") || g06me.eq("AGG")) && qRPJ.qIN.get(40).eq(Specials.OFF))
			upd_sr();

		// -- Record non valorizzato
		if (qRPJ.qIN.get(40).eq(Specials.ON))
			g06cr.movel("BAS0079");

		// Marks the G9MAIN label as the last step of the main routine, after the return code has
		// been set.
		qRPJ.qLabel(TAG.G9MAIN);
	}

	/**
	 * Writes the page back and requests the update. Positions 1 to 40 of pageFields go to
	 * v5prov.pçfl01 to pçfl40; then the v6bModule request is set to UPD with a cleared method and
	 * keyed by pçidoj. _main calls this only after sosti or aggio and only with indicator 40 OFF,
	 * so it never runs when the read found no record.
	 */
	public void upd_sr() {
		// Each copy passes true so the target field is padded. Position N always goes to pçflNN,
		// the same pairing _init sets up, so reordering these lines would scramble the flags.
		v5prov.pçfl01.movel(pageFields.get(1), true);
		v5prov.pçfl02.movel(pageFields.get(2), true);
		v5prov.pçfl03.movel(pageFields.get(3), true);
		v5prov.pçfl04.movel(pageFields.get(4), true);
		v5prov.pçfl05.movel(pageFields.get(5), true);
		v5prov.pçfl06.movel(pageFields.get(6), true);
		v5prov.pçfl07.movel(pageFields.get(7), true);
		v5prov.pçfl08.movel(pageFields.get(8), true);
		v5prov.pçfl09.movel(pageFields.get(9), true);
		v5prov.pçfl10.movel(pageFields.get(10), true);
		v5prov.pçfl11.movel(pageFields.get(11), true);
		v5prov.pçfl12.movel(pageFields.get(12), true);
		v5prov.pçfl13.movel(pageFields.get(13), true);
		v5prov.pçfl14.movel(pageFields.get(14), true);
		v5prov.pçfl15.movel(pageFields.get(15), true);
		v5prov.pçfl16.movel(pageFields.get(16), true);
		v5prov.pçfl17.movel(pageFields.get(17), true);
		v5prov.pçfl18.movel(pageFields.get(18), true);
		v5prov.pçfl19.movel(pageFields.get(19), true);
		v5prov.pçfl20.movel(pageFields.get(20), true);
		v5prov.pçfl21.movel(pageFields.get(21), true);
		v5prov.pçfl22.movel(pageFields.get(22), true);
		v5prov.pçfl23.movel(pageFields.get(23), true);
		v5prov.pçfl24.movel(pageFields.get(24), true);
		v5prov.pçfl25.movel(pageFields.get(25), true);
		v5prov.pçfl26.movel(pageFields.get(26), true);
		v5prov.pçfl27.movel(pageFields.get(27), true);
		v5prov.pçfl28.movel(pageFields.get(28), true);
		v5prov.pçfl29.movel(pageFields.get(29), true);
		v5prov.pçfl30.movel(pageFields.get(30), true);
		v5prov.pçfl31.movel(pageFields.get(31), true);
		v5prov.pçfl32.movel(pageFields.get(32), true);
		v5prov.pçfl33.movel(pageFields.get(33), true);
		v5prov.pçfl34.movel(pageFields.get(34), true);
		v5prov.pçfl35.movel(pageFields.get(35), true);
		v5prov.pçfl36.movel(pageFields.get(36), true);
		v5prov.pçfl37.movel(pageFields.get(37), true);
		v5prov.pçfl38.movel(pageFields.get(38), true);
		v5prov.pçfl39.movel(pageFields.get(39), true);
		v5prov.pçfl40.movel(pageFields.get(40), true);

		// -- Aggiornamento record file
		v6bModule.£v6bfu.movel("UPD", true);

		// The method is cleared so that no value left from an earlier request goes out with this
		// UPD.
		v6bModule.£v6bme.clear();

		// The whole £fund1 area is cleared before the key goes into its £funk1 part, so every
		// other part of the area is blank rather than left over.
		functionModule.£fund1.clear();
		functionModule.£fund1.£funk1.movel(v5prov.pçidoj, true);

		// The update call comes last, after function, method and key are all set; calling it
		// earlier would act on the previous request's values.
		v6bModule.£v6b();

	}

	/**
	 * Runs the table load only when bModule's ££b£2i is not blank; that same value becomes the li
	 * field of every request £iniztr builds.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();

		// comparison result is not used
		bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);

	}

	/**
	 * Loads typeTable and block01 to block40 through 41 calls to aModule.£a£b, all built the same
	 * way: function TRA, blank me and al, type OJ*PGM, this program's name and li from bModule.
	 * The first call uses dt £G06_A with d1 T01; the other 40 use dt £G06_C with d1 D01 to D40.
	 * Every request field is set again before each call because £a£bdsi is shared, so nothing from
	 * one request carries into the next.
	 */
	public void £iniztr() {
		// First request, which fills typeTable.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		// dt £G06_A with d1 T01 is used only for typeTable; d2 to d4 are blanked for every
		// request.
		aModule.£a£bdsi.£a£bi_dt.eval("£G06_A");
		aModule.£a£bdsi.£a£bi_d1.eval("T01");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		// The buffer receives the table's current content, its declared default lines if nothing
		// has replaced them, before the call.
		aModule.£a£bio.eval(typeTable);

		// qElem gives the element count, 99 for typeTable and 50 for each block, so ne matches the
		// number of 70-character lines in the buffer.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(typeTable));

		// The call must follow the setting of every request field and of the buffer; it reads them
		// as they stand at this point.
		aModule.£a£b();

		// The result is copied out of the shared buffer before the next request reloads it; moving
		// this copy after the next load would lose the table's result.
		typeTable.eval(aModule.£a£bio);

		// Second request, for block01. It repeats the same fields with dt £G06_C, and each later
		// request changes only d1 (D02, D03 and so on up to D40) and the array it fills.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		// The d1 code and the target array must stay matched, D01 with block01 up to D40 with
		// block40, because ripre selects blocks by g06nf on the same numbering.
		aModule.£a£bdsi.£a£bi_d1.eval("D01");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block01);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block01));

		aModule.£a£b();

		block01.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D02");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block02);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block02));

		aModule.£a£b();

		block02.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D03");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block03);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block03));

		aModule.£a£b();

		block03.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D04");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block04);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block04));

		aModule.£a£b();

		block04.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D05");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block05);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block05));

		aModule.£a£b();

		block05.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D06");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block06);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block06));

		aModule.£a£b();

		block06.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D07");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block07);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block07));

		aModule.£a£b();

		block07.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D08");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block08);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block08));

		aModule.£a£b();

		block08.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D09");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block09);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block09));

		aModule.£a£b();

		block09.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D10");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block10);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block10));

		aModule.£a£b();

		block10.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D11");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block11);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block11));

		aModule.£a£b();

		block11.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D12");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block12);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block12));

		aModule.£a£b();

		block12.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D13");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block13);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block13));

		aModule.£a£b();

		block13.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D14");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block14);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block14));

		aModule.£a£b();

		block14.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D15");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block15);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block15));

		aModule.£a£b();

		block15.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D16");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block16);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block16));

		aModule.£a£b();

		block16.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D17");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block17);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block17));

		aModule.£a£b();

		block17.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D18");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block18);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block18));

		aModule.£a£b();

		block18.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D19");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block19);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block19));

		aModule.£a£b();

		block19.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D20");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block20);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block20));

		aModule.£a£b();

		block20.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D21");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block21);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block21));

		aModule.£a£b();

		block21.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D22");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block22);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block22));

		aModule.£a£b();

		block22.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D23");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block23);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block23));

		aModule.£a£b();

		block23.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D24");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block24);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block24));

		aModule.£a£b();

		block24.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D25");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block25);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block25));

		aModule.£a£b();

		block25.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D26");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block26);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block26));

		aModule.£a£b();

		block26.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D27");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block27);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block27));

		aModule.£a£b();

		block27.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D28");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block28);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block28));

		aModule.£a£b();

		block28.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D29");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block29);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block29));

		aModule.£a£b();

		block29.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D30");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block30);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block30));

		aModule.£a£b();

		block30.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D31");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block31);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block31));

		aModule.£a£b();

		block31.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D32");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block32);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block32));

		aModule.£a£b();

		block32.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D33");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block33);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block33));

		aModule.£a£b();

		block33.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D34");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block34);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block34));

		aModule.£a£b();

		block34.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D35");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block35);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block35));

		aModule.£a£b();

		block35.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D36");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block36);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block36));

		aModule.£a£b();

		block36.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D37");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block37);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block37));

		aModule.£a£b();

		block37.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D38");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block38);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block38));

		aModule.£a£b();

		block38.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		aModule.£a£bdsi.£a£bi_d1.eval("D39");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block39);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block39));

		aModule.£a£b();

		block39.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		// Last request: D40 fills block40, the block ripre returns when g06nf is 40.
		aModule.£a£bdsi.£a£bi_d1.eval("D40");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(block40);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(block40));

		aModule.£a£b();

		// After this copy all 41 arrays hold what the routine returned.
		block40.eval(aModule.£a£bio);

	}

	/**
	 * Returns the current data to the caller: £06a gets typeTable, £06b the 40 page flags and £06c
	 * the block chosen by g06nf. Each area is blanked first because movel without padding
	 * overwrites only the leftmost bytes, so shorter data would otherwise leave old content at the
	 * end.
	 */
	public void ripre() {
		// Blank first, then the table, in this order; swapping the two steps would erase the
		// table.
		g06Parameters.£06a.movel(Specials.BLANKS);

		// typeTable's lines go to the left of £06a; they are the declared defaults unless £iniztr
		// has replaced them.
		g06Parameters.£06a.movel(typeTable);

		g06Parameters.£06b.movel(Specials.BLANKS);

		// The 40 page flags go to the left of £06b, as read from the record or cleared when
		// indicator 40 is ON.
		g06Parameters.£06b.movel(pageFields);

		// £06c is blanked before the selection below, so it stays blank when no branch matches.
		g06Parameters.£06c.movel(Specials.BLANKS);

		// g06nf from 1 to 40 picks block01 to block40; for example 12 picks block12. 0, or any
		// value above 40, matches no branch, and £06c stays blank.
		if (g06nf.eq(1))
			g06Parameters.£06c.movea(block01);
		else if (g06nf.eq(2))
			g06Parameters.£06c.movea(block02);
		else if (g06nf.eq(3))
			g06Parameters.£06c.movea(block03);
		else if (g06nf.eq(4))
			g06Parameters.£06c.movea(block04);
		else if (g06nf.eq(5))
			g06Parameters.£06c.movea(block05);
		else if (g06nf.eq(6))
			g06Parameters.£06c.movea(block06);
		else if (g06nf.eq(7))
			g06Parameters.£06c.movea(block07);
		else if (g06nf.eq(8))
			g06Parameters.£06c.movea(block08);
		else if (g06nf.eq(9))
			g06Parameters.£06c.movea(block09);
		else if (g06nf.eq(10))
			g06Parameters.£06c.movea(block10);
		else if (g06nf.eq(11))
			g06Parameters.£06c.movea(block11);
		else if (g06nf.eq(12))
			g06Parameters.£06c.movea(block12);
		else if (g06nf.eq(13))
			g06Parameters.£06c.movea(block13);
		else if (g06nf.eq(14))
			g06Parameters.£06c.movea(block14);
		else if (g06nf.eq(15))
			g06Parameters.£06c.movea(block15);
		else if (g06nf.eq(16))
			g06Parameters.£06c.movea(block16);
		else if (g06nf.eq(17))
			g06Parameters.£06c.movea(block17);
		else if (g06nf.eq(18))
			g06Parameters.£06c.movea(block18);
		else if (g06nf.eq(19))
			g06Parameters.£06c.movea(block19);
		else if (g06nf.eq(20))
			g06Parameters.£06c.movea(block20);
		else if (g06nf.eq(21))
			g06Parameters.£06c.movea(block21);
		else if (g06nf.eq(22))
			g06Parameters.£06c.movea(block22);
		else if (g06nf.eq(23))
			g06Parameters.£06c.movea(block23);
		else if (g06nf.eq(24))
			g06Parameters.£06c.movea(block24);
		else if (g06nf.eq(25))
			g06Parameters.£06c.movea(block25);
		else if (g06nf.eq(26))
			g06Parameters.£06c.movea(block26);
		else if (g06nf.eq(27))
			g06Parameters.£06c.movea(block27);
		else if (g06nf.eq(28))
			g06Parameters.£06c.movea(block28);
		else if (g06nf.eq(29))
			g06Parameters.£06c.movea(block29);
		else if (g06nf.eq(30))
			g06Parameters.£06c.movea(block30);
		else if (g06nf.eq(31))
			g06Parameters.£06c.movea(block31);
		else if (g06nf.eq(32))
			g06Parameters.£06c.movea(block32);
		else if (g06nf.eq(33))
			g06Parameters.£06c.movea(block33);
		else if (g06nf.eq(34))
			g06Parameters.£06c.movea(block34);
		else if (g06nf.eq(35))
			g06Parameters.£06c.movea(block35);
		else if (g06nf.eq(36))
			g06Parameters.£06c.movea(block36);
		else if (g06nf.eq(37))
			g06Parameters.£06c.movea(block37);
		else if (g06nf.eq(38))
			g06Parameters.£06c.movea(block38);
		else if (g06nf.eq(39))
			g06Parameters.£06c.movea(block39);
		else if (g06nf.eq(40))
			g06Parameters.£06c.movea(block40);

	}

	/**
	 * Replaces page flags from £06b: with g06me ALL every position, with ONE only position g06nf.
	 * Any other method, or ONE with g06nf 0, changes nothing. It runs only when g06fu is SFL and
	 * g06me is not AGG, and its result reaches the record through upd_sr.
	 */
	public void sosti() {
		// -- Azione singolo elemento dati Data Area Pagina
		if (g06me.eq("ALL"))
			pageFields.movel(g06Parameters.£06b);
		else if (g06me.eq("ONE") && g06nf.ne(0)) {
			// Example: g06nf 7 gives index 7, so page position 7 takes £06b's element 7 and the
			// other 39 flags stay as read.
			index.eval(g06nf);
			// The same index addresses both sides, so interface flag N always lands on page flag
			// N.
			pageFields.get(index).movel(g06Parameters.£06b.get(index));
		}

	}

	/**
	 * Replaces the whole page from £06b. It runs whenever g06me is AGG, whatever g06fu holds, and
	 * upd_sr follows if the record was found.
	 */
	public void aggio() {
		// -- Copia Interfaccia nella Data Area Pagina
		pageFields.movel(g06Parameters.£06b);

	}

}
