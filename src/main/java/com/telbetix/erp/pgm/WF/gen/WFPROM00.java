/*
 * Sends messages and notifications for records of the WFPROM0L file. _main reads the function from
 * the entry parameters. START runs rloop, which reads a list through £Wff, handles the due records
 * and calls £wait with nrmin*60 between passes. WRITE handles the single record keyed by £funk1.
 * Both paths read the WFP table element for the record's f3tpro and call elaf3, which stamps the
 * record and runs setmsg: setmsg builds strmsg and longMessage through letnot or stdtxt, passes
 * them through fexi and sends them with fmsg. State is shared through class and module fields, so
 * each routine relies on earlier ones having filled wfprom, wfp$ds and £Dec.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3NTFC0F;
import com.telbetix.erp.file.dbf.JA.gen.JALOGT0F;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFPROM0F;
import com.telbetix.erp.file.dbf.WF.gen.WFPROM0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G80;
import com.telbetix.erp.module.Bua3.gen.ua3G91;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3NS0;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WF;
import com.telbetix.erp.module.WF.gen.ua3WFF;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3K14;
import com.telbetix.erp.module.XX.gen.ua3K15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "WFPROM00")
public class WFPROM00 extends RPJProgram {

	/**
	 * Label targets for qRPJ.qJump/qLabel. G9MAIN is the end point in _main, and rloop reaches it
	 * through £mu_wfprom00_goto once the hour passes orafine.
	 */
	public static enum TAG {

		G9MAIN;
	}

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
	private ua3Aua3B £A£b;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3WF £Wf;
	@Inject
	private ua3UIB £Uib;
	@Inject
	private ua3WFF £Wff;
	@Inject
	private ua3NS0 £Ns0;
	@Inject
	private ua3G80 £G80;
	@Inject
	private ua3K14 £K14;
	@Inject
	private ua3G91 £G91;
	@Inject
	private ua3K15 £K15;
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
	private ua3UIC £Uic;
	@Inject
	private ua3G96 £G96;
	@Inject
	private ua3J15 £J15;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3G54 £G54;
	@Inject
	private ua3ATR £Atr;
	@Inject
	private ua3DA8 £Da8;

	/**
	 * rwrite chains wfprom0 by f3prom, and stdtxt chains wforter by order number; wforter.get()
	 * then exposes the last record read.
	 */
	protected transient QKSDataSet<WFPROM0L> wfprom0;
	protected transient QKSDataSet<WFORTE0L> wforter;

	/**
	 * Passed as the object code in both £A£b calls of £iniztr.
	 */
	@DataDef(length = 10, value = "WFPROM00  ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "WFSRC     ")
	private QCharacter £u13fi;
	
	private WFPROM0F wfprom;
	@DataDef(initialized = true)
	private JALOGT0F jalogt;
	private Bua3NTFC0F b£ntfc;
	@DataDef(length = 31000, varying = true)
	private QCharacter msgtxt;
	@DataDef(length = 198, varying = true)
	private QCharacter strmsg;
	/**
	 * Edit word used by qEditw in fmtdthr. Its blank and 0 positions take the hour digits and the
	 * colons stay fixed, so the hour comes out in colon-separated pairs.
	 */
	@DataDef(length = 8, value = "0 :  :  ", constant = true)
	private String hrfmt;
	/**
	 * Body text built by letnot or stdtxt, possibly replaced by fexi, and sent by fmsg. letnot
	 * keeps it at or under 29000 characters, the same size as txtm2.
	 */
	@DataDef(length = 29000, varying = true)
	private QCharacter longMessage;
	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary i;
	/**
	 * Only element 1 has a default text. flog logs it in front of the key when a record has a
	 * blank f3codi, and £iniztr can replace the array contents.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Utente non impostato per il promemoria" })
	private QArray<QCharacter> msg;
	/**
	 * stdtxt picks element 1 or 2 by f3tdri to head strmsg, and elements 3 to 6 label the lines of
	 * longMessage.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Attivazione impegno", "Scadenza impegno", "Oggetto master",
			"Azienda", "Ordine di workflow", "Oggetto ordine master" })
	private QArray<QCharacter> txt;
	/**
	 * Receives the whole wfprom record in fexi, so the exit program gets every field; the record
	 * must fit in 405 characters.
	 */
	@DataDef(length = 405)
	private QCharacter $prom;
	@DataDef(length = 29000, varying = true)
	private QCharacter txtm2;
	@DataDef(length = 10)
	private QCharacter pgmexi;
	/**
	 * The date edited with code X followed by the hour edited with code X. A date of 8 digits and
	 * an hour of 6 digits fill the 14 characters, so these stamps compare as strings, date first
	 * and then hour.
	 */
	@DataDef(length = 14)
	private QCharacter nwtime;
	@DataDef(length = 14)
	private QCharacter f3time;
	@DataDef(length = 14)
	private QCharacter uitime;
	@DataDef(length = 10)
	private QCharacter çfunnp;
	@DataDef(length = 10)
	private QCharacter çfunfu;
	@DataDef(length = 10)
	private QCharacter çfunme;
	@DataDef(length = 7)
	private QCharacter çfunms;
	@DataDef(length = 10)
	private QCharacter çfunfi;
	@DataDef(length = 2)
	private QCharacter çfuncm;
	@DataDef(length = 500)
	private QCharacter filtxt;
	@DataDef(length = 500)
	private QCharacter pattxt;
	/**
	 * Hour text from fmtdthr, placed between the converted date and the description in strmsg.
	 */
	@DataDef(length = 8)
	private QCharacter $ora;
	@DataDef(length = 100)
	private NSC$DS nsc$ds;
	@DataDef(length = 100)
	private NSI$DS nsi$ds;
	@DataDef(length = 100)
	private WFP$DS wfp$ds;
	@DataDef(length = 10)
	private QCharacter £mu_wfprom00_goto;
	/**
	 * Set in rloop to nrmin times 60 before each £wait.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal £waits;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_wfprom00_1;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_wfprom00_2;
	@DataDef(length = 10)
	private QCharacter $funz;
	@DataDef(length = 10)
	private QCharacter $meto;
	@DataDef(length = 7)
	private QCharacter $mess;
	@DataDef(length = 10)
	private QCharacter $file;
	@DataDef(length = 1)
	private QCharacter $in35;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_wfprom00_3;
	@DataDef(length = 100)
	private QCharacter aaa100;
	@DataDef(length = 35)
	private QCharacter descmast;
	@DataDef(length = 35)
	private QCharacter descmas2;
	/**
	 * Minutes between polling passes, read from t$wf1a in £inizi. A value of 0, or one that cannot
	 * be converted, becomes 5, so by default £waits is 300.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal nrmin;
	/**
	 * Latest hour for polling; rloop stops once £g54hr exceeds it. A t$wf1d that cannot be
	 * converted leaves 0, so any hour above 0 ends the loop at the first record that has a
	 * non-blank f3codi.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal orafine;
	@DataDef(length = 10)
	private QCharacter $$funz;
	@DataDef(length = 10)
	private QCharacter $$meto;
	@DataDef(length = 1)
	private QCharacter $$in35;

	/**
	 * The function codes and the two key structures £funw1 and £funw2 are matched to the caller's
	 * arguments in this order.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { çfunnp, çfunfu, çfunme, çfunms, çfunfi, çfuncm, £Fun.£funw1, £Fun.£funw2 };
	}

	@Main
	public void _main() {

		£mu_wfprom00_goto.clear();
		£Fun.£fund1.clear();
		£Fun.£fund2.clear();
		// When £pdspr is 1, the function comes from çfunnp alone. Otherwise the key structures are
		// copied into £fund1/£fund2, which rwrite reads, and the function comes from çfunfu.
		if (£Mub.£mu_£pds_1.£pdspr.eq(1)) {
			$funz.eval(çfunnp);
		} else {
			£Fun.£fund1.eval(£Fun.£funw1);
			£Fun.£fund2.eval(£Fun.£funw2);
			$funz.eval(çfunfu);
		}

		imp0();

		// Any function other than START or WRITE falls straight through to the end label.
		if ($funz.eq("START")) {
			£mu_wfprom00_goto.clear();

			rstart();

			if (£mu_wfprom00_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}
		} else if ($funz.eq("WRITE")) {

			rwrite();

		}

		// Both paths, and the jump taken after rloop, end here with LR set on.
		qRPJ.qLabel(TAG.G9MAIN);

		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

	}

	/**
	 * Calls B£WAIT with £waits; rloop sets that value before each call.
	 */
	public void £wait() {
		qRPJ.qCall("B£WAIT", new QData[] { £waits });
	}

	public void imp0() {
	}

	/**
	 * Handles one record. Only a key of type F3 in £fund1 is processed, and a key that is not
	 * found in wfprom0 ends the call with nothing done.
	 */
	public void rwrite() {
		wfprom.clear();
		if (£Fun.£fund1.£funt1.eq("F3")) {
			wfprom.f3prom.eval(£Fun.£fund1.£funk1);

			wfprom0.chain(wfprom.f3prom);

			if (qRPJ.qFound(wfprom0).b()) {

				// Reads the WFP table element named by f3tpro; indicator 35 decides whether wfp$ds
				// takes £ritli or is cleared. If the element is missing, t$wfpi and t$wfpl are
				// blank, so elaf3 does nothing.
				£Rites.£ritst.eval("WFP");
				£Rites.£ritel.eval(wfprom.f3tpro);
				£Rites.£rites();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					wfp$ds.eval(£Rites.£ritli);
				}
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					wfp$ds.clear();
				}

				// A record with a blank f3codi is only logged, as msg(1) followed by its key, and
				// elaf3 is skipped.
				if (wfprom.f3codi.eq("")) {
					msgtxt.eval(msg.get(1).qTrim().s() + " " + wfprom.f3prom.s());
					flog();
					return;

				}

				elaf3();

			}

		}

	}

	/**
	 * Entry for START. It runs rloop and leaves £mu_wfprom00_goto set for _main to test.
	 */
	public void rstart() {
		£mu_wfprom00_goto.clear();
		rloop();
		if (£mu_wfprom00_goto.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}

	}

	/**
	 * Each outer pass positions the £Wff list with POS and then reads entries with LET. The inner
	 * loop also ends when a record's f3dpro is later than £g54dt. Only the orafine check or
	 * qRunnable ends rloop itself.
	 */
	public void rloop() {
		£mu_wfprom00_1.eval(1);
		while (qRPJ.qRunnable()) {
			£Wff.£wffdi.clear();
			£Wff.£wffdo.clear();
			£Wff.£wfffu.eval("SCA4L");
			£Wff.£wffme.eval("POS");
			£Wff.£wfflc.eval("Y");
			£Wff.£wff();

			£mu_wfprom00_2.eval(1);
			while (qRPJ.qRunnable()) {
				£Wff.£wffdi.clear();
				£Wff.£wffdo.clear();
				£Wff.£wfffu.eval("SCA4L");
				£Wff.£wffme.eval("LET");
				£Wff.£wfflc.eval("Y");
				£Wff.£wff();

				// FINE in £wffms, or £wff35 on, ends this pass.
				if (£Wff.£wffms.eq("FINE") || £Wff.£wff35.eq(RPJProgramSupport.Specials.ON)) {
					break;
				} else {

					£Rites.£ritst.eval("WFP");
					£Rites.£ritel.eval(wfprom.f3tpro);
					£Rites.£rites();
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						wfp$ds.eval(£Rites.£ritli);
					}
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
						wfp$ds.clear();
					}
					if (wfprom.f3codi.eq("")) {
						msgtxt.eval(msg.get(1).qTrim().s() + " " + wfprom.f3prom.s());
						flog();
					} else {

						£G54.£g54();
						// Past orafine the run stops: the goto flag makes _main jump to G9MAIN.
						if (£G54.£g54hr.gt(orafine)) {
							£mu_wfprom00_goto.eval("G9MAIN");
							return;
						}
						// Edit code X keeps leading zeros, so hour 93000 becomes 093000 after the
						// date digits and all three stamps have the same width.
						nwtime.eval(qRPJ.qEditc(£G54.£g54dt, "X").s() + qRPJ.qEditc(£G54.£g54hr, "X").s());
						f3time.eval(qRPJ.qEditc(wfprom.f3dpro, "X").s() + qRPJ.qEditc(wfprom.f3hpro, "X").s());
						uitime.eval(qRPJ.qEditc(wfprom.f3duin, "X").s() + qRPJ.qEditc(wfprom.f3huin, "X").s());
						// The record is skipped while its due stamp f3time is later than now, or
						// when uitime, the stamp elaf3 sets when it acts, is at or after the due
						// stamp.
						if (f3time.gt(nwtime) || uitime.ge(f3time)) {
						} else {
							// A record dated after £g54dt ends this pass without calling elaf3.
							if (wfprom.f3dpro.gt(£G54.£g54dt)) {
								break;
							}

							elaf3();

						}

					}

				}

				£mu_wfprom00_2.plus(1);

			}

			// Example: nrmin 5 gives £waits 300.
			£waits.eval(nrmin.i() * 60);

			£wait();
			£mu_wfprom00_1.plus(1);
		}

	}

	/**
	 * Acts only when the WFP element gives t$wfpi or t$wfpl. It first sets f3duin/f3huin in wfprom
	 * to £g54's date and hour and calls £Wff with UPD for f3prom, so rloop's uitime check then
	 * sees the new stamp.
	 */
	public void elaf3() {

		if (wfp$ds.t$wfpi.ne("") || wfp$ds.t$wfpl.ne("")) {

			£G54.£g54();
			£Wff.£wffdi.clear();
			£Wff.£wffdo.clear();
			wfprom.f3duin.eval(£G54.£g54dt);
			wfprom.f3huin.eval(£G54.£g54hr);
			£Wff.£wfffu.eval("UPD");
			£Wff.£wffme.eval("NOF");
			£Wff.£wffdi.£wffnp.eval(wfprom.f3prom);
			£Wff.£wfflc.eval("X");
			£Wff.£wff();

			// t$wfpi goes to £K14 with NTF ADD and f3codi, and t$wfpl triggers setmsg; either,
			// both or neither may run.
			if (wfp$ds.t$wfpi.ne("")) {
				£K14.£k14dsi.clear();
				£K14.£k14dsi.£k14i_fu.eval("NTF");
				£K14.£k14dsi.£k14i_me.eval("ADD");
				£K14.£k14dsi.£k14i_tn.eval(wfp$ds.t$wfpi);
				£K14.£k14dsi.£k14i_dt.eval(wfprom.f3codi);
				£K14.£k14();
			}
			if (wfp$ds.t$wfpl.ne("")) {
				setmsg();
			}

		}

	}

	/**
	 * f3tpma/f3cdma are decoded first so that letnot's subject and stdtxt can use £Dec's results.
	 * The text then goes through fexi before fmsg sends it.
	 */
	public void setmsg() {
		// f3tpma splits into a 2-character type and the remaining parameter; for example, ABXYZ
		// gives type AB and parameter XYZ.
		£Dec.£dectp.eval(wfprom.f3tpma.qSubst(1, 2));
		£Dec.£decpa.eval(wfprom.f3tpma.qSubst(3));
		£Dec.£deccd.eval(wfprom.f3cdma);
		£Dec.£dec();
		fmtdthr();

		// A non-blank t$wfpd selects body text from letnot, with the decoded code and description
		// in the subject; otherwise stdtxt builds both subject and body.
		if (wfp$ds.t$wfpd.ne(RPJProgramSupport.Specials.BLANKS)) {
			strmsg.eval(£Da8.£da8oa.s() + " " + $ora.s() + ": " + wfprom.f3desc.s() + " - " + £Dec.£deccd.qTrim().s()
					+ " " + £Dec.£decde.qTrim().s());

			letnot();
		} else {
			stdtxt();
		}

		fexi();

		fmsg();
	}

	public void fexi() {
		if (£Wf.wf1$ds.t$wf1e.ne("")) {
			txtm2.eval(longMessage);
			$prom.eval(wfprom);
			// The program name is WFPROM00_ plus t$wf1e; for example, X1 calls WFPROM00_X1. It
			// gets the body in txtm2 and the record in $prom, and whatever it leaves in txtm2
			// replaces longMessage.
			pgmexi.eval("WFPROM00_" + £Wf.wf1$ds.t$wf1e.s());

			$funz.eval("MSG");
			$meto.eval("FUN");
			$mess.eval(RPJProgramSupport.Specials.BLANKS);
			$file.eval(RPJProgramSupport.Specials.BLANKS);
			$in35.eval("0");
			qRPJ.qCall(pgmexi.s(), new QData[] { $funz, $meto, $mess, $file, $in35, txtm2, $prom });
			longMessage.eval(txtm2.qTrimr());
		}
	}

	/**
	 * The NSC element chosen by t$wfpd supplies t$ssti, t$nsi1 and t$kyc1. £Ns0 is then started
	 * with SL/1L and read with RE/1L for the chosen key, and each c$nota line is appended with
	 * £atrcl after it.
	 */
	public void letnot() {
		longMessage.clear();

		£Rites.£ritst.eval("NSC");
		£Rites.£ritel.eval(wfp$ds.t$wfpd);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			nsc$ds.eval(£Rites.£ritli);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			nsc$ds.clear();
		}
		// The second table name is NSI plus the 2-character t$ssti. Its element defaults to NOT
		// when t$nsi1 is blank, and that default also goes into c$tipi.
		£Rites.£ritst.eval("NSI" + nsc$ds.t$ssti.s());
		if (nsc$ds.t$nsi1.eq("")) {
			nsc$ds.t$nsi1.eval("NOT");
		}
		£Rites.£ritel.eval(nsc$ds.t$nsi1);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			nsi$ds.eval(£Rites.£ritli);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			nsi$ds.clear();
		}
		£Ns0.ntstru.c$tipc.eval(wfp$ds.t$wfpd);
		£Ns0.ntstru.c$tipi.eval(nsc$ds.t$nsi1);
		// t$kyc1 chooses the key: F1 uses f3nord, F2 uses f3impe, and anything else uses f3prom.
		if (nsc$ds.t$kyc1.eq("F1")) {
			£Ns0.ntstru.c$kyc1.eval(wfprom.f3nord);
		} else if (nsc$ds.t$kyc1.eq("F2")) {
			£Ns0.ntstru.c$kyc1.eval(wfprom.f3impe);
		} else {
			£Ns0.ntstru.c$kyc1.eval(wfprom.f3prom);
		}
		£Ns0.ntstru.c$kyc2.eval("");
		£Ns0.ntstru.c$kyc3.eval("");
		£Ns0.£ns0fu.eval("SL");
		£Ns0.£ns0me.eval("1L");
		£Ns0.£ns0ds.£ns0nk.eval(5);
		£Ns0.£ns0();
		£mu_wfprom00_3.eval(1);
		while (qRPJ.qRunnable()) {
			£Ns0.£ns0fu.eval("RE");
			£Ns0.£ns0me.eval("1L");
			£Ns0.£ns0();
			// Stops at indicator 35, or when the current length plus the next line plus 2 would
			// pass 29000. For example, 28990 held and a 9-character line give 29001, so that line
			// and all later ones are dropped.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON) || qRPJ
					.qBox(longMessage.qLen().i() + £Ns0.ntstru.c$nota.qTrimr().qLen().i() + 2).gt(29000)) {
				break;
			} else {
				longMessage
						.eval(longMessage.s() + £Ns0.ntstru.c$nota.qTrimr().s() + £Atr.£atrcl.s());
			}
			£mu_wfprom00_3.plus(1);
		}
	}

	/**
	 * Builds the subject from txt(1) or txt(2) and f3desc. When f3tdri is not 0 it also builds a
	 * body of lines labelled by txt(5), txt(3), txt(4) and, when it differs, txt(6).
	 */
	public void stdtxt() {

		aaa100.clear();
		// f3tdri 1 or 2 picks the heading. Any other value leaves aaa100 blank, and 0 also drops
		// the body.
		if (wfprom.f3tdri.eq("1")) {
			aaa100.eval(txt.get(1));
		} else if (wfprom.f3tdri.eq("2")) {
			aaa100.eval(txt.get(2));
		}
		if (wfprom.f3tdri.ne("0")) {

			// No found check follows any chain, so wforter.get() can hold data from an earlier
			// read when the key is missing.
			wforter.chain(wfprom.f3nord);

			// descmast keeps the description setmsg got from £Dec before a second decode can
			// overwrite it.
			descmast.movel(£Dec.£decde, true);
			descmas2.clear();
			if (wforter.get().f1nmas.ne(RPJProgramSupport.Specials.BLANKS)) {

				// A non-blank f1nmas names another order, whose f1tpma/f1cdma are decoded with
				// f1cdma as fallback text. After this, £Dec's fields used below hold that order's
				// values.
				wforter.chain(wforter.get().f1nmas);

				£Dec.£dectp.eval(wforter.get().f1tpma.qSubst(1, 2));
				£Dec.£decpa.eval(wforter.get().f1tpma.qSubst(3));
				£Dec.£deccd.eval(wforter.get().f1cdma);
				£Dec.£dec();
				descmas2.movel(£Dec.£decde, true);
				if (descmas2.eq(RPJProgramSupport.Specials.BLANKS)) {
					descmas2.eval(wforter.get().f1cdma);
				}
				// Chaining back to f3nord makes f1desc below refer to the record's own order.
				wforter.chain(wfprom.f3nord);
			}
		}

		longMessage.clear();
		fmtdthr();
		strmsg.eval(£Da8.£da8oa.s() + " " + $ora.s() + ": " + aaa100.qTrim().s() + " " + wfprom.f3desc.qTrim().s());

		if (wfprom.f3tdri.ne("0")) {
			longMessage.eval(txt.get(5).qTrim().s() + " " + wforter.get().f1desc.qTrim().s() + £Atr.£atrcl.s()
					+ txt.get(3).qTrim().s() + " " + descmast.qTrim().s() + " " + £Dec.£decde.qTrim().s()
					+ £Atr.£atrcl.s() + txt.get(4).qTrim().s() + " " + £Dec.£deccd.qTrim().s() + " "
					+ £Dec.£decde.qTrim().s() + £Atr.£atrcl.s());
			// The txt(6) line is added only when descmas2 is non-blank and differs from descmast.
			if (descmas2.ne(descmast) && descmas2.ne(RPJProgramSupport.Specials.BLANKS)) {
				longMessage.eval(longMessage.s() + txt.get(6).qTrim().s() + " " + descmas2.qTrim().s() + " "
						+ £Dec.£decde.qTrim().s() + £Atr.£atrcl.s());
			}
		}
	}

	/**
	 * Converts f3drif, or f3dpro when f3drif is not above 0, through £Da8 into £da8oa, and edits
	 * the matching hour into $ora.
	 */
	public void fmtdthr() {

		if (wfprom.f3drif.gt(0)) {
			£Da8.£da8in.eval(wfprom.f3drif);
			$ora.eval(qRPJ.qEditw(wfprom.f3hrif, hrfmt));
		} else {
			£Da8.£da8in.eval(wfprom.f3dpro);
			$ora.eval(qRPJ.qEditw(wfprom.f3hpro, hrfmt));
		}

		£Da8.£da8ia.clear();
		£Da8.£da8cd.eval("");
		// Passes input format *YYMD, output *DMYY and / as separator. The other £Da8 fields are
		// cleared so that no values from an earlier call are reused.
		£Da8.£da8if.eval("*YYMD");
		£Da8.£da8of.eval("*DMYY");
		£Da8.£da8sp.eval("/");
		£Da8.£da8a1.eval("CTE");
		£Da8.£da8o1.clear();
		£Da8.£da8a2.clear();
		£Da8.£da8o2.clear();
		£Da8.£da8o2.clear();
		£Da8.£da8a3.clear();
		£Da8.£da8o3.clear();
		£Da8.£da8qy.clear();
		£Da8.£da8();

	}

	/**
	 * Resets the £G91 variables for t$wfpl, then sets &CO.NAZ from the £Oav attribute, TX to the
	 * body and LN to a link from £K15. Finally it calls the program named in £uibfu with the £Uib
	 * structure, which carries t$wfpl, f3codi and the subject strmsg.
	 */
	public void fmsg() {

		£G91.£g91ds.clear();
		£G91.£g91so.clear();
		£G91.£g91fu.eval("VAR");
		£G91.£g91me.eval("RST");
		£G91.£g91ds.£g91co.eval(wfp$ds.t$wfpl);
		£G91.£g91();
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("TA");
		£Oav.£oavp1.eval("B£1");
		£Oav.£oavc1.eval("*");
		£Oav.£oavat.eval("I/£RASDI");
		£Oav.£oav();
		£G91.£g91ds.clear();
		£G91.£g91so.clear();
		£G91.£g91fu.eval("VAR");
		£G91.£g91me.eval("AGG");
		£G91.£g91ds.£g91nv.eval("&CO.NAZ");
		£G91.£g91ds.£g91ov.eval("");
		£G91.£g91ds.£g91tv.eval(£Oav.£oavdo.£oavo_vaes);
		£G91.£g91ds.£g91co.eval(wfp$ds.t$wfpl);
		£G91.£g91();
		£G91.£g91fu.eval("VAR");
		£G91.£g91me.eval("G00");
		£G91.£g91ds.£g91nv.eval("TX");
		£G91.£g91ds.£g91ov.eval("");
		// The trimmed body is passed to £Jax.p_rxlate with £atrcl, the line separator letnot and
		// stdtxt use, and <br>. An empty result falls back to f3desc.
		£G91.£g91si.eval(£Jax.p_rxlate(longMessage.qTrim().s(), £Atr.£atrcl.s(), "<br>", null, null));
		if (£G91.£g91si.eq("")) {
			£G91.£g91si.eval(wfprom.f3desc);
		}
		£G91.£g91();
		£K15.£k15dsi.clear();
		£K15.£k15dsi.£k15i_fu.eval("LNK");
		£K15.£k15dsi.£k15i_me.eval("INT");
		£K15.£k15dsi.£k15i_ur.eval("&CL.*WEBUP.URL");
		£K15.£k15dsi.£k15i_mo.eval("&CL.*WEBUP.MOD");
		// Example: f3tpro AB and f3prom 123 give F(EXD;*SCO;) 1(F3;AB;123).
		£K15.£k15dsi.£k15i_fn.eval("F(EXD;*SCO;) 1(F3;" + wfprom.f3tpro.qTrimr().s() + ";" + wfprom.f3prom.qTrimr().s()
				+ ")");
		£K15.£k15();
		£G91.£g91fu.eval("VAR");
		£G91.£g91me.eval("G00");
		£G91.£g91ds.£g91nv.eval("LN");
		£G91.£g91ds.£g91ov.eval("");
		£G91.£g91si.eval(£K15.£k15dso.£k15o_ln);
		£G91.£g91();

		£Uib.£uibds.clear();
		£Uib.£uibds.£uibpg.eval("EMU");
		£Uib.£uibds.£uibfu.eval("B£SER_85");
		£Uib.£uibds.£uibme.eval("MAI.OGG");
		£Uib.£uibds.£uibt1.eval("SE");
		£Uib.£uibds.£uibp1.eval("SUB.A17");
		£Uib.£uibds.£uibk1.eval(wfp$ds.t$wfpl);
		£Uib.£uibds.£uibt2.eval("UP");
		£Uib.£uibds.£uibp2.eval("");
		£Uib.£uibds.£uibk2.eval(wfprom.f3codi);
		£Uib.£uibds.£uibd1.eval("SJ(" + strmsg.s() + ") NG91R(1) BT(1)");

		qRPJ.qCall(£Uib.£uibds.£uibfu.s(), new QData[] { £Uib.£uibds });

	}

	/**
	 * Loads the texts through £iniztr when ££b£2i is set, reads WF1 element * into £Wf.wf1$ds, or
	 * clears it when the element is missing, and takes nrmin and orafine from it. It then passes
	 * the path /SMEDOC/UTE/ plus £pdsnu to £G80.
	 */
	public void £inizi() {
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		£Atr.£atr();
		£Rites.£ritst.eval("WF1");
		£Rites.£ritel.eval("*");
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			£Wf.wf1$ds.eval(£Rites.£ritli);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			£Wf.wf1$ds.clear();
		}
		nrmin.clear();
		// Any OperatingSystemMessageException from qInt, whatever its message name, leaves nrmin
		// at 0, which the next check turns into 5.
		try {
			nrmin.eval(£Wf.wf1$ds.t$wf1a.qInt());
		} catch (OperatingSystemMessageException e) {
			switch (e.getMessageName()) {
			default:
				nrmin.clear();
			}
		}
		if (nrmin.eq(0)) {
			nrmin.eval(5);
		}
		orafine.clear();
		try {
			orafine.eval(£Wf.wf1$ds.t$wf1d.qInt());
		} catch (OperatingSystemMessageException e) {
			switch (e.getMessageName()) {
			default:
				orafine.clear();
			}
		}
		pattxt.eval("/SMEDOC/UTE/" + £Mub.£pdsnu.qTrim().s());
		£G80.£g80ds.clear();
		£G80.£g80fu.eval(RPJProgramSupport.Specials.BLANKS);
		£G80.£g80me.eval("*DIR");
		£G80.£g80ds.£g80cp.eval("");
		£G80.£g80ds.£g80cc.eval("");
		£G80.£g80ds.£g80ph.eval(pattxt);
		£G80.£g80();
		// When the *DIR call leaves indicator 35 on, the same path is sent again with WRITE and
		// *PAT.
		if (qRPJ.qIN.get(35).b()) {
			£G80.£g80fu.eval("WRITE");
			£G80.£g80me.eval("*PAT");
			£G80.£g80();
		}
	}

	/**
	 * Sends msg and then txt through £A£b with TRA, object OJ*PGM, code £u13mb and an element
	 * count of 10 each from the arrays' dimension, and copies the returned arrays back. The two
	 * calls differ only in the array and in MSG versus TXT.
	 */
	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("MSG");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(msg);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(msg));
		£A£b.£a£b();
		msg.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
	}


	/**
	 * Logs msgtxt through JALOG3 in two calls: INZ/LOG with the cleared jalogt, then OPE/LOG after
	 * the type, origin, £pdsnp and text are set.
	 */
	public void flog() {

		jalogt.clear();

		$$funz.eval("INZ");
		$$meto.eval("LOG");
		qRPJ.qCall("JALOG3", new QData[] { $$funz, $$meto, jalogt, $$in35 });

		jalogt.j1trec.eval("LOG");
		jalogt.j1orig.eval("LOG");
		jalogt.j1cod1.eval(£Mub.£mu_£pds_1.£pdsnp);
		jalogt.j1libe.eval(msgtxt);

		$$funz.eval("OPE");
		$$meto.eval("LOG");
		qRPJ.qCall("JALOG3", new QData[] { $$funz, $$meto, jalogt, $$in35 });

	}

	/**
	 * Layout of an NSC table element, copied from £ritli in letnot; overlay positions count from
	 * 1.
	 */
	public static class NSC$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@Overlay(position = 1)
		@DataDef(length = 2)
		public QCharacter t$kyc1;
		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$par1;
		@DataDef(length = 2)
		@Overlay(position = 13)
		public QCharacter t$kyc2;
		@DataDef(length = 10)
		@Overlay(position = 15)
		public QCharacter t$par2;
		@DataDef(length = 2)
		@Overlay(position = 25)
		public QCharacter t$kyc3;
		@DataDef(length = 10)
		@Overlay(position = 27)
		public QCharacter t$par3;
		@DataDef(length = 10)
		@Overlay(position = 37)
		public QCharacter t$arch;
		@DataDef(length = 1)
		@Overlay(position = 47)
		public QCharacter t$amkb;
		@DataDef(length = 2)
		@Overlay(position = 48)
		public QCharacter t$inar;
		@DataDef(length = 2)
		@Overlay(position = 50)
		public QCharacter t$ssld;
		@DataDef(length = 2)
		@Overlay(position = 52)
		public QCharacter t$ssti;
		/**
		 * Positions 54-56; together with t$ssti at 52-53, it lets letnot build the NSI table name
		 * and element.
		 */
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$nsi1;
		@DataDef(length = 10)
		@Overlay(position = 57)
		public QCharacter t$pger;
		@DataDef(length = 10)
		@Overlay(position = 67)
		public QCharacter t$pggs;
		@DataDef(length = 10)
		@Overlay(position = 77)
		public QCharacter t$pgld;
		@DataDef(length = 2)
		@Overlay(position = 87)
		public QCharacter t$swin;
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$nscc;
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t$nscf;
	}

	/**
	 * Layout of an NSI table element, filled or cleared in letnot.
	 */
	public static class NSI$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@Overlay(position = 1)
		@DataDef(length = 60)
		public QCharacter t$inte;
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$nsia;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$nsib;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$nsic;
		@Overlay(position = 64)
		@DataDef(precision = 3)
		public QDecimal t$nsid;
		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$nsie;
		@DataDef(length = 2)
		@Overlay(position = 69)
		public QCharacter t$nsif;
		@DataDef(length = 3)
		@Overlay(position = 71)
		public QCharacter t$taco;
		@DataDef(length = 10)
		@Overlay(position = 74)
		public QCharacter t$pgco;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$lnls;
		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$prot;
		@DataDef(length = 8)
		@Overlay(position = 88)
		public QCharacter t$undo;
		@DataDef(length = 3)
		@Overlay(position = 96)
		public QCharacter t$sudo;
		@DataDef(length = 2)
		@Overlay(position = 99)
		public QCharacter t$nusc;
	}

	/**
	 * Layout of the WFP table element read for each record's f3tpro. t$wfpd at 7-9 drives letnot,
	 * t$wfpi at 23-37 the £K14 call, and t$wfpl at 38-52 setmsg and the £G91 and £Uib calls.
	 */
	public static class WFP$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter t$wfpa;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$wfpb;
		@Overlay(position = 3)
		@DataDef(precision = 4)
		public QDecimal t$wfpc;
		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter t$wfpd;
		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$wfpe;
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$wfpf;
		@DataDef(length = 6)
		@Overlay(position = 14)
		public QCharacter t$wfpg;
		@DataDef(length = 3)
		@Overlay(position = 20)
		public QCharacter t$wfph;
		@DataDef(length = 15)
		@Overlay(position = 23)
		public QCharacter t$wfpi;
		@DataDef(length = 15)
		@Overlay(position = 38)
		public QCharacter t$wfpl;
		@DataDef(length = 2)
		@Overlay(position = 53)
		public QCharacter t$wfpm;
	}
}
