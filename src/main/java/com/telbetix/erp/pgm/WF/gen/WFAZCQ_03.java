/*
 * Handles a workflow update call: when the function parameter is "AGG", it resolves the import and
 * order records tied to the item and stamps the matching document record with an operator and a
 * user date for method "APP" or "RIL". Control runs _main, then imp1, then fagg, which calls
 * letatt, letimp and £if1 before returning to build its own key. Shared fields carry data between
 * these steps: the passed work area, çimpe, the £if1 parameter set and the wforte and wfatti
 * buffers. The steps therefore have to run in this order. The program ends with the return
 * indicator set on.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.CQ.gen.CQDOMA7L;
import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFB;
import com.telbetix.erp.module.WF.gen.ua3WFC;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3IF4;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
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
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Program registered as WFAZCQ_03; the injected ua3 modules supply the shared structures (£Fun,
 * £Mub, £B£, £If4) that the steps read and write.
 */
@Program(name="WFAZCQ_03")
public class WFAZCQ_03 extends RPJProgram {
	private static final long serialVersionUID = 1L;
	/**
	 * Gives access to indicators (qIN), labels, program calls and found checks used throughout.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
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
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3WFA £Wfa;
	@Inject
	private ua3WFB £Wfb;
	@Inject
	private ua3WFC £Wfc;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3IF4 £If4;
	@Inject
	private ua3CRN £Crn;
	@Inject
	private ua3CRI £Cri;
	/**
	 * Keyed data set searched in fagg by the two-part key mqtdKey plus nudoKey and updated in
	 * place when a record is found.
	 */
	protected transient QKSDataSet<CQDOMA7L> cqdoma;
	/**
	 * Keyed by çimpe in letimp; its f2nord field becomes the code passed to £if1.
	 */
	protected transient QKSDataSet<WFIMPE0L> wfimper;
	protected transient QKSDataSet<WFORTE0L> wforter;
	/**
	 * Ten-character field preset to this program's own name, blank padded.
	 */
	@DataDef(length=10,value="WFAZCQ_03 ")
	private QCharacter £u13mb;
	@DataDef(length=10,value="WFSRC     ")
	private QCharacter £u13fi;
	/**
	 * Record buffer exchanged with the search program through £Mub.£pdsds in £if1; fagg then reads
	 * f1tpma and f1cdma from it.
	 */
	private WFORTE0F wforte;
	/**
	 * Supplies f4impe as the import key and f4rise as the operator written to the document record.
	 */
	private WFATTI0F wfatti;
	private Bua3W$DS workDs;
	/**
	 * Ten characters split into contiguous subfields at positions 1, 2–3, 4–5, 6–7, 8–9 and 10,
	 * with no overlap.
	 */
	public static class Bua3W$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position=1)
		@DataDef(length=1)
		public QCharacter t$b£w1;
		@Overlay(position=2)
		@DataDef(length=2)
		public QCharacter t$b£w2;
		@Overlay(position=4)
		@DataDef(length=2)
		public QCharacter t$b£w3;
		@Overlay(position=6)
		@DataDef(length=2)
		public QCharacter t$b£w4;
		@Overlay(position=8)
		@DataDef(length=2)
		public QCharacter t$b£w5;
		@Overlay(position=10)
		@DataDef(length=1)
		public QCharacter t$b£w6;
	}
	/**
	 * 512-character save area with no subfields, so it can only be handled as a whole.
	 */
	public static class SAVFUN extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	// Entry parameters
	@DataDef(length=10)
	private QCharacter çfunpg;
	// function 
	@DataDef(length=10)
	private QCharacter çfunfu;
	// method
	@DataDef(length=10)
	private QCharacter çfunme;
	// method status
	@DataDef(length=7)
	private QCharacter çfunms;
	// file code
	@DataDef(length=10)
	private QCharacter çfunfi;
	// command
	@DataDef(length=2)
	private QCharacter çfuncm;
	// Saved pass data char 512
	@DataDef(length=512)
	private SAVFUN savfun;
	// Parameters for &IF1 procedure 
	@DataDef(length=1)
	private QCharacter £if101;
	// Search condition 
	@DataDef(length=10)
	private QCharacter £if1am;
	// Search program
	@DataDef(length=10)
	private QCharacter pgm;
	// Function 
	@DataDef(length=10)
	private QCharacter £if1fu;
	// Method
	@DataDef(length=10)
	private QCharacter £if1me;
	// Number of Key 
	@DataDef(precision=1,packed=true)
	private QDecimal £if1nk;
	// Key code
	@DataDef(length=10)
	private QCharacter £if1co;
	@DataDef(length=2)
	private QCharacter £if1az;
	// Value of Key 
	@DataDef(length=10)
	private QCharacter £if1cd;
	// Description of key  
	@DataDef(length=30)
	private QCharacter £if1de;
	// Requery error 
	@DataDef(length=1)
	private QCharacter £if135;
	// Requery warning 
	@DataDef(length=1)
	private QCharacter £if136;
	// Method status
	@DataDef(length=7)
	private QCharacter £if1ms;
	// File code
	@DataDef(length=10)
	private QCharacter £if1fi;
	// Command
	@DataDef(length=2)
	private QCharacter £if1cm;
	// Input of &IF1 procedure  
	@DataDef(precision=9,packed=true)
	private QDecimal £if1ri;
	// Output of &IF1 Procedure  
	@DataDef(precision=9,packed=true)
	private QDecimal £if1ro;
	/**
	 * Loop counter for the B£GGP0 call in £if1: it starts at 1 and the loop stops once it reaches
	 * 2.
	 */
	@DataDef(precision=11,packed=true)
	private QDecimal £mu_£if1_1;
	// Program name      
	@DataDef(length=10)
	private QCharacter £ggpnp;
	/**
	 * Type and parameter fields, both blanked before each B£GGP0 call.
	 */
	@DataDef(length=10)
	private QCharacter £ggptp;
	@DataDef(length=100)
	private QCharacter £ggppa;
	// Flag definition 
	@DataDef(length=1)
	private QCharacter £decr4;
	// Parameters for &DEC procedure
	@DataDef(length=10)
	private QCharacter £if1r1;
	// Work field for &DEC procedure
	@DataDef(length=2)
	private QCharacter £if1r2;
	// Work field for &DEC procedure  
	@DataDef(length=10)
	private QCharacter £if1r3;
	// Field Key Import         
	@DataDef(length=10)
	private QCharacter çimpe;
	// Field MAT QUADRO
	@DataDef(length=4)
	private QCharacter mqtdKey;
	/**
	 * Second key part, taken from wforte.f1cdma.
	 */
	@DataDef(length=10)
	private QCharacter nudoKey;
	public enum TAG {G9MAIN}
	/**
	 * Binds the caller's parameters in exactly this order; the last two slots are £Fun work areas,
	 * and imp1 copies the first of them into £fund1.
	 */
	@Entry
	public QData[] _params() {
		// linking variable and data structure
		return new QData[] { çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm, £Fun.£funw1, £Fun.£funw2 };
	}
	@Main
	public void _main() {
		// main
		// Initialize
		imp1();
		// Only function "AGG" triggers record work; any other function goes straight to the normal
		// end.
		if (çfunfu.eq("AGG")) {
			// Record aggiornato 
			fagg();	}// end-if	  
		qRPJ.qLabel(TAG.G9MAIN);
		// Normal end 
		qRPJ.qINRT.eval(Specials.ON); // set return mode program 
	} 
	/**
	 * Resolves the code in £if1cd through search program B£IF1_SM and then, in some cases, through
	 * B£DEC5, leaving results in indicators 35, 36 and 37 and in the wforte buffer. A leading "%"
	 * on the code marks the lookup as cancelled by forcing indicator 36 on.
	 */
	public void £if1() {
		// If £decr4 already holds a flag on entry, the search call is skipped and only the B£DEC5
		// step below can run.
		if (£decr4.eq(Specials.BLANKS)) {
			£if101.movel(£if1cd);
			if (£if101.eq("%")) {
				// Drops the "%": positions 2 to 10, nine characters, so "%A123" becomes "A123" and
				// the flag becomes "I".
				£if1cd.eval(£if1cd.qSubst(2,9));
				£decr4.movel("I");
			}// end-if 
			// Defaults the search condition from £pdsnp held in £Mub.
			if (£if1am.eq(Specials.BLANKS)) {
				£if1am.movel(£Mub.£mu_£pds_1.£pdsnp);
			}// end-if 
			// Check search condition
			// Search program
			pgm.movel("B£IF1_SM", true);
			// determine if sotware is run on application or subsystem
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				// Subsystem mode: indicator 37 is handed to the call and is read by the file-name
				// step afterwards.
				£if1de.eval(Specials.BLANKS);
				// The buffer goes out through £pdsds and comes back the same way, so wforte holds
				// whatever the search program returned.
				£Mub.£pdsds.eval(wforte);
				£if1ro.eval(0);
				// SUBSYSTEM 
				qRPJ.qCall(pgm.s()  
						, new QData[] { £if1fu, £if1me, £if1am, £if1nk, £if1co, £if1az, £if1cd, £if1de, £Mub.£pdsds, £if135, £if136, £if1ms, £if1fi, £if1cm, £if1ri, £if1ro }  
						, qRPJ.qIN.get(37)
						);
				// store field 
				qRPJ.qIN.get(36).eval(£if136);
				qRPJ.qIN.get(35).eval(£if135);
				wforte.eval(£Mub.£pdsds);
			} else {
		 		// Application mode passes no indicator, so 37 is reset first to keep an earlier
		 		// value from triggering the file-name step.
		 		qRPJ.qIN.get(37).eval(Specials.OFF); // reset INxx  
				£if1de.eval(Specials.BLANKS);
				£Mub.£pdsds.eval(wforte);
				£if1ro.eval(0);
				// APPLICATION 
				qRPJ.qCall(pgm.s()  
						, new QData[] { £if1fu, £if1me, £if1am, £if1nk, £if1co, £if1az, £if1cd, £if1de, £Mub.£pdsds, £if135, £if136, £if1ms, £if1fi, £if1cm, £if1ri, £if1ro }  
						);
				// store field 
				qRPJ.qIN.get(36).eval(£if136);
				qRPJ.qIN.get(35).eval(£if135);
				wforte.eval(£Mub.£pdsds);
			}// end-if 
			£if1me.move(" ");
			if (qRPJ.qIN.get(37).eq(Specials.ON)) {
				// call Get file name
				£mu_£if1_1.eval(1); // valuing work variable
				// With indicator 37 on, B£GGP0 gets the search program's name once; the counter
				// goes from 1 to 2 and the loop ends, or qRunnable stops it earlier.
				while(qRPJ.qRunnable() && £mu_£if1_1.le(1)) {
					// Get file name
					£ggpnp.eval(pgm);
					£ggptp.eval(Specials.BLANKS);
					£ggppa.eval(Specials.BLANKS);
					qRPJ.qCall("B£GGP0  "  
							, new QData[] { £ggpnp, £ggptp, £ggppa }  
							);
					£mu_£if1_1.plus(1);
				}// end-while 
			}// end-if 
		}// end-if 
		// check return code
		if (£if101.eq("%")) {
			// Procedura annullata dall'operatore 
			qRPJ.qIN.get(36).movel(Specials.ON);
		}// end-if 
		// B£DEC5 runs in two cases: a preset flag with no "%" prefix, or a "%" prefix whose search
		// left indicator 35 off. For example, "%A123" with 35 off calls it with flag "I" and code
		// "A123".
		if (£decr4.ne(Specials.BLANKS) && £if101.ne("%") || £if101.eq("%") && qRPJ.qIN.get(35).eq(Specials.OFF)) {
			// determine if sotware is run on application or subsystem
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				// Requery chain
				£if1r1.eval(£if1cd);
				// Only the flag and the code vary between calls: the second work field is always
				// "F1" and the third is always blank.
				£if1r2.eval("F1");
				£if1r3.eval(Specials.BLANKS);
				qRPJ.qCall("B£DEC5"  
						, new QData[] { £decr4, £if1r1, £if1r2, £if1r3 }  
						, qRPJ.qIN.get(37)
						);
			} else {
		 		qRPJ.qIN.get(37).eval(Specials.OFF); // reset INxx  
				// Requery chain
				£if1r1.eval(£if1cd);
				£if1r2.eval("F1");
				£if1r3.eval(Specials.BLANKS);
				qRPJ.qCall("B£DEC5"  
						, new QData[] { £decr4, £if1r1, £if1r2, £if1r3 }  
						);
			}// end-if 
		}// end-if 
		// wrk-out
		// initialize 
		£decr4.clear();
		£if101.clear();
		£if1am.clear();
		£if1co.clear();
		£if1ri.clear();
	} 
	/**
	 * Finds the document record for the workflow item and stamps it; letatt must run first,
	 * because the key comes from the wforte buffer that its calls leave behind.
	 */
	public void fagg() {
		letatt();
		// First key part: f1tpma from its third position onward, placed in a four-character field.
		mqtdKey.eval(wforte.f1tpma.qSubst(3));
		nudoKey.eval(wforte.f1cdma);
		// Key parts go in this order; the record is changed only when the chain finds it.
		cqdoma.chain(new QBufferedData[] { mqtdKey, nudoKey });
		if(qRPJ.qFound(cqdoma).b()) {
			// "APP" fills the ea group (type "UT", operator, date) and "RIL" fills the er/ee
			// group. Any other method still reaches the update below with no field changed.
			if(çfunme.eq("APP")) {
				cqdoma.get().gçtiea.eval("UT");
				// operatore  
				cqdoma.get().gçcoea.eval(wfatti.f4rise);
				// data in un formato utente 
				cqdoma.get().gçdaev.eval(£Mub.£inzds.£udsmg);
			}// end-if 
			else if (çfunme.eq("RIL")) {
				cqdoma.get().gçtier.eval("UT");
				// operatore  
				cqdoma.get().gçcoer.eval(wfatti.f4rise);
				// data in un formato utente 
				cqdoma.get().gçdaee.eval(£Mub.£inzds.£udsmg);
			}// end-if 
			// update record 
			cqdoma.update();
		}// end-if 
	} 
	/**
	 * Passes the first function key (£funk1) to £if4, then takes f4impe from wfatti as the import
	 * key for letimp.
	 */
	public void letatt() {
		£If4.£if4cd.eval(£Fun.£fund1.£funk1);
		£If4.£if4();
		çimpe.eval(wfatti.f4impe);
		letimp();
	} 
	public void letimp() {
		// Function and method are blanked so £if1 runs its search with only the order number as
		// the code.
		wfimper.chain(çimpe);
		£if1fu.eval(Specials.BLANKS); // &IF1 Function
		£if1me.eval(Specials.BLANKS); // &IF1 Method
		£if1cd.eval(wfimper.get().f2nord); // Order number
		£if1(); // &£IF1 
	} 
	/**
	 * Empty; performs no work.
	 */
	public void £inizi() {
	} 
	/**
	 * Empty; performs no work.
	 */
	public void £jax_log() {
	} 
	/**
	 * Loads £fund1 from the first passed work area and clears the import key so no earlier value
	 * carries over.
	 */
	public void imp1() {
		// initialize  
		£Fun.£fund1.eval(£Fun.£funw1);
		çimpe.clear();
	} 
}
