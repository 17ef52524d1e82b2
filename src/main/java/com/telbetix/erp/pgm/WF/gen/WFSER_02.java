/*
 * Answers requests for workflow order data by building grid rows and action entries through the
 * £Jax helper, choosing the operation from the request method in £Uib.£uibds.£uibme. _main first
 * runs imp0, then sends control to one of the handlers. Grid handlers load a column set from one
 * of the swk arrays, open the grid, append one pipe-joined row per record read, and close it.
 * Action handlers instead add action entries. Record reads fill the shared wforte buffer, and the
 * handlers build their rows from it. When the optional program WFWRK_01U is found during £inizi,
 * lis lets it reshape the column set and every row.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3MEDE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE1L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE2L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFB;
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
 * Program entry object: the framework supplies the injected helper modules and runs _params,
 * £inizi and _main. All working fields below are instance state shared across those calls.
 */
@Program(name="WFSER_02")
public class WFSER_02 extends RPJProgram
{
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
	private ua3AUA £Aua;
	@Inject
	private ua3WFB £Wfb;
	@Inject
	private ua3WFA £Wfa;
	@Inject
	private ua3G00 £G00;
	@Inject
	private ua3CKO £Cko;

	/**
	 * Keyed datasets; wforter, wforte2 and b£meder share the order record buffer wforte, while
	 * wfimper rows are read through get().
	 */
	protected transient QKSDataSet<WFORTE0L> wforter;
	protected transient QKSDataSet<WFIMPE1L> wfimper;
	protected transient QKSDataSet<WFORTE2L> wforte2;
	protected transient QKSDataSet<Bua3MEDE0L> b£meder;

	/**
	 * Holds one entry of the WFA table. sub fills it from each lookup and ins fills it from each
	 * scanned entry; the layout is WFA$DS.
	 */
	@DataDef(length=100)
    private WFA$DS wfa$ds;
	/**
	 * Name of this program, passed by £iniztr as the object code of every translation request.
	 */
	@DataDef(length=10, value="WFSER_02  ")
	private QCharacter £u13mb;
	@DataDef(length=10, value="JASRC     ")
	private QCharacter £u13fi;
	@DataDef(packed=true, precision=5)
	private QDecimal ntra;
	@DataDef(length=12)
	private QCharacter xtties£;
	/**
	 * Captions for the action entries, fetched by position: azi maps codes O01 to O05 to positions
	 * 2 to 6 and O06 to position 8, and alo uses position 7. £iniztr may replace the whole array
	 * with translated text.
	 */
	@DataDef(length=80, dimension=20, values={"Eseguito", "Sblocca - modalità libera", "Congela", "Scongela", "Chiudi", "Annulla", "Allinea", "Riapri"})
	private QArray<QCharacter> txt;
	/**
	 * Column set for tes. Each entry names a field, its heading and a trailing width. The order
	 * matches the pipe-joined values that tes builds, so the two must change together.
	 */
	@DataDef(length=100, dimension=20, values= {"F1AZIE    Az.                          AZ                   O02", 
                                                "F1LIVE    Lv                           TAB£W00               01", 
                                                "F1STAT    St                           V2WF_06               02", 
                                                "F1NORD    Numero|ordine                F1[F1TIWF]            10", 
                                                "F1TIWF    Processo                     TAWFA                 10", 
                                                "F1DESC    Descrizione|ordine           F1[F1TIWF]|[F1NORD]   35", 
                                                "F1TPMA    Tipo|master                  OG                   H12", 
                                                "F1CDMA    Codice|master                [F1TPMA]              15", 
                                                "F1TPOW    Tipo|owner                   OG                   H12", 
                                                "F1CDOW    Codice|owner                 [F1TPOW]              10", 
                                                "F1PRIO    Pri|man                      TAB§A                 02", 
                                                "F1DTIN    Data|inserimento             D8*YYMD               08", 
                                                "F1ORIN    Ora|inserimento              I12                   08", 
                                                "F1DFRI    Data fine|richiesta          D8*YYMD               08", 
                                                "F1NMAS    Ordine|master                F1                    10"})
	private QArray<QCharacter> swktes;
	/**
	 * Column set for sitimp, in the same order as the seven values joined per commitment row; the
	 * £_F2STIM entry pairs with the text held in ££f2stim.
	 */
	@DataDef(length=100, dimension=40, values= {"F2TRAN    Transizione                  F2                    010", 
                                                "F2IMPE    Impegno                      F2                    010", 
                                                "F2DESC    Descrizione                                        035", 
                                                "£_F2STIM  Stato                                              035", 
                                                "F2TRSE    Tipo esecutore               OG                   H002", 
                                                "F2PRSE    Parametro esecutore          OG[F2TRSE]           H010", 
                                                "F2RISE    Esecutore                    [F2TRSE][F2PRSE]      015"})
	private QArray<QCharacter> swksit;
	/**
	 * Column set for lis. It has fourteen entries matching the fourteen values in each lis row,
	 * including the two descriptions çdeswf and çdesma and the XXCONG flag.
	 */
	@DataDef(length=100, dimension=40, values= {"F1TIWF    Processo                     TAWFA                 10", 
                                                "£_F1TIWF  Descrizione|workflow                               35", 
                                                "F1NORD    Numero|ordine                F1[F1TIWF]            10", 
                                                "F1DESC    Descrizione|ordine           F1[F1TIWF]|[F1NORD]   35", 
                                                "F1NMAS    Numero ordine|master         F1                   H10", 
                                                "F1TPMA    Tipo oggetto master          OG                   H12", 
                                                "F1CDMA    Oggetto|master               [F1TPMA]              15", 
                                                "£_F1CDMA  Descrizione                                        35", 
                                                "XXCONG    Cong                         V2SI/NO               01", 
                                                "F1TPOW    Tipo owner                   OG                   H12", 
                                                "F1CDOW    Codice|owner                 [F1TPOW]              15", 
                                                "F1DTIN    Data|inserimento             D8*YYMD               08", 
                                                "F1DFRI    Data|richiesta               D8*YYMD               08", 
                                                "F1PRIO    Priorità|manuale             TAB§A                 15"})
	private QArray<QCharacter> swklis;
	/**
	 * Column set for sub. The XXTIMA and XXPAMA entries take the first two characters of F1TPMA
	 * and the remainder, and XXTWFS names the table that decodes F1STAV.
	 */
	@DataDef(length=100, dimension=40, values= {"F1NORD    Numero|ordine                F1[F1TIWF]            10", 
                                                "F1TIWF    Processo                     TAWFA                H10", 
                                                "F1DESC    Descrizione|ordine           F1[F1TIWF]|[F1NORD]   35", 
                                                "F1TPMA    Tipo|master                  OG                   H12", 
                                                "XXTIMA    Solo tipo master             OG                   H 2", 
                                                "XXPAMA    Solo parametro master        OG[XXTIMA]           H10", 
                                                "F1CDMA    Codice|master                [F1TPMA]              15", 
                                                "XXCONG    Cong                         V2SI/NO               01", 
                                                "F1TPOW    Tipo oggetto owner           OG                   H12", 
                                                "F1CDOW    Codice|owner                 [F1TPOW]              15", 
                                                "XXTWFS    Tabella avanzamento          OG                   H 5", 
                                                "F1STAV    Avanzamento                  TA[XXTWFS]           H15", 
                                                "XXSTAV    Avanzamento                  TA[XXTWFS]|[F1STAV]   35"})
	private QArray<QCharacter> swksub;
	/**
	 * Column set for oggmat rows: order fields followed by the status code and its decoded text in
	 * xxstat.
	 */
	@DataDef(length=100, dimension=40, values= {"F1NORD    Numero|ordine                F1[F1TIWF]            10", 
                                                "F1TIWF    Processo                     TAWFA                H10", 
                                                "F1DESC    Descrizione|ordine           F1[F1TIWF]|[F1NORD]   35", 
                                                "F1TPOW    Tipo oggetto owner           OG                   H12", 
                                                "F1CDOW    Codice|owner                 [F1TPOW]              15", 
                                                "F1STAT    Stato                        V2WF_06                2", 
                                                "XXSTAT    Descrizione stato            V2WF_06|[F1STAT]      35"})
	private QArray<QCharacter> swkogg;
	/**
	 * Column set for ute: each row is the value returned by £Oav followed by its description.
	 */
	@DataDef(length=100, dimension=40, values= {"XXUTEN    Utente                       UP                    10", 
                                                "XXDEUT    Descrizione                  UP|[XXUTEN]           35"})
	private QArray<QCharacter> swkute;
	/**
	 * Shared order record buffer; reads on the order datasets and £Wfb READ calls leave their
	 * record here, and the handlers build rows from it.
	 */
	private WFORTE0F wforte;
	/**
	 * Work area sent to the optional program with RIG.ORD. Its three parts add up to 20376
	 * characters, which fits in the declared 30000.
	 */
	@DataDef(length=30000)
	private DSWRK01 dswrk01;
	@DataDef(length=1)
	private QCharacter £if101;
	@DataDef(length=10)
	private QCharacter £if1am;
	@DataDef(length=10)
	private QCharacter pgm;
	@DataDef(length=10)
	private QCharacter £if1fu;
	@DataDef(length=10)
	private QCharacter £if1me;
	@DataDef(packed=true, precision=1)
	private QDecimal £if1nk;
	@DataDef(length=10)
	private QCharacter £if1co;
	@DataDef(length=2)
	private QCharacter £if1az;
	@DataDef(length=10)
	private QCharacter £if1cd;
	@DataDef(length=30)
	private QCharacter £if1de;
	@DataDef(length=1)
	private QCharacter £if135;
	@DataDef(length=1)
	private QCharacter £if136;
	@DataDef(length=7)
	private QCharacter £if1ms;
	@DataDef(length=10)
	private QCharacter £if1fi;
	@DataDef(length=2)
	private QCharacter £if1cm;
	@DataDef(packed=true, precision=9)
	private QDecimal £if1ri;
	@DataDef(packed=true, precision=9)
	private QDecimal £if1ro;
	@DataDef(packed=true, precision=11)
	private QDecimal £mu_£if1_1;
	@DataDef(length=10)
	private QCharacter £ggpnp;
	@DataDef(length=10)
	private QCharacter £ggptp;
	@DataDef(length=100)
	private QCharacter £ggppa;
	@DataDef(length=1)
	private QCharacter £decr4;
	@DataDef(length=10)
	private QCharacter £if1r1;
	@DataDef(length=2)
	private QCharacter £if1r2;
	@DataDef(length=10)
	private QCharacter £if1r3;
	/**
	 * £mu_wfser_02_1 to _6 count loop passes in lis, sitimp, sub, ute, oggmat and ins; each starts
	 * at 1 before its loop.
	 */
	@DataDef(packed=true, precision=11)
	private QDecimal £mu_wfser_02_1;
	@DataDef(length=35)
	private QCharacter çdeswf;
	@DataDef(length=35)
	private QCharacter çdesma;
	@DataDef(length=1)
	private QCharacter xxcong;
	@DataDef(packed=true, precision=11)
	private QDecimal £mu_wfser_02_2;
	@DataDef(length=35)
	private QCharacter ££f2stim;
	/**
	 * Set from the NAU( attribute of the request parameters; blank selects function AZI, any other
	 * value AZI.NAU.
	 */
	@DataDef(length=1)
	private QCharacter nauFlag;
	@DataDef(length=10)
	private QCharacter $$funazi;
	@DataDef(length=3)
	private QCharacter aziCode;
	@DataDef(packed=true, precision=11)
	private QDecimal £mu_wfser_02_3;
	/**
	 * Order number key for wfimper and wforter; movel with padding clears whatever was left by the
	 * previous value.
	 */
	@DataDef(length=10)
	private QCharacter kknord;
	@DataDef(length=5)
	private QCharacter xxtwfs;
	@DataDef(length=35)
	private QCharacter xxstav;
	@DataDef(packed=true, precision=11)
	private QDecimal £mu_wfser_02_4;
	@DataDef(length=2)
	private QCharacter u$funz;
	@DataDef(length=2)
	private QCharacter u$tipo;
	@DataDef(length=10)
	private QCharacter campoDec;
	@DataDef(length=2)
	private QCharacter tipoCampoDec;
	@DataDef(length=10)
	private QCharacter tabellaDec;
	@DataDef(length=7)
	private QCharacter codiceRitornoDec;
	@DataDef(length=1)
	private QCharacter indicator35Dec;
	@DataDef(length=1)
	private QCharacter indicator36Dec;
	@DataDef(length=30)
	private QCharacter u$deti;
	@DataDef(length=30)
	private QCharacter u$depa;
	@DataDef(length=1)
	private QCharacter u$obbl;
	@DataDef(packed=true, precision=11)
	private QDecimal £mu_wfser_02_5;
	@DataDef(length=35)
	private QCharacter xxstat;
	@DataDef(packed=true, precision=11)
	private QDecimal £mu_wfser_02_6;
	/**
	 * Three-part key for wforte2: company, master type plus parameter, and master code, all set by
	 * ogg before oggmat runs.
	 */
	@DataDef(length=2)
	private QCharacter kkazie;
	@DataDef(length=12)
	private QCharacter kktpma;
	@DataDef(length=15)
	private QCharacter kkcdma;
	/**
	 * Name of the optional program, set only when £Cko reports that WFWRK_01U exists. While it is
	 * blank, fpergri and fperrig do nothing.
	 */
	@DataDef(length=10)
	private QCharacter pgmagg;
	/**
	 * Holds the request method while fpergri and fperrig borrow £uibme to call the optional
	 * program.
	 */
	@DataDef(length=10)
	private QCharacter çuibme;
	
	
	/**
	 * Parameter list of the entry call, in this order: request structure, the JA data structure,
	 * then three more £Uib areas.
	 */
	@Entry
	public QData[] _params()
	{
		return new QData[] { £Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu, £Uib.£uibdo };
	}
	
	
	/**
	 * Dispatches on the request method. TES, LIS, SIT.IMP and INS must match exactly, while AZI,
	 * ALO, SUB, OGG and UTE match on their first three characters, so "UTE.SUB" reaches ute. Any
	 * other method only runs imp0 and fin0.
	 */
	@Main
	public void _main()
	{
		// imp0 must run before any handler, because every handler adds its output through £Jax.
		imp0();
		if (£Uib.£uibds.£uibme.eq("TES"))
		{
			tes();
		}
		else if (£Uib.£uibds.£uibme.eq("LIS"))
		{
			lis();
		}
		else if (£Uib.£uibds.£uibme.eq("SIT.IMP"))
		{
			sitimp();
		}
		else if (£Uib.£uibds.£uibme.qSubst(1, 3).eq("AZI"))
		{
			azi();
		}
		else if (£Uib.£uibds.£uibme.qSubst(1, 3).eq("ALO"))
		{
			alo();
		}
		else if (£Uib.£uibds.£uibme.qSubst(1, 3).eq("SUB"))
		{
			sub();
		}
		else if (£Uib.£uibds.£uibme.qSubst(1, 3).eq("OGG"))
		{
			ogg();
		}
		else if (£Uib.£uibds.£uibme.qSubst(1, 3).eq("UTE"))
		{
			ute();
		}
		else if (£Uib.£uibds.£uibme.eq("INS"))
		{
			ins();
		}
		// fin0 runs after every branch, including when nothing matched, so the output is always
		// closed.
		fin0();
		qRPJ.qLabel(TAG.G9MAIN);
		// Sets the return indicator on after each request.
		qRPJ.qINRT.eval(Specials.ON);
	}


	/**
	 * Calls B£IF1_SM with the £if1 fields and the order buffer, then B£DEC5 in some cases. The
	 * main block runs only when £decr4 is blank on entry. The final clears reset £decr4 and
	 * £if101, so each call starts from blank.
	 */
	public void £if1()
	{
		if (£decr4.eq(Specials.BLANKS))
		{
			// A leading "%" on the code is stripped and £decr4 set to "I". For example "%ABC"
			// becomes "ABC" and decoding is then requested.
			£if101.movel(£if1cd);
			if (£if101.eq("%"))
			{
				£if1cd.eval(£if1cd.qSubst(2, 9));
				£decr4.movel("I");
			}
			if (£if1am.eq(Specials.BLANKS))
			{
				// A blank £if1am defaults to the £pdsnp value from £Mub.
				£if1am.movel(£Mub.£mu_£pds_1.£pdsnp);
			}
			pgm.movel("B£IF1_SM", true);
			// When ££b£2j is "1", indicator 37 is passed to the call and catches its failure.
			// Otherwise 37 is first set off and the call gets no indicator.
			if (£B£.b£2$ds.££b£2j.eq("1"))
			{
				£if1de.eval(Specials.BLANKS);
				// The order buffer goes out through £pdsds and is copied back afterwards, so
				// whatever the called program leaves in £pdsds becomes the current order record.
				£Mub.£pdsds.eval(wforte);
				£if1ro.eval(0);
				qRPJ.qCall(pgm.s(), new QData[] { £if1fu, £if1me, £if1am, £if1nk, £if1co, £if1az, £if1cd, £if1de, £Mub.£pdsds, £if135, £if136, £if1ms, £if1fi, £if1cm, £if1ri, £if1ro }, qRPJ.qIN.get(37));
				qRPJ.qIN.get(36).eval(£if136);
				qRPJ.qIN.get(35).eval(£if135);
				wforte.eval(£Mub.£pdsds);
			}
			else
			{
				qRPJ.qIN.get(37).eval(Specials.OFF);
				£if1de.eval(Specials.BLANKS);
				£Mub.£pdsds.eval(wforte);
				£if1ro.eval(0);
				qRPJ.qCall(pgm.s(), new QData[] { £if1fu, £if1me, £if1am, £if1nk, £if1co, £if1az, £if1cd, £if1de, £Mub.£pdsds, £if135, £if136, £if1ms, £if1fi, £if1cm, £if1ri, £if1ro });
				qRPJ.qIN.get(36).eval(£if136);
				qRPJ.qIN.get(35).eval(£if135);
				wforte.eval(£Mub.£pdsds);
			}
			£if1me.move(" ");
			// After a failed call, B£GGP0 runs with the program name. The counter starts at 1 and
			// the loop stops above 1, so the body runs exactly once.
			if (qRPJ.qIN.get(37).eq(Specials.ON))
			{
				£mu_£if1_1.eval(1);
				while (qRPJ.qRunnable() && £mu_£if1_1.le(1))
				{
					£ggpnp.eval(pgm);
					£ggptp.eval(Specials.BLANKS);
					£ggppa.eval(Specials.BLANKS);
					qRPJ.qCall("B£GGP0  ", new QData[] { £ggpnp, £ggptp, £ggppa });
					£mu_£if1_1.plus(1);
				}
			}
		}
		// A code that had the "%" prefix always ends with indicator 36 on, whatever the call
		// returned.
		if (£if101.eq("%"))
			qRPJ.qIN.get(36).movel(Specials.ON);
		// B£DEC5 runs when decoding was asked without the "%" prefix, or with the prefix when
		// indicator 35 came back off. It gets the code under type "F1".
		if (£decr4.ne(Specials.BLANKS) && £if101.ne("%") || £if101.eq("%") && qRPJ.qIN.get(35).eq(Specials.OFF))
		{
			if (£B£.b£2$ds.££b£2j.eq("1"))
			{
				£if1r1.eval(£if1cd);
				£if1r2.eval("F1");
				£if1r3.eval(Specials.BLANKS);
				qRPJ.qCall("B£DEC5", new QData[] { £decr4, £if1r1, £if1r2, £if1r3 }, qRPJ.qIN.get(37));
			}
			else
			{
				qRPJ.qIN.get(37).eval(Specials.OFF);
				£if1r1.eval(£if1cd);
				£if1r2.eval("F1");
				£if1r3.eval(Specials.BLANKS);
				qRPJ.qCall("B£DEC5", new QData[] { £decr4, £if1r1, £if1r2, £if1r3 });
			}
		}
		// These clears make the next call start with blank flags and a fresh default for £if1am.
		£decr4.clear();
		£if101.clear();
		£if1am.clear();
		£if1co.clear();
		£if1ri.clear();
	}


	/**
	 * Single-order header grid: one row for the order whose workflow type is £uibp1 and number
	 * £uibk1. A blank £uibk1 yields an empty grid that is still closed.
	 */
	public void tes()
	{
		£Jax.£jaxswk.eval(swktes);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		// wforte is cleared first, so if the READ finds nothing the row is built from blank
		// fields.
		if (£Uib.£uibds.£uibk1.ne(Specials.BLANKS))
		{
			wforte.clear();
			£Wfb.£wfbfu.eval("READ");
			£Wfb.£wfbdi.£wfbtw.eval(£Uib.£uibds.£uibp1);
			£Wfb.£wfbdi.£wfbno.eval(£Uib.£uibds.£uibk1);
			£Wfb.£wfb();
			// The values follow the order of swktes. Date fields go through the edit word "    /
			// /  ", so an eight-digit value 12345678 shows as "1234/56/78".
			£Jax.£jaxdsgen.£jaxcp.eval(wforte.f1azie.qTrim().s() + "|" + wforte.f1live.qTrim().s() + "|" + wforte.f1stat.qTrim().s() + "|" + wforte.f1nord.qTrim().s() + "|" + wforte.f1tiwf.qTrim().s() + "|" + wforte.f1desc.qTrim().s() + "|" + wforte.f1tpma.qTrim().s() + "|" + wforte.f1cdma.qTrim().s() + "|" + wforte.f1tpow.qTrim().s() + "|" + wforte.f1cdow.qTrim().s() + "|" + wforte.f1prio.qTrim().s() + "|" + qRPJ.qEditw(wforte.f1dtin, "    /  /  ").qTrim().s() + "|" + qRPJ.qEditw(wforte.f1orin, "0  :  :  ").qTrim().s() + "|" + qRPJ.qEditw(wforte.f1dfri, "    /  /  ").qTrim().s() + "|" + wforte.f1nmas.qTrim().s());
			£Jax.£jax_arig();
		}
		£Jax.£jax_arig_f();
	}


	/**
	 * Lists every order from the start of the file, skipping records whose f1live is above "2".
	 * For each kept record it looks up the process description and, when a master code exists, the
	 * master description.
	 */
	public void lis()
	{
		£Jax.£jaxswk.eval(swklis);
		// The optional program may change the column set before the grid is opened with it.
		fpergri();
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		// Positioning at LOVAL makes the read loop cover the whole file in key order until end of
		// file.
		wforter.setll(Specials.LOVAL);
		£mu_wfser_02_1.eval(1);
		while (qRPJ.qRunnable())
		{
			wforter.read();
			if (qRPJ.qEof(wforter).b())
				break;
			// This is a character comparison, so only f1live values that sort at or below "2"
			// produce a row.
			if (!wforte.f1live.gt("2"))
			{
				£Rites.£ritst.eval("WFA");
				£Rites.£ritel.eval(wforte.f1tiwf);
				£Rites.£rites();
				// Padding with movel clears the previous record's description when the lookup
				// returns a shorter one.
				çdeswf.movel(£Rites.£ritds, true);
				çdesma.clear();
				if (wforte.f1cdma.ne(Specials.BLANKS))
				{
					// The master type splits into a 2-character type and the remainder as
					// parameter. For example "ABCDE" becomes type "AB" and parameter "CDE".
					£Dec.£dectp.eval(wforte.f1tpma.qSubst(1, 2));
					£Dec.£decpa.eval(wforte.f1tpma.qSubst(3));
					£Dec.£deccd.eval(wforte.f1cdma);
					£Dec.£dec();
					çdesma.eval(£Dec.£decde);
				}
				xxcong.clear();
				// The XXCONG column is "1" only for status "10" or "11"; otherwise it is blank.
				if (wforte.f1stat.eq("10") || wforte.f1stat.eq("11"))
					xxcong.eval("1");
				£Jax.£jaxdsgen.£jaxcp.eval(wforte.f1tiwf.qTrim().s() + "|" + çdeswf.qTrim().s() + "|" + wforte.f1nord.qTrim().s() + "|" + wforte.f1desc.qTrim().s() + "|" + wforte.f1nmas.qTrim().s() + "|" + wforte.f1tpma.qTrim().s() + "|" + wforte.f1cdma.qTrim().s() + "|" + çdesma.qTrim().s() + "|" + xxcong.qTrim().s() + "|" + wforte.f1tpow.qTrim().s() + "|" + wforte.f1cdow.qTrim().s() + "|" + qRPJ.qEditw(wforte.f1dtin, "    /  /  ").qTrim().s() + "|" + qRPJ.qEditw(wforte.f1dfri, "    /  /  ").qTrim().s() + "|" + wforte.f1prio.qTrim().s());
				// Runs after the row is built, so the optional program can see this row's values
				// and replace them.
				fperrig();
				£Jax.£jax_arig();
			}
			£mu_wfser_02_1.plus(1);
		}
		£Jax.£jax_arig_f();
	}


	/**
	 * Lets the optional program rewrite the column set. The columns travel out in £uibd1 with
	 * method GRI.ORD and come back the same way, and then the saved method is put back.
	 */
	public void fpergri()
	{
		if (pgmagg.ne(Specials.BLANK))
		{
			çuibme.eval(£Uib.£uibds.£uibme);
			// Padded array moves copy the whole column set into £uibd1 and back; all entries move,
			// not only those that were filled.
			£Uib.£uibds.£uibd1.movea(£Jax.£jaxswk, true);
			£Uib.£uibds.£uibme.eval("GRI.ORD");
			qRPJ.qCall(pgmagg.s(), new QData[] { £Uib.£uibds }, qRPJ.qIN.get(37));
			£Jax.£jaxswk.movea(£Uib.£uibds.£uibd1, true);
			// Restoring the method keeps the rest of this request running under its original
			// method.
			£Uib.£uibds.£uibme.eval(çuibme);
		}
	}


	/**
	 * Sends the current order to the optional program with method RIG.ORD. If the reply in £uibd1
	 * starts with "1", the rest of the reply becomes the row.
	 */
	public void fperrig()
	{
		if (pgmagg.ne(Specials.BLANK))
		{
			çuibme.eval(£Uib.£uibds.£uibme);
			// The two key parts hold the same fourteen values as the lis row, split after the
			// master description, so the called program gets both the built text and the raw
			// record.
			dswrk01.jaxKeyPart1.eval(wforte.f1tiwf.qTrim().s() + "|" + çdeswf.qTrim().s() + "|" + wforte.f1nord.qTrim().s() + "|" + wforte.f1desc.qTrim().s() + "|" + wforte.f1nmas.qTrim().s() + "|" + wforte.f1tpma.qTrim().s() + "|" + wforte.f1cdma.qTrim().s() + "|" + çdesma.qTrim().s());
			dswrk01.jaxKeyPart2.eval(xxcong.qTrim().s() + "|" + wforte.f1tpow.qTrim().s() + "|" + wforte.f1cdow.qTrim().s() + "|" + qRPJ.qEditw(wforte.f1dtin, "    /  /  ").qTrim().s() + "|" + qRPJ.qEditw(wforte.f1dfri, "    /  /  ").qTrim().s() + "|" + wforte.f1prio.qTrim().s());
			dswrk01.çwforte.eval(wforte);
			£Uib.£uibds.£uibme.eval("RIG.ORD");
			// The whole work area is copied into £uibd1, so its layout must stay the same as the
			// one the called program expects.
			£Uib.£uibds.£uibd1.eval(dswrk01);
			qRPJ.qCall(pgmagg.s(), new QData[] { £Uib.£uibds }, qRPJ.qIN.get(37));
			// Any reply not starting with "1" leaves the row built by lis unchanged.
			if (£Uib.£uibds.£uibd1.qSubst(1, 1).eq("1"))
				£Jax.£jaxdsgen.£jaxcp.eval(£Uib.£uibds.£uibd1.qSubst(2).qTrim());
			£Uib.£uibds.£uibme.eval(çuibme);
		}
	}


	/**
	 * Lists the commitments of one order: every wfimper record whose key equals £uibk1, with a
	 * status text fetched per commitment.
	 */
	public void sitimp()
	{
		£Jax.£jaxswk.eval(swksit);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		if (£Uib.£uibds.£uibk1.ne(Specials.BLANKS))
		{
			// Padding the key clears any value left in kknord by earlier use.
			kknord.movel(£Uib.£uibds.£uibk1, true);
			wfimper.setll(kknord);
			£mu_wfser_02_2.eval(1);
			while (qRPJ.qRunnable())
			{
				// reade stops at the first record with a different key, so only this order's
				// commitments are read.
				wfimper.reade(kknord);
				if (qRPJ.qEof(wfimper).b())
					break;
				// Asks £Oav for attribute J/G03 of each commitment, as object type F2 with the
				// commitment type as parameter. The text it returns fills the status column.
				£Oav.£oavfu.eval("ATT");
				£Oav.£oavme.eval("V");
				£Oav.£oavt1.eval("F2");
				£Oav.£oavp1.eval(wfimper.get().f2timp);
				£Oav.£oavc1.eval(wfimper.get().f2impe);
				£Oav.£oavat.eval("J/G03");
				£Oav.£oav();
				££f2stim.movel(£Oav.£oavsi, true);
				£Jax.£jaxdsgen.£jaxcp.eval(wfimper.get().f2tran.qTrim().s() + "|" + wfimper.get().f2impe.qTrim().s() + "|" + wfimper.get().f2desc.qTrim().s() + "|" + ££f2stim.qTrim().s() + "|" + wfimper.get().f2trse.qTrim().s() + "|" + wfimper.get().f2prse.qTrim().s() + "|" + wfimper.get().f2rise.qTrim().s());
				£Jax.£jax_arig();
				£mu_wfser_02_2.plus(1);
			}
		}
		£Jax.£jax_arig_f();
	}


	/**
	 * Adds one action entry for the order in £uibp1/£uibk1. The action code is characters 5 to 7
	 * of the method. The entry is skipped when the order cannot be read or its f1live does not fit
	 * the code.
	 */
	public void azi()
	{
		nauFlag.clear();
		// p_rxatt pulls the NAU( attribute out of the request parameter string; its result decides
		// between the AZI and AZI.NAU functions.
		nauFlag.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "NAU(", " ", null, null));
		$$funazi.clear();
		if (nauFlag.eq(Specials.BLANKS))
			$$funazi.eval("AZI");
		else
			$$funazi.eval("AZI.NAU");
		aziCode.clear();
		// For the method "AZI.O02", characters 5 to 7 give "O02".
		aziCode.eval(£Uib.£uibds.£uibme.qSubst(5, 3));
		£Wfb.£wfbfu.eval("READ");
		£Wfb.£wfbdi.£wfbtw.eval(£Uib.£uibds.£uibp1);
		£Wfb.£wfbdi.£wfbno.eval(£Uib.£uibds.£uibk1);
		£Wfb.£wfb();
		// Jumps past the action when £wfb35 is "1". It also jumps when the code is not O06 and
		// f1live is above "2", or when the code is O06 and f1live is below "8".
		if (£Wfb.£wfb35.eq("1") || aziCode.ne("O06") && wforte.f1live.gt("2") ||
			aziCode.eq("O06") && wforte.f1live.lt("8"))
		{
			qRPJ.qJump(TAG.G9AZI);
		}
		// A code outside O01 to O06 leaves the caption unchanged from the previous content of
		// £jaxd1.
		if (aziCode.eq("O01"))
			£Jax.£jaxdsogg.£jaxd1.eval(txt.get(2));
		else if (aziCode.eq("O02"))
			£Jax.£jaxdsogg.£jaxd1.eval(txt.get(3));
		else if (aziCode.eq("O03"))
			£Jax.£jaxdsogg.£jaxd1.eval(txt.get(4));
		else if (aziCode.eq("O04"))
			£Jax.£jaxdsogg.£jaxd1.eval(txt.get(5));
		else if (aziCode.eq("O05"))
			£Jax.£jaxdsogg.£jaxd1.eval(txt.get(6));
		else if (aziCode.eq("O06"))
			£Jax.£jaxdsogg.£jaxd1.eval(txt.get(8));
		// With function AZI, code O03 and object "AB", "X", "7" this builds "A(WFDV01X;AZI;O03)
		// 1(AB;X;7)".
		£Jax.£jaxdsogg.£jaxop.eval("A(WFDV01X;" + $$funazi.qTrim().s() + ";" + aziCode.s() + ") 1(" + £Uib.£uibds.£uibt1.qTrim().s() + ";" + £Uib.£uibds.£uibp1.qTrim().s() + ";" + £Uib.£uibds.£uibk1.qTrim().s() + ")");
		£Jax.£jax_addo();
		qRPJ.qLabel(TAG.G9AZI);
	}


	/**
	 * Adds one ALO action for the requested object, with no read or condition check. The caption
	 * comes from position 7 of txt.
	 */
	public void alo()
	{
		£Jax.£jaxdsogg.£jaxd1.eval(txt.get(7));
		£Jax.£jaxdsogg.£jaxop.eval("A(WFDV01X;ALO;) 1(" + £Uib.£uibds.£uibt1.qTrim().s() + ";" + £Uib.£uibds.£uibp1.qTrim().s() + ";" + £Uib.£uibds.£uibk1.qTrim().s() + ")");
		£Jax.£jax_addo();
	}


	/**
	 * Lists the orders returned one by one by £Oav attribute J/R04 for the requested F1 object.
	 * Each order is read, its progress value is decoded through a table named from its workflow
	 * type, and a row is added.
	 */
	public void sub()
	{
		£Jax.£jaxswk.eval(swksub);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		// These fields are set once before the loop, because each £Oav call goes on from the state
		// left by the previous one.
		£Oav.£oavfu.movel("ATT", true);
		£Oav.£oavme.movel("V", true);
		£Oav.£oavt1.movel("F1", true);
		£Oav.£oavp1.movel(£Uib.£uibds.£uibp1, true);
		£Oav.£oavc1.movel(£Uib.£uibds.£uibk1, true);
		£Oav.£oavat.movel("J/R04", true);
		£mu_wfser_02_3.eval(1);
		while (qRPJ.qRunnable())
		{
			// Calls repeat until £oavms reports "FINE"; the value returned in £oavov is the order
			// number to read.
			£Oav.£oav();
			if (£Oav.£oavms.eq("FINE"))
				break;
			kknord.movel(£Oav.£oavov, true);
			wforter.chain(kknord);
			if (qRPJ.qFound(wforter).b())
			{
				£Rites.£ritst.eval("WFA");
				£Rites.£ritel.eval(wforte.f1tiwf);
				£Rites.£rites();
				// Indicator 35 on after the WFA lookup clears wfa$ds, so a process missing from
				// the table gives a table name built from blanks.
				if (qRPJ.qIN.get(35).eq(Specials.ON))
					wfa$ds.clear();
				if (qRPJ.qIN.get(35).eq(Specials.OFF))
					wfa$ds.eval(£Rites.£ritli);
				xxtwfs.clear();
				// The progress table name is "WFS" plus t$wfam. For example, t$wfam "AB" gives
				// table "WFSAB", in which f1stav is looked up.
				xxtwfs.eval("WFS" + wfa$ds.t$wfam.s());
				£Rites.£ritst.eval(xxtwfs);
				£Rites.£ritel.eval(wforte.f1stav);
				£Rites.£rites();
				xxstav.movel(£Rites.£ritds, true);
				xxcong.clear();
				if (wforte.f1stat.eq("10") || wforte.f1stat.eq("11"))
					xxcong.eval("1");
				£Jax.£jaxdsgen.£jaxcp.eval(wforte.f1nord.qTrim().s() + "|" + wforte.f1tiwf.qTrim().s() + "|" + wforte.f1desc.qTrim().s() + "|" + wforte.f1tpma.qTrim().s() + "|" + wforte.f1tpma.qSubst(1, 2).qTrim().s() + "|" + wforte.f1tpma.qSubst(3).qTrim().s() + "|" + wforte.f1cdma.qTrim().s() + "|" + xxcong.qTrim().s() + "|" + wforte.f1tpow.qTrim().s() + "|" + wforte.f1cdow.qTrim().s() + "|" + xxtwfs.qTrim().s() + "|" + wforte.f1stav.qTrim().s() + "|" + xxstav.qTrim().s());
				£Jax.£jax_arig();
			}
			// The first call uses method "V"; every later call uses "LETM" to fetch the next
			// value.
			£Oav.£oavme.eval("LETM");
			£mu_wfser_02_3.plus(1);
		}
		£Jax.£jax_arig_f();
	}


	/**
	 * Lists the values that £Oav returns for the requested F1 object, paired with their
	 * descriptions. The list stops when £oavms reports "FINE".
	 */
	public void ute()
	{
		£Jax.£jaxswk.eval(swkute);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		£Oav.£oavfu.movel("ATT", true);
		£Oav.£oavme.movel("VTS", true);
		£Oav.£oavt1.movel("F1", true);
		£Oav.£oavp1.movel(£Uib.£uibds.£uibp1, true);
		£Oav.£oavc1.movel(£Uib.£uibds.£uibk1, true);
		// Methods beginning "UTE.SUB" ask for attribute J/G04, and every other UTE method asks for
		// J/G03.
		if (£Uib.£uibds.£uibme.qSubst(1, 7).eq("UTE.SUB"))
			£Oav.£oavat.movel("J/G04", true);
		else
			£Oav.£oavat.movel("J/G03", true);
		£mu_wfser_02_4.eval(1);
		while (qRPJ.qRunnable())
		{
			£Oav.£oav();
			if (£Oav.£oavms.eq("FINE"))
				break;
			£Jax.£jaxdsgen.£jaxcp.eval(£Oav.£oavov.qTrim().s() + "|" + £Oav.£oavsi.s());
			£Jax.£jax_arig();
			£Oav.£oavme.eval("LETM");
			£mu_wfser_02_4.plus(1);
		}
		£Jax.£jax_arig_f();
	}


	/**
	 * Lists the orders whose master is the requested object. It first reads them under type plus
	 * parameter. When B£DEC3 reports no "1" in u$obbl and a parameter was given, it reads them
	 * again under the bare type.
	 */
	public void ogg()
	{
		£Jax.£jaxswk.eval(swkogg);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		// The company comes from ££b£2a. When that is empty, it is taken from £G00 after an IN
		// call.
		kkazie.eval(£B£.b£2$ds.££b£2a);
		if (kkazie.eq(""))
		{
			£G00.£g00fu.movel("IN", true);
			£G00.£g00me.clear();
			£G00.£g00();
			kkazie.eval(£G00.£g00st.£g00aa);
		}
		// The trimmed type is joined to the parameter, so "AB" and "XYZ" give master type "ABXYZ".
		kktpma.eval(£Uib.£uibds.£uibt1.qTrim().s() + £Uib.£uibds.£uibp1.s());
		kkcdma.eval(£Uib.£uibds.£uibk1);
		oggmat();
		u$funz.eval("OB");
		u$tipo.eval(£Uib.£uibds.£uibt1);
		// B£DEC3 with function "OB" gets the settings of the object type; only u$obbl is tested
		// here.
		qRPJ.qCall("B£DEC3", new QData[] { u$funz, u$tipo, campoDec, tipoCampoDec, tabellaDec, codiceRitornoDec, indicator35Dec, indicator36Dec, u$deti, u$depa, u$obbl });
		// The second pass keys on the type alone. Orders stored under the bare type therefore also
		// appear, after those from the first pass.
		if (u$obbl.ne("1") && £Uib.£uibds.£uibp1.ne(Specials.BLANKS))
		{
			kktpma.eval(£Uib.£uibds.£uibt1);
			oggmat();
		}
		£Jax.£jax_arig_f();
	}


	/**
	 * Reads every wforte2 record equal to the current company, master type and master code key.
	 * Each record becomes one row, with its status decoded through V2/WF_06.
	 */
	public void oggmat()
	{
		// setll and reade use the same three fields, so the loop stays inside one key and needs
		// ogg to set them first.
		wforte2.setll(new QBufferedData[] { kkazie, kktpma, kkcdma });
		£mu_wfser_02_5.eval(1);
		while (qRPJ.qRunnable())
		{
			wforte2.reade(new QBufferedData[] { kkazie, kktpma, kkcdma });
			if (qRPJ.qEof(wforte2).b())
				break;
			// The status decode uses type V2 with parameter WF_06, the same reference as the
			// F1STAT column in swkogg.
			£Dec.£dectp.eval("V2");
			£Dec.£decpa.eval("WF_06");
			£Dec.£deccd.eval(wforte.f1stat);
			£Dec.£dec();
			xxstat.movel(£Dec.£decde, true);
			£Jax.£jaxdsgen.£jaxcp.eval(wforte.f1nord.qTrim().s() + "|" + wforte.f1tiwf.qTrim().s() + "|" + wforte.f1desc.qTrim().s() + "|" + wforte.f1tpow.qTrim().s() + "|" + wforte.f1cdow.qTrim().s() + "|" + wforte.f1stat.qTrim().s() + "|" + xxstat.qTrim().s());
			£Jax.£jax_arig();
			£mu_wfser_02_5.plus(1);
		}
	}


	/**
	 * Scans the WFA table and adds an action entry for each process that passes the t$wfao/t$wfas
	 * test and the £Aua check. Entries whose t$wfap is blank get an F(EXD...) action, and the
	 * others a CRE action.
	 */
	public void ins()
	{
		£Rites.£ritst.eval("WFA");
		£Rites.£ritel.eval(Specials.BLANKS);
		// The first call with "S" and a blank element starts the scan; each "L" call in the loop
		// then returns the next entry until indicator 35 turns on.
		£Rites.£ritrs.eval("S");
		£Rites.£rites();
		£mu_wfser_02_6.eval(1);
		while (qRPJ.qRunnable())
		{
			£Rites.£ritrs.eval("L");
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.ON))
				break;
			wfa$ds.eval(£Rites.£ritli);
			// Both tests are negated "not different", so an entry qualifies only when t$wfao and
			// t$wfas are both blank.
			if (!wfa$ds.t$wfao.ne(" ") && !wfa$ds.t$wfas.ne(" "))
			{
				£Aua.£auara.eval("WFORTE");
				£Aua.£auaaz.eval(£Rites.£ritel);
				£Aua.£auaut.eval(£Mub.£pdsnu);
				£Aua.£auacs.clear();
				£Aua.£auac1();
				// £Aua runs for area WFORTE, the current element and the user from £pdsnu. The
				// action is added only when the first £au1 element equals "O1".
				if (!£Aua.£au1.get(1).ne("O1"))
				{
					£Jax.£jaxdsogg.£jaxt1.eval("TA");
					£Jax.£jaxdsogg.£jaxp1.eval("WFA");
					£Jax.£jaxdsogg.£jaxk1.eval(£Rites.£ritel);
					// For element "XY" a blank t$wfap gives "F(EXD;*SCO;) 1(F1;XY;)", and any
					// other value gives "A(WFDV01X;CRE;WFA) P(XY)".
					if (wfa$ds.t$wfap.eq(" "))
						£Jax.£jaxdsogg.£jaxop.eval("F(EXD;*SCO;) 1(F1;" + £Rites.£ritel.qTrim().s() + ";)");
					else
						£Jax.£jaxdsogg.£jaxop.eval("A(WFDV01X;CRE;WFA) P(" + £Rites.£ritel.qTrim().s() + ")");
					£Jax.£jax_addo();
				}
			}
			£mu_wfser_02_6.plus(1);
		}
	}


	/**
	 * Opens the £Jax output; _main calls it before any handler.
	 */
	public void imp0()
	{
		£Jax.£jax_imp0();
	}


	/**
	 * Closes the £Jax output; _main calls it after every handler.
	 */
	public void fin0()
	{
		£Jax.£jax_fin0();
	}


	/**
	 * Setup run before the requests. It translates the texts when a value is present, prepares
	 * £Jax, and checks for the optional program.
	 */
	public void £inizi() {
		
		// The translation runs only when ££b£2i is not blank. That value is passed to each
		// translation request.
		if ( £B£.b£2$ds.££b£2i.ne( Specials.BLANK ) ) £iniztr();
		
		£Jax.£jax_inzp();
		£Jax.£jax_inz();
		// £Cko looks for program WFWRK_01U in *LIBL. A return code of 0 puts the name in pgmagg,
		// and any other code clears it.
		£Cko.£ckon.eval( "WFWRK_01U" );
		£Cko.£ckot.movel( "*PGM", true );
		£Cko.£ckol.movel( "*LIBL", true );
		£Cko.£cko();
		if ( £Cko.£ckor.eq( 0 ) ) {
			pgmagg.movel( £Cko.£ckon, true );
		} else {
			pgmagg.clear();
		}
	
	}


	/**
	 * Makes seven identical TRA requests to £A£b, one each for txt and the six swk column sets.
	 * Each passes the array and its element count and then replaces the array with the returned
	 * content.
	 */
	public void £iniztr() {
		
		// Every request sets all the input fields again, so no value carries over from the
		// previous request.
		£A£b.£a£bdsi.£a£bi_fu.eval( "TRA" );
		£A£b.£a£bdsi.£a£bi_me.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_al.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_ti.eval( "OJ*PGM" );
		£A£b.£a£bdsi.£a£bi_co.eval( £u13mb );
		£A£b.£a£bdsi.£a£bi_li.eval( £B£.b£2$ds.££b£2i );
		£A£b.£a£bdsi.£a£bi_dt.eval( "TXT" );
		£A£b.£a£bdsi.£a£bi_d1.eval( "TXT" );
		£A£b.£a£bdsi.£a£bi_d2.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_d3.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_d4.eval( Specials.BLANKS );
		£A£b.£a£bio.eval( txt );
		// The element count sent is the declared dimension of the array; for txt that is 20,
		// although only eight entries are filled.
		£A£b.£a£bdsi.£a£bi_ne.eval( qRPJ.qElem( txt ));
		£A£b.£a£b();
		txt.eval( £A£b.£a£bio );
		
		£A£b.£a£bdsi.£a£bi_fu.eval( "TRA" );
		£A£b.£a£bdsi.£a£bi_me.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_al.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_ti.eval( "OJ*PGM" );
		£A£b.£a£bdsi.£a£bi_co.eval( £u13mb );
		£A£b.£a£bdsi.£a£bi_li.eval( £B£.b£2$ds.££b£2i );
		£A£b.£a£bdsi.£a£bi_dt.eval( "£JAXSWK" );
		£A£b.£a£bdsi.£a£bi_d1.eval( "SWKTES" );
		£A£b.£a£bdsi.£a£bi_d2.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_d3.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_d4.eval( Specials.BLANKS );
		£A£b.£a£bio.eval( swktes );
		£A£b.£a£bdsi.£a£bi_ne.eval( qRPJ.qElem( swktes ));
		£A£b.£a£b();
		swktes.eval( £A£b.£a£bio );
		
		£A£b.£a£bdsi.£a£bi_fu.eval( "TRA" );
		£A£b.£a£bdsi.£a£bi_me.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_al.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_ti.eval( "OJ*PGM" );
		£A£b.£a£bdsi.£a£bi_co.eval( £u13mb );
		£A£b.£a£bdsi.£a£bi_li.eval( £B£.b£2$ds.££b£2i );
		£A£b.£a£bdsi.£a£bi_dt.eval( "£JAXSWK" );
		£A£b.£a£bdsi.£a£bi_d1.eval( "SWKSIT" );
		£A£b.£a£bdsi.£a£bi_d2.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_d3.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_d4.eval( Specials.BLANKS );
		£A£b.£a£bio.eval( swksit );
		£A£b.£a£bdsi.£a£bi_ne.eval( qRPJ.qElem( swksit ));
		£A£b.£a£b();
		swksit.eval( £A£b.£a£bio );
		
		£A£b.£a£bdsi.£a£bi_fu.eval( "TRA" );
		£A£b.£a£bdsi.£a£bi_me.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_al.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_ti.eval( "OJ*PGM" );
		£A£b.£a£bdsi.£a£bi_co.eval( £u13mb );
		£A£b.£a£bdsi.£a£bi_li.eval( £B£.b£2$ds.££b£2i );
		£A£b.£a£bdsi.£a£bi_dt.eval( "£JAXSWK" );
		£A£b.£a£bdsi.£a£bi_d1.eval( "SWKLIS" );
		£A£b.£a£bdsi.£a£bi_d2.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_d3.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_d4.eval( Specials.BLANKS );
		£A£b.£a£bio.eval( swklis );
		£A£b.£a£bdsi.£a£bi_ne.eval( qRPJ.qElem( swklis ));
		£A£b.£a£b();
		swklis.eval( £A£b.£a£bio );
		
		£A£b.£a£bdsi.£a£bi_fu.eval( "TRA" );
		£A£b.£a£bdsi.£a£bi_me.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_al.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_ti.eval( "OJ*PGM" );
		£A£b.£a£bdsi.£a£bi_co.eval( £u13mb );
		£A£b.£a£bdsi.£a£bi_li.eval( £B£.b£2$ds.££b£2i );
		£A£b.£a£bdsi.£a£bi_dt.eval( "£JAXSWK" );
		£A£b.£a£bdsi.£a£bi_d1.eval( "SWKSUB" );
		£A£b.£a£bdsi.£a£bi_d2.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_d3.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_d4.eval( Specials.BLANKS );
		£A£b.£a£bio.eval( swksub );
		£A£b.£a£bdsi.£a£bi_ne.eval( qRPJ.qElem( swksub ));
		£A£b.£a£b();
		swksub.eval( £A£b.£a£bio );
		
		£A£b.£a£bdsi.£a£bi_fu.eval( "TRA" );
		£A£b.£a£bdsi.£a£bi_me.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_al.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_ti.eval( "OJ*PGM" );
		£A£b.£a£bdsi.£a£bi_co.eval( £u13mb );
		£A£b.£a£bdsi.£a£bi_li.eval( £B£.b£2$ds.££b£2i );
		£A£b.£a£bdsi.£a£bi_dt.eval( "£JAXSWK" );
		£A£b.£a£bdsi.£a£bi_d1.eval( "SWKOGG" );
		£A£b.£a£bdsi.£a£bi_d2.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_d3.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_d4.eval( Specials.BLANKS );
		£A£b.£a£bio.eval( swkogg );
		£A£b.£a£bdsi.£a£bi_ne.eval( qRPJ.qElem( swkogg ));
		£A£b.£a£b();
		swkogg.eval( £A£b.£a£bio );
		
		£A£b.£a£bdsi.£a£bi_fu.eval( "TRA" );
		£A£b.£a£bdsi.£a£bi_me.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_al.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_ti.eval( "OJ*PGM" );
		£A£b.£a£bdsi.£a£bi_co.eval( £u13mb );
		£A£b.£a£bdsi.£a£bi_li.eval( £B£.b£2$ds.££b£2i );
		£A£b.£a£bdsi.£a£bi_dt.eval( "£JAXSWK" );
		£A£b.£a£bdsi.£a£bi_d1.eval( "SWKUTE" );
		£A£b.£a£bdsi.£a£bi_d2.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_d3.eval( Specials.BLANKS );
		£A£b.£a£bdsi.£a£bi_d4.eval( Specials.BLANKS );
		£A£b.£a£bio.eval( swkute );
		£A£b.£a£bdsi.£a£bi_ne.eval( qRPJ.qElem( swkute ));
		£A£b.£a£b();
		swkute.eval( £A£b.£a£bio );
	
	}


	/**
	 * The body is empty, so a call to it has no effect.
	 */
	public void £jax_log() {}


	/**
	 * Labels for qLabel and qJump: G9AZI marks the end of azi, so a jump there skips the action,
	 * and G9MAIN is set at the end of _main.
	 */
	public enum TAG
	{
		G9MAIN, G9AZI
	}

	/**
	 * Layout of a WFA table entry over positions 1 to 96, loaded from £ritli. This program reads
	 * only t$wfam, t$wfao, t$wfap and t$wfas.
	 */
	public static class WFA$DS extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;
		
		@Overlay(position=1)
		@DataDef(length=3)
		public QCharacter t$wfaa;
		@Overlay(position=4)
		@DataDef(length=12)
		public QCharacter t$wfab;
		@Overlay(position=16)
		@DataDef(length=12)
		public QCharacter t$wfac;
		@Overlay(position=28)
		@DataDef(length=5)
		public QCharacter t$wfad;
		@Overlay(position=33)
		@DataDef(length=1)
		public QCharacter t$wfae;
		@Overlay(position=34)
		@DataDef(length=1)
		public QCharacter t$wfat;
		@Overlay(position=46)
		@DataDef(length=3)
		public QCharacter t$wfaf;
		@Overlay(position=49)
		@DataDef(length=10)
		public QCharacter t$wfag;
		@Overlay(position=59)
		@DataDef(length=3)
		public QCharacter t$wfah;
		@Overlay(position=62)
		@DataDef(length=15)
		public QCharacter t$wfai;
		@Overlay(position=77)
		@DataDef(length=1)
		public QCharacter t$wfaj;
		@Overlay(position=78)
		@DataDef(precision=9, scale=4)
		public QDecimal t$wfak;
		@Overlay(position=87)
		@DataDef(length=1)
		public QCharacter t$wfal;
		/**
		 * Two characters at positions 88 and 89 that sub appends to "WFS" to name the progress
		 * table.
		 */
		@Overlay(position=88)
		@DataDef(length=2)
		public QCharacter t$wfam;
		@Overlay(position=90)
		@DataDef(length=1)
		public QCharacter t$wfan;
		/**
		 * Positions 91, 92 and 96 (t$wfao, t$wfap, t$wfas) drive the choices in ins.
		 */
		@Overlay(position=91)
		@DataDef(length=1)
		public QCharacter t$wfao;
		@Overlay(position=92)
		@DataDef(length=1)
		public QCharacter t$wfap;
		@Overlay(position=93)
		@DataDef(precision=2)
		public QDecimal t$wfaq;
		@Overlay(position=95)
		@DataDef(length=1)
		public QCharacter t$wfar;
		@Overlay(position=96)
		@DataDef(length=1)
		public QCharacter t$wfas;
	}


	/**
	 * Message area for RIG.ORD: the raw order record followed by the two pipe-joined halves of the
	 * row.
	 */
	public static class DSWRK01 extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;
		
		/**
		 * The order buffer is copied in whole here, so this length must cover the WFORTE0F record.
		 */
		@DataDef(length=376)
		public QCharacter çwforte;
		@DataDef(length=10000)
		public QCharacter jaxKeyPart1;
		@DataDef(length=10000)
		public QCharacter jaxKeyPart2;
	}

}
