/*
 * Validates a document's header data entered on a first screen. Once the user confirms, it turns
 * each work-file record into a written document row, plus a package and alias when the record asks
 * for one, then updates the document header. _main runs imp_ini once, then loops showing format 1
 * and checking it with ctf_vid until the user leaves with F3/F12 (result "ABBA") or confirms
 * without errors, which runs ese_pgm, shows format 2 and ends with "ESEG". Each screen goes either
 * to the display file or, when £inzjt is "L", through uiaModule, with formatOne and formatTwo as
 * transfer buffers. Indicators in qRPJ.qIN carry results between steps: 35 is read after module
 * calls as their error result, 60 forces another round, and 61-66 mark the fields in error.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRARES0F;
import com.telbetix.erp.file.dbf.Bua3.gen.Bua3WKXT0L;
import com.telbetix.erp.file.dbf.Cua3.gen.Cua3ALIA0F;
import com.telbetix.erp.file.dbf.Cua3.gen.Cua3ALIA0L;
import com.telbetix.erp.file.dbf.GM.gen.GMCOLL0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5AT51ZV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G09;
import com.telbetix.erp.module.Bua3.gen.ua3G26;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3ICZ;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.GM.gen.ua3GM;
import com.telbetix.erp.module.GM.gen.GmlModule;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Z;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Optional;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5AT51Z")
public class V5AT51Z extends RPJProgram {

	// RPJ Program Support
	private static final long serialVersionUID = 1L;
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	
	//p MU module
	@Inject
	protected ua3MUB muModule;
	//p B module
	@Inject
	private ua3Bua3 bModule;
	//p A module
	@Inject
	private ua3Aua3B aModule;
	//p DEC module
	@Inject
	private ua3DEC decModule;
	//p FUN module
	@Inject
	private ua3FUN funModule;
	//p DMS module
	@Inject
	private ua3DMS dmsModule;
	//p UIA module
	@Inject
	private ua3UIA uiaModule;
	//p KEY module
	@Inject
	private ua3KEY keyModule;
	//p G26 module
	@Inject
	private ua3G26 reservationModule;
	//p GML module
	@Inject
	private GmlModule gmlModule;
	//p GM module
	@Inject
	private ua3GM gmModule;
	//p V5 module
	@Inject
	private ua3V5 v5Module;
	//p IFART module
	@Inject
	private ua3IFART ifartModule;
	//p RITES module
	@Inject
	private ua3RITES ritesModule;
	//p CTX module
	@Inject
	private ua3CTXT contextModule;
	//p G09 module
	@Inject
	private ua3G09 g09Module;
	//p V5Z module
	@Inject
	private ua3V5Z v5zModule;
	//p ICZ module
	@Inject
	private ua3ICZ iczModule;
	/**
	 * Work file read in imp_ini and ese_pgm by positioning on a blank key and reading equal keys;
	 * each record's btlibe holds a row image that is overlaid onto v5rdocX.
	 */
	@FileDef(name="V5AT510L")
	protected transient QKSDataSet<Bua3WKXT0L> v5at51File;
	/**
	 * Document header file keyed by document type and number; ctf_vid checks that the header
	 * exists and agg_tes updates it.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	protected transient QKSDataSet<Cua3ALIA0L> cAliasFile;
	/**
	 * With userOpen=true the display is opened only in £inizi, and only when £inzjt is "I"; the
	 * info area is dssf01, whose £key byte is compared with the F3, F6 and F12 keys.
	 */
	@FileDef(userOpen=true, info="dssf01") protected QDisplay<V5AT51ZV> v5at51zv;	
	//p Variabili
	@DataDef(length=10,value="V5AT51Z   ")  private QCharacter programName;
	@DataDef(length=10,value="V5SRC     ")  private QCharacter sourceName;
	/**
	 * The first two entries are the texts "Codice inesistente" (code does not exist) and "Peso
	 * Netto > Lordo" (net weight above gross), which ctf_vid passes as message values; £iniztr can
	 * replace the whole array.
	 */
	@DataDef(dimension=30,length=80,values={"Codice inesistente","Peso Netto > Lordo"})  private QArray<QCharacter> messageTexts;
	/**
	 * Distinct package numbers found by imp_ini; slot n holds the n-th distinct one, so w$ncol
	 * always equals the number of filled slots.
	 */
	@DataDef(dimension=999,length=15)  private QArray<QCharacter> pieceCounts;
	private DSSF01 dssf01;
	@DataDef(dimension=400,length=60)  private QArray<QCharacter> detailRecords;
	@DataDef(dimension=400,length=35)  private QArray<QCharacter> wordArray;
	@DataDef(dimension=400,precision=30,scale=9,packed=true)  private QArray<QDecimal> numberArray;
	@DataDef(dimension=400,length=35)  private QArray<QCharacter> descriptionArray;
	@DataDef(dimension=50,length=35)  private QArray<QCharacter> itemSlots;
	@DataDef(dimension=400,length=7)  private QArray<QCharacter> codeArray;
	@DataDef(dimension=400,length=10)  private QArray<QCharacter> dateArray;
	@DataDef(dimension=400,length=45)  private QArray<QCharacter> eventArray;
	@DataDef(dimension=400,length=2)  private QArray<QCharacter> weightArray;
	@DataDef(dimension=24,length=45)  private QArray<QCharacter> tableFlags;
	private $DF displayFields;
	/**
	 * Second V5RDOC0F buffer, separate from v5rdocRecord: it holds the current work record's row
	 * image and is the source that cre_con and cre_rig copy from.
	 */
	@DataDef(prefix="§§:02")  private V5RDOC0F v5rdocX;
	private V5TDOC0F v5tdocRecord;
	private V5RDOC0F v5rdocRecord;
	private BRARES0F brares;
	private GMCOLL0F gmcoll;
	private Cua3ALIA0F cAliasRecord;
	/**
	 * Fields of screen format 1, kept here so the uiaModule path can pack them into £uiad1 and
	 * read them back.
	 */
	@DataDef(initialized=true)  private FormatOneStruct formatOne;
	@DataDef(initialized=true)  private FormatTwoStruct formatTwo;
	@DataDef(length=100)  private V5D$DS v5dData;
	@DataDef(precision=11,packed=true)  private QDecimal loopCount2;
	@DataDef(precision=5,packed=true)  private QDecimal arrayIndex;
	@DataDef(precision=11,packed=true)  private QDecimal loopCount3;
	@DataDef(precision=11,scale=3,packed=true)  private QDecimal quantityUsed;
	@DataDef(length=10)  private QCharacter dmsRelease;
	@DataDef(length=10)  private QCharacter dmsPart;
	@DataDef(length=1)  private QCharacter flag3;
	/**
	 * Stays blank, so setll plus reade with it walks the records that carry the blank key from the
	 * start of the file.
	 */
	@DataDef(length=3)  private QCharacter k_bttpk1;
	@DataDef(length=3)  private QCharacter keyDocType;
	@DataDef(length=10)  private QCharacter keyDocNumber;
	@DataDef(length=20)  private QCharacter in20;
	/**
	 * £riter saves indicatorNumber here and restores it on exit, so a caller's value survives the
	 * call.
	 */
	@DataDef(precision=5,packed=true)  private QDecimal savedIndicator;
	@DataDef(precision=5,packed=true)  private QDecimal indicatorNumber;
	/**
	 * Indicator numbers that £riter switches on for an error (errorIndicator1 with IN35,
	 * errorIndicator2 with IN36); £riter resets both to 0 after use.
	 */
	@DataDef(precision=2,packed=true)  private QDecimal errorIndicator1;
	@DataDef(precision=2,packed=true)  private QDecimal errorIndicator2;
	/**
	 * Function and method passed to program V5V7Z0 by £v7z; cre_rig sets them to "01" and "INI"
	 * just before calling it.
	 */
	@DataDef(length=10)  private QCharacter v7zFunction;
	@DataDef(length=10)  private QCharacter v7zMessage;
	@DataDef(length=1)  private QCharacter v7zFlag35;
	@DataDef(precision=11,packed=true)  private QDecimal loopCount1;
	
	@Inject
	public transient AliasProgramCaller £p006;
	/**
	 * Fills the change and insert audit stamps (date, time, user and one more job value) of a
	 * record from the g54Module clock and the muModule job data.
	 */
	@Procedure(name="£P006")
	protected class AliasProgramCaller {
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;
		@Inject
		private ua3G54 g54Module;
		public void qExec(String xxfunz,QDecimal xxdtag,QDecimal xxorag,QCharacter xxusag,QCharacter xxogag,
				@Optional QDecimal xxdtin,@Optional QDecimal xxorin,@Optional QCharacter xxusin,@Optional QCharacter xxogin) {
			// Refreshes £g54dt and £g54hr, so the stamps below carry the time of this call.
			g54Module.£g54();
			{
				// change stamp, also set on insert
				if(qRPJ.qBox(xxfunz).eq("I") 
						|| qRPJ.qBox(xxfunz).eq("A")) {
					xxdtag.eval(g54Module.£g54dt);
					xxorag.eval(g54Module.£g54hr);
					xxusag.eval(muModule.£pdsnu);
					xxogag.eval(muModule.£mu_£pds_1.£pdsnp);
				}
				// insert stamp
				if(qRPJ.qBox(xxfunz).eq("I")) {
					xxdtin.eval(g54Module.£g54dt);
					xxorin.eval(g54Module.£g54hr);
					xxusin.eval(muModule.£pdsnu);
					xxogin.eval(muModule.£mu_£pds_1.£pdsnp);
				}
			}
		}
	}
	/**
	 * Entry point for the alias stamp procedure: binds the procedure object on first use, tells it
	 * how many parameters were passed, then runs qExec.
	 */
	public void £p006(String xxfunz,QDecimal xxdtag,QDecimal xxorag,QCharacter xxusag,QCharacter xxogag,
			@Optional QDecimal xxdtin,@Optional QDecimal xxorin,@Optional QCharacter xxusin,@Optional QCharacter xxogin) {
		// Binding happens once; later calls reuse the same bound procedure.
		if(£p006 == null) {
			£p006 = qRPJ.bindProcedure(this,AliasProgramCaller.class);
		}
		// number of parameters actually passed
		if(xxogin!=null) {
			£p006.qPRO.qParms().eval(9);
		}
		else if(xxusin!=null) {
			£p006.qPRO.qParms().eval(8);
		}
		else if(xxorin!=null) {
			£p006.qPRO.qParms().eval(7);
		}
		else if(xxdtin!=null) {
			£p006.qPRO.qParms().eval(6);
		}
		else {
			£p006.qPRO.qParms().eval(5);
		}
		£p006.qExec(xxfunz,xxdtag,xxorag,xxusag,xxogag,xxdtin,xxorin,xxusin,xxogin);
	}
	
	/**
	 * Entry parameters in call order; _entry and _exit exchange £funw1 and £funw2 with the working
	 * areas.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { funModule.£funpg, funModule.£funfu, funModule.£funme, funModule.£funms, funModule.£funfi, funModule.£funcm, funModule.£funw1, funModule.£funw2 };
	}
	@PreMain
	public void _entry() {
		// The caller's data goes into £fund1 and the document selection into £v5pds; imp_ini reads
		// both.
		funModule.£fund1.eval(funModule.£funw1);
		v5Module.£v5pds.eval(funModule.£funw2);
	}
	@PostMain
	public void _exit() {
		// Whatever £fund1 and £v5pds hold at the end goes back to the caller; cre_rig clears and
		// reuses £fund1, so after a run it holds the data of the last row call.
		funModule.£funw1.eval(funModule.£fund1);
		funModule.£funw2.eval(v5Module.£v5pds);
	}
	@Main
	public void _main() {
		// imp_ini fills format 1 and the package totals, and ctf_vid then validates once so the
		// first screen already shows any errors or the confirmation message.
		imp_ini();
		ctf_vid();
		loopCount1.eval(1);
		// first format until it is confirmed without errors, then the run
		while(qRPJ.qRunnable()) {
			// A job type other than "L" shows the display file directly; with "L" the format is
			// sent as data through uiaModule.
			if(muModule.£inzds.£inzjt.ne("L")) {
				v5at51zv.get().fmt1.show();
			}
			else {
				// Packs the screen values into formatOne and then into £uiad1 with operation EXFMT
				// for format FMT1; the answer comes back in £uiad1 and is unpacked in the same
				// field order.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1",true);
				uiaModule.£uiads.£uiatf.movel("R",true);
				formatOne.w$pesn00.movel(v5at51zv.get().w$pesn);
				formatOne.w$pesl00.movel(v5at51zv.get().w$pesl);
				formatOne.w$ncol00.movel(v5at51zv.get().w$ncol);
				formatOne.t$v5d200.movel(v5dData.t$v5d2);
				uiaModule.£uiads.£uiad1.movel(formatOne,true);
				uiaModule.£uiads.£uiaop.movel("EXFMT",true);
				uiaModule.£uia();
				formatOne.movel(uiaModule.£uiads.£uiad1,true);
				v5at51zv.get().w$pesn.movel(formatOne.w$pesn00);
				v5at51zv.get().w$pesl.movel(formatOne.w$pesl00);
				v5at51zv.get().w$ncol.movel(formatOne.w$ncol00);
				v5dData.t$v5d2.movel(formatOne.t$v5d200);
			}
			// F3 or F12 leaves at once with result "ABBA", before any validation or writing.
			if(dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				funModule.£funms.eval("ABBA");
				break;
			}
			// Every answer is validated again, so correcting a field clears its old error
			// indicators.
			ctf_vid();
			// Any error or pending confirmation shows format 1 again; only a clean pass that was
			// confirmed with F6 reaches ese_pgm.
			if(qRPJ.qIN.get(10).b() || qRPJ.qIN.get(60).b()) {
				loopCount1.plus(1);
				continue;
			}
			// Rows are written before format 2 is shown, so format 2 reports a finished run.
			ese_pgm();
			if(muModule.£inzds.£inzjt.ne("L")) {
				v5at51zv.get().fmt2.show();
			}
			else {
				// Same uiaModule exchange as for FMT1, carrying only document type, number and
				// message.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT2",true);
				uiaModule.£uiads.£uiatf.movel("R",true);
				formatTwo.w$tdoc00.movel(formatOne.w$tdoc);
				formatTwo.w$ndoc00.movel(formatOne.w$ndoc);
				formatTwo.w$mesv00.movel(formatOne.w$mesv);
				uiaModule.£uiads.£uiad1.movel(formatTwo,true);
				uiaModule.£uiads.£uiaop.movel("EXFMT",true);
				uiaModule.£uia();
				formatTwo.movel(uiaModule.£uiads.£uiad1,true);
				formatOne.w$tdoc.movel(formatTwo.w$tdoc00);
				formatOne.w$ndoc.movel(formatTwo.w$ndoc00);
				formatOne.w$mesv.movel(formatTwo.w$mesv00);
			}
			funModule.£funms.eval("ESEG");
			break;
		}
		// LR is set on both exit paths; on the uiaModule path a final call with £uiatf "L"
		// follows, unless £uiano is "1".
		qRPJ.qINLR.eval(Specials.ON);
		if (qRPJ.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")){
			if (qRPJ.qINLR.eq(Specials.ON)){
				uiaModule.£uiads.£uiatf.movel("L",true);
			}
			if (qRPJ.qINLR.eq(Specials.ON)){
				uiaModule.£uia();
			}
			qRPJ.qINLR.eq(Specials.ON);
		}
	}
	/**
	 * Prepares format 1 from the selected document and counts packages and weights from the work
	 * file; it runs once, before the loop.
	 */
	public void imp_ini() {
		formatOne.w$cdcl.eval(v5Module.£v5pds.£v5pen);
		// flag3 takes the first character of £funps now, before cre_rig clears £fund1, and cre_con
		// later writes it to every package.
		flag3.eval(funModule.£fund1.£funps.qSubst(1,1));
		// Decodes the "V5G" table for the document's selection values; its description becomes the
		// title in w$tito through contextModule with length 19.
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("V5G" + v5Module.£v5pds.£v5pta.s());
		decModule.£deccd.eval(v5Module.£v5pds.£v5pat);
		decModule.£dec();
		contextModule.£ctxfu.eval("");
		contextModule.£ctx12.eval(decModule.£decde);
		contextModule.£ctx11.eval(19);
		contextModule.£ctxt();
		formatOne.w$tito.eval(contextModule.£ctx13);
		formatOne.w$tdoc.eval(v5Module.£v5pds.£v5ptd);
		formatOne.w$ndoc.eval(v5Module.£v5pds.£v5pnd);
		v5dData.clear();
		// Reads the V5D entry for the document type; only when IN35 stays off is v5dData filled,
		// otherwise it stays cleared, and its t$v5d2 becomes the parameter for the customer check
		// in ctf_vid.
		ritesModule.£ritst.eval("V5D");
		ritesModule.£ritel.eval(formatOne.w$tdoc);
		ritesModule.£rites();
		if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
			v5dData.eval(ritesModule.£ritli);
		}
		pieceCounts.clear();
		v5at51zv.get().w$pesn.clear();
		v5at51zv.get().w$pesl.clear();
		v5at51zv.get().w$ncol.clear();
		k_bttpk1.eval("");
		// Weights and package count start from zero, and each new package adds to them below.
		v5at51File.setll(k_bttpk1);
		loopCount2.eval(1);
		// counts the distinct packages of the work file and sums their weights
		while(qRPJ.qRunnable()) {
			v5at51File.reade(k_bttpk1);
			if(qRPJ.qEof(v5at51File).b()) {
				break;
			}
			v5rdocX.eval(v5at51File.get().btlibe);
			arrayIndex.eval(1);
			((QArray)pieceCounts).qLookup(v5rdocX.rçncnt,arrayIndex,qRPJ.qIN.get(55));
			if(!qRPJ.qIN.get(55).b()) {
				// A number not yet seen takes the next slot: with slots "A","B" filled and w$ncol
				// 2, a new "C" makes w$ncol 3 and goes into slot 3.
				v5at51zv.get().w$ncol.eval(v5at51zv.get().w$ncol.i()+1);
				pieceCounts.get(v5at51zv.get().w$ncol).eval(v5rdocX.rçncnt);
				// The iczModule call for the package comes first, and its net and gross weights in
				// gmcoll are added only when it left IN35 off.
				iczModule.£iczcd.eval(v5rdocX.rçncnt);
				iczModule.£icz();
				if(!qRPJ.qIN.get(35).b()) {
					v5at51zv.get().w$pesn.plus(gmcoll.zçpene);
					v5at51zv.get().w$pesl.plus(gmcoll.zçpelo);
				}
			}
			loopCount2.plus(1);
		}
	}
	/**
	 * Validates format 1: switches off the indicators and messages from the last round, checks the
	 * header, decodes customer, shipping, delivery and packing codes, compares the weights, and
	 * finally asks for confirmation.
	 */
	public void ctf_vid(){
		dmsModule.£dmsc1();
		£ofv();
		qRPJ.qIN.get(10).eval(Specials.OFF);
		keyDocType.eval(formatOne.w$tdoc);
		keyDocNumber.eval(formatOne.w$ndoc);
		// A missing header only adds a message and IN60; it does not stop the remaining checks.
		v5tdocr.chain(new QBufferedData[] {keyDocType,keyDocNumber},false);
		if(!qRPJ.qFound(v5tdocr).b()) {
			dmsModule.£dmsva.eval(messageTexts.get(1));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
		}
		// The customer is decoded with the "CN" type and the V5D parameter t$v5d2; a blank result
		// code is also an error, even when IN35 was left off.
		decModule.£dectp.eval("CN");
		decModule.£decpa.eval(v5dData.t$v5d2);
		decModule.£deccd.eval(formatOne.w$cdcl);
		decModule.£dec();
		if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
			if(decModule.£deccd.eq(Specials.BLANKS)) {
				qRPJ.qIN.get(35).eval(Specials.ON);
			}
			else{
				qRPJ.qIN.get(35).eval(Specials.OFF);
			}
		}
		formatOne.w$cdcl.eval(decModule.£deccd);
		// Only the first 21 characters of the description fit the customer description field.
		formatOne.w£cdcl.qSubst(1,21).eval(decModule.£decde.qSubst(1,21));
		if(qRPJ.qIN.get(35).b()) {
			dmsModule.£dmsva.eval(messageTexts.get(1));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(61).eval(Specials.ON);
		}
		// The shipping, delivery and packing codes are each decoded from their own table ("SPE",
		// "CCO", "AEB"); the decoded code and description replace what the user typed, and an
		// error switches on 62, 63 or 64.
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("SPE");
		decModule.£deccd.eval(formatOne.w$sped);
		decModule.£dec();
		formatOne.w$sped.eval(decModule.£deccd);
		formatOne.w£sped.eval(decModule.£decde);
		if(qRPJ.qIN.get(35).b()) {
			dmsModule.£dmsva.eval(messageTexts.get(1));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(62).eval(Specials.ON);
		}
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("CCO");
		decModule.£deccd.eval(formatOne.w$cons);
		decModule.£dec();
		formatOne.w$cons.eval(decModule.£deccd);
		formatOne.w£cons.eval(decModule.£decde);
		if(qRPJ.qIN.get(35).b()) {
			dmsModule.£dmsva.eval(messageTexts.get(1));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(63).eval(Specials.ON);
		}
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("AEB");
		decModule.£deccd.eval(formatOne.w$imba);
		decModule.£dec();
		formatOne.w$imba.eval(decModule.£deccd);
		formatOne.w£imba.eval(decModule.£decde);
		if(qRPJ.qIN.get(35).b()) {
			dmsModule.£dmsva.eval(messageTexts.get(1));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(64).eval(Specials.ON);
		}
		// Net weight above gross marks both weight fields (65 and 66); equal weights pass.
		if(v5at51zv.get().w$pesn.gt(v5at51zv.get().w$pesl)) {
			dmsModule.£dmsva.eval(messageTexts.get(2));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(65).eval(Specials.ON);
			qRPJ.qIN.get(66).eval(Specials.ON);
		}
		// without errors and without F6 the user is asked to confirm
		if(!qRPJ.qIN.get(10).b() && !qRPJ.qIN.get(60).b() 
				&& dssf01.£key.ne(keyModule.£f06.byteValue())) {
			dmsModule.£dmsme.eval("BAS0101");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
		}
		// The collected messages are fetched and the first one goes into w$mesv for the screen.
		if(qRPJ.qIN.get(60).b()) {
			dmsModule.£dmsc4();
			formatOne.w$mesv.eval(dmsModule.£dms1m);
		}
	}

	/**
	 * Writes one document row for each work record, creating a package and alias first when the
	 * record asks for them, and then updates the header once.
	 */
	public void ese_pgm(){
		k_bttpk1.eval("");
		v5at51File.setll(k_bttpk1);
		loopCount3.eval(1);
		while(qRPJ.qRunnable()) {
			v5at51File.reade(k_bttpk1);
			if(qRPJ.qEof(v5at51File).b()) {
				break;
			}
			v5rdocX.eval(v5at51File.get().btlibe);
			// Article lookup; on IN35 the description and unit are blanked, so the row is written
			// with empty article data.
			ifartModule.££coar.eval(v5rdocX.rçcdog);
			ifartModule.£ifart();
			if(qRPJ.qIN.get(35).eq(Specials.ON)) {
				ifartModule.££dsar.clear();
			}
			if(qRPJ.qIN.get(35).eq(Specials.ON)) {
				ifartModule.££umar.clear();
			}
			// A blank rçcdmg is filled from ££magd before cre_con and cre_rig copy it.
			if(v5rdocX.rçcdmg.eq("")) {
				v5rdocX.rçcdmg.eval(bModule.b£2$ds.££magd);
			}
			// gmcoll is cleared for each record, so a package number left by an earlier record
			// never leaks into this one's row.
			gmcoll.clear();
			// A package and alias are created only when btfl01 and rçtcnt are both set; cre_ali
			// and cre_rig read gmcoll.zçncol after cre_con, so this order must be kept.
			if(v5at51File.get().btfl01.ne("") && v5rdocX.rçtcnt.ne("")) {
				cre_con();
				cre_ali();
			}
			cre_rig();
			loopCount3.plus(1);
		}
		agg_tes();
	}
	/**
	 * Creates a package through gmlModule: a "CLEAR" call for package type rçtcnt, then gmcoll is
	 * filled from the row and work record, then a "WRITE" call.
	 */
	public void cre_con(){
		gmlModule.£gmlds.clear();
		gmlModule.£gmlfu.eval("CLEAR");
		gmlModule.£gmlme.eval("");
		gmlModule.£gmlnc.eval("");
		gmlModule.£gmltc.eval(v5rdocX.rçtcnt);
		gmlModule.£gml();
		gmcoll.zçcdmg.eval(v5rdocX.rçcdmg);
		gmcoll.zçarti.eval(v5rdocX.rçcdog);
		gmcoll.zçnord.eval(v5rdocX.rçnord);
		// Optional values overwrite only when present; otherwise they keep what the CLEAR call
		// left.
		if(v5at51File.get().btcd20.ne("")) {
			gmcoll.zçcarc.eval(v5at51File.get().btcd20);
		}
		gmcoll.zçqtac.eval(v5rdocX.rçqt01);
		gmcoll.zçummi.eval(ifartModule.££umar);
		if(v5rdocX.rçcomm.ne("")) {
			gmcoll.zçcomm.eval(v5rdocX.rçcomm);
		}
		gmcoll.zçconf.eval(v5rdocX.rçconf);
		gmcoll.zçflg3.eval(flag3);
		// £flg4 and £flg5 are always "1" for packages created here.
		gmcoll.zçflg4.eval("1");
		gmcoll.zçflg5.eval("1");
		gmlModule.£gmlfu.eval("WRITE");
		gmlModule.£gmlme.eval("");
		gmlModule.£gml();
	}
	/**
	 * Writes a "CZ" alias that links the package number in gmcoll.zçncol to the first 50
	 * characters of btkey1; a blank key writes nothing.
	 */
	public void cre_ali(){
		if(v5at51File.get().btkey1.qSubst(1,50).ne(Specials.BLANKS)) {
			cAliasRecord.clear();
			cAliasRecord.e$tip1.eval("CZ");
			cAliasRecord.e$cod1.eval(gmcoll.zçncol);
			cAliasRecord.e$tip2.eval("");
			cAliasRecord.e$cod2.eval("");
			cAliasRecord.e$scd2.eval("");
			cAliasRecord.e$cont.eval("CZ");
			cAliasRecord.e$alia.eval(v5at51File.get().btkey1.qSubst(1,50));
			// Mode "I" with all nine stamp fields fills both the change and insert stamps of the
			// alias record before the write.
			£p006("I",cAliasRecord.e$dtag,cAliasRecord.e$orag,cAliasRecord.e$usag,cAliasRecord.e$ogag
					,cAliasRecord.e$dtin,cAliasRecord.e$orin,cAliasRecord.e$usin,cAliasRecord.e$ogin);
			cAliasFile.write();
		}
	}
	/**
	 * Builds and writes one document row: it prepares the row through v5zModule, gets the sales
	 * unit and factor, converts the quantity, runs the V5V7Z0 check and then calls B£FUNG for the
	 * new row.
	 */
	public void cre_rig(){
		// The "CLEAR" call for document type, number and row type comes first; the fields set
		// below are then filled on top of it.
		v5zModule.£v5zfu.eval("CLEAR");
		v5zModule.£v5zme.eval(Specials.BLANKS);
		v5zModule.£v5ztd.eval(formatOne.w$tdoc);
		v5zModule.£v5znd.eval(formatOne.w$ndoc);
		v5zModule.£v5ztr.eval(v5rdocX.rçtrig);
		v5zModule.£v5z();
		v5rdocRecord.rçcdog.eval(v5rdocX.rçcdog);
		v5rdocRecord.rçdsog.eval(ifartModule.££dsar);
		v5rdocRecord.rçunms.eval(ifartModule.££umar);
		// £fund1 is cleared and reused as the key area for the g26 call, with £funp1, £funk1 and
		// £funk2 set from v5rdocRecord.
		funModule.£fund1.clear();
		reservationModule.£g26ds.clear();
		reservationModule.£g26fu.eval("RES");
		reservationModule.£g26me.eval("DAT");
		funModule.£fund1.£funp1.eval(v5rdocRecord.rçtccl);
		funModule.£fund1.£funk1.eval(v5rdocRecord.rçcdcl);
		funModule.£fund1.£funk2.eval(v5rdocRecord.rçcdog);
		reservationModule.£g26();
		// A blank unit from g26 falls back to the article unit rçunms, and equal units skip the
		// conversion.
		v5rdocRecord.rçunmv.eval(reservationModule.£g26ds.£g26um);
		if(v5rdocRecord.rçunmv.eq("")) {
			v5rdocRecord.rçunmv.eval(v5rdocRecord.rçunms);
		}
		v5rdocRecord.rçfatc.eval(reservationModule.£g26ds.£g26fc);
		quantityUsed.clear();
		// The quantity is converted only when the units differ; with IN35 on after g09 the result
		// is cleared, and the zero check below then falls back to the original quantity.
		if(v5rdocRecord.rçunmv.ne(v5rdocRecord.rçunms)) {
			g09Module.£g09fu.eval("CO");
			g09Module.£g09me.eval(Specials.BLANKS);
			g09Module.£g09ui.eval(v5rdocRecord.rçunms);
			g09Module.£g09qi.eval(v5rdocX.rçqt01);
			g09Module.£g09fc.eval(v5rdocRecord.rçfatc);
			g09Module.£g09ua.eval(v5rdocRecord.rçunmv);
			g09Module.£g09();
			if(qRPJ.qIN.get(35).eq(Specials.ON)) {
				g09Module.£g09qa.clear();
			}
			quantityUsed.eval(g09Module.£g09qa);
		}
		// Zero covers three cases: no conversion needed, a failed conversion, or a conversion that
		// really gave 0; all three use rçqt01.
		if(quantityUsed.eq(0)) {
			quantityUsed.eval(v5rdocX.rçqt01);
		}
		// rçfl06 chooses which of the five quantity pairs gets the values, e.g. "3" sets rçqt03 to
		// the work quantity and rçq03v to quantityUsed; any other value sets none of them.
		if(v5rdocRecord.rçfl06.eq("1")) {
			v5rdocRecord.rçqt01.eval(v5rdocX.rçqt01);
			v5rdocRecord.rçq01v.eval(quantityUsed);
		}
		else if(v5rdocRecord.rçfl06.eq("2")) {
			v5rdocRecord.rçqt02.eval(v5rdocX.rçqt01);
			v5rdocRecord.rçq02v.eval(quantityUsed);
		}
		else if(v5rdocRecord.rçfl06.eq("3")) {
			v5rdocRecord.rçqt03.eval(v5rdocX.rçqt01);
			v5rdocRecord.rçq03v.eval(quantityUsed);
		}
		else if(v5rdocRecord.rçfl06.eq("4")) {
			v5rdocRecord.rçqt04.eval(v5rdocX.rçqt01);
			v5rdocRecord.rçq04v.eval(quantityUsed);
		}
		else if(v5rdocRecord.rçfl06.eq("5")) {
			v5rdocRecord.rçqt05.eval(v5rdocX.rçqt01);
			v5rdocRecord.rçq05v.eval(quantityUsed);
		}
		v5rdocRecord.rçtdor.eval(v5rdocX.rçtdor);
		v5rdocRecord.rçndor.eval(v5rdocX.rçndor);
		v5rdocRecord.rçnrir.eval(v5rdocX.rçnrir);
		if(v5rdocX.rçcomm.ne("")) {
			v5rdocRecord.rçcomm.eval(v5rdocX.rçcomm);
		}
		v5rdocRecord.rçconf.eval(v5rdocX.rçconf);
		v5rdocRecord.rçcdmg.eval(v5rdocX.rçcdmg);
		v5rdocRecord.rçlocn.eval(v5rdocX.rçlocn);
		v5rdocRecord.rçnord.eval(v5rdocX.rçnord);
		v5rdocRecord.rçoper.eval(v5rdocX.rçoper);
		v5rdocRecord.rçtcnt.eval(v5rdocX.rçtcnt);
		// With btfl01 set the row takes the package number from gmcoll (blank when no package was
		// created, since gmcoll was cleared); otherwise it keeps the work record's rçncnt.
		if(v5at51File.get().btfl01.ne("")) {
			v5rdocRecord.rçncnt.eval(gmcoll.zçncol);
		}
		else{
			v5rdocRecord.rçncnt.eval(v5rdocX.rçncnt);
		}
		// V5V7Z0 receives the header and row records just before the write; its flag comes back in
		// IN35, but the write happens either way.
		v7zFunction.eval("01");
		v7zMessage.eval("INI");
		£v7z();
		v5rdocr.write();
		funModule.£fund1.clear();
		funModule.£funpg.eval("B£FUNG");
		funModule.£funfu.eval("ESF");
		funModule.£fund1.£funt1.eval("DR");
		funModule.£fund1.£funp1.eval(v5rdocRecord.rçtdoc);
		// The key is rçndoc followed by rçnrig edited with code "X"; the call goes to B£FUNG with
		// function "ESF", method "IMM" and type "DR".
		funModule.£fund1.£funk1.eval(v5rdocRecord.rçndoc.s() + qRPJ.qEditc(v5rdocRecord.rçnrig,"X").s());
		funModule.£funme.eval("IMM");
		funModule.£fund1.£funp4.eval("M");
		funModule.£fun02();
	}
	/**
	 * Writes the validated codes and the package totals from imp_ini to the header; if the header
	 * cannot be read again, nothing is updated.
	 */
	public void agg_tes(){
		keyDocType.eval(formatOne.w$tdoc);
		keyDocNumber.eval(formatOne.w$ndoc);
		v5tdocr.chain(new QBufferedData[] {keyDocType,keyDocNumber});
		if(qRPJ.qFound(v5tdocr).b()) {
			v5tdocRecord.tçcons.eval(formatOne.w$cons);
			v5tdocRecord.tçsped.eval(formatOne.w$sped);
			v5tdocRecord.tçimba.eval(formatOne.w$imba);
			v5tdocRecord.tçpesl.eval(v5at51zv.get().w$pesl);
			v5tdocRecord.tçpesn.eval(v5at51zv.get().w$pesn);
			v5tdocRecord.tçncol.eval(v5at51zv.get().w$ncol);
			v5tdocr.update();
		}
	}
	/**
	 * Sets up the uiaModule session for V5AT51ZV, opens the display for job type "I", and loads
	 * message texts when ££b£2i is not blank.
	 */
	public void £inizi(){
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5AT51ZV",true);
		uiaModule.£uiads.£uialv.eval("01083819112016");
		if(muModule.£inzds.£inzjt.eq("I")) {
			v5at51zv.open();
		}
		if(bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		dmsRelease.movel("V3R1");
		dmsPart.movel(Specials.BLANKS,true);
	}
	/**
	 * Replaces messageTexts through aModule function "TRA" for this program, passing the array and
	 * its element count (30); the result is copied back over the array.
	 */
	public void £iniztr(){
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("SK_TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(messageTexts);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(messageTexts));
		aModule.£a£b();
		messageTexts.eval(aModule.£a£bio);
	}
	/**
	 * Twenty '0' characters moved into the indicators from 60 switch off 60 through 79 in one
	 * step.
	 */
	public void £ofv(){
		// switches off indicators 60-79
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60,in20);
	}
	/**
	 * Turns IN35 and IN36 into error indicators: IN35 sets IN60 and the errorIndicator1 indicator
	 * with message BAS0002 or BAS0006, and IN36 sets errorIndicator2, or IN10 when errorIndicator2
	 * is 0.
	 */
	public void £riter(){
		savedIndicator.eval(indicatorNumber);
		if(qRPJ.qIN.get(35).eq(Specials.ON)) {
			indicatorNumber.eval(errorIndicator1);
			dmsModule.£dmsfi.movel("MSGBA",true);
			if(ritesModule.£ritel.eq(Specials.BLANKS)) {
				dmsModule.£dmsme.movel("BAS0002",true);
			}
			else{
				dmsModule.£dmsme.movel("BAS0006",true);
				dmsModule.£dmsva.movel(ritesModule.£ritst,true);
			}
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(indicatorNumber).movel(Specials.ON);
		}
		if(qRPJ.qIN.get(36).eq(Specials.ON)) {
			if(errorIndicator2.ne(0)) {
				indicatorNumber.eval(errorIndicator2);
				qRPJ.qIN.get(indicatorNumber).movel(Specials.ON);
			}
			else{
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
		}
		errorIndicator1.eval(0);
		errorIndicator2.eval(0);
		indicatorNumber.eval(savedIndicator);
	}
	/**
	 * Calls V5V7Z0 with the function, message, both records and the four arrays, and copies its
	 * returned flag into IN35; the flag starts off, so it is OFF unless the program sets it.
	 */
	public void £v7z(){
		v7zFlag35.eval(Specials.OFF);
		qRPJ.qCall("V5V7Z0",new QData[] {v7zFunction,v7zMessage,v5tdocRecord,v5rdocRecord,codeArray,dateArray,eventArray,detailRecords,v7zFlag35});
		qRPJ.qIN.get(35).movel(v7zFlag35);
	}
	/**
	 * Format 1 fields in the order used for the uiaModule exchange; the overlay at 2499 makes the
	 * structure at least 2499 bytes long.
	 */
	public static class FormatOneStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		// Formato per dati input
		@DataDef(length=3) public QCharacter w$tdoc;	// Tipo documento
		@DataDef(length=10) public QCharacter w$ndoc;	// Numero documento
		@DataDef(length=15) public QCharacter w$cdcl;	// Codice cliente
		@DataDef(length=21) public QCharacter w£cdcl;	// Descrizione cliente
		@DataDef(length=3) public QCharacter w$sped;	// Codice spedizione
		@DataDef(length=12) public QCharacter w£sped;	// Descrizione spedizione
		@DataDef(length=3) public QCharacter w$cons;	// Codice consegna
		@DataDef(length=12) public QCharacter w£cons;	// Descrizione consegna
		@DataDef(length=3) public QCharacter w$imba;	// Codice imballo
		@DataDef(length=12) public QCharacter w£imba;	// Descrizione imballo
		@DataDef(precision=11,scale=2) public QDecimal w$pesn00;	// Peso netto
		@DataDef(precision=11,scale=2) public QDecimal w$pesl00;	// Peso lordo
		@DataDef(precision=5) public QDecimal w$ncol00;	// Numero colli
		@DataDef(length=21)  public QCharacter w$mesv;	// Messaggio
		@DataDef(length=3) public QCharacter t$v5d200;
		@DataDef(length=19) public QCharacter w$tito;
		@DataDef(length=3) public QCharacter w$trig;
		@DataDef(length=1) @Overlay(position=2499) public QCharacter $uinzbfh;
	}
	/**
	 * Layout of the 100-character V5D table entry from ritesModule; the named fields cover
	 * positions 1-85, and only t$v5d2 (positions 22-24) is read here.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=2) @Overlay(position=1) public QCharacter t$v5ds;
		@DataDef(length=3) @Overlay(position=3) public QCharacter t$v5dd;
		@DataDef(length=3) @Overlay(position=6) public QCharacter t$v5dc;
		@DataDef(length=10) @Overlay(position=9) public QCharacter t$v5dp;
		@DataDef(length=3) @Overlay(position=19) public QCharacter t$v5d1;
		@DataDef(length=3) @Overlay(position=22) public QCharacter t$v5d2;
		@DataDef(length=3) @Overlay(position=25) public QCharacter t$v5d3;
		@DataDef(length=2) @Overlay(position=28) public QCharacter t$v5d4;
		@DataDef(length=3) @Overlay(position=30) public QCharacter t$v5da;
		@DataDef(length=2) @Overlay(position=33) public QCharacter t$v5dr;
		@DataDef(length=3) @Overlay(position=35) public QCharacter t$v5db;
		@DataDef(length=3) @Overlay(position=38) public QCharacter t$v5dx;
		@DataDef(length=3) @Overlay(position=41) public QCharacter t$v5dy;
		@DataDef(length=1) @Overlay(position=44) public QCharacter t$v5dl;
		@DataDef(length=3) @Overlay(position=45) public QCharacter t$v5d5;
		@DataDef(length=3) @Overlay(position=48) public QCharacter t$v5d6;
		@DataDef(length=3) @Overlay(position=51) public QCharacter t$v5d7;
		@DataDef(length=3) @Overlay(position=54) public QCharacter t$v5d8;
		@DataDef(length=3) @Overlay(position=57) public QCharacter t$v5d9;
		@DataDef(length=1) @Overlay(position=60) public QCharacter t$v5dt;
		@DataDef(length=1) @Overlay(position=61) public QCharacter t$v5dv;
		@DataDef(length=1) @Overlay(position=62) public QCharacter t$v5d0;
		@DataDef(length=1) @Overlay(position=63) public QCharacter t$v5dz;
		@DataDef(length=3) @Overlay(position=64) public QCharacter t$v5df;
		@DataDef(length=1) @Overlay(position=67) public QCharacter t$v5de;
		@DataDef(length=1) @Overlay(position=68) public QCharacter t$v5dg;
		@DataDef(length=1) @Overlay(position=69) public QCharacter t$v5dh;
		@DataDef(length=1) @Overlay(position=70) public QCharacter t$v5di;
		@DataDef(length=1) @Overlay(position=71) public QCharacter t$v5dj;
		@DataDef(length=1) @Overlay(position=72) public QCharacter t$v5dk;
		@DataDef(length=2) @Overlay(position=73) public QCharacter t$v5dm;
		@DataDef(length=2) @Overlay(position=75) public QCharacter t$v5dn;
		@DataDef(length=1) @Overlay(position=77) public QCharacter t$v5do;
		@DataDef(length=1) @Overlay(position=78) public QCharacter t$v5dw;
		@DataDef(length=1) @Overlay(position=79) public QCharacter t$v5du;
		@DataDef(length=1) @Overlay(position=80) public QCharacter t$v5dq;
		@DataDef(length=1) @Overlay(position=81) public QCharacter t$v5d$;
		@DataDef(length=1) @Overlay(position=82) public QCharacter t1v5db;
		@DataDef(length=1) @Overlay(position=83) public QCharacter t1v5dc;
		@DataDef(length=1) @Overlay(position=84) public QCharacter t1v5dd;
		@DataDef(length=1) @Overlay(position=85) public QCharacter t1v5de;
	}
	/**
	 * Fixed-position layout that leaves single unused bytes at positions 7, 9, 13, 24, 26 and 28,
	 * with $dfdes taking positions 29-58.
	 */
	public static class $DF extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=6) @Overlay(position=1) public QCharacter $dfcam;
		@DataDef(length=1) @Overlay(position=8) public QCharacter $dftip;
		@DataDef(length=3) @Overlay(position=10) public QCharacter $dfogg;
		@DataDef(length=10) @Overlay(position=14) public QCharacter $dfpar;
		@DataDef(length=1) @Overlay(position=25) public QCharacter $dfobb;
		@DataDef(length=1) @Overlay(position=27) public QCharacter $dfana;
		@DataDef(length=30) @Overlay(position=29) public QCharacter $dfdes;
	}
	/**
	 * Display feedback area; the byte at position 369 holds the code of the key pressed.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1) @Overlay(position=369) public QCharacter £key;
	}
	/**
	 * Format 2 fields sent through uiaModule, padded by the overlay at 2499 like formatOne.
	 */
	public static class FormatTwoStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=3) public QCharacter w$tdoc00;	// Tipo documento
		@DataDef(length=10) public QCharacter w$ndoc00;	// Numero documento
		@DataDef(length=21) public QCharacter w$mesv00;	// Messaggio
		@DataDef(length=1) @Overlay(position=2499) public QCharacter $uinzbfh00;
	}
}
