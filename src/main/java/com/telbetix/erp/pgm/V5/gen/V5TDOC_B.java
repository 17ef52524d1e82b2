/*
 * Serves one query request over the document record V5TDOC0F through ten keyed views, and uses the
 * nine entry parameters both for input and for results. imp1 and qfume first settle the function
 * and the method. For INT, _main opens the view the method names, turns on one of indicators 60-69
 * and loads atr, and car1 then walks the key levels. At each level tipd resolves the attribute row
 * and one caXl method pages distinct key values into £13c; £g13 hands these to the B£G13L or
 * B£G13G lookup, whose answer decides whether to store a code, continue, page or restart. ctf1
 * then checks the collected codes through £G11 and fills cod£ and mes£. When par$(7) is LIS_LOO no
 * lookup is shown: rigloo sends each record to JAXML2 between the INZ and FIN calls.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.*;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC1L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC2L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC3L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC4L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC9L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOCBL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOCGL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOCHL;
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

/**
 * Handles one request per call, chosen by u$funz (INT, SIG, ACC, NAI, NAK). Every path ends at
 * label G9MAIN, which sets INRT on.
 *
 * Lists document keys page by page from the two V5TDOC views. Indicators 21, 22 and 23 each select
 * how many key fields are used.
 *
 * Builds a page of distinct key values from V5TDOCGL into £13c, one per row, at the key depth
 * chosen by indicators 21 to 26.
 *
 * The V5TDOC_B program class. This part loads the record keys from the code
 * array, positions and reads the file by the active key level, and handles
 * page-down and repositioning.
 *
 * Program V5TDOC_B. It holds compile-time tables that £iniztr runs through £A£b before use, each
 * read back into the same array.
 */
@Program(name = "V5TDOC_B")
public class V5TDOC_B extends RPJProgram
{
	private static final long serialVersionUID = 1L;

	/**
	 * Jump targets for qRPJ.qJump. Each S1CA*L tag restarts one listing loop after page-down or a
	 * restart, S1CAR1 restarts the level walk in car1, S1IMP1 repeats the method resolution in
	 * imp1, and G9MAIN is the shared exit of _main.
	 */
	public enum TAG {S1CA4L,S1CA3L,S1CA2L,S1CA1L,G9MAIN,S1CA7L,S1CA6L,S1CA5L,S1CA0L,S1CAR1,S1CAHL,S1IMP1,S1CAGL};

	/**
	 * Runtime support used by every method. Its qIN indicators carry state from one method to the
	 * next: 60-69 hold the chosen view, 21-29 the current key level, 50 the end of a read, and
	 * 71/72 the request flags that imp1 sets. qCall, qJump and qLabel drive the external calls and
	 * the jumps.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Supplies £pdsnu (read by £inizi), £pdsnp (read by sig1 and call_l) and £pdspr (tested by
	 * imp1 to decide whether liv limits the levels).
	 */
	@Inject
	protected ua3MUB £Mub;
	/**
	 * Its b£2$ds.££b£2j picks the recursive form of the lookup calls in £g13. When its ££b£2i is
	 * not blank, £inizi runs £iniztr.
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
	 * £funfu and £funme set the function and method for the £G11 passes and for the JAXML2 calls.
	 * £fund1 carries the three keys that call_l builds.
	 */
	@Inject
	private ua3FUN £Fun;
	/**
	 * Used only by atr_sc. £oavc1 goes in as the code and £oavov comes back with the attribute
	 * value.
	 */
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3RITES £Rites;
	/**
	 * Each £iniztr block fills £a£bdsi and £a£bio, calls £a£b and copies £a£bio back into the
	 * table it came from.
	 */
	@Inject
	private ua3Aua3B £A£b;
	/**
	 * Attribute check module. ctf1 and tipd put atr in £11a and cod$ in £11m, call £g11, and read
	 * back the rewritten attributes, the descriptions in £11d and the messages in £11e.
	 */
	@Inject
	private ua3G11 £G11;
	/**
	 * Called only from sig1, with the label rows of cds in £08a.
	 */
	@Inject
	private ua3G08 £G08;
	/**
	 * Provides £pagdn. After each lookup it is compared with the command key £g13cm to detect a
	 * page-down.
	 */
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3DA8 £Da8;
	/**
	 * Its £fe0 array holds the function and method rows that £g13ac, £g13na, £g13mx, £g13fn and
	 * facc scan. qfume calls £fem to resolve u$funz and u$meto.
	 */
	@Inject
	private ua3FEM £Fem;

	/**
	 * Ten keyed views over the document record, all opened on demand by _main. rec000-rec003,
	 * rec00g and rec00h back methods 0L-3L, GL and HL; rec004-rec007 back methods 4L-7L over views
	 * 8L, 9L, BL and 4L. After each read the caXl methods take the key fields from v5tdoc.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC0L> rec000;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC1L> rec001;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC2L> rec002;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC3L> rec003;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOCGL> rec00g;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOCHL> rec00h;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC8L> rec004;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC9L> rec005;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOCBL> rec006;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC4L> rec007;

	/**
	 * Program name that every £iniztr block passes as £a£bi_co.
	 */
	@DataDef(length = 10, value="V5TDOC_B  ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value="V5SRC     ")
	private QCharacter £u13fi;
	/**
	 * Copied into £13o by car1 before each level walk. Element 1 is the X answer, which car1
	 * treats as keep this code. Element 2 is the S answer, which moves on to the next level. car1
	 * blanks element 2 on the last level, and £g13mx stars it when more levels are filled than
	 * allowed.
	 */
	@DataDef( dimension = 10, length = 80,
			values = {"X=Scelta",
					  "S=Continua"})
	private QArray<QCharacter> opz;
	/**
	 * Each row has a fixed layout. Columns 1-30 hold the label, 31-50 the object type and its
	 * parameter (RECDS splits these into tip and par), 51-55 the length, and some tables have a
	 * code from column 71. There is one row per key level, so the row count is the default livmax.
	 */
	@DataDef( dimension = 10, length = 100,
			values = {"Tipo documento                TAV5D               00003",
					  "&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atr0;  				//   Definizione attributi accesso .0L
	/**
	 * Three rows, so _main defaults livmax to 3 for 1L. nak_sr returns the column-71 codes I/01
	 * and I/04 and stops at the third row, which has none.
	 */
	@DataDef( dimension = 10, length = 100,
			values = {"Tipo documento                TAV5D               00003               I/01",
					  "Modello                       TAV5A&E1,,2         00003               I/04",
					  "&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atr1;  				//   Definizione attributi accesso .1L
	/**
	 * nak_sr returns the codes of rows 1-3 and stops at row 4, Livello, which has no code at
	 * column 71.
	 */
	@DataDef( dimension = 10, length = 100,
			values = {"Tipo documento                TAV5D               00003               I/01",
					  "Tipo ente                     TABRE               00003               I/92",
					  "Codice ente                   CN&C02,01,03        00015               I/17",
					  "Livello                       TAB£W00             00001",
					  "&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atr2;  				//   Definizione attributi accesso .2L
	/**
	 * Row 1 already lacks a column-71 code, so nak_sr returns nothing for 3L.
	 */
	@DataDef( dimension = 10, length = 100,
			values = {"Tipo documento                TAV5D               00003",
					  "Livello                       TAB£W00             00001",
					  "Tipo ente                     TABRE               00003",
					  "Codice ente                   CN&C03,01,03        00015",
					  "&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atr3;  				//   Definizione attributi accesso .3L
	/**
	 * Three levels: type, Viaggio (the tçcdvg field read by ca4l) and number.
	 */
	@DataDef( dimension = 10, length = 100,
			values = {"Tipo documento                TAV5D               00003               I/01",
					  "Viaggio                       VG                  00015               I/98",
					  "&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atr4;  				//   Definizione attributi accesso .4L
	/**
	 * The object type of row 4 is **, which makes recds.tip equal **. calg13 then passes ktxt(1)
	 * as £g13te for that level.
	 */
	@DataDef( dimension = 10, length = 100,
			values = {"Tipo documento                TAV5D               00003",
					  "Tipo ente                     TABRE               00003",
					  "Codice ente                   CN&C02,01,03        00015",
					  "Riferimento esterno           **                  00015",
					  "&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atr5;  // Definizione attributi accesso .5L
	/**
	 * Eight rows, the most of any table. Rows 4 and 6 are dates, which ca6l treats specially when
	 * they are zero.
	 */
	@DataDef( dimension = 10, length = 100,
			values = {"Tipo documento                TAV5D               00003               I/01",
					  "Tipo ente fatturazione        TABRE               00003               I/20",
					  "Cod. ente fatturazione        CN&C02,01,03        00015               I/21",
					  "Data fattura                  D8*YYMD             00008",
					  "Num. fattura                  **                  00010",
					  "Data bolla                    D8*YYMD             00008",
					  "Num. bolla                    **                  00010",
					  "&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atr6;  // Definizione attributi accesso .6L
	/**
	 * The number comes before the date here, the same order ca7l uses for its keys.
	 */
	@DataDef( dimension = 10, length = 100,
			values = {"Tipo documento                TAV5D               00003               I/01",
					  "Num. fattura                  **                  00010               I/10",
					  "Data fattura                  D8*YYMD             00008",
					  "&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atr7;  // Definizione attributi accesso .7L
	/**
	 * Row 2's object TABRG&& holds && at columns 36-37. atr_sc overwrites them with the value
	 * fetched for the entity type in cod$(3).
	 */
	@DataDef( dimension = 10, length = 100,
			values = {"Tipo documento                TAV5D               00003               I/01",
					  "Scenario                      TABRG&&             00010               I/BN",
					  "Tipo ente                     TABRE               00003               I/92",
					  "Codice ente                   CN&C03,01,03        00015               I/17",
					  "Livello                       TAB£W00             00001",
					  "&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atrg;  // Definizione attributi accesso .GL
	/**
	 * As atrg, but with the level third. The entity type is in row 4, so tipd and ctf1 take it
	 * from cod$(4).
	 */
	@DataDef( dimension = 10, length = 100,
			values = {"Tipo documento                TAV5D               00003",
					  "Scenario                      TABRG&&             00010",
					  "Livello                       TAB£W00             00001",
					  "Tipo ente                     TABRE               00003",
					  "Codice ente                   CN&C04,01,03        00015",
					  "&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atrh;  // Definizione attributi accesso .HL

	/**
	 * Working copy of the current method's table. ctf1, tipd and the £G11 passes rewrite this copy
	 * and leave atr0-atrh as loaded.
	 */
	@DataDef(dimension = 10, length = 70)
	private QArray<QCharacter> atr;
	/**
	 * Copy used only by nak_sr. Its 100-character rows keep columns 71-80, which the 70-character
	 * atr rows cannot hold.
	 */
	@DataDef(dimension = 10, length = 100)
	private QArray<QCharacter> atrx;
	/**
	 * Parameter: one 35-character description per key level. ctf1 fills it from £G11, and the ACC,
	 * NAI and NAK paths rebuild it.
	 */
	@DataDef(dimension = 10, length = 35)
	private QArray<QCharacter> cod£;
	/**
	 * Parameter: one 20-character code per key level, in the order of the method's attribute rows.
	 * A leading / asks for that level to be listed. The caXl methods copy these elements into the
	 * v5tdoc key fields.
	 */
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cod$;
	/**
	 * Parameter: receives the £G11 messages at the end of ctf1. nak_sr clears it.
	 */
	@DataDef(dimension = 10, length = 7)
	private QArray<QCharacter> mes£;
	/**
	 * Parameter array. Element 1 equal to LOOCUP selects B£G13L. Element 7 equal to LIS_LOO
	 * streams records to JAXML2. Elements 2 and 9 become JAXML2 keys, element 4 picks the £fe0 row
	 * in £g13mx, and rico reads the first two characters of each element.
	 */
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> par$;
	/**
	 * One character per cod$ element, set by imp1 and rewritten by car1. A / lists the level, and
	 * so does a blank that follows an S answer.
	 */
	@DataDef(dimension = 10, length = 1)
	private QArray<QCharacter> cod1;
	/**
	 * Label rows built by sig1 and passed to £G08.
	 */
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cds;
	/**
	 * Work copy in which rico sets its flags before writing the rows back.
	 */
	@DataDef(dimension = 10, length = 70)
	private QArray<QCharacter> scx;
	/**
	 * Function rows have the code in columns 1-3 and the text from column 11. Dotted method rows
	 * have the text from column 12 and, under INT, an A further right. These are the columns that
	 * £g13ac and facc read from £Fem.£fe0.
	 */
	@DataDef(dimension = 200, length = 80,
			 values = {"INT       Interrogazione",
					   ".GUI       Guidata",
					   ".0L        Tipo/Numero                                      A",
					   ".1L        Tipo/Modello/Numero                              AModello Documento",
					   ".2L        Tipo/T.ente/Ente/Livello/Numero                  AEnte Intestatario",
					   ".3L        Tipo/Livello/T.ente/Ente/Numero                  A",
					   ".4L        Tipo/Viaggio/Numero                              AViaggio",
					   ".5L        Tipo/T.ente/Ente/Rif.est./Numero                 A",
					   ".6L        Tipo/T.ente/Ente/DFat/NFat/Dbol/Nbol/Num         AEnte Fatturazione",
					   ".7L        Tipo/N.Fatt./D.Fatt./Numero                      ANumero Fattura",
					   ".GL        Tipo/Scen/T.ente/Ente/Livello/Numero             AEnte Intestatario",
					   ".HL        Tipo/Scen/Livello/T.ente/Ente/Numero             A",
					   "SIG       Significato",
					   ".0L        Codici (logico 0L)",
					   ".1L        Codici (logico 1L)",
					   ".2L        Codici (logico 2L)",
					   ".3L        Codici (logico 3L)",
					   ".4L        Codici (logico 8L)",
					   ".5L        Codici (logico 9L)",
					   ".6L        Codici (logico BL)",
					   ".7L        Codici (logico 4L)",
					   ".GL        Codici (logico GL)",
					   ".HL        Codici (logico HL)",
					   ".PAR       Parametri",
					   "ACC       Accessi attivi",
					   "NAI       Navigazioni interne"})
	@Overlay(name = "£fe0")
	private QArray<QCharacter> £fe0_mu;

	/**
	 * Page passed to the lookup. Each caXl method puts one distinct key value per element, up to
	 * maxrig (8) per page, and calg13 clears it after each call.
	 */
	@DataDef(dimension=10, length = 15)
	private QArray<QCharacter> £13c;
	/**
	 * Descriptions that go with £13c. calg13 clears them after each lookup.
	 */
	@DataDef(dimension=10, length = 35)
	private QArray<QCharacter> £13d;
	/**
	 * Option column passed to the lookup, loaded from opz by car1 and changed only in element 2.
	 */
	@DataDef(dimension=10, length = 15)
	private QArray<QCharacter> £13o;
	/**
	 * sig1 passes element 1 to £G08 as £g08te.
	 */
	@DataDef(dimension=10, length = 80, values="Significato codici")
	private QArray<QCharacter> txt;
	/**
	 * Each row starts with a record field name such as T§TDOC in columns 1-10, then a label, an
	 * object type and a trailing code. The only use here is the £a£b pass in £iniztr.
	 */
	@DataDef(dimension=50, length = 80,
	         values={        "T§TDOC    Tipo documento               TAV5D                O 3",
	        		         "T§NDOC    Numero documento             DO                   O10",
	        		         "T§DTDO    Data documento               D8*YYMD              O 8",
	        		         "TPNFAT    Parametro fattura                                 H10",
	        		         "T§NFAT    Numero fattura               FT[TPNFAT]           O15",
	        		         "T§DFAT    Data fattura                 D8*YYMD              O 8",
	        		         "T§TMOD    Modello documento            TAV5A&1              O 3",
	        		         "T§DEDO    Descrizione Tabella                               O30",
	        		         "T§SCAU    Sottocausale docum.          TAV5F                O 4",
	        		         "T§LIVE    Livello                      TAB£W00              O 1",
	        		         "T§STAT    Stato                        TAB£W&2              O 2",
	        		         "T§TCCL    Tipo ente intestatario       TABRE                H 3",
	        		         "T§CDCL    Intestatario                 CN                   O15",
	        		         "T§TCDS    Tipo ente di spedizione      TABRE                H 3",
	        		         "T§CODS    Ente di spedizione           CN[T§TCDS]           O15"})
	private QArray<QCharacter> swkm501;

	/**
	 * calg13 reads element 1 as £g13te for ** rows, and sig1 writes it over the document-number
	 * row.
	 */
	@DataDef(dimension = 100, length = 100,
			 values = "N° Doc.")
	private QArray<QCharacter> ktxt;

	/**
	 * Record buffer shared by all listings. Each caXl method loads its key fields from cod$ and
	 * positions the view with them; after each read the fields hold that record, and rigloo copies
	 * the whole buffer into çfunre.
	 */
	private V5TDOC0F v5tdoc;

	/**
	 * Work struct for rico. ricob holds a 70-character row, with obb and ric overlaid at columns
	 * 57 and 58.
	 */
	private RicordoStruct Ricordo;

	/**
	 * Split view of the current level's attribute row. car1 sets it before listing and calg13
	 * reads it.
	 */
	private RECDS recds;

	private RicordoStruct ricordoStruct;

	/**
	 * Columns 1-30 of an attribute row are the label, 31-32 the object type (tip) and 33-50 its
	 * parameter (par). calg13 passes tip and par to the lookup as £g13tc and £g13pa. Example: for
	 * TAV5D, tip is TA and par starts with V5D.
	 */
	public static class RECDS extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;
		@Overlay(position=1)
		@DataDef(length=30)				public QCharacter int_;
		@Overlay(position=31)
		@DataDef(length=2)				public QCharacter tip;
		@Overlay(position=33)
		@DataDef(length=18)				public QCharacter par;
	}

	/**
	 * ricob spans columns 1-70. obb and ric overlay columns 57 and 58, inside the blank gap after
	 * the length at 51-55, so rico can flag a row without touching its label, object or length.
	 */
	public static class RicordoStruct extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;
		@Overlay(position=1)
		@DataDef(length=70)				public QCharacter ricob;
		@Overlay(position=57)
		@DataDef(length=1)				public QCharacter obb;
		@Overlay(position=58)
		@DataDef(length=1)				public QCharacter ric;
	}

	/**
	 * Fixed layout of one- to ten-character fields placed end to end from position 1 to 85, with
	 * no gaps or overlaps. v5d$ds is declared 100 long, so positions 86-100 have no named field.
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

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	/**
	 * Parameter block of the B£G13L/B£G13G lookup. £g13fu and £g13me set the call's function and
	 * method, £g13li the level, and £g13tc, £g13pa and £g13te describe the level's object. The
	 * call returns the answer in £g13oz, the chosen code and description in £g13cd and £g13de, the
	 * command key in £g13cm, and the page-down key (£g13tp) and restart key (£g13ps).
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
	 * Row index shared by the £fe0 scans. £g13fn also reuses it as a cod$ index.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal £g13wx;
	/**
	 * Count of rows stored by £g13ac and £g13na. Both stop storing at the 10 elements of cod$.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal £g13wy;
	@DataDef(precision = 2, packed = true)
	private QDecimal £g13li;
	/**
	 * Pass counter for the popup loop in £g13, which runs once.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_£g13_1;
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
	 * Set to 1 once £g13mx has run, so later VIS calls skip the scan. £g13 clears it when the
	 * lookup returns a blank £g13tp.
	 */
	@DataDef(length = 1)
	private QCharacter £g13_mx;
	@DataDef(precision = 11, packed = true)
	private QDecimal g13Decimal;
	/**
	 * Parameters of the B£GGP0 popup call in £g13. The program name is set to B£G13G and the other
	 * two are blanked before each call.
	 */
	@DataDef(length = 10)
	private QCharacter £ggpnp;
	@DataDef(length = 10)
	private QCharacter £ggptp;
	@DataDef(length = 100)
	private QCharacter £ggppa;
	/**
	 * Holds cod$ (10 x 20 = 200 characters) while £g13fn reuses it. aaa350 does the same for cod£
	 * (10 x 35 = 350).
	 */
	@DataDef(length = 200)
	private QCharacter aaa200;
	@DataDef(length = 350)
	private QCharacter aaa350;
	/**
	 * £fe0 row that £g13fn is writing. It starts at the first blank row.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal nnn050;
	/**
	 * Used by £g13mx. £g13_n1 is the digit at column 61 and £g13_n2 ends one past the last filled
	 * cod$ element.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal £g13_n1;
	@DataDef(precision = 2, packed = true)
	private QDecimal £g13_n2;
	@DataDef(length = 20)
	private QCharacter olpa04;
	@DataDef(length = 1)
	private QCharacter £g13_a1;

	/**
	 * Pass counter for ctf1's outer loop, whose body runs once.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal outerPassCounter;
	@DataDef(precision = 11, packed = true)
	private QDecimal decimalWork;
	/**
	 * Index over atr rows 1-6 in ctf1's search for &.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal z;

	@DataDef(precision = 11, packed = true)
	private QDecimal innerPassCounter;
	@DataDef(precision = 11, packed = true)
	private QDecimal decimalTemp;
	/**
	 * Current key level in car1. calg13 passes it as £g13li and tipd scans row i.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal i;
	/**
	 * Number of the level indicator, 20 + i, that car1 turns on.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal j;
	/**
	 * Holds the first 15 characters of cod$(i) while car1 drops its leading character.
	 */
	@DataDef(length = 15)
	private QCharacter aaa015;
	/**
	 * First cod$ element blanked when the lookup returns another level.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal n;
	/**
	 * Set to C after an S answer, so car1 lists the next level even when its cod1 is blank.
	 */
	@DataDef(length = 1)
	private QCharacter ççcont;
	/**
	 * Row counter of the caXl pages. The loops stop once it passes maxrig.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal b;
	/**
	 * Row index of nak_sr, limited to 10.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $x;
	/**
	 * Parameter: function code. qfume may rewrite it before _main branches on it.
	 */
	@DataDef(length = 10)
	private QCharacter u$funz;
	/**
	 * Parameter: method code, naming the view. _main maps GUI to 0L, and imp1 turns SCE into ? and
	 * resolves it again.
	 */
	@DataDef(length = 10)
	private QCharacter u$meto;
	/**
	 * Returned flags, set to OFF by imp1 at the start. u$in35 copies indicator 35 at the end of
	 * ctf1. u$in36 is turned on by indicator 36 in ctf1 or by indicator 10 in car1.
	 */
	@DataDef(length = 1)
	private QCharacter u$in35;
	@DataDef(length = 1)
	private QCharacter u$in36;
	/**
	 * Parameter: used as livmax when £pdspr is above 8.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal liv;
	/**
	 * Rows per page: 8, or 1000 for LIS_LOO, set by imp1.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal maxrig;
	@DataDef(precision = 5, packed = true)
	private QDecimal ç1;
	@DataDef(precision = 5, packed = true)
	private QDecimal ç2;

	/**
	 * Pass counter for the single £G11 pass in tipd.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal maxcon;
	@DataDef(precision = 11, packed = true)
	private QDecimal decimalAux;
	/**
	 * facc's row index in £fe0. $bac is the last filled cod$ element and iniint marks that the INT
	 * row was passed.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $aac;
	@DataDef(length = 1)
	private QCharacter iniint;
	@DataDef(precision = 5, packed = true)
	private QDecimal $bac;
	/**
	 * Row index of rico, 1 to 10.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal k;

	/**
	 * rico splits the first two characters of par$(k): v takes the leftmost and vvor the
	 * rightmost.
	 */
	@DataDef(length = 2)
	private QCharacter vv;

	@DataDef(length = 1)
	private QCharacter v;

	@DataDef(length = 1)
	private QCharacter vvor;

	/**
	 * First six characters of £pdsnp, followed by 0F to form the first JAXML2 key.
	 */
	@DataDef(length = 6)
	private QCharacter wp;
	@DataDef(length = 2)
	private QCharacter aaa002;
	@DataDef(length = 1)
	private QCharacter aaa001;
	@DataDef(length = 1)
	private QCharacter aaa101;
	@DataDef(length = 6)
	private QCharacter aaa006;
	/**
	 * 3000-character buffer that rigloo fills with the whole v5tdoc record for JAXML2.
	 */
	@DataDef(length = 3000)
	private QCharacter çfunre;
	/**
	 * Each openXl flag is set to * when _main opens the matching view, so later calls in the same
	 * program instance do not open it again.
	 */
	@DataDef(length = 1)
	private QCharacter open0l;
	@DataDef(length = 1)
	private QCharacter open1l;
	@DataDef(length = 1)
	private QCharacter open2l;
	/**
	 * Number of key levels car1 walks. When imp1 leaves it at 0, _main uses the row count of the
	 * method's table.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal livmax;
	@DataDef(length = 1)
	private QCharacter opengl;
	@DataDef(length = 1)
	private QCharacter open3l;
	@DataDef(length = 1)
	private QCharacter openhl;
	@DataDef(length = 1)
	private QCharacter open4l;
	@DataDef(length = 1)
	private QCharacter open5l;
	@DataDef(length = 1)
	private QCharacter open6l;
	@DataDef(length = 1)
	private QCharacter open7l;


	/**
	 * Binds the caller's nine parameters, in this order, to these fields. The methods write their
	 * results into cod$, cod£, mes£, u$in35 and u$in36.
	 */
	@Entry
	public QData[] _params()
	{
		return new QData[] { u$funz, u$meto, cod$, cod£, mes£, par$, u$in35, u$in36, liv };
	}

	// ----------------------------------------------------------------------------
	// *
	// *@MAIN - PROGRAMMA PRINCIPALE
	// *
	// ----------------------------------------------------------------------------
	// *

	@Main
	public void _main() {

		// In LIS_LOO mode JAXML2 gets INZ before any work and FIN after it, around the CAR calls
		// that rigloo makes for each record.
		if (par$.get(7).eq("LIS_LOO")) {
			£Fun.£funfu.movel("INZ", true); // inizio
			call_l();
		}
		// 1) recupero parametri dall'interfaccia
		imp1();
		// 2) verifico che sia richiesta una interrogazione
		if (u$funz.eq("INT")) {
			// occhio ai modi --> passano in successione la parametrizzazione
			if (u$meto.eq("GUI"))
				u$meto.movel("0L", true);
			// memorizzo gli attributi dell'interfaccia
			if (qRPJ.qIN.get(71).eq(ON))
				ctf1();

			// The first ctf1 runs only when indicator 71 is on, meaning imp1 found ?, !, + or % in
			// cod$. If indicator 35 is on afterwards, everything else is skipped, including the
			// closing FIN call.
			if (qRPJ.qIN.get(71).eq(ON) && qRPJ.qIN.get(35).eq(ON)) {
				// salto alla fine
				qRPJ.qJump(TAG.G9MAIN);
			}
			// Indicator 72 means some cod$ element is /, a request for a list. Indicators 60-69
			// are cleared first, so only this method's indicator is on when car1 and the caXl
			// methods test them.
			if (qRPJ.qIN.get(72).eq(ON)) {
				// spengo tutto
				qRPJ.qIN.get(60).eval(OFF);
				qRPJ.qIN.get(61).eval(OFF);
				qRPJ.qIN.get(62).eval(OFF);
				qRPJ.qIN.get(63).eval(OFF);
				qRPJ.qIN.get(64).eval(OFF);
				qRPJ.qIN.get(65).eval(OFF);
				qRPJ.qIN.get(66).eval(OFF);
				qRPJ.qIN.get(67).eval(OFF);
				qRPJ.qIN.get(68).eval(OFF);
				qRPJ.qIN.get(69).eval(OFF);
				// Each branch opens its view on first use, copies its table into atr, sets livmax
				// to the table's row count when it is 0, and turns on the view's indicator.
				// Example: 2L opens rec002, takes atr2's five rows, and sets livmax to 5 and
				// indicator 62 on.
				if (u$meto.eq("0L")) {
					if (open0l.eq(BLANKS)) {
						// Indicator 50 goes to the open; the later reads reuse the same indicator
						// for end of data.
						rec000.open(qRPJ.qIN.get(50));
						open0l.movel("*");
					}
					atr.movel(atr0);
					if (livmax.eq(0))
						livmax.eval(2);
					qRPJ.qIN.get(60).eval(ON);
				} else if (u$meto.eq("1L")) {
					if (open1l.eq(BLANKS)) {
						rec001.open(qRPJ.qIN.get(50));
						open1l.movel("*");
					}
					atr.movel(atr1);
					if (livmax.eq(0))
						livmax.eval(3);
					qRPJ.qIN.get(61).eval(ON);
				} else if (u$meto.eq("2L")) {
					if (open2l.eq(BLANKS)) {
						rec002.open(qRPJ.qIN.get(50));
						open2l.movel("*");
					}
					atr.movel(atr2);
					if (livmax.eq(0))
						livmax.eval(5);
					qRPJ.qIN.get(62).eval(ON);
				} else if (u$meto.eq("GL")) {
					if (opengl.eq(BLANKS)) {
						rec00g.open(qRPJ.qIN.get(50));
						opengl.movel("*");
					}
					atr.movel(atrg);
					if (livmax.eq(0))
						livmax.eval(6);
					qRPJ.qIN.get(68).eval(ON);
				} else if (u$meto.eq("3L")) {
					if (open3l.eq(BLANKS)) {
						rec003.open(qRPJ.qIN.get(50));
						open3l.movel("*");
					}
					atr.movel(atr3);
					if (livmax.eq(0))
						livmax.eval(5);
					qRPJ.qIN.get(63).eval(ON);
				} else if (u$meto.eq("HL")) {
					if (openhl.eq(BLANKS)) {
						rec00h.open(qRPJ.qIN.get(50));
						openhl.movel("*");
					}
					atr.movel(atrh);
					if (livmax.eq(0))
						livmax.eval(6);
					qRPJ.qIN.get(69).eval(ON);
				} else if (u$meto.eq("4L")) {
					if (open4l.eq(BLANKS)) {
						rec004.open(qRPJ.qIN.get(50));
						open4l.movel("*");
					}
					atr.movel(atr4);
					if (livmax.eq(0))
						livmax.eval(3);
					qRPJ.qIN.get(64).eval(ON);
				} else if (u$meto.eq("5L")) {
					if (open5l.eq(BLANKS)) {
						rec005.open(qRPJ.qIN.get(50));
						open5l.movel("*");
					}
					atr.movel(atr5);
					if (livmax.eq(0))
						livmax.eval(5);
					qRPJ.qIN.get(65).eval(ON);
				} else if (u$meto.eq("6L")) {
					if (open6l.eq(BLANKS)) {
						rec006.open(qRPJ.qIN.get(50));
						open6l.movel("*");
					}
					atr.movel(atr6);
					// 6L is the deepest method, with eight levels, one per row of atr6.
					if (livmax.eq(0))
						livmax.eval(8);
					qRPJ.qIN.get(66).eval(ON);
				} else if (u$meto.eq("7L")) {
					if (open7l.eq(BLANKS)) {
						rec007.open(qRPJ.qIN.get(50));
						open7l.movel("*");
					}
					atr.movel(atr7);
					if (livmax.eq(0))
						livmax.eval(4);
					qRPJ.qIN.get(67).eval(ON);
				}

				// Runs only in this branch, after the view indicator, atr and livmax are set,
				// which the level walk and every caXl method depend on.
				car1();
			}
			// Runs for every INT request, listed or not. It checks the final cod$ and returns its
			// descriptions and messages.
			ctf1();
		} else if (u$funz.eq("SIG")) // Costruzione della firma
			sig1();
		else if (u$funz.eq("ACC")) // Si devono catturare i codici autorizzazioni
			£g13ac();
		else if (u$funz.eq("NAI")) // Si devono catturare i codici da non includere
			£g13na();
		else if (u$funz.eq("NAK")) {
			// Returns the interface codes and labels of the method's attribute rows.
			nak_sr();
		}

		if (par$.get(7).eq("LIS_LOO")) {
			£Fun.£funfu.movel("FIN", true); // fine
			call_l();
		}
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(ON);
	}

	// ----------------------------------------------------------------------------
	// Richiamo della lookup/guida (B£G13L o B£G13G) e gestione delle POPUP.
	// ----------------------------------------------------------------------------
	public void £g13() {
		// LOOCUP in par$(1) selects B£G13L, which also receives cod$, cod£, mes£ and par$. It is
		// called only for function VIS, so with LOOCUP and any other function no lookup program
		// runs.
		if (par$.get(1).eq("LOOCUP")) {
			if (£g13fu.eq("VIS")) { // visualizza
				// Before the call, this may star option 2 of £13o when more levels are filled than
				// the £fe0 row allows.
				£g13mx();
				if (£B£.b£2$ds.££b£2j.eq("1")) {// if a window is already opened, use recursive call
					// The three return fields are blanked before every call, because callers test
					// £g13oz, £g13ps and £g13tp afterwards. A stale value would repeat an earlier
					// choice, restart or page-down.
					£g13oz.eval(BLANKS);
					£g13ps.eval(BLANKS);
					£g13tp.eval(BLANKS);
					qRPJ.qCall("B\u00a3G13L",
							new QData[] { £g13fu, £g13me, £g13am, £g13in, £g13te, £g13tc, £g13pa, £g13wn,
									£g13wx, £g13wy, £g13li, £g13oz, £g13cd, £g13de, £g13ps, £g13tp, £13c,
									£13d, £13o, £g13ms, £g13fi, £g1335, £g1336, £g13cm, cod$, cod£,
									mes£, par$ },
							qRPJ.qIN.get(37));
				} else {
					qRPJ.qIN.get(37).eval(OFF); // default = do not open with recursive call
					£g13oz.eval(BLANKS);
					£g13ps.eval(BLANKS);
					£g13tp.eval(BLANKS);
					qRPJ.qCall("B\u00a3G13L",
							new QData[] { £g13fu, £g13me, £g13am, £g13in, £g13te, £g13tc, £g13pa, £g13wn,
									£g13wx, £g13wy, £g13li, £g13oz, £g13cd, £g13de, £g13ps,
									£g13tp, £13c, £13d, £13o, £g13ms, £g13fi, £g1335, £g1336, £g13cm,
									cod$, cod£, mes£, par$ });
				}
				// A blank £g13tp clears £g13_mx, so the next VIS call checks the level limit
				// again.
				if (£g13tp.eq("")) {
					£g13_mx.clear();
				}
			}
		} else {
			if (£B£.b£2$ds.££b£2j.eq("1")) {// if a window is already opened, use recursive call
				£g13oz.eval(BLANKS);
				£g13ps.eval(BLANKS);
				£g13tp.eval(BLANKS);
				qRPJ.qCall("B\u00a3G13G",
						new QData[] { £g13fu, £g13me, £g13am, £g13in, £g13te, £g13tc, £g13pa, £g13wn,
								£g13wx, £g13wy, £g13li, £g13oz, £g13cd, £g13de, £g13ps, £g13tp,
								£13c, £13d, £13o, £g13ms, £g13fi, £g1335, £g1336, £g13cm },
						qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(OFF); // default = do not open with recursive call
				£g13oz.eval(BLANKS);
				£g13ps.eval(BLANKS);
				£g13tp.eval(BLANKS);
				qRPJ.qCall("B\u00a3G13G",
						new QData[] { £g13fu, £g13me, £g13am, £g13in, £g13te, £g13tc, £g13pa, £g13wn,
								£g13wx, £g13wy, £g13li, £g13oz, £g13cd, £g13de, £g13ps, £g13tp,
								£13c, £13d, £13o, £g13ms, £g13fi, £g1335, £g1336, £g13cm });
			}
		}

		// Only the recursive form of the call receives indicator 37; the other form turns it off
		// first, so the popup loop cannot follow it. The loop calls B£GGP0 once, with B£G13G as
		// the program name.
		if (qRPJ.qIN.get(37).eq(ON)) { // verifico gestione POPUP
			£mu_£g13_1.eval(1);
			while (qRPJ.qRunnable() && £mu_£g13_1.le(1)) { // qui veifico se apre altri POPUP da richiamare
				£ggpnp.eval("B\u00a3G13G");
				£ggptp.eval(BLANKS);
				£ggppa.eval(BLANKS); // in uscita dalla G13 vado a vedere se c'è una popup da gestire
				qRPJ.qCall("B\u00a3GGP0  ", new QData[] { £ggpnp, £ggptp, £ggppa });
				£mu_£g13_1.plus(1);
			}
		}
	}

	// ----------------------------------------------------------------------------
	// Ritorna un codice programma di 10 caratteri con la sequenza di programmi da
	// richiamare...
	// ----------------------------------------------------------------------------
	public void £g13ac() {
		// Rebuilds cod$ and cod£ from scratch. Example: if £fe0 rows 3 and 5 hold A and 2 at
		// column 61 and row 4 holds a blank there, cod$(1) and cod$(2) get columns 2-11 of rows 3
		// and 5.
		£g13wy.clear();
		cod$.clear();
		cod£.clear();
		£g13wx.eval(1);
		// The scan ends at the first blank £fe0 row, so rows after a gap are never read.
		while (qRPJ.qRunnable() && !£Fem.£fe0.get(£g13wx).eq(BLANKS)) {
			£g13_a1.eval(£Fem.£fe0.get(£g13wx).qSubst(61, 1));
			// qScan gives the position of the character within A123456789. Any value above 0 means
			// an A or a digit; a blank or another letter gives 0 and the row is skipped.
			if (qRPJ.qBox("A123456789").qScan(£g13_a1).gt(0)) { // memorizza solo quelli abilitati
				£g13wy.plus(1);
				// qElem(cod$) is 10, so an eleventh match returns at once and leaves the first ten
				// in place.
				if (£g13wy.gt(qRPJ.qElem(cod$)))
					return;
				cod$.get(£g13wy).eval(£Fem.£fe0.get(£g13wx).qSubst(2, 10));
				cod£.get(£g13wy).eval(£Fem.£fe0.get(£g13wx).qSubst(12));
			}
			£g13wx.plus(1);
		}
	}

	// ----------------------------------------------------------------------------
	// Ritorna un codice programma di 10 caratteri con la sequenza di programmi da
	// non includere...
	// ----------------------------------------------------------------------------
	public void £g13na() {
		£g13wy.clear();
		cod$.clear();
		cod£.clear();
		£g13wx.eval(1);
		while (qRPJ.qRunnable() && !£Fem.£fe0.get(£g13wx).eq(BLANKS)) {
			// Keeps rows with any text from column 62 on. That text, not the one from column 12,
			// becomes the description in cod£.
			if (£Fem.£fe0.get(£g13wx).qSubst(62).ne("")) { // memorizza solo quelli abilitati
				£g13wy.plus(1);
				if (£g13wy.gt(qRPJ.qElem(cod$)))
					return;
				cod$.get(£g13wy).eval(£Fem.£fe0.get(£g13wx).qSubst(2, 10));
				cod£.get(£g13wy).eval(£Fem.£fe0.get(£g13wx).qSubst(62));
			}
			£g13wx.plus(1);
		}
	}

	/** Appends the navigation keys (cod$ / cod£) after the last used row of £fe0 */
	public void £g13fn() {
		// cod$ and cod£ are saved whole because £g13na overwrites them, and they are restored at
		// the end so the caller's codes survive.
		aaa200.movea(cod$, true);
		aaa350.movea(cod£, true);
		£g13na();
		£g13wx.eval(1);
		// Finds the first blank row; the new rows are written from there.
		while (qRPJ.qRunnable() && !£Fem.£fe0.get(£g13wx).eq(RPJProgramSupport.Specials.BLANKS)) {
			£g13wx.plus(1);
		}
		nnn050.eval(£g13wx);
		£g13wx.eval(1);
		// Stops at ten codes or at the first blank one. Example: with rows 1-26 in use and two
		// codes from £g13na, row 27 gets the NAK header, and rows 28 and 29 get .code with its
		// text at column 12.
		while (qRPJ.qRunnable() && £g13wx.le(10) && !cod$.get(£g13wx).eq("")) {
			if (£g13wx.eq(1)) {
				£Fem.£fe0.get(nnn050).movel("NAK", true);
				£Fem.£fe0.get(nnn050).qSubst(11).eval("Chiavi Navigazione");
			}
			nnn050.plus(1);
			// The leading dot gives these rows the same form as the other method rows, placed
			// under the NAK header.
			£Fem.£fe0.get(nnn050).eval("." + cod$.get(£g13wx).s());
			£Fem.£fe0.get(nnn050).qSubst(12).eval((QString) cod£.get(£g13wx));
			£g13wx.plus(1);
		}
		cod$.movea(aaa200, true);
		cod£.movea(aaa350, true);
	}

	/** Runs once: marks "continue" as unavailable when the entered levels exceed the maximum set in £fe0 */
	public void £g13mx() {
		if (£g13_mx.eq("1")) {
			return;
		}
		// Looks for the £fe0 row whose columns 2-11 equal par$(4) and whose column 61 is a digit
		// from 1 to 9. That digit is the most levels allowed.
		£g13wx.eval(1);
		while (qRPJ.qRunnable() && !£Fem.£fe0.get(£g13wx).eq(RPJProgramSupport.Specials.BLANKS)) {
			if (£Fem.£fe0.get(£g13wx).qSubst(2, 10).eq((QString) par$.get(4))) {
				£g13_a1.eval(£Fem.£fe0.get(£g13wx).qSubst(61, 1));
				if (qRPJ.qBox("123456789").qScan(£g13_a1).gt(0)) {
					£g13_n1.move(£g13_a1);
					£g13_n2.eval(1);
					// Counts filled cod$ elements from the first, up to 9. Example: with limit 3
					// and cod$(1)-(4) filled, £g13_n2 ends at 5, which is above 3, so option 2
					// gets *. With two filled it ends at 3 and nothing changes.
					while (qRPJ.qRunnable() && £g13_n2.le(9) && !cod$.get(£g13_n2).eq("")) {
						£g13_n2.plus(1);
					}
					if (£g13_n2.gt(£g13_n1)) {
						£13o.get(2).movel("*", true);
					}
				}
			}
			£g13wx.plus(1);
		}
		// The flag is set even when no row matched, so the scan is not repeated until £g13 clears
		// it.
		£g13_mx.movel("1", true);
		£g13_a1.clear();
	}

	/** Loads the attributes for the current method and checks the codes through £G11 */
	public void ctf1() {
		// Reloads atr from the method's table, discarding any rewrite left by an earlier pass.
		if (u$meto.eq("0L")) {
			atr.movel(atr0);
		} else if (u$meto.eq("1L")) {
			atr.movel(atr1);
		} else if (u$meto.eq("2L")) {
			atr.movel(atr2);
		} else if (u$meto.eq("GL")) {
			atr.movel(atrg);
			// For GL the entity type is in cod$(3) and for HL in cod$(4), matching the Tipo ente
			// rows of atrg and atrh. atr_sc uses it to fill the && in row 2.
			£Oav.£oavc1.eval((QString) cod$.get(3));
			atr_sc();
		} else if (u$meto.eq("3L")) {
			atr.movel(atr3);
		} else if (u$meto.eq("HL")) {
			atr.movel(atrh);
			£Oav.£oavc1.eval((QString) cod$.get(4));
			atr_sc();
		} else if (u$meto.eq("4L")) {
			atr.movel(atr4);
		} else if (u$meto.eq("5L")) {
			atr.movel(atr5);
		} else if (u$meto.eq("6L")) {
			atr.movel(atr6);
		} else if (u$meto.eq("7L")) {
			atr.movel(atr7);
		}
		// With indicator 71 off (no ?, !, + or % in cod$), rows holding & are first sent through a
		// TRA pass. Each of the two counter loops runs its body once.
		if (qRPJ.qIN.get(71).eq(RPJProgramSupport.Specials.OFF)) {
			outerPassCounter.eval(1);
			while (qRPJ.qRunnable() && outerPassCounter.le(1)) {
				// indicator 46 tells whether any of the first six attributes holds a '&' variable
				qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.OFF);
				z.eval(1);
				// Only rows 1-6 are scanned; the first & found ends the scan.
				while (qRPJ.qRunnable() && z.le(6)) {
					atr.get(z).qScan("&", qRPJ.qIN.get(46));
					if (qRPJ.qIN.get(46).eq(RPJProgramSupport.Specials.ON)) {
						break;
					}
					z.plus(1);
				}
				if (qRPJ.qIN.get(46).eq(RPJProgramSupport.Specials.ON)) {
					innerPassCounter.eval(1);
					while (qRPJ.qRunnable() && innerPassCounter.le(1)) {
						£G11.£11e.clear();
						£G11.£11a.clear();
						£G11.£11d.clear();
						// atr is handed to £G11 and cleared, then replaced by what £g11 returns,
						// so it ends up holding the rewritten rows.
						£G11.£11a.movel(atr, true);
						atr.clear();
						£Fun.£funfu.movel("VER", true);
						£Fun.£funme.movel("TRA", true);
						£G11.£11m.movel(cod$, true);
						£G11.£g11();
						atr.movel(£G11.£11a);
						innerPassCounter.plus(1);
					}
				}
				outerPassCounter.plus(1);
			}
		}
		// Final check with a blank method. £G11 gets the attributes and cod$, and returns
		// messages, descriptions and codes that become mes£, cod£ and cod$.
		£G11.£11e.clear();
		£G11.£11a.clear();
		£G11.£11d.clear();
		£G11.£11a.movel(atr, true);
		£Fun.£funfu.movel("VER", true);
		£Fun.£funme.movel(RPJProgramSupport.Specials.BLANKS, true);
		£G11.£11m.movel(cod$, true);
		£G11.£g11();
		mes£.movel(£G11.£11e, true);
		cod£.movel(£G11.£11d, true);
		cod$.movel(£G11.£11m, true);
		// u$in35 copies indicator 35 after the check. u$in36 only changes here from OFF to ON.
		u$in35.movel((QBufferedElement) qRPJ.qIN.get(35));
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)
				&& u$in36.eq(RPJProgramSupport.Specials.OFF)) {
			u$in36.movel(RPJProgramSupport.Specials.ON);
		}
	}

	/** Sets the object type of the second attribute from the OAV attribute I/T$BREO */
	public void atr_sc() {
		// Asks £Oav for attribute I/T$BREO of object TA BRE, for the code the caller put in
		// £oavc1.
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("TA");
		£Oav.£oavp1.eval("BRE");
		£Oav.£oavat.eval("I/T$BREO");
		£Oav.£oav();
		// When indicator 35 is on after the call, the value is blanked, so blanks rather than
		// leftover data go into atr.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			£Oav.£oavov.clear();
		}
		// The object field starts at column 31, so columns 36-37 of row 2 are the && of TABRG&& in
		// atrg and atrh. This replaces them with the first two characters of the fetched value.
		atr.get(2).qSubst(36, 2).eval(£Oav.£oavov.qSubst(1, 2));
	}

	/** Walks the levels from 1 to livmax, prompting for each one in turn */
	public void car1() {
		// Options start from opz on every walk, and no continue is pending.
		ççcont.movel(RPJProgramSupport.Specials.BLANKS);
		£13o.movel(opz, true);
		i.eval(1);
		qRPJ.qLabel(TAG.S1CAR1);
		// The S1CAR1 jumps make this a loop. It ends once i leaves 1..livmax, so a livmax of 0
		// skips every level.
		if (i.ge(1) && i.le(livmax)) {
			// The last level has nothing to continue to, so option 2 is blanked.
			if (i.eq(livmax)) {
				£13o.get(2).movel(RPJProgramSupport.Specials.BLANKS);
			}
			qRPJ.qIN.get(21).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(22).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(23).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(24).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(25).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(26).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(27).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(28).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(29).eval(RPJProgramSupport.Specials.OFF);
			// indicator 20+i marks the current level
			j.eval(qRPJ.qBox(20).qPlus(i));
			qRPJ.qIN.get(j).movel(RPJProgramSupport.Specials.ON);
			// Picks the list branch when cod1(i) is /, or when it is blank and a continue is
			// pending; any other case goes through the SAL/ROT call. Example: cod1(i)=A or a blank
			// with no C goes to SAL/ROT, while / or a blank after S lists.
			if (!cod1.get(i).eq("/")
					&& (!cod1.get(i).eq(RPJProgramSupport.Specials.BLANKS) || !ççcont.eq("C"))) {
				£g13fu.movel("SAL", true);
				£g13me.movel("ROT", true);
				£g13li.eval(i);
				£g13cd.movel((QBufferedElement) cod$.get(i), true);
				£g13de.movel((QBufferedElement) cod£.get(i), true);
				£g13();
				// Puts back VIS/LIV, the values £inizi sets, so the next list call runs as a VIS
				// lookup.
				£g13fu.movel("VIS", true);
				£g13me.movel("LIV", true);
			} else {
				// Drops the first character of cod$(i) by taking 14 characters from position 2.
				// Example: /ABC becomes ABC.
				aaa015.movea(cod$, i, true);
				cod$.get(i).movel(aaa015.qSubst(2, 14));
				// Indicator 10 marks that a list was run; at the end car1 uses it to raise u$in36.
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				// Resolves & placeholders in atr for this level before its row is split into
				// recds.
				tipd();
				// This row supplies the object type and parameter that calg13 hands to the lookup.
				recds.movel((QString) atr.get(i));
				// _main leaves at most one of indicators 60-69 on, so at most one listing method
				// runs.
				if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
					ca0l();
				}
				if (qRPJ.qIN.get(61).eq(RPJProgramSupport.Specials.ON)) {
					ca1l();
				}
				if (qRPJ.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
					ca2l();
				}
				if (qRPJ.qIN.get(63).eq(RPJProgramSupport.Specials.ON)) {
					ca3l();
				}
				if (qRPJ.qIN.get(64).eq(RPJProgramSupport.Specials.ON)) {
					ca4l();
				}
				if (qRPJ.qIN.get(65).eq(RPJProgramSupport.Specials.ON)) {
					ca5l();
				}
				if (qRPJ.qIN.get(66).eq(RPJProgramSupport.Specials.ON)) {
					ca6l();
				}
				if (qRPJ.qIN.get(67).eq(RPJProgramSupport.Specials.ON)) {
					ca7l();
				}
				if (qRPJ.qIN.get(68).eq(RPJProgramSupport.Specials.ON)) {
					cagl();
				}
				if (qRPJ.qIN.get(69).eq(RPJProgramSupport.Specials.ON)) {
					cahl();
				}
				// In LIS_LOO mode the lookup is not called, so the level stays at i.
				if (par$.get(7).eq("LIS_LOO")) {
					£g13li.eval(i);
				}
				// the user moved to another level: clear the codes after it
				if (£g13li.ne(i)) {
					// Example: at i=4 the lookup returns level 2, so i becomes 2 and cod$(3)
					// onward are blanked.
					i.eval(£g13li);
					n.eval(i.qPlus(1));
					cod$.movea(n, RPJProgramSupport.Specials.BLANKS);
				}
				// X keeps the chosen code at this level and clears cod1 from element i on, along
				// with the continue flag. The code below then moves i to the next level.
				if (£g13oz.eq("X")) {
					cod$.get(i).movel(£g13cd, true);
					cod£.get(i).movel(£g13de, true);
					cod1.movea(i, RPJProgramSupport.Specials.BLANKS);
					ççcont.movel(RPJProgramSupport.Specials.BLANKS);
				} else if (£g13oz.eq("S")) {
					cod$.get(i).movel(£g13cd, true);
					cod£.get(i).movel(£g13de, true);
					i.plus(1);
					ççcont.movel("C", true);
					// A blank next code becomes / so the next pass lists it. Example: after S at
					// level 1 with cod$(2) blank, cod$(2) and cod1(2) both become /.
					if (cod1.get(i).eq(RPJProgramSupport.Specials.BLANKS)) {
						cod$.get(i).cat("/", (QString) cod$.get(i), 0, true);
						cod1.get(i).movel("/");
					}
					qRPJ.qJump(TAG.S1CAR1);
				}
			}
			// Any other answer, X included, moves on to the next level.
			i.plus(1);
			qRPJ.qJump(TAG.S1CAR1);
		}
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON)
				&& u$in36.eq(RPJProgramSupport.Specials.OFF)) {
			u$in36.movel(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Pages the distinct keys of view 0L. Indicator 21 lists document types; indicator 22 lists
	 * the numbers of the type in cod$(1). Each page holds up to maxrig values in £13c, and calg13
	 * shows it.
	 */
	public void ca0l() {
		// The key fields come from cod$ in the view's key order. Fields before the current level
		// act as fixed filters for the reade calls.
		v5tdoc.tçtdoc.movel((QBufferedElement) cod$.get(1));
		v5tdoc.tçndoc.movel((QBufferedElement) cod$.get(2));
		// setll puts the cursor at the first record not below the key, so the list starts at the
		// code already in cod$ for this level.
		if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
			rec000.setll(new QBufferedData[] { v5tdoc.tçtdoc });
		}
		if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
			rec000.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc });
		}
		qRPJ.qLabel(TAG.S1CA0L);
		b.eval(1);
		// b counts the values placed. With maxrig at 8 the loop fills £13c(1) to £13c(8).
		while (qRPJ.qRunnable() && b.le(maxrig)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				// Level 21 reads the whole view in key order. Level 22 reads only records whose
				// type equals tçtdoc, and indicator 50 ends the loop after the last one.
				rec000.read(qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec000.reade(new QBufferedData[] { v5tdoc.tçtdoc }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			// In LIS_LOO mode each record goes to rigloo, and the continue skips both the store
			// and the setgt below. Every record is passed on, not just distinct keys, and the loop
			// runs until indicator 50.
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				// Stores only the key field of the current level.
				£13c.get(b).movel(v5tdoc.tçtdoc, true);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5tdoc.tçndoc, true);
			}
			// setgt past the key just stored skips every other record with the same value, so the
			// next read returns the next distinct value. Example: at level 21 with types A, A, B,
			// reading A and positioning after it makes the next read return B.
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec000.setgt(new QBufferedData[] { v5tdoc.tçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec000.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc });
			}
			b.plus(1);
		}
		// Shows the page. Afterwards £g13cm and £g13ps decide whether to page down, restart or
		// return.
		calg13();
		// On page-down, the current level's key becomes £g13tp and setgt positions after it. The
		// loop restarts at S1CA0L with b back to 1, and the setll at the top is not repeated.
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçtdoc.movel(£g13tp);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçndoc.movel(£g13tp);
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec000.setgt(new QBufferedData[] { v5tdoc.tçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec000.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc });
			}
			qRPJ.qJump(TAG.S1CA0L);
		}
		// A non-blank £g13ps restarts the list at that value. setll, not setgt, keeps a record
		// equal to it on the new page.
		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçtdoc.movel(£g13ps);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçndoc.movel(£g13ps);
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec000.setll(new QBufferedData[] { v5tdoc.tçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec000.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc });
			}
			qRPJ.qJump(TAG.S1CA0L);
		}
	}

	/**
	 * Same paging as ca0l over view 1L, with three levels: type, model and number (indicators
	 * 21-23).
	 */
	public void ca1l() {
		v5tdoc.tçtdoc.movel((QBufferedElement) cod$.get(1));
		v5tdoc.tçtmod.movel((QBufferedElement) cod$.get(2));
		v5tdoc.tçndoc.movel((QBufferedElement) cod$.get(3));
		if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
			rec001.setll(new QBufferedData[] { v5tdoc.tçtdoc });
		}
		if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
			rec001.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtmod });
		}
		if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
			rec001.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtmod, v5tdoc.tçndoc });
		}
		qRPJ.qLabel(TAG.S1CA1L);
		b.eval(1);
		while (qRPJ.qRunnable() && b.le(maxrig)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec001.read(qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec001.reade(new QBufferedData[] { v5tdoc.tçtdoc }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				// At level 23 only the numbers of the type and model in cod$(1) and cod$(2) are
				// read.
				rec001.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtmod }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5tdoc.tçtdoc, true);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5tdoc.tçtmod, true);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5tdoc.tçndoc, true);
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec001.setgt(new QBufferedData[] { v5tdoc.tçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec001.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtmod });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec001.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtmod, v5tdoc.tçndoc });
			}
			b.plus(1);
		}
		calg13();
		// Page-down and restart use the level field chosen by 21-23, exactly as in ca0l.
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçtdoc.movel(£g13tp);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçtmod.movel(£g13tp);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçndoc.movel(£g13tp);
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec001.setgt(new QBufferedData[] { v5tdoc.tçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec001.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtmod });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec001.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtmod, v5tdoc.tçndoc });
			}
			qRPJ.qJump(TAG.S1CA1L);
		}
		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçtdoc.movel(£g13ps);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçtmod.movel(£g13ps);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçndoc.movel(£g13ps);
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec001.setll(new QBufferedData[] { v5tdoc.tçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec001.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtmod });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec001.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtmod, v5tdoc.tçndoc });
			}
			qRPJ.qJump(TAG.S1CA1L);
		}
	}

	// Loads up to maxrig keys into £13c; indicators 21-25 select how many key fields are used.
	public void ca2l() {

		// Key order of view 2L: type, entity type, entity code, level and number, taken from
		// cod$(1) to cod$(5).
		v5tdoc.tçtdoc.movel((QBufferedElement) cod$.get(1));
		v5tdoc.tçtccl.movel((QBufferedElement) cod$.get(2));
		v5tdoc.tçcdcl.movel((QBufferedElement) cod$.get(3));
		v5tdoc.tçlive.movel((QBufferedElement) cod$.get(4));
		v5tdoc.tçndoc.movel((QBufferedElement) cod$.get(5));

		if (qRPJ.qIN.get(21).eq(Specials.ON)) {
			rec002.setll(new QBufferedData[] { v5tdoc.tçtdoc });
		}
		if (qRPJ.qIN.get(22).eq(Specials.ON)) {
			rec002.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl });
		}
		if (qRPJ.qIN.get(23).eq(Specials.ON)) {
			rec002.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl });
		}
		if (qRPJ.qIN.get(24).eq(Specials.ON)) {
			rec002.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive });
		}
		if (qRPJ.qIN.get(25).eq(Specials.ON)) {
			rec002.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive, v5tdoc.tçndoc });
		}
		qRPJ.qLabel(TAG.S1CA2L);
		b.eval(1);
		while ((qRPJ.qRunnable() && b.le(maxrig))) {
			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				rec002.read(qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				rec002.reade(new QBufferedData[] { v5tdoc.tçtdoc }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				rec002.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(24).eq(Specials.ON)) {
				rec002.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(25).eq(Specials.ON)) {
				rec002.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive }, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				break;
			}
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}

			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				£13c.get(b).movel(v5tdoc.tçtdoc, true);
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				£13c.get(b).movel(v5tdoc.tçtccl, true);
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				£13c.get(b).movel(v5tdoc.tçcdcl, true);
			}
			if (qRPJ.qIN.get(24).eq(Specials.ON)) {
				£13c.get(b).movel(v5tdoc.tçlive, true);
			}
			if (qRPJ.qIN.get(25).eq(Specials.ON)) {
				£13c.get(b).movel(v5tdoc.tçndoc, true);
			}
			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5tdoc.tçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl });
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl });
			}
			if (qRPJ.qIN.get(24).eq(Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive });
			}
			if (qRPJ.qIN.get(25).eq(Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive, v5tdoc.tçndoc });
			}

			b.plus(1);
		}
		calg13();

		// Page-down sets the current level's field from £g13tp and positions after it; a restart
		// sets it from £g13ps and positions at it.
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				v5tdoc.tçtdoc.movel(£g13tp);
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				v5tdoc.tçtccl.movel(£g13tp);
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				v5tdoc.tçcdcl.movel(£g13tp);
			}
			if (qRPJ.qIN.get(24).eq(Specials.ON)) {
				v5tdoc.tçlive.movel(£g13tp);
			}
			if (qRPJ.qIN.get(25).eq(Specials.ON)) {
				v5tdoc.tçndoc.movel(£g13tp);
			}
			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5tdoc.tçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl });
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl });
			}
			if (qRPJ.qIN.get(24).eq(Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive });
			}
			if (qRPJ.qIN.get(25).eq(Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive, v5tdoc.tçndoc });
			}
			qRPJ.qJump(TAG.S1CA2L);
		}
		if (£g13ps.ne(Specials.BLANKS)) {
			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				v5tdoc.tçtdoc.movel(£g13ps);
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				v5tdoc.tçtccl.movel(£g13ps);
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				v5tdoc.tçcdcl.movel(£g13ps);
			}
			if (qRPJ.qIN.get(24).eq(Specials.ON)) {
				v5tdoc.tçlive.movel(£g13ps);
			}
			if (qRPJ.qIN.get(25).eq(Specials.ON)) {
				v5tdoc.tçndoc.movel(£g13ps);
			}
			if (qRPJ.qIN.get(21).eq(Specials.ON)) {
				rec002.setll(new QBufferedData[] { v5tdoc.tçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				rec002.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl });
			}
			if (qRPJ.qIN.get(23).eq(Specials.ON)) {
				rec002.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl });
			}
			if (qRPJ.qIN.get(24).eq(Specials.ON)) {
				rec002.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive });
			}
			if (qRPJ.qIN.get(25).eq(Specials.ON)) {
				rec002.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive, v5tdoc.tçndoc });
			}
			qRPJ.qJump(TAG.S1CA2L);
		}

	}

	/**
	 * Pages view GL with six key levels: type, scenario, entity type, entity code, level and
	 * number (indicators 21-26). car1 has already run tipd, which fills the && of atr row 2.
	 */
	public void cagl() {

		
		v5tdoc.tçtdoc.movel(cod$.get(1));
		v5tdoc.tçscen.movel(cod$.get(2));
		v5tdoc.tçtccl.movel(cod$.get(3));
		v5tdoc.tçcdcl.movel(cod$.get(4));
		v5tdoc.tçlive.movel(cod$.get(5));
		v5tdoc.tçndoc.movel(cod$.get(6));

		if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
			rec00g.setll(new QBufferedData[] { v5tdoc.tçtdoc });
		}
		if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
			rec00g.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen });
		}
		if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
			rec00g.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl });
		}
		if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
			rec00g.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl });
		}
		if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
			rec00g.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive });
		}
		if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
			rec00g.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive, v5tdoc.tçndoc });
		}

		// restart point for the paging jumps below
		qRPJ.qLabel(TAG.S1CAGL);
		
		b.eval(1);
		while (qRPJ.qRunnable() && b.le(maxrig)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec00g.read(qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec00g.reade(new QBufferedData[] { v5tdoc.tçtdoc }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec00g.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec00g.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				rec00g.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON))
				rec00g.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive }, qRPJ.qIN.get(50));

			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON))
				break;
			
			// In list mode rigloo and continue skip both the £13c store and the setgt below, so
			// every matching record is passed on.
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			} else {
				if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
					£13c.get(b).movel(v5tdoc.tçtdoc, true);					
				}
				if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
					£13c.get(b).movel(v5tdoc.tçscen, true);					
				}
				if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
					£13c.get(b).movel(v5tdoc.tçtccl, true);					
				}
				if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
					£13c.get(b).movel(v5tdoc.tçcdcl, true);					
				}
				if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
					£13c.get(b).movel(v5tdoc.tçlive, true);					
				}
				if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
					£13c.get(b).movel(v5tdoc.tçndoc, true);					
				}
			}

				if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
					rec00g.setgt(new QBufferedData[] { v5tdoc.tçtdoc });
				}
				if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
					rec00g.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen });
				}
				if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
					rec00g.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl });
				}
				if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
					rec00g.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl });
				}
				if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
					rec00g.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive });
				}
				if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
					rec00g.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive, v5tdoc.tçndoc });
				}

			b.plus(1);
		}

		calg13();
		// Page-down moves the current level's field to £g13tp and positions past it; then the page
		// is refilled from S1CAGL.
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçtdoc.movel(£g13tp);					
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçscen.movel(£g13tp);					
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçtccl.movel(£g13tp);					
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçcdcl.movel(£g13tp);					
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçlive.movel(£g13tp);					
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçndoc.movel(£g13tp);					
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec00g.setgt(new QBufferedData[] { v5tdoc.tçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec00g.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec00g.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl });
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec00g.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl });
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				rec00g.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive });
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				rec00g.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive, v5tdoc.tçndoc });
			}
			qRPJ.qJump(TAG.S1CAGL);
		}
		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçtdoc.movel(£g13ps);					
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçscen.movel(£g13ps);					
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçtccl.movel(£g13ps);					
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçcdcl.movel(£g13ps);					
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçlive.movel(£g13ps);					
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc.tçndoc.movel(£g13ps);					
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec00g.setll(new QBufferedData[] { v5tdoc.tçtdoc });
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec00g.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen });
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec00g.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl });
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec00g.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl });
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				rec00g.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive });
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				rec00g.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçscen, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçlive, v5tdoc.tçndoc });
			}
			qRPJ.qJump(TAG.S1CAGL);
		}

	}

	/**
	 * View 3L puts the level before the entity: type, level, entity type, entity code and number.
	 */
	public void ca3l() {
		v5tdoc.tçtdoc.movel(cod$.get(1));
		v5tdoc.tçlive.movel(cod$.get(2));
		v5tdoc.tçtccl.movel(cod$.get(3));
		v5tdoc.tçcdcl.movel(cod$.get(4));
		v5tdoc.tçndoc.movel(cod$.get(5));

		if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
			rec003.setll(new QBufferedData[] { v5tdoc.tçtdoc });
		if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
			rec003.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive });
		if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
			rec003.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl });
		if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
			rec003.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl, v5tdoc.tçcdcl });
		if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
			rec003.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl, v5tdoc.tçcdcl,
					v5tdoc.tçndoc });

		qRPJ.qLabel(TAG.S1CA3L);

		b.eval(1);
		while (qRPJ.qRunnable() && b.le(maxrig)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec003.read(qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec003.reade(new QBufferedData[] { v5tdoc.tçtdoc }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec003.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec003.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				rec003.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl, v5tdoc.tçcdcl },
						qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON))
				break;
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5tdoc.tçtdoc, true);
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5tdoc.tçlive, true);
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5tdoc.tçtccl, true);
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5tdoc.tçcdcl, true);
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5tdoc.tçndoc, true);

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec003.setgt(new QBufferedData[] { v5tdoc.tçtdoc });
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec003.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive });
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec003.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl });
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec003.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl, v5tdoc.tçcdcl });
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				rec003.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl, v5tdoc.tçcdcl,
						v5tdoc.tçndoc });

			b.plus(1);
		}
		calg13();
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçtdoc.movel(£g13tp);
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçlive.movel(£g13tp);
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçtccl.movel(£g13tp);
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçcdcl.movel(£g13tp);
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçndoc.movel(£g13tp);

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec003.setgt(new QBufferedData[] { v5tdoc.tçtdoc });
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec003.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive });
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec003.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl });
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec003.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl, v5tdoc.tçcdcl });
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				rec003.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl, v5tdoc.tçcdcl,
						v5tdoc.tçndoc });

			qRPJ.qJump(TAG.S1CA3L);
		}
		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçtdoc.movel(£g13ps);
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçlive.movel(£g13ps);
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçtccl.movel(£g13ps);
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçcdcl.movel(£g13ps);
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçndoc.movel(£g13ps);

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec003.setll(new QBufferedData[] { v5tdoc.tçtdoc });
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec003.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive });
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec003.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl });
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec003.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl, v5tdoc.tçcdcl });
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				rec003.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçlive, v5tdoc.tçtccl, v5tdoc.tçcdcl,
						v5tdoc.tçndoc });

			qRPJ.qJump(TAG.S1CA3L);
		}
	}

	/*
	 * Loads the document keys, positions the document file on the key level
	 * selected by indicators 21-26 and fills the code list up to maxrig rows,
	 * repositioning for page down or a requested start code.
	 */
	public void cahl() {
		// Key order of view HL: type, scenario, level, entity type, entity code and number, the
		// order of atrh rows 1-6.
		this.v5tdoc.tçtdoc.movel(this.cod$.get(1));
		this.v5tdoc.tçscen.movel(this.cod$.get(2));
		this.v5tdoc.tçlive.movel(this.cod$.get(3));
		this.v5tdoc.tçtccl.movel(this.cod$.get(4));
		this.v5tdoc.tçcdcl.movel(this.cod$.get(5));
		this.v5tdoc.tçndoc.movel(this.cod$.get(6));

		if (this.qRPJ.qIN.get(21).eq(Specials.ON)) {
			this.rec00h.setll(new QBufferedData[] { this.v5tdoc.tçtdoc });
		}
		if (this.qRPJ.qIN.get(22).eq(Specials.ON)) {
			this.rec00h.setll(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen });
		}
		if (this.qRPJ.qIN.get(23).eq(Specials.ON)) {
			this.rec00h.setll(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive });
		}
		if (this.qRPJ.qIN.get(24).eq(Specials.ON)) {
			this.rec00h.setll(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
					this.v5tdoc.tçtccl });
		}
		if (this.qRPJ.qIN.get(25).eq(Specials.ON)) {
			this.rec00h.setll(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
					this.v5tdoc.tçtccl, this.v5tdoc.tçcdcl });
		}
		if (this.qRPJ.qIN.get(26).eq(Specials.ON)) {
			this.rec00h.setll(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
					this.v5tdoc.tçtccl, this.v5tdoc.tçcdcl, this.v5tdoc.tçndoc });
		}

		this.qRPJ.qLabel(TAG.S1CAHL);
		this.b.eval(1);
		while (this.qRPJ.qRunnable() && this.b.le(this.maxrig)) {
			if (this.qRPJ.qIN.get(21).eq(Specials.ON)) {
				// At the top level (indicator 21) there is no parent key, so rec00h is read
				// sequentially without a key.
				this.rec00h.read(this.qRPJ.qIN.get(50));
			}
			if (this.qRPJ.qIN.get(22).eq(Specials.ON)) {
				this.rec00h.reade(new QBufferedData[] { this.v5tdoc.tçtdoc }, this.qRPJ.qIN.get(50));
			}
			if (this.qRPJ.qIN.get(23).eq(Specials.ON)) {
				this.rec00h.reade(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen },
						this.qRPJ.qIN.get(50));
			}
			if (this.qRPJ.qIN.get(24).eq(Specials.ON)) {
				this.rec00h.reade(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive },
						this.qRPJ.qIN.get(50));
			}
			if (this.qRPJ.qIN.get(25).eq(Specials.ON)) {
				this.rec00h.reade(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
						this.v5tdoc.tçtccl }, this.qRPJ.qIN.get(50));
			}
			if (this.qRPJ.qIN.get(26).eq(Specials.ON)) {
				this.rec00h.reade(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
						this.v5tdoc.tçtccl, this.v5tdoc.tçcdcl }, this.qRPJ.qIN.get(50));
			}
			if (this.qRPJ.qIN.get(50).eq(Specials.ON)) {
				break;
			}
			if (this.par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}
			if (this.qRPJ.qIN.get(21).eq(Specials.ON)) {
				this.£13c.get(this.b).movel(this.v5tdoc.tçtdoc, true);
			}
			if (this.qRPJ.qIN.get(22).eq(Specials.ON)) {
				this.£13c.get(this.b).movel(this.v5tdoc.tçscen, true);
			}
			if (this.qRPJ.qIN.get(23).eq(Specials.ON)) {
				this.£13c.get(this.b).movel(this.v5tdoc.tçlive, true);
			}
			if (this.qRPJ.qIN.get(24).eq(Specials.ON)) {
				this.£13c.get(this.b).movel(this.v5tdoc.tçtccl, true);
			}
			if (this.qRPJ.qIN.get(25).eq(Specials.ON)) {
				this.£13c.get(this.b).movel(this.v5tdoc.tçcdcl, true);
			}
			if (this.qRPJ.qIN.get(26).eq(Specials.ON)) {
				this.£13c.get(this.b).movel(this.v5tdoc.tçndoc, true);
			}
			if (this.qRPJ.qIN.get(21).eq(Specials.ON)) {
				this.rec00h.setgt(new QBufferedData[] { this.v5tdoc.tçtdoc });
			}
			if (this.qRPJ.qIN.get(22).eq(Specials.ON)) {
				this.rec00h.setgt(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen });
			}
			if (this.qRPJ.qIN.get(23).eq(Specials.ON)) {
				this.rec00h.setgt(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive });
			}
			if (this.qRPJ.qIN.get(24).eq(Specials.ON)) {
				this.rec00h.setgt(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
						this.v5tdoc.tçtccl });
			}
			if (this.qRPJ.qIN.get(25).eq(Specials.ON)) {
				this.rec00h.setgt(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
						this.v5tdoc.tçtccl, this.v5tdoc.tçcdcl });
			}
			if (this.qRPJ.qIN.get(26).eq(Specials.ON)) {
				this.rec00h.setgt(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
						this.v5tdoc.tçtccl, this.v5tdoc.tçcdcl, this.v5tdoc.tçndoc });
			}
			this.b.plus(1);
		}
		calg13();
		// Page-down and restart follow ca0l; only the list of key fields differs.
		if (this.£g13cm.eq(this.£Key.£pagdn.byteValue())) {
			if (this.qRPJ.qIN.get(21).eq(Specials.ON)) {
				this.v5tdoc.tçtdoc.movel(this.£g13tp);
			}
			if (this.qRPJ.qIN.get(22).eq(Specials.ON)) {
				this.v5tdoc.tçscen.movel(this.£g13tp);
			}
			if (this.qRPJ.qIN.get(23).eq(Specials.ON)) {
				this.v5tdoc.tçlive.movel(this.£g13tp);
			}
			if (this.qRPJ.qIN.get(24).eq(Specials.ON)) {
				this.v5tdoc.tçtccl.movel(this.£g13tp);
			}
			if (this.qRPJ.qIN.get(25).eq(Specials.ON)) {
				this.v5tdoc.tçcdcl.movel(this.£g13tp);
			}
			if (this.qRPJ.qIN.get(26).eq(Specials.ON)) {
				this.v5tdoc.tçndoc.movel(this.£g13tp);
			}
			if (this.qRPJ.qIN.get(21).eq(Specials.ON)) {
				this.rec00h.setgt(new QBufferedData[] { this.v5tdoc.tçtdoc });
			}
			if (this.qRPJ.qIN.get(22).eq(Specials.ON)) {
				this.rec00h.setgt(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen });
			}
			if (this.qRPJ.qIN.get(23).eq(Specials.ON)) {
				this.rec00h.setgt(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive });
			}
			if (this.qRPJ.qIN.get(24).eq(Specials.ON)) {
				this.rec00h.setgt(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
						this.v5tdoc.tçtccl });
			}
			if (this.qRPJ.qIN.get(25).eq(Specials.ON)) {
				this.rec00h.setgt(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
						this.v5tdoc.tçtccl, this.v5tdoc.tçcdcl });
			}
			if (this.qRPJ.qIN.get(26).eq(Specials.ON)) {
				this.rec00h.setgt(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
						this.v5tdoc.tçtccl, this.v5tdoc.tçcdcl, this.v5tdoc.tçndoc });
			}
			this.qRPJ.qJump(TAG.S1CAHL);
		}
		if (this.£g13ps.ne(Specials.BLANKS)) {
			if (this.qRPJ.qIN.get(21).eq(Specials.ON)) {
				this.v5tdoc.tçtdoc.movel(this.£g13ps);
			}
			if (this.qRPJ.qIN.get(22).eq(Specials.ON)) {
				this.v5tdoc.tçscen.movel(this.£g13ps);
			}
			if (this.qRPJ.qIN.get(23).eq(Specials.ON)) {
				this.v5tdoc.tçlive.movel(this.£g13ps);
			}
			if (this.qRPJ.qIN.get(24).eq(Specials.ON)) {
				this.v5tdoc.tçtccl.movel(this.£g13ps);
			}
			if (this.qRPJ.qIN.get(25).eq(Specials.ON)) {
				this.v5tdoc.tçcdcl.movel(this.£g13ps);
			}
			if (this.qRPJ.qIN.get(26).eq(Specials.ON)) {
				this.v5tdoc.tçndoc.movel(this.£g13ps);
			}
			if (this.qRPJ.qIN.get(21).eq(Specials.ON)) {
				this.rec00h.setll(new QBufferedData[] { this.v5tdoc.tçtdoc });
			}
			if (this.qRPJ.qIN.get(22).eq(Specials.ON)) {
				this.rec00h.setll(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen });
			}
			if (this.qRPJ.qIN.get(23).eq(Specials.ON)) {
				this.rec00h.setll(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive });
			}
			if (this.qRPJ.qIN.get(24).eq(Specials.ON)) {
				this.rec00h.setll(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
						this.v5tdoc.tçtccl });
			}
			if (this.qRPJ.qIN.get(25).eq(Specials.ON)) {
				this.rec00h.setll(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
						this.v5tdoc.tçtccl, this.v5tdoc.tçcdcl });
			}
			if (this.qRPJ.qIN.get(26).eq(Specials.ON)) {
				this.rec00h.setll(new QBufferedData[] { this.v5tdoc.tçtdoc, this.v5tdoc.tçscen, this.v5tdoc.tçlive,
						this.v5tdoc.tçtccl, this.v5tdoc.tçcdcl, this.v5tdoc.tçndoc });
			}
			this.qRPJ.qJump(TAG.S1CAHL);
		}
	}

	/**
	 * Pages view 8L (rec004) on type, trip code and number. Records with a blank trip code never
	 * reach the page.
	 */
	public void ca4l() {
	
		v5tdoc.tçtdoc.movel((QBufferedElement) cod$.get(1));
		v5tdoc.tçcdvg.movel((QBufferedElement) cod$.get(2));
		v5tdoc.tçndoc.movel((QBufferedElement) cod$.get(3));
		
		if(qRPJ.qIN.get(21).eq(ON)) {
			rec004.setll(v5tdoc.tçtdoc);
		}
		
		if(qRPJ.qIN.get(22).eq(ON)) {
			rec004.setll(v5tdoc.tçtdoc, v5tdoc.tçcdvg);
		}
		
		if(qRPJ.qIN.get(23).eq(ON)) {
			rec004.setll(v5tdoc.tçtdoc, v5tdoc.tçcdvg, v5tdoc.tçndoc);
		}
	
		qRPJ.qLabel(TAG.S1CA4L);
					
		b.eval(1);
	
		while(qRPJ.qRunnable() && b.le(maxrig)) {
			
			if(qRPJ.qIN.get(21).eq(ON)) {
				rec004.read(qRPJ.qIN.get(50));
			}
			
			if(qRPJ.qIN.get(22).eq(ON)) {
				rec004.reade(new QBufferedData[] { v5tdoc.tçtdoc }, qRPJ.qIN.get(50));
			}
			
			if(qRPJ.qIN.get(23).eq(ON)) {
				rec004.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçcdvg }, qRPJ.qIN.get(50));
			}
			
			if(qRPJ.qIN.get(24).eq(ON)) {
				rec004.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçcdvg, v5tdoc.tçndoc }, qRPJ.qIN.get(50));
			}
	
			if(qRPJ.qIN.get(50).eq(ON)) {
				break;
			}
			
			// A blank tçcdvg leads to a setgt past the type and the blank trip code, which jumps
			// over every such record at once while b stays the same. Example: for type A with
			// trips blank, blank and X, both blanks are skipped and X fills row 1.
			if(v5tdoc.tçcdvg.eq("")) {
				
				if(qRPJ.qIN.get(21).eq(ON) || qRPJ.qIN.get(22).eq(ON) || qRPJ.qIN.get(23).eq(ON)) {
					rec004.setgt(v5tdoc.tçtdoc, v5tdoc.tçcdvg);
				} else if(qRPJ.qIN.get(24).eq(ON)) {
					rec004.setgt(v5tdoc.tçtdoc, v5tdoc.tçcdvg, v5tdoc.tçndoc);
				}
			
			}else {
				
				// In list mode every record with a trip code goes to rigloo, without advancing b
				// or positioning past the record.
				if(par$.get(7).eq("LIS_LOO")) {
				
					rigloo();
					
				}else {
				
					if(qRPJ.qIN.get(21).eq(ON)) {
						£13c.get(b).movel(v5tdoc.tçtdoc, true);
					}
					
					if(qRPJ.qIN.get(22).eq(ON)) {
						£13c.get(b).movel(v5tdoc.tçcdvg, true);
					}
					
					if(qRPJ.qIN.get(23).eq(ON)) {
						£13c.get(b).movel(v5tdoc.tçndoc, true);
					}
					
					if(qRPJ.qIN.get(21).eq(ON)) {
						rec004.setgt(v5tdoc.tçtdoc);
					}
					
					if(qRPJ.qIN.get(22).eq(ON)) {
						rec004.setgt(v5tdoc.tçtdoc, v5tdoc.tçcdvg);
					}
					
					if(qRPJ.qIN.get(23).eq(ON)) {
						rec004.setgt(v5tdoc.tçtdoc, v5tdoc.tçcdvg, v5tdoc.tçndoc);
					}
					
					b.plus(1);				
				}
			}
		}
		
		calg13();
			
		if(£g13cm.eq(£Key.£pagdn.byteValue())) {
			
			if(qRPJ.qIN.get(21).eq(ON)) {
				v5tdoc.tçtdoc.movel(£g13tp);
			}
			
			if(qRPJ.qIN.get(22).eq(ON)) {
				v5tdoc.tçcdvg.movel(£g13tp);
			}
			
			if(qRPJ.qIN.get(23).eq(ON)) {
				v5tdoc.tçndoc.movel(£g13tp);
			}
			
			if(qRPJ.qIN.get(21).eq(ON)) {
				rec004.setgt(v5tdoc.tçtdoc);
			}
			
			if(qRPJ.qIN.get(22).eq(ON)) {
				rec004.setgt(v5tdoc.tçtdoc, v5tdoc.tçcdvg);
			}
			
			if(qRPJ.qIN.get(23).eq(ON)) {
				rec004.setgt(v5tdoc.tçtdoc, v5tdoc.tçcdvg, v5tdoc.tçndoc);
			}
		
			qRPJ.qJump(TAG.S1CA4L);
		}
			
		if(£g13ps.ne(BLANKS)) {	
			
			if(qRPJ.qIN.get(21).eq(ON)) {
				v5tdoc.tçtdoc.movel(£g13ps);
			}
			
			if(qRPJ.qIN.get(22).eq(ON)) {
				v5tdoc.tçcdvg.movel(£g13ps);
			}
			
			if(qRPJ.qIN.get(23).eq(ON)) {
				v5tdoc.tçndoc.movel(£g13ps);
			}
			
			if(qRPJ.qIN.get(21).eq(ON)) {
				rec004.setll(v5tdoc.tçtdoc);
			}
			
			if(qRPJ.qIN.get(22).eq(ON)) {
				rec004.setll(v5tdoc.tçtdoc, v5tdoc.tçcdvg);
			}
			
			if(qRPJ.qIN.get(23).eq(ON)) {
				rec004.setll(v5tdoc.tçtdoc, v5tdoc.tçcdvg, v5tdoc.tçndoc);
			}
				
			qRPJ.qJump(TAG.S1CA4L);					
		}	
	}

	/**
	 * Pages view 9L on type, entity type, entity code, external reference and number. Records with
	 * a blank reference never reach the page.
	 */
	public void ca5l() {
	
		v5tdoc.tçtdoc.movel((QBufferedElement) cod$.get(1)); 
		v5tdoc.tçtccl.movel((QBufferedElement) cod$.get(2));
	    v5tdoc.tçcdcl.movel((QBufferedElement) cod$.get(3));
	    v5tdoc.tçoraq.movel((QBufferedElement) cod$.get(4));
		v5tdoc.tçndoc.movel((QBufferedElement) cod$.get(5)); 
		
		if(qRPJ.qIN.get(21).eq(ON)) {
			rec005.setll(v5tdoc.tçtdoc);
		}
		
		if(qRPJ.qIN.get(22).eq(ON)) {
			rec005.setll(v5tdoc.tçtdoc, v5tdoc.tçtccl);
		}
		
		if(qRPJ.qIN.get(23).eq(ON)) {
			rec005.setll(v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl);
		}
		
		if(qRPJ.qIN.get(24).eq(ON)) {
			rec005.setll(v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçoraq);
		}
		
		if(qRPJ.qIN.get(25).eq(ON)) {
			rec005.setll(v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçoraq, v5tdoc.tçndoc);
		}
		
		qRPJ.qLabel(TAG.S1CA5L);
		
		b.eval(1);
		
		while(qRPJ.qRunnable() && b.le(maxrig)) {
			
			if(qRPJ.qIN.get(21).eq(ON)) {
				rec005.read(qRPJ.qIN.get(50));
			}
			
			if(qRPJ.qIN.get(22).eq(ON)) {
				rec005.reade(new QBufferedData[] { v5tdoc.tçtdoc }, qRPJ.qIN.get(50));
			}
			
			if(qRPJ.qIN.get(23).eq(ON)) {
				rec005.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl }, qRPJ.qIN.get(50));
			}
			
			if(qRPJ.qIN.get(24).eq(ON)) {
				rec005.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl }, qRPJ.qIN.get(50));
			}

			
			if(qRPJ.qIN.get(50).eq(ON)) {
				break;
			}
			
			// setgt past the type, the entity and the blank reference jumps over all
			// blank-reference records of that entity without counting them.
			if(v5tdoc.tçoraq.eq("")) {
				 rec005.setgt(v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçoraq);				
			}else {
				
				// In list mode each record with a reference goes to rigloo, and b is not advanced.
				if(par$.get(7).eq("LIS_LOO")) {
					
					rigloo();
					
				}else {
				
					if(qRPJ.qIN.get(21).eq(ON)) {
						£13c.get(b).movel(v5tdoc.tçtdoc, true);
					}
					
					if(qRPJ.qIN.get(22).eq(ON)) {
						£13c.get(b).movel(v5tdoc.tçtccl, true);
					}
					
					if(qRPJ.qIN.get(23).eq(ON)) {
						£13c.get(b).movel(v5tdoc.tçcdcl, true);
					}
					
					if(qRPJ.qIN.get(24).eq(ON)) {
						£13c.get(b).movel(v5tdoc.tçoraq, true);
					}

					if(qRPJ.qIN.get(21).eq(ON)) {
						rec005.setgt(v5tdoc.tçtdoc);
					}
					
					if(qRPJ.qIN.get(22).eq(ON)) {
						rec005.setgt(v5tdoc.tçtdoc, v5tdoc.tçtccl);
					}
					
					if(qRPJ.qIN.get(23).eq(ON)) {
						rec005.setgt(v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl);
					}
					
					if(qRPJ.qIN.get(24).eq(ON)) {
						rec005.setgt(v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçoraq);
					}
					
					if(qRPJ.qIN.get(25).eq(ON)) {
						rec005.setgt(v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçoraq, v5tdoc.tçndoc);
					}
					
					b.plus(1);
					

				}
			}
		}
		
		calg13();
		
		if(£g13cm.eq(£Key.£pagdn.byteValue())) {
			
			if(qRPJ.qIN.get(21).eq(ON)) {
				v5tdoc.tçtdoc.movel(£g13tp);
			}
			
			if(qRPJ.qIN.get(22).eq(ON)) {
				v5tdoc.tçtccl.movel(£g13tp);
			}
			
			if(qRPJ.qIN.get(23).eq(ON)) {
				v5tdoc.tçcdcl.movel(£g13tp);
			}
			
			if(qRPJ.qIN.get(24).eq(ON)) {
				v5tdoc.tçoraq.movel(£g13tp);
			}
			
			if(qRPJ.qIN.get(21).eq(ON)) {
				rec005.setgt(v5tdoc.tçtdoc);
			}
			
			if(qRPJ.qIN.get(22).eq(ON)) {
				rec005.setgt(v5tdoc.tçtdoc, v5tdoc.tçtccl);
			}
			
			if(qRPJ.qIN.get(23).eq(ON)) {
				rec005.setgt(v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl);
			}
			
			if(qRPJ.qIN.get(24).eq(ON)) {
				rec005.setgt(v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçoraq);
			}
			
			if(qRPJ.qIN.get(25).eq(ON)) {
				rec005.setgt(v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçoraq, v5tdoc.tçndoc);
			}
			
			qRPJ.qJump(TAG.S1CA5L);	
		}
		
		if(£g13ps.ne(BLANKS)) {	

			if(qRPJ.qIN.get(21).eq(ON)) {
				v5tdoc.tçtdoc.movel(£g13ps);
			}
			
			if(qRPJ.qIN.get(22).eq(ON)) {
				v5tdoc.tçtccl.movel(£g13ps);
			}
			
			if(qRPJ.qIN.get(23).eq(ON)) {
				v5tdoc.tçcdcl.movel(£g13ps);
			}
			
			if(qRPJ.qIN.get(24).eq(ON)) {
				v5tdoc.tçoraq.movel(£g13ps);
			}
			
			if(qRPJ.qIN.get(21).eq(ON)) {
				rec005.setll(v5tdoc.tçtdoc);
			}
			
			if(qRPJ.qIN.get(22).eq(ON)) {
				rec005.setll(v5tdoc.tçtdoc, v5tdoc.tçtccl);
			}
			
			if(qRPJ.qIN.get(23).eq(ON)) {
				rec005.setll(v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl);
			}
			
			if(qRPJ.qIN.get(24).eq(ON)) {
				rec005.setll(v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçoraq);
			}
			
			if(qRPJ.qIN.get(25).eq(ON)) {
				rec005.setll(v5tdoc.tçtdoc, v5tdoc.tçtccl, v5tdoc.tçcdcl, v5tdoc.tçoraq, v5tdoc.tçndoc);
			}
			
			qRPJ.qJump(TAG.S1CA5L);	
		}
		
	}

	/**
	 * Pages view BL on eight keys: tçtdoc, tçtcdf, tçcodf, tçdfat, tçnfat, tçdbol, tçnbol and
	 * tçndoc (indicators 21-28), the order of atr6's rows.
	 */
	public void ca6l() {
		
		v5tdoc.tçtdoc.movel((QBufferedElement) cod$.get(1));
		v5tdoc.tçtcdf.movel((QBufferedElement) cod$.get(2));
		v5tdoc.tçcodf.movel((QBufferedElement) cod$.get(3));
		v5tdoc.tçdfat.movel((QBufferedElement) cod$.get(4));
		v5tdoc.tçnfat.movel((QBufferedElement) cod$.get(5));
		v5tdoc.tçdbol.movel((QBufferedElement) cod$.get(6));
		v5tdoc.tçnbol.movel((QBufferedElement) cod$.get(7));
		v5tdoc.tçndoc.movel((QBufferedElement) cod$.get(8));
		
		if (qRPJ.qIN.get(21).eq(ON)) {
			rec006.setll(v5tdoc.tçtdoc);
		}
		
		if (qRPJ.qIN.get(22).eq(ON)) {
			rec006.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf);
		}
		
		if (qRPJ.qIN.get(23).eq(ON)) {
			rec006.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf);
		}
		
		// At level 24, when cod$(4) yields a zero tçdfat, only the first three keys position the
		// cursor; otherwise the date is included.
		if (qRPJ.qIN.get(24).eq(ON)) {
			if (v5tdoc.tçdfat.eq(0)) {
				rec006.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf);
			} else {
				rec006.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat);
			}
		}
		
		if (qRPJ.qIN.get(25).eq(ON)) {
			rec006
				.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat);
		}
		
		// Level 26 does the same with tçdbol and falls back to five keys when it is zero.
		if (qRPJ.qIN.get(26).eq(ON)) {
			if (v5tdoc.tçdbol.eq(0)) {
				rec006
					.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat);
			} else {
				rec006
					.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat, v5tdoc.tçdbol);
			}
		}
		
		if (qRPJ.qIN.get(27).eq(ON)) {
			rec006.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat,
					v5tdoc.tçdbol, v5tdoc.tçnbol);
		}
		
		if (qRPJ.qIN.get(28).eq(ON)) {
			rec006.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat,
					v5tdoc.tçdbol, v5tdoc.tçnbol, v5tdoc.tçndoc);
		}
		
		qRPJ.qLabel(TAG.S1CA6L);
		
		b.eval(1);
		while (qRPJ.qRunnable() && b.le(maxrig)) {
			
			if (qRPJ.qIN.get(21).eq(ON)) {
				rec006.read(qRPJ.qIN.get(50));
			}
			
			if (qRPJ.qIN.get(22).eq(ON)) {
				rec006.reade(new QBufferedData[] { v5tdoc.tçtdoc }, qRPJ.qIN.get(50));
			}
			
			if (qRPJ.qIN.get(23).eq(ON)) {
				rec006.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtcdf }, qRPJ.qIN.get(50));
			}
			
			if (qRPJ.qIN.get(24).eq(ON)) {
				rec006.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf }, qRPJ.qIN.get(50));
			}
			
			if (qRPJ.qIN.get(25).eq(ON)) {
				rec006.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat },
						qRPJ.qIN.get(50));
			}
			
			if (qRPJ.qIN.get(26).eq(ON)) {
				rec006.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat,
						v5tdoc.tçnfat }, qRPJ.qIN.get(50));
			}
			
			if (qRPJ.qIN.get(27).eq(ON)) {
				rec006.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat,
						v5tdoc.tçnfat, v5tdoc.tçdbol }, qRPJ.qIN.get(50));
			}
			
			if (qRPJ.qIN.get(28).eq(ON)) {
				rec006.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat,
						v5tdoc.tçnfat, v5tdoc.tçdbol, v5tdoc.tçnbol }, qRPJ.qIN.get(50));
			}
			
			if (qRPJ.qIN.get(50).eq(ON)) {
				break;
			}
			
			// Records with a blank tçnfat are skipped in groups: setgt past the five keys up to
			// tçnfat, then continue without a store or b+1.
			if (v5tdoc.tçnfat.eq("")) {
				rec006
					.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat);
				
				continue;
			}
			
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}
			
			if (qRPJ.qIN.get(21).eq(ON)) {
				£13c.get(b).movel(v5tdoc.tçtdoc, true);
			}
			
			if (qRPJ.qIN.get(22).eq(ON)) {
				£13c.get(b).movel(v5tdoc.tçtcdf, true);
			}
			
			if (qRPJ.qIN.get(23).eq(ON)) {
				£13c.get(b).movel(v5tdoc.tçcodf, true);
			}
			
			if (qRPJ.qIN.get(24).eq(ON)) {
				£13c.get(b).movel(v5tdoc.tçdfat);
			}
			
			if (qRPJ.qIN.get(25).eq(ON)) {
				£13c.get(b).movel(v5tdoc.tçnfat, true);
			}
			
			if (qRPJ.qIN.get(26).eq(ON)) {
				£13c.get(b).movel(v5tdoc.tçdbol);
			}
			
			if (qRPJ.qIN.get(27).eq(ON)) {
				£13c.get(b).movel(v5tdoc.tçnbol, true);
			}
			
			if (qRPJ.qIN.get(28).eq(ON)) {
				£13c.get(b).movel(v5tdoc.tçndoc, true);
			}
			
			if (qRPJ.qIN.get(21).eq(ON)) {
				rec006.setgt(v5tdoc.tçtdoc);
			}
			
			if (qRPJ.qIN.get(22).eq(ON)) {
				rec006.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf);
			}
			
			if (qRPJ.qIN.get(23).eq(ON)) {
				rec006.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf);
				
			}
			
			if (qRPJ.qIN.get(24).eq(ON)) {
				rec006.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat);
			}
			
			if (qRPJ.qIN.get(25).eq(ON)) {
				rec006
					.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat);
			}
			
			if (qRPJ.qIN.get(26).eq(ON)) {
				rec006
					.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat, v5tdoc.tçdbol);
			}
			
			if (qRPJ.qIN.get(27).eq(ON)) {
				rec006.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat,
						v5tdoc.tçdbol, v5tdoc.tçnbol);
			}
			
			if (qRPJ.qIN.get(28).eq(ON)) {
				rec006.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat,
						v5tdoc.tçdbol, v5tdoc.tçnbol, v5tdoc.tçndoc);
			}

			b.plus(1);
		}
		
		calg13();
		
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {

			if (qRPJ.qIN.get(21).eq(ON)) {
				v5tdoc.tçtdoc.movel(£g13tp);
			}
			
			if (qRPJ.qIN.get(22).eq(ON)) {
				v5tdoc.tçtcdf.movel(£g13tp);
			}
			
			if (qRPJ.qIN.get(23).eq(ON)) {
				v5tdoc.tçcodf.movel(£g13tp);
			}
			
			if (qRPJ.qIN.get(24).eq(ON)) {
				v5tdoc.tçdfat.movel(£g13tp);
			}
			
			if (qRPJ.qIN.get(25).eq(ON)) {
				v5tdoc.tçnfat.movel(£g13tp);
			}
			
			if (qRPJ.qIN.get(26).eq(ON)) {
				v5tdoc.tçdbol.movel(£g13tp);
			}
			
			if (qRPJ.qIN.get(27).eq(ON)) {
				v5tdoc.tçnbol.movel(£g13tp);
			}
			
			if (qRPJ.qIN.get(28).eq(ON)) {
				v5tdoc.tçndoc.movel(£g13tp);
			}
			
			if (qRPJ.qIN.get(21).eq(ON)) {
				rec006.setgt(v5tdoc.tçtdoc);
			}
			
			if (qRPJ.qIN.get(22).eq(ON)) {
				rec006.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf);

			}
			
			if (qRPJ.qIN.get(23).eq(ON)) {
				rec006.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf);
			}
			
			if (qRPJ.qIN.get(24).eq(ON)) {
				rec006.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat);
			}
			
			if (qRPJ.qIN.get(25).eq(ON)) {
				rec006
					.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat);
			}
			
			if (qRPJ.qIN.get(26).eq(ON)) {
				rec006
					.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat, v5tdoc.tçdbol);
			}
			
			if (qRPJ.qIN.get(27).eq(ON)) {
				rec006.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat,
						v5tdoc.tçdbol, v5tdoc.tçnbol);
			}
			
			if (qRPJ.qIN.get(28).eq(ON)) {
				rec006.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat,
						v5tdoc.tçdbol, v5tdoc.tçnbol, v5tdoc.tçndoc);
			}
			
			qRPJ.qJump(TAG.S1CA6L); /* ROLL UP */
		}
		
		if (£g13ps.ne(BLANKS)) {

			if (qRPJ.qIN.get(21).eq(ON)) {
				v5tdoc.tçtdoc.movel(£g13ps);
			}
			
			if (qRPJ.qIN.get(22).eq(ON)) {
				v5tdoc.tçtcdf.movel(£g13ps);
			}
			
			if (qRPJ.qIN.get(23).eq(ON)) {
				v5tdoc.tçcodf.movel(£g13ps);
			}
			
			if (qRPJ.qIN.get(24).eq(ON)) {
				v5tdoc.tçdfat.movel(£g13ps);
			}
			
			if (qRPJ.qIN.get(25).eq(ON)) {
				v5tdoc.tçnfat.movel(£g13ps);
			}
			
			if (qRPJ.qIN.get(26).eq(ON)) {
				v5tdoc.tçdbol.movel(£g13ps);
			}
			
			if (qRPJ.qIN.get(27).eq(ON)) {
				v5tdoc.tçnbol.movel(£g13ps);
			}
			
			if (qRPJ.qIN.get(28).eq(ON)) {
				v5tdoc.tçndoc.movel(£g13ps);
			}
			
			if (qRPJ.qIN.get(21).eq(ON)) {
				rec006.setll(v5tdoc.tçtdoc);
			}
			
			if (qRPJ.qIN.get(22).eq(ON)) {
				rec006.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf);
			}
			
			if (qRPJ.qIN.get(23).eq(ON)) {
				rec006.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf);
			}
			
			if (qRPJ.qIN.get(24).eq(ON)) {
				rec006.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat);
			}
			
			if (qRPJ.qIN.get(25).eq(ON)) {
				rec006
					.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat);
			}
			
			if (qRPJ.qIN.get(26).eq(ON)) {
				rec006
					.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat, v5tdoc.tçdbol);
			}
			
			if (qRPJ.qIN.get(27).eq(ON)) {
				rec006.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat,
						v5tdoc.tçdbol, v5tdoc.tçnbol);
			}
			
			if (qRPJ.qIN.get(28).eq(ON)) {
				rec006.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat,
						v5tdoc.tçdbol, v5tdoc.tçnbol, v5tdoc.tçndoc);
			}
			
			qRPJ.qJump(TAG.S1CA6L);
		}
	}

	/**
	 * Pages view 4L (rec007) on type, invoice number, invoice date and document number.
	 */
	public void ca7l() {

		v5tdoc.tçtdoc.movel(cod$.get(1));
		v5tdoc.tçnfat.movel(cod$.get(2));
		v5tdoc.tçdfat.movel(cod$.get(3));
		v5tdoc.tçndoc.movel(cod$.get(4));

		if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
			rec007.setll(new QBufferedData[] { v5tdoc.tçtdoc });

		if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
			rec007.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat });

		// At level 23, a zero tçdfat from cod$(3) leaves the date out of the positioning key.
		if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
			if (v5tdoc.tçdfat.eq(0))
				rec007.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat });
			else
				rec007.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat, v5tdoc.tçdfat });

		if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
			rec007.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat, v5tdoc.tçdfat, v5tdoc.tçndoc });

		qRPJ.qLabel(TAG.S1CA7L);

		b.eval(1);
		while (qRPJ.qRunnable() && b.le(maxrig)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec007.read(qRPJ.qIN.get(50));

			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec007.reade(new QBufferedData[] { v5tdoc.tçtdoc }, qRPJ.qIN.get(50));

			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec007.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat }, qRPJ.qIN.get(50));

			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec007.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat, v5tdoc.tçdfat },
						qRPJ.qIN.get(50));

			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON))
				break;

			// load-on-demand list: the row is handled by rigloo and the counter is not advanced
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5tdoc.tçtdoc, true);

			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5tdoc.tçnfat, true);

			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5tdoc.tçdfat);

			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				£13c.get(b).movel(v5tdoc.tçndoc);

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec007.setgt(new QBufferedData[] { v5tdoc.tçtdoc });

			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec007.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat });

			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec007.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat, v5tdoc.tçdfat });

			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec007.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat, v5tdoc.tçdfat, v5tdoc.tçndoc });

			b.plus(1);
		}

		calg13();

		// Page-down sets the current level's field from £g13tp, positions after it and refills
		// from S1CA7L.
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçtdoc.movel(£g13tp);

			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçnfat.movel(£g13tp);

			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçdfat.movel(£g13tp);

			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçndoc.movel(£g13tp);

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec007.setgt(new QBufferedData[] { v5tdoc.tçtdoc });

			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec007.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat });

			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec007.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat, v5tdoc.tçdfat });

			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec007.setgt(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat, v5tdoc.tçdfat, v5tdoc.tçndoc });

			qRPJ.qJump(TAG.S1CA7L);
		}

		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçtdoc.movel(£g13ps);

			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçnfat.movel(£g13ps);

			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçdfat.movel(£g13ps);

			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				v5tdoc.tçndoc.movel(£g13ps);

			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				rec007.setll(new QBufferedData[] { v5tdoc.tçtdoc });

			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				rec007.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat });

			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				rec007.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat, v5tdoc.tçdfat });

			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				rec007.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçnfat, v5tdoc.tçdfat, v5tdoc.tçndoc });

			qRPJ.qJump(TAG.S1CA7L);
		}

	}

	/**
	 * Outside LIS_LOO, fills the lookup's description fields from recds and i and calls £g13. In
	 * LIS_LOO it only clears £g13cm and £g13ps, so the caller's page-down and restart tests fail
	 * and the listing ends after one pass.
	 */
	public void calg13() {
		if (par$.get(7).ne("LIS_LOO")) {
			£g13te.movel(RPJProgramSupport.Specials.BLANKS);
			// A tip of **, as on row 4 of atr5, sends ktxt(1) as £g13te instead of blanks.
			if (recds.tip.eq("**")) {
				£g13te.eval(ktxt.get(1).qTrimr());
			}

			£g13tc.movel(recds.tip);
			£g13pa.movel(recds.par);
			£g13li.eval(i);

			£g13();
			// Clearing after the call means that when the next page has fewer rows, values from
			// the longer page do not remain in the tail.
			£13c.clear();
			£13d.clear();
		} else {
			£g13cm.clear();
			£g13ps.clear();
		}
	}

	/******************************************************************
	 * Load attributes into collection
	 */
	public void nak_sr() {

		// For each row of the method's table with a code in columns 71-80, returns that code in
		// cod$ and columns 1-30 in cod£. Example: 1L gives I/01 and I/04 with labels Tipo
		// documento and Modello; 0L and 3L give nothing.
		mes£.clear();
		if (u$meto.eq("0L"))
			atrx.movel(atr0);
		else if (u$meto.eq("1L"))
			atrx.movel(atr1);
		else if (u$meto.eq("2L"))
			atrx.movel(atr2);
		else if (u$meto.eq("3L"))
			atrx.movel(atr3);
		else if (u$meto.eq("4L"))
			atrx.movel(atr4);
		else if (u$meto.eq("5L"))
			atrx.movel(atr5);
		else if (u$meto.eq("6L"))
			atrx.movel(atr6);
		else if (u$meto.eq("7L"))
			atrx.movel(atr7);
		else if (u$meto.eq("GL"))
			atrx.movel(atrg);
		else if (u$meto.eq("HL"))
			atrx.movel(atrh);

		cod$.clear();
		cod£.clear();
		$x.eval(1);
		// Stops at ten rows or at the first row without a code, so codes after a gap are not
		// returned.
		while (qRPJ.qRunnable() && $x.le(10) && !atrx.get($x).qSubst(71, 10).eq("")) {
			cod$.get($x).eval(atrx.get($x).qSubst(71));
			cod£.get($x).eval(atrx.get($x).qSubst(1, 30));
			$x.plus(1);
		}

	}

	/******************************************************************
	 * Initialization
	 */
	public void £inizi() {

		// The tables go through £a£b only when ££b£2i is not blank.
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();

		// Appends the navigation rows to £fe0 before the lookup defaults are set.
		£g13fn();
		£g13fu.movel("VIS", true);
		£g13me.movel("LIV", true);
		// Nothing else in this class writes £g13am or £g13wn, so these values hold for every later
		// lookup.
		£g13am.movel(£Mub.£pdsnu, true);
		£g13wn.movel("C", true);
	}

	// Each block passes one array through the "TRA" function of £A£b and reads the result back into it
	public void £iniztr() {

		// Each block sets every input field, so nothing carries over from the block before. Only
		// £a£bi_dt, £a£bi_d1 and the array change, and £a£bi_ne gives the array's element count
		// from qElem.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		// £a£bi_co is the program name and £a£bi_li the ££b£2i value that started this pass.
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S03,30");
		£A£b.£a£bdsi.£a£bi_d1.eval("OPZ");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// opz comes first; its returned rows feed £13o in car1.
		£A£b.£a£bio.eval(opz);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(opz));
		£A£b.£a£b();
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
		// The ten attribute tables follow, each sent under £G11_A with its own name, ATR0 to ATRH,
		// in £a£bi_d1.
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
		£A£b.£a£bdsi.£a£bi_dt.eval("£FEM");
		£A£b.£a£bdsi.£a£bi_d1.eval("£FE0");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// £Fem.£fe0 is passed through here before £g13fn, which £inizi calls next, appends to it.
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
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKM501");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// swkm501 has 50 elements, so £a£bi_ne is 50 for this block.
		£A£b.£a£bio.eval(swkm501);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkm501));
		£A£b.£a£b();
		swkm501.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("KTXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// ktxt has 100 elements, but element 1 is the only one read elsewhere in this class.
		£A£b.£a£bio.eval(ktxt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ktxt));
		£A£b.£a£b();
		ktxt.eval(£A£b.£a£bio);
	}

	public void defkey() {
	}

	/**
	 * Sets the defaults for each call: the level and page limits, the returned flags, and the
	 * indicators 71 and 72 that _main and ctf1 test.
	 */
	public void imp1() {
		£G11.£g11lc.movel("A");
		// Example: with £pdspr 9 and liv 3, car1 walks three levels. With £pdspr 8 or less, livmax
		// is 0 and _main uses the size of the table.
		if (£Mub.£mu_£pds_1.£pdspr.gt(8)) {
			livmax.eval(liv);
		} else {
			livmax.eval(0);
		}
		if (par$.get(7).eq("LIS_LOO")) {
			// Page size is 1000 for LIS_LOO and otherwise 8 rows, within the 10 elements of £13c.
			maxrig.eval(1000);
		} else {
			maxrig.eval(8);
		}
		u$in35.movel(RPJProgramSupport.Specials.OFF);
		u$in36.movel(RPJProgramSupport.Specials.OFF);
		// cod1 has one-character elements, so it receives the leading character of each cod$
		// element.
		cod1.movel(cod$);
		// Indicator 71 turns on if any element is ?. Otherwise !, + and % are tried in turn, each
		// only while 71 is still off.
		cod1.qLookup(qRPJ.qBox("?"), 1, qRPJ.qIN.get(71));
		if (qRPJ.qIN.get(71).eq(RPJProgramSupport.Specials.OFF)) {
			cod1.qLookup(qRPJ.qBox("!"), 1, qRPJ.qIN.get(71));
		}
		if (qRPJ.qIN.get(71).eq(RPJProgramSupport.Specials.OFF)) {
			cod1.qLookup(qRPJ.qBox("+"), 1, qRPJ.qIN.get(71));
		}
		if (qRPJ.qIN.get(71).eq(RPJProgramSupport.Specials.OFF)) {
			cod1.qLookup(qRPJ.qBox("%"), 1, qRPJ.qIN.get(71));
		}
		// Indicator 72, which _main tests to start a list, is on when any element is /.
		cod1.qLookup(qRPJ.qBox("/"), 1, qRPJ.qIN.get(72));
		qRPJ.qLabel(TAG.S1IMP1);
		// If qfume yields the method SCE, it is replaced by ? and resolved again through the
		// S1IMP1 jump.
		qfume();
		if (u$meto.eq("SCE")) {
			u$meto.movel("?", true);
			qRPJ.qJump(TAG.S1IMP1);
		}
		u$funz.eq("INT");
	}

	/**
	 * Passes u$funz and u$meto through £fem with function SEL and takes back what it returns. ç1
	 * and ç2 are set just before the call.
	 */
	public void qfume() {
		£Fun.£funfu.movel("SEL", true);
		£Fem.£fem$f.movel(u$funz, true);
		£Fem.£fem$m.movel(u$meto, true);
		ç1.eval(84);
		ç2.eval(84);
		£Fem.£fem();
		u$funz.movel(£Fem.£fem$f, true);
		u$meto.movel(£Fem.£fem$m, true);
	}

	/**
	 * For GL or HL, the && in atr row 2 is filled first while it is still there, using the entity
	 * type in cod$(3) or cod$(4).
	 */
	public void tipd() {
		if ((qRPJ.qIN.get(68).b() || qRPJ.qIN.get(69).b()) && atr.get(2).qSubst(36, 2).eq("&&")) {
			if (qRPJ.qIN.get(68).eq(RPJProgramSupport.Specials.ON))
				£Oav.£oavc1.eval((QString) cod$.get(3));
			if (qRPJ.qIN.get(69).eq(RPJProgramSupport.Specials.ON))
				£Oav.£oavc1.eval((QString) cod$.get(4));
			atr_sc();
		}
		// Then, if row i holds a &, atr goes once through £G11 with method TRA, as ctf1 does for
		// rows 1-6.
		qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);

		atr.get(i).qScan("&", 1, qRPJ.qIN.get(45));
		if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {
			// The counter allows exactly one pass.
			maxcon.eval(1);
			while (qRPJ.qRunnable() && maxcon.le(1)) {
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
				maxcon.plus(1);
			}
		}
	}

	/**
	 * Collects the methods of the INT block of £fe0. It scans from row 1, sets iniint at the INT
	 * row, and then stores the dotted rows whose column 61 is not blank: columns 2-11 into cod$
	 * and column 12 onward into cod£.
	 */
	public void facc() {
		$aac.eval(1);
		// The loop stops at a blank row or, once iniint is 1, at the first row that does not start
		// with a dot. Example: rows INT, .GUI, .0L, SIG end the scan at SIG.
		while (qRPJ.qRunnable() && (!£Fem.£fe0.get($aac).eq(RPJProgramSupport.Specials.BLANKS) && (!iniint.eq("1") || !£Fem.£fe0.get($aac).qSubst(1, 1).ne(".")))) {
			if (£Fem.£fe0.get($aac).qSubst(1, 3).eq("INT")) {
				iniint.movel("1");
			} else if (iniint.eq("1") && £Fem.£fe0.get($aac).qSubst(61, 1).ne(" ")) {
				// Entries go to cod$ at $bac+1, so $bac must hold the number of elements already
				// filled when the scan starts.
				$bac.plus(1);
				cod$.get($bac).eval(£Fem.£fe0.get($aac).qSubst(2, 10));
				cod£.get($bac).eval(£Fem.£fe0.get($aac).qSubst(12));
			}
			$aac.plus(1);
		}
	}

	/**
	 * Builds the key labels of the method in cds and replaces the last row, the &D01 number row,
	 * with ktxt(1). Example: 0L replaces cds(2), 6L cds(8), GL and HL cds(6).
	 */
	public void sig1() {
		cds.clear();
		if (u$meto.eq("0L")) {
			cds.movel(atr0);
			cds.get(2).eval(ktxt.get(1).qTrimr());
		} else if (u$meto.eq("1L")) {
			cds.movel(atr1);
			cds.get(3).eval(ktxt.get(1).qTrimr());
		} else if (u$meto.eq("2L")) {
			cds.movel(atr2);
			cds.get(5).eval(ktxt.get(1).qTrimr());
		} else if (u$meto.eq("3L")) {
			cds.movel(atr3);
			cds.get(5).eval(ktxt.get(1).qTrimr());
		} else if (u$meto.eq("4L")) {
			cds.movel(atr4);
			cds.get(3).eval(ktxt.get(1).qTrimr());
		} else if (u$meto.eq("5L")) {
			cds.movel(atr5);
			cds.get(5).eval(ktxt.get(1).qTrimr());
		} else if (u$meto.eq("6L")) {
			cds.movel(atr6);
			cds.get(8).eval(ktxt.get(1).qTrimr());
		} else if (u$meto.eq("7L")) {
			cds.movel(atr7);
			cds.get(4).eval(ktxt.get(1).qTrimr());
		} else if (u$meto.eq("GL")) {
			cds.movel(atrg);
			cds.get(6).eval(ktxt.get(1).qTrimr());
		} else if (u$meto.eq("HL")) {
			cds.movel(atrh);
			cds.get(6).eval(ktxt.get(1).qTrimr());
		}
		£G08.£08a.movel(cds);
		£G08.£g08fu.movel("01", true);
		£G08.£g08me.movel("R", true);
		£G08.£g08mo.movel("A", true);
		£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		£G08.£g08te.movel((QBufferedElement) txt.get(1), true);
		£G08.£g08();
	}

	/**
	 * Sets the obb and ric flags on each row of the method's table from the matching par$ element,
	 * then writes the table back.
	 */
	public void rico() {
		scx.clear();
		if (u$meto.eq("0L"))
			scx.movel(atr0);
		else if (u$meto.eq("1L"))
			scx.movel(atr1);
		else if (u$meto.eq("2L"))
			scx.movel(atr2);
		else if (u$meto.eq("3L"))
			scx.movel(atr3);
		else if (u$meto.eq("4L"))
			scx.movel(atr4);
		else if (u$meto.eq("5L"))
			scx.movel(atr5);
		else if (u$meto.eq("6L"))
			scx.movel(atr6);
		else if (u$meto.eq("7L"))
			scx.movel(atr7);
		else if (u$meto.eq("GL"))
			scx.movel(atrg);
		else if (u$meto.eq("HL"))
			scx.movel(atrh);
		k.eval(1);
		while (qRPJ.qRunnable() && k.le(10)) {
			// Example: par$(k)=OR gives v=O and vvor=R (the rightmost of vv), so the row gets O at
			// column 57 and R at 58. With R alone in the first position, neither flag is set.
			Ricordo.ricob.movel((QBufferedElement) scx.get(k), true);
			vv.movel((QBufferedElement) par$.get(k), true);
			v.movel(vv, true);
			vvor.move(vv, true);
			if (v.eq("O"))
				Ricordo.obb.movel(v);
			else
				Ricordo.obb.movel(" ");
			if (vvor.eq("R"))
				Ricordo.ric.movel(vvor);
			else
				Ricordo.ric.movel(" ");
			scx.get(k).movel(Ricordo.ricob, true);
			k.plus(1);
		}
		// The flagged rows go back into the method's own table, so later copies into atr, atrx or
		// scx carry the flags.
		if (u$meto.eq("0L")) {
			atr0.movel(scx);
		} else if (u$meto.eq("1L")) {
			atr1.movel(scx);
		} else if (u$meto.eq("2L")) {
			atr2.movel(scx);
		} else if (u$meto.eq("3L")) {
			atr3.movel(scx);
		} else if (u$meto.eq("4L")) {
			atr4.movel(scx);
		} else if (u$meto.eq("5L")) {
			atr5.movel(scx);
		} else if (u$meto.eq("6L")) {
			atr6.movel(scx);
		} else if (u$meto.eq("7L")) {
			atr7.movel(scx);
		} else if (u$meto.eq("GL")) {
			atrg.movel(scx);
		} else if (u$meto.eq("HL")) {
			atrh.movel(scx);
		}
	}

	/**
	 * Sends the record just read to JAXML2 with function CAR. çfunre takes the whole v5tdoc
	 * buffer.
	 */
	public void rigloo() {
		£Fun.£funfu.movel("CAR", true);
		çfunre.eval(v5tdoc);
		call_l();
	}

	/**
	 * £fund1 is cleared first so no key from the previous call remains. Key 2 is par$(2) and key 3
	 * is par$(9).
	 */
	public void call_l() {
		£Fun.£fund1.clear();
		wp.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		// Example: with £pdsnp ABCDEFGH, wp is ABCDEF and £funk1 is ABCDEF0F.
		£Fun.£fund1.£funk1.cat(wp, "0F", 0, true);
		£Fun.£fund1.£funk2.movel((QBufferedElement) par$.get(2), true);
		£Fun.£fund1.£funk3.movel((QBufferedElement) par$.get(9), true);
		qRPJ.qCall("JAXML2", new QData[] { £Fun.£funnp, £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£fund1, £Fun.£fund2, çfunre });
	}

	public void £jax_log() {

	}
}
