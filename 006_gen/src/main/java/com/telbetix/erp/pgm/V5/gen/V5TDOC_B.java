package com.telbetix.erp.pgm.V5.gen;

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
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5TDOC_B")
public class V5TDOC_B extends RPJProgram
{
	/**
	 * The class is serializable through RPJProgram. The files are marked transient, so they are
	 * not part of the serialized state.
	 */
	private static final long serialVersionUID = 1L;

	public enum TAG {S1CA4L,S1CA3L,S1CA2L,S1CA1L,G9MAIN,S1CA7L,S1CA6L,S1CA5L,S1CA0L,S1CAR1,S1CAHL,S1IMP1,S1CAGL};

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
	private ua3G11 £G11;
	@Inject
	private ua3G08 £G08;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3FEM £Fem;

	/**
	 * Declared with userOpen, so none of these data sets is opened together with the program. Each
	 * one has to be opened before its first read.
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
	/**
	 * rec004 to rec007 are named after the accesses .4L to .7L, not after the logical files they
	 * read: rec004 reads 8L, rec005 9L, rec006 BL and rec007 4L. The SIG rows of £fe0_mu pair them
	 * the same way.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC8L> rec004;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC9L> rec005;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOCBL> rec006;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC4L> rec007;

	@DataDef(length = 10, value="V5TDOC_B  ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value="V5SRC     ")
	private QCharacter £u13fi;
	@DataDef( dimension = 10, length = 80,
			values = {"X=Scelta",
					  "S=Continua"})
	private QArray<QCharacter> opz;
	/**
	 * In every atr table a reference &Cnn points at row nn of the same table. The last row,
	 * DO&C01, takes row 1 (Tipo documento), and CN&Cnn points at whichever row holds Tipo ente.
	 * Moving a row means renumbering these references.
	 */
	@DataDef( dimension = 10, length = 100,
			values = {"Tipo documento                TAV5D               00003",
					  "&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atr0;  				//   Definizione attributi accesso .0L
	@DataDef( dimension = 10, length = 100,
			values = {"Tipo documento                TAV5D               00003               I/01",
					  "Modello                       TAV5A&E1,,2         00003               I/04",
					  "&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atr1;  				//   Definizione attributi accesso .1L
	@DataDef( dimension = 10, length = 100,
			values = {"Tipo documento                TAV5D               00003               I/01",
					  "Tipo ente                     TABRE               00003               I/92",
					  "Codice ente                   CN&C02,01,03        00015               I/17",
					  "Livello                       TAB£W00             00001",
					  "&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atr2;  				//   Definizione attributi accesso .2L
	/**
	 * Same fields as atr2, but in the .3L key order. Tipo ente moves to row 3, so Codice ente uses
	 * CN&C03 instead of CN&C02.
	 */
	@DataDef( dimension = 10, length = 100,
			values = {"Tipo documento                TAV5D               00003",
					  "Livello                       TAB£W00             00001",
					  "Tipo ente                     TABRE               00003",
					  "Codice ente                   CN&C03,01,03        00015",
					  "&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atr3;  				//   Definizione attributi accesso .3L
	@DataDef( dimension = 10, length = 100,
			values = {"Tipo documento                TAV5D               00003               I/01",
					  "Viaggio                       VG                  00015               I/98",
					  "&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atr4;  				//   Definizione attributi accesso .4L
	@DataDef( dimension = 10, length = 100,
			values = {"Tipo documento                TAV5D               00003",
					  "Tipo ente                     TABRE               00003",
					  "Codice ente                   CN&C02,01,03        00015",
					  "Riferimento esterno           **                  00015",
					  "&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atr5;  // Definizione attributi accesso .5L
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
	@DataDef( dimension = 10, length = 100,
			values = {"Tipo documento                TAV5D               00003               I/01",
					  "Num. fattura                  **                  00010               I/10",
					  "Data fattura                  D8*YYMD             00008",
					  "&D01                          DO&C01,,3           00010"})
	private QArray<QCharacter> atr7;  // Definizione attributi accesso .7L
	/**
	 * Scenario pushes Tipo ente to row 3, hence CN&C03.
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
	 * Livello comes before Tipo ente in the .HL key order, putting Tipo ente at row 4, hence
	 * CN&C04.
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
	 * atr is 70 characters, the width of columns 1-70 of an atr table row without the tag. atrx is
	 * 100, the full row width.
	 */
	@DataDef(dimension = 10, length = 70)
	private QArray<QCharacter> atr;
	@DataDef(dimension = 10, length = 100)
	private QArray<QCharacter> atrx;
	@DataDef(dimension = 10, length = 35)
	private QArray<QCharacter> cod£;
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cod$;
	@DataDef(dimension = 10, length = 7)
	private QArray<QCharacter> mes£;
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> par$;
	@DataDef(dimension = 10, length = 1)
	private QArray<QCharacter> cod1;
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cds;
	@DataDef(dimension = 10, length = 70)
	private QArray<QCharacter> scx;
	/**
	 * Rows with a code in column 1 (INT, SIG, ACC, NAI) open a group. The rows starting with a dot
	 * below each one belong to that group. The key sequence of each access starts at column 12.
	 * All 200 entries share the overlay £fe0.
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

	@DataDef(dimension=10, length = 15)
	private QArray<QCharacter> £13c;
	@DataDef(dimension=10, length = 35)
	private QArray<QCharacter> £13d;
	@DataDef(dimension=10, length = 15)
	private QArray<QCharacter> £13o;
	@DataDef(dimension=10, length = 80, values="Significato codici")
	private QArray<QCharacter> txt;
	/**
	 * Columns: field name 1-10, description 11-39, object 40-60, O or H flag at 61, and a
	 * two-digit length right-aligned at 62-63 (" 3" is 3, "10" is 10).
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
	 * Only the first of the 100 elements is given a value.
	 */
	@DataDef(dimension = 100, length = 100,
			 values = "N° Doc.")
	private QArray<QCharacter> ktxt;

	private V5TDOC0F v5tdoc;

	private RECDS recds;

	private RicordoStruct ricordoStruct;

	/**
	 * Fixed layout of 50 bytes: int_ at 1-30, tip at 31-32 and par at 33-50. Changing a length
	 * means shifting the following positions.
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

	public static class RicordoStruct extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;
		/**
		 * ric and obb lie at positions 57 and 58, inside the 70 characters of ricob. Writing ricob
		 * therefore also overwrites both one-character fields, and writing either of them changes
		 * ricob.
		 */
		@Overlay(position=1)
		@DataDef(length=70)				public QCharacter ricob;
		@Overlay(position=57)
		@DataDef(length=1)				public QCharacter obb;
		@Overlay(position=58)
		@DataDef(length=1)				public QCharacter ric;
	}

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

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
	@DataDef(precision = 3, packed = true)
	private QDecimal £g13wx;
	@DataDef(precision = 3, packed = true)
	private QDecimal £g13wy;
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
	@DataDef(length = 1)
	private QCharacter £g13_mx;
	@DataDef(precision = 11, packed = true)
	private QDecimal g13Decimal;
	@DataDef(length = 10)
	private QCharacter £ggpnp;
	@DataDef(length = 10)
	private QCharacter £ggptp;
	@DataDef(length = 100)
	private QCharacter £ggppa;
	@DataDef(length = 200)
	private QCharacter aaa200;
	@DataDef(length = 350)
	private QCharacter aaa350;
	@DataDef(precision = 5, packed = true)
	private QDecimal nnn050;
	@DataDef(precision = 1, packed = true)
	private QDecimal £g13_n1;
	@DataDef(precision = 2, packed = true)
	private QDecimal £g13_n2;
	@DataDef(length = 20)
	private QCharacter olpa04;
	@DataDef(length = 1)
	private QCharacter £g13_a1;
	@DataDef(precision = 11, packed = true)
	private QDecimal decimalWork;
	@DataDef(precision = 2, packed = true)
	private QDecimal z;
	@DataDef(precision = 11, packed = true)
	private QDecimal decimalTemp;
	@DataDef(precision = 5, packed = true)
	private QDecimal i;
	@DataDef(precision = 5, packed = true)
	private QDecimal j;
	@DataDef(length = 15)
	private QCharacter aaa015;
	@DataDef(precision = 2, packed = true)
	private QDecimal n;
	@DataDef(length = 1)
	private QCharacter ççcont;
	@DataDef(precision = 2, packed = true)
	private QDecimal b;
	@DataDef(precision = 5, packed = true)
	private QDecimal $x;
	@DataDef(length = 10)
	private QCharacter u$funz;
	@DataDef(length = 10)
	private QCharacter u$meto;
	@DataDef(length = 1)
	private QCharacter u$in35;
	@DataDef(length = 1)
	private QCharacter u$in36;
	@DataDef(precision = 2, packed = true)
	private QDecimal liv;
	@DataDef(precision = 7, packed = true)
	private QDecimal maxrig;
	@DataDef(precision = 5, packed = true)
	private QDecimal ç1;
	@DataDef(precision = 5, packed = true)
	private QDecimal ç2;
	@DataDef(precision = 11, packed = true)
	private QDecimal decimalAux;
	@DataDef(precision = 5, packed = true)
	private QDecimal $aac;
	@DataDef(length = 1)
	private QCharacter iniint;
	@DataDef(precision = 5, packed = true)
	private QDecimal $bac;
	@DataDef(precision = 5, packed = true)
	private QDecimal k;
	@DataDef(length = 2)
	private QCharacter aaa002;
	@DataDef(length = 1)
	private QCharacter aaa001;
	@DataDef(length = 1)
	private QCharacter aaa101;
	@DataDef(length = 6)
	private QCharacter aaa006;
	@DataDef(length = 3000)
	private QCharacter çfunre;
	@DataDef(length = 1)
	private QCharacter open0l;
	@DataDef(length = 1)
	private QCharacter open1l;
	@DataDef(length = 1)
	private QCharacter open2l;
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
	 * Entry parameters are matched by position: callers must pass them in this order with the same
	 * shapes. cod$ is 10 × 20 characters, cod£ 10 × 35, mes£ 10 × 7, par$ 10 × 20, u$in35 and
	 * u$in36 one character each, and liv a packed decimal of 2 digits.
	 */
	@Entry
	public QData[] _params()
	{
		return new QData[] { u$funz, u$meto, cod$, cod£, mes£, par$, u$in35, u$in36, liv };
	}
}
