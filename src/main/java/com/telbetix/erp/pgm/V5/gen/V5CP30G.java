/*
 * Runs a document-selection dialog: _main shows format FMT1, checks the input in ctf1 and, on F06
 * with no error pending, builds a selection string in lanpgm and calls V5CP30CL. ctf1 validates
 * the document type and model against tables, decodes the code chosen by w$scel, calls prompt
 * programs for three parameter fields, normalises two date ranges and gets sort keys from B£GI32.
 * Screen fields sit in fmt1Ds, working values in mu1Ds, and data for called programs in mu2Ds and
 * £udlda. Indicators link the methods: 60 marks errors, 61 to 79 flag fields, 35 a lookup failure,
 * 37 a failed call.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5CP30GV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5A;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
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
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Registered under the name V5CP30G; programName holds the same name and is sent to £a£b as the
 * object code when £iniztr passes tri and txt through it.
 */
@Program(name = "V5CP30G")
public class V5CP30G extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;
	
	/**
	 * Supplies shared pieces this program reads and writes: £inzds.£inzjt, which selects how the
	 * screen is shown and whether the display is opened, the £udlda area moved out and in around
	 * external calls, the £przqs selection string, the £mu_£pds_1 parameter info and the £excmd
	 * command program.
	 */
	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3V5A v5aModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3PRZ przModule;
	@Inject
	private ua3HEX hexModule;

	/**
	 * Opened by the program itself (userOpen), and only in £inizi when £inzjt is "I"; the
	 * display's feedback lands in dssf01, whose £key byte drives the function-key tests.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5CP30GV> v5cp30gv;

	@DataDef(length = 10, value = "V5CP30G   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	/**
	 * Forty two-character keys copied from yKeysDs by £kcb£y; only element 5 is read, as £v5pr5
	 * before each £v5a call in ctf01.
	 */
	@DataDef(length = 2, dimension = 40)
	private QArray<QCharacter> yKeys;
	/**
	 * Field catalogue of 62-character rows in the DSXua3C layout: name in 1-10, description in
	 * 11-40, type flag at 43, decoding class in 44-45, decoding parameter in 46-55, optional &nn
	 * placeholder in 60-62. The R§DTCR row, for example, gives type "N", class "D8", parameter
	 * "*YYMD" and placeholder &04. The loops in aggtri and ctf01 visit only the first 50 of the
	 * 100 rows.
	 */
	@DataDef(values = { "R§NDOC    Numero Documento                 DO***           &01",
			"R§NRIG    Numero Riga                     N",
			"R§LIVE    Livello                          TAB£W00",
			"R§STAT    Stato                            TAB£W",
			"R§TRIG    Tipo riga                        TAV5B",
			"R§CDMG    Magazzino                        TAMAG",
			"R§TPOG    Tipo oggetto                     OG",
			"R§CDOG    Oggetto                          AR              &03",
			"R§DTCR    Consegna richiesta              ND8*YYMD         &04",
			"R§DTCC    Consegna confermata             ND8*YYMD         &05",
			"R§CDCL    Ente                             CN              &06",
			"R§COMM    Commessa                         CM", "R§CRIC    Centro di costo/ricavo           CC",
			"R§CLAS    Classificazione                  **",
			"T§TMOD    Modello Documento                TAV5A", "T§NBOL    Numero bolla",
			"T§DBOL    Data bolla                      ND8*YYMD", "T§NFAT    Numero fattura",
			"T§DFAT    Data fattura                    ND8*YYMD",
			"T§CDCC    Codice per conferma              CN              &07",
			"T§CODF    Codice fatturazione              CN              &08", "T§PRIO    Priorità",
			"T§LIST    Listino                          TAC£L",
			"T§LING    Lingua                           TAV§L",
			"T§ZONA    Zona                             TAZON",
			"T§VALU    Valuta                           TAVAL",
			"T§AGE1    Agente 1                         TAAGE           &09",
			"T§AGE2    Agente 2                         TAAGE           &09",
			"T§RECO    Responsabile                     DI", "T§NCON    Contratto",
			"T§DTRI    Consegna richiesta              ND8*YYMD         &04",
			"T§DTCO    Consegna confermata             ND8*YYMD         &05",
			"T§VET1    Codice Vettore 1                 CN", "T§VET2    Codice Vettore 2                 CN",
			"R§DSOG    Descrizione oggetto              **",
			"T§CODS    Codice di spedizione             CN              &10",
			"T§DTDO    Data documento                  ND8*YYMD",
			"T§CDVG    Codice Viaggio                   VG" }, length = 62, dimension = 100)
	private QArray<QCharacter> tri;
	/**
	 * Caption texts; elements 2 to 4 prefix or suffix the descriptions ctf01 builds for the &01,
	 * &07 and &08 rows, and £iniztr can replace the whole array.
	 */
	@DataDef(length = 80, dimension = 10, values = { "Stampa documenti", "Numero", "per conferma", "fatturazione",
			"di spedizione" })
	private QArray<QCharacter> txt;
	/**
	 * Working copy of tri; ctf01 and £inizi rebuild it from tri before aggtri parameterises it, so
	 * the text aggtri appends does not pile up across passes. setlda reads sort fields from it by
	 * number.
	 */
	@DataDef(length = 62, dimension = 100)
	private QArray<QCharacter> triOut;
	/**
	 * Receives triOut just before the B£GI32 call in ctf1 and is passed to that program by pgmord.
	 */
	@DataDef(length = 55, dimension = 100)
	private QArray<QCharacter> orderRows;
	/**
	 * Nine six-byte sort entries in the DSXua3S layout; £inizi seeds element 1, B£GI32 may rewrite
	 * them, and setlda turns the first three into sort fields.
	 */
	@DataDef(length = 6, dimension = 9)
	private QArray<QCharacter> orderSel;

	private DSSF01 dssf01;
	/**
	 * Buffer exchanged with FMT1: codes ending in 00 mirror mu1Ds, w£ fields hold decoded
	 * descriptions, the one-character w$ fields request a prompt when non-blank, and w$mesv
	 * carries the message line.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 fmt1Ds;
	/**
	 * Working values overlay £mdvto in mdvModule, so the B£MDV5 call in ctf1, which receives
	 * £mdvto, reads and rewrites these fields directly.
	 */
	@Overlay(name = "£mdvto")
	private Mu1Ds mu1Ds;
	/**
	 * General record read from table V51 with element "*" in £inizi; t$v51m becomes the decoding
	 * parameter of the T§VET1 and T§VET2 rows in aggtri.
	 */
	@DataDef(length = 100)
	private V51$DS v51Ds;
	/**
	 * Model record read from the V5A subtable in ctf01; t$v5aa names the V5B element whose
	 * description becomes tipogg.
	 */
	@DataDef(length = 100)
	private V5A$DS v5aDs;
	/**
	 * Record of the B£Y table, read twice in ctf01 with different elements; £kcb£y spreads each
	 * read into yKeys.
	 */
	@DataDef(length = 100)
	private Bua3Y$DS yKeysDs;
	/**
	 * Overlay used to read and edit one tri or triOut row at a time.
	 */
	private DSXua3C dsxC;
	/**
	 * Overlay used to read one orderSel entry at a time in setlda.
	 */
	private DSXua3S dsxS;
	/**
	 * Overlays the £udlda area, so values set here reach the called programs when setlda, pgmprz
	 * or pgmselez write £udlda out.
	 */
	@Overlay(name = "£udlda")
	private Mu2Ds mu2Ds;

	@DataDef(length = 190)
	@Overlay(position = 110)
	private QCharacter g27Area;
	@DataDef(length = 1)
	@Overlay(position = 300)
	private QCharacter schedFlag;
	/**
	 * ncFields to dpFields hold, for sort keys 1 to 3, the field name, *ASCEND or *DESCEND, the
	 * two flags of the sort entry, the decoding class and its parameter, all filled by setlda.
	 */
	@DataDef(length = 6, dimension = 3)
	@Overlay(position = 301)
	private QArray<QCharacter> ncFields;
	@DataDef(length = 8, dimension = 3)
	@Overlay(position = 319)
	private QArray<QCharacter> adFields;
	@DataDef(length = 1, dimension = 3)
	@Overlay(position = 343)
	private QArray<QCharacter> toFields;
	@DataDef(length = 1, dimension = 3)
	@Overlay(position = 346)
	private QArray<QCharacter> spFields;
	@DataDef(length = 2, dimension = 3)
	@Overlay(position = 349)
	private QArray<QCharacter> dcFields;
	@DataDef(length = 10, dimension = 3)
	@Overlay(position = 355)
	private QArray<QCharacter> dpFields;
	@DataDef(length = 2)
	@Overlay(position = 385)
	private QCharacter cmd;
	@DataDef(length = 50)
	@Overlay(position = 401)
	private QCharacter pctCa;
	@DataDef(length = 30)
	@Overlay(position = 451)
	private QCharacter pctNf;
	@DataDef(length = 1)
	@Overlay(position = 481)
	private QCharacter pctAs;
	@DataDef(length = 6)
	@Overlay(position = 482)
	private QCharacter pctTa;
	@DataDef(length = 2)
	@Overlay(position = 488)
	private QCharacter pctSd;
	@DataDef(length = 2)
	@Overlay(position = 490)
	private QCharacter pctSp;
	@DataDef(length = 1)
	@Overlay(position = 492)
	private QCharacter pctSt;
	@DataDef(length = 1)
	@Overlay(position = 499)
	private QCharacter inte;
	@DataDef(length = 50)
	@Overlay(position = 501)
	private QCharacter ints;
	@DataDef(length = 10)
	@Overlay(position = 551)
	private QCharacter clut;
	@DataDef(length = 10)
	@Overlay(position = 561)
	private QCharacter pgmr;
	@DataDef(length = 1)
	@Overlay(position = 571)
	private QCharacter node;
	@DataDef(length = 1)
	@Overlay(position = 572)
	private QCharacter tist;
	@DataDef(length = 1)
	@Overlay(position = 573)
	private QCharacter tpvs;
	@DataDef(length = 10)
	@Overlay(position = 574)
	private QCharacter valo;
	/**
	 * Name of the numeric sort field; setlda resets it to "999999" and overwrites it for each
	 * numeric key, so with several numeric keys the last one wins.
	 */
	@DataDef(length = 6)
	@Overlay(position = 584)
	private QCharacter mapn;
	@DataDef(length = 1)
	@Overlay(position = 590)
	private QCharacter form;
	@DataDef(length = 1)
	@Overlay(position = 591)
	private QCharacter peri;

	/**
	 * Document-type record from table V5D, loaded in ctf1: t$v5ds completes the V5A and V5B table
	 * names, t$v5dd is the default model, t$v5d1 to t$v5d3 are CN decoding parameters, and t$v5dx
	 * and t$v5dy are the two B£Y elements.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dDs;

	/**
	 * Selection returned by V5DO01P; lanpgm starts the selection string from it when it is not
	 * blank.
	 */
	@DataDef(length = 300)
	private uc7PRZQ1 przq1;

	/**
	 * Selection returned by V5DO05P; lanpgm appends it after " & " when it is not blank.
	 */
	@DataDef(length = 300)
	private uc7PRZQ2 przq2;

	@DataDef(length = 300)
	private XXPRZQ2 xxPrzq2;

	/**
	 * Receives the last three characters of a tri row, where the &nn placeholder sits.
	 */
	@DataDef(length = 3)
	private QCharacter ref003;

	@DataDef(packed = true, precision = 3)
	private QDecimal idx2;

	@DataDef(length = 10)
	private QCharacter pdsName;

	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Second date range as text; both stay blank unless ctf1 found that range valid, and lanpgm
	 * adds the R§DTCC filter only when both are filled.
	 */
	@DataDef(length = 8)
	private QCharacter dateFrom;

	@DataDef(length = 8)
	private QCharacter dateTo;

	@DataDef(packed = true, precision = 8)
	private QDecimal dateFromNum;

	@DataDef(packed = true, precision = 8)
	private QDecimal dateToNum;

	@DataDef(length = 10)
	private QCharacter pgmName;

	@DataDef(length = 2)
	private QCharacter cmdCode;

	/**
	 * Parameters shared with the prompt programs; par4 also goes to V5CP30CL, and ctf1 rejects the
	 * screen while its qSubst(4, 18) slice is blank.
	 */
	@DataDef(length = 256)
	private QCharacter par1;

	@DataDef(length = 256)
	private QCharacter par2;

	@DataDef(length = 256)
	private QCharacter par3;

	@DataDef(length = 256)
	private QCharacter par4;

	@DataDef(length = 7)
	private QCharacter rtc;

	@DataDef(length = 1)
	private QCharacter indicator90;

	@DataDef(length = 2)
	private QCharacter vide;

	/**
	 * Code handed to a prompt program and returned by it; mdvValue brings back the matching
	 * description.
	 */
	@DataDef(length = 8)
	private QCharacter risc;

	@DataDef(length = 25)
	private QCharacter mdvValue;

	/**
	 * Take the places of par2 to par4 when pgmprz calls V5DO05P.
	 */
	@DataDef(length = 256)
	private QCharacter pa52;

	@DataDef(length = 256)
	private QCharacter pa53;

	@DataDef(length = 256)
	private QCharacter pa54;

	@DataDef(length = 1)
	private QCharacter indicator91;

	@DataDef(length = 1)
	private QCharacter indicator93;

	/**
	 * Parameter list for V5CP30CL; pCmd comes back and _main compares it with the F03 code.
	 */
	@DataDef(length = 3)
	private QCharacter p1Tdoc;

	@DataDef(length = 3)
	private QCharacter p1Tmod;

	@DataDef(length = 2)
	private QCharacter pCmd;

	@DataDef(length = 256)
	private QCharacter pPar4;

	/**
	 * Entry parameters from _params: document type, model, option "1" to "3", and the code the
	 * option assigns to document number, object or entity.
	 */
	@DataDef(length = 3)
	private QCharacter pTdoc;
	@DataDef(length = 3)
	private QCharacter pTmod;
	@DataDef(length = 1)
	private QCharacter pOpzi;
	@DataDef(length = 15)
	private QCharacter pCogg;
	@DataDef(length = 10)
	private QCharacter dmsRl;
	@DataDef(length = 10)
	private QCharacter dmsPt;
	@DataDef(length = 10)
	private QCharacter funz;
	@DataDef(length = 10)
	private QCharacter meto;
	/**
	 * Parameters of B£GI32: meto carries the sort method code in and out, metoOut returns the
	 * description shown in w£ord1, maxA and maxN are fixed in pgmord.
	 */
	@DataDef(length = 8)
	private QCharacter fmt;
	@DataDef(packed = true, precision = 1)
	private QDecimal maxA;
	@DataDef(packed = true, precision = 1)
	private QDecimal maxN;
	@DataDef(length = 1)
	private QCharacter abto;
	@DataDef(length = 1)
	private QCharacter absp;
	@DataDef(length = 30)
	private QCharacter metoOut;
	@DataDef(length = 7)
	private QCharacter retc;
	@DataDef(length = 10)
	private QCharacter fies;
	@DataDef(length = 1)
	private QCharacter aaa001;
	/**
	 * Loop counter shared by aggtri and setlda; neither calls the other, so their loops do not
	 * disturb each other.
	 */
	@DataDef(packed = true, precision = 3)
	private QDecimal idx;
	@DataDef(packed = true, precision = 3)
	private QDecimal prevIdx;
	/**
	 * Gets the last two characters of £przq2, tested in setlda.
	 */
	@DataDef(length = 2)
	private QCharacter przq2Check;
	/**
	 * Descriptions gathered in ctf01 to fill the &nn placeholders of tri.
	 */
	@DataDef(length = 20)
	private QCharacter nomdoc;
	@DataDef(length = 20)
	private QCharacter tipogg;
	@DataDef(length = 20)
	private QCharacter sezint;
	@DataDef(length = 20)
	private QCharacter indspe;
	@DataDef(length = 20)
	private QCharacter datat1;
	@DataDef(length = 20)
	private QCharacter datat2;
	@DataDef(length = 20)
	private QCharacter datar1;
	@DataDef(length = 20)
	private QCharacter datar2;
	@DataDef(length = 20)
	private QCharacter indicators20;
	/**
	 * State of £riter: ritiCode1 and ritiCode2 name the indicators to raise, and indNum is saved
	 * in ritsSave1 and restored afterwards.
	 */
	@DataDef(packed = true, precision = 5)
	private QDecimal ritsSave1;
	@DataDef(packed = true, precision = 5)
	private QDecimal indNum;
	@DataDef(packed = true, precision = 2)
	private QDecimal ritiCode1;
	@DataDef(packed = true, precision = 2)
	private QDecimal ritiCode2;
	/**
	 * Inputs of £ovr, all cleared after each command so the next override starts from blanks.
	 */
	@DataDef(length = 500)
	private QCharacter ovrCmd;
	@DataDef(packed = true, precision = 15, scale = 5)
	private QDecimal cmdLen;
	@DataDef(length = 10)
	private QCharacter ovrFn;
	@DataDef(length = 10)
	private QCharacter ovrFo;
	@DataDef(length = 10)
	private QCharacter ovrMb;
	@DataDef(length = 10)
	private QCharacter ovrLi;
	@DataDef(length = 1)
	private QCharacter ovrSc;
	@DataDef(length = 1)
	private QCharacter ovrLc;
	@DataDef(length = 1)
	private QCharacter ovrSh;
	@DataDef(length = 3)
	private QCharacter ovrOs;

	/**
	 * Starts at 1 and grows by one per completed pass of the screen loop.
	 */
	@DataDef(packed = true, precision = 11)
	private QDecimal loopCount;

	/**
	 * Labels used with qLabel and qJump: G9CTF1 ends ctf1, G9MAIN opens the exit path of _main,
	 * G9PARO ends paro.
	 */
	public enum TAG {
		G9PARO, G9MAIN, G9CTF1
	}

	/**
	 * Order of the entry parameters; £inizi reads only as many as £pdspr reports, in this order.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { pTdoc, pTmod, pOpzi, pCogg };
	}

	/**
	 * One loop pass per screen exchange: show FMT1, leave on F03 or F12, validate in ctf1, launch
	 * on F06. Every way out of the loop reaches G9MAIN, so £uimdv runs and LR is set on exit.
	 */
	@Main
	public void _main() {
		loopCount.eval(1);

		while (qRPJ.qRunnable()) {

			// With £inzjt other than "L" FMT1 is shown directly; with "L" the exchange goes
			// through uiaModule: fmt1Ds is loaded from mu1Ds, v5dDs and b£1$ds, sent as £uiad1,
			// and each field is copied back after £uia returns.
			if (muModule.£inzds.£inzjt.ne("L")) {
				v5cp30gv.get().fmt1.show();
			} else {
				// £uiaks is blanked and the format FMT1 with £uiatf "R" is prepared before the
				// fields are moved in.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				fmt1Ds.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Ds.w$tdoc00.movel(mu1Ds.w$tdoc);
				fmt1Ds.w$tmod00.movel(mu1Ds.w$tmod);
				fmt1Ds.w$scel00.movel(mu1Ds.w$scel);
				fmt1Ds.w$ndoc00.movel(mu1Ds.w$ndoc);
				fmt1Ds.w$cdog00.movel(mu1Ds.w$cdog);
				fmt1Ds.w$codf00.movel(mu1Ds.w$codf);
				fmt1Ds.wçpar300.movel(mu1Ds.wçpar3);
				fmt1Ds.widtsu00.movel(mu1Ds.widtsu);
				fmt1Ds.wfdtsu00.movel(mu1Ds.wfdtsu);
				fmt1Ds.widtcc00.movel(mu1Ds.widtcc);
				fmt1Ds.wfdtcc00.movel(mu1Ds.wfdtcc);
				fmt1Ds.wçpar100.movel(mu1Ds.wçpar1);
				fmt1Ds.wçpar200.movel(mu1Ds.wçpar2);
				fmt1Ds.wçfie400.movel(mu1Ds.wçfie4);
				fmt1Ds.wçord100.movel(mu1Ds.wçord1);
				fmt1Ds.t$v5ds00.movel(v5dDs.t$v5ds);
				fmt1Ds.t$v5d200.movel(v5dDs.t$v5d2);
				// The whole fmt1Ds travels in £uiad1 with operation EXFMT; the returned £uiad1
				// replaces fmt1Ds before its fields are copied back to their working homes.
				uiaModule.£uiads.£uiad1.movel(fmt1Ds, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				fmt1Ds.movel(uiaModule.£uiads.£uiad1, true);
				v5dDs.t$v5ds.movel(fmt1Ds.t$v5ds00);
				bModule.b£1$ds.£rasdi.movel(fmt1Ds.£rasdi00);
				mu1Ds.w$tdoc.movel(fmt1Ds.w$tdoc00);
				mu1Ds.w$tmod.movel(fmt1Ds.w$tmod00);
				mu1Ds.w$scel.movel(fmt1Ds.w$scel00);
				mu1Ds.w$ndoc.movel(fmt1Ds.w$ndoc00);
				mu1Ds.w$cdog.movel(fmt1Ds.w$cdog00);
				mu1Ds.w$codf.movel(fmt1Ds.w$codf00);
				mu1Ds.wçpar3.movel(fmt1Ds.wçpar300);
				mu1Ds.widtsu.movel(fmt1Ds.widtsu00);
				mu1Ds.wfdtsu.movel(fmt1Ds.wfdtsu00);
				mu1Ds.widtcc.movel(fmt1Ds.widtcc00);
				mu1Ds.wfdtcc.movel(fmt1Ds.wfdtcc00);
				mu1Ds.wçpar1.movel(fmt1Ds.wçpar100);
				mu1Ds.wçpar2.movel(fmt1Ds.wçpar200);
				mu1Ds.wçfie4.movel(fmt1Ds.wçfie400);
				mu1Ds.wçord1.movel(fmt1Ds.wçord100);
				v5dDs.t$v5d2.movel(fmt1Ds.t$v5d200);
			}
			// F03 and F12 leave before any validation, so the last input is not checked.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			ctf1();
			// lanpgm runs only when ctf1 left indicator 60 off and none of the steps that switch
			// on 10 fired: F04, F22, a B£MDV5 call, a B£FIE0 request, or £riter when indicator 36
			// is on and ritiCode2 is zero.
			if (!qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON)
					&& !qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)
					&& dssf01.£key.eq(keyModule.£f06.byteValue())) {
				lanpgm();
				// V5CP30CL can end the dialog by returning the F03 code in pCmd, which lanpgm
				// blanks before the call.
				if (pCmd.eq(keyModule.£f03.byteValue())) {
					break;
				}
			}
			loopCount.plus(1);
		}
		qRPJ.qLabel(TAG.G9MAIN);
		£uimdv();
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

		// In "L" mode a final £uia call with £uiatf "L" is made unless £uiano is "1"; LR was set
		// just above, so the inner LR tests pass.
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L")
				&& uiaModule.£uiano.ne("1")) {
					
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}
			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Calls mdvModule.£mdv; £inizi uses it after loading the document type, and _main once more on
	 * exit.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Validates FMT1 in a fixed order, because later steps need earlier results: the document type
	 * fills v5dDs, whose fields name the model subtable and the decoding parameters used below.
	 * Each error sets 60, a field indicator and a message; F22 and a blank or failed document type
	 * jump to G9CTF1, where £dmsc4 runs and its £dms1m text becomes w$mesv.
	 */
	public void ctf1() {
		// Flags from the previous pass must go first, or an error already corrected would stay
		// shown.
		£ofv();
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		// F04 only switches on 10, so the screen is still validated but F06 cannot fire on this
		// pass.
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// F22 calls £dmsc3 and skips every check by jumping to G9CTF1.
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}
		dmsModule.£dmsc1();
		// A non-blank w$risc calls B£MDV5 with £pdsnp and £mdvto, so mu1Ds may come back
		// rewritten; 10 forces another display. When £inizi locked the document type (41) or model
		// (42) from the entry parameters, they are put back over whatever B£MDV5 returned.
		if (fmt1Ds.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
			pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
			qRPJ.qCall("B£MDV5", new QData[] { pdsName, fmt1Ds.w$risc, mdvModule.£mdvto, indicator35,
					mdvModule.£mdvt1 });
			fmt1Ds.w$risc.clear();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
				mu1Ds.w$tdoc.eval(pTdoc);
			}
			if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
				mu1Ds.w$tmod.eval(pTmod);
			}
		}
		// Descriptions are cleared on every pass, so one left from an earlier value cannot survive
		// a failed decode.
		fmt1Ds.w$risc.clear();
		fmt1Ds.w£codf.clear();
		fmt1Ds.w£cdog.clear();
		fmt1Ds.w£par1.clear();
		fmt1Ds.w£par2.clear();
		// The V5D lookup returns the code in £ritel and its description in £ritds; w$tdoc takes
		// back £ritel, so the stored code follows what the table returns.
		if (mu1Ds.w$tdoc.ne(RPJProgramSupport.Specials.BLANKS)) {
			ritesModule.£ritst.movel("V5D", true);
			ritesModule.£ritel.movel(mu1Ds.w$tdoc, true);
			ritesModule.£rites();
			mu1Ds.w$tdoc.movel(ritesModule.£ritel);
			fmt1Ds.w£tdoc.movel(ritesModule.£ritds);
			// 61 tells £riter which field indicator to raise if the lookup failed (indicator 35
			// on).
			ritiCode1.eval(61);
			£riter();
			v5dDs.movel(ritesModule.£ritli);
			// ctf01 builds the catalogue texts only for a valid type; a failed lookup skips the
			// rest of the checks.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				ctf01();
			} else {
				qRPJ.qJump(TAG.G9CTF1);
			}
		} else {
			// Without a document type nothing else can be validated, so BAS0002 is raised with 60
			// and 61 and control jumps to G9CTF1.
			dmsModule.£dmsme.movel("BAS0002");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}
		fmt1Ds.w£tmod.movel(RPJProgramSupport.Specials.BLANKS);
		// The model is checked only for a valid, non-blank type; "V5A" is set left-aligned and
		// t$v5ds moved in right-aligned, so each document type validates models against its own
		// subtable. A failure raises indicator 70 through £riter.
		if (qRPJ.qIN.get(61).eq(RPJProgramSupport.Specials.OFF)
				&& mu1Ds.w$tmod.ne(RPJProgramSupport.Specials.BLANKS)) {
			ritesModule.£ritst.movel("V5A", true);
			ritesModule.£ritst.move(v5dDs.t$v5ds);
			ritesModule.£ritel.movel(mu1Ds.w$tmod, true);
			ritesModule.£rites();
			mu1Ds.w$tmod.movel(ritesModule.£ritel);
			fmt1Ds.w£tmod.movel(ritesModule.£ritds);
			ritiCode1.eval(70);
			£riter();
		}
		// Character comparison, so anything outside "1" to "3", including blank, raises BAS0001
		// with 60 and 62.
		if (mu1Ds.w$scel.lt("1") || mu1Ds.w$scel.gt("3")) {
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
		}
		// Option "1" decodes the document number as class DO with the document type as parameter;
		// £decr3 "A" is set for each of the three decodes.
		if (mu1Ds.w$scel.eq("1") && mu1Ds.w$ndoc.ne(RPJProgramSupport.Specials.BLANK)) {
			decModule.£dectp.movel("DO", true);
			decModule.£decpa.movel(mu1Ds.w$tdoc, true);
			decModule.£deccd.movel(mu1Ds.w$ndoc, true);
			decModule.£decr3.movel("A", true);
			decModule.£dec();
			// A blank code after £dec counts as not found; when £dec already set 35, that result
			// is kept.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				if (decModule.£deccd.eq(RPJProgramSupport.Specials.BLANKS)) {
					qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
				} else {
					qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
				}
			}
			// The decoded code replaces the typed one, and £decer is called with £deci1 set to
			// this field's 63.
			mu1Ds.w$ndoc.movel(decModule.£deccd);
			decModule.£deci1.eval(63);
			decModule.£decer();
		}
		// Option "2" decodes the object as class AR with no parameter, its description going to
		// w£cdog, and uses 64.
		if (mu1Ds.w$scel.eq("2") && mu1Ds.w$cdog.ne(RPJProgramSupport.Specials.BLANK)) {
			decModule.£dectp.movel("AR", true);
			decModule.£decpa.movel(RPJProgramSupport.Specials.BLANK, true);
			decModule.£deccd.movel(mu1Ds.w$cdog, true);
			decModule.£decr3.movel("A", true);
			decModule.£dec();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				if (decModule.£deccd.eq(RPJProgramSupport.Specials.BLANKS)) {
					qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
				} else {
					qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
				}
			}
			mu1Ds.w$cdog.movel(decModule.£deccd);
			fmt1Ds.w£cdog.movel(decModule.£decde);
			decModule.£deci1.eval(64);
			decModule.£decer();
		}
		// Option "3" decodes the entity as class CN with the document type's t$v5d2 as parameter,
		// description to w£codf, number 65.
		if (mu1Ds.w$scel.eq("3") && mu1Ds.w$codf.ne(RPJProgramSupport.Specials.BLANK)) {
			decModule.£dectp.movel("CN", true);
			decModule.£decpa.movel(v5dDs.t$v5d2, true);
			decModule.£deccd.movel(mu1Ds.w$codf, true);
			decModule.£decr3.movel("A", true);
			decModule.£dec();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				if (decModule.£deccd.eq(RPJProgramSupport.Specials.BLANKS)) {
					qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
				} else {
					qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
				}
			}
			mu1Ds.w$codf.movel(decModule.£deccd);
			fmt1Ds.w£codf.movel(decModule.£decde);
			decModule.£deci1.eval(65);
			decModule.£decer();
		}

		// A blank code drops its description, so an old text is not shown without a code.
		if (mu1Ds.wçpar1.eq(RPJProgramSupport.Specials.BLANKS)) {
			fmt1Ds.w£par1.clear();
		}
		if (mu1Ds.wçpar2.eq(RPJProgramSupport.Specials.BLANKS)) {
			fmt1Ds.w£par2.clear();
		}
		if (mu1Ds.wçpar3.eq(RPJProgramSupport.Specials.BLANKS)) {
			fmt1Ds.w£par3.clear();
		}
		// A code together with a non-blank w$par3 request is rejected with BAS0012 and indicator
		// 69, which also keeps the prompt below from running.
		if (mu1Ds.wçpar3.ne(RPJProgramSupport.Specials.BLANK)
				&& fmt1Ds.w$par3.ne(RPJProgramSupport.Specials.BLANK)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsme.movel("BAS0012");
			dmsModule.£dmsc2();
		}
		// pgmselez runs when a code is present or a prompt is requested, so the description in
		// w£par3 is refreshed from mdvValue on every such pass; the request flag is cleared
		// afterwards.
		if (qRPJ.qIN.get(69).eq(RPJProgramSupport.Specials.OFF)) {
			if (fmt1Ds.w$par3.ne(RPJProgramSupport.Specials.BLANKS)
					|| mu1Ds.wçpar3.ne(RPJProgramSupport.Specials.BLANKS)) {
				risc.movel(mu1Ds.wçpar3, true);
				pgmselez();
				fmt1Ds.w$par3.movel(RPJProgramSupport.Specials.BLANKS);
				fmt1Ds.w£par3.movel(mdvValue, true);
				// risc replaces the stored code only when one was already present; with a blank
				// code only the description is set.
				if (mu1Ds.wçpar3.ne(RPJProgramSupport.Specials.BLANKS)) {
					mu1Ds.wçpar3.movel(risc, true);
				}
			}
			if (mu1Ds.wçpar3.eq(RPJProgramSupport.Specials.BLANKS)) {
				fmt1Ds.w£par3.clear();
			}
		}
		// Same conflict rule for par1 (indicator 66) and par2 (indicator 67) as for par3.
		if (mu1Ds.wçpar1.ne(RPJProgramSupport.Specials.BLANK)
				&& fmt1Ds.w$par1.ne(RPJProgramSupport.Specials.BLANK)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsme.movel("BAS0012");
			dmsModule.£dmsc2();
		}
		if (mu1Ds.wçpar2.ne(RPJProgramSupport.Specials.BLANK)
				&& fmt1Ds.w$par2.ne(RPJProgramSupport.Specials.BLANK)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsme.movel("BAS0012");
			dmsModule.£dmsc2();
		}
		if (qRPJ.qIN.get(66).eq(RPJProgramSupport.Specials.OFF)) {
			if (fmt1Ds.w$par1.ne(RPJProgramSupport.Specials.BLANKS)
					|| mu1Ds.wçpar1.ne(RPJProgramSupport.Specials.BLANKS)) {
				// Indicator 51 makes pgmprz call V5DO01P for par1 and is switched off again right
				// after.
				qRPJ.qIN.get(51).eval(RPJProgramSupport.Specials.ON);
				risc.movel(mu1Ds.wçpar1, true);
				pgmprz();
				fmt1Ds.w$par1.movel(RPJProgramSupport.Specials.BLANKS);
				fmt1Ds.w£par1.movel(mdvValue, true);
				if (mu1Ds.wçpar1.ne(RPJProgramSupport.Specials.BLANKS)) {
					mu1Ds.wçpar1.movel(risc, true);
				}
				qRPJ.qIN.get(51).eval(RPJProgramSupport.Specials.OFF);
			}
			if (mu1Ds.wçpar1.eq(RPJProgramSupport.Specials.BLANKS)) {
				fmt1Ds.w£par1.clear();
			}
		}
		// With 51 off, pgmprz calls V5DO05P for par2.
		if (qRPJ.qIN.get(67).eq(RPJProgramSupport.Specials.OFF)) {
			if (fmt1Ds.w$par2.ne(RPJProgramSupport.Specials.BLANKS)
					|| mu1Ds.wçpar2.ne(RPJProgramSupport.Specials.BLANKS)) {
				risc.movel(mu1Ds.wçpar2, true);
				pgmprz();
				fmt1Ds.w$par2.movel(RPJProgramSupport.Specials.BLANKS);
				fmt1Ds.w£par2.movel(mdvValue, true);
				if (mu1Ds.wçpar2.ne(RPJProgramSupport.Specials.BLANKS)) {
					mu1Ds.wçpar2.movel(risc, true);
				}
			}
			if (mu1Ds.wçpar2.eq(RPJProgramSupport.Specials.BLANKS)) {
				fmt1Ds.w£par2.clear();
			}
		}
		// A sort code together with a non-blank w$ord1 request raises BAS0012 with 60 and 62.
		if (mu1Ds.wçord1.ne(RPJProgramSupport.Specials.BLANK)
				&& fmt1Ds.w$ord1.ne(RPJProgramSupport.Specials.BLANK)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsme.movel("BAS0012");
			dmsModule.£dmsc2();
		}

		// First range: "A8  " is the type passed to £prz, and 73 and 74 are handed to £prze1 and
		// £prze2. The normalised bounds go back to mu1Ds and the numeric bounds to mu2Ds for the
		// called programs; when £przes is "T" the upper bound shows "*".
		przModule.£prztc.movel("A8  ");
		przModule.£przwn.movel(mu1Ds.widtsu, true);
		przModule.£przwx.movel(mu1Ds.wfdtsu, true);
		przModule.£prze1.eval(73);
		przModule.£prze2.eval(74);
		przModule.£prz();
		mu1Ds.widtsu.movel(przModule.£przwn);
		mu1Ds.wfdtsu.movel(przModule.£przwx);
		mu2Ds.uidtsu.eval(przModule.£prznn);
		mu2Ds.ufdtsu.eval(przModule.£prznx);
		if (przModule.£przes.eq("T")) {
			mu1Ds.wfdtsu.movel("*");
		}
		// Second range, with 75 and 76 handed over; its numeric bounds are not stored in mu2Ds.
		przModule.£prztc.movel("A8  ");
		przModule.£przwn.movel(mu1Ds.widtcc, true);
		przModule.£przwx.movel(mu1Ds.wfdtcc, true);
		przModule.£prze1.eval(75);
		przModule.£prze2.eval(76);
		przModule.£prz();
		mu1Ds.widtcc.movel(przModule.£przwn);
		mu1Ds.wfdtcc.movel(przModule.£przwx);
		if (przModule.£przes.eq("T")) {
			mu1Ds.wfdtcc.movel("*");
		}
		dateFrom.clear();
		dateTo.clear();
		// Indicators 75 and 76 are the numbers handed to £prz for this range; only when both are
		// off and £przes is not "T" are its numeric bounds turned into the text dateFrom and
		// dateTo.
		if (qRPJ.qIN.get(75).eq(RPJProgramSupport.Specials.OFF)
				&& qRPJ.qIN.get(76).eq(RPJProgramSupport.Specials.OFF) && przModule.£przes.ne("T")) {
			dateFromNum.eval(przModule.£prznn);
			dateToNum.eval(przModule.£prznx);
			dateFrom.movel(dateFromNum, true);
			dateTo.movel(dateToNum, true);
		}
		// With both the code and the request blank, w£fie4 takes £funs1 as left in funModule and
		// no call is made.
		if (!mu1Ds.wçfie4.ne(RPJProgramSupport.Specials.BLANKS)
				&& !fmt1Ds.w$fie4.ne(RPJProgramSupport.Specials.BLANKS)) {
			fmt1Ds.w£fie4.movel(funModule.£fund1.£funs1);
		} else {
			funModule.£fund1.clear();
			funModule.£funfu.movel("GES", true);
			funModule.£funme.movel(fmt1Ds.w$fie4, true);
			funModule.£fund1.£funt1.movel("**", true);
			// £funp1 joins "DR" and the document type with no blank in between; for a type "V01"
			// it becomes "DRV01".
			funModule.£fund1.£funp1.cat("DR", mu1Ds.w$tdoc, 0, true);
			funModule.£fund1.£funk1.movel(mu1Ds.wçfie4, true);
			funModule.£funpg.movel("B£FIE0", true);
			funModule.£fund1.£funt2.movel("SS", true);
			funModule.£fund1.£funp2.movel("B§S", true);
			funModule.£fund1.£funk2.movel("B£", true);
			// u$nses goes in as £funk5 and is read back, so the value lives on in the £udlda area
			// between passes.
			funModule.£fund1.£funk5.movel(mu2Ds.u$nses, true);
			funModule.£fun02();
			mu2Ds.u$nses.movel(funModule.£fund1.£funk5, true);
			// A failure reported in £fun35 raises 68 with the message code B£FIE0 returns in
			// £funms.
			if (funModule.£fund1.£fun35.eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
				dmsModule.£dmsme.movel(funModule.£funms);
				dmsModule.£dmsc2();
			}
			// £fun36, or any request in w$fie4, switches on 10 so F06 waits for another display.
			if (funModule.£fund1.£fun36.eq(RPJProgramSupport.Specials.ON)
					|| fmt1Ds.w$fie4.ne(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
			fmt1Ds.w$fie4.clear();
			mu1Ds.wçfie4.movel(funModule.£fund1.£funk1);
			fmt1Ds.w£fie4.movel(funModule.£fund1.£funs1);
		}
		// No code, or a failure, leaves the description blank.
		if (mu1Ds.wçfie4.eq(RPJProgramSupport.Specials.BLANKS)
				|| funModule.£fund1.£fun35.eq("1")) {
			fmt1Ds.w£fie4.movel(RPJProgramSupport.Specials.BLANKS);
		}
		// With a sort code B£GI32 runs in SELAUTO mode on that code, otherwise with blank function
		// and method; afterwards meto, possibly changed, becomes the stored code and metoOut its
		// description.
		if (mu1Ds.wçord1.ne(RPJProgramSupport.Specials.BLANKS)
				|| fmt1Ds.w$ord1.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (mu1Ds.wçord1.ne(RPJProgramSupport.Specials.BLANKS)) {
				funz.movel("SELAUTO ", true);
				meto.movel(mu1Ds.wçord1, true);
			} else {
				funz.move(RPJProgramSupport.Specials.BLANK);
				meto.move(RPJProgramSupport.Specials.BLANK);
			}
			orderRows.movel(triOut);
			fmt.movel("V5RDOC0J", true);
			abto.movel("X");
			pgmord();
			fmt1Ds.w$ord1.move(RPJProgramSupport.Specials.BLANK);
			fmt1Ds.w£ord1.movel(metoOut);
			mu1Ds.wçord1.movel(meto);
		}
		// par4 is filled only by the prompt programs, so while this slice is blank the screen
		// keeps 60 on and F06 cannot launch.
		if (par4.qSubst(4, 18).eq(RPJProgramSupport.Specials.BLANKS)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsme.eval("BAS0141");
			dmsModule.£dmsc2();
		}
		// Every jump in this method lands here, so messages reach w$mesv on every path.
		qRPJ.qLabel(TAG.G9CTF1);
		dmsModule.£dmsc4();
		fmt1Ds.w$mesv.movel(dmsModule.£dms1m);
	}

	/**
	 * Runs a prompt program for par1 or par2, chosen by indicator 51. £udlda is written out before
	 * the call so the program sees current values, and qCall is given indicator 37, which the code
	 * then tests as the failure flag.
	 */
	public void pgmprz() {
		if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
			pgmName.movel("V5DO01P", true);
			muModule.£udlda.out();
			cmdCode.eval(RPJProgramSupport.Specials.BLANKS);
			rtc.eval(RPJProgramSupport.Specials.BLANKS);
			vide.eval("01");
			qRPJ.qCall(pgmName.s(), new QData[] { mu1Ds.w$tdoc, cmdCode, par1, par2, par3, par4, rtc, indicator90,
					vide, risc, mdvValue }, qRPJ.qIN.get(37));
			// The indicator value returned in indicator90 becomes indicator 90.
			qRPJ.qIN.get(90).eval(indicator90);
			if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.OFF)) {
				muModule.£udlda.in();
			}
			// Only after a successful call is £udlda read back, and przq1 filled from its £przq1
			// and £przq2 areas.
			if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.OFF)) {
				przq1.movel(muModule.£udlda.get().£przq1, true);
			}
			if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.OFF)) {
				przq1.move(muModule.£udlda.get().£przq2);
			}
		} else {
			pgmName.movel("V5DO05P", true);
			muModule.£udlda.out();
			cmdCode.eval(RPJProgramSupport.Specials.BLANKS);
			rtc.eval(RPJProgramSupport.Specials.BLANKS);
			vide.eval("01");
			// The V5DO05P branch passes pa52 to pa54 in place of par2 to par4 and returns its
			// result in indicator 91.
			qRPJ.qCall(pgmName.s(), new QData[] { mu1Ds.w$tdoc, cmdCode, par1, pa52, pa53, pa54, rtc, indicator91,
					vide, risc, mdvValue }, qRPJ.qIN.get(37));
			qRPJ.qIN.get(91).eval(indicator91);
			// On success przq2 is filled from the same two £udlda areas and copied into xxPrzq2.
			if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.OFF)) {
				muModule.£udlda.in();
				przq2.movel(muModule.£udlda.get().£przq1, true);
				przq2.move(muModule.£udlda.get().£przq2);
				xxPrzq2.movel(przq2, true);
			}
		}
		// A failed call raises 60 and reports the program name through err with message BAS0061.
		if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsva.movel(pgmName);
			err();
		}		
	}

	/**
	 * Prompt for par3 through V5CP30P, with the same £udlda write-out, read-back and indicator 37
	 * handling as pgmprz; its result flag becomes indicator 93.
	 */
	public void pgmselez() {
		pgmName.eval("V5CP30P");
		muModule.£udlda.out();
		cmdCode.eval(RPJProgramSupport.Specials.BLANKS);
		rtc.eval(RPJProgramSupport.Specials.BLANKS);
		vide.eval("01");
		qRPJ.qCall(pgmName.s(), new QData[] { mu1Ds.w$tdoc, cmdCode, par4, rtc, indicator93, vide, risc, mdvValue },
				qRPJ.qIN.get(37));
		qRPJ.qIN.get(93).eval(indicator93);
		if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.OFF)) {
			muModule.£udlda.in();
		}
		if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsva.movel(pgmName);
			err();
		}	
	}

	/**
	 * Builds £przqs with RPG-style cat, which trims trailing blanks and inserts the given number
	 * of blanks. For type "V01", model "A1", option "1" and number "123", with przq1 blank, the
	 * result is R§TDOC="V01" & T§TMOD="A1" &T§NDOC="123".
	 */
	public void lanpgm() {
		muModule.£przqs.clear();
		if (przq1.eq(RPJProgramSupport.Specials.BLANKS)) {
			muModule.£przqs.cat("R§TDOC=", "\"", 0, true);
			muModule.£przqs.cat(mu1Ds.w$tdoc, 0);
			muModule.£przqs.cat("\"", 0);
			if (mu1Ds.w$tmod.ne(RPJProgramSupport.Specials.BLANKS)) {
				muModule.£przqs.cat("&", 1);
				muModule.£przqs.cat("T§TMOD", 1, true);
				muModule.£przqs.cat("=\"", 0);
				muModule.£przqs.cat(mu1Ds.w$tmod, 0);
				muModule.£przqs.cat("\"", 0);
			}
		} else {
			// A selection from V5DO01P replaces the default document-type filter; the model filter
			// is still added after it.
			muModule.£przqs.movel(przq1, true);
			if (mu1Ds.w$tmod.ne(RPJProgramSupport.Specials.BLANKS)) {
				muModule.£przqs.cat("&", 1);
				muModule.£przqs.cat("T§TMOD", 1, true);
				muModule.£przqs.cat("=\"", 0);
				muModule.£przqs.cat(mu1Ds.w$tmod, 0);
				muModule.£przqs.cat("\"", 0);
			}
		}
		// The V5DO05P selection is appended after trimming the string, joined by " & ".
		if (przq2.ne(RPJProgramSupport.Specials.BLANKS)) {
			muModule.£przqs.eval(muModule.£przqs.qTrimr().s() + " & " + przq2.s());
		}
		// Only the code matching the option is added; a blank code adds nothing.
		if (mu1Ds.w$scel.eq("1") && mu1Ds.w$ndoc.ne(RPJProgramSupport.Specials.BLANK)) {
			muModule.£przqs.cat("&", 1);
			muModule.£przqs.cat("T§NDOC", 0);
			muModule.£przqs.cat("=\"", 0);
			muModule.£przqs.cat(mu1Ds.w$ndoc, 0);
			muModule.£przqs.cat("\"", 0);
		} else if (mu1Ds.w$scel.eq("2") && mu1Ds.w$cdog.ne(RPJProgramSupport.Specials.BLANK)) {
			muModule.£przqs.cat("&", 1);
			muModule.£przqs.cat("R§CDOG", 0);
			muModule.£przqs.cat("=\"", 0);
			muModule.£przqs.cat(mu1Ds.w$cdog, 0);
			muModule.£przqs.cat("\"", 0);
		} else if (mu1Ds.w$scel.eq("3") && mu1Ds.w$codf.ne(RPJProgramSupport.Specials.BLANK)) {
			muModule.£przqs.cat("&", 1);
			muModule.£przqs.cat("T§CODF", 0);
			muModule.£przqs.cat("=\"", 0);
			muModule.£przqs.cat(mu1Ds.w$codf, 0);
			muModule.£przqs.cat("\"", 0);
		}
		// The range filter is added only when both dates are filled, as %RANGE with the two dates
		// separated by one blank.
		if (dateFrom.ne(RPJProgramSupport.Specials.BLANKS)
				&& dateTo.ne(RPJProgramSupport.Specials.BLANKS)) {
			muModule.£przqs.eval(muModule.£przqs.qTrim().s() + " & " + "R§DTCC=%RANGE(" + dateFrom.s() + " "
					+ dateTo.s() + ")");
		}
		// setlda must run first, because V5CP30CL receives only the type, model, pCmd and par4;
		// the selection string and sort fields travel in £udlda.
		setlda();
		p1Tdoc.eval(mu1Ds.w$tdoc);
		p1Tmod.eval(mu1Ds.w$tmod);
		pCmd.eval(RPJProgramSupport.Specials.BLANKS);
		pPar4.eval(par4);
		// A failure raises 60 and BAS0061 naming V5CP30CL, the same handling as the prompt calls.
		qRPJ.qCall("V5CP30CL", new QData[] { p1Tdoc, p1Tmod, pCmd, pPar4 }, qRPJ.qIN.get(37));
		if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsva.movel("V5CP30CL");
			err();
		}
	}

	/**
	 * With a program name in £dmsva the message becomes BAS0061; otherwise £dmsc2 is issued with
	 * whatever message code was set last.
	 */
	public void err() {
		if (dmsModule.£dmsva.ne(RPJProgramSupport.Specials.BLANKS)) {
			dmsModule.£dmsme.movel("BAS0061 ");
		}
		dmsModule.£dmsc2();
	}

	/**
	 * Prepares the display, translations and message settings, loads the entry parameters that
	 * £pdspr reports as passed, then runs ctf1 once so initial values are decoded before the first
	 * display.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5CP30GV", true);
		uiaModule.£uiads.£uialv.eval("01091119112016");
		// The display file is opened only for £inzjt "I"; "L" mode goes through uiaModule instead.
		if (muModule.£inzds.£inzjt.eq("I")) {
			v5cp30gv.open();
		}
		// Texts are run through £iniztr only when ££b£2i is not blank.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		dmsRl.movel("02.00", true);
		dmsPt.movel(RPJProgramSupport.Specials.BLANKS, true);
		dmsModule.£dmsvs.movel("V");

		// A passed, non-blank document type turns on 41, which ctf1 uses to restore it after
		// B£MDV5; £pdsnp also takes the type, and ctf1 later passes £pdsnp to B£MDV5.
		if (muModule.£mu_£pds_1.£pdspr.ge(1)) {
			mu1Ds.w$tdoc.movel(pTdoc);
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
			muModule.£mu_£pds_1.£pdsnp.move(mu1Ds.w$tdoc);
			if (mu1Ds.w$tdoc.eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		£uimdv();
		// A passed, non-blank model likewise turns on 42.
		if (muModule.£mu_£pds_1.£pdspr.ge(2)) {
			mu1Ds.w$tmod.movel(pTmod);
			qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			if (mu1Ds.w$tmod.eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		// pOpzi chooses which field receives pCogg; any other option leaves the codes untouched
		// and ctf1 then rejects it.
		if (muModule.£mu_£pds_1.£pdspr.ge(3)) {
			mu1Ds.w$scel.eval(pOpzi);
			if (mu1Ds.w$scel.eq("1")) {
				mu1Ds.w$ndoc.eval(pCogg);
			} else if (mu1Ds.w$scel.eq("2")) {
				mu1Ds.w$cdog.eval(pCogg);
			} else if (mu1Ds.w$scel.eq("3")) {
				mu1Ds.w$codf.eval(pCogg);
			}
		}
		ctf1();
		// The general V51 record is read with element "*"; a failed read (35 on) leaves v51Ds
		// blank.
		ritesModule.£ritst.movel("V51", true);
		ritesModule.£ritel.movel("*", true);
		ritesModule.£ritst.movel("V51", true);
		ritesModule.£ritel.movel("*", true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v51Ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v51Ds.movel(ritesModule.£ritli);
		}
		// Seeds the first sort entry: sequence blank, field number 01, order blank (ascending),
		// both flags blank, so by default setlda sorts by triOut row 1, R§NDOC.
		orderSel.get(1).movel(" 01   ");
		triOut.movel(tri);
		aggtri();
	}

	/**
	 * Sends tri and then txt through £a£b with function TRA, object OJ*PGM and the ££b£2i key,
	 * with qElem giving each array's element count; each array is replaced by the returned £a£bio.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("FLD_ORD");
		aModule.£a£bdsi.£a£bi_d1.eval("TRI");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(tri);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(tri));
		aModule.£a£b();
		tri.eval(aModule.£a£bio);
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
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
	}

	/**
	 * Calls B£GI32 with maxA 3 and maxN 1, then sets indicator 92 from the first byte of orderSel
	 * element 1, its sequence field.
	 */
	public void pgmord() {
		maxA.eval(3);
		maxN.eval(1);
		absp.eval(" ");
		qRPJ.qCall("B£GI32",
				new QData[] { funz, meto, fmt, maxA, maxN, orderRows, abto, absp, orderSel, metoOut, retc, fies });
		aaa001.movel((QBufferedElement) orderSel.get(1));
		aaa001.movel((QBufferedElement) orderSel.get(1));
		if (aaa001.ne(" ")) {
			qRPJ.qIN.get(92).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(92).eval(RPJProgramSupport.Specials.OFF);
		}
	}

	/**
	 * Completes the decoding parameters of rows 1 to 50 of triOut. CN rows take the entity
	 * parameter matching their field: t$v5d2, t$v5d1, t$v5d3 or t$v51m. The TA rows T§TMOD and
	 * R§TRIG append t$v5ds to their stored table name.
	 */
	public void aggtri() {
		idx.eval(1);
		while (qRPJ.qRunnable() && idx.le(50)) {
			// movel without padding leaves positions 56 to 62 of the 62-character row in place, so
			// the placeholder survives the write-back.
			dsxC.movel((QString) triOut.get(idx));
			if (dsxC.£cdecc.eq("CN")) {
				if (dsxC.£ccamp.eq("R§CDCL")) {
					dsxC.£cdecp.movel(v5dDs.t$v5d2, true);
				} else if (dsxC.£ccamp.eq("R§CODS")) {
					dsxC.£cdecp.movel(v5dDs.t$v5d1, true);
				} else if (dsxC.£ccamp.eq("T§CDCL")) {
					dsxC.£cdecp.movel(v5dDs.t$v5d2, true);
				} else if (dsxC.£ccamp.eq("T§CDCC")) {
					dsxC.£cdecp.movel(v5dDs.t$v5d2, true);
				} else if (dsxC.£ccamp.eq("T§CODS")) {
					dsxC.£cdecp.movel(v5dDs.t$v5d1, true);
				} else if (dsxC.£ccamp.eq("T§CODF")) {
					dsxC.£cdecp.movel(v5dDs.t$v5d3, true);
				} else if (dsxC.£ccamp.eq("T§VET1") || dsxC.£ccamp.eq("T§VET2")) {
					dsxC.£cdecp.movel(v51Ds.t$v51m, true);
				}
				triOut.get(idx).movel(dsxC);
			}
			// For T§TMOD, "V5A" plus a t$v5ds of "XY" gives "V5AXY", the same subtable name ctf1
			// builds when checking the model.
			if (dsxC.£cdecc.eq("TA") && dsxC.£ccamp.eq("T§TMOD")) {
				dsxC.£cdecp.cat(dsxC.£cdecp, v5dDs.t$v5ds, 0, true);
				triOut.get(idx).movel(dsxC);
			}
			if (dsxC.£cdecc.eq("TA") && dsxC.£ccamp.eq("R§TRIG")) {
				dsxC.£cdecp.cat(dsxC.£cdecp, v5dDs.t$v5ds, 0, true);
				triOut.get(idx).movel(dsxC);
			}
			idx.plus(1);
		}
	}

	/**
	 * Copies type and model into mu2Ds, turns up to three sort entries into the sort fields,
	 * stores the selection string in £udlda and writes £udlda out.
	 */
	public void setlda() {
		mu2Ds.u$tdoc.movel(mu1Ds.w$tdoc);
		mu2Ds.u$tmod.movel(mu1Ds.w$tmod);
		mapn.move("999999");
		idx.eval(1);
		while (qRPJ.qRunnable() && idx.le(3)) {
			// A blank entry after the first repeats the previous one; with only " 01   " set, all
			// three keys become R§NDOC ascending.
			if (orderSel.get(idx).eq(RPJProgramSupport.Specials.BLANK) && idx.gt(1)) {
				prevIdx.eval(idx.qMinus(1));
				orderSel.get(idx).movel((QBufferedElement) orderSel.get(prevIdx));
			}
			dsxS.movel((QString) orderSel.get(idx));
			// £sncam is the row number in triOut of the field to sort on.
			dsxC.movel((QString) triOut.get(dsxS.£sncam));
			// A row typed "N" is sorted through mapn, with ncFields given "$$N1" in place of the
			// name.
			if (dsxC.£ctcam.ne("N")) {
				ncFields.get(idx).movel(dsxC.£ccamp);
			} else {
				mapn.movel(dsxC.£ccamp);
				ncFields.get(idx).movel("$$N1", true);
			}
			if (dsxS.£sordi.eq("D")) {
				adFields.get(idx).movel("*DESCEND");
			} else {
				adFields.get(idx).movel("*ASCEND ");
			}
			toFields.get(idx).movel(dsxS.£stota);
			spFields.get(idx).movel(dsxS.£snewp);
			dcFields.get(idx).movel(dsxC.£cdecc);
			dpFields.get(idx).movel(dsxC.£cdecp);
			idx.plus(1);
		}
		// movel keeps the leftmost characters of £przqs in £przq1 and move the rightmost in
		// £przq2.
		muModule.£udlda.get().£przq1.movel(muModule.£przqs);
		muModule.£udlda.get().£przq2.move(muModule.£przqs);
		// With no selection a document-type filter is written instead and £przq2 is blanked.
		if (muModule.£udlda.get().£przq1.eq(RPJProgramSupport.Specials.BLANK)) {
			muModule.£udlda.get().£przq1.movel("R§TDOC");
			muModule.£udlda.get().£przq1.cat("=\"", 0);
			muModule.£udlda.get().£przq1.cat(mu1Ds.w$tdoc, 0);
			muModule.£udlda.get().£przq1.cat("\"", 0);
			muModule.£udlda.get().£przq2.move(RPJProgramSupport.Specials.BLANK);
		}
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		// Characters in the last two positions of £przq2 set 35 and raise BAS1010 through paro;
		// the string is still written out.
		przq2Check.move(muModule.£udlda.get().£przq2);
		if (przq2Check.ne(RPJProgramSupport.Specials.BLANKS)) {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			paro();

		}
		muModule.£udlda.out();
	}

	/**
	 * Builds the descriptions for the catalogue placeholders from table lookups, then rebuilds
	 * triOut from tri and runs aggtri. Each lookup reports through indicator 35, so a failed read
	 * leaves its description at its previous value.
	 */
	public void ctf01() {
		ritesModule.£ritst.movel("V5A", true);
		// Same subtable naming as ctf1, here with the document type's default model t$v5dd.
		ritesModule.£ritst.move(v5dDs.t$v5ds);
		ritesModule.£ritel.movel(v5dDs.t$v5dd, true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v5aDs.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5aDs.movel(ritesModule.£ritli);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			nomdoc.movel(ritesModule.£ritds, true);
		}
		// The V5B lookup depends on the model record, so it runs only when the V5A read succeeded.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			ritesModule.£ritst.movel("V5B", true);
			ritesModule.£ritel.movel(v5aDs.t$v5aa, true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				tipogg.movel(ritesModule.£ritds, true);
			}
		}
		ritesModule.£ritst.movel("BRE", true);
		ritesModule.£ritel.movel(v5dDs.t$v5d2, true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			sezint.movel(ritesModule.£ritds, true);
		}
		// £ritst is still "BRE", so this second read uses the same table with element t$v5d1.
		ritesModule.£ritel.movel(v5dDs.t$v5d1, true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			indspe.movel(ritesModule.£ritds, true);
		}
		ritesModule.£ritst.movel("B£Y", true);
		ritesModule.£ritel.movel(v5dDs.t$v5dx, true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			yKeysDs.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			yKeysDs.movel(ritesModule.£ritli);
		}
		// £v5a is run with £v5pr5 taken from key 5 and £funfu "DE"; elements 2 and 3 of £5b become
		// datat1 and datat2, and after the second B£Y read elements 8 and 9 become datar1 and
		// datar2.
		£kcb£y();
		v5Module.£v5pds.£v5pr5.movel((QBufferedElement) yKeys.get(5), true);
		funModule.£funfu.movel("DE", true);
		v5aModule.£v5a();
		datat1.movel((QBufferedElement) v5aModule.£5b.get(2), true);
		datat2.movel((QBufferedElement) v5aModule.£5b.get(3), true);
		ritesModule.£ritst.movel("B£Y", true);
		ritesModule.£ritel.movel(v5dDs.t$v5dy, true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			yKeysDs.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			yKeysDs.movel(ritesModule.£ritli);
		}
		£kcb£y();
		v5Module.£v5pds.£v5pr5.movel((QBufferedElement) yKeys.get(5), true);
		funModule.£funfu.movel("DE", true);
		v5aModule.£v5a();
		datar1.movel((QBufferedElement) v5aModule.£5b.get(8), true);
		datar2.movel((QBufferedElement) v5aModule.£5b.get(9), true);
		triOut.movel(tri);
		idx2.eval(1);
		// Fills the &nn placeholders of the field descriptions
		while (qRPJ.qRunnable() && idx2.le(50)) {
			// move right-aligns, so ref003 gets the last three characters of the 62-character row.
			ref003.move((QBufferedElement) tri.get(idx2), true);
			dsxC.movel((QString) tri.get(idx2), true);
			if (ref003.eq("&01")) {
				// &01 becomes txt element 2 and nomdoc joined by one blank; &07 and &08 put indspe
				// before txt element 3 or 4.
				dsxC.£cdesc.cat((QString) txt.get(2), nomdoc, 1, true);
			} else if (ref003.eq("&03")) {
				dsxC.£cdesc.movel(tipogg, true);
			} else if (ref003.eq("&04")) {
				dsxC.£cdesc.movel(datar1, true);
			} else if (ref003.eq("&05")) {
				dsxC.£cdesc.movel(datar2, true);
			} else if (ref003.eq("&06")) {
				dsxC.£cdesc.movel(sezint, true);
			} else if (ref003.eq("&07")) {
				dsxC.£cdesc.cat(indspe, (QString) txt.get(3), 1, true);
			} else if (ref003.eq("&08")) {
				dsxC.£cdesc.cat(indspe, (QString) txt.get(4), 1, true);
			} else {
				// Rows with &09, &10 or no placeholder keep the description read from tri.
				ref003.eq("&09");
			}
			// An empty result, such as &03 with a blank tipogg, falls back to the row as stored in
			// tri.
			if (dsxC.£cdesc.ne(RPJProgramSupport.Specials.BLANKS)) {
				triOut.get(idx2).movel(dsxC);
			} else {
				triOut.get(idx2).movel((QBufferedElement) tri.get(idx2), true);
			}
			idx2.plus(1);
		}
		aggtri();
	}

	/**
	 * Raises BAS1010 with 60 and puts the message text straight into w$mesv, because setlda runs
	 * outside ctf1's G9CTF1 step.
	 */
	public void paro() {
		dmsModule.£dmsc1();
		qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		dmsModule.£dmsme.movel("BAS1010");
		dmsModule.£dmsc2();
		dmsModule.£dmsc4();
		fmt1Ds.w$mesv.movel(dmsModule.£dms1m);
		qRPJ.qLabel(TAG.G9PARO);
	}

	// Switches off indicators 60 to 79
	public void £ofv() {
		// Runs first in ctf1, so indicators 60 to 79 always describe only the current pass.
		indicators20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicators20);
	}

	/**
	 * Reports a failed table read. With 35 on, a blank element gives BAS0002 and any other BAS0006
	 * naming the table; 60 and indicator ritiCode1 go on. With 36 on, ritiCode2 names an extra
	 * indicator, or 10 is used when it is zero. Both codes are zeroed afterwards, so callers set
	 * ritiCode1 before every call.
	 */
	public void £riter() {
		// indNum is saved and restored so that this routine leaves it as it found it.
		ritsSave1.eval(indNum);
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			indNum.eval(ritiCode1);
			dmsModule.£dmsfi.movel("MSGBA", true);
			if (ritesModule.£ritel.eq(RPJProgramSupport.Specials.BLANKS)) {
				dmsModule.£dmsme.movel("BAS0002", true);
			} else {
				dmsModule.£dmsme.movel("BAS0006", true);
				dmsModule.£dmsva.movel(ritesModule.£ritst, true);
			}
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(indNum).movel(RPJProgramSupport.Specials.ON);
		}
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			if (ritiCode2.ne(0)) {
				indNum.eval(ritiCode2);
				qRPJ.qIN.get(indNum).movel(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
		}
		ritiCode1.eval(0);
		ritiCode2.eval(0);
		indNum.eval(ritsSave1);
	}

	/**
	 * Builds and runs an OVRDBF command from the ovr fields. With only ovrFn "ABC" set the command
	 * is OVRDBF FILE(ABC) TOFILE(*LIBL/ABC) SECURE(*NO) OVRSCOPE(*CALLLVL): missing file names
	 * copy each other, the library defaults to *LIBL, and SHARE and LVLCHK are added only when
	 * asked for.
	 */
	public void £ovr() {
		if (ovrFo.eq(RPJProgramSupport.Specials.BLANKS) && ovrFn.ne(RPJProgramSupport.Specials.BLANKS)) {
			ovrFo.eval(ovrFn);
		}
		if (ovrFn.eq(RPJProgramSupport.Specials.BLANKS) && ovrFo.ne(RPJProgramSupport.Specials.BLANKS)) {
			ovrFn.eval(ovrFo);
		}
		if (ovrLi.eq(RPJProgramSupport.Specials.BLANKS)) {
			ovrLi.eval("*LIBL");
		}
		ovrCmd.clear();
		ovrCmd.eval("OVRDBF FILE(" + ovrFn.qTrim().s() + ") TOFILE(" + ovrLi.qTrim().s() + "/"
				+ ovrFo.qTrim().s() + ")");
		if (ovrMb.ne(RPJProgramSupport.Specials.BLANKS)) {
			ovrCmd.eval(ovrCmd.qTrim().s() + " MBR(" + ovrMb.qTrim().s() + ")");
		}
		if (ovrSc.eq("S")) {
			ovrCmd.eval(ovrCmd.qTrim().s() + " SECURE(*YES)");
		} else {
			ovrCmd.eval(ovrCmd.qTrim().s() + " SECURE(*NO)");
		}
		if (ovrSh.eq("S")) {
			ovrCmd.eval(ovrCmd.qTrim().s() + " SHARE(*YES)");
		} else if (ovrSh.eq("N")) {
			ovrCmd.eval(ovrCmd.qTrim().s() + " SHARE(*NO)");
		}
		if (ovrLc.eq("N")) {
			ovrCmd.eval(ovrCmd.qTrim().s() + " LVLCHK(*NO)");
		}
		if (ovrOs.eq("CLV") || ovrOs.eq(RPJProgramSupport.Specials.BLANKS)) {
			ovrCmd.eval(ovrCmd.qTrim().s() + " OVRSCOPE(*CALLLVL)");
		} else if (ovrOs.eq("AGD")) {
			ovrCmd.eval(ovrCmd.qTrim().s() + " OVRSCOPE(*ACTGRPDFN)");
		} else if (ovrOs.eq("JOB")) {
			ovrCmd.eval(ovrCmd.qTrim().s() + " OVRSCOPE(*JOB)");
		}
		// 500 matches the declared length of ovrCmd; the command runs through the program named in
		// £excmd.
		cmdLen.eval(500);
		qRPJ.qCall(muModule.£excmd.s(), new QData[] { ovrCmd, cmdLen });
		ovrFn.clear();
		ovrFo.clear();
		ovrMb.clear();
		ovrLi.clear();
		ovrSc.clear();
		ovrLc.clear();
		ovrSh.clear();
		ovrOs.clear();
	}
	
	/**
	 * Copies the forty two-character keys into yKeys; the 10-character t$b£yf at positions 41 to
	 * 50 sits between keys 20 and 21 and is skipped.
	 */
	public void £kcb£y() {
		yKeys.get(1).movel(yKeysDs.b£y001);
		yKeys.get(2).movel(yKeysDs.b£y002);
		yKeys.get(3).movel(yKeysDs.b£y003);
		yKeys.get(4).movel(yKeysDs.b£y004);
		yKeys.get(5).movel(yKeysDs.b£y005);
		yKeys.get(6).movel(yKeysDs.b£y006);
		yKeys.get(7).movel(yKeysDs.b£y007);
		yKeys.get(8).movel(yKeysDs.b£y008);
		yKeys.get(9).movel(yKeysDs.b£y009);
		yKeys.get(10).movel(yKeysDs.b£y010);
		yKeys.get(11).movel(yKeysDs.b£y011);
		yKeys.get(12).movel(yKeysDs.b£y012);
		yKeys.get(13).movel(yKeysDs.b£y013);
		yKeys.get(14).movel(yKeysDs.b£y014);
		yKeys.get(15).movel(yKeysDs.b£y015);
		yKeys.get(16).movel(yKeysDs.b£y016);
		yKeys.get(17).movel(yKeysDs.b£y017);
		yKeys.get(18).movel(yKeysDs.b£y018);
		yKeys.get(19).movel(yKeysDs.b£y019);
		yKeys.get(20).movel(yKeysDs.b£y020);
		yKeys.get(21).movel(yKeysDs.b£y021);
		yKeys.get(22).movel(yKeysDs.b£y022);
		yKeys.get(23).movel(yKeysDs.b£y023);
		yKeys.get(24).movel(yKeysDs.b£y024);
		yKeys.get(25).movel(yKeysDs.b£y025);
		yKeys.get(26).movel(yKeysDs.b£y026);
		yKeys.get(27).movel(yKeysDs.b£y027);
		yKeys.get(28).movel(yKeysDs.b£y028);
		yKeys.get(29).movel(yKeysDs.b£y029);
		yKeys.get(30).movel(yKeysDs.b£y030);
		yKeys.get(31).movel(yKeysDs.b£y031);
		yKeys.get(32).movel(yKeysDs.b£y032);
		yKeys.get(33).movel(yKeysDs.b£y033);
		yKeys.get(34).movel(yKeysDs.b£y034);
		yKeys.get(35).movel(yKeysDs.b£y035);
		yKeys.get(36).movel(yKeysDs.b£y036);
		yKeys.get(37).movel(yKeysDs.b£y037);
		yKeys.get(38).movel(yKeysDs.b£y038);
		yKeys.get(39).movel(yKeysDs.b£y039);
		yKeys.get(40).movel(yKeysDs.b£y040);
	}
	
	/**
	 * Holds only the function-key byte; the other positions of the information structure are not
	 * mapped.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Layout of FMT1 as sent to £uia; $uinzbfh at position 2499 makes the structure span at least
	 * 2499 bytes.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 3)
		public QCharacter w$tdoc00;
		@DataDef(length = 30)
		public QCharacter w£tdoc;
		@DataDef(length = 3)
		public QCharacter w$tmod00;
		@DataDef(length = 30)
		public QCharacter w£tmod;
		@DataDef(length = 1)
		public QCharacter w$scel00;
		@DataDef(length = 10)
		public QCharacter w$ndoc00;
		@DataDef(length = 15)
		public QCharacter w$cdog00;
		@DataDef(length = 27)
		public QCharacter w£cdog;
		@DataDef(length = 15)
		public QCharacter w$codf00;
		@DataDef(length = 27)
		public QCharacter w£codf;
		@DataDef(length = 8)
		public QCharacter wçpar300;
		@DataDef(length = 30)
		public QCharacter w£par3;
		@DataDef(length = 1)
		public QCharacter w$par3;
		@DataDef(length = 10)
		public QCharacter widtsu00;
		@DataDef(length = 10)
		public QCharacter wfdtsu00;
		@DataDef(length = 10)
		public QCharacter widtcc00;
		@DataDef(length = 10)
		public QCharacter wfdtcc00;
		@DataDef(length = 8)
		public QCharacter wçpar100;
		@DataDef(length = 30)
		public QCharacter w£par1;
		@DataDef(length = 1)
		public QCharacter w$par1;
		@DataDef(length = 8)
		public QCharacter wçpar200;
		@DataDef(length = 30)
		public QCharacter w£par2;
		@DataDef(length = 1)
		public QCharacter w$par2;
		@DataDef(length = 10)
		public QCharacter wçfie400;
		@DataDef(length = 30)
		public QCharacter w£fie4;
		@DataDef(length = 1)
		public QCharacter w$fie4;
		@DataDef(length = 8)
		public QCharacter wçord100;
		@DataDef(length = 30)
		public QCharacter w£ord1;
		@DataDef(length = 1)
		public QCharacter w$ord1;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 2)
		public QCharacter t$v5ds00;
		@DataDef(length = 3)
		public QCharacter t$v5d200;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Field order here differs from fmt1Ds, so the two are always copied field by field, never as
	 * a block.
	 */
	public static class Mu1Ds extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		public QCharacter w$tdoc;
		@DataDef(length = 1)
		public QCharacter w$scel;
		@DataDef(length = 10)
		public QCharacter w$ndoc;
		@DataDef(length = 15)
		public QCharacter w$cdog;
		@DataDef(length = 15)
		public QCharacter w$codf;
		@DataDef(length = 8)
		public QCharacter wçpar1;
		@DataDef(length = 8)
		public QCharacter wçpar2;
		@DataDef(length = 3)
		public QCharacter w$tmod;
		@DataDef(length = 8)
		public QCharacter wçord1;
		@DataDef(length = 10)
		public QCharacter wçfie4;
		@DataDef(length = 10)
		public QCharacter widtcc;
		@DataDef(length = 10)
		public QCharacter wfdtcc;
		@DataDef(length = 8)
		public QCharacter wçpar3;
		@DataDef(length = 10)
		public QCharacter widtsu;
		@DataDef(length = 10)
		public QCharacter wfdtsu;
	}

	/**
	 * 100-byte V51 record; only t$v51m at positions 37 to 39 is read here.
	 */
	public static class V51$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v51a;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v51b;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$v517;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$v51y;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$v51w;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v51d;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v51e;
		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter t$v51f;
		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v51g;
		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v51h;
		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$v51i;
		@DataDef(length = 5)
		@Overlay(position = 32)
		public QCharacter t$v51l;
		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$v51m;
		@DataDef(length = 5)
		@Overlay(position = 40)
		public QCharacter t$v51n;
		@DataDef(length = 5)
		@Overlay(position = 45)
		public QCharacter t$v51o;
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v51c;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v51p;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v51q;
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$v51r;
		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$v51s;
		@DataDef(length = 10)
		@Overlay(position = 60)
		public QCharacter t$v51t;
		@DataDef(length = 2)
		@Overlay(position = 70)
		public QCharacter t$v51u;
		@DataDef(length = 10)
		@Overlay(position = 72)
		public QCharacter t$v51z;
		@DataDef(length = 2)
		@Overlay(position = 82)
		public QCharacter t$v510;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v511;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$v512;
		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$v514;
		@DataDef(length = 3)
		@Overlay(position = 87)
		public QCharacter t$v515;
		@DataDef(length = 3)
		@Overlay(position = 90)
		public QCharacter t$v516;
		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t$v518;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t$v519;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$v51k;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$v51x;
		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$v51ç;
		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t$v51$;
		@DataDef(length = 1)
		@Overlay(position = 99)
		public QCharacter t1v51a;
		@DataDef(length = 1)
		@Overlay(position = 100)
		public QCharacter t1v51b;
	}

	/**
	 * 100-byte model record from the V5A subtable; only t$v5aa at positions 18 to 20 is read here.
	 */
	public static class V5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;
		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;
		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;
		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;
		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;
		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;
		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;
		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;
		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;
		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;
		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;
		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;
		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;
	}

	/**
	 * 100-byte B£Y record: forty two-character keys in positions 1 to 40 and 51 to 90, split by
	 * t$b£yf.
	 */
	public static class Bua3Y$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter b£y001;
		@DataDef(length = 2)
		@Overlay(position = 3)
		public QCharacter b£y002;
		@DataDef(length = 2)
		@Overlay(position = 5)
		public QCharacter b£y003;
		@DataDef(length = 2)
		@Overlay(position = 7)
		public QCharacter b£y004;
		@DataDef(length = 2)
		@Overlay(position = 9)
		public QCharacter b£y005;
		@DataDef(length = 2)
		@Overlay(position = 11)
		public QCharacter b£y006;
		@DataDef(length = 2)
		@Overlay(position = 13)
		public QCharacter b£y007;
		@DataDef(length = 2)
		@Overlay(position = 15)
		public QCharacter b£y008;
		@DataDef(length = 2)
		@Overlay(position = 17)
		public QCharacter b£y009;
		@DataDef(length = 2)
		@Overlay(position = 19)
		public QCharacter b£y010;
		@DataDef(length = 2)
		@Overlay(position = 21)
		public QCharacter b£y011;
		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter b£y012;
		@DataDef(length = 2)
		@Overlay(position = 25)
		public QCharacter b£y013;
		@DataDef(length = 2)
		@Overlay(position = 27)
		public QCharacter b£y014;
		@DataDef(length = 2)
		@Overlay(position = 29)
		public QCharacter b£y015;
		@DataDef(length = 2)
		@Overlay(position = 31)
		public QCharacter b£y016;
		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter b£y017;
		@DataDef(length = 2)
		@Overlay(position = 35)
		public QCharacter b£y018;
		@DataDef(length = 2)
		@Overlay(position = 37)
		public QCharacter b£y019;
		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter b£y020;
		@DataDef(length = 10)
		@Overlay(position = 41)
		public QCharacter t$b£yf;
		@DataDef(length = 2)
		@Overlay(position = 51)
		public QCharacter b£y021;
		@DataDef(length = 2)
		@Overlay(position = 53)
		public QCharacter b£y022;
		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter b£y023;
		@DataDef(length = 2)
		@Overlay(position = 57)
		public QCharacter b£y024;
		@DataDef(length = 2)
		@Overlay(position = 59)
		public QCharacter b£y025;
		@DataDef(length = 2)
		@Overlay(position = 61)
		public QCharacter b£y026;
		@DataDef(length = 2)
		@Overlay(position = 63)
		public QCharacter b£y027;
		@DataDef(length = 2)
		@Overlay(position = 65)
		public QCharacter b£y028;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter b£y029;
		@DataDef(length = 2)
		@Overlay(position = 69)
		public QCharacter b£y030;
		@DataDef(length = 2)
		@Overlay(position = 71)
		public QCharacter b£y031;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter b£y032;
		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter b£y033;
		@DataDef(length = 2)
		@Overlay(position = 77)
		public QCharacter b£y034;
		@DataDef(length = 2)
		@Overlay(position = 79)
		public QCharacter b£y035;
		@DataDef(length = 2)
		@Overlay(position = 81)
		public QCharacter b£y036;
		@DataDef(length = 2)
		@Overlay(position = 83)
		public QCharacter b£y037;
		@DataDef(length = 2)
		@Overlay(position = 85)
		public QCharacter b£y038;
		@DataDef(length = 2)
		@Overlay(position = 87)
		public QCharacter b£y039;
		@DataDef(length = 2)
		@Overlay(position = 89)
		public QCharacter b£y040;
	}

	/**
	 * 55-byte view of a catalogue row; the 62-character row also holds the placeholder at 60 to
	 * 62, read separately through ref003.
	 */
	public static class DSXua3C extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter £ccamp;
		@DataDef(length = 30)
		@Overlay(position = 11)
		public QCharacter £cdesc;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter £cabto;
		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter £cabsp;
		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter £ctcam;
		@DataDef(length = 2)
		@Overlay(position = 44)
		public QCharacter £cdecc;
		@DataDef(length = 10)
		@Overlay(position = 46)
		public QCharacter £cdecp;
	}

	/**
	 * Six-byte sort entry: £sncam, a two-digit number at positions 2 and 3, picks the triOut row,
	 * and £sordi "D" means descending.
	 */
	public static class DSXua3S extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter £ssequ;
		@DataDef(precision = 2)
		@Overlay(position = 2)
		public QDecimal £sncam;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter £sordi;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter £stota;
		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter £snewp;
	}

	/**
	 * Positions in the £udlda area read by the called programs: type and model at 1 to 6, the
	 * numeric first date range at 7 to 22, and the B£FIE0 value at 102.
	 */
	public static class Mu2Ds extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter u$tdoc;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter u$tmod;
		@DataDef(precision = 8)
		@Overlay(position = 7)
		public QDecimal uidtsu;
		@DataDef(precision = 8)
		@Overlay(position = 15)
		public QDecimal ufdtsu;
		@DataDef(length = 8)
		@Overlay(position = 102)
		public QCharacter u$nses;
	}

	/**
	 * 100-byte V5D record, positions as declared; ctf01, aggtri and the decode of option "3" read
	 * parameters from it.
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

	/**
	 * No fields are mapped; these act as flat 300-byte buffers for selections moved in and out as
	 * a whole.
	 */
	public static class uc7PRZQ1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class uc7PRZQ2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class XXPRZQ2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
}
