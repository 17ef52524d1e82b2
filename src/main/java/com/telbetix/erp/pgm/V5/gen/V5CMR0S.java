/*
 * Gathers the heading data for one document and prints it through the TESTA record of the PRT198
 * print file. _main first runs imp1, which copies the call parameters and zeroes the totals. It
 * then does one of two things: for function type "FT" it reads every document row that shares a
 * key returned by the IFT module, and for "DO" it fetches one document by type and number. In both
 * cases it adds up parcels, weights and volume. il1 fills the invoice and shipping addresses and
 * calls dafz for transport, carrier and company data, using £ritsm for table lookups; tl1 then
 * prints. Every step communicates through instance fields, so the order imp1, accumulation, il1,
 * tl1 matters.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOCAL;
import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0F;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G44;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua38;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3IFT;
import com.telbetix.erp.module.XX.gen.ua3IVG;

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
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * _params binds the caller's parameters to fields, and _main runs the whole job, ending with qINRT
 * set on.
 */
@Program(name = "V5CMR0S")
public class V5CMR0S extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJPrintSupport qPRT;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3G44 g44Module;
	@Inject
	private ua3IFT iftModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3IFCON ifconModule;
	@Inject
	private ua3Cua38 c8Module;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3IVG ivgModule;
	@Inject
	private ua3CRN crnModule;

	/**
	 * Keyed data set read sequentially in the "FT" branch; its current record supplies every
	 * document field read by il1 and dafz.
	 */
	protected transient QKSDataSet<V5TDOCAL> v5tdocr;

	/**
	 * Keyed by document type and number, and read with a single chain in the "DO" branch.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdoc0;

	/**
	 * Print file whose TESTA record is written by tl1 through qExcept.
	 */
	protected QPrint<PRT198> prt198;

	@DataDef(length = 10, value = "V5CMR0S   ")
	private QCharacter pgmName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter srcName;

	/**
	 * Fifty 70-character entries, of which only the first five are given values; dafz copies
	 * entries 1 to 5 into the company fields, and entry 4 again into companyLocation.
	 */
	@DataDef(dimension = 50, length = 70, values = { "EXAMPLE S.R.L.", "Strada Esempio", "00000", "Esempio (XX)",
	"00000000000" })
	private QArray<QCharacter> azi;

	/**
	 * Only entry 1 is read here, by dafz, which copies it into companyPhone.
	 */
	@DataDef(dimension = 50, length = 70, values = { "000/0000000", "ESEMPIO (XX)/ITALIA", "ESEMPIO" })
	private QArray<QCharacter> des;

	@DataDef(dimension = 50, length = 15, values = { "Vedi Riq. 13", "Siehe Feld 13", "See Point 13", "See Point 13" })
	private QArray<QCharacter> pto;

	/**
	 * Entries 1 to 4 hold the same word in Italian, German, English and French, the same order in
	 * which dafz assigns langIndex 1 to 4 for ITA, TED, ING and FRA.
	 */
	@DataDef(dimension = 50, length = 25, values = { "FATTURA", "RECHNUNG", "INVOICE", "FACTURE" })
	private QArray<QCharacter> doc;

	@DataDef(dimension = 50, length = 25, values = { "BOLLA DI CONSEGNA", "LIEFERSCHEIN", "DELIVERY NOTE",
	"BORDEREAU DE LIVRAISON" })
	private QArray<QCharacter> ddt;

	@DataDef(dimension = 50, length = 10, values = { "MOBILI", "MOEBEL", "FURNITURE", "MEUBLES" })
	private QArray<QCharacter> obj;

	@DataDef(dimension = 50, length = 10, values = { "CARTONI", "KARTONS", "CARTONS", "CARTONS" })
	private QArray<QCharacter> imb;

	/**
	 * Filled in il1 by overlaying ritLi after the V5D lookup; its first two bytes, t$v5ds, then
	 * complete the key of the V5A lookup.
	 */
	@DataDef(length = 100)
	private V5D$DS documentDs;

	/**
	 * Overlay positions are 1-based byte offsets, and each field starts where the previous one
	 * ends, so bytes 1 to 85 are mapped and the remaining 15 of the 100 are not.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * These two bytes are moved into the right end of ritSt by il1 to build the V5A lookup
		 * structure name.
		 */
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
	 * Filled in il1 by overlaying ritLi after the V5A lookup, whose key is the document model
	 * tçtmod.
	 */
	@DataDef(length = 100)
	private V5A$DS addressDs;

	/**
	 * Fields are contiguous from byte 1 to 92; the positions show that each QDecimal takes one
	 * byte per digit, since t$v5aq starts at byte 10 and the next field at byte 11, and t$v5ar
	 * spans bytes 24 to 27.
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
	 * Has no declared length, but its three overlays cover bytes 1 to 80; dafz fills it from ritLi
	 * after a V5U lookup and reads t$v5ub and t$v5uc as carrier address lines.
	 */
	private V5U$DS userDs;

	public static class V5U$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 20)
		@Overlay(position = 1)
		public QCharacter t$v5ua;
		@DataDef(length = 30)
		@Overlay(position = 21)
		public QCharacter t$v5ub;
		@DataDef(length = 30)
		@Overlay(position = 51)
		public QCharacter t$v5uc;
	}

	/**
	 * Supplies the name extension eçraga, the country eçcnaz and, for shipping, eçrags and eçindi;
	 * the values are read as they stand when il1 and dafz run.
	 */
	private BRENTI0F brenti;

	/**
	 * Supplies the vehicle plate v$idme, the carrier code v$cdog and the carrier user code v$cdme
	 * used by dafz.
	 */
	private V5TRIP0F v5trip;

	@DataDef(length = 1)
	private QCharacter omaggi;

	@DataDef(length = 30)
	private QCharacter ritDs; // Descrizione

	@DataDef(length = 2)
	private QCharacter ritTp; // Tipo Identificativo

	@DataDef(length = 5)
	private QCharacter ritSt; // Struttura Identificativo

	@DataDef(length = 15)
	private QCharacter ritEl; // Chiave d'Accesso

	@DataDef(length = 1)
	private QCharacter ritMa; // Modalita Bar.Jolly

	@DataDef(length = 1)
	private QCharacter ritRs; // Risultato

	@DataDef(length = 10)
	private QCharacter ritPg; // Nome Programma

	/**
	 * Output flags of the called lookup program. £ritsm zeroes them before each call and copies
	 * them into indicators 35 and 36 afterwards, so the indicators reflect only the latest call.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal ritOut35;

	@DataDef(precision = 1, packed = true)
	private QDecimal ritOut36;

	/**
	 * Result row returned by the lookup program, overlaid afterwards onto documentDs, addressDs or
	 * userDs depending on the structure that was looked up.
	 */
	@DataDef(length = 100)
	private QCharacter ritLi;

	@DataDef(length = 100)
	private QCharacter ritPa;

	@DataDef(length = 200)
	private QCharacter ritLu;

	@DataDef(length = 20)
	private QCharacter ritFl;

	@DataDef(length = 10)
	private QCharacter ritFu;

	@DataDef(length = 10)
	private QCharacter ritMe;

	@DataDef(length = 10)
	private QCharacter ritAm;

	@DataDef(length = 10)
	private QCharacter ritCo;

	@DataDef(precision = 9, packed = true)
	private QDecimal ritRi;

	@DataDef(precision = 9, packed = true)
	private QDecimal ritRo;

	@DataDef(length = 7)
	private QCharacter ritMs;

	@DataDef(length = 10)
	private QCharacter ritFi;

	@DataDef(length = 45)
	private QCharacter ritVa;

	@DataDef(length = 2)
	private QCharacter ritCm;

	@DataDef(precision = 8, packed = true)
	private QDecimal ritDt;

	@DataDef(length = 1)
	private QCharacter ritTa;

	/**
	 * Appended to the lookup program name when ritMa is blank; £ritsm blanks it after every call,
	 * so a suffix applies to one lookup only.
	 */
	@DataDef(length = 1)
	private QCharacter ritLc;

	@DataDef(length = 10)
	private QCharacter dmsRel;

	@DataDef(length = 10)
	private QCharacter dmsPt;

	/**
	 * Key returned by the IFT module as £iftco; it both positions and filters the sequential reads
	 * in the "FT" branch.
	 */
	@DataDef(length = 50)
	private QCharacter kcord;

	/**
	 * funPg to funCm are the first six entry parameters, in the order listed by _params.
	 */
	@DataDef(length = 10)
	private QCharacter funPg;

	@DataDef(length = 10)
	private QCharacter funFu;

	@DataDef(length = 10)
	private QCharacter funMe;

	@DataDef(length = 7)
	private QCharacter funMs;

	@DataDef(length = 10)
	private QCharacter funFi;

	@DataDef(length = 2)
	private QCharacter funCm;

	/**
	 * Running totals that imp1 zeroes and each document row increases; for example, totNetWeight
	 * holds at most 999,999,999.99 with its 11 digits and 2 decimals.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal totColli;

	@DataDef(precision = 11, scale = 2, packed = true)
	private QDecimal totNetWeight;

	@DataDef(precision = 11, scale = 2, packed = true)
	private QDecimal totGrossWeight;

	@DataDef(precision = 9, scale = 3, packed = true)
	private QDecimal totVolume;

	@DataDef(length = 35)
	private QCharacter invName;

	@DataDef(length = 35)
	private QCharacter invNameExt;

	@DataDef(length = 35)
	private QCharacter invAddress;

	@DataDef(length = 9)
	private QCharacter invPostCode;

	@DataDef(length = 20)
	private QCharacter invCity;

	@DataDef(length = 2)
	private QCharacter invProvince;

	@DataDef(length = 5)
	private QCharacter invCountry;

	@DataDef(length = 15)
	private QCharacter invVat;

	@DataDef(length = 35)
	private QCharacter invFullAddress;

	@DataDef(length = 35)
	private QCharacter invCountryFull;

	@DataDef(length = 35)
	private QCharacter shipName;

	@DataDef(length = 35)
	private QCharacter shipNameExt;

	@DataDef(length = 35)
	private QCharacter shipAddress;

	@DataDef(length = 6)
	private QCharacter shipPostCode;

	@DataDef(length = 25)
	private QCharacter shipCity;

	@DataDef(length = 2)
	private QCharacter shipProvince;

	@DataDef(length = 5)
	private QCharacter shipCountry;

	@DataDef(length = 35)
	private QCharacter shipFullAddress;

	@DataDef(length = 35)
	private QCharacter shipCountryFull;

	@DataDef(length = 15)
	private QCharacter plate;

	@DataDef(length = 35)
	private QCharacter consignDesc;

	@DataDef(length = 35)
	private QCharacter companyName;

	@DataDef(length = 35)
	private QCharacter companyAddress;

	@DataDef(length = 12)
	private QCharacter companyPhone;

	@DataDef(length = 10)
	private QCharacter companyPostCode;

	@DataDef(length = 20)
	private QCharacter companyCity;

	@DataDef(length = 11)
	private QCharacter companyVat;

	@DataDef(length = 35)
	private QCharacter carrierName;

	@DataDef(length = 35)
	private QCharacter carrierAddress;

	@DataDef(length = 9)
	private QCharacter carrierPostCode;

	@DataDef(length = 20)
	private QCharacter carrierCity;

	@DataDef(length = 2)
	private QCharacter carrierProvince;

	@DataDef(length = 5)
	private QCharacter carrierCountry;

	@DataDef(length = 35)
	private QCharacter carrierFullAddress;

	@DataDef(length = 35)
	private QCharacter carrierCountryFull;

	/**
	 * Set by dafz to 1, 2, 3 or 4 from the document language.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal langIndex;

	@DataDef(length = 20)
	private QCharacter companyLocation;

	@DataDef(length = 35)
	private QCharacter carrier2Name;

	@DataDef(length = 35)
	private QCharacter carrier2Address;

	@DataDef(length = 35)
	private QCharacter carrier2City;

	@DataDef(length = 15)
	private QCharacter docNumber; // Numero Fattura

	/**
	 * Starts at 1 and is increased once per row read, so after three rows it holds 4.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal rowCount;

	@DataDef(length = 3)
	private QCharacter docType;

	@DataDef(length = 10)
	private QCharacter docKey;

	/**
	 * Jump labels: G9MAIN marks the end of _main, reached by a "DO" lookup that fails, and G9TL1
	 * marks the end of tl1.
	 */
	public enum TAG {
		G9MAIN, G9TL1
	}

	/**
	 * Order matters: the caller's parameters bind to these eight fields by position, and the last
	 * two are the module work areas that imp1 copies into £fund1 and £fund2.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { funPg, funFu, funMe, funMs, funFi, funCm, funModule.£funw1, funModule.£funw2 };
	}

	@Main
	public void _main() {

		// Must come first, because it loads £fund1, whose £funt1 selects the branch below, and
		// zeroes the totals.
		imp1();

		omaggi.movel(RPJProgramSupport.Specials.BLANKS, true);

		// The page counter restarts at 0 for every run, before anything is printed.
		qPRT.page.eval(0);

		// "FT": all documents of the invoice resolved through the IFT module
		if (funModule.£fund1.£funt1.eq("FT")) {

			// Indicator 40 records whether a row has been processed; starting OFF makes il1 run
			// for the first row only.
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);
			// IFT is called with blank function and method, and with document type £funp1 and
			// number £funk1; it returns the read key in £iftds.£iftco.
			iftModule.£iftfu.eval(" ");
			iftModule.£iftme.eval(" ");
			iftModule.£ifttf.eval(funModule.£fund1.£funp1);
			iftModule.£iftnf.eval(funModule.£fund1.£funk1);
			iftModule.£ift();

			kcord.movel(iftModule.£iftds.£iftco, true);
			// Positions the file at the first record whose key is not lower than kcord; reade then
			// returns only records whose key equals kcord.
			v5tdocr.setll(kcord);

			rowCount.eval(1);
			while (qRPJ.qRunnable()) {

				// Sets indicator 51 on when no further record has this key, which ends the loop;
				// with no matching record at all, the loop exits at once.
				v5tdocr.reade(kcord, qRPJ.qIN.get(51));
				if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
					break; // leave
				}

				totColli.plus(v5tdocr.get().tçncol);
				totNetWeight.plus(v5tdocr.get().tçpesn);
				totGrossWeight.plus(v5tdocr.get().tçpesl);
				totVolume.plus(v5tdocr.get().tçvolu);

				// addresses are taken from the first document only
				if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {

					il1();
				}

				// Set on after every row. Besides limiting il1 to the first row, it lets the check
				// after the loop print only when at least one row was read: with zero rows it
				// stays OFF and tl1 is skipped.
				qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
				rowCount.plus(1);
			}

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {

				tl1();
			}
		}

		// "DO": a single document by type and number
		if (funModule.£fund1.£funt1.eq("DO")) {

			// Type and number come from the same parameter fields that the "FT" branch passes to
			// IFT.
			docType.movel(funModule.£fund1.£funp1, true);
			docKey.movel(funModule.£fund1.£funk1, true);

			// Indicator 51 goes on when no document matches; the jump then skips totals, addresses
			// and printing.
			v5tdoc0.chain(new QBufferedData[] { docType, docKey }, qRPJ.qIN.get(51));
			if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {

				qRPJ.qJump(TAG.G9MAIN); // goto
			}

			totColli.plus(v5tdocr.get().tçncol);
			totNetWeight.plus(v5tdocr.get().tçpesn);
			totGrossWeight.plus(v5tdocr.get().tçpesl);
			totVolume.plus(v5tdocr.get().tçvolu);

			il1();

			tl1();
		}

		qRPJ.qLabel(TAG.G9MAIN);

		// Turned on at the end of every run, on both the normal path and the failed "DO" path.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

		// *********** Fine Programma ***********
	}

	/**
	 * Generic table lookup: the caller sets the structure name in ritSt and the key in ritEl. The
	 * result comes back in ritDs (description) and ritLi (row), and indicator 35 is tested by
	 * every caller before using ritDs.
	 */
	public void £ritsm() {

		// When £Mub.££atco is not empty, ritAm, ritCo and ritDt are filled from £Mub, but only
		// where they are still empty or zero.
		if (£Mub.££atco.ne("")) {

			if (ritAm.eq(RPJProgramSupport.Specials.BLANK)) {

				ritAm.eval(£Mub.££ambi);
			}

			if (ritCo.eq("")) {

				ritCo.movel(£Mub.££cont);
			}

			if (ritDt.eq(0)) {

				ritDt.movel(£Mub.££date);
			}
		}

		// Falls back to £pdsnp if no value was found above.
		if (ritAm.eq(RPJProgramSupport.Specials.BLANK)) {

			ritAm.eval(£Mub.£mu_£pds_1.£pdsnp);
		}

		// Clearing the indicators and ritDs first keeps a previous lookup's description from
		// surviving a call that returns none.
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		ritDs.movel(RPJProgramSupport.Specials.BLANKS);

		if (qRPJ.qBox("A").eq("B")) {

			ritTp.movel(ritTp);
			ritSt.movel(ritSt);
			ritEl.movel(ritEl);
			ritMa.movel(ritMa);
			ritRs.movel(ritRs);
		}

		// Builds the program to call: the fixed prefix followed by ritLc when ritMa is blank,
		// otherwise the fixed name ending in "A".
		ritPg.move(RPJProgramSupport.Specials.BLANKS);
		if (ritMa.eq(" ")) {

			ritPg.movel("B\u00a3AR10 ");
			ritPg.cat(ritLc, 0);

		} else {

			ritPg.movel("B\u00a3AR10A");
		}

		ritOut35.eval(0);
		ritOut36.eval(0);

		// The 23 arguments are passed in a fixed positional order that the called program relies
		// on; outputs come back in the same fields.
		qRPJ
		.qCall(ritPg.s(), (QData) ritSt, (QData) ritEl, (QData) ritDs, (QData) ritOut35,
				(QData) ritOut36, (QData) ritMa, (QData) ritRs, (QData) ritLi,
				(QData) ritPa, (QData) ritLu, (QData) ritFl, (QData) ritFu,
				(QData) ritMe, (QData) ritAm, (QData) ritCo, (QData) ritRi,
				(QData) ritRo, (QData) ritMs, (QData) ritFi, (QData) ritVa,
				(QData) ritCm, (QData) ritDt, (QData) ritTa);

		// Per-call values are cleared after the call so they cannot leak into the next lookup;
		// ritAm is not cleared, so once set it is reused by later calls.
		ritLc.movel(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qIN.get(35).move(ritOut35);
		qRPJ.qIN.get(36).move(ritOut36);

		ritCo.clear();
		ritDt.clear();
	}

	public void £inizi() {

		dmsRel.movel("02.00", true); //Release presentazione
		dmsPt.movel(RPJProgramSupport.Specials.BLANKS, true); //P.term. presentaz

	}

	/**
	 * Copies the two parameter work areas into £fund1 and £fund2, padding with blanks, and zeroes
	 * the four totals before any row is added.
	 */
	public void imp1() {

		funModule.£fund1.movel(funModule.£funw1, true);
		funModule.£fund2.movel(funModule.£funw2, true);

		totColli.eval(0);
		totNetWeight.eval(0);
		totGrossWeight.eval(0);
		totVolume.eval(0);
	}

	/**
	 * Fills invoice and shipping data from the current v5tdocr record. The V5D lookup must run
	 * before V5A because its result supplies part of the V5A structure name.
	 */
	public void il1() {

		documentDs.clear();
		ritSt.movel("V5D  ");
		ritEl.movel(v5tdocr.get().tçtdoc, true);
		£ritsm();
		// The whole returned row is laid over the structure; if the lookup found nothing, the
		// structure keeps whatever ritLi holds.
		documentDs.movel(ritLi);

		addressDs.clear();
		ritSt.movel("V5A  ");
		// move right-aligns the two bytes into the five-character field, so "V5A  " with t$v5ds
		// "XY" becomes "V5AXY".
		ritSt.move(documentDs.t$v5ds);
		ritEl.movel(v5tdocr.get().tçtmod, true);
		£ritsm();
		addressDs.movel(ritLi);

		//Fatturazione
		ifconModule.£$co01.movel(v5tdocr.get().tçcodf);
		ifconModule.£$co02.movel(v5tdocr.get().tçtcdf);
		ifconModule.£ifcon();

		invName.movel(ifconModule.£$co03);
		invNameExt.movel(brenti.eçraga);
		invAddress.movel(ifconModule.£$co04);
		invPostCode.movel(ifconModule.£$co08);
		invCity.movel(ifconModule.£$co05);
		invProvince.movel(ifconModule.£$co06);
		invCountry.movel(brenti.eçcnaz);
		// A non-blank £$co09 replaces £$co10, so it is preferred for invVat.
		if (ifconModule.£$co09.ne(RPJProgramSupport.Specials.BLANKS)) {
			ifconModule.£$co10.movel(ifconModule.£$co09, true);
		}
		invVat.movel(ifconModule.£$co10, true);
		// Joins postcode and city with one blank, then adds one blank and the province; "20100",
		// "MILANO" and "MI" give "20100 MILANO MI".
		invFullAddress.cat(invPostCode, invCity, 1, true);
		invFullAddress.cat(invProvince, 1);

		invCountryFull.clear();
		// The V§N lookup is keyed by the country code; the country text is built only when
		// indicator 35 is off, otherwise it stays cleared.
		ritEl.movel(invCountry, true);
		ritSt.movel("V§N", true);
		£ritsm();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			invCountryFull.cat(invCountry, ritDs, true);
		}

		// Second IFCON call, with the shipping code and type instead of the billing ones; this
		// overwrites the module outputs read above.
		ifconModule.£$co01.movel(v5tdocr.get().tçcods);
		ifconModule.£$co02.movel(v5tdocr.get().tçtcds);
		ifconModule.£ifcon();

		// Name, extension, street and country come from brenti, while postcode, city and province
		// come from the second IFCON call.
		shipName.movel(brenti.eçrags);
		shipNameExt.movel(brenti.eçraga);
		shipAddress.movel(brenti.eçindi);
		shipPostCode.movel(ifconModule.£$co08);
		shipCity.movel(ifconModule.£$co05);
		shipProvince.movel(ifconModule.£$co06);
		shipCountry.movel(brenti.eçcnaz);

		shipFullAddress.cat(shipPostCode, shipCity, 1, true);
		shipFullAddress.cat(shipProvince, 1);

		shipCountryFull.clear();
		ritEl.movel(shipCountry, true);
		ritSt.movel("V§N", true);
		£ritsm();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			shipCountryFull.cat(shipCountry, ritDs, true);
		}

		// Runs last because it reads the same current document record and adds the transport,
		// carrier and company data.
		dafz();
	}

	/**
	 * Prints the heading once, after il1 has filled every field the record uses.
	 */
	public void tl1() {

		// prints the TESTA record of the print file
		qRPJ.qExcept("TESTA");

		qRPJ.qLabel(TAG.G9TL1);
	}

	/**
	 * Fills vehicle, transport reason, company, carrier and language data for the current
	 * document, and sets indicator 97.
	 */
	public void dafz() {

		// The plate stays blank unless a vehicle code is present and the IVG lookup succeeds with
		// indicator 35 off.
		plate.movel(RPJProgramSupport.Specials.BLANKS);

		if (v5tdocr.get().tçcdvg.ne(RPJProgramSupport.Specials.BLANKS)) {

			ivgModule.£ivgfu.movel(RPJProgramSupport.Specials.BLANKS, true);
			ivgModule.£ivgme.movel(RPJProgramSupport.Specials.BLANKS, true);
			ivgModule.£ivgam.movel(RPJProgramSupport.Specials.BLANKS, true);
			ivgModule.£ivgpa.movel(RPJProgramSupport.Specials.BLANKS, true);
			ivgModule.£ivgcd.movel(v5tdocr.get().tçcdvg, true);
			ivgModule.£ivg();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

				plate.movel(v5trip.v$idme, true); // Targa Automezzo
			}
		}

		// *Descrizione causale trasporto
		c8Module.£c£8fu.movel("LET");
		// C£8 is called with the document language as first choice and "ITA" as second, keyed by
		// tçcons; a blank description falls back to the text stored on the document.
		c8Module.£c£8me.movel("RIS");
		c8Module.£c£8tp.movel("TA");
		c8Module.£c£8pa.movel("CCO");
		c8Module.£c£8l1.movel(v5tdocr.get().tçling, true);
		c8Module.£c£8l2.movel("ITA", true); // Lingua Default
		c8Module.£c£8co.movel(v5tdocr.get().tçcons, true);
		c8Module.£c£8();

		if (c8Module.£c£8ds.ne(RPJProgramSupport.Specials.BLANKS)) {
			consignDesc.movel(c8Module.£c£8ds, true);
		} else {
			consignDesc.movel(v5tdocr.get().tçdcon, true); // Causale trasporto
		}

		// Indicator 97 goes on when billing and shipping codes or types differ; nothing in this
		// program turns it off again.
		if (v5tdocr.get().tçcodf.ne(v5tdocr.get().tçcods)
				|| v5tdocr.get().tçtcdf.ne(v5tdocr.get().tçtcds)) {

			qRPJ.qIN.get(97).eval(RPJProgramSupport.Specials.ON);
		}

		companyName.movel(azi.get(1));
		companyAddress.movel(azi.get(2));
		companyPhone.movel(des.get(1));
		companyPostCode.movel(azi.get(3));
		companyCity.movel(azi.get(4));
		companyVat.movel(azi.get(5));

		// A supplier code for the carrier is looked up as type "FOR" in IFCON; without one, the
		// carrier comes from the V5U table keyed by v$cdme.
		if (v5trip.v$cdog.ne(RPJProgramSupport.Specials.BLANKS)) {

			ifconModule.£$co01.movel(v5trip.v$cdog, true);
			ifconModule.£$co02.movel("FOR", true);
			ifconModule.£ifcon();

			carrierName.movel(ifconModule.£$co03);
			carrierAddress.movel(ifconModule.£$co04);
			carrierPostCode.movel(ifconModule.£$co08);
			carrierCity.movel(ifconModule.£$co05);
			carrierProvince.movel(ifconModule.£$co06);
			carrierCountry.movel(brenti.eçcnaz);
			carrierFullAddress.cat(carrierPostCode, carrierCity, 1, true);
			carrierFullAddress.cat(carrierProvince, 1);

			carrierCountryFull.clear();
			ritEl.movel(carrierCountry, true);
			ritSt.movel("V§N", true);
			£ritsm();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				carrierCountryFull.cat(carrierCountry, ritDs, true);
			}
		} else {

			// Utente gen. trasportatore:
			userDs.clear();
			ritSt.movel("V5U", true);
			ritEl.movel(v5trip.v$cdme, true); // Trasportatore
			£ritsm();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

				userDs.movel(ritLi);
			}

			// £ritsm blanked ritDs before the call, so a failed lookup leaves a blank carrier
			// name; userDs was cleared, so the address lines are blank too.
			carrierName.movel(ritDs, true);
			carrierAddress.movel(userDs.t$v5ub, true);
			carrierFullAddress.movel(userDs.t$v5uc, true);
			carrierCountry.movel(RPJProgramSupport.Specials.BLANKS);
		}

		//Gestiamo fattore con lingua
		if (!v5tdocr.get().tçling.eq(RPJProgramSupport.Specials.BLANKS) && !v5tdocr.get().tçling.eq("ITA")) {

			if (v5tdocr.get().tçling.eq("TED")) {

				langIndex.eval(2);
			} else if (v5tdocr.get().tçling.eq("ING")) {

				langIndex.eval(3);
			} else if (v5tdocr.get().tçling.eq("FRA")) {

				langIndex.eval(4);
			} else {

				langIndex.eval(1);
			}
		} else {

			langIndex.eval(1);
		}

		companyLocation.movel(azi.get(4)); //Luogo

		// Utente gen. trasportatore:
		userDs.clear();
		ritSt.movel("V5U", true);
		ritEl.movel(v5trip.v$cdme, true); // Trasportatore
		£ritsm();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			userDs.movel(ritLi);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			carrier2Name.movel(ritDs, true);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			carrier2Address.movel(userDs.t$v5ub, true);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			carrier2City.movel(userDs.t$v5uc, true);
		}

		// A failed lookup (indicator 35 on) blanks all three carrier2 fields.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			carrier2Name.movel(RPJProgramSupport.Specials.BLANKS);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			carrier2Address.movel(RPJProgramSupport.Specials.BLANKS);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			carrier2City.movel(RPJProgramSupport.Specials.BLANKS);
		}

		// The document number is copied, with blank padding, from tçnfat on the current record.
		docNumber.movel(v5tdocr.get().tçnfat, true);

	}

}
