/*
 * Prints a transport document on the printer file, either for every transport header tied to an
 * invoice (function type FT) or for one document picked by type and number (DO). The type,
 * document type and number come from the entry parameters, which imp1 copies into £fund1. For each
 * header, il1 loads table data, customer name and address, then prints the TESTA header. gesrig
 * then walks the document's rows, printing each row with its alias and its notes, and tl1 closes
 * with destination lines, the free-goods line and FINE. These routines share the current v5tdocr
 * record, the v5dDs and v5aDs table data, the indicators 35, 40, 51 and 57, and the nt* fields
 * passed to B£AMC8; most lines go through over first so the header is reprinted after a page
 * overflow.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCBL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOCAL;
import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0F;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua38;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3AL;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3IFT;
import com.telbetix.erp.module.XX.gen.ua3IVG;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5LIE0S")
public class V5LIE0S extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJPrintSupport qPRT;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3IFT iftModule;

	@Inject
	private ua3Cua3AL calModule;

	@Inject
	private ua3FUN funModule;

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

	/**
	 * Transport headers; the FT path reads them by the partial key keyCord, and il1, gesrig and
	 * dafz all work on whatever record was read last.
	 */
	protected transient QKSDataSet<V5TDOCAL> v5tdocr;
	/**
	 * Transport header file used only by the DO path, which chains it by document type and number.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdoc0;
	/**
	 * Document rows, read in gesrig by the type and number of the current v5tdocr header.
	 */
	protected transient QKSDataSet<V5RDOCBL> v5rdocr;
	protected QPrint<PRT198> prt198;

	@DataDef(length = 10, value = "V5LIE0S   ")
	private QCharacter pgmName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter srcName;
	/**
	 * The only note flag value that gescom accepts: a note prints only when its ntFlg is found in
	 * this one-element array.
	 */
	@DataDef(dimension = 1, length = 1, values = "E")
	private QArray<QCharacter> nox;
	/**
	 * Trailer destination lines: 100 slots of 70 characters with two filled, and tl1 prints from
	 * slot 1 up to the first blank slot.
	 */
	@DataDef(dimension = 100, length = 70, values = { "DER FAHRER IST NICHT BERECHTIGT WARE ZURUECKZUNEHMEN.",
			"AUSTAUSCHTEILE STELLEN WIR IHNEN ZUR VERFUEGUNG." })
	private QArray<QCharacter> des;
	@DataDef(dimension = 10, length = 70, values = { "*     WARE ALS ERSATZ KOSTENLOS" })
	private QArray<QCharacter> omaggiText;
	/**
	 * Holds the V5D table entry for the document type, loaded in il1; here only t$v5ds is read, to
	 * complete the V5A key.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dDs;

	/**
	 * Holds the V5A table entry for the document model; its t$v5ac is the note type passed as
	 * ntTco in every note lookup made by gesrig.
	 */
	@DataDef(length = 100)
	private V5A$DS v5aDs;

	private BRENTI0F brenti;
	private V5TRIP0F v5trip;

	/**
	 * Set to "*" by gesrig when a row has rçtrig "S" and cleared only at the start of _main, so a
	 * single such row anywhere in the run makes tl1 print the OMAG line.
	 */
	@DataDef(length = 1)
	private QCharacter omaggi;
	/**
	 * ntFir through ntAua form the parameter list of B£AMC8 in £nstse: callers fill ntFir, ntTco
	 * and ntCo1 to ntCo3 as the key, and gescom reads ntNot, ntFlg and ntRtc back.
	 */
	@DataDef(length = 1)
	private QCharacter ntFir;
	@DataDef(length = 3)
	private QCharacter ntTco;
	@DataDef(length = 15)
	private QCharacter ntCo1;
	@DataDef(length = 15)
	private QCharacter ntCo2;
	@DataDef(length = 15)
	private QCharacter ntCo3;
	@DataDef(length = 3)
	private QCharacter ntIin;
	@DataDef(length = 3)
	private QCharacter ntIif;
	@DataDef(length = 132)
	private QCharacter ntNot;
	@DataDef(length = 1)
	private QCharacter ntFlg;
	@DataDef(length = 3)
	private QCharacter ntInt;
	@DataDef(length = 70)
	private QCharacter ntDin;
	@DataDef(length = 1)
	private QCharacter ntRtc;
	@DataDef(length = 1)
	private QCharacter ntAua;
	@DataDef(length = 10)
	private QCharacter dmsRl;
	@DataDef(length = 10)
	private QCharacter dmsPt;
	/**
	 * Partial key into v5tdocr, taken from the £iftco subfield that the invoice lookup returns.
	 */
	@DataDef(length = 50)
	private QCharacter keyCord;
	/**
	 * funPg to funCm are the first six entry parameters, in the order _params returns them.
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
	 * Running totals added from every header read: parcels as a whole number, net and gross weight
	 * with two decimals, volume with three; imp1 zeroes them.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal tocoll;
	@DataDef(precision = 11, scale = 2, packed = true)
	private QDecimal topene;
	@DataDef(precision = 11, scale = 2, packed = true)
	private QDecimal topelo;
	@DataDef(precision = 9, scale = 3, packed = true)
	private QDecimal tovolu;
	/**
	 * Plate for the header; it stays blank unless the vehicle lookup in il1 finds the header's
	 * vehicle code.
	 */
	@DataDef(length = 15)
	private QCharacter targa;
	@DataDef(length = 35)
	private QCharacter ragsDesc;
	@DataDef(length = 35)
	private QCharacter ragaDesc;
	@DataDef(length = 35)
	private QCharacter indiDesc;
	@DataDef(length = 35)
	private QCharacter indaDesc;
	@DataDef(length = 10)
	private QCharacter caps;
	@DataDef(length = 25)
	private QCharacter locs;
	@DataDef(length = 2)
	private QCharacter pros;
	/**
	 * Postal code, town and province joined with single blanks by il1.
	 */
	@DataDef(length = 40)
	private QCharacter locspe;
	/**
	 * Order type and number of the last order group that started, compared with each row so the
	 * order reference prints once per group.
	 */
	@DataDef(length = 3)
	private QCharacter oltdor;
	@DataDef(length = 10)
	private QCharacter olndor;
	@DataDef(precision = 11, packed = true)
	private QDecimal rowCount2;
	/**
	 * Row quantity picked from one of five quantity fields according to rçfl06.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal qtarig;
	@DataDef(length = 70)
	private QCharacter ogDesc;
	@DataDef(length = 15)
	private QCharacter nrif;
	/**
	 * Per-row "*" marker for rows with rçtrig "S"; it is reset to blank for every row.
	 */
	@DataDef(length = 1)
	private QCharacter flag;
	@DataDef(length = 50)
	private QCharacter alia;
	/**
	 * Row number placed right-aligned into four characters to build the alias key.
	 */
	@DataDef(length = 4)
	private QCharacter rigaNumber;
	/**
	 * Three digits, so the tl1 loop can reach its limit of 100 without overflowing.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal idx;
	@DataDef(length = 70)
	private QCharacter dest;
	@DataDef(length = 35)
	private QCharacter dcon;
	/**
	 * Invoice date after conversion by dafz; it stays zero when the header carries no date.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal dfat;
	@DataDef(precision = 11, packed = true)
	private QDecimal comCount;
	@DataDef(precision = 3, packed = true)
	private QDecimal pos;
	@DataDef(length = 70)
	private QCharacter nota;
	@DataDef(precision = 11, packed = true)
	private QDecimal overCount;
	/**
	 * Counts the headers read in the FT loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal tdocCount;
	/**
	 * Key for the DO chain, loaded from £funp1 and £funk1.
	 */
	@DataDef(length = 3)
	private QCharacter ktdoc;
	@DataDef(length = 10)
	private QCharacter kndoc;

	/**
	 * Each subfield overlays a fixed 1-based position in the entry: t$v5ds covers bytes 1–2 and
	 * t$v5dd bytes 3–5. Changing a position or length shifts every value read out of the table.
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
	 * Layout of the V5A entry: t$v5aq is a one-digit decimal at byte 10, t$v5ac covers bytes
	 * 11–13, and t$v5ar is a four-digit decimal starting at byte 24.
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
	 * Labels for qLabel and qJump; only G9MAIN is a jump target, used when the DO document is not
	 * found.
	 */
	public static enum TAG {

		G9MAIN, G9TL1, G9IL1

	}

	@Entry
	public QData[] _params() {
		// The caller's arguments bind in this order, and the last two are the packed function data
		// that imp1 unpacks.
		return new QData[] { funPg, funFu, funMe, funMs, funFi, funCm, funModule.£funw1, funModule.£funw2 };
	}

	/**
	 * _main runs imp1 first because both branches test £fund1.£funt1, which is only filled there;
	 * a type other than FT or DO runs neither branch and the program just ends.
	 */
	@Main
	public void _main() {

		/*--------------------------------------------------------------------*/
		/* STAMPA DOC. TRASPORTO DA FATTURA (FT) O DA DOCUMENTO (DO) */
		/* PARAMETRI: FUN D1 E D2 */
		/*--------------------------------------------------------------------*/

		/*--------------------------------------------------------------------*/
		/* IMPOSTA FUN FUNCTION VARI DATA STRUCTURE 1 E 2 */
		/*--------------------------------------------------------------------*/
		this.imp1();

		/*--------------------------------------------------------------------*/
		/* INZIALIZZATIZE */
		/*--------------------------------------------------------------------*/
		omaggi.movel(RPJProgramSupport.Specials.BLANKS, true);
		// Page numbering restarts from zero on every call.
		qPRT.page.eval(0);

		/*--------------------------------------------------------------------*/
		/* GESTIONE DA FATTURA FT */
		/*--------------------------------------------------------------------*/
		if ((funModule.£fund1.£funt1.eq("FT"))) {
			// Indicator 40 records whether a header has been printed yet; off means none so far.
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);

			/*--------------------------------------------------------------------*/
			/* CHIAMA ROUTINE DI LETTURA DATI DA FATTURA */
			/*--------------------------------------------------------------------*/
			iftModule.£iftfu.eval(" ");
			iftModule.£iftme.eval(" ");
			// The invoice is identified by the document type in £funp1 and the number in £funk1;
			// £ift returns £iftds, whose £iftco becomes the transport key.
			iftModule.£ifttf.eval(funModule.£fund1.£funp1);
			iftModule.£iftnf.eval(funModule.£fund1.£funk1);
			iftModule.£ift();

			/*--------------------------------------------------------------------*/
			/* IMPOSTA CHIAVE DI LETTURA PER TRASPORTO DI QUELLA FATTURA */
			/*--------------------------------------------------------------------*/
			keyCord.movel(iftModule.£iftds.£iftco, true);

			/*--------------------------------------------------------------------*/
			/* POSIZIONA SUI TRASPORTI DELLA FATTURA */
			/*--------------------------------------------------------------------*/
			v5tdocr.setll(keyCord);
			tdocCount.eval(1);
			while (qRPJ.qRunnable()) {

				/*--------------------------------------------------------------------*/
				/* LEGGE TRASPORTI RELATIVI A FATTURA QUI COINVOLTA */
				/*--------------------------------------------------------------------*/
				v5tdocr.reade(keyCord, qRPJ.qIN.get(51));
				// reade turns 51 on once no record matches keyCord. gesrig's row loop leaves 51 on
				// when it returns, but the next reade here sets it again before the test, so that
				// does not end this loop early.
				if ((qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)))
					break;

				/*--------------------------------------------------------------------*/
				/* SOMMA LE COLLI ETC */
				/*--------------------------------------------------------------------*/
				tocoll.plus(v5tdocr.get().tçncol);
				// Each header's parcels, weights and volume are added, so with several transports
				// under one invoice the totals cover all of them.
				topene.plus(v5tdocr.get().tçpesn);
				topelo.plus(v5tdocr.get().tçpesl);
				tovolu.plus(v5tdocr.get().tçvolu);

				/*--------------------------------------------------------------------*/
				/* STAMPA TESTATA SOLO ALLA PRIMA LETTURA (IN40 SPENTO) */
				/*--------------------------------------------------------------------*/
				if ((qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF))) {
					// il1 runs only for the first header, so targa, addresses and v5aDs come from
					// that document, and gesrig keeps using its v5aDs.t$v5ac for the later
					// documents.
					this.il1();
				}
				// Turning 40 on after the first header both blocks further headers and lets tl1
				// run after the loop.
				qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);

				/*--------------------------------------------------------------------*/
				/* GESTISCE RIGHE DOCUMENTO */
				/*--------------------------------------------------------------------*/
				this.gesrig();
				// When no header matches the key, the loop breaks at once, 40 stays off and no
				// trailer is printed.
				tdocCount.plus(1);
			}

			/*--------------------------------------------------------------------*/
			/* ESEGUE TRAILER RELATIVO AL DOC. CHIUSO */
			/*--------------------------------------------------------------------*/
			if ((qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)))
				this.tl1();
		}

		/*--------------------------------------------------------------------*/
		/* GESTIONE DA DOCUMENTO DO */
		/*--------------------------------------------------------------------*/
		if ((funModule.£fund1.£funt1.eq("DO"))) {

			/*--------------------------------------------------------------------*/
			/* RECUPERA IL TRASPORTO QUI INTERESSATO */
			/*--------------------------------------------------------------------*/
			ktdoc.movel(funModule.£fund1.£funp1, true);
			kndoc.movel(funModule.£fund1.£funk1, true);
			// chain turns 51 on when no header has this type and number; the jump then skips all
			// printing and goes straight to the end label.
			v5tdoc0.chain(new QBufferedData[] { ktdoc, kndoc }, qRPJ.qIN.get(51));

			/*--------------------------------------------------------------------*/
			/* SE DOCUMENTO NON ESISTE FINISCI */
			/*--------------------------------------------------------------------*/
			if ((qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)))
				qRPJ.qJump(TAG.G9MAIN);

			/*--------------------------------------------------------------------*/
			/* SOMMA LE COLLI ETC */
			/*--------------------------------------------------------------------*/
			tocoll.plus(v5tdocr.get().tçncol);
			topene.plus(v5tdocr.get().tçpesn);
			topelo.plus(v5tdocr.get().tçpesl);
			tovolu.plus(v5tdocr.get().tçvolu);

			/*--------------------------------------------------------------------*/
			/* STAMPA TESTATA */
			/*--------------------------------------------------------------------*/
			this.il1();

			/*--------------------------------------------------------------------*/
			/* GESTISCE RIGHE DOCUMENTO */
			/*--------------------------------------------------------------------*/
			this.gesrig();

			/*--------------------------------------------------------------------*/
			/* PRODUCE TL1 */
			/*--------------------------------------------------------------------*/
			this.tl1();
		}

		/*--------------------------------------------------------------------*/
		/* FINE ESECUZIONE PROGRAMMA */
		/*--------------------------------------------------------------------*/
		qRPJ.qLabel(TAG.G9MAIN);
		// Turning on the last-record indicator ends the program once _main returns.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

	}// _main

	/*--------------------------------------------------------------------*/
	/* RICHIAMA LETTURA NOTE (B£AMC8) */
	/*--------------------------------------------------------------------*/
	public void £nstse() {

		/*--------------------------------------------------------------------*/
		/* BLOCCO MAI ESEGUITO: DEFINISCE I CAMPI DEI PARAMETRI */
		/*--------------------------------------------------------------------*/
		if ((qRPJ.qBox("A").eq("B"))) {
			ntFir.movel(ntFir);
			ntTco.movel(ntTco);
			ntCo1.movel(ntCo1);
			ntCo2.movel(ntCo2);
			ntCo3.movel(ntCo3);
			ntIin.movel(ntIin);
			ntIif.movel(ntIif);
			ntNot.movel(ntNot);
			ntFlg.movel(ntFlg);
			ntInt.movel(ntFlg);
			ntDin.movel(ntFlg);
			ntRtc.movel(ntRtc);
			ntAua.movel(ntAua);
		}

		// B£AMC8 gets all thirteen note fields in this order. gescom calls this routine repeatedly
		// and stops when ntRtc comes back non-blank, so the key fields must be set before the
		// first call.
		qRPJ.qCall("B£AMC8", new QData[] { ntFir, ntTco, ntCo1, ntCo2, ntCo3, ntIin, ntIif, ntNot, ntFlg, ntInt,
				ntDin, ntRtc, ntAua });

	}

	/*--------------------------------------------------------------------*/
	/* INIZIALIZZAZIONE */
	/*--------------------------------------------------------------------*/
	public void £inizi() {
		dmsRl.movel("04.00", true);
		dmsPt.movel(RPJProgramSupport.Specials.BLANKS, true);

	}

	/*--------------------------------------------------------------------*/
	/* **************************************************************** */
	/* IMP1 */
	/* **************************************************************** */
	/* * ROUTINE RI INIZIALIZZAZIONE CONTATORI, VARIABILI E STRING */
	/* **************************************************************** */
	/* * ENTRATA: VARIABILI FUNXXX, VARI FUN IN DS FUND1 E 2 */
	/* **************************************************************** */
	/* * USCITA: VARI */
	/* **************************************************************** */
	public void imp1() {
		// Copying the raw parameter strings into the structures makes subfields such as £funt1,
		// £funp1 and £funk1 readable; padding clears any leftover characters.
		funModule.£fund1.movel(funModule.£funw1, true);
		funModule.£fund2.movel(funModule.£funw2, true);

		/*--------------------------------------------------------------------*/
		/* INIZIALIZZA CONTATORI */
		/*--------------------------------------------------------------------*/
		tocoll.eval(0);
		// Totals are zeroed here because the header loop only adds to them.
		topene.eval(0);
		topelo.eval(0);
		tovolu.eval(0);

	}

	/**
	 * Loads header data for the current v5tdocr record and prints TESTA. It must run before
	 * gesrig, which takes its note type from the v5aDs loaded here.
	 */
	public void il1() {

		/*--------------------------------------------------------------------*/
		/* SET TARGA CHE SERVIRA' PER STAMPARE PER PRIMA RIGA DI IL1 */
		/*--------------------------------------------------------------------*/
		targa.movel(RPJProgramSupport.Specials.BLANKS);
		// The vehicle lookup runs only for a non-blank vehicle code; indicator 35 off after £ivg
		// means the code was found.
		if ((v5tdocr.get().tçcdvg.ne(RPJProgramSupport.Specials.BLANKS))) {

			/*--------------------------------------------------------------------*/
			/* LEGGE TABELLA */
			/*--------------------------------------------------------------------*/
			ivgModule.£ivgfu.movel(RPJProgramSupport.Specials.BLANKS, true);
			ivgModule.£ivgme.movel(RPJProgramSupport.Specials.BLANKS, true);
			ivgModule.£ivgam.movel(RPJProgramSupport.Specials.BLANKS, true);
			ivgModule.£ivgpa.movel(RPJProgramSupport.Specials.BLANKS, true);
			ivgModule.£ivgcd.movel(v5tdocr.get().tçcdvg, true);
			ivgModule.£ivg();

			/*--------------------------------------------------------------------*/
			/* SE TROVATO IMPOSTA LA TARGA */
			/*--------------------------------------------------------------------*/
			if ((qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))) {
				targa.movel(v5trip.v$idme, true);
			}
		}

		/*--------------------------------------------------------------------*/
		/* LEGGE DESCRITTIVI TIPO DOCUMENTO (V5D) DAL RITES */
		/*--------------------------------------------------------------------*/
		v5dDs.clear();
		// Clearing first means a type with no V5D entry leaves blanks, not the previous document's
		// values.
		ritesModule.£ritst.movel("V5D  ");
		ritesModule.£ritel.movel(v5tdocr.get().tçtdoc, true);
		ritesModule.£rites();
		v5dDs.movel(ritesModule.£ritli);

		/*--------------------------------------------------------------------*/
		/* LEGGE DESCRITTIVI MODELLO DOCUMENTO (V5A) DAL RITES */
		/*--------------------------------------------------------------------*/
		v5aDs.clear();
		ritesModule.£ritst.movel("V5A  ");
		// movel puts "V5A" at the left of £ritst and move places t$v5ds right-aligned at its end,
		// so the model lookup depends on the V5D entry read just before.
		ritesModule.£ritst.move(v5dDs.t$v5ds);
		ritesModule.£ritel.movel(v5tdocr.get().tçtmod, true);
		ritesModule.£rites();
		v5aDs.movel(ritesModule.£ritli);

		/*--------------------------------------------------------------------*/
		/* LEGGE RAGIONE SOCIALE E INDIRIZZO */
		/*--------------------------------------------------------------------*/
		ifconModule.£$co01.movel(v5tdocr.get().tçcods);
		ifconModule.£$co02.movel(v5tdocr.get().tçtcds);
		ifconModule.£ifcon();
		// The name and address lines are taken from brenti after £ifcon has run for the header's
		// party code and type.
		ragsDesc.movel(brenti.eçrags);
		ragaDesc.movel(brenti.eçraga);
		indiDesc.movel(brenti.eçindi);
		indaDesc.movel(brenti.eçinda);
		caps.movel(ifconModule.£$co08);
		locs.movel(ifconModule.£$co05);
		pros.movel(ifconModule.£$co06);
		// Each cat adds one blank between parts, so a postal code "20100", town "MILANO" and
		// province "MI" give "20100 MILANO MI".
		locspe.cat(caps, locs, 1, true);
		locspe.cat(pros, 1);

		/*--------------------------------------------------------------------*/
		/* DECODIFICA CONSEGNA E DATA FATTURA */
		/*--------------------------------------------------------------------*/
		this.dafz();

		/*--------------------------------------------------------------------*/
		/* STAMPA TESTATA */
		/*--------------------------------------------------------------------*/
		qRPJ.qExcept("TESTA");
		// End-of-routine label, kept as a target; nothing in this class jumps to it.
		qRPJ.qLabel(TAG.G9IL1);

	}

	/*--------------------------------------------------------------------*/
	/* **************************************************************** */
	/* GESRIG */
	/* **************************************************************** */
	/* * ROUTINE GESTISCE RIGHE DOC. TRASPORTO PASSATO IN CHIAVE */
	/* **************************************************************** */
	/* * ENTRATA: REC. V5TDOCR */
	/* **************************************************************** */
	/* * USCITA: VARI */
	/* **************************************************************** */
	public void gesrig() {

		/*--------------------------------------------------------------------*/
		/* SERVE PER EVENTUALI NOTE ATTRIBUITE ALL'INTESTAZIONE DOCUMENTO */
		/*--------------------------------------------------------------------*/
		ntFir.movel(" ");
		// Note key for the document header: the model's note type, the document type and number,
		// and a blank third part.
		ntTco.movel(v5aDs.t$v5ac, true);
		ntCo1.movel(v5tdocr.get().tçtdoc, true);
		ntCo2.movel(v5tdocr.get().tçndoc, true);
		ntCo3.movel(RPJProgramSupport.Specials.BLANKS, true);

		/*--------------------------------------------------------------------*/
		/* LEGGE NOTE DI TESTA DOCUMENTO */
		/*--------------------------------------------------------------------*/
		this.gescom();

		/*--------------------------------------------------------------------*/
		/* INIT */
		/*--------------------------------------------------------------------*/
		oltdor.movel(RPJProgramSupport.Specials.HIVAL);
		// Starting at high values means the first row with an order reference always counts as a
		// new order group.
		olndor.movel(RPJProgramSupport.Specials.HIVAL);

		/*--------------------------------------------------------------------*/
		/* LEGGE RIGHE DOC. TRASPORTO QUI INTERESSATO */
		/*--------------------------------------------------------------------*/
		v5rdocr.setll(new QBufferedData[] { v5tdocr.get().tçtdoc, v5tdocr.get().tçndoc });
		// rowCount2 counts every row read, including the rows skipped below.
		rowCount2.eval(1);
		while (qRPJ.qRunnable()) {
			v5rdocr.reade(new QBufferedData[] { v5tdocr.get().tçtdoc, v5tdocr.get().tçndoc },
					qRPJ.qIN.get(51));
			// 51 on means the rows of this document are exhausted.
			if ((qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)))
				break;

			/*--------------------------------------------------------------------*/
			/* ESCLUDE RIGHE CONVERTITE OVVERO INIBITE ALLA STAMPA */
			/*--------------------------------------------------------------------*/
			if ((v5rdocr.get().rçfl19.eq("9") || v5rdocr.get().rçstat.eq("9"))) {
				// Rows with rçfl19 or rçstat "9" are counted but print nothing and get no notes.
				rowCount2.plus(1);
				continue;
			}

			/*--------------------------------------------------------------------*/
			/* ASSEGNA QUANTITA' RIGA IN BASE A FL06 */
			/*--------------------------------------------------------------------*/
			if ((v5rdocr.get().rçfl06.eq("1"))) {
				// rçfl06 "1" to "5" picks the matching quantity; any other value leaves qtarig as
				// it was for the previous row.
				qtarig.eval(v5rdocr.get().rçq01v);
			} else if ((v5rdocr.get().rçfl06.eq("2"))) {
				qtarig.eval(v5rdocr.get().rçq02v);
			} else if ((v5rdocr.get().rçfl06.eq("3"))) {
				qtarig.eval(v5rdocr.get().rçq03v);
			} else if ((v5rdocr.get().rçfl06.eq("4"))) {
				qtarig.eval(v5rdocr.get().rçq04v);
			} else if ((v5rdocr.get().rçfl06.eq("5"))) {
				qtarig.eval(v5rdocr.get().rçq05v);
			}

			/*--------------------------------------------------------------------*/
			/* RECUPERA DESCRIZIONE ARTICOLO */
			/*--------------------------------------------------------------------*/
			if ((v5rdocr.get().rçtpog.eq("AR"))) {
				// For articles, the description comes from the article lookup in the document
				// language with ITA as second language: first £c£8d1, then £c£8ds, and the row's
				// own rçdsog only when both are blank.
				c8Module.£c£8fu.movel("LET");
				c8Module.£c£8me.movel("STD");
				c8Module.£c£8tp.movel("AR");
				c8Module.£c£8pa.movel(RPJProgramSupport.Specials.BLANKS);
				c8Module.£c£8l1.movel(v5tdocr.get().tçling, true);
				c8Module.£c£8l2.movel("ITA", true);
				c8Module.£c£8co.movel(v5rdocr.get().rçcdog, true);
				c8Module.£c£8();
				if ((c8Module.£c£8d1.ne(RPJProgramSupport.Specials.BLANKS))) {
					ogDesc.movel(c8Module.£c£8d1, true);
				} else {
					if ((c8Module.£c£8ds.ne(RPJProgramSupport.Specials.BLANKS))) {
						ogDesc.movel(c8Module.£c£8ds, true);
					} else {
						ogDesc.movel(v5rdocr.get().rçdsog);
					}
				}
			} else {
				ogDesc.movel(v5rdocr.get().rçdsog);
			}

			/*--------------------------------------------------------------------*/
			/* IMPOSTA RIFERIMENTO ORDINE */
			/*--------------------------------------------------------------------*/
			if ((v5rdocr.get().rçndor.ne(RPJProgramSupport.Specials.BLANKS))) {
				nrif.movel(v5rdocr.get().rçndor, true);
			} else {
				// A row without an order number shows asterisks as its reference.
				nrif.movel(qRPJ.qAll("*"));
			}
			if (!(v5rdocr.get().rçtdor.ne(oltdor) || v5rdocr.get().rçndor.ne(olndor))) {
				// Same order type and number as the current group, so the reference is blanked.
				// For rows with orders A, A, B, the reference prints on the first A row, is blank
				// on the second, and prints again for B.
				nrif.movel(RPJProgramSupport.Specials.BLANKS);
			} else if ((v5rdocr.get().rçtdor.ne(RPJProgramSupport.Specials.BLANKS)
					&& v5rdocr.get().rçndor.ne(RPJProgramSupport.Specials.BLANKS))) {
				// A new order with both parts filled gets a spacing line and its header notes,
				// then becomes the current group. A change where either part is blank keeps nrif,
				// prints no spacing and does not update oltdor or olndor.
				this.over();
				qRPJ.qExcept("SPAZ");

				/*--------------------------------------------------------------------*/
				/* LEGGE NOTE DI TESTA ORDINE */
				/*--------------------------------------------------------------------*/
				ntFir.movel(" ");
				ntTco.movel(v5aDs.t$v5ac, true);
				ntCo1.movel(v5rdocr.get().rçtdor, true);
				ntCo2.movel(v5rdocr.get().rçndor, true);
				ntCo3.movel(RPJProgramSupport.Specials.BLANKS, true);
				this.gescom();
				oltdor.movel(v5rdocr.get().rçtdor, true);
				olndor.movel(v5rdocr.get().rçndor, true);
			}
			flag.movel(RPJProgramSupport.Specials.BLANKS);
			if ((v5rdocr.get().rçtrig.eq("S"))) {
				flag.movel("*");
				// Marking omaggi here lets the trailer know that at least one such row was
				// printed.
				omaggi.movel("*");
			}

			/*--------------------------------------------------------------------*/
			/* STAMPA RIGA VERA E PROPRIA */
			/*--------------------------------------------------------------------*/
			this.over();
			// The row line prints before the alias search, so the alias appears on its own RIG2
			// line just below.
			qRPJ.qExcept("RIG1");

			/*--------------------------------------------------------------------*/
			/* DECODIFICA ALIAS ARTICOLO PER CLIENTE */
			/*--------------------------------------------------------------------*/
			alia.movel(RPJProgramSupport.Specials.BLANKS);
			if ((v5rdocr.get().rçtpog.eq("AR"))) {

				/*--------------------------------------------------------------------*/
				/* CERCA PER DOCUMENTO E RIGA */
				/*--------------------------------------------------------------------*/
				rigaNumber.move(v5rdocr.get().rçnrig, true);
				// First alias search: client code tçcdcl, article rçcdog, and a £c£as2 built from
				// the document number and four-digit row number, ending with a "B" placed at its
				// right end.
				calModule.£c£afu.movel("DER", true);
				calModule.£c£ame.movel(RPJProgramSupport.Specials.BLANKS);
				calModule.£c£aco.movel("CAR_D", true);
				calModule.£c£at1.movel("CNCLI", true);
				calModule.£c£ao1.movel(v5tdocr.get().tçcdcl, true);
				calModule.£c£at2.movel("AR", true);
				calModule.£c£ao2.movel(v5rdocr.get().rçcdog, true);
				calModule.£c£as2.cat(v5rdocr.get().rçndoc, rigaNumber, true);
				calModule.£c£as2.move("B");
				calModule.£c£aal.clear();
				calModule.£c£al();

				/*--------------------------------------------------------------------*/
				/* SE TROVATO IMPOSTA ALIAS */
				/*--------------------------------------------------------------------*/
				if ((qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))) {
					// Indicator 35 off after £c£al means an alias was found.
					alia.movel(calModule.£c£aal, true);
				}

				/*--------------------------------------------------------------------*/
				/* SE NON TROVATO RIPROVA CON ORDINE E RIGA DI RIFERIMENTO */
				/*--------------------------------------------------------------------*/
				if ((alia.eq(RPJProgramSupport.Specials.BLANKS)
						&& (v5rdocr.get().rçndor.ne(RPJProgramSupport.Specials.BLANKS)
								&& v5rdocr.get().rçnrir.ne(0)))) {
					// Second search, run only when the row references an order row: same request,
					// but keyed by order number and referenced row, and without the trailing "B".
					rigaNumber.move(v5rdocr.get().rçnrir, true);
					calModule.£c£afu.movel("DER", true);
					calModule.£c£ame.movel(RPJProgramSupport.Specials.BLANKS);
					calModule.£c£aco.movel("CAR_D", true);
					calModule.£c£at1.movel("CNCLI", true);
					calModule.£c£ao1.movel(v5tdocr.get().tçcdcl, true);
					calModule.£c£at2.movel("AR", true);
					calModule.£c£ao2.movel(v5rdocr.get().rçcdog, true);
					calModule.£c£as2.cat(v5rdocr.get().rçndor, rigaNumber, true);
					calModule.£c£aal.clear();
					calModule.£c£al();

					/*--------------------------------------------------------------------*/
					/* SE TROVATO IMPOSTA ALIAS */
					/*--------------------------------------------------------------------*/
					if ((qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))) {
						alia.movel(calModule.£c£aal, true);
					}
				}

				/*--------------------------------------------------------------------*/
				/* SE ANCORA NON TROVATO, CERCA CON IL SOLO ARTICOLO */
				/*--------------------------------------------------------------------*/
				if ((alia.eq(RPJProgramSupport.Specials.BLANKS))) {
					// Last search uses "CAR" with a blank £c£as2, so the lookup depends only on
					// client and article, not on any document row.
					calModule.£c£afu.movel("DER", true);
					calModule.£c£ame.movel(RPJProgramSupport.Specials.BLANKS, true);
					calModule.£c£aco.movel("CAR", true);// <---- solo proprio articolo
					calModule.£c£at1.movel("CNCLI", true);
					calModule.£c£ao1.movel(v5tdocr.get().tçcdcl, true);
					calModule.£c£at2.movel("AR", true);
					calModule.£c£ao2.movel(v5rdocr.get().rçcdog, true);
					calModule.£c£as2.movel(RPJProgramSupport.Specials.BLANKS);
					calModule.£c£aal.clear();
					calModule.£c£al();
					if ((qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))) {
						alia.movel(calModule.£c£aal, true);
					}
				}
			}

			/*--------------------------------------------------------------------*/
			/* STAMPA ALIAS (NON E' PRODOTA INFATTI SE NON E' VALORIZZATO) */
			/*--------------------------------------------------------------------*/
			if ((alia.ne(RPJProgramSupport.Specials.BLANKS))) {
				// The alias line prints only when one of the searches found a value.
				this.over();
				qRPJ.qExcept("RIG2");
			}

			/*--------------------------------------------------------------------*/
			/* STAMPA NOTE DELLA RIGA ORDINE DI RIFERIMENTO */
			/*--------------------------------------------------------------------*/
			if ((v5rdocr.get().rçtdor.ne(RPJProgramSupport.Specials.BLANKS)
					&& (v5rdocr.get().rçndor.ne(RPJProgramSupport.Specials.BLANKS)
							&& v5rdocr.get().rçnrir.ne(0)))) {
				// Notes of the referenced order row are keyed by order type, number and referenced
				// row number, and print before the row's own notes.
				ntFir.movel(" ");
				ntTco.movel(v5aDs.t$v5ac, true);
				ntCo1.movel(v5rdocr.get().rçtdor, true);
				ntCo2.movel(v5rdocr.get().rçndor, true);
				ntCo3.movel(v5rdocr.get().rçnrir, true);
				this.gescom();
			}

			/*--------------------------------------------------------------------*/
			/* LEGGE NOTE DI RIGA DOCUMENTO */
			/*--------------------------------------------------------------------*/
			ntFir.movel(" ");
			// Notes of this document row use the row's own type, number and row number as the key.
			ntTco.movel(v5aDs.t$v5ac, true);
			ntCo1.movel(v5rdocr.get().rçtdoc, true);
			ntCo2.movel(v5rdocr.get().rçndoc, true);
			ntCo3.movel(v5rdocr.get().rçnrig, true);
			this.gescom();
			rowCount2.plus(1);
		}

	}

	/*--------------------------------------------------------------------*/
	/* **************************************************************** */
	/* TL1 */
	/* **************************************************************** */
	/* * ROUTINE STAMPA TRAILER */
	/* **************************************************************** */
	public void tl1() {
		// Spacing line before the destinations; FINE at the end prints without an overflow check.
		this.over();
		qRPJ.qExcept("SPAZ");

		/*--------------------------------------------------------------------*/
		/* STAMPA ELENCO DESTINAZIONI FINO AL PRIMO ELEMENTO VUOTO */
		/*--------------------------------------------------------------------*/
		idx.eval(1);
		// With the two filled slots, slots 1 and 2 print and slot 3 is blank, so the loop stops;
		// the 100 limit only applies if all slots were filled.
		while (qRPJ.qRunnable() && idx.le(100)
				&& !(des.get(idx).eq(RPJProgramSupport.Specials.BLANKS))) {
			dest.movel((QBufferedElement) des.get(idx), true);
			this.over();
			qRPJ.qExcept("DEST");
			idx.plus(1);
		}

		/*--------------------------------------------------------------------*/
		/* STAMPA RIGA OMAGGI */
		/*--------------------------------------------------------------------*/
		if ((omaggi.ne(RPJProgramSupport.Specials.BLANKS))) {
			// A spacing line and the free-goods line print only when a row flagged with rçtrig "S"
			// was printed during the run.
			this.over();
			qRPJ.qExcept("SPAZ");
			this.over();
			qRPJ.qExcept("OMAG");
		}

		/*--------------------------------------------------------------------*/
		/* STAMPA FINE */
		/*--------------------------------------------------------------------*/
		qRPJ.qExcept("FINE");

		qRPJ.qLabel(TAG.G9TL1);

	}

	/*--------------------------------------------------------------------*/
	/* **************************************************************** */
	/* DAFZ */
	/* **************************************************************** */
	/* * DECODIFICA CONSEGNA E DATA FATTURA */
	/* **************************************************************** */
	/* * ENTRATA: REC. V5TDOCR */
	/* **************************************************************** */
	public void dafz() {

		/*--------------------------------------------------------------------*/
		/* RECUPERA DESCRIZIONE CONSEGNA */
		/*--------------------------------------------------------------------*/
		c8Module.£c£8fu.movel("LET");
		// Delivery-terms lookup in table CCO for the header's tçcons, in the document language
		// with ITA as second language; tçdcon is the fallback when no description comes back.
		c8Module.£c£8me.movel("STD");
		c8Module.£c£8tp.movel("TA");
		c8Module.£c£8pa.movel("CCO");
		c8Module.£c£8l1.movel(v5tdocr.get().tçling, true);
		c8Module.£c£8l2.movel("ITA", true);
		c8Module.£c£8co.movel(v5tdocr.get().tçcons, true);
		c8Module.£c£8();
		if ((c8Module.£c£8ds.ne(RPJProgramSupport.Specials.BLANKS))) {
			dcon.movel(c8Module.£c£8ds, true);
		} else {
			dcon.movel(v5tdocr.get().tçdcon, true);
		}

		/*--------------------------------------------------------------------*/
		/* CONVERTE DATA FATTURA */
		/*--------------------------------------------------------------------*/
		dfat.clear();
		// A zero invoice date skips the conversion and leaves dfat at zero after the clear.
		if ((v5tdocr.get().tçdfat.ne(0))) {
			da8Module.£da8in.eval(v5tdocr.get().tçdfat);
			// The stored date is converted from year-month-day form to day-month-year form and
			// taken from £da8on.
			da8Module.£da8if.movel("*YYMD", true);
			da8Module.£da8of.movel("*DMYY", true);
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			dfat.eval(da8Module.£da8on);
		}

	}

	/*--------------------------------------------------------------------*/
	/* GESCOM */
	/* ROUTINE GESTIONE NOTE */
	/*--------------------------------------------------------------------*/
	public void gescom() {
		// comCount counts the calls made to £nstse.
		comCount.eval(1);
		while (qRPJ.qRunnable()) {

			this.£nstse();
			// A non-blank ntRtc ends the loop, and any note returned by that same call is not
			// printed.
			if ((ntRtc.ne(RPJProgramSupport.Specials.BLANKS)))
				break;

			/*--------------------------------------------------------------------*/
			/* STAMPA SOLO LE NOTE CON FLAG PRESENTE IN NOX */
			/*--------------------------------------------------------------------*/
			pos.eval(1);
			// The lookup starts at element 1 and turns 57 on when ntFlg is found in nox.
			nox.qLookup(ntFlg, pos, qRPJ.qIN.get(57));

			// A note prints only when its flag was found and its text is not blank.
			if (!(qRPJ.qIN.get(57).eq(RPJProgramSupport.Specials.OFF))
					&& ntNot.ne(RPJProgramSupport.Specials.BLANKS)) {
				nota.movel(ntNot, true);
				this.over();
				qRPJ.qExcept("COMM");
			}
			comCount.plus(1);
		}
	}

	/*--------------------------------------------------------------------*/
	/* OVER */
	/* *************************************************************** */
	/* ROUTINE INTESTAZIONE */
	/*--------------------------------------------------------------------*/
	public void over() {
		// On page overflow, TESTA prints once more and the overflow indicator is reset. The loop
		// runs exactly once: overCount 1 passes the test, and after it becomes 2 the loop stops.
		if ((qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON))) {
			overCount.eval(1);
			while ((qRPJ.qRunnable() && overCount.le(1))) {
				qRPJ.qExcept("TESTA");
				qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
				overCount.plus(1);
			}
		}
	}

}
