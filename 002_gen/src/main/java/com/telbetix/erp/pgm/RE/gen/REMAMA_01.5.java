package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRCOMM0F;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.XX.gen.ua3ICM;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Builds two extractions from P5EVEN0F events of type £C2: per-code counts by status, written as
 * pipe-separated rows to a dataspace.
 */
@Program(name = "REMAMA_01")
public class REMAMA_01 extends RPJProgram {

	// --------------------------------------------------------------------------
	// support
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDatabaseSupport qSQL;

	// --------------------------------------------------------------------------
	// modules
	@Inject
	private ua3JAX £Jax;
	@Inject
	private ua3UIB £Uib;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3OAV £Oav;

	@Inject
	private ua3ICM £Icm;

	// --------------------------------------------------------------------------
	// world

	protected transient QStatement s1;

	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor c1;

	/**
	 * Parallel arrays indexed by v: slot i of each mai array holds the totals for the value in
	 * ççcomr slot i. Slots are filled in order, so the first blank one marks the end.
	 */
	@DataDef(dimension = 1000, length = 10)
	private QArray<QCharacter> ççcomr;
	@DataDef(dimension = 1000, precision = 10, packed = true)
	private QArray<QDecimal> ççmai_nin;
	@DataDef(dimension = 1000, precision = 10, packed = true)
	private QArray<QDecimal> ççmai_inv;
	@DataDef(dimension = 1000, precision = 10, packed = true)
	private QArray<QDecimal> ççmai_let;
	@DataDef(dimension = 1000, precision = 10, packed = true)
	private QArray<QDecimal> ççmai_clk;

	@DataDef(length = 10)
	private QCharacter $$comr;

	/**
	 * Receives each fetched row: the code, the status and the COUNT(*) of that pair.
	 */
	private GESRIE_DS gesrie_ds;

	/**
	 * Slot index shared with emi_refcam, which reads it instead of taking a parameter.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal v;

	@DataDef(initialized = true)
	private BRCOMM0F brcomm;
	@DataDef(length = 35)
	private QCharacter m$stcm_de;
	@DataDef(length = 35)
	private QCharacter m$cdog_de;
	@DataDef(length = 35)
	private QCharacter m$cdre_de;
	@DataDef(length = 35)
	private QCharacter m$cod5_de;
	@DataDef(length = 35)
	private QCharacter m$cod1_de;
	@DataDef(length = 35)
	private QCharacter m$cod4_de;
	@DataDef(length = 35)
	private QCharacter m$cod2_de;
	@DataDef(length = 35)
	private QCharacter m$cd06_de;
	@DataDef(length = 35)
	private QCharacter m$comr_de;

	// --------------------------------------------------------------------------
	// strsql

	@DataDef(length = 30000, varying = true)
	private QCharacter strsql;

	// --------------------------------------------------------------------------
	// $$codx

	@DataDef(length = 15)
	private QCharacter $$codx;

	// --------------------------------------------------------------------------
	// mai_nin

	@DataDef(precision = 10, packed = true)
	private QDecimal mai_nin;

	// --------------------------------------------------------------------------
	// mai_inv

	@DataDef(precision = 10, packed = true)
	private QDecimal mai_inv;

	// --------------------------------------------------------------------------
	// mai_let

	@DataDef(precision = 10, packed = true)
	private QDecimal mai_let;

	// --------------------------------------------------------------------------
	// mai_clk

	@DataDef(precision = 10, packed = true)
	private QDecimal mai_clk;
	/**
	 * Row counters. They start at 1, so after a run they hold rows fetched plus one.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_6;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_7;

	// --------------------------------------------------------------------------
	// frefope

	public void frefope() {

		// set sweep keys
		£Jax.£jaxswk.eval(swkrefope);

		// open dataspace file
		£Jax.£jax_agri();
		// The dataspace is opened here and closed at the end of the method even when the prepare
		// fails, so nothing but the frame is written then.
		£Jax.£jax_arig_i();

		// costruisce la query di estrazione
		strsql.eval("SELECT " + "N§COD1 , N§STAT , COUNT(*) " + " FROM " + "P5EVEN0F");

		// Status is compared as text, so only statuses sorting at or above '10' are read.
		strsql.eval(strsql.qTrim().s() + " WHERE N§TEVE='" + "£C2" + "' AND " + "N§STAT>='10'");

		if ((£Uib.£uibds.£uibt1.eq("CN")) && (£Uib.£uibds.£uibp1.eq("NOM"))) {
			// Quotes in the filter value are doubled so it stays one SQL literal.
			strsql.eval(strsql.qTrim().s() + " AND EXISTS(SELECT * FROM " + "REREFE0F" + " WHERE R1IDOJ=N§COD3 AND R1TIEN='NOM' AND R1COEN='" + £Uib.£uibds.£uibk1.qTrim().s().replace("'", "''") + "')");
		} else if ((£Uib.£uibds.£uibt1.eq("CM")) && (£Uib.£uibds.£uibp1.eq("£R1"))) {
			strsql.eval(strsql.qTrim().s() + " AND EXISTS(SELECT * FROM " + "BRCOMM0F" + " WHERE M$COMM=N§COD1 AND M$COMR='" + £Uib.£uibds.£uibk1.qTrim().s().replace("'", "''") + "')");
		} else if ((£Uib.£uibds.£uibt1.eq("CM")) && (£Uib.£uibds.£uibp1.eq("£R2"))) {
			strsql.eval(strsql.qTrim().s() + " AND N§COD1='" + £Uib.£uibds.£uibk1.qTrim().s().replace("'", "''") + "'");
		} else if (£Uib.£uibds.£uibt1.eq("RN")) {
			strsql.eval(strsql.qTrim().s() + " AND N§COD3='" + £Uib.£uibds.£uibk1.qTrim().s().replace("'", "''") + "'");
		}

		// The ORDER BY keeps all rows of a code adjacent. The control break below relies on it;
		// without it a code would be emitted once per run of rows.
		strsql.eval(strsql.qTrim().s() + " GROUP BY N§COD1 , N§STAT" + " ORDER BY N§COD1 , N§STAT");

		// inizializza chiave
		$$codx.eval(" ");
		mai_nin.eval(0);
		mai_inv.eval(0);
		mai_let.eval(0);
		mai_clk.eval(0);

		// prepara l'istruzione generata
		c1.close();
		s1.prepare(strsql);
		// Negative codes are errors. Zero and positive warnings still open the cursor.
		if (qSQL.sqlca.sqlcod.ge(0)) {
			c1.open();
			£mu_remama_01_6.eval(1);
			while (qRPJ.qRunnable()) {
				c1.next(gesrie_ds);
				// 100 means no more rows.
				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100))
					break;
				// a new code: emit the totals of the previous one and restart
				if ($$codx.ne(gesrie_ds.ççcodx)) {
					// Emits the previous code before its key and totals are replaced. The
					// descriptions it writes are still those from the previous row, because they
					// are refreshed only after this point.
					emi_refope();
					$$codx.eval(gesrie_ds.ççcodx);
					mai_nin.eval(0);
					mai_inv.eval(0);
					mai_let.eval(0);
					mai_clk.eval(0);
				}
				// Reset first, so a blank code never carries the description of an earlier row.
				m$stcm_de.eval(RPJProgramSupport.Specials.BLANKS);
				if (brcomm.m$stcm.ne(RPJProgramSupport.Specials.BLANKS)) {
					£Dec.£dectp.eval("TA");
					£Dec.£decpa.eval("BSE" + "£2");
					£Dec.£deccd.eval(brcomm.m$stcm);
					£Dec.£dec();
					m$stcm_de.eval(£Dec.£decde);
				}
				m$cdog_de.eval(RPJProgramSupport.Specials.BLANKS);
				if (brcomm.m$cdog.ne(RPJProgramSupport.Specials.BLANKS)) {
					£Dec.£dectp.eval("CN");
					£Dec.£decpa.eval("AZI");
					£Dec.£deccd.eval(brcomm.m$cdog);
					£Dec.£dec();
					m$cdog_de.eval(£Dec.£decde);
				}
				m$cdre_de.eval(RPJProgramSupport.Specials.BLANKS);
				if (brcomm.m$cdre.ne(RPJProgramSupport.Specials.BLANKS)) {
					£Dec.£dectp.eval("CN");
					£Dec.£decpa.eval("COL");
					£Dec.£deccd.eval(brcomm.m$cdre);
					£Dec.£dec();
					m$cdre_de.eval(£Dec.£decde);
				}
				m$cd06_de.eval(RPJProgramSupport.Specials.BLANKS);
				if (brcomm.m$cd06.ne(RPJProgramSupport.Specials.BLANKS)) {
					£Dec.£dectp.eval("TA");
					£Dec.£decpa.eval("REH");
					£Dec.£deccd.eval(brcomm.m$cd06);
					£Dec.£dec();
					m$cd06_de.eval(£Dec.£decde);
				}
				m$comr_de.eval(RPJProgramSupport.Specials.BLANKS);
				if (brcomm.m$comr.ne(RPJProgramSupport.Specials.BLANKS)) {
					£Dec.£dectp.eval("CM");
					£Dec.£decpa.eval("£R1");
					£Dec.£deccd.eval(brcomm.m$comr);
					£Dec.£dec();
					m$comr_de.eval(£Dec.£decde);
				}
				m$cod2_de.eval(RPJProgramSupport.Specials.BLANKS);
				if (brcomm.m$cod2.ne(RPJProgramSupport.Specials.BLANKS)) {
					£Dec.£dectp.eval("TA");
					£Dec.£decpa.eval("RELAU");
					£Dec.£deccd.eval(brcomm.m$cod2);
					£Dec.£dec();
					m$cod2_de.eval(£Dec.£decde);
				}
				m$cod1_de.eval(RPJProgramSupport.Specials.BLANKS);
				if (brcomm.m$cod1.ne(RPJProgramSupport.Specials.BLANKS)) {
					£Dec.£dectp.eval("TA");
					£Dec.£decpa.eval("RELSN");
					£Dec.£deccd.eval(brcomm.m$cod1);
					£Dec.£dec();
					m$cod1_de.eval(£Dec.£decde);
				}
				// 10 counts as nin, 20 as inv, 30 as both inv and let, 40 as clk. Any other status
				// is fetched but not counted. Example: status 20 with 5 and status 30 with 3 give
				// inv 8 and let 3.
				if (gesrie_ds.ççstat.eq("10"))
					mai_nin.plus(gesrie_ds.ççtota);
				else if (gesrie_ds.ççstat.eq("20"))
					mai_inv.plus(gesrie_ds.ççtota);
				else if (gesrie_ds.ççstat.eq("30")) {
					mai_inv.plus(gesrie_ds.ççtota);
					mai_let.plus(gesrie_ds.ççtota);
				} else if (gesrie_ds.ççstat.eq("40"))
					mai_clk.plus(gesrie_ds.ççtota);
				£mu_remama_01_6.plus(1);
			}
			// Flushes the last code. With no rows, $$codx is still blank and nothing is written.
			emi_refope();
		}

		// close dataspace
		£Jax.£jax_arig_f();
	}

	// --------------------------------------------------------------------------
	// emi_refope

	public void emi_refope() {
		// A blank key means no group is open yet. This absorbs the first control-break call in the
		// loop.
		if ($$codx.ne(" ")) {
			£Icm.£icmcd.eval($$codx);
			£Icm.£icm();
			// Fields are positional. Inserting or reordering one shifts every later column of the
			// output row.
			£Jax.£jaxdsgen.£jaxcp.eval($$codx.qTrimr().s() + "|" + brcomm.m$decm.qTrimr().s() + "|" + brcomm.m$stcm.qTrim().s() + "|" + m$stcm_de.qTrim().s() + "|" + brcomm.m$cdog.qTrim().s() + "|"
					+ m$cdog_de.qTrim().s() + "|" + brcomm.m$cdre.qTrim().s() + "|" + m$cdre_de.qTrim().s() + "|" + brcomm.m$cd06.qTrim().s() + "|" + m$cd06_de.qTrim().s() + "|" + qRPJ.qChar(brcomm.m$dt01, null).s() + "|"
					+ qRPJ.qChar(brcomm.m$dt02, null).s() + "|" + brcomm.m$comr.qTrim().s() + "|" + m$comr_de.qTrim().s() + "|" + brcomm.m$cod2.qTrim().s() + "|" + m$cod2_de.qTrim().s() + "|" + brcomm.m$cod1.qTrim().s() + "|"
					+ m$cod1_de.qTrim().s() + "|" + qRPJ.qEditc(mai_nin, "X").s() + "|" + qRPJ.qEditc(mai_inv, "X").s() + "|" + qRPJ.qEditc(mai_let, "X").s()
					+ "|" + qRPJ.qEditc(mai_clk, "X").s());

			£Jax.£jax_arig();
		}
	}

	// --------------------------------------------------------------------------
	// frefcam

	public void frefcam() {

		// inizializza vettori
		ççcomr.clear();
		ççmai_nin.clear();
		ççmai_inv.clear();
		ççmai_let.clear();
		ççmai_clk.clear();

		// set sweep keys
		£Jax.£jaxswk.eval(swkrefcam);

		// open dataspace file
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();

		// costruisce la query di estrazione
		strsql.eval("SELECT " + "N§COD1 , N§STAT , COUNT(*) " + " FROM " + "P5EVEN0F");

		strsql.eval(strsql.qTrim().s() + " WHERE N§TEVE='" + "£C2" + "' AND " + "N§STAT>='10'");

		if ((£Uib.£uibds.£uibt1.eq("CN")) && (£Uib.£uibds.£uibp1.eq("NOM"))) {
			strsql.eval(strsql.qTrim().s() + " AND EXISTS(SELECT * FROM " + "REREFE0F" + " WHERE R1IDOJ=N§COD3 AND R1TIEN='NOM' AND R1COEN='" + £Uib.£uibds.£uibk1.qTrim().s().replace("'", "''") + "')");
		} else if ((£Uib.£uibds.£uibt1.eq("CM")) && (£Uib.£uibds.£uibp1.eq("£R1"))) {
			strsql.eval(strsql.qTrim().s() + " AND EXISTS(SELECT * FROM " + "BRCOMM0F" + " WHERE M$COMM=N§COD1 AND M$COMR='" + £Uib.£uibds.£uibk1.qTrim().s().replace("'", "''") + "')");
		} else if (£Uib.£uibds.£uibt1.eq("RN")) {
			strsql.eval(strsql.qTrim().s() + " AND N§COD3='" + £Uib.£uibds.£uibk1.qTrim().s().replace("'", "''") + "'");
		}

		strsql.eval(strsql.qTrim().s() + " GROUP BY N§COD1 , N§STAT" + " ORDER BY N§COD1 , N§STAT");

		// inizializza chiave
		$$codx.eval(" ");
		mai_nin.eval(0);
		mai_inv.eval(0);
		mai_let.eval(0);
		mai_clk.eval(0);

		// prepara l'istruzione generata
		c1.close();
		s1.prepare(strsql);
		if (qSQL.sqlca.sqlcod.ge(0)) {
			c1.open();
			£mu_remama_01_7.eval(1);
			while (qRPJ.qRunnable()) {
				c1.next(gesrie_ds);
				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100))
					break;
				// Every parameter is set on each call, including blanks, so values from the
				// previous row do not leak into this one.
				£Oav.£oavfu.eval("ATT");
				£Oav.£oavme.eval("V");
				£Oav.£oavt1.eval("CM");
				£Oav.£oavp1.eval("£R2");
				£Oav.£oavc1.eval(gesrie_ds.ççcodx);
				£Oav.£oavt2.eval("");
				£Oav.£oavp2.eval("");
				£Oav.£oavc2.eval("");
				£Oav.£oavat.eval("I/07");
				£Oav.£oavlc.eval("");
				£Oav.£oav();
				m$stcm_de.eval(RPJProgramSupport.Specials.BLANKS);
				if (brcomm.m$stcm.ne(RPJProgramSupport.Specials.BLANKS)) {
					£Dec.£dectp.eval("TA");
					£Dec.£decpa.eval("BSE" + "£1");
					£Dec.£deccd.eval(brcomm.m$stcm);
					£Dec.£dec();
					m$stcm_de.eval(£Dec.£decde);
				}
				m$cdog_de.eval(RPJProgramSupport.Specials.BLANKS);
				if (brcomm.m$cdog.ne(RPJProgramSupport.Specials.BLANKS)) {
					£Dec.£dectp.eval("CN");
					£Dec.£decpa.eval("AZI");
					£Dec.£deccd.eval(brcomm.m$cdog);
					£Dec.£dec();
					m$cdog_de.eval(£Dec.£decde);
				}
				m$cdre_de.eval(RPJProgramSupport.Specials.BLANKS);
				if (brcomm.m$cdre.ne(RPJProgramSupport.Specials.BLANKS)) {
					£Dec.£dectp.eval("CN");
					£Dec.£decpa.eval("COL");
					£Dec.£deccd.eval(brcomm.m$cdre);
					£Dec.£dec();
					m$cdre_de.eval(£Dec.£decde);
				}
				m$cod5_de.eval(RPJProgramSupport.Specials.BLANKS);
				if (brcomm.m$cod5.ne(RPJProgramSupport.Specials.BLANKS)) {
					£Dec.£dectp.eval("TA");
					£Dec.£decpa.eval("REFR1");
					£Dec.£deccd.eval(brcomm.m$cod5);
					£Dec.£dec();
					m$cod5_de.eval(£Dec.£decde);
				}
				m$cod1_de.eval(RPJProgramSupport.Specials.BLANKS);
				if (brcomm.m$cod1.ne(RPJProgramSupport.Specials.BLANKS)) {
					£Dec.£dectp.eval("TA");
					£Dec.£decpa.eval("CLR03");
					£Dec.£deccd.eval(brcomm.m$cod1);
					£Dec.£dec();
					m$cod1_de.eval(£Dec.£decde);
				}
				m$cod4_de.eval(RPJProgramSupport.Specials.BLANKS);
				if (brcomm.m$cod4.ne(RPJProgramSupport.Specials.BLANKS)) {
					£Dec.£dectp.eval("TA");
					£Dec.£decpa.eval("REH");
					£Dec.£deccd.eval(brcomm.m$cod4);
					£Dec.£dec();
					m$cod4_de.eval(£Dec.£decde);
				}
				m$cod2_de.eval(RPJProgramSupport.Specials.BLANKS);
				if (brcomm.m$cod2.ne(RPJProgramSupport.Specials.BLANKS)) {
					£Dec.£dectp.eval("TA");
					£Dec.£decpa.eval("REE");
					£Dec.£deccd.eval(brcomm.m$cod2);
					£Dec.£dec();
					m$cod2_de.eval(£Dec.£decde);
				}
				// The grouping key is the attribute value returned for the code, not the code
				// itself. Codes that share a value add into one slot.
				$$comr.eval(£Oav.£oavov);

				// find the slot of this value, or take the first free one
				v.eval(ççcomr.qLookup($$comr));
				if (v.eq(0)) {
					v.eval(ççcomr.qLookup(" "));
					// A new slot starts from zero totals before this row is added.
					ççcomr.get(v).eval($$comr);
					ççmai_nin.get(v).eval(0);
					ççmai_inv.get(v).eval(0);
					ççmai_let.get(v).eval(0);
					ççmai_clk.get(v).eval(0);
				}
				if (gesrie_ds.ççstat.eq("10"))
					ççmai_nin.get(v).plus(gesrie_ds.ççtota);
				else if (gesrie_ds.ççstat.eq("20"))
					ççmai_inv.get(v).plus(gesrie_ds.ççtota);
				else if (gesrie_ds.ççstat.eq("30")) {
					ççmai_inv.get(v).plus(gesrie_ds.ççtota);
					ççmai_let.get(v).plus(gesrie_ds.ççtota);
				} else if (gesrie_ds.ççstat.eq("40"))
					ççmai_clk.get(v).plus(gesrie_ds.ççtota);
				£mu_remama_01_7.plus(1);
			}
			v.eval(1);
			// Slots are walked from 1 up to the first blank one, in first-seen order. Each emitted
			// row uses the brcomm fields and descriptions left from the last fetched row.
			while (qRPJ.qRunnable() && !ççcomr.get(v).eq("")) {
				emi_refcam();
				v.plus(1);
			}

		}

		// close dataspace
		£Jax.£jax_arig_f();
	}

	// --------------------------------------------------------------------------
	// emi_refcam

	public void emi_refcam() {
		// v must point to a filled slot before this is called.
		£Icm.£icmcd.eval((QString) ççcomr.get(v));
		£Icm.£icm();
		£Jax.£jaxdsgen.£jaxcp.eval(
			ççcomr.get(v).qTrimr().s() +
			"|" + brcomm.m$decm.qTrimr().s() +
			"|" + brcomm.m$stcm.qTrim().s() +
			"|" + m$stcm_de.qTrim().s() +
			"|" + brcomm.m$cdog.qTrim().s() +
			"|" + m$cdog_de.qTrim().s() +
			"|" + brcomm.m$cdre.qTrim().s() +
			"|" + m$cdre_de.qTrim().s() +
			"|" + brcomm.m$cod5.qTrim().s() +
			"|" + m$cod5_de.qTrim().s() +
			"|" + brcomm.m$cod1.qTrim().s() +
			"|" + m$cod1_de.qTrim().s() +
			"|" + qRPJ.qChar(brcomm.m$dt01, null).s() +
			"|" + qRPJ.qChar(brcomm.m$dt02, null).s() +
			"|" + brcomm.m$cod4.qTrim().s() +
			"|" + m$cod4_de.qTrim().s() +
			"|" + brcomm.m$cod2.qTrim().s() +
			"|" + m$cod2_de.qTrim().s() +
			"|" + qRPJ.qEditc(ççmai_nin.get(v), "X").s() +
			"|" + qRPJ.qEditc(ççmai_inv.get(v), "X").s() +
			"|" + qRPJ.qEditc(ççmai_let.get(v), "X").s() +
			"|" + qRPJ.qEditc(ççmai_clk.get(v), "X").s());

		£Jax.£jax_arig();
	}

}
