/*
 * Builds one electronic invoice XML stream file for each header record it is called with, checks
 * the invoice data and prints errors and warnings on the PRT198 listing. _main sends function DET
 * with an EDINVO01 record to fatcrt, which reads the totals, rows, notes and payment records by
 * key, then fills fixed template arrays line by line and appends each line to $fil through $g80.
 * For each template line a val* routine may set indicator 45 to leave it out, and a sos* routine
 * replaces its &-variables through sosval. Indicators 60 and 70, set while printing errors and
 * warnings, later choose the output folder and the flag returned in dssend.
 */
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
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedData;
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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Program declared to the runtime under the name V5FTPA0. The same name also sits, blank-padded to
 * 10, in the £u13mb constant, so the two must be renamed together.
 *
 * <p>
 * This program is used to elaborate in XML format
 * </p>
 */
@Program(name = "V5FTPA0")
public class V5FTPA0 extends RPJProgram {

	/**
	 * Label targets for qRPJ.qLabel; fatcrt places G9FATCRT after the file conversion and clean-up
	 * steps, just before the EDINVO06 record is updated.
	 */
	public enum TAG {
		G9FATCRT
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Runtime services used everywhere: numbered indicators, program calls, found, equal and
	 * end-of-file tests on files, print output by record name, and qRunnable, which each loop
	 * checks before anything else.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Runs the dynamic SQL on the QTEMP work table; after each statement sqlca.sqlcod is read,
	 * with a negative value handled as an error and 100 as no more rows.
	 */
	@Inject
	private RPJDatabaseSupport qSQL;

	@Inject
	private RPJPrintSupport qPRT;

	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Only £inzds.£udsmg is read from it; comparisons with c_sdi11 and c_sdi12 choose the schema
	 * version, the transmission format, the version-tagged template lines and the quantity
	 * editing.
	 */
	@Inject
	protected ua3MUB £Mub;

	/**
	 * £inizi tests b£2$ds.££b£2i to decide whether the message and print texts must first be
	 * replaced through £iniztr.
	 */
	@Inject
	private ua3Bua3 £B£;

	/**
	 * Used by £iniztr to replace the txt and prt arrays with the arrays it hands back.
	 */
	@Inject
	private ua3Aua3B £A£b;

	/**
	 * £funw1 arrives as the third entry parameter and is copied into £fund1 in _main; $g80 writes
	 * a failure flag and message back into £fund1 and £funms.
	 */
	@Inject
	private ua3FUN £Fun;

	/**
	 * £decp gives the text that starts most field error messages; £dec decodes the document type
	 * into $caus.
	 */
	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3DMS £Dms;

	/**
	 * Stream-file and directory service: each call is set up through £g80fu, £g80me and £g80ds and
	 * made with £g80(); the code treats a £g8035 of "1" as a failed call.
	 */
	@Inject
	private ua3G80 £G80;

	/**
	 * Computes the value stored in $crc8 from the bare file name in setid.
	 */
	@Inject
	private ua3G88 £G88;

	/**
	 * Called with CON and U_C to put town and locality into upper case before sostes compares
	 * them.
	 */
	@Inject
	private ua3G49 £G49;

	/**
	 * p_rxlate replaces a placeholder such as &TFIL inside a text; sosval also passes each value
	 * through p_rxsos before replacing.
	 */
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

	/**
	 * Reads and writes the V50 table entry that holds the row order mode and the running file
	 * progressive.
	 */
	@Inject
	private ua3OAV £Oav;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3EXC £Exc;

	@Inject
	private ua3CRN £Crn;

	/**
	 * Supplies the date and time stamped into the EDINVO06 record at the end of fatcrt.
	 */
	@Inject
	private ua3G54 £G54;

	/**
	 * Receives the stored progressive in £pros and returns the value used as $crn in all three
	 * file names.
	 */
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
	private ua3FUN.FUND1 dfund1;

	/* Data Section*/

	@DataDef(qualified = true, initialized = true, length = 512)
	private V5TR02D.SFUND2 dfund2;

	/* Data Section*/

	@DataDef(qualified = true, initialized = true, length = 512)
	private ua3FUN.FUND1 pfund1;

	/* Data Section*/

	@DataDef(qualified = true, initialized = true, length = 512)
	private V5TR02D.SFUND2 pfund2;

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

	// XML body lines
	@DataDef(dimension = 20, length = 100, //
			values = { //
					"   <NormaDiRiferimento>&$NORRIF</NormaDiRiferimento>                                      RVC", //
					"  </DatiGenerali>", //
					"  <DatiBeniServizi>" })
	private QArray<QCharacter> sbod;
	/**
	 * Receives the £funps part of the parameter structure in _main.
	 */
	private XFUNPS xfunps;
	/**
	 * Row buffer for cursor c1; its three fields follow the FTPADDT columns in order, which the
	 * SELECT * in ssql depends on.
	 */
	private DSDDT dsddt;
	/**
	 * DDT number of the last DatiDDT block opened; eladdt starts it at high values so the first
	 * fetched DDT never counts as a repeat.
	 */
	@DataDef(length = 35)
	private QCharacter oldnumddt;
	/**
	 * Paired with oldnumddt: a row joins the open DDT block only when both number and date match.
	 */
	@DataDef(precision = 12)
	private QDecimal olddatddt;
	@DataDef(length = 35)
	private QCharacter oldnumora;
	/**
	 * Invoice key (r$cd02 followed by r$cd03) whose heading was printed last; a different key
	 * makes the print routines write a separator and a new invoice heading.
	 */
	@DataDef(length = 30)
	private QCharacter oldfatt;
	/**
	 * Last row number whose heading rowerr printed, so several errors on one row share one
	 * heading.
	 */
	@DataDef(precision = 4)
	private QDecimal oldriga;
	/**
	 * Last installment number whose heading pagerr printed, so several errors on one installment
	 * share one heading.
	 */
	@DataDef(precision = 3)
	private QDecimal oldnpag;
	/**
	 * On when the invoice has at least one EDINVO05 payment record; valpie and valfin drop the
	 * DatiPagamento open and close lines while it is off.
	 */
	private QIndicator inrate;
	// *** check codice fiscale ***
	@DataDef(length = 16, varying = true)
	private QCharacter var16;
	/**
	 * Inputs to chkcf: the code to test in aaa20, its country in nazio and the field name for the
	 * message in fldnam; each call must load all three.
	 */
	@DataDef(length = 20)
	private QCharacter aaa20;
	@DataDef(length = 2)
	private QCharacter nazio;
	@DataDef(length = 10)
	private QCharacter fldnam;
	/**
	 * Upper-case copies of the supplier and customer town and locality compared in sostes; fatcrt
	 * clears them so one invoice's values are not reused for the next.
	 */
	@DataDef(length = 35)
	private QCharacter uppfocm;
	@DataDef(length = 35)
	private QCharacter uppclcm;
	@DataDef(length = 35)
	private QCharacter uppfolo;
	@DataDef(length = 35)
	private QCharacter uppcllo;
	/**
	 * Up to three note chunks of at most 60 characters built by elanot; only non-blank chunks are
	 * written.
	 */
	@DataDef(dimension = 3, length = 60)
	private QArray<QCharacter> sch060;
	// indici

	@DataDef(precision = 5, packed = true)
	private QDecimal $i; // INDICE I
	/**
	 * In elanot $m is the first position of the current chunk, $i its last allowed position and $s
	 * the position scanned backwards for a blank; ctrtes and ctrrig reuse $i as a character index.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $s; // INDICE S
	@DataDef(precision = 5, packed = true)
	private QDecimal $m; // INDICE M
	/**
	 * Index of the snot template line and then of the note chunk in elanot.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $n; // INDICE N
	// costanti

	@DataDef(length = 26, value = "ABCDEFGHIJKLMNOPQRSTUVWXYZ", constant = true)
	private String up;
	/**
	 * up, lo and nr are the character sets handed to qCheck, which returns the first position
	 * holding a character outside the set, or 0 when all characters are in it.
	 */
	@DataDef(length = 26, value = "abcdefghijklmnopqrstuvwxyz", constant = true)
	private String lo;
	@DataDef(length = 10, value = "0123456789", constant = true)
	private String nr;
	/**
	 * Characters accepted as the seventh BIC character: letters and the digits 2 to 9.
	 */
	@DataDef(length = 34, value = "ABCDEFGHIJKLMNOPQRSTUVWXYZ23456789", constant = true)
	private String bic1;
	/**
	 * Characters accepted as the eighth BIC character in chkbic.
	 */
	@DataDef(length = 35, value = "ABCDEFGHIJKLMNPQRSTUVWXYZ0123456789", constant = true)
	private String bic2; // esclusa la "O"
	/**
	 * sosval compares each value byte with these two bytes and leaves them in place while it
	 * blanks other bytes below blank.
	 */
	@DataDef(length = 1, value = "X'0E'", constant = true)
	private Byte c_0e;
	@DataDef(length = 1, value = "X'0F'", constant = true)
	private Byte c_0f;
	@DataDef(length = 100)
	private EDI$DS edi$ds;
	private EDC$DS edc$ds;
	@DataDef(length = 100)
	private EDT$DS edt$ds;
	/**
	 * V50 table entry, loaded in setid and £inizi: t$v50l chooses how row order references are
	 * split (blank means header order only) and t$v50m holds the progressive used in the file
	 * names.
	 */
	@DataDef(length = 100)
	private V50$DS v50$ds;
	@DataDef(length = 7)
	private QCharacter yymess;
	@DataDef(length = 10)
	private QCharacter yyfile;
	/**
	 * Scan position in the directory path while fatcrt creates each parent directory in turn.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $p;
	/**
	 * Fifteen nines appended to the trimmed r$cd03 to form excd03, the upper bound of the row key
	 * range.
	 */
	@DataDef(length = 15)
	private QCharacter aaa015;
	@DataDef(precision = 11, packed = true)
	private QDecimal muCount2;
	@DataDef(precision = 11, packed = true)
	private QDecimal muCount3;
	@DataDef(precision = 11, packed = true)
	private QDecimal muCount4;
	/**
	 * Parameters of the call that converts $fil to UTF-8 at the end of fatcrt; dfund1.£fun35 equal
	 * to "1" reports a failure.
	 */
	@DataDef(length = 10)
	private QCharacter dfunpg;
	@DataDef(length = 10)
	private QCharacter dfunfu;
	@DataDef(length = 10)
	private QCharacter dfunme;
	@DataDef(length = 7)
	private QCharacter dfunms;
	@DataDef(length = 10)
	private QCharacter dfunfi;
	@DataDef(length = 2)
	private QCharacter dfuncm;
	@DataDef(precision = 15,scale = 2, packed = true)
	private QDecimal $totbol;	// totale spese incasso su intero documento
	@DataDef(precision = 11, packed = true)
	private QDecimal muCount5;
	/**
	 * Count of per-row DatiOrdineAcquisto blocks written by elaorr; zero makes it fall back to the
	 * header order.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $rr;
	/**
	 * Position of the separator found in i02oraq for row modes 2 to 5.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $r;
	/**
	 * Row number, edited without leading zeros, written as RiferimentoNumeroLinea; blank for the
	 * header order, which makes valora drop that line.
	 */
	@DataDef(length = 4)
	private QCharacter $nrft;
	/**
	 * Item part of the split order reference, written as NumItem.
	 */
	@DataDef(length = 10)
	private QCharacter $roaq;
	/**
	 * Order document part, at most 20 characters, written as IdDocumento.
	 */
	@DataDef(length = 20)
	private QCharacter $oraq;
	/**
	 * Order date as eight digits, turned into yyyy-mm-dd by sosora.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal $doaq;
	@DataDef(precision = 11, packed = true)
	private QDecimal muCount6;
	@DataDef(precision = 11, packed = true)
	private QDecimal muCount7;
	/**
	 * Date formatting work fields: nnn080 holds eight digits, aaa008 their X-edited text with
	 * leading zeros kept, and aaa010 the yyyy-mm-dd result.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal nnn080;
	@DataDef(length = 8)
	private QCharacter aaa008;
	@DataDef(length = 10)
	private QCharacter aaa010;
	/**
	 * Row description assembled by sosrig from the item texts and the advance-invoice data.
	 */
	@DataDef(length = 100)
	private QCharacter $descar;
	/**
	 * Character position in the blanking loop of sosval.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal pos;
	/**
	 * Five-character progressive from £Pro, part of all three file names.
	 */
	@DataDef(length = 5)
	private QCharacter $crn;
	/**
	 * CRC of the bare file name, written as ProgressivoInvio.
	 */
	@DataDef(length = 10)
	private QCharacter $crc8;
	/**
	 * One character handed to isascii in the character checks of ctrtes and ctrrig.
	 */
	@DataDef(length = 1)
	private QCharacter aaa001;
	private QBinary isasciiAnswer;
	/**
	 * Decoded description of $tdoc, written as Causale; cleared when the decode sets indicator 35.
	 */
	@DataDef(length = 35)
	private QCharacter $caus;
	/**
	 * Document date as yyyy-mm-dd, built in ctrtes and written as Data.
	 */
	@DataDef(length = 10)
	private QCharacter $dtdo;
	/**
	 * Reference text picked in ctrtes from a flagged VAT summary slot, written as
	 * NormaDiRiferimento.
	 */
	@DataDef(length = 35)
	private QCharacter $norrif;
	@DataDef(length = 2)
	private QCharacter aaa02;
	@DataDef(length = 23)
	private QCharacter aaa23;
	@DataDef(length = 1)
	private QCharacter aaa01;
	@DataDef(length = 3)
	private QCharacter aaa03;
	@DataDef(length = 6)
	private QCharacter aaa06;
	@DataDef(length = 100)
	private QCharacter aaa100;
	/**
	 * Parameters of the V5FTPA3 GET PAT call in £inizi; the output root directory comes back in
	 * pfund2.
	 */
	@DataDef(length = 10)
	private QCharacter pfunpg;
	@DataDef(length = 10)
	private QCharacter pfunfu;
	@DataDef(length = 10)
	private QCharacter pfunme;
	@DataDef(length = 7)
	private QCharacter pfunms;
	@DataDef(length = 10)
	private QCharacter pfunfi;
	@DataDef(length = 2)
	private QCharacter pfuncm;
	/**
	 * Row template for each EDINVO02 row; the NOT line is never written itself but makes elarig
	 * call elanot at that point, between Natura and the closing DettaglioLinee.
	 */
	@DataDef(dimension = 50, length = 100,

	values = { //
			"   <DettaglioLinee>", //
			"    <NumeroLinea>&I02PRAR</NumeroLinea>", //
			"    <TipoCessionePrestazione>&I02TPRI</TipoCessionePrestazione>                           TPC", //
			"    <CodiceArticolo>                                                                      CAR", //
			"     <CodiceTipo>&I02TARP</CodiceTipo>                                                    CAR", //
			"     <CodiceValore>&I02CARP</CodiceValore>                                                CAR", //
			"    </CodiceArticolo>                                                                     CAR", //
			"    <Descrizione>&$DESCAR</Descrizione>", //
			"    <Quantita>&I02QTFA</Quantita>                                                         QTA", //
			"    <UnitaMisura>&I02UNMS</UnitaMisura>                                                   UMS", //
			"    <PrezzoUnitario>&I02PRUL</PrezzoUnitario>", //
			"    <ScontoMaggiorazione>                                                                 SC1", //
			"     <Tipo>&I02TPS1</Tipo>                                                                SC1", //
			"     <Percentuale>&I02PCS1</Percentuale>                                                  SC1PSC", //
			"     <Importo>&I02CSI1</Importo>                                                          SC1ISC", //
			"    </ScontoMaggiorazione>                                                                SC1", //
			"    <ScontoMaggiorazione>                                                                 SC2", //
			"     <Tipo>&I02TPS2</Tipo>                                                                SC2", //
			"     <Percentuale>&I02PCS2</Percentuale>                                                  SC2PSC", //
			"     <Importo>&I02CSI2</Importo>                                                          SC2ISC", //
			"    </ScontoMaggiorazione>                                                                SC2", //
			"    <ScontoMaggiorazione>                                                                 SC3", //
			"     <Tipo>&I02TPS3</Tipo>                                                                SC3", //
			"     <Percentuale>&I02PCS3</Percentuale>                                                  SC3PSC", //
			"     <Importo>&I02CSI3</Importo>                                                          SC3ISC", //
			"    </ScontoMaggiorazione>                                                                SC3", //
			"    <ScontoMaggiorazione>                                                                 SC4", //
			"     <Tipo>&I02TPS4</Tipo>                                                                SC4", //
			"     <Percentuale>&I02PCS4</Percentuale>                                                  SC4PSC", //
			"     <Importo>&I02CSI4</Importo>                                                          SC4ISC", //
			"    </ScontoMaggiorazione>                                                                SC4", //
			"    <ScontoMaggiorazione>                                                                 SC5", //
			"     <Tipo>&I02TPS5</Tipo>                                                                SC5", //
			"     <Percentuale>&I02PCS5</Percentuale>                                                  SC5PSC", //
			"     <Importo>&I02CSI5</Importo>                                                          SC5ISC", //
			"    </ScontoMaggiorazione>                                                                SC5", //
			"    <PrezzoTotale>&I02TOAR</PrezzoTotale>", //
			"    <AliquotaIVA>&I02AIVA</AliquotaIVA>", //
			"    <Natura>&I02NATU</Natura>                                                             NAR", //
			"     \u0099* riga da lasciare per ciclo note di riga                                           NOT", //
			"   </DettaglioLinee>", //
	})
	private QArray<QCharacter> srig;
	/**
	 * Note block template; elanot joins its trimmed lines into one string, so each note chunk
	 * becomes a single output line.
	 */
	@DataDef(dimension = 200, length = 90,

	values = { //
			"    <AltriDatiGestionali>", //
			"     <TipoDato>String</TipoDato>", //
			"     <RiferimentoTesto>&$NOTRIG</RiferimentoTesto>", //
			"    </AltriDatiGestionali>", //
	})
	private QArray<QCharacter> snot;
	/**
	 * Footer template: five VAT summary slots tagged IV1 to IV5, the close of DatiBeniServizi and
	 * the payment opening tagged PAG.
	 */
	@DataDef(dimension = 200, length = 100,

	values = { //
			"   <DatiRiepilogo>                                                                        IV1", //
			"    <AliquotaIVA>&I03AIV1</AliquotaIVA>                                                   IV1", //
			"    <Natura>&I03NAT1</Natura>                                                             IV1NAT", //
			"    <ImponibileImporto>&I03IIV1</ImponibileImporto>                                       IV1", //
			"    <Imposta>&I03VIV1</Imposta>                                                           IV1", //
			"    <EsigibilitaIVA>&I03ESI1</EsigibilitaIVA>                                             IV1", //
			"    <RiferimentoNormativo>&I03RNI1</RiferimentoNormativo>                                 IV1RNI", //
			"   </DatiRiepilogo>                                                                       IV1", //
			"   <DatiRiepilogo>                                                                        IV2", //
			"    <AliquotaIVA>&I03AIV2</AliquotaIVA>                                                   IV2", //
			"    <Natura>&I03NAT2</Natura>                                                             IV2NAT", //
			"    <ImponibileImporto>&I03IIV2</ImponibileImporto>                                       IV2", //
			"    <Imposta>&I03VIV2</Imposta>                                                           IV2", //
			"    <EsigibilitaIVA>&I03ESI2</EsigibilitaIVA>                                             IV2", //
			"    <RiferimentoNormativo>&I03RNI2</RiferimentoNormativo>                                 IV2RNI", //
			"   </DatiRiepilogo>                                                                       IV2", //
			"   <DatiRiepilogo>                                                                        IV3", //
			"    <AliquotaIVA>&I03AIV3</AliquotaIVA>                                                   IV3", //
			"    <Natura>&I03NAT3</Natura>                                                             IV3NAT", //
			"    <ImponibileImporto>&I03IIV3</ImponibileImporto>                                       IV3", //
			"    <Imposta>&I03VIV3</Imposta>                                                           IV3", //
			"    <EsigibilitaIVA>&I03ESI3</EsigibilitaIVA>                                             IV3", //
			"    <RiferimentoNormativo>&I03RNI3</RiferimentoNormativo>                                 IV3RNI", //
			"   </DatiRiepilogo>                                                                       IV3", //
			"   <DatiRiepilogo>                                                                        IV4", //
			"    <AliquotaIVA>&I03AIV4</AliquotaIVA>                                                   IV4", //
			"    <Natura>&I03NAT4</Natura>                                                             IV4NAT", //
			"    <ImponibileImporto>&I03IIV4</ImponibileImporto>                                       IV4", //
			"    <Imposta>&I03VIV4</Imposta>                                                           IV4", //
			"    <EsigibilitaIVA>&I03ESI4</EsigibilitaIVA>                                             IV4", //
			"    <RiferimentoNormativo>&I03RNI4</RiferimentoNormativo>                                 IV4RNI", //
			"   </DatiRiepilogo>                                                                       IV4", //
			"   <DatiRiepilogo>                                                                        IV5", //
			"    <AliquotaIVA>&I03AIV5</AliquotaIVA>                                                   IV5", //
			"    <Natura>&I03NAT5</Natura>                                                             IV5NAT", //
			"    <ImponibileImporto>&I03IIV5</ImponibileImporto>                                       IV5", //
			"    <Imposta>&I03VIV5</Imposta>                                                           IV5", //
			"    <EsigibilitaIVA>&I03ESI5</EsigibilitaIVA>                                             IV5", //
			"    <RiferimentoNormativo>&I03RNI5</RiferimentoNormativo>                                 IV5RNI", //
			"   </DatiRiepilogo>                                                                       IV5", //
			"  </DatiBeniServizi>", //
			"   <DatiPagamento>                                                                        PAG", //
			"      <CondizioniPagamento>&I03TPPG</CondizioniPagamento>                                 PAG", //
	})
	private QArray<QCharacter> spie;
	/**
	 * One DettaglioPagamento block per EDINVO05 record; the IBAN and BIC lines are left out when
	 * blank.
	 */
	@DataDef(dimension = 50, length = 100,

	values = { //
			"      <DettaglioPagamento>", //
			"        <ModalitaPagamento>&I05MDPG</ModalitaPagamento>", //
			"        <DataScadenzaPagamento>&I05DTSC</DataScadenzaPagamento>", //
			"        <ImportoPagamento>&I05IMPO</ImportoPagamento>", //
			"        <IBAN>&I01IBAN</IBAN>                                                             IBN", //
			"        <BIC>&I01SWIF</BIC>                                                               SWF", //
			"      </DettaglioPagamento>", //
	})
	private QArray<QCharacter> spag;
	/**
	 * Closing lines; valfin drops the ATC attachment lines in every case and the PAG line only
	 * when the invoice has no payment records.
	 */
	@DataDef(dimension = 50, length = 100,

	values = { //
			"    </DatiPagamento>                                                                      PAG", //
			"    <Allegati>                                                                            ATC", //
			"      <NomeAttachment>&$NOMFIL</NomeAttachment>                                           ATC", //
			"      <FormatoAttachment>PDF</FormatoAttachment>                                          ATC", //
			"      <Attachment>ATT(&$PATFIL)</Attachment>                                              ATC", //
			"    </Allegati>                                                                           ATC", //
			"  </FatturaElettronicaBody>", //
			"</p:FatturaElettronica>", //
	})
	private QArray<QCharacter> sfin;
	/**
	 * Current template line; £mu_v5ftpa0_1 overlays it, so both names see the same 100 characters.
	 */
	private XmlLine xmlFields;
	@DataDef(dimension = 20, length = 100,

	values = { //
			"CPY OBJ('&TFIL') TOOBJ('&DFIL') FROMCCSID(*OBJ) TOCCSID(1208) DTAFMT(*TEXT)", //
	})
	private QArray<QCharacter> scmd;
	/**
	 * Statement lines joined in £inizi to create the QTEMP work table that holds the DDT
	 * references of one invoice.
	 */
	@DataDef(dimension = 20, length = 100,

	values = { //
			"CREATE TABLE QTEMP/FTPADDT  (", //
			"  NUMDDT CHAR(35) NOT NULL DEFAULT '' ,", //
			"  DATDDT NUMERIC(12, 0) NOT NULL DEFAULT 0 ,", //
			"  RIGFAT NUMERIC(4, 0) NOT NULL DEFAULT 0 )", //
	})
	private QArray<QCharacter> screateddt;
	/**
	 * Insert template filled by wriddt; &NUMDDT sits inside quotes, while &DATDDT and &RIGFAT are
	 * inserted as bare numbers.
	 */
	@DataDef(dimension = 20, length = 100, values = {

			"INSERT INTO QTEMP/FTPADDT  VALUES('&NUMDDT', &DATDDT, &RIGFAT )", //
	})
	private QArray<QCharacter> sinsertddt;
	/**
	 * Run by clrddt before and after each invoice so DDT rows left from a previous invoice are
	 * removed.
	 */
	@DataDef(dimension = 20, length = 100, values = {

			"DELETE FROM QTEMP/FTPADDT", //
	})
	private QArray<QCharacter> sclearfddt;
	/**
	 * Cursor query read by eladdt; ordering by date, number and row keeps the rows of one DDT
	 * together, which valddt's comparison with the previous row relies on.
	 */
	@DataDef(dimension = 20, length = 100, values = {
			"SELECT * FROM QTEMP/FTPADDT ORDER BY DATDDT, NUMDDT, RIGFAT" })
	private QArray<QCharacter> ssql;
	/**
	 * Message texts addressed by 1-based index, so txt.get(3) is the missing-totals message;
	 * £iniztr may replace the whole array.
	 */
	@DataDef(dimension = 50, length = 100,

	values = { //
			"campo obbligatorio!", //
			"Errore nella scrittura dei DDT collegati!", //
			"Record dei totali mancante!", //
			"Errore nella cancellazione del file", //
			"Errore nella lettura dei DDT!", //
			"Errore nella scrittura del file temporaneo!", //
			"Errore nella conversione del file &TFIL in UTF-8!", //
			"Errore nella pulizia della lista dei DDT!", //
			"La Partita IVA o il Codice Fiscale del cliente deve essere valorizzata!", //
			"Norma di Riferimento mancante!", //
			"Descrizione riga obbligatoria!", //
			"non pu\u00f2 avere valore minore di 0", //
			"non pu\u00f2 avere valore maggiore di 100", //
			"Riepilogo IVA non presente!", //
			"non valido!", //
			"non valida!", //
			"Fattura anticipo:", //
			"In presenza di CIG o CUP deve essere valorizzato in testata Contratto o Ordine acquisto cliente!", //
			"Errore nella lettura del record informazioni di ritorno!", //
			"Il Comune o la Localit\u00e0 del cliente deve essere valorizzata!", //
			"Il Comune o la Localit\u00e0 del fornitore deve essere valorizzata!", //
			"Il campo Ordine acquisto cliente deve avere lunghezza massima 20!", //
			"Attenzione: CIG non presente!", //
			"Attenzione: CUP non presente!", //
			"Il campo &D contiene catteri non validi (&C)!", //
			"Attenzione: Prezzo unitario lordo uguale a 0 e Prezzo Totale diverso da 0!", //
	})
	private QArray<QCharacter> txt;
	/**
	 * Listing texts by 1-based index: heading, row label, installment label, invoice label, file
	 * label and error prefix.
	 */
	@DataDef(dimension = 20, length = 80,

	values = { //
			"CREAZIONE FATTURA PA - Stampa di controllo", //
			"Errore Riga", //
			"Errore Scadenza pagamento", //
			"Fattura", //
			"File xml:", //
			"Errore:", //
	})
	private QArray<QCharacter> prt;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount2;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount3;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount4;
	@DataDef(precision = 11, packed = true)
	private QDecimal ddtIndex;
	@DataDef(precision = 11, packed = true)
	private QDecimal sendIndex;
	/**
	 * Overlays xmlFields, so the val* routines read the codes of whatever line the ela* routines
	 * loaded through either name.
	 */
	@Overlay(name = "xmlFields")
	private ua3MU_V5FTPA0_1 £mu_v5ftpa0_1;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ftpa0_7;

	/**
	 * Parameter order expected from the caller: function, method, the £Fun work area, the send
	 * record, three structures and two text fields.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { //
				this.çfunfu, this.çfunme, this.£Fun.£funw1, this.dssend, //
				this.edi$ds, this.edc$ds, this.edt$ds, //
				this.yymess, this.yyfile //
		};
	}

	@Main
	public void _main() {
		// SQL runs with the library list, system naming and no commitment control, so the
		// work-table statements are not held in a transaction.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");

		// The third parameter is copied into £fund1 so that $g80 can set £fun35 and £funms there
		// for the caller to see.
		this.£Fun.£fund1.eval(this.£Fun.£funw1);
		this.xfunps.eval(this.£Fun.£fund1.£funps);

		this.imp0();

		// Only an EDINVO01 header record starts an invoice; other record types and functions end
		// the call without output.
		if (this.çfunfu.eq("DET") && this.dssend.r$ntra.eq("EDINVO01")) {
			this.fatcrt();

		} else if (this.çfunfu.eq("FIN")) {

			// FIN closes the listing that the print routines open on first use.
			if (qRPJ.qOpen(prt198).b())
				this.prt198.close();

		}

		// Return indicator on, as in RPG, ends this call without closing the program, which keeps
		// the open listing and print-control fields such as oldfatt across calls.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	public void imp0() {
	}

	/**
	 * Calls the external isascii; its answer (not 0 for an ASCII character, 0 otherwise) comes back
	 * in isasciiAnswer.
	 */
	public QBinary £a£isascii(QCharacter ptr) {
		this.qRPJ.qCall("isascii", new QData[] { ptr, isasciiAnswer });
		return isasciiAnswer;
	}

	public void fatcrt() {
		// Indicators 60 (error printed) and 70 (warning printed) start off for each invoice; they
		// later choose the output file, whether the file name is listed, and r$fl02.
		qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(70).eval(RPJProgramSupport.Specials.OFF);
		// Clearing oldfatt makes the print routines print this invoice's heading together with its
		// first message.
		oldfatt.clear();
		oldriga.clear();
		oldnpag.clear();
		uppfocm.clear();
		uppclcm.clear();
		uppfolo.clear();
		uppcllo.clear();
		// The EDINVO01 header is the data part of the record passed in dssend; fields changed by
		// setid and ctrtes are written back into it at the end.
		edinvo01.eval(dssend.r$dati);
		// With neither a PA nor a private recipient code but a PEC address, the private code
		// becomes c_prgen, and valtes keeps the PEC line only for that value; for example blank
		// codes plus a PEC give CodiceDestinatario 0000000 followed by PECDestinatario.
		if (edinvo01.i01clpa.eq("") && edinvo01.i01clpr.eq("") && edinvo01.i01clpe.ne("")) {
			edinvo01.i01clpr.eval(c_prgen);
		}

		// Without any recipient code no file is built and dssend is returned unchanged.
		if (edinvo01.i01clpa.eq("") && edinvo01.i01clpr.eq("")) {
			return;
		}
		// setid must run first: it fixes $idnazi, $idfisc, the three file names and $crc8, which
		// all later steps use.
		setid();
		// $msgft holds the invoice label and keys used on the invoice heading of the listing.
		$msgft.eval(prt.get(4).qTrim().s() + " " + dssend.r$cd02.s() + " " + dssend.r$cd03.s());
		// The key copies r$mess, r$enor, r$ende, r$batc, r$cd02 and r$cd03 from dssend and sets
		// the record type to EDINVO03 to fetch the totals record of the same invoice.
		kkmess.eval(dssend.r$mess);
		kkenor.eval(dssend.r$enor);
		kkende.eval(dssend.r$ende);
		kkbatc.eval(dssend.r$batc);
		kkntra.eval("EDINVO03");
		kkcd02.eval(dssend.r$cd02);
		kkcd03.eval(dssend.r$cd03);
		edsendr.chain(new QBufferedData[] { kkmess, kkenor, kkende, kkbatc, kkntra, kkcd02, kkcd03 }, false);
		if (qRPJ.qFound(edsendr).b()) {
			edinvo03.eval(edsend.r$dati);
		} else {
			// Missing totals are reported and the run continues with a cleared edinvo03, so the
			// totals values used below are blank or zero.
			edinvo03.clear();
			$msgtx.eval((QString) txt.get(3));
			wrierr();
		}
		// spebol must run before ctrtes, which requires a stamp number when $totbol is not zero,
		// and before elates, which writes the stamp amount.
		spebol();
		ctrtes();
		// The work table is emptied before this invoice's DDT references are inserted in the first
		// row pass.
		clrddt();
		inrate.eval(RPJProgramSupport.Specials.OFF);
		kkmess.eval(dssend.r$mess);
		kkenor.eval(dssend.r$enor);
		kkende.eval(dssend.r$ende);
		kkbatc.eval(dssend.r$batc);
		kkntra.eval("EDINVO05");
		kkcd02.eval(dssend.r$cd02);
		kkcd03.eval(dssend.r$cd03);
		// setll on the full key followed by the equal test only checks whether a payment record
		// exists; nothing is read here.
		edsendr.setll(new QBufferedData[] { kkmess, kkenor, kkende, kkbatc, kkntra, kkcd02, kkcd03 });
		if (qRPJ.qEqual(edsendr).b()) {
			inrate.eval(RPJProgramSupport.Specials.ON);
		}
		// create every intermediate directory of the path, one "/" at a time
		$p.clear();
		$p.eval(1);
		// Example with $dir "/a/b": the scan from 1 finds 1, the bare "/" is skipped and $p
		// becomes 2; the next scan finds 3 and "/a/" is created, $p becomes 4; the scan then
		// returns 0 and the loop ends. The last level is created after the loop.
		while (qRPJ.qRunnable()) {
			if (!($p.gt(0))) {
				break;
			}
			$p.eval($dir.qScan("/", $p));
			if ($p.gt(0) && $dir.qSubst(1, $p).qTrim().ne("/")) {
				£G80.£g80ds.clear();
				£G80.£g80fu.eval("WRITE");
				£G80.£g80me.eval("*DIR");
				£G80.£g80ds.£g80cp.eval("*DFT");
				£G80.£g80ds.£g80ph.eval($dir.qSubst(1, $p));
				£G80.£g80();
				$p.eval($p.i() + 1);
			} else {
				if ($p.gt(0)) {
					$p.eval($p.i() + 1);
				}
			}
		}
		// The full directory and its Errati and Inviati subfolders are created; Errati is where
		// efil is placed after errors.
		£G80.£g80ds.clear();
		£G80.£g80fu.eval("WRITE");
		£G80.£g80me.eval("*DIR");
		£G80.£g80ds.£g80ph.eval($dir);
		£G80.£g80ds.£g80cp.eval("*DFT");
		£G80.£g80();
		£G80.£g80ds.clear();
		£G80.£g80fu.eval("WRITE");
		£G80.£g80me.eval("*DIR");
		£G80.£g80ds.£g80ph.eval($dir.qTrim().s() + "/Errati/");
		£G80.£g80ds.£g80cp.eval("*DFT");
		£G80.£g80();
		£G80.£g80ds.clear();
		£G80.£g80fu.eval("WRITE");
		£G80.£g80me.eval("*DIR");
		£G80.£g80ds.£g80ph.eval($dir.qTrim().s() + "/Inviati/");
		£G80.£g80ds.£g80cp.eval("*DFT");
		£G80.£g80();
		// Existence test on $fil: a call with blank function and method only sets £g8035. Any
		// value other than "1" leads to a DELETE, so a stream file of the same name from an
		// earlier run is removed; a failed delete is listed with txt(4).
		£G80.£g80ds.clear();
		£G80.£g80fu.eval("");
		£G80.£g80me.eval("");
		£G80.£g80ds.£g80ph.eval($fil);
		£G80.£g80();
		if (£G80.£g80ds.£g8035.ne("1")) {
			£G80.£g80ds.clear();
			£G80.£g80fu.eval("DELETE");
			£G80.£g80me.eval("*STMF");
			£G80.£g80ds.£g80ph.eval($fil);
			£G80.£g80ds.£g80cp.eval("*DFT");
			£G80.£g80();
			if (£G80.£g80ds.£g8035.eq("1")) {
				$msgtx.eval(txt.get(4).qTrim().s() + " " + $fil.s());
				wrierr();
			}
		}
		// Same existence test and delete for the final file name dfil.
		£G80.£g80ds.clear();
		£G80.£g80fu.eval("");
		£G80.£g80me.eval("");
		£G80.£g80ds.£g80ph.eval(dfil);
		£G80.£g80();
		if (£G80.£g80ds.£g8035.ne("1")) {
			£G80.£g80ds.clear();
			£G80.£g80fu.eval("DELETE");
			£G80.£g80me.eval("*STMF");
			£G80.£g80ds.£g80ph.eval(dfil);
			£G80.£g80ds.£g80cp.eval("*DFT");
			£G80.£g80();
			if (£G80.£g80ds.£g8035.eq("1")) {
				$msgtx.eval(txt.get(4).qTrim().s() + " " + dfil.s());
				wrierr();
			}
		}
		// Same existence test and delete for the error file name efil.
		£G80.£g80ds.clear();
		£G80.£g80fu.eval("");
		£G80.£g80me.eval("");
		£G80.£g80ds.£g80ph.eval(efil);
		£G80.£g80();
		if (£G80.£g80ds.£g8035.ne("1")) {
			£G80.£g80ds.clear();
			£G80.£g80fu.eval("DELETE");
			£G80.£g80me.eval("*STMF");
			£G80.£g80ds.£g80ph.eval(efil);
			£G80.£g80ds.£g80cp.eval("*DFT");
			£G80.£g80();
			if (£G80.£g80ds.£g8035.eq("1")) {
				$msgtx.eval(txt.get(4).qTrim().s() + " " + efil.s());
				wrierr();
			}
		}
		// First row pass: setll on the full key, then reade on six fields without r$cd03, so rows
		// with a longer r$cd03 are read too until the value passes excd03. Example: r$cd03 "A1"
		// gives excd03 "A1" followed by 13 nines, the 15-character limit.
		kkmess.eval(dssend.r$mess);
		kkenor.eval(dssend.r$enor);
		kkende.eval(dssend.r$ende);
		kkbatc.eval(dssend.r$batc);
		kkntra.eval("EDINVO02");
		kkcd02.eval(dssend.r$cd02);
		kkcd03.eval(dssend.r$cd03);
		aaa015.clear();
		aaa015.eval("999999999999999");
		excd03.eval(kkcd03.qTrimr().s() + aaa015.s());
		edsendr.setll(new QBufferedData[] { kkmess, kkenor, kkende, kkbatc, kkntra, kkcd02, kkcd03 });
		loopCount2.eval(1);
		while (qRPJ.qRunnable()) {
			edsendr.reade(new QBufferedData[] { kkmess, kkenor, kkende, kkbatc, kkntra, kkcd02 }, false);
			if (qRPJ.qEof(edsendr).b() || edsend.r$cd03.gt(excd03)) {
				break;
			}
			edinvo02.eval(edsend.r$dati);
			// Rows with i02fl02 equal to "1" are left out here and in the second pass.
			if (!edinvo02.i02fl02.eq("1")) {
				wriddt();
			}
			loopCount2.plus(1);
		}
		// The blocks below are written in XML order: header, order references, contract, DDTs,
		// normative reference, rows, summary, payments and closing lines.
		elates();
		// With t$v50l blank only the header order is used, and only when a CUP or CIG exists; any
		// other mode makes elaorr read the order reference of each row.
		if (v50$ds.t$v50l.eq("")) {
			if ((edinvo01.i01dcup.ne("") || edinvo01.i01dcig.ne("")) && edinvo01.i01oraq.ne("")) {
				$nrft.clear();
				$roaq.clear();
				$oraq.eval(edinvo01.i01oraq);
				$doaq.eval(edinvo01.i01doaq);
				elaora();
			}
		} else {
			elaorr();
		}
		// A contract block is written only when a CUP or CIG is present and a contract number is
		// set.
		if ((edinvo01.i01dcup.ne("") || edinvo01.i01dcig.ne("")) && edinvo01.i01ncon.ne("")) {
			elacon();
		}
		eladdt();
		elabod();
		// Second row pass over the same key range: each kept row is checked by ctrrig and then
		// written by elarig.
		kkmess.eval(dssend.r$mess);
		kkenor.eval(dssend.r$enor);
		kkende.eval(dssend.r$ende);
		kkbatc.eval(dssend.r$batc);
		kkntra.eval("EDINVO02");
		kkcd02.eval(dssend.r$cd02);
		kkcd03.eval(dssend.r$cd03);
		aaa015.clear();
		aaa015.eval("999999999999999");
		excd03.eval(kkcd03.qTrimr().s() + aaa015.s());
		edsendr.setll(new QBufferedData[] { kkmess, kkenor, kkende, kkbatc, kkntra, kkcd02, kkcd03 });
		loopCount3.eval(1);
		while (qRPJ.qRunnable()) {
			edsendr.reade(new QBufferedData[] { kkmess, kkenor, kkende, kkbatc, kkntra, kkcd02 }, false);
			if (qRPJ.qEof(edsendr).b() || edsend.r$cd03.gt(excd03)) {
				break;
			}
			edinvo02.eval(edsend.r$dati);
			if (!edinvo02.i02fl02.eq("1")) {
				ctrrig();
				elarig();
			}
			loopCount3.plus(1);
		}
		elapie();
		// Payment records are read with all seven key fields, so only records with this exact
		// r$cd03 are taken.
		kkmess.eval(dssend.r$mess);
		kkenor.eval(dssend.r$enor);
		kkende.eval(dssend.r$ende);
		kkbatc.eval(dssend.r$batc);
		kkntra.eval("EDINVO05");
		kkcd02.eval(dssend.r$cd02);
		kkcd03.eval(dssend.r$cd03);
		edsendr.setll(new QBufferedData[] { kkmess, kkenor, kkende, kkbatc, kkntra, kkcd02, kkcd03 });
		loopCount4.eval(1);
		while (qRPJ.qRunnable()) {
			edsendr.reade(new QBufferedData[] { kkmess, kkenor, kkende, kkbatc, kkntra, kkcd02, kkcd03 }, false);
			if (qRPJ.qEof(edsendr).b()) {
				break;
			}
			edinvo05.eval(edsend.r$dati);
			ctrpag();
			elapag();
			loopCount4.plus(1);
		}
		elafin();
		// The XML stream file and the directory are closed before the conversion step reads $fil.
		£G80.£g80ds.clear();
		£G80.£g80fu.eval("CLOSE");
		£G80.£g80me.eval("*STMF");
		£G80.£g80ds.£g80ph.eval($fil);
		£G80.£g80ds.£g80cp.eval("*DFT");
		£G80.£g80();
		£G80.£g80ds.clear();
		£G80.£g80fu.eval("CLOSE");
		£G80.£g80me.eval("*DIR");
		£G80.£g80ds.£g80ph.eval($dir);
		£G80.£g80ds.£g80cp.eval("*DFT");
		£G80.£g80();
		// After any error the converted file goes to efil in the Errati folder instead of dfil.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			dfil.eval(efil);
		}
		// Indicator 65 marks a failed conversion. The program named in dfunpg gets FILORI and
		// FILDES with the source and target paths; £fun35 equal to "1" on return is listed with
		// txt(7), its &TFIL replaced by $fil.
		qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.OFF);
		dfund1.clear();
		dfund2.clear();
		dfunpg.eval("B£UT65");
		dfunfu.eval("UTF8");
		dfunme.clear();
		dfund2.eval("FILORI(" + $fil.qTrim().s() + ") " + "FILDES(" + dfil.qTrim().s() + ") ");
		dfunms.eval(RPJProgramSupport.Specials.BLANKS);
		dfunfi.eval(RPJProgramSupport.Specials.BLANKS);
		dfuncm.eval(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qCall(dfunpg.s(), new QData[] { dfunpg, dfunfu, dfunme, dfunms, dfunfi, dfuncm, dfund1, dfund2 });
		if (dfund1.£fun35.eq("1")) {
			qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
			$msgtx.eval((QString) txt.get(7));
			$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&TFIL", $fil.qTrim().s(), null, null));
			wrierr();
		}
		// The target file is tested as before; a £g8035 of "1" is also reported as a conversion
		// failure.
		£G80.£g80ds.clear();
		£G80.£g80fu.eval("");
		£G80.£g80me.eval("");
		£G80.£g80ds.£g80ph.eval(dfil);
		£G80.£g80();
		if (£G80.£g80ds.£g8035.eq("1")) {
			qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
			$msgtx.eval((QString) txt.get(7));
			$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&DFIL", dfil.qTrim().s(), null, null));
			wrierr();
		}
		£G80.£g80ds.clear();
		£G80.£g80fu.eval("CLOSE");
		£G80.£g80me.eval("*STMF");
		£G80.£g80ds.£g80ph.eval(dfil);
		£G80.£g80ds.£g80cp.eval("*DFT");
		£G80.£g80();
		// The work file $fil is deleted only after a good conversion; on failure it stays and its
		// name is what EDINVO06 records.
		if (qRPJ.qIN.get(65).eq(RPJProgramSupport.Specials.OFF)) {
			£G80.£g80ds.clear();
			£G80.£g80fu.eval("DELETE");
			£G80.£g80me.eval("*STMF");
			£G80.£g80ds.£g80ph.eval($fil);
			£G80.£g80ds.£g80cp.eval("*DFT");
			£G80.£g80();
		}
		// The DDT work table is emptied again so this invoice's rows do not stay in QTEMP.
		clrddt();
		qRPJ.qLabel(TAG.G9FATCRT);
		£G80.£g80ds.clear();
		£G80.£g80fu.eval("LR");
		£G80.£g80me.eval("");
		£G80.£g80();
		// The EDINVO06 record of this invoice is read again and rewritten with the file name and
		// the date and time from £G54; a missing record is listed with txt(19).
		kkmess.eval(dssend.r$mess);
		kkenor.eval(dssend.r$enor);
		kkende.eval(dssend.r$ende);
		kkbatc.eval(dssend.r$batc);
		kkntra.eval("EDINVO06");
		kkcd02.eval(dssend.r$cd02);
		kkcd03.eval(dssend.r$cd03);
		edsendr.chain(new QBufferedData[] { kkmess, kkenor, kkende, kkbatc, kkntra, kkcd02, kkcd03 });
		if (qRPJ.qFound(edsendr).b()) {
			edinvo06.eval(edsend.r$dati);
			if (qRPJ.qIN.get(65).eq(RPJProgramSupport.Specials.OFF)) {
				edinvo06.i06file.eval(dfil);
			}
			if (qRPJ.qIN.get(65).eq(RPJProgramSupport.Specials.ON)) {
				edinvo06.i06file.eval($fil);
			}
			£G54.£g54();
			edinvo06.i06dcrf.eval(£G54.£g54dt);
			edinvo06.i06ocrf.eval(£G54.£g54hr);
			edsend.r$dati.eval(edinvo06);
			edsendr.update();
		} else {
			edinvo06.clear();
			$msgtx.eval((QString) txt.get(19));
			wrierr();
		}
		// The file name is printed only when the invoice got at least one error or warning.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(70).eq(RPJProgramSupport.Specials.ON)) {
			wrifil();
		}
		// r$fl02 returns "2" for an invoice without errors and "1" with errors; warnings alone
		// leave it at "2".
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
			dssend.r$fl02.eval("2");
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			dssend.r$fl02.eval("1");
		}
		// The header goes back with its defaults and cleanups, such as a blank i01fonz set to IT
		// or the country prefix removed from VAT numbers.
		dssend.r$dati.eval(edinvo01);
	}

	/**
	 * Sums into $totbol the invoice-level amounts whose type is BO. Example: types BO, SC, BO with
	 * amounts 2.00, 5.00 and 1.50 give 3.50. valtes drops BO slots from ScontoMaggiorazione, so
	 * these amounts appear only as ImportoBollo.
	 */
	public void spebol() {

		$totbol.clear();

		if (edinvo03.i03tps1.eq("BO")) {
			$totbol.plus(edinvo03.i03csi1);
		}
		if (edinvo03.i03tps2.eq("BO")) {
			$totbol.plus(edinvo03.i03csi2);
		}
		if (edinvo03.i03tps3.eq("BO")) {
			$totbol.plus(edinvo03.i03csi3);
		}
		if (edinvo03.i03tps4.eq("BO")) {
			$totbol.plus(edinvo03.i03csi4);
		}
		if (edinvo03.i03tps5.eq("BO")) {
			$totbol.plus(edinvo03.i03csi5);
		}
	}

	/**
	 * Writes the header template stes. Each non-blank line is loaded into xmlFields; valtes may
	 * set indicator 45 to drop it; otherwise its first 90 characters go to £g80st, sostes fills
	 * the &-variables when an & is present, and $g80 appends the line to $fil. The loop ends at
	 * the first blank element or the last element, so a blank element inside the array would cut
	 * the template there.
	 */
	public void elates() {

		baseELATES: {
			$x.eval(1);
			while (qRPJ.qRunnable() && $x.le(qRPJ.qElem(stes)) && !stes.get($x).eq("")) {

				xmlFields.$xml.eval((QString) stes.get($x));
				valtes();

				if (!qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {

					£G80.£g80ds.clear();
					£G80.£g80ds.£g80st.eval(xmlFields.$xmld);
					// The & scan spares the substitution pass for lines without variables.
					if (xmlFields.$xmld.qScan("&").gt(0)) {
						sostes();
					}

					$g80();
				}

				$x.eval($x.i() + 1);
			}
		}
	}

	/**
	 * Writes one DatiDDT block per distinct DDT from the sorted work table. The NRF line fetches
	 * the next row right after it is written, so the closing FBL line compares the next DDT with
	 * the current one and rows of one DDT share a block. Example: rows D1/1, D1/2, D2/3 give a D1
	 * block with line references 1 and 2, then a D2 block with 3.
	 */
	public void eladdt() {

		baseELADDT: {

			oldnumddt.eval(RPJProgramSupport.Specials.HIVAL);
			olddatddt.eval(RPJProgramSupport.Specials.HIVAL);

			c1.close();
			çsql.eval((QString) ssql.get(1));
			// A failed prepare returns without output; a failed open is listed with txt(5).
			s1.prepare(çsql);
			if (qSQL.sqlca.sqlcod.lt(0)) {
				return;
			}
			c1.open();
			if (qSQL.sqlca.sqlcod.lt(0)) {
				$msgtx.eval((QString) txt.get(5));
				wrierr();
				return;
			}

			// With no rows (code 100) nothing is written and no DatiDDT block appears.
			c1.next(dsddt);
			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
				if (qSQL.sqlca.sqlcod.lt(0)) {
					$msgtx.eval((QString) txt.get(5));
					wrierr();
				}
				return;
			}

			ddtIndex.eval(1);
			fetchDDD: while (qRPJ.qRunnable()) {

				$x.eval(1);
				while (qRPJ.qRunnable() && $x.le(qRPJ.qElem(sddt)) && !sddt.get($x).eq("")) {

					xmlFields.$xml.eval((QString) sddt.get($x));
					valddt();

					if (!qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {

						£G80.£g80ds.clear();
						£G80.£g80ds.£g80st.eval(xmlFields.$xmld);
						if (xmlFields.$xmld.qScan("&").gt(0)) {
							sosddt();
						}

						$g80();

						// After the last row the buffer is cleared, so the closing FBL line sees a
						// change and is written.
						if (xmlFields.$xmlc.eq("NRF")) {
							c1.next(dsddt);
							if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
								if (qSQL.sqlca.sqlcod.lt(0)) {
									$msgtx.eval((QString) txt.get(5));
									wrierr();
								}
								dsddt.clear();
							}
						}
					}
					$x.eval($x.i() + 1);
				}

				// The loop ends when a fetch returned 100 or a negative code.
				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
					break fetchDDD;
				}

				ddtIndex.plus(1);
			}

			c1.close();
		}
	}

	/**
	 * Writes one DatiOrdineAcquisto block from $nrft, $oraq, $doaq and $roaq as set by the caller;
	 * valora drops each line whose value is missing.
	 */
	public void elaora() {

		baseELAORA: {
			$x.eval(1);
			while (qRPJ.qRunnable() && $x.le(qRPJ.qElem(sora)) && !sora.get($x).eq("")) {

				xmlFields.$xml.eval((QString) sora.get($x));
				valora();

				if (!qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {

					£G80.£g80ds.clear();
					£G80.£g80ds.£g80st.eval(xmlFields.$xmld);
					if (xmlFields.$xmld.qScan("&").gt(0)) {
						sosora();
					}

					$g80();
				}

				$x.eval($x.i() + 1);
			}
		}
	}

	/**
	 * Per-row order references: for each kept row in the same key range as fatcrt, i02oraq is
	 * split by the t$v50l mode and each row with an order part gets its own block linked by row
	 * number. Mode 1 takes positions 1-20 and 21-30; modes 2 to 5 split at the first comma,
	 * semicolon, slash or dash; other modes give nothing.
	 */
	public void elaorr() {

		baseELAORR: {
			$rr.clear();
			$r.clear();
			$nrft.clear();
			$roaq.clear();
			$oraq.clear();
			$doaq.clear();

			// Qualified data structure EDSEND0F
			kkmess.eval(dssend.r$mess);
			kkenor.eval(dssend.r$enor);
			kkende.eval(dssend.r$ende);
			kkbatc.eval(dssend.r$batc);
			kkntra.eval("EDINVO02");
			kkcd02.eval(dssend.r$cd02);
			kkcd03.eval(dssend.r$cd03);
			aaa015.clear();
			aaa015.eval("999999999999999");
			excd03.eval((kkcd03.qTrimr().s() + aaa015.s()));

			edsendr.setll(new QBufferedData[] { kkmess, kkenor, kkende, kkbatc, kkntra, kkcd02, kkcd03 });

			sendIndex.eval(1);
			fetchSEND: while (qRPJ.qRunnable()) {

				edsendr.reade(new QBufferedData[] { kkmess, kkenor, kkende, kkbatc, kkntra, kkcd02 }, false);
				if (qRPJ.qEof(edsendr).b()) {
					break fetchSEND;
				}

				if (edsend.r$cd03.gt(excd03)) {
					break fetchSEND;
				}

				edinvo02.eval(edsend.r$dati);

				if (!edinvo02.i02fl02.eq("1")) {
					// Mode 1 example: an i02oraq holding "PO1" padded to 20 characters and then
					// "7" gives $oraq "PO1" and $roaq "7".
					if (v50$ds.t$v50l.eq("1")) {
						$oraq.eval(edinvo02.i02oraq.qSubst(1, 20));
						$roaq.eval(edinvo02.i02oraq.qSubst(21, 10));
					} else if (v50$ds.t$v50l.eq("2")) {
						$r.eval(edinvo02.i02oraq.qScan(","));
						if ($r.gt(0)) {
							$oraq.eval(edinvo02.i02oraq.qSubst(1, $r.i() - 1));
							// The separator itself goes into neither part, e.g. "A12,7" gives
							// $oraq "A12" and $roaq "7".
							$roaq.eval(edinvo02.i02oraq.qSubst($r.i() + 1));
						} else {
							$oraq.eval(edinvo02.i02oraq.qSubst(1, $r));
							$roaq.clear();
						}

					} else if (v50$ds.t$v50l.eq("3")) {
						$r.eval(edinvo02.i02oraq.qScan(";"));
						if ($r.gt(0)) {
							$oraq.eval(edinvo02.i02oraq.qSubst(1, $r.i() - 1));
							$roaq.eval(edinvo02.i02oraq.qSubst($r.i() + 1));
						} else {
							$oraq.eval(edinvo02.i02oraq.qSubst(1, $r));
							$roaq.clear();
						}
					} else if (v50$ds.t$v50l.eq("4")) {
						$r.eval(edinvo02.i02oraq.qScan("/"));
						if ($r.gt(0)) {
							$oraq.eval(edinvo02.i02oraq.qSubst(1, $r.i() - 1));
							$roaq.eval(edinvo02.i02oraq.qSubst($r.i() + 1));
						} else {
							$oraq.eval(edinvo02.i02oraq.qSubst(1, $r));
							$roaq.clear();
						}
					} else if (v50$ds.t$v50l.eq("5")) {
						$r.eval(edinvo02.i02oraq.qScan("-"));
						if ($r.gt(0)) {
							$oraq.eval(edinvo02.i02oraq.qSubst(1, $r.i() - 1));
							$roaq.eval(edinvo02.i02oraq.qSubst($r.i() + 1));
						} else {
							$oraq.eval(edinvo02.i02oraq.qSubst(1, $r));
							$roaq.clear();
						}
					} else {
						$oraq.clear();
						$roaq.clear();
					}

					// Each row with an order part increments $rr, and $nrft ties the block to that
					// row number.
					if (!$oraq.eq(" ")) {
						$rr.plus(1);
						$nrft.eval(qRPJ.qEditc(edinvo02.i02prar, "Z"));
						$doaq.eval(edinvo02.i02doaq);

						elaora();
					}
				}
				sendIndex.plus(1);
			}

			// When no row gave an order, the header order is used under the same CUP or CIG
			// condition as in fatcrt.
			if ($rr.eq(0)) {
				if ((edinvo01.i01dcup.ne("") || edinvo01.i01dcig.ne("")) && edinvo01.i01oraq.ne("")) {
					$nrft.clear();
					$roaq.clear();
					$oraq.eval(edinvo01.i01oraq);
					$doaq.eval(edinvo01.i01doaq);

					elaora();
				}
			}
		}
	}

	/**
	 * Writes the DatiContratto block from the header contract number; valcon drops a CUP or CIG
	 * line whose value is blank.
	 */
	public void elacon() {

		baseELACON: {
			$x.eval(1);
			while (qRPJ.qRunnable() && $x.le(qRPJ.qElem(scon)) && !scon.get($x).eq("")) {

				xmlFields.$xml.eval((QString) scon.get($x));
				valcon();

				if (!qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {

					£G80.£g80ds.clear();
					£G80.£g80ds.£g80st.eval(xmlFields.$xmld);
					if (xmlFields.$xmld.qScan("&").gt(0)) {
						soscon();
					}

					$g80();
				}

				$x.eval($x.i() + 1);
			}
		}
	}

	/**
	 * Writes the NormaDiRiferimento line, then closes DatiGenerali and opens DatiBeniServizi;
	 * valbod decides whether the first line appears.
	 */
	public void elabod() {

		baseELABOD: {
			$x.eval(1);
			while (qRPJ.qRunnable() && $x.le(qRPJ.qElem(sbod)) && !sbod.get($x).eq("")) {

				xmlFields.$xml.eval((QString) sbod.get($x));
				valbod();

				if (!qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {

					£G80.£g80ds.clear();
					£G80.£g80ds.£g80st.eval(xmlFields.$xmld);
					if (xmlFields.$xmld.qScan("&").gt(0)) {
						sosbod();
					}

					$g80();
				}

				$x.eval($x.i() + 1);
			}
		}
	}

	/**
	 * Writes one DettaglioLinee block for the current edinvo02 row. At the NOT-tagged line it
	 * calls elanot, which writes the row's notes in that place, and skips the usual check and
	 * write.
	 */
	public void elarig() {

		baseELARIG: {
			$x.eval(1);
			while (qRPJ.qRunnable() && $x.le(qRPJ.qElem(srig)) && !srig.get($x).eq("")) {

				xmlFields.$xml.eval((QString) srig.get($x));

				if (xmlFields.$xmlc.eq("NOT")) {

					elanot();
					$x.eval($x.i() + 1);
					continue;
				}

				valrig();

				if (!qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {

					£G80.£g80ds.clear();
					£G80.£g80ds.£g80st.eval(xmlFields.$xmld);
					if (xmlFields.$xmld.qScan("&").gt(0)) {
						sosrig();
					}

					$g80();
				}

				$x.eval($x.i() + 1);
			}
		}
	}

	/**
	 * Inserimento note
	 */
	public void elanot() {
	  // Key fields for edsend8, whose key order differs from edsendr; r$cd03 comes from the row
	  // just read in edsend, so the notes found belong to that row.
	  k8ntra.eval("EDINVO07");
	  k8fl02.eval("0");
	  k8cd02.eval(dssend.r$cd02);
	  k8cd03.eval(edsend.r$cd03);
	  k8mess.eval(dssend.r$mess);
	  k8enor.eval(dssend.r$enor);
	  k8ende.eval(dssend.r$ende);
	  k8batc.eval(dssend.r$batc);

	  // setll plus the equal test checks that the row has notes; without them nothing is written.
	  edsend8.setll(new QBufferedData[] { k8ntra, k8fl02, k8cd02, k8cd03, k8mess, k8enor, k8ende, k8batc });
	  if (qRPJ.qEqual(edsend8).b()) {
		// The snot lines are trimmed and joined once into $$nota, giving a one-line
		// AltriDatiGestionali template reused for each chunk.
		$$nota.clear();
		$n.eval(1);
		while (qRPJ.qRunnable()) {
		  if (!($n.le(qRPJ.qElem(snot)) && !snot.get($n).eq(""))) {
			break;
		  }
		  $$nota.eval($$nota.qTrim().s() + snot.get($n).qTrim().s());
		  $n.eval($n.i() + 1);
		}

		£mu_v5ftpa0_7.eval(1);
		while (qRPJ.qRunnable()) {
		  // Each note record read here becomes up to three AltriDatiGestionali lines.
		  edsend8.reade(new QBufferedData[] { k8ntra, k8fl02, k8cd02, k8cd03, k8mess, k8enor, k8ende, k8batc });
		  if (qRPJ.qEof(edsend8).b()) {
			return;
		  }

		  edinvo07.eval(edsend.r$dati);

		  £G80.£g80ds.clear();
		  sch060.clear();
		  // Split the note into up to three 60-character chunks, breaking on blanks
		  if (!edinvo07.i07nota.qTrimr().qLen().le(60)) {
			// A long note is scanned back from position 60 to its last blank, so the chunk ends on
			// that blank. Example: a 130-character note with blanks only at 55 and 110 gives
			// chunks 1-55 and 56-110 and a third from 111. With no blank in range the scan passes
			// $m and the chunk is cut at 60 characters.
			$m.eval(1);
			$i.eval(60);
			$s.eval($i);
			while (qRPJ.qRunnable()) {
			  if (!($s.ge($m))) {
				break;
			  }

			  if (edinvo07.i07nota.qSubst($s, 1).eq(" ")) {
				sch060.get(1).eval(edinvo07.i07nota.qSubst($m, $s.i() - $m.i() + 1));
				break;
			  }

			  $s.eval($s.i() - 1);
			}

			if ($s.lt($m) && sch060.get(1).eq("")) {
			  $s.eval($i);
			  sch060.get(1).eval(edinvo07.i07nota.qSubst($m, $s.i() - $m.i() + 1));
			}

			// The second chunk starts right after the first one's end and may reach 60 characters
			// further.
			$m.eval($s.i() + 1);
			$i.eval($s.i() + 60);
			$s.eval($i);
			while (qRPJ.qRunnable()) {
			  if (!($s.ge($m))) {
				break;
			  }

			  if (edinvo07.i07nota.qSubst($s, 1).eq(" ")) {
				sch060.get(2).eval(edinvo07.i07nota.qSubst($m, $s.i() - $m.i() + 1));
				break;
			  }

			  $s.eval($s.i() - 1);
			}

			if ($s.lt($m) && sch060.get(2).eq("")) {
			  $s.eval($i);
			  sch060.get(2).eval(edinvo07.i07nota.qSubst($m, $s.i() - $m.i() + 1));
			}

			// A third chunk is taken only when text remains past the second; text beyond the third
			// chunk is not written.
			if (edinvo07.i07nota.qTrimr().qLen().gt($s)) {
			  $m.eval($s.i() + 1);
			  $i.eval($s.i() + 60);
			  $s.eval($i);
			  while (qRPJ.qRunnable()) {
				if (!($s.ge($m))) {
				  break;
				}

				if (edinvo07.i07nota.qSubst($s, 1).eq(" ")) {
				  sch060.get(3).eval(edinvo07.i07nota.qSubst($m, $s.i() - $m.i() + 1));
				  break;
				}

				$s.eval($s.i() - 1);
			  }

			}
		  } else {
			// A note of 60 characters or fewer goes whole into the first chunk.
			sch060.get(1).eval(edinvo07.i07nota);
		  }

		  $n.eval(1);
		  while (qRPJ.qRunnable()) {
			if (!($n.le(3))) {
			  break;
			}

			// Each non-blank chunk replaces &$NOTRIG in a fresh copy of $$nota and is written as
			// its own line.
			if (!sch060.get($n).eq("")) {
			  vg80st.eval($$nota.qTrimr());

			  $var.eval("&$NOTRIG");
			  $val.eval(sch060.get($n).qTrimr());
			  sosval();

			  £G80.£g80ds.£g80st.eval(vg80st);

			  $g80();
			}

			$n.plus(1);
		  }

		  £mu_v5ftpa0_7.plus(1);
		}
		return;
	  }
	}

	/**
	 * Elaborazione parte pie
	 */
	public void elapie() {
	  // Writes the VAT summary blocks and the payment opening with the same load, check,
	  // substitute and write steps as elates, through the overlay names.
	  $x.eval(1);
	  while (qRPJ.qRunnable()) {
		if (!($x.le(qRPJ.qElem(spie)) && !spie.get($x).eq(""))) {
		  break;
		}
		£mu_v5ftpa0_1.$xml.eval((QString) spie.get($x));

		valpie();

		if (!qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {
		  £G80.£g80ds.clear();
		  £G80.£g80ds.£g80st.eval(£mu_v5ftpa0_1.$xmld);

		  if (£mu_v5ftpa0_1.$xmld.qScan("&").gt(0)) {
			sospie();
		  }

		  $g80();
		}

		$x.eval($x.i() + 1);
	  }

	}

	/**
	 * Elaborazione parte pag
	 */
	public void elapag() {
	  // Writes one DettaglioPagamento block for the current edinvo05 record.
	  $x.eval(1);
	  while (qRPJ.qRunnable()) {
		if (!($x.le(qRPJ.qElem(spag)) && !spag.get($x).eq(""))) {
		  break;
		}
		£mu_v5ftpa0_1.$xml.eval((QString) spag.get($x));

		valpag();

		if (!qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {
		  £G80.£g80ds.clear();
		  £G80.£g80ds.£g80st.eval(£mu_v5ftpa0_1.$xmld);

		  if (£mu_v5ftpa0_1.$xmld.qScan("&").gt(0)) {
			sospag();
		  }

		  $g80();
		}

		$x.eval($x.i() + 1);
	  }

	}

	/**
	 * Elaborazione parte fin
	 */
	public void elafin() {
	  // Writes the closing lines and the end of the root element, which completes the XML in $fil.
	  $x.eval(1);
	  while (qRPJ.qRunnable()) {
		if (!($x.le(qRPJ.qElem(sfin)) && !sfin.get($x).eq(""))) {
		  break;
		}
		£mu_v5ftpa0_1.$xml.eval((QString) sfin.get($x));

		valfin();

		if (!qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {
		  £G80.£g80ds.clear();
		  £G80.£g80ds.£g80st.eval(£mu_v5ftpa0_1.$xmld);

		  if (£mu_v5ftpa0_1.$xmld.qScan("&").gt(0)) {
			sosfin();
		  }

		  $g80();
		}

		$x.eval($x.i() + 1);
	  }
	}

	/**
	 * Scrittura messaggio richiesto
	 */
	public void $g80() {
	  // Appends the prepared £g80st line to $fil; U+00A4 characters in it become E first. On
	  // failure the flag and message go to £Fun for the caller and txt(6) is listed, while the
	  // following lines are still attempted.
	  £G80.£g80fu.eval("WRITE");
	  £G80.£g80me.eval("*STMF");
	  £G80.£g80ds.£g80ph.eval($fil);
	  £G80.£g80ds.£g80st.eval(£Jax.p_rxlate(£G80.£g80ds.£g80st.s(), "\u00a4", "E", null, null));
	  £G80.£g80ds.£g80cp.eval("*DFT");
	  £G80.£g80();

	  if (£G80.£g80ds.£g8035.eq("1")) {
		£Fun.£fund1.£fun35.eval(£G80.£g80ds.£g8035);
		£Fun.£funms.eval(£G80.£g80ms);

		$msgtx.eval((QString) txt.get(6));
		wrierr();
	  }
	}

	public void sostes()
	{

		// vg80st gets a copy of the line; each $var and $val pair below is replaced in it by
		// sosval and the result moves back to £g80st at the end. $idfisc and $crc8 come from
		// setid, $tdoc, $dtdo and $caus from ctrtes and $totbol from spebol, so those must run
		// before elates.
		vg80st.eval(£G80.£g80ds.£g80st.qTrimr());

		// Schema version by £udsmg: below c_sdi11 "1.0", below c_sdi12 "1.1", otherwise "1.2".
		$var.eval("&VR");
		if(£Mub.£inzds.£udsmg.lt(c_sdi11)) $val.eval("1.0"); 
		else if(£Mub.£inzds.£udsmg.lt(c_sdi12)) $val.eval("1.1"); 
		else $val.eval("1.2");
		sosval();

		// Same thresholds for the format; from c_sdi12 on it is FPA12 when a PA code exists and
		// FPR12 otherwise, matching the FPA and FPR lines that valtes keeps.
		$var.eval("&$FMT");
		if(£Mub.£inzds.£udsmg.lt(c_sdi11)) $val.eval("SDI10"); 
		else if(£Mub.£inzds.£udsmg.lt(c_sdi12)) $val.eval("SDI11"); 
			else if(edinvo01.i01clpa.ne("")) $val.eval("FPA12"); 
				else $val.eval("FPR12");
		sosval();

		$var.eval("&I01FONZ");
		$val.eval(edinvo01.i01fonz.qTrimr());
		sosval();

		// When setid found an intermediary id, the transmitter country and code come from the
		// intermediary instead of the supplier.
		$var.eval("&$IDNAZI");
		if($idsemi.eq("")) $val.eval($idnazi.qTrimr()); 
		else $val.eval($idsenz.qTrimr());
		sosval();

		$var.eval("&$IDFISC");
		if($idsemi.eq("")) $val.eval($idfisc.qTrimr()); 
		else $val.eval($idsemi.qTrimr());
		sosval();

		$var.eval("&CRC8");
		$val.eval($crc8.qTrimr());
		sosval();

		$var.eval("&I01CLPA");
		$val.eval(edinvo01.i01clpa.qTrimr());
		sosval();

		$var.eval("&I01CLPR");
		$val.eval(edinvo01.i01clpr.qTrimr());
		sosval();

		$var.eval("&I01CLPE");
		$val.eval(edinvo01.i01clpe.qTrimr());
		sosval();

		$var.eval("&I01FOPI");
		$val.eval(edinvo01.i01fopi.qTrimr());
		sosval();

		$var.eval("&I01FOCF");
		$val.eval(edinvo01.i01focf.qTrimr());
		sosval();

		// The two name parts are joined with no blank between them, so the second part must carry
		// any space needed.
		$var.eval("&I01FODE");
		$val.eval(qRPJ.qBox(new StringBuilder(String.valueOf(edinvo01.i01fode.s())).append(edinvo01.i01foda.s()).toString()).qTrimr());
		sosval();

		$var.eval("&I01FOEO");
		$val.eval(edinvo01.i01foeo.qTrimr());
		sosval();

		$var.eval("&I01FORF");
		$val.eval(edinvo01.i01forf.qTrimr());
		sosval();

		$var.eval("&I01FOI1");
		// compare town and locality in upper case
		if(edinvo01.i01focm.ne(""))
		{
			£G49.£g49fu.eval("CON");
			£G49.£g49me.eval("U_C");
			£G49.£g49si.eval(edinvo01.i01focm);
			£G49.£g49sc.eval("");
			£G49.£g49sd.eval("");
			£G49.£g49();
			uppfocm.eval(£G49.£g49si);

			£G49.£g49fu.eval("CON");
			£G49.£g49me.eval("U_C");
			£G49.£g49si.eval(edinvo01.i01folo);
			£G49.£g49sc.eval("");
			£G49.£g49sd.eval("");
			£G49.£g49();
			uppfolo.eval(£G49.£g49si);
		}

		// The locality is added to the street only when a town exists and differs from the
		// locality ignoring case. Example: town "ROMA" with locality "Ostia" gives the street
		// followed by " Ostia"; town "ROMA" with locality "Roma" gives the street alone.
		if(edinvo01.i01focm.ne("")
				&& uppfocm.ne(uppfolo))$val.eval(new StringBuilder(String.valueOf(edinvo01.i01foi1.qTrimr().s())).append(" ").append(edinvo01.i01folo.qTrimr().s()).toString()); 
		else $val.eval(edinvo01.i01foi1.qTrimr());
		sosval();

		$var.eval("&I01FOCP");
		$val.eval(edinvo01.i01focp.qTrimr());
		sosval();

		// Comune falls back to the locality when the town is blank, so one of the two always feeds
		// this line after ctrtes accepted them.
		$var.eval("&I01FOCM");
		if(edinvo01.i01focm.ne("")) $val.eval(edinvo01.i01focm.qTrimr()); 
		else $val.eval(edinvo01.i01folo.qTrimr());
		sosval();

		$var.eval("&I01FOPV");
		$val.eval(edinvo01.i01fopv.qTrimr());
		sosval();

		$var.eval("&I01FORU");
		$val.eval(edinvo01.i01foru.qTrimr());
		sosval();

		$var.eval("&I01FORR");
		$val.eval(edinvo01.i01forr.qTrimr());
		sosval();

		// Amounts are P-edited, trimmed, and any comma in the edited text becomes a point; every
		// amount and percentage below follows the same pattern.
		$var.eval("&I01FORC");
		$val.eval(qRPJ.qEditc(edinvo01.i01forc,"P").qTrim());
		$val.xlate(",",".",$val);
		sosval();

		$var.eval("&I01FORS");
		$val.eval(edinvo01.i01fors.qTrimr());
		sosval();

		$var.eval("&I01FORL");
		$val.eval(edinvo01.i01forl.qTrimr());
		sosval();

		$var.eval("&I01RFNZ");
		$val.eval(edinvo01.i01rfnz.qTrimr());
		sosval();

		$var.eval("&I01FOCG");
		$val.eval(edinvo01.i01focg.qTrimr());
		sosval();

		$var.eval("&I01RFPI");
		$val.eval(edinvo01.i01rfpi.qTrimr());
		sosval();

		$var.eval("&I01RFCF");
		$val.eval(edinvo01.i01rfcf.qTrimr());
		sosval();

		$var.eval("&I01RFDE");
		$val.eval(qRPJ.qBox(new StringBuilder(String.valueOf(edinvo01.i01rfde.s())).append(edinvo01.i01rfda.s()).toString()).qTrimr());
		sosval();

		$var.eval("&I01RFEO");
		$val.eval(edinvo01.i01rfeo.qTrimr());
		sosval();

		$var.eval("&I01SENZ");
		$val.eval(edinvo01.i01senz.qTrimr());
		sosval();

		$var.eval("&I01SEPI");
		$val.eval(edinvo01.i01sepi.qTrimr());
		sosval();

		$var.eval("&I01SECF");
		$val.eval(edinvo01.i01secf.qTrimr());
		sosval();

		$var.eval("&I01SEDE");
		$val.eval(qRPJ.qBox(new StringBuilder(String.valueOf(edinvo01.i01sede.s())).append(edinvo01.i01seda.s()).toString()).qTrimr());
		sosval();

		$var.eval("&I01SEEO");
		$val.eval(edinvo01.i01seeo.qTrimr());
		sosval();

		$var.eval("&I01CLNZ");
		$val.eval(edinvo01.i01clnz.qTrimr());
		sosval();

		$var.eval("&I01CLPI");
		$val.eval(edinvo01.i01clpi.qTrimr());
		sosval();

		$var.eval("&I01CLCF");
		$val.eval(edinvo01.i01clcf.qTrimr());
		sosval();

		$var.eval("&I01CLDE");
		$val.eval(qRPJ.qBox(new StringBuilder(String.valueOf(edinvo01.i01clde.s())).append(edinvo01.i01clda.s()).toString()).qTrimr());
		sosval();

		$var.eval("&I01CLEO");
		$val.eval(edinvo01.i01cleo.qTrimr());
		sosval();

		$var.eval("&I01CLI1");
		// compare town and locality in upper case
		if(edinvo01.i01clcm.ne(""))
		{
			£G49.£g49fu.eval("CON");
			£G49.£g49me.eval("U_C");
			£G49.£g49si.eval(edinvo01.i01clcm);
			£G49.£g49sc.eval("");
			£G49.£g49sd.eval("");
			£G49.£g49();
			uppclcm.eval(£G49.£g49si);

			£G49.£g49fu.eval("CON");
			£G49.£g49me.eval("U_C");
			£G49.£g49si.eval(edinvo01.i01cllo);
			£G49.£g49sc.eval("");
			£G49.£g49sd.eval("");
			£G49.£g49();
			uppcllo.eval(£G49.£g49si);
		}

		if(edinvo01.i01clcm.ne("")
				&& uppclcm.ne(uppcllo))$val.eval(new StringBuilder(String.valueOf(edinvo01.i01cli1.qTrimr().s())).append(" ").append(edinvo01.i01cllo.qTrimr().s()).toString());
		else $val.eval(edinvo01.i01cli1.qTrimr());
		sosval();

		$var.eval("&I01CLCP");
		$val.eval(edinvo01.i01clcp.qTrimr());
		sosval();

		$var.eval("&I01CLCM");
		if(edinvo01.i01clcm.ne("")) $val.eval(edinvo01.i01clcm.qTrimr()); 
		else $val.eval(edinvo01.i01cllo.qTrimr());
		sosval();

		$var.eval("&I01CLPV");
		$val.eval(edinvo01.i01clpv.qTrimr());
		sosval();

		$var.eval("&$TDOC");
		$val.eval($tdoc.qTrimr());
		sosval();

		$var.eval("&I01VALU");
		$val.eval(edinvo01.i01valu.qTrimr());
		sosval();

		$var.eval("&I01DTDO");
		$val.eval($dtdo.qTrimr());
		sosval();

		$var.eval("&I01NDOC");
		$val.eval(edinvo01.i01ndoc.qTrimr());
		sosval();

		// With a stamp number present the value is replaced by the fixed text set below, not by
		// the number itself.
		$var.eval("&I01NBOL");
		$val.eval(edinvo01.i01nbol.qTrimr());
		if(edinvo01.i01nbol.ne(""))
		{

			$val.eval("DM-17-GIU-2014");
		}
		sosval();

		$var.eval("&$TOTBOL");
		$val.eval(qRPJ.qEditc($totbol,"P").qTrim());
		$val.xlate(",",".",$val);
		sosval();

		$var.eval("&I03TPS1");
		$val.eval(edinvo03.i03tps1.qTrimr());
		sosval();

		$var.eval("&I03TPS2");
		$val.eval(edinvo03.i03tps2.qTrimr());
		sosval();

		$var.eval("&I03TPS3");
		$val.eval(edinvo03.i03tps3.qTrimr());
		sosval();

		$var.eval("&I03TPS4");
		$val.eval(edinvo03.i03tps4.qTrimr());
		sosval();

		$var.eval("&I03TPS5");
		$val.eval(edinvo03.i03tps5.qTrimr());
		sosval();

		$var.eval("&I03PCS1");
		$val.eval(qRPJ.qEditc(edinvo03.i03pcs1,"P").qTrim());
		$val.xlate(",",".",$val);
		sosval();

		$var.eval("&I03PCS2");
		$val.eval(qRPJ.qEditc(edinvo03.i03pcs2,"P").qTrim());
		$val.xlate(",",".",$val);
		sosval();

		$var.eval("&I03PCS3");
		$val.eval(qRPJ.qEditc(edinvo03.i03pcs3,"P").qTrim());
		$val.xlate(",",".",$val);
		sosval();

		$var.eval("&I03PCS4");
		$val.eval(qRPJ.qEditc(edinvo03.i03pcs4,"P").qTrim());
		$val.xlate(",",".",$val);
		sosval();

		$var.eval("&I03PCS5");
		$val.eval(qRPJ.qEditc(edinvo03.i03pcs5,"P").qTrim());
		$val.xlate(",",".",$val);
		sosval();

		$var.eval("&I03CSI1");
		$val.eval(qRPJ.qEditc(edinvo03.i03csi1,"P").qTrim());
		$val.xlate(",",".",$val);
		sosval();

		$var.eval("&I03CSI2");
		$val.eval(qRPJ.qEditc(edinvo03.i03csi2,"P").qTrim());
		$val.xlate(",",".",$val);
		sosval();

		$var.eval("&I03CSI3");
		$val.eval(qRPJ.qEditc(edinvo03.i03csi3,"P").qTrim());
		$val.xlate(",",".",$val);
		sosval();

		$var.eval("&I03CSI4");
		$val.eval(qRPJ.qEditc(edinvo03.i03csi4,"P").qTrim());
		$val.xlate(",",".",$val);
		sosval();

		$var.eval("&I03CSI5");
		$val.eval(qRPJ.qEditc(edinvo03.i03csi5,"P").qTrim());
		$val.xlate(",",".",$val);
		sosval();

		$var.eval("&I03TOFA");
		$val.eval(qRPJ.qEditc(edinvo03.i03tofa,"P").qTrim());
		$val.xlate(",",".",$val);
		sosval();

		$var.eval("&$CAUS");
		$val.eval($caus.qTrimr());
		sosval();

		£G80.£g80ds.£g80st.eval(vg80st);
		return;
	}

	public void sosddt()
	{

		// Fills the DDT lines from the current dsddt row.
		vg80st.eval(£G80.£g80ds.£g80st.qTrimr());

		$var.eval("&I02NDDT");
		$val.eval(dsddt.numddt.qTrimr());
		sosval();

		$var.eval("&I02DDDT");
		nnn080.clear();
		aaa008.clear();
		aaa010.clear();
		// datddt has 12 digits; dividing by 10000 keeps the first eight, so 123456781234 gives
		// 12345678, edited as 1234-56-78.
		nnn080.eval(dsddt.datddt.l()/10000.0);
		aaa008.eval(qRPJ.qEditc(nnn080,"X"));
		// formatted as YYYY-MM-DD
		aaa010.eval(new StringBuilder(String.valueOf(aaa008.qSubst(1,4).s())).append("-").append(aaa008.qSubst(5,2).s())
				.append("-").append(aaa008.qSubst(7,2).s()).toString());
		$val.eval(aaa010);
		sosval();

		// The row number is edited without leading zeros, so 0012 is written as 12.
		$var.eval("&I02PRAR");
		$val.eval(qRPJ.qEditc(dsddt.rigfat,"Z").qTrim());
		sosval();
		£G80.£g80ds.£g80st.eval(vg80st);
		return;
	}

	public void sosora()
	{

		// Fills the order lines; $doaq already holds eight digits, so unlike sosddt no division is
		// needed before editing.
		vg80st.eval(£G80.£g80ds.£g80st.qTrimr());

		$var.eval("&$NRFT");
		$val.eval($nrft);
		sosval();

		$var.eval("&$ORAQ");
		$val.eval($oraq);
		sosval();

		$var.eval("&$DOAQ");
		nnn080.clear();
		aaa008.clear();
		aaa010.clear();
		nnn080.eval($doaq);
		aaa008.eval(qRPJ.qEditc(nnn080,"X"));
		// formatted as YYYY-MM-DD
		aaa010.eval(new StringBuilder(String.valueOf(aaa008.qSubst(1,4).s())).append("-").append(aaa008.qSubst(5,2).s())
				.append("-").append(aaa008.qSubst(7,2).s()).toString());
		$val.eval(aaa010);
		sosval();

		$var.eval("&$ROAQ");
		$val.eval($roaq);
		sosval();

		$var.eval("&I01DCUP");
		$val.eval(edinvo01.i01dcup.qTrimr());
		sosval();

		$var.eval("&I01DCIG");
		$val.eval(edinvo01.i01dcig.qTrimr());
		sosval();
		£G80.£g80ds.£g80st.eval(vg80st);
		return;
	}

	public void soscon()
	{

		// Fills the contract lines; the untrimmed contract number is right-trimmed by sosval.
		vg80st.eval(£G80.£g80ds.£g80st.qTrimr());

		$var.eval("&I01NCON");
		$val.eval(edinvo01.i01ncon);
		sosval();

		$var.eval("&I01DCUP");
		$val.eval(edinvo01.i01dcup.qTrimr());
		sosval();

		$var.eval("&I01DCIG");
		$val.eval(edinvo01.i01dcig.qTrimr());
		sosval();

		£G80.£g80ds.£g80st.eval(vg80st);
		return;
	}

	public void sosbod()
	{
		vg80st.eval(£G80.£g80ds.£g80st.qTrimr());

		$var.eval("&$NORRIF");
		$val.eval($norrif.qTrimr());
		sosval();
		£G80.£g80ds.£g80st.eval(vg80st);
		return;
	}

	public void sosrig() {
		// Fills one row line from edinvo02.
		vg80st.eval(£G80.£g80ds.£g80st.qTrimr());
		$var.eval("&I02PRAR");
		$val.eval(qRPJ.qEditc(edinvo02.i02prar, "Z").qTrim());
		sosval();
		$var.eval("&I02TPRI");
		$val.eval(edinvo02.i02tpri.qTrimr());
		sosval();
		$var.eval("&I02TARP");
		$val.eval(edinvo02.i02tarp.qTrimr());
		sosval();
		$var.eval("&I02CARP");
		$val.eval(edinvo02.i02carp.qTrimr());
		sosval();
		// Description: i02arcd, or i02arfd when that is blank, followed either by " - ", txt(17),
		// the advance invoice number and its yyyy-mm-dd date when i02fl01 is "1", or by i02rida
		// otherwise.
		$descar.clear();
		$descar.eval(edinvo02.i02arcd);
		if ($descar.eq("")) {
			$descar.eval(edinvo02.i02arfd);
		}
		if (edinvo02.i02fl01.eq("1")) {
			$descar.eval($descar.qTrimr().s() + " - " + txt.get(17).s());
			$descar.eval($descar.qTrimr().s() + " " + edinvo02.i02nfan.s());
			nnn080.clear();
			aaa008.clear();
			aaa010.clear();
			nnn080.eval(edinvo02.i02dfan);
			aaa008.eval(qRPJ.qEditc(nnn080, "X"));
			// yyyymmdd -> yyyy-mm-dd
			aaa010.eval(aaa008.qSubst(1, 4).s() + "-" + aaa008.qSubst(5, 2).s() + "-"
					+ aaa008.qSubst(7, 2).s());
			$descar.eval($descar.qTrimr().s() + " " + aaa010.s());
		} else {
			$descar.eval($descar.qTrimr().s() + " " + edinvo02.i02rida.s());
		}
		$var.eval("&$DESCAR");
		$val.eval($descar.qTrimr());
		sosval();
		$var.eval("&I02QTFA");
		// before the cutover date the quantity is edited with two decimals only
		if (£Mub.£inzds.£udsmg.lt(c_sdi11)) {
			nnn172.eval(edinvo02.i02qtfa);
			$val.eval(qRPJ.qEditc(nnn172, "P").qTrim());
		} else {
			$val.eval(qRPJ.qEditc(edinvo02.i02qtfa, "P").qTrim());
		}
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02UNMS");
		$val.eval(edinvo02.i02unms.qTrimr());
		sosval();
		$var.eval("&I02PRUL");
		$val.eval(qRPJ.qEditc(edinvo02.i02prul, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02TPS1");
		$val.eval(edinvo02.i02tps1.qTrimr());
		sosval();
		$var.eval("&I02TPS2");
		$val.eval(edinvo02.i02tps2.qTrimr());
		sosval();
		$var.eval("&I02TPS3");
		$val.eval(edinvo02.i02tps3.qTrimr());
		sosval();
		$var.eval("&I02TPS4");
		$val.eval(edinvo02.i02tps4.qTrimr());
		sosval();
		$var.eval("&I02TPS5");
		$val.eval(edinvo02.i02tps5.qTrimr());
		sosval();
		// Percentages pass through nnn172, which has two decimals, before editing, so they are
		// written with two decimals.
		$var.eval("&I02PCS1");
		nnn172.eval(edinvo02.i02pcs1);
		$val.eval(qRPJ.qEditc(nnn172, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02PCS2");
		nnn172.eval(edinvo02.i02pcs2);
		$val.eval(qRPJ.qEditc(nnn172, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02PCS3");
		nnn172.eval(edinvo02.i02pcs3);
		$val.eval(qRPJ.qEditc(nnn172, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02PCS4");
		nnn172.eval(edinvo02.i02pcs4);
		$val.eval(qRPJ.qEditc(nnn172, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02PCS5");
		nnn172.eval(edinvo02.i02pcs5);
		$val.eval(qRPJ.qEditc(nnn172, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02CSI1");
		$val.eval(qRPJ.qEditc(edinvo02.i02csi1, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02CSI2");
		$val.eval(qRPJ.qEditc(edinvo02.i02csi2, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02CSI3");
		$val.eval(qRPJ.qEditc(edinvo02.i02csi3, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02CSI4");
		$val.eval(qRPJ.qEditc(edinvo02.i02csi4, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02CSI5");
		$val.eval(qRPJ.qEditc(edinvo02.i02csi5, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02TOAR");
		$val.eval(qRPJ.qEditc(edinvo02.i02toar, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02AIVA");
		nnn172.eval(edinvo02.i02aiva);
		$val.eval(qRPJ.qEditc(nnn172, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I02NATU");
		$val.eval(edinvo02.i02natu.qTrimr());
		sosval();
		£G80.£g80ds.£g80st.eval(vg80st);
	}

	public void sospie() {
		// Fills the five VAT summary slots and the payment condition; rates pass through nnn172
		// for two decimals, amounts are edited directly.
		vg80st.eval(£G80.£g80ds.£g80st.qTrimr());
		$var.eval("&I03AIV1");
		nnn172.eval(edinvo03.i03aiv1);
		$val.eval(qRPJ.qEditc(nnn172, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03NAT1");
		$val.eval(edinvo03.i03nat1.qTrimr());
		sosval();
		$var.eval("&I03IIV1");
		$val.eval(qRPJ.qEditc(edinvo03.i03iiv1, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03VIV1");
		$val.eval(qRPJ.qEditc(edinvo03.i03viv1, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03ESI1");
		$val.eval(edinvo03.i03esi1.qTrimr());
		sosval();
		$var.eval("&I03RNI1");
		$val.eval(edinvo03.i03rni1.qTrimr());
		sosval();
		$var.eval("&I03AIV2");
		nnn172.eval(edinvo03.i03aiv2);
		$val.eval(qRPJ.qEditc(nnn172, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03NAT2");
		$val.eval(edinvo03.i03nat2.qTrimr());
		sosval();
		$var.eval("&I03IIV2");
		$val.eval(qRPJ.qEditc(edinvo03.i03iiv2, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03VIV2");
		$val.eval(qRPJ.qEditc(edinvo03.i03viv2, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03ESI2");
		$val.eval(edinvo03.i03esi2.qTrimr());
		sosval();
		$var.eval("&I03RNI2");
		$val.eval(edinvo03.i03rni2.qTrimr());
		sosval();
		$var.eval("&I03AIV3");
		nnn172.eval(edinvo03.i03aiv3);
		$val.eval(qRPJ.qEditc(nnn172, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03NAT3");
		$val.eval(edinvo03.i03nat3.qTrimr());
		sosval();
		$var.eval("&I03IIV3");
		$val.eval(qRPJ.qEditc(edinvo03.i03iiv3, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03VIV3");
		$val.eval(qRPJ.qEditc(edinvo03.i03viv3, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03ESI3");
		$val.eval(edinvo03.i03esi3.qTrimr());
		sosval();
		$var.eval("&I03RNI3");
		$val.eval(edinvo03.i03rni3.qTrimr());
		sosval();
		$var.eval("&I03AIV4");
		nnn172.eval(edinvo03.i03aiv4);
		$val.eval(qRPJ.qEditc(nnn172, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03NAT4");
		$val.eval(edinvo03.i03nat4.qTrimr());
		sosval();
		$var.eval("&I03IIV4");
		$val.eval(qRPJ.qEditc(edinvo03.i03iiv4, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03VIV4");
		$val.eval(qRPJ.qEditc(edinvo03.i03viv4, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03ESI4");
		$val.eval(edinvo03.i03esi4.qTrimr());
		sosval();
		$var.eval("&I03RNI4");
		$val.eval(edinvo03.i03rni4.qTrimr());
		sosval();
		$var.eval("&I03AIV5");
		nnn172.eval(edinvo03.i03aiv5);
		$val.eval(qRPJ.qEditc(nnn172, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03NAT5");
		$val.eval(edinvo03.i03nat5.qTrimr());
		sosval();
		$var.eval("&I03IIV5");
		$val.eval(qRPJ.qEditc(edinvo03.i03iiv5, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03VIV5");
		$val.eval(qRPJ.qEditc(edinvo03.i03viv5, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I03ESI5");
		$val.eval(edinvo03.i03esi5.qTrimr());
		sosval();
		$var.eval("&I03RNI5");
		$val.eval(edinvo03.i03rni5.qTrimr());
		sosval();
		$var.eval("&I03TPPG");
		$val.eval(edinvo03.i03tppg.qTrimr());
		sosval();
		£G80.£g80ds.£g80st.eval(vg80st);
	}

	public void sospag() {
		// Fills one payment block; the 12-digit due date is cut to eight digits as in sosddt, and
		// IBAN and BIC come from the header.
		vg80st.eval(£G80.£g80ds.£g80st.qTrimr());
		$var.eval("&I05MDPG");
		$val.eval(edinvo05.i05mdpg.qTrimr());
		sosval();
		$var.eval("&I05DTSC");
		nnn080.clear();
		aaa008.clear();
		aaa010.clear();
		nnn080.eval(edinvo05.i05dtsc.l() / 10000.0);
		aaa008.eval(qRPJ.qEditc(nnn080, "X"));
		// yyyymmdd -> yyyy-mm-dd
		aaa010.eval(aaa008.qSubst(1, 4).s() + "-" + aaa008.qSubst(5, 2).s() + "-"
				+ aaa008.qSubst(7, 2).s());
		$val.eval(aaa010);
		sosval();
		$var.eval("&I05IMPO");
		$val.eval(qRPJ.qEditc(edinvo05.i05impo, "P").qTrim());
		$val.xlate(",", ".", $val);
		sosval();
		$var.eval("&I01IBAN");
		$val.eval(edinvo01.i01iban.qTrimr());
		sosval();
		$var.eval("&I01SWIF");
		$val.eval(edinvo01.i01swif.qTrimr());
		sosval();
		£G80.£g80ds.£g80st.eval(vg80st);
	}

	/**
	 * valfin drops the ATC lines holding &$NOMFIL and &$PATFIL, so the closing lines that reach
	 * elafin's substitution step hold no variables.
	 */
	public void sosfin() {
	}

	/**
	 * Replaces one variable in vg80st; a blank $var does nothing. The value goes through p_rxsos
	 * and is right-trimmed, its bytes below blank are blanked, and then $var is replaced by $val
	 * in vg80st.
	 */
	public void sosval() {
		if ($var.ne("")) {
			$val.eval(£Jax.p_rxsos($val.s(), null).qTrimr());
			pos.clear();
			// control characters other than shift-out/shift-in become blanks
			for (pos.eval(1); qRPJ.qRunnable() && pos.le($val.qTrimr().qLen()); pos
					.eval(pos.i() + 1)) {
				if ($val.qSubst(pos, 1).lt(RPJProgramSupport.Specials.BLANK)
						&& $val.qSubst(pos, 1).ne(c_0e.byteValue())
						&& $val.qSubst(pos, 1).ne(c_0f.byteValue())) {
					$val.qSubst(pos, 1).eval(RPJProgramSupport.Specials.BLANK);
				}
			}
			// replace the variable with its value in the template
			vg80st.eval(
					£Jax.p_rxlate(vg80st.s(), $var.s(), $val.s(), null, null));
		}
	}

	/**
	 * Sets indicator 45 when the header data required by the current XML
	 * element and attribute is missing or not applicable.
	 */
	public void valtes() {

		// Each val* routine starts with 45 off and only turns it on, so any one rule is enough to
		// drop the line; a line with neither code is kept.
		qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);

		if (£mu_v5ftpa0_1.$xmlc.eq("") && £mu_v5ftpa0_1.$xmla.eq(""))
			return;

		// Version codes: V10 lines only before c_sdi11, V11 lines only before c_sdi12, V12 lines
		// only from c_sdi12 on.
		if (£mu_v5ftpa0_1.$xmla.eq("V10") && £Mub.£inzds.£udsmg.ge(c_sdi11))
			qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
		else if (£mu_v5ftpa0_1.$xmla.eq("V11") && £Mub.£inzds.£udsmg.ge(c_sdi12))
			qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
		else if (£mu_v5ftpa0_1.$xmla.eq("V12") && £Mub.£inzds.£udsmg.lt(c_sdi12))
			qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

		// FPA and FPR lines need their recipient code; the PEC line is kept only when the private
		// code is c_prgen, which fatcrt sets for PEC-only invoices.
		if (£mu_v5ftpa0_1.$xmlc.eq("FPA") && edinvo01.i01clpa.eq(""))
			qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
		else if (£mu_v5ftpa0_1.$xmlc.eq("FPR") && edinvo01.i01clpr.eq(""))
			qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
		else if (£mu_v5ftpa0_1.$xmlc.eq("PEC") && edinvo01.i01clpr.ne(c_prgen))
			qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
		else if (£mu_v5ftpa0_1.$xmlc.eq("CFF")) {

			// The supplier fiscal code line appears only for an Italian supplier that has a code.
			if (edinvo01.i01focf.eq(""))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			else if (edinvo01.i01fonz.ne("IT"))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("CEF")) {

			if (edinvo01.i01foeo.eq(""))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("PVF")) {

			// A province of "**" is treated like a blank one.
			if (edinvo01.i01fopv.eq(""))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			else if (edinvo01.i01fopv.eq("**"))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("FCG")) {

			if (edinvo01.i01focg.eq(""))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("RPF")) {

			// The whole fiscal representative block depends on its VAT number; its CFR and CER
			// lines also need their own values, and CFR only for an Italian representative.
			if (edinvo01.i01rfpi.eq(""))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			if (£mu_v5ftpa0_1.$xmla.eq("CFR")) {

				if (edinvo01.i01rfcf.eq(""))
					qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

				else if (edinvo01.i01rfnz.ne("IT"))
					qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			} else if (£mu_v5ftpa0_1.$xmla.eq("CER")) {

				if (edinvo01.i01rfeo.eq(""))
					qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			}

		} else if (£mu_v5ftpa0_1.$xmlc.eq("SEM")) {

			// The intermediary block follows the same rules as the fiscal representative, with CFS
			// and CES for its fiscal code and EORI lines.
			if (edinvo01.i01sepi.eq(""))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			if (£mu_v5ftpa0_1.$xmla.eq("CFS")) {

				if (edinvo01.i01secf.eq(""))
					qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

				else if (edinvo01.i01senz.ne("IT"))
					qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			} else if (£mu_v5ftpa0_1.$xmla.eq("CES")) {

				if (edinvo01.i01seeo.eq(""))
					qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			}

		} else if (£mu_v5ftpa0_1.$xmlc.eq("PIC")) {

			if (edinvo01.i01clpi.eq(""))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("CFC")) {

			if (edinvo01.i01clcf.eq(""))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			else if (edinvo01.i01clnz.ne("IT"))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("PVC")) {

			if (edinvo01.i01clpv.eq(""))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			else if (edinvo01.i01clpv.eq("**"))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("CEC")) {

			if (edinvo01.i01cleo.eq(""))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("CPS")) {

			// The share capital line needs a non-zero amount.
			if (edinvo01.i01forc.eq(0))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("SCU")) {

			if (edinvo01.i01fors.eq(""))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("SLI")) {

			if (edinvo01.i01forl.eq(""))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("BOL")) {

			// The stamp block is written only when spebol found BO amounts.
			if ($totbol.eq(0))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("TS1")) {

			// A discount slot is dropped when its type is blank or BO, or when percentage and
			// amount are both zero; PSC and ISC lines need their own non-zero value. Example: type
			// SC, 10 percent and amount 0 keep the block and Percentuale but drop Importo.
			if (edinvo03.i03tps1.eq(""))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			else if (edinvo03.i03tps1.eq("BO"))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			if (edinvo03.i03pcs1.eq(0) && edinvo03.i03csi1.eq(0))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			if (£mu_v5ftpa0_1.$xmla.eq("PSC")) {

				if (edinvo03.i03pcs1.eq(0))
					qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			} else if (£mu_v5ftpa0_1.$xmla.eq("ISC")) {

				if (edinvo03.i03csi1.eq(0))
					qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			}

		} else if (£mu_v5ftpa0_1.$xmlc.eq("TS2")) {

			if (edinvo03.i03tps2.eq(""))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			else if (edinvo03.i03tps2.eq("BO"))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			if (edinvo03.i03pcs2.eq(0) && edinvo03.i03csi2.eq(0))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			if (£mu_v5ftpa0_1.$xmla.eq("PSC")) {

				if (edinvo03.i03pcs2.eq(0))
					qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			} else if (£mu_v5ftpa0_1.$xmla.eq("ISC")) {

				if (edinvo03.i03csi2.eq(0))
					qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			}

		} else if (£mu_v5ftpa0_1.$xmlc.eq("TS3")) {

			if (edinvo03.i03tps3.eq(""))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			else if (edinvo03.i03tps3.eq("BO"))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			if (edinvo03.i03pcs3.eq(0) && edinvo03.i03csi3.eq(0))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			if (£mu_v5ftpa0_1.$xmla.eq("PSC")) {

				if (edinvo03.i03pcs3.eq(0))
					qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			} else if (£mu_v5ftpa0_1.$xmla.eq("ISC")) {

				if (edinvo03.i03csi3.eq(0))
					qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			}

		} else if (£mu_v5ftpa0_1.$xmlc.eq("TS4")) {

			if (edinvo03.i03tps4.eq(""))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			else if (edinvo03.i03tps4.eq("BO"))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			if (edinvo03.i03pcs4.eq(0) && edinvo03.i03csi4.eq(0))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			if (£mu_v5ftpa0_1.$xmla.eq("PSC")) {

				if (edinvo03.i03pcs4.eq(0))
					qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			} else if (£mu_v5ftpa0_1.$xmla.eq("ISC")) {

				if (edinvo03.i03csi4.eq(0))
					qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			}

		} else if (£mu_v5ftpa0_1.$xmlc.eq("TS5")) {

			if (edinvo03.i03tps5.eq(""))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			else if (edinvo03.i03tps5.eq("BO"))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			if (edinvo03.i03pcs5.eq(0) && edinvo03.i03csi5.eq(0))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			if (£mu_v5ftpa0_1.$xmla.eq("PSC")) {

				if (edinvo03.i03pcs5.eq(0))
					qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			} else if (£mu_v5ftpa0_1.$xmla.eq("ISC")) {

				if (edinvo03.i03csi5.eq(0))
					qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			}

		}

	}

	/**
	 * Sets indicator 45 when the current DDT is the same as the previous one;
	 * for "DBL" the current DDT is then remembered.
	 */
	public void valddt() {

		qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);

		if (£mu_v5ftpa0_1.$xmlc.eq("") && £mu_v5ftpa0_1.$xmla.eq(""))
			return;

		// IBL covers the opening and number lines and DBL the date line; both are dropped for a
		// repeat of the previous DDT. Only DBL updates the previous DDT, so FBL, run after the
		// next row was fetched, compares that next row with the current block.
		if (£mu_v5ftpa0_1.$xmlc.eq("IBL")) {

			if (oldnumddt.eq(dsddt.numddt) && olddatddt.eq(dsddt.datddt))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("DBL")) {

			if (oldnumddt.eq(dsddt.numddt) && olddatddt.eq(dsddt.datddt))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

			oldnumddt.eval(dsddt.numddt);
			olddatddt.eval(dsddt.datddt);

		} else if (£mu_v5ftpa0_1.$xmlc.eq("FBL")) {

			if (oldnumddt.eq(dsddt.numddt) && olddatddt.eq(dsddt.datddt))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

		}

	}

	/**
	 * Sets indicator 45 when the order reference data required by the current
	 * XML element is missing.
	 */
	public void valora() {

		qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);

		if (£mu_v5ftpa0_1.$xmlc.eq("") && £mu_v5ftpa0_1.$xmla.eq(""))
			return;

		// RFT, DAT and ROA lines need their value, so a header-level order has no
		// RiferimentoNumeroLinea and no NumItem line.
		if (£mu_v5ftpa0_1.$xmlc.eq("RFT") && $nrft.eq(""))
			qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

		if (£mu_v5ftpa0_1.$xmlc.eq("DAT") && $doaq.eq(0))
			qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

		if (£mu_v5ftpa0_1.$xmlc.eq("ROA") && $roaq.eq(""))
			qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

		if (£mu_v5ftpa0_1.$xmlc.eq("CUP") && edinvo01.i01dcup.eq(""))
			qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

		if (£mu_v5ftpa0_1.$xmlc.eq("CIG") && edinvo01.i01dcig.eq(""))
			qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

	}

	/**
	 * Sets indicator 45 when the CUP or CIG code required by the current XML
	 * element is missing.
	 */
	public void valcon() {

		qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);

		if (£mu_v5ftpa0_1.$xmlc.eq("") && £mu_v5ftpa0_1.$xmla.eq(""))
			return;

		if (£mu_v5ftpa0_1.$xmlc.eq("CUP") && edinvo01.i01dcup.eq(""))
			qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

		if (£mu_v5ftpa0_1.$xmlc.eq("CIG") && edinvo01.i01dcig.eq(""))
			qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

	}

	/**
	 * Sets indicator 45 for the "RVC" element when there is no reference
	 * number or the date is not before c_sdi11.
	 */
	public void valbod() {

		qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);

		if (£mu_v5ftpa0_1.$xmlc.eq("") && £mu_v5ftpa0_1.$xmla.eq(""))
			return;

		if (£mu_v5ftpa0_1.$xmlc.eq("RVC"))

			if ($norrif.eq("") || £Mub.£inzds.£udsmg.ge(c_sdi11))
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

	}

	
	// Validates an invoice row field: indicator 45 is set on when the required value is missing
	public void valrig() {
		
		qRPJ.qIN.get(45).eval(Specials.OFF);
		
		if (£mu_v5ftpa0_1.$xmlc.eq("")
			&& £mu_v5ftpa0_1.$xmla.eq("")) {
			return;
		}
		
		// TPC needs a transfer type, CAR both code type and code value, QTA a non-zero quantity,
		// UMS a unit and NAR a nature code; SC1 to SC5 follow the same slot rules as the invoice
		// discounts in valtes.
		if (£mu_v5ftpa0_1.$xmlc.eq("TPC")) {
			
			if (edinvo02.i02tpri.eq("")) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("CAR")) {
			
			if (edinvo02.i02tarp.eq("")
				|| edinvo02.i02carp.eq("")) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("QTA")) {
			
			if (edinvo02.i02qtfa.eq(0)) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("UMS")) {
			
			if (edinvo02.i02unms.eq("")) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("SC1")) {
			
			if (edinvo02.i02tps1.eq("")
				|| edinvo02.i02tps1.eq("BO")) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			if (edinvo02.i02pcs1.eq(0)
				&& edinvo02.i02csi1.eq(0)) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			if (£mu_v5ftpa0_1.$xmla.eq("PSC")) {
				if (edinvo02.i02pcs1.eq(0)) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
			else if (£mu_v5ftpa0_1.$xmla.eq("ISC")) {
				if (edinvo02.i02csi1.eq(0)) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("SC2")) {
				
			if (edinvo02.i02tps2.eq("")
				|| edinvo02.i02tps2.eq("BO")) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			if (edinvo02.i02pcs2.eq(0)
				&& edinvo02.i02csi2.eq(0)) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			if (£mu_v5ftpa0_1.$xmla.eq("PSC")) {
				if (edinvo02.i02pcs2.eq(0)) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
			else if (£mu_v5ftpa0_1.$xmla.eq("ISC")) {
				if (edinvo02.i02csi2.eq(0)) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("SC3")) {
			
			if (edinvo02.i02tps3.eq("")
				|| edinvo02.i02tps3.eq("BO")) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			if (edinvo02.i02pcs3.eq(0)
				&& edinvo02.i02csi3.eq(0)) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			if (£mu_v5ftpa0_1.$xmla.eq("PSC")) {
				if (edinvo02.i02pcs3.eq(0)) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
			else if (£mu_v5ftpa0_1.$xmla.eq("ISC")) {
				if (edinvo02.i02csi3.eq(0)) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("SC4")) {
			
			if (edinvo02.i02tps4.eq("")
				|| edinvo02.i02tps4.eq("BO")) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			if (edinvo02.i02pcs4.eq(0)
				&& edinvo02.i02csi4.eq(0)) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			if (£mu_v5ftpa0_1.$xmla.eq("PSC")) {
				if (edinvo02.i02pcs4.eq(0)) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
			else if (£mu_v5ftpa0_1.$xmla.eq("ISC")) {
				if (edinvo02.i02csi4.eq(0)) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("SC5")) {
			
			if (edinvo02.i02tps5.eq("")
				|| edinvo02.i02tps5.eq("BO")) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			if (edinvo02.i02pcs5.eq(0)
				&& edinvo02.i02csi5.eq(0)) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			if (£mu_v5ftpa0_1.$xmla.eq("PSC")) {
				if (edinvo02.i02pcs5.eq(0)) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
			else if (£mu_v5ftpa0_1.$xmla.eq("ISC")) {
				if (edinvo02.i02csi5.eq(0)) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("NAR")) {
			
			if (edinvo02.i02natu.eq("")) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
		}
	}

	
	// Validates an invoice footer field: indicator 45 is set on when the required value is missing
	public void valpie() {
		
		qRPJ.qIN.get(45).eval(Specials.OFF);
		
		if (£mu_v5ftpa0_1.$xmlc.eq("")
			&& £mu_v5ftpa0_1.$xmla.eq("")) {
			return;
		}
		// A VAT summary slot is dropped only when its base, code, nature and rate are all empty;
		// its Natura and RiferimentoNormativo lines also need their own values.
		if (£mu_v5ftpa0_1.$xmlc.eq("IV1")) {
			
			if (edinvo03.i03iiv1.eq(0)
				&& edinvo03.i03civ1.eq("")
				&& edinvo03.i03nat1.eq("")
				&& edinvo03.i03aiv1.eq(0)) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			if (£mu_v5ftpa0_1.$xmla.eq("NAT")) {
				if (edinvo03.i03nat1.eq("")) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
			if (£mu_v5ftpa0_1.$xmla.eq("RNI")) {
				if (edinvo03.i03rni1.eq("")) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("IV2")) {
			
			if (edinvo03.i03iiv2.eq(0)
				&& edinvo03.i03civ2.eq("")
				&& edinvo03.i03nat2.eq("")
				&& edinvo03.i03aiv2.eq(0)) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			if (£mu_v5ftpa0_1.$xmla.eq("NAT")) {
				if (edinvo03.i03nat2.eq("")) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
			if (£mu_v5ftpa0_1.$xmla.eq("RNI")) {
				if (edinvo03.i03rni2.eq("")) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("IV3")) {
			
			if (edinvo03.i03iiv3.eq(0)
				&& edinvo03.i03civ3.eq("")
				&& edinvo03.i03nat3.eq("")
				&& edinvo03.i03aiv3.eq(0)) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			if (£mu_v5ftpa0_1.$xmla.eq("NAT")) {
				if (edinvo03.i03nat3.eq("")) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
			if (£mu_v5ftpa0_1.$xmla.eq("RNI")) {
				if (edinvo03.i03rni3.eq("")) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("IV4")) {
			
			if (edinvo03.i03iiv4.eq(0)
				&& edinvo03.i03civ4.eq("")
				&& edinvo03.i03nat4.eq("")
				&& edinvo03.i03aiv4.eq(0)) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			if (£mu_v5ftpa0_1.$xmla.eq("NAT")) {
				if (edinvo03.i03nat4.eq("")) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
			if (£mu_v5ftpa0_1.$xmla.eq("RNI")) {
				if (edinvo03.i03rni4.eq("")) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("IV5")) {
			
			if (edinvo03.i03iiv5.eq(0)
				&& edinvo03.i03civ5.eq("")
				&& edinvo03.i03nat5.eq("")
				&& edinvo03.i03aiv5.eq(0)) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			if (£mu_v5ftpa0_1.$xmla.eq("NAT")) {
				if (edinvo03.i03nat5.eq("")) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
			if (£mu_v5ftpa0_1.$xmla.eq("RNI")) {
				if (edinvo03.i03rni5.eq("")) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("PAG")) {
			
			// Without payment records DatiPagamento and CondizioniPagamento are left out of the
			// footer.
			if (inrate.eq(Specials.OFF)) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
		}
	}

	
	// Validates the payment bank data: indicator 45 is set on when IBAN or SWIFT is missing
	public void valpag() {
		
		qRPJ.qIN.get(45).eval(Specials.OFF);
		
		if (£mu_v5ftpa0_1.$xmlc.eq("")
			&& £mu_v5ftpa0_1.$xmla.eq("")) {
			return;
		}
		if (£mu_v5ftpa0_1.$xmlc.eq("IBN")) {
			
			if (edinvo01.i01iban.eq("")) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("SWF")) {
			
			if (edinvo01.i01swif.eq("")) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
		}
	}

	
	public void valfin() {
		
		qRPJ.qIN.get(45).eval(Specials.OFF);
		
		if (£mu_v5ftpa0_1.$xmlc.eq("")
			&& £mu_v5ftpa0_1.$xmla.eq("")) {
			return;
		}
		if (£mu_v5ftpa0_1.$xmlc.eq("PAG")) {
			
			if (inrate.eq(Specials.OFF)) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("ATC")) {
			// Attachment lines are dropped in every case, so no Allegati block is written.
			qRPJ.qIN.get(45).eval(Specials.ON);
		}
	}

	
	// Builds the sender identifiers, takes the next progressive from table V50 and composes the file names and CRC
	public void setid() {
		
		$crn.clear();
		// A blank supplier country becomes IT, and a VAT number starting with that country code
		// loses it, so IT01234567890 becomes 01234567890.
		if (edinvo01.i01fonz.eq("")) {
			edinvo01.i01fonz.eval("IT");
		}
		if (edinvo01.i01fopi.qSubst(1, 2).eq(edinvo01.i01fonz)) {
			edinvo01.i01fopi.eval(edinvo01.i01fopi.qSubst(3).qTrim());
		}
		// The transmitter code is the fiscal code for an Italian supplier and the VAT number
		// otherwise.
		if (edinvo01.i01fonz.eq("IT")) {
			$idfisc.eval(edinvo01.i01focf);
		}
		else {
			$idfisc.eval(edinvo01.i01fopi);
		}
		$idnazi.eval(edinvo01.i01fonz);
		$idsemi.clear();
		$idsenz.clear();
		// An intermediary with either id gets its own code by the same rule; its country is copied
		// to $idsenz even when no id is set.
		if (edinvo01.i01secf.ne("")
			|| edinvo01.i01sepi.ne("")) {
			
			if (edinvo01.i01senz.eq("")) {
				edinvo01.i01senz.eval("IT");
			}
			if (edinvo01.i01senz.eq("IT")) {
				$idsemi.eval(edinvo01.i01secf);
			}
			else {
				$idsemi.eval(edinvo01.i01sepi);
			}
		}
		$idsenz.eval(edinvo01.i01senz);
		// Indicator 35 after the read chooses between a fresh entry (cleared, mode W) and the
		// stored one (loaded, mode U) for the write below.
		£Rites.£ritrs.eval("K");
		£Rites.£ritst.eval("V50");
		£Rites.£ritel.eval("*");
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			v50$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			£Rites.£ritrs.eval("W");
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			v50$ds.movel(£Rites.£ritli);
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			£Rites.£ritrs.eval("U");
		}
		// A blank or 99999 progressive starts again from AAAAA before £Pro is called; the value
		// £Pro returns is written back to V50 and used as $crn.
		if (v50$ds.t$v50m.eq("") 
			|| v50$ds.t$v50m.eq("99999")) {
			v50$ds.t$v50m.eval("AAAAA");
		}
		£Pro.£pros.eval(v50$ds.t$v50m);
		£Pro.£prot.eval("A");
		£Pro.£pro();
		v50$ds.t$v50m.eval(£Pro.£pros);
		$crn.eval(£Pro.£pros);
		£Rites.£ritli.eval(v50$ds);
		£Rites.£rites();
		£Rites.£ritrs.clear();
		// Example: $dir "/out", country IT, code ABC and $crn AAAAB give $fil
		// /out/T_ITABC_AAAAB.xml, dfil /out/ITABC_AAAAB.xml, efil /out/Errati/ERR_ITABC_AAAAB.xml
		// and nfil ITABC_AAAAB.xml.
		$fil.eval($dir.qTrim().s()
			+ "/"
			+ "T_"
			+ $idnazi.qTrim().s()
			+ $idfisc.qTrim().s()
			+ "_"
			+ $crn.s()
			+ ".xml");
		dfil.eval($dir.qTrim().s()
			+ "/"
			+ $idnazi.qTrim().s()
			+ $idfisc.qTrim().s()
			+ "_"
			+ $crn.s()
			+ ".xml");
		efil.eval($dir.qTrim().s()
			+ "/"
			+ "Errati/"
			+ "ERR_"
			+ $idnazi.qTrim().s()
			+ $idfisc.qTrim().s()
			+ "_"
			+ $crn.s()
			+ ".xml");
		nfil.eval($idnazi.qTrim().s() + $idfisc.qTrim().s()
			+ "_"
			+ $crn.s()
			+ ".xml");
		// The CRC is taken over the bare name nfil, so ProgressivoInvio follows the country, code
		// and progressive.
		£G88.£g88ids.clear();
		£G88.£g88fu.eval("CRC");
		£G88.£g88me.eval("CAL");
		£G88.£g88st.eval(nfil);
		£G88.£g88();
		$crc8.clear();
		$crc8.eval(£G88.£g88ods.£g88oc8);
	}

	/**
	 * Checks the header and totals before any XML is written; each failed check prints one line
	 * and the run continues, so one pass lists every problem found. It also derives $tdoc, $caus,
	 * $dtdo and $norrif used by sostes and valbod, and fills some header defaults that are
	 * returned to the caller.
	 */
	public void ctrtes() {
		// Error lines start with £decp's text for the file and field name, followed by txt(1) for
		// a missing value or txt(15) for an invalid one.
		if (edinvo01.i01focf.eq("") && edinvo01.i01fonz.eq("IT")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01FOCF", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(01)
							.s());
			wrierr();
		}

		if (edinvo01.i01fopi.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01FOPI", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(01)
							.s());
			wrierr();
		}

		if (edinvo01.i01fode.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01FODE", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(01)
							.s());
			wrierr();
		}

		if (edinvo01.i01forf.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01FORF", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(01)
							.s());
			wrierr();
		}

		if (edinvo01.i01foi1.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01FOI1", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(01)
							.s());
			wrierr();
		}

		if (edinvo01.i01focm.eq("") && edinvo01.i01folo.eq("")) {
			$msgtx.eval((QString) txt.get(21));
			wrierr();
		}

		if (edinvo01.i01foru.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01FORU", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(01)
							.s());
			wrierr();
		}

		if (edinvo01.i01forr.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01FORR", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(01)
							.s());
			wrierr();
		}

		if (edinvo01.i01forl.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01FORL", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(01)
							.s());
			wrierr();
		}

		// Must be exactly five digits
		if (edinvo01.i01focp.qTrim().qLen().ne(5) || edinvo01.i01focp.qCheck(" 0123456789").gt(0)) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01FOCP", null));
			// A blank postal code gets the missing-value text, any other failing code txt(15); for
			// example "2010" fails the length test and "20A10" the digit test.
			if (edinvo01.i01focp.eq(""))
				$msgtx
						.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(01)
								.s());
			else
				$msgtx
						.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(15)
								.s());
			wrierr();
		}

		// A fiscal representative is checked only when its VAT number is set; its country defaults
		// to IT before the prefix is stripped.
		if (edinvo01.i01rfpi.ne("")) {
			if (edinvo01.i01rfnz.eq(""))
				edinvo01.i01rfnz.eval("IT");

			// Strip a leading country code
			if (edinvo01.i01rfpi.qSubst(1, 2).eq(edinvo01.i01rfnz))
				edinvo01.i01rfpi.eval(edinvo01.i01rfpi.qSubst(3).qTrim());

			if (edinvo01.i01rfpi.eq("")) {
				$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01RFPI", null));
				$msgtx.eval(String.valueOf($msgtx.qTrim().s()) + " "
						+ txt.get(01).s());
				wrierr();
			}

			if (edinvo01.i01rfde.eq("")) {
				$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01RFDE", null));
				$msgtx.eval(String.valueOf($msgtx.qTrim().s()) + " "
						+ txt.get(01).s());
				wrierr();
			}
		}

		// Intermediary checks run when either id is set; the fiscal code is required only for an
		// Italian intermediary.
		if (edinvo01.i01sepi.ne("") || edinvo01.i01secf.ne("")) {
			if (edinvo01.i01senz.eq(""))
				edinvo01.i01senz.eval("IT");

			if (edinvo01.i01sepi.qSubst(1, 2).eq(edinvo01.i01senz))
				edinvo01.i01sepi.eval(edinvo01.i01sepi.qSubst(3).qTrim());

			if (edinvo01.i01sepi.eq("")) {
				$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01SEPI", null));
				$msgtx
						.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(01)
								.s());
				wrierr();
			}

			if (edinvo01.i01secf.eq("") && edinvo01.i01senz.eq("IT")) {
				$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01SECF", null));
				$msgtx
						.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(01)
								.s());
				wrierr();
			}

			if (edinvo01.i01sede.eq("")) {
				$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01SEDE", null));
				$msgtx
						.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(01)
								.s());
				wrierr();
			}
		}

		// The customer needs a VAT number or a fiscal code; its country then defaults to IT and a
		// matching prefix is removed from the VAT number.
		if (edinvo01.i01clpi.eq("") && edinvo01.i01clcf.eq("")) {
			$msgtx.eval((QString) txt.get(9));
			wrierr();
		}

		if (edinvo01.i01clnz.eq(""))
			edinvo01.i01clnz.eval("IT");

		if (edinvo01.i01clpi.qSubst(1, 2).eq(edinvo01.i01clnz))
			edinvo01.i01clpi.eval(edinvo01.i01clpi.qSubst(3).qTrim());

		// With the private code set to c_prgen a PEC address is required.
		if (edinvo01.i01clpe.eq("") && edinvo01.i01clpr.eq(c_prgen)) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01CLPE", null));
			$msgtx.eval(String.valueOf($msgtx.qTrim().s()) + " "
					+ txt.get(01).s());
			wrierr();
		}

		if (edinvo01.i01clde.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01CLDE", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(01)
							.s());
			wrierr();
		}

		if (edinvo01.i01cli1.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01CLI1", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(01)
							.s());
			wrierr();
		}

		if (edinvo01.i01clcm.eq("") && edinvo01.i01cllo.eq("")) {
			$msgtx.eval((QString) txt.get(20));
			wrierr();
		}

		if (edinvo01.i01clcp.qTrim().qLen().ne(5) || edinvo01.i01clcp.qCheck(" 0123456789").gt(0)) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01CLCP", null));
			if (edinvo01.i01clcp.eq(""))
				$msgtx
						.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(01)
								.s());
			else
				$msgtx
						.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(15)
								.s());
			wrierr();
		}

		// Controlli su codici fiscali
		fldnam.eval("I01FOCF");
		aaa20.eval(edinvo01.i01focf);
		nazio.eval(edinvo01.i01fonz);
		// chkcf reads aaa20, nazio and fldnam, so each of the four calls is preceded by loading
		// all three.
		chkcf();
		fldnam.eval("I01RFCF");
		aaa20.eval(edinvo01.i01rfcf);
		nazio.eval(edinvo01.i01rfnz);
		chkcf();
		fldnam.eval("I01SECF");
		aaa20.eval(edinvo01.i01secf);
		nazio.eval(edinvo01.i01senz);
		chkcf();
		fldnam.eval("I01CLCF");
		aaa20.eval(edinvo01.i01clcf);
		nazio.eval(edinvo01.i01clnz);
		chkcf();

		// Controllo tipo documento
		$tdoc.clear();
		// Type 1 gives TD01, 2 gives TD04 and 3 gives TD05; the advance flag i01flan "1" overrides
		// with TD02; in any other case $tdoc stays blank, which is listed as an error.
		if (edinvo01.i01tpdo.eq("1"))
			$tdoc.eval("TD01");
		else if (edinvo01.i01tpdo.eq("2"))
			$tdoc.eval("TD04");
		else if (edinvo01.i01tpdo.eq("3"))
			$tdoc.eval("TD05");

		if (edinvo01.i01flan.eq("1"))
			$tdoc.eval("TD02");

		if ($tdoc.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01TPDO", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(01)
							.s());
			wrierr();
		}

		if (edinvo01.i01valu.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01VALU", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(01)
							.s());
			wrierr();
		}

		if (edinvo01.i01ndoc.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01NDOC", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(01)
							.s());
			wrierr();
		}

		// Each character must be ASCII
		if (edinvo01.i01ndoc.ne("")) {
			// The loop runs over the full field length, trailing blanks included; each non-ASCII
			// character gives its own txt(25) message with &D set to the field text and &C to the
			// character.
			$i.eval(1);
			while (qRPJ.qRunnable() && $i.le(edinvo01.i01ndoc.qLen())) {
				aaa001.clear();
				aaa001.eval(edinvo01.i01ndoc.qSubst($i, 1));
				if (£a£isascii(aaa001).eq(0)) {
					£Dec.£decde.eval(£Dec.£decp("CS", "F-EDINVO01", "I01NDOC", null));
					$msgtx.eval((QString) txt.get(25));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&D", £Dec.£decde.qTrim().s(), null, null));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&C", aaa001.s(), null, null));
					wrierr();
				}

				$i.eval(Integer.valueOf($i.i() + 1));
			}
		}

		// A non-zero stamp amount needs a stamp number.
		if ($totbol.ne(0) && edinvo01.i01nbol.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01NBOL", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(01)
							.s());
			wrierr();
		}

		// Decode the document type into the reason text
		£Dec.£dectp.eval("V4");
		£Dec.£decpa.eval("ED.\u00a3FPATD");
		£Dec.£deccd.eval($tdoc);
		£Dec.£dec();
		// Indicator 35 after £dec leaves $caus blank.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			$caus.clear();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			$caus.eval(£Dec.£decde);

		// Controllo date
		if (edinvo01.i01dtdo.eq(0)) {
			$dtdo.clear();
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01DTDO", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(01)
							.s());
			wrierr();
		} else {

			// Same 12-to-8 digit cut as in sosddt, giving $dtdo in yyyy-mm-dd form.
			nnn080.clear();
			aaa008.clear();
			nnn080.eval(Double.valueOf(edinvo01.i01dtdo.l() / 10000.0D));
			aaa008.eval(qRPJ.qEditc(nnn080, "X"));
			$dtdo.eval(String.valueOf(aaa008.qSubst(1, 4).s()) + "-"
					+ aaa008.qSubst(5, 2).s() + "-"
					+ aaa008.qSubst(7, 2).s());

		}

		// A missing CIG or CUP is only a warning (indicator 70), not an error.
		if (edinvo01.i01dcig.eq("")) {
			$msgtx.eval((QString) txt.get(23));
			wriwrn();
		}

		if (edinvo01.i01dcup.eq("")) {
			$msgtx.eval((QString) txt.get(24));
			wriwrn();
		}

		if (edinvo01.i01dcig.ne("")) {
			$i.eval(1);
			while (qRPJ.qRunnable() && $i.le(edinvo01.i01dcig.qLen())) {
				aaa001.clear();
				aaa001.eval(edinvo01.i01dcig.qSubst($i, 1));
				if (£a£isascii(aaa001).eq(0)) {
					£Dec.£decde.eval(£Dec.£decp("CS", "F-EDINVO01", "I01DCIG", null));
					$msgtx.eval((QString) txt.get(25));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&D", £Dec.£decde.qTrim().s(), null, null));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&C", aaa001.s(), null, null));
					wrierr();
				}

				$i.eval(Integer.valueOf($i.i() + 1));
			}
		}

		if (edinvo01.i01dcup.ne("")) {
			$i.eval(1);
			while (qRPJ.qRunnable() && $i.le(edinvo01.i01dcup.qLen())) {
				aaa001.clear();
				aaa001.eval(edinvo01.i01dcup.qSubst($i, 1));
				if (£a£isascii(aaa001).eq(0)) {
					£Dec.£decde.eval(£Dec.£decp("CS", "F-EDINVO01", "I01DCUP", null));
					$msgtx.eval((QString) txt.get(25));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&D", £Dec.£decde.qTrim().s(), null, null));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&C", aaa001.s(), null, null));
					wrierr();
				}

				$i.eval(Integer.valueOf($i.i() + 1));
			}
		}

		// With a CUP or CIG, header mode (t$v50l blank) needs an order or contract number to carry
		// them.
		if ((edinvo01.i01dcup.ne("") || edinvo01.i01dcig.ne("")) && edinvo01.i01oraq.eq("") && edinvo01.i01ncon.eq("")
				&& v50$ds.t$v50l.eq("")) {
			$msgtx.eval((QString) txt.get(18));
			wrierr();
		}

		// Order references longer than 20 characters do not fit $oraq; without a contract and in
		// header mode this is an error.
		if (edinvo01.i01ncon.eq("") && edinvo01.i01oraq.qTrimr().qLen().gt(20) && v50$ds.t$v50l.eq("")) {
			$msgtx.eval((QString) txt.get(22));
			wrierr();
		}

		if (edinvo01.i01oraq.ne("")) {
			$i.eval(1);
			while (qRPJ.qRunnable() && $i.le(edinvo01.i01oraq.qLen())) {
				aaa001.clear();
				aaa001.eval(edinvo01.i01oraq.qSubst($i, 1));
				if (£a£isascii(aaa001).eq(0)) {
					£Dec.£decde.eval(£Dec.£decp("CS", "F-EDINVO01", "I01ORAQ", null));
					$msgtx.eval((QString) txt.get(25));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&D", £Dec.£decde.qTrim().s(), null, null));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&C", aaa001.s(), null, null));
					wrierr();
				}

				$i.eval(Integer.valueOf($i.i() + 1));
			}
		}

		if (edinvo01.i01ncon.ne("")) {
			$i.eval(1);
			while (qRPJ.qRunnable() && $i.le(edinvo01.i01ncon.qLen())) {
				aaa001.clear();
				aaa001.eval(edinvo01.i01ncon.qSubst($i, 1));
				if (£a£isascii(aaa001).eq(0)) {
					£Dec.£decde.eval(£Dec.£decp("CS", "F-EDINVO01", "I01NCON", null));
					$msgtx.eval((QString) txt.get(25));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&D", £Dec.£decde.qTrim().s(), null, null));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&C", aaa001.s(), null, null));
					wrierr();
				}

				$i.eval(Integer.valueOf($i.i() + 1));
			}
		}

		if (edinvo01.i01focg.ne("")) {
			$i.eval(1);
			while (qRPJ.qRunnable() && $i.le(edinvo01.i01focg.qLen())) {
				aaa001.clear();
				aaa001.eval(edinvo01.i01focg.qSubst($i, 1));
				if (£a£isascii(aaa001).eq(0)) {
					£Dec.£decde.eval(£Dec.£decp("CS", "F-EDINVO01", "I01FOCG", null));
					$msgtx.eval((QString) txt.get(25));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&D", £Dec.£decde.qTrim().s(), null, null));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&C", aaa001.s(), null, null));
					wrierr();
				}

				$i.eval(Integer.valueOf($i.i() + 1));
			}
		}

		// IBAN and BIC are checked only when present.
		chkiban();
		chkbic();

		// File EDINVO03

		if (edinvo03.i03iiv1.eq(0) && edinvo03.i03civ1.eq("") && edinvo03.i03nat1.eq("") && edinvo03.i03aiv1.eq(0)) {
			// At least the first VAT summary slot must hold something.
			$msgtx.eval((QString) txt.get(14));
			wrierr();
		}

		// Indicator 55 is set when any reference flag is on; the lowest numbered one wins
		qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.OFF);
		$norrif.clear();
		if (edinvo03.i03rvc5.eq("1")) {
			$norrif.eval(edinvo03.i03rni5);
			qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.ON);
		}

		if (edinvo03.i03rvc4.eq("1")) {
			$norrif.eval(edinvo03.i03rni4);
			qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.ON);
		}

		if (edinvo03.i03rvc3.eq("1")) {
			$norrif.eval(edinvo03.i03rni3);
			qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.ON);
		}

		if (edinvo03.i03rvc2.eq("1")) {
			$norrif.eval(edinvo03.i03rni2);
			qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.ON);
		}

		if (edinvo03.i03rvc1.eq("1")) {
			$norrif.eval(edinvo03.i03rni1);
			qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.ON);
		}

		// A flagged summary without reference text is an error only before c_sdi11, the same
		// period in which valbod writes the reference line.
		if (qRPJ.qIN.get(55).eq(RPJProgramSupport.Specials.ON) && $norrif.eq("")
				&& £Mub.£inzds.£udsmg.lt(c_sdi11)) {
			$msgtx.eval((QString) txt.get(10));
			wrierr();
		}

		// Each used summary slot needs its Esigibilita code; for example slot 2 with a base but a
		// blank i03esi2 gives an error.
		if ((edinvo03.i03iiv1.ne(0) || edinvo03.i03civ1.ne("") || edinvo03.i03nat1.ne("")) && edinvo03.i03esi1.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO03", "I03ESI1", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(01)
							.s());
			wrierr();
		}

		if ((edinvo03.i03iiv2.ne(0) || edinvo03.i03civ2.ne("") || edinvo03.i03nat2.ne("")) && edinvo03.i03esi2.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO03", "I03ESI2", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(01)
							.s());
			wrierr();
		}

		if ((edinvo03.i03iiv3.ne(0) || edinvo03.i03civ3.ne("") || edinvo03.i03nat3.ne("")) && edinvo03.i03esi3.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO03", "I03ESI3", null));
			$msgtx.eval(String.valueOf($msgtx.qTrim().s()) + " "
					+ txt.get(01).s());
			wrierr();
		}

		if ((edinvo03.i03iiv4.ne(0) || edinvo03.i03civ4.ne("") || edinvo03.i03nat4.ne("")) && edinvo03.i03esi4.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO03", "I03ESI4", null));
			$msgtx.eval(String.valueOf($msgtx.qTrim().s()) + " "
					+ txt.get(01).s());
			wrierr();
		}

		if ((edinvo03.i03iiv5.ne(0) || edinvo03.i03civ5.ne("") || edinvo03.i03nat5.ne("")) && edinvo03.i03esi5.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO03", "I03ESI5", null));
			$msgtx.eval(String.valueOf($msgtx.qTrim().s()) + " "
					+ txt.get(01).s());
			wrierr();
		}

		// Rates above 100 are errors; exactly 100 passes.
		if (edinvo03.i03aiv1.gt(100)) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO03", "I03AIV1", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(13)
							.s());
			wrierr();
		}

		if (edinvo03.i03aiv2.gt(100)) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO03", "I03AIV2", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(13)
							.s());
			wrierr();
		}

		if (edinvo03.i03aiv3.gt(100)) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO03", "I03AIV3", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(13)
							.s());
			wrierr();
		}

		if (edinvo03.i03aiv4.gt(100)) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO03", "I03AIV4", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(13)
							.s());
			wrierr();
		}

		if (edinvo03.i03aiv5.gt(100)) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO03", "I03AIV5", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(13)
							.s());
			wrierr();
		}

		if (edinvo03.i03tppg.eq("")) {
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO03", "I03TPPG", null));
			$msgtx
					.eval(String.valueOf($msgtx.qTrim().s()) + " " + txt.get(01)
							.s());
			wrierr();
		}

	}

	/**
	 * Checks one row before it is written; errors go through rowerr, which sets indicator 60.
	 * i02prul is the value written as PrezzoUnitario and i02toar as PrezzoTotale, so the first
	 * check warns about a zero unit price with a non-zero total. A DDT number with "*F" in
	 * positions 19-20 skips the date check, and wriddt does not store it.
	 */
	public void ctrrig() {
		// Warning: progressive number is zero while the total is not
		if (edinvo02.i02prul.eq(0) && edinvo02.i02toar.ne(0)) {
			$msgtx.eval(txt.get(26));
			wriwrn();
		}
		// Item code, supplier item code and description all blank
		if (edinvo02.i02arcd.eq("") && edinvo02.i02arfd.eq("") && edinvo02.i02rida.eq("")) { 
			$msgtx.eval(txt.get(11));
			rowerr();
		}
		// Negative quantity
		if (edinvo02.i02qtfa.lt(0)) { 
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO02", "I02QTFA", null));
			$msgtx.eval($msgtx.qTrim().s() + " " + txt.get(12).s());
			rowerr();
		}
		// Percentages above 100
		if (edinvo02.i02aiva.gt(100)) { 
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO02", "I02AIVA", null));
			$msgtx.eval($msgtx.qTrim().s() + " " + txt.get(13).s());
			rowerr();
		}
		if (edinvo02.i02pcs1.gt(100)) { 
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO02", "I02PCS1", null));
			$msgtx.eval($msgtx.qTrim().s() + " " + txt.get(13).s());
			rowerr();
		}
		if (edinvo02.i02pcs2.gt(100)) { 
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO02", "I02PCS2", null));
			$msgtx.eval($msgtx.qTrim().s() + " " + txt.get(13).s());
			rowerr();
		}
		if (edinvo02.i02pcs3.gt(100)) { 
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO02", "I02PCS3", null));
			$msgtx.eval($msgtx.qTrim().s() + " " + txt.get(13).s());
			rowerr();
		}
		if (edinvo02.i02pcs4.gt(100)) { 
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO02", "I02PCS4", null));
			$msgtx.eval($msgtx.qTrim().s() + " " + txt.get(13).s());
			rowerr();
		}
		if (edinvo02.i02pcs5.gt(100)) { 
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO02", "I02PCS5", null));
			$msgtx.eval($msgtx.qTrim().s() + " " + txt.get(13).s());
			rowerr();
		}
		// DDT number given without DDT date (unless marked '*F')
		if (edinvo02.i02nddt.ne("") && edinvo02.i02dddt.eq(0) && edinvo02.i02nddt.qSubst(19, 2).ne("*F")) { 
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO02", "I02DDDT", null));
			$msgtx.eval($msgtx.qTrim().s() + " " + txt.get(16).s());
			rowerr();
		}
		// -----------------------------------------------------------
		// >>> Verifica caratteri ammessi riferimento DDT >>>
		// -----------------------------------------------------------
		if (edinvo02.i02nddt.ne("")) { 
			$i.eval(1);
			while (qRPJ.qRunnable() && $i.le(edinvo02.i02nddt.qLen())) {
				aaa001.clear();
				aaa001.eval(edinvo02.i02nddt.qSubst($i, 1));
				if (£a£isascii(aaa001).eq(0)) { 
					£Dec.£decde.eval(£Dec.£decp("CS", "F-EDINVO02", "I02NDDT", null));
					$msgtx.eval(txt.get(25));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&D", £Dec.£decde.qTrim().s(), null, null));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&C", aaa001.s(), null, null));
					rowerr();
				}
				$i.eval($i.i() + 1);
			}
		}
		// -----------------------------------------------------------
		// >>> Verifica caratteri ammessi riferimento Ordine Acquisti >>>
		// -----------------------------------------------------------
		if (v50$ds.t$v50l.ne("") && edinvo02.i02oraq.ne("")) { 
			// Order characters are checked only in row mode, where elaorr uses i02oraq.
			$i.eval(1);
			while (qRPJ.qRunnable() && $i.le(edinvo02.i02oraq.qLen())) {
				aaa001.clear();
				aaa001.eval(edinvo02.i02oraq.qSubst($i, 1));
				if (£a£isascii(aaa001).eq(0)) { 
					£Dec.£decde.eval(£Dec.£decp("CS", "F-EDINVO02", "I02ORAQ", null));
					$msgtx.eval(txt.get(25));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&D", £Dec.£decde.qTrim().s(), null, null));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&C", aaa001.s(), null, null));
					rowerr();
				}
				$i.eval($i.i() + 1);
			}
		}
		// -----------------------------------------------------------
		// >>> Verifica caratteri ammessi riferimento Unita' Misura >>>
		// -----------------------------------------------------------
		if (edinvo02.i02unms.ne("")) { 
			$i.eval(1);
			while (qRPJ.qRunnable() && $i.le(edinvo02.i02unms.qLen())) {
				aaa001.clear();
				aaa001.eval(edinvo02.i02unms.qSubst($i, 1));
				if (£a£isascii(aaa001).eq(0)) { 
					£Dec.£decde.eval(£Dec.£decp("CS", "F-EDINVO02", "I02UNMS", null));
					$msgtx.eval(txt.get(25));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&D", £Dec.£decde.qTrim().s(), null, null));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&C", aaa001.s(), null, null));
					rowerr();
				}
				$i.eval($i.i() + 1);
			}
		}
	}

	/**
	 * Due date and payment method are required for each payment record; pagerr groups the messages
	 * under the installment number.
	 */
	public void ctrpag() {
		// Missing due date
		if (edinvo05.i05dtsc.eq(0)) { 
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO05", "I05DTSC", null));
			$msgtx.eval($msgtx.qTrim().s() + " " + txt.get(1).s());
			pagerr();
		}
		// Missing payment method
		if (edinvo05.i05mdpg.eq("")) { 
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO05", "I05MDPG", null));
			$msgtx.eval($msgtx.qTrim().s() + " " + txt.get(1).s());
			pagerr();
		}
	}

	// *** check IBAN ***
	// Indicator 63 is set on when the IBAN is not valid
	public void chkiban() {
		qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.OFF);
		if (edinvo01.i01iban.eq("")) { 
			return ;
		}
		aaa02.clear();
		aaa23.clear();
		// The trimmed length must be 27 to 34; each failing check sets 63 and one message is
		// printed at the end.
		if (edinvo01.i01iban.qTrim().qLen().lt(27) || edinvo01.i01iban.qTrim().qLen().gt(34)) { 
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
		}
		// Country code: letters only
		aaa02.eval(edinvo01.i01iban.qSubst(1,2));
		// Letters of either case are accepted for the country code.
		if (aaa02.qCheck(lo + up).gt(0)) { 
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
		}
		// Check digits: digits only
		aaa02.eval(edinvo01.i01iban.qSubst(3,2));
		if (aaa02.qCheck(nr).gt(0)) { 
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
		}
		// Account part: letters and digits only
		aaa23.eval(edinvo01.i01iban.qSubst(5,23));
		if (aaa23.qCheck(lo + up + nr).gt(0)) { 
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
		}
		if (qRPJ.qIN.get(63).eq(RPJProgramSupport.Specials.ON)) { 
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01IBAN", null));
			$msgtx.eval($msgtx.qTrim().s() + " " + txt.get(15).s());
			wrierr();
		}
	}

	// *** check BIC-Swift ***
	// Indicator 64 is set on when the BIC is not valid
	public void chkbic() {
		qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.OFF);
		if (edinvo01.i01swif.eq("")) { 
			return ;
		}
		aaa01.clear();
		aaa03.clear();
		aaa06.clear();
		// Length 8 or 11; the first six characters must be upper-case letters.
		if (edinvo01.i01swif.qTrim().qLen().ne(8) && edinvo01.i01swif.qTrim().qLen().ne(11)) { 
			qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
		}
		aaa06.eval(edinvo01.i01swif.qSubst(1,6));
		if (aaa06.qCheck(up).gt(0)) { 
			qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
		}
		aaa01.eval(edinvo01.i01swif.qSubst(7,1));
		if (aaa01.qCheck(bic1).gt(0)) { 
			qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
		}
		aaa01.eval(edinvo01.i01swif.qSubst(8,1));
		if (aaa01.qCheck(bic2).gt(0)) { 
			qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
		}
		// Optional branch code
		aaa03.eval(edinvo01.i01swif.qSubst(9,3));
		if (aaa03.ne("") && aaa03.qCheck(up + nr).gt(0)) { 
			qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
		}
		if (qRPJ.qIN.get(64).eq(RPJProgramSupport.Specials.ON)) { 
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01SWIF", null));
			$msgtx.eval($msgtx.qTrim().s() + " " + txt.get(15).s());
			wrierr();
		}
	}

	// Checked only for Italian codes; indicator 62 is set on when the code is not valid
	public void chkcf() {
		qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.OFF);
		if (aaa20.eq("") || nazio.ne("IT")) { 
			return ;
		}
		// The length must be 11 to 16 after trimming, so 11 or 16 characters pass; only upper-case
		// letters and digits are allowed.
		if (aaa20.qTrimr().qLen().lt(11) || aaa20.qTrimr().qLen().gt(16)) { 
			qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
		}
		var16.eval(aaa20.qTrimr());
		if (var16.qCheck(up + nr).gt(0)) { 
			qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
		}
		if (qRPJ.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) { 
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", fldnam.s(), null));
			$msgtx.eval($msgtx.qTrim().s() + " " + txt.get(15).s());
			wrierr();
		}
	}

	/**
	 * Stores one DDT reference of the current row in the work table for eladdt. The date and row
	 * number are P-edited and inserted as numbers; a DDT number that is blank or has "*F" in
	 * positions 19-20 is not stored.
	 */
	public void wriddt() {
		if (!edinvo02.i02nddt.eq("") && !edinvo02.i02nddt.qSubst(19, 2).eq("*F")) { 
			çexec.clear();
			i.eval(1);
			// Join the non-blank statement lines
			while (qRPJ.qRunnable() && i.le(qRPJ.qElem(sinsertddt)) && !sinsertddt.get(i).eq("")) { 
				çexec.eval(çexec.qTrim().s() + " " + sinsertddt.get(i).qTrim().s());
				i.eval(i.i() + 1);
			}
			// The DDT number goes inside a quoted literal: double its quotes
			çexec.eval(£Jax.p_rxlate(çexec.s(), "&NUMDDT", edinvo02.i02nddt.qTrimr().s().replace("'", "''"), null, null));
			çexec.eval(£Jax.p_rxlate(çexec.s(), "&DATDDT", qRPJ.qEditc(edinvo02.i02dddt, "P").qTrim().s(), null, null));
			çexec.eval(£Jax.p_rxlate(çexec.s(), "&RIGFAT", qRPJ.qEditc(edinvo02.i02prar, "P").qTrim().s(), null, null));
			// A failed insert is listed with txt(2) and the invoice continues.
			qSQL.qExecute(çexec);
			if (qSQL.sqlca.sqlcod.lt(0)) {
				$msgtx.eval(txt.get(2));
				wrierr();
			}
		}
	}

	// -----------------------------------------------------------
	// >>> Cancellazione Dettaglio DDT sulla tabella QTEMP/FTPADDT >>>
	// -----------------------------------------------------------
	public void clrddt() {
		// Builds and runs the DELETE on the work table; a failure is listed with txt(8).
		çexec.clear();
		i.eval(1);
		// Join the non-blank statement lines
		while (qRPJ.qRunnable() && i.le(qRPJ.qElem(sclearfddt)) && !sclearfddt.get(i).eq("")) { 
			çexec.eval(çexec.qTrim().s() + " " + sclearfddt.get(i).qTrim().s());
			i.eval(i.i() + 1);
		}
		qSQL.qExecute(çexec);
		if (qSQL.sqlca.sqlcod.lt(0)) {
			$msgtx.eval(txt.get(8));
			wrierr();
		}
	}

	/*------------------------------------
	 * Inizializzazione
	 *------------------------------------
	 * Gestione dati passati da monitor operativo
	 */

	public void £inizi() {

		/* Gestione dati passati da monitor operativo */
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			// When the operating monitor passed a value in ££b£2i, the message and print texts are
			// replaced first.
			£iniztr();

		}
		// Reads the V50 entry into v50$ds, cleared when indicator 35 is on.
		£Rites.£ritst.eval( "V50");
		£Rites.£ritel.eval( "*");
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v50$ds.clear();

		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v50$ds.movel(£Rites.£ritli);
		}
		// Listing heading from prt(1), plus rule lines of "=" and "-" filled across the field.
		$msghe.eval( prt.get(1).qTrim());
		aaa100.clear();
		aaa100.eval( qRPJ.qAll("="));
		$msgh2.eval( aaa100);
		aaa100.eval( qRPJ.qAll("-"));
		$msgsp.eval( aaa100);
		// Builds the CREATE statement for the QTEMP DDT work table used by wriddt, eladdt and
		// clrddt.
		çexec.clear();
		i.eval( 1);
		// builds the SQL statement from the non-blank elements of screateddt
		while (qRPJ.qRunnable() && (i.le( qRPJ.qElem(screateddt))) && !screateddt.get(i).eq("")) {
			çexec.eval(çexec.qTrim().s() + " " + screateddt.get(i).qTrim().s());
			i.eval(i.i() + 1);
		}

		qSQL.qExecute(çexec);
		pfund1.clear();
		pfund2.clear();
		// V5FTPA3 with GET and PAT returns the output root in pfund2, which becomes $dir for setid
		// and for the directory creation in fatcrt.
		pfunpg.eval("V5FTPA3");
		pfunfu.eval( "GET");
		pfunme.eval( "PAT");
		pfunms.eval(RPJProgramSupport.Specials.BLANKS);
		pfunfi.eval(RPJProgramSupport.Specials.BLANKS);
		pfuncm.eval(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qCall( pfunpg.s(),
				pfunpg,
				pfunfu,
				pfunme,
				pfunms,
				pfunfi,
				pfuncm,
				pfund1,
				pfund2);
		$dir.eval( pfund2);
	}

	/*------------------------------------
	 * Inizializza parametri di transito
	 *------------------------------------
	 */
	public void £iniztr() {
		// Calls £A£b twice with function TRA, this program's name and the b£2 value: first with
		// txt, then with prt, each with its element count; each array is then overwritten with the
		// returned data.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval( £u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval( £B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval( txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval( £A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval( £u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval( £B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("PRT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval( prt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(prt));
		£A£b.£a£b();
		prt.eval( £A£b.£a£bio);
	}

	/*------------------------------------
	 * Scrive l'errore di riga sul file di stampa
	 *------------------------------------
	 */
	public void wrierr() {
		// Prints one error line and marks the invoice as failed. The listing opens on first use
		// with the overflow indicator on, so the headings TEST1 to TEST3 and the invoice line FATT
		// print first; later a change of invoice key prints SEPR and FATT and resets the row and
		// installment headings. The message gets prt(6) as prefix.
		qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		if (!qRPJ.qOpen(prt198).b()) {
			prt198.open();
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
		}

		if ( qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qExcept("TEST1");
			qRPJ.qExcept("TEST2");
			qRPJ.qExcept("TEST3");
			qRPJ.qExcept("FATT");
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
			oldfatt.eval(dssend.r$cd02.s() + dssend.r$cd03.s());
		} else {
			if (oldfatt.ne(dssend.r$cd02.s()
					+ dssend.r$cd03.s())) {
				qRPJ.qExcept("SEPR");
				qRPJ.qExcept("FATT");
				oldfatt.eval(dssend.r$cd02.s()
						+ dssend.r$cd03.s());
				oldriga.clear();
				oldnpag.clear();
			}
		}
		$msgtx.eval("    " + prt.get(6).qTrim().s() + " " + $msgtx.qTrim().s());
		qRPJ.qExcept("RIGA");
	}

	/*------------------------------------
	 * Scrive il warning sul file di stampa
	 *------------------------------------
	 */
	public void wriwrn() {
		// Same layout as wrierr, but sets indicator 70 and prints the message without the error
		// prefix.
		qRPJ.qIN.get(70).eval(RPJProgramSupport.Specials.ON);

		if (!qRPJ.qOpen(prt198).b()) {
			prt198.open();
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
		}
		if (qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qExcept("TEST1");
			qRPJ.qExcept("TEST2");
			qRPJ.qExcept("TEST3");
			qRPJ.qExcept("FATT");
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
			oldfatt.eval(dssend.r$cd02.s() + dssend.r$cd03.s());
		} else {
			if (oldfatt.ne(dssend.r$cd02.s() + dssend.r$cd03.s())) {
				qRPJ.qExcept("SEPR");
				qRPJ.qExcept("FATT");
				oldfatt.eval(dssend.r$cd02.s() + dssend.r$cd03.s());
				oldriga.clear();
				oldnpag.clear();
			}
		}
		$msgtx.eval("    " + $msgtx.qTrim().s());
		qRPJ.qExcept("RIGA");
	}

	/*------------------------------------
	 * Scrive il nome del flie xml sul file di stampa
	 *------------------------------------
	 */
	public void wrifil() {
		// Prints the path of the file produced: efil after errors, dfil otherwise, under the
		// invoice heading.
		if ((qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON))) {
			$msgfl.eval(prt.get(5).qTrim().s() + " " + efil.s());
		} else {
			$msgfl.eval(prt.get(5).qTrim().s() + " " + dfil.s());
		}
		if (!qRPJ.qOpen(prt198).b()) {
			prt198.open();
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
		}
		if (qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qExcept("TEST1");
			qRPJ.qExcept("TEST2");
			qRPJ.qExcept("TEST3");
			qRPJ.qExcept("FATT");
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
			oldfatt.eval(dssend.r$cd02.s() + dssend.r$cd03.s());
		} else {
			if (oldfatt.ne(dssend.r$cd02.s() + dssend.r$cd03.s())) {
				qRPJ.qExcept("SEPR");
				qRPJ.qExcept("FATT");
				oldfatt.eval(dssend.r$cd02.s() + dssend.r$cd03.s());
				oldriga.clear();
				oldnpag.clear();
			}
		}
		qRPJ.qExcept("FILE");
	}

	/*------------------------------------
	 * Scrive l'errore sulla riga della fattura
	 *------------------------------------
	 */
	public void rowerr() {
		// Like wrierr, plus a RIGA2 heading with the row number printed once per row; oldriga
		// tracks it and is reset when the invoice changes.
		qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);

		if (!qRPJ.qOpen(prt198).b()) {
			prt198.open();
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
		}

		if (qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qExcept("TEST1");
			qRPJ.qExcept("TEST2");
			qRPJ.qExcept("TEST3");
			qRPJ.qExcept("FATT");
			$msgrw.eval("       " + prt.get(2).qTrim().s() + " " + qRPJ.qEditc(edinvo02.i02prar, "Z").s());
			qRPJ.qExcept("RIGA2");
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
			oldfatt.eval(dssend.r$cd02.s() + dssend.r$cd03.s());
		} else {
			if (oldfatt.ne(dssend.r$cd02.s() + dssend.r$cd03.s())) {
				qRPJ.qExcept("SEPR");
				qRPJ.qExcept("FATT");
				oldfatt.eval(dssend.r$cd02.s() + dssend.r$cd03.s());
				oldriga.clear();
				oldnpag.clear();
			}
			if (oldriga.ne(edinvo02.i02prar)) {
				$msgrw.eval("       " + prt.get(2).qTrim().s() + " " + qRPJ.qEditc(edinvo02.i02prar, "Z").s());
				qRPJ.qExcept("RIGA2");
				oldriga.eval(edinvo02.i02prar);
			}
		}
		$msgtx.eval("           " + $msgtx.qTrim().s());
		qRPJ.qExcept("RIGA");
	}

	/*------------------------------------
	 * Scrive lerrore sulla riga della scadenza di fattura
	 *------------------------------------
	 */
	public void pagerr() {
		// Same as rowerr for payment records, with a PAGA heading keyed by the installment number
		// i05nsca.
		qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		if (!qRPJ.qOpen(prt198).b()) {
			prt198.open();
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
		}

		if (qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qExcept("TEST1");
			qRPJ.qExcept("TEST2");
			qRPJ.qExcept("TEST3");
			qRPJ.qExcept("FATT");
			$msgpg.eval("       " + prt.get(3).qTrim().s() + " "
					+ qRPJ.qEditc(edinvo05.i05nsca, "Z").s());
			qRPJ.qExcept("PAGA");
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
			oldfatt.eval(dssend.r$cd02.s() + dssend.r$cd03.s());
		} else {
			if (oldfatt.ne(dssend.r$cd02.s() + dssend.r$cd03.s())) {
				qRPJ.qExcept("SEPR");
				qRPJ.qExcept("FATT");
				oldfatt.eval(dssend.r$cd02.s() + dssend.r$cd03.s());
				oldriga.clear();
				oldnpag.clear();
			}
			if (oldnpag.ne(edinvo05.i05nsca)) {
				$msgpg.eval("       " + prt.get(3).qTrim().s() + " "
						+ qRPJ.qEditc(edinvo05.i05nsca, "Z").s());
				qRPJ.qExcept("PAGA");
				oldnpag.eval(edinvo05.i05nsca);
			}
		}
		$msgtx.eval("           " + $msgtx.qTrim().s());
		qRPJ.qExcept("RIGA");
	}

	/**
	 * Layout of the fifth entry parameter: eight character fields at fixed positions from 1 to 70.
	 */
	public static class EDI$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$edia;

		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$edid;

		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter t$edic;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$edib;

		@DataDef(length = 10)
		@Overlay(position = 30)
		public QCharacter t$edie;

		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter t$edif;

		@DataDef(length = 15)
		@Overlay(position = 55)
		public QCharacter t$edii;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$edil;
	}

	/**
	 * Layout of the sixth entry parameter: a 10-character field followed by a 40-character field.
	 */
	public static class EDC$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter t$edca;

		@DataDef(length = 40)
		@Overlay(position = 11)
		public QCharacter t$edcb;
	}

	/**
	 * One template line: $xmld is the first 90 characters, the text written to the file; $xmlc and
	 * $xmla are 3-character overlays read as the line's condition and attribute codes.
	 */
	public static class XmlLine extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 100)
		public QCharacter $xml;

		@DataDef(length = 90)
		@Overlay(name = "$xml", position = 1)
		public QCharacter $xmld;

		@Overlay(name = "$xml")
		@DataDef(length = 3)
		public QCharacter $xmlc;

		@Overlay(name = "$xml")
		@DataDef(length = 3)
		public QCharacter $xmla;

	}

	/**
	 * Splits £funps into an 8-digit value at position 1 and a 4-digit value at position 9.
	 */
	public static class XFUNPS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(precision = 8)
		public QDecimal u$eddt;

		@Overlay(position = 9)
		@DataDef(precision = 4)
		public QDecimal u$edtm;
	}

	/**
	 * Same three columns as the FTPADDT work table: a 35-character number, a 12-digit date and a
	 * 4-digit row number.
	 */
	public static class DSDDT extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 35)
		public QCharacter numddt;

		@DataDef(precision = 12)
		public QDecimal datddt;

		@DataDef(precision = 4)
		public QDecimal rigfat;
	}

	/**
	 * Field for field the same as XmlLine, which keeps the two names in step over the shared
	 * storage of xmlFields.
	 */
	public static class ua3MU_V5FTPA0_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 100)
		public QCharacter $xml;
		@DataDef(length = 90)
		@Overlay(name = "$xml", position = 1)
		public QCharacter $xmld;
		@DataDef(length = 3)
		@Overlay(name = "$xml")
		public QCharacter $xmlc;
		@DataDef(length = 3)
		@Overlay(name = "$xml")
		public QCharacter $xmla;
	}

	/**
	 * Layout of the seventh entry parameter: fourteen character fields at fixed positions up to
	 * 92.
	 */
	public static class EDT$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		@Overlay(position = 1)
		public QCharacter t$edti;
		@DataDef(length = 6)
		@Overlay(position = 16)
		public QCharacter t$edta;
		@DataDef(length = 2)
		@Overlay(position = 22)
		public QCharacter t$edtb;
		@DataDef(length = 15)
		@Overlay(position = 24)
		public QCharacter t$edtc;
		@DataDef(length = 3)
		@Overlay(position = 39)
		public QCharacter t$edtd;
		@DataDef(length = 10)
		@Overlay(position = 42)
		public QCharacter t$edtt;
		@DataDef(length = 10)
		@Overlay(position = 52)
		public QCharacter t$edts;
		@DataDef(length = 2)
		@Overlay(position = 62)
		public QCharacter t$edtf;
		@DataDef(length = 1)
		@Overlay(position = 65)
		public QCharacter t$edtg;
		@DataDef(length = 10)
		@Overlay(position = 66)
		public QCharacter t$edte;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$edth;
		@DataDef(length = 10)
		@Overlay(position = 77)
		public QCharacter t$edtj;
		@DataDef(length = 3)
		@Overlay(position = 87)
		public QCharacter t$edtk;
		@DataDef(length = 3)
		@Overlay(position = 90)
		public QCharacter t$edtl;
	}

	/**
	 * Layout of the V50 table entry; only t$v50l at position 59 and t$v50m at positions 60-64 are
	 * read here.
	 */
	public static class V50$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v50a;
		@DataDef(length = 6)
		@Overlay(position = 2)
		public QCharacter t$v50b;
		@DataDef(length = 3)
		@Overlay(position = 8)
		public QCharacter t$v50c;
		@DataDef(length = 15)
		@Overlay(position = 11)
		public QCharacter t$v50d;
		@DataDef(length = 15)
		@Overlay(position = 26)
		public QCharacter t$v50e;
		@DataDef(length = 15)
		@Overlay(position = 41)
		public QCharacter t$v50f;
		@DataDef(length = 1)
		@Overlay(position = 56)
		public QCharacter t$v50g;
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$v50h;
		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$v50i;
		/**
		 * Row order mode: blank for header order only, 1 for fixed positions, 2 to 5 for a comma,
		 * semicolon, slash or dash separator.
		 */
		@DataDef(length = 1)
		@Overlay(position = 59)
		public QCharacter t$v50l;
		/**
		 * Five-character progressive passed through £Pro and used in the file names.
		 */
		@DataDef(length = 5)
		@Overlay(position = 60)
		public QCharacter t$v50m;
	}

}
