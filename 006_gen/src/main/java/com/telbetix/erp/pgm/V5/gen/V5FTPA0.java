package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.ED.gen.EDINVO01;
import com.telbetix.erp.file.dbf.ED.gen.EDINVO02;
import com.telbetix.erp.file.dbf.ED.gen.EDINVO03;
import com.telbetix.erp.file.dbf.ED.gen.EDINVO04;
import com.telbetix.erp.file.dbf.ED.gen.EDINVO05;
import com.telbetix.erp.file.dbf.ED.gen.EDINVO06;
import com.telbetix.erp.file.dbf.ED.gen.EDINVO07;
import com.telbetix.erp.file.dbf.ED.gen.EDSEND0F;
import com.telbetix.erp.file.dbf.ED.gen.EDSEND7L;
import com.telbetix.erp.file.dbf.ED.gen.EDSEND8L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G80;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3PRO;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3EXC;
import com.telbetix.erp.module.XX.gen.ua3G88;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Program declared to the runtime under the name V5FTPA0. The same name also sits, blank-padded to
 * 10, in the £u13mb constant, so the two must be renamed together.
 */
@Program(name = "V5FTPA0")
public class V5FTPA0 extends RPJProgram {

	/**
	 * RPJProgram instances are serializable. Data sets, the statement and the cursor are declared
	 * transient, so they are left out of serialized state. Change this value if the non-transient
	 * field layout changes in an incompatible way.
	 */
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Database support, used with the s1 statement and the scrollable c1 cursor declared further
	 * down.
	 */
	@Inject
	private RPJDatabaseSupport qSQL;

	/**
	 * Print support for prt198. That file is declared with userOpen = true, so it is not opened
	 * automatically and has to be opened explicitly before any output is written.
	 */
	@Inject
	private RPJPrintSupport qPRT;

	/**
	 * Display support, injected like the other runtime services.
	 */
	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Protected rather than private, unlike the other injected helpers, so subclasses can reach it
	 * as well.
	 */
	@Inject
	protected ua3MUB £Mub;

	/**
	 * Injected helper module; the £ prefix is a valid Java identifier character, and the name is
	 * used as it stands.
	 */
	@Inject
	private ua3Bua3 £B£;

	/**
	 * Injected helper module, taken as it stands.
	 */
	@Inject
	private ua3Aua3B £A£b;

	/**
	 * Injected helper module. Its nested types ua3FUND1 and ua3FUND2 shape dfund1/dfund2 and
	 * pfund1/pfund2, each declared at 512 characters.
	 */
	@Inject
	private ua3FUN £Fun;

	/**
	 * Injected helper module, taken as it stands.
	 */
	@Inject
	private ua3DEC £Dec;

	/**
	 * Injected helper module, taken as it stands.
	 */
	@Inject
	private ua3DMS £Dms;

	/**
	 * Injected helper module. The 5000-character varying field vg80st is declared alongside it.
	 */
	@Inject
	private ua3G80 £G80;

	/**
	 * Injected helper module, taken as it stands.
	 */
	@Inject
	private ua3G88 £G88;

	/**
	 * Injected helper module, taken as it stands.
	 */
	@Inject
	private ua3G49 £G49;

	/**
	 * Injected helper module, taken as it stands.
	 */
	@Inject
	private ua3JAX £Jax;

	/**
	 * Injected helper module, taken as it stands.
	 */
	@Inject
	private ua3K04 £K04;

	/**
	 * Injected helper module, taken as it stands.
	 */
	@Inject
	private ua3G61 £G61;

	/**
	 * Injected helper module. It sits in the same package as £Uib and £Uic below.
	 */
	@Inject
	private ua3UI £Ui;

	/**
	 * Injected helper module, from the same package as £Jax.
	 */
	@Inject
	private ua3JA £Ja;

	/**
	 * Injected helper module, taken as it stands.
	 */
	@Inject
	private ua3UIB £Uib;

	/**
	 * Injected helper module, taken as it stands.
	 */
	@Inject
	private ua3UIC £Uic;

	/**
	 * Injected helper module, taken as it stands.
	 */
	@Inject
	private ua3G96 £G96;

	/**
	 * Injected helper module, taken as it stands.
	 */
	@Inject
	private ua3J15 £J15;

	/**
	 * Injected helper module, taken as it stands.
	 */
	@Inject
	private ua3OAV £Oav;

	/**
	 * Injected helper module, taken as it stands.
	 */
	@Inject
	private ua3RITES £Rites;

	/**
	 * Injected helper module, taken as it stands.
	 */
	@Inject
	private ua3EXC £Exc;

	/**
	 * Injected helper module, taken as it stands.
	 */
	@Inject
	private ua3CRN £Crn;

	/**
	 * Injected helper module, taken as it stands.
	 */
	@Inject
	private ua3G54 £G54;

	@Inject
	private ua3PRO £Pro;

	/* Data Set */

	protected transient QKSDataSet<EDSEND7L> edsendr;

	/* Data Set */

	protected transient QKSDataSet<EDSEND8L> edsend8;

	/* SQL Statement */

	protected transient QStatement s1;

	/* SQL Cursor */

	@CursorDef(statement = "s1", type = CursorType.SCROLLABLE)
	protected transient QCursor c1;

	/* PrinterFile */

	@FileDef(userOpen = true)
	protected QPrint<PRT198> prt198;

	/* Constants */

	@DataDef(length = 10, value = "V5FTPA0   ")
	private QCharacter £u13mb;

	/**
	 * Fixed 10-character constant padded with trailing blanks, like £u13mb above. The padding has
	 * to be kept so comparisons against other 10-character fields match exactly.
	 */
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/* File Section*/

	private EDSEND0F edsend;

	/* Data Section*/

	@DataDef(qualified = true)
	private EDSEND0F dssend;

	/* Data Section*/

	@DataDef(initialized = true)
	private EDINVO01 edinvo01;

	/* Data Section*/

	@DataDef(initialized = true)
	private EDINVO02 edinvo02;

	/* Data Section*/

	@DataDef(initialized = true)
	private EDINVO03 edinvo03;

	/* Data Section*/

	@DataDef(initialized = true)
	private EDINVO04 edinvo04;

	/* Data Section*/

	@DataDef(initialized = true)
	private EDINVO05 edinvo05;

	/* Data Section*/

	@DataDef(initialized = true)
	private EDINVO06 edinvo06;

	/* Data Section*/

	@DataDef(initialized = true)
	private EDINVO07 edinvo07;

	/* Stand Alone*/

	@DataDef(length = 10)
	private QCharacter çfunnp;

	/* Stand Alone*/

	@DataDef(length = 10)
	private QCharacter çfunfu;

	/* Stand Alone*/

	@DataDef(length = 10)
	private QCharacter çfunme;

	/* Stand Alone*/

	@DataDef(length = 7)
	private QCharacter çfunms;

	/* Stand Alone*/

	@DataDef(length = 10)
	private QCharacter çfunfi;

	/* Stand Alone*/

	@DataDef(length = 2)
	private QCharacter çfuncm;

	/* Data Section*/

	@DataDef(qualified = true, initialized = true, length = 512)
	private ua3FUN.ua3FUND1 dfund1;

	/* Data Section*/

	@DataDef(qualified = true, initialized = true, length = 512)
	private ua3FUN.ua3FUND2 dfund2;

	/* Data Section*/

	@DataDef(qualified = true, initialized = true, length = 512)
	private ua3FUN.ua3FUND1 pfund1;

	/* Data Section*/

	@DataDef(qualified = true, initialized = true, length = 512)
	private ua3FUN.ua3FUND2 pfund2;

	/* Stand Alone*/

	@DataDef(length = 500)
	private QCharacter $dir;

	/* Stand Alone*/

	@DataDef(length = 500)
	private QCharacter $fil;

	/* Stand Alone*/

	@DataDef(length = 500)
	private QCharacter dfil;

	/* Stand Alone*/

	@DataDef(length = 500)
	private QCharacter efil;

	/* Stand Alone*/

	@DataDef(length = 5000)
	private QCharacter $$nota;

	/* Stand Alone*/

	@DataDef(length = 50)
	private QCharacter nfil;

	/* Stand Alone*/

	@DataDef(length = 15)
	private QCharacter kkmess;

	/* Stand Alone*/

	@DataDef(length = 15)
	private QCharacter kkenor;

	/* Stand Alone*/

	@DataDef(length = 15)
	private QCharacter kkende;

	/* Stand Alone*/

	@DataDef(length = 10)
	private QCharacter kkbatc;

	/* Stand Alone*/

	@DataDef(length = 10)
	private QCharacter kkntra;

	/* Stand Alone*/

	@DataDef(length = 15)
	private QCharacter kkcd02;

	/* Stand Alone*/

	@DataDef(length = 15)
	private QCharacter kkcd03;

	/* Stand Alone*/

	@DataDef(length = 15)
	private QCharacter excd03;

	/* Stand Alone*/

	@DataDef(length = 10)
	private QCharacter k8ntra;

	/* Stand Alone*/

	@DataDef(length = 1)
	private QCharacter k8fl02;

	/* Stand Alone*/

	@DataDef(length = 15)
	private QCharacter k8cd02;

	/* Stand Alone*/

	@DataDef(length = 15)
	private QCharacter k8cd03;

	/* Stand Alone*/

	@DataDef(length = 15)
	private QCharacter k8mess;

	/* Stand Alone*/

	@DataDef(length = 15)
	private QCharacter k8enor;

	/* Stand Alone*/

	@DataDef(length = 15)
	private QCharacter k8ende;

	/* Stand Alone*/

	@DataDef(length = 10)
	private QCharacter k8batc;

	/* Stand Alone*/

	@DataDef(length = 30)
	private QCharacter $idfisc;

	/* Stand Alone*/

	@DataDef(length = 2)
	private QCharacter $idnazi;

	/* Stand Alone*/

	@DataDef(length = 30)
	private QCharacter $idsemi;

	/* Stand Alone*/

	@DataDef(length = 2)
	private QCharacter $idsenz;

	/* Stand Alone*/

	@DataDef(length = 10)
	private QCharacter $tdoc;

	/* Stand Alone*/

	@DataDef(packed = true, precision = 5)
	private QDecimal $x;

	/* Stand Alone*/

	@DataDef(length = 1000)
	private QCharacter çexec;

	/* Stand Alone*/

	@DataDef(length = 1000)
	private QCharacter çsql;

	/* Stand Alone*/

	@DataDef(length = 15, varying = true)
	private QCharacter $var;

	/* Stand Alone*/

	@DataDef(length = 500, varying = true)
	private QCharacter $val;

	/* Stand Alone*/

	@DataDef(length = 5000, varying = true)
	private QCharacter vg80st;

	/* Stand Alone*/

	@DataDef(packed = true, precision = 5)
	private QDecimal i;

	/* Stand Alone*/

	@DataDef(packed = true, precision = 21, scale = 2)
	private QDecimal nnn172;

	/* Stand Alone*/

	@DataDef(length = 198)
	private QCharacter $msgtx;

	/* Stand Alone*/

	@DataDef(length = 198)
	private QCharacter $msgfl;

	/* Stand Alone*/

	@DataDef(length = 198)
	private QCharacter $msghe;

	/* Stand Alone*/

	@DataDef(length = 198)
	private QCharacter $msgft;

	/* Stand Alone*/

	@DataDef(length = 198)
	private QCharacter $msgh2;

	/* Stand Alone*/

	@DataDef(length = 198)
	private QCharacter $msgsp;

	/* Stand Alone*/

	@DataDef(length = 198)
	private QCharacter $msgrw;

	/* Stand Alone*/

	@DataDef(length = 198)
	private QCharacter $msgpg;

	/* Constants */

	@DataDef(precision = 8, value = "20150202", constant = true)
	private Integer c_sdi11;

	/* Constants */

	@DataDef(precision = 8, value = "20170101", constant = true)
	private Integer c_sdi12;

	/* Constants */

	@DataDef(length = 7, value = "0000000", constant = true)
	private String c_prgen;

	/* Array */

	@DataDef(length = 100, dimension = 300, values = {
			"<?xml version=\"1.0\" encoding=\"UTF-8\"?>",
			"<?xml-stylesheet type=\"text/xsl\" href=\"fatturapa_v&VR.xsl\"?>",
			"<p:FatturaElettronica versione=\"&VR\"                                                         V11",
			"<p:FatturaElettronica versione=\"&$FMT\"                                                       V12",
			"xmlns:ds=\"http://www.w3.org/2000/09/xmldsig#\"",
			"xmlns:p=\"http://www.fatturapa.gov.it/sdi/fatturapa/v&VR\"                                     V11",
			"xmlns:p=\"http://ivaservizi.agenziaentrate.gov.it/docs/xsd/fatture/v&VR\"                      V12",
			"xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">",
			"  <FatturaElettronicaHeader>", "    <DatiTrasmissione>",
			"      <IdTrasmittente>", "        <IdPaese>&$IDNAZI</IdPaese>",
			"        <IdCodice>&$IDFISC</IdCodice>",
			"      </IdTrasmittente>",
			"      <ProgressivoInvio>&CRC8</ProgressivoInvio>",
			"      <FormatoTrasmissione>&$FMT</FormatoTrasmissione>",
			"      <CodiceDestinatario>&I01CLPA</CodiceDestinatario>                                   FPA",
			"      <CodiceDestinatario>&I01CLPR</CodiceDestinatario>                                   FPRV12",
			"      <PECDestinatario>&I01CLPE</PECDestinatario>                                         PECV12",
			"    </DatiTrasmissione>", "    <CedentePrestatore>",
			"      <DatiAnagrafici>", "        <IdFiscaleIVA>",
			"          <IdPaese>&I01FONZ</IdPaese>",
			"          <IdCodice>&I01FOPI</IdCodice>",
			"        </IdFiscaleIVA>",
			"        <CodiceFiscale>&I01FOCF</CodiceFiscale>                                           CFF",
			"        <Anagrafica>",
			"          <Denominazione>&I01FODE</Denominazione>",
			"          <CodEORI>&I01FOEO</CodEORI>                                                     CEF",
			"        </Anagrafica>",
			"        <RegimeFiscale>&I01FORF</RegimeFiscale>",
			"      </DatiAnagrafici>", "      <Sede>",
			"        <Indirizzo>&I01FOI1</Indirizzo>",
			"        <CAP>&I01FOCP</CAP>",
			"        <Comune>&I01FOCM</Comune>",
			"        <Provincia>&I01FOPV</Provincia>                                                   PVF",
			"        <Nazione>&I01FONZ</Nazione>", "      </Sede>",
			"      <IscrizioneREA>",
			"        <Ufficio>&I01FORU</Ufficio>                                                       URE",
			"        <NumeroREA>&I01FORR</NumeroREA>                                                   NRE",
			"        <CapitaleSociale>&I01FORC</CapitaleSociale>                                       CPS",
			"        <SocioUnico>&I01FORS</SocioUnico>                                                 SCU",
			"        <StatoLiquidazione>&I01FORL</StatoLiquidazione>                                   SLI",
			"      </IscrizioneREA>",
			"      <RiferimentoAmministrazione>&I01FOCG</RiferimentoAmministrazione>                   FCG",
			"    </CedentePrestatore>",
			"    <RappresentanteFiscale>                                                               RPF",
			"      <DatiAnagrafici>                                                                    RPF",
			"        <IdFiscaleIVA>                                                                    RPF",
			"          <IdPaese>&I01RFNZ</IdPaese>                                                     RPF",
			"          <IdCodice>&I01RFPI</IdCodice>                                                   RPF",
			"        </IdFiscaleIVA>                                                                   RPF",
			"        <CodiceFiscale>&I01RFCF</CodiceFiscale>                                           RPFCFR",
			"        <Anagrafica>                                                                      RPF",
			"          <Denominazione>&I01RFDE</Denominazione>                                         RPF",
			"          <CodEORI>&I01RFEO</CodEORI>                                                     RPFCER",
			"        </Anagrafica>                                                                     RPF",
			"      </DatiAnagrafici>                                                                   RPF",
			"    </RappresentanteFiscale>                                                              RPF",
			"    <CessionarioCommittente>", "      <DatiAnagrafici>",
			"        <IdFiscaleIVA>                                                                    PIC",
			"          <IdPaese>&I01CLNZ</IdPaese>                                                     PIC",
			"          <IdCodice>&I01CLPI</IdCodice>                                                   PIC",
			"        </IdFiscaleIVA>                                                                   PIC",
			"        <CodiceFiscale>&I01CLCF</CodiceFiscale>                                           CFC",
			"        <Anagrafica>",
			"          <Denominazione>&I01CLDE</Denominazione>",
			"          <CodEORI>&I01CLEO</CodEORI>                                                     CEC",
			"        </Anagrafica>", "      </DatiAnagrafici>", "      <Sede>",
			"        <Indirizzo>&I01CLI1</Indirizzo>",
			"        <CAP>&I01CLCP</CAP>",
			"        <Comune>&I01CLCM</Comune>",
			"        <Provincia>&I01CLPV</Provincia>                                                   PVC",
			"        <Nazione>&I01CLNZ</Nazione>", "      </Sede>",
			"    </CessionarioCommittente>",
			"    <TerzoIntermediarioOSoggettoEmittente>                                                SEM",
			"      <DatiAnagrafici>                                                                    SEM",
			"        <IdFiscaleIVA>                                                                    SEM",
			"          <IdPaese>&I01SENZ</IdPaese>                                                     SEM",
			"          <IdCodice>&I01SEPI</IdCodice>                                                   SEM",
			"        </IdFiscaleIVA>                                                                   SEM",
			"        <CodiceFiscale>&I01SECF</CodiceFiscale>                                           SEMCFS",
			"        <Anagrafica>                                                                      SEM",
			"          <Denominazione>&I01SEDE</Denominazione>                                         SEM",
			"          <CodEORI>&I01SEEO</CodEORI>                                                     SEMCES",
			"        </Anagrafica>                                                                     SEM",
			"      </DatiAnagrafici>                                                                   SEM",
			"    </TerzoIntermediarioOSoggettoEmittente>                                               SEM",
			"    <SoggettoEmittente>TZ</SoggettoEmittente>                                             SEM",
			"  </FatturaElettronicaHeader>", " <FatturaElettronicaBody>",
			"  <DatiGenerali>", "   <DatiGeneraliDocumento>",
			"    <TipoDocumento>&$TDOC</TipoDocumento>",
			"    <Divisa>&I01VALU</Divisa>", "    <Data>&I01DTDO</Data>",
			"    <Numero>&I01NDOC</Numero>",
			"    <DatiBollo>                                                                           BOL",
			"     <NumeroBollo>&I01NBOL</NumeroBollo>                                                  BOLV10",
			"     <BolloVirtuale>SI</BolloVirtuale>                                                    BOLV11",
			"     <BolloVirtuale>SI</BolloVirtuale>                                                    BOLV12",
			"     <ImportoBollo>&$TOTBOL</ImportoBollo>                                                BOL",
			"    </DatiBollo>                                                                          BOL",
			"    <ScontoMaggiorazione>                                                                 TS1",
			"     <Tipo>&I03TPS1</Tipo>                                                                TS1",
			"     <Percentuale>&I03PCS1</Percentuale>                                                  TS1PSC",
			"     <Importo>&I03CSI1</Importo>                                                          TS1ISC",
			"    </ScontoMaggiorazione>                                                                TS1",
			"    <ScontoMaggiorazione>                                                                 TS2",
			"     <Tipo>&I03TPS2</Tipo>                                                                TS2",
			"     <Percentuale>&I03PCS2</Percentuale>                                                  TS2PSC",
			"     <Importo>&I03CSI2</Importo>                                                          TS2ISC",
			"    </ScontoMaggiorazione>                                                                TS2",
			"    <ScontoMaggiorazione>                                                                 TS3",
			"     <Tipo>&I03TPS3</Tipo>                                                                TS3",
			"     <Percentuale>&I03PCS3</Percentuale>                                                  TS3PSC",
			"     <Importo>&I03CSI3</Importo>                                                          TS3ISC",
			"    </ScontoMaggiorazione>                                                                TS3",
			"    <ScontoMaggiorazione>                                                                 TS4",
			"     <Tipo>&I03TPS4</Tipo>                                                                TS4",
			"     <Percentuale>&I03PCS4</Percentuale>                                                  TS4PSC",
			"     <Importo>&I03CSI4</Importo>                                                          TS4ISC",
			"    </ScontoMaggiorazione>                                                                TS4",
			"    <ScontoMaggiorazione>                                                                 TS5",
			"     <Tipo>&I03TPS5</Tipo>                                                                TS5",
			"     <Percentuale>&I03PCS5</Percentuale>                                                  TS5PSC",
			"     <Importo>&I03CSI5</Importo>                                                          TS5ISC",
			"    </ScontoMaggiorazione>                                                                TS5",
			"    <ImportoTotaleDocumento>&I03TOFA</ImportoTotaleDocumento>",
			"    <Causale>&$CAUS</Causale>", "   </DatiGeneraliDocumento>" })
	private QArray<QCharacter> stes;

	/* Array */

	@DataDef(length = 100, dimension = 100, values = {
			"   <DatiOrdineAcquisto>",
			"    <RiferimentoNumeroLinea>&$NRFT</RiferimentoNumeroLinea>                               RFT",
			"    <IdDocumento>&$ORAQ</IdDocumento>",
			"    <Data>&$DOAQ</Data>                                                                   DAT",
			"    <NumItem>&$ROAQ</NumItem>                                                             ROA",
			"    <CodiceCUP>&I01DCUP</CodiceCUP>                                                       CUP",
			"    <CodiceCIG>&I01DCIG</CodiceCIG>                                                       CIG",
			"   </DatiOrdineAcquisto>" })
	private QArray<QCharacter> sora;

	/* Array */

	@DataDef(length = 100, dimension = 100, values = {
			"   <DatiContratto>",
			"    <IdDocumento>&I01NCON</IdDocumento>",
			"    <CodiceCUP>&I01DCUP</CodiceCUP>                                                       CUP",
			"    <CodiceCIG>&I01DCIG</CodiceCIG>                                                       CIG",
			"   </DatiContratto>" })
	private QArray<QCharacter> scon;

	/* Array */

	@DataDef(length = 100, dimension = 100, values = {
			"   <DatiDDT>                                                                              IBL",
			"    <NumeroDDT>&I02NDDT</NumeroDDT>                                                       IBL",
			"    <DataDDT>&I02DDDT</DataDDT>                                                           DBL",
			"    <RiferimentoNumeroLinea>&I02PRAR</RiferimentoNumeroLinea>                             NRF",
			"   </DatiDDT>                                                                             FBL" })
	private QArray<QCharacter> sddt;

	/* Array */

	@DataDef(length = 100, dimension = 20, values = {
			"   <NormaDiRiferimento>&$NORRIF</NormaDiRiferimento>                                      RVC",
			"  </DatiGenerali>", "  <DatiBeniServizi>" })
	private QArray<QCharacter> sbod;

}
