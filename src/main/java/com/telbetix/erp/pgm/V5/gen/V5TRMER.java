/*
 * Builds a G18 list window for one trip, listing the codes linked to it, the document rows under
 * each code, and quantity totals per code and for the whole trip. The entry parameters choose the
 * trip: a VG key names the trip, while a CN key names one code plus the trip, so the step that
 * collects the trip's codes is skipped. _main runs imp1, te18, prep and ca18 in that order. ca18
 * calls ente, riga (which calls scri) and toen for each code, then tovg, and every window line
 * goes out through eg18. Shared fields carry state between the steps: cod and xx for the codes,
 * the en* and vg* totals, and gotoTag, which stops the run.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM1L;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM3L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.Cua3.gen.ua3Cua38;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3IVG;
import com.telbetix.erp.module.XX.gen.ua3KEY;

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
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Indicators used as flags: 35 is on when the rites or dec lookup finds nothing, 40 marks a CN
 * call, 41 a CP call (compact layouts), and 42 enables the second quantity block. 50 is the lookup
 * hit, 51, 53 and 54 mark the end of each reade loop, and 55 a chain miss.
 */
@Program(name="V5TRMER")
public class V5TRMER extends RPJProgram {

private static final long serialVersionUID = 1L;

/* Function modules */
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	@Inject protected ua3MUB muModule;
	/**
	 * Its b£2$ds.££b£2i value decides in £inizi whether £iniztr runs, and £iniztr passes the same
	 * value to each aModule call.
	 */
	@Inject private ua3Bua3 bModule;
	@Inject private ua3Aua3B aModule;
	/**
	 * Window engine driven through shared fields: £g18fu selects the call (INZ, WRI, PRE), £g18ri
	 * carries the line text, £g18cr a one-character flag, and £g18cm returns the key pressed.
	 */
	@Inject private ua3G18 g18Module;
	/**
	 * £funw1 and £funw2 are entry parameters decoded in imp1. The nine £fund1 slots (type,
	 * parameter, key, three times) are filled or blanked before each line is written.
	 */
	@Inject private ua3FUN funModule;
	@Inject private ua3TNU tnuModule;
	/**
	 * Supplies the F03 and F12 key values that eg18 compares with the key returned by the window.
	 */
	@Inject private ua3KEY keyModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3IFCON ifconModule;
	@Inject private ua3IVG ivgModule;
	/**
	 * £atr, called in £inizi, fills the £atr* values that ente, scri, toen and tovg splice around
	 * fields in the window lines.
	 */
	@Inject private ua3ATR atrModule;
	@Inject private ua3DA8 da8Module;
	@Inject private ua3Cua38 c8Module;
	/**
	 * Reads the GM2 parameter record in £inizi. The result lands in gm2Ds only when indicator 35
	 * stays off.
	 */
	@Inject private ua3RITES ritesModule;
   
/* File declaration */
	protected transient QKSDataSet<GMTRIM3L> gmtrimr;
	/**
	 * Order rows read in riga by the t£nrdm of the current gmtrimr record. Their quantities feed
	 * the lines and the totals in scri.
	 */
	protected transient QKSDataSet<GMRRIM1L> gmrrimr;
	/**
	 * Chained in riga by document type, document number and the packed usr1 row number.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
    
/* Tag declaration */
	public enum TAG  {G9EG18, G9RIGA, G9ETNU, G9MAIN, G9TOEN, G9ENTE, G9TE18, G9SCRI, 
		G9TOVG, G9CA18, G9PREP}

/* Parameters */

	@Entry
	public QData[] _params() {
		// Entry parameter order; the last two are the function keys that imp1 splits into type,
		// parameter and key.
		return new QData[] { funPg, funFu, funMe, funMs, funFi, funCm, funModule.£funw1, funModule.£funw2 };
	}
    
/* Variable definition */
	@DataDef(length=10, value="V5TRMER   ")
	private QCharacter pgmName; /* Program name */
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter srcName; /* Source file name */
	/**
	 * Default header texts. te18 extends elements 3 and 4 with the trip and requester, and £iniztr
	 * may overwrite all of them.
	 */
	@DataDef(dimension=10, length=80, values={"-- LOCALITA' E MATERIALI --","","Codice    Viaggio:","Esecutore Viaggio:",""})
	private QArray<QCharacter> g18i; /* Window: Input fields  */
	@DataDef(dimension=10, length=80)
	private QArray<QCharacter> g18d; /* Window: Description fields  */
	@DataDef(dimension=10, length=80, values={"F12=Ritorno"})
	private QArray<QCharacter> g18k; /* Window: Keys descriptions  */
	/**
	 * Index use: 1 and 2 are the total labels, 3 to 8 the column headings in E mode, 9 to 11 those
	 * in C mode, 12 to 15 the code heading, and 16 to 18 the quantity titles. Only 18 of the 20
	 * elements have defaults.
	 */
	@DataDef(dimension=20, length=80, values={"Totale Ente","Totale Viaggio","Ordine  - Riga","Codice articolo","Descrizione","Configurazione","Data Rich.","Data Conf.","Codice articolo","Descrizione","Num.Ord.","Codice","Ragione sociale","Indirizzo","Località","Rich.","Evasa","Conf."})
	private QArray<QCharacter> txt; /* Window texts  */
	/**
	 * Each 27-character key is the 2-character type, 10-character parameter and 15-character code.
	 * After prep the used slots are sorted ahead of HIVAL filler, and ca18 stops at the first
	 * blank or HIVAL slot.
	 */
	@DataDef(dimension=999, length=27)
	private QArray<QCharacter> cod; /* Codici associati al viaggio (tipo+parametro+codice) */
	/**
	 * Of the parameter record only t$gm2q is read, and it decides indicator 42.
	 */
	@DataDef(length=100)
	private GM2$DS gm2Ds;
	private BRENTI0F brenti;
	private V5TRIP0F v5trip; /* Testata viaggi */
	private V5RDOC0F v5rdoc; /* Righe documenti */
	/**
	 * Filled by ente and read again by toen, so toen prints the details of the code that ente last
	 * loaded.
	 */
	private EnteDs enteDs;
	private RigaDs rigaDs;
	private QuanDs quanDs;
	private RicoDs ricoDs;
	private Qua1Ds qua1Ds;
	private Qua2Ds qua2Ds;
	/**
	 * The only value ever set is "G9MAIN". Any non-blank value makes every caller return at once,
	 * up to _main.
	 */
	@DataDef(length=10)
	private QCharacter gotoTag;
	@DataDef(length=10)
	private QCharacter dmsRl; /* DMS: Release */
	@DataDef(length=10)
	private QCharacter dmsPt; /* Data patch */
	/**
	 * Packed copy of r£usr1, so the third key of the v5rdocr chain has the numeric form.
	 */
	@DataDef(precision=4, packed=true)
	private QDecimal usr1;
	@DataDef(length=10)
	private QCharacter funPg; /* External function: Program name */
	@DataDef(length=10)
	private QCharacter funFu; /* External function: Command */
	@DataDef(length=10)
	private QCharacter funMe; /* External function: Method */
	@DataDef(length=7)
	private QCharacter funMs; /* External function: Method security */
	@DataDef(length=10)
	private QCharacter funFi; /* External function: File name */
	@DataDef(length=2)
	private QCharacter funCm; /* Last external function command */
	@DataDef(length=15)
	private QCharacter cdVg; /* Codice viaggio */
	@DataDef(length=2)
	private QCharacter aaa002;
	@DataDef(length=12)
	private QCharacter aaa012;
	@DataDef(length=27)
	private QCharacter aaa027;
	@DataDef(length=35)
	private QCharacter cdVgText; /* Descrizione codice viaggio */
	@DataDef(length=35)
	private QCharacter cdOgText; /* Descrizione codice richiedente */
	/**
	 * Trip totals: imp1 zeroes them, scri adds to them for every row of every code, and tovg
	 * prints them.
	 */
	@DataDef(precision=11, scale=3, packed=true)
	private QDecimal vgqrui; /* Quantità richiesta ente */
	@DataDef(precision=11, scale=3, packed=true)
	private QDecimal vgqeui; /* Quantità evasa ente */
	@DataDef(precision=11, scale=3, packed=true)
	private QDecimal vgnum1; /* N° biglietti */
	@DataDef(precision=11, scale=3, packed=true)
	private QDecimal vgqruc; /* Quantità richiesta cons */
	@DataDef(precision=11, scale=3, packed=true)
	private QDecimal vgqeuc; /* Quantità evasa cons */
	@DataDef(precision=11, scale=3, packed=true)
	private QDecimal vgnum2; /* N° biglietti cons. */
	/**
	 * Index into cod shared by prep, ca18, ente and riga. ente and riga read cod(xx) for the code
	 * ca18 is on.
	 */
	@DataDef(precision=7, packed=true)
	private QDecimal xx;
	@DataDef(precision=11, packed=true)
	private QDecimal prepCounter;
	/**
	 * Start position for the cod lookup in prep; it is reset to 1 before each search.
	 */
	@DataDef(precision=7, packed=true)
	private QDecimal po;
	/**
	 * Number of distinct codes stored so far. prep stops reading at 999 so writes stay within
	 * cod's 999 slots.
	 */
	@DataDef(precision=7, packed=true)
	private QDecimal nu;
	/**
	 * Per-code totals: ente zeroes them before riga, and scri adds each row's quantities to them.
	 */
	@DataDef(precision=11, scale=3, packed=true)
	private QDecimal enqrui; /* Quantità richiesta ente */
	@DataDef(precision=11, scale=3, packed=true)
	private QDecimal enqeui; /* Quantità evasa ente */
	@DataDef(precision=11, scale=3, packed=true)
	private QDecimal ennum1; /* N° biglietti */
	@DataDef(precision=11, scale=3, packed=true)
	private QDecimal enqruc; /* Quantità richiesta ente */
	@DataDef(precision=11, scale=3, packed=true)
	private QDecimal enqeuc; /* Quantità evasa ente cons */
	@DataDef(precision=11, scale=3, packed=true)
	private QDecimal ennum2; /* N° biglietti ente cons */
	@DataDef(precision=11, packed=true)
	private QDecimal rigaCounter;
	@DataDef(precision=11, packed=true)
	private QDecimal rigaInnerCounter;
	@DataDef(length=11)
	private QCharacter aaa011;
	/**
	 * Input of etnu; each caller sets it just before the call.
	 */
	@DataDef(precision=30, scale=6, packed=true)
	private QDecimal numero; /* Input numerico generico */
	@DataDef(length=2)
	private QCharacter enunms;
	@DataDef(length=2)
	private QCharacter enunmv;
	@DataDef(length=2)
	private QCharacter vgunms;
	@DataDef(length=2)
	private QCharacter vgunmv;
	/**
	 * Output of etnu, copied into a 15-character quantity slot right after each call.
	 */
	@DataDef(length=15)
	private QCharacter string; /* Stringa generica (14+libero) */

	/**
	 * Each step can end the run through gotoTag. In that case _main jumps to the G9MAIN label, so
	 * the closing PRE call is skipped and only qINRT is set.
	 */
	@Main
	public void _main() {
			gotoTag.clear();
			gotoTag.clear();
			/*    * 1) Selezione codice viaggio  */
			imp1();
			
			// imp1 asks for G9MAIN when the first function key type is neither VG nor CN, so no
			// window is built.
			if (gotoTag.eq("G9MAIN"))
			{
				qRPJ.qJump(TAG.G9MAIN);
			}
			
			// te18 runs before the list is filled because it sets up the window header and the
			// column headings.
			te18();
			// Indicator 40 is on for a CN call. cod(1) already holds that single code from imp1,
			// so collecting the trip's codes would overwrite it.
			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF))
			{
				/*    * 2) Preparazione array  */
				gotoTag.clear();
				prep();
				
				if (gotoTag.eq("G9MAIN"))
				{
					qRPJ.qJump(TAG.G9MAIN);
				}
			}
			/*    * 3) Contenuto articolo  */
			
			gotoTag.clear();
			// ca18 sets G9MAIN when F3 or F12 is pressed on any window call.
			ca18();
			/*    * - F3 exit  */
			
			if (gotoTag.eq("G9MAIN"))
			{
				qRPJ.qJump(TAG.G9MAIN);
			}
					
			// Reached only after every line has been written without F3 or F12.
			g18Module.£g18fu.movel("PRE");
			g18Module.£g18me.movel(RPJProgramSupport.Specials.BLANKS);
			g18Module.£g18();
			qRPJ.qLabel(TAG.G9MAIN);
			// Set on every path, including the jumps, as the last step.
			qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}
	
	/**
	 * Prepares texts, the DMS release, the attribute values and indicator 42 from the GM2
	 * parameter record.
	 */
	public void £inizi() {
		/*  * Inizializ. modulo dati B      */
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
		{
			£iniztr();
		}
		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		/*  * Inizializ. struttura DMS      */
		dmsRl.movel("02.00", true);
		dmsPt.movel(RPJProgramSupport.Specials.BLANKS, true);
		/*  * Determinaz. situazione attuale modulo al.  */
		atrModule.£atr();
		/*  * Lettura parametri sistema      */
		gm2Ds.clear();
		// rites is asked for the GM2 record with key "*". gm2Ds is cleared first, so if the lookup
		// fails (indicator 35 on) every parameter is blank and indicator 42 ends up off.
		ritesModule.£ritst.movel("GM2", true);
		ritesModule.£ritel.movel("*", true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
		{
			gm2Ds.movel(ritesModule.£ritli, true);
		}
		
		// t$gm2q "1" turns on the second quantity block (the r£qruc/r£qeuc/r£num2 group) in scri,
		// toen and tovg.
		if (gm2Ds.t$gm2q.eq("1"))
		{
			qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
		}
		else
		{
			qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
		}
		
		gm2Ds.t$gm2q.eq("1");
	}
	
	/**
	 * Makes four aModule calls that differ only in the names passed in £a£bi_dt and £a£bi_d1 and
	 * in the array sent. Each call sends the array through £a£bio with its element count, then
	 * copies £a£bio back. As a result g18i, g18d, g18k and txt hold whatever the module returns in
	 * place of their declared defaults.
	 */
	public void £iniztr() {
		/*  * Inizializzazione testi         */
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(pgmName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("G18I");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The element count tells the module how many entries of the array it is filling (10 for
		// g18i).
		aModule.£a£bio.eval(g18i);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(g18i));
		aModule.£a£b();
		g18i.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(pgmName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_D");
		aModule.£a£bdsi.£a£bi_d1.eval("G18D");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(g18d);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(g18d));
		aModule.£a£b();
		g18d.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(pgmName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_K");
		aModule.£a£bdsi.£a£bi_d1.eval("G18K");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(g18k);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(g18k));
		aModule.£a£b();
		g18k.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(pgmName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
	}
	
	/**
	 * Decodes the function keys into cdVg (and, for CN, cod(1)), reads the trip header and the
	 * requester description, and zeroes the trip totals.
	 */
	public void imp1() {
		/*    * 1) Selezione codice viaggio  */
		if (funFu.eq("CP"))
		{
			// Indicator 41 records a CP call. te18, ente, scri, toen and tovg switch to the C
			// layouts on it.
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
		}
		else
		{
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
		}
		
		funFu.eq("CP");
		// The two entry parameters are copied into the structured £fund1/£fund2 so their type,
		// parameter and key parts can be read separately.
		funModule.£fund1.movel(funModule.£funw1, true);
		funModule.£fund2.movel(funModule.£funw2, true);
		qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);
		// A VG key carries the trip code itself in £funk1.
		if (funModule.£fund1.£funt1.eq("VG"))
		{
			cdVg.movel(funModule.£fund1.£funk1, true);
		}
		else if (funModule.£fund1.£funt1.eq("CN"))
		{
			// A CN key names one code. cod is blanked and its key is built as type, parameter,
			// code: for example "CN", parameter "A" and code "C1" give "CN" + "A" padded to 10 +
			// "C1" padded to 15. The trip code then comes from £funk5.
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
			cod.movel(RPJProgramSupport.Specials.BLANKS);
			aaa002.movel(funModule.£fund1.£funt1, true);
			aaa012.cat(aaa002,funModule.£fund1.£funp1, true);
			aaa027.cat(aaa012,funModule.£fund1.£funk1, true);
			cod.get(1).movel(aaa027);
			cdVg.movel(funModule.£fund1.£funk5, true);
		}
		else
		{
			// Any other key type gives no trip, so the whole run is abandoned.
			gotoTag.eval("G9MAIN");
			return;
		}
		
		/*    * Lettura viaggio  */
		ivgModule.£ivgfu.movel(RPJProgramSupport.Specials.BLANKS, true);
		ivgModule.£ivgme.movel(RPJProgramSupport.Specials.BLANKS, true);
		ivgModule.£ivgam.movel(RPJProgramSupport.Specials.BLANKS, true);
		ivgModule.£ivgpa.movel(RPJProgramSupport.Specials.BLANKS, true);
		ivgModule.£ivgcd.movel(cdVg, true);
		ivgModule.£ivg();
		cdVgText.movel(v5trip.v$devg, true);
		/*    * Descrizione codice richiedente  */
		cdOgText.clear();
		// The requester's type, parameter and code from v5trip are passed to dec. The description
		// is kept only when indicator 35 stays off, otherwise cdOgText stays cleared.
		decModule.£dectp.movel(v5trip.v$tiog, true);
		decModule.£decpa.movel(v5trip.v$paog, true);
		decModule.£deccd.movel(v5trip.v$cdog, true);
		decModule.£dec();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
		{
			cdOgText.movel(decModule.£decde, true);
		}
		
		vgqrui.eval(0);
		vgqeui.eval(0);
		vgnum1.eval(0);
		vgqruc.eval(0);
		vgqeuc.eval(0);
		vgnum2.eval(0);
	}
	
	/**
	 * Sends the INZ call that sets the window's mode, header lines and column headings from the
	 * three text arrays.
	 */
	public void te18() {
		/*    * 1.1) Caricamento testata da viaggi  */
		g18Module.£g18fu.movel("INZ");
		g18Module.£g18me.movel(RPJProgramSupport.Specials.BLANKS);
		// Mode "E" for a normal call and "C" for a CP call. The two tests are exhaustive because
		// indicator 41 is either off or on.
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF))
		{
			g18Module.£g18mo.movel("E");
		}
		
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON))
		{
			g18Module.£g18mo.movel("C");
		}
		
		g18Module.£g18am.movel(muModule.£mu_£pds_1.£pdsnp);
		g18Module.£18i.movel(g18i, true);
		g18Module.£18d.movel(g18d, true);
		g18Module.£18k.movel(g18k, true);
		g18Module.£18i.get(3).cat(g18i.get(3),cdVg,1,true);
		g18Module.£18i.get(3).cat(cdVgText,1);
		g18Module.£18i.get(4).cat(g18i.get(4),v5trip.v$cdog,1,true);
		g18Module.£18i.get(4).cat(cdOgText,1);
		/*    * Intestazione campi riga  */
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF))
		{
			// E layout headings from txt 3 to 8 placed in the RigaDs columns, so the headings line
			// up with the values scri puts in the same fields.
			rigaDs.dsriga.clear();
			rigaDs.dsndoc.movel(txt.get(3));
			rigaDs.dsarti.movel(txt.get(4));
			rigaDs.dsdear.movel(txt.get(5));
			rigaDs.dsconf.movel(txt.get(6));
			rigaDs.dsdtcr.movel(txt.get(7));
			rigaDs.dsdtcc.movel(txt.get(8));
			g18Module.£18i.get(5).movel(rigaDs.dsriga, true);
		}
		else
		{
			// C layout headings from txt 9, 10, 11 and 8 placed in the RicoDs columns used by
			// scri's compact rows.
			ricoDs.dcrico.clear();
			ricoDs.dcarti.movel(txt.get(9));
			ricoDs.dcdear.movel(txt.get(10));
			ricoDs.dcndoc.movel(txt.get(11));
			ricoDs.dcdtcc.movel(txt.get(8));
			g18Module.£18i.get(5).movel(ricoDs.dcrico, true);
		}
		
		// Key, position and action fields are blanked so nothing left from an earlier call reaches
		// the INZ call.
		g18Module.£g18cm.movel(RPJProgramSupport.Specials.BLANKS);
		g18Module.£g18po.movel(RPJProgramSupport.Specials.BLANKS);
		g18Module.£g18az.movel(RPJProgramSupport.Specials.BLANKS);
		g18Module.£g18();
		qRPJ.qLabel(TAG.G9TE18);
	}
	
	/**
	 * Collects the distinct codes linked to trip cdVg from gmtrimr into cod, sorted. It asks for
	 * G9MAIN when none are found.
	 */
	public void prep() {
		/*  * Determina articoli associati al viaggio in questione                 */
		/*    * Azzeramento array  */
		cod.clear();
		xx.eval(1);
		while(qRPJ.qRunnable() && xx.le(999))
		{
			cod.get(xx).movel(RPJProgramSupport.Specials.HIVAL);
			xx.plus(1);
		}
		/*    * Preparazione elementi della chiave puntamento   */
		gmtrimr.get().t£tp03.movel("VG");
		gmtrimr.get().t£pa03.movel(RPJProgramSupport.Specials.BLANKS, true);
		gmtrimr.get().t£cd03.movel(cdVg, true);
		/*    * Caricamento array  */
		nu.clear();
		gmtrimr.setll(new QBufferedData[] {gmtrimr.get().t£tp03, gmtrimr.get().t£pa03, gmtrimr.get().t£cd03});
		prepCounter.eval(1);
		while(qRPJ.qRunnable())
		{
			// The loop ends at end of file for this key (indicator 51) or once 999 codes are
			// stored.
			gmtrimr.reade(new QBufferedData[] {gmtrimr.get().t£tp03, gmtrimr.get().t£pa03, gmtrimr.get().t£cd03}, qRPJ.qIN.get(51));
			if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON) || nu.eq(999))
			{
				break;
			}
			
			// The record's own type, parameter and code are joined into the 27-character key, for
			// example "CN" + "A" padded to 10 + "C1" padded to 15.
			aaa012.cat(gmtrimr.get().t£tp01,gmtrimr.get().t£pa01, true);
			aaa027.cat(aaa012,gmtrimr.get().t£cd01, true);
			po.eval(1);
			// A search from slot 1 that finds nothing leaves indicator 50 off, and only then is
			// the key appended. Records CN/A/C1, CN/A/C1 and CN/B/C2 therefore give nu 2, with
			// cod(1) and cod(2) filled.
			cod.qLookup(aaa027, po, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF))
			{
				nu.plus(1);
				cod.get(nu).movel(aaa027);
			}
			
			prepCounter.plus(1);
		}
		/*  * Verifica se il viaggio è composto da articoli  */
		if (cod.get(1).eq(RPJProgramSupport.Specials.BLANKS))
		{
			gotoTag.eval("G9MAIN");
			return;
		}
		
		/*  * Ordina variabili in base a CODICE  */
		cod.sorta();
		qRPJ.qLabel(TAG.G9PREP);
	}
	
	/**
	 * Walks cod from slot 1. For each code it writes the heading (ente), the rows (riga) and the
	 * code totals (toen), then writes the trip totals (tovg).
	 */
	public void ca18() {
		/*    * 3.1) Duplicazione elenco enti richiedenti  */
		xx.eval(1);
		while(qRPJ.qRunnable() && xx.le(999))
		{
			// The end of the list is either the first blank slot (a CN call, where only cod(1) is
			// set) or the first HIVAL slot left by prep.
			if (cod.get(xx).eq(RPJProgramSupport.Specials.BLANKS) || cod.get(xx).eq(RPJProgramSupport.Specials.HIVAL))
			{
				break;
			}
			
			gotoTag.clear();
			// gotoTag is cleared before each code so that only a key pressed during this code
			// stops the loop.
			ente();
			/*      * - ENTER Seguente   - F12 Precedente   - F3 Principale  */
			
			if (gotoTag.ne(RPJProgramSupport.Specials.BLANK))
			{
				// F3 or F12 in any inner call ends the whole listing, without writing totals.
				return;
			}
			
			/*      * 128) Continuazione articolo  */
			
			riga();
			/*        * - F12 Precedente   - F3 Principale  */
			
			if (gotoTag.ne(RPJProgramSupport.Specials.BLANK))
			{
				return;
			}
			
			/*        * 132) Totale per questo ente + ETNU  */
			
			toen();
			/*        * - F12 Precedente   - F3 Principale  */
			
			if (gotoTag.ne(RPJProgramSupport.Specials.BLANK))
			{
				return;
			}
			
			// xx is advanced only here, after the code's totals are written.
			xx.plus(1);
		}
		/*    * 133) Totale per questo VIAGGIO + ETNU  */
		
		tovg();
		/*      * - F12 Precedente   - F3 Principale  */
		
		if (gotoTag.ne(RPJProgramSupport.Specials.BLANK))
		{
			// Reached only when F3 or F12 was pressed on a trip total line.
			return;
		}
		
		qRPJ.qLabel(TAG.G9CA18);
	}
	
	/**
	 * Writes the heading for code cod(xx), then resets the per-code totals that riga and scri will
	 * accumulate.
	 */
	public void ente() {
		/*    * 128.1) Caricamento Intestazione ente  */
		enteDs.dsente.clear();
		// The code column starts with £atrso glued directly, with no blank, to the heading text
		// from txt(12).
		enteDs.dscodi.cat(atrModule.£atrso,txt.get(12),0);
		enteDs.dsraga.movel(txt.get(13));
		enteDs.dsindi.movel(txt.get(14));
		enteDs.dsloca.movel(txt.get(15));
		funModule.£fund1.£funt1.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funk1.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funt2.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funp2.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funk2.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funt3.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funp3.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funk3.movel(RPJProgramSupport.Specials.BLANKS, true);
		g18Module.£g18fu.movel("WRI");
		g18Module.£g18me.movel(RPJProgramSupport.Specials.BLANKS);
		g18Module.£g18cm.movel(RPJProgramSupport.Specials.BLANKS);
		g18Module.£g18po.movel(RPJProgramSupport.Specials.BLANKS);
		// The E layout gets an extra heading line (flag "1") with column titles. The C layout goes
		// straight to the details line.
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF))
		{
			g18Module.£g18ri.movel(enteDs.dsente, true);
			g18Module.£g18cr.movel("1");
			eg18();
			if (gotoTag.ne(RPJProgramSupport.Specials.BLANK))
			{
				return;
			}
			
		}
		
		/*      * Caricamento Intestazione ente biglietto cons. */
		enteDs.dsente.clear();
		// Characters 3 to 5 of the key (the start of the parameter) and 13 to 27 (the code) are
		// passed to ifcon, which returns the name, address and locality parts.
		ifconModule.£$co02.eval(cod.get(xx).qSubst(3,3));
		ifconModule.£$co01.eval(cod.get(xx).qSubst(13,15));
		ifconModule.£ifcon();
		enteDs.dscodi.cat(atrModule.£atrin,ifconModule.£$co01,0);
		enteDs.dssep1.movel(atrModule.£atrhi);
		enteDs.dsraga.movel(ifconModule.£$co03);
		enteDs.dssep2.movel(atrModule.£atrno);
		enteDs.dsindi.movel(ifconModule.£$co04);
		// Locality is £$co05, one blank, £$co06, one blank, £$co07, all within the 35-character
		// field.
		enteDs.dsloca.cat(ifconModule.£$co05,ifconModule.£$co06,1);
		enteDs.dsloca.cat(enteDs.dsloca,ifconModule.£$co07,1);
		// The details line carries the CN type with this code's parameter and key. The other two
		// slots are blanked.
		funModule.£fund1.£funt1.movel("CN", true);
		funModule.£fund1.£funp1.movel(ifconModule.£$co02, true);
		funModule.£fund1.£funk1.movel(ifconModule.£$co01, true);
		funModule.£fund1.£funt2.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funp2.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funk2.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funt3.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funp3.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funk3.movel(RPJProgramSupport.Specials.BLANKS, true);
		/*    * 128.1C) Caricamento Intestazione ente biglietto cons.  */
		g18Module.£g18fu.movel("WRI");
		g18Module.£g18me.movel(RPJProgramSupport.Specials.BLANKS);
		g18Module.£g18cm.movel(RPJProgramSupport.Specials.BLANKS);
		g18Module.£g18po.movel(RPJProgramSupport.Specials.BLANKS);
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF))
		{
			g18Module.£g18ri.movel(enteDs.dsente, true);
			g18Module.£g18cr.movel(RPJProgramSupport.Specials.BLANKS);
			gotoTag.clear();
			eg18();
			if (gotoTag.ne(RPJProgramSupport.Specials.BLANK))
			{
				return;
			}
			
		}
		else
		{
			// In the C layout the details are packed into one line: £atrin, the code, then name,
			// address and locality each after one blank, closed by £atrno.
			g18Module.£g18cr.movel(RPJProgramSupport.Specials.BLANKS);
			g18Module.£g18ri.cat(atrModule.£atrin, enteDs.dscodi,0, true);
			g18Module.£g18ri.cat(enteDs.dsraga,1);
			g18Module.£g18ri.cat(enteDs.dsindi,1);
			g18Module.£g18ri.cat(enteDs.dsloca,1);
			g18Module.£g18ri.cat(atrModule.£atrno,0);
			eg18();
			if (gotoTag.ne(RPJProgramSupport.Specials.BLANK))
			{
				return;
			}
			
		}
		
		/*    * 129) Azzeramento totali ente  */
		enqrui.eval(0);
		enqeui.eval(0);
		ennum1.eval(0);
		enqruc.eval(0);
		enqeuc.eval(0);
		ennum2.eval(0);
		qRPJ.qLabel(TAG.G9ENTE);
	}
	
	/**
	 * Reads every gmtrimr record of trip cdVg for the code in cod(xx). For each one it reads the
	 * matching gmrrimr rows and passes each row to scri.
	 */
	public void riga() {
		/*    * 128.2) Delimitazione articoli triplice chiave  */
		gmtrimr.get().t£tp03.movel("VG");
		gmtrimr.get().t£pa03.movel(RPJProgramSupport.Specials.BLANKS, true);
		gmtrimr.get().t£cd03.movel(cdVg, true);
		gmtrimr.get().t£tp01.eval(cod.get(xx).qSubst(1,2));
		gmtrimr.get().t£pa01.eval(cod.get(xx).qSubst(3,10));
		gmtrimr.get().t£cd01.eval(cod.get(xx).qSubst(13,15));
		gmtrimr.setll(new QBufferedData[] {gmtrimr.get().t£tp03, gmtrimr.get().t£pa03, gmtrimr.get().t£cd03, gmtrimr.get().t£tp01, gmtrimr.get().t£pa01, gmtrimr.get().t£cd01});
		rigaCounter.eval(1);
		while(qRPJ.qRunnable())
		{
			// Indicator 53 comes on when no more records match all six key parts.
			gmtrimr.reade(new QBufferedData[] {gmtrimr.get().t£tp03, gmtrimr.get().t£pa03, gmtrimr.get().t£cd03, gmtrimr.get().t£tp01, gmtrimr.get().t£pa01, gmtrimr.get().t£cd01}, qRPJ.qIN.get(53));
			if (qRPJ.qIN.get(53).eq(RPJProgramSupport.Specials.ON))
			{
				break;
			}
			
			/*        * Legge RIGA O(rdine)DA(articolo)  */
			gmrrimr.setll(gmtrimr.get().t£nrdm);
			rigaInnerCounter.eval(1);
			while(qRPJ.qRunnable())
			{
				gmrrimr.reade(gmtrimr.get().t£nrdm, qRPJ.qIN.get(54));
				if (qRPJ.qIN.get(54).eq(RPJProgramSupport.Specials.ON))
				{
					break;
				}
				
				/*          * Lettura riga documento  */
				usr1.move(gmrrimr.get().r£usr1);
				// The document row is found by row type, document number and numeric row number.
				v5rdocr.chain(new QBufferedData[] {gmrrimr.get().r£tdoc, gmrrimr.get().r£ndoc, usr1}, qRPJ.qIN.get(55));
				if (qRPJ.qIN.get(55).eq(RPJProgramSupport.Specials.ON))
				{
					// On a miss, v5rdoc is cleared, so the description fallback and dates in scri
					// are blank for this row.
					v5rdoc.clear();
				}
				
				/*            * 131) Continuazione ordini  */
				scri();
				/*            * - F12 Precedente   - F3 Principale  */
				
				if (gotoTag.ne(RPJProgramSupport.Specials.BLANK))
				{
					return;
				}
				
				rigaInnerCounter.plus(1);
			}
			rigaCounter.plus(1);
		}
		qRPJ.qLabel(TAG.G9RIGA);
	}
	
	/**
	 * Writes the lines for one order row (a description line and one or two quantity lines), then
	 * adds the row's quantities to the per-code and trip totals.
	 */
	public void scri() {
		/*    * 131.1) Prima riga descrittiva dell'ordine  */
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF))
		{
			rigaDs.dsriga.clear();
			rigaDs.dsris0.movel(atrModule.£atrno);
			// The document number goes through the 11-character aaa011 so it is padded before
			// r£usr1 is appended into dsndoc.
			aaa011.movel(gmrrimr.get().r£ndoc, true);
			rigaDs.dsndoc.cat(aaa011,gmrrimr.get().r£usr1);
			rigaDs.dsris1.movel(atrModule.£atrhi);
			rigaDs.dsarti.movel(gmrrimr.get().r£arti);
			rigaDs.dsris3.movel(atrModule.£atrno);
			// The article description is looked up with c8 for type AR in ITA. £c£8d1 is used
			// first, then £c£8ds, then the document's own rçdsog. Both result fields are cleared
			// before the call so that stale text cannot win.
			c8Module.£c£8fu.movel("LET", true);
			c8Module.£c£8me.movel("STD", true);
			c8Module.£c£8tp.movel("AR", true);
			c8Module.£c£8pa.movel(RPJProgramSupport.Specials.BLANKS, true);
			c8Module.£c£8co.movel(gmrrimr.get().r£arti, true);
			c8Module.£c£8l1.movel("ITA", true);
			c8Module.£c£8l2.movel("ITA", true);
			c8Module.£c£8ds.clear();
			c8Module.£c£8d1.clear();
			c8Module.£c£8();
			if (c8Module.£c£8d1.ne(RPJProgramSupport.Specials.BLANKS))
			{
				rigaDs.dsdear.movel(c8Module.£c£8d1);
			}
			else if (c8Module.£c£8ds.ne(RPJProgramSupport.Specials.BLANKS))
			{
				rigaDs.dsdear.movel(c8Module.£c£8ds);
			}
			else
			{
				rigaDs.dsdear.movel(v5rdoc.rçdsog);
			}
			
			/*            * Conversione date in gg/mm/aaaa  */
			da8Module.£da8in.eval(v5rdoc.rçdtcr);
			da8Module.£da8if.movel("*YYMD");
			da8Module.£da8of.movel("*DMYY");
			da8Module.£da8sp.movel("/");
			da8Module.£da8a1.movel("CTE");
			da8Module.£da8();
			rigaDs.dsdtcr.movel(da8Module.£da8oa);
			da8Module.£da8in.eval(v5rdoc.rçdtcc);
			da8Module.£da8if.movel("*YYMD");
			da8Module.£da8of.movel("*DMYY");
			da8Module.£da8sp.movel("/");
			da8Module.£da8a1.movel("CTE");
			da8Module.£da8();
			rigaDs.dsdtcc.movel(da8Module.£da8oa);
			// The configuration column gets r£orc1.
			rigaDs.dsconf.movel(gmrrimr.get().r£orc1);
			g18Module.£g18ri.movel(rigaDs.dsriga, true);
		}
		else
		{
			ricoDs.dcrico.clear();
			ricoDs.dccom1.movel(atrModule.£atrsh);
			ricoDs.dcarti.movel(gmrrimr.get().r£arti);
			ricoDs.dccom2.movel(atrModule.£atrno);
			c8Module.£c£8fu.movel("LET", true);
			c8Module.£c£8me.movel("STD", true);
			c8Module.£c£8tp.movel("AR", true);
			c8Module.£c£8pa.movel(RPJProgramSupport.Specials.BLANKS, true);
			c8Module.£c£8co.movel(gmrrimr.get().r£arti, true);
			c8Module.£c£8l1.movel("ITA", true);
			c8Module.£c£8l2.movel("ITA", true);
			c8Module.£c£8ds.clear();
			c8Module.£c£8d1.clear();
			c8Module.£c£8();
			if (c8Module.£c£8d1.ne(RPJProgramSupport.Specials.BLANKS))
			{
				ricoDs.dcdear.movel(c8Module.£c£8d1);
			}
			else if (c8Module.£c£8ds.ne(RPJProgramSupport.Specials.BLANKS))
			{
				ricoDs.dcdear.movel(c8Module.£c£8ds);
			}
			else
			{
				ricoDs.dcdear.movel(v5rdoc.rçdsog);
			}
			
			/*            * Conversione date in gg/mm/aaaa  */
			da8Module.£da8in.eval(v5rdoc.rçdtcc);
			da8Module.£da8if.movel("*YYMD");
			da8Module.£da8of.movel("*DMYY");
			da8Module.£da8sp.movel("/");
			da8Module.£da8a1.movel("CTE");
			da8Module.£da8();
			ricoDs.dcdtcc.movel(da8Module.£da8oa);
			ricoDs.dcndoc.movel(gmrrimr.get().r£ndoc);
			g18Module.£g18ri.movel(ricoDs.dcrico, true);
		}
		
		// The description line carries three links: the article (AR), the document row (DR, with
		// the number and row joined) and the document (DO).
		g18Module.£g18cr.movel(RPJProgramSupport.Specials.BLANKS);
		funModule.£fund1.£funt1.movel("AR", true);
		funModule.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funk1.movel(gmrrimr.get().r£arti, true);
		funModule.£fund1.£funt2.movel("DR", true);
		funModule.£fund1.£funp2.movel(gmrrimr.get().r£tdoc, true);
		funModule.£fund1.£funk2.cat(gmrrimr.get().r£ndoc,gmrrimr.get().r£usr1, true);
		funModule.£fund1.£funt3.movel("DO", true);
		funModule.£fund1.£funp3.movel(gmrrimr.get().r£tdoc, true);
		funModule.£fund1.£funk3.movel(gmrrimr.get().r£ndoc, true);
		gotoTag.clear();
		eg18();
		if (gotoTag.ne(RPJProgramSupport.Specials.BLANK))
		{
			return;
		}
		
		/*    * 131.2) seconda riga descrittiva dell'ordine - quantità  */
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF))
		{
			// E layout: one line holds the first quantity block and, when indicator 42 is on, the
			// second block as well. Each number is formatted by etnu into string.
			quanDs.dsquan.clear();
			quanDs.dstit1.movel(txt.get(16));
			quanDs.dstit2.movel(txt.get(17));
			quanDs.dstit3.movel(txt.get(18));
			numero.eval(gmrrimr.get().r£qrui);
			etnu();
			quanDs.dsqrui.movel(string);
			numero.eval(gmrrimr.get().r£qeui);
			etnu();
			quanDs.dsqeui.movel(string);
			numero.eval(gmrrimr.get().r£num1);
			etnu();
			quanDs.dsnum1.movel(string);
			quanDs.dsunms.movel(gmrrimr.get().r£ummi);
			// Indicator 42 comes from t$gm2q in £inizi.
			if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON))
			{
				quanDs.dstit4.movel(txt.get(16));
				quanDs.dstit5.movel(txt.get(17));
				quanDs.dstit6.movel(txt.get(18));
				numero.eval(gmrrimr.get().r£qruc);
				etnu();
				quanDs.dsqruc.movel(string);
				numero.eval(gmrrimr.get().r£qeuc);
				etnu();
				quanDs.dsqeuc.movel(string);
				numero.eval(gmrrimr.get().r£num2);
				etnu();
				quanDs.dsnum2.movel(string);
				quanDs.dsunmv.movel(gmrrimr.get().r£umaq);
			}
			
			// Flag "1" and all link slots blank: the quantity line must not carry the article and
			// document links set for the description line.
			g18Module.£g18ri.movel(quanDs.dsquan, true);
			g18Module.£g18cr.movel("1");
			funModule.£fund1.£funt1.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funk1.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funt2.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funp2.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funk2.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funt3.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funp3.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funk3.movel(RPJProgramSupport.Specials.BLANKS, true);
			gotoTag.clear();
			eg18();
			if (gotoTag.ne(RPJProgramSupport.Specials.BLANK))
			{
				return;
			}
			
		}
		else
		{
			// C layout: the first block goes on its own line, and the second block is written as a
			// separate line only when indicator 42 is on.
			qua1Ds.dcqua1.clear();
			qua2Ds.dcqua2.clear();
			qua1Ds.dctit1.movel(txt.get(16));
			qua1Ds.dctit2.movel(txt.get(17));
			qua1Ds.dctit3.movel(txt.get(18));
			numero.eval(gmrrimr.get().r£qrui);
			etnu();
			qua1Ds.dcqrui.movel(string);
			numero.eval(gmrrimr.get().r£qeui);
			etnu();
			qua1Ds.dcqeui.movel(string);
			numero.eval(gmrrimr.get().r£num1);
			etnu();
			qua1Ds.dcnum1.movel(string);
			qua1Ds.dcunms.movel(gmrrimr.get().r£ummi);
			g18Module.£g18ri.movel(qua1Ds.dcqua1, true);
			g18Module.£g18cr.movel("1");
			funModule.£fund1.£funt1.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funk1.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funt2.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funp2.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funk2.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funt3.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funp3.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funk3.movel(RPJProgramSupport.Specials.BLANKS, true);
			gotoTag.clear();
			eg18();
			if (gotoTag.ne(RPJProgramSupport.Specials.BLANK))
			{
				return;
			}
			
			if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON))
			{
				qua2Ds.dctit4.movel(txt.get(16));
				qua2Ds.dctit5.movel(txt.get(17));
				qua2Ds.dctit6.movel(txt.get(18));
				numero.eval(gmrrimr.get().r£qruc);
				etnu();
				qua2Ds.dcqruc.movel(string);
				numero.eval(gmrrimr.get().r£qeuc);
				etnu();
				qua2Ds.dcqeuc.movel(string);
				numero.eval(gmrrimr.get().r£num2);
				etnu();
				qua2Ds.dcnum2.movel(string);
				qua2Ds.dcunmv.movel(gmrrimr.get().r£umaq);
				g18Module.£g18ri.movel(qua2Ds.dcqua2, true);
				g18Module.£g18cr.movel("1");
				funModule.£fund1.£funt1.movel(RPJProgramSupport.Specials.BLANKS, true);
				funModule.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS, true);
				funModule.£fund1.£funk1.movel(RPJProgramSupport.Specials.BLANKS, true);
				funModule.£fund1.£funt2.movel(RPJProgramSupport.Specials.BLANKS, true);
				funModule.£fund1.£funp2.movel(RPJProgramSupport.Specials.BLANKS, true);
				funModule.£fund1.£funk2.movel(RPJProgramSupport.Specials.BLANKS, true);
				funModule.£fund1.£funt3.movel(RPJProgramSupport.Specials.BLANKS, true);
				funModule.£fund1.£funp3.movel(RPJProgramSupport.Specials.BLANKS, true);
				funModule.£fund1.£funk3.movel(RPJProgramSupport.Specials.BLANKS, true);
				gotoTag.clear();
				eg18();
				if (gotoTag.ne(RPJProgramSupport.Specials.BLANK))
				{
					return;
				}
				
			}
			
		}
		
		// Reached only when no write returned F3 or F12, so rows the user abandoned are not added.
		enunms.movel(gmrrimr.get().r£ummi);
		enunmv.movel(gmrrimr.get().r£umaq);
		// Example: two rows with r£qrui 5 and 3 leave enqrui at 8 for this code. vgqrui keeps
		// growing across all codes of the trip.
		enqrui.plus(gmrrimr.get().r£qrui);
		enqeui.plus(gmrrimr.get().r£qeui);
		ennum1.plus(gmrrimr.get().r£num1);
		enqruc.plus(gmrrimr.get().r£qruc);
		enqeuc.plus(gmrrimr.get().r£qeuc);
		ennum2.plus(gmrrimr.get().r£num2);
		vgunms.movel(gmrrimr.get().r£ummi);
		vgunmv.movel(gmrrimr.get().r£umaq);
		vgqrui.plus(gmrrimr.get().r£qrui);
		vgqeui.plus(gmrrimr.get().r£qeui);
		vgnum1.plus(gmrrimr.get().r£num1);
		vgqruc.plus(gmrrimr.get().r£qruc);
		vgqeuc.plus(gmrrimr.get().r£qeuc);
		vgnum2.plus(gmrrimr.get().r£num2);
		qRPJ.qLabel(TAG.G9SCRI);
	}
	
	/**
	 * Writes the totals of the current code: a title line with the code details kept in enteDs,
	 * then the quantity line or lines from the en* totals.
	 */
	public void toen() {
		/*    * 132.1) Stampa totale ente  */
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF))
		{
			// E layout: £atrin directly followed by txt(1), then one blank and the code, £atrno,
			// and the name after one blank. Address and locality are appended without an explicit
			// blank count. The C layout adds one blank between each part.
			g18Module.£g18ri.cat(atrModule.£atrin, txt.get(1),0, true);
			g18Module.£g18ri.cat(enteDs.dscodi,1);
			g18Module.£g18ri.cat(atrModule.£atrno,0);
			g18Module.£g18ri.cat(enteDs.dsraga,1);
			g18Module.£g18ri.cat(enteDs.dsindi);
			g18Module.£g18ri.cat(enteDs.dsloca);
		}
		else
		{
			g18Module.£g18ri.cat(atrModule.£atrin, txt.get(1),1, true);
			g18Module.£g18ri.cat(enteDs.dscodi,1);
			g18Module.£g18ri.cat(atrModule.£atrno,0);
			g18Module.£g18ri.cat(enteDs.dsraga,1);
			g18Module.£g18ri.cat(enteDs.dsindi,1);
			g18Module.£g18ri.cat(enteDs.dsloca,1);
		}
		
		// The title line is written with flag "1" and no links.
		g18Module.£g18cr.movel("1");
		funModule.£fund1.£funt1.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funk1.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funt2.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funp2.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funk2.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funt3.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funp3.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funk3.movel(RPJProgramSupport.Specials.BLANKS, true);
		eg18();
		if (gotoTag.ne(RPJProgramSupport.Specials.BLANK))
		{
			return;
		}
		
		/*    * 132.1B) Seconda riga totale ente - quantity  */
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF))
		{
			// Same layout as the row quantity line in scri, filled from the en* totals.
			quanDs.dsquan.clear();
			quanDs.dstit1.movel(txt.get(16));
			quanDs.dstit2.movel(txt.get(17));
			quanDs.dstit3.movel(txt.get(18));
			numero.eval(enqrui);
			etnu();
			quanDs.dsqrui.movel(string);
			numero.eval(enqeui);
			etnu();
			quanDs.dsqeui.movel(string);
			numero.eval(ennum1);
			etnu();
			quanDs.dsnum1.movel(string);
			// The unit of measure comes from the last gmrrimr row read, not from a stored per-code
			// unit.
			quanDs.dsunms.movel(gmrrimr.get().r£ummi);
			if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON))
			{
				quanDs.dstit4.movel(txt.get(16));
				quanDs.dstit5.movel(txt.get(17));
				quanDs.dstit6.movel(txt.get(18));
				numero.eval(enqruc);
				etnu();
				quanDs.dsqruc.movel(string);
				numero.eval(enqeuc);
				etnu();
				quanDs.dsqeuc.movel(string);
				numero.eval(ennum2);
				etnu();
				quanDs.dsnum2.movel(string);
				quanDs.dsunmv.movel(gmrrimr.get().r£umaq);
			}
			
			g18Module.£g18ri.movel(quanDs.dsquan, true);
			g18Module.£g18cr.movel("1");
			funModule.£fund1.£funt1.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funk1.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funt2.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funp2.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funk2.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funt3.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funp3.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funk3.movel(RPJProgramSupport.Specials.BLANKS, true);
			gotoTag.clear();
			eg18();
			if (gotoTag.ne(RPJProgramSupport.Specials.BLANK))
			{
				return;
			}
			
		}
		else
		{
			// C layout: the first block on one line, and the second block on its own line only
			// with indicator 42 on.
			qua1Ds.dcqua1.clear();
			qua2Ds.dcqua2.clear();
			qua1Ds.dctit1.movel(txt.get(16));
			qua1Ds.dctit2.movel(txt.get(17));
			qua1Ds.dctit3.movel(txt.get(18));
			numero.eval(enqrui);
			etnu();
			qua1Ds.dcqrui.movel(string);
			numero.eval(enqeui);
			etnu();
			qua1Ds.dcqeui.movel(string);
			numero.eval(ennum1);
			etnu();
			qua1Ds.dcnum1.movel(string);
			qua1Ds.dcunms.movel(gmrrimr.get().r£ummi);
			/*          * Caricamento riga  */
			g18Module.£g18ri.movel(qua1Ds.dcqua1, true);
			g18Module.£g18cr.movel("1");
			funModule.£fund1.£funt1.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funk1.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funt2.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funp2.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funk2.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funt3.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funp3.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funk3.movel(RPJProgramSupport.Specials.BLANKS, true);
			gotoTag.clear();
			eg18();
			if (gotoTag.ne(RPJProgramSupport.Specials.BLANK))
			{
				return;
			}
			
			if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON))
			{
				qua2Ds.dctit4.movel(txt.get(16));
				qua2Ds.dctit5.movel(txt.get(17));
				qua2Ds.dctit6.movel(txt.get(18));
				numero.eval(enqruc);
				etnu();
				qua2Ds.dcqruc.movel(string);
				numero.eval(enqeuc);
				etnu();
				qua2Ds.dcqeuc.movel(string);
				numero.eval(ennum2);
				etnu();
				qua2Ds.dcnum2.movel(string);
				qua2Ds.dcunmv.movel(gmrrimr.get().r£umaq);
				g18Module.£g18ri.movel(qua2Ds.dcqua2, true);
				g18Module.£g18cr.movel("1");
				funModule.£fund1.£funt1.movel(RPJProgramSupport.Specials.BLANKS, true);
				funModule.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS, true);
				funModule.£fund1.£funk1.movel(RPJProgramSupport.Specials.BLANKS, true);
				funModule.£fund1.£funt2.movel(RPJProgramSupport.Specials.BLANKS, true);
				funModule.£fund1.£funp2.movel(RPJProgramSupport.Specials.BLANKS, true);
				funModule.£fund1.£funk2.movel(RPJProgramSupport.Specials.BLANKS, true);
				funModule.£fund1.£funt3.movel(RPJProgramSupport.Specials.BLANKS, true);
				funModule.£fund1.£funp3.movel(RPJProgramSupport.Specials.BLANKS, true);
				funModule.£fund1.£funk3.movel(RPJProgramSupport.Specials.BLANKS, true);
				if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON))
				{
					gotoTag.clear();
					eg18();
					if (gotoTag.ne(RPJProgramSupport.Specials.BLANK))
					{
						return;
					}
					
				}
				
			}
			
		}
		
		qRPJ.qLabel(TAG.G9TOEN);
	}
	
	/**
	 * Writes the trip totals: a title line with the trip code and description, then the vg* totals
	 * laid out like the per-code totals.
	 */
	public void tovg() {
		/*    * 133.1) Caricamento TOTALE Viaggio  */
		g18Module.£g18ri.cat(atrModule.£atrih, txt.get(2),0, true);
		g18Module.£g18ri.cat(cdVg,1);
		g18Module.£g18ri.cat(atrModule.£atrno,0);
		g18Module.£g18ri.cat(cdVgText,1, true);
		g18Module.£g18cr.movel("1");
		funModule.£fund1.£funt1.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funk1.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funt2.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funp2.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funk2.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funt3.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funp3.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.£funk3.movel(RPJProgramSupport.Specials.BLANKS, true);
		eg18();
		if (gotoTag.ne(RPJProgramSupport.Specials.BLANK))
		{
			return;
		}
		
		/*    * Implementazione totale viaggio (secondo rigo)  */
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF))
		{
			// E layout: one line holds both blocks, with the second block only when indicator 42
			// is on.
			quanDs.dsquan.clear();
			quanDs.dstit1.movel(txt.get(16));
			quanDs.dstit2.movel(txt.get(17));
			quanDs.dstit3.movel(txt.get(18));
			numero.eval(vgqrui);
			etnu();
			quanDs.dsqrui.movel(string);
			numero.eval(vgqeui);
			etnu();
			quanDs.dsqeui.movel(string);
			numero.eval(vgnum1);
			etnu();
			quanDs.dsnum1.movel(string);
			quanDs.dsunms.movel(gmrrimr.get().r£ummi);
			if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON))
			{
				quanDs.dstit4.movel(txt.get(16));
				quanDs.dstit5.movel(txt.get(17));
				quanDs.dstit6.movel(txt.get(18));
				numero.eval(vgqruc);
				etnu();
				quanDs.dsqruc.movel(string);
				numero.eval(vgqeuc);
				etnu();
				quanDs.dsqeuc.movel(string);
				numero.eval(vgnum2);
				etnu();
				quanDs.dsnum2.movel(string);
				quanDs.dsunmv.movel(gmrrimr.get().r£umaq);
			}
			
			g18Module.£g18ri.movel(quanDs.dsquan, true);
			g18Module.£g18cr.movel("1");
			funModule.£fund1.£funt1.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funk1.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funt2.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funp2.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funk2.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funt3.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funp3.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funk3.movel(RPJProgramSupport.Specials.BLANKS, true);
			gotoTag.clear();
			eg18();
			if (gotoTag.ne(RPJProgramSupport.Specials.BLANK))
			{
				return;
			}
			
		}
		else
		{
			// C layout: both Qua1Ds and Qua2Ds are filled up front. The Qua2Ds line is written
			// only when indicator 42 is on.
			qua1Ds.dcqua1.clear();
			qua2Ds.dcqua2.clear();
			qua1Ds.dctit1.movel(txt.get(16));
			qua1Ds.dctit2.movel(txt.get(17));
			qua1Ds.dctit3.movel(txt.get(18));
			qua2Ds.dctit4.movel(txt.get(16));
			qua2Ds.dctit5.movel(txt.get(17));
			qua2Ds.dctit6.movel(txt.get(18));
			numero.eval(vgqrui);
			etnu();
			qua1Ds.dcqrui.movel(string);
			numero.eval(vgqeui);
			etnu();
			qua1Ds.dcqeui.movel(string);
			numero.eval(vgnum1);
			etnu();
			qua1Ds.dcnum1.movel(string);
			numero.eval(vgqruc);
			etnu();
			qua2Ds.dcqruc.movel(string);
			numero.eval(vgqeuc);
			etnu();
			qua2Ds.dcqeuc.movel(string);
			numero.eval(vgnum2);
			etnu();
			qua2Ds.dcnum2.movel(string);
			// As in toen, the units are those of the last gmrrimr row read.
			qua1Ds.dcunms.movel(gmrrimr.get().r£ummi);
			qua2Ds.dcunmv.movel(gmrrimr.get().r£umaq);
			g18Module.£g18ri.movel(qua1Ds.dcqua1, true);
			g18Module.£g18cr.movel("1");
			funModule.£fund1.£funt1.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funk1.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funt2.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funp2.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funk2.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funt3.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funp3.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funk3.movel(RPJProgramSupport.Specials.BLANKS, true);
			gotoTag.clear();
			eg18();
			if (gotoTag.ne(RPJProgramSupport.Specials.BLANK))
			{
				return;
			}
			
			g18Module.£g18ri.movel(qua2Ds.dcqua2, true);
			g18Module.£g18cr.movel("1");
			funModule.£fund1.£funt1.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funk1.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funt2.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funp2.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funk2.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funt3.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funp3.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funk3.movel(RPJProgramSupport.Specials.BLANKS, true);
			if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON))
			{
				eg18();
				if (gotoTag.ne(RPJProgramSupport.Specials.BLANK))
				{
					return;
				}
				
			}
			
		}
		
		qRPJ.qLabel(TAG.G9TOVG);
	}
	
	/**
	 * Formats numero into the 15-character string through £tnu. Clearing £tn and string first
	 * keeps text from the previous number out of the result.
	 */
	public void etnu() {
		/*  * Routine esterna £TNU che torna la stringa             */
		tnuModule.£tn.clear();
		string.clear();
		// Type "N" with the numero value and a £tnupd of 33. Characters are then copied into
		// string from position 16 of the returned £tn.
		tnuModule.£tnutp.movel("N");
		tnuModule.£tnupd.eval(33);
		tnuModule.£tnunr.eval(numero);
		tnuModule.£tnu();
		string.movea(tnuModule.£tn,16, true);
		qRPJ.qLabel(TAG.G9ETNU);
	}
	
	/**
	 * Every window line is written here. When the returned key is F3 or F12 it sets gotoTag to
	 * "G9MAIN", and each caller then returns in turn.
	 */
	public void eg18() {
		/*  * Routine esterna di eventi d'uscita G18                         */
		g18Module.£g18();
		// £g18cm is compared with the byte values of keyModule's F03 and F12 codes. Any other key
		// lets the caller continue.
		if (g18Module.£g18cm.eq(keyModule.£f03.byteValue()) || g18Module.£g18cm.eq(keyModule.£f12.byteValue()))
		{
			gotoTag.eval("G9MAIN");
			return;
		}
		
		qRPJ.qLabel(TAG.G9EG18);
	}
	
	public void £g18sr() {
		/*  * Routine interna di evento uscita G18                            */
	}
	
/* External data structures  */
	public static class GM2$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=3)
		@Overlay(position=1)
		public QCharacter t$gm2a;
		@DataDef(length=3)
		@Overlay(position=4)
		public QCharacter t$gm2b;
		@DataDef(length=2)
		@Overlay(position=7)
		public QCharacter t$gm2c;
		@DataDef(length=2)
		@Overlay(position=9)
		public QCharacter t$gm2d;
		@DataDef(length=10)
		@Overlay(position=11)
		public QCharacter t$gm2e;
		@DataDef(length=1)
		@Overlay(position=21)
		public QCharacter t$gm2f;
		@DataDef(length=2)
		@Overlay(position=22)
		public QCharacter t$gm2g;
		@DataDef(length=1)
		@Overlay(position=24)
		public QCharacter t$gm2h;
		@DataDef(length=1)
		@Overlay(position=25)
		public QCharacter t$gm2i;
		@DataDef(length=1)
		@Overlay(position=26)
		public QCharacter t$gm2l;
		@DataDef(length=1)
		@Overlay(position=27)
		public QCharacter t$gm2m;
		@DataDef(length=2)
		@Overlay(position=28)
		public QCharacter t$gm2n;
		@DataDef(length=1)
		@Overlay(position=30)
		public QCharacter t$gm2o;
		@DataDef(length=1)
		@Overlay(position=31)
		public QCharacter t$gm2p;
		/**
		 * The only field this program reads: "1" turns indicator 42 on, and any other value turns
		 * it off.
		 */
		@DataDef(length=1)
		@Overlay(position=32)
		public QCharacter t$gm2q;
		@DataDef(length=1)
		@Overlay(position=33)
		public QCharacter t$gm2r;
		@DataDef(length=10)
		@Overlay(position=34)
		public QCharacter t$gm2s;
		@DataDef(length=1)
		@Overlay(position=44)
		public QCharacter t$gm2t;
		@DataDef(length=1)
		@Overlay(position=45)
		public QCharacter t$gm2u;
		@DataDef(length=1)
		@Overlay(position=46)
		public QCharacter t$gm2v;
	}
	
	/**
	 * Layout of one heading line for a code, 125 characters long. Fields overlay dsente, so
	 * clearing dsente blanks them all. Position 90 is not covered by any field.
	 */
	public static class EnteDs extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Whole line, passed to £g18ri in the E layout.
		 */
		@DataDef(length=125)
		@Overlay(position=1)
		public QCharacter dsente;
		@DataDef(length=15)
		@Overlay(position=1)
		public QCharacter dscodi; /* Codice dell'Ente/Indirizzo */
		@DataDef(length=1)
		@Overlay(position=16)
		public QCharacter dssep1; /* Separatore */
		@DataDef(length=36)
		@Overlay(position=17)
		public QCharacter dsraga; /* Ragione Sociale */
		@DataDef(length=1)
		@Overlay(position=53)
		public QCharacter dssep2; /* Separatore */
		@DataDef(length=36)
		@Overlay(position=54)
		public QCharacter dsindi; /* Indirizzo */
		@DataDef(length=35)
		@Overlay(position=91)
		public QCharacter dsloca; /* Località */
	}
	
	/**
	 * E layout of an order description line, 132 characters long. Position 1 is not covered by a
	 * field, and each value is followed by a one-character reserved slot.
	 */
	public static class RigaDs extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Whole line, cleared before each use and passed to £g18ri.
		 */
		@DataDef(length=132)
		@Overlay(position=1)
		public QCharacter dsriga;
		@DataDef(length=1)
		@Overlay(position=2)
		public QCharacter dsris0; /* Char. Riservato */
		@DataDef(length=15)
		@Overlay(position=3)
		public QCharacter dsndoc; /* Riga ordine */
		@DataDef(length=1)
		@Overlay(position=18)
		public QCharacter dsris1; /* Char. Riservato */
		@DataDef(length=15)
		@Overlay(position=19)
		public QCharacter dsarti; /* Articolo */
		@DataDef(length=1)
		@Overlay(position=34)
		public QCharacter dsris2; /* Char. Riservato */
		@DataDef(length=40)
		@Overlay(position=35)
		public QCharacter dsdear; /* Descrizione ARTICOLO */
		@DataDef(length=1)
		@Overlay(position=75)
		public QCharacter dsris3; /* Char. Riservato */
		@DataDef(length=20)
		@Overlay(position=76)
		public QCharacter dsconf; /* Configurazione */
		@DataDef(length=1)
		@Overlay(position=96)
		public QCharacter dsris4; /* Char. Riservato */
		@DataDef(length=10)
		@Overlay(position=97)
		public QCharacter dsdtcr; /* Data richiesta */
		@DataDef(length=1)
		@Overlay(position=107)
		public QCharacter dsris5; /* Char. Riservato */
		@DataDef(length=20)
		@Overlay(position=108)
		public QCharacter dsdtcc; /* Data confermata */
		@DataDef(length=1)
		@Overlay(position=128)
		public QCharacter dsris6; /* Char. Riservato */
	}
	
	/**
	 * E layout of a quantity line, 130 characters long: unit at 3 to 5, then three title/value
	 * pairs at 7 to 66, a second unit at 67 to 69, and three more pairs at 70 to 129.
	 */
	public static class QuanDs extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=130)
		@Overlay(position=1)
		public QCharacter dsquan;
		@DataDef(length=3)
		@Overlay(position=3)
		public QCharacter dsunms; /* Unità misura stampante */
		@DataDef(length=5)
		@Overlay(position=7)
		public QCharacter dstit1; /* Titolo quantità UNITARIE richieste */
		@DataDef(length=15)
		@Overlay(position=12)
		public QCharacter dsqrui; /* Quantità UNITARIE richiesta ente */
		@DataDef(length=5)
		@Overlay(position=27)
		public QCharacter dstit2; /* Titolo quantità UNITARIE evase */
		@DataDef(length=15)
		@Overlay(position=32)
		public QCharacter dsqeui; /* Quantità UNITARIE evase ente */
		@DataDef(length=5)
		@Overlay(position=47)
		public QCharacter dstit3; /* Titolo quantità UNITARIE da evadere */
		@DataDef(length=15)
		@Overlay(position=52)
		public QCharacter dsnum1; /* Numero UNITARIE da evadere */
		@DataDef(length=3)
		@Overlay(position=67)
		public QCharacter dsunmv; /* Unità di misura variabile */
		@DataDef(length=5)
		@Overlay(position=70)
		public QCharacter dstit4; /* Titolo quantità var. richieste */
		@DataDef(length=15)
		@Overlay(position=75)
		public QCharacter dsqruc; /* Quantità var. richiesta ente */
		@DataDef(length=5)
		@Overlay(position=90)
		public QCharacter dstit5; /* Titolo quantità var. evase */
		@DataDef(length=15)
		@Overlay(position=95)
		public QCharacter dsqeuc; /* Quantità var. evase ente */
		@DataDef(length=5)
		@Overlay(position=110)
		public QCharacter dstit6; /* Titolo quantità var. da evadere */
		@DataDef(length=15)
		@Overlay(position=115)
		public QCharacter dsnum2; /* Numero var. da evadere */
	}
	
	/**
	 * C layout of an order line: article, description (38), confirmation date and document number,
	 * separated by one-character slots.
	 */
	public static class RicoDs extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=132)
		@Overlay(position=1)
		public QCharacter dcrico;
		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter dccom1;
		@DataDef(length=15)
		@Overlay(position=2)
		public QCharacter dcarti; /* Articolo */
		@DataDef(length=1)
		@Overlay(position=17)
		public QCharacter dccom2;
		@DataDef(length=38)
		@Overlay(position=18)
		public QCharacter dcdear; /* Descrizione articolo */
		@DataDef(length=1)
		@Overlay(position=56)
		public QCharacter dccom3;
		@DataDef(length=10)
		@Overlay(position=57)
		public QCharacter dcdtcc;
		@DataDef(length=1)
		@Overlay(position=67)
		public QCharacter dccom4;
		@DataDef(length=10)
		@Overlay(position=68)
		public QCharacter dcndoc;
	}
	
	/**
	 * C layout of the first quantity block, 70 characters long, with the same positions as the
	 * first half of QuanDs.
	 */
	public static class Qua1Ds extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=70)
		@Overlay(position=1)
		public QCharacter dcqua1;
		@DataDef(length=3)
		@Overlay(position=3)
		public QCharacter dcunms; /* Unità misura stampante */
		@DataDef(length=5)
		@Overlay(position=7)
		public QCharacter dctit1; /* Titolo quantità UNITARIE richieste */
		@DataDef(length=15)
		@Overlay(position=12)
		public QCharacter dcqrui; /* Quantità UNITARIE richiesta ente */
		@DataDef(length=5)
		@Overlay(position=27)
		public QCharacter dctit2; /* Titolo quantità UNITARIE evase */
		@DataDef(length=15)
		@Overlay(position=32)
		public QCharacter dcqeui; /* Quantità UNITARIE evase ente */
		@DataDef(length=5)
		@Overlay(position=47)
		public QCharacter dctit3; /* Titolo quantità UNITARIE da evadere */
		@DataDef(length=15)
		@Overlay(position=52)
		public QCharacter dcnum1; /* Numero UNITARIE da evadere */
	}
	
	/**
	 * C layout of the second quantity block, 70 characters long. It is written as its own line
	 * using the positions of Qua1Ds, so both blocks line up in the window.
	 */
	public static class Qua2Ds extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=70)
		@Overlay(position=1)
		public QCharacter dcqua2;
		@DataDef(length=3)
		@Overlay(position=3)
		public QCharacter dcunmv; /* Unità di misura variabile */
		@DataDef(length=5)
		@Overlay(position=7)
		public QCharacter dctit4; /* Titolo quantità var. richieste */
		@DataDef(length=15)
		@Overlay(position=12)
		public QCharacter dcqruc; /* Quantità var. richiesta ente */
		@DataDef(length=5)
		@Overlay(position=27)
		public QCharacter dctit5; /* Titolo quantità var. evase */
		@DataDef(length=15)
		@Overlay(position=32)
		public QCharacter dcqeuc; /* Quantità var. evase ente */
		@DataDef(length=5)
		@Overlay(position=47)
		public QCharacter dctit6; /* Titolo quantità var. da evadere */
		@DataDef(length=15)
		@Overlay(position=52)
		public QCharacter dcnum2; /* Numero var. da evadere */
	}
	
}
