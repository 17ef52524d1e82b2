/*
 * Looks up the record keyed by the incoming identifier, then picks the action to launch for it.
 * Unless the record's f2fl23 flag is "1" or "2", it has the ua3WFA service load the situation
 * tables for the record's f2nord. It then finds the transition matching f2tran and scans that
 * transition's settings for one whose class equals the requested method. A match supplies the
 * action type and text, after a WFWFA0_CA call when xecata is set; otherwise a fixed function
 * action built from pgmstd is used. Either way WFWFA0_LAA receives the action and three object
 * triples.
 */
package com.telbetix.erp.pgm.WF.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "WFWFA0_DA")
public class WFWFA0_DA extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@SuppressWarnings("unused")
	@Inject
	private RPJDisplaySupport qDSP;

	@SuppressWarnings("unused")
	@Inject
	protected ua3MUB mub;
	
	@Inject
	private ua3Bua3 bua3;

	@Inject
	private ua3WFA wfa;
	
	/**
	 * Keyed data set positioned once by chain in _main; every f2 field read later comes from that
	 * record.
	 */
	protected transient QKSDataSet<WFIMPE0L> wfimper;

	@SuppressWarnings("unused")
	@DataDef(length = 10, value = "WFWFA0_DA ")
	private QCharacter programName;

	@SuppressWarnings("unused")
	@DataDef(length = 10, value = "WFSRC     ")
	private QCharacter sourceFile;

	@DataDef(length = 10)
	private QCharacter kyimpe;

	@DataDef(length = 100)
	private QCharacter wfaInput;

	@DataDef(length = 2000)
	private QCharacter wfaOutput;

	@DataDef(length = 10)
	private QCharacter xwfafu;

	@DataDef(length = 10)
	private QCharacter xwfame;

	@DataDef(length = 2560)
	private QCharacter xxstaz;

	@DataDef(length = 3)
	private QCharacter xxstip;

	/**
	 * Trimmed and wrapped as the default action text, giving Fun="A(WFATT_01)".
	 */
	@DataDef(length = 8, value = "WFATT_01", constant = true)
	private String pgmstd;

	/**
	 * Walks wfa.dscset from the transition's xtncst forward while entries still belong to that
	 * transition.
	 */
	@DataDef(precision=5, packed = true)
	private QDecimal cseIndex;

	@DataDef(precision=5, packed = true)
	private QDecimal tranIndex;

	@DataDef(length = 10)
	private QCharacter xxfunz;

	@DataDef(length = 2)
	private QCharacter xxtipc;

	@DataDef(length = 10)
	private QCharacter xxparc;

	@DataDef(length = 15)
	private QCharacter xxcodc;

	@DataDef(length = 2)
	private QCharacter xxtip1;

	@DataDef(length = 10)
	private QCharacter xxpar1;

	@DataDef(length = 15)
	private QCharacter xxcod1;

	@DataDef(length = 2)
	private QCharacter xxtip2;

	@DataDef(length = 10)
	private QCharacter xxpar2;

	@DataDef(length = 15)
	private QCharacter xxcod2;

	/**
	 * Entry parameters in call order; wfaInput and wfaOutput are this program's own buffers, the
	 * rest are fields of the shared wfa service.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { wfa.£wfafu, wfa.£wfame, wfa.£wfams, wfa.£wfafi, wfa.£wfacm, wfaInput, wfaOutput, wfa.$luo, wfa.$tra, wfa.$arc, wfa.$con, wfa.$csl, wfa.$cse, wfa.$azi, wfa.dsluog,
				wfa.dstran, wfa.dsarch, wfa.dscond, wfa.dscslu, wfa.dscset, wfa.dsazio };
	}

	@Main
	public void _main() {
		wfa.£wfadi.eval(wfaInput);
		// Function and method are saved before the shared fields are overwritten for the situation
		// load, so the caller's method stays available for the class match and xxcod2.
		xwfafu.eval(wfa.£wfafu);
		xwfame.eval(wfa.£wfame);
		kyimpe.eval(wfa.£wfadi.£wfaic);
		wfimper.chain(kyimpe);
		// Indicator 1 marks a matching setting; it starts off so both the skip path and the
		// no-match path fall to the default action.
		qRPJ.qIN.get(1).eval(OFF);
		// Flag "1" or "2" skips the table load and search entirely.
		if (wfimper.get().f2fl23.eq("1") || wfimper.get().f2fl23.eq("2")) {
			qRPJ.qJump(TAG.G8DIC);
		}
		// wfa.£wfa fills $tra/dstran and $cse/dscset for the record's f2nord, which the search
		// below reads.
		wfa.£wfafu.eval("MEM");
		wfa.£wfame.eval("SIT");
		wfa.£wfadi.£wfaia.eval("F1");
		wfa.£wfadi.£wfaib.eval("");
		wfa.£wfadi.£wfaic.eval(wfimper.get().f2nord);
		wfa.£wfa();
		// find the record's transition, then look for a setting of the requested class
		tranIndex.eval(1);
		while (qRPJ.qRunnable() && tranIndex.le(wfa.$tra)) {
			wfa.dstran.get(tranIndex);
			// Non-matching transition: advance; the loop ends once tranIndex passes $tra.
			if (!wfa.dstran.current().xtctra.eq(wfimper.get().f2tran)) {
				tranIndex.eval(tranIndex.i() + 1);
			} else {
				if (wfa.dstran.current().xtncst.gt(0)) {
					cseIndex.eval(wfa.dstran.current().xtncst);
					while (qRPJ.qRunnable() && cseIndex.le(wfa.$cse)) {
						wfa.dscset.get(cseIndex);
						// A transition's settings are contiguous, so the first entry of another
						// transition ends the scan.
						if (wfa.dscset.current().xentra.ne(wfa.dstran.current().xtntra)) {
							break;
						}
						else if (wfa.dscset.current().xeclas.eq(xwfame)) {
							qRPJ.qIN.get(1).eval(ON);
							break;
						} else {
							cseIndex.eval(cseIndex.i() + 1);
						};
					}
				};
				// Only the first transition with the record's code is examined, whether or not a
				// setting matched.
				break;
			}
		}
		qRPJ.qLabel(TAG.G8DIC);
		if (qRPJ.qIN.get(1).b()) {
			// Relies on dscset still being positioned on the matched setting.
			if (wfa.dscset.current().xecata.ne(BLANKS)) {
				xxfunz.eval("TRA");
				qRPJ.qCall("WFWFA0_CA", new QData[] { xxfunz, wfa.dscset.current().xestip, wfa.dscset.current().xestaz, wfa.dscset.current().xecata });
			}
			xxstaz.eval(wfa.dscset.current().xestaz);
			xxstip.eval(wfa.dscset.current().xestip);
		} else {
			xxstaz.eval(new StringBuilder("Fun=\"A(").append(qRPJ.qBox(pgmstd).qTrim().s()).append(")\"").toString());
			xxstip.eval("FUN");
		}
		xxcod2.eval(xwfame);
		// Example: method ASS gives xxcod2 "ASS" with £wfaid written from position 5; other
		// methods pass the method code alone.
		if (xwfame.eq("ASS") || xwfame.eq("RIA")) {
			xxcod2.qSubst(5).eval(wfa.£wfadi.£wfaid);
		}
		// Objects passed: F1 with f2nord, F2 with f2impe, and a blank type carrying xxcod2.
		xxtipc.eval("F1");
		xxparc.eval(BLANKS);
		xxcodc.eval(wfimper.get().f2nord);
		xxtip1.eval("F2");
		xxpar1.eval(BLANKS);
		xxcod1.eval(wfimper.get().f2impe);
		xxtip2.eval(BLANKS);
		xxpar2.eval(BLANKS);
		qRPJ.qCall("WFWFA0_LAA", new QData[] { xxstip, xxstaz, xxtipc, xxparc, xxcodc, xxtip1, xxpar1, xxcod1, xxtip2, xxpar2, xxcod2 });
	}

	public void £inizi() {
	}

	/**
	 * G8DIC marks where the action is chosen, reached directly by the qJump when the search is
	 * skipped.
	 */
	public enum TAG {
		G8DIC
	}

}
