package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCEL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AT15M")
public class V5AT15M extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3V5Q £V5q;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3G54 £G54;

	public enum TAG {
		G9MAIN, G9PREG, G9MXR9, G9CTRT, G9MXR6, G9MXR2, G1CARS, G9MXT2, G9MXR0, G9JAY_AFTER, G9MXRN, G9MXRM, G9CTPI, S1PREG
	};

	protected transient QKSDataSet<V5TDOC0L> v5tdoc0;
	protected transient QKSDataSet<V5RDOCEL> v5rdoce;

	@DataDef(length = 1)
	private QCharacter ctrkit;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal ordkit;
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;
	@DataDef(initialized = true)
	private V5AT15 v5at15;
	@DataDef(precision = 11, packed = true)
	private QDecimal kitReadCount;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal nnn113;
	@DataDef(length = 3)
	private QCharacter oltdoc;
	@DataDef(length = 10)
	private QCharacter olndoc;
	@DataDef(length = 10)
	private QCharacter kre002;
	@DataDef(precision = 4, packed = true)
	private QDecimal kre003;
	@DataDef(length = 512)
	private QCharacter sv5pds;
	@DataDef(length = 10)
	private QCharacter agunfu;
	@DataDef(length = 10)
	private QCharacter agcamp;
	@DataDef(length = 2)
	private QCharacter states;
	@DataDef(length = 1)
	private QCharacter ççvisq;

	public void calres() {
		// * Save Parameter Data Structure:
		sv5pds.movel(£V5.£v5pds, true);

		// * Init Parameter Data Structure with document data:
		£V5.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);
		£V5.£v5pds.£v5pnd.movel(v5rdoc.rçndoc);
		£V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);

		£Fun.£funfu.movel("CA", true);
		£Fun.£funme.movel("AT", true);

		// Indicator 49 sets £v5pac to "2" when on and clears it when off; no other state changes
		// it.
		if (((QIndicator) qRPJ.qIN.get(49)).eq(RPJProgramSupport.Specials.ON)) {
			£V5.£v5pds.£v5pac.movel("2");
		}
		if (((QIndicator) qRPJ.qIN.get(49)).eq(RPJProgramSupport.Specials.OFF)) {
			£V5.£v5pds.£v5pac.clear();
		}

		£v5qf();

		£V5q.£v5q();

		// * Restore Parameter Data Structure:
		£V5.£v5pds.movel(sv5pds, true);
	}

	public void memqkt() {

		nnn113.clear();

		// rçfl06 picks which of the five quantities applies; any other value leaves nnn113 at
		// zero.
		if (v5rdoc.rçfl06.eq("1")) {
			nnn113.eval(v5rdoc.rçqt01);
		} else if (v5rdoc.rçfl06.eq("2")) {
			nnn113.eval(v5rdoc.rçqt02);
		} else if (v5rdoc.rçfl06.eq("3")) {
			nnn113.eval(v5rdoc.rçqt03);
		} else if (v5rdoc.rçfl06.eq("4")) {
			nnn113.eval(v5rdoc.rçqt04);
		} else if (v5rdoc.rçfl06.eq("5")) {
			nnn113.eval(v5rdoc.rçqt05);
		}
		// * - P - PEZZI .......:
		if (v5at15.wwtkit.eq("P")) {
			ordkit.eval(nnn113);
		} else // * - F - FATTORE DI MOLTIPLICAZIONE:
		if (v5at15.wwtkit.eq("F") && ordkit.ne(0)) {
			v5at15.wwcoef.eval(nnn113.qDiv(ordkit));
		}
	}

	public void lopkit() {
		if (ctrkit.eq("S")) {
			kre002.eval(v5rdoc.rçndoc);
			kre003.eval(v5rdoc.rçnrig);
			v5rdoce.setll(new QBufferedData[] { £V5.£v5pds.£v5pot, kre002, kre003 });
		}
		// Counts the read that stops the loop, so a match on the first read leaves 1, on the third
		// leaves 3.
		kitReadCount.eval(1);
		while (qRPJ.qRunnable()) {
			// Keys kre002/kre003 are only reloaded when ctrkit is "S"; on later calls reade
			// continues from the last position with the same key values, so the scan resumes
			// rather than restarting.
			v5rdoce.reade(new QBufferedData[] { £V5.£v5pds.£v5pot, kre002, kre003 });
			if (qRPJ.qEof(v5rdoce).b()) {
				// End of file clears ctrkit, so the next call sees neither "S" nor "P".
				ctrkit.eval("");
				return;
			}
			// Rows with status "8" or above are skipped; the first row below "8" is copied to
			// wwrids and marks ctrkit "P", so each call yields at most one row.
			if (v5rdoc.rçstat.lt("8")) {
				v5at15.wwrids.eval(v5rdoc);
				ctrkit.eval("P");
				break;
			}
			kitReadCount.plus(1);
		}
	}

	public void carqta() {

		if (ççvisq.eq("1") || ççvisq.eq("2")) {
			if (v5rdoc.rçfl06.eq("1")) {
				// Indicator 58 off loads the "v" quantity into slot 16, on loads the "qt" quantity
				// into slot 6; the same pairing holds in every branch.
				if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.OFF)) {
					£V5q.£5q.get(16).eval(v5rdoc.rçq01v);
				}
				if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.ON)) {
					£V5q.£5q.get(6).eval(v5rdoc.rçqt01);
				}
			} else if (v5rdoc.rçfl06.eq("2")) {
				if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.OFF)) {
					£V5q.£5q.get(16).eval(v5rdoc.rçq02v);
				}
				if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.ON)) {
					£V5q.£5q.get(6).eval(v5rdoc.rçqt02);
				}
			} else if (v5rdoc.rçfl06.eq("3")) {
				if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.OFF)) {
					£V5q.£5q.get(16).eval(v5rdoc.rçq03v);
				}
				if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.ON)) {
					£V5q.£5q.get(6).eval(v5rdoc.rçqt03);
				}
			} else if (v5rdoc.rçfl06.eq("4")) {
				if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.OFF)) {
					£V5q.£5q.get(16).eval(v5rdoc.rçq04v);
				}
				if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.ON)) {
					£V5q.£5q.get(6).eval(v5rdoc.rçqt04);
				}
			} else if (v5rdoc.rçfl06.eq("5")) {
				if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.OFF)) {
					£V5q.£5q.get(16).eval(v5rdoc.rçq05v);
				}
				if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.ON)) {
					£V5q.£5q.get(6).eval(v5rdoc.rçqt05);
				}
			}
		} else if (ççvisq.eq("A") || ççvisq.eq("K")) {
			if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.OFF)) {
				£V5q.£5q.get(16).eval(v5rdoc.rçq01v);
			}
			if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.ON)) {
				£V5q.£5q.get(6).eval(v5rdoc.rçqt01);
			}
		} else if (ççvisq.eq("B") || ççvisq.eq("L")) {
			if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.OFF)) {
				£V5q.£5q.get(16).eval(v5rdoc.rçq02v);
			}
			if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.ON)) {
				£V5q.£5q.get(6).eval(v5rdoc.rçqt02);
			}
		} else if (ççvisq.eq("C") || ççvisq.eq("M")) {
			if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.OFF)) {
				£V5q.£5q.get(16).eval(v5rdoc.rçq03v);
			}
			if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.ON)) {
				£V5q.£5q.get(6).eval(v5rdoc.rçqt03);
			}
		} else if (ççvisq.eq("D") || ççvisq.eq("N")) {
			if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.OFF)) {
				£V5q.£5q.get(16).eval(v5rdoc.rçq04v);
			}
			if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.ON)) {
				£V5q.£5q.get(6).eval(v5rdoc.rçqt04);
			}
		} else if (ççvisq.eq("E") || ççvisq.eq("O")) {
			if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.OFF)) {
				£V5q.£5q.get(16).eval(v5rdoc.rçq05v);
			}
			if (((QIndicator) qRPJ.qIN.get(58)).eq(RPJProgramSupport.Specials.ON)) {
				£V5q.£5q.get(6).eval(v5rdoc.rçqt05);
			}
		}
	}

	public void abilqm() {

		// The unit and factor fields are set only when the two units differ; otherwise they keep
		// earlier values.
		if (v5rdoc.rçunms.ne(v5rdoc.rçunmv)) {
			v5at15.wwin21.eval("1");
			v5at15.wwfatc.eval(v5rdoc.rçfatc);
			v5at15.wwunms.movel(v5rdoc.rçunms);
			v5at15.wwunmv.movel(v5rdoc.rçunmv);
		}
	}

	public void ctpdat() {
		/****************************************************************
		 * IMPLEMENTA LA VALIDAZIONE DATA PER TIPI DOCUMENTO
		 ****************************************************************/

		((QIndicator) qRPJ.qIN.get(35)).eval(RPJProgramSupport.Specials.OFF);

		// * Date before rçdtcr, or after rçdtcc when rçdtcc is set
		if (£G54.£g54dt.lt(v5rdoc.rçdtcr)
				|| ((£G54.£g54dt.gt(v5rdoc.rçdtcc)) && (v5rdoc.rçdtcc.ne(0)))) {
			((QIndicator) qRPJ.qIN.get(35)).eval(RPJProgramSupport.Specials.ON);
		}
	}

	// *** CTRLO APPARTENENZA DI UN DOCUMENTO A GRUPPO DI TIPI ED AGLI
	// STATI UTILIZZABILI.
	public void ctrtes() {
		((QIndicator) qRPJ.qIN.get(35)).eval(RPJProgramSupport.Specials.OFF);
		// The header is read only when type or number differs from the last pair seen, so
		// consecutive rows of one document reuse the record in v5tdoc; oltdoc and olndoc are
		// updated even when the chain finds nothing.
		if (v5rdoc.rçtdoc.ne(oltdoc) || v5rdoc.rçndoc.ne(olndoc)) {
			v5tdoc0.chain(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc },
					(QIndicator) qRPJ.qIN.get(50));
			oltdoc.movel(v5rdoc.rçtdoc);
			olndoc.movel(v5rdoc.rçndoc);
		}
		// A blank £v5pom accepts any tçtmod; otherwise a mismatch sets indicator 35 and skips the
		// status check.
		if (£V5.£v5pds.£v5pom.ne(RPJProgramSupport.Specials.BLANKS) && £V5.£v5pds.£v5pom.ne(v5tdoc.tçtmod)) {
			((QIndicator) qRPJ.qIN.get(35)).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTRT);
		}
		// A blank states skips the status check; a header status below states sets indicator 35.
		if (states.ne(RPJProgramSupport.Specials.BLANKS) && v5tdoc.tçstat.lt(states)) {
			((QIndicator) qRPJ.qIN.get(35)).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTRT);
		}
		qRPJ.qLabel(TAG.G9CTRT);
	}

	public void comint() {
		agunfu.movel("COSTR", true);
		qRPJ.qCall("V5AT15B", new QData[0]);
		// agcamp is read after the call to V5AT15B and is expected to hold its result for agunfu
		// "COSTR".
		v5at15.wwcdo1.movel(agcamp);
	}

	public void comext() {
		agunfu.movel("COSTR", true);
		calagg();
		aggius();
	}

	public void comextmat() {
		agunfu.movel("COSTRMAT", true);
		calagg();
		aggius();
	}

}
