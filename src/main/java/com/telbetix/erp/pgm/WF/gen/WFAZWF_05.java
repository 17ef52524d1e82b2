/*
 * Handles two requests chosen by the function code the caller passes in. "AZI.NAU" hands the
 * function, method and two values from the £Fun area to £Wfb; "CHK" runs a check through £Wfc and,
 * unless it answers "NO", reads a record, runs £if1, reads through £Wfb, may write through £Wfc
 * and then calls £Wfa. _main always runs imp1 first, because both branches read the caller's data
 * from £fund1, which imp1 fills from £funw1. wforte is shared between steps: £if1 copies it into
 * £Mub.£pdsds before its program call and back afterwards, and chk then reads f1tiwf, f1nord and
 * f1cdma from it.
 */
package com.telbetix.erp.pgm.WF.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFB;
import com.telbetix.erp.module.WF.gen.ua3WFC;
import com.telbetix.erp.module.WF.gen.ua3WFD;
import com.telbetix.erp.module.XX.gen.ua3IF4;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(
         name = "WFAZWF_05"
)
public class WFAZWF_05 extends RPJProgram {
	
	private static final long serialVersionUID = 1L;
	
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	
	/**
	 * Supplies the default for £if1am and the £pdsds structure that carries wforte into and out of
	 * the B£IF1_SM call.
	 */
	@Inject protected ua3MUB £Mub;	

	// methods
	@Inject private ua3Bua3 £B£;
	@Inject private ua3JAX £Jax;
	@Inject private ua3K04 £K04;
	@Inject private ua3G61 £G61;
	@Inject private ua3UI £Ui;
	@Inject private ua3JA £Ja;
	@Inject private ua3UIB £Uib;
	@Inject private ua3UIC £Uic;
	@Inject private ua3G96 £G96;
	@Inject private ua3J15 £J15;
	@Inject private ua3DMS £Dms;
	@Inject private ua3DEC £Dec;
	@Inject private ua3FUN £Fun;
	@Inject private ua3OAV £Oav;
	@Inject private ua3RITES £Rites;
	@Inject private ua3G08 £G08;
	@Inject private ua3WFA £Wfa;
	@Inject private ua3WFB £Wfb;
	@Inject private ua3WFC £Wfc;
	@Inject private ua3WFD £Wfd;
	@Inject private ua3IF4 £If4;

	// files
	transient protected QKSDataSet<WFIMPE0L> wfimper;

	// variables
	@DataDef(length=10, value="WFAZWF_05 ") private QCharacter £u13mb;
	@DataDef(length=10, value="WFSRC     ") private QCharacter £u13fi;
	private Bua3W$DS b£w$ds;
	@DataDef(length=10) private QCharacter çfunpg;
	@DataDef(length=10) private QCharacter çfunfu;
	@DataDef(length=10) private QCharacter çfunme;
	@DataDef(length=7) private QCharacter çfunms;
	@DataDef(length=10) private QCharacter çfunfi;
	@DataDef(length=2) private QCharacter çfuncm;
	/**
	 * Filled only through the copy back from £Mub.£pdsds in £if1, so chk must call letimp before
	 * it reads these fields.
	 */
	private WFORTE0F wforte;
	private WFATTI0F wfatti;
	private WFIMPE0F wfimpe;
	@DataDef(length=1) private QCharacter £if101;
	@DataDef(length=10) private QCharacter £if1am;
	@DataDef(length=10) private QCharacter pgm;
	@DataDef(length=10) private QCharacter £if1fu;
	@DataDef(length=10) private QCharacter £if1me;
	@DataDef(packed=true, precision=1) private QDecimal £if1nk;
	@DataDef(length=10) private QCharacter £if1co;
	@DataDef(length=2) private QCharacter £if1az;
	@DataDef(length=10) private QCharacter £if1cd;
	@DataDef(length=30) private QCharacter £if1de;
	@DataDef(length=1) private QCharacter £if135;
	@DataDef(length=1) private QCharacter £if136;
	@DataDef(length=7) private QCharacter £if1ms;
	@DataDef(length=10) private QCharacter £if1fi;
	@DataDef(length=2) private QCharacter £if1cm;
	@DataDef(packed=true, precision=9) private QDecimal £if1ri;
	@DataDef(packed=true, precision=9) private QDecimal £if1ro;
	/**
	 * Loop counter for the B£GGP0 loop in £if1. It starts at 1 and the loop stops above 1, so that
	 * loop body runs at most once.
	 */
	@DataDef(packed=true, precision=11) private QDecimal £mu_£if1_1;
	@DataDef(length=10) private QCharacter £ggpnp;
	@DataDef(length=10) private QCharacter £ggptp;
	@DataDef(length=100) private QCharacter £ggppa;
	@DataDef(length=1) private QCharacter £decr4;
	@DataDef(length=10) private QCharacter £if1r1;
	@DataDef(length=2) private QCharacter £if1r2;
	@DataDef(length=10) private QCharacter £if1r3;
	@DataDef(length=10) private QCharacter çimpe;

	// tags
	public static enum TAG {
		G9CHK 
	}

	@Entry
	public QData[] _params() {
		// The caller must pass the parameters in this order; the last two are bound straight to
		// £Fun's work areas.
		return new QData[] {
			çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm, £Fun.£funw1, £Fun.£funw2
		};
	}
	
	@Main
	public void _main() {

		// Must come first: aziwfb and chk read their inputs from £fund1, which is only loaded
		// here. Any function code other than the two below does nothing more.
		imp1();
		// action AZI.NAU / action CHK
		if (çfunfu.eq("AZI.NAU")) {
			aziwfb();
		}else if (çfunfu.eq("CHK")) {
			chk();
		}
		// Raises the last-record indicator, so the program ends after each call.
		qRPJ.qINLR.eval(ON);
	}
	
	public void £if1() {
		
		// The whole lookup runs only when no decode mode is set yet; a caller-set £decr4 skips
		// straight to the B£DEC5 step.
		if (£decr4.eq(BLANKS)) {
			// a leading '%' is stripped from the code
			£if101.movel(£if1cd);
			if (£if101.eq("%")) {
				// For example, a code of "%ABC" becomes "ABC" (positions 2 to 10), and the mode
				// "I" is set so the B£DEC5 step can still run.
				£if1cd.eval(£if1cd.qSubst(2, 9));
				£decr4.movel("I");
			}
			if (£if1am.eq(BLANKS)) {
				£if1am.movel(£Mub.£mu_£pds_1.£pdsnp);
			}
			// The second argument pads the name with blanks to the field's ten characters.
			pgm.movel("B£IF1_SM", true);
			// With flag "1" indicator 37 is passed as the error indicator of the call; otherwise
			// it is forced off first, so the test below only sees an error in the first case.
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				£if1de.eval(BLANKS);
				// wforte goes in through £pdsds and comes back changed at the matching copy below,
				// so both copies must stay around the call.
				£Mub.£pdsds.eval(wforte);
				£if1ro.eval(0);
				qRPJ.qCall(pgm.s(),
						new QData[] { £if1fu, £if1me, £if1am, £if1nk, £if1co, £if1az, £if1cd, £if1de, £Mub.£pdsds, £if135, £if136,
						£if1ms, £if1fi, £if1cm, £if1ri, £if1ro },
						qRPJ.qIN.get(37));
				// Indicators 36 and 35 take the two single-character flags returned by the call
				// and are tested after the branch.
				qRPJ.qIN.get(36).eval(£if136);
				qRPJ.qIN.get(35).eval(£if135);
				wforte.eval(£Mub.£pdsds);
			} else {
				qRPJ.qIN.get(37).eval(OFF);
				£if1de.eval(BLANKS);
				£Mub.£pdsds.eval(wforte);
				£if1ro.eval(0);
				qRPJ.qCall(pgm.s(),
						new QData[] { £if1fu, £if1me, £if1am, £if1nk, £if1co, £if1az, £if1cd, £if1de, £Mub.£pdsds, £if135, £if136,
						£if1ms, £if1fi, £if1cm, £if1ri, £if1ro });
				qRPJ.qIN.get(36).eval(£if136);
				qRPJ.qIN.get(35).eval(£if135);
				wforte.eval(£Mub.£pdsds);
			}
			£if1me.move(" ");
			// *IN37 on: the call failed
			if (qRPJ.qIN.get(37).eq(ON)) {
				£mu_£if1_1.eval(1);
				while (qRPJ.qRunnable() && £mu_£if1_1.le(1)) {
					£ggpnp.eval(pgm);
					£ggptp.eval(BLANKS);
					£ggppa.eval(BLANKS);
					qRPJ.qCall("B£GGP0  ", new QData[] { £ggpnp, £ggptp, £ggppa });
					£mu_£if1_1.plus(1);
				}
			}
		}
		// A "%" code always turns indicator 36 on, whatever the call returned.
		if (£if101.eq("%")) {
			qRPJ.qIN.get(36).movel(ON);
		}
		// Java binds && before ||: the decode runs for a caller-set mode, or for a "%" code when
		// indicator 35 came back off.
		if (£decr4.ne(BLANKS) && £if101.ne("%") || £if101.eq("%") && qRPJ.qIN.get(35).eq(OFF)) {
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				£if1r1.eval(£if1cd);
				£if1r2.eval("F1");
				£if1r3.eval(BLANKS);
				qRPJ.qCall("B£DEC5", new QData[] { £decr4, £if1r1, £if1r2, £if1r3 }, qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(OFF);
				£if1r1.eval(£if1cd);
				£if1r2.eval("F1");
				£if1r3.eval(BLANKS);
				qRPJ.qCall("B£DEC5", new QData[] { £decr4, £if1r1, £if1r2, £if1r3 });
			}
		}
		// Reset so that the next call starts with no mode, no leading character and a fresh £if1am
		// default.
		£decr4.clear();
		£if101.clear();
		£if1am.clear();
		£if1co.clear();
		£if1ri.clear();
	}
	
	/**
	 * Passes the request through unchanged: this program's function and method become £Wfb's, with
	 * £funp1 and £funk1 as its two values.
	 */
	public void aziwfb() {
		£Wfb.£wfbfu.eval(çfunfu);
		£Wfb.£wfbme.eval(çfunme);
		£Wfb.£wfbdi.£wfbtw.eval(£Fun.£fund1.£funp1);
		£Wfb.£wfbdi.£wfbno.eval(£Fun.£fund1.£funk1);
		£Wfb.£wfb();
	}
	
	/**
	 * £funk1 serves as the key for the £Wfc check, the record read and the final £Wfa call; £funk2
	 * supplies the method of the first £Wfc call.
	 */
	public void chk() {
		£Wfc.£wfcfu.eval("TLI");
		£Wfc.£wfcme.eval(£Fun.£fund1.£funk2);
		£Wfc.£wfcdi.£wfcim.eval(£Fun.£fund1.£funk1);
		£Wfc.£wfclc.eval("");
		£Wfc.£wfc();
		// A "NO" answer skips every later step, including the £Wfa call.
		if (£Wfc.£wfcms.ne("NO")) {
			çimpe.eval(£Fun.£fund1.£funk1);
			letimp();
			£Wfb.£wfbfu.eval("READ");
			£Wfb.£wfbme.eval(BLANKS);
			£Wfb.£wfbdi.£wfbaz.eval(£B£.b£2$ds.££b£2a);
			// These values come from wforte as left by £if1 inside letimp, so that call has to
			// stay before this read.
			£Wfb.£wfbdi.£wfbtw.eval(wforte.f1tiwf);
			£Wfb.£wfbdi.£wfbno.eval(wforte.f1nord);
			£Wfb.£wfb();
			// For "CDMA" with blank f1cdma, message WF00023 from MSGWF is sent and the jump skips
			// wriatt only; the £Wfa call at the label still runs.
			if (çfunme.eq("CDMA")) {
				if (wforte.f1cdma.eq(BLANKS)) {
					£Dms.£dmsaz.eval("1");
					£Dms.£dmsti.eval("INFO");
					£Dms.£dmsme.eval("WF00023");
					£Dms.£dmsfi.eval("MSGWF");
					£Dms.£dmsg();
					qRPJ.qJump(TAG.G9CHK);
				}
			}
			wriatt();
			qRPJ.qLabel(TAG.G9CHK);
			£Wfa.£wfafu.eval("LCK");
			£Wfa.£wfame.eval("UNL");
			£Wfa.£wfadi.£wfaia.eval("F2");
			£Wfa.£wfadi.£wfaib.eval(BLANKS);
			£Wfa.£wfadi.£wfaic.eval(£Fun.£fund1.£funk1);
			£Wfa.£wfa();
		}
	}
	
	public void letimp() {
		// Keyed read with the key copied from £funk1; f2nord from wfimpe then becomes the code
		// that £if1 resolves.
		wfimper.chain(çimpe);
		£if1fu.eval(BLANKS);
		£if1me.eval(BLANKS);
		// Function and method are blanked just before this, so £if1 always calls B£IF1_SM with
		// blank function and method.
		£if1cd.eval(wfimpe.f2nord);
		£if1();
	}

	public void wriatt() {
		£Wfc.£wfcfu.eval("CLEAR");
		£Wfc.£wfcme.eval("DIC");
		£Wfc.£wfclc.eval(BLANKS);
		£Wfc.£wfcdi.£wfcim.eval(çimpe);
		£Wfc.£wfc();

		// The second call changes only the function and £wfclc, so it reuses method "DIC" and the
		// key set for CLEAR; CLEAR has to run first.
		£Wfc.£wfcfu.eval("WRI");
		£Wfc.£wfclc.eval("");
		£Wfc.£wfc();
	}
	
	public void imp1() {
		// Gives the branches in _main the caller's data in £fund1; çimpe is cleared so a key from
		// an earlier call cannot carry over.
		£Fun.£fund1.eval(£Fun.£funw1);
		çimpe.clear();
	}
	
	public void £inizi() {	}
	
	public void £jax_log() {	}
	

	/**
	 * Ten-character structure: one- and two-character subfields laid end to end at positions 1, 2,
	 * 4, 6, 8 and 10, with no gaps or overlaps.
	 */
	public static class Bua3W$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		@DataDef(length=1) @Overlay(position=1)  public QCharacter t$b£w1;	//    1
		@DataDef(length=2) @Overlay(position=2)  public QCharacter t$b£w2;	//    2
		@DataDef(length=2) @Overlay(position=4)  public QCharacter t$b£w3;	//    4
		@DataDef(length=2) @Overlay(position=6)  public QCharacter t$b£w4;	//    6
		@DataDef(length=2) @Overlay(position=8)  public QCharacter t$b£w5;	//    8
		@DataDef(length=1) @Overlay(position=10) public QCharacter t$b£w6;	//   10
	}

}
