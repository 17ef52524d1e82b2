/*
 * Computes, for one document, either the caller's £dv array of totals or the £dn and £dr label
 * arrays that describe those totals, depending on the function code it receives. _main dispatches
 * on funFu. For VAL, ritval reads the header and passes each of its lines to elarig, which adds
 * quantities from £v5q, amounts from £v5v and £g51, and costs from £g55 into £dv slots. Which
 * slots are filled depends on the indicators impind derives from the requested point codes, and
 * fv5f then copies document-level summaries from £v5f. For SIG and STO, legtip reads the V5D and
 * B£Y tables; SIG builds the labels and STO sets £g37sn. Between _entry and _exit the methods work
 * on copies of the caller's £funw1 and £funw2, held in £fund1 and £g37ds.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3G51;
import com.telbetix.erp.module.Bua3.gen.ua3G55;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5F;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Instance fields are shared by every method, and some are read before they are written in a given
 * call, so what an earlier call on the same instance left in them matters: oldpun in impind,
 * lastVatCode and ivaDs in tbiva, and indicators 1–6 and packFlag when impind finds the points
 * unchanged.
 */
@Program(name = "V5G37_DO")
public class V5G37_DO extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Targets for qJump: each one names the qLabel at the end of the method that jumps to it
	 * (G9ELAR in elarig, G9IMPI in impind, G9RITV in ritval, G9FV5F in fv5f), so a jump skips the
	 * rest of that method.
	 */
	public enum TAG {
		G9ELAR,
		G9IMPI,
		G9RITV,
		G9FV5F
	}

	// --------------------------------------------------------------------------------------------
	// Services
	// --------------------------------------------------------------------------------------------

	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject
	protected ua3MUB muModule;
	
	@Inject
	private ua3Bua3 b2Module;
	
	@Inject
	private ua3Aua3B aModule;
	
	@Inject
	private ua3G37 g37Module;
	
	@Inject
	private ua3FUN functionModule;
	
	@Inject
	private ua3G55 g55Module;
	
	@Inject
	private ua3V5Q v5qModule;
	
	@Inject
	private ua3V5 v5Module;
	
	@Inject
	private ua3V5V v5vModule;
	
	@Inject
	private ua3V5F v5fModule;
	
	@Inject
	private ua3DMS dmsModule;
	
	@Inject
	private ua3RITES ritesModule;
	
	@Inject
	private ua3G51 g51Module;
	
	

	// --------------------------------------------------------------------------------------------
	// File
	// --------------------------------------------------------------------------------------------

	protected transient QRRDataSet<V5TDOC0F> v5tdocf;
	
	/**
	 * Line records keyed by document type and number; ritval positions on them with setll and
	 * reads the lines of one document with reade until indicator 50 comes on.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	/**
	 * Header records keyed by document type and number; ritval chains here when £funnr is
	 * negative, and inuog chains again to rewrite tçfl22. v5tdocf is the same header read by
	 * relative record number when £funnr is positive.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdoc0;



	// --------------------------------------------------------------------------------------------
	// Work
	// --------------------------------------------------------------------------------------------

	@DataDef(length = 10, value = "V5G37_DO  ")
	private QCharacter u13mb;
	
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter u13fi;

	
	/**
	 * Labels for £dv slots 1–99, copied one-to-one into £dn 1–99 by legtip. Entries starting with
	 * "&" carry a two-digit code in positions 2–3, which legtip replaces with the matching £5s
	 * description. The slot ranges here match the ranges impind maps to indicators: 1–20, 21–26,
	 * 27–32, 33–38, 39–58 and 59–68. £iniztr may translate the whole table first.
	 */
	@DataDef(length = 80, dimension = 99, values = {
	"&01  UM INT *** Um int        0111",
	"&02  UM INT *** Um int        0111",
	"&03  UM INT *** Um int        0111",
	"&04  UM INT *** Um int        0111",
	"&05  UM INT *** Um int        0111",
	"&06  UM INT *** Um int        0111",
	"&07  UM INT *** Um int        0111",
	"&08  UM INT *** Um int        0111",
	"&09  UM INT *** Um int        0111",
	"&10  UM INT *** Um int        0111",
	"&01  UM EXT *** Um ext        0111",
	"&02  UM EXT *** Um ext        0111",
	"&03  UM EXT *** Um ext        0111",
	"&04  UM EXT *** Um ext        0111",
	"&05  UM EXT *** Um ext        0111",
	"&06  UM EXT *** Um ext        0111",
	"&07  UM EXT *** Um ext        0111",
	"&08  UM EXT *** Um ext        0111",
	"&09  UM EXT *** Um ext        0111",
	"&10  UM EXT *** Um ext        0111",
	"&01             Val. Corren.  0323",
	"&02             Val. Corren.  0323",
	"&06             Val. Corren.  0323",
	"&07             Val. Corren.  0323",
	"&09             Val. Corren.  0323",
	"&10             Val. Corren.  0323",
	"&01             Val. Docum.   0324",
	"&02             Val. Docum.   0324",
	"&06             Val. Docum.   0324",
	"&07             Val. Docum.   0324",
	"&09             Val. Docum.   0324",
	"&10             Val. Docum.   0324",
	"&01             Val. Altern.  0325",
	"&02             Val. Altern.  0325",
	"&06             Val. Altern.  0325",
	"&07             Val. Altern.  0325",
	"&09             Val. Altern.  0325",
	"&10             Val. Altern.  0325",
	"Importo Totale Doc. Val.corr. 0333",
	"Imponibile          Val.corr. 0333",
	"Imposte             Val.corr. 0333",
	"Spese Totali        Val.corr. 0333",
	"Sconti Totali       Val.corr. 0333",
	"Omaggi Totali       Val.corr. 0333",
	"Importo Totale Doc. Val.doc.  0334",
	"Imponibile          Val.doc.  0334",
	"Imposte             Val.doc.  0334",
	"Spese Totali        Val.doc.  0334",
	"Sconti Totali       Val.doc.  0334",
	"Omaggi Totali       Val.doc.  0334",
	"Importo Totale Doc. Val.alt.  0335",
	"Imponibile          Val.alt.  0335",
	"Imposte             Val.alt.  0335",
	"Spese Totali        Val.alt.  0335",
	"Sconti Totali       Val.alt.  0335",
	"Omaggi Totali       Val.alt.  0335",
	"Peso   Totale                 0142",
	"Volume Totale                 0142",
	"&01                     Costo 0256",
	"&02                     Costo 0256",
	"&03                     Costo 0256",
	"&04                     Costo 0256",
	"&05                     Costo 0256",
	"&06                     Costo 0256",
	"&07                     Costo 0256",
	"&08                     Costo 0256",
	"&09                     Costo 0256",
	"&10                     Costo 0256",})
	private QArray<QCharacter> dv1Array;
	
	/**
	 * Labels for £dv slots 101–199, since legtip copies entry n into £dn(100+n). Entries 7–16
	 * therefore label slots 107–116, where ritval stores the header's ten numbers; entries 17–19
	 * label 117–119 and entries 20–22 label 120–122, the slots fv5f fills.
	 */
	@DataDef(length = 80, dimension = 99, values = {
	"Residuo Netto RM Um int       0111          #(V06-V09+V010)",
	"Residuo Netto RM Um ext       0111          #(V16-V19+V020)",
	"Residuo Netto RM Val.Corr.    0323          #(V23-V25+V026)",
	"Residuo Netto RM Val.Docum.   0324          #(V29-V31+V032)",
	"Residuo Netto RM Val.Alter.   0325          #(V35-V37+V038)",
	"Residuo Netto RM Costo        0256          #(V64-V67+V068)",
	"Numero libero 1               0642",
	"Numero libero 2               0642",
	"Numero libero 3               0642",
	"Numero libero 4               0642",
	"Numero libero 5               0642",
	"Numero libero 6               0642",
	"Numero libero 7               0642",
	"Numero libero 8               0642",
	"Numero libero 9               0642",
	"Numero libero 10              0642",
	"Importo Lordo   in val.corr.  0343",
	"Importo Lordo   in val.doc.   0344",
	"Importo Lordo   in val.alt.   0345",
	"Tot.Imp.Provvig.in val.corr.  0333",
	"Tot.Imp.Provvig.in val.doc.   0333",
	"Tot.Imp.Provvig.in val.alt.   0333",  })
	private QArray<QCharacter> dv2Array;
	
	/**
	 * Passed whole to the caller's £dr by legtip, after any translation by £iniztr.
	 */
	@DataDef(length = 30,dimension = 30, values = {
	"Quantità",
	"Valori da righe",
	"Valori riepilogati",
	"Altri numeri",
	"Costi da righe",
	"",
	"",
	"",
	"",
	"Quantità",
	"Altri numeri",
	"Valori valuta corrente",
	"Valori valuta documento",
	"Valori valuta alternativa",
	"Valori a costo",
	"",
	"",
	"",
	"",})
	private QArray<QCharacter> drcArray;
	
	/**
	 * Working copy of the caller's point codes (£dp): 200 entries of three characters. impind
	 * sorts it in place, so after that call its order no longer matches £dp.
	 */
	@DataDef(length = 3,dimension = 200)
	private QArray<QCharacter> dpArray;
	
	/**
	 * Buffer exchanged with D5NO01. It is loaded from £dv before each call and, after a successful
	 * read in inuog, copied back into £dv.
	 */
	@DataDef(packed = true,precision = 20,scale = 6,dimension = 100)
	private QArray<QDecimal> numeArray;
	
	/**
	 * Set ON by the method of the same name only when stored numbers were loaded into £dv; ritval
	 * then skips its own calculation.
	 */
	@DataDef(length = 1)
	private QCharacter inuog;
	
	/**
	 * The 600 bytes hold the 200 three-character codes of dpArray end to end (200 × 3), so the
	 * whole point set can be compared with oldpun in a single test.
	 */
	@DataDef(length = 600)
	private NEWPUN newpun;

	/**
	 * Point set taken by the previous impind run. ritval clears it when no points are requested,
	 * so the next comparison with a requested set starts from the cleared value.
	 */
	@DataDef(length = 600)
	private OLDPUN oldpun;
	
	
	
	/**
	 * Current line record, filled by reade on v5rdocr. scoiva may overwrite its rçcasi in memory,
	 * and legtip clears it before building labels.
	 */
	private V5RDOC0F v5rdoc;
	/**
	 * Current header record. calval may overwrite its currency and exchange rate in memory, and
	 * legtip clears it before building labels.
	 */
	private V5TDOC0F v5tdoc;
	
	/**
	 * Description of the primary VAT code from the last reload in tbiva.
	 */
	@DataDef(length = 30)
	private QCharacter xxIva;
	
	/**
	 * Description of the linked VAT code; blank when there is none.
	 */
	@DataDef(length = 30)
	private QCharacter x2Iva;
	
	/**
	 * Key of the linked VAT code reached through t$iva3.
	 */
	@DataDef(length = 5)
	private QCharacter xxcasi2;
	
	/**
	 * Table row of the linked VAT code. Its rate is already negated when the primary row's t$iva9
	 * is "-".
	 */
	@DataDef(length = 100)
	private QCharacter dsiva2;
	
	/**
	 * Scratch copy used to put ivaDs back after it is borrowed to read the linked row.
	 */
	@DataDef(length = 100)
	private QCharacter savtabiva;
			
	/**
	 * Set to "1" only when the linked VAT code was found; scoiva adds that code's rate only in
	 * that case.
	 */
	@DataDef(length = 1)
	private QCharacter xxflagiva2;
	
	/**
	 * Copy of the primary row's t$iva9; a "-" makes tbiva negate the linked code's rate.
	 */
	@DataDef(length = 1)
	private QCharacter vatSign2;
	
	/**
	 * Holds indicator 35 from the primary lookup while the linked lookup reuses it, so the final
	 * test in tbiva sees the primary result.
	 */
	@DataDef(length = 1)
	private QCharacter xxin35;
	
	/**
	 * Extra rate from the linked VAT code, added to the primary rate in scoiva's divisor; zero
	 * when there is no linked code.
	 */
	@DataDef(precision = 7, scale = 4)
	private QDecimal alit;
	
	/**
	 * Currency-table row for the document currency, loaded in ritval and cleared when the lookup
	 * fails. scoiva passes its t$val4 and t$val5 to £g51.
	 */
	@DataDef(length = 100)
	private VAL$DS valueDs;
	
	/**
	 * VAT-table row for the code cached by tbiva; its t$aliq is the rate scoiva divides out.
	 */
	@DataDef(length = 100)
	private IVA$DS ivaDs;
	
	/**
	 * V5D row for the document type in £funp1, loaded by legtip. Its t$v5dy keys the B£Y lookup,
	 * and its t$v5dq is read by ritsto and by the stored-number checks in ritval.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dDs;
	
	/**
	 * B£Y row keyed by t$v5dy; legtip passes its b£y003 to £v5q as £v5pr3.
	 */
	@DataDef(length = 100)
	private BYTableDs byTableDs;
	
	private D52Ds d52Ds;
	
	/**
	 * B£7 row read with key "*" in £inizi; a t$b£7a of "1" is one of the conditions for the
	 * stored-number path in ritval.
	 */
	@DataDef(length = 100)
	private B7TableDs b7TableDs;

	

	/**
	 * Passed to £v5q as £v5pac. impind sets it to "1" when any requested point is 009, 019, 025,
	 * 031, 037 or 067, and ritval sets it to "1" when no points are given.
	 */
	@DataDef(length = 1)
	private QCharacter packFlag;
	
	@DataDef(packed = true, precision = 11)
	private QDecimal muCounter1;

	// --------------------------------------------------------------------------------------------
	// Entry
	// --------------------------------------------------------------------------------------------

	@Entry
	public QData[] _params() {
		
		// Parameter list in call order: program, function, method, area, message, file and
		// command, then the caller's £funw1 and £funw2, the header record £g37rc, and the module's
		// £dn labels, £dv values, £dp points and £dr headings, bound directly as parameters.
		return new QData[] {g37Program,funFu,funMe,g37Area,g37ms,g37fi,g37cm,functionModule.£funw1,functionModule.£funw2,g37Module.£g37rc,g37Module.£dn,g37Module.£dv,g37Module.£dp,g37Module.£dr};
	}
	
	
	// --------------------------------------------------------------------------------------------
	// Declarations
	// --------------------------------------------------------------------------------------------
	

	
	@DataDef(length = 10)
	private QCharacter funz;
	
	/**
	 * Method passed to D5NO01. inuog derives it from funMe and tçfl22; fnuog derives it from
	 * tçfl22 alone.
	 */
	@DataDef(length = 10)
	private QCharacter meto;
	
	/**
	 * Amount that calval builds for one £dv slot before adding it there; also both the input and
	 * the output of scoiva.
	 */
	@DataDef(packed = true,precision = 21, scale = 6)
	private QDecimal vatAmount;
	
	/**
	 * Working value in scoiva: the amount before the rate is divided out, then the result returned
	 * by £g51.
	 */
	@DataDef(packed = true,precision = 21, scale = 6)
	private QDecimal taxableAmount;

	/**
	 * Key of the VAT code whose row is held in ivaDs; tbiva reloads only when £ritel differs from
	 * it.
	 */
	@DataDef(length = 2)
	private QCharacter lastVatCode;
	
	@DataDef(packed = true, precision = 11)
	private QDecimal muCounter2;
	
	/**
	 * The two characters after "&" in a dv1Array entry, for example "03".
	 */
	@DataDef(length = 2)
	private QCharacter scanCode;
	
	/**
	 * scanCode as a number, used as the £5s index; "03" gives 3.
	 */
	@DataDef(packed = true, precision = 2)
	private QDecimal scanKey;

	@DataDef(packed = true, precision = 5)
	private QDecimal lineIndex;
	
	@DataDef(length = 10)
	private QCharacter dmsRl;
	
	@DataDef(length = 10)
	private QCharacter dmsPt;
	
	@DataDef(length = 10)
	private QCharacter g37Program;
	
	/**
	 * Function code from the caller. VAL, SIG and STO select the work in _main; any other value
	 * does nothing except set qINRT.
	 */
	@DataDef(length = 10)
	private QCharacter funFu;
	
	/**
	 * Method code. inuog may change CALDEF to CAL, and the values CALDOC, CALDEF, CALLIB, CALOTT
	 * and CALVER decide how stored numbers are read or written.
	 */
	@DataDef(length = 10)
	private QCharacter funMe;
	
	@DataDef(length = 10)
	private QCharacter g37Area;
	
	@DataDef(length = 7)
	private QCharacter g37ms;
	
	@DataDef(length = 10)
	private QCharacter g37fi;
	
	@DataDef(length = 2)
	private QCharacter g37cm;
	
	/**
	 * Loop index shared by impind, elarig and legtip; each of them sets it before use.
	 */
	@DataDef(packed = true, precision = 5)
	private QDecimal indexX;
	
	/**
	 * Destination index in £dn while legtip copies dv2Array, starting at 101.
	 */
	@DataDef(packed = true, precision = 5)
	private QDecimal indexY;
	
	/**
	 * Next £dv slot that calval adds into. elarig sets the first slot of each value group, and
	 * calval advances it.
	 */
	@DataDef(packed = true, precision = 5)
	private QDecimal indexW;
	
	/**
	 * With keyDocNumber, the composite key for header and line files. ritval fills it from £funp1
	 * and £funk1 when chaining by key, then from the header itself before reading the lines.
	 */
	@DataDef(length = 3)
	private QCharacter keyDocType;
	
	@DataDef(length = 10)
	private QCharacter keyDocNumber;
	
	
	// --------------------------------------------------------------------------------------------
	// Data structures
	// --------------------------------------------------------------------------------------------

	public static class NEWPUN extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class OLDPUN extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * Overlay on the 100-byte row that £rites returns for the VAL table; positions are 1-based
	 * byte offsets into that row.
	 */
	public static class VAL$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
				
		@Overlay(position = 1) @DataDef(length = 4)
		public QCharacter t$divr;
		
		@Overlay(position = 5) @DataDef(length = 12)
		public QCharacter t$cc01;
		
		@Overlay(position = 17) @DataDef(length = 12)
		public QCharacter t$cc02;
		
		@Overlay(position = 29) @DataDef(precision = 7,scale = 3)
		public QDecimal t$vala;
		
		@Overlay(position = 36) @DataDef(precision = 7,scale = 3)
		public QDecimal t$valb;
		
		@Overlay(position = 43) @DataDef(precision = 7,scale = 3)
		public QDecimal t$valc;
		
		@Overlay(position = 50) @DataDef(precision = 4)
		public QDecimal t$vald;
		
		@Overlay(position = 54) @DataDef(length = 4)
		public QCharacter t$vale;
		
		@Overlay(position = 58) @DataDef(length = 3)
		public QCharacter t$valf;
		
		@Overlay(position = 61) @DataDef(precision = 12,scale = 3)
		public QDecimal t$val1;
		
		@Overlay(position = 73) @DataDef(length = 8)
		public QCharacter t$val2;
		
		/**
		 * Passed to £g51 as £g51da in scoiva.
		 */
		@Overlay(position = 82) @DataDef(length = 1)
		public QCharacter t$val4;
		
		/**
		 * Passed to £g51 as £g51ta in scoiva.
		 */
		@Overlay(position = 83) @DataDef(length = 1)
		public QCharacter t$val5;
		
		@Overlay(position = 84) @DataDef(precision = 2)
		public QDecimal t$val6;
		
		@Overlay(position = 86) @DataDef(length = 3)
		public QCharacter t$val7;
		
		@Overlay(position = 89) @DataDef(length = 1)
		public QCharacter t$val8;
		
		@Overlay(position = 90) @DataDef(precision = 5,scale = 2)
		public QDecimal t$val9;
		
		@Overlay(position = 95) @DataDef(precision = 5,scale = 2)
		public QDecimal t$val0;
		
	}

	/**
	 * Overlay on an IVA-table row. It holds the primary code and is briefly borrowed for the
	 * linked code.
	 */
	public static class IVA$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		/**
		 * Rate used as a percentage in scoiva's divisor, 100 + t$aliq + alit; tbiva may force it
		 * to zero.
		 */
		@Overlay(position = 1) @DataDef(precision = 7,scale = 4)
		public QDecimal t$aliq;
		
		/**
		 * When the lookup succeeds, a non-blank value here makes tbiva zero the rate.
		 */
		@Overlay(position = 8) @DataDef(length = 1)
		public QCharacter t$ivaa;
		
		@Overlay(position = 9) @DataDef(length = 12)
		public QCharacter t$ivab;
		
		@Overlay(position = 21) @DataDef(length = 12)
		public QCharacter t$ivac;
		
		@Overlay(position = 33) @DataDef(precision = 5,scale = 2)
		public QDecimal t$ivad;
		
		/**
		 * A non-blank value here or in t$iva2 zeroes the rate, unless the header's tçtipm is "AA".
		 */
		@Overlay(position = 38) @DataDef(length = 1)
		public QCharacter t$ivae;
		
		@Overlay(position = 39) @DataDef(length = 2)
		public QCharacter t$ivaf;
		
		@Overlay(position = 41) @DataDef(length = 1)
		public QCharacter t$ivag;
		
		@Overlay(position = 44) @DataDef(length = 2)
		public QCharacter t$ivai;
		
		@Overlay(position = 46) @DataDef(length = 2)
		public QCharacter t$ival;
		
		@Overlay(position = 48) @DataDef(length = 1)
		public QCharacter t$ivam;
		
		@Overlay(position = 53) @DataDef(length = 1)
		public QCharacter t$ivar;
		
		@Overlay(position = 58) @DataDef(length = 1)
		public QCharacter t$ivaw;
		
		@Overlay(position = 59) @DataDef(length = 1)
		public QCharacter t$ivaz;
		
		@Overlay(position = 61) @DataDef(length = 1)
		public QCharacter t$iva2;
		
		/**
		 * Key of a linked VAT code, whose rate reaches scoiva through dsiva2.
		 */
		@Overlay(position = 62) @DataDef(length = 5)
		public QCharacter t$iva3;
		
		@Overlay(position = 67) @DataDef(length = 1)
		public QCharacter t$iva4;
		
		@Overlay(position = 68) @DataDef(length = 1)
		public QCharacter t$iva5;
		
		@Overlay(position = 69) @DataDef(length = 1)
		public QCharacter t$iva6;
		
		@Overlay(position = 70) @DataDef(length = 1)
		public QCharacter t$iva7;
		
		@Overlay(position = 71) @DataDef(length = 1)
		public QCharacter t$iva8;
		
		/**
		 * A value of "-" negates the linked code's rate.
		 */
		@Overlay(position = 72) @DataDef(length = 1)
		public QCharacter t$iva9;
		
		@Overlay(position = 73) @DataDef(length = 1)
		public QCharacter t$iva0;
		
		@Overlay(position = 74) @DataDef(length = 1)
		public QCharacter t$iva1;
		
	}

	/**
	 * Overlay on a V5D-table row.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		@Overlay(position = 1) @DataDef(length = 2)
		public QCharacter t$v5ds;
		
		@Overlay(position = 3) @DataDef(length = 3)
		public QCharacter t$v5dd;
		
		@Overlay(position = 6) @DataDef(length = 3)
		public QCharacter t$v5dc;
		
		@Overlay(position = 9) @DataDef(length = 10)
		public QCharacter t$v5dp;
		
		@Overlay(position = 19) @DataDef(length = 3)
		public QCharacter t$v5d1;
		
		@Overlay(position = 22) @DataDef(length = 3)
		public QCharacter t$v5d2;
		
		@Overlay(position = 25) @DataDef(length = 3)
		public QCharacter t$v5d3;
		
		@Overlay(position = 28) @DataDef(length = 2)
		public QCharacter t$v5d4;
		
		@Overlay(position = 30) @DataDef(length = 3)
		public QCharacter t$v5da;
		
		@Overlay(position = 33) @DataDef(length = 2)
		public QCharacter t$v5dr;
		
		@Overlay(position = 35) @DataDef(length = 3)
		public QCharacter t$v5db;
		
		@Overlay(position = 38) @DataDef(length = 3)
		public QCharacter t$v5dx;
		
		/**
		 * Key for the B£Y lookup in legtip.
		 */
		@Overlay(position = 41) @DataDef(length = 3)
		public QCharacter t$v5dy;
		
		@Overlay(position = 44) @DataDef(length = 1)
		public QCharacter t$v5dl;
		
		@Overlay(position = 45) @DataDef(length = 3)
		public QCharacter t$v5d5;
		
		@Overlay(position = 48) @DataDef(length = 3)
		public QCharacter t$v5d6;
		
		@Overlay(position = 51) @DataDef(length = 3)
		public QCharacter t$v5d7;
		
		@Overlay(position = 54) @DataDef(length = 3)
		public QCharacter t$v5d8;
		
		@Overlay(position = 57) @DataDef(length = 3)
		public QCharacter t$v5d9;
		
		@Overlay(position = 60) @DataDef(length = 1)
		public QCharacter t$v5dt;
		
		@Overlay(position = 61) @DataDef(length = 1)
		public QCharacter t$v5dv;
		
		@Overlay(position = 62) @DataDef(length = 1)
		public QCharacter t$v5d0;
		
		@Overlay(position = 63) @DataDef(length = 1)
		public QCharacter t$v5dz;
		
		@Overlay(position = 64) @DataDef(length = 3)
		public QCharacter t$v5df;
		
		@Overlay(position = 67) @DataDef(length = 1)
		public QCharacter t$v5de;
		
		@Overlay(position = 68) @DataDef(length = 1)
		public QCharacter t$v5dg;
		
		@Overlay(position = 69) @DataDef(length = 1)
		public QCharacter t$v5dh;
		
		@Overlay(position = 70) @DataDef(length = 1)
		public QCharacter t$v5di;
		
		@Overlay(position = 71) @DataDef(length = 1)
		public QCharacter t$v5dj;
		
		@Overlay(position = 72) @DataDef(length = 1)
		public QCharacter t$v5dk;
		
		@Overlay(position = 73) @DataDef(length = 2)
		public QCharacter t$v5dm;
		
		@Overlay(position = 75) @DataDef(length = 2)
		public QCharacter t$v5dn;
		
		@Overlay(position = 77) @DataDef(length = 1)
		public QCharacter t$v5do;
		
		@Overlay(position = 78) @DataDef(length = 1)
		public QCharacter t$v5dw;
		
		@Overlay(position = 79) @DataDef(length = 1)
		public QCharacter t$v5du;
		
		/**
		 * A value of "1" makes ritsto return £g37sn as "1" and is one of the conditions for
		 * reading and storing numbers in ritval.
		 */
		@Overlay(position = 80) @DataDef(length = 1)
		public QCharacter t$v5dq;
		
		@Overlay(position = 81) @DataDef(length = 1)
		public QCharacter t$v5d$;
		
		@Overlay(position = 82) @DataDef(length = 1)
		public QCharacter t1v5db;
		
		@Overlay(position = 83) @DataDef(length = 1)
		public QCharacter t1v5dc;
		
		@Overlay(position = 84) @DataDef(length = 1)
		public QCharacter t1v5dd;
		
		@Overlay(position = 85) @DataDef(length = 1)
		public QCharacter t1v5de;
		
	}

	/**
	 * Overlay on a B£Y row: forty two-byte codes plus one ten-byte field, of which only b£y003 is
	 * read here.
	 */
	public static class BYTableDs extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		@Overlay(position = 1) @DataDef(length = 2)
		public QCharacter b£y001;
		
		@Overlay(position = 3) @DataDef(length = 2)
		public QCharacter b£y002;
		
		@Overlay(position = 5) @DataDef(length = 2)
		public QCharacter b£y003;
		
		@Overlay(position = 7) @DataDef(length = 2)
		public QCharacter b£y004;
		
		@Overlay(position = 9) @DataDef(length = 2)
		public QCharacter b£y005;
		
		@Overlay(position = 11) @DataDef(length = 2)
		public QCharacter b£y006;
		
		@Overlay(position = 13) @DataDef(length = 2)
		public QCharacter b£y007;
		
		@Overlay(position = 15) @DataDef(length = 2)
		public QCharacter b£y008;
		
		@Overlay(position = 17) @DataDef(length = 2)
		public QCharacter b£y009;
		
		@Overlay(position = 19) @DataDef(length = 2)
		public QCharacter b£y010;
		
		@Overlay(position = 21) @DataDef(length = 2)
		public QCharacter b£y011;
		
		@Overlay(position = 23) @DataDef(length = 2)
		public QCharacter b£y012;
		
		@Overlay(position = 25) @DataDef(length = 2)
		public QCharacter b£y013;
		
		@Overlay(position = 27) @DataDef(length = 2)
		public QCharacter b£y014;
		
		@Overlay(position = 29) @DataDef(length = 2)
		public QCharacter b£y015;
		
		@Overlay(position = 31) @DataDef(length = 2)
		public QCharacter b£y016;
		
		@Overlay(position = 33) @DataDef(length = 2)
		public QCharacter b£y017;
		
		@Overlay(position = 35) @DataDef(length = 2)
		public QCharacter b£y018;
		
		@Overlay(position = 37) @DataDef(length = 2)
		public QCharacter b£y019;
		
		@Overlay(position = 39) @DataDef(length = 2)
		public QCharacter b£y020;
		
		@Overlay(position = 41) @DataDef(length = 10)
		public QCharacter t$b£yf;
		
		@Overlay(position = 51) @DataDef(length = 2)
		public QCharacter b£y021;
		
		@Overlay(position = 53) @DataDef(length = 2)
		public QCharacter b£y022;
		
		@Overlay(position = 55) @DataDef(length = 2)
		public QCharacter b£y023;
		
		@Overlay(position = 57) @DataDef(length = 2)
		public QCharacter b£y024;
		
		@Overlay(position = 59) @DataDef(length = 2)
		public QCharacter b£y025;
		
		@Overlay(position = 61) @DataDef(length = 2)
		public QCharacter b£y026;
		
		@Overlay(position = 63) @DataDef(length = 2)
		public QCharacter b£y027;
		
		@Overlay(position = 65) @DataDef(length = 2)
		public QCharacter b£y028;
		
		@Overlay(position = 67) @DataDef(length = 2)
		public QCharacter b£y029;
		
		@Overlay(position = 69) @DataDef(length = 2)
		public QCharacter b£y030;
		
		@Overlay(position = 71) @DataDef(length = 2)
		public QCharacter b£y031;
		
		@Overlay(position = 73) @DataDef(length = 2)
		public QCharacter b£y032;
		
		@Overlay(position = 75) @DataDef(length = 2)
		public QCharacter b£y033;
		
		@Overlay(position = 77) @DataDef(length = 2)
		public QCharacter b£y034;
		
		@Overlay(position = 79) @DataDef(length = 2)
		public QCharacter b£y035;
		
		@Overlay(position = 81) @DataDef(length = 2)
		public QCharacter b£y036;
		
		@Overlay(position = 83) @DataDef(length = 2)
		public QCharacter b£y037;
		
		@Overlay(position = 85) @DataDef(length = 2)
		public QCharacter b£y038;
		
		@Overlay(position = 87) @DataDef(length = 2)
		public QCharacter b£y039;
		
		@Overlay(position = 89) @DataDef(length = 2)
		public QCharacter b£y040;
		
	}

	public static class D52Ds extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		@Overlay(position = 1)  @DataDef(length = 10)
		public QCharacter	£2codi;
		
		@Overlay(position = 11) @DataDef(length = 30)
		public QCharacter	£2desc;
		
		@Overlay(position = 41) @DataDef(length = 2)
		public QCharacter	£2igid;
		
		@Overlay(position = 43) @DataDef(length = 1)
		public QCharacter	£2igig;
		
		@Overlay(position = 44) @DataDef(length = 1)
		public QCharacter	£2igih;
		
		@Overlay(position = 45) @DataDef(length = 1)
		public QCharacter	£2igii;
		
		@Overlay(position = 46) @DataDef(length = 3)
		public QCharacter	£2igie;
		
		@Overlay(position = 49) @DataDef(length = 3)
		public QCharacter	£2igif;
		
		@Overlay(position = 52) @DataDef(length = 1)
		public QCharacter	£2igil;
		
		@Overlay(position = 53) @DataDef(length = 1)
		public QCharacter	£2igij;
		
		@Overlay(position = 54) @DataDef(length = 1)
		public QCharacter	£2igik;
		
		@Overlay(position = 55) @DataDef(length = 2)
		public QCharacter	£2igin;
		
		@Overlay(position = 57) @DataDef(length = 2)
		public QCharacter	£2igio;
		
		@Overlay(position = 59) @DataDef(length = 2)
		public QCharacter	£2igiq;
		
		@Overlay(position = 97) @DataDef(length = 2)
		public QCharacter	£2igip;
		
		@Overlay(position = 99) @DataDef(length = 2)
		public QCharacter	£2nat1;
		
	}

	/**
	 * Overlay on the B£7 row read by £inizi.
	 */
	public static class B7TableDs extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		@Overlay(position = 1) @DataDef(length = 1)
		public QCharacter 	t$b£7a;
		
		@Overlay(position = 2) @DataDef(length = 1)
		public QCharacter 	t$b£7b;
		
		@Overlay(position = 3) @DataDef(length = 1)
		public QCharacter 	t$b£7c;
		
		@Overlay(position = 5) @DataDef(length = 1)
		public QCharacter 	t$b£7e;
		
		@Overlay(position = 6) @DataDef(length = 1)
		public QCharacter 	t$b£7f;
		
		@Overlay(position = 7) @DataDef(length = 1)
		public QCharacter 	t$b£7g;
		
		@Overlay(position = 8) @DataDef(length = 1)
		public QCharacter 	t$b£7h;
		
		@Overlay(position = 9) @DataDef(length = 1)
		public QCharacter 	t$b£7i;
		
		@Overlay(position = 10) @DataDef(length = 1)
		public QCharacter 	t$b£7j;
		
		@Overlay(position = 11) @DataDef(length = 1)
		public QCharacter 	t$b£7k;
		
		@Overlay(position = 12) @DataDef(length = 15)
		public QCharacter 	t$b£7l;
		
	}
	
	// --------------------------------------------------------------------------------------------
	// Main
	// --------------------------------------------------------------------------------------------

	
	@PreMain
	public void _entry() {
		
		// Copies the caller's blocks into working copies before _main: £funw1 into £fund1 and
		// £funw2 into £g37ds. After each D5NO01 call the code restores £fund1 from £funw1.
		functionModule.£fund1.eval(functionModule.£funw1);
		g37Module.£g37ds.eval(functionModule.£funw2);
	}

	
	@PostMain
	public void _exit() {
		
		// Copies the working copies back after _main, so changes made to £fund1 (such as £funk1 in
		// ritval) and to £g37ds (such as £g37sn in ritsto) end up in the caller's blocks.
		functionModule.£funw1.eval(functionModule.£fund1);
		functionModule.£funw2.eval(g37Module.£g37ds);
	}
	
	
	@Main
	public void _main() {
		
		// imp1 copies the points first, and impind copies them again before using them. Only the
		// three function codes below do any work; any other code leaves £dv, £dn and £dr as they
		// were.
		imp1();
		
		/** 000007 Esame funzioni ********************************************** */
		/*
		 * VAL........, SIG........, STO........
		*/
		

		if (funFu.eq("VAL")) ritval();
		else
		if (funFu.eq("SIG")) ritsig();
		else
		if (funFu.eq("STO")) ritsto();		
		
		// Turned on whatever funFu held.
		qRPJ.qINRT.eval(Specials.ON);
	}

	
	/** 000005 Fill v5q     ****************************************************** */

	public void £v5qf() {
		
		/*
		*  00050       Campi originari   di      v5pds con dati v5rdoc
		*/
		
		(v5qModule.£5q.get(1)).eval(v5rdoc.rçqt01);
		(v5qModule.£5q.get(2)).eval(v5rdoc.rçqt02);
		(v5qModule.£5q.get(3)).eval(v5rdoc.rçqt03);
		(v5qModule.£5q.get(4)).eval(v5rdoc.rçqt04);
		(v5qModule.£5q.get(5)).eval(v5rdoc.rçqt05);
		                                       
		/*
		*  00060    Secondo gruppo
		*/
		(v5qModule.£5q.get(11)).eval(v5rdoc.rçq01v);
		(v5qModule.£5q.get(12)).eval(v5rdoc.rçq02v);
		(v5qModule.£5q.get(13)).eval(v5rdoc.rçq03v);
		(v5qModule.£5q.get(14)).eval(v5rdoc.rçq04v);
		(v5qModule.£5q.get(15)).eval(v5rdoc.rçq05v);
		                          
		// Loads the line's five quantities into £5q 1–5 and their companion values into £5q 11–15,
		// followed by the line fields that elarig's following £v5q call reads. £v5pqm is moved
		// with padding, so a short rçfl06 leaves no earlier characters behind.
		v5Module.£v5pds.£v5pr3.eval(v5rdoc.rçfl03);  //     V5PR3     rçfl03
		v5Module.£v5pds.£v5pqm.movel(v5rdoc.rçfl06, true);  //     V5PQM     rçfl06
		v5Module.£v5pds.£v5plr.eval(v5rdoc.rçlive);  //     V5PLR     rçlive
		                   
		v5Module.£v5pds.£v5psr.eval(v5rdoc.rçstat); //     V5PSR     rçstat
		v5Module.£v5pds.£v5pum.eval(v5rdoc.rçunms);  //     V5PUM     rçunms
		v5Module.£v5pds.£v5pua.eval(v5rdoc.rçunmv);  //     V5PUA     rçunmv
		v5Module.£v5pds.£v5pft.eval(v5rdoc.rçfatc);  //     V5PFT     rçfatc
		
		v5Module.£v5pds.£v5pco.eval(v5rdoc.rçconf);  //     V5PCO     rçconf
		v5Module.£v5pds.£v5ptt.eval(v5rdoc.rçtpog);  //     V5PTT     rçtpog
		v5Module.£v5pds.£v5pog.eval(v5rdoc.rçcdog);  //     V5POG     rçcdog
		v5Module.£v5pds.£v5pr7.eval(v5rdoc.rçfl07); //     V5PR7     rçfl07
		
		v5Module.£v5pds.£v5ptd.eval(v5rdoc.rçtdoc);  //     V5PTD     rçtdoc
		v5Module.£v5pds.£v5pnd.eval(v5rdoc.rçndoc);  //     V5PND     rçndoc
		v5Module.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);  //     V5PNR     rçnrig
		                                     
		v5Module.£v5pds.£v5pot.eval(v5rdoc.rçtdor);  //     V5POT     rçtdor
		v5Module.£v5pds.£v5pon.eval(v5rdoc.rçndor);  //     V5PON     rçndor
		v5Module.£v5pds.£v5por.eval(v5rdoc.rçnrir);  //     V5POR     rçnrir

		v5Module.£v5pds.£v5psc.eval(v5rdoc.rçscen); //     V5PSC     rçscen
	}
	
	
	/** 000004 Fill v5v  ********************************************************** */
	
	
	public void £v5vf() {
		/*
		*
		*  Fill in v5pds per calcolo importi con dati rçxxxx
		*/
		v5Module.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);
		// Prepares £v5pds and £5w 1–5 for £v5v from the current line and header. calval clears £5w
		// just before calling this, so the elements beyond 5 start at zero.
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
		
		(v5vModule.£5w.get(1)).eval(v5rdoc.rçval1);
		(v5vModule.£5w.get(2)).eval(v5rdoc.rçval2);
		(v5vModule.£5w.get(3)).eval(v5rdoc.rçval3);
		(v5vModule.£5w.get(4)).eval(v5rdoc.rçval4);
		(v5vModule.£5w.get(5)).eval(v5rdoc.rçval5);
		
		v5Module.£v5pds.£v5pqr.eval(v5rdoc.rçqriv);
		v5Module.£v5pds.£v5ppe.eval(v5rdoc.rçpeff);
		
		v5Module.£v5pds.£v5pr4.movel(v5rdoc.rçfl04);
		
		v5Module.£v5pds.£v5pcv.movel(v5tdoc.tçvalu);
		v5Module.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);
		
		/*
		*
		* ricerca data (priorita') abbinamento su tabella valute
		*/
		v5Module.£v5pds.£v5pdv.eval(v5tdoc.tçdfat);
		// Takes the first non-zero date among tçdfat, tçdbol and tçdtdo; if all three are zero,
		// £v5pdv stays zero.
		if (v5Module.£v5pds.£v5pdv.eq(0)) v5Module.£v5pds.£v5pdv.eval(v5tdoc.tçdbol);
		if (v5Module.£v5pds.£v5pdv.eq(0)) v5Module.£v5pds.£v5pdv.eval(v5tdoc.tçdtdo);
		
		v5Module.£v5pds.£v5pca.eval(v5tdoc.tçcamb);
		
		v5Module.£v5pds.£v5pum.movel(v5rdoc.rçunms);
		v5Module.£v5pds.£v5pua.movel(v5rdoc.rçunmv);
		v5Module.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
		
		/*
		 *  quantita' in base a rçfl06
		 */
		if (v5rdoc.rçfl06.eq("1")) {
			// rçfl06 values "1" to "5" pick which quantity pair feeds £v5pqt and £v5pqa; for
			// example, "3" uses rçqt03 and rçq03v. Any other value leaves both fields as the
			// previous line or call left them.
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
		
		// rçfl29 also decides, in calval, whether amounts are multiplied by quantities and whether
		// scoiva does anything.
		v5Module.£v5pds.£v5prr.movel(v5rdoc.rçfl27);
		v5Module.£v5pds.£v5p29.movel(v5rdoc.rçfl29);
		
	}

	
	/** 000003    Importa i punti ************************************************** */
	
	
	public void imp1() {
		
		// Copies the caller's point codes into dpArray.
		dpArray.movel(g37Module.£dp);
	}
	
	/** 000008 RITVAL    Ricerca dati DOCUMENTO valorizzato     ******************* */
	

	public void ritval() {
		
		// When the first point is non-zero, specific points were requested and impind sets
		// indicators 1–6 from them. Otherwise every group is computed, £v5q receives pack flag
		// "1", and oldpun is cleared.
		if (g37Module.£dp.get(1).ne(0)) impind();
		else
		{
			qRPJ.qIN.movea(1, "111111");
			packFlag.eval("1");
			oldpun.clear();
		}
		
		// Indicator 50 is the not-found signal for the header reads below. With £funnr zero no
		// read happens, so this reset is what makes the record the caller passed in £g37rc count
		// as found.
		qRPJ.qIN.get(50).eval(Specials.OFF);
				
		// Every slot starts at zero because elarig, calval and fv5f add into slots rather than
		// setting them.
		g37Module.£dv.clear();
		// £funnr chooses where the header comes from: a positive value is a relative record number
		// in v5tdocf, zero takes the caller's £g37rc, and a negative value builds a key from
		// £funp1 and the first ten characters of £funk1.
		if (functionModule.£fund1.£funnr.gt(0))
			v5tdocf.chain(functionModule.£fund1.£funnr, qRPJ.qIN.get(50));
		else
		if (functionModule.£fund1.£funnr.eq(0)) v5tdoc.movel(g37Module.£g37rc);
		else
		if (functionModule.£fund1.£funnr.lt(0))
		{
			keyDocType.movel(functionModule.£fund1.£funp1, true);
			keyDocNumber.eval(functionModule.£fund1.£funk1.qSubst(1,10));
			v5tdoc0.chain(new QBufferedData[] {keyDocType,keyDocNumber}, qRPJ.qIN.get(50), false);
		}
		
		// For record-number and caller-supplied headers, the document number is returned to the
		// caller in £funk1; for a keyed read, £funk1 already holds it.
		if (functionModule.£fund1.£funnr.ge(0)) functionModule.£fund1.£funk1.eval(v5tdoc.tçndoc);
					
		// A header that is missing or has tçlive "9" ends the call with every £dv slot still zero.
		if (qRPJ.qIN.get(50).eq(Specials.ON) || (v5tdoc).tçlive.eq("9")) qRPJ.qJump(TAG.G9RITV);
			
		// Stored numbers are tried only when B£7 and the V5D row both allow it and the method is
		// not CALDOC. A successful load in inuog skips the calculation and also fnuog, so the
		// loaded numbers are not written back.
		if (b7TableDs.t$b£7a.eq("1") && funMe.ne("CALDOC") && v5dDs.t$v5dq.eq("1"))
		{
			inuog();
			if (inuog.eq(Specials.ON)) qRPJ.qJump(TAG.G9RITV);
		}
		
		(g37Module.£dv.get(107)).eval(v5tdoc.tçnum1);
		(g37Module.£dv.get(108)).eval(v5tdoc.tçnum2);
		(g37Module.£dv.get(109)).eval(v5tdoc.tçnum3);
		(g37Module.£dv.get(110)).eval(v5tdoc.tçnum4);
		(g37Module.£dv.get(111)).eval(v5tdoc.tçnum5);
		(g37Module.£dv.get(112)).eval(v5tdoc.tçnr06);
		(g37Module.£dv.get(113)).eval(v5tdoc.tçnr07);
		(g37Module.£dv.get(114)).eval(v5tdoc.tçnr08);
		(g37Module.£dv.get(115)).eval(v5tdoc.tçnr09);
		(g37Module.£dv.get(116)).eval(v5tdoc.tçnr10);
		
		// The header's ten numbers were just copied into £dv 107–116, the slots labelled by
		// dv2Array entries 7–16. Indicator 6, set by points 039–058, starts a £v5f run that elarig
		// feeds line by line and fv5f closes.
		if (qRPJ.qIN.get(6).eq(Specials.ON))
		{
			v5fModule.£v5ffu.movel("INI");
			v5fModule.£v5fme.movel("GDO");
			v5fModule.£v5f();
		}
		
		// Currency-table lookup keyed by the header currency, or by the default in b£2$ds when the
		// header has none; indicator 35 on means the row was not found.
		ritesModule.£ritst.movel("VAL", true);
		
		if (v5tdoc.tçvalu.eq(Specials.BLANKS)) ritesModule.£ritel.movel(b2Module.b£2$ds.££b£2d, true);
		else
			ritesModule.£ritel.movel(v5tdoc.tçvalu, true);
		
		ritesModule.£rites();
		
		if (qRPJ.qIN.get(35).eq(Specials.ON)) valueDs.clear();
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) valueDs.movel(ritesModule.£ritli);
		
		// Key for the line read: every line of this document.
		keyDocType.movel(v5tdoc.tçtdoc, true);
		keyDocNumber.movel(v5tdoc.tçndoc, true);
		
		
		
		v5rdocr.setll(new QBufferedData[] {keyDocType,keyDocNumber});
		
		muCounter1.eval(1);
		
		// Reads lines until reade turns indicator 50 on. Lines with rçlive "9" are passed over and
		// affect no total.
		for (;qRPJ.qRunnable();muCounter1.plus(1)) {
		
			v5rdocr.reade(new QBufferedData[] { keyDocType,keyDocNumber}, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.ON)) break;
			
			if (!v5rdoc.rçlive.eq("9")) elarig();
		}
		
		// The document-level summaries from £v5f are collected only after every line has been fed
		// in. Numbers are stored afterwards under the same three conditions as the earlier read.
		if (qRPJ.qIN.get(6).eq(Specials.ON))
		{
			fv5f();
			if (b7TableDs.t$b£7a.eq("1") && funMe.ne("CALDOC") && v5dDs.t$v5dq.eq("1")) fnuog();
		}
		
		qRPJ.qLabel(TAG.G9RITV);
	}

	
	
	/** 000009 INUOG  legge i numeri memorizzati tramite D5NO01 ******************** */

	public void inuog() {
		
		// Decides from funMe and the header flag tçfl22 whether to read numbers stored earlier
		// through D5NO01, and rewrites tçfl22 for CALDEF and CALLIB. Trace: CALDEF with tçfl22
		// blank re-reads the header, sets the flag to "1" and updates the record; meto stays
		// CALDEF, so nothing is read and ritval computes. fnuog then sees tçfl22 "1" and writes
		// with method DEF.
		inuog.eval(Specials.OFF);
		// CALDEF on a header that is already flagged behaves as CAL, which the DEF rule below
		// turns into a DEF read.
		if (funMe.eq("CALDEF") && v5tdoc.tçfl22.eq("1")) funMe.eval("CAL");
		if (funMe.eq("CALDEF") && v5tdoc.tçfl22.eq(""))
		{
			v5tdoc0.chain(new QBufferedData[]{v5tdoc.tçtdoc, v5tdoc.tçndoc}, qRPJ.qIN.get(50), qRPJ.qIN.get(50));
			v5tdoc.tçfl22.eval("1");
			
			// The record is updated only if the re-read found it.
			if (qRPJ.qIN.get(50).eq(Specials.OFF)) v5tdoc0.update();
		}
		
		// CALLIB clears the flag on file, so the numbers are recomputed and fnuog later writes
		// them with a blank method.
		if (funMe.eq("CALLIB") && v5tdoc.tçfl22.eq("1"))
		{
			v5tdoc0.chain(new QBufferedData[]{v5tdoc.tçtdoc, v5tdoc.tçndoc}, qRPJ.qIN.get(50), qRPJ.qIN.get(50));
			v5tdoc.tçfl22.eval("");
			
			if (qRPJ.qIN.get(50).eq(Specials.OFF)) v5tdoc0.update();
		}
		
		meto.eval(funMe);
		
		// A flagged header forces method DEF, so every method except CALDEF reads the DEF set.
		if (v5tdoc.tçfl22.eq("1") && funMe.ne("CALDEF")) meto.eval("DEF");
			
		// Only DEF and CALOTT read. D5NO01 receives the header's tçdtag and tçorag, edited with
		// code X, in £funk2 and £funk3.
		if (meto.eq("DEF") || meto.eq("CALOTT"))
		{
			functionModule.£fund1.£fun35.eval(Specials.OFF);
			functionModule.£fund1.£funk2.eval(qRPJ.qEditc(v5tdoc.tçdtag,"X"));
			functionModule.£fund1.£funk3.eval(qRPJ.qEditc(v5tdoc.tçorag,"X"));
				
			funz.eval("LET");
			numeArray.eval(g37Module.£dv);
			qRPJ.qCall("D5NO01", new QData[] {funz,meto,functionModule.£fund1,numeArray});
			
			// When £fun35 is still off after the call, £dv takes the returned numbers and inuog
			// comes on. £fund1 is restored from £funw1 in either case, so the keys set above and
			// any change D5NO01 made to £fund1 do not reach the caller.
			if (functionModule.£fund1.£fun35.eq(Specials.OFF))
			{
				functionModule.£fund1.eval(functionModule.£funw1);
				g37Module.£dv.eval(numeArray);
				inuog.eval(Specials.ON);
			}
			functionModule.£fund1.eval(functionModule.£funw1);
		}	
	}
			
	/** 000013 FNUOG   memorizza i numeri tramite D5NO01     ******************* */

	
	public void fnuog() {
		
		// Writes the computed £dv through D5NO01 with function WRI, or VER when funMe is CALVER,
		// and method DEF when tçfl22 is "1", otherwise blank. £fund1 is restored from £funw1
		// afterwards, as in inuog.
		functionModule.£fund1.£funk2.eval(qRPJ.qEditc(v5tdoc.tçdtag,"X"));
		functionModule.£fund1.£funk3.eval(qRPJ.qEditc(v5tdoc.tçorag,"X"));
		
		funz.eval("WRI");
		meto.eval("");
		
		if (v5tdoc.tçfl22.eq("1")) meto.eval("DEF");
		if (funMe.eq("CALVER")) funz.eval("VER");
		
		numeArray.eval(g37Module.£dv);
		qRPJ.qCall("D5NO01", new QData[] {funz,meto,functionModule.£fund1,numeArray});
		
		functionModule.£fund1.eval(functionModule.£funw1);
	}
	
	
	/** 000006 Elarig calcola quantita' sul singolo rigo ******************************* */
	
	public void elarig() {
		
		// The line goes to £v5f before the skip test below, so the document summaries fv5f
		// collects include lines that add nothing to the other slots here.
		if (qRPJ.qIN.get(6).eq(Specials.ON))
		{
			v5fModule.£v5ffu.movel("ELR");
			v5fModule.£v5fme.movel("ALL");
			v5fModule.£v5f();
		}
		
		// A line whose rçfl19 is found within "178A" adds nothing to the quantity, value or cost
		// slots.
		qRPJ.qBox("178A").qScan(v5rdoc.rçfl19, qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(50).eq(Specials.ON)) qRPJ.qJump(TAG.G9ELAR);
		
		// Indicator 40 on reverses the sign of this line's quantities, and through them the sign
		// of its values and costs.
		if (v5rdoc.rçfl07.eq("1")) qRPJ.qIN.get(40).eval(Specials.ON);
		else
			qRPJ.qIN.get(40).eval(Specials.OFF);
		
		v5rdoc.rçfl07.eq("1");
		
		// Quantity group: £v5qf and £v5q fill £5q, which is negated for a reversed line and added
		// element by element into £dv 1–20; for example, £5q(3) = 4 on a reversed line adds −4 to
		// slot 3. £5q stays filled for calval and the cost loop below.
		if (qRPJ.qIN.get(1).eq(Specials.ON))
		{
			functionModule.£funfu.movel("CA", true);
			functionModule.£funme.movel("AT", true);
			
			v5Module.£v5pds.£v5ptd.movel( v5rdoc.rçtdoc);
			v5Module.£v5pds.£v5pnd.movel( v5rdoc.rçndoc);
			v5Module.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
			v5Module.£v5pds.£v5pac.eval(packFlag);
			
			£v5qf(); 
			v5qModule.£v5q();

			if (qRPJ.qIN.get(40).eq(Specials.ON)) (v5qModule.£5q).mult(-1);

			
			indexX.eval(1);
			for (;qRPJ.qRunnable() && !indexX.gt(20); indexX.plus(1))
				(g37Module.£dv.get(indexX)).plus((QNumeric)v5qModule.£5q.get(indexX));
		}

		// Value groups: each calval run adds six amounts into consecutive slots starting at
		// indexW, so the three groups fill 21–26, 27–32 and 33–38. £funme is set differently for
		// each group (CAMBIO, blank, VALALT) before £v5v runs.
		if (qRPJ.qIN.get(2).eq(Specials.ON))
		{
			indexW.eval(21);
			functionModule.£funme.movel("CAMBIO", true);
			calval();
		}

		if (qRPJ.qIN.get(3).eq(Specials.ON))
		{
			indexW.eval(27);
			functionModule.£funme.movel(Specials.BLANKS, true);
			calval();
		}
		
		if (qRPJ.qIN.get(4).eq(Specials.ON))
		{
			indexW.eval(33);
			functionModule.£funme.movel("VALALT", true);
			calval();
		}
		
		// Cost group, only for lines whose object type is "AR": for n = 1 to 10, slot 58+n gets
		// £g55cs × £5q(n), so slots 59–68 are filled. For example, a cost of 2.5 with £5q(2) = 4
		// adds 10 to slot 60.
		if (qRPJ.qIN.get(5).eq	(Specials.ON))
		{
			if (v5rdoc.rçtpog.eq("AR"))
			{
				letcos();
					
				indexX.eval(1);
				for (;qRPJ.qRunnable() && !indexX.gt(10); indexX.plus(1))
				{
					indexW.eval((indexX.qPlus(58)));
					// Any OperatingSystemMessageException from this eval is caught and dropped,
					// and the loop moves on to the next slot.
					try {
						(g37Module.£dv.get(indexW)).eval((g37Module.£dv.get(indexW).d()) + g55Module.£g55ds.£g55cs.d() * v5qModule.£5q.get(indexX).d(), true, true);
					} catch (OperatingSystemMessageException e) {
					}
				}
			}
		}

		qRPJ.qLabel(TAG.G9ELAR);
	}

	
	
	/** 00007   Calcola valori **************************************************** */

	public void calval() {
		
		// A currency or exchange rate given in £g37ds overrides the header's, in memory only,
		// before £v5v runs.
		if (g37Module.£g37ds.£g37vl.ne(Specials.BLANKS)) v5tdoc.tçvalu.movel(g37Module.£g37ds.£g37vl);

		if (g37Module.£g37ds.£g37vc.ne(0))	v5tdoc.tçcamb.eval(g37Module.£g37ds.£g37vc);
			
		// £5w is cleared so that only the inputs £v5vf sets are present; calval reads £5w(6) after
		// £v5v returns.
		v5vModule.£5w.clear();

		£v5vf();
		functionModule.£funfu.movel("CA", true);
		v5vModule.£v5v();
		
		// Six blocks follow, one for each of £5q elements 11, 12, 16, 17, 19 and 20. Each adds to
		// £dv(indexW) and then advances indexW. When rçfl29 is not "1", the amount is quantity ×
		// £5w(6), passed through scoiva; when it is "1", the amount is £5w(6) itself if the
		// quantity is non-zero, otherwise zero. Example: £5q(11) = 3 with £5w(6) = 10 adds 30, or
		// 10 when rçfl29 is "1".
		vatAmount.clear();
		if (v5rdoc.rçfl29.ne("1")) 
		{
			vatAmount.eval((v5qModule.£5q.get(11))
					.qMult((QNumeric)v5vModule.£5w.get(6)));
			scoiva();
		}
		else
		if (v5qModule.£5q.get(11).ne(0)) vatAmount.eval((QNumeric) v5vModule.£5w.get(6));

		g37Module.£dv.get(indexW).plus(vatAmount);
		indexW.plus(1);
			
		vatAmount.clear();
		if (v5rdoc.rçfl29.ne("1")) 
		{
			vatAmount.eval((v5qModule.£5q.get(12))
					.qMult((QNumeric)v5vModule.£5w.get(6)));
			scoiva();
		}
		else
		if (v5qModule.£5q.get(12).ne(0)) vatAmount.eval((QNumeric) v5vModule.£5w.get(6));

		g37Module.£dv.get(indexW).plus(vatAmount);
		indexW.plus(1);
		
		vatAmount.clear();
		if (v5rdoc.rçfl29.ne("1")) 
		{
			vatAmount.eval((v5qModule.£5q.get(16))
					.qMult((QNumeric)v5vModule.£5w.get(6)));
			scoiva();
		}
		else
		if (v5qModule.£5q.get(16).ne(0)) vatAmount.eval((QNumeric) v5vModule.£5w.get(6));

		g37Module.£dv.get(indexW).plus(vatAmount);
		indexW.plus(1);
		
		vatAmount.clear();
		if (v5rdoc.rçfl29.ne("1")) 
		{
			vatAmount.eval((v5qModule.£5q.get(17))
					.qMult((QNumeric)v5vModule.£5w.get(6)));
			scoiva();
		}
		else
		if (v5qModule.£5q.get(17).ne(0)) vatAmount.eval((QNumeric) v5vModule.£5w.get(6));

		g37Module.£dv.get(indexW).plus(vatAmount);
		indexW.plus(1);
		
		vatAmount.clear();
		if (v5rdoc.rçfl29.ne("1")) 
		{
			vatAmount.eval((v5qModule.£5q.get(19))
					.qMult((QNumeric)v5vModule.£5w.get(6)));
			scoiva();
		}
		else
		if (v5qModule.£5q.get(19).ne(0)) vatAmount.eval((QNumeric) v5vModule.£5w.get(6));

		g37Module.£dv.get(indexW).plus(vatAmount);
		indexW.plus(1);
		
		vatAmount.clear();
		if (v5rdoc.rçfl29.ne("1")) 
		{
			vatAmount.eval((v5qModule.£5q.get(20))
					.qMult((QNumeric)v5vModule.£5w.get(6)));
			scoiva();
		}
		else
		if (v5qModule.£5q.get(20).ne(0)) vatAmount.eval((QNumeric) v5vModule.£5w.get(6));

		// The sixth block writes to the starting slot + 5 and leaves indexW there.
		g37Module.£dv.get(indexW).plus(vatAmount);
	}
	

	/** 00008  Scorporo IVA ***************************************************** */
	
	public void scoiva() {
		
		// Does anything only when rçfl29 is "2"; otherwise vatAmount stays as calval computed it.
		if (v5rdoc.rçfl29.ne("2")) return;
		
		taxableAmount.eval(vatAmount);
		
		// A line with no VAT code takes the header's, which is written into the line record in
		// memory.
		if (v5rdoc.rçcasi.eq(Specials.BLANKS)) v5rdoc.rçcasi.movel(v5tdoc.tçcasi, true);
		
		ritesModule.£ritel.movel(v5rdoc.rçcasi, true);
		
		// tbiva loads ivaDs for £ritel, reusing the cached row when the code has not changed.
		tbiva();
		
		
		// alit picks up the linked code's rate, already sign-adjusted by tbiva, by borrowing ivaDs
		// and then restoring it.
		alit.eval(0);
		if (xxflagiva2.ne(Specials.BLANKS))
		{
			savtabiva.eval(ivaDs);
			ivaDs.eval(dsiva2);
			alit.eval(ivaDs.t$aliq);
			ivaDs.eval(savtabiva);
		}
		
		// Divides the combined rate out: 122 with t$aliq 22 and alit 0 gives 122 × 100 / 122 =
		// 100. £g51 then processes £g51va with the document currency and the two currency-table
		// flags, and its result replaces vatAmount.
		g51Module.£g51va.eval(((taxableAmount.d()) * 100.0) / (( 100.0 + ivaDs.t$aliq.d() + alit.d())), true);
		
		g51Module.£g51vl.movel(v5tdoc.tçvalu);
		
		g51Module.£g51da.movel(valueDs.t$val4);
		g51Module.£g51ta.movel(valueDs.t$val5);
		
		g51Module.£g51ar.eval(0);
		
		g51Module.£g51();
		
		taxableAmount.eval(g51Module.£g51va);
		vatAmount.eval(taxableAmount);

	}

	/** 000010 Legge tabella IVA e leggi eventuali righe collegate  ***************** */

	public void tbiva() {

		// Reloads only when the code changes. After a linked lookup £ritel holds t$iva3 rather
		// than the primary code, but lastVatCode keeps the primary code, and scoiva sets £ritel
		// again before every call.
		if (ritesModule.£ritel.ne(lastVatCode))
		{
			dsiva2.clear();
			xxflagiva2.clear();
			vatSign2.clear();
			
			lastVatCode.movel(ritesModule.£ritel);
			
			ritesModule.£ritst.movel("IVA  ", true);
			ritesModule.£rites();
			// Found: ivaDs and xxIva now hold the primary row, and a non-blank t$iva3 names a
			// linked code, which is read through the same service.
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
			{
				xxIva.movel(ritesModule.£ritds);
				ivaDs.movel(ritesModule.£ritli);
				vatSign2.eval(ivaDs.t$iva9);
				if (ivaDs.t$iva3.ne(Specials.BLANKS))
				{
					// ivaDs and indicator 35 are saved because the linked lookup always sets
					// indicator 35 and overwrites ivaDs in the "-" case; both are restored
					// afterwards.
					savtabiva.eval(ivaDs);
					xxin35.eval(qRPJ.qIN.get(35));
					ritesModule.£ritel.eval(ivaDs.t$iva3);
					ritesModule.£ritst.eval("IVA");
					ritesModule.£rites();
					if (qRPJ.qIN.get(35).eq(Specials.OFF))
					{
						xxcasi2.eval(ritesModule.£ritel);
						dsiva2.eval(ritesModule.£ritli);
						// With sign "-", the linked row is negated through ivaDs, so dsiva2
						// carries the negative rate; for example, a linked rate of 10 becomes −10
						// and scoiva's divisor becomes 100 + t$aliq − 10.
						if (vatSign2.eq("-"))
						{
							ivaDs.eval(ritesModule.£ritli);
							(ivaDs.t$aliq).mult(-1);
							dsiva2.eval(ivaDs);
						}
						
						x2Iva.eval(ritesModule.£ritds);
						xxflagiva2.eval("1");
					}
					else {
						// Linked code not found: processing continues as if none had been given.
						dsiva2.clear();
						xxflagiva2.clear();
						vatSign2.clear();
						x2Iva.clear();
					}
					
			
					ivaDs.eval(savtabiva);
					qRPJ.qIN.get(35).eval(xxin35);
				}
				else {
					dsiva2.clear();
					xxflagiva2.clear();
					vatSign2.clear();
					x2Iva.clear();
				}
			}
			else {
				// Primary code not found: everything is cleared, so the rate scoiva uses is zero.
				xxIva.clear();
				ivaDs.clear();
				x2Iva.clear();
				dsiva2.clear();
				xxflagiva2.clear();
				vatSign2.clear();
			}
		
			// Forces the rate to zero when t$ivaa is set, or when t$ivae or t$iva2 is set and the
			// header's tçtipm is not "AA"; the && applies only to the inner pair. Because this
			// sits inside the reload branch, the zeroed rate stays cached for later calls with the
			// same code.
			if (qRPJ.qIN.get(35).eq(Specials.OFF) &&
					(ivaDs.t$ivaa.ne(Specials.BLANKS) || (ivaDs.t$ivae.ne(Specials.BLANKS) || ivaDs.t$iva2.ne(Specials.BLANKS)) &&
					 v5tdoc.tçtipm.ne("AA"))) ivaDs.t$aliq.eval(0);
		}
	}
		
	
	/** 000011 FV5F fine elaborazione £V5F e riporto valori **************************************** */

	public void fv5f() {
		
		// Closes the £v5f run that ritval started and elarig fed, then reads its results through
		// SCA calls.
		v5fModule.£v5ffu.movel("FIN");
		v5fModule.£v5fme.movel("GDO");
		v5fModule.£v5f();
		
		// Indicator 40 now marks a reversed document: a tçfl19 between "M" and "Q", in either
		// case, negates every signed total below.
		qRPJ.qIN.get(40).eval(Specials.OFF);
		if ((v5tdoc.tçfl19.ge("M") && v5tdoc.tçfl19.le("Q")) || (v5tdoc.tçfl19.ge("m") && v5tdoc.tçfl19.le("q")))
			qRPJ.qIN.get(40).eval(Specials.ON);
		
		// Slots 120–122 are built by summing, so they are zeroed first.
		g37Module.£dv.get(120).eval(0);
		g37Module.£dv.get(121).eval(0);
		g37Module.£dv.get(122).eval(0);
		
		v5fModule.£v5ffu.movel("SCA");
		v5fModule.£v5fme.movel("PRO");
		
		// Repeats SCA/PRO until £v5f turns indicator 35 on; the call that turns it on adds
		// nothing. Each pass adds the second element of £5fr, £5fv and £5fe into slots 120, 121
		// and 122, or subtracts it for a reversed document.
		muCounter2.eval(1);
		for (; qRPJ.qRunnable(); muCounter2.plus(1))
		{
			v5fModule.£v5f();
			
			if (qRPJ.qIN.get(35).eq(Specials.ON)) break;
			
			if (qRPJ.qIN.get(40).eq(Specials.OFF))
			{
				g37Module.£dv.get(121).plus(((QNumeric)v5fModule.£5fv.get(2)));
				g37Module.£dv.get(122).plus(((QNumeric)v5fModule.£5fe.get(2)));
				g37Module.£dv.get(120).plus(((QNumeric)v5fModule.£5fr.get(2)));
			}
			else 
			{
				g37Module.£dv.get(121).minus(((QNumeric)v5fModule.£5fv.get(2)));
				g37Module.£dv.get(122).minus(((QNumeric)v5fModule.£5fe.get(2)));
				g37Module.£dv.get(120).minus(((QNumeric)v5fModule.£5fr.get(2)));
			}
		}
		
		// A single SCA/IMP call leaves the document summaries in £5fr, £5fv and £5fe.
		v5fModule.£v5ffu.movel("SCA");
		v5fModule.£v5fme.movel("IMP");
		v5fModule.£v5f();
		
		// Elements 1, 5, 4, 3, 6 and 7 go to six consecutive slots in that order, so element 5
		// lands in the second slot, and element 16 goes to slot 117, 118 or 119. £5fr fills 39–44,
		// £5fv fills 45–50 and £5fe fills 51–56.
		if (qRPJ.qIN.get(40).eq(Specials.OFF))
		{
			g37Module.£dv.get(39).eval((QNumeric)v5fModule.£5fr.get(1));
			g37Module.£dv.get(40).eval((QNumeric)v5fModule.£5fr.get(5));
			g37Module.£dv.get(41).eval((QNumeric)v5fModule.£5fr.get(4));
			g37Module.£dv.get(42).eval((QNumeric)v5fModule.£5fr.get(3));
			g37Module.£dv.get(43).eval((QNumeric)v5fModule.£5fr.get(6));
			g37Module.£dv.get(44).eval((QNumeric)v5fModule.£5fr.get(7));
			
			g37Module.£dv.get(117).eval((QNumeric)v5fModule.£5fr.get(16));
		}
		else
		{
		g37Module.£dv.get(39).eval(v5fModule.£5fr.get(1).qMult(-1));
		g37Module.£dv.get(40).eval(v5fModule.£5fr.get(5).qMult(-1));
		g37Module.£dv.get(41).eval(v5fModule.£5fr.get(4).qMult(-1));
		g37Module.£dv.get(42).eval(v5fModule.£5fr.get(3).qMult(-1));
		g37Module.£dv.get(43).eval(v5fModule.£5fr.get(6).qMult(-1));
		g37Module.£dv.get(44).eval(v5fModule.£5fr.get(7).qMult(-1));
		
		g37Module.£dv.get(117).eval(v5fModule.£5fr.get(16).qMult(-1));
		}
		
		if (qRPJ.qIN.get(40).eq(Specials.OFF))
		{
			g37Module.£dv.get(45).eval((QNumeric)v5fModule.£5fv.get(1));
			g37Module.£dv.get(46).eval((QNumeric)v5fModule.£5fv.get(5));
			g37Module.£dv.get(47).eval((QNumeric)v5fModule.£5fv.get(4));
			g37Module.£dv.get(48).eval((QNumeric)v5fModule.£5fv.get(3));
			g37Module.£dv.get(49).eval((QNumeric)v5fModule.£5fv.get(6));
			g37Module.£dv.get(50).eval((QNumeric)v5fModule.£5fv.get(7));
			
			g37Module.£dv.get(118).eval((QNumeric)v5fModule.£5fv.get(16));
		}
		else
		{
		g37Module.£dv.get(45).eval(v5fModule.£5fv.get(1).qMult(-1));
		g37Module.£dv.get(46).eval(v5fModule.£5fv.get(5).qMult(-1));
		g37Module.£dv.get(47).eval(v5fModule.£5fv.get(4).qMult(-1));
		g37Module.£dv.get(48).eval(v5fModule.£5fv.get(3).qMult(-1));
		g37Module.£dv.get(49).eval(v5fModule.£5fv.get(6).qMult(-1));
		g37Module.£dv.get(50).eval(v5fModule.£5fv.get(7).qMult(-1));
		
		g37Module.£dv.get(118).eval(v5fModule.£5fv.get(16).qMult(-1));
		}
			
		if (qRPJ.qIN.get(40).eq(Specials.OFF))
		{			
			g37Module.£dv.get(51).eval((QNumeric)v5fModule.£5fe.get(1));
			g37Module.£dv.get(52).eval((QNumeric)v5fModule.£5fe.get(5));
			g37Module.£dv.get(53).eval((QNumeric)v5fModule.£5fe.get(4));
			g37Module.£dv.get(54).eval((QNumeric)v5fModule.£5fe.get(3));
			g37Module.£dv.get(55).eval((QNumeric)v5fModule.£5fe.get(6));
			g37Module.£dv.get(56).eval((QNumeric)v5fModule.£5fe.get(7));
			
			g37Module.£dv.get(119).eval((QNumeric)v5fModule.£5fe.get(16));
		}
		else
		{
		g37Module.£dv.get(51).eval(v5fModule.£5fe.get(1).qMult(-1));
		g37Module.£dv.get(52).eval(v5fModule.£5fe.get(5).qMult(-1));
		g37Module.£dv.get(53).eval(v5fModule.£5fe.get(4).qMult(-1));
		g37Module.£dv.get(54).eval(v5fModule.£5fe.get(3).qMult(-1));
		g37Module.£dv.get(55).eval(v5fModule.£5fe.get(6).qMult(-1));
		g37Module.£dv.get(56).eval(v5fModule.£5fe.get(7).qMult(-1));
		
		g37Module.£dv.get(119).eval(v5fModule.£5fe.get(16).qMult(-1));
		}
		
		// Slots 57 and 58 come from £5fv elements 8 and 9 and are not sign-adjusted for a reversed
		// document.
		g37Module.£dv.get(57).eval((QNumeric)v5fModule.£5fv.get(8));
		g37Module.£dv.get(58).eval((QNumeric)v5fModule.£5fv.get(9));

		qRPJ.qLabel(TAG.G9FV5F);
	}
		
	
	/** 01 IMPIND  Verifica il tipo di totalizzazioni richieste per *********** */
	/* singolo punto di ingresso : setta indicatori per esplicitare richiesta. */

	public void impind() {
		
		// Derives indicators 1–6 and packFlag from the requested points. The unsorted set is
		// compared with the previous one as a single 600-byte block; if the two are equal, the
		// indicators and packFlag stay as the earlier run left them.
		dpArray.movel(g37Module.£dp);
		newpun.movea(dpArray);
		
		if (newpun.eq(oldpun)) qRPJ.qJump(TAG.G9IMPI);
		
		oldpun.movel(newpun);
		
		// All six group indicators start off; only the ranges hit below turn them on.
		qRPJ.qIN.movea(1, "000000");
		
		// Sorting also puts codes above "100" last, so the break they trigger comes only after
		// every lower code has been mapped.
		dpArray.sorta();
		
		packFlag.eval(Specials.BLANKS);
		
		indexX.eval(1);
		// The ascending sort places blank entries first; they are passed over before the scan.
		while (qRPJ.qRunnable() && indexX.le(200) && dpArray.get(indexX).eq(Specials.BLANKS)) {
			indexX.plus(1);
		}
		// The scan ends at the first blank after the codes or after entry 200. Example: points
		// "040", "005", "027" sort to "005", "027", "040" and turn on indicators 1, 3 and 6;
		// adding "031" would also set packFlag to "1". Codes 069–100 turn nothing on.
		for(;qRPJ.qRunnable() && !indexX.gt(200) && !dpArray.get(indexX).eq(Specials.BLANKS); indexX.plus(1))
			{  
				// Quantity slots need only indicator 1. Each value and cost group below also turns
				// indicator 1 on, because calval and the cost loop read the £5q that the quantity
				// step fills.
				if (dpArray.get(indexX).ge("001") && dpArray.get(indexX).le("020"))
				{
					qRPJ.qIN.get(1).eval(Specials.ON);
					if (dpArray.get(indexX).eq("009") || dpArray.get(indexX).eq("019"))
						packFlag.eval("1");
				}
				else
				if (dpArray.get(indexX).ge("021") && dpArray.get(indexX).le("026"))
				{
					qRPJ.qIN.get(1).eval(Specials.ON);
					qRPJ.qIN.get(2).eval(Specials.ON);
					if (dpArray.get(indexX).eq("025"))
						packFlag.eval("1");
				}
				else
				if (dpArray.get(indexX).ge("027") && dpArray.get(indexX).le("032"))
				{
					qRPJ.qIN.get(1).eval(Specials.ON);
					qRPJ.qIN.get(3).eval(Specials.ON);
					if (dpArray.get(indexX).eq("031"))
						packFlag.eval("1");
				}
				else
				if (dpArray.get(indexX).ge("033") && dpArray.get(indexX).le("038"))
				{
					qRPJ.qIN.get(1).eval(Specials.ON);
					qRPJ.qIN.get(4).eval(Specials.ON);
					if (dpArray.get(indexX).eq("037"))
						packFlag.eval("1");
				}
				else
				if (dpArray.get(indexX).ge("039") && dpArray.get(indexX).le("058"))
				{
					// Points 039–058 are the £v5f summary slots, which need no line quantities.
					qRPJ.qIN.get(6).eval(Specials.ON);
				}
				else
				if (dpArray.get(indexX).ge("059") && dpArray.get(indexX).le("068"))
				{
					qRPJ.qIN.get(1).eval(Specials.ON);
					qRPJ.qIN.get(5).eval(Specials.ON);
					if (dpArray.get(indexX).eq("067"))
						packFlag.eval("1");
				}
				else
				if (dpArray.get(indexX).gt("100"))
				{
					// Any code above "100" requests every group.
					qRPJ.qIN.movea(1, "111111");
					break;
				}
				
		}	
		
		qRPJ.qLabel(TAG.G9IMPI);
	}
	
	
	/** 03 RITSTO legge la tabella V5D e imposta £g37sn *************************** */
	
	public void ritsto() {
		
		// Reads V5D through legtip and returns £g37sn as "1" when t$v5dq is "1", blank otherwise.
		// legtip also writes £dn and £dr on this path.
		legtip();
		
		if (v5dDs.t$v5dq.eq("1")) g37Module.£g37ds.£g37sn.eval("1");
		else 
			g37Module.£g37ds.£g37sn.eval("");
		
	}

	
	/** 04 RITSIG          Ricerca dati SIGLA */
	
	public void ritsig() {	
		
		// The label array is cleared before legtip fills entries 1–99 and 101–199, so entry 100
		// stays cleared.
		g37Module.£dn.clear();
		
		legtip();
	}

	
	/** 000012 Legtip  Lettura tabella V5D abbinata a codice documento ********* */

	public void legtip() {
		
		// Reads the V5D row for the document type in £funp1, then the B£Y row that row names. A
		// missing row is cleared, so the next lookup uses a blank key.
		ritesModule.£ritst.movel("V5D", true);
		ritesModule.£ritel.movel(functionModule.£fund1.£funp1, true);
		ritesModule.£rites();
		
		
		if (qRPJ.qIN.get(35).eq(Specials.ON)) v5dDs.clear();
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) v5dDs.movel(ritesModule.£ritli);
		
		ritesModule.£ritst.movel("B£Y", true);
		
		ritesModule.£ritel.movel(v5dDs.t$v5dy, true);
		
		ritesModule.£rites();
		
		if (qRPJ.qIN.get(35).eq(Specials.ON)) byTableDs.clear();
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) byTableDs.movel(ritesModule.£ritli);
		
		// The line and header are cleared so that £v5q, run with DC/AT, sees no line data; the
		// loop below reads the descriptions it leaves in £5s.
		v5rdoc.clear();
		v5tdoc.clear();

		v5Module.£v5pds.£v5pr3.movel(byTableDs.b£y003);
		
		functionModule.£funfu.movel("DC", true);
		functionModule.£funme.movel("AT", true);
		
		v5qModule.£v5q();
				
		// sostituisce le voci "&nn" di DV1 con le descrizioni restituite in £5S
		indexX.eval(1);
		for (;qRPJ.qRunnable() && !indexX.gt(99); indexX.plus(1))
		{  
			dv1Array.get(indexX).qScan ("&",qRPJ.qIN.get(55));
			if (qRPJ.qIN.get(55).eq(Specials.ON) )
			{
				// Example: "&03  UM INT…" gives scanCode "03" and scanKey 3, and the entry becomes
				// £5s(3). Entries 1 and 11 both map to £5s(1). The replacement is kept in dv1Array
				// itself.
				scanCode.eval(dv1Array.get(indexX).qSubst(2,2));
				scanKey.movel(scanCode);
				
				dv1Array.get(indexX).movel((QBufferedElement)v5qModule.£5s.get(scanKey));
			}
		}
			
		// Labels 1–99 go to £dn 1–99 and dv2Array 1–99 goes to £dn 101–199, matching the £dv slot
		// numbering; £dr receives the headings.
		indexX.eval(1);
		for (; qRPJ.qRunnable() && !indexX.gt(99); indexX.plus(1))
		{  
			g37Module.£dn.get(indexX).movel((QBufferedElement) dv1Array.get(indexX));
		}
		
		g37Module.£dr.movel(drcArray);
		
		indexY.eval(101);
		indexX.eval(1);
		for (; qRPJ.qRunnable() && !indexX.gt(99); indexY.plus(1), indexX.plus(1))
		{	  
			g37Module.£dn.get(indexY).movel((QBufferedElement) dv2Array.get(indexX));
		}	
		
	}

	
	/** -------------- Lettura del costo tramite £G55 ------------ ************* */

	public void letcos() {
		
		// Asks £g55 for a cost with object type "AR" and code rçcdog, taking tc and lv from
		// £g37ds; elarig reads the result from £g55cs.
		g55Module.£g55ds.clear();
		
		g55Module.£g55fu.movel("LET", true);
		g55Module.£g55me.movel(Specials.BLANKS);
		g55Module.£g55ds.£g55co.movel("AR", true);
		
		g55Module.£g55ds.£g55og.movel(v5rdoc.rçcdog);
		g55Module.£g55ds.£g55tc.movel(g37Module.£g37ds.£g37tc);
		g55Module.£g55ds.£g55lv.movel(g37Module.£g37ds.£g37lv);
		
		// Reference date: the first non-zero of tçdfat, tçdbol and tçdtdo, otherwise £udsmg from
		// muModule.
		if (v5tdoc.tçdfat.ne(0))      g55Module.£g55ds.£g55dt.eval(v5tdoc.tçdfat);
		else
		if (v5tdoc.tçdbol.ne(0))      g55Module.£g55ds.£g55dt.eval(v5tdoc.tçdbol);
		else
		if (v5tdoc.tçdtdo.ne(0))      g55Module.£g55ds.£g55dt.eval(v5tdoc.tçdtdo);
		else
		g55Module.£g55ds.£g55dt.eval(muModule.£inzds.£udsmg);
		
		// Ten type/value pairs describe the line to £g55. The arrays are cleared first so that no
		// pair from an earlier line remains.
		g55Module.£55t.clear();
		g55Module.£55p.clear();
		g55Module.£55o.clear();
		
		g55Module.£55t.get(1).movel("CM");
		g55Module.£55o.get(1).movel(v5rdoc.rçcomm);
		
		g55Module.£55t.get(2).movel("FA");
		g55Module.£55o.get(2).movel(v5rdoc.rçoper);
		
		g55Module.£55t.get(3).movel("EM");
		g55Module.£55o.get(3).movel(v5rdoc.rçesmo);
		
		g55Module.£55t.get(4).movel("OR");
		g55Module.£55o.get(4).movel(v5rdoc.rçnord);
		
		g55Module.£55t.get(5).movel("MG");
		g55Module.£55o.get(5).movel(v5rdoc.rçcdmg);
		
		g55Module.£55t.get(6).movel("CZ");
		g55Module.£55o.get(6).movel(v5rdoc.rçncnt);
		
		g55Module.£55t.get(7).movel("UB");
		g55Module.£55o.get(7).movel(v5rdoc.rçlocn);
		
		g55Module.£55t.get(8).movel("LO");
		g55Module.£55o.get(8).movel(v5rdoc.rçlott);
		
		g55Module.£55t.get(9).movel("MT");
		g55Module.£55o.get(9).movel(v5rdoc.rçnmat);
			
		
		lineIndex.eval(10);
		g55Module.£55t.get(lineIndex).movel("CF");
		g55Module.£55o.get(lineIndex).movel(v5rdoc.rçconf);
		
		
		g55Module.£g55();
	}
	
	/** 000001 Inizializzazione   *********************************************************************************** */
	
	public void £inizi() {
		
		// Translation of the label tables runs only when b£2$ds holds a non-blank ££b£2i, which is
		// passed on as £a£bi_li.
		if (b2Module.b£2$ds.££b£2i.ne(Specials.BLANK)) £iniztr();
		b2Module.b£2$ds.££b£2i.ne(Specials.BLANKS);
				
		dmsRl.movel("05.00", true);
		dmsPt.movel(Specials.BLANKS, true);
		
		indexX.eval(0);
		indexY.eval(0);
		indexW.eval(0);
		
		// Reads B£7 with key "*"; its t$b£7a is one of the conditions for the stored-number path
		// in ritval.
		ritesModule.£ritst.eval("B£7");
		ritesModule.£ritel.eval("*");
		ritesModule.£rites();
				
		if (qRPJ.qIN.get(35).eq(Specials.ON)) b7TableDs.clear();
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) b7TableDs.eval(ritesModule.£ritli);
				
		// HIVAL differs from any VAT code, so the first tbiva call always reloads.
		lastVatCode.movel(Specials.HIVAL);
	}
	
	/** 000002 Traduzione schiere DV1, DV2, DRC tramite £A£B ******************************************************************************** */

	public void £iniztr() {

		// Sends each label table through £a£b with function TRA, object type OJ*PGM and this
		// program's name from u13mb. The table goes in and comes back through £a£bio, with its
		// element count in £a£bi_ne. The three calls differ only in the table name and, for DRC,
		// the £a£bi_dt value.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(b2Module.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S01,30");
		aModule.£a£bdsi.£a£bi_d1.eval("DV1");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		
		
		aModule.£a£bio.eval(dv1Array);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(dv1Array));
		aModule.£a£b();
		dv1Array.eval(aModule.£a£bio);
		
		
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(b2Module.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S01,30");
		aModule.£a£bdsi.£a£bi_d1.eval("DV2");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		
		
		aModule.£a£bio.eval(dv2Array);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(dv2Array));
		aModule.£a£b();
		dv2Array.eval(aModule.£a£bio);
		
		
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(b2Module.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("DRC");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		
		
		aModule.£a£bio.eval(drcArray);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(drcArray));
		aModule.£a£b();
		drcArray.eval(aModule.£a£bio);
		 
	}

}
