/*
 * Checks, calculates and records agent commission settlements, answering one request per call
 * through the input and output structures of v58Module. _main clears the output and routes on the
 * function code: ANA validates an agent, REG works on one accounting registration (check,
 * settlement amounts, document and row lists, writing or deleting its plan row), and PIA analyses
 * one D5COSO0F plan row against its registrations and documents and builds discrepancy messages.
 * Paired SL_ and RE_ methods act as a cursor: the SL_ call fills arrays such as xdo, xri, xpro or
 * xmes, and each later RE_ call returns the next element, so these fields must keep their values
 * between calls. Helpers pass inputs and results through shared work fields (xxprog, xin35,
 * xxmess, the arrays and their counts), so the order of calls decides what each method sees.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5RITE0L;
import com.telbetix.erp.file.dbf.C5.gen.C5RREG0L;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0L;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG6L;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO0F;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO0L;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO1L;
import com.telbetix.erp.file.dbf.D5.gen.D5RECO1L;
import com.telbetix.erp.file.dbf.V5.gen.V5PROM0F;
import com.telbetix.erp.file.dbf.V5.gen.V5PROM2L;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV4L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCIL;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V58;
import com.telbetix.erp.module.V5.gen.ua3V5R;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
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
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V580")
public class V5V580 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	//Program support modules
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject protected ua3MUB mub;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3OAV oavModule;
	@Inject private ua3V58 v58Module;
	@Inject private ua3V5R v5rModule;
	@Inject private ua3V5 v5Module;
	
	@Inject private ua3TNU tnuModule;
	@Inject private ua3RITES ritesModule;
	@Inject private ua3G54 g54Module;
	@Inject private ua3DA8 da8Module;
	
	/**
	 * Registration header file chained by t5prog. Later code reads its record buffer (rpiacal
	 * reads t5fl02, rcalseg reads t5prog, caldoc reads t5tpog and t5cdog), so the values seen
	 * there are those of whichever chain ran last.
	 */
	protected transient QKSDataSet<C5TREG0L> c5tregr;
	protected transient QKSDataSet<C5RITE0L> c5riter;
	protected transient QKSDataSet<D5COSO0L> d5cosor;
	@FileDef(prefix="D1:2")
	protected transient QKSDataSet<D5COSO1L> d5coso1;
	protected transient QKSDataSet<D5RECO1L> d5recor;
	protected transient QKSDataSet<V5PROV4L> v5provr;
	protected transient QKSDataSet<V5RDOCIL> v5rdocr;
	protected transient QKSDataSet<V5RDOC0L> v5rdoc0;
	protected transient QKSDataSet<V5PROM2L> v5promr;
	protected transient QKSDataSet<C5RREG0L> c5rregr;
	
	/**
	 * The info area of D5COSO0F is mapped onto dsfil0, and rcalseg edits its x0nrec with code X
	 * into the cod1 of the period and amount messages to identify the plan row.
	 */
	@FileDef(info = "dsfil0")
	protected transient QRRDataSet<D5COSO0F> d5coso0; 
	protected transient QKSDataSet<C5TREG6L> c5treg6;	

	@DataDef(length = 10, value = "V5V580    ")
	private QCharacter company;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter source;
	/**
	 * Key and record area for the plan file: rregwri, rregdel and caldoc build keys in it before
	 * chaining d5cosor, rregwri writes or updates from it, and the PIA branches read the current
	 * plan row's fields from it.
	 */
	@DataDef(initialized = true)
	private D5COSO0F d5coso;
	/**
	 * Record area for the commission rows: calpro clears it, then reads pmdtlq, pmprov and pmliq2
	 * from it after each reade, and rpiacal reads pmdtlq once calpro returns.
	 */
	@DataDef(initialized = true)
	private V5PROM0F v5prom;

//	*
//	*  Testi delle segnalazioni
	@DataDef(dimension = 100, length = 100, values = {
			 "Documento inesistente",		//   1
			 "Registrazione inesistente",		//   2
			 "Piano Contabilizzato, ma documento assente",	//   3
			 "Periodo competenza incongruente",		//   4
			 "Importo provvigioni differente",		//   5
			 "Imponibile ritenute differente",		//   6
			 "Non imponibile ritenute differente",		//   7
			 "Altre somme non soggette differente",		//   8
			 "Importo ritenute differente",		//   9
			 "Enasarco carico azienda differente",		//  10
			 "Enasarco carico agente differente",		//  11
			 "Enasarco anticipato da azienda differente"	//  12
		} )

	private QArray<QCharacter> txt;	
	private DSFIL0 dsfil0;


	/**
	 * One agent's 100-character data laid out by AGE$DS. carage uses it as scratch while loading,
	 * so callers reload it from ageData before reading its flags.
	 */
	@DataDef(length = 100)
	private AGE$DS ageDs;
	@DataDef(length = 100)
	private C5B$DS c5bDs;
	/**
	 * Settings loaded by £inizi; its t$v58x switches between variants in setker, rregrit, rregwri
	 * and the plan branches of fpia, rpiacal, rcalpre and rcalseg.
	 */
	@DataDef(length = 100)
	private V58$DS v58Ds;

//	*
//	*  Variabili di programma
//	*
	@DataDef(length = 13)
	private QCharacter docKey;
	/**
	 * Agent key of 18 characters: xxtpcn (3) followed by xxsogg (15), compared with the ageKey
	 * entries built by carage.
	 */
	@DataDef(length = 18)
	private QCharacter agentKey;
	@DataDef(length = 8)
	private QCharacter dateKey;
	@DataDef(length = 4)
	private QCharacter rigKey;
	@DataDef(length = 3)
	private QCharacter xxtpcn;
	@DataDef(length = 15)
	private QCharacter xxsogg;
	/**
	 * Registration number that carrid, rregchk and rregrit work on; when it is blank carrid leaves
	 * the document and row arrays empty.
	 */
	@DataDef(length = 10)
	private QCharacter xxprog;
	@DataDef(precision = 5, packed = true)
	private QDecimal xpp;
	/**
	 * Distinct registration numbers gathered by rcalpre, with xpp as the count; RE_RE returns them
	 * one at a time.
	 */
	@DataDef(dimension = 300, length = 10)
	private QArray<QCharacter> xpro;
	/**
	 * Shared failure or end flag: set ON with xxmess and xxfile holding a message id and file, or
	 * with xxmess "FINE" when re_doc passes the last document.
	 */
	private QIndicator xin35;
	private QIndicator xinri;
	@DataDef(length = 10)
	private QCharacter xxfile ;
	@DataDef(length = 7)
	private QCharacter xxmess;
	@DataDef(length = 45)
	private QCharacter xxvalo;
	@DataDef(length = 3)
	private QCharacter kmtdoc;
	@DataDef(length = 10)
	private QCharacter kmndoc;
	@DataDef(precision = 5, packed = true)
	private QDecimal xd;
	/**
	 * Distinct document keys loaded by carrid in first-seen order, with xd as the count; xpd
	 * holds, at the same index, whether the document has commission rows.
	 */
	@DataDef(dimension = 3000, length = 13)
	private QArray<QCharacter> xdo;
	@DataDef(dimension = 3000)
	private QArray<QIndicator> xpd;
	/**
	 * Totals for one document, filled by calpro and caldoc and cleared before each document.
	 */
	private XDS xds;
	@DataDef(precision = 5, packed = true)
	private QDecimal xr;
	/**
	 * Row keys loaded by carrid: type (3), number (10) and the row number edited with code X,
	 * starting at position 14; xr is the count and the first xr entries are sorted.
	 */
	@DataDef(dimension = 3000, length = 18)
	private QArray<QCharacter> xri;
	@DataDef(precision = 5, packed = true)
	private QDecimal xag;
	/**
	 * Agent cache loaded once by carage; xag is the count and xage, ageDesc, ageData, ageKey and
	 * ageFlag are parallel arrays indexed the same way.
	 */
	@DataDef(dimension = 3000, length = 3)
	private QArray<QCharacter> xage;
	@DataDef(dimension = 3000, length = 30)
	private QArray<QCharacter> ageDesc;
	@DataDef(dimension = 3000, length = 100)
	private QArray<QCharacter> ageData;
	@DataDef(dimension = 3000, length = 18)
	private QArray<QCharacter> ageKey;
	@DataDef(dimension = 3000, length = 1)
	private QArray<QCharacter> ageFlag;
	/**
	 * Discrepancy list built by addseg, with xse as the count and xs as the RE_SE cursor; message,
	 * type and two code/value pairs sit at the same index in the arrays below.
	 */
	@DataDef(dimension = 100, length = 100)
	private QArray<QCharacter> xmes;
	@DataDef(dimension = 100, length = 12)
	private QArray<QCharacter> xtip;
	@DataDef(dimension = 100, length = 12)
	private QArray<QCharacter> xti1;
	@DataDef(dimension = 100, length = 15)
	private QArray<QCharacter> xcd1;
	@DataDef(dimension = 100, length = 35)
	private QArray<QCharacter> xva1;
	@DataDef(dimension = 100, length = 12)
	private QArray<QCharacter> xti2;
	@DataDef(dimension = 100, length = 15)
	private QArray<QCharacter> xcd2;
	@DataDef(dimension = 100, length = 35)
	private QArray<QCharacter> xva2;
	/**
	 * Cursor positions for RE_TD, RE_RD and RE_RE; the SL_ calls set them to zero so the first RE_
	 * call returns element 1.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal docIndex;
	@DataDef(precision = 5, packed = true)
	private QDecimal rdIndex;
	@DataDef(precision = 9, packed = true)
	private QDecimal n9;
	@DataDef(precision = 5, packed = true)
	private QDecimal preIndex; 
	@DataDef(precision = 5, packed = true)
	private QDecimal xs;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter1; 
	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;
	@DataDef(precision = 5, packed = true)
	private QDecimal xp;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter3;
	@DataDef(precision = 5, packed = true)
	private QDecimal xse; 
	@DataDef(precision = 11, packed = true)
	private QDecimal counter4;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter5;
	/**
	 * Six-character period work fields: movel of an eight-digit date keeps its first six digits,
	 * the same year-and-month form that rregwri stores in d$dtva.
	 */
	@DataDef(length = 6)
	private QCharacter amountA;
	@DataDef(length = 6)
	private QCharacter amountB;
	@DataDef(precision = 13, scale = 2, packed = true)
	private QDecimal n132;
	@DataDef(precision = 13, scale = 2, packed = true)
	private QDecimal m132;
	/**
	 * Staging fields for one discrepancy; callers fill the ones they need and addseg copies all of
	 * them into the list.
	 */
	@DataDef(length = 100)
	private QCharacter x$mess;
	@DataDef(length = 12)
	private QCharacter x$tipo;
	@DataDef(length = 12)
	private QCharacter x$tip1;
	@DataDef(length = 15)
	private QCharacter x$cod1;
	@DataDef(length = 35)
	private QCharacter x$val1;
	@DataDef(length = 12)
	private QCharacter x$tip2;
	@DataDef(length = 15)
	private QCharacter x$cod2;
	@DataDef(length = 35)
	private QCharacter x$val2;	
	@DataDef(precision = 11, packed = true)
	private QDecimal counter6;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter7;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter8;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter9;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter10;
	/**
	 * Flag value, 1 to 4, moved into rçfl24 when carrid and setker search document rows by
	 * reference.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal n1;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter11;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter12;
	@DataDef(precision = 5, packed = true)
	private QDecimal passIndex;
	/**
	 * Agent position: after a match in ranaagf it points at the agent found, and rregwri and
	 * rregdel set it by lookup, zero meaning no agent.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal ageIndex;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter13;


	
	/**
	 * Exposes the input structure £v58dsi and the output structure £v58dso as the call's two
	 * parameters; every method reads the request from the first and writes results to the second.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {v58Module.£v58dsi, v58Module.£v58dso};
	}

	/**
	 * Runs one request: imp0 clears the previous answer, then the function code picks the handler,
	 * and any other code only sets the error indicator.
	 */
	@Main
	public void _main() {
		imp0();
		
		if (v58Module.£v58dsi.£v58i_fu.eq("ANA")) {
			fana();
		} else if (v58Module.£v58dsi.£v58i_fu.eq("REG")) {
			freg();
		} else if (v58Module.£v58dsi.£v58i_fu.eq("PIA")) {
			fpia();
		} else {
			// An unknown function gets the error indicator with no message id or file.
			v58Module.£v58dso.£v58o_35.eval(RPJProgramSupport.Specials.ON);
		}
		
	   // Sets the return indicator before leaving; the SL_ and RE_ cursors need the arrays and
	   // indexes to keep their values until the next call.
	   qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}
	

	
	/**
	 * Clears the output and the message and error work fields, but no arrays, counts or cursor
	 * indexes, so a previous SL_ call's data stays available for the following RE_ calls.
	 */
	public void imp0() {
		v58Module.£v58dso.clear();
		xxvalo.clear();
		xxmess.clear();
		xxfile.clear();
		xin35.clear();
	}

	// fase di ANAgrfica
	public void fana() {
		// Agent phase: accepts only types starting with "CN"; characters 3 to 5 of the type and
		// the code form the agent key, so type "CNABC" with code "K1" looks up "ABC" followed by
		// "K1". CHK only tests that the agent exists, while AGF also returns its data in £v58dsoa,
		// copied into £v58o_ds at the end.
		v58Module.£v58dsoa.clear();
		if(v58Module.£v58dsi.£v58i_tp.qSubst(1,2).ne("CN")) {
			// Even on a wrong type the cleared agent area is copied out, so the caller gets a
			// blank agent block along with BAS0001.
			v58Module.£v58dso.£v58o_ds.eval(v58Module.£v58dsoa);
			v58Module.£v58dso.£v58o_35.eval(RPJProgramSupport.Specials.ON);
			v58Module.£v58dso.£v58o_ms.eval("BAS0001");
			v58Module.£v58dso.£v58o_fi.eval("MSGBA");
			return;
		}
		xxtpcn.eval(v58Module.£v58dsi.£v58i_tp.qSubst(3,3));
		xxsogg.eval(v58Module.£v58dsi.£v58i_cd);
		if (v58Module.£v58dsi.£v58i_me.eq("CHK")) {
			ranachk();
			if (xin35.b()) {
				v58Module.£v58dso.£v58o_35.eval(RPJProgramSupport.Specials.ON);
				v58Module.£v58dso.£v58o_ms.eval(xxmess);
				v58Module.£v58dso.£v58o_fi.eval(xxfile);
			}
		} else if (v58Module.£v58dsi.£v58i_me.eq("AGF")) {
			ranaagf();
			if (xin35.b()) {
				v58Module.£v58dso.£v58o_35.eval(RPJProgramSupport.Specials.ON);
				v58Module.£v58dso.£v58o_ms.eval(xxmess);
				v58Module.£v58dso.£v58o_fi.eval(xxfile);
			}
		} else {
			v58Module.£v58dso.£v58o_35.eval(RPJProgramSupport.Specials.ON);
		}
		v58Module.£v58dso.£v58o_ds.eval(v58Module.£v58dsoa);
	}

	// fase di REGistrazione
	public void freg() {
		  // Registration phase: the type must start with "E4" and the code is the registration
		  // number in xxprog. CHK, RIT and CAL validate and compute, SL_TD/RE_TD and SL_RD/RE_RD
		  // page through its documents and rows, WRI and DEL maintain its plan row, and the
		  // registration area is copied into the generic output at the end whatever branch ran.
		  v58Module.£v58dsor.clear();
		  if (v58Module.£v58dsi.£v58i_tp.qSubst(1,2).ne("E4")) {
		     v58Module.£v58dso.£v58o_35.eval(RPJProgramSupport.Specials.ON);
		     v58Module.£v58dso.£v58o_ms.eval("BAS0001");
		     v58Module.£v58dso.£v58o_fi.eval("MSGBA");
		     return;
		  }
		  xxprog.eval(v58Module.£v58dsi.£v58i_cd);
		  if (v58Module.£v58dsi.£v58i_me.eq("CHK")) {
			  rregchk();
				if (xin35.b()) {
					v58Module.£v58dso.£v58o_35.eval(RPJProgramSupport.Specials.ON);
					v58Module.£v58dso.£v58o_ms.eval(xxmess);
					v58Module.£v58dso.£v58o_fi.eval(xxfile);
				}
		  } else if (v58Module.£v58dsi.£v58i_me.eq("RIT")) {
			  	rregrit();
				if (xin35.b()) {
					v58Module.£v58dso.£v58o_35.eval(RPJProgramSupport.Specials.ON);
					v58Module.£v58dso.£v58o_ms.eval(xxmess);
					v58Module.£v58dso.£v58o_fi.eval(xxfile);
				} 
		  } else if (v58Module.£v58dsi.£v58i_me.eq("CAL")) {
				rregcal();
				if (xin35.b()) {
					v58Module.£v58dso.£v58o_35.eval(RPJProgramSupport.Specials.ON);
					v58Module.£v58dso.£v58o_ms.eval(xxmess);
					v58Module.£v58dso.£v58o_fi.eval(xxfile);
				} 
		  } else if (v58Module.£v58dsi.£v58i_me.eq("SL_TD")) {
				// Loads documents and rows for xxprog and resets the cursor, so the next RE_TD
				// returns document 1.
				carrid();
				docIndex.clear();			  
		  } else if (v58Module.£v58dsi.£v58i_me.eq("RE_TD")) {
			  // Moves to the next document and splits its key: characters 1 to 3 are the type and
			  // 4 to 13 the number; past xd it answers with the error indicator and "FINE".
			  docIndex.eval(docIndex.i()+1);
			  if (docIndex.gt(xd)) {
					v58Module.£v58dso.£v58o_35.eval(RPJProgramSupport.Specials.ON);
					v58Module.£v58dso.£v58o_ms.eval("FINE");				  
			  } else {
				  v58Module.£v58dsor.£58or_td.eval(xdo.get(docIndex).qSubst(1,3));
				  v58Module.£v58dsor.£58or_nd.eval(xdo.get(docIndex).qSubst(4,10));
			  }
		  } else if (v58Module.£v58dsi.£v58i_me.eq("SL_RD")) {
				carrid();
				rdIndex.clear();			  
		  } else if (v58Module.£v58dsi.£v58i_me.eq("RE_RD")) {
			  // Moves to the next row: a key "ABC" + "0000001234" + "0002" gives type "ABC",
			  // number "0000001234" and row "0002" from position 14.
			  rdIndex.eval(rdIndex.i()+1);
			  if (rdIndex.gt(xr)) {
					v58Module.£v58dso.£v58o_35.eval(RPJProgramSupport.Specials.ON);
					v58Module.£v58dso.£v58o_ms.eval("FINE");				  
			  } else {
				  v58Module.£v58dsor.£58or_td.eval(xri.get(rdIndex).qSubst(1,3));
				  v58Module.£v58dsor.£58or_nd.eval(xri.get(rdIndex).qSubst(4,10));
				  rigKey.eval(xri.get(rdIndex).qSubst(14,4));
				  v58Module.£v58dsor.£58or_rd.movel(rigKey, true);
			  }
		  } else if (v58Module.£v58dsi.£v58i_me.eq("WRI")) {
			  // WRI and DEL take their key straight from the input fields rather than from xxprog.
			  rregwri();
		  } else if (v58Module.£v58dsi.£v58i_me.eq("DEL")) {
				rregdel();
	      } else {
	    	  v58Module.£v58dso.£v58o_35.eval(RPJProgramSupport.Specials.ON);
	      }
		  v58Module.£v58dso.£v58o_ds.eval(v58Module.£v58dsor);
	}

	// fase di Analisi Liquidazione (Piano di calcolo)
	public void fpia() {
		  // Plan phase: the type must be "IDD5COSO0F", and the code is converted into a relative
		  // record number of the plan file. CAL fills the analysis area, SL_RE/RE_RE list its
		  // registrations, SL_RD/RE_RD its document rows, and SL_SE/RE_SE its discrepancies. A
		  // missing plan row gets BAS0001.
		  v58Module.£v58dsoi.clear();
		  if (v58Module.£v58dsi.£v58i_tp.ne("IDD5COSO0F")) {
		     v58Module.£v58dso.£v58o_35.eval(RPJProgramSupport.Specials.ON);
		     v58Module.£v58dso.£v58o_ms.eval("BAS0001");
		     v58Module.£v58dso.£v58o_fi.eval("MSGBA");
		     return;
		  }  
		  
		  // tnuModule converts the character code, passed with type "A", into the number n9 used
		  // to chain d5coso0 by relative record.
		  tnuModule.£tnutp.eval("A");
		  tnuModule.£tn.movea(v58Module.£v58dsi.£v58i_cd, true);
		  tnuModule.£tnu();
		  n9.eval(tnuModule.£tnunr);
		  d5coso0.chain(n9);
		  if (!qRPJ.qFound(d5coso0).b()) {
			     v58Module.£v58dso.£v58o_35.eval(RPJProgramSupport.Specials.ON);
			     v58Module.£v58dso.£v58o_ms.eval("BAS0001");
			     v58Module.£v58dso.£v58o_fi.eval("MSGBA");
			     return;
		  }
		  if (v58Module.£v58dsi.£v58i_me.eq("CAL")) {
			  rpiacal();
		  } else if (v58Module.£v58dsi.£v58i_me.eq("SL_RE")) {
			  rcalpre();
			  preIndex.clear();
		  } else if (v58Module.£v58dsi.£v58i_me.eq("RE_RE")) {
			  preIndex.eval(preIndex.i()+1);
			  if (preIndex.gt(xpp)) {
					v58Module.£v58dso.£v58o_35.eval(RPJProgramSupport.Specials.ON);
					v58Module.£v58dso.£v58o_ms.eval("FINE");				  
			  }else {
				  v58Module.£v58dsoi.£58oi_e4.eval(xpro.get(preIndex));
			  }
		  } else if (v58Module.£v58dsi.£v58i_me.eq("SL_RD")) {
			  // Row cursor for the plan row: a registration row ("E4") loads rows by that
			  // registration, a row with d$c097 set and t$v58x blank first finds its registration
			  // with detpro, and any other row not starting with "**" only positions the document
			  // file for RE_RD to read.
			  if (d5coso.d$cod2.eq("E4")) {
				  xxprog.eval(d5coso.d$cod3);
				  carrid();
				  rdIndex.clear();
			  } else if (d5coso.d$c097.ne(0) && v58Ds.t$v58x.eq("")) {
					detpro();
				  carrid();
				  rdIndex.clear();
			  } else if (d5coso.d$cod2.qSubst(1,2).ne("**")) {
				  v5rdocr.get().rçtdoc.eval(d5coso.d$cod2);
				  v5rdocr.get().rçndoc.eval(d5coso.d$cod3);
				  v5rdoc0.setll(v5rdocr.get().rçtdoc, v5rdocr.get().rçndoc);
			  }
		  } else if (v58Module.£v58dsi.£v58i_me.eq("RE_RD")) {
			  // Must test the same conditions as SL_RD to know which cursor is open; since each
			  // call chains the plan row again, the same row picks the same branch. In the
			  // document case each call reads the next row with reade.
			  if (d5coso.d$cod2.eq("E4") ||
		                (d5coso.d$c097.ne(0) && v58Ds.t$v58x.eq(""))) {
		             rdIndex.eval(rdIndex.i()+1);
					  if (rdIndex.gt(xr)) {
						v58Module.£v58dso.£v58o_35.eval(RPJProgramSupport.Specials.ON);
						v58Module.£v58dso.£v58o_ms.eval("FINE");				 						  
					  } else {
						  v58Module.£v58dsoi.£58oi_td.eval(xri.get(rdIndex).qSubst(1,3));
						  v58Module.£v58dsoi.£58oi_nd.eval(xri.get(rdIndex).qSubst(4,10));
						  rigKey.eval(xri.get(rdIndex).qSubst(14,4));
						  v58Module.£v58dsoi.£58oi_rd.movel(rigKey, true);
					  } 
			  } else if (d5coso.d$cod2.qSubst(1,2).ne("**")) {
	  			  v5rdocr.get().rçtdoc.eval(d5coso.d$cod2);
				  v5rdocr.get().rçndoc.eval(d5coso.d$cod3);
				  v5rdoc0.reade(v5rdocr.get().rçtdoc, v5rdocr.get().rçndoc);
				  if (qRPJ.qEof(v5rdoc0).b()) {
						v58Module.£v58dso.£v58o_35.eval(RPJProgramSupport.Specials.ON);
						v58Module.£v58dso.£v58o_ms.eval("FINE");			
				  } else {
					  v58Module.£v58dsoi.£58oi_td.eval(v5rdocr.get().rçtdoc);
					  v58Module.£v58dsoi.£58oi_nd.eval(v5rdocr.get().rçndoc);
					  // The row number is edited with code X before being moved left into the
					  // output row field.
					  rigKey.eval(qRPJ.qEditc(v5rdocr.get().rçnrig, "X"));
					  v58Module.£v58dsoi.£58oi_rd.movel(rigKey, true);				 
				  }
			  } else {
					v58Module.£v58dso.£v58o_35.eval(RPJProgramSupport.Specials.ON);
					v58Module.£v58dso.£v58o_ms.eval("FINE");				 
			  }
		  } else if (v58Module.£v58dsi.£v58i_me.eq("SL_SE")) {
			  // rpiacal must run first because rcalseg compares the amounts it leaves in £v58dsoi;
			  // xs is reset so RE_SE starts at message 1.
			  rpiacal();
			  rcalseg();
			  xs.clear();
		  } else if (v58Module.£v58dsi.£v58i_me.eq("RE_SE")) {
			  xs.eval(xs.i()+1);
			  if (xs.gt(xse)) {
					v58Module.£v58dso.£v58o_35.eval(RPJProgramSupport.Specials.ON);
					v58Module.£v58dso.£v58o_ms.eval("FINE");				 				  
			  } else {
				  // Returns message xs with its type and both code/value pairs.
				  v58Module.£v58dsoi.£58oi_es.movel(xmes.get(xs), true);
				  v58Module.£v58dsoi.£58oi_ts.movel(xtip.get(xs), true);
				  v58Module.£v58dsoi.£58oi_t1.movel(xti1.get(xs), true);
				  v58Module.£v58dsoi.£58oi_c1.movel(xcd1.get(xs), true);
				  v58Module.£v58dsoi.£58oi_v1.movel(xva1.get(xs), true);
				  v58Module.£v58dsoi.£58oi_t2.movel(xti2.get(xs), true);
				  v58Module.£v58dsoi.£58oi_c2.movel(xcd2.get(xs), true);
				  v58Module.£v58dsoi.£58oi_v2.movel(xva2.get(xs), true);
			  } 
		  }
		  v58Module.£v58dso.£v58o_ds.eval(v58Module.£v58dsoi);
	}
	
	/**
	 * Fills the analysis area for the current plan row. A registration row takes the settlement
	 * amounts from rregrit and the commission total from its documents. A document row marked by
	 * d$c097 takes the same path via the registration detpro finds. Any other row not starting
	 * with "**" is a document: its commissions come from calpro and the amounts of every
	 * registration in rcalpre's list are added together.
	 */
	public void rpiacal() {
// 		 Liquidazione Provvigioni
		  v58Module.£v58dsor.clear();
		  // Registration row: d$cod3 is the registration number.
		  if (d5coso.d$cod2.eq("E4")) {
		     xxprog.eval(d5coso.d$cod3);
		     v58Module.£v58dsoi.£58oi_e4.eval(xxprog);
		     rregrit();
		     if (!xin35.b()) {
		        v58Module.£v58dsoi.£58oi_dr.eval(v58Module.£v58dsor.£58or_dr);
		        v58Module.£v58dsoi.£58oi_pr.eval(v58Module.£v58dsor.£58or_pr);
		        v58Module.£v58dsoi.£58oi_er.eval(v58Module.£v58dsor.£58or_er);
		        v58Module.£v58dsoi.£58oi_zr.eval(v58Module.£v58dsor.£58or_zr);
		        v58Module.£v58dsoi.£58oi_ar.eval(v58Module.£v58dsor.£58or_ar);
		        v58Module.£v58dsoi.£58oi_ir.eval(v58Module.£v58dsor.£58or_ir);
		        v58Module.£v58dsoi.£58oi_rr.eval(v58Module.£v58dsor.£58or_rr);
		        v58Module.£v58dsoi.£58oi_nr.eval(v58Module.£v58dsor.£58or_nr);
		        v58Module.£v58dsoi.£58oi_sr.eval(v58Module.£v58dsor.£58or_sr);
		        // £58oi_vr is set to "1" unless the registration's t5fl02 is "6".
		        if (c5tregr.get().t5fl02.ne("6")) {
			        v58Module.£v58dsoi.£58oi_vr.eval("1");		        	
		        }
		     }
		     // sl_doc loads the documents to show the document reference: the single document's
		     // type and number when xd is 1, "**" and "*" when there are several, nothing when
		     // none.
		     sl_doc();
		     if (xd.eq(1)) {
		        v58Module.£v58dsoi.£58oi_td.eval(xdo.get(1).qSubst(1,3));
		        v58Module.£v58dsoi.£58oi_nd.eval(xdo.get(1).qSubst(4,10));
		     }else if(xd.gt(1)) {
		        v58Module.£v58dsoi.£58oi_td.eval("**");
		        v58Module.£v58dsoi.£58oi_nd.eval("*");
		     }
		     // Reloads the arrays and starts the document loop from docIndex 0.
		     sl_doc();
		     counter1.eval(1);
		     while (qRPJ.qRunnable()) {
				re_doc();
				if (xin35.b()) {
					xin35.eval(RPJProgramSupport.Specials.OFF);
					break;
				}
		        xds.clear();
		        kmtdoc.eval(xdo.get(docIndex).qSubst(1,3));
		        kmndoc.eval(xdo.get(docIndex).qSubst(4));
		        calpro();
		        // Ends with pmdtlq of the last document; if that document has no commission rows,
		        // calpro's clear leaves it zero.
		        v58Module.£v58dsoi.£58oi_dp.eval(v5prom.pmdtlq);
		        v58Module.£v58dsoi.£58oi_pp.plus(xds.xdp);
		        counter1.plus(1);
		     }
		     rdIndex.eval(1);
		     // Sets £58oi_ad when any row has a blank reference and £58oi_cd when any row has one,
		     // so both can be "1".
		     while (qRPJ.qRunnable() && rdIndex.le(xr)) {
		        v5rdocr.get().rçtdoc.eval(xri.get(rdIndex).qSubst(1,3));
		        v5rdocr.get().rçndoc.eval(xri.get(rdIndex).qSubst(4,10));
		        v5rdoc0.chain(v5rdocr.get().rçtdoc, v5rdocr.get().rçndoc);
		        if (v5rdocr.get().rçnrfc.eq(" ")) {
		           v58Module.£v58dsoi.£58oi_ad.eval("1");
		        }else {
		           v58Module.£v58dsoi.£58oi_cd.eval("1");
		        }
		        rdIndex.plus(1);
		     }
		  } else if (!d5coso.d$cod2.qSubst(1,2).eq("**")) {
	          // rregwri writes d$c097 as 1, so rows written by WRI take this branch when t$v58x is
	          // blank.
	          if (d5coso.d$c097.ne(0) && v58Ds.t$v58x.eq(" ")) {
		         detpro();
			     // When detpro finds no registration xxprog is blank and the analysis area keeps
			     // only what fpia cleared.
			     if (xxprog.ne("")) {
			        v58Module.£v58dsoi.£58oi_e4.eval(xxprog);
			        rregrit();
				     if (!xin35.b()) {
				        v58Module.£v58dsoi.£58oi_dr.eval(v58Module.£v58dsor.£58or_dr);
				        v58Module.£v58dsoi.£58oi_pr.eval(v58Module.£v58dsor.£58or_pr);
				        v58Module.£v58dsoi.£58oi_er.eval(v58Module.£v58dsor.£58or_er);
				        v58Module.£v58dsoi.£58oi_zr.eval(v58Module.£v58dsor.£58or_zr);
				        v58Module.£v58dsoi.£58oi_ar.eval(v58Module.£v58dsor.£58or_ar);
				        v58Module.£v58dsoi.£58oi_ir.eval(v58Module.£v58dsor.£58or_ir);
				        v58Module.£v58dsoi.£58oi_rr.eval(v58Module.£v58dsor.£58or_rr);
				        v58Module.£v58dsoi.£58oi_nr.eval(v58Module.£v58dsor.£58or_nr);
				        v58Module.£v58dsoi.£58oi_sr.eval(v58Module.£v58dsor.£58or_sr);
				        if (c5tregr.get().t5fl02.ne("6")) {
					        v58Module.£v58dsoi.£58oi_vr.eval("1");		        	
				        }
				     }
			        sl_doc();
			        if (xd.eq(1)) {
			           v58Module.£v58dsoi.£58oi_td.eval(xdo.get(1).qSubst(1,3));
			           v58Module.£v58dsoi.£58oi_nd.eval(xdo.get(1).qSubst(4,10));
			        } else if (xd.gt(1)){
			           v58Module.£v58dsoi.£58oi_td.eval("**");
			           v58Module.£v58dsoi.£58oi_nd.eval("*");
			        }
			        sl_doc();
			        counter2.eval(1);
			        while (qRPJ.qRunnable()) {
						re_doc();
						if (xin35.b()) {
							xin35.eval(RPJProgramSupport.Specials.OFF);
							break;
						}
			           xds.clear();
			           kmtdoc.eval(xdo.get(docIndex).qSubst(1,3));
			           kmndoc.eval(xdo.get(docIndex).qSubst(4));
			           calpro();
			           v58Module.£v58dsoi.£58oi_dp.eval(v5prom.pmdtlq);
			           v58Module.£v58dsoi.£58oi_pp.plus(xds.xdp);
			           counter2.plus(1);
			        }
			        rdIndex.eval(1);
			        while (qRPJ.qRunnable() && rdIndex.le(xr)) {
				        v5rdocr.get().rçtdoc.eval(xri.get(rdIndex).qSubst(1,3));
				        v5rdocr.get().rçndoc.eval(xri.get(rdIndex).qSubst(4,10));
				        v5rdoc0.chain(v5rdocr.get().rçtdoc, v5rdocr.get().rçndoc);
				        if (v5rdocr.get().rçnrfc.eq(" ")) {
				           v58Module.£v58dsoi.£58oi_ad.eval("1");
				        }else {
				           v58Module.£v58dsoi.£58oi_cd.eval("1");
				        }
				        rdIndex.plus(1);
				     }
			     }
	          } else {
	             // Document row: the document reference comes from the plan row itself and a
	             // single calpro gives the commission total.
	             v58Module.£v58dsoi.£58oi_td.eval(d5coso.d$cod2);
	             v58Module.£v58dsoi.£58oi_nd.eval(d5coso.d$cod3);
	             xds.clear();
	             kmtdoc.eval(v58Module.£v58dsoi.£58oi_td);
	             kmndoc.eval(v58Module.£v58dsoi.£58oi_nd);
	             calpro();
	             v58Module.£v58dsoi.£58oi_dp.eval(v5prom.pmdtlq);
	             v58Module.£v58dsoi.£58oi_pp.eval(xds.xdp);
	             rcalpre();
	             // One registration is shown by number, several by "*".
	             if (xpp.eq(1)) {
	                v58Module.£v58dsoi.£58oi_e4.eval(xpro.get(1));
	             }else if (xpp.gt(1)){
	                v58Module.£v58dsoi.£58oi_e4.eval("*");
	             }
	     		 xp.eval(1);
	     		 // Adds up the amounts of each registration in xpro, while the period keeps the
	     		 // last one's; two registrations with 40 and 60 in £58or_pr give 100 in £58oi_pr.
	     		 while (qRPJ.qRunnable() && xp.le(xpp)) {
        	        xxprog.eval(xpro.get(xp));
        	        rregrit();
        	        if (!xin35.b()) {
        		        v58Module.£v58dsoi.£58oi_dr.eval(v58Module.£v58dsor.£58or_dr);
        		        v58Module.£v58dsoi.£58oi_pr.plus(v58Module.£v58dsor.£58or_pr);
        		        v58Module.£v58dsoi.£58oi_er.plus(v58Module.£v58dsor.£58or_er);
        		        v58Module.£v58dsoi.£58oi_zr.plus(v58Module.£v58dsor.£58or_zr);
        		        v58Module.£v58dsoi.£58oi_ar.plus(v58Module.£v58dsor.£58or_ar);
        		        v58Module.£v58dsoi.£58oi_ir.plus(v58Module.£v58dsor.£58or_ir);
        		        v58Module.£v58dsoi.£58oi_rr.plus(v58Module.£v58dsor.£58or_rr);
        		        v58Module.£v58dsoi.£58oi_nr.plus(v58Module.£v58dsor.£58or_nr);
        		        v58Module.£v58dsoi.£58oi_sr.plus(v58Module.£v58dsor.£58or_sr);
        		        if (c5tregr.get().t5fl02.ne("6")) {
        			        v58Module.£v58dsoi.£58oi_vr.eval("1");		        	
        		        }
        		     }
        	        xp.plus(1);
                 }
	        }
		  } 
		  v58Module.£v58dso.£v58o_ds.eval(v58Module.£v58dsoi);
	}
	
	/**
	 * Finds the registration behind the plan row's document into xxprog: first a registration
	 * whose document reference matches d$cod2/d$cod3, else the first document row carrying both a
	 * flag and a reference. If neither exists xxprog stays blank.
	 */
	public void detpro() {
		xxprog.clear();
		c5tregr.get().t5tpro.eval(d5coso.d$cod2);
		c5tregr.get().t5npro.eval(d5coso.d$cod3);
		c5treg6.chain(c5tregr.get().t5tpro, c5tregr.get().t5npro);
		if (!qRPJ.qFound(c5treg6).b()) {
			v5rdocr.get().rçtdoc.eval(d5coso.d$cod2);
			v5rdocr.get().rçndoc.eval(d5coso.d$cod3);
			v5rdoc0.setll(v5rdocr.get().rçtdoc, v5rdocr.get().rçndoc);
			counter3.eval(1);
			while (qRPJ.qRunnable()) {
				v5rdoc0.reade(v5rdocr.get().rçtdoc, v5rdocr.get().rçndoc);
				if (qRPJ.qEof(v5rdoc0).b()) {
					return;
				}
				if (v5rdocr.get().rçfl24.ne("") && v5rdocr.get().rçnrfc.ne("")) {
					xxprog.eval(v5rdocr.get().rçnrfc);
					return;
				}
				counter3.plus(1);
			}
		} else {
		   xxprog.eval(c5tregr.get().t5prog);	
		}
	  
	}
	
	/**
	 * Builds the discrepancy list for the plan row from the analysis area rpiacal filled: missing
	 * documents, missing registrations, a registration with no document, period mismatches and
	 * amount mismatches. Each finding goes through addseg with the text of the same number in txt,
	 * and xse ends as the count.
	 */
	public void rcalseg() {
//		 Segnalazioni
		xse.clear();
//		*
//		*  Documento non trovato
		if(v58Module.£v58dsoi.£58oi_nd.ne("") && v58Module.£v58dsoi.£58oi_nd.qSubst(1,2).ne("**")) {
			// Registration row with a commission: each document the registration references must
			// exist in the document file.
			if (d5coso.d$cod2.eq("E4") && d5coso.d$c002.ne(0)) {
		        xxprog.eval(d5coso.d$cod3);
		        sl_doc();
		        counter4.eval(1);
		        while (qRPJ.qRunnable()) {
					re_doc();
					if (xin35.b()) {
						xin35.eval(RPJProgramSupport.Specials.OFF);
						break;
					}
		           v5rdocr.get().rçtdoc.eval(xdo.get(docIndex).qSubst(1,3));
		           v5rdocr.get().rçndoc.eval(xdo.get(docIndex).qSubst(4));
		           v5rdoc0.chain(v5rdocr.get().rçtdoc, v5rdocr.get().rçndoc);
		           if (!qRPJ.qFound(v5rdoc0).b()) {
		        	  // Message 1 names the missing document by "DO" followed by its type, with
		        	  // its number as code.
		        	  x$mess.eval(txt.get(1));
		              x$tip1.eval("DO"+v5rdocr.get().rçtdoc.s());
		              x$cod1.eval(v5rdocr.get().rçndoc);
		              addseg();
		           }
		           counter4.plus(1);
		        }
			} else {
		        if (d5coso.d$c097.ne(0) && v58Ds.t$v58x.eq(" ")) {
			        detpro();
		         	sl_doc();
			        counter5.eval(1);
			        while (qRPJ.qRunnable()) {
						re_doc();
						if (xin35.b()) {
							xin35.eval(RPJProgramSupport.Specials.OFF);
							break;
						}
			           v5rdocr.get().rçtdoc.eval(xdo.get(docIndex).qSubst(1,3));
			           v5rdocr.get().rçndoc.eval(xdo.get(docIndex).qSubst(4));
			           v5rdoc0.chain(v5rdocr.get().rçtdoc, v5rdocr.get().rçndoc);
			           if (!qRPJ.qFound(v5rdoc0).b()) {
			        	  x$mess.eval(txt.get(1));
			              x$tip1.eval("DO"+v5rdocr.get().rçtdoc.s());
			              x$cod1.eval(v5rdocr.get().rçndoc);
			              addseg();
			           }
			           counter5.plus(1);
			        }
		        } else {
		           v5rdocr.get().rçtdoc.eval(d5coso.d$cod2);
		           v5rdocr.get().rçndoc.eval(d5coso.d$cod3);
		           v5rdoc0.chain(v5rdocr.get().rçtdoc, v5rdocr.get().rçndoc);
		           if (!qRPJ.qFound(v5rdoc0).b()) {
			        	  x$mess.eval(txt.get(1));
			              x$tip1.eval("DO"+v5rdocr.get().rçtdoc.s());
			              x$cod1.eval(v5rdocr.get().rçndoc);
			              addseg();
		           }
		        }
			}
		}
//		*
//		*  Registrazione non trovata
		if(v58Module.£v58dsoi.£58oi_e4.ne("")) {
			// Registration check, run only when rpiacal named a registration: the row's own
			// number, detpro's result, or each number gathered by rcalpre.
			if (d5coso.d$cod2.eq("E4")) {
		        c5tregr.get().t5prog.eval(d5coso.d$cod3);
		        c5tregr.chain(c5tregr.get().t5prog);
		        if (!qRPJ.qFound(c5tregr).b()) {
		            x$mess.eval(txt.get(2));
		            x$tip1.eval("E4");
		            x$cod1.eval(c5tregr.get().t5prog);
		            addseg();
		         } 	
			} else {
		        if (d5coso.d$c097.ne(0) && v58Ds.t$v58x.eq("")) {
			        detpro();
		            c5tregr.chain(xxprog);
		            // Also reports when detpro found no registration, with a blank code.
		            if (!qRPJ.qFound(c5tregr).b() || xxprog.eq("")) {
			            x$mess.eval(txt.get(2));
			            x$tip1.eval("E4");
			            x$cod1.eval(xxprog);
			            addseg();
		            }
		        } else {
		     		xp.eval(1);
		     		while (qRPJ.qRunnable() && xp.le(xpp)) {
		  		        c5tregr.get().t5prog.eval(xpro.get(xp));
		  		        c5tregr.chain(c5tregr.get().t5prog);
		  		        if (!qRPJ.qFound(c5tregr).b()) {
		  		            x$mess.eval(txt.get(2));
		  		            x$tip1.eval("E4");
		  		            x$cod1.eval(c5tregr.get().t5prog);
		  		            addseg();
		  		         } 
		     	        xp.plus(1);
		            }   
		        }	
			}		
		}
//		*
//		*  Registrazione presente ma documento assente
		if(v58Module.£v58dsoi.£58oi_e4.ne(" ") && (v58Module.£v58dsoi.£58oi_nd.eq(" ") || 
				(v58Module.£v58dsoi.£58oi_nd.qSubst(1,2).eq("**"))) && d5coso.d$c002.ne(0)) {
			// Registration present but no single document while the plan row has a commission; the
			// code comes from c5tregr's buffer, the registration chained last before this point.
			x$mess.eval(txt.get(3));
			x$tipo.eval("E4");
			x$tip1.eval("E4");
			x$cod1.eval(c5tregr.get().t5prog);
			x$val1.eval(c5tregr.get().t5prog);
			addseg();
		}	
				
//		*
//		*  Periodo competenza provvigioni diverso da periodo del piano
		if (v58Module.£v58dsoi.£58oi_dp.ne(0)) {
			// Commission period against plan period: £58oi_dp is moved left into six characters
			// and compared with d$dtva.
			amountA.movel(v58Module.£v58dsoi.£58oi_dp, true);
			if (amountA.ne(d5coso.d$dtva)) {
			   x$mess.eval(txt.get(4).qTrim());
			   x$tipo.eval("TAPER");
			   x$tip1.eval("IDD5COSO0F");
			   x$cod1.eval(qRPJ.qEditc(dsfil0.x0nrec, "X"));
			   x$val1.eval(d5coso.d$dtva);
			   x$tip2.eval("PV");
			   x$val2.eval(amountA);
			   addseg();
			}
		}
//		*
//		*  Periodo competenza registrazione diverso da periodo del piano
		if (v58Module.£v58dsoi.£58oi_dr.ne(0) ) {
			amountA.movel(v58Module.£v58dsoi.£58oi_dr, true);
			if (amountA.ne(d5coso.d$dtva)) {
		       x$mess.eval(txt.get(4).qTrim());
		       x$tipo.eval("TAPER");
		       x$tip1.eval("IDD5COSO0F");
		       x$cod1.eval(qRPJ.qEditc(dsfil0.x0nrec, "X"));
		       x$val1.eval(d5coso.d$dtva);
		       x$tip2.eval("E4");
		       x$cod2.eval(v58Module.£v58dsoi.£58oi_e4);
		       x$val2.eval(amountA);
		       addseg();
			}
		}
//		*  Periodo competenza registrazione diverso da periodo provvigioni
		if (v58Module.£v58dsoi.£58oi_dp.ne(0) && v58Module.£v58dsoi.£58oi_dr.ne(0)) {
			// Registration period against commission period, compared in the same six-character
			// form.
			amountA.movel(v58Module.£v58dsoi.£58oi_dr, true);
			amountB.movel(v58Module.£v58dsoi.£58oi_dp, true);
			if (amountA.ne(amountB)) {
		       x$mess.eval(txt.get(4).qTrim());
		       x$tipo.eval("TAPER");
		       x$tip1.eval("E4");
		       x$cod1.eval(v58Module.£v58dsoi.£58oi_e4);
		       x$val1.eval(amountA);
		       x$tip2.eval("PV");
		       x$val2.eval(amountB);
		       addseg();
			}
		}
//		*
//		*  Provvigioni documenti diverse da provvigioni del piano
		if (v58Module.£v58dsoi.£58oi_pp.ne(d5coso.d$c002) && v58Module.£v58dsoi.£58oi_dp.ne(0)) {
			n132.movel(v58Module.£v58dsoi.£58oi_dr, true);
			m132.movel(v58Module.£v58dsoi.£58oi_dp, true);
			// Amounts are edited with code K and trimmed before going into the value fields; cod1
			// holds the plan row's record number from dsfil0.
			x$mess.eval(txt.get(5).qTrim());
			x$tipo.eval("NR");
			x$tip1.eval("IDD5COSO0F");
			x$cod1.eval(qRPJ.qEditc(dsfil0.x0nrec, "X"));
			x$val1.eval(qRPJ.qEditc(d5coso.d$c002, "K").qTrim());
			x$tip2.eval("PV");
			x$val2.eval(qRPJ.qEditc(v58Module.£v58dsoi.£58oi_pp, "K").qTrim());
			addseg();
		}
//		*
//		*   Provvigioni registrazione diverse da provvigioni del piano
		if (v58Module.£v58dsoi.£58oi_e4.ne(" ") && v58Module.£v58dsoi.£58oi_pr.ne(d5coso.d$c002)) {
             x$mess.eval(txt.get(5).qTrim());
	         x$tipo.eval("NR");
	         x$tip1.eval("IDD5COSO0F");
	         x$cod1.eval(qRPJ.qEditc(dsfil0.x0nrec, "X"));
	         x$val1.eval(qRPJ.qEditc(d5coso.d$c002, "K").qTrim());
	         x$tip2.eval("E4");
	         x$cod2.eval(v58Module.£v58dsoi.£58oi_e4);
	         x$val2.eval(qRPJ.qEditc(v58Module.£v58dsoi.£58oi_pr, "K").qTrim());
	         addseg();				
		}
//		*
//		*   Provvigioni registrazione diverse da provvigioni documenti
		if (v58Module.£v58dsoi.£58oi_e4.ne(" ") && v58Module.£v58dsoi.£58oi_pr.ne(v58Module.£v58dsoi.£58oi_pp)) {
			x$mess.eval(txt.get(5).qTrim());
			x$tipo.eval("NR");
			// Compares the registration total with the documents' commission total.
			x$tip1.eval("PM");
			x$cod1.eval("");
			x$val1.eval(qRPJ.qEditc(v58Module.£v58dsoi.£58oi_pp, "K").qTrim());
			x$tip2.eval("E4");
			x$cod2.eval(v58Module.£v58dsoi.£58oi_e4);
			x$val2.eval(qRPJ.qEditc(v58Module.£v58dsoi.£58oi_pr, "K").qTrim());
			addseg();
		}
		// 	*  Importi del piano diversi da importi registrazione
		if (v58Module.£v58dsoi.£58oi_e4.ne(" ")) {
			// Withholding checks: the plan row's d$c003, d$c006, d$c007 and d$c004 against the
			// registration's £58oi_ir, nr, sr and rr give messages 6 to 9.
			if (d5coso.d$c003.ne(v58Module.£v58dsoi.£58oi_ir)) {
	             x$mess.eval(txt.get(6).qTrim());
		         x$tipo.eval("NR");
		         x$tip1.eval("IDD5COSO0F");
		         x$cod1.eval(qRPJ.qEditc(dsfil0.x0nrec, "X"));
		         x$val1.eval(qRPJ.qEditc(d5coso.d$c003, "K").qTrim());
		         x$tip2.eval("E4");
		         x$cod2.eval(v58Module.£v58dsoi.£58oi_e4);
		         x$val2.eval(qRPJ.qEditc(v58Module.£v58dsoi.£58oi_ir, "K").qTrim());
		         addseg();										
			}
			if (d5coso.d$c006.ne(v58Module.£v58dsoi.£58oi_nr)) {
	             x$mess.eval(txt.get(7).qTrim());
		         x$tipo.eval("NR");
		         x$tip1.eval("IDD5COSO0F");
		         x$cod1.eval(qRPJ.qEditc(dsfil0.x0nrec, "X"));
		         x$val1.eval(qRPJ.qEditc(d5coso.d$c006, "K").qTrim());
		         x$tip2.eval("E4");
		         x$cod2.eval(v58Module.£v58dsoi.£58oi_e4);
		         x$val2.eval(qRPJ.qEditc(v58Module.£v58dsoi.£58oi_nr, "K").qTrim());
		         addseg();										
			}
			if (d5coso.d$c007.ne(v58Module.£v58dsoi.£58oi_sr)) {
	             x$mess.eval(txt.get(8).qTrim());
		         x$tipo.eval("NR");
		         x$tip1.eval("IDD5COSO0F");
		         x$cod1.eval(qRPJ.qEditc(dsfil0.x0nrec, "X"));
		         x$val1.eval(qRPJ.qEditc(d5coso.d$c007, "K").qTrim());
		         x$tip2.eval("E4");
		         x$cod2.eval(v58Module.£v58dsoi.£58oi_e4);
		         x$val2.eval(qRPJ.qEditc(v58Module.£v58dsoi.£58oi_sr, "K").qTrim());
		         addseg();										
			}
			if (d5coso.d$c004.ne(v58Module.£v58dsoi.£58oi_rr)) {
	             x$mess.eval(txt.get(9).qTrim());
		         x$tipo.eval("NR");
		         x$tip1.eval("IDD5COSO0F");
		         x$cod1.eval(qRPJ.qEditc(dsfil0.x0nrec, "X"));
		         x$val1.eval(qRPJ.qEditc(d5coso.d$c004, "K").qTrim());
		         x$tip2.eval("E4");
		         x$cod2.eval(v58Module.£v58dsoi.£58oi_e4);
		         x$val2.eval(qRPJ.qEditc(v58Module.£v58dsoi.£58oi_rr, "K").qTrim());
		         addseg();
			}
		}
//		*  Importi Enasarco del piano diversi da importi Enasarco registrazione
		if (v58Module.£v58dsoi.£58oi_e4.ne(" ")) {
			// Checks d$c024, d$c025 and d$c026 against £58oi_zr, er and ar, giving messages 10 to
			// 12.
			if (d5coso.d$c024.ne(v58Module.£v58dsoi.£58oi_zr)) {
		       x$mess.eval(txt.get(10).qTrim());
		       x$tipo.eval("NR");
		       x$tip1.eval("IDD5COSO0F");
		       x$cod1.eval(qRPJ.qEditc(dsfil0.x0nrec, "X"));
		       x$val1.eval(qRPJ.qEditc(d5coso.d$c024, "K").qTrim());
		       x$tip2.eval("E4");
		       x$cod2.eval(v58Module.£v58dsoi.£58oi_e4);
		       x$val2.eval(qRPJ.qEditc(v58Module.£v58dsoi.£58oi_zr, "K").qTrim());
		       addseg();			    					
			}	
			if (d5coso.d$c025.ne(v58Module.£v58dsoi.£58oi_er)) {
				   x$mess.eval(txt.get(11).qTrim());
			       x$tipo.eval("NR");
			       x$tip1.eval("IDD5COSO0F");
			       x$cod1.eval(qRPJ.qEditc(dsfil0.x0nrec, "X"));
			       x$val1.eval(qRPJ.qEditc(d5coso.d$c025, "K").qTrim());
			       x$tip2.eval("E4");
			       x$cod2.eval(v58Module.£v58dsoi.£58oi_e4);
			       x$val2.eval(qRPJ.qEditc(v58Module.£v58dsoi.£58oi_er, "K").qTrim());
			       addseg();			    					
			}
			if (d5coso.d$c026.ne(v58Module.£v58dsoi.£58oi_ar)) {
				   x$mess.eval(txt.get(12).qTrim());
			       x$tipo.eval("NR");
			       x$tip1.eval("IDD5COSO0F");
			       x$cod1.eval(qRPJ.qEditc(dsfil0.x0nrec, "X"));
			       x$val1.eval(qRPJ.qEditc(d5coso.d$c026, "K").qTrim());
			       x$tip2.eval("E4");
			       x$cod2.eval(v58Module.£v58dsoi.£58oi_e4);
			       x$val2.eval(qRPJ.qEditc(v58Module.£v58dsoi.£58oi_ar, "K").qTrim());
			       addseg();			    					
			}
		} 
	}

	/**
	 * Appends the staged fields as message xse + 1 and clears them, so a field the next caller
	 * does not set is blank rather than left over; the arrays hold 100 entries.
	 */
	public void addseg() {
// 		Aggiunta segnalazione
		  xse.eval(xse.i()+1);
		  xmes.get(xse).eval(x$mess);
		  xtip.get(xse).eval(x$tipo);
		  xti1.get(xse).eval(x$tip1);
		  xcd1.get(xse).eval(x$cod1);
		  xva1.get(xse).eval(x$val1);
		  xti2.get(xse).eval(x$tip2);
		  xcd2.get(xse).eval(x$cod2);
		  xva2.get(xse).eval(x$val2);
		  x$mess.clear();
		  x$tipo.clear();
		  x$tip1.clear();
		  x$cod1.clear();
		  x$val1.clear();
		  x$tip2.clear();
		  x$cod2.clear();
		  x$val2.clear();
	}

	/**
	 * Gathers the plan row's registration numbers into xpro: one for a registration row, detpro's
	 * result for a marked row, and for a document row every distinct non-blank reference on its
	 * rows. References R1, blank, R1, R2 give xpro R1, R2 with xpp 2. The document case also sets
	 * the blank/reference flags in the analysis area.
	 */
	public void rcalpre() {
//		 Estrazione Preposti
		  xpp.clear();
		  if (d5coso.d$cod2.eq("E4")) {
		     xpp.eval(xpp.i()+1);
		     xpro.get(xpp).eval(d5coso.d$cod3);
		  } else if (d5coso.d$c097.ne(0) && v58Ds.t$v58x.eq("")) {
		     detpro();
		     xpp.eval(xpp.i()+1);
		     xpro.get(xpp).eval(xxprog);
		  } else if (d5coso.d$cod2.qSubst(1,2).ne("**")) {
		     v5rdocr.get().rçtdoc.eval(d5coso.d$cod2);
		     v5rdocr.get().rçndoc.eval(d5coso.d$cod3);
		     v5rdoc0.setll(v5rdocr.get().rçtdoc, v5rdocr.get().rçndoc);
		     counter6.eval(1);
		     while (qRPJ.qRunnable()) {
		        v5rdoc0.reade(v5rdocr.get().rçtdoc, v5rdocr.get().rçndoc);
		        if (qRPJ.qEof(v5rdoc0).b()) {
		           break;
		        }
		        if (v5rdocr.get().rçnrfc.eq(" ")) {
		           v58Module.£v58dsoi.£58oi_ad.eval("1");
		        } else {
		           v58Module.£v58dsoi.£58oi_cd.eval("1");
		        }
		        // qLookup over elements 1 to xpp returns zero when the reference is not yet
		        // listed, which keeps xpro free of duplicates.
		        if (!v5rdocr.get().rçnrfc.eq(" ") && xpro.qLookup(v5rdocr.get().rçnrfc, 1, xpp).eq(0)) {
		           xpp.eval(xpp.i()+1);
		           xpro.get(xpp).eval(v5rdocr.get().rçnrfc);
		        }
		        counter6.plus(1);
		     }
		  }		
	}
	
	/**
	 * Same scan as the document case of rcalpre, run only when the plan row is neither a
	 * registration row nor a marked row and does not start with "**"; otherwise xpro stays empty.
	 */
	public void rcalprd() {
// 		 Estrazione Dettaglio Preposti
		  xpp.clear();
		  if (!d5coso.d$cod2.eq("E4") && (!(d5coso.d$c097.ne(0) && v58Ds.t$v58x.eq("")))
		 && d5coso.d$cod2.qSubst(1,2).ne("**")) {
		     v5rdocr.get().rçtdoc.eval(d5coso.d$cod2);
		     v5rdocr.get().rçndoc.eval(d5coso.d$cod3);
		     v5rdoc0.setll(v5rdocr.get().rçtdoc, v5rdocr.get().rçndoc);
		     counter7.eval(1);
		     while (qRPJ.qRunnable()) {
		        v5rdoc0.reade(v5rdocr.get().rçtdoc, v5rdocr.get().rçndoc);
		        if (qRPJ.qEof(v5rdoc0).b()) {
		           break;
		        }
		        if (v5rdocr.get().rçnrfc.eq(" ")) {
		           v58Module.£v58dsoi.£58oi_ad.eval("1");
		        } else {
		           v58Module.£v58dsoi.£58oi_cd.eval("1");
		        }
		        if (!v5rdocr.get().rçnrfc.eq(" ") && xpro.qLookup(v5rdocr.get().rçnrfc, 1, xpp).eq(0)) {
		           xpp.eval(xpp.i()+1);
		           xpro.get(xpp).eval(v5rdocr.get().rçnrfc);
		        }
		        counter7.plus(1);
		     }
		  }		
	}
	
	/**
	 * Validates registration xxprog, leaving xin35 ON with message BAS0001 or BAS0028 on failure.
	 * A registration already in the plan passes at once. Otherwise its type must be "01" or "07",
	 * t5tiva must not be "V", its agent must exist, and either a row's account has t$c5bz set or a
	 * document has a nonzero amount.
	 */
	public void rregchk() {
	//	Check registrazione
		  xin35.eval(RPJProgramSupport.Specials.OFF);
		  c5tregr.get().t5prog.eval(xxprog);
		  c5tregr.chain(c5tregr.get().t5prog);
		  if (!qRPJ.qFound(c5tregr).b()) {
		     xin35.eval(RPJProgramSupport.Specials.ON);
		     xxmess.eval("BAS0001");
		     xxfile.eval("MSGBA");
		     return;
		  }
		  // setker completes the five key fields after d$cod3 is set to the registration, and the
		  // chain then looks for the plan row.
		  d5coso1.get().d$cod3.movel(c5tregr.get().t5prog, true);
		  setker();
		  d5coso1.chain(new QBufferedData[] {d5coso1.get().d$tipa, d5coso1.get().d$trot, d5coso1.get().d$cod1, d5coso1.get().d$cod2, d5coso1.get().d$cod3}, false);
		  if (qRPJ.qFound(d5coso1).b()) {
		     return;
		  }
		  if (!(c5tregr.get().t5tipm.eq("01") || c5tregr.get().t5tipm.eq("07"))) {
		     xin35.eval(RPJProgramSupport.Specials.ON);
		     xxmess.eval("BAS0001");
		     xxfile.eval("MSGBA");
		     return;
		  }
		  if (c5tregr.get().t5tiva.eq("V")) {
		     xin35.eval(RPJProgramSupport.Specials.ON);
		     xxmess.eval("BAS0001");
		     xxfile.eval("MSGBA");
		     return;
		  }
		  xxtpcn.eval(c5tregr.get().t5tpog.qSubst(3,3));
		  xxsogg.eval(c5tregr.get().t5cdog);
		  ranachk();
		  if (xin35.b()) {
			  v58Module.£v58dso.£v58o_35.eval(RPJProgramSupport.Specials.ON);
			  v58Module.£v58dso.£v58o_ms.eval(xxmess);
			  v58Module.£v58dso.£v58o_fi.eval(xxfile);
		     return;
		  }
//		  Controllo righe registrazione
		  c5rregr.setll(c5tregr.get().t5prog);
		  counter8.eval(1);
		  while (qRPJ.qRunnable()) {
		     ((QKSDataSet)c5rregr).reade(c5tregr.get().t5prog, qRPJ.qIN.get(35));
		     // The reade is given indicator 35, and the loop treats it as the end of the
		     // registration's rows.
		     if (qRPJ.qIN.get(35).b()) {
		        break;
		     }
		     // Rows whose contropartita type differs from the header's and whose r5fl20 is blank
		     // have their account looked up; one with t$c5bz set ends the loop early with
		     // indicator 35 OFF.
		     if (!c5rregr.get().r5tpcn.eq(c5tregr.get().t5tpog.qSubst(3,3)) &&
		                !c5rregr.get().r5fl20.ne(" ")) {
		        ritesModule.£ritst.eval("C5B"+c5rregr.get().r5azie.s());
		        ritesModule.£ritel.eval(c5rregr.get().r5cont);
		        ritesModule.£rites();
		        if (!qRPJ.qIN.get(35).b()) {
		           c5bDs.eval(ritesModule.£ritli);
		        }else {
		           c5bDs.clear();
		        }
		        if (c5bDs.t$c5bz.ne(" ")) {
		           break;
		        }
		     }
		     counter8.plus(1);
		  }
		  // Indicator 35 still OFF means the loop stopped on such an account, which accepts the
		  // registration without checking documents.
		  if (!qRPJ.qIN.get(35).b()) {
		     return;
		  }
//		 Ricerca documenti con importi
		  sl_doc();
		  counter9.eval(1);
		  while (qRPJ.qRunnable()) {
			 re_doc();
			 if (xin35.b()) {
				break;
			}
		     caldoc();
			 // The first document with any nonzero total stops the search with xin35 OFF; with
			 // three documents all at zero, re_doc sets xin35 on the fourth step and the
			 // registration fails.
			 if (!(xds.xdp.eq(0) && xds.xdz.eq(0) && xds.xde.eq(0) && xds.xda.eq(0))) {
				 break;
			 }
		     counter9.plus(1);
		  }
		  if (xin35.b()) {
			  xin35.eval(RPJProgramSupport.Specials.ON);
			  xxmess.eval("BAS0001");
			  xxfile.eval("MSGBA");
			  return;
		  }
	}


	/**
	 * Returns registration xxprog's settlement amounts in £v58dsor after rregchk succeeds. A
	 * settlement record keyed "E4" plus the registration gives them directly, negated when p5fl15
	 * is "-". Otherwise the plan row gives them, with the period date computed by da8Module.
	 * Otherwise only £58or_pr is set, from oavModule.
	 */
	public void rregrit() {
//		Registrazione: Get liquidazione
		  rregchk();
		  if (xin35.b()) {
		     return;
			}
		  c5riter.get().p5tpor.eval("E4");
		  c5riter.get().p5cdor.eval(c5tregr.get().t5prog);
		  c5riter.chain(c5riter.get().p5tpor, c5riter.get().p5cdor);
		  if (qRPJ.qFound(c5riter).b()) {
//		        Get provvigioni da *RITE
		     v58Module.£v58dsor.£58or_dr.eval(c5riter.get().p5dtcp);
		     v58Module.£v58dsor.£58or_ek.eval(c5riter.get().p5fl14);
		     if (c5riter.get().p5fl15.eq("-")) {
		        if (v58Ds.t$v58x.eq("C")) {
		           // With t$v58x "C" the commission is taken from p5impr, otherwise from p5imtt;
		           // the same choice applies to the unsigned branch.
		           v58Module.£v58dsor.£58or_pr.eval(-c5riter.get().p5impr.d());
		        } else {
		           v58Module.£v58dsor.£58or_pr.eval(-c5riter.get().p5imtt.d());
		        }
		        v58Module.£v58dsor.£58or_er.eval(-c5riter.get().p5encp.d());
		        v58Module.£v58dsor.£58or_zr.eval(-c5riter.get().p5enaz.d());
		        v58Module.£v58dsor.£58or_ar.eval(-c5riter.get().p5enan.d());
		        v58Module.£v58dsor.£58or_ir.eval(-c5riter.get().p5imra.d());
		        v58Module.£v58dsor.£58or_rr.eval(-c5riter.get().p5impo.d());
		        v58Module.£v58dsor.£58or_nr.eval(-c5riter.get().p5imns.d());
		        v58Module.£v58dsor.£58or_sr.eval(-c5riter.get().p5impa.d());
		     } else {
		        if (v58Ds.t$v58x.eq("C")) {
		           v58Module.£v58dsor.£58or_pr.eval(c5riter.get().p5impr);
		        } else {
		           v58Module.£v58dsor.£58or_pr.eval(c5riter.get().p5imtt);
		        }
		        v58Module.£v58dsor.£58or_er.eval(c5riter.get().p5encp);
		        v58Module.£v58dsor.£58or_zr.eval(c5riter.get().p5enaz);
		        v58Module.£v58dsor.£58or_ar.eval(c5riter.get().p5enan);
		        v58Module.£v58dsor.£58or_ir.eval(c5riter.get().p5imra);
		        v58Module.£v58dsor.£58or_rr.eval(c5riter.get().p5impo);
		        v58Module.£v58dsor.£58or_nr.eval(c5riter.get().p5imns);
		        v58Module.£v58dsor.£58or_sr.eval(c5riter.get().p5impa);
		     }  
		  }else {
//		        Get dati dal piano D5COSO
		     d5coso1.get().d$cod3.movel(xxprog, true);
		     setker();
		     d5coso1.chain(new QBufferedData[] {d5coso1.get().d$tipa, d5coso1.get().d$trot, d5coso1.get().d$cod1, d5coso1.get().d$cod2, d5coso1.get().d$cod3}, false);
		     if (qRPJ.qFound(d5coso1).b()) {
//		           Data di fine mese del periodo
		        da8Module.£da8ia.cat(d5coso1.get().d$dtva, "01", 0, true);
		        // The period date is d$dtva followed by "01" in *YYMD form, and da8Module's result
		        // becomes £58or_dr.
		        da8Module.£da8in.movel(da8Module.£da8ia, true);
		        da8Module.£da8if.eval("*YYMD");
		        da8Module.£da8of.eval("*YYMD");
		        da8Module.£da8a1.eval("FGM");
		        da8Module.£da8o1.eval("31");
		        da8Module.£da8();
		        v58Module.£v58dsor.£58or_dr.eval(da8Module.£da8on);
//		           Set informazioni
		        v58Module.£v58dsor.£58or_pr.eval(d5coso1.get().d$c002);
		        v58Module.£v58dsor.£58or_er.eval(d5coso1.get().d$c025);
		        v58Module.£v58dsor.£58or_zr.eval(d5coso1.get().d$c024);
		        v58Module.£v58dsor.£58or_ar.eval(d5coso1.get().d$c026);
//		        imponibile ritenute
		        v58Module.£v58dsor.£58or_ir.eval(d5coso1.get().d$c003);
//		           ritenute
		        v58Module.£v58dsor.£58or_rr.eval(d5coso1.get().d$c004);
//		           non imponibile ritenute
		        v58Module.£v58dsor.£58or_nr.eval(d5coso1.get().d$c006);
//		           altre somme non soggette a ritenute
		        v58Module.£v58dsor.£58or_sr.eval(d5coso1.get().d$c007);
		     } else {
		        // Fallback when neither source exists: oavModule is asked for the value of
		        // registration xxprog and its result becomes the commission.
		        oavModule.£oavfu.eval("ATT");
		        oavModule.£oavme.eval("V");
		        oavModule.£oavt1.eval("E4");
		        oavModule.£oavp1.eval("  ");
		        oavModule.£oavc1.eval(xxprog);
		        oavModule.£oavat.eval("J/A07");
		        oavModule.£oav();
		        v58Module.£v58dsor.£58or_pr.eval(oavModule.£oavon);
		     }
		  }		
	}

	/**
	 * Computes the registration's figures in £v58dsor: after rregchk passes, each document's
	 * totals from caldoc are added into the commission, Enasarco and withholding fields, and
	 * rregrit then adds the settlement amounts.
	 */
	public void rregcal() {
//		 Liquidazione provvigioni                   Calcolo
	  rregchk();
	  if (xin35.b()) {
	     return;
		}
//			Get provvigioni da documenti
	  sl_doc();
	  counter10.eval(1);
	  while (qRPJ.qRunnable()) {
		re_doc();
		if (xin35.b()) {
			xin35.eval(RPJProgramSupport.Specials.OFF);
			break;
		}
	     caldoc();
	     // The commission period is overwritten per document, so the last document's period
	     // remains.
	     v58Module.£v58dsor.£58or_dp.movel(xds.xdt, true);
	     v58Module.£v58dsor.£58or_pp.plus(xds.xdp);
	     v58Module.£v58dsor.£58or_ep.plus(xds.xde);
	     v58Module.£v58dsor.£58or_zp.plus(xds.xdz);
	     v58Module.£v58dsor.£58or_ap.plus(xds.xda);
	     v58Module.£v58dsor.£58or_ip.plus(xds.xdi);
	     v58Module.£v58dsor.£58or_rp.plus(xds.xdr);
	     counter10.plus(1);
	  }
	  // Get dati liquidazione da registrazioni
	  rregrit();		
	}
	
	/**
	 * Writes or updates the plan row for agent, company, type and code from the input: period,
	 * amounts, Enasarco fields when t$v58x is set, and columns drawn from the agent's flags. Audit
	 * fields come from g54Module and mub. When the agent has either flag, v5rModule is then run
	 * with INI and UFIR and/or UISC for the year.
	 */
	public void rregwri() {
// 		Registrazione: Write
	  d5coso.d$tipa.movel("TAAGE", true);
	  d5coso.d$codi.movel(v58Module.£v58dsi.£v58i_ag, true);
	  d5coso.d$trot.movel("£PC", true);
	  d5coso.d$cod1.movel(v58Module.£v58dsi.£v58i_az, true);
	  d5coso.d$cod2.movel(v58Module.£v58dsi.£v58i_tp, true);
	  d5coso.d$cod3.movel(v58Module.£v58dsi.£v58i_cd, true);
	  d5cosor.chain(d5coso.d$tipa, d5coso.d$codi, d5coso.d$trot, d5coso.d$cod1, d5coso.d$cod2, d5coso.d$cod3);
	  // The chain failed, so the record area is cleared and the key rebuilt to keep no data from
	  // an earlier row.
	  if (!qRPJ.qFound(d5cosor).b()) {
	     d5coso.clear();
	     d5coso.d$tipa.movel("TAAGE", true);
	     d5coso.d$codi.movel(v58Module.£v58dsi.£v58i_ag, true);
	     d5coso.d$trot.movel("£PC", true);
	     d5coso.d$cod1.movel(v58Module.£v58dsi.£v58i_az, true);
	     d5coso.d$cod2.movel(v58Module.£v58dsi.£v58i_tp, true);
	     d5coso.d$cod3.movel(v58Module.£v58dsi.£v58i_cd, true);
	  }
	  // The input period is moved in and cut to its first six characters, year and month.
	  d5coso.d$dtva.movel(v58Module.£v58dsi.£v58i_dr, true);
	  d5coso.d$dtva.eval(d5coso.d$dtva.qSubst(1,6));
	  d5coso.d$c002.eval(v58Module.£v58dsi.£v58i_pr);
	  d5coso.d$c003.eval(v58Module.£v58dsi.£v58i_ir);
	  d5coso.d$c004.eval(v58Module.£v58dsi.£v58i_rr);
	  d5coso.d$c006.eval(v58Module.£v58dsi.£v58i_nr);
	  d5coso.d$c007.eval(v58Module.£v58dsi.£v58i_sr);
	  if (v58Ds.t$v58x.ne("")) {
	     d5coso.d$c024.eval(v58Module.£v58dsi.£v58i_zr);
	     d5coso.d$c025.eval(v58Module.£v58dsi.£v58i_er);
	     d5coso.d$c026.eval(v58Module.£v58dsi.£v58i_ar);
	     if (d5coso.d$c024.ne(0) || d5coso.d$c025.ne(0) || d5coso.d$c026.ne(0)) {
	        d5coso.d$c027.eval(v58Module.£v58dsi.£v58i_pr);
	        // d$c029 records 1 when £v58i_ek is blank and 2 otherwise, and is set only when an
	        // Enasarco amount is nonzero.
	        if (v58Module.£v58dsi.£v58i_ek.eq("")) {
	           d5coso.d$c029.eval(1);
	        } else {
	           d5coso.d$c029.eval(2);
	        }
	     } else {
	        d5coso.d$c027.clear();
	        d5coso.d$c029.clear();
	     }
	  }
	  carage();
	  // Agent data comes from the cache by code; zero means not found and clears ageDs, which
	  // turns off both flag columns.
	  ageIndex.eval(xage.qLookup(v58Module.£v58dsi.£v58i_ag, 1, xag));  
	  if (ageIndex.eq(0)) {
	     ageDs.clear();
	  }else {
	     ageDs.eval(ageData.get(ageIndex));
	  }
	  if (ageDs.t$agee.ne("")) {
	     d5coso.d$c045.eval(v58Module.£v58dsi.£v58i_pr);
	  } else {
	     d5coso.d$c045.eval(0);
	  }
	  d5coso.d$c042.eval(0);
	  if (ageDs.t$ageg.ne("")) {
	     d5coso.d$c065.eval(v58Module.£v58dsi.£v58i_pr);
	  } else {
	     d5coso.d$c065.eval(0);
	  }
	  d5coso.d$c062.eval(0);
	  // d$c096 and d$c097 are set to 1; the PIA branches later treat a nonzero d$c097 as a row to
	  // resolve through detpro.
	  d5coso.d$c096.eval(1);
	  d5coso.d$c097.eval(1);
//	      Get ultima modifica
	  g54Module.£g54();
	  d5coso.d$dtag.eval(g54Module.£g54dt);
	  d5coso.d$orag.eval(g54Module.£g54hr);
	  d5coso.d$usag.eval(mub.£pdsnu);
	  d5coso.d$prag.eval(mub.£mu_£pds_1.£pdsnp);
	  // The found flag still reflects the chain above, which decides between update and write;
	  // only a new row gets the creation fields.
	  if (qRPJ.qFound(d5cosor).b()) {
	     d5cosor.update();
	  } else {
	     d5coso.d$prin.eval(mub.£mu_£pds_1.£pdsnp);
	     d5coso.d$dtin.eval(g54Module.£g54dt);
	     d5coso.d$orin.eval(g54Module.£g54hr);
	     d5coso.d$usin.eval(mub.£pdsnu);
	     d5cosor.write();
	  }
//	  Aggiornamento piano agente tramite £V5R
	  if (ageDs.t$agee.ne("") || ageDs.t$ageg.ne("")) {
	     v5rModule.£v5rco.eval(v58Module.£v58dsi.£v58i_ag);
	     // The agent plan date is the period's year followed by "1231".
	     dateKey.eval(d5coso.d$dtva.qSubst(1,4).s()+"1231");
	     v5rModule.£v5rds.£v5rdt.movel(dateKey, true);
	     v5rModule.£v5rfu.eval("PLA");
	     v5rModule.£v5rme.eval("INI");
	     v5rModule.£v5r();
	     if (ageDs.t$agee.ne("")) {
	        v5rModule.£v5rfu.eval("PLA");
	        v5rModule.£v5rme.eval("UFIR");
	        v5rModule.£v5r();
	     }
	     if (ageDs.t$ageg.ne("")) {
	        v5rModule.£v5rfu.eval("PLA");
	        v5rModule.£v5rme.eval("UISC");
	        v5rModule.£v5r();
	     }
	  }		
	}

	/**
	 * Deletes the plan row for the input key, then the matching D5RECO link and the column it set
	 * in the linked row, and refreshes the agent plan through v5rModule. When the plan row is
	 * found through setker, its agent replaces £v58i_ag in the input before the key is built.
	 */
	public void rregdel() {
//	 Registrazione: Delete
		  d5coso1.get().d$cod3.movel(v58Module.£v58dsi.£v58i_cd, true);
		  setker();
		  d5coso1.chain(new QBufferedData[] {d5coso1.get().d$tipa, d5coso1.get().d$trot, d5coso1.get().d$cod1, d5coso1.get().d$cod2, d5coso1.get().d$cod3}, false);
		  if (qRPJ.qFound(d5coso1).b()) {
//		        Get dati agente dalla Registrazione
		     v58Module.£v58dsi.£v58i_ag.eval(d5coso1.get().d$codi);
		  }
//		  Cancellazione registrazione su D5COSO
		  d5coso.d$tipa.movel("TAAGE", true);
		  d5coso.d$codi.movel(v58Module.£v58dsi.£v58i_ag, true);
		  d5coso.d$trot.movel("£PC", true);
		  d5coso.d$cod1.movel(v58Module.£v58dsi.£v58i_az, true);
		  d5coso.d$cod2.movel(v58Module.£v58dsi.£v58i_tp, true);
		  d5coso.d$cod3.movel(v58Module.£v58dsi.£v58i_cd, true);
		  d5cosor.chain(d5coso.d$tipa, d5coso.d$codi, d5coso.d$trot, d5coso.d$cod1, d5coso.d$cod2, d5coso.d$cod3);
		  // The link key adds d$dtva, taken from the record just found and deleted.
		  if (qRPJ.qFound(d5cosor).b()) {
		     d5cosor.delete();
//		        Cancellazione relazione su D5RECO
		     d5recor.get().m2tipa.eval(d5coso.d$tipa);
		     d5recor.get().m2codi.eval(d5coso.d$codi);
		     d5recor.get().m2trot.eval(d5coso.d$trot);
		     d5recor.get().m2cod1.eval(d5coso.d$cod1);
		     d5recor.get().m2cod2.eval(d5coso.d$cod2);
		     d5recor.get().m2cod3.eval(d5coso.d$cod3);
		     d5recor.get().m2dtva.eval(d5coso.d$dtva);
		     d5recor.chain(d5recor.get().m2tipa, d5recor.get().m2codi, d5recor.get().m2trot,
		                d5recor.get().m2cod1, d5recor.get().m2cod2, d5recor.get().m2cod3,
		                d5recor.get().m2dtva);
		     if (qRPJ.qFound(d5recor).b()) {
		        d5recor.delete();
//		           Aggiornamento registrazione collegata
		        d5coso1.get().d$tipa.eval(d5recor.get().m1tipa);
		        d5coso1.get().d$trot.eval(d5recor.get().m1trot); 
		        d5coso1.get().d$cod1.eval(d5recor.get().m1cod1); 
		        d5coso1.get().d$cod2.eval(d5recor.get().m1cod2); 
		        d5coso1.get().d$cod3.eval(d5recor.get().m1cod3);
		        d5coso1.get().d$codi.eval(d5recor.get().m1codi); 
		        d5coso1.get().d$dtva.eval(d5recor.get().m1dtva);
		        d5coso1.chain(d5coso1.get().d$tipa, d5coso1.get().d$trot,
		                d5coso1.get().d$cod1, d5coso1.get().d$cod2,
		                d5coso1.get().d$cod3, d5coso1.get().d$codi,
		                d5coso1.get().d$dtva);
		        if (qRPJ.qFound(d5coso1).b()) {
		           // The link number names the column of the linked row to clear: 29 clears d$c029
		           // (and d$c094 when only d$c026 is nonzero), 49 clears d$c049 and 69 clears
		           // d$c069.
		           if (d5recor.get().m1nume.eq(29)) {
		              d5coso1.get().d$c029.clear();
		              if (d5coso1.get().d$c026.ne(0) && d5coso1.get().d$c024.eq(0) &&
		                         d5coso1.get().d$c025.eq(0) && d5coso1.get().d$c094.ne(0)) {
		                 d5coso1.get().d$c094.clear();
		              }
		           } else if (d5recor.get().m1nume.eq(49)) {
		              d5coso1.get().d$c049.clear();
		           } else if (d5recor.get().m1nume.eq(69)) {
		              d5coso1.get().d$c069.clear();
		           }
		           d5coso1.update();
		        }
		     }
		  }
		  // Same agent refresh as in rregwri, using the agent and the period left in d5coso.
		  carage();
		  ageIndex.eval(xage.qLookup(v58Module.£v58dsi.£v58i_ag, 1, xag)); 
		  if (ageIndex.eq(0)) {
		     ageDs.clear();
		  }else {
		     ageDs.eval(ageData.get(ageIndex));
		  }
//		  Aggiornamento piano agente tramite £V5R
		  if (ageDs.t$agee.ne("") || ageDs.t$ageg.ne("")) {
		     v5rModule.£v5rco.eval(v58Module.£v58dsi.£v58i_ag);
		     dateKey.eval(d5coso.d$dtva.qSubst(1,4).s() + "1231");
		     v5rModule.£v5rds.£v5rdt.movel(dateKey, true);
		     v5rModule.£v5rfu.eval("PLA");
		     v5rModule.£v5rme.eval("INI");
		     v5rModule.£v5r();
		     if (ageDs.t$agee.ne("")) {
		        v5rModule.£v5rfu.eval("PLA");
		        v5rModule.£v5rme.eval("UFIR");
		        v5rModule.£v5r();
		     }
		     if (ageDs.t$ageg.ne("")) {
		        v5rModule.£v5rfu.eval("PLA");
		        v5rModule.£v5rme.eval("UISC");
		        v5rModule.£v5r();
		     }
		  }		
	}
	
	/**
	 * Completes the d5coso1 key for the registration in d$cod3. With t$v58x "C" the key is TAAGE,
	 * £PC, company and "E4", keeping the registration as cod3. Otherwise cod2/cod3 become the
	 * registration's document reference when it has one and a settlement record exists, or else
	 * the first document row referencing it.
	 */
	public void setker() {
// Set chiave registrazione
		  if (v58Ds.t$v58x.eq("C")) {
		  	 d5coso1.get().d$tipa.movel("TAAGE", true);
		  	 d5coso1.get().d$trot.movel("£PC", true);
		  	 d5coso1.get().d$cod1.movel(v58Module.£v58dsi.£v58i_az, true);
		  	 d5coso1.get().d$cod2.movel("E4", true);
	      } else {
	         c5tregr.get().t5prog.eval(d5coso1.get().d$cod3);
	         c5tregr.chain(c5tregr.get().t5prog);
	         c5riter.get().p5tpor.eval("E4");
	         c5riter.get().p5cdor.eval(c5tregr.get().t5prog);
	         c5riter.chain(c5riter.get().p5tpor, c5riter.get().p5cdor);
	         if (c5tregr.get().t5npro.ne("") && qRPJ.qFound(c5riter).b()) {
		  	     d5coso1.get().d$tipa.movel("TAAGE", true);
		  	     d5coso1.get().d$trot.movel("£PC", true);
		  	     d5coso1.get().d$cod1.movel(v58Module.£v58dsi.£v58i_az, true);
		  	     d5coso1.get().d$cod2.eval(c5tregr.get().t5tpro);
		  	     d5coso1.get().d$cod3.eval(c5tregr.get().t5npro);
	         } else {
//	               Ricerca del documento collegato alla registrazione
	            n1.eval(1);
				// Tries flag values 1 to 4 and stops at the first document row whose reference is
				// the registration; when none is found cod2 and cod3 end blank.
				while (qRPJ.qRunnable() && n1.le(4)) {
			        v5rdocr.get().rçfl24.movel(n1, true);
			        v5rdocr.get().rçnrfc.movel(c5tregr.get().t5prog, true);
			        v5rdocr.chain(v5rdocr.get().rçfl24, v5rdocr.get().rçnrfc);
			        if (qRPJ.qFound(v5rdocr).b()) {
			           d5coso1.get().d$cod2.eval(v5rdocr.get().rçtdoc);
			           d5coso1.get().d$cod3.eval(v5rdocr.get().rçndoc);
			           break;
			        } else {
			           d5coso1.get().d$cod2.eval("");
			           d5coso1.get().d$cod3.eval("");
			        }
			      	n1.plus(1);
	            }
	         }
			}
	}

	/**
	 * Totals for document docIndex: calpro gives the commission and its period, then, if the
	 * registration's agent is found, the plan row for that agent, document and period supplies the
	 * Enasarco and withholding amounts. It needs c5tregr to hold the registration, as rregchk
	 * leaves it.
	 */
	public void caldoc() {
		xds.clear();
		kmtdoc.eval(xdo.get(docIndex).qSubst(1,3));
	    kmndoc.eval(xdo.get(docIndex).qSubst(4));
	    calpro();
	    xxtpcn.eval(c5tregr.get().t5tpog.qSubst(3,3));
	    xxsogg.eval(c5tregr.get().t5cdog);
	    ranaagf();
	    if (!xin35.b()) {
	        d5coso.d$tipa.movel("TAAGE", true);
	        d5coso.d$codi.movel(v58Module.£v58dsoa.£58oa_ag, true);
	        d5coso.d$trot.movel("£PC", true);
	        d5coso.d$cod1.movel(v58Module.£v58dsi.£v58i_az, true);
	        d5coso.d$cod2.eval(xdo.get(docIndex).qSubst(1,3));
	        d5coso.d$cod3.eval(xdo.get(docIndex).qSubst(4));
	        d5coso.d$dtva.movel(xds.xdt, true);
	        d5cosor.chain(new QBufferedData[] {d5coso.d$tipa, d5coso.d$codi, d5coso.d$trot, d5coso.d$cod1, d5coso.d$cod2, d5coso.d$cod3, d5coso.d$dtva}, false);
	        if (qRPJ.qFound(d5cosor).b()) {
	           xds.xdz.eval(d5coso.d$c024);
	           xds.xde.eval(d5coso.d$c025);
	           xds.xda.eval(d5coso.d$c026);
	           xds.xdi.eval(d5coso.d$c003);
	           xds.xdr.eval(d5coso.d$c004);
	        }
	     }
	}

	/**
	 * Sums the commission rows of document kmtdoc/kmndoc into xds.xdp, adding pmliq2 when the
	 * row's commission type has a blank pçfl08 and subtracting it otherwise; rows of 100 and 30,
	 * the second flagged, give 70. xdt keeps the last row's pmdtlq.
	 */
	public void calpro(){
		// Calcolo provvigioni
		  v5prom.clear();
		  v5promr.setll(kmtdoc, kmndoc);
		  counter11.eval(1);
		  while (qRPJ.qRunnable()) {
		     v5promr.reade(kmtdoc, kmndoc);
		     if (qRPJ.qEof(v5promr).b()) {
		        break;
		     }
		     xds.xdt.movel(v5prom.pmdtlq, true);
//		        Trova Provvigione
		     v5provr.chain(v5prom.pmprov);
		     if (v5rModule.v5prov.pçfl08.eq(" ")) {
		        xds.xdp.plus(v5prom.pmliq2);
		     }else {
		        xds.xdp.minus(v5prom.pmliq2);
		     }
		     counter11.plus(1);
		  }
		
	}

	/**
	 * Loads the arrays for xxprog and sets docIndex to 0, so the first re_doc moves to document 1.
	 */
	public void sl_doc() {
//	Indice documenti provvigioni
		carrid();
	    docIndex.clear();		
	}

	/**
	 * Advances docIndex; beyond xd it sets xin35 and "FINE", otherwise clears xin35. With xd 0 the
	 * first call already ends.
	 */
	public void re_doc(){
		docIndex.eval(docIndex.i()+1);
		if (docIndex.gt(xd)) {
			xin35.eval(RPJProgramSupport.Specials.ON) ;
			xxmess.eval("FINE");
			return;
		}
		xin35.eval(RPJProgramSupport.Specials.OFF);		
    }

	/**
	 * Loads every document row that references registration xxprog, trying flag values 1 to 4.
	 * Each row is added to xri, and each new document key to xdo with xpd showing whether it has
	 * commission rows. xd and xr are reset first, so a blank xxprog leaves both at zero.
	 */
	public void carrid() {
	//	Carica array documenti/righe
		  xd.clear();
		  xr.clear();
		  if (xxprog.eq("")) {
		     return;
		  }
		  n1.eval(1);
		  while (qRPJ.qRunnable() && n1.le(4)) {
		     v5rdocr.get().rçfl24.movel(n1, true);
		     v5rdocr.get().rçnrfc.movel(xxprog, true);
		     v5rdocr.setll(v5rdocr.get().rçfl24, v5rdocr.get().rçnrfc);
		     counter12.eval(1);
		     while (qRPJ.qRunnable()) {
		        v5rdocr.reade(v5rdocr.get().rçfl24, v5rdocr.get().rçnrfc);
		        if (qRPJ.qEof(v5rdocr).b()) {
		           break;
		        }
		        xr.eval(xr.i()+1);
		        xri.get(xr).eval(v5rdocr.get().rçtdoc.s() + v5rdocr.get().rçndoc.s() + qRPJ.qEditc(v5rdocr.get().rçnrig, "X").s());
		        docKey.eval(v5rdocr.get().rçtdoc.s() + v5rdocr.get().rçndoc.s());
		        // A lookup over elements 1 to xd returns zero for a new document; with xd 0 the
		        // range is empty, so the first row's document is always added.
		        if (!xdo.qLookup(docKey, 1, xd).ne(0)) {
		           xd.eval(xd.i()+1);
		           xdo.get(xd).eval(docKey);
		           kmtdoc.eval(v5rdocr.get().rçtdoc);
		           kmndoc.eval(v5rdocr.get().rçndoc);
		           v5promr.chain(kmtdoc, kmndoc);
		           if (qRPJ.qFound(v5promr).b()) {
		              xpd.get(xd).eval(RPJProgramSupport.Specials.ON);
		           }else {
		              xpd.get(xd).eval(RPJProgramSupport.Specials.OFF);
		           }
		        }
		        counter12.plus(1);
		     }
		     n1.plus(1);
		  }
		  // Sorts only the filled part of xri, so rows come back ordered by type, number and row;
		  // xdo keeps first-seen order.
		  if (xr.gt(1)) {
		     xri.qSubarr(1,xr).sorta();
		  } 
	}
	


	/**
	 * Sets xin35 with BAS0028 when no cached agent has the key xxtpcn + xxsogg, and leaves it OFF
	 * otherwise.
	 */
	public void ranachk() {
//	Controllo Agente
		  xin35.eval(RPJProgramSupport.Specials.OFF);
		  carage();
		  agentKey.eval(xxtpcn.s() + xxsogg.s());
		  if (ageKey.qLookup(agentKey, 1, xag).eq(0)) {
		     xin35.eval(RPJProgramSupport.Specials.ON);
		     xxmess.eval("BAS0028");
		     xxfile.eval("MSGBA");
		  }	
	}

	/**
	 * Looks for an agent with key xxtpcn + xxsogg whose t$agep is blank or equals its own code,
	 * writing its code, description, flag and data to £v58dsoa. On no match xin35 is set with
	 * BAS0028; on a match xin35 is left as it was.
	 */
	public void ranaagf() {
// Controllo Agente e relativi dati
		  carage();
		  agentKey.eval(xxtpcn.s() + xxsogg.s());
		  qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		  passIndex.eval(1);
		  // Two passes: the first takes only agents with a blank flag, the second all agents, so
		  // when agents A (flagged) and B (unflagged) share the key, B is chosen.
		  l1: while (qRPJ.qRunnable() && passIndex.le(2)) {
		     ageIndex.eval(1);
		     while (qRPJ.qRunnable() && ageIndex.le(xag)) {
		        // al primo passaggio solo gli agenti senza flag
		        if (passIndex.eq(1) && ageFlag.get(ageIndex).ne(" ")) {
		           ageIndex.plus(1);
		           continue;
		        }
		        ageDs.eval(ageData.get(ageIndex));
		        if (!agentKey.ne(ageKey.get(ageIndex)) && (ageDs.t$agep.eq(" ") || ageDs.t$agep.eq(xage.get(ageIndex)))) {
		           qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		           break l1;
		        }
		        ageIndex.plus(1);
		     }
		     passIndex.plus(1);
		  }
		  if (qRPJ.qIN.get(35).b()) {
		     xin35.eval(RPJProgramSupport.Specials.ON);
		     xxmess.eval("BAS0028");
		     xxfile.eval("MSGBA");
		     return;
		  }
		  // ageIndex still points at the agent matched before the labelled break.
		  v58Module.£v58dsoa.£58oa_ag.eval(xage.get(ageIndex));
		  v58Module.£v58dsoa.£58oa_de.eval(ageDesc.get(ageIndex));
		  v58Module.£v58dsoa.£58oa_an.eval(ageFlag.get(ageIndex));
		  v58Module.£v58dsoa.£58oa_li.eval(ageData.get(ageIndex));
		
	}

	/**
	 * Loads the agent cache from ritesModule entries "AGE" once; a nonzero xag skips the load. The
	 * first call uses mode "P" and later ones "L", and indicator 35 ends the list. Each entry's
	 * key is t$agec followed by t$agef from its data.
	 */
	public void carage() {
//		 Carica array agenti
		  if (xag.gt(0)) {
		     return;
		  }
		  xag.clear();
		  ritesModule.£ritst.eval("AGE");
		  ritesModule.£ritrs.eval("P");
		  ritesModule.£ritel.eval(" ");
		  counter13.eval(1);
		  while (qRPJ.qRunnable()) {
		     ritesModule.£rites();
		     if (qRPJ.qIN.get(35).b()) {
		        break;
		     }
		     ageDs.eval(ritesModule.£ritli);
		     ritesModule.£ritrs.eval("L");
		     xag.eval(xag.i()+1);
		     xage.get(xag).eval(ritesModule.£ritel);
		     ageDesc.get(xag).eval(ritesModule.£ritds);
		     ageData.get(xag).eval(ritesModule.£ritli);
		     ageKey.get(xag).eval(ageDs.t$agec.s() + ageDs.t$agef.s());
		     ageFlag.get(xag).eval(ritesModule.£ritta);
		     counter13.plus(1);
		  }
		
	}

	/**
	 * Loads the translated texts when b£2$ds.££b£2i is not blank, then loads v58Ds from the
	 * ritesModule entry "V58" "*", clearing it when indicator 35 reports none.
	 */
	public void £inizi() {
		 if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
		     £iniztr();
		  }
		  
		  ritesModule.£ritst.eval("V58");
		  ritesModule.£ritel.eval("*");
		  ritesModule.£rites();
		  if (qRPJ.qIN.get(35).b()) {
		     v58Ds.clear();	
		  }else {
			 v58Ds.eval(ritesModule.£ritli);
		  }
		  v5rModule.£v5rds.clear();		
		
	}

	/**
	 * Sends the txt array and its element count to aModule with function "TRA" and takes the
	 * returned array back into txt.
	 */
	public void £iniztr() {
		//Trattamenti
		  aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		  aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		  aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		  aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		  aModule.£a£bdsi.£a£bi_co.eval(company);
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
	 * x0nrec is the relative record number, read from the file information area of D5COSO0F.
	 */
	public static class DSFIL0 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary x0nrec;
	}

	
	/**
	 * Agent data layout over the 100-character ageData entries; t$agec and t$agef form the cache
	 * key, t$agee and t$ageg drive the plan columns in rregwri and the v5rModule refresh, and
	 * t$agep limits matches in ranaagf.
	 */
	public static class AGE$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 1)
		public QDecimal t$agea;
		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter t$ageb;
		@DataDef(length = 3)
		@Overlay(position = 8)
		public QCharacter t$agec;
		@DataDef(length = 15)
		@Overlay(position = 11)
		public QCharacter t$agef;
		@DataDef(length = 3)
		@Overlay(position = 26)
		public QCharacter t$aged;
		@DataDef(length = 3)
		@Overlay(position = 29)
		public QCharacter t$agee;
		@DataDef(length = 3)
		@Overlay(position = 32)
		public QCharacter t$ageg;
		@DataDef(length = 8)
		@Overlay(position = 35)
		public QCharacter t$ageh;
		@DataDef(length = 8)
		@Overlay(position = 43)
		public QCharacter t$agei;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$agej;
		@DataDef(length = 1)
		@Overlay(position = 54)
		public QCharacter t$agek;
		@DataDef(length = 3)
		@Overlay(position = 55)
		public QCharacter t$agel;
		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$agem;
		@DataDef(length = 3)
		@Overlay(position = 61)
		public QCharacter t$agen;
		@DataDef(precision = 2)
		@Overlay(position = 64)
		public QDecimal t$ageo;
		@DataDef(length = 3)
		@Overlay(position = 66)
		public QCharacter t$agep;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$ageq;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$ager;
		@DataDef(length = 8)
		@Overlay(position = 71)
		public QCharacter t$ages;
	}
	
	/**
	 * Account data layout returned by ritesModule for "C5B" entries; rregchk reads only t$c5bz.
	 */
	public static class C5B$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$c5ba;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$c5bb;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$c5bc;
		@DataDef(length = 10 )
		@Overlay(position = 6)
		public QCharacter t$c5bd;
		@DataDef(length = 10 )
		@Overlay(position = 16)
		public QCharacter t$c5be;
		@DataDef(length =15 )
		@Overlay(position = 26)
		public QCharacter t$c5bf;
		@DataDef(length =1 )
		@Overlay(position = 41)
		public QCharacter t$c5bh;
		@DataDef(length =1 )
		@Overlay(position = 42)
		public QCharacter t$c5bi;
		@DataDef(length =3 )
		@Overlay(position = 43)
		public QCharacter t$c5bj;
		@DataDef(length =4)
		@Overlay(position = 46)
		public QCharacter t$c5bk;
		@DataDef(length =1)
		@Overlay(position = 50)
		public QCharacter t$c5bg;
		@DataDef(length =1)
		@Overlay(position = 51)
		public QCharacter t$c5bl;
		@DataDef(length =1)
		@Overlay(position = 52)
		public QCharacter t$c5bm;
		@DataDef(length =1)
		@Overlay(position = 53)
		public QCharacter t$c5bn;
		@DataDef(length =1)
		@Overlay(position = 54)
		public QCharacter t$c5bo;
		@DataDef(length =15)
		@Overlay(position = 55)
		public QCharacter t$c5bp;
		@DataDef(length =1)
		@Overlay(position = 70)
		public QCharacter t$c5bq;
		@DataDef(length =1)
		@Overlay(position = 71)
		public QCharacter t$c5br;
		@DataDef(length =1)
		@Overlay(position = 72)
		public QCharacter t$c5bs;
		@DataDef(length =1)
		@Overlay(position = 73)
		public QCharacter t$c5bt;
		@DataDef(length =1)
		@Overlay(position = 74)
		public QCharacter t$c5bu;
		@DataDef(length =3)
		@Overlay(position = 75)
		public QCharacter t$c5bv;
		@DataDef(length =1)
		@Overlay(position = 78)
		public QCharacter t$c5bw;
		@DataDef(length =1)
		@Overlay(position = 79)
		public QCharacter t$c5bx;
		@DataDef(length =1)
		@Overlay(position = 80)
		public QCharacter t$c5by;
		/**
		 * A non-blank value lets rregchk accept a registration without checking its documents.
		 */
		@DataDef(length =1)
		@Overlay(position = 81)
		public QCharacter t$c5bz;
		@DataDef(length =1)
		@Overlay(position = 82)
		public QCharacter t$c5b1;
	}
	
	/**
	 * Layout of the settings returned by ritesModule for "V58"; the code reads t$v58x.
	 */
	public static class V58$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$v58e;
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$v58f;
		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter t$v58g;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v58h;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v58i;
		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v58j;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v58k;
		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v58l;
		@DataDef(length = 1)
		@Overlay(position = 23)
		public QCharacter t$v58m;
		@DataDef(length = 1)
		@Overlay(position = 24)
		public QCharacter t$v58n;
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v58o;
		@DataDef(length = 1)
		@Overlay(position = 28)
		public QCharacter t$v58p;
		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v58q;
		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v58r;
		@DataDef(length = 3)
		@Overlay(position = 31)
		public QCharacter t$v58s;
		@DataDef(length =1 )
		@Overlay(position = 34)
		public QCharacter t$v58t;
		@DataDef(length =1)
		@Overlay(position = 35)
		public QCharacter t$v58u;
		@DataDef(length =1)
		@Overlay(position = 36)
		public QCharacter t$v58a;
		@DataDef(length =2 )
		@Overlay(position = 37)
		public QCharacter t$v58b;
		@DataDef(length =1)
		@Overlay(position = 41)
		public QCharacter t$v58d;
		@DataDef(length =3)
		@Overlay(position = 42)
		public QCharacter t$v58v;
		@DataDef(length =1)
		@Overlay(position = 45)
		public QCharacter t$v58w;
		/**
		 * "C" selects p5impr over p5imtt in rregrit and the company key in setker; blank selects
		 * the detpro branches for marked plan rows, and non-blank makes rregwri store Enasarco
		 * amounts.
		 */
		@DataDef(length =1)
		@Overlay(position = 46)
		public QCharacter t$v58x;
		@DataDef(length =3 )
		@Overlay(position = 47)
		public QCharacter t$v58y;
		@DataDef(length =1)
		@Overlay(position = 50)
		public QCharacter t$v58z;
		@DataDef(length =3)
		@Overlay(position = 51)
		public QCharacter t$v581;
		@DataDef(length =3)
		@Overlay(position = 54)
		public QCharacter t$v582;
		
	}
	/**
	 * One document's totals: period date, commission, Enasarco amounts and withholding figures.
	 */
	public static class XDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(precision = 8)
		public QDecimal xdt;
		/**
		 * Signed total, since calpro subtracts rows whose commission type has pçfl08 set.
		 */
		@DataDef(precision = 21, scale = 6)
		public QDecimal xdp;
		@DataDef(precision = 21, scale = 6)
		public QDecimal xde;
		@DataDef(precision = 21, scale = 6)
		public QDecimal xdz;
		@DataDef(precision = 21, scale = 6)
		public QDecimal xda;
		@DataDef(precision = 21, scale = 6)
		public QDecimal xdi;
		@DataDef(precision = 21, scale = 6)
		public QDecimal xdr;
	}
	
}
