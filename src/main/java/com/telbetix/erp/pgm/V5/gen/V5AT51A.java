/*
 * Runs an interactive entry loop that lets the user add lines, keyed by the code in w$ncnt, to the
 * document passed in £v5pds, and writes each accepted line to the V5AT510F work file. _entry
 * copies the caller's work areas into £fund1 and £v5pds, and _exit copies them back. In between,
 * _main runs imp_ini once to decode the document, load its table settings and open the files, then
 * repeats display, key handling, ctf_vid validation and car_wrk until the user presses £f03, £f12
 * or £f06. Validation state lives in indicators: ctr_cam stops at the first failed check and sets
 * 60 plus one field indicator from 61 to 69, and a line is written only when 60 and 10 are both
 * off. car_gia, ctr_cam and car_wrk share fmt1Buffer and the display quantity, so the values found
 * during validation are the values that get written.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3WKXT0F;
import com.telbetix.erp.file.dbf.Bua3.gen.Bua3WKXT0L;
import com.telbetix.erp.file.dbf.GM.gen.GMCOLL0F;
import com.telbetix.erp.file.dbf.GM.gen.GMQUAN0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5AT51AV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRT;
import com.telbetix.erp.module.BR.gen.ua3CIR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3ICZ;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.Bua3.gen.ua3IRI;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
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
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AT51A")
public class V5AT51A extends RPJProgram {

	private static final long serialVersionUID = 1L;
	
	// system
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;


	/**
	 * Every module below is driven the same way: set its input fields, call its routine, then read
	 * its output fields. After most calls the code tests indicator 35 and treats it being on as a
	 * failed lookup or decode.
	 */
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3CIR cirModule;
	@Inject
	private ua3BRT brtModule;
	@Inject
	private ua3BR brModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3IRI iriModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3IFART ifartModule;
	@Inject
	private ua3ICZ iczModule;
	@Inject
	private ua3CTXT contextModule;
	
	/**
	 * car_gia walks this file with setll/reade on gmqKey, so it visits, in key order, only the
	 * records whose key equals the current w$ncnt.
	 */
	protected transient QKSDataSet<GMQUAN0L> gmquanr;
	/**
	 * Keyed view used only for the duplicate check in ctr_cam. _main closes it before calling
	 * V5AT51W on F08 and reopens it before the next chain.
	 */
	@FileDef(name = "V5AT510L", userOpen = true)
	protected transient QKSDataSet<Bua3WKXT0L> v5at51l;
	/**
	 * Output file. car_wrk writes one record per accepted line; the file is opened in imp_ini and
	 * closed when the main loop ends.
	 */
	@FileDef(name = "V5AT510F", userOpen = true)
	protected transient QRRDataSet<Bua3WKXT0F> v5at51f;
	/**
	 * The display's info area is mapped onto dssf01, whose byte at position 369 is the pressed key
	 * that _main compares against the keyModule constants.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5AT51AV> v5at51av;
		
	// costanti
	@DataDef(length = 10, value="V5AT51A   ")
	private QCharacter programName;
	@DataDef(length = 10,  value="V5SRC     ")
	private QCharacter sourceName;	
	
	/**
	 * 30 slots of 80 characters, of which only the first ten have values. ctr_cam reads them
	 * 1-based, from get(1) for a code the ICZ lookup rejects to get(10) for a supplier mismatch.
	 * £iniztr may replace the whole array.
	 */
	@DataDef(dimension = 30, length = 80, values = {"Cont.inesistente", "Cont.senza giacenza", "Cont.con giac.mult.", "Articolo inesistente", "Magazz.Inesistente", "Ubicaz.Inesistente", "Fase Inesistente", "Cont.con giac<=0", "Cont.già dichiarato", "Fornitore NON valido"})
	private QArray<QCharacter> sk_txt;

	// file records
	private DSSF01 dssf01;
	/**
	 * Only its article and order fields are read, in ctr_cam right after a successful £icz call.
	 */
	private GMCOLL0F gmcoll;	
	/**
	 * Filled field by field in car_wrk and stored whole in btlibe of the work record.
	 */
	private V5RDOC0F v5rdoc;
	private Bua3WKXT0F v5at51;

	// strutture dati
	@DataDef(initialized=true)
	private ua3UFMT1 fmt1Buffer;

	/**
	 * Each table structure is 100 bytes and is cleared before its lookup, so a failed lookup
	 * leaves every field blank instead of holding an earlier result.
	 */
	@DataDef(length = 100) private V5D$DS v5dDs;
	@DataDef(length = 100) private V5A$DS v5aDs;
	@DataDef(length = 100) private V5B$DS v5bDs;
	@DataDef(length = 100) private GMC$DS gmcDs;
	@DataDef(length = 100) private GMQ$DS gmqDs;
	@DataDef(length = 100) private BRT$DS brtDs;

	// variabili
	@DataDef(length = 6) private QCharacter pgmName;
	@DataDef(length = 1) private QCharacter logFlag;		
	/**
	 * Reset in imp_ini and incremented before each write in car_wrk, so the first written line is
	 * 1. It holds four packed digits.
	 */
	@DataDef(precision = 4, packed = true) private QDecimal lineNumber;		
	@DataDef(precision = 11, packed = true) private QDecimal cirCounter;
	/**
	 * Count of stock records accepted by car_gia. ctr_cam goes on only when it is exactly 1.
	 */
	@DataDef(precision = 5, packed = true) private QDecimal nr;		
	@DataDef(precision = 11, packed = true) private QDecimal gmqCounter;		

	/**
	 * Set in £inizi and not read elsewhere in this class.
	 */
	@DataDef(length = 10) private QCharacter dmsRelease;		
	@DataDef(length = 10) private QCharacter dmsPoint;


	// indici
	@DataDef(length = 15) private QCharacter gmqKey;
	/**
	 * Composite chain key for v5at51l. k_btkey1 gets w$ncnt, the same value car_wrk writes into
	 * btkey1.
	 */
	@DataDef(length = 3) private QCharacter k_bttpk1;
	@DataDef(length = 100) private QCharacter k_btkey1;	
	
	// campi di lavoro
	@DataDef(length = 12) private QCharacter locationCode;
	@DataDef(length = 6) private QCharacter operationCode;
	/**
	 * Twenty characters, one per indicator from 60 to 79, used by £ofv.
	 */
	@DataDef(length = 20) private QCharacter in20;
	/**
	 * These four fields are used only by £riter, which restores indicatorNumber from the saved
	 * copy before it returns.
	 */
	@DataDef(precision = 5, packed = true) private QDecimal savedIndicatorNumber;
	@DataDef(precision = 5, packed = true) private QDecimal indicatorNumber;
	@DataDef(precision = 2, packed = true) private QDecimal errorIndicator1;
	@DataDef(precision = 2, packed = true) private QDecimal errorIndicator2;
	@DataDef(precision = 11, packed = true) private QDecimal mainCounter;

 	/**
 	 * The eight entries define the call parameters in order. _main sets £funms on exit, and _entry
 	 * and _exit copy £funw1 and £funw2 in and out.
 	 */
 	@Entry
	public QData[] _params() {
		return new QData[] {
				funModule.£funpg,
				funModule.£funfu,
				funModule.£funme,
				funModule.£funms,
				funModule.£funfi,
				funModule.£funcm,
				funModule.£funw1,
				funModule.£funw2
				};
	}

 	/**
 	 * £fund1 receives the first work area, whose £funps imp_ini splits into w$trig and w$locn.
 	 * £v5pds receives the second, which holds the document type, number, movement and supplier
 	 * used throughout.
 	 */
 	@PreMain
	public void _entry() {

		// inizializzazioni e settaggi
		funModule.£fund1.eval(funModule.£funw1);
		v5Module.£v5pds.eval(funModule.£funw2);
		
	}
	
	/**
	 * Mirrors _entry, so that changes made to £fund1 and £v5pds reach the caller through the same
	 * two parameters.
	 */
	@PostMain
	public void _exit() {
		
		funModule.£funw1.eval(funModule.£fund1);
		funModule.£funw2.eval(v5Module.£v5pds);		
		
	}


	
 	@Main
	public void _main() {
 			
		// imp_ini must run first, because it opens both work files and loads the table structures
		// that validation reads. The first ctf_vid sets the indicators and message for the first
		// display.
		imp_ini();
		ctf_vid();		
	
		// Counts passes of the loop; nothing else reads it.
		this.mainCounter.eval(1);
		while (qRPJ.qRunnable()) {
			
	 	// display
	 	// -------
		if (this.muModule.£inzds.£inzjt.ne("L"))
			this.v5at51av.get().fmt1.show();
		else {
			this.uiaModule.£uiads.£uiaks.eval("                    ");
			this.uiaModule.£uiads.£uiaid.movel("FMT1", true);
			this.uiaModule.£uiads.£uiatf.movel("R", true);

			// In this branch only the quantity and t$v5as are copied between the display record
			// and fmt1Buffer, once before the request and once after it.
			fmt1Buffer.w$quan00.movel(this.v5at51av.get().w$quan);
			fmt1Buffer.t$v5as00.movel(v5aDs.t$v5as);
			
			this.uiaModule.£uiads.£uiad1.movel(fmt1Buffer, true);		
			this.uiaModule.£uiads.£uiaop.movel("EXFMT", true);		
			this.uiaModule.£uia();
			// The reply overwrites the whole buffer, so any field that uiaModule returns changed
			// replaces the value held here.
			fmt1Buffer.movel(this.uiaModule.£uiads.£uiad1, true);	
			
			this.v5at51av.get().w$quan.movel(fmt1Buffer.w$quan00);
			v5aDs.t$v5as.movel(fmt1Buffer.t$v5as00);
		}
				
  		// £f03 and £f12 end with £funms "ABBA", and £f06 ends with "ESEG". All three leave the
  		// loop before validation, so the values on that last screen are neither checked nor
  		// written.
  		if(this.dssf01.£key.eq(this.keyModule.£f03.byteValue()) || this.dssf01.£key.eq(this.keyModule.£f12.byteValue())) {
  			this.funModule.£funms.eval("ABBA");				
  			break;
  		} else if (this.dssf01.£key.eq(this.keyModule.£f06.byteValue())) {
  			this.funModule.£funms.eval("ESEG");				
  			break;		
  		} else if (this.dssf01.£key.eq(this.keyModule.£f08.byteValue())) {
  			// £f08 runs V5AT51W with the document data in £fund2 and then carries on. The values
  			// on screen are still validated and may be written on this same pass.
  			this.v5at51l.close();
  			this.funModule.£funpg.eval("V5AT51W");
  			this.funModule.£fund2.eval(v5Module.£v5pds);
  			this.funModule.£fun02();			
  			this.v5at51l.open();  			
  		}
 	
		// Validation runs on every pass that does not exit, so ctr_cam sees the values just
		// entered.
		this.ctf_vid();		
		
		// ctf_vid has just forced indicator 10 off, so in practice the write depends on 60. For
		// example, an unknown code sets 60 and 61, and nothing is written.
		if (!this.qRPJ.qIN.get(10).b()) {			
			if (!this.qRPJ.qIN.get(60).b()) {
				this.car_wrk();			
			}
		}
		
		this.mainCounter.plus(1);	
		
	}   // end-while
		
	// Both work files close only here, after the loop.
	this.v5at51f.close();
	this.v5at51l.close();

	// The end-of-program indicator is turned on before the final interface call below.
	this.qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON); 

	// For job type "L", unless £uiano is "1", one last request with type "L" goes to uiaModule
	// after the files are closed.
	if ((this.qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && this.muModule.£inzds.£inzjt.eq("L"))
		&& this.uiaModule.£uiano.ne("1"))  	
  	{			
  		if (this.qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) this.uiaModule.£uiads.£uiatf.movel("L", true);
 		if (this.qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) this.uiaModule.£uia();
 		qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
  	}
}
	
	
	
	////////////////////////////////////
	public void imp_ini() {
	
		// w$trig takes characters 1 to 3 of £funps, and w$locn takes 12 characters starting at 4,
		// which matches the field lengths 3 and 12.
		fmt1Buffer.w$trig.eval(this.funModule.£fund1.£funps.qSubst(1, 3));
		fmt1Buffer.w$locn.eval(this.funModule.£fund1.£funps.qSubst(4, 12));

        // decodifica movimento doc
       	this.decModule.£dectp.eval("TA");
       	this.decModule.£decpa.eval("V5G" + this.v5Module.£v5pds.£v5pta.s());
    	this.decModule.£deccd.eval(this.v5Module.£v5pds.£v5pat);
       	this.decModule.£dec();		

       	this.contextModule.£ctxfu.eval("");
       	this.contextModule.£ctx12.eval(this.decModule.£decde);
       	// The length of 19 matches w$tito, which receives £ctx13.
       	this.contextModule.£ctx11.eval(19);
       	this.contextModule.£ctxt();
    	
		fmt1Buffer.w$tito.eval(this.contextModule.£ctx13);
		fmt1Buffer.w$tdoc.eval(this.v5Module.£v5pds.£v5ptd);
		fmt1Buffer.w$ndoc.eval(this.v5Module.£v5pds.£v5pnd);

        // richiamo dati per TIPO DOCUMENTO: V5D
		this.v5dDs.clear();
		// The V5D, V5A, V5B, GMC and GMQ reads form a chain in which each key comes from the
		// previous result. Their order cannot change, and a miss blanks the key of every read
		// after it.
		this.ritesModule.£ritst.eval("V5D");
		this.ritesModule.£ritel.eval(this.v5Module.£v5pds.£v5ptd);
		this.ritesModule.£rites();
		if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			this.v5dDs.eval(this.ritesModule.£ritli);

        // richiamo dati per CAUSALE: V5A
		this.v5aDs.clear();
		// The V5A subset is "V5A" followed by t$v5ds from V5D. If V5D was not found, t$v5ds is
		// blank and only "V5A" remains.
		this.ritesModule.£ritst.eval("V5A" + v5dDs.t$v5ds.s());
		this.ritesModule.£ritel.eval(this.v5Module.£v5pds.£v5pmo);
		this.ritesModule.£rites();
		if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			this.v5aDs.eval(this.ritesModule.£ritli);

		// richiamo dati per RIGA: V5B
		this.v5bDs.clear();
		// The V5B element is the line type taken from £funps, and the subset comes from V5A's
		// t$v5as.
		this.ritesModule.£ritst.eval("V5B" + v5aDs.t$v5as.s());
		this.ritesModule.£ritel.eval(fmt1Buffer.w$trig);
		this.ritesModule.£rites();
		if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			this.v5bDs.eval(this.ritesModule.£ritli);

		// Cleared so that they stay blank unless the GMC row found has t$gmc1 equal to "-". When
		// they are blank, car_gia matches nothing and ctr_cam reports the second text.
		fmt1Buffer.w$tigc.clear();
		fmt1Buffer.w$sogc.clear();		
		
		// richiamo dati per ODL: GMC
		this.gmcDs.clear();
		// The first GMC lookup uses t$v5ba from the V5B row.
		this.ritesModule.£ritst.eval("GMC");
		this.ritesModule.£ritel.eval(v5bDs.t$v5ba);
		this.ritesModule.£rites();
		if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			this.gmcDs.eval(this.ritesModule.£ritli);

		// se il primo elemento non e' valido si rilegge con il magazzino
		if (this.gmcDs.t$gmc1.ne("-")) {

		// Reached whenever the first read did not give "-" in t$gmc1, which includes a miss that
		// left it blank. GMC is then read again with t$v5bm.
		this.gmcDs.clear();
		this.ritesModule.£ritst.eval("GMC");
		this.ritesModule.£ritel.eval(v5bDs.t$v5bm);
		this.ritesModule.£rites();
		if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			this.gmcDs.eval(this.ritesModule.£ritli);
			
		}
		
	    // tigc and sogc are filled only when the row finally held has t$gmc1 equal to "-". They
	    // come from t$gmca and t$gmct, both two characters.
	    if (this.gmcDs.t$gmc1.eq("-")) {
	    	
	    	fmt1Buffer.w$tigc.eval(this.gmcDs.t$gmca);
	    	fmt1Buffer.w$sogc.eval(this.gmcDs.t$gmct);
	    }
	    	    
		this.gmqDs.clear();
		// GMQ is keyed by t$gmct whatever t$gmc1 holds. Its slot types t$t01 to t$t04 tell car_gia
		// which code field holds the location and which holds the operation.
		this.ritesModule.£ritst.eval("GMQ");
		this.ritesModule.£ritel.eval(gmcDs.t$gmct);
		this.ritesModule.£rites();
		if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			this.gmqDs.eval(this.ritesModule.£ritli);

		// gestione log
		pgmName.eval("V5AT51");
		logFlag.eval(RPJProgramSupport.Specials.BLANKS);
	    // Called by name with the six-character program name and a blank flag.
	    this.qRPJ.qCall("B£WK20CL", new QData[] {pgmName, logFlag});				
		
	    // inizializzazioni
		this.v5at51f.open();
		this.v5at51l.open();
		this.lineNumber.clear();
		
	}
	
	
	////////
	public void ctf_vid() {

		// Message state is reset and indicators 60 to 79 are turned off before ctr_cam, so errors
		// from the previous screen do not carry over. Indicator 10 is cleared so that only a later
		// step can block the write.
		this.dmsModule.£dmsc1();
		this.£ofv();
		this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		this.ctr_cam();

		// When validation fails, the collected message text goes into w$mesv (21 characters) for
		// the next display.
		if (this.qRPJ.qIN.get(60).b()) {

			this.dmsModule.£dmsc4();
			fmt1Buffer.w$mesv.eval(this.dmsModule.£dms1m);
		}	

	}
	
	
	////////
	public void ctr_cam() {
				        
		// The fields derived from the entered code are cleared first. The quantity is cleared too,
		// so after car_gia it holds the stock record's quantity rather than anything typed.
		fmt1Buffer.w$arti.clear();
		fmt1Buffer.w$cdmg.clear();		
		fmt1Buffer.w$oper.clear();
		fmt1Buffer.w$unms.clear();		
		this.v5at51av.get().w$quan.clear();
		
		fmt1Buffer.w$nord.clear();
		fmt1Buffer.w$tris.clear();
		fmt1Buffer.w$riso.clear();
		fmt1Buffer.w$coen.clear();

		// The code in w$ncnt must pass the ICZ lookup. Each failed check below follows the same
		// pattern: the matching sk_txt entry becomes the message value, the message is BAS0062, it
		// is queued with £dmsc2, indicator 60 is set with one field indicator, and the method
		// returns.
		this.iczModule.£iczcd.eval(fmt1Buffer.w$ncnt);		
		this.iczModule.£icz();		
		if (this.qRPJ.qIN.get(35).b()) {
			
			this.dmsModule.£dmsva.eval((QString) this.sk_txt.get(1));
			this.dmsModule.£dmsme.eval("BAS0062");
			this.dmsModule.£dmsc2();
			this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			this.qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);			
			return;			
		}
		
		// Article and order number come from gmcoll once the ICZ lookup has succeeded.
		fmt1Buffer.w$arti.eval(this.gmcoll.zçarti);
		fmt1Buffer.w$nord.eval(this.gmcoll.zçnord);	
		
		// richiedi l'articolo
		this.ifartModule.££coar.eval(fmt1Buffer.w$arti);
		this.ifartModule.£ifart();
		if (!this.qRPJ.qIN.get(35).b()) 			
			fmt1Buffer.w$unms.eval(this.ifartModule.££umar);

		// verify
		this.car_gia();	
		
		if (this.nr.eq(0)) {
			
			this.dmsModule.£dmsva.eval((QString) this.sk_txt.get(2));
			this.dmsModule.£dmsme.eval("BAS0062");
			this.dmsModule.£dmsc2();
			this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			this.qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);			
			return;
		}
		
		if (this.nr.gt(1)) {		
			
			this.dmsModule.£dmsva.eval((QString) this.sk_txt.get(3));
			this.dmsModule.£dmsme.eval("BAS0062");
			this.dmsModule.£dmsc2();
			this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			this.qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);			
			return;
		}

		// decodifica l'articolo
		this.decModule.£dectp.eval("AR");
		this.decModule.£decpa.eval("");
	    this.decModule.£deccd.eval(fmt1Buffer.w$arti);
		this.decModule.£dec();
		if (this.qRPJ.qIN.get(35).b() || this.decModule.£deccd.eq("")) {
			//  articolo non valido
			this.dmsModule.£dmsva.eval((QString) this.sk_txt.get(4));
			this.dmsModule.£dmsme.eval("BAS0062");
			this.dmsModule.£dmsc2();
			this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			this.qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);			
			return;
		}
			
		// richiedi il magazzino
		this.decModule.£dectp.eval("TA");
		this.decModule.£decpa.eval("MAG");
	    this.decModule.£deccd.eval(fmt1Buffer.w$cdmg);
		this.decModule.£dec();
		if (this.qRPJ.qIN.get(35).b() || this.decModule.£deccd.eq("")) {
			//  magazzino non valido
			this.dmsModule.£dmsva.eval((QString) this.sk_txt.get(5));
			this.dmsModule.£dmsme.eval("BAS0062");
			this.dmsModule.£dmsc2();
			this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			this.qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);			
			return;
		}
			
		// ubicazione
		this.decModule.£dectp.eval("UB");
		this.decModule.£decpa.eval(fmt1Buffer.w$cdmg);
	    this.decModule.£deccd.eval(fmt1Buffer.w$locn);
		this.decModule.£dec();
		if (this.qRPJ.qIN.get(35).b() || this.decModule.£deccd.eq("")) {
			//  ubicazione non valida
			this.dmsModule.£dmsva.eval((QString) this.sk_txt.get(6));
			this.dmsModule.£dmsme.eval("BAS0062");
			this.dmsModule.£dmsc2();
			this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			this.qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);			
			return;
		}
			
		// fase
	     if (fmt1Buffer.w$oper.eq("")) {
				this.dmsModule.£dmsva.eval((QString) this.sk_txt.get(7));
				this.dmsModule.£dmsme.eval("BAS0062");
				this.dmsModule.£dmsc2();
				this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				this.qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);			
				return;
			}

			// quantità
			if (this.v5at51av.get().w$quan.le(0)) {
				this.dmsModule.£dmsva.eval((QString) this.sk_txt.get(8));
				this.dmsModule.£dmsme.eval("BAS0062");
				this.dmsModule.£dmsc2();
				this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				this.qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);			
				return;
			}
						
			
			// verifica se l'ICZ e' già stato dichiarato per il documento in corso
			this.k_btkey1.eval(fmt1Buffer.w$ncnt);					
			this.v5at51l.chain(new QBufferedData[] {k_bttpk1, k_btkey1});
			if (this.qRPJ.qFound(this.v5at51l).b()) { 
				// ICZ già dichiarato per il documento corrente
				this.dmsModule.£dmsva.eval((QString) this.sk_txt.get(9));
				this.dmsModule.£dmsme.eval("BAS0062");
				this.dmsModule.£dmsc2();
				this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				this.qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);			
				return;
			}

			
			// verifica del fornitore mediante il ciclo delle risorse
			this.qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.OFF);
			this.cirModule.£cirfu.eval("CD");
			this.cirModule.£cirme.qSubst(9, 2).eval("CZ");
			this.cirModule.£ciria.eval(fmt1Buffer.w$ncnt);
			this.cirModule.£cirsp.eval("");				
			this.cirCounter.eval(1);
			while (this.qRPJ.qRunnable()) {

				this.cirModule.£cir();				
				// If the list runs out first, w$riso and w$tris stay blank from ctr_cam's
				// clearing, and the supplier check below runs with blanks.
				if (this.qRPJ.qIN.get(35).b()) break;				
				if (!this.qRPJ.qIN.get(90).b()) {					
					if (this.cirModule.£cirse.eq(fmt1Buffer.w$oper)){						
						this.qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.ON);						
					}					
					this.cirCounter.plus(1);
					continue;
				}					
					
				// prende la risorsa
				fmt1Buffer.w$riso.eval(this.cirModule.£cirri);	

			// richiede la tabella risorse
				this.brtDs.clear();
				this.ritesModule.£ritst.eval("BRT");
				this.ritesModule.£ritel.eval(this.cirModule.£cirtc);
				this.ritesModule.£rites();
				if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					this.brtDs.eval(this.ritesModule.£ritli);
				}
				fmt1Buffer.w$tris.eval(this.brtDs.t$par2);					
					break;		
			} // enddo
				
			// verifica fornitore
			this.iriModule.£iricd.eval(fmt1Buffer.w$riso);
			this.iriModule.£iritr.eval(fmt1Buffer.w$tris);
			this.iriModule.£iri();
			if (!this.qRPJ.qIN.get(35).b()) {
				   fmt1Buffer.w$coen.eval(this.iriModule.brriso.cçresp);
			}
			
			if (fmt1Buffer.w$coen.ne(this.v5Module.£v5pds.£v5pen)) {
				// fornitore non valido
				this.dmsModule.£dmsva.eval((QString) this.sk_txt.get(10));
				this.dmsModule.£dmsme.eval("BAS0062");
				this.dmsModule.£dmsc2();
				this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				this.qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.ON);			
				return;
			}
					
	}
	
	
	////////
	public void car_gia() {
	    
		// nr starts at zero. If w$tigc or w$sogc is blank, the loop is skipped and nr stays 0.
		this.nr.clear();
	    if (fmt1Buffer.w$tigc.ne("") && fmt1Buffer.w$sogc.ne("")) {
	    	   gmqKey.eval(fmt1Buffer.w$ncnt);		// indice conto OdL
	    // Positions on the first record with this code. reade then returns only records with the
	    // same key until end of file ends the loop.
	    this.gmquanr.setll(gmqKey);
	    this.gmqCounter.eval(1);
	    while (this.qRPJ.qRunnable()){
	   		this.gmquanr.reade(gmqKey);
	   		if (this.qRPJ.qEof(this.gmquanr).b()) break;
	   				
			   // check
   			if (this.gmquanr.get().gçtigc.ne(fmt1Buffer.w$tigc) || this.gmquanr.get().gçsogc.ne(fmt1Buffer.w$sogc))			   	
			   {
					this.gmqCounter.plus(1);
					continue;		   
			   }

	    		 // ubicazione
   				this.locationCode.clear();
			    if (this.gmqDs.t$t01.eq("UB"))
			    	this.locationCode.eval(this.gmquanr.get().gçcod1);
			    else if (this.gmqDs.t$t02.eq("UB"))
			    	this.locationCode.eval(this.gmquanr.get().gçcod2);
			    else if (this.gmqDs.t$t03.eq("UB"))
			    	this.locationCode.eval(this.gmquanr.get().gçcod3);
			    else if (this.gmqDs.t$t04.eq("UB"))
			    	this.locationCode.eval(this.gmquanr.get().gçcod4);
			    if (fmt1Buffer.w$locn.ne(this.locationCode)) {
					this.gmqCounter.plus(1);
					continue;		   			    	
			    }
			    
			    // fase
				this.operationCode.clear();
			    if (this.gmqDs.t$t01.eq("OP") || this.gmqDs.t$t01.eq("FA") || this.gmqDs.t$t01.eq("OO"))
			    	this.operationCode.eval(this.gmquanr.get().gçcod1);
			    else if (this.gmqDs.t$t02.eq("OP") || this.gmqDs.t$t02.eq("FA") || this.gmqDs.t$t02.eq("OO"))
			    	this.operationCode.eval(this.gmquanr.get().gçcod2);
		   	    else if (this.gmqDs.t$t03.eq("OP") || this.gmqDs.t$t03.eq("FA") || this.gmqDs.t$t03.eq("OO"))
			    	this.operationCode.eval(this.gmquanr.get().gçcod3);
			    else if (this.gmqDs.t$t04.eq("OP") || this.gmqDs.t$t04.eq("FA") || this.gmqDs.t$t04.eq("OO"))
			    	this.operationCode.eval(this.gmquanr.get().gçcod4);

		    // Every matching record overwrites these fields, so with several matches they hold the
		    // last one. ctr_cam rejects that case anyway.
		    fmt1Buffer.w$cdmg.eval(this.gmquanr.get().gçcdmg);
			fmt1Buffer.w$oper.eval(this.operationCode);
			this.v5at51av.get().w$quan.eval(this.gmquanr.get().gçqtgz);
			this.nr.eval(nr.i() + 1);
	
			this.gmqCounter.plus(1);
	    } // enddo
	    }
	    
	}

	
	////////
	public void car_wrk() {

		// Incremented before the record is built, so the line number of the first write is 1.
		this.lineNumber.eval(lineNumber.i() + 1);
		
		// Both record buffers are cleared so that fields not set here are written blank.
		this.v5at51.clear();
		this.v5at51.btkey1.eval(fmt1Buffer.w$ncnt);
		this.v5rdoc.clear();
		this.v5rdoc.rçnrig.eval(this.lineNumber);
		this.v5rdoc.rçtrig.eval(fmt1Buffer.w$trig);		
		this.v5rdoc.rçncnt.eval(fmt1Buffer.w$ncnt);
		this.v5rdoc.rçcdmg.eval(fmt1Buffer.w$cdmg);
		this.v5rdoc.rçlocn.eval(fmt1Buffer.w$locn);
		this.v5rdoc.rçoper.eval(fmt1Buffer.w$oper);
		this.v5rdoc.rçqt01.eval(this.v5at51av.get().w$quan);
		this.v5rdoc.rçnord.eval(fmt1Buffer.w$nord);
		this.v5rdoc.rçcdog.eval(fmt1Buffer.w$arti);
		this.v5rdoc.rçunms.eval(fmt1Buffer.w$unms);
		// The whole v5rdoc record is stored in the free area. btkey1 holds the code that ctr_cam's
		// duplicate check looks up.
		this.v5at51.btlibe.eval(this.v5rdoc);
		this.v5at51.btfl01.eval("");
		this.v5at51.btcd01.eval(this.v5rdoc.rçncnt.s() + " " + this.qRPJ.qEditc(this.v5rdoc.rçnrig, "X").s());			
		this.v5at51.btcd02.eval(this.v5rdoc.rçlocn.s() + " " + this.v5rdoc.rçoper.s());			
		// The quantity is edited with code K, and the warehouse code follows with no separator.
		this.v5at51.btcd03.eval(this.qRPJ.qEditc(this.v5rdoc.rçqt01, "K").s() + this.v5rdoc.rçcdmg.s());			
		
		this.v5at51f.write();
	
		// The line fields are cleared for the next entry. w$trig, w$locn and the document header
		// are kept, so later lines share them.
		fmt1Buffer.w$ncnt.clear();
		fmt1Buffer.w$cdmg.clear();
		fmt1Buffer.w$arti.clear();
		fmt1Buffer.w$unms.clear();		
		
		fmt1Buffer.w$oper.clear();
		this.v5at51av.get().w$quan.clear();
		
		fmt1Buffer.w$nord.clear();
		fmt1Buffer.w$tris.clear();
		fmt1Buffer.w$riso.clear();
		fmt1Buffer.w$coen.clear();
		
	}
	
	

	////////
	public void £inizi() {

		// Fills the uiaModule descriptor with the display file name and a fixed level string.
		this.uiaModule.£uia00();
		this.uiaModule.£uiads.£uiafi.movel("V5AT51AV", true);
		this.uiaModule.£uiads.£uialv.eval("01083019112016");

		// file aperto x il run interattivo
		if (this.muModule.£inzds.£inzjt.eq("I"))	
			this.v5at51av.open();

		// switch e inizializzazioni per chiamata OJ
		if (this.bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();

	    // release e oggetto DMS e INT
			dmsRelease.movel("V3R1");
			dmsPoint.movel(RPJProgramSupport.Specials.BLANKS, true);
			
	}
	
	
	
	////////
    public void £iniztr() {

    	// Sends sk_txt to aModule with function "TRA", object type "OJ*PGM", the program name and
    	// £b£2i, then copies the returned array back over sk_txt.
    	this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
      	this.aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);        
      	this.aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);                  
       	this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");         
       	this.aModule.£a£bdsi.£a£bi_co.eval(programName);
      	this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);        
      	this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");           
       	this.aModule.£a£bdsi.£a£bi_d1.eval("SK_TXT");
       	this.aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
       	this.aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
       	this.aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
       	this.aModule.£a£bio.eval(this.sk_txt);
       	// The element count comes from qElem, so all 30 slots are passed, including the 20 empty
       	// ones.
       	this.aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.sk_txt));
       	this.aModule.£a£b();
   		this.sk_txt.eval(this.aModule.£a£bio);        
       	
    }

	////////
	public void £ofv() {

		// spegne gli indicatori da 60 a 79
		this.in20.move(this.qRPJ.qAll("0"));
		this.qRPJ.qIN.movea(60, this.in20);

	}

	////////
	public void £riter() {

		// indicatorNumber is saved on entry and restored on exit, so a caller's value survives the
		// call.
		this.savedIndicatorNumber.eval(this.indicatorNumber);
		// On indicator 35, indicator 60 and the one named by errorIndicator1 are turned on. The
		// message is BAS0002 when £ritel is blank; otherwise it is BAS0006 with £ritst as its
		// value.
		if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			this.indicatorNumber.eval(this.errorIndicator1);
			this.dmsModule.£dmsfi.movel("MSGBA", true);
			if (this.ritesModule.£ritel.eq(RPJProgramSupport.Specials.BLANKS)) {
				this.dmsModule.£dmsme.movel("BAS0002", true);
			} else {
				this.dmsModule.£dmsme.movel("BAS0006", true);
				this.dmsModule.£dmsva.movel(this.ritesModule.£ritst, true);
			}
			this.dmsModule.£dmsc2();
			this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			this.qRPJ.qIN.get(this.indicatorNumber).movel(RPJProgramSupport.Specials.ON);
		}
		// On indicator 36, the indicator named by errorIndicator2 is turned on, or indicator 10
		// when errorIndicator2 is 0. Indicator 10 on stops _main from writing.
		if (this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			if (this.errorIndicator2.ne(0)) {
				this.indicatorNumber.eval(this.errorIndicator2);
				this.qRPJ.qIN.get(this.indicatorNumber).movel(RPJProgramSupport.Specials.ON);
			} else {
				this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
		}
		// Both error numbers are reset to 0 after every call, so each use of this routine must set
		// them again.
		this.errorIndicator1.eval(0);
		this.errorIndicator2.eval(0);
		this.indicatorNumber.eval(this.savedIndicatorNumber);

	}

	

	/**
	 * Only the key byte at position 369 of the display info area is mapped.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}
	
	/**
	 * The field order defines the byte layout that the "L" branch of _main moves whole into and
	 * out of £uiad1.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)						public QCharacter w$tdoc;
		@DataDef(length = 10)					public QCharacter w$ndoc;
		@DataDef(length = 3)						public QCharacter w$trig;
		@DataDef(length = 2)						public QCharacter w$tigc;
		@DataDef(length = 2)						public QCharacter w$sogc;
		@DataDef(length = 15)					public QCharacter w$ncnt;
		@DataDef(length = 15)					public QCharacter w$arti;
		@DataDef(length = 3)						public QCharacter w$cdmg;
		@DataDef(length = 12)					public QCharacter w$locn;
		@DataDef(length = 6)						public QCharacter w$oper;
		@DataDef(length = 2)						public QCharacter w$unms;
		/**
		 * Eleven digits with three decimals. It carries the display quantity through the interface
		 * request.
		 */
		@DataDef(precision = 11, scale = 3)		public QDecimal w$quan00;
		@DataDef(length = 15)					public QCharacter w$nord;
		@DataDef(length = 3)						public QCharacter w$tris;
		@DataDef(length = 15)					public QCharacter w$riso;
		@DataDef(length = 15)					public QCharacter w$coen;
		@DataDef(length = 21)					public QCharacter w$mesv;
		@DataDef(length = 2)						public QCharacter t$v5as00;

		@DataDef(length = 19) 					public QCharacter w$tito;			
		
		/**
		 * A one-byte overlay at position 2499, which makes the buffer at least 2499 bytes long.
		 */
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Layout of the V5D table row. Only t$v5ds is read, to build the V5A subset.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

				@DataDef(length=2)
				@Overlay(position=1)				
				public QCharacter t$v5ds;		
				@DataDef(length=3)
				@Overlay(position=3)				
				public QCharacter t$v5dd;		
				@DataDef(length=3)
				@Overlay(position=6)				
				public QCharacter t$v5dc;		
				@DataDef(length=10)
				@Overlay(position=9)				
				public QCharacter t$v5dp;		
				@DataDef(length=3)
				@Overlay(position=19)				
				public QCharacter t$v5d1;		
				@DataDef(length=3)
				@Overlay(position=22)				
				public QCharacter t$v5d2;		
				@DataDef(length=3)
				@Overlay(position=25)				
				public QCharacter t$v5d3;		
				@DataDef(length=2)
				@Overlay(position=28)				
				public QCharacter t$v5d4;		
				@DataDef(length=3)
				@Overlay(position=30)				
				public QCharacter t$v5da;		
				@DataDef(length=2)
				@Overlay(position=33)				
				public QCharacter t$v5dr;		
				@DataDef(length=3)
				@Overlay(position=35)				
				public QCharacter t$v5db;		
				@DataDef(length=3)
				@Overlay(position=38)				
				public QCharacter t$v5dx;		
				@DataDef(length=3)
				@Overlay(position=41)				
				public QCharacter t$v5dy;		
				@DataDef(length=1)
				@Overlay(position=44)				
				public QCharacter t$v5dl;		
				@DataDef(length=3)
				@Overlay(position=45)				
				public QCharacter t$v5d5;		
				@DataDef(length=3)
				@Overlay(position=48)				
				public QCharacter t$v5d6;		
				@DataDef(length=3)
				@Overlay(position=51)				
				public QCharacter t$v5d7;		
				@DataDef(length=3)
				@Overlay(position=54)				
				public QCharacter t$v5d8;		
				@DataDef(length=3)
				@Overlay(position=57)				
				public QCharacter t$v5d9;		
				@DataDef(length=1)
				@Overlay(position=60)				
				public QCharacter t$v5dt;		
				@DataDef(length=1)
				@Overlay(position=61)				
				public QCharacter t$v5dv;		
				@DataDef(length=1)
				@Overlay(position=62)				
				public QCharacter t$v5d0;		
				@DataDef(length=1)
				@Overlay(position=63)				
				public QCharacter t$v5dz;		
				@DataDef(length=3)
				@Overlay(position=64)				
				public QCharacter t$v5df;		
				@DataDef(length=1)
				@Overlay(position=67)				
				public QCharacter t$v5de;		
				@DataDef(length=1)
				@Overlay(position=68)				
				public QCharacter t$v5dg;		
				@DataDef(length=1)
				@Overlay(position=69)				
				public QCharacter t$v5dh;		
				@DataDef(length=1)
				@Overlay(position=70)				
				public QCharacter t$v5di;		
				@DataDef(length=1)
				@Overlay(position=71)				
				public QCharacter t$v5dj;		
				@DataDef(length=1)
				@Overlay(position=72)				
				public QCharacter t$v5dk;		
				@DataDef(length=2)
				@Overlay(position=73)				
				public QCharacter t$v5dm;		
				@DataDef(length=2)
				@Overlay(position=75)				
				public QCharacter t$v5dn;		
				@DataDef(length=1)
				@Overlay(position=77)				
				public QCharacter t$v5do;		
				@DataDef(length=1)
				@Overlay(position=78)				
				public QCharacter t$v5dw;		
				@DataDef(length=1)
				@Overlay(position=79)				
				public QCharacter t$v5du;		
				@DataDef(length=1)
				@Overlay(position=80)				
				public QCharacter t$v5dq;		
				@DataDef(length=1)
				@Overlay(position=81)				
				public QCharacter t$v5d$;		
				@DataDef(length=1)
				@Overlay(position=82)				
				public QCharacter t1v5db;		
				@DataDef(length=1)
				@Overlay(position=83)				
				public QCharacter t1v5dc;		
				@DataDef(length=1)
				@Overlay(position=84)				
				public QCharacter t1v5dd;		
				@DataDef(length=1)
				@Overlay(position=85)				
				public QCharacter t1v5de;		
	}	

	/**
	 * Layout of the V5A table row. Only t$v5as is read, both to key V5B and for the display.
	 */
	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

			@DataDef(length=1)
			@Overlay(position=1)					
			public QCharacter t$v5av;		
			@DataDef(length=2)
			@Overlay(position=2)					
			public QCharacter t$v5a6;		
			@DataDef(length=6)
			@Overlay(position=4)					
			public QCharacter t$v5an;		
			/**
			 * One digit at position 10, with the next field starting at 11, so it takes one byte
			 * per digit. t$v5ar likewise spans positions 24 to 27.
			 */
			@DataDef(precision=1)
			@Overlay(position=10)	
			public QDecimal t$v5aq;				
			@DataDef(length=3)
			@Overlay(position=11)					
			public QCharacter t$v5ac;		
			@DataDef(length=1)
			@Overlay(position=14)					
			public QCharacter t$v5ae;		
			@DataDef(length=1)
			@Overlay(position=15)					
			public QCharacter t$v5ap;		
			@DataDef(length=2)
			@Overlay(position=16)					
			public QCharacter t$v5as;		
			@DataDef(length=3)
			@Overlay(position=18)					
			public QCharacter t$v5aa;		
			@DataDef(length=3)
			@Overlay(position=21)					
			public QCharacter t$v5af;		
			@DataDef(precision=4)
			@Overlay(position=24)	
			public QDecimal t$v5ar;				
			@DataDef(length=6)
			@Overlay(position=28)					
			public QCharacter t$v5ab;		
			@DataDef(length=6)
			@Overlay(position=34)					
			public QCharacter t$v5ad;		
			@DataDef(length=1)
			@Overlay(position=40)					
			public QCharacter t$v5ag;		
			@DataDef(length=4)
			@Overlay(position=41)					
			public QCharacter t$v5ah;		
			@DataDef(length=3)
			@Overlay(position=45)					
			public QCharacter t$v5aw;		
			@DataDef(length=3)
			@Overlay(position=48)					
			public QCharacter t$v5ax;		
			@DataDef(length=3)
			@Overlay(position=51)					
			public QCharacter t$v5ay;		
			@DataDef(length=3)
			@Overlay(position=54)					
			public QCharacter t$v5az;		
			@DataDef(length=3)
			@Overlay(position=57)					
			public QCharacter t$v5am;		
			@DataDef(length=3)
			@Overlay(position=60)					
			public QCharacter t$v5at;		
			@DataDef(length=3)
			@Overlay(position=63)					
			public QCharacter t$v5ai;		
			@DataDef(length=1)
			@Overlay(position=66)					
			public QCharacter t$v5ak;		
			@DataDef(length=2)
			@Overlay(position=67)					
			public QCharacter t$v5aj;		
			@DataDef(length=3)
			@Overlay(position=69)					
			public QCharacter t$v5au;		
			@DataDef(length=1)
			@Overlay(position=72)					
			public QCharacter t$v5ao;		
			@DataDef(length=2)
			@Overlay(position=73)					
			public QCharacter t$v5a0;		
			@DataDef(length=1)
			@Overlay(position=75)					
			public QCharacter t$v5a7;		
			@DataDef(length=1)
			@Overlay(position=76)					
			public QCharacter t$v5a1;		
			@DataDef(length=1)
			@Overlay(position=77)					
			public QCharacter t$v5a2;		
			@DataDef(length=1)
			@Overlay(position=78)					
			public QCharacter t$v5a3;		
			@DataDef(length=6)
			@Overlay(position=79)					
			public QCharacter t$v5a4;		
			@DataDef(length=3)
			@Overlay(position=85)					
			public QCharacter t$v5a5;		
			@DataDef(length=1)
			@Overlay(position=88)					
			public QCharacter t$v5a8;		
			@DataDef(length=1)
			@Overlay(position=89)					
			public QCharacter t$v5a9;		
			@DataDef(length=1)
			@Overlay(position=90)					
			public QCharacter t1v5aa;		
			@DataDef(length=1)
			@Overlay(position=91)					
			public QCharacter t1v5ab;		
			@DataDef(length=1)
			@Overlay(position=92)					
			public QCharacter t1v5ac;		
	}	

	/**
	 * Layout of the V5B table row. t$v5ba and t$v5bm are the two candidate GMC keys that imp_ini
	 * tries in that order.
	 */
	public static class V5B$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

			@DataDef(length=3)
			@Overlay(position=1)					
			public QCharacter t$v5bt;		
			@DataDef(length=3)
			@Overlay(position=4)					
			public QCharacter t$v5bs;		
			@DataDef(length=4)
			@Overlay(position=7)					
			public QCharacter t$v5ba;		
			@DataDef(length=1)
			@Overlay(position=11)					
			public QCharacter t$v5bc;		
			@DataDef(length=1)
			@Overlay(position=12)					
			public QCharacter t$v5be;		
			@DataDef(length=3)
			@Overlay(position=13)					
			public QCharacter t$v5by;		
			@DataDef(length=3)
			@Overlay(position=16)					
			public QCharacter t$v5bf;		
			@DataDef(length=3)
			@Overlay(position=19)					
			public QCharacter t$v5bp;		
			@DataDef(length=1)
			@Overlay(position=22)					
			public QCharacter t$v5bd;		
			@DataDef(length=2)
			@Overlay(position=23)					
			public QCharacter t$v5br;		
			@DataDef(length=1)
			@Overlay(position=25)					
			public QCharacter t$v5bl;		
			@DataDef(length=2)
			@Overlay(position=26)					
			public QCharacter t$v5bi;		
			@DataDef(length=3)
			@Overlay(position=28)					
			public QCharacter t$v5bn;		
			@DataDef(length=4)
			@Overlay(position=31)					
			public QCharacter t$v5bm;		
			@DataDef(length=3)
			@Overlay(position=35)					
			public QCharacter t$v5bg;		
			@DataDef(length=1)
			@Overlay(position=38)					
			public QCharacter t$v5bh;		
			@DataDef(length=1)
			@Overlay(position=39)					
			public QCharacter t$v5bo;		
			@DataDef(length=1)
			@Overlay(position=40)					
			public QCharacter t$v5bq;		
			@DataDef(length=1)
			@Overlay(position=41)					
			public QCharacter t$v5bb;		
			@DataDef(length=1)
			@Overlay(position=42)					
			public QCharacter t$v5bk;		
			@DataDef(length=1)
			@Overlay(position=43)					
			public QCharacter t$v5bw;		
			@DataDef(length=3)
			@Overlay(position=44)					
			public QCharacter t$v5bj;		
			@DataDef(length=5)
			@Overlay(position=47)					
			public QCharacter t$v5bu;		
			@DataDef(length=4)
			@Overlay(position=52)					
			public QCharacter t$v5bz;		
			@DataDef(length=2)
			@Overlay(position=56)					
			public QCharacter t$v5b0;		
			@DataDef(length=1)
			@Overlay(position=58)					
			public QCharacter t$v5b1;		
			@DataDef(length=3)
			@Overlay(position=59)					
			public QCharacter t$v5b2;		
			@DataDef(length=1)
			@Overlay(position=62)					
			public QCharacter t$v5b3;		
			@DataDef(length=1)
			@Overlay(position=63)					
			public QCharacter t$v5b4;		
			@DataDef(length=3)
			@Overlay(position=64)					
			public QCharacter t$v5b5;		
			@DataDef(length=2)
			@Overlay(position=67)					
			public QCharacter t$v5b6;		
			@DataDef(length=1)
			@Overlay(position=69)					
			public QCharacter t$v5b7;		
			@DataDef(length=1)
			@Overlay(position=70)					
			public QCharacter t$v5b8;		
			@DataDef(length=3)
			@Overlay(position=71)					
			public QCharacter t$v5b9;		
			@DataDef(length=10)
			@Overlay(position=74)					
			public QCharacter t$v5bv;		
			@DataDef(length=1)
			@Overlay(position=84)					
			public QCharacter t$v5bx;		
			@DataDef(length=6)
			@Overlay(position=85)					
			public QCharacter t$v5b$;		
			@DataDef(length=1)
			@Overlay(position=91)					
			public QCharacter t$v5b£;		
			@DataDef(length=1)
			@Overlay(position=92)					
			public QCharacter t2v5bh;		
			@DataDef(length=1)
			@Overlay(position=93)					
			public QCharacter t2v5bo;		
			@DataDef(length=1)
			@Overlay(position=94)					
			public QCharacter t2v5bq;		
			@DataDef(length=1)
			@Overlay(position=95)					
			public QCharacter t2v5ba;		
			@DataDef(length=1)
			@Overlay(position=96)					
			public QCharacter t2v5b1;		
			@DataDef(length=1)
			@Overlay(position=97)					
			public QCharacter t2v5b2;		
			@DataDef(length=1)
			@Overlay(position=98)					
			public QCharacter t2v5b3;		
	}	

	/**
	 * Layout of the GMC table row. Positions 16 to 23 and 36 to 38 are not mapped.
	 */
	public static class GMC$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

			@DataDef(length=10)
			@Overlay(position=1)					
			public QCharacter t$gmcp;		
			@DataDef(length=2)
			@Overlay(position=11)					
			public QCharacter t$gmca;		
			@DataDef(length=2)
			@Overlay(position=13)					
			public QCharacter t$gmct;		
			@DataDef(length=1)
			@Overlay(position=15)					
			public QCharacter t$gmcq;		
			/**
			 * imp_ini tests this byte for "-" to choose which GMC row to keep and whether to fill
			 * w$tigc and w$sogc.
			 */
			@DataDef(length=1)
			@Overlay(position=24)					
			public QCharacter t$gmc1;		
			@DataDef(length=1)
			@Overlay(position=25)					
			public QCharacter t$gmc2;		
			@DataDef(length=1)
			@Overlay(position=26)					
			public QCharacter t$gmc3;		
			@DataDef(length=4)
			@Overlay(position=27)					
			public QCharacter t$gmcc;		
			@DataDef(length=2)
			@Overlay(position=32)					
			public QCharacter tgmci1;		
			@DataDef(length=2)
			@Overlay(position=34)					
			public QCharacter tgmci2;		
			@DataDef(length=2)
			@Overlay(position=39)					
			public QCharacter t$gmcm;		
			@DataDef(length=3)
			@Overlay(position=41)					
			public QCharacter t$gmcf;		
			@DataDef(length=1)
			@Overlay(position=44)					
			public QCharacter t$gmcu;		
			@DataDef(length=5)
			@Overlay(position=45)					
			public QCharacter t$gmcw;		
			@DataDef(length=5)
			@Overlay(position=50)					
			public QCharacter t$gmcz;		
			@DataDef(length=1)
			@Overlay(position=55)					
			public QCharacter t$gmcv;		
			@DataDef(length=6)
			@Overlay(position=56)					
			public QCharacter t$gmci;		
			@DataDef(length=1)
			@Overlay(position=62)					
			public QCharacter t$gmcn;		
			@DataDef(length=1)
			@Overlay(position=63)					
			public QCharacter t$gmcr;		
			@DataDef(length=1)
			@Overlay(position=64)					
			public QCharacter t$gmcb;		
	}	

	/**
	 * Five pairs of a two-character slot type and a ten-character parameter, starting at 1, 13,
	 * 25, 37 and 49. car_gia reads only the first four types.
	 */
	public static class GMQ$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

			@DataDef(length=2)
			@Overlay(position=1)					
			public QCharacter t$t01;		
			@DataDef(length=10)
			@Overlay(position=3)					
			public QCharacter t$p01;		
			@DataDef(length=2)
			@Overlay(position=13)					
			public QCharacter t$t02;		
			@DataDef(length=10)
			@Overlay(position=15)					
			public QCharacter t$p02;		
			@DataDef(length=2)
			@Overlay(position=25)					
			public QCharacter t$t03;		
			@DataDef(length=10)
			@Overlay(position=27)					
			public QCharacter t$p03;		
			@DataDef(length=2)
			@Overlay(position=37)					
			public QCharacter t$t04;		
			@DataDef(length=10)
			@Overlay(position=39)					
			public QCharacter t$p04;		
			@DataDef(length=2)
			@Overlay(position=49)					
			public QCharacter t$t05;		
			@DataDef(length=10)
			@Overlay(position=51)					
			public QCharacter t$p05;		
			@DataDef(length=1)
			@Overlay(position=61)					
			public QCharacter t$gmqa;		
			@DataDef(length=1)
			@Overlay(position=62)					
			public QCharacter t$gmqb;		
			@DataDef(length=2)
			@Overlay(position=63)					
			public QCharacter t$gmqc;		
			@DataDef(length=2)
			@Overlay(position=65)					
			public QCharacter t$gmqd;		
	}	

	/**
	 * Layout of the BRT table row. Only t$par2 is read.
	 */
	public static class BRT$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

				@DataDef(length=2)
				@Overlay(position=1)					
				public QCharacter t$kyc1;		
				@DataDef(length=10)
				@Overlay(position=3)					
				public QCharacter t$par1;		
				@DataDef(length=3)
				@Overlay(position=13)					
				public QCharacter t$brtt;		
				@DataDef(length=1)
				@Overlay(position=16)					
				public QCharacter t$brta;		
				@DataDef(length=2)
				@Overlay(position=17)					
				public QCharacter t$kyc2;		
				/**
				 * Ten characters, copied into the three-character w$tris in ctr_cam.
				 */
				@DataDef(length=10)
				@Overlay(position=19)					
				public QCharacter t$par2;		
				@DataDef(length=1)
				@Overlay(position=29)					
				public QCharacter t$brts;		
				@DataDef(length=10)
				@Overlay(position=30)					
				public QCharacter t$brti;		
				@DataDef(length=3)
				@Overlay(position=40)					
				public QCharacter t$brtd;		
				@DataDef(precision=2)
				@Overlay(position=43)	
				public QDecimal t$brtl;				
				@DataDef(length=1)
				@Overlay(position=45)					
				public QCharacter t$brto;		
				@DataDef(length=3)
				@Overlay(position=46)					
				public QCharacter t$brtb;		
				@DataDef(length=1)
				@Overlay(position=49)					
				public QCharacter t$brtc;		
				@DataDef(length=1)
				@Overlay(position=50)					
				public QCharacter t$brte;		
				@DataDef(length=2)
				@Overlay(position=51)					
				public QCharacter t$brtp;		
				@DataDef(length=3)
				@Overlay(position=53)					
				public QCharacter t$brtq;		
				@DataDef(length=2)
				@Overlay(position=56)					
				public QCharacter t$brtr;		
				@DataDef(length=1)
				@Overlay(position=58)					
				public QCharacter t$brtf;		
				@DataDef(length=2)
				@Overlay(position=59)					
				public QCharacter t$brtg;		
				@DataDef(length=1)
				@Overlay(position=61)					
				public QCharacter t$brth;		
				@DataDef(precision=2)
				@Overlay(position=62)	
				public QDecimal t$brtw;				
				@DataDef(length=1)
				@Overlay(position=64)					
				public QCharacter t$brtm;		
				@DataDef(length=1)
				@Overlay(position=65)					
				public QCharacter t$brtu;		
				@DataDef(length=1)
				@Overlay(position=66)					
				public QCharacter t$brtx;		
				@DataDef(length=12)
				@Overlay(position=67)					
				public QCharacter t$brtv;		
				@DataDef(length=1)
				@Overlay(position=79)					
				public QCharacter t$brtz;		
				@DataDef(length=3)
				@Overlay(position=80)					
				public QCharacter t$brty;		
	}	


}
