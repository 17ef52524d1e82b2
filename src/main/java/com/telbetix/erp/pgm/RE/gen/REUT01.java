/*
 * Asks the user to confirm and, only on reply code F06, passes a fixed sequence of table-setup row
 * arrays, one at a time through outputBuffer, to the external program B£AM60. Seven arrays are
 * always sent in that case. The account (NOM), competitor (CMP) and collaborator (COL) arrays are
 * sent only when a £Dec call with type TA, parameter BRE and that code leaves indicator 35 on.
 * Every block loads outputBuffer just before its call, because the one buffer is shared by all of
 * them. Both the confirmed and the declined path end at label G9MAIN, where LR is set on.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="REUT01")
public class REUT01 extends RPJProgram {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Holds the labels used by qJump and qLabel. G9MAIN is the only one, and it marks the single
	 * exit point at the end of _main.
	 */
	public enum TAG {
		G9MAIN
	}
	
	/**
	 * Supplies qCall, qJump/qLabel and the indicators qIN and qINLR that _main uses to call
	 * programs, branch and test results.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject
	protected ua3MUB £Mub;
	
	@Inject
	private ua3Bua3 £B£;
	
	/**
	 * Used through a set-then-call protocol: _main loads £dectp, £decpa and £deccd, calls £dec(),
	 * and then reads the outcome from indicator 35 of qRPJ rather than from this object.
	 */
	@Inject
	private ua3DEC £Dec;
	
	@Inject
	private ua3FUN £Fun;
	
	/**
	 * Used in the same set-then-call way: £dmsaz, £dmsti and £dmste are loaded, £dmsg() shows the
	 * question, and the reply code is read back from £dmsrc.
	 */
	@Inject
	private ua3DMS £Dms;
	
	@DataDef(length=10, value="REUT01    ")
	private QCharacter programName;
	
	@DataDef(length=10, value="RESRC     ")
	private QCharacter sourceFile;
	
	/**
	 * Ten entries of 80 characters, of which only one value is supplied. _main shows the entry it
	 * reads with get(1).
	 */
	@DataDef(dimension=10,length=80,values= {
		"ESEGUIRE RIFASATURA TABELLE AUTOMATICHE?"
	})
	private QArray<QCharacter> questionText;
	
	/**
	 * Sent first and unconditionally after confirmation. Like the other spec arrays, it is
	 * declared as 200 entries of 53 characters, and each row begins with a TD, TC or SS tag. The
	 * final "!!!" row must stay last, and new rows go above it.
	 */
	@DataDef(dimension=200, length=53, values= {
		"TD RE1  *              Personalizzazioni CRM",
		"TC OG.RN      1  £CMOC OA £R1£R3£R4£RN      RN",
		"TC",
		
		"TD C£E  RE1            Impostazioni CRM",
		"TC £RE£TRE",
		"TC",
		
		"TD B£G  £RE            Tabella RE1",
		"TC TARE1",
		"TC",
		
		"SS B£N£T               Tabelle",
		
		"TD B£N£TREA            Hash Socialmailer Azienda",
		"TC F                     000000000000000000",
		"TC              100040000",
		
		"TD B£N£TREB            Url Xml Socialmailer",
		"TC F                     000000000000000000",
		"TC              102048000",
		
		"TD B£N£TREC            Url Html Socialmailer",
		"TC F                     000000000000000000",
		"TC              102048000",
		
		"TD B£P  RERN01         Autorizzazioni Referenti",
		"TC D         GD01  02  03  04  05",
		"TC   UP          **",
		
		"!!! Tappo: lasciare in fondo",
	})
	private QArray<QCharacter> crmSettingsSpec;
	
	/**
	 * Sent only when the £Dec check on TA/BRE/NOM leaves indicator 35 on. Otherwise these rows
	 * never reach B£AM60.
	 */
	@DataDef(dimension=200, length=53, values= {
		"TD BRE  NOM            Account",
		"TC",
		
		"TC  NOM066      1       1   1",
		
		"TD BRZ  NOM            Account",
		"TC 2         CNNOM      G    IT",
		"TC",
		
		"TD B£F  CNNOM          Account",
		"TC",
		
		"TC           CNNOM051",
		
		"SS B£CCN               Costruzione enti",
		"TD B£CCNNOM05          Codice Account",
		"TC *PRGCRN   BRCNNOM                       1010610100",
		"TC 000000000000000000000000000000       00000",
		
		"TD CRNBRCNNOM          Account",
		"TC             000092315406   000",
		"TC                                             000000",
		
		"TD NSC  NOM            Account",
		"TC TABRE       CNNOM                   NTSTRU0F",
		"TC  NM",
	}) 
	private QArray<QCharacter> accountSetupSpec;
	
	/**
	 * Sent unconditionally right after the optional account block. Its first row keeps the same
	 * two-letter-tag layout in 53-character entries as the other spec arrays.
	 */
	@DataDef(dimension=200, length=53, values= {
		"TD C£E  £RN            Referenti",
		"TC £RNRNA",
		"TC",
		
		"TD B£G  £RN            Referenti",
		"TC RN",
		"TC                                 1",
		
		"SS B£NRN               Referenti",
		
		"TD B£NRNA01            Mailing list",
		"TC FMTAREM               000000000000000000",
		"TC",
		
		"TD B£NRNA10            Funzioni secondarie",
		"TC FMTAV£F               000000000000000000",
		"TC",
		
		"TD B£NRNA20            Ruoli",
		"TC FMTARER               000000000000000000",
		"TC",
		
		"TD B£NRNA30            Cellulare",
		"TC F INTEL               000000000000000000",
		"TC              100200000",
		
		"TD B£NRNA32            Cellulare Personale",
		"TC F INTEL               000000000000000000",
		"TC              100200000",
		
		"TD B£NRNA34            Interno",
		"TC F INTEL               000000000000000000",
		"TC              100200000",
		
		"TD B£NRNA36            Fax",
		"TC F INTEL               000000000000000000",
		"TC              100200000",
		
		"TD B£NRNA38            Fisso Personale",
		"TC F INTEL               000000000000000000",
		"TC              100200000",
		
		"TD B£NRNA40            Segretaria",
		"TC F INTEL               000000000000000000",
		"TC              100200000",
		
		"TD B£NRNA50            ID LinkedIn",
		"TC F J1TXT               000000000000000000",
		"TC              100200000",
		
		"TD B£NRNA52            ID Skype",
		"TC F J1TXT               000000000000000000",
		"TC              100200000",
		
		"TD B£NRNA54            ID Twitter",
		"TC F J1TXT               000000000000000000",
		"TC              100200000",
		
		"TD B£NRNA56            ID Facebook",
		"TC F J1TXT               000000000000000000",
		"TC              100200000",
		
		"TD B£NRNHMM            Hash mail marketing",
		"TC F J1TXT               000000000000000000",
		"TC              100100000",
		
		"TD NSC  RN             Referenti",
		"TC RN                                  NTSTRU0F",
		"TC    NOT",
		
		"!!! Tappo: lasciare in fondo",
	})
	private QArray<QCharacter> referentSetupSpec;
	

	/**
	 * Follows the same row layout as accountSetupSpec with CMP in place of NOM. It is sent only
	 * when the TA/BRE/CMP check leaves indicator 35 on.
	 */
	@DataDef(dimension=200, length=53, values= {
		"TD BRE  CMP            Competitor",
		"TC",
		
		"TC  CMP066      1       1   1",
		
		"TD BRZ  CMP            Competitor",
		"TC 2         CNCMP      G    IT",
		"TC",
		
		"TD B£F  CNCMP          Competitor",
		"TC",
		
		"TC           CNCMP051",
		
		"SS B£CCN               Costruzione enti",
		"TD B£CCNCMP05          Codice Competitor",
		"TC *PRGCRN   BRCNCMP                       1010610100",
		"TC 000000000000000000000000000000       00000",
		
		"TD CRNBRCNCMP          Competitor",
		"TC             000092315406   000",
		"TC                                             000000",
		
		"TD NSC  CMP            Competitor",
		"TC TABRE       CNCMP                   NTSTRU0F",
		"TC    NOT",
		
		"!!! Tappo: lasciare in fondo"		
	}) 
	private QArray<QCharacter> competitorSetupSpec;
	
	/**
	 * The first of four unconditional blocks sent back to back. Its first three rows follow the
	 * same pattern as marketingOpSetupSpec, leadSetupSpec and opportunitySetupSpec.
	 */
	@DataDef(dimension=200, length=53, values= {
		"TD BSA  £R1            CRM - Campagna",
		"TC CRNOM            TAAGE                   2£R1  £R1",
		"TC CM£R1 CM £R1         CM        £1",
		
		"SS CRNCM               Commesse",
		"TD CRNCM£R1            Campagne",
		"TC R1  -XX     0000000000101  000",
		"TC                                             000000",
		
		"TD NSC  CM             Commesse",
		"TC CM                                  NTSTRU0F",
		"TC    NOT",
		
		"TD B£Y  £R1            Commesse-Campagne",
		"TC   1",
		"TC",
		
		"SS B£N£R               Crm",
		
		"TD C£E  £R1            Campagne (Commesse) R1",
		"TC £R1£RR1",
		"TC",
		
		"TD B£G  £R1            Commesse-Campagne",
		"TC CM",
		"TC",
		
		"TD C£I  CM£R1          Commesse-Campagne (A1/N1)",
		"TC £RA11A12A13A14A15£R",
		"TC",
		
		"TD B£N£RA11            Linea prodotto",
		"TC   TACLR03             000000000000000000",
		"TC",
		
		"TD B£N£RA12            Programma di vendita",
		"TC   TAREE               000000000000000000",
		"TC",
		
		"TD B£N£RA13            Referente",
		"TC   RN                  000000000000000000",
		"TC",
		
		"TD B£N£RA14            Target",
		"TC   TAREH               000000000000000000",
		"TC",
		
		"TD B£N£RA15            Fase campagna",
		"TC O TAREFR1             000000000000000000",
		"TC",
		
		"SS BSE£1               Tipo campagna",
		"SS REFR1               Fase campagna",
		
		"TD B£Q£CM£R1           Campagna",
		"TC           B£K89_CM£C",
		"TC",
		
		"!!! Tappo: lasciare in fondo"
	})
	private QArray<QCharacter> campaignSetupSpec;

	/**
	 * Sent right after the campaign rows. Compared with the campaign block, it adds extra TD/TC
	 * pairs and several SS rows before its closing marker.
	 */
	@DataDef(dimension=200, length=53, values= {
		"TD BSA  £R2            CRM - Operazione di Marketing",
		"TC CRNOM            TAAGE                   2£R2  £R2",
		"TC CM£R2 CM £R2         CM        £2",
		
		"SS CRNCM               Commesse",
		"TD CRNCM£R2            Operazione di Marketing",
		"TC R2  -XX     0000000000101  000",
		"TC                                             000000",
		
		"TD NSC  CM             Commesse",
		"TC CM                                  NTSTRU0F",
		"TC    NOT",
		
		"TD B£Y  £R2            Commesse-Oper.Mark",
		"TC   2",
		"TC",
		
		"SS B£N£R               Crm",
		"TD C£E  £R2            Oper.Mark(Commesse) R2",
		"TC £R2£RR2",
		"TC",
		
		"TD B£G  £R2            Commesse-Oper.Mark",
		"TC CM",
		"TC",
		
		"TD C£I  CM£R2          Commesse-Oper.Mark(A2/N2)",
		"TC £RA21A22A23A24A25£R",
		"TC",
		
		"TD B£N£RR2A            Lista referenti Azioni Market",
		"TC FMLIRN                000000000000000000      PAR",
		"TC",
		
		"TD B£N£RR2B            Hash mail marketing",
		"TC F J1TXT               000000000000000000",
		"TC              101000000",
		
		"TD B£N£RA21            Linea prodotto",
		"TC   TACLR03             000000000000000000",
		"TC",
		
		"TD B£N£RA22            Programma di vendita",
		"TC   TAREE               000000000000000000",
		"TC",
		
		"TD B£N£RA23            Autore",
		"TC   V4X1.SCM.AUT        000000000000000000",
		"TC",
		
		"TD B£N£RA24            Mittente",
		"TC   V4X1.SCM.SND        000000000000000000",
		"TC",
		
		"TD B£N£RA25            Fase Operaz.Marketing",
		"TC O TAREFR2             000000000000000000",
		"TC",
		
		"SS BSE£2               Tipo operaz.marketing",
		"SS REFR2               Fase operar.marketing",
		"SS RELAU               Autore (Hash)",
		"SS RELLN               Link",
		"SS RELSN               Sender (Email del referente)",
		
		"TD B£Q£CM£R2           Operazioni di marketing",
		"TC           B£K89_CM£C",
		"TC",
		
		"!!! Tappo: lasciare in fondo"
	})
	private QArray<QCharacter> marketingOpSetupSpec;
	
	/**
	 * Sent unconditionally after the marketing-operation rows and before the opportunity rows.
	 */
	@DataDef(dimension=200, length=53, values= {
		"TD BSA  £R3            CRM - Lead",
		"TC CRNOM            TAAGE                   2£R2  £R3",
		"TC CM£R3 CM £R3         CM        £3",
		
		"SS CRNCM               Commesse",
		"TD CRNCM£R3            Lead",
		"TC R3  -XX     0000000000101  000",
		"TC                                             000000",
		
		"TD NSC  CM             Commesse",
		"TC CM                                  NTSTRU0F",
		"TC    NOT",
		
		"TD B£Y  £R3            Commesse-Lead",
		"TC   3",
		"TC",
		
		"SS B£N£R               Crm",
		
		"TD C£E  £R3            Lead (Commesse) R3",
		"TC £R3£RR3",
		"TC",
		
		"TD B£G  £R3            Commesse-Lead",
		"TC CM",
		"TC",
		
		"TD C£I  CM£R3          Commesse-Lead (A3/N3)",
		"TC £RA31A32A33A34A35£R",
		"TC",
		
		"TD B£N£RA31            Linea prodotto",
		"TC   TACLR03             000000000000000000",
		"TC",
		
		"TD B£N£RA32            Programma di vendita",
		"TC   TAREE               000000000000000000",
		"TC",
		
		"TD B£N£RA33            Referente",
		"TC   RN                  000000000000000000",
		"TC",
		
		"TD B£N£RA34            Agente",
		"TC   TAAGE               000000000000000000",
		"TC",
		
		"TD B£N£RA35            Fase lead",
		"TC O TAREFR3             000000000000000000",
		"TC",
		
		"SS BSE£3               Tipo Lead",
		"SS REFR3               Fase Lead",
		
		"TD B£Q£CM£R2           Lead",
		"TC           B£K89_CM£C",
		"TC",
		"!!! Tappo: lasciare in fondo"
	})
	private QArray<QCharacter> leadSetupSpec;

	/**
	 * The longest of the spec arrays, still within its 200 declared entries. It mixes standalone
	 * TD rows, which have no following TC row, with TD/TC groups. It is sent unconditionally after
	 * the lead rows.
	 */
	@DataDef(dimension=200, length=53, values= {
		"TD BSA  £R4            CRM - Opportunità",
		"TC CRNOM            TAAGE                   2£R2  £R4",
		"TC CM£R4 CM £R4         CM        £4",
		
		"SS CRNCM               Commesse",
		"TD CRNCM£R4            Opportunità",
		"TC R4  -XX     0000000000101  000",
		"TC                                             000000",
		
		"TD NSC  CM             Commesse",
		"TC CM                                  NTSTRU0F",
		"TC    NOT",
		
		"TD B£Y  £R4            Commesse-Opportunità",
		"TC   4",
		"TC",
		
		"SS C£JCM               Commesse",
		"TD C£JCM1              Date campagne",
		"TD C£JCM101            Data inizio",
		"TD C£JCM102            Data fine",
		"TD C£JCM2              Date Operazioni di Marketing",
		"TD C£JCM201            Data apertura",
		"TD C£JCM202            Data Chiusura",
		"TD C£JCM4              Date opportunità",
		"TD C£JCM401            Data ricezione",
		"TD C£JCM402            Data accettazione",
		"TD C£JCM403            Data scadenza",
		"TD C£JCM404            Data probabile chiusura",
		"TD C£JCM405            Data inizio cantiere",
		
		"SS B£N£R               Crm",
		"TD C£E  £R4            Opportunità (Commesse) R4",
		"TC £R4£RR4",
		"TC",
		
		"TD B£G  £R4            Commesse-Opportunità",
		"TC CM",
		"TC",
		
		"TD C£I  CM£R4          Commesse-Opportunità (A4/N4)",
		"TC £RA41A42A43A44A45£RN41N42                     A40",
		"TC",
		
		"TD B£N£RA41            Linea prodotto",
		"TC   TACLR03             000000000000000000",
		"TC",
		
		"TD B£N£RA42            Programma di vendita",
		"TC   TAREE               000000000000000000",
		"TC",
		
		"TD B£N£RA43            Referente",
		"TC   RN                  000000000000000000",
		"TC",
		
		"TD B£N£RA44            Agente",
		"TC   TAAGE               000000000000000000",
		"TC",
		
		"TD B£N£RA45            Fase opportunità",
		"TC O TAREFR4             000000000000000000",
		"TC",
		
		"TD B£N£RA40            Cantiere",
		"TC   CN£DO               000000000000000000",
		"TC",
		
		"TD B£N£RN41            Probabilità di chiusura",
		"TC               F       000000000000000000",
		"TC",
		
		"TD B£N£RN42            Importo",
		"TC               F       000000000000000000",
		"TC",
		
		"TD C£E  £C4            Opportunità/Ruolo",
		"TC £C4£RC4A",
		"TC",
		
		"TD B£G  £C4            Opportunità/Ruolo",
		"TC CM          Opportunità    TARER",
		"TC",
		
		"TD B£N£RC4A            Referente",
		"TC OMRN                  000000000000000000      PAR",
		"TC",
		
		"SS BSE£4               Tipo opportunità",
		"SS REFR4               Fase opportunità",
		
		"TD V5D  £CM            Opportunità",
		"TC £C                £DONOMNOM     CM   £CT£CR2",
		"TC                  22          1  A",
		
		"SS V5A£C               Crm",
		"TD V5A£C£CM            Opportunità",
		"TC 2        1£CM  £C£CM   0001",
		"TC    AO                1",
		
		"SS V5B£C               Crm",
		"TD V5B£C£CM            Opportunità",
		"TC AR         O          CM2",
		"TC                 1022",
		
		"TD B£Y  £CT            Test.Doc.£CM-Opportunità",
		"TC 9 9 1 1 1     9 9                 9     V5TDOC0F",
		"TC",
		
		"TD B£Y  £CR            Riga.Doc.£CM-Opportunità",
		"TC 9   1 1 1     9 9                       V5RDOC0F",
		"TC",
		
		"TD BRE  £DO            Indirizzi documenti",
		"TC",
		"TC  £DO  5",
		
		"TD BRZ  £DO            Indirizzi documenti",
		"TC 2",
		"TC",
		
		"TD NSC  £CM            Opportunità CRM",
		"TC TAV5D       DO          **          NTSTRU0F  1",
		"TC    NOT",
		
		"TD B£Q£CM£R2           Opportunità",
		"TC           B£K89_CM£C",
		"TC",
		
		"!!! Tappo: lasciare in fondo",
	})
	private QArray<QCharacter> opportunitySetupSpec;
	
	/**
	 * Sent unconditionally as the last block before the optional collaborator check. Some of its
	 * TC rows come directly before a TD row rather than after one.
	 */
	@DataDef(dimension=200,length=53,values= {
		"TD P5D  £C1            Evento CRM",
		"TC £C                   £C£C2  EV",
		"TC",
		
		"SS P5E£C               Eventi CRM",
		"TD P5E£C001            Visita",
		"TC",
		
		"TC",
		"TD P5E£C002            Telefonata",
		"TC",
		
		"TC",
		"TD P5E£C003            E-Mail",
		"TC",
		
		"TC",
		"TD P5E£C004            Riunione",
		"TC",
		
		"TC",
		
		"SS P5F£C               Eventi CRM",
		"TD P5F£C£F0            Oggetto generico",
		"TC £F0E3£C1",
		"TC",
		
		"TD P5F£C£F1            Account",
		"TC £F1E3£C1",
		"TC",
		
		"TD P5F£C£F2            Referente",
		"TC £F2E3£C1",
		"TC",
		
		"TD P5F£C£F3            Campagna",
		"TC £F3E3£C1",
		"TC",
		
		"TD P5F£C£F4            Oparaz.Marketing",
		"TC £F4E3£C1",
		"TC",
		
		"TD P5F£C£F5            Lead",
		"TC £F5E3£C1",
		"TC",
		
		"TD P5F£C£F6            Opportunità",
		"TC £F6E3£C1",
		"TC",
		
		"TD B£G  £F0            CRM - Oggetto generico",
		"TC **",
		"TC",
		
		"TD B£G  £F1            CRM - Account",
		"TC CNNOM                      **          Lista Refer",
		"TC enti",
		
		"TD B£G  £F2            CRM - Referenti",
		"TC RN                         **          Lista Refer",
		"TC enti",
		
		"TD B£G  £F3            CRM - Campagna",
		"TC CM£R1                      **          Lista Refer",
		"TC enti",
		
		"TD B£G  £F4            CRM - Operaz.Marketing",
		"TC CM£R2                      **          Lista Refer",
		"TC enti",
		
		"TD B£G  £F5            CRM - Lead",
		"TC CM£R3                      **          Lista Refer",
		"TC enti",
		
		"TD B£G  £F6            CRM - Opportunità",
		"TC CM£R4                      **          Lista Refer",
		"TC enti",
		
		"TD C£I  E3£C1          Eventi CRM",
		"TC £RAE1AE2AE3AE4AE5                 AE6      AE9AE0",
		"TC",
		
		"TD B£N£RAE1            Destinatario",
		"TC   CNNOM               000000000000000000",
		"TC",
		
		"TD B£N£RAE2            Responsabile esterno",
		"TC   RN                  000000000000000000",
		"TC",
		
		"TD B£N£RAE3            Commessa",
		"TC   CM                  000000000000000000",
		"TC",
		
		"TD B£N£RAE4            Intestatario",
		"TC   CNNOM               000000000000000000",
		"TC",
		
		"TD B£N£RAE5            Responsabile interno",
		"TC   RN                  000000000000000000",
		"TC",
		
		"TD B£N£RAE6            Fililale",
		"TC   CNICL               000000000000000000",
		"TC",
		
		"TD B£N£RAE9            Account partecipante",
		"TC   CNNOM               000000000000000000",
		"TC",
		
		"TD B£N£RAE0            Filiale partecipante",
		"TC   CNICL               000000000000000000",
		"TC",
		
		"SS B£W£C               Eventi CRM",
		"TD B£W£C00             Non attivo",
		"TC          0",
		
		"TD B£W£C10             Attivo",
		"TC 1        2",
		
		"TD B£W£C80             Chiuso",
		"TC          8",
		
		"TD B£W£C90             Annullato",
		"TC          9",
		
		"TD NSC  EV             Note eventi CRM",
		"TC TAP5D       E3                                S",
		"TC    NOT",
		
		"TD B£Q£E3£C1           Attività CRM",
		"TC           B£K89_E3£C",
		"TC",
		
		"!!! Tappo: lasciare in fondo"
	})
	private QArray<QCharacter> eventSetupSpec;
	
	/**
	 * Follows the same row layout as accountSetupSpec with COL in place of NOM. It is sent only
	 * when the TA/BRE/COL check leaves indicator 35 on.
	 */
	@DataDef(dimension=200, length=53, values= {
		"TD BRE  COL            Collaboratore",
		"TC",
		
		"TC  COL066      1       1   1",
		
		"TD BRZ  COL            Collaboratore",
		"TC 2         CNCOL      G    IT",
		"TC",
		
		"TD B£F  CNCOL          Collaboratore",
		"TC",
		
		"TC           CNCOL051",
		
		"SS B£CCN               Costruzione enti",
		"TD B£CCNCOL05          Codice Collaboratore",
		"TC *PRGCRN   BRCNCOL                       1010610100",
		"TC 000000000000000000000000000000       00000",
		
		"TD CRNBRCNCOL          Collaboratore",
		"TC             000092315406   000",
		"TC                                             000000",
		
		"TD NSC  COL            Collaboratore",
		"TC TABRE       CNCOL                   NTSTRU0F",
		"TC    NOT",
		
		"!!! Tappo: lasciare in fondo"
	})
	private QArray<QCharacter> collaboratorSetupSpec;
	
	/**
	 * Has the same 53-character width as every spec array, so rows line up one to one. Its 300
	 * entries are more than the 200 declared for any spec. It is the only argument passed to
	 * B£AM60.
	 */
	@DataDef(dimension=300, length=53)
	private QArray<QCharacter> outputBuffer;
	
	public void £inizi() {
	}
	
	/**
	 * Flow: ask for confirmation, jump to the exit on any reply other than F06, and otherwise run
	 * ten blocks in a fixed order. Three of those blocks are guarded by a £Dec check, so one
	 * confirmed run makes between seven and ten B£AM60 calls.
	 */
	@Main
	public void _main() {
		// Domanda
		£Dms.£dmsaz.eval("1");
		// The title and question text must be in place before £dmsg() runs, because the question
		// is shown by that call.
		£Dms.£dmsti.eval("CONF");
		£Dms.£dmste.eval(questionText.get(1));
		// Shows the question and sets £dmsrc, which is tested on the next line.
		£Dms.£dmsg();
		// ne("F06") is true for every reply code except F06. A reply of F12, for example, jumps to
		// G9MAIN, while F06 falls through and starts the table blocks.
		if (£Dms.£dmsrc.ne("F06")) {
			// Skips every qCall below and lands on the qLabel at the end, so a declined question
			// changes no tables but still sets LR.
			qRPJ.qJump(TAG.G9MAIN);
		}
		
		// TabRE1: Personalizzazione CRM
		outputBuffer.eval(crmSettingsSpec);
		// The first call receives crmSettingsSpec through the buffer loaded just above. Each later
		// block reloads outputBuffer before its own call.
		qRPJ.qCall("B£AM60", outputBuffer);
		
		// Tabella NOM
		£Dec.£dectp.eval("TA");
		// All three £Dec inputs are set again in each guarded block, so the CMP and COL checks
		// never reuse a parameter from the NOM check.
		£Dec.£decpa.eval("BRE");
		£Dec.£deccd.eval("NOM");
		£Dec.£dec();
		// Indicator 35 is read right after £dec() so that it reflects this NOM check. When it is
		// off, the account rows are skipped and control moves straight on to the referent block.
		if (qRPJ.qIN.get(35).b()) {
			outputBuffer.eval(accountSetupSpec);
			qRPJ.qCall("B£AM60", outputBuffer);
		}
		
		// Referenti (Tabella RN)
		outputBuffer.eval(referentSetupSpec);
		// This block runs whether or not the account block ran, so the referent rows do not depend
		// on the NOM check.
		qRPJ.qCall("B£AM60", outputBuffer);
		
		// Competitor (Tabella CMP)
		£Dec.£dectp.eval("TA");
		// This check repeats the NOM pattern with code CMP. Its result alone decides whether
		// competitorSetupSpec is sent.
		£Dec.£decpa.eval("BRE");
		£Dec.£deccd.eval("CMP");
		£Dec.£dec();
		// When indicator 35 is off here, the competitor rows are skipped and the four
		// unconditional blocks that follow still run.
		if (qRPJ.qIN.get(35).b()) {
			outputBuffer.eval(competitorSetupSpec);
			qRPJ.qCall("B£AM60", outputBuffer);
		}
		
		// Commessa/Campagna
		outputBuffer.eval(campaignSetupSpec);
		// The campaign, marketing-operation, lead and opportunity blocks run one after another
		// with no checks between them, in this fixed order.
		qRPJ.qCall("B£AM60", outputBuffer);
		
		// Commessa/Operazioni marketing
		outputBuffer.eval(marketingOpSetupSpec);
		qRPJ.qCall("B£AM60", outputBuffer);
		
		// Commessa/Lead
		outputBuffer.eval(leadSetupSpec);
		qRPJ.qCall("B£AM60", outputBuffer);
		
		// Commessa/Oppurtunità
		outputBuffer.eval(opportunitySetupSpec);
		qRPJ.qCall("B£AM60", outputBuffer);
		
		// Eventi CRM
		outputBuffer.eval(eventSetupSpec);
		// The event rows are the last unconditional block, sent before the final COL check.
		qRPJ.qCall("B£AM60", outputBuffer);
		
		// Tabella COL
		£Dec.£dectp.eval("TA");
		// This check repeats the TA/BRE pattern with code COL, and it is the last B£AM60 decision
		// in the program.
		£Dec.£decpa.eval("BRE");
		£Dec.£deccd.eval("COL");
		£Dec.£dec();
		// When indicator 35 is off, control goes straight to G9MAIN without sending the
		// collaborator rows.
		if (qRPJ.qIN.get(35).b()) {
			outputBuffer.eval(collaboratorSetupSpec);
			qRPJ.qCall("B£AM60", outputBuffer);
		}
		
		// The jump target for a declined confirmation, which the confirmed path reaches by falling
		// through, so both paths finish with the same step.
		qRPJ.qLabel(TAG.G9MAIN);
		// Sets the LR indicator on at the single exit point, on both the confirmed and the
		// declined path.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}
}
