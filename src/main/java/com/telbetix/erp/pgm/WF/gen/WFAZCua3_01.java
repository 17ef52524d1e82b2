/*
 * Runs one workflow function, chosen by the function and method codes received through _params.
 * _main first copies £funw1 into £fund1 and pulls çarti out of £funps, then dispatches: "GES" goes
 * to fges and "CTR" with "OBB" goes to fctrobb. fges looks up the activity and its record key,
 * calls C£CR01D, and for an activity rewrites it and unlocks the record. fctrobb asks C£CR50N for
 * the process parameter list and checks each flagged entry through £C£e. It then either rewrites
 * the activity or shows the txt message, and unlocks. The steps share one set of fields: çimpe
 * holds the record key, attmet the activity method and £fund1 the function data.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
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
import com.telbetix.erp.module.Cua3.gen.ua3Cua3E;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFB;
import com.telbetix.erp.module.WF.gen.ua3WFC;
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
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "WFAZC£_01")
public class WFAZCua3_01 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// Qualification and support
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	/**
	 * Keyed dataset that letimp reads by çimpe; the record's f2nord becomes the code resolved by
	 * £if1.
	 */
	protected transient QKSDataSet<WFIMPE0L> wfimper;

	// Modules
	@Inject protected ua3MUB £Mub;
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
	@Inject private ua3RITES  £Rites;
	@Inject private ua3Aua3B £A£b;
	@Inject private ua3Cua3E £C£e;
	@Inject private ua3G08 £G08;
	@Inject private ua3WFA  £Wfa;
	@Inject private ua3WFB  £Wfb;
	@Inject private ua3WFC  £Wfc;
	@Inject private ua3KEY £Key;
	@Inject private ua3IF4 £If4;

	// Standalones
	@DataDef(length = 10, value = "WFAZC£_01 ") private QCharacter £u13mb;	
	/**
	 * Holds the program name in ten characters; £iniztr passes it as the object code of the trace
	 * request.
	 */
	@DataDef(length = 10, value = "WFSRC     ") private QCharacter £u13fi;	
	
	// Files
	private WFORTE0F wforte;	
	private WFATTI0F wfatti;	

	// Data structures
	private Bua3W$DS b£w$ds;
	@DataDef(length = 100) private Bua3N$DS b£n$ds;
	
	/**
	 * Fifty 100-character message lines, with only the first set. fctrobb shows element 1 when
	 * parameters are missing, and £iniztr passes the whole array to £A£b and takes it back.
	 */
	@DataDef(dimension = 50, length = 100, values = { "Parametri da compilare" }) private QArray<QCharacter> txt;
	
	@DataDef(length = 10) private QCharacter çfunpg;
	@DataDef(length = 10) private QCharacter çfunfu;
	@DataDef(length = 10) private QCharacter çfunme;
	@DataDef(length = 7) private QCharacter çfunms;
	@DataDef(length = 10) private QCharacter çfunfi;
	@DataDef(length = 2) private QCharacter çfuncm;
	/**
	 * The 512-byte content of this structure is copied back into £fund1 before each activity
	 * rewrite, in both fges and fctrobb.
	 */
	@DataDef(length = 512) private SAVFUN savfun;
	/**
	 * Numeric output area of 198 packed two-digit values, passed as the last argument of the
	 * C£CR50N call.
	 */
	@DataDef(dimension = 198, precision = 2, packed = true) private QArray<QDecimal> u$a;
	
	private ParameterListDs parameterList;
	/**
	 * Dimension 999, matching the 999 entries of ParameterListDs.u$b that C£CR50N fills.
	 */
	@DataDef(dimension = 999, length = 30) private QArray<QCharacter> parameters;
	
	@DataDef(length = 1) private QCharacter £if101;
	@DataDef(length = 10) private QCharacter £if1am;
	@DataDef(length = 10) private QCharacter pgm;
	@DataDef(length = 10) private QCharacter £if1fu;
	@DataDef(length = 10) private QCharacter £if1me;
	@DataDef(precision = 1, packed = true) private QDecimal £if1nk;
	@DataDef(length = 10) private QCharacter £if1co;
	@DataDef(length = 2) private QCharacter £if1az;
	@DataDef(length = 10) private QCharacter £if1cd;
	@DataDef(length = 30) private QCharacter £if1de;
	@DataDef(length = 1) private QCharacter £if135;
	@DataDef(length = 1) private QCharacter £if136;
	@DataDef(length = 7) private QCharacter £if1ms;
	@DataDef(length = 10) private QCharacter £if1fi;
	@DataDef(length = 2) private QCharacter £if1cm;
	@DataDef(precision = 9, packed = true) private QDecimal £if1ri;
	@DataDef(precision = 9, packed = true) private QDecimal £if1ro;
	@DataDef(precision = 11, packed = true) private QDecimal ggpCounter;
	@DataDef(length = 10) private QCharacter £ggpnp;
	@DataDef(length = 10) private QCharacter £ggptp;
	@DataDef(length = 100) private QCharacter £ggppa;
	@DataDef(length = 1) private QCharacter £decr4;
	@DataDef(length = 10) private QCharacter £if1r1;
	@DataDef(length = 2) private QCharacter £if1r2;
	@DataDef(length = 10) private QCharacter £if1r3;
	@DataDef(length = 15) private QCharacter attmet;
	@DataDef(length = 10) private QCharacter çimpe;
	@DataDef(length = 10) private QCharacter xxmess;
	@DataDef(length = 3) private QCharacter tipoProcess;
	@DataDef(length = 15) private QCharacter çcd01;
	@DataDef(length = 15) private QCharacter çcd02;
	@DataDef(length = 10) private QCharacter u$funz;
	@DataDef(length = 10) private QCharacter u$meto;
	@DataDef(length = 3) private QCharacter w$tprc;
	@DataDef(length = 15) private QCharacter w$cod1;
	@DataDef(length = 15) private QCharacter w$cod2;
	@DataDef(length = 15) private QCharacter u$b£n;
	@DataDef(length = 30) private QCharacter u$b£nd;
	@DataDef(length = 7) private QCharacter u$mesa;
	@DataDef(length = 1) private QCharacter u$in35;
	@DataDef(length = 1) private QCharacter u$in36;
	@DataDef(length = 1) private QCharacter okpar;
	@DataDef(precision = 5, packed = true) private QDecimal $a;
	@DataDef(precision = 5, packed = true) private QDecimal $p;
	@DataDef(precision = 11, packed = true) private QDecimal loopCounter;
	@DataDef(length = 2) private QCharacter aaa002;
	@DataDef(precision = 2, packed = true) private QDecimal $q;
	@DataDef(length = 2) private QCharacter $cmd;
	@DataDef(length = 7) private QCharacter $rtc;
	@DataDef(length = 3) private QCharacter $$pref;
	@DataDef(length = 15) private QCharacter çarti;

	// External Entry
	@Entry
	public QData[] _params() { return new QData[] { çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm, £Fun.£funw1, £Fun.£funw2 }; }

	// Main line

	@Main
	public void _main() {
		// Must run first, because both branches read £fund1, which imp1 loads from £funw1.
		imp1();
		
		// Any other function code, or "CTR" with another method, runs neither branch and just
		// ends.
		if (çfunfu.eq("GES"))
			fges();
		else {
			if (çfunfu.eq("CTR") && çfunme.eq("OBB"))
				fctrobb();
		}
		// Set after whichever branch ran.
		qRPJ.qINRT.eval(Specials.ON);
	}

	// Resolves the code through B£IF1_SM and, when requested, decodes it through B£DEC5
	public void £if1() { 
		// The resolution stage runs only when no decode mode was preset; a caller that sets £decr4
		// skips straight to the B£DEC5 stage.
		if (£decr4.eq(Specials.BLANKS)) {
			£if101.movel(£if1cd);
			if (£if101.eq("%")) {
				// A leading "%" marks a code to decode. The code is shifted left by taking nine
				// characters from position 2, so "%AB12" becomes "AB12", and the decode mode is
				// set to "I".
				£if1cd.eval(£if1cd.qSubst(2, 9));
				£decr4.movel("I");
			}
			if (£if1am.eq(Specials.BLANKS))
				£if1am.movel(£Mub.£mu_£pds_1.£pdsnp);
			pgm.movel("B£IF1_SM", true);
			// When the ££b£2j flag is "1", indicator 37 is handed to the call so it can report an
			// error; otherwise 37 is switched off first and the call runs without it.
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				£if1de.eval(Specials.BLANKS);
				// wforte is copied into £pdsds before the call and copied back from it afterwards,
				// so changes the called program makes to that area reach wforte.
				£Mub.£pdsds.eval(wforte);
				£if1ro.eval(0);
				qRPJ.qCall(pgm.s(), new QData[] { £if1fu, £if1me, £if1am, £if1nk, £if1co, £if1az, £if1cd, £if1de, £Mub.£pdsds, £if135, £if136, £if1ms, £if1fi, £if1cm, £if1ri, £if1ro }, qRPJ.qIN.get(37)
				);
				// The returned £if136 and £if135 flags are copied onto indicators 36 and 35, which
				// the decode condition below reads.
				qRPJ.qIN.get(36).eval(£if136);
				qRPJ.qIN.get(35).eval(£if135);
				wforte.eval(£Mub.£pdsds);
			}
			else {
				qRPJ.qIN.get(37).eval(Specials.OFF);
				£if1de.eval(Specials.BLANKS);
				£Mub.£pdsds.eval(wforte);
				£if1ro.eval(0);
				qRPJ.qCall(pgm.s(), new QData[] { £if1fu, £if1me, £if1am, £if1nk, £if1co, £if1az, £if1cd, £if1de, £Mub.£pdsds, £if135, £if136, £if1ms, £if1fi, £if1cm, £if1ri, £if1ro });
				qRPJ.qIN.get(36).eval(£if136);
				qRPJ.qIN.get(35).eval(£if135);
				wforte.eval(£Mub.£pdsds);
			}
			£if1me.move(" ");
			if (qRPJ.qIN.get(37).eq(Specials.ON)) {
				// The counter starts at 1 and stops above 1, so the loop calls B£GGP0 once,
				// passing the called program name with a blank type and blank parameters.
				ggpCounter.eval(1);
				while (qRPJ.qRunnable()
						&& ggpCounter.le(1)) {
					£ggpnp.eval(pgm);
					£ggptp.eval(Specials.BLANKS);
					£ggppa.eval(Specials.BLANKS);
					qRPJ.qCall("B£GGP0  ", new QData[] { £ggpnp, £ggptp, £ggppa });
					ggpCounter.plus(1);
				}
			}
		}
		// A "%" code always turns indicator 36 on, whatever B£IF1_SM returned.
		if (£if101.eq("%"))
			qRPJ.qIN.get(36).movel(Specials.ON);
		// Decode runs when a mode was preset without "%", or when the code had "%" and resolution
		// left indicator 35 off. Example: "%AB12" with 35 off is decoded in mode "I"; a plain code
		// with blank £decr4 is not decoded.
		if (£decr4.ne(Specials.BLANKS) && £if101.ne("%")
	
				|| £if101.eq("%") && qRPJ.qIN.get(35).eq(Specials.OFF)) {
				if (£B£.b£2$ds.££b£2j.eq("1")) {
				£if1r1.eval(£if1cd);
				£if1r2.eval("F1");
				£if1r3.eval(Specials.BLANKS);
				// B£DEC5 gets the mode, the resolved code and the fixed "F1", with the same
				// indicator 37 choice as the B£IF1_SM call.
				qRPJ.qCall("B£DEC5", new QData[] { £decr4, £if1r1, £if1r2, £if1r3 }, qRPJ.qIN.get(37)
			);
		}
		else {
				qRPJ.qIN.get(37).eval(Specials.OFF);
				£if1r1.eval(£if1cd);
				£if1r2.eval("F1");
				£if1r3.eval(Specials.BLANKS);
				qRPJ.qCall("B£DEC5", new QData[] { £decr4, £if1r1, £if1r2, £if1r3 }
				);
		}
	}
		£decr4.clear();
		£if101.clear();
		£if1am.clear();
		£if1co.clear();
		£if1ri.clear();
	}
	/**
	 * Mandatory-parameter check: £funk1 is the record key, £funk2 the activity method, £funk3 the
	 * process type, and £funk4 and £funk5 the two codes used to look up each parameter.
	 */
	public void fctrobb() { 
		attmet.clear();
		çimpe.clear();
		attmet.movel(£Fun.£fund1.£funk2, true);
		çimpe.movel(£Fun.£fund1.£funk1, true);
		£Wfc.£wfcfu.eval("TLI");
		£Wfc.£wfcme.eval(attmet);
		£Wfc.£wfcdi.£wfcim.eval(£Fun.£fund1.£funk1);
		£Wfc.£wfclc.eval("");
		// The "TLI" read through £Wfc must come first; a "NO" message skips the whole check,
		// including the unlock at the end.
		£Wfc.£wfc();
		xxmess.movel(£Wfc.£wfcms, true);
		if (xxmess.ne("NO")) {
			tipoProcess.movel(£Fun.£fund1.£funk3, true);
			çcd01.movel(£Fun.£fund1.£funk4, true);
			çcd02.movel(£Fun.£fund1.£funk5, true);
			u$funz.eval("RIT");
			w$tprc.eval(tipoProcess);
			w$cod1.eval(Specials.BLANKS);
			w$cod2.eval(Specials.BLANKS);
			u$b£n.eval(Specials.BLANKS);
			u$b£nd.eval(Specials.BLANKS);
			// Called with blank codes and an empty description, so C£CR50N fills parameterList.u$b
			// with the parameter list of the process type alone.
			qRPJ.qCall("C£CR50N", new QData[] { u$funz, u$meto, w$tprc, w$cod1, w$cod2, u$b£n, u$b£nd, parameterList.u$b, u$mesa, u$in35, u$in36, u$a }
			);
			// okpar stays "1" only while no flagged parameter is found unfilled; $p counts the
			// descriptions collected into £08a, which is cleared first.
			okpar.movel("1", true);
			$a.eval(0);
			$p.eval(0);
			£G08.£08a.clear();
			loopCounter.eval(1);
			while (qRPJ.qRunnable()) {
				$a.plus(1);
				// The list ends at the first entry whose parameter number is blank; $a is the
				// 1-based entry index.
				if (parameterList.u$bpar.get($a).eq(Specials.BLANKS))
					break;
				b£n$ds.eval((QString)parameterList.u$bb£n.get($a));
				// Only entries whose descriptor marks byte 1 or byte 15 as "O" are checked. Each
				// is looked up with "CHA"/"0L", key length 4, by process type, parameter number
				// and the two codes.
				if (b£n$ds.t$b£na.eq("O") || b£n$ds.t$b£ne.eq("O")) {
					£C£e.£c£efu.eval("CHA");
					£C£e.£c£eme.eval("0L");
					£C£e.£c£eds.£c£enk.eval(4);
					£C£e.c£conr.clear();
					£C£e.c£conr.c£tprc.eval(tipoProcess);
					£C£e.c£conr.c£nump.eval((QString)parameterList.u$bpar.get($a));
					£C£e.c£conr.c£cd01.eval(çcd01);
					£C£e.c£conr.c£cd02.eval(çcd02);
					£C£e.£c£e();
					// A "FINE" reply counts the parameter as unfilled. Example: two such entries
					// give $p = 2, with their descriptions in £08a elements 1 and 2.
					if (£C£e.£c£ems.eq("FINE")) {
						okpar.eval(Specials.BLANKS);
						$p.plus(1);
						£G08.£08a.get($p).eval((QString)parameterList.u$bdes.get($a));
					}
				}
				loopCounter.plus(1);
			}
			// The activity is rewritten only when indicator 35 of £fund1 is off and nothing was
			// unfilled; either way £fund1 is first restored from savfun.
			if (£Fun.£fund1.£fun35.eq(Specials.OFF) && okpar.eq("1")) {
				£Fun.£fund1.eval(savfun);
				//* aggiorno l'attivita'
				£Wfc.£wfcme.eval(attmet);
				wriatt();
			}
			else {
				£Fun.£fund1.eval(savfun);
				//* utilizzo il messaggio 1
				£G08.£g08fu.eval("01");
				£G08.£g08me.eval("C");
				£G08.£g08te.eval((QString)txt.get(1));
				£G08.£g08();
			}
			//* sblocco lo stampato
			£Wfa.£wfafu.eval("LCK");
			£Wfa.£wfame.eval("UNL");
			£Wfa.£wfadi.£wfaia.eval("F2");
			£Wfa.£wfadi.£wfaib.eval(Specials.BLANKS);
			£Wfa.£wfadi.£wfaic.eval(çimpe);
			£Wfa.£wfa();
		}
	}
	/**
	 * Management branch: with an activity method in £funk2 the record key comes from £funk1
	 * directly, otherwise letatt finds it through the activity code.
	 */
	public void fges() { 
		attmet.clear();
		xxmess.clear();
		attmet.movel(£Fun.£fund1.£funk2, true);
		if (attmet.ne(Specials.BLANKS)) {
			//* Letture Attività
			£Wfc.£wfcfu.eval("TLI");
			£Wfc.£wfcme.eval(attmet);
			£Wfc.£wfcdi.£wfcim.eval(£Fun.£fund1.£funk1);
			£Wfc.£wfclc.eval("");
			£Wfc.£wfc();
			xxmess.movel(£Wfc.£wfcms, true);
			// A "NO" reply jumps to the G9GES label at the end, skipping the C£CR01D call, the
			// rewrite and the unlock.
			if (xxmess.eq("NO"))
				qRPJ.qJump(TAG.G9GES);
			çimpe.eval(£Fun.£fund1.£funk1);
			letimp();
		}
		else
			letatt();
		tipoProcess.movel(£Fun.£fund1.£funk3, true);
		çcd01.movel(£Fun.£fund1.£funk4, true);
		çcd02.movel(£Fun.£fund1.£funk5, true);
		aaa002.clear();
		// The first two characters of the method code become the two-digit number $q for C£CR01D,
		// so the method code selects what C£CR01D does.
		aaa002.eval(çfunme);
		$q.movel(aaa002, true);
		w$tprc.eval(tipoProcess);
		w$cod1.eval(çcd01);
		w$cod2.eval(çcd02);
		$rtc.eval(Specials.BLANKS);
		// $cmd and $rtc come back from C£CR01D; indicator 60 is passed to the call.
		qRPJ.qCall("C£CR01D", new QData[] { $q, w$tprc, w$cod1, w$cod2, $cmd, $rtc, $$pref }, qRPJ.qIN.get(60)
		);
		if (attmet.ne(Specials.BLANKS)) {
			£Fun.£funcm.eval($cmd);
			// The activity is rewritten unless the returned command equals the £Key F03 or F12
			// value; the unlock below runs in every case once an activity method was given.
			if ($cmd.ne(£Key.£f03.byteValue()) && $cmd.ne(£Key.£f12.byteValue())) {
				£Fun.£fund1.eval(savfun);
				//* aggiorno l'attivita'
				£Wfc.£wfcme.eval(attmet);
				wriatt();
			}
			//* sblocco lo stampato
			£Wfa.£wfafu.eval("LCK");
			£Wfa.£wfame.eval("UNL");
			£Wfa.£wfadi.£wfaia.eval("F2");
			£Wfa.£wfadi.£wfaib.eval(Specials.BLANKS);
			£Wfa.£wfadi.£wfaic.eval(çimpe);
			£Wfa.£wfa();
		}
		qRPJ.qLabel(TAG.G9GES);
	}

	/**
	 * Used when no activity method was given. £If4 is queried with £funk1, then the record key is
	 * taken from wfatti.f4impe and read through letimp.
	 */
	public void letatt() {
		£If4.£if4cd.eval(£Fun.£fund1.£funk1);
		£If4.£if4();
		çimpe.eval(wfatti.f4impe);
		letimp();
	}

	/**
	 * Expects £wfcme already set by the caller (both callers set it to attmet). "CLEAR" on the
	 * record key runs before "WRI", so the write starts from a reset £Wfc state.
	 */
	public void wriatt() {
		£Wfc.£wfcfu.eval("CLEAR");
		£Wfc.£wfclc.eval(Specials.BLANKS);
		£Wfc.£wfcdi.£wfcim.eval(çimpe);
		£Wfc.£wfc();
		//  * aggiorno l'attivita'
		£Wfc.£wfcfu.eval("WRI");
		£Wfc.£wfclc.eval("");
		£Wfc.£wfc();
	}

	/**
	 * The chain result is not tested, so £if1cd takes f2nord from whatever record the dataset
	 * holds. The code is resolved with blank function and method.
	 */
	public void letimp() {
		wfimper.chain(çimpe);
		£if1fu.eval(Specials.BLANKS);
		£if1me.eval(Specials.BLANKS);
		£if1cd.eval(wfimper.get().f2nord);
		£if1();
	}

	/**
	 * Loads £fund1 from the entry parameter £funw1 and extracts the value tagged "AR(" from £funps
	 * into çarti; çimpe is cleared for the branch to fill.
	 */
	public void imp1() {
		£Fun.£fund1.eval(£Fun.£funw1);
		çimpe.clear();
		çarti.clear();
		çarti.eval(£Jax.p_rxatt(£Fun.£fund1.£funps.s(), "AR(", " ", null, null
			));
	}

		//* verifica inizializzazione trace
		public void £inizi() {
		// Tracing is set up only when ££b£2i is not blank.
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();
	}
	
		/**
		 * Builds a "TRA" request for object type "OJ*PGM" with this program's name and ££b£2i as
		 * the level. txt and its element count are sent as the text data, and £a£bio is copied
		 * back into txt.
		 */
		public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
	}
	
		public void £jax_log() {
	}
	
	/**
	 * Single label, G9GES, the jump target at the end of fges.
	 */
	public enum TAG { G9GES }

	/**
 * The Class Bua3W$DS.
 *
 * @see QDataStructWrapper
 */
public static class Bua3W$DS extends QDataStructWrapper {
	private static final long serialVersionUID = 1L;
	
	@Overlay(position = 1) @DataDef(length = 1) public QCharacter t$b£w1;
	@Overlay(position = 2) @DataDef(length = 2) public QCharacter t$b£w2;
	@Overlay(position = 4) @DataDef(length = 2) public QCharacter t$b£w3;
	@Overlay(position = 6) @DataDef(length = 2) public QCharacter t$b£w4;
	@Overlay(position = 8) @DataDef(length = 2) public QCharacter t$b£w5;
	@Overlay(position = 10) @DataDef(length = 1) public QCharacter t$b£w6;
}

/**
 * The Class Bua3N$DS.
 *
 * @see QDataStructWrapper
 */
public static class Bua3N$DS extends QDataStructWrapper {
	private static final long serialVersionUID = 1L;
	
	@Overlay(position = 1) @DataDef(length = 1) public QCharacter t$b£na;
	@Overlay(position = 2) @DataDef(length = 1) public QCharacter t$b£nb;
	@Overlay(position = 3) @DataDef(length = 2) public QCharacter t$b£nc;
	@Overlay(position = 5) @DataDef(length = 10) public QCharacter t$b£nd;
	@Overlay(position = 15) @DataDef(length = 1) public QCharacter t$b£ne;
	@Overlay(position = 16) @DataDef(length = 1) public QCharacter t$b£nf;
	@Overlay(position = 17) @DataDef(length = 6) public QCharacter t$b£ng;
	@Overlay(position = 23) @DataDef(precision = 9) public QDecimal t$b£nh;
	@Overlay(position = 32) @DataDef(precision = 9) public QDecimal t$b£ni;
	@Overlay(position = 64) @DataDef(length = 1) public QCharacter t$b£nm;
	@Overlay(position = 65) @DataDef(precision = 5) public QDecimal t$b£nr;
	@Overlay(position = 70) @DataDef(precision = 2) public QDecimal t$b£ns;
	@Overlay(position = 72) @DataDef(precision = 1) public QDecimal t$b£nt;
	@Overlay(position = 58) @DataDef(length = 1) public QCharacter t$b£nq;
	@Overlay(position = 59) @DataDef(length = 1) public QCharacter t$b£nk;
	@Overlay(position = 60) @DataDef(length = 4) public QCharacter t$b£nw;
	@Overlay(position = 41) @DataDef(length = 2) public QCharacter t$unms;
	@Overlay(position = 43) @DataDef(length = 1) public QCharacter t$b£nj;
	@Overlay(position = 44) @DataDef(length = 3) public QCharacter t$b£nl;
	@Overlay(position = 47) @DataDef(length = 3) public QCharacter t$b£nn;
	@Overlay(position = 53) @DataDef(length = 3) public QCharacter t$b£no;
	@Overlay(position = 56) @DataDef(length = 2) public QCharacter t$b£np;
}

/**
 * The Class SAVFUN.
 *
 * @see QDataStructWrapper
 */
public static class SAVFUN extends QDataStructWrapper { 
	private static final long serialVersionUID = 1L;
	
}

/**
 * The Class ParameterListDs.
 *
 * @see QDataStructWrapper
 */
public static class ParameterListDs extends QDataStructWrapper {
	private static final long serialVersionUID = 1L;
	
	@DataDef(dimension = 999, length = 155) public QArray<QCharacter> u$b;
	@Overlay(name = "u$b", position = 1) @DataDef(dimension = 999, length = 3) public QArray<QCharacter> u$bpar;
	@Overlay(name = "u$b") @DataDef(dimension = 999, length = 12) public QArray<QCharacter> u$bdum;
	@Overlay(name = "u$b") @DataDef(dimension = 999, length = 30) public QArray<QCharacter> u$bdes;
	@Overlay(name = "u$b") @DataDef(dimension = 999, length = 100) public QArray<QCharacter> u$bb£n;
}
}
