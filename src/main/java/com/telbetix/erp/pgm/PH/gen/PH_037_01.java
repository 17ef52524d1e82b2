/*
 * Serves two grid requests, chosen by the first seven characters of £uibme. "GNT.MAC" builds a
 * timeline of £RI events for each machine over a period, and "GET.STY" lists style codes from 0 to
 * 5000 in steps of 100. For the timeline, gntmac sets the period end and start and defines the
 * grid columns through £Jax. For each machine in elemac it then writes marker rows, a row for any
 * state already running at the period start (found with keyed reads on p5even5), and one row per
 * event from the SQL cursor c1. The helpers gntcel, gntcelfrm and gntcelatr set the shared stile
 * and descel fields that each row string reads, and olstile and oldes carry style state from one
 * row to the next.
 */
package com.telbetix.erp.pgm.PH.gen;

import com.telbetix.erp.file.dbf.P5.gen.P5EVEN0L;
import com.telbetix.erp.file.dbf.P5.gen.P5EVENGL;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G40;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G79;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.Cua3.gen.ua3Cua36;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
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
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="PH_037_01")
public class PH_037_01 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Layout of a P5K table element as returned in £Rites.£ritli; of its fields only t$p5kq, the
	 * 15 characters from position 24, is read here, and it is used as a style code.
	 */
	public static class P5K$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1) @Overlay(position = 1) public QCharacter t$p5ka;
		@DataDef(length = 1) @Overlay(position = 2) public QCharacter t$p5kb;
		@DataDef(length = 1) @Overlay(position = 3) public QCharacter t$p5kc;
		@DataDef(length = 5) @Overlay(position = 4) public QCharacter t$p5ke;
		@DataDef(length = 5) @Overlay(position = 9) public QCharacter t$p5kf;
		@DataDef(length = 1) @Overlay(position = 14) public QCharacter t$p5kg;
		@DataDef(length = 1) @Overlay(position = 15) public QCharacter t$p5kh;
		@DataDef(length = 1) @Overlay(position = 16) public QCharacter t$p5ki;
		@DataDef(length = 1) @Overlay(position = 17) public QCharacter t$p5kl;
		@DataDef(length = 1) @Overlay(position = 18) public QCharacter t$p5km;
		@DataDef(length = 1) @Overlay(position = 19) public QCharacter t$p5kn;
		@DataDef(length = 1) @Overlay(position = 20) public QCharacter t$p5ko;
		@DataDef(length = 3) @Overlay(position = 21) public QCharacter t$p5kp;
		@DataDef(length = 15) @Overlay(position = 24) public QCharacter t$p5kq;
		@DataDef(length = 4) @Overlay(position = 39) public QCharacter t$p5kr;
	}

	/**
	 * Layout of the P56 table element loaded by £inizi; t$p56i, t$p56l and t$p56m are used as the
	 * P5K element keys whose styles go into attr_gen, lav_odp1/lav_odp2 and fermo_gen.
	 */
	public static class P56$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 4) @Overlay(position = 1) public QCharacter t$p56a;
		@DataDef(length = 4) @Overlay(position = 5) public QCharacter t$p56b;
		@DataDef(length = 1) @Overlay(position = 9) public QCharacter t$p56c;
		@DataDef(length = 1) @Overlay(position = 10) public QCharacter t$p56f;
		@DataDef(length = 1) @Overlay(position = 11) public QCharacter t$p56d;
		@DataDef(length = 1) @Overlay(position = 12) public QCharacter t$p56e;
		@DataDef(length = 1) @Overlay(position = 13) public QCharacter t$p56g;
		@DataDef(length = 1) @Overlay(position = 14) public QCharacter t$p56h;
		@DataDef(length = 4) @Overlay(position = 15) public QCharacter t$p56i;
		@DataDef(length = 4) @Overlay(position = 19) public QCharacter t$p56l;
		@DataDef(length = 4) @Overlay(position = 23) public QCharacter t$p56m;
		@DataDef(length = 4) @Overlay(position = 27) public QCharacter t$p56n;
		@DataDef(length = 4) @Overlay(position = 31) public QCharacter t$p56o;
		@DataDef(length = 4) @Overlay(position = 35) public QCharacter t$p56p;
		@DataDef(length = 4) @Overlay(position = 39) public QCharacter t$p56q;
		@DataDef(length = 4) @Overlay(position = 43) public QCharacter t$p56r;
		@DataDef(length = 4) @Overlay(position = 47) public QCharacter t$p56s;
		@DataDef(length = 4) @Overlay(position = 51) public QCharacter t$p56t;
		@DataDef(length = 4) @Overlay(position = 55) public QCharacter t$p56u;
		@DataDef(length = 10) @Overlay(position = 59) public QCharacter t$p56v;
	}

	/**
	 * Row buffer filled by c1.next, so its fields must follow the select list in sqleve: nntime
	 * receives concat(N§DATE, digits(N§ORAE)), nndate receives N§DATE, and so on through nncod2.
	 * Reordering either side would shift values into the wrong fields. gntmac also copies the
	 * event found before the period start into it.
	 */
	public static class EVEDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 14) public QCharacter nntime;
		@DataDef(precision = 8, packed = true) public QDecimal nndate;
		@DataDef(precision = 6, packed = true) public QDecimal nnorae;
		@DataDef(precision = 8, packed = true) public QDecimal nndatf;
		@DataDef(precision = 6, packed = true) public QDecimal nnoraf;
		@DataDef(length = 15) public QCharacter nncod3;
		@DataDef(length = 4) public QCharacter nncaev;
		@DataDef(length = 15) public QCharacter nnresp;
		@DataDef(precision = 9, packed = true) public QDecimal nnnrev;
		@DataDef(length = 1) public QCharacter nnfl12;
		@DataDef(length = 15) public QCharacter nncod1;
		@DataDef(length = 15) public QCharacter nncod2;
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
	private ua3Cua36 £C£6;

	@Inject
	private ua3G79 £G79;

	@Inject
	private ua3TNU £Tnu;

	@Inject
	private ua3G40 £G40;

	@Inject
	private ua3G54 £G54;

	/**
	 * Besides the chain by event number in gntcelol, the record fields after each p5even5 read are
	 * taken from p5even0.get().
	 */
	protected transient QKSDataSet<P5EVEN0L> p5even0;

	/**
	 * Read with keys of event type, object type, machine code, date and time, as the setgt/setll
	 * key lists show; gntmac uses it to find the last event at or before the period start and the
	 * first one after it.
	 */
	protected transient QKSDataSet<P5EVENGL> p5even5;

	/**
	 * Prepared again from çsql for every machine; c1 is a forward-only cursor over it.
	 */
	protected transient QStatement s1;

	@CursorDef(statement = "s1", type = CursorType.NOT_SCROLLABLE)
	protected transient QCursor c1;

	@DataDef(length = 100)
	private P5K$DS p5k$ds;

	@DataDef(length = 100)
	private P56$DS p56$ds;

	@DataDef(length = 10, value = "PH_037_01 ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter £u13fi;

	/**
	 * SELECT fragments that gntmac joins in order, stopping at the first blank element, before it
	 * appends the machine, time-window and ORDER BY clauses. The WHERE clause keeps only event
	 * type £RI with N§FL12 '1', '3' or '0', the same values held in flglav, flgfer and flgatr.
	 */
	@DataDef(dimension = 20, length = 100, values = {"SELECT concat(N§DATE, digits(N§ORAE)), N§DATE, N§ORAE, N§DATF, N§ORAF,", "N§COD3,N§CAEV, N§RESP, N§NREV, N§FL12,", "N§COD1 , N§COD2", "FROM", " p5even0f", "   WHERE", "       N§TEVE='£RI' and (N§FL12='1' OR N§FL12='3' OR N§FL12='0')"})
	private QArray<QCharacter> sqleve;

	/**
	 * Event type key for the p5even5 and p5even0 reads, matching the literal in the WHERE clause
	 * of sqleve.
	 */
	@DataDef(length = 3, value = "£RI")
	private QCharacter ççteve;

	@DataDef(length = 1, value = "1")
	private QCharacter flglav;

	@DataDef(length = 1, value = "3")
	private QCharacter flgfer;

	@DataDef(length = 1, value = "0")
	private QCharacter flgatr;

	@DataDef(length = 15)
	private QCharacter fermo_gen;

	/**
	 * Set only in gntcel, so gntcelatr assigns a blank style to any row built before gntcel has
	 * run once in the call.
	 */
	@DataDef(length = 15)
	private QCharacter attr_gen;

	@DataDef(length = 15)
	private QCharacter lav_odp1;

	@DataDef(length = 15)
	private QCharacter lav_odp2;

	/**
	 * Statement text rebuilt for each machine; its 999 characters must hold every fragment plus
	 * the appended clauses.
	 */
	@DataDef(length = 999)
	private QCharacter çsql;

	@DataDef(precision = 8, packed = true)
	private QDecimal dtfin;

	@DataDef(precision = 6, packed = true)
	private QDecimal hrfin;

	@DataDef(precision = 7, packed = true)
	private QDecimal i;

	/**
	 * Machine codes to process; the machine loop in gntmac stops at the first blank element.
	 */
	@DataDef(dimension = 999, length = 15)
	private QArray<QCharacter> elemac;

	/**
	 * Order codes gathered by gntcelol; only positions 1 to 10 are ever filled, and the
	 * description loop stops at the first blank one.
	 */
	@DataDef(dimension = 20, length = 10)
	private QArray<QCharacter> eleord;

	private EVEDS eveds;

	/**
	 * Key values that position p5even5 at the period start for the current machine in gntmac.
	 */
	@DataDef(length = 3)
	private QCharacter kteve;

	@DataDef(length = 2)
	private QCharacter kazie;

	@DataDef(length = 12)
	private QCharacter ktpo3;

	@DataDef(length = 15)
	private QCharacter kcdo3;

	@DataDef(length = 12)
	private QCharacter ktpo1;

	@DataDef(length = 15)
	private QCharacter kcod1;

	@DataDef(length = 12)
	private QCharacter ktpo2;

	@DataDef(length = 15)
	private QCharacter kcod2;

	@DataDef(precision = 8, packed = true)
	private QDecimal kfdat;

	@DataDef(precision = 6, packed = true)
	private QDecimal kfora;

	/**
	 * Key for the backward search in gntcelol, starting from the date and time of the current
	 * event.
	 */
	@DataDef(length = 3)
	private QCharacter k5teve;

	@DataDef(length = 12)
	private QCharacter k5tpo3;

	@DataDef(length = 15)
	private QCharacter k5cod3;

	@DataDef(precision = 8, packed = true)
	private QDecimal k5date;

	@DataDef(precision = 6, packed = true)
	private QDecimal k5orae;

	@DataDef(length = 3)
	private QCharacter k4teve;

	@DataDef(length = 12)
	private QCharacter k4tpo3;

	@DataDef(length = 15)
	private QCharacter k4cod3;

	@DataDef(length = 4)
	private QCharacter k4caev;

	@DataDef(precision = 8, packed = true)
	private QDecimal k4date;

	@DataDef(precision = 6, packed = true)
	private QDecimal k4orae;

	/**
	 * Key for the direct chain to p5even0 by event number.
	 */
	@DataDef(length = 3)
	private QCharacter k0teve;

	@DataDef(precision = 9, packed = true)
	private QDecimal k0nrev;

	@DataDef(length = 5)
	private QCharacter orain;

	@DataDef(length = 1)
	private QCharacter olfl12;

	@DataDef(length = 5)
	private QCharacter orafi;

	/**
	 * oldes and olstile keep the last non-blank description and the last style across rows and
	 * across machines, because gntmac clears them only once per call.
	 */
	@DataDef(length = 999)
	private QCharacter oldes;

	@DataDef(length = 15)
	private QCharacter olstile;

	@DataDef(length = 15)
	private QCharacter stile;

	@DataDef(precision = 8, packed = true)
	private QDecimal datfre;

	@DataDef(precision = 6, packed = true)
	private QDecimal orafre;

	@DataDef(precision = 8, packed = true)
	private QDecimal dtatt;

	@DataDef(precision = 6, packed = true)
	private QDecimal hratt;

	@DataDef(precision = 8, packed = true)
	private QDecimal dtini;

	@DataDef(precision = 6, packed = true)
	private QDecimal hrini;

	@DataDef(length = 70)
	private QCharacter descel;

	/**
	 * Period bounds as 14 characters: the date then the time, both edited with code X. For example
	 * a time of 93000 edits to "093000", so the text lines up with concat(N§DATE, digits(N§ORAE))
	 * and compares correctly as a string.
	 */
	@DataDef(length = 14)
	private QCharacter xxmaxtime;

	@DataDef(length = 14)
	private QCharacter xxtime;

	/**
	 * Taken from SHOWFRM(; rows for flgfer events are produced only when it is '1'.
	 */
	@DataDef(length = 1)
	private QCharacter showfrm;

	/**
	 * Taken from SHOWDESCEL(; any value other than '1' blanks the description in gntcel and
	 * gntcelol.
	 */
	@DataDef(length = 1)
	private QCharacter showdescel;

	@DataDef(length = 15)
	private QCharacter codmac;

	@DataDef(length = 35)
	private QCharacter desmac;

	@DataDef(precision = 7, packed = true)
	private QDecimal $m;

	@DataDef(precision = 7, packed = true)
	private QDecimal $l;

	/**
	 * End of the row for a state carried into the period: the first later event inside the period,
	 * or the period end when none is found.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal datpre;

	@DataDef(precision = 6, packed = true)
	private QDecimal orapre;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_ph_037_01_1;

	@DataDef(length = 15)
	private QCharacter olcod3;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_ph_037_01_2;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_ph_037_01_3;

	@DataDef(precision = 7, packed = true)
	private QDecimal $o;

	@DataDef(precision = 5, packed = true)
	private QDecimal $id;

	@DataDef(precision = 5, packed = true)
	private QDecimal $id2;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_ph_037_01_4;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_ph_037_01_5;

	/**
	 * Parameters bound on entry, in this positional order.
	 */
	@Entry
	public QData[] _params() {
		return new QData[]
				{ £Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu, £Uib.£uibdo };
	}

	/**
	 * SQL options are set before imp0 and before any statement is prepared, so they apply to s1. A
	 * method code other than GNT.MAC or GET.STY runs only imp0 and fin0 and adds no grid. The
	 * qINRT indicator is switched on after the G9MAIN label.
	 */
	@Main
	public void _main() {
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");
		imp0();
		if (£Uib.£uibds.£uibme.qSubst(1, 7).eq("GNT.MAC")) {
			gntmac();
		} else if (£Uib.£uibds.£uibme.qSubst(1, 7).eq("GET.STY")) {
			getsty();
		}
		fin0();
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(Specials.ON);
	}

	public void imp0() {
		£Jax.£jax_imp0();
	}

	public void fin0() {
		£Jax.£jax_fin0();
	}

	/**
	 * Loads element "1" of table P56 into p56$ds only when £rites leaves indicator 35 off;
	 * otherwise p56$ds stays cleared, and the P5K keys used by gntcel and gntcelfrm are blank.
	 */
	public void £inizi() {
		p56$ds.clear();
		£Rites.£ritst.eval("P56");
		£Rites.£ritel.eval("1");
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			p56$ds.eval(£Rites.£ritli);
		}
		£Jax.£jax_inzp();
		£Jax.£jax_inz();
	}

	/**
	 * Builds the machine timeline grid: period bounds, the column definitions, then rows for each
	 * machine.
	 */
	public void gntmac() {
		£G54.£g54();
		orain.clear();
		olfl12.clear();
		orafi.clear();
		oldes.clear();
		olstile.clear();
		stile.clear();
		datfre.eval(0);
		orafre.eval(0);
		dtatt.eval(0);
		hratt.eval(0);
		dtini.eval(0);
		hrini.eval(0);
		// The values returned by £g54 are the default period end; the DTR( and ORR( attributes of
		// £uibd1 replace the date or the time only when they are not blank.
		dtfin.eval(£G54.£g54dt);
		hrfin.eval(£G54.£g54hr);
		if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "DTR(", " ", null, null).qTrim().ne("")) {
			dtfin.eval(£Tnu.£tnup_a2n(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "DTR(", " ", null, null).s()));
		}
		if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "ORR(", " ", null, null).qTrim().ne("")) {
			hrfin.eval(£Tnu.£tnup_a2n(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "ORR(", " ", null, null).s()));
		}
		£G79.£g79fu.eval("CAL");
		£G79.£g79me.eval("CAL");
		£G79.£g79di.£g79ic.eval(dtfin);
		£G79.£g79di.£g79id.eval(hrfin);
		// £G79 derives the period start from the end date and time, the ORE( attribute and the
		// fixed "22H" value; its result in £g79do becomes dtini/hrini.
		£G79.£g79di.£g79ie.eval(£Tnu.£tnup_a2n(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "ORE(", " ", null, null).s()));
		£G79.£g79di.£g79if.eval("22H");
		£G79.£g79();
		dtini.eval(£G79.£g79do.£g79oa);
		hrini.eval(£G79.£g79do.£g79ob);
		dtatt.eval(dtini);
		hratt.eval(hrini);
		// Defines ten columns in this order: STILE, DESCEL, CODEVE, CODMAC, DESMAC, DATINI,
		// ORAINI, DATFIN, ORAFIN, FIX. Each row string below gives its values, separated by "|",
		// in the same order.
		£Jax.£jax_agri_i();
		£Jax.£jaxdscol.clear();
		£Jax.£jaxdscol.£jaxcio.eval("G");
		£Jax.£jaxdscol.£jaxctx.eval("STILE");
		£Jax.£jaxdscol.£jaxccd.eval("STILE");
		£Jax.£jaxdscol.£jaxcog.eval("");
		£Jax.£jaxdscol.£jaxclu.eval("12");
		£Jax.£jax_acol();
		£Jax.£jaxdscol.clear();
		£Jax.£jaxdscol.£jaxcio.eval("O");
		£Jax.£jaxdscol.£jaxctx.eval("Valore");
		£Jax.£jaxdscol.£jaxccd.eval("DESCEL");
		£Jax.£jaxdscol.£jaxcog.eval("");
		£Jax.£jaxdscol.£jaxclu.eval("70");
		£Jax.£jax_acol();
		£Jax.£jaxdscol.clear();
		£Jax.£jaxdscol.£jaxcio.eval("O");
		£Jax.£jaxdscol.£jaxctx.eval("Evento");
		£Jax.£jaxdscol.£jaxccd.eval("CODEVE");
		£Jax.£jaxdscol.£jaxcog.eval("E3£RI");
		£Jax.£jaxdscol.£jaxclu.eval("09");
		£Jax.£jax_acol();
		£Jax.£jaxdscol.clear();
		£Jax.£jaxdscol.£jaxccd.eval("CODMAC");
		£Jax.£jaxdscol.£jaxctx.eval("Mac");
		£Jax.£jaxdscol.£jaxcio.eval("O");
		£Jax.£jaxdscol.£jaxcog.eval("DI");
		£Jax.£jaxdscol.£jaxclu.eval("15");
		£Jax.£jax_acol();
		£Jax.£jaxdscol.clear();
		£Jax.£jaxdscol.£jaxccd.eval("DESMAC");
		£Jax.£jaxdscol.£jaxctx.eval("Mac");
		£Jax.£jaxdscol.£jaxcio.eval("");
		£Jax.£jaxdscol.£jaxcog.eval("");
		£Jax.£jaxdscol.£jaxclu.eval("35");
		£Jax.£jax_acol();
		£Jax.£jaxdscol.clear();
		£Jax.£jaxdscol.£jaxccd.eval("DATINI");
		£Jax.£jaxdscol.£jaxctx.eval("Data|Inizio");
		£Jax.£jaxdscol.£jaxcio.eval("O");
		£Jax.£jaxdscol.£jaxcog.eval("D8*YYMD");
		£Jax.£jaxdscol.£jaxclu.eval("08");
		£Jax.£jax_acol();
		£Jax.£jaxdscol.clear();
		£Jax.£jaxdscol.£jaxccd.eval("ORAINI");
		£Jax.£jaxdscol.£jaxctx.eval("Ora|Inizio");
		£Jax.£jaxdscol.£jaxcio.eval("O");
		£Jax.£jaxdscol.£jaxcog.eval("I12");
		£Jax.£jaxdscol.£jaxclu.eval("06");
		£Jax.£jax_acol();
		£Jax.£jaxdscol.clear();
		£Jax.£jaxdscol.£jaxccd.eval("DATFIN");
		£Jax.£jaxdscol.£jaxctx.eval("Data|Fine");
		£Jax.£jaxdscol.£jaxcio.eval("O");
		£Jax.£jaxdscol.£jaxcog.eval("D8*YYMD");
		£Jax.£jaxdscol.£jaxclu.eval("08");
		£Jax.£jax_acol();
		£Jax.£jaxdscol.clear();
		£Jax.£jaxdscol.£jaxccd.eval("ORAFIN");
		£Jax.£jaxdscol.£jaxctx.eval("Ora|Fine");
		£Jax.£jaxdscol.£jaxcio.eval("O");
		£Jax.£jaxdscol.£jaxcog.eval("I12");
		£Jax.£jaxdscol.£jaxclu.eval("06");
		£Jax.£jax_acol();
		£Jax.£jaxdscol.clear();
		£Jax.£jaxdscol.£jaxccd.eval("FIX");
		£Jax.£jaxdscol.£jaxctx.eval("Timestamp|Fisso");
		£Jax.£jaxdscol.£jaxcio.eval("H");
		£Jax.£jaxdscol.£jaxcog.eval("V2SI/NO");
		£Jax.£jaxdscol.£jaxclu.eval("01");
		£Jax.£jax_acol();
		£Jax.£jax_agri_f();
		£Jax.£jax_arig_i();
		dtatt.eval(dtini);
		hratt.eval(hrini);
		orain.eval(qRPJ.qEditc(hrini, "X").qTrim());
		orafi.eval(qRPJ.qEditc(hrfin, "X").qTrim());
		// Row state is reset once per call, not per machine, so olstile and oldes from one machine
		// carry over to the next.
		stile.movel(Specials.BLANKS, true);
		descel.clear();
		xxmaxtime.clear();
		xxtime.clear();
		showfrm.clear();
		showdescel.clear();
		codmac.clear();
		desmac.clear();
		showdescel.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "SHOWDESCEL(", " ", null, null).qTrim());
		showfrm.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "SHOWFRM(", " ", null, null).qTrim());
		xxtime.eval(new StringBuilder().append(qRPJ.qEditc(dtini, "X").s()).append(qRPJ.qEditc(hrini, "X").s()).toString());
		xxmaxtime.eval(new StringBuilder().append(qRPJ.qEditc(dtfin, "X").s()).append(qRPJ.qEditc(hrfin, "X").s()).toString());
		elemac.clear();
		$m.eval(0);
		// MAC( names a single machine placed in the cleared elemac; only when it is blank is LMA(
		// used to load a list through getlismac.
		if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "MAC(", " ", null, null).ne("")) {
			elemac.get(1).eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "MAC(", " ", null, null).qTrim());
		} else if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "LMA(", " ", null, null).ne("")) {
			getlismac();
		}
		$l.eval(1);
		// $l walks elemac from 1 and stops at the first blank code or when qRunnable turns false.
		while (qRPJ.qRunnable() && !elemac.get($l).eq("")) {
			codmac.eval(elemac.get($l));
			datfre.eval(0);
			orafre.eval(0);
			descel.eval("");
			// Zero-length marker row at the period start, with CODEVE "0" and FIX "1"; the next
			// row does the same at the period end.
			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder().append(stile.qTrim().s()).append("|").append(descel.s()).append("|").append("0").append("|").append(codmac.qTrim().s()).append("|").append(£Dec.£decp("RI", "MAC", codmac.s(), null).s()).append("|").append(qRPJ.qEditc(dtini, "X").s()).append("|").append(qRPJ.qEditc(hrini, "X").s()).append("|").append(qRPJ.qEditc(dtini, "X").s()).append("|").append(qRPJ.qEditc(hrini, "X").s()).append("|").append("1").append("|").toString());
			£Jax.£jax_arig();
			descel.eval("");
			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder().append(stile.qTrim().s()).append("|").append(descel.s()).append("|").append("0").append("|").append(codmac.qTrim().s()).append("|").append(£Dec.£decp("RI", "MAC", codmac.s(), null).s()).append("|").append(qRPJ.qEditc(dtfin, "X").s()).append("|").append(qRPJ.qEditc(hrfin, "X").s()).append("|").append(qRPJ.qEditc(dtfin, "X").s()).append("|").append(qRPJ.qEditc(hrfin, "X").s()).append("|").append("1").append("|").toString());
			£Jax.£jax_arig();
			// The key fields locate the latest event for this machine at or before the period
			// start. Example: with events at 08:00 and 10:00 and a start of 09:00, setgt places
			// the cursor after 09:00, and readpe with the three-field key reads backward to the
			// 08:00 event.
			kteve.eval(ççteve);
			kazie.eval(£B£.b£2$ds.££b£2a);
			ktpo3.eval("RIMAC");
			kcdo3.eval(codmac);
			ktpo1.eval("");
			kcod1.eval("");
			ktpo2.eval("");
			kcod2.eval("");
			kfdat.eval(dtini);
			kfora.eval(hrini);
			qRPJ.qIN.get(77).eval(Specials.OFF);
			p5even5.setgt(new QBufferedData[]
					{ kteve, ktpo3, kcdo3, kfdat, kfora });
			p5even5.readpe(new QBufferedData[]
					{ kteve, ktpo3, kcdo3 });
			// Indicator 77 marks that a state is running at the period start: always for an flglav
			// event, and for an flgfer event only when showfrm is '1'. For flgfer the event time
			// is also kept in datfre/orafre.
			if (!qRPJ.qEof(p5even5).b() && p5even0.get().nçfl12.eq(flglav)) {
				eveds.nndate.eval(p5even0.get().nçdate);
				eveds.nnorae.eval(p5even0.get().nçorae);
				eveds.nncaev.eval(p5even0.get().nçcaev);
				eveds.nnfl12.eval(p5even0.get().nçfl12);
				eveds.nnnrev.eval(p5even0.get().nçnrev);
				qRPJ.qIN.get(77).eval(Specials.ON);
			}
			if (!qRPJ.qEof(p5even5).b() && p5even0.get().nçfl12.eq(flgfer) && showfrm.eq("1")) {
				eveds.nndate.eval(p5even0.get().nçdate);
				eveds.nnorae.eval(p5even0.get().nçorae);
				eveds.nncaev.eval(p5even0.get().nçcaev);
				eveds.nnfl12.eval(p5even0.get().nçfl12);
				eveds.nnnrev.eval(p5even0.get().nçnrev);
				datfre.eval(p5even0.get().nçdate);
				orafre.eval(p5even0.get().nçorae);
				qRPJ.qIN.get(77).eval(Specials.ON);
			}
			// Writes one row for the carried state, from the period start to datpre/orapre.
			// Example: state from 08:00, start 09:00, next event at 09:45 inside the period gives
			// a row from 09:00 to 09:45; with no later event in the period it runs to the period
			// end.
			if (qRPJ.qIN.get(77).b()) {
				datpre.eval(dtfin);
				orapre.eval(hrfin);
				p5even5.setll(new QBufferedData[]
						{ kteve, ktpo3, kcdo3, kfdat, kfora });
				£mu_ph_037_01_1.eval(1);
				// The first event from the start on, if within the period, ends the open state
				if (qRPJ.qRunnable()) {
					p5even5.reade(new QBufferedData[]
							{ kteve, ktpo3, kcdo3 });
					// A next event whose timestamp is past xxmaxtime is ignored, so the end stays
					// at the period end.
					if (!qRPJ.qEof(p5even5).b() && !qRPJ.qBox(new StringBuilder().append(qRPJ.qEditc(p5even0.get().nçdate, "X").s()).append(qRPJ.qEditc(p5even0.get().nçorae, "X").s()).toString()).gt(xxmaxtime.s())) {
						datpre.eval(p5even0.get().nçdate);
						orapre.eval(p5even0.get().nçorae);
					}
				}
				if (eveds.nnfl12.eq(flglav)) {
					gntcel();
				}
				if (eveds.nnfl12.eq(flgfer) && showfrm.eq("1")) {
					// For a carried flgfer state, the event date and time in eveds are replaced by
					// the computed end before the cell is built.
					eveds.nndate.eval(datpre);
					eveds.nnorae.eval(orapre);
					gntcelfrm();
				}
				£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder().append(stile.qTrim().s()).append("|").append(descel.s()).append("|").append(qRPJ.qEditc(eveds.nnnrev, "X").s()).append("|").append(codmac.qTrim().s()).append("|").append(£Dec.£decp("RI", "MAC", codmac.s(), null).s()).append("|").append(qRPJ.qEditc(dtini, "X").s()).append("|").append(qRPJ.qEditc(hrini, "X").s()).append("|").append(qRPJ.qEditc(datpre, "X").s()).append("|").append(qRPJ.qEditc(orapre, "X").s()).append("|").toString());
				£Jax.£jax_arig();
			}
			datpre.eval(0);
			orapre.eval(0);
			olcod3.clear();
			çsql.clear();
			// With no carried state, olfl12 is set to flgfer and datfre/orafre to the period
			// start.
			if (qRPJ.qIN.get(77).eq(Specials.OFF)) {
				olfl12.eval(flgfer);
				datfre.eval(dtini);
				orafre.eval(hrini);
			}
			i.eval(1);
			// Joins the non-blank fragments of sqleve, at most qElem(sqleve) of them, each
			// preceded by a space.
			while (qRPJ.qRunnable() && i.le(qRPJ.qElem(sqleve)) && !sqleve.get(i).eq("")) {
				çsql.eval(new StringBuilder().append(çsql.qTrim().s()).append(" ").append(sqleve.get(i).s()).toString());
				i.eval(i.i() + 1);
			}
			// Doubling single quotes keeps the machine code inside its SQL string literal.
			çsql.eval(new StringBuilder().append(çsql.qTrim().s()).append(" AND ").append("N§COD3 ='").append(codmac.qTrim().s().replace("'", "''")).append("'").toString());
			// Only events starting within the period are selected; a state that began earlier is
			// covered by the carried-state row above.
			çsql.eval(new StringBuilder().append(çsql.qTrim().s()).append(" AND ").append(" concat(N§DATE, digits(N§ORAE))>=").append(xxtime.s()).toString());
			çsql.eval(new StringBuilder().append(çsql.qTrim().s()).append(" AND ").append(" concat(N§DATE, digits(N§ORAE))<=").append(xxmaxtime.s()).toString());
			çsql.eval(new StringBuilder().append(çsql.qTrim().s()).append(" ").append(" ORDER BY N§COD3,N§DATE,N§ORAE").toString());
			// Closes any cursor left open by the previous machine before s1 is prepared again and
			// reopened.
			c1.close();
			s1.prepare(çsql);
			c1.open();
			£mu_ph_037_01_2.eval(1);
			while (qRPJ.qRunnable()) {
				c1.next(eveds);
				// SQLCODE 100 means no more rows and a negative value an error; both end the fetch
				// loop for this machine.
				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
					break;
				}
				// An event with no end, date and time both zero, is shown as lasting to the period
				// end.
				if (eveds.nndatf.eq(0) && eveds.nnoraf.eq(0)) {
					eveds.nndatf.eval(dtfin);
					eveds.nnoraf.eval(hrfin);
				}
				// An end after xxmaxtime is clipped to the period end, so no row extends past the
				// period.
				if (qRPJ.qBox(new StringBuilder().append(qRPJ.qEditc(eveds.nndatf, "X").s()).append(qRPJ.qEditc(eveds.nnoraf, "X").s()).toString()).gt(xxmaxtime.s())) {
					eveds.nndatf.eval(dtfin);
					eveds.nnoraf.eval(hrfin);
				}
				// Each flag value picks its own cell builder. An flgfer row is skipped unless
				// showfrm is '1', and any other flag value adds no row. These rows have no FIX
				// value.
				if (eveds.nnfl12.eq(flgatr)) {
					gntcelatr();
					£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder().append(stile.qTrim().s()).append("|").append(descel.s()).append("|").append(qRPJ.qEditc(eveds.nnnrev, "X").s()).append("|").append(eveds.nncod3.qTrim().s()).append("|").append(£Dec.£decp("RI", "MAC", eveds.nncod3.s(), null).s()).append("|").append(qRPJ.qEditc(eveds.nndate, "X").s()).append("|").append(qRPJ.qEditc(eveds.nnorae, "X").s()).append("|").append(qRPJ.qEditc(eveds.nndatf, "X").s()).append("|").append(qRPJ.qEditc(eveds.nnoraf, "X").s()).append("|").toString());
					£Jax.£jax_arig();
				} else if (eveds.nnfl12.eq(flglav)) {
					gntcel();
					£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder().append(stile.qTrim().s()).append("|").append(descel.s()).append("|").append(qRPJ.qEditc(eveds.nnnrev, "X").s()).append("|").append(eveds.nncod3.qTrim().s()).append("|").append(£Dec.£decp("RI", "MAC", eveds.nncod3.s(), null).s()).append("|").append(qRPJ.qEditc(eveds.nndate, "X").s()).append("|").append(qRPJ.qEditc(eveds.nnorae, "X").s()).append("|").append(qRPJ.qEditc(eveds.nndatf, "X").s()).append("|").append(qRPJ.qEditc(eveds.nnoraf, "X").s()).append("|").toString());
					£Jax.£jax_arig();
				} else if (eveds.nnfl12.eq(flgfer) && showfrm.eq("1")) {
					gntcelfrm();
					£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder().append(stile.qTrim().s()).append("|").append(descel.s()).append("|").append(qRPJ.qEditc(eveds.nnnrev, "X").s()).append("|").append(eveds.nncod3.qTrim().s()).append("|").append(£Dec.£decp("RI", "MAC", eveds.nncod3.s(), null).s()).append("|").append(qRPJ.qEditc(eveds.nndate, "X").s()).append("|").append(qRPJ.qEditc(eveds.nnorae, "X").s()).append("|").append(qRPJ.qEditc(eveds.nndatf, "X").s()).append("|").append(qRPJ.qEditc(eveds.nnoraf, "X").s()).append("|").toString());
					£Jax.£jax_arig();
				}
				£mu_ph_037_01_2.plus(1);
			}
			// Moves to the next machine code in elemac.
			$l.plus(1);
		}
		£Jax.£jax_arig_f();
	}

	/**
	 * Cells for an flgatr event: the style is attr_gen and the description is the event cause
	 * code.
	 */
	public void gntcelatr() {
		stile.eval(attr_gen);
		descel.eval(eveds.nncaev);
	}

	/**
	 * Cells for an flgfer event. fermo_gen is loaded from the P5K element named by t$p56m without
	 * checking indicator 35. The P5K element keyed by the cause code then sets the style when
	 * found; when it is not found (indicator 35 on), stile keeps its previous value. A stile that
	 * ends up blank falls back to fermo_gen.
	 */
	public void gntcelfrm() {
		£Rites.£ritst.eval("P5K");
		£Rites.£ritel.eval(p56$ds.t$p56m);
		£Rites.£rites();
		p5k$ds.eval(£Rites.£ritli);
		fermo_gen.eval(p5k$ds.t$p5kq);
		descel.eval(eveds.nncaev);
		£Rites.£ritst.eval("P5K");
		£Rites.£ritel.eval(eveds.nncaev);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			p5k$ds.eval(£Rites.£ritli);
		}
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			p5k$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			stile.eval(p5k$ds.t$p5kq.qTrim());
		}
		if (stile.eq("")) {
			stile.eval(fermo_gen);
		}
		if (descel.eq("")) {
			descel.eval(eveds.nncaev.qTrim());
		}
	}

	/**
	 * Cells for an flglav event: attr_gen comes from P5K element t$p56i, and lav_odp1 and lav_odp2
	 * both come from element t$p56l. The description is nncod1. The style switches between
	 * lav_odp1 and lav_odp2 each time a non-blank description differs from the previous one, kept
	 * in oldes. Example: starting from olstile = lav_odp1, descriptions A, A, B give lav_odp2,
	 * lav_odp2, lav_odp1.
	 */
	public void gntcel() {
		descel.clear();
		£Rites.£ritst.eval("P5K");
		£Rites.£ritel.eval(p56$ds.t$p56i);
		£Rites.£rites();
		p5k$ds.eval(£Rites.£ritli);
		attr_gen.eval(p5k$ds.t$p5kq);
		£Rites.£ritst.eval("P5K");
		£Rites.£ritel.eval(p56$ds.t$p56l);
		£Rites.£rites();
		p5k$ds.eval(£Rites.£ritli);
		lav_odp1.eval(p5k$ds.t$p5kq);
		lav_odp2.eval(p5k$ds.t$p5kq);
		descel.eval(eveds.nncod1);
		// A blank olstile, as on the first row of a call, starts from lav_odp1.
		if (olstile.eq("")) {
			olstile.eval(lav_odp1);
		}
		stile.eval(olstile);
		if (descel.ne(oldes) && descel.ne("")) {
			oldes.eval(descel);
			if (olstile.eq(lav_odp1)) {
				stile.eval(lav_odp2);
				olstile.eval(stile);
			} else {
				stile.eval(lav_odp1);
				olstile.eval(stile);
			}
		}
		// Blanks the description unless SHOWDESCEL is '1'. With '1', a blank description becomes
		// "." so the cell is not empty.
		if (showdescel.ne("1")) {
			descel.clear();
		} else if (showdescel.eq("1") && descel.eq("")) {
			descel.eval(".");
		}
	}

	/**
	 * Builds the description from up to ten order codes linked to the current event and applies
	 * the same style switch as gntcel.
	 */
	public void gntcelol() {
		eleord.clear();
		descel.clear();
		// For an flgfer event, the search reads backward from the event time for the same machine
		// and copies the ten alf fields of the first P99 event it meets. It stops at end of file
		// or when qRunnable turns false.
		if (eveds.nnfl12.eq(flgfer)) {
			k5teve.eval(ççteve);
			k5tpo3.eval("RIMAC");
			k5cod3.eval(codmac);
			k5date.eval(eveds.nndate);
			k5orae.eval(eveds.nnorae);
			p5even5.setgt(new QBufferedData[]
					{ k5teve, k5tpo3, k5cod3, k5date, k5orae });
			£mu_ph_037_01_3.eval(1);
			while (qRPJ.qRunnable()) {
				p5even5.readpe(new QBufferedData[]
						{ k5teve, k5tpo3, k5cod3 }, qRPJ.qIN.get(50));
				if (qRPJ.qEof(p5even5).b()) {
					break;
				}
				if (p5even0.get().nçcaev.eq("P99")) {
					eleord.get(1).eval(p5even0.get().nçalf1);
					eleord.get(2).eval(p5even0.get().nçalf2);
					eleord.get(3).eval(p5even0.get().nçalf3);
					eleord.get(4).eval(p5even0.get().nçalf4);
					eleord.get(5).eval(p5even0.get().nçalf5);
					eleord.get(6).eval(p5even0.get().nçalf6);
					eleord.get(7).eval(p5even0.get().nçalf7);
					eleord.get(8).eval(p5even0.get().nçalf8);
					eleord.get(9).eval(p5even0.get().nçalf9);
					eleord.get(10).eval(p5even0.get().nçalf0);
					break;
				}
				£mu_ph_037_01_3.plus(1);
			}
		}
		k0teve.eval(ççteve);
		k0nrev.eval(eveds.nnnrev);
		// Chains to the current event by its number. Each non-blank alf field not yet in eleord
		// (qLookup returns 0) is written to its own position, replacing any code taken from the
		// P99 event there.
		p5even0.chain(new QBufferedData[]
				{ k0teve, k0nrev });
		if (qRPJ.qFound(p5even0).b()) {
			if (p5even0.get().nçalf1.ne("") && eleord.qLookup(p5even0.get().nçalf1).eq(0)) {
				eleord.get(1).eval(p5even0.get().nçalf1);
			}
			if (p5even0.get().nçalf2.ne("") && eleord.qLookup(p5even0.get().nçalf2).eq(0)) {
				eleord.get(2).eval(p5even0.get().nçalf2);
			}
			if (p5even0.get().nçalf3.ne("") && eleord.qLookup(p5even0.get().nçalf3).eq(0)) {
				eleord.get(3).eval(p5even0.get().nçalf3);
			}
			if (p5even0.get().nçalf4.ne("") && eleord.qLookup(p5even0.get().nçalf4).eq(0)) {
				eleord.get(4).eval(p5even0.get().nçalf4);
			}
			if (p5even0.get().nçalf5.ne("") && eleord.qLookup(p5even0.get().nçalf5).eq(0)) {
				eleord.get(5).eval(p5even0.get().nçalf5);
			}
			if (p5even0.get().nçalf6.ne("") && eleord.qLookup(p5even0.get().nçalf6).eq(0)) {
				eleord.get(6).eval(p5even0.get().nçalf6);
			}
			if (p5even0.get().nçalf7.ne("") && eleord.qLookup(p5even0.get().nçalf7).eq(0)) {
				eleord.get(7).eval(p5even0.get().nçalf7);
			}
			if (p5even0.get().nçalf8.ne("") && eleord.qLookup(p5even0.get().nçalf8).eq(0)) {
				eleord.get(8).eval(p5even0.get().nçalf8);
			}
			if (p5even0.get().nçalf9.ne("") && eleord.qLookup(p5even0.get().nçalf9).eq(0)) {
				eleord.get(9).eval(p5even0.get().nçalf9);
			}
			if (p5even0.get().nçalf0.ne("") && eleord.qLookup(p5even0.get().nçalf0).eq(0)) {
				eleord.get(10).eval(p5even0.get().nçalf0);
			}
		}
		$o.eval(1);
		// Each order code is described through £Oav, and the values are joined with "-". Example:
		// codes X, Y and then a blank give "descX-descY". A blank position 1 leaves the
		// description empty even when later positions are filled.
		while (qRPJ.qRunnable() && !eleord.get($o).eq("")) {
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("VTS");
			£Oav.£oavt1.eval("OR");
			£Oav.£oavp1.eval("");
			£Oav.£oavc1.eval(eleord.get($o));
			£Oav.£oavat.eval("I/08");
			£Oav.£oav();
			if ($o.eq(1)) {
				descel.eval(£Oav.£oavdo.£oavo_vaes);
			} else {
				descel.eval(new StringBuilder().append(descel.qTrim().s()).append("-").append(£Oav.£oavdo.£oavo_vaes.s()).toString());
			}
			$o.plus(1);
		}
		// Same style switch and SHOWDESCEL handling as at the end of gntcel.
		if (olstile.eq("")) {
			olstile.eval(lav_odp1);
		}
		stile.eval(olstile);
		if (descel.ne(oldes) && descel.ne("")) {
			oldes.eval(descel);
			if (olstile.eq(lav_odp1)) {
				stile.eval(lav_odp2);
				olstile.eval(stile);
			} else {
				stile.eval(lav_odp1);
				olstile.eval(stile);
			}
		}
		if (showdescel.ne("1")) {
			descel.clear();
		} else if (showdescel.eq("1") && descel.eq("")) {
			descel.eval(".");
		}
	}

	/**
	 * Builds a two-column grid (STILE, DESCEL) with one row per style code.
	 */
	public void getsty() {
		£Jax.£jax_agri_i();
		£Jax.£jaxdscol.clear();
		£Jax.£jaxdscol.£jaxcio.eval("G");
		£Jax.£jaxdscol.£jaxctx.eval("STILE");
		£Jax.£jaxdscol.£jaxccd.eval("STILE");
		£Jax.£jaxdscol.£jaxcog.eval("");
		£Jax.£jaxdscol.£jaxclu.eval("5");
		£Jax.£jax_acol();
		£Jax.£jaxdscol.clear();
		£Jax.£jaxdscol.£jaxcio.eval("O");
		£Jax.£jaxdscol.£jaxctx.eval("Valore");
		£Jax.£jaxdscol.£jaxccd.eval("DESCEL");
		£Jax.£jaxdscol.£jaxcog.eval("");
		£Jax.£jaxdscol.£jaxclu.eval("70");
		£Jax.£jax_acol();
		£Jax.£jax_agri_f();
		£Jax.£jax_arig_i();
		$id.eval(0);
		$id2.eval(0);
		£mu_ph_037_01_4.eval(1);
		// $id runs 0, 100, …, 5000, giving 51 rows; 5100 fails the test. Edit code X writes each
		// code at five digits, so 100 becomes "00100" in both cells.
		while (qRPJ.qRunnable() && !$id.gt(5000)) {
			$id2.eval($id);
			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder().append(qRPJ.qEditc($id2, "X").s()).append("|").append(qRPJ.qEditc($id2, "X").s()).toString());
			£Jax.£jax_arig();
			$id.eval($id.i() + 100);
			£mu_ph_037_01_4.plus(1);
		}
		£Jax.£jax_arig_f();
	}

	/**
	 * Loads elemac from a list service call on £G40 using the LMA( attribute.
	 */
	public void getlismac() {
		£G40.£g40fu.eval("LISOG");
		£G40.£g40me.eval("POS");
		£G40.£g40tp.eval("RI");
		£G40.£g40pa.eval("MAC");
		£G40.£g40mv.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "LMA(", " ", null, null).qTrim());
		£G40.£g40cd.eval("");
		£G40.£40ae.eval("");
		// The POS call positions the list, and each LET call returns the next entry until
		// indicator 35 turns on. £40kds is set again from £40ae on every pass, so it holds the
		// last entry returned.
		£G40.£g40();
		£mu_ph_037_01_5.eval(1);
		while (qRPJ.qRunnable()) {
			£G40.£g40fu.eval("LISOG");
			£G40.£g40me.eval("LET");
			£G40.£g40cd.eval(" ");
			£G40.£40ae.eval(" ");
			£G40.£g40();
			if (qRPJ.qIN.get(35).b()) {
				break;
			}
			£G40.£40kds.eval(£G40.£40ae);
			£mu_ph_037_01_5.plus(1);
		}
		// elemac is filled from the £40kk part of £40kds; gntmac then processes codes up to the
		// first blank element.
		elemac.eval(£G40.£40kds.£40kk);
	}

	public void £jax_log() {
		
	}

	/**
	 * Label names passed to qRPJ.qLabel; G9MAIN marks the point after fin0 in _main.
	 */
	public enum TAG {
		G9MAIN
	}
}
