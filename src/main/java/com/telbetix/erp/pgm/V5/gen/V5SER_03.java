/*
 * Answers list and loop requests about trip records, chosen by the method code in
 * £Uib.£uibds.£uibme. _main runs one handler between imp0 and fin0. The APE handlers share one of
 * two patterns. Some count GMTRIM records per code into oggeTable and numeTable, sort them and
 * emit pipe-separated rows with percentages through £Jax. Others stream raw records to JAXML2
 * through inz_loo, wri_loo and fin_loo. The STA/NRS handler totals trips over a date window set by
 * detdat. The VIA handlers either list residual document rows for one trip or pass the request to
 * £Fun. Every APE handler first calls cartpa, which fills tidmTable and tCounter for its outer
 * loop; tables, counters and key fields are shared instance state.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM1L;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIMCL;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM1L;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM2L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCFL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TRIP4L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3G44;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.SortDirection;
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

/**
 * All working data lives in instance fields, so the handlers and helpers pass values through them
 * rather than through parameters; a helper such as sortaPairs can overwrite a field another method
 * also uses.
 */
@Program(name="V5SER_03")
public class V5SER_03 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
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
	private ua3Aua3B £A£b;
	@Inject
	private ua3V5Q £V5q;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3G37 £G37;
	@Inject
	private ua3G44 £G44;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3IFCON £Ifcon;

	/**
	 * Each read or chain through these keyed views fills the matching record field declared
	 * further down: gmtrim, gmrrim or v5trip. The V5RDOC rows are the exception and are reached
	 * through v5rdocr.get().
	 */
	protected transient QKSDataSet<GMTRIM1L> gmtrimr;
	protected transient QKSDataSet<GMTRIM2L> gmtrim2;
	protected transient QKSDataSet<GMRRIM1L> gmrrimr;
	protected transient QKSDataSet<GMRRIMCL> gmrrimc;
	protected transient QKSDataSet<V5TDOC8L> v5tdocr;
	protected transient QKSDataSet<V5RDOCFL> v5rdocr;
	/**
	 * Both views land in the same v5trip record. v5tripr is chained by trip code; v5trip4 is
	 * positioned by a v$dppa date in stanrs.
	 */
	protected transient QKSDataSet<V5TRIP0L> v5tripr;
	protected transient QKSDataSet<V5TRIP4L> v5trip4;

	@DataDef(length = 10, value = "V5SER_03  ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter £u13fi;
	/**
	 * apedev uses these three labels as bucket names. It stores their positions 1 to 3 in
	 * tpogTable so the label can be found again after sorting. £iniztr may replace the text.
	 */
	@DataDef(dimension = 30, length = 100, values = { "Da evadere",
			"Evasa", "Sospesa" })
	private QArray<QCharacter> txt;
	/**
	 * Each row gives one output column to £jaxswk: name, heading, then further attributes. The
	 * five rows match the five pipe-separated values that apedst, apedsp and stanrs build, and the
	 * five that apedev builds when its two leading empty values are counted.
	 */
	@DataDef(dimension = 30, length = 100, values = {
			"OGGTIP    Tipo Oggetto                 OG                   H12",
			"OGGCOD    Oggetto                      [TIPOGG]              15",
			"OGGDES    Descrizione                                        35      ASSE",
			"OGGIMP    Valore                       NR                    21",
			"OGGPER    %                            NR                    21      SERIE" })
	private QArray<QCharacter> mt01;
	/**
	 * The sixteen rows match, in order, the sixteen pipe-separated values viardo builds for each
	 * residual document row.
	 */
	@DataDef(dimension = 30, length = 100, values = {
			"R§TPOG    Tipo Oggetto                 OG                   H12",
			"R§CDOG    Oggetto                      [R§TPOG]              15",
			"RXCDOG    Descrizione                                        35",
			"R§TDOC    Tipo Documento               TAV5D                  3",
			"R§NDOC    N° Documento                 DO[R§TDOC]            12",
			"RXNRIG    N° Riga                      DR[R§TDOC]            15",
			"R§TRIG    Tipo Riga                    TAV5B                  3",
			"R§DTCC    Data Consegna                D8*YYMD                8",
			"QTARES    Quantità                     NR                    11",
			"E§TRAG    Tipo Ente                    TABRE                H 3",
			"E§CRAG    Ente                         CN[E§TRAG]            15",
			"E§RAGS    Descrizione Ente                                   35",
			"E§LOCA    Località                                           35",
			"E§CAPA    CAP                                                10",
			"E§PROV    PR                           TAV§P                 10",
			"E§CNAZ    Naz.                         TAV§N                  6" })
	private QArray<QCharacter> mt02;
	@DataDef(initialized = true)
	private GMTRIM0F gmtrim;
	@DataDef(initialized = true)
	private GMRRIM0F gmrrim;
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;
	@DataDef(initialized = true)
	private V5TRIP0L v5trip;
	@DataDef(initialized = true)
	private BRENTI0F brenti;
	/**
	 * cartpa fills this table with the distinct t£tidm keys that have a live-"2" record and leaves
	 * the rest at HIVAL. tCounter holds how many slots are used.
	 */
	@DataDef(dimension = 150, length = 3)
	private QArray<QCharacter> tidmTable;
	@DataDef(dimension = 150, length = 12)
	private QArray<QCharacter> tpogTable;
	@DataDef(dimension = 150, length = 15)
	private QArray<QCharacter> oggeTable;
	/**
	 * Runs in parallel with oggeTable and tpogTable: slot i holds the total for the code in
	 * oggeTable slot i. sortaPairs orders the three tables together.
	 */
	@DataDef(dimension = 150, packed = true, precision = 21, scale = 6, order = SortDirection.DESCEND)
	private QArray<QDecimal> numeTable;
	/**
	 * viardo fills these slots in parallel with distinct entity pairs. deCounter counts the used
	 * slots, up to 200.
	 */
	@DataDef(dimension = 200, length = 3)
	private QArray<QCharacter> tip;
	@DataDef(dimension = 200, length = 15)
	private QArray<QCharacter> des;
	/**
	 * stanrs fills these from the PE( and NR( attributes of £uibpa. xxnume falls back to "04" when
	 * the NR( attribute is blank.
	 */
	@DataDef(length = 2)
	private QCharacter xxperi;
	@DataDef(length = 2)
	private QCharacter xxnume;

	@DataDef(length = 100)
	private GMO$DS gmoData;
	@DataDef(length = 100)
	private Bua3G$DS bgData;
	/**
	 * apedoc fills it with the V5T table entry returned by £Rites for the trip's v$tivg. Its
	 * t$v5te field becomes the document-type key for V5TDOC.
	 */
	private V5T$DS v5tData;

	@DataDef(packed = true, precision = 5)
	private QDecimal sCounter;
	@DataDef(packed = true, precision = 5)
	private QDecimal xCounter;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5ser_03_1;
	@DataDef(length = 15)
	private QCharacter cdog015;
	@DataDef(packed = true, precision = 5)
	private QDecimal iIndex;
	/**
	 * totalAmount is the column sum used as the percentage base. amountB is wider, at 30 digits
	 * with 9 decimals, so it can hold a count times 100 before the division.
	 */
	@DataDef(packed = true, precision = 21, scale = 6)
	private QDecimal totalAmount;
	@DataDef(packed = true, precision = 21, scale = 6)
	private QDecimal amountA;
	@DataDef(packed = true, precision = 30, scale = 9)
	private QDecimal amountB;
	@DataDef(packed = true, precision = 21, scale = 6)
	private QDecimal percentAmount;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5ser_03_2;
	@DataDef(length = 12)
	private QCharacter tpog012;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5ser_03_3;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5ser_03_4;
	@DataDef(length = 10)
	private QCharacter xxfile;
	@DataDef(length = 10)
	private QCharacter xxsche;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5ser_03_5;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5ser_03_6;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5ser_03_7;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5ser_03_8;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5ser_03_9;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5ser_03_10;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5ser_03_11;
	@DataDef(length = 3)
	private QCharacter tirm;
	@DataDef(packed = true, precision = 5)
	private QDecimal deCounter;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5ser_03_12;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5ser_03_13;
	@DataDef(packed = true, precision = 11, scale = 3)
	private QDecimal qtares;
	@DataDef(length = 35)
	private QCharacter rxcdog;
	@DataDef(length = 14)
	private QCharacter rxnrig;
	@DataDef(packed = true, precision = 5)
	private QDecimal tCounter;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5ser_03_14;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5ser_03_15;
	@DataDef(packed = true, precision = 2)
	private QDecimal n2Counter;
	@DataDef(packed = true, precision = 8)
	private QDecimal datfin;
	@DataDef(packed = true, precision = 8)
	private QDecimal datini;
	@DataDef(length = 10)
	private QCharacter funNp;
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
	@DataDef(length = 5000)
	private QCharacter recoBuffer;
	/**
	 * ktidm and klive form the GMTRIM1L key in every outer loop. cartpa sets klive to "2", and
	 * viardo sets it to "2" again for V5RDOC.
	 */
	@DataDef(length = 3)
	private QCharacter ktidm;
	@DataDef(length = 1)
	private QCharacter klive;
	@DataDef(length = 3)
	private QCharacter ktdoc;
	@DataDef(length = 15)
	private QCharacter kcdvg;
	@DataDef(length = 10)
	private QCharacter knrdm;
	/**
	 * Scratch areas for c_xml1: savedFund1 keeps the caller's £fund1, and fund1Out carries the
	 * parameters built for JAXML2.
	 */
	@DataDef(length = 512)
	private QCharacter savedFund1;
	@DataDef(length = 512)
	private QCharacter fund1Out;
	@DataDef(length = 512)
	private QCharacter fund2Out;
	/**
	 * apedoc remembers the last trip code and trip type it looked up here, so a run of records
	 * with the same values skips the chain and the £Rites call.
	 */
	@DataDef(length = 15)
	private QCharacter olcd03;
	@DataDef(length = 3)
	private QCharacter oltivg;
	@DataDef(length = 2)
	private QCharacter ktp03;
	@DataDef(length = 10)
	private QCharacter kpa03;
	@DataDef(length = 15)
	private QCharacter kcd03;
	@DataDef(length = 3)
	private QCharacter ktcds;
	@DataDef(length = 15)
	private QCharacter kcods;
	@DataDef(packed = true, precision = 8)
	private QDecimal kdppa;
	/**
	 * viardo copies the document type from the first GMRRIMC match into this field. It then keys
	 * every V5RDOC read with it.
	 */
	@DataDef(length = 3)
	private QCharacter xxtdoc;
	@DataDef(length = 3)
	private QCharacter ktirm;
	@DataDef(length = 15)
	private QCharacter kcod1;

	/**
	 * Lists the call parameters in the order the caller passes them. £uibds carries the method
	 * code (£uibme), the object fields £uibt1, £uibp1 and £uibk1, and the attribute string £uibpa.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {£Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu,
				£Uib.£uibdo};
	}

	/**
	 * Dispatches on two three-character pieces of £uibme, positions 1-3 and 5-7. For example, APE
	 * in 1-3 with DST in 5-7 runs apedst. A code that matches no branch still runs imp0 and fin0,
	 * but no list is produced.
	 */
	@Main
	public void _main() {
		imp0();

		// Under VIA, RDO gets its own list. RIC, RIG, DOC, DES and SPE all go to viaatt, which
		// turns the second piece into a function method number.
		if (£Uib.£uibds.£uibme.qSubst(1, 3).eq("VIA")) {
			if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("RDO")) {
				viardo();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3)
					.eq("RIC")
					|| £Uib.£uibds.£uibme.qSubst(5, 3).eq("RIG")
					|| £Uib.£uibds.£uibme.qSubst(5, 3).eq("DOC")
					|| £Uib.£uibds.£uibme.qSubst(5, 3).eq("DES")
					|| £Uib.£uibds.£uibme.qSubst(5, 3).eq("SPE")) {
				viaatt();
			}
		} else if (£Uib.£uibds.£uibme.qSubst(1, 3).eq("STA")) {
			if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("NRS")) {
				stanrs();
			}
		} else if (£Uib.£uibds.£uibme.qSubst(1, 3).eq("APE")) {
			if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("PCK")) {
				apepck();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("DES")) {
				apedes();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("VIA")) {
				apevia();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("SPE")) {
				apespe();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("DOC")) {
				apedoc();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("DST")) {
				apedst();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("DSP")) {
				apedsp();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("DEV")) {
				apedev();
			}
		}

		// fin0 runs on every path, including handlers that returned early such as viardo when the
		// trip is not found.
		fin0();

		// Turns qINRT on as the last step before _main returns.
		qRPJ.qINRT.eval(Specials.ON);
	}

	public void imp0() {
		£Jax.£jax_imp0();
	}

	public void fin0() {
		£Jax.£jax_fin0();
	}

	/**
	 * Counts the VG records of every live document type, grouped by t£stat only when £uibt1 is TA
	 * and £uibp1 is B£WDM. With any other object every record falls into one blank code, so the
	 * list has one row at 100 percent.
	 */
	public void apedst() {
		cartpa();
		oggeTable.movel(Specials.HIVAL, true);
		numeTable.clear();
		sCounter.clear();
		xCounter.eval(1);
		// The outer loop walks the tidmTable slots that cartpa filled. The inner loop reads every
		// record with that type and klive "2" until reade sets indicator 50.
		while (qRPJ.qRunnable() && xCounter.le(tCounter)) {
			ktidm.movel(tidmTable.get(xCounter), true);
			gmtrimr.setll(new QBufferedData[] {ktidm, klive});
			£mu_v5ser_03_1.eval(1);
			while (qRPJ.qRunnable()) {
				gmtrimr.reade(new QBufferedData[] {ktidm, klive}, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(Specials.ON)) {
					break;
				}
				if (£Uib.£uibds.£uibt1.eq("TA")
						&& £Uib.£uibds.£uibp1.eq("B£WDM")) {
					cdog015.movel(gmtrim.t£stat, true);
				} else {
					cdog015.clear();
				}
				if (! gmtrim.t£tp03.ne("VG")) {
					iIndex.eval(1);
					// The code is searched first. On a miss, the first HIVAL slot is claimed, so
					// each distinct code gets one slot in order of first appearance, up to the 150
					// slots of the table.
					oggeTable.qLookup(cdog015, iIndex, qRPJ.qIN.get(50));
					if (!oggeTable.qFound().b()) {
						oggeTable.qLookup(Specials.HIVAL, iIndex, qRPJ.qIN.get(50));
						oggeTable.get(iIndex).movel(cdog015, true);
					}
					numeTable.get(iIndex).plus(1);
				}
				£mu_v5ser_03_1.plus(1);
			}
			xCounter.plus(1);
		}
		// The column layout is set and the list opened before the rows are written. £jax_arig_f
		// closes the list after the output loop.
		£Jax.£jaxswk.eval(mt01);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		// Sorting puts the counts in descending order, each code moving with its count. The output
		// loop below stops at the first slot that is still HIVAL.
		sortaPairs();
		// Example: sorted counts 2, 1, 1 give a total of 4. The first row gives amountB = 200 and
		// 200 / 4 = 50; the other two give 25 each. A zero count or a zero total gives 0 instead
		// of dividing.
		totalAmount.eval(numeTable.qXfoot());
		xCounter.eval(1);
		while (qRPJ.qRunnable() && ! oggeTable.get(xCounter).eq(Specials.HIVAL)) {
			£Dec.£dectp.movel(£Uib.£uibds.£uibt1, true);
			£Dec.£decpa.movel(£Uib.£uibds.£uibp1, true);
			£Dec.£deccd.movel(oggeTable.get(xCounter), true);
			£Dec.£dec();
			amountA.eval(numeTable.get(xCounter));
			amountB.eval(amountA.qMult(100));
			if (totalAmount.ne(0) && amountB.ne(0)) {
				percentAmount.eval(amountB.qDiv(totalAmount), true);
			} else {
				percentAmount.clear();
			}
			// Each row joins five values with "|": the object type and parameter together, the
			// code, its description from £Dec, the count and the percentage. Both numbers are
			// edited with code K.
			£Jax.£jaxdsgen.£jaxcp.eval(
					qRPJ.qBox(£Dec.£dectp.s() + £Dec.£decpa.s()).qTrim().s()
							+ "|" + £Dec.£deccd.qTrim().s()
							+ "|" + £Dec.£decde.qTrim().s()
							+ "|" + qRPJ.qEditc(amountA, "K").qTrim().s()
							+ "|" + qRPJ.qEditc(percentAmount, "K").qTrim().s());
			£Jax.£jax_arig();
			xCounter.plus(1);
		}
		£Jax.£jax_arig_f();
	}

	/**
	 * Like apedst, but it groups the filtered VG records by the v$cdog of their trip. It also
	 * keeps each code's v$tiog+v$paog in tpogTable, so £Dec can decode the trip's own object type
	 * instead of the request's.
	 */
	public void apedsp() {
		cartpa();
		oggeTable.movel(Specials.HIVAL, true);
		tpogTable.movel(Specials.HIVAL, true);
		numeTable.clear();
		sCounter.clear();
		xCounter.eval(1);
		while (qRPJ.qRunnable() && xCounter.le(tCounter)) {
			ktidm.movel(tidmTable.get(xCounter), true);
			gmtrimr.setll(new QBufferedData[] {ktidm, klive});
			£mu_v5ser_03_2.eval(1);
			while (qRPJ.qRunnable()) {
				gmtrimr.reade(new QBufferedData[] {ktidm, klive}, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(Specials.ON)) {
					break;
				}
				// A record is taken when t£tp03 is VG, unless the request is TA/B£WDM with a
				// non-blank £uibk1. In that case only records whose t£stat equals £uibk1 pass.
				// apedev, apepck and apevia use the same test.
				if (!(£Uib.£uibds.£uibt1.eq("TA")
						&& £Uib.£uibds.£uibp1.eq("B£WDM")
						&& £Uib.£uibds.£uibk1.ne("") && gmtrim.t£stat.ne(£Uib.£uibds.£uibk1)) && ! gmtrim.t£tp03.ne("VG")) {
					// Records whose trip code is not in V5TRIP are skipped and not counted.
					v5tripr.chain(gmtrim.t£cd03, qRPJ.qIN.get(50));
					if (qRPJ.qFound(v5tripr).b()) {
						cdog015.movel(v5trip.v$cdog, true);
						// tpog012 is the trip's type followed by its parameter. The output loop
						// later reads the type from the leftmost characters and the parameter from
						// positions 3 to 5.
						tpog012.cat(v5trip.v$tiog, v5trip.v$paog, true);
						iIndex.eval(1);
						oggeTable.qLookup(cdog015, iIndex, qRPJ.qIN.get(50));
						if (!oggeTable.qFound().b()) {
							oggeTable.qLookup(Specials.HIVAL, iIndex, qRPJ.qIN.get(50));
							oggeTable.get(iIndex).movel(cdog015, true);
							tpogTable.get(iIndex).movel(tpog012, true);
						}
						numeTable.get(iIndex).plus(1);
					}
				}
				£mu_v5ser_03_2.plus(1);
			}
			xCounter.plus(1);
		}
		£Jax.£jaxswk.eval(mt01);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		sortaPairs();
		totalAmount.eval(numeTable.qXfoot());
		xCounter.eval(1);
		while (qRPJ.qRunnable() && ! oggeTable.get(xCounter).eq(Specials.HIVAL)) {
			£Dec.£dectp.movel(tpogTable.get(xCounter), true);
			£Dec.£decpa.eval(tpogTable.get(xCounter).qSubst(3, 3));
			£Dec.£deccd.movel(oggeTable.get(xCounter), true);
			£Dec.£dec();
			amountA.eval(numeTable.get(xCounter));
			amountB.eval(amountA.qMult(100));
			if (totalAmount.ne(0) && amountB.ne(0)) {
				percentAmount.eval(amountB.qDiv(totalAmount), true);
			} else {
				percentAmount.clear();
			}
			£Jax.£jaxdsgen.£jaxcp.eval(
					qRPJ.qBox(£Dec.£dectp.s() + £Dec.£decpa.s()).qTrim().s()
							+ "|" + £Dec.£deccd.qTrim().s()
							+ "|" + £Dec.£decde.qTrim().s()
							+ "|" + qRPJ.qEditc(amountA, "K").qTrim().s()
							+ "|" + qRPJ.qEditc(percentAmount, "K").qTrim().s());
			£Jax.£jax_arig();
			xCounter.plus(1);
		}
		£Jax.£jax_arig_f();
	}

	/**
	 * Builds three fixed buckets from the GMRRIM rows of the filtered VG records, labelled txt(1)
	 * to txt(3). Unlike the other summaries, the three slots are preloaded, so all three rows are
	 * written even when a total is zero.
	 */
	public void apedev() {
		cartpa();
		oggeTable.movel(Specials.HIVAL, true);
		tpogTable.movel(Specials.HIVAL, true);
		numeTable.clear();
		sCounter.clear();
		// tpogTable gets "1", "2" and "3" so that, after sortaPairs moves the slots, each row can
		// still find its label index.
		oggeTable.get(1).movel(txt.get(1), true);
		oggeTable.get(2).movel(txt.get(2), true);
		oggeTable.get(3).movel(txt.get(3), true);
		tpogTable.get(1).movel("1", true);
		tpogTable.get(2).movel("2", true);
		tpogTable.get(3).movel("3", true);
		xCounter.eval(1);
		while (qRPJ.qRunnable() && xCounter.le(tCounter)) {
			ktidm.movel(tidmTable.get(xCounter), true);
			gmtrimr.setll(new QBufferedData[] {ktidm, klive});
			£mu_v5ser_03_3.eval(1);
			while (qRPJ.qRunnable()) {
				gmtrimr.reade(new QBufferedData[] {ktidm, klive}, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(Specials.ON)) {
					break;
				}
				if (!(£Uib.£uibds.£uibt1.eq("TA")
						&& £Uib.£uibds.£uibp1.eq("B£WDM")
						&& £Uib.£uibds.£uibk1.ne("") && gmtrim.t£stat.ne(£Uib.£uibds.£uibk1)) && ! gmtrim.t£tp03.ne("VG")) {
					gmrrimr.setll(gmtrim.t£nrdm);
					£mu_v5ser_03_4.eval(1);
					while (qRPJ.qRunnable()) {
						gmrrimr.reade(gmtrim.t£nrdm, qRPJ.qIN.get(50));
						if (qRPJ.qIN.get(50).eq(Specials.ON)) {
							break;
						}
						// Bucket 1 gets r£qrui less r£qeui and r£qsui; bucket 2 gets r£qeui and
						// bucket 3 gets r£qsui. Example: 10, 4 and 1 give 5, 4 and 1, which total
						// 10 and give 50, 40 and 10 percent.
						numeTable.get(1).plus(gmrrim.r£qrui);
						numeTable.get(1).minus(gmrrim.r£qeui);
						numeTable.get(1).minus(gmrrim.r£qsui);
						numeTable.get(2).plus(gmrrim.r£qeui);
						numeTable.get(3).plus(gmrrim.r£qsui);
						£mu_v5ser_03_4.plus(1);
					}
				}
				£mu_v5ser_03_3.plus(1);
			}
			xCounter.plus(1);
		}
		£Jax.£jaxswk.eval(mt01);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		sortaPairs();
		totalAmount.eval(numeTable.qXfoot());
		xCounter.eval(1);
		while (qRPJ.qRunnable() && ! oggeTable.get(xCounter).eq(Specials.HIVAL)) {
			amountA.eval(numeTable.get(xCounter));
			amountB.eval(amountA.qMult(100));
			if (totalAmount.ne(0) && amountB.ne(0)) {
				percentAmount.eval(amountB.qDiv(totalAmount), true);
			} else {
				percentAmount.clear();
			}
			// The row starts with "||", leaving the type and code columns empty, so the label
			// lands in the description column.
			£Jax.£jaxdsgen.£jaxcp.eval(
					"||" + txt.get(Integer.parseInt(tpogTable.get(xCounter).qTrim().s())).qTrim().s()
							+ "|" + qRPJ.qEditc(amountA, "K").qTrim().s()
							+ "|" + qRPJ.qEditc(percentAmount, "K").qTrim().s());
			£Jax.£jax_arig();
			xCounter.plus(1);
		}
		£Jax.£jax_arig_f();
	}

	/**
	 * Sends every GMTRIM record with t£tp03 = "VG" through the JAXML2 loop, using schema P/03.
	 * cartpa loads tidmTable and tCounter first, as in the other requests.
	 */
	public void apespe() {
		cartpa();
		xxfile.movel("GMTRIM0F", true);
		xxsche.movel("P/03", true);
		inz_loo();
		xCounter.eval(1);
		while (qRPJ.qRunnable() && xCounter.le(tCounter)) {
			ktidm.movel(tidmTable.get(xCounter), true);
			gmtrimr.setll(new QBufferedData[] {ktidm, klive});
			£mu_v5ser_03_5.eval(1);
			while (qRPJ.qRunnable()) {
				gmtrimr.reade(new QBufferedData[] {ktidm, klive}, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(Specials.ON)) {
					break;
				}
				// Unlike apevia and apepck, this handler sends every VG record and does not apply
				// the TA/B£WDM status test.
				if (! gmtrim.t£tp03.ne("VG")) {
					recoBuffer.movel(gmtrim, true);
					wri_loo();
				}
				£mu_v5ser_03_5.plus(1);
			}
			xCounter.plus(1);
		}
		fin_loo();
	}

	/**
	 * Streams the GMRRIM rows of each filtered VG record to JAXML2 as GMRRIM0F with schema P/03.
	 * The rows are read by the record's t£nrdm.
	 */
	public void apepck() {
		cartpa();
		xxfile.movel("GMRRIM0F", true);
		xxsche.movel("P/03", true);
		inz_loo();
		xCounter.eval(1);
		while (qRPJ.qRunnable() && xCounter.le(tCounter)) {
			ktidm.movel(tidmTable.get(xCounter), true);
			gmtrimr.setll(new QBufferedData[] {ktidm, klive});
			£mu_v5ser_03_6.eval(1);
			while (qRPJ.qRunnable()) {
				gmtrimr.reade(new QBufferedData[] {ktidm, klive}, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(Specials.ON)) {
					break;
				}
				if (!(£Uib.£uibds.£uibt1.eq("TA")
						&& £Uib.£uibds.£uibp1.eq("B£WDM")
						&& £Uib.£uibds.£uibk1.ne("") && gmtrim.t£stat.ne(£Uib.£uibds.£uibk1)) && ! gmtrim.t£tp03.ne("VG")) {
					gmrrimr.setll(gmtrim.t£nrdm);
					£mu_v5ser_03_7.eval(1);
					while (qRPJ.qRunnable()) {
						gmrrimr.reade(gmtrim.t£nrdm, qRPJ.qIN.get(50));
						if (qRPJ.qIN.get(50).eq(Specials.ON)) {
							break;
						}
						recoBuffer.movel(gmrrim, true);
						wri_loo();
						£mu_v5ser_03_7.plus(1);
					}
				}
				£mu_v5ser_03_6.plus(1);
			}
			xCounter.plus(1);
		}
		fin_loo();
	}

	/**
	 * Streams the filtered VG records themselves, as GMTRIM0F with schema P/02. This is the only
	 * handler that uses P/02.
	 */
	public void apevia() {
		cartpa();
		xxfile.movel("GMTRIM0F", true);
		xxsche.movel("P/02", true);
		inz_loo();
		xCounter.eval(1);
		while (qRPJ.qRunnable() && xCounter.le(tCounter)) {
			ktidm.movel(tidmTable.get(xCounter), true);
			gmtrimr.setll(new QBufferedData[] {ktidm, klive});
			£mu_v5ser_03_8.eval(1);
			while (qRPJ.qRunnable()) {
				gmtrimr.reade(new QBufferedData[] {ktidm, klive}, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(Specials.ON)) {
					break;
				}
				if (!(£Uib.£uibds.£uibt1.eq("TA")
						&& £Uib.£uibds.£uibp1.eq("B£WDM")
						&& £Uib.£uibds.£uibk1.ne("") && gmtrim.t£stat.ne(£Uib.£uibds.£uibk1)) && ! gmtrim.t£tp03.ne("VG")) {
					recoBuffer.movel(gmtrim, true);
					wri_loo();
				}
				£mu_v5ser_03_8.plus(1);
			}
			xCounter.plus(1);
		}
		fin_loo();
	}

	/**
	 * Same loop as apespe: every VG record of each live type goes to JAXML2 as GMTRIM0F with
	 * schema P/03, without the status filter.
	 */
	public void apedes() {
		cartpa();
		xxfile.movel("GMTRIM0F", true);
		xxsche.movel("P/03", true);
		inz_loo();
		xCounter.eval(1);
		while (qRPJ.qRunnable() && xCounter.le(tCounter)) {
			ktidm.movel(tidmTable.get(xCounter), true);
			gmtrimr.setll(new QBufferedData[] {ktidm, klive});
			£mu_v5ser_03_9.eval(1);
			while (qRPJ.qRunnable()) {
				gmtrimr.reade(new QBufferedData[] {ktidm, klive}, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(Specials.ON)) {
					break;
				}
				if (! gmtrim.t£tp03.ne("VG")) {
					recoBuffer.movel(gmtrim, true);
					wri_loo();
				}
				£mu_v5ser_03_9.plus(1);
			}
			xCounter.plus(1);
		}
		fin_loo();
	}

	/**
	 * For each VG record, finds the trip and its V5T type entry, then streams every V5TDOC row
	 * whose document type is that entry's t$v5te and whose trip code is the record's t£cd03. The
	 * rows go out as V5TDOC0F with schema P/05.
	 */
	public void apedoc() {
		cartpa();
		xxfile.movel("V5TDOC0F", true);
		xxsche.movel("P/05", true);
		inz_loo();
		xCounter.eval(1);
		while (qRPJ.qRunnable() && xCounter.le(tCounter)) {
			ktidm.movel(tidmTable.get(xCounter), true);
			gmtrimr.setll(new QBufferedData[] {ktidm, klive});
			£mu_v5ser_03_10.eval(1);
			while (qRPJ.qRunnable()) {
				gmtrimr.reade(new QBufferedData[] {ktidm, klive}, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(Specials.ON)) {
					break;
				}
				if (! gmtrim.t£tp03.ne("VG")) {
					// When the chain misses, v5trip is cleared, so the type check below compares a
					// blank v$tivg with the last one seen.
					if (gmtrim.t£cd03.ne(olcd03)) {
						v5tripr.chain(gmtrim.t£cd03, qRPJ.qIN.get(50));
						if (qRPJ.qIN.get(50).eq(Specials.ON)) {
							v5trip.clear();
						}
						olcd03.movel(gmtrim.t£cd03, true);
					}
					// Indicator 35 from £Rites decides which branch runs. When it is on, v5tData
					// is cleared, so t$v5te becomes blank for this trip type.
					if (v5trip.v$tivg.ne(oltivg)) {
						£Rites.£ritst.movel("V5T", true);
						£Rites.£ritel.movel(v5trip.v$tivg, true);
						£Rites.£rites();
						if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
							v5tData.movel(£Rites.£ritli, true);
						}
						if (qRPJ.qIN.get(35).eq(Specials.ON)) {
							v5tData.clear();
						}
						oltivg.movel(v5trip.v$tivg, true);
					}
					// Records with a blank trip code are not used to read V5TDOC.
					if (gmtrim.t£cd03.ne("")) {
						// These moves have no padding flag, unlike the others here.
						ktdoc.movel(v5tData.t$v5te);
						kcdvg.movel(gmtrim.t£cd03);
						v5tdocr.setll(new QBufferedData[] {ktdoc, kcdvg});
						£mu_v5ser_03_11.eval(1);
						while (qRPJ.qRunnable()) {
							v5tdocr.reade(new QBufferedData[] {ktdoc, kcdvg}, qRPJ.qIN.get(50));
							if (qRPJ.qIN.get(50).eq(Specials.ON)) {
								break;
							}
							recoBuffer.movel(v5tdoc, true);
							wri_loo();
							£mu_v5ser_03_11.plus(1);
						}
					}
				}
				£mu_v5ser_03_10.plus(1);
			}
			xCounter.plus(1);
		}
		fin_loo();
	}

	/**
	 * Lists the rows of trip £uibk1 that still have a residual quantity, one row per matching
	 * V5RDOC line, with the entity data of each destination. It leaves before opening the list
	 * when the trip, or its GMRRIMC row, is not found.
	 */
	public void viardo() {
		v5trip.v$cdvg.movel(£Uib.£uibds.£uibk1, true);
		v5tripr.chain(v5trip.v$cdvg, qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(50).eq(Specials.ON)) {
			return;
		}
		ktp03.movel("VG");
		kpa03.movel(Specials.BLANKS, true);
		kcd03.movel(£Uib.£uibds.£uibk1, true);
		// The GMTRIM record for this trip supplies t£tidm. That value selects the GMO table entry
		// whose t$gmoh becomes the GMRRIMC type key. When the chain misses, tirm keeps the value
		// it already held.
		gmtrim2.chain(new QBufferedData[] {ktp03, kpa03, kcd03}, qRPJ.qIN.get(35));
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			gmoData.clear();
			£Rites.£ritst.movel("GMO", true);
			£Rites.£ritel.movel(gmtrim.t£tidm, true);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				gmoData.movel(£Rites.£ritli, true);
			}
			tirm.movel(gmoData.t$gmoh, true);
		}
		ktirm.movel(tirm, true);
		kcod1.movel(£Uib.£uibds.£uibk1, true);
		gmrrimc.chain(new QBufferedData[] {ktirm, kcod1}, qRPJ.qIN.get(35));
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			return;
		}
		// Only the first GMRRIMC match is read. Its document type keys every V5RDOC read below.
		xxtdoc.movel(gmrrim.r£tdoc, true);
		£Jax.£jaxswk.eval(mt02);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		// The collection starts empty each time, so deCounter counts only this trip's distinct
		// entity codes.
		tip.clear();
		des.clear();
		deCounter.clear();
		ktp03.movel("VG");
		kpa03.movel(Specials.BLANKS, true);
		kcd03.movel(£Uib.£uibds.£uibk1, true);
		gmtrim2.setll(new QBufferedData[] {ktp03, kpa03, kcd03});
		£mu_v5ser_03_12.eval(1);
		while (qRPJ.qRunnable()) {
			// Each nested read tests its own indicator: 51 here and 52 for V5RDOC. The lookups and
			// calls in between set 35.
			gmtrim2.reade(new QBufferedData[] {ktp03, kpa03, kcd03}, qRPJ.qIN.get(51));
			if (qRPJ.qIN.get(51).eq(Specials.ON)) {
				break;
			}
			iIndex.eval(1);
			// Pairs are deduplicated by t£cd01 alone. When two records share t£cd01 with different
			// t£pa01, only the first pair is kept.
			des.qLookup(gmtrim.t£cd01, iIndex, qRPJ.qIN.get(35));
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				deCounter.plus(1);
				tip.get(deCounter).movel(gmtrim.t£pa01);
				des.get(deCounter).movel(gmtrim.t£cd01);
			}
			£mu_v5ser_03_12.plus(1);
		}
		xCounter.eval(1);
		while (qRPJ.qRunnable() && xCounter.le(deCounter)) {
			£Ifcon.£$co02.movel(tip.get(xCounter), true);
			£Ifcon.£$co01.movel(des.get(xCounter), true);
			// When £Ifcon sets indicator 35, brenti is cleared, so that destination's rows carry
			// blank entity columns.
			£Ifcon.£ifcon();
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				brenti.clear();
			}
			ktdoc.movel(xxtdoc, true);
			ktcds.movel(tip.get(xCounter), true);
			kcods.movel(des.get(xCounter), true);
			klive.movel("2", true);
			v5rdocr.setll(new QBufferedData[] {ktdoc, ktcds, kcods, klive});
			£mu_v5ser_03_13.eval(1);
			while (qRPJ.qRunnable()) {
				v5rdocr.reade(new QBufferedData[] {ktdoc, ktcds, kcods, klive}, qRPJ.qIN.get(52));
				if (qRPJ.qIN.get(52).eq(Specials.ON)) {
					break;
				}
				// Reading stops at the first row whose rçdtcc is after the trip's v$dppa. Rows for
				// the same key that come after it are not read.
				if (v5rdocr.get().rçdtcc.gt(v5trip.v$dppa)) {
					break;
				}
				£Fun.£funfu.movel("CA", true);
				£Fun.£funme.movel("AT", true);
				£V5.£v5pds.£v5ptd.movel(v5rdocr.get().rçtdoc, true);
				£V5.£v5pds.£v5pnd.movel(v5rdocr.get().rçndoc, true);
				£V5.£v5pds.£v5pnr.eval(v5rdocr.get().rçnrig);
				£V5.£v5pds.£v5pac.movel("2");
				// £v5qf copies the row's quantities and attributes into the £V5Q and £V5
				// parameters. £V5q then fills £5q, and element 6 is taken as the residual
				// quantity.
				£v5qf();
				£V5q.£v5q();
				// Only rows with a positive element 6 are written. Zero or negative values are
				// skipped.
				if (! £V5q.£5q.get(6).le(0)) {
					qtares.eval(£V5q.£5q.get(6));
					£Dec.£dectp.eval(v5rdocr.get().rçtpog.qSubst(1, 2));
					£Dec.£decpa.eval(v5rdocr.get().rçtpog.qSubst(3));
					£Dec.£deccd.movel(v5rdocr.get().rçcdog, true);
					£Dec.£dec();
					rxcdog.movel(£Dec.£decde, true);
					// movel places the document number on the left. move then writes the row
					// number into the rightmost positions, so one 14-character field shows both.
					rxnrig.movel(v5rdocr.get().rçndoc, true);
					rxnrig.move(v5rdocr.get().rçnrig);
					£Jax.£jaxdsgen.£jaxcp.eval(
							v5rdocr.get().rçtpog.qTrim().s()
									+ "|" + v5rdocr.get().rçcdog.qTrim().s()
									+ "|" + rxcdog.qTrim().s()
									+ "|" + v5rdocr.get().rçtdoc.qTrim().s()
									+ "|" + v5rdocr.get().rçndoc.qTrim().s()
									+ "|" + rxnrig.qTrim().s()
									+ "|" + v5rdocr.get().rçtrig.qTrim().s()
									+ "|" + qRPJ.qEditw(v5rdocr.get().rçdtcc, "0        ").qTrim().s()
									+ "|" + qRPJ.qEditc(qtares, "K").qTrim().s()
									+ "|" + brenti.eçtrag.qTrim().s()
									+ "|" + brenti.eçcrag.qTrim().s()
									+ "|" + brenti.eçrags.qTrim().s()
									+ "|" + brenti.eçloca.qTrim().s()
									+ "|" + brenti.eçcapa.qTrim().s()
									+ "|" + brenti.eçprov.qTrim().s()
									+ "|" + brenti.eçcnaz.qTrim().s());
					£Jax.£jax_arig();
				}
				£mu_v5ser_03_13.plus(1);
			}
			xCounter.plus(1);
		}
		£Jax.£jax_arig_f();
	}

	/**
	 * Sends the request through £Jax.£jax_snd and then £Fun.£fun02. It sets program V5FUTRI,
	 * function LOC and trip £uibk1. £jaxsc goes in £funk6.
	 */
	public void viaatt() {
		£Jax.£jax_snd();
		£Fun.£fund2.clear();
		£Fun.£fund1.clear();
		£Fun.£fund1.£funt1.movel("VG", true);
		£Fun.£fund1.£funk1.movel(£Uib.£uibds.£uibk1, true);
		£Fun.£fund1.£funk6.movel(£Jax.£jaxsc, true);
		£Fun.£funpg.movel("V5FUTRI", true);
		£Fun.£funfu.movel("LOC", true);
		// Maps the second piece of the method code to a function method: RIC to 1, RIG to 2, DOC
		// to 3, DES to 4 and SPE to 5.
		if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("RIC")) {
			£Fun.£funme.movel("1", true);
		} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("RIG")) {
			£Fun.£funme.movel("2", true);
		} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("DOC")) {
			£Fun.£funme.movel("3", true);
		} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("DES")) {
			£Fun.£funme.movel("4", true);
		} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("SPE")) {
			£Fun.£funme.movel("5", true);
		}
		£Fun.£fun02();
	}

	/**
	 * Sorts the used slots by numeTable in descending order, moving oggeTable and tpogTable with it.
	 */
	private void sortaPairs() {
		// An exchange sort over the used slots, which stops at the first HIVAL slot, swapping when
		// a later total is strictly greater. Example: totals 1, 3, 2 for A, B, C become 3, 1, 2
		// (B, A, C) and then 3, 2, 1 (B, C, A). amountA, cdog015 and tpog012 serve as swap
		// temporaries and are overwritten.
		for (int i = 1; i < 150 && !oggeTable.get(i).eq(Specials.HIVAL); i++) {
			for (int j = i + 1; j <= 150 && !oggeTable.get(j).eq(Specials.HIVAL); j++) {
				if (numeTable.get(j).gt(numeTable.get(i))) {
					amountA.eval(numeTable.get(i));
					numeTable.get(i).eval(numeTable.get(j));
					numeTable.get(j).eval(amountA);
					cdog015.movel(oggeTable.get(i), true);
					oggeTable.get(i).movel(oggeTable.get(j), true);
					oggeTable.get(j).movel(cdog015, true);
					tpog012.movel(tpogTable.get(i), true);
					tpogTable.get(i).movel(tpogTable.get(j), true);
					tpogTable.get(j).movel(tpog012, true);
				}
			}
		}
	}

	/**
	 * Finds each distinct t£tidm in GMTRIM1L and keeps those that have a record with klive "2". It
	 * also leaves klive set to "2" for the callers' loops.
	 */
	public void cartpa() {
		tidmTable.movel(Specials.HIVAL, true);
		tCounter.clear();
		ktidm.clear();
		klive.movel("2", true);
		£mu_v5ser_03_14.eval(1);
		while (qRPJ.qRunnable()) {
			// setgt on the last type skips the remaining records of that type. Example: A/1, A/2,
			// B/1 gives a read of A, whose chain on A/2 hits and stores A, then a read of B, whose
			// chain on B/2 misses. The next read ends the loop with tCounter at 1.
			gmtrimr.setgt(ktidm);
			gmtrimr.read(qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				break;
			}
			ktidm.movel(gmtrim.t£tidm, true);
			// With indicator 50 off the chain found a record. The type is added only then.
			gmtrimr.chain(new QBufferedData[] {ktidm, klive}, qRPJ.qIN.get(50));
			if (! qRPJ.qIN.get(50).b()) {
				tCounter.plus(1);
				tidmTable.get(tCounter).movel(gmtrim.t£tidm, true);
			}
			£mu_v5ser_03_14.plus(1);
		}
	}

	/**
	 * Totals one £G37 value per trip object over the period picked by PE( and NR(. Trips are read
	 * in v$dppa order from datini to datfin. The list, sort and percentage logic match apedsp.
	 */
	public void stanrs() {
		xxperi.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "PE(",
				" ", null, null));
		xxnume.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "NR(",
				" ", null, null));
		if (xxnume.eq("")) {
			xxnume.movel("04", true);
		}
		detdat();
		oggeTable.movel(Specials.HIVAL, true);
		tpogTable.movel(Specials.HIVAL, true);
		numeTable.clear();
		sCounter.clear();
		kdppa.eval(datini);
		v5trip4.setll(kdppa);
		£mu_v5ser_03_15.eval(1);
		while (qRPJ.qRunnable()) {
			v5trip4.read(qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				break;
			} else if (v5trip.v$dppa.gt(datfin)) {
				break;
			}
			cdog015.movel(v5trip.v$cdog, true);
			tpog012.cat(v5trip.v$tiog, v5trip.v$paog, true);
			iIndex.eval(1);
			oggeTable.qLookup(cdog015, iIndex, qRPJ.qIN.get(50));
			if (!oggeTable.qFound().b()) {
				oggeTable.qLookup(Specials.HIVAL, iIndex, qRPJ.qIN.get(50));
				oggeTable.get(iIndex).movel(cdog015, true);
				tpogTable.get(iIndex).movel(tpog012, true);
			}
			// esecal refreshes the £G37 value arrays for this trip. The element added is chosen by
			// xxnume, so "04" adds £dv(4).
			esecal();
			n2Counter.movel(xxnume, true);
			numeTable.get(iIndex).plus(£G37.£dv.get(n2Counter));
			£mu_v5ser_03_15.plus(1);
		}
		£Jax.£jaxswk.eval(mt01);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		sortaPairs();
		totalAmount.eval(numeTable.qXfoot());
		xCounter.eval(1);
		while (qRPJ.qRunnable() && ! oggeTable.get(xCounter).eq(Specials.HIVAL)) {
			£Dec.£dectp.movel(tpogTable.get(xCounter), true);
			£Dec.£decpa.eval(tpogTable.get(xCounter).qSubst(3, 3));
			£Dec.£deccd.movel(oggeTable.get(xCounter), true);
			£Dec.£dec();
			amountA.eval(numeTable.get(xCounter));
			amountB.eval(amountA.qMult(100));
			if (totalAmount.ne(0) && amountB.ne(0)) {
				percentAmount.eval(amountB.qDiv(totalAmount), true);
			} else {
				percentAmount.clear();
			}
			£Jax.£jaxdsgen.£jaxcp.eval(
					qRPJ.qBox(£Dec.£dectp.s() + £Dec.£decpa.s()).qTrim().s()
							+ "|" + £Dec.£deccd.qTrim().s()
							+ "|" + £Dec.£decde.qTrim().s()
							+ "|" + qRPJ.qEditc(amountA, "K").qTrim().s()
							+ "|" + qRPJ.qEditc(percentAmount, "K").qTrim().s());
			£Jax.£jax_arig();
			xCounter.plus(1);
		}
		£Jax.£jax_arig_f();
	}

	/**
	 * datfin is the date in £Mub.£inzds.£udsmg. datini is that date moved by £Da8 with a negative
	 * quantity chosen by the period code.
	 */
	public void detdat() {
		datfin.eval(£Mub.£inzds.£udsmg);
		£Da8.£da8in.eval(£Mub.£inzds.£udsmg);
		£Da8.£da8a1.movel("CTE", true);
		£Da8.£da8a2.movel("SM", true);
		£Da8.£da8if.movel("*YYMD", true);
		// ME gives -1, AN -12 and QU -60. Any other code leaves £da8qy as it was before the call.
		if (xxperi.eq("ME")) {
			£Da8.£da8qy.eval((qRPJ.qBox(1)).qMult(-1));
		} else if (xxperi.eq("AN")) {
			£Da8.£da8qy.eval((qRPJ.qBox(12)).qMult(-1));
		} else if (xxperi.eq("QU")) {
			£Da8.£da8qy.eval((qRPJ.qBox(60)).qMult(-1));
		}
		£Da8.£da8();
		datini.eval(£Da8.£da8on);
	}

	public void memogg() {
		{
		}
	}

	/**
	 * Inizializzazione loop
	 */
	public void inz_loo() {
		// £jax_snd runs before the INZ call, so JAXML2 starts only after it. Each loop handler
		// then makes one CAR call per record and ends with FIN.
		£Jax.£jax_snd();
		funFu.movel("INZ", true);
		c_xml1();
	}

	/**
	 * Scrittura loop
	 */
	public void wri_loo() {
		funFu.movel("CAR", true);
		c_xml1();
	}

	/**
	 * Chiusura loop
	 */
	public void fin_loo() {
		funFu.movel("FIN", true);
		c_xml1();
	}

	/**
	 * Chiamata di JAXML2
	 */
	public void c_xml1() {
		// £fund1 is saved, rebuilt with file name, £jaxsc and schema, copied to fund1Out and then
		// restored, so the caller's £fund1 is unchanged after the call.
		savedFund1.movel(£Fun.£fund1);
		£Fun.£fund1.clear();
		£Fun.£fund1.£funk1.movel(xxfile, true);
		£Fun.£fund1.£funk2.movel(£Jax.£jaxsc, true);
		£Fun.£fund1.£funk3.movel(xxsche, true);
		fund1Out.movel(£Fun.£fund1, true);
		£Fun.£fund1.movel(savedFund1);
		// Of the function fields, only funFu is set here, by the three loop wrappers. recoBuffer
		// carries the record moved in before a CAR call.
		qRPJ.qCall("JAXML2", new QData[] {funNp, funFu, funMe, funMs,
				funFi, funCm, fund1Out, fund2Out, recoBuffer});
	}

	/**
	 * Calcolo dei valori tramite £G37
	 */
	public void esecal() {
		// The first £g37 call uses function PGM with trip code v$cdvg in £fund1. The arrays £dn,
		// £dv and £dr are cleared next, so the second call, CAL/DET with £funnr -1, starts from
		// empty arrays.
		£Fun.£fund1.clear();
		£Fun.£fund1.£funt1.eval("VG");
		£Fun.£fund1.£funk1.eval(v5trip.v$cdvg);
		£G37.£g37fu.movel("PGM", true);
		£G37.£g37me.movel(Specials.BLANKS, true);
		£G37.£g37();
		£G37.£dn.clear();
		£G37.£dv.clear();
		£G37.£dr.clear();
		£G37.£g37fu.movel("CAL", true);
		£G37.£g37me.movel("DET", true);
		£Fun.£fund1.£funnr.eval(-1);
		£G37.£g37();
	}

	/**
	 * Overlay view of the GMO table entry that viardo fetches through £Rites. Positions are
	 * 1-based within the 100-character area.
	 */
	public static class GMO$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$pa01;
		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$pa11;
		@DataDef(length = 2)
		@Overlay(position = 13)
		public QCharacter t$pa02;
		@DataDef(length = 10)
		@Overlay(position = 15)
		public QCharacter t$pa12;
		@DataDef(length = 6)
		@Overlay(position = 25)
		public QCharacter t$gmon;
		@DataDef(length = 2)
		@Overlay(position = 31)
		public QCharacter t$gmoa;
		@DataDef(length = 1)
		@Overlay(position = 33)
		public QCharacter t$gmob;
		@DataDef(length = 2)
		@Overlay(position = 34)
		public QCharacter t$gmoc;
		@DataDef(length = 2)
		@Overlay(position = 36)
		public QCharacter t$gmod;
		@DataDef(length = 10)
		@Overlay(position = 38)
		public QCharacter t$gmoe;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$gmof;
		@DataDef(length = 6)
		@Overlay(position = 51)
		public QCharacter t$gmog;
		/**
		 * viardo reads only this three-character field, at positions 57 to 59, as the GMRRIMC type
		 * key.
		 */
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$gmoh;
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$gmoi;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$gmoj;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$gmok;
		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$gmos;

	}

	/**
	 * Lays out three groups of a 2-character key, a 10-character parameter and a 15-character
	 * description, starting at positions 1, 28 and 55. Six one-character flags follow at positions
	 * 82 to 87.
	 */
	public static class Bua3G$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$kyc1;
		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$par1;
		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter t$des1;
		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$kyc2;
		@DataDef(length = 10)
		@Overlay(position = 30)
		public QCharacter t$par2;
		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter t$des2;
		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$kyc3;
		@DataDef(length = 10)
		@Overlay(position = 57)
		public QCharacter t$par3;
		@DataDef(length = 15)
		@Overlay(position = 67)
		public QCharacter t$des3;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$obb1;
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$obb2;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$obb3;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$aca1;
		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$aca2;
		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$aca3;

	}

	/**
	 * Overlay view of the V5T table entry that apedoc fetches through £Rites.
	 */
	public static class V5T$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ta;
		@DataDef(length = 2)
		@Overlay(position = 3)
		public QCharacter t$v5tc;
		@DataDef(length = 10)
		@Overlay(position = 5)
		public QCharacter t$v5td;
		@DataDef(length = 3)
		@Overlay(position = 15)
		public QCharacter t$v5tf;
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5th;
		@DataDef(length = 1)
		@Overlay(position = 21)
		public QCharacter t$v5ti;
		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5tj;
		@DataDef(length = 2)
		@Overlay(position = 25)
		public QCharacter t$v5tk;
		@DataDef(length = 3)
		@Overlay(position = 27)
		public QCharacter t$v5tl;
		@DataDef(length = 6)
		@Overlay(position = 30)
		public QCharacter t$v5tm;
		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter t$v5tn;
		@DataDef(length = 6)
		@Overlay(position = 39)
		public QCharacter t$v5to;
		@DataDef(length = 6)
		@Overlay(position = 45)
		public QCharacter t$v5tb;
		/**
		 * apedoc uses this field, at positions 51 to 53, as the V5TDOC document-type key.
		 */
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5te;
		@DataDef(length = 2)
		@Overlay(position = 54)
		public QCharacter t$v5tp;
		@DataDef(length = 10)
		@Overlay(position = 56)
		public QCharacter t$v5tq;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5tr;

	}

	/**
	 * Caricamento dei dati della riga V5RDOC nei parametri di £V5Q e £V5
	 */
	public void £v5qf() {
		// Elements 1 to 5 get rçqt01 to rçqt05 and elements 11 to 15 get rçq01v to rçq05v. The
		// remaining £v5pds fields get the row's flags, units, status and document references;
		// viardo reads element 6 after £V5q runs.
		£V5q.£5q.get(1).eval(v5rdocr.get().rçqt01);
		£V5q.£5q.get(2).eval(v5rdocr.get().rçqt02);
		£V5q.£5q.get(3).eval(v5rdocr.get().rçqt03);
		£V5q.£5q.get(4).eval(v5rdocr.get().rçqt04);
		£V5q.£5q.get(5).eval(v5rdocr.get().rçqt05);
		£V5q.£5q.get(11).eval(v5rdocr.get().rçq01v);
		£V5q.£5q.get(12).eval(v5rdocr.get().rçq02v);
		£V5q.£5q.get(13).eval(v5rdocr.get().rçq03v);
		£V5q.£5q.get(14).eval(v5rdocr.get().rçq04v);
		£V5q.£5q.get(15).eval(v5rdocr.get().rçq05v);
		£V5.£v5pds.£v5pr3.eval(v5rdocr.get().rçfl03);
		£V5.£v5pds.£v5pqm.movel(v5rdocr.get().rçfl06, true);
		£V5.£v5pds.£v5plr.eval(v5rdocr.get().rçlive);
		£V5.£v5pds.£v5psr.eval(v5rdocr.get().rçstat);
		£V5.£v5pds.£v5pum.eval(v5rdocr.get().rçunms);
		£V5.£v5pds.£v5pua.eval(v5rdocr.get().rçunmv);
		£V5.£v5pds.£v5pft.eval(v5rdocr.get().rçfatc);
		£V5.£v5pds.£v5pco.eval(v5rdocr.get().rçconf);
		£V5.£v5pds.£v5ptt.eval(v5rdocr.get().rçtpog);
		£V5.£v5pds.£v5pog.eval(v5rdocr.get().rçcdog);
		£V5.£v5pds.£v5pr7.eval(v5rdocr.get().rçfl07);
		£V5.£v5pds.£v5ptd.eval(v5rdocr.get().rçtdoc);
		£V5.£v5pds.£v5pnd.eval(v5rdocr.get().rçndoc);
		£V5.£v5pds.£v5pnr.eval(v5rdocr.get().rçnrig);
		£V5.£v5pds.£v5pot.eval(v5rdocr.get().rçtdor);
		£V5.£v5pds.£v5pon.eval(v5rdocr.get().rçndor);
		£V5.£v5pds.£v5por.eval(v5rdocr.get().rçnrir);
		£V5.£v5pds.£v5psc.eval(v5rdocr.get().rçscen);
	}

	/**
	 * Inizializzazione standard
	 */
	public void £inizi() {
		// £iniztr runs only when ££b£2i is not blank. The two £Jax initialisation calls run in
		// every case.
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		£Jax.£jax_inzp();
		£Jax.£jax_inz();
	}

	/**
	 * Elaborazione TRA delle schiere TXT, MT01 e MT02 tramite £A£B
	 */
	public void £iniztr() {
		// Runs £A£b function TRA three times, once each for txt, mt01 and mt02. Each time the
		// array goes in through £a£bio, with its element count from qElem, and the result is
		// copied back.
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
		// The copy back replaces the compiled-in values, so later lists use whatever £A£b
		// returned.
		txt.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		£A£b.£a£bdsi.£a£bi_d1.eval("MT01");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(mt01);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(mt01));
		£A£b.£a£b();
		mt01.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		£A£b.£a£bdsi.£a£bi_d1.eval("MT02");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(mt02);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(mt02));
		£A£b.£a£b();
		mt02.eval(£A£b.£a£bio);
	}

	public void £jax_log() {
		{
		}
	}

}
