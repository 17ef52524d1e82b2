/*
 * Propagates the state of one work-flow order and its commitment lines after an event, then runs
 * the automatic activities those lines call for. The program is called with the parameters listed
 * in _params. _main copies the 100-character input and logs the start in imp1. It reads the order
 * header and, unless its level is above "2", runs aggwfl and then attaut before logging the end in
 * fin0. aggwfl recomputes the header from the memory state that £Wfa returns, then pushes it to
 * every commitment line (aggtra, aggimp) and activity record. attaut repeats that pass while any
 * line still needs an automatic closure.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFATTI1L;
import com.telbetix.erp.file.dbf.WF.gen.WFATTI2L;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE1L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFPROM0F;
import com.telbetix.erp.file.dbf.WF.gen.WFPROM2L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G91;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFC;
import com.telbetix.erp.module.WF.gen.ua3WFF;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(
	name="WFWFA0_AL")
public class WFWFA0_AL
	extends
		RPJProgram {
	private static final long serialVersionUID = 1L;
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3WFA £Wfa;
	@Inject
	private ua3WFC £Wfc;
	@Inject
	private ua3WFF £Wff;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3G91 £G91;
	@Inject
	private ua3G96 £G96;
	@Inject
	private ua3UIB £Uib;
	@Inject
	private ua3RITES £Rites;

	/**
	 * Keyed data sets shared by the procedures: wfimper and wfatti2 are scanned by order key,
	 * wforter is chained by order key, wfattir is read by (order, commitment, activity number),
	 * wfimpe0 is chained by commitment, and wfpromr is read by (level, commitment).
	 */
	protected transient QKSDataSet<WFIMPE1L> wfimper;
	protected transient QKSDataSet<WFIMPE0L> wfimpe0;
	protected transient QKSDataSet<WFORTE0L> wforter;
	protected transient QKSDataSet<WFATTI1L> wfattir;
	protected transient QKSDataSet<WFATTI2L> wfatti2;
	protected transient QKSDataSet<WFPROM2L> wfpromr;

	@DataDef(
		length = 10,
		value = "WFWFA0_AL ")
	private QCharacter £u13mb;

	@DataDef(
		length = 10,
		value = "WFSRC     ")
	private QCharacter £u13fi;

	/**
	 * Order key shared across procedures: aggwfl sets it from xwfaic, attatz and attdat set it
	 * from the current line's f2nord, and esecsg uses whatever value it holds at that moment.
	 */
	@DataDef(
		length = 10)
	private QCharacter kynord;

	@DataDef(
		length = 10)
	private QCharacter kyimpe;

	@DataDef(
		length = 10)
	private QCharacter kynure;

	@DataDef(
		length = 1)
	private QCharacter k3live;

	@DataDef(
		length = 10)
	private QCharacter k3impe;

	/**
	 * £wfawi is the 100-character input passed as a parameter and copied into £Wfa.£wfadi by imp1;
	 * £wfawo is the 2000-character output parameter.
	 */
	@DataDef(
		length = 100)
	private QCharacter £wfawi;

	@DataDef(
		length = 2000)
	private QCharacter £wfawo;

	/**
	 * xwfaia, xwfaib and xwfaic keep the input keys read in imp1, so acqmem can restore the key
	 * fields of £wfadi after esecsg has overwritten them with F4 and an activity number.
	 */
	@DataDef(
		length = 2)
	private QCharacter xwfaia;

	@DataDef(
		length = 10)
	private QCharacter xwfaib;

	@DataDef(
		length = 10)
	private QCharacter xwfaic;

	@DataDef(
		length = 10)
	private QCharacter xwfame;

	@DataDef(
		length = 1)
	private QCharacter wwstat;

	@DataDef(
		length = 1)
	private QCharacter wwprca;

	@DataDef(
		length = 1)
	private QCharacter wweseg;

	/**
	 * Commitment estimate as it was before aggimp replaced it (blank becomes "5"); aggtra compares
	 * it with the new f2stim to decide on closures, assignment and programming.
	 */
	@DataDef(
		length = 1)
	private QCharacter olstim;

	@DataDef(
		length = 10)
	private QCharacter oltiwf;

	@DataDef(
		precision = 5,
		packed = true)
	private QDecimal indexB;

	/**
	 * Position in £Wfa.dstran of the transaction entry applied to the current line; it is also
	 * passed to WFWFA0_AS by aggsla.
	 */
	@DataDef(
		precision = 5,
		packed = true)
	private QDecimal index;

	/**
	 * Its f4 fields are tested right after each wfattir or wfatti2 read and edited between the
	 * CLEAR and WRI calls of £Wfc.
	 */
	private WFATTI0F wfatti;

	/**
	 * Its f3prom field supplies the reminder number passed to £Wff for each wfpromr record read in
	 * aggpro.
	 */
	private WFPROM0F wfprom;

	@DataDef(
		length = 100)
	private WFA$DS wfaDs;

	@DataDef(
		length = 100)
	private PGM$DS pgmDs;

	@DataDef(
		precision = 11,
		packed = true)
	private QDecimal loopCount1;

	@DataDef(
		precision = 11,
		packed = true)
	private QDecimal loopCount2;

	/**
	 * Set to "1" by aggtra when a processed transaction has xtsnlu "1" and a non-blank xttnxt;
	 * aggwfl clears it before the line loop and stores it into the header's f1fl01 at the end.
	 */
	@DataDef(
		length = 1)
	private QCharacter xxfl01;

	@DataDef(
		precision = 11,
		packed = true)
	private QDecimal loopCount3;

	@DataDef(
		precision = 11,
		packed = true)
	private QDecimal loopCount4;

	@DataDef(
		precision = 11,
		packed = true)
	private QDecimal loopCount5;

	@DataDef(
		precision = 11,
		packed = true)
	private QDecimal loopCount6;

	@DataDef(
		precision = 11,
		packed = true)
	private QDecimal loopCount7;

	/**
	 * Labels that qRPJ.qJump targets: G9MAIN sits just before fin0 in _main, and each of the other
	 * three ends the procedure of the same name.
	 */
	public static enum TAG {
		G9ATTATZ, G9ATTDAT, G9MAIN, G9AGGTRA;
	}

	@Entry
	public QData[] _params() {
		return new QData[] {
				£Wfa.£wfafu, £Wfa.£wfame, £Wfa.£wfams, £Wfa.£wfafi,
				£Wfa.£wfacm, £wfawi, £wfawo, £Wfa.$luo, £Wfa.$tra,
				£Wfa.$arc, £Wfa.$con, £Wfa.$csl, £Wfa.$cse, £Wfa.$azi,
				£Wfa.dsluog, £Wfa.dstran, £Wfa.dsarch, £Wfa.dscond,
				£Wfa.dscslu, £Wfa.dscset, £Wfa.dsazio };
	}

	@Procedure(
		name = "PR_LEGV")
	protected class PR_LEGV {
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;

		@DataDef(
			varying = true,
			length = 200)
		private QCharacter $return;

		@DataDef(
			length = 10)
		private QCharacter zzfunz;

		@DataDef(
			length = 10)
		private QCharacter yyfunz;

		@DataDef(
			length = 10)
		private QCharacter yymeto;

		@DataDef(
			length = 10)
		private QCharacter yynord;

		@DataDef(
			length = 10)
		private QCharacter yynmds;

		@DataDef(
			precision = 5,
			packed = true)
		private QDecimal yynume;

		@DataDef(
			length = 10)
		private QCharacter yyfiel;

		@DataDef(
			length = 200)
		private QCharacter yyvalo;

		/**
		 * Copies the arguments into the fixed-length fields declared above, calls WFWFA0_G91 with
		 * them, and returns yyvalo as it stands after the call, i.e. the default value unless the
		 * callee replaced it.
		 */
		public QCharacter qExec(String xxfunz, String xxmeto, String xxnord,
				String xxnmds, Integer xxnume, String xxfiel, String xxvalo) {

			$return.clear();

			zzfunz.eval("READ");
			yyfunz.eval(xxfunz);
			yymeto.eval(xxmeto);
			yynord.eval(xxnord);
			yynmds.eval(xxnmds);
			yynume.eval(xxnume);
			yyfiel.eval(xxfiel);
			yyvalo.eval(xxvalo);
			// zzfunz is always "READ"; £Wfa.dsvari is passed as the last argument alongside the
			// key and the field name.
			qRPJ.qCall("WFWFA0_G91", new QData[] { zzfunz, yyfunz, yymeto, yynord, yynmds,
					yynume, yyfiel, yyvalo, £Wfa.dsvari });

			// $return is a single field of the bound instance and is cleared on every call, so
			// callers must copy the result, as aggimp does with eval, before calling again.
			$return.eval(yyvalo);

			return $return;
		}
	}

	@Inject
	public transient PR_LEGV pr_legv;

	/**
	 * Entry used by aggimp: binds PR_LEGV on first use and then reuses the same instance for every
	 * later call.
	 */
	public QCharacter pr_legv(String xxfunz, String xxmeto, String xxnord,
			String xxnmds, Integer xxnume, String xxfiel, String xxvalo) {
		// Binding della procedura al primo utilizzo
		if (pr_legv == null) {
			pr_legv = qRPJ.bindProcedure(this, PR_LEGV.class);
		}
		return pr_legv.qExec(xxfunz, xxmeto, xxnord, xxnmds, xxnume, xxfiel, xxvalo);
	}

	@Main
	public void _main() {

		imp1();
		wforter.chain(xwfaic, false);
		if (wforter.get().f1live.gt("2")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		// * Agg. sulla testata ordine.
		aggwfl();
		// * Attivita automatiche successive.
		attaut();

		qRPJ.qLabel(TAG.G9MAIN);
		fin0();
	}

	public void imp1() {

		// * Nuovo formato DS WFAW2
		£Wfa.£wfadi.eval(£wfawi);
		// The three key fields are kept apart because acqmem and esecsg later overwrite £wfadi.
		xwfaia.eval(£Wfa.£wfadi.£wfaia);
		xwfaib.eval(£Wfa.£wfadi.£wfaib);
		xwfaic.eval(£Wfa.£wfadi.£wfaic);
		xwfame.eval(£Wfa.£wfame);
		// Logging happens only when position 4 of pgmDs is not blank; £inizi fills pgmDs, and the
		// same test guards the end log in fin0.
		if (pgmDs.t_pgmd.ne(RPJProgramSupport.Specials.BLANKS)) {
			// * Log Inizio pgm.
			£G96.£g96fu.eval("MOM");
			£G96.£g96me.eval("INI");
			£G96.£g96ds.£g96tt.eval(pgmDs.t_pgmd);
			£G96.£g96ds.£g96tp.eval("PGM");
			£G96.£g96ds.£g96mo.eval("WFWFA0_AL");
			// The log text is the function, method and three input keys concatenated, e.g.
			// function "X", method "Y" and keys "A","B","C" give "XYABC" with each part at its
			// full field length.
			£G96.£g96si.eval(
					new StringBuilder(String.valueOf(£Wfa.£wfafu.s()))
							.append(£Wfa.£wfame.s()).append(
									£Wfa.£wfadi.£wfaia.s()).append(
									£Wfa.£wfadi.£wfaib.s()).append(
									£Wfa.£wfadi.£wfaic.s()).toString());
			£G96.£g96();
		}
	}

	/**
	 * Writes the end-of-program log (method CHI) under the same pgmDs condition as the start log
	 * in imp1.
	 */
	public void fin0() {

		if (pgmDs.t_pgmd.ne(RPJProgramSupport.Specials.BLANKS)) {
			// * Log Fine pgm.
			£G96.£g96fu.eval("MOM");
			£G96.£g96me.eval("CHI");
			£G96.£g96ds.£g96tt.eval(pgmDs.t_pgmd);
			£G96.£g96ds.£g96tp.eval("PGM");
			£G96.£g96ds.£g96mo.eval("WFWFA0_AL");
			£G96.£g96();
		}
	}

	/**
	 * Relies on aggwfl having set kynord to the order key. Each pass scans the order's lines and
	 * runs esedic on every qualifying line, with indicator 01 recording that at least one line was
	 * handled; after such a pass aggwfl runs again and the scan restarts, and the loop ends on the
	 * first pass in which no line qualifies.
	 */
	public void attaut() {

		// * Controllo qualificatori nel flusso
		loopCount1.eval(1);

		while (qRPJ.qRunnable()) {
			qRPJ.qIN.get(01).eval(RPJProgramSupport.Specials.OFF);
			wfimper.setll(kynord);
			loopCount2.eval(1);
			while (qRPJ.qRunnable()) {
				wfimper.reade(kynord, false);
				if ((qRPJ.qEof(wfimper).b())) {
					break;
				}
				// With Java precedence (&& before ||) the line must have a level not above "2" and
				// satisfy one of three groups: estimate "3" with all four routing fields blank;
				// level "8" with estimate 2, 3 or 4; or estimate 2, 3 or 4 with f2fl23 "1" or "2".
				// Example: level "1", estimate "3", f2fl23 "2" qualifies through the third group.
				if (!wfimper.get().f2live.gt("2")
						&& (wfimper.get().f2stim
						.eq("3")
						&& wfimper.get().f2tror
								.eq("")
						&& wfimper.get().f2rior
								.eq("")
						&& wfimper.get().f2trse
								.eq("")
						&& wfimper.get().f2rise
								.eq("")
						|| wfimper.get().f2live
								.eq("8")
						&& (wfimper.get().f2stim
								.eq("2")
								|| wfimper.get().f2stim
										.eq("3") || wfimper.get().f2stim
								.eq("4"))
						|| (wfimper.get().f2stim
								.eq("2")
								|| wfimper.get().f2stim
										.eq("3") || wfimper.get().f2stim
								.eq("4"))
						&& (wfimper.get().f2fl23
								.eq("1") || wfimper.get().f2fl23
								.eq("2")))) {
					esedic();
					qRPJ.qIN.get(01).eval(RPJProgramSupport.Specials.ON);
				}
				loopCount2.plus(1);
			}
			// Indicator 01 still off means no line qualified, so the header is not refreshed again
			// and the loop stops.
			if (!(qRPJ.qIN.get(01).b())) {
				break;
			}
			// * Agg.al file delle righe impegni di MAT tutte quelle dep. da
			// ordine
			aggwfl();
			loopCount1.plus(1);
		}
	}

	// * Attivita' automatiche per impegni di MAT
	public void esedic() {
		// * Clear di funzione
		£Wfc.£wfcfu.eval("CLEAR");

		// Closes the activity of the current line: method DIS for lines whose f2fl05 is "M",
		// otherwise DIC. The CLEAR call comes before the edits to wfatti and the WRI call comes
		// after them, so the write carries f4fl01 "1" and f4fl09 copied from the line's f2fl23.
		if (wfimper.get().f2fl05.eq("M")) {
			£Wfc.£wfcme.eval("DIS");
		} else {
			£Wfc.£wfcme.eval("DIC");
		}
		£Wfc.£wfclc.eval("X");
		£Wfc.£wfcdi.£wfcim
				.eval(wfimper.get().f2impe);

		£Wfc.£wfc();
		wfatti.f4fl01.eval("1");
		wfatti.f4fl09.eval(wfimper.get().f2fl23);

		// Action "2" becomes "6" only for lines whose f2fl23 is "1" or "2"; any other action is
		// written unchanged.
		if (wfatti.f4azio.eq("2")
				&& (wfimper.get().f2fl23
						.eq("1") || wfimper.get().f2fl23
						.eq("2"))) {
			wfatti.f4azio.eval("6");
		}
		// * Write di funzione
		£Wfc.£wfcfu.eval("WRI");
		£Wfc.£wfclc.eval("X");
		£Wfc.£wfc();
	}

	/**
	 * Recomputes the order state from £Wfa memory (method SCM), writes it to the header, copies it
	 * to each line of level "2" or lower (applying the matching transaction through aggtra) and to
	 * each activity, and finally stores xxfl01 in the header.
	 */
	public void aggwfl() {

		£Wfa.£wfame.eval("SCM");
		acqmem();

		// kynord is set here and stays the key that attaut later uses to rescan the lines.
		kynord.eval(xwfaic);
		wforter.chain(kynord);
		if ((qRPJ.qFound(wforter).b())) {
			// For a memory level other than 0, 8 or 9, the header changes only in one case: memory
			// level "2" on a header with status "00" gives level "2" and status "20"; otherwise
			// the header is written back with its values unchanged.
			if (!(£Wfa.£wfado.£wfao0.eq("0")
					|| £Wfa.£wfado.£wfao0.eq("8") || £Wfa.£wfado.£wfao0
					.eq("9"))) {
				if (£Wfa.£wfado.£wfao0.eq("2")
						&& wforter.get().f1stat.eq("00")) {
					wforter.get().f1live.eval(£Wfa.£wfado.£wfao0);
					wforter.get().f1stat.eval("20");
				}
			} else {
				wforter.get().f1live.eval(£Wfa.£wfado.£wfao0);
				// For levels 0, 8 and 9 the status is rebuilt as level plus "0" when its first
				// character differs from the new level. Example: level "8" with status "21"
				// becomes "80", while status "85" would stay.
				if (wforter.get().f1stat
						.qSubst(1, 1).ne(
								wforter.get().f1live)) {
					wforter.get().f1stat.eval(
							new StringBuilder(
									String.valueOf(wforter.get().f1live.s()))
									.append("0").toString());

				}
			}
			wforter.update();
		}
		// Cleared here so that only the transactions applied during this pass can set the flag.
		xxfl01.clear();
		// * Aggiornamento righe impegni dell'etichetta.
		wfimper.setll(kynord);
		loopCount3.eval(1);
		while (qRPJ.qRunnable()) {
			wfimper.reade(kynord);
			if ((qRPJ.qEof(wfimper).b())) {
				break;
			}

			// Lines above level "2" keep their own state and are not updated.
			if (!wfimper.get().f2live.gt("2")) {
				wfimper.get().f2live.eval((wforter
						.get()).f1live);
				wfimper.get().f2stat.eval((wforter
						.get()).f1stat);
				// Lines with f2fl05 "S" and f2fl02 "1" only take the header level and status; no
				// transaction is applied to them.
				if (wfimper.get().f2fl05.eq("S")
						&& wfimper.get().f2fl02
								.eq("1")) {
					wfimper.update();
				} else {
					if (!wfimper.get().f2tran
							.eq("")) {
						// Linear search of entries 1 to $tra for the entry whose xtctra equals the
						// line's transaction; only the first match is applied, and with no match
						// aggtra is not called.
						index.eval(1);
						while (qRPJ.qRunnable()
								&& index.le(£Wfa.$tra)) {
							£Wfa.dstran.get(index);
							if (wfimper.get().f2tran
									.eq(
											£Wfa.dstran.current().xtctra)) {
								// * Agg. su impegno.
								aggtra();
								break;
							} else {
								index.eval(index.i() + 1);
							}
						}
					} else {
						// A line with no transaction code is handled through entry 200 of dstran,
						// cleared and marked with xtcimp "S", so aggtra takes the aggsla path with
						// all other transaction values blank.
						index.eval(200);
						£Wfa.dstran.get(index);
						£Wfa.dstran.clear();
						£Wfa.dstran.current().xtcimp.eval("S");
						aggtra();
					}
				}
			}

			loopCount3.plus(1);
		}
		// * Aggiornamento file etichette attivita'
		wfatti2.setll(kynord);
		// Activity records get the header level and status only while their own level is not above
		// "2".
		loopCount4.eval(1);
		while (qRPJ.qRunnable()) {
			wfatti2.reade(kynord);
			if ((qRPJ.qEof(wfatti2).b())) {
				break;
			}
			if (!wfatti.f4live.gt("2")) {
				wfatti.f4live.eval(wforter.get().f1live);
				wfatti.f4stat.eval(wforter.get().f1stat);
				wfatti2.update();
			}
			loopCount4.plus(1);
		}
		// The header is read again after both loops, so that f1fl01 is written onto a freshly read
		// record with the flag gathered across all lines.
		wforter.chain(kynord);
		if ((qRPJ.qFound(wforter).b())) {
			wforter.get().f1fl01.eval(xxfl01);
			wforter.update();
		}
	}

	/**
	 * Applies the current dstran entry to the current line. It updates the line and its reminders,
	 * then runs the closures that the change of estimate from olstim to f2stim calls for, followed
	 * by any assignment or programming. An entry with xtcimp "E" jumps to the end, so the line is
	 * left as it is.
	 */
	public void aggtra() {

		if (£Wfa.dstran.current().xtsnlu.eq("1")
				&& £Wfa.dstran.current().xttnxt.ne(RPJProgramSupport.Specials.BLANKS)) {
			xxfl01.eval("1");
		}
		// * Aggiornamento operazioni automatizzabili (file impegni)
		if (£Wfa.dstran.current().xtcimp
				.eq("S")) {
			aggsla();
		}

		// aggimp has not run yet on this path, so olstim and the line fields still hold the values
		// from the previous line.
		if (£Wfa.dstran.current().xtcimp
				.eq("E")) {
			qRPJ.qJump(TAG.G9AGGTRA);
		}
		// * Test per salvataggio record impegno.
		aggimp();
		// aggimp only changes fields in the buffer; this update is what stores them.
		wfimper.update();
		// * Aggiornamento file promemoria.
		aggpro();

		if (wfimper.get().f2stim.eq("3")
				&& wfimper.get().f2fl05.eq("M")) {
			clomas();
		}
		// * Attivita' automatiche successive x le singole stime (attestazioni)
		if (wfimper.get().f2fl05.eq("S")) {
			// f2fl05 has just been overwritten by aggimp with xtcimp, so these branches test the
			// new movement type. "S" closes activities when the old estimate was "5" and the new
			// one is "3"; "E" does so for a new estimate of "3" or "4".
			if (olstim.eq("5")
					&& wfimper.get().f2stim.eq("3")) {
				attatz();
			}
		} else {
			if (wfimper.get().f2fl05.eq("E")) {
				if (olstim.eq("5")
						&& (wfimper.get().f2stim
								.eq("4") || wfimper.get().f2stim
								.eq("3"))) {
					attatz();
				}
			} else {
				// For any other movement type, the closure depends on the transaction's xtatti
				// being blank instead of on olstim.
				if (£Wfa.dstran.current().xtatti
						.eq(" ")
						&& (wfimper.get().f2stim
								.eq("4") || wfimper.get().f2stim
								.eq("3"))) {
					attatz();
				}
			}
		}
		// Example: a line that moves from estimate "3" to "5" on an order whose status is not "21"
		// and whose f2fl23 is neither "1" nor "2" has its activity closed by type through attdat.
		if (wfimper.get().f2stim.eq("5")
				&& (olstim.eq("4") || olstim.eq("3"))
				&& wforter.get().f1stat.ne("21")
				&& wfimper.get().f2fl23.ne("1")
				&& wfimper.get().f2fl23.ne("2")) {
			attdat();
		}
		// * eseguo assegnazione a seguito di distinta con
		// * esito PROGRAMMA o ASSEGNA
		qRPJ.qIN.get(02).eval(RPJProgramSupport.Specials.OFF);

		// Assignment (ASG) runs only when the estimate becomes "4" from something else, and
		// programming (PRO) only when it becomes "3"; indicator 02 records that either one ran.
		if (!olstim.eq("4")
				&& wfimper.get().f2stim.eq("4")) {
			£Wfa.£wfame.eval("ASG");
			esecsg();
			qRPJ.qIN.get(02).eval(RPJProgramSupport.Specials.ON);
		}
		// * Eseguo programmazione a seguito di distinta con esito
		// * PROGRAMMA o ASSEGNA
		if (!olstim.eq("3")

		&& wfimper.get().f2stim.eq("3")) {
			£Wfa.£wfame.eval("PRO");
			esecsg();
			qRPJ.qIN.get(02).eval(RPJProgramSupport.Specials.ON);

		}
		// * Dopo assegnazione o programmazione riacquisisco lo stato memoria
		if (qRPJ.qIN.get(02).b()) {
			// After esecsg the memory state is fetched again with method SIT so that later lines
			// see it; the method code must be set before acqmem because acqmem does not set it.
			£Wfa.£wfame.eval("SIT");
			acqmem();
		}
		// End point of the jump used for xtcimp "E".
		qRPJ.qLabel(TAG.G9AGGTRA);
	}

	// * Acquisizione stato memoria
	public void acqmem() {

		// All three key fields are rewritten so that values left by esecsg (F4 and an activity
		// number) do not reach the MEM call; the caller supplies £wfame.
		£Wfa.£wfadi.£wfaia.eval(xwfaia);
		£Wfa.£wfadi.£wfaib.eval("");
		£Wfa.£wfadi.£wfaic.eval(xwfaic);
		£Wfa.£wfafu.eval("MEM");
		£Wfa.£wfa();
	}

	// * Aggiornamento operazioni automatizzabili (file impegni)
	public void aggsla() {
		// Passes the line keys, the entry position index and every table with its count to
		// WFWFA0_AS as one parameter list.
		qRPJ.qCall("WFWFA0_AS", new QData[] { wfimper.get().f2nord,
				wfimper.get().f2tran,
				wfimper.get().f2impe,
				wfimper.get().f2imas, index, £Wfa.$luo,
				£Wfa.$tra, £Wfa.$arc, £Wfa.$con, £Wfa.$csl,
				£Wfa.$cse, £Wfa.$azi, £Wfa.dsluog, £Wfa.dstran,
				£Wfa.dsarch, £Wfa.dscond, £Wfa.dscslu,
				£Wfa.dscset, £Wfa.dsazio });

	}

	/**
	 * Copies the current dstran entry into the line's state and flags, resolves the routing fields
	 * through pr_legv, and adjusts the estimate when a condition code is present.
	 */
	public void aggimp() {

		// * Aggiornamento funzioni automatizzabili (file impegni)
		// * Salvo stima originale record impegni
		olstim.eval(wfimper.get().f2stim);
		// An empty estimate counts as "5", so a new line moving to "3" or "4" is seen as a change
		// by aggtra.
		if (olstim.eq("")) {
			olstim.eval("5");
		}
		// * Aggiornamento stato impegno
		if (wforter.get().f1stat.ne("21")
				|| £Wfa.dstran.current().xtstat.ne("5")) {
			// The estimate is overwritten unless the header status is "21" and the transaction
			// estimate is "5"; in that one case the old estimate is kept.
			wfimper.get().f2stim.eval(£Wfa.dstran
					.current().xtstat);
		}
		// * Aggiornamento seguito valorizzazione
		wfimper.get().f2fl01.eval(£Wfa.dstran
				.current().xtprca);
		// * Aggiornamento seguito exception
		wfimper.get().f2fl02.eval(£Wfa.dstran
				.current().xteseg);
		// f2fl03 is "2" for movement types S and E, otherwise "1" or blank according to xtsnlu.
		// f2fl04 below follows the same pattern: "2" when there is no next transaction, otherwise
		// "1" or blank according to xtsnxt.
		if (£Wfa.dstran.current().xtcimp
				.eq("S")
				|| £Wfa.dstran.current().xtcimp
						.eq("E")) {
			// * Aggiornamento seguito operazioni automatizzabili seguito
			wfimper.get().f2fl03.eval("2");
		} else {
			if (£Wfa.dstran.current().xtsnlu
					.eq("1")) {
				wfimper.get().f2fl03.eval("1");
			} else {
				wfimper.get().f2fl03.eval("");
			}
		}
		if (£Wfa.dstran.current().xttnxt.eq("")) {
			wfimper.get().f2fl04.eval("2");
		} else {
			if (£Wfa.dstran.current().xtsnxt
					.eq("1")) {
				wfimper.get().f2fl04.eval("1");
			} else {
				wfimper.get().f2fl04.eval("");
			}
		}
		// * Movimentazione a PC o MOC
		wfimper.get().f2fl05.eval(£Wfa.dstran
				.current().xtcimp);
		// * Seguito distinta di emissione Azioni corrett.
		wfimper.get().f2fl06.eval(£Wfa.dstran
				.current().xtsdic);
		// * Seguito movimentazione automat. da stampa MOD. AS
		wfimper.get().f2fl07.eval(£Wfa.dstran
				.current().xtmoas);
		// * Stampa simultanea automatica riepilogo per ordine da Ripres. da
		// attività
		wfimper.get().f2fl08.eval(£Wfa.dstran
				.current().xtrifa);
		// * No Warning
		wfimper.get().f2fl09.eval(£Wfa.dstran
				.current().xtnowl);
		// * Fine %1 automatico per prestazioni
		wfimper.get().f2fl10.eval(£Wfa.dstran
				.current().xtslst);
		// * Prestazione valutata
		wfimper.get().f2fl12.eval(£Wfa.dstran
				.current().xtprnv);
		// * Gestione condizione Transit
		wfimper.get().f2fl13.eval(£Wfa.dstran
				.current().xtsuut);
		wfimper.get().f2fl14.eval(£Wfa.dstran
				.current().xtcrsl);
		// * Non prelevare FORMULA DI CALCOLO DA TABELLE
		wfimper.get().f2fl15.eval(£Wfa.dstran
				.current().xtclre);
		// * Autorizz. SCARNET - RITARDI AMMESSI da MAT
		wfimper.get().f2fl16.eval(£Wfa.dstran
				.current().xtpuad);
		// * %3 automatica Giornate di attesa Articolo
		wfimper.get().f2fl17.eval(£Wfa.dstran
				.current().xtazge);
		// * Evado automaticamente le attestazioni allo stato della fase
		wfimper.get().f2fl18.eval(£Wfa.dstran
				.current().xtatti);
		// * Nutrizione automatica. ALIMENTA la MAT di una fase con l?articolo
		// prec
		wfimper.get().f2fl19.eval(£Wfa.dstran
				.current().xtanut);
		// * Attesa un.fornitore
		wfimper.get().f2fl20.eval(£Wfa.dstran
				.current().xtsflu);
		// * Ripetiz./nn. permessa condiz.avanzam. da impegni fase intermedia
		wfimper.get().f2fl21.eval(£Wfa.dstran
				.current().xtfias);
		// * Evado automaticamente le attestazioni allo stato della fase
		wfimper.get().f2fl22.eval(£Wfa.dstran
				.current().xtazco);
		// * Calcoli base Imoegni per Assegnazione Lavoro Esterno
		if (wfimper.get().f2fl23.lt("2")) {
			// Only a flag below "2" is recomputed, so values "2" and above stay as they are; the
			// current value of xtsalt is passed as the default.
			wfimper.get()
					.f2fl23
					.eval(pr_legv(
							"CND",
							"TRA",
							wforter.get().f1nord
									.s(),
							"DSTRAN",
							£Wfa.dstran.current().xtntra
									.i(),
							"XTSALT",
							£Wfa.dstran.current().xtsalt
									.s()));
		}
		// * Autorizz.avanz. da MAT
		wfimper.get().f2fl24.eval(£Wfa.dstran
				.current().xtfrzs);
		// * Inibize autorizzazione automatica residui di speciale attesa
		wfimper.get().f2fl25.eval(£Wfa.dstran
				.current().xtrias);
		// Routing fields are refreshed for every movement type except "S": first copied from the
		// entry, then each one passed to pr_legv under its table field name with the copied value
		// as the default.
		if (£Wfa.dstran.current().xtcimp
				.ne("S")) {
			wfimper.get().f2trre.eval(£Wfa.dstran
					.current().xttire);
			wfimper.get().f2prre.eval(£Wfa.dstran
					.current().xtpare);
			wfimper.get().f2rire.eval(£Wfa.dstran
					.current().xtcdre);
			wfimper.get().f2fure.eval(£Wfa.dstran
					.current().xtfure);
			wfimper.get().f2vare.eval(£Wfa.dstran
					.current().xtvare);
			wfimper.get().f2tror.eval(£Wfa.dstran
					.current().xtticl);
			wfimper.get().f2pror.eval(£Wfa.dstran
					.current().xtpacl);
			wfimper.get().f2rior.eval(£Wfa.dstran
					.current().xtcdcl);
			wfimper.get().f2vaor.eval(£Wfa.dstran
					.current().xtvacl);
			wfimper.get().f2fuor.eval(£Wfa.dstran
					.current().xtfucl);
			wfimper.get().f2trse.eval(£Wfa.dstran
					.current().xtties);
			wfimper.get().f2prse.eval(£Wfa.dstran
					.current().xtpaes);
			wfimper.get().f2rise.eval(£Wfa.dstran
					.current().xtcdes);

			wfimper.get().f2trre.eval(pr_legv(
					"STR",
					"TRA",
					wforter.get().f1nord.s(),
					"DSTRAN",
					£Wfa.dstran.current().xtntra.i(),
					"XTTIRE", wfimper.get().f2trre.s()));
			wfimper.get().f2prre.eval(pr_legv(
					"STR",
					"TRA",
					wforter.get().f1nord.s(),
					"DSTRAN",
					£Wfa.dstran.current().xtntra.i(),
					"XTPARE", wfimper.get().f2prre.s()));
			wfimper.get().f2rire.eval(pr_legv(
					"STR",
					"TRA",
					wforter.get().f1nord.s(),
					"DSTRAN",
					£Wfa.dstran.current().xtntra.i(),
					"XTCDRE", wfimper.get().f2rire.s()));
			wfimper.get().f2fure.eval(pr_legv(
					"STR",
					"TRA",
					wforter.get().f1nord.s(),
					"DSTRAN",
					£Wfa.dstran.current().xtntra.i(),
					"XTFURE", wfimper.get().f2fure.s()));
			wfimper.get().f2vare.eval(pr_legv(
					"STR",
					"TRA",
					wforter.get().f1nord.s(),
					"DSTRAN",
					£Wfa.dstran.current().xtntra.i(),
					"XTVARE", wfimper.get().f2vare.s()));

			wfimper.get().f2tror.eval(pr_legv(
					"STR",
					"TRA",
					wforter.get().f1nord.s(),
					"DSTRAN",
					£Wfa.dstran.current().xtntra.i(),
					"XTTICL", wfimper.get().f2tror.s()));
			wfimper.get().f2pror.eval(pr_legv(
					"STR",
					"TRA",
					wforter.get().f1nord.s(),
					"DSTRAN",
					£Wfa.dstran.current().xtntra.i(),
					"XTPACL", wfimper.get().f2pror.s()));
			wfimper.get().f2rior.eval(pr_legv(
					"STR",
					"TRA",
					wforter.get().f1nord.s(),
					"DSTRAN",
					£Wfa.dstran.current().xtntra.i(),
					"XTCDCL", wfimper.get().f2rior.s()));
			wfimper.get().f2fuor.eval(pr_legv(
					"STR",
					"TRA",
					wforter.get().f1nord.s(),
					"DSTRAN",
					£Wfa.dstran.current().xtntra.i(),
					"XTFUCL", wfimper.get().f2fuor.s()));
			wfimper.get().f2vaor.eval(pr_legv(
					"STR",
					"TRA",
					wforter.get().f1nord.s(),
					"DSTRAN",
					£Wfa.dstran.current().xtntra.i(),
					"XTVACL", wfimper.get().f2vaor.s()));
			// * gestione var.dati x testo riga ordine
			if (£Wfa.dstran.current().xtcdes.qSubst(
					1, 1).eq("&")) {
				// A description code starting with "&" is treated as a variable and resolved by
				// £G91 against the order number; the result replaces f2rise.
				£G91.£g91fu.eval("STR");
				£G91.£g91me.eval("TRA");
				£G91.£g91si.eval(£Wfa.dstran
						.current().xtcdes);
				£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
				£G91.£g91ds.£g91tp.eval("F1");
				£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
				£G91.£g91ds.£g91cd.eval(wforter.get().f1nord);
				£G91.£g91();
				wfimper.get().f2rise.eval(£G91.£g91so);
			}
		}
		// A non-blank code without a type gets type "UP" and a blank parameter.
		if (wfimper.get().f2rise.ne(RPJProgramSupport.Specials.BLANKS)
				&& wfimper.get().f2trse.eq(RPJProgramSupport.Specials.BLANKS)) {
			wfimper.get().f2trse.eval("UP");
			wfimper.get().f2prse.eval("");
		}
		// * Se inserito un codice cond. accessorio da TRF o CND, imposto la
		// modalita' della stima ad assegna o programma
		if (wfimper.get().f2rior.ne("")
				|| wfimper.get().f2rise.ne("")) {
			// With a condition code present, estimate "3" becomes "4" when f2rise is blank or
			// starts with "&"; for movement type "S" a "4" then becomes "5". Example: estimate
			// "3", f2rior "X", f2rise blank and f2fl05 "S" go from 3 to 4 to 5 in one call.
			if (wfimper.get().f2stim.eq("3")
					&& (wfimper.get().f2rise.eq("") || wfimper.get().f2rise
							.qSubst(
									1, 1).eq("&"))) {
				wfimper.get().f2stim.eval("4");
			}
			if (wfimper.get().f2fl05.eq("S")) {
				if (wfimper.get().f2stim.eq("4")) {
					wfimper.get().f2stim.eval("5");
				}
			}
		}
	}

	public void aggpro() {

		// Only reminders at level "2" for the current commitment are processed.
		k3live.eval("2");
		k3impe.eval(wfimper.get().f2impe);
		wfpromr.setll(new QBufferedData[] { k3live, k3impe });
		loopCount5.eval(1);
		while (qRPJ.qRunnable()) {
			wfpromr.reade(new QBufferedData[] { k3live, k3impe });
			if ((qRPJ.qEof(wfpromr).b())) {
				break;
			}
			// Both £Wff buffers are cleared so that nothing from the previous reminder carries
			// over into the UPD call.
			£Wff.£wffdi.clear();
			£Wff.£wffdo.clear();
			£Wff.£wfffu.eval("UPD");
			£Wff.£wffme.eval(RPJProgramSupport.Specials.BLANKS);
			£Wff.£wffdi.£wffnp.eval(wfprom.f3prom);
			£Wff.£wff();
			loopCount5.plus(1);
		}
	}

	public void clomas() {

	}

	// ----------------------------------------------------------------*
	// Chiusura delle attivita' associate all'impegno
	// ----------------------------------------------------------------*
	public void attatz() {

		// * Leggo dal fondo dell'anagrafica i nro etichette.
		kynord.eval(wfimper.get().f2nord);
		// With kynure at HIVAL, setgt followed by readpe reads the commitment's activities from
		// the highest number down, so the first record seen is the most recent one.
		kyimpe
				.eval(wfimper.get().f2impe);
		kynure.eval(RPJProgramSupport.Specials.HIVAL);
		wfattir.setgt(new QBufferedData[] { kynord, kyimpe, kynure });
		loopCount6.eval(1);
		while (qRPJ.qRunnable()) {
			wfattir.readpe(new QBufferedData[] { kynord, kyimpe });
			if ((qRPJ.qEof(wfattir).b())) {
				break;
			}
			// Activities at level "9" are skipped; an action of "0" on the first other record ends
			// the procedure without any write, and running out of records leads to the CLEAR call.
			if (wfatti.f4live.eq("9")) {
				loopCount6.plus(1);
				continue;
			}
			if (wfatti.f4azio.eq("0")) {
				qRPJ.qJump(TAG.G9ATTATZ);
			}
			break;
		}
		// * Clear per aggiornamento etichetta d'attivita' collegate ad
		// impegno.
		£Wfc.£wfcfu.eval("CLEAR");
		£Wfc.£wfcme.eval("ATT");
		£Wfc.£wfclc.eval("X");
		£Wfc.£wfcdi.£wfcim
				.eval(wfimper.get().f2impe);
		£Wfc.£wfc();
		// A blank activity number left after CLEAR means there is nothing to close, so the jump
		// skips the write.
		if (wfatti.f4nure.eq(RPJProgramSupport.Specials.BLANKS)) {
			qRPJ.qJump(TAG.G9ATTATZ);
		}
		wfatti.f4fl01.eval("1");
		wfatti.f4fl09.eval(wfimper.get().f2fl23);

		// For a header with status "21" the activity also gets f4fl05 "1", and the commitment is
		// read again through wfimpe0 before the estimate "6" and the update.
		if (wforter.get().f1stat.eq("21")) {
			wfatti.f4fl05.eval("1");
			wfimpe0.chain(wfimper.get().f2impe);
			wfimper.get().f2stim.eval("6");
			wfimpe0.update();
		}
		// * Write per aggiornamento etichetta d'attivita'.
		£Wfc.£wfcfu.eval("WRI");
		£Wfc.£wfclc.eval("X");
		£Wfc.£wfc();
		qRPJ.qLabel(TAG.G9ATTATZ);
	}

	// ----------------------------------------------------------------*
	// Chiusura attivita con specifico tipo lavorazione
	// ----------------------------------------------------------------*
	public void attdat() {

		// * Leggo dal fondo dell'anagrafica i nro etichette.
		kynord.eval(wfimper.get().f2nord);
		// Same backward scan as in attatz, but here the latest activity blocks the closure when
		// its action is "2" or "9".
		kyimpe
				.eval(wfimper.get().f2impe);
		kynure.eval(RPJProgramSupport.Specials.HIVAL);
		wfattir.setgt(new QBufferedData[] { kynord, kyimpe, kynure });
		loopCount7.eval(1);
		while (qRPJ.qRunnable()) {
			wfattir.readpe(new QBufferedData[] { kynord, kyimpe });
			if ((qRPJ.qEof(wfattir).b())) {
				break;
			}
			if (wfatti.f4live.eq("9")) {
				loopCount7.plus(1);
				continue;
			}
			if (wfatti.f4azio.eq("2")
					|| wfatti.f4azio.eq("9")) {
				qRPJ.qJump(TAG.G9ATTDAT);
			}
			break;
		}
		// * Clear per aggiornamento etichetta d'attivita'.
		£Wfc.£wfcfu.eval("CLEAR");
		£Wfc.£wfcme.eval("DAT");
		£Wfc.£wfclc.eval("X");
		£Wfc.£wfcdi.£wfcim
				.eval(wfimper.get().f2impe);
		£Wfc.£wfc();
		// As in attatz, a blank activity number after CLEAR with method DAT skips the write; here
		// only f4fl01 is set.
		if (wfatti.f4nure.eq(RPJProgramSupport.Specials.BLANKS)) {
			qRPJ.qJump(TAG.G9ATTDAT);
		}
		wfatti.f4fl01.eval("1");

		// * Write di funzione per chiudere attivita'
		£Wfc.£wfcfu.eval("WRI");
		£Wfc.£wfclc.eval("X");
		£Wfc.£wfc();
		qRPJ.qLabel(TAG.G9ATTDAT);
	}

	// ----------------------------------------------------------------*
	// Esegui assegnazione o programmazione
	// ----------------------------------------------------------------*
	public void esecsg() {

		// kynord is not set here, so the scan uses the order key left by aggwfl or by an earlier
		// attatz or attdat call.
		kyimpe.eval(wfimper.get().f2impe);
		kynure.eval(RPJProgramSupport.Specials.HIVAL);
		wfattir.setgt(new QBufferedData[] { kynord, kyimpe, kynure });
		// A single backward read finds the latest activity of the commitment; without one the
		// assignment or programming cannot be done and £Wfa is not called.
		wfattir.readpe(new QBufferedData[] { kynord, kyimpe });
		if (!(qRPJ.qEof(wfattir).b())) {
			// * Se ci sono eseguo l'assegnazione, sennò la stima non può
			// essere assegnata.
			£Wfa.£wfafu.eval("CSG");
			// Calls £Wfa with function CSG, keyed by "F4" and the activity number; the method (ASG
			// or PRO) was set by aggtra, and acqmem later restores the keys.
			£Wfa.£wfadi.£wfaia.eval("F4");
			£Wfa.£wfadi.£wfaib.eval("");
			£Wfa.£wfadi.£wfaic.eval(wfatti.f4nure);
			£Wfa.£wfa();
		}
	}

	// ----------------------------------------------------------------*
	// Inizializzazione RITES
	// ----------------------------------------------------------------*
	public void £inizi() {

		// Gets the run settings for this program from £Rites; indicator 35 on clears pgmDs, which
		// turns off the start and end logs, and indicator 35 off loads pgmDs from £ritli.
		£Rites.£ritst.eval("PGM");
		£Rites.£ritel.eval("WFWFA0_AL");
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(
				RPJProgramSupport.Specials.ON)) {
			pgmDs.clear();
		}
		if (qRPJ.qIN.get(35).eq(
				RPJProgramSupport.Specials.OFF)) {
			pgmDs.eval(£Rites.£ritli);
		}
	}

	/**
	 * Overlay on the 100-character settings area: four one-character switches at positions 1 to 4,
	 * a 30-character field at 5 to 34 and one more switch at 35.
	 */
	public static class PGM$DS
		extends
			QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(
			length = 1)
		@Overlay(
			position = 1)
		public QCharacter t$pgma;

		@DataDef(
			length = 1)
		@Overlay(
			position = 2)
		public QCharacter t$pgmb;

		@DataDef(
			length = 1)
		@Overlay(
			position = 3)
		public QCharacter t_pgmc;

		/**
		 * Position 4 is the switch that imp1 and fin0 test before logging, and it is also the log
		 * type passed to £G96.
		 */
		@DataDef(
			length = 1)
		@Overlay(
			position = 4)
		public QCharacter t_pgmd;

		@DataDef(
			length = 30)
		@Overlay(
			position = 5)
		public QCharacter t_pgme;

		@DataDef(
			length = 1)
		@Overlay(
			position = 35)
		public QCharacter t_pgmf;
	}

	/**
	 * Fixed-position overlay on a 100-character area; the fields between positions 35 and 45 and
	 * after 96 are not mapped.
	 */
	public static class WFA$DS
		extends
			QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(
			length = 3)
		@Overlay(
			position = 1)
		public QCharacter t$wfaa;

		@DataDef(
			length = 12)
		@Overlay(
			position = 4)
		public QCharacter t$wfab;

		@DataDef(
			length = 12)
		@Overlay(
			position = 16)
		public QCharacter t$wfac;

		@DataDef(
			length = 5)
		@Overlay(
			position = 28)
		public QCharacter t$wfad;

		@DataDef(
			length = 1)
		@Overlay(
			position = 33)
		public QCharacter t$wfae;

		@DataDef(
			length = 1)
		@Overlay(
			position = 34)
		public QCharacter t$wfat;

		@DataDef(
			length = 3)
		@Overlay(
			position = 46)
		public QCharacter t$wfaf;

		@DataDef(
			length = 10)
		@Overlay(
			position = 49)
		public QCharacter t$wfag;

		@DataDef(
			length = 3)
		@Overlay(
			position = 59)
		public QCharacter t$wfah;

		@DataDef(
			length = 15)
		@Overlay(
			position = 62)
		public QCharacter t$wfai;

		@DataDef(
			length = 1)
		@Overlay(
			position = 77)
		public QCharacter t$wfaj;

		@DataDef(
			precision = 9,
			scale = 4)
		@Overlay(
			position = 78)
		public QDecimal t$wfak;

		@DataDef(
			length = 1)
		@Overlay(
			position = 87)
		public QCharacter t$wfal;

		@DataDef(
			length = 2)
		@Overlay(
			position = 88)
		public QCharacter t$wfam;

		@DataDef(
			length = 1)
		@Overlay(
			position = 90)
		public QCharacter t$wfan;

		@DataDef(
			length = 1)
		@Overlay(
			position = 91)
		public QCharacter t$wfao;

		@DataDef(
			length = 1)
		@Overlay(
			position = 92)
		public QCharacter t$wfap;

		@DataDef(
			precision = 2)
		@Overlay(
			position = 93)
		public QDecimal t$wfaq;

		@DataDef(
			length = 1)
		@Overlay(
			position = 95)
		public QCharacter t$wfar;

		@DataDef(
			length = 1)
		@Overlay(
			position = 96)
		public QCharacter t$wfas;
	}
}
