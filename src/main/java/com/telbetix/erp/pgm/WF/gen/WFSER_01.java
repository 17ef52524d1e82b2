/*
 * Answers interface requests about a definition loaded through the wfa module, picking the answer
 * from the method code in uib.£uibds.£uibme. The answer is one of: grid lists of places,
 * transitions, arcs, conditions, checks and consequence rows; tree nodes; a text note; or an error
 * analysis. _main wraps the dispatch between imp0 and fin0. Most handlers call carmem to load the
 * definition, then walk wfa's arrays by index. Grids run £jaxswk setup, £jax_agri, £jax_arig_i,
 * one pipe-separated £jax_arig per row, then £jax_arig_f, with fields in the order of the chosen
 * column-setup array. Index, label and w1 fields are instance state shared between handlers.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.Cua3.gen.Cua3MODI0L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G90;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.XX.gen.ua3J15;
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
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Instance fields of this program are reused by every handler instead of locals, so a value one
 * routine leaves behind can be read by the next routine called in the same run.
 */
@Program(name="WFSER_01")
public class WFSER_01 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * G9MAIN is the only tag; _main marks it after fin0 has run.
	 */
	public enum TAG	{

		G9MAIN;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJPrintSupport qPRT;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB mub;

	@Inject
	private ua3Bua3 bua3;

	/**
	 * The output side: every answer here is built by filling its £jaxswk, £jaxdsgen.£jaxcp and
	 * £jaxdsogg fields and then calling one of its £jax_ routines.
	 */
	@Inject
	private ua3JAX jax;

	@Inject
	private ua3K04 k04;

	@Inject
	private ua3G61 g61;

	@Inject
	private ua3UI ui;

	@Inject
	private ua3JA ja;

	/**
	 * Carries the input: method £uibme, object type, parameter and key in £uibt1, £uibp1 and
	 * £uibk1, and the form code £uibpg. treluo also writes t1, p1 and k1 back, which changes the
	 * input for later calls.
	 */
	@Inject
	private ua3UIB uib;

	@Inject
	private ua3UIC uic;

	@Inject
	private ua3G96 g96;

	@Inject
	private ua3J15 j15;

	@Inject
	private ua3DMS dms;

	@Inject
	private ua3DEC dec;

	@Inject
	private ua3FUN fun;

	@Inject
	private ua3OAV oav;

	@Inject
	private ua3RITES rites;

	@Inject
	private ua3Aua3B aua3b;

	@Inject
	private ua3G90 g90;

	/**
	 * Holds the loaded definition. Its arrays dsluog, dstran, dsarch, dscslu, dscset, dscond and
	 * dsprog are sized by $luo, $tra, $arc, $csl and $cse. Requests go in through £wfadi, £wfafu
	 * and £wfame; status comes back in £wfams and results in £wfado.
	 */
	@Inject
	private ua3WFA wfa;

	/**
	 * Keyed file read only by meseorg: it is positioned with setll on scenario, context type and
	 * context, then read with reade on that same key.
	 */
	protected transient QKSDataSet<Cua3MODI0L> modi0; 
	protected QPrint<PRT198> prt198;

	/**
	 * Passed as the object code of each translation request in £iniztr, together with the type
	 * "OJ*PGM".
	 */
	@DataDef(length=10, value="WFSER_01  ")
	private QCharacter programName;

	@DataDef(length=10, value="JASRC     ")
	private QCharacter programFile;

	/**
	 * Table of 50 entries with only the first one initialised; £iniztr translates the table as a
	 * whole.
	 */
	@DataDef(dimension=50, length=100, values= {
		"Testi a piacere", }
	)
	private QArray<QCharacter> txt;

	/**
	 * Column setup for the error-analysis grid. Its four entries, in order, describe the four
	 * pipe-separated fields that fanaerr writes per row.
	 */
	@DataDef(dimension=30, length=100, values= {
		"£WFAO0    Stato                                              001",
		"$WFAOA    Tipo                                               035",
		"£WFAOM    Codice                                             007",
		"£WFAON    Descrizione errore                                 100", }
	)
	private QArray<QCharacter> swk002;

	/**
	 * Ten columns in the order in which rigluo writes its ten fields; morides also uses this setup
	 * when the input type is F5.
	 */
	@DataDef(dimension=30, length=100, values= {
		"XLCLUO    Luogo                        F6                    010",
		"XLDLUO    Descrizione                                        035",
		"XLNPAR    Origini                      NR                    005",
		"XLNARR    Destinazioni                 NR                    005",
		"XLTILU    Tipo                                               001",
		"XLTOKE    Token                                              001",
		"XLBIFO    Fittizio                                           001",
		"XLDTOK    Data in cui viene pronta     D8*YYMD               010",
		"XLHTOK    Ora in cui viene pronta      I12                   008",
		"XLNLUO    Numero luogo                 NR                    005", }
	)
	private QArray<QCharacter> swkluo;

	/**
	 * Twenty-five columns matching the twenty-five fields of rigtra. Used by mlistra, msittra and,
	 * for F6 input, morides.
	 */
	@DataDef(dimension=30, length=100, values= {
		"XXTIWF    Processo                     TAWFA                H010",
		"XTCTRA    Transizione                  F5[XXTIWF]            010",
		"XTDTRA    Descrizione                                        035",
		"XTNLUP    Origini                      NR                    005",
		"XTNLUA    Destinazioni                 NR                    005",
		"XTSTAT    Stato riassuntivo                                  001",
		"XTPRCA    In carico                                          001",
		"XTESEG    Eseguito                                           001",
		"XTTNLU    Req.Luo. (O/P)                                     001",
		"XTPNLU    Programma                                          010",
		"XTSNLU    Stato (Valida/Non Valida)                          001",
		"XTTNXT    Req.Est. (P/C)                                     001",
		"XTPNXT    Programma                                          010",
		"XTNCON    Num.Cnd.                     NR                    005",
		"XTSNXT    Stato                                              001",
		"XTTCSL    Cns.Luo                                            001",
		"XTPCSL    Programma                                          010",
		"XTNCSL    Num.Pri.Cns.                 NR                    005",
		"XTNCST    Cns.Est                      NR                    005",
		"XTTIES£   Tipo esecutore               OG                    012",
		"XTCDES    Esecutore                    [XTTIES£]             015",
		"XTTEAS    tempo asseganto              NR                    010",
		"XTLESE    lead time esecuzione         NR                    010",
		"XTNTRA    Numero transizione           NR                    005",
		"F2NORD    Numero ordine                F1                   H010", }
	)
	private QArray<QCharacter> swktra;

	/**
	 * Eight columns matching the eight fields mlisarc writes per arc.
	 */
	@DataDef(dimension=30, length=100, values= {
		"XACARC    Arco                         **                    010",
		"XADARC    Descrizione                                        035",
		"XATIAR    Tipo T-L/L-T                                       001",
		"XACLUO    Luogo                        F3                    010",
		"XACTRA    Transizione                  F2                    010",
		"XANLUO    Numero luogo                 NR                    005",
		"XANTRA    Numero transizione           NR                    005",
		"XANARC    Numero arco                  NR                    005", }
	)
	private QArray<QCharacter> swkarc;

	/**
	 * Three columns, filled from dicond in mliscon.
	 */
	@DataDef(dimension=30, length=100, values= {
		"XINCON    Num.Cnd.                     NR                    005",
		"XIDCON    Des.Cnd.                                           035",
		"XIDETC    testo                                              999", }
	)
	private QArray<QCharacter> swkcon;

	/**
	 * Nine columns, one for each field mlischk writes from dichck.
	 */
	@DataDef(dimension=30, length=100, values= {
		"XKIDOJ    Num.Chk.                     NR                    005",
		"XKCOND    Num.Cnd.                     NR                    005",
		"XKMESS    Messaggio                                          010",
		"XKFILE    File                         OJ*MSGF               010",
		"XKVARI    Variabile                                          045",
		"XKPROG    Programma                                          010",
		"XKCOND    Num.Cons.                    NR                    005",
		"XKTRAN    Transizione                                        010",
		"XKPARM    Parametro programma                                100", }
	)
	private QArray<QCharacter> swkchk;

	/**
	 * Seven columns. rigcsl writes six fields and a trailing separator, then appends the condition
	 * text as the seventh.
	 */
	@DataDef(dimension=30, length=100, values= {
		"XSNCSL    Num.Cns.                     NR                    005",
		"XSNTRA    Num.Tra.                     NR                    005",
		"XSNCON    Num.Cnd.                     NR                    005",
		"XSRILU    Num.Luoghi                   NR                    005",
		"XSSKCL£   Luoghi                                             256",
		"XSSKNL£   Num.Luoghi                                         256",
		"XCDETC    Condizione                                         999", }
	)
	private QArray<QCharacter> swkcsl;

	/**
	 * Nine columns. rigcse writes eight fields and a separator, then appends the condition text as
	 * the ninth.
	 */
	@DataDef(dimension=30, length=100, values= {
		"XEDCST    Descrizione                                        050",
		"XENCST    Num.Cns.                     NR                    005",
		"XENTRA    Num.Tra.                     NR                    005",
		"XETIPO    Tipo Cnd.                                          002",
		"XECLAS    Classe                                             006",
		"XESTIP    Sottotipo                                          003",
		"XENCON    Num.Cnd.                     NR                    005",
		"XESTAZ    Azione conseguenza                                 300",
		"XCDETC    Condizione                                         999", }
	)
	private QArray<QCharacter> swkcse;

	/**
	 * Six columns written by rigreqcns, in this order: category, type, running number, condition,
	 * effect and consequence type.
	 */
	@DataDef(dimension=30, length=100, values= {
		"W1CATE    Categoria                                          030",
		"W1TIPO    Tipo                                               030",
		"W1PROG    Progressivo                  NR                    005",
		"W1TEXT    Condizione                                         999",
		"W1EFFE    Effetto                                            999",
		"XETIPO    Tipo                                               999", }
	)
	private QArray<QCharacter> swkreqcns;

	/**
	 * Five columns written by rigese for each transition.
	 */
	@DataDef(dimension=30, length=100, values= {
		"XTTIES£   Tipo                         OG                    012",
		"XTCDES    Esecutore                    [XTTIES£]             015",
		"XTCDES£   Decodifica                                         035",
		"XTCTRA    Transizione                  F5                    010",
		"XTDTRA    Descrizione                                        035", }
	)
	private QArray<QCharacter> swkese;

	/**
	 * Twelve columns; meseorg writes the twelve modi0 fields in this same order.
	 */
	@DataDef(dimension=30, length=100, values= {
		"M3TSOG    Tipo soggetto                OG                   H 15",
		"M3DTSO    Des.tipo soggetto            OG|[M3TSOG]            35",
		"M3SOGG    Soggetto                     [M3TSOG]             H 15",
		"M3DSOG    Descrizione soggetto         [M3TSOG]|[M3SOGG]      35",
		"M3VSOG    Verbo soggetto                                    H 25",
		"M3TOGG    Tipo oggetto                 OG                   H 15",
		"M3DTOG    Des.tipo oggetto             OG|[M3TOGG]            35",
		"M3OGGE    Oggetto                      [M3TOGG]             H 15",
		"M3DOGG    Descrizione oggetto          [M3TOGG]|[M3OGGE]      35",
		"M3VOGG    Verbo soggetto                                    H 25",
		"M3TCON    Tipo contesto                OG                   H 15",
		"M3CONT    Contesto                     [M3TCON]             H 15", }
	)
	private QArray<QCharacter> swkeseorg;

	/**
	 * Text read by position, with entry 1 as the first, throughout the handlers; they pick entries
	 * only by index. £iniztr can translate these texts, and entry 1 also serves as a file key in
	 * meseorg, so translation changes which modi0 records are read.
	 */
	@DataDef(dimension=38, length=80, values= {
		"Applicazioni",
		"Automatica",
		"A. Requisiti",
		"Luogo",
		"Esterno",
		"B. Azioni eseguibili",
		"C. Presa in carico",
		"D. Dichiarazione",
		"E. Conseguenze",
		"Luogo",
		"Esterna",
		"B. Azioni eseguibili",
		"C. Presa in carico",
		"D. Dichiarazione",
		"E. Conseguenze",
		"Esterna",
		"Verifica del programma",
		"Almeno un luogo valido",
		"Solo un luogo valido",
		"Tutti i luoghi validi",
		"Verifica del programma",
		"Condizione",
		"Nessun requisito",
		"Incondizionato",
		"Abilita tutti i luoghi",
		"Inizio condizione",
		"Fine condizione",
		"Condizionato",
		"Incondizionato",
		"Programma assunto",
		"Nessuna",
		"LUOGHI",
		"TRANSAZIONI",
		"CONSEGUENZE",
		"Iniziale",
		"Finale",
		"Da Luogo a transizione",
		"Da Transizione a Luogo", }
	)
	private QArray<QCharacter> labels;

	/**
	 * Text for the £wfaoa code. dectag sets it, and fanaerr writes it as the second field of each
	 * error row.
	 */
	@DataDef(length=35)
	private QCharacter wfaoaText;

	/**
	 * Text for the £wfaod code, set by dectag next to wfaoaText.
	 */
	@DataDef(length=35)
	private QCharacter wfaodText;

	/**
	 * Index into wfa.dsluog; mlisluo and the place-list branch of fespbas loop it from 1 to $luo.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal nluo;

	/**
	 * Index into wfa.dstran. In mreqcns the loop breaks on the matching transition, so ntra and
	 * the current dstran entry stay on it while mreqcns01 or mreqcns02 run.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal ntra;

	/**
	 * Index into wfa.dsarch, used by fespric, mlisarc and morides.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal narc;

	@DataDef(precision=5, packed=true)
	private QDecimal ncon;

	/**
	 * Index into wfa.dscslu. mliscsl runs it from 1; mreqcnscl starts it at the transition's first
	 * entry and advances it.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal ncsl;

	/**
	 * Index into wfa.dscset. mliscse runs it from 1; mreqcnsce and mreqcnscet start it at the
	 * transition's first entry.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal ncse;

	/**
	 * Category of the row being built for the requirement and consequence grid. rigreqcns clears
	 * only w1effe and w1cond after writing, so category and type persist until reassigned.
	 */
	@DataDef(length=35)
	private QCharacter w1cate;

	@DataDef(length=35)
	private QCharacter w1tipo;

	/**
	 * Running row number within one section. Each mreqcns routine clears it and rigreqcns
	 * increments it before writing, so the first row is 1 and a value of 0 after a scan means no
	 * row was written.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal w1prog;

	@DataDef(length=999)
	private QCharacter w1cond;

	@DataDef(length=999)
	private QCharacter w1effe;

	/**
	 * Consequence type carried between rows in mreqcnsce. It is not cleared on entry, so an "IF"
	 * seen earlier keeps later rows marked as conditioned until an "EN" entry replaces it.
	 */
	@DataDef(length=2)
	private QCharacter w1tico;

	/**
	 * Executor type and its parameter joined as stored, written in the executor type column.
	 */
	@DataDef(length=12)
	private QCharacter xttiesKey;

	/**
	 * Executor text decoded by dec or, when the executor type is blank, entry 2 of labels.
	 */
	@DataDef(length=35)
	private QCharacter xtcdesKey;

	/**
	 * Written as the parameter (£jaxp1) of each tree node. It holds the input key for the
	 * place-list branch of fespbas and the input parameter when fespric runs.
	 */
	@DataDef(length=15)
	private QCharacter tipwfl;

	@DataDef(length=35)
	private QCharacter frise;

	@DataDef(length=27)
	private QCharacter oldogg;

	@DataDef(length=35)
	private QCharacter fstim;

	@DataDef(length=6)
	private QCharacter yeclas;

	/**
	 * Receives each entry returned by LETCHK in mlischk.
	 */
	private DICHCK dichck;

	@DataDef(precision=5, packed=true)
	private QDecimal chkCounter;

	@DataDef(length=1)
	private QCharacter xxncsl;

	/**
	 * Receives each entry returned by LETCON in mliscon.
	 */
	private DICOND dicond;

	/**
	 * Key carried by F1, F2 or F3 input, set in carmem and blank otherwise; written as the last
	 * field of each rigtra row.
	 */
	@DataDef(length=10)
	private QCharacter numord;

	/**
	 * First field of each rigtra row, set by carmem. It holds the input key for TA/WFA and
	 * MB/SCP_WFA input, the input parameter for F5/F6, "F1" for F1 input, and blank for F2/F3.
	 */
	@DataDef(length=10)
	private QCharacter xxtiwf;

	/**
	 * The loopCounter fields only count passes: these loops end when qRunnable turns false or on
	 * an explicit break, and the counter is never tested.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal loopCounter1;

	/**
	 * Set to "1" by treluo when it meets a place with blank type and blank xlbifo; fesp then runs
	 * a second pass on that place. fespbas clears it at the start of each pass.
	 */
	@DataDef(length=1)
	private QCharacter luofit;

	@DataDef(precision=11, packed=true)
	private QDecimal loopCounter2;

	/**
	 * Program names looked up in wfa.dsprog for rigtra. They are cleared for each row so a
	 * transition without a program shows blank instead of the previous row's name.
	 */
	@DataDef(length=10)
	private QCharacter pgmcsl;

	@DataDef(length=10)
	private QCharacter pgmrqe;

	@DataDef(length=10)
	private QCharacter pgmrql;

	@DataDef(precision=11, packed=true)
	private QDecimal loopCounter3;

	@DataDef(precision=11, packed=true)
	private QDecimal loopCounter4;

	/**
	 * Place codes of a dscslu entry joined by rigcsl with a trailing ';' after each, e.g. codes L1
	 * and L2 give "L1;L2;".
	 */
	@DataDef(length=256)
	private QCharacter xsskclText;

	/**
	 * Index over the xsskcl and xssknl lists of a dscslu entry, bounded by xsrilu; rigcsl and
	 * mreqcnscl both use it.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal xsriluIndex;

	/**
	 * Place numbers of a dscslu entry, edited and joined like xsskclText, e.g. 4 and 9 give
	 * "4;9;".
	 */
	@DataDef(length=256)
	private QCharacter xssknlText;

	@DataDef(precision=11, packed=true)
	private QDecimal loopCounter5;

	@DataDef(precision=11, packed=true)
	private QDecimal loopCounter6;

	@DataDef(precision=11, packed=true)
	private QDecimal loopCounter7;

	@DataDef(precision=11, packed=true)
	private QDecimal loopCounter8;

	/**
	 * Entry parameters in the order the caller passes them: the input structure, the jax
	 * structure, then three more uib structures. Reordering this array changes which caller
	 * argument binds to which structure.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
				uib.£uibds, 
				ja.jat$ds, 
				uib.£uibpr, 
				uib.£uibsu, 
				uib.£uibdo 
		};
	}

	/**
	 * imp0 must run before any handler and fin0 after it. A method that matches no branch still
	 * runs both, and then no answer body is produced.
	 */
	@Main
	public void _main() {

		imp0();

		// Only the first three characters of the method pick the family, e.g. "MEM.LISTRA" goes to
		// fmem, which reads the rest from position 5. "ANA.ERR" is compared whole, so it is tested
		// only after the five prefixes fail.
		if (uib.£uibds.£uibme.qSubst(1, 3).eq("SIT")) 
			fsit(); 
		else if (uib.£uibds.£uibme.qSubst(1, 3).eq("DET"))
			fdet();
		else if (uib.£uibds.£uibme.qSubst(1, 3).eq("ESE"))
			fese();
		else if (uib.£uibds.£uibme.qSubst(1, 3).eq("ESP"))
			fesp();
		else if (uib.£uibds.£uibme.qSubst(1, 3).eq("MEM"))
			fmem();
		else if (uib.£uibds.£uibme.eq("ANA.ERR"))
			fanaerr();

		fin0();

		qRPJ.qLabel(TAG.G9MAIN);

		// Turns the RT indicator on before returning to the caller.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	public void imp0() {

		jax.£jax_imp0();
	}

	public void fin0() {

		jax.£jax_fin0();
	}

	/**
	 * Translates the tables only when the language field ££b£2i is non-blank, and does so before
	 * the jax initialisation calls, so those calls see the translated texts.
	 */
	public void £inizi() {

		if (bua3.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) 
			£iniztr();
		jax.£jax_inzp();
		jax.£jax_inz();
	}

	// Translates the text and column-setup arrays into the current language
	public void £iniztr() {

		// Each of the thirteen blocks refills every request field, blanks included, so nothing
		// from the previous block carries over. Each block passes one array and its declared
		// element count, calls £a£b and copies the result back into the same array. The blocks
		// differ in the array and in £a£bi_dt/£a£bi_d1: "TXT" for text tables, "£JAXSWK" plus the
		// array name for column setups.
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d1.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bio.eval(txt);
		// qElem gives the declared size, 50 for txt, so all entries are sent, unused ones
		// included.
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aua3b.£a£b();
		txt.eval(aua3b.£a£bio);
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aua3b.£a£bdsi.£a£bi_d1.eval("SWK002");
		aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bio.eval(swk002);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swk002));
		aua3b.£a£b();
		swk002.eval(aua3b.£a£bio);
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aua3b.£a£bdsi.£a£bi_d1.eval("SWKLUO");
		aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bio.eval(swkluo);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkluo));
		aua3b.£a£b();
		swkluo.eval(aua3b.£a£bio);
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aua3b.£a£bdsi.£a£bi_d1.eval("SWKTRA");
		aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bio.eval(swktra);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swktra));
		aua3b.£a£b();
		swktra.eval(aua3b.£a£bio);
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aua3b.£a£bdsi.£a£bi_d1.eval("SWKARC");
		aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bio.eval(swkarc);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkarc));
		aua3b.£a£b();
		swkarc.eval(aua3b.£a£bio);
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aua3b.£a£bdsi.£a£bi_d1.eval("SWKCON");
		aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bio.eval(swkcon);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkcon));
		aua3b.£a£b();
		swkcon.eval(aua3b.£a£bio);
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aua3b.£a£bdsi.£a£bi_d1.eval("SWKCHK");
		aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bio.eval(swkchk);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkchk));
		aua3b.£a£b();
		swkchk.eval(aua3b.£a£bio);
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aua3b.£a£bdsi.£a£bi_d1.eval("SWKCSL");
		aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bio.eval(swkcsl);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkcsl));
		aua3b.£a£b();
		swkcsl.eval(aua3b.£a£bio);
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aua3b.£a£bdsi.£a£bi_d1.eval("SWKCSE");
		aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bio.eval(swkcse);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkcse));
		aua3b.£a£b();
		swkcse.eval(aua3b.£a£bio);
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aua3b.£a£bdsi.£a£bi_d1.eval("SWKREQCNS");
		aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bio.eval(swkreqcns);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkreqcns));
		aua3b.£a£b();
		swkreqcns.eval(aua3b.£a£bio);
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aua3b.£a£bdsi.£a£bi_d1.eval("SWKESE");
		aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bio.eval(swkese);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkese));
		aua3b.£a£b();
		swkese.eval(aua3b.£a£bio);
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aua3b.£a£bdsi.£a£bi_d1.eval("SWKESEORG");
		aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bio.eval(swkeseorg);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkeseorg));
		aua3b.£a£b();
		swkeseorg.eval(aua3b.£a£bio);
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d1.eval("£§TR");
		aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bio.eval(labels);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(labels));
		aua3b.£a£b();
		labels.eval(aua3b.£a£bio);
	}

	// Loads the workflow referenced by the input object into memory
	public void carmem() {

		// Both outputs are reset first so nothing from an earlier call leaks into the rows; the
		// branch then depends on £uibt1 and £uibp1.
		numord.movel(RPJProgramSupport.Specials.BLANKS, true);
		xxtiwf.clear();
		// TA/WFA and MB/SCP_WFA input load by the key k1 with method STR; && binds tighter than
		// ||, so each pair is tested as a unit.
		if (uib.£uibds.£uibt1.eq("TA") && uib.£uibds.£uibp1.eq("WFA") || 
				uib.£uibds.£uibt1.eq("MB") && uib.£uibds.£uibp1.eq("SCP_WFA")) {
			wfa.£wfadi.£wfaia.eval("TA");
			wfa.£wfadi.£wfaib.eval("WFA");
			wfa.£wfadi.£wfaic.eval(uib.£uibds.£uibk1);
			wfa.£wfams.eval(RPJProgramSupport.Specials.BLANKS);
			wfa.£wfafu.movel("MEM", true);
			wfa.£wfame.movel("STR", true);
			xxtiwf.movel(uib.£uibds.£uibk1, true);
			$wfa();
		} else if (!uib.£uibds.£uibt1.eq("F5")  && !uib.£uibds.£uibt1.eq("F6")) {
			if (uib.£uibds.£uibt1.eq("F1")) {
				wfa.£wfadi.£wfaia.eval(uib.£uibds.£uibt1);
				wfa.£wfadi.£wfaib.eval(RPJProgramSupport.Specials.BLANKS);
				wfa.£wfadi.£wfaic.eval(uib.£uibds.£uibk1);
				numord.eval(uib.£uibds.£uibk1);
				wfa.£wfams.eval(RPJProgramSupport.Specials.BLANKS);
				wfa.£wfafu.movel("MEM", true);
				wfa.£wfame.movel("SIT", true);
				xxtiwf.movel(uib.£uibds.£uibt1, true);
				$wfa();
			} else if (uib.£uibds.£uibt1.eq("F2") || uib.£uibds.£uibt1.eq("F3")) {
				wfa.£wfadi.£wfaia.eval("F1");
				wfa.£wfadi.£wfaib.eval(RPJProgramSupport.Specials.BLANKS);
				wfa.£wfadi.£wfaic.eval(uib.£uibds.£uibp1);
				numord.eval(uib.£uibds.£uibp1);
				wfa.£wfams.eval(RPJProgramSupport.Specials.BLANKS);
				wfa.£wfafu.movel("MEM", true);
				wfa.£wfame.movel("SIT", true);
				$wfa();
			}
		} else {
			// F5 and F6 input name the definition in p1 and the item in k1, so the load uses p1
			// with method STR.
			wfa.£wfadi.£wfaia.eval("TA");
			wfa.£wfadi.£wfaib.eval("WFA");
			wfa.£wfadi.£wfaic.eval(uib.£uibds.£uibp1);
			wfa.£wfams.eval(RPJProgramSupport.Specials.BLANKS);
			wfa.£wfafu.movel("MEM", true);
			wfa.£wfame.movel("STR", true);
			xxtiwf.movel(uib.£uibds.£uibp1, true);
			$wfa();
		}
	}

	/**
	 * Issues the RIGWFA exception output when jax.pgm$ds.t$pgmb is "1". It then calls £wfa only
	 * when a key was supplied, so a blank key leaves the arrays and counts from any earlier load
	 * untouched.
	 */
	public void $wfa() {

		if (jax.pgm$ds.t$pgmb.eq("1")) {
			qRPJ.qExcept("RIGWFA");
		}
		if (wfa.£wfadi.£wfaic.ne(RPJProgramSupport.Specials.BLANKS)) {
			wfa.£wfa();
		}
	}

	/**
	 * Chooses by the method from position 5, e.g. "ESE.ORG" gives "ORG". Any other suffix, blank
	 * included, lists executors by transition; "AZI" reuses mreqcns, whose form depends on £uibpg.
	 */
	public void fese() {

		if (uib.£uibds.£uibme.qSubst(5).eq("ORG")) {
			meseorg();
		} else if (uib.£uibds.£uibme.qSubst(5).eq("AZI")) {
			mreqcns();
		} else 
			mesetip();
	}

	/**
	 * Does not load the definition: rows come straight from modi0 records whose scenario equals
	 * labels entry 1 and whose context is TAB£A/WF. The loop stops at the first reade end of file,
	 * so an empty key range yields a grid without rows.
	 */
	public void meseorg() {

		jax.£jaxswk.eval(swkeseorg);
		jax.£jax_agri();
		jax.£jax_arig_i();
		modi0.get().m3scen.eval(labels.get(1).qTrim());
		modi0.get().m3tcon.eval("TAB£A");
		modi0.get().m3cont.eval("WF");
		modi0.setll(modi0.get().m3scen, modi0.get().m3tcon, modi0.get().m3cont);
		for (loopCounter1.eval(1); qRPJ.qRunnable(); loopCounter1.plus(1)) {
			modi0.reade(modi0.get().m3scen, modi0.get().m3tcon, modi0.get().m3cont);
			if (qRPJ.qEof(modi0).b()) 
				break;
			// Twelve fields in swkeseorg order, each trimmed and joined with '|'.
			jax.£jaxdsgen.£jaxcp.eval(
					modi0.get().m3tsog.qTrim().s()
					+ "|" + modi0.get().m3dtso.qTrim().s()
					+ "|" + modi0.get().m3sogg.qTrim().s()
					+ "|" + modi0.get().m3dsog.qTrim().s()
					+ "|" + modi0.get().m3vsog.qTrim().s()
					+ "|" + modi0.get().m3togg.qTrim().s()
					+ "|" + modi0.get().m3dtog.qTrim().s()
					+ "|" + modi0.get().m3ogge.qTrim().s()
					+ "|" + modi0.get().m3dogg.qTrim().s()
					+ "|" + modi0.get().m3vogg.qTrim().s()
					+ "|" + modi0.get().m3tcon.qTrim().s()
					+ "|" + modi0.get().m3cont.qTrim().s());
			jax.£jax_arig();
		}
		jax.£jax_arig_f();
	}

	/**
	 * One executor row per transition from 1 to wfa.$tra; with $tra at zero only the grid header
	 * and footer are sent.
	 */
	public void mesetip() {

		carmem();
		jax.£jaxswk.eval(swkese);
		jax.£jax_agri();
		jax.£jax_arig_i();
		for (ntra.eval(1); qRPJ.qRunnable() && ntra.le(wfa.$tra); ntra.eval(ntra.i() + 1)) {
			wfa.dstran.get(ntra);
			rigese();
		}
		jax.£jax_arig_f();
	}

	/**
	 * Builds the five swkese fields for the current transition. A non-blank executor type is
	 * decoded through dec from type, parameter and code; a blank type skips the decode and shows
	 * labels entry 2.
	 */
	public void rigese() {

		xttiesKey.eval(wfa.dstran.current().xtties.s() + wfa.dstran.current().xtpaes.s());
		if (wfa.dstran.current().xtties.ne(RPJProgramSupport.Specials.BLANKS)) {
			dec.£dectp.eval(wfa.dstran.current().xtties);
			dec.£decpa.eval(wfa.dstran.current().xtpaes);
			dec.£deccd.eval(wfa.dstran.current().xtcdes);
			dec.£dec();
			xtcdesKey.eval(dec.£decde);
		} else {
			xtcdesKey.eval(labels.get(2).qTrim());
		}
		jax.£jaxdsgen.£jaxcp.eval(	
				xttiesKey.qTrim().s()
				+ "|" + wfa.dstran.current().xtcdes.qTrim().s()
				+ "|" + xtcdesKey.qTrim().s()
				+ "|" + wfa.dstran.current().xtctra.qTrim().s()
				+ "|" + wfa.dstran.current().xtdtra.qTrim().s());
		jax.£jax_arig();
	}

	// A second pass expands a fictitious place reached in the first one
	public void fesp() {

		// The second pass runs only when the first set luofit. By then treluo has rewritten uib's
		// t1, p1 and k1 to that place, so the new pass opens and fills a node for the place as F6
		// input.
		fespbas();
		if (luofit.eq("1")) {
			fespbas();
		}
	}

	/**
	 * For F5/F6 input it opens a node for the input item with ">", loads the definition, adds the
	 * item's neighbours as closed child nodes and closes with "</Oggetto>". Other input only
	 * lists, as closed nodes, the places of type "I", with no enclosing node.
	 */
	public void fespbas() {

		luofit.clear();
		if ((uib.£uibds.£uibt1.eq("F5") || uib.£uibds.£uibt1.eq("F6"))) {
			jax.£jaxdsogg.£jaxt1.eval(uib.£uibds.£uibt1);
			jax.£jaxdsogg.£jaxp1.eval(uib.£uibds.£uibp1);
			jax.£jaxdsogg.£jaxk1.eval(uib.£uibds.£uibk1);
			jax.£jaxdsogg.£jaxd1.eval(RPJProgramSupport.Specials.BLANKS);
			jax.£jaxdsogg.£jaxen.eval(">");
			jax.£jax_addo();
			carmem();
			fespric();
			jax.£jaxdsgen.£jaxcp.eval("</Oggetto>");
			jax.£jax_add();
		} else {
			// tipwfl must be set before treluo, which copies it into each node's parameter.
			tipwfl.eval(uib.£uibds.£uibk1);
			carmem();
			for (nluo.eval(1); qRPJ.qRunnable() && nluo.le(wfa.$luo); nluo.eval(nluo.i() + 1)) {
				wfa.dsluog.get(nluo);
				// Places of type "I" always take treluo's node branch, because the rewrite branch
				// needs a blank type, so this branch never sets luofit.
				if (wfa.dsluog.current().xltilu.eq("I"))
					treluo();
			}
		}
	}

	/**
	 * For a place (F6 with key k1) it emits the transitions reached by "L" arcs from that place.
	 * For a transition (F5) it emits the places reached by "T" arcs. The arc's xantra or xanluo
	 * index fetches the neighbour directly.
	 */
	public void fespric() {

		for (narc.eval(1); qRPJ.qRunnable() && narc.le(wfa.$arc); narc.eval(narc.i() + 1)) {
			wfa.dsarch.get(narc);
			if (uib.£uibds.£uibt1.eq("F6") && wfa.dsarch.current().xacluo.eq(uib.£uibds.£uibk1)) {
				if (wfa.dsarch.current().xatiar.eq("L")) {
					wfa.dstran.get(wfa.dsarch.current().xantra);
					tipwfl.eval(uib.£uibds.£uibp1);
					tretra();
				}
			} else if (uib.£uibds.£uibt1.eq("F5") && wfa.dsarch.current().xactra.eq(uib.£uibds.£uibk1)) {
				if (wfa.dsarch.current().xatiar.eq("T")) {
					wfa.dsluog.get(wfa.dsarch.current().xanluo);
					tipwfl.eval(uib.£uibds.£uibp1);
					treluo();
				}
			}
		}
	}

	/**
	 * A place with blank type and blank xlbifo is not emitted. Instead the input is rewritten to
	 * it and luofit is set, so fesp expands it in a second pass. The rewrite also applies to the
	 * rest of fespric's arc loop, which from then on tests arcs as F6 against that place.
	 */
	public void treluo() {

		if (wfa.dsluog.current().xltilu.eq(" ") && wfa.dsluog.current().xlbifo.eq(" ")) {
			luofit.eval("1");
			uib.£uibds.£uibt1.eval("F6");
			uib.£uibds.£uibp1.eval(tipwfl);
			uib.£uibds.£uibk1.eval(wfa.dsluog.current().xlcluo);
		} else {
			jax.£jaxdsogg.£jaxt1.eval("F6");
			jax.£jaxdsogg.£jaxp1.eval(tipwfl);
			jax.£jaxdsogg.£jaxk1.eval(wfa.dsluog.current().xlcluo);
			jax.£jaxdsogg.£jaxd1.eval(wfa.dsluog.current().xldluo);
			jax.£jaxdsogg.£jaxen.eval("/>");
			jax.£jax_addo();
		}
	}

	/**
	 * Emits the current transition as a closed F5 node with its code and description.
	 */
	public void tretra() {

		jax.£jaxdsogg.£jaxt1.eval("F5");
		jax.£jaxdsogg.£jaxp1.eval(tipwfl);
		jax.£jaxdsogg.£jaxk1.eval(wfa.dstran.current().xtctra);
		jax.£jaxdsogg.£jaxd1.eval(wfa.dstran.current().xtdtra);
		jax.£jaxdsogg.£jaxen.eval("/>");
		jax.£jax_addo();
	}

	/**
	 * Only the TRA suffix is handled; any other suffix yields no answer.
	 */
	public void fsit() {

		if (uib.£uibds.£uibme.qSubst(5).eq("TRA")) {
			msittra();
		}
	}

	/**
	 * Builds the same rows as mlistra, through swktra and rigtra.
	 */
	public void msittra() {

		carmem();
		jax.£jaxswk.eval(swktra);
		jax.£jax_agri();
		jax.£jax_arig_i();
		for (ntra.eval(1); qRPJ.qRunnable() && ntra.le(wfa.$tra); ntra.eval(ntra.i() + 1)) {
			wfa.dstran.get(ntra);
			rigtra();
		}
		jax.£jax_arig_f();
	}

	public void fdet() {

		if (uib.£uibds.£uibme.qSubst(5).eq("NOT")) {
			mdetnot();
		}
	}

	/**
	 * Wraps the lines returned by g90 in a CDATA section inside a Contenuto element; the "]]" and
	 * ">" that end the section are sent as two separate appends.
	 */
	public void mdetnot() {

		jax.£jaxdsgen.£jaxcp.eval("<Contenuto> <![CDATA[");
		jax.£jax_add();
		g90.£g90fu.eval("NOT");
		g90.£g90me.eval("INI");
		// £g90so is both the selector for the first call and the field each call returns its line
		// in. For example, p1 "P1" and k1 "T1" give Fil(SCP_WFA) Mem(P1) Atr(Name="T1").
		g90.£g90so.eval("Fil(SCP_WFA)"
				+ " Mem(" + uib.£uibds.£uibp1.qTrim().s() + ") "
						+ "Atr(Name=\"" + uib.£uibds.£uibk1.qTrim().s() + "\") ");
		// For types other than F5/F6, £g90tg keeps whatever value it already held.
		if (uib.£uibds.£uibt1.eq("F5"))
			g90.£g90ds.£g90tg.eval("::TRA");
		else if (uib.£uibds.£uibt1.eq("F6"))
			g90.£g90ds.£g90tg.eval("::LUO");
		for (loopCounter2.eval(1); qRPJ.qRunnable(); loopCounter2.plus(1)) {
			g90.£g90();
			// Indicator 35 from g90 ends the loop before the returned text is used, so the last
			// call adds nothing.
			if (qRPJ.qIN.get(35).b())
				break;
			jax.£jaxdsgen.£jaxcp.eval(g90.£g90so.qTrim().s()
					+ "<br>");
			jax.£jax_add();
			// Function and method are set again before every NXT call because the next call reads
			// them afresh.
			g90.£g90fu.eval("NOT");
			g90.£g90me.eval("NXT");
		} 
		jax.£jaxdsgen.£jaxcp.eval("]]");
		jax.£jax_add();
		jax.£jaxdsgen.£jaxcp.eval("> </Contenuto>");
		jax.£jax_add();
	}

	/**
	 * Chooses by the suffix from position 5; ORI and DES share morides, which tests the suffix
	 * again to pick arc types.
	 */
	public void fmem() {

		if (uib.£uibds.£uibme.qSubst(5).eq("LISLUO")) {
			mlisluo();
		} else if (uib.£uibds.£uibme.qSubst(5).eq("LISTRA")) {
			mlistra();
		} else if (uib.£uibds.£uibme.qSubst(5).eq("LISARC")) {
			mlisarc();
		} else if (uib.£uibds.£uibme.qSubst(5).eq("LISCON")) {
			mliscon();
		} else if (uib.£uibds.£uibme.qSubst(5).eq("LISCHK")) {
			mlischk();
		} else if (uib.£uibds.£uibme.qSubst(5).eq("LISCSL")) {
			mliscsl();
		} else if (uib.£uibds.£uibme.qSubst(5).eq("LISCSE")) {
			mliscse();
		} else if (uib.£uibds.£uibme.qSubst(5).eq("ORI")) {
			morides();
		} else if (uib.£uibds.£uibme.qSubst(5).eq("DES")) {
			morides();
		} else if (uib.£uibds.£uibme.qSubst(5).eq("REQCNS")) {
			mreqcns();
		}
	}

	/**
	 * One row per place from 1 to wfa.$luo, built by rigluo with the swkluo columns.
	 */
	public void mlisluo() {

		carmem();
		jax.£jaxswk.eval(swkluo);
		jax.£jax_agri();
		jax.£jax_arig_i();
		for (nluo.eval(1); qRPJ.qRunnable() && nluo.le(wfa.$luo); nluo.eval(nluo.i() + 1)) {
			wfa.dsluog.get(nluo);
			rigluo();
		}
		jax.£jax_arig_f();
	}

	/**
	 * Ten fields in swkluo order. The date is edited with "    /  /  " and the time with "0  :  :
	 * " before trimming; numbers use edit code Z.
	 */
	public void rigluo() {

		jax.£jaxdsgen.£jaxcp.eval(
				wfa.dsluog.current().xlcluo.qTrim().s()
				+ "|" + wfa.dsluog.current().xldluo.qTrim().s()
				+ "|" + qRPJ.qEditc(wfa.dsluog.current().xlnpar, "Z").qTrim().s()
				+ "|" + qRPJ.qEditc(wfa.dsluog.current().xlnarr, "Z").qTrim().s()
				+ "|" + wfa.dsluog.current().xltilu.qTrim().s()
				+ "|" + wfa.dsluog.current().xltoke.qTrim().s()
				+ "|" + wfa.dsluog.current().xlbifo.qTrim().s()
				+ "|" + qRPJ.qEditw(wfa.dsluog.current().xldtok, "    /  /  ").qTrim().s()
				+ "|" + qRPJ.qEditw(wfa.dsluog.current().xlhtok, "0  :  :  ").qTrim().s()
				+ "|" + qRPJ.qEditc(wfa.dsluog.current().xlnluo, "Z").qTrim().s());
		jax.£jax_arig();
	}

	public void mlistra() {

		carmem();
		jax.£jaxswk.eval(swktra);
		jax.£jax_agri();
		jax.£jax_arig_i();
		for (ntra.eval(1); qRPJ.qRunnable() && ntra.le(wfa.$tra); ntra.eval(ntra.i() + 1)) {
			wfa.dstran.get(ntra);
			rigtra();
		}
		jax.£jax_arig_f();
	}

	/**
	 * xtpnlu, xtpnxt and xtpcsl are entry numbers in wfa.dsprog, with 0 meaning none; each
	 * non-zero one is replaced by that entry's program name xpnogm. For example, xtpnxt 3 writes
	 * the name from dsprog entry 3 in the external-requirement program column.
	 */
	public void rigtra() {

		xttiesKey.eval(wfa.dstran.current().xtties.s() + wfa.dstran.current().xtpaes.s());
		pgmcsl.clear();
		pgmrqe.clear();
		pgmrql.clear();
		if (wfa.dstran.current().xtpnlu.ne(0)) {
			wfa.dsprog.get(wfa.dstran.current().xtpnlu);
			pgmrql.movel(wfa.dsprog.current().xpnogm, true);
		}
		if (wfa.dstran.current().xtpnxt.ne(0)) {
			wfa.dsprog.get(wfa.dstran.current().xtpnxt);
			pgmrqe.movel(wfa.dsprog.current().xpnogm, true);
		}
		if (wfa.dstran.current().xtpcsl.ne(0)) {
			wfa.dsprog.get(wfa.dstran.current().xtpcsl);
			pgmcsl.movel(wfa.dsprog.current().xpnogm, true);
		}
		// Twenty-five fields in swktra order. xxtiwf and numord come from carmem, so rigtra
		// depends on a preceding carmem call for its first and last fields.
		jax.£jaxdsgen.£jaxcp.eval(
				xxtiwf.qTrim().s()
				+ "|" + wfa.dstran.current().xtctra.qTrim().s()
				+ "|" + wfa.dstran.current().xtdtra.qTrim().s()
				+ "|" + qRPJ.qEditc(wfa.dstran.current().xtnlup, "Z").qTrim().s()
				+ "|" + qRPJ.qEditc(wfa.dstran.current().xtnlua, "Z").qTrim().s()
				+ "|" + wfa.dstran.current().xtstat.qTrim().s()
				+ "|" + wfa.dstran.current().xtprca.qTrim().s()
				+ "|" + wfa.dstran.current().xteseg.qTrim().s()
				+ "|" + wfa.dstran.current().xttnlu.qTrim().s()
				+ "|" + pgmrql.qTrim().s()
				+ "|" + wfa.dstran.current().xtsnlu.qTrim().s()
				+ "|" + wfa.dstran.current().xttnxt.qTrim().s()
				+ "|" + pgmrqe.qTrim().s()
				+ "|" + qRPJ.qEditc(wfa.dstran.current().xtncon, "Z").qTrim().s()
				+ "|" + wfa.dstran.current().xtsnxt.qTrim().s()
				+ "|" + wfa.dstran.current().xttcsl.qTrim().s()
				+ "|" + pgmcsl.qTrim().s()
				+ "|" + qRPJ.qEditc(wfa.dstran.current().xtncsl, "Z").qTrim().s()
				+ "|" + qRPJ.qEditc(wfa.dstran.current().xtncst, "Z").qTrim().s()
				+ "|" + xttiesKey.qTrim().s()
				+ "|" + wfa.dstran.current().xtcdes.qTrim().s()
				+ "|" + qRPJ.qEditc(wfa.dstran.current().xtteas, "K").qTrim().s()
				+ "|" + qRPJ.qEditc(wfa.dstran.current().xtlese, "K").qTrim().s()
				+ "|" + qRPJ.qEditc(wfa.dstran.current().xtntra, "Z").qTrim().s()
				+ "|" + numord.qTrim().s());
		jax.£jax_arig();
	}

	/**
	 * One row per arc from 1 to wfa.$arc, with eight fields in swkarc order.
	 */
	public void mlisarc() {

		carmem();
		jax.£jaxswk.eval(swkarc);
		jax.£jax_agri();
		jax.£jax_arig_i();
		for (narc.eval(1); qRPJ.qRunnable() && narc.le(wfa.$arc); narc.eval(narc.i() + 1)) {
			wfa.dsarch.get(narc);
			jax.£jaxdsgen.£jaxcp.eval(
					wfa.dsarch.current().xacarc.qTrim().s()
					+ "|" + wfa.dsarch.current().xadarc.qTrim().s()
					+ "|" + wfa.dsarch.current().xatiar.qTrim().s()
					+ "|" + wfa.dsarch.current().xacluo.qTrim().s()
					+ "|" + wfa.dsarch.current().xactra.qTrim().s()
					+ "|" + qRPJ.qEditc(wfa.dsarch.current().xanluo, "Z").qTrim().s()
					+ "|" + qRPJ.qEditc(wfa.dsarch.current().xantra, "Z").qTrim().s()
					+ "|" + qRPJ.qEditc(wfa.dsarch.current().xanarc, "Z").qTrim().s());
			jax.£jax_arig();
		}
		jax.£jax_arig_f();
	}

	/**
	 * Conditions come from a scan rather than a count: POSCON positions once, then each LETCON
	 * returns one entry in £wfado until £wfams reads "FINE".
	 */
	public void mliscon() {

		carmem();
		jax.£jaxswk.eval(swkcon);
		jax.£jax_agri();
		jax.£jax_arig_i();
		wfa.£wfafu.eval("SCA");
		wfa.£wfame.eval("POSCON");
		wfa.£wfa();
		for (loopCounter3.eval(1); qRPJ.qRunnable(); loopCounter3.plus(1)) {
			wfa.£wfafu.eval("SCA");
			wfa.£wfame.eval("LETCON");
			wfa.£wfa();
			if (wfa.£wfams.eq("FINE"))
				break;
			dicond.eval(wfa.£wfado);
			jax.£jaxdsgen.£jaxcp.eval(
					qRPJ.qEditc(dicond.xincon, "Z").qTrim().s()
					+ "|" + dicond.xidcon.qTrim().s()
					+ "|" + dicond.xidetc.qTrim().s());
			jax.£jax_arig();
		}
		jax.£jax_arig_f();
	}

	/**
	 * Same scan pattern as mliscon, with POSCHK to position and LETCHK to read each check into
	 * dichck.
	 */
	public void mlischk() {

		carmem();
		jax.£jaxswk.eval(swkchk);
		jax.£jax_agri();
		jax.£jax_arig_i();
		wfa.£wfafu.eval("SCA");
		wfa.£wfame.eval("POSCHK");
		wfa.£wfa();
		for (loopCounter4.eval(1); qRPJ.qRunnable(); loopCounter4.plus(1)) {
			wfa.£wfafu.eval("SCA");
			wfa.£wfame.eval("LETCHK");
			wfa.£wfa();
			if (wfa.£wfams.eq("FINE"))
				break;
			dichck.eval(wfa.£wfado);
			jax.£jaxdsgen.£jaxcp.eval(
					qRPJ.qEditc(dichck.xkidoj, "Z").qTrim().s()
					+ "|" + qRPJ.qEditc(dichck.xkcond, "Z").qTrim().s()
					+ "|" + dichck.xkmess.qTrim().s()
					+ "|" + dichck.xkfile.qTrim().s()
					+ "|" + dichck.xkvari.qTrim().s()
					+ "|" + dichck.xkprog.qTrim().s()
					+ "|" + qRPJ.qEditc(dichck.xkncsl, "Z").qTrim().s()
					+ "|" + dichck.xktran.qTrim().s()
					+ "|" + dichck.xkparm.qTrim().s());
			jax.£jax_arig();
		}
		jax.£jax_arig_f();
	}

	/**
	 * One row per dscslu entry from 1 to wfa.$csl, built by rigcsl.
	 */
	public void mliscsl() {

		carmem();
		jax.£jaxswk.eval(swkcsl);
		jax.£jax_agri();
		jax.£jax_arig_i();
		for (ncsl.eval(1); qRPJ.qRunnable() && ncsl.le(wfa.$csl); ncsl.eval(ncsl.i() + 1)) {
			wfa.dscslu.get(ncsl);
			rigcsl();
		}
		jax.£jax_arig_f();
	}

	/**
	 * Both lists are bounded by xsrilu, so with xsrilu 0 both texts stay blank; each is cleared
	 * first so codes from the previous entry do not carry over.
	 */
	public void rigcsl() {

		xsskclText.clear();
		for (xsriluIndex.eval(1); qRPJ.qRunnable() && xsriluIndex.le(wfa.dscslu.current().xsrilu); xsriluIndex.plus(1)) {
			xsskclText.eval(xsskclText.qTrim().s() 
					+ wfa.dscslu.current().xsskcl.get(xsriluIndex).qTrim().s() + ";");
		}
		xssknlText.clear();
		for (xsriluIndex.eval(1); qRPJ.qRunnable() && xsriluIndex.le(wfa.dscslu.current().xsrilu); xsriluIndex.plus(1)) {
			xssknlText.eval(xssknlText.qTrim().s()
					+ qRPJ.qEditc(wfa.dscslu.current().xssknl.get(xsriluIndex), "Z").qTrim().s() + ";");
		}
		jax.£jaxdsgen.£jaxcp.eval(
				qRPJ.qEditc(wfa.dscslu.current().xsncsl, "Z").qTrim().s()
				+ "|" + qRPJ.qEditc(wfa.dscslu.current().xsntra, "Z").qTrim().s()
				+ "|" + qRPJ.qEditc(wfa.dscslu.current().xsncon, "Z").qTrim().s()
				+ "|" + qRPJ.qEditc(wfa.dscslu.current().xsrilu, "Z").qTrim().s()
				+ "|" + xsskclText.qTrim().s()
				+ "|" + xssknlText.qTrim().s()
				+ "|");
		// The condition text is appended as the last field only when xsncon refers to a dscond
		// entry; otherwise the row ends with an empty field after the final separator.
		if (wfa.dscslu.current().xsncon.gt(0)) {
			wfa.dscond.get(wfa.dscslu.current().xsncon);
			jax.£jaxdsgen.£jaxcp.eval(jax.£jaxdsgen.£jaxcp.s()
					+ wfa.dscond.current().xcdetc.qTrim().s());
		}
		jax.£jax_arig();
	}

	/**
	 * One row per dscset entry from 1 to wfa.$cse, built by rigcse.
	 */
	public void mliscse() {

		carmem();
		jax.£jaxswk.eval(swkcse);
		jax.£jax_agri();
		jax.£jax_arig_i();
		for (ncse.eval(1); qRPJ.qRunnable() && ncse.le(wfa.$cse); ncse.eval(ncse.i() + 1)) {
			wfa.dscset.get(ncse);
			rigcse();
		}
		jax.£jax_arig_f();
	}

	/**
	 * Eight fields in swkcse order, then a separator, then the condition text when xencon is
	 * positive.
	 */
	public void rigcse() {

		jax.£jaxdsgen.£jaxcp.eval(
				wfa.dscset.current().xedcst.qTrim().s()
				+ "|" + qRPJ.qEditc(wfa.dscset.current().xencst, "Z").qTrim().s()
				+ "|" + qRPJ.qEditc(wfa.dscset.current().xentra, "Z").qTrim().s()
				+ "|" + wfa.dscset.current().xetipo.qTrim().s()
				+ "|" + wfa.dscset.current().xeclas.qTrim().s()
				+ "|" + wfa.dscset.current().xestip.qTrim().s()
				+ "|" + qRPJ.qEditc(wfa.dscset.current().xencon, "Z").qTrim().s()
				+ "|" + wfa.dscset.current().xestaz.qTrim().s()
				+ "|");
		if (wfa.dscset.current().xencon.gt(0)) {
			wfa.dscond.get(wfa.dscset.current().xencon);
			jax.£jaxdsgen.£jaxcp.eval(jax.£jaxdsgen.£jaxcp.s()
					+ wfa.dscond.current().xcdetc.qTrim().s());
		}
		jax.£jax_arig();
	}

	/**
	 * For F5 input (a transition) it lists places with the swkluo columns; for F6 (a place) it
	 * lists transitions with swktra. For a place, ORI takes "T" arcs and DES takes "L" arcs; for a
	 * transition, ORI takes "L" and DES takes "T".
	 */
	public void morides() {

		carmem();
		if (uib.£uibds.£uibt1.eq("F5")) {
			jax.£jaxswk.eval(swkluo);
		} else if (uib.£uibds.£uibt1.eq("F6")) {
			jax.£jaxswk.eval(swktra);
		}
		jax.£jax_agri();
		jax.£jax_arig_i();
		for (narc.eval(1); qRPJ.qRunnable() && narc.le(wfa.$arc); narc.eval(narc.i() + 1)) {
			wfa.dsarch.get(narc);
			if (uib.£uibds.£uibt1.eq("F6")
					&& wfa.dsarch.current().xacluo.eq(uib.£uibds.£uibk1)) {
				if ((uib.£uibds.£uibme.qSubst(5).eq("ORI"))
						&& (wfa.dsarch.current().xatiar.eq("T"))) {
					wfa.dstran.get(wfa.dsarch.current().xantra);
					rigtra();
				} else if ((uib.£uibds.£uibme.qSubst(5).eq("DES")
						&& (wfa.dsarch.current().xatiar.eq("L")))) {
					wfa.dstran.get(wfa.dsarch.current().xantra);
					rigtra();
				}
			} else if (uib.£uibds.£uibt1.eq("F5")
					&& wfa.dsarch.current().xactra.eq(uib.£uibds.£uibk1)) {
				if ((uib.£uibds.£uibme.qSubst(5).eq("ORI"))
						&& (wfa.dsarch.current().xatiar.eq("L"))) {
					wfa.dsluog.get(wfa.dsarch.current().xanluo);
					rigluo();
				} else if (uib.£uibds.£uibme.qSubst(5).eq("DES")
						&& wfa.dsarch.current().xatiar.eq("T")) {
					wfa.dsluog.get(wfa.dsarch.current().xanluo);
					rigluo();
				}
			}
		}
		jax.£jax_arig_f();
	}

	/**
	 * £uibpg selects the form: EXB writes a grid with swkreqcns, and TRE writes tree nodes without
	 * grid calls. Both stop at the first transition whose code equals k1. With no match, EXB sends
	 * an empty grid and TRE sends nothing.
	 */
	public void mreqcns() {

		carmem();
		if (uib.£uibds.£uibpg.eq("EXB")) {
			jax.£jaxswk.eval(swkreqcns);
			jax.£jax_agri();
			jax.£jax_arig_i();
			for (ntra.eval(1); qRPJ.qRunnable() && ntra.le(wfa.$tra); ntra.eval(ntra.i() + 1)) {
				wfa.dstran.get(ntra);
				if (wfa.dstran.current().xtctra.eq(uib.£uibds.£uibk1)) {
					mreqcns01();
					break;
				}
			}
			jax.£jax_arig_f();
		} else if (uib.£uibds.£uibpg.eq("TRE")) {
			for (ntra.eval(1); qRPJ.qRunnable() && ntra.le(wfa.$tra); ntra.eval(ntra.i() + 1)) {
				wfa.dstran.get(ntra);
				if (wfa.dstran.current().xtctra.eq(uib.£uibds.£uibk1)) {
					mreqcns02();
					break;
				}
			}
		}
	}

	/**
	 * Writes the sections in order, setting category, type and consequence class before each:
	 * place requirements, external requirements, classes ESE, PRC and DIC, place consequences,
	 * then class CSG. Labels entries 3 to 11 supply the category and type texts.
	 */
	public void mreqcns01() {

		w1cate.eval(labels.get(3).qTrim());
		w1tipo.eval("1. " + labels.get(4).qTrim().s());
		mreqcnsrl();
		w1tipo.eval("2. " + labels.get(5).qTrim().s());
		mreqcnsre();
		w1cate.eval(labels.get(6).qTrim());
		w1tipo.eval(RPJProgramSupport.Specials.BLANKS);
		yeclas.eval("ESE");
		mreqcnsce();
		w1cate.eval(labels.get(7).qTrim());
		w1tipo.eval(RPJProgramSupport.Specials.BLANKS);
		yeclas.eval("PRC");
		mreqcnsce();
		w1cate.eval(labels.get(8).qTrim());
		w1tipo.eval(RPJProgramSupport.Specials.BLANKS);
		yeclas.eval("DIC");
		mreqcnsce();
		w1cate.eval(labels.get(9).qTrim());
		w1tipo.eval("1. " + labels.get(10).qTrim().s());
		mreqcnscl();
		w1tipo.eval("2. " + labels.get(11).qTrim().s());
		yeclas.eval("CSG");
		mreqcnsce();
	}

	/**
	 * Tree counterpart of mreqcns01: one node each for classes ESE, PRC, DIC and CSG, headed by
	 * labels entries 12 to 16.
	 */
	public void mreqcns02() {

		w1cate.eval(labels.get(12).qTrim());
		w1tipo.eval(RPJProgramSupport.Specials.BLANKS);
		yeclas.eval("ESE");
		mreqcnscet();
		w1cate.eval(labels.get(13).qTrim());
		w1tipo.eval(RPJProgramSupport.Specials.BLANKS);
		yeclas.eval("PRC");
		mreqcnscet();
		w1cate.eval(labels.get(14).qTrim());
		w1tipo.eval(RPJProgramSupport.Specials.BLANKS);
		yeclas.eval("DIC");
		mreqcnscet();
		w1cate.eval(labels.get(15).qTrim());
		w1tipo.eval("2. " + labels.get(16).qTrim().s());
		yeclas.eval("CSG");
		mreqcnscet();
	}

	/**
	 * Picks the place-requirement text from xttnlu: "P" gives labels entry 17 plus the program
	 * name, "O" entry 18, "X" entry 19, and anything else entry 20. It writes exactly one row.
	 */
	public void mreqcnsrl() {

		w1prog.clear();
		if (wfa.dstran.current().xttnlu.eq("P")) {
			wfa.dsprog.get(wfa.dstran.current().xtpnlu);
			w1cond.eval(labels.get(17).qTrim().s() + " " + wfa.dsprog.current().xpnogm.s());
		} else if (wfa.dstran.current().xttnlu.eq("O")) {
			w1cond.eval(labels.get(18).qTrim());
		} else {
			if (wfa.dstran.current().xttnlu.eq("X")) {
				w1cond.eval(labels.get(19).qTrim());
			} else
				w1cond.eval(labels.get(20).qTrim());
		}
		rigreqcns();
	}

	/**
	 * "P" gives labels entry 21 plus the program name. "C" with a positive xtncon gives entry 22
	 * plus the condition text. Otherwise entry 23 with a trailing space is used; one row is always
	 * written.
	 */
	public void mreqcnsre() {

		w1prog.clear();
		if (wfa.dstran.current().xttnxt.eq("P")) {
			wfa.dsprog.get(wfa.dstran.current().xtpnxt);
			w1cond.eval(labels.get(21).qTrim().s() + " " + wfa.dsprog.current().xpnogm.s());
		} else if (wfa.dstran.current().xttnxt.eq("C")
				&& wfa.dstran.current().xtncon.gt(0)) {
			wfa.dscond.get(wfa.dstran.current().xtncon);
			w1cond.eval(labels.get(22).qTrim().s() + " " + wfa.dscond.current().xcdetc.qTrim().s());
		} else {
			w1cond.eval(labels.get(23).qTrim().s() + " ");
		}
		rigreqcns();
	}

	/**
	 * Reads the transition's entries from xtncsl onward while xsntra equals its xtntra, so those
	 * entries must be contiguous in wfa.dscslu. For example, xtncsl 4, with entries 4 and 5 for
	 * this transition and 6 for another, writes two rows. The loop also stops after $csl.
	 */
	public void mreqcnscl() {

		w1prog.clear();
		if (wfa.dstran.current().xtncsl.gt(0)) {
			ncsl.eval(wfa.dstran.current().xtncsl);
			for (loopCounter5.eval(1); qRPJ.qRunnable(); loopCounter5.plus(1)) {
				wfa.dscslu.get(ncsl);
				if (wfa.dscslu.current().xsntra.ne(wfa.dstran.current().xtntra)) 
					break;
				if (wfa.dscslu.current().xsncon.gt(0)) {
					wfa.dscond.get(wfa.dscslu.current().xsncon);
					w1cond.eval(wfa.dscond.current().xcdetc);
				} else {
					w1cond.eval(labels.get(24).qTrim());
				}
				for (xsriluIndex.eval(1); qRPJ.qRunnable() && xsriluIndex.le(wfa.dscslu.current().xsrilu);
						xsriluIndex.plus(1)) {
					// w1effe collects the entry's place codes, e.g. "L1;L2;"; rigreqcns clears it
					// after each row, so codes of different entries do not mix.
					w1effe.eval(w1effe.qTrim().s()
							+ wfa.dscslu.current().xsskcl.get(xsriluIndex).qTrim().s() + ";");
				}
				rigreqcns();
				ncsl.plus(1);
				if (ncsl.gt(wfa.$csl))
					break;
			}
		} else {
			// A transition without place consequences gets a single row with labels entry 25.
			w1cond.eval(labels.get(25).qTrim());
			rigreqcns();
		}
	}

	/**
	 * Walks the transition's contiguous dscset entries from xtncst and writes a row for each whose
	 * class equals yeclas. "IF" and "EN" entries mark the start and end of a conditioned block.
	 * For example, IF, action, EN without conditions give the conditions entry 28, entry 28, then
	 * blank.
	 */
	public void mreqcnsce() {

		w1prog.clear();
		if (wfa.dstran.current().xtncst.gt(0)) {
			ncse.eval(wfa.dstran.current().xtncst);
			for (loopCounter6.eval(1); qRPJ.qRunnable(); loopCounter6.plus(1)) {
				wfa.dscset.get(ncse);
				if (wfa.dscset.current().xentra.ne(wfa.dstran.current().xtntra))
					break;
				if (wfa.dscset.current().xeclas.eq(yeclas)) {
					if (wfa.dscset.current().xetipo.eq("IF")) {
						w1tico.eval(wfa.dscset.current().xetipo);
						w1effe.eval(labels.get(26).qTrim());
					} else if (wfa.dscset.current().xetipo.eq("EN")) {
						w1tico.eval(wfa.dscset.current().xetipo);
						w1effe.eval(labels.get(27).qTrim());
					} else {
						if (w1tico.ne("IF")) {
							w1tico.eval(wfa.dscset.current().xetipo);
						}
						w1effe.eval(wfa.dscset.current().xestaz);
					}
					if (wfa.dscset.current().xencon.gt(0)) {
						wfa.dscond.get(wfa.dscset.current().xencon);
						w1cond.eval(wfa.dscond.current().xcdetc);
					} else {
						if (w1tico.eq("IF")) {
							w1cond.eval(labels.get(28).qTrim());
						} else if (w1tico.eq("EN")) {
							w1cond.eval(RPJProgramSupport.Specials.BLANKS);
						} else
							w1cond.eval(labels.get(29).qTrim());
					}
					rigreqcns();
				}
				ncse.plus(1);
				if (ncse.gt(wfa.$cse))
					break;
			}
		}
		// w1prog still at 0 means no entry of this class was written, so one placeholder row
		// follows: labels entry 30 for DIC and PRC, entry 31 otherwise.
		if (w1prog.eq(0)) {
			if (yeclas.eq("DIC") || yeclas.eq("PRC")) {
				w1cond.eval(labels.get(30).qTrim());
			} else
				w1cond.eval(labels.get(31).qTrim());
			rigreqcns();
		}
	}

	/**
	 * Opens a node titled with category and type, adds a closed child node for each matching
	 * consequence entry, and closes with "</Oggetto>". Only £jaxd1, £jaxop and £jaxen are set
	 * here, so the other node fields keep the values they already held.
	 */
	public void mreqcnscet() {

		jax.£jaxdsogg.£jaxd1.eval(w1cate.qTrim().s() + " " + w1tipo.qTrim().s());
		jax.£jaxdsogg.£jaxd1.eval(w1cate.qTrim().s() + " " + w1tipo.qTrim().s());
		jax.£jaxdsogg.£jaxen.eval(">");
		jax.£jax_addo();
		w1prog.clear();
		if (wfa.dstran.current().xtncst.gt(0)) {
			ncse.eval(wfa.dstran.current().xtncst);
			for (loopCounter7.eval(1); qRPJ.qRunnable(); loopCounter7.plus(1)) {
				wfa.dscset.get(ncse);
				if (wfa.dscset.current().xentra.ne(wfa.dstran.current().xtntra))
					break;
				if (wfa.dscset.current().xeclas.eq(yeclas)) {
					jax.£jaxdsogg.£jaxd1.eval(wfa.dscset.current().xedcst);
					// The child title is the consequence description or, when that is blank, the
					// Fun value that p_rxval extracts from xestaz.
					jax.£jaxdsogg.£jaxop.eval(jax.p_rxval(wfa.dscset.current().xestaz.s(), "Fun"));
					if (jax.£jaxdsogg.£jaxd1.eq(RPJProgramSupport.Specials.BLANKS)) {
						jax.£jaxdsogg.£jaxd1.eval(jax.£jaxdsogg.£jaxop);
					}
					jax.£jaxdsogg.£jaxen.eval("/>");
					jax.£jax_addo();
				}
				ncse.plus(1);
				if (ncse.gt(wfa.$cse))
					break;
			}
		}
		jax.£jaxdsgen.£jaxcp.eval("</Oggetto>");
		jax.£jax_add();
	}

	/**
	 * Numbers the row and writes six fields. Category and type are only right-trimmed, so their
	 * leading blanks stay; the sixth field always comes from whichever dscset entry is current.
	 */
	public void rigreqcns() {

		w1prog.plus(1);
		jax.£jaxdsgen.£jaxcp.eval(w1cate.qTrimr().s()
				+ "|" + w1tipo.qTrimr().s()
				+ "|" + qRPJ.qEditc(w1prog, "Z").qTrim().s()
				+ "|" + w1cond.qTrim().s()
				+ "|" + w1effe.qTrim().s()
				+ "|" + wfa.dscset.current().xetipo.qTrim().s());
		jax.£jax_arig();
		// Clearing both fields makes the next row start empty, which mreqcnscl's accumulation of
		// effects relies on.
		w1effe.clear();
		w1cond.clear();
	}

	/**
	 * Runs the CTR function on the definition keyed by k1 and writes one error row per call until
	 * £wfams is "FINE" or "OK". It does not go through carmem or $wfa, so £wfa is called even when
	 * the key is blank.
	 */
	public void fanaerr() {

		jax.£jaxswk.eval(swk002);
		jax.£jax_agri();
		jax.£jax_arig_i();
		wfa.£wfadi.£wfaia.eval("TA");
		wfa.£wfadi.£wfaib.eval("WFA");
		wfa.£wfadi.£wfaic.eval(uib.£uibds.£uibk1);
		wfa.£wfams.eval(RPJProgramSupport.Specials.BLANKS);
		wfa.£wfafu.movel("CTR", true);
		wfa.£wfame.movel(RPJProgramSupport.Specials.BLANKS, true);
		for (loopCounter8.eval(1); qRPJ.qRunnable(); loopCounter8.plus(1)) {
			wfa.£wfa();
			if (wfa.£wfams.eq("FINE") || wfa.£wfams.eq("OK"))
				break;
			// dectag must run before the row is built, since the row's second field is the text
			// dectag sets.
			dectag();
			jax.£jaxdsgen.£jaxcp.eval(
					wfa.£wfado.£wfao0.qTrim().s()
					+ "|" + wfaoaText.qTrim().s()
					+ "|" + wfa.£wfado.£wfaom.qTrim().s()
					+ "|" + wfa.£wfado.£wfaon.qTrim().s());
			jax.£jax_arig();
		}
		jax.£jax_arig_f();
	}

	/**
	 * Maps one-letter codes to text: £wfaoa "A" gives a fixed literal and "L", "T", "C" give
	 * labels entries 32 to 34; £wfaod "I", "F", "L", "T" give entries 35 to 38. Other codes leave
	 * the text blank because both fields are cleared first.
	 */
	public void dectag() {

		wfaoaText.clear();
		wfaodText.clear();
		if (wfa.£wfado.£wfaoa.eq("A")) {
			wfaoaText.eval("A R C H I");
		} else if (wfa.£wfado.£wfaoa.eq("L")) {
			wfaoaText.eval(labels.get(32).qTrim());
		} else if (wfa.£wfado.£wfaoa.eq("T")) {
			wfaoaText.eval(labels.get(33).qTrim());
		} else if (wfa.£wfado.£wfaoa.eq("C")) {
			wfaoaText.eval(labels.get(34).qTrim());
		}
		if (wfa.£wfado.£wfaod.eq("I")) {
			wfaodText.eval(labels.get(35).qTrim());
		} else if (wfa.£wfado.£wfaod.eq("F")) {
			wfaodText.eval(labels.get(36).qTrim());
		} else if (wfa.£wfado.£wfaod.eq("L")) {
			wfaodText.eval(labels.get(37).qTrim());
		} else if (wfa.£wfado.£wfaod.eq("T")) {
			wfaodText.eval(labels.get(38).qTrim());
		}
	}

	public void £jax_log() {

	}

	/**
	 * Its nine fields are written, in this order, to the nine columns of each mlischk row; dichck
	 * takes them from the £wfado of each LETCHK call.
	 */
	static public class DICHCK extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision=5)
		public QDecimal xkidoj;

		@DataDef(precision=5)
		public QDecimal xkcond;

		@DataDef(length=10)
		public QCharacter xkmess;

		@DataDef(length=10)
		public QCharacter xkfile;

		@DataDef(length=45)
		public QCharacter xkvari;

		@DataDef(length=10)
		public QCharacter xkprog;

		@DataDef(precision=5)
		public QDecimal xkncsl;

		@DataDef(length=10)
		public QCharacter xktran;

		@DataDef(length=100)
		public QCharacter xkparm;
	}

	/**
	 * Condition entry taken from the £wfado of each LETCON call: number, description and up to
	 * 1000 characters of condition text, in the order of the swkcon columns.
	 */
	static public class DICOND extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision=5)
		public QDecimal xincon;

		@DataDef(length=35)
		public QCharacter xidcon;

		@DataDef(length=1000)
		public QCharacter xidetc;
	}
}
