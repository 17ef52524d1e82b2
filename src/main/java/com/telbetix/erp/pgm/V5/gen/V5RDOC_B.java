/*
 * Serves key lookups on a record file read through twenty keyed views, rec000 to rec00k. imp1
 * settles the caller's function and method through £Fem, then _main dispatches: INT opens the
 * named view and lets car1 walk the key levels in cod$, while SIG, ACC, NAI and NAK fill outputs
 * from the layouts or £fe0. At the "/" level one ca?l routine reads distinct key values into £13c,
 * and calg13 shows each page through £g13's external list program. Indicators carry state: 21-28
 * the level, 60-79 the view, 50 end of data. With par$(7) "LIS_LOO" each record goes to JAXML2
 * instead.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC1L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC2L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC3L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC4L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC5L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC6L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC7L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC9L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCAL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCBL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCCL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCDL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCEL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCFL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCGL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCHL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCIL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCKL;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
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
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

// Generated program class: injected module handles, record data sets, and screen and
// parameter field arrays.
@Program(name = "V5RDOC_B")
public class V5RDOC_B extends RPJProgram {

	/**
	 * Splits one layout row: int_ takes columns 1-30, the label; tip takes columns 31-32; par
	 * takes columns 33-50. car1 loads atr(i) into it before calling the ca?l routine, and calg13
	 * sends tip and par to the list program as £g13tc and £g13pa. For the row "N° Riga
	 * **" tip is "**", which makes calg13 send txt(1) as the heading. For "Tipo documento
	 * TAV5D" tip is "TA" and par starts with "V5D".
	 */
	public static class RECDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 30)
		public QCharacter int_;

		@Overlay(position = 31)
		@DataDef(length = 2)
		public QCharacter tip;

		@Overlay(position = 33)
		@DataDef(length = 18)
		public QCharacter par;

	}

	/**
	 * Jump targets used with qLabel and qJump. G9MAIN ends _main. S1CAR1 restarts the level loop
	 * of car1. S1IMP1 repeats the £Fem call in imp1. Each S1CA?L sits just before the read loop of
	 * its ca?l routine, so a jump there reads a fresh page with the key already moved into v5rdoc
	 * and the file already positioned.
	 */
	public enum TAG {
		S1CA4L, S1CA3L, S1CA2L, S1CA1L, G9MAIN, S1CA8L, S1CA7L, S1CA6L, S1CA5L, S1CAKL, S1CAIL, S1CA0L, S1CAR1, S1CADL, S1CACL, S1CABL, S1CAAL, S1CAHL, S1IMP1, S1CAGL, S1CAFL, S1CAEL, S1CA9L
	};

	/**
	 * Names the pieces of the table row that £Rites returns for table "V5D". ca4l moves £ritli in
	 * whole and then uses only t$v5d2, positions 22-24, as rçtccl. The overlays stop at position
	 * 85 of the 100 declared characters.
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
	private static final long serialVersionUID = 1L;

	/**
	 * Runtime handle used throughout: the indicator array qIN, program calls through qCall,
	 * qLabel/qJump, and helpers such as qBox and qElem. Every loop here also tests qRunnable next
	 * to its own condition.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Supplies program data. £pdspr is compared with 8 in imp1 to decide whether the caller's liv
	 * limits the levels. £pdsnp names the list for £G08 and starts the JAXML2 key. £pdsnu is
	 * passed as £g13am in £inizi.
	 */
	@Inject
	protected ua3MUB £Mub;
	/**
	 * Its b£2$ds carries two values. ££b£2j decides in £g13 whether indicator 37 can trap a
	 * failing list call. ££b£2i decides in £inizi whether translation runs, and it is passed to
	 * every £A£b call in £iniztr.
	 */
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
	/**
	 * Shared call area. £funfu and £funme set the function and method for £G11, £Fem and JAXML2,
	 * with values such as VER, TRA, SEL, CAR, INZ and FIN. £fund1 holds the three keys that call_l
	 * sends.
	 */
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3OAV £Oav;
	/**
	 * Table reader used by ca4l: £ritst names the table and £ritel the element, and the row comes
	 * back in £ritli.
	 */
	@Inject
	private ua3RITES £Rites;
	/**
	 * Translation call used by £iniztr. It takes an array in £a£bio together with its element
	 * count and returns the result in the same field.
	 */
	@Inject
	private ua3Aua3B £A£b;
	/**
	 * Code checker. It takes the layout in £11a and the codes in £11m, and returns messages in
	 * £11e, descriptions in £11d and the codes in £11m. With method TRA, the layout it hands back
	 * in £11a replaces atr.
	 */
	@Inject
	private ua3G11 £G11;
	/**
	 * Field-meaning display called by sig1 with the layout labels in £08a.
	 */
	@Inject
	private ua3G08 £G08;
	/**
	 * Text-to-number conversion: with £tnutp "A" and the text in £tn, the number comes back in
	 * £tnunr. ca0l and ca5l use it for row-number keys.
	 */
	@Inject
	private ua3TNU £Tnu;
	/**
	 * Supplies £pagdn, the key code that every ca?l routine compares with £g13cm to detect
	 * page-down.
	 */
	@Inject
	private ua3KEY £Key;
	/**
	 * Date conversion. Input goes in £da8ia as text or £da8in as a number, the formats in £da8if
	 * and £da8of, and the option in £da8a1. Output comes back in £da8on as a number or £da8oa as
	 * text. Keys are built by going from *DMYY text to a *YYMD number; the page shows the reverse.
	 */
	@Inject
	private ua3DA8 £Da8;
	/**
	 * Function and method service. £fem settles £fem$f and £fem$m for qfume. Its £fe0 table is the
	 * one that £g13ac, £g13na, £g13mx and £g13fn scan and that £iniztr translates.
	 */
	@Inject
	private ua3FEM £Fem;

	// files

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC0L> rec000;

	/**
	 * Each view is userOpen, so nothing opens it before _main does, and the openXl flag of the
	 * same letter records the open. The field suffix does not follow the file suffix: rec001 reads
	 * V5RDOCDL, rec007 reads V5RDOC2L and rec00d reads V5RDOC3L, matching the "logico" labels in
	 * £fe0_mu. A view is therefore found by its method code (1L → rec001 → ca1l), not by its file
	 * name.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCDL> rec001;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC4L> rec002;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC5L> rec003;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC6L> rec004;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC8L> rec005;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC7L> rec006;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC2L> rec007;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC9L> rec008;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCCL> rec009;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCAL> rec00a;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCBL> rec00b;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC1L> rec00c;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC3L> rec00d;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCEL> rec00e;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCFL> rec00f;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCGL> rec00g;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCHL> rec00h;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCIL> rec00i;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCKL> rec00k;

	// data

	@DataDef(length = 10, value = "V5RDOC_B  ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * Two option texts that car1 loads into £13o before the first level. car1 acts on "X" and "S"
	 * returned in £g13oz. It blanks £13o(2) when the level reached equals livmax, and £g13mx may
	 * instead put "*" there. £iniztr translates this array first.
	 */
	@DataDef(dimension = 10, length = 80, values = { "X=Scelta", "S=Continua" })
	private QArray<QCharacter> opz;

	/**
	 * Key layouts: one array per view, one element per key level, in key order. Each row holds a
	 * label in columns 1-30, a type and parameter from column 31 that recds splits, and, in some
	 * rows, a code from column 71 that nak_sr returns. For every atr? array the number of rows
	 * equals the livmax default that _main sets for its view; here it is three, for 0L.
	 */
	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Documento                     DO&C01,,3           00010", "N° Riga                       **                  000040" })
	private QArray<QCharacter> atr0;

	/**
	 * Six levels for ca1l. The first four rows carry codes at column 71, so nak_sr returns four
	 * pairs for 1L and stops at the fifth row, whose columns 71-80 are blank. Rows whose type text
	 * contains "&" are the ones that tipd and ctf1 send to £G11 before use.
	 */
	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003               I/01",
			"Codice Magazzino              MG                  00015               I/24",
			"Tipo                          TAB£G               00003               I/07",
			"Codice                        &E3,1,12            00015               I/08",
			"Ente                          CN&E1,22,3          00015",
			"Data Cons.Confermata          D8*DMYY             000080" })
	private QArray<QCharacter> atr1;

	/**
	 * No row here carries a column-71 code, so nak_sr returns no pairs for 2L.
	 */
	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Livello                       TAB£W00             00001",
			"Codice Magazzino              MG                  00015",
			"Tipo                          TAB£G               00002",
			"Codice                        &E4,1,12            00015",
			"Data Cons.Confermata          D8*DMYY             000080" })
	private QArray<QCharacter> atr2;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Livello                       TAB£W00             00001",
			"Data Cons.Confermata          D8*DMYY             000080" })
	private QArray<QCharacter> atr3;

	/**
	 * Seven levels for ca4l. The first two rows carry column-71 codes, so nak_sr returns two pairs
	 * for 4L.
	 */
	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003               I/01",
			"Ente                          CN&E1,22,3          00015               I/59",
			"Livello                       TAB£W00             00001",
			"Codice Magazzino              MG                  00015",
			"Tipo                          TAB£G               00002",
			"Codice                        &E5,1,12            00015",
			"Data Cons.Confermata          D8*DMYY             000080" })
	private QArray<QCharacter> atr4;

	/**
	 * Six rows for view 5L, but ca5l reads only cod$(1) to cod$(4) into key fields.
	 */
	@DataDef(dimension = 10, length = 100, values = { "Tipo documento orig.          TAV5D               00003",
			"Num.Docum.orig.               DO&C01,,3           00010", "Num.riga orig.                NR                  000040",
			"Tipo documento                TAV5D               00003", "Num.Docum.                    DO&C04,,3           00010",
			"Num.riga                      NR                  000040" })
	private QArray<QCharacter> atr5;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Documento                     DO&C01,,3           00010",
			"Livello                       TAB£W00             00001" })
	private QArray<QCharacter> atr6;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Documento                     DO&C01,,3           00010",
			"Tipo                          TAB£G               00002",
			"Codice                        &E3,1,12            00015",
			"Data Cons.Confermata          D8*DMYY             000080" })
	private QArray<QCharacter> atr7;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Ente                          CN&E1,22,3          00015",
			"Livello                       TAB£W00             00001",
			"Codice Magazzino              MG                  00015",
			"Data Cons.Confermata          D8*DMYY             000080",
			"Tipo                          TAB£G               00002",
			"Codice                        &E5,1,12            00015" })
	private QArray<QCharacter> atr8;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Livello                       TAB£W00             00001", "Commessa                      CM                  00015",
			"Tipo                          TA*CNTT             00002",
			"Codice                        &C04,,2             00015",
			"Data Cons.Confermata          D8*DMYY             000080" })
	private QArray<QCharacter> atr9;

	/**
	 * Three levels for caal. Only the first row has a column-71 code, so nak_sr returns a single
	 * pair for AL.
	 */
	@DataDef(dimension = 10, length = 100, values = { "Ordine di produzione          OR                  00010               I/85",
			"Operazione                    OP                  00015",
			"Livello                       TAB£W00             00001" })
	private QArray<QCharacter> atra;

	/**
	 * Six levels read by cabl. The two row-number rows have "**" as their type, so recds.tip is
	 * "**" and calg13 sends txt(1) as the heading at those levels.
	 */
	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Numero documento              DO&C01,,3           00010",
			"Tipo documento origine        TAV5D               00003",
			"Numero documento origine      DO&C03,,3           00010",
			"Numero Riga origine           **                  000040",
			"Numero Riga                   **                  000040" })
	private QArray<QCharacter> atrb;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Numero documento              DO&C01,,3           00010", "Tipo riga documento           TAV5B&E1,1,2        00003" })
	private QArray<QCharacter> atrc;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Tipo riga documento           TAV5B&E1,1,2        00003",
			"Tipo ente intestatario        TABRE               00003",
			"Ente Intestatario             CN&C03,1,3          00015",
			"Codice Magazzino              MG                  00003",
			"Codice oggetto                &E02,1,2            00015" })
	private QArray<QCharacter> atrd;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Numero documento              DO&C01,,3           00010",
			"Riga master di riferimento    **                  000040",
			"Numero Riga                   **                  000040" })
	private QArray<QCharacter> atre;

	/**
	 * Here the date row declares *YYMD, and cafl moves cod$(5) into rçdtcc unconverted. The same
	 * holds for atrg with cagl and atrk with cakl, while layouts declaring *DMYY go through £Da8.
	 * The first three rows carry codes, so nak_sr returns three pairs for FL.
	 */
	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003               I/01",
			"Tipo ente di spedizione       TABRE               00003               I/13",
			"Ente di spedizione            CN&C02,1,3          00015               I/14",
			"Livello                       TAB£W00             00001",
			"Data cons. confermata         D8*YYMD             000080" })
	private QArray<QCharacter> atrf;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Livello                       TAB£W00             00001",
			"Magazzino trasferimento       MG                  00003",
			"Tipo oggetto                  TA*CNTT             00002",
			"Codice oggetto                &C04,,15            00015",
			"Data cons. confermata         D8*YYMD             000080" })
	private QArray<QCharacter> atrg;

	/**
	 * Four levels for cahl. Three rows are coded, so nak_sr returns three pairs for HL.
	 */
	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003               I/01",
			"Tipo matricola                TABRU               00003               I/AH",
			"Matricola                     MT&C02,1,3          00015               I/AI",
			"Num.Docum.                    DO&C01,,3           00010" })
	private QArray<QCharacter> atrh;

	/**
	 * Only two levels, which is also the default livmax for IL. cail keys rec00i on rçfl24 and
	 * rçnrfc.
	 */
	@DataDef(dimension = 10, length = 100, values = { "Flag 24                       FLV5RDOC0F24        00001",
			"Codice contenitore            CZ                  00015" })
	private QArray<QCharacter> atri;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Livello                       TAB£W00             00001",
			"Codice Magazzino              MG                  00003",
			"Tipo oggetto                  TA*CNTT             00002",
			"Codice oggetto                &C04,,15            00015",
			"Data cons. confermata         D8*YYMD             000080" })
	private QArray<QCharacter> atrk;

	/**
	 * Working copy of the current layout, 70 characters per element against 100 in the atr?
	 * arrays. _main and ctf1 load it by method, and car1 takes element i into recds. tipd and ctf1
	 * may replace it with the layout that £G11 returns.
	 */
	@DataDef(dimension = 10, length = 70)
	private QArray<QCharacter> atr;

	/**
	 * Full-width copy used only by nak_sr, so the codes from column 71 onward are still present.
	 */
	@DataDef(dimension = 10, length = 100)
	private QArray<QCharacter> atrx;

	/**
	 * Description per level, ten entries of 35 characters. It is filled by £G11 in ctf1, by the
	 * list choice in car1, or with labels and texts by nak_sr, £g13ac and £g13na.
	 */
	@DataDef(dimension = 10, length = 35)
	private QArray<QCharacter> cod£;

	/**
	 * Code per level, ten entries of 20 characters, indexed by level. A leading "/" marks the
	 * level to list, and imp1 turns indicator 82 on from it. A leading ?, !, + or % marks codes to
	 * check (indicator 81). car1 strips the "/" and writes the chosen code back here.
	 */
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cod$;

	/**
	 * Messages per level, returned by £G11 in ctf1; nak_sr clears it.
	 */
	@DataDef(dimension = 10, length = 7)
	private QArray<QCharacter> mes£;

	/**
	 * Caller options. par$(1) "LOOCUP" selects B£G13L in £g13. par$(4) is the code £g13mx looks
	 * for in £fe0. par$(7) "LIS_LOO" switches to record-by-record output. par$(2) and par$(9)
	 * become keys 2 and 3 for JAXML2.
	 */
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> par$;

	/**
	 * First character of each cod$ entry, taken in imp1 and searched for markers there. car1 tests
	 * it for "/" at each level, clears it from the chosen level onward after an "X", and sets it
	 * on the next level after an "S".
	 */
	@DataDef(dimension = 10, length = 1)
	private QArray<QCharacter> cod1;

	/**
	 * Twenty-character slices of the method's layout rows, passed by sig1 to £G08.
	 */
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cds;

	/**
	 * Record buffer shared by every view. The ca?l routines move key values into its fields before
	 * positioning, each read refills it, and rigloo copies the whole record into çfunre for
	 * JAXML2.
	 */
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	/**
	 * Menu rows declared for the storage named "£fe0". Function rows start at column 1. Method
	 * rows start with "." and hold the method code in columns 2-11, the text from column 12, a
	 * flag at column 61 and sometimes a further text from column 62. For ".1L
	 * Tp.Doc./…AOggetto", columns 2-11 give "1L", column 61 gives "A" and column 62 onward gives
	 * "Oggetto".
	 */
	@DataDef(dimension = 200, length = 80, values = { "INT       Interrogazione", ".GUI       Guidata",
			".0L        Tipo/Numero/riga                                 A",
			".1L        Tp.Doc./Mag./Tp.Og./Cd.Og./Tp.En./Cd.En./Dt.Co...AOggetto",
			".2L        Tipo/Liv./Mag./Tipo/Cod./DtaConsConf             A",
			".3L        Tipo/Liv./Data Cons.Conf.                        A",
			".4L        Tip/Ent/Liv/Mag/Tip/Cod./DtaConsConf             AEnte Intestatario",
			".5L        TipOr/NumOr/RigaOr/Flag01                        A",
			".6L        Tipo/Numero/livello                              A",
			".7L        Tipo/Numero/TpOg/Oggetto/DtaConsConf             A",
			".8L        Tipo/Ente/Liv./Mag./DtaCC/TpOg/Ogg.              A",
			".9L        Tp.Doc./Lv./Comm./Tp.Og./Cd.Og./Dt.Cons.         A",
			".AL        Or.di prod./Oper./Lv.                            AOrdine Produzione",
			".BL        Tp.Doc./Nr.Doc./Tp.Doc.Or./Nr.Doc.Or./Nr.rig.O...A",
			".CL        Tp.Doc./Nr.Doc/Tp.Riga                           A",
			".DL        Tp.Doc./Tp.Riga/Tp.En./Cd.En./Mag./Cd.Og.        A",
			".EL        Tp.Doc./Nr.Doc./Nr.Riga Master/Nr.Riga           A",
			".FL        Tp.Doc./Tp.En./Cd.En./Lv./Dt.Cons.               AEnte Spedizione",
			".GL        Tp.Doc./Lv./Mag.Tr./Tp.Og./Cd.Og./Dt.Cons.       A",
			".HL        Tp.Doc./Tp.Matr./Nr.Matr./Nr.Matr.               AMatricola",
			".IL        Fl24/Cd.Cont.                                    A",
			".KL        Tp.Doc./Lv./Mag./Tp.Og./Cd.Og./Dt.Cons.Conf.     A", "SIG       Significato", ".0L        Codici (logico 0L)",
			".1L        Codici (logico DL)", ".2L        Codici (logico 4L)", ".3L        Codici (logico 5L)",
			".4L        Codici (logico 6L)", ".5L        Codici (logico 8L)", ".6L        Codici (logico 7L)",
			".7L        Codici (logico 2L)", ".8L        Codici (logico 9L)", ".9L        Codici (logico CL)",
			".AL        Codici (logico AL)", ".BL        Codici (logico BL)", ".CL        Codici (logico 1L)",
			".DL        Codici (logico 3L)", ".EL        Codici (logico EL)", ".FL        Codici (logico FL)",
			".GL        Codici (logico GL)", ".HL        Codici (logico HL)", ".IL        Codici (logico IL)",
			".KL        Codici (logico KL)", ".PAR       Parametri", "ACC       Accessi attivi", "NAI       Navigazioni interne" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> £fe0_mu;

	/**
	 * Page exchanged with the list program: codes in £13c, descriptions in £13d, options in £13o,
	 * ten elements each, while a screen page uses maxrig 8. The ca?l routines fill £13c from index
	 * 1. calg13 clears £13c and £13d after each list call, so a shorter next page keeps no old
	 * rows.
	 */
	@DataDef(dimension = 10, length = 15)
	private QArray<QCharacter> £13c;

	@DataDef(dimension = 10, length = 35)
	private QArray<QCharacter> £13d;

	@DataDef(dimension = 10, length = 15)
	private QArray<QCharacter> £13o;

	/**
	 * txt(1) is the heading that calg13 passes for "**" rows, and txt(2) is the title that sig1
	 * gives £G08; £iniztr translates both.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Numero", "Significato codici" })
	private QArray<QCharacter> txt;

	/**
	 * Field list with a name, a label, a type and a trailing number per row; only £iniztr uses it,
	 * passing it through translation.
	 */
	@DataDef(dimension = 200, length = 80, values = { "R§TDOC    Tipo documento               TAV5D                  3",
			"R§NDOC    Numero documento             DO[R§TDOC]            10", "R§NRIG    Numero Riga                  NP                     4",
			"R§TRIG    Tipo riga documento          TAV5B                  3", "R§LIVE    Livello                      TAB£W00                1",
			"R§STAT    Stato                        TAB£W                  2", "R§TPOG    Tipo oggetto                 TAB£G                  3",
			"R§CDOG    Codice oggetto               **                    15", "R§DSOG    Descrizione oggetto          **                    35",
			"R§QT01    Quantità 1                   NRQ                   11", "R§QT02    Quantità 2                   NRQ                   11",
			"R§DTCR    Data consegna richiesta      D8*YYMD                8", "R§DTCC    Data cons. confermata        D8*YYMD                8",
			"R§AGE1    Agente 1                     TAAGE                  3" })
	private QArray<QCharacter> swkv501;

	/**
	 * 100-character area for the V5D table row, read through the V5D$DS fields.
	 */
	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	/**
	 * Requested function. _main handles INT, SIG, ACC, NAI and NAK, and qfume may replace the
	 * value first.
	 */
	@DataDef(length = 10)
	private QCharacter u$funz;

	/**
	 * Method: a view code from 0L to KL, or GUI, which INT serves as 0L. qfume may replace it, and
	 * imp1 turns SCE into "?" and calls £Fem again.
	 */
	@DataDef(length = 10)
	private QCharacter u$meto;

	/**
	 * Returned copy of indicator 35, set at the end of ctf1.
	 */
	@DataDef(length = 1)
	private QCharacter u$in35;

	/**
	 * Returned flag. imp1 turns it off; it is only turned on, by ctf1 when indicator 36 is on or
	 * by car1 when a "/" level was listed (indicator 10).
	 */
	@DataDef(length = 1)
	private QCharacter u$in36;

	/**
	 * From £g13fu to £g13cm, these fields form, in this order, the parameter list of B£G13G and
	 * B£G13L. The caller sets function and method (VIS/LIV or SAL/ROT), the level in £g13li and
	 * the current code and text in £g13cd/£g13de. After the call it reads £g13oz for the option,
	 * £g13cm for the key pressed, £g13tp for the code to page after and £g13ps for a code to
	 * restart from.
	 */
	@DataDef(length = 10)
	private QCharacter £g13fu;

	@DataDef(length = 10)
	private QCharacter £g13me;

	@DataDef(length = 10)
	private QCharacter £g13am;

	@DataDef(length = 30)
	private QCharacter £g13in;

	@DataDef(length = 15)
	private QCharacter £g13te;

	@DataDef(length = 2)
	private QCharacter £g13tc;

	@DataDef(length = 10)
	private QCharacter £g13pa;

	@DataDef(length = 2)
	private QCharacter £g13wn;

	/**
	 * Doubles as a list parameter and as the £fe0 row index in £g13ac, £g13na, £g13fn and £g13mx;
	 * £g13wy counts the entries those scans store.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal £g13wx;

	@DataDef(precision = 3, packed = true)
	private QDecimal £g13wy;

	/**
	 * Level passed to the list program. After the list call, car1 compares it with i and moves to
	 * that level if it changed.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal £g13li;

	@DataDef(length = 2)
	private QCharacter £g13oz;

	@DataDef(length = 15)
	private QCharacter £g13cd;

	@DataDef(length = 35)
	private QCharacter £g13de;

	@DataDef(length = 15)
	private QCharacter £g13ps;

	@DataDef(length = 15)
	private QCharacter £g13tp;

	@DataDef(length = 7)
	private QCharacter £g13ms;

	@DataDef(length = 10)
	private QCharacter £g13fi;

	@DataDef(length = 1)
	private QCharacter £g1335;

	@DataDef(length = 1)
	private QCharacter £g1336;

	@DataDef(length = 2)
	private QCharacter £g13cm;

	/**
	 * Set to "1" once £g13mx has scanned. £g13 clears it after a B£G13L call that returns a blank
	 * £g13tp, so the scan runs again on the next call.
	 */
	@DataDef(length = 1)
	private QCharacter £g13_mx;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_£g13_1;

	/**
	 * Program name, type and parameter for the B£GGP0 call made when indicator 37 is on after the
	 * list call.
	 */
	@DataDef(length = 10)
	private QCharacter £ggpnp;

	@DataDef(length = 10)
	private QCharacter £ggptp;

	@DataDef(length = 100)
	private QCharacter £ggppa;

	/**
	 * Save areas sized for the whole of cod$ (10 × 20 = 200) and cod£ (10 × 35 = 350) while £g13fn
	 * borrows those arrays.
	 */
	@DataDef(length = 200)
	private QCharacter aaa200;

	@DataDef(length = 350)
	private QCharacter aaa350;

	/**
	 * Row index in £Fem.£fe0 where £g13fn appends its navigation rows.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal nnn050;

	/**
	 * In £g13mx, £g13_n1 holds the digit from column 61 as a number and £g13_n2 counts up through
	 * the filled cod$ entries.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal £g13_n1;

	@DataDef(precision = 2, packed = true)
	private QDecimal £g13_n2;

	@DataDef(length = 20)
	private QCharacter olpa04;

	/**
	 * One-character slice of column 61 of a £fe0 row, tested by £g13ac and £g13mx.
	 */
	@DataDef(length = 1)
	private QCharacter £g13_a1;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_1;

	/**
	 * Index over the ten atr rows in the "&" scan of ctf1.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal z;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_2;

	/**
	 * Current level in car1, from 1 to livmax. It is also sent as £g13li and used by tipd to pick
	 * atr(i).
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal i;

	/**
	 * Indicator number 20 + i, which tells the ca?l routine how many key fields to use.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal j;

	/**
	 * Fifteen-character work field that receives cod$(i) so the leading "/" can be cut off.
	 */
	@DataDef(length = 15)
	private QCharacter aaa015;

	/**
	 * First level after the one the list program returned; cod$ is blanked from there onward.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal n;

	/**
	 * Row-number text handed to £Tnu.
	 */
	@DataDef(length = 15)
	private QCharacter aaaa15;

	/**
	 * Row counter of the ca?l read loops, from 1 up to maxrig; it also indexes £13c.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal b;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_3;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_4;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_5;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_6;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_7;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_8;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_9;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_10;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_11;

	/**
	 * Last rçtccl that ca4l fetched from the V5D table. The lookup repeats only when rçtccl is
	 * blank or differs from this value.
	 */
	@DataDef(length = 3)
	private QCharacter oldtccl;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_12;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_13;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_14;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_15;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_16;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_17;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_18;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_19;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_20;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_21;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_22;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_23;

	/**
	 * Index over the ten layout rows in nak_sr.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $x;

	/**
	 * Caller's level count; it becomes livmax when £pdspr is above 8.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal liv;

	/**
	 * Highest level car1 visits. After imp1 it is 0 unless liv applies, and in that case _main
	 * sets it from the view's layout.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal livmax;

	/**
	 * Rows per read loop: 8 for a screen page, 1000 in record-by-record mode.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal maxrig;

	@DataDef(precision = 5, packed = true)
	private QDecimal ç1;

	@DataDef(precision = 5, packed = true)
	private QDecimal ç2;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_24;

	@DataDef(length = 6)
	private QCharacter aaa006;

	/**
	 * Blank until _main opens the matching view, then "*", so each view is opened at most once per
	 * program instance. The other openXl flags below work the same way for their views.
	 */
	@DataDef(length = 1)
	private QCharacter open0l;

	/**
	 * Carries the current v5rdoc record, 3000 characters long, to JAXML2 as the last call
	 * parameter.
	 */
	@DataDef(length = 3000)
	private QCharacter çfunre;

	@DataDef(length = 1)
	private QCharacter open1l;

	@DataDef(length = 1)
	private QCharacter open2l;

	@DataDef(length = 1)
	private QCharacter open3l;

	@DataDef(length = 1)
	private QCharacter open4l;

	@DataDef(length = 1)
	private QCharacter open5l;

	@DataDef(length = 1)
	private QCharacter open6l;

	@DataDef(length = 1)
	private QCharacter open7l;

	@DataDef(length = 1)
	private QCharacter open8l;

	@DataDef(length = 1)
	private QCharacter open9l;

	@DataDef(length = 1)
	private QCharacter openal;

	@DataDef(length = 1)
	private QCharacter openbl;

	@DataDef(length = 1)
	private QCharacter opencl;

	@DataDef(length = 1)
	private QCharacter opendl;

	@DataDef(length = 1)
	private QCharacter openel;

	@DataDef(length = 1)
	private QCharacter openfl;

	@DataDef(length = 1)
	private QCharacter opengl;

	@DataDef(length = 1)
	private QCharacter openhl;

	@DataDef(length = 1)
	private QCharacter openil;

	@DataDef(length = 1)
	private QCharacter openkl;

	/**
	 * Current layout row split by RECDS; car1 loads it and calg13 reads it.
	 */
	private RECDS recds;

	/**
	 * Counters for the single-pass date conversion blocks, one per block; each block's loop runs
	 * at most once.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal innerLoop1;

	@DataDef(precision = 11, packed = true)
	private QDecimal innerLoop2;

	@DataDef(precision = 11, packed = true)
	private QDecimal innerLoop3;

	@DataDef(precision = 11, packed = true)
	private QDecimal dateLoopCounter;

	@DataDef(precision = 11, packed = true)
	private QDecimal pageDateLoopCounter;

	@DataDef(precision = 11, packed = true)
	private QDecimal positionDateLoopCounter;

	@DataDef(precision = 11, packed = true)
	private QDecimal loop9;

	@DataDef(precision = 11, packed = true)
	private QDecimal loop10;

	@DataDef(precision = 11, packed = true)
	private QDecimal loop11;

	@DataDef(packed = true, precision = 11)
	private QDecimal loopCount18;

	@DataDef(packed = true, precision = 11)
	private QDecimal loopCount19;

	@DataDef(packed = true, precision = 11)
	private QDecimal loopCount20;

  @DataDef(precision = 11, packed = true) private QDecimal dateLoop1;

  @DataDef(precision = 11, packed = true) private QDecimal dateLoop2;

  @DataDef(precision = 11, packed = true) private QDecimal dateLoop3;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;

	/**
	 * First six characters of £pdsnp, joined with "0F" to form JAXML2 key 1.
	 */
	@DataDef(length = 6)
	private QCharacter monthText;

	/**
	 * Parameters in call order. Besides the codes in cod$, cod£ and mes£ return descriptions and
	 * messages, u$in35 and u$in36 return flags, and liv brings in the caller's level count.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { u$funz, u$meto, cod$, cod£, mes£, par$, u$in35, u$in36, liv };
	}

	/**
	 * Handles one request. imp1 has to run first, because the INT branch reads indicators 81 and
	 * 82 and the values livmax and maxrig that it sets. In record-by-record mode, all output falls
	 * between the INZ call and the FIN call to JAXML2.
	 */
	@Main
	public void _main() {
		// Sets livmax and maxrig, finds the markers in cod$ (indicators 81 and 82) and lets £Fem
		// settle u$funz and u$meto, so everything below sees the final values.
		imp1();
		// In record-by-record mode JAXML2 first gets function INZ; the matching FIN call comes
		// after the dispatch.
		if (par$.get(7).eq("LIS_LOO")) {
			£Fun.£funfu.movel("INZ", true);
			call_l();
		}
		if (u$funz.eq("INT")) {
			// A GUI request is served as method 0L.
			if (u$meto.eq("GUI")) {
				u$meto.movel("0L", true);
			}
			// Indicator 81 is on when some code starts with ?, !, + or %. ctf1 then checks the
			// codes through £G11 before anything is listed.
			if (qRPJ.qIN.get(81).eq(RPJProgramSupport.Specials.ON)) {
				ctf1();
			}
			// If that check also left indicator 35 on, nothing is listed and _main jumps to its
			// end. The FIN call below is skipped on that path.
			if (qRPJ.qIN.get(81).eq(RPJProgramSupport.Specials.ON)
					&& qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qJump(TAG.G9MAIN);
			}
			// Indicator 82 means some code starts with "/", so a level is to be listed. Indicators
			// 60-79 are all cleared first, because car1 tests each of them and must run only the
			// routine for the view opened here.
			if (qRPJ.qIN.get(82).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qIN.get(70).eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qIN.get(71).eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qIN.get(72).eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qIN.get(73).eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qIN.get(74).eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qIN.get(75).eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qIN.get(76).eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qIN.get(77).eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qIN.get(78).eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qIN.get(79).eval(RPJProgramSupport.Specials.OFF);
				// Open the logical file for the chosen access path once, load its key layout and set its indicator
				if (u$meto.eq("0L")) {
					// The flag prevents a second open on later calls; indicator 50 is handed to
					// the open.
					if (open0l.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec000).open(qRPJ.qIN.get(50));
						open0l.movel("*");
					}
					// atr feeds recds in car1 and the £G11 rewrite in tipd.
					atr.movel(atr0);
					// livmax 0 means imp1 did not take liv, so the view's own level count applies:
					// three for 0L.
					if (livmax.eq(0)) {
						livmax.eval(3);
					}
					// Indicator 60 sends car1 to ca0l. Each later branch sets its own indicator,
					// from 61 for 1L to 79 for KL.
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("1L")) {
					if (open1l.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec001).open(qRPJ.qIN.get(50));
						open1l.movel("*");
					}
					atr.movel(atr1);
					if (livmax.eq(0)) {
						livmax.eval(6);
					}
					qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("2L")) {
					if (open2l.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec002).open(qRPJ.qIN.get(50));
						open2l.movel("*");
					}
					atr.movel(atr2);
					if (livmax.eq(0)) {
						livmax.eval(6);
					}
					qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("3L")) {
					if (open3l.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec003).open(qRPJ.qIN.get(50));
						open3l.movel("*");
					}
					atr.movel(atr3);
					if (livmax.eq(0)) {
						livmax.eval(3);
					}
					qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("4L")) {
					if (open4l.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec004).open(qRPJ.qIN.get(50));
						open4l.movel("*");
					}
					atr.movel(atr4);
					if (livmax.eq(0)) {
						// The default of seven matches the seven rows of atr4.
						livmax.eval(7);
					}
					qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("5L")) {
					if (open5l.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec005).open(qRPJ.qIN.get(50));
						open5l.movel("*");
					}
					atr.movel(atr5);
					if (livmax.eq(0)) {
						livmax.eval(6);
					}
					qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("6L")) {
					if (open6l.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec006).open(qRPJ.qIN.get(50));
						open6l.movel("*");
					}
					atr.movel(atr6);
					if (livmax.eq(0)) {
						livmax.eval(3);
					}
					qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("7L")) {
					if (open7l.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec007).open(qRPJ.qIN.get(50));
						open7l.movel("*");
					}
					atr.movel(atr7);
					if (livmax.eq(0)) {
						livmax.eval(5);
					}
					qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("8L")) {
					if (open8l.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec008).open(qRPJ.qIN.get(50));
						open8l.movel("*");
					}
					atr.movel(atr8);
					if (livmax.eq(0)) {
						livmax.eval(7);
					}
					qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("9L")) {
					if (open9l.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec009).open(qRPJ.qIN.get(50));
						open9l.movel("*");
					}
					atr.movel(atr9);
					if (livmax.eq(0)) {
						livmax.eval(6);
					}
					qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("AL")) {
					if (openal.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec00a).open(qRPJ.qIN.get(50));
						openal.movel("*");
					}
					atr.movel(atra);
					if (livmax.eq(0)) {
						livmax.eval(3);
					}
					qRPJ.qIN.get(70).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("BL")) {
					if (openbl.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec00b).open(qRPJ.qIN.get(50));
						openbl.movel("*");
					}
					atr.movel(atrb);
					if (livmax.eq(0)) {
						livmax.eval(6);
					}
					qRPJ.qIN.get(71).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("CL")) {
					if (opencl.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec00c).open(qRPJ.qIN.get(50));
						opencl.movel("*");
					}
					atr.movel(atrc);
					if (livmax.eq(0)) {
						livmax.eval(3);
					}
					qRPJ.qIN.get(72).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("DL")) {
					if (opendl.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec00d).open(qRPJ.qIN.get(50));
						opendl.movel("*");
					}
					atr.movel(atrd);
					if (livmax.eq(0)) {
						livmax.eval(6);
					}
					qRPJ.qIN.get(73).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("EL")) {
					if (openel.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec00e).open(qRPJ.qIN.get(50));
						openel.movel("*");
					}
					atr.movel(atre);
					if (livmax.eq(0)) {
						livmax.eval(4);
					}
					qRPJ.qIN.get(74).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("FL")) {
					if (openfl.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec00f).open(qRPJ.qIN.get(50));
						openfl.movel("*");
					}
					atr.movel(atrf);
					if (livmax.eq(0)) {
						livmax.eval(5);
					}
					qRPJ.qIN.get(75).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("GL")) {
					if (opengl.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec00g).open(qRPJ.qIN.get(50));
						opengl.movel("*");
					}
					atr.movel(atrg);
					if (livmax.eq(0)) {
						livmax.eval(6);
					}
					qRPJ.qIN.get(76).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("HL")) {
					if (openhl.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec00h).open(qRPJ.qIN.get(50));
						openhl.movel("*");
					}
					atr.movel(atrh);
					if (livmax.eq(0)) {
						livmax.eval(4);
					}
					qRPJ.qIN.get(77).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("IL")) {
					if (openil.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec00i).open(qRPJ.qIN.get(50));
						openil.movel("*");
					}
					atr.movel(atri);
					if (livmax.eq(0)) {
						// The default of two matches the two rows of atri.
						livmax.eval(2);
					}
					qRPJ.qIN.get(78).eval(RPJProgramSupport.Specials.ON);
				} else if (u$meto.eq("KL")) {
					if (openkl.eq(RPJProgramSupport.Specials.BLANKS)) {
						((QKSDataSet) rec00k).open(qRPJ.qIN.get(50));
						openkl.movel("*");
					}
					atr.movel(atrk);
					if (livmax.eq(0)) {
						livmax.eval(6);
					}
					qRPJ.qIN.get(79).eval(RPJProgramSupport.Specials.ON);
				}
				// With the view open and atr loaded, car1 walks the levels and lists the one
				// marked "/".
				car1();
			}
			// Runs for every INT request, after a list as well, so codes chosen there are also
			// checked and their descriptions and messages returned.
			ctf1();
		} else if (u$funz.eq("SIG")) {
			sig1();
		} else if (u$funz.eq("ACC")) {
			£g13ac();
		} else if (u$funz.eq("NAI")) {
			£g13na();
		} else if (u$funz.eq("NAK")) {
			nak_sr();
		}
		if (par$.get(7).eq("LIS_LOO")) {
			£Fun.£funfu.movel("FIN", true);
			call_l();
		}
		// Reached either by falling through or by the early jump above.
		qRPJ.qLabel(TAG.G9MAIN);
		// qINRT is turned on as the last step of every request.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Calls the external list program for the current level and leaves its answers in the £g13
	 * fields. With par$(1) "LOOCUP" only function VIS is served, through B£G13L, with cod$, cod£,
	 * mes£ and par$ added to the parameters. Any other request goes to B£G13G with the shorter
	 * list. Either way, indicator 37 on after the call leads to one B£GGP0 call.
	 */
	public void £g13() {

		if (par$.get(1).eq("LOOCUP")) {
			if (£g13fu.eq("VIS")) {
				// £g13mx may first put "*" in £13o(2), based on £fe0 and the codes filled so far.
				£g13mx();
				// When ££b£2j is "1", indicator 37 goes to qCall, which can turn it on. Otherwise
				// 37 is forced off and the call gets no indicator, so the check at the end cannot
				// fire.
				if (£B£.b£2$ds.££b£2j.eq("1")) {
					// Option, start and paging fields are blanked before each call, so values left
					// from an earlier page cannot make the ca?l routine page or reposition again.
					£g13oz.eval(BLANKS);
					£g13ps.eval(BLANKS);
					£g13tp.eval(BLANKS);
					// Besides the page in £13c/£13d/£13o, B£G13L also receives the caller's codes,
					// descriptions, messages and options.
					qRPJ.qCall("B£G13L",
							new QData[] { £g13fu, £g13me, £g13am, £g13in, £g13te, £g13tc, £g13pa, £g13wn, £g13wx, £g13wy,
									£g13li, £g13oz, £g13cd, £g13de, £g13ps, £g13tp, £13c, £13d, £13o, £g13ms, £g13fi,
									£g1335, £g1336, £g13cm, cod$, cod£, mes£, par$ },
							qRPJ.qIN.get(37));
				} else {
					qRPJ.qIN.get(37).eval(OFF);
					£g13oz.eval(BLANKS);
					£g13ps.eval(BLANKS);
					£g13tp.eval(BLANKS);
					qRPJ.qCall("B£G13L",
							new QData[] { £g13fu, £g13me, £g13am, £g13in, £g13te, £g13tc, £g13pa, £g13wn, £g13wx, £g13wy,
									£g13li, £g13oz, £g13cd, £g13de, £g13ps, £g13tp, £13c, £13d, £13o, £g13ms, £g13fi,
									£g1335, £g1336, £g13cm, cod$, cod£, mes£, par$ });
				}
				// A blank £g13tp clears the once-only flag, so the next VIS call scans £fe0 again
				// in £g13mx.
				if (£g13tp.eq("")) {
					£g13_mx.clear();
				}
			}
		} else {
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				£g13oz.eval(BLANKS);
				£g13ps.eval(BLANKS);
				£g13tp.eval(BLANKS);
				qRPJ.qCall("B£G13G", new QData[] { £g13fu, £g13me, £g13am, £g13in, £g13te, £g13tc, £g13pa,
						£g13wn, £g13wx, £g13wy, £g13li, £g13oz, £g13cd, £g13de, £g13ps, £g13tp, £13c, £13d, £13o,
						£g13ms, £g13fi, £g1335, £g1336, £g13cm }, qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(OFF);
				£g13oz.eval(BLANKS);
				£g13ps.eval(BLANKS);
				£g13tp.eval(BLANKS);
				qRPJ.qCall("B£G13G", new QData[] { £g13fu, £g13me, £g13am, £g13in, £g13te, £g13tc, £g13pa,
						£g13wn, £g13wx, £g13wy, £g13li, £g13oz, £g13cd, £g13de, £g13ps, £g13tp, £13c, £13d, £13o,
						£g13ms, £g13fi, £g1335, £g1336, £g13cm });
			}
		}

		// Single pass: B£GGP0 gets the name B£G13G with a blank type and parameter.
		if (qRPJ.qIN.get(37).eq(ON)) {
			£mu_£g13_1.eval(1);
			while (qRPJ.qRunnable() && £mu_£g13_1.le(1)) {
				£ggpnp.eval("B£G13G");
				£ggptp.eval(BLANKS);
				£ggppa.eval(BLANKS);
				qRPJ.qCall("B£GGP0  ", new QData[] { £ggpnp, £ggptp, £ggppa });
				£mu_£g13_1.plus(1);
			}
		}
	}

	/**
	 * Fills cod$/cod£ with the £Fem.£fe0 entries whose column 61 holds A or a digit 1-9, scanning
	 * from row 1 to the first all-blank row. The code is columns 2-11 and the text starts at
	 * column 12. For ".1L        Tp.Doc./…AOggetto" that gives "1L" and the text from "Tp.Doc./".
	 * Only ten entries fit: an eleventh match returns at once and keeps the first ten.
	 */
	public void £g13ac() {
		£g13wy.clear();
		cod$.clear();
		cod£.clear();
		£g13wx.eval(1);
		while (qRPJ.qRunnable() && !£Fem.£fe0.get(£g13wx).eq(BLANKS)) {
			£g13_a1.eval(£Fem.£fe0.get(£g13wx).qSubst(61, 1));
			// qScan gives the position of the character within "A123456789", so any result above 0
			// means it is one of those; a blank gives 0.
			if (qRPJ.qBox("A123456789").qScan(£g13_a1).gt(0)) {
				£g13wy.plus(1);
				if (£g13wy.gt(qRPJ.qElem(cod$))) {
					return;
				}
				cod$.get(£g13wy).eval(£Fem.£fe0.get(£g13wx).qSubst(2, 10));
				cod£.get(£g13wy).eval(£Fem.£fe0.get(£g13wx).qSubst(12));
			}
			£g13wx.plus(1);
		}
	}

	/**
	 * Same scan as £g13ac, but an entry is taken when the row has text from column 62, and that
	 * text becomes the description. For ".1L        …AOggetto" the pair is "1L" and "Oggetto".
	 * Among the rows in £fe0_mu, methods 1L, 4L, AL, FL and HL have such text. At most ten entries
	 * are kept.
	 */
	public void £g13na() {
		£g13wy.clear();
		cod$.clear();
		cod£.clear();
		£g13wx.eval(1);
		while (qRPJ.qRunnable() && !£Fem.£fe0.get(£g13wx).eq(BLANKS)) {
			if (£Fem.£fe0.get(£g13wx).qSubst(62).ne("")) {
				£g13wy.plus(1);
				if (£g13wy.gt(qRPJ.qElem(cod$))) {
					return;
				}
				cod$.get(£g13wy).eval(£Fem.£fe0.get(£g13wx).qSubst(2, 10));
				cod£.get(£g13wy).eval(£Fem.£fe0.get(£g13wx).qSubst(62));
			}
			£g13wx.plus(1);
		}
	}

	/**
	 * Appends a navigation block to £Fem.£fe0. It writes a "NAK" header row with "Chiavi
	 * Navigazione" from column 11, then one "."-prefixed row per entry that £g13na finds, each
	 * with its text from column 12. cod$ and cod£ are saved first and restored at the end, because
	 * £g13na overwrites them.
	 */
	public void £g13fn() {
		aaa200.movea(cod$, true);
		aaa350.movea(cod£, true);
		£g13na();
		£g13wx.eval(1);
		// Finds the first all-blank row. With 46 filled rows, £g13wx stops at 47, which becomes
		// nnn050.
		while (qRPJ.qRunnable() && !£Fem.£fe0.get(£g13wx).eq(BLANKS)) {
			£g13wx.plus(1);
		}
		nnn050.eval(£g13wx);
		£g13wx.eval(1);
		// Runs over the entries left by £g13na, at most ten, stopping at the first empty one.
		while (qRPJ.qRunnable() && £g13wx.le(10) && !cod$.get(£g13wx).eq("")) {
			// The header goes into the first blank row, and nnn050 then moves on for the entries:
			// header at 47, entries at 48, 49 and so on.
			if (£g13wx.eq(1)) {
				£Fem.£fe0.get(nnn050).movel("NAK", true);
				£Fem.£fe0.get(nnn050).qSubst(11).eval("Chiavi Navigazione");
			}
			nnn050.plus(1);
			// Entry row: "." plus the code, in the same shape as a method row.
			£Fem.£fe0.get(nnn050)
					.eval(new StringBuilder(".").append(cod$.get(£g13wx).s()).toString());
			£Fem.£fe0.get(nnn050).qSubst(12).eval((QString) cod£.get(£g13wx));
			£g13wx.plus(1);
		}
		// Restores the caller's codes and descriptions.
		cod$.movea(aaa200, true);
		cod£.movea(aaa350, true);
	}

	/**
	 * Decides once per cycle whether option 2 gets a "*". It looks for £fe0 rows whose code equals
	 * par$(4) and whose column 61 holds a digit n, and marks £13o(2) when the filled cod$ entries
	 * from 1 reach past n. Example: digit "3", cod$(1) to cod$(4) filled and cod$(5) empty;
	 * £g13_n2 stops at 5, 5 > 3, so £13o(2) becomes "*". The "1" left in £g13_mx skips later calls
	 * until £g13 clears it.
	 */
	public void £g13mx() {
		if (£g13_mx.eq("1")) {
			return;
		}
		£g13wx.eval(1);
		while (qRPJ.qRunnable() && !£Fem.£fe0.get(£g13wx).eq(BLANKS)) {
			if (£Fem.£fe0.get(£g13wx).qSubst(2, 10)
					.eq((QString) par$.get(4))) {
				£g13_a1.eval(£Fem.£fe0.get(£g13wx).qSubst(61, 1));
				// Only 1-9 count here, so a row with "A" at column 61 leaves the option unchanged.
				if (qRPJ.qBox("123456789").qScan(£g13_a1).gt(0)) {
					£g13_n1.move(£g13_a1);
					£g13_n2.eval(1);
					// £g13_n2 ends at the first empty cod$ entry, or at 10 if the first nine are
					// all filled.
					while (qRPJ.qRunnable() && £g13_n2.le(9)
							&& !cod$.get(£g13_n2).eq("")) {
						£g13_n2.plus(1);
					}
					if (£g13_n2.gt(£g13_n1)) {
						£13o.get(2).movel("*", true);
					}
				}
			}
			£g13wx.plus(1);
		}
		£g13_mx.movel("1", true);
		£g13_a1.clear();
	}

	/**
	 * Checks the codes of every level with £G11 against the current layout and returns
	 * descriptions in cod£, messages in mes£ and codes in cod$. atr is reloaded for the method
	 * first, because tipd or an earlier pass may have replaced it. When no ?, !, + or % marker was
	 * found (indicator 81 off) and some layout row contains "&", a first TRA pass lets £G11
	 * rewrite the layout before the check.
	 */
	public void ctf1() {
		if (u$meto.eq("0L")) {
			atr.movel(atr0);
		} else {
			if (u$meto.eq("1L")) {
				atr.movel(atr1);
			} else {
				if (u$meto.eq("2L")) {
					atr.movel(atr2);
				} else {
					if (u$meto.eq("3L")) {
						atr.movel(atr3);
					} else {
						if (u$meto.eq("4L")) {
							atr.movel(atr4);
						} else {
							if (u$meto.eq("5L")) {
								atr.movel(atr5);
							} else {
								if (u$meto.eq("6L")) {
									atr.movel(atr6);
								} else {
									if (u$meto.eq("7L")) {
										atr.movel(atr7);
									} else {
										if (u$meto.eq("8L")) {
											atr.movel(atr8);
										} else {
											if (u$meto.eq("9L")) {
												atr.movel(atr9);
											} else {
												if (u$meto.eq("AL")) {
													atr.movel(atra);
												} else {
													if (u$meto.eq("BL")) {
														atr.movel(atrb);
													} else {
														if (u$meto.eq("CL")) {
															atr.movel(atrc);
														} else {
															if (u$meto.eq("DL")) {
																atr.movel(atrd);
															} else {
																if (u$meto.eq("EL")) {
																	atr.movel(atre);
																} else {
																	if (u$meto.eq("FL")) {
																		atr.movel(atrf);
																	} else {
																		if (u$meto.eq("GL")) {
																			atr.movel(atrg);
																		} else {
																			if (u$meto.eq("HL")) {
																				atr.movel(atrh);
																			} else {
																				if (u$meto.eq("IL")) {
																					atr.movel(atri);
																				} else {
																					if (u$meto.eq("KL")) {
																						atr.movel(atrk);
																					}

																				}

																			}

																		}

																	}

																}

															}

														}

													}

												}

											}

										}

									}

								}

							}

						}

					}

				}

			}

		}

		// Only without markers; when markers are present the layout is checked as declared.
		if (qRPJ.qIN.get(81).eq(OFF)) {
			£mu_v5rdoc_b_1.eval(1);
			while (qRPJ.qRunnable() && £mu_v5rdoc_b_1.le(1)) {
				qRPJ.qIN.get(46).eval(OFF);
				z.eval(1);
				while (qRPJ.qRunnable() && z.le(10)) {
					// qScan turns indicator 46 on when the row contains "&", and the scan stops at
					// the first such row.
					atr.get(z).qScan("&", qRPJ.qIN.get(46));
					if (qRPJ.qIN.get(46).eq(ON)) {
						break;
					}
					z.plus(1);
				}
				if (qRPJ.qIN.get(46).eq(ON)) {
					£mu_v5rdoc_b_2.eval(1);
					while (qRPJ.qRunnable() && £mu_v5rdoc_b_2.le(1)) {
						£G11.£11e.clear();
						£G11.£11a.clear();
						£G11.£11d.clear();
						£G11.£11a.movel(atr, true);
						atr.clear();
						£Fun.£funfu.movel("VER", true);
						£Fun.£funme.movel("TRA", true);
						£G11.£11m.movel(cod$, true);
						£G11.£g11();
						atr.movel(£G11.£11a);
						// After the rewrite, rçtccl takes the text starting at column 33 of the
						// second layout row.
						v5rdoc.rçtccl.eval(£G11.£11a.get(2).qSubst(33, 35));
						£mu_v5rdoc_b_2.plus(1);
					}
				}
				£mu_v5rdoc_b_1.plus(1);
			}
		}
		// Second pass, always run, with a blank method: £G11 checks cod$ against atr and returns
		// messages in £11e, descriptions in £11d and codes in £11m, which are copied back into the
		// caller's arrays.
		£G11.£11e.clear();
		£G11.£11a.clear();
		£G11.£11d.clear();
		£G11.£11a.movel(atr, true);
		£Fun.£funfu.movel("VER", true);
		£Fun.£funme.movel(BLANKS, true);
		£G11.£11m.movel(cod$, true);
		£G11.£g11();
		mes£.movel(£G11.£11e, true);
		cod£.movel(£G11.£11d, true);
		cod$.movel(£G11.£11m, true);
		// Hands indicator 35 back to the caller as u$in35.
		u$in35.movel((QBufferedElement) qRPJ.qIN.get(35));
		// u$in36 is only ever switched on here, never off.
		if (qRPJ.qIN.get(36).eq(ON) && u$in36.eq(OFF)) {
			u$in36.movel(ON);
		}
	}

	/**
	 * Walks the key levels from 1 to livmax, using qLabel/qJump as its loop. At a level whose cod1
	 * is "/" it lists values: it turns on indicator 20+i, runs the ca?l routine of the open view
	 * and applies the option the list program returns. At any other level it sends that level's
	 * code and text to the list program with SAL/ROT. An "S" choice moves on and marks the next
	 * level to be listed as well.
	 */
	public void car1() {
		£13o.movel(opz, true);
		
		i.eval(1);
		qRPJ.qLabel(TAG.S1CAR1);
		// Levels outside 1..livmax end the walk.
		if (i.ge(1) && i.le(livmax)) {
			// At the last level there is no next level for an "S" choice, so option 2 is blanked.
			if (i.eq(livmax)) {
				£13o.get(2).movel(Specials.BLANKS);
			}
			// Of 21-28, only the one set below stays on.
			qRPJ.qIN.get(21).eval(Specials.OFF);
			qRPJ.qIN.get(22).eval(Specials.OFF);
			qRPJ.qIN.get(23).eval(Specials.OFF);
			qRPJ.qIN.get(24).eval(Specials.OFF);
			qRPJ.qIN.get(25).eval(Specials.OFF);
			qRPJ.qIN.get(26).eval(Specials.OFF);
			qRPJ.qIN.get(27).eval(Specials.OFF);
			qRPJ.qIN.get(28).eval(Specials.OFF);
			// j = 20 + i: at level 3 indicator 23 comes on, and the ca?l routines read it as
			// "three key fields, list the third".
			j.eval(qRPJ.qBox(20).qPlus(i));
			qRPJ.qIN.get(j).movel(Specials.ON);
			// "/" at this level: list its values.
			if (cod1.get(i).eq("/")) {
				// cod$(i) passes through the 15-character aaa015 and comes back from column 2,
				// without the "/": "/ABC" becomes "ABC". At most 14 characters of the code survive
				// this step.
				aaa015.movea(cod$, i, true);
				cod$.get(i).movel(aaa015.qSubst(2, 14));
				// Indicator 10 records that a list was shown; after the walk it turns u$in36 on.
				qRPJ.qIN.get(10).eval(Specials.ON);
				// tipd may rewrite atr first, so recds below gets the final row.
				tipd();
				// recds supplies the heading type and parameter that calg13 sends with each page.
				recds.movel(atr.get(i));
				// Only one of 60-79 is on, the one _main set for the opened view, so one ca?l
				// routine runs.
				if (qRPJ.qIN.get(60).eq(Specials.ON)) {
					ca0l();
				}
				if (qRPJ.qIN.get(61).eq(Specials.ON)) {
					ca1l();
				}
				if (qRPJ.qIN.get(62).eq(Specials.ON)) {
					ca2l();
				}
				if (qRPJ.qIN.get(63).eq(Specials.ON)) {
					ca3l();
				}
				if (qRPJ.qIN.get(64).eq(Specials.ON)) {
					ca4l();
				}
				if (qRPJ.qIN.get(65).eq(Specials.ON)) {
					ca5l();
				}
				if (qRPJ.qIN.get(66).eq(Specials.ON)) {
					ca6l();
				}
				if (qRPJ.qIN.get(67).eq(Specials.ON)) {
					ca7l();
				}
				if (qRPJ.qIN.get(68).eq(Specials.ON)) {
					ca8l();
				}
				if (qRPJ.qIN.get(69).eq(Specials.ON)) {
					ca9l();
				}
				if (qRPJ.qIN.get(70).eq(Specials.ON)) {
					caal();
				}
				if (qRPJ.qIN.get(71).eq(Specials.ON)) {
					cabl();
				}
				if (qRPJ.qIN.get(72).eq(Specials.ON)) {
					cacl();
				}
				if (qRPJ.qIN.get(73).eq(Specials.ON)) {
					cadl();
				}
				if (qRPJ.qIN.get(74).eq(Specials.ON)) {
					cael();
				}
				if (qRPJ.qIN.get(75).eq(Specials.ON)) {
					cafl();
				}
				if (qRPJ.qIN.get(76).eq(Specials.ON)) {
					cagl();
				}
				if (qRPJ.qIN.get(77).eq(Specials.ON)) {
					cahl();
				}
				if (qRPJ.qIN.get(78).eq(Specials.ON)) {
					cail();
				}
				if (qRPJ.qIN.get(79).eq(Specials.ON)) {
					cakl();
				}
				// In record-by-record mode no list program ran, so the level is kept and the check
				// below never fires.
				if (par$.get(7).eq("LIS_LOO")) {
					£g13li.eval(i);
				}
				// The list program moved to another level: resume there and blank cod$ after it.
				// Example: with i = 4 and £g13li = 2, i becomes 2, n becomes 3, and cod$(3) onward
				// is blanked.
				if (£g13li.ne(i)) {
					i.eval(£g13li);
					n.eval(i.qPlus(1));
					cod$.movea(n, Specials.BLANKS);
				}
				// "X": keep the chosen code and text, and clear the "/" markers from this level
				// onward so the walk does not list them again.
				if (£g13oz.eq("X")) {
					cod$.get(i).movel(£g13cd, true);
					cod£.get(i).movel(£g13de, true);
					cod1.movea(i, Specials.BLANKS);
				} else if (£g13oz.eq("S")) {
					cod$.get(i).movel(£g13cd, true);
					cod£.get(i).movel(£g13de, true);
					i.plus(1);
					if (cod1.get(i).ne("/")) {
						cod$.get(i).cat("/", cod$.get(i), 0, true);
						cod1.get(i).movel("/");
					}
					// The jump skips the increment below, so the level just set is the one tested.
					qRPJ.qJump(TAG.S1CAR1);
				}
			} else {
				// Level without "/": its current code and text go to the list program with
				// SAL/ROT, then VIS/LIV is restored for later list calls.
				£g13fu.movel("SAL", true);
				£g13me.movel("ROT", true);
				£g13li.eval(i);
				£g13cd.movel(cod$.get(i), true);
				£g13de.movel(cod£.get(i), true);
				£g13();
				£g13fu.movel("VIS", true);
				£g13me.movel("LIV", true);
			}
			// Next level; the jump re-runs the test at S1CAR1.
			i.plus(1);
			qRPJ.qJump(TAG.S1CAR1);
		}
		// After the walk, a list that was shown turns u$in36 on for the caller.
		if (qRPJ.qIN.get(10).eq(Specials.ON) && u$in36.eq(Specials.OFF)) {
			u$in36.movel(Specials.ON);
		}
	}

	/**
	 * Lists the key values at the current level of view 0L: rçtdoc, rçndoc and rçnrig. The level
	 * indicator (21-23) sets how many fields position and read the file. setll uses the first n
	 * fields, reade the first n-1 so only this level varies, the value goes into £13c(b), and
	 * setgt on n fields skips duplicates. Example for indicator 22: setll on type and number,
	 * reade on type, £13c gets each distinct number, setgt on type and number.
	 */
	public void ca0l() {
		v5rdoc.rçtdoc.movel(cod$.get(1));
		v5rdoc.rçndoc.movel(cod$.get(2));
		// A blank row code is moved as it is; otherwise £Tnu with mode "A" turns the text into the
		// numeric row key.
		if (cod$.get(3).eq(Specials.BLANKS)) {
			v5rdoc.rçnrig.movel(cod$.get(3));
		} else {
			£Tnu.£tnutp.movel("A", true);
			aaaa15.movel(cod$.get(3), true);
			£Tnu.£tn.movea(aaaa15, true);
			£Tnu.£tnu();
			v5rdoc.rçnrig.eval(£Tnu.£tnunr);
		}
		if (qRPJ.qIN.get(21).eq(Specials.ON)) {
			rec000.setll(v5rdoc.rçtdoc);
		}
		if (qRPJ.qIN.get(22).eq(Specials.ON)) {
			rec000.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc);
		}
		if (qRPJ.qIN.get(23).eq(Specials.ON)) {
			rec000.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçnrig);
		}
		// Page-down and repositioning jump back here with v5rdoc and the file already set.
		qRPJ.qLabel(TAG.S1CA0L);
		b.eval(1);
		// At most maxrig rows: 8 on a screen page, 1000 in record-by-record mode.
		while (qRPJ.qRunnable() && b.le(maxrig)) {
			// Level 1 has no fixed fields, so it uses a plain read.
			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				rec000.read(qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				rec000.reade(new QBufferedData[]{v5rdoc.rçtdoc}, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				rec000.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçndoc}, qRPJ.qIN.get(50));
			}
			// Indicator 50 means no more rows match the fixed fields.
			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				break;
			}
			// Record-by-record mode: every record goes to JAXML2 and the setgt is skipped, so
			// repeated values are all sent. b is not advanced, so only the end of data ends the
			// loop.
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}
			// The value at this level goes into the page row.
			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçtdoc, true);
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçndoc, true);
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçnrig, true);
			}
			// setgt skips the other rows that share the value, so each value appears once.
			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				rec000.setgt(v5rdoc.rçtdoc);
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				rec000.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc);
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				rec000.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçnrig);
			}
			b.plus(1);
		}
		// Shows the page and gets back £g13cm, £g13tp and £g13ps; in record-by-record mode it
		// clears them instead.
		calg13();
		// Page-down: £g13tp, the code to continue after, becomes this level's key, setgt moves
		// past it, and the read restarts for the next page.
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13tp);
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				v5rdoc.rçndoc.movel(£g13tp);
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				v5rdoc.rçnrig.movel(£g13tp);
			}
			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				rec000.setgt(v5rdoc.rçtdoc);
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				rec000.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc);
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				rec000.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçnrig);
			}
			qRPJ.qJump(TAG.S1CA0L);
		}
		// A typed start code repositions at or after it with setll and reloads from there.
		if (£g13ps.ne(Specials.BLANKS)) {
			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13ps);
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				v5rdoc.rçndoc.movel(£g13ps);
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				v5rdoc.rçnrig.movel(£g13ps);
			}
			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				rec000.setll(v5rdoc.rçtdoc);
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				rec000.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc);
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				rec000.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçnrig);
			}
			qRPJ.qJump(TAG.S1CA0L);
		}
	}

	/**
	 * Lists key values of view 1L from cod$(1) to cod$(6): rçtdoc, rçcdmg, rçtpog, rçcdog, rçcdcl
	 * and the date rçdtcc. Levels 5 and 6 put rçtccl, not set here but taken from v5rdoc as it
	 * stands, before rçcdcl. So level n positions with n fields up to level 4 and with n+1 fields
	 * from level 5, and reads with the fields above the level.
	 */
	public void ca1l() {

		// * Immagazzino in archivio i parametri ricevuti per la ricerca

		v5rdoc.rçtdoc.movel(cod$.get(1));
		v5rdoc.rçcdmg.movel(cod$.get(2));
		v5rdoc.rçtpog.movel(cod$.get(3));
		v5rdoc.rçcdog.movel(cod$.get(4));
		v5rdoc.rçcdcl.movel(cod$.get(5));

		// * Data documento
		£Da8.£da8ia.movel(cod$.get(6), true);
		£Da8.£da8if.movel("*DMYY", true);
		£Da8.£da8of.movel("*YYMD", true);
		£Da8.£da8a1.movel("CT", true);
		// Text goes in £da8ia as *DMYY, and the number read from £da8on is *YYMD, the form the key
		// holds.
		£Da8.£da8();
		v5rdoc.rçdtcc.eval(£Da8.£da8on);

		// * Cerco il primo record da visualizzare sulla prima riga "richiamando" la lista
		// * delle chiavi corrente

		if (qRPJ.qIN.get(21).eq(Specials.ON))
			rec001.setll(v5rdoc.rçtdoc);
		if (qRPJ.qIN.get(22).eq(Specials.ON))
			rec001.setll(v5rdoc.rçtdoc, v5rdoc.rçcdmg);
		if (qRPJ.qIN.get(23).eq(Specials.ON))
			rec001.setll(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog);
		if (qRPJ.qIN.get(24).eq(Specials.ON))
			rec001.setll(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog);
		// Level 5 positions with six fields: rçtccl and rçcdcl together.
		if (qRPJ.qIN.get(25).eq(Specials.ON))
			rec001.setll(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçtccl, v5rdoc.rçcdcl);
		if (qRPJ.qIN.get(26).eq(Specials.ON))
			rec001.setll(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçtccl, v5rdoc.rçcdcl,
					v5rdoc.rçdtcc);
		qRPJ.qLabel(TAG.S1CA1L);

		b.eval(1);
		while (qRPJ.qRunnable() && b.le(maxrig)) {

			// * Estraggo i campi della riga successiva

			if (qRPJ.qIN.get(21).eq(Specials.ON))
				rec001.read(qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(22).eq(Specials.ON))
				rec001.reade(new QBufferedData[] { v5rdoc.rçtdoc }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(23).eq(Specials.ON))
				rec001.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçcdmg }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(24).eq(Specials.ON))
				rec001.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(25).eq(Specials.ON))
				rec001.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog },
						qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(26).eq(Specials.ON))
				rec001.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog,
						v5rdoc.rçtccl, v5rdoc.rçcdcl }, qRPJ.qIN.get(50));

			// * Esco se F.do Dataset
			if (qRPJ.qIN.get(50).eq(Specials.ON))
				break;

			// * Se devo elencare la riga senza loop compongo la riga stessa
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}

			// * Scrivo il primo campo in base alla chiave di lettura
			if (qRPJ.qIN.get(21).eq(Specials.ON))
				£13c.get(b).movel(v5rdoc.rçtdoc, true);
			if (qRPJ.qIN.get(22).eq(Specials.ON))
				£13c.get(b).movel(v5rdoc.rçcdmg, true);
			if (qRPJ.qIN.get(23).eq(Specials.ON))
				£13c.get(b).movel(v5rdoc.rçtpog, true);
			if (qRPJ.qIN.get(24).eq(Specials.ON))
				£13c.get(b).movel(v5rdoc.rçcdog, true);
			if (qRPJ.qIN.get(25).eq(Specials.ON))
				£13c.get(b).movel(v5rdoc.rçcdcl, true);

			// * Scrivo la data documento
			if (qRPJ.qIN.get(26).eq(Specials.ON)) {
				// Single-pass block: the *YYMD key date is turned back into *DMYY text, with
				// £da8in in and £da8oa out, for the page.
				innerLoop1.eval(1);
				while (qRPJ.qRunnable() && innerLoop1.le(1)) {
					£Da8.£da8in.eval(v5rdoc.rçdtcc);
					£Da8.£da8if.movel("*YYMD", true);
					£Da8.£da8of.movel("*DMYY", true);
					£Da8.£da8a1.movel("CTE", true);
					£Da8.£da8();
					£13c.get(b).movel(£Da8.£da8oa);
					innerLoop1.plus(1);
				}
			}

			// * Devo spostarmi sul record successivo per proseguire la lettura
			if (qRPJ.qIN.get(21).eq(Specials.ON))
				rec001.setgt(v5rdoc.rçtdoc);
			if (qRPJ.qIN.get(22).eq(Specials.ON))
				rec001.setgt(v5rdoc.rçtdoc, v5rdoc.rçcdmg);
			if (qRPJ.qIN.get(23).eq(Specials.ON))
				rec001.setgt(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog);
			if (qRPJ.qIN.get(24).eq(Specials.ON))
				rec001.setgt(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog);
			if (qRPJ.qIN.get(25).eq(Specials.ON))
				rec001.setgt(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçtccl,
						v5rdoc.rçcdcl);
			if (qRPJ.qIN.get(26).eq(Specials.ON))
				rec001.setgt(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçdtcc);

			b.plus(1);
		}

		// * Esegue controlli di loop
		calg13();
		// * Controlo se comando pagine avanti
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {

			// * Devo spostarmi sul record successivo per proseguire la lettura
			if (qRPJ.qIN.get(21).eq(Specials.ON))
				v5rdoc.rçtdoc.movel(£g13tp);
			if (qRPJ.qIN.get(22).eq(Specials.ON))
				v5rdoc.rçcdmg.movel(£g13tp);
			if (qRPJ.qIN.get(23).eq(Specials.ON))
				v5rdoc.rçtpog.movel(£g13tp);
			if (qRPJ.qIN.get(24).eq(Specials.ON))
				v5rdoc.rçcdog.movel(£g13tp);
			if (qRPJ.qIN.get(25).eq(Specials.ON))
				v5rdoc.rçcdcl.movel(£g13tp);

			// * Data documento
			if (qRPJ.qIN.get(26).eq(Specials.ON)) {
				// £g13tp holds the date as shown, in *DMYY, so it is converted back to *YYMD
				// before setgt.
				innerLoop2.eval(1);
				while (qRPJ.qRunnable() && innerLoop2.le(1)) {
					£Da8.£da8ia.movel(£g13tp, true);
					£Da8.£da8if.movel("*DMYY", true);
					£Da8.£da8of.movel("*YYMD", true);
					£Da8.£da8a1.movel("CT", true);
					£Da8.£da8();
					v5rdoc.rçdtcc.eval(£Da8.£da8on);
					innerLoop2.plus(1);
				}
			}

			if (qRPJ.qIN.get(21).eq(Specials.ON))
				rec001.setgt(v5rdoc.rçtdoc);
			if (qRPJ.qIN.get(22).eq(Specials.ON))
				rec001.setgt(v5rdoc.rçtdoc, v5rdoc.rçcdmg);
			if (qRPJ.qIN.get(23).eq(Specials.ON))
				rec001.setgt(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog);
			if (qRPJ.qIN.get(24).eq(Specials.ON))
				rec001.setgt(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog);
			if (qRPJ.qIN.get(25).eq(Specials.ON))
				rec001.setgt(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçtccl, v5rdoc.rçcdcl);
			if (qRPJ.qIN.get(26).eq(Specials.ON))
				rec001.setgt(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçdtcc);

			qRPJ.qJump(TAG.S1CA1L);
		}

		// * Controllo se gestione del ritorno pagina
		if (£g13ps.ne(Specials.BLANKS)) {

			// * Riposiziono le chiavi sul primo record della pagina
			if (qRPJ.qIN.get(21).eq(Specials.ON))
				v5rdoc.rçtdoc.movel(£g13ps);
			if (qRPJ.qIN.get(22).eq(Specials.ON))
				v5rdoc.rçcdmg.movel(£g13ps);
			if (qRPJ.qIN.get(23).eq(Specials.ON))
				v5rdoc.rçtpog.movel(£g13ps);
			if (qRPJ.qIN.get(24).eq(Specials.ON))
				v5rdoc.rçcdog.movel(£g13ps);
			if (qRPJ.qIN.get(25).eq(Specials.ON))
				v5rdoc.rçcdcl.movel(£g13ps);

			// * Data documento
			if (qRPJ.qIN.get(26).eq(Specials.ON)) {
				// The typed start date gets the same conversion before setll.
				innerLoop3.eval(1);
				while (qRPJ.qRunnable() && innerLoop3.le(1)) {
					£Da8.£da8ia.movel(£g13ps, true);
					£Da8.£da8if.movel("*DMYY", true);
					£Da8.£da8of.movel("*YYMD", true);
					£Da8.£da8a1.movel("CT", true);
					£Da8.£da8();
					v5rdoc.rçdtcc.eval(£Da8.£da8on);
					innerLoop3.plus(1);
				}
			}

			if (qRPJ.qIN.get(21).eq(Specials.ON))
				rec001.setll(v5rdoc.rçtdoc);
			if (qRPJ.qIN.get(22).eq(Specials.ON))
				rec001.setll(v5rdoc.rçtdoc, v5rdoc.rçcdmg);
			if (qRPJ.qIN.get(23).eq(Specials.ON))
				rec001.setll(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog);
			if (qRPJ.qIN.get(24).eq(Specials.ON))
				rec001.setll(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog);
			if (qRPJ.qIN.get(25).eq(Specials.ON))
				rec001.setll(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçtccl, v5rdoc.rçcdcl);
			if (qRPJ.qIN.get(26).eq(Specials.ON))
				rec001.setll(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçdtcc);

			qRPJ.qJump(TAG.S1CA1L);
		}
	}

	/**
	 * Lists key values of view 2L from cod$(1) to cod$(6), in the order rçtdoc, rçlive, rçcdmg,
	 * rçtpog, rçcdog and the date, which is converted from *DMYY. Level n positions with n fields
	 * and reads with n-1. At the date level the page shows the date back in *DMYY.
	 */
	public void ca2l() {

		v5rdoc.rçtdoc.movel((QBufferedElement) cod$.get(1));
		v5rdoc.rçlive.movel((QBufferedElement) cod$.get(2));
		v5rdoc.rçcdmg.movel((QBufferedElement) cod$.get(3));
		v5rdoc.rçtpog.movel((QBufferedElement) cod$.get(4));
		v5rdoc.rçcdog.movel((QBufferedElement) cod$.get(5));
		£Da8.£da8ia.movel((QBufferedElement) cod$.get(6), true);
		£Da8.£da8if.movel("*DMYY", true);
		£Da8.£da8of.movel("*YYMD", true);
		£Da8.£da8a1.movel("CT", true);

		£Da8.£da8();
		v5rdoc.rçdtcc.eval(£Da8.£da8on);

		// Indicators 21-26 select how many key fields position the file
		if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
			rec002.setll(new QBufferedData[] { v5rdoc.rçtdoc });
		}

		if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
			rec002.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive });
		}

		if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
			rec002.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg });
		}

		if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
			rec002.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog });
		}

		if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
			rec002.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog,
					v5rdoc.rçcdog });
		}

		if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
			rec002.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog,
					v5rdoc.rçcdog, v5rdoc.rçdtcc });
		}

		qRPJ.qLabel(TAG.S1CA2L);

		b.eval(1);

		while (qRPJ.qRunnable() && b.le(maxrig)) {

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec002.read(qRPJ.qIN.get(50));
			}

			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec002.reade(new QBufferedData[] { v5rdoc.rçtdoc }, qRPJ.qIN.get(50));
			}

			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec002.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive }, qRPJ.qIN.get(50));
			}

			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec002.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg },
						qRPJ.qIN.get(50));
			}

			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				rec002.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog },
						qRPJ.qIN.get(50));
			}

			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				rec002.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog,
						v5rdoc.rçcdog }, qRPJ.qIN.get(50));
			}

			// No more rows for the fixed fields ends the page early.
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			// Record-by-record mode: the record is sent to JAXML2 without the setgt, and b is not
			// advanced.
			if (par$.get(7).eq("LIS_LOO")) {
				this.rigloo();
				continue;
			}

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçtdoc, true);
			}

			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçlive, true);
			}

			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçcdmg, true);
			}

			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçtpog, true);
			}

			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçcdog, true);
			}

			// Date level: the value is converted back to *DMYY for the page.
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				dateLoopCounter.eval(1);
				while (qRPJ.qRunnable() && dateLoopCounter.le(1)) {
					£Da8.£da8in.eval(v5rdoc.rçdtcc);
					£Da8.£da8if.movel("*YYMD", true);
					£Da8.£da8of.movel("*DMYY", true);
					£Da8.£da8a1.movel("CTE", true);

					£Da8.£da8();
					£13c.get(b).movel(£Da8.£da8oa);
					dateLoopCounter.plus(1);
				}
			}

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5rdoc.rçtdoc });
			}

			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive });
			}

			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg });
			}

			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog });
			}

			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog,
						v5rdoc.rçcdog });
			}

			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog,
						v5rdoc.rçcdog, v5rdoc.rçdtcc });
			}

			b.plus(1);

		}

		calg13();

		// Page-down restarts after £g13tp; a date is converted back to *YYMD first.
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13tp);
			}

			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçlive.movel(£g13tp);
			}

			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdmg.movel(£g13tp);
			}

			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtpog.movel(£g13tp);
			}

			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdog.movel(£g13tp);
			}

			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				pageDateLoopCounter.eval(1);
				while (qRPJ.qRunnable() && pageDateLoopCounter.le(1)) {
					£Da8.£da8ia.movel(£g13tp, true);
					£Da8.£da8if.movel("*DMYY", true);
					£Da8.£da8of.movel("*YYMD", true);
					£Da8.£da8a1.movel("CT", true);

					£Da8.£da8();
					v5rdoc.rçdtcc.eval(£Da8.£da8on);
					pageDateLoopCounter.plus(1);
				}
			}

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5rdoc.rçtdoc });
			}

			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive });
			}

			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg });
			}

			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog });
			}

			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog,
						v5rdoc.rçcdog });
			}

			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog,
						v5rdoc.rçcdog, v5rdoc.rçdtcc });
			}

			qRPJ.qJump(TAG.S1CA2L);
		}

		// Typed start code: setll at or after it, then reload.
		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13ps);
			}

			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçlive.movel(£g13ps);
			}

			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdmg.movel(£g13ps);
			}

			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtpog.movel(£g13ps);
			}

			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdog.movel(£g13ps);
			}

			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				positionDateLoopCounter.eval(1);
				while (qRPJ.qRunnable() && positionDateLoopCounter.le(1)) {
					£Da8.£da8ia.movel(£g13ps, true);
					£Da8.£da8if.movel("*DMYY", true);
					£Da8.£da8of.movel("*YYMD", true);
					£Da8.£da8a1.movel("CT", true);

					£Da8.£da8();
					v5rdoc.rçdtcc.eval(£Da8.£da8on);
					positionDateLoopCounter.plus(1);
				}
			}

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setll(new QBufferedData[] { v5rdoc.rçtdoc });
			}

			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive });
			}

			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg });
			}

			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog });
			}

			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog,
						v5rdoc.rçcdog });
			}

			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog,
						v5rdoc.rçcdog, v5rdoc.rçdtcc });
			}

			qRPJ.qJump(TAG.S1CA2L);
		}
	}

	/**
	 * Lists key values of view 3L: rçtdoc, rçlive and the date from cod$(3). Level n positions
	 * with n fields and reads with n-1.
	 */
	public void ca3l() {
		v5rdoc.rçtdoc.movel(cod$.get(1));
		v5rdoc.rçlive.movel(cod$.get(2));
		// Convert the starting date from *DMYY to *YYMD
		£Da8.£da8ia.movel(cod$.get(3), true);
		£Da8.£da8if.movel("*DMYY", true);
		£Da8.£da8of.movel("*YYMD", true);
		£Da8.£da8a1.movel("CT", true);
		£Da8.£da8();
		v5rdoc.rçdtcc.eval(£Da8.£da8on);
		// Position the file by the key of the active filter (indicators 21, 22, 23)
		if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
			rec003.setll(new QBufferedData[] { v5rdoc.rçtdoc });
		}
		if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
			rec003.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive });
		}
		if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
			rec003.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçdtcc });
		}
		qRPJ.qLabel(TAG.S1CA3L);
		// Load up to maxrig rows into £13c
		b.eval(1);
		while (qRPJ.qRunnable() && b.le(maxrig) && true) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				((QKSDataSet) rec003).read(qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				((QKSDataSet) rec003).reade(new QBufferedData[] { v5rdoc.rçtdoc },
						qRPJ.qIN.get(50));
			}
			// At the date level, type and level stay fixed and successive dates are listed.
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				((QKSDataSet) rec003).reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive },
						qRPJ.qIN.get(50));
			}
			// End of file or of the key range
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçtdoc, true);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçlive, true);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				loop9.eval(1);
				while (qRPJ.qRunnable() && loop9.le(1) && true) {
					// Convert the date from *YYMD back to *DMYY for display
					£Da8.£da8in.eval(v5rdoc.rçdtcc);
					£Da8.£da8if.movel("*YYMD", true);
					£Da8.£da8of.movel("*DMYY", true);
					£Da8.£da8a1.movel("CTE", true);
					£Da8.£da8();
					£13c.get(b).movel(£Da8.£da8oa);
					loop9.plus(1);
				}
			}
			// setgt on all three fields at level 3 skips the other rows with the same date.
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec003.setgt(new QBufferedData[] { v5rdoc.rçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec003.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec003.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçdtcc });
			}
			b.plus(1);
		}
		calg13();
		// Page down: reposition after £g13tp and reload
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13tp);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçlive.movel(£g13tp);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				loop10.eval(1);
				while (qRPJ.qRunnable() && loop10.le(1) && true) {
					£Da8.£da8ia.movel(£g13tp, true);
					£Da8.£da8if.movel("*DMYY", true);
					£Da8.£da8of.movel("*YYMD", true);
					£Da8.£da8a1.movel("CT", true);
					£Da8.£da8();
					v5rdoc.rçdtcc.eval(£Da8.£da8on);
					loop10.plus(1);
				}
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec003.setgt(new QBufferedData[] { v5rdoc.rçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec003.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec003.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçdtcc });
			}
			qRPJ.qJump(TAG.S1CA3L);
		}
		// Restart from £g13ps when it is set
		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13ps);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçlive.movel(£g13ps);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				loop11.eval(1);
				while (qRPJ.qRunnable() && loop11.le(1) && true) {
					£Da8.£da8ia.movel(£g13ps, true);
					£Da8.£da8if.movel("*DMYY", true);
					£Da8.£da8of.movel("*YYMD", true);
					£Da8.£da8a1.movel("CT", true);
					£Da8.£da8();
					v5rdoc.rçdtcc.eval(£Da8.£da8on);
					loop11.plus(1);
				}
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec003.setll(new QBufferedData[] { v5rdoc.rçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec003.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec003.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçdtcc });
			}
			qRPJ.qJump(TAG.S1CA3L);
		}
	}

	/**
	 * Lists key values of view 4L. It first makes sure rçtccl holds t$v5d2 from the V5D table for
	 * the type in cod$(1), because from level 2 on every key puts rçtccl before rçcdcl. Level 2
	 * positions with rçtdoc, rçtccl and rçcdcl but reads with rçtdoc alone. From level 3 on, level
	 * n positions with n+1 fields and reads with n.
	 */
	public void ca4l() {		
		
		// The lookup repeats only when rçtccl is blank or differs from the last value fetched,
		// which oldtccl remembers.
		if (v5rdoc.rçtccl.ne(oldtccl)
				|| v5rdoc.rçtccl.eq(RPJProgramSupport.Specials.BLANKS)) {
			// £Rites reads table V5D at element cod$(1), and the row arrives in £ritli.
			£Rites.£ritst.eval("V5D");
			£Rites.£ritel.eval(cod$.get(1));
			£Rites.£rites();
			v5d$ds.movel(£Rites.£ritli, true);
			// t$v5d2 is positions 22-24 of the row.
			v5rdoc.rçtccl.movel(v5d$ds.t$v5d2, true);
			oldtccl.movel(v5rdoc.rçtccl, true);
		}

		//recupero dati
		v5rdoc.rçtdoc.movel(cod$.get(1));
		v5rdoc.rçcdcl.movel(cod$.get(2));
		v5rdoc.rçlive.movel(cod$.get(3));
		v5rdoc.rçcdmg.movel(cod$.get(4));
		v5rdoc.rçtpog.movel(cod$.get(5));
		v5rdoc.rçcdog.movel(cod$.get(6));
		// conversione data da *DMYY a *YYMD
		£Da8.£da8ia.movel(cod$.get(7), true);
		£Da8.£da8if.movel("*DMYY", true);
		£Da8.£da8of.movel("*YYMD", true);
		£Da8.£da8a1.movel("CT", true);
		£Da8.£da8();
		v5rdoc.rçdtcc.eval(£Da8.£da8on);
		
		if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
			rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc});
		}
		if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
			// From level 2 on, the key pairs rçtccl with rçcdcl.
			rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl});
		}
		if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
			rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
					v5rdoc.rçlive});
		}
		if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
			rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
					v5rdoc.rçlive, v5rdoc.rçcdmg});
		}
		if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
			rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
					v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog});
		}
		if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
			rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
					v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog});
		}
		if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
			rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
					v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog,
					v5rdoc.rçdtcc});
		}
		
		qRPJ.qLabel(TAG.S1CA4L);
		b.eval(1);
		while (qRPJ.qRunnable() && b.le(maxrig)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec004.read(qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				// At level 2 only rçtdoc stays fixed, so reade uses one field although setll used
				// three.
				rec004.reade(new QBufferedData[]{v5rdoc.rçtdoc}, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec004.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl},
						qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec004.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive}, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				rec004.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg}, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				rec004.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog}, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				rec004.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog},
						qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}
			
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçtdoc, true);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçcdcl, true);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçlive, true);
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçcdmg, true);
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçtpog, true);
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçcdog, true);
			}
			// Level 7 is the date, shown in *DMYY.
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				£mu_v5rdoc_b_12.eval(1);
				while (qRPJ.qRunnable()
						&& £mu_v5rdoc_b_12.le(1)) {
					£Da8.£da8in.eval(v5rdoc.rçdtcc);
					£Da8.£da8if.movel("*YYMD", true);
					£Da8.£da8of.movel("*DMYY", true);
					£Da8.£da8a1.movel("CTE", true);
					£Da8.£da8();
					£13c.get(b).movel(£Da8.£da8oa);
					£mu_v5rdoc_b_12.plus(1);
				}
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc});
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl});
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive});
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg});
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog});
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog});
			}
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog,
						v5rdoc.rçdtcc});
			}
			b.plus(1);
		}
		calg13();
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13tp);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdcl.movel(£g13tp);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçlive.movel(£g13tp);
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdmg.movel(£g13tp);
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtpog.movel(£g13tp);
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdog.movel(£g13tp);
			}
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				£mu_v5rdoc_b_13.eval(1);
				while (qRPJ.qRunnable()
						&& £mu_v5rdoc_b_13.le(1)) {
					£Da8.£da8ia.movel(£g13tp, true);
					£Da8.£da8if.movel("*DMYY", true);
					£Da8.£da8of.movel("*YYMD", true);
					£Da8.£da8a1.movel("CT", true);
					£Da8.£da8();
					v5rdoc.rçdtcc.eval(£Da8.£da8on);
					£mu_v5rdoc_b_13.plus(1);
				}
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc});
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl});
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive});
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg});
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog});
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog});
			}
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog,
						v5rdoc.rçdtcc});
			}
			
			qRPJ.qJump(TAG.S1CA4L);
		}
		
		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13ps);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdcl.movel(£g13ps);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçlive.movel(£g13ps);
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdmg.movel(£g13ps);
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtpog.movel(£g13ps);
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdog.movel(£g13ps);
			}
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				£mu_v5rdoc_b_14.eval(1);
				while (qRPJ.qRunnable()
						&& £mu_v5rdoc_b_14.le(1)) {
					£Da8.£da8ia.movel(£g13ps, true);
					£Da8.£da8if.movel("*DMYY", true);
					£Da8.£da8of.movel("*YYMD", true);
					£Da8.£da8a1.movel("CT", true);
					£Da8.£da8();
					v5rdoc.rçdtcc.eval(£Da8.£da8on);
					£mu_v5rdoc_b_14.plus(1);
				}
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc});
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl});
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive});
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg});
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog});
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog});
			}
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog,
						v5rdoc.rçdtcc});
			}

			qRPJ.qJump(TAG.S1CA4L);
		}
	}

	// Indicators 21-24 choose how many key fields position and read the file
	public void ca5l() {
		// Origin keys: type and number from cod$(1) and cod$(2); the row follows from cod$(3).
		v5rdoc.rçtdor.movel((QBufferedElement) cod$.get(1));
		v5rdoc.rçndor.movel((QBufferedElement) cod$.get(2));
		£Tnu.£tnutp.movel("A", true);
		// The row-number text goes through £Tnu with mode "A" into the numeric rçnrir.
		aaaa15.movel((QBufferedElement) cod$.get(3), true);
		£Tnu.£tn.movea(aaaa15, true);
		£Tnu.£tnu();
		v5rdoc.rçnrir.eval(£Tnu.£tnunr);
		// cod$(4) goes into rçfl08, the fourth key field.
		v5rdoc.rçfl08.movel((QBufferedElement) cod$.get(4));
		if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
			rec005.setll(new QBufferedData[] { v5rdoc.rçtdor });
		}
		if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
			rec005.setll(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor });
		}
		if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
			rec005.setll(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir });
		}
		if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
			rec005.setll(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir, v5rdoc.rçfl08 });
		}
		qRPJ.qLabel(TAG.S1CA5L);
		b.eval(1);
		while (qRPJ.qRunnable() && b.le(maxrig)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec005.read(qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec005.reade(new QBufferedData[] { v5rdoc.rçtdor }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec005.reade(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec005.reade(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				rec005.reade(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir, v5rdoc.rçfl08 }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			// Rows with a blank origin type are stepped over with setgt on it, without using a
			// page row or advancing b.
			if (v5rdoc.rçtdor.eq("")) {
				rec005.setgt(new QBufferedData[] { v5rdoc.rçtdor });
				continue;
			}
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçtdor, true);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçndor, true);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçnrir, true);
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçfl08, true);
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec005.setgt(new QBufferedData[] { v5rdoc.rçtdor });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec005.setgt(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec005.setgt(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir });
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec005.setgt(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir, v5rdoc.rçfl08 });
			}
			b.plus(1);
		}
		calg13();
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdor.movel(£g13tp);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçndor.movel(£g13tp);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçnrir.movel(£g13tp);
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçfl08.movel(£g13tp);
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec005.setgt(new QBufferedData[] { v5rdoc.rçtdor });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec005.setgt(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec005.setgt(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir });
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec005.setgt(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir, v5rdoc.rçfl08 });
			}
			qRPJ.qJump(TAG.S1CA5L);
		}
		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdor.movel(£g13ps);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçndor.movel(£g13ps);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçnrir.movel(£g13ps);
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçfl08.movel(£g13ps);
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec005.setll(new QBufferedData[] { v5rdoc.rçtdor });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec005.setll(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec005.setll(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir });
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec005.setll(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir, v5rdoc.rçfl08 });
			}
			qRPJ.qJump(TAG.S1CA5L);
		}
	}

	// Indicators 21-23 choose how many key fields position and read the file
	public void ca6l() {
		// Keys rçtdoc, rçndoc and rçlive come from cod$(1) to cod$(3); level n positions with n
		// fields and reads with n-1.
		v5rdoc.rçtdoc.movel((QBufferedElement) cod$.get(1));
		v5rdoc.rçndoc.movel((QBufferedElement) cod$.get(2));
		v5rdoc.rçlive.movel((QBufferedElement) cod$.get(3));
		if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
			rec006.setll(new QBufferedData[] { v5rdoc.rçtdoc });
		}
		if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
			rec006.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc });
		}
		if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
			rec006.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçlive });
		}
		qRPJ.qLabel(TAG.S1CA6L);
		b.eval(1);
		while (qRPJ.qRunnable() && b.le(maxrig)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec006.read(qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec006.reade(new QBufferedData[] { v5rdoc.rçtdoc }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec006.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			// Record-by-record mode: no setgt and no b increment, so every record is sent until
			// the end of data.
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçtdoc, true);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçndoc, true);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçlive, true);
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec006.setgt(new QBufferedData[] { v5rdoc.rçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec006.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec006.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçlive });
			}
			b.plus(1);
		}
		calg13();
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13tp);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçndoc.movel(£g13tp);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçlive.movel(£g13tp);
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec006.setgt(new QBufferedData[] { v5rdoc.rçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec006.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec006.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçlive });
			}
			qRPJ.qJump(TAG.S1CA6L);
		}

		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13ps);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçndoc.movel(£g13ps);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçlive.movel(£g13ps);
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec006.setll(new QBufferedData[] { v5rdoc.rçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec006.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec006.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçlive });
			}
			qRPJ.qJump(TAG.S1CA6L);
		}
	}

	/**
	 * Lists key values of view 7L: rçtdoc, rçndoc, rçtpog, rçcdog and the date from cod$(5),
	 * converted from *DMYY. Level n positions and skips with n fields and reads with n-1, and the
	 * date level shows the date back in *DMYY.
	 */
	public void ca7l() {
		this.v5rdoc.rçtdoc.movel((QBufferedElement) this.cod$.get(1));
		this.v5rdoc.rçndoc.movel((QBufferedElement) this.cod$.get(2));
		this.v5rdoc.rçtpog.movel((QBufferedElement) this.cod$.get(3));
		this.v5rdoc.rçcdog.movel((QBufferedElement) this.cod$.get(4));
		this.£Da8.£da8ia.movel((QBufferedElement) this.cod$.get(5), true);
		this.£Da8.£da8if.movel("*DMYY", true);
		this.£Da8.£da8of.movel("*YYMD", true);
		this.£Da8.£da8a1.movel("CT", true);
		this.£Da8.£da8();
		this.v5rdoc.rçdtcc.eval(this.£Da8.£da8on);
		if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
			this.rec007.setll(new QBufferedData[] { this.v5rdoc.rçtdoc });
		if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
			this.rec007.setll(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc });
		if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
			this.rec007.setll(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog });
		if (this.qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
			this.rec007
					.setll(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog, this.v5rdoc.rçcdog });
		if (this.qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
			this.rec007.setll(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog, this.v5rdoc.rçcdog,
					this.v5rdoc.rçdtcc });
		this.qRPJ.qLabel(TAG.S1CA7L);
		this.b.eval(1);
		while (this.qRPJ.qRunnable() && (this.b.le(this.maxrig))) {
			if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				this.rec007.read(this.qRPJ.qIN.get(50));
			if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				this.rec007.reade(new QBufferedData[] { this.v5rdoc.rçtdoc }, this.qRPJ.qIN.get(50));
			if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				this.rec007.reade(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc }, this.qRPJ.qIN.get(50));
			if (this.qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				this.rec007.reade(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog },
						this.qRPJ.qIN.get(50));
			if (this.qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				this.rec007.reade(
						new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog, this.v5rdoc.rçcdog },
						this.qRPJ.qIN.get(50));
			if (this.qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON))
				break;
			if (this.par$.get(7).eq("LIS_LOO")) {
				this.rigloo();
				continue;
			}
			if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				this.£13c.get(this.b).movel(this.v5rdoc.rçtdoc, true);
			if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				this.£13c.get(this.b).movel(this.v5rdoc.rçndoc, true);
			if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				this.£13c.get(this.b).movel(this.v5rdoc.rçtpog, true);
			if (this.qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				this.£13c.get(this.b).movel(this.v5rdoc.rçcdog, true);
			// Level 5 is the date, converted back for the page.
			if (this.qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				this.£mu_v5rdoc_b_15.eval(1);
				while (this.qRPJ.qRunnable() && (this.£mu_v5rdoc_b_15.le(1))) {
					this.£Da8.£da8in.eval(this.v5rdoc.rçdtcc);
					this.£Da8.£da8if.movel("*YYMD", true);
					this.£Da8.£da8of.movel("*DMYY", true);
					this.£Da8.£da8a1.movel("CTE", true);
					this.£Da8.£da8();
					this.£13c.get(this.b).movel(this.£Da8.£da8oa);
					this.£mu_v5rdoc_b_15.plus(1);
				}
			}
			if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				this.rec007.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc });
			if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				this.rec007.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc });
			if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				this.rec007.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog });
			if (this.qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				this.rec007
						.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog, this.v5rdoc.rçcdog });
			if (this.qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				this.rec007.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog, this.v5rdoc.rçcdog,
						this.v5rdoc.rçdtcc });
			this.b.plus(1);

		}
		this.calg13();
		if (this.£g13cm.eq(this.£Key.£pagdn.byteValue())) {
			if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçtdoc.movel(this.£g13tp);
			if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçndoc.movel(this.£g13tp);
			if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçtpog.movel(this.£g13tp);
			if (this.qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçcdog.movel(this.£g13tp);
			if (this.qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				this.£mu_v5rdoc_b_16.eval(1);
				while (this.qRPJ.qRunnable() && (this.£mu_v5rdoc_b_16.le(1))) {
					this.£Da8.£da8ia.movel(this.£g13tp, true);
					this.£Da8.£da8if.movel("*DMYY", true);
					this.£Da8.£da8of.movel("*YYMD", true);
					this.£Da8.£da8a1.movel("CT", true);
					this.£Da8.£da8();
					this.v5rdoc.rçdtcc.eval(this.£Da8.£da8on);
					this.£mu_v5rdoc_b_16.plus(1);
				}
			}
			if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				this.rec007.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc });
			if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				this.rec007.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc });
			if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				this.rec007.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog });
			if (this.qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				this.rec007
						.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog, this.v5rdoc.rçcdog });
			if (this.qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				this.rec007.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog, this.v5rdoc.rçcdog,
						this.v5rdoc.rçdtcc });
			this.qRPJ.qJump(TAG.S1CA7L);
		}
		if (this.£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçtdoc.movel(this.£g13ps);
			if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçndoc.movel(this.£g13ps);
			if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçtpog.movel(this.£g13ps);
			if (this.qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçcdog.movel(this.£g13ps);
			if (this.qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				this.£mu_v5rdoc_b_17.eval(1);
				while (this.qRPJ.qRunnable() && (this.£mu_v5rdoc_b_17.le(1))) {
					this.£Da8.£da8ia.movel(this.£g13ps, true);
					this.£Da8.£da8if.movel("*DMYY", true);
					this.£Da8.£da8of.movel("*YYMD", true);
					this.£Da8.£da8a1.movel("CT", true);
					this.£Da8.£da8();
					this.v5rdoc.rçdtcc.eval(this.£Da8.£da8on);
					this.£mu_v5rdoc_b_17.plus(1);
				}
			}
			if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				this.rec007.setll(new QBufferedData[] { this.v5rdoc.rçtdoc });
			if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				this.rec007.setll(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc });
			if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				this.rec007.setll(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog });
			if (this.qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				this.rec007
						.setll(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog, this.v5rdoc.rçcdog });
			if (this.qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				this.rec007.setll(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog, this.v5rdoc.rçcdog,
						this.v5rdoc.rçdtcc });
			this.qRPJ.qJump(TAG.S1CA7L);
		}
	}

	/**
	 * Lists key values of view 8L. The cod$ order differs from the key order: cod$(2) to cod$(4)
	 * are rçcdcl, rçlive and rçcdmg, cod$(5) is the date, and cod$(6) and cod$(7) are rçtpog and
	 * rçcdog. The key runs rçtdoc, rçtccl, rçcdcl, rçlive, rçcdmg, rçdtcc, rçtpog, rçcdog. rçtccl
	 * is not set here. From level 2 on, level n positions with n+1 fields, and level 2 shows
	 * rçcdcl.
	 */
	public void ca8l() {
		v5rdoc.rçtdoc.movel((QBufferedElement) cod$.get(1));
		v5rdoc.rçcdcl.movel((QBufferedElement) cod$.get(2));
		v5rdoc.rçlive.movel((QBufferedElement) cod$.get(3));
		v5rdoc.rçcdmg.movel((QBufferedElement) cod$.get(4));

		£Da8.£da8ia.movel((QBufferedElement) cod$.get(5), true);

		£Da8.£da8if.movel("*DMYY", true);
		£Da8.£da8of.movel("*YYMD", true);
		£Da8.£da8a1.movel("CT", true);

		£Da8.£da8();
		v5rdoc.rçdtcc.eval(£Da8.£da8on);

		// The object fields follow the date, as they do in the key.
		v5rdoc.rçtpog.movel((QBufferedElement) cod$.get(6));
		v5rdoc.rçcdog.movel((QBufferedElement) cod$.get(7));
		if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
			rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc });
		}
		if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
			rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl });
		}
		if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
			rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive });
		}
		if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
			rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
					v5rdoc.rçcdmg });
		}
		if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
			rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
					v5rdoc.rçcdmg, v5rdoc.rçdtcc });
		}
		if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
			rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
					v5rdoc.rçcdmg, v5rdoc.rçdtcc, v5rdoc.rçtpog });
		}
		if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
			rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
					v5rdoc.rçcdmg, v5rdoc.rçdtcc, v5rdoc.rçtpog, v5rdoc.rçcdog });
		}
		qRPJ.qLabel(TAG.S1CA8L);
		b.eval(1);
		while (qRPJ.qRunnable() && b.le(maxrig)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec008.read(qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec008.reade(new QBufferedData[] { v5rdoc.rçtdoc }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec008.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec008.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive },
						qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				rec008.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				rec008.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg, v5rdoc.rçdtcc }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				rec008.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg, v5rdoc.rçdtcc, v5rdoc.rçtpog }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			// in list mode the row is handled elsewhere and the index is not advanced
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçtdoc, true);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçcdcl, true);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçlive, true);
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçcdmg, true);
			}
			// Level 5 is the date, converted back to *DMYY for the page.
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				loopCount18.eval(1);
				while (qRPJ.qRunnable() && loopCount18.le(1)) {
					£Da8.£da8in.eval(v5rdoc.rçdtcc);

					£Da8.£da8if.movel("*YYMD", true);
					£Da8.£da8of.movel("*DMYY", true);
					£Da8.£da8a1.movel("CTE", true);

					£Da8.£da8();
					£13c.get(b).movel(£Da8.£da8oa);
					loopCount18.plus(1);
				}
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçtpog, true);
			}
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçcdog, true);
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive });
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg });
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg, v5rdoc.rçdtcc });
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg, v5rdoc.rçdtcc, v5rdoc.rçtpog });
			}
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg, v5rdoc.rçdtcc, v5rdoc.rçtpog, v5rdoc.rçcdog });
			}
			b.plus(1);
		}

		calg13();
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13tp);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdcl.movel(£g13tp);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçlive.movel(£g13tp);
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdmg.movel(£g13tp);
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				loopCount19.eval(1);
				while (qRPJ.qRunnable() && loopCount19.le(1)) {
					£Da8.£da8ia.movel(£g13tp, true);

					£Da8.£da8if.movel("*DMYY", true);
					£Da8.£da8of.movel("*YYMD", true);
					£Da8.£da8a1.movel("CT", true);

					£Da8.£da8();
					v5rdoc.rçdtcc.eval(£Da8.£da8on);
					loopCount19.plus(1);
				}
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtpog.movel(£g13tp);
			}
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdog.movel(£g13tp);
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive });
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg });
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg, v5rdoc.rçdtcc });
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg, v5rdoc.rçdtcc, v5rdoc.rçtpog });
			}
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg, v5rdoc.rçdtcc, v5rdoc.rçtpog, v5rdoc.rçcdog });
			}
			qRPJ.qJump(TAG.S1CA8L);
		}
		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13ps);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdcl.movel(£g13ps);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçlive.movel(£g13ps);
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdmg.movel(£g13ps);
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				loopCount20.eval(1);
				while (qRPJ.qRunnable() && loopCount20.le(1)) {
					£Da8.£da8ia.movel(£g13ps, true);

					£Da8.£da8if.movel("*DMYY", true);
					£Da8.£da8of.movel("*YYMD", true);
					£Da8.£da8a1.movel("CT", true);

					£Da8.£da8();

					v5rdoc.rçdtcc.eval(£Da8.£da8on);
					loopCount20.plus(1);
				}
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtpog.movel(£g13ps);
			}
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdog.movel(£g13ps);
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive });
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg });
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg, v5rdoc.rçdtcc });
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg, v5rdoc.rçdtcc, v5rdoc.rçtpog });
			}
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				rec008.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçlive,
						v5rdoc.rçcdmg, v5rdoc.rçdtcc, v5rdoc.rçtpog, v5rdoc.rçcdog });
			}
			qRPJ.qJump(TAG.S1CA8L);
		}
	}

  // Positions rec009 on the key level chosen by indicators 21-26 and fills £13c with one row per key.
  public void ca9l() {

	// INIZ
	v5rdoc.rçtdoc.movel(cod$.get(1));
	v5rdoc.rçlive.movel(cod$.get(2));
	// cod$(2) is the level and cod$(3) fills rçcomm; the date comes from cod$(6), converted from
	// *DMYY.
	v5rdoc.rçcomm.movel(cod$.get(3));
	v5rdoc.rçtpog.movel(cod$.get(4));
	v5rdoc.rçcdog.movel(cod$.get(5));
	£Da8.£da8ia.movel(cod$.get(6), true);
	£Da8.£da8if.movel("*DMYY", true);
	£Da8.£da8of.movel("*YYMD", true);
	£Da8.£da8a1.movel("CT", true);
	£Da8.£da8();
	v5rdoc.rçdtcc.eval(£Da8.£da8on);
	if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
	  // SETLL
	  rec009.setll(v5rdoc.rçtdoc);
	}

	if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
	  // SETLL
	  rec009.setll(v5rdoc.rçtdoc, v5rdoc.rçlive);
	}

	if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
	  // SETLL
	  rec009.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm);
	}

	if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
	  // SETLL
	  rec009.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog);
	}

	if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
	  // SETLL
	  rec009.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog, v5rdoc.rçcdog);
	}

	if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
	  // SETLL
	  rec009.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçdtcc);
	}

	// LOOPS
	qRPJ.qLabel(TAG.S1CA9L);
	b.eval(1);
	while (qRPJ.qRunnable() && b.le(maxrig)) {
	  // READ NEXT
	  if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
		rec009.read(qRPJ.qIN.get(50));
	  }

	  if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
		rec009.reade(new QBufferedData[]{v5rdoc.rçtdoc}, qRPJ.qIN.get(50));
	  }

	  if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
		rec009.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçlive}, qRPJ.qIN.get(50));
	  }

	  if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
		rec009.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm}, qRPJ.qIN.get(50));
	  }

	  if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
		rec009.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog},
			qRPJ.qIN.get(50));
	  }

	  if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
		rec009.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog,
			v5rdoc.rçcdog}, qRPJ.qIN.get(50));
	  }

	  // The checks form an if-else chain. After the end-of-data test, rows with a blank rçcomm are
	  // stepped over with setgt on type, level and rçcomm and use no page row. In record-by-record
	  // mode b is not advanced either.
	  if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
		break;
	  } else if (v5rdoc.rçcomm.eq("")) {
		// SETGT
		rec009.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm);
	  } else if (par$.get(7).eq("LIS_LOO")) {
		// EXSR
		rigloo();
	  } else {
		if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
		  £13c.get(b).movel(v5rdoc.rçtdoc, true);
		}

		if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
		  £13c.get(b).movel(v5rdoc.rçlive, true);
		}

		if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
		  £13c.get(b).movel(v5rdoc.rçcomm, true);
		}

		if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
		  £13c.get(b).movel(v5rdoc.rçtpog, true);
		}

		if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
		  £13c.get(b).movel(v5rdoc.rçcdog, true);
		}

		if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
		  dateLoop1.eval(1);
		  while (qRPJ.qRunnable() && dateLoop1.le(1)) {
			£Da8.£da8in.eval(v5rdoc.rçdtcc);
			£Da8.£da8if.movel("*YYMD", true);
			£Da8.£da8of.movel("*DMYY", true);
			£Da8.£da8a1.movel("CTE", true);
			£Da8.£da8();
			£13c.get(b).movel(£Da8.£da8oa);
			dateLoop1.plus(1);
		  }
		}

		// SETGT
		if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
		  rec009.setgt(v5rdoc.rçtdoc);
		}

		if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
		  rec009.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive);
		}

		if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
		  rec009.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm);
		}

		if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
		  rec009.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog);
		}

		if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
		  rec009.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog, v5rdoc.rçcdog);
		}

		if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
		  rec009.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog, v5rdoc.rçcdog,
			  v5rdoc.rçdtcc);
		}

		// Only the listing branch advances b.
		b.plus(1);
	  }
	}

	// EXSR
	calg13();
	if (£g13cm.eq(£Key.£pagdn.byteValue())) {
	  if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
		v5rdoc.rçtdoc.movel(£g13tp);
	  }

	  if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
		v5rdoc.rçlive.movel(£g13tp);
	  }

	  if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
		v5rdoc.rçcomm.movel(£g13tp);
	  }

	  if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
		v5rdoc.rçtpog.movel(£g13tp);
	  }

	  if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
		v5rdoc.rçcdog.movel(£g13tp);
	  }

	  if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
		dateLoop2.eval(1);
		while (qRPJ.qRunnable() && dateLoop2.le(1)) {
		  £Da8.£da8ia.movel(£g13tp, true);
		  £Da8.£da8if.movel("*DMYY", true);
		  £Da8.£da8of.movel("*YYMD", true);
		  £Da8.£da8a1.movel("CT", true);
		  £Da8.£da8();
		  v5rdoc.rçdtcc.eval(£Da8.£da8on);
		  dateLoop2.plus(1);
		}
	  }

	  // SETGT
	  if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
		rec009.setgt(v5rdoc.rçtdoc);
	  }

	  if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
		rec009.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive);
	  }

	  if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
		rec009.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm);
	  }

	  if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
		rec009.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog);
	  }

	  if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
		rec009.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog, v5rdoc.rçcdog);
	  }

	  if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
		rec009.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog, v5rdoc.rçcdog,
			v5rdoc.rçdtcc);
	  }

	  // GOTO
	  qRPJ.qJump(TAG.S1CA9L);
	}

	if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
	  if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
		v5rdoc.rçtdoc.movel(£g13ps);
	  }

	  if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
		v5rdoc.rçlive.movel(£g13ps);
	  }

	  if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
		v5rdoc.rçcomm.movel(£g13ps);
	  }

	  if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
		v5rdoc.rçtpog.movel(£g13ps);
	  }

	  if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
		v5rdoc.rçcdog.movel(£g13ps);
	  }

	  if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
		dateLoop3.eval(1);
		while (qRPJ.qRunnable() && dateLoop3.le(1)) {
		  £Da8.£da8ia.movel(£g13ps, true);
		  £Da8.£da8if.movel("*DMYY", true);
		  £Da8.£da8of.movel("*YYMD", true);
		  £Da8.£da8a1.movel("CT", true);
		  £Da8.£da8();
		  v5rdoc.rçdtcc.eval(£Da8.£da8on);
		  dateLoop3.plus(1);
		}
	  }

	  // SETLL
	  if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
		rec009.setll(v5rdoc.rçtdoc);
	  }

	  if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
		rec009.setll(v5rdoc.rçtdoc, v5rdoc.rçlive);
	  }

	  if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
		rec009.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm);
	  }

	  if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
		rec009.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog);
	  }

	  if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
		rec009.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog, v5rdoc.rçcdog);
	  }

	  if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
		rec009.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog, v5rdoc.rçcdog,
			v5rdoc.rçdtcc);
	  }

	  // GOTO
	  qRPJ.qJump(TAG.S1CA9L);
	}
  }

	/**
	 * Lists key values of view AL: rçnord, rçoper and rçlive from cod$(1) to cod$(3), three
	 * levels. Rows with a blank rçnord are stepped over with setgt on it. Only listed rows advance
	 * b, so in record-by-record mode only the end of data ends the loop.
	 */
	public void caal() {
		this.v5rdoc.rçnord.movel(this.cod$.get(1), true);
		this.v5rdoc.rçoper.movel(this.cod$.get(2), true);
		this.v5rdoc.rçlive.movel(this.cod$.get(3), true);
		if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
			this.rec00a.setll(new QBufferedData[] { this.v5rdoc.rçnord });

		if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
			this.rec00a.setll(new QBufferedData[] { this.v5rdoc.rçnord, this.v5rdoc.rçoper });

		if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
			this.rec00a.setll(new QBufferedData[] { this.v5rdoc.rçnord, this.v5rdoc.rçoper, this.v5rdoc.rçlive });

		this.qRPJ.qLabel(TAG.S1CAAL);
		this.b.eval(1);
		while (this.qRPJ.qRunnable() && this.b.le(this.maxrig)) {
			if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				this.rec00a.read(this.qRPJ.qIN.get(50));

			if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				this.rec00a.reade(new QBufferedData[] { this.v5rdoc.rçnord }, this.qRPJ.qIN.get(50));

			if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				this.rec00a.reade(new QBufferedData[] { this.v5rdoc.rçnord, this.v5rdoc.rçoper },
						this.qRPJ.qIN.get(50));

			if (this.qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON))
				break;

			// A blank rçnord is skipped without using a page row.
			if (this.v5rdoc.rçnord.eq(""))
				this.rec00a.setgt(new QBufferedData[] { this.v5rdoc.rçnord });
			else if (this.par$.get(7).eq("LIS_LOO"))
				rigloo();
			else {
				if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
					this.£13c.get(this.b).movel(this.v5rdoc.rçnord, true);

				if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
					this.£13c.get(this.b).movel(this.v5rdoc.rçoper, true);

				if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
					this.£13c.get(this.b).movel(this.v5rdoc.rçlive, true);

				if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
					this.rec00a.setgt(new QBufferedData[] { this.v5rdoc.rçnord });

				if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
					this.rec00a.setgt(new QBufferedData[] { this.v5rdoc.rçnord, this.v5rdoc.rçoper });

				if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
					this.rec00a.setgt(new QBufferedData[] { this.v5rdoc.rçnord, this.v5rdoc.rçoper, this.v5rdoc.rçlive });

				this.b.plus(1);
			}
		}
		calg13();

		if (this.£g13cm.eq(this.£Key.£pagdn.byteValue())) {
			if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçnord.movel(this.£g13tp, true);

			if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçoper.movel(this.£g13tp, true);

			if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçlive.movel(this.£g13tp, true);

			if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				this.rec00a.setgt(new QBufferedData[] { this.v5rdoc.rçnord });

			if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				this.rec00a.setgt(new QBufferedData[] { this.v5rdoc.rçnord, this.v5rdoc.rçoper });

			if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				this.rec00a.setgt(new QBufferedData[] { this.v5rdoc.rçnord, this.v5rdoc.rçoper, this.v5rdoc.rçlive });

			this.qRPJ.qJump(TAG.S1CAAL);
		}

		if (this.£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçnord.movel(this.£g13ps, true);

			if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçoper.movel(this.£g13ps, true);

			if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçlive.movel(this.£g13ps, true);

			if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				this.rec00a.setll(new QBufferedData[] { this.v5rdoc.rçnord });

			if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				this.rec00a.setll(new QBufferedData[] { this.v5rdoc.rçnord, this.v5rdoc.rçoper });

			if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				this.rec00a.setll(new QBufferedData[] { this.v5rdoc.rçnord, this.v5rdoc.rçoper, this.v5rdoc.rçlive });

			this.qRPJ.qJump(TAG.S1CAAL);
		}
	}

	/**
	 * Lists key values of view BL from cod$(1) to cod$(6), all moved as text, row numbers
	 * included: rçtdoc, rçndoc, rçtdor, rçndor, rçnrir and rçnrig. Level n positions with n fields
	 * and reads with n-1.
	 */
	public void cabl() {
		v5rdoc.rçtdoc.movel((QBufferedElement) cod$.get(1), true);

		v5rdoc.rçndoc.movel((QBufferedElement) cod$.get(2), true);

		v5rdoc.rçtdor.movel((QBufferedElement) cod$.get(3), true);

		v5rdoc.rçndor.movel((QBufferedElement) cod$.get(4), true);

		v5rdoc.rçnrir.movel((QBufferedElement) cod$.get(5), true);

		v5rdoc.rçnrig.movel((QBufferedElement) cod$.get(6), true);

		if (qRPJ.qIN.get(21).eq(Specials.ON)) {
			rec00b.setll(v5rdoc.rçtdoc);
		}

		if (qRPJ.qIN.get(22).eq(Specials.ON)) {
			rec00b.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc);
		}

		if (qRPJ.qIN.get(23).eq(Specials.ON)) {
			rec00b.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor);
		}

		if (qRPJ.qIN.get(24).eq(Specials.ON)) {
			rec00b.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor);
		}

		if (qRPJ.qIN.get(25).eq(Specials.ON)) {
			rec00b.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir);
		}

		if (qRPJ.qIN.get(26).eq(Specials.ON)) {
			rec00b.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir, v5rdoc.rçnrig);
		}

		qRPJ.qLabel(TAG.S1CABL);

		b.eval(1);

		while (qRPJ.qRunnable() && b.le(maxrig)) {

			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				rec00b.read(qRPJ.qIN.get(50));
			}

			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				rec00b.reade(new QBufferedData[] { v5rdoc.rçtdoc }, qRPJ.qIN.get(50));
			}

			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				rec00b.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc }, qRPJ.qIN.get(50));
			}

			if (qRPJ.qIN.get(24).eq(Specials.ON)) {
				rec00b.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor }, qRPJ.qIN.get(50));
			}

			if (qRPJ.qIN.get(25).eq(Specials.ON)) {
				rec00b.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor },
						qRPJ.qIN.get(50));
			}

			if (qRPJ.qIN.get(26).eq(Specials.ON)) {
				rec00b.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor,
						v5rdoc.rçnrir }, qRPJ.qIN.get(50));
			}

			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				break;
			}

			// Here b advances after rigloo as well, so record-by-record output stops after maxrig,
			// 1000, records.
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
			} else {

				if (qRPJ.qIN.get(21).eq(Specials.ON)) {
					£13c.get(b).movel(v5rdoc.rçtdoc, true);
				}

				if (qRPJ.qIN.get(22).eq(Specials.ON)) {
					£13c.get(b).movel(v5rdoc.rçndoc, true);
				}

				if (qRPJ.qIN.get(23).eq(Specials.ON)) {
					£13c.get(b).movel(v5rdoc.rçtdor, true);
				}

				if (qRPJ.qIN.get(24).eq(Specials.ON)) {
					£13c.get(b).movel(v5rdoc.rçndor, true);
				}

				if (qRPJ.qIN.get(25).eq(Specials.ON)) {
					£13c.get(b).movel(v5rdoc.rçnrir, true);
				}

				if (qRPJ.qIN.get(26).eq(Specials.ON)) {
					£13c.get(b).movel(v5rdoc.rçnrig, true);
				}

				if (qRPJ.qIN.get(21).eq(Specials.ON)) {
					rec00b.setgt(v5rdoc.rçtdoc);
				}

				if (qRPJ.qIN.get(22).eq(Specials.ON)) {
					rec00b.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc);
				}

				if (qRPJ.qIN.get(23).eq(Specials.ON)) {
					rec00b.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor);
				}

				if (qRPJ.qIN.get(24).eq(Specials.ON)) {
					rec00b.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor);
				}

				if (qRPJ.qIN.get(25).eq(Specials.ON)) {
					rec00b.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir);
				}

				if (qRPJ.qIN.get(26).eq(Specials.ON)) {
					rec00b.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir,
							v5rdoc.rçnrig);
				}
			}

			b.plus(1);

		}

		calg13();

		if (£g13cm.eq(£Key.£pagdn.byteValue())) {

			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13tp, true);
			}

			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				v5rdoc.rçndoc.movel(£g13tp, true);
			}

			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				v5rdoc.rçtdor.movel(£g13tp, true);
			}

			if (qRPJ.qIN.get(24).eq(Specials.ON)) {
				v5rdoc.rçndor.movel(£g13tp, true);
			}

			if (qRPJ.qIN.get(25).eq(Specials.ON)) {
				v5rdoc.rçnrir.movel(£g13tp, true);
			}

			if (qRPJ.qIN.get(26).eq(Specials.ON)) {
				v5rdoc.rçnrig.movel(£g13tp, true);
			}

			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				rec00b.setgt(v5rdoc.rçtdoc);
			}

			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				rec00b.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc);
			}

			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				rec00b.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor);
			}

			if (qRPJ.qIN.get(24).eq(Specials.ON)) {
				rec00b.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor);
			}

			if (qRPJ.qIN.get(25).eq(Specials.ON)) {
				rec00b.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir);
			}

			if (qRPJ.qIN.get(26).eq(Specials.ON)) {
				rec00b.setgt(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir, v5rdoc.rçnrig);
			}

			qRPJ.qJump(TAG.S1CABL);
		}

		if(£g13ps.ne(Specials.BLANKS)) {

			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13ps, true);
			}

			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				v5rdoc.rçndoc.movel(£g13ps, true);
			}

			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				v5rdoc.rçtdor.movel(£g13ps, true);
			}

			if (qRPJ.qIN.get(24).eq(Specials.ON)) {
				v5rdoc.rçndor.movel(£g13ps, true);
			}

			if (qRPJ.qIN.get(25).eq(Specials.ON)) {
				v5rdoc.rçnrir.movel(£g13ps, true);
			}

			if (qRPJ.qIN.get(26).eq(Specials.ON)) {
				v5rdoc.rçnrig.movel(£g13ps, true);
			}

			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				rec00b.setll(v5rdoc.rçtdoc);
			}

			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				rec00b.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc);
			}

			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				rec00b.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor);
			}

			if (qRPJ.qIN.get(24).eq(Specials.ON)) {
				rec00b.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor);
			}

			if (qRPJ.qIN.get(25).eq(Specials.ON)) {
				rec00b.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir);
			}

			if (qRPJ.qIN.get(26).eq(Specials.ON)) {
				rec00b.setll(v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir, v5rdoc.rçnrig);
			}

			qRPJ.qJump(TAG.S1CABL);
		}

	}

	/**
	 * Lists key values of view CL: rçtdoc, rçndoc and rçtrig from cod$(1) to cod$(3).
	 */
	public void cacl() {

		v5rdoc.rçtdoc.movel((QBufferedElement) cod$.get(1), true);
		v5rdoc.rçndoc.movel((QBufferedElement) cod$.get(2), true);
		v5rdoc.rçtrig.movel((QBufferedElement) cod$.get(3), true);
		// Indicators 21, 22 and 23 select how many key fields position the file
		if (qRPJ.qIN.get(21).eq(ON)) {
			rec00c.setll(new QBufferedData[] { v5rdoc.rçtdoc });
		}

		if (qRPJ.qIN.get(22).eq(ON)) {
			rec00c.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc });
		}

		if (qRPJ.qIN.get(23).eq(ON)) {
			rec00c.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtrig });
		}

		qRPJ.qLabel(TAG.S1CACL);

		b.eval(1);
		// Loads up to maxrig distinct values into £13c
		while (qRPJ.qRunnable() && b.le(maxrig)) {

			if (qRPJ.qIN.get(21).eq(ON)) {
				rec00c.read(qRPJ.qIN.get(50));
			}

			if (qRPJ.qIN.get(22).eq(ON)) {
				rec00c.reade(new QBufferedData[] { v5rdoc.rçtdoc }, qRPJ.qIN.get(50));
			}

			if (qRPJ.qIN.get(23).eq(ON)) {
				rec00c.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc }, qRPJ.qIN.get(50));
			}

			if (qRPJ.qIN.get(50).eq(ON)) {
				break;
			}

			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}

			if (qRPJ.qIN.get(21).eq(ON)) {
				£13c.get(b).movel(v5rdoc.rçtdoc, true);
			}

			if (qRPJ.qIN.get(22).eq(ON)) {
				£13c.get(b).movel(v5rdoc.rçndoc, true);
			}

			if (qRPJ.qIN.get(23).eq(ON)) {
				£13c.get(b).movel(v5rdoc.rçtrig, true);
			}

			// Skips past the remaining records with the same key
			if (qRPJ.qIN.get(21).eq(ON)) {
				rec00c.setgt(new QBufferedData[] { v5rdoc.rçtdoc });
			}

			if (qRPJ.qIN.get(22).eq(ON)) {
				rec00c.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc });
			}

			if (qRPJ.qIN.get(23).eq(ON)) {
				rec00c.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtrig });
			}

			b.plus(1);
		}

		calg13();
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(21).eq(ON)) {
				v5rdoc.rçtdoc.movel(£g13tp, true);
			}

			if (qRPJ.qIN.get(22).eq(ON)) {
				v5rdoc.rçndoc.movel(£g13tp, true);
			}

			if (qRPJ.qIN.get(23).eq(ON)) {
				v5rdoc.rçtrig.movel(£g13tp, true);
			}

			if (qRPJ.qIN.get(21).eq(ON)) {
				rec00c.setgt(new QBufferedData[] { v5rdoc.rçtdoc });
			}

			if (qRPJ.qIN.get(22).eq(ON)) {
				rec00c.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc });
			}

			if (qRPJ.qIN.get(23).eq(ON)) {
				rec00c.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtrig });
			}

			qRPJ.qJump(TAG.S1CACL);
		}

		if (£g13ps.ne(Specials.BLANKS)) {
			if (qRPJ.qIN.get(21).eq(ON)) {
				v5rdoc.rçtdoc.movel(£g13ps, true);
			}

			if (qRPJ.qIN.get(22).eq(ON)) {
				v5rdoc.rçndoc.movel(£g13ps, true);
			}

			if (qRPJ.qIN.get(23).eq(ON)) {
				v5rdoc.rçtrig.movel(£g13ps, true);
			}

			if (qRPJ.qIN.get(21).eq(ON)) {
				rec00c.setll(new QBufferedData[] { v5rdoc.rçtdoc });
			}

			if (qRPJ.qIN.get(22).eq(ON)) {
				rec00c.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc });
			}

			if (qRPJ.qIN.get(23).eq(ON)) {
				rec00c.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçtrig });
			}

			qRPJ.qJump(TAG.S1CACL);
		}
	}

	// Indicators 21..26 select how many key fields (1..6) are used to position and read the file
	public void cadl()
	{
		// cod$(3) sets rçtccl directly here, so this view does not depend on an earlier value.
		v5rdoc.rçtdoc.movel((QBufferedElement) cod$.get(1), true);
		v5rdoc.rçtrig.movel((QBufferedElement) cod$.get(2), true);
		v5rdoc.rçtccl.movel((QBufferedElement) cod$.get(3), true);
		v5rdoc.rçcdcl.movel((QBufferedElement) cod$.get(4), true);
		v5rdoc.rçcdmg.movel((QBufferedElement) cod$.get(5), true);
		v5rdoc.rçcdog.movel((QBufferedElement) cod$.get(6), true);
		
		if (qRPJ.qIN.get(21).eq(Specials.ON))
			rec00d.setll(new QBufferedData[]{v5rdoc.rçtdoc});
		if (qRPJ.qIN.get(22).eq(Specials.ON))
			rec00d.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig});
		if (qRPJ.qIN.get(23).eq(Specials.ON))
			rec00d.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl});
		if (qRPJ.qIN.get(24).eq(Specials.ON))
			rec00d.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl});
		if (qRPJ.qIN.get(25).eq(Specials.ON))
			rec00d.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçcdmg});
		if (qRPJ.qIN.get(26).eq(Specials.ON))
			rec00d.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçcdmg, v5rdoc.rçcdog});
		
		qRPJ.qLabel(TAG.S1CADL);
		b.eval(1);
		while (qRPJ.qRunnable())
		{
			// The row limit is tested inside the loop, which breaks out once it is passed. Listing
			// advances b; record-by-record mode does not.
			if(b.le(maxrig)) {
				
				if(qRPJ.qIN.get(21).eq(Specials.ON))
					rec00d.read(qRPJ.qIN.get(50));
				
				if(qRPJ.qIN.get(22).eq(Specials.ON))
					rec00d.reade(new QBufferedData[]{v5rdoc.rçtdoc}, qRPJ.qIN.get(50));
				
				if(qRPJ.qIN.get(23).eq(Specials.ON))
					rec00d.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig}, qRPJ.qIN.get(50));
				
				if(qRPJ.qIN.get(24).eq(Specials.ON))
					rec00d.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl}, qRPJ.qIN.get(50));
				
				if(qRPJ.qIN.get(25).eq(Specials.ON))
					rec00d.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl}, qRPJ.qIN.get(50));
				
				if(qRPJ.qIN.get(26).eq(Specials.ON))
					rec00d.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçcdmg}, qRPJ.qIN.get(50));
				
				if(qRPJ.qIN.get(50).eq(Specials.ON)) {
					break;
				}
				
				
				if (par$.get(7).eq("LIS_LOO")) {
					rigloo();	
				} else {
					if(qRPJ.qIN.get(21).eq(Specials.ON))
						£13c.get(b).movel(v5rdoc.rçtdoc, true);
					if(qRPJ.qIN.get(22).eq(Specials.ON))
						£13c.get(b).movel(v5rdoc.rçtrig, true);
					if(qRPJ.qIN.get(23).eq(Specials.ON))
						£13c.get(b).movel(v5rdoc.rçtccl, true);
					if(qRPJ.qIN.get(24).eq(Specials.ON))
						£13c.get(b).movel(v5rdoc.rçcdcl, true);
					if(qRPJ.qIN.get(25).eq(Specials.ON))
						£13c.get(b).movel(v5rdoc.rçcdmg, true);
					if(qRPJ.qIN.get(26).eq(Specials.ON))
						£13c.get(b).movel(v5rdoc.rçcdog, true);
					
					if(qRPJ.qIN.get(21).eq(Specials.ON))
						rec00d.setgt(new QBufferedData[]{v5rdoc.rçtdoc});
					if(qRPJ.qIN.get(22).eq(Specials.ON))
						rec00d.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig});
					if(qRPJ.qIN.get(23).eq(Specials.ON))
						rec00d.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl});
					if(qRPJ.qIN.get(24).eq(Specials.ON))
						rec00d.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl});
					if(qRPJ.qIN.get(25).eq(Specials.ON))
						rec00d.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçcdmg});	
					if(qRPJ.qIN.get(26).eq(Specials.ON))
						rec00d.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçcdmg, v5rdoc.rçcdog});	
					b.plus(1);
				}
				
				
			} else {
				break;
				
			}
		}		
		
		calg13();
		if (£g13cm.eq(£Key.£pagdn.byteValue()))
		{
			if(qRPJ.qIN.get(21).eq(Specials.ON))
				v5rdoc.rçtdoc.movel(£g13tp, true);
			if(qRPJ.qIN.get(22).eq(Specials.ON))
				v5rdoc.rçtrig.movel(£g13tp, true);
			if(qRPJ.qIN.get(23).eq(Specials.ON))
				v5rdoc.rçtccl.movel(£g13tp, true);
			if(qRPJ.qIN.get(24).eq(Specials.ON))
				v5rdoc.rçcdcl.movel(£g13tp, true);
			if(qRPJ.qIN.get(25).eq(Specials.ON))
				v5rdoc.rçcdmg.movel(£g13tp, true);
			if(qRPJ.qIN.get(26).eq(Specials.ON))
				v5rdoc.rçcdog.movel(£g13tp, true);
			
			if(qRPJ.qIN.get(21).eq(Specials.ON))
				rec00d.setgt(new QBufferedData[]{v5rdoc.rçtdoc});
			if(qRPJ.qIN.get(22).eq(Specials.ON))
				rec00d.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig});
			if(qRPJ.qIN.get(23).eq(Specials.ON))
				rec00d.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl});
			if(qRPJ.qIN.get(24).eq(Specials.ON))
				rec00d.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl});
			if(qRPJ.qIN.get(25).eq(Specials.ON))
				rec00d.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçcdmg});	 
			if(qRPJ.qIN.get(26).eq(Specials.ON))
				rec00d.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçcdmg, v5rdoc.rçcdog});	 
			qRPJ.qJump(TAG.S1CADL);
		}
		if (£g13ps.ne(Specials.BLANKS))
		{
			if(qRPJ.qIN.get(21).eq(Specials.ON))
				v5rdoc.rçtdoc.movel(£g13ps, true);
			if(qRPJ.qIN.get(22).eq(Specials.ON))
				v5rdoc.rçtrig.movel(£g13ps, true);
			if(qRPJ.qIN.get(23).eq(Specials.ON))
				v5rdoc.rçtccl.movel(£g13ps, true);
			if(qRPJ.qIN.get(24).eq(Specials.ON))
				v5rdoc.rçcdcl.movel(£g13ps, true);
			if(qRPJ.qIN.get(25).eq(Specials.ON))
				v5rdoc.rçcdmg.movel(£g13ps, true);
			if(qRPJ.qIN.get(26).eq(Specials.ON))
				v5rdoc.rçcdog.movel(£g13ps, true);
			
			if(qRPJ.qIN.get(21).eq(Specials.ON))
				rec00d.setll(new QBufferedData[]{v5rdoc.rçtdoc});
			if(qRPJ.qIN.get(22).eq(Specials.ON))
				rec00d.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig});
			if(qRPJ.qIN.get(23).eq(Specials.ON))
				rec00d.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl});
			if(qRPJ.qIN.get(24).eq(Specials.ON))
				rec00d.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl});
			if(qRPJ.qIN.get(25).eq(Specials.ON))
				rec00d.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçcdmg});	 
			if(qRPJ.qIN.get(26).eq(Specials.ON))
				rec00d.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçcdmg, v5rdoc.rçcdog});	 
			
			qRPJ.qJump(TAG.S1CADL);
		}
	}

	// Moves the record keys, positions the record file, loads up to maxrig key values
	// and repositions on page-down or on a typed start position.
	public void cael() {
		v5rdoc.rçtdoc.movel((QBufferedElement) cod$.get(1), true);
		v5rdoc.rçndoc.movel((QBufferedElement) cod$.get(2), true);
		// rçnrri from cod$(3) and rçnrig from cod$(4) are moved as text, like the other keys.
		v5rdoc.rçnrri.movel((QBufferedElement) cod$.get(3), true);
		v5rdoc.rçnrig.movel((QBufferedElement) cod$.get(4), true);
		if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
			rec00e.setll(new QBufferedData[] { this.v5rdoc.rçtdoc });
		}
		if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
			rec00e.setll(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc });
		}
		if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
			rec00e.setll(
					new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçnrri });
		}
		if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
			rec00e.setll(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçnrri,
					this.v5rdoc.rçnrig });
		}
		this.qRPJ.qLabel(TAG.S1CAEL);
		b.eval(1);
		while ((this.qRPJ.qRunnable()) && (b.le(this.maxrig))) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec00e.read(qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec00e.reade(new QBufferedData[] { this.v5rdoc.rçtdoc },
						qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec00e.reade(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc },
						qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec00e.reade(
						new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçnrri },
						qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			// Skipped records do not advance the row counter
			if (v5rdoc.rçnrri.eq(0)) {
				// The setgt on type, number and a zero rçnrri skips every row that shares those
				// three values at once.
				rec00e.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçnrri });
				continue;
			}
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				£13c.get(this.b).movel(this.v5rdoc.rçtdoc, true);
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				£13c.get(this.b).movel(this.v5rdoc.rçndoc, true);
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				£13c.get(this.b).movel(this.v5rdoc.rçnrri, true);
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				£13c.get(this.b).movel(this.v5rdoc.rçnrig, true);
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec00e.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc });
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec00e.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc });
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec00e.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc,
						this.v5rdoc.rçnrri });
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec00e.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc,
						this.v5rdoc.rçnrri, this.v5rdoc.rçnrig });
			b.plus(1);
		}
		calg13();
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçtdoc.movel(£g13tp, true);
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçndoc.movel(£g13tp, true);
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçnrri.movel(£g13tp, true);
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçnrig.movel(£g13tp, true);

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec00e.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc });
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec00e.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc });
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec00e.setgt(
						new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçnrri });
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec00e.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçnrri,
						this.v5rdoc.rçnrig });
			this.qRPJ.qJump(TAG.S1CAEL);
		}
		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçtdoc.movel(£g13ps, true);
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçndoc.movel(£g13ps, true);
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçnrri.movel(£g13ps, true);
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçnrig.movel(£g13ps, true);

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec00e.setll(new QBufferedData[] { this.v5rdoc.rçtdoc });
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec00e.setll(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc });
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec00e.setll(
						new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçnrri });
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec00e.setll(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçnrri,
						this.v5rdoc.rçnrig });
			this.qRPJ.qJump(TAG.S1CAEL);
		}
	}

	/* Loads up to maxrig key values into £13c, positioning the file on the key level selected by indicators 21-25 */
	public void cafl() {
		this.v5rdoc.rçtdoc.movel((QBufferedElement) this.cod$.get(1), true);
		this.v5rdoc.rçtcds.movel((QBufferedElement) this.cod$.get(2), true);
		this.v5rdoc.rçcods.movel((QBufferedElement) this.cod$.get(3), true);
		this.v5rdoc.rçlive.movel((QBufferedElement) this.cod$.get(4), true);
		// The date is moved as typed, with no £Da8 conversion, and level 5 shows it as stored.
		this.v5rdoc.rçdtcc.movel((QBufferedElement) this.cod$.get(5), true);
		if (this.qRPJ.qIN.get(21)
				.eq(RPJProgramSupport.Specials.ON)) {
			rec00f.setll(new QBufferedData[]{v5rdoc.rçtdoc});
		}
		if (this.qRPJ.qIN.get(22)
				.eq(RPJProgramSupport.Specials.ON)) {
			rec00f.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds});
		}
		if (this.qRPJ.qIN.get(23)
				.eq(RPJProgramSupport.Specials.ON)) {
			rec00f.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods});
		}
		if (this.qRPJ.qIN.get(24)
				.eq(RPJProgramSupport.Specials.ON)) {
			rec00f.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods,
					v5rdoc.rçlive});
		}
		if (this.qRPJ.qIN.get(25)
				.eq(RPJProgramSupport.Specials.ON)) {
			rec00f.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods,
					v5rdoc.rçlive, v5rdoc.rçdtcc});
		}
		this.qRPJ.qLabel(TAG.S1CAFL);
		this.b.eval(1);
		while (this.qRPJ.qRunnable() && this.b.le(this.maxrig)) {
			if (this.qRPJ.qIN.get(21)
					.eq(RPJProgramSupport.Specials.ON)) {
				this.rec00f.read(this.qRPJ.qIN.get(50));
			}
			if (this.qRPJ.qIN.get(22)
					.eq(RPJProgramSupport.Specials.ON)) {
				this.rec00f.reade(new QBufferedData[]{v5rdoc.rçtdoc},
						this.qRPJ.qIN.get(50));
			}
			if (this.qRPJ.qIN.get(23)
					.eq(RPJProgramSupport.Specials.ON)) {
				this.rec00f.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds},
						this.qRPJ.qIN.get(50));
			}
			if (this.qRPJ.qIN.get(24)
					.eq(RPJProgramSupport.Specials.ON)) {
				this.rec00f.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods},
						this.qRPJ.qIN.get(50));
			}
			if (this.qRPJ.qIN.get(25)
					.eq(RPJProgramSupport.Specials.ON)) {
				this.rec00f.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods,
						v5rdoc.rçlive},
						this.qRPJ.qIN.get(50));
			}
			if (this.qRPJ.qIN.get(50)
					.eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			if (this.par$.get(7).eq("LIS_LOO")) {
				this.rigloo();
				continue;
			}
			if (this.qRPJ.qIN.get(21)
					.eq(RPJProgramSupport.Specials.ON)) {
				this.£13c.get(this.b).movel(v5rdoc.rçtdoc, true);
			}
			if (this.qRPJ.qIN.get(22)
					.eq(RPJProgramSupport.Specials.ON)) {
				this.£13c.get(this.b).movel(v5rdoc.rçtcds, true);
			}
			if (this.qRPJ.qIN.get(23)
					.eq(RPJProgramSupport.Specials.ON)) {
				this.£13c.get(this.b).movel(v5rdoc.rçcods, true);
			}
			if (this.qRPJ.qIN.get(24)
					.eq(RPJProgramSupport.Specials.ON)) {
				this.£13c.get(this.b).movel(v5rdoc.rçlive, true);
			}
			if (this.qRPJ.qIN.get(25)
					.eq(RPJProgramSupport.Specials.ON)) {
				this.£13c.get(this.b).movel(v5rdoc.rçdtcc, true);
			}
			if (this.qRPJ.qIN.get(21)
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setgt(new QBufferedData[]{v5rdoc.rçtdoc});
			}
			if (this.qRPJ.qIN.get(22)
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds});
			}
			if (this.qRPJ.qIN.get(23)
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods});
			}
			if (this.qRPJ.qIN.get(24)
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods,
						v5rdoc.rçlive});
			}
			if (this.qRPJ.qIN.get(25)
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods,
						v5rdoc.rçlive, v5rdoc.rçdtcc});
			}
			this.b.plus(1);
		}
		this.calg13();
		if (this.£g13cm.eq(this.£Key.£pagdn.byteValue())) {
			if (this.qRPJ.qIN.get(21)
					.eq(RPJProgramSupport.Specials.ON)) {
				this.v5rdoc.rçtdoc.movel(this.£g13tp, true);
			}
			if (this.qRPJ.qIN.get(22)
					.eq(RPJProgramSupport.Specials.ON)) {
				this.v5rdoc.rçtcds.movel(this.£g13tp, true);
			}
			if (this.qRPJ.qIN.get(23)
					.eq(RPJProgramSupport.Specials.ON)) {
				this.v5rdoc.rçcods.movel(this.£g13tp, true);
			}
			if (this.qRPJ.qIN.get(24)
					.eq(RPJProgramSupport.Specials.ON)) {
				this.v5rdoc.rçlive.movel(this.£g13tp, true);
			}
			if (this.qRPJ.qIN.get(25)
					.eq(RPJProgramSupport.Specials.ON)) {
				this.v5rdoc.rçdtcc.movel(this.£g13tp, true);
			}
			if (this.qRPJ.qIN.get(21)
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setgt(new QBufferedData[]{v5rdoc.rçtdoc});
			}
			if (this.qRPJ.qIN.get(22)
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds});
			}
			if (this.qRPJ.qIN.get(23)
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods});
			}
			if (this.qRPJ.qIN.get(24)
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods,
						v5rdoc.rçlive});
			}
			if (this.qRPJ.qIN.get(25)
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods,
						v5rdoc.rçlive, v5rdoc.rçdtcc});
			}
			this.qRPJ.qJump(TAG.S1CAFL);
		}
		if (this.£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (this.qRPJ.qIN.get(21)
					.eq(RPJProgramSupport.Specials.ON)) {
				this.v5rdoc.rçtdoc.movel(this.£g13ps, true);
			}
			if (this.qRPJ.qIN.get(22)
					.eq(RPJProgramSupport.Specials.ON)) {
				this.v5rdoc.rçtcds.movel(this.£g13ps, true);
			}
			if (this.qRPJ.qIN.get(23)
					.eq(RPJProgramSupport.Specials.ON)) {
				this.v5rdoc.rçcods.movel(this.£g13ps, true);
			}
			if (this.qRPJ.qIN.get(24)
					.eq(RPJProgramSupport.Specials.ON)) {
				this.v5rdoc.rçlive.movel(this.£g13ps, true);
			}
			if (this.qRPJ.qIN.get(25)
					.eq(RPJProgramSupport.Specials.ON)) {
				this.v5rdoc.rçdtcc.movel(this.£g13ps, true);
			}
			if (this.qRPJ.qIN.get(21)
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setll(new QBufferedData[]{v5rdoc.rçtdoc});
			}
			if (this.qRPJ.qIN.get(22)
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds});
			}
			if (this.qRPJ.qIN.get(23)
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods});
			}
			if (this.qRPJ.qIN.get(24)
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods,
						v5rdoc.rçlive});
			}
			if (this.qRPJ.qIN.get(25)
					.eq(RPJProgramSupport.Specials.ON)) {
				rec00f.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtcds, v5rdoc.rçcods,
						v5rdoc.rçlive, v5rdoc.rçdtcc});
			}
			this.qRPJ.qJump(TAG.S1CAFL);
		}
	}

  /**
   * Lists key values of view GL from cod$(1) to cod$(6). The date in cod$(6) is moved without
   * conversion and shown as stored.
   */
  public void cagl() {
	v5rdoc.rçtdoc.movel(cod$.get(1), true);
	v5rdoc.rçlive.movel(cod$.get(2), true);
	v5rdoc.rçcdmt.movel(cod$.get(3), true);
	v5rdoc.rçtpog.movel(cod$.get(4), true);
	v5rdoc.rçcdog.movel(cod$.get(5), true);
	v5rdoc.rçdtcc.movel(cod$.get(6), true);
	// Indicators 21-26 select how many key fields position the file
	if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
	  rec00g.setll(v5rdoc.rçtdoc);
	}
	if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
	  rec00g.setll(v5rdoc.rçtdoc, v5rdoc.rçlive);
	}
	if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
	  rec00g.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt);
	}
	if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
	  rec00g.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog);
	}
	if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
	  rec00g.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog, v5rdoc.rçcdog);
	}
	if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
	  rec00g.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçdtcc);
	}
	qRPJ.qLabel(TAG.S1CAGL);
	b.eval(1);
	while (qRPJ.qRunnable() && b.le(maxrig)) {
	  // Indicator 50 signals the end of the records
	  if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
		rec00g.read(qRPJ.qIN.get(50));
	  }
	  if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
		rec00g.reade(new QBufferedData[]{v5rdoc.rçtdoc}, qRPJ.qIN.get(50));
	  }
	  if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
		rec00g.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçlive}, qRPJ.qIN.get(50));
	  }
	  if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
		rec00g.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt}, qRPJ.qIN.get(50));
	  }
	  if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
		rec00g.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog}, qRPJ.qIN.get(50));
	  }
	  if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
		rec00g.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog, v5rdoc.rçcdog}, qRPJ.qIN.get(50));
	  }
	  if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
		break;
	  }
	  if (par$.get(7).eq("LIS_LOO")) {
		rigloo();
		continue;
	  }
	  if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
		£13c.get(b).movel(v5rdoc.rçtdoc, true);
	  }
	  if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
		£13c.get(b).movel(v5rdoc.rçlive, true);
	  }
	  if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
		£13c.get(b).movel(v5rdoc.rçcdmt, true);
	  }
	  if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
		£13c.get(b).movel(v5rdoc.rçtpog, true);
	  }
	  if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
		£13c.get(b).movel(v5rdoc.rçcdog, true);
	  }
	  if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
		£13c.get(b).movel(v5rdoc.rçdtcc, true);
	  }
	  // Skip past the remaining records with the same key
	  if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
		rec00g.setgt(v5rdoc.rçtdoc);
	  }
	  if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
		rec00g.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive);
	  }
	  if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
		rec00g.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt);
	  }
	  if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
		rec00g.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog);
	  }
	  if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
		rec00g.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog, v5rdoc.rçcdog);
	  }
	  if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
		rec00g.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçdtcc);
	  }
	  b.plus(1);
	}
	calg13();
	// Page down: restart after the last shown code
	if (£g13cm.eq(£Key.£pagdn.byteValue()) ) {
	  if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
		v5rdoc.rçtdoc.movel(£g13tp, true);
	  }
	  if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
		v5rdoc.rçlive.movel(£g13tp, true);
	  }
	  if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
		v5rdoc.rçcdmt.movel(£g13tp, true);
	  }
	  if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
		v5rdoc.rçtpog.movel(£g13tp, true);
	  }
	  if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
		v5rdoc.rçcdog.movel(£g13tp, true);
	  }
	  if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
		v5rdoc.rçdtcc.movel(£g13tp, true);
	  }
	  if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
		rec00g.setgt(v5rdoc.rçtdoc);
	  }
	  if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
		rec00g.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive);
	  }
	  if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
		rec00g.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt);
	  }
	  if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
		rec00g.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog);
	  }
	  if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
		rec00g.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog, v5rdoc.rçcdog);
	  }
	  if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
		rec00g.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçdtcc);
	  }
	  qRPJ.qJump(TAG.S1CAGL);
	}
	// A positioning code was given: restart from it
	if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS) ) {
	  if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
		v5rdoc.rçtdoc.movel(£g13ps, true);
	  }
	  if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
		v5rdoc.rçlive.movel(£g13ps, true);
	  }
	  if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
		v5rdoc.rçcdmt.movel(£g13ps, true);
	  }
	  if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
		v5rdoc.rçtpog.movel(£g13ps, true);
	  }
	  if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
		v5rdoc.rçcdog.movel(£g13ps, true);
	  }
	  if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
		v5rdoc.rçdtcc.movel(£g13ps, true);
	  }
	  if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
		rec00g.setll(v5rdoc.rçtdoc);
	  }
	  if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
		rec00g.setll(v5rdoc.rçtdoc, v5rdoc.rçlive);
	  }
	  if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
		rec00g.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt);
	  }
	  if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
		rec00g.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog);
	  }
	  if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
		rec00g.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog, v5rdoc.rçcdog);
	  }
	  if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
		rec00g.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçdtcc);
	  }
	  qRPJ.qJump(TAG.S1CAGL);
	}
  }

	// Indicators 21-24 select how many key fields of the header list are in use
	public void cahl() {
		// cod$(2) and cod$(3) fill rçtmat and rçnmat, and the number from cod$(4) comes last in
		// the key.
		v5rdoc.rçtdoc.movel(cod$.get(1), true);
		v5rdoc.rçtmat.movel(cod$.get(2), true);
		v5rdoc.rçnmat.movel(cod$.get(3), true);
		v5rdoc.rçndoc.movel(cod$.get(4), true);

		if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
			rec00h.setll(new QBufferedData[]{v5rdoc.rçtdoc});
		}
		if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
			rec00h.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat});
		}
		if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
			rec00h.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat, v5rdoc.rçnmat});
		}
		if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
			rec00h.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat, v5rdoc.rçnmat, v5rdoc.rçndoc});
		}

		qRPJ.qLabel(TAG.S1CAHL);

		b.eval(1);
		while (qRPJ.qRunnable() && b.le(maxrig)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.read(qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.reade(new QBufferedData[]{v5rdoc.rçtdoc}, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat}, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat, v5rdoc.rçnmat}, qRPJ.qIN.get(50));
			}

			// end of file
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			// skip records with an empty master field
			if (v5rdoc.rçnmat.eq("")) {
				// One setgt on type, rçtmat and the blank rçnmat skips that whole group without
				// using a page row.
				rec00h.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat, v5rdoc.rçnmat});
				continue;
			}

			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçtdoc, true);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçtmat, true);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçnmat, true);
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçndoc, true);
			}

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.setgt(new QBufferedData[]{v5rdoc.rçtdoc});
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat});
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat, v5rdoc.rçnmat});
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat, v5rdoc.rçnmat, v5rdoc.rçndoc});
			}

			b.plus(1);
		}

		calg13();
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13tp, true);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtmat.movel(£g13tp, true);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçnmat.movel(£g13tp, true);
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçndoc.movel(£g13tp, true);
			}

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.setgt(new QBufferedData[]{v5rdoc.rçtdoc});
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat});
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat, v5rdoc.rçnmat});
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat, v5rdoc.rçnmat, v5rdoc.rçndoc});
			}

			qRPJ.qJump(TAG.S1CAHL);
		}

		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13ps, true);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtmat.movel(£g13ps, true);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçnmat.movel(£g13ps, true);
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçndoc.movel(£g13ps, true);
			}

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.setll(new QBufferedData[]{v5rdoc.rçtdoc});
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat});
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat, v5rdoc.rçnmat});
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec00h.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtmat, v5rdoc.rçnmat, v5rdoc.rçndoc});
			}

			qRPJ.qJump(TAG.S1CAHL);
		}
	} // cahl

	/**
	 * Lists key values of view IL: rçfl24 and rçnrfc from cod$(1) and cod$(2). Level 1 reads the
	 * whole view; level 2 reads within one rçfl24.
	 */
	public void cail() {
		v5rdoc.rçfl24.movel(cod$.get(1), true);
		v5rdoc.rçnrfc.movel(cod$.get(2), true);

		if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
			rec00i.setll(new QBufferedData[]{v5rdoc.rçfl24});
		}
		if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
			rec00i.setll(new QBufferedData[]{v5rdoc.rçfl24, v5rdoc.rçnrfc});
		}

		qRPJ.qLabel(TAG.S1CAIL);

		b.eval(1);
		while (qRPJ.qRunnable() && b.le(maxrig)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec00i.read(qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec00i.reade(new QBufferedData[]{v5rdoc.rçfl24}, qRPJ.qIN.get(50));
			}

			// end of file
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçfl24, true);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçnrfc, true);
			}

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec00i.setgt(new QBufferedData[]{v5rdoc.rçfl24});
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec00i.setgt(new QBufferedData[]{v5rdoc.rçfl24, v5rdoc.rçnrfc});
			}

			b.plus(1);
		}

		calg13();
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçfl24.movel(£g13tp, true);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçnrfc.movel(£g13tp, true);
			}

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec00i.setgt(new QBufferedData[]{v5rdoc.rçfl24});
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec00i.setgt(new QBufferedData[]{v5rdoc.rçfl24, v5rdoc.rçnrfc});
			}

			qRPJ.qJump(TAG.S1CAIL);
		}

		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçfl24.movel(£g13ps, true);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçnrfc.movel(£g13ps, true);
			}

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec00i.setll(new QBufferedData[]{v5rdoc.rçfl24});
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec00i.setll(new QBufferedData[]{v5rdoc.rçfl24, v5rdoc.rçnrfc});
			}

			qRPJ.qJump(TAG.S1CAIL);
		}

	} // cail

	/**
	 * Lists key values of view KL, six levels. The date in cod$(6) is moved without conversion and
	 * shown as stored.
	 */
	public void cakl() {
		v5rdoc.rçtdoc.movel((QBufferedElement) cod$.get(1), true);
		v5rdoc.rçlive.movel((QBufferedElement) cod$.get(2), true);
		v5rdoc.rçcdmg.movel((QBufferedElement) cod$.get(3), true);
		v5rdoc.rçtpog.movel((QBufferedElement) cod$.get(4), true);
		v5rdoc.rçcdog.movel((QBufferedElement) cod$.get(5), true);
		v5rdoc.rçdtcc.movel((QBufferedElement) cod$.get(6), true);

		// indicators 21..26 select how many key fields are used
		if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
			rec00k.setll(new QBufferedData[] { v5rdoc.rçtdoc });
		if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
			rec00k.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive });
		if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
			rec00k.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg });
		if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
			rec00k.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog });
		if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
			rec00k.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog });
		if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON))
			rec00k.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçdtcc });

		qRPJ.qLabel(TAG.S1CAKL);
		b.eval(1);

		while (qRPJ.qRunnable() && b.le(maxrig)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec00k.read(qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec00k.reade(new QBufferedData[] { v5rdoc.rçtdoc }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec00k.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec00k.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				rec00k.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON))
				rec00k.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog }, qRPJ.qIN.get(50));

			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON))
				break;

			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5rdoc.rçtdoc, true);
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5rdoc.rçlive, true);
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5rdoc.rçcdmg, true);
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5rdoc.rçtpog, true);
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5rdoc.rçcdog, true);
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5rdoc.rçdtcc, true);

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec00k.setgt(new QBufferedData[] { v5rdoc.rçtdoc });
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec00k.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive });
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec00k.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg });
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec00k.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog });
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				rec00k.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog });
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON))
				rec00k.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçdtcc });

			b.plus(1);
		}

		calg13();

		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçtdoc.movel(£g13tp, true);
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçlive.movel(£g13tp, true);
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçcdmg.movel(£g13tp, true);
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçtpog.movel(£g13tp, true);
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçcdog.movel(£g13tp, true);
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçdtcc.movel(£g13tp, true);
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec00k.setgt(new QBufferedData[] { v5rdoc.rçtdoc });
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec00k.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive });
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec00k.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg });
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec00k.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog });
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				rec00k.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog });
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON))
				rec00k.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçdtcc });
			qRPJ.qJump(TAG.S1CAKL);
		}

		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçtdoc.movel(£g13ps, true);
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçlive.movel(£g13ps, true);
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçcdmg.movel(£g13ps, true);
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçtpog.movel(£g13ps, true);
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçcdog.movel(£g13ps, true);
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON))
				v5rdoc.rçdtcc.movel(£g13ps, true);
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec00k.setll(new QBufferedData[] { v5rdoc.rçtdoc });
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec00k.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive });
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec00k.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg });
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec00k.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog });
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				rec00k.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog });
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON))
				rec00k.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçdtcc });
			qRPJ.qJump(TAG.S1CAKL);
		}
	}

	/**
	 * Hands the filled page to the list program. In record-by-record mode it clears £g13cm and
	 * £g13ps instead, so the caller neither pages nor repositions. For a page it sends the heading
	 * from recds (txt(1) when tip is "**") and the current level i as £g13li, calls £g13, then
	 * clears £13c and £13d so the next page starts empty.
	 */
	public void calg13() {
		if (par$.get(7).ne("LIS_LOO")) {

			£g13te.movel(RPJProgramSupport.Specials.BLANKS);
			if (recds.tip.eq("**"))
				£g13te.movel((QBufferedElement) txt.get(1));
			£g13tc.movel(recds.tip);
			£g13pa.movel(recds.par);
			// Sending i lets car1 see afterwards whether the list program switched level.
			£g13li.eval(i);
			£g13();
			// Clearing after the call means a shorter next page shows no stale rows.
			£13c.clear();
			£13d.clear();
		} else {
			// Without these two, the ca?l routine would have no paging or start code to act on.
			£g13cm.clear();
			£g13ps.clear();
		}
	}

	// Selects the attribute array for the method and splits it into codes and descriptions
	public void nak_sr() { 
	   // mes£ is cleared; this function produces no messages.
	   mes£.clear();;
	   if(this.u$meto.eq("0L")) atrx.movel(this.atr0); else
	   if(this.u$meto.eq("1L")) atrx.movel(this.atr1); else
	   if(this.u$meto.eq("2L")) atrx.movel(this.atr2); else
	   if(this.u$meto.eq("3L")) atrx.movel(this.atr3); else
		   if(this.u$meto.eq("4L")) atrx.movel(this.atr4); else
		        if(this.u$meto.eq("5L")) atrx.movel(this.atr5); else
		           if(this.u$meto.eq("6L")) atrx.movel(this.atr6); else
		              if(this.u$meto.eq("7L")) atrx.movel(this.atr7); else
		                 if(this.u$meto.eq("8L")) atrx.movel(this.atr8); else
		                   if(this.u$meto.eq("9L")) atrx.movel(this.atr9); else
   	                    if(this.u$meto.eq("AL")) atrx.movel(this.atra); else 
		if(this.u$meto.eq("BL")) atrx.movel(this.atrb); else
		 if(this.u$meto.eq("CL")) atrx.movel(this.atrc); else 
		 if(this.u$meto.eq("DL")) atrx.movel(this.atrd); else 
		 if(this.u$meto.eq("EL")) atrx.movel(this.atre); else 
		 if(this.u$meto.eq("FL")) atrx.movel(this.atrf); else 
		     if(this.u$meto.eq("GL")) atrx.movel(this.atrg); else 
			if(this.u$meto.eq("HL")) atrx.movel(this.atrh); else
			if(this.u$meto.eq("IL")) atrx.movel(this.atri); else
	 if(this.u$meto.eq("KL")) atrx.movel(this.atrk); 
	   cod$.clear();;
	   cod£.clear();;
	   $x.eval(1);;
	   // Stops at the first row whose columns 71-80 are blank, or after ten rows. For 1L, rows 1-4
	   // hold "I/01", "I/24", "I/07" and "I/08" and row 5 has none, so four pairs result, the
	   // first being "I/01" with "Tipo documento".
	   while(qRPJ.qRunnable() && $x.le(10) && !atrx.get($x).qSubst(71, 10).eq("")) {
		 cod$.get($x).eval(atrx.get($x).qSubst(71));;
		 // The 30-character label becomes the description.
		 cod£.get($x).eval(atrx.get($x).qSubst(1, 30));;
		 $x.plus(1);;
	   } // end while
	   }

	/**
	 * Prepares translated texts and the list defaults. Translation runs when ££b£2i is not a
	 * single blank. Then £g13fn appends the navigation rows to £fe0, and the list fields get
	 * function VIS, method LIV, £g13am from £pdsnu and £g13wn "C".
	 */
	public void £inizi() {
		
		if(£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) £iniztr();
		£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);;
   	 // Runs after translation, so the rows it appends are not translated in this call.
   	 £g13fn();;
   	 £g13fu.movel("VIS", true);
   	 £g13me.movel("LIV", true);
   	 £g13am.movel(£Mub.£pdsnu, true);
   	 £g13wn.movel("C", true);
	}

	/**
	 * Passes the option list and each attribute/text array through the
	 * £A£B translation call ("TRA"), one call per array.
	 */
	public void £iniztr()
	{
		// Every block fills the call fields the same way except £a£bi_dt and £a£bi_d1, which name
		// the array. It then passes the array with its element count and copies the result back.
		// 24 arrays go through in turn: opz, the twenty layouts, £fe0, txt and swkv501.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		// £a£bi_co carries the program name from £u13mb, "V5RDOC_B", and £a£bi_ti carries the type
		// "OJ*PGM".
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S03,30");
		£A£b.£a£bdsi.£a£bi_d1.eval("OPZ");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(opz);
		// qElem gives the element count: 10 for opz, the layouts and txt, 200 for swkv501.
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(opz));
		£A£b.£a£b();
		// The translated array replaces the original in place.
		opz.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATR0");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atr0);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr0));
		£A£b.£a£b();
		atr0.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATR1");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atr1);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr1));
		£A£b.£a£b();
		atr1.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATR2");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atr2);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr2));
		£A£b.£a£b();
		atr2.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATR3");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atr3);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr3));
		£A£b.£a£b();
		atr3.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATR4");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atr4);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr4));
		£A£b.£a£b();
		atr4.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATR5");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atr5);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr5));
		£A£b.£a£b();
		atr5.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATR6");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atr6);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr6));
		£A£b.£a£b();
		atr6.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATR7");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atr7);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr7));
		£A£b.£a£b();
		atr7.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATR8");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atr8);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr8));
		£A£b.£a£b();
		atr8.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATR9");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atr9);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr9));
		£A£b.£a£b();
		atr9.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATRA");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atra);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atra));
		£A£b.£a£b();
		atra.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATRB");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atrb);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atrb));
		£A£b.£a£b();
		atrb.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATRC");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atrc);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atrc));
		£A£b.£a£b();
		atrc.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATRD");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atrd);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atrd));
		£A£b.£a£b();
		atrd.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATRE");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atre);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atre));
		£A£b.£a£b();
		atre.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATRF");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atrf);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atrf));
		£A£b.£a£b();
		atrf.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATRG");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atrg);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atrg));
		£A£b.£a£b();
		atrg.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATRH");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atrh);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atrh));
		£A£b.£a£b();
		atrh.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATRI");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atri);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atri));
		£A£b.£a£b();
		atri.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATRK");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(atrk);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atrk));
		£A£b.£a£b();
		atrk.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		// £Fem.£fe0 is translated under the name "£FE0", so the later £fe0 scans work on
		// translated rows.
		£A£b.£a£bdsi.£a£bi_dt.eval("£FEM");
		£A£b.£a£bdsi.£a£bi_d1.eval("£FE0");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(£Fem.£fe0);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£Fem.£fe0));
		£A£b.£a£b();
		£Fem.£fe0.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		// swkv501 is the last array translated.
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKV501");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(swkv501);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkv501));
		£A£b.£a£b();
		swkv501.eval(£A£b.£a£bio);
	}

	/**
	 * Empty: calling it changes nothing.
	 */
	public void defkey() {
	}

	/**
	 * Sets up the request: the level limit, rows per loop, the marker indicators, and the function
	 * and method as settled by £Fem. _main reads all of these afterwards.
	 */
	public void imp1() {
		// £g11lc is set to "A" before any £G11 call.
		£G11.£g11lc.movel("A");
		// livmax takes liv when £pdspr is above 8, and 0 otherwise, so that _main applies the
		// view's own level count. Example: £pdspr 9 with liv 2 limits the walk to two levels.
		if (£Mub.£mu_£pds_1.£pdspr.gt(8)) {

			livmax.eval(liv);
		} else {
			livmax.eval(0);
		}
		// 1000 rows per loop in record-by-record mode, 8 otherwise; 8 fits in the ten-element
		// £13c.
		if (par$.get(7).eq("LIS_LOO")) {
			maxrig.eval(1000);
		} else {
			maxrig.eval(8);
		}
		// Both return flags start off.
		u$in35.movel(RPJProgramSupport.Specials.OFF);
		u$in36.movel(RPJProgramSupport.Specials.OFF);
		// cod1 takes the first character of each code, and the searches below look only at those.
		cod1.movel(cod$);
		/* Search the code flags for "?", "!", "+" and "%" in turn until one sets indicator 81 */
		cod1.qLookup(qRPJ.qBox("?"), 1, qRPJ.qIN.get(81));
		if (qRPJ.qIN.get(81).eq(RPJProgramSupport.Specials.OFF)) {
			cod1.qLookup(qRPJ.qBox("!"), 1, qRPJ.qIN.get(81));
		}
		if (qRPJ.qIN.get(81).eq(RPJProgramSupport.Specials.OFF)) {
			cod1.qLookup(qRPJ.qBox("+"), 1, qRPJ.qIN.get(81));
		}
		if (qRPJ.qIN.get(81).eq(RPJProgramSupport.Specials.OFF)) {
			cod1.qLookup(qRPJ.qBox("%"), 1, qRPJ.qIN.get(81));
		}
		/* Search the code flags for "/" into indicator 82 */
		cod1.qLookup(qRPJ.qBox("/"), 1, qRPJ.qIN.get(82));
		// Loop target, because qfume may return SCE as the method.
		qRPJ.qLabel(TAG.S1IMP1);
		qfume();
		// SCE is replaced by "?" and £Fem is called again.
		if (u$meto.eq("SCE")) {
			u$meto.movel("?", true);
			qRPJ.qJump(TAG.S1IMP1);
		}
	}

	/**
	 * Passes u$funz and u$meto to £fem with function SEL and takes back whatever values it returns
	 * in £fem$f and £fem$m.
	 */
	public void qfume() {
		£Fun.£funfu.movel("SEL", true);
		£Fem.£fem$f.movel(u$funz, true);
		£Fem.£fem$m.movel(u$meto, true);
		ç1.eval(89);
		ç2.eval(89);
		£Fem.£fem();
		u$funz.movel(£Fem.£fem$f, true);
		u$meto.movel(£Fem.£fem$m, true);
	}

	/**
	 * Checks atr(i), the current level's row, for "&". If one is found, the whole layout goes
	 * through £G11 with VER/TRA and the codes in cod$, and the layout it returns replaces atr.
	 * car1 calls it once per listed level, before loading recds.
	 */
	public void tipd() {
		qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
		atr.get(i).qScan("&", qRPJ.qIN.get(45));
		if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {
			loopCounter.eval(1);
			// Single pass.
			while (qRPJ.qRunnable() && loopCounter.le(1)) {
				£G11.£11e.clear();
				£G11.£11a.clear();
				£G11.£11d.clear();
				£G11.£11a.movel(atr, true);
				atr.clear();
				£Fun.£funfu.movel("VER", true);
				£Fun.£funme.movel("TRA", true);
				£G11.£11m.movel(cod$, true);
				£G11.£g11();
				atr.movel(£G11.£11a);
				loopCounter.plus(1);
			}
		}
	}

	/**
	 * Shows the meaning of the key levels. The method's layout, cut to 20-character pieces in cds,
	 * goes to £G08 with function "01", "R" and "A", list name £pdsnp and title txt(2). For a
	 * method outside 0L to KL, cds stays blank.
	 */
	public void sig1() {
		cds.clear();
		if (u$meto.eq("0L")) {
			cds.movel(atr0);
		} else if (u$meto.eq("1L")) {
			cds.movel(atr1);
		} else if (u$meto.eq("2L")) {
			cds.movel(atr2);
		} else if (u$meto.eq("3L")) {
			cds.movel(atr3);
		} else if (u$meto.eq("4L")) {
			cds.movel(atr4);
		} else if (u$meto.eq("5L")) {
			cds.movel(atr5);
		} else if (u$meto.eq("6L")) {
			cds.movel(atr6);
		} else if (u$meto.eq("7L")) {
			cds.movel(atr7);
		} else if (u$meto.eq("8L")) {
			cds.movel(atr8);
		} else if (u$meto.eq("9L")) {
			cds.movel(atr9);
		} else if (u$meto.eq("AL")) {
			cds.movel(atra);
		} else if (u$meto.eq("BL")) {
			cds.movel(atrb);
		} else if (u$meto.eq("CL")) {
			cds.movel(atrc);
		} else if (u$meto.eq("DL")) {
			cds.movel(atrd);
		} else if (u$meto.eq("EL")) {
			cds.movel(atre);
		} else if (u$meto.eq("FL")) {
			cds.movel(atrf);
		} else if (u$meto.eq("GL")) {
			cds.movel(atrg);
		} else if (u$meto.eq("HL")) {
			cds.movel(atrh);
		} else if (u$meto.eq("IL")) {
			cds.movel(atri);
		} else if (u$meto.eq("KL")) {
			cds.movel(atrk);
		}
		// cds elements are 20 characters long, so £G08 gets the first 20 characters of each layout
		// row, the start of the label.
		£G08.£08a.movel(cds);
		£G08.£g08fu.movel("01", true);
		£G08.£g08me.movel("R", true);
		£G08.£g08mo.movel("A", true);
		£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		// The title is txt(2).
		£G08.£g08te.movel((QBufferedElement) txt.get(2), true);
		£G08.£g08();
	}

	/**
	 * Sends the current record to JAXML2 with function CAR. Every ca?l routine calls it in
	 * record-by-record mode in place of filling a page row.
	 */
	public void rigloo() {
		£Fun.£funfu.movel("CAR", true);
		// The whole v5rdoc record is copied into the 3000-character çfunre, the last call
		// parameter.
		çfunre.eval(v5rdoc);
		call_l();
	}

	/**
	 * Calls JAXML2 with the £Fun area and çfunre. £fund1 is cleared and rebuilt on each call: key
	 * 1 is the first six characters of £pdsnp joined with "0F", key 2 is par$(2) and key 3 is
	 * par$(9). Example: a £pdsnp starting "ABCDEF" gives key 1 "ABCDEF0F". The caller sets the
	 * function (INZ, CAR or FIN) beforehand.
	 */
	public void call_l() {
		£Fun.£fund1.clear();
		monthText.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		// cat with 0 blanks joins the two parts with no gap.
		£Fun.£fund1.£funk1.cat(monthText, "0F", 0, true);
		£Fun.£fund1.£funk2.movel((QBufferedElement) par$.get(2), true);
		£Fun.£fund1.£funk3.movel((QBufferedElement) par$.get(9), true);
		// The parameters go in the order JAXML2 receives them, ending with the record buffer.
		qRPJ.qCall("JAXML2",
				new QData[] { £Fun.£funnp, £Fun.£funfu, £Fun.£funme,
						£Fun.£funms, £Fun.£funfi, £Fun.£funcm,
						£Fun.£fund1, £Fun.£fund2, çfunre });
	}

	/**
	 * Empty: calling it changes nothing.
	 */
	public void £jax_log() {
	}

}
