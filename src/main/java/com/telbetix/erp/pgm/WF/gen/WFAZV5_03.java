/*
 * Handles the ASS/RECO function call: it looks up values through external programs and writes one
 * of them back onto a document record through the ido module. _main first unpacks the document
 * keys from the incoming function data, then calls fassreco. fassreco chains letatt, letimp and
 * £if1: these read an attribute value, chain the wfimper dataset on it, and call B£IF1_SM (and,
 * where needed, B£DEC5) on the row's f2nord code. The wforte record and indicators 35, 36 and 37
 * are shared state: £if1 refreshes wforte and sets the indicators from the called program, and
 * fassreco then reads both.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFB;
import com.telbetix.erp.module.WF.gen.ua3WFC;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3IF4;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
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

@Program(name = "WFAZV5_03")
public class WFAZV5_03 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 bua3;	
	@Inject private ua3JAX jax;
	@Inject private ua3K04 k04;
	@Inject private ua3G61 g61;
	@Inject private ua3UI ui;
	@Inject private ua3JA ja;
	@Inject private ua3UIB uib;
	@Inject private ua3UIC uic;
	@Inject private ua3G96 g96;
	@Inject private ua3J15 j15;
	@Inject private ua3DMS dms;
	@Inject private ua3DEC dec;
	@Inject private ua3FUN fun;
	@Inject private ua3OAV oav;
	@Inject private ua3RITES rites;
	@Inject private ua3WFA wfa;
	@Inject private ua3WFB wfb;
	@Inject private ua3WFC wfc;
	@Inject private ua3V5 v5;
	@Inject private ua3KEY key;
	@Inject private ua3IF4 if4;
	@Inject private ua3IDO ido;
	@Inject private ua3CRN crn;

	/**
	 * Keyed dataset chained by letimp on the value in impe; letimp reads f2nord from its current
	 * row right after the chain.
	 */
	protected transient QKSDataSet<WFIMPE0L> wfimper; 

	@DataDef(length = 10, value = "WFAZV5_03 ") private QCharacter programName;
	@DataDef(length = 10, value = "WFSRC     ") private QCharacter sourceName;
	private WFORTE0F wforte;
	private WFATTI0F wfatti;
	/**
	 * The ido calls in fassreco work on this record: its tçtdoc and tçndoc fields are set from
	 * wforte and its tçreco field from wfatti before the calls.
	 */
	@DataDef(initialized = true) private V5TDOC0F v5tdoc;
	/**
	 * 100-byte area laid out by V5D$DS; its fields overlay fixed byte positions.
	 */
	@DataDef(length = 100) private V5D$DS v5ds;
	private Bua3W$DS bua3Work;
	@DataDef(length = 10) private QCharacter funPg;
	@DataDef(length = 10) private QCharacter funFu;
	@DataDef(length = 10) private QCharacter funMe;
	@DataDef(length = 7) private QCharacter funMs;
	@DataDef(length = 10) private QCharacter funFi;
	@DataDef(length = 2) private QCharacter funCm;
	@DataDef(length = 512) private SAVFUN savFun;
	@DataDef(length = 1) private QCharacter if1Kind;
	@DataDef(length = 10) private QCharacter if1Am;
	@DataDef(length = 10) private QCharacter pgm;
	@DataDef(length = 10) private QCharacter if1Fu;
	@DataDef(length = 10) private QCharacter if1Me;
	/**
	 * Packed numeric field, one digit wide, passed to B£IF1_SM in the if1Nk slot.
	 */
	@DataDef(precision = 1, packed = true) private QDecimal if1Nk;
	@DataDef(length = 10) private QCharacter if1Co;
	@DataDef(length = 2) private QCharacter if1Az;
	@DataDef(length = 10) private QCharacter if1Cd;
	@DataDef(length = 30) private QCharacter if1De;
	@DataDef(length = 1) private QCharacter if1Flag135;
	@DataDef(length = 1) private QCharacter if1Flag136;
	@DataDef(length = 7) private QCharacter if1Ms;
	@DataDef(length = 10) private QCharacter if1Fi;
	@DataDef(length = 2) private QCharacter if1Cm;
	@DataDef(precision = 9, packed = true) private QDecimal if1Ri;
	@DataDef(precision = 9, packed = true) private QDecimal if1Ro;
	/**
	 * Loop counter for the B£GGP0 error call in £if1; it runs from 1 while it is at most 1, so the
	 * call happens at most once per failure.
	 */
	@DataDef(precision = 11, packed = true) private QDecimal muIf1Counter;
	@DataDef(length = 10) private QCharacter ggpNp;
	@DataDef(length = 10) private QCharacter ggpTp;
	@DataDef(length = 100) private QCharacter ggpPa;
	/**
	 * Shared between £if1 calls. If it is blank on entry, £if1 runs B£IF1_SM and may set it to I.
	 * If it is non-blank on entry, that step is skipped and the value is used directly for B£DEC5.
	 * £if1 clears it on exit.
	 */
	@DataDef(length = 1) private QCharacter decrCode;
	@DataDef(length = 10) private QCharacter if1DecValue;
	@DataDef(length = 2) private QCharacter if1DecFormat;
	@DataDef(length = 10) private QCharacter if1DecPad;
	@DataDef(length = 10) private QCharacter impe;
	@DataDef(length = 3) private QCharacter docType;
	@DataDef(length = 10) private QCharacter docNumber;
	@DataDef(length = 4) private QCharacter docRow;
	@DataDef(length = 2) private QCharacter docStatus;
	@DataDef(length = 3) private QCharacter keyDocType;
	@DataDef(length = 10) private QCharacter keyDocNumber;

	@Entry
	public QData[] _params() {
		// The order of this array is the order in which callers must pass parameters; £funw1 is
		// later copied into £fund1 by imp1.
		return new QData[] { funPg,funFu,funMe,funMs,funFi,funCm,fun.£funw1,fun.£funw2 };

	}

	@Main
	public void _main() {
		// Must run before fassreco because it loads £fund1, whose £funk1 field letatt reads.
		imp1();
		if(funFu.eq("ASS") && funMe.eq("RECO")) fassreco();
		// Set on in every case, whether or not the ASS/RECO branch ran.
		qRPJ.qINRT.eval(Specials.ON);
	}

	/**
	 * Calls B£IF1_SM with the if1 fields as its parameter list, then calls B£DEC5 on if1Cd when a
	 * decode code applies. Callers set if1Fu, if1Me and if1Cd first. On exit, decrCode, if1Kind,
	 * if1Am, if1Co and if1Ri are cleared so the next call starts fresh.
	 */
	public void £if1() {
		if(decrCode.eq(Specials.BLANKS)) {
			// movel into a 1-byte field keeps only the first character of if1Cd.
			if1Kind.movel(if1Cd);
			if(if1Kind.eq("%")) {
				if1Cd.eval(if1Cd.qSubst(2,9));
				decrCode.movel("I");
			}
			// A blank if1Am is defaulted from the £pdsnp field of the £Mub module.
			if(if1Am.eq(Specials.BLANKS)) if1Am.movel(£Mub.£mu_£pds_1.£pdsnp);
			pgm.movel("B£IF1_SM",true);
			// When ££b£2j is 1, indicator 37 is passed to the call and records an error. Otherwise
			// 37 is forced off and the call is made without it.
			if(bua3.b£2$ds.££b£2j.eq("1")) {
				if1De.eval(Specials.BLANKS);
				// wforte is copied into £pdsds before the call and copied back after it, so wforte
				// carries the values the called program returns.
				£Mub.£pdsds.eval(wforte);
				if1Ro.eval(0);
				qRPJ.qCall(pgm.s(),new QData[] {if1Fu,if1Me,if1Am,if1Nk,if1Co,if1Az,if1Cd,if1De,
				£Mub.£pdsds,if1Flag135,if1Flag136,if1Ms,if1Fi,if1Cm,if1Ri,if1Ro},qRPJ.qIN.get(37));
				qRPJ.qIN.get(36).eval(if1Flag136);
				qRPJ.qIN.get(35).eval(if1Flag135);
				wforte.eval(£Mub.£pdsds);
			}
			else {
				qRPJ.qIN.get(37).eval(Specials.OFF);
				if1De.eval(Specials.BLANKS);
				£Mub.£pdsds.eval(wforte);
				if1Ro.eval(0);
				qRPJ.qCall(pgm.s(),new QData[] {if1Fu,if1Me,if1Am,if1Nk,if1Co,if1Az,if1Cd,
				if1De,£Mub.£pdsds,if1Flag135,if1Flag136,if1Ms,if1Fi,if1Cm,if1Ri,if1Ro});
				qRPJ.qIN.get(36).eval(if1Flag136);
				qRPJ.qIN.get(35).eval(if1Flag135);
				wforte.eval(£Mub.£pdsds);
			}
			// if1Me is blanked after the call, so a later call without a new method does not reuse
			// it.
			if1Me.move(" ");

			// on error, run the error program once for the called program
			if(qRPJ.qIN.get(37).eq(Specials.ON))
				for(muIf1Counter.eval(1)	; qRPJ.qRunnable() && muIf1Counter.le(1);muIf1Counter.plus(1)) {
					// B£GGP0 receives the name of the failed program with blank type and
					// parameters.
					ggpNp.eval(pgm);
					ggpTp.eval(Specials.BLANKS);
					ggpPa.eval(Specials.BLANKS);
					qRPJ.qCall("B£GGP0  ",new QData[] {ggpNp,ggpTp,ggpPa});
				}
		}
		// A %-prefixed code always reports indicator 36 on, whatever B£IF1_SM returned in
		// if1Flag136.
		if(if1Kind.eq("%"))
			qRPJ.qIN.get(36).movel(Specials.ON);
		// Decoding runs in two cases: when a decode code was given and the code had no %, or when
		// the code had a % and indicator 35 came back off. A % code with 35 on skips B£DEC5.
		if(decrCode.ne(Specials.BLANKS) && if1Kind.ne("%") ||
				if1Kind.eq("%") && qRPJ.qIN.get(35).eq(Specials.OFF)) {
			if(bua3.b£2$ds.££b£2j.eq("1")) {
				// Format F1 with blank padding; B£DEC5 receives decrCode and this value together.
				if1DecValue.eval(if1Cd);
				if1DecFormat.eval("F1");
				if1DecPad.eval(Specials.BLANKS);
				qRPJ.qCall("B£DEC5",new QData[] {decrCode,if1DecValue,if1DecFormat,if1DecPad},
				qRPJ.qIN.get(37));
			}
			else {
				qRPJ.qIN.get(37).eval(Specials.OFF);
				if1DecValue.eval(if1Cd);
				if1DecFormat.eval("F1");
				if1DecPad.eval(Specials.BLANKS);
				qRPJ.qCall("B£DEC5",new QData[] {decrCode,if1DecValue,if1DecFormat,if1DecPad});
			}
		}
		decrCode.clear();
		if1Kind.clear();
		if1Am.clear();
		if1Co.clear();
		if1Ri.clear();
	}

	/**
	 * Calls ido three times. The first call uses function CHA, method 0L and level 2, with the
	 * document type taken from wforte.f1tpma from position 3 onward and the number from
	 * wforte.f1cdma. The second uses CHALCK and 0F and feeds the first call's £idoro output back
	 * in as £idori. The third, UPD with NOFLU, runs only when indicator 35 is off and writes
	 * wfatti.f4aa01 into tçreco.
	 */
	public void fassreco() {
		// Must come first: £if1, reached from here, reloads wforte, which supplies the document
		// keys below.
		letatt();
		ido.£idofu.eval("CHA");
		ido.£idome.eval("0L");
		ido.£idonk.eval(2);
		v5tdoc.tçtdoc.eval(wforte.f1tpma.qSubst(3));
		v5tdoc.tçndoc.eval(wforte.f1cdma);
		ido.£ido();
		ido.£idofu.eval("CHALCK");
		ido.£idome.eval("0F");
		// The output of the first call becomes the input of the second, so the order of the two
		// calls matters.
		ido.£idori.eval(ido.£idoro);
		ido.£ido();
		if(!qRPJ.qIN.get(35).b()) {
			v5tdoc.tçreco.eval(wfatti.f4aa01);
			ido.£idofu.eval("UPD");
			ido.£idome.eval("NOFLU");
			ido.£ido();
		}
	}

	public void letatt() {
		// The key passed to if4 is the £funk1 subfield of the function data unpacked by imp1.
		if4.£if4cd.eval(fun.£fund1.£funk1);
		if4.£if4();
		// impe takes the f4impe value of wfatti after the if4 call and is the key for letimp's
		// chain.
		impe.eval(wfatti.f4impe);
		letimp();
	}

	public void letimp() {
		wfimper.chain(impe);
		if1Fu.eval(Specials.BLANKS);
		if1Me.eval(Specials.BLANKS);
		// Function and method are blanked just before this, so £if1 calls B£IF1_SM with blank
		// if1Fu and if1Me.
		if1Cd.eval(wfimper.get().f2nord);
		£if1();
	}

	// reads the document keys from the function parameters
	public void imp1() {
		fun.£fund1.eval(fun.£funw1);
		// All keys are cleared first, so a tag missing from £funps leaves its key blank rather
		// than holding an earlier value.
		impe.clear();
		docType.clear();
		docNumber.clear();
		docRow.clear();
		docStatus.clear();
		// Each key is the value that p_rxatt returns for the TD(, ND(, NR( or ST( tag in the
		// £funps text.
		docType.eval(jax.p_rxatt(fun.£fund1.£funps.s(),"TD("," ",null,null));
		docNumber.eval(jax.p_rxatt(fun.£fund1.£funps.s(),"ND("," ",null,null));
		docRow.eval(jax.p_rxatt(fun.£fund1.£funps.s(),"NR("," ",null,null));
		docStatus.eval(jax.p_rxatt(fun.£fund1.£funps.s(),"ST("," ",null,null));
	}

	public void £inizi() {
	}

	public void £jax_log() {
	}

	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position = 1) @DataDef(length = 2) public QCharacter t$v5ds;
		@Overlay(position = 3) @DataDef(length = 3) public QCharacter t$v5dd;
		@Overlay(position = 6) @DataDef(length = 3) public QCharacter t$v5dc;
		@Overlay(position = 9) @DataDef(length = 10) public QCharacter t$v5dp;
		@Overlay(position = 19) @DataDef(length = 3) public QCharacter t$v5d1;
		@Overlay(position = 22) @DataDef(length = 3) public QCharacter t$v5d2;
		@Overlay(position = 25) @DataDef(length = 3) public QCharacter t$v5d3;
		@Overlay(position = 28) @DataDef(length = 2) public QCharacter t$v5d4;
		@Overlay(position = 30) @DataDef(length = 3) public QCharacter t$v5da;
		@Overlay(position = 33) @DataDef(length = 2) public QCharacter t$v5dr;
		@Overlay(position = 35) @DataDef(length = 3) public QCharacter t$v5db;
		@Overlay(position = 38) @DataDef(length = 3) public QCharacter t$v5dx;
		@Overlay(position = 41) @DataDef(length = 3) public QCharacter t$v5dy;
		@Overlay(position = 44) @DataDef(length = 1) public QCharacter t$v5dl;
		@Overlay(position = 45) @DataDef(length = 3) public QCharacter t$v5d5;
		@Overlay(position = 48) @DataDef(length = 3) public QCharacter t$v5d6;
		@Overlay(position = 51) @DataDef(length = 3) public QCharacter t$v5d7;
		@Overlay(position = 54) @DataDef(length = 3) public QCharacter t$v5d8;
		@Overlay(position = 57) @DataDef(length = 3) public QCharacter t$v5d9;
		@Overlay(position = 60) @DataDef(length = 1) public QCharacter t$v5dt;
		@Overlay(position = 61) @DataDef(length = 1) public QCharacter t$v5dv;
		@Overlay(position = 62) @DataDef(length = 1) public QCharacter t$v5d0;
		@Overlay(position = 63) @DataDef(length = 1) public QCharacter t$v5dz;
		@Overlay(position = 64) @DataDef(length = 3) public QCharacter t$v5df;
		@Overlay(position = 67) @DataDef(length = 1) public QCharacter t$v5de;
		@Overlay(position = 68) @DataDef(length = 1) public QCharacter t$v5dg;
		@Overlay(position = 69) @DataDef(length = 1) public QCharacter t$v5dh;
		@Overlay(position = 70) @DataDef(length = 1) public QCharacter t$v5di;
		@Overlay(position = 71) @DataDef(length = 1) public QCharacter t$v5dj;
		@Overlay(position = 72) @DataDef(length = 1) public QCharacter t$v5dk;
		@Overlay(position = 73) @DataDef(length = 2) public QCharacter t$v5dm;
		@Overlay(position = 75) @DataDef(length = 2) public QCharacter t$v5dn;
		@Overlay(position = 77) @DataDef(length = 1) public QCharacter t$v5do;
		@Overlay(position = 78) @DataDef(length = 1) public QCharacter t$v5dw;
		@Overlay(position = 79) @DataDef(length = 1) public QCharacter t$v5du;
		@Overlay(position = 80) @DataDef(length = 1) public QCharacter t$v5dq;
		@Overlay(position = 81) @DataDef(length = 1) public QCharacter t$v5d$;
		@Overlay(position = 82) @DataDef(length = 1) public QCharacter t1v5db;
		@Overlay(position = 83) @DataDef(length = 1) public QCharacter t1v5dc;
		@Overlay(position = 84) @DataDef(length = 1) public QCharacter t1v5dd;
		@Overlay(position = 85) @DataDef(length = 1) public QCharacter t1v5de;
	}

	/**
	 * Ten-byte layout with subfields at positions 1 to 10.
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
	 * Holds the 512-byte savFun field and declares no subfields.
	 */
	public static class SAVFUN extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
}
