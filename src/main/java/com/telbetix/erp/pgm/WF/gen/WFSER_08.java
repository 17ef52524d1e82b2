/*
 * Builds one of three workflow summary tables and hands it, row by row, to the jaxModule output
 * routines. _main calls imp0, picks the report from £uibme ("IMP.RIE" per workflow type, "IMP.UTE"
 * per user, "DUR.PRO" for order durations), then calls fin0. Each report fills a 100-slot overlay
 * buffer whose unused code slots hold *HIVAL. It then writes a column header taken from one of the
 * swk arrays and one pipe-separated row per filled slot. The fields index, kkazie and the counters
 * are shared by all methods, so each report resets them before use; caldurpro relies on the index
 * that fdurpro has set.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI2L;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE3L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE1L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G79;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.XX.gen.ua3IUP;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.annotation.Snap;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "WFSER_08")
public class WFSER_08 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	private @Inject RPJProgramSupport qRPJ;
	private @Inject RPJDisplaySupport qDSP;
	protected @Inject ua3MUB mubModule;
	private @Inject ua3Bua3 bModule;
	private @Inject ua3JAX jaxModule;
	private @Inject ua3K04 k04Module;
	private @Inject ua3G61 g61Module;
	private @Inject ua3UI uiModule;
	private @Inject ua3JA jaModule;
	private @Inject ua3UIB uibModule;
	private @Inject ua3UIC uicModule;
	private @Inject ua3G96 g96Module;
	private @Inject ua3J15 j15Module;
	private @Inject ua3DMS dmsModule;
	private @Inject ua3DEC decModule;
	private @Inject ua3FUN funModule;
	private @Inject ua3OAV oavModule;
	private @Inject ua3RITES ritesModule;
	private @Inject ua3Aua3B aBModule;
	private @Inject ua3IUP iupModule;
	private @Inject ua3G00 g00Module;
	private @Inject ua3WFA wfaModule;
	private @Inject ua3G79 g79Module;
	private @Inject ua3DA8 da8Module;	

	/**
	 * Keyed record sets: wfimpe3 is read by company and status, wforter by company, workflow type
	 * and kklive, and wfattir by order number, as the keys passed below show.
	 */
	protected transient QKSDataSet<WFIMPE3L> wfimpe3;
	protected transient QKSDataSet<WFORTE1L> wforter;
	protected transient QKSDataSet<WFATTI2L> wfattir;

	/**
	 * Loaded from £ritli in caldurpro for each workflow type, so that t$wfah and t$wfai can be
	 * passed to £g79.
	 */
	@DataDef(length = 100)
	private WFA$DS wfaDs;

	@DataDef(length = 10, value = "WFSER_08  ")
	private QCharacter programName;
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter sourceLib;
	/**
	 * Translated in place by £iniztr when ££b£2i is not blank.
	 */
	@DataDef(dimension = 20, length = 80, values = { "Testi" })
	private QArray<QCharacter> txt;
	/**
	 * Column definitions for the "IMP.RIE" table: seven entries in the same order as the seven
	 * pipe-separated values fimprie builds per row. They are copied into £jaxswk before the first
	 * row, so changing a column means changing both this array and that row.
	 */
	@DataDef(dimension = 30, length = 100, values = { "F2TIWF    Tipo|workflow                TAWFA                O 10",
			"£_F2TIWF  Descrizione|workflow                              O 35   ASSE",
			"RIEASS    Assegnabili                  NR                   O  5   SERIE",
			"RIEPRO    Pronti                       NR                   O  5   SERIE",
			"RIEPRC    Presi in carico              NR                   O  5   SERIE",
			"RIETOT    Totali                       NR                   O  5   SERIE",
			"RIERIT    In ritardo                   NR                   O  5   SERIE" })
	private QArray<QCharacter> swkimprie;
	/**
	 * Seven column definitions matching the seven values fimpute writes per row: code,
	 * description, group, then the four counters.
	 */
	@DataDef(dimension = 30, length = 100, values = { "F2RISE    Utente                       UP                   O 15   ASSE",
			"£_F2RISE  Descrizione                                       O 35",
			"XXGRUP    Gruppo                       TAB£*GU              O 15",
			"UTEPRO    Pronti                       NR                   O  5",
			"UTEPRC    Presi in carico              NR                   O  5",
			"UTETOT    Totali                       NR                   O  5   SERIE",
			"UTERIT    In ritardo                   NR                   O  5   SERIE" })
	private QArray<QCharacter> swkimpute;
	/**
	 * Five column definitions matching the five values fdurpro writes per row: code, description,
	 * order count, total duration, average.
	 */
	@DataDef(dimension = 30, length = 100, values = { "F2TIWF    Tipo|workflow                TAWFA                O 10",
			"£_F2TIWF  Descrizione|workflow                              O 35   ASSE",
			"NUMORD    Num.ordini|conclusi          NR                   O 15   SERIE",
			"DURORD    Durata totale (h)            NR                   O 15   SERIE",
			"DURMED    Durata media (h)             NR                   O 15   SERIE" })
	private QArray<QCharacter> swkdurpro;

	/**
	 * Row buffers for the three reports; each row keeps its code at position 1, so sorting the
	 * whole row array orders it by code.
	 */
	private MuImprieStruct imprieBuf;
	private MuImputeStruct imputeBuf;
	private MuDurproStruct durproBuf;

	/**
	 * Number of imprie slots filled so far; the next new workflow type goes into slot riIndex + 1.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal riIndex;
	@DataDef(precision = 11, packed = true)
	private QDecimal imprieRecords;
	/**
	 * Shared slot cursor: set by each lookup, stepped by caldurpro, and reused as the row cursor
	 * in the output loops.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal index;
	@DataDef(precision = 11, packed = true)
	private QDecimal imprieRow;
	@DataDef(precision = 5, packed = true)
	private QDecimal rietot;
	@DataDef(precision = 5, packed = true)
	private QDecimal utIndex;
	@DataDef(precision = 11, packed = true)
	private QDecimal imputeRecords;
	@DataDef(precision = 11, packed = true)
	private QDecimal imputeRow;
	@DataDef(precision = 5, packed = true)
	private QDecimal utetot;
	@DataDef(precision = 11, packed = true)
	private QDecimal durproRow;
	@DataDef(precision = 11, packed = true)
	private QDecimal durproOutRow;
	/**
	 * Average duration per order, kept to five decimals.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	private QDecimal promed;
	@DataDef(precision = 11, packed = true)
	private QDecimal calRow;

	/**
	 * Start date and time come from the first wfattir record of an order, end date and time from
	 * its last one.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal xxdtin;
	@DataDef(precision = 6, packed = true)
	private QDecimal xxorin;
	@DataDef(precision = 8, packed = true)
	private QDecimal xxdtfi;
	@DataDef(precision = 6, packed = true)
	private QDecimal xxorfi;

	/**
	 * Key parts built before each setll/reade: company, status, workflow type and the kklive
	 * value.
	 */
	@DataDef(length = 2)
	private QCharacter kkazie;
	@DataDef(length = 1)
	private QCharacter kkstim;
	@DataDef(length = 10)
	private QCharacter kktiwf;
	@DataDef(length = 1)
	private QCharacter kklive;

	/**
	 * Filled by imp0 with the MAS( value taken from £uibpa, at most 10 characters.
	 */
	@DataDef(length = 10)
	private QCharacter masParams;

	public enum TAG {
		G9MAIN
	}

	@Entry
	public QData[] _params() {
		// Entry parameters, in the order the caller must pass them.
		return new QData[] { uibModule.£uibds, jaModule.jat$ds, uibModule.£uibpr, uibModule.£uibsu, uibModule.£uibdo };
	}

	@Main
	public void _main() {
		// Any other £uibme value produces no rows but still goes through imp0 and fin0.
		imp0();
		if (uibModule.£uibds.£uibme.eq("IMP.RIE")) {
			fimprie();
		} else if (uibModule.£uibds.£uibme.eq("IMP.UTE")) {
			fimpute();
		} else if (uibModule.£uibds.£uibme.eq("DUR.PRO")) {
			fdurpro();
		}
		fin0();
		qRPJ.qLabel(TAG.G9MAIN);
		// Sets the RT indicator on as the last step of every call.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	@Snap
	public void _snap() {
		// Snapshots the three row arrays.
		durproBuf.durpro.snap();
		imprieBuf.imprie.snap();
		imputeBuf.impute.snap();
	}

	public void fimprie() {
		// reset puts riecod back to its declared *HIVAL in every slot; the output loop stops on
		// that value, and empty slots sort last.
		imprieBuf.imprie.reset();

		imprieBuf.rieass.clear();
		imprieBuf.riepro.clear();
		imprieBuf.rieprc.clear();
		imprieBuf.rierit.clear();

		// Codice azienda.
		kkazie.eval(bModule.b£2$ds.££b£2a);
		// When the company code is blank, it is fetched by calling £g00 with function "IN" and
		// taken from £g00aa.
		if (kkazie.eq("")) {
			g00Module.£g00fu.movel("IN", true);
			g00Module.£g00me.clear();
			g00Module.£g00();
			kkazie.eval(g00Module.£g00st.£g00aa);
		}

		kkstim.eval("2");
		riIndex.eval(0);
		// Positions at the first record of the company whose status is "2" or higher; reade then
		// stops when the company changes. Together with the break above "4", only statuses "2",
		// "3" and "4" are counted.
		wfimpe3.setll(new QBufferedData[] { kkazie, kkstim }); // KAZIE | STIM==2
		imprieRecords.eval(1);
		while (qRPJ.qRunnable()) {

			wfimpe3.reade(kkazie);

			if (qRPJ.qEof(wfimpe3).b()) {
				break;
			}

			if (wfimpe3.get().f2stim.gt("4")) {
				break;
			}
			index.eval(1);
			((QArray) imprieBuf.riecod).qLookup(wfimpe3.get().f2tiwf, index, qRPJ.qIN.get(50));
			if (!imprieBuf.riecod.qFound().b()) {

				// A workflow type seen for the first time takes the next free slot. Its
				// description comes from £rites on table "WFA", and index moves to the new slot.
				riIndex.plus(1);
				imprieBuf.riecod.get(riIndex).eval(wfimpe3.get().f2tiwf);

				ritesModule.£ritst.eval("WFA");
				ritesModule.£ritel.eval(wfimpe3.get().f2tiwf);
				ritesModule.£rites();
				imprieBuf.riedes.get(riIndex).eval(ritesModule.£ritds);

				index.eval(riIndex);
			}
			// Status "2" feeds the "Presi in carico" column, "3" feeds "Pronti" and "4" feeds
			// "Assegnabili", matching the swkimprie headers.
			if (wfimpe3.get().f2stim.eq("2")) {
				imprieBuf.rieprc.get(index).plus(1);
			} else if (wfimpe3.get().f2stim.eq("3")) {
				imprieBuf.riepro.get(index).plus(1);
			} else if (wfimpe3.get().f2stim.eq("4")) {
				imprieBuf.rieass.get(index).plus(1);
			}
			// A record counts as late when f2dres is before £udsmg, or on the same day with f2hres
			// before £utime, and then only if f2lese is above zero.
			if (wfimpe3.get().f2dres.lt(mubModule.£inzds.£udsmg)
					|| (wfimpe3.get().f2dres.eq(mubModule.£inzds.£udsmg) && (wfimpe3.get().f2hres.lt(mubModule.£inzds.£utime)))) {
				if (wfimpe3.get().f2lese.gt(0)) {
					imprieBuf.rierit.get(index).plus(1);
				}
			}
			imprieRecords.plus(1);
		}

		// Orders rows by riecod; *HIVAL slots stay at the end, so the loop below meets them only
		// after every filled row.
		imprieBuf.imprie.sorta();	// Sorting...

		// Inizializzo JAXSWK
		jaxModule.£jaxswk.eval(swkimprie);
		// The output protocol is the same in all three reports: £jax_agri and £jax_arig_i before
		// the rows, £jax_arig after each row, £jax_arig_f at the end.
		jaxModule.£jax_agri();									
		jaxModule.£jax_arig_i();

		index.eval(0);
		imprieRow.eval(1);
		while (qRPJ.qRunnable()) {

			index.plus(1);

			// The first *HIVAL code marks the end of the filled slots.
			if (imprieBuf.riecod.get(index).eq(RPJProgramSupport.Specials.HIVAL)) {
				break;
			}
			// Produco riga
			rietot.clear();
			// The total adds the three status counters only, so with 2 assignable, 3 ready and 1
			// taken in charge rietot is 6; rierit is not part of it.
			rietot.eval(imprieBuf.riepro.get(index).i() + imprieBuf.rieprc.get(index).i() + imprieBuf.rieass.get(index).i());
			// Row values follow the swkimprie column order; each number is edited with edit code
			// "K" and trimmed, and the fields are joined with "|".
			jaxModule.£jaxdsgen.£jaxcp.eval(

					  new StringBuilder().append(imprieBuf.riecod.get(index).qTrim().s())
								  .append("|").append(imprieBuf.riedes.get(index).qTrim().s())
								  .append("|").append(qRPJ.qEditc(imprieBuf.rieass.get(index), "K").qTrim().s())
								  .append("|").append(qRPJ.qEditc(imprieBuf.riepro.get(index), "K").qTrim().s())
								  .append("|").append(qRPJ.qEditc(imprieBuf.rieprc.get(index), "K").qTrim().s())
								  .append("|").append(qRPJ.qEditc(rietot, "K").qTrim().s())
								  .append("|").append(qRPJ.qEditc(imprieBuf.rierit.get(index), "K").qTrim().s())								  
								  .toString()
								  );

			jaxModule.£jax_arig();
			// Fine riga
			imprieRow.plus(1);
		}												
		jaxModule.£jax_arig_f();						
	}
	
	public void fimpute() {
		imputeBuf.impute.reset();

		imputeBuf.utepro.clear();
		imputeBuf.uteprc.clear();
		imputeBuf.uterit.clear();

		// Codice azienda.
		kkazie.eval(bModule.b£2$ds.££b£2a);

		kkstim.eval("2");
		utIndex.eval(0);
		wfimpe3.setll(new QBufferedData[] { kkazie, kkstim }); // KAZIE | STIM==2
		imputeRecords.eval(1);
		while (qRPJ.qRunnable()) {

			wfimpe3.reade(kkazie);

			if (qRPJ.qEof(wfimpe3).b()) {
				break;
			}

			// Stops above status "3", so only "2" and "3" are counted; there is no assignable
			// column in this table.
			if (wfimpe3.get().f2stim.gt("3")) {
				break;
			}
			index.eval(1);
			((QArray) imputeBuf.utecod).qLookup(wfimpe3.get().f2rise, index, qRPJ.qIN.get(50));
			if (!imputeBuf.utecod.qFound().b()) {
				// Once 100 users are held, records of any further user are skipped entirely: they
				// are not counted in any column or in imputeRecords.
				if (utIndex.i() >= 100) {
					continue;
				}
				utIndex.plus(1);
				imputeBuf.utecod.get(utIndex).eval(wfimpe3.get().f2rise);

				iupModule.£iupdi.£iupi_cd.eval(wfimpe3.get().f2rise);
				iupModule.£iup();
				imputeBuf.utedes.get(utIndex).eval(iupModule.£iupdo.£iupo_de);
				imputeBuf.utegrp.get(utIndex).eval(iupModule.£iupdo.£iupo_ua);

				index.eval(utIndex);
			}
			if (wfimpe3.get().f2stim.eq("2")) {
				imputeBuf.uteprc.get(index).plus(1);
			} else if (wfimpe3.get().f2stim.eq("3")) {
				imputeBuf.utepro.get(index).plus(1);
			}
			if (wfimpe3.get().f2dres.lt(mubModule.£inzds.£udsmg)
					|| (wfimpe3.get().f2dres.eq(mubModule.£inzds.£udsmg) && (wfimpe3.get().f2hres.lt(mubModule.£inzds.£utime)))) {
				if (wfimpe3.get().f2lese.gt(0)) {
					imputeBuf.uterit.get(index).plus(1);
				}
			}
			imputeRecords.plus(1);
		}

		//Sorting lista
		imputeBuf.impute.sorta();									// Sorting...

		// Inizializzo JAXSWK
		jaxModule.£jaxswk.eval(swkimpute);
		jaxModule.£jax_agri();									// Cancello Area.Gen.
		jaxModule.£jax_arig_i();									// Prima riga

		index.eval(0);
		imputeRow.eval(1);
		while (qRPJ.qRunnable()) {

			index.plus(1);

			// The index > 100 test is needed because when all 100 slots are used, no *HIVAL slot
			// is left to stop on.
			if (index.i() > 100 || imputeBuf.utecod.get(index).eq(RPJProgramSupport.Specials.HIVAL)) {
				break;
			}
			// Produco riga
			utetot.clear();
			// The total is ready plus taken in charge; uterit is shown separately and is not
			// added.
			utetot.eval(imputeBuf.utepro.get(index).i() + imputeBuf.uteprc.get(index).i());
				
			jaxModule.£jaxdsgen.£jaxcp.eval(
				new StringBuilder().append(imputeBuf.utecod.get(index).qTrim().s())
							.append("|").append(imputeBuf.utedes.get(index).qTrim().s())
							.append("|").append(imputeBuf.utegrp.get(index).qTrim().s())
							.append("|").append(qRPJ.qEditc(imputeBuf.utepro.get(index), "K").qTrim().s())
							.append("|").append(qRPJ.qEditc(imputeBuf.uteprc.get(index), "K").qTrim().s())
							.append("|").append(qRPJ.qEditc(utetot, "K").qTrim().s())
							.append("|").append(qRPJ.qEditc(imputeBuf.uterit.get(index), "K").qTrim().s())
							.toString()
							);
			jaxModule.£jax_arig();
			// Fine riga
			imputeRow.plus(1);
		}												
		jaxModule.£jax_arig_f();						
	}
	
	public void fdurpro() {
		durproBuf.durpro.reset();

		durproBuf.pronor.clear();
		durproBuf.prodor.clear();

		index.eval(0);
		// £rites is read on table "WFA" from a blank element, with £ritrs "P" on the first call
		// and "L" on later ones. The loop ends when indicator 35 is on after a call.
		ritesModule.£ritst.eval("WFA");
		ritesModule.£ritel.movel(RPJProgramSupport.Specials.BLANKS, true);
		ritesModule.£ritrs.movel("P");

		durproRow.eval(1);
		while (qRPJ.qRunnable()) {

			ritesModule.£rites();

			if ((qRPJ.qIN.get(35)).b()) {
				break;
			}
			// Each element returned is handled by caldurpro, which moves index to a new slot for
			// it; this report does no sort, so rows keep the order £rites returns.
			caldurpro();

			ritesModule.£ritrs.movel("L");
			durproRow.plus(1);
		}

		// Inizializzo JAXSWK
		jaxModule.£jaxswk.eval(swkdurpro);
		jaxModule.£jax_agri();									// Cancello Area.Gen.
		jaxModule.£jax_arig_i();									// Prima riga

		// index is reset because caldurpro left it on the last filled slot.
		index.eval(0);
		durproOutRow.eval(1);
		while (qRPJ.qRunnable()) {

			index.plus(1);

			if (durproBuf.procod.get(index).eq(RPJProgramSupport.Specials.HIVAL)) {
				break;
			}

			promed.eval(0);
			// A type with no completed orders shows an average of 0 instead of dividing by zero;
			// for example, 4 orders totalling 10 give promed 2.5.
			if (durproBuf.pronor.get(index).gt(0)) {
				promed.eval(durproBuf.prodor.get(index).d() / durproBuf.pronor.get(index).d());
			}
			jaxModule.£jaxdsgen.£jaxcp.eval(
					new StringBuilder().append(durproBuf.procod.get(index).qTrim().s())
								.append("|").append(durproBuf.prodes.get(index).qTrim().s())
								.append("|").append(qRPJ.qEditc(durproBuf.pronor.get(index), "K").qTrim().s())
								.append("|").append(qRPJ.qEditc(durproBuf.prodor.get(index), "K").qTrim().s())
								.append("|").append(qRPJ.qEditc(promed, "K").qTrim().s())
								.toString()
								);
			jaxModule.£jax_arig();
			// Fine riga
			durproOutRow.plus(1);
		}												// Gruppo di righe
		jaxModule.£jax_arig_f();						// Ultima riga
	}

	// calcolo
	public void caldurpro() {

		// One slot per workflow type: index must already be set by fdurpro, and each call advances
		// it by one.
		index.plus(1);
		durproBuf.procod.get(index).eval(ritesModule.£ritel);
		durproBuf.prodes.get(index).eval(ritesModule.£ritds);

		// The wfaDs fields overlay the 100 bytes of £ritli.
		wfaDs.eval(ritesModule.£ritli);

		kkazie.eval(bModule.b£2$ds.££b£2a);
		kktiwf.eval(ritesModule.£ritel);
		kklive.eval("8");
		// Positions at the first wforter record for this company, workflow type and kklive "8".
		wforter.setll(new QBufferedData[] { kkazie, kktiwf, kklive });

		calRow.eval(1);
		while (qRPJ.qRunnable()) {

			// Reading equal on the full three-part key ends at the first record whose company,
			// type or kklive differs.
			wforter.reade(new QBufferedData[] { kkazie, kktiwf, kklive });
			if (qRPJ.qEof(wforter).b()) {
				break;
			}

			// The first wfattir record of the order supplies the start date and time.
			wfattir.setll(wforter.get().f1nord);
			wfattir.reade(wforter.get().f1nord);
			if (!qRPJ.qEof(wfattir).b()) {

				xxdtin.eval(wfattir.get().f4dtin);
				xxorin.eval(wfattir.get().f4orin);

				// setgt followed by readp lands on the last wfattir record with the same order
				// number, which supplies the end. An order with a single record gets the same
				// start and end.
				wfattir.setgt(wforter.get().f1nord);
				wfattir.readp();

				xxdtfi.eval(wfattir.get().f4dtin);
				xxorfi.eval(wfattir.get().f4orin);

				// SetG79: calcolo il tempo di lavorazione dell'ordine
				g79Module.£g79fu.eval("CAL");
				// Besides the four start and end values, £g79 receives "CAL", "LAV", "222" and the
				// two wfaDs fields; its result in £g79oe is added below.
				g79Module.£g79me.eval("LAV");
				g79Module.£g79di.£g79if.eval("222");
				g79Module.£g79di.£g79ih.eval(wfaDs.t$wfah);
				g79Module.£g79di.£g79ii.eval(wfaDs.t$wfai);
				g79Module.£g79di.£g79ia.eval(xxdtin);
				g79Module.£g79di.£g79ib.eval(xxorin);
				g79Module.£g79di.£g79ic.eval(xxdtfi);
				g79Module.£g79di.£g79id.eval(xxorfi);				
				g79Module.£g79();
				
				// Aggiornamento
				// durproBuf.pronor.get(index) : numero ordini conclusi
				// durproBuf.prodor.get(index) : durata totale degli ordini

				durproBuf.pronor.get(index).plus(1);
				// Count and duration grow only for orders that have at least one wfattir record;
				// orders without one are read but ignored.
				durproBuf.prodor.get(index).plus(g79Module.£g79do.£g79oe);
			}

			calRow.plus(1);
		}
	}

	// Inizializzazione: traduzione delle aree se richiesta, poi JAX
	public void £inizi() {

		// Translation runs only when ££b£2i is not blank; the jax initialisation always runs.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		jaxModule.£jax_inzp();
		jaxModule.£jax_inz();
	}

	public void £iniztr() {
		// Four identical £a£b calls follow, one per array. Each copies the array into £a£bio,
		// passes its element count through qElem, names the array in £a£bi_d1 and copies the
		// result back. A report copies its swk array into £jaxswk, so translation must happen
		// before that copy to affect the header.
		aBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aBModule.£a£bdsi.£a£bi_co.eval(programName);
		aBModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aBModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aBModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aBModule.£a£bio.eval(txt);
		aBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aBModule.£a£b();
		txt.eval(aBModule.£a£bio);

		aBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aBModule.£a£bdsi.£a£bi_co.eval(programName);
		aBModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aBModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aBModule.£a£bdsi.£a£bi_d1.eval("SWKIMPRIE");
		aBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aBModule.£a£bio.eval(swkimprie);
		aBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkimprie));
		aBModule.£a£b();
		swkimprie.eval(aBModule.£a£bio);

		aBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aBModule.£a£bdsi.£a£bi_co.eval(programName);
		aBModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aBModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aBModule.£a£bdsi.£a£bi_d1.eval("SWKIMPUTE");
		aBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aBModule.£a£bio.eval(swkimpute);
		aBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkimpute));
		aBModule.£a£b();
		swkimpute.eval(aBModule.£a£bio);

		aBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aBModule.£a£bdsi.£a£bi_co.eval(programName);
		aBModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aBModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aBModule.£a£bdsi.£a£bi_d1.eval("SWKDURPRO");
		aBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aBModule.£a£bio.eval(swkdurpro);
		aBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkdurpro));
		aBModule.£a£b();
		swkdurpro.eval(aBModule.£a£bio);
	}

	public void imp0() {
		jaxModule.£jax_imp0();
		masParams.clear();
		// Takes the text after "MAS(" in £uibpa up to the next blank.
		masParams.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "MAS(", " ", null, null));
	}

	public void fin0() {
		jaxModule.£jax_fin0();
	}

	public void £jax_log() {
	}

	/**
	 * Fixed-position layout over 100 bytes; for example, t$wfak holds 9 zoned digits in bytes 78
	 * to 86, so t$wfal starts at 87. Only t$wfah and t$wfai are read here.
	 */
	public static class WFA$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$wfaa;
		@DataDef(length = 12)
		@Overlay(position = 4)
		public QCharacter t$wfab;
		@DataDef(length = 12)
		@Overlay(position = 16)
		public QCharacter t$wfac;
		@DataDef(length = 5)
		@Overlay(position = 28)
		public QCharacter t$wfad;
		@DataDef(length = 1)
		@Overlay(position = 33)
		public QCharacter t$wfae;
		@DataDef(length = 1)
		@Overlay(position = 34)
		public QCharacter t$wfat;
		@DataDef(length = 3)
		@Overlay(position = 46)
		public QCharacter t$wfaf;
		@DataDef(length = 10)
		@Overlay(position = 49)
		public QCharacter t$wfag;
		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$wfah;
		@DataDef(length = 15)
		@Overlay(position = 62)
		public QCharacter t$wfai;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$wfaj;
		@DataDef(precision = 9, scale = 4)
		@Overlay(position = 78)
		public QDecimal t$wfak;
		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$wfal;
		@DataDef(length = 2)
		@Overlay(position = 88)
		public QCharacter t$wfam;
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t$wfan;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$wfao;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t$wfap;
		@DataDef(precision = 2)
		@Overlay(position = 93)
		public QDecimal t$wfaq;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$wfar;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$wfas;
	}

	/**
	 * Each of the 100 rows is 65 bytes: riecod (10) at position 1, riedes (35), then four 5-digit
	 * counters (20), each overlay following the one before.
	 */
	public static class MuImprieStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 100, length = 65)
		public QArray<QCharacter> imprie;

		@DataDef(dimension = 100, length = 10, value = "*HIVAL")
		@Overlay(name = "imprie", position = 1)
		public QArray<QCharacter> riecod;
		@DataDef(dimension = 100, length = 35)
		@Overlay(name = "imprie")
		public QArray<QCharacter> riedes;
		@DataDef(dimension = 100, precision = 5)
		@Overlay(name = "imprie")
		public QArray<QDecimal> rieass;
		@DataDef(dimension = 100, precision = 5)
		@Overlay(name = "imprie")
		public QArray<QDecimal> riepro;
		@DataDef(dimension = 100, precision = 5)
		@Overlay(name = "imprie")
		public QArray<QDecimal> rieprc;
		@DataDef(dimension = 100, precision = 5)
		@Overlay(name = "imprie")
		public QArray<QDecimal> rierit;
	}

	/**
	 * Each row is 80 bytes: utecod (15), utedes (35), utegrp (15), then three 5-digit counters
	 * (15).
	 */
	public static class MuImputeStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 100, length = 80)
		public QArray<QCharacter> impute;

		@DataDef(dimension = 100, length = 15, value = "*HIVAL")
		@Overlay(name = "impute", position = 1)
		public QArray<QCharacter> utecod;
		@DataDef(dimension = 100, length = 35)
		@Overlay(name = "impute")
		public QArray<QCharacter> utedes;
		@DataDef(dimension = 100, length = 15)
		@Overlay(name = "impute")
		public QArray<QCharacter> utegrp;
		
		@DataDef(dimension = 100, precision = 5)
		@Overlay(name = "impute")
		public QArray<QDecimal> utepro;
		@DataDef(dimension = 100, precision = 5)
		@Overlay(name = "impute")
		public QArray<QDecimal> uteprc;
		
		@DataDef(dimension = 100, precision = 5)
		@Overlay(name = "impute")
		public QArray<QDecimal> uterit;
	}
	
	/**
	 * Each row is 76 bytes: procod (15), prodes (35), pronor with 11 digits and prodor with 15
	 * digits, 5 of them decimals.
	 */
	public static class MuDurproStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 100, length = 76)
		public QArray<QCharacter> durpro;

		@DataDef(dimension = 100, length = 15, value = "*HIVAL")
		@Overlay(name = "durpro", position = 1)
		public QArray<QCharacter> procod;
		@DataDef(dimension = 100, length = 35)
		@Overlay(name = "durpro")
		public QArray<QCharacter> prodes;
		@DataDef(dimension = 100, precision = 11)
		@Overlay(name = "durpro")
		public QArray<QDecimal> pronor;
		@DataDef(dimension = 100, precision = 15, scale=5)
		@Overlay(name = "durpro")
		public QArray<QDecimal> prodor;
	}
}
