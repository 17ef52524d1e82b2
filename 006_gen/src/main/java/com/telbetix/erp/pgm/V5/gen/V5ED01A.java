package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRARES0F;
import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.Cua3.gen.Cua3ESMO0F;
import com.telbetix.erp.file.dbf.ED.gen.EDDELS01;
import com.telbetix.erp.file.dbf.ED.gen.EDDELS02;
import com.telbetix.erp.file.dbf.ED.gen.EDDELS03;
import com.telbetix.erp.file.dbf.ED.gen.EDRECI0F;
import com.telbetix.erp.file.dbf.ED.gen.EDRECI0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC2L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCDL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCLL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC4L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC6L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRI;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3G26;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.Bua3.gen.ua3G42;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.Bua3.gen.ua3IEM;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3AL;
import com.telbetix.erp.module.ED.gen.ua3ED;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.V5.gen.ua3V5Z;
import com.telbetix.erp.module.XX.gen.ua3IAP;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5ED01A")
public class V5ED01A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// Program variables
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJPrintSupport qPRT;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3G11 £G11;
	@Inject
	private ua3V5V £V5v;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3V5Q £V5q;
	@Inject
	private ua3ATR £Atr;
	@Inject
	private ua3G08 £G08;
	@Inject
	private ua3G18 £G18;
	@Inject
	private ua3IAR £Iar;
	@Inject
	private ua3IAP £Iap;
	@Inject
	private ua3OAV £Oav;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3ED £Ed;
	@Inject
	private ua3Cua3AL £C£al;
	@Inject
	private ua3G26 £G26;
	@Inject
	private ua3G42 £G42;
	@Inject
	private ua3V5L £V5l;
	@Inject
	private ua3BRI £Bri;
	@Inject
	private ua3BR £Br;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3G54 £G54;
	@Inject
	private ua3G30 £G30;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3V5Z £V5z;
	@Inject
	private ua3IEM £Iem;
	@Inject
	private ua3IFCON £Ifcon;
	@Inject
	private ua3SAG £Sag;
	@Inject
	private ua3DMS £Dms;

	@FileDef(info = "dsrec0")
	protected transient QKSDataSet<EDRECI0L> edrecir;
	@FileDef(prefix = "RF:2")
	protected transient QRRDataSet<EDRECI0F> edreci0;

	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	@FileDef(prefix = "RL:2")
	protected transient QKSDataSet<V5RDOCLL> v5rdocl;

	protected transient QKSDataSet<V5RDOC2L> v5rdoc2;

	@FileDef(prefix = "RD:2", userOpen = true)
	protected transient QKSDataSet<V5RDOCDL> v5rdocd;

	protected transient QKSDataSet<V5TDOC0L> v5tdoc0;

	protected transient QKSDataSet<V5TDOC6L> v5tdoc6;

	protected transient QKSDataSet<V5TDOC4L> v5tdoc4;

	protected QPrint<PRT198> prt198;

	@DataDef(length = 10, value = "V5ED01A   ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	@DataDef(
					dimension = 50,
					length = 80,
					values = { "Programma", "      Ordini",
							"Programma consegne",
							"del",
							"Identificativo messaggio",
							"Cliente",
							"Cad.cons.",
							"Transito gg",
							"Validit\u00e0",
							"dal",
							"al",
							"  Data",
							" Qt\u00e0 richiesta",
							"Progressivo",
							"  Qt\u00e0 a ordine",
							"      Quantit\u00e0",
							"Tip",
							"     Spedita",
							"       Residuo",
							"    Variazione",
							"Articolo interno",
							"Articolo cliente",
							"Ultimo DDT",
							"Unit\u00e0 misura",
							"Articolo",
							"Destinat./punto consegna",
							"non trovato",
							"Ordine interno",
							"Ordine cliente",
							"Progressivo ricevuto",
							"In transito",
							"Progressivo programmato",
							"Anticipo",
							"Ritardo",
							"progressivi comunicati",
							"Ultima fattura",
							"Quantit\u00e0",
							"del",
							"non identificato",
							"Impostazioni",
							"Modifica consegna",
							"Ultimi documenti consegna",
							"Numero",
							"  Quantit\u00e0",
							"Ordine",
							"Quantit\u00e0 minima",
							"Mantenimento scorte prodotto finito",
							"Mantenimento scorte materia prima",
							"Tipologia" })
	private QArray<QCharacter> txt;

	@DataDef(
					dimension = 50,
					length = 80,
					values = { "02=Modifica riga ordine          DRSC                                   1",
							"05=Visualizza riga ordine        DRES  V5DO15Y   DE        05",
							"RI=Gestione righe                DRSC                                   1",
							"RI=Gestione righe                DOSC                                   1",
							"12=Modifica testata ordine       DRSC                                   1",
							"12=Modifica testata ordine       DOSC                                   1",
							"15=Visualizza testata ordine     DRES  V5DO15X   DE        05           1",
							"15=Visualizza testata ordine     DOES  V5DO15X   DE        05           1",
							"AG=Aggiorna riga                 DRSC",
							"AG=Aggiorna riga                 DOSC",
							"M =Modifica riga consegna        DRSC",
							"M =Modifica riga consegna        DOSC",
							"RA=Reincludi in aggiornamento    DRSC",
							"RA=Reincludi in aggiornamento    DOSC",
							"EA=Escludi da aggiornamento      DRSC",
							"EA=Escludi da aggiornamento      DOSC",
							"AR=Visualizza articolo           ARES  BRFU01Y",
							"AD=Analisi disponibilit\u00e0         ARSC",
							"DC=Ultimi documenti consegna     ARSC" })
	private QArray<QCharacter> azi;

	@DataDef(
					dimension = 50,
					length = 80,
					values = { "05=Visualizza Articolo           ARES  BRFU01X   LISCAM    05",
							"X =Analizza                      ARSC" })
	private QArray<QCharacter> azi1;

	@DataDef(
					dimension = 24,
					length = 80,
					values = { "F06=Aggiorna", "F17=Impostazioni",
							"F21=Chiusura articolo senza applicazione" })
	private QArray<QCharacter> key;

	@DataDef(
					dimension = 24,
					length = 80,
					values = { "F17=Impostazioni",
							"F20=Chiusura progr. senza applicazione" })
	private QArray<QCharacter> key1;

	@DataDef(dimension = 20, length = 70, values = {
			"Data                          D8*YYMD                10  5",
			"Quantit\u00e0                      NR                     113" })
	private QArray<QCharacter> a11;

	@DataDef(
					dimension = 200,
					length = 70,
					values = { "Formato                       V 001002            00001",
							"Visualizza                    V 003005            00001",
							"Gr.fonti disponibilit\u00e0        GFGADM              00008",
							"+", "1              Dettagliato",
							"               Per articolo",
							"1              Da aggiornare",
							"2              Aggiornati", "               Tutto" })
	private QArray<QCharacter> £30a;

	@DataDef(dimension = 400, length = 60)
	private QArray<QCharacter> dfr;

	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wa;


	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> wn;


	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wd;


	@DataDef(dimension = 50, length = 35)
	private QArray<QCharacter> is;

	@DataDef(dimension = 400, length = 7)
	private QArray<QCharacter> wec;

	@DataDef(dimension = 400, length = 10)
	private QArray<QCharacter> wef;

	@DataDef(dimension = 400, length = 45)
	private QArray<QCharacter> wev;

	@DataDef(dimension = 400, length = 2)
	private QArray<QCharacter> ww;

	@DataDef(dimension = 24, length = 45)
	private QArray<QCharacter> tf;


	// Data structures
	private $DF $df;


	public static class $DF extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 6)
		@Overlay(position = 1)
		public QCharacter $dfcam;

		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter $dftip;

		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter $dfogg;

		@DataDef(length = 10)
		@Overlay(position = 14)
		public QCharacter $dfpar;

		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter $dfobb;

		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter $dfana;

		@DataDef(length = 30)
		@Overlay(position = 29)
		public QCharacter $dfdes;

	}

	@DataDef(initialized = true)
	private EDDELS01 eddel1;

	@DataDef(initialized = true)
	private EDDELS02 eddel2;

	@DataDef(initialized = true)
	private EDDELS03 eddel3;

	@DataDef(initialized = true)
	private BRARES0F brares;

	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	@DataDef(initialized = true, prefix = "RL:2")
	private V5RDOC0F rlv5rdoc;

	@DataDef(initialized = true)
	private Cua3ESMO0F c£esmo;

	@DataDef(initialized = true, prefix = "E\u00A7")
	private BRENTI0F brenti;



	private QIndicator xinar;

	private QIndicator xinag;

	private QIndicator xinpr;

	private QIndicator xinppro_com;


	public static class DSREC0 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrec;

	}

	private DSREC0 dsrec0;

	public static class PXPARA extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		public QCharacter pxtdoc;

		@DataDef(length = 3)
		public QCharacter pxtdor;

		@DataDef(length = 10)
		public QCharacter pxalia;

		@DataDef(length = 2)
		public QCharacter pxstai;

		@DataDef(length = 2)
		public QCharacter pxstau;

		@DataDef(length = 2)
		public QCharacter pxstac;

		@DataDef(length = 1)
		public QCharacter pxform;

		@DataDef(length = 1)
		public QCharacter pxvisu;

	}

	private PXPARA pxpara;

	public static class K$IMPO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter i$form;

		@DataDef(length = 1)
		public QCharacter i$visu;

		@DataDef(length = 8)
		public QCharacter i$grfo;

	}

	private K$IMPO k$impo;


	public static class BRES34 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		public QCharacter e34ccc;

		@DataDef(precision = 5)
		public QDecimal e34ggtr;

		@DataDef(length = 1)
		public QCharacter e34moap;

	}

	private BRES34 bres34;

	@DataDef(length = 512)
	private QCharacter s_fund1;

	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary x$nrec;

	@DataDef(length = 3)
	private QCharacter x$live;

	@DataDef(precision = 8, packed = true)
	private QDecimal x$dtco;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal x$quta;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal x$quto;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal x$qpro;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal xxprog;

	@DataDef(length = 1)
	private QCharacter x$tipo;

	@DataDef(length = 1)
	private QCharacter xx£34;

	private QIndicator trovata£34;

	@DataDef(length = 3)
	private QCharacter xxccc;

	@DataDef(length = 100)
	private QCharacter xxdacc;

	@DataDef(precision = 5, packed = true)
	private QDecimal xxggtr;

	@DataDef(length = 1)
	private QCharacter xxmoap;

	@DataDef(precision = 5, packed = true)
	private QDecimal $c;

	@DataDef(precision = 5, packed = true)
	private QDecimal $i;

	@DataDef(precision = 5, packed = true)
	private QDecimal $a;

	@DataDef(precision = 8, packed = true)
	private QDecimal nnn080;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal nnn113;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal xxresd;

	@DataDef(length = 100)
	private V51$DS v51$ds;

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	@DataDef(length = 100)
	private V5A$DS v5a$ds;

	@DataDef(length = 100)
	private V5B$DS v5b$ds;

	@DataDef(length = 100)
	private MAG$DS mag$ds;


	public static class CCC$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$tcms;

		@DataDef(precision = 2)
		@Overlay(position = 2)
		public QDecimal t$m01;

		@DataDef(precision = 2)
		@Overlay(position = 4)
		public QDecimal t$m02;

		@DataDef(precision = 2)
		@Overlay(position = 6)
		public QDecimal t$m03;

		@DataDef(precision = 2)
		@Overlay(position = 8)
		public QDecimal t$m04;

		@DataDef(length = 7)
		@Overlay(position = 10)
		public QCharacter t$cnst;

		@DataDef(length = 1)
		@Overlay(position = 17)
		public QCharacter t$cdtc;

	}

	private CCC$DS ccc$ds;


	// Internal field
	@DataDef(dimension = 4, precision = 2, packed = true)
	private QArray<QDecimal> t$m;

	@DataDef(length = 10)
	private QCharacter £mu_v5ed01a_goto;

	@DataDef(length = 10)
	private QCharacter £v7zfu;

	@DataDef(length = 10)
	private QCharacter £v7zme;

	@DataDef(length = 1)
	private QCharacter £v7z35;

	@DataDef(length = 15)
	private QCharacter $$arti;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ed01a_2;

	@DataDef(length = 30)
	private QCharacter çedpmm;

	@DataDef(length = 30)
	private QCharacter çedpio;

	@DataDef(length = 40)
	private QCharacter ç18i01;

	@DataDef(length = 50)
	private QCharacter ç18i02;

	@DataDef(precision = 4, packed = true)
	private QDecimal nnn004;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal $$qtec;

	@DataDef(length = 1)
	private QCharacter xxubol;

	@DataDef(precision = 8, packed = true)
	private QDecimal xxdbol;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ed01a_3;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ed01a_4;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal xxqtec;

	@DataDef(length = 1)
	private QCharacter xxrita;

	@DataDef(length = 1)
	private QCharacter xxtran;

	@DataDef(precision = 9, packed = true)
	private QDecimal arnrec;

	@DataDef(length = 20)
	private QCharacter xxnbol;

	@DataDef(precision = 4, packed = true)
	private QDecimal xxabol;

	@DataDef(length = 15)
	private QCharacter xxnfat;

	@DataDef(precision = 4, packed = true)
	private QDecimal xxafat;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xcquta;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xoquta;

	@DataDef(length = 8)
	private QCharacter $$dtco;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ed01a_5;

	@DataDef(length = 512)
	private QCharacter savfun;

	@DataDef(length = 132)
	private QCharacter savg18;

	@DataDef(length = 15)
	private QCharacter xxordi;

	@DataDef(length = 8)
	private QCharacter xxcald;

	@DataDef(length = 8)
	private QCharacter xxcali;

	@DataDef(length = 1)
	private QCharacter xxatti;

	@DataDef(length = 26)
	private QCharacter xxdocu;

	@DataDef(length = 35)
	private QCharacter xxdest;

	@DataDef(length = 3)
	private QCharacter aaa003;

	@DataDef(length = 15)
	private QCharacter xxclie;

	@DataDef(length = 35)
	private QCharacter xxrags;

	@DataDef(length = 3)
	private QCharacter eiccc;

	@DataDef(length = 100)
	private QCharacter eidacc;

	@DataDef(length = 30)
	private QCharacter eidecc;

	@DataDef(precision = 5, packed = true)
	private QDecimal eiggtr;

	@DataDef(length = 1)
	private QCharacter eimoap;

	@DataDef(length = 3)
	private QCharacter xxtcls;

	@DataDef(length = 15)
	private QCharacter xxclis;

	@DataDef(length = 35)
	private QCharacter xxrass;

	@DataDef(length = 3)
	private QCharacter esccc;

	@DataDef(length = 100)
	private QCharacter esdacc;

	@DataDef(length = 30)
	private QCharacter esdecc;

	@DataDef(precision = 5, packed = true)
	private QDecimal esggtr;


	private S1STRI s1stri;


	private Suc7STRI sçstri;


	@DataDef(precision = 5, packed = true)
	private QDecimal $co;

	private ua3MU_V5ED01A_1 £mu_v5ed01a_1;


	private DCDS dcds;



}
