/*
 * Builds timing lists for a request and writes them as pipe-separated rows through the jax module.
 * The method code in uib.£uibds picks one of three modes. TEM.RIE and TEM.DET ask the wfe module
 * for hour values, and fcalh turns each one into decimal hours, HH:MM:SS and 8-hour days through
 * the shared fields ore, oreint, hhmmss and giorni. TEM.TRA scans orders by kkazie and a range of
 * workflow types. For each order it reads the commitments and totals three hour values per
 * commitment. Each mode sets its column setup and opens the row list before adding rows, then
 * closes it; imp0 and fin0 wrap every call.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE1L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE1L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFE;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "WFSER_10")
public class WFSER_10 extends RPJProgram {

	private static final long serialVersionUID = 1L;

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
	private ua3G00 g00;
	@Inject
	private ua3WFE wfe;
	@Inject
	private ua3DA8 da8;

	protected transient QKSDataSet<WFIMPE0L> wfimper;
	/**
	 * Read in ftemtra by the key pair kknord and kktran; the fields of each record read are
	 * checked through wfimpe.
	 */
	protected transient QKSDataSet<WFIMPE1L> wfimpe1;
	/**
	 * Read in ftemtra by kkazie, positioned at kkazie and kktiwf; the fields of each record read
	 * are checked through wforte.
	 */
	protected transient QKSDataSet<WFORTE1L> wforter;

	@DataDef(length = 10, value = "WFSER_10  ")
	private QCharacter programName;
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter sourceName;
	@DataDef(dimension = 20, length = 80)
	private QArray<QCharacter> txt;
	/**
	 * Column setup for TEM.RIE. Its four entries are in the same order as the four pipe-separated
	 * values ftemrie builds for each row. £iniztr may overwrite it with a translated copy.
	 */
	@DataDef(dimension = 30, length = 100,
			values = { "£WFEHI    Attività                                          O 35",
					"£WFEHR    Ore                          NR                   O 11",
					"XWFEHR    HH:MM:SS                     I12                  O 11",
					"GIORNI    GG da 8 ore                  NR                   O 11" })
	private QArray<QCharacter> swktemrie;
	/**
	 * Column setup for TEM.DET. Its ten entries match, in order, the ten values ftemdet joins for
	 * each row, so adding a column means changing both places.
	 */
	@DataDef(dimension = 30, length = 100,
			values = { "£WFED1    Data|Inizio                  D8*YYMD                08",
					"£WFEH1    Ora|Inizio                   I12                    08",
					"£WFED2    Data|Fine                    D8*YYMD                08",
					"£WFEH2    Ora|Fine                     I12                    08",
					"£WFEAF    Attività finale              F4                   H 10",
					"£WFEUF    Utente                       UP                     10",
					"£WFEKI    Attività                                            35",
					"£WFEKR    Ore                          NR                     11",
					"HHMMSS    HH:MM:SS                     I12                    11",
					"GIORNI    GG da 8 ore                  NR                     11" })
	private QArray<QCharacter> swktemdet;
	/**
	 * Column setup for TEM.TRA. Its eleven entries match the eleven values ftemtra joins per row,
	 * and the CNT column gets a fixed 1 in every row.
	 */
	@DataDef(dimension = 30, length = 100,
			values = { "F1NORD    Ordine                       F1                     10",
					"F1TPMA    Tipo|master                  OG                   H 12",
					"F1CDMA    Oggetto|master               [F1TPMA]               15",
					"F2IMPE    Impegno                      F2                     10",
					"F1DTIN    Dt.Ins.                      D8*YYMD                10",
					"YYDTIN    Ms.Ins.                      TAPER                  06",
					"XXDATA    Dt.Agg.                      D8*YYMD                10",
					"XXMESE    Ms.Agg.                      TAPER                  06   ASSE",
					"CNT       Cnt                          NR                     05",
					"XXGTOT    Gg|Tot                       NR                     09   SERIE",
					"XXHTOT    H|Tot                        NR                     09" })
	private QArray<QCharacter> swktemtra;

	private WFORTE0F wforte;
	private WFIMPE0F wfimpe;
	private WFATTI0F wfatti;
	/**
	 * One-based position in the wfe output arrays that ftemrie walks through.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal index;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal ore;
	/**
	 * Upper bound of the workflow-type range in ftemtra: kktiwf padded on the right with '9'.
	 */
	@DataDef(length = 10)
	private QCharacter maxtwf;
	@DataDef(precision = 11, packed = true)
	private QDecimal rowCount1;
	@DataDef(precision = 11, packed = true)
	private QDecimal rowCount2;
	@DataDef(precision = 8, packed = true)
	private QDecimal xxdata;
	@DataDef(length = 6)
	private QCharacter xxmese;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal oreTotal;
	@DataDef(precision = 9, scale = 1, packed = true)
	private QDecimal xxhtot;
	@DataDef(precision = 9, scale = 1, packed = true)
	private QDecimal xxgtot;
	@DataDef(length = 6)
	private QCharacter yydtin;
	/**
	 * oreint, giorni and hhmmss are all set by fcalh from ore and read right after it returns.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal oreint;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal giorni;
	@DataDef(precision = 7, packed = true)
	private QDecimal hhmmss;
	@DataDef(length = 2)
	private QCharacter kkazie;
	@DataDef(length = 10)
	private QCharacter kktiwf;
	@DataDef(length = 10)
	private QCharacter kknord;
	@DataDef(length = 10)
	private QCharacter kktran;

	public enum TAG {
		G9MAIN
	}

	@Entry
	public QData[] _params() { return new QData[] { uib.£uibds, ja.jat$ds, uib.£uibpr, uib.£uibsu, uib.£uibdo }; }

	@Main
	public void _main() {
		// imp0 and fin0 run on every call. An unmatched method code therefore runs both and adds
		// no row list.
		imp0();
		if (uib.£uibds.£uibme.eq("TEM.RIE")) {
			ftemrie();
		} else if (uib.£uibds.£uibme.eq("TEM.DET")) {
			ftemdet();
		} else if (uib.£uibds.£uibme.eq("TEM.TRA")) {
			ftemtra();
		}
		fin0();
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	// * caso di temporizzazioni
	public void ftemrie() {
		// Asks wfe for the summary hours of the object given by £uibt1, £uibp1 and £uibk1. The
		// answer comes back in the parallel arrays £wfehi and £wfehr.
		wfe.£wfefu.eval("TEM");
		wfe.£wfeme.eval("RIE");
		wfe.£wfedi.£wfeia.eval(uib.£uibds.£uibt1);
		wfe.£wfedi.£wfeib.eval(uib.£uibds.£uibp1);
		wfe.£wfedi.£wfeic.eval(uib.£uibds.£uibk1);
		wfe.£wfe();
		jax.£jaxswk.eval(swktemrie);
		jax.£jax_agri();
		jax.£jax_arig_i();
		index.eval(1);
		// Stops at the first blank activity entry. If the first entry is already blank, the list
		// is opened and closed with no rows.
		while (qRPJ.qRunnable() && !wfe.£wfedo.£wfehi.get(index).eq(RPJProgramSupport.Specials.BLANKS)) {
			ore.eval((QNumeric) wfe.£wfedo.£wfehr.get(index));
			fcalh();
			// Four values joined with '|': trimmed activity, edited decimal hours, HH:MM:SS and
			// days. For example, 2.5 hours gives the time 23000 and 0.3125 days.
			jax.£jaxdsgen.£jaxcp.eval(new StringBuilder(
					String.valueOf(wfe.£wfedo.£wfehi.get(index).qTrim().s())).append("|").append(qRPJ.qEditc(oreint, "K").qTrim().s())
					.append("|").append(qRPJ.qEditw(hhmmss, "0  :  :  ").qTrim().s()).append("|")
					.append(qRPJ.qEditc(giorni, "K").qTrim().s()).toString());
			jax.£jax_arig();
			index.plus(1);
		}
		jax.£jax_arig_f();
	}

	// * caso di temporizzazioni
	public void ftemdet() {
		wfe.£wfefu.eval("TEM");
		wfe.£wfeme.eval("SCA");
		wfe.£wfedi.£wfeia.eval(uib.£uibds.£uibt1);
		wfe.£wfedi.£wfeib.eval(uib.£uibds.£uibp1);
		wfe.£wfedi.£wfeic.eval(uib.£uibds.£uibk1);
		wfe.£wfedi.£wfesp.eval(RPJProgramSupport.Specials.BLANKS);
		// This first call returns the first detail record. Each later record comes from the call
		// at the end of the loop, so the loop reads one record ahead.
		wfe.£wfe();
		jax.£jaxswk.eval(swktemdet);
		jax.£jax_agri();
		jax.£jax_arig_i();
		index.eval(1);
		while (qRPJ.qRunnable() && !wfe.£wfems.eq("FINE")) {
			// When £wfe35 is on, the scan ends. A nonblank £wfems is first turned into text by dms
			// and sent through jax as a level-50 message.
			if (wfe.£wfe35.eq(RPJProgramSupport.Specials.ON)) {
				if (wfe.£wfems.ne("")) {
					dms.£dmsaz.movel("7", true);
					dms.£dmsti.movel("INFO", true);
					dms.£dmsme.movel(wfe.£wfems, true);
					dms.£dmsfi.movel(wfe.£wfefi, true);
					dms.£dmsg();
					jax.£jaxdsmsg.£jaxmliv.eval("50");
					jax.£jaxdsmsg.£jaxmtxt.eval(dms.£dmste);
					jax.£jax_bmes();
				}
				break;
			}
			// ore takes the hours of the current detail record, so fcalh derives that row's time
			// and day values.
			ore.eval(wfe.£wfedo.£wfekr);
			fcalh();
			jax.£jaxdsgen.£jaxcp.eval(new StringBuilder(String.valueOf(qRPJ.qEditw(wfe.£wfedo.£wfed1, "    /  /  ").qTrim().s())).append("|")
					.append(qRPJ.qEditw(wfe.£wfedo.£wfeh1, "0  :  :  ").qTrim().s()).append("|")
					.append(qRPJ.qEditw(wfe.£wfedo.£wfed2, "    /  /  ").qTrim().s()).append("|")
					.append(qRPJ.qEditw(wfe.£wfedo.£wfeh2, "0  :  :  ").qTrim().s()).append("|")
					.append(wfe.£wfedo.£wfeaf.qTrim().s()).append("|").append(wfe.£wfedo.£wfeuf.qTrim().s()).append("|")
					.append(wfe.£wfedo.£wfeki.qTrim().s()).append("|").append(qRPJ.qEditc(oreint, "K").qTrim().s()).append("|")
					.append(qRPJ.qEditw(hhmmss, "0  :  :  ").qTrim().s()).append("|").append(qRPJ.qEditc(giorni, "K").qTrim().s()).toString());
			// The row is added before wfe is called again, because that call overwrites £wfedo
			// with the next record.
			jax.£jax_arig();
			wfe.£wfe();
			index.plus(1);
		}
		jax.£jax_arig_f();
	}

	// * tra le attività che iniziano ed una serie che continua tra diverse attività
	public void ftemtra() {
		jax.£jaxswk.eval(swktemtra);
		jax.£jax_agri();
		jax.£jax_arig_i();
		// Takes kkazie from bua3. If it is blank, it asks g00 with function IN and uses £g00aa
		// instead.
		kkazie.eval(bua3.b£2$ds.££b£2a);
		if (kkazie.eq("")) {
			g00.£g00fu.movel("IN", true);
			g00.£g00me.clear();
			g00.£g00();
			kkazie.eval(g00.£g00st.£g00aa);
		}
		kktiwf.eval(uib.£uibds.£uibp1);
		maxtwf.movel(kktiwf, true);
		// pads the workflow type with '9' to get the upper bound of the range
		if (maxtwf.qTrim().qLen().lt(10))
			maxtwf.qSubst(maxtwf.qTrim().qLen().i() + 1).eval(qRPJ.qAll("9"));
		// With kktiwf "AB", maxtwf is "AB99999999", and with a blank kktiwf it becomes all '9'.
		// The scan therefore covers types from kktiwf up to that bound, starting at the first
		// record at or after kkazie and kktiwf.
		wforter.setll(new QBufferedData[] { kkazie, kktiwf });
		rowCount1.eval(1);
		while (qRPJ.qRunnable()) {
			wforter.reade(kkazie);
			// reade returns only records whose key matches kkazie. The outer loop ends at the
			// first end of file or the first type above maxtwf.
			if (qRPJ.qEof(wforter).b() || wforte.f1tiwf.gt(maxtwf)) {
				break;
			}
			// Orders at status '9' are skipped with all their commitments.
			if (wforte.f1live.eq("9")) {
				rowCount1.plus(1);
				continue;
			}
			kknord.eval(wforte.f1nord);
			kktran.eval(uib.£uibds.£uibk1);
			// kktran comes from £uibk1 for every order, so only commitments under that second key
			// are listed.
			wfimpe1.setll(new QBufferedData[] { kknord, kktran });
			rowCount2.eval(1);
			while (qRPJ.qRunnable()) {
				wfimpe1.reade(new QBufferedData[] { kknord, kktran });
				// The inner scan stops at end of file; commitments at status '9' or with a
				// blank F2FL02 are skipped and the scan goes on with the next one.
				if (qRPJ.qEof(wfimpe1).b()) {
					break;
				}
				if (wfimpe.f2live.eq("9") || wfimpe.f2fl02.eq(RPJProgramSupport.Specials.BLANKS)) {
					rowCount2.plus(1);
					continue;
				}
				// Cleared for each commitment so no values carry over from the previous row.
				xxdata.eval(0);
				xxmese.movel(0, true);
				oreTotal.eval(0);
				wfe.£wfefu.eval("TEM");
				wfe.£wfeme.eval("RIE");
				wfe.£wfedi.£wfeia.eval("F2");
				wfe.£wfedi.£wfeib.eval(RPJProgramSupport.Specials.BLANKS);
				wfe.£wfedi.£wfeic.eval(wfimpe.f2impe);
				// Same summary request as TEM.RIE, but for the commitment: "F2" as the first input
				// and f2impe as the third.
				wfe.£wfe();
				// Only the first three hour entries are added. Any entries after the third are
				// left out of the total.
				oreTotal.eval(wfe.£wfedo.£wfehr.get(1).qPlus(wfe.£wfedo.£wfehr.get(2))
						.qPlus(wfe.£wfedo.£wfehr.get(3)));
				xxdata.eval(wfimpe.f2dtag);
				// movel keeps the leftmost six digits of the YYYYMMDD value, which are year and
				// month. yydtin is derived the same way from f1dtin.
				xxmese.movel(xxdata, true);
				xxhtot.eval(oreTotal, true);
				xxgtot.eval(0);
				// xxhtot keeps the total in hours and xxgtot gives days of 8 hours. For example,
				// 20 hours give 20.0 and 2.5.
				xxgtot.eval(oreTotal.d() / 8, true, true);
				yydtin.movel(wforte.f1dtin, true);
				// The eleven values follow swktemtra: order, master type and code, commitment,
				// edited insert date and its month, edited update date and its month, 1, days,
				// hours.
				jax.£jaxdsgen.£jaxcp.eval(new StringBuilder(String.valueOf(wforte.f1nord.qTrim().s())).append("|")
						.append(wforte.f1tpma.qTrim().s()).append("|").append(wforte.f1cdma.qTrim().s()).append("|")
						.append(wfimpe.f2impe.qTrim().s()).append("|").append(qRPJ.qEditw(wforte.f1dtin, "    /  /  ").qTrim().s())
						.append("|").append(yydtin.qTrim().s()).append("|").append(qRPJ.qEditw(xxdata, "    /  /  ").qTrim().s()).append("|")
						.append(xxmese.qTrim().s()).append("|1|").append(qRPJ.qEditc(xxgtot, "K").qTrim().s()).append("|")
						.append(qRPJ.qEditc(xxhtot, "K").qTrim().s()).toString());
				jax.£jax_arig();
				rowCount2.plus(1);
			}
			rowCount1.plus(1);
		}
		jax.£jax_arig_f();
	}

	/**
	 * Derives from ore (decimal hours) three values: oreint as a copy with three decimals, giorni
	 * as 8-hour days, and hhmmss as a number of the form HHMMSS for edit-word display.
	 */
	public void fcalh() {
		oreint.eval(ore);
		giorni.eval(0);
		giorni.eval(ore.d() / 8, true, true);
		// HH:MM:SS is built from the hours, rounded to the nearest second.
		int secs = (int) Math.round(ore.d() * 3600);
		// ore 2.5 gives 9000 seconds, then 2*10000 + 30*100 + 0 = 23000. ore 1.2345 gives 4444
		// seconds, which is 11404.
		hhmmss.eval(secs / 3600 * 10000 + secs % 3600 / 60 * 100 + secs % 60);
	}

	public void imp0() { jax.£jax_imp0(); }

	public void fin0() { jax.£jax_fin0(); }

	/**
	 * Translation runs only when ££b£2i is not blank. The jax setup calls follow in either case.
	 */
	public void £inizi() {
		if (bua3.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();
		jax.£jax_inzp();
		jax.£jax_inz();
	}

	// translates the text and the column setups into the current language
	public void £iniztr() {
		// The same TRA request to aua3b is repeated four times: once for txt, then once for each
		// column setup. Each pass names the array in £a£bi_dt and £a£bi_d1 under this program's
		// name and ££b£2i.
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d1.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bio.eval(txt);
		// The element count comes from the array itself, so the whole array is sent for
		// translation.
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aua3b.£a£b();
		// The translated array is copied back into the program's own field, which the mode later
		// hands to jax.
		txt.eval(aua3b.£a£bio);
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		// Column setups are named by their array name under "£JAXSWK", while the plain text array
		// uses "TXT".
		aua3b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aua3b.£a£bdsi.£a£bi_d1.eval("SWKTEMRIE");
		aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bio.eval(swktemrie);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swktemrie));
		aua3b.£a£b();
		swktemrie.eval(aua3b.£a£bio);
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aua3b.£a£bdsi.£a£bi_d1.eval("SWKTEMDET");
		aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bio.eval(swktemdet);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swktemdet));
		aua3b.£a£b();
		swktemdet.eval(aua3b.£a£bio);
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aua3b.£a£bdsi.£a£bi_d1.eval("SWKTEMTRA");
		aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bio.eval(swktemtra);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swktemtra));
		aua3b.£a£b();
		swktemtra.eval(aua3b.£a£bio);
	}

	public void £jax_log() {}
}
