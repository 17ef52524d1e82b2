/*
 * Runs consistency checks between the V5 statistic records, the accounting registrations and the
 * sales documents, and either builds pipe-separated result lines or rewrites a caller's SQL
 * statement and passes it on. _main calls imp0 to set the view, statistic type, filters, date
 * bounds and margin bounds from the caller's £uibds, then dispatches on £uibme. ESE.CTL runs the
 * check chosen by £uibk2 through fesectl, and ESE.SQL rewrites the statement in fesesql. Each
 * check picks a column setup array, calls £jax_agri and £jax_arig_i, reads rows through sqldModule
 * or the c1 cursor, hands one pipe-separated line per finding in £jaxcp to £jax_arig, and ends
 * with £jax_arig_f. State such as tipost, the date texts, the kk* keys and the record buffers is
 * shared through instance fields, so the methods depend on the call order the dispatchers use.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0L;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG6L;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT0F;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT0L;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT2L;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT4L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IQ3;
import com.telbetix.erp.module.Bua3.gen.ua3IQR;
import com.telbetix.erp.module.Bua3.gen.ua3IVD;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3PE8;
import com.telbetix.erp.module.Bua3.gen.ua3PRO;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SQLD;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3EQR;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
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
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * V5SER_10
 * 
 * Consistency checks of the V5 statistics (V5STAT0F) against accounting
 * registrations (C5TREG0F) and documents (V5TDOC0F).
 */

@Program(name = "V5SER_10")
public class V5SER_10 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	public V5SER_10() {
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDatabaseSupport qSQL;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bModule;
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
	private ua3Aua3B aModule;
	@Inject
	private ua3SQLD sqldModule;
	@Inject
	private ua3G00 g00Module;
	@Inject
	private ua3EQR eqrModule;
	@Inject
	private ua3TNU tnuModule;
	@Inject
	private ua3PE8 pe8Module;
	@Inject
	private ua3IVD ivdModule;
	@Inject
	private ua3IQR iqrModule;
	@Inject
	private ua3IQ3 iq3Module;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3PRO proModule;
	@Inject
	private ua3IFCON ifconModule;

	/**
	 * Keyed views over the statistic file; the read loops test v5stat.d6azie after each read, so
	 * records read through these views land in v5stat. v5statr is keyed by protocol type and
	 * number, v5statr2 by statistic type, document type and number, and v5statr4 by the
	 * 15-character registration key kkprog15.
	 */
	protected transient QKSDataSet<V5STAT0L> v5statr;
	protected transient QKSDataSet<V5STAT2L> v5statr2;
	protected transient QKSDataSet<V5STAT4L> v5statr4;
	/**
	 * Chained by protocol type and number in fctl002_k; c5tregr0 is the fallback keyed by
	 * registration number alone when either protocol field is blank.
	 */
	protected transient QKSDataSet<C5TREG6L> c5tregr;
	protected transient QKSDataSet<C5TREG0L> c5tregr0;
	/**
	 * Chained by document type and number in fctl002_a, which then reads the document's flags from
	 * v5tdoc.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	/**
	 * Prepared from strsql in opn_sql; c1 walks its result set for checks 010, 202 and 402,
	 * fetching each row into DS010, DS202 or DS402.
	 */
	protected transient QStatement s1;
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor c1;

	private Bua3W$DS bw;

	/**
	 * 100-character image of one BRE table element returned by ritesModule, split at fixed
	 * positions so rit_bre can test t$brem.
	 */
	@DataDef(length = 100)
	private BRE$DS breDs;

	/**
	 * Passed as the object code when £iniztr has aModule translate the column setup arrays.
	 */
	@DataDef(length = 10, value = "V5SER_10  ")
	private QCharacter u13mb;
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter u13fi;

	/**
	 * Record buffers filled from sqldModule.£sqldstring or by the keyed reads; the checks read
	 * their columns right after each row is loaded, so a later load overwrites what an earlier
	 * step saw.
	 */
	@DataDef(initialized = true)
	private C5TREG0F c5treg;
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;
	@DataDef(initialized = true)
	private V5STAT0F v5stat;
	@DataDef(initialized = true)
	private BRENTI0F brenti;

	@DataDef(length = 2)
	private QCharacter scpaut;
	@DataDef(length = 1)
	private QCharacter scpa_p;
	/**
	 * Statistic type chosen from the view code in imp0. AF and PF select the registration
	 * branches, and AU and PE select the document branches. Any other value, including ** and
	 * blank, matches none of those branches in fctl001, fctl002 or fctl003.
	 */
	@DataDef(length = 2)
	private QCharacter tipost;
	/**
	 * View code taken from £uibk1; pre_flt and opesql_v5s build their filter object ID from it.
	 */
	@DataDef(length = 10)
	private QCharacter cndvis;
	/**
	 * Table name returned by ivdModule for the view; checks 010, 202 and 402 select FROM it.
	 */
	@DataDef(length = 10)
	private QCharacter cndfil;
	/**
	 * Last view code seen. imp0 repeats the ivdModule lookup and the tipost mapping only when
	 * £uibk1 changes, so on a repeated call with the same view the earlier cndvis, cndfil and
	 * tipost stay in force.
	 */
	@DataDef(length = 10)
	private QCharacter oldcndvis;
	/**
	 * SQL condition text from iq3Module for the current job's filter; blank means no extra
	 * condition is added.
	 */
	@DataDef(length = 30000, varying = true)
	private QCharacter fltjob;
	/**
	 * Date range condition built by recparfun and inserted by fesesql.
	 */
	@DataDef(length = 30000, varying = true)
	private QCharacter parfun;
	/**
	 * Raw Dti( and Dtf( values. imp0 blanks them when they hold non-digits, and fesectl turns
	 * blanks into 0 and 99999999, so by the time a check runs they can be pasted straight into
	 * numeric SQL comparisons.
	 */
	@DataDef(length = 10)
	private QCharacter cnddti;
	@DataDef(length = 10)
	private QCharacter cnddtf;
	@DataDef(length = 4)
	private QCharacter cndmgi;
	@DataDef(length = 4)
	private QCharacter cndmgf;
	/**
	 * Packed copies of the date texts, set in imp0 only for non-blank text; fctl202 reports them,
	 * so a bound left blank shows there as whatever the field held, zero at start.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal cnddtin;
	@DataDef(precision = 8, packed = true)
	private QDecimal cnddtfn;
	/**
	 * Keys for the keyed reads and chains; each check loads them from the current row before
	 * calling its helper.
	 */
	@DataDef(length = 3)
	private QCharacter kktipc;
	@DataDef(length = 12)
	private QCharacter kktpro;
	@DataDef(length = 15)
	private QCharacter kknpro;
	@DataDef(length = 10)
	private QCharacter kkprog;
	@DataDef(length = 3)
	private QCharacter kktdoc;
	@DataDef(length = 10)
	private QCharacter kkndoc;

	/**
	 * Reason codes for one fctl010 row: err001 marks a protocol number that differs from what
	 * proModule returns, and err002 marks a registration for which indicator 35 is on after
	 * decModule.
	 */
	@DataDef(length = 10)
	private QCharacter err001;
	@DataDef(length = 10)
	private QCharacter err002;

	@DataDef(length = 2560)
	private QCharacter strsql;
	/**
	 * Tail of the caller's SQL after WHERE, held while fesesql inserts its filters in front of it.
	 */
	@DataDef(length = 1000)
	private QCharacter aaa1000;
	/**
	 * 1-based position of WHERE in strsql, found by qScan in fesesql.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal nnn003;

	/**
	 * Fetch targets for c1, one for each SQL check.
	 */
	private DS010 ds010;

	private DS202 ds202;

	private DS402 ds402;

	/**
	 * Labels used by qJump and qLabel in _main.
	 */
	public enum TAG {
		G9MAIN,
		G8MAIN
	}

	/**
	 * Sets the SQL options, runs imp0, then dispatches on £uibme. The ESE.CTL and ESE.SQL branches
	 * also fall through to the G8MAIN label, so fin0 runs for every method value, and any other
	 * value only jumps straight to it. INRT is set on before returning.
	 */
	@Main
	public void _main() {
		// These options are set before imp0 and the checks, which prepare and open statements that
		// run under them.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");

		imp0();
		if ((uibModule.£uibds.£uibme.eq("ESE.CTL")))
			fesectl();
		else if ((uibModule.£uibds.£uibme.eq("ESE.SQL")))
			fesesql();
		else
			qRPJ.qJump(TAG.G8MAIN);

		qRPJ.qLabel(TAG.G8MAIN);
		fin0();
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
		return;
	}

	/**
	 * Reads the caller's request in £uibds and sets the view, statistic type, job filter, date
	 * bounds and margin bounds that every later step uses.
	 */
	public void imp0() {
		// Skipped for ESE.SQL, matching fin0, which skips £jax_fin0 for the same method.
		if ((uibModule.£uibds.£uibme.ne("ESE.SQL"))) {
			jaxModule.£jax_imp0();
		}
		// The view code is read from £uibk1 only when £uibt1 is VD; otherwise cndvis, cndfil and
		// tipost keep the values they already hold.
		if ((uibModule.£uibds.£uibt1.eq("VD"))) {
			if ((oldcndvis.ne(uibModule.£uibds.£uibk1))) {
				ivdModule.£ivdds.£ivdcd.eval(uibModule.£uibds.£uibk1);
				ivdModule.£ivd();
				cndvis.eval(uibModule.£uibds.£uibk1);
				cndfil.eval(ivdModule.£ivdds.£ivddb);
				// Statistic type from the view code
				tipost.clear();
				// Example: _VV5STAB and _VV5STAC both give AU, and V5STAT0F gives **. An unknown
				// code leaves tipost blank because of the clear above, so the registration and
				// document checks then find no branch to run.
				if ((cndvis.eq("_VV5STAA")))
					tipost.eval("AF");
				else if ((cndvis.eq("_VV5STPA")))
					tipost.eval("PF");
				else if ((cndvis.eq("_VV5STAB")) || cndvis.eq("_VV5STAC"))
					tipost.eval("AU");
				else if ((cndvis.eq("_VV5STPB")) || cndvis.eq("_VV5STPC"))
					tipost.eval("PE");
				else if ((cndvis.eq("V5STAT0F")))
					tipost.eval("**");
			}
			oldcndvis.eval(uibModule.£uibds.£uibk1);
		}
		iq3Module.£iq3ou.clear();
		iq3Module.£iq3fu.eval("CARFMT");
		iq3Module.£iq3me.eval("SQL");
		iq3Module.£iq3og.eval("ID" + uibModule.£uibds.£uibk1.s());
		iq3Module.£iq3fl.eval("E/*JOB");
		iq3Module.£iq3();
		fltjob.eval(iq3Module.£iq3ou);
		// Each p_rxatt call is given the parameter string £uibpa and a keyword such as Dti(; the
		// blank tests that follow handle a keyword that yields nothing.
		cnddti.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "Dti(", " ", null, null));
		cnddtf.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "Dtf(", " ", null, null));
		cndmgi.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "MgI(", " ", null, null));
		cndmgf.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "MgF(", " ", null, null));
		// Dates are compared with numeric columns: only digits are accepted
		if (!cnddti.qTrim().s().matches("[0-9]*"))
			cnddti.clear();
		if (!cnddtf.qTrim().s().matches("[0-9]*"))
			cnddtf.clear();
		// movel left-aligns the digits into the packed field; a blank text leaves cnddtin or
		// cnddtfn unchanged.
		if (cnddti.ne(RPJProgramSupport.Specials.BLANKS))
			cnddtin.movel(cnddti);
		if (cnddtf.ne(RPJProgramSupport.Specials.BLANKS))
			cnddtfn.movel(cnddtf);
		// Margin range, defaulting to -999..999
		if (cndmgi.ne(RPJProgramSupport.Specials.BLANKS)) {
			// The margin text goes into £tn and is converted by tnuModule with type A. The numeric
			// result in £tnunr lands in the 3-digit $$mgi, which cannot go beyond 999 either way,
			// the same range fctl402 clamps the margin to.
			tnuModule.£tn.movea(1, cndmgi);
			tnuModule.£tnutp.eval("A");
			tnuModule.£tnu();
			$$mgi.eval(tnuModule.£tnunr);
		} else
			$$mgi.eval(-999);
		if (cndmgf.ne(RPJProgramSupport.Specials.BLANKS)) {
			tnuModule.£tn.movea(1, cndmgf);
			tnuModule.£tnutp.eval("A");
			tnuModule.£tnu();
			$$mgf.eval(tnuModule.£tnunr);
		} else
			$$mgf.eval(999);
	}

	/**
	 * Rewrites the caller's statement from £uibd1 by adding the view's job filter and the date
	 * range, then passes it on through lis_din_sql. pre_flt reloads fltjob here from cndvis,
	 * replacing the value imp0 fetched.
	 */
	public void fesesql() {
		pre_flt();
		recparfun();
		strsql.eval(uibModule.£uibds.£uibd1);
		// Appending AND conditions at the end would put them after a GROUP BY or ORDER BY, so here
		// they go right after WHERE. Example: for SELECT * FROM T WHERE A=1 ORDER BY A, WHERE
		// starts at 17, the kept prefix is the first 22 characters up to WHERE and its space, and
		// aaa1000 holds A=1 ORDER BY A. A filter X=2 then gives SELECT * FROM T WHERE (X=2) AND
		// A=1 ORDER BY A.
		if (!(strsql.qScan("GROUP BY").eq(0)) || !(strsql.qScan("ORDER BY").eq(0))) {
			// Filters are inserted right after WHERE
			nnn003.eval(strsql.qScan("WHERE"));
			aaa1000.eval(strsql.qSubst(nnn003.i() + 6));
			if (fltjob.ne(RPJProgramSupport.Specials.BLANKS)) {
				strsql.eval(strsql.qSubst(1, nnn003.i() + 5).s() + " (" + fltjob.qTrim().s() + ") AND ");
			}
			if (parfun.ne(RPJProgramSupport.Specials.BLANKS)) {
				// When the job filter was already inserted, strsql now ends in AND and the trimmed
				// text is extended; otherwise parfun goes straight after WHERE.
				strsql.eval((fltjob.ne(RPJProgramSupport.Specials.BLANKS) ? strsql.qTrim().s()
						: strsql.qSubst(1, nnn003.i() + 5).s()) + " (" + parfun.qTrim().s() + ") AND ");
			}
			// The saved tail is put back only when something was inserted; with both filters
			// blank, strsql stays as the caller sent it.
			if (fltjob.ne(RPJProgramSupport.Specials.BLANKS) || parfun.ne(RPJProgramSupport.Specials.BLANKS)) {
				strsql.eval(strsql.qTrim().s() + " " + aaa1000.qTrim().s());
			}
		} else {
			// Without GROUP BY or ORDER BY the conditions are appended at the end, which relies on
			// the caller's statement already having a WHERE clause for AND to join.
			if (fltjob.ne(RPJProgramSupport.Specials.BLANKS)) {
				strsql.eval(strsql.qTrim().s() + " AND " + fltjob.qTrim().s());
			}
			if (parfun.ne(RPJProgramSupport.Specials.BLANKS)) {
				strsql.eval(strsql.qTrim().s() + " AND " + parfun.qTrim().s());
			}
		}
		lis_din_sql();
	}

	/**
	 * Builds a request for LOA13_SE in uibDs, starting from the caller's £uibds, and calls that
	 * program with the rewritten statement.
	 */
	public void lis_din_sql() {
		uibDs.eval(uibModule.£uibds);
		if (uibModule.£uibds.£uibt1.ne("Q3")) {
			uibDs.£uibt1.eval("Q3");
			uibDs.£uibp1.eval("ID" + uibModule.£uibds.£uibk1.s());
			uibDs.£uibk1.eval("E/*JOB");
		}
		// The second object is blanked so none of the caller's second object reaches LOA13_SE.
		uibDs.£uibt2.eval("");
		uibDs.£uibp2.eval("");
		uibDs.£uibk2.eval("");
		uibDs.£uibpg.eval("EXB");
		uibDs.£uibfu.eval("LOA13_SE");
		uibDs.£uibme.eval("ESE.SQL");
		uibDs.£uibd1.eval(strsql);
		uibDs.£uibpa.eval("SNM(xxx)");
		// uibDs goes first; the other three arguments are the shared module structures, passed as
		// they stand.
		qRPJ.qCall("LOA13_SE", new QData[] { uibDs, jaModule.jat$ds, uibModule.£uibpr, uibModule.£uibsu });
	}

	/**
	 * Sets the date bounds and runs the single check named by £uibk2; a code not listed here runs
	 * no check, and _main still goes on to fin0.
	 */
	public void fesectl() {
		// A blank date sets no limit on its side of the period
		if (cnddti.eq(RPJProgramSupport.Specials.BLANKS))
			cnddti.eval("0");
		// 99999999 is the largest 8-digit value, so a blank end date admits every 8-digit date in
		// the numeric comparisons.
		if (cnddtf.eq(RPJProgramSupport.Specials.BLANKS))
			cnddtf.eval("99999999");
		if ((uibModule.£uibds.£uibk2.eq("001")))
			fctl001();
		else if ((uibModule.£uibds.£uibk2.eq("002")))
			fctl002();
		else if ((uibModule.£uibds.£uibk2.eq("003")))
			fctl003();
		else if ((uibModule.£uibds.£uibk2.eq("010")))
			fctl010();
		else if ((uibModule.£uibds.£uibk2.eq("202")))
			fctl202();
		else if ((uibModule.£uibds.£uibk2.eq("402")))
			fctl402();
	}

	// Registrations or documents without a matching statistic record
	public void fctl001() {
		// Picks the column setup that matches the fields built later: swkctl001k for AF and PF,
		// and swkctl001a for AU and PE.
		if (tipost.eq("AF") || tipost.eq("PF")) {
			jaxModule.£jaxswk.eval(swkctl001k);
		} else if (tipost.eq("AU") || tipost.eq("PE")) {
			jaxModule.£jaxswk.eval(swkctl001a);
		}
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		// Closes any statement left open in sqldModule before a new text is built into
		// £sqldstring.
		sqldModule.£sqld_funfu.eval("CLOSE");
		sqldModule.£sqld_funme.eval(RPJProgramSupport.Specials.BLANKS);
		sqldModule.£sqld();
		if (tipost.eq("AF") || tipost.eq("PF")) {
			opesql_e4();
		} else if (tipost.eq("AU") || tipost.eq("PE")) {
			opesql_v5();
		}
		// £sqld35 and the row count are reset before OPEN so that the end test in the loop starts
		// clean. The loop stops once a POS NEXT call turns £sqld35 on.
		sqldModule.£sqld_error.£sqld35.eval(RPJProgramSupport.Specials.OFF);
		sqldModule.£sqld_ds1.£sqldrows.eval(0);
		sqldModule.£sqld_funfu.eval("OPEN");
		sqldModule.£sqld_funme.eval("NAM");
		sqldModule.£sqld();
		counter1.eval(1);
		while (qRPJ.qRunnable()) {
			sqldModule.£sqld_funfu.eval("POS");
			sqldModule.£sqld_funme.eval("NEXT");
			sqldModule.£sqld();
			if (!(sqldModule.£sqld_error.£sqld35.ne(RPJProgramSupport.Specials.ON)))
				break;
			// RETREC with DS puts the current row into £sqldstring, which is then laid over the
			// record buffer of the file that was selected.
			sqldModule.£sqld_funfu.eval("RETREC");
			sqldModule.£sqld_funme.eval("DS");
			sqldModule.£sqld();
			if (tipost.eq("AF") || tipost.eq("PF")) {
				c5treg.eval(sqldModule.£sqldstring);
				kktipc.eval(tipost);
				kktpro.eval(c5treg.t5tpro);
				kknpro.eval(c5treg.t5npro);
				kkprog.eval(c5treg.t5prog);
				fctl001_k();
			} else if (tipost.eq("AU") || tipost.eq("PE")) {
				// fctl001_a loads kktipc, kktdoc and kkndoc again from v5tdoc, so the keys set
				// here are replaced before any read.
				v5tdoc.eval(sqldModule.£sqldstring);
				kktipc.eval(tipost);
				kktdoc.eval(v5stat.d6tdoc);
				kkndoc.eval(v5stat.d6ndoc);
				fctl001_a();
			}
			counter1.plus(1);
		}
		jaxModule.£jax_arig_f();
		return;
	}

	/**
	 * Searches the statistics for the registration held in c5treg. When no record there belongs to
	 * the current company £2a, it reports the registration with its accounting value. $find holds
	 * 1 when a record matches and 0 otherwise.
	 */
	public void fctl001_k() {
		$find.eval("0");
		// Protocol type and number are the key when both are filled; with either blank, the
		// registration number is used instead through v5statr4.
		if (kktpro.ne(RPJProgramSupport.Specials.BLANKS) && kknpro.ne(RPJProgramSupport.Specials.BLANKS)) {
			v5statr.setll(new QBufferedData[] { kktpro, kknpro });
			counter2.eval(1);
			while (qRPJ.qRunnable()) {
				v5statr.reade(new QBufferedData[] { kktpro, kknpro });
				if (qRPJ.qEof(v5statr).b())
					break;
				// reade returns each record under the key whatever its company, so records of
				// other companies are passed over until one matches £2a; the first match ends the
				// search.
				if (!(v5stat.d6azie.ne(bModule.b£2$ds.££b£2a))) {
					$find.eval("1");
					break;
				}
				counter2.plus(1);
			}
		} else {
			// movel left-aligns the 10-character registration number into the 15-character key
			// kkprog15.
			kkprog15.movel(kkprog);
			v5statr4.setll(kkprog15);
			counter3.eval(1);
			while (qRPJ.qRunnable()) {
				v5statr4.reade(kkprog15);
				if (qRPJ.qEof(v5statr4).b())
					break;
				if (!(v5stat.d6azie.ne(bModule.b£2$ds.££b£2a))) {
					$find.eval("1");
					break;
				}
				counter3.plus(1);
			}
		}
		if (($find.eq("0"))) {
			// pe8Module is given the protocol date with type P; its outputs £pe8eo and £pe8po fill
			// the exercise and period fields of the result.
			pe8Module.£pe8fu.eval("DER");
			pe8Module.£pe8me.eval("PER");
			pe8Module.£pe8ds.£pe8dt.eval(c5treg.t5dpro);
			pe8Module.£pe8ds.£pe8tp.eval("P");
			pe8Module.£pe8();
			$$espr.eval(pe8Module.£pe8ds.£pe8eo);
			$$pepr.eval(pe8Module.£pe8ds.£pe8po);
			// t5tpog is laid over DSTPOG; its $$paro part and the entity code t5cdog go to
			// ifconModule before the result reads brenti.eçrags.
			dstpog.eval(c5treg.t5tpog);
			ifconModule.£$co02.eval(dstpog.$$paro);
			ifconModule.£$co01.eval(c5treg.t5cdog);
			ifconModule.£ifcon();
			ritimc5();
			// A registration whose summed value is zero gives no result, so only missing
			// statistics that carry an amount are listed.
			if (($$imc5.ne(0))) {
				// Fields follow swkctl001k in order: type, registration date, registration,
				// exercise, period, protocol type, number and date, entity code with name, amount.
				// A column added here needs a matching element in that array.
				jaxModule.£jaxdsgen.£jaxcp.eval(tipost.qTrim().s() + "|" + qRPJ.qEditc(c5treg.t5dreg, "M").s() + "|"
						+ c5treg.t5prog.qTrim().s() + "|" + $$espr.qTrim().s() + "|" + $$pepr.qTrim().s() + "|"
						+ c5treg.t5tpro.qTrim().s() + "|" + c5treg.t5npro.qTrim().s() + "|"
						+ qRPJ.qEditc(c5treg.t5dpro, "M").s() + "|" + c5treg.t5cdog.qTrim().s() + " "
						+ brenti.eçrags.qTrim().s() + "|" + qRPJ.qEditc($$imc5, "2").s() + "|");
				jaxModule.£jax_arig();
			}
		}
		return;
	}

	/**
	 * Document version of fctl001_k: it looks for a statistic of type tipost for the document in
	 * v5tdoc and reports the document when the current company has none.
	 */
	public void fctl001_a() {
		$find.eval("0");
		kktipc.eval(tipost);
		kktdoc.eval(v5tdoc.tçtdoc);
		kkndoc.eval(v5tdoc.tçndoc);
		// The key includes tipost, so a statistic of another type for the same document does not
		// count as a match.
		v5statr2.setll(new QBufferedData[] { kktipc, kktdoc, kkndoc });
		counter4.eval(1);
		while (qRPJ.qRunnable()) {
			v5statr2.reade(new QBufferedData[] { kktipc, kktdoc, kkndoc });
			if (qRPJ.qEof(v5statr2).b())
				break;
			if (!(v5stat.d6azie.ne(bModule.b£2$ds.££b£2a))) {
				$find.eval("1");
				break;
			}
			counter4.plus(1);
		}
		if (($find.eq("0"))) {
			ifconModule.£$co02.eval(v5tdoc.tçtccl);
			ifconModule.£$co01.eval(v5tdoc.tçcdcl);
			ifconModule.£ifcon();
			// Unlike fctl001_k, the result is written even when the document value $$imdo is zero.
			// Its twelve fields follow swkctl001a.
			ritimdo();
			jaxModule.£jaxdsgen.£jaxcp.eval(tipost.qTrim().s() + "|" + v5tdoc.tçtdoc.qTrim().s() + "|"
					+ v5tdoc.tçndoc.qTrim().s() + "|" + qRPJ.qEditc(v5tdoc.tçdtdo, "M").s() + "|"
					+ v5tdoc.tçtmod.qTrim().s() + "|" + v5tdoc.tçtccl.qTrim().s() + "|" + v5tdoc.tçcdcl.qTrim().s()
					+ " " + brenti.eçrags.qTrim().s() + "|" + v5tdoc.tçnbol.qTrim().s() + "|"
					+ qRPJ.qEditc(v5tdoc.tçdbol, "M").s() + "|" + v5tdoc.tçnfat.qTrim().s() + "|"
					+ qRPJ.qEditc(v5tdoc.tçdfat, "M").s() + "|" + qRPJ.qEditc($$imdo, "2").s());
			jaxModule.£jax_arig();
		}
		return;
	}

	// Statistic records without a matching registration or valid document
	public void fctl002() {
		// Walks the statistic records selected by opesql_v5s and checks that each one still has
		// its registration or a valid document.
		if (tipost.eq("AF") || tipost.eq("PF")) {
			jaxModule.£jaxswk.eval(swkctl002k);
		} else if (tipost.eq("AU") || tipost.eq("PE")) {
			jaxModule.£jaxswk.eval(swkctl002a);
		}
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		sqldModule.£sqld_funfu.eval("CLOSE");
		sqldModule.£sqld_funme.eval(RPJProgramSupport.Specials.BLANKS);
		sqldModule.£sqld();
		opesql_v5s();
		sqldModule.£sqld_error.£sqld35.eval(RPJProgramSupport.Specials.OFF);
		sqldModule.£sqld_ds1.£sqldrows.eval(0);
		sqldModule.£sqld_funfu.eval("OPEN");
		sqldModule.£sqld_funme.eval("NAM");
		sqldModule.£sqld();
		counter5.eval(1);
		while (qRPJ.qRunnable()) {
			sqldModule.£sqld_funfu.eval("POS");
			sqldModule.£sqld_funme.eval("NEXT");
			sqldModule.£sqld();
			if (!(sqldModule.£sqld_error.£sqld35.ne(RPJProgramSupport.Specials.ON)))
				break;
			sqldModule.£sqld_funfu.eval("RETREC");
			sqldModule.£sqld_funme.eval("DS");
			sqldModule.£sqld();
			if (tipost.eq("AF") || tipost.eq("PF")) {
				v5stat.eval(sqldModule.£sqldstring);
				// Only records with a blank d6fl04 are checked against the registrations; the rest
				// are passed over with no result.
				if ((v5stat.d6fl04.eq(RPJProgramSupport.Specials.BLANKS))) {
					kktpro.eval(v5stat.d6tpro);
					kknpro.eval(v5stat.d6npro);
					kkprog.eval(v5stat.d6prog);
					fctl002_k();
				}
			} else if (tipost.eq("AU") || tipost.eq("PE")) {
				v5stat.eval(sqldModule.£sqldstring);
				kktdoc.eval(v5stat.d6tdoc);
				kkndoc.eval(v5stat.d6ndoc);
				fctl002_a();
			}
			counter5.plus(1);
		}
		jaxModule.£jax_arig_f();
		return;
	}

	/**
	 * Chains the registration for the current statistic record and reports the record when none is
	 * found.
	 */
	public void fctl002_k() {
		if (kktpro.ne(RPJProgramSupport.Specials.BLANKS) && kknpro.ne(RPJProgramSupport.Specials.BLANKS)) {
			c5tregr.chain(new QBufferedData[] { kktpro, kknpro });
		} else {
			c5tregr0.chain(kkprog);
		}
		// qFound gives the outcome of whichever of the two chains ran.
		if (!(qRPJ.qFound().b())) {
			// oldtpro and oldnpro hold the last reported protocol, so records of one protocol read
			// one after another give a single result, while the same protocol seen again after a
			// different one is reported again. With a blank protocol type oldtpro stays blank, so
			// each such record is reported.
			if ((oldtpro.eq(RPJProgramSupport.Specials.BLANKS) || oldtpro.ne(v5stat.d6tpro)
					|| oldnpro.ne(v5stat.d6npro))) {
				pe8Module.£pe8fu.eval("DER");
				pe8Module.£pe8me.eval("PER");
				pe8Module.£pe8ds.£pe8dt.eval(v5stat.d6dpro);
				pe8Module.£pe8ds.£pe8tp.eval("P");
				pe8Module.£pe8();
				$$espr.eval(pe8Module.£pe8ds.£pe8eo);
				$$pepr.eval(pe8Module.£pe8ds.£pe8po);
				ifconModule.£$co02.eval(v5stat.d6tccl);
				ifconModule.£$co01.eval(v5stat.d6cdcl);
				ifconModule.£ifcon();
				// Fields follow swkctl002k: registration, exercise, period, protocol type, number
				// and date, entity, update date and update user.
				jaxModule.£jaxdsgen.£jaxcp.eval(v5stat.d6prog.qTrim().s() + "|" + $$espr.qTrim().s() + "|"
						+ $$pepr.qTrim().s() + "|" + v5stat.d6tpro.qTrim().s() + "|" + v5stat.d6npro.qTrim().s() + "|"
						+ qRPJ.qEditc(v5stat.d6dpro, "M").s() + "|" + v5stat.d6cdcl.qTrim().s() + " "
						+ brenti.eçrags.qTrim().s() + "|" + qRPJ.qEditc(v5stat.d6dtag, "M").s() + "|"
						+ v5stat.d6utag.qTrim().s() + "|");
				jaxModule.£jax_arig();
				oldtpro.eval(v5stat.d6tpro);
				oldnpro.eval(v5stat.d6npro);
			}
		}
		return;
	}

	/**
	 * Checks the document behind a document-based statistic record and reports a missing or
	 * flagged document together with a reason code.
	 */
	public void fctl002_a() {
		v5tdocr.chain(new QBufferedData[] { kktdoc, kkndoc });
		// A record is reported when the document is missing, when its tçfl19 is found within EQeq,
		// or when tçlive or tçfl08 is 9.
		if (!(qRPJ.qFound(v5tdocr).b()) || qRPJ.qBox("EQeq").qScan(v5tdoc.tçfl19).gt(0) || v5tdoc.tçlive.eq("9")
				|| v5tdoc.tçfl08.eq("9")) {
			// oldtdoc and oldndoc collapse records of the same document read in a row into one
			// result.
			if ((oldtdoc.ne(v5stat.d6tdoc) || oldndoc.ne(v5stat.d6ndoc))) {
				// Reasons are tried in the same order as the test above, so a document flagged in
				// tçfl19 that also has tçlive 9 gets 00005. decModule decodes the chosen code with
				// type VO and V5STAT into errdes.
				if (!(qRPJ.qFound().b())) {
					errtip.eval("00008");
				} else if ((qRPJ.qBox("EQeq").qScan(v5tdoc.tçfl19).gt(0))) {
					errtip.eval("00005");
				} else if ((v5tdoc.tçlive.eq("9"))) {
					errtip.eval("00007");
				} else if ((v5tdoc.tçfl08.eq("9"))) {
					errtip.eval("00006");
				} else
					errtip.eval(RPJProgramSupport.Specials.BLANKS);
				decModule.£dectp.eval("VO");
				decModule.£decpa.eval("V5STAT");
				decModule.£deccd.eval(errtip);
				decModule.£dec();
				errdes.eval(decModule.£decde);
				ifconModule.£$co02.eval(v5stat.d6tccl);
				ifconModule.£$co01.eval(v5stat.d6cdcl);
				ifconModule.£ifcon();
				// Fields follow swkctl002a; the LODTDO column receives the statistic's d6dpro.
				jaxModule.£jaxdsgen.£jaxcp.eval(v5stat.d6tipc.qTrim().s() + "|" + errtip.qTrim().s() + "|"
						+ errdes.qTrim().s() + "|" + v5stat.d6tdoc.qTrim().s() + "|" + v5stat.d6ndoc.qTrim().s() + "|"
						+ qRPJ.qEditc(v5stat.d6dpro, "M").s() + "|" + v5stat.d6tmod.qTrim().s() + "|"
						+ v5stat.d6tccl.qTrim().s() + "|" + v5stat.d6cdcl.qTrim().s() + " "
						+ brenti.eçrags.qTrim().s() + "|" + v5stat.d6nbol.qTrim().s() + "|"
						+ qRPJ.qEditc(v5stat.d6dbol, "M").s() + "|" + v5stat.d6nfat.qTrim().s() + "|"
						+ qRPJ.qEditc(v5stat.d6dfat, "M").s() + "|" + qRPJ.qEditc(v5stat.d6imne, "2").s());
				jaxModule.£jax_arig();
				oldtdoc.eval(v5stat.d6tdoc);
				oldndoc.eval(v5stat.d6ndoc);
			}
		}
		return;
	}

	// Amount differences between statistics and accounting
	public void fctl003() {
		// Compares amounts for each registration or document selected by the same statements as
		// fctl001 and reports those whose statistic total differs.
		if (tipost.eq("AF") || tipost.eq("PF")) {
			jaxModule.£jaxswk.eval(swkctl003k);
		} else if (tipost.eq("AU") || tipost.eq("PE")) {
			jaxModule.£jaxswk.eval(swkctl003a);
		}
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		sqldModule.£sqld_funfu.eval("CLOSE");
		sqldModule.£sqld_funme.eval(RPJProgramSupport.Specials.BLANKS);
		sqldModule.£sqld();
		if (tipost.eq("AF") || tipost.eq("PF")) {
			opesql_e4();
		} else if (tipost.eq("AU") || tipost.eq("PE")) {
			opesql_v5();
		}
		sqldModule.£sqld_error.£sqld35.eval(RPJProgramSupport.Specials.OFF);
		sqldModule.£sqld_ds1.£sqldrows.eval(0);
		sqldModule.£sqld_funfu.eval("OPEN");
		sqldModule.£sqld_funme.eval("NAM");
		sqldModule.£sqld();
		counter6.eval(1);
		while (qRPJ.qRunnable()) {
			sqldModule.£sqld_funfu.eval("POS");
			sqldModule.£sqld_funme.eval("NEXT");
			sqldModule.£sqld();
			if (!(sqldModule.£sqld_error.£sqld35.ne(RPJProgramSupport.Specials.ON)))
				break;
			sqldModule.£sqld_funfu.eval("RETREC");
			sqldModule.£sqld_funme.eval("DS");
			sqldModule.£sqld();
			if (tipost.eq("AF") || tipost.eq("PF")) {
				c5treg.eval(sqldModule.£sqldstring);
				kktpro.eval(c5treg.t5tpro);
				kknpro.eval(c5treg.t5npro);
				kkprog.eval(c5treg.t5prog);
				fctl003_k();
			} else if (tipost.eq("AU") || tipost.eq("PE")) {
				v5tdoc.eval(sqldModule.£sqldstring);
				kktipc.eval(tipost);
				kktdoc.eval(v5tdoc.tçtdoc);
				kkndoc.eval(v5tdoc.tçndoc);
				fctl003_a();
			}
			counter6.plus(1);
		}
		jaxModule.£jax_arig_f();
		return;
	}

	/**
	 * Sums the statistic amounts for the current registration with ritimv5. When at least one
	 * record of the company matched, it compares that sum with the accounting value from ritimc5.
	 */
	public void fctl003_k() {
		ritimv5();
		// Registrations with no statistic of the current company are not compared here; fctl001 is
		// the check that lists them. Example: a statistic total of 150.00 against an accounting
		// value of 120.00 gives a delta of 30.00, computed as $$imv5 minus $$imc5.
		if (($find.eq("1"))) {
			ritimc5();
			if (($$imc5.ne($$imv5))) {
				pe8Module.£pe8fu.eval("DER");
				pe8Module.£pe8me.eval("PER");
				pe8Module.£pe8ds.£pe8dt.eval(v5stat.d6dpro);
				pe8Module.£pe8ds.£pe8tp.eval("P");
				pe8Module.£pe8();
				$$espr.eval(pe8Module.£pe8ds.£pe8eo);
				$$pepr.eval(pe8Module.£pe8ds.£pe8po);
				ifconModule.£$co02.eval(v5stat.d6tccl);
				ifconModule.£$co01.eval(v5stat.d6cdcl);
				ifconModule.£ifcon();
				$$delt.eval($$imv5.qMinus($$imc5));
				// Fields follow swkctl003k, ending with the statistic amount, the accounting
				// amount and the delta.
				jaxModule.£jaxdsgen.£jaxcp.eval(v5stat.d6tipc.qTrim().s() + "|" + qRPJ.qEditc(c5treg.t5dreg, "M").s()
						+ "|" + v5stat.d6prog.qTrim().s() + "|" + $$espr.qTrim().s() + "|" + $$pepr.qTrim().s() + "|"
						+ v5stat.d6tpro.qTrim().s() + "|" + v5stat.d6npro.qTrim().s() + "|"
						+ qRPJ.qEditc(v5stat.d6dpro, "M").s() + "|" + v5stat.d6nfat.qTrim().s() + "|"
						+ qRPJ.qEditc(v5stat.d6dfat, "M").s() + "|" + v5stat.d6cdcl.qTrim().s() + " "
						+ brenti.eçrags.qTrim().s() + "|" + qRPJ.qEditc($$imv5, "2").s() + "|"
						+ qRPJ.qEditc($$imc5, "2").s() + "|" + qRPJ.qEditc($$delt, "2").s() + "|");
				jaxModule.£jax_arig();
			}
		}
		return;
	}

	/**
	 * Same comparison for documents: ritimv5d totals the statistic amounts under tipost, document
	 * type and number, and ritimdo supplies the document value.
	 */
	public void fctl003_a() {
		ritimv5d();
		if (($find.eq("1"))) {
			ritimdo();
			if (($$imdo.ne($$imv5))) {
				ifconModule.£$co02.eval(v5stat.d6tccl);
				ifconModule.£$co01.eval(v5stat.d6cdcl);
				ifconModule.£ifcon();
				$$delt.eval($$imv5.qMinus($$imdo));
				// Fields follow swkctl003a, ending with the statistic amount, the document amount
				// and the delta.
				jaxModule.£jaxdsgen.£jaxcp.eval(v5stat.d6tipc.qTrim().s() + "|" + errtip.qTrim().s() + "|"
						+ errdes.qTrim().s() + "|" + v5stat.d6tdoc.qTrim().s() + "|" + v5stat.d6ndoc.qTrim().s() + "|"
						+ qRPJ.qEditc(v5stat.d6dpro, "M").s() + "|" + v5stat.d6tmod.qTrim().s() + "|"
						+ v5stat.d6tccl.qTrim().s() + "|" + v5stat.d6cdcl.qTrim().s() + " "
						+ brenti.eçrags.qTrim().s() + "|" + v5stat.d6nbol.qTrim().s() + "|"
						+ qRPJ.qEditc(v5stat.d6dbol, "M").s() + "|" + v5stat.d6nfat.qTrim().s() + "|"
						+ qRPJ.qEditc(v5stat.d6dfat, "M").s() + "|" + qRPJ.qEditc($$imv5, "2").s() + "|"
						+ qRPJ.qEditc($$imdo, "2").s() + "|" + qRPJ.qEditc($$delt, "2").s() + "|");
				jaxModule.£jax_arig();
			}
		}
		return;
	}

	/**
	 * Builds in £sqldstring the selection of registrations of the current company in the requested
	 * date range, limited to movement types 01, 02, 03 and 07 and to the entity types from
	 * rit_bre.
	 */
	public void opesql_e4() {
		sqldModule.£sqldstring.eval("SELECT * FROM C5TREG0F WHERE ");
		sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " T5TIPM in ('01','02','03','07')");
		rit_bre();
		// $bre is exactly () when rit_bre kept no entity type. IN () would not be valid SQL, so in
		// that case the condition becomes a match on an empty value.
		if (($bre.ne("()"))) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " and T5TPOG in " + $bre.s());
		} else {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " and T5TPOG =''");
		}
		sqldModule.£sqldstring
				.eval(sqldModule.£sqldstring.s() + " AND " + "T5AZIE = '" + bModule.b£2$ds.££b£2a.s() + "'");
		// The date tested is the first non-zero of T5DPRO, T5DDOR and T5DREG. A registration with
		// no protocol date is judged by T5DDOR, and one with neither is judged by T5DREG.
		sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " AND " + "(" + "(" + "T5DPRO >= " + cnddti.s()
				+ " AND " + "T5DPRO <= " + cnddtf.s() + ")" + " OR " + "(T5DPRO = 0 AND " + "T5DDOR >= " + cnddti.s()
				+ " AND " + "T5DDOR <= " + cnddtf.s() + ")" + " OR " + "(T5DPRO = 0 AND T5DDOR = 0 AND "
				+ "T5DREG >= " + cnddti.s() + " AND " + "T5DREG <= " + cnddtf.s() + ")" + ")");
		if ((qRPJ.qBox("A").eq("B"))) {
			eqrModule.£eqrfu.eval("FMT");
			eqrModule.£eqrme.eval("SQL");
			eqrModule.£eqrd1.£eqrtp.eval("Q3");
			eqrModule.£eqrd1.£eqrog.eval("IDC5TREG0F");
			eqrModule.£eqrd1.£eqrnm.eval("E/*JOB");
			eqrModule.£eqr();
			if ((eqrModule.£eqrou.ne("") && eqrModule.£eqr35.eq("0"))) {
				sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " AND " + eqrModule.£eqrou.s());
			}
		}
	}

	// Checks protocol sequence and registration existence
	public void fctl010() {
		// nummax counts every row read, so the SEQUENZA OK result below appears only when the
		// query returns no rows.
		nummax.clear();
		jaxModule.£jaxswk.eval(swkctl010);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		strsql.eval("SELECT D6TIPC, D6ESPR, D6TPRO, D6NPRO, D6PROG " + " FROM " + cndfil.qTrim().s());
		pre_flt();
		// With no job filter, 1 = 1 keeps the WHERE clause valid for the AND that follows.
		strsql.eval(strsql.qTrim().s() + " WHERE " + (fltjob.ne(RPJProgramSupport.Specials.BLANKS) ? fltjob.qTrim().s() : "1 = 1"));
		// This check uses its own fixed lower bound on D6DPRO instead of the Dti( and Dtf(
		// parameters.
		strsql.eval(strsql.qTrim().s() + " and D6DPRO>20070101");
		// Grouping on all five selected columns gives one row per distinct protocol. The ORDER BY
		// puts the numbers of one type and exercise in sequence, so each row can be compared with
		// the one before it.
		strsql.eval(strsql.qTrim().s() + " GROUP BY " + "D6TIPC, D6ESPR, D6TPRO, D6NPRO, D6PROG ");
		strsql.eval(strsql.qTrim().s() + " ORDER BY " + "D6TIPC, D6ESPR, D6TPRO, D6NPRO, D6PROG ");
		opn_sql();
		counter7.eval(1);
		while (qRPJ.qRunnable()) {
			c1.next(ds010);
			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
				c1.close();
				break;
			}
			nummax.plus(1);
			err001.clear();
			err002.clear();
			// £pro runs while £pros still holds the previous row's number. When the resulting
			// £pros differs from this row's number and isn't 0, err001 is set. £pros is then
			// loaded with this row's number for the next pass.
			proModule.£prot.eval("N");
			proModule.£pro();
			if (proModule.£pros.ne(ds010.x6npro) && proModule.£pros.ne("0")) {
				err001.eval("00001");
			}
			proModule.£pros.eval(ds010.x6npro);
			// decModule decodes the registration number with type E4; indicator 35 on afterwards
			// sets err002.
			decModule.£dectp.eval("E4");
			decModule.£decpa.eval(RPJProgramSupport.Specials.BLANKS);
			decModule.£deccd.eval(ds010.x6prog);
			decModule.£dec();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				err002.eval("00002");
			}
			// Only rows with at least one reason code give a result, with fields in the order of
			// swkctl010.
			if (!(err001.eq(RPJProgramSupport.Specials.BLANKS)) || !(err002.eq(RPJProgramSupport.Specials.BLANKS))) {
				jaxModule.£jaxdsgen.£jaxcp.eval(ds010.x6tipc.qTrim().s() + "|" + ds010.x6espr.qTrim().s() + "|"
						+ ds010.x6tpro.qTrim().s() + "|" + ds010.x6npro.qTrim().s() + "|" + ds010.x6prog.qTrim().s()
						+ "|" + err001.qTrim().s() + "|" + err002.qTrim().s() + "|");
				jaxModule.£jax_arig();
			}
			counter7.plus(1);
		}
		if (nummax.eq(0)) {
			jaxModule.£jaxdsgen.£jaxcp.eval("-|-|-|-|-|SEQUENZA OK|-|");
			jaxModule.£jax_arig();
		}
		jaxModule.£jax_arig_f();
		// After £jax_arig_f, an XML setup is appended piece by piece with £jax_add. It offers two
		// default groupings, exercise then protocol type and the reverse, inside Setup, Program
		// and EXB tags, with j15Module settings applied through £jax_uset in between.
		jaxModule.£jaxdsgen.£jaxcp.eval("<Setup><Program> ");
		jaxModule.£jax_add();
		jaxModule.£jaxdsgen.£jaxcp.eval("<EXB>");
		jaxModule.£jax_add();
		jaxModule.£jaxdsgen.£jaxcp.eval("<Setup DftGroup=\"D6ESPR|D6TPRO\" " + "Expanded=\"Yes\" "
				+ "ShowFilter=\"Yes\" " + "ShowTotal=\"Yes\" " + "ShowGroup=\"Yes\" " + "Name=\"Primo\" />");
		jaxModule.£jax_add();
		jaxModule.£jaxdsgen.£jaxcp.eval("<Setup DftGroup=\"D6TPRO|D6ESPR\" " + "Expanded=\"Yes\" "
				+ "ShowFilter=\"Yes\" " + "ShowTotal=\"Yes\" " + "ShowGroup=\"Yes\" " + "Name=\"Secondo\" />");
		jaxModule.£jax_add();
		j15Module.£j15ds.£j15st.eval("EDT_SCH/G.SET.MAT");
		j15Module.£j15ds.£j15co.eval("");
		jaxModule.£jax_uset();
		jaxModule.£jaxdsgen.£jaxcp.eval("</EXB>");
		jaxModule.£jax_add();
		jaxModule.£jaxdsgen.£jaxcp.eval("</Program></Setup>");
		jaxModule.£jax_add();
		return;
	}

	// Update dates summary of the statistic records
	public void fctl202() {
		// Totals are cleared so that an earlier run of this check leaves nothing behind. mindt
		// isn't cleared here, because the first row sets it while recnr is still 0.
		recnr.clear();
		maxdt.clear();
		maxdtnr.clear();
		mindtnr.clear();
		$$tipc.clear();
		jaxModule.£jaxswk.eval(swkctl202);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		strsql.eval("SELECT D6TIPC, D6DTAG " + " FROM " + cndfil.qTrim().s());
		pre_flt();
		strsql.eval(strsql.qTrim().s() + " WHERE " + (fltjob.ne(RPJProgramSupport.Specials.BLANKS) ? fltjob.qTrim().s() : "1 = 1"));
		strsql.eval(strsql.qTrim().s() + " AND " + " D6DPRO >= " + cnddti.s() + " AND " + " D6DPRO <= " + cnddtf.s());
		opn_sql();
		counter8.eval(1);
		while (qRPJ.qRunnable()) {
			c1.next(ds202);
			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
				c1.close();
				break;
			}
			// $$tipc takes the type of the first row and becomes ** as soon as a row of another
			// type appears.
			if (($$tipc.eq(RPJProgramSupport.Specials.BLANKS))) {
				$$tipc.eval(ds202.y6tipc);
			}
			if (ds202.y6tipc.ne($$tipc)) {
				$$tipc.eval("**");
			}
			// Example with D6DTAG values 5, 7, 7, 3: maxdt goes to 5, then to 7, and ends with
			// maxdtnr 2. mindt starts at 5 from the first row and drops to 3 with mindtnr 1. recnr
			// ends at 4.
			if (ds202.y6dtag.gt(maxdt)) {
				maxdt.eval(ds202.y6dtag);
				maxdtnr.eval(0);
			}
			if (ds202.y6dtag.eq(maxdt)) {
				maxdtnr.plus(1);
			}
			if (recnr.eq(0))
				mindt.eval(ds202.y6dtag);
			if (ds202.y6dtag.lt(mindt)) {
				mindt.eval(ds202.y6dtag);
				mindtnr.eval(0);
			}
			if (ds202.y6dtag.eq(mindt)) {
				mindtnr.plus(1);
			}
			recnr.plus(1);
			counter8.plus(1);
		}
		// After the scan, two results report the requested start and end dates under codes 0000A
		// and 0000B, using the packed copies set in imp0.
		errtip.eval("0000A");
		decModule.£dectp.eval("VO");
		decModule.£decpa.eval("V5STAT");
		decModule.£deccd.eval(errtip);
		decModule.£dec();
		errdes.eval(decModule.£decde);
		jaxModule.£jaxdsgen.£jaxcp.eval($$tipc.qTrim().s() + "|" + errtip.qTrim().s() + "|" + errdes.qTrim().s()
				+ "|" + qRPJ.qEditc(cnddtin, "M").s());
		jaxModule.£jax_arig();
		errtip.eval("0000B");
		decModule.£dectp.eval("VO");
		decModule.£decpa.eval("V5STAT");
		decModule.£deccd.eval(errtip);
		decModule.£dec();
		errdes.eval(decModule.£decde);
		jaxModule.£jaxdsgen.£jaxcp.eval($$tipc.qTrim().s() + "|" + errtip.qTrim().s() + "|" + errdes.qTrim().s()
				+ "|" + qRPJ.qEditc(cnddtfn, "M").s());
		jaxModule.£jax_arig();
		// With no rows only code 00009 follows. Otherwise codes 00004, 00003 and 00000 report the
		// earliest date and its count, the latest date and its count, and the total number of
		// rows. Each description comes from decModule with VO and V5STAT.
		if ((recnr.eq(0))) {
			errtip.eval("00009");
			decModule.£dectp.eval("VO");
			decModule.£decpa.eval("V5STAT");
			decModule.£deccd.eval(errtip);
			decModule.£dec();
			errdes.eval(decModule.£decde);
			jaxModule.£jaxdsgen.£jaxcp.eval($$tipc.qTrim().s() + "|" + errtip.qTrim().s() + "|" + errdes.qTrim().s());
			jaxModule.£jax_arig();
			jaxModule.£jax_arig_f();
		} else {
			errtip.eval("00004");
			decModule.£dectp.eval("VO");
			decModule.£decpa.eval("V5STAT");
			decModule.£deccd.eval(errtip);
			decModule.£dec();
			errdes.eval(decModule.£decde);
			jaxModule.£jaxdsgen.£jaxcp.eval($$tipc.qTrim().s() + "|" + errtip.qTrim().s() + "|" + errdes.qTrim().s()
					+ "|" + qRPJ.qEditc(mindt, "M").s() + "|" + qRPJ.qEditc(mindtnr, "2").s());
			jaxModule.£jax_arig();
			errtip.eval("00003");
			decModule.£dectp.eval("VO");
			decModule.£decpa.eval("V5STAT");
			decModule.£deccd.eval(errtip);
			decModule.£dec();
			errdes.eval(decModule.£decde);
			jaxModule.£jaxdsgen.£jaxcp
					.eval($$tipc.qTrim().s() + "|" + errtip.qTrim().s() + "|" + errdes.qTrim().s() + "|"
							+ qRPJ.qEditc(maxdt, "M").s() + "|" + qRPJ.qEditc(maxdtnr, "2").s());
			jaxModule.£jax_arig();
			errtip.eval("00000");
			decModule.£dectp.eval("VO");
			decModule.£decpa.eval("V5STAT");
			decModule.£deccd.eval(errtip);
			decModule.£dec();
			errdes.eval(decModule.£decde);
			jaxModule.£jaxdsgen.£jaxcp.eval($$tipc.qTrim().s() + "|" + errtip.qTrim().s() + "|" + errdes.qTrim().s()
					+ "|" + " " + "|" + qRPJ.qEditc(recnr, "2").s());
			jaxModule.£jax_arig();
			jaxModule.£jax_arig_f();
		}
		// This setup groups by $$TIPC and sorts by D6DTAG.
		jaxModule.£jaxdsgen.£jaxcp.eval("<Setup><Program> ");
		jaxModule.£jax_add();
		jaxModule.£jaxdsgen.£jaxcp.eval("<EXB>");
		jaxModule.£jax_add();
		jaxModule.£jaxdsgen.£jaxcp.eval("<Setup DftGroup=\"$$TIPC\" " + "DftSort=\"D6DTAG\" " + "Expanded=\"Yes\" "
				+ "ShowFilter=\"Yes\" " + "ShowTotal=\"Yes\" " + "ShowGroup=\"Yes\" " + "Name=\"Aggiornamento\" />");
		jaxModule.£jax_add();
		j15Module.£j15ds.£j15st.eval("EDT_SCH/G.SET.MAT");
		j15Module.£j15ds.£j15co.eval("");
		jaxModule.£jax_uset();
		jaxModule.£jaxdsgen.£jaxcp.eval("</EXB>");
		jaxModule.£jax_add();
		jaxModule.£jaxdsgen.£jaxcp.eval("</Program></Setup>");
		jaxModule.£jax_add();
		return;
	}

	// Rows whose margin % lies within the requested range
	public void fctl402() {
		// Lists statistic rows that have an article and a non-zero cost and whose margin lies
		// between $$mgi and $$mgf, both bounds included.
		jaxModule.£jaxswk.eval(swkctl402);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		strsql.eval("SELECT D6TIPC, D6TDOC, D6MDOC, D6NDOC, D6ARTI, D6DESC, D6COST, D6QT01, D6IMNE " + " FROM "
				+ cndfil.qTrim().s());
		pre_flt();
		strsql.eval(strsql.qTrim().s() + " WHERE " + (fltjob.ne(RPJProgramSupport.Specials.BLANKS) ? fltjob.qTrim().s() : "1 = 1"));
		strsql.eval(strsql.qTrim().s() + " AND " + " D6ARTI <> ''");
		strsql.eval(strsql.qTrim().s() + " AND " + " D6COST <> 0 ");
		strsql.eval(strsql.qTrim().s() + " AND " + " D6DPRO >= " + cnddti.s() + " AND " + " D6DPRO <= " + cnddtf.s());
		opn_sql();
		counter9.eval(1);
		while (qRPJ.qRunnable()) {
			c1.next(ds402);
			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
				c1.close();
				break;
			}
			$$marg.clear();
			// The margin is net amount minus cost, divided by net amount, times 100; net 200 and
			// cost 150 give 25. A net amount of zero or less leaves the margin at 0, so no
			// division takes place. Such rows are listed whenever the range includes 0, as the
			// default -999 to 999 does.
			if ((ds402.w6imne.gt(0))) {
				$$marg.eval((ds402.w6imne.d() - ds402.w6cost.d()) / ds402.w6imne.d() * 100);
			}
			// Clamping to ±999 keeps the value inside the range the bounds can hold. Net 10 and
			// cost 200 give -1900, which is shown as -999 and still falls inside the default
			// range.
			if (($$marg.gt(999))) {
				$$marg.eval(999);
			}
			if (($$marg.lt(-999))) {
				$$marg.eval(-999);
			}
			if (($$marg.ge($$mgi) && $$marg.le($$mgf))) {
				jaxModule.£jaxdsgen.£jaxcp.eval(ds402.w6tipc.qTrim().s() + "|" + ds402.w6tdoc.qTrim().s() + "|"
						+ ds402.w6ndoc.qTrim().s() + "|" + ds402.w6mdoc.qTrim().s() + "|" + ds402.w6arti.qTrim().s()
						+ "|" + ds402.w6desc.qTrim().s() + "|" + qRPJ.qEditc(ds402.w6cost, "2").s() + "|"
						+ qRPJ.qEditc(ds402.w6qt01, "2").s() + "|" + qRPJ.qEditc(ds402.w6imne, "2").s() + "|"
						+ qRPJ.qEditc($$marg, "K").s() + "|");
				jaxModule.£jax_arig();
			}
			counter9.plus(1);
		}
		jaxModule.£jax_arig_f();
		jaxModule.£jaxdsgen.£jaxcp.eval("<Setup><Program> ");
		jaxModule.£jax_add();
		jaxModule.£jaxdsgen.£jaxcp.eval("<EXB>");
		jaxModule.£jax_add();
		// This setup shows the average of $$MARG as its default total.
		jaxModule.£jaxdsgen.£jaxcp.eval("<Setup " + "Expanded=\"Yes\" " + "ShowFilter=\"Yes\" " + "ShowTotal=\"Yes\" "
				+ "ShowGroup=\"Yes\" " + "DftTotal=\"AVG($$MARG)\" " + "Name=\"Aggiornamento\" />");
		jaxModule.£jax_add();
		j15Module.£j15ds.£j15st.eval("EDT_SCH/G.SET.MAT");
		j15Module.£j15ds.£j15co.eval("");
		jaxModule.£jax_uset();
		jaxModule.£jaxdsgen.£jaxcp.eval("</EXB>");
		jaxModule.£jax_add();
		jaxModule.£jaxdsgen.£jaxcp.eval("</Program></Setup>");
		jaxModule.£jax_add();
		return;
	}

	/**
	 * Each SQL check calls this with its own strsql, and closing first lets c1 open again on the
	 * new statement; the checks close c1 themselves when fetching ends.
	 */
	public void opn_sql() {
		c1.close();
		s1.prepare(strsql);
		c1.open();
	}

	/**
	 * Fetches the job's filter condition for the object ID made of ID and cndvis into fltjob.
	 * Blank output makes the checks use 1 = 1 and makes fesesql add nothing.
	 */
	public void pre_flt() {
		iq3Module.£iq3ou.clear();
		iq3Module.£iq3fu.eval("CARFMT");
		iq3Module.£iq3me.eval("SQL");
		iq3Module.£iq3og.eval("ID" + cndvis.s());
		iq3Module.£iq3fl.eval("E/*JOB");
		iq3Module.£iq3();
		fltjob.eval(iq3Module.£iq3ou);
	}

	public void recparfun() {
		parfun.clear();
		// The range is added only when both dates are given; a single bound adds nothing. This
		// path runs without fesectl, so blank dates are still blank here.
		if (cnddti.ne(RPJProgramSupport.Specials.BLANKS) && cnddtf.ne(RPJProgramSupport.Specials.BLANKS)) {
			parfun.eval(" (D6DPRO >= " + cnddti.s() + " AND D6DPRO <= " + cnddtf.s() + ")");
		}
	}

	/**
	 * Selects documents for AU or PE within the document date range. The eqrModule filter is added
	 * when that module returns text and £eqr35 is 0.
	 */
	public void opesql_v5() {
		sqldModule.£sqldstring.eval("SELECT * FROM V5TDOC0F WHERE");
		// AU lists eight flag letters in upper case, and PE lists the same letters in lower case.
		if ((tipost.eq("AU"))) {
			sqldModule.£sqldstring
					.eval(sqldModule.£sqldstring.s() + " T\u00a7FL19 IN ('A','B','C','D','M','N','O','P')");
		} else if ((tipost.eq("PE"))) {
			sqldModule.£sqldstring
					.eval(sqldModule.£sqldstring.s() + " T\u00a7FL19 IN ('a','b','c','d','m','n','o','p')");
		}
		sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " AND " + "T\u00a7DTDO >= " + cnddti.s() + " AND "
				+ "T\u00a7DTDO <= " + cnddtf.s());
		eqrModule.£eqrfu.eval("FMT");
		eqrModule.£eqrme.eval("SQL");
		eqrModule.£eqrd1.£eqrtp.eval("Q3");
		eqrModule.£eqrd1.£eqrog.eval("IDV5TDOC0F");
		eqrModule.£eqrd1.£eqrnm.eval("E/*JOB");
		eqrModule.£eqr();
		if ((eqrModule.£eqrou.ne("") && eqrModule.£eqr35.eq("0"))) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " AND " + eqrModule.£eqrou.s());
		}
	}

	/**
	 * Selects statistic records of the current company, in the requested date range and of type
	 * tipost. The view's iq3Module filter is added when its output is non-blank and £iq335 is 0.
	 */
	public void opesql_v5s() {
		sqldModule.£sqldstring.eval("SELECT * FROM V5STAT0F WHERE ");
		sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + "D6AZIE = '" + bModule.b£2$ds.££b£2a.s() + "'");
		sqldModule.£sqldstring.eval(
				sqldModule.£sqldstring.s() + " AND " + "D6DPRO >= " + cnddti.s() + " AND " + "D6DPRO <= " + cnddtf.s());
		sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " AND D6TIPC = '" + tipost.s() + "'");
		iq3Module.£iq3fu.eval("CARFMT");
		iq3Module.£iq3me.eval("SQL");
		iq3Module.£iq3og.eval("ID" + cndvis.qTrim().s());
		iq3Module.£iq3fl.eval("E/*JOB");
		iq3Module.£iq3();
		if ((iq3Module.£iq3ou.ne("") && iq3Module.£iq335.eq("0"))) {
			sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s() + " AND " + iq3Module.£iq3ou.s());
		}
	}

	/**
	 * Runs £jax_fin0 for every method except ESE.SQL, pairing the £jax_imp0 call in imp0.
	 */
	public void fin0() {
		if ((uibModule.£uibds.£uibme.ne("ESE.SQL"))) {
			jaxModule.£jax_fin0();
		}
	}

	// Accounting amount of the registration, summed over its values
	public void ritimc5() {
		// Sums the values oavModule returns for registration t5prog under attribute J/A08. The
		// first call uses method VTS and later calls use LETM, and the loop ends on indicator 35
		// or message FINE. Example: values 100 and 20 followed by FINE give $$imc5 120.
		$$imc5.eval(0);
		oavModule.£oavme.eval("VTS");
		counter10.eval(1);
		while (qRPJ.qRunnable()) {
			oavModule.£oavfu.eval("ATT");
			oavModule.£oavt1.eval("E4");
			oavModule.£oavc1.eval(c5treg.t5prog);
			oavModule.£oavat.eval("J/A08");
			oavModule.£oav();
			if ((qRPJ.qIN.get(35).b() || oavModule.£oavms.eq("FINE")))
				break;
			$$imc5.plus(oavModule.£oavon);
			oavModule.£oavme.eval("LETM");
			counter10.plus(1);
		}
		return;
	}

	// Statistic amount for the current company; $find tells whether any record matched
	public void ritimv5() {
		// Unlike fctl001_k, it reads every record under the key and adds d6imne for each record of
		// company £2a, setting $find to 1 on the first. Example: 100 and 50 for the company and 30
		// for another company give $$imv5 150.
		$$imv5.eval(0);
		$find.eval("0");
		if (kktpro.ne(RPJProgramSupport.Specials.BLANKS) && kknpro.ne(RPJProgramSupport.Specials.BLANKS)) {
			v5statr.setll(new QBufferedData[] { kktpro, kknpro });
			counter11.eval(1);
			while (qRPJ.qRunnable()) {
				v5statr.reade(new QBufferedData[] { kktpro, kknpro });
				if (qRPJ.qEof(v5statr).b())
					break;
				if (!(v5stat.d6azie.ne(bModule.b£2$ds.££b£2a))) {
					$$imv5.plus(v5stat.d6imne);
					$find.eval("1");
				}
				counter11.plus(1);
			}
		} else {
			kkprog15.eval(kkprog);
			v5statr4.setll(kkprog15);
			counter12.eval(1);
			while (qRPJ.qRunnable()) {
				v5statr4.reade(kkprog15);
				if (qRPJ.qEof(v5statr4).b())
					break;
				if (!(v5stat.d6azie.ne(bModule.b£2$ds.££b£2a))) {
					$$imv5.plus(v5stat.d6imne);
					$find.eval("1");
				}
				counter12.plus(1);
			}
		}
		return;
	}

	// Statistic amount of the current document for the current company
	private void ritimv5d() {
		// Same summing as ritimv5, keyed on kktipc, kktdoc and kkndoc through v5statr2; those keys
		// must be loaded from the document before the call.
		$$imv5.eval(0);
		$find.eval("0");
		v5statr2.setll(new QBufferedData[] { kktipc, kktdoc, kkndoc });
		while (qRPJ.qRunnable()) {
			v5statr2.reade(new QBufferedData[] { kktipc, kktdoc, kkndoc });
			if (qRPJ.qEof(v5statr2).b())
				break;
			if (!(v5stat.d6azie.ne(bModule.b£2$ds.££b£2a))) {
				$$imv5.plus(v5stat.d6imne);
				$find.eval("1");
			}
		}
	}

	/**
	 * Gets the document amount in one oavModule call: object DO with the document type as
	 * parameter and the number as code, attribute V/040, method V. The returned £oavon becomes
	 * $$imdo.
	 */
	public void ritimdo() {
		$$imdo.eval(0);
		oavModule.£oavfu.eval("ATT");
		oavModule.£oavme.eval("V");
		oavModule.£oavt1.eval("DO");
		oavModule.£oavp1.eval(v5tdoc.tçtdoc);
		oavModule.£oavc1.eval(v5tdoc.tçndoc);
		oavModule.£oavat.eval("V/040");
		oavModule.£oav();
		$$imdo.eval(oavModule.£oavon);
		return;
	}

	// Builds the SQL list of entity types valid for the statistic type
	public void rit_bre() {
		// Builds $bre, the list of entity types that opesql_e4 puts after IN. ritesModule is
		// called once with S and then with L repeatedly; each L call fills £ritli and £ritel, and
		// indicator 35 ends the loop.
		$bre.clear();
		$bre.eval("(");
		ritesModule.£ritst.eval("BRE");
		ritesModule.£ritel.eval(RPJProgramSupport.Specials.BLANKS);
		ritesModule.£ritrs.eval("S");
		ritesModule.£rites();
		counter13.eval(1);
		while (qRPJ.qRunnable()) {
			ritesModule.£ritst.eval("BRE");
			ritesModule.£ritrs.eval("L");
			ritesModule.£rites();
			if ((qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)))
				break;
			breDs.eval(ritesModule.£ritli);
			// Only entries whose t$brem, the character at position 57, is 1 for AF or 2 for PF are
			// kept, each prefixed with CN. Kept elements X1 and X2 give ('CNX1','CNX2'), and none
			// kept gives ().
			if (tipost.eq("AF") && breDs.t$brem.eq("1") || tipost.eq("PF") && breDs.t$brem.eq("2")) {
				if (!($bre.eq("("))) {
					$bre.eval($bre.s() + ",");
				}
				$bre.eval($bre.s() + "'CN" + ritesModule.£ritel.qTrim().s() + "'");
			}
			counter13.plus(1);
		}
		$bre.eval($bre.s() + ")");
		return;
	}

	/**
	 * Translates the column setup arrays when £2i is not blank, then runs the two jaxModule
	 * initialisations.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();
		jaxModule.£jax_inzp();
		jaxModule.£jax_inz();
		return;
	}

	// Translates the column setup arrays
	public void £iniztr() {
		// Each block repeats the same steps for one array. It sets function TRA and object OJ*PGM
		// with code u13mb, the value of £2i, the field £JAXSWK and the array's own name. It then
		// loads the array and its element count, calls £a£b and copies £a£bio back. A new column
		// setup array needs a block of its own here.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00a3JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWKCTL001K");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(swkctl001k);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkctl001k));
		aModule.£a£b();
		swkctl001k.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00a3JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWKCTL001A");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(swkctl001a);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkctl001a));
		aModule.£a£b();
		swkctl001a.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00a3JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWKCTL002K");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(swkctl002k);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkctl002k));
		aModule.£a£b();
		swkctl002k.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00a3JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWKCTL002A");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(swkctl002a);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkctl002a));
		aModule.£a£b();
		swkctl002a.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00a3JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWKCTL003K");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(swkctl003k);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkctl003k));
		aModule.£a£b();
		swkctl003k.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00a3JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWKCTL003A");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(swkctl003a);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkctl003a));
		aModule.£a£b();
		swkctl003a.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00a3JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWKCTL010");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(swkctl010);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkctl010));
		aModule.£a£b();
		swkctl010.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00a3JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWKCTL202");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(swkctl202);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkctl202));
		aModule.£a£b();
		swkctl202.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("\u00a3JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWKCTL402");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(swkctl402);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkctl402));
		aModule.£a£b();
		swkctl402.eval(aModule.£a£bio);
		return;
	}

	public void £jax_log() {
		return;
	}

	/**
	 * Calls program B£WAIT with waits as its only parameter.
	 */
	public void £wait() {
		qRPJ.qCall("B\u00a3WAIT", new QData[] { waits });
	}

	/**
	 * Ten-character layout: one-character fields at positions 1 and 10, and two-character fields
	 * at 2, 4, 6 and 8.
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

	/**
	 * Overlay of one 100-character BRE element from ritesModule.£ritli; rit_bre reads only t$brem.
	 * Positions 25 to 34, 41 to 42 and 80 onward have no field.
	 */
	public static class BRE$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$brei;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$grup;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$tcsp;
		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter t$tcfa;
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$tcve;
		@DataDef(length = 5)
		@Overlay(position = 13)
		public QCharacter t$coll;
		@DataDef(length = 2)
		@Overlay(position = 18)
		public QCharacter t$tlis;
		@DataDef(length = 5)
		@Overlay(position = 20)
		public QCharacter t$tcon;
		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$brep;
		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter t$bren;
		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter t$bref;
		@DataDef(length = 3)
		@Overlay(position = 43)
		public QCharacter t$bree;
		@DataDef(length = 2)
		@Overlay(position = 46)
		public QCharacter t$brea;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$breb;
		@DataDef(length = 1)
		@Overlay(position = 51)
		public QCharacter t$bred;
		@DataDef(length = 3)
		@Overlay(position = 52)
		public QCharacter t$brez;
		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$brel;
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$brem;
		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$brec;
		@DataDef(length = 3)
		@Overlay(position = 61)
		public QCharacter t$breg;
		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter t$breh;
		@DataDef(length = 1)
		@Overlay(position = 65)
		public QCharacter t$brej;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$brek;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$breo;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$brer;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$breu;
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$bres;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$bret;
		@DataDef(length = 1)
		@Overlay(position = 73)
		public QCharacter t$brev;
		@DataDef(length = 1)
		@Overlay(position = 74)
		public QCharacter t$brew;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$brey;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$brex;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t1brea;
		@DataDef(length = 2)
		@Overlay(position = 78)
		public QCharacter t1breb;

	}

	/**
	 * Fetch target for fctl010; its fields must stay in the order of the SELECT list D6TIPC,
	 * D6ESPR, D6TPRO, D6NPRO, D6PROG.
	 */
	public static class DS010 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		public QCharacter x6tipc;
		@DataDef(length = 10)
		public QCharacter x6espr;
		@DataDef(length = 12)
		public QCharacter x6tpro;
		@DataDef(length = 15)
		public QCharacter x6npro;
		@DataDef(length = 15)
		public QCharacter x6prog;
	}

	/**
	 * Fetch target for fctl202, matching SELECT D6TIPC, D6DTAG; y6dtag is an 8-digit packed number
	 * compared as a plain number.
	 */
	public static class DS202 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		public QCharacter y6tipc;
		@DataDef(precision = 8, packed = true)
		public QDecimal y6dtag;
	}

	/**
	 * Fetch target for fctl402 in the order of its nine selected columns; cost, quantity and net
	 * amount carry six decimals.
	 */
	public static class DS402 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		public QCharacter w6tipc;
		@DataDef(length = 3)
		public QCharacter w6tdoc;
		@DataDef(length = 3)
		public QCharacter w6mdoc;
		@DataDef(length = 10)
		public QCharacter w6ndoc;
		@DataDef(length = 15)
		public QCharacter w6arti;
		@DataDef(length = 35)
		public QCharacter w6desc;
		@DataDef(precision = 21, scale = 6, packed = true)
		public QDecimal w6cost;
		@DataDef(precision = 21, scale = 6, packed = true)
		public QDecimal w6qt01;
		@DataDef(precision = 21, scale = 6, packed = true)
		public QDecimal w6imne;

	}

	/**
	 * Laid over t5tpog in fctl001_k: $$tipo holds the first two characters and $$paro the next
	 * ten, which go to ifconModule.
	 */
	public static class DSTPOG extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter $$tipo;
		@DataDef(length = 10)
		public QCharacter $$paro;

	}

	/**
	 * Column setup for fctl001_k. Each element starts with a column code such as LOTIPC followed
	 * by a label and further settings, and the ten elements follow the order of the pipe-separated
	 * fields.
	 */
	@DataDef(length = 100, dimension = 99, values = {
			"LOTIPC    Tipo St.                     V2V5TMO                3",
			"LODTRE    Data Registrazione           D8*YYMD               12",
			"LOPROG    Registrazione                E4                    10",
			"LOESPR    Esercizio                    TAPER                 10",
			"LOPEPR    Periodo                      TAPER                 10",
			"LOTPRO    Tipo Protocollo              OG                    12",
			"LONPRO    Nr.  Protocollo              [LOTPRO]              15",
			"LODPRO    Data Protocollo              D8*YYMD               12",
			"LOENTE    Ente                         CN                    35",
			"LOIMNE    Importo                      NR                    21", })
	private QArray<QCharacter> swkctl001k;

	/**
	 * Twelve columns, matching the fields built in fctl001_a.
	 */
	@DataDef(length = 100, dimension = 99, values = {
			"LOTIPC    Tipo St.                     V2V5TMO                3",
			"LOTDOC    Tipo Documento               TAV5D                  3",
			"LONDOC    Nr Documento                 DO[LOTDOC]            10",
			"LODTDO    Data Documento               D8*YYMD               10",
			"LOTMOD    Mod.Documento                TAV5A[LOTDOC.T1:2]    10",
			"LOTCCL    Tipo Ente                    TABRE                  3",
			"LOCDCL    Ente                         CN[LOTCCL]            15",
			"LONBOL    Nr. Bolla                                          20",
			"LODBOL    Dt. Bolla                    D8*YYMD               10",
			"LONFAT    Nr Fattura                                         20",
			"LODFAT    Dt Fattura                   D8*YYMD               10",
			"LOIMNE    Importo                      NR                    21", })
	private QArray<QCharacter> swkctl001a;

	/**
	 * Nine columns matching fctl002_k, whose results carry no statistic type.
	 */
	@DataDef(length = 100, dimension = 99, values = {
			"LOPROG    Registrazione                E4                    10",
			"LOESPR    Esercizio                    TAPER                 10",
			"LOPEPR    Periodo                      TAPER                 10",
			"LOTPRO    Tipo Protocollo              OG                    12",
			"LONPRO    Nr.  Protocollo              [LOTPRO]              15",
			"LODPRO    Data Protocollo              D8*YYMD               12",
			"LOENTE    Ente                         CN                    35",
			"LODTAG    Data Agg.                    D8*YYMD               12",
			"LOUTAG    Utente Agg.                  **                    20", })
	private QArray<QCharacter> swkctl002k;

	/**
	 * Fourteen columns for fctl002_a; the error type and description come second and third.
	 */
	@DataDef(length = 100, dimension = 99, values = {
			"LOTIPC    Tipo St.                     V2V5TMO                3",
			"LOERRT    Tipo Err.                    VOV5STAT              10",
			"LOERRD    Desc.Err.                    VOV5STAT              30",
			"LOTDOC    Tipo Documento               TAV5D                  3",
			"LONDOC    Nr Documento                 DO[LOTDOC]            10",
			"LODTDO    Data Documento               D8*YYMD               10",
			"LOTMOD    Mod.Documento                TAV5A[LOTDOC.T1:2]    10",
			"LOTCCL    Tipo Ente                    TABRE                  3",
			"LOCDCL    Ente                         CN[LOTCCL]            15",
			"LONBOL    Nr. Bolla                                          20",
			"LODBOL    Dt. Bolla                    D8*YYMD               10",
			"LONFAT    Nr Fattura                                         20",
			"LODFAT    Dt Fattura                   D8*YYMD               10",
			"LOIMNE    Importo                      NR                    21", })
	private QArray<QCharacter> swkctl002a;

	/**
	 * Fourteen columns for fctl003_k, ending with the statistic amount, the accounting amount and
	 * the delta.
	 */
	@DataDef(length = 100, dimension = 99, values = {
			"LOTIPC    Tipo St.                     V2V5TMO                3",
			"LODTRE    Data Registrazione           D8*YYMD               12",
			"LOPROG    Registrazione                E4                    10",
			"LOESPR    Esercizio                    TAPER                 10",
			"LOPEPR    Periodo                      TAPER                 10",
			"LOTPRO    Tipo Protocollo              OG                    12",
			"LONPRO    Nr.  Protocollo              [LOTPRO]              15",
			"LODPRO    Data Protocollo              D8*YYMD               12",
			"LONFAT    Fattura                      **                    20",
			"LODFAT    Data Fattura                 D8*YYMD               12",
			"LOENTE    Ente                         CN                    35",
			"LOIMV5    Imp.Statistica               NR                    20",
			"LOIMC5    Imp.Contabilit\u00e0              NR                    20",
			"LOIMDE    Delta                        NR                    20", })
	private QArray<QCharacter> swkctl003k;

	/**
	 * Sixteen columns for fctl003_a, ending with the statistic amount, the document amount and the
	 * delta.
	 */
	@DataDef(length = 100, dimension = 99, values = {
			"LOTIPC    Tipo St.                     V2V5TMO                3",
			"LOERRT    Tipo Err.                    VOV5STAT              10",
			"LOERRD    Desc.Err.                    VOV5STAT              30",
			"LOTDOC    Tipo Documento               TAV5D                  3",
			"LONDOC    Nr Documento                 DO[LOTDOC]            10",
			"LODTDO    Data Documento               D8*YYMD               10",
			"LOTMOD    Mod.Documento                TAV5A[LOTDOC.T1:2]    10",
			"LOTCCL    Tipo Ente                    TABRE                  3",
			"LOCDCL    Ente                         CN[LOTCCL]            15",
			"LONBOL    Nr. Bolla                                          20",
			"LODBOL    Dt. Bolla                    D8*YYMD               10",
			"LONFAT    Nr Fattura                                         20",
			"LODFAT    Dt Fattura                   D8*YYMD               10",
			"LOIMV5    Imp.Stat.                    NR                    21",
			"LOIMDO    Imp.Doc.                     NR                    21",
			"LODELT    Delta                        NR                    21", })
	private QArray<QCharacter> swkctl003a;

	/**
	 * Seven columns for fctl010: the five selected D6 columns, then ERR001 and ERR002.
	 */
	@DataDef(length = 100, dimension = 99, values = {
			"D6TIPC    Tipo St.                                          H10",
			"D6ESPR    Esercizio                    TAPER                 50",
			"D6TPRO    Tipo Prot.                   OG                    50",
			"D6NPRO    Num. Prot.                   [D6TPRO]              50",
			"D6PROG    Registrazione                E4                    50",
			"ERR001    ERRORE                       VOV5STAT              50",
			"ERR002    ERRORE                       VOV5STAT              50", })
	private QArray<QCharacter> swkctl010;

	/**
	 * Five columns for fctl202, whose results carry three to five fields; the RECNR column also
	 * receives the date counts under codes 00004 and 00003.
	 */
	@DataDef(length = 100, dimension = 99, values = {
			"$$TIPC    Tipo St.                                          H10",
			"ERRTIP    Voce                         VOV5STAT              10",
			"ERRDES    Descr.Voce                                         50",
			"D6DTAG    Data Aggiornamento           D8*YYMD               50",
			"RECNR     Numero Record                NR                    10", })
	private QArray<QCharacter> swkctl202;

	/**
	 * Ten columns for fctl402, the last being $$MARG.
	 */
	@DataDef(length = 100, dimension = 99, values = {
			"W6TIPC    Tipo St.                                          H10",
			"W6TDOC    Tipo Documento               TAV5D                 10",
			"W6NDOC    Nr Documento                 DO[W6TDOC]            50",
			"W6MDOC    Modello                      TAV5A                 50",
			"W6ARTI    Articolo                     AR                    50",
			"W6DESC    Descrizione                                        50",
			"W6COST    Costo                        NR                    20",
			"W6QT01    Qt\u00e0                          NR                    20",
			"W6IMNE    Importo Netto                NR                    20",
			"$$MARG    Margine %                    NR                    20", })
	private QArray<QCharacter> swkctl402;
	/**
	 * Exercise and period codes from pe8Module, placed in the registration results.
	 */
	@DataDef(length = 10)
	private QCharacter $$espr;
	@DataDef(length = 10)
	private QCharacter $$pepr;

	/**
	 * Last reported protocol and document keys, which fctl002_k and fctl002_a use to drop repeats
	 * among records read in a row; they are kept across calls.
	 */
	@DataDef(length = 12)
	private QCharacter oldtpro;
	@DataDef(length = 15)
	private QCharacter oldnpro;
	@DataDef(length = 3)
	private QCharacter oldtdoc;
	@DataDef(length = 10)
	private QCharacter oldndoc;
	/**
	 * Six-decimal amounts: accounting, statistic, document and the difference between them.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$imc5;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$imv5;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$imdo;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$delt;
	/**
	 * 1 when a statistic record of the current company matched and 0 otherwise; set by fctl001_k,
	 * fctl001_a, ritimv5 and ritimv5d.
	 */
	@DataDef(length = 1)
	private QCharacter $find;

	private DSTPOG dstpog;

	/**
	 * Reason code and its decModule description, written into the document and fctl202 results.
	 */
	@DataDef(length = 10)
	private QCharacter errtip;
	@DataDef(length = 50)
	private QCharacter errdes;
	/**
	 * Latest and earliest update dates and how many rows carry each; mindt starts at *HIVAL.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal maxdt;
	@DataDef(precision = 8, packed = true, value = "*HIVAL")
	private QDecimal mindt;
	@DataDef(precision = 9, packed = true)
	private QDecimal maxdtnr;
	@DataDef(precision = 9, packed = true)
	private QDecimal mindtnr;
	@DataDef(precision = 9, packed = true)
	private QDecimal recnr;
	@DataDef(length = 3)
	private QCharacter $$tipc;
	/**
	 * Request structure for LOA13_SE, loaded from £uibds and then changed in lis_din_sql.
	 */
	@DataDef(qualified = true, length = 31000)
	private ua3UIB.ua3UIBDS uibDs;
	@DataDef(length = 100)
	private QCharacter jatDs;
	@DataDef(varying = true, length = 2000)
	private QCharacter uibPr;
	@DataDef(varying = true, length = 2000)
	private QCharacter uibSu;
	/**
	 * Margin bounds for fctl402, defaulting to -999 and 999 in imp0.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal $$mgi;
	@DataDef(precision = 3, packed = true)
	private QDecimal $$mgf;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$marg;
	/**
	 * Entity type list from rit_bre, such as () or ('CNX1').
	 */
	@DataDef(varying = true, length = 500)
	private QCharacter $bre;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;
	@DataDef(length = 15)
	private QCharacter kkprog15;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter3;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter4;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter5;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter6;
	/**
	 * Rows read by fctl010, used only to decide whether SEQUENZA OK is written.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal nummax;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter7;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter8;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter9;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter10;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter11;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter12;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter13;
	@DataDef(precision = 6, packed = true)
	private QDecimal waits;

	/**
	 * Entry parameters, in order: £uibds, jat$ds, £uibpr, £uibsu and £uibdo from the shared
	 * modules.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { uibModule.£uibds, jaModule.jat$ds, uibModule.£uibpr, uibModule.£uibsu,
				uibModule.£uibdo };
	}
}
