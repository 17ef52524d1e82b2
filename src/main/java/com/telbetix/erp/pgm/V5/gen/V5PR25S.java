/*
 * Builds a per-agent amount return for one trimester or for a whole year. It reads the qualifying
 * D5COSO0F movements through a dynamic SQL cursor and totals them per subject and per trimester.
 * It then writes a header record, one detail record per subject and a trailer record into the
 * relative-record file v5pr01r, and prints a check list on prt198. _main fixes the order of work:
 * imp1 prepares dates, company data and the run-mode indicators, sl_d5 opens the cursor, inzsg
 * runs once per movement, the subjects are sorted and partners are appended, and finally
 * elar1/wrir1, elar2/wrir2 for each row and elar9/wrir9 produce the output. The 500-slot arrays
 * dsordi, dssogg, dsdati and dsimpo share one slot index per subject, which is found by looking up
 * the subject's key in dsordi. Indicators 98 (annual run), 99 (earlier trimesters reported too),
 * 96 and 97 carry decisions from one method to the next.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO0F;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO0L;
import com.telbetix.erp.file.dbf.V5.gen.V5PR001F;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G51;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3PE8;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.Cua3.gen.ua3Cua36;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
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
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.QStroller;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5PR25S")
public class V5PR25S extends RPJProgram {

	private static final long serialVersionUID = 1L;
	
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDatabaseSupport qSQL;
	@Inject
	private RPJPrintSupport qPRT;
	@Inject
	private RPJDisplaySupport qDSP;
	// Dichiarazione moduli primo livello
	@Inject
	protected ua3MUB muModule;
	
	// Direttive moduli primo livello
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;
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
	private ua3Cua36 cua36Module;
	@Inject
	private ua3TNU tnuModule;
	@Inject
	private ua3PE8 pe8Module;
	@Inject
	private ua3IFCON ifconModule;
	@Inject
	private ua3CTXT ctxtModule;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3G51 g51Module;
	// Section: Definition of entry parameters

	@Entry
	public QData[] _params() {

		// Binds the caller's five arguments, in this order, to data areas of the uib and ja
		// modules.
		return new QData[] {uibModule.£uibds, jaModule.jat$ds, uibModule.£uibpr, uibModule.£uibsu, uibModule.£uibdo};
	}

	// Section: Definition of files
	@FileDef(prefix = "D0:2")
	protected transient QKSDataSet<D5COSO0L> d5coso0;
	/**
	 * Output file addressed by relative record number: imp1 deletes every existing record, then
	 * wrir1, wrir2 and wrir9 each append one record built from the 190-character buffer aa0190.
	 */
	protected transient QRRDataSet<V5PR001F> v5pr01r;
	protected transient QStatement s1;
	/**
	 * Forward-only cursor over statement s1; sl_d5 prepares s1 from the text in sql and opens the
	 * cursor, and re_d5 fetches one row per call into d5coso.
	 */
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor selectCursor;
	protected QPrint<PRT198> prt198;
	// Section: Data definition
	@DataDef(length = 10, value = "V5PR25S   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	@DataDef(length = 4000, varying = true)
	private QCharacter sql;
	/**
	 * Elements 1 to 4 are the printed subject-type labels chosen by rxcdrp in wrir2, and elements
	 * 5 to 7 build the report title in £inizi; £iniztr may overwrite all seven with translated
	 * text.
	 */
	@DataDef(dimension = 7, length = 80, values = { "Agente", "Società di Capitale", "Società di Persone", "Socio",
			"DISTINTA ENASARCO", "DISTINTA FIRR", "TRIMESTRE" })
	private QArray<QCharacter> txt;
	/**
	 * Column headings, one for each data field of the print line, copied into striLine by £inizi
	 * to form header198.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Rapporto", "%", "Matricola", "Cod. Fiscale", "Ragione Sociale",
			"M/P", "      Importo", "In.Rapp.", "Fn.Rapp.", "Segnalazioni" })
	private QArray<QCharacter> int_;
	/**
	 * Month and day of each trimester's first day; imp1 appends element u$trim to u$peri, so
	 * trimester 3 yields the period followed by 0701.
	 */
	@DataDef(dimension = 4, length = 4, values = { "0101", "0401", "0701", "1001" })
	private QArray<QCharacter> trim;
	/**
	 * Error texts for wrir2: 1 unknown subject type, 2 zero number, 3 fiscal code equal to the
	 * previous row's, 4 blank mandate codes, 5 mandate codes not matching the dates; only five of
	 * the ten slots have values.
	 */
	@DataDef(dimension = 10, length = 80, values = { ".Tipo rapporto o non previsto", ".Assente matricola enasarco",
			".Codice fiscale duplicato", ".Assente tipo mandato", ".Validità tipo mandato non congruente" })
	private QArray<QCharacter> err;
	@DataDef(precision = 8, packed = true)
	private QDecimal axposi;
	@DataDef(precision = 4, packed = true)
	private QDecimal axprot;
	@DataDef(length = 70)
	private QCharacter axrags;
	@DataDef(length = 200)
	private QCharacter fxordi;
	@DataDef(length = 200)
	private QCharacter s_fxordi;
	@DataDef(length = 190)
	private QCharacter aa0190;
	@DataDef(length = 190)
	private QCharacter s_aa0190;
	@DataDef(precision = 1, packed = true)
	private QDecimal trimMax;
	/**
	 * One mandate code per trimester, read by pr_c£6a at each trimester's end date; inzsg joins
	 * the four into the 4-character aaa004.
	 */
	@DataDef(dimension = 4, length = 1)
	private QArray<QCharacter> fxtpma;
	/**
	 * Start dates (di) and, below, end dates (df) of trimesters 1 to 4 as 8-digit year-month-day
	 * numbers; imp1 fills them and later code compares movement dates and relationship dates
	 * against them.
	 */
	@DataDef(dimension = 4, precision = 8, packed = true)
	private QArray<QDecimal> di;
	@DataDef(dimension = 4, precision = 8, packed = true)
	private QArray<QDecimal> df;
	/**
	 * Lookup key of each subject, one per slot; the index where a key sits is also the subject's
	 * index in dssogg, dsdati and dsimpo, so all four arrays hold at most 500 subjects.
	 */
	@DataDef(dimension = 500, length = 200)
	private QArray<QCharacter> dsordi;
	/**
	 * Final ordered list of keys: row i here becomes detail record i, and the list ends at the
	 * first blank element.
	 */
	@DataDef(dimension = 500, length = 200)
	private QArray<QCharacter> dsorda;
	/**
	 * Sort buffer filled from every dssogg slot before sorta orders it.
	 */
	@DataDef(dimension = 500, length = 200)
	private QArray<QCharacter> dsordb;
	/**
	 * Amount of each subject slot after esear, summed by qXfoot in elar9 for the trailer total.
	 */
	@DataDef(dimension = 500, precision = 12, scale = 2, packed = true)
	private QArray<QDecimal> dsprov;
	/**
	 * Partner percentage, indexed by the dsorda row rather than by subject slot.
	 */
	@DataDef(dimension = 500, precision = 5, scale = 2, packed = true)
	private QArray<QDecimal> dspers;
	/**
	 * d5coso receives cursor rows; d5cos0 below is the record of the keyed file d5coso0, which is
	 * chained and updated in _main.
	 */
	private D5COSO0F d5coso;
	@DataDef(prefix = "D0:2")
	private D5COSO0F d5cos0;
	/**
	 * Entity record filled by each ifconModule.£ifcon call; every call replaces the values left by
	 * the previous one.
	 */
	private BRENTI0F brenti;
	@DataDef(dimension = 500)

	private QStroller<DSSOGG> dssogg;

	/**
	 * Per-subject data kept in a dssogg slot: type code, fiscal code, name, 8-digit number, four
	 * mandate codes and the accumulated amount of the trimester being reported.
	 */
	public static class DSSOGG extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter xxcdrp;
		@DataDef(length = 20)
		public QCharacter xxrfis;
		@DataDef(length = 70)
		public QCharacter xxrags;
		@DataDef(length = 8)
		public QCharacter xxmatr;
		@DataDef(length = 4)
		public QCharacter xxtpma;
		@DataDef(precision = 10, scale = 2)
		public QDecimal xxprov;
	}
	@DataDef(dimension = 500)
	private QStroller<DSDATI> dsdati;

	/**
	 * Extra data per subject slot: the xxcpai code, the agent code passed to cua36 for partners,
	 * and a full 100-character copy of ageDs that elar2 reloads.
	 */
	public static class DSDATI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 20)
		public QCharacter xxcpai;
		@DataDef(length = 3)
		public QCharacter xxagen;
		@DataDef(length = 100)
		public QCharacter xxlibe;
	}
	@DataDef(dimension = 500)

	private QStroller<DSIMPO> dsimpo;

	/**
	 * Amounts of trimesters 1 to 4 for a subject, used only for trimesters other than u$trim.
	 */
	public static class DSIMPO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 10, scale = 2)
		public QDecimal xximp1;
		@DataDef(precision = 10, scale = 2)
		public QDecimal xximp2;
		@DataDef(precision = 10, scale = 2)
		public QDecimal xximp3;
		@DataDef(precision = 10, scale = 2)
		public QDecimal xximp4;
	}
	@DataDef(dimension = 4)

	private QStroller<DSTOTA> dstota;

	/**
	 * Per-trimester total of the non-partner rows, added in elar2 and written to the trailer by
	 * elar9.
	 */
	public static class DSTOTA extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 10, scale = 2)
		public QDecimal xxtota;
	}
	@DataDef(dimension = 500)

	private QStroller<HX> hx;

	/**
	 * Header record layout whose fields add up to exactly 190 characters, the size of aa0190;
	 * hxtrec is "1".
	 */
	public static class HX extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 4)
		public QCharacter hxprgr;
		@DataDef(length = 1)
		public QCharacter hxtrec;
		@DataDef(length = 4)
		public QCharacter hxprot;
		@DataDef(length = 2)
		public QCharacter hxtdis;
		@DataDef(length = 4)
		public QCharacter hxarif;
		@DataDef(length = 1)
		public QCharacter hxtrri;
		@DataDef(length = 1)
		public QCharacter hxtrco;
		@DataDef(length = 1)
		public QCharacter hxtifo;
		@DataDef(length = 8)
		public QCharacter hxposi;
		@DataDef(length = 25)
		public QCharacter hx0010;
		@DataDef(length = 16)
		public QCharacter hxcfis;
		@DataDef(length = 60)
		public QCharacter hxrags;
		@DataDef(length = 8)
		public QCharacter hxdtin;
		@DataDef(length = 8)
		public QCharacter hxdtfn;
		@DataDef(length = 47)
		public QCharacter hx0015;
	}
	@DataDef(dimension = 500)

	private QStroller<RX> rx;

	/**
	 * Detail record layout of 190 characters; rxcfis starts at position 52
	 * (4+1+4+2+4+1+1+1+8+1+11+5+8 = 51 characters before it), which wrir2 relies on when it
	 * compares with the previous record.
	 */
	public static class RX extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 4)
		public QCharacter rxprgr;
		@DataDef(length = 1)
		public QCharacter rxtrec;
		@DataDef(length = 4)
		public QCharacter rxprot;
		@DataDef(length = 2)
		public QCharacter rxtdis;
		@DataDef(length = 4)
		public QCharacter rxarif;
		@DataDef(length = 1)
		public QCharacter rxtrri;
		@DataDef(length = 1)
		public QCharacter rxtrco;
		@DataDef(length = 1)
		public QCharacter rxtifo;
		@DataDef(length = 8)
		public QCharacter rxposi;
		@DataDef(length = 1)
		public QCharacter rxcdrp;
		@DataDef(length = 11)
		public QCharacter rxcpai;
		@DataDef(length = 5)
		public QCharacter rxpers;
		@DataDef(length = 8)
		public QCharacter rxmatr;
		@DataDef(length = 16)
		public QCharacter rxcfis;
		@DataDef(length = 60)
		public QCharacter rxrags;
		@DataDef(length = 8)
		public QCharacter rxinrp;
		@DataDef(length = 8)
		public QCharacter rxfnrp;
		@DataDef(length = 4)
		public QCharacter rxtpma;
		@DataDef(length = 10, value = "0000000000")
		public QCharacter rxpro1;
		@DataDef(length = 10, value = "0000000000")
		public QCharacter rxpro2;
		@DataDef(length = 10, value = "0000000000")
		public QCharacter rxpro3;
		@DataDef(length = 10, value = "0000000000")
		public QCharacter rxpro4;
		@DataDef(length = 3)
		public QCharacter rx0023;
	}
	@DataDef(dimension = 500)

	private QStroller<TX> tx;

	/**
	 * Trailer record layout of 190 characters with the four trimester totals as 12-digit text.
	 */
	public static class TX extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 4)
		public QCharacter txprgr;
		@DataDef(length = 1)
		public QCharacter txtrec;
		@DataDef(length = 4)
		public QCharacter txprot;
		@DataDef(length = 2)
		public QCharacter txtdis;
		@DataDef(length = 4)
		public QCharacter txarif;
		@DataDef(length = 1)
		public QCharacter txtrri;
		@DataDef(length = 1)
		public QCharacter txtrco;
		@DataDef(length = 1)
		public QCharacter txtifo;
		@DataDef(length = 8)
		public QCharacter txposi;
		@DataDef(length = 12, value = "000000000000")
		public QCharacter txpro1;
		@DataDef(length = 12, value = "000000000000")
		public QCharacter txpro2;
		@DataDef(length = 12, value = "000000000000")
		public QCharacter txpro3;
		@DataDef(length = 12, value = "000000000000")
		public QCharacter txpro4;
		@DataDef(length = 116)
		public QCharacter tx0014;
	}

	private Puc7STRI striLine;

	/**
	 * Print line layout; each one-character pç01 to pç10 field separates two data columns, and the
	 * line is filled per row by wrir2 and as the column header by £inizi.
	 */
	public static class Puc7STRI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter pç01;
		@DataDef(length = 16)
		public QCharacter pçcfis;
		@DataDef(length = 1)
		public QCharacter pç02;
		@DataDef(length = 60)
		public QCharacter pçrags;
		@DataDef(length = 1)
		public QCharacter pç03;
		@DataDef(length = 15)
		public QCharacter pçimpo;
		@DataDef(length = 1)
		public QCharacter pç04;
		@DataDef(length = 20)
		public QCharacter pçtipo;
		@DataDef(length = 1)
		public QCharacter pç05;
		@DataDef(length = 7)
		public QCharacter pçperc;
		@DataDef(length = 1)
		public QCharacter pç06;
		@DataDef(length = 9)
		public QCharacter pçmatr;
		@DataDef(length = 1)
		public QCharacter pç07;
		@DataDef(length = 8)
		public QCharacter pçinrp;
		@DataDef(length = 1)
		public QCharacter pç08;
		@DataDef(length = 8)
		public QCharacter pçfnrp;
		@DataDef(length = 1)
		public QCharacter pç09;
		@DataDef(length = 4)
		public QCharacter pçtpma;
		@DataDef(length = 1)
		public QCharacter pç10;
		@DataDef(length = 40)
		public QCharacter pçerro;
	}

	@DataDef(length = 100)
	private AGE$DS ageDs;

	/**
	 * Agent data area read by fixed positions: it is loaded from £ritli in inzsg or from xxlibe in
	 * elar2; t$ageh and t$agei are the dates formatted by rt_fmt, t$ager is the subject type,
	 * t$ages feeds tnu and t$agef/t$agec feed ifcon.
	 */
	public static class AGE$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(precision = 6, scale = 3)
		public QDecimal t$agea;
		@Overlay(position = 7)
		@DataDef(length = 1)
		public QCharacter t$ageb;
		@Overlay(position = 8)
		@DataDef(length = 3)
		public QCharacter t$agec;
		@Overlay(position = 11)
		@DataDef(length = 15)
		public QCharacter t$agef;
		@Overlay(position = 26)
		@DataDef(length = 3)
		public QCharacter t$aged;
		@Overlay(position = 29)
		@DataDef(length = 3)
		public QCharacter t$agee;
		@Overlay(position = 32)
		@DataDef(length = 3)
		public QCharacter t$ageg;
		@Overlay(position = 35)
		@DataDef(length = 8)
		public QCharacter t$ageh;
		@Overlay(position = 43)
		@DataDef(length = 8)
		public QCharacter t$agei;
		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$agej;
		@Overlay(position = 54)
		@DataDef(length = 1)
		public QCharacter t$agek;
		@Overlay(position = 55)
		@DataDef(length = 3)
		public QCharacter t$agel;
		@Overlay(position = 58)
		@DataDef(length = 3)
		public QCharacter t$agem;
		@Overlay(position = 61)
		@DataDef(length = 3)
		public QCharacter t$agen;
		@Overlay(position = 64)
		@DataDef(precision = 2)
		public QDecimal t$ageo;
		@Overlay(position = 66)
		@DataDef(length = 3)
		public QCharacter t$agep;
		@Overlay(position = 69)
		@DataDef(length = 1)
		public QCharacter t$ageq;
		@Overlay(position = 70)
		@DataDef(length = 1)
		public QCharacter t$ager;
		@Overlay(position = 71)
		@DataDef(length = 8)
		public QCharacter t$ages;
	}

	@Overlay(name = "£udlda")
	private MuArea muArea;

	/**
	 * Run parameters overlaid on £udlda: u$51az selects D$COD1 and the AZI entity, u$peri the
	 * period, u$trim the trimester 1 to 4, u$tcon "P" or "F", u$tela "D" or "A" marking, and
	 * u$escl/u$esdi filters.
	 */
	public static class MuArea extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 2)
		public QCharacter u$51az;
		@Overlay(position = 3)
		@DataDef(length = 3)
		public QCharacter u$51dv;
		@Overlay(position = 6)
		@DataDef(length = 4)
		public QCharacter u$51es;
		@Overlay(position = 10)
		@DataDef(length = 4)
		public QCharacter u$peri;
		@Overlay(position = 14)
		@DataDef(length = 1)
		public QCharacter u$trim;
		@Overlay(position = 15)
		@DataDef(length = 1)
		public QCharacter u$tcon;
		@Overlay(position = 16)
		@DataDef(length = 1)
		public QCharacter u$tela;
		@Overlay(position = 17)
		@DataDef(length = 1)
		public QCharacter u$escl;
		@Overlay(position = 18)
		@DataDef(length = 1)
		public QCharacter u$esdi;
	}
	@DataDef(precision = 3, packed = true)
	private QDecimal orderIdx;
	@DataDef(precision = 4, packed = true)
	private QDecimal rowIdx;
	@DataDef(precision = 11, packed = true)
	private QDecimal d5Row;
	/**
	 * Start (uidtco) and end (ufdtco) of the reported trimester as computed by imp1; ufdtco is the
	 * upper bound in many date checks.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal uidtco;
	@DataDef(precision = 8, packed = true)
	private QDecimal ufdtco;
	@DataDef(precision = 1, packed = true)
	private QDecimal cm01;
	@DataDef(length = 6)
	private QCharacter uiperi;
	@DataDef(length = 6)
	private QCharacter ufperi;
	@DataDef(precision = 1, packed = true)
	private QDecimal tpIdx;
	@DataDef(length = 20)
	private QCharacter axcofi;
	@DataDef(length = 30)
	private QCharacter axcpai;
	@DataDef(length = 4)
	private QCharacter aaa004;
	@DataDef(length = 20)
	private QCharacter fxcofi;
	@DataDef(length = 30)
	private QCharacter fxcpai;
	@DataDef(precision = 3, packed = true)
	private QDecimal ordiIdx;
	@DataDef(length = 8)
	private QCharacter aaa008;
	@DataDef(precision = 8, packed = true)
	private QDecimal nnn080;
	@DataDef(precision = 1, packed = true)
	private QDecimal trimIdx;
	@DataDef(precision = 8, packed = true)
	private QDecimal xda8on;
	@DataDef(length = 1)
	private QCharacter a01;
	@DataDef(precision = 10, scale = 2, packed = true)
	private QDecimal nnn102;
	@DataDef(precision = 5, scale = 2, packed = true)
	private QDecimal n52;
	@DataDef(precision = 1, packed = true)
	private QDecimal scanPos;
	@DataDef(precision = 8, packed = true)
	private QDecimal yda8on;
	/**
	 * Shares storage with £da8on, so every da8Module call leaves its numeric result here and
	 * callers also pass input dates through it.
	 */
	@DataDef(precision = 8)
	@Overlay(name = "£da8on")
	private QDecimal da8Value;
	@DataDef(precision = 10, scale = 2, packed = true)
	private QDecimal n102;
	@DataDef(precision = 12, scale = 2, packed = true)
	private QDecimal totpro;
	@DataDef(precision = 12, scale = 2, packed = true)
	private QDecimal nnn122;
	@DataDef(length = 198)
	private QCharacter title198;
	@DataDef(length = 198)
	private QCharacter header198;
	@DataDef(length = 198)
	private QCharacter sep198;
	@DataDef(length = 198)
	private QCharacter prtLine198;
	@DataDef(precision = 11, packed = true)
	private QDecimal delRow;
	@DataDef(precision = 3, packed = true)
	private QDecimal xIdx;
	@DataDef(precision = 3, packed = true)
	private QDecimal datiIdx;
	@DataDef(precision = 3, packed = true)
	private QDecimal persIdx;
	@DataDef(length = 20)
	private QCharacter aaa020;
	@DataDef(length = 70)
	private QCharacter aaa070;

	/**
	 * Labels used with qJump and qLabel: a jump to one of these skips the rest of the method to
	 * the matching label at its end (S1ERR5 in the middle of wrir2).
	 */
	public enum TAG {
		G9ELAR2, G9IMP1, S1ERR5, G9INZSG
	};

	// Section: Main entry point

	@Main
	public void _main() {
		// SQL options for the session, set before any statement is prepared in sl_d5.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");

		// imp1 must run first because sl_d5 builds the query from the periods and indicators it
		// sets.
		imp1();
		sl_d5();
		d5Row.eval(1);
		// One pass per cursor row; re_d5 turns indicator 35 on at end of data or on an SQL error,
		// which ends the loop.
		while (qRPJ.qRunnable()) {
			re_d5();
			if (qRPJ.qIN.get(35).b())
				break;
			inzsg();
			// Same filter as the jumps in inzsg: with u$esdi "1" rows are skipped when 98 and 96
			// are both on, with "2" when 98 is on and 96 is off, so only rows whose amounts were
			// accumulated get marked.
			if (muArea.u$esdi.eq("1") ? !(qRPJ.qIN.get(98).b() && qRPJ.qIN.get(96).b())
					: !(muArea.u$esdi.eq("2") && (qRPJ.qIN.get(98).b() && !qRPJ.qIN.get(96).b()))) {
				// D: marca il movimento come elaborato, A: annulla la marcatura
				if (muArea.u$tela.eq("D")) {
					// Reads the keyed record with the fetched row's key fields; indicator 50 stays
					// off only when the record is found, so update runs only on an existing
					// record.
					d5coso0.chain(new QBufferedData[] {d5coso.d$tipa, d5coso.d$codi, d5coso.d$trot, d5coso.d$cod1,
							d5coso.d$cod2, d5coso.d$cod3, d5coso.d$dtva}, qRPJ.qIN.get(50));
					if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
						d5cos0.d$c091.eval(1);
						// Stores the net amount, e.g. c002 100 plus c006 20 minus c005 5 gives
						// 115; with c091 set to 1 the row no longer meets the D$C091=0 filter of
						// later runs.
						d5cos0.d$c092.eval(d5cos0.d$c002.qPlus(d5cos0.d$c006).qMinus(d5cos0.d$c005));
						d5coso0.update();
					}
				} else if (muArea.u$tela.eq("A")) {
					d5coso0.chain(new QBufferedData[] {d5coso.d$tipa, d5coso.d$codi, d5coso.d$trot, d5coso.d$cod1,
							d5coso.d$cod2, d5coso.d$cod3, d5coso.d$dtva}, qRPJ.qIN.get(50));
					if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
						// Mode A resets both fields to zero so the row is selected again.
						d5cos0.d$c091.eval(0);
						d5cos0.d$c092.eval(0);
						d5coso0.update();
					}
				}
			}
			d5Row.plus(1);
		}

		xIdx.eval(1);
		// Builds a 103-character sort key for every slot (1 type + 20 fiscal code + 70 name + 8
		// number + 4 mandate codes), so sorting groups subjects by type code first; unused slots
		// give blank keys.
		while (qRPJ.qRunnable() && xIdx.le(500)) {
			dssogg.get(xIdx);
			dsordb.get(xIdx).eval(dssogg.current().xxcdrp.s() + dssogg.current().xxrfis.s() + dssogg.current().xxrags.s()
					+ dssogg.current().xxmatr.s() + dssogg.current().xxtpma.s());
			// dsprov is filled here, before partners are appended below, so partner rows never
			// reach the trailer total computed by qXfoot.
			g51Module.£g51va.eval(dssogg.current().xxprov);
			esear();
			nnn102.eval(g51Module.£g51va);
			dsprov.get(xIdx).eval(nnn102);
			xIdx.plus(1);
		}
		// Sorting only dsordb leaves dsordi and the slot arrays in place; rows find their slot
		// again later through dsordi lookup.
		dsordb.sorta();
		orderIdx.eval(0);
		xIdx.eval(1);
		while (qRPJ.qRunnable() && xIdx.le(500)) {
			// Keeps non-blank keys; a key whose type code is blank is kept only when u$escl is
			// blank.
			if (dsordb.get(xIdx).ne("")
					&& (!dsordb.get(xIdx).qSubst(1, 1).eq("") || !muArea.u$escl.ne(""))) {
				orderIdx.plus(1);
				dsorda.get(orderIdx).eval((QString) dsordb.get(xIdx));
				// Società di persone: accoda i soci
				if (dsorda.get(orderIdx).qSubst(1, 1).eq("P")) {
					// A partnership ("P") row is followed at once by one "S" row per partner, so
					// elar2 can take partner data from the last non-partner row it handled.
					fxordi.eval((QString) dsorda.get(orderIdx));
					datiIdx.eval(0);
					// Finds the partnership's own slot to get the agent code that cua36 needs in
					// order to list partners.
					datiIdx.eval(dsordi.qLookup(fxordi));
					dsdati.get(datiIdx);
					// Returns the partner count in £c£6nc, the partner codes in £c£c and the
					// percentages in £c£v, read by persIdx.
					cua36Module.£c£6az.movel("1", true);
					cua36Module.£c£6c1.movel(dsdati.current().xxagen, true);
					cua36Module.£c£6tc.movel("AGE", true);
					cua36Module.£c£6cp.movel("£07", true);
					cua36Module.£c£6dt.eval(0);
					cua36Module.£c£6();
					persIdx.eval(1);
					while (qRPJ.qRunnable() && persIdx.le(cua36Module.£c£6nc)) {
						orderIdx.plus(1);
						// Loads the partner's entity data as of ufdtco; the fiscal code and both
						// name parts become the partner's key.
						ifconModule.£$co01.movel((QBufferedElement) cua36Module.£c£c.get(persIdx), true);
						ifconModule.£$co02.movel("AGS", true);
						ifconModule.£$codt.eval(ufdtco);
						ifconModule.£ifcon();
						aaa020.clear();
						aaa070.clear();
						aaa008.clear();
						aaa020.eval(brenti.eçcofi);
						aaa070.eval(brenti.eçrags.s() + brenti.eçraga.s());
						tnuModule.£tnutp.eval("A");
						// Converts eçcod1 into a number, then edit code X gives a zero-padded
						// 8-digit text, so a zero result becomes "00000000", which wrir2 reports
						// as missing.
						tnuModule.£tn.movea(brenti.eçcod1);
						tnuModule.£tnu();
						nnn080.eval(tnuModule.£tnunr);
						aaa008.eval(qRPJ.qEditc(nnn080, "X"));
						// Partner key built like the sort key: position 1 "S", 2-21 fiscal code,
						// 22-91 name, 92-99 number, 100 onwards mandate codes, matching the qSubst
						// offsets below.
						dsorda.get(orderIdx).eval("S" + aaa020.s() + aaa070.s() + aaa008.s() + dssogg.current().xxtpma.s());
						dspers.get(orderIdx).eval((QNumeric) cua36Module.£c£v.get(persIdx));
						// Each partner takes the first blank slot instead of a lookup, so a
						// partner of two partnerships gets two slots; the mandate codes are copied
						// from the partnership key at positions 100-103.
						ordiIdx.eval(dsordi.qLookup(RPJProgramSupport.Specials.BLANKS));
						dsordi.get(ordiIdx).eval((QString) dsorda.get(orderIdx));
						dssogg.get(ordiIdx);
						dssogg.current().xxcdrp
								.eval(dsorda.get(orderIdx).qSubst(1, 1));
						dssogg.current().xxrfis
								.eval(dsorda.get(orderIdx).qSubst(2, 20));
						dssogg.current().xxrags
								.eval(dsorda.get(orderIdx).qSubst(22, 70));
						dssogg.current().xxmatr
								.eval(dsorda.get(orderIdx).qSubst(92, 8));
						dssogg.current().xxtpma.eval(fxordi.qSubst(100, 4));
						persIdx.plus(1);
					}
				}
			}
			xIdx.plus(1);
		}

		// Header first, then detail rows in dsorda order, then the trailer, so the file and the
		// report follow the same sequence.
		elar1();
		wrir1();

		rowIdx.eval(0);
		rowIdx.eval(1);
		// Stops at the first blank dsorda element; rows are contiguous from 1 because orderIdx
		// only increments.
		while (qRPJ.qRunnable() && !dsorda.get(rowIdx).eq("")) {
			elar2();
			wrir2();
			rowIdx.plus(1);
		}

		elar9();
		wrir9();

		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Prepares everything the cursor loop needs: empties the output file, computes trimester
	 * bounds and the di/df tables, loads company data and the positions axposi/axprot, and sets
	 * indicators 96, 98 and 99.
	 */
	public void imp1() {
		// Positions at record 1 and deletes each record read until indicator 50 signals end of
		// file.
		v5pr01r.setll(1);

		{
			delRow.eval(1);
			while (qRPJ.qRunnable()) {
				((QRRDataSet) v5pr01r).read(qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON))
					break;
				v5pr01r.delete();
				delRow.plus(1);
			}
		}

		uidtco.clear();
		ufdtco.clear();

		cm01.eval(1);
		// cm01 is set to 1 first, then to the numeric value of u$trim, which selects the element
		// of trim.
		cm01.eval(qRPJ.qDec(muArea.u$trim, 1, 0));

		// la data coincide con yyyymmdd
		da8Module.£da8ia.eval(muArea.u$peri.qTrim().s() + trim.get(cm01).qTrim().s());
		da8Module.£da8in.eval(0);
		da8Module.£da8cd.eval("");
		da8Module.£da8if.eval("*YYMD");
		da8Module.£da8of.eval("*YYMD");
		da8Module.£da8sp.eval("");
		da8Module.£da8a1.eval("CTE");
		da8Module.£da8();

		// uidtco is the trimester start; the next two da8 calls take it, apply SM with quantity 3,
		// then SG with quantity -1, and the result in da8Value becomes ufdtco.
		uidtco.eval(da8Value);
		da8Module.£da8in.eval(da8Value);
		da8Module.£da8a1.eval("SM");
		da8Module.£da8qy.eval(3);
		da8Module.£da8();
		da8Module.£da8in.eval(da8Value);
		da8Module.£da8a1.eval("SG");
		da8Module.£da8qy.eval(-1);
		da8Module.£da8();
		ufdtco.eval(da8Value);

		// movel keeps the leftmost 6 digits of each 8-digit date, giving the year-month bounds
		// compared with D$DTVA in sl_d5.
		uiperi.movel(uidtco, true);
		ufperi.movel(ufdtco, true);

		// The REL/ESEPRE call returns £pe8df, the base date for the di/df tables built below.
		pe8Module.£pe8fu.eval("REL");
		pe8Module.£pe8me.eval("ESEPRE");
		pe8Module.£pe8ds.£pe8ei.eval(muArea.u$peri);
		pe8Module.£pe8ds.£pe8pi.eval("");
		pe8Module.£pe8ds.£pe8dt.eval(0);
		pe8Module.£pe8ds.£pe8tp.eval("A");
		pe8Module.£pe8ds.£pe8az.eval(bModule.b£2$ds.££b£2a);
		pe8Module.£pe8ds.£pe8so.eval("");
		pe8Module.£pe8();

		// .. Recupero le date di inizio e fine trimestre
		tpIdx.eval(1);
		while (qRPJ.qRunnable() && tpIdx.le(4)) {
			di.get(tpIdx).eval(RPJProgramSupport.Specials.ZEROS);
			df.get(tpIdx).eval(RPJProgramSupport.Specials.ZEROS);
			tpIdx.plus(1);
		}
		// di(1) comes from £pe8df with quantity 1; each later rt_da8 call starts from the da8Value
		// left by the previous one, so di(2) to di(4) follow on in steps of quantity 3.
		da8Value.eval(pe8Module.£pe8ds.£pe8df);
		da8Module.£da8o2.eval("");
		da8Module.£da8qy.eval(1);
		rt_da8();
		di.get(1).eval(da8Value);

		tpIdx.eval(2);
		while (qRPJ.qRunnable() && tpIdx.le(4)) {
			da8Module.£da8o2.eval("");
			da8Module.£da8qy.eval(3);
			rt_da8();
			di.get(tpIdx).eval(da8Value);
			tpIdx.plus(1);
		}

		// The end-date chain restarts from £pe8df and uses option F with quantity 3, so df(1) to
		// df(4) are four successive results.
		da8Value.eval(pe8Module.£pe8ds.£pe8df);
		tpIdx.eval(1);
		while (qRPJ.qRunnable() && tpIdx.le(4)) {
			da8Module.£da8o2.eval("F");
			da8Module.£da8qy.eval(3);
			rt_da8();
			df.get(tpIdx).eval(da8Value);
			tpIdx.plus(1);
		}

		// Loads the company entity; its fiscal code falls back to eçcpai when eçcofi is blank, and
		// the name joins both name parts trimmed with one space.
		ifconModule.£$co01.movel(muArea.u$51az, true);
		ifconModule.£$co02.movel("AZI", true);
		ifconModule.£$codt.eval(ufdtco);
		ifconModule.£ifcon();
		if (brenti.eçcofi.ne(RPJProgramSupport.Specials.BLANKS)) {
			axcofi.movel(brenti.eçcofi, true);
		} else {
			axcofi.movel(brenti.eçcpai, true);
		}
		axcpai.movel(brenti.eçcpai, true);
		axrags.eval(brenti.eçrags.qTrim().s() + " " + brenti.eçraga.qTrim().s());

		// axposi and axprot come from the first numeric value that cua36 returns for types AWP and
		// AWQ; they are written into every record as 8 and 4 zero-padded digits.
		axposi.eval(pr_c£6n("£CA", "AWP", muArea.u$51az, qRPJ.qBox(0)));
		axprot.eval(pr_c£6n("£CA", "AWQ", muArea.u$51az, qRPJ.qBox(0)));

		// .. Ricavo il periodo del trimestre in trattato
		qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.OFF);

		// Reads the AWQ date for the company with option 4P; rt_fmt then yields its year in £da8an
		// for the period comparison below.
		cua36Module.£c£6az.movel("4P", true);
		cua36Module.£c£6c1.movel(muArea.u$51az, true);
		cua36Module.£c£6tc.movel("£CA", true);
		cua36Module.£c£6cp.movel("AWQ", true);
		cua36Module.£c£6cv.clear();
		cua36Module.£c£6dt.eval(0);
		cua36Module.£c£6();

		da8Value.eval((QNumeric) cua36Module.£c£1.get(1));
		da8Module.£da8oa.eval("");

		rt_fmt();

		// 99 turns on only when that date falls inside the reported trimester 2, 3 or 4 of the
		// same period; trimester 1 never sets it because it has no earlier trimester to report.
		if ((cua36Module.£c£1.get(1).ge((QNumeric) di.get(2)) && cua36Module.£c£1.get(1).le((QNumeric) df.get(2)))
				&& muArea.u$trim.eq("2") && muArea.u$peri.eq(qRPJ.qEditc(da8Module.£da8an, "X"))) {
			qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.ON);
		} else if ((cua36Module.£c£1.get(1).ge((QNumeric) di.get(3)) && cua36Module.£c£1.get(1).le((QNumeric) df.get(3)))
				&& muArea.u$trim.eq("3") && muArea.u$peri.eq(qRPJ.qEditc(da8Module.£da8an, "X"))) {
			qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.ON);
		} else if ((cua36Module.£c£1.get(1).ge((QNumeric) di.get(4)) && cua36Module.£c£1.get(1).le((QNumeric) df.get(4)))
				&& muArea.u$trim.eq("4") && muArea.u$peri.eq(qRPJ.qEditc(da8Module.£da8an, "X"))) {
			qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.ON);
		}

		qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(98).eval(RPJProgramSupport.Specials.OFF);

		// A u$tcon of "F" is the annual mode: 98 on forces 99 off, so the per-trimester history is
		// not written.
		if (muArea.u$tcon.eq("F")) {
			qRPJ.qIN.get(98).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.OFF);
		}

		qRPJ.qLabel(TAG.G9IMP1);
	}

	public void sl_d5() {

		// With 99 on in a quarterly run the lower bound is widened to the first trimester, so rows
		// of earlier trimesters are read and go into dsimpo.
		if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(98).eq(RPJProgramSupport.Specials.OFF)) {
			uiperi.eval(qRPJ.qChar((QNumeric) di.get(1), null).qSubst(1, 6));
		}
		// Values from the parameters go through sqlString so a quote in them cannot end the
		// literal early.
		sql.eval("SELECT * FROM D5COSO0F "
				+ "WHERE D$TIPA='TAAGE' AND "
				+ "  D$TROT='£PC' AND "
				+ "  D$COD1='" + sqlString(muArea.u$51az.s()) + "'" + " AND "
				+ "  D$DTVA>=" + "'" + sqlString(uiperi.qTrim().s()) + "'" + " AND "
				+ "  D$DTVA<=" + "'" + sqlString(ufperi.qTrim().s()) + "'" + " AND "
				+ "  D$C091=0" + " AND "
				+ "  D$C093=0" + " AND "
				+ "  D$C096=1" + " AND "
				+ "  D$C097=1" + " AND "
				+ "  D$C098<>1" + " AND "
				+ "  D$C098<>3" + " AND "
				+ "  D$C099<=3");

		// Distinta annuale: periodo dal primo all'ultimo trimestre
		if (qRPJ.qIN.get(98).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.OFF)) {
			uiperi.eval(qRPJ.qChar((QNumeric) di.get(1), null).qSubst(1, 6));
		}
		// In the annual run both bounds are widened after the first statement was built, so the
		// statement is built again with the new bounds.
		if (qRPJ.qIN.get(98).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.OFF)) {
			ufperi.eval(qRPJ.qChar((QNumeric) df.get(4), null).qSubst(1, 6));
		}
		if (qRPJ.qIN.get(98).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.OFF)) {
			sql.eval("SELECT * FROM D5COSO0F "
					+ "WHERE D$TIPA='TAAGE' AND "
					+ "  D$TROT='£PC' AND "
					+ "  D$COD1='" + sqlString(muArea.u$51az.s()) + "'" + " AND "
					+ "  D$DTVA>=" + "'" + sqlString(uiperi.qTrim().s()) + "'" + " AND "
					+ "  D$DTVA<=" + "'" + sqlString(ufperi.qTrim().s()) + "'" + " AND "
					+ "  D$C091=0" + " AND "
					+ "  D$C093=0" + " AND "
					+ "  D$C096=1" + " AND "
					+ "  D$C097=1" + " AND "
					+ "  D$C098<>1" + " AND "
					+ "  D$C098<>3" + " AND "
					+ "  D$C099<=3");
		}

		// Closing before prepare lets the method run again without leaving the previous cursor
		// open.
		selectCursor.close();
		s1.prepare(sql);
		selectCursor.open();
	}

	/**
	 * Doubles each single quote for use inside an SQL literal, e.g. AB'C becomes AB''C; null
	 * becomes an empty string.
	 */
	private static String sqlString(String value) {
		return value == null ? "" : value.replace("'", "''");
	}

	public void re_d5() {
		// SQLCODE 100 means no more rows; any negative code is treated the same way, so an error
		// ends the read loop silently.
		selectCursor.next(d5coso);
		if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100))
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		else
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
	}

	/**
	 * Runs the amount in £g51va through g51 with fixed options; callers load £g51va first and read
	 * the result back from it.
	 */
	public void esear() {
		g51Module.£g51vl.eval("");
		g51Module.£g51da.eval("2");
		g51Module.£g51ta.eval("H");
		g51Module.£g51ar.eval(0);
		g51Module.£g51();
	}

	/**
	 * Handles one movement: loads the agent, applies the u$esdi filter, finds or creates the
	 * subject slot, refreshes its identity data, and adds the movement's amount to the reported
	 * trimester or to another trimester.
	 */
	public void inzsg() {
		ritesModule.£ritst.eval("AGE");
		ritesModule.£ritel.eval(d5coso.d$codi);
		ritesModule.£rites();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			ageDs.clear();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			ageDs.movel(ritesModule.£ritli, true);

		qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);

		// In the annual run 96 turns on when t$agei is filled, its year equals u$peri and the date
		// is not after ufdtco.
		if (qRPJ.qIN.get(98).b() && ageDs.t$agei.ne("")) {
			da8Module.£da8oa.eval(ageDs.t$agei);
			da8Value.eval(0);
			rt_fmt();

			if (qRPJ.qEditc(da8Module.£da8an, "X").qTrim().eq(muArea.u$peri) && xda8on.le(ufdtco) ) {
				qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
			}
		}
		// The jump skips all accumulation for the filtered movement; _main uses the same test to
		// skip marking it.
		if (muArea.u$esdi.eq("1")) {
			if (qRPJ.qIN.get(98).b() && qRPJ.qIN.get(96).b()) {
				qRPJ.qJump(TAG.G9INZSG);
			}
		} else if (muArea.u$esdi.eq("2")) {
			if (qRPJ.qIN.get(98).b() && !qRPJ.qIN.get(96).b()) {
				qRPJ.qJump(TAG.G9INZSG);
			}
		}
		// Mandate code for each trimester, read as of that trimester's end date.
		fxtpma.get(1).eval(pr_c£6a("AGE", "£01", ritesModule.£ritel, df.get(1)));
		fxtpma.get(2).eval(pr_c£6a("AGE", "£01", ritesModule.£ritel, df.get(2)));
		fxtpma.get(3).eval(pr_c£6a("AGE", "£01", ritesModule.£ritel, df.get(3)));
		fxtpma.get(4).eval(pr_c£6a("AGE", "£01", ritesModule.£ritel, df.get(4)));

		tpIdx.eval(1);
		// A blank code for a trimester ending after ufdtco becomes "X", so only trimesters already
		// ended can leave a blank that wrir2 reports.
		while (qRPJ.qRunnable() && tpIdx.le(4)) {
			if (fxtpma.get(tpIdx).eq("") && df.get(tpIdx).gt(ufdtco))
				fxtpma.get(tpIdx).eval("X");

			tpIdx.plus(1);
		}

		aaa004.clear();
		// movea joins the four one-character codes, e.g. "A", "A", "X", "X" into "AAXX".
		aaa004.movea(fxtpma);

		// Loads the agent's entity as of ufdtco; the fiscal code falls back to eçcpai when eçcofi
		// is blank.
		ifconModule.£$co01.movel(ageDs.t$agef, true);
		ifconModule.£$co02.movel(ageDs.t$agec, true);
		ifconModule.£$codt.eval(ufdtco);
		ifconModule.£ifcon();

		if (brenti.eçcofi.ne(RPJProgramSupport.Specials.BLANKS)) {
			fxcofi.movel(brenti.eçcofi, true);
		} else {
			fxcofi.movel(brenti.eçcpai, true);
		}
		fxcpai.movel(brenti.eçcpai, true);

		ordiIdx.eval(0);
		aaa008.clear();
		tnuModule.£tnutp.eval("A");
		tnuModule.£tn.movea(ageDs.t$ages);
		tnuModule.£tnu();
		nnn080.eval(tnuModule.£tnunr);
		aaa008.eval(qRPJ.qEditc(nnn080, "X"));
		// The key joins type code, fiscal code, both name parts, the 8-digit number and the
		// mandate codes, so movements of one agent with identical data share a slot.
		fxordi.eval(ageDs.t$ager.s() + fxcofi.s() + brenti.eçrags.s() + brenti.eçraga.s()
				+ aaa008.s() + aaa004.s());

		// A known key reuses its slot; otherwise the first blank slot is taken.
		ordiIdx.eval(dsordi.qLookup(fxordi));
		if (ordiIdx.eq(0))
			ordiIdx.eval(dsordi.qLookup(RPJProgramSupport.Specials.BLANKS));

		dsordi.get(ordiIdx).movel(fxordi, true);
		dssogg.get(ordiIdx);
		dssogg.current().xxcdrp.eval(ageDs.t$ager);
		dssogg.current().xxrfis.eval(fxcofi);
		dssogg.current().xxrags.eval(brenti.eçrags.s() + brenti.eçraga.s());
		dssogg.current().xxmatr.eval(aaa008);
		dssogg.current().xxtpma.eval(aaa004);
		// The loop stops at the first trimester whose year-month bounds include D$DTVA; if none
		// does, trimIdx ends at 5 and no trimester branch below matches.
		trimIdx.eval(1);

		// Cerca il trimestre che contiene la data del movimento
		while (qRPJ.qRunnable() && trimIdx.le(4)
				&& (!d5coso.d$dtva.ge(qRPJ.qEditc((QNumeric) di.get(trimIdx), "X").qSubst(1, 6))
						|| !d5coso.d$dtva.le(qRPJ.qEditc((QNumeric) df.get(trimIdx), "X").qSubst(1, 6)))) {
			trimIdx.plus(1);
		}

		qRPJ.qIN.get(97).eval(RPJProgramSupport.Specials.OFF);
		// A nonzero D$C092 is a stored amount: 97 on replaces the running value with it instead of
		// adding the net amount.
		if (d5coso.d$c092.ne(0)) {
			qRPJ.qIN.get(97).eval(RPJProgramSupport.Specials.ON);
		}
		if (qRPJ.qEditc(trimIdx, "X").eq(muArea.u$trim)) {
			if (qRPJ.qIN.get(97).eq(RPJProgramSupport.Specials.OFF)) {
				// Adds the net amount, e.g. 50 + 100 + 20 − 5 = 165; with 97 on the previous total
				// is replaced by D$C092.
				dssogg.current().xxprov.eval(dssogg.current().xxprov.qPlus(d5coso.d$c002).qPlus(d5coso.d$c006).qMinus(d5coso.d$c005), true);
			}
			if (qRPJ.qIN.get(97).eq(RPJProgramSupport.Specials.ON)) {
				dssogg.current().xxprov.eval(d5coso.d$c092, true);
			}
		} else {
			// Movements of other trimesters go to the slot's dsimpo amounts; in the annual run
			// they are also added to xxprov.
			dsimpo.get(ordiIdx);
			if (qRPJ.qEditc(trimIdx, "X").eq("1")) {
				if (qRPJ.qIN.get(97).eq(RPJProgramSupport.Specials.OFF)) {
					dsimpo.current().xximp1.eval(dsimpo.current().xximp1.qPlus(d5coso.d$c002).qPlus(d5coso.d$c006).qMinus(d5coso.d$c005));
				}
				if (qRPJ.qIN.get(97).eq(RPJProgramSupport.Specials.ON)) {
					dsimpo.current().xximp1.eval(d5coso.d$c092, true);
				}
			} else if (qRPJ.qEditc(trimIdx, "X").eq("2")) {
				if (qRPJ.qIN.get(97).eq(RPJProgramSupport.Specials.OFF)) {
					dsimpo.current().xximp2.eval(dsimpo.current().xximp2.qPlus(d5coso.d$c002).qPlus(d5coso.d$c006).qMinus(d5coso.d$c005));
				}
				if (qRPJ.qIN.get(97).eq(RPJProgramSupport.Specials.ON)) {
					dsimpo.current().xximp2.eval(d5coso.d$c092, true);
				}
			} else if (qRPJ.qEditc(trimIdx, "X").eq("3")) {
				if (qRPJ.qIN.get(97).eq(RPJProgramSupport.Specials.OFF)) {
					dsimpo.current().xximp3.eval(dsimpo.current().xximp3.qPlus(d5coso.d$c002).qPlus(d5coso.d$c006).qMinus(d5coso.d$c005));
				}
				if (qRPJ.qIN.get(97).eq(RPJProgramSupport.Specials.ON)) {
					dsimpo.current().xximp3.eval(d5coso.d$c092, true);
				}
			} else if (qRPJ.qEditc(trimIdx, "X").eq("4")) {
				if (qRPJ.qIN.get(97).eq(RPJProgramSupport.Specials.OFF)) {
					dsimpo.current().xximp4.eval(dsimpo.current().xximp4.qPlus(d5coso.d$c002).qPlus(d5coso.d$c006).qMinus(d5coso.d$c005));
				}
				if (qRPJ.qIN.get(97).eq(RPJProgramSupport.Specials.ON)) {
					dsimpo.current().xximp4.eval(d5coso.d$c092, true);
				}
			}
			if (qRPJ.qIN.get(98).eq(RPJProgramSupport.Specials.ON)) {
				dssogg.current().xxprov.eval(dssogg.current().xxprov.qPlus(d5coso.d$c002).qPlus(d5coso.d$c006).qMinus(d5coso.d$c005));
			}
		}
		// The xxlibe copy of ageDs is what elar2 later uses for the relationship dates.
		dsdati.get(ordiIdx);
		dsdati.current().xxcpai.eval(fxcpai);
		dsdati.current().xxagen.eval(ritesModule.£ritel);
		dsdati.current().xxlibe.eval(ageDs);

		qRPJ.qLabel(TAG.G9INZSG);
	}

	/**
	 * Applies SM, FGM and CTE to da8Value with the quantity £da8qy and option £da8o2 set by the
	 * caller; the result comes back in da8Value.
	 */
	public void rt_da8() {
		da8Module.£da8ia.eval("");
		da8Module.£da8in.eval(da8Value);
		da8Module.£da8cd.eval("");
		da8Module.£da8if.eval("*YYMD");
		da8Module.£da8of.eval("*YYMD");
		da8Module.£da8sp.eval("");
		da8Module.£da8a1.eval("SM");
		da8Module.£da8o1.eval("");
		da8Module.£da8a2.eval("FGM");
		da8Module.£da8a3.eval("CTE");
		da8Module.£da8o3.eval("");
		da8Module.£da8();
	}

	/**
	 * Formats a date given either as text in £da8oa or as number in da8Value: the first call
	 * leaves the year-month-day number in xda8on, the second leaves day-month-year text in £da8oa
	 * and the year in £da8an.
	 */
	public void rt_fmt() {
		da8Module.£da8ia.eval(da8Module.£da8oa);
		da8Module.£da8in.eval(da8Value);
		da8Module.£da8cd.eval("");
		da8Module.£da8if.eval("*YYMD");
		da8Module.£da8of.eval("*YYMD");
		da8Module.£da8sp.eval("");
		da8Module.£da8a1.eval("CTE");
		da8Module.£da8o1.eval("");
		da8Module.£da8a2.eval("");
		da8Module.£da8o2.eval("");
		da8Module.£da8a3.eval("");
		da8Module.£da8o3.eval("");
		da8Module.£da8qy.eval(0);
		da8Module.£da8();
		xda8on.eval(da8Value);

		da8Module.£da8ia.eval(da8Module.£da8oa);
		da8Module.£da8in.eval(da8Value);
		da8Module.£da8cd.eval("");
		da8Module.£da8if.eval("*YYMD");
		da8Module.£da8of.eval("*DMYY");
		da8Module.£da8sp.eval("");
		da8Module.£da8a1.eval("CTE");
		da8Module.£da8o1.eval("");
		da8Module.£da8a2.eval("R");
		da8Module.£da8o2.eval("");
		da8Module.£da8a3.eval("");
		da8Module.£da8o3.eval("");
		da8Module.£da8qy.eval(0);
		da8Module.£da8();
	}

	public void elar1() {
		hx.get(1);
		hx.current().hxprgr.movel(RPJProgramSupport.Specials.ZEROS, true);
		hx.current().hxtrec.eval("1");
		hx.current().hxprot.eval(qRPJ.qEditc(axprot, "X"));
		hx.current().hxtdis.eval("22");
		hx.current().hxarif.eval(muArea.u$peri);
		hx.current().hxtrri.eval(muArea.u$trim);
		hx.current().hxtrco.eval(muArea.u$trim);
		hx.current().hxtifo.eval(muArea.u$tcon);
		hx.current().hxposi.eval(qRPJ.qEditc(axposi, "X"));
		hx.current().hxcfis.eval(axcofi);
		hx.current().hxrags.eval(axrags);

		// The annual run covers di(1) to df(4) instead of the reported trimester.
		da8Value.eval(uidtco);
		if (qRPJ.qIN.get(98).eq(RPJProgramSupport.Specials.ON))
			da8Value.eval((QNumeric) di.get(1));

		da8Module.£da8oa.eval("");
		rt_fmt();
		hx.current().hxdtin.eval(da8Module.£da8oa.qTrim());
		da8Value.eval(ufdtco);
		if (qRPJ.qIN.get(98).eq(RPJProgramSupport.Specials.ON))
			da8Value.eval((QNumeric) df.get(4));

		da8Module.£da8oa.eval("");
		rt_fmt();
		hx.current().hxdtfn.eval(da8Module.£da8oa.qTrim());
	}

	public void wrir1() {
		aa0190.clear();
		// hx occupies exactly the 190 characters of aa0190.
		aa0190.movel(hx, true);

		v5pr01r.get().dçreco.eval(aa0190.s() + "0x0D");

		v5pr01r.write();
	}

	/**
	 * Fills detail record rowIdx for the key in that dsorda row; a key that is not in dsordi skips
	 * the whole method.
	 */
	public void elar2() {
		fxordi.eval((QString) dsorda.get(rowIdx));
		a01.movel(fxordi, true);
		xIdx.eval(0);
		xIdx.eval(dsordi.qLookup(fxordi));
		if (xIdx.eq(0))
			qRPJ.qJump(TAG.G9ELAR2);

		dssogg.get(xIdx);
		// Socio: i dati vengono dalla società di persone letta prima
		if (a01.eq("S")) {
			// For a partner, dssogg stays on the partner's slot while dsdati and dsimpo switch to
			// the partnership slot saved in s_fxordi by the last non-partner row.
			datiIdx.eval(0);
			datiIdx.eval(dsordi.qLookup(s_fxordi));
			xIdx.eval(datiIdx);
		}
		dsdati.get(xIdx);
		rx.get(rowIdx);
		rx.current().rxprgr.movel(rowIdx, true);
		rx.current().rxtrec.eval("2");
		rx.current().rxprot.eval(qRPJ.qEditc(axprot, "X"));
		rx.current().rxtdis.eval("22");
		rx.current().rxarif.eval(muArea.u$peri);
		rx.current().rxtrri.eval(muArea.u$trim);
		rx.current().rxtrco.eval(muArea.u$trim);
		rx.current().rxtifo.eval(muArea.u$tcon);
		rx.current().rxposi.eval(qRPJ.qEditc(axposi, "X"));

		rx.current().rxcdrp.eval(dssogg.current().xxcdrp);
		if (rx.current().rxcdrp.eq("S")) {
			// Only partner rows carry xxcpai and the percentage; other rows get zeros in both
			// fields.
			rx.current().rxcpai.movel(dsdati.current().xxcpai, true);
			rx.current().rxpers.eval(qRPJ.qEditc((QNumeric) dspers.get(rowIdx), "X"));
		} else {
			rx.current().rxcpai.movel(RPJProgramSupport.Specials.ZEROS, true);
			rx.current().rxpers.movel(RPJProgramSupport.Specials.ZEROS, true);
		}
		rx.current().rxmatr.eval(dssogg.current().xxmatr);
		rx.current().rxcfis.eval(dssogg.current().xxrfis);
		rx.current().rxrags.eval(dssogg.current().xxrags);
		ageDs.movel(dsdati.current().xxlibe, true);
		da8Module.£da8oa.eval(ageDs.t$ageh);
		da8Value.eval(0);
		rt_fmt();
		// The start date is written only when its year equals rxarif (u$peri); otherwise eight
		// zeros, which wrir2 treats as absent.
		if (qRPJ.qEditc(da8Module.£da8an, "X").qTrim().eq(rx.current().rxarif)) {
			rx.current().rxinrp.movel(da8Module.£da8oa, true);
		} else {
			rx.current().rxinrp.movel(RPJProgramSupport.Specials.ZEROS, true);
		}

		da8Module.£da8oa.eval(ageDs.t$agei);
		da8Value.eval(0);
		rt_fmt();
		// The end date also has to be no later than ufdtco to be written.
		if (qRPJ.qEditc(da8Module.£da8an, "X").qTrim().eq(rx.current().rxarif) && xda8on.le(ufdtco) ) {
			rx.current().rxfnrp.movel(da8Module.£da8oa, true);
		} else {
			rx.current().rxfnrp.movel(RPJProgramSupport.Specials.ZEROS, true);
		}

		rx.current().rxtpma.eval(dssogg.current().xxtpma);

		g51Module.£g51va.eval(dssogg.current().xxprov);

		esear();

		nnn102.eval(g51Module.£g51va);
		// The reported amount goes to the slot of u$trim in mode P, and to the fourth slot in mode
		// F.
		if (muArea.u$trim.eq("1") && muArea.u$tcon.eq("P")) {
			rx.current().rxpro1.eval(qRPJ.qEditc(nnn102, "X"));
		} else if (muArea.u$trim.eq("2") && muArea.u$tcon.eq("P")) {
			rx.current().rxpro2.eval(qRPJ.qEditc(nnn102, "X"));
		} else if (muArea.u$trim.eq("3") && muArea.u$tcon.eq("P")) {
			rx.current().rxpro3.eval(qRPJ.qEditc(nnn102, "X"));
		} else if (muArea.u$trim.eq("4") && muArea.u$tcon.eq("P")) {
			rx.current().rxpro4.eval(qRPJ.qEditc(nnn102, "X"));
		} else if (muArea.u$tcon.eq("F")) {
			rx.current().rxpro4.eval(qRPJ.qEditc(nnn102, "X"));
		}
		// Riporta gli importi dei trimestri precedenti
		if (qRPJ.qIN.get(99).b()) {
			dsimpo.get(xIdx);
			// For u$trim "3", trimMax is 2, so trimesters 1 and 2 are filled from xximp1 and
			// xximp2.
			trimMax.eval(qRPJ.qDec(muArea.u$trim, 1, 0).i() - 1);
			trimIdx.eval(1);
			while (qRPJ.qRunnable() && trimIdx.le(trimMax)) {
				if ((trimIdx.eq(1)) && muArea.u$tcon.eq("P")) {
					g51Module.£g51va.eval(dsimpo.current().xximp1);
				} else if (trimIdx.eq(2) && muArea.u$tcon.eq("P")) {
					g51Module.£g51va.eval(dsimpo.current().xximp2);
				} else if (trimIdx.eq(3) && muArea.u$tcon.eq("P")) {
					g51Module.£g51va.eval(dsimpo.current().xximp3);
				} else if (trimIdx.eq(4) && muArea.u$tcon.eq("P")) {
					g51Module.£g51va.eval(dsimpo.current().xximp4);
				}
				esear();
				nnn102.eval(g51Module.£g51va);
				if (trimIdx.eq(1) && muArea.u$tcon.eq("P")) {
					rx.current().rxpro1.eval(qRPJ.qEditc(nnn102, "X"));
				} else if (trimIdx.eq(2) && muArea.u$tcon.eq("P")) {
					rx.current().rxpro2.eval(qRPJ.qEditc(nnn102, "X"));
				} else if (trimIdx.eq(3) && muArea.u$tcon.eq("P")) {
					rx.current().rxpro3.eval(qRPJ.qEditc(nnn102, "X"));
				} else if (trimIdx.eq(4) && muArea.u$tcon.eq("P")) {
					rx.current().rxpro4.eval(qRPJ.qEditc(nnn102, "X"));
				}
				// Partner rows are kept out of the trailer totals, because their amounts are
				// zeroed below.
				if (rx.current().rxcdrp.ne("S")) {
					dstota.get(trimIdx);
					dstota.current().xxtota.plus(nnn102);
				}
				trimIdx.plus(1);
			}
		}

		// Partner rows always carry zero amounts; other rows save their key so the following
		// partner rows can find the partnership.
		if (rx.current().rxcdrp.eq("S")) {
			rx.current().rxpro1.eval(RPJProgramSupport.Specials.ZEROS);
			rx.current().rxpro2.eval(RPJProgramSupport.Specials.ZEROS);
			rx.current().rxpro3.eval(RPJProgramSupport.Specials.ZEROS);
			rx.current().rxpro4.eval(RPJProgramSupport.Specials.ZEROS);
		}
		else {
			s_fxordi.movel(fxordi, true);
		}

		qRPJ.qLabel(TAG.G9ELAR2);
	}

	/**
	 * Writes the detail record, then prints its check line; each check that finds a new fault
	 * while one is already on the line prints the line first, so one row can produce several
	 * printed lines.
	 */
	public void wrir2() {
		aa0190.clear();
		aa0190.movel(rx, true);

		v5pr01r.get().dçreco.eval(aa0190.s() + "0x0D");

		v5pr01r.write();

		striLine.clear();

		if (rx.current().rxcdrp.eq("A")) {
			striLine.pçtipo.eval((QString) txt.get(1));
		} else if (rx.current().rxcdrp.eq("C")) {
			striLine.pçtipo.eval((QString) txt.get(2));
		} else if (rx.current().rxcdrp.eq("P")) {
			striLine.pçtipo.eval((QString) txt.get(3));
		} else if (rx.current().rxcdrp.eq("S")) {
			striLine.pçtipo.eval(". " + txt.get(4).s());
			// rxpers holds the zero-padded percentage text, moved back to a number with 2 decimals
			// for printing.
			n52.movel(rx.current().rxpers, true);
			striLine.pçperc.eval(qRPJ.qEditc(n52, "1"));
		} else {
			striLine.pçerro.eval((QString) err.get(1));
		}

		// Una segnalazione già presente viene stampata prima di registrare la successiva
		if (rx.current().rxmatr.ne("00000000")) {
			striLine.pçmatr.eval(rx.current().rxmatr);
		} else {
			if (!striLine.pçerro.eq(""))
			{
				prtLine198.eval(striLine);
				prtsr();
			}
			// An rxmatr of all zeros comes from a zero tnu result in inzsg or _main.
			striLine.pçerro.eval((QString) err.get(2));
		}

		striLine.pçcfis.eval(rx.current().rxcfis);
		// Positions 52-67 of the previous detail record hold its rxcfis, so this finds two
		// consecutive rows with the same fiscal code.
		if (s_aa0190.qSubst(52, 16).eq(striLine.pçcfis)) {
			if (!striLine.pçerro.eq(""))
			{
				prtLine198.eval(striLine);
				prtsr();
			}
			striLine.pçerro.eval((QString) err.get(3));
		}

		striLine.pçrags.eval(rx.current().rxrags);
		striLine.pçtpma.eval(rx.current().rxtpma);
		if (striLine.pçtpma.eq("")) {
			if (!striLine.pçerro.eq(""))
			{
				prtLine198.eval(striLine);
				prtsr();
			}
			striLine.pçerro.eval((QString) err.get(4));
		}
		// With no dates at all, any blank among the four mandate codes is an error.
		if (rx.current().rxinrp.eq("00000000") && rx.current().rxfnrp.eq("00000000")) {
			scanPos.eval(0);
			scanPos.eval(rx.current().rxtpma.qScan(" "));
			if (scanPos.ne(0)) {
				if (!striLine.pçerro.eq(""))
				{
					prtLine198.eval(striLine);
					prtsr();
				}
				striLine.pçerro.eval((QString) err.get(5));
			}
		}
		if ((rx.current().rxinrp.ne("00000000") || rx.current().rxfnrp.ne("00000000"))
				|| (rx.current().rxinrp.ne("00000000") && rx.current().rxfnrp.ne("00000000"))) {
			if (rx.current().rxinrp.ne("00000000")) {
				// Converts the day-month-year text back to a year-month-day number; a missing
				// start date defaults to di(1) and a missing end date to df(4).
				da8Module.£da8ia.eval(rx.current().rxinrp);
				da8Module.£da8in.eval(0);
				da8Module.£da8cd.eval("");
				da8Module.£da8if.eval("*DMYY");
				da8Module.£da8of.eval("*YYMD");
				da8Module.£da8sp.eval("");
				da8Module.£da8a1.eval("CTE");
				da8Module.£da8();
				yda8on.eval(da8Value);
			} else {
				yda8on.eval((QNumeric) di.get(1));
			}
			if (rx.current().rxfnrp.ne("00000000")) {
				da8Module.£da8ia.eval(rx.current().rxfnrp);
				da8Module.£da8in.eval(0);
				da8Module.£da8cd.eval("");
				da8Module.£da8if.eval("*DMYY");
				da8Module.£da8of.eval("*YYMD");
				da8Module.£da8sp.eval("");
				da8Module.£da8a1.eval("CTE");
				da8Module.£da8();
			} else {
				da8Value.eval((QNumeric) df.get(4));
			}
			scanPos.eval(0);
			// If the start is before trimester 4, a blank mandate code from the start's trimester
			// onward is an error, e.g. a start in trimester 2 with codes "A A " finds a blank at
			// position 2.
			if (!yda8on.ge((QNumeric) di.get(4))) {
				if (yda8on.ge((QNumeric) di.get(3))) {
					scanPos.eval(rx.current().rxtpma.qScan(" ", 3));
				} else if (yda8on.ge((QNumeric) di.get(2))) {
					scanPos.eval(rx.current().rxtpma.qScan(" ", 2));
				} else if (yda8on.ge((QNumeric) di.get(1))) {
					scanPos.eval(rx.current().rxtpma.qScan(" ", 1));
				}
			}
			if (scanPos.ne(0)) {
				if (!striLine.pçerro.eq(""))
				{
					prtLine198.eval(striLine);
					prtsr();
				}
				striLine.pçerro.eval((QString) err.get(5));
			}
			scanPos.eval(0);
			// The second test chooses a scan start from the end date and reports an error when no
			// blank is found from there; an end after df(3) with a start before di(4) skips the
			// test.
			if (yda8on.ge((QNumeric) di.get(4))) {
				scanPos.eval(rx.current().rxtpma.qScan(" ", 1));
			} else if (da8Value.le((QNumeric) df.get(1))) {
				scanPos.eval(rx.current().rxtpma.qScan(" ", 2));
			} else if (da8Value.le((QNumeric) df.get(2))) {
				scanPos.eval(rx.current().rxtpma.qScan(" ", 3));
			} else if (da8Value.le((QNumeric) df.get(3))) {
				scanPos.eval(rx.current().rxtpma.qScan(" ", 4));
			} else {
				qRPJ.qJump(TAG.S1ERR5);
			}
			if (scanPos.eq(0)) {
				if (!striLine.pçerro.eq(""))
				{
					prtLine198.eval(striLine);
					prtsr();
				}
				striLine.pçerro.eval((QString) err.get(5));
			}
		}
		// The dates are printed only when present; the amount shown is the one for the trimester
		// in rxtrri.
		qRPJ.qLabel(TAG.S1ERR5);
		if (rx.current().rxinrp.ne("00000000")) {
			striLine.pçinrp.eval(rx.current().rxinrp);
		}
		if (rx.current().rxfnrp.ne("00000000")) {
			striLine.pçfnrp.eval(rx.current().rxfnrp);
		}

		if (rx.current().rxtrri.eq("1")) {
			n102.movel(rx.current().rxpro1, true);
		} else if (rx.current().rxtrri.eq("2")) {
			n102.movel(rx.current().rxpro2, true);
		} else if (rx.current().rxtrri.eq("3")) {
			n102.movel(rx.current().rxpro3, true);
		} else if (rx.current().rxtrri.eq("4")) {
			n102.movel(rx.current().rxpro4, true);
		}
		striLine.pçimpo.eval(qRPJ.qEditc(n102, "K"));
		prtLine198.eval(striLine);
		prtsr();
		// Keeps this record for the fiscal-code comparison made by the next call.
		s_aa0190.movel(aa0190, true);
	}

	public void elar9() {
		tx.get(1);
		tx.current().txprgr.movel("9999", true);
		tx.current().txtrec.eval("9");
		tx.current().txprot.eval(qRPJ.qEditc(axprot, "X"));
		tx.current().txtdis.eval("22");
		tx.current().txarif.eval(muArea.u$peri);
		tx.current().txtrri.eval(muArea.u$trim);
		tx.current().txtrco.eval(muArea.u$trim);
		tx.current().txtifo.eval(muArea.u$tcon);
		tx.current().txposi.eval(qRPJ.qEditc(axposi, "X"));
		// Total of all subject amounts after esear; partner rows are not part of it.
		totpro.eval(dsprov.qXfoot());
		g51Module.£g51va.eval(totpro);
		esear();
		nnn122.eval(g51Module.£g51va);
		if (muArea.u$trim.eq("1") && muArea.u$tcon.eq("P")) {
			tx.current().txpro1.eval(qRPJ.qEditc(nnn122, "X"));
		} else if (muArea.u$trim.eq("2") && muArea.u$tcon.eq("P")) {
			tx.current().txpro2.eval(qRPJ.qEditc(nnn122, "X"));
		} else if (muArea.u$trim.eq("3") && muArea.u$tcon.eq("P")) {
			tx.current().txpro3.eval(qRPJ.qEditc(nnn122, "X"));
		} else if (muArea.u$trim.eq("4") && muArea.u$tcon.eq("P")) {
			tx.current().txpro4.eval(qRPJ.qEditc(nnn122, "X"));
		} else if (muArea.u$tcon.eq("F")) {
			tx.current().txpro4.eval(qRPJ.qEditc(nnn122, "X"));
		}
		// Totali dei trimestri precedenti
		if (qRPJ.qIN.get(99).b()) {
			// Earlier trimesters take their totals from dstota, filled by elar2 only while 99 is
			// on.
			trimMax.eval(qRPJ.qDec(muArea.u$trim, 1, 0).i() - 1);
			trimIdx.eval(1);
			while (qRPJ.qRunnable() && trimIdx.le(trimMax)) {
				dstota.get(trimIdx);
				g51Module.£g51va.eval(dstota.current().xxtota);
				esear();
				nnn122.eval(g51Module.£g51va);
				if (trimIdx.eq(1) && muArea.u$tcon.eq("P")) {
					tx.current().txpro1.eval(qRPJ.qEditc(nnn122, "X"));
				} else if (trimIdx.eq(2) && muArea.u$tcon.eq("P")) {
					tx.current().txpro2.eval(qRPJ.qEditc(nnn122, "X"));
				} else if (trimIdx.eq(3) && muArea.u$tcon.eq("P")) {
					tx.current().txpro3.eval(qRPJ.qEditc(nnn122, "X"));
				} else if (trimIdx.eq(4) && muArea.u$tcon.eq("P")) {
					tx.current().txpro4.eval(qRPJ.qEditc(nnn122, "X"));
				}
				trimIdx.plus(1);
			}
		}

		striLine.clear();
		// Prints a dashed rule under the amount column, then the total line.
		striLine.pçimpo.movel(qRPJ.qAll("-"), true);
		prtLine198.eval(striLine);
		prtsr();
		striLine.clear();
		n102.eval(nnn122);
		striLine.pçimpo.eval(qRPJ.qEditc(n102, "K"));
		prtLine198.eval(striLine);
		prtsr();
	}

	public void wrir9() {
		aa0190.clear();
		aa0190.movel(tx, true);

		v5pr01r.get().dçreco.eval(aa0190.s() + "0x0D"); 

		v5pr01r.write();
	}

	/**
	 * When the overflow indicator is on, the TEST heading is printed first and the indicator
	 * cleared, then the RIGA line.
	 */
	public void prtsr() {
		// if OF
		if (qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qExcept("TEST");
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
		}
		qRPJ.qExcept("RIGA");
	}

	public void edtdta() {
		da8Module.£da8if.eval("*YYMD");
		da8Module.£da8of.eval("*DMY");
		da8Module.£da8a1.eval("CTE");
		da8Module.£da8sp.eval("/");
		da8Module.£da8();
	}

	/**
	 * Prepares the print headings; texts are translated first when ££b£2i is not blank.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i
				.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}

		// Overflow is set on so the first prtsr call prints the heading before any row.
		qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
		ctxtModule.£ctxfu.movel("D", true);
		if (muArea.u$tcon.eq("F")) {
			// Title is the txt(6) text in mode F, otherwise txt(5), the trimester number and
			// txt(7), each between "**" marks.
			ctxtModule.£ctx12.eval("** " + txt.get(6).qTrim().s() + " **");
		} else {
			ctxtModule.£ctx12.eval("** " + txt.get(5).qTrim().s()
					+ " " + muArea.u$trim.s()
					+ "° " + txt.get(7).qTrim().s() + " **");
		}
		ctxtModule.£ctxt();

		// ..standard title
		title198.movel(ctxtModule.£ctx13, true);

		striLine.clear();
		// Each heading is moved into the column it names, so header198 lines up with the data
		// lines.
		striLine.pçtipo.movel((QBufferedElement) int_.get(1), true);
		striLine.pçperc.movel((QBufferedElement) int_.get(2), true);
		striLine.pçmatr.movel((QBufferedElement) int_.get(3), true);
		striLine.pçcfis.movel((QBufferedElement) int_.get(4), true);
		striLine.pçrags.movel((QBufferedElement) int_.get(5), true);
		striLine.pçtpma.movel((QBufferedElement) int_.get(6), true);
		striLine.pçimpo.movel((QBufferedElement) int_.get(7), true);
		striLine.pçinrp.movel((QBufferedElement) int_.get(8), true);
		striLine.pçfnrp.movel((QBufferedElement) int_.get(9), true);
		striLine.pçerro.movel((QBufferedElement) int_.get(10), true);

		// .. Header e separatori riga
		header198.movel(striLine, true);
		sep198.movel(qRPJ.qAll("-"), true);

		prtLine198.clear();
	}

	/**
	 * Three calls to the a module with function TRA, one each for the txt, int_ and err arrays
	 * under section codes TXT, INT and ERR; each array is passed in £a£bio with its element count
	 * and read back from it.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(
			qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bio.eval(int_);
		aModule.£a£bdsi.£a£bi_ne.eval(
			qRPJ.qElem(int_));
		aModule.£a£b();
		int_.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("ERR");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bio.eval(err);
		aModule.£a£bdsi.£a£bi_ne.eval(
			qRPJ.qElem(err));
		aModule.£a£b();
		err.eval(aModule.£a£bio);
	}

	// Section: Internal procedures 

	/********************************************************************
	 * PR_C£6A
	 *
	 */


	@Procedure(name = "PR_C£6A")
	protected class Cua36aProc {
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;
		// dichiarazione moduli
		@Inject
		private ua3Cua36 cua36Module;

		/**
		 * Looks up type and code for xx_cod as of xx_dtv and returns the first character result.
		 */
		public QCharacter qExec(String type, String code, QCharacter xx_cod, QDecimal xx_dtv) {
			cua36Module.£c£6az.movel("1", true);
			cua36Module.£c£6c1.movel(xx_cod, true);
			cua36Module.£c£6tc.movel(type);
			cua36Module.£c£6cp.movel(code);
			cua36Module.£c£6dt.movel(xx_dtv);
			cua36Module.£c£6();
			return cua36Module.£c£c.get(1);
		}
	}

	/********************************************************************
	 * PR_C£6N
	 *
	 */

	@Procedure(name = "PR_C£6N")
	protected class Cua36nProc {
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;
		// dichiarazione moduli
		@Inject
		private ua3Cua36 cua36Module;

		public QDecimal qExec(String type, String code, QCharacter xx_cod, QDecimal xx_dtv) {
			cua36Module.£c£6az.movel("1", true);
			cua36Module.£c£6c1.movel(xx_cod, true);
			cua36Module.£c£6tc.movel(type);
			cua36Module.£c£6cp.movel(code);
			cua36Module.£c£6dt.movel(xx_dtv);
			cua36Module.£c£6();
			// Returns only the first numeric result of the lookup.
			return cua36Module.£c£v.get(1);
		}
	}

    /**
     * Binds the procedure on first use and reuses the bound instance on later calls.
     */
    public QCharacter pr_c£6a(String type, String code, QCharacter xx_cod, QDecimal xx_dtv) {
    	if(pr_c£6a == null) {
    		pr_c£6a = qRPJ.bindProcedure(this, Cua36aProc.class);
    	}    	
    	
    	return pr_c£6a.qExec(type, code, xx_cod, xx_dtv);
    	
    }
    @Inject
    public transient Cua36aProc pr_c£6a ;

    /**
     * Same lazy binding as pr_c£6a, for the numeric variant.
     */
    public QDecimal pr_c£6n(String type, String code, QCharacter xx_cod, QDecimal xx_dtv) {
    	if(pr_c£6n == null) {
    		pr_c£6n = qRPJ.bindProcedure(this, Cua36nProc.class);
    	}    	
    	
    	return pr_c£6n.qExec(type, code, xx_cod, xx_dtv);
    	
    }
    @Inject
    public transient Cua36nProc pr_c£6n ;

}
