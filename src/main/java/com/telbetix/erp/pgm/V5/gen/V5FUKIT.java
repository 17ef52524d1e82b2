/*
 * Runs one function code per call against document rows, where a row with "3" in rçfl10 owns the
 * rows with "4" in rçfl10 whose rçnrri holds its row number. The caller's block arrives in £funw1
 * and is copied into £fund1 before _main and back after it. So £fund1 (key in £funk1: a
 * 10-character document number, then a 4-character row number) carries both the request and the
 * result. _main dispatches on funFu; seven of the nine branches begin with rletdat, which reads
 * the keyed row and fills v5rdocpk, v5rdocfk and the settings blocks. The branches then create,
 * change or delete "4" rows, distribution records or values, and end by calling an optional
 * row-specific program through rcallpe.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRDIST0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.BR.gen.ua3DIB;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.V5.gen.ua3V5Z;
import com.telbetix.erp.module.XX.gen.ua3IAP;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5FUKIT")
public class V5FUKIT extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// Declarations
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3FUN funModule;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3IAR itemAccessModule;
	@Inject private ua3IAP itemAppModule;
	@Inject private ua3V5 v5Module;
	@Inject private ua3V5L v5LoadModule;
	@Inject private ua3DIB dibModule;
	@Inject private ua3V5Q v5QuantityModule;
	@Inject private ua3V5V v5VModule;
	@Inject private ua3IDO idoModule;
	@Inject private ua3IDR idrModule;
	@Inject private ua3V5Z v5DerivationModule;
	@Inject private ua3RITES ritesModule;
	@Inject private ua3CRI criModule;
	
	/**
	 * Row file addressed by relative record number (nrrKey, £idrro); after a chain the code edits
	 * v5rdoc fields and then updates, writes or deletes.
	 */
	protected transient QRRDataSet<V5RDOC0F> v5rdocr;
	/**
	 * Distribution records written by raggfig, changed by rmodfig and deleted by rcanfig,
	 * addressed by the record numbers that rloaddb stores in nrRows.
	 */
	protected transient QRRDataSet<BRDIST0F> brdistr;
	@DataDef(length = 10, value = "V5FUKIT   ")
	private QCharacter mbName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter fiName;
	@DataDef(length = 100)
	private V5A$DS v5aDs;
	@DataDef(length = 100)
	private V5D$DS v5dDs;
	@DataDef(length = 100)
	private V5B$DS v5bDs;
	@DataDef(length = 100)
	private V5K$DS v5kDs;
	@DataDef(length = 100)
	private V5L$DS v5lDs;
	@DataDef(length = 100)
	private P5I$DS p5iDs;
	@DataDef(length = 100)
	private BRL$DS brlDs;
	/**
	 * Four-character bridge between row numbers and key text: it converts characters 11-14 of
	 * £funk1 into a row number, and it turns row numbers back into the last four characters of
	 * rebuilt keys.
	 */
	@DataDef(length = 4)
	private QCharacter workField4;
	/**
	 * Quantity of the row being valued in rvalkit, picked from £5q elements 11-15 by rçfl06.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal qtaTotal;
	/**
	 * Holds £fund1 while £funk1 is rewritten for module calls. rletdat, rcreadb, rcosfig and the
	 * two sco routines each restore it before leaving that block, and none of them calls another
	 * while holding a copy.
	 */
	@DataDef(length = 512)
	private QCharacter savedFund1;
	/**
	 * Keeps the row's own p5iDs while the origin document's block is loaded into p5iDs, so that
	 * only t$p5ic is taken from the origin.
	 */
	@DataDef(length = 100)
	private QCharacter savedP5iDs;
	@DataDef(precision = 9, packed = true)
	private QDecimal savedNrr;
	/**
	 * Record number of the row that rletdat read with CHA; raggpad and raggfig chain on it to
	 * update that same row.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal nrrKey;
	/**
	 * codes, quantities, costs and nrRows are filled in parallel by rloaddb, so entry n of each
	 * describes one component; the first blank code marks the end of the list.
	 */
	@DataDef(dimension = 99, length = 15)
	private QArray<QCharacter> codes;
	@DataDef(dimension = 99, precision = 13, scale = 3)
	private QArray<QDecimal> quantities;
	@DataDef(dimension = 99, precision = 15, scale = 6)
	private QArray<QDecimal> costs;
	/**
	 * Stored record number behind each component entry; 0 means the entry came from the fallback
	 * read in rloaddb and has no stored record.
	 */
	@DataDef(dimension = 99, precision = 9)
	private QArray<QDecimal> nrRows;
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	/**
	 * The "3" row found by rletdat, kept under the P_ field prefix so it survives later reads into
	 * v5rdoc.
	 */
	@DataDef(prefix = "P_")
	private V5RDOC0F v5rdocpk;
	/**
	 * The "4" row when rletdat started from one; it is blank when the requested row was itself a
	 * "3" row.
	 */
	@DataDef(prefix = "F_")
	private V5RDOC0F v5rdocfk;
	@DataDef(length = 10)
	private QCharacter pgFunction;
	@DataDef(length = 10)
	private QCharacter pgmName;
	@DataDef(length = 10)
	private QCharacter methodCode;
	/**
	 * Name of the last row-specific program that failed with message 00211; rcallpe does not call
	 * that name again.
	 */
	@DataDef(length = 14)
	private QCharacter lastProgram;
	/**
	 * Item type code (t$p5ic) of the origin document's block, set by rletdat and used by rloaddb
	 * when the "3" row names an origin document.
	 */
	@DataDef(length = 3)
	private QCharacter savedP5ic;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter3;
	/**
	 * Three-digit pointer into the 99-element component arrays; after rloaddb it holds the number
	 * of entries loaded.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal index;
	/**
	 * Requested quantity passed to rloaddb; rloaddb clears it at the end, so each caller sets it
	 * just before the call.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal quantity;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter4;
	/**
	 * funPg through funCm are the entry parameters; only funFu, the function code, is read here.
	 */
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

	/**
	 * Bound on first use by p_£p004(String) through qRPJ.bindProcedure.
	 */
	@Inject
	public transient ProcP004 p_£p004;

	/**
	 * Order of the entry parameters. The last two are the module's own £funw1 and £funw2, so the
	 * caller's data lands straight in those module fields.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { funPg, funFu, funMe, funMs, funFi, funCm, funModule.£funw1, funModule.£funw2 };
	}

	/**
	 * Binds the procedure instance once, then runs it with the given message text.
	 */
	public QIndicator p_£p004(String s) {
		if (p_£p004 == null)
			p_£p004 = qRPJ.bindProcedure(this, ProcP004.class);
		return p_£p004.qExec(s);
	}
	
	/**
	 * Wraps a call to B£P004 with function INF and method LCK, passing a message id, and returns
	 * the indicator that program sets.
	 */
	@Procedure(name = "P_£P004")
	protected class ProcP004 {

	    @Inject
	    private RPJProcedureSupport qPRO;
	    @Inject
	    private RPJDisplaySupport qDSP;
	    
	    @DataDef(length = 10)
	    private QCharacter p004Fu;
	    @DataDef(length = 10)
	    private QCharacter p004Me;
	    @DataDef(length = 5)
	    private QCharacter p004Ms;
	    @DataDef(length = 1)
	    private QCharacter p004Ind;

	    /**
	     * The indicator is forced OFF before the call, so a result of ON can only come from
	     * B£P004; it is then cast back to a QIndicator for the caller.
	     */
	    public QIndicator qExec(String s) {

	        p004Fu.eval("INF");
	        p004Me.eval("LCK");
	        p004Ms.eval(s);
	        p004Ind.eval(Specials.OFF);
	        V5FUKIT.this.qRPJ.qCall("B£P004", new QData[] { p004Fu, p004Me, p004Ms, p004Ind });
	        return V5FUKIT.this.qRPJ.qCast(p004Ind);
	    }
	}
	
	/**
	 * Works on a copy: the incoming £funw1 goes into £fund1, which every routine reads and
	 * changes.
	 */
	@PreMain
	public void _entry() {
		funModule.£fund1.eval(funModule.£funw1);
	}
	
	/**
	 * Returns the working block, including any £funqt total from rvalkit, through the £funw1
	 * parameter.
	 */
	@PostMain
	public void _exit() {
		funModule.£funw1.eval(funModule.£fund1);
	}

	@Main
	public void _main() {

		// imp1 runs before every function code, including codes that match no branch.
		imp1();
		if (funFu.eq("COSFIG"))
			rcosfig();

		else if (funFu.eq("VALKIT"))
			rvalkit();

		else if (funFu.eq("AGGPAD"))
			raggpad();

		else if (funFu.eq("MODPAD"))
			rmodpad();

		else if (funFu.eq("CANPAD"))
			rcanpad();

		else if (funFu.eq("VISKIT"))
			rviskit();

		else if (funFu.eq("AGGFIG"))
			raggfig();

		else if (funFu.eq("CANFIG"))
			rcanfig();

		else if (funFu.eq("MODFIG"))
			rmodfig();

		// Last-record indicator ON ends the program after this call, whatever the function code
		// was.
		qRPJ.qINLR.eval(Specials.ON);

	}

	/**
	 * Asks criModule for RITL on B£FUNG with no messages, and appends the returned £crilc to
	 * "B£FUNG" to form pgFunction.
	 */
	public void imp1() {
		criModule.£cripg.movel("B£FUNG", true);
		criModule.£crifu.movel("RITL", true);
		criModule.£crime.movel("NOMSG", true);
		criModule.£cri();

		pgFunction.cat("B£FUNG", criModule.£crilc);
	}

	/**
	 * rcallpe - Chiamata pgm specifico
	 */
	public void rcallpe() {

		// Builds the program name from "V5FUKIT_" plus the trimmed t$v5ke, so t$v5ke "A" gives
		// "V5FUKIT_A"; when t$v5ke is blank, nothing is called. The program gets funFu, methodCode
		// and both row copies.
		pgmName.clear();

		if (v5kDs.t$v5ke.ne(Specials.BLANKS)) {
			pgmName.eval("V5FUKIT_" + v5kDs.t$v5ke.qTrim().s());
			// A blank method code defaults to "01"; raggfig is the only caller here that passes
			// "02".
			if (methodCode.eq(Specials.BLANKS))
				methodCode.eval("01");

			// A name already recorded in lastProgram is skipped, so a program that is not found is
			// tried only once.
			if (lastProgram.ne(pgmName)) {
				try {
					qRPJ.qCall(pgmName.s(), new QData[] { funFu, methodCode, v5rdocpk, v5rdocfk });
				} catch (OperatingSystemMessageException e1) {
					// program not found: remember it and skip further calls
					if (e1.getMessageName().equals("00211")) {
						// Message 00211 is absorbed and the name is remembered; any other message
						// from the call propagates to the caller.
						lastProgram.movel(pgmName);
						return;
					} else
						throw e1;
				}
			}

		}
	}

	/**
	 * Subroutine *rletdat* RLETDAT BEGSR
	 */
	public void rletdat() {
		// All three row buffers are cleared first. If the key has no numeric row part, rçfl10
		// stays blank and every caller's "3"/"4" test stops it.
		v5rdocpk.clear();
		v5rdocfk.clear();
		v5rdoc.clear();

		// Key layout example: £funk1 "0000012345" + "0007" gives rçndoc "0000012345" and
		// workField4 "0007", which movel turns into row number 7.
		v5rdoc.rçtdoc.eval(funModule.£fund1.£funp1);
		v5rdoc.rçndoc.eval(funModule.£fund1.£funk1.qSubst(1, 10));
		workField4.eval(funModule.£fund1.£funk1.qSubst(11, 4));
		try {
			v5rdoc.rçnrig.movel(workField4);
		} catch (OperatingSystemMessageException e) {
			return;
		}
		// CHA/0L reads the row for the full key into v5rdoc; £idrro returns its relative record
		// number, saved as nrrKey.
		idrModule.£idrfu.eval("CHA");
		idrModule.£idrme.eval("0L");
		idrModule.£idr();
		nrrKey.eval(idrModule.£idrro);
		
		// A "3" row becomes v5rdocpk directly. A "4" row is kept in v5rdocfk, the row its rçnrri
		// names is read and copied to v5rdocpk, and v5rdoc is then set back to the "4" row. Any
		// other flag returns.
		if (v5rdoc.rçfl10.eq("3"))
			v5rdocpk.movel(v5rdoc);
		else if (v5rdoc.rçfl10.eq("4")) {
			v5rdocfk.movel(v5rdoc);
			v5rdoc.rçtdoc.eval(funModule.£fund1.£funp1);
			v5rdoc.rçndoc.eval(funModule.£fund1.£funk1.qSubst(1, 10));
			v5rdoc.rçnrig.movel(v5rdoc.rçnrri);
			idrModule.£idrfu.eval("CHA");
			idrModule.£idrme.eval("0L");
			idrModule.£idr();
			v5rdocpk.movel(v5rdoc);
			v5rdoc.movel(v5rdocfk);
		} else {
			return;
		}

		// The document header is read only when its type or number differs from the one idoModule
		// already holds. On failure (indicator 35) the held number is blanked so the next call
		// retries, and rletdat returns.
		if (idoModule.£idotd.ne(funModule.£fund1.£funp1) || idoModule.£idond.ne(funModule.£fund1.£funk1.qSubst(1, 10))) {
			idoModule.£idotd.eval(funModule.£fund1.£funp1);
			idoModule.£idond.eval(funModule.£fund1.£funk1.qSubst(1, 10));
			idoModule.£ido();
			if (qRPJ.qIN.get(35).eq(Specials.ON))
				idoModule.£idond.eval("");
			if (qRPJ.qIN.get(35).eq(Specials.ON))
				return;
		}

		// Quantities are computed from v5rdoc's current row; rcosfig later reads the results from
		// £5q elements 11-15.
		funModule.£funfu.eval("CA");
		funModule.£funme.eval(Specials.BLANKS);
		£v5qf();
		v5QuantityModule.£v5q();
		// £fund1 is saved because £funk1 is pointed at the "3" row for the loads below; it is
		// restored at the end.
		savedFund1.eval(funModule.£fund1);
		workField4.movel(v5rdocpk.rçnrig, true);
		funModule.£fund1.£funk1.eval(v5rdocpk.rçndoc.qSubst(1, 10).s() + workField4.s());
		
		// Load "F" fetches tables 4, 5 and 7 into v5lDs, p5iDs and v5kDs. They are keyed by the
		// "3" row, so a "4" row uses its owner's settings. On indicator 35 all three are cleared,
		// so no earlier settings remain.
		v5LoadModule.£v5lfu.movel("F", true);
		v5LoadModule.£v5lds.£v5ll1.movel("4", true);
		v5LoadModule.£v5lds.£v5ll2.movel("5", true);
		v5LoadModule.£v5lds.£v5ll3.movel("7", true);
		
		v5LoadModule.£v5l();
		if (qRPJ.qIN.get(35).b()) {
			v5lDs.clear();
			p5iDs.clear();
			v5kDs.clear();
		} else {
			v5lDs.movel(v5LoadModule.£v5lds.£v5lt1);
			p5iDs.movel(v5LoadModule.£v5lds.£v5lt2);
			v5kDs.movel(v5LoadModule.£v5lds.£v5lt3);
		}

		workField4.movel(v5rdocpk.rçnrig, true);
		funModule.£fund1.£funk1.eval(v5rdocpk.rçndoc.qSubst(1, 10).s() + workField4.s());
		
		// A second "F" load fetches tables 1, 2 and 3 into v5dDs, v5aDs and v5bDs, cleared
		// together when nothing is found.
		v5LoadModule.£v5lfu.movel("F", true);
		v5LoadModule.£v5lds.£v5ll1.movel("1", true);
		v5LoadModule.£v5lds.£v5ll2.movel("2", true);
		v5LoadModule.£v5lds.£v5ll3.movel("3", true);
		v5LoadModule.£v5l();
		if (qRPJ.qIN.get(35).b()) {
			v5dDs.clear();
			v5aDs.clear();
			v5bDs.clear();
		} else {
			v5dDs.movel(v5LoadModule.£v5lds.£v5lt1);
			v5aDs.movel(v5LoadModule.£v5lds.£v5lt2);
			v5bDs.movel(v5LoadModule.£v5lds.£v5lt3);
		}

		// data of the referenced origin document
		if (v5rdocpk.rçtdor.ne(Specials.BLANKS) && v5rdocpk.rçndor.ne(Specials.BLANKS)
				&& v5rdocpk.rçnrir.ne(Specials.ZEROS)) {

			// Only t$p5ic of the origin row's table-5 block is kept, in savedP5ic; p5iDs is put
			// back to the row's own block right after.
			savedP5iDs.movel(p5iDs, true);

			// The key is switched to the origin document: type "DR", the origin type, and the
			// origin number plus origin row number.
			funModule.£fund1.£funt1.movel("DR", true);
			funModule.£fund1.£funp1.movel(v5rdocpk.rçtdor, true);
			workField4.movel(v5rdocpk.rçnrir, true);
			funModule.£fund1.£funk1.eval(v5rdocpk.rçndor.qSubst(1, 10).s() + workField4.s());
			
			v5LoadModule.£v5lfu.movel("D", true);
			v5LoadModule.£v5lds.£v5ll1.movel("5", true);
			v5LoadModule.£v5lds.£v5ll2.movel(" ", true);
			v5LoadModule.£v5lds.£v5ll3.movel(" ", true);
			
			v5LoadModule.£v5l();
			if (qRPJ.qIN.get(35).b()) {
				p5iDs.clear();
			} else {
				p5iDs.movel(v5LoadModule.£v5lds.£v5lt1);
			}
			savedP5ic.movel(p5iDs.t$p5ic);
			p5iDs.movel(savedP5iDs, true);
		}
		funModule.£fund1.eval(savedFund1);
	}

	/**
	 * Subroutine *rcreadb* RCREADB BEGSR
	 */
	public void rcreadb() {
		// Looks up, for quantity 1, the components stored under item type t$p5ic and the "3" row's
		// key. £dib35 "1" is the value that ends rloaddb's read loops, so it means nothing was
		// returned; P5FUDDC is then asked to create them (CRE/CIE) for that key.
		savedFund1.movel(funModule.£fund1);

		dibModule.£dibfu.movel("ED", true);
		dibModule.£dibme.movel("1", true);
		dibModule.£dibsp.movel(" ", true);
		dibModule.£dibit.movel(p5iDs.t$p5ic, true);
		workField4.movel(v5rdocpk.rçnrig, true);
		dibModule.£dibic.eval(v5rdocpk.rçndoc.qSubst(1, 10).s() + workField4.s());
		dibModule.£dibqt.eval(1);
		
		dibModule.£dib();
		if (dibModule.£dib35.eq("1")) {
			workField4.movel(v5rdocpk.rçnrig, true);
			funModule.£fund1.£funk1.eval(v5rdocpk.rçndoc.qSubst(1, 10).s() + workField4.s());
			funModule.£funfu.movel("CRE");
			funModule.£funme.movel("CIE");
			funModule.£funpg.movel("P5FUDDC");
			funModule.£fun02();
		}
		funModule.£fund1.movel(savedFund1);
	}

	/**
	 * Funzione *RCOSFIG* RCOSFIG BEGSR
	 */
	public void rcosfig() {

		// Acts only on a "3" row whose rçfl11 is "B" or "C" and whose p5iDs names an item in
		// t$p5ib.
		rletdat();
		if (v5rdoc.rçfl10.ne("3"))
			return;
		if (v5rdoc.rçfl11.ne("B") && v5rdoc.rçfl11.ne("C"))
			return;
		if (p5iDs.t$p5ib.eq(Specials.BLANKS))
			return;
		
		// SL positions on rows keyed by document type, number and rçnrri equal to the "3" row's
		// number, using three key fields; RE reads the first one. Indicator 35 OFF means "4" rows
		// already exist, so nothing is generated twice.
		idrModule.£idrfu.eval("SL");
		idrModule.£idrme.eval("EL");
		v5rdoc.rçtdoc.eval(v5rdocpk.rçtdoc);
		v5rdoc.rçndoc.eval(v5rdocpk.rçndoc);
		v5rdoc.rçnrri.eval(v5rdocpk.rçnrig);
		idrModule.£idrnk.eval(3);
		idrModule.£idr();
		
		idrModule.£idrfu.eval("RE");
		idrModule.£idrme.eval("EL");
		idrModule.£idr();
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			return;
		// When an origin document is named, its linked rows are checked the same way, and
		// generation also stops if they exist.
		if (v5rdocpk.rçtdor.ne(Specials.BLANKS) && v5rdocpk.rçndor.ne(Specials.BLANKS)
				&& v5rdocpk.rçnrir.ne(Specials.ZEROS)) {
			idrModule.£idrfu.eval("SL");
			idrModule.£idrme.eval("EL");
			v5rdoc.rçtdoc.eval(v5rdocpk.rçtdor);
			v5rdoc.rçndoc.eval(v5rdocpk.rçndor);
			v5rdoc.rçnrri.eval(v5rdocpk.rçnrir);
			idrModule.£idrnk.eval(3);
			idrModule.£idr();
			idrModule.£idrfu.eval("RE");
			idrModule.£idrme.eval("EL");
			idrModule.£idr();
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				return;
		}
		
		// The build quantity comes from the values computed in rletdat, picked by rçfl06: "2"
		// takes £5q element 12.
		if (v5rdocpk.rçfl06.eq("1"))
			quantity.eval((QNumeric)v5QuantityModule.£5q.get(11));
		else if (v5rdocpk.rçfl06.eq("2"))
			quantity.eval((QNumeric)v5QuantityModule.£5q.get(12));
		else if (v5rdocpk.rçfl06.eq("3"))
			quantity.eval((QNumeric)v5QuantityModule.£5q.get(13));
		else if (v5rdocpk.rçfl06.eq("4"))
			quantity.eval((QNumeric)v5QuantityModule.£5q.get(14));
		else if (v5rdocpk.rçfl06.eq("5"))
			quantity.eval((QNumeric)v5QuantityModule.£5q.get(15));

		// rloaddb fills codes and quantities with the component list for that quantity.
		rloaddb();

		// index starts at 0 and is raised at the top of each pass, so the first pass reads entry
		// 1; the first blank code ends the loop.
		index.eval(0);
		counter1.eval(1);

		while (qRPJ.qRunnable()) {
			index.eval(index.i() + 1);
			if (codes.get(index).eq(Specials.BLANKS))
				break;

			// The derivation call prepares the new row for each component from the document key
			// and a row type, taken from t$v5kd or, when that is blank, from the "3" row's rçtrig.
			v5DerivationModule.£v5zfu.movel("CLEAR", true);
			v5DerivationModule.£v5zme.movel("INT", true);
			v5DerivationModule.£v5ztd.movel(funModule.£fund1.£funp1);
			v5DerivationModule.£v5znd.eval(funModule.£fund1.£funk1.qSubst(1, 10));
			
			if (v5kDs.t$v5kd.ne(Specials.BLANKS))
				v5DerivationModule.£v5ztr.movel(v5kDs.t$v5kd, true);
			else
				v5DerivationModule.£v5ztr.movel(v5rdocpk.rçtrig, true);
			
			v5DerivationModule.£v5z();

			// Unless v5rdoc carries "4" in rçfl10 after the derivation, the routine returns at
			// once, skipping the remaining components and rcallpe.
			if (v5rdoc.rçfl10.ne("4"))
				return;

			v5rdoc.rçcdog.movel(codes.get(index), true);
			itemAccessModule.£iarcd.movel(codes.get(index));

			itemAccessModule.£iar();
			// An item that cannot be read (indicator 35 ON) is skipped without writing a row, but
			// counter1 still advances.
			if (!qRPJ.qIN.get(35).eq(Specials.ON)) {
				v5rdoc.rçdsog.movel(itemAccessModule.brarti.açdear, true);
				v5rdoc.rçdso2.movel(itemAccessModule.brarti.açdea2, true);
				v5rdoc.rçunms.movel(itemAccessModule.brarti.açunms, true);
				v5rdoc.rçunmv.movel(itemAccessModule.brarti.açunms, true);
				// rçnrri links the new row to its "3" row. rçfl11 takes t$v5kb, and rçfl29 takes
				// t$v5kg unless t$v5kg is "X".
				v5rdoc.rçnrri.eval(v5rdocpk.rçnrig);
				v5rdoc.rçfl11.eval(v5kDs.t$v5kb);
				if (v5kDs.t$v5kg.ne("X"))
					v5rdoc.rçfl29.eval(v5kDs.t$v5kg);
				// The component quantity goes into the slot chosen by rçfl06, in both qtNN and
				// qNNv; a value outside 1-5 leaves the quantities as the derivation set them.
				if (v5rdoc.rçfl06.eq("1")) {
					v5rdoc.rçqt01.eval((QNumeric)quantities.get(index));
					v5rdoc.rçq01v.eval((QNumeric)quantities.get(index));
				} else if (v5rdoc.rçfl06.eq("2")) {
					v5rdoc.rçqt02.eval((QNumeric)quantities.get(index));
					v5rdoc.rçq02v.eval((QNumeric)quantities.get(index));
				} else if (v5rdoc.rçfl06.eq("3")) {
					v5rdoc.rçqt03.eval((QNumeric)quantities.get(index));
					v5rdoc.rçq03v.eval((QNumeric)quantities.get(index));
				} else if (v5rdoc.rçfl06.eq("4")) {
					v5rdoc.rçqt04.eval((QNumeric)quantities.get(index));
					v5rdoc.rçq04v.eval((QNumeric)quantities.get(index));
				} else if (v5rdoc.rçfl06.eq("5")) {
					v5rdoc.rçqt05.eval((QNumeric)quantities.get(index));
					v5rdoc.rçq05v.eval((QNumeric)quantities.get(index));
				}
				// The new row is valued. £v5vf loads the inputs, and the list, date and customer
				// come from the row. v5bDs is reloaded through load "B" for the row's own type,
				// with £fund1 saved and restored around it. Values 1-5 are then copied back before
				// the write.
				funModule.£funfu.eval("RV");

				£v5vf();
				v5VModule.£v5vlc.eval("Y");
				v5Module.£v5pds.£v5p29.eval("");
				v5Module.£v5pds.£v5pls.eval(v5rdoc.rçlist);
				v5Module.£v5pds.£v5pdc.eval(v5rdoc.rçdtcc);
				v5Module.£v5pds.£v5pen.eval(v5rdoc.rçcdcl);
				savedFund1.eval(funModule.£fund1);
				workField4.movel(v5rdoc.rçnrig, true);
				funModule.£fund1.£funk1.eval(v5rdoc.rçndoc.qSubst(1, 10).s() + workField4.s());
				v5LoadModule.£v5lfu.movel("B", true);
				v5LoadModule.£v5lds.£v5ll1.movel("3", true);
				v5LoadModule.£v5lds.£v5ll2.movel(" ", true);
				v5LoadModule.£v5lds.£v5ll3.movel(" ", true);
				v5LoadModule.£v5lds.£v5lir.movel(v5rdoc.rçtrig, true);
				v5LoadModule.£v5lds.£v5lim.movel(v5tdoc.tçtmod, true);
				v5LoadModule.£v5l();
				if (qRPJ.qIN.get(35).b()) {
					v5bDs.clear();
				} else {
					v5bDs.movel(v5LoadModule.£v5lds.£v5lt1);
				}
				funModule.£fund1.eval(savedFund1);
				v5Module.£v5pds.£v5psz.eval(v5bDs.t$v5bs);
				v5VModule.£v5v();
				v5rdoc.rçval1.eval((QNumeric)v5VModule.£5w.get(1));
				v5rdoc.rçval2.eval((QNumeric)v5VModule.£5w.get(2));
				v5rdoc.rçval3.eval((QNumeric)v5VModule.£5w.get(3));
				v5rdoc.rçval4.eval((QNumeric)v5VModule.£5w.get(4));
				v5rdoc.rçval5.eval((QNumeric)v5VModule.£5w.get(5));
				v5rdocr.write();

			}
			counter1.plus(1);
		}

		// The row-specific program is called once, after all components are processed.
		methodCode.eval("01");
		rcallpe();
	}

	/**
	 * Funzione *RAGGPAD* RAGGPAD BEGSR
	 */
	public void raggpad() {
		// Acts only on "3" rows: the row is reread by nrrKey, rçfl11 is set from t$v5ka, and
		// rçfl29 from t$v5kf unless that is "X". rcallpe runs even when the chain finds nothing.
		rletdat();
		if (v5rdoc.rçfl10.ne("3"))
			return;
		v5rdocr.chain(nrrKey);
		if (qRPJ.qFound(v5rdocr).b()) {
			v5rdoc.rçfl11.eval(v5kDs.t$v5ka);
			if (v5kDs.t$v5kf.ne("X"))
				v5rdoc.rçfl29.eval(v5kDs.t$v5kf);
			v5rdocr.update();
		}
		methodCode.eval("01");
		rcallpe();
	}

	/**
	 * Funzione *RMODPAD* RMODPAD BEGSR
	 */
	public void rmodpad() {
		rletdat();
		if (v5rdoc.rçfl10.ne("3"))
			return;
		if (v5rdoc.rçfl11.ne("B") && v5rdoc.rçfl11.ne("C"))
			return;
		
		// Unlike rcosfig, the build quantity is the stored quantity of the "3" row in the slot
		// chosen by rçfl06.
		if (v5rdocpk.rçfl06.eq("1"))
			quantity.eval(v5rdocpk.rçqt01);
		else if (v5rdocpk.rçfl06.eq("2"))
			quantity.eval(v5rdocpk.rçqt02);
		else if (v5rdocpk.rçfl06.eq("3"))
			quantity.eval(v5rdocpk.rçqt03);
		else if (v5rdocpk.rçfl06.eq("4"))
			quantity.eval(v5rdocpk.rçqt04);
		else if (v5rdocpk.rçfl06.eq("5"))
			quantity.eval(v5rdocpk.rçqt05);

		// After recomputing the component list, positions on the "4" rows of this "3" row, as in
		// rcosfig.
		rloaddb();
		idrModule.£idrfu.eval("SL");
		idrModule.£idrme.eval("EL");
		v5rdoc.rçtdoc.eval(v5rdocpk.rçtdoc);
		v5rdoc.rçndoc.eval(v5rdocpk.rçndoc);
		v5rdoc.rçnrri.eval(v5rdocpk.rçnrig);
		idrModule.£idrnk.eval(3);
		idrModule.£idr();

		counter2.eval(1);
		
		while (qRPJ.qRunnable()) {
			idrModule.£idrfu.eval("RE");
			idrModule.£idrme.eval("EL");
			idrModule.£idr();
			if (qRPJ.qIN.get(35).eq(Specials.ON))
				break;
			// index is reset to 1 before each lookup so the whole table is searched; on a hit,
			// index points at the matching entry and indicator 50 is ON. Rows whose item is
			// missing from the list are left as they are.
			index.eval(1);
			
			codes.qLookup(v5rdoc.rçcdog, index, qRPJ.qIN.get(50));
			if (!qRPJ.qIN.get(50).eq(Specials.OFF)) {

				// The row is reread by its record number before its quantity slots are overwritten
				// and updated.
				v5rdocr.chain(idrModule.£idrro);
				if (qRPJ.qFound(v5rdocr).b()) {

					if (v5rdoc.rçfl06.eq("1")) {
						v5rdoc.rçqt01.eval((QNumeric)quantities.get(index));
						v5rdoc.rçq01v.eval((QNumeric)quantities.get(index));
					} else if (v5rdoc.rçfl06.eq("2")) {
						v5rdoc.rçqt02.eval((QNumeric)quantities.get(index));
						v5rdoc.rçq02v.eval((QNumeric)quantities.get(index));
					} else if (v5rdoc.rçfl06.eq("3")) {
						v5rdoc.rçqt03.eval((QNumeric)quantities.get(index));
						v5rdoc.rçq03v.eval((QNumeric)quantities.get(index));
					} else if (v5rdoc.rçfl06.eq("4")) {
						v5rdoc.rçqt04.eval((QNumeric)quantities.get(index));
						v5rdoc.rçq04v.eval((QNumeric)quantities.get(index));
					} else if (v5rdoc.rçfl06.eq("5")) {
						v5rdoc.rçqt05.eval((QNumeric)quantities.get(index));
						v5rdoc.rçq05v.eval((QNumeric)quantities.get(index));
					}
					v5rdocr.update();

					// A non-blank t$v5do asks for scocolfig after each updated row.
					if (v5dDs.t$v5do.ne(" "))
						scocolfig();
				}
			}
			counter2.plus(1);
		}

		methodCode.eval("01");
		rcallpe();
	}

	/**
	 * Funzione *RCANPAD* RCANPAD BEGSR
	 */
	public void rcanpad() {
		rletdat();
		if (v5rdoc.rçfl10.ne("3"))
			return;
		if (v5rdoc.rçfl11.ne("B") && v5rdoc.rçfl11.ne("C"))
			return;

		// rcallpe runs both before the "4" rows are removed and after, each time with method "01".
		methodCode.eval("01");
		rcallpe();

		idrModule.£idrfu.eval("SL");
		idrModule.£idrme.eval("EL");
		v5rdoc.rçtdoc.eval(v5rdocpk.rçtdoc);
		v5rdoc.rçndoc.eval(v5rdocpk.rçndoc);
		v5rdoc.rçnrri.eval(v5rdocpk.rçnrig);
		idrModule.£idrnk.eval(3);
		idrModule.£idr();

		counter3.eval(1);

		while (qRPJ.qRunnable()) {

			idrModule.£idrfu.eval("RE");
			idrModule.£idrme.eval("EL");
			idrModule.£idr();
			if (qRPJ.qIN.get(35).eq(Specials.ON))
				break;
			
			// scoscnfig runs while v5rdoc still holds the row about to be deleted.
			if (v5dDs.t$v5do.ne(" "))
				scoscnfig();

			// Rows are deleted by record number as RE returns them, until indicator 35 ends the
			// loop.
			v5rdocr.delete(idrModule.£idrro, null);
			counter3.plus(1);
		}
		methodCode.eval("01");
		rcallpe();
		// Finally P5FUDDC is asked to cancel (CAN/CIE), using £fund1 as received.
		funModule.£funfu.movel("CAN");
		funModule.£funme.movel("CIE");
		funModule.£funpg.movel("P5FUDDC");

		funModule.£fun02();
	}

	/**
	 * Funzione *RVISKIT* RVISKIT BEGSR
	 */
	public void rviskit() {
		// Does not run rletdat: it hands VIS to V5FUKIT1, and rcallpe then uses v5kDs as it
		// already stands.
		funModule.£funfu.movel("VIS");
		funModule.£funme.movel(Specials.BLANKS);
		funModule.£funpg.movel("V5FUKIT1");
		
		funModule.£fun02();
		methodCode.eval("01");
		rcallpe();
	}

	/**
	 * Funzione *RAGGFIG* RAGGFIG BEGSR
	 */
	public void raggfig() {
		rletdat();

		// Acts only when the requested row is a "4" row; rcreadb first makes sure the "3" row has
		// stored components.
		if (v5rdoc.rçfl10.ne("4"))
			return;

		rcreadb();

		// The "4" row gets rçfl11 from t$v5kb and rçfl29 from t$v5kg unless that is "X"; rcallpe
		// runs only if the row was found.
		v5rdocr.chain(nrrKey);
		if (qRPJ.qFound(v5rdocr).b()) {
			v5rdoc.rçfl11.eval(v5kDs.t$v5kb);
			if (v5kDs.t$v5kg.ne("X"))
				v5rdoc.rçfl29.eval(v5kDs.t$v5kg);
			v5rdocr.update();

			methodCode.eval("01");
			rcallpe();
		}

		// The list is loaded per unit of quantity. A sum of nrRows equal to 0 means no entries, or
		// only fallback entries with no stored record, so no distribution record is written.
		quantity.eval(1);
		rloaddb();
		if (nrRows.qXfoot().eq(0))
			return;
		// Clearing the record leaves dçcoef at 0 when the "3" row's quantity is 0 or rçfl06 is
		// outside 1-5.
		brdistr.clear();
		// Nothing is written when the "4" row holds the same item as its "3" row.
		if (v5rdocfk.rçcdog.eq(v5rdocpk.rçcdog))
			return;

		// A lookup without an index searches from the first entry; a hit (indicator 50 ON) means
		// the item is already in the list, so nothing is written.
		codes.qLookup(v5rdocfk.rçcdog, qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(50).b())
			return;

		brdistr.get().dçtipd.eval(p5iDs.t$p5ic);
		workField4.movel(v5rdocpk.rçnrig, true);
		brdistr.get().dçassi.eval(v5rdocpk.rçndoc.qSubst(1, 10).s() + workField4.s());
		brdistr.get().dçcomp.eval(v5rdocfk.rçcdog);

		// The coefficient divides the "4" row's quantity by the "3" row's quantity in the slot
		// chosen by the "4" row's rçfl06: with rçfl06 "2", 6 over 2 gives 3.
		if (v5rdocfk.rçfl06.eq("1") && v5rdocpk.rçqt01.ne(0))
			brdistr.get().dçcoef.eval(v5rdocfk.rçqt01.d() / v5rdocpk.rçqt01.d());
		else if (v5rdocfk.rçfl06.eq("2") && v5rdocpk.rçqt02.ne(0))
			brdistr.get().dçcoef.eval(v5rdocfk.rçqt02.d() / v5rdocpk.rçqt02.d());
		else if (v5rdocfk.rçfl06.eq("3") && v5rdocpk.rçqt03.ne(0))
			brdistr.get().dçcoef.eval(v5rdocfk.rçqt03.d() / v5rdocpk.rçqt03.d());
		else if (v5rdocfk.rçfl06.eq("4") && v5rdocpk.rçqt04.ne(0))
			brdistr.get().dçcoef.eval(v5rdocfk.rçqt04.d() / v5rdocpk.rçqt04.d());
		else if (v5rdocfk.rçfl06.eq("5") && v5rdocpk.rçqt05.ne(0))
			brdistr.get().dçcoef.eval(v5rdocfk.rçqt05.d() / v5rdocpk.rçqt05.d());
		brdistr.write();
		// Method "02" is passed to the row-specific program after a distribution record is
		// written.
		methodCode.eval("02");
		rcallpe();
	}

	/**
	 * Funzione *RCANFIG* RCANFIG BEGSR
	 */
	public void rcanfig() {
		rletdat();
		if (v5rdoc.rçfl10.ne("4"))
			return;

		rcreadb();
		quantity.eval(1);
		rloaddb();
		index.eval(1);
		
		codes.qLookup(v5rdocfk.rçcdog, index, qRPJ.qIN.get(50));
		// A hit with a non-zero record number means a stored distribution record backs this item;
		// fallback entries carry 0 and are never deleted. Without a hit, nothing happens.
		if (qRPJ.qIN.get(50).b() && nrRows.get(index).ne(0)) {
			brdistr.delete(nrRows.get(index), null);

			methodCode.eval("01");
			rcallpe();
		}
	}

	/**
	 * Funzione *RMODFIG* RMODFIG BEGSR
	 */
	public void rmodfig() {
		rletdat();
		if (v5rdoc.rçfl10.ne("4"))
			return;
		rcreadb();
		quantity.eval(1);
		rloaddb();
		index.eval(1);
		
		codes.qLookup(v5rdocfk.rçcdog, index, qRPJ.qIN.get(50));
		// Same lookup as rcanfig; the record at that number is reread and its coefficient
		// recomputed by the raggfig rule, and nothing changes if the record is gone.
		if (qRPJ.qIN.get(50).b() && nrRows.get(index).ne(0)) {
			final QDecimal nrr = nrRows.get(index);
			brdistr.chain(nrr);

			if (qRPJ.qFound(brdistr).b()) {
				if (v5rdocfk.rçfl06.eq("1") && v5rdocpk.rçqt01.ne(0))
					brdistr.get().dçcoef.eval(v5rdocfk.rçqt01.d() / v5rdocpk.rçqt01.d());
				else if (v5rdocfk.rçfl06.eq("2") && v5rdocpk.rçqt02.ne(0))
					brdistr.get().dçcoef.eval(v5rdocfk.rçqt02.d() / v5rdocpk.rçqt02.d());
				else if (v5rdocfk.rçfl06.eq("3") && v5rdocpk.rçqt03.ne(0))
					brdistr.get().dçcoef.eval(v5rdocfk.rçqt03.d() / v5rdocpk.rçqt03.d());
				else if (v5rdocfk.rçfl06.eq("4") && v5rdocpk.rçqt04.ne(0))
					brdistr.get().dçcoef.eval(v5rdocfk.rçqt04.d() / v5rdocpk.rçqt04.d());
				else if (v5rdocfk.rçfl06.eq("5") && v5rdocpk.rçqt05.ne(0))
					brdistr.get().dçcoef.eval(v5rdocfk.rçqt05.d() / v5rdocpk.rçqt05.d());
				brdistr.update();
				methodCode.eval("01");
				rcallpe();
			}
		}
	}

	/**
	 * Subroutine *rloaddb* RLOADDB BEGSR
	 */
	public void rloaddb() {
		// All arrays and index are cleared first, so the previous list never leaks into this one;
		// on return, index holds the entry count.
		nrRows.clear();
		codes.clear();
		quantities.clear();
		costs.clear();
		index.clear();

		dibModule.£dibfu.movel("DD", true);

		// When the "3" row names an origin document, components are read from the origin row with
		// savedP5ic; otherwise from the row itself with its own t$p5ic.
		if (v5rdocpk.rçtdor.ne(Specials.BLANKS) && v5rdocpk.rçndor.ne(Specials.BLANKS)
				&& v5rdocpk.rçnrir.ne(Specials.ZEROS)) {
			dibModule.£dibme.movel(v5rdocpk.rçtdor, true);
			dibModule.£dibsp.movel(" ", true);
			dibModule.£dibit.movel(savedP5ic, true);
			workField4.movel(v5rdocpk.rçnrir, true);
			dibModule.£dibic.eval(v5rdocpk.rçndor.qSubst(1, 10).s() + workField4.s());
		} else {
			dibModule.£dibme.movel(v5rdocpk.rçtdoc, true);
			dibModule.£dibsp.movel(" ", true);
			dibModule.£dibit.movel(p5iDs.t$p5ic, true);
			workField4.movel(v5rdocpk.rçnrig, true);
			dibModule.£dibic.eval(v5rdocpk.rçndoc.qSubst(1, 10).s() + workField4.s());
		}
		dibModule.£dibqt.eval(quantity);
		dibModule.£dib();

		// Each £dib call returns the next entry: element 6 of £div is the quantity, element 7 the
		// cost, and £dibnr the stored record number; £dib35 "1" ends the list.
		while (qRPJ.qRunnable() && dibModule.£dib35.ne("1")) {
			index.eval(index.i() + 1);
			codes.get(index).eval(dibModule.£dibco);
			quantities.get(index).eval((QNumeric)dibModule.£div.get(6));
			costs.get(index).eval((QNumeric)dibModule.£div.get(7));
			nrRows.get(index).eval(dibModule.£dibnr);
			dibModule.£dib();
		}

		// no document components found: fall back to the item's bill of materials
		if (index.eq(0)) {
			dibModule.£dibfu.movel("ED", true);
			dibModule.£dibme.movel("1", true);
			dibModule.£dibsp.movel(" ", true);
			dibModule.£dibit.movel(p5iDs.t$p5ib, true);
			dibModule.£dibic.movel(v5rdocpk.rçcdog, true);
			dibModule.£dibqt.eval(quantity);
			dibModule.£dib();

			while (qRPJ.qRunnable() && dibModule.£dib35.ne("1")) {
				index.eval(index.i() + 1);
				codes.get(index).eval(dibModule.£dibco);
				quantities.get(index).eval((QNumeric)dibModule.£div.get(6));
				costs.get(index).eval((QNumeric)dibModule.£div.get(7));
				// Fallback entries get record number 0, which rcanfig, rmodfig and raggfig read as
				// having no stored record.
				nrRows.get(index).eval(0);
				dibModule.£dib();
			}
		}
		// quantity is cleared here, so every caller must set it again before the next call.
		quantity.clear();
	}

	/**
	 * Funzione *rvalkit* RVALKIT BEGSR
	 */
	public void rvalkit() {

		// Same header check as in rletdat: reload only when the document changes, and on failure
		// blank the held number and return.
		if (idoModule.£idotd.ne(funModule.£fund1.£funp1) || idoModule.£idond.ne(funModule.£fund1.£funk1.qSubst(1, 10))) {
			idoModule.£idotd.eval(funModule.£fund1.£funp1);
			idoModule.£idond.eval(funModule.£fund1.£funk1.qSubst(1, 10));
			idoModule.£ido();
			if (qRPJ.qIN.get(35).eq(Specials.ON))
				idoModule.£idond.eval("");
			if (qRPJ.qIN.get(35).eq(Specials.ON))
				return;
		}
		v5rdoc.clear();

		v5rdoc.rçtdoc.eval(funModule.£fund1.£funp1);
		v5rdoc.rçndoc.eval(funModule.£fund1.£funk1.qSubst(1, 10));
		// Characters 11-14 go into rçnrri rather than rçnrig, so SL positions on the rows that
		// point to the given row; a non-numeric row part returns with £fund1 unchanged.
		workField4.eval(funModule.£fund1.£funk1.qSubst(11, 4));
		try {
			v5rdoc.rçnrri.movel(workField4);
		} catch (OperatingSystemMessageException e) {
			return;
		}
		idrModule.£idrfu.eval("SL");
		idrModule.£idrme.eval("EL");
		idrModule.£idr();

		counter4.eval(1);

		// For each linked row, its quantity (picked by rçfl06) times value element 6 is added to
		// £funqt, starting from the value £fund1 brought in.
		while (qRPJ.qRunnable()) {
			v5rdoc.rçnrig.eval(0);
			idrModule.£idrfu.eval("RE");
			idrModule.£idrme.eval("EL");
			idrModule.£idr();
			
			if (qRPJ.qIN.get(35).eq(Specials.ON))
				break;

			funModule.£funfu.eval("CA");
			£v5qf();
			v5QuantityModule.£v5q();
			
			if (v5rdoc.rçfl06.eq("1"))
				qtaTotal.eval((QNumeric)v5QuantityModule.£5q.get(11));
			else if (v5rdoc.rçfl06.eq("2"))
				qtaTotal.eval((QNumeric)v5QuantityModule.£5q.get(12));
			else if (v5rdoc.rçfl06.eq("3"))
				qtaTotal.eval((QNumeric)v5QuantityModule.£5q.get(13));
			else if (v5rdoc.rçfl06.eq("4"))
				qtaTotal.eval((QNumeric)v5QuantityModule.£5q.get(14));
			else if (v5rdoc.rçfl06.eq("5"))
				qtaTotal.eval((QNumeric)v5QuantityModule.£5q.get(15));

			funModule.£funfu.eval("CA");
			£v5vf();
			v5VModule.£v5vlc.eval("Y");

			v5Module.£v5pds.£v5p29.eval("");
			v5VModule.£v5v();

			funModule.£fund1.£funqt.plus(v5VModule.£5w.get(6).qMult(qtaTotal));
			counter4.plus(1);
		}

		// Blank function and method read the given row itself by type, number and row; its own
		// quantity is then picked the same way.
		idrModule.£idrfu.eval("");
		idrModule.£idrme.eval("");
		idrModule.£idrtd.eval(funModule.£fund1.£funp1);
		idrModule.£idrnd.eval(funModule.£fund1.£funk1.qSubst(1, 10));
		idrModule.£idrnr.eval(funModule.£fund1.£funk1.qSubst(11, 4));
		idrModule.£idr();

		funModule.£funfu.eval("CA");
		£v5qf();
		v5QuantityModule.£v5q();

		if (v5rdoc.rçfl06.eq("1"))
			qtaTotal.eval((QNumeric)v5QuantityModule.£5q.get(11));
		else if (v5rdoc.rçfl06.eq("2"))
			qtaTotal.eval((QNumeric)v5QuantityModule.£5q.get(12));
		else if (v5rdoc.rçfl06.eq("3"))
			qtaTotal.eval((QNumeric)v5QuantityModule.£5q.get(13));
		else if (v5rdoc.rçfl06.eq("4"))
			qtaTotal.eval((QNumeric)v5QuantityModule.£5q.get(14));
		else if (v5rdoc.rçfl06.eq("5"))
			qtaTotal.eval((QNumeric)v5QuantityModule.£5q.get(15));
		// Example: linked rows (2 × 5) and (3 × 4) add 22, and an own quantity of 2 leaves £funqt
		// at 11; an own quantity of 0 leaves the plain sum.
		if (qtaTotal.ne(0))
			funModule.£fund1.£funqt.eval(funModule.£fund1.£funqt.d() / qtaTotal.d());

		methodCode.eval("01");
		rcallpe();
	}

	/**
	 * Subroutine *scocolfig* SCOCOLFIG BEGSR
	 */
	public void scocolfig() {

		// Runs only when rçfl01 or rçfl08 is "1". £fund1 is rebuilt from scratch with type "DR"
		// and the full rçndoc plus the row number edited with code X, meaning digits only with
		// leading zeros. It is sent as SR to V5DO15Y, then restored.
		if (v5rdoc.rçfl01.eq("1") || v5rdoc.rçfl08.eq("1")) {
			savedFund1.movel(funModule.£fund1);

			funModule.£fund1.clear();

			funModule.£fund1.£funt1.eval("DR");
			funModule.£fund1.£funp1.eval(v5rdoc.rçtdoc);
			funModule.£fund1.£funk1.eval(v5rdoc.rçndoc.s() + qRPJ.qEditc(v5rdoc.rçnrig, "X").s());
			funModule.£funfu.eval("SR");
			funModule.£funme.eval(" ");
			funModule.£funpg.eval("V5DO15Y");
			funModule.£fun02();
			funModule.£fund1.movel(savedFund1);
		}
	}

	/**
	 * Subroutine *scoscnfig* SCOSCNFIG BEGSR
	 */
	public void scoscnfig() {

		// Same shape as scocolfig, but sends SCN to V5SCO0 for a row about to be deleted.
		if (v5rdoc.rçfl01.eq("1") || v5rdoc.rçfl08.eq("1")) {
			savedFund1.movel(funModule.£fund1);

			funModule.£fund1.clear();

			funModule.£fund1.£funt1.eval("DR");
			funModule.£fund1.£funp1.eval(v5rdoc.rçtdoc);
			funModule.£fund1.£funk1.eval(v5rdoc.rçndoc.s() + qRPJ.qEditc(v5rdoc.rçnrig, "X").s());
			funModule.£funfu.eval("SCN");
			funModule.£funme.eval(" ");
			funModule.£funpg.eval("V5SCO0");
			funModule.£fun02();
			funModule.£fund1.movel(savedFund1);
		}
	}

	public void £inizi() {
	}

	/**
	 * Loads the quantity module from v5rdoc: £5q elements 1-5 from qt01-qt05 and 11-15 from
	 * q01v-q05v, plus the row attributes; callers read elements 11-15 after £v5q.
	 */
	public void £v5qf() {

		v5QuantityModule.£5q.get(1).eval(v5rdoc.rçqt01);
		v5QuantityModule.£5q.get(2).eval(v5rdoc.rçqt02);
		v5QuantityModule.£5q.get(3).eval(v5rdoc.rçqt03);
		v5QuantityModule.£5q.get(4).eval(v5rdoc.rçqt04);
		v5QuantityModule.£5q.get(5).eval(v5rdoc.rçqt05);
		v5QuantityModule.£5q.get(11).eval(v5rdoc.rçq01v);
		v5QuantityModule.£5q.get(12).eval(v5rdoc.rçq02v);
		v5QuantityModule.£5q.get(13).eval(v5rdoc.rçq03v);
		v5QuantityModule.£5q.get(14).eval(v5rdoc.rçq04v);
		v5QuantityModule.£5q.get(15).eval(v5rdoc.rçq05v);
		v5Module.£v5pds.£v5pr3.eval(v5rdoc.rçfl03);
		v5Module.£v5pds.£v5pqm.movel(v5rdoc.rçfl06, true);
		v5Module.£v5pds.£v5plr.eval(v5rdoc.rçlive);
		v5Module.£v5pds.£v5psr.eval(v5rdoc.rçstat);
		v5Module.£v5pds.£v5pum.eval(v5rdoc.rçunms);
		v5Module.£v5pds.£v5pua.eval(v5rdoc.rçunmv);
		v5Module.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
		v5Module.£v5pds.£v5pco.eval(v5rdoc.rçconf);
		v5Module.£v5pds.£v5ptt.eval(v5rdoc.rçtpog);
		v5Module.£v5pds.£v5pog.eval(v5rdoc.rçcdog);
		v5Module.£v5pds.£v5pr7.eval(v5rdoc.rçfl07);
		v5Module.£v5pds.£v5ptd.eval(v5rdoc.rçtdoc);
		v5Module.£v5pds.£v5pnd.eval(v5rdoc.rçndoc);
		v5Module.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		v5Module.£v5pds.£v5pot.eval(v5rdoc.rçtdor);
		v5Module.£v5pds.£v5pon.eval(v5rdoc.rçndor);
		v5Module.£v5pds.£v5por.eval(v5rdoc.rçnrir);
		v5Module.£v5pds.£v5psc.eval(v5rdoc.rçscen);
	}

	/**
	 * Loads valuation inputs from v5rdoc and v5tdoc, and seeds £5w elements 1-5 with the row's
	 * current values.
	 */
	public void £v5vf() {

		v5Module.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);
		v5Module.£v5pds.£v5pnd.movel(v5rdoc.rçndoc);
		v5Module.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		v5Module.£v5pds.£v5ptr.movel(v5rdoc.rçtrig);
		v5Module.£v5pds.£v5ptt.movel(v5rdoc.rçtpog);
		v5Module.£v5pds.£v5pog.movel(v5rdoc.rçcdog);
		v5Module.£v5pds.£v5psc.movel(v5rdoc.rçscen);
		v5Module.£v5pds.£v5ps1.eval(v5tdoc.tçscm1);
		v5Module.£v5pds.£v5ps2.eval(v5tdoc.tçscm2);
		v5Module.£v5pds.£v5ps3.eval(v5tdoc.tçscm3);
		v5Module.£v5pds.£v5ps4.eval(v5tdoc.tçscm4);
		v5Module.£v5pds.£v5ps5.eval(v5tdoc.tçscm5);
		v5VModule.£5w.get(1).eval(v5rdoc.rçval1);
		v5VModule.£5w.get(2).eval(v5rdoc.rçval2);
		v5VModule.£5w.get(3).eval(v5rdoc.rçval3);
		v5VModule.£5w.get(4).eval(v5rdoc.rçval4);
		v5VModule.£5w.get(5).eval(v5rdoc.rçval5);
		v5Module.£v5pds.£v5pqr.eval(v5rdoc.rçqriv);
		v5Module.£v5pds.£v5ppe.eval(v5rdoc.rçpeff);
		v5Module.£v5pds.£v5pr4.movel(v5rdoc.rçfl04);
		v5Module.£v5pds.£v5pcv.movel(v5tdoc.tçvalu);
		v5Module.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);
		v5Module.£v5pds.£v5pdv.eval(v5tdoc.tçdfat);
		// The valuation date falls back from tçdfat to tçdbol and then to tçdtdo, taking the first
		// that is non-zero.
		if (v5Module.£v5pds.£v5pdv.eq(0))
			v5Module.£v5pds.£v5pdv.eval(v5tdoc.tçdbol);
		if (v5Module.£v5pds.£v5pdv.eq(0))
			v5Module.£v5pds.£v5pdv.eval(v5tdoc.tçdtdo);
		v5Module.£v5pds.£v5pca.eval(v5tdoc.tçcamb);
		v5Module.£v5pds.£v5pum.movel(v5rdoc.rçunms);
		v5Module.£v5pds.£v5pua.movel(v5rdoc.rçunmv);	
		v5Module.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
		// The quantity pair passed to valuation is the slot chosen by rçfl06; a value outside 1-5
		// leaves £v5pqt and £v5pqa as they were.
		if (v5rdoc.rçfl06.eq("1")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt01);
			v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq01v);
		} else if (v5rdoc.rçfl06.eq("2")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt02);
			v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq02v);
		} else if (v5rdoc.rçfl06.eq("3")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt03);
			v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq03v);
		} else if (v5rdoc.rçfl06.eq("4")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt04);
			v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq04v);
		} else if (v5rdoc.rçfl06.eq("5")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt05);
			v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq05v);
		}
		v5Module.£v5pds.£v5prr.movel(v5rdoc.rçfl27);
		v5Module.£v5pds.£v5p29.movel(v5rdoc.rçfl29);
	}

	public static class V5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;
		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;
		/**
		 * Precision 1 takes a single byte, since the next field starts at byte 11.
		 */
		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;
		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;
		/**
		 * Four-digit number in bytes 24-27; t$v5ab starts at 28.
		 */
		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;
		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;
		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;
		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;
		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;
		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;
		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;
		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;
		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;
	}

	/**
	 * Byte layout of v5dDs, filled from table 1 of the second load and running to byte 85. t$v5do
	 * at byte 77 decides whether rmodpad and rcanpad call the sco routines.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;
		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;
		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;
		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;
		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;
		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;
		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;
		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;
		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;
		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;
		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;
		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;
		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;
		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;
		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;
		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;
	}

	/**
	 * Byte layout of v5bDs, filled from table 3 and reloaded by rcosfig for each new row type;
	 * t$v5bs, bytes 4-6, feeds £v5psz; fields run to byte 98.
	 */
	public static class V5B$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5bt;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$v5bs;
		@DataDef(length = 4)
		@Overlay(position = 7)
		public QCharacter t$v5ba;
		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$v5bc;
		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter t$v5be;
		@DataDef(length = 3)
		@Overlay(position = 13)
		public QCharacter t$v5by;
		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v5bf;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5bp;
		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v5bd;
		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter t$v5br;
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$v5bl;
		@DataDef(length = 2)
		@Overlay(position = 26)
		public QCharacter t$v5bi;
		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter t$v5bn;
		@DataDef(length = 4)
		@Overlay(position = 31)
		public QCharacter t$v5bm;
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5bg;
		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter t$v5bh;
		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter t$v5bo;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5bq;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v5bb;
		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$v5bk;
		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$v5bw;
		@DataDef(length = 3)
		@Overlay(position = 44)
		public QCharacter t$v5bj;
		@DataDef(length = 5)
		@Overlay(position = 47)
		public QCharacter t$v5bu;
		@DataDef(length = 4)
		@Overlay(position = 52)
		public QCharacter t$v5bz;
		@DataDef(length = 2)
		@Overlay(position = 56)
		public QCharacter t$v5b0;
		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$v5b1;
		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$v5b2;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5b3;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5b4;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5b5;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5b6;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5b7;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5b8;
		@DataDef(length = 3)
		@Overlay(position = 71)
		public QCharacter t$v5b9;
		@DataDef(length = 10)
		@Overlay(position = 74)
		public QCharacter t$v5bv;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v5bx;
		@DataDef(length = 6)
		@Overlay(position = 85)
		public QCharacter t$v5b$;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$v5b£;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t2v5bh;
		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t2v5bo;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t2v5bq;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t2v5ba;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t2v5b1;
		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t2v5b2;
		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t2v5b3;
	}

	/**
	 * Byte layout of v5kDs, bytes 1-16. t$v5ka, t$v5kb, t$v5kf and t$v5kg supply rçfl11 and rçfl29
	 * values, t$v5kd a row type, and t$v5ke the rcallpe program suffix.
	 */
	public static class V5K$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5ka;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v5kb;
		@DataDef(length = 2)
		@Overlay(position = 3)
		public QCharacter t$v5kc;
		@DataDef(length = 3)
		@Overlay(position = 5)
		public QCharacter t$v5kd;
		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter t$v5ke;
		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$v5kf;
		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$v5kg;
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5kh;
		@DataDef(length = 3)
		@Overlay(position = 14)
		public QCharacter t$v5ki;
	}

	/**
	 * Byte layout of v5lDs, filled from table 4 of rletdat's first load, bytes 1-39.
	 */
	public static class V5L$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5la;
		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$v5lb;
		@DataDef(length = 10)
		@Overlay(position = 6)
		public QCharacter t$v5lc;
		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter t$v5ld;
		@DataDef(length = 2)
		@Overlay(position = 17)
		public QCharacter t$v5le;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5lf;
		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5lg;
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$v5lh;
		@DataDef(length = 2)
		@Overlay(position = 26)
		public QCharacter t$v5li;
		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter t$v5lj;
		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$v5ll;
		@DataDef(length = 1)
		@Overlay(position = 32)
		public QCharacter t$v5lm;
		@DataDef(length = 1)
		@Overlay(position = 33)
		public QCharacter t$v5ln;
		@DataDef(length = 1)
		@Overlay(position = 34)
		public QCharacter t$v5lo;
		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$v5lp;
		@DataDef(length = 1)
		@Overlay(position = 36)
		public QCharacter t$v5lq;
		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$v5lr;
	}

	/**
	 * Byte layout of p5iDs, bytes 1-84; t$p5ib names the item for the fallback component read and
	 * gates rcosfig, and t$p5ic is the item type code for the £dib calls and for dçtipd.
	 */
	public static class P5I$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$p5ia;
		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$p5ib;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$p5ic;
		@DataDef(length = 3)
		@Overlay(position = 9)
		public QCharacter t$p5id;
		@DataDef(length = 2)
		@Overlay(position = 12)
		public QCharacter t$p5ie;
		@DataDef(length = 4)
		@Overlay(position = 14)
		public QCharacter t$p5if;
		@DataDef(length = 2)
		@Overlay(position = 18)
		public QCharacter t$p5ig;
		@DataDef(length = 10)
		@Overlay(position = 20)
		public QCharacter t$p5ih;
		@DataDef(length = 4)
		@Overlay(position = 30)
		public QCharacter t$p5ii;
		@DataDef(length = 1)
		@Overlay(position = 34)
		public QCharacter t$p5il;
		@DataDef(length = 2)
		@Overlay(position = 35)
		public QCharacter t$p5im;
		@DataDef(length = 4)
		@Overlay(position = 37)
		public QCharacter t$p5in;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$p5io;
		@DataDef(length = 10)
		@Overlay(position = 42)
		public QCharacter t$p5ip;
		@DataDef(length = 3)
		@Overlay(position = 52)
		public QCharacter t$p5iq;
		@DataDef(length = 1)
		@Overlay(position = 55)
		public QCharacter t$p5ir;
		@DataDef(length = 4)
		@Overlay(position = 56)
		public QCharacter t$p5is;
		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$p5it;
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$p5iu;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$p5iv;
		@DataDef(length = 4)
		@Overlay(position = 63)
		public QCharacter t$p5iz;
		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$p5iw;
		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$p5ix;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$p5i1;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$p5i2;
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$p5i3;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$p5i4;
		@DataDef(length = 1)
		@Overlay(position = 73)
		public QCharacter t$p5i5;
		@DataDef(length = 1)
		@Overlay(position = 74)
		public QCharacter t$p5i6;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$p5i7;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$p5ij;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$p5ik;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$p5iy;
		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$p5i8;
		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$p5i9;
		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$p5i0;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1p5ia;
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1p5ib;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1p5ic;
	}

	/**
	 * Byte layout of brlDs, with fields from byte 1 to byte 73 of its 100-byte block.
	 */
	public static class BRL$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$brl1;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$brl2;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$brl3;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$brl4;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$brl5;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$brln;
		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$brll;
		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$brl6;
		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$brl7;
		@DataDef(length = 2)
		@Overlay(position = 12)
		public QCharacter t$brl8;
		@DataDef(length = 10)
		@Overlay(position = 14)
		public QCharacter t$brl9;
		@DataDef(length = 2)
		@Overlay(position = 24)
		public QCharacter t$brla;
		@DataDef(length = 10)
		@Overlay(position = 26)
		public QCharacter t$brlb;
		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter t$brlc;
		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter t$brlt;
		@DataDef(length = 2)
		@Overlay(position = 40)
		public QCharacter t$brlp;
		@DataDef(length = 2)
		@Overlay(position = 42)
		public QCharacter t$brli;
		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$brlq;
		@DataDef(length = 15)
		@Overlay(position = 45)
		public QCharacter t$brlo;
		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$brls;
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$brlu;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$brlv;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$brlz;
		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter t$brlx;
		@DataDef(length = 1)
		@Overlay(position = 65)
		public QCharacter t$brld;
		@DataDef(length = 2)
		@Overlay(position = 66)
		public QCharacter t$brle;
		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$brlf;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$brlg;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$brlh;
		@DataDef(length = 2)
		@Overlay(position = 71)
		public QCharacter t$brlm;
		@DataDef(length = 1)
		@Overlay(position = 73)
		public QCharacter t$brl0;
	}
}
