package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.ED.gen.EDINVO01;
import com.telbetix.erp.file.dbf.ED.gen.EDINVO02;
import com.telbetix.erp.file.dbf.ED.gen.EDINVO03;
import com.telbetix.erp.file.dbf.ED.gen.EDINVO05;
import com.telbetix.erp.file.dbf.ED.gen.EDINVO06;
import com.telbetix.erp.file.dbf.ED.gen.EDSEND0F;
import com.telbetix.erp.file.dbf.ED.gen.EDSEND7L;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G80;
import com.telbetix.erp.module.JA.gen.ua3JAX;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5FTPA0")
public class V5FTPA0 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3G80 £G80;
	@Inject
	private ua3JAX £Jax;
	@Inject
	private ua3G54 £G54;

	protected transient QKSDataSet<EDSEND7L> edsendr;

	public enum TAG {
		G9FATCRT
	}

	private EDSEND0F edsend;

	@DataDef(qualified = true)
	private EDSEND0F dssend;

	@DataDef(initialized = true)
	private EDINVO01 edinvo01;

	@DataDef(initialized = true)
	private EDINVO02 edinvo02;

	@DataDef(initialized = true)
	private EDINVO03 edinvo03;

	@DataDef(initialized = true)
	private EDINVO05 edinvo05;

	@DataDef(initialized = true)
	private EDINVO06 edinvo06;

	@DataDef(length = 512, initialized = true, qualified = true)
	private ua3FUN.ua3FUND1 dfund1;
	@DataDef(length = 512, initialized = true, qualified = true)
	private ua3FUN.ua3FUND2 dfund2;

	@DataDef(length = 500)
	private QCharacter $dir;

	@DataDef(length = 500)
	private QCharacter $fil;

	@DataDef(length = 500)
	private QCharacter dfil;

	@DataDef(length = 500)
	private QCharacter efil;

	@DataDef(length = 15)
	private QCharacter kkmess;

	@DataDef(length = 15)
	private QCharacter kkenor;

	@DataDef(length = 15)
	private QCharacter kkende;

	@DataDef(length = 10)
	private QCharacter kkbatc;

	@DataDef(length = 10)
	private QCharacter kkntra;

	@DataDef(length = 15)
	private QCharacter kkcd02;

	@DataDef(length = 15)
	private QCharacter kkcd03;

	@DataDef(length = 15)
	private QCharacter excd03;

	@DataDef(length = 198)
	private QCharacter $msgtx;

	@DataDef(length = 198)
	private QCharacter $msgft;

	@DataDef(length = 7, constant = true, value = "0000000")
	private String c_prgen;

	@DataDef(dimension = 20, length = 80, values = { "CREAZIONE FATTURA PA - Stampa di controllo", "Errore Riga",
			"Errore Scadenza pagamento", "Fattura", "File xml:", "Errore:" })
	private QArray<QCharacter> prt;

	@DataDef(length = 30)
	private QCharacter oldfatt;

	@DataDef(precision = 4)
	private QDecimal oldriga;

	@DataDef(precision = 3)
	private QDecimal oldnpag;

	private QIndicator inrate;

	@DataDef(length = 35)
	private QCharacter uppfocm;
	@DataDef(length = 35)
	private QCharacter uppclcm;

	@DataDef(length = 35)
	private QCharacter uppfolo;

	@DataDef(length = 35)
	private QCharacter uppcllo;

	@DataDef(length = 100)
	private V50$DS v50$ds;

	@DataDef(precision = 5, packed = true)
	private QDecimal $p;

	@DataDef(length = 15)
	private QCharacter aaa015;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount2;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount3;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount4;

	@DataDef(length = 10)
	private QCharacter dfunpg;
	@DataDef(length = 10)
	private QCharacter dfunfu;
	@DataDef(length = 10)
	private QCharacter dfunme;
	@DataDef(length = 7)
	private QCharacter dfunms;
	@DataDef(length = 10)
	private QCharacter dfunfi;
	@DataDef(length = 2)
	private QCharacter dfuncm;

	@DataDef(length = 4)
	private QCharacter $nrft;

	@DataDef(length = 10)
	private QCharacter $roaq;
	@DataDef(length = 20)
	private QCharacter $oraq;
	@DataDef(precision = 8, packed = true)
	private QDecimal $doaq;

	/**
	 * Builds one invoice file from the EDSEND records keyed by the current dssend header, then
	 * moves it to its destination and updates the EDINVO06 record. Indicator 60 means an error was
	 * written during the run, and 65 means the final conversion or destination check failed.
	 */
	public void fatcrt() {
		qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(70).eval(RPJProgramSupport.Specials.OFF);
		oldfatt.clear();
		oldriga.clear();
		oldnpag.clear();
		uppfocm.clear();
		uppclcm.clear();
		uppfolo.clear();
		uppcllo.clear();
		edinvo01.eval(dssend.r$dati);
		// A header with only the i01clpe code filled gets the all-zero constant as its i01clpr
		// code, so it is not dropped by the empty check below.
		if (edinvo01.i01clpa.eq("") && edinvo01.i01clpr.eq("") && edinvo01.i01clpe.ne("")) {
			edinvo01.i01clpr.eval(c_prgen);
		}

		// With both codes still blank there is nothing to build, so the method returns before any
		// file or record is touched.
		if (edinvo01.i01clpa.eq("") && edinvo01.i01clpr.eq("")) {
			return;
		}
		setid();
		$msgft.eval(prt.get(4).qTrim().s() + " " + dssend.r$cd02.s() + " " + dssend.r$cd03.s());
		kkmess.eval(dssend.r$mess);
		kkenor.eval(dssend.r$enor);
		kkende.eval(dssend.r$ende);
		kkbatc.eval(dssend.r$batc);
		kkntra.eval("EDINVO03");
		kkcd02.eval(dssend.r$cd02);
		kkcd03.eval(dssend.r$cd03);
		// The EDINVO03 record must exist for this header. If it is missing, edinvo03 stays cleared
		// and the run goes on after writing the error.
		edsendr.chain(new QBufferedData[] { kkmess, kkenor, kkende, kkbatc, kkntra, kkcd02, kkcd03 }, false);
		if (qRPJ.qFound(edsendr).b()) {
			edinvo03.eval(edsend.r$dati);
		} else {
			edinvo03.clear();
			$msgtx.eval((QString) txt.get(3));
			wrierr();
		}
		spebol();
		ctrtes();
		clrddt();
		inrate.eval(RPJProgramSupport.Specials.OFF);
		kkmess.eval(dssend.r$mess);
		kkenor.eval(dssend.r$enor);
		kkende.eval(dssend.r$ende);
		kkbatc.eval(dssend.r$batc);
		kkntra.eval("EDINVO05");
		kkcd02.eval(dssend.r$cd02);
		kkcd03.eval(dssend.r$cd03);
		// A setll without a read only checks whether any EDINVO05 record exists. inrate reports
		// whether payment schedule lines are present before the body is written.
		edsendr.setll(new QBufferedData[] { kkmess, kkenor, kkende, kkbatc, kkntra, kkcd02, kkcd03 });
		if (qRPJ.qEqual(edsendr).b()) {
			inrate.eval(RPJProgramSupport.Specials.ON);
		}
		// create every intermediate directory of the path, one "/" at a time
		$p.clear();
		$p.eval(1);
		while (qRPJ.qRunnable()) {
			if (!($p.gt(0))) {
				break;
			}
			// The scan resumes one past the previous hit, so each "/" gives a prefix such as "/a/"
			// and then "/a/b/". When the scan returns 0 it ends the loop.
			$p.eval($dir.qScan("/", $p));
			// A prefix of just "/" is the root, so it is skipped and only the position advances.
			if ($p.gt(0) && $dir.qSubst(1, $p).qTrim().ne("/")) {
				£G80.£g80ds.clear();
				£G80.£g80fu.eval("WRITE");
				£G80.£g80me.eval("*DIR");
				£G80.£g80ds.£g80cp.eval("*DFT");
				£G80.£g80ds.£g80ph.eval($dir.qSubst(1, $p));
				£G80.£g80();
				$p.eval($p.i() + 1);
			} else {
				if ($p.gt(0)) {
					$p.eval($p.i() + 1);
				}
			}
		}
		// The full path, which may not end in "/", is created last, followed by its Errati and
		// Inviati subfolders.
		£G80.£g80ds.clear();
		£G80.£g80fu.eval("WRITE");
		£G80.£g80me.eval("*DIR");
		£G80.£g80ds.£g80ph.eval($dir);
		£G80.£g80ds.£g80cp.eval("*DFT");
		£G80.£g80();
		£G80.£g80ds.clear();
		£G80.£g80fu.eval("WRITE");
		£G80.£g80me.eval("*DIR");
		£G80.£g80ds.£g80ph.eval($dir.qTrim().s() + "/Errati/");
		£G80.£g80ds.£g80cp.eval("*DFT");
		£G80.£g80();
		£G80.£g80ds.clear();
		£G80.£g80fu.eval("WRITE");
		£G80.£g80me.eval("*DIR");
		£G80.£g80ds.£g80ph.eval($dir.qTrim().s() + "/Inviati/");
		£G80.£g80ds.£g80cp.eval("*DFT");
		£G80.£g80();
		// A call with blank function and method is used as an existence probe on the path. A
		// £g8035 other than "1" is taken to mean the file is there, and it is deleted so the run
		// starts from an empty file.
		£G80.£g80ds.clear();
		£G80.£g80fu.eval("");
		£G80.£g80me.eval("");
		£G80.£g80ds.£g80ph.eval($fil);
		£G80.£g80();
		if (£G80.£g80ds.£g8035.ne("1")) {
			£G80.£g80ds.clear();
			£G80.£g80fu.eval("DELETE");
			£G80.£g80me.eval("*STMF");
			£G80.£g80ds.£g80ph.eval($fil);
			£G80.£g80ds.£g80cp.eval("*DFT");
			£G80.£g80();
			if (£G80.£g80ds.£g8035.eq("1")) {
				$msgtx.eval(txt.get(4).qTrim().s() + " " + $fil.s());
				wrierr();
			}
		}
		£G80.£g80ds.clear();
		£G80.£g80fu.eval("");
		£G80.£g80me.eval("");
		£G80.£g80ds.£g80ph.eval(dfil);
		£G80.£g80();
		if (£G80.£g80ds.£g8035.ne("1")) {
			£G80.£g80ds.clear();
			£G80.£g80fu.eval("DELETE");
			£G80.£g80me.eval("*STMF");
			£G80.£g80ds.£g80ph.eval(dfil);
			£G80.£g80ds.£g80cp.eval("*DFT");
			£G80.£g80();
			if (£G80.£g80ds.£g8035.eq("1")) {
				$msgtx.eval(txt.get(4).qTrim().s() + " " + dfil.s());
				wrierr();
			}
		}
		£G80.£g80ds.clear();
		£G80.£g80fu.eval("");
		£G80.£g80me.eval("");
		£G80.£g80ds.£g80ph.eval(efil);
		£G80.£g80();
		if (£G80.£g80ds.£g8035.ne("1")) {
			£G80.£g80ds.clear();
			£G80.£g80fu.eval("DELETE");
			£G80.£g80me.eval("*STMF");
			£G80.£g80ds.£g80ph.eval(efil);
			£G80.£g80ds.£g80cp.eval("*DFT");
			£G80.£g80();
			if (£G80.£g80ds.£g8035.eq("1")) {
				$msgtx.eval(txt.get(4).qTrim().s() + " " + efil.s());
				wrierr();
			}
		}
		kkmess.eval(dssend.r$mess);
		kkenor.eval(dssend.r$enor);
		kkende.eval(dssend.r$ende);
		kkbatc.eval(dssend.r$batc);
		kkntra.eval("EDINVO02");
		kkcd02.eval(dssend.r$cd02);
		kkcd03.eval(dssend.r$cd03);
		// excd03 is kkcd03 followed by fifteen 9s. Records whose cd03 starts with the header's
		// cd03 sort at or below it, so the reade loop reads only this header's lines and stops at
		// the next one.
		aaa015.clear();
		aaa015.eval("999999999999999");
		excd03.eval(kkcd03.qTrimr().s() + aaa015.s());
		edsendr.setll(new QBufferedData[] { kkmess, kkenor, kkende, kkbatc, kkntra, kkcd02, kkcd03 });
		loopCount2.eval(1);
		while (qRPJ.qRunnable()) {
			// The reade key leaves out cd03 on purpose, and the loop bound comes from comparing
			// with excd03 instead.
			edsendr.reade(new QBufferedData[] { kkmess, kkenor, kkende, kkbatc, kkntra, kkcd02 }, false);
			if (qRPJ.qEof(edsendr).b() || edsend.r$cd03.gt(excd03)) {
				break;
			}
			edinvo02.eval(edsend.r$dati);
			// Lines flagged i02fl02 = "1" are skipped in both passes. The first pass collects line
			// data, and the second checks and writes each line after the header sections have been
			// emitted.
			if (!edinvo02.i02fl02.eq("1")) {
				wriddt();
			}
			loopCount2.plus(1);
		}
		elates();
		// The blank t$v50l field selects the single-order path from the header fields. Any other
		// value goes through elaorr instead.
		if (v50$ds.t$v50l.eq("")) {
			if ((edinvo01.i01dcup.ne("") || edinvo01.i01dcig.ne("")) && edinvo01.i01oraq.ne("")) {
				$nrft.clear();
				$roaq.clear();
				$oraq.eval(edinvo01.i01oraq);
				$doaq.eval(edinvo01.i01doaq);
				elaora();
			}
		} else {
			elaorr();
		}
		if ((edinvo01.i01dcup.ne("") || edinvo01.i01dcig.ne("")) && edinvo01.i01ncon.ne("")) {
			elacon();
		}
		eladdt();
		elabod();
		kkmess.eval(dssend.r$mess);
		kkenor.eval(dssend.r$enor);
		kkende.eval(dssend.r$ende);
		kkbatc.eval(dssend.r$batc);
		kkntra.eval("EDINVO02");
		kkcd02.eval(dssend.r$cd02);
		kkcd03.eval(dssend.r$cd03);
		aaa015.clear();
		aaa015.eval("999999999999999");
		excd03.eval(kkcd03.qTrimr().s() + aaa015.s());
		edsendr.setll(new QBufferedData[] { kkmess, kkenor, kkende, kkbatc, kkntra, kkcd02, kkcd03 });
		loopCount3.eval(1);
		while (qRPJ.qRunnable()) {
			edsendr.reade(new QBufferedData[] { kkmess, kkenor, kkende, kkbatc, kkntra, kkcd02 }, false);
			if (qRPJ.qEof(edsendr).b() || edsend.r$cd03.gt(excd03)) {
				break;
			}
			edinvo02.eval(edsend.r$dati);
			if (!edinvo02.i02fl02.eq("1")) {
				ctrrig();
				elarig();
			}
			loopCount3.plus(1);
		}
		elapie();
		kkmess.eval(dssend.r$mess);
		kkenor.eval(dssend.r$enor);
		kkende.eval(dssend.r$ende);
		kkbatc.eval(dssend.r$batc);
		kkntra.eval("EDINVO05");
		kkcd02.eval(dssend.r$cd02);
		kkcd03.eval(dssend.r$cd03);
		edsendr.setll(new QBufferedData[] { kkmess, kkenor, kkende, kkbatc, kkntra, kkcd02, kkcd03 });
		loopCount4.eval(1);
		while (qRPJ.qRunnable()) {
			// Unlike the line loops, this loop reads on the full key including cd03, so only exact
			// matches are returned.
			edsendr.reade(new QBufferedData[] { kkmess, kkenor, kkende, kkbatc, kkntra, kkcd02, kkcd03 }, false);
			if (qRPJ.qEof(edsendr).b()) {
				break;
			}
			edinvo05.eval(edsend.r$dati);
			ctrpag();
			elapag();
			loopCount4.plus(1);
		}
		elafin();
		// The output file and directory are closed before the conversion program reads the file.
		£G80.£g80ds.clear();
		£G80.£g80fu.eval("CLOSE");
		£G80.£g80me.eval("*STMF");
		£G80.£g80ds.£g80ph.eval($fil);
		£G80.£g80ds.£g80cp.eval("*DFT");
		£G80.£g80();
		£G80.£g80ds.clear();
		£G80.£g80fu.eval("CLOSE");
		£G80.£g80me.eval("*DIR");
		£G80.£g80ds.£g80ph.eval($dir);
		£G80.£g80ds.£g80cp.eval("*DFT");
		£G80.£g80();
		// When an error has been flagged, the destination becomes efil so that a failed invoice
		// goes to the error location.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			dfil.eval(efil);
		}
		qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.OFF);
		dfund1.clear();
		dfund2.clear();
		dfunpg.eval("B£UT65");
		dfunfu.eval("UTF8");
		dfunme.clear();
		dfund2.eval("FILORI(" + $fil.qTrim().s() + ") " + "FILDES(" + dfil.qTrim().s() + ") ");
		dfunms.eval(RPJProgramSupport.Specials.BLANKS);
		dfunfi.eval(RPJProgramSupport.Specials.BLANKS);
		dfuncm.eval(RPJProgramSupport.Specials.BLANKS);
		// B£UT65 with the UTF8 function converts $fil into dfil. A £fun35 of "1" means the
		// conversion failed.
		qRPJ.qCall(dfunpg.s(), new QData[] { dfunpg, dfunfu, dfunme, dfunms, dfunfi, dfuncm, dfund1, dfund2 });
		if (dfund1.£fun35.eq("1")) {
			qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
			$msgtx.eval((QString) txt.get(7));
			$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&TFIL", $fil.qTrim().s(), null, null));
			wrierr();
		}
		£G80.£g80ds.clear();
		£G80.£g80fu.eval("");
		£G80.£g80me.eval("");
		£G80.£g80ds.£g80ph.eval(dfil);
		£G80.£g80();
		// Here £g8035 = "1" means the destination file was not found after conversion, which is
		// handled as a failure.
		if (£G80.£g80ds.£g8035.eq("1")) {
			qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
			$msgtx.eval((QString) txt.get(7));
			$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&DFIL", dfil.qTrim().s(), null, null));
			wrierr();
		}
		£G80.£g80ds.clear();
		£G80.£g80fu.eval("CLOSE");
		£G80.£g80me.eval("*STMF");
		£G80.£g80ds.£g80ph.eval(dfil);
		£G80.£g80ds.£g80cp.eval("*DFT");
		£G80.£g80();
		// The intermediate file is deleted only when conversion and the check both succeeded.
		// Otherwise it is kept, and its path is stored in i06file below.
		if (qRPJ.qIN.get(65).eq(RPJProgramSupport.Specials.OFF)) {
			£G80.£g80ds.clear();
			£G80.£g80fu.eval("DELETE");
			£G80.£g80me.eval("*STMF");
			£G80.£g80ds.£g80ph.eval($fil);
			£G80.£g80ds.£g80cp.eval("*DFT");
			£G80.£g80();
		}
		clrddt();
		// Jumps elsewhere in the program can target this label, so the code from here on runs even
		// for an early exit.
		qRPJ.qLabel(TAG.G9FATCRT);
		£G80.£g80ds.clear();
		£G80.£g80fu.eval("LR");
		£G80.£g80me.eval("");
		£G80.£g80();
		kkmess.eval(dssend.r$mess);
		kkenor.eval(dssend.r$enor);
		kkende.eval(dssend.r$ende);
		kkbatc.eval(dssend.r$batc);
		kkntra.eval("EDINVO06");
		kkcd02.eval(dssend.r$cd02);
		kkcd03.eval(dssend.r$cd03);
		edsendr.chain(new QBufferedData[] { kkmess, kkenor, kkende, kkbatc, kkntra, kkcd02, kkcd03 });
		if (qRPJ.qFound(edsendr).b()) {
			edinvo06.eval(edsend.r$dati);
			if (qRPJ.qIN.get(65).eq(RPJProgramSupport.Specials.OFF)) {
				edinvo06.i06file.eval(dfil);
			}
			if (qRPJ.qIN.get(65).eq(RPJProgramSupport.Specials.ON)) {
				edinvo06.i06file.eval($fil);
			}
			// The EDINVO06 record takes the file path together with the current date and time from
			// £G54.
			£G54.£g54();
			edinvo06.i06dcrf.eval(£G54.£g54dt);
			edinvo06.i06ocrf.eval(£G54.£g54hr);
			edsend.r$dati.eval(edinvo06);
			edsendr.update();
		} else {
			edinvo06.clear();
			$msgtx.eval((QString) txt.get(19));
			wrierr();
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(70).eq(RPJProgramSupport.Specials.ON)) {
			wrifil();
		}
		// r$fl02 ends as "1" when an error occurred and "2" otherwise. Copying edinvo01 back makes
		// sure the caller gets the header with any i01clpr default applied.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
			dssend.r$fl02.eval("2");
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			dssend.r$fl02.eval("1");
		}
		dssend.r$dati.eval(edinvo01);
	}

}
