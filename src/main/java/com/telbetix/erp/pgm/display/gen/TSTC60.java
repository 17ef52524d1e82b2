/*
 * Runs an interactive test screen for the C60 calculation routine: the user keys a function, a
 * method, a company, codes and dates, and the program validates them, runs the routine and shows
 * its results. _main loops over one screen exchange per pass, through the display file directly
 * or, for job type "L", through the UIA module by copying every field into the ufmt1 record and
 * back. After each exchange ctf1 handles command keys and calls con1 to decode and normalise the
 * inputs held in mu_tstc60_1, then elb1 runs C60 w$nues times and formats its output into ufmt1
 * and the display record. Indicators in qIN carry state between these steps: 60 marks a reported
 * error, 10 blocks the run, and 61 to 79 flag single fields. £inizi and £iniztr set up the UIA
 * interface and translate the text tables before use.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dspf.XX.gen.TSTC600V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.C60Module;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Each routine of an injected module is driven the same way: the program sets that module's
 * parameter fields, calls the routine, then reads the result fields back. Because the modules are
 * shared objects, a value left in them by one step can still be there in the next.
 */
@Program(name="TSTC60")
public class TSTC60 extends RPJProgram
{
	private static final long serialVersionUID = 1L;
	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B _archiveBridge;
	@Inject
	private ua3G08 i_G08_SUBJECT;
	@Inject
	private ua3DMS _messageModule;
	@Inject
	private ua3ATR i_ATR_SUBJECT;
	@Inject
	private ua3KEY _keyModule;
	@Inject
	private ua3DEC i_DEC_SUBJECT;
	@Inject
	private ua3FUN i_FUNCTION;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private C60Module _c60Module;
	@Inject
	private ua3DA8 _dateConverter;
	@Inject
	private ua3FEM _femModule;
	@Inject
	private ua3VEDSR _vedsrModule;
	@Inject
	private ua3IFCON _ifconModule;
	@Inject
	private ua3RITES _ritesModule;
	
	/**
	 * G9MAIN is where _main continues after F03 or F12; S1ELB1 is set at the start of each pass of
	 * the elb1 loop.
	 */
	public enum TAG
	{
		S1ELB1,
		G9MAIN,
	}
	
	/**
	 * The file is opened by the program itself, in £inizi and only for job type "I"; its feedback
	 * area maps onto dssf01, whose £key byte drives every key test.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTC600V> tstc600v;
	/**
	 * The program name padded to 10 characters; £iniztr passes it as the object code in each
	 * translation request.
	 */
	@DataDef(length=10, value="TSTC60    ")
	private QCharacter u13mb;
	@DataDef(length=10, value="SMEUTI    ")
	private QCharacter u13fi;
	@DataDef(initialized=true)
	private BRENTI0F brenti;
	/**
	 * Only entry 1 is read, as the message variable for BAS0237 in elb1; £iniztr may replace the
	 * entries with translated text.
	 */
	@DataDef(dimension=20, length=80, values={
			"da pgm di TST"
			}) 
	private QArray<QCharacter> txt;
	/**
	 * List handed to G08 for the w$60i_to code; each entry holds the code in its first 10 columns,
	 * followed by a description.
	 */
	@DataDef(dimension=20, length=80, values={
			"E4        Registrazione Contabile",
			"DO        Documento"
			}) 
	private QArray<QCharacter> to;
	/**
	 * Used instead of tp as the G08 list when the function is RAT.
	 */
	@DataDef(dimension=20, length=80, values={
			"RR        Rata"
			}) 
	private QArray<QCharacter> tr;
	/**
	 * Default G08 list for the w$60i_tp code; each "&A" in it is replaced by the company code
	 * before the call, as worked in con1.
	 */
	@DataDef(dimension=20, length=80, values={
			"V2C5TRG   Tipo IVA",
			"TAC5R&A   Registro",
			"LITAC5R&A Lista Registri",
			"TAIVA&A   Assoggettamento",
			"LITAIVA&A Lista Assoggettamenti IVA",
			"CNCLI     Cliente",
			"LICNCLI   Lista Clienti",
			"CNFOR     Fornitori",
			"LICNFOR   Lista Fornitori"
			}) 
	private QArray<QCharacter> tp;
	/**
	 * Function table with codes at the top level and lines starting with "." beneath them; it
	 * overlays £fe0, the array that £iniztr sends for translation.
	 */
	@DataDef(dimension=200, length=80, values={
			"OPE       Azioni su Operazione (A)",
			".          Controllo Regime",
			"AZI       Azioni su Azienda (A)",
			".          Controllo Regime",
			"IVA       Azioni su Assoggetamento IVA (A)",
			".A         Controllo Regime su Acquisti",
			".V         Controllo Regime su Vendite",
			"RAT       Azioni su Rata (B)",
			".          Ritorno Data Incasso/Pagamento",
			"IDE       Iva Divenuta Esigibile (B)",
			".POS       Posizionamento",
			".LET       Lettura",
			"IMO       Iva Divenuta Esigibile di un Operazione (B)",
			".POS       Posizionamento",
			".LET       Lettura",
			"COA       Consolida Riferimenti Liquidazione su Acquisti (B)",
			"COV       Consolida Riferimenti Liquidazione su Vendite (B)",
			"ANA       Annulla Riferimenti Liquidazione su Acquisti (B)",
			"ANV       Annulla Riferimenti Liquidazione su Vendite (B)"
			}) 
	@Overlay(name="£fe0")
	private QArray<QCharacter> fe0_mu;
	/**
	 * 1-based entry index for the "&A" replacement loop in con1.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal idx;
	/**
	 * Position returned by qScan for "&A"; 0 means the entry holds no such marker.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal pos;
	
	/**
	 * Sets things up, then repeats show, validate and run until F03 or F12 jumps to G9MAIN. The
	 * close-down code after the label runs in both cases.
	 */
	@Main
	public void _main()
	{
		£uimdv();
		// A first validation pass happens before anything is shown, so the first screen already
		// carries normalised codes and descriptions.
		ctf1();
		// Clears indicators 60 to 79 that the first ctf1 pass may have raised for the still empty
		// fields, so the first screen opens without error marks.
		£ofv();
		mu_tstc60_2.eval(1);
		while (programSupport.qRunnable())
		{
			// Any job type other than "L" uses the display file directly; "L" goes through UIA,
			// which needs the whole screen as one flat data block.
			if ((muModule.£inzds.£inzjt.ne("L")))
			{
				tstc600v.get().fmt1.show();
			}
			else
			{
				// Key area blanked and format FMT1 named, type "R", before every exchange.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Outbound copy into ufmt1, from three places: the work inputs in mu_tstc60_1, the
				// C60 output structure, and the ç amount fields of the display record.
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.w$funz00.movel(mu_tstc60_1.w$funz);
				ufmt1.w$meto00.movel(mu_tstc60_1.w$meto);
				ufmt1.w$60i_az00.movel(mu_tstc60_1.w$60i_az);
				ufmt1.w$60i_dt00.movel(mu_tstc60_1.w$60i_dt);
				ufmt1.w$60i_tp00.movel(mu_tstc60_1.w$60i_tp);
				ufmt1.w$60i_cd00.movel(mu_tstc60_1.w$60i_cd);
				ufmt1.w$60i_to00.movel(mu_tstc60_1.w$60i_to);
				ufmt1.w$60i_po00.movel(mu_tstc60_1.w$60i_po);
				ufmt1.w$60i_co00.movel(mu_tstc60_1.w$60i_co);
				ufmt1.w$60i_ai00.movel(mu_tstc60_1.w$60i_ai);
				ufmt1.w$60i_di00.movel(mu_tstc60_1.w$60i_di);
				ufmt1.w$60i_df00.movel(mu_tstc60_1.w$60i_df);
				
				ufmt1.£c60o_rc00.movel(_c60Module.£c60do.£c60o_rc);
				ufmt1.£c60o_cm00.movel(_c60Module.£c60do.£c60o_cm);
				ufmt1.£c60o_e400.movel(_c60Module.£c60do.£c60o_e4);
				ufmt1.£c60o_ti00.movel(_c60Module.£c60do.£c60o_ti);
				ufmt1.£c60o_rg00.movel(_c60Module.£c60do.£c60o_rg);
				ufmt1.£c60o_se00.movel(_c60Module.£c60do.£c60o_se);
				ufmt1.£c60o_ts00.movel(_c60Module.£c60do.£c60o_ts);
				ufmt1.£c60o_cs00.movel(_c60Module.£c60do.£c60o_cs);
				ufmt1.£c60o_nd00.movel(_c60Module.£c60do.£c60o_nd);
				ufmt1.£c60o_tp00.movel(_c60Module.£c60do.£c60o_tp);
				ufmt1.£c60o_np00.movel(_c60Module.£c60do.£c60o_np);
				ufmt1.£c60o_tr00.movel(_c60Module.£c60do.£c60o_tr);
				ufmt1.£c60o_ca00.movel(_c60Module.£c60do.£c60o_ca);
				ufmt1.çc60o_to00.movel(tstc600v.get().çc60o_to);
				ufmt1.çc60o_so00.movel(tstc600v.get().çc60o_so);
				ufmt1.£c60o_po00.movel(_c60Module.£c60do.£c60o_po);
				ufmt1.çc60o_sp00.movel(tstc600v.get().çc60o_sp);
				ufmt1.£c60o_pp00.movel(_c60Module.£c60do.£c60o_pp);
				ufmt1.£c60o_as00.movel(_c60Module.£c60do.£c60o_as);
				ufmt1.çc60o_al00.movel(tstc600v.get().çc60o_al);
				ufmt1.çc60o_ai00.movel(tstc600v.get().çc60o_ai);
				ufmt1.£c60o_rv00.movel(_c60Module.£c60do.£c60o_rv);
				ufmt1.£c60o_ri00.movel(_c60Module.£c60do.£c60o_ri);
				ufmt1.£c60o_da00.movel(_c60Module.£c60do.£c60o_da);
				ufmt1.çc60o_pt00.movel(tstc600v.get().çc60o_pt);
				ufmt1.çc60o_it00.movel(tstc600v.get().çc60o_it);
				ufmt1.çc60o_nt00.movel(tstc600v.get().çc60o_nt);
				ufmt1.çc60o_pl00.movel(tstc600v.get().çc60o_pl);
				ufmt1.çc60o_il00.movel(tstc600v.get().çc60o_il);
				ufmt1.çc60o_nl00.movel(tstc600v.get().çc60o_nl);
				ufmt1.£c60o_pq00.movel(_c60Module.£c60do.£c60o_pq);
				ufmt1.çc60o_pn00.movel(tstc600v.get().çc60o_pn);
				ufmt1.çc60o_im00.movel(tstc600v.get().çc60o_im);
				ufmt1.çc60o_ii00.movel(tstc600v.get().çc60o_ii);
				ufmt1.£c60o_pm00.movel(_c60Module.£c60do.£c60o_pm);
				ufmt1.w$nues00.movel(tstc600v.get().w$nues);
				ufmt1.£c60i_az00.movel(_c60Module.£c60di.£c60i_az);
				// ufmt1 travels as one block in £uiad1; EXFMT sends it and waits for the reply,
				// which then overwrites ufmt1 as a whole.
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				// Inbound copy, the same fields in reverse order of direction. A field added to
				// the outbound list must be added here too, or its edited value is lost after the
				// exchange.
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mu_tstc60_1.w$funz.movel(ufmt1.w$funz00);
				mu_tstc60_1.w$meto.movel(ufmt1.w$meto00);
				mu_tstc60_1.w$60i_az.movel(ufmt1.w$60i_az00);
				mu_tstc60_1.w$60i_dt.movel(ufmt1.w$60i_dt00);
				mu_tstc60_1.w$60i_tp.movel(ufmt1.w$60i_tp00);
				mu_tstc60_1.w$60i_cd.movel(ufmt1.w$60i_cd00);
				mu_tstc60_1.w$60i_to.movel(ufmt1.w$60i_to00);
				mu_tstc60_1.w$60i_po.movel(ufmt1.w$60i_po00);
				mu_tstc60_1.w$60i_co.movel(ufmt1.w$60i_co00);
				mu_tstc60_1.w$60i_ai.movel(ufmt1.w$60i_ai00);
				mu_tstc60_1.w$60i_di.movel(ufmt1.w$60i_di00);
				mu_tstc60_1.w$60i_df.movel(ufmt1.w$60i_df00);
				_c60Module.£c60do.£c60o_rc.movel(ufmt1.£c60o_rc00);
				_c60Module.£c60do.£c60o_cm.movel(ufmt1.£c60o_cm00);
				_c60Module.£c60do.£c60o_e4.movel(ufmt1.£c60o_e400);
				_c60Module.£c60do.£c60o_ti.movel(ufmt1.£c60o_ti00);
				_c60Module.£c60do.£c60o_rg.movel(ufmt1.£c60o_rg00);
				_c60Module.£c60do.£c60o_se.movel(ufmt1.£c60o_se00);
				_c60Module.£c60do.£c60o_ts.movel(ufmt1.£c60o_ts00);
				_c60Module.£c60do.£c60o_cs.movel(ufmt1.£c60o_cs00);
				_c60Module.£c60do.£c60o_nd.movel(ufmt1.£c60o_nd00);
				_c60Module.£c60do.£c60o_tp.movel(ufmt1.£c60o_tp00);
				_c60Module.£c60do.£c60o_np.movel(ufmt1.£c60o_np00);
				_c60Module.£c60do.£c60o_tr.movel(ufmt1.£c60o_tr00);
				_c60Module.£c60do.£c60o_ca.movel(ufmt1.£c60o_ca00);
				tstc600v.get().çc60o_to.movel(ufmt1.çc60o_to00);
				tstc600v.get().çc60o_so.movel(ufmt1.çc60o_so00);
				_c60Module.£c60do.£c60o_po.movel(ufmt1.£c60o_po00);
				tstc600v.get().çc60o_sp.movel(ufmt1.çc60o_sp00);
				_c60Module.£c60do.£c60o_pp.movel(ufmt1.£c60o_pp00);
				_c60Module.£c60do.£c60o_as.movel(ufmt1.£c60o_as00);
				tstc600v.get().çc60o_al.movel(ufmt1.çc60o_al00);
				tstc600v.get().çc60o_ai.movel(ufmt1.çc60o_ai00);
				_c60Module.£c60do.£c60o_rv.movel(ufmt1.£c60o_rv00);
				_c60Module.£c60do.£c60o_ri.movel(ufmt1.£c60o_ri00);
				_c60Module.£c60do.£c60o_da.movel(ufmt1.£c60o_da00);
				tstc600v.get().çc60o_pt.movel(ufmt1.çc60o_pt00);
				tstc600v.get().çc60o_it.movel(ufmt1.çc60o_it00);
				tstc600v.get().çc60o_nt.movel(ufmt1.çc60o_nt00);
				tstc600v.get().çc60o_pl.movel(ufmt1.çc60o_pl00);
				tstc600v.get().çc60o_il.movel(ufmt1.çc60o_il00);
				tstc600v.get().çc60o_nl.movel(ufmt1.çc60o_nl00);
				_c60Module.£c60do.£c60o_pq.movel(ufmt1.£c60o_pq00);
				tstc600v.get().çc60o_pn.movel(ufmt1.çc60o_pn00);
				tstc600v.get().çc60o_im.movel(ufmt1.çc60o_im00);
				tstc600v.get().çc60o_ii.movel(ufmt1.çc60o_ii00);
				_c60Module.£c60do.£c60o_pm.movel(ufmt1.£c60o_pm00);
				tstc600v.get().w$nues.movel(ufmt1.w$nues00);
				_c60Module.£c60di.£c60i_az.movel(ufmt1.£c60i_az00);
			}
			// F03 and F12 act the same; the break ends the while loop so that control reaches the
			// G9MAIN label below.
			if ((dssf01.£key.eq(_keyModule.£f03.byteValue())))
			{
				programSupport.qJump(TAG.G9MAIN);
				break;
			}
			if ((dssf01.£key.eq(_keyModule.£f12.byteValue())))
			{
				programSupport.qJump(TAG.G9MAIN);
				break;
			}
			// A non-blank w$risc is a request passed to B£MDV5 together with £pdsnp and the work
			// inputs held in £mdvto. It is blanked afterwards so it runs only once, and validation
			// and the C60 run are skipped for this pass.
			if ((ufmt1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)))
			{
				pdsnp.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] {pdsnp, ufmt1.w$risc, mdvModule.£mdvto, in35});
				ufmt1.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			}
			else
			{
				// elb1 runs only when 60 and 10 are both off. Indicator 10 stays on when ctf1
				// handled a command key or when any decode in con1 raised 36; indicator 60 stays
				// on when an error message was queued.
				ctf1();
				if ( ! (programSupport.qIN.get(60).b()) && ! (programSupport.qIN.get(10).b()))
				{
					elb1();
				}
			}
			// Counts completed passes of the main loop.
			mu_tstc60_2.plus(1);
		}
		programSupport.qLabel(TAG.G9MAIN);
		£uimdv();
		// LR is switched on here, so the nested LR tests below always pass and the UIA close-down
		// depends only on the job type and £uiano.
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		if ((programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)))
		{
			if ((muModule.£inzds.£inzjt.eq("L")))
			{
				if ((uiaModule.£uiano.ne("1")))
				{
					if ((programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)))
					{
						// Type "L" in place of the "R" used for each screen exchange; the
						// following £uia call is the only one made with it.
						uiaModule.£uiads.£uiatf.movel("L", true);
					}
					if ((programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)))
					{
						uiaModule.£uia();
					}
					if ((programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)))
					{
					}
				}
			}
		}
	}
	
	/**
	 * Runs the £mdv routine; _main calls this once on entry and once after the G9MAIN label.
	 */
	public void £uimdv()
	{
		if ((mdvModule.£mdvpv.ne(0)))
		{
		}
		mdvModule.£mdv();
	}
	
	public void £ofv()
	{
		// Switch off indicators 60 to 79
		indicatorBuffer.move(programSupport.qAll("0"));
		// indicatorBuffer is 20 characters of "0", so movea starting at indicator 60 reaches
		// exactly 79; changing the buffer length changes the range.
		programSupport.qIN.movea(60, indicatorBuffer);
	}
	
	/**
	 * Runs B£NAV0 with the company held in navaz, used by ctf1 on F02. The call happens only when
	 * qINKB is on.
	 */
	public void £nav()
	{
		// A blank navaz defaults to £pdsnp, and the value then stays in place for later calls.
		if ((navaz.eq(RPJProgramSupport.Specials.BLANKS)))
		{
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", indicator 35 is passed as an extra argument to the call. Otherwise
		// 35 is forced off first, so no earlier value stays behind, and the call is made without
		// it.
		if ((bModule.b£2$ds.££b£2j.eq("1")))
		{
			if ((displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)))
			{
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				// navrc is blanked before each call so that a return code from an earlier call is
				// not read as new.
				programSupport.qCall("B£NAV0", new QData[] {navaz, navrc}, programSupport.qIN.get(35));
			}
		}
		else
		{
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if ((displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)))
			{
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] {navaz, navrc});
			}
		}
	}
	
	/**
	 * Wraps the C60 runs in elb1 with B£TIM0 calls, passing the repeat count in timne. For
	 * example, with w$nues 1 nothing is called, and with 5 the program calls B£TIM0 before and
	 * after the five runs.
	 */
	public void £tim()
	{
		if ((timne.ne(1)))
		{
			if ((bModule.b£2$ds.££b£2j.eq("1")))
			{
				// As in £nav, the "1" variant passes indicator 37 and the other one clears it
				// first.
				programSupport.qCall("B£TIM0", new QData[] {timne}, programSupport.qIN.get(37));
			}
			else
			{
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] {timne});
			}
		}
	}
	
	/**
	 * Handles the command key from the last exchange, then validates the inputs through con1. It
	 * leaves indicator 10 on when the C60 run must not happen and indicator 60 on when a message
	 * is to be shown.
	 */
	public void ctf1()
	{
		// A zero repeat count becomes 1, so the elb1 loop runs at least once.
		if ((tstc600v.get().w$nues.eq(0)))
		{
			tstc600v.get().w$nues.eval(1);
		}
		// Field and error indicators from the previous pass are cleared before anything can raise
		// them again.
		£ofv();
		// Switched on for every pass and switched off only in the final else branch, so any
		// recognised key, F04 included, skips the C60 run.
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		if ((dssf01.£key.eq(_keyModule.£f02.byteValue())))
		{
			£nav();
		}
		else
		if ((dssf01.£key.eq(_keyModule.£f04.byteValue())))
		{
		}
		else
		if ((dssf01.£key.eq(_keyModule.£f05.byteValue())))
		{
			// F05 flips indicator 42 on each press.
			if ((programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)))
			{
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			}
			else
			{
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		else
		if ((dssf01.£key.eq(_keyModule.£f16.byteValue())))
		{
			// F16 asks the VEDSR routine about "£C60"; a return code of "1" reports BAS0105 and
			// marks an error.
			_vedsrModule.£vedsm.movel("£C60");
			_vedsrModule.£vedsr();
			if ((_vedsrModule.£vedrc.eq("1")))
			{
				_messageModule.£dmsme.movel("BAS0105");
				_messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
		}
		else
		if ((dssf01.£key.eq(_keyModule.£f22.byteValue())))
		{
			_messageModule.£dmsc3();
		}
		else
		{
			// Only an unrecognised key, such as Enter, allows the run.
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}
		_messageModule.£dmsc1();
		// F10 skips con1 and reaches the else branch above, so elb1 runs with the last inputs as
		// they stand, without decoding them again.
		if ((dssf01.£key.ne(_keyModule.£f10.byteValue())))
		{
			con1();
		}
		// The queued messages are collected into w$mesv for display only when an error was marked.
		if ((programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)))
		{
			_messageModule.£dmsc4();
			ufmt1.w$mesv.movel(_messageModule.£dms1m, true);
		}
	}
	
	/**
	 * Validates and normalises each input in turn through the FEM, DEC, G08, date and B£DEC3
	 * routines. Each corrected code is written back to mu_tstc60_1 and each description to its w£
	 * field in ufmt1. Each field has its own error indicator: 66 company, 70 code, 64 po, 65 co,
	 * 73 ai, 67, 71 and 72 for the three dates, and 61 and 62 passed to FEM. A DEC call that
	 * raises 36 also switches on 10, which blocks the run.
	 */
	public void con1()
	{
		// The function and method are checked together; the normalised codes are copied back and
		// their descriptions go to the screen.
		_femModule.£fem$f.movel(mu_tstc60_1.w$funz);
		_femModule.£fem$m.movel(mu_tstc60_1.w$meto);
		_femModule.£fem1.eval(61);
		_femModule.£fem2.eval(62);
		_femModule.£fem();
		mu_tstc60_1.w$funz.movel(_femModule.£fem$f);
		mu_tstc60_1.w$meto.movel(_femModule.£fem$m);
		ufmt1.w£funz.movel(_femModule.£fem£f);
		ufmt1.w£meto.movel(_femModule.£fem£m);
		// Company decoded as type "AZ" with an empty parameter.
		i_DEC_SUBJECT.£dectp.movel("AZ", true);
		i_DEC_SUBJECT.£decpa.clear();
		i_DEC_SUBJECT.£deccd.movel(mu_tstc60_1.w$60i_az, true);
		i_DEC_SUBJECT.£dec();
		// Acts only when 35 is still off, switching it on for a blank company.
		if ((programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
		{
			if ((mu_tstc60_1.w$60i_az.eq(" ")))
			{
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			}
			else
			{
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if ((programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
		{
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if ((programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
		{
			// Indicator 36 from the decode replaces the keyed company with the code the decode
			// returned.
			mu_tstc60_1.w$60i_az.movel(i_DEC_SUBJECT.£deccd, true);
		}
		ufmt1.w£60i_az.movel(i_DEC_SUBJECT.£decde, true);
		// Error indicator 66 is handed to £decer for the company field.
		i_DEC_SUBJECT.£deci1.eval(66);
		i_DEC_SUBJECT.£decer();
		// Old C60 output is cleared here, so a pass that stops with an error shows empty results
		// rather than stale ones.
		_c60Module.£c60do.clear();
		// G08 mode "08" for OPE, AZI and IVA and "06" for every other function, then method "R"
		// and mode "A".
		if ((mu_tstc60_1.w$funz.eq("OPE")) || (mu_tstc60_1.w$funz.eq("AZI")) || (mu_tstc60_1.w$funz.eq("IVA")))
		{
			i_G08_SUBJECT.£g08fu.eval("08");
		}
		else
		{
			i_G08_SUBJECT.£g08fu.eval("06");
		}
		i_G08_SUBJECT.£g08me.eval("R");
		i_G08_SUBJECT.£g08mo.eval("A");
		if ((mu_tstc60_1.w$funz.eq("RAT")))
		{
			i_G08_SUBJECT.£08a.eval(tr);
		}
		else
		{
			i_G08_SUBJECT.£08a.eval(tp);
		}
		i_G08_SUBJECT.£g08co.eval(mu_tstc60_1.w$60i_tp);
		// Put the company code in place of "&A" in each list entry
		idx.eval(1);
		while (programSupport.qRunnable() && ! (i_G08_SUBJECT.£08a.get(idx).eq(" ")))
		{
			// For example, "TAC5R&A   Registro" with company "01" gives pos 6, and columns 6 to 7
			// become "01", which yields "TAC5R01   Registro". The loop stops at the first blank
			// entry, so only filled entries are touched.
			pos.eval(i_G08_SUBJECT.£08a.get(idx).qScan("&A"));
			if ((pos.ne(0)))
			{
				i_G08_SUBJECT.£08a.get(idx).qSubst(pos, 2).eval(mu_tstc60_1.w$60i_az);
			}
			idx.plus(1);
		}
		// G08 may change the selected code, so w$60i_tp is refreshed from £g08co before it is
		// split.
		i_G08_SUBJECT.£g08();
		mu_tstc60_1.w$60i_tp.eval(i_G08_SUBJECT.£g08co);
		// The first two characters are the DEC type and the rest, from position 3, the parameter;
		// for example, "CNCLI" becomes type "CN" and parameter "CLI".
		i_DEC_SUBJECT.£dectp.eval(mu_tstc60_1.w$60i_tp.qSubst(1, 2));
		i_DEC_SUBJECT.£decpa.eval(mu_tstc60_1.w$60i_tp.qSubst(3));
		i_DEC_SUBJECT.£deccd.movel(mu_tstc60_1.w$60i_cd, true);
		i_DEC_SUBJECT.£dec();
		if ((programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
		{
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if ((programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
		{
			mu_tstc60_1.w$60i_cd.movel(i_DEC_SUBJECT.£deccd, true);
		}
		ufmt1.w£60i_cd.movel(i_DEC_SUBJECT.£decde, true);
		i_DEC_SUBJECT.£deci1.eval(70);
		i_DEC_SUBJECT.£decer();
		// The mode for the second G08 call differs from the first: "06" for OPE, IMO and RAT, "08"
		// otherwise. The list is always `to`.
		if ((mu_tstc60_1.w$funz.eq("OPE")) || (mu_tstc60_1.w$funz.eq("IMO")) || (mu_tstc60_1.w$funz.eq("RAT")))
		{
			i_G08_SUBJECT.£g08fu.eval("06");
		}
		else
		{
			i_G08_SUBJECT.£g08fu.eval("08");
		}
		i_G08_SUBJECT.£g08me.eval("R");
		i_G08_SUBJECT.£g08mo.eval("A");
		i_G08_SUBJECT.£08a.eval(to);
		i_G08_SUBJECT.£g08co.eval(mu_tstc60_1.w$60i_to);
		i_G08_SUBJECT.£g08();
		mu_tstc60_1.w$60i_to.eval(i_G08_SUBJECT.£g08co);
		// A blank po is allowed only if B£DEC3 (function "OB", type w$60i_to) does not return obbl
		// "1". If it does, the method reports BAS0002, raises 35, 60 and 64, and returns before
		// the remaining checks and before the output fields are cleared at the end.
		if ((mu_tstc60_1.w$60i_po.eq(RPJProgramSupport.Specials.BLANKS)))
		{
			funz.eval("OB");
			tipo.eval(mu_tstc60_1.w$60i_to);
			programSupport.qCall("B£DEC3", new QData[] {funz, tipo, cam1, tip1, tbl1, rtcd, in35Buf, in36Buf, deti, depa, obbl});
			if ((obbl.eq("1")))
			{
				_messageModule.£dmsme.movel("BAS0002", true);
				_messageModule.£dmsc2();
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
				return ;
			}
		}
		// Unlike the other decodes, po is overwritten with £deccd whatever the state of 36.
		i_DEC_SUBJECT.£dectp.eval("OG");
		i_DEC_SUBJECT.£decpa.eval(mu_tstc60_1.w$60i_to);
		i_DEC_SUBJECT.£deccd.eval(mu_tstc60_1.w$60i_po);
		i_DEC_SUBJECT.£dec();
		if ((programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
		{
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		mu_tstc60_1.w$60i_po.movel(i_DEC_SUBJECT.£deccd, true);
		i_DEC_SUBJECT.£deci1.eval(64);
		i_DEC_SUBJECT.£decer();
		// co is decoded with the `to` code as its type and po as its parameter, so both must be
		// settled first.
		i_DEC_SUBJECT.£dectp.movel(mu_tstc60_1.w$60i_to, true);
		i_DEC_SUBJECT.£decpa.movel(mu_tstc60_1.w$60i_po, true);
		i_DEC_SUBJECT.£deccd.movel(mu_tstc60_1.w$60i_co, true);
		i_DEC_SUBJECT.£dec();
		if ((programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
		{
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if ((programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
		{
			mu_tstc60_1.w$60i_co.movel(i_DEC_SUBJECT.£deccd, true);
		}
		ufmt1.w£60i_co.movel(i_DEC_SUBJECT.£decde, true);
		i_DEC_SUBJECT.£deci1.eval(65);
		i_DEC_SUBJECT.£decer();
		// buf60iDt is reset to 0 first, so a blank or rejected date leaves 0. A valid
		// day-month-year entry replaces w$60i_dt with the converter's text and puts its numeric
		// form in the buffer.
		buf60iDt.eval(0);
		if ((mu_tstc60_1.w$60i_dt.ne(RPJProgramSupport.Specials.BLANKS)))
		{
			_dateConverter.£da8ia.movel(mu_tstc60_1.w$60i_dt, true);
			_dateConverter.£da8if.movel("*DMYY", true);
			_dateConverter.£da8of.movel("*YYMD", true);
			_dateConverter.£da8sp.movel("/", true);
			_dateConverter.£da8a1.movel("CET", true);
			_dateConverter.£da8();
			// Any non-blank return code from £da8 is itself the message id that gets queued.
			if ((_dateConverter.£da8rc.ne(RPJProgramSupport.Specials.BLANKS)))
			{
				_messageModule.£dmsme.movel(_dateConverter.£da8rc, true);
				_messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
			}
			else
			{
				mu_tstc60_1.w$60i_dt.movel(_dateConverter.£da8oa, true);
				buf60iDt.eval(_dateConverter.£da8on);
			}
		}
		// The transaction date is required for OPE and AZI only; a zero buffer reports BAS0002
		// against indicator 67.
		if (((mu_tstc60_1.w$funz.eq("OPE")) || (mu_tstc60_1.w$funz.eq("AZI"))) && (buf60iDt.eq(0)))
		{
			_messageModule.£dmsme.movel("BAS0002", true);
			_messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
		}
		i_DEC_SUBJECT.£dectp.movel("TA", true);
		// Type "TA" with the parameter "IVA" followed by the company, for example "IVA01" for
		// company "01".
		i_DEC_SUBJECT.£decpa.cat("IVA", mu_tstc60_1.w$60i_az, true);
		i_DEC_SUBJECT.£deccd.movel(mu_tstc60_1.w$60i_ai, true);
		i_DEC_SUBJECT.£dec();
		if ((programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
		{
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if ((programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
		{
			mu_tstc60_1.w$60i_ai.movel(i_DEC_SUBJECT.£deccd, true);
		}
		ufmt1.w£60i_ai.movel(i_DEC_SUBJECT.£decde, true);
		// For the IVA function a blank ai raises indicator 35.
		if ((mu_tstc60_1.w$funz.eq("IVA")) && (mu_tstc60_1.w$60i_ai.eq(" ")))
		{
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		}
		i_DEC_SUBJECT.£deci1.eval(73);
		i_DEC_SUBJECT.£decer();
		buf60iDi.eval(0);
		if ((mu_tstc60_1.w$60i_di.ne(RPJProgramSupport.Specials.BLANKS)))
		{
			_dateConverter.£da8ia.movel(mu_tstc60_1.w$60i_di, true);
			_dateConverter.£da8if.movel("*DMYY", true);
			_dateConverter.£da8of.movel("*YYMD", true);
			_dateConverter.£da8sp.movel("/", true);
			_dateConverter.£da8a1.movel("CET", true);
			_dateConverter.£da8();
			if ((_dateConverter.£da8rc.ne(RPJProgramSupport.Specials.BLANKS)))
			{
				_messageModule.£dmsme.movel(_dateConverter.£da8rc, true);
				_messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(71).eval(RPJProgramSupport.Specials.ON);
			}
			else
			{
				mu_tstc60_1.w$60i_di.movel(_dateConverter.£da8oa, true);
				buf60iDi.eval(_dateConverter.£da8on);
			}
		}
		// The from-date is required for every function except OPE, AZI, RAT and IVA; for example,
		// IDE with a blank or rejected date raises 60 and 71.
		if ((mu_tstc60_1.w$funz.ne("OPE")) && (mu_tstc60_1.w$funz.ne("AZI")) && (mu_tstc60_1.w$funz.ne("RAT")) && (buf60iDi.eq(0)) && (mu_tstc60_1.w$funz.ne("IVA")))
		{
			_messageModule.£dmsme.movel("BAS0002", true);
			_messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(71).eval(RPJProgramSupport.Specials.ON);
		}
		buf60iDf.eval(0);
		if ((mu_tstc60_1.w$60i_df.ne(RPJProgramSupport.Specials.BLANKS)))
		{
			_dateConverter.£da8ia.movel(mu_tstc60_1.w$60i_df, true);
			_dateConverter.£da8if.movel("*DMYY", true);
			_dateConverter.£da8of.movel("*YYMD", true);
			_dateConverter.£da8sp.movel("/", true);
			_dateConverter.£da8a1.movel("CET", true);
			_dateConverter.£da8();
			if ((_dateConverter.£da8rc.ne(RPJProgramSupport.Specials.BLANKS)))
			{
				_messageModule.£dmsme.movel(_dateConverter.£da8rc, true);
				_messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(72).eval(RPJProgramSupport.Specials.ON);
			}
			else
			{
				mu_tstc60_1.w$60i_df.movel(_dateConverter.£da8oa, true);
				buf60iDf.eval(_dateConverter.£da8on);
			}
		}
		// Same rule for the to-date, with indicator 72.
		if ((mu_tstc60_1.w$funz.ne("OPE")) && (mu_tstc60_1.w$funz.ne("AZI")) && (mu_tstc60_1.w$funz.ne("RAT")) && (buf60iDf.eq(0)) && (mu_tstc60_1.w$funz.ne("IVA")))
		{
			_messageModule.£dmsme.movel("BAS0002", true);
			_messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(72).eval(RPJProgramSupport.Specials.ON);
		}
		// Output descriptions and three result amounts are blanked so that elb1, if it runs, fills
		// them fresh.
		ufmt1.w£60o_rc.eval("");
		ufmt1.w£60o_cm.eval("");
		ufmt1.w£60o_cs.eval("");
		ufmt1.çc60o_dd.eval("");
		ufmt1.çc60o_dp.eval("");
		ufmt1.w£60as.eval("");
		tstc600v.get().çc60o_pn.eval(0);
		tstc600v.get().çc60o_im.eval(0);
		tstc600v.get().çc60o_ii.eval(0);
	}
	
	/**
	 * Runs C60 w$nues times with the validated inputs, timing the loop through £tim. It then
	 * decodes, converts and copies the results into ufmt1 and the display record. It is reached
	 * only from _main after ctf1 has left 60 and 10 off.
	 */
	public void elb1()
	{
		timne.eval(tstc600v.get().w$nues);
		£tim();
		mu_tstc60_3.eval(1);
		// For example, w$nues 3 runs the body for mu_tstc60_3 = 1, 2 and 3.
		while (programSupport.qRunnable() && (mu_tstc60_3.le(tstc600v.get().w$nues)))
		{
			programSupport.qLabel(TAG.S1ELB1);
			// Inputs are loaded again on every pass, so each call starts from the same values even
			// if £c60 changes its own input fields. The dates go in as the numeric buffers set by
			// con1.
			_c60Module.£c60fu.eval(mu_tstc60_1.w$funz);
			_c60Module.£c60me.eval(mu_tstc60_1.w$meto);
			_c60Module.£c60di.£c60i_az.eval(mu_tstc60_1.w$60i_az);
			_c60Module.£c60di.£c60i_to.eval(mu_tstc60_1.w$60i_to);
			_c60Module.£c60di.£c60i_po.eval(mu_tstc60_1.w$60i_po);
			_c60Module.£c60di.£c60i_co.eval(mu_tstc60_1.w$60i_co);
			_c60Module.£c60di.£c60i_dt.eval(buf60iDt);
			_c60Module.£c60di.£c60i_tp.eval(mu_tstc60_1.w$60i_tp);
			_c60Module.£c60di.£c60i_cd.eval(mu_tstc60_1.w$60i_cd);
			_c60Module.£c60di.£c60i_di.eval(buf60iDi);
			_c60Module.£c60di.£c60i_df.eval(buf60iDf);
			_c60Module.£c60di.£c60i_ai.eval(mu_tstc60_1.w$60i_ai);
			// COA, COV, ANA and ANV are not executed; each pass queues the info message BAS0237
			// with txt entry 1 instead.
			if ((_c60Module.£c60fu.ne("COA")) && (_c60Module.£c60fu.ne("COV")) && (_c60Module.£c60fu.ne("ANA")) && (_c60Module.£c60fu.ne("ANV")))
			{
				_c60Module.£c60();
			}
			else
			{
				_messageModule.£dmsaz.eval("1");
				_messageModule.£dmsti.eval("INFO");
				_messageModule.£dmsfi.eval("MSGBA");
				_messageModule.£dmsme.eval("BAS0237");
				_messageModule.£dmsva.eval(txt.get(1));
				_messageModule.£dmsg();
			}
			mu_tstc60_3.plus(1);
		}
		£tim();
		// C60's message and its 35 and 36 flags are passed to the screen as plain fields.
		ufmt1.w$meso.eval(_c60Module.£c60ms);
		ufmt1.w$0135.eval(_c60Module.£c6035);
		ufmt1.w$0136.eval(_c60Module.£c6036);
		// A blank code keeps the description blank without a DEC call; otherwise it is decoded as
		// type "FL" with its own parameter.
		if ((_c60Module.£c60do.£c60o_rc.eq(" ")))
		{
			ufmt1.w£60o_rc.eval(" ");
		}
		else
		{
			i_DEC_SUBJECT.£dectp.movel("FL", true);
			i_DEC_SUBJECT.£decpa.movel("C5TREG0F25", true);
			i_DEC_SUBJECT.£deccd.movel(_c60Module.£c60do.£c60o_rc, true);
			i_DEC_SUBJECT.£dec();
			ufmt1.w£60o_rc.eval(i_DEC_SUBJECT.£decde);
		}
		if ((_c60Module.£c60do.£c60o_cm.eq(" ")))
		{
			ufmt1.w£60o_cm.eval(" ");
		}
		else
		{
			i_DEC_SUBJECT.£dectp.movel("FL", true);
			i_DEC_SUBJECT.£decpa.movel("C5RREG0F25", true);
			i_DEC_SUBJECT.£deccd.movel(_c60Module.£c60do.£c60o_cm, true);
			i_DEC_SUBJECT.£dec();
			ufmt1.w£60o_cm.eval(i_DEC_SUBJECT.£decde);
		}
		// IFCON gets the C60 type code from position 3 onward, the code, the company and date dd;
		// the description then comes from brenti.eçrags.
		_ifconModule.£$co02.eval(_c60Module.£c60do.£c60o_ts.qSubst(3));
		_ifconModule.£$co01.eval(_c60Module.£c60do.£c60o_cs);
		_ifconModule.£$cosc.eval(_c60Module.£c60di.£c60i_az);
		_ifconModule.£$codt.eval(_c60Module.£c60do.£c60o_dd);
		_ifconModule.£ifcon();
		ufmt1.w£60o_cs.eval(brenti.eçrags);
		// Three C60 dates are converted from the numeric *YYMD form into *DMY text with "/" for
		// display; the return code is not checked here.
		_dateConverter.£da8in.eval(_c60Module.£c60do.£c60o_dd);
		_dateConverter.£da8if.eval("*YYMD");
		_dateConverter.£da8of.eval("*DMY");
		_dateConverter.£da8a1.eval("CTE");
		_dateConverter.£da8sp.eval("/");
		_dateConverter.£da8();
		ufmt1.çc60o_dd.eval(_dateConverter.£da8oa);
		_dateConverter.£da8in.eval(_c60Module.£c60do.£c60o_dp);
		_dateConverter.£da8if.eval("*YYMD");
		_dateConverter.£da8of.eval("*DMY");
		_dateConverter.£da8a1.eval("CTE");
		_dateConverter.£da8sp.eval("/");
		_dateConverter.£da8();
		ufmt1.çc60o_dp.eval(_dateConverter.£da8oa);
		_dateConverter.£da8in.eval(_c60Module.£c60do.£c60o_di);
		_dateConverter.£da8if.eval("*YYMD");
		_dateConverter.£da8of.eval("*DMY");
		_dateConverter.£da8a1.eval("CTE");
		_dateConverter.£da8sp.eval("/");
		_dateConverter.£da8();
		ufmt1.çc60o_di.eval(_dateConverter.£da8oa);
		// The table key is "IVA" followed by the company, as in con1, and the element is the code
		// returned by C60.
		_ritesModule.£ritst.eval("IVA" + _c60Module.£c60di.£c60i_az.s());
		_ritesModule.£ritel.eval(_c60Module.£c60do.£c60o_as);
		_ritesModule.£rites();
		ufmt1.w£60as.eval(_ritesModule.£ritds);
		// Amounts go to the display record, which the UIA branch of _main then copies into ufmt1.
		tstc600v.get().çc60o_al.eval(_c60Module.£c60do.£c60o_al);
		tstc600v.get().çc60o_ai.eval(_c60Module.£c60do.£c60o_ai);
		tstc600v.get().çc60o_to.eval(_c60Module.£c60do.£c60o_to);
		tstc600v.get().çc60o_to.eval(_c60Module.£c60do.£c60o_to);
		tstc600v.get().çc60o_so.eval(_c60Module.£c60do.£c60o_so);
		tstc600v.get().çc60o_sp.eval(_c60Module.£c60do.£c60o_sp);
		tstc600v.get().çc60o_pt.eval(_c60Module.£c60do.£c60o_pt);
		tstc600v.get().çc60o_it.eval(_c60Module.£c60do.£c60o_it);
		tstc600v.get().çc60o_nt.eval(_c60Module.£c60do.£c60o_nt);
		tstc600v.get().çc60o_pl.eval(_c60Module.£c60do.£c60o_pl);
		tstc600v.get().çc60o_il.eval(_c60Module.£c60do.£c60o_il);
		tstc600v.get().çc60o_nl.eval(_c60Module.£c60do.£c60o_nl);
		tstc600v.get().çc60o_pn.eval(_c60Module.£c60do.£c60o_pn);
		tstc600v.get().çc60o_im.eval(_c60Module.£c60do.£c60o_im);
		tstc600v.get().çc60o_ii.eval(_c60Module.£c60do.£c60o_ii);
	}
	
	/**
	 * Prepares UIA for screen file TSTC600V and opens the display file for job type "I". It runs
	 * the table translation only when ££b£2i is not blank.
	 */
	public void £inizi()
	{
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTC600V", true);
		uiaModule.£uiads.£uialv.eval("00573519112016");
		if ((muModule.£inzds.£inzjt.eq("I")))
		{
			tstc600v.open();
		}
		if ((bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)))
		{
			£iniztr();
		}
	}
	
	/**
	 * Runs five translation requests with function "TRA" through the archive bridge, for txt, to,
	 * tr, tp and £fe0, each identified by program u13mb and the target ££b£2i. The steps for each
	 * request keep one order: set the parameters, load the array and its element count from qElem,
	 * call £a£b, and then copy £a£bio back over the array.
	 */
	public void £iniztr()
	{
		_archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		_archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		_archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		_archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		_archiveBridge.£a£bdsi.£a£bi_co.eval(u13mb);
		_archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		_archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		_archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		_archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		_archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		_archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		_archiveBridge.£a£bio.eval(txt);
		_archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));
		_archiveBridge.£a£b();
		txt.eval(_archiveBridge.£a£bio);
		_archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		_archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		_archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		_archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		_archiveBridge.£a£bdsi.£a£bi_co.eval(u13mb);
		_archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		_archiveBridge.£a£bdsi.£a£bi_dt.eval("£G08_A");
		_archiveBridge.£a£bdsi.£a£bi_d1.eval("$TO");
		_archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		_archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		_archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		_archiveBridge.£a£bio.eval(to);
		_archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(to));
		_archiveBridge.£a£b();
		to.eval(_archiveBridge.£a£bio);
		_archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		_archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		_archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		_archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		_archiveBridge.£a£bdsi.£a£bi_co.eval(u13mb);
		_archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		_archiveBridge.£a£bdsi.£a£bi_dt.eval("£G08_A");
		_archiveBridge.£a£bdsi.£a£bi_d1.eval("$TR");
		_archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		_archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		_archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		_archiveBridge.£a£bio.eval(tr);
		_archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(tr));
		_archiveBridge.£a£b();
		tr.eval(_archiveBridge.£a£bio);
		_archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		_archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		_archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		_archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		_archiveBridge.£a£bdsi.£a£bi_co.eval(u13mb);
		_archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		_archiveBridge.£a£bdsi.£a£bi_dt.eval("£G08_A");
		_archiveBridge.£a£bdsi.£a£bi_d1.eval("$TP");
		_archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		_archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		_archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		_archiveBridge.£a£bio.eval(tp);
		_archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(tp));
		_archiveBridge.£a£b();
		tp.eval(_archiveBridge.£a£bio);
		_archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		_archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		_archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		_archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		_archiveBridge.£a£bdsi.£a£bi_co.eval(u13mb);
		_archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		_archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		_archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		_archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		_archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		_archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		_archiveBridge.£a£bio.eval(_femModule.£fe0);
		_archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(_femModule.£fe0));
		_archiveBridge.£a£b();
		_femModule.£fe0.eval(_archiveBridge.£a£bio);
	}
	
	/**
	 * Exposes one byte of the display feedback area, at position 369, which ctf1 and _main compare
	 * with the key codes of _keyModule.
	 */
	public static class DSSF01 extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;
		@DataDef(length=1)
		@Overlay(position=369)
		public QCharacter £key;
	}
	
	private DSSF01 dssf01;
	
	/**
	 * Flat image of screen format FMT1 used for UIA exchanges. Fields ending in 00 mirror work,
	 * C60 or display fields copied in _main; w£ fields hold descriptions, and w$risc, w$mesv,
	 * w$meso and the flags are screen-only.
	 */
	public static class Ufmt1Record extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;
		@DataDef(length=15)
		public QCharacter £rasdi00;
		
		@DataDef(length=8)
		public QCharacter w$risc;
		
		@DataDef(length=10)
		public QCharacter w$funz00;
		
		@DataDef(length=35)
		public QCharacter w£funz;
		
		@DataDef(length=10)
		public QCharacter w$meto00;
		
		@DataDef(length=35)
		public QCharacter w£meto;
		
		@DataDef(length=2)
		public QCharacter w$60i_az00;
		
		@DataDef(length=35)
		public QCharacter w£60i_az;
		
		@DataDef(length=10)
		public QCharacter w$60i_dt00;
		
		@DataDef(length=12)
		public QCharacter w$60i_tp00;
		
		@DataDef(length=15)
		public QCharacter w$60i_cd00;
		
		@DataDef(length=35)
		public QCharacter w£60i_cd;
		
		@DataDef(length=2)
		public QCharacter w$60i_to00;
		
		@DataDef(length=10)
		public QCharacter w$60i_po00;
		
		@DataDef(length=15)
		public QCharacter w$60i_co00;
		
		@DataDef(length=35)
		public QCharacter w£60i_co;
		
		@DataDef(length=5)
		public QCharacter w$60i_ai00;
		
		@DataDef(length=35)
		public QCharacter w£60i_ai;
		
		@DataDef(length=10)
		public QCharacter w$60i_di00;
		
		@DataDef(length=10)
		public QCharacter w$60i_df00;
		
		@DataDef(length=10)
		public QCharacter çc60o_di;
		
		@DataDef(length=1)
		public QCharacter £c60o_rc00;
		
		@DataDef(length=25)
		public QCharacter w£60o_rc;
		
		@DataDef(length=35)
		public QCharacter çc60o_no;
		
		@DataDef(length=1)
		public QCharacter £c60o_cm00;
		
		@DataDef(length=60)
		public QCharacter w£60o_cm;
		
		@DataDef(length=10)
		public QCharacter £c60o_e400;
		
		@DataDef(length=1)
		public QCharacter £c60o_ti00;
		
		@DataDef(length=3)
		public QCharacter £c60o_rg00;
		
		@DataDef(length=1)
		public QCharacter £c60o_se00;
		
		@DataDef(length=12)
		public QCharacter £c60o_ts00;
		
		@DataDef(length=15)
		public QCharacter £c60o_cs00;
		
		@DataDef(length=20)
		public QCharacter w£60o_cs;
		
		@DataDef(length=20)
		public QCharacter £c60o_nd00;
		
		@DataDef(length=10)
		public QCharacter çc60o_dd;
		
		@DataDef(length=12)
		public QCharacter £c60o_tp00;
		
		@DataDef(length=15)
		public QCharacter £c60o_np00;
		
		@DataDef(length=10)
		public QCharacter çc60o_dp;
		
		@DataDef(length=6)
		public QCharacter £c60o_tr00;
		
		@DataDef(length=30)
		public QCharacter w£60o_tr;
		
		@DataDef(length=3)
		public QCharacter £c60o_ca00;
		
		@DataDef(length=30)
		public QCharacter w£60o_ca;
		
		@DataDef(precision=13, scale=2)
		public QDecimal çc60o_to00;
		
		@DataDef(precision=13, scale=2)
		public QDecimal çc60o_so00;
		
		@DataDef(precision=12, scale=6)
		public QDecimal £c60o_po00;
		
		@DataDef(precision=13, scale=2)
		public QDecimal çc60o_sp00;
		
		@DataDef(precision=12, scale=6)
		public QDecimal £c60o_pp00;
		
		@DataDef(length=5)
		public QCharacter £c60o_as00;
		
		@DataDef(length=25)
		public QCharacter w£60as;
		
		@DataDef(precision=5, scale=2)
		public QDecimal çc60o_al00;
		
		@DataDef(precision=5, scale=2)
		public QDecimal çc60o_ai00;
		
		@DataDef(length=1)
		public QCharacter £c60o_rv00;
		
		@DataDef(precision=5)
		public QDecimal £c60o_ri00;
		
		@DataDef(length=1)
		public QCharacter £c60o_da00;
		
		@DataDef(precision=13, scale=2)
		public QDecimal çc60o_pt00;
		
		@DataDef(precision=13, scale=2)
		public QDecimal çc60o_it00;
		
		@DataDef(precision=13, scale=2)
		public QDecimal çc60o_nt00;
		
		@DataDef(precision=13, scale=2)
		public QDecimal çc60o_pl00;
		
		@DataDef(precision=13, scale=2)
		public QDecimal çc60o_il00;
		
		@DataDef(precision=13, scale=2)
		public QDecimal çc60o_nl00;
		
		@DataDef(precision=12, scale=6)
		public QDecimal £c60o_pq00;
		
		@DataDef(precision=13, scale=2)
		public QDecimal çc60o_pn00;
		
		@DataDef(precision=13, scale=2)
		public QDecimal çc60o_im00;
		
		@DataDef(precision=13, scale=2)
		public QDecimal çc60o_ii00;
		
		@DataDef(precision=12, scale=6)
		public QDecimal £c60o_pm00;
		
		@DataDef(precision=6)
		public QDecimal w$nues00;
		
		@DataDef(length=1)
		public QCharacter w$0135;
		
		@DataDef(length=1)
		public QCharacter w$0136;
		
		@DataDef(length=7)
		public QCharacter w$meso;
		
		@DataDef(length=10)
		public QCharacter w$file;
		
		@DataDef(length=130)
		public QCharacter w$mesv;
		
		@DataDef(length=15)
		public QCharacter £c60i_az00;
		
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;
		
	}
	
	@DataDef(initialized=true)
	private Ufmt1Record ufmt1;
	
	/**
	 * Work copy of the inputs: function, method, company, codes and three dates kept as text. con1
	 * normalises it and elb1 feeds it to C60.
	 */
	public static class MuTstc601Record extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;
		@DataDef(length=10)
		public QCharacter w$funz;
		
		@DataDef(length=10)
		public QCharacter w$meto;
		
		@DataDef(length=2)
		public QCharacter w$60i_to;
		
		@DataDef(length=10)
		public QCharacter w$60i_po;
		
		@DataDef(length=15)
		public QCharacter w$60i_co;
		
		@DataDef(length=10)
		public QCharacter w$60i_dt;
		
		@DataDef(length=2)
		public QCharacter w$60i_az;
		
		@DataDef(length=12)
		public QCharacter w$60i_tp;
		
		@DataDef(length=15)
		public QCharacter w$60i_cd;
		
		@DataDef(length=10)
		public QCharacter w$60i_di;
		
		@DataDef(length=10)
		public QCharacter w$60i_df;
		
		@DataDef(length=5)
		public QCharacter w$60i_ai;
		
	}
	
	/**
	 * Declared as an overlay of £mdvto, the same field passed to B£MDV5, so that call receives the
	 * current inputs.
	 */
	@Overlay(name="£mdvto")
	private MuTstc601Record mu_tstc60_1;
	
	/**
	 * Twenty "0" characters written over indicators 60 to 79 by £ofv.
	 */
	@DataDef(length=20)
	private QCharacter indicatorBuffer;
	@DataDef(length=10)
	private QCharacter navaz;
	@DataDef(length=7)
	private QCharacter navrc;
	/**
	 * Repeat count handed to B£TIM0; a value of 1 skips timing.
	 */
	@DataDef(precision=6, packed=true)
	private QDecimal timne;
	/**
	 * Argument fields for the B£DEC3 call in con1; funz and tipo go in, and obbl is the one result
	 * that is read.
	 */
	@DataDef(length=2)
	private QCharacter funz;
	@DataDef(length=2)
	private QCharacter tipo;
	@DataDef(length=10)
	private QCharacter cam1;
	@DataDef(length=2)
	private QCharacter tip1;
	@DataDef(length=10)
	private QCharacter tbl1;
	@DataDef(length=7)
	private QCharacter rtcd;
	@DataDef(length=1)
	private QCharacter in35Buf;
	@DataDef(length=1)
	private QCharacter in36Buf;
	@DataDef(length=30)
	private QCharacter deti;
	@DataDef(length=30)
	private QCharacter depa;
	@DataDef(length=1)
	private QCharacter obbl;
	/**
	 * Numeric dates from £da8 for the three input dates, 0 when blank or rejected; elb1 passes
	 * them to C60.
	 */
	@DataDef(precision=8, packed=true)
	private QDecimal buf60iDt;
	@DataDef(precision=8, packed=true)
	private QDecimal buf60iDi;
	@DataDef(precision=8, packed=true)
	private QDecimal buf60iDf;
	/**
	 * Pass counter of the elb1 loop.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal mu_tstc60_3;
	/**
	 * Pass counter of the main loop, set to 1 in _main.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal mu_tstc60_2;
	/**
	 * Copy of £pdsnp passed as the first argument to B£MDV5.
	 */
	@DataDef(length=10)
	private QCharacter pdsnp;
	@DataDef(length=1)
	private QCharacter in35;
}
