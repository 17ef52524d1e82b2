/*
 * Serves one of five lists of codes to a caller, one code per call, through a dynamic SQL cursor
 * that stays open in the instance between calls. _main sets the SQL options, blanks the two
 * outputs, then routes on p$licd to the matching list method. Any other p$licd leaves p$codi and
 * p$retc blank. Each list method reads p$funz as a verb. POS builds the query in strsql, prepares
 * s1 and reopens c1, while SCA fetches one row into p$codi and sets p$retc to CONT, or to FINE at
 * end of data or on an SQL error. A caller therefore sends POS once, then SCA until FINE comes
 * back.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRCOMM0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.RE.gen.ua3RE;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="RELEAD_01L")
public class RELEAD_01L extends RPJProgram {

	public static enum TAG {
		G9MAIN
	}

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDatabaseSupport qSQL;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3JA £Ja;
	@Inject
	private ua3RE £Re;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3RITES £Rites;

	protected transient QStatement s1;
	@CursorDef(type= CursorType.NOT_SCROLLABLE, statement="s1")
	protected transient QCursor c1;

	@DataDef(length=10, value="RELEAD_01L")
	private QCharacter £u13mb;
	@DataDef(length=10, value="JASRC     ")
	private QCharacter £u13fi;
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	private BRCOMM0F brcomm;
	@DataDef(length=30000)
	private QCharacter strsql;
	@DataDef(length=256)
	private QCharacter $$lipa;
	@DataDef(length=15)
	private QCharacter p$licd;
	@DataDef(length=256)
	private QCharacter p$lipa;
	@DataDef(length=10)
	private QCharacter p$funz;
	@DataDef(length=256)
	private QCharacter p$codi;
	@DataDef(length=10)
	private QCharacter p$retc;
	
	@Entry
	public QData[] _params() {
		return new QData[] { p$licd, p$lipa, p$funz, p$codi, p$retc };
	}

	@Main
	public void _main() {
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		// Cursors close only when the activation group ends, which lets c1 stay open from the POS
		// call through the later SCA calls.
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");
		imp_ini();
		if (p$licd.eq("01")) {
			lis_01();
		} else if (p$licd.eq("02")) {
			lis_02();
		} else if (p$licd.eq("03")) {
			lis_03();
		} else if (p$licd.eq("04")) {
			lis_04();
		} else if (p$licd.eq("05")) {
			lis_05();
		}
		qRPJ.qLabel(TAG.G9MAIN);
		// Setting RT rather than LR returns without ending the program, so the prepared statement
		// and the open cursor are still there for the next call.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	public void imp_ini() {
		
		// Both outputs are blanked on every call, so a POS call, which fetches nothing, returns
		// with p$retc blank.
		p$codi.clear();
		p$retc.clear();
	}

	public void lis_01() {
		
		// The loop body runs once; each break is only an early exit after FINE.
		for (;;) {
			if (p$funz.eq("POS")) {
				strsql.eval(new StringBuilder("Select T§NDOC")
					.append(" From V5TDOC0F")
					.append(" Where T§TDOC='").append(this.£Re.re1$ds.t$re1g.s()).append("' ")
					.append("and ").append("T§LIVE<>'9' ").toString());
				// Closing before preparing means a repeated POS restarts the list from its first
				// row.
				c1.close();
				s1.prepare(strsql);
				c1.open();
			}
			if (p$funz.eq("SCA")) {
				c1.next(this.v5tdoc.tçndoc);
				// SQLCODE 100 means no more rows and a negative code means an error; both give
				// FINE and leave p$codi blank from imp_ini.
				if (this.qSQL.sqlca.sqlcod.lt(0)
					|| this.qSQL.sqlca.sqlcod.eq(100)) {
					p$retc.eval("FINE");
					break;
				}
				p$codi.eval(this.v5tdoc.tçndoc);
				p$retc.eval("CONT");
			}
			break;
		}
	}

	public void lis_02() {
		
		for (;;) {
			if (p$funz.eq("POS")) {
				// Distinct keeps each R§NDOC once even when several rows match; only rows whose
				// R§FL51 is not blank qualify.
				strsql.eval(new StringBuilder("Select Distinct(R§NDOC)")
					.append(" From V5RDOC0F")
					.append(" Where R§TDOC='").append(this.£Re.re1$ds.t$re1f.s()).append("' ")
					.append("and ").append("R§FL51<>' ' ").toString());
				c1.close();
				s1.prepare(strsql);
				c1.open();
			}
			if (p$funz.eq("SCA")) {
				c1.next(this.v5rdoc.rçndoc);
				if (this.qSQL.sqlca.sqlcod.lt(0)
					|| this.qSQL.sqlca.sqlcod.eq(100)) {
					p$retc.eval("FINE");
					break;
				}
				p$codi.eval(this.v5rdoc.rçndoc);
				p$retc.eval("CONT");
			}
			break;
		}
	}

	public void lis_03() {
		
		for (;;) {
			// A blank search text returns FINE at once for both POS and SCA, so an unfiltered
			// query is never opened here.
			if (p$lipa.eq("")) {
				p$retc.eval("FINE");
				break;
			}
			if (p$funz.eq("POS")) {
				// For example, p$lipa "AB " becomes "%AB%", which matches any R§CDOG or R§DSOG
				// containing AB.
				$$lipa.eval(new StringBuilder("%").append(p$lipa.qTrim().s()).append("%").toString());
				// single quotes in the search text are doubled so they stay inside the SQL literal
				strsql.eval(new StringBuilder("Select Distinct(R§NDOC)")
					.append(" From V5RDOC0F")
					.append(" Where R§TDOC='").append(this.£Re.re1$ds.t$re1f.s()).append("' ")
					.append("and ").append("R§LIVE<>'9' ")
					.append("and ").append("(")
					.append("R§CDOG like '").append($$lipa.qTrim().s().replace("'", "''")).append("' ")
					.append("or ").append("R§DSOG like '").append($$lipa.qTrim().s().replace("'", "''")).append("' ")
					.append(")").toString());
				c1.close();
				s1.prepare(strsql);
				c1.open();
			}
			if (p$funz.eq("SCA")) {
				c1.next(this.v5rdoc.rçndoc);
				if (this.qSQL.sqlca.sqlcod.lt(0)
					|| this.qSQL.sqlca.sqlcod.eq(100)) {
					p$retc.eval("FINE");
					break;
				}
				p$codi.eval(this.v5rdoc.rçndoc);
				p$retc.eval("CONT");
			}
			break;
		}
	}

	public void lis_04() {
		
		for (;;) {
			if (p$funz.eq("POS")) {
				// Unlike the other lists, this one reads BRCOMM0F with the fixed type £R4 and does
				// not use re1$ds.
				strsql.eval(new StringBuilder("Select M$COMM ")
					.append("From BRCOMM0F ")
					.append("Where M$TiCM='£R4' ")
					.append("and M$FL11<>' ' ").toString());
				c1.close();
				s1.prepare(strsql);
				c1.open();
			}
			if (p$funz.eq("SCA")) {
				c1.next(this.brcomm.m$comm);
				if (this.qSQL.sqlca.sqlcod.lt(0)
					|| this.qSQL.sqlca.sqlcod.eq(100)) {
					p$retc.eval("FINE");
					break;
				}
				p$codi.eval(this.brcomm.m$comm);
				p$retc.eval("CONT");
			}
			break;
		}
	}

	public void lis_05() {
		
		for (;;) {
			if (p$funz.eq("POS")) {
				// Same query shape as list 02, but filters on R§FL52 instead of R§FL51.
				strsql.eval(new StringBuilder("Select Distinct(R§NDOC)")
					.append(" From V5RDOC0F")
					.append(" Where R§TDOC='").append(this.£Re.re1$ds.t$re1f.s()).append("' ")
					.append("and ").append("R§FL52<>' ' ").toString());
				c1.close();
				s1.prepare(strsql);
				c1.open();
			}
			if (p$funz.eq("SCA")) {
				c1.next(this.v5rdoc.rçndoc);
				if (this.qSQL.sqlca.sqlcod.lt(0)
					|| this.qSQL.sqlca.sqlcod.eq(100)) {
					p$retc.eval("FINE");
					break;
				}
				p$codi.eval(this.v5rdoc.rçndoc);
				p$retc.eval("CONT");
			}
			break;
		}
	}

	public void £inizi() {
		
		// Clearing first means that if the RE1 lookup sets indicator 35, re1$ds stays blank and
		// the queries compare T§TDOC and R§TDOC against blanks.
		this.£Re.re1$ds.clear();
		this.£Rites.£ritst.eval("RE1");
		this.£Rites.£ritel.eval("*");
		this.£Rites.£rites();
		if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			this.£Re.re1$ds.eval(this.£Rites.£ritli);
	}

}
