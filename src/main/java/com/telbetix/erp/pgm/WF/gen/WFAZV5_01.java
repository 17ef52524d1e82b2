/*
 * Handles a change-status request: when the entry function is CHG with method STA, it rewrites
 * status fields of a v5tdocr record and then calls V5DO00D on that record. _main always runs imp1
 * first, which copies the incoming £funw1 into £fund1 and reads the TD(, ND(, NR( and ST( values
 * from its £funps string. fchgsta uses only the ST( value, as the new status. The document key
 * comes from wforte, which £if1 sends to B£IF1_SM inside £Mub.£pdsds and copies back afterwards,
 * so letatt must run before the document chain. Indicators 35, 36 and 37 carry results from each
 * external call to the checks that follow it.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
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
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "WFAZV5_01")
public class WFAZV5_01 extends RPJProgram {
	private static final long serialVersionUID = 1L;
	
	// Support classes RPG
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
  @Inject private ua3CRN crn;
	
	// Files

	protected transient QKSDataSet<WFIMPE0L> wfimper;
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	
  @DataDef(length = 10, value = "WFAZV5_01 ")
	private QCharacter pgmId;
  @DataDef(length = 10, value = "WFSRC     ")
	private QCharacter srcId;

	// data base
	private WFORTE0F wforte;
	private WFATTI0F wfatti;

  // data structure
  @DataDef(length = 100)
	private V5D$DS v5dDs;
	/**
	 * Same pattern for the B£W lookup; only t$b£w6 decides whether the document fields are
	 * overwritten.
	 */
	private Bua3W$DS bua3wDs;

	@DataDef(length = 10)
	private QCharacter funPg;
	@DataDef(length = 10)
	private QCharacter funFu;
	@DataDef(length = 10)
	private QCharacter funMe;
	@DataDef(length = 7)
	private QCharacter funMs;
	@DataDef(length = 10)
	private QCharacter funFi;
	@DataDef(length = 2)
	private QCharacter funCm;
	@DataDef(length = 512)
	private SAVFUN savfun;

	/**
	 * Holds the first character of if1Cd during £if1; a "%" here turns on the prefix handling, and
	 * £if1 blanks it again before returning.
	 */
	@DataDef(length = 1)
	private QCharacter if1Pct;
	@DataDef(length = 10)
	private QCharacter if1Am;
	/**
	 * Name of the program that £if1 calls; it is also passed to B£GGP0 when that call raises
	 * indicator 37.
	 */
	@DataDef(length = 10)
	private QCharacter pgm;
	@DataDef(length = 10)
	private QCharacter if1Fu;
	@DataDef(length = 10)
	private QCharacter if1Me;
	@DataDef(precision = 1, packed = true)
	private QDecimal if1Nk;
	@DataDef(length = 10)
	private QCharacter if1Co;
	@DataDef(length = 2)
	private QCharacter if1Az;
	@DataDef(length = 10)
	private QCharacter if1Cd;
	@DataDef(length = 30)
	private QCharacter if1De;
	@DataDef(length = 1)
	private QCharacter if135;
	@DataDef(length = 1)
	private QCharacter if136;
	@DataDef(length = 7)
	private QCharacter if1Ms;
	@DataDef(length = 10)
	private QCharacter if1Fi;
	@DataDef(length = 2)
	private QCharacter if1Cm;
	@DataDef(precision = 9, packed = true)
	private QDecimal if1Ri;
	@DataDef(precision = 9, packed = true)
	private QDecimal if1Ro;
	@DataDef(precision = 11, packed = true)
	private QDecimal muIf11;
	@DataDef(length = 10)
	private QCharacter ggpNp;
	@DataDef(length = 10)
	private QCharacter ggpTp;
	@DataDef(length = 100)
	private QCharacter ggpPa;
	/**
	 * Decode type for B£DEC5. When it is blank on entry to £if1, the code is first resolved
	 * through B£IF1_SM; when the caller has already set it, that call is skipped.
	 */
	@DataDef(length = 1)
	private QCharacter decr4;
	@DataDef(length = 10)
	private QCharacter if1R1;
	@DataDef(length = 2)
	private QCharacter if1R2;
	@DataDef(length = 10)
	private QCharacter if1R3;
	@DataDef(length = 2)
	private QCharacter azio;
	@DataDef(length = 3)
	private QCharacter outTdoc;
	@DataDef(length = 10)
	private QCharacter outNdoc;
	@DataDef(length = 10)
	private QCharacter impe;
	@DataDef(length = 3)
	private QCharacter tdocCode;
	@DataDef(length = 10)
	private QCharacter ndoc;
	/**
	 * Status read from the ST( tag in imp1; written to tçstat and used as the element of the B£W
	 * lookup.
	 */
	@DataDef(length = 4)
	private QCharacter nrig;
	@DataDef(length = 2)
	private QCharacter stat;
	/**
	 * Taken from f1tpma starting at its third character; together with keyNdoc it forms the
	 * composite key for v5tdocr.
	 */
	@DataDef(length = 3)
	private QCharacter keyTdoc;
	@DataDef(length = 10)
	private QCharacter keyNdoc;
	
	@Entry
	public QData[] _params() {
	  // The array order is the positional parameter order. The last two entries belong to the fun
	  // module, so the caller's data arrives there, where imp1 picks it up.
	  QData[] params = new QData[] { this.funPg, this.funFu, this.funMe,
	      this.funMs, this.funFi, this.funCm, this.fun.£funw1, this.fun.£funw2};
	  return params;
	}
  
  @Main
	public void _main() {

// imp1 runs even when no status change follows, and it must come first because letatt reads its
// key from the £fund1 that imp1 loads.
imp1();

// Only the CHG/STA pair leads to an update; any other function and method pair just runs imp1.
if (funFu.eq("CHG") && funMe.eq("STA")) {
  fchgsta();
}
// Set on every exit from _main, with or without the update.
qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
  }

/**
 * Resolves and decodes the code in if1Cd using fields the caller sets beforehand (if1Fu, if1Me,
 * if1Cd, and optionally decr4 and if1Am); results come back in if1De, indicators 35, 36 and 37,
 * and wforte.
 */
public void £if1() {
		if (decr4.eq(RPJProgramSupport.Specials.BLANKS)) {
			if1Pct.movel(if1Cd);
			// A leading % is stripped: "%A12" leaves "A12", nine characters from position 2. decr4
			// is forced to I, so B£DEC5 runs later as long as indicator 35 stays off.
			if (if1Pct.eq("%")) {
				if1Cd.eval(if1Cd.qSubst(2, 9));
				decr4.movel("I");
			}
			// Defaults if1Am from £pdsnp only when the caller left it blank.
			if (if1Am.eq(RPJProgramSupport.Specials.BLANKS)) {
				if1Am.movel(£Mub.£mu_£pds_1.£pdsnp);
			}
			pgm.movel("B£IF1_SM", true);
			// With flag ££b£2j equal to 1, the call reports errors through indicator 37. Otherwise
			// 37 is switched off first and the call is made without it, so the check below sees it
			// off.
			if (bua3.b£2$ds.££b£2j.eq("1")) {
			  if1De.eval(RPJProgramSupport.Specials.BLANKS);
				// wforte travels to the called program inside £pdsds and is copied back
				// afterwards; this is how fchgsta later gets its key fields.
				£Mub.£pdsds.eval(wforte);
				if1Ro.eval(0);
				qRPJ.qCall(pgm.s(), new QData[] { if1Fu, if1Me, if1Am, if1Nk, if1Co, if1Az, if1Cd, if1De, £Mub.£pdsds, if135, if136, if1Ms, if1Fi, if1Cm, if1Ri, if1Ro }, qRPJ.qIN.get(37));
				// The returned if136 and if135 flags become indicators 36 and 35, which the decode
				// check below reads.
				qRPJ.qIN.get(36).eval(if136);
				qRPJ.qIN.get(35).eval(if135);
        wforte.eval(£Mub.£pdsds);
			} else {
				qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
        if1De.eval(RPJProgramSupport.Specials.BLANKS);
        £Mub.£pdsds.eval(wforte);
				if1Ro.eval(0);
				qRPJ.qCall(pgm.s(), new QData[] { if1Fu, if1Me, if1Am, if1Nk, if1Co, if1Az, if1Cd, if1De, £Mub.£pdsds, if135, if136, if1Ms, if1Fi, if1Cm, if1Ri, if1Ro });
				qRPJ.qIN.get(36).eval(if136);
				qRPJ.qIN.get(35).eval(if135);
        wforte.eval(£Mub.£pdsds);
			}
			if1Me.move(" ");
			if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
				muIf11.eval(1);
				// muIf11 starts at 1 and is incremented inside the loop, so B£GGP0 is called
				// exactly once per error, or not at all if qRunnable is false.
				while (qRPJ.qRunnable() && muIf11.le(1)) {
					ggpNp.eval(pgm);
					ggpTp.eval(RPJProgramSupport.Specials.BLANKS);
					ggpPa.eval(RPJProgramSupport.Specials.BLANKS);
					qRPJ.qCall("B£GGP0  ", new QData[] { ggpNp, ggpTp, ggpPa });
					muIf11.plus(1);
				}
			}
		}
		// For a % code, indicator 36 is forced on whatever if136 value was just returned.
		if (if1Pct.eq("%")) {
			qRPJ.qIN.get(36).movel(RPJProgramSupport.Specials.ON);
		}
    // Decodifica del codice tramite B£DEC5
		if (decr4.ne(RPJProgramSupport.Specials.BLANKS) && if1Pct.ne("%") || if1Pct.eq("%") && qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			// Reached when the caller set decr4 and the code had no %, or when the code had a %
			// and indicator 35 is off after B£IF1_SM. A blank decr4 with no % skips decoding
			// entirely. F1 and the blank third field are fixed inputs, and indicator 37 is handled
			// the same way as in the B£IF1_SM call.
			if (bua3.b£2$ds.££b£2j.eq("1")) {
				if1R1.eval(if1Cd);
				if1R2.eval("F1");
				if1R3.eval(RPJProgramSupport.Specials.BLANKS);
		      qRPJ.qCall("B£DEC5", new QData[] { decr4, if1R1, if1R2, if1R3 }, qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				if1R1.eval(if1Cd);
				if1R2.eval("F1");
				if1R3.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£DEC5", new QData[] { decr4, if1R1, if1R2, if1R3 });
			}
		}
		// Clearing these keeps calls independent: the next call sees a blank decr4, so B£IF1_SM
		// runs again, and if1Am is defaulted again.
		decr4.clear();
		if1Pct.clear();
		if1Am.clear();
		if1Co.clear();
		if1Ri.clear();
	}

  /**
   * The chain must come after letatt because keyTdoc and keyNdoc are read from wforte, which £if1
   * refreshes. If no document matches, nothing is updated and V5DO00D is not called.
   */
  public void fchgsta() {
    letatt();
  keyTdoc.eval(wforte.f1tpma.qSubst(3));
  keyNdoc.eval(wforte.f1cdma);
  v5tdocr.chain(new QBufferedData[] { keyTdoc, keyNdoc });
  if (!qRPJ.qFound(v5tdocr).b()) {
    return;
  }
  // First lookup: table V5D, using the document type of the found record as the element.
  rites.£ritst.eval("V5D");
  // tçtdoc is read from the current record after the chain. The chain has found the record at
  // this point.
  rites.£ritel.eval(v5tdocr.get().tçtdoc);
  rites.£rites();
  // With indicator 35 on, v5dDs is cleared; t$v5dr is then blank, so the B£W lookup is skipped.
  // With 35 off, v5dDs takes the returned £ritli.
  if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
    v5dDs.clear();
  }
  if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
    v5dDs.eval(rites.£ritli);
  }
  if (v5dDs.t$v5dr.ne(RPJProgramSupport.Specials.BLANKS)) {
    // The table name is B£W followed by the two characters of t$v5dr; for example "AB" gives
    // "B£WAB".
    rites.£ritst.eval(new StringBuilder("B£W").append(v5dDs.t$v5dr.s()).toString());
    rites.£ritel.eval(stat);
    rites.£rites();
    if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
      bua3wDs.clear();
    }
    if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
      bua3wDs.eval(rites.£ritli);
    }
    //* Salvo stato su Documento
    if (bua3wDs.t$b£w6.ne(RPJProgramSupport.Specials.BLANKS)) {
      // Runs only for a non-blank t$b£w6, and then sets tçlive, the status, and tçusag, tçdtag and
      // tçorag from wfatti.
      v5tdocr.get().tçlive.eval(bua3wDs.t$b£w6);
      v5tdocr.get().tçstat.eval(stat);
      v5tdocr.get().tçusag.eval(wfatti.f4rise);
      v5tdocr.get().tçdtag.eval(wfatti.f4dtin);
      v5tdocr.get().tçorag.eval(wfatti.f4orin);
    }
  }
  // The update runs for every found document, even when neither lookup changed a field.
  v5tdocr.update();
  // V5DO00D receives action MS with the type and number read back from the updated record.
  azio.eval("MS");
  outTdoc.eval(v5tdocr.get().tçtdoc);
  outNdoc.eval(v5tdocr.get().tçndoc);
  qRPJ.qCall("V5DO00D", new QData[] { azio, outTdoc, outNdoc });
	}

	/**
	 * £if4cd is set from the £funk1 key in £fund1 before £if4 runs; the f4impe value of wfatti
	 * then becomes the key that letimp uses.
	 */
	public void letatt() {
  //* *** Lettura Impegno ***
		if4.£if4cd.eval(fun.£fund1.£funk1);
		if4.£if4();
		impe.eval(wfatti.f4impe);
		letimp();
	}

	/**
	 * Chains wfimper by impe and passes f2nord to £if1 with a blank function and method. decr4 is
	 * whatever £if1 left it, which is blank after any earlier call.
	 */
	public void letimp() {
	  wfimper.chain(impe);

		if1Fu.eval(RPJProgramSupport.Specials.BLANKS);
		if1Me.eval(RPJProgramSupport.Specials.BLANKS);
		if1Cd.eval(wfimper.get().f2nord);
		£if1();
	}

  /**
   * p_rxatt reads each tagged value from the same £funps string, and each result goes into a field
   * of the length declared above (3, 10, 4 and 2).
   */
  public void imp1() {
  
  fun.£fund1.eval(fun.£funw1);
  
  impe.clear();
  tdocCode.clear();
  ndoc.clear();
  nrig.clear();
  stat.clear();

  tdocCode.eval(jax.p_rxatt(fun.£fund1.£funps.s(), "TD(", " ", null, null));
  ndoc.eval(jax.p_rxatt(fun.£fund1.£funps.s(), "ND(", " ", null, null));
  nrig.eval(jax.p_rxatt(fun.£fund1.£funps.s(), "NR(", " ", null, null));
  stat.eval(jax.p_rxatt(fun.£fund1.£funps.s(), "ST(", " ", null, null));
  }

	public void £inizi() {
	}

	public void £jax_log() {
	}
  
  /**
   * Layout of the V5D table row returned in £ritli: fixed positions 1 to 85 within the 100-byte
   * v5dDs. This class reads only t$v5dr, at positions 33 and 34.
   */
  public static class V5D$DS extends QDataStructWrapper {
  	private static final long serialVersionUID = 1L;
  	
  	@Overlay(position = 1)
  	@DataDef(length = 2)
  	public QCharacter t$v5ds;
  	@Overlay(position = 3)
  	@DataDef(length = 3)
  	public QCharacter t$v5dd;
  	@Overlay(position = 6)
  	@DataDef(length = 3)
  	public QCharacter t$v5dc;
  	@Overlay(position = 9)
  	@DataDef(length = 10)
  	public QCharacter t$v5dp;
  	@Overlay(position = 19)
  	@DataDef(length = 3)
  	public QCharacter t$v5d1;
  	@Overlay(position = 22)
  	@DataDef(length = 3)
  	public QCharacter t$v5d2;
  	@Overlay(position = 25)
  	@DataDef(length = 3)
  	public QCharacter t$v5d3;
  	@Overlay(position = 28)
  	@DataDef(length = 2)
  	public QCharacter t$v5d4;
  	@Overlay(position = 30)
  	@DataDef(length = 3)
  	public QCharacter t$v5da;
  	@Overlay(position = 33)
  	@DataDef(length = 2)
  	public QCharacter t$v5dr;
  	@Overlay(position = 35)
  	@DataDef(length = 3)
  	public QCharacter t$v5db;
  	@Overlay(position = 38)
  	@DataDef(length = 3)
  	public QCharacter t$v5dx;
  	@Overlay(position = 41)
  	@DataDef(length = 3)
  	public QCharacter t$v5dy;
  	@Overlay(position = 44)
  	@DataDef(length = 1)
  	public QCharacter t$v5dl;
  	@Overlay(position = 45)
  	@DataDef(length = 3)
  	public QCharacter t$v5d5;
  	@Overlay(position = 48)
  	@DataDef(length = 3)
  	public QCharacter t$v5d6;
  	@Overlay(position = 51)
  	@DataDef(length = 3)
  	public QCharacter t$v5d7;
  	@Overlay(position = 54)
  	@DataDef(length = 3)
  	public QCharacter t$v5d8;
  	@Overlay(position = 57)
  	@DataDef(length = 3)
  	public QCharacter t$v5d9;
  	@Overlay(position = 60)
  	@DataDef(length = 1)
  	public QCharacter t$v5dt;
  	@Overlay(position = 61)
  	@DataDef(length = 1)
  	public QCharacter t$v5dv;
  	@Overlay(position = 62)
  	@DataDef(length = 1)
  	public QCharacter t$v5d0;
  	@Overlay(position = 63)
  	@DataDef(length = 1)
  	public QCharacter t$v5dz;
  	@Overlay(position = 64)
  	@DataDef(length = 3)
  	public QCharacter t$v5df;
  	@Overlay(position = 67)
  	@DataDef(length = 1)
  	public QCharacter t$v5de;
  	@Overlay(position = 68)
  	@DataDef(length = 1)
  	public QCharacter t$v5dg;
  	@Overlay(position = 69)
  	@DataDef(length = 1)
  	public QCharacter t$v5dh;
  	@Overlay(position = 70)
  	@DataDef(length = 1)
  	public QCharacter t$v5di;
  	@Overlay(position = 71)
  	@DataDef(length = 1)
  	public QCharacter t$v5dj;
  	@Overlay(position = 72)
  	@DataDef(length = 1)
  	public QCharacter t$v5dk;
  	@Overlay(position = 73)
  	@DataDef(length = 2)
  	public QCharacter t$v5dm;
  	@Overlay(position = 75)
  	@DataDef(length = 2)
  	public QCharacter t$v5dn;
  	@Overlay(position = 77)
  	@DataDef(length = 1)
  	public QCharacter t$v5do;
  	@Overlay(position = 78)
  	@DataDef(length = 1)
  	public QCharacter t$v5dw;
  	@Overlay(position = 79)
  	@DataDef(length = 1)
  	public QCharacter t$v5du;
  	@Overlay(position = 80)
  	@DataDef(length = 1)
  	public QCharacter t$v5dq;
  	@Overlay(position = 81)
  	@DataDef(length = 1)
  	public QCharacter t$v5d$;
  	@Overlay(position = 82)
  	@DataDef(length = 1)
  	public QCharacter t1v5db;
  	@Overlay(position = 83)
  	@DataDef(length = 1)
  	public QCharacter t1v5dc;
  	@Overlay(position = 84)
  	@DataDef(length = 1)
  	public QCharacter t1v5dd;
  	@Overlay(position = 85)
  	@DataDef(length = 1)
  	public QCharacter t1v5de;
  }
  
  /**
   * Ten-byte layout of the B£W table row; the only field used here is t$b£w6 at position 10, which
   * is copied into tçlive.
   */
  public static class Bua3W$DS extends QDataStructWrapper {
  	private static final long serialVersionUID = 1L;

  	@Overlay(position = 1)
  	@DataDef(length = 1)
  	public QCharacter t$b£w1;
  	@Overlay(position = 2)
  	@DataDef(length = 2)
  	public QCharacter t$b£w2;
  	@Overlay(position = 4)
  	@DataDef(length = 2)
  	public QCharacter t$b£w3;
  	@Overlay(position = 6)
  	@DataDef(length = 2)
  	public QCharacter t$b£w4;
  	@Overlay(position = 8)
  	@DataDef(length = 2)
  	public QCharacter t$b£w5;
  	@Overlay(position = 10)
  	@DataDef(length = 1)
  	public QCharacter t$b£w6;
  }
  
  /**
   * Declares no overlays, so savfun is a plain 512-byte area.
   */
  public static class SAVFUN extends QDataStructWrapper {
  	private static final long serialVersionUID = 1L;
  }
  
}
