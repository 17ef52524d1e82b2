/*
 * Runs an interactive screen that collects codes and settings, checks and describes them, feeds
 * them to £C6l, and shows the amounts and the first record that £C6l returns. _main loops while
 * the program is runnable. In each pass it shows FMT1, either directly or, when £inzjt is "L", by
 * packing the working fields into £ufmt1 and exchanging that buffer through £Uia with EXFMT. ctf1
 * then reacts to the key byte in dssf01, and con1 decodes every code through £Dec, £Fem, £G08 and
 * £G30. elb1 runs £c6l only when indicators 10 and 60 are both off. The indicators are the shared
 * state between these methods: 10 on skips the computation, 60 flags an error, and £ofv resets 60
 * through 79 before each pass.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5RREG0F;
import com.telbetix.erp.file.dspf.XX.gen.TSTC6L0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.Bua3.gen.ua3G38;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3C6L;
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
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program (name="TSTC6L")
public class TSTC6L extends RPJProgram {

	// Labels for qLabel and qJump. G9MAIN follows the main loop, G9CTF1 marks the tail of ctf1
	// that sets indicator 43 and the message, and G9CON1 and G9ELB1 mark the ends of con1 and
	// elb1.
	public static enum TAG { G9ELB1, G9MAIN, G9CTF1, G9CON1 }	
	private static final long serialVersionUID = 1L;

	// Each injected ua3 module is used the same way here: its input fields are loaded, its entry
	// method is called, and its output fields are read back.
	@Inject private RPJProgramSupport programSupport;
	@Inject private RPJDisplaySupport displaySupport;
	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 £B£;
	@Inject private ua3DMS £Dms;
	@Inject private ua3G08 £G08;
	@Inject private ua3Aua3B £A£b;
	@Inject private ua3C6L £C6l;
	@Inject private ua3KEY £Key;
	@Inject private ua3DEC £Dec;
	@Inject private ua3FUN £Fun;
	@Inject private ua3UIA £Uia;
	@Inject protected ua3MDV £Mdv;
	@Inject private ua3G38 £G38;
	@Inject private ua3DA8 £Da8;
	@Inject private ua3VEDSR £Vedsr;
	@Inject private ua3G30 £G30;
	@Inject private ua3FEM £Fem;
	
	// FMT1 display file. £inizi opens it explicitly, and only when £inzjt is "I". Its record
	// fields w$6i01 to w$6v06, rçimpo and w$nues hold the result amounts, the returned record's
	// amount and the repeat count for elb1.
	@FileDef (info="dssf01", userOpen=true)
	protected QDisplay<TSTC6L0V> tstc6l0v;

	// Program name passed as £a£bi_co to every £a£b call in £iniztr. It is padded to its declared
	// length of 10.
	@DataDef (length=10, value="TSTC6L    ")
	private QCharacter £u13mb;
	@DataDef (length=10, value="SMEUTI    ")
	private QCharacter £u13fi;

	// Text rows laid over £fe0, each starting with a code in column one. £iniztr passes £Fem.£fe0
	// through £a£b and stores what comes back.
	@DataDef (values={"INZ       Inizializzazione", ".          Saldi", ".DET       Dettaglio", "RIT       Ritorno", "OPE       Apertura Cursore su Conto (1)", ".          Saldi", ".DET       Dettaglio", ".DEA       Dettaglio Movimenti Analitica", "OPE_LI    Apertura Cursore su Lista Conti (1)", ".          Saldi", ".DET       Dettaglio", ".DEA       Dettaglio Movimenti Analitica", "FEC       Fetch Cursore Saldi (1)", ".          Lettura Riga Successiva", ".PRIOR     Lettura Riga Precedente", ".FIRST     Lettura Prima Riga", ".LAST      Lettura Ultima Riga", ".BEFORE    Posizionamento su Prima Riga", ".AFTER     Posizionamento su Ultima Riga", "FEC_DE    Fetch Cursore Dettaglio (1)", ".          Lettura Riga Successiva", ".PRIOR     Lettura Riga Precedente", ".FIRST     Lettura Prima Riga", ".LAST      Lettura Ultima Riga", ".BEFORE    Posizionamento su Prima Riga", ".AFTER     Posizionamento su Ultima Riga", "FEC_DA    Fetch Cursore Dettaglio Analitica (1)", ".          Lettura Riga Successiva", ".PRIOR     Lettura Riga Precedente", ".FIRST     Lettura Prima Riga", ".LAST      Lettura Ultima Riga", ".BEFORE    Posizionamento su Prima Riga", ".AFTER     Posizionamento su Ultima Riga"}, dimension=200, length=80)
	@Overlay (name="£fe0")
	private QArray<QCharacter> £fe0_mu;
	
	// Two text rows that £iniztr also passes through £a£b and overwrites with the result.
	@DataDef (values={"Codice          Descrizione                           TpParametro", "LISTA"}, dimension=2, length=80)
	private QArray<QCharacter> txt;
	
	// Choice list handed to £G08 as £08a when con1 decodes w$6lin. Only three of its 20 slots are
	// filled, and the third row has a blank code.
	@DataDef (values={"1         Escludi Intercompany", "2         Solo Intecompany", "          Nessun Filtro"}, dimension=20, length=80)
	private QArray<QCharacter> $int;
	
	// Layout rows for the £G30 call in con1_ro. Rows before the "+" row each start with a
	// two-letter code and a label, and rows after it pair a code with a label. con1_ro copies it
	// into £30a before each call.
	@DataDef (values={"RS Dett.Soggetto              V 001003            00001", "RC Dett.Causale Coge          V2SI/NO             00001", "RI Dett.Soc.Intercompany      V2SI/NO             00001", "RO Dett.Soc.Origine           V2SI/NO             00001", "RA Dett.Analitica             V2SI/NO             00001", "RV Dett.Valuta (SV)           V2SI/NO             00001", "RD Dett.Divisione             V2SI/NO             00001", "RN Dett.Causale Analitica     V2SI/NO             00001", "+", "1              Coge", "2              Analitica", "               No"}, dimension=100, length=70)
	private QArray<QCharacter> $30a_ro;
	
	// Layout for the £G30 call in con1_im, in the same shape as $30a_ro. It has five "Valore"
	// groups of sub-rows, matching the five value groups in W$IMPO.
	@DataDef (values={"Valore 01                                                5", ".PE Pertinenza                V3C5SPE             00002", ".CO Condizione                V3C5SCO             00002", ".TV Tipo Valore               V 001008            00001 O", ".TP Tipo Periodo              V 009014            00001", ".SM Scostamento Mesi          NR                  000030", ".ES Esercizio                 TSPER               00004", ".DI Data inizio               D8*YYMD             00010", ".DF Data fine                 D8*YYMD             00010", ".VT Trattamento Valuta        V 025027            00001", ".DV Divisione Unica           TSC5Q               00003", "Valore 02                                                5", ".PE Pertinenza                V3C5SPE             00002", ".CO Condizione                V3C5SCO             00002", ".TV Tipo Valore               V 001008            00001", ".TP Tipo Periodo              V 009014            00001", ".SM Scostamento Mesi          NR                  000030", ".ES Esercizio                 TSPER               00004", ".DI Data inizio               D8*YYMD             00010", ".DF Data fine                 D8*YYMD             00010", ".VT Trattamento Valuta        V 025027            00001", ".DV Divisione Unica           TSC5Q               00003", "Valore 03                                                5", ".PE Pertinenza                V3C5SPE             00002", ".CO Condizione                V3C5SCO             00002", ".TV Tipo Valore               V 015024            00001", ".TP Tipo Periodo              V 009014            00001", ".SM Scostamento Mesi          NR                  000030", ".ES Esercizio                 TSPER               00004", ".DI Data inizio               D8*YYMD             00010", ".DF Data fine                 D8*YYMD             00010", ".VT Trattamento Valuta        V 025027            00001", ".DV Divisione Unica           TSC5Q               00003", "Valore 04                                                5", ".PE Pertinenza                V3C5SPE             00002", ".CO Condizione                V3C5SCO             00002", ".TV Tipo Valore               V 015024            00001", ".TP Tipo Periodo              V 009014            00001", ".SM Scostamento Mesi          NR                  000030", ".ES Esercizio                 TSPER               00004", ".DI Data inizio               D8*YYMD             00010", ".DF Data fine                 D8*YYMD             00010", ".VT Trattamento Valuta        V 025027            00001", ".DV Divisione Unica           TSC5Q               00003", "Valore 05                                                5", ".PE Pertinenza                V3C5SPE             00002", ".CO Condizione                V3C5SCO             00002", ".TV Tipo Valore               V 015024            00001", ".TP Tipo Periodo              V 009014            00001", ".SM Scostamento Mesi          NR                  000030", ".ES Esercizio                 TSPER               00004", ".DI Data inizio               D8*YYMD             00010", ".DF Data fine                 D8*YYMD             00010", ".VT Trattamento Valuta        V 025027            00001", ".DV Divisione Unica           TSC5Q               00003", "+", "1              Saldo Iniziale", "2              Movimenti Periodo Dare", "3              Movimenti Periodo Avere", "4              Saldo Periodo", "5              Movimenti Prog. Dare", "6              Movimenti Prog. Avere", "7              Saldo Finale", "               Non calcolare", "1              Esercizio", "2              Semestrale", "3              Quadrimestrale", "4              Trimestrale", "5              Bimestrale", "               Mensile", "1              Saldo Iniziale", "2              Movimenti Periodo Dare", "3              Movimenti Periodo Avere", "4              Saldo Periodo", "5              Movimenti Prog. Dare", "6              Movimenti Prog. Avere", "7              Saldo Finale", "8              Differenza 2 Valori Precedenti", "9              Differenza % 2 Valori Precedenti", "               Non calcolare", "               Nessun trattamento", "1              In Valuta Tradotta", "2              Conto Valutario"}, dimension=200, length=70)
	private QArray<QCharacter> $30a_im;
	
	// Shared work array for £G30. con1_ro and con1_im each clear it and then copy in their own
	// layout, so one layout never leaves rows behind for the other.
	@DataDef (dimension=200, length=70)
	private QArray<QCharacter> £30a;
	
	// Display feedback area. Only its key byte is read, by _main and ctf1.
	private DSSF01 dssf01;
	

	// Screen buffer for FMT1 as exchanged through £Uia. It also holds the descriptions, results
	// and messages filled in by con1, elb1 and ctf1.
	@DataDef (initialized=true)
	private ua3UFMT1 £ufmt1;
	
	// Working copy of the codes the user edits. It is declared over £mdvto, so it shares that
	// storage.
	@Overlay (name="£mdvto")
	private ua3MU_TSTC6L_1 £mu_tstc6l_1;
	
	// Eight one-character detail flags. con1_ro edits them as a whole through £G30, and elb1
	// copies them one by one into £c6lds.
	private W$ROTT wRott;
	
	// Five groups of value settings. con1_im edits them through £G30, and elb1 loads them into
	// slots 1 to 5 of the £c6lds arrays.
	private W$IMPO wImpo;
	
	// Record filled from £c6lre after the computation. elb1 clears it first, so a blank £c6lre
	// leaves it empty on the screen.
	private C5RREG0F c5rreg;
	
	@DataDef (initialized=true, length=300)
	private $MDVT1 mdvt1Data;
	
	@DataDef (initialized=true, length=300)
	private $MDVTO mdvtoData;
	
	// Twenty "0" characters that £ofv lays over the indicators. Its length of 20 sets how many
	// indicators get reset.
	@DataDef (length=20)
	private QCharacter indicatorBuffer;
	@DataDef (length=10)
	private QCharacter £navaz;
	@DataDef (length=7)
	private QCharacter £navrc;
	@DataDef (length=30)
	private QCharacter £ritds;
	@DataDef (length=2)
	private QCharacter £rittp;
	@DataDef (length=5)
	private QCharacter £ritst;
	@DataDef (length=15)
	private QCharacter £ritel;
	@DataDef (length=1)
	private QCharacter £ritma;
	@DataDef (length=1)
	private QCharacter £ritrs;
	@DataDef (length=10)
	private QCharacter £ritpg;
	// Numeric copies of indicators 35 and 36 passed to B£AR10 or B£AR10A in £ritsm. They are
	// zeroed before the call and moved back into the indicators after it.
	@DataDef (precision=1, packed=true)
	private QDecimal indicator35;
	@DataDef (precision=1, packed=true)
	private QDecimal indicator36;
	@DataDef (length=100)
	private QCharacter £ritli;
	@DataDef (length=100)
	private QCharacter £ritpa;
	@DataDef (length=200)
	private QCharacter £ritlu;
	@DataDef (length=20)
	private QCharacter £ritfl;
	@DataDef (length=10)
	private QCharacter £ritfu;
	@DataDef (length=10)
	private QCharacter £ritme;
	@DataDef (length=10)
	private QCharacter £ritam;
	@DataDef (length=10)
	private QCharacter £ritco;
	@DataDef (precision=9, packed=true)
	private QDecimal £ritri;
	@DataDef (precision=9, packed=true)
	private QDecimal £ritro;
	@DataDef (length=7)
	private QCharacter £ritms;
	@DataDef (length=10)
	private QCharacter £ritfi;
	@DataDef (length=45)
	private QCharacter £ritva;
	@DataDef (length=2)
	private QCharacter £ritcm;
	@DataDef (precision=8, packed=true)
	private QDecimal £ritdt;
	@DataDef (length=1)
	private QCharacter £ritta;
	@DataDef (length=1)
	private QCharacter £ritlc;
	// Copied from w$nues after each screen exchange. £tim skips B£TIM0 when this value is 1.
	@DataDef (precision=6, packed=true)
	private QDecimal £timne;
	// elb1's loop counter, running from 1 up to w$nues.
	@DataDef (precision=11, packed=true)
	private QDecimal £mu_tstc6l_3;
	// Conversion fields for elb1. decimal2 takes the three-character w$6sm values and decimal8 the
	// ten-character date fields, because the £c6lds array elements they feed are numeric.
	@DataDef (precision=2, packed=true)
	private QDecimal decimal2;
	@DataDef (precision=8, packed=true)
	private QDecimal decimal8;
	@DataDef (length=10)
	private QCharacter £dmsrl;
	@DataDef (length=10)
	private QCharacter £dmspt;
	// Pass counter for the main loop. It is set to 1 before the loop and raised by one at the end
	// of each pass.
	@DataDef (precision=11, packed=true)
	private QDecimal £mu_tstc6l_2;
	// Receives £pdsnp and goes to B£MDV5 as its first parameter.
	@DataDef (length=10)
	private QCharacter pdsName;
	// Last parameter of the B£MDV5 call in _main.
	@DataDef (length=1)
	private QCharacter indicator35Flag;

	// Entry point. Before the first screen it runs £uimdv, then ctf1 so the fields are decoded
	// once, then £ofv so indicators 60 to 79 start off.
	@Main
	public void _main() {
		£uimdv();
		ctf1();
		£ofv();
		
		£mu_tstc6l_2.eval(1);
		// Each pass shows the screen, handles a pending w$risc, leaves on F03 or F12, and
		// otherwise checks the key and fields and may run the computation.
		while(programSupport.qRunnable()) {
			// If £inzjt is anything but "L", the screen is shown directly. With "L", every field
			// is routed through £Uia below.
			if(£Mub.£inzds.£inzjt.ne("L")) {
				tstc6l0v.get().fmt1.show();
			}
			else {
				// Builds the £Uia request: a blank key area, format FMT1, type R, and later the
				// whole £ufmt1 buffer as £uiad1.
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT1", true);
				£Uia.£uiads.£uiatf.movel("R", true);
				// Outbound copy: each working field goes into its twin in £ufmt1 whose name ends
				// in 00. This list and the inbound list after £uia() must change together; a field
				// added to only one of them loses its edits or never reaches the screen.
				£ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
				£ufmt1.w$funz00.movel(£mu_tstc6l_1.w$funz);
				£ufmt1.w$meto00.movel(£mu_tstc6l_1.w$meto);
				£ufmt1.w$6laz00.movel(£mu_tstc6l_1.w$6laz);
				£ufmt1.w$6lpe00.movel(£mu_tstc6l_1.w$6lpe);
				£ufmt1.w$6lco00.movel(£mu_tstc6l_1.w$6lco);
				£ufmt1.w$6ltk00.movel(£mu_tstc6l_1.w$6ltk);
				£ufmt1.w$6lkk00.movel(£mu_tstc6l_1.w$6lkk);
				£ufmt1.w$6lli00.movel(£mu_tstc6l_1.w$6lli);
				£ufmt1.w$6ldx00.movel(£mu_tstc6l_1.w$6ldx);
				£ufmt1.w$6lin00.movel(£mu_tstc6l_1.w$6lin);
				£ufmt1.w$6lro00.movel(wRott.w$6lro);
				£ufmt1.w$6i0100.movel(tstc6l0v.get().w$6i01);
				£ufmt1.w$6v0100.movel(tstc6l0v.get().w$6v01);
				£ufmt1.w$6i0200.movel(tstc6l0v.get().w$6i02);
				£ufmt1.w$6v0200.movel(tstc6l0v.get().w$6v02);
				£ufmt1.w$6i0300.movel(tstc6l0v.get().w$6i03);
				£ufmt1.w$6v0300.movel(tstc6l0v.get().w$6v03);
				£ufmt1.w$6i0400.movel(tstc6l0v.get().w$6i04);
				£ufmt1.w$6v0400.movel(tstc6l0v.get().w$6v04);
				£ufmt1.w$6i0500.movel(tstc6l0v.get().w$6i05);
				£ufmt1.w$6v0500.movel(tstc6l0v.get().w$6v05);
				£ufmt1.w$6i0600.movel(tstc6l0v.get().w$6i06);
				£ufmt1.w$6v0600.movel(tstc6l0v.get().w$6v06);
				£ufmt1.£c6lco00.movel(£C6l.£c6lds.£c6lco);
				£ufmt1.w$6ltp00.movel(£mu_tstc6l_1.w$6ltp);
				£ufmt1.w$6lso00.movel(£mu_tstc6l_1.w$6lso);
				£ufmt1.w$6lca00.movel(£mu_tstc6l_1.w$6lca);
				£ufmt1.w$6lai00.movel(£mu_tstc6l_1.w$6lai);
				£ufmt1.w$6lao00.movel(£mu_tstc6l_1.w$6lao);
				£ufmt1.r5prog00.movel(c5rreg.r5prog);
				£ufmt1.r5fl0100.movel(c5rreg.r5fl01);
				£ufmt1.r5fl0200.movel(c5rreg.r5fl02);
				£ufmt1.rçimpo00.movel(tstc6l0v.get().rçimpo);
				£ufmt1.r5daav00.movel(c5rreg.r5daav);
				£ufmt1.r5caus00.movel(c5rreg.r5caus);
				£ufmt1.r5desc00.movel(c5rreg.r5desc);
				£ufmt1.w$nues00.movel(tstc6l0v.get().w$nues);
				// The packed buffer is sent with operation EXFMT. The returned £uiad1 is moved
				// back over £ufmt1 before the fields are split out again.
				£Uia.£uiads.£uiad1.movel(£ufmt1, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				£ufmt1.movel(£Uia.£uiads.£uiad1, true);
				// Inbound copy, the mirror image of the outbound list above.
				£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
				£mu_tstc6l_1.w$funz.movel(£ufmt1.w$funz00);
				£mu_tstc6l_1.w$meto.movel(£ufmt1.w$meto00);
				£mu_tstc6l_1.w$6laz.movel(£ufmt1.w$6laz00);
				£mu_tstc6l_1.w$6lpe.movel(£ufmt1.w$6lpe00);
				£mu_tstc6l_1.w$6lco.movel(£ufmt1.w$6lco00);
				£mu_tstc6l_1.w$6ltk.movel(£ufmt1.w$6ltk00);
				£mu_tstc6l_1.w$6lkk.movel(£ufmt1.w$6lkk00);
				£mu_tstc6l_1.w$6lli.movel(£ufmt1.w$6lli00);
				£mu_tstc6l_1.w$6ldx.movel(£ufmt1.w$6ldx00);
				£mu_tstc6l_1.w$6lin.movel(£ufmt1.w$6lin00);
				wRott.w$6lro.movel(£ufmt1.w$6lro00);
				tstc6l0v.get().w$6i01.movel(£ufmt1.w$6i0100);
				tstc6l0v.get().w$6v01.movel(£ufmt1.w$6v0100);
				tstc6l0v.get().w$6i02.movel(£ufmt1.w$6i0200);
				tstc6l0v.get().w$6v02.movel(£ufmt1.w$6v0200);
				tstc6l0v.get().w$6i03.movel(£ufmt1.w$6i0300);
				tstc6l0v.get().w$6v03.movel(£ufmt1.w$6v0300);
				tstc6l0v.get().w$6i04.movel(£ufmt1.w$6i0400);
				tstc6l0v.get().w$6v04.movel(£ufmt1.w$6v0400);
				tstc6l0v.get().w$6i05.movel(£ufmt1.w$6i0500);
				tstc6l0v.get().w$6v05.movel(£ufmt1.w$6v0500);
				tstc6l0v.get().w$6i06.movel(£ufmt1.w$6i0600);
				tstc6l0v.get().w$6v06.movel(£ufmt1.w$6v0600);
				£C6l.£c6lds.£c6lco.movel(£ufmt1.£c6lco00);
				£mu_tstc6l_1.w$6ltp.movel(£ufmt1.w$6ltp00);
				£mu_tstc6l_1.w$6lso.movel(£ufmt1.w$6lso00);
				£mu_tstc6l_1.w$6lca.movel(£ufmt1.w$6lca00);
				£mu_tstc6l_1.w$6lai.movel(£ufmt1.w$6lai00);
				£mu_tstc6l_1.w$6lao.movel(£ufmt1.w$6lao00);
				c5rreg.r5prog.movel(£ufmt1.r5prog00);
				c5rreg.r5fl01.movel(£ufmt1.r5fl0100);
				c5rreg.r5fl02.movel(£ufmt1.r5fl0200);
				tstc6l0v.get().rçimpo.movel(£ufmt1.rçimpo00);
				c5rreg.r5daav.movel(£ufmt1.r5daav00);
				c5rreg.r5caus.movel(£ufmt1.r5caus00);
				c5rreg.r5desc.movel(£ufmt1.r5desc00);
				tstc6l0v.get().w$nues.movel(£ufmt1.w$nues00);
			}
		
			// Takes the count entered on the screen into £timne for £tim.
			£timne.movel(tstc6l0v.get().w$nues);
		
			// induced records that B£MDV5 ran in this pass. Together with indicator 10 it keeps
			// elb1 from running in the same pass.
			boolean induced = false;
			// A non-blank w$risc triggers B£MDV5 with £mdvto. w$risc is then blanked, so each
			// entry is acted on once, and indicator 10 is switched on.
			if(£ufmt1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				pdsName.eval(£Mub.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] {pdsName, £ufmt1.w$risc, £Mdv.£mdvto, indicator35Flag});
				£ufmt1.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				induced = true;
			}

			// F03 and F12 both request a jump to G9MAIN, and the break ends the Java loop.
			if(dssf01.£key.eq(£Key.£f03.byteValue())) {
				programSupport.qJump(TAG.G9MAIN);
				break;
			}

			if(dssf01.£key.eq(£Key.£f12.byteValue())) {
				programSupport.qJump(TAG.G9MAIN);
				break;
			}
		
			// ctf1 handles the key just pressed and revalidates every field. It leaves indicators
			// 10 and 60 set for the check below.
			ctf1();
		
			// The computation runs only when B£MDV5 did not run, no error is flagged on 60, and 10
			// is off. For example, a key not handled by ctf1 with valid fields leaves 10 off and
			// runs elb1. F05 toggles 42 and leaves 10 on, so the screen is only redisplayed.
			if(!induced && (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) && (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF))) {
				elb1();
			}
			
			£mu_tstc6l_2.plus(1);
		}

		// Shutdown: runs £uimdv again and switches last-record on.
		programSupport.qLabel(TAG.G9MAIN);
		£uimdv();
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		
		// In "L" mode, unless £uiano is "1", £Uia is called one final time with type L.
		if((programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) && (£Mub.£inzds.£inzjt.eq("L")) && (£Uia.£uiano.ne("1"))) {
			if(programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				£Uia.£uiads.£uiatf.movel("L", true);
			}
		
			if(programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				£Uia.£uia();
			}
		
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	// Calls £mdv on the injected £Mdv. _main calls this method at start-up and again at shutdown.
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	// Resets indicators 60 to 79. The 20 "0" characters are laid into the indicator array from
	// position 60, so 60, 61 and so on up to 79 end up off. ctf1 and elb1 call it so that errors
	// from the previous pass do not carry over.
	public void £ofv() {
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	// Calls B£NAV0 with £navaz and £navrc when qINKB is on. A blank £navaz first takes the program
	// name from £pdsnp.
	public void £nav() {
		if(£navaz.eq(RPJProgramSupport.Specials.BLANKS)) {
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", indicator 35 is given to qCall as an extra argument. Otherwise 35 is
		// switched off first and the call gets no indicator.
		if(£B£.b£2$ds.££b£2j.eq("1")) {
			if(displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				// £navrc is blanked before each call, so a value returned earlier never reaches
				// B£NAV0.
				£navrc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] {£navaz, £navrc}, programSupport.qIN.get(35));
			}
		}
		else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if(displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				£navrc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] {£navaz, £navrc});
			}
		}
	}

	// Fills defaults for the £rit parameters and calls B£AR10 or B£AR10A with 23 of them. The
	// numeric flags that come back are mapped onto indicators 35 and 36.
	public void £ritsm() {
		if(£Mub.££atco.ne("")) {
			if(£ritam.eq(RPJProgramSupport.Specials.BLANK)) {
				£ritam.eval(£Mub.££ambi);
			}
			if(£ritco.eq("")) {
				£ritco.movel(£Mub.££cont);
			}
			if(£ritdt.eq(0)) {
				£ritdt.movel(£Mub.££date);
			}
		}
		// Whatever the branch above did, a blank £ritam falls back to the program name from
		// £pdsnp.
		if(£ritam.eq(RPJProgramSupport.Specials.BLANK)) {
			£ritam.eval(£Mub.£mu_£pds_1.£pdsnp);
		}
		// Indicators 35 and 36 and £ritds start cleared before the call.
		programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		£ritds.movel(RPJProgramSupport.Specials.BLANKS);
		if(programSupport.qBox("A").eq("B")) {
			£rittp.movel(£rittp);
			£ritst.movel(£ritst);
			£ritel.movel(£ritel);
			£ritma.movel(£ritma);
			£ritrs.movel(£ritrs);
		}
		// Picks the program: a blank £ritma selects "B£AR10 " followed by £ritlc, and any other
		// value selects "B£AR10A". £ritpg is blanked first so nothing is left from the previous
		// name.
		£ritpg.move(RPJProgramSupport.Specials.BLANKS);
		if(£ritma.eq(" ")) {
			£ritpg.movel("B£AR10 ");
			£ritpg.cat(£ritlc, 0);
		}
		else {
			£ritpg.movel("B£AR10A");
		}
		indicator35.eval(0);
		indicator36.eval(0);
		programSupport.qCall(£ritpg.s(), new QData[] {£ritst, £ritel, £ritds, indicator35, indicator36, £ritma, £ritrs, £ritli, £ritpa, £ritlu, £ritfl, £ritfu, £ritme, £ritam, £ritco, £ritri, £ritro, £ritms, £ritfi, £ritva, £ritcm, £ritdt, £ritta});
		// After the call, £ritlc, £ritco and £ritdt are cleared so the next call fills them from
		// defaults again. The packed flags become indicators 35 and 36.
		£ritlc.movel(RPJProgramSupport.Specials.BLANKS);
		programSupport.qIN.get(35).move(indicator35);
		programSupport.qIN.get(36).move(indicator36);
		£ritco.clear();
		£ritdt.clear();
	}

	// Calls B£TIM0 with £timne unless £timne equals 1. With ££b£2j "1", indicator 37 goes along as
	// an extra argument; otherwise 37 is switched off first and the call gets no indicator.
	public void £tim() {
		if(£timne.ne(1)) {
			if(£B£.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] {£timne}, programSupport.qIN.get(37));
			}
			else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] {£timne});
			}
		}
	}

	// Reacts to the key in dssf01, then revalidates the screen. It starts by clearing 60 to 79 and
	// switching 10 on. Only a key other than F02, F22, F05, F04 and F16 switches 10 off, and that
	// is what lets _main run elb1. con1 can still switch 10 back on.
	public void ctf1() {
		£ofv();
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		
		// F02 runs £nav.
		if(dssf01.£key.eq(£Key.£f02.byteValue())) {
			£nav();
		}
		else {
			// F22 runs £dmsc3.
			if(dssf01.£key.eq(£Key.£f22.byteValue())) {
				£Dms.£dmsc3();
			}else {
				// F05 toggles indicator 42: off becomes on, and on becomes off.
				if(dssf01.£key.eq(£Key.£f05.byteValue())) {
					if(programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
						programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
					}
					else {
						programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
					}
				}
				else {
					// F04 falls through with 10 still on, so the screen is only refreshed.
					if(!dssf01.£key.eq(£Key.£f04.byteValue())) {
						// F16 calls £vedsr with "£C6L". A return code of "1" queues message
						// BAS0105 through £dmsc2 and raises 60. In either case 10 is set and the
						// code jumps to G9CTF1.
						if(dssf01.£key.eq(£Key.£f16.byteValue())) {
							£Vedsr.£vedsm.movel("£C6L");
							£Vedsr.£vedsr();
							if(£Vedsr.£vedrc.eq("1")) {
								£Dms.£dmsme.movel("BAS0105");
								£Dms.£dmsc2();
								programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
							}
							programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
							programSupport.qJump(TAG.G9CTF1);
						}
						else {
							// A key not handled above switches 10 off, which allows the
							// computation.
							programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
						}
					}
				}
			}
		}
		
		// £dmsc1 runs before validation. F10 skips con1, so the fields are not decoded again on
		// that key.
		£Dms.£dmsc1();
		if(dssf01.£key.ne(£Key.£f10.byteValue())) {
			con1();
		}
		
		programSupport.qLabel(TAG.G9CTF1);
		// Indicator 43 is off only for function GES together with method WRI. For example, w$funz
		// "GES" with w$meto "READ" leaves 43 on.
		if((£mu_tstc6l_1.w$funz.eq("GES")) && (£mu_tstc6l_1.w$meto.eq("WRI"))) {
			programSupport.qIN.get(43).eval(RPJProgramSupport.Specials.OFF);
		}
		else {
			programSupport.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
		}

		// With an error flagged on 60, £dmsc4 runs and its £dms1m text becomes the screen message
		// w$mesv.
		if(programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsc4();
		}

		if(programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			£ufmt1.w$mesv.movel(£Dms.£dms1m);
		}
	}

	// Checks and decodes every screen field. Most lookups follow one pattern: set £dectp, £decpa
	// and £deccd on £Dec, call £dec, then take back the code and, where used, the description
	// £decde. Indicator 36 ends up on when the function is blank, or when the first character of
	// the function or method is found in "?!/".
	public void con1() {
		if(£mu_tstc6l_1.w$funz.eq(RPJProgramSupport.Specials.BLANK)) {
			programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.ON);
		}
		else {
			programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		}
		// The first character of w$funz is scanned against "?!/" with 36 as the result indicator.
		// The method gets the same check only if the function left 36 off.
		if(programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
			programSupport.qBox("?!/").qScan(£mu_tstc6l_1.w$funz.qSubst(1, 1), programSupport.qIN.get(36));
		}
		if(programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
			programSupport.qBox("?!/").qScan(£mu_tstc6l_1.w$meto.qSubst(1, 1), programSupport.qIN.get(36));
		}
		// Indicator 01 on sets £femme to "S&P" before £fem runs.
		if(programSupport.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
			£Fem.£femme.movel("S&P", true);
		}
		// £fem receives the function and method codes and returns them in £fem$f and £fem$m. Their
		// descriptions come back in £fem£f and £fem£m for the screen.
		£Fem.£fem$f.movel(£mu_tstc6l_1.w$funz, true);
		£Fem.£fem$m.movel(£mu_tstc6l_1.w$meto, true);
		£Fem.£fem();
		£mu_tstc6l_1.w$funz.movel(£Fem.£fem$f, true);
		£mu_tstc6l_1.w$meto.movel(£Fem.£fem$m, true);
		£ufmt1.w£funz.movel(£Fem.£fem£f);
		£ufmt1.w£meto.movel(£Fem.£fem£m);
		
		// A blank or flagged function or method forces 10 on, so elb1 does not run in that pass.
		if(programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		
		// Indicator 61 or 62 on queues message BAS0001 and raises 35 and 60.
		if((programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON)) || (programSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON))) {
			£Dms.£dmsme.movel("BAS0001", true);
			£Dms.£dmsc2();
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		
		// A count of zero is raised to 1, so elb1 calls £c6l at least once.
		if(tstc6l0v.get().w$nues.eq(0)) {
			tstc6l0v.get().w$nues.eval(1);
		}
		
		// First decode: type AZ for w$6laz. Its value is appended to later parameters; for
		// example, w$6laz "01" gives "PER01", "C5B01", "TAC5B01", "C5V01" and "C5L01".
		£Dec.£dectp.eval("AZ");
		£Dec.£decpa.eval(" ");
		£Dec.£deccd.eval(£mu_tstc6l_1.w$6laz);
		£Dec.£dec();
		£mu_tstc6l_1.w$6laz.movel(£Dec.£deccd);
		
		// Indicator 35 is set here from w$6laz being blank, and set again below from w$6lpe. After
		// con1 it therefore reflects w$6lpe, and the setting for 61 or 62 above does not last
		// either.
		if(£mu_tstc6l_1.w$6laz.eq(" ")) {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		}
		else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		}
		
		// Each £decer call is preceded by its own number in £deci1: 63 after w$6laz, 64 after
		// w$6lpe, 65 after w$6lco, 78 after w$6lli, 66 after w$6ltk, 67 after w$6lkk and 76 after
		// w$6lse.
		£Dec.£deci1.eval(63);
		£Dec.£decer();
		£Dec.£dectp.eval("TA");
		£Dec.£decpa.eval(new StringBuilder("PER").append(£mu_tstc6l_1.w$6laz.s()).toString());
		£Dec.£deccd.eval(£mu_tstc6l_1.w$6lpe);
		£Dec.£dec();
		£mu_tstc6l_1.w$6lpe.movel(£Dec.£deccd);
		£ufmt1.w£6lpe.movel(£Dec.£decde);
		
		if(£mu_tstc6l_1.w$6lpe.eq(" ")) {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		}
		else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		}
		
		£Dec.£deci1.eval(64);
		£Dec.£decer();
		£Dec.£dectp.eval("TA");
		£Dec.£decpa.eval(new StringBuilder("C5B").append(£mu_tstc6l_1.w$6laz.s()).toString());
		£Dec.£deccd.eval(£mu_tstc6l_1.w$6lco);
		£Dec.£dec();
		£mu_tstc6l_1.w$6lco.movel(£Dec.£deccd);
		£ufmt1.w£6lco.movel(£Dec.£decde);
		£Dec.£deci1.eval(65);
		£Dec.£decer();
		£Dec.£dectp.eval("LI");
		£Dec.£decpa.eval(new StringBuilder("TAC5B").append(£mu_tstc6l_1.w$6laz.s()).toString());
		£Dec.£deccd.eval(£mu_tstc6l_1.w$6lli);
		£Dec.£dec();
		£mu_tstc6l_1.w$6lli.movel(£Dec.£deccd);
		£ufmt1.w£6lli.movel(£Dec.£decde);
		£Dec.£deci1.eval(78);
		£Dec.£decer();
		£Dec.£dectp.eval("TA");
		£Dec.£decpa.eval("BRE");
		£Dec.£deccd.eval(£mu_tstc6l_1.w$6ltk);
		£Dec.£dec();
		£mu_tstc6l_1.w$6ltk.movel(£Dec.£deccd);
		£Dec.£deci1.eval(66);
		£Dec.£decer();
		£ufmt1.w£6lkk.clear();
		
		// w$6lkk is decoded with type CN and w$6ltk as the parameter, so this runs only when
		// w$6ltk is set. Otherwise the description w£6lkk stays cleared.
		if(£mu_tstc6l_1.w$6ltk.ne(" ")) {
			£Dec.£dectp.eval("CN");
			£Dec.£decpa.eval(£mu_tstc6l_1.w$6ltk);
			£Dec.£deccd.eval(£mu_tstc6l_1.w$6lkk);
			£Dec.£dec();
			£mu_tstc6l_1.w$6lkk.movel(£Dec.£deccd);
			£Dec.£deci1.eval(67);
			£Dec.£decer();
			£ufmt1.w£6lkk.movel(£Dec.£decde);
		}
		
		// £c6lco is decoded against the same C5B parameter as w$6lco, and the result is shown in
		// çc6lco.
		£Dec.£dectp.eval("TA");
		£Dec.£decpa.eval(new StringBuilder("C5B").append(£mu_tstc6l_1.w$6laz.s()).toString());
		£Dec.£deccd.eval(£C6l.£c6lds.£c6lco);
		£Dec.£dec();
		£ufmt1.çc6lco.movel(£Dec.£deccd);
		£ufmt1.çc6lco.movel(£Dec.£decde);
		£Dec.£dectp.eval("TA");
		£Dec.£decpa.eval("BRE");
		£Dec.£deccd.eval(£mu_tstc6l_1.w$6ltp);
		£Dec.£dec();
		£ufmt1.w£6lso.clear();
		
		// Same pairing for w$6ltp and w$6lso as for w$6ltk and w$6lkk. The description w£6lso
		// stays cleared when w$6ltp is blank.
		if(£mu_tstc6l_1.w$6ltp.ne(" ")) {
			£Dec.£dectp.eval("CN");
			£Dec.£decpa.eval(£mu_tstc6l_1.w$6ltp);
			£Dec.£deccd.eval(£mu_tstc6l_1.w$6lso);
			£Dec.£dec();
			£mu_tstc6l_1.w$6lso.movel(£Dec.£deccd);
			£ufmt1.w£6lso.movel(£Dec.£decde);
		}
		
		£Dec.£dectp.eval("TA");
		£Dec.£decpa.eval(new StringBuilder("C5V").append(£mu_tstc6l_1.w$6laz.s()).toString());
		£Dec.£deccd.eval(£mu_tstc6l_1.w$6lca);
		£Dec.£dec();
		£mu_tstc6l_1.w$6lca.movel(£Dec.£deccd);
		£ufmt1.w£6lca.movel(£Dec.£decde);
		
		£Dec.£dectp.eval("TA");
		£Dec.£decpa.eval(new StringBuilder("C5L").append(£mu_tstc6l_1.w$6laz.s()).toString());
		// w$6lcn exists only in £ufmt1, so it is decoded in place against the C5L table.
		£Dec.£deccd.eval(£ufmt1.w$6lcn);
		£Dec.£dec();
		£ufmt1.w$6lcn.movel(£Dec.£deccd);
		£ufmt1.w£6lcn.movel(£Dec.£decde);
		// w$6lai and w$6lao are both checked against table C5H, and only their codes are taken
		// back.
		£Dec.£dectp.eval("TA");
		£Dec.£decpa.eval("C5H");
		£Dec.£deccd.eval(£mu_tstc6l_1.w$6lai);
		£Dec.£dec();
		£mu_tstc6l_1.w$6lai.movel(£Dec.£deccd);
		£Dec.£dectp.eval("TA");
		£Dec.£decpa.eval("C5H");
		£Dec.£deccd.eval(£mu_tstc6l_1.w$6lao);
		£Dec.£dec();
		£mu_tstc6l_1.w$6lao.movel(£Dec.£deccd);
		// £G08 decodes w$6lin against the $int choice list. The code comes back in £g08co and the
		// description in £g08de.
		£G08.£g08fu.eval("08");
		£G08.£g08me.eval("R");
		£G08.£g08mo.eval("A");
		£G08.£08a.eval($int);
		£G08.£g08co.eval(£mu_tstc6l_1.w$6lin);
		£G08.£g08();
		£mu_tstc6l_1.w$6lin.eval(£G08.£g08co);
		£ufmt1.w£6lin.eval(£G08.£g08de);
		
		// The detail flags and value settings go through £G30 next. Either step can raise 10 or
		// 60.
		con1_ro();
		con1_im();
		
		// w$6lse is checked as a V2 SI/NO value, and its description goes to w£6lse.
		£Dec.£dectp.eval("V2");
		£Dec.£decpa.eval("SI/NO");
		£Dec.£deccd.eval(£ufmt1.w$6lse);
		£Dec.£dec();
		£ufmt1.w$6lse.movel(£Dec.£deccd);
		£Dec.£deci1.eval(76);
		£Dec.£decer();
		£ufmt1.w£6lse.movel(£Dec.£decde);
		
		programSupport.qLabel(TAG.G9CON1);
	}

	// Sends the wRott flags through £G30 with the $30a_ro layout. A non-blank w$6lro switches 10
	// on and selects COS/MOD; otherwise £G30 runs with VER/STD. w$6lro is cleared before wRott is
	// passed, so it goes out blank.
	public void con1_ro() {
		if(wRott.w$6lro.ne(" ")) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			wRott.w$6lro.clear();
			£G30.£g30fu.eval("COS");
			£G30.£g30me.eval("MOD");
		}
		else {
			£G30.£g30fu.eval("VER");
			£G30.£g30me.eval("STD");
		}
		£30a.clear();
		£30a.movea($30a_ro, true);
		£G30.£g30co.movel(wRott, true);
		£G30.£g30();
		
		// The returned values replace wRott unless £g30cm reports F12 or F03, so an exit with
		// either key leaves wRott as it was.
		if((£G30.£g30cm.ne(£Key.£f12.byteValue())) && (£G30.£g30cm.ne(£Key.£f03.byteValue()))) {
			wRott.eval(£G30.£g30co);
		}
		
		// A message from £G30 raises 60 and 72 and is queued through £dmsc2 together with its file
		// £g30fi.
		if(£G30.£g30ms.ne(" ")) {
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(72).eval(RPJProgramSupport.Specials.ON);
			£Dms.£dmsme.eval(£G30.£g30ms);
			£Dms.£dmsfi.eval(£G30.£g30fi);
			£Dms.£dmsc2();
		}
	}

	// Same flow as con1_ro, but for wImpo. The trigger is £ufmt1.w$6lim, the layout is $30a_im and
	// the error indicator is 73.
	public void con1_im() {
		if(£ufmt1.w$6lim.ne(" ")) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			£ufmt1.w$6lim.clear();
			£G30.£g30fu.eval("COS");
			£G30.£g30me.eval("MOD");
		}
		else {
			£G30.£g30fu.eval("VER");
			£G30.£g30me.eval("STD");
		}
		
		£30a.clear();
		£30a.movea($30a_im, true);
		£G30.£g30co.movel(wImpo, true);
		£G30.£g30();
		
		if((£G30.£g30cm.ne(£Key.£f12.byteValue())) && (£G30.£g30cm.ne(£Key.£f03.byteValue()))) {
			wImpo.eval(£G30.£g30co);
		}
		if(£G30.£g30ms.ne(" ")) {
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(73).eval(RPJProgramSupport.Specials.ON);
			£Dms.£dmsme.eval(£G30.£g30ms);
			£Dms.£dmsfi.eval(£G30.£g30fi);
			£Dms.£dmsc2();
		}
	}

	// Runs £c6l and moves its results onto the screen. The same inputs are reloaded and £c6l is
	// called once per count. For example, w$nues 3 gives calls with counter 1, 2 and 3, and the
	// loop stops at 4. Only the state after the last call is read.
	public void elb1() {
		£mu_tstc6l_3.eval(1);
		while((programSupport.qRunnable()) && (£mu_tstc6l_3.le(tstc6l0v.get().w$nues))) {
			£C6l.£c6lfu.movel(£mu_tstc6l_1.w$funz, true);
			£C6l.£c6lme.movel(£mu_tstc6l_1.w$meto, true);
			£C6l.£c6lds.£c6laz.eval(£mu_tstc6l_1.w$6laz);
			£C6l.£c6lds.£c6lpe.eval(£mu_tstc6l_1.w$6lpe);
			£C6l.£c6lds.£c6lco.eval(£mu_tstc6l_1.w$6lco);
			£C6l.£c6lds.£c6ltk.eval(£mu_tstc6l_1.w$6ltk);
			£C6l.£c6lds.£c6lkk.eval(£mu_tstc6l_1.w$6lkk);
			// Each wRott flag goes into its own £c6lds field.
			£C6l.£c6lds.£c6lrs.eval(wRott.w$6lrs);
			£C6l.£c6lds.£c6lrc.eval(wRott.w$6lrc);
			£C6l.£c6lds.£c6lri.eval(wRott.w$6lri);
			£C6l.£c6lds.£c6lro.eval(wRott.w$6lro);
			£C6l.£c6lds.£c6lra.eval(wRott.w$6lra);
			£C6l.£c6lds.£c6lrv.eval(wRott.w$6lrv);
			£C6l.£c6lds.£c6lrd.eval(wRott.w$6lrd);
			£C6l.£c6lds.£c6ldx.eval(£mu_tstc6l_1.w$6ldx);
			£C6l.£c6lds.£c6lse.eval(£ufmt1.w$6lse);
			£C6l.£c6lds.£c6lin.eval(£mu_tstc6l_1.w$6lin);
			£C6l.£c6lds.£c6lli.eval(£mu_tstc6l_1.w$6lli);
			£C6l.£c6lds.£c6lrn.eval(wRott.w$6lrn);
			// Slots 1 to 5 of the £c6lds arrays each take one wImpo group, with group n going to
			// slot n.
			£C6l.£c6lds.£6lpe.get(1).eval(wImpo.w$6pe1);
			£C6l.£c6lds.£6lco.get(1).eval(wImpo.w$6co1);
			£C6l.£c6lds.£6ltv.get(1).eval(wImpo.w$6tv1);
			£C6l.£c6lds.£6ltp.get(1).eval(wImpo.w$6tp1);
			// w$6sm passes through decimal2 and the date fields through decimal8 because wImpo
			// holds characters while these array elements are numeric.
			decimal2.move(wImpo.w$6sm1, true);
			£C6l.£c6lds.£6lsm.get(1).eval(decimal2);
			£C6l.£c6lds.£6les.get(1).eval(wImpo.w$6es1);
			decimal8.movel(wImpo.w$6di1, true);
			£C6l.£c6lds.£6ldi.get(1).eval(decimal8);
			decimal8.movel(wImpo.w$6df1, true);
			£C6l.£c6lds.£6ldf.get(1).eval(decimal8);
			£C6l.£c6lds.£6lvt.get(1).eval(wImpo.w$6vt1);
			£C6l.£c6lds.£6ldv.get(1).eval(wImpo.w$6dv1);
			£C6l.£c6lds.£6lpe.get(2).eval(wImpo.w$6pe2);
			£C6l.£c6lds.£6lco.get(2).eval(wImpo.w$6co2);
			£C6l.£c6lds.£6ltv.get(2).eval(wImpo.w$6tv2);
			£C6l.£c6lds.£6ltp.get(2).eval(wImpo.w$6tp2);
			decimal2.move(wImpo.w$6sm2, true);
			£C6l.£c6lds.£6lsm.get(2).eval(decimal2);
			£C6l.£c6lds.£6les.get(2).eval(wImpo.w$6es2);
			decimal8.movel(wImpo.w$6di2, true);
			£C6l.£c6lds.£6ldi.get(2).eval(decimal8);
			decimal8.movel(wImpo.w$6df2, true);
			£C6l.£c6lds.£6ldf.get(2).eval(decimal8);
			£C6l.£c6lds.£6lvt.get(2).eval(wImpo.w$6vt2);
			£C6l.£c6lds.£6ldv.get(2).eval(wImpo.w$6dv2);
			£C6l.£c6lds.£6lpe.get(3).eval(wImpo.w$6pe3);
			£C6l.£c6lds.£6lco.get(3).eval(wImpo.w$6co3);
			£C6l.£c6lds.£6ltv.get(3).eval(wImpo.w$6tv3);
			£C6l.£c6lds.£6ltp.get(3).eval(wImpo.w$6tp3);
			decimal2.move(wImpo.w$6sm3, true);
			£C6l.£c6lds.£6lsm.get(3).eval(decimal2);
			£C6l.£c6lds.£6les.get(3).eval(wImpo.w$6es3);
			decimal8.movel(wImpo.w$6di3, true);
			£C6l.£c6lds.£6ldi.get(3).eval(decimal8);
			decimal8.movel(wImpo.w$6df3, true);
			£C6l.£c6lds.£6ldf.get(3).eval(decimal8);
			£C6l.£c6lds.£6lvt.get(3).eval(wImpo.w$6vt3);
			£C6l.£c6lds.£6ldv.get(3).eval(wImpo.w$6dv3);
			£C6l.£c6lds.£6lpe.get(4).eval(wImpo.w$6pe4);
			£C6l.£c6lds.£6lco.get(4).eval(wImpo.w$6co4);
			£C6l.£c6lds.£6ltv.get(4).eval(wImpo.w$6tv4);
			£C6l.£c6lds.£6ltp.get(4).eval(wImpo.w$6tp4);
			decimal2.move(wImpo.w$6sm4, true);
			£C6l.£c6lds.£6lsm.get(4).eval(decimal2);
			£C6l.£c6lds.£6les.get(4).eval(wImpo.w$6es4);
			decimal8.movel(wImpo.w$6di4, true);
			£C6l.£c6lds.£6ldi.get(4).eval(decimal8);
			decimal8.movel(wImpo.w$6df4, true);
			£C6l.£c6lds.£6ldf.get(4).eval(decimal8);
			£C6l.£c6lds.£6lvt.get(4).eval(wImpo.w$6vt4);
			£C6l.£c6lds.£6ldv.get(4).eval(wImpo.w$6dv4);
			£C6l.£c6lds.£6lpe.get(5).eval(wImpo.w$6pe5);
			£C6l.£c6lds.£6lco.get(5).eval(wImpo.w$6co5);
			£C6l.£c6lds.£6ltv.get(5).eval(wImpo.w$6tv5);
			£C6l.£c6lds.£6ltp.get(5).eval(wImpo.w$6tp5);
			decimal2.move(wImpo.w$6sm5, true);
			£C6l.£c6lds.£6lsm.get(5).eval(decimal2);
			£C6l.£c6lds.£6les.get(5).eval(wImpo.w$6es5);
			decimal8.movel(wImpo.w$6di5, true);
			£C6l.£c6lds.£6ldi.get(5).eval(decimal8);
			decimal8.movel(wImpo.w$6df5, true);
			£C6l.£c6lds.£6ldf.get(5).eval(decimal8);
			£C6l.£c6lds.£6lvt.get(5).eval(wImpo.w$6vt5);
			£C6l.£c6lds.£6ldv.get(5).eval(wImpo.w$6dv5);
			£C6l.£c6l();
			£mu_tstc6l_3.plus(1);
		}
		
		// The record fields are cleared before filling, so a blank £c6lre shows an empty record
		// line.
		c5rreg.clear();
		tstc6l0v.get().rçimpo.clear();
		£ufmt1.rçdreg.clear();
		
		if(£C6l.£c6lre.ne(" ")) {
			c5rreg.eval(£C6l.£c6lre);
			tstc6l0v.get().rçimpo.eval(c5rreg.r5impo);
			// r5dreg is reformatted from *YYMD to *DMY with "/" separators. The text is used only
			// when £da8rc comes back blank; otherwise rçdreg stays empty.
			£Da8.£da8ia.movel(c5rreg.r5dreg, true);
			£Da8.£da8if.movel("*YYMD", true);
			£Da8.£da8of.movel("*DMY", true);
			£Da8.£da8sp.movel("/", true);
			£Da8.£da8a1.movel("CTE", true);
			£Da8.£da8();
			if(£Da8.£da8rc.eq(RPJProgramSupport.Specials.BLANKS)) {
				£ufmt1.rçdreg.movel(£Da8.£da8oa, true);
			}
			else {
				£ufmt1.rçdreg.clear();
			}
		}
		
		// Six result slots are read although only five input slots are loaded. Amounts are cast to
		// QNumeric and texts to QBufferedElement for the copy.
		tstc6l0v.get().w$6i01.eval((QNumeric) £C6l.£c6lds.£6lim.get(1));
		tstc6l0v.get().w$6i02.eval((QNumeric) £C6l.£c6lds.£6lim.get(2));
		tstc6l0v.get().w$6i03.eval((QNumeric) £C6l.£c6lds.£6lim.get(3));
		tstc6l0v.get().w$6i04.eval((QNumeric) £C6l.£c6lds.£6lim.get(4));
		tstc6l0v.get().w$6i05.eval((QNumeric) £C6l.£c6lds.£6lim.get(5));
		tstc6l0v.get().w$6i06.eval((QNumeric) £C6l.£c6lds.£6lim.get(6));
		tstc6l0v.get().w$6v01.eval((QNumeric) £C6l.£c6lds.£6liv.get(1));
		tstc6l0v.get().w$6v02.eval((QNumeric) £C6l.£c6lds.£6liv.get(2));
		tstc6l0v.get().w$6v03.eval((QNumeric) £C6l.£c6lds.£6liv.get(3));
		tstc6l0v.get().w$6v04.eval((QNumeric) £C6l.£c6lds.£6liv.get(4));
		tstc6l0v.get().w$6v05.eval((QNumeric) £C6l.£c6lds.£6liv.get(5));
		tstc6l0v.get().w$6v06.eval((QNumeric) £C6l.£c6lds.£6liv.get(6));
		£ufmt1.w$6ta1.movel((QBufferedElement) £C6l.£c6lds.£c6lta.get(1), true);
		£ufmt1.w$6ta2.movel((QBufferedElement) £C6l.£c6lds.£c6lta.get(2), true);
		£ufmt1.w$6ta3.movel((QBufferedElement) £C6l.£c6lds.£c6lta.get(3), true);
		£ufmt1.w$6ta4.movel((QBufferedElement) £C6l.£c6lds.£c6lta.get(4), true);
		£ufmt1.w$6ta5.movel((QBufferedElement) £C6l.£c6lds.£c6lta.get(5), true);
		£ufmt1.w$6ta6.movel((QBufferedElement) £C6l.£c6lds.£c6lta.get(6), true);
		£ufmt1.w$6oa1.movel((QBufferedElement) £C6l.£c6lds.£c6loa.get(1), true);
		£ufmt1.w$6oa2.movel((QBufferedElement) £C6l.£c6lds.£c6loa.get(2), true);
		£ufmt1.w$6oa3.movel((QBufferedElement) £C6l.£c6lds.£c6loa.get(3), true);
		£ufmt1.w$6oa4.movel((QBufferedElement) £C6l.£c6lds.£c6loa.get(4), true);
		£ufmt1.w$6oa5.movel((QBufferedElement) £C6l.£c6lds.£c6loa.get(5), true);
		£ufmt1.w$6oa6.movel((QBufferedElement) £C6l.£c6lds.£c6loa.get(6), true);
		// Codes and flags that £c6l may have changed are copied back to the working fields, and
		// its messages go to £ufmt1.
		£mu_tstc6l_1.w$6ltp.eval(£C6l.£c6lds.£c6ltp);
		£mu_tstc6l_1.w$6lso.eval(£C6l.£c6lds.£c6lso);
		£mu_tstc6l_1.w$6lca.eval(£C6l.£c6lds.£c6lca);
		£mu_tstc6l_1.w$6lva.eval(£C6l.£c6lva);
		£mu_tstc6l_1.w$6lai.eval(£C6l.£c6lds.£c6lai);
		£mu_tstc6l_1.w$6lao.eval(£C6l.£c6lds.£c6lao);
		£ufmt1.w$6lad.eval(£C6l.£c6lds.£c6lad);
		£ufmt1.w$6lcn.eval(£C6l.£c6lds.£c6lcn);
		£ufmt1.w$in35.eval(£C6l.£c6l35);
		£ufmt1.w$in36.eval(£C6l.£c6l36);
		£ufmt1.w$msou.eval(£C6l.£c6lms);
		£ufmt1.w$msfi.eval(£C6l.£c6lfi);
		// con1 refreshes the descriptions for the returned codes. £ofv then clears 60 to 79 that
		// this validation may have set, and £dmsc1 runs last.
		con1();
		£ofv();
		£Dms.£dmsc1();
		programSupport.qLabel(TAG.G9ELB1);
	}

	// Startup setup: resets £Uia with £uia00, names TSTC6L0V as the file, opens the display when
	// £inzjt is "I", and runs £iniztr when ££b£2i is not blank.
	public void £inizi() {
		£Uia.£uia00();
		£Uia.£uiads.£uiafi.movel("TSTC6L0V", true);
		£Uia.£uiads.£uialv.eval("10103409122016");
		
		if(£Mub.£inzds.£inzjt.eq("I")) {
			tstc6l0v.open();
		}
		
		if(£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		
		// £dmsrl and £dmspt are set, and £c6lds is cleared so no inputs remain for the first £c6l
		// call.
		£dmsrl.movel("02.00", true);
		£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
		£C6l.£c6lds.clear();
	}

	// Makes five £a£b calls, one each for £fe0, txt, $int, $30a_ro and $30a_im. Each call reloads
	// every input field of the shared £a£bdsi, with ££b£2i as £a£bi_li. It passes the array in
	// £a£bio with its element count from qElem, and writes £a£bio back over the array.
	public void £iniztr() {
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
		£A£b.£a£bio.eval(£Fem.£fe0);
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(£Fem.£fe0));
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
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
		
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G08_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("$INT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval($int);
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem($int));
		£A£b.£a£b();
		$int.eval(£A£b.£a£bio);
		
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("$30A_RO");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval($30a_ro);
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem($30a_ro));
		£A£b.£a£b();
		$30a_ro.eval(£A£b.£a£bio);
		
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("$30A_IM");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval($30a_im);
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem($30a_im));
		£A£b.£a£b();
		$30a_im.eval(£A£b.£a£bio);
	}

	// Feedback area reduced to the key byte. _main and ctf1 compare that byte against the £Key
	// constants.
	public static class DSSF01 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@DataDef (length=1)
		@Overlay (position=369) // function key pressed on the display
		public QCharacter £key;
	}

	// FMT1 fields as exchanged with £Uia. Fields ending in 00 mirror working fields and are copied
	// out and back around EXFMT. The w£ fields get descriptions from con1, while w$6ta1 to w$6oa6,
	// rçdreg and w$mesv are filled by elb1 and ctf1.
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef (length=15)
		public QCharacter £rasdi00;
		/**
		 * When not blank, _main calls B£MDV5 with it and then blanks it.
		 */
		@DataDef (length=8)
		public QCharacter w$risc;
		@DataDef (length=10)
		public QCharacter w$funz00;
		@DataDef (length=35)
		public QCharacter w£funz;
		@DataDef (length=10)
		public QCharacter w$meto00;
		@DataDef (length=35)
		public QCharacter w£meto;
		@DataDef (length=2)
		public QCharacter w$6laz00;
		@DataDef (length=10)
		public QCharacter w$6lpe00;
		@DataDef (length=35)
		public QCharacter w£6lpe;
		@DataDef (length=15)
		public QCharacter w$6lco00;
		@DataDef (length=35)
		public QCharacter w£6lco;
		@DataDef (length=3)
		public QCharacter w$6ltk00;
		@DataDef (length=15)
		public QCharacter w$6lkk00;
		@DataDef (length=35)
		public QCharacter w£6lkk;
		@DataDef (length=15)
		public QCharacter w$6lli00;
		@DataDef (length=35)
		public QCharacter w£6lli;
		@DataDef (length=1)
		public QCharacter w$6lac;
		@DataDef (length=1)
		public QCharacter w$6ldx00;
		@DataDef (length=1)
		public QCharacter w$6lin00;
		@DataDef (length=10)
		public QCharacter w£6lin;
		/**
		 * When not blank, con1_im runs £G30 with COS/MOD and clears this field straight away.
		 */
		@DataDef (length=1)
		public QCharacter w$6lim;
		@DataDef (length=1)
		public QCharacter w$6lro00;
		@DataDef (length=1)
		public QCharacter w$6lse;
		@DataDef (length=2)
		public QCharacter w£6lse;
		/**
		 * Amounts with 17 digits, 2 of them after the point. There are six i/v pairs, one per
		 * result slot returned by £c6l.
		 */
		@DataDef (precision=17, scale=2)
		public QDecimal w$6i0100;
		@DataDef (precision=17, scale=2)
		public QDecimal w$6v0100;
		@DataDef (length=12)
		public QCharacter w$6ta1;
		@DataDef (length=15)
		public QCharacter w$6oa1;
		@DataDef (precision=17, scale=2)
		public QDecimal w$6i0200;
		@DataDef (precision=17, scale=2)
		public QDecimal w$6v0200;
		@DataDef (length=12)
		public QCharacter w$6ta2;
		@DataDef (length=15)
		public QCharacter w$6oa2;
		@DataDef (precision=17, scale=2)
		public QDecimal w$6i0300;
		@DataDef (precision=17, scale=2)
		public QDecimal w$6v0300;
		@DataDef (length=12)
		public QCharacter w$6ta3;
		@DataDef (length=15)
		public QCharacter w$6oa3;
		@DataDef (precision=17, scale=2)
		public QDecimal w$6i0400;
		@DataDef (precision=17, scale=2)
		public QDecimal w$6v0400;
		@DataDef (length=12)
		public QCharacter w$6ta4;
		@DataDef (length=15)
		public QCharacter w$6oa4;
		@DataDef (precision=17, scale=2)
		public QDecimal w$6i0500;
		@DataDef (precision=17, scale=2)
		public QDecimal w$6v0500;
		@DataDef (length=12)
		public QCharacter w$6ta5;
		@DataDef (length=15)
		public QCharacter w$6oa5;
		@DataDef (precision=17, scale=2)
		public QDecimal w$6i0600;
		@DataDef (precision=17, scale=2)
		public QDecimal w$6v0600;
		@DataDef (length=12)
		public QCharacter w$6ta6;
		@DataDef (length=15)
		public QCharacter w$6oa6;
		@DataDef (length=15)
		public QCharacter £c6lco00;
		@DataDef (length=35)
		public QCharacter çc6lco;
		@DataDef (length=3)
		public QCharacter w$6ltp00;
		@DataDef (length=15)
		public QCharacter w$6lso00;
		@DataDef (length=35)
		public QCharacter w£6lso;
		@DataDef (length=3)
		public QCharacter w$6lca00;
		@DataDef (length=30)
		public QCharacter w£6lca;
		@DataDef (length=3)
		public QCharacter w$6lcn;
		@DataDef (length=30)
		public QCharacter w£6lcn;
		@DataDef (length=3)
		public QCharacter w$6lai00;
		@DataDef (length=3)
		public QCharacter w$6lao00;
		@DataDef (length=3)
		public QCharacter w$6lad;
		@DataDef (length=10)
		public QCharacter r5prog00;
		@DataDef (length=1)
		public QCharacter r5fl0100;
		@DataDef (length=1)
		public QCharacter r5fl0200;
		@DataDef (length=10)
		public QCharacter rçdreg;
		@DataDef (precision=17, scale=2)
		public QDecimal rçimpo00;
		@DataDef (length=1)
		public QCharacter r5daav00;
		@DataDef (length=3)
		public QCharacter r5caus00;
		@DataDef (length=30)
		public QCharacter r5desc00;
		/**
		 * Repeat count for elb1. con1 turns 0 into 1.
		 */
		@DataDef (precision=6)
		public QDecimal w$nues00;
		@DataDef (length=1)
		public QCharacter w$in35;
		@DataDef (length=1)
		public QCharacter w$in36;
		@DataDef (length=7)
		public QCharacter w$msou;
		@DataDef (length=10)
		public QCharacter w$msfi;
		/**
		 * Error text taken from £dms1m by ctf1 whenever indicator 60 is on.
		 */
		@DataDef (length=130)
		public QCharacter w$mesv;
		
		@DataDef (length=1)
		@Overlay (position=2499)
		public QCharacter $uinzbfh;
	}

	// Working codes for the function, the method and the selection fields. _main copies them to
	// and from £ufmt1, con1 checks and rewrites them, and elb1 feeds them to £c6lds.
	public static class ua3MU_TSTC6L_1 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@DataDef (length=10)
		public QCharacter w$funz;
		@DataDef (length=10)
		public QCharacter w$meto;
		@DataDef (length=2)
		public QCharacter w$6laz;
		@DataDef (length=10)
		public QCharacter w$6lpe;
		@DataDef (length=15)
		public QCharacter w$6lco;
		@DataDef (length=3)
		public QCharacter w$6ltp;
		@DataDef (length=15)
		public QCharacter w$6lso;
		@DataDef (length=3)
		public QCharacter w$6lca;
		@DataDef (length=4)
		public QCharacter w$6lva;
		@DataDef (length=3)
		public QCharacter w$6lai;
		@DataDef (length=3)
		public QCharacter w$6lao;
		@DataDef (length=1)
		public QCharacter w$6ldx;
		@DataDef (length=3)
		public QCharacter w$6ltk;
		@DataDef (length=15)
		public QCharacter w$6lkk;
		@DataDef (length=15)
		public QCharacter w$6lli;
		@DataDef (length=1)
		public QCharacter w$6lin;
	}

	// Passed whole as £g30co and overwritten with £g30co on return, so field order and lengths
	// matter on both sides of the call.
	public static class W$ROTT extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@DataDef (length=1)
		public QCharacter w$6lrs;
		@DataDef (length=1)
		public QCharacter w$6lrc;
		@DataDef (length=1)
		public QCharacter w$6lri;
		@DataDef (length=1)
		public QCharacter w$6lro;
		@DataDef (length=1)
		public QCharacter w$6lra;
		@DataDef (length=1)
		public QCharacter w$6lrv;
		@DataDef (length=1)
		public QCharacter w$6lrd;
		@DataDef (length=1)
		public QCharacter w$6lrn;
	}

	// Five groups of ten fields, plus w$6ca1 in the first group only. In elb1, group n feeds slot
	// n of each £c6lds array.
	public static class W$IMPO extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@DataDef (length=2)
		public QCharacter w$6pe1;
		@DataDef (length=2)
		public QCharacter w$6co1;
		@DataDef (length=1)
		public QCharacter w$6tv1;
		@DataDef (length=1)
		public QCharacter w$6tp1;
		@DataDef (length=3)
		public QCharacter w$6sm1;
		@DataDef (length=4)
		public QCharacter w$6es1;
		@DataDef (length=10)
		public QCharacter w$6di1;
		@DataDef (length=10)
		public QCharacter w$6df1;
		@DataDef (length=1)
		public QCharacter w$6vt1;
		@DataDef (length=3)
		public QCharacter w$6dv1;
		@DataDef (length=1)
		public QCharacter w$6ca1;
		@DataDef (length=2)
		public QCharacter w$6pe2;
		@DataDef (length=2)
		public QCharacter w$6co2;
		@DataDef (length=1)
		public QCharacter w$6tv2;
		@DataDef (length=1)
		public QCharacter w$6tp2;
		@DataDef (length=3)
		public QCharacter w$6sm2;
		@DataDef (length=4)
		public QCharacter w$6es2;
		@DataDef (length=10)
		public QCharacter w$6di2;
		@DataDef (length=10)
		public QCharacter w$6df2;
		@DataDef (length=1)
		public QCharacter w$6vt2;
		@DataDef (length=3)
		public QCharacter w$6dv2;
		@DataDef (length=2)
		public QCharacter w$6pe3;
		@DataDef (length=2)
		public QCharacter w$6co3;
		@DataDef (length=1)
		public QCharacter w$6tv3;
		@DataDef (length=1)
		public QCharacter w$6tp3;
		@DataDef (length=3)
		public QCharacter w$6sm3;
		@DataDef (length=4)
		public QCharacter w$6es3;
		@DataDef (length=10)
		public QCharacter w$6di3;
		@DataDef (length=10)
		public QCharacter w$6df3;
		@DataDef (length=1)
		public QCharacter w$6vt3;
		@DataDef (length=3)
		public QCharacter w$6dv3;
		@DataDef (length=2)
		public QCharacter w$6pe4;
		@DataDef (length=2)
		public QCharacter w$6co4;
		@DataDef (length=1)
		public QCharacter w$6tv4;
		@DataDef (length=1)
		public QCharacter w$6tp4;
		@DataDef (length=3)
		public QCharacter w$6sm4;
		@DataDef (length=4)
		public QCharacter w$6es4;
		@DataDef (length=10)
		public QCharacter w$6di4;
		@DataDef (length=10)
		public QCharacter w$6df4;
		@DataDef (length=1)
		public QCharacter w$6vt4;
		@DataDef (length=3)
		public QCharacter w$6dv4;
		@DataDef (length=2)
		public QCharacter w$6pe5;
		@DataDef (length=2)
		public QCharacter w$6co5;
		@DataDef (length=1)
		public QCharacter w$6tv5;
		@DataDef (length=1)
		public QCharacter w$6tp5;
		@DataDef (length=3)
		public QCharacter w$6sm5;
		@DataDef (length=4)
		public QCharacter w$6es5;
		@DataDef (length=10)
		public QCharacter w$6di5;
		@DataDef (length=10)
		public QCharacter w$6df5;
		@DataDef (length=1)
		public QCharacter w$6vt5;
		@DataDef (length=3)
		public QCharacter w$6dv5;
	}

	// Declares no fields of its own. The program field of this type is declared 300 long.
	public static class $MDVT1 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
	}

	// Also declares no fields. The program field of this type is declared 300 long.
	public static class $MDVTO extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
	}
}
