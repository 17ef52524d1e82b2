package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5AS100V;
import com.telbetix.erp.module.Abase.gen.AModule;
import com.telbetix.erp.module.Bbase.gen.AtrModule;
import com.telbetix.erp.module.Bbase.gen.AuaModule;
import com.telbetix.erp.module.Bbase.gen.BModule;
import com.telbetix.erp.module.Bbase.gen.DecModule;
import com.telbetix.erp.module.Bbase.gen.DmsModule;
import com.telbetix.erp.module.Bbase.gen.FunctionModule;
import com.telbetix.erp.module.Bbase.gen.G08Module;
import com.telbetix.erp.module.Bbase.gen.G11Module;
import com.telbetix.erp.module.Bbase.gen.G66Module;
import com.telbetix.erp.module.Bbase.gen.OavModule;
import com.telbetix.erp.module.Bbase.gen.PctModule;
import com.telbetix.erp.module.Bbase.gen.PrzModule;
import com.telbetix.erp.module.Bbase.gen.RitesModule;
import com.telbetix.erp.module.LO.gen.UiaModule;
import com.telbetix.erp.module.MU.gen.MuModule;
import com.telbetix.erp.module.XX.gen.GpeModule;
import com.telbetix.erp.module.XX.gen.HexModule;
import com.telbetix.erp.module.XX.gen.KeyModule;
import com.telbetix.erp.module.XX.gen.MdvModule;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5AS10")
public class V5AS10 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// Modules

	@Inject
	private RPJProgramSupport qRPJ; // RPG Support

	@Inject
	private RPJDisplaySupport qDSP; // RPG Display Support

	@Inject
	protected MuModule £Mub;

	@Inject
	private BModule £B£;

	@Inject
	private DmsModule £Dms;

	@Inject
	private G11Module £G11;

	@Inject
	private G08Module £G08;

	@Inject
	private PctModule £Pct;

	@Inject
	private AuaModule £Aua;

	@Inject
	private AModule £A£b;

	@Inject
	private KeyModule £Key;

	@Inject
	private OavModule £Oav;

	@Inject
	private DecModule £Dec;

	@Inject
	private FunctionModule £Fun;

	@Inject
	private UiaModule £Uia;

	@Inject
	protected MdvModule £Mdv;

	@Inject
	private G66Module £G66;

	@Inject
	private GpeModule £Gpe;

	@Inject
	private PrzModule £Prz;

	@Inject
	private HexModule £Hex;

	@Inject
	private RitesModule £Rites;

	@Inject
	private AtrModule £Atr;

	// Files

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5AS100V> v5as100v;

	// Global variables
	@SuppressWarnings("unused")
	@DataDef(length = 10, value = "V5AS10    ")
	private QCharacter £u13mb;
	@SuppressWarnings("unused")
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	@DataDef(dimension = 10, length = 70, values = { "Attivazione REPORT            V2SI/NO                 1",
			".                                                     1  5", "  Scenario                    MBIGREPT0F          00010",
			"  Area                        TAIGA                   3", "  Tema                        TAIGT                   3",
			"  Periodo                     TAPER                  10", "  Sintesi di Totale           TAIGS                   3",
			"  Sintesi di Dettaglio        TAIGS                   3", "Inizializz.Scenario           V2SI/NO                 1" })
	private QArray<QCharacter> b11;

	@DataDef(dimension = 10, length = 70, values = { "Ripresa valori iniz.periodo?  V2SI/NO                 1",
			"Esercizio                     TAPER                  10", "Scenario                      TAGM3                  10",
			"Magazzino Fiscale             TAMAF                   3" })
	private QArray<QCharacter> c11;

	@DataDef(dimension = 10, length = 70, values = { "PARAMETRI REPORT", "Par. ripresa valori ini.per.", "Scelta attributo", "Gestione Omaggi" })
	private QArray<QCharacter> int_;

	@DataDef(dimension = 10, length = 70, values = { "1=Cliente", "2=Articolo", "3=Richiesta di acquisto", "4=Documento fatturabile" })
	private QArray<QCharacter> tat;

	@DataDef(dimension = 10, length = 70, values = { "1         Inclusi con valore 0", "2         Inclusi con valore originale", "          Esclusi", "" })
	private QArray<QCharacter> tgo;

	@DataDef(initialized = true)
	private Ufmt1Struct £ufmt1;

	@DataDef(initialized = true)
	private Ufmt2Struct £ufmt2;

	@SuppressWarnings("unused")
	@DataDef(initialized = true)
	private Ufmt3Struct £ufmt3;

	@Overlay(name = "£mdvto")
	private MuV5as10Struct £mu_v5as10_1;

	@DataDef(initialized = true, length = 300)
	private MdvT3Struct £mdvt3;

	@SuppressWarnings({ "unused", "UnusedDeclaration" })
	public static class MdvT3Struct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 2)
		public QCharacter w$anno;

		@DataDef(length = 10)
		@Overlay(position = 12)
		public QCharacter w$scei;

		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter £uw$teml;

		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter £uw$tclo;

		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter w$magf;
	}

	private DSSF01 dssf01;

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	@DataDef(length = 1)
	@Overlay(position = 1)
	private QCharacter u$vend;

	@DataDef(length = 3)
	@Overlay(position = 2)
	private QCharacter u$tic1;

	@DataDef(length = 3)
	@Overlay(position = 5)
	private QCharacter u$lic1;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 8)
	private QCharacter u$terz;

	@DataDef(length = 3)
	@Overlay(position = 9)
	private QCharacter u$tic2;

	@DataDef(length = 3)
	@Overlay(position = 12)
	private QCharacter u$lic2;

	@DataDef(length = 1)
	@Overlay(position = 15)
	private QCharacter u$ncre;

	@DataDef(length = 1)
	@Overlay(position = 16)
	private QCharacter u$agco;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 17)
	private QCharacter u$ordi;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 18)
	private QCharacter u$form;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 19)
	private QCharacter u$vato;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 20)
	private QCharacter u$vame;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 21)
	private QCharacter u$bofa;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 22)
	private QCharacter u$boat;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 23)
	private QCharacter u$boco;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 24)
	private QCharacter u$bobo;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 25)
	private QCharacter u$stsc;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 26)
	private QCharacter u$vaor;

	@DataDef(length = 1)
	@Overlay(position = 27)
	private QCharacter uilive;

	@DataDef(length = 1)
	@Overlay(position = 28)
	private QCharacter uflive;

	@DataDef(length = 2)
	@Overlay(position = 29)
	private QCharacter uistat;

	@DataDef(length = 2)
	@Overlay(position = 31)
	private QCharacter ufstat;

	@DataDef(precision = 15, packed = true)
	@Overlay(position = 33)
	private QDecimal uidfat;

	@DataDef(precision = 15, packed = true)
	@Overlay(position = 41)
	private QDecimal ufdfat;

	@SuppressWarnings("unused")
	@DataDef(length = 15)
	@Overlay(position = 49)
	private QCharacter uicdog;

	@SuppressWarnings("unused")
	@DataDef(length = 15)
	@Overlay(position = 64)
	private QCharacter ufcdog;

	@SuppressWarnings("unused")
	@DataDef(length = 15)
	@Overlay(position = 79)
	private QCharacter uinfat;

	@SuppressWarnings("unused")
	@DataDef(precision = 15, packed = true)
	@Overlay(position = 99)
	private QDecimal uidoaq;

	@SuppressWarnings("unused")
	@DataDef(precision = 15, packed = true)
	@Overlay(position = 107)
	private QDecimal ufdoaq;

	@DataDef(precision = 15, packed = true)
	@Overlay(position = 115)
	private QDecimal uidbol;

	@DataDef(precision = 15, packed = true)
	@Overlay(position = 123)
	private QDecimal ufdbol;

	@DataDef(length = 20)
	@Overlay(position = 131)
	private QCharacter uinbol;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 151)
	private QCharacter u$scco;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 161)
	private QCharacter u$tipq;

	@SuppressWarnings("unused")
	@DataDef(precision = 15, packed = true)
	@Overlay(position = 162)
	private QDecimal uidtdo;

	@SuppressWarnings("unused")
	@DataDef(precision = 15, packed = true)
	@Overlay(position = 170)
	private QDecimal ufdtdo;

	@SuppressWarnings("unused")
	@DataDef(length = 3)
	@Overlay(position = 178)
	private QCharacter u$tema;

	@SuppressWarnings("unused")
	@DataDef(length = 3)
	@Overlay(position = 181)
	private QCharacter u$tcoo;

	@SuppressWarnings("unused")
	@DataDef(length = 10)
	@Overlay(position = 184)
	private QCharacter u$peri;

	@DataDef(length = 1)
	@Overlay(position = 194)
	private QCharacter u$agoo;

	@SuppressWarnings("unused")
	@DataDef(length = 15)
	@Overlay(position = 195)
	private QCharacter uicodf;

	@SuppressWarnings("unused")
	@DataDef(length = 15)
	@Overlay(position = 210)
	private QCharacter ufcodf;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 225)
	private QCharacter u$sol0;

	@DataDef(length = 1)
	@Overlay(position = 226)
	private QCharacter u$diof;

	@DataDef(length = 1)
	@Overlay(position = 227)
	private QCharacter u$geom;

	@SuppressWarnings("unused")
	@DataDef(length = 3)
	@Overlay(position = 229)
	private QCharacter uitrig;

	@SuppressWarnings("unused")
	@DataDef(length = 3)
	@Overlay(position = 232)
	private QCharacter uftrig;

	@DataDef(length = 10)
	@Overlay(position = 235)
	private QCharacter u$scen;

	@DataDef(length = 3)
	@Overlay(position = 245)
	private QCharacter u$area;

	@DataDef(length = 3)
	@Overlay(position = 248)
	private QCharacter u$tem1;

	@SuppressWarnings("unused")
	@DataDef(length = 3)
	@Overlay(position = 251)
	private QCharacter u$sin1;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 254)
	private QCharacter u$rept;

	@DataDef(length = 1)
	@Overlay(position = 255)
	private QCharacter u$ripe;

	@DataDef(length = 3)
	@Overlay(position = 256)
	private QCharacter u$magf;

	@SuppressWarnings("unused")
	@DataDef(length = 3)
	@Overlay(position = 260)
	private QCharacter u$sin2;

	@DataDef(length = 10)
	@Overlay(position = 263)
	private QCharacter u$perr;

	@DataDef(length = 1)
	@Overlay(position = 273)
	private QCharacter u$inis;

	@DataDef(length = 1)
	@Overlay(position = 274)
	private QCharacter uçattr;

	@SuppressWarnings("unused")
	@DataDef(length = 15)
	@Overlay(position = 275)
	private QCharacter u$attr;

	@DataDef(length = 12)
	@Overlay(position = 290)
	private QCharacter uicont;

	@SuppressWarnings("unused")
	@DataDef(length = 12)
	@Overlay(position = 302)
	private QCharacter ufcont;

	@DataDef(length = 15)
	@Overlay(position = 314)
	private QCharacter uiattr;

	@SuppressWarnings("unused")
	@DataDef(length = 15)
	@Overlay(position = 329)
	private QCharacter ufattr;

	@DataDef(length = 10)
	@Overlay(position = 344)
	private QCharacter uicric;

	@SuppressWarnings("unused")
	@DataDef(length = 10)
	@Overlay(position = 354)
	private QCharacter ufcric;

	@DataDef(length = 10)
	@Overlay(position = 364)
	private QCharacter uicomm;

	@SuppressWarnings("unused")
	@DataDef(length = 10)
	@Overlay(position = 374)
	private QCharacter ufcomm;

	@DataDef(length = 4)
	@Overlay(position = 384)
	private QCharacter uivalu;

	@SuppressWarnings("unused")
	@DataDef(length = 4)
	@Overlay(position = 388)
	private QCharacter ufvalu;

	@SuppressWarnings("unused")
	@DataDef(length = 3)
	@Overlay(position = 392)
	private QCharacter u$teml;

	@SuppressWarnings("unused")
	@DataDef(length = 3)
	@Overlay(position = 395)
	private QCharacter u$tclo;

	@DataDef(length = 50)
	@Overlay(position = 401)
	private QCharacter upctca;

	@SuppressWarnings("unused")
	@DataDef(length = 30)
	@Overlay(position = 451)
	private QCharacter upctnf;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 481)
	private QCharacter upctas;

	@SuppressWarnings("unused")
	@DataDef(length = 6)
	@Overlay(position = 482)
	private QCharacter upctta;

	@DataDef(length = 2)
	@Overlay(position = 488)
	private QCharacter upctsd;

	@SuppressWarnings("unused")
	@DataDef(length = 2)
	@Overlay(position = 490)
	private QCharacter upctsp;

	@DataDef(length = 1)
	@Overlay(position = 492)
	private QCharacter upctst;

	@DataDef(length = 8)
	@Overlay(position = 493)
	private QCharacter uçpara;

	@SuppressWarnings("unused")
	@DataDef(length = 10)
	@Overlay(position = 501)
	private QCharacter u$anno;

	@SuppressWarnings("unused")
	@DataDef(length = 10)
	@Overlay(position = 511)
	private QCharacter u$scei;

	@DataDef(length = 3)
	@Overlay(position = 521)
	private QCharacter uicdmg;

	@SuppressWarnings("unused")
	@DataDef(length = 3)
	@Overlay(position = 524)
	private QCharacter ufcdmg;

	@SuppressWarnings("unused")
	@DataDef(length = 20)
	@Overlay(position = 527)
	private QCharacter ufnbol;

	@SuppressWarnings("unused")
	@DataDef(length = 15)
	@Overlay(position = 547)
	private QCharacter ufnfat;

	@DataDef(length = 100)
	private GM1$DS gm1$ds;

	@DataDef(length = 100)
	private V51$DS v51$ds;

	@DataDef(length = 100)
	private MAG$DS mag$ds;

	@DataDef(length = 8)
	private QCharacter çrisc;

	@DataDef(length = 10)
	private QCharacter £mu_v5as10_goto;

	@DataDef(length = 20)
	private QCharacter in20;

	@DataDef(length = 10)
	private QCharacter £navaz;

	@DataDef(length = 7)
	private QCharacter £navrc;

	@DataDef(length = 30)
	private QCharacter £ritds;

	@DataDef(length = 2)
	private QCharacter £rittp;

	@DataDef(length = 5)
	private QCharacter £ritst;

	@DataDef(length = 15)
	private QCharacter £ritel;

	@DataDef(length = 1)
	private QCharacter £ritma;

	@DataDef(length = 1)
	private QCharacter £ritrs;

	@DataDef(length = 10)
	private QCharacter £ritpg;

	@DataDef(precision = 1, packed = true)
	private QDecimal i35;

	@DataDef(precision = 1, packed = true)
	private QDecimal i36;

	@SuppressWarnings("unused")
	@DataDef(length = 100)
	private QCharacter £ritli;

	@SuppressWarnings("unused")
	@DataDef(length = 100)
	private QCharacter £ritpa;

	@SuppressWarnings("unused")
	@DataDef(length = 200)
	private QCharacter £ritlu;

	@DataDef(length = 20)
	private QCharacter £ritfl;

	@DataDef(length = 10)
	private QCharacter £ritfu;

	@SuppressWarnings("unused")
	@DataDef(length = 10)
	private QCharacter £ritme;

	@SuppressWarnings("unused")
	@DataDef(length = 10)
	private QCharacter £ritam;

	@SuppressWarnings("unused")
	@DataDef(length = 10)
	private QCharacter £ritco;

	@DataDef(precision = 9, packed = true)
	private QDecimal £ritri;

	@DataDef(precision = 9, packed = true)
	private QDecimal £ritro;

	@DataDef(length = 7)
	private QCharacter £ritms;

	@SuppressWarnings("unused")
	@DataDef(length = 10)
	private QCharacter £ritfi;

	@SuppressWarnings("unused")
	@DataDef(length = 45)
	private QCharacter £ritva;

	@DataDef(length = 2)
	private QCharacter £ritcm;

	@DataDef(precision = 8, packed = true)
	private QDecimal £ritdt;

	@DataDef(length = 1)
	private QCharacter £ritta;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	private QCharacter £ritlc;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	private QCharacter $in35;

	@SuppressWarnings("unused")
	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	@DataDef(length = 13)
	private QCharacter $g11vi;

	@DataDef(length = 1)
	private QCharacter $$attr;

	@SuppressWarnings("unused")
	@DataDef(precision = 5, packed = true)
	private QDecimal i;

	@DataDef(precision = 5, packed = true)
	private QDecimal a;

	public enum TAG {
		G9MAIN, S1ERRC, S1GES3, S1GES4, G9DEC4, S1GEF1, G9GEF3,
		S1OAV3, G9GEF1, G9GES3, G9GES4, S2MAIN, S1GEF3;
	}

	@Entry
	public QData[] _params() {
		return new QData[] { çrisc };
	}

	@SuppressWarnings("unused")
	@Main
	public void _main() {
		£mu_v5as10_goto.clear();

		if (qRPJ.qIN.get(41).eq(Specials.OFF))
			£ufmt1.w$drep.movel(Specials.BLANKS);
		ctf1();
		ctf3();
		ges3();
		ges4();

		£ofv();
		qRPJ.qIN.get(80).eval(Specials.OFF);
		qRPJ.qIN.get(81).eval(Specials.OFF);
		qRPJ.qIN.get(82).eval(Specials.OFF);
		qRPJ.qIN.get(83).eval(Specials.OFF);

		£mu_v5as10_goto.clear();

		gef1();

		if (£mu_v5as10_goto.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);
		qRPJ.qLabel(TAG.G9MAIN);
		if (£Mub.£inzds.£inzjt.ne("B")) {
			£Mdv.£mdvt1.movel(£mdvt3);
			£uimdv();
		}

		qRPJ.qINLR.eval(Specials.ON);
		if (qRPJ.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(Specials.ON))
				£Uia.£uiads.£uiatf.movel("L", true);
			if (qRPJ.qINLR.eq(Specials.ON))
				£Uia.£uia();
			qRPJ.qINLR.eq(Specials.ON);
		}
	}

	public void £uimdv() {

		if (£Mdv.£mdvpv.ne(0)) {

			£mdvt3.£uw$teml.movel(£ufmt2.w$teml);
			£mdvt3.£uw$tclo.movel(£ufmt2.w$tclo);
		}

		£Mdv.£mdv();
		£ufmt2.w$teml.movel(£mdvt3.£uw$teml);
		£ufmt2.w$tclo.movel(£mdvt3.£uw$tclo);
	}

	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	public void £nav() {
		//	*   Selezione scelta navigazione (sub-nav.)
		if (£navaz.eq(Specials.BLANKS))
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);

		if (£B£.b£2$ds.££b£2j.eq("1")) {
			//	 Esiste la funzione di navigazione
			if (qDSP.qINKB.eq(Specials.ON)) {
				£navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc }, qRPJ.qIN.get(35));
			}
		} else {
			//		  Non esiste la funzione di navigazione
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if (qDSP.qINKB.eq(Specials.ON)) {
				£navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc });
			}
		}
	}

}
