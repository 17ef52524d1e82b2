/*
 * Reads a document type, code and status from the function parameters and, for a CHG/STA call,
 * writes that status into the matching V5RDOC0L row. _main runs imp1 to parse the TD(, CD( and ST(
 * attributes out of £funps, then fchgsta, which goes through letatt and letimp to chain the
 * WFIMPE0L record and resolve its f2nord code with £if1 before chaining the document row. The row
 * key is built from the parsed type and code, falling back to wforte fields when they are blank.
 * The new status is passed to £rites with the document's V5 code, and what comes back decides
 * whether the tracking fields are rewritten before the row is updated. State moves through
 * instance fields and the injected modules' fields, notably funModule.£fund1, which fchgsta saves
 * and restores around the £v5l call.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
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
import com.telbetix.erp.module.V5.gen.ua3V5L;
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

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

@Program(name="WFAZV5_02")
public class WFAZV5_02 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject	protected ua3MUB mubModule;
	@Inject	private ua3Bua3 bua3Module;
	@Inject	private ua3JAX jaxModule;
	@Inject	private ua3K04 k04Module;
	@Inject	private ua3G61 g61Module;
	@Inject	private ua3UI uiModule;
	@Inject	private ua3JA jaModule;
	@Inject	private ua3UIB uibModule;
	@Inject	private ua3UIC uicModule;
	@Inject	private ua3G96 g96Module;
	@Inject	private ua3J15 j15Module;
	@Inject	private ua3DMS dmsModule;
	@Inject	private ua3DEC decModule;
	@Inject	private ua3FUN funModule;
	@Inject	private ua3OAV oavModule;
	@Inject	private ua3RITES ritesModule;
	@Inject	private ua3WFA wfaModule;
	@Inject	private ua3WFB wfbModule;
	@Inject	private ua3WFC wfcModule;
	@Inject	private ua3V5L v5lModule;
	@Inject	private ua3V5 v5Module;
	@Inject	private ua3KEY keyModule;
	@Inject	private ua3IF4 if4Module;
	@Inject	private ua3CRN crnModule;

	/**
	 * Keyed data sets: wfimper is chained by impeCode in letimp, and v5rdocr by type, number and
	 * row in fchgsta, which then updates it.
	 */
	protected transient QKSDataSet<WFIMPE0L> wfimper;
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	@DataDef(length=10, value="WFAZV5_02 ")
	private QCharacter libMember;

	@DataDef(length=10, value="WFSRC     ")
	private QCharacter sourceFile;
	/**
	 * wforte is exchanged with mubModule.£pdsds around each B£IF1_SM call, so the called program
	 * can read and change it; fchgsta later uses its f1tpma and f1cdma as key defaults.
	 */
	private WFORTE0F wforte;
	/**
	 * wfatti supplies impeCode in letatt and the f4rise, f4dtin and f4orin values written to the
	 * document row in fchgsta.
	 */
	private WFATTI0F wfatti;
	/**
	 * Receives £v5lt1 after the £v5l call; see V5B$DS for the layout.
	 */
	@DataDef(length=100)
	private V5B$DS v5bData;
	/**
	 * Loaded from £ritli when £rites leaves indicator 35 off, cleared when it is on; only t$b£w6
	 * is tested.
	 */
	private Bua3W$DS bua3wData;
	@DataDef(length=10)
	private QCharacter funProgram;
	@DataDef(length=10)
	private QCharacter funFunc;
	@DataDef(length=10)
	private QCharacter funMethod;
	@DataDef(length=7)
	private QCharacter funMessage;
	@DataDef(length=10)
	private QCharacter funFile;
	@DataDef(length=2)
	private QCharacter funCommand;
	/**
	 * First character of if1Cd; '%' marks a code whose remainder is decoded after the lookup.
	 */
	@DataDef(length=1)
	private QCharacter if1Flag;
	@DataDef(length=10)
	private QCharacter if1Amount;
	@DataDef(length=10)
	private QCharacter pgmName;
	@DataDef(length=10)
	private QCharacter if1Func;
	@DataDef(length=10)
	private QCharacter if1Method;
	@DataDef(precision=1, packed=true)
	private QDecimal if1Key;
	@DataDef(length=10)
	private QCharacter if1Code;
	@DataDef(length=2)
	private QCharacter if1Az;
	@DataDef(length=10)
	private QCharacter if1Cd;
	@DataDef(length=30)
	private QCharacter if1Desc;
	@DataDef(length=1)
	private QCharacter if1Ind35;
	@DataDef(length=1)
	private QCharacter if1Ind36;
	@DataDef(length=7)
	private QCharacter if1Msg;
	@DataDef(length=10)
	private QCharacter if1File;
	@DataDef(length=2)
	private QCharacter if1Cmd;
	@DataDef(precision=9, packed=true)
	private QDecimal if1RetIn;
	@DataDef(precision=9, packed=true)
	private QDecimal if1RetOut;
	/**
	 * Bounds the B£GGP0 loop in £if1 to one pass.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal loopCounter;
	@DataDef(length=10)
	private QCharacter ggpPgm;
	@DataDef(length=10)
	private QCharacter ggpType;
	@DataDef(length=100)
	private QCharacter ggpParam;
	/**
	 * Decode mode for B£DEC5; blank on entry to £if1 means the code must be looked up first. It is
	 * cleared at the end of every £if1 call.
	 */
	@DataDef(length=1)
	private QCharacter decrFlag;
	@DataDef(length=10)
	private QCharacter decr1;
	@DataDef(length=2)
	private QCharacter decr2;
	@DataDef(length=10)
	private QCharacter decr3;
	/**
	 * Holds docCode from position 11 onward, the row part of the code; it feeds keyRowNum and is
	 * laid over the tail of £funk1.
	 */
	@DataDef(length=4)
	private QCharacter docNumRig;
	@DataDef(length=10)
	private QCharacter impeCode;
	@DataDef(length=3)
	private QCharacter docType;
	@DataDef(length=15)
	private QCharacter docCode;
	@DataDef(length=2)
	private QCharacter status;
	@DataDef(length=3)
	private QCharacter keyDocType;
	@DataDef(length=10)
	private QCharacter keyDocNum;
	@DataDef(precision=4, packed=true)
	private QDecimal keyRowNum;
	/**
	 * Copy of funModule.£fund1 kept while fchgsta reuses that shared block for the £v5l call.
	 */
	@DataDef(length=512)
	private QCharacter saveFun;

	@Entry
	public QData[] _params() {
		// This order sets the caller's parameter order: program, function, method, message, file,
		// command, then the two function work areas.
		return new QData[] {
			funProgram,
			funFunc,
			funMethod,
			funMessage,
			funFile,
			funCommand,
			funModule.£funw1,
			funModule.£funw2
		};
		
	}

	@Main
	public void _main() {
		
		// imp1 must run first: it loads £fund1 from £funw1 and fills docType, docCode and status,
		// which fchgsta relies on.
		imp1();
		
		// Only function CHG with method STA changes data; any other pair just parses the
		// parameters.
		if( (funFunc.eq("CHG")) && (funMethod.eq("STA")) ) {
			
			fchgsta();
			
		}
		
		// Indicator qINRT is set on for every call, whether or not a status was written.
		qRPJ.qINRT.eval(ON);
		

	}

	// Calls B£IF1_SM for the code in if1Cd, then B£DEC5 when a decoding is requested
	public void £if1() {
		
		// A non-blank decrFlag means the caller already set a decode mode, so the lookup is
		// skipped and only B£DEC5 runs below.
		if( decrFlag.eq(BLANKS) ) {
			
			if1Flag.movel(if1Cd);
			
			if( if1Flag.eq("%") ) {
				
				if1Cd.eval( if1Cd.qSubst( 2, 9 ) );
				
				decrFlag.movel("I");
				
			}
			
			// A blank amount defaults to £pdsnp from the shared mubModule structure.
			if( if1Amount.eq(BLANKS) ) {
				
				if1Amount.movel(mubModule.£mu_£pds_1.£pdsnp);
				
			}
			
			pgmName.movel("B£IF1_SM", true);
			
			// When ££b£2j is '1', indicator 37 is handed to qCall; otherwise 37 is turned off
			// first and the call is made without it. Both branches pass the same 16 parameters and
			// copy back the same results.
			if( bua3Module.b£2$ds.££b£2j.eq("1") ) {
				
				if1Desc.eval(BLANKS);
				
				// wforte travels to the called program inside £pdsds and is copied back
				// afterwards, so changes it makes reach fchgsta.
				mubModule.£pdsds.eval(wforte);
				
				if1RetOut.eval(0);
				
				qRPJ.qCall( pgmName.s(), new QData[] {
					
					if1Func,
					if1Method,
					if1Amount,
					if1Key,
					if1Code,
					if1Az,
					if1Cd,
					if1Desc,
					mubModule.£pdsds,
					if1Ind35,
					if1Ind36,
					if1Msg,
					if1File,
					if1Cmd,
					if1RetIn,
					if1RetOut
					
				}, qRPJ.qIN.get(37) );
				
				// The called program's two flags become indicators 36 and 35; 35 later decides
				// whether a '%' code is decoded.
				qRPJ.qIN.get(36).eval(if1Ind36);
				
				qRPJ.qIN.get(35).eval(if1Ind35);
				
				wforte.eval(mubModule.£pdsds);
				
			}			
			else {
				
				qRPJ.qIN.get(37).eval(OFF);
				
				if1Desc.eval(BLANKS);
				
				mubModule.£pdsds.eval(wforte);
				
				if1RetOut.eval(0);
				
				qRPJ.qCall( pgmName.s(), new QData[] {
					
					if1Func,
					if1Method,
					if1Amount,
					if1Key,
					if1Code,
					if1Az,
					if1Cd,
					if1Desc,
					mubModule.£pdsds,
					if1Ind35,
					if1Ind36,
					if1Msg,
					if1File,
					if1Cmd,
					if1RetIn,
					if1RetOut
					
				});
				
				qRPJ.qIN.get(36).eval(if1Ind36);
				
				qRPJ.qIN.get(35).eval(if1Ind35);
				
				wforte.eval(mubModule.£pdsds);
				
			}			
			
			// Only if1Method is reset to blank here; if1Func and if1Cd keep their values.
			if1Method.move( " " );
			
			// Indicator 37 can only be on here after the call that was given it in the ££b£2j '1'
			// branch; then B£GGP0 is called with the program name. The counter starts at 1, so the
			// loop runs at most once and stops early if the program is no longer runnable.
			if( qRPJ.qIN.get(37).eq(ON) ) {
				
				loopCounter.eval(1);
				
				while( qRPJ.qRunnable() && (loopCounter.le(1)) ) {
					
					ggpPgm.eval(pgmName);
					
					ggpType.eval(BLANKS);
					
					ggpParam.eval(BLANKS);
					
					qRPJ.qCall( "B£GGP0  ", new QData[] {
						
						ggpPgm,
						ggpType,
						ggpParam
						
					});
					
					loopCounter.plus(1);
					
				}				
			}			
		}		
		
		// A '%' code always ends with indicator 36 on, whatever B£IF1_SM returned.
		if( if1Flag.eq("%") ) {
			
			qRPJ.qIN.get(36).movel(ON);
			
		}		
		
		// As && binds tighter than ||, decoding runs in two cases: the caller gave a decode mode
		// and there is no '%' prefix, or there is a '%' prefix and the lookup left indicator 35
		// off. Example: decrFlag 'I' from the '%' path with 35 on means no B£DEC5 call.
		if( (decrFlag.ne(BLANKS)) && (if1Flag.ne("%")) || (if1Flag.eq("%")) && ((qRPJ.qIN.get(35).eq(OFF))) ) {
			
			// Same indicator 37 handling as for B£IF1_SM; B£DEC5 receives the mode, the code, the
			// fixed value 'F1' and a blank third field.
			if( bua3Module.b£2$ds.££b£2j.eq("1") ) {
				
				decr1.eval(if1Cd);
				
				decr2.eval("F1");
				
				decr3.eval(BLANKS);
				
				qRPJ.qCall( "B£DEC5", new QData[] {
					
					decrFlag,
					decr1,
					decr2,
					decr3
					
				}, qRPJ.qIN.get(37) );
				
			}			
			else {
				
				qRPJ.qIN.get(37).eval(OFF);
				
				decr1.eval(if1Cd);
				
				decr2.eval("F1");
				
				decr3.eval(BLANKS);
				
				qRPJ.qCall( "B£DEC5", new QData[] {
					
					decrFlag,
					decr1,
					decr2,
					decr3
					
				});
				
			}			
		}		
		
		// These are reset so each call starts with no decode mode, prefix flag, default amount,
		// code or return value; if1Func, if1Method, if1Cd and if1Desc keep what they hold.
		decrFlag.clear();
		
		if1Flag.clear();
		
		if1Amount.clear();
		
		if1Code.clear();
		
		if1RetIn.clear();
		
	}

	// Updates the document's status and its last-change data
	public void fchgsta() {
		
		// letatt runs before the key is built because it calls B£IF1_SM, which may change the
		// wforte fields used as defaults below.
		letatt();
		
		// A blank type falls back to f1tpma from position 3 onward.
		if( docType.eq(BLANKS) ) {
			
			docType.eval(wforte.f1tpma.qSubst( 3 ));
			
		}
		
		if( docCode.eq(BLANKS) ) {
			
			docCode.eval(wforte.f1cdma);
			
		}
		
		// Example: docCode 'ABC00000420003' gives keyDocNum 'ABC0000042' and docNumRig '0003', so
		// keyRowNum becomes 3.
		keyDocType.eval(docType);
		
		keyDocNum.eval( docCode.qSubst( 1, 10 ) );
		
		docNumRig.clear();
		
		docNumRig.eval( docCode.qSubst( 11 ) );
		
		keyRowNum.movel(docNumRig, true);
		
		v5rdocr.chain( new QBufferedData[] {
			
			keyDocType,
			keyDocNum,
			keyRowNum
			
		});
		
		// No matching row: nothing is written and the method returns.
		if( !qRPJ.qFound(v5rdocr).b() ) {
			
			return;
			
		}
		
		// £fund1 is shared with funModule and is overwritten for the £v5l lookup, so it is saved
		// here and restored once £v5lt1 has been copied.
		saveFun.eval(funModule.£fund1);
		
		v5lModule.£v5lfu.eval("B");
		
		v5lModule.£v5lme.eval(BLANKS);
		
		// Builds a DR request for the row's own type and number, with the docNumRig characters
		// laid over £funk1 from position 11.
		funModule.£fund1.£funt1.eval("DR");
		
		funModule.£fund1.£funp1.eval(v5rdocr.get().rçtdoc);
		
		funModule.£fund1.£funk1.eval(v5rdocr.get().rçndoc);
		
		funModule.£fund1.£funk1.qSubst( 11 ).eval(docNumRig);
		
		v5lModule.£v5lds.£v5ll1.eval("3");
		
		v5lModule.£v5l();
		
		v5bData.eval(v5lModule.£v5lds.£v5lt1);
		
		funModule.£fund1.eval(saveFun);
		
		// £ritst gets 'B£W' followed by t$v5br, positions 23–24 of the £v5l result; example: '01'
		// gives 'B£W01'. The new status goes in £ritel.
		ritesModule.£ritst.eval("B£W" + v5bData.t$v5br.s());
		
		ritesModule.£ritel.eval(status);
		
		ritesModule.£rites();
		
		// Indicator 35 from £rites picks the outcome: on clears bua3wData, off loads £ritli, so
		// t$b£w6 can only be non-blank on the off path.
		if( qRPJ.qIN.get(35).eq(ON) ) {
			
			bua3wData.clear();
			
		}		
		
		if( qRPJ.qIN.get(35).eq(OFF) ) {
			
			bua3wData.eval(ritesModule.£ritli);
			
		}		
		
		// Only a non-blank t$b£w6 writes rçlive, the new status and the f4rise, f4dtin and f4orin
		// values from wfatti.
		if( bua3wData.t$b£w6.ne(BLANKS) ) {
			
			v5rdocr.get().rçlive.eval(bua3wData.t$b£w6);
			
			v5rdocr.get().rçstat.eval(status);
			
			v5rdocr.get().rçusag.eval(wfatti.f4rise);
			
			v5rdocr.get().rçdtag.eval(wfatti.f4dtin);
			
			v5rdocr.get().rçorag.eval(wfatti.f4orin);
			
		}		
		
		// update runs for every found row, even when no field was changed above.
		v5rdocr.update();
		
	}

	public void letatt() {
		
		// letatt and letimp together turn the function key into an f2nord code and pass it to
		// £if1; impeCode is read from wfatti after £if4 runs.
		if4Module.£if4cd.eval(funModule.£fund1.£funk1);
		
		if4Module.£if4();
		
		impeCode.eval(wfatti.f4impe);
		
		letimp();
		
	}

	public void letimp() {
		
		wfimper.chain(impeCode);
		
		// Function and method go to B£IF1_SM blank, and if1Cd takes f2nord from the chained
		// record.
		if1Func.eval(BLANKS);
		
		if1Method.eval(BLANKS);
		
		if1Cd.eval(wfimper.get().f2nord);
		
		£if1();
		
	}

	// Reads the TD(, CD( and ST( attributes from the function parameters
	public void imp1() {
		
		// £fund1 is loaded from the £funw1 entry parameter before its £funps string is parsed.
		funModule.£fund1.eval(funModule.£funw1);
		
		// impeCode is cleared here and set again only by letatt.
		impeCode.clear();
		
		docType.clear();
		
		docCode.clear();
		
		status.clear();
		
		// Only type and code get defaults later in fchgsta; a blank status is passed to £rites and
		// written as is.
		docType.eval( jaxModule.p_rxatt( funModule.£fund1.£funps.s(), "TD(", " ", null, null ) );
		
		docCode.eval( jaxModule.p_rxatt( funModule.£fund1.£funps.s(), "CD(", " ", null, null ) );
		
		status.eval( jaxModule.p_rxatt( funModule.£fund1.£funps.s(), "ST(", " ", null, null ) );
		
	}

	public void £inizi() {
		
	}

	public void £jax_log() {
		
	}

	/**
	 * Fixed layout over the 100-character v5bData, with subfields overlaid from position 1 to 98;
	 * this program reads only t$v5br, the two characters at positions 23–24.
	 */
	public static class V5B$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

		@DataDef(length=3) @Overlay(position=1)
		public QCharacter t$v5bt;
		@DataDef(length=3) @Overlay(position=4)
		public QCharacter t$v5bs;
		@DataDef(length=4) @Overlay(position=7)
		public QCharacter t$v5ba;
		@DataDef(length=1) @Overlay(position=11)
		public QCharacter t$v5bc;
		@DataDef(length=1) @Overlay(position=12)
		public QCharacter t$v5be;
		@DataDef(length=3) @Overlay(position=13)
		public QCharacter t$v5by;
		@DataDef(length=3) @Overlay(position=16)
		public QCharacter t$v5bf;
		@DataDef(length=3) @Overlay(position=19)
		public QCharacter t$v5bp;
		@DataDef(length=1) @Overlay(position=22)
		public QCharacter t$v5bd;
		@DataDef(length=2) @Overlay(position=23)
		public QCharacter t$v5br;
		@DataDef(length=1) @Overlay(position=25)
		public QCharacter t$v5bl;
		@DataDef(length=2) @Overlay(position=26)
		public QCharacter t$v5bi;
		@DataDef(length=3) @Overlay(position=28)
		public QCharacter t$v5bn;
		@DataDef(length=4) @Overlay(position=31)
		public QCharacter t$v5bm;
		@DataDef(length=3) @Overlay(position=35)
		public QCharacter t$v5bg;
		@DataDef(length=1) @Overlay(position=38)
		public QCharacter t$v5bh;
		@DataDef(length=1) @Overlay(position=39)
		public QCharacter t$v5bo;
		@DataDef(length=1) @Overlay(position=40)
		public QCharacter t$v5bq;
		@DataDef(length=1) @Overlay(position=41)
		public QCharacter t$v5bb;
		@DataDef(length=1) @Overlay(position=42)
		public QCharacter t$v5bk;
		@DataDef(length=1) @Overlay(position=43)
		public QCharacter t$v5bw;
		@DataDef(length=3) @Overlay(position=44)
		public QCharacter t$v5bj;
		@DataDef(length=5) @Overlay(position=47)
		public QCharacter t$v5bu;
		@DataDef(length=4) @Overlay(position=52)
		public QCharacter t$v5bz;
		@DataDef(length=2) @Overlay(position=56)
		public QCharacter t$v5b0;
		@DataDef(length=1) @Overlay(position=58)
		public QCharacter t$v5b1;
		@DataDef(length=3) @Overlay(position=59)
		public QCharacter t$v5b2;
		@DataDef(length=1) @Overlay(position=62)
		public QCharacter t$v5b3;
		@DataDef(length=1) @Overlay(position=63)
		public QCharacter t$v5b4;
		@DataDef(length=3) @Overlay(position=64)
		public QCharacter t$v5b5;
		@DataDef(length=2) @Overlay(position=67)
		public QCharacter t$v5b6;
		@DataDef(length=1) @Overlay(position=69)
		public QCharacter t$v5b7;
		@DataDef(length=1) @Overlay(position=70)
		public QCharacter t$v5b8;
		@DataDef(length=3) @Overlay(position=71)
		public QCharacter t$v5b9;
		@DataDef(length=10) @Overlay(position=74)
		public QCharacter t$v5bv;
		@DataDef(length=1) @Overlay(position=84)
		public QCharacter t$v5bx;
		@DataDef(length=6) @Overlay(position=85)
		public QCharacter t$v5b$;
		@DataDef(length=1) @Overlay(position=91)
		public QCharacter t$v5b£;
		@DataDef(length=1) @Overlay(position=92)
		public QCharacter t2v5bh;
		@DataDef(length=1) @Overlay(position=93)
		public QCharacter t2v5bo;
		@DataDef(length=1) @Overlay(position=94)
		public QCharacter t2v5bq;
		@DataDef(length=1) @Overlay(position=95)
		public QCharacter t2v5ba;
		@DataDef(length=1) @Overlay(position=96)
		public QCharacter t2v5b1;
		@DataDef(length=1) @Overlay(position=97)
		public QCharacter t2v5b2;
		@DataDef(length=1) @Overlay(position=98)
		public QCharacter t2v5b3;

		
	}

	/**
	 * Layout of the 10-character block taken from £ritli; only t$b£w6, the single character at
	 * position 10, is tested, in fchgsta.
	 */
	public static class Bua3W$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

		@DataDef(length=1) @Overlay(position=1)
		public QCharacter t$b£w1;
		@DataDef(length=2) @Overlay(position=2)
		public QCharacter t$b£w2;
		@DataDef(length=2) @Overlay(position=4)
		public QCharacter t$b£w3;
		@DataDef(length=2) @Overlay(position=6)
		public QCharacter t$b£w4;
		@DataDef(length=2) @Overlay(position=8)
		public QCharacter t$b£w5;
		@DataDef(length=1) @Overlay(position=10)
		public QCharacter t$b£w6;

		
	}
}
