/*
 * Handles one workflow call whose function code picks the work: WRI links user codes to a WFIMPE0L
 * record and CLO rewrites the WFPROM3L records under that record's key. Both start from letatt,
 * which finds an attribute through £If4 using the first key of £fund1, takes its f4impe as çimpe
 * and chains WFIMPE0L on it. letimp then decodes the record's f2nord through £if1 and the B£IF1_SM
 * program. A blank çimpe after this means the record was not found, and the caller stops. imp1
 * must run first, because letatt and the writers read £fund1 and imp1 fills it from the first work
 * parameter.
 */
package com.telbetix.erp.pgm.WF.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.HIVAL;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFPROM0F;
import com.telbetix.erp.file.dbf.WF.gen.WFPROM3L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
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
import com.telbetix.erp.module.WF.gen.ua3WFF;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3IF4;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "WFAZWF_08")
public class WFAZWF_08 extends RPJProgram {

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
	private ua3UIB £Uib;
	@Inject
	private ua3UIC £Uic;
	@Inject
	private ua3G96 £G96;
	@Inject
	private ua3J15 £J15;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3WFA £Wfa;
	@Inject
	private ua3WFB £Wfb;
	@Inject
	private ua3WFC £Wfc;
	@Inject
	private ua3WFF £Wff;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3IF4 £If4;
	@Inject
	private ua3CRN £Crn;

	// Files
	protected transient QKSDataSet<WFIMPE0L> wfimper;
	protected transient QKSDataSet<WFPROM3L> wfpromr;
	/**
	 * Program and source names held as fixed 10-character constants.
	 */
	@DataDef(length = 10, value = "WFAZWF_08 ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "WFSRC     ")
	private QCharacter £u13fi;

	private WFORTE0F wforte;
	private WFATTI0F wfatti;
	private WFPROM0F wfprom;

	// Uten.
	@DataDef(dimension = 9999, length = 10, value = "*HIVAL")
	private QArray<QCharacter> uteList;

	@DataDef(length = 10)
	private QCharacter çfunpg;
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

	@DataDef(length = 1)
	private QCharacter £if101;
	@DataDef(length = 10)
	private QCharacter £if1am;
	@DataDef(length = 10)
	private QCharacter pgm;
	@DataDef(length = 10)
	private QCharacter £if1fu;
	@DataDef(length = 10)
	private QCharacter £if1me;
	@DataDef(precision = 1, packed = true)
	private QDecimal £if1nk;
	@DataDef(length = 10)
	private QCharacter £if1co;
	@DataDef(length = 2)
	private QCharacter £if1az;
	@DataDef(length = 10)
	private QCharacter £if1cd;
	@DataDef(length = 30)
	private QCharacter £if1de;
	@DataDef(length = 1)
	private QCharacter £if135;
	@DataDef(length = 1)
	private QCharacter £if136;
	@DataDef(length = 7)
	private QCharacter £if1ms;
	@DataDef(length = 10)
	private QCharacter £if1fi;
	@DataDef(length = 2)
	private QCharacter £if1cm;
	@DataDef(precision = 9, packed = true)
	private QDecimal £if1ri;
	@DataDef(precision = 9, packed = true)
	private QDecimal £if1ro;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_£if1_1;
	@DataDef(length = 10)
	private QCharacter £ggpnp;
	@DataDef(length = 10)
	private QCharacter £ggptp;
	@DataDef(length = 100)
	private QCharacter £ggppa;
	@DataDef(length = 1)
	private QCharacter £decr4;
	@DataDef(length = 10)
	private QCharacter £if1r1;
	@DataDef(length = 2)
	private QCharacter £if1r2;
	@DataDef(length = 10)
	private QCharacter £if1r3;
	/**
	 * 1-based index into uteList for the user loop in fwri.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $cntute;
	@DataDef(length = 10)
	private QCharacter xxuten;
	/**
	 * Counts passes of the fclo loop from 1, so after n updated records it holds n+1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_wfazwf_08_1;
	/**
	 * WFIMPE0L key in use: imp1 clears it, letatt fills it, and letimp clears it again when the
	 * chain finds no record.
	 */
	@DataDef(length = 10)
	private QCharacter çimpe;

	// -------------------------------------------------------------------------------------
	// ENTRY
	// -------------------------------------------------------------------------------------

	@Entry
	public QData[] _params() {
		// Parameter order the caller must follow: the six function fields, then the two £Fun work
		// areas, the first of which imp1 copies into £fund1.
		return new QData[] { çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm, £Fun.£funw1, £Fun.£funw2 };
	}

	// -------------------------------------------------------------------------------------
	// MAIN
	// -------------------------------------------------------------------------------------

	@Main
	public void _main() {

		// Inizializzazioni

		imp1();

		// Any other function code still runs imp1 and returns without doing anything else.
		if (çfunfu.eq("WRI")) {
			fwri();
		} else if (çfunfu.eq("CLO")) {
			fclo();
		}

		// Ritorna al chiamate

		qRPJ.qINRT.eval(ON);
	}

	// -------------------------------------------------------------------------------------
	// RIUTILIZZI
	// -------------------------------------------------------------------------------------

	// SUBROUTINE E/O ROUTINE

	public void £if1() {
		// The decoding step runs only while £decr4 is blank, which is the state the clears at the
		// end of this method leave behind.
		if (£decr4.eq(BLANKS)) {
			£if101.movel(£if1cd);
			if (£if101.eq("%")) {
				// A leading percent marks an encoded code, for example "%ABC" becomes "ABC"
				// (characters 2 to 10), and £decr4 is set to "I" for the B£DEC5 step below.
				£if1cd.eval(£if1cd.qSubst(2, 9));
				£decr4.movel("I");
			}
			if (£if1am.eq(BLANKS)) {
				// A blank £if1am defaults to £pdsnp from the £Mub program data.
				£if1am.movel(£Mub.£mu_£pds_1.£pdsnp);
			}
			pgm.movel("B£IF1_SM", true);

			// The two branches differ only in whether call errors are caught in indicator 37; the
			// else branch sets 37 OFF so the error check below cannot fire.
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				£if1de.eval(BLANKS);
				// wforte goes to the called program through £pdsds and is copied back afterwards,
				// so changes made by the callee reach wforte.
				£Mub.£pdsds.eval(wforte);
				£if1ro.eval(0);
				qRPJ.qCall(pgm.s(), new QData[] { £if1fu, £if1me, £if1am, £if1nk, £if1co, £if1az, £if1cd, £if1de,
						£Mub.£pdsds, £if135, £if136, £if1ms, £if1fi, £if1cm, £if1ri, £if1ro },
						qRPJ.qIN.get(37));
				qRPJ.qIN.get(36).eval(£if136);
				qRPJ.qIN.get(35).eval(£if135);
				wforte.eval(£Mub.£pdsds);
			} else {
				qRPJ.qIN.get(37).eval(OFF);
				£if1de.eval(BLANKS);
				£Mub.£pdsds.eval(wforte);
				£if1ro.eval(0);
				qRPJ.qCall(pgm.s(), new QData[] { £if1fu, £if1me, £if1am, £if1nk, £if1co, £if1az, £if1cd, £if1de,
						£Mub.£pdsds, £if135, £if136, £if1ms, £if1fi, £if1cm, £if1ri, £if1ro });
				qRPJ.qIN.get(36).eval(£if136);
				qRPJ.qIN.get(35).eval(£if135);
				wforte.eval(£Mub.£pdsds);
			}
			£if1me.move(" ");
			// When the call failed, B£GGP0 gets the program name; the counter starts at 1 and
			// stops after 1, so the loop body runs exactly once.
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

		// For percent codes indicator 36 is forced ON whatever B£IF1_SM returned in £if136.
		if (£if101.eq("%")) {
			qRPJ.qIN.get(36).movel(ON);
		}

		// && binds tighter than ||, so B£DEC5 runs for a non-blank £decr4 on a plain code, or for
		// a percent code when 35 is OFF; for "%ABC" with 35 OFF it gets "I", "ABC", "F1" and
		// blanks.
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

		// These fields carry over between calls, so clearing them makes the next call start
		// decoding again and fill the defaults once more.
		£decr4.clear();
		£if101.clear();
		£if1am.clear();
		£if1co.clear();
		£if1ri.clear();
	}

	public void fwri() {
		letatt();
		// letatt found no WFIMPE0L record, so there is nothing to link.
		if (çimpe.eq(BLANKS)) {
			return;
		}
		if (çfunme.eq("ESE")) {
			£Uib.£uibds.clear();
			£Uib.£uibds.£uibme.eval("LIS");
			£Uib.£uibds.£uibt1.eval("F2");
			£Uib.£uibds.£uibp1.eval(BLANKS);
			// The list request is keyed by f2impe; a £funk4 of "ABC" gives the parameter
			// "UB(ABC)".
			£Uib.£uibds.£uibk1.eval(wfimper.get().f2impe);
			£Uib.£uibds.£uibpa.eval(new StringBuilder("UB(").append(£Fun.£fund1.£funk4.qTrim().s()).append(")").toString());
			qRPJ.qCall("WFUTE_01", new QData[] { £Uib.£uibds }, qRPJ.qIN.get(37));
			uteList.movea(£Uib.£uibds.£uibd1, true);
			$cntute.eval(1);
			// Walks the returned list and stops at the first HIVAL element, the array's initial
			// value, which ends the list.
			for (; qRPJ.qRunnable() && !uteList.get($cntute).eq(HIVAL); $cntute.plus(1)) {
				xxuten.eval(uteList.get($cntute));
				wripro();
			}
			return;
		}

		// Without the ESE method, only the single user code in £funk4 is written, and a blank one
		// writes nothing.
		if (£Fun.£fund1.£funk4.ne(BLANKS)) {
			xxuten.eval(£Fun.£fund1.£funk4);
			wripro();
		}

	}

	public void wripro() {
		// Each user takes two £wff calls: CLEAR and then WRI, both with the same input data built
		// here.
		£Wff.£wffdi.clear();
		£Wff.£wffdo.clear();
		£Wff.£wfffu.eval("CLEAR");
		£Wff.£wffme.eval(BLANKS);
		£Wff.£wffdi.£wffni.eval(wfimper.get().f2impe);
		£Wff.£wffdi.£wffti.eval(£Fun.£fund1.£funk3);
		£Wff.£wffdi.£wfftp.eval("UP");
		£Wff.£wffdi.£wffpa.eval("");
		// xxuten is the user code set by fwri just before this call.
		£Wff.£wffdi.£wffcd.eval(xxuten);
		£Wff.£wff();
		£Wff.£wfffu.eval("WRI");
		£Wff.£wffme.eval(BLANKS);
		£Wff.£wff();
		// xxuten is cleared after each write, so a later call without a new code passes blank.
		xxuten.clear();
	}

	public void fclo() {
		letatt();
		if (çimpe.eq(BLANKS)) {
			return;
		}
		// Positions at the first WFPROM3L record whose key equals f2impe; reade then returns only
		// records with that key and reaches EOF after the last one.
		wfpromr.setll(wfimper.get().f2impe);
		£mu_wfazwf_08_1.eval(1);
		while (qRPJ.qRunnable()) {
			wfpromr.reade(wfimper.get().f2impe);
			if (qRPJ.qEof(wfpromr).b()) {
				break;
			}

			// Each matching record gets f3live "8" and f3stat "80" before it is updated.
			wfprom.f3live.eval("8");
			wfprom.f3stat.eval("80");
			wfpromr.update();
			£mu_wfazwf_08_1.plus(1);
		}
	}

	public void letatt() {
		// The attribute comes from the first key of £fund1, and its f4impe becomes the WFIMPE0L
		// key.
		£If4.£if4cd.eval(£Fun.£fund1.£funk1);
		£If4.£if4();
		çimpe.eval(wfatti.f4impe);
		letimp();
	}

	public void letimp() {
		wfimper.chain(çimpe);
		if (!qRPJ.qFound(wfimper).b()) {
			çimpe.clear();
			return;
		}
		// Function and method are blanked so that £if1 passes B£IF1_SM the default request for the
		// f2nord code.
		£if1fu.eval(BLANKS);
		£if1me.eval(BLANKS);
		// f2nord is taken from the record read by the chain; if no record matched, çimpe is
		// cleared and the caller stops.
		£if1cd.eval(wfimper.get().f2nord);
		£if1();
	}

	// -------------------------------------------------------------------------------------
	// SOTTOPGM.
	// -------------------------------------------------------------------------------------

	public void imp1() {
		// Copies the first work parameter into the £fund1 layout, whose keys 1, 3 and 4 are read
		// later.
		£Fun.£fund1.eval(£Fun.£funw1);
		çimpe.clear();
	}

	public void £inizi() {
	}

	public void £jax_log() {
	}

}
