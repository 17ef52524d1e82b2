package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.ED.gen.EDSEND0F;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5FTPA0")
public class V5FTPA0 extends RPJProgram {
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDatabaseSupport qSQL;

	@Inject
	private ua3FUN £Fun;

	@FileDef(userOpen = true)
	protected QPrint<PRT198> prt198;

	@Entry
	public QData[] _params() {
		// The order of the parameters is the calling contract; any caller must pass the same
		// fields in the same sequence.
		return new QData[] { //
				this.çfunfu, this.çfunme, this.£Fun.£funw1, this.dssend, //
				this.edi$ds, this.edc$ds, this.edt$ds, //
				this.yymess, this.yyfile //
		};
	}

	@Main
	public void _main() {
		// SQL options are set before any statement runs. They use library-list naming, no
		// commitment control, and owner authority, and cursors stay open until the activation
		// group ends.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");

		// Copies the shared parameter area £funw1 into the £fund1 structure, then takes its £funps
		// part into xfunps. This order matters: xfunps reads £fund1 after it has been filled.
		this.£Fun.£fund1.eval(this.£Fun.£funw1);
		this.xfunps.eval(this.£Fun.£fund1.£funps);

		this.imp0();

		// A line is built only for function DET, and only when the send record's r$ntra is
		// EDINVO01. Function FIN just closes the print file if it is open. Any other function does
		// nothing here except end the program.
		if (this.çfunfu.eq("DET") && this.dssend.r$ntra.eq("EDINVO01")) {
			this.fatcrt();

		} else if (this.çfunfu.eq("FIN")) {

			// prt198 is declared userOpen, so it is not opened automatically. The open state is
			// checked before close so that FIN is harmless when no detail call ever opened the
			// print file.
			if (qRPJ.qOpen(prt198).b())
				this.prt198.close();

		}

		// Setting INRT on ends the program and frees its resources after every call, whichever
		// branch ran.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	public void imp0() {
	}

	/**
	 * Calls the external isascii and always returns null; the call's result is never read back
	 * here.
	 */
	public QBinary £a£isascii(QCharacter ptr) {
		this.qRPJ.qCall("isascii", new QData[] { ptr });
		return null;
	}

	/**
	 * The old* fields below have the same sizes as the DSDDT fields or as the invoice/line keys.
	 */
	private XFUNPS xfunps;
	private DSDDT dsddt;
	@DataDef(length = 35)
	private QCharacter oldnumddt;
	@DataDef(precision = 12)
	private QDecimal olddatddt;
	@DataDef(length = 35)
	private QCharacter oldnumora;
	@DataDef(length = 30)
	private QCharacter oldfatt;
	@DataDef(precision = 4)
	private QDecimal oldriga;
	@DataDef(precision = 3)
	private QDecimal oldnpag;

	private QIndicator inrate;

	@DataDef(length = 16, varying = true)
	private QCharacter var16;
	@DataDef(length = 20)
	private QCharacter aaa20;
	@DataDef(length = 2)
	private QCharacter nazio;
	@DataDef(length = 10)
	private QCharacter fldnam;
	@DataDef(length = 35)
	private QCharacter uppfocm;
	@DataDef(length = 35)
	private QCharacter uppclcm;
	@DataDef(length = 35)
	private QCharacter uppfolo;
	@DataDef(length = 35)
	private QCharacter uppcllo;

	@DataDef(dimension = 3, length = 60)
	private QArray<QCharacter> sch060;

	// indici

	@DataDef(precision = 5, packed = true)
	private QDecimal $i; // INDICE I
	@DataDef(precision = 5, packed = true)
	private QDecimal $s; // INDICE S
	@DataDef(precision = 5, packed = true)
	private QDecimal $m; // INDICE M
	@DataDef(precision = 5, packed = true)
	private QDecimal $n; // INDICE N

	// costanti

	@DataDef(length = 26, value = "ABCDEFGHIJKLMNOPQRSTUVWXYZ", constant = true)
	private String up;
	@DataDef(length = 26, value = "abcdefghijklmnopqrstuvwxyz", constant = true)
	private String lo;
	@DataDef(length = 10, value = "0123456789", constant = true)
	private String nr;
	/**
	 * bic1 leaves out 0 and 1, and bic2 leaves out the letter O; these are character sets checked
	 * against separately.
	 */
	@DataDef(length = 34, value = "ABCDEFGHIJKLMNOPQRSTUVWXYZ23456789", constant = true)
	private String bic1;
	@DataDef(length = 35, value = "ABCDEFGHIJKLMNPQRSTUVWXYZ0123456789", constant = true)
	private String bic2; // esclusa la "O"
	/**
	 * Shift-out and shift-in control bytes.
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

	@DataDef(length = 100)
	private V50$DS v50$ds;

	@DataDef(length = 7)
	private QCharacter yymess;
	@DataDef(length = 10)
	private QCharacter yyfile;

	@DataDef(precision = 5, packed = true)
	private QDecimal $p;
	@DataDef(length = 15)
	private QCharacter aaa015;
	@DataDef(precision = 11, packed = true)
	private QDecimal muCount2;
	@DataDef(precision = 11, packed = true)
	private QDecimal muCount3;
	@DataDef(precision = 11, packed = true)
	private QDecimal muCount4;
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

	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $totbol;

	@DataDef(qualified = true)
	private EDSEND0F dssend;
	@DataDef(precision = 11, packed = true)
	private QDecimal muCount5;
	@DataDef(precision = 5, packed = true)
	private QDecimal $rr;
	@DataDef(precision = 5, packed = true)
	private QDecimal $r;
	@DataDef(length = 4)
	private QCharacter $nrft;
	@DataDef(length = 10)
	private QCharacter $roaq;
	@DataDef(length = 20)
	private QCharacter $oraq;
	@DataDef(precision = 8, packed = true)
	private QDecimal $doaq;
	@DataDef(precision = 11, packed = true)
	private QDecimal muCount6;
	@DataDef(precision = 11, packed = true)
	private QDecimal muCount7;
	@DataDef(precision = 8, packed = true)
	private QDecimal nnn080;
	@DataDef(length = 8)
	private QCharacter aaa008;
	@DataDef(length = 10)
	private QCharacter aaa010;
	@DataDef(length = 100)
	private QCharacter $descar;

	@DataDef(precision = 5, packed = true)
	private QDecimal pos;
	@DataDef(length = 5)
	private QCharacter $crn;
	@DataDef(length = 10)
	private QCharacter $crc8;
	@DataDef(length = 1)
	private QCharacter aaa001;
	@DataDef(length = 35)
	private QCharacter $caus;
	@DataDef(length = 10)
	private QCharacter $dtdo;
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

	@DataDef(length = 10)
	private QCharacter çfunfu;

	@DataDef(length = 10)
	private QCharacter çfunme;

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
	 * One 100-character output line viewed through overlays. $xmld holds the first 90 characters;
	 * $xmlc and $xmla give no position, so the layout they get is whatever the overlay annotation
	 * places by default.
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
	 * Split of £funps: u$eddt is 8 digits starting at position 1 and u$edtm is 4 digits starting
	 * at position 9.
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
	 * One row of the scratch table FTPADDT; the field sizes must stay in step with screateddt.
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
	 * Row template for the body detail lines. Text up to column 90 is the XML line and the last
	 * columns carry a tag (for example TPC, SC1PSC, NOT); this matches XmlLine, where $xmld is the
	 * first 90 characters of the 100-character $xml.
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
	 * Row-note template is only 90 characters wide, so it carries no tag columns and fits $xmld
	 * exactly; &$NOTRIG is the placeholder for the note text.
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
	 * Template for the VAT summary and payment-conditions blocks. Each of the five summary groups
	 * repeats the same eight lines, with only the trailing digit changing in both the placeholders
	 * (I03AIVn…) and the tag (IVn).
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
	 * Payment detail template, same 100-character layout as srig: the XML text sits in the first
	 * 90 columns and the optional tag (IBN, SWF) starts at column 91.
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
	 * Closing template: the end of DatiPagamento, the optional Allegati block tagged ATC, and the
	 * closing root elements.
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

	private XmlLine xmlFields;

	/**
	 * Copy command that converts the temporary file to CCSID 1208 as text; &TFIL and &DFIL are
	 * replaced with the source and target object names before it runs.
	 */
	@DataDef(dimension = 20, length = 100,

	values = { //
			"CPY OBJ('&TFIL') TOOBJ('&DFIL') FROMCCSID(*OBJ) TOCCSID(1208) DTAFMT(*TEXT)", //
	})
	private QArray<QCharacter> scmd;
	/**
	 * Scratch table in QTEMP, so it belongs to the job alone. Its columns match DSDDT: NUMDDT 35
	 * characters, DATDDT 12 digits, RIGFAT 4 digits.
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
	 * &NUMDDT is placed between quotes while the two numeric placeholders are not, so the text put
	 * in place of &NUMDDT must form a valid SQL literal.
	 */
	@DataDef(dimension = 20, length = 100, values = {

			"INSERT INTO QTEMP/FTPADDT  VALUES('&NUMDDT', &DATDDT, &RIGFAT )", //
	})
	private QArray<QCharacter> sinsertddt;

	@DataDef(dimension = 20, length = 100, values = {

			"DELETE FROM QTEMP/FTPADDT", //
	})
	private QArray<QCharacter> sclearfddt;

	/**
	 * Rows are read by date, then number, then invoice line, so entries for the same document come
	 * back grouped together.
	 */
	@DataDef(dimension = 20, length = 100, values = {
			"SELECT * FROM QTEMP/FTPADDT ORDER BY DATDDT, NUMDDT, RIGFAT" })
	private QArray<QCharacter> ssql;

	/**
	 * Message texts used for validation and errors. &TFIL, &D and &C are filled in before the
	 * message is shown.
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

	/**
	 * Label used by the fatcrt logic.
	 */
	public enum TAG {
		G9FATCRT
	}

}
