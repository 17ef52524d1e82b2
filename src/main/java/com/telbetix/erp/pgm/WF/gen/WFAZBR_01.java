/*
 * Takes a function request, reads the AR( and ST( attributes of its parameter string, and routes
 * it by file name: three BR files open BRFOG0, M5ARTP0F opens BRFU01X in function PI, and CHG with
 * mode STA updates an article's status fields. The two function paths first resolve a workflow
 * item, either by a TLI check through the wfc module (a NO answer ends the path) or by an if4
 * lookup. They then load the item's record through £if1, which calls B£IF1_SM and copies the
 * returned structure into wforte. imp1 must run first, because every path reads fund1 or statCode
 * as it fills them.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRARTI0L;
import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "WFAZBR_01")
public class WFAZBR_01 extends RPJProgram {

private static final long serialVersionUID = 1L;

@Inject
private RPJProgramSupport qRPJ;
@Inject
private RPJDisplaySupport qDSP;
@Inject
protected ua3MUB mubModule;
@Inject
private ua3Bua3 bua3Module;
@Inject
private ua3JAX jaxModule;
@Inject
private ua3K04 k04Module;
@Inject
private ua3G61 g61Module;
@Inject
private ua3UI uiModule;
@Inject
private ua3JA jaModule;
@Inject
private ua3UIB uibModule;
@Inject
private ua3UIC uicModule;
@Inject
private ua3G96 g96Module;
@Inject
private ua3J15 j15Module;
@Inject
private ua3DMS dmsModule;
@Inject
private ua3DEC decModule;
@Inject
private ua3FUN funModule;
@Inject
private ua3OAV oavModule;
@Inject
private ua3RITES ritesModule;
@Inject
private ua3BR brModule;
@Inject
private ua3WFA wfaModule;
@Inject
private ua3WFB wfbModule;
@Inject
private ua3WFC wfcModule;
@Inject
private ua3KEY keyModule;
@Inject
private ua3IF4 if4Module;
@Inject
private ua3CRN crnModule;
@Inject
private ua3CRI criModule;
/**
 * wfimper is chained by impeCode in letimp; brartir is chained by wforte.f1cdma in fchgsta and
 * then updated.
 */
protected transient QKSDataSet<WFIMPE0L> wfimper;
protected transient QKSDataSet<BRARTI0L> brartir;
/**
 * Each label marks the end of fbrfog or fm5artp and is the qJump target when the TLI check answers
 * NO.
 */
public enum TAG {
	G9M5ARTP,
	G9BRFOG
}

@DataDef(length = 10, value = "WFAZBR_01 ")
private QCharacter programId;
@DataDef(length = 10, value = "WFSRC     ")
private QCharacter sourceFile;
/**
 * wforte is sent to B£IF1_SM through £pdsds and overwritten with what comes back; fbrfog, fm5artp
 * and fchgsta later read f1tpma and f1cdma from it.
 */
private WFORTE0F wforte;
private WFATTI0F wfatti;
/**
 * Filled from the B£WAR table element in fchgsta; only byte 10 (t$b£w6) is read.
 */
private Bua3W$DS workDs;
@DataDef(length = 10)
private QCharacter funPgm;
@DataDef(length = 10)
private QCharacter funFile;
@DataDef(length = 10)
private QCharacter funMode;
@DataDef(length = 7)
private QCharacter funMsgId;
@DataDef(length = 10)
private QCharacter funFieldId;
@DataDef(length = 2)
private QCharacter funCmd;
/**
 * Holds all 512 bytes of fund1 while £fun02 runs with a rebuilt fund1, so the caller's keys can be
 * put back afterwards.
 */
@DataDef(length = 512)
private SAVFUN savfun;
/**
 * The if1 fields are the parameter list of B£IF1_SM; £if1 clears the flag, amount, company and
 * input return code after each use.
 */
@DataDef(length = 1)
private QCharacter if1Flag;
@DataDef(length = 10)
private QCharacter if1Amount;
@DataDef(length = 10)
private QCharacter pgmName;
@DataDef(length = 10)
private QCharacter if1Func;
@DataDef(length = 10)
private QCharacter if1Mode;
@DataDef(precision = 1, packed = true)
private QDecimal if1Key;
@DataDef(length = 10)
private QCharacter if1Company;
@DataDef(length = 2)
private QCharacter if1Branch;
@DataDef(length = 10)
private QCharacter if1Code;
@DataDef(length = 30)
private QCharacter if1Desc;
@DataDef(length = 1)
private QCharacter if1Ind35;
@DataDef(length = 1)
private QCharacter if1Ind36;
@DataDef(length = 7)
private QCharacter if1Msg;
@DataDef(length = 10)
private QCharacter if1File;
@DataDef(length = 2)
private QCharacter if1Cmd;
@DataDef(precision = 9, packed = true)
private QDecimal if1RetIn;
@DataDef(precision = 9, packed = true)
private QDecimal if1RetOut;
/**
 * Bounds the B£GGP0 loop in £if1 to a single pass.
 */
@DataDef(precision = 11, packed = true)
private QDecimal loopCounter;
@DataDef(length = 10)
private QCharacter ggpPgm;
@DataDef(length = 10)
private QCharacter ggpType;
@DataDef(length = 100)
private QCharacter ggpParam;
/**
 * Blank on entry lets £if1 test for a '%' prefix; set to "I" once a prefix is removed, and cleared
 * when £if1 ends.
 */
@DataDef(length = 1)
private QCharacter decrFlag;
@DataDef(length = 10)
private QCharacter decrArg1;
@DataDef(length = 2)
private QCharacter decrArg2;
@DataDef(length = 10)
private QCharacter decrArg3;
@DataDef(length = 15)
private QCharacter attMethod;
@DataDef(length = 10)
private QCharacter message;
@DataDef(length = 2)
private QCharacter tipCode;
@DataDef(length = 10)
private QCharacter parCode;
@DataDef(length = 15)
private QCharacter codeVal;
@DataDef(length = 3)
private QCharacter tpdCode;
@DataDef(length = 3)
private QCharacter magCode;
@DataDef(length = 10)
private QCharacter impeCode;
@DataDef(length = 15)
private QCharacter artiCode;
@DataDef(length = 2)
private QCharacter statCode;
@DataDef(length = 15)
private QCharacter kArtiKey;

/**
 * The order of these eight fields is the order of the caller's parameters; imp1 copies funw1 into
 * fund1.
 */
@Entry
public QData[] _params() {
	return new QData[] {
		funPgm,
		funFile,
		funMode,
		funMsgId,
		funFieldId,
		funCmd,
		funModule.£funw1,
		funModule.£funw2
	};
}

@Main
public void _main() {
	imp1();

	// Any other file, or CHG with another mode, runs no function and only reaches the indicator
	// below.
	if (funFile.eq( "BRDIST0F") || funFile.eq("BRRICI0F") || funFile.eq("BRARDT0F")) {
		fbrfog();
	} else {
		if (funFile.eq("M5ARTP0F")) {
			fm5artp();
		} else {
			if (funFile.eq("CHG") && funMode.eq("STA")) {
				fchgsta();
			}
		}
	}
	// Set on every path, including a file name that matches no branch.
	qRPJ.qINRT.eval(Specials.ON);
}

public void £if1() {
	if (decrFlag.eq(Specials.BLANKS)) {
		if1Flag.movel(if1Code);
			// A leading '%' is stripped from the code and the code is decoded afterwards
			if (if1Flag.eq("%")) {
				// The 9 characters from position 2 replace the code, so "%ABC" becomes "ABC".
				if1Code.eval(if1Code.qSubst(2, 9));
				decrFlag.movel("I");
			}
		if (if1Amount.eq(Specials.BLANKS)) {
			// A blank amount defaults to £pdsnp from the MU module's data structure.
			if1Amount.movel(mubModule.£mu_£pds_1.£pdsnp);
		}
		pgmName.movel("B£IF1_SM", true);
		// Call with error indicator 37
		if (bua3Module.b£2$ds.££b£2j.eq("1")) {
			if1Desc.eval(Specials.BLANKS);
			mubModule.£pdsds.eval(wforte);
			if1RetOut.eval(0);
			qRPJ.qCall(pgmName.s(), new QData[]{if1Func, if1Mode, if1Amount, if1Key, if1Company, if1Branch, 
										if1Code, if1Desc, mubModule.£pdsds, if1Ind35, if1Ind36, if1Msg, if1File, if1Cmd, 
										if1RetIn, if1RetOut}, qRPJ.qIN.get(37));
			// Both branches take indicators 36 and 35 from the flags B£IF1_SM returns, so later
			// tests see the called program's answer.
			qRPJ.qIN.get(36).eval(if1Ind36);
			qRPJ.qIN.get(35).eval(if1Ind35);
			wforte.eval(mubModule.£pdsds);
		}
		else {
			// Turned off first, so a value left from an earlier call cannot be read as a call
			// error below.
			qRPJ.qIN.get(37).eval(Specials.OFF);
			if1Desc.eval(Specials.BLANKS);
			mubModule.£pdsds.eval(wforte);
			if1RetOut.eval(0);
			qRPJ.qCall(pgmName.s(), new QData[]{if1Func, if1Mode, if1Amount, if1Key, if1Company, if1Branch, 
										if1Code, if1Desc, mubModule.£pdsds, if1Ind35, if1Ind36, if1Msg, if1File, if1Cmd, 
										if1RetIn, if1RetOut});
			qRPJ.qIN.get(36).eval(if1Ind36);
			qRPJ.qIN.get(35).eval(if1Ind35);
			wforte.eval(mubModule.£pdsds);
		}
		if1Mode.move(" ");
		// On call error, the failing program is reported once
		if (qRPJ.qIN.get(37).eq(Specials.ON)) {
			loopCounter.eval(1);
			// Trace: the counter starts at 1, one B£GGP0 call raises it to 2, and the test fails;
			// the loop also stops if the program is no longer runnable.
			while(qRPJ.qRunnable() && loopCounter.le(1)) {
				ggpPgm.eval(pgmName);
				ggpType.eval(Specials.BLANKS);
				ggpParam.eval(Specials.BLANKS);
				qRPJ.qCall("B£GGP0  ", new QData[]{ggpPgm, ggpType, ggpParam});
				loopCounter.plus(1);
			}
		}
	}
	if (if1Flag.eq("%")) {
		// A stripped '%' always leaves indicator 36 on after the call.
		qRPJ.qIN.get(36).movel(Specials.ON);
	}
	// && binds tighter than ||: decoding runs when decrFlag was already set on entry without a '%'
	// prefix, or when a '%' was stripped and B£IF1_SM left indicator 35 off.
	if (decrFlag.ne(Specials.BLANKS) && if1Flag.ne("%") || if1Flag.eq("%") && qRPJ.qIN.get(35).eq(Specials.OFF)) {
		if (bua3Module.b£2$ds.££b£2j.eq("1")) {
			decrArg1.eval(if1Code);
			decrArg2.eval("F1");
			decrArg3.eval(Specials.BLANKS);
			qRPJ.qCall("B£DEC5", new QData[]{decrFlag, decrArg1, decrArg2, decrArg3}, qRPJ.qIN.get(37));
		} else {
			qRPJ.qIN.get(37).eval(Specials.OFF);
			decrArg1.eval(if1Code);
			decrArg2.eval("F1");
			decrArg3.eval(Specials.BLANKS);
			qRPJ.qCall("B£DEC5", new QData[]{decrFlag, decrArg1, decrArg2, decrArg3});
		}
	}
	// Clearing here means the next £if1 starts with a blank decrFlag and amount, so the defaults
	// above apply again.
	decrFlag.clear();
	if1Flag.clear();
	if1Amount.clear();
	if1Company.clear();
	if1RetIn.clear();
}

public void fbrfog() {
	attMethod.clear();
	message.clear();
	// A non-blank funk2 names the attribute method; with it, funk1 is taken as the item code
	// itself, otherwise funk1 is resolved through letatt.
	attMethod.movel(funModule.£fund1.£funk2, true);
	if (attMethod.ne(Specials.BLANKS)) {
		wfcModule.£wfcfu.eval("TLI");
		wfcModule.£wfcme.eval(attMethod);
		wfcModule.£wfcdi.£wfcim.eval(funModule.£fund1.£funk1);
		wfcModule.£wfclc.eval("");
		wfcModule.£wfc();
		message.movel(wfcModule.£wfcms, true);
		// NO skips everything up to the end label: no function call, no write and no unlock.
		if (message.eq("NO")) {
			qRPJ.qJump(TAG.G9BRFOG);
		}
		impeCode.eval(funModule.£fund1.£funk1);
		letimp();
	} else if (funModule.£fund1.£funk1.ne(Specials.BLANKS)) {
		letatt();
	}
	tipCode.clear();
	parCode.clear();
	codeVal.clear();
	tpdCode.clear();
	tpdCode.eval(funModule.£fund1.£funk4);
	// Type, parameter and code come from slot 3 only when its type and code are both filled;
	// otherwise f1tpma is split after 2 characters, so "ABCDE" gives "AB" and "CDE", and the code
	// is f1cdma.
	if (funModule.£fund1.£funt3.ne(Specials.BLANKS) && funModule.£fund1.£funk3.ne(Specials.BLANKS)) {
		tipCode.eval(funModule.£fund1.£funt3);
		parCode.eval(funModule.£fund1.£funp3);
		codeVal.eval(funModule.£fund1.£funk3);
	} else {
		tipCode.eval(wforte.f1tpma.qSubst(1, 2));
		parCode.eval(wforte.f1tpma.qSubst(3));
		codeVal.eval(wforte.f1cdma);
	}
	// fund1 is saved, cleared and refilled with slot 1 plus the funk4 value in £funps before
	// £fun02, then restored so funk1 below is the caller's value again.
	savfun.eval(funModule.£fund1);
	funModule.£fund1.clear();
	funModule.£funpg.eval("BRFOG0");
	funModule.£funfu.eval(funFile);
	funModule.£funme.eval(funMode);
	funModule.£fund1.£funt1.eval(tipCode);
	funModule.£fund1.£funp1.eval(parCode);
	funModule.£fund1.£funk1.eval(codeVal);
	funModule.£fund1.£funps.eval(tpdCode);
	funModule.£fun02();
	funModule.£fund1.eval(savfun);
	if (attMethod.ne(Specials.BLANKS)) {
		// The attribute is written only if the function was not left with F3 or F12
		if (funModule.£funcm.ne(keyModule.£f03.byteValue()) && funModule.£funcm.ne(keyModule.£f12.byteValue())) {
			funModule.£fund1.eval(savfun);
			wfcModule.£wfcme.eval(attMethod);
			wriatt();
			funModule.£fund1.eval(savfun);
		}
		// Runs whenever an attribute method was given, even after F3 or F12, unlocking the item
		// held in funk1.
		wfaModule.£wfafu.eval("LCK");
		wfaModule.£wfame.eval("UNL");
		wfaModule.£wfadi.£wfaia.eval("F2");
		wfaModule.£wfadi.£wfaib.eval(Specials.BLANKS);
		wfaModule.£wfadi.£wfaic.eval(funModule.£fund1.£funk1);
		wfaModule.£wfa();
	}
	qRPJ.qLabel(TAG.G9BRFOG);
}

/**
 * Follows the same steps as fbrfog but calls BRFU01X with function PI, and passes funk4 in £funps
 * under the name magCode.
 */
public void fm5artp() {
	attMethod.clear();
	message.clear();
	attMethod.movel(funModule.£fund1.£funk2, true);
	if (attMethod.ne(Specials.BLANKS)) {
		wfcModule.£wfcfu.eval("TLI");
		wfcModule.£wfcme.eval(attMethod);
		wfcModule.£wfcdi.£wfcim.eval(funModule.£fund1.£funk1);
		wfcModule.£wfclc.eval("");
		wfcModule.£wfc();
		message.movel(wfcModule.£wfcms, true);
		if (message.eq("NO")) {
			// A NO answer skips to the G9M5ARTP label, leaving the method with no function call,
			// write or unlock.
			qRPJ.qJump(TAG.G9M5ARTP);
		}
		impeCode.eval(funModule.£fund1.£funk1);
		letimp();
	} else if (funModule.£fund1.£funk1.ne(Specials.BLANKS)) {
		letatt();
	}
	tipCode.clear();
	parCode.clear();
	codeVal.clear();
	magCode.clear();
	magCode.eval(funModule.£fund1.£funk4);
	if (funModule.£fund1.£funt3.ne(Specials.BLANKS) && funModule.£fund1.£funk3.ne(Specials.BLANKS)) {
		tipCode.eval(funModule.£fund1.£funt3);
		parCode.eval(funModule.£fund1.£funp3);
		codeVal.eval(funModule.£fund1.£funk3);
	} else {
		tipCode.eval(wforte.f1tpma.qSubst(1, 2));
		parCode.eval(wforte.f1tpma.qSubst(3));
		codeVal.eval(wforte.f1cdma);
	}
	// The same save, rebuild and restore of fund1 as in fbrfog surrounds the BRFU01X call.
	savfun.eval(funModule.£fund1);
	funModule.£fund1.clear();
	funModule.£funpg.eval("BRFU01X");
	funModule.£funfu.eval("PI");
	funModule.£funme.eval(funMode);
	funModule.£fund1.£funt1.eval(tipCode);
	funModule.£fund1.£funp1.eval(parCode);
	funModule.£fund1.£funk1.eval(codeVal);
	funModule.£fund1.£funps.eval(magCode);
	funModule.£fun02();
	funModule.£fund1.eval(savfun);
	if (attMethod.ne(Specials.BLANKS)) {
		// The attribute is written only if the function was not left with F3 or F12
		if (funModule.£funcm.ne(keyModule.£f03.byteValue()) && funModule.£funcm.ne(keyModule.£f12.byteValue())) {
			funModule.£fund1.eval(savfun);
			wfcModule.£wfcme.eval(attMethod);
			wriatt();
			funModule.£fund1.eval(savfun);
		}
		wfaModule.£wfafu.eval("LCK");
		wfaModule.£wfame.eval("UNL");
		wfaModule.£wfadi.£wfaia.eval("F2");
		wfaModule.£wfadi.£wfaib.eval(Specials.BLANKS);
		wfaModule.£wfadi.£wfaic.eval(funModule.£fund1.£funk1);
		wfaModule.£wfa();
	}
	qRPJ.qLabel(TAG.G9M5ARTP);
}

/**
 * Loads the item record through letatt, then uses its f1cdma as the article key; a missing article
 * ends the method without an update.
 */
public void fchgsta() {
	letatt();
	kArtiKey.eval(wforte.f1cdma);
	brartir.chain(kArtiKey);
	if (!qRPJ.qFound(brartir).b()) {
		return;
	}
	ritesModule.£ritst.eval("B£WAR");
	ritesModule.£ritel.eval(statCode);
	ritesModule.£rites();
	// Indicator 35 after £rites picks whether workDs is cleared or filled from the returned
	// element.
	if (qRPJ.qIN.get(35).eq(Specials.ON)) {
		workDs.clear();
	}
	if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
		workDs.eval(ritesModule.£ritli);
	}
	// The five article fields change only when byte 10 of the element is non-blank; the record is
	// rewritten either way.
	if (workDs.t$b£w6.ne(Specials.BLANKS)) {
		brartir.get().açlive.eval(workDs.t$b£w6);
		brartir.get().açstat.eval(statCode);
		brartir.get().açusag.eval(wfatti.f4rise);
		brartir.get().açdtag.eval(wfatti.f4dtin);
		brartir.get().açorag.eval(wfatti.f4orin);
	}
	brartir.update();
}

/**
 * Looks up funk1 through the if4 module, then takes the item code from wfatti.f4impe and loads
 * that item as letimp does.
 */
public void letatt() {
	if4Module.£if4cd.eval(funModule.£fund1.£funk1);
	if4Module.£if4();
	impeCode.eval(wfatti.f4impe);
	letimp();
}

/**
 * Blanks function and mode, so B£IF1_SM is called with blank values for both, and passes the
 * record's f2nord as the code.
 */
public void letimp() {
	wfimper.chain(impeCode);
	if1Func.eval(Specials.BLANKS);
	if1Mode.eval(Specials.BLANKS);
	if1Code.eval(wfimper.get().f2nord);
	£if1();
}

/**
 * CLEAR with impeCode comes before WRI, so the write follows a clear of that item.
 */
public void wriatt() {
	wfcModule.£wfcfu.eval("CLEAR");
	wfcModule.£wfclc.eval(Specials.BLANKS);
	wfcModule.£wfcdi.£wfcim.eval(impeCode);
	wfcModule.£wfc();
	wfcModule.£wfcfu.eval("WRI");
	wfcModule.£wfclc.eval("");
	wfcModule.£wfc();
}

/**
 * Every dispatch path depends on this: it copies funw1 into fund1 and extracts AR( and ST( values
 * from £funps, and statCode feeds the B£WAR lookup in fchgsta.
 */
public void imp1() {
	funModule.£fund1.eval(funModule.£funw1);
	impeCode.clear();
	artiCode.clear();
	statCode.clear();
	artiCode.eval(jaxModule.p_rxatt(funModule.£fund1.£funps.s(), "AR(", " ", null, null));
	statCode.eval(jaxModule.p_rxatt(funModule.£fund1.£funps.s(), "ST(", " ", null, null));
}

public void £inizi() {
}

public void £jax_log() {
}

/**
 * Ten bytes laid out end to end: one byte at position 1, four 2-byte fields at positions 2 to 9,
 * and one byte at position 10.
 */
public static class Bua3W$DS extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 1)
	@Overlay(position = 1)
	public QCharacter t$b£w1;

	@DataDef(length = 2)
	@Overlay(position = 2)
	public QCharacter t$b£w2;

	@DataDef(length = 2)
	@Overlay(position = 4)
	public QCharacter t$b£w3;

	@DataDef(length = 2)
	@Overlay(position = 6)
	public QCharacter t$b£w4;

	@DataDef(length = 2)
	@Overlay(position = 8)
	public QCharacter t$b£w5;

	@DataDef(length = 1)
	@Overlay(position = 10)
	public QCharacter t$b£w6;

}

public static class SAVFUN extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

}
}
