/*
 * Handles assigning an impediment for the function and method pair given in the entry parameters.
 * CTR/ASS first runs a TLI check on the WFC module. ESE/ASS first runs the WFDV02X ASS function
 * through the FUN module and stops if that sets £fun35. Both paths read the impediment through
 * letimp, which calls £if1 to run B£IF1_SM and B£DEC5, and classify it through letass. If the
 * gating check passes, they write the activity with wriatt and unlock the F2 key through the WFA
 * module. Indicators 35 to 37 and the record last chained into wfimper are shared between these
 * steps.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE1L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFB;
import com.telbetix.erp.module.WF.gen.ua3WFC;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3IF4;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="WFAZWF_07")
public class WFAZWF_07 extends RPJProgram{

	private static final long serialVersionUID = 1L;
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	@Inject protected ua3MUB mubModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3FUN funModule;
	@Inject private ua3G11 g11Module;
	@Inject private ua3WFA wfaModule;
	@Inject private ua3WFB wfbModule;
	@Inject private ua3WFC wfcModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3IF4 if4Module;
	@Inject private ua3CRN crnModule;
	@Inject private ua3DMS dmsModule;
	protected transient QKSDataSet<WFIMPE0L> wfimper;
	protected transient QKSDataSet<WFIMPE1L> wfimpe1;
	@DataDef(length=10, value="WFAZWF_07 ")
	private QCharacter programName;
	@DataDef(length=10, value="WFSRC     ")
	private QCharacter sourceFile;
	
	/**
	 * Loaded into mubModule.£pdsds before each B£IF1_SM call and reloaded from it afterwards, so
	 * it carries that structure from one £if1 call to the next.
	 */
	private WFORTE0F wforte; 
	private WFATTI0F wfatti; 
	
	@DataDef(length=10)
	private QCharacter funPg;
	@DataDef(length=10)
	private QCharacter funFu;
	@DataDef(length=10)
	private QCharacter funMe;
	@DataDef(length=7)
	private QCharacter funMs;
	@DataDef(length=10)
	private QCharacter funFi;
	@DataDef(length=2)
	private QCharacter funCm;
	@DataDef(length=1)
	private QCharacter if1Type; // Memorizzo il tipo di impedimento
	@DataDef(length=10)
	private QCharacter if1Area;
	@DataDef(length=10)
	private QCharacter pgm;
	@DataDef(length=10)
	private QCharacter if1Fu; // da B£IF1_xx
	@DataDef(length=10)
	private QCharacter if1Me; // da B£IF1_xx
	@DataDef(precision = 1,packed = true) 
	private QDecimal if1Nk; // da B£IF1_xx
	@DataDef(length=10)
	private QCharacter if1Co; // da B£IF1_xx
	@DataDef(length=2)
	private QCharacter if1Az; // da B£IF1_xx
	@DataDef(length=10)
	private QCharacter if1Cd; // da B£IF1_xx
	@DataDef(length=30)
	private QCharacter if1De; // da B£IF1_xx
	@DataDef(length=1)
	private QCharacter if135; // da B£IF1_xx
	@DataDef(length=1)
	private QCharacter if136; // da B£IF1_xx
	@DataDef(length=7)
	private QCharacter if1Ms; // da B£IF1_xx 
	@DataDef(length=10)
	private QCharacter if1Fi; // da B£IF1_xx 
	@DataDef(length=2)
	private QCharacter if1Cm; // da B£IF1_xx 
	@DataDef(precision = 9,packed = true)
	private QDecimal if1Ri; // da B£IF1_xx  9,0
	@DataDef(precision = 9,packed = true)
	private QDecimal if1Ro; // da B£IF1_xx  9,0
	@DataDef(precision = 11,packed = true) 
	private QDecimal if1Loop; 
	@DataDef(length=10)
	private QCharacter ggpNp; // da B£GGP0
	@DataDef(length=10)
	private QCharacter ggpTp; // da B£GGP0
	@DataDef(length=100)
	private QCharacter ggpPa; // da B£GGP0
	@DataDef(length=1)
	private QCharacter decrCode; // da B£DEC5           
	@DataDef(length=10)
	private QCharacter if1R1; // da B£DEC5           
	@DataDef(length=2)
	private QCharacter if1R2; // da B£DEC5
	@DataDef(length=10)
	private QCharacter if1R3; // da B£DEC5      
	@DataDef(length=1)
	private QCharacter fun35Flag;      
	@DataDef(length=1)
	private QCharacter impAss;
	@DataDef(length=35)
	private QCharacter desImp;
	@DataDef(length=10)
	private QCharacter kkImpe;      
	@DataDef(length=10)
	private QCharacter impe;
	@DataDef(length=10)
	private QCharacter kkNord;
	@DataDef(length=10)
	private QCharacter kkTran;
	@DataDef(length=512)
	private QCharacter savFun;
	
	@Entry
	public QData[] _params() {
		// The six fun fields are bound first, then £funw1 and £funw2 of the FUN module, in that
		// order.
		return new QData[]{funPg, funFu, funMe, funMs, funFi, funCm, funModule.£funw1, funModule.£funw2};
	}
	
	@Main
	public void _main() {
		// Must run first, because both paths read their keys from £fund1, which imp1 fills from
		// £funw1.
		imp1();
		if (funFu.eq("CTR")&&funMe.eq("ASS")) {
			ctrass();
		} else if (funFu.eq("ESE")&&funMe.eq("ASS")) {
			eseass();
		}
		// Set on after any path, including when neither pair matches.
		qRPJ.qINRT.eval(Specials.ON);
	}
	
	// Chiamata B£IF1_xx per rilevare l'impedimento e decodifica della chiave
	public void £if1() {
		if (decrCode.eq(Specials.BLANKS)) {
			// movel into a one-character field keeps only the first character, so a code such as
			// "%ABC" gives type "%".
			if1Type.movel(if1Cd); // Memorizzo il tipo di impedimento
			if (if1Type.eq("%")) {
				// Drops the marker, so "%ABC" becomes "ABC" (nine characters from position 2).
				// Setting decrCode to "I" prepares it for the B£DEC5 call below.
				if1Cd.eval(if1Cd.qSubst(2, 9));
				decrCode.movel("I");
			}
			if (if1Area.eq(Specials.BLANKS)) {
				if1Area.movel(mubModule.£mu_£pds_1.£pdsnp);
			}	
			pgm.movel("B£IF1_SM", true);
			// ...rilevo impediment v1...
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				if1De.eval(Specials.BLANKS);
				mubModule.£pdsds.eval(wforte);
				// The description and the returned number are reset so output from an earlier call
				// does not carry over.
				if1Ro.eval(0);
				qRPJ.qCall(pgm.s(), new QData[]{if1Fu, if1Me, if1Area, if1Nk, 
				if1Co, if1Az, if1Cd, if1De, mubModule.£pdsds, if135, 
				if136, if1Ms, if1Fi, if1Cm, if1Ri, if1Ro}, qRPJ.qIN.get(37));
				// The flags returned by the call go into indicators 36 and 35, which the
				// decryption test below reads.
				qRPJ.qIN.get(36).eval(if136);
				qRPJ.qIN.get(35).eval(if135);
				wforte.eval(mubModule.£pdsds);
			// ...rilevo impediment v0...
			} else {
				qRPJ.qIN.get(37).eval(Specials.OFF);
				if1De.eval(Specials.BLANKS);
				mubModule.£pdsds.eval(wforte);
				if1Ro.eval(0);
				qRPJ.qCall(pgm.s(), new QData[]{if1Fu, if1Me, if1Area, if1Nk, 
				if1Co, if1Az, if1Cd, if1De, mubModule.£pdsds, if135, 
				if136, if1Ms, if1Fi, if1Cm, if1Ri, if1Ro});
				qRPJ.qIN.get(36).eval(if136);
				qRPJ.qIN.get(35).eval(if135);
				wforte.eval(mubModule.£pdsds);
			}
			if1Me.move(" "); 
		// ...se la chiamata segnala errore, rilevo la gerarchia del pgm chiamato...
			if (qRPJ.qIN.get(37).eq(Specials.ON)) {
				// Runs one pass (if1Loop from 1 to 1), and only while qRunnable holds. It passes
				// the called program's name to B£GGP0 with a blank type and parameter.
				for (if1Loop.eval(1); qRPJ.qRunnable() && if1Loop.le(1); if1Loop.plus(1)) {
					ggpNp.eval(pgm);
					ggpTp.eval(Specials.BLANKS);
					ggpPa.eval(Specials.BLANKS);
					qRPJ.qCall("B£GGP0  ", new QData[]{ggpNp, ggpTp, ggpPa});
				}
			}
		}
		if (if1Type.eq("%")) {
			// Indicator 36 is forced on for "%" codes, whatever B£IF1_SM returned.
			qRPJ.qIN.get(36).movel(Specials.ON);
		}
		// Decrypts either when decrCode was already set and the code has no "%", or for a "%" code
		// that B£IF1_SM left with 35 off. For example, "%ABC" with 35 off sends "ABC" to B£DEC5
		// with code "I" and type "F1".
		if ((decrCode.ne(Specials.BLANKS)&&if1Type.ne("%"))
		|| (if1Type.eq("%")&& qRPJ.qIN.get(35).eq(Specials.OFF))) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				if1R1.eval(if1Cd);
				if1R2.eval("F1");
				if1R3.eval(Specials.BLANKS);
			// ...decripto chiave v1...
				qRPJ.qCall("B£DEC5", new QData[]{decrCode, if1R1, if1R2, if1R3}, qRPJ.qIN.get(37));
			} else {
			// ...decripto chiave v0...
				qRPJ.qIN.get(37).eval(Specials.OFF);
				if1R1.eval(if1Cd);
				if1R2.eval("F1");
				if1R3.eval(Specials.BLANKS);
				qRPJ.qCall("B£DEC5", new QData[]{decrCode, if1R1, if1R2, if1R3});
			}						
		}		
		// Clearing these makes the next call run the lookup again and pick up the default area
		// again.
		decrCode.clear();
		if1Type.clear();
		if1Area.clear();
		if1Co.clear();
		if1Ri.clear();
	}

	// Controllo dell'assegnazione dell'impedimento
	public void ctrass() {
		// A "NO" in £wfcms skips everything below, including the unlock.
		wfcModule.£wfcfu.eval("TLI");
		wfcModule.£wfcme.eval(funModule.£fund1.£funk2);
		wfcModule.£wfcdi.£wfcim.eval(funModule.£fund1.£funk1);
		wfcModule.£wfclc.eval(""); 
		wfcModule.£wfc();
		if (wfcModule.£wfcms.ne("NO")) {
			impe.eval(funModule.£fund1.£funk1);
			letimp();
			letass();
			// letass leaves impAss either blank or "1", so exactly one of the info message or the
			// write follows. desImp is blank when no record was found.
			if (impAss.eq(Specials.BLANKS)) {
				// ...impedimento non assegnabile: messaggio informativo...
				dmsModule.£dmsaz.eval("1");
				dmsModule.£dmsti.eval("INFO");
				dmsModule.£dmsme.eval("WF00034");
				dmsModule.£dmsfi.eval("MSGWF");
				dmsModule.£dmsva.eval(desImp);
				dmsModule.£dmsg();
			}
			if (impAss.eq("1")) {
				// wriatt does not set £wfcme, so the method is set here before calling it.
				wfcModule.£wfcme.eval(funModule.£fund1.£funk2);
				wriatt();
			}
			// Releases the lock on the F2 key £funk1.
			wfaModule.£wfafu.eval("LCK");
			wfaModule.£wfame.eval("UNL");
			wfaModule.£wfadi.£wfaia.eval("F2");
			wfaModule.£wfadi.£wfaib.eval(Specials.BLANKS);
			wfaModule.£wfadi.£wfaic.eval(funModule.£fund1.£funk1);
			wfaModule.£wfa();
		}
	}

	// Esecuzione dell'assegnazione dell'impedimento
	public void eseass() {
		impe.eval(funModule.£fund1.£funk1);
		letimp();
		letass();
		// The £fun02 call overwrites £fund1, so it is saved here and restored right after £fun35
		// is read. Later steps read £funk1 and £funk2 from it.
		savFun.eval(funModule.£fund1);
		funModule.£funpg.eval("WFDV02X");
		funModule.£funfu.eval("ASS");
		funModule.£funme.eval(Specials.BLANKS);
		funModule.£fund1.£funt1.eval("F2");
		funModule.£fund1.£funp1.eval(Specials.BLANKS);
		// The key comes from the record last chained into wfimper, which letass replaces with the
		// £funk3 record when £funt3 is F2.
		funModule.£fund1.£funk1.eval(wfimper.get().f2impe);
		funModule.£fun02();
		fun35Flag.movel(funModule.£fund1.£fun35, true);
		funModule.£fund1.eval(savFun);
		if (fun35Flag.eq(Specials.OFF)) {
			wfcModule.£wfcfu.eval("TLI");
			wfcModule.£wfcme.eval(funModule.£fund1.£funk2);
			wfcModule.£wfcdi.£wfcim.eval(funModule.£fund1.£funk1);
			wfcModule.£wfclc.eval(""); 
			wfcModule.£wfc();
			
			if (wfcModule.£wfcms.ne("NO")) {
				wfcModule.£wfcme.eval(funModule.£fund1.£funk2);
				wriatt();
			}
			wfaModule.£wfafu.eval("LCK");
			wfaModule.£wfame.eval("UNL");
			wfaModule.£wfadi.£wfaia.eval("F2");
			wfaModule.£wfadi.£wfaib.eval(Specials.BLANKS);
			wfaModule.£wfadi.£wfaic.eval(funModule.£fund1.£funk1);
			wfaModule.£wfa();
		}
	}                   

	// Lettura dell'impedimento associato e della sua rilevanza
	public void letass() {
		// Both are cleared, so no match, or a £funt3 other than F2 or F5, leaves impAss blank.
		impAss.clear();
		desImp.clear();
		if (funModule.£fund1.£funt3.eq("F2")) {
			// For F2, £funk3 is chained directly as an impediment key. A non-blank f2rise gives
			// impAss "1"; otherwise the record's description goes to desImp.
			kkImpe.movel(funModule.£fund1.£funk3, true);
			wfimper.chain(kkImpe);
		if (qRPJ.qFound(wfimper).b()) {
			if (wfimper.get().f2rise.ne(Specials.BLANKS)) {
				impAss.eval("1");
			} else {
			desImp.eval(wfimper.get().f2desc);
			}
		}
		} else if (funModule.£fund1.£funt3.eq("F5")) {
			// The composite key uses f2nord from the record letimp left in wfimper, so letimp must
			// run before letass.
			kkNord.eval(wfimper.get().f2nord);
			kkTran.eval(funModule.£fund1.£funk3);
			wfimpe1.chain(new QBufferedData[]{kkNord, kkTran});
			if (qRPJ.qFound(wfimpe1).b()) {
			if (wfimper.get().f2rise.ne(Specials.BLANKS)) {
				impAss.eval("1");
			} else {
			desImp.eval(wfimper.get().f2desc);
			}
		}
	}
}

	// Scrittura dell'attività per l'impedimento
	public void wriatt() {
		// CLEAR with impe in £wfcim, then WRI. The caller must set £wfcme beforehand.
		wfcModule.£wfcfu.eval("CLEAR");
		wfcModule.£wfclc.eval(Specials.BLANKS);
		wfcModule.£wfcdi.£wfcim.eval(impe);
		wfcModule.£wfc();
		wfcModule.£wfcfu.eval("WRI");
		wfcModule.£wfclc.eval(""); 
		wfcModule.£wfc();
	}
	
	// Lettura dell'attività e del relativo impedimento
	public void letatt() {
		// ...determino impediment...
		if4Module.£if4cd.eval(funModule.£fund1.£funk1);
		// Looks up £funk1 through the IF4 module, then passes wfatti.f4impe to letimp.
		if4Module.£if4();
		impe.eval(wfatti.f4impe);
		letimp();
	}
	
	// Ricerca impedimento
	public void letimp() {
		wfimper.chain(impe);
		// Function and method are blanked and the record's f2nord becomes the code, so £if1 starts
		// from that value.
		if1Fu.eval(Specials.BLANKS);
		if1Me.eval(Specials.BLANKS);
		if1Cd.eval(wfimper.get().f2nord);
		£if1();
	}
	
	// Inizializzazioni
	public void imp1() {
		// Copies the first entry work area into £fund1.
		funModule.£fund1.eval(funModule.£funw1);
		impe.clear();
	}
	
	public void £inizi() {
	}
}
