/*
 * Builds grid data for a JAX response that lists customer and supplier entities with quantities
 * spread over date periods; the method code in uibModule.£uibds.£uibme selects the LIS.ENT list or
 * the SIT.ENT detail. _main runs imp0, then lisent or sitent, then fin0, so output setup and
 * closing bracket the work. Each branch first calls letimpo, which parses the saved configuration
 * into cfConfig, loads the document-type descriptor into v5dDs and fills the period arrays through
 * B£DIRA. That call leaves limitIndex, yearFrom, yearTo, xpei/xpef and dafLabels as shared state
 * that every later loop reads. Document rows come from v5rdoc6 and, when option PI is "1",
 * supplier records come from m5consr for each warehouse in mag. Accepted rows become
 * pipe-separated lines sent through £jax_arig between header and footer calls, and rpopup then
 * adds an F18 action.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.M5.gen.M5CONS4L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC6L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.CF.gen.ua3ICF;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3IAP;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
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
import org.telbetix.sys.il.data.annotation.Snap;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Registered as program V5SER_06; all working data lives in fields rather than locals, so the
 * methods below share the same keys, arrays and module buffers and depend on the order _main calls
 * them.
 */
@Program(name="V5SER_06")
public class V5SER_06 extends RPJProgram {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The single label G9MAIN is marked by qLabel as the last step of _main.
	 */
	public static enum TAG { G9MAIN}

	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject
	protected ua3MUB muModule;
	
	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3JAX jaxModule;
	
	@Inject
	private ua3K04 k04Module;
	
	@Inject
	private ua3G61 g61Module;

	@Inject
	private ua3UI uiModule;
	
	@Inject
	private ua3JA jaModule;
	
	@Inject
	private ua3UIB uibModule;
	
	@Inject
	private ua3UIC uicModule;
	
	@Inject
	private ua3G96 g96Module;

	@Inject
	private ua3J15 j15Module;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3DEC decModule;
	
	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3OAV oavModule;
	
	@Inject
	private ua3RITES ritesModule;
	
	@Inject
	private ua3TNU tnuModule;
	
	@Inject
	private ua3V5Q v5QuantityModule;
	
	@Inject
	private ua3V5 v5Module;
	
	@Inject
	private ua3V5V v5vModule;
	
	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3ICF icfModule;
	
	@Inject
	private ua3IAR iarModule;
	
	@Inject
	private ua3IAP iapModule;
	
	@Inject
	private ua3V5L v5lModule;
	
	@Inject
	private ua3DA8 da8Module;
	
	@Inject
	private ua3G54 g54Module;
	
	@Inject
	private ua3IDO idoModule;
	
	@Inject
	private ua3IFCON ifconModule;
	
	// File 'M5CONS4'
	protected transient QKSDataSet<M5CONS4L> m5consr;

	// File 'V5RDOC6'
	protected transient QKSDataSet<V5RDOC6L> v5rdoc6;

	// File 'V5RDOC8'
	@FileDef(prefix="R8:2")
	protected transient QKSDataSet<V5RDOC8L> v5rdoc8;
	
	/**
	 * Period start dates returned by B£DIRA in £dirpe; element 1, the first period's start, is the
	 * lower bound of every in-range test in lisent and sitent.
	 */
	@DataDef(precision=8, dimension=120, packed=true)
	private QArray<QDecimal> xpei; // Data iniziale
	
	/**
	 * Period end dates, index-matched to xpei; the element at limitIndex closes the whole range,
	 * and letimpo turns each one into a column label.
	 */
	@DataDef(precision=8, dimension=120, packed=true)
	private QArray<QDecimal> xpef; // Data finale
	
	@DataDef(precision=8, dimension=120, packed=true)
	private QArray<QDecimal> xdim;
	
	@DataDef(precision=8, dimension=120, packed=true)
	private QArray<QDecimal> xdis;
	
	@DataDef(precision=3, dimension=120, packed=true)
	private QArray<QDecimal> xsng;
	
	@DataDef(precision=6, dimension=120, packed=true)
	private QArray<QDecimal> xpst;
	
	@DataDef(precision=6,  dimension=120, packed=true)
	private QArray<QDecimal> xpms;
	
	@DataDef(precision=11,  scale=2, dimension=120, packed=true)
	private QArray<QDecimal> xsst;
	
	@DataDef(precision=11, scale=2, dimension=120, packed=true)
	private QArray<QDecimal> xssf;
	
	@DataDef(precision=11, scale=2, dimension=120, packed=true)
	private QArray<QDecimal> xsms;
	
	@DataDef(precision=11, scale=2, dimension=120, packed=true)
	private QArray<QDecimal> xsmf;
	
	@DataDef(precision=1,  dimension=2, packed=true)
	private QArray<QDecimal> xcmp;
	
	@DataDef(precision=1,  dimension=120, packed=true)
	private QArray<QDecimal> xtpr;
	
	/**
	 * letimpo copies element 1 into limitIndex, which bounds every per-period loop; the arrays are
	 * dimensioned 120, so no more periods can be held.
	 */
	@DataDef(precision=9, scale=2,  dimension=120, packed=true)
	private QArray<QDecimal> xpar; // Elemento 1: numero di periodi
	
	@DataDef(precision=11, scale=2,  dimension=120, packed=true)
	private QArray<QDecimal> xqtp;
	
	@DataDef(precision=11, scale=2,  dimension=120, packed=true)
	private QArray<QDecimal> xqts;
	
	@DataDef(length=10,  dimension=120)
	private QArray<QCharacter> xdat;
	
	@DataDef(precision=8, dimension=120, packed=true)
	private QArray<QDecimal> xibm;
	
	@DataDef(precision=8, dimension=120, packed=true)
	private QArray<QDecimal> xnse;
	
	/**
	 * Passed as the object code when £iniztr requests translated texts for this program.
	 */
	@DataDef(length=10, value="V5SER_06  ")
	private QCharacter programId;

	@DataDef(length=10, value="JASRC     ")
	private QCharacter jasrcId;
	
	@DataDef(length=100, dimension=30, values={"Configurazione"})
	private QArray<QCharacter> txt;
	
	/**
	 * Receives the element codes from B£DEC4 in £inizi, and scd receives their descriptions; only
	 * the codes are carried on, into mag.
	 */
	@DataDef(length=15, dimension=999)
	private QArray<QCharacter> sco;
	
	@DataDef(length=35, dimension=999)
	private QArray<QCharacter> scd;

	/**
	 * Warehouse codes filled by £inizi; the supplier loops stop at the first blank entry or at
	 * index 999, whichever comes first.
	 */
	@DataDef(length=3, dimension=999)
	private QArray<QCharacter> mag;
	
	@DataDef(length=100, dimension=50, values={
		"XXTCCL    Tipo|ente                    TABRE                H03",
		"XXCDCL    Codice                       CN[XXTIEN]            15",
		"XXRAGS    Ragione|sociale                                    35",
		"XXPIAN    Pianificato                  V2SI/NO              H01"})
	private QArray<QCharacter> swklisent;
	
	@DataDef(length=100, dimension=50, values={
		"XXTCCL    Tipo|ente                    TABRE                H03",
		"XXCDCL    Codice                       CN[XXTIEN]           H15",
		"XXRAGS    Ragione|sociale                                   H35",
		"XXTDOC    Tipo|doc                     TAV5D                H03",
		"XXNDOC    Documento                    DR[XXTDOC]            15",
		"XXLIVE    Livello                      TAB£W00               02",
		"XXCDMG    Magazzino                    TAMAG                 03",
		"XXCDOG    Articolo                     AR                    15",
		"XXDSOG    Descrizione                                        35",
		"XXPIAN    Pianificato                  V2SI/NO              H01",
		"XXCONF    Configurazione               CF                    20",
		"XXOPER    Fase                                               15",
		"X£OPER    Descrizione                                        30",
		"XXUNMS    UM                           TAUMS                 02",
		"XXQTAP    Qtà|Progressiva              NR                    11",
		"XXNBOL    Numero|Bolla                                       10",
		"XXDBOL    Data|Bolla                   D8*YYMD               10",
		"XXQTAR    Ritardo                      NR                    11",
		"XXQT                                   NR                   H11"})
	private QArray<QCharacter> swksitent;
	
	/**
	 * Per-period quantity of the row being built, with indexes matching xpei/xpef; reset before
	 * each row and printed after the 18 fixed columns.
	 */
	@DataDef(precision=11, scale=3, dimension=120, packed=true)
	private QArray<QDecimal> qta; // Quantita

	/**
	 * Period column headers built by letimpo from each period end date, as a trimmed month text, a
	 * bar and the year edited with Z so it has no leading zeros.
	 */
	@DataDef(length=30, dimension=120)
	private QArray<QCharacter> dafLabels;
	
	/**
	 * Distinct entity codes gathered by lisent; a new code goes into the first blank slot, so the
	 * first blank marks the end of the list.
	 */
	@DataDef(length=15, dimension=9999)
	private QArray<QCharacter> ent;

	/**
	 * Runs parallel to ent: "1" marks a code first added by the supplier scan; codes already found
	 * among customers keep a blank flag.
	 */
	@DataDef(length=1, dimension=9999)
	private QArray<QCharacter> entp;

	/**
	 * Cleared for each row and filled only for rows dated before the first period, so it collects
	 * what precedes the period columns.
	 */
	@DataDef(precision=11, scale=3, packed=true)
	private QDecimal xxqtar; // Qtà ritardo

	/**
	 * Sum of the chosen quantity field over the linked rows read from v5rdoc8 for the current
	 * document row.
	 */
	@DataDef(precision=11, scale=3, packed=true)
	private QDecimal xxqtap; // Qtà progressiva

	/**
	 * Latest bolla date among the linked rows; printed with edit word "    /  /  ", so an 8-digit
	 * yyyymmdd value shows as four digits, slash, two, slash, two.
	 */
	@DataDef(precision=8, packed=true)
	private QDecimal xxdbol;
	
	@DataDef(length=20)
	private QCharacter xxnbol; // Numero bolla
	
	@DataDef(precision=8, packed=true)
	private QDecimal xxdtdo; // Ultima data documento

	/**
	 * Number of periods, taken from xpar(1); it bounds all period loops and picks xpef(limitIndex)
	 * as the end of the covered range.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal limitIndex;
	
	/**
	 * Period counter shared by several loops; each loop sets it back to 1 before use, so nesting
	 * two of them would corrupt it.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal rowIndex;
	
	@DataDef(precision=5, packed=true)
	private QDecimal colIndex;
	
	/**
	 * Walks the attribute and value arrays parsed from the configuration string in letimpo.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal argIndex;
	
	@DataDef(precision=5, packed=true)
	private QDecimal magIndex;
	
	/**
	 * Date that places a document row in a period; set from rçdtcc and replaced according to
	 * cfConfig.k$dr.
	 */
	@DataDef(precision=8, packed=true)
	private QDecimal dateRef;

	/**
	 * Holds the trimmed configuration text from £icfrp before it is split into attribute/value
	 * pairs.
	 */
	@DataDef(varying=true, length=30000)
	private QCharacter strvar;
	
	/**
	 * lisent and sitent read rç fields from this buffer right after each v5rdoc6 read, so the read
	 * must leave the current row here.
	 */
	@DataDef(initialized=true)
	private V5RDOC0F v5rdoc;

	/**
	 * Header fields read after each £ido call; sitent also needs them in £v5vf, which is why it
	 * calls £ido for every row.
	 */
	@DataDef(initialized=true)
	private V5TDOC0F v5tdoc;

	/**
	 * The name field eçrags is read right after £ifcon for the Ragione sociale column.
	 */
	@DataDef(initialized=true)
	private BRENTI0F brenti;
	
	/**
	 * Settings from the configuration string; letimpo clears it first so that any attribute
	 * missing from the string stays blank and takes its default.
	 */
	private CfConfig cfConfig;
	
	/**
	 * 100-character views over descriptor strings: sitent fills v5bDs and v5aDs from £v5lt2 and
	 * £v5lt1 of £v5l, and letimpo fills v5dDs from £ritli.
	 */
	@DataDef(length=100)
	private V5B$DS v5bDs;

	@DataDef(length=100)
	private V5A$DS v5aDs;

	@DataDef(length=100)
	private V5D$DS v5dDs;
	
	/**
	 * Scenario key for m5consr, set blank before each warehouse scan so only records with a blank
	 * scenario are read.
	 */
	@DataDef(length=10)
	private QCharacter kscen;

	@DataDef(length=3)
	private QCharacter kcdmg; // Key cod. magazzino

	@DataDef(length=3)
	private QCharacter ktien; // Key tipo ente

	@DataDef(length=15)
	private QCharacter kcoen; // Key cod. ente

	@DataDef(length=3)
	private QCharacter ktdoc; // Key tipo documento

	@DataDef(length=3)
	private QCharacter ktccl; // Key tipo cliente

	@DataDef(length=15)
	private QCharacter kcdcl; // Key cod. cliente

	/**
	 * funcCode through fimsCode, with sco and scd, make up the B£DEC4 parameter list in £inizi,
	 * passed in this fixed order.
	 */
	@DataDef(length=10)
	private QCharacter funcCode;
	
	@DataDef(length=10)
	private QCharacter methodCode;

	@DataDef(length=2)
	private QCharacter typeCode;

	@DataDef(length=10)
	private QCharacter paramCode;
	
	@DataDef(length=15)
	private QCharacter lineFrom;
	
	@DataDef(length=15)
	private QCharacter lineTo;
	
	@DataDef(precision=7, packed=true)
	private QDecimal elemCount;
	
	@DataDef(length=7)
	private QCharacter msCode;
	
	@DataDef(length=10)
	private QCharacter fimsCode;

	/**
	 * Copies of indicators 35 and 36 passed to B£DEC4 as one-character parameters.
	 */
	@DataDef(length=1)
	private QCharacter indicator35;
	
	@DataDef(length=1)
	private QCharacter indicator36;

	/**
	 * First day of the year of the start date: the 8-digit yyyymmdd value keeps its year digits
	 * and move puts 0101 in the last four; yearTo gets 1231 the same way.
	 */
	@DataDef(precision=8, packed=true)
	private QDecimal yearFrom;

	@DataDef(precision=8, packed=true)
	private QDecimal yearTo;
	
	/**
	 * Loop counters only; every read loop ends at end of file or when qRunnable turns false.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal loopCount1;

	@DataDef(precision=11, packed=true)
	private QDecimal loopCount2;

	@DataDef(precision=5, packed=true)
	private QDecimal entIndex;

	@DataDef(precision=11, packed=true)
	private QDecimal loopCount3;

	@DataDef(length=15)
	private QCharacter xxoper; // Fase

	/**
	 * Phase description shown next to xxoper; cleared for each row and filled only when the row
	 * has a phase.
	 */
	@DataDef(length=30)
	private QCharacter xOper;
	
	@DataDef(precision=11, packed=true)
	private QDecimal loopCount4;

	@DataDef(precision=11, packed=true)
	private QDecimal loopCount5;
	
	@DataDef(length=10)
	private QCharacter dirFunc;
	
	@DataDef(length=10)
	private QCharacter dirMeto;

	/**
	 * Period type passed to B£DIRA, taken from k$pe with £04 as the default when blank.
	 */
	@DataDef(length=3)
	private QCharacter dirIm;

	@DataDef(length=3)
	private QCharacter dirTr;

	@DataDef(length=15)
	private QCharacter dirRi;

	/**
	 * Start date passed to B£DIRA, from the DI setting or the £g54 date.
	 */
	@DataDef(precision=8, packed=true)
	private QDecimal dirDi;

	@DataDef(precision=8, packed=true)
	private QDecimal dirDp;

	@DataDef(precision=8, packed=true)
	private QDecimal dirDf;
	
	@DataDef(length=7)
	private QCharacter dirMs;
	
	@DataDef(length=10)
	private QCharacter dirFi;
	
	@DataDef(length=2)
	private QCharacter dirCm;
	
	@DataDef(length=1)
	private QCharacter dirIn35;
	
	@DataDef(length=1)
	private QCharacter dirIn36;

	
	/**
	 * Parameters in call order; £uibds comes first and carries the method code £uibme and the keys
	 * £uibp1 and £uibk1 read by the two branches.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
				uibModule.£uibds,
				jaModule.jat$ds,
				uibModule.£uibpr,
				uibModule.£uibsu,
				uibModule.£uibdo};
	}
	
	/**
	 * A method code other than LIS.ENT or SIT.ENT runs neither branch, so only imp0 and fin0 run
	 * and the response carries no rows.
	 */
	@Main
	public void _main() {
		
		imp0();
		
		if (uibModule.£uibds.£uibme.eq(Const.LISENT)) {
			lisent();
		} else if (uibModule.£uibds.£uibme.eq(Const.SITENT)) {
			sitent();
		}

		fin0();

		qRPJ.qLabel(TAG.G9MAIN); 
	}
	
	@Snap
	public void _snap() {
		// The snapshot captures only the per-period quantities.
		qta.snap();
	}

	/**
	 * Loads warehouse codes into mag, which the supplier scans in lisent and sitent walk; when
	 * ££b£2i is not blank, txt is first replaced through £iniztr.
	 */
	public void £inizi() {
		
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();

		jaxModule.£jax_inzp();
		jaxModule.£jax_inz();

		// Estraggo la lista dei magazzini
		paramCode.movel("MAG", true);
		funcCode.eval("LET");
		elemCount.eval(0);
		indicator35.eval(qRPJ.qIN.get(35));
		indicator36.eval(qRPJ.qIN.get(36));
		qRPJ.qCall("B£DEC4", new QData[] {funcCode, methodCode, typeCode, paramCode, lineFrom, lineTo, sco, scd,
				elemCount, msCode, fimsCode, indicator35, indicator36}, qRPJ.qIN.get(37)); 
		mag.movea(sco);
	}
	
	/**
	 * Sends txt to £a£b with function TRA for object type OJ*PGM and this program's code, in the
	 * language given by ££b£2i, then copies the returned buffer back over txt.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programId);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);		
		aModule.£a£bio.eval(txt);
		// The element count tells £a£b how many 100-character lines of the buffer to handle.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
	}
	
	/**
	 * Reads the configuration, the document-type descriptor and the period table; both listing
	 * branches call it first, and everything it sets is read by their loops.
	 */
	public void letimpo() {

		cfConfig.clear();

		// Reads the configuration saved under context CF\V5SER_06 for S-V5DOCU/A; rpopup opens the
		// same context for editing, so the editor and this reader share one setting.
		icfModule.£icffu.eval("MDE");
		icfModule.£icfme.eval("RIT");
		icfModule.£icftc.eval("S-V5DOCU/A");
		icfModule.£icfds.£icfcx.eval("CF\\V5SER_06");
		icfModule.£icf();
		strvar.eval(icfModule.£icfrp.qTrimr());
		// Splits the text into parallel attribute and value arrays; the loop below stops at the
		// first blank attribute name.
		jaxModule.£mu_£jax_pd1_3.£jaxatv.eval(jaxModule.p_rxatv(strvar, null));
		for (argIndex.eval(1); qRPJ.qRunnable() && !jaxModule.£mu_£jax_pd1_3.£jaxatv_a.get(argIndex).eq(" "); argIndex.plus(1)) {
			// Only PE, TD, DI, DR, VR, LV and PI are recognised; other names are skipped, and a
			// repeated name keeps its last value.
			if (jaxModule.£mu_£jax_pd1_3.£jaxatv_a.get(argIndex).eq("PE"))
				cfConfig.k$pe.eval(jaxModule.£mu_£jax_pd1_3.£jaxatv_v.get(argIndex));
			else if (jaxModule.£mu_£jax_pd1_3.£jaxatv_a.get(argIndex).eq("TD"))
				cfConfig.k$td.eval(jaxModule.£mu_£jax_pd1_3.£jaxatv_v.get(argIndex));
			else if (jaxModule.£mu_£jax_pd1_3.£jaxatv_a.get(argIndex).eq("DI"))
				cfConfig.k$di.eval(jaxModule.£mu_£jax_pd1_3.£jaxatv_v.get(argIndex));
			else if (jaxModule.£mu_£jax_pd1_3.£jaxatv_a.get(argIndex).eq("DR"))
				cfConfig.k$dr.eval(jaxModule.£mu_£jax_pd1_3.£jaxatv_v.get(argIndex));
			else if (jaxModule.£mu_£jax_pd1_3.£jaxatv_a.get(argIndex).eq("VR"))
				cfConfig.k$vr.eval(jaxModule.£mu_£jax_pd1_3.£jaxatv_v.get(argIndex));
			else if (jaxModule.£mu_£jax_pd1_3.£jaxatv_a.get(argIndex).eq("LV"))
				cfConfig.k$lv.eval(jaxModule.£mu_£jax_pd1_3.£jaxatv_v.get(argIndex));
			else if (jaxModule.£mu_£jax_pd1_3.£jaxatv_a.get(argIndex).eq("PI"))
				cfConfig.k$pi.eval(jaxModule.£mu_£jax_pd1_3.£jaxatv_v.get(argIndex));
		}

		ktdoc.eval(cfConfig.k$td);
		
		// Dettagli tipo documento
		ritesModule.£ritst.eval("V5D");
		ritesModule.£ritel.eval(ktdoc);
		ritesModule.£rites();
		// Indicator 35 is set by £rites: off copies the entry into v5dDs; on clears it, leaving
		// the entity type t$v5d2 blank for the scans.
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			v5dDs.eval(ritesModule.£ritli);
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			v5dDs.clear();

		// Provides £g54dt, used below as the start date when DI is missing or cannot be converted.
		g54Module.£g54();

		// Periodi di riferimento
		dirIm.eval(cfConfig.k$pe);
		if (dirIm.eq(" "))
			dirIm.movel("£04", true);
		// £da8on is zeroed so the test after the conversion can tell whether DI produced a date.
		da8Module.£da8on.eval(0);
		if (cfConfig.k$di.ne(" ")) {
			// DI is converted from *YYMD text to a *YYMD number; a blank DI skips the call and
			// keeps the zero.
			da8Module.£da8ia.movel(cfConfig.k$di, true);
			da8Module.£da8if.movel("*YYMD", true);
			da8Module.£da8of.movel("*YYMD", true);
			da8Module.£da8a1.movel("CTE", true);
			da8Module.£da8();
		}
		if (da8Module.£da8on.eq(0))
			da8Module.£da8on.eval(g54Module.£g54dt);
		dirDi.eval(da8Module.£da8on);
		// Must run before the label loop and before limitIndex is set, because both read xpar and
		// xpef as filled by B£DIRA.
		£dirpe();
		yearFrom.eval(da8Module.£da8on);
		yearFrom.move("0101");
		yearTo.eval(da8Module.£da8on);
		yearTo.move("1231");
		
		// Etichette dei periodi dalle date finali (array)
		dafLabels.clear();
		// When xpar(1) is 0 nothing runs here, and every later period loop also does nothing,
		// because they share limitIndex.
		for (limitIndex.eval(xpar.get(1)), rowIndex.eval(1); qRPJ.qRunnable() && rowIndex.le(limitIndex); rowIndex.plus(1)) {
			da8Module.£da8in.eval(xpef.get(rowIndex));
			da8Module.£da8if.eval("*YYMD");
			da8Module.£da8of.eval("*YYMD");
			// Function R on each period end date returns the month text £da8dm and the year £da8an
			// used in the label.
			da8Module.£da8a1.eval("R");
			da8Module.£da8();
			dafLabels.get(rowIndex).eval(da8Module.£da8dm.qTrim().s() + "|" + qRPJ.qEditc(da8Module.£da8an, "Z").s());
		}
		
	}
	
	public void imp0() {

		jaxModule.£jax_imp();
		jaxModule.£jax_impo();
		jaxModule.£jax_bmes_i();
		
	}
	
	/**
	 * LIS.ENT: gathers distinct customer codes from document rows, plus supplier codes when PI is
	 * "1", then writes one grid row per code.
	 */
	public void lisent() {
		
		/*
		 * Lettura impostazioni e periodi
		 */
		letimpo();

		/*
		 * Azzero elenco enti
		 */
		ent.clear();
		// Clearing entp leaves every customer flag blank; only the supplier scan writes "1".
		entp.clear();

		/*
		 * Elenco clienti
		 */
		ktccl.eval(v5dDs.t$v5d2);
		v5rdoc6.setll(new QBufferedData[] {ktdoc, ktccl});
		for (loopCount1.eval(1); qRPJ.qRunnable(); loopCount1.plus(1)) {
			
			v5rdoc6.reade(new QBufferedData[] {ktdoc, ktccl});
			if (qRPJ.qEof(v5rdoc6).b())
				break;
			// Rows at level 0 or 9, and rows whose object type is not AR, never contribute.
			if (v5rdoc.rçlive.eq("0") || v5rdoc.rçlive.eq("9") || v5rdoc.rçtpog.ne("AR"))
				continue;

			// Esclusione di gruppi di documenti in base a data riferimento
			dateRef.eval(v5rdoc.rçdtcc);
			if (cfConfig.k$dr.eq(RefDate.DOCUMENTO)) {
				idoModule.£idotd.eval(v5rdoc.rçtdoc);
				idoModule.£idond.eval(v5rdoc.rçndoc);
				idoModule.£ido();
				dateRef.eval(v5tdoc.tçdtdo);
			}
			else if (cfConfig.k$dr.eq(RefDate.INSERIMENTO))
				dateRef.eval(v5rdoc.rçdtcr);
			else if (cfConfig.k$dr.eq(RefDate.REGISTRAZIONE))
				dateRef.eval(v5rdoc.rçdtin);
			// Accepted when the level matches (or LV is blank) and dateRef is inside
			// xpei(1)..xpef(limitIndex), or earlier in the same year, on or after yearFrom. For
			// example, if the first period starts in month 4, a row from month 2 of that year
			// passes the second test.
			if (((cfConfig.k$lv.eq(" ") || v5rdoc.rçlive.eq(cfConfig.k$lv)))
				&& ((dateRef.ge(xpei.get(1)) && dateRef.le(xpef.get(limitIndex))
				|| (dateRef.lt(xpei.get(1)) && dateRef.ge(yearFrom))))) {
				entIndex.eval(1);
				// qLookup turns indicator 51 on when the code is found; when it is not found, a
				// second lookup finds the first blank slot and the code is stored there. With all
				// 9999 slots used, the code is not stored.
				ent.qLookup(v5rdoc.rçcdcl, entIndex, qRPJ.qIN.get(51));
				if (qRPJ.qIN.get(51).eq(Specials.OFF)) {
					entIndex.eval(1);
					ent.qLookup(Specials.BLANK, entIndex, qRPJ.qIN.get(51));
					if (qRPJ.qIN.get(51).eq(Specials.ON))
						ent.get(entIndex).eval(v5rdoc.rçcdcl);
				}
				// After a customer is accepted, setgt jumps past its remaining rows, so each
				// customer costs one accepted row; a customer whose early rows fail is read on
				// until one passes.
				kcdcl.eval(v5rdoc.rçcdcl);
				v5rdoc6.setgt(new QBufferedData[] {ktdoc, ktccl, kcdcl});
			}
			
		}
		
		/*
		 * Elenco fornitori
		 */
		if (cfConfig.k$pi.eq("1")) {
			// The warehouse slots are scanned up to the first blank one left by B£DEC4.
			for (magIndex.eval(1); qRPJ.qRunnable() && magIndex.le(999) && !mag.get(magIndex).eq(" "); magIndex.plus(1)) {
				// Blank scenario, warehouse from mag and the descriptor's entity type form the
				// m5consr key.
				kscen.eval(" ");
				kcdmg.eval(mag.get(magIndex));
				ktien.eval(v5dDs.t$v5d2);
				m5consr.setll(new QBufferedData[] {kscen, kcdmg, ktien});
				for (loopCount2.eval(1); qRPJ.qRunnable(); loopCount2.plus(1)) {
					
					m5consr.reade(new QBufferedData[] {kscen, kcdmg, ktien});
					if (qRPJ.qEof(m5consr).b())
						break;
					// Only records with hçtisu PN and hçcosu AQ are considered.
					if (m5consr.get().hçtisu.ne("PN") || m5consr.get().hçcosu.ne("AQ"))
						continue;
					
					// Esclusione di gruppi di righe in base a livello / stato elaborazione
					if (m5consr.get().hçlive.ne("2"))
						continue;
					
					// Accepted when hçdtfo lies in the period range or before the first period
					// start; unlike document rows, there is no lower bound at yearFrom.
					if (m5consr.get().hçdtfo.ge(xpei.get(1)) && m5consr.get().hçdtfo.le(xpef.get(limitIndex))
						|| (m5consr.get().hçdtfo.lt(xpei.get(1)) && m5consr.get().hçlive.eq("2"))) {
						entIndex.eval(1);
						ent.qLookup(m5consr.get().hçcoen, entIndex, qRPJ.qIN.get(51));
						if (qRPJ.qIN.get(51).eq(Specials.OFF)) {
							entIndex.eval(1);
							ent.qLookup(Specials.BLANK, entIndex, qRPJ.qIN.get(51));
							// The "1" flag is set only when the code is newly added, so a supplier
							// already listed as a customer keeps a blank flag.
							if (qRPJ.qIN.get(51).eq(Specials.ON))
								ent.get(entIndex).eval(m5consr.get().hçcoen);
							if (qRPJ.qIN.get(51).eq(Specials.ON))
								entp.get(entIndex).eval("1");
						}
						// setgt moves past the remaining records of this supplier in this
						// warehouse, so each supplier is tested once per warehouse.
						kcoen.eval(m5consr.get().hçcoen);
						m5consr.setgt(new QBufferedData[] {kscen, kcdmg, ktien, kcoen});
					}
					
				}
			}
		}

		/*
		 * Scrivo struttura SWK
		 */
		jaxModule.£jaxswk.eval(swklisent);
		// Rendo visibile la colonna Pianificato
		if (cfConfig.k$pi.eq("1"))
			jaxModule.£jaxswk.get(4).qSubst(61, 1).eval(" ");

		/*
		 * Scrivo header ARIG (intestazione)
		 */
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();

		/*
		 * Scrivo righe in ARIG
		 */
		for (entIndex.eval(1); qRPJ.qRunnable() && entIndex.le(9999) && !ent.get(entIndex).eq(" "); entIndex.plus(1)) {
			// Decodes each code as entity type CN under the descriptor's entity type; £decde
			// supplies the description column.
			decModule.£dectp.eval("CN");
			decModule.£decpa.eval(v5dDs.t$v5d2);
			decModule.£deccd.eval(ent.get(entIndex));
			decModule.£dec();
			// Fields match swklisent: type, code, description, then the planned flag from entp.
			jaxModule.£jaxdsgen.£jaxcp.eval(decModule.£decpa.s() + "|" + decModule.£deccd.s() + "|" + decModule.£decde.s() + "|"
				+ entp.get(entIndex).s() + "|");
			jaxModule.£jax_arig();
		}
		
		/*
		 * Scrivo footer ARIG
		 */
		jaxModule.£jax_arig_f();
		// The popup goes out after the grid footer, so the F18 action accompanies the list.
		rpopup();
		
	}
	
	/**
	 * SIT.ENT: writes one row per document row or supplier record with progressive and late
	 * quantities and one column per period, for all entities of a type or for the single entity in
	 * £uibk1.
	 */
	public void sitent() {
		
		/*
		 * Lettura impostazioni e periodi
		 */
		letimpo();

		/*
		 * Prendo struttura SWK
		 */
		jaxModule.£jaxswk.eval(swksitent);
		if (uibModule.£uibds.£uibk1.eq(" ")) {
			jaxModule.£jaxswk.get(2).qSubst(61, 1).eval(" ");
			jaxModule.£jaxswk.get(3).qSubst(61, 1).eval(" ");
		}
		
		/*
		 * Scrivo date in SWK
		 */
		for (colIndex.eval(18), rowIndex.eval(1); qRPJ.qRunnable() && rowIndex.le(limitIndex); rowIndex.plus(1)) {
			colIndex.eval(colIndex.i()+1);
			jaxModule.£jaxswk.get(colIndex).eval(jaxModule.£jaxswk.get(19));
			jaxModule.£jaxswk.get(colIndex).qSubst(11, 29).eval(dafLabels.get(rowIndex));
			jaxModule.£jaxswk.get(colIndex).qSubst(61, 1).eval(" ");
			jaxModule.£jaxswk.get(colIndex).qSubst(5, 5).eval(qRPJ.qEditc(rowIndex, "X"));
		}
		
		/*
		 * Se richiesto rendo visibile la colonna Pianificato
		 */
		if (cfConfig.k$pi.eq("1"))
			jaxModule.£jaxswk.get(10).qSubst(61, 1).eval(" ");
		
		/*
		 * Scrivo struttura SWK
		 */
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();

		// £uibp1 gives the entity type and £uibk1 the code; with a code, setll and reade use the
		// three-part key, so only that entity's rows are read.
		ktccl.eval(uibModule.£uibds.£uibp1);
		kcdcl.eval(uibModule.£uibds.£uibk1);
		if (kcdcl.ne(" "))
			v5rdoc6.setll(new QBufferedData[] {ktdoc, ktccl, kcdcl});
		else
			v5rdoc6.setll(new QBufferedData[] {ktdoc, ktccl});
		for (loopCount3.eval(1); qRPJ.qRunnable(); loopCount3.plus(1)) {
			
			if (kcdcl.ne(" "))
				v5rdoc6.reade(new QBufferedData[] {ktdoc, ktccl, kcdcl});
			else
				v5rdoc6.reade(new QBufferedData[] {ktdoc, ktccl});
			if (qRPJ.qEof().b())
				break;
			if (v5rdoc.rçlive.eq("0") || v5rdoc.rçlive.eq("9") || v5rdoc.rçtpog.ne("AR"))
				continue;
			
			// £ido runs for every accepted-level row, whatever k$dr says, because £v5vf below
			// reads header fields from v5tdoc.
			idoModule.£idotd.eval(v5rdoc.rçtdoc);
			idoModule.£idond.eval(v5rdoc.rçndoc);
			idoModule.£ido();
			dateRef.eval(v5rdoc.rçdtcc);
			if (cfConfig.k$dr.eq(RefDate.DOCUMENTO))
				dateRef.eval(v5tdoc.tçdtdo);
			else if (cfConfig.k$dr.eq(RefDate.INSERIMENTO))
				dateRef.eval(v5rdoc.rçdtcr);
			else if (cfConfig.k$dr.eq(RefDate.REGISTRAZIONE))
				dateRef.eval(v5rdoc.rçdtin);
			if (((cfConfig.k$lv.eq(" ") || v5rdoc.rçlive.eq(cfConfig.k$lv)))
				&& ((dateRef.ge(xpei.get(1)) && dateRef.le(xpef.get(limitIndex))
				|| (dateRef.lt(xpei.get(1)) && dateRef.ge(yearFrom))))) {
				// £v5l with function B reads the document-type descriptors for the row, keyed by
				// document type and by number plus line edited with X; levels 2 and 3 come back in
				// £v5lt1 and £v5lt2.
				xxoper.movel(v5rdoc.rçoper, true);
				v5lModule.£v5lfu.movel("B", true);
				v5lModule.£v5lme.clear();
				funModule.£fund1.£funp1.movel(v5rdoc.rçtdoc, true);
				funModule.£fund1.£funk1.eval(v5rdoc.rçndoc.s() + qRPJ.qEditc(v5rdoc.rçnrig, "X").s());
				v5lModule.£v5lds.£v5ll1.eval("2");
				v5lModule.£v5lds.£v5ll2.eval("3");
				v5lModule.£v5l();
				v5aDs.eval(v5lModule.£v5lds.£v5lt1);
				v5bDs.eval(v5lModule.£v5lds.£v5lt2);
				xOper.clear();
				// The phase description depends on t$v5bk: A decodes the phase as OP; B decodes
				// the article, then the phase as FA, keeping the second result; C asks P5FUCIC
				// through £fun02 with order number and phase and takes £funs2.
				if (v5rdoc.rçoper.ne(" ")) {
					if (v5bDs.t$v5bk.eq("A")) {
						decModule.£dectp.movel("OP", true);
						decModule.£decpa.clear();
						decModule.£deccd.eval(v5rdoc.rçoper);
						decModule.£dec();
					} else if (v5bDs.t$v5bk.eq("B")) {
						decModule.£dectp.movel("AR", true);
						decModule.£decpa.clear();
						decModule.£deccd.eval(v5rdoc.rçcdog);
						decModule.£dec();
						decModule.£dectp.movel("FA", true);
						decModule.£decpa.clear();
						decModule.£deccd.eval(v5rdoc.rçoper);
						decModule.£dec();						
					} else if (v5bDs.t$v5bk.eq("C")) {
						funModule.£fund1.clear();
						funModule.£fund1.£funk1.movel(v5rdoc.rçnord, true);
						funModule.£fund1.£funk2.movel(v5rdoc.rçoper, true);
						funModule.£funfu.movel("CTR", true);
						funModule.£funme.clear();
						funModule.£funpg.movel("P5FUCIC", true);
						funModule.£fun02();
						decModule.£decde.movel(funModule.£fund1.£funs2);
					}
					xOper.eval(decModule.£decde);
				}

				// £funfu and £funme are set before each of the two calls; £v5qf and £v5vf load
				// their inputs from the current row, so this order must hold.
				funModule.£funfu.movel("CA", true);
				funModule.£funme.movel("AT", true);
				v5Module.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);
				v5Module.£v5pds.£v5pnd.movel(v5rdoc.rçndoc);
				v5Module.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
				£v5qf();
				v5QuantityModule.£v5q();
				funModule.£funfu.movel("CA", true);
				funModule.£funme.movel("CAMBIO", true);
				£v5vf();
				v5vModule.£v5v();

				// Accumulators are cleared per document row, so progressive quantity, bolla and
				// date never carry over to the next row.
				qta.clear();
				xxqtap.clear();
				xxnbol.clear();
				xxdbol.clear();
				xxdtdo.clear();
				decModule.£dectp.movel("CN", true);
				decModule.£decpa.eval(v5rdoc.rçtccl);
				decModule.£deccd.eval(v5rdoc.rçcdcl);
				decModule.£dec();
				// Reads the linked rows that point back to this row by type, number and line;
				// their fields are reached through v5rdoc8.get().
				v5rdoc8.setll(new QBufferedData[] {v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçnrig});
				for (loopCount4.eval(1); qRPJ.qRunnable(); loopCount4.plus(1)) {
					
					v5rdoc8.reade(new QBufferedData[] {v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçnrig});
					if (qRPJ.qEof(v5rdoc8).b())
						break;
					// Only linked rows at level 2 count toward the progressive quantity.
					if (v5rdoc8.get().rçlive.ne("2"))
						continue;
					idoModule.£idotd.eval(v5rdoc8.get().rçtdoc);
					idoModule.£idond.eval(v5rdoc8.get().rçndoc);
					idoModule.£ido();
					// A linked row counts when its bolla date lies in the year and t$v5az starts
					// with A, or its document date lies in the year and t$v5az starts with P.
					if ((v5tdoc.tçdbol.ge(yearFrom) && v5tdoc.tçdbol.le(yearTo) && v5aDs.t$v5az.qSubst(1, 1).eq("A"))
						|| (v5tdoc.tçdtdo.ge(yearFrom) && v5tdoc.tçdtdo.le(yearTo) && v5aDs.t$v5az.qSubst(1, 1).eq("P"))) {
						// && binds tighter than ||, so a later bolla date always wins; on an equal
						// date, a higher bolla number wins only in mode A.
						if (v5tdoc.tçdbol.gt(xxdbol) || v5tdoc.tçdbol.eq(xxdbol) && v5tdoc.tçnbol.gt(xxnbol) && v5aDs.t$v5az.qSubst(1, 1).eq("A")) {
							xxnbol.eval(v5tdoc.tçnbol);
							xxdbol.eval(v5tdoc.tçdbol);
						}
						if (v5tdoc.tçdtdo.gt(xxdtdo) || v5tdoc.tçdtdo.eq(xxdtdo) && v5tdoc.tçnbol.gt(xxnbol) && v5aDs.t$v5az.qSubst(1, 1).eq("P")) {
							xxnbol.eval(v5tdoc.tçnbol);
							xxdbol.eval(v5tdoc.tçdbol);
							xxdtdo.eval(v5tdoc.tçdtdo);
						}
						// rçfl06 picks which quantity field is summed: 2 to 5 select rçqt02 to
						// rçqt05, and any other value uses rçqt01.
						if (v5rdoc8.get().rçfl06.eq("2"))
							xxqtap.plus(v5rdoc8.get().rçqt02);
						else if (v5rdoc8.get().rçfl06.eq("3"))
							xxqtap.plus(v5rdoc8.get().rçqt03);
						else if (v5rdoc8.get().rçfl06.eq("4"))
							xxqtap.plus(v5rdoc8.get().rçqt04);
						else if (v5rdoc8.get().rçfl06.eq("5"))
							xxqtap.plus(v5rdoc8.get().rçqt05);
						else
							xxqtap.plus(v5rdoc8.get().rçqt01);
					}
				}
				// A late quantity is computed only for rows dated before the first period but
				// within the year; otherwise it stays zero.
				xxqtar.clear();
				if (dateRef.lt(xpei.get(1)) && dateRef.ge(yearFrom)) {
					// k$vr picks the quantity: 1 and 2 take £5q(1) and £5q(2), 3 to 5 multiply
					// £5q(11), £5q(12) or £5q(16) by £5w(6), and any other value takes £5q(6). For
					// example, £5q(11)=10 with £5w(6)=2.5 gives 25.
					if (cfConfig.k$vr.eq(VQtyFlag.dVQ001))
						xxqtar.eval(v5QuantityModule.£5q.get(1));
					else if (cfConfig.k$vr.eq(VQtyFlag.dVQ002))
						xxqtar.eval(v5QuantityModule.£5q.get(2));
					else if (cfConfig.k$vr.eq(VQtyFlag.dVQ003))
						xxqtar.eval(v5QuantityModule.£5q.get(11).d() * v5vModule.£5w.get(6).d());
					else if (cfConfig.k$vr.eq(VQtyFlag.dVQ004))
						xxqtar.eval(v5QuantityModule.£5q.get(12).d() * v5vModule.£5w.get(6).d());
					else if (cfConfig.k$vr.eq(VQtyFlag.dVQ005))
						xxqtar.eval(v5QuantityModule.£5q.get(16).d() * v5vModule.£5w.get(6).d());
					else
						xxqtar.eval(v5QuantityModule.£5q.get(6));
				}
				qta.reset();
				// Periods are tested in order, and the break after the first one containing
				// dateRef means a row fills at most one period column.
				for (rowIndex.eval(1); qRPJ.qRunnable() && rowIndex.le(limitIndex); rowIndex.plus(1)) {
					if (!(dateRef.ge(xpei.get(rowIndex)) && dateRef.le(xpef.get(rowIndex))))
						continue;
					if (cfConfig.k$vr.eq(VQtyFlag.dVQ001))
						qta.get(rowIndex).eval(v5QuantityModule.£5q.get(1));
					else if (cfConfig.k$vr.eq(VQtyFlag.dVQ002))
						qta.get(rowIndex).eval(v5QuantityModule.£5q.get(2));
					else if (cfConfig.k$vr.eq(VQtyFlag.dVQ003))
						qta.get(rowIndex).eval(v5QuantityModule.£5q.get(11).d() * v5vModule.£5w.get(6).d());
					else if (cfConfig.k$vr.eq(VQtyFlag.dVQ004))
						qta.get(rowIndex).eval(v5QuantityModule.£5q.get(12).d() * v5vModule.£5w.get(6).d());
					else if (cfConfig.k$vr.eq(VQtyFlag.dVQ005))
						qta.get(rowIndex).eval(v5QuantityModule.£5q.get(16).d() * v5vModule.£5w.get(6).d());
					else
						qta.get(rowIndex).plus(v5QuantityModule.£5q.get(6));
                    break;
				}
				
				// Loads the entity record for customer code and type, so that brenti.eçrags below
				// names this row's customer.
				ifconModule.£$co01.eval(v5rdoc.rçcdcl);
				ifconModule.£$co02.eval(v5rdoc.rçtccl);
				ifconModule.£ifcon();

				/*
				 * Scrivo riga in ARIG
				 */
				jaxModule.£jaxdsgen.£jaxcp.eval(v5rdoc.rçtccl.qTrim().s() + "|" + v5rdoc.rçcdcl.qTrim().s() + "|" + brenti.eçrags.qTrim().s() + "|"
					+ v5rdoc.rçtdoc.qTrim().s() + "|" + v5rdoc.rçndoc.s() + qRPJ.qEditc(v5rdoc.rçnrig,"X").s() + "|" + v5rdoc.rçlive.qTrim().s()
					+ "|" + v5rdoc.rçcdmg.qTrim().s() + "|" + v5rdoc.rçcdog.qTrim().s() + "|" + v5rdoc.rçdsog.qTrim().s() + "||"
					+ v5rdoc.rçconf.qTrim().s() + "|" + xxoper.qTrim().s() + "|" + xOper.qTrim().s() + "|" + v5rdoc.rçunms.qTrim().s() + "|"
					+ qRPJ.qEditc(xxqtap, "M").qTrim().s() + "|" + xxnbol.qTrim().s() + "|" + qRPJ.qEditw(xxdbol, "    /  /  ").qTrim().s() + "|"
					+ qRPJ.qEditc(xxqtar, "M").qTrim().s() + "|");
				for (rowIndex.eval(1); qRPJ.qRunnable() && rowIndex.le(limitIndex); rowIndex.plus(1))
					jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.qTrim().s() + qRPJ.qEditc(qta.get(rowIndex), "M").qTrim().s() + "|");
				// Indicator 98 turns on when any period holds a non-zero quantity.
				qRPJ.qIN.get(98).eval(Specials.OFF);
				for (rowIndex.eval(1); qRPJ.qRunnable() && rowIndex.le(limitIndex); rowIndex.plus(1)) {
					if (qta.get(rowIndex).ne(0)) {
						qRPJ.qIN.get(98).eval(Specials.ON);
						break;
					}
				}
				
				// A row with every quantity zero is not written.
				if (!xxqtar.eq(0) || !xxqtap.eq(0) || qRPJ.qIN.get(98).b())
					jaxModule.£jax_arig();
				
			}
			
		}

		/*
		 * Fornitori
		 */
		if (cfConfig.k$pi.eq("1")) {
			// Supplier records are read per warehouse in mag, with an optional supplier code from
			// £uibk1 narrowing the key just as for customers.
			for (magIndex.eval(1); qRPJ.qRunnable() && magIndex.le(999) && !mag.get(magIndex).eq(" "); magIndex.plus(1)) {
				kscen.eval(" ");
				kcdmg.eval(mag.get(magIndex));
				ktien.eval(v5dDs.t$v5d2);
				kcoen.eval(uibModule.£uibds.£uibk1);
				if (kcoen.ne(" "))
					m5consr.setll(new QBufferedData[] {kscen, kcdmg, ktien, kcoen});
				else
					m5consr.setll(new QBufferedData[] {kscen, kcdmg, ktien});
				for (loopCount5.eval(1); qRPJ.qRunnable(); loopCount5.plus(1)) {
					if (kcoen.ne(" "))
						m5consr.reade(new QBufferedData[] {kscen, kcdmg, ktien, kcoen});
					else
						m5consr.reade(new QBufferedData[] {kscen, kcdmg, ktien});
					if (qRPJ.qEof().b())
						break;
					if (m5consr.get().hçtisu.ne("PN") || m5consr.get().hçcosu.ne("AQ"))
						continue;
					if (m5consr.get().hçlive.ne("2"))
						continue;
					if (m5consr.get().hçdtfo.ge(xpei.get(1)) && m5consr.get().hçdtfo.le(xpef.get(limitIndex))
						|| (m5consr.get().hçdtfo.lt(xpei.get(1)) && m5consr.get().hçlive.eq("2"))) {
						// Loads the supplier's name into brenti, and then the article record whose
						// description and unit fill the row.
						ifconModule.£$co01.eval(m5consr.get().hçcoen);
						ifconModule.£$co02.eval(m5consr.get().hçtien);
						ifconModule.£ifcon();
						iarModule.£iarcd.eval(m5consr.get().hçarti);
						iarModule.£iar();
						xxqtar.clear();
						xxqtap.clear();
						// Records dated before the first period add their quantity as late, with
						// no check against yearFrom.
						if (m5consr.get().hçdtfo.lt(xpei.get(1)))
							xxqtar.plus(m5consr.get().hçqtfo);
						qta.reset();
						for (rowIndex.eval(1); qRPJ.qRunnable() && rowIndex.le(limitIndex); rowIndex.plus(1)) {
							if (!(m5consr.get().hçdtfo.ge(xpei.get(rowIndex)) && m5consr.get().hçdtfo.le(xpef.get(rowIndex))))
								continue;
							// k$vr 2 and 4 give zero for suppliers; 3 and 5 scale hçqtfo by
							// £5w(7); 1 and other values take hçqtfo itself.
							if (cfConfig.k$vr.eq(VQtyFlag.dVQ001))
								qta.get(rowIndex).eval(m5consr.get().hçqtfo);
							else if (cfConfig.k$vr.eq(VQtyFlag.dVQ002))
								qta.get(rowIndex).eval(0);
							else if (cfConfig.k$vr.eq(VQtyFlag.dVQ003))
								qta.get(rowIndex).eval(m5consr.get().hçqtfo.d() * v5vModule.£5w.get(7).d());
							else if (cfConfig.k$vr.eq(VQtyFlag.dVQ004))
								qta.get(rowIndex).eval(0);
							else if (cfConfig.k$vr.eq(VQtyFlag.dVQ005))
								qta.get(rowIndex).eval(m5consr.get().hçqtfo.d() * v5vModule.£5w.get(7).d());
							else
								qta.get(rowIndex).plus(m5consr.get().hçqtfo);
	                        break;
						}
						
						/*
						 * Scrivo riga in ARIG
						 */
						jaxModule.£jaxdsgen.£jaxcp.eval(m5consr.get().hçtien.qTrim().s() + "|" + m5consr.get().hçcoen.qTrim().s() + "|"
							+ brenti.eçrags.qTrim().s() + "|||" + m5consr.get().hçlive.qTrim().s()
							+ "|" + m5consr.get().hçcdmg.qTrim().s() + "|" + m5consr.get().hçarti.qTrim().s() + "|"
							+ iarModule.brarti.açdear.qTrim().s() + "|" + 1 + "|" + m5consr.get().hçconf.qTrim().s() + "|||"
							+ iarModule.brarti.açunms.qTrim().s() + "||||" + qRPJ.qEditc(xxqtar, "M").qTrim().s() + "|");
						for (rowIndex.eval(1); qRPJ.qRunnable() && rowIndex.le(limitIndex); rowIndex.plus(1))
							jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.qTrim().s() + qRPJ.qEditc(qta.get(rowIndex), "M").qTrim().s() + "|");
						qRPJ.qIN.get(98).eval(Specials.OFF);
						for (rowIndex.eval(1); qRPJ.qRunnable() && rowIndex.le(limitIndex); rowIndex.plus(1)) {
							if (qta.get(rowIndex).ne(0)) {
								qRPJ.qIN.get(98).eval(Specials.ON);
								break;
							}
						}
						
						// xxqtap is cleared for each supplier row, so it is always zero here.
						if (!xxqtar.eq(0) || !xxqtap.eq(0) || qRPJ.qIN.get(98).b())
							jaxModule.£jax_arig();
	
					}
				}
			}
		}
		
		/*
		 * Footer ARIG
		 */
		jaxModule.£jax_arig_f();
		rpopup();
		
	}

	public void rpopup() {
		jaxModule.£jax_apop_i();
		jaxModule.£jaxdsgen.£jaxcp.eval(
			  "<Oggetto "
			 	+ "Gruppo=\"3\" "
			 	+ "ShowText=\"Yes\" "
			 	+ "Tipo=\"J1\" "
			 	+ "Parametro=\"KEY\" "
			 	+ "Codice=\"*F18\" "
			 	+ "Testo=\"F18=" + txt.get(1).qTrim().s() + "\" "
			 	+ "Mode=\"EXT.NOT\" "
			 	+ "Exec=\"A(CFCF01X;MDE;MOD) "
			 	+ " 1(CF;S-V5DOCU/A;) "
			 	+ " INPUT(CF\\V5SER_06) "
			 	+ " NOTIFY(*SUB) G(DLG)\""
			 	+ " />");
		jaxModule.£jax_add();
		jaxModule.£jax_apop_f();
	}
	
	/**
	 * Ends the message block and the JAX output that imp0 opened.
	 */
	public void fin0() {
		
		jaxModule.£jax_bmes_f();
		jaxModule.£jax_fin();
	}
	
	public void £jax_log() {
	}

	/**
	 * Loads the row's five quantities into £5q(1..5) and their counterparts into £5q(11..15), plus
	 * the row attributes, before £v5q runs; sitent later reads £5q(6) and £5q(16), which this
	 * method does not set.
	 */
	public void £v5qf() {
		
		v5QuantityModule.£5q.get(1).eval(v5rdoc.rçqt01);
		v5QuantityModule.£5q.get(2).eval(v5rdoc.rçqt02);
		v5QuantityModule.£5q.get(3).eval(v5rdoc.rçqt03);
		v5QuantityModule.£5q.get(4).eval(v5rdoc.rçqt04);
		v5QuantityModule.£5q.get(5).eval(v5rdoc.rçqt05);
		v5QuantityModule.£5q.get(11).eval(v5rdoc.rçq01v);
		v5QuantityModule.£5q.get(12).eval(v5rdoc.rçq02v);
		v5QuantityModule.£5q.get(13).eval(v5rdoc.rçq03v);
		v5QuantityModule.£5q.get(14).eval(v5rdoc.rçq04v);
		v5QuantityModule.£5q.get(15).eval(v5rdoc.rçq05v);
		
		v5Module.£v5pds.£v5pr3.eval(v5rdoc.rçfl03);
		v5Module.£v5pds.£v5pqm.movel(v5rdoc.rçfl06, true);
		v5Module.£v5pds.£v5plr.eval(v5rdoc.rçlive);
		v5Module.£v5pds.£v5psr.eval(v5rdoc.rçstat);
		v5Module.£v5pds.£v5pum.eval(v5rdoc.rçunms);
		v5Module.£v5pds.£v5pua.eval(v5rdoc.rçunmv);
		v5Module.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
		v5Module.£v5pds.£v5pco.eval(v5rdoc.rçconf);
		v5Module.£v5pds.£v5ptt.eval(v5rdoc.rçtpog);
		v5Module.£v5pds.£v5pog.eval(v5rdoc.rçcdog);
		v5Module.£v5pds.£v5pr7.eval(v5rdoc.rçfl07);
		v5Module.£v5pds.£v5ptd.eval(v5rdoc.rçtdoc);
		v5Module.£v5pds.£v5pnd.eval(v5rdoc.rçndoc);
		v5Module.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		v5Module.£v5pds.£v5pot.eval(v5rdoc.rçtdor);
		v5Module.£v5pds.£v5pon.eval(v5rdoc.rçndor);
		v5Module.£v5pds.£v5por.eval(v5rdoc.rçnrir);
		v5Module.£v5pds.£v5psc.eval(v5rdoc.rçscen);
	}
	
	/**
	 * Fills row and header fields for £v5v; the date £v5pdv falls back from tçdfat to tçdbol to
	 * tçdtdo while the value is zero.
	 */
	public void £v5vf() {
		v5Module.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);
		v5Module.£v5pds.£v5pnd.movel(v5rdoc.rçndoc);
		v5Module.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		v5Module.£v5pds.£v5ptr.movel(v5rdoc.rçtrig);
		v5Module.£v5pds.£v5ptt.movel(v5rdoc.rçtpog);
		v5Module.£v5pds.£v5pog.movel(v5rdoc.rçcdog);
		v5Module.£v5pds.£v5psc.movel(v5rdoc.rçscen);

		v5Module.£v5pds.£v5ps1.eval(v5tdoc.tçscm1);
		v5Module.£v5pds.£v5ps2.eval(v5tdoc.tçscm2);
		v5Module.£v5pds.£v5ps3.eval(v5tdoc.tçscm3);
		v5Module.£v5pds.£v5ps4.eval(v5tdoc.tçscm4);
		v5Module.£v5pds.£v5ps5.eval(v5tdoc.tçscm5);
		v5vModule.£5w.get(1).eval(v5rdoc.rçval1);
		v5vModule.£5w.get(2).eval(v5rdoc.rçval2);
		v5vModule.£5w.get(3).eval(v5rdoc.rçval3);
		v5vModule.£5w.get(4).eval(v5rdoc.rçval4);
		v5vModule.£5w.get(5).eval(v5rdoc.rçval5);
		v5Module.£v5pds.£v5pqr.eval(v5rdoc.rçqriv);
		v5Module.£v5pds.£v5ppe.eval(v5rdoc.rçpeff);
		v5Module.£v5pds.£v5pr4.movel(v5rdoc.rçfl04);
		v5Module.£v5pds.£v5pcv.movel(v5tdoc.tçvalu);
		v5Module.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);
		v5Module.£v5pds.£v5pdv.eval(v5tdoc.tçdfat);
		if (v5Module.£v5pds.£v5pdv.eq(0))
			v5Module.£v5pds.£v5pdv.eval(v5tdoc.tçdbol);
		if (v5Module.£v5pds.£v5pdv.eq(0))
			v5Module.£v5pds.£v5pdv.eval(v5tdoc.tçdtdo);
		v5Module.£v5pds.£v5pca.eval(v5tdoc.tçcamb);

		v5Module.£v5pds.£v5pum.movel(v5rdoc.rçunms);
		v5Module.£v5pds.£v5pua.movel(v5rdoc.rçunmv);
		v5Module.£v5pds.£v5pft.eval(v5rdoc.rçfatc);

		// rçfl06 1 to 5 selects which quantity pair goes into £v5pqt and £v5pqa; other values
		// leave both as they were.
		if (v5rdoc.rçfl06.eq("1")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt01);
			v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq01v);
		} else if (v5rdoc.rçfl06.eq("2")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt02);
			v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq02v);
		} else if (v5rdoc.rçfl06.eq("3")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt03);
			v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq03v);
		} else if (v5rdoc.rçfl06.eq("4")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt04);
			v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq04v);
		} else if (v5rdoc.rçfl06.eq("5")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt05);
			v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq05v);
		}
		
		v5Module.£v5pds.£v5prr.movel(v5rdoc.rçfl27);
		v5Module.£v5pds.£v5p29.movel(v5rdoc.rçfl29);
		
	}
	
	/**
	 * Clears the message outputs, sets both flags to "0", calls B£DIRA with the period arrays, and
	 * copies its flags into indicators 35 and 36, replacing the value that letimpo tested after
	 * £rites.
	 */
	public void £dirpe() {
		dirMs.eval(Specials.BLANKS);
		dirFi.eval(Specials.BLANKS);
		dirCm.eval(Specials.BLANKS);
		dirIn35.eval(Const.NO);
		dirIn36.eval(Const.NO);
		qRPJ.qCall("B£DIRA", new QData[] {dirFunc, dirMeto, dirIm, dirTr, dirRi,
				dirDi, dirDp, dirDf, xpei, xpef, xdim, xdis, xsng, xpst, xpms, xsst, xssf, xsms, xsmf, xcmp, xtpr,
				xpar, xibm, xnse, dirMs, dirFi, dirCm, dirIn35, dirIn36});
		qRPJ.qIN.get(36).eval(dirIn36);
		qRPJ.qIN.get(35).eval(dirIn35);		
	}

	/**
	 * Settings parsed by letimpo from attributes TD, PE, DI, DR, VR, LV and PI; a blank field
	 * means the attribute was absent.
	 */
	public static class CfConfig extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=3)
		public QCharacter k$td; // Tipo documento
		
		@DataDef(length=3)
		public QCharacter k$pe; // Tipo periodo
		
		@DataDef(length=10)
		public QCharacter k$di; // Data inizio

		/**
		 * Compared against RefDate values; any other value keeps rçdtcc as the reference date.
		 */
		@DataDef(length=1)
		public QCharacter k$dr; // Tipo data di riferimento
		
		/**
		 * Compared against VQtyFlag values to choose the late and period quantities.
		 */
		@DataDef(length=1)
		public QCharacter k$vr; // Tipo quantità
		
		/**
		 * Blank accepts rows at any level; otherwise a row's rçlive must equal it.
		 */
		@DataDef(length=2)
		public QCharacter k$lv; // Livello
		
		/**
		 * "1" enables the supplier scans and shows the Pianificato column in both grids.
		 */
		@DataDef(length=1)
		public QCharacter k$pi; // Includi pianificati
		
	}

	/**
	 * Fixed-position view of the level-3 descriptor from £v5l; only t$v5bk, at position 42, is
	 * read here.
	 */
	public static class V5B$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

		@DataDef(length=3)
		@Overlay(position = 1)
		public QCharacter t$v5bt;

		@DataDef(length=3)
		@Overlay(position = 4)
		public QCharacter t$v5bs;

		@DataDef(length=4)
		@Overlay(position = 7)
		public QCharacter t$v5ba;

		@DataDef(length=1)
		@Overlay(position = 11)
		public QCharacter t$v5bc;
		
		@DataDef(length=1)
		@Overlay(position = 12)
		public QCharacter t$v5be;
		
		@DataDef(length=3)
		@Overlay(position = 13)
		public QCharacter t$v5by;
		
		@DataDef(length=3)
		@Overlay(position = 16)
		public QCharacter t$v5bf;
		
		@DataDef(length=3)
		@Overlay(position = 19)
		public QCharacter t$v5bp;
		
		@DataDef(length=1)
		@Overlay(position = 22)
		public QCharacter t$v5bd;
		
		@DataDef(length=2)
		@Overlay(position = 23)
		public QCharacter t$v5br;
		
		@DataDef(length=1)
		@Overlay(position = 25)
		public QCharacter t$v5bl;
		
		@DataDef(length=2)
		@Overlay(position = 26)
		public QCharacter t$v5bi;
		
		@DataDef(length=3)
		@Overlay(position = 28)
		public QCharacter t$v5bn;
		
		@DataDef(length=4)
		@Overlay(position = 31)
		public QCharacter t$v5bm;
		
		@DataDef(length=3)
		@Overlay(position = 35)
		public QCharacter t$v5bg;
		
		@DataDef(length=1)
		@Overlay(position = 38)
		public QCharacter t$v5bh;
		
		@DataDef(length=1)
		@Overlay(position = 39)
		public QCharacter t$v5bo;
		
		@DataDef(length=1)
		@Overlay(position = 40)
		public QCharacter t$v5bq;
		
		@DataDef(length=1)
		@Overlay(position = 41)
		public QCharacter t$v5bb;
		
		/**
		 * Selects how sitent builds the phase description: A, B or C.
		 */
		@DataDef(length=1)
		@Overlay(position = 42)
		public QCharacter t$v5bk;
		
		@DataDef(length=1)
		@Overlay(position = 43)
		public QCharacter t$v5bw;
		
		@DataDef(length=3)
		@Overlay(position = 44)
		public QCharacter t$v5bj;

		@DataDef(length=5)
		@Overlay(position = 47)
		public QCharacter t$v5bu;

		@DataDef(length=4)
		@Overlay(position = 52)
		public QCharacter t$v5bz;
		
		@DataDef(length=2)
		@Overlay(position = 56)
		public QCharacter t$v5b0;
		
		@DataDef(length=1)
		@Overlay(position = 58)
		public QCharacter t$v5b1;
		
		@DataDef(length=3)
		@Overlay(position = 59)
		public QCharacter t$v5b2;
		
		@DataDef(length=1)
		@Overlay(position = 62)
		public QCharacter t$v5b3;
		
		@DataDef(length=1)
		@Overlay(position = 63)
		public QCharacter t$v5b4;
		
		@DataDef(length=3)
		@Overlay(position = 64)
		public QCharacter t$v5b5;
		
		@DataDef(length=2)
		@Overlay(position = 67)
		public QCharacter t$v5b6;
		
		@DataDef(length=1)
		@Overlay(position = 69)
		public QCharacter t$v5b7;
		
		@DataDef(length=1)
		@Overlay(position = 70)
		public QCharacter t$v5b8;
		
		@DataDef(length=3)
		@Overlay(position = 71)
		public QCharacter t$v5b9;
		
		@DataDef(length=10)
		@Overlay(position = 74)
		public QCharacter t$v5bv;

		@DataDef(length=1)
		@Overlay(position = 84)
		public QCharacter t$v5bx;
		
		@DataDef(length=6)
		@Overlay(position = 85)
		public QCharacter t$v5b$;

		@DataDef(length=1)
		@Overlay(position = 91)
		public QCharacter t$v5b£;
		
		@DataDef(length=1)
		@Overlay(position = 92)
		public QCharacter t2v5bh;
		
		@DataDef(length=1)
		@Overlay(position = 93)
		public QCharacter t2v5bo;
		
		@DataDef(length=1)
		@Overlay(position = 94)
		public QCharacter t2v5bq;
		
		@DataDef(length=1)
		@Overlay(position = 95)
		public QCharacter t2v5ba;
		
		@DataDef(length=1)
		@Overlay(position = 96)
		public QCharacter t2v5b1;
		
		@DataDef(length=1)
		@Overlay(position = 97)
		public QCharacter t2v5b2;
		
		@DataDef(length=1)
		@Overlay(position = 98)
		public QCharacter t2v5b3;
		
	}

	/**
	 * Fixed-position view of the level-2 descriptor; only the first character of t$v5az is read,
	 * to choose between bolla date (A) and document date (P).
	 */
	public static class V5A$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

		@DataDef(length=1)
		@Overlay(position = 1)
		public QCharacter t$v5av;
		
		@DataDef(length=2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;

		@DataDef(length=6)
		@Overlay(position = 4)
		public QCharacter t$v5an;

		@DataDef(precision=1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;

		@DataDef(length=3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;
		
		@DataDef(length=1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;
		
		@DataDef(length=1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;
		
		@DataDef(length=2)
		@Overlay(position = 16)
		public QCharacter t$v5as;

		@DataDef(length=3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;
		
		@DataDef(length=3)
		@Overlay(position = 21)
		public QCharacter t$v5af;
		
		@DataDef(precision=4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;
		
		@DataDef(length=6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;
		
		@DataDef(length=6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;
		
		@DataDef(length=1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;
		
		@DataDef(length=4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;
		
		@DataDef(length=3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;
		
		@DataDef(length=3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;
		
		@DataDef(length=3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;
		
		@DataDef(length=3)
		@Overlay(position = 54)
		public QCharacter t$v5az;
		
		@DataDef(length=3)
		@Overlay(position = 57)
		public QCharacter t$v5am;
		
		@DataDef(length=3)
		@Overlay(position = 60)
		public QCharacter t$v5at;
		
		@DataDef(length=3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;
		
		@DataDef(length=1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;
		
		@DataDef(length=2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;
		
		@DataDef(length=3)
		@Overlay(position = 69)
		public QCharacter t$v5au;
		
		@DataDef(length=1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;
		
		@DataDef(length=2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;
		
		@DataDef(length=1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;
		
		@DataDef(length=1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;
		
		@DataDef(length=1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;
		
		@DataDef(length=1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;
		
		@DataDef(length=6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;
		
		@DataDef(length=3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;
		
		@DataDef(length=1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;
		
		@DataDef(length=1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;
		
		@DataDef(length=1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;
		
		@DataDef(length=1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;
		
		@DataDef(length=1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;

	}

	/**
	 * Fixed-position view of the V5D entry; only t$v5d2 is read, as the entity-type key for
	 * scanning and decoding.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

		@DataDef(length=2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;
		
		@DataDef(length=3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;

		@DataDef(length=3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;

		@DataDef(length=10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;

		@DataDef(length=3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;

		@DataDef(length=3)
		@Overlay(position = 22)
		public QCharacter t$v5d2; // Tipo ente

		@DataDef(length=3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;

		@DataDef(length=2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;

		@DataDef(length=3)
		@Overlay(position = 30)
		public QCharacter t$v5da;

		@DataDef(length=2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;

		@DataDef(length=3)
		@Overlay(position = 35)
		public QCharacter t$v5db;

		@DataDef(length=3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;

		@DataDef(length=3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;

		@DataDef(length=1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;
		
		@DataDef(length=3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;
		
		@DataDef(length=3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;

		@DataDef(length=3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;
		
		@DataDef(length=3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;
		
		@DataDef(length=3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;
		
		@DataDef(length=1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;
		
		@DataDef(length=1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;
		
		@DataDef(length=1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;
		
		@DataDef(length=1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;
		
		@DataDef(length=3)
		@Overlay(position = 64)
		public QCharacter t$v5df;
		
		@DataDef(length=1)
		@Overlay(position = 67)
		public QCharacter t$v5de;
		
		@DataDef(length=1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;
		
		@DataDef(length=1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;
		
		@DataDef(length=1)
		@Overlay(position = 70)
		public QCharacter t$v5di;
		
		@DataDef(length=1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;
		
		@DataDef(length=1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;
		
		@DataDef(length=2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;
		
		@DataDef(length=2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;
		
		@DataDef(length=1)
		@Overlay(position = 77)
		public QCharacter t$v5do;
		
		@DataDef(length=1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;
		
		@DataDef(length=1)
		@Overlay(position = 79)
		public QCharacter t$v5du;
		
		@DataDef(length=1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;
		
		@DataDef(length=1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;
		
		@DataDef(length=1)
		@Overlay(position = 82)
		public QCharacter t1v5db;
		
		@DataDef(length=1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;
		
		@DataDef(length=1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;
		
		@DataDef(length=1)
		@Overlay(position = 85)
		public QCharacter t1v5de;

	}
	
	/******************* Constants ************/
	
	class RefDate {
		/**
		 * Values of k$dr: 1 selects the header date, 2 rçdtcr, 3 rçdtin.
		 */
		public static final String DOCUMENTO = "1";
		public static final String INSERIMENTO = "2";
		public static final String REGISTRAZIONE = "3";
	}
	
	class Const {
		/**
		 * Method codes compared with £uibme in _main.
		 */
		public static final String LISENT = "LIS.ENT";
		public static final String SITENT = "SIT.ENT";
		/**
		 * Written into dirIn35 and dirIn36 before the B£DIRA call.
		 */
		public static final String NO = "0";
	}
	
	class VQtyFlag {
		/**
		 * Values of k$vr; 1 and 2 take stored quantities, while 3 to 5 multiply by a value factor
		 * for document rows.
		 */
		public static final String dVQ001 = "1";
		public static final String dVQ002 = "2";
		public static final String dVQ003 = "3";
		public static final String dVQ004 = "4";
		public static final String dVQ005 = "5";
	}
	
	
}
